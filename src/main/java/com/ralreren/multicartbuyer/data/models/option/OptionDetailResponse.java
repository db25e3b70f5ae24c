/*
 * Wraps the option detail reply: status is an int that stays 0 when its key is missing, and data
 * is a single OptionDetailItem, not a list, which is null when absent.
 */
package com.ralreren.multicartbuyer.data.models.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getDetailsWithOption: the price, stock and images of one product option.
 */
public class OptionDetailResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private OptionDetailItem data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OptionDetailItem getData() {
        return data;
    }

    public void setData(OptionDetailItem data) {
        this.data = data;
    }

}
