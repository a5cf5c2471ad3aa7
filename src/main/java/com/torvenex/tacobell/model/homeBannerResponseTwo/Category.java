/*
 * Gson target for one category object inside a home banner image, read only through getters, with
 * the display name kept apart from the raw category name.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_display_name")
    @Expose
    private String categoryDisplayName;
    /**
     * Boxed Integer, so a missing orderby key leaves null and unboxing it throws.
     */
    @SerializedName("orderby")
    @Expose
    private Integer orderby;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryDisplayName() {
        return categoryDisplayName;
    }

    public Integer getOrderby() {
        return orderby;
    }
}
