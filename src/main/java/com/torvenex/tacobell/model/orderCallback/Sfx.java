/*
 * Holds one rider and delivery-status record that Gson fills from the object under sfx in a
 * callback reply. Ids are boxed Integers, coordinates and ETAs are kept as text, and two fields
 * are typed Object to take whatever JSON shape arrives. Gson sets the private fields by
 * reflection, so the setters and toString serve code that builds or logs records by hand.
 */
package com.torvenex.tacobell.model.orderCallback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sfx {

  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("allot_time")
  @Expose
  private String allotTime;
  @SerializedName("rider_name")
  @Expose
  private String riderName;
  /**
   * sfx_order_id and client_order_id are distinct keys; as Integers they bind a whole number or a
   * numeric string, but a fractional id or one beyond the int range fails the parse.
   */
  @SerializedName("sfx_order_id")
  @Expose
  private Integer sfxOrderId;
  @SerializedName("client_order_id")
  @Expose
  private Integer clientOrderId;
  @SerializedName("order_status")
  @Expose
  private String orderStatus;
  @SerializedName("rider_contact")
  @Expose
  private String riderContact;
  /**
   * Coordinates arrive as strings, so plotting needs Double.parseDouble, which throws on null or
   * non-numeric text.
   */
  @SerializedName("rider_latitude")
  @Expose
  private String riderLatitude;
  @SerializedName("rider_longitude")
  @Expose
  private String riderLongitude;
  /**
   * Object, unlike the String tracking_url on the outer reply; Gson gives null, a String, a Double
   * or a map depending on the JSON, so cast only after checking.
   */
  @SerializedName("track_url")
  @Expose
  private Object trackUrl;
  /**
   * ETAs are raw text; nothing here parses them into times.
   */
  @SerializedName("pickup_eta")
  @Expose
  private String pickupEta;
  @SerializedName("drop_eta")
  @Expose
  private String dropEta;
  /**
   * Object as well, so a timestamp string here comes back as an untyped String while dateTime
   * beside it is declared String.
   */
  @SerializedName("callback_date_time")
  @Expose
  private Object callbackDateTime;
  @SerializedName("date_time")
  @Expose
  private String dateTime;
  @SerializedName("created_at")
  @Expose
  private String createdAt;
  @SerializedName("updated_at")
  @Expose
  private String updatedAt;
  /**
   * Declared String, unlike the Object deletedAt in the other models, so only null, a string, a
   * number or a boolean binds here; a JSON object under deleted_at fails parsing.
   */
  @SerializedName("deleted_at")
  @Expose
  private String deletedAt;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getAllotTime() {
    return allotTime;
  }

  public void setAllotTime(String allotTime) {
    this.allotTime = allotTime;
  }

  public String getRiderName() {
    return riderName;
  }

  public void setRiderName(String riderName) {
    this.riderName = riderName;
  }

  public Integer getSfxOrderId() {
    return sfxOrderId;
  }

  public void setSfxOrderId(Integer sfxOrderId) {
    this.sfxOrderId = sfxOrderId;
  }

  public Integer getClientOrderId() {
    return clientOrderId;
  }

  public void setClientOrderId(Integer clientOrderId) {
    this.clientOrderId = clientOrderId;
  }

  public String getOrderStatus() {
    return orderStatus;
  }

  public void setOrderStatus(String orderStatus) {
    this.orderStatus = orderStatus;
  }

  public String getRiderContact() {
    return riderContact;
  }

  public void setRiderContact(String riderContact) {
    this.riderContact = riderContact;
  }

  public String getRiderLatitude() {
    return riderLatitude;
  }

  public void setRiderLatitude(String riderLatitude) {
    this.riderLatitude = riderLatitude;
  }

  public String getRiderLongitude() {
    return riderLongitude;
  }

  public void setRiderLongitude(String riderLongitude) {
    this.riderLongitude = riderLongitude;
  }

  public Object getTrackUrl() {
    return trackUrl;
  }

  public void setTrackUrl(Object trackUrl) {
    this.trackUrl = trackUrl;
  }

  public String getPickupEta() {
    return pickupEta;
  }

  public void setPickupEta(String pickupEta) {
    this.pickupEta = pickupEta;
  }

  public String getDropEta() {
    return dropEta;
  }

  public void setDropEta(String dropEta) {
    this.dropEta = dropEta;
  }

  public Object getCallbackDateTime() {
    return callbackDateTime;
  }

  public void setCallbackDateTime(Object callbackDateTime) {
    this.callbackDateTime = callbackDateTime;
  }

  public String getDateTime() {
    return dateTime;
  }

  public void setDateTime(String dateTime) {
    this.dateTime = dateTime;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public String getDeletedAt() {
    return deletedAt;
  }

  public void setDeletedAt(String deletedAt) {
    this.deletedAt = deletedAt;
  }

  @Override
  public String toString() {
    // String fields are wrapped in single quotes and the two Object fields are not, so a null
    // riderName prints as 'null' and cannot be told from the text "null".
    return "Sfx{" +
        "id=" + id +
        ", allotTime='" + allotTime + '\'' +
        ", riderName='" + riderName + '\'' +
        ", sfxOrderId=" + sfxOrderId +
        ", clientOrderId=" + clientOrderId +
        ", orderStatus='" + orderStatus + '\'' +
        ", riderContact='" + riderContact + '\'' +
        ", riderLatitude='" + riderLatitude + '\'' +
        ", riderLongitude='" + riderLongitude + '\'' +
        ", trackUrl=" + trackUrl +
        ", pickupEta='" + pickupEta + '\'' +
        ", dropEta='" + dropEta + '\'' +
        ", callbackDateTime=" + callbackDateTime +
        ", dateTime='" + dateTime + '\'' +
        ", createdAt='" + createdAt + '\'' +
        ", updatedAt='" + updatedAt + '\'' +
        ", deletedAt='" + deletedAt + '\'' +
        '}';
  }
}
