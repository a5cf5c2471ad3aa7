/*
 * Reply with status_code, message, a nested Data object and three free-text strings, text1 to
 * text3. Gson fills each field by its key and leaves null for any that are missing. The getters
 * are read-only, so values stay as parsed. Check data for null before descending into it.
 */
package com.torvenex.tacobell.model.allloyalityitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllLoyalityItemResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("text1")
    @Expose
    private String text1;
    @SerializedName("text2")
    @Expose
    private String text2;
    @SerializedName("text3")
    @Expose
    private String text3;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }
}
