/*
 * Maps the order_details object of a reply. Each snake_case key is bound by @SerializedName to a
 * String, boxed number or Object field, and Gson fills them while parsing the enclosing Data.
 * Accessors only read or replace fields; no value is checked, converted or defaulted here, so a
 * missing key simply stays null.
 */
package com.torvenex.tacobell.model.shadowfax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetails {

    /**
     * order_date and scheduled_time stay raw strings; any date parsing falls to the caller.
     */
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    /**
     * With an Object target, Gson picks the type from the JSON token: a string stays String, a
     * number becomes Double by default, an object becomes a map and null stays null. The same
     * holds for the other Object fields, so check the type before casting.
     */
    @SerializedName("allot_time")
    @Expose
    private Object allotTime;
    @SerializedName("arrival_time")
    @Expose
    private Object arrivalTime;
    @SerializedName("dispatch_time")
    @Expose
    private Object dispatchTime;
    @SerializedName("delivery_time")
    @Expose
    private Object deliveryTime;
    @SerializedName("vehicle_number")
    @Expose
    private Object vehicleNumber;
    @SerializedName("client_order_id")
    @Expose
    private String clientOrderId;
    /**
     * preparation_time, pickup_eta and drop_eta are Integer: a missing key gives null, and a value
     * such as 12.5 makes parsing fail, while 12.0 reads as 12.
     */
    @SerializedName("preparation_time")
    @Expose
    private Integer preparationTime;
    @SerializedName("scheduled_time")
    @Expose
    private String scheduledTime;
    /**
     * Gson's string adapter also accepts a JSON boolean or number here and stores its text, so a
     * reply sending true yields the String "true".
     */
    @SerializedName("paid")
    @Expose
    private String paid;
    /**
     * Double carries binary rounding, so amounts summed from this field can drift, for example 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("order_value")
    @Expose
    private Double orderValue;
    @SerializedName("pickup_eta")
    @Expose
    private Integer pickupEta;
    @SerializedName("drop_eta")
    @Expose
    private Integer dropEta;

    public Double getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(Double orderValue) {
        this.orderValue = orderValue;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public Integer getPreparationTime() {
        return preparationTime;
    }

    public void setPreparationTime(Integer preparationTime) {
        this.preparationTime = preparationTime;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    public Object getAllotTime() {
        return allotTime;
    }

    public void setAllotTime(Object allotTime) {
        this.allotTime = allotTime;
    }

    public Object getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Object arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Object getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(Object dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Object deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Object getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(Object vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Integer getPickupEta() {
        return pickupEta;
    }

    public void setPickupEta(Integer pickupEta) {
        this.pickupEta = pickupEta;
    }

    public Integer getDropEta() {
        return dropEta;
    }

    public void setDropEta(Integer dropEta) {
        this.dropEta = dropEta;
    }

}
