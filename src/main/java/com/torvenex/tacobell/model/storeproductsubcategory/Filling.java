/*
 * Holds one filling name and its image value, which Gson decodes from the filling and image keys.
 * The class implements Serializable and has only String fields, so instances can pass through Java
 * serialization.
 */
package com.torvenex.tacobell.model.storeproductsubcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Filling implements Serializable {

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
