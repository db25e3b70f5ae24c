/*
 * Holds one cart line as Gson reads it from a JSON object, with each field filled from the key
 * named in its @SerializedName and plain getters and setters with no logic of their own. Every
 * value arrives as text or as an untyped Object, so numbers such as quantity and price reach
 * callers as strings they must parse, and any key missing from the JSON leaves its field null.
 * DataParser builds a plain Gson, which ignores @Expose, so on that path only the key names decide
 * the mapping.
 */
package com.ralreren.multicartbuyer.data.models.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItem {

    /**
     * Kept as a String, so an id the server sends as a JSON number, e.g. 12, is read as the text
     * "12".
     */
    @SerializedName("cart_id")
    @Expose
    private String cartId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: null stays null, a string
     * becomes a String, a number a Double and an object a map, and callers must check the type
     * before use.
     */
    @SerializedName("visitor_cart_id")
    @Expose
    private Object visitorCartId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_option_id")
    @Expose
    private String productOptionId;
    /**
     * Text such as "2"; using it as a count needs Integer.parseInt and a null check for a missing
     * key.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("datetime_added")
    @Expose
    private String datetimeAdded;
    /**
     * The flag fields keep whatever text the server sends and are not turned into booleans, so
     * tests on them compare strings with equals.
     */
    @SerializedName("digital_product_flag")
    @Expose
    private String digitalProductFlag;
    @SerializedName("gift_product_flag")
    @Expose
    private String giftProductFlag;
    /**
     * Handled like visitorCartId, so an id sent as the JSON number 7 comes back as the Double 7.0,
     * not as "7".
     */
    @SerializedName("seller_id")
    @Expose
    private Object sellerId;
    @SerializedName("subscription_flag")
    @Expose
    private String subscriptionFlag;
    /**
     * Also an Object, so its Java type depends on the JSON value received.
     */
    @SerializedName("subscription_duration")
    @Expose
    private Object subscriptionDuration;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * Price and discount are both text, so any arithmetic on them needs parsing first and must
     * handle null when a key is absent.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("product_artist_id")
    @Expose
    private String productArtistId;
    @SerializedName("product_stock")
    @Expose
    private String productStock;
    @SerializedName("image_small")
    @Expose
    private String imageSmall;
    @SerializedName("image_big")
    @Expose
    private String imageBig;
    @SerializedName("is_combo")
    @Expose
    private String isCombo;
    /**
     * Filled from combo_id; its accessors are getComboID and setComboID, with a capital ID.
     */
    @SerializedName("combo_id")
    @Expose
    private String comboID;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getVisitorCartId() {
        return visitorCartId;
    }

    public void setVisitorCartId(Object visitorCartId) {
        this.visitorCartId = visitorCartId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductOptionId() {
        return productOptionId;
    }

    public void setProductOptionId(String productOptionId) {
        this.productOptionId = productOptionId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDatetimeAdded() {
        return datetimeAdded;
    }

    public void setDatetimeAdded(String datetimeAdded) {
        this.datetimeAdded = datetimeAdded;
    }

    public String getDigitalProductFlag() {
        return digitalProductFlag;
    }

    public void setDigitalProductFlag(String digitalProductFlag) {
        this.digitalProductFlag = digitalProductFlag;
    }

    public String getGiftProductFlag() {
        return giftProductFlag;
    }

    public void setGiftProductFlag(String giftProductFlag) {
        this.giftProductFlag = giftProductFlag;
    }

    public Object getSellerId() {
        return sellerId;
    }

    public void setSellerId(Object sellerId) {
        this.sellerId = sellerId;
    }

    public String getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public void setSubscriptionFlag(String subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }

    public Object getSubscriptionDuration() {
        return subscriptionDuration;
    }

    public void setSubscriptionDuration(Object subscriptionDuration) {
        this.subscriptionDuration = subscriptionDuration;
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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getProductArtistId() {
        return productArtistId;
    }

    public void setProductArtistId(String productArtistId) {
        this.productArtistId = productArtistId;
    }

    public String getProductStock() {
        return productStock;
    }

    public void setProductStock(String productStock) {
        this.productStock = productStock;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getIsCombo() {
        return isCombo;
    }

    public void setIsCombo(String isCombo) {
        this.isCombo = isCombo;
    }

    public String getComboID() {
        return comboID;
    }

    public void setComboID(String comboID) {
        this.comboID = comboID;
    }

}
