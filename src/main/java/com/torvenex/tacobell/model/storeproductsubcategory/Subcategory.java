/*
 * One store product row read by Gson: name, price, veg or non-veg value and image.
 */
package com.torvenex.tacobell.model.storeproductsubcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subcategory {

    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * basic_price stays a String; callers must parse it before any arithmetic, and a missing key
     * leaves it null.
     */
    @SerializedName("basic_price")
    @Expose
    private String basicPrice;
    @SerializedName("veg_nonveg")
    @Expose
    private String vegNonveg;
    @SerializedName("image")
    @Expose
    private String image;

    public String getItemName() {
        return itemName;
    }

    public String getBasicPrice() {
        return basicPrice;
    }

    public String getVegNonveg() {
        return vegNonveg;
    }

    public String getImage() {
        return image;
    }
}
