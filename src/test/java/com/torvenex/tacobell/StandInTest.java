package com.torvenex.tacobell;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.google.gson.JsonParser;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import standin.server.StandInServer;

/** Runs each test against a fresh stand-in backend, the way the start command joins the app to it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class StandInTest {
    protected StandInServer server;

    @Before
    public void startBackend() throws Exception {
        // Robolectric gives each test a new application, while the Facebook SDK keeps the first one
        // it was initialised with for the whole JVM; on a phone there is only one.
        Field context = FacebookSdk.class.getDeclaredField("applicationContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Robolectric's Spinner calls its listener at once on every setSelection, besides the report
        // the real one makes after layout; a phone reports a pick once, after layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = new StandInServer(0);
        server.start();
        System.setProperty("tacobell.api", server.baseUrl());
    }

    @After
    public void stopBackend() throws Exception {
        server.stop();
        System.clearProperty("tacobell.api");
        System.clearProperty("standin.data");
        // The app keeps one Room database for the process; each test has a new application.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase db = (AppDatabase) instance.get(null);
        if (db != null) db.close();
        instance.set(null, null);
    }

    /** Signs the mobile in through the backend's OTP login, and keeps its token as the app's login does. */
    protected String signIn(String mobile) throws Exception {
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(server.baseUrl() + "login")
                .post(new FormBody.Builder().add("mobile", mobile).build()).build()).execute().close();
        try (Response res = http.newCall(new Request.Builder().url(server.baseUrl() + "verify-otp")
                .post(new FormBody.Builder().add("mobile", mobile).add("otp", server.lastOtp(mobile)).build())
                .build()).execute()) {
            String token = JsonParser.parseString(res.body().string()).getAsJsonObject().get("token").getAsString();
            TacoPrefs.putString(RuntimeEnvironment.getApplication(), "login_token", token);
            TacoPrefs.putBoolean(RuntimeEnvironment.getApplication(), "logalreadyin", true);
            return token;
        }
    }

    /** Runs the main looper (and lets network replies arrive) until the condition holds. */
    protected void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the next activity the app starts, and returns its intent. */
    protected Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> next[0] != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
