/*
 * Top-level shape of one JSON response that Gson maps into this object: a message and status code,
 * the main Data block, a loyalty points block, and two optional blocks, a popup and a timer, each
 * paired with an integer flag. Gson fills each field straight from the key named in its
 * @SerializedName, and the getters and setters only read and write those fields, so any key absent
 * from the JSON leaves its field null.
 */
package com.torvenex.tacobell.model.homeBannerResponseTwo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeBannerResponseTwo {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Integer, so a missing status_code stays null; comparing it with == against an int
     * unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * The field name keeps the underscore of its JSON key, so its accessors are getLoyality_data
     * and setLoyality_data rather than camelCase names.
     */
    @SerializedName("loyality_data")
    @Expose
    private LoyalityData loyality_data;
    /**
     * Flag kept as a nullable Integer, not a boolean, so Gson needs a whole number here; nothing
     * in this class checks it against popupData, so the flag and the block can disagree.
     */
    @SerializedName("is_pop_up")
    @Expose
    private Integer isPopUp;
    @SerializedName("popup_data")
    @Expose
    private PopupData popupData;
    @SerializedName("timer_data")
    @Expose
    private TimerData timerData;
    /**
     * The JSON key is is_timer_data while the field is isTimer; renaming the field keeps the
     * mapping, but changing the annotation string breaks it.
     */
    @SerializedName("is_timer_data")
    @Expose
    private Integer isTimer;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public LoyalityData getLoyality_data() {
        return loyality_data;
    }

    public void setLoyality_data(LoyalityData loyality_data) {
        this.loyality_data = loyality_data;
    }

    public Integer getIsPopUp() {
        return isPopUp;
    }

    public void setIsPopUp(Integer isPopUp) {
        this.isPopUp = isPopUp;
    }

    public PopupData getPopupData() {
        return popupData;
    }

    public void setPopupData(PopupData popupData) {
        this.popupData = popupData;
    }

    public TimerData getTimerData() {
        return timerData;
    }

    public void setTimerData(TimerData timerData) {
        this.timerData = timerData;
    }

    public Integer getIsTimer() {
        return isTimer;
    }

    public void setIsTimer(Integer isTimer) {
        this.isTimer = isTimer;
    }

    /**
     * Builds a one-line dump for logging; null fields print as null, and the nested objects print
     * as whatever their own toString returns.
     */
    @Override
    public String toString() {
        return "HomeBannerResponseTwo{" +
                "message='" + message + '\'' +
                ", statusCode=" + statusCode +
                ", data=" + data +
                ", loyality_data=" + loyality_data +
                ", isPopUp=" + isPopUp +
                ", popupData=" + popupData +
                ", timerData=" + timerData +
                ", isTimer=" + isTimer +
                '}';
    }
}
