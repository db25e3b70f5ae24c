package com.ralreren.multicartbuyer.data.models.RefundRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the shipping option list (CartManager.getShippingOptionsListWithRates), of which only
 * the status is read. Other keys are ignored, whatever their shape.
 */
public class DummyResponse {

    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
