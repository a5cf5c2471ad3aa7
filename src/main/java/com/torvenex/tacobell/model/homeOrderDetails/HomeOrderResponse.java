/*
 * Envelope holding the list of home-screen orders under the key orders.
 */
package com.torvenex.tacobell.model.homeOrderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeOrderResponse {

    @SerializedName("orders")
    @Expose
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }

    /**
     * List.toString calls each Order's toString, which this package's Order does not override, so
     * entries print as class name and hash; a null list prints null.
     */
    @Override
    public String toString() {
        return "HomeOrderResponse{" +
                "orders=" + orders +
                '}';
    }
}
