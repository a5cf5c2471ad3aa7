package com.torvenex.tacobell;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.utils.TacoPrefs;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A signed-in user (a real token from the backend's login + verify) with a delivery address and a cart at
 * store 1, left in prefs the way the login, store and cart screens leave them.
 */
public abstract class OrderFixture extends StandInTest {
    protected final TestScheduler clock = new TestScheduler();
    protected String token;

    protected int address;

    /** The app's pollers run on a test clock, moved on together with the backend's. */
    @Before
    public void signedInUserWithACart() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The app's AsyncTask workers run on this test's own thread, not behind SDK tasks left from earlier tests.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());

        token = signIn("9876543210");
        address = post("update-address", "token", token, "address", "42, 12th Main, Indiranagar", "home_number", "42",
                "lat", "12.97", "long", "77.64", "type", "Home").get("address_id").getAsInt();
        post("add-itemnew8", "token", token, "item_id", "1001", "quantity", "2", "store_id", "1", "tabType", "delivery");
        // What the login, store and cart screens leave in prefs.
        TacoPrefs.putInt(app, "store_id", 1);
        TacoPrefs.putString(app, "SelfPickuporDeliver", "Deliver");
        TacoPrefs.putInt(app, "addressId", address);
        TacoPrefs.putString(app, "customerAddress", "42, 12th Main, Indiranagar");
        TacoPrefs.putString(app, "subTotal", "258");
        TacoPrefs.putString(app, "Taxes", "63");
        TacoPrefs.putString(app, "onlyTax", "13");
        TacoPrefs.putString(app, "GrandTotal", "321");
        TacoPrefs.putString(app, "UNIQUE_ORDER_ID", "0");
        AppDatabase.getDatabase(app).foodDetailsDao().insertAll(Collections.singletonList(
                new FoodDetails("Crunchy Taco", 129.0, "1001", "", 2, 1)));
    }

    @After
    public void realClock() {
        RxJavaPlugins.reset();
        ShadowPausedAsyncTask.reset();
    }

    /** An order from the user's cart at store 1, paid and pushed to the store as the payment and order screens do. */
    protected String placePaidOrder(String user, int addressId) throws Exception {
        String id = post("create-order7", "token", user, "store_id", "1", "tabType", "delivery",
                "address_id", String.valueOf(addressId), "is_sheduled", "0").get("order_id").getAsString();
        post("payment-captured", "order_id", id);
        post("push_order2", "token", user, "order_id", id);
        return id;
    }

    /** Lets 5 s pass for the app's status pollers and the store, until the condition holds (at most 40 times). */
    protected void pollUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            server.passTime(5000);
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            // The ticks send their requests; their answers come back before the store's clock moves on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
