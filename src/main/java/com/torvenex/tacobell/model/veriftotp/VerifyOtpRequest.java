/*
 * Body that RestClient.userVerifyOtp sends, under the mobile and otp keys.
 */
package com.torvenex.tacobell.model.veriftotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {

    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("otp")
    @Expose
    private String otp;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * No getter exists for otp; Gson reads fields directly, so the value is still sent.
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }
}
