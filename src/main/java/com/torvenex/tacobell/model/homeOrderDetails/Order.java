/*
 * Summary of one order for the home screen: id, tab type, three Integer status values and a nested
 * status object. order_status is parsed with OrderCallbackResponse from the orderCallback package,
 * so its JSON shape must match that class.
 */
package com.torvenex.tacobell.model.homeOrderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.torvenex.tacobell.model.orderCallback.OrderCallbackResponse;

public class Order {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("tab_type")
    @Expose
    private String tabType;
    /**
     * delivered, cancelled and rejected are boxed, so an absent key gives null rather than 0;
     * null-check or compare with equals before unboxing.
     */
    @SerializedName("delivered")
    @Expose
    private Integer delivered;
    @SerializedName("cancelled")
    @Expose
    private Integer cancelled;
    @SerializedName("rejected")
    @Expose
    private Integer rejected;
    @SerializedName("order_status")
    @Expose
    private OrderCallbackResponse orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public String getTabType() {
        return tabType;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public Integer getCancelled() {
        return cancelled;
    }

    public Integer getRejected() {
        return rejected;
    }

    public OrderCallbackResponse getOrderStatus() {
        return orderStatus;
    }
}
