/*
 * Holds one section and the categories under it as Gson reads them: text fields for the section
 * and a list of CategoryItem from categories_data. The list starts empty, so a section sent
 * without that key gives an empty list, while an explicit JSON null replaces it with null. Status
 * is text here, unlike the int status of the reply wrappers.
 */
package com.ralreren.multicartbuyer.data.models.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One section with its categories. CategoryManager.makeSectionCategory turns it into the list's
 * SectionHeaderItem.
 */
public class SectionItem {

    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("section_name")
    @Expose
    private String sectionName;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("cdn_images_moved")
    @Expose
    private String cdnImagesMoved;
    @SerializedName("categories_data")
    @Expose
    private List<CategoryItem> categoriesData = new ArrayList<>();

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Returns the held list itself, so adding or removing through it changes this section.
     */
    public List<CategoryItem> getCategoriesData() {
        return categoriesData;
    }

    /**
     * A null argument drops the empty default, and getCategoriesData then returns null.
     */
    public void setCategoriesData(List<CategoryItem> categoriesData) {
        this.categoriesData = categoriesData;
    }

}
