/*
 * Loyalty signup reply read by Gson: unlike the status_code and message replies beside it, it uses
 * the keys code and result.
 */
package com.torvenex.tacobell.model.signupforLoyality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupCustomerResponseLoyality {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("result")
    @Expose
    private String result;

    public Integer getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
