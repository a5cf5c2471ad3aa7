/*
 * Holds one item name; the no-arg constructor and the setter let callers create and fill it by
 * hand as well as through Gson.
 */
package com.torvenex.tacobell.model.getExcluionListOne;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Catalogue {

    @SerializedName("item_name")
    @Expose
    private String itemName;

    public Catalogue() {
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
