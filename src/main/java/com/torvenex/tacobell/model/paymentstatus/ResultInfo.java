/*
 * Innermost payment result with status and code as strings. Its keys are camel case, resultStatus
 * and resultCode, unlike the snake-case keys of the outer envelope.
 */
package com.torvenex.tacobell.model.paymentstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultInfo {

    @SerializedName("resultStatus")
    @Expose
    private String resultStatus;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
