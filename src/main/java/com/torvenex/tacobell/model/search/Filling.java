/*
 * Holds one object from a JSON array whose items carry "filling" and "image" keys; Gson fills both
 * private String fields by reflection, and an absent key leaves its field null.
 */
package com.torvenex.tacobell.model.search;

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
