/*
 * Wraps one PaymentDetails object under a status code.
 */
package com.ralreren.multicartbuyer.data.models.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getPaymentoptionsAndTotal: {"status":1,"data":{totals}}.
 */
public class PaymentOptionResponse {

    /**
     * Status is a boxed Integer, so a reply without "status" leaves it null, and unboxing that to
     * int throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Null when the reply carries no data object.
     */
    @SerializedName("data")
    @Expose
    private PaymentDetails data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public PaymentDetails getData() {
        return data;
    }

    public void setData(PaymentDetails data) {
        this.data = data;
    }

}
