/*
 * Maps one JSON object with filling and image keys to two String fields, with getters, setters and
 * a toString.
 */
package com.torvenex.tacobell.model.getCart;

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

	/**
	 * Prints both values in single quotes, so a null filling shows as filling='null'.
	 */
	@Override
	public String toString() {
		return "Filling{" +
				"filling='" + filling + '\'' +
				", image='" + image + '\'' +
				'}';
	}
}
