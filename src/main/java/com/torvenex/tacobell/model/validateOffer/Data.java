/*
 * Offer details from an offer validation reply: code, type, value, limits, text and the products
 * it covers.
 */
package com.torvenex.tacobell.model.validateOffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("offer_code")
    @Expose
    private String offerCode;
    @SerializedName("offer_type")
    @Expose
    private String offerType;
    /**
     * offer_value, min_order_value and max_discount all arrive as strings, so comparing them with
     * an order total needs parsing; a missing key gives null.
     */
    @SerializedName("offer_value")
    @Expose
    private String offerValue;
    @SerializedName("min_order_value")
    @Expose
    private String minOrderValue;
    @SerializedName("max_discount")
    @Expose
    private String maxDiscount;
    @SerializedName("exclusion")
    @Expose
    private String exclusion;
    /**
     * A boxed Integer; unboxing it when is_product_list is absent throws NullPointerException.
     */
    @SerializedName("is_product_list")
    @Expose
    private Integer isProductList;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * end_date stays raw text; nothing here parses it.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Product is this package's subclass of the getoffer Product, so it carries that class's
     * fields; null when the key is absent.
     */
    @SerializedName("product")
    @Expose
    private List<Product> product;

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public String getMinOrderValue() {
        return minOrderValue;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getExclusion() {
        return exclusion;
    }

    public Integer getIsProductList() {
        return isProductList;
    }

    public String getDescription() {
        return description;
    }

    public String getNotes() {
        return notes;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<Product> getProduct() {
        return product;
    }
}
