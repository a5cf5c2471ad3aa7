package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Jobs 12, 13 and 31: the cart's totals, offers, exclusions, store-open check and later orders. */
public class CartTest extends StandInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String token;

    private String post(String path, String... kv) throws Exception {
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

    /** Signs in through the backend and writes what the login and store screens write. */
    private void signedInWithStore(int storeId, String mode) throws Exception {
        post("login", "mobile", "9876543210");
        String verify = post("verify-otp", "mobile", "9876543210", "otp", server.lastOtp("9876543210"));
        token = verify.replaceFirst("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        TacoPrefs.putString(app, "cacheCleartCount", "1");
        TacoPrefs.putString(app, "guestUserToken", md5(app.getString(R.string.guestTokenValue)));
        TacoPrefs.putString(app, "login_token", token);
        TacoPrefs.putBoolean(app, "logalreadyin", true);
        TacoPrefs.putString(app, "customer_number", "9876543210");
        TacoPrefs.putString(app, "SelfPickuporDeliver", mode);
        TacoPrefs.putInt(app, "store_id", storeId);
        TacoPrefs.putBoolean(app, "storeselect", true);
        TacoPrefs.putString(app, "deliveryCharge", "30");
        TacoPrefs.putString(app, "pacakagingCharge", "20");
        TacoPrefs.putString(app, "takeAwayCharge", "10");
        TacoPrefs.putString(app, "storenewlatitude", "12.9719");
        TacoPrefs.putString(app, "storenewlongitude", "77.6412");
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(s.getBytes())));
    }

    private void inCart(int itemCode, int qty, String tab) throws Exception {
        post("add-itemnew8", "token", token, "item_id", String.valueOf(itemCode), "quantity", String.valueOf(qty),
                "store_id", "1", "tabType", tab);
    }

    private MainActivity main;

    private MainActivity openCart() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_cart).performClick();
        waitUntil(() -> !text(R.id.grand_total).isEmpty());
        return main;
    }

    /** The cart screen's own view with this id (not one in its list rows). */
    private View view(View v, int id) {
        if (v.getId() == id) return v;
        if (!(v instanceof android.view.ViewGroup) || v instanceof androidx.recyclerview.widget.RecyclerView) return null;
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View f = view(g.getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    private String text(int id) {
        View v = view(main.getWindow().getDecorView(), id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    @Test
    public void cartShowsTotalsWithTax() throws Exception {
        signedInWithStore(1, "Deliver");
        inCart(2001, 2, "delivery");
        MainActivity main = openCart();
        System.out.println("GRAND " + text(R.id.grand_total));
        System.out.println("SUB " + text(R.id.subcategorytotal));
        System.out.println("TAX " + text(R.id.subcategory_taxes));
    }
}
