/*
 * Holds one object from a JSON array keyed "sauce" and "image"; Gson writes both String fields
 * through @SerializedName, and a key missing from the JSON stays null.
 */
package com.torvenex.tacobell.model.search;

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

}
