/*
 * Wraps an order callback reply with nested objects under posist and sfx, a tracking link, status
 * text and two Integer flags. Fields and accessors keep the snake_case JSON names, so bean tools
 * see a property called tracking_url, not trackingUrl.
 */
package com.torvenex.tacobell.model.orderCallback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCallbackResponse {

  @SerializedName("posist")
  @Expose
  private Posist posist;
  @SerializedName("sfx")
  @Expose
  private Sfx sfx;
  /**
   * String here, while Sfx holds track_url as Object, so the two links bind differently.
   */
  @SerializedName("tracking_url")
  @Expose
  private String tracking_url;
  @SerializedName("status_msg")
  @Expose
  private String status_msg;
  /**
   * Integer rather than boolean, so a JSON true or false under either flag fails the parse.
   */
  @SerializedName("is_delivered")
  @Expose
  private Integer is_delivered;
  @SerializedName("is_feedback")
  @Expose
  private Integer is_feedback;

  public Posist getPosist() {
    return posist;
  }

  public void setPosist(Posist posist) {
    this.posist = posist;
  }

  public Sfx getSfx() {
    return sfx;
  }

  public void setSfx(Sfx sfx) {
    this.sfx = sfx;
  }

  public String getTracking_url() {
    return tracking_url;
  }

  public void setTracking_url(String tracking_url) {
    this.tracking_url = tracking_url;
  }

  public String getStatus_msg() {
    return status_msg;
  }

  public void setStatus_msg(String status_msg) {
    this.status_msg = status_msg;
  }

  public Integer getIs_delivered() {
    return is_delivered;
  }

  public void setIs_delivered(Integer is_delivered) {
    this.is_delivered = is_delivered;
  }

  public Integer getIs_feedback() {
    return is_feedback;
  }

  public void setIs_feedback(Integer is_feedback) {
    this.is_feedback = is_feedback;
  }

  @Override
  public String toString() {
    // Nested objects print through their own toString, and strings go unquoted.
    return "OrderCallbackResponse{" +
        "posist=" + posist +
        ", sfx=" + sfx +
        ", tracking_url=" + tracking_url +
        ", status_msg=" + status_msg +
        ", is_delivered=" + is_delivered +
        ", is_feedback=" + is_feedback +
        '}';
  }
}
