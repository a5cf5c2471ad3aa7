/*
 * Drives the messaging service with synthetic FCM messages and checks which activity each posted
 * notification opens and what the service saved in TacoPrefs, using Robolectric's shadow of the
 * notification manager. push gives every message to a newly created service, and opened reads the
 * target screens and then cancels all notifications, so each check in the first test sees only the
 * push just before it. Two tests launch the saved intent themselves: one to see the product screen
 * fill from the backend, one to see the home select and scroll to a pushed category. The last test
 * hands the service a new token and waits for the backend to record it.
 */
package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivityForFireBase;
import com.torvenex.tacobell.activity.SplashActivity;
import com.torvenex.tacobell.firebase.MyFirebaseServiceMessaging;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/** Pushes build the notification that opens their screen; the FCM token reaches the backend. */
public class PushTest extends StandInTest {

    /** Delivers a push with a data and a notification payload, as FCM does while the app is in front. */
    static ServiceController<MyFirebaseServiceMessaging> push(String type, String... data) {
        Bundle b = new Bundle();
        // Setting "gcm.n.e" to "1" marks the bundle as carrying a notification payload, so
        // RemoteMessage builds one from gcm.n.title and gcm.n.body as well as exposing the plain
        // data keys.
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "Offers");
        b.putString("gcm.n.body", type);
        b.putString("noti_type", type);
        b.putString("title", "Offers");
        b.putString("message", type);
        // Extra data is read as name/value pairs: ("subcategory", "1001") adds one key. An odd
        // count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < data.length; i += 2) b.putString(data[i], data[i + 1]);
        // create() runs onCreate on a new instance for each push. The controller is returned so a
        // caller can destroy that instance afterwards.
        ServiceController<MyFirebaseServiceMessaging> service = Robolectric.buildService(MyFirebaseServiceMessaging.class).create();
        service.get().onMessageReceived(new RemoteMessage(b));
        return service;
    }

    /** The screens the posted notifications open. */
    private List<String> opened() {
        List<String> screens = new ArrayList<>();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // getSavedIntent is the intent inside the notification's PendingIntent, and its
            // component class names the screen a tap would open.
            screens.add(shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        // Cancelling empties the shadow's list, so the next call reports only notifications posted
        // after this one.
        nm.cancelAll();
        return screens;
    }

    @Test
    public void eachPushTypeBuildsTheNotificationToItsScreen() {
        // The order JSON carries numeric and string ids, and the service is expected to store both
        // as strings: order_id 42 is read back as "42".
        push("order_status", "order", "{\"order_id\":42,\"txn_id\":\"T42\",\"tabType\":\"delivery\","
                + "\"accepted\":1,\"delivered\":0,\"settled\":0,\"cancelled\":0,\"rejected\":0}");
        assertTrue(opened().contains(MainActivity.class.getName()));
        assertEquals("order_status", TacoPrefs.getString(app, "notiStatusType"));
        assertEquals("42", TacoPrefs.getString(app, "orderId"));
        assertEquals("T42", TacoPrefs.getString(app, "txn_id"));

        push("generic");
        assertTrue(opened().contains(SplashActivity.class.getName()));

        push("category", "category", "{\"orderby\":3}");
        assertTrue(opened().contains(MainActivity.class.getName()));
        // The pushed orderby is stored one lower, as a position: orderby 3 becomes "2", the third
        // category, which aCategoryPush later expects to be highlighted.
        assertEquals("2", TacoPrefs.getString(app, "posCatFromSer"));
        assertTrue(TacoPrefs.getBoolean(app, "isCategoryOpenFromNotification"));

        push("product", "subcategory", "1001");
        assertTrue(opened().contains(ProductDescriptionActivityForFireBase.class.getName()));
        // The subcategory value arrives as the string "1001" but is read back as an int item code.
        assertEquals(1001, TacoPrefs.getInt(app, "productItemCode", 0));
        assertEquals("Product", TacoPrefs.getString(app, "openSpecificActivity"));

        push("rider_available");
        assertTrue(opened().contains(MainActivity.class.getName()));
        assertEquals("rider_available", TacoPrefs.getString(app, "notiStatusType"));
    }

    @Test
    public void aLaterPushKeepsTheRiderStatusForTheHome() {
        push("rider_available");
        // destroy() runs the generic push's onDestroy, so the rider status must survive both that
        // push and the service teardown.
        push("generic").destroy();
        assertEquals("rider_available", TacoPrefs.getString(app, "notiStatusType"));
    }

    @Test
    public void productPushOpensTheProductWithTheBackendsDetails() throws Exception {
        push("product", "subcategory", "2001");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent open = null;
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            Intent i = shadowOf(n.contentIntent).getSavedIntent();
            // The loop keeps the last notification that targets the product screen. It stays null
            // if none does, which the next assertion catches.
            if (i.getComponent().getClassName().equals(ProductDescriptionActivityForFireBase.class.getName())) open = i;
        }
        assertNotNull(open);
        ProductDescriptionActivityForFireBase screen =
                Robolectric.buildActivity(ProductDescriptionActivityForFireBase.class, open).setup().get();
        TextView name = screen.findViewById(R.id.tv_name_product_dail);
        // The product name comes from an asynchronous backend reply. waitUntil pumps the main
        // looper until the text view is filled.
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("Cheesy Burrito", name.getText().toString());
        // The "Product" flag the push stored is expected to be empty once the product screen has
        // opened.
        assertEquals("", TacoPrefs.getString(app, "openSpecificActivity"));
    }

    @Test
    public void aCategoryPushOpensThatCategoryOnTheHome() throws Exception {
        // Skipping from the order-mode screen caches the menu the home needs. nextStarted only
        // waits for that MainActivity start to be recorded.
        Robolectric.buildActivity(OrderHereActivity.class).setup().get().findViewById(R.id.skiptohome).performClick();
        nextStarted();
        chooseStore(1);
        push("category", "category", "{\"orderby\":3}");
        Intent open = null;
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            Intent i = shadowOf(n.contentIntent).getSavedIntent();
            if (i.getComponent().getClassName().equals(MainActivity.class.getName())) open = i;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        RecyclerView row = main.findViewById(R.id.rvCategories);
        waitUntil(() -> row.getChildCount() == 4);
        // Meals, the third category, is selected and scrolled to; the push's flag is cleared.
        waitUntil(() -> ((TextView) row.getChildAt(2).findViewById(R.id.ourmenuitemname)).getCurrentTextColor() == Color.WHITE);
        // The first chip must not be white as well, which shows the selection moved to the third
        // chip rather than being added.
        assertNotEquals(Color.WHITE, ((TextView) row.getChildAt(0).findViewById(R.id.ourmenuitemname)).getCurrentTextColor());
        assertFalse(TacoPrefs.getBoolean(app, "isCategoryOpenFromNotification"));
        assertEquals("", TacoPrefs.getString(app, "posCatFromSer"));
        NestedScrollView scroll = main.findViewById(R.id.nestedScrollView);
        RecyclerView sections = main.findViewById(R.id.rvCategoriesProduct);
        // It stays at the top of the screen while the tabs above it load (each frame drawn moves a
        // smooth scroll on).
        waitUntil(() -> {
            // Each computeScroll call advances a pending smooth scroll by one step, standing in
            // for the frames a phone would draw.
            scroll.computeScroll();
            // The target is the section list's top plus the third section's offset inside it.
            // flJustLaunched having height means the tabs above have loaded, and the scroll must
            // still match after that.
            return scroll.getScrollY() == sections.getTop() + sections.getLayoutManager().findViewByPosition(2).getTop()
                    && main.findViewById(R.id.flJustLaunched).getHeight() > 0;
        });
    }

    @Test
    public void aNewTokenReachesTheBackend() throws Exception {
        signIn("9876543210");
        // setupService creates the service and returns the instance; onNewToken is called on it
        // directly, as FCM would when it rotates the token.
        Robolectric.setupService(MyFirebaseServiceMessaging.class).onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", TacoPrefs.getString(app, "fcmToken"));
        // The upload runs asynchronously, so this polls the backend's record for the signed-in
        // mobile until it holds the new token.
        waitUntil(() -> server.fcmToken("9876543210").equals("fcm-token-1"));
    }
}
