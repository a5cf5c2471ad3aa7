/*
 * Carries one add-on line (name, item code, quantity, price) as strings, serialized by Gson under
 * snake_case keys, and builds the comma-joined code list that the cart sync stores. The
 * constructor sets every field, but only quantity can change afterwards.
 */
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

    /**
     * The add-ons' item codes joined by commas, the format the cart sync writes into an add-on
     * line's imageUrl; "" for none.
     */
    public static String joinItemCodes(java.util.List<AddOnDataParam> addOns) {
        // The loop adds a comma after every code, so two add-ons with codes 12 and 34 give
        // "12,34," and the step below trims it to "12,34". A null or empty list leaves "" and
        // skips the trim.
        String codes = "";
        if (addOns != null) {
            for (AddOnDataParam addOn : addOns) {
                codes += addOn.getItem_code() + ",";
            }
        }
        // Removes only the single trailing separator that the loop left.
        if (codes.length() > 1) {
            codes = codes.substring(0, codes.length() - 1);
        }
        return codes;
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

    /**
     * Quantity is the only mutable field, so a line's count can be changed in place while name,
     * code and price stay fixed.
     */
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
