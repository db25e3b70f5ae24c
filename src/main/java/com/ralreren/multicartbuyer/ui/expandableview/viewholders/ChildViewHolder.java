/*
 * Wraps a child row view in a RecyclerView holder without adding any state or behaviour.
 */
package com.ralreren.multicartbuyer.ui.expandableview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    /*
     * Public constructor
     */

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
