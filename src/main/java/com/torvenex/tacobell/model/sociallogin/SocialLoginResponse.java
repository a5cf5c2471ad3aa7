/*
 * Social login reply with status, message and an is_mobile value.
 */
package com.torvenex.tacobell.model.sociallogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A nullable Integer, so a missing is_mobile key gives null rather than 0, and unboxing a null
     * getIsMobile() throws NullPointerException.
     */
    @SerializedName("is_mobile")
    @Expose
    private Integer isMobile;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Integer getIsMobile() {
        return isMobile;
    }
}
