/*
 * Holds one menu-item record from a get-cart response, as Gson maps it. Each private field is
 * bound to a JSON key through @SerializedName, and plain getters and setters expose it with no
 * validation or conversion. Nested filling, sauce and product arrays become lists of sibling model
 * types, while fields whose JSON shape is left open are typed Object. No field depends on another
 * and no call order is required. toString flattens the whole record, nested lists included, into
 * one line.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Relies on the implicit no-argument constructor, so Gson can build an instance and run the field
 * initializers before filling in the keys present in the JSON; keys absent from the payload leave
 * their field null.
 */
public class Subcategory {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Typed Integer, so a JSON number with a fractional part, such as 12.5, makes Gson fail the
     * whole parse, while a missing or null value gives null rather than 0.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * take_away and delivery are plain text here, not booleans, so any availability check has to
     * compare against the exact string the server sends.
     */
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("delivery")
    @Expose
    private String delivery;
    /**
     * Boxed Integer flags like this one are null when the key is missing, so unboxing one into an
     * int, for example in an if condition comparing it with 1, can throw a NullPointerException.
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
     * Initialised to null, not an empty list, so a response without a filling key leaves null and
     * callers iterating it must check first; an empty JSON array gives an empty list instead.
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
     * Prices are held as strings, so sums or comparisons need parsing first, and a value such as
     * "" would fail at that step rather than during deserialization.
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
     * Declared Object, so Gson stores whatever shape arrives: a JSON object becomes a map, an
     * array a list, a number a Double, text a String, and null stays null. For example, a discount
     * of 10 reads back as the Double 10.0.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * Kept as an Integer, for instance 5 for five percent; any tax amount derived from it must be
     * computed by the caller, since nothing in this class does it.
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
     * orderby is an Integer with no ordering logic here; sorting by it must handle null for items
     * whose payload lacks the key.
     */
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    @SerializedName("image")
    @Expose
    private Object image;
    /**
     * Like the other Object fields, preperation_time keeps the raw parsed JSON value; casting it
     * to a specific type without an instanceof check can throw ClassCastException.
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
    /**
     * The JSON key is isMeal in camel case, unlike the snake_case keys around it, so changing the
     * annotation to match the others would stop this field from being filled.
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
     * Timestamps stay as raw strings; no date parsing happens here, so their format and time zone
     * are whatever the server sends.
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
     * products nests further records of the Product type under this item; like filling and sauce
     * it stays null when the key is absent.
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
     * The mrp price pair sits beside take_away_price and delivery_price as separate strings;
     * nothing here relates or compares the two sets.
     */
    @SerializedName("mrp_take_away_price")
    @Expose
    private String mrpTakeAwayPrice;
    @SerializedName("mrp_delivery_price")
    @Expose
    private String mrpDeliveryPrice;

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
     * Returns the stored list itself, so changes a caller makes to it are seen by this object and
     * by anyone else holding it.
     */
    public List<Filling> getFilling() {
        return filling;
    }

    /**
     * Stores the given reference without copying; passing null is accepted, and getFilling then
     * returns null.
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
     * Callers get the raw Object and must test its runtime type before use, since the JSON decides
     * whether it is a map, list, number or string.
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
     * Same aliasing as the other list getters: the returned list is the very one held here, not a
     * copy.
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * Replaces the nested product list by reference; later edits to the passed list show up
     * through getProducts.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public Integer getIsAddon() {
        return isAddon;
    }

    public void setIsAddon(Integer isAddon) {
        this.isAddon = isAddon;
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

    /**
     * isShowFlag is a numeric flag stored beside flagImage; nothing here ties the two together, so
     * any rule linking them lives with the caller.
     */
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

    @Override
    public String toString() {
        // Builds one line by String concatenation; most String fields appear in single quotes,
        // null values print as null, and the nested lists print through List.toString, which calls
        // each element's own toString, so a large cart yields a long string.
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
                ", image=" + image +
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
                ", isAddon=" + isAddon +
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
                ", mrpTakeAwayPrice=" + mrpTakeAwayPrice +
                ", mrpDeliveryPrice=" + mrpDeliveryPrice +
                '}';
    }
}
