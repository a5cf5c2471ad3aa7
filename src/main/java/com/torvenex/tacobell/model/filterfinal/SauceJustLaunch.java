/*
 * Carries a sauce name and an image string that Gson fills from the sauce and image keys; absent
 * keys give null values.
 */
package com.torvenex.tacobell.model.filterfinal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SauceJustLaunch {

    @SerializedName("sauce")
    @Expose
    private String sauce;
    @SerializedName("image")
    @Expose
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
