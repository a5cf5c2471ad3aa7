/*
 * Holds one offer block from a cart JSON response as Gson reads it: an offer code, a cap on cart
 * quantity and a list of Product__1 entries, each bound to its snake_case key.
 */
package com.torvenex.tacobell.model.getCart;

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
/**
 * Stays null when product_list is missing or JSON null, so callers of getProductList must check
 * before iterating.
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
