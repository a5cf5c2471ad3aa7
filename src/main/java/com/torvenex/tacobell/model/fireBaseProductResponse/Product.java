/*
 * Holds one product record as Gson reads it from JSON, each field bound to a key by
 * @SerializedName and read or replaced through an unchecked getter and setter. Where Filling and
 * Sauce pair a name with an image, this record carries filling and sauce as single strings
 * alongside filling_image and sauce_image. Missing keys leave fields null, and fields typed Object
 * take whatever Java type Gson picks for the JSON value. It does not implement Serializable, so
 * ObjectOutputStream.writeObject on it throws NotSerializableException.
 */
package com.torvenex.tacobell.model.fireBaseProductResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds it with the implicit no-argument constructor and sets fields by reflection. With no
 * toString override, printing an instance shows only the class name and a hash code.
 */
public class Product {
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Nullable Integer: an absent item_code stays null, and a quoted value such as "205" is read
     * as 205, while a fraction fails the parse.
     */
    @Expose
    @SerializedName("item_code")
    private Integer itemCode;
    @Expose
    @SerializedName("sub_category")
    private String subCategory;
    @Expose
    @SerializedName("item_name")
    private String itemName;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("price_type")
    private String priceType;
    /**
     * Kept as text, so "basic_price": 149 becomes "149". Callers parse before doing arithmetic,
     * and parsing null or an empty string throws.
     */
    @Expose
    @SerializedName("basic_price")
    private String basicPrice;
    @Expose
    @SerializedName("take_away_price")
    private String takeAwayPrice;
    @Expose
    @SerializedName("delivery_price")
    private String deliveryPrice;
    /**
     * Typed Object, so a JSON number arrives as a Double (10 as 10.0), a string as a String, an
     * array as a List and an object as a Map. Use instanceof before casting.
     */
    @Expose
    @SerializedName("discount")
    private Object discount;
    @Expose
    @SerializedName("gst_percentage")
    private Integer gstPercentage;
    /**
     * A single String here, whereas Subcategory__ holds a List of Filling_ under the same key. A
     * JSON array under filling makes Gson fail, since a String field takes only a string, number
     * or boolean.
     */
    @Expose
    @SerializedName("filling")
    private String filling;
    @Expose
    @SerializedName("sauce")
    private String sauce;
    @Expose
    @SerializedName("filling_image")
    private String fillingImage;
    @Expose
    @SerializedName("sauce_image")
    private String sauceImage;
    /**
     * Object here, unlike the String image in Subcategory__, Filling and Sauce, so a JSON string
     * arrives as a String that must be cast before use.
     */
    @Expose
    @SerializedName("image")
    private Object image;
    @Expose
    @SerializedName("preperation_time")
    private Object preperationTime;
    @Expose
    @SerializedName("top_item_description")
    private Object topItemDescription;
    @Expose
    @SerializedName("ingredients")
    private Object ingredients;
    @Expose
    @SerializedName("renk_top_26_items")
    private Object renkTop26Items;
    /**
     * Nullable, like filter_sortby. Comparator.comparingInt(Product::getOrderby) throws
     * NullPointerException on a record lacking the key, while
     * Comparator.comparing(Product::getOrderby, Comparator.nullsLast(Comparator.naturalOrder()))
     * orders such records last.
     */
    @Expose
    @SerializedName("orderby")
    private Integer orderby;
    @Expose
    @SerializedName("filter_sortby")
    private Integer filterSortby;
    @Expose
    @SerializedName("take_away")
    private String takeAway;
    @Expose
    @SerializedName("delivery")
    private String delivery;
    /**
     * status and the Integer flags after it can be null, so getStatus() == 1 throws
     * NullPointerException when the key was absent; Integer.valueOf(1).equals(getStatus()) returns
     * false instead.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("must_have")
    private Integer mustHave;
    @Expose
    @SerializedName("just_launch")
    private Integer justLaunch;
    @Expose
    @SerializedName("recommended")
    private Integer recommended;
    @Expose
    @SerializedName("bestseller")
    private Integer bestseller;
    @Expose
    @SerializedName("isMeal")
    private Integer isMeal;
    @Expose
    @SerializedName("is_upgrade")
    private Integer isUpgrade;
    /**
     * "is_show": "1" reads as 1 because quoted whole numbers are accepted, but "is_show": true
     * fails the parse, since a JSON boolean cannot fill an Integer.
     */
    @Expose
    @SerializedName("is_show")
    private Integer isShow;
    @Expose
    @SerializedName("order_best_with")
    private Object orderBestWith;
    @Expose
    @SerializedName("display_name")
    private String displayName;
    /**
     * Object again, so "calories": 250 becomes the Double 250.0, and a cast to Integer throws
     * ClassCastException.
     */
    @Expose
    @SerializedName("calories")
    private Object calories;
    @Expose
    @SerializedName("offer_active")
    private Integer offerActive;
    @Expose
    @SerializedName("hsn_code")
    private String hsnCode;
    @Expose
    @SerializedName("weekend")
    private Integer weekend;
    @Expose
    @SerializedName("veg_nonveg")
    private String vegNonveg;
    /**
     * Stored as the raw JSON text with no date parsing. deleted_at, typed Object, keeps whatever
     * type the JSON value maps to.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("deleted_at")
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

    public Integer getFilterSortby() {
        return filterSortby;
    }

    public void setFilterSortby(Integer filterSortby) {
        this.filterSortby = filterSortby;
    }

    /**
     * Returns Object. String.valueOf on it gives the text "null" when the field is null, so check
     * for null rather than relying on the string.
     */
    public Object getImage() {
        return image;
    }

    /**
     * Takes any Object, so a non-string stored here makes a later cast to String throw
     * ClassCastException.
     */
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

    /**
     * Stores the value as given, with no check that it matches any type Gson would have produced
     * from deleted_at.
     */
    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }
}
