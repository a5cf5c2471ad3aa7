/*
 * Holds one catalogue item as Gson reads it from JSON. Each field is bound to a JSON key and is
 * read or replaced through a plain getter and setter, with no checks or conversion. Besides flat
 * item data such as names, prices and flags, it nests lists of Filling_, Sauce_ and Product__, so
 * one object carries an item together with its nested entries. Keys absent from the JSON leave
 * fields null, so any getter may return null. toString renders every field on one line.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson creates instances through the implicit no-argument constructor and then sets fields by
 * reflection. Initializers therefore run first, and every field, being a reference type, stays
 * null when its key is missing. As a Serializable class with no serialVersionUID, its stream
 * identifier is computed from the class shape, so adding or removing a field makes bytes written
 * earlier fail to read back.
 */
public class Subcategory__ implements Serializable {
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Integer rather than int, so a missing or null item_code stays null instead of 0. Gson also
     * accepts a quoted whole number, so "item_code": "1042" reads as 1042, while 10.5 makes the
     * whole parse fail.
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
     * Prices stay as text: a JSON number is turned into its string form, so "basic_price": 99
     * gives "99" and 99.50 gives "99.50". Arithmetic needs parsing first, and Double.parseDouble
     * throws on null or an empty string.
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
     * Typed Object, so Gson chooses the Java type from the JSON value: a number becomes a Double
     * (5 reads as 5.0), a string a String, an array a List, an object a Map, and null stays null.
     * Check with instanceof before casting.
     */
    @Expose
    @SerializedName("discount")
    private Object discount;
    /**
     * Whole-number percentage kept separate from the String prices. Combining them needs the price
     * parsed and this value unboxed, and unboxing a null here throws NullPointerException.
     */
    @Expose
    @SerializedName("gst_percentage")
    private Integer gstPercentage;
    @Expose
    @SerializedName("filling_image")
    private String fillingImage;
    @Expose
    @SerializedName("sauce_image")
    private String sauceImage;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Object like discount, so its runtime type depends on what the JSON holds for
     * preperation_time.
     */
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
     * take_away and delivery are kept as raw strings rather than booleans or numbers, so checks on
     * them must use equals against the exact text in the JSON.
     */
    @Expose
    @SerializedName("take_away")
    private String takeAway;
    @Expose
    @SerializedName("delivery")
    private String delivery;
    /**
     * status and the Integer flags after it are nullable. A test such as getMustHave() == 1
     * unboxes and throws NullPointerException when the key was absent, whereas
     * Integer.valueOf(1).equals(getMustHave()) just returns false.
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
    @SerializedName("order_best_with")
    private Object orderBestWith;
    @Expose
    @SerializedName("display_name")
    private String displayName;
    /**
     * Also decoded as Object, so "calories": 250 comes back as the Double 250.0, and casting it to
     * Integer throws ClassCastException.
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
    /**
     * Timestamps are kept as the raw JSON text and never parsed here, so sorting or date math
     * needs a conversion first. deleted_at, typed Object, follows the discount rules instead.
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
    @Expose
    @SerializedName("is_addon")
    private Integer isAddon;
    @Expose
    @SerializedName("tab_name")
    private String tabName;
    @Expose
    @SerializedName("flag_image")
    private String flagImage;
    @Expose
    @SerializedName("is_show_flag")
    private Integer isShowFlag;
    /**
     * Same text handling as basic_price: a numeric JSON value becomes its string form.
     */
    @Expose
    @SerializedName("mrp_take_away_price")
    private String mrpTakeAwayPrice;
    @Expose
    @SerializedName("mrp_delivery_price")
    private String mrpDeliveryPrice;

    /**
     * Initialized to null explicitly, so a missing filling key leaves the getter returning null,
     * while a JSON [] gives an empty list. Gson reads each element as Filling_ from the declared
     * generic type.
     */
    @Expose
    @SerializedName("filling")
    private List<Filling_> filling = null;
    @Expose
    @SerializedName("sauce")
    private List<Sauce_> sauce = null;
    /**
     * Gson builds a Product__ for each array entry. A null entry in the JSON array stays a null
     * element, so loops over this list should check each element.
     */
    @Expose
    @SerializedName("products")
    private List<Product__> products = null;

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
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's contents too.
     */
    public List<Filling_> getFilling() {
        return filling;
    }

    /**
     * Keeps the caller's list reference without copying. Later edits to that list show through
     * getFilling, and passing null brings back the missing-key state.
     */
    public void setFilling(List<Filling_> filling) {
        this.filling = filling;
    }

    public List<Sauce_> getSauce() {
        return sauce;
    }

    public void setSauce(List<Sauce_> sauce) {
        this.sauce = sauce;
    }

    public String getVegNonveg() {
        return vegNonveg;
    }

    public void setVegNonveg(String vegNonveg) {
        this.vegNonveg = vegNonveg;
    }

    /**
     * Declared among the methods, yet mapped like every other field, since Gson goes by the
     * veg_nonveg key and not by where the field sits.
     */
    @Expose
    @SerializedName("veg_nonveg")
    private String vegNonveg;

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getBasicPrice() {
        return basicPrice;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    /**
     * Stores the text with no validation, so a non-numeric value is accepted here and only fails
     * where a caller parses it.
     */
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

    /**
     * Accepts any object. If the instance is later written with Java serialization, a value here
     * that is not Serializable makes writeObject throw NotSerializableException.
     */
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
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

    public List<Product__> getProducts() {
        return products;
    }

    /**
     * Replaces the nested list wholesale rather than merging, keeping the given reference as
     * setFilling does.
     */
    public void setProducts(List<Product__> products) {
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
     * Concatenates every field into one line. Text fields such as itemName sit in single quotes,
     * so a null one prints as itemName='null'. The lists print through their own toString, which
     * for Gson-built ArrayLists renders each element with its class's toString.
     */
    @Override
    public String toString() {
        return "Subcategory__{" +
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
                ", delivery='" + delivery + '\'' +
                ", discount=" + discount +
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
                ", isAddon=" + isAddon +
                ", tabName='" + tabName + '\'' +
                ", flagImage='" + flagImage + '\'' +
                ", isShowFlag=" + isShowFlag +
                ", mrpTakeAwayPrice=" + mrpTakeAwayPrice +
                ", mrpDeliveryPrice=" + mrpDeliveryPrice +
                '}';
    }
}
