package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the endpoints that answer with a status and a text, e.g.
 * {"status":1,"data":"Password changed"}. DataParser also reads any body that fails to parse as
 * its intended type as this class, and hands data on as the error text.
 */
public class ServerResponse {

    @SerializedName("status")
    @Expose
    private int status;
    /**
     * The message, or a plain value such as the cart count.
     */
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
