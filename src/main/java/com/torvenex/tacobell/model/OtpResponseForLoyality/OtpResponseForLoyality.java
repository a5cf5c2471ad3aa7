/*
 * Reads its status from the "code" key, not the "status_code" key the other replies here use.
 * Either field may be null.
 */
package com.torvenex.tacobell.model.OtpResponseForLoyality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponseForLoyality {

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
