package com.ralreren.multicartbuyer.ui.expandableview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralreren.multicartbuyer.ui.expandableview.listeners.OnGroupClickListener;

/**
 * The whole row is the click target. Clicks are passed on as the adapter position, and dropped
 * while no listener is set.
 */
public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    /*
     * Public constructor
     */
    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View view) {
        // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while a layout is pending, so
        // listeners get that value too.
        if (listener != null)
            listener.onGroupClick(getAdapterPosition());
    }

    /*
     * Sets the {@link OnGroupClickListener} to use for callback
     * @param listener The listener
     */
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /*
     * Called when the group is expanded; does nothing by default
     */
    public void expand() {
    }

    /*
     * Called when the group is collapsed; does nothing by default
     */
    public void collapse() {
    }
}
