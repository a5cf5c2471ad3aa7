/*
 * Pairs a sauce name with an image string, mapped by Gson from the sauce and image keys, with
 * plain accessors and null for any key the JSON omits.
 */
package com.torvenex.tacobell.model.fireBaseProductResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sauce {
    @Expose
    @SerializedName("sauce")
    private String sauce;
    @Expose
    @SerializedName("image")
    private String image;

    public String getSauce() {
        return sauce;
    }

    public void setSauce(String sauce) {
        this.sauce = sauce;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
