package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Product detail, first form: data is a ProductDetailsData, whose more_images must be text. When
 * the server sends more_images as an array, this parse fails and DataParser reads the same body
 * as ProductDetailsResponseWithArray.
 */
public class ProductDetailResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private ProductDetailsData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ProductDetailsData getData() {
        return data;
    }

    public void setData(ProductDetailsData data) {
        this.data = data;
    }

}
