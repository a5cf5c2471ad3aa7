/*
 * One option group with a property name, a quantity and the items that can be picked in it.
 */
package com.torvenex.tacobell.model.mealOtionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Option {

    @SerializedName("property_name")
    @Expose
    private String propertyName;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("items")
    @Expose
    private List<Item> items;

    public String getPropertyName() {
        return propertyName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Lets callers replace the parsed item list; the list is stored by reference, so later changes
     * to the passed list show through getItems.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }
}
