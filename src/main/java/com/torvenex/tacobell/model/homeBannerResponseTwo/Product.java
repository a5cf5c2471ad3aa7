/*
 * Describes one menu product as Gson reads it from JSON: identity and names, availability for
 * take-away, delivery and weekends, classification by category, subcategory, filling and sauce,
 * three price strings, tax data, display order, several integer flags and audit timestamps. Each
 * field maps a JSON key through @SerializedName, and every getter and setter just reads or writes
 * its field with no parsing or checks. Prices arrive as strings and most flags as boxed integers,
 * so any arithmetic or branching on them needs conversion and null handling by the caller.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Integer, so an item_code sent as a whole number or a numeric string parses, but a fractional
     * value or letters make Gson throw JsonSyntaxException and the whole response fails to parse.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * Availability is sent as a string, unlike the integer flags below; compare it with equals,
     * not ==, when testing its content.
     */
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("delivery")
    @Expose
    private String delivery;
    /**
     * Nullable Integer; unboxing it when the key is missing throws NullPointerException.
     */
    @SerializedName("weekend")
    @Expose
    private Integer weekend;
    /**
     * Here category is a plain string, while PopupData holds a Category object under the same key
     * name, so the two are not interchangeable.
     */
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    /**
     * Filling and sauce are kept as text, with their pictures in fillingImage and sauceImage, the
     * same pairing the Filling and Sauce classes carry in one object each.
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
     * Prices are strings, so sums need parsing first; for example "120" + "30" concatenates to
     * "12030" rather than adding to 150.
     */
    @SerializedName("basic_price")
    @Expose
    private String basicPrice;
    /**
     * One price per channel next to basicPrice; this class does not pick among them, so choosing
     * the one for the current order mode falls to the code that reads them.
     */
    @SerializedName("take_away_price")
    @Expose
    private String takeAwayPrice;
    @SerializedName("delivery_price")
    @Expose
    private String deliveryPrice;
    /**
     * Typed Object, so a numeric discount arrives as a Double, for example 10 becomes 10.0, a
     * string stays a String and JSON null stays null; check the type before using it.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * Whole-number percentage; applying a value of 5 to a parsed price of 200 gives 200 * 5 / 100
     * = 10, but a null here must be handled before unboxing.
     */
    @SerializedName("gst_percentage")
    @Expose
    private Integer gstPercentage;
    /**
     * Kept as a string, so leading zeros in the JSON value survive.
     */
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
     * orderby and filterSortby are separate ordering keys kept as sent; nothing in this class
     * sorts by either.
     */
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    @SerializedName("filter_sortby")
    @Expose
    private Integer filterSortby;
    /**
     * Unlike the string image fields elsewhere, this one is Object, so a URL string arrives as
     * String while null stays null; cast only after an instanceof String check.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    /**
     * Object, so a numeric time arrives as a Double, for example 15 becomes 15.0.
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
     * Object with no fixed type; an array in the JSON becomes an ArrayList and an object becomes a
     * LinkedTreeMap.
     */
    @SerializedName("renk_top_26_items")
    @Expose
    private Object renkTop26Items;
    /**
     * status and isShow are nullable integers read as sent; this class does not filter products by
     * either.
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
    /**
     * mustHave, justLaunch, recommended and bestseller are nullable integer flags; testing one
     * with == 1 unboxes it and throws NullPointerException when the key was missing, so check for
     * null first or compare with Integer.valueOf(1).equals(flag).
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
     * The JSON key here is camelCase, unlike the snake_case keys around it, so the annotation
     * string must match that exact spelling.
     */
    @SerializedName("isMeal")
    @Expose
    private Integer isMeal;
    @SerializedName("is_upgrade")
    @Expose
    private Integer isUpgrade;
    /**
     * Object with no fixed type: if the JSON sends an array, Gson builds an ArrayList, and an
     * object becomes a LinkedTreeMap.
     */
    @SerializedName("order_best_with")
    @Expose
    private Object orderBestWith;
    /**
     * A separate string from itemName; neither is derived from the other here.
     */
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * Object, so a numeric calorie value arrives as a Double.
     */
    @SerializedName("calories")
    @Expose
    private Object calories;
    @SerializedName("offer_active")
    @Expose
    private Integer offerActive;
    /**
     * Timestamps stay as raw strings with no date parsing.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Object, so a null in the JSON stays null and a string arrives as String.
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

    /**
     * Returns the raw string; a null or non-numeric value makes new BigDecimal(...) or
     * Double.parseDouble throw, so parse with that in mind.
     */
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
     * Returns Object, so callers must cast; casting a non-string value to String throws
     * ClassCastException.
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
     * Builds a single line with all fields; string fields are wrapped in single quotes and Object
     * fields print through their own toString, so a Double discount shows as 10.0.
     */
    @Override
    public String toString() {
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
                '}';
    }
}
