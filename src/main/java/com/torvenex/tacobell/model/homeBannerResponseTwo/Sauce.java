/*
 * Holds one sauce entry read by Gson from JSON: the keys "sauce" and "image" fill two string
 * fields, and the getters and setters pass them through unchanged.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sauce {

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
