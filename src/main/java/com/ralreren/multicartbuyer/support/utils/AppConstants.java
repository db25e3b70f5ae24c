package com.ralreren.multicartbuyer.support.utils;

import com.ralreren.multicartbuyer.R;

/**
 * Bundle keys, the drawer sections and the sort options shared across screens.
 */
public class AppConstants {

    // Intent / bundle keys
    public static final String PRODUCTID = "product_id";
    public static final String COMBOID = "combo_id";
    public static final String ORDER_ID = "order_id";
    public static final String PRODUCT_RATING = "product_rating";

    /**
     * Drawer position to reselect after a login started from the drawer.
     */
    public static int mSelectedPosition = 1;

    /**
     * Drawer titles. The drawer list has a header row at position 0, so position n shows
     * index n-1 (1 featured, 2 categories, 3 combo, 4 cart, 5 orders, 6 profile, 7 about,
     * 8 login/logout, 9 delete account). The drawer relabels entry 8 as Login or Logout from the
     * login state; "Login" is the title of the login screen it opens when logged out.
     */
    public static final String[] mAppSections = {
            "Featured Products",
            "Categories",
            "Combo Offers",
            "My Cart",
            "My Orders",
            "My Profile",
            "About Us",
            "Login",
            "Delete Account"
    };

    /**
     * Drawer icons, index-aligned with mAppSections.
     */
    public static final int[] mAppSectionResources = {
            R.drawable.ic_features,
            R.drawable.ic_categories,
            R.drawable.ic_cards,
            R.drawable.ic_cart,
            R.drawable.ic_orders,
            R.drawable.ic_profile,
            R.drawable.ic_aboutus,
            R.drawable.ic_logout,
            R.drawable.ic_delete_account
    };

    /**
     * orderType values for the server's sortSearchResult, index-aligned with sortDisplayArray.
     */
    public static final String[] sortKeysArray = {
            "price_asc",
            "price_desc",
            "name_asc",
            "rating_desc"
    };

    public static final String[] sortDisplayArray = {
            "Price: Low to High",
            "Price: High to Low",
            "Name: A to Z",
            "Rating: High to Low"
    };
}
