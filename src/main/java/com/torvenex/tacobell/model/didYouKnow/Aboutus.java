/*
 * Holds a description and an image string, each read from the JSON key of the same name; either
 * stays null when its key is missing.
 */
package com.torvenex.tacobell.model.didYouKnow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Aboutus {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
