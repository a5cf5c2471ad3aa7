/*
 * Request body with one mobile number, written by Gson under the key mobile; Gson's default drops
 * the key while it is null.
 */
package com.torvenex.tacobell.model.resendOtp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResondOtpRequest {

    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
