package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Product detail, second form, tried by DataParser.getPojofromProductDetailResponse when the
 * first form fails: data is a ProductDetailDataWithArray, whose more_images is an array.
 */
public class ProductDetailsResponseWithArray {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private ProductDetailDataWithArray data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ProductDetailDataWithArray getData() {
        return data;
    }

    public void setData(ProductDetailDataWithArray data) {
        this.data = data;
    }

}
