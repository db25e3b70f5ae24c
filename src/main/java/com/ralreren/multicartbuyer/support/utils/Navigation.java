package com.ralreren.multicartbuyer.support.utils;

/**
 * Why a login or profile screen was opened; stored in UserManager and read by the screen.
 */
public enum Navigation {
    LOGIN_FROM_MENU,
    LOGIN_TO_ADD_CART,
    EDIT_PROFILE,
    CHANGE_SHIPPING_ADDRESS,
    CHANGE_BILLING_ADDRESS
}
