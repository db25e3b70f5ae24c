/*
 * Holds one category of a section as Gson reads it, with every value kept as text, numeric ones
 * included. It links upward twice: parentId names another category and sectionId names the section
 * it sits in, while sectionCategoryId is an id of its own. Nothing here checks that these ids
 * match anything. No field has a default, so any key the reply lacks is null.
 */
package com.ralreren.multicartbuyer.data.models.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category of a section.
 */
public class CategoryItem {

    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("route")
    @Expose
    private String route;
    /**
     * Text even though it holds a number, so convert before comparing, e.g. as text "10" sorts
     * before "9".
     */
    @SerializedName("count")
    @Expose
    private String count;
    /**
     * Text as sent; no meaning of its values is fixed here.
     */
    @SerializedName("gift_certificate_flag")
    @Expose
    private String giftCertificateFlag;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("alias")
    @Expose
    private String alias;
    /**
     * Text as sent, with no fixed set of values checked here.
     */
    @SerializedName("cdn_images_moved")
    @Expose
    private String cdnImagesMoved;
    @SerializedName("section_category_id")
    @Expose
    private String sectionCategoryId;
    /**
     * Repeated on each category; nothing here compares it with the SectionItem that holds this
     * item.
     */
    @SerializedName("section_id")
    @Expose
    private String sectionId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGiftCertificateFlag() {
        return giftCertificateFlag;
    }

    public void setGiftCertificateFlag(String giftCertificateFlag) {
        this.giftCertificateFlag = giftCertificateFlag;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCdnImagesMoved() {
        return cdnImagesMoved;
    }

    public void setCdnImagesMoved(String cdnImagesMoved) {
        this.cdnImagesMoved = cdnImagesMoved;
    }

    public String getSectionCategoryId() {
        return sectionCategoryId;
    }

    public void setSectionCategoryId(String sectionCategoryId) {
        this.sectionCategoryId = sectionCategoryId;
    }

    public String getSectionId() {
        return sectionId;
    }

    /**
     * Changing it does not move the item into another SectionItem's list.
     */
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

}
