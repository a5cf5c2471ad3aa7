/*
 * A user's profile fields as parsed by Gson, each a String and each null when its key is missing.
 */
package com.torvenex.tacobell.model.getUserDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * mobile, DOB and anniversary get no format applied here; callers parse any dates themselves.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * The JSON key must be upper-case "DOB" to match, so a lower-case "dob" key leaves this null.
     */
    @SerializedName("DOB")
    @Expose
    private String DOB;
    @SerializedName("anniversary")
    @Expose
    private String anniversary;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getDOB() {
        return DOB;
    }

    public String getAnniversary() {
        return anniversary;
    }
}
