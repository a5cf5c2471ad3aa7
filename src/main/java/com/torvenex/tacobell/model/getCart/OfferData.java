/*
 * Groups a heading string with the Offer list under "offers"; an empty JSON array gives an empty
 * list, and a missing key gives null.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferData {

    @SerializedName("offer_heading")
    @Expose
    private String offerHeading;
    @SerializedName("offers")
    @Expose
    private List<Offer> offers;

    public String getOfferHeading() {
        return offerHeading;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
