/*
 * A category entry holding internal name, display name and icon image strings. Each is read from
 * its snake_case key and stays null if that key is absent.
 */
package com.torvenex.tacobell.model.categoryandsubcategory.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("icon_image")
    @Expose
    private String iconImage;

    public String getCategoryName() {
        return categoryName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIconImage() {
        return iconImage;
    }
}
