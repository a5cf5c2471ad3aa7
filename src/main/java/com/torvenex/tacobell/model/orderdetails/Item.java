/*
 * One line of an order's details: price and quantity as strings, two Integer markers and a nested
 * ItemDetail.
 */
package com.torvenex.tacobell.model.orderdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * price and quantity are Strings, so a line total needs parsing: quantity "2" and price
     * "99.00" give 198.0 only after Integer.parseInt and Double.parseDouble.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("is_addon")
    @Expose
    private Integer isAddon;
    @SerializedName("isloyality")
    @Expose
    private Integer isloyality;
    @SerializedName("item_detail")
    @Expose
    private ItemDetail itemDetail;

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public Integer getIsAddon() {
        return isAddon;
    }

    public Integer getIsloyality() {
        return isloyality;
    }

    public ItemDetail getItemDetail() {
        return itemDetail;
    }

    /**
     * Quotes the two string fields and prints itemDetail through its own toString, or null.
     */
    @Override
    public String toString() {
        return "Item{" +
                "price='" + price + '\'' +
                ", quantity='" + quantity + '\'' +
                ", isAddon=" + isAddon +
                ", isloyality=" + isloyality +
                ", itemDetail=" + itemDetail +
                '}';
    }
}
