/*
 * A single catalogue item as Gson reads it, with ids, names, category, veg marker, three price
 * variants, description and a meal indicator. It has getters only, so values stay as parsed. Any
 * missing key yields null.
 */
package com.torvenex.tacobell.model.addItemLoyality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * item_code is an Integer here, although other models in this package keep item codes as
     * strings, so compare with equals or convert explicitly.
     */
    @SerializedName("item_code")
    @Expose
    private Integer itemCode;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("sub_category")
    @Expose
    private String subCategory;
    @SerializedName("veg_nonveg")
    @Expose
    private String vegNonveg;
    /**
     * All three prices are strings and need parsing before arithmetic. A null or non-numeric value
     * would make Double.parseDouble throw.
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
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * isMeal is a boxed Integer. Compare it with equals or null-check it before unboxing.
     */
    @SerializedName("isMeal")
    @Expose
    private Integer isMeal;

    public Integer getId() {
        return id;
    }

    public Integer getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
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

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Integer getIsMeal() {
        return isMeal;
    }
}
