/*
 * Robolectric tests that drive the cart screen inside MainActivity against the backend that
 * StandInTest runs. Each test first signs in and writes the order mode, store and charge
 * preferences through signedInWithStore, then adds lines over HTTP with post, then builds the
 * activity. cart() does all of that and opens the cart tab, so later steps can read the screen's
 * own views through view() and text(). Results are checked in two places: on screen, and in the
 * server's cart fetched by serverCart(). Waits go through waitUntil, because the screen fills in
 * as its requests answer.
 */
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
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.google.gson.Gson;
import com.torvenex.tacobell.activity.CartItemDescriptionActivity;
import com.torvenex.tacobell.activity.ExclusionItemActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.activity.PromocodeActivity;
import com.torvenex.tacobell.activity.SelectAnAddressActivity;
import com.torvenex.tacobell.adapter.MoreThanTwoOfferGetAdapter;
import com.torvenex.tacobell.adapter.ValidateAdapter;
import com.torvenex.tacobell.fragments.DemoFragment;
import com.torvenex.tacobell.model.getoffer.Product;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The cart's totals and tax, offers and exclusions, the store-open check, later orders. */
public class CartTest extends StandInTest {
    /**
     * The sign-in token that every backend request in a test carries; set by cart() or by the test
     * itself before serverCart() is called.
     */
    private String token;
    /**
     * The activity under test; view() and text() search its window, so it must be built before
     * either is used.
     */
    private MainActivity main;
    /**
     * The intent the cart started for the promo screen, kept so the promo screen's result can be
     * delivered back to main against the same request.
     */
    private Intent promoRequest;

    /** Signs in through the backend (login + verify) and writes what the order-mode, login and store screens write. */
    static String signedInWithStore(StandInTest test, String mode) throws Exception {
        // signIn's token is returned at the end, after the preferences below are written.
        Application app = test.app;
        String token = test.signIn("9876543210");
        // The guest token is the MD5 of a string resource, printed as 32 lowercase hex digits;
        // %032x keeps leading zeros that BigInteger would drop.
        String guest = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(app.getString(R.string.guestTokenValue).getBytes())));
        TacoPrefs.putString(app, "guestUserToken", guest);
        TacoPrefs.putString(app, "customer_number", "9876543210");
        // mode is either "Deliver" or "selfpickup" in these tests, and it picks the charges and
        // prices the cart shows.
        TacoPrefs.putString(app, "SelfPickuporDeliver", mode);
        test.chooseStore(1);
        // Delivery 30, packaging 20 and take-away 10 are the charges behind the tax sums asserted
        // in the tests below.
        TacoPrefs.putString(app, "deliveryCharge", "30");
        TacoPrefs.putString(app, "pacakagingCharge", "20");
        TacoPrefs.putString(app, "takeAwayCharge", "10");
        TacoPrefs.putString(app, "storenewlatitude", "12.9719");
        TacoPrefs.putString(app, "storenewlongitude", "77.6412");
        return token;
    }

    /**
     * codeAndQty holds pairs of item code and quantity, so its length must be even; for example
     * (2001, 2, 4012, 1) adds two lines.
     */
    private void cart(String mode, int... codeAndQty) throws Exception {
        token = signedInWithStore(this, mode);
        for (int i = 0; i < codeAndQty.length; i += 2) {
            // Lines are added on the server before MainActivity exists, so the cart's first load
            // already sees them; "Deliver" maps to tabType delivery and any other mode to
            // take_out.
            post("add-itemnew8", "token", token, "item_id", String.valueOf(codeAndQty[i]),
                    "quantity", String.valueOf(codeAndQty[i + 1]), "store_id", "1",
                    "tabType", mode.equals("Deliver") ? "delivery" : "take_out");
        }
        // setup() takes the activity through create, start and resume, which starts its fetches.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cart reads the exclusion list, which MainActivity fetches as it resumes, when its view is made.
        waitUntil(() -> TacoPrefs.getExclusionProduct(app) != null);
        // The cart tab is opened only after the exclusion list is stored, and the test then waits
        // for a grand total, so assertions never read a half-loaded screen.
        main.findViewById(R.id.navigation_cart).performClick();
        waitUntil(() -> !text(R.id.grand_total).isEmpty());
    }

    /** The cart screen's own view with this id (not one in its list rows). */
    static View find(View v, int id) {
        // Searches depth first and returns the first view with the id in pre-order, or null if
        // none matches.
        if (v.getId() == id) return v;
        // Stopping at any RecyclerView keeps rows that reuse the same ids from being matched in
        // place of the screen's own view.
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    private View view(int id) {
        // Searches from the decor view, so views of dialogs, which have their own windows, are not
        // found here.
        return find(main.getWindow().getDecorView(), id);
    }

    private String text(int id) {
        View v = view(id);
        // A view that does not exist yet reads as "", so waits can poll before the cart has laid
        // it out; a non-TextView with the id would fail the cast.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    private String serverCart() {
        try {
            // Returns the raw JSON of the server's cart for store 1, which tests match with
            // contains on fragments such as "price":"0","item_id":"4011".
            return postForText("get-cart5", "token", token, "store_id", "1");
        } catch (Exception e) {
            // The checked exception is wrapped so that this can be called inside the waitUntil
            // lambdas.
            throw new RuntimeException(e);
        }
    }

    /** Apply coupon -> the promo screen with its offers listed. */
    private PromocodeActivity openPromo() throws Exception {
        // The tap only asks for the activity; it is built by hand on the next lines from the
        // captured intent.
        view(R.id.ll_add_item_promocode).performClick();
        promoRequest = shadowOf(main).peekNextStartedActivityForResult().intent;
        PromocodeActivity screen = Robolectric.buildActivity(PromocodeActivity.class, promoRequest).setup().get();
        RecyclerView list = screen.findViewById(R.id.promo_recycler);
        // Waits until the offer list has an adapter and at least one laid-out row.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return screen;
    }

    /** Apply coupon -> the promo screen -> the code typed and checked. */
    private PromocodeActivity typeCoupon(String code) throws Exception {
        PromocodeActivity screen = openPromo();
        ((EditText) screen.findViewById(R.id.et_search)).setText(code);
        screen.findViewById(R.id.searchtv).performClick();
        return screen;
    }

    /** Taps the checked offer; its result reaches MainActivity (request 2), which hands it to the cart. */
    private void applyAndReturn(PromocodeActivity promo) throws Exception {
        RecyclerView list = promo.findViewById(R.id.promo_recycler);
        // A ValidateAdapter in the list marks the checked coupon's answer; row 0 then holds its
        // apply button.
        waitUntil(() -> list.getAdapter() instanceof ValidateAdapter && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.relativelayoutApplyCoupon).performClick();
        // The result code and intent are read only once the promo screen is finishing, after it
        // has set them.
        waitUntil(promo::isFinishing);
        shadowOf(main).receiveResult(promoRequest, shadowOf(promo).getResultCode(), shadowOf(promo).getResultIntent());
    }

    /**
     * Worked numbers: 2 x 199 = 398; tax 5% of (398 + 20 + 30) = 22.4, plus delivery 30 and
     * packaging 20, gives 72.4; total 398 + 72.4 = 470.4.
     */
    @Test
    public void cartShowsSubtotalTaxWithChargesAndGrandTotalThenDeliverNowAsksForAnAddress() throws Exception {
        cart("Deliver", 2001, 2);
        // 2 x 199; charges = 5% GST on (398 + packaging 20 + delivery 30) + 30 + 20.
        assertEquals("398", text(R.id.subcategorytotal));
        // The total shows first with the store's charges; the taxes join it when get-tax answers.
        waitUntil(() -> text(R.id.subcategory_taxes).equals("72.4"));
        assertEquals("470.4", text(R.id.grand_total));
        // The grand total is also saved to preferences as the same text the screen shows.
        assertEquals("470.4", TacoPrefs.getString(app, "GrandTotal"));

        view(R.id.deliverNow).performClick();
        Intent next = nextStarted();
        assertEquals(SelectAnAddressActivity.class.getName(), next.getComponent().getClassName());
        // 0 marks an order for now; the default of -1 tells a missing extra apart from 0.
        assertEquals(0, next.getIntExtra("is_sheduled", -1));
    }

    /**
     * The 50 comes off before tax: 398 - 50 = 348, tax 5% of (348 + 50) = 19.9 plus charges 50
     * gives 69.9, and 348 + 69.9 = 417.9, not 470.4 - 50.
     */
    @Test
    public void aValidOfferLowersTheTotal() throws Exception {
        cart("Deliver", 2001, 2);
        applyAndReturn(typeCoupon("FLAT50"));
        waitUntil(() -> text(R.id.grand_total).equals("417.9"));
        assertEquals("Applied Coupon : FLAT50", text(R.id.couponname));
        assertEquals("FLAT50", TacoPrefs.getString(app, "offer_code"));
    }

    /**
     * A single item of 4001 falls under FLAT50's minimum, so the check refuses the coupon with a
     * toast that states the shortfall.
     */
    @Test
    public void anOfferUnderItsMinimumIsRefused() throws Exception {
        cart("Deliver", 4001, 1);
        PromocodeActivity promo = typeCoupon("FLAT50");
        waitUntil(() -> ShadowToast.showedToast("Add items worth Rs 141 more to apply FLAT50"));
        // The promo screen stays open after a refusal, so no result reaches the cart.
        assertTrue(!promo.isFinishing());
        // The regex keeps only the value of the JSON "message" field, so an unknown code is
        // checked by its message alone.
        assertEquals("Invalid coupon code", postForText("validate-offer3", "token", token, "store_id", "1",
                "tabType", "delivery", "offer", "NOPE").replaceFirst("(?s).*\"message\":\"([^\"]+)\".*", "$1"));
    }

    /**
     * The cap would bind on the whole cart (20% of 508 = 101.6, over 100), but not on the covered
     * 398.
     */
    @Test
    public void anExcludedProductKeepsTheOfferOffIt() throws Exception {
        // TACO20: 20% up to 100 over 300, excluding drinks. Burritos 398 + Frozen Lemonade 110.
        cart("Deliver", 2001, 2, 4012, 1);
        // The cart leaves out the products of the exclusion list.
        applyAndReturn(typeCoupon("TACO20"));
        // 20% of the 398 that the offer covers, not the cap the whole 508 would reach.
        waitUntil(() -> view(R.id.productcouponname) != null && text(R.id.productcouponname).contains("79.6"));

        // Only excluded products can't reach the minimum, whatever the cart's total.
        post("empty-cart", "token", token);
        // Three excluded drinks make 330, yet the covered amount is 0, so all of the 300 minimum
        // is still missing.
        post("add-itemnew8", "token", token, "item_id", "4012", "quantity", "3", "store_id", "1", "tabType", "delivery");
        String refused = postForText("validate-offer3", "token", token, "store_id", "1", "tabType", "delivery", "offer", "TACO20");
        assertTrue(refused, refused.contains("Add items worth Rs 300 more"));
    }

    /**
     * Moves the store's hours to a one-hour window starting two hours ahead, so the current hour
     * is outside them; % 24 wraps late hours, so hour 23 gives 01:00 to 02:00.
     */
    @Test
    public void aClosedStoreStopsCheckout() throws Exception {
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The JSON is edited as text, so the replacement only happens if the backend file has
        // exactly this opening and closing pair.
        restartBackendWith(json -> json.replaceFirst("\"opening_hours\": \"00:00\",\\s*\"closing_hours\": \"23:59\"",
                String.format("\"opening_hours\": \"%02d:00\", \"closing_hours\": \"%02d:00\"", (h + 2) % 24, (h + 3) % 24)));

        // Self pickup is used so that the pickup-now button starts the check.
        cart("selfpickup", 2001, 1);
        view(R.id.selfpickupNow).performClick();
        // The cart's own reload may show its loading dialog after the notice, so the notice is
        // looked for among the shown dialogs, not as the latest one.
        waitUntil(() -> dialogWith(R.id.noiwanttocontinuee) != null);
        // No activity was started, so checkout did not go on past the closed-store notice.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A one-item delivery cart's "later" sheet, laid out so its date and time rows exist. */
    private Dialog openTimeSlots() throws Exception {
        // A delivery cart, since the later button and its sheet are reached from the delivery row.
        cart("Deliver", 2001, 1);
        view(R.id.deliverLater).performClick();
        // Waits on dialogWith because the sheet is a dialog and lives outside the views that
        // view() searches.
        waitUntil(() -> dialogWith(R.id.rvTime) != null);
        Dialog sheet = dialogWith(R.id.rvTime);
        View root = sheet.getWindow().getDecorView();
        // An exact 1080 x 1920 pixel pass gives the sheet's lists room, so they create their rows
        // and getChildAt(0) works.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return sheet;
    }

    /**
     * Checks the first date and slot shown, then follows the confirmation through to the address
     * screen with the order marked as scheduled.
     */
    @Test
    public void laterOffersTimeSlotsAndSchedulesTheOrder() throws Exception {
        Dialog sheet = openTimeSlots();
        RecyclerView dates = sheet.findViewById(R.id.rvDate);
        RecyclerView times = sheet.findViewById(R.id.rvTime);
        assertTrue(dates.getChildCount() > 0 && times.getChildCount() > 0);
        String date = ((TextView) dates.getChildAt(0).findViewById(R.id.tv_value_date)).getText().toString();
        String slot = ((TextView) times.getChildAt(0).findViewById(R.id.tv_value_time)).getText().toString();
        // Dates show as dd-MM-yyyy, and slots as hh:mm on the hour or half hour with AM or PM.
        assertTrue(date, date.matches("\\d\\d-\\d\\d-\\d{4}"));
        assertTrue(slot, slot.matches("\\d\\d:[03]0 [AP]M"));

        // Tapping a slot opens a confirmation dialog that quotes the chosen date and slot.
        times.getChildAt(0).findViewById(R.id.ll_date_time).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Your order will be scheduled for " + date + " at " + slot,
                ((TextView) confirm.findViewById(R.id.tabChangetext)).getText().toString());
        confirm.findViewById(R.id.text_ok).performClick();
        Intent next = nextStarted();
        assertEquals(SelectAnAddressActivity.class.getName(), next.getComponent().getClassName());
        // 1 marks a scheduled order; 0 is the default here, so a missing extra fails.
        assertEquals(1, next.getIntExtra("is_sheduled", 0));
        // The shown date dd-MM-yyyy must come back reordered as yyyy-MM-dd, followed by a space
        // and the time.
        String[] d = date.split("-");
        assertTrue(next.getStringExtra("scheduled_datetime"),
                next.getStringExtra("scheduled_datetime").startsWith(d[2] + "-" + d[1] + "-" + d[0] + " "));
    }

    /**
     * The slot text is English, but it must be read the same way when the phone's language is
     * another.
     */
    @Test
    public void aTimeSlotIsReadInEnglishWhateverThePhonesLanguage() throws Exception {
        RecyclerView times = openTimeSlots().findViewById(R.id.rvTime);
        String slot = ((TextView) times.getChildAt(0).findViewById(R.id.tv_value_time)).getText().toString();
        java.util.Locale before = java.util.Locale.getDefault();
        // Only the tap runs under the Korean default locale, whose AM/PM markers differ from the
        // English ones in the slot text.
        java.util.Locale.setDefault(java.util.Locale.KOREAN);
        try {
            times.getChildAt(0).findViewById(R.id.ll_date_time).performClick();
        } finally {
            // The default locale is restored in finally, so later tests see it unchanged even if
            // the click throws.
            java.util.Locale.setDefault(before);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        // Turns the 12-hour slot into a 24-hour hour: "12:30 AM" gives 0, "12:00 PM" gives 12 and
        // "01:30 PM" gives 13.
        int hour = Integer.parseInt(slot.substring(0, 2)) % 12 + (slot.endsWith("PM") ? 12 : 0);
        // Locale.ROOT keeps the expected digits ASCII; the scheduled time must end in HH:mm:00.
        assertTrue(nextStarted().getStringExtra("scheduled_datetime").endsWith(String.format(java.util.Locale.ROOT, " %02d:%s:00", hour, slot.substring(3, 5))));
    }

    @Test
    public void chosenCookingInstructionsReachTheOrder() throws Exception {
        cart("selfpickup", 2001, 1);
        // Opens the cooking-instruction picker, which loads its options into a list inside a
        // dialog.
        view(R.id.specialInstruction).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView options = picker.findViewById(R.id.recyclerVIew);
        // The picker is expected to offer exactly four options.
        waitUntil(() -> options.getAdapter() != null && options.getChildCount() == 4);
        options.getChildAt(1).findViewById(R.id.checkBox).performClick();
        options.getChildAt(3).findViewById(R.id.checkBox).performClick();
        picker.findViewById(R.id.OK).performClick();
        // Picked options are joined with a comma and no space, in list order, into the cart's
        // instruction field.
        assertEquals("No onion,No cutlery", text(R.id.et_search));

        view(R.id.selfpickupNow).performClick();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, nextStarted()).setup().get();
        // The cancel-policy box is ticked before the pay tap.
        pay.findViewById(R.id.checkBox_cancel_policy).performClick();
        pay.findViewById(R.id.payemnt_ll).performClick();
        // orderId is read from preferences once it is non-empty, meaning an order was placed.
        waitUntil(() -> !TacoPrefs.getString(app, "orderId").isEmpty());
        // The backend's order record must carry the same joined instruction text.
        assertTrue(postForText("order_detail2", "token", token, "order_id", TacoPrefs.getString(app, "orderId"))
                .contains("\"special_instructions\":\"No onion,No cutlery\""));
    }

    /**
     * Both free-item offers apply at 4 x 199 = 796: the pick-a-drink list and the free-Cola
     * prompt, each a separate dialog.
     */
    @Test
    public void theCartsFreeItemPopupsAddTheirItemsAtNoCharge() throws Exception {
        // 4 x 199: past FREECOLA (a free Cola, 4011, over 400) and the pick-a-drink pop-up (one of 4011/4012, over 600).
        cart("Deliver", 2001, 4);
        waitUntil(() -> dialogWith(R.id.recyFreeItems) != null && dialogWith(R.id.tvAddFreeItem) != null);
        RecyclerView picks = dialogWith(R.id.recyFreeItems).findViewById(R.id.recyFreeItems);
        // Row 1 of the pick list is Frozen Lemonade (4012), the item picked next.
        assertEquals("Frozen Lemonade", ((TextView) picks.getChildAt(1).findViewById(R.id.tvProduct)).getText().toString());
        picks.getChildAt(1).findViewById(R.id.chkBoxUnChecked).performClick();
        dialogWith(R.id.tvAddMoreItems).findViewById(R.id.tvAddMoreItems).performClick();
        // Each free item is checked on the server as a line of its code at price 0.
        waitUntil(() -> serverCart().contains("\"price\":\"0\",\"item_id\":\"4012\""));

        // The free-Cola prompt is answered after the pick is added.
        waitUntil(() -> dialogWith(R.id.tvAddFreeItem) != null);
        dialogWith(R.id.tvAddFreeItem).findViewById(R.id.tvAddFreeItem).performClick();
        waitUntil(() -> serverCart().contains("\"price\":\"0\",\"item_id\":\"4011\""));
        // Free lines add nothing, so the subtotal stays 4 x 199 = 796.
        waitUntil(() -> text(R.id.subcategorytotal).equals("796"));
        // One pick only, and it leaves the cart when the cart drops under the pop-up's minimum.
        assertTrue(postForText("add-itemnew8", "token", token, "item_id", "4011", "store_id", "1",
                "isFreePopupProducts", "1", "offer_code", "PICKADRINK").contains("already picked"));
        // Takes the cart id of the 2001 line: the lazy match stops at the first "id" whose object,
        // with no closing brace between, has item_id 2001; "item_id" itself never matches "id"
        // since a quote must come just before id.
        String line = serverCart().replaceFirst("(?s).*?\"id\":(\\d+),[^}]*\"item_id\":\"2001\".*", "$1");
        // Two burritos make 398, under the 600 pick-a-drink minimum, so the picked 4012 must leave
        // the cart.
        post("update-item3", "token", token, "cart_id", line, "quantity", "2");
        assertTrue(!serverCart().contains("\"item_id\":\"4012\""));
    }

    @Test
    public void theFreeItemPopupAddsEachOfTheDifferentItemsPicked() throws Exception {
        // The pick-a-drink pop-up here asks for two drinks.
        restartBackendWith(json -> json.replace("\"max_cart_quantity\": 1", "\"max_cart_quantity\": 2"));

        cart("Deliver", 2001, 4);
        waitUntil(() -> dialogWith(R.id.recyFreeItems) != null);
        RecyclerView picks = dialogWith(R.id.recyFreeItems).findViewById(R.id.recyFreeItems);
        // Rows 0 and 1 are the two drinks, 4011 and 4012, and both must be added at price 0.
        picks.getChildAt(0).findViewById(R.id.chkBoxUnChecked).performClick();
        picks.getChildAt(1).findViewById(R.id.chkBoxUnChecked).performClick();
        dialogWith(R.id.tvAddMoreItems).findViewById(R.id.tvAddMoreItems).performClick();
        waitUntil(() -> serverCart().contains("\"price\":\"0\",\"item_id\":\"4011\"")
                && serverCart().contains("\"price\":\"0\",\"item_id\":\"4012\""));
    }

    @Test
    public void aCartLineOpensItsEditSheetAfterTheFreeItemPopupIsClosed() throws Exception {
        // 3 x 229: past the pick-a-drink pop-up's minimum of 600.
        cart("Deliver", 2011, 3);
        waitUntil(() -> dialogWith(R.id.recyFreeItems) != null);
        // The pop-up is closed first; the edit sheet must still open from the line after that.
        dialogWith(R.id.ivClose).findViewById(R.id.ivClose).performClick();
        RecyclerView lines = (RecyclerView) view(R.id.cartRecycler);
        waitUntil(() -> lines.getChildCount() == 1);
        lines.getChildAt(0).findViewById(R.id.tv_edit_filling).performClick();
        waitUntil(() -> dialogWith(R.id.rv_fillings_dialouge) != null);
    }

    /** MainActivity taking DemoFragment's callbacks too, as that cart screen's host must. */
    public static class DemoFragmentHost extends MainActivity implements DemoFragment.ChangesBadgeStatus, DemoFragment.OpenRewardsFromCart {
    }

    @Test
    public void theDemoCartScreenOpensAndShowsTheCartsTotal() throws Exception {
        token = signedInWithStore(this, "Deliver");
        post("add-itemnew8", "token", token, "item_id", "2001", "quantity", "2", "store_id", "1", "tabType", "delivery");
        // The host activity implements DemoFragment's two callback interfaces, which that fragment
        // needs from its host.
        main = Robolectric.buildActivity(DemoFragmentHost.class).setup().get();
        DemoFragment demo = new DemoFragment();
        // commitNow runs the transaction at once, so demo.getView() exists by the first poll; find
        // is called on it since view() searches only main's window.
        main.getSupportFragmentManager().beginTransaction().add(R.id.container_main, demo).commitNow();
        // 2 x 199 = 398 for the subtotal.
        waitUntil(() -> ((TextView) find(demo.getView(), R.id.subcategorytotal)).getText().toString().equals("398"));
        waitUntil(() -> !((TextView) find(demo.getView(), R.id.grand_total)).getText().toString().isEmpty());
    }

    @Test
    public void theDemoCartScreenShowsAnAppliedCouponsSaving() throws Exception {
        token = signedInWithStore(this, "Deliver");
        post("add-itemnew8", "token", token, "item_id", "2001", "quantity", "2", "store_id", "1", "tabType", "delivery");
        // As the promo screen's result leaves a fixed coupon of 50.
        TacoPrefs.putString(app, "offer_type", "Fixed");
        TacoPrefs.putString(app, "isApplied", "isApplied");
        TacoPrefs.putString(app, "offer_code", "FLAT50");
        TacoPrefs.putString(app, "offer_value", "50");
        main = Robolectric.buildActivity(DemoFragmentHost.class).setup().get();
        DemoFragment demo = new DemoFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.container_main, demo).commitNow();
        waitUntil(() -> !((TextView) find(demo.getView(), R.id.grand_total)).getText().toString().isEmpty());
        // The saving row is shown and lists the fixed value, 50.
        assertEquals(View.VISIBLE, find(demo.getView(), R.id.productcouponsaving).getVisibility());
        assertEquals("50", ((TextView) find(demo.getView(), R.id.productcouponname)).getText().toString());
    }

    @Test
    public void anOffersExclusionListShowsTheExcludedProductsByCategory() throws Exception {
        // The promo list is only opened here; no code is typed.
        cart("Deliver", 2001, 1);
        RecyclerView offers = openPromo().findViewById(R.id.promo_recycler);
        View flat50 = null;
        // Finds the FLAT50 row by its offer code text, since the order of offers in the list is
        // not fixed by this test.
        for (int i = 0; i < offers.getChildCount(); i++) {
            TextView code = offers.getChildAt(i).findViewById(R.id.offer_code);
            if (code.getText().toString().equals("FLAT50")) flat50 = offers.getChildAt(i);
        }
        // The row's OK button opens the exclusion list for that offer.
        flat50.findViewById(R.id.OK).performClick();
        ExclusionItemActivity screen = Robolectric.buildActivity(ExclusionItemActivity.class, nextStarted()).setup().get();
        ExpandableListView list = screen.findViewById(R.id.expandedListItem);
        waitUntil(() -> list.getExpandableListAdapter() != null);
        // The exclusions come back grouped by category: one group, "Sides & Drinks", holding two
        // products with Frozen Lemonade second.
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        assertEquals(1, groups.getGroupCount());
        // Group and child views are made with a null convertView, so each call inflates a fresh
        // view to read.
        assertEquals("Sides & Drinks", ((TextView) groups.getGroupView(0, false, null, list).findViewById(R.id.textViewGroup)).getText().toString());
        assertEquals(2, groups.getChildrenCount(0));
        assertEquals("Frozen Lemonade", ((TextView) groups.getChildView(0, 1, true, null, list).findViewById(R.id.lblListItem)).getText().toString());
        // OK just closes the exclusion screen.
        screen.findViewById(R.id.OK).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCartLinesPictureOpensItsDescription() throws Exception {
        cart("Deliver", 2001, 2);
        RecyclerView lines = (RecyclerView) view(R.id.cartRecycler);
        waitUntil(() -> lines.getChildCount() == 1);
        // Tapping a line's picture starts the description screen, which is then built from that
        // same intent.
        lines.getChildAt(0).findViewById(R.id.subcategory_image).performClick();
        Intent next = nextStarted();
        assertEquals(CartItemDescriptionActivity.class.getName(), next.getComponent().getClassName());
        View screen = Robolectric.buildActivity(CartItemDescriptionActivity.class, next).setup().get().getWindow().getDecorView();
        for (String shown : new String[]{"Cheesy Burrito", "veg", "\u20B9199", "A burrito wrapped in a cheesy quesadilla."}) {
            ArrayList<View> found = new ArrayList<>();
            screen.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(shown, !found.isEmpty());
        }
    }

    @Test
    public void editingACartLineSendsTheOrderModeWithTheUpdate() throws Exception {
        // A self-pickup cart, so the edit must send tabType take_out.
        cart("selfpickup", 1001, 1);
        // The forms of the update requests the app sends, as the backend reads them.
        List<String> updates = new CopyOnWriteArrayList<>();
        // Reads the private static retrofit field of RetrofitInstance and swaps in a copy whose
        // OkHttp client records each update-item3 form, so calls made through that field
        // afterwards pass the interceptor.
        Field instance = RetrofitInstance.class.getDeclaredField("retrofit");
        instance.setAccessible(true);
        Retrofit retrofit = (Retrofit) instance.get(null);
        instance.set(null, retrofit.newBuilder().client(((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("update-item3")) {
                // The body is cast to FormBody, so the update has to be form-encoded; each field
                // is written as name=value&.
                FormBody form = (FormBody) chain.request().body();
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < form.size(); i++) b.append(form.name(i)).append('=').append(form.value(i)).append('&');
                updates.add(b.toString());
            }
            // Every request is still sent on unchanged; the interceptor only records.
            return chain.proceed(chain.request());
        }).build()).build());
        RecyclerView lines = (RecyclerView) view(R.id.cartRecycler);
        waitUntil(() -> lines.getChildCount() == 1);
        lines.getChildAt(0).findViewById(R.id.tv_edit_filling).performClick();
        dialogWith(R.id.rv_fillings_dialouge).findViewById(R.id.add_to_cart).performClick();
        waitUntil(() -> updates.size() == 1);
        // The trailing & makes the match take exactly take_out as the value.
        assertTrue(updates.get(0), updates.get(0).contains("tabType=take_out&"));
    }

    @Test
    public void switchingToSelfPickupOnHomeEmptiesTheCartAndTheCartFollows() throws Exception {
        cart("Deliver", 2001, 1);
        // The home tab carries the pickup switch; it is found through main, since this view is not
        // inside the cart.
        main.findViewById(R.id.navigation_menu).performClick();
        waitUntil(() -> main.findViewById(R.id.llSelfPickup) != null);
        main.findViewById(R.id.llSelfPickup).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming the switch changes both mode preferences and empties the server cart.
        confirm.findViewById(R.id.text_ok).performClick();
        assertEquals("selfpickup", TacoPrefs.getString(app, "SelfPickuporDeliver"));
        assertEquals("take_out", TacoPrefs.getString(app, "tabType"));
        waitUntil(() -> serverCart().contains("\"data\":[]"));

        // The cart is refilled on the server at the take-out price before the cart tab is opened
        // again.
        post("add-itemnew8", "token", token, "item_id", "2001", "quantity", "1", "store_id", "1", "tabType", "take_out");
        main.findViewById(R.id.navigation_cart).performClick();
        // Take-away price 179, and the take-away charge (10) in place of delivery and packaging: 5% of 189 + 10.
        waitUntil(() -> text(R.id.subcategorytotal).equals("179") && text(R.id.subcategory_taxes).equals("19.45"));
        // The pickup row shows and the deliver-later row hides once the mode is self pickup.
        assertEquals(View.VISIBLE, view(R.id.linearLayoutselfpickup).getVisibility());
        assertEquals(View.GONE, view(R.id.deliverlaterLL).getVisibility());
    }

    @Test
    public void aRewardRedeemedInTheCartWithItsOtpJoinsTheCartFree() throws Exception {
        // Creates the loyalty customer with its sign-up points before the cart lists rewards.
        post("api/xeno/loyalty/signupCustomer", "phone", "9876543210", "action", "signUp");
        TacoPrefs.putString(app, "xenoKey", "store-1");
        cart("Deliver", 2001, 1);
        RecyclerView rewards = (RecyclerView) view(R.id.rvRedeemRewards);
        waitUntil(() -> rewards.getChildCount() > 0);
        // R1: a Crunchy Taco (1001) for 80 of the 100 sign-up points.
        rewards.getChildAt(0).findViewById(R.id.tvRedeemRewards).performClick();
        waitUntil(() -> dialogWith(R.id.pinViewedittext) != null);
        Dialog otp = dialogWith(R.id.pinViewedittext);
        ((PinView) otp.findViewById(R.id.pinViewedittext)).setText(server.lastOtp("xeno:9876543210"));
        RecyclerView.Adapter<?> beforeClaim = rewards.getAdapter();
        otp.findViewById(R.id.continue_with_otp).performClick();
        // The reward joins as a price-0 line, and the subtotal stays at the one paid burrito, 199.
        waitUntil(() -> serverCart().contains("\"price\":\"0\",\"item_id\":\"1001\""));
        waitUntil(() -> text(R.id.subcategorytotal).equals("199"));

        // 20 points left: once the cart has reloaded the rewards, none is eligible and the list hides with its row.
        RecyclerView again = (RecyclerView) view(R.id.rvRedeemRewards);
        waitUntil(() -> again.getAdapter() != null && again.getAdapter() != beforeClaim);
        // With 20 points left no reward is eligible, so the reloaded list is not shown.
        assertTrue(!again.isShown());
    }

    @Test
    public void anAddOnIsChargedOncePerUnitWhenTheLineGrows() throws Exception {
        // This cart is built by hand so that the add-on detail can be sent with the line.
        token = signedInWithStore(this, "Deliver");
        // A Crunchy Taco (99) with Extra Cheese (30), as the product screen adds it.
        post("add-itemnew8", "token", token, "item_id", "1001", "quantity", "1", "store_id", "1", "tabType", "delivery",
                "addon_detail", "[{\"item_name\":\"Extra Cheese\",\"item_code\":\"5001\",\"quantity\":\"1\",\"price\":\"30\"}]");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_cart).performClick();
        // 99 + 30 = 129 for one taco with cheese.
        waitUntil(() -> text(R.id.subcategorytotal).equals("129"));
        RecyclerView lines = (RecyclerView) view(R.id.cartRecycler);
        waitUntil(() -> lines.getChildCount() == 1);
        // The line's + opens the add-more sheet; its + sends the line's new quantity for the taco and its add-on.
        lines.getChildAt(0).findViewById(R.id.iv_add).performClick();
        waitUntil(() -> dialogWith(R.id.rv_bottom_add_more) != null
                && ((RecyclerView) dialogWith(R.id.rv_bottom_add_more).findViewById(R.id.rv_bottom_add_more)).getChildCount() == 1);
        ((RecyclerView) dialogWith(R.id.rv_bottom_add_more).findViewById(R.id.rv_bottom_add_more)).getChildAt(0)
                .findViewById(R.id.iv_add).performClick();
        // 2 x (99 + 30).
        waitUntil(() -> serverCart().contains("\"quantity\":2,"));
        // Quantity 2 charges the add-on per unit: 2 x (99 + 30) = 258, not 2 x 99 + 30.
        waitUntil(() -> text(R.id.subcategorytotal).equals("258"));
    }

    @Test
    public void aClaimedFreeColaStaysOnReturnFromAnotherScreen() throws Exception {
        // 3 x 199: past FREECOLA (a free Cola over 400), short of the pick-a-drink pop-up (600).
        token = signedInWithStore(this, "Deliver");
        post("add-itemnew8", "token", token, "item_id", "2001", "quantity", "3", "store_id", "1", "tabType", "delivery");
        // The controller is kept so the activity can later be paused, stopped, restarted and
        // resumed as if another screen covered it.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        main.findViewById(R.id.navigation_cart).performClick();
        // 3 x 199 = 597 passes FREECOLA's 400 but not 600, so only the free-Cola prompt opens.
        waitUntil(() -> dialogWith(R.id.tvAddFreeItem) != null);
        dialogWith(R.id.tvAddFreeItem).findViewById(R.id.tvAddFreeItem).performClick();
        waitUntil(() -> serverCart().contains("\"price\":\"0\",\"item_id\":\"4011\""));
        RecyclerView lines = (RecyclerView) view(R.id.cartRecycler);
        // Two lines: the paid burritos and the free Cola.
        waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);

        // A product page opens over the cart and closes again.
        screen.pause().stop().restart().resume();
        // The condition holds only on its 61st check, which gives the resumed cart time for its
        // reloads before the cart is checked.
        int[] ticks = {0};
        waitUntil(() -> ++ticks[0] > 60);
        assertTrue("the free Cola left the cart", serverCart().contains("\"price\":\"0\",\"item_id\":\"4011\""));
    }

    @Test
    public void aFreeItemWhoseOfferCountsExcludedProductsIsClaimedAndKept() throws Exception {
        // 2 x 199 and an excluded Frozen Lemonade (110): FREECOLA's exclusion flag is "0", so all 508 count towards its 400.
        cart("Deliver", 2001, 2, 4012, 1);
        // 398 + 110 = 508 reaches FREECOLA's 400 only because the excluded drink counts for this
        // offer.
        waitUntil(() -> dialogWith(R.id.tvAddFreeItem) != null);
        dialogWith(R.id.tvAddFreeItem).findViewById(R.id.tvAddFreeItem).performClick();
        waitUntil(() -> serverCart().contains("\"price\":\"0\",\"item_id\":\"4011\""));
        // A change to the cart checks the minimum again, by the same rule.
        String line = serverCart().replaceFirst("(?s).*?\"id\":(\\d+),[^}]*\"item_id\":\"2001\".*", "$1");
        // After the change 398 + 110 = 508 still meets 400, so the free Cola stays.
        post("update-item3", "token", token, "cart_id", line, "quantity", "2");
        assertTrue(serverCart().contains("\"price\":\"0\",\"item_id\":\"4011\""));
    }

    @Test
    public void customisingASuggestionsLinesOpensItsOwnSheet() throws Exception {
        // The Burrito goes best with a Cola (4011), which is in the cart too.
        cart("Deliver", 2001, 1, 4011, 1);
        // The suggestions list shows one product, the Cola already in the cart, so its plus opens
        // the sheet of the Cola's lines.
        RecyclerView suggestions = (RecyclerView) view(R.id.orderGoesBestWith);
        waitUntil(() -> suggestions.getChildCount() == 1);
        suggestions.getChildAt(0).findViewById(R.id.iv_add).performClick();    // the sheet of the Cola's lines
        waitUntil(() -> dialogWith(R.id.rv_bottom_add_more) != null
                && ((RecyclerView) dialogWith(R.id.rv_bottom_add_more).findViewById(R.id.rv_bottom_add_more)).getChildCount() == 1);
        // The sheet's new-customisation row opens the product's own customising dialog.
        dialogWith(R.id.ll_new_custom).findViewById(R.id.ll_new_custom).performClick();
        waitUntil(() -> dialogWith(R.id.tv_name_product_dail) != null);
    }

    @Test
    public void theEmptiedCartShowsNoOldTotal() throws Exception {
        cart("Deliver", 2001, 1);
        // One burrito: tax 5% of (199 + 20 + 30) = 12.45, plus 50 charges, gives 62.45.
        waitUntil(() -> text(R.id.subcategory_taxes).equals("62.45"));
        String oldTotal = text(R.id.grand_total);
        RecyclerView lines = (RecyclerView) view(R.id.cartRecycler);
        waitUntil(() -> lines.getChildCount() == 1);
        lines.getChildAt(0).findViewById(R.id.iv_remove).performClick();           // the sheet of this item's lines
        RecyclerView sheet = dialogWith(R.id.rv_bottom_add_more).findViewById(R.id.rv_bottom_add_more);
        waitUntil(() -> sheet.getChildCount() == 1);
        // Removing at quantity 1 deletes the line, so the cart becomes empty.
        sheet.getChildAt(0).findViewById(R.id.iv_remove).performClick();           // at 1: the line is deleted
        // Waits both for the server's empty data array and for the empty-cart layout to show.
        waitUntil(() -> serverCart().contains("\"data\":[]") && view(R.id.linaerLyoutEmptycart).isShown());
        // Searches from the empty-cart layout's parent, which holds the cart's content, for any
        // view still showing the old total, price or tax.
        View cartContent = (View) view(R.id.linaerLyoutEmptycart).getParent();
        for (String old : new String[]{oldTotal, "199", "62.45"}) {
            ArrayList<View> shown = new ArrayList<>();
            cartContent.findViewsWithText(shown, old, View.FIND_VIEWS_WITH_TEXT);
            // A view may keep an old text only while hidden.
            for (View v : shown) assertTrue(old + " still shown", !v.isShown());
        }
    }

    @Test
    public void aPickedFreeItemStaysPickedWhenItsListBindsARowAgain() throws Exception {
        // 4 x 199: the pick-a-drink pop-up (one of 4011/4012, over 600) opens.
        cart("Deliver", 2001, 4);
        waitUntil(() -> dialogWith(R.id.recyFreeItems) != null);
        RecyclerView picks = dialogWith(R.id.recyFreeItems).findViewById(R.id.recyFreeItems);
        // Picks row 1 (4012) before the row is bound again.
        picks.getChildAt(1).findViewById(R.id.chkBoxUnChecked).performClick();
        // A scroll binds a row again.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) picks.getAdapter();
        // Binds position 0 into a newly created holder, as a scroll would; the pick made on row 1
        // must survive it.
        adapter.bindViewHolder(adapter.createViewHolder(picks, adapter.getItemViewType(0)), 0);
        dialogWith(R.id.tvAddMoreItems).findViewById(R.id.tvAddMoreItems).performClick();
        // The kept pick is added as a price-0 4012 line.
        waitUntil(() -> serverCart().contains("\"price\":\"0\",\"item_id\":\"4012\""));
    }

    @Test
    public void aPaidLineBoundInAFreeLinesRowShowsItsPlusAndCount() throws Exception {
        // 3 x 199 and the free Cola that FREECOLA gives over 400.
        cart("Deliver", 2001, 3);
        waitUntil(() -> dialogWith(R.id.tvAddFreeItem) != null);
        dialogWith(R.id.tvAddFreeItem).findViewById(R.id.tvAddFreeItem).performClick();
        RecyclerView lines = (RecyclerView) view(R.id.cartRecycler);
        waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) lines.getAdapter();
        // One holder is bound in turn to the free line and then to the paid line, to check that
        // the free line's hidden plus and count do not carry over.
        RecyclerView.ViewHolder row = adapter.createViewHolder(lines, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // A hidden plus at position 0 means the free line is at 0; otherwise it is at 1, and the
        // paid line is at the other.
        int free = row.itemView.findViewById(R.id.iv_add).getVisibility() == View.GONE ? 0 : 1;
        adapter.bindViewHolder(row, free);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.iv_add).getVisibility());
        // The row is used again for the paid line.
        adapter.bindViewHolder(row, 1 - free);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_add).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_item_count).getVisibility());
        // The paid line shows its quantity of 3.
        assertEquals("3", ((TextView) row.itemView.findViewById(R.id.tv_item_count)).getText().toString());
    }

    @Test
    public void anOffersProductPickerListsASauceOnlyProductAndAppliesItsOwnPrice() throws Exception {
        // No order mode chosen yet: the take-away price.
        TacoPrefs.putString(app, "SelfPickuporDeliver", "");
        Gson gson = new Gson();
        // Nachos have a sauce and no filling, the Burrito both; row 0 is the sauce-only product.
        MoreThanTwoOfferGetAdapter picker = new MoreThanTwoOfferGetAdapter(Arrays.asList(
                gson.fromJson("{\"item_code\":4001,\"item_name\":\"Nachos\",\"sub_category\":\"Nachos\",\"category\":\"Sides\","
                        + "\"sauce\":\"Salsa\",\"veg_nonveg\":\"VEG\",\"take_away_price\":\"99\",\"delivery_price\":\"109\"}", Product.class),
                gson.fromJson("{\"item_code\":2001,\"item_name\":\"Cheesy Burrito\",\"sub_category\":\"Cheesy Burrito\",\"category\":\"Burritos\","
                        + "\"filling\":\"Bean\",\"sauce\":\"Chipotle\",\"veg_nonveg\":\"VEG\",\"take_away_price\":\"189\",\"delivery_price\":\"199\"}", Product.class)), app);
        String[] applied = new String[1];
        // The listener keeps only the code and price that it receives from the tapped row.
        picker.PromocodeProductItemList((code, qty, category, basic, filling, sauce, discount, veg, name, price, show) -> applied[0] = code + " at " + price);
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(picker);
        // measure(0, 0) passes unspecified specs, and layout then makes the list create its rows
        // so that getChildAt(0) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.tv_apply).performClick();
        // 4001 at its take-away 99, not the delivery 109.
        assertEquals("4001 at 99", applied[0]);
    }
}
