/*
 * Wraps the refund product reply: status is an int that stays 0 when its key is missing, and data
 * starts as an empty list of RefundProductItem, so a reply without data gives an empty list.
 */
package com.ralreren.multicartbuyer.data.models.RefundRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of productInfoForRefundRequest: the order's products that can be returned.
 */
public class ProductRefundResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<RefundProductItem> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RefundProductItem> getData() {
        return data;
    }

    public void setData(List<RefundProductItem> data) {
        this.data = data;
    }

}
