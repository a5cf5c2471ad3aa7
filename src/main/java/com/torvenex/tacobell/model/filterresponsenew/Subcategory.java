/*
 * Holds one subcategory entry of a filter response, filled in by Gson from a JSON object and read
 * back through plain getters and setters. Each field's @SerializedName gives the exact JSON key it
 * binds to, so field names and JSON keys can differ. Nested Filling, Sauce and Product lists come
 * in as lists of those types. No method checks or converts a value, and no two fields depend on
 * each other, so calls can come in any order.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no declared constructor, so Gson uses the implicit no-argument one, which runs the field
 * initializers before any JSON value is set. Any key absent from the JSON leaves its field null,
 * including every Integer.
 */
public class Subcategory {
    /**
     * Kept as a String and not a boolean. Callers must compare the raw text the server sends, not
     * a parsed flag.
     */
    @SerializedName("delivery")
    @Expose
    private String delivery;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A quoted number such as "12" still parses into this Integer, but a fractional or non-numeric
     * value makes Gson stop with a JsonSyntaxException, which fails the whole response and not
     * just this field.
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
    /**
     * The explicit null means a response without a "filling" key gives null, not an empty list.
     * Iterate only after a null check.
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
     * All three price fields are Strings, so any arithmetic needs parsing first. A blank or
     * non-numeric string throws at the caller's parse step, not during JSON binding.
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
     * Typed as Object, so Gson picks the runtime type from the JSON shape: a JSON number becomes a
     * Double, an object a map, an array a list and a string a String. Callers must check with
     * instanceof before casting.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    /**
     * Whole-number percentage as sent. A JSON value of 18 stays 18 here, and nothing divides it by
     * 100.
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
    private String image;
    /**
     * The three ordering fields are separate Integers, and any of them may be null. A comparator
     * that unboxes them needs a null rule, or sorting throws NullPointerException.
     */
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    @SerializedName("recommended_orderby")
    @Expose
    private Integer recommendedOrderby;
    @SerializedName("filter_sortby")
    @Expose
    private Integer filterSortby;
    /**
     * Same Object handling as discount. A JSON value of 15 arrives as the Double 15.0, so an
     * equality test against the Integer 15 is false.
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
    /**
     * Integer flags such as this one and those below keep whatever number the server sends.
     * Compare them with equals or after a null check, because an absent key unboxes to a
     * NullPointerException.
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
     * Each of these badge-like flags is independent. Setting one never changes another, and none
     * has a default besides null.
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
     * Products nest a further level below this subcategory. Like the other lists, it starts as
     * null, and an empty JSON array gives an empty list instead.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;

    /**
     * Every accessor from here on reads or writes its field directly, with no validation, copying
     * or defaulting. A setter accepts null and a getter returns it as is.
     */
    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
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
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * object's state too.
     */
    public List<Filling> getFilling() {
        return filling;
    }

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
     * Returns whatever Gson built for the key, which may be null, a Double, a String, a map or a
     * list. See the field for how each JSON shape maps.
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

    /**
     * Unboxing the result directly, as in if (getOfferActive() == 1), throws when the key was
     * missing from the response.
     */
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
     * Same live-reference behaviour as getFilling. Changes made through the returned list show up
     * in toString and in any later serialization.
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * Replaces the reference rather than merging. Passing null clears the products so that
     * serialization leaves the key out, since Gson skips null fields unless serializeNulls is
     * turned on.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * The ordering accessors sit after the products ones, but order within the class has no effect
     * on Gson binding, which works by field name.
     */
    public Integer getOrderby() {
        return orderby;
    }

    public void setOrderby(Integer orderby) {
        this.orderby = orderby;
    }

    public Integer getRecommendedOrderby() {
        return recommendedOrderby;
    }

    public void setRecommendedOrderby(Integer recommendedOrderby) {
        this.recommendedOrderby = recommendedOrderby;
    }

    public Integer getFilterSortby() {
        return filterSortby;
    }

    public void setFilterSortby(Integer filterSortby) {
        this.filterSortby = filterSortby;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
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

    /**
     * Lists every field, so output grows with the nested lists. Each Filling, Sauce and Product
     * element prints through its own toString.
     */
    @Override
    public String toString() {
        // The order differs from the field order at the start: id comes first, and takeAway comes
        // before itemName and delivery. String fields are wrapped in single quotes, so null prints
        // as 'null' and an empty string prints as ''.
        return "Subcategory{" +
                "id=" + id +
                ", itemCode=" + itemCode +
                ", takeAway='" + takeAway + '\'' +
                ", itemName='" + itemName + '\'' +
                ", delivery='" + delivery + '\'' +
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
                ", image='" + image + '\'' +
                ", orderby=" + orderby +
                ", recommendedOrderby=" + recommendedOrderby +
                ", filterSortby=" + filterSortby +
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
                ", products=" + products +
                '}';
    }
}
