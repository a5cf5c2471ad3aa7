/*
 * One filling option read from JSON, with its name under "filling" and an image string under
 * "image"; both are kept as sent, and either is null when its key is absent.
 */
package com.torvenex.tacobell.model.productsubcategory;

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
