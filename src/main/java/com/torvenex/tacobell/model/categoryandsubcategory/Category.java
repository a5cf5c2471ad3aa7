/*
 * Category record with two identifiers: a numeric id and a string category_id. It also holds a
 * category_name and display_name pair plus an image string.
 */
package com.torvenex.tacobell.model.categoryandsubcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    /**
     * id (Integer) and categoryId (String) come from different keys and are independent. Neither
     * is derived from the other, and either may be null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * display_name is a separate key from category_name, so the two may differ.
     */
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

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
