/*
 * Holds the order-level part of an order-placed request body: an integer order value, a paid
 * marker kept as text, and the client's own order id. Gson binds each field to a snake_case JSON
 * key, and plain getters and setters read and replace the fields without checks.
 */
package com.torvenex.tacobell.model.shadowfaxOrderPlaced.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetails {
    /**
     * Boxed, so an unset value stays null rather than 0, and default Gson leaves the key out of
     * the JSON it writes.
     */
    @SerializedName("order_value")
    @Expose
    private Integer orderValue;
    @SerializedName("paid")
    @Expose
    private String paid;
    @SerializedName("client_order_id")
    @Expose
    private String clientOrderId;

    public Integer getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(Integer orderValue) {
        this.orderValue = orderValue;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

}
