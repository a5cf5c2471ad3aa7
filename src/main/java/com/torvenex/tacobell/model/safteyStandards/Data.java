/*
 * Payload of the safety standards reply: one Cms object plus an image list; when the images key is
 * absent getImages returns null, not an empty list.
 */
package com.torvenex.tacobell.model.safteyStandards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("cms")
    @Expose
    private Cms cms;
    @SerializedName("images")
    @Expose
    private List<Image> images;

    public Cms getCms() {
        return cms;
    }

    public List<Image> getImages() {
        return images;
    }
}
