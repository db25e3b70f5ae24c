/*
 * Pairs a status code with a list of CountryItem entries. Because the same shape serves both
 * countries and states, only the request that was made tells which one the list holds.
 */
package com.ralreren.multicartbuyer.data.models.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the country list and of a country's state list.
 */
public class CountryResponse {

    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Starts as an empty list, so a reply without a data key still leaves a list to iterate; Gson
     * replaces it when the key is present.
     */
    @SerializedName("data")
    @Expose
    private List<CountryItem> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CountryItem> getData() {
        return data;
    }

    public void setData(List<CountryItem> data) {
        this.data = data;
    }

}
