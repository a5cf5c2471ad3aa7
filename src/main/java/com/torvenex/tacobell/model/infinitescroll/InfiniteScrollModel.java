/*
 * Top-level envelope for the infinite-scroll call: a status code, a message and a list of
 * InfiniteData blocks. statusCode is an Integer and data a List, and both are null when their keys
 * are missing.
 */
package com.torvenex.tacobell.model.infinitescroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfiniteScrollModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<InfiniteData> data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<InfiniteData> getData() {
        return data;
    }
}
