/*
 * Holds a serviceability reply parsed by Gson, mapping the keys busy_rider_count,
 * available_rider_count and delivery_cost onto boxed fields, so a key absent from the JSON stays
 * null rather than zero.
 */
package com.torvenex.tacobell.model.newServiceabilityResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewServiceabilityResponse {

  @SerializedName("busy_rider_count")
  @Expose
  private Integer busyRiderCount;
  @SerializedName("available_rider_count")
  @Expose
  private Integer availableRiderCount;
  /**
   * Double, so a fractional cost such as 42.5 keeps its decimals; callers must null-check before
   * unboxing.
   */
  @SerializedName("delivery_cost")
  @Expose
  private Double deliveryCost;

  public Integer getBusyRiderCount() {
    return busyRiderCount;
  }

  public void setBusyRiderCount(Integer busyRiderCount) {
    this.busyRiderCount = busyRiderCount;
  }

  public Integer getAvailableRiderCount() {
    return availableRiderCount;
  }

  public void setAvailableRiderCount(Integer availableRiderCount) {
    this.availableRiderCount = availableRiderCount;
  }

  public Double getDeliveryCost() {
    return deliveryCost;
  }

  public void setDeliveryCost(Double deliveryCost) {
    this.deliveryCost = deliveryCost;
  }
}
