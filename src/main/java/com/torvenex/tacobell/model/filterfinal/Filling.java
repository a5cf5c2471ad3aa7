/*
 * Pairs a filling name with an image string, both decoded by Gson from the filling and image JSON
 * keys; either one is null when its key is absent.
 */
package com.torvenex.tacobell.model.filterfinal;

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
