/*
 * Reply to verify-otp: status, message, a token with its expires_in value, and the signed-in User.
 */
package com.torvenex.tacobell.model.veriftotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * expires_in is kept as given, with no unit conversion; as a boxed Integer it is null when
     * missing.
     */
    @SerializedName("expires_in")
    @Expose
    private Integer expiresIn;
    /**
     * User is this package's veriftotp User, read from the user key.
     */
    @SerializedName("user")
    @Expose
    private User user;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public User getUser() {
        return user;
    }
}
