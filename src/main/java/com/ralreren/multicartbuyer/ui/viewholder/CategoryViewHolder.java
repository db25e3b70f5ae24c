/*
 * Binds one child row of an expandable section list. The constructor looks up the name text and
 * icon views once, and callers then fill them through the two setters. onBind wires the row click
 * so that tapping it passes the bound SectionChildItem to the given OnChildClickListener.
 */
package com.ralreren.multicartbuyer.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.ui.adapter.SectionChildItem;
import com.ralreren.multicartbuyer.ui.expandableview.listeners.OnChildClickListener;
import com.ralreren.multicartbuyer.ui.expandableview.viewholders.ChildViewHolder;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;

public class CategoryViewHolder extends ChildViewHolder {

    private TextView categoryName;
    private ImageView categoryIcon;

    public CategoryViewHolder(View itemView) {
        super(itemView);

        categoryName = itemView.findViewById(R.id.list_item_category_name);
        categoryIcon = itemView.findViewById(R.id.list_item_category_icon);
    }

    /**
     * The click handler captures this item and listener, and setting it again on a reused row
     * replaces the old handler, so clicks report the item bound most recently.
     */
    public void onBind(SectionChildItem sectionChildItem, OnChildClickListener listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildClick(sectionChildItem);
            }
        });
    }

    public void setCategoryName(String name) {
        categoryName.setText(name);
    }

    /**
     * An empty path skips loading and leaves whatever image the view already shows; path must not
     * be null, since isEmpty is called on it.
     */
    public void setCategoryIcon(String path) {
        if (!path.isEmpty()) {
            // The rounded transformation is built but not applied to the image
            new RoundedTransformationBuilder()
                    .borderColor(R.color.light_green_button_color)
                    .borderWidthDp(1)
                    .cornerRadiusDp(40)
                    .oval(false)
                    .build();

            // Picasso fetches the image asynchronously and puts it into the icon view when it
            // arrives.
            Picasso.get().load(path).into(categoryIcon);
        }
    }
}
