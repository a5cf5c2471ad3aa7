/*
 * Outer payment-status envelope. The result sits three levels down, response then body then
 * resultInfo, so each getter in that chain may return null and needs a check.
 */
package com.torvenex.tacobell.model.paymentstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentStatusResponse {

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
