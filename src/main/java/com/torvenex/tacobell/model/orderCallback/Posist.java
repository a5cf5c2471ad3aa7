/*
 * Pairs a status string and a type string from an order-callback JSON object; both are raw text
 * and null when their keys are absent.
 */
package com.torvenex.tacobell.model.orderCallback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Posist {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private String type;

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
