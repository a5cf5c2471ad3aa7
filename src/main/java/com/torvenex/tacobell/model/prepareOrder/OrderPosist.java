/*
 * Holds only a status string from the order preparation reply; null when the status key is absent.
 */
package com.torvenex.tacobell.model.prepareOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPosist {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
