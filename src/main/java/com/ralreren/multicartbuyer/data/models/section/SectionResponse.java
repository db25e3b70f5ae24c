/*
 * Gson model of the section reply: an integer status and a list of SectionItem entries, with plain
 * getters and setters.
 */
package com.ralreren.multicartbuyer.data.models.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getAllSectionsWithCategories.
 */
public class SectionResponse {

    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Starts empty, so getData is not null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<SectionItem> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SectionItem> getData() {
        return data;
    }

    public void setData(List<SectionItem> data) {
        this.data = data;
    }

}
