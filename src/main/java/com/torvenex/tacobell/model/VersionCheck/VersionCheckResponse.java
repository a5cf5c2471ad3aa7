/*
 * Top-level result of a JSON response that Gson fills through @SerializedName bindings: a message,
 * a numeric status code, a Data payload, and an optional GifBanner with an is_gif_banner value
 * beside it. The class only stores and returns these values, and toString nests the output of the
 * Data and GifBanner toString methods.
 */
package com.torvenex.tacobell.model.VersionCheck;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheckResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Integer, so a response without status_code leaves it null.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Decodes into a full GifBanner and stays null when the key is missing or null. No code here
     * ties it to is_gif_banner, so check it for null before use.
     */
    @SerializedName("gif_banner")
    @Expose
    private GifBanner gifBanner;

    @SerializedName("is_gif_banner")
    @Expose
    private Integer isGifBanner;

    public GifBanner getGifBanner() {
        return gifBanner;
    }

    public void setGifBanner(GifBanner gifBanner) {
        this.gifBanner = gifBanner;
    }

    public Integer getIsGifBanner() {
        return isGifBanner;
    }

    public void setIsGifBanner(Integer isGifBanner) {
        this.isGifBanner = isGifBanner;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode The status_code
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @return The data
     */
    public Data getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VersionCheckResponse{" +
                "message='" + message + '\'' +
                ", statusCode=" + statusCode +
                ", data=" + data +
                ", gifBanner=" + gifBanner +
                ", isGifBanner=" + isGifBanner +
                '}';
    }
}
