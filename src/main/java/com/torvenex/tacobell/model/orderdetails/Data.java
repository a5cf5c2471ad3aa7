/*
 * Wraps the single order object stored under the key order in the order-details response.
 */
package com.torvenex.tacobell.model.orderdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("order")
    @Expose
    private Order order;

    public Order getOrder() {
        return order;
    }
}
