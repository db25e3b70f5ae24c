/*
 * A plain pair of text fields filled by Gson from "name" and "code"; either field is null when its
 * key is missing.
 */
package com.ralreren.multicartbuyer.data.models.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country or a state: its name and code (e.g. "US").
 */
public class CountryItem {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the code exactly as sent, with no change of case and no trimming.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
