package com.ralreren.multicartbuyer.ui.expandableview.listeners;

/**
 * Told the flat adapter position of a clicked group row.
 */
public interface OnGroupClickListener {
    boolean onGroupClick(int flatPos);
}
