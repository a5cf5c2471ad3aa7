/*
 * Carries a rewards lookup result that Gson reads from JSON: a point total, a list of RewardsList
 * entries and a message string, with plain accessors.
 */
package com.torvenex.tacobell.model.allRewardsshow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllIntegretionRewards {

    @SerializedName("customerPoints")
    @Expose
    private Integer customerPoints;
    /**
     * Stays null, not empty, when the key is absent, so callers must null-check before iterating.
     */
    @SerializedName("rewardsList")
    @Expose
    private List<RewardsList> rewardsList = null;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boxed value that may be null; unboxing it into int throws NullPointerException.
     */
    public Integer getCustomerPoints() {
        return customerPoints;
    }

    public void setCustomerPoints(Integer customerPoints) {
        this.customerPoints = customerPoints;
    }

    public List<RewardsList> getRewardsList() {
        return rewardsList;
    }

    public void setRewardsList(List<RewardsList> rewardsList) {
        this.rewardsList = rewardsList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
