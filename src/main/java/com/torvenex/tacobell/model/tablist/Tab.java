/*
 * One tab of the tab list reply: id, name, flag image and status, each left null when its key is
 * absent.
 */
package com.torvenex.tacobell.model.tablist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tab {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("tab_name")
    @Expose
    private String tabName;
    @SerializedName("flag_image")
    @Expose
    private String flagImage;
    /**
     * status is a boxed Integer, so unboxing it when the key is absent throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getId() {
        return id;
    }

    public String getTabName() {
        return tabName;
    }

    public String getFlagImage() {
        return flagImage;
    }

    public Integer getStatus() {
        return status;
    }
}
