/*
 * Models one group of the expandable section list. The title and child items go to
 * ExpandableGroup, while the section's own fields, including a separate categoriesData list, live
 * here and are filled through setters after construction. equals and hashCode use only these
 * fields, not the title or items passed to the superclass.
 */
package com.ralreren.multicartbuyer.ui.adapter;

import com.ralreren.multicartbuyer.ui.expandableview.models.ExpandableGroup;

import java.util.List;

public class SectionHeaderItem extends ExpandableGroup<SectionChildItem> {

    private String sectionId;

    private String sectionName;

    private String avatar;

    private String status;

    private String alias;

    private String cdnImagesMoved;

    /**
     * Stays null until setCategoriesData is called. SectionAdapter reads children from this list
     * when binding, so it must be set before the group is expanded.
     */
    private List<SectionChildItem> categoriesData = null;

    public SectionHeaderItem(String title, List<SectionChildItem> items) {
        super(title, items);
    }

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


    public List<SectionChildItem> getCategoriesData() {
        return categoriesData;
    }

    public void setCategoriesData(List<SectionChildItem> categoriesData) {
        this.categoriesData = categoriesData;
    }

    /**
     * Two items are equal when all seven fields here match, and a null matches only a null. The
     * title and items held by the superclass are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionHeaderItem)) return false;

        SectionHeaderItem that = (SectionHeaderItem) o;

        if (sectionId != null ? !sectionId.equals(that.sectionId) : that.sectionId != null)
            return false;
        if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null)
            return false;
        if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (alias != null ? !alias.equals(that.alias) : that.alias != null) return false;
        if (cdnImagesMoved != null ? !cdnImagesMoved.equals(that.cdnImagesMoved) : that.cdnImagesMoved != null)
            return false;
        // List.equals compares element by element in order, so the same children in a different
        // order are not equal.
        return categoriesData != null ? categoriesData.equals(that.categoriesData) : that.categoriesData == null;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals, each multiplied by 31, with a null field
        // counting as 0, so equal items hash alike. When every field is null, the result stays 0.
        int result = sectionId != null ? sectionId.hashCode() : 0;
        result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (alias != null ? alias.hashCode() : 0);
        result = 31 * result + (cdnImagesMoved != null ? cdnImagesMoved.hashCode() : 0);
        result = 31 * result + (categoriesData != null ? categoriesData.hashCode() : 0);
        return result;
    }
}
