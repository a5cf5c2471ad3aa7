/*
 * Menu-item record that Gson builds from one entry of a recommendations list. It carries codes,
 * names, per-channel prices, tax data, image strings and a run of integer markers. @SerializedName
 * maps snake_case keys such as veg_nonveg onto Java names such as vegNonveg. Several fields are
 * typed Object, so their runtime class depends on what the JSON holds. Nothing is computed here:
 * the getters return what was parsed, and toString renders every field for logging.
 */
package com.torvenex.tacobell.model.recommendedmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

  /**
   * Boxed, so a missing key yields null rather than 0. A JSON number with a fraction, such as
   * 12.5, fails Gson's Integer parsing and makes fromJson throw.
   */
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("item_code")
  @Expose
  private Integer itemCode;
  @SerializedName("item_name")
  @Expose
  private String itemName;
  /**
   * takeAway and delivery are text, not booleans; whatever marker the server sends for each
   * channel is kept verbatim and must be compared as a string.
   */
  @SerializedName("take_away")
  @Expose
  private String takeAway;
  @SerializedName("delivery")
  @Expose
  private String delivery;
  /**
   * weekend and the later Integer markers (status, mustHave, justLaunch, recommended, bestseller,
   * isMeal, isAddon, offerActive, isShowFlag) mean nothing inside this class. They are stored as
   * received, so any 0 or 1 test belongs to callers, who must null-check before unboxing.
   */
  @SerializedName("weekend")
  @Expose
  private Integer weekend;
  @SerializedName("category")
  @Expose
  private String category;
  @SerializedName("sub_category")
  @Expose
  private String subCategory;
  @SerializedName("filling")
  @Expose
  private String filling;
  @SerializedName("sauce")
  @Expose
  private String sauce;
  @SerializedName("veg_nonveg")
  @Expose
  private String vegNonveg;
  @SerializedName("price_type")
  @Expose
  private String priceType;
  /**
   * Prices stay strings, so a value like "149.00" needs Double.parseDouble or BigDecimal before
   * any arithmetic. Gson also accepts a bare JSON number here and stores 149 as the text "149". A
   * blank or non-numeric price only fails when a caller parses it.
   */
  @SerializedName("basic_price")
  @Expose
  private String basicPrice;
  @SerializedName("take_away_price")
  @Expose
  private String takeAwayPrice;
  @SerializedName("delivery_price")
  @Expose
  private String deliveryPrice;
  /**
   * Typed Object, so Gson picks the class from the JSON. Null stays null, a number becomes a
   * Double (10 reads back as 10.0), a string stays a String, an object becomes a map and an array
   * a list. Callers must check the type before casting.
   */
  @SerializedName("discount")
  @Expose
  private Object discount;
  /**
   * A whole-number percentage; a fractional rate such as 2.5 cannot be held and fails parsing.
   */
  @SerializedName("gst_percentage")
  @Expose
  private Integer gstPercentage;
  @SerializedName("hsn_code")
  @Expose
  private String hsnCode;
  /**
   * fillingImage, sauceImage and flagImage are plain strings with no URL handling, while image is
   * Object and is typed the same way as discount.
   */
  @SerializedName("filling_image")
  @Expose
  private String fillingImage;
  @SerializedName("sauce_image")
  @Expose
  private String sauceImage;
  /**
   * A stored sort key: no ordering is applied here, and any comparator using it must handle null.
   */
  @SerializedName("orderby")
  @Expose
  private Integer orderby;
  @SerializedName("image")
  @Expose
  private Object image;
  /**
   * These Object fields keep whatever JSON shape arrives, and numbers come back as Double, so a
   * preparation time of 15 reads and prints as 15.0.
   */
  @SerializedName("preperation_time")
  @Expose
  private Object preperationTime;
  @SerializedName("top_item_description")
  @Expose
  private Object topItemDescription;
  @SerializedName("ingredients")
  @Expose
  private Object ingredients;
  @SerializedName("renk_top_26_items")
  @Expose
  private Object renkTop26Items;
  @SerializedName("status")
  @Expose
  private Integer status;
  @SerializedName("description")
  @Expose
  private String description;
  @SerializedName("must_have")
  @Expose
  private Integer mustHave;
  @SerializedName("just_launch")
  @Expose
  private Integer justLaunch;
  @SerializedName("recommended")
  @Expose
  private Integer recommended;
  @SerializedName("bestseller")
  @Expose
  private Integer bestseller;
  @SerializedName("isMeal")
  @Expose
  private Integer isMeal;
  @SerializedName("is_addon")
  @Expose
  private Integer isAddon;
  /**
   * If the server sends an array of items here, Gson yields a list of maps, not typed Datum
   * objects.
   */
  @SerializedName("order_best_with")
  @Expose
  private Object orderBestWith;
  @SerializedName("display_name")
  @Expose
  private String displayName;
  @SerializedName("calories")
  @Expose
  private Object calories;
  @SerializedName("offer_active")
  @Expose
  private Integer offerActive;
  /**
   * Timestamps are text, with no date parsing or time-zone handling. deletedAt is Object: it is
   * null when the JSON holds null and otherwise takes the shapes described for discount.
   */
  @SerializedName("created_at")
  @Expose
  private String createdAt;
  @SerializedName("updated_at")
  @Expose
  private String updatedAt;
  @SerializedName("deleted_at")
  @Expose
  private Object deletedAt;
  @SerializedName("tab_name")
  @Expose
  private String tabName;

/**
 * The accessor is declared ahead of its field, which Java permits; the field below is still mapped
 * from "flag_image".
 */
public String getFlagImage() {
    return flagImage;
}

public void setFlagImage(String flagImage) {
    this.flagImage = flagImage;
}

@SerializedName("flag_image")
  @Expose
  private String flagImage;

  @SerializedName("is_show_flag")
  @Expose

  private Integer isShowFlag;

  /**
   * The mrp prices follow the same string rule as the other prices and sit beside takeAwayPrice
   * and deliveryPrice rather than replacing them; callers choose which to show.
   */
  @SerializedName("mrp_take_away_price")
  @Expose

  private String mrpTakeAwayPrice;

  @SerializedName("mrp_delivery_price")
  @Expose

  private String mrpDeliveryPrice;

  /**
   * Gson reads and writes the fields directly, so these accessors do not shape the JSON mapping,
   * but callers depend on their names.
   */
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

  public String getItemName() {
    return itemName;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public String getTakeAway() {
    return takeAway;
  }

  public void setTakeAway(String takeAway) {
    this.takeAway = takeAway;
  }

  public String getDelivery() {
    return delivery;
  }

  public void setDelivery(String delivery) {
    this.delivery = delivery;
  }

  public Integer getWeekend() {
    return weekend;
  }

  public void setWeekend(Integer weekend) {
    this.weekend = weekend;
  }

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public String getSubCategory() {
    return subCategory;
  }

  public void setSubCategory(String subCategory) {
    this.subCategory = subCategory;
  }

  public String getFilling() {
    return filling;
  }

  public void setFilling(String filling) {
    this.filling = filling;
  }

  public String getSauce() {
    return sauce;
  }

  public void setSauce(String sauce) {
    this.sauce = sauce;
  }

  public String getVegNonveg() {
    return vegNonveg;
  }

  public void setVegNonveg(String vegNonveg) {
    this.vegNonveg = vegNonveg;
  }

  public String getPriceType() {
    return priceType;
  }

  public void setPriceType(String priceType) {
    this.priceType = priceType;
  }

  public String getBasicPrice() {
    return basicPrice;
  }

  public void setBasicPrice(String basicPrice) {
    this.basicPrice = basicPrice;
  }

  public String getTakeAwayPrice() {
    return takeAwayPrice;
  }

  public void setTakeAwayPrice(String takeAwayPrice) {
    this.takeAwayPrice = takeAwayPrice;
  }

  public String getDeliveryPrice() {
    return deliveryPrice;
  }

  public void setDeliveryPrice(String deliveryPrice) {
    this.deliveryPrice = deliveryPrice;
  }

  public Object getDiscount() {
    return discount;
  }

  public void setDiscount(Object discount) {
    this.discount = discount;
  }

  public Integer getGstPercentage() {
    return gstPercentage;
  }

  public void setGstPercentage(Integer gstPercentage) {
    this.gstPercentage = gstPercentage;
  }

  public String getHsnCode() {
    return hsnCode;
  }

  public void setHsnCode(String hsnCode) {
    this.hsnCode = hsnCode;
  }

  public String getFillingImage() {
    return fillingImage;
  }

  public void setFillingImage(String fillingImage) {
    this.fillingImage = fillingImage;
  }

  public String getSauceImage() {
    return sauceImage;
  }

  public void setSauceImage(String sauceImage) {
    this.sauceImage = sauceImage;
  }

  public Integer getOrderby() {
    return orderby;
  }

  public void setOrderby(Integer orderby) {
    this.orderby = orderby;
  }

  public Object getImage() {
    return image;
  }

  public void setImage(Object image) {
    this.image = image;
  }

  public Object getPreperationTime() {
    return preperationTime;
  }

  public void setPreperationTime(Object preperationTime) {
    this.preperationTime = preperationTime;
  }

  public Object getTopItemDescription() {
    return topItemDescription;
  }

  public void setTopItemDescription(Object topItemDescription) {
    this.topItemDescription = topItemDescription;
  }

  public Object getIngredients() {
    return ingredients;
  }

  public void setIngredients(Object ingredients) {
    this.ingredients = ingredients;
  }

  public Object getRenkTop26Items() {
    return renkTop26Items;
  }

  public void setRenkTop26Items(Object renkTop26Items) {
    this.renkTop26Items = renkTop26Items;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Integer getMustHave() {
    return mustHave;
  }

  public void setMustHave(Integer mustHave) {
    this.mustHave = mustHave;
  }

  public Integer getJustLaunch() {
    return justLaunch;
  }

  public void setJustLaunch(Integer justLaunch) {
    this.justLaunch = justLaunch;
  }

  public Integer getRecommended() {
    return recommended;
  }

  public void setRecommended(Integer recommended) {
    this.recommended = recommended;
  }

  public Integer getBestseller() {
    return bestseller;
  }

  public void setBestseller(Integer bestseller) {
    this.bestseller = bestseller;
  }

  public Integer getIsMeal() {
    return isMeal;
  }

  public void setIsMeal(Integer isMeal) {
    this.isMeal = isMeal;
  }

  public Object getOrderBestWith() {
    return orderBestWith;
  }

  public void setOrderBestWith(Object orderBestWith) {
    this.orderBestWith = orderBestWith;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public Object getCalories() {
    return calories;
  }

  public void setCalories(Object calories) {
    this.calories = calories;
  }

  public Integer getOfferActive() {
    return offerActive;
  }

  public void setOfferActive(Integer offerActive) {
    this.offerActive = offerActive;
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

  public Integer getIsAddon() {
    return isAddon;
  }

  public void setIsAddon(Integer isAddon) {
    this.isAddon = isAddon;
  }

  public String getTabName() {
    return tabName;
  }

  public void setTabName(String tabName) {
    this.tabName = tabName;
  }

  public Integer getIsShowFlag() {
    return isShowFlag;
  }

  public void setIsShowFlag(Integer isShowFlag) {
    this.isShowFlag = isShowFlag;
  }

  public String getMrpTakeAwayPrice() {
    return mrpTakeAwayPrice;
  }

  public void setMrpTakeAwayPrice(String mrpTakeAwayPrice) {
    this.mrpTakeAwayPrice = mrpTakeAwayPrice;
  }

  public String getMrpDeliveryPrice() {
    return mrpDeliveryPrice;
  }

  public void setMrpDeliveryPrice(String mrpDeliveryPrice) {
    this.mrpDeliveryPrice = mrpDeliveryPrice;
  }

  @Override
  public String toString() {
    // Covers every field by concatenation. String fields are wrapped in single quotes, so a null
    // itemName prints as itemName='null'. Object fields print through their runtime toString, so a
    // Double discount of 10 shows as discount=10.0.
    return "Datum{" +
            "id=" + id +
            ", itemCode=" + itemCode +
            ", itemName='" + itemName + '\'' +
            ", takeAway='" + takeAway + '\'' +
            ", delivery='" + delivery + '\'' +
            ", weekend=" + weekend +
            ", category='" + category + '\'' +
            ", subCategory='" + subCategory + '\'' +
            ", filling='" + filling + '\'' +
            ", sauce='" + sauce + '\'' +
            ", vegNonveg='" + vegNonveg + '\'' +
            ", priceType='" + priceType + '\'' +
            ", basicPrice='" + basicPrice + '\'' +
            ", takeAwayPrice='" + takeAwayPrice + '\'' +
            ", deliveryPrice='" + deliveryPrice + '\'' +
            ", discount=" + discount +
            ", gstPercentage=" + gstPercentage +
            ", hsnCode='" + hsnCode + '\'' +
            ", fillingImage='" + fillingImage + '\'' +
            ", sauceImage='" + sauceImage + '\'' +
            ", orderby=" + orderby +
            ", image=" + image +
            ", preperationTime=" + preperationTime +
            ", topItemDescription=" + topItemDescription +
            ", ingredients=" + ingredients +
            ", renkTop26Items=" + renkTop26Items +
            ", status=" + status +
            ", description='" + description + '\'' +
            ", mustHave=" + mustHave +
            ", justLaunch=" + justLaunch +
            ", recommended=" + recommended +
            ", bestseller=" + bestseller +
            ", isMeal=" + isMeal +
            ", isAddon=" + isAddon +
            ", orderBestWith=" + orderBestWith +
            ", displayName='" + displayName + '\'' +
            ", calories=" + calories +
            ", offerActive=" + offerActive +
            ", createdAt='" + createdAt + '\'' +
            ", updatedAt='" + updatedAt + '\'' +
            ", deletedAt=" + deletedAt +
            ", tabName='" + tabName + '\'' +
            ", flagImage='" + flagImage + '\'' +
            ", isShowFlag=" + isShowFlag +
            ", mrpTakeAwayPrice=" + mrpTakeAwayPrice +
            ", mrpDeliveryPrice=" + mrpDeliveryPrice +
            '}';
  }
}
