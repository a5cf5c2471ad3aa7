/*
 * Settable token and item code that Gson reads and writes under the "token" and "item_code" keys.
 */
package com.torvenex.tacobell.model.fireBaseProductResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FireBaseProductRequest {

    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Left null, this field is left out of Gson output, since Gson skips null fields unless
     * serializeNulls is enabled.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getItemCode() {
        return itemCode;
    }

    public void setItemCode(Integer itemCode) {
        this.itemCode = itemCode;
    }
}
