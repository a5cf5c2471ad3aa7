/*
 * Pairs one Category_ with the Subcategory list that follows it.
 */
package com.torvenex.tacobell.model.filterfinal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MustHave {

    @SerializedName("category")
    @Expose
    private Category_ category;
    /**
     * Null when the key is absent and empty when the JSON array is empty, so callers handle both.
     */
    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategory;

    public Category_ getCategory() {
        return category;
    }

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }
}
