/*
 * Cart product with a Catalogue and two prices, parsed by Gson and exposed through getters only.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product__1 {

    @SerializedName("catalogue")
    @Expose
    private Catalogue catalogue;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * price and mrp_price are both Strings; this field keeps its snake_case name, so its getter is
     * getMrp_price. Parse both before comparing them.
     */
    @SerializedName("mrp_price")
    @Expose
    private String mrp_price;

    public Catalogue getCatalogue() {
        return catalogue;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp_price() {
        return mrp_price;
    }
}
