/*
 * Immutable holder of eleven string values for one category row; the constructor sets them all,
 * and only the category id, the name and the avatar can be read back.
 */
package com.ralreren.multicartbuyer.ui.adapter;

/**
 * Category row under a section in the expandable list. Built by CategoryManager.makeSectionCategory
 * from a CategoryItem, in the order of the constructor's parameters.
 */
public class SectionChildItem {

    /**
     * Every field is a String, count and cdnImagesMoved included, and nothing is checked, so a
     * null is kept as given.
     */
    private final String categoryId;
    private final String categoryName;
    private final String parentId;
    private final String route;
    private final String count;
    private final String giftCertificateFlag;
    private final String avatar;
    private final String alias;
    private final String cdnImagesMoved;
    private final String sectionCategoryId;
    private final String sectionId;

    /**
     * All eleven parameters share the String type, so a call with two of them swapped still
     * compiles; callers must keep this order.
     */
    public SectionChildItem(String categoryId, String categoryName, String parentId, String route,
                            String count, String giftCertificateFlag, String avatar, String alias,
                            String cdnImagesMoved, String sectionCategoryId, String sectionId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.route = route;
        this.count = count;
        this.giftCertificateFlag = giftCertificateFlag;
        this.avatar = avatar;
        this.alias = alias;
        this.cdnImagesMoved = cdnImagesMoved;
        this.sectionCategoryId = sectionCategoryId;
        this.sectionId = sectionId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAvatar() {
        return avatar;
    }
}
