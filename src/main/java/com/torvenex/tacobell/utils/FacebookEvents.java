package com.torvenex.tacobell.utils;

import android.app.Activity;
import android.os.Bundle;

import com.torvenex.tacobell.model.homeBannerResponseTwo.Image;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

/**
 * Sends app events to Facebook through the SDK's AppEventsLogger. The add-to-cart, view-content
 * and search events are static, as screens log them without an instance.
 */
public class FacebookEvents {

    private final AppEventsLogger logger;

    public FacebookEvents(Activity activity) {
        this.logger = AppEventsLogger.newLogger(activity);
    }

    private static AppEventsLogger appLogger() {
        return AppEventsLogger.newLogger(FacebookSdk.getApplicationContext());
    }

    public static void logAddToCartEvent(String contentData, String contentId, String contentType, String currency, double price) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        appLogger().logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, params);
    }

    public static void logViewContentEvent(String contentType, String contentData, String contentId, String currency, double price) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        appLogger().logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, params);
    }

    public static void logSearchEvent(String contentType, String contentData, String contentId, String searchString, boolean success) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        appLogger().logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    public void logAddedPaymentInfoEvent(boolean success, double amount) {
        Bundle params = new Bundle();
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, amount, params);
    }

    /**
     * Custom "BannerClick" event with the banner's id, image and the click type.
     */
    public void logBannerClickEvent(String type, Image item) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type != null ? type : "");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(item.getId()));
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, String.valueOf(item.getImage()));
        logger.logEvent("BannerClick", params);
    }
}
