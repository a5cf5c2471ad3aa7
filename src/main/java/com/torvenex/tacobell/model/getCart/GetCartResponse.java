/*
 * Holds the decoded body of a cart request. Gson fills each field from the JSON key named in its
 * @SerializedName, and the rest of the program reads the values back through the getters. Cart
 * lines arrive in data as Datum objects, and offer details arrive in OfferData and
 * CartPopOfferData. Nothing here checks or derives a value, so any key missing from the JSON
 * leaves its field null.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCartResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    /**
     * Stays null when the key is missing or is JSON null, so callers must check before iterating;
     * the explicit null is the same as the default.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    @SerializedName("offerData")
    @Expose
    private OfferData offerData;

    @SerializedName("cartPopOfferData")
    @Expose
    private CartPopOfferData cartPopOfferData;

    /**
     * Boxed Boolean: Gson accepts true/false or the strings "true"/"false", but a numeric 0 or 1
     * makes deserialization fail with a JsonSyntaxException. Unboxing a missing value throws
     * NullPointerException.
     */
    @SerializedName("isCartProductsPopup")
    @Expose
    private Boolean isCartProductsPopup;

    @SerializedName("isPopupOfferApplied")
    @Expose
    private Boolean isPopupOfferApplied;

    @SerializedName("priceUpdatePopupMessage")
    @Expose
    private String priceUpdatePopupMessage;

    /**
     * Read from a JSON number or a quoted whole number such as "40"; a fractional value such as
     * 40.5 fails the parse.
     */
    @SerializedName("delivery_charges")
    @Expose
    private Integer deliveryCharges;

    public OfferData getOfferData() {
        return offerData;
    }

    public void setOfferData(OfferData offerData) {
        this.offerData = offerData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPriceUpdatePopupMessage() {
        return priceUpdatePopupMessage;
    }

    public void setPriceUpdatePopupMessage(String priceUpdatePopupMessage) {
        this.priceUpdatePopupMessage = priceUpdatePopupMessage;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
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

    /**
     * Second getter/setter pair over the same isCartProductsPopup field as getIsCartProductsPopup,
     * so a write through either pair changes what both getters return.
     */
    public Boolean getCartProductsPopup() {
        return isCartProductsPopup;
    }

    public void setCartProductsPopup(Boolean cartProductsPopup) {
        isCartProductsPopup = cartProductsPopup;
    }

    public Boolean getPopupOfferApplied() {
        return isPopupOfferApplied;
    }

    public void setPopupOfferApplied(Boolean popupOfferApplied) {
        isPopupOfferApplied = popupOfferApplied;
    }

    public Integer getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(Integer deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    @Override
    public String toString() {
        return "GetCartResponse{" +
                "message='" + message + '\'' +
                ", statusCode=" + statusCode +
                ", data=" + data +
                ", offerData=" + offerData +
                ", cartPopOfferData=" + cartPopOfferData +
                ", isCartProductsPopup=" + isCartProductsPopup +
                ", isPopupOfferApplied=" + isPopupOfferApplied +
                ", deliveryCharges=" + deliveryCharges +
                '}';
    }
}
