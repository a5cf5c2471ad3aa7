/*
 * Version-check values, all kept as strings: a version string, a message, an update indicator and
 * a version code. Gson fills them from snake_case keys, and any missing key leaves null.
 */
package com.torvenex.tacobell.model.VersionCheck;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("android")
    @Expose
    private String android;
    @SerializedName("android_message")
    @Expose
    private String androidMessage;
    @SerializedName("isupdated")
    @Expose
    private String isupdated;
    /**
     * version_code arrives as text, so numeric comparison needs parsing and must handle null or
     * non-numeric values.
     */
    @SerializedName("version_code")
    @Expose
    private String versionCode;

    public String getAndroid() {
        return android;
    }

    public String getAndroidMessage() {
        return androidMessage;
    }

    public String getIsupdated() {
        return isupdated;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * Prints all four fields with quotes, so null shows as 'null' and can be told apart from an
     * empty string in logs.
     */
    @Override
    public String toString() {
        return "Data{" +
                "android='" + android + '\'' +
                ", androidMessage='" + androidMessage + '\'' +
                ", isupdated='" + isupdated + '\'' +
                ", versionCode='" + versionCode + '\'' +
                '}';
    }
}
