/*
 * A sauce option with the same shape as a filling: its name under "sauce" and an image string
 * under "image", stored as plain text and open to Java serialization.
 */
package com.torvenex.tacobell.model.productsubcategory;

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
