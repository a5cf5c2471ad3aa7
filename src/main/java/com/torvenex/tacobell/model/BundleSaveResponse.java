/*
 * Status code and message read from a JSON reply. Gson leaves either field null when its key is
 * absent, so check before unboxing statusCode.
 */
package com.torvenex.tacobell.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleSaveResponse {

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
