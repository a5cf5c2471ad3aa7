package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.PromocodeActivity;
import com.torvenex.tacobell.activity.SelectAnAddressActivity;
import com.torvenex.tacobell.adapter.ValidateAdapter;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Calendar;

import standin.server.StandInServer;

/** Jobs 12, 13 and 31: the cart's totals and tax, offers and exclusions, the store-open check, later orders. */
public class CartTest extends StandInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String token;
    private MainActivity main;
    private Intent promoRequest;

    static String post(StandInServer server, String path, String... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs in through the backend (login + verify) and writes what the order-mode, login and store screens write. */
    static String signedInWithStore(Application app, StandInServer server, String mode) throws Exception {
        post(server, "login", "mobile", "9876543210");
        String verify = post(server, "verify-otp", "mobile", "9876543210", "otp", server.lastOtp("9876543210"));
        String token = verify.replaceFirst("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        String guest = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(app.getString(R.string.guestTokenValue).getBytes())));
        TacoPrefs.putString(app, "cacheCleartCount", "1");
        TacoPrefs.putString(app, "guestUserToken", guest);
        TacoPrefs.putString(app, "login_token", token);
        TacoPrefs.putBoolean(app, "logalreadyin", true);
        TacoPrefs.putString(app, "customer_number", "9876543210");
        TacoPrefs.putString(app, "SelfPickuporDeliver", mode);
        TacoPrefs.putInt(app, "store_id", 1);
        TacoPrefs.putBoolean(app, "storeselect", true);
        TacoPrefs.putString(app, "deliveryCharge", "30");
        TacoPrefs.putString(app, "pacakagingCharge", "20");
        TacoPrefs.putString(app, "takeAwayCharge", "10");
        TacoPrefs.putString(app, "storenewlatitude", "12.9719");
        TacoPrefs.putString(app, "storenewlongitude", "77.6412");
        return token;
    }

    private void cart(String mode, int... codeAndQty) throws Exception {
        token = signedInWithStore(app, server, mode);
        for (int i = 0; i < codeAndQty.length; i += 2) {
            post(server, "add-itemnew8", "token", token, "item_id", String.valueOf(codeAndQty[i]),
                    "quantity", String.valueOf(codeAndQty[i + 1]), "store_id", "1",
                    "tabType", mode.equals("Deliver") ? "delivery" : "take_out");
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_cart).performClick();
        waitUntil(() -> !text(R.id.grand_total).isEmpty());
    }

    /** The cart screen's own view with this id (not one in its list rows). */
    static View find(View v, int id) {
        if (v.getId() == id) return v;
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    private View view(int id) {
        return find(main.getWindow().getDecorView(), id);
    }

    private String text(int id) {
        View v = view(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** Apply coupon -> the promo screen -> the code typed and checked. */
    private PromocodeActivity typeCoupon(String code) throws Exception {
        view(R.id.ll_add_item_promocode).performClick();
        promoRequest = shadowOf(main).peekNextStartedActivityForResult().intent;
        PromocodeActivity screen = Robolectric.buildActivity(PromocodeActivity.class, promoRequest).setup().get();
        RecyclerView list = screen.findViewById(R.id.promo_recycler);
        waitUntil(() -> list.getAdapter() != null);
        ((EditText) screen.findViewById(R.id.et_search)).setText(code);
        screen.findViewById(R.id.searchtv).performClick();
        return screen;
    }

    /** Taps the checked offer; its result reaches MainActivity (request 2), which hands it to the cart. */
    private void applyAndReturn(PromocodeActivity promo) throws Exception {
        RecyclerView list = promo.findViewById(R.id.promo_recycler);
        waitUntil(() -> list.getAdapter() instanceof ValidateAdapter && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.relativelayoutApplyCoupon).performClick();
        waitUntil(promo::isFinishing);
        shadowOf(main).receiveResult(promoRequest, shadowOf(promo).getResultCode(), shadowOf(promo).getResultIntent());
    }

    @Test
    public void cartShowsSubtotalTaxWithChargesAndGrandTotalThenDeliverNowAsksForAnAddress() throws Exception {
        cart("Deliver", 2001, 2);
        // 2 x 199; charges = 5% GST on (398 + packaging 20 + delivery 30) + 30 + 20.
        assertEquals("398", text(R.id.subcategorytotal));
        assertEquals("72.4", text(R.id.subcategory_taxes));
        assertEquals("470.4", text(R.id.grand_total));
        assertEquals("470.4", TacoPrefs.getString(app, "GrandTotal"));

        view(R.id.deliverNow).performClick();
        Intent next = nextStarted();
        assertEquals(SelectAnAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("is_sheduled", -1));
    }

    @Test
    public void aValidOfferLowersTheTotal() throws Exception {
        cart("Deliver", 2001, 2);
        applyAndReturn(typeCoupon("FLAT50"));
        waitUntil(() -> text(R.id.grand_total).equals("417.9"));
        assertEquals("Applied Coupon : FLAT50", text(R.id.couponname));
        assertEquals("FLAT50", TacoPrefs.getString(app, "offer_code"));
    }

    @Test
    public void anOfferUnderItsMinimumIsRefused() throws Exception {
        cart("Deliver", 4001, 1);
        PromocodeActivity promo = typeCoupon("FLAT50");
        waitUntil(() -> ShadowToast.showedToast("Add items worth Rs 141 more to apply FLAT50"));
        assertTrue(!promo.isFinishing());
        assertEquals("Invalid coupon code", post(server, "validate-offer3", "token", token, "store_id", "1",
                "tabType", "delivery", "offer", "NOPE").replaceFirst("(?s).*\"message\":\"([^\"]+)\".*", "$1"));
    }

    @Test
    public void anExcludedProductKeepsTheOfferOffIt() throws Exception {
        // TACO20: 20% up to 100 over 300, excluding drinks. Burritos 398 + Frozen Lemonade 110.
        cart("Deliver", 2001, 2, 4012, 1);
        applyAndReturn(typeCoupon("TACO20"));
        // 20% of the 398 that the offer covers, not the cap the whole 508 would reach.
        waitUntil(() -> view(R.id.productcouponname) != null && text(R.id.productcouponname).contains("79.6"));

        // Only excluded products can't reach the minimum, whatever the cart's total.
        post(server, "empty-cart", "token", token);
        post(server, "add-itemnew8", "token", token, "item_id", "4012", "quantity", "3", "store_id", "1", "tabType", "delivery");
        String refused = post(server, "validate-offer3", "token", token, "store_id", "1", "tabType", "delivery", "offer", "TACO20");
        assertTrue(refused, refused.contains("Add items worth Rs 300 more"));
    }

    @Test
    public void aClosedStoreStopsCheckout() throws Exception {
        server.stop();
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        File data = File.createTempFile("data", ".json");
        String json = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), "UTF-8");
        Files.write(data.toPath(), json.replaceFirst("\"opening_hours\": \"00:00\",\\s*\"closing_hours\": \"23:59\"",
                String.format("\"opening_hours\": \"%02d:00\", \"closing_hours\": \"%02d:00\"", (h + 2) % 24, (h + 3) % 24)).getBytes("UTF-8"));
        System.setProperty("standin.data", data.getPath());
        server = new StandInServer(0);
        server.start();
        System.setProperty("tacobell.api", server.baseUrl());

        cart("selfpickup", 2001, 1);
        view(R.id.selfpickupNow).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.noiwanttocontinuee) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterOffersTimeSlotsAndSchedulesTheOrder() throws Exception {
        cart("Deliver", 2001, 1);
        view(R.id.deliverLater).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvTime) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView dates = sheet.findViewById(R.id.rvDate);
        RecyclerView times = sheet.findViewById(R.id.rvTime);
        View root = sheet.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(dates.getChildCount() > 0 && times.getChildCount() > 0);
        String date = ((TextView) dates.getChildAt(0).findViewById(R.id.tv_value_date)).getText().toString();
        String slot = ((TextView) times.getChildAt(0).findViewById(R.id.tv_value_time)).getText().toString();
        assertTrue(date, date.matches("\\d\\d-\\d\\d-\\d{4}"));
        assertTrue(slot, slot.matches("\\d\\d:[03]0 [AP]M"));

        times.getChildAt(0).findViewById(R.id.ll_date_time).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Your order will be scheduled for " + date + " at " + slot,
                ((TextView) confirm.findViewById(R.id.tabChangetext)).getText().toString());
        confirm.findViewById(R.id.text_ok).performClick();
        Intent next = nextStarted();
        assertEquals(SelectAnAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("is_sheduled", 0));
        String[] d = date.split("-");
        assertTrue(next.getStringExtra("scheduled_datetime"),
                next.getStringExtra("scheduled_datetime").startsWith(d[2] + "-" + d[1] + "-" + d[0] + " "));
    }
}
