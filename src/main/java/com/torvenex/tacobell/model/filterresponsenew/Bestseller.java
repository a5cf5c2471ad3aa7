/*
 * Wraps only the "subcategory" array, typed as Subcategory__ rather than the other Subcategory
 * classes of this package.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bestseller {

    @SerializedName("subcategory")
    @Expose
    private List<Subcategory__> subcategory;

    public List<Subcategory__> getSubcategory() {
        return subcategory;
    }
}
