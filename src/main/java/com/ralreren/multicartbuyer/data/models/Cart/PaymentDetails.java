/*
 * Holds four amount strings read from snake_case keys. Nothing here parses them as numbers, so any
 * formatting or arithmetic is left to the caller.
 */
package com.ralreren.multicartbuyer.data.models.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The cart totals from getPaymentoptionsAndTotal, kept as the server's text.
 */
public class PaymentDetails {

    /**
     * Totals stay as text, so a value such as "12.50" passes through unchanged and is never
     * rounded.
     */
    @SerializedName("item_total")
    @Expose
    private String itemTotal;
    @SerializedName("shipping_total")
    @Expose
    private String shippingTotal;
    @SerializedName("tax_total")
    @Expose
    private String taxTotal;
    /**
     * This field has a getter but no setter, unlike the other three, so outside code can read it
     * but only Gson fills it.
     */
    @SerializedName("amount_to_pay")
    @Expose
    private String amountToPay;

    public String getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(String itemTotal) {
        this.itemTotal = itemTotal;
    }

    public String getShippingTotal() {
        return shippingTotal;
    }

    public void setShippingTotal(String shippingTotal) {
        this.shippingTotal = shippingTotal;
    }

    public String getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(String taxTotal) {
        this.taxTotal = taxTotal;
    }

    public String getAmountToPay() {
        return amountToPay;
    }
}
