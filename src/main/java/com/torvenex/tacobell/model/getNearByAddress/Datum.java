/*
 * An address record with the same keys as the saved-address Datum plus a "nearby" integer, parsed
 * by Gson and read through getters only.
 */
package com.torvenex.tacobell.model.getNearByAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("home_number")
    @Expose
    private String homeNumber;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * pincode, lat and long are Strings, so numeric JSON values arrive as their text and callers
     * must parse them.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * Named _long because long is reserved in Java; SerializedName keeps the JSON key as "long".
     */
    @SerializedName("long")
    @Expose
    private String _long;
    /**
     * Boxed Integer: null when the key is missing, so unboxing it into an int without a check
     * throws NullPointerException.
     */
    @SerializedName("nearby")
    @Expose
    private Integer nearby;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getHomeNumber() {
        return homeNumber;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }

    public String getLat() {
        return lat;
    }

    public Integer getNearby() {
        return nearby;
    }

    public String getLong() {
        return _long;
    }
}
