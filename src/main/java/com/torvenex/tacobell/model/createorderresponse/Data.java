/*
 * Order id, transaction id and an Item list. All are null when their keys are absent, so check
 * items before iterating.
 */
package com.torvenex.tacobell.model.createorderresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("txn_id")
    @Expose
    private String txnId;
    @SerializedName("items")
    @Expose
    private List<Item> items;

    public String getOrderId() {
        return orderId;
    }

    public String getTxnId() {
        return txnId;
    }

    public List<Item> getItems() {
        return items;
    }
}
