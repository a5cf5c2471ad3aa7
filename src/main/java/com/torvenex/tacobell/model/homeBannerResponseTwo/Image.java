/*
 * Maps one banner image entry: picture, type, link, data id, plus a nested Category and a
 * subcategory list read from the same JSON object. There are no setters, so Gson fills the fields
 * by reflection and the getters return them as they are, giving null for any absent key. The link
 * field and its getter keep the snake-case name, so callers use getLink_url.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Image {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("link_url")
    @Expose
    private String link_url;
    @SerializedName("data_id")
    @Expose
    private String dataId;
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategory;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getDataId() {
        return dataId;
    }

    public Category getCategory() {
        return category;
    }

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }
}
