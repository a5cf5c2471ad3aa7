/*
 * One category entry with a name, a display name and an image String, mapped from snake_case keys;
 * all three are read-only after Gson parses them.
 */
package com.torvenex.tacobell.model.getStoreByCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("image")
    @Expose
    private String image;

    public String getCategoryName() {
        return categoryName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImage() {
        return image;
    }
}
