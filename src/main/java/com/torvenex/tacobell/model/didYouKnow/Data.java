/*
 * Wraps the single aboutus object of a JSON response, filled by Gson through reflection;
 * getAboutus() returns null when that key is absent.
 */
package com.torvenex.tacobell.model.didYouKnow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("aboutus")
    @Expose
    private Aboutus aboutus;

    public Aboutus getAboutus() {
        return aboutus;
    }

    public void setAboutus(Aboutus aboutus) {
        this.aboutus = aboutus;
    }

}
