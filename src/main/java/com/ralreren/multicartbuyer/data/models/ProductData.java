/*
 * Nine text fields for one product, filled by Gson from snake_case keys. None of them are parsed
 * here, and a missing key leaves its field null.
 */
package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product of a product list. Prices, discount (a percentage), stock and rating are kept as
 * the server's text.
 */
public class ProductData {

    /**
     * The product id is a String, so it must be compared with equals rather than ==.
     */
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * Price and discount are kept apart, so a discounted price has to be derived after parsing
     * both: a price of "200" with a discount of "10" gives 200 × (1 − 10/100) = 180.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("image_big")
    @Expose
    private String imageBig;
    /**
     * Stock is text, so a check such as "more than zero in stock" has to parse it first; null
     * means the key was absent.
     */
    @SerializedName("product_stock")
    @Expose
    private String productStock;
    @SerializedName("artist_name")
    @Expose
    private String artistName;
    /**
     * The rating is text as sent; nothing here limits it to a range.
     */
    @SerializedName("user_product_rating")
    @Expose
    private String userProductRating;
    /**
     * Set for combo products; the JSON key is "combo_id".
     */
    @SerializedName("combo_id")
    @Expose
    private String comboID;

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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getProductStock() {
        return productStock;
    }

    public void setProductStock(String productStock) {
        this.productStock = productStock;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getUserProductRating() {
        return userProductRating;
    }

    public void setUserProductRating(String userProductRating) {
        this.userProductRating = userProductRating;
    }

    /**
     * Returns null whenever the reply had no combo_id key.
     */
    public String getComboID() {
        return comboID;
    }

    public void setComboID(String comboID) {
        this.comboID = comboID;
    }

}
