/*
 * Response for the meal options call: status code, message and a list of Option groups, each with
 * its own quantity and items. Missing keys leave the fields null; nothing defaults to empty.
 */
package com.torvenex.tacobell.model.mealOtionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MealsOptionNew {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("options")
    @Expose
    private List<Option> options;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Option> getOptions() {
        return options;
    }
}
