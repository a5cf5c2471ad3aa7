/*
 * Models one promotional offer from the cart JSON: its rules, validity window, claim state and
 * linked Product entries, all filled by Gson from the keys named in @SerializedName. The getters
 * and setters only store and return values. None of them computes eligibility, claims or
 * discounts, so flags such as isEligible and isClaimed are kept as received. Several keys are
 * typed Object, so callers must check the runtime type before using them.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("offer_code")
    @Expose
    private String offerCode;
    /**
     * offerValue, maxDiscount and minOrderValue are strings, and a JSON number such as 50 becomes
     * "50". Comparing them with a cart total needs a parse and a null check.
     */
    @SerializedName("offer_value")
    @Expose
    private String offerValue;
    @SerializedName("offer_type")
    @Expose
    private String offerType;
    @SerializedName("order_count")
    @Expose
    private String orderCount;
    /**
     * Typed Object, so Gson picks the type from the JSON. A string stays a String, any number
     * becomes a Double (5 reads as 5.0), an object becomes a map and an array becomes a list.
     * Callers must test with instanceof before casting.
     */
    @SerializedName("more_equal_order_count")
    @Expose
    private Object moreEqualOrderCount;
    /**
     * weekday and weekend are plain strings; no format or allowed values are checked here.
     */
    @SerializedName("weekday")
    @Expose
    private String weekday;
    @SerializedName("lastused_in")
    @Expose
    private Object lastusedIn;
    @SerializedName("weekend")
    @Expose
    private String weekend;
    @SerializedName("user_type")
    @Expose
    private Object userType;
    @SerializedName("max_discount")
    @Expose
    private String maxDiscount;
    @SerializedName("min_order_value")
    @Expose
    private String minOrderValue;
    /**
     * tabType and discountType are free strings with no allowed set enforced here.
     */
    @SerializedName("tabType")
    @Expose
    private String tabType;
    @SerializedName("exclusion")
    @Expose
    private String exclusion;
    @SerializedName("is_product_list")
    @Expose
    private Integer isProductList;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Image fields are Object, so a string value reads back as a String while a structured value
     * comes back as a map or list. Cast only after an instanceof check.
     */
    @SerializedName("offer_image")
    @Expose
    private Object offerImage;
    @SerializedName("offer_banner_image")
    @Expose
    private Object offerBannerImage;
    @SerializedName("image_desc")
    @Expose
    private Object imageDesc;
    /**
     * Hours and dates stay as raw strings. Comparing them with the current time needs parsing in
     * the caller, in whatever format the server uses.
     */
    @SerializedName("opening_hours")
    @Expose
    private String openingHours;
    @SerializedName("closing_hours")
    @Expose
    private String closingHours;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Object, so a count sent as a JSON number reads back as a Double. Converting with ((Number)
     * x).intValue() handles that case, but a string value would need parsing instead.
     */
    @SerializedName("usable_count")
    @Expose
    private Object usableCount;
    @SerializedName("used_count")
    @Expose
    private Object usedCount;
    /**
     * status is a String here while ItemDetail keeps its status as an Integer, so the two cannot
     * be compared directly.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * isFreebie, isEligible, isPopup and isClaimed are boxed Integers, not Booleans. They hold the
     * number as sent, a missing key gives null, and unboxing that null in a condition throws
     * NullPointerException.
     */
    @SerializedName("is_freebie")
    @Expose
    private Integer isFreebie;
    @SerializedName("discount_type")
    @Expose
    private String discountType;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Object here while createdAt and updatedAt are String, so a non-null value must be
     * type-checked before it is treated as a timestamp.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;
    /**
     * Null when the key is missing; Gson produces an empty list only when the JSON holds [].
     */
    @SerializedName("product")
    @Expose
    private List<Product> product;

    @SerializedName("claim_message")
    @Expose
    private String claimMessage;

    @SerializedName("is_eligible")
    @Expose
    private Integer isEligible;

    @SerializedName("is_popup")
    @Expose
    private Integer isPopup;

    @SerializedName("is_claimed")
    @Expose
    private Integer isClaimed;

    /**
     * The two MRP prices stay as strings and follow the same parse and null rules as the other
     * money fields.
     */
    @SerializedName("mrp_take_away_price")
    @Expose
    private String mrpTakeAwayPrice;

    @SerializedName("mrp_delivery_price")
    @Expose
    private String mrpDeliveryPrice;

    /**
     * None of the accessors below validates or converts, so a setter call replaces the value Gson
     * wrote.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public Object getMoreEqualOrderCount() {
        return moreEqualOrderCount;
    }

    public void setMoreEqualOrderCount(Object moreEqualOrderCount) {
        this.moreEqualOrderCount = moreEqualOrderCount;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public Object getLastusedIn() {
        return lastusedIn;
    }

    public void setLastusedIn(Object lastusedIn) {
        this.lastusedIn = lastusedIn;
    }

    public String getWeekend() {
        return weekend;
    }

    public void setWeekend(String weekend) {
        this.weekend = weekend;
    }

    public Object getUserType() {
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public void setMaxDiscount(String maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public String getMinOrderValue() {
        return minOrderValue;
    }

    public void setMinOrderValue(String minOrderValue) {
        this.minOrderValue = minOrderValue;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getExclusion() {
        return exclusion;
    }

    public void setExclusion(String exclusion) {
        this.exclusion = exclusion;
    }

    public Integer getIsProductList() {
        return isProductList;
    }

    public void setIsProductList(Integer isProductList) {
        this.isProductList = isProductList;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getOfferImage() {
        return offerImage;
    }

    public void setOfferImage(Object offerImage) {
        this.offerImage = offerImage;
    }

    public Object getOfferBannerImage() {
        return offerBannerImage;
    }

    public void setOfferBannerImage(Object offerBannerImage) {
        this.offerBannerImage = offerBannerImage;
    }

    public Object getImageDesc() {
        return imageDesc;
    }

    public void setImageDesc(Object imageDesc) {
        this.imageDesc = imageDesc;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public String getClosingHours() {
        return closingHours;
    }

    public void setClosingHours(String closingHours) {
        this.closingHours = closingHours;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Object getUsableCount() {
        return usableCount;
    }

    public void setUsableCount(Object usableCount) {
        this.usableCount = usableCount;
    }

    public Object getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(Object usedCount) {
        this.usedCount = usedCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getIsFreebie() {
        return isFreebie;
    }

    public void setIsFreebie(Integer isFreebie) {
        this.isFreebie = isFreebie;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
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

    public List<Product> getProduct() {
        return product;
    }

    /**
     * Stores the given list as it is, so later changes the caller makes to that list show up
     * through getProduct.
     */
    public void setProduct(List<Product> product) {
        this.product = product;
    }

    public String getClaimMessage() {
        return claimMessage;
    }

    public void setClaimMessage(String claimMessage) {
        this.claimMessage = claimMessage;
    }

    public Integer getIsEligible() {
        return isEligible;
    }

    public void setIsEligible(Integer isEligible) {
        this.isEligible = isEligible;
    }

    public Integer getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(Integer isPopup) {
        this.isPopup = isPopup;
    }

    public Integer getIsClaimed() {
        return isClaimed;
    }

    public void setIsClaimed(Integer isClaimed) {
        this.isClaimed = isClaimed;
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
     * Concatenates all fields for logging. Most strings are wrapped in single quotes, so null
     * prints as 'null'. Object fields print through their runtime toString, so a Double count
     * shows as 3.0, and the product list expands each Product in turn.
     */
    @Override
    public String toString() {
        return "Offer{" +
                "id=" + id +
                ", offerCode='" + offerCode + '\'' +
                ", offerValue='" + offerValue + '\'' +
                ", offerType='" + offerType + '\'' +
                ", orderCount='" + orderCount + '\'' +
                ", moreEqualOrderCount=" + moreEqualOrderCount +
                ", weekday='" + weekday + '\'' +
                ", lastusedIn=" + lastusedIn +
                ", weekend='" + weekend + '\'' +
                ", userType=" + userType +
                ", maxDiscount=" + maxDiscount +
                ", minOrderValue='" + minOrderValue + '\'' +
                ", tabType='" + tabType + '\'' +
                ", exclusion='" + exclusion + '\'' +
                ", isProductList=" + isProductList +
                ", description='" + description + '\'' +
                ", offerImage=" + offerImage +
                ", offerBannerImage=" + offerBannerImage +
                ", imageDesc=" + imageDesc +
                ", openingHours='" + openingHours + '\'' +
                ", closingHours='" + closingHours + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", usableCount=" + usableCount +
                ", usedCount=" + usedCount +
                ", status='" + status + '\'' +
                ", isFreebie=" + isFreebie +
                ", discountType='" + discountType + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                ", product=" + product +
                ", claimMessage='" + claimMessage + '\'' +
                ", isEligible=" + isEligible +
                ", isPopup=" + isPopup +
                ", isClaimed=" + isClaimed +
                ", mrpDeliveryPrice=" + mrpDeliveryPrice +
                ", mrpTakeAwayPrice=" + mrpTakeAwayPrice +
                '}';
    }
}
