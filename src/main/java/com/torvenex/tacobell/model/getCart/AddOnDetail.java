/*
 * Holds one add-on entry of a cart response as parsed by Gson, with each field filled from the
 * JSON key named in its @SerializedName. It has plain getters and setters and a toString that
 * renders every field on one line for logging. All fields are reference types, so any key absent
 * from the JSON stays null.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("addon_type")
    @Expose
    private String addonType;
    /**
     * addon_item_code is an Integer while addon_quantity below is a String, so the two need
     * different handling. The quantity must be parsed, for example with Integer.parseInt("2"),
     * before arithmetic.
     */
    @SerializedName("addon_item_code")
    @Expose
    private Integer addonItemCode;
    @SerializedName("addon_item_name")
    @Expose
    private String addonItemName;
    @SerializedName("addon_item_image")
    @Expose
    private String addonItemImage;
    @SerializedName("addon_quantity")
    @Expose
    private String addonQuantity;
    /**
     * The price is an Integer here, so a fractional price in the JSON such as 49.5 makes Gson fail
     * the parse instead of rounding.
     */
    @SerializedName("addon_price")
    @Expose
    private Integer addonPrice;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Both applicability values are boxed Integers, and null means the key was missing. Comparing
     * them with == is reliable only inside -128 to 127.
     */
    @SerializedName("applicable_takeaway")
    @Expose
    private Integer applicableTakeaway;
    @SerializedName("applicable_delivery")
    @Expose
    private Integer applicableDelivery;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * This is Object, so its runtime type depends on the JSON value, and it may be null.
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

    public String getAddonItemImage() {
        return addonItemImage;
    }

    public void setAddonItemImage(String addonItemImage) {
        this.addonItemImage = addonItemImage;
    }

    public String getAddonQuantity() {
        return addonQuantity;
    }

    public void setAddonQuantity(String addonQuantity) {
        this.addonQuantity = addonQuantity;
    }

    /**
     * Unboxing a null result into an int throws NullPointerException.
     */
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so with id 3 and null
        // itemCode and addonType the output begins AddOnDetail{id=3, itemCode=null,
        // addonType='null'. A null value prints as the text null rather than failing.
        return "AddOnDetail{" +
                "id=" + id +
                ", itemCode=" + itemCode +
                ", addonType='" + addonType + '\'' +
                ", addonItemCode=" + addonItemCode +
                ", addonItemName='" + addonItemName + '\'' +
                ", addonItemImage='" + addonItemImage + '\'' +
                ", addonQuantity='" + addonQuantity + '\'' +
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
