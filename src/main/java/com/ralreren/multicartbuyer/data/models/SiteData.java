/*
 * Holds the site name and logo URL as Gson reads them from SiteResponse's data object; either is
 * null when its key is missing, and nothing here checks the URL's form.
 */
package com.ralreren.multicartbuyer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Site name and logo URL, cached by UserManager.setSiteInfo.
 */
public class SiteData {

    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("logo")
    @Expose
    private String logo;

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

}
