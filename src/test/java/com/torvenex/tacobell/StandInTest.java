package com.torvenex.tacobell;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.Dexter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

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
    protected final Application app = RuntimeEnvironment.getApplication();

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
        // A screen's LiveData may still be opening it on a Room thread, which holds the open helper's
        // lock while it waits for Room's close lock; close() takes them the other way round. Waiting for
        // the open first keeps the two from deadlocking.
        if (db != null) {
            db.getOpenHelper().getWritableDatabase();
            db.close();
        }
        instance.set(null, null);
        // Dexter keeps one permission request for the process; a test may leave one unanswered.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
    }

    /** Starts the backend again on a copy of its data that edit has changed, and points the app at it. */
    protected void restartBackendWith(UnaryOperator<String> edit) throws Exception {
        server.stop();
        File data = File.createTempFile("data", ".json");
        String json = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), "UTF-8");
        Files.write(data.toPath(), edit.apply(json).getBytes("UTF-8"));
        System.setProperty("standin.data", data.getPath());
        server = new StandInServer(0);
        server.start();
        System.setProperty("tacobell.api", server.baseUrl());
    }

    /** A form POST to the stand-in backend, as the app's own calls make it; returns its JSON answer. */
    protected JsonObject post(String path, String... namesAndValues) throws Exception {
        return JsonParser.parseString(postForText(path, namesAndValues)).getAsJsonObject();
    }

    /** The same form POST; returns its answer as the backend wrote it. */
    protected String postForText(String path, String... namesAndValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < namesAndValues.length; i += 2) form.add(namesAndValues[i], namesAndValues[i + 1]);
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Signs the mobile in through the backend's OTP login, and stores the session as the OTP screen does. */
    protected String signIn(String mobile) throws Exception {
        post("login", "mobile", mobile);
        JsonObject verified = post("verify-otp", "mobile", mobile, "otp", server.lastOtp(mobile));
        String token = verified.get("token").getAsString();
        JsonObject user = verified.getAsJsonObject("user");
        TacoPrefs.putString(app, "cacheCleartCount", "1");
        TacoPrefs.putString(app, "userimage", user.get("image").getAsString());
        TacoPrefs.putString(app, "name", user.get("name").getAsString());
        TacoPrefs.putString(app, "mobile", mobile);
        TacoPrefs.putString(app, "login_token", token);
        TacoPrefs.putString(app, "loginUserId", user.get("id").getAsString());
        TacoPrefs.putBoolean(app, "logalreadyin", true);
        return token;
    }

    /** The chosen store, as the store screen saves it. */
    protected void chooseStore(int storeId) {
        TacoPrefs.putInt(app, "store_id", storeId);
        TacoPrefs.putBoolean(app, "storeselect", true);
    }

    /** The shown dialog holding a view with this id, laid out like a phone screen. */
    protected static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                View root = d.getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                return d;
            }
        }
        return null;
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
                || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }
}
