/*
 * Holds only the "subcategory" array as Subcategory items, unlike the filterfinal MustHave, which
 * also carries a category.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MustHave {

    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategory;

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }
}
