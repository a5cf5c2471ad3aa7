/*
 * Holds a filling name and an image string, both bound by Gson to the JSON keys filling and image,
 * and read or replaced through plain getters and setters.
 */
package com.torvenex.tacobell.model.AddToCartResponseNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filling {

    @SerializedName("filling")
    @Expose
    private String filling;
    @SerializedName("image")
    @Expose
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
