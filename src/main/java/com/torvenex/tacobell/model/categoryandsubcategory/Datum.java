package com.torvenex.tacobell.model.categoryandsubcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pairs one Category with its Subcategory list. The list is null, not empty, when the subcategory
 * key is missing.
 */
public class Datum {

    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategory;

    public Category getCategory() {
        return category;
    }

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }
}
