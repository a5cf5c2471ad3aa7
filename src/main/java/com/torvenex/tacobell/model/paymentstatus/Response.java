/*
 * Wraps the body object inside the payment-status response; null when body is absent.
 */
package com.torvenex.tacobell.model.paymentstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("body")
    @Expose
    private Body body;

    public Body getBody() {
        return body;
    }
}
