package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.SplashActivity;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.server.StandInServer;

/** Jobs 1 and 2: the splash's version check, its gates, and the order-mode screen. */
public class StartTest extends StandInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent splashThenNext() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return nextStarted();
    }

    @Test
    public void newUserReachesOrderModeAfterTheOneTimeCacheWipe() throws Exception {
        assertEquals(OrderHereActivity.class.getName(), splashThenNext().getComponent().getClassName());
        assertEquals("Session Expire.", ShadowToast.getTextOfLatestToast());
        assertEquals("1", TacoPrefs.getString(app, "cacheCleartCount"));
    }

    @Test
    public void loggedInUserReachesMainWithoutAnotherWipe() throws Exception {
        TacoPrefs.putString(app, "cacheCleartCount", "1");
        TacoPrefs.putBoolean(app, "logalreadyin", true);
        assertEquals(MainActivity.class.getName(), splashThenNext().getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherServerVersionHoldsTheAppAtTheUpdateDialog() throws Exception {
        server.stop();
        File data = File.createTempFile("data", ".json");
        String json = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), "UTF-8");
        Files.write(data.toPath(), json.replaceFirst("\"android\": \"4.7.6\"", "\"android\": \"4.8.0\"").getBytes("UTF-8"));
        System.setProperty("standin.data", data.getPath());
        server = new StandInServer(0);
        server.start();
        System.setProperty("tacobell.api", server.baseUrl());

        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());

        dialog.findViewById(R.id.tv_update).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id=com.torvenex.tacobell"));
    }

    @Test
    public void skipToHomeCachesTheMenuAndOpensMain() throws Exception {
        OrderHereActivity screen = Robolectric.buildActivity(OrderHereActivity.class).setup().get();
        screen.findViewById(R.id.skiptohome).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("isSkip", TacoPrefs.getString(app, "SkipToLogin"));
        String menu = TacoPrefs.getString(app, "category_and_subcategory_response");
        assertNotNull(menu);
        assertTrue(menu, menu.contains("Burrito"));
    }
}
