/*
 * Wraps the site reply: status is an int that stays 0 when absent, and data is null, not an empty
 * SiteData, when its key is missing.
 */
package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getSitenameandLogo: {"status":1,"data":{"site_name":..,"logo":..}}.
 */
public class SiteResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private SiteData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SiteData getData() {
        return data;
    }

    public void setData(SiteData data) {
        this.data = data;
    }

}
