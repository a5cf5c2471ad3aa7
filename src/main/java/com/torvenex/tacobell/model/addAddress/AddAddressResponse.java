/*
 * Holds status_code and message from a reply. Gson leaves fields null for absent keys, so guard
 * statusCode before unboxing.
 */
package com.torvenex.tacobell.model.addAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAddressResponse {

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
