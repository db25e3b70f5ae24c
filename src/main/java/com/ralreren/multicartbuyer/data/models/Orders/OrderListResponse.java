/*
 * Pairs a primitive status code with a list of OrderListItem summaries; a missing status reads as
 * 0.
 */
package com.ralreren.multicartbuyer.data.models.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the buyer's order list.
 */
public class OrderListResponse {

    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Starts empty, so a reply without data still yields a list that can be iterated.
     */
    @SerializedName("data")
    @Expose
    private List<OrderListItem> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<OrderListItem> getData() {
        return data;
    }

    public void setData(List<OrderListItem> data) {
        this.data = data;
    }

}
