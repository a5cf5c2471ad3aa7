/*
 * Reply carrying status_code, message and a List of Image entries under data. The list is null,
 * not empty, when the key is absent, so iterate only after a null check.
 */
package com.torvenex.tacobell.model.bannerResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Image> data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Image> getData() {
        return data;
    }
}
