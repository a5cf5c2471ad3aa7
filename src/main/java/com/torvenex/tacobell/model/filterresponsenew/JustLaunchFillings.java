/*
 * Holds a filling name and image string under the "filling" and "image" keys, the same layout as
 * Filling, but as its own type for Gson to map into.
 */
package com.torvenex.tacobell.model.filterresponsenew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustLaunchFillings {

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
