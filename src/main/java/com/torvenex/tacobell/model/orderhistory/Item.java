/*
 * One line of a past order: row id, item id, price and quantity as strings, and nested
 * ItemDetails. id is an Integer while itemId is a String, so 7 and "7" are not equal under equals
 * and must be converted before comparison.
 */
package com.torvenex.tacobell.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("item_details")
    @Expose
    private ItemDetails itemDetails;

    public Integer getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public ItemDetails getItemDetails() {
        return itemDetails;
    }
}
