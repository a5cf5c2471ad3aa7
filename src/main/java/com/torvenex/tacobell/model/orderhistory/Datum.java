/*
 * One past order in the history list: ids, tab type, addresses, creation time, money values,
 * payment status, four Integer status values and the item list. taxAmount is a String here but a
 * Double in orderdetails.Order, so logic shared between the two must convert.
 */
package com.torvenex.tacobell.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("tab_type")
    @Expose
    private String tabType;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("store_address")
    @Expose
    private String storeAddress;
    /**
     * createdAt is kept as raw text with no date parsing, so formatting and time zones are left to
     * callers.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Amounts are Strings: a total of "300" and a tax of "15" must be parsed before adding, or
     * string concatenation gives "30015".
     */
    @SerializedName("total_order_amount")
    @Expose
    private String totalOrderAmount;
    @SerializedName("tax_amount")
    @Expose
    private String taxAmount;
    @SerializedName("amount_to_be_paid")
    @Expose
    private String amountToBePaid;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    /**
     * The status values are boxed Integers, and an absent key yields null; compare with equals or
     * null-check before unboxing.
     */
    @SerializedName("accepted")
    @Expose
    private Integer accepted;
    @SerializedName("delivered")
    @Expose
    private Integer delivered;
    @SerializedName("cancelled")
    @Expose
    private Integer cancelled;
    @SerializedName("rejected")
    @Expose
    private Integer rejected;
    @SerializedName("items")
    @Expose
    private List<Item> items;

    public String getOrderId() {
        return orderId;
    }

    public String getTabType() {
        return tabType;
    }

    public String getAddress() {
        return address;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getAmountToBePaid() {
        return amountToBePaid;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Integer getAccepted() {
        return accepted;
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

    public List<Item> getItems() {
        return items;
    }
}
