/*
 * Top of the safety standards reply: status and message beside a Data object that carries the page
 * text and images.
 */
package com.torvenex.tacobell.model.safteyStandards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SafteyStandardsResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        // The data part comes from Data.toString; Data declares none, so Object's class-and-hash
        // form appears, and a null data prints as null.
        return "SafteyStandardsResponse{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
