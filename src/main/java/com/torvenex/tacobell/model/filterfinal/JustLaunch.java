/*
 * Couples one category object with a list of subcategory entries, both decoded by Gson from the
 * category and subcategory keys of a JSON object.
 */
package com.torvenex.tacobell.model.filterfinal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JustLaunch {

    @SerializedName("category")
    @Expose
    private Category_ category;
    /**
     * Stays null, not empty, when the subcategory key is missing or is JSON null, so iterating it
     * needs a null check first.
     */
    @SerializedName("subcategory")
    @Expose
    private List<SubCategoryJustLaunch> subcategory = null;

    public Category_ getCategory() {
        return category;
    }

    public void setCategory(Category_ category) {
        this.category = category;
    }

    public List<SubCategoryJustLaunch> getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(List<SubCategoryJustLaunch> subcategory) {
        this.subcategory = subcategory;
    }

}
