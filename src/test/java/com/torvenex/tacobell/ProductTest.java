/*
 * Exercises the product screens against the backend: the menu dish, the meal, the store list and
 * the pushed-product screen. Each test checks what an Add to cart tap sends and what the app's
 * Room cart mirror holds afterwards. signedInWithStore writes the prefs of a signed-in user on the
 * delivery tab, with store 1 chosen when asked. productIntent fetches the menu and passes one
 * dish's JSON to the screen. Rows are tapped through layout and tapRow, which size a RecyclerView
 * so its view holders exist, or through tapShown for the visible view showing a word. serverLines
 * and mirrorLines write both carts in one form so they can be compared as strings.
 */
package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivityForFireBase;
import com.torvenex.tacobell.activity.ProductDescriptionActivityForMeals;
import com.torvenex.tacobell.activity.ProductDescriptionStoreActivity;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.storeproductsubcategory.Filling;
import com.torvenex.tacobell.model.storeproductsubcategory.Sauce;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.PdfViewActivityNutrition_;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/** The product screens, their choices, and the cart lines they add, update and delete. */
public class ProductTest extends StandInTest {
    /**
     * The phone number every test in this class signs in with.
     */
    private static final String MOBILE = "9876500001";
    /**
     * The login token from signIn, used for every server cart read.
     */
    private String token;

    /** The prefs the app's own screens write: the guest token (OrderHere), login (Otp_Activity), the store (LocationFragment). */
    private void signedInWithStore(boolean store) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        // The guest token is the MD5 of the guestTokenValue string resource as 32 lowercase hex
        // digits. The positive BigInteger with %032x keeps leading zero digits that a plain
        // toString would drop.
        String guest = String.format("%032x", new BigInteger(1, md.digest(app.getString(R.string.guestTokenValue).getBytes())));
        TacoPrefs.putString(app, "guestUserToken", guest);
        TacoPrefs.putString(app, "SelfPickuporDeliver", app.getString(R.string.deliver));
        TacoPrefs.putString(app, "tabType", "delivery");
        token = signIn(MOBILE);
        // Without a store, Add to cart opens the store picker instead (see
        // addingWithNoStoreOpensTheStorePicker).
        if (store) chooseStore(1);
    }

    /** The dish as the home list hands it to the product screen: its JSON under "subcategory". */
    private Intent productIntent(Class<? extends Activity> screen, String itemName) throws Exception {
        // The menu is fetched with the guest token on the delivery tab at store 1.
        JsonArray cats = post("get-product2", "token", TacoPrefs.getString(app, "guestUserToken"), "store_id", "1",
                "tabType", "delivery").getAsJsonArray("data");
        // Walks every category's subcategory list and returns the first dish whose item_name
        // matches exactly; the whole JSON object goes into the extra as a string.
        for (JsonElement c : cats) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subcategory")) {
                if (s.getAsJsonObject().get("item_name").getAsString().equals(itemName)) {
                    return new Intent(app, screen).putExtra("subcategory", s.toString());
                }
            }
        }
        // A name missing from the menu fails the test with that name as the message.
        throw new AssertionError(itemName);
    }

    private JsonArray serverCart() throws Exception {
        JsonObject o = post("get-cart5", "token", token, "store_id", "1", "tabType", "delivery");
        // An answer without data, as for an empty cart, reads as an empty array, so serverLines
        // then gives "".
        return o.has("data") ? o.getAsJsonArray("data") : new JsonArray();
    }

    private List<FoodDetails> mirror() {
        // The rows the app keeps in its Room cart table, used here as the app's copy of the server
        // cart.
        return AppDatabase.getDatabase(app).foodDetailsDao().getFoodListCart();
    }

    private static void layout(RecyclerView list) {
        // A RecyclerView makes no view holders until measured and laid out. Exactly 1080 wide and
        // at most 4000 tall gives room for the rows these tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    /** Taps a view of one row of a list, as a finger would. */
    private static void tapRow(RecyclerView list, int position, int id) {
        layout(list);
        // A position that was not laid out has no view holder, which ends the test with a
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void addWithFillingSauceAndAddOnIsPricedFromTheMenu() throws Exception {
        signedInWithStore(true);
        ProductDescriptionActivity screen = Robolectric.buildActivity(ProductDescriptionActivity.class,
                productIntent(ProductDescriptionActivity.class, "Crunchy Taco")).setup().get();
        RecyclerView addOns = screen.findViewById(R.id.rv_addOns);
        waitUntil(() -> addOns.getAdapter() != null);
        // The first add-on adapter is dropped, so the next non-null adapter can only be the one
        // set after the filling tap.
        addOns.setAdapter(null);
        tapRow(screen.findViewById(R.id.rv_fillings_dialouge), 1, R.id.add_ll);   // Chicken (with the first sauce, Chipotle)
        waitUntil(() -> addOns.getAdapter() != null);                              // the add-ons of that variant
        layout(addOns);
        // The extras are a RecyclerView nested in the first add-on group's row, so that row is
        // laid out before the inner one is tapped.
        tapRow(addOns.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_option_data), 0, R.id.add_ll);  // Extra Cheese
        screen.findViewById(R.id.add_to_cart).performClick();
        // With a paid add-on chosen, Add to cart first opens a confirmation of the extra price.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pay extra ₹30 for Extra Cheese", ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        // text_logout is the confirm button of this dialog.
        confirm.findViewById(R.id.text_logout).performClick();

        waitUntil(() -> mirror().size() == 1);
        JsonObject line = serverCart().get(0).getAsJsonObject().getAsJsonObject("cart_data");
        // The line carries the chosen variant's id, 1002, rather than the dish's 1001.
        assertEquals("1002", line.get("item_id").getAsString());
        assertEquals("149", line.get("price").getAsString());   // 119 delivery price + 30 add-on
        FoodDetails row = mirror().get(0);
        assertEquals("1002", row.getItemId());
        assertEquals("5001", row.getImageUrl());
        assertEquals(149.0, row.getPrice(), 0);
        LiveData<Integer> badge = new FoodDetailViewModel(app).getCartCount();
        // LiveData only updates while observed, so an empty observer keeps the count live until it
        // reads 1.
        badge.observeForever(n -> { });
        waitUntil(() -> Integer.valueOf(1).equals(badge.getValue()));
    }

    private ProductDescriptionActivity openTaco() throws Exception {
        return Robolectric.buildActivity(ProductDescriptionActivity.class,
                productIntent(ProductDescriptionActivity.class, "Crunchy Taco")).setup().get();
    }

    /** The server's cart as "item:quantity" per line, next to the Room mirror in the same form. */
    private String serverLines() throws Exception {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : serverCart()) {
            JsonObject d = e.getAsJsonObject().getAsJsonObject("cart_data");
            // Each line is written as item_id:quantity plus a space, so two lines read "4001:2
            // 1001:2 " and an empty cart reads "".
            b.append(d.get("item_id").getAsString()).append(':').append(d.get("quantity").getAsInt()).append(' ');
        }
        return b.toString();
    }

    private String mirrorLines() {
        StringBuilder b = new StringBuilder();
        // Same form as serverLines, so the two strings can be compared directly.
        for (FoodDetails f : mirror()) b.append(f.getItemId()).append(':').append(f.getQuantity()).append(' ');
        return b.toString();
    }

    @Test
    public void theSameChoiceAddedTwiceBecomesOneLineOfTwo() throws Exception {
        signedInWithStore(true);
        ProductDescriptionActivity screen = openTaco();
        tapRow(screen.findViewById(R.id.rv_fillings_dialouge), 1, R.id.add_ll);   // Chicken
        tapRow(screen.findViewById(R.id.rv_sauces_dialuge), 1, R.id.add_ll);      // with Salsa
        screen.findViewById(R.id.add_to_cart).performClick();
        // Waiting between taps lets the first add finish, so the second tap finds the line and
        // raises its quantity rather than adding a second line.
        waitUntil(() -> mirror().size() == 1);
        screen.findViewById(R.id.add_to_cart).performClick();
        waitUntil(() -> mirror().size() == 1 && mirror().get(0).getQuantity() == 2);
        // One line at quantity 2; a duplicate line would read "1004:1 1004:1 ".
        assertEquals("1004:2 ", serverLines());
        // The price stays the unit price 119, not 238 for two.
        assertEquals("119", serverCart().get(0).getAsJsonObject().getAsJsonObject("cart_data").get("price").getAsString());
    }

    @Test
    public void updateAndDeleteFromTheGoesBestWithStripKeepTheMirrorEqualToTheServerCart() throws Exception {
        signedInWithStore(true);
        ProductDescriptionActivity screen = openTaco();
        RecyclerView bestWith = screen.findViewById(R.id.cartRecycler);
        waitUntil(() -> bestWith.getAdapter() != null);
        tapRow(bestWith, 0, R.id.add_button_linearlayout);                    // Nachos: its own sheet
        assertEquals("Nachos", ((TextView) bestWith.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sub_pro_name)).getText().toString());
        // The Add to cart button inside Nachos' own sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.add_to_cart).performClick();
        waitUntil(() -> mirror().size() == 1);
        assertEquals("4001:1 ", serverLines());

        // iv_add on a best-with row that already has a line opens the sheet of its lines.
        tapRow(bestWith, 0, R.id.iv_add);                                     // the sheet of the lines already added
        RecyclerView lines = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom_add_more);
        waitUntil(() -> lines.getAdapter() != null);
        // Quantity goes 1 to 2 here, back to 1, then the line is deleted; after each step the
        // server cart is read again.
        tapRow(lines, 0, R.id.iv_add);
        waitUntil(() -> mirror().get(0).getQuantity() == 2);
        // The whole Room mirror must read the same as the server cart, not only the quantity.
        assertEquals(serverLines(), mirrorLines());
        assertEquals("4001:2 ", serverLines());

        tapRow(lines, 0, R.id.iv_remove);
        waitUntil(() -> mirror().get(0).getQuantity() == 1);
        assertEquals("4001:1 ", serverLines());
        tapRow(lines, 0, R.id.iv_remove);                                     // at 1: the line is deleted
        waitUntil(() -> mirror().isEmpty());
        assertEquals("", serverLines());
    }

    @Test
    public void aBestWithLineTappedOfflineDoesNotLeaveItsSheetLoading() throws Exception {
        signedInWithStore(true);
        ProductDescriptionActivity screen = openTaco();
        RecyclerView bestWith = screen.findViewById(R.id.cartRecycler);
        waitUntil(() -> bestWith.getAdapter() != null);
        tapRow(bestWith, 0, R.id.add_button_linearlayout);
        dialogWith(R.id.add_to_cart).findViewById(R.id.add_to_cart).performClick();
        waitUntil(() -> mirror().size() == 1);
        // Clearing the active network makes the app see itself offline before the second tap.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapRow(bestWith, 0, R.id.iv_add);
        // Lets pending main-thread work run, so any sheet the tap opens would be showing by now.
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog holding the lines list is open after the offline tap.
        assertNull(dialogWith(R.id.rv_bottom_add_more));
    }

    @Test
    public void addingWhenNotSignedInOpensTheLoginSheetAndSendsNothing() throws Exception {
        signedInWithStore(true);
        // Emptying login_token after signIn leaves a store chosen but no login in prefs.
        TacoPrefs.putString(app, "login_token", "");
        ProductDescriptionActivity screen = openTaco();
        screen.findViewById(R.id.add_to_cart).performClick();
        // The fragment commit runs on the main loop, so it is idled before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("LoginBottomDialog"));
        // Nothing reached the server cart.
        assertEquals("", serverLines());
    }

    @Test
    public void addingWithNoStoreOpensTheStorePicker() throws Exception {
        signedInWithStore(false);
        ProductDescriptionActivity screen = openTaco();
        screen.findViewById(R.id.add_to_cart).performClick();
        // The next started activity is the store picker.
        assertEquals(LocationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", serverLines());
    }

    @Test
    public void aMealWithAnUpgradedSideCostsTheMealPlusTheUpgrade() throws Exception {
        signedInWithStore(true);
        ProductDescriptionActivityForMeals screen = Robolectric.buildActivity(ProductDescriptionActivityForMeals.class,
                productIntent(ProductDescriptionActivityForMeals.class, "Taco Meal")).setup().get();
        RecyclerView options = screen.findViewById(R.id.rv_otions_meals);
        waitUntil(() -> options.getAdapter() != null);
        layout(options);
        ArrayList<View> names = new ArrayList<>();
        // Looks for the upgrade's name in row 1 of the options list; its parent is the row
        // searched for Choose.
        options.findViewHolderForAdapterPosition(1).itemView.findViewsWithText(names, "Loaded Nachos", View.FIND_VIEWS_WITH_TEXT);
        tapShown((View) names.get(0).getParent(), "Choose");                    // the upgrade's own row (+50)
        screen.findViewById(R.id.add_to_cart).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pay extra \u20b950 for Loaded Nachos", ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        confirm.findViewById(R.id.text_logout).performClick();

        waitUntil(() -> mirror().size() == 1);
        JsonObject line = serverCart().get(0).getAsJsonObject().getAsJsonObject("cart_data");
        assertEquals("319", line.get("price").getAsString());   // 269 + 50
        StringBuilder combo = new StringBuilder();
        for (JsonElement c : line.getAsJsonArray("combo_detail")) {
            // Each combo part is written as its item_code, with a + after the upgraded ones.
            combo.append(c.getAsJsonObject().get("item_code").getAsInt()).append(c.getAsJsonObject().get("is_upgrade").getAsInt() == 1 ? "+ " : " ");
        }
        // 4002+ is the upgraded side among the meal's three parts.
        assertEquals("1001 4002+ 4011 ", combo.toString());
        // The mirror keeps the meal's own id, 3001, not any part's.
        assertEquals("3001", mirror().get(0).getItemId());
    }

    @Test
    public void theNutritionLinkOpensTheViewerOnTheServersPdf() throws Exception {
        signedInWithStore(true);
        ProductDescriptionActivity screen = openTaco();
        screen.findViewById(R.id.nutrition_rl).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewActivityNutrition_.class.getName(), next.getComponent().getClassName());
        // The viewer is told to load its file from the network.
        assertEquals("internet", next.getStringExtra("ViewType"));
        // The viewer's PdfRenderer (pdfium) has no Robolectric implementation: check the file it downloads.
        String url = RetrofitInstance.url("https://app.foodorder.example/") + "pdf/Nutritional-Information.pdf";
        // try-with-resources closes the OkHttp response, and with it the body, after the checks.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("application/pdf", r.header("Content-Type"));
            String pdf = r.body().string();
            // Checks the %PDF- header, a single page, and the text line for the bean taco; the
            // backslashes are PDF string escapes for the brackets.
            assertTrue(pdf.startsWith("%PDF-") && pdf.contains("/Count 1") && pdf.contains("(Crunchy Taco \\(Bean\\): 170 kcal"));
        }
    }

    @Test
    public void theProductScreenLaysOutEveryFilling() throws Exception {
        signedInWithStore(true);
        ProductDescriptionActivity screen = openTaco();
        RecyclerView fillings = screen.findViewById(R.id.rv_fillings_dialouge);
        waitUntil(() -> fillings.getAdapter() != null);
        // Lets the pending layout pass run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // On the default phone, as the window lays the screen out: Bean and Chicken each get a row.
        assertEquals(2, fillings.getAdapter().getItemCount());
        // getChildCount counts rows actually laid out, so both fillings must be placed, not just
        // counted by the adapter.
        assertEquals(2, fillings.getChildCount());
        // A row of zero height would be counted but not seen.
        for (int i = 0; i < 2; i++) assertTrue(fillings.getChildAt(i).getHeight() > 0);
    }

    @Test
    public void aStoreProductWithFillingsAndSaucesListsThem() {
        Filling bean = new Filling();
        bean.setFilling("Bean");
        Sauce salsa = new Sauce();
        salsa.setSauce("Salsa");
        // No backend call is needed: this screen takes its filling and sauce lists from the
        // extras.
        Intent open = new Intent(app, ProductDescriptionStoreActivity.class)
                .putExtra("list", new ArrayList<>(Collections.singletonList(bean)))
                .putExtra("listSauce", new ArrayList<>(Collections.singletonList(salsa)))
                .putExtra("categoryProductName", "Crunchy Taco").putExtra("basicPrice", "99").putExtra("vegNonVegFilter", "VEG");
        ProductDescriptionStoreActivity screen = Robolectric.buildActivity(ProductDescriptionStoreActivity.class, open).setup().get();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_fillings_dialouge)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_sauces_dialuge)).getAdapter().getItemCount());
    }

    @Test
    public void addToCartOnAPushedProductWhoseFetchFailedSendsNothing() throws Exception {
        signedInWithStore(true);
        TacoPrefs.putInt(app, "productItemCode", 1001);
        // With the server stopped, the pushed product's fetch fails and the screen has no product.
        server.stop();
        ProductDescriptionActivityForFireBase screen = Robolectric.buildActivity(ProductDescriptionActivityForFireBase.class).setup().get();
        // Lets the failed fetch's callback run before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.add_to_cart).performClick();
        assertNull(ShadowDialog.getLatestDialog());                          // no loading dialog: no add request
    }

    @Test
    public void aRowOfThePushedProductsAddMoreSheetLeavesTheScreensCounterAlone() throws Exception {
        ProductDescriptionActivityForFireBase screen = pushedProduct(1001);
        RecyclerView bestWith = screen.findViewById(R.id.cartRecycler);
        waitUntil(() -> bestWith.getAdapter() != null);
        tapRow(bestWith, 0, R.id.add_button_linearlayout);                    // Nachos
        dialogWith(R.id.add_to_cart).findViewById(R.id.add_to_cart).performClick();
        waitUntil(() -> mirror().size() == 1);
        // The sheet of lines holding the Nachos line.
        tapRow(bestWith, 0, R.id.iv_add);                                     // the sheet of its lines
        RecyclerView lines = dialogWith(R.id.rv_bottom_add_more).findViewById(R.id.rv_bottom_add_more);
        waitUntil(() -> lines.getAdapter() != null);
        tapRow(lines, 0, R.id.iv_add);
        waitUntil(() -> mirror().get(0).getQuantity() == 2);
        // One tap on the screen's plus reads 2, so the counter started from 1 and not from the
        // Nachos line's quantity of 2.
        screen.findViewById(R.id.iv_add).performClick();
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_item_count)).getText().toString());
        screen.findViewById(R.id.add_to_cart).performClick();
        waitUntil(() -> mirror().size() == 2);
        // Two lines: Nachos 4001 at 2 and the pushed dish 1001 at 2.
        assertEquals("4001:2 1001:2 ", serverLines());
    }

    @Test
    public void aPushedProductTheBackendDoesNotHaveOpensWithoutCrashing() throws Exception {
        ProductDescriptionActivityForFireBase screen = pushedProduct(9999);
        // Reaches the private static retrofit field to get OkHttp's dispatcher; no running calls
        // means the product request has completed.
        Field retrofit = RetrofitInstance.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory()).dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);                     // the backend's "No such product" is in
        shadowOf(Looper.getMainLooper()).idle();
        // The product name stays empty for an item the backend does not have.
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_name_product_dail)).getText().toString());
    }

    @Test
    public void aPushedProductsAddThatCannotReachTheBackendClosesItsLoadingDialog() throws Exception {
        ProductDescriptionActivityForFireBase screen = pushedProduct(1001);
        TextView name = screen.findViewById(R.id.tv_name_product_dail);
        // The product must be loaded before the server stops, so the add runs on a filled screen.
        waitUntil(() -> name.getText().length() > 0);                        // the product is in
        server.stop();
        screen.findViewById(R.id.add_to_cart).performClick();
        // The latest dialog right after the tap is the loading dialog the add request shows.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
    }

    @Test
    public void aPushedProductsUpdateThatCannotReachTheBackendClosesItsLoadingDialog() throws Exception {
        ProductDescriptionActivityForFireBase screen = pushedProduct(1001);
        TextView name = screen.findViewById(R.id.tv_name_product_dail);
        waitUntil(() -> name.getText().length() > 0);
        screen.findViewById(R.id.add_to_cart).performClick();
        waitUntil(() -> mirror().size() == 1);                               // the line is in: the next tap updates it
        server.stop();
        // This tap updates the existing line, and its request fails with the server stopped.
        screen.findViewById(R.id.add_to_cart).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
    }

    /** Signed in with a store, opens the screen of a pushed product as its notification does. */
    private ProductDescriptionActivityForFireBase pushedProduct(int itemCode) throws Exception {
        signedInWithStore(true);
        // The pushed-product screen reads the item code from prefs, so it is opened with no intent
        // extras.
        TacoPrefs.putInt(app, "productItemCode", itemCode);
        return Robolectric.buildActivity(ProductDescriptionActivityForFireBase.class).setup().get();
    }

    /** Taps what the row shows with this word, as a finger would: the touch reaches the view that listens. */
    private static void tapShown(View row, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view in the row whose text contains the word.
        row.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // Matches that are hidden or not laid out are skipped.
            if (!v.isShown() || v.getHeight() == 0) continue;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            return;
        }
        // No visible match fails the test with the word it looked for.
        throw new AssertionError("nothing shows " + word);
    }
}
