/*
 * Middle layer of the payment-status reply, holding the object read from the camel-case key
 * resultInfo.
 */
package com.torvenex.tacobell.model.paymentstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

    @SerializedName("resultInfo")
    @Expose
    private ResultInfo resultInfo;

    public ResultInfo getResultInfo() {
        return resultInfo;
    }
}
