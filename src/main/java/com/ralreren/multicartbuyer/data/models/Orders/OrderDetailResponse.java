/*
 * Wraps one OrderDetails object under a primitive status code, so a missing status reads as 0.
 */
package com.ralreren.multicartbuyer.data.models.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of one order's details.
 */
public class OrderDetailResponse {

    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Null when the reply has no data object.
     */
    @SerializedName("data")
    @Expose
    private OrderDetails data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OrderDetails getData() {
        return data;
    }

    public void setData(OrderDetails data) {
        this.data = data;
    }

}
