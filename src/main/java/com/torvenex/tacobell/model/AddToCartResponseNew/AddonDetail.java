/*
 * Gson model for one add-on entry in an add-to-cart response, mapping each snake_case key to a
 * field with a plain getter and setter.
 */
package com.torvenex.tacobell.model.AddToCartResponseNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddonDetail {

    /**
     * Numeric fields use Integer, so a missing or null key leaves null, and unboxing that into an
     * int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    /**
     * addon_type is kept as free text; no set of allowed values is checked here.
     */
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
     * Typed as Object, so Gson fills it with whatever JSON type arrives, such as a String for text
     * or null when absent. Callers must check the type before casting.
     */
    @SerializedName("addon_item_image")
    @Expose
    private Object addonItemImage;
    @SerializedName("addon_quantity")
    @Expose
    private Integer addonQuantity;
    /**
     * Integer price: a whole number such as 45 parses, but a decimal such as 45.5 makes Gson fail
     * the whole response.
     */
    @SerializedName("addon_price")
    @Expose
    private Integer addonPrice;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * applicable_takeaway and applicable_delivery arrive as numbers, so checks compare the Integer
     * value rather than a boolean, after a null check.
     */
    @SerializedName("applicable_takeaway")
    @Expose
    private Integer applicableTakeaway;
    @SerializedName("applicable_delivery")
    @Expose
    private Integer applicableDelivery;
    /**
     * Timestamps stay as raw strings; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Object, like addonItemImage, so a null from the server stays null and any other value keeps
     * its parsed JSON type.
     */
    @SerializedName("deleted_at")
    @Expose
    private Object deletedAt;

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

    public String getAddonType() {
        return addonType;
    }

    public void setAddonType(String addonType) {
        this.addonType = addonType;
    }

    public Integer getAddonItemCode() {
        return addonItemCode;
    }

    public void setAddonItemCode(Integer addonItemCode) {
        this.addonItemCode = addonItemCode;
    }

    public String getAddonItemName() {
        return addonItemName;
    }

    public void setAddonItemName(String addonItemName) {
        this.addonItemName = addonItemName;
    }

    public Object getAddonItemImage() {
        return addonItemImage;
    }

    public void setAddonItemImage(Object addonItemImage) {
        this.addonItemImage = addonItemImage;
    }

    public Integer getAddonQuantity() {
        return addonQuantity;
    }

    public void setAddonQuantity(Integer addonQuantity) {
        this.addonQuantity = addonQuantity;
    }

    public Integer getAddonPrice() {
        return addonPrice;
    }

    public void setAddonPrice(Integer addonPrice) {
        this.addonPrice = addonPrice;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getApplicableTakeaway() {
        return applicableTakeaway;
    }

    public void setApplicableTakeaway(Integer applicableTakeaway) {
        this.applicableTakeaway = applicableTakeaway;
    }

    public Integer getApplicableDelivery() {
        return applicableDelivery;
    }

    public void setApplicableDelivery(Integer applicableDelivery) {
        this.applicableDelivery = applicableDelivery;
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

}
