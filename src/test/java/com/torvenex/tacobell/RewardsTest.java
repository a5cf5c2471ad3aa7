package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The Rewards tab: points, redeeming a reward with the Xeno OTP into the cart, undo. */
public class RewardsTest extends StandInTest {
    private static final String MOBILE = AccountTest.MOBILE;
    /**
     * Session token from signIn, reused by points and rewardLine to query the backend as this
     * user.
     */
    private String token;
    private MainActivity main;

    /** A signed-in user with the loyalty sign-up points (100) and a store chosen for delivery. */
    @Before
    public void signedInWithAStore() throws Exception {
        token = signIn(MOBILE);
        // Registers the phone with the loyalty service directly through the backend, instead of
        // through the app's screens.
        post("api/xeno/loyalty/signupCustomer", "api_key", "k", "phone", MOBILE, "action", "signUp");
        TacoPrefs.putString(app, "customer_number", MOBILE);
        chooseStore(1);
        TacoPrefs.putString(app, "SelfPickuporDeliver", "Deliver");
        TacoPrefs.putString(app, "xenoKey", "store-1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_rewards).performClick();
        // The label is only looked up after the tab's fragment has inflated it, hence the null
        // check before reading the text.
        waitUntil(() -> main.findViewById(R.id.rewards_pont) != null
                && "100 bells".equals(((TextView) main.findViewById(R.id.rewards_pont)).getText().toString()));
    }

    private int points() throws Exception {
        // The balance is read from data.customerPoints of the loyalty list reply.
        return post("all-loyality-item?token=" + token).getAsJsonObject("data").get("customerPoints").getAsInt();
    }

    /** Taps "Redeem" on the reward in the given row (R1 80 points, R2 100, R3 300). */
    private void redeem(int row) throws InterruptedException {
        RecyclerView rewards = main.findViewById(R.id.rv_rewards_integration);
        // Waits for all three rewards, so a later row index is never out of range.
        waitUntil(() -> rewards.getAdapter() != null && rewards.getAdapter().getItemCount() == 3);
        rewards.measure(0, 0);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null. 4000 px of height leaves room for
        // all three rows.
        rewards.layout(0, 0, 1000, 4000);
        rewards.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.reedemRewardsTV).performClick();
    }

    /** Waits for the OTP dialog and returns the code the loyalty service sent (printed like the login OTP). */
    private String sentOtp() throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pinViewedittext) != null);
        // The loyalty OTP is kept under "xeno:" plus the phone, apart from the login OTP stored
        // under the bare number.
        return server.lastOtp("xeno:" + MOBILE);
    }

    private void enterOtp(String otp) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((PinView) dialog.findViewById(R.id.pinViewedittext)).setText(otp);
        dialog.findViewById(R.id.continue_with_otp).performClick();
    }

    private JsonObject rewardLine() throws Exception {
        JsonObject cart = post("get-cart5", "token", token, "store_id", "1", "tabType", "delivery");
        // When the cart is empty, data may be missing or not an array; that case is treated as no
        // lines, so the method returns null.
        JsonArray lines = cart.has("data") && cart.get("data").isJsonArray() ? cart.getAsJsonArray("data") : new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject().getAsJsonObject("cart_data");
            // isloyality equal to 1 marks a redeemed reward line, and the first such line is
            // returned.
            if (line.get("isloyality").getAsInt() == 1) return line;
        }
        return null;
    }

    @Test
    public void redeemingWithEnoughPointsPutsTheItemInTheCartAndTakesThePoints() throws Exception {
        redeem(0);
        enterOtp(sentOtp());
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        // Finishing a redemption is expected to switch the bottom bar to the cart tab.
        waitUntil(() -> tabs.getSelectedItemId() == R.id.navigation_cart);
        JsonObject line = rewardLine();
        assertEquals("1001", line.get("item_id").getAsString());
        // Row 0 is R1 at 80 points, so 100 - 80 leaves 20.
        assertEquals(20, points());
        assertTrue(TacoPrefs.getBoolean(app, "onlyOneItem"));
    }

    @Test
    public void aRewardAboveThePointsIsRefused() throws Exception {
        // Row 2 is R3 at 300 points, more than the 100 held, so the app is expected to refuse
        // before asking for an OTP.
        redeem(2);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("You are not eligible for this reward",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tabChangetext)).getText().toString());
        // The loyalty service refuses it as well, whatever the screen shows.
        assertEquals(400, post("api/xeno/dynamicreward/authenticateRewardRedemption",
                "customer_phone", MOBILE, "reward_id", "R3").get("code").getAsInt());
        assertEquals(100, points());
    }

    @Test
    public void aWrongOtpIsRefusedAndKeepsThePoints() throws Exception {
        redeem(0);
        String otp = sentOtp();
        // Picks whichever of two codes differs from the one sent, so the entry is always wrong.
        enterOtp(otp.equals("1234") ? "4321" : "1234");
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tabChangetext) != null);
        assertEquals("Invalid OTP", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tabChangetext)).getText().toString());
        assertEquals(100, points());
        assertEquals(null, rewardLine());
    }

    @Test
    public void takingTheRewardOutOfTheCartGivesThePointsBack() throws Exception {
        redeem(0);
        enterOtp(sentOtp());
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        waitUntil(() -> tabs.getSelectedItemId() == R.id.navigation_cart);
        RecyclerView cart = main.findViewById(R.id.cartRecycler);
        waitUntil(() -> cart.getAdapter() != null && cart.getAdapter().getItemCount() == 1);
        cart.measure(0, 0);
        cart.layout(0, 0, 1000, 4000);
        View row = cart.findViewHolderForAdapterPosition(0).itemView;
        // The reward is the only cart line, so removing row 0 removes it. The points should return
        // to 100 and the onlyOneItem flag clear.
        row.findViewById(R.id.iv_remove).performClick();
        waitUntil(() -> !TacoPrefs.getBoolean(app, "onlyOneItem"));
        assertEquals(100, points());
        assertEquals(null, rewardLine());
    }

    @Test
    public void aStoreCheckThatCannotReachTheServerTakesItsSpinnerDown() throws Exception {
        RecyclerView rewards = main.findViewById(R.id.rv_rewards_integration);
        waitUntil(() -> rewards.getAdapter() != null && rewards.getAdapter().getItemCount() == 3);
        // The server is stopped only after the list loaded, so the failing call is the store check
        // that Redeem starts.
        server.stop();
        redeem(0);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog && spinner.isShowing());
        // The spinner must be dismissed once that request fails, rather than staying up.
        waitUntil(() -> !spinner.isShowing());
    }
}
