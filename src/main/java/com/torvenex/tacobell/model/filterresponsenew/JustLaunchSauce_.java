/*
 * Holds one sauce entry, its name under "sauce" and an image string under "image", both filled by
 * Gson and null when the key is missing.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustLaunchSauce_ {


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
