/*
 * Wraps the cart_data object, which is null when the key is absent.
 */
package com.torvenex.tacobell.model.addToCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("cart_data")
    @Expose
    private CartData cartData;

    public CartData getCartData() {
        return cartData;
    }
}
