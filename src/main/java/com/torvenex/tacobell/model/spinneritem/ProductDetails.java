/*
 * Describes one menu product as Gson reads it from JSON: identity and naming, per-channel
 * availability, category and recipe parts, three prices, tax data, display indicators and
 * timestamps. Each field is bound to its JSON key by @SerializedName and exposed through a plain
 * getter and setter, with no validation or conversion. Types follow the payload loosely: prices
 * and dates stay text, many indicators are Integer, and fields without a fixed shape are Object,
 * so callers must check and convert values themselves.
 */
package com.torvenex.tacobell.model.spinneritem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetails {

    /**
     * id and item_code are separate numeric keys. Gson rejects a fractional or non-numeric value
     * for either with a parse error instead of rounding it.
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
     * take_away and delivery are kept as raw strings with no boolean parsing, so any test of their
     * values is left to the caller.
     */
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("delivery")
    @Expose
    private String delivery;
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
     * The three prices are Strings, so arithmetic needs an explicit parse such as new
     * BigDecimal(getBasicPrice()), which throws on null or non-numeric text. Gson also accepts a
     * bare JSON number for a String field, so 45 arrives as the text "45".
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
     * Typed Object, so Gson picks the Java type from the JSON token. A number becomes a Double (5
     * reads as 5.0), text becomes a String, an object becomes a LinkedTreeMap, an array becomes an
     * ArrayList, and null stays null.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * Whole-number percentage: 5 parses, while 2.5 in the JSON fails to parse into this Integer.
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
    /**
     * Only stored here; any ordering by this value happens in whoever reads a list of products.
     */
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    /**
     * Like discount, this and the next four Object fields hold whatever shape the JSON has.
     * Casting getImage() to String throws ClassCastException when the payload holds a number or an
     * object.
     */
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
     * From here through is_upgrade the indicators are Integer, not Boolean, so code tests them
     * with numbers. For example, Integer.valueOf(1).equals(getIsShow()) is null-safe, while
     * getIsShow() == 1 unboxes and throws when the key was missing.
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
     * isMeal is the only camelCase JSON key in this class, so a payload that sends is_meal leaves
     * this field null.
     */
    @SerializedName("isMeal")
    @Expose
    private Integer isMeal;
    @SerializedName("is_upgrade")
    @Expose
    private Integer isUpgrade;
    /**
     * Object-typed like discount, so its runtime type depends on the JSON token received.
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
    /**
     * Integer like the indicators above; a JSON true/false here fails to parse.
     */
    @SerializedName("offer_active")
    @Expose
    private Integer offerActive;
    /**
     * Timestamps are plain Strings with no date parsing, so their format is whatever the server
     * sends.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Object-typed and null whenever the JSON has null or omits the key; default Gson then leaves
     * it out when writing.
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
     * Like every setter here, it replaces the value without checks, so an object built in code can
     * hold any mix of values, including nulls that Gson omits on output.
     */
    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

}
