/*
 * Seven text fields for one order summary, filled by Gson from snake_case keys; a missing key
 * leaves its field null.
 */
package com.ralreren.multicartbuyer.data.models.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the buyer's order list. Dates are the server's text.
 */
public class OrderListItem {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("namount_paid")
    @Expose
    private String namountPaid;
    /**
     * The shipping status is free text as sent; no set of values is checked here.
     */
    @SerializedName("order_shipping_status")
    @Expose
    private String orderShippingStatus;
    /**
     * refund_id is kept as text. Nothing here decides whether the order has a refund, so an empty
     * string and null both reach callers unchanged.
     */
    @SerializedName("refund_id")
    @Expose
    private String refundId;
    /**
     * digital_product is a String, not a boolean, so a caller must compare it against the server's
     * value instead of testing it as a flag.
     */
    @SerializedName("digital_product")
    @Expose
    private String digitalProduct;
    /**
     * Both dates come in the same reply and neither is parsed here, so comparing the delivery date
     * with current_date means parsing both first.
     */
    @SerializedName("item_delivery_date")
    @Expose
    private String itemDeliveryDate;
    @SerializedName("current_date")
    @Expose
    private String currentDate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNamountPaid() {
        return namountPaid;
    }

    public void setNamountPaid(String namountPaid) {
        this.namountPaid = namountPaid;
    }

    public String getOrderShippingStatus() {
        return orderShippingStatus;
    }

    public void setOrderShippingStatus(String orderShippingStatus) {
        this.orderShippingStatus = orderShippingStatus;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getDigitalProduct() {
        return digitalProduct;
    }

    public void setDigitalProduct(String digitalProduct) {
        this.digitalProduct = digitalProduct;
    }

    public String getItemDeliveryDate() {
        return itemDeliveryDate;
    }

    public void setItemDeliveryDate(String itemDeliveryDate) {
        this.itemDeliveryDate = itemDeliveryDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

}
