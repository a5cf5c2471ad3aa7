/*
 * Holds one menu item record as Gson builds it from JSON, with each field bound to a snake_case
 * key through @SerializedName. Each field also carries @Expose, so it is kept even when Gson is
 * configured to skip unexposed fields. Gson writes the fields by reflection, and callers then read
 * or overwrite them through plain getter and setter pairs, none of which validate, convert or
 * copy. Nested filling, sauce and product arrays become lists of Filling, Sauce and Product, while
 * keys whose JSON type varies are held as Object. Implementing Serializable lets the whole record
 * travel through Java serialization, nested lists included, provided those element types serialize
 * too.
 */
package com.torvenex.tacobell.model.categoryandsubcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A field stays null whenever its JSON key is missing or null, so every reader must allow for
 * null. This includes the Integer fields, which throw NullPointerException if auto-unboxed to int
 * while unset.
 */
public class Subcategory implements Serializable {

    /**
     * The id is boxed, so an absent key stays distinguishable from an id of zero.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Unlike the price fields, itemCode is parsed as a JSON number into a boxed Integer rather
     * than kept as text.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * takeAway is kept as raw text, and nothing here interprets its value.
     */
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    /**
     * The null initializer means an item with no filling key yields null, not an empty list, so
     * callers must check before iterating.
     */
    @SerializedName("filling")
    @Expose
    private List<Filling> filling = null;
    @SerializedName("sauce")
    @Expose
    private List<Sauce> sauce = null;
    @SerializedName("veg_nonveg")
    @Expose
    private String vegNonveg;
    /**
     * Prices arrive and stay as strings, so any arithmetic needs a parse step first: "129.00"
     * becomes 129.0 only after parsing, and an absent key leaves null.
     */
    @SerializedName("price_type")
    @Expose
    private String priceType;
    @SerializedName("basic_price")
    @Expose
    private String basicPrice;
    @SerializedName("take_away_price")
    @Expose
    private String takeAwayPrice;
    @SerializedName("delivery_price")
    @Expose
    private String deliveryPrice;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * gstPercentage is the only numeric rate here, so combining it with a price means parsing the
     * price string first. For example, 100.00 times 5 / 100.0 gives 5.0, whereas 5 / 100 in int
     * arithmetic gives 0.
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
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * This and the other Object fields take whatever Gson's default object adapter builds for the
     * JSON value: a String, a Double for any number (30 becomes 30.0), a Boolean, a list, a map,
     * or null.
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
    /**
     * status and the flag-like Integer fields that follow hold raw numbers from the feed, and this
     * class attaches no meaning to particular values.
     */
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
     * Nested products follow the same null-when-absent rule as filling and sauce, and each element
     * is deserialized as a Product.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products= null;
    /**
     * Fields from delivery onward are mapped like the rest but do not appear in the toString
     * output.
     */
    @SerializedName("delivery")
    @Expose
    private String delivery;
    @SerializedName("mrp_take_away_price")
    @Expose
    private String mrpTakeAwayPrice;
    @SerializedName("mrp_delivery_price")
    @Expose
    private String mrpDeliveryPrice;
    @SerializedName("tab_name")
    @Expose
    private String tabName;
    @SerializedName("flag_image")
    @Expose
    private String flagImage;
    /**
     * isShowFlag, isAddon, isUpgrade and isShow are boxed like status, so each is null when its
     * key was absent.
     */
    @SerializedName("is_show_flag")
    @Expose
    private Integer isShowFlag;
    @SerializedName("is_addon")
    @Expose
    private Integer isAddon;
    @SerializedName("is_upgrade")
    @Expose
    private Integer isUpgrade;
    @SerializedName("is_show")
    @Expose
    private Integer isShow;


    /**
     * Accessors mirror the fields one to one; a setter replaces the value outright, and passing
     * null simply clears it.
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

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * record as well.
     */
    public List<Filling> getFilling() {
        return filling;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list also show
     * through this record.
     */
    public void setFilling(List<Filling> filling) {
        this.filling = filling;
    }

    public List<Sauce> getSauce() {
        return sauce;
    }

    public void setSauce(List<Sauce> sauce) {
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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the raw Object, so callers must test its runtime type before casting. Casting a
     * numeric value to Integer fails with ClassCastException, because Gson supplies a Double.
     */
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

    /**
     * The boxed result is null when the isMeal key was absent; comparing with
     * Integer.valueOf(1).equals(getIsMeal()) avoids the NullPointerException that unboxing null
     * would raise.
     */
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

    /**
     * Timestamps stay unparsed strings, so ordering or date math needs explicit parsing with a
     * format that matches the feed.
     */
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
     * Shares the list reference in the same way as getFilling, so changes to the returned list
     * alter this record.
     */
    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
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

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getFlagImage() {
        return flagImage;
    }

    public void setFlagImage(String flagImage) {
        this.flagImage = flagImage;
    }

    public Integer getIsShowFlag() {
        return isShowFlag;
    }

    public void setIsShowFlag(Integer isShowFlag) {
        this.isShowFlag = isShowFlag;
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

    /**
     * Like the other flag getters, this returns the boxed value unchanged, null included.
     */
    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    /**
     * Builds one line listing the fields from id through products. String fields are wrapped in
     * single quotes, so a null string prints as 'null' and looks like the text null, while Integer
     * and Object fields print bare.
     */
    @Override
    public String toString() {
        // Lists are rendered with List.toString, so the detail shown for each Filling, Sauce and
        // Product depends on that class's own toString; a null list prints as null.
        return "Subcategory{" +
                "id=" + id +
                ", itemCode=" + itemCode +
                ", itemName='" + itemName + '\'' +
                ", takeAway='" + takeAway + '\'' +
                ", category='" + category + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", filling=" + filling +
                ", sauce=" + sauce +
                ", vegNonveg='" + vegNonveg + '\'' +
                ", priceType='" + priceType + '\'' +
                ", basicPrice='" + basicPrice + '\'' +
                ", takeAwayPrice='" + takeAwayPrice + '\'' +
                ", deliveryPrice='" + deliveryPrice + '\'' +
                ", discount='" + discount + '\'' +
                ", gstPercentage=" + gstPercentage +
                ", hsnCode='" + hsnCode + '\'' +
                ", fillingImage='" + fillingImage + '\'' +
                ", sauceImage='" + sauceImage + '\'' +
                ", image='" + image + '\'' +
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
                ", orderBestWith=" + orderBestWith +
                ", displayName='" + displayName + '\'' +
                ", calories=" + calories +
                ", offerActive=" + offerActive +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                ", products=" + products +
                '}';
    }
}
