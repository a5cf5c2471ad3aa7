/*
 * Holds a points response as Gson fills it: two point counts, a message and a list of Rewards
 * entries, each read from the JSON key named in its annotation. Every field is boxed or a
 * reference, so any key missing from the JSON leaves that field null.
 */
package com.torvenex.tacobell.model.allloyalityitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("customerPoints")
    @Expose
    private Integer customerPoints;
    @SerializedName("customerTotalPoints")
    @Expose
    private Integer customerTotalPoints;
    /**
     * The explicit null is also the default, so with no rewardsList key getRewardsList returns
     * null rather than an empty list; check before iterating.
     */
    @SerializedName("rewardsList")
    @Expose
    private List<Rewards> rewardsList = null;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getCustomerPoints() {
        return customerPoints;
    }

    public void setCustomerPoints(Integer customerPoints) {
        this.customerPoints = customerPoints;
    }

    public Integer getCustomerTotalPoints() {
        return customerTotalPoints;
    }

    public void setCustomerTotalPoints(Integer customerTotalPoints) {
        this.customerTotalPoints = customerTotalPoints;
    }

    public List<Rewards> getRewardsList() {
        return rewardsList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getRewardsList.
     */
    public void setRewardsList(List<Rewards> rewardsList) {
        this.rewardsList = rewardsList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
