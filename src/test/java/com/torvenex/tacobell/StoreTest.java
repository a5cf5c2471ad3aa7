package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.host.StandInGeocoder;

/** Job 6 (store picker: searched place or current location -> nearby stores -> pick) and job 22 (Stores tab). */
@Config(shadows = StandInGeocoder.class)
public class StoreTest extends StandInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the store picker and types the place into the Places search it starts. */
    private LocationActivity searchPlace(String place) throws Exception {
        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class).setup().get();
        picker.findViewById(R.id.nearByLocationlinearLayout).performClick();
        Intent search = startedIgnoringPermissions();
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        ((EditText) places.findViewById(android.R.id.edit)).setText(place);
        places.findViewById(android.R.id.button1).performClick();
        waitUntil(places::isFinishing);
        shadowOf(picker).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        return picker;
    }

    /** The next started activity, past the permission screen the picker asks for on opening. */
    private Intent startedIgnoringPermissions() throws Exception {
        Intent next = nextStarted();
        return next.getComponent() != null && next.getComponent().getClassName().contains("dexter") ? nextStarted() : next;
    }

    private RecyclerView stores(Activity picker) {
        return picker.findViewById(R.id.storeRecyclerViewnew);
    }

    private String storeName(Activity picker, int row) {
        RecyclerView list = stores(picker);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(row).findViewById(R.id.restaurantplacename)).getText().toString();
    }

    @Test
    public void pickingAStoreNearASearchedPlaceSetsItAndOpensMainOnItsMenu() throws Exception {
        TacoPrefs.putString(app, "SelfPickuporDeliver", "Deliver");
        LocationActivity picker = searchPlace("Koramangala");
        waitUntil(() -> stores(picker).getAdapter() != null && stores(picker).getAdapter().getItemCount() == 2);
        assertEquals("Koramangala Store", storeName(picker, 0));
        assertEquals("Indiranagar Store", storeName(picker, 1));

        stores(picker).getChildAt(0).findViewById(R.id.cardViewStore).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, TacoPrefs.getInt(app, "store_id", 0));
        assertEquals("2", TacoPrefs.getString(app, "store_id"));
        assertEquals("Koramangala Store", TacoPrefs.getString(app, "Store_place"));
        assertEquals("40", TacoPrefs.getString(app, "deliveryCharge"));
        assertTrue(TacoPrefs.getBoolean(app, "storeselect"));
    }

    @Test
    public void aPlaceFarFromEveryStoreListsNoneAndSaysSo() throws Exception {
        LocationActivity picker = searchPlace("Shillong");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog noStore = ShadowDialog.getLatestDialog();
        assertTrue(noStore.isShowing());
        assertTrue(noStore.findViewById(R.id.text_ok) != null);
        assertFalse(TacoPrefs.getBoolean(app, "storeselect"));
        assertEquals(0, TacoPrefs.getInt(app, "store_id", -1));
    }
}
