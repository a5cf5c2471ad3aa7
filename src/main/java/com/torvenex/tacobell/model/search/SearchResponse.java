/*
 * Search reply read by Gson: status, message and a list taken from the subcategory key.
 */
package com.torvenex.tacobell.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * With no import for it, Subcategory resolves to this search package's class, not the
     * storeproductsubcategory one of the same name.
     */
    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategory;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }
}
