/*
 * Two text fields, shipping and tax, filled by Gson from keys of the same names.
 */
package com.ralreren.multicartbuyer.data.models.PayPalResults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Amount details of a PayPal payment result, as read by CartManager.paypalSuccess.
 */
public class Details {

    /**
     * Amounts stay as text, so a value such as "2.50" is passed on without parsing or rounding.
     */
    @SerializedName("shipping")
    @Expose
    private String shipping;
    @SerializedName("tax")
    @Expose
    private String tax;

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

}
