package com.ralreren.multicartbuyer.support.utils;

import androidx.viewpager.widget.ViewPager;

/**
 * A view that shows which page of a ViewPager is current.
 */
public interface PageIndicator {

    /**
     * Follows the given pager from now on.
     */
    void setViewPager(ViewPager view);

    /**
     * Moves the pager, and so the indicator, to the given page.
     */
    void setCurrentItem(int item);

    /**
     * Redraws after the pager's adapter has changed.
     */
    void notifyDataSetChanged();
}
