/*
 * Holds the data object of the first product detail form, which Gson fills from the JSON keys
 * named in the annotations. Its fields match ProductDetailDataWithArray one for one except
 * more_images, which is a single string here. The same body may be read into either class, so a
 * key added or renamed in one needs the same change in the other. All values are kept as text, and
 * product_option starts as an empty list, so a missing key leaves it empty.
 */
package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Product detail, first form (see ProductDetailResponse).
 */
public class ProductDetailsData {

    /**
     * Text even when the server sends a number, so compare ids as strings.
     */
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_option_id")
    @Expose
    private String productOptionId;
    @SerializedName("combo_id")
    @Expose
    private String comboId;
    /**
     * Text; a JSON number here is read as its literal digits, e.g. 19.99 becomes "19.99".
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("product_image_small")
    @Expose
    private String productImageSmall;
    @SerializedName("product_image_big")
    @Expose
    private String productImageBig;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("storename")
    @Expose
    private String storename;
    @SerializedName("product_description")
    @Expose
    private String productDescription;
    /**
     * Text; null when the key is missing, so check before parsing it as a count.
     */
    @SerializedName("product_stock")
    @Expose
    private String productStock;
    /**
     * Stays an empty list when the key is absent, but an explicit JSON null sets it to null.
     */
    @SerializedName("product_option")
    @Expose
    private List<ProductOption> productOption = new ArrayList<>();
    /**
     * Text in this form ("" when the product has no extra images). A JSON array here makes
     * the whole parse fail, so the body is read again as ProductDetailsResponseWithArray.
     */
    @SerializedName("more_images")
    @Expose
    private String moreImages;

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

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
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

    public String getProductImageSmall() {
        return productImageSmall;
    }

    public void setProductImageSmall(String productImageSmall) {
        this.productImageSmall = productImageSmall;
    }

    public String getProductImageBig() {
        return productImageBig;
    }

    public void setProductImageBig(String productImageBig) {
        this.productImageBig = productImageBig;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductStock() {
        return productStock;
    }

    public void setProductStock(String productStock) {
        this.productStock = productStock;
    }

    /**
     * Returns the held list itself, so changes made through it change this object.
     */
    public List<ProductOption> getProductOption() {
        return productOption;
    }

    /**
     * A null argument replaces the empty default, and getProductOption then returns null.
     */
    public void setProductOption(List<ProductOption> productOption) {
        this.productOption = productOption;
    }

    /**
     * May return "" when there are no extra images or null when the key is missing, so test for
     * both before use.
     */
    public String getMoreImages() {
        return moreImages;
    }

    /**
     * Any text is stored as given; nothing here turns it into a list.
     */
    public void setMoreImages(String moreImages) {
        this.moreImages = moreImages;
    }

}
