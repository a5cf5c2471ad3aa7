/*
 * Gson-bound holder that pairs one subcategory object with the filling and sauce lists found
 * beside it in the same JSON record; it only stores and returns them.
 */
package com.torvenex.tacobell.model.productsubcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

  @SerializedName("subcategory")
  @Expose
  private Subcategory subcategory;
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
