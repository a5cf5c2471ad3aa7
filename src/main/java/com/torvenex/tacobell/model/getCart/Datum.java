/*
 * One cart entry pairing a CartData object with the Subcategory list parsed alongside it;
 * deleteCartResponse reuses this type for its data.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("cart_data")
    @Expose
    private CartData cartData;
    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategory;

    public CartData getCartData() {
        return cartData;
    }

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }
}
