/*
 * A Gson data holder for one item record that reads the same JSON keys as SubCategoryJustLaunch.
 * It differs in binding the "filling", "sauce" and "products" arrays into Filling, Sauce and
 * Product lists, and in typing "image" as Object rather than String. Fields are filled
 * reflectively from the @SerializedName keys, and any key missing from the JSON leaves its field
 * null. The accessors only read or replace fields, with no shared state or required order.
 */
package com.torvenex.tacobell.model.filterfinal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Instances come from Gson through the implicit no-argument constructor, so unset fields stay null
 * until a setter or deserialization assigns them.
 */
public class Subcategory {

    /**
     * Boxed so that a missing or null "id" stays null. Unboxing without a check throws
     * NullPointerException.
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
    @SerializedName("take_away")
    @Expose
    private String takeAway;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    /**
     * The JSON array under "filling" is turned element by element into Filling objects, using the
     * generic type read from this declaration.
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
     * The price fields hold the strings exactly as received. Arithmetic requires parsing first,
     * and a null or malformed value fails only at that point.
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
     * For an Object field, Gson chooses String, Double, LinkedTreeMap, ArrayList or null according
     * to the JSON token. Casts must be guarded by instanceof checks.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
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
     * Unlike the String image in SubCategoryJustLaunch, this is Object, so a JSON string arrives
     * as String but callers still need a type check before casting.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    /**
     * The key must match the incoming JSON character for character. Changing the spelling in the
     * annotation leaves the field null.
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
    /**
     * These flags are boxed Integers that may be null. Use equals or intValue after a null check
     * rather than ==, which compares identity.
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
    @SerializedName("offer_active")
    @Expose
    private Integer offerActive;
    /**
     * Timestamps stay unparsed strings here. deleted_at is Object so it accepts a JSON null as
     * well as a string.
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
     * An absent "products" key leaves this null rather than an empty list.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;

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
     * Returns the live list Gson created, so caller mutations affect this object.
     */
    public List<Filling> getFilling() {
        return filling;
    }

    /**
     * Keeps the given list by reference, with no copy, so later edits to it are visible through
     * getFilling.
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

    /**
     * Returns whatever Gson produced for "image", typically a String or null.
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

    /**
     * Returns null when "just_launch" was absent or null, so guard before unboxing.
     */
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

    /**
     * May return null, so check before iterating.
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * Replaces the reference directly; null is accepted and later returned by getProducts.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

}
