/*
 * Holds one add-on row bound by Gson from order-detail JSON: an item_code alongside the add-on's
 * own code, name, image, quantity and price, a status, two applicability flags and timestamps.
 * Fields are boxed, so missing keys read as null, and Gson fills them by reflection without
 * calling the setters. toString lists every field for logging.
 */
package com.torvenex.tacobell.model.orderdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddonDetail {

  @SerializedName("id")
  @Expose
  private Integer id;
  /**
   * itemCode and addonItemCode are separate Integer codes; setting one leaves the other unchanged,
   * and a non-whole value under either key fails the parse.
   */
  @SerializedName("item_code")
  @Expose
  private Integer itemCode;
  @SerializedName("addon_type")
  @Expose
  private String addonType;
  @SerializedName("addon_item_code")
  @Expose
  private Integer addonItemCode;
  @SerializedName("addon_item_name")
  @Expose
  private String addonItemName;
  @SerializedName("addon_item_image")
  @Expose
  private String addonItemImage;
  /**
   * Quantity is text while price is Integer, so any total needs Integer.parseInt on the quantity
   * first, which throws on null or on text like "1.5".
   */
  @SerializedName("addon_quantity")
  @Expose
  private String addonQuantity;
  /**
   * Integer, so a price sent with decimals such as 49.5 fails Gson's parse instead of being
   * rounded.
   */
  @SerializedName("addon_price")
  @Expose
  private Integer addonPrice;
  @SerializedName("status")
  @Expose
  private Integer status;
  /**
   * Flags held as Integer rather than boolean; a JSON true or false here fails the parse, and null
   * means the key was missing.
   */
  @SerializedName("applicable_takeaway")
  @Expose
  private Integer applicableTakeaway;
  @SerializedName("applicable_delivery")
  @Expose
  private Integer applicableDelivery;
  @SerializedName("created_at")
  @Expose
  private String createdAt;
  @SerializedName("updated_at")
  @Expose
  private String updatedAt;
  /**
   * Object, so Gson stores null, a String, a Double or a map according to the JSON; check the type
   * before casting.
   */
  @SerializedName("deleted_at")
  @Expose
  private Object deletedAt;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getItemCode() {
    return itemCode;
  }

  public void setItemCode(Integer itemCode) {
    this.itemCode = itemCode;
  }

  public String getAddonType() {
    return addonType;
  }

  public void setAddonType(String addonType) {
    this.addonType = addonType;
  }

  public Integer getAddonItemCode() {
    return addonItemCode;
  }

  public void setAddonItemCode(Integer addonItemCode) {
    this.addonItemCode = addonItemCode;
  }

  public String getAddonItemName() {
    return addonItemName;
  }

  public void setAddonItemName(String addonItemName) {
    this.addonItemName = addonItemName;
  }

  public String getAddonItemImage() {
    return addonItemImage;
  }

  public void setAddonItemImage(String addonItemImage) {
    this.addonItemImage = addonItemImage;
  }

  public String getAddonQuantity() {
    return addonQuantity;
  }

  public void setAddonQuantity(String addonQuantity) {
    this.addonQuantity = addonQuantity;
  }

  public Integer getAddonPrice() {
    return addonPrice;
  }

  public void setAddonPrice(Integer addonPrice) {
    this.addonPrice = addonPrice;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getApplicableTakeaway() {
    return applicableTakeaway;
  }

  public void setApplicableTakeaway(Integer applicableTakeaway) {
    this.applicableTakeaway = applicableTakeaway;
  }

  public Integer getApplicableDelivery() {
    return applicableDelivery;
  }

  public void setApplicableDelivery(Integer applicableDelivery) {
    this.applicableDelivery = applicableDelivery;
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

  public Object getDeletedAt() {
    return deletedAt;
  }

  public void setDeletedAt(Object deletedAt) {
    this.deletedAt = deletedAt;
  }

  @Override
  public String toString() {
    // Strings are quoted while numbers and deletedAt are not, so a null addonType prints as 'null'
    // but a null price prints as bare null.
    return "AddonDetail{" +
        "id=" + id +
        ", itemCode=" + itemCode +
        ", addonType='" + addonType + '\'' +
        ", addonItemCode=" + addonItemCode +
        ", addonItemName='" + addonItemName + '\'' +
        ", addonItemImage='" + addonItemImage + '\'' +
        ", addonQuantity='" + addonQuantity + '\'' +
        ", addonPrice=" + addonPrice +
        ", status=" + status +
        ", applicableTakeaway=" + applicableTakeaway +
        ", applicableDelivery=" + applicableDelivery +
        ", createdAt='" + createdAt + '\'' +
        ", updatedAt='" + updatedAt + '\'' +
        ", deletedAt=" + deletedAt +
        '}';
  }
}
