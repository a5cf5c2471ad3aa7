/*
 * Undo-redemption reply read from the keys code and message, a pairing different from the
 * status_code replies beside it.
 */
package com.torvenex.tacobell.model.undoRewardsRedemption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UndoRewardsRedemptionResponse {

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
