/*
 * Gson fills this class from JSON for one option entry inside a Datum list. It maps fourteen
 * snake_case JSON keys onto fields that have plain getters and setters. Numbers use boxed Integer,
 * so an absent or null key leaves null instead of zero. toString prints every field.
 */
package com.torvenex.tacobell.model.categoryandsubcategory.addons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionDatum {

    @SerializedName("id")
    @Expose
    private Integer id;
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
    @SerializedName("addon_item_image")
    @Expose
    private String addonItemImage;
    @SerializedName("addon_quantity")
    @Expose
    private Integer addonQuantity;
    /**
     * The price is an Integer, so Gson rejects a JSON value with a fractional part and the parse
     * fails. A missing key gives null, and unboxing that into an int throws NullPointerException.
     */
    @SerializedName("addon_price")
    @Expose
    private Integer addonPrice;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Both applicable flags are plain Integers with no boolean mapping, so any comparison must
     * handle null first.
     */
    @SerializedName("applicable_takeaway")
    @Expose
    private Integer applicableTakeaway;
    @SerializedName("applicable_delivery")
    @Expose
    private Integer applicableDelivery;
    /**
     * Timestamps stay as the raw JSON text; nothing here parses them into a date type.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Because this field is typed Object, Gson picks the runtime type from the JSON shape. A null
     * stays null, a string becomes String, a number becomes Double and an object becomes a map.
     * Check the type before casting.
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null name prints as
        // 'null' while a null id prints as null. For example, id 5 with no name gives id=5 and
        // addonItemName='null'.
        return "OptionDatum{" +
                "id=" + id +
                ", itemCode=" + itemCode +
                ", addonType='" + addonType + '\'' +
                ", addonItemCode=" + addonItemCode +
                ", addonItemName='" + addonItemName + '\'' +
                ", addonItemImage='" + addonItemImage + '\'' +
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
