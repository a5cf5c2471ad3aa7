/*
 * Wraps a single Catalogue; reaching the item name takes getCatalogue().getItemName(), which needs
 * a null check on the Catalogue.
 */
package com.torvenex.tacobell.model.getExcluionListOne;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("catalogue")
    @Expose
    private Catalogue catalogue;

    public Catalogue getCatalogue() {
        return catalogue;
    }
}
