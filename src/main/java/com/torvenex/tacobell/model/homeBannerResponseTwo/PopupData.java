/*
 * Describes one popup banner as Gson reads it from JSON: display fields such as title, image and
 * description, an ordering number, flags stored as integers, an optional coupon code, audit
 * timestamps, one category and lists of tabs and subcategories. Every field maps one JSON key
 * through @SerializedName, and the accessors pass values through unchanged. Several keys are typed
 * Object, so Gson picks their runtime type from the JSON token, and callers must check with
 * instanceof before casting.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

import com.torvenex.tacobell.model.tablist.Tab;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PopupData{

    /**
     * Nullable, so a popup without an id key yields null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as raw text; this class attaches no meaning to the value and does not check it against
     * image or isGif.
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
    /**
     * Kept as sent; nothing here sorts by it.
     */
    @SerializedName("orderby")
    @Expose
    private Integer orderby;
    @SerializedName("image_description")
    @Expose
    private String imageDescription;
    /**
     * Typed Object, so Gson stores a JSON number as Double, a string as String, an object as a
     * LinkedTreeMap and null as null; the same holds for the other Object fields below.
     */
    @SerializedName("type")
    @Expose
    private Object type;
    /**
     * A count read into Object arrives as a Double, for example JSON 3 becomes 3.0, so casting it
     * to Integer throws ClassCastException; convert it through Number.intValue() instead.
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
     * Integer flag; a missing key leaves it null, so check for null before unboxing it into a
     * condition.
     */
    @SerializedName("is_more_equal")
    @Expose
    private Integer isMoreEqual;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Integer flag, not tied to imageType or image by any code here.
     */
    @SerializedName("is_gif")
    @Expose
    private Integer isGif;
    @SerializedName("is_pop_banner")
    @Expose
    private Integer isPopBanner;
    /**
     * couponCode and isCoupon are separate keys and nothing here ties them, so a code can be
     * present whatever isCoupon holds.
     */
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("is_coupon")
    @Expose
    private Integer isCoupon;
    /**
     * isDelivery and isTakeaway are independent nullable integers; both, one or neither may be
     * set.
     */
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
     * Timestamps stay as raw strings with no date parsing, so their format is whatever the JSON
     * carries.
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
    /**
     * Declared as ArrayList rather than List; Gson builds an ArrayList for it, and a missing key
     * leaves it null, so check for null before iterating.
     */
    @SerializedName("tabList")
    @Expose
    private ArrayList<Tab> tabList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getOrderby() {
        return orderby;
    }

    public void setOrderby(Integer orderby) {
        this.orderby = orderby;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Object orderCount) {
        this.orderCount = orderCount;
    }

    public Object getMoreEqualOrderCount() {
        return moreEqualOrderCount;
    }

    public void setMoreEqualOrderCount(Object moreEqualOrderCount) {
        this.moreEqualOrderCount = moreEqualOrderCount;
    }

    public Object getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(Object linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Integer getIsMoreEqual() {
        return isMoreEqual;
    }

    public void setIsMoreEqual(Integer isMoreEqual) {
        this.isMoreEqual = isMoreEqual;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsGif() {
        return isGif;
    }

    public void setIsGif(Integer isGif) {
        this.isGif = isGif;
    }

    public Integer getIsPopBanner() {
        return isPopBanner;
    }

    public void setIsPopBanner(Integer isPopBanner) {
        this.isPopBanner = isPopBanner;
    }

    public Integer getIsDelivery() {
        return isDelivery;
    }

    public void setIsDelivery(Integer isDelivery) {
        this.isDelivery = isDelivery;
    }

    public Integer getIsTakeaway() {
        return isTakeaway;
    }

    public void setIsTakeaway(Integer isTakeaway) {
        this.isTakeaway = isTakeaway;
    }

    public Object getDataId() {
        return dataId;
    }

    public void setDataId(Object dataId) {
        this.dataId = dataId;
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
     * Declared among the methods, but Gson maps fields by reflection wherever they sit in the
     * class, so this behaves like the fields above.
     */
    @SerializedName("category")
    @Expose
    private Category category;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * The explicit null initializer matches the default; Gson creates the object through its
     * no-argument constructor, so a missing key leaves this null.
     */
    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategory = null;

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(List<Subcategory> subcategory) {
        this.subcategory = subcategory;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Integer getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(Integer isCoupon) {
        this.isCoupon = isCoupon;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public ArrayList<Tab> getTabList() {
        return tabList;
    }

    /**
     * Keeps the list passed in by reference, so later changes by the caller show through
     * getTabList.
     */
    public void setTabList(ArrayList<Tab> tabList) {
        this.tabList = tabList;
    }

    /**
     * Prints every field, including tabList, category and subcategory through their own toString;
     * with this many fields the result is one long line.
     */
    @Override
    public String toString() {
        return "PopupData{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", imageType='" + imageType + '\'' +
                ", imageId='" + imageId + '\'' +
                ", image='" + image + '\'' +
                ", orderby=" + orderby +
                ", imageDescription='" + imageDescription + '\'' +
                ", type=" + type +
                ", orderCount=" + orderCount +
                ", moreEqualOrderCount=" + moreEqualOrderCount +
                ", linkUrl=" + linkUrl +
                ", isMoreEqual=" + isMoreEqual +
                ", status=" + status +
                ", isGif=" + isGif +
                ", isPopBanner=" + isPopBanner +
                ", couponCode='" + couponCode + '\'' +
                ", isCoupon=" + isCoupon +
                ", isDelivery=" + isDelivery +
                ", isTakeaway=" + isTakeaway +
                ", dataId=" + dataId +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                ", tabList=" + tabList +
                ", category=" + category +
                ", subcategory=" + subcategory +
                '}';
    }
}
