/*
 * Top-level body of an order-placed request, grouping order details, pickup and drop details, the
 * item list and a client code under the JSON keys given by @SerializedName. A caller fills it
 * through the setters and Gson turns it into JSON. The setters store references, so later changes
 * to a nested object or the list still show up when the body is serialized.
 */
package com.torvenex.tacobell.model.shadowfaxOrderPlaced.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShadowfaxOrderPlacedRequest {
    @SerializedName("order_details")
    @Expose
    private OrderDetails orderDetails;
    @SerializedName("client_code")
    @Expose
    private String clientCode;
    @SerializedName("pickup_details")
    @Expose
    private PickupDetails pickupDetails;
    /**
     * Starts null like every other field here, so default Gson omits order_items until
     * setOrderItems is called. An empty list would instead be written as [].
     */
    @SerializedName("order_items")
    @Expose
    private List<OrderItem> orderItems = null;
    @SerializedName("drop_details")
    @Expose
    private DropDetails dropDetails;

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public PickupDetails getPickupDetails() {
        return pickupDetails;
    }

    public void setPickupDetails(PickupDetails pickupDetails) {
        this.pickupDetails = pickupDetails;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public DropDetails getDropDetails() {
        return dropDetails;
    }

    public void setDropDetails(DropDetails dropDetails) {
        this.dropDetails = dropDetails;
    }
}
