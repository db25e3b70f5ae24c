/*
 * Holds ten text fields for one ordered product line, each filled by Gson from a snake_case key
 * and read back through plain getters and setters. A missing key leaves its field null.
 */
package com.ralreren.multicartbuyer.data.models.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product line of an order, as sold by one seller.
 */
public class SellerItem {

    /**
     * The ids are Strings, so they must be compared with equals rather than ==.
     */
    @SerializedName("order_detail_id")
    @Expose
    private String orderDetailId;
    /**
     * artist_id and company_name record the seller as sent; no lookup happens here.
     */
    @SerializedName("artist_id")
    @Expose
    private String artistId;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_code")
    @Expose
    private String productCode;
    /**
     * Price, discount and quantity are all text. A line total, such as price "10.00" times
     * quantity "3" giving 30.00, must be computed by the caller after parsing both values.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("product_discount")
    @Expose
    private String productDiscount;
    @SerializedName("product_quantity")
    @Expose
    private String productQuantity;
    /**
     * order_status and item_status are separate fields, so a line can carry a status that differs
     * from the one stored for the order.
     */
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("item_status")
    @Expose
    private String itemStatus;

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(String productDiscount) {
        this.productDiscount = productDiscount;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

}
