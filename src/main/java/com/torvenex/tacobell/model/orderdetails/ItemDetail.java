/*
 * Holds one item as Gson reads it from JSON. It carries the same catalogue fields as ComboDetail
 * plus two nested lists, an is_addon flag and two more price fields. Gson binds each field to the
 * key named in its @SerializedName, sets it by reflection, and parses the arrays under comboDetail
 * and addonDetail in the same call into ComboDetail and AddonDetail objects. The getters and
 * setters pass values through unchanged. Every field is a wrapper, an Object or a List, so absent
 * keys leave null, and toString prints the whole tree, including the nested entries.
 */
package com.torvenex.tacobell.model.orderdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no explicit constructor, so Gson uses the implicit no-argument one. Fields may be
 * declared anywhere in the class body, so isAddon and the two price fields declared below the
 * accessors are bound the same way as those at the top.
 */
public class ItemDetail {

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
     * As in ComboDetail, the prices stay text. Any total or comparison must parse them first, and
     * parsing null or an empty string throws.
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
    @SerializedName("discount")
    @Expose
    private Object discount;
    @SerializedName("gst_percentage")
    @Expose
    private Integer gstPercentage;
    @SerializedName("hsn_code")
    @Expose
    private String hsnCode;
    /**
     * This is typed Object here, while ComboDetail types the same key as String. A JSON string
     * still arrives as a String, but an object or array arrives as a Map or List, so check with
     * instanceof before casting.
     */
    @SerializedName("filling_image")
    @Expose
    private Object fillingImage;
    @SerializedName("sauce_image")
    @Expose
    private Object sauceImage;
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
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
     * The camel-case key differs from its snake-case neighbours and must stay exactly as written
     * for the field to be filled.
     */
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
     * Gson uses the generic type kept on the field to turn each array element into a ComboDetail.
     * An absent key or a JSON null leaves this null, while [] gives an empty list, so callers must
     * handle both before iterating. The explicit null initializer is the same as the default.
     */
    @SerializedName("comboDetail")
    @Expose
    private List<ComboDetail> comboDetail = null;

    /**
     * This follows the same rules as comboDetail: null when the key is missing or null, and an
     * empty list for []. Each element is filled by AddonDetail's own field mapping.
     */
    @SerializedName("addonDetail")
    @Expose
    private List<AddonDetail> addonDetail = null;

    /**
     * This returns the stored list itself, not a copy, so adding or removing through it changes
     * this item's entries.
     */
    public List<AddonDetail> getAddonDetail() {
        return addonDetail;
    }

    /**
     * The caller's list is stored by reference, so later changes the caller makes to it show up in
     * this item.
     */
    public void setAddonDetail(List<AddonDetail> addonDetail) {
        this.addonDetail = addonDetail;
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

    /**
     * The caller gets an Object whose runtime type depends on the JSON token. Comparing it with
     * ComboDetail's String image needs a type check first.
     */
    public Object getFillingImage() {
        return fillingImage;
    }

    public void setFillingImage(Object fillingImage) {
        this.fillingImage = fillingImage;
    }

    public Object getSauceImage() {
        return sauceImage;
    }

    public void setSauceImage(Object sauceImage) {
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
     * This returns the live list, or null when the key was absent. Code that loops over it without
     * a null check throws NullPointerException for items that carry no comboDetail key.
     */
    public List<ComboDetail> getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(List<ComboDetail> comboDetail) {
        this.comboDetail = comboDetail;
    }

    /**
     * The value is boxed. A comparison such as getIsAddon() == 1 unboxes it and throws
     * NullPointerException when the JSON had no is_addon key.
     */
    public Integer getIsAddon() {
        return isAddon;
    }

    public void setIsAddon(Integer isAddon) {
        this.isAddon = isAddon;
    }

    /**
     * This is declared after its accessors. Java allows that ordering, and Gson binds it like any
     * other field.
     */
    @SerializedName("is_addon")
    @Expose
    private Integer isAddon;
    /**
     * These two prices are text like the others, so comparing them with takeAwayPrice needs both
     * parsed. As numbers, "120" is greater than "99", but compared as strings "120" sorts first.
     */
    @SerializedName("mrp_take_away_price")
    @Expose
    private String mrpTakeAwayPrice;
    @SerializedName("mrp_delivery_price")
    @Expose
    private String mrpDeliveryPrice;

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
        // The nested lists print through List.toString, which calls each element's toString, so
        // every ComboDetail appears in full inside this output. The two mrp prices print without
        // quotes even though they are Strings, and isAddon appears right after isMeal rather than
        // in declaration order.
        return "ItemDetail{" +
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
                ", fillingImage=" + fillingImage +
                ", sauceImage=" + sauceImage +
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
                ", orderBestWith=" + orderBestWith +
                ", displayName='" + displayName + '\'' +
                ", calories=" + calories +
                ", offerActive=" + offerActive +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                ", comboDetail=" + comboDetail +
                ", addonDetail=" + addonDetail +
                ", mrpTakeAwayPrice=" + mrpTakeAwayPrice +
                ", mrpDeliveryPrice=" + mrpDeliveryPrice +
                '}';
    }
}
