/*
 * Holds one item record that Gson builds from JSON: each private field is filled from the JSON key
 * named in its @SerializedName, and the public getters and setters read and replace those fields
 * with no checks or conversion. Text values land in String fields, whole numbers in Integer
 * fields, and values of no fixed shape in Object fields. Two nested lists carry ComboDetail and
 * AddonDetail entries bound from JSON arrays. Instances share no state and need no call order; a
 * key that is absent or null in the JSON leaves its field null, and toString renders every field
 * on one line.
 */
package com.torvenex.tacobell.model.addToCartResponse;

import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts null and is then set by
 * Gson through reflection or by callers through the setters; no field is final.
 */
public class ItemDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Integer fields take JSON whole numbers; a JSON null gives null, while a fraction such as
     * 2.5, a JSON boolean or a non-numeric string makes Gson's parse throw instead of storing a
     * value.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * Kept as the raw JSON text with no conversion to a boolean or number, so any test on it has
     * to compare strings.
     */
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("delivery")
    @Expose
    private String delivery;
    /**
     * Boxed Integer, so unboxing a missing value into an int throws NullPointerException; check
     * for null first.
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
     * Prices are Strings, so Gson copies a JSON number's literal text: 120.50 arrives as "120.50"
     * and 120 as "120". Parse the text, for example with BigDecimal, before any arithmetic, and
     * expect null when the key is missing.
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
     * Object fields get Gson's default handling of untyped values: a number becomes a Double, text
     * a String, true or false a Boolean, a JSON object a Map and an array a List. Callers must
     * check the runtime type before casting.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * Whole numbers only: a JSON 5 binds as 5, but 5.5 fails the whole parse rather than being
     * rounded.
     */
    @SerializedName("gst_percentage")
    @Expose
    private Integer gstPercentage;
    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;
    @SerializedName("filling_image")
    @Expose
    private String fillingImage;
    @SerializedName("sauce_image")
    @Expose
    private String sauceImage;
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    @SerializedName("filter_sortby")
    @Expose
    private Integer filterSortby;
    @SerializedName("image")
    @Expose
    private Object image;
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
    /**
     * Flag-like values such as this are Integer, so compare them with equals rather than ==,
     * because == on boxed Integers compares identity and gives the expected result only inside the
     * cached range -128 to 127.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("is_show")
    @Expose
    private Integer isShow;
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
    /**
     * This key is camelCase while its neighbours use underscores; the annotation value must stay
     * exactly "isMeal" or the field silently stays null.
     */
    @SerializedName("isMeal")
    @Expose
    private Integer isMeal;
    @SerializedName("is_addon")
    @Expose
    private Integer isAddon;
    @SerializedName("is_upgrade")
    @Expose
    private Integer isUpgrade;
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
     * Timestamps are kept as unparsed strings; deleted_at below is Object instead, so a JSON null
     * leaves it null and any other value follows the untyped rules given for discount.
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
    /**
     * The element type comes from the getCart model package, not this one. An absent or null key
     * leaves this null rather than an empty list, so check for null before iterating.
     */
    @SerializedName("comboDetail")
    @Expose
    private List<ComboDetail> comboDetail = null;
    /**
     * AddonDetail has no import, so it resolves from this package. Gson fills the field with an
     * ArrayList of elements built from the JSON objects, and an empty JSON array gives an empty
     * list rather than null.
     */
    @SerializedName("addonDetail")
    @Expose
    private List<AddonDetail> addonDetail = null;

    /**
     * Getters return the stored value as it is, with no default substituted, so a field never set
     * reads back as null.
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

    /**
     * Setters do no validation or trimming; the given value, null included, replaces the field
     * outright.
     */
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

    public Integer getFilterSortby() {
        return filterSortby;
    }

    public void setFilterSortby(Integer filterSortby) {
        this.filterSortby = filterSortby;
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

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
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

    public Integer getIsAddon() {
        return isAddon;
    }

    public void setIsAddon(Integer isAddon) {
        this.isAddon = isAddon;
    }

    public Integer getIsUpgrade() {
        return isUpgrade;
    }

    public void setIsUpgrade(Integer isUpgrade) {
        this.isUpgrade = isUpgrade;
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

    /**
     * Returns the live list, so adding or removing elements through it changes this object's
     * contents.
     */
    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here; passing null clears the field.
     */
    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }

    public List<AddonDetail> getAddonDetail() {
        return addonDetail;
    }

    public void setAddonDetail(List<AddonDetail> addonDetail) {
        this.addonDetail = addonDetail;
    }

    /**
     * Concatenates every field in declaration order, wrapping only String fields in single quotes:
     * with id 7 and a null itemName the text starts ItemDetail{id=7, itemCode=...,
     * itemName='null'. The two lists print through List.toString, which calls each element's own
     * toString.
     */
    @Override
    public String toString() {
        return "ItemDetail{" +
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
                ", filterSortby=" + filterSortby +
                ", image=" + image +
                ", preperationTime=" + preperationTime +
                ", topItemDescription=" + topItemDescription +
                ", ingredients=" + ingredients +
                ", renkTop26Items=" + renkTop26Items +
                ", status=" + status +
                ", isShow=" + isShow +
                ", description='" + description + '\'' +
                ", mustHave=" + mustHave +
                ", justLaunch=" + justLaunch +
                ", recommended=" + recommended +
                ", bestseller=" + bestseller +
                ", isMeal=" + isMeal +
                ", isAddon=" + isAddon +
                ", isUpgrade=" + isUpgrade +
                ", orderBestWith=" + orderBestWith +
                ", displayName='" + displayName + '\'' +
                ", calories=" + calories +
                ", offerActive=" + offerActive +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                ", comboDetail=" + comboDetail +
                ", addonDetail=" + addonDetail +
                '}';
    }
}
