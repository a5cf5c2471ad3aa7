package com.torvenex.tacobell.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnDataParam {

    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_code")
    @Expose
    private String item_code;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("price")
    @Expose
    private String price;

    public AddOnDataParam(String itemName, String item_code, String quantity, String price) {
        this.itemName = itemName;
        this.item_code = item_code;
        this.quantity = quantity;
        this.price = price;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItem_code() {
        return item_code;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "AddOnDataParam{" +
                "itemName='" + itemName + '\'' +
                ", item_code='" + item_code + '\'' +
                ", quantity='" + quantity + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
