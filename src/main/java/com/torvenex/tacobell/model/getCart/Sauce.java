/*
 * Maps one sauce entry from the cart JSON, its name and image string, through Gson annotations;
 * missing keys stay null.
 */
package com.torvenex.tacobell.model.getCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    @Override
    public String toString() {
        // A null sauce or image prints as 'null' inside the quotes, looking the same as the text
        // null.
        return "Sauce{" +
                "sauce='" + sauce + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
