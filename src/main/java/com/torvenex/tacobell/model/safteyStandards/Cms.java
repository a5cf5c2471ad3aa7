/*
 * Three text fields of a page, read by Gson from page_name, page_description and page_section; it
 * is the cms object nested in this package's Data.
 */
package com.torvenex.tacobell.model.safteyStandards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cms {

    @SerializedName("page_name")
    @Expose
    private String pageName;
    @SerializedName("page_description")
    @Expose
    private String pageDescription;
    @SerializedName("page_section")
    @Expose
    private String pageSection;

    public String getPageName() {
        return pageName;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public String getPageSection() {
        return pageSection;
    }
}
