package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of aboutUsContent: {"status":1,"data":"<html text>"}. On a status other than 1, data is
 * the error text.
 */
public class AboutData {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
