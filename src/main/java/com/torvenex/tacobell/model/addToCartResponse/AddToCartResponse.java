/*
 * Gson target for the add-to-cart reply: a message, a numeric status code, an optional error
 * string, a list of Datum entries, and extra popup and free-item values. Every field is a wrapper
 * type, a String or an object, so any key missing from the JSON leaves null, and no method here
 * checks or combines the values.
 */
package com.torvenex.tacobell.model.addToCartResponse;

import com.torvenex.tacobell.model.getCart.CartPopOfferData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToCartResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson leaves this null when data is absent or JSON null, so callers must guard before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("cartPopOfferData")
    @Expose
    private CartPopOfferData cartPopOfferData;

    /**
     * Boolean, so Gson expects JSON true or false. A string "true" is also accepted, but a number
     * such as 1 fails to parse.
     */
    @SerializedName("isCartProductsPopup")
    @Expose
    private Boolean isCartProductsPopup;

    /**
     * Unlike isCartProductsPopup, this is an Integer and is read from a JSON number.
     */
    @SerializedName("isFreeProductAdded")
    @Expose
    private Integer isFreeProductAdded;

    @SerializedName("freeItemText")
    @Expose
    private String freeItemText;

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The data
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * @return The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode The status_code
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
    public String getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(String error) {
        this.error = error;
    }

    public CartPopOfferData getCartPopOfferData() {
        return cartPopOfferData;
    }

    public void setCartPopOfferData(CartPopOfferData cartPopOfferData) {
        this.cartPopOfferData = cartPopOfferData;
    }

    public Boolean getIsCartProductsPopup() {
        return isCartProductsPopup;
    }

    public void setIsCartProductsPopup(Boolean isCartProductsPopup) {
        this.isCartProductsPopup = isCartProductsPopup;
    }

    public Integer getIsFreeProductAdded() {
        return isFreeProductAdded;
    }

    public void setIsFreeProductAdded(Integer isFreeProductAdded) {
        this.isFreeProductAdded = isFreeProductAdded;
    }

    public String getFreeItemText() {
        return freeItemText;
    }

    public void setFreeItemText(String freeItemText) {
        this.freeItemText = freeItemText;
    }

    @Override
    public String toString() {
        // The debug text nests the toString output of each list element and of CartPopOfferData.
        // message is quoted but error is not, so a null error prints as error=null.
        return "AddToCartResponse{" +
                "message='" + message + '\'' +
                ", data=" + data +
                ", statusCode=" + statusCode +
                ", error=" + error +
                ", cartPopOfferData=" + cartPopOfferData +
                ", isCartProductsPopup=" + isCartProductsPopup +
                ", isFreeProductAdded=" + isFreeProductAdded +
                '}';
    }
}
