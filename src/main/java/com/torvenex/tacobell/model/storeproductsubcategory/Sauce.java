/*
 * Holds one sauce name and its image value, which Gson decodes from the sauce and image keys. The
 * class implements Serializable and has only String fields, so instances can be Java-serialized
 * whole.
 */
package com.torvenex.tacobell.model.storeproductsubcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sauce implements Serializable {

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
