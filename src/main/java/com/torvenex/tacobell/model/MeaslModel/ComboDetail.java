/*
 * One combo part as an item code and a quantity, both strings. The constructor lets callers build
 * parts locally for Gson to serialize, and the fields cannot change after construction.
 */
package com.torvenex.tacobell.model.MeaslModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComboDetail {

    @SerializedName("item_code")
    @Expose
    private String itemCode;
    @SerializedName("quantity")
    @Expose
    private String quantity;

    public ComboDetail(String itemCode, String quantity) {
        this.itemCode = itemCode;
        this.quantity = quantity;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getQuantity() {
        return quantity;
    }
}
