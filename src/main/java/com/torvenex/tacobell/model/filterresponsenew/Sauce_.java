/*
 * Uses the same two JSON keys as Sauce, read by Gson into plain string fields that the accessors
 * simply read and write.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sauce_ {

    @SerializedName("sauce")
    @Expose
    private String sauce;
    /**
     * This holds the image value as received, and null is left when the key is absent.
     */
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
