/*
 * Describes one add-on attached to an item, as Gson decodes it from JSON using the snake_case keys
 * in @SerializedName. Each field has a plain getter and setter with no checks, and toString prints
 * every field for logging. Numeric values use Integer, so missing keys read as null. The image and
 * deleted_at fields use Object, which takes whatever JSON type arrives, and timestamps stay as raw
 * strings.
 */
package com.torvenex.tacobell.model.addToCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddonDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * item_code and addon_item_code are Integer. Gson reads them from JSON numbers and also
     * accepts a quoted whole number such as "15".
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("addon_type")
    @Expose
    private String addonType;
    @SerializedName("addon_item_code")
    @Expose
    private Integer addonItemCode;
    @SerializedName("addon_item_name")
    @Expose
    private String addonItemName;
    /**
     * Typed as Object, so Gson stores a JSON string as a String, a number as a Double, an object
     * as a LinkedTreeMap and null as null. An image given as 4 becomes Double 4.0, so check the
     * type before casting.
     */
    @SerializedName("addon_item_image")
    @Expose
    private Object addonItemImage;
    /**
     * A missing addon_quantity leaves null, and unboxing it in arithmetic such as quantity * price
     * throws NullPointerException.
     */
    @SerializedName("addon_quantity")
    @Expose
    private Integer addonQuantity;
    /**
     * An Integer, so a JSON value with a fraction such as 12.5 makes Gson's integer read fail with
     * a JsonSyntaxException instead of truncating.
     */
    @SerializedName("addon_price")
    @Expose
    private Integer addonPrice;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * applicable_takeaway and applicable_delivery stay as raw integers. Interpreting them is left
     * to callers, which should handle null.
     */
    @SerializedName("applicable_takeaway")
    @Expose
    private Integer applicableTakeaway;
    @SerializedName("applicable_delivery")
    @Expose
    private Integer applicableDelivery;
    /**
     * Timestamps are kept as the server's strings and are neither parsed nor compared here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Typed as Object, so it accepts null or any JSON value; a non-null value has whatever type
     * Gson chose for that token.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;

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
     * @return The itemCode
     */
    public Integer getItemCode() {
        return itemCode;
    }

    /**
     * @param itemCode The item_code
     */
    public void setItemCode(Integer itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * @return The addonType
     */
    public String getAddonType() {
        return addonType;
    }

    /**
     * @param addonType The addon_type
     */
    public void setAddonType(String addonType) {
        this.addonType = addonType;
    }

    /**
     * @return The addonItemCode
     */
    public Integer getAddonItemCode() {
        return addonItemCode;
    }

    /**
     * @param addonItemCode The addon_item_code
     */
    public void setAddonItemCode(Integer addonItemCode) {
        this.addonItemCode = addonItemCode;
    }

    /**
     * @return The addonItemName
     */
    public String getAddonItemName() {
        return addonItemName;
    }

    /**
     * @param addonItemName The addon_item_name
     */
    public void setAddonItemName(String addonItemName) {
        this.addonItemName = addonItemName;
    }

    /**
     * @return The addonItemImage
     */
    public Object getAddonItemImage() {
        return addonItemImage;
    }

    /**
     * @param addonItemImage The addon_item_image
     */
    public void setAddonItemImage(Object addonItemImage) {
        this.addonItemImage = addonItemImage;
    }

    /**
     * @return The addonQuantity
     */
    public Integer getAddonQuantity() {
        return addonQuantity;
    }

    /**
     * @param addonQuantity The addon_quantity
     */
    public void setAddonQuantity(Integer addonQuantity) {
        this.addonQuantity = addonQuantity;
    }

    /**
     * @return The addonPrice
     */
    public Integer getAddonPrice() {
        return addonPrice;
    }

    /**
     * @param addonPrice The addon_price
     */
    public void setAddonPrice(Integer addonPrice) {
        this.addonPrice = addonPrice;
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
     * @return The applicableTakeaway
     */
    public Integer getApplicableTakeaway() {
        return applicableTakeaway;
    }

    /**
     * @param applicableTakeaway The applicable_takeaway
     */
    public void setApplicableTakeaway(Integer applicableTakeaway) {
        this.applicableTakeaway = applicableTakeaway;
    }

    /**
     * @return The applicableDelivery
     */
    public Integer getApplicableDelivery() {
        return applicableDelivery;
    }

    /**
     * @param applicableDelivery The applicable_delivery
     */
    public void setApplicableDelivery(Integer applicableDelivery) {
        this.applicableDelivery = applicableDelivery;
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

    @Override
    public String toString() {
        // Quotes only the String fields. Object and Integer fields print through their own
        // toString, so an addon_item_image map prints in braces and a price prints as a bare
        // number.
        return "AddonDetail{" +
                "id=" + id +
                ", itemCode=" + itemCode +
                ", addonType='" + addonType + '\'' +
                ", addonItemCode=" + addonItemCode +
                ", addonItemName='" + addonItemName + '\'' +
                ", addonItemImage=" + addonItemImage +
                ", addonQuantity=" + addonQuantity +
                ", addonPrice=" + addonPrice +
                ", status=" + status +
                ", applicableTakeaway=" + applicableTakeaway +
                ", applicableDelivery=" + applicableDelivery +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt=" + deletedAt +
                '}';
    }

}
