/*
 * Holds one image name that Gson fills from the JSON key vimage_name; a missing key leaves it
 * null.
 */
package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailsMoreImages {
    @SerializedName("vimage_name")
    @Expose
    private String vimageName;

    public String getVimageName() {
        return vimageName;
    }

    public void setVimageName(String vimageName) {
        this.vimageName = vimageName;
    }
}
