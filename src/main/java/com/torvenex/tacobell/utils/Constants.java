package com.torvenex.tacobell.utils;

import android.util.Log;

import com.torvenex.tacobell.model.Token.SendToken;
import com.torvenex.tacobell.retrofit.RestClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Null-safe helpers for server values, and the FCM token registration.
 */
public class Constants {

    private static final String TAG = "Constants";

    /**
     * 0 for a missing number, else the number.
     */
    public static int isNullorZero(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * "" for a missing text, else the text.
     */
    public static String isNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Sends the four values as plain-text parts; the answer is only logged.
     */
    public static void registerFCMToken(String loginToken, String tokenMedium, String fcmToken, String deviceToken) {
        MediaType text = MediaType.parse("text/plain");
        RestClient.registerFCM(RequestBody.create(text, isNull(loginToken)),
                RequestBody.create(text, isNull(tokenMedium)),
                RequestBody.create(text, isNull(fcmToken)),
                RequestBody.create(text, isNull(deviceToken)),
                new Callback<SendToken>() {
                    @Override
                    public void onResponse(Call<SendToken> call, Response<SendToken> response) {
                        Log.i(TAG, "FCM token registered: " + response.code());
                    }

                    @Override
                    public void onFailure(Call<SendToken> call, Throwable t) {
                        Log.e(TAG, "FCM token not registered", t);
                    }
                });
    }
}
