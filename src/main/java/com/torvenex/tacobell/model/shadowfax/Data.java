/*
 * Holds the data block of an order reply: Gson binds each snake_case key to a field through
 * @SerializedName and nests OrderDetails, RiderDetails, DropDetails, PickupDetails and a list of
 * OrderItem beneath it. Every field carries @Expose, so the same fields are read and written
 * whether or not Gson is built to require that annotation. Nothing is computed here. Getters hand
 * back the stored reference and setters replace it, so changing a returned list or nested object
 * changes this Data as well.
 */
package com.torvenex.tacobell.model.shadowfax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("client_code")
    @Expose
    private String clientCode;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Integer, so an absent or null sfx_order_id leaves null, and a number with a nonzero fraction
     * or outside int range makes Gson fail the whole parse.
     */
    @SerializedName("sfx_order_id")
    @Expose
    private Integer sfxOrderId;
    @SerializedName("order_details")
    @Expose
    private OrderDetails orderDetails;
    /**
     * rider_details is read into RiderDetails, which declares no fields, so every key inside that
     * object is skipped.
     */
    @SerializedName("rider_details")
    @Expose
    private RiderDetails riderDetails;
    @SerializedName("drop_details")
    @Expose
    private DropDetails dropDetails;
    /**
     * Gson builds this class through its implicit no-argument constructor, so an absent
     * order_items key leaves the list null, not empty, and callers must null-check before
     * iterating.
     */
    @SerializedName("order_items")
    @Expose
    private List<OrderItem> orderItems = null;
    @SerializedName("track_url")
    @Expose
    private String trackUrl;
    @SerializedName("pickup_details")
    @Expose
    private PickupDetails pickupDetails;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getSfxOrderId() {
        return sfxOrderId;
    }

    public void setSfxOrderId(Integer sfxOrderId) {
        this.sfxOrderId = sfxOrderId;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public RiderDetails getRiderDetails() {
        return riderDetails;
    }

    public void setRiderDetails(RiderDetails riderDetails) {
        this.riderDetails = riderDetails;
    }

    public DropDetails getDropDetails() {
        return dropDetails;
    }

    public void setDropDetails(DropDetails dropDetails) {
        this.dropDetails = dropDetails;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public PickupDetails getPickupDetails() {
        return pickupDetails;
    }

    public void setPickupDetails(PickupDetails pickupDetails) {
        this.pickupDetails = pickupDetails;
    }

}
