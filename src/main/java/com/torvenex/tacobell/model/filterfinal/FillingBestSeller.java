/*
 * Holds a filling name and its image string, read by Gson from the filling and image keys; nothing
 * is validated, so either getter may return null.
 */
package com.torvenex.tacobell.model.filterfinal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FillingBestSeller {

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
