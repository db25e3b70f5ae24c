/*
 * Wraps a single AddressData under a primitive status code, so a reply without "status" reads as 0
 * rather than null.
 */
package com.ralreren.multicartbuyer.data.models.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getBillingAddress: {"status":1,"data":{address}}.
 */
public class AddressResponse {

    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Null when the reply has no data object, so callers should check it before use.
     */
    @SerializedName("data")
    @Expose
    private AddressData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AddressData getData() {
        return data;
    }

    public void setData(AddressData data) {
        this.data = data;
    }

}
