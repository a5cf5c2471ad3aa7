/*
 * Holds one item record read from JSON by Gson. Each field is bound to a JSON key through
 * @SerializedName, and @Expose keeps the field included when the Gson instance is built to skip
 * unannotated fields. Gson fills the private fields by reflection after using the implicit
 * no-argument constructor. The getters and setters only read and write those fields, with no
 * checks or conversion. Prices and timestamps stay as strings, flags stay as nullable Integer
 * values, and loosely typed keys land in Object fields, so every conversion is left to the caller.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor, equals or hashCode is declared, so two instances parsed from identical JSON
 * compare unequal unless they are the same object.
 */
public class Product_ {



    /**
     * This is a boxed Integer rather than int, so a missing key or a JSON null leaves null here
     * instead of 0, and callers must check before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Gson accepts a whole number or a numeric string such as "42" here, but a fractional value
     * like 42.5 makes the whole parse throw JsonSyntaxException.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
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
    @SerializedName("veg_nonveg")
    @Expose
    private String vegNonveg;
    @SerializedName("price_type")
    @Expose
    private String priceType;
    /**
     * Prices arrive as text and are never converted here, so a value such as "149.00" must be
     * parsed by the caller, for example with new BigDecimal, before any arithmetic. If the JSON
     * holds a bare number instead, Gson still stores its text, so 149 becomes "149".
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
     * Because the type is Object, Gson picks the runtime type from the JSON: a number becomes a
     * Double (10 arrives as 10.0), a string a String, an object a LinkedTreeMap, an array an
     * ArrayList, and null stays null.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * This is a whole-number percentage. The same Integer parsing rules as itemCode apply, and
     * null means the key was absent or null.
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
    /**
     * The key and field name are used as they stand, and like the other Object fields, its shape
     * depends entirely on what the JSON sends.
     */
    @SerializedName("renk_top_26_items")
    @Expose
    private Object renkTop26Items;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * Flag-like values are kept as Integer, not boolean. Compare with equals or after a null
     * check, because unboxing a missing value throws NullPointerException.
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
    @SerializedName("offer_active")
    @Expose
    private Integer offerActive;
    @SerializedName("bestseller")
    @Expose
    private Integer bestseller;
    /**
     * Unlike the snake_case keys around it, this key is camelCase in the JSON, so it must stay
     * "isMeal" exactly.
     */
    @SerializedName("isMeal")
    @Expose
    private Integer isMeal;
    @SerializedName("order_best_with")
    @Expose
    private Object orderBestWith;
    @SerializedName("calories")
    @Expose
    private Object calories;

    /**
     * The accessors sit between field declarations. Gson binds by field, not through getters or by
     * declaration order, so this placement has no effect on parsing.
     */
    public Object getDeletedAt() {
        return deletedAt;
    }

    /**
     * Gson does not call setters when parsing. They only matter to code that builds or edits an
     * instance after deserialization.
     */
    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;

    /**
     * This may return null when is_addon is missing, so callers must not unbox it blindly.
     */
    public Integer getIsAddon() {
        return isAddon;
    }

    public void setIsAddon(Integer isAddon) {
        this.isAddon = isAddon;
    }

    @SerializedName("is_addon")
    @Expose
    private Integer isAddon;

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

    /**
     * Callers need an instanceof check before casting, since the runtime type follows the JSON as
     * described at the field.
     */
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

    /**
     * This returns the timestamp text exactly as received; no date parsing or time zone handling
     * happens in this class.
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



    /**
     * This is declared after all the accessors but is bound like the fields above, since Gson
     * scans every declared field of the class.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

}
