package com.torvenex.tacobell.model.bannerResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner entry with an image string, a link URL and a type, read from image, link_url and
 * type. Any of them may be null.
 */
public class Image {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("link_url")
    @Expose
    private String link_url;
    @SerializedName("type")
    @Expose
    private String type;

    public String getImage() {
        return image;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getType() {
        return type;
    }
}
