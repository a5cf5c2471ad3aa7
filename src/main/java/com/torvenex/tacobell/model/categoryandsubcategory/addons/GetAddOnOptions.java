/*
 * Status code, message and a data list of this package's Datum entries. The list is null when data
 * is absent, so check it before looping.
 */
package com.torvenex.tacobell.model.categoryandsubcategory.addons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAddOnOptions {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
