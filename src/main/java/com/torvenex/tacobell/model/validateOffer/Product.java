package com.torvenex.tacobell.model.validateOffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("display_name")
    @Expose
    private String displayName;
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
    @SerializedName("basic_price")
    @Expose
    private String basicPrice;
    @SerializedName("take_away_price")
    @Expose
    private String takeAwayPrice;
    @SerializedName("delivery_price")
    @Expose
    private String deliveryPrice;

    public Integer getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getFilling() {
        return filling;
    }

    public String getSauce() {
        return sauce;
    }

    public String getVegNonveg() {
        return vegNonveg;
    }

    public String getBasicPrice() {
        return basicPrice;
    }

    public String getTakeAwayPrice() {
        return takeAwayPrice;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }
}
