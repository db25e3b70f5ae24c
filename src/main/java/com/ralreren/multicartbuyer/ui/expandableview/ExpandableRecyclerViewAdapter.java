/*
 * Maps RecyclerView's flat positions onto group and child indexes, keeping one expanded flag per
 * group. unflatten walks the groups to resolve a position, and getItemCount, getItemViewType and
 * onBindViewHolder all rely on it. The listener set on each group holder in onCreateViewHolder
 * flips a flag through onGroupClick, which notifies the inserted or removed range. Subclasses only
 * create and bind the two kinds of holder.
 */
package com.ralreren.multicartbuyer.ui.expandableview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralreren.multicartbuyer.ui.expandableview.models.ExpandableGroup;
import com.ralreren.multicartbuyer.ui.expandableview.viewholders.ChildViewHolder;
import com.ralreren.multicartbuyer.ui.expandableview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * A RecyclerView adapter over groups that expand and collapse on a click. The flat list shows each
 * group row followed, while the group is expanded, by its child rows. Group rows have view type
 * GROUP, child rows CHILD.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    /**
     * One flag per group, sized at construction, so the groups list must keep its size afterwards
     * or the flags stop matching it; all groups start collapsed.
     */
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(flatPos -> {
                // A holder without an adapter position is ignored and reported as not expanded.
                if (flatPos == RecyclerView.NO_POSITION) {
                    return false;
                }
                boolean nowExpanded = onGroupClick(flatPos);
                if (nowExpanded) {
                    holder.expand();
                } else {
                    holder.collapse();
                }
                return nowExpanded;
            });
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = unflatten(position);
        ExpandableGroup group = groups.get(place[0]);
        // place[1] is -1 only for a group row, so the casts follow the same test as
        // getItemViewType.
        if (place[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, place[1]);
        }
    }

    @Override
    public int getItemCount() {
        // Groups of 2, 3 and 1 children with only the second expanded give 3 + 3 = 6 rows.
        int count = groups.size();
        for (int i = 0; i < groups.size(); i++) {
            if (expanded[i]) {
                count += groups.get(i).getItemCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    /**
     * Expands a collapsed group, or collapses an expanded one.
     *
     * @return true if the group is expanded afterwards
     */
    public boolean onGroupClick(int flatPos) {
        // flatPos is the group row itself, so its children occupy flatPos + 1 through flatPos +
        // childCount; the flag flips before the notify so that getItemCount already matches the
        // change.
        int groupIndex = unflatten(flatPos)[0];
        int childCount = groups.get(groupIndex).getItemCount();
        expanded[groupIndex] = !expanded[groupIndex];
        if (expanded[groupIndex]) {
            notifyItemRangeInserted(flatPos + 1, childCount);
        } else {
            notifyItemRangeRemoved(flatPos + 1, childCount);
        }
        return expanded[groupIndex];
    }

    /** The group index of a flat position, and the child index in it (-1 for the group row). */
    private int[] unflatten(int flatPos) {
        // Groups of 2 and 3 children with the first expanded: 0 gives {0,-1}, 1 gives {0,0}, 2
        // gives {0,1} and 3 gives {1,-1}; 4, with the second group collapsed, runs past the end
        // and throws.
        int position = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            position--;
            int children = expanded[i] ? groups.get(i).getItemCount() : 0;
            if (position < children) {
                return new int[]{i, position};
            }
            position -= children;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPos);
    }
}
