/*
 * Binds an expandable list in which each group is a SectionHeaderItem and each child is one of its
 * SectionChildItem entries. Groups and children each inflate their own row layout. Each child
 * holder gets the child item and the shared click listener.
 */
package com.ralreren.multicartbuyer.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.ui.expandableview.ExpandableRecyclerViewAdapter;
import com.ralreren.multicartbuyer.ui.expandableview.listeners.OnChildClickListener;
import com.ralreren.multicartbuyer.ui.expandableview.models.ExpandableGroup;
import com.ralreren.multicartbuyer.ui.viewholder.CategoryViewHolder;
import com.ralreren.multicartbuyer.ui.viewholder.SectionViewHolder;

import java.util.List;

public class SectionAdapter extends ExpandableRecyclerViewAdapter<SectionViewHolder, CategoryViewHolder> {

    /**
     * Stays null when the one-argument constructor is used, and that null is passed on to every
     * child holder.
     */
    OnChildClickListener listener;

    public SectionAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    public SectionAdapter(List<? extends ExpandableGroup> groups, OnChildClickListener childClickListener) {
        super(groups);
        listener = childClickListener;
    }

    @Override
    public SectionViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_expandable_section, parent, false);
        return new SectionViewHolder(view);
    }
    @Override
    public CategoryViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_expandable_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(CategoryViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {
        // Every group must be a SectionHeaderItem or the cast fails. Children are read from
        // getCategoriesData, not from the items list given to the constructor, so the two lists
        // must match in size and order.
        SectionHeaderItem section = (SectionHeaderItem) group;

        SectionChildItem item = section.getCategoriesData().get(childIndex);
        holder.onBind(item, listener);
        holder.setCategoryName(item.getCategoryName());
        // The icon is set only when the avatar string is non-empty, and the avatar must not be
        // null.
        if (!item.getAvatar().isEmpty()) {
            holder.setCategoryIcon(item.getAvatar());
        }
    }

    @Override
    public void onBindGroupViewHolder(SectionViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {
        // The whole group goes to the holder, which fills the header row itself.
        holder.setSection(group);
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        // Defers to the base class unchanged, so group clicks behave as the base adapter defines.
        return super.onGroupClick(flatPos);
    }

}
