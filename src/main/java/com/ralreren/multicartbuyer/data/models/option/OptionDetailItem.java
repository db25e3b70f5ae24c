/*
 * Holds the price, discount, stock and image fields of one product option as text. They use the
 * same JSON keys and text types as the matching fields of ProductDetailsData, so values can move
 * between the two without conversion.
 */
package com.ralreren.multicartbuyer.data.models.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Price, discount, stock and images of one product option.
 */
public class OptionDetailItem {

    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * Text; null when the key is absent, so check before parsing it as a number.
     */
    @SerializedName("product_stock")
    @Expose
    private String productStock;
    @SerializedName("product_image_small")
    @Expose
    private String productImageSmall;
    @SerializedName("product_image_big")
    @Expose
    private String productImageBig;

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getProductStock() {
        return productStock;
    }

    public void setProductStock(String productStock) {
        this.productStock = productStock;
    }

    public String getProductImageSmall() {
        return productImageSmall;
    }

    public void setProductImageSmall(String productImageSmall) {
        this.productImageSmall = productImageSmall;
    }

    /**
     * Null when missing; nothing here falls back to the small image.
     */
    public String getProductImageBig() {
        return productImageBig;
    }

    public void setProductImageBig(String productImageBig) {
        this.productImageBig = productImageBig;
    }

}
