package com.torvenex.tacobell.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs a description string with an int image id. Because imgId is a primitive, it reads 0 rather
 * than null when the img_id key is missing.
 */
public class MyListData {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("img_id")
    @Expose
    private int imgId;

    public MyListData(String description, int imgId) {
        this.description = description;
        this.imgId = imgId;
    }

    public String getDescription() {
        return description;
    }

    public int getImgId() {
        return imgId;
    }
}
