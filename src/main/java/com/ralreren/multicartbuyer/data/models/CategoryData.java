/*
 * Pairs a status code with a list of CategoryList rows; top-level and sub-category replies both
 * use this shape.
 */
package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the category and sub-category lists.
 */
public class CategoryData {

    /**
     * Status is a primitive int, so a missing "status" reads as 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Starts empty, so a reply without data still yields a list to iterate.
     */
    @SerializedName("data")
    @Expose
    private List<CategoryList> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CategoryList> getData() {
        return data;
    }

    public void setData(List<CategoryList> data) {
        this.data = data;
    }

}
