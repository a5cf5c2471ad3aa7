/*
 * Pairs a filling name with an image string, both read by Gson from the filling and image JSON
 * keys; either field stays null when its key is absent.
 */
package com.torvenex.tacobell.model.fireBaseProductResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filling {
    @Expose
    @SerializedName("filling")
    private String filling;
    @Expose
    @SerializedName("image")
    private String image;

    public String getFilling() {
        return filling;
    }

    public void setFilling(String filling) {
        this.filling = filling;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
