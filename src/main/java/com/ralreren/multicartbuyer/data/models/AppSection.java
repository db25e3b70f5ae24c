package com.ralreren.multicartbuyer.data.models;

/**
 * One row of the navigation drawer: its title and icon. Built in the app, never parsed.
 */
public class AppSection {

    private String title;
    /**
     * Drawable resource id of the icon.
     */
    private int resourceId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

}
