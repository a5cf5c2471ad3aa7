/*
 * Gson fills this class from JSON for one product row, mapping forty-three snake_case keys onto
 * private fields that have matching getters and setters. Gson builds an instance through the
 * no-arg constructor, while the long constructor lets code build one directly. No method derives
 * or checks any value, so each field holds exactly what the JSON or the caller supplied. Prices
 * and timestamps stay text, flags stay boxed Integers, and keys whose JSON shape can vary are
 * typed Object. toString prints every field.
 */
package com.torvenex.tacobell.model.categoryandsubcategory.subcategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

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
     * takeAway and delivery are Strings, unlike the Integer flags further down. Compare them with
     * equals, not == or numeric checks.
     */
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("delivery")
    @Expose
    private String delivery;
    /**
     * weekend has no parameter in the long constructor. It stays null unless Gson reads its key or
     * setWeekend is called.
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
    /**
     * The filling name and fillingImage are two independent Strings rather than a Filling object,
     * and nothing here keeps them in step.
     */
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
     * The three prices are Strings. Gson stores a JSON number or string here as text, so any
     * arithmetic needs parsing first, and Integer.parseInt or Double.parseDouble throws on a null
     * or non-numeric value.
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
     * discount is Object, so a JSON number arrives as Double, a string as String and null as null.
     * A cast must match whichever of these the JSON sent.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * gstPercentage is a boxed Integer. A fractional JSON number such as 5.5 makes Gson fail the
     * whole Product parse rather than round the value.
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
     * orderby, like weekend, is not a constructor parameter, so it stays null when the long
     * constructor is used.
     */
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    /**
     * image and the four Object fields after it take their runtime type from the JSON shape. A
     * JSON object becomes a map, an array becomes a list, a number becomes Double and a string
     * becomes String.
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
     * status and the flag fields after it are boxed Integers. A key missing from the JSON leaves
     * null, and an int comparison such as getStatus() == 1 then throws NullPointerException.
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
    @SerializedName("isMeal")
    @Expose
    private Integer isMeal;
    /**
     * isAddon is declared apart from the other flags, with its accessors beside it. Gson maps keys
     * by field name, not by declaration order, so its position changes nothing.
     */
    @SerializedName("is_addon")
    @Expose
    private Integer isAddon;

    public Integer getIsAddon() {
        return isAddon;
    }

    public void setIsAddon(Integer isAddon) {
        this.isAddon = isAddon;
    }

    @SerializedName("is_upgrade")
    @Expose
    private Integer isUpgrade;
    /**
     * orderBestWith and calories are Object for the same reason as discount: their runtime type
     * depends on what the JSON holds.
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
     * This constructor sets forty-one of the forty-three fields in parameter order and leaves
     * weekend and orderby null. Arguments are assigned as given, with no null checks. A map or
     * list passed as an Object argument is stored by reference, so it stays shared with the
     * caller. Many adjacent parameters are Strings, so swapping two of them, such as takeAwayPrice
     * and deliveryPrice, still compiles and silently stores the wrong values.
     */
    public Product(Integer id, Integer itemCode, String itemName, String takeAway, String delivery, String category, String subCategory, String filling, String sauce, String vegNonveg, String priceType, String basicPrice, String takeAwayPrice, String deliveryPrice, Object discount, Integer gstPercentage, String hsnCode, String fillingImage, String sauceImage, Object image, Object preperationTime, Object topItemDescription, Object ingredients, Object renkTop26Items, Integer status, Integer isShow, String description, Integer mustHave, Integer justLaunch, Integer recommended, Integer bestseller, Integer isMeal, Integer isAddon, Integer isUpgrade, Object orderBestWith, String displayName, Object calories, Integer offerActive, String createdAt, String updatedAt, Object deletedAt) {
        this.id = id;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.takeAway = takeAway;
        this.delivery = delivery;
        this.category = category;
        this.subCategory = subCategory;
        this.filling = filling;
        this.sauce = sauce;
        this.vegNonveg = vegNonveg;
        this.priceType = priceType;
        this.basicPrice = basicPrice;
        this.takeAwayPrice = takeAwayPrice;
        this.deliveryPrice = deliveryPrice;
        this.discount = discount;
        this.gstPercentage = gstPercentage;
        this.hsnCode = hsnCode;
        this.fillingImage = fillingImage;
        this.sauceImage = sauceImage;
        this.image = image;
        this.preperationTime = preperationTime;
        this.topItemDescription = topItemDescription;
        this.ingredients = ingredients;
        this.renkTop26Items = renkTop26Items;
        this.status = status;
        this.isShow = isShow;
        this.description = description;
        this.mustHave = mustHave;
        this.justLaunch = justLaunch;
        this.recommended = recommended;
        this.bestseller = bestseller;
        this.isMeal = isMeal;
        this.isAddon = isAddon;
        this.isUpgrade = isUpgrade;
        this.orderBestWith = orderBestWith;
        this.displayName = displayName;
        this.calories = calories;
        this.offerActive = offerActive;
        // createdAt, updatedAt and deletedAt are declared below this constructor yet assigned
        // here. Java allows this because instance fields are in scope throughout the class body.
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    /**
     * Timestamps stay as raw text; nothing in this class parses or compares them as dates.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * deletedAt is Object, so a JSON null stays null and a string timestamp arrives as a String.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;

    /**
     * Gson uses this no-arg constructor to create the instance before it sets fields from the
     * JSON, and fields whose keys are absent stay null. Declaring the long constructor removes
     * Java's implicit default constructor, so this explicit one is the class's only no-arg
     * constructor.
     */
    public Product() {

    }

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

    /**
     * This getter returns whatever Gson or a setter stored. A JSON number here is a Double, not an
     * Integer, so cast only after an instanceof check.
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

    public Integer getOrderby() {
        return orderby;
    }

    public void setOrderby(Integer orderby) {
        this.orderby = orderby;
    }

    /**
     * The image getter returns the raw Object from the JSON. It can be null, a String, or a map or
     * list if the JSON sent an object or array, so check its type before using it as a path or
     * URL.
     */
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

    /**
     * renkTop26Items and the other Object getters give back the value exactly as deserialized,
     * with no conversion.
     */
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

    /**
     * isShow is a raw Integer. This class gives no meaning to any value, so callers must handle
     * null and compare numerically.
     */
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

    /**
     * createdAt is whatever text the JSON held, or null when the key was absent.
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

    @Override
    public String toString() {
        // String fields print in single quotes and Integer and Object fields print bare, so a null
        // itemName shows as 'null' while a null id shows as null. For example, id 3 with no
        // itemName gives id=3 and itemName='null'. Object fields print through their own toString,
        // so a Double discount of 10 shows as 10.0.
        return "Product{" +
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
                '}';
    }
}
