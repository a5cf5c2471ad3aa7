/*
 * Gson model pairing an offer code and a maximum cart quantity with a list of Product__1 entries.
 */
package com.torvenex.tacobell.model.AddToCartResponseNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartPopOfferData {

    @SerializedName("offer_code")
    @Expose
    private String offerCode;
    /**
     * Integer, so a missing limit reads as null and must be checked before unboxing.
     */
    @SerializedName("max_cart_quantity")
    @Expose
    private Integer maxCartQuantity;
    /**
     * Starts as null and stays null when the key is absent, so check it before iterating.
     */
    @SerializedName("product_list")
    @Expose
    private List<Product__1> productList = null;

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public Integer getMaxCartQuantity() {
        return maxCartQuantity;
    }

    public void setMaxCartQuantity(Integer maxCartQuantity) {
        this.maxCartQuantity = maxCartQuantity;
    }

    public List<Product__1> getProductList() {
        return productList;
    }

    public void setProductList(List<Product__1> productList) {
        this.productList = productList;
    }

}
