/*
 * Shows a group header row in an expandable list. The constructor caches the name, arrow and icon
 * views. setSection fills them from the group. The expand and collapse overrides turn the arrow
 * around its center over 300 ms and keep the final angle, so the arrow stays flipped while the
 * group is open and returns to its first pose when it closes.
 */
package com.ralreren.multicartbuyer.ui.viewholder;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.ui.adapter.SectionHeaderItem;
import com.ralreren.multicartbuyer.ui.expandableview.models.ExpandableGroup;
import com.ralreren.multicartbuyer.ui.expandableview.viewholders.GroupViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class SectionViewHolder extends GroupViewHolder {

    private final TextView sectionName;
    private final ImageView arrow;
    private final RoundedImageView icon;

    public SectionViewHolder(View itemView) {
        super(itemView);
        sectionName = itemView.findViewById(R.id.list_item_section_name);
        arrow = itemView.findViewById(R.id.list_item_genre_arrow);
        icon = itemView.findViewById(R.id.list_item_section_icon);
    }

    public void setSection(ExpandableGroup section) {
        // Groups of any other ExpandableGroup type leave the row's text and icon as they were.
        if (section instanceof SectionHeaderItem) {
            sectionName.setText(((SectionHeaderItem) section).getSectionName());
            //  if avatar not empty, load it into the icon
            if (!((SectionHeaderItem) section).getAvatar().isEmpty())
                Picasso.get().load(((SectionHeaderItem) section).getAvatar()).into(icon);
        }
    }

    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    /**
     * Goes from 360 to 180 degrees, a half turn counterclockwise; 360 is the same pose as 0, so
     * the arrow starts upright and ends flipped.
     */
    private void animateExpand() {
        RotateAnimation rotate =
                new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        // Keeps the end angle once the animation finishes; without this the arrow would snap back
        // to its layout pose.
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    private void animateCollapse() {
        // Mirrors the expand rotation, going from 180 back to 360, so a collapse that follows an
        // expand returns the arrow to its original pose.
        RotateAnimation rotate =
                new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, 
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }
}
