/*
 * Holds only the "subcategory" array, typed as Subcategory_; it is null when the key is missing
 * from the JSON.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JustLaunch {

    @SerializedName("subcategory")
    @Expose
    private List<Subcategory_> subcategory;

    public List<Subcategory_> getSubcategory() {
        return subcategory;
    }
}
