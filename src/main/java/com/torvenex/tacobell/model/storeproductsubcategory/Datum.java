/*
 * Groups one subcategory with its filling and sauce option lists, as Gson decodes them from a JSON
 * object with subcategory, filling and sauce keys. Getters return the stored references and
 * setters replace them.
 */
package com.torvenex.tacobell.model.storeproductsubcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("subcategory")
    @Expose
    private Subcategory subcategory;
    /**
     * The null start means an absent or null filling key leaves this field null rather than an
     * empty list, so check for null before iterating.
     */
    @SerializedName("filling")
    @Expose
    private List<Filling> filling = null;
    @SerializedName("sauce")
    @Expose
    private List<Sauce> sauce = null;

    public Subcategory getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(Subcategory subcategory) {
        this.subcategory = subcategory;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<Filling> getFilling() {
        return filling;
    }

    public void setFilling(List<Filling> filling) {
        this.filling = filling;
    }

    public List<Sauce> getSauce() {
        return sauce;
    }

    public void setSauce(List<Sauce> sauce) {
        this.sauce = sauce;
    }

}
