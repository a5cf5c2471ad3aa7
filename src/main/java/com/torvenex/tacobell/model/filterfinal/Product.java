/*
 * Holds one product record that Gson decodes from a JSON object, mapping its snake_case keys onto
 * camelCase fields through @SerializedName. Fields are set by reflection during parsing or through
 * the setters, and are read back unchanged through the matching getters. Nothing here checks or
 * converts values, so any key absent from the JSON leaves its field null and every getter can
 * return null. The Integer and String fields fix the accepted JSON type at parse time, while the
 * fields typed Object take whatever JSON shape arrives.
 */
package com.torvenex.tacobell.model.filterfinal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A JSON item_code that is fractional or outside the int range makes Gson throw a
     * JsonSyntaxException for the whole document, not just for this field.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * Held as text. Gson's String handling also accepts a JSON number or boolean here and stores
     * its text form, so true arrives as "true".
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
    @SerializedName("filling")
    @Expose
    private String filling;
    @SerializedName("sauce")
    @Expose
    private String sauce;
    /**
     * Raw server text with no fixed set of allowed values enforced here; code that compares it
     * must handle any string, including null.
     */
    @SerializedName("veg_nonveg")
    @Expose
    private String vegNonveg;
    @SerializedName("price_type")
    @Expose
    private String priceType;
    /**
     * All three prices are strings, so any arithmetic needs an explicit parse by the caller. For
     * example, "120.00" must go through a number parser before it can be added, and a non-numeric
     * value fails at that parse rather than during JSON decoding.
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
     * Typed Object, so Gson picks the Java type from the JSON token: a number becomes a Double, a
     * string a String, an object a map and an array a list. Callers must check the type before
     * casting.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * A whole-number percentage; a JSON value such as 18.5 makes decoding fail instead of being
     * rounded.
     */
    @SerializedName("gst_percentage")
    @Expose
    private Integer gstPercentage;
    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;
    /**
     * Image references are plain strings; nothing here builds or checks a full address from them.
     */
    @SerializedName("filling_image")
    @Expose
    private String fillingImage;
    @SerializedName("sauce_image")
    @Expose
    private String sauceImage;
    /**
     * Unlike fillingImage and sauceImage, this field is typed Object, so a caller cannot assume it
     * holds a String; it follows the same token-to-type rules as discount.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    /**
     * The annotation value preperation_time must match the JSON key character for character,
     * because a key spelled any other way would leave this field null without any error.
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
    /**
     * The key renk_top_26_items is matched exactly as written here; the value keeps whatever JSON
     * type arrives.
     */
    @SerializedName("renk_top_26_items")
    @Expose
    private Object renkTop26Items;
    /**
     * Integer rather than int, so a missing or JSON-null status yields null, and unboxing that
     * into an int throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * must_have, just_launch, recommended and bestseller are numeric markers held as Integer. A
     * test such as getMustHave() == 1 unboxes the value and throws on null, so it needs a null
     * check or equals.
     */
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
     * This key is camelCase in the JSON, unlike the snake_case keys around it, so the annotation
     * value must stay isMeal exactly.
     */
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
    /**
     * Like the other Integer markers, this is null when the key is missing and fails to decode if
     * the JSON holds a non-integer.
     */
    @SerializedName("offer_active")
    @Expose
    private Integer offerActive;
    /**
     * Timestamps stay as the server's text with no date parsing here, so ordering or comparing
     * them requires parsing by the caller.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Typed Object rather than String, so JSON null gives null and any other value keeps the Java
     * type Gson chose for its token.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;

    /**
     * The accessors below only read and write fields, with no copying, validation or conversion.
     * An Object field holding a decoded map or list is returned by reference, so changes to it are
     * seen through every holder of this Product.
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

}
