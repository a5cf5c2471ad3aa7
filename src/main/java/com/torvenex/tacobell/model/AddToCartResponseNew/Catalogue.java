/*
 * Holds one record of item, price, display, flag and timestamp fields that Gson fills from JSON.
 * Each field is bound to a snake_case key through @SerializedName, and the getter and setter pairs
 * read or replace fields with no conversion or checks. Prices arrive as Strings, flags and
 * counters as boxed Integer, and keys whose JSON type can vary are held as Object, so callers
 * parse, unbox or cast after reading. No constructor sets any field, so anything absent from the
 * JSON stays null until a setter runs.
 */
package com.torvenex.tacobell.model.AddToCartResponseNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor and then assigns the fields
 * reflectively, so none of the setters below run during parsing.
 */
public class Catalogue {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Gson reads item_code into an Integer, so a fractional value such as 1024.5 makes parsing
     * fail with a JsonSyntaxException, while a missing key or JSON null leaves the field null.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * Kept as the raw JSON text; nothing here turns it into a boolean, so a comparison must match
     * the exact string the server sends.
     */
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("delivery")
    @Expose
    private String delivery;
    /**
     * Flag-like fields such as this one are boxed Integer, so an expression like getWeekend() == 1
     * unboxes the value and throws NullPointerException when the key was absent.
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
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("display_name")
    @Expose
    private String displayName;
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
     * Prices are Strings, so arithmetic needs a parse first, for example new
     * BigDecimal(getBasicPrice()) for "149.00"; a null value or non-numeric text makes that parse
     * throw.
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
     * Typed Object, so Gson picks the Java type from the JSON token: a number becomes Double (199
     * reads back as 199.0), a string stays String, an object becomes a map and null stays null, so
     * check with instanceof before casting.
     */
    @SerializedName("mrp_delivery_price")
    @Expose
    private Object mrpDeliveryPrice;
    @SerializedName("mrp_take_away_price")
    @Expose
    private Object mrpTakeAwayPrice;
    /**
     * Uses the same Object handling as the MRP prices, so a discount sent as a number in one
     * response and as a string in another comes back as Double and String respectively.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * A fractional percentage such as 2.5 cannot be read into this Integer and fails parsing,
     * unlike the String prices, which accept any text.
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
     * Only stored here; sorting by it with Comparator.comparing(Catalogue::getOrderby) throws
     * NullPointerException if any record lacks the key, so nulls need their own handling.
     */
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    @SerializedName("recommended_orderby")
    @Expose
    private Object recommendedOrderby;
    @SerializedName("filter_sortby")
    @Expose
    private Integer filterSortby;
    /**
     * Unlike fillingImage and sauceImage this is Object, so a string value has to be cast from
     * getImage() after an instanceof String check.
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
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("is_show")
    @Expose
    private Integer isShow;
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
     * The JSON key is camelCase isMeal, unlike its snake_case neighbours; if the annotation text
     * does not match the key exactly, Gson ignores the key and the field stays null without any
     * error.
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
    /**
     * A String in this class but Object in ItemDetail for the same order_best_with key, so copying
     * from ItemDetail into this class needs a type check and cast.
     */
    @SerializedName("order_best_with")
    @Expose
    private String orderBestWith;
    @SerializedName("calories")
    @Expose
    private Object calories;
    @SerializedName("offer_active")
    @Expose
    private Integer offerActive;
    /**
     * Timestamps stay raw strings; nothing here parses them, so ordering records by them is plain
     * text ordering unless the caller parses first.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Typed Object rather than String like createdAt and updatedAt, so a string value comes back
     * as String, JSON null leaves the field null, and reading it as text needs a cast.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;

    /**
     * Returns the boxed value as stored, or null when the JSON had no id; compare ids with equals,
     * since == on two Integer objects of 1000 can be false outside the cached -128 to 127 range.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Setters store the argument as given, null included, with no range or format check.
     */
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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
     * Returns the Gson-built object unchanged, so a JSON 199 comes back as Double 199.0 and
     * casting it with (Integer) throws ClassCastException.
     */
    public Object getMrpDeliveryPrice() {
        return mrpDeliveryPrice;
    }

    public void setMrpDeliveryPrice(Object mrpDeliveryPrice) {
        this.mrpDeliveryPrice = mrpDeliveryPrice;
    }

    public Object getMrpTakeAwayPrice() {
        return mrpTakeAwayPrice;
    }

    public void setMrpTakeAwayPrice(Object mrpTakeAwayPrice) {
        this.mrpTakeAwayPrice = mrpTakeAwayPrice;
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

    public Object getRecommendedOrderby() {
        return recommendedOrderby;
    }

    public void setRecommendedOrderby(Object recommendedOrderby) {
        this.recommendedOrderby = recommendedOrderby;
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

    /**
     * Returns null for a missing status key; unboxing it into an int, as in a switch on
     * getStatus(), throws NullPointerException.
     */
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

    public String getOrderBestWith() {
        return orderBestWith;
    }

    public void setOrderBestWith(String orderBestWith) {
        this.orderBestWith = orderBestWith;
    }

    /**
     * The caller receives whatever Gson mapped the calories token to, Double for a number or
     * String for text, and must branch on its type.
     */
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
     * Accepts any object; if this record is written back out with Gson, a map stored here becomes
     * a nested JSON object under deleted_at.
     */
    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

}
