/*
 * One loyalty entry read from camelCase keys (itemCode, totalPoints), unlike the snake_case keys
 * elsewhere. Its id and item code are strings and its points are boxed Integers.
 */
package com.torvenex.tacobell.model.allloyalityitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyItem {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("itemCode")
    @Expose
    private String itemCode;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * points and totalPoints are boxed, so a missing key gives null. Unboxing for arithmetic
     * without a check would throw NullPointerException.
     */
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("totalPoints")
    @Expose
    private Integer totalPoints;

    public String getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getName() {
        return name;
    }

    public Integer getPoints() {
        return points;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }
}
