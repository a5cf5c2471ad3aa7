/*
 * Tab list reply: status, message and the tabs Gson reads from tab_list.
 */
package com.torvenex.tacobell.model.tablist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabListResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null, not empty, when tab_list is missing from the body.
     */
    @SerializedName("tab_list")
    @Expose
    private List<Tab> tabList;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Tab> getTabList() {
        return tabList;
    }

    @Override
    public String toString() {
        // tabList prints through List.toString; Tab declares no toString, so each tab shows in
        // Object's class-and-hash form, and a null list prints as null.
        return "TabListResponse{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", tabList=" + tabList +
                '}';
    }
}
