/*
 * Reply to an OTP check; unlike most responses here, the status arrives under the key code, not
 * status_code, so it has its own field and getter.
 */
package com.torvenex.tacobell.model.opverifyresponseloyality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerifyResponseForLoyality {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
