/*
 * Wraps one item_detail object; ItemDetail resolves from this package, since nothing imports it.
 */
package com.torvenex.tacobell.model.upgradeOptionMealResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("item_detail")
    @Expose
    private ItemDetail itemDetail;

    public ItemDetail getItemDetail() {
        return itemDetail;
    }
}
