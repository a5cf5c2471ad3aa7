/*
 * Wraps the login, OTP, address delete, FCM registration and version check endpoints as static
 * methods. Each method gets a proxy from service(), builds its Call and enqueues it, so the
 * caller's Callback runs later on the main thread, where the callback executor in RetrofitInstance
 * posts it.
 */
package com.torvenex.tacobell.retrofit;

import com.torvenex.tacobell.model.Token.SendToken;
import com.torvenex.tacobell.model.VersionCheck.VersionCheckResponse;
import com.torvenex.tacobell.model.deleteAddress.DeleteAddressResponse;
import com.torvenex.tacobell.model.login.LoginRequest;
import com.torvenex.tacobell.model.login.LoginResponse;
import com.torvenex.tacobell.model.resendOtp.ResondOtpRequest;
import com.torvenex.tacobell.model.resendOtp.ResondOtpResponse;
import com.torvenex.tacobell.model.veriftotp.VerifyOtpRequest;
import com.torvenex.tacobell.model.veriftotp.VerifyOtpResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Static entry points for the login, address, FCM and version calls. Each one queues its request
 * on the shared Retrofit (same base URL as RestApiService) and answers through the callback.
 */
public class RestClient {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path; with a
     * base path ending in /api/, login resolves to /api/login.
     */
    interface RestClientService {

        @POST("login")
        Call<LoginResponse> userlogin(@Body LoginRequest request);

        @POST("verify-otp")
        Call<VerifyOtpResponse> userVerifyOtp(@Body VerifyOtpRequest request);

        @POST("resend-otp")
        Call<ResondOtpResponse> userResendOtp(@Body ResondOtpRequest request);

        /**
         * The caller builds each RequestBody, including its media type; the parts are sent as
         * given.
         */
        @Multipart
        @POST("delete-address")
        Call<DeleteAddressResponse> deleteUserAddress(@Part("token") RequestBody token,
                                                      @Part("address_id") RequestBody addressId);

        @Multipart
        @POST("register-fcm")
        Call<SendToken> registerFCM(@Part("login_token") RequestBody loginToken,
                                    @Part("token_medium") RequestBody tokenMedium,
                                    @Part("fcm_token") RequestBody fcmToken,
                                    @Part("device_token") RequestBody deviceToken);

        /**
         * Declares no body and no parameters.
         */
        @POST("version-check")
        Call<VersionCheckResponse> versionCheck();
    }

    /**
     * Creates a fresh proxy on every call; getRetrofit rebuilds Retrofit when the base URL setting
     * changes, so each request follows the current base URL.
     */
    private static RestClientService service() {
        return RetrofitInstance.getRetrofit().create(RestClientService.class);
    }

    public static void userlogin(LoginRequest request, Callback<LoginResponse> callback) {
        // enqueue runs asynchronously: the method returns at once, and failures reach
        // callback.onFailure rather than being thrown.
        service().userlogin(request).enqueue(callback);
    }

    public static void userVerifyOtp(VerifyOtpRequest request, Callback<VerifyOtpResponse> callback) {
        service().userVerifyOtp(request).enqueue(callback);
    }

    public static void userResendOtp(ResondOtpRequest request, Callback<ResondOtpResponse> callback) {
        service().userResendOtp(request).enqueue(callback);
    }

    public static void deleteUserAddress(RequestBody token, RequestBody addressId, Callback<DeleteAddressResponse> callback) {
        service().deleteUserAddress(token, addressId).enqueue(callback);
    }

    public static void registerFCM(RequestBody loginToken, RequestBody tokenMedium, RequestBody fcmToken,
                                   RequestBody deviceToken, Callback<SendToken> callback) {
        // The four parts go under login_token, token_medium, fcm_token and device_token, in the
        // order the arguments are given.
        service().registerFCM(loginToken, tokenMedium, fcmToken, deviceToken).enqueue(callback);
    }

    public static void versionCheck(Callback<VersionCheckResponse> callback) {
        service().versionCheck().enqueue(callback);
    }
}
