/*
 * Holds a timer's title, end title, and start and end times as raw strings from JSON. Nothing here
 * parses the times, so callers must parse them and handle null for absent keys.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimerData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("end_title")
    @Expose
    private String endTitle;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    public String getTitle() {
        return title;
    }

    public String getEndTitle() {
        return endTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
