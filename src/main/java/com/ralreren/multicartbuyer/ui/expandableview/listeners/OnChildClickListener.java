package com.ralreren.multicartbuyer.ui.expandableview.listeners;

import com.ralreren.multicartbuyer.ui.adapter.SectionChildItem;

/**
 * Told which child row of the expandable list was clicked.
 */
public interface OnChildClickListener {
    void onChildClick(SectionChildItem sectionChildItem);
}
