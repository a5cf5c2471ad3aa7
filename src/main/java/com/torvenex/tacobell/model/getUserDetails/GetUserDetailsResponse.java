/*
 * Profile reply: status code, message, and a single User object under "user" rather than the
 * "data" key that most envelopes here use.
 */
package com.torvenex.tacobell.model.getUserDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserDetailsResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private User user;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}
