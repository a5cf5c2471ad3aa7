/*
 * These tests cover delivery addresses at checkout and on the Account tab. Sign-in and the choice
 * of a delivery store go through CartTest.signedInWithStore, and the returned token is kept in the
 * shared field. Each address is then added through the map screen or straight through the backend,
 * listed, edited, deleted, and checked against the backend. A get-address reply with status_code
 * 201 is what these tests expect once no address remains.
 */
package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.torvenex.tacobell.activity.EditAddressActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.MapActivity;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.activity.SaveAddressActivity;
import com.torvenex.tacobell.activity.SelectAnAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Delivery addresses near the store, added, edited and deleted at checkout. */
public class AddressTest extends StandInTest {
    /**
     * Set by each test before its screens open, then used for direct backend calls that check or
     * seed addresses.
     */
    private String token;

    /**
     * Signs in with a store chosen for delivery. It then opens the address picker as an immediate
     * order: is_sheduled 0 with an empty scheduled time.
     */
    private ActivityController<SelectAnAddressActivity> addresses() throws Exception {
        token = CartTest.signedInWithStore(this, "Deliver");
        return Robolectric.buildActivity(SelectAnAddressActivity.class,
                new Intent(app, SelectAnAddressActivity.class).putExtra("is_sheduled", 0).putExtra("scheduled_datetime", "")).setup();
    }

    private RecyclerView list(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_select_an_address);
        // Waits until the adapter exists and every item has a child view. After that,
        // getChildAt(i) is the row at position i.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    /** Add new -> the map screen: a place picked in the Places search, house, landmark and pin typed, saved. */
    private MapActivity addOnMap(SelectAnAddressActivity screen, String type, String name, double lat, double lon) throws Exception {
        // Add new must open MapActivity. The test then opens the place search and answers it with
        // the given name and coordinates.
        screen.findViewById(R.id.addNewAddress).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
        map.findViewById(R.id.change_address).performClick();
        Intent search = shadowOf(map).getNextStartedActivityForResult().intent;
        // Stands for the Places search screen's answer.
        shadowOf(map).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("places/selected_place", new Place("p1", name, name + ", India", new LatLng(lat, lon))));
        ((EditText) map.findViewById(R.id.housenumber)).setText("12");
        ((EditText) map.findViewById(R.id.landmark)).setText("Near Park");
        ((EditText) map.findViewById(R.id.pincode)).setText("560038");
        // "home" taps the home type; any other value taps work.
        map.findViewById(type.equals("home") ? R.id.home : R.id.work).performClick();
        map.findViewById(R.id.save_and_proceed).performClick();
        return map;
    }

    @Test
    public void addListNearTheStoreDeliverHereEditAndDelete() throws Exception {
        ActivityController<SelectAnAddressActivity> controller = addresses();
        SelectAnAddressActivity screen = controller.get();
        // With no saved address the empty message shows first.
        waitUntil(() -> screen.findViewById(R.id.nonearByAddressfoundtext).getVisibility() == View.VISIBLE);

        MapActivity map = addOnMap(screen, "home", "Indiranagar", 12.9784, 77.6408);
        waitUntil(map::isFinishing);
        assertEquals("Address added successfully", ShadowToast.getTextOfLatestToast());

        // The list is fetched again on resume. Pausing and resuming makes the screen reload
        // without leaving it.
        controller.pause().resume();
        RecyclerView list = list(screen);
        assertEquals(1, list.getChildCount());
        // The row joins house number, landmark and the place's address with ", ": "12" + "Near
        // Park" + "Indiranagar, India" gives "12, Near Park, Indiranagar, India".
        assertEquals("12, Near Park, Indiranagar, India", ((TextView) list.getChildAt(0).findViewById(R.id.Address)).getText().toString());
        screen.findViewById(R.id.deliver_here).performClick();
        // With an address listed, Deliver here leads to payment.
        assertEquals(PaymentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        list.getChildAt(0).findViewById(R.id.llEdit).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        EditAddressActivity editor = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
        EditText landmark = editor.findViewById(R.id.landmark);
        assertEquals("Near Park", landmark.getText().toString());
        // The editor's full address shows only the place part, without house number or landmark.
        assertEquals("Indiranagar, India", ((TextView) editor.findViewById(R.id.fulladdress)).getText().toString());
        landmark.setText("Opposite Metro");
        editor.findViewById(R.id.save_and_proceed).performClick();
        waitUntil(editor::isFinishing);
        controller.pause().resume();
        // Only the landmark changed: "12, Opposite Metro, Indiranagar, India".
        waitUntil(() -> list.getChildCount() == 1 && ((TextView) list.getChildAt(0).findViewById(R.id.Address)).getText().toString()
                .equals("12, Opposite Metro, Indiranagar, India"));

        list.getChildAt(0).findViewById(R.id.llDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.text_ok).performClick();
        waitUntil(() -> screen.findViewById(R.id.nonearByAddressfoundtext).getVisibility() == View.VISIBLE);
        // After the delete the backend has no address left for this user.
        assertTrue(postForText("get-address", "token", token).contains("\"status_code\":201"));
    }

    @Test
    public void afterTheOnlyAddressIsDeletedDeliverHereDoesNotGoToPayment() throws Exception {
        ActivityController<SelectAnAddressActivity> controller = addresses();
        SelectAnAddressActivity screen = controller.get();
        waitUntil(addOnMap(screen, "home", "Indiranagar", 12.9784, 77.6408)::isFinishing);
        controller.pause().resume();
        RecyclerView list = list(screen);
        list.getChildAt(0).findViewById(R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        waitUntil(() -> screen.findViewById(R.id.nonearByAddressfoundtext).getVisibility() == View.VISIBLE);
        shadowOf(app).clearNextStartedActivities();
        screen.findViewById(R.id.deliver_here).performClick();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * An address far from the chosen store is still listed. Tapping it brings up a dialog instead
     * of selecting it, and Deliver here then starts nothing.
     */
    @Test
    public void anAddressOutsideTheStoresRadiusIsNotOffered() throws Exception {
        token = CartTest.signedInWithStore(this, "Deliver");
        // Saved straight through the backend with New Delhi coordinates, so it never passes the
        // map screen.
        post("update-address", "token", token, "address", "1, CP, Connaught Place, New Delhi", "home_number", "1",
                "city", "New Delhi", "state", "Delhi", "pincode", "110001", "lat", "28.6328", "long", "77.2197", "landmark", "CP", "type", "work");
        SelectAnAddressActivity screen = Robolectric.buildActivity(SelectAnAddressActivity.class).setup().get();
        RecyclerView list = list(screen);
        assertEquals(1, list.getChildCount());

        list.getChildAt(0).performClick();
        // The dialog with an OK button is the sign that the address was not accepted for delivery.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.text_ok) != null);
        ShadowDialog.getLatestDialog().dismiss();
        screen.findViewById(R.id.deliver_here).performClick();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSecondHomeAddressIsRefused() throws Exception {
        ActivityController<SelectAnAddressActivity> controller = addresses();
        SelectAnAddressActivity screen = controller.get();
        waitUntil(addOnMap(screen, "home", "Indiranagar", 12.9784, 77.6408)::isFinishing);
        MapActivity second = addOnMap(screen, "home", "Koramangala", 12.9279, 77.6271);
        // The snackbar view appears only once the save has been answered, so its presence is the
        // signal to check the text.
        waitUntil(() -> second.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        // The double space is matched exactly as the screen shows it.
        assertEquals("Delete previous address to add a new for  HOME",
                ((TextView) second.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertTrue(!second.isFinishing());
        // A work address is still welcome.
        assertTrue(postForText("update-address", "token", token, "address", "x", "type", "work").contains("\"status_code\":200"));
    }

    @Test
    public void theAccountTabsSavedAddressesAreEditedAndDeleted() throws Exception {
        token = CartTest.signedInWithStore(this, "Deliver");
        post("update-address", "token", token, "address", "Indiranagar, India", "home_number", "12", "city", "Bengaluru",
                "state", "Karnataka", "pincode", "560038", "lat", "12.9784", "long", "77.6408", "landmark", "Near Park", "type", "home");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_account).performClick();
        // The account tab's views appear only after the tab switch has run, so the saved addresses
        // row is waited for instead of read at once.
        waitUntil(() -> main.findViewById(R.id.savedAddress) != null);
        main.findViewById(R.id.savedAddress).performClick();
        Intent next = nextStarted();
        assertEquals(SaveAddressActivity.class.getName(), next.getComponent().getClassName());
        SaveAddressActivity saved = Robolectric.buildActivity(SaveAddressActivity.class, next).setup().get();
        RecyclerView list = saved.findViewById(R.id.getAddressRecycler);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Indiranagar, India", ((TextView) list.getChildAt(0).findViewById(R.id.Address)).getText().toString());

        list.getChildAt(0).findViewById(R.id.llEdit).performClick();
        EditAddressActivity editor = Robolectric.buildActivity(EditAddressActivity.class, nextStarted()).setup().get();
        ((EditText) editor.findViewById(R.id.landmark)).setText("Opposite Metro");
        editor.findViewById(R.id.save_and_proceed).performClick();
        waitUntil(editor::isFinishing);
        // The edited landmark is checked on the server, not only on the screen.
        assertTrue(postForText("get-address", "token", token).contains("\"landmark\":\"Opposite Metro\""));

        list.getChildAt(0).findViewById(R.id.deletetv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        // The row disappears once the delete is confirmed, and the backend then reports no
        // addresses.
        waitUntil(() -> list.getChildCount() == 0);
        assertTrue(postForText("get-address", "token", token).contains("\"status_code\":201"));
    }
}
