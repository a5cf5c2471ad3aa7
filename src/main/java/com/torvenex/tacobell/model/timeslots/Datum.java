/*
 * One date with its time slots, both as raw strings; slots keeps the JSON array order and is null
 * when absent.
 */
package com.torvenex.tacobell.model.timeslots;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("slots")
    @Expose
    private List<String> slots;

    public String getDate() {
        return date;
    }

    public List<String> getSlots() {
        return slots;
    }
}
