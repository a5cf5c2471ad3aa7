/*
 * One filling name with its image, both strings that Gson reads from the filling and image keys.
 */
package com.torvenex.tacobell.model.veriftotp;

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

    public String getImage() {
        return image;
    }
}
