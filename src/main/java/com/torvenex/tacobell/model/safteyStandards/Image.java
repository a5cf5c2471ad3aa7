/*
 * One entry of the Data image list, holding the string Gson reads from the image key.
 */
package com.torvenex.tacobell.model.safteyStandards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
