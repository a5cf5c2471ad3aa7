/*
 * Request body for a spin attempt: a token and a type, both set by the caller and written by Gson
 * under the same key names.
 */
package com.torvenex.tacobell.model.spinAttempt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpinAttemptRequest {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // A null field prints inside the quotes, e.g. token='null', so it reads the same as the
        // text null.
        return "SpinAttemptRequest{" +
                "token='" + token + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
