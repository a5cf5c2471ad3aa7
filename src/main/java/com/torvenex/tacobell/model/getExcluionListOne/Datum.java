/*
 * One group in the exclusion list: a category, its display name and the products in it. category
 * has a setter but displayName and products do not, so only category can change after parsing.
 */
package com.torvenex.tacobell.model.getExcluionListOne;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public Datum() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<Product> getProducts() {
        return products;
    }
}
