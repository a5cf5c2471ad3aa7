package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.SplashActivity;
import com.torvenex.tacobell.fragments.AccountFragment;
import com.torvenex.tacobell.fragments.CartFragment;
import com.torvenex.tacobell.fragments.RewardFragment;
import com.torvenex.tacobell.fragments.StoreFragment;
import com.torvenex.tacobell.fragments.newHomePageInfinite.HomeNewWithInfiniteFragment;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The splash's version check, its gates, the order-mode screen, and the main screen it opens. */
public class StartTest extends StandInTest {

    private Intent splashThenNext() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Looper time, not real time, is advanced; three seconds lets the splash's delayed handoff
        // run under paused looper mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return nextStarted();
    }

    @Test
    public void newUserReachesOrderModeAfterTheOneTimeCacheWipe() throws Exception {
        // A new user has no cacheCleartCount, so the wipe runs, shows the session toast, and sets
        // the count to "1" so it does not repeat.
        assertEquals(OrderHereActivity.class.getName(), splashThenNext().getComponent().getClassName());
        assertEquals("Session Expire.", ShadowToast.getTextOfLatestToast());
        assertEquals("1", TacoPrefs.getString(app, "cacheCleartCount"));
    }

    @Test
    public void loggedInUserReachesMainWithoutAnotherWipe() throws Exception {
        // With the wipe already recorded and the login flag set, the splash goes straight to Main
        // and shows no toast.
        TacoPrefs.putString(app, "cacheCleartCount", "1");
        TacoPrefs.putBoolean(app, "logalreadyin", true);
        assertEquals(MainActivity.class.getName(), splashThenNext().getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAndReturningDuringTheWaitOpensTheNextScreenOnce() throws Exception {
        TacoPrefs.putString(app, "cacheCleartCount", "1");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Going through pause, stop, restart and resume one second into the wait may schedule a
        // second handoff or version check, and only one start is allowed.
        splash.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(OrderHereActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Each pass sleeps 50 ms of real time for a network reply and moves the looper on a
        // second, twenty times in all.
        for (int i = 0; i < 20; i++) {  // time for a second version check to come back
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aCacheEntryTheWipeCannotDeleteStillLeavesTheSplash() throws Exception {
        // A link whose target is gone is neither a file nor a folder to the wipe, so it stays.
        Files.createSymbolicLink(new File(app.getCacheDir(), "stale").toPath(), new File("gone").toPath());
        assertEquals(OrderHereActivity.class.getName(), splashThenNext().getComponent().getClassName());
        // The count stays empty because the wipe did not complete, yet the splash still moves on
        // to the order-mode screen.
        assertEquals("", TacoPrefs.getString(app, "cacheCleartCount"));
    }

    @Test
    public void anotherServerVersionHoldsTheAppAtTheUpdateDialog() throws Exception {
        // Rewrites the backend data's Android version from 4.7.6 to 4.8.0 and restarts it, so the
        // splash is answered with a different version.
        restartBackendWith(json -> json.replaceFirst("\"android\": \"4.7.6\"", "\"android\": \"4.8.0\""));

        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is not cancelable, and five more seconds of looper time start no screen, so
        // the app stays held there.
        assertFalse(shadowOf(dialog).isCancelable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());

        dialog.findViewById(R.id.tv_update).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The update button opens a VIEW intent on the Play Store market URI for the app's
        // package.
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

    @Test
    public void mainOpensEachTabOnItsRootFragmentAndRunsItsStartChecks() throws Exception {
        Robolectric.buildActivity(OrderHereActivity.class).setup(); // a new user's first screen keeps the guest token
        signIn("9876543210");
        // A token already stored before Main starts is expected to be uploaded for the signed-in
        // mobile.
        TacoPrefs.putString(app, "fcmToken", "stored-fcm-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row gives the bottom-bar item, the fragment tag Main uses for that tab, and the
        // class its root fragment must have; the list ends on the home tab.
        Object[][] tabs = {
                {R.id.navigation_cart, MainActivity.TAB_CART, CartFragment.class},
                {R.id.navigation_stores, MainActivity.TAB_DASHBOARD, StoreFragment.class},
                {R.id.navigation_account, MainActivity.TAB_NOTIFICATIONS, AccountFragment.class},
                {R.id.navigation_rewards, MainActivity.TAB_REWARDS, RewardFragment.class},
                {R.id.navigation_menu, MainActivity.TAB_HOME, HomeNewWithInfiniteFragment.class}};
        for (Object[] tab : tabs) {
            main.findViewById((Integer) tab[0]).performClick();
            // Idling commits the fragment transaction the click queued, so the tag lookup finds
            // the new fragment.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment root = main.getSupportFragmentManager().findFragmentByTag((String) tab[1]);
            assertTrue(tab[1] + " shows " + root, ((Class<?>) tab[2]).isInstance(root) && root.isVisible());
        }
        // the spin check, the exclusion list and the stored FCM token reach the backend once it answers
        waitUntil(() -> TacoPrefs.getBoolean(app, "isSpin") && TacoPrefs.getExclusionProduct(app) != null
                && server.fcmToken("9876543210").equals("stored-fcm-token"));
        // The first exclusion entry from the backend data has product id 4011.
        assertEquals("4011", TacoPrefs.getExclusionProduct(app).getData().getExclusionList().get(0).getProductId());
        assertFalse(TacoPrefs.getBoolean(app, "orderStatus"));
    }

    @Test
    public void losingTheNetworkShowsTheBannerOnMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.ll_no_network);
        assertEquals(View.GONE, banner.getVisibility());
        // A null active network stands for being offline. The broadcast tells Main's receiver, and
        // idling delivers it.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Tapping try again while still offline only shows the toast and leaves the banner up.
        main.findViewById(R.id.tv_try_again).performClick();
        assertEquals("Please check your internet connection, Try again later!!", ShadowToast.getTextOfLatestToast());
    }
}
