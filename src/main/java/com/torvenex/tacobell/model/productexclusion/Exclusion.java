/*
 * One exclusion entry carrying a product id as a String; Gson also reads a numeric id in the JSON
 * as text.
 */
package com.torvenex.tacobell.model.productexclusion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exclusion {

    @SerializedName("product_id")
    @Expose
    private String productId;

    public String getProductId() {
        return productId;
    }
}
