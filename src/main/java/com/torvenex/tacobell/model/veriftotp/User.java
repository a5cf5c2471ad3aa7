/*
 * The user object inside the verify-otp reply: id, name, email, mobile, image and consent.
 */
package com.torvenex.tacobell.model.veriftotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * mobile is a String, so leading zeros or a plus sign survive decoding.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * consent is a boxed Integer; unboxing it when the key is absent throws NullPointerException.
     */
    @SerializedName("consent")
    @Expose
    private Integer consent;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImage() {
        return image;
    }

    public Integer getConsent() {
        return consent;
    }
}
