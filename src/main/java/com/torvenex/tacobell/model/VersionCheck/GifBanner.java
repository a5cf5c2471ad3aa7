/*
 * Holds one banner record decoded by Gson from JSON. Each field is bound to a snake_case key
 * through @SerializedName, and @Expose marks it for a Gson instance that handles only exposed
 * fields. Values come in through Gson reflection or the setters and go out through the getters and
 * toString, and no method checks or converts anything. Flag-like values stay as Integer and
 * loosely typed keys stay as Object, so callers do their own null checks and type tests.
 */
package com.torvenex.tacobell.model.VersionCheck;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class is mutable and unsynchronized: any setter replaces a value in place, so an instance
 * shared between threads needs coordination from outside.
 */
public class GifBanner {

    /**
     * Integer rather than int, so a missing or null "id" stays null instead of becoming 0;
     * unboxing that null into an int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * image_type and image_id are read as Strings, so Gson turns a numeric JSON value such as 7
     * into the String "7".
     */
    @SerializedName("image_type")
    @Expose
    private String imageType;
    @SerializedName("image_id")
    @Expose
    private String imageId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a string gives
     * String, a number gives Double, an object gives a LinkedTreeMap, an array gives a List, and
     * null gives null. An image_description of 3 therefore arrives as Double 3.0, and casting it
     * to Integer throws ClassCastException.
     */
    @SerializedName("image_description")
    @Expose
    private Object imageDescription;
    @SerializedName("type")
    @Expose
    private Object type;
    /**
     * Typed as Object like image_description, so an order_count of 5 is stored as Double 5.0;
     * compare it numerically, not with equals against an Integer.
     */
    @SerializedName("order_count")
    @Expose
    private Object orderCount;
    @SerializedName("more_equal_order_count")
    @Expose
    private Object moreEqualOrderCount;
    @SerializedName("link_url")
    @Expose
    private Object linkUrl;
    /**
     * The is_* values and status are kept as the raw JSON integers and are never mapped to
     * booleans here, so callers test the number themselves and must handle null when the key is
     * missing.
     */
    @SerializedName("is_more_equal")
    @Expose
    private Integer isMoreEqual;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("is_gif")
    @Expose
    private Integer isGif;
    @SerializedName("is_pop_banner")
    @Expose
    private Integer isPopBanner;
    /**
     * coupon_code is an Object like the other loosely typed keys, so a code sent as a JSON string
     * arrives as a String, but one sent as a number arrives as a Double.
     */
    @SerializedName("coupon_code")
    @Expose
    private Object couponCode;
    @SerializedName("is_coupon")
    @Expose
    private Integer isCoupon;
    @SerializedName("is_delivery")
    @Expose
    private Integer isDelivery;
    @SerializedName("is_takeaway")
    @Expose
    private Integer isTakeaway;
    @SerializedName("data_id")
    @Expose
    private Object dataId;
    /**
     * Timestamps stay as the server's text; nothing here parses or validates their format.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Typed as Object, so both a missing or null value and a timestamp string fit; test for null
     * before use.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;
    /**
     * The Java name differs from the JSON key gif_time. Renaming the field has no effect on JSON
     * because the annotation fixes the key, but editing the annotation changes the JSON format.
     * Double keeps fractional values such as 2.5.
     */
    @SerializedName("gif_time")
    @Expose
    private Double gifDisplayTime;

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The imageType
     */
    public String getImageType() {
        return imageType;
    }

    /**
     * @param imageType The image_type
     */
    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    /**
     * @return The imageId
     */
    public String getImageId() {
        return imageId;
    }

    /**
     * @param imageId The image_id
     */
    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * @return The image
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return The orderby
     */
    public Integer getOrderby() {
        return orderby;
    }

    /**
     * @param orderby The orderby
     */
    public void setOrderby(Integer orderby) {
        this.orderby = orderby;
    }

    /**
     * @return The imageDescription
     */
    public Object getImageDescription() {
        return imageDescription;
    }

    /**
     * @param imageDescription The image_description
     */
    public void setImageDescription(Object imageDescription) {
        this.imageDescription = imageDescription;
    }

    /**
     * @return The type
     */
    public Object getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(Object type) {
        this.type = type;
    }

    /**
     * @return The orderCount
     */
    public Object getOrderCount() {
        return orderCount;
    }

    /**
     * @param orderCount The order_count
     */
    public void setOrderCount(Object orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * @return The moreEqualOrderCount
     */
    public Object getMoreEqualOrderCount() {
        return moreEqualOrderCount;
    }

    /**
     * @param moreEqualOrderCount The more_equal_order_count
     */
    public void setMoreEqualOrderCount(Object moreEqualOrderCount) {
        this.moreEqualOrderCount = moreEqualOrderCount;
    }

    /**
     * @return The linkUrl
     */
    public Object getLinkUrl() {
        return linkUrl;
    }

    /**
     * @param linkUrl The link_url
     */
    public void setLinkUrl(Object linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * @return The isMoreEqual
     */
    public Integer getIsMoreEqual() {
        return isMoreEqual;
    }

    /**
     * @param isMoreEqual The is_more_equal
     */
    public void setIsMoreEqual(Integer isMoreEqual) {
        this.isMoreEqual = isMoreEqual;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return The isGif
     */
    public Integer getIsGif() {
        return isGif;
    }

    /**
     * @param isGif The is_gif
     */
    public void setIsGif(Integer isGif) {
        this.isGif = isGif;
    }

    /**
     * @return The isPopBanner
     */
    public Integer getIsPopBanner() {
        return isPopBanner;
    }

    /**
     * @param isPopBanner The is_pop_banner
     */
    public void setIsPopBanner(Integer isPopBanner) {
        this.isPopBanner = isPopBanner;
    }

    /**
     * @return The couponCode
     */
    public Object getCouponCode() {
        return couponCode;
    }

    /**
     * @param couponCode The coupon_code
     */
    public void setCouponCode(Object couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * @return The isCoupon
     */
    public Integer getIsCoupon() {
        return isCoupon;
    }

    /**
     * @param isCoupon The is_coupon
     */
    public void setIsCoupon(Integer isCoupon) {
        this.isCoupon = isCoupon;
    }

    /**
     * @return The isDelivery
     */
    public Integer getIsDelivery() {
        return isDelivery;
    }

    /**
     * @param isDelivery The is_delivery
     */
    public void setIsDelivery(Integer isDelivery) {
        this.isDelivery = isDelivery;
    }

    /**
     * @return The isTakeaway
     */
    public Integer getIsTakeaway() {
        return isTakeaway;
    }

    /**
     * @param isTakeaway The is_takeaway
     */
    public void setIsTakeaway(Integer isTakeaway) {
        this.isTakeaway = isTakeaway;
    }

    /**
     * @return The dataId
     */
    public Object getDataId() {
        return dataId;
    }

    /**
     * @param dataId The data_id
     */
    public void setDataId(Object dataId) {
        this.dataId = dataId;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @param createdAt The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * @param updatedAt The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * @return The deletedAt
     */
    public Object getDeletedAt() {
        return deletedAt;
    }

    /**
     * @param deletedAt The deleted_at
     */
    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * @return The gifDisplayTime
     */
    public Double getGifDisplayTime() {
        // Returns null when gif_time is absent, and unboxing that null into a double throws
        // NullPointerException.
        return gifDisplayTime;
    }

    /**
     * @param gifDisplayTime The gif_time
     */
    public void setGifDisplayTime(Double gifDisplayTime) {
        this.gifDisplayTime = gifDisplayTime;
    }

    @Override
    public String toString() {
        // Builds a debug string in field order. String fields are wrapped in single quotes, and
        // any null prints as the word null, so a null title shows as title='null', the same as the
        // literal text "null" would.
        return "GifBanner{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", imageType='" + imageType + '\'' +
                ", imageId='" + imageId + '\'' +
                ", image='" + image + '\'' +
                ", orderby=" + orderby +
                ", imageDescription=" + imageDescription +
                ", type=" + type +
                ", orderCount=" + orderCount +
                ", moreEqualOrderCount=" + moreEqualOrderCount +
                ", linkUrl=" + linkUrl +
                ", isMoreEqual=" + isMoreEqual +
                ", status=" + status +
                ", isGif=" + isGif +
                ", isPopBanner=" + isPopBanner +
                ", couponCode=" + couponCode +
                ", isCoupon=" + isCoupon +
                ", isDelivery=" + isDelivery +
                ", isTakeaway=" + isTakeaway +
                ", dataId=" + dataId +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                ", gifDisplayTime=" + gifDisplayTime +
                '}';
    }

}
