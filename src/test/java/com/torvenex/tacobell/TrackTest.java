package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderDetailActivity;
import com.torvenex.tacobell.activity.PastOrderActivity;
import com.torvenex.tacobell.activity.RiderTrackingActivity;
import com.torvenex.tacobell.activity.TrackOrderActivity;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Track an order; order history, order detail and reorder. */
public class TrackTest extends OrderFixture {

    /** Lets the store take the order through its steps (placed + 5). */
    private void advance(String orderId, int steps) throws Exception {
        // The loop runs steps + 1 times, and only the later posts are preceded by
        // passTime(10_000). For example, advance(id, 5) posts six times with 50000 passed in all.
        // advance(id, 4) posts five times, and advance(id, 1) posts twice.
        for (int i = 0; i <= steps; i++) {
            if (i > 0) server.passTime(10_000);
            post("order-status/" + orderId, "token", token);
        }
    }

    /** The local cart table, read off the main thread as the app's workers write it. */
    private List<FoodDetails> mirror() {
        try {
            // The DAO call runs on a fresh single-thread executor, and get() blocks until it
            // returns. Any failure is rethrown as an IllegalStateException, so callers need not
            // handle checked exceptions.
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getDatabase(app).foodDetailsDao().getFoodListCart()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private RecyclerView history() throws Exception {
        PastOrderActivity screen = Robolectric.buildActivity(PastOrderActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerviewpastorder);
        waitUntil(() -> list.getAdapter() != null);
        // Rows exist only after the adapter is set and the list is measured and laid out. The
        // 20000-pixel height lets every order in these tests bind, so child i is adapter position
        // i.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void historyListsOnlyTheUsersOrdersNewestFirst() throws Exception {
        String older = placePaidOrder(token, address);
        // A second user signs in and places an order with its own address, and the history must
        // leave that order out.
        String other = signIn("9123456780");
        post("add-itemnew8", "token", other, "item_id", "1002", "quantity", "1", "store_id", "1", "tabType", "delivery");
        int otherAddress = post("update-address", "token", other, "address", "MG Road", "home_number", "1",
                "lat", "12.97", "long", "77.60", "type", "Home").get("address_id").getAsInt();
        placePaidOrder(other, otherAddress);
        // login_token is set to the first user's token before that user's newer order is placed
        // and before the history screen is opened.
        TacoPrefs.putString(app, "login_token", token);
        post("add-itemnew8", "token", token, "item_id", "1002", "quantity", "1", "store_id", "1", "tabType", "delivery");
        String newer = placePaidOrder(token, address);

        RecyclerView list = history();
        // Two rows rather than three shows that the other user's order is absent. The newer id at
        // row 0 shows newest-first order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.order_id)).getText().toString().contains(newer));
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.order_id)).getText().toString().contains(older));
        // A paid order still on its way opens its tracking.
        list.getChildAt(0).findViewById(R.id.linear_view_detail).performClick();
        assertEquals(TrackOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A tracked order's id is handed over through TacoPrefs orderId. A finished order's detail
        // below gets it as an intent extra instead.
        assertEquals(newer, TacoPrefs.getString(app, "orderId"));
    }

    @Test
    public void aFinishedOrderOpensItsDetails() throws Exception {
        String id = placePaidOrder(token, address);
        // After advance(id, 5) the order is delivered, so the same tap must open
        // OrderDetailActivity rather than tracking.
        advance(id, 5);
        history().getChildAt(0).findViewById(R.id.linear_view_detail).performClick();
        Intent next = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("orderId"));

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        TextView status = detail.findViewById(R.id.orderSttaus);
        // The status text is waited for until it says delivered, and only then is the single
        // ordered item counted.
        waitUntil(() -> status.getText().toString().contains("delivered"));
        RecyclerView items = detail.findViewById(R.id.order_item);
        assertEquals(1, items.getAdapter().getItemCount());
    }

    @Test
    public void leavingADeliveredOrdersDetailsBeforeTheyArriveOpensNoFeedbackDialog() throws Exception {
        String id = placePaidOrder(token, address);
        advance(id, 5);
        // The detail screen is built step by step so that it can be torn down right after back is
        // tapped, before its details request has answered.
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("orderId", id)).create().start().resume();
        detail.get().findViewById(R.id.imageback).performClick();
        detail.pause().stop().destroy();
        for (int i = 0; i < 20; i++) {  // time for the details to come back
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the screen is gone, no feedback dialog (found by its tv_cancel view) and no toast
        // may appear. The 20 rounds of 50 ms give the response about a second to arrive.
        assertNull(dialogWith(R.id.tv_cancel));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reorderFillsTheCartAndItsLocalMirror() throws Exception {
        String id = placePaidOrder(token, address);
        advance(id, 5);
        // The local cart table is emptied first, so any rows seen afterwards can only come from
        // the reorder.
        AppDatabase.getDatabase(app).foodDetailsDao().deleteAll();
        RecyclerView list = history();
        list.getChildAt(0).findViewById(R.id.ll_reorder).performClick();
        // The reorder tap opens a confirmation dialog, and its text_logout view confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_logout).performClick();
        waitUntil(() -> !mirror().isEmpty());
        // The first mirrored row must carry quantity 2, and the backend cart for store 1 must
        // answer 200.
        assertEquals(2, (int) mirror().get(0).getQuantity());
        assertEquals(200, post("get-cart5", "token", token, "store_id", "1").get("status_code").getAsInt());
    }

    @Test
    public void aReorderThatCannotReachTheServerTakesItsSpinnerDown() throws Exception {
        String id = placePaidOrder(token, address);
        advance(id, 5);
        history().getChildAt(0).findViewById(R.id.ll_reorder).performClick();
        // The server stops after the confirmation dialog is open but before it is confirmed, so
        // the reorder request itself is the one that fails.
        server.stop();
        dialogWith(R.id.text_logout).findViewById(R.id.text_logout).performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        // Right after confirming, the latest dialog must be a showing ProgressDialog. The test
        // passes only once the failed request has closed it.
        assertTrue(spinner instanceof ProgressDialog && spinner.isShowing());
        waitUntil(() -> !spinner.isShowing());
    }

    @Test
    public void trackingStepsFollowTheStoreAndLiveTrackOpensTheRiderPage() throws Exception {
        String id = placePaidOrder(token, address);
        TacoPrefs.putString(app, "orderId", id);
        TrackOrderActivity track = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();
        TextView status = track.findViewById(R.id.tv_order_details);
        List<String> seen = new ArrayList<>();
        // The watcher records a text only when it differs from the last one recorded. Repeated
        // polls that set the same status therefore add nothing, and seen holds each step once, in
        // order.
        status.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence t, int a, int b, int c) { }
            public void onTextChanged(CharSequence t, int a, int b, int c) { }
            public void afterTextChanged(Editable t) {
                if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(t.toString())) seen.add(t.toString());
            }
        });
        // The pollers start with the order's details.
        waitUntil(() -> ((RecyclerView) track.findViewById(R.id.order_item)).getAdapter() != null);
        pollUntil(() -> status.getText().toString().contains("delivered"));
        // Seven distinct texts are expected, from placed to delivered, with the rider shown as
        // Ravi (9000000000).
        assertEquals("[Order placed, waiting for the store to accept, Order Accepted, Your food is being prepared, Your food is ready, "
                + "The Delivery Rider Ravi (9000000000) is on the way with your order, Order delivered]", seen.toString());

        // The cart is filled again and a second order is placed for the live-track part.
        post("add-itemnew8", "token", token, "item_id", "1002", "quantity", "1", "store_id", "1", "tabType", "delivery");
        String out = placePaidOrder(token, address);
        // advance(out, 4) posts five times and stops one step short of delivered, at the rider
        // step in the sequence above. The test then waits for llYtLiveTrackOrder to become
        // visible.
        advance(out, 4);
        TacoPrefs.putString(app, "orderId", out);
        TrackOrderActivity live = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();
        waitUntil(() -> ((RecyclerView) live.findViewById(R.id.order_item)).getAdapter() != null
                && live.findViewById(R.id.llYtLiveTrackOrder).getVisibility() == View.VISIBLE);
        live.findViewById(R.id.llYtLiveTrackOrder).performClick();
        Intent rider = nextStarted();
        assertEquals(RiderTrackingActivity.class.getName(), rider.getComponent().getClassName());
        // The rider page must get the full URL: the backend's base URL, then rider-tracking/, then
        // the order id.
        assertEquals(server.baseUrl() + "rider-tracking/" + out, rider.getStringExtra("riderTrackingUrl"));
    }

    @Test
    public void aPaidSelfPickupOrderGoesToTheStoreOnItsOwnAndBecomesReadyForPickup() throws Exception {
        // The cart is emptied first, so the take_out order holds only item 1001.
        post("empty-cart", "token", token);
        post("add-itemnew8", "token", token, "item_id", "1001", "quantity", "1", "store_id", "1", "tabType", "take_out");
        // The order is created with is_sheduled 0 and marked paid directly on the backend, without
        // going through the app's checkout.
        String id = post("create-order7", "token", token, "store_id", "1", "tabType", "take_out", "is_sheduled", "0")
                .get("order_id").getAsString();
        post("payment-captured", "order_id", id);
        // selfpickup is set before TrackOrderActivity is built. No advance call follows, so
        // reaching "ready to be picked" depends on the screen alone.
        TacoPrefs.putString(app, "SelfPickuporDeliver", "selfpickup");
        TacoPrefs.putString(app, "orderId", id);
        TrackOrderActivity track = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();
        TextView status = track.findViewById(R.id.tv_order_details);
        // Nothing is tapped: the screen pushes the paid order itself, as "I am arriving" would.
        pollUntil(() -> status.getText().toString().contains("ready to be picked"));
        assertEquals("Your Order is complete and ready to be picked. Please collect your Order by sharing the Order ID at the counter.",
                status.getText().toString());
    }

    @Test
    public void aJustPlacedOrderOnTheHomeStripShowsNoOtherOrdersMessage() throws Exception {
        // Five orders the store has accepted, then one just placed, which has no store status yet.
        for (int i = 0; i < 5; i++) {
            // Each of the five orders is advanced once, two order-status posts, so the store has
            // accepted it. The cart is then refilled for the next order.
            advance(placePaidOrder(token, address), 1);
            post("add-itemnew8", "token", token, "item_id", "1002", "quantity", "1", "store_id", "1", "tabType", "delivery");
        }
        placePaidOrder(token, address);
        TacoPrefs.putBoolean(app, "orderStatus", true);  // as MainActivity's spin check leaves it with live orders
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        RecyclerView strip = main.findViewById(R.id.rvOrders);
        waitUntil(() -> strip.getAdapter() != null && strip.getChildCount() > 0);
        // Swiping along the strip recycles the accepted orders' rows.
        for (int i = 0; i < 5; i++) {
            // Each scroll moves one strip width, and the looper is idled after each, so rows that
            // move off screen are recycled. Five scrolls bring position 5 into view.
            strip.scrollBy(strip.getWidth(), 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Position 5 is the sixth order, the one with no store status yet. Its message must be
        // empty, with no text left over in a recycled holder, and outfordelivery must be visible.
        View row = strip.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("", ((TextView) row.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.outfordelivery).getVisibility());
    }
}
