/*
 * Maps the JSON reply to a spin attempt into fields for Gson: two Boolean flags, an offer code, a
 * message, an attempt value and a status code. The first three Java fields keep the snake_case of
 * their keys, which is why their accessors read like getIs_spin_offer.
 */
package com.torvenex.tacobell.model.spinAttempt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpinAttemptResponse {

    /**
     * All fields are boxed, so a key missing from the reply leaves null. Unboxing such a value
     * into boolean or int without a check throws NullPointerException.
     */
    @SerializedName("is_spin_offer")
    @Expose
    private Boolean is_spin_offer;

    @SerializedName("is_status_bar")
    @Expose
    private Boolean is_status_bar;

    @SerializedName("offer_code")
    @Expose
    private String offer_code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Numeric rather than Boolean despite the is_ key. Gson needs a JSON number or numeric string
     * here, and a true/false value fails to parse, so callers compare it as a number.
     */
    @SerializedName("is_attempt")
    @Expose
    private Integer isAttempt;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    public Boolean getIs_spin_offer() {
        return is_spin_offer;
    }

    public void setIs_spin_offer(Boolean is_spin_offer) {
        this.is_spin_offer = is_spin_offer;
    }

    public Boolean getIs_status_bar() {
        return is_status_bar;
    }

    public void setIs_status_bar(Boolean is_status_bar) {
        this.is_status_bar = is_status_bar;
    }
    public String getOffer_code() {
        return offer_code;
    }

    public void setOffer_code(String offer_code) {
        this.offer_code = offer_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getIsAttempt() {
        return isAttempt;
    }

    public void setIsAttempt(Integer isAttempt) {
        this.isAttempt = isAttempt;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
