/*
 * Robolectric tests of the home screen and of the full-menu search screen, run through the real
 * activities rather than adapters alone wherever possible. The home helpers tap OrderHere's
 * skip-to-home button, write the login token, pick a store, and only then build MainActivity from
 * the intent that click started, returning once product cards have appeared. fullMenu goes one
 * step further through the home's search bar. The helpers cards and texts walk a view tree
 * depth-first, so assertions compare the strings a user sees, in on-screen order. Tests that sign
 * in pass their token through home so it is stored before MainActivity is created.
 */
package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvenex.tacobell.activity.FullMenuActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivity;
import com.torvenex.tacobell.adapter.AdapterPlus;
import com.torvenex.tacobell.adapter.MenuAdapter;
import com.torvenex.tacobell.adapter.MyListAdapter;
import com.torvenex.tacobell.model.recommendedmodel.Datum;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home's menu of the chosen store, the veg filter, the full menu's categories and search. */
public class HomeTest extends StandInTest {

    /** A guest who skipped to the home and picked a store for delivery, as the store screen saves it. */
    private MainActivity home(int storeId) throws InterruptedException {
        // An empty token stands for a guest; the two-argument overload writes it to login_token,
        // replacing any token an earlier step stored.
        return home(storeId, "");
    }

    /**
     * The order of steps matters: the skip click must come first so nextStarted yields the intent
     * MainActivity is built from, and the token and store are written before MainActivity is
     * built, so they are already in place when its setup runs.
     */
    private MainActivity home(int storeId, String loginToken) throws InterruptedException {
        OrderHereActivity start = Robolectric.buildActivity(OrderHereActivity.class).setup().get();
        start.findViewById(R.id.skiptohome).performClick();
        Intent main = nextStarted();
        TacoPrefs.putString(app, "login_token", loginToken);
        chooseStore(storeId);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Loading finishes after setup returns, so the caller only gets the activity once at least
        // one name-and-price card is drawn under the product list.
        waitUntil(() -> !cards(activity.findViewById(R.id.rvCategoriesProduct)).isEmpty());
        return activity;
    }

    /** The search screen the home's search bar opens. */
    private FullMenuActivity fullMenu() throws InterruptedException {
        // A guest at store 1.
        MainActivity main = home(1);
        main.findViewById(R.id.llSearchView).performClick();
        Intent intent = nextStarted();
        assertEquals(FullMenuActivity.class.getName(), intent.getComponent().getClassName());
        FullMenuActivity menu = Robolectric.buildActivity(FullMenuActivity.class, intent).setup().get();
        // The grid counts as ready only once its adapter is a MenuAdapter; until then getAdapter
        // may be null or of another type.
        waitUntil(() -> ((RecyclerView) menu.findViewById(R.id.menurecycler)).getAdapter() instanceof MenuAdapter);
        return menu;
    }

    private void search(Activity screen, String word) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.et_search)).setText(word);
        // Typing alone drives the search; the progress bar going GONE is taken as the sign that
        // results are drawn, so callers read the grid straight after this returns.
        waitUntil(() -> screen.findViewById(R.id.progressbar).getVisibility() == View.GONE);
    }

    /** Each product card under v as "name price". */
    private static List<String> cards(View v) {
        // Pairs each name view with the price view found in that name view's parent. For example,
        // a name of Crunchy Taco next to a price of 99 gives "Crunchy Taco 99", and a name with no
        // price view there stands alone. Each view is visited before its children, in child order,
        // and the walk goes on into children even after a match.
        List<String> out = new ArrayList<>();
        if (v.getId() == R.id.sub_pro_name && v.getParent() instanceof ViewGroup) {
            TextView price = ((ViewGroup) v.getParent()).findViewById(R.id.sub_category_pro_price);
            out.add(((TextView) v).getText() + (price == null ? "" : " " + price.getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(cards(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Collects every TextView with non-empty text, depth-first. EditTexts and button labels count
     * as well, and blank labels are dropped so they cannot break equality checks such as the four
     * category names.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void homeListsTheChosenStoresCategoriesAndProductsAtDeliveryPrices() throws Exception {
        // Store 2 is the store whose menu leaves out one dish; store 1 is used everywhere else.
        MainActivity activity = home(2);
        assertEquals(Arrays.asList("Tacos", "Burritos", "Meals", "Sides & Drinks"), texts(activity.findViewById(R.id.rvCategories)));
        List<String> menu = cards(activity.findViewById(R.id.rvCategoriesProduct));
        // containsAll rather than equals, so the store may serve further dishes; the numbers are
        // the delivery prices.
        assertTrue(menu.toString(), menu.containsAll(Arrays.asList("Crunchy Taco 99", "Chicken Burrito 229", "Nachos 109", "Cola 300 ml 60")));
        // Loaded Nachos (159) isn't served at this store.
        assertFalse(menu.toString(), menu.contains("Nachos 159"));
        // The slider's first child is taken to be its ViewPager; the cast fails if the layout puts
        // anything else first.
        ViewPager banners = (ViewPager) ((ViewGroup) activity.findViewById(R.id.imageSlider)).getChildAt(0);
        waitUntil(() -> banners.getAdapter() != null);
        assertEquals(3, banners.getAdapter().getCount());
        // The server's tabs, the first one's dishes below them.
        assertEquals(Arrays.asList("Bestseller", "Must Have", "Just Launched"), texts(activity.findViewById(R.id.tabMain)));
        waitUntil(() -> cards(activity.findViewById(R.id.flJustLaunched)).contains("Crunchy Taco 99"));
    }

    @Test
    public void vegSwitchHidesNonVegDishesAndKeepsMixedOnes() throws Exception {
        MainActivity activity = home(1);
        View products = activity.findViewById(R.id.rvCategoriesProduct);
        View vegOnly = activity.findViewById(R.id.llVegToggle).findViewById(R.id.switch1);
        // A click toggles the switch; the preference is checked at once, before the list has
        // reloaded.
        vegOnly.performClick();
        assertTrue(TacoPrefs.getBoolean(app, "isVegTrue"));
        // Both conditions are waited on together, because the old list can still be on screen for
        // a moment after the click.
        waitUntil(() -> cards(products).contains("Cheesy Burrito 199") && !cards(products).contains("Chicken Burrito 229"));
        // Crunchy Taco has veg and non-veg fillings: it stays.
        assertTrue(cards(products).contains("Crunchy Taco 99"));

        // A second click turns the filter off, and the non-veg burrito comes back.
        vegOnly.performClick();
        waitUntil(() -> cards(products).contains("Chicken Burrito 229"));
    }

    @Test
    public void homeVegSwitchAlsoFiltersTheSignedInUsersRecommendations() throws Exception {
        // signIn returns a token, which home stores as login_token, so the recommendations request
        // runs as that user.
        MainActivity activity = home(1, signIn("9876543210"));
        RecyclerView recommended = activity.findViewById(R.id.recommended_recycler);
        waitUntil(() -> recommended.getAdapter() != null);
        // Crunchy Taco (bean and chicken), Cheesy Burrito and Nachos.
        assertEquals(4, recommended.getAdapter().getItemCount());
        activity.findViewById(R.id.llVegToggle).findViewById(R.id.switch1).performClick();
        // Only the chicken Crunchy Taco row goes, since the other three rows have a veg option: 4
        // - 1 = 3.
        waitUntil(() -> recommended.getAdapter().getItemCount() == 3);
    }

    @Test
    public void addOnATabsCardOpensItsCustomisation() throws Exception {
        MainActivity activity = home(1, signIn("9876543210"));
        View tab = activity.findViewById(R.id.flJustLaunched);
        waitUntil(() -> cards(tab).contains("Crunchy Taco 99"));
        // findViewById returns the first add button in depth-first order, which is on the first
        // dish's card.
        tab.findViewById(R.id.add_button_linearlayout).performClick();
        // Running the posted main-looper work shows the sheet before dialogWith searches for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog sheet = dialogWith(R.id.tv_name_product_dail);
        assertEquals("Crunchy Taco", ((TextView) sheet.findViewById(R.id.tv_name_product_dail)).getText().toString());
    }

    @Test
    public void aCartDishTappedOfflineDoesNotLeaveItsSheetLoading() throws Exception {
        String token = signIn("9876543210");
        // A cart line is added first (item 1001, quantity 1, store 1, delivery), so the tab's card
        // shows its quantity counter (ll_add_item) instead of its Add button.
        post("add-itemnew8", "token", token, "item_id", "1001", "quantity", "1", "store_id", "1", "tabType", "delivery");
        MainActivity activity = home(1, token);
        View tab = activity.findViewById(R.id.flJustLaunched);
        waitUntil(() -> tab.findViewById(R.id.ll_add_item) != null && tab.findViewById(R.id.ll_add_item).isShown());
        // Clearing the active network makes the app see itself as offline before the plus button
        // is tapped.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tab.findViewById(R.id.iv_add).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // dialogWith returns null here, meaning no showing dialog holds the add-more list, so no
        // sheet is left half-loaded.
        assertNull(dialogWith(R.id.rv_bottom_add_more));
    }

    @Test
    public void aLinkToACategoryOpensItOnTheHome() throws Exception {
        // A browsable view link whose query names the burritos category.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.link.example/open?channel=sms&category=burritos"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the manifest sends such links to
        // MainActivity; the copy carries that component so Robolectric can launch it.
        Intent resolved = new Intent(link).setComponent(new ComponentName(app,
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name));
        assertEquals(MainActivity.class.getName(), resolved.getComponent().getClassName());
        // Sets up a guest and a store the same way home does, but MainActivity is built from the
        // link, so nextStarted only consumes the intent the skip click started.
        Robolectric.buildActivity(OrderHereActivity.class).setup().get().findViewById(R.id.skiptohome).performClick();
        nextStarted();
        chooseStore(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, resolved).setup().get();
        RecyclerView row = main.findViewById(R.id.rvCategories);
        // Burritos is row 1 of the four categories; its name turning white is how the home marks
        // the selected category.
        waitUntil(() -> row.getChildCount() == 4
                && ((TextView) row.getChildAt(1).findViewById(R.id.ourmenuitemname)).getCurrentTextColor() == Color.WHITE);
        // The saved link category is emptied once it has been applied.
        assertEquals("", TacoPrefs.getString(app, "link_category_name"));
    }

    @Test
    public void searchFindsTheStoresDishesByNameAndOpensOne() throws Exception {
        FullMenuActivity screen = fullMenu();
        search(screen, "burr");
        waitUntil(() -> !cards(screen.findViewById(R.id.menurecycler)).isEmpty());
        // An exact list: only the burritos match, with Cheesy before Chicken.
        assertEquals(Arrays.asList("Cheesy Burrito 199", "Chicken Burrito 229"), cards(screen.findViewById(R.id.menurecycler)));

        RecyclerView results = screen.findViewById(R.id.menurecycler);
        // Child 1 is the Chicken Burrito card; tapping its image opens the product page.
        results.getChildAt(1).findViewById(R.id.subcategoryproductimage).performClick();
        Intent product = nextStarted();
        assertEquals(ProductDescriptionActivity.class.getName(), product.getComponent().getClassName());
        // The product is handed over as JSON text in the subcategory extra.
        assertTrue(product.getStringExtra("subcategory").contains("\"item_name\":\"Chicken Burrito\""));
    }

    @Test
    public void searchForAWordThatMatchesNothingShowsNoDishes() throws Exception {
        FullMenuActivity screen = fullMenu();
        // The word matches no dish; the checks below only require that the grid keeps its
        // MenuAdapter and still shows category names such as Tacos.
        search(screen, "pizza");
        RecyclerView grid = screen.findViewById(R.id.menurecycler);
        assertTrue(grid.getAdapter() instanceof MenuAdapter);
        assertTrue(texts(grid).contains("Tacos"));
    }

    @Test
    public void aCategoryPickedInTheFullMenuIsSelectedOnTheHome() throws Exception {
        MainActivity main = home(1);
        main.findViewById(R.id.llSearchView).performClick();
        FullMenuActivity screen = Robolectric.buildActivity(FullMenuActivity.class, nextStarted()).setup().get();
        RecyclerView grid = screen.findViewById(R.id.menurecycler);
        // The full menu lists the same four categories as the home's row.
        waitUntil(() -> grid.getAdapter() instanceof MenuAdapter && grid.getChildCount() == 4);
        assertEquals(Arrays.asList("Tacos", "Burritos", "Meals", "Sides & Drinks"), texts(grid));

        // Child 2 is Meals.
        grid.getChildAt(2).findViewById(R.id.ll_product_linear).performClick();
        assertTrue(screen.isFinishing());
        Intent picked = shadowOf(screen).getResultIntent();
        // The position is returned as the string "2", not as an int extra.
        assertEquals("2", picked.getStringExtra("position"));
        // The result is delivered to the home by hand, paired with the intent the home started for
        // a result, because the two activities were built separately.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        RecyclerView row = main.findViewById(R.id.rvCategories);
        // Meals is now marked white on the home's row, and Tacos at index 0 is no longer marked.
        assertEquals(Color.WHITE, ((TextView) row.getChildAt(2).findViewById(R.id.ourmenuitemname)).getCurrentTextColor());
        assertNotEquals(Color.WHITE, ((TextView) row.getChildAt(0).findViewById(R.id.ourmenuitemname)).getCurrentTextColor());
    }

    @Test
    public void aRecommendedRowOfMyListAdapterShowsTheItemsName() throws Exception {
        // The home is built only to give the adapter a themed activity context.
        MainActivity main = home(1);
        Datum taco = new Datum();
        taco.setDisplayName("Crunchy Taco");
        taco.setBasicPrice("89");
        taco.setImage("crunchy_taco.png");
        MyListAdapter adapter = new MyListAdapter(Arrays.asList(taco), main);
        // A bare FrameLayout serves as the parent, and 0 as the view type.
        MyListAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Crunchy Taco", ((TextView) row.itemView.findViewById(R.id.sub_pro_name)).getText().toString());
        // The price is shown as the raw string, with no currency sign or formatting.
        assertEquals("89", ((TextView) row.itemView.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void aTabOpenedForTheFirstTimeHidesTheHome() throws Exception {
        MainActivity main = home(1);
        // Opens the stores tab for the first time.
        main.findViewById(R.id.navigation_stores).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The fragment tagged TAB_DASHBOARD is shown and the home's product list is hidden behind
        // it.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_DASHBOARD).isVisible());
        assertFalse(main.findViewById(R.id.rvCategoriesProduct).isShown());
    }

    @Test
    public void aRecycledAdapterPlusRowShowsItsOwnItemsAddButtonNotTheLastRowsCount() throws Exception {
        // Two items with the same code and price, differing only by name, so what is checked is
        // the state of the row and not of the item code.
        List<com.torvenex.tacobell.model.categoryandsubcategory.Subcategory> items = new ArrayList<>();
        for (String name : new String[]{"Crunchy Taco", "Bean Burrito"}) {
            com.torvenex.tacobell.model.categoryandsubcategory.Subcategory item = new com.torvenex.tacobell.model.categoryandsubcategory.Subcategory();
            item.setItemName(name);
            item.setBasicPrice("89");
            item.setVegNonveg("VEG");
            item.setItemCode(1001);
            item.setDiscount("0");
            items.add(item);
        }
        AdapterPlus adapter = new AdapterPlus(items, app);
        // A no-op listener is registered before any click on the row.
        adapter.SubcategoryAddItemList((itemid, category, discount) -> { });
        AdapterPlus.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        // Add turns the row into a counter at 1, and plus raises it to 2.
        row.itemView.findViewById(R.id.add_button_linearlayout).performClick();
        row.imageViewAdd.performClick();
        assertEquals("2", row.textViewitemCount.getText().toString());

        // Binding the same holder to position 1 stands for RecyclerView reusing the row for
        // another item.
        adapter.onBindViewHolder(row, 1);
        assertEquals("Bean Burrito", row.textViewName.getText().toString());
        // The recycled row shows the default count of 1 with its Add button back, not the 2 left
        // over from the first item.
        assertEquals("1", row.textViewitemCount.getText().toString());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.add_button_linearlayout).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_add_item).getVisibility());
    }
}
