/*
 * Pairs the product fields that Gson reads from the refund reply with screen state that the return
 * form keeps on the same object. The JSON fields are all text, quantity and price included.
 * selectedQuantity and checked are transient, so Gson neither reads nor writes them, and they
 * start as null and false after each parse. Parsing the list again therefore clears every pick the
 * buyer made.
 */
package com.ralreren.multicartbuyer.data.models.RefundRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product of an order that the buyer may return.
 */
public class RefundProductItem {

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    /**
     * Text; nothing here compares it with selectedQuantity, so any bound on the picked quantity is
     * the caller's job.
     */
    @SerializedName("product_quantity")
    @Expose
    private String productQuantity;
    @SerializedName("artist_id")
    @Expose
    private String artistId;
    /**
     * The return reason; the reason picker writes it.
     */
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Screen state, not part of the JSON: the quantity picked to return.
     */
    private transient String selectedQuantity;
    /**
     * Screen state, not part of the JSON: whether the row is ticked.
     */
    private transient boolean checked;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Null until setSelectedQuantity is called, since parsing never fills it.
     */
    public String getSelectedQuantity() {
        return selectedQuantity;
    }

    public void setSelectedQuantity(String selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }

    /**
     * False for every freshly parsed item.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
    }

}
