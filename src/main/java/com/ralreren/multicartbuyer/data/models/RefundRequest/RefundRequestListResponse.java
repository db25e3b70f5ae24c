/*
 * Wraps the refund request list reply: status is an int that stays 0 when its key is missing, and
 * data is a list of RefundRequestItem that starts empty, so a missing key gives an empty list.
 */
package com.ralreren.multicartbuyer.data.models.RefundRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the buyer's refund request list.
 */
public class RefundRequestListResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<RefundRequestItem> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RefundRequestItem> getData() {
        return data;
    }

    public void setData(List<RefundRequestItem> data) {
        this.data = data;
    }

}
