/*
 * Holds one filling entry read by Gson from JSON: the keys "filling" and "image" fill two string
 * fields, and the getters and setters pass them through with no checks or conversion.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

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
