/*
 * Holds one item entry with quantity, price, discount and timestamp fields, filled by Gson from a
 * JSON object. Each field takes the value under the key named in its @SerializedName, the nested
 * itemDetail object becomes an ItemDetail, and keys whose shape varies land in Object fields. The
 * class checks and computes nothing: getters and setters pass values through, and toString prints
 * them all. Gson matches keys exactly and skips unknown ones, so a renamed or differently cased
 * key in the payload leaves the matching field null instead of failing the parse.
 */
package com.torvenex.tacobell.model.addToCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartData {

    /**
     * id, userId and storeId are boxed Integers, so a missing or null key leaves null, and
     * unboxing it, as in getId() == 5 or passing it to an int parameter, throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("store_id")
    @Expose
    private Integer storeId;
    /**
     * The key here is the camel-case tabType while most neighbours use snake_case keys such as
     * item_name; the key string, not the Java field name, is what must match the JSON.
     */
    @SerializedName("tabType")
    @Expose
    private String tabType;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("subcategory")
    @Expose
    private String subcategory;
    @SerializedName("filling")
    @Expose
    private String filling;
    @SerializedName("sauce")
    @Expose
    private String sauce;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * isveg is a String rather than a flag type, so Gson stores whatever the JSON carries as text:
     * a JSON 1 becomes "1" and true becomes "true", and any test must compare strings.
     */
    @SerializedName("isveg")
    @Expose
    private String isveg;
    /**
     * price is kept as text; a JSON 149 or "149.00" arrives as "149" or "149.00", so arithmetic
     * needs parsing first, e.g. new BigDecimal(price), which fails on null or non-numeric text.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Fields typed Object take whatever Gson's default object adapter builds: a JSON object
     * becomes a map, an array a list, a number a Double and a string a String. So 2 in the payload
     * reads back as 2.0, and callers must check the runtime type before casting.
     */
    @SerializedName("combo_detail")
    @Expose
    private Object comboDetail;
    /**
     * addonDetail is a String while comboDetail is an Object, so a JSON object or array under
     * addon_detail makes Gson throw JsonSyntaxException for the whole response instead of filling
     * this field.
     */
    @SerializedName("addon_detail")
    @Expose
    private String addonDetail;
    @SerializedName("is_addon")
    @Expose
    private Integer isAddon;
    /**
     * itemId is text even though id is an Integer; matching it against a number needs a
     * conversion, since "12".equals(12) is false.
     */
    @SerializedName("item_id")
    @Expose
    private String itemId;
    /**
     * Gson's integer reader accepts 2 or "2" here but rejects 2.5 with JsonSyntaxException; a null
     * quantity stays null.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("store_discount")
    @Expose
    private Object storeDiscount;
    @SerializedName("product_discount")
    @Expose
    private String productDiscount;
    /**
     * Discount_value and Discount_type begin with a capital letter and Gson matches names
     * case-sensitively, so a payload sending discount_value leaves discountValue null.
     */
    @SerializedName("Discount_value")
    @Expose
    private Object discountValue;
    @SerializedName("Discount_type")
    @Expose
    private Object discountType;
    @SerializedName("addon_item")
    @Expose
    private Object addonItem;
    @SerializedName("addon_id")
    @Expose
    private Object addonId;
    @SerializedName("addon_quantity")
    @Expose
    private Object addonQuantity;
    /**
     * The Integer fields from is_meal through is_spin hold plain numbers with no meaning assigned
     * in this class; check each for null before unboxing it in a comparison.
     */
    @SerializedName("is_meal")
    @Expose
    private Integer isMeal;
    @SerializedName("is_upgrade")
    @Expose
    private Integer isUpgrade;
    @SerializedName("isloyality")
    @Expose
    private Integer isloyality;
    @SerializedName("is_product_list")
    @Expose
    private Integer isProductList;
    @SerializedName("is_spin")
    @Expose
    private Integer isSpin;
    /**
     * A numeric loyalty_points arrives as a Double by default, so 50 reads back as 50.0, and
     * getting an int needs ((Number) loyaltyPoints).intValue() after an instanceof check.
     */
    @SerializedName("loyalty_points")
    @Expose
    private Object loyaltyPoints;
    @SerializedName("reward_time")
    @Expose
    private Object rewardTime;
    @SerializedName("rewardId")
    @Expose
    private Object rewardId;
    /**
     * createdAt and updatedAt are raw strings, not parsed dates, so ordering or date arithmetic
     * needs parsing them first; deletedAt is an Object and may be null or any JSON shape.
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
     * Gson builds an ItemDetail from the nested itemDetail JSON object and leaves this field null
     * when the key is absent or null.
     */
    @SerializedName("itemDetail")
    @Expose
    private ItemDetail itemDetail;

    /**
     * The accessors do no copying or validation, so a setter can store null. When serialized back,
     * non-null values are written under the same keys and null fields are omitted unless Gson is
     * configured with serializeNulls.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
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

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getIsveg() {
        return isveg;
    }

    public void setIsveg(String isveg) {
        this.isveg = isveg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the object Gson built itself, so changing a returned map or list changes this
     * instance too.
     */
    public Object getComboDetail() {
        return comboDetail;
    }

    public void setComboDetail(Object comboDetail) {
        this.comboDetail = comboDetail;
    }

    public String getAddonDetail() {
        return addonDetail;
    }

    public void setAddonDetail(String addonDetail) {
        this.addonDetail = addonDetail;
    }

    public Integer getIsAddon() {
        return isAddon;
    }

    public void setIsAddon(Integer isAddon) {
        this.isAddon = isAddon;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Object getStoreDiscount() {
        return storeDiscount;
    }

    public void setStoreDiscount(Object storeDiscount) {
        this.storeDiscount = storeDiscount;
    }

    public String getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(String productDiscount) {
        this.productDiscount = productDiscount;
    }

    public Object getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(Object discountValue) {
        this.discountValue = discountValue;
    }

    public Object getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Object discountType) {
        this.discountType = discountType;
    }

    public Object getAddonItem() {
        return addonItem;
    }

    public void setAddonItem(Object addonItem) {
        this.addonItem = addonItem;
    }

    public Object getAddonId() {
        return addonId;
    }

    public void setAddonId(Object addonId) {
        this.addonId = addonId;
    }

    public Object getAddonQuantity() {
        return addonQuantity;
    }

    public void setAddonQuantity(Object addonQuantity) {
        this.addonQuantity = addonQuantity;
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

    public Integer getIsloyality() {
        return isloyality;
    }

    public void setIsloyality(Integer isloyality) {
        this.isloyality = isloyality;
    }

    public Integer getIsProductList() {
        return isProductList;
    }

    public void setIsProductList(Integer isProductList) {
        this.isProductList = isProductList;
    }

    public Integer getIsSpin() {
        return isSpin;
    }

    public void setIsSpin(Integer isSpin) {
        this.isSpin = isSpin;
    }

    public Object getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(Object loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public Object getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(Object rewardTime) {
        this.rewardTime = rewardTime;
    }

    public Object getRewardId() {
        return rewardId;
    }

    public void setRewardId(Object rewardId) {
        this.rewardId = rewardId;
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
     * Returns the held ItemDetail reference, so edits made through it show up in this object and
     * in its toString output.
     */
    public ItemDetail getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(ItemDetail itemDetail) {
        this.itemDetail = itemDetail;
    }

    /**
     * Builds one line listing every field: String fields are wrapped in single quotes and the rest
     * are not, and null concatenates as the text null. So an unset tabType prints tabType='null'
     * while an unset quantity prints quantity=null, and itemDetail is rendered through its own
     * toString.
     */
    @Override
    public String toString() {
        return "CartData{" +
                "id=" + id +
                ", userId=" + userId +
                ", storeId=" + storeId +
                ", tabType='" + tabType + '\'' +
                ", category='" + category + '\'' +
                ", subcategory='" + subcategory + '\'' +
                ", filling='" + filling + '\'' +
                ", sauce='" + sauce + '\'' +
                ", itemName='" + itemName + '\'' +
                ", isveg='" + isveg + '\'' +
                ", price='" + price + '\'' +
                ", comboDetail=" + comboDetail +
                ", addonDetail='" + addonDetail + '\'' +
                ", isAddon=" + isAddon +
                ", itemId='" + itemId + '\'' +
                ", quantity=" + quantity +
                ", storeDiscount=" + storeDiscount +
                ", productDiscount='" + productDiscount + '\'' +
                ", discountValue=" + discountValue +
                ", discountType=" + discountType +
                ", addonItem=" + addonItem +
                ", addonId=" + addonId +
                ", addonQuantity=" + addonQuantity +
                ", isMeal=" + isMeal +
                ", isUpgrade=" + isUpgrade +
                ", isloyality=" + isloyality +
                ", isProductList=" + isProductList +
                ", isSpin=" + isSpin +
                ", loyaltyPoints=" + loyaltyPoints +
                ", rewardTime=" + rewardTime +
                ", rewardId=" + rewardId +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                ", itemDetail=" + itemDetail +
                '}';
    }
}
