/*
 * Hands out one shared instance of each of six data managers, creating each lazily on its first
 * request and returning that same object on every later call. Every getter is static synchronized
 * on the class, so the null check and the creation run under one lock, and two threads asking at
 * once cannot build two managers. Each getter touches only its own field, so the getters can be
 * called in any order.
 */
package com.ralreren.multicartbuyer.data.factory;

import com.ralreren.multicartbuyer.data.manager.CartManager;
import com.ralreren.multicartbuyer.data.manager.CategoryManager;
import com.ralreren.multicartbuyer.data.manager.OrderManager;
import com.ralreren.multicartbuyer.data.manager.ProductManager;
import com.ralreren.multicartbuyer.data.manager.RefundManager;
import com.ralreren.multicartbuyer.data.manager.UserManager;

/**
 * The one place that creates the data managers, each once, on first use.
 */
public class AppFactory {

    /**
     * Each stays null until its matching getter first runs, and nothing resets it, so one instance
     * serves every later caller.
     */
    private static UserManager userManager;
    private static CartManager cartManager;
    private static ProductManager productManager;
    private static CategoryManager categoryManager;
    private static OrderManager orderManager;
    private static RefundManager refundManager;

    /**
     * No instances of this class can be made, so all access goes through the static getters.
     */
    private AppFactory() {
    }

    public static synchronized UserManager getUserManager() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    public static synchronized CartManager getCartManager() {
        if (cartManager == null) {
            cartManager = new CartManager();
        }
        return cartManager;
    }

    public static synchronized ProductManager getProductManager() {
        if (productManager == null) {
            productManager = new ProductManager();
        }
        return productManager;
    }

    public static synchronized CategoryManager getCategoryManager() {
        if (categoryManager == null) {
            categoryManager = new CategoryManager();
        }
        return categoryManager;
    }

    public static synchronized OrderManager getOrderManager() {
        if (orderManager == null) {
            orderManager = new OrderManager();
        }
        return orderManager;
    }

    public static synchronized RefundManager getRefundManager() {
        if (refundManager == null) {
            refundManager = new RefundManager();
        }
        return refundManager;
    }
}
