package com.torvenex.tacobell.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit service. The backend is the code's own base URL unless the Java system
 * property "tacobell.api" names another one; then every request, absolute URLs included, goes to
 * that address with its path and query kept.
 */
public class RetrofitInstance {

    private static final String BASE_URL = "https://app.foodorder.example/api/";
    private static final String SETTING = "tacobell.api";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    /**
     * The setting when it is given, else the literal passed in.
     */
    public static String url(String literal) {
        String setting = System.getProperty(SETTING);
        if (setting == null || setting.trim().isEmpty()) {
            return literal;
        }
        return setting.trim();
    }

    public static RestApiService getApiService() {
        return getRetrofit().create(RestApiService.class);
    }

    /**
     * One Retrofit per base URL; it is built again when the setting changes.
     */
    static synchronized Retrofit getRetrofit() {
        String baseUrl = url(BASE_URL);
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);
            if (!baseUrl.equals(BASE_URL)) {
                client.addInterceptor(toSetting(HttpUrl.get(baseUrl)));
            }
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // Callbacks run on the main thread, as the screens that receive them expect.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * The URL moved to the setting's scheme, host and port when the setting is given, else as it is.
     */
    public static String toSetting(String url) {
        String setting = url(null);
        HttpUrl parsed = HttpUrl.parse(url);
        return setting == null || parsed == null ? url : moved(parsed, HttpUrl.get(setting)).toString();
    }

    private static HttpUrl moved(HttpUrl url, HttpUrl setting) {
        return url.newBuilder()
                .scheme(setting.scheme())
                .host(setting.host())
                .port(setting.port())
                .build();
    }

    /**
     * Moves a request for any other scheme, host or port to the setting's, keeping path and query.
     */
    private static Interceptor toSetting(final HttpUrl setting) {
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (!url.scheme().equals(setting.scheme()) || !url.host().equals(setting.host())
                    || url.port() != setting.port()) {
                request = request.newBuilder().url(moved(url, setting)).build();
            }
            return chain.proceed(request);
        };
    }
}
