/*
 * One selectable item inside a meal Option: ids, name, quantity, upgrade settings and nested
 * ItemDetails, all filled by Gson. Each numeric field is a boxed Integer, so a key missing from
 * the JSON yields null, and arithmetic or comparison with == needs a null check first.
 */
package com.torvenex.tacobell.model.mealOtionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("meal_item_id")
    @Expose
    private Integer mealItemId;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * is_upgrade and is_upgrade_fixed hold whatever integer the server sends; this class checks no
     * range.
     */
    @SerializedName("is_upgrade")
    @Expose
    private Integer is_upgrade;
    @SerializedName("is_upgrade_fixed")
    @Expose
    private Integer is_upgrade_fixed;
    /**
     * upgrade_price is an Integer, so a fractional price such as 49.5 in the JSON makes Gson throw
     * instead of rounding.
     */
    @SerializedName("upgrade_price")
    @Expose
    private Integer upgrade_price;
    @SerializedName("item_details")
    @Expose
    private ItemDetails itemDetails;

    public Integer getId() {
        return id;
    }

    public Integer getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getMealItemId() {
        return mealItemId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getIs_upgrade() {
        return is_upgrade;
    }

    public Integer getIs_upgrade_fixed() {
        return is_upgrade_fixed;
    }

    public Integer getUpgrade_price() {
        return upgrade_price;
    }

    public ItemDetails getItemDetails() {
        return itemDetails;
    }

    /**
     * Prints every field, with itemDetails through its own toString; ItemDetails overrides none,
     * so it shows as class name and hash, or null.
     */
    @Override
    public String toString() {
        return "Item{" +
                "id=" + id +
                ", itemCode=" + itemCode +
                ", itemName='" + itemName + '\'' +
                ", mealItemId=" + mealItemId +
                ", quantity=" + quantity +
                ", is_upgrade=" + is_upgrade +
                ", is_upgrade_fixed=" + is_upgrade_fixed +
                ", upgrade_price=" + upgrade_price +
                ", itemDetails=" + itemDetails +
                '}';
    }
}
