/*
 * Payment reply envelope: status code, message and a nested Response. That Response is the class
 * in this same package, not paymentstatus.Response, so its fields follow its own class.
 */
package com.torvenex.tacobell.model.razorPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorPayResp {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Response response;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }
}
