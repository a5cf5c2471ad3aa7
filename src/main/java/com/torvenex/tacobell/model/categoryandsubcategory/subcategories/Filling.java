/*
 * Gson fills this class from the filling and image JSON keys, pairing a filling name with an image
 * string. Code can also build one directly through the two-argument constructor.
 */
package com.torvenex.tacobell.model.categoryandsubcategory.subcategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filling {

    @SerializedName("filling")
    @Expose
    private String filling;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Gson uses this constructor to get an empty instance and then fills it field by field. Fields
     * whose keys are absent from the JSON stay null.
     */
    public Filling() {

    }

    public Filling(String filling, String image) {
        this.filling = filling;
        this.image = image;
    }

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

    @Override
    public String toString() {
        return "Filling{" +
                "filling='" + filling + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
