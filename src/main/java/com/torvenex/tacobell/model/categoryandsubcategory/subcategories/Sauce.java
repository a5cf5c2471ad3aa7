package com.torvenex.tacobell.model.categoryandsubcategory.subcategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sauce name and image strings. Unlike most models here, both fields have setters, so callers can
 * change them after parsing.
 */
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
