/*
 * Reply to an order push holding only a status code and message; an absent status_code gives a
 * null Integer that throws if unboxed.
 */
package com.torvenex.tacobell.model.pushOrderToposist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushOrderToPosistResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
