/*
 * Binds a JSON object's "sauce" and "image" text keys through Gson into two String fields, which
 * the getters and setters read and overwrite directly.
 */
package com.torvenex.tacobell.model.addToCartResponse;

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
