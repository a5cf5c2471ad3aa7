/*
 * Holds the reply Gson decodes from a JSON object with message, status_code and store_status keys,
 * mapping each key to a field through @SerializedName. The getters and setters only read and
 * replace those fields, and toString prints all three.
 */
package com.torvenex.tacobell.model.storeclosedopen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreClosedOrOpenResponse
{

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("store_status")
    @Expose
    private Boolean storeStatus;

    /**
     * No args constructor for use in serialization
     *
     */
    public StoreClosedOrOpenResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns a boxed Boolean that is null when store_status is absent or null in the JSON, so an
     * unboxing test such as if (getStoreStatus()) throws NullPointerException, while
     * Boolean.TRUE.equals(getStoreStatus()) treats null as false.
     */
    public Boolean getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(Boolean storeStatus) {
        this.storeStatus = storeStatus;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so a reply without a message renders as
        // message='null'.
        return "StoreClosedOrOpenResponse{" +
                "message='" + message + '\'' +
                ", statusCode=" + statusCode +
                ", storeStatus=" + storeStatus +
                '}';
    }
}
