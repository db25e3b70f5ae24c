package com.ralreren.multicartbuyer.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that clears its views before each bind.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Resets the views to their empty state before new data is bound. */
    protected abstract void clear();

    public void onBind(int position) {
        clear();
    }
}
