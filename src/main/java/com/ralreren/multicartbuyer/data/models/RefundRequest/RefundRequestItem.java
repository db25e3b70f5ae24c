/*
 * Holds one refund request record as Gson reads it from JSON. Each private field is tied to a JSON
 * key through @SerializedName and marked @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes it. Every value, including the ids,
 * quantity and date, is kept as a String, so callers must do any numeric or date parsing
 * themselves. The getters and setters only read and write the fields and check nothing. A key
 * missing from the JSON leaves its field null.
 */
package com.ralreren.multicartbuyer.data.models.RefundRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields by reflection, so no constructor is declared and the implicit no-argument
 * one is used.
 */
public class RefundRequestItem {

    @SerializedName("billing_first_name")
    @Expose
    private String billingFirstName;
    @SerializedName("billing_last_name")
    @Expose
    private String billingLastName;
    @SerializedName("billing_email")
    @Expose
    private String billingEmail;
    /**
     * The ids are Strings, so comparing two of them needs equals rather than ==.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("artist_name")
    @Expose
    private String artistName;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("refund_id")
    @Expose
    private String refundId;
    @SerializedName("seller_id")
    @Expose
    private String sellerId;
    @SerializedName("buyer_id")
    @Expose
    private String buyerId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Quantity arrives as text, such as "2", and must be parsed before any arithmetic. A missing
     * key gives null, which Integer.parseInt rejects.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("return_reason")
    @Expose
    private String returnReason;
    /**
     * Gson matches key names exactly, so this capitalised key must appear as Customer_Feedback in
     * the JSON. A key sent as customer_feedback would leave the field null.
     */
    @SerializedName("Customer_Feedback")
    @Expose
    private String customerFeedback;
    /**
     * This key and refund_status on refundStatus are read separately, and the class never makes
     * them agree. Each getter returns only its own key's value.
     */
    @SerializedName("Status")
    @Expose
    private String Status;
    @SerializedName("Additional_info")
    @Expose
    private String AdditionalInfo;
    /**
     * The date stays the raw JSON string, in whatever format the server sends, and nothing here
     * parses or checks it.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("refund_mode")
    @Expose
    private String refundMode;
    @SerializedName("reference_number")
    @Expose
    private String referenceNumber;
    @SerializedName("seller_viewed_status")
    @Expose
    private String sellerViewedStatus;
    @SerializedName("refund_status")
    @Expose
    private String refundStatus;

    public String getBillingFirstName() {
        return billingFirstName;
    }

    public void setBillingFirstName(String billingFirstName) {
        this.billingFirstName = billingFirstName;
    }

    public String getBillingLastName() {
        return billingLastName;
    }

    public void setBillingLastName(String billingLastName) {
        this.billingLastName = billingLastName;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getCustomerFeedback() {
        return customerFeedback;
    }

    public void setCustomerFeedback(String customerFeedback) {
        this.customerFeedback = customerFeedback;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * The field name is capitalised and the parameter is not, so the bare assignment below writes
     * the field without needing this.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }

    /**
     * Same as setStatus: the AdditionalInfo field and the additionalInfo parameter differ only in
     * case, so no this is needed.
     */
    public void setAdditionalInfo(String additionalInfo) {
        AdditionalInfo = additionalInfo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRefundMode() {
        return refundMode;
    }

    public void setRefundMode(String refundMode) {
        this.refundMode = refundMode;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getSellerViewedStatus() {
        return sellerViewedStatus;
    }

    public void setSellerViewedStatus(String sellerViewedStatus) {
        this.sellerViewedStatus = sellerViewedStatus;
    }

    /**
     * Returns the value of the refund_status key, which is separate from the Status key behind
     * getStatus.
     */
    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }
}
