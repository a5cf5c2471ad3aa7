/*
 * Holds an offer code, a maximum cart quantity and a list of Product__1 entries, filled by Gson
 * from offer_code, max_cart_quantity and product_list. A missing key leaves null, including the
 * list, so productList needs a null check before iterating.
 */
package com.torvenex.tacobell.model.addToCartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartPopOfferData {

        @SerializedName("offer_code")
        @Expose
        private String offerCode;
        @SerializedName("max_cart_quantity")
        @Expose
        private Integer maxCartQuantity;
        @SerializedName("product_list")
        @Expose
        private List<Product__1> productList;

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

    /**
     * Returns the held list itself, so adding or removing entries through it changes this object.
     */
    public List<Product__1> getProductList() {
        return productList;
    }

    public void setProductList(List<Product__1> productList) {
        this.productList = productList;
    }

}
