/*
 * A plain data holder that Gson fills from a JSON object, one field per key named in each
 * @SerializedName. Its Filling, Sauce and Product lists are filled from nested arrays in the same
 * pass, using the element types declared on those fields. The code does no parsing, validation or
 * computing of its own: getters and setters read and write fields directly, and toString dumps
 * every field. Callers must handle null, convert text prices and inspect the loosely typed Object
 * fields themselves.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg constructor exists and Gson can build
 * instances through it, which also runs the field initialisers. No field is final, so an instance
 * can be refilled or edited after parsing.
 */
public class Subcategory {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Integer fields take a JSON whole number or a numeric string. A value such as 12.5 makes Gson
     * throw and abandon the whole parse, not just this field.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * takeAway and delivery are kept as text exactly as sent. Nothing here turns them into
     * booleans or checks their values.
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
    /**
     * The explicit null means a JSON object with no "filling" key leaves this list null, while an
     * empty JSON array gives an empty list. Callers must null-check before iterating.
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
    @SerializedName("price_type")
    @Expose
    private String priceType;
    /**
     * All price fields are strings, so any arithmetic must parse them first. Java's numeric
     * parsers throw NumberFormatException on blank or non-numeric text.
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
     * Object-typed fields take whatever JSON shape arrives. Gson's default handling gives null, a
     * String, a Double for any number, a Boolean, a List or a Map.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * A fractional percentage in the JSON fails the parse, as for every Integer field.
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
     * orderby and filterSortby are only stored. Nothing in this class sorts or filters by them.
     */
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
     * Flag-like values such as status, isShow, mustHave and bestseller are nullable Integers with
     * no range check. Comparing with == to a literal, or assigning to an int, unboxes them and
     * throws NullPointerException when the key was missing.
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
     * Unlike most keys here, this one is camelCase. Gson matches keys case-sensitively, so
     * "is_meal" in the JSON would leave this null.
     */
    @SerializedName("isMeal")
    @Expose
    private Integer isMeal;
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
     * Timestamps stay unparsed strings, while deletedAt is an Object. A null deletedAt and an
     * absent key look the same after parsing.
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
     * Holds Product elements parsed from the "products" array. It is null when the key is absent,
     * following the same null-versus-empty rule as filling.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;
    @SerializedName("tab_name")
    @Expose
    private String tabName;
    @SerializedName("flag_image")
    @Expose
    private String flagImage;
    @SerializedName("is_show_flag")
    @Expose
    private Integer isShowFlag;
    /**
     * The mrp prices are strings like the other prices. No relation between mrp and the take-away
     * or delivery prices is enforced here.
     */
    @SerializedName("mrp_take_away_price")
    @Expose
    private String mrpTakeAwayPrice;
    @SerializedName("mrp_delivery_price")
    @Expose
    private String mrpDeliveryPrice;

    /**
     * Every accessor pair below is a direct field read or write with no copying, defaults or
     * checks. A setter accepts null and stores it as is.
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

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object.
     */
    public List<Filling> getFilling() {
        return filling;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here too.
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

    /**
     * Callers must check the runtime type with instanceof before casting. A JSON number arrives as
     * Double even when it looks whole, so casting it to Integer throws ClassCastException.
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

    /**
     * Like image and calories, this value has no fixed type until the JSON is read.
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

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Null and empty lists need separate handling, because only an empty list is safe to loop over
     * without a check.
     */
    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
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

    /**
     * Meant for logging and debugging. The output embeds each nested Filling, Sauce and Product by
     * calling their own toString, so its length grows with the lists.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes but numbers, Objects and lists are not, so a
        // null string prints as 'null' and can't be told apart from the text "null". For example,
        // id 5 with every other field null gives "Subcategory{id=5, itemCode=null,
        // itemName='null', …, mrpDeliveryPrice='null'}".
        return "Subcategory{" +
                "id=" + id +
                ", itemCode=" + itemCode +
                ", itemName='" + itemName + '\'' +
                ", takeAway='" + takeAway + '\'' +
                ", delivery='" + delivery + '\'' +
                ", weekend=" + weekend +
                ", category='" + category + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", filling=" + filling +
                ", sauce=" + sauce +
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
                ", isUpgrade=" + isUpgrade +
                ", orderBestWith=" + orderBestWith +
                ", displayName='" + displayName + '\'' +
                ", calories=" + calories +
                ", offerActive=" + offerActive +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                ", products=" + products +
                ", tabName='" + tabName + '\'' +
                ", flagImage='" + flagImage + '\'' +
                ", isShowFlag=" + isShowFlag +
                ", mrpTakeAwayPrice='" + mrpTakeAwayPrice + '\'' +
                ", mrpDeliveryPrice='" + mrpDeliveryPrice + '\'' +
                '}';
    }
}
