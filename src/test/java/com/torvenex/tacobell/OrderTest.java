package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvenex.tacobell.activity.OrderDeliverActivity;
import com.torvenex.tacobell.activity.PayActivity;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.utils.TacoPrefs;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

/** Jobs 15, 16 and 19: create the order and pay, the placed order pushed and followed, cancel. */
public class OrderTest extends StandInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TestScheduler clock = new TestScheduler();
    private String token;
    private Intent checkoutIntent;

    /** The store moves an order on by one step at each look (no waiting), and the pollers run on a test clock. */
    @Before
    public void signedInUserWithACart() throws Exception {
        server.stop();
        System.setProperty("standin.orderStepSeconds", "0");
        server = new StandInServer(0);
        server.start();
        System.clearProperty("standin.orderStepSeconds");
        System.setProperty("tacobell.api", server.baseUrl());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        post("login", "mobile", "9876543210");
        token = post("verify-otp", "mobile", "9876543210", "otp", server.lastOtp("9876543210")).get("token").getAsString();
        int address = post("update-address", "token", token, "address", "12th Main, Indiranagar", "home_number", "42",
                "lat", "12.97", "long", "77.64", "type", "Home").get("address_id").getAsInt();
        post("add-itemnew8", "token", token, "item_id", "1001", "quantity", "2", "store_id", "1", "tabType", "delivery");
        // What the login, store and cart screens leave in prefs.
        TacoPrefs.putString(app, "login_token", token);
        TacoPrefs.putBoolean(app, "logalreadyin", true);
        TacoPrefs.putString(app, "mobile", "9876543210");
        TacoPrefs.putInt(app, "store_id", 1);
        TacoPrefs.putString(app, "SelfPickuporDeliver", "Deliver");
        TacoPrefs.putInt(app, "addressId", address);
        TacoPrefs.putString(app, "customerAddress", "42, 12th Main, Indiranagar");
        TacoPrefs.putString(app, "subTotal", "258");
        TacoPrefs.putString(app, "Taxes", "63");
        TacoPrefs.putString(app, "onlyTax", "13");
        TacoPrefs.putString(app, "GrandTotal", "321");
        TacoPrefs.putString(app, "UNIQUE_ORDER_ID", "0");
        AppDatabase.getDatabase(app).foodDetailsDao().insertAll(java.util.Collections.singletonList(
                new com.torvenex.tacobell.dbUtilities.FoodDetails("Crunchy Taco", 129.0, "1001", "", 2, 1)));
    }

    @After
    public void realClock() {
        RxJavaPlugins.reset();
    }

    private JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response res = new OkHttpClient().newCall(req).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    /** Checkout's pay button creates the order and opens the payment with it. */
    private PayActivity pay() throws Exception {
        PaymentActivity checkout = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(app, PaymentActivity.class).putExtra("is_sheduled", 0)).setup().get();
        ((CheckBox) checkout.findViewById(R.id.checkBox_cancel_policy)).setChecked(true);
        checkout.findViewById(R.id.payemnt_ll).performClick();
        Intent next = nextStarted();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        PayActivity payment = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        checkoutIntent = nextStarted();
        assertEquals("com.razorpay.CheckoutActivity", checkoutIntent.getComponent().getClassName());
        return payment;
    }

    @Test
    public void paidOrderIsPushedFollowedToDeliveredAndTheCartEmptied() throws Exception {
        PayActivity payment = pay();
        String orderId = TacoPrefs.getString(app, "orderId");
        // The gateway's capture webhook, then the SDK's success callback.
        assertEquals(200, post("payment-captured", "order_id", orderId).get("status_code").getAsInt());
        payment.onPaymentSuccess("pay_test");
        Intent next = nextStarted();
        assertEquals(OrderDeliverActivity.class.getName(), next.getComponent().getClassName());

        OrderDeliverActivity placed = Robolectric.buildActivity(OrderDeliverActivity.class, next).setup().get();
        TextView status = placed.findViewById(R.id.tv_order_details);
        for (int i = 0; i < 40 && !status.getText().toString().contains("delivered"); i++) {
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Order delivered", status.getText().toString());
        assertEquals(201, post("get-cart5", "token", token, "store_id", "1").get("status_code").getAsInt());
        waitUntil(() -> AppDatabase.getDatabase(app).foodDetailsDao().getFoodListCart().isEmpty());
    }

    @Test
    public void cancelledCheckoutEndsUnpaidWithTheNoticeAndTheOrderCancelled() throws Exception {
        PayActivity payment = pay();
        // The real checkout screen: Back, then "Cancel Payment"; its result goes back to the payment screen.
        Activity checkout = Robolectric.buildActivity(com.razorpay.CheckoutActivity.class, checkoutIntent).setup().get();
        checkout.onBackPressed();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(payment).receiveResult(checkoutIntent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tabChangetext);
        assertTrue(notice.getText().toString(), notice.getText().toString().contains("refunded"));
        JsonObject order = post("order_detail2", "token", token, "order_id", TacoPrefs.getString(app, "orderId"))
                .getAsJsonObject("data").getAsJsonObject("order");
        assertEquals(1, order.get("cancelled").getAsInt());
        assertEquals(0, order.get("landed_on_posist").getAsInt());
        ShadowDialog.getLatestDialog().findViewById(R.id.text_logout).performClick();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void cancelIsRefusedOnceTheStoreHasAccepted() throws Exception {
        PayActivity payment = pay();
        post("payment-captured", "order_id", TacoPrefs.getString(app, "orderId"));
        payment.onPaymentSuccess("pay_test");
        OrderDeliverActivity placed = Robolectric.buildActivity(OrderDeliverActivity.class, nextStarted()).setup().get();
        TextView status = placed.findViewById(R.id.tv_order_details);
        for (int i = 0; i < 40 && !status.getText().toString().equals("Order Accepted"); i++) {
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        placed.findViewById(R.id.cancelTextView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("accepted"));
        assertEquals(0, post("order_detail2", "token", token, "order_id", TacoPrefs.getString(app, "orderId"))
                .getAsJsonObject("data").getAsJsonObject("order").get("cancelled").getAsInt());
    }
}
