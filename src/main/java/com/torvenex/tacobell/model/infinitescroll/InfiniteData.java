/*
 * One block of the infinite-scroll feed pairing a category with its subcategories. Both types come
 * from the categoryandsubcategory packages, not the same-named classes in homeBannerResponseTwo,
 * so the imports must not be swapped.
 */
package com.torvenex.tacobell.model.infinitescroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.torvenex.tacobell.model.categoryandsubcategory.Category;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory;
import java.util.List;

public class InfiniteData {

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
