package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.NearByRestaurantAdapter;
import com.torvenex.tacobell.model.getStore.Datum;
import com.torvenex.tacobell.utils.GpsTracker;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.host.StandInGeocoder;

/** The store picker (searched place or current location -> nearby stores -> pick) and the Stores tab. */
@Config(shadows = StandInGeocoder.class)
public class StoreTest extends StandInTest {

    /** Opens the store picker and types the place into the Places search it starts. */
    private LocationActivity searchPlace(String place) throws Exception {
        // setup() runs create, start and resume, so the picker is on screen before its search row
        // is clicked.
        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class).setup().get();
        picker.findViewById(R.id.nearByLocationlinearLayout).performClick();
        // The click starts the Places search, but a permission screen may be started first;
        // startedIgnoringPermissions passes over that one.
        Intent search = startedIgnoringPermissions();
        // The Places activity is built from the very intent the picker started, so receiveResult
        // below can answer that same request.
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        ((EditText) places.findViewById(android.R.id.edit)).setText(place);
        // Clicking button1 submits the typed place. The wait on isFinishing makes sure the result
        // code and intent are read only after the Places activity has finished itself.
        places.findViewById(android.R.id.button1).performClick();
        waitUntil(places::isFinishing);
        // receiveResult delivers the Places result to the picker as onActivityResult would, paired
        // with the original search intent. The callers wait for the store list only after this
        // returns.
        shadowOf(picker).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        return picker;
    }

    /** The next started activity, past the permission screen the picker asks for on opening. */
    private Intent startedIgnoringPermissions() throws Exception {
        Intent next = nextStarted();
        // An intent whose target class name contains "dexter" is skipped, and the one started
        // after it is returned. An intent with no component is returned as it is, because the null
        // check short-circuits before the name is read.
        return next.getComponent() != null && next.getComponent().getClassName().contains("dexter") ? nextStarted() : next;
    }

    private RecyclerView stores(Activity picker) {
        return picker.findViewById(R.id.storeRecyclerViewnew);
    }

    private String storeName(Activity picker, int row) {
        RecyclerView list = stores(picker);
        // A RecyclerView has no child views until it is measured and laid out. The 1000 by 2000
        // box lets the first rows bind. Child index equals adapter position only while the list is
        // unscrolled, and getChildAt gives null for a row that was not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(row).findViewById(R.id.restaurantplacename)).getText().toString();
    }

    @Test
    public void pickingAStoreNearASearchedPlaceSetsItAndOpensMainOnItsMenu() throws Exception {
        // The picker is built in Deliver mode, and the deliveryCharge of "40" below is checked
        // under that setting.
        TacoPrefs.putString(app, "SelfPickuporDeliver", "Deliver");
        LocationActivity picker = searchPlace("Koramangala");
        // The list counts as ready only once the adapter holds both nearby stores: Koramangala at
        // row 0 and Indiranagar at row 1.
        waitUntil(() -> stores(picker).getAdapter() != null && stores(picker).getAdapter().getItemCount() == 2);
        assertEquals("Koramangala Store", storeName(picker, 0));
        assertEquals("Indiranagar Store", storeName(picker, 1));

        stores(picker).getChildAt(0).findViewById(R.id.cardViewStore).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Row 0 is the Koramangala store, whose id is 2. store_id is read back through both getInt
        // and getString, and both must agree on 2.
        assertEquals(2, TacoPrefs.getInt(app, "store_id", 0));
        assertEquals("2", TacoPrefs.getString(app, "store_id"));
        assertEquals("Koramangala Store", TacoPrefs.getString(app, "Store_place"));
        assertEquals("40", TacoPrefs.getString(app, "deliveryCharge"));
        assertTrue(TacoPrefs.getBoolean(app, "storeselect"));
        // MainActivity is built from the intent the picker started, and its locality header must
        // name the chosen store.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("Koramangala Store", ((TextView) home.findViewById(R.id.tvLocality)).getText().toString());
    }

    @Test
    public void aStoreOtherThanTheFirstIsSavedAtItsOwnPosition() throws Exception {
        signIn("9876543210");
        TacoPrefs.putString(app, "SelfPickuporDeliver", "Deliver");
        // The user allows location, as the start command's phone does.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationActivity picker = searchPlace("Koramangala");
        waitUntil(() -> stores(picker).getAdapter() != null && stores(picker).getAdapter().getItemCount() == 2);
        assertEquals("Indiranagar Store", storeName(picker, 1));

        // Row 1 is Indiranagar, id 1, so this checks that the saved id and the saved position come
        // from the tapped row and not from the first one.
        stores(picker).getChildAt(1).findViewById(R.id.cardViewStore).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, TacoPrefs.getInt(app, "store_id", 0));
        // The delivery addresses near the store are looked up from this position.
        assertEquals("12.9719", TacoPrefs.getString(app, "storenewlatitude"));
        assertEquals("77.6412", TacoPrefs.getString(app, "storenewlongitude"));
    }

    @Test
    public void aPlaceFarFromEveryStoreListsNoneAndSaysSo() throws Exception {
        // For a searched place with no store nearby, the test expects a showing dialog that holds
        // a text_ok view, and no store saved.
        LocationActivity picker = searchPlace("Shillong");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog noStore = ShadowDialog.getLatestDialog();
        assertTrue(noStore.isShowing());
        assertTrue(noStore.findViewById(R.id.text_ok) != null);
        assertFalse(TacoPrefs.getBoolean(app, "storeselect"));
        // The default passed here is -1, so reading 0 shows that store_id was written as 0 rather
        // than left unset.
        assertEquals(0, TacoPrefs.getInt(app, "store_id", -1));
    }

    @Test
    public void choosingAnotherStoreNearTheCurrentLocationEmptiesTheCart() throws Exception {
        String token = signIn("9876543210");
        // Before the picker opens, a delivery item for store 1 is put in this user's backend cart,
        // and store 1 is saved as the current store under both store_id and idstore.
        post("add-itemnew8", "token", token, "item_id", "1001", "quantity", "2", "store_id", "1", "tabType", "delivery");
        TacoPrefs.putString(app, "SelfPickuporDeliver", "Deliver");
        TacoPrefs.putInt(app, "store_id", 1);
        TacoPrefs.putInt(app, "idstore", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A last known GPS fix at 12.9279, 77.6271 lets the picker list stores near the current
        // position without any search. The address geocoded for that fix is checked below.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9279);
        here.setLongitude(77.6271);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class).setup().get();
        waitUntil(() -> stores(picker).getAdapter() != null && stores(picker).getAdapter().getItemCount() == 2);
        assertEquals("Koramangala, Bengaluru, Karnataka 560034, India", TacoPrefs.getString(app, "address"));
        assertEquals("Koramangala Store", storeName(picker, 0));

        // Row 0 is Koramangala, id 2, a store other than the saved store 1, so choosing it must
        // set CART_DELETE.
        stores(picker).getChildAt(0).findViewById(R.id.cardViewStore).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, TacoPrefs.getInt(app, "store_id", 0));
        assertTrue(TacoPrefs.getBoolean(app, "CART_DELETE"));
        // get-cart5 for store 1 is expected to answer 201 here. The reorder test in TrackTest
        // expects 200 for a filled cart, so 201 shows the earlier item is gone.
        assertEquals(201, post("get-cart5", "token", token, "store_id", "1", "tabType", "delivery").get("status_code").getAsInt());
    }

    @Test
    public void storesTabNarrowsTheListByStateCityAndLocality() throws Exception {
        MainActivity main = storesTabListingAllStores();
        RecyclerView list = main.findViewById(R.id.store_fragment_recycler);

        // Each choice is followed by a wait before the next one. Karnataka must narrow the list to
        // two stores, Bengaluru must fill the locality spinner to three entries, and Koramangala
        // must leave a single store.
        choose(main, R.id.state, "Karnataka");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        choose(main, R.id.city, "Bengaluru");
        waitUntil(() -> ((Spinner) main.findViewById(R.id.locality)).getCount() == 3);
        choose(main, R.id.locality, "Koramangala");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The list is laid out only now, so the one remaining row exists as child 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Koramangala Store", ((TextView) list.getChildAt(0).findViewById(R.id.store_place)).getText().toString());
    }

    @Test
    public void storesTabShowsAStoresClosingMinutes() throws Exception {
        MainActivity main = storesTabListingAllStores();
        RecyclerView list = main.findViewById(R.id.store_fragment_recycler);
        list.measure(0, 0);
        // The 4000-pixel height gives room for all four stores' rows, so the loop can search every
        // laid-out child by its store_place text. If Indiranagar is not among them, closing stays
        // null and the assertion fails.
        list.layout(0, 0, 1000, 4000);
        String closing = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Indiranagar Store".equals(((TextView) list.getChildAt(i).findViewById(R.id.store_place)).getText().toString())) {
                closing = ((TextView) list.getChildAt(i).findViewById(R.id.closing_hours)).getText().toString();
            }
        }
        // Indiranagar's closing time must keep its minutes: 11:59PM, not a rounded hour.
        assertEquals("11:59PM", closing);
    }

    @Test
    public void storesTabStopsLoadingAndSaysSoWhenTheBackendIsUnreachable() throws Exception {
        OrderHereActivity start = Robolectric.buildActivity(OrderHereActivity.class).setup().get();
        start.findViewById(R.id.skiptohome).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        // The backend is stopped after MainActivity is set up but before the Stores tab is opened,
        // so the store request is the call that fails.
        server.stop();
        main.findViewById(R.id.navigation_stores).performClick();
        waitUntil(() -> main.findViewById(R.id.store_fragment_recycler) != null);
        // The shimmer placeholder is found as a sibling of the store list, through the list's
        // parent. The test waits until it ends GONE, then the latest toast must report the
        // failure.
        View shimmer = ((View) main.findViewById(R.id.store_fragment_recycler).getParent()).findViewById(R.id.shimmer_view_container);
        waitUntil(() -> shimmer.getVisibility() == View.GONE);
        assertEquals("Something went wrong !!", ShadowToast.getTextOfLatestToast());
    }

    /** A new user skips to the main screen and opens the Stores tab, which lists all four stores. */
    private MainActivity storesTabListingAllStores() throws Exception {
        OrderHereActivity start = Robolectric.buildActivity(OrderHereActivity.class).setup().get();
        // Tapping skiptohome leads to MainActivity without any store chosen. MainActivity is built
        // from the intent that tap started.
        start.findViewById(R.id.skiptohome).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        main.findViewById(R.id.navigation_stores).performClick();
        // The list view is looked up only once it exists. Its adapter is then waited on until it
        // holds all four stores.
        waitUntil(() -> main.findViewById(R.id.store_fragment_recycler) != null);
        RecyclerView list = main.findViewById(R.id.store_fragment_recycler);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        return main;
    }

    private void choose(Activity screen, int spinnerId, String item) throws Exception {
        Spinner spinner = screen.findViewById(spinnerId);
        // The search runs inside waitUntil, so it is retried until the spinner's items include the
        // entry. Only the first match is selected. Matching is exact and case-sensitive, unlike
        // HostSession.choose, which trims and ignores case.
        waitUntil(() -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (item.equals(spinner.getItemAtPosition(i))) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aStoreWhoseClosingTimeHasNoAmPmIsListed() throws Exception {
        // The Datum is parsed straight from JSON and shown through NearByRestaurantAdapter alone,
        // with no backend or picker involved. Its closing_hours "23:00" has no AM or PM and must
        // come out unchanged.
        Datum store = new Gson().fromJson("{\"id\":1,\"store_name\":\"Indiranagar Store\",\"opening_hours\":\"11:00\","
                + "\"closing_hours\":\"23:00\",\"distance\":1200,\"is_open\":true,\"bar\":0,\"wifi\":1,\"dine_in\":1,\"parking\":0}", Datum.class);
        RecyclerView list = new RecyclerView(app);
        // The layout manager is set before layout, because a RecyclerView without one lays out no
        // children.
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new NearByRestaurantAdapter(Collections.singletonList(store), app));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("23:00", ((TextView) list.getChildAt(0).findViewById(R.id.closing_hours)).getText().toString());
    }

    @Test
    public void aStoreClosingAtElevenFiftyNineShowsItsMinutes() throws Exception {
        LocationActivity picker = searchPlace("Koramangala");
        waitUntil(() -> stores(picker).getAdapter() != null && stores(picker).getAdapter().getItemCount() == 2);
        assertEquals("Indiranagar Store", storeName(picker, 1));
        // This is the same 11:59PM check as on the Stores tab, here read from the picker's second
        // row.
        assertEquals("11:59PM", ((TextView) stores(picker).getChildAt(1).findViewById(R.id.closing_hours)).getText().toString());
    }

    @Test
    public void theCurrentLocationIsNoLongerTrackedOnceItsStoresAreListed() throws Exception {
        TacoPrefs.putString(app, "SelfPickuporDeliver", "Deliver");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9279);
        here.setLongitude(77.6271);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class).setup().get();
        waitUntil(() -> stores(picker).getAdapter() != null && stores(picker).getAdapter().getItemCount() == 2);
        // Once the stores are listed, no GpsTracker may remain among the LocationManager's
        // registered update listeners. Other listener types are allowed.
        for (LocationListener listener : shadowOf(locations).getLocationUpdateListeners()) {
            assertFalse(listener instanceof GpsTracker);
        }
    }
}
