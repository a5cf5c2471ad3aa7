/*
 * Wraps the loyalty point balance that Gson reads from the customerPoints key; the field is a
 * boxed Integer, so a missing key leaves it null and unboxing it throws.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyalityData {

    @SerializedName("customerPoints")
    @Expose
    private Integer customerPoints;

    public Integer getCustomerPoints() {
        return customerPoints;
    }

    public void setCustomerPoints(Integer customerPoints) {
        this.customerPoints = customerPoints;
    }

    /**
     * Prints the balance, or null when the key was absent.
     */
    @Override
    public String toString() {
        return "LoyalityData{" +
                "customerPoints=" + customerPoints +
                '}';
    }
}
