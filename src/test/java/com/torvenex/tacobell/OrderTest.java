/*
 * Drives the checkout, payment and placed-order screens against the backend, starting from the
 * fixture's signed-in user, address and cart at store 1. pay opens the checkout screen with its
 * cancel-policy box ticked and hands over to payAgain. payAgain taps Pay, builds the payment
 * screen from the started intent and keeps the payment SDK's checkout intent in checkoutIntent.
 * Tests then either post the capture and call onPaymentSuccess, or back out through
 * cancelCheckout. checkout and checkoutIntent are shared between these helpers, so payAgain needs
 * an earlier pay in the same test. Outcomes are read both on screen and from the backend's
 * order_detail2 answer.
 */
package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderDeliverActivity;
import com.torvenex.tacobell.activity.PayActivity;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Create the order and pay, the placed order pushed and followed, cancel. */
public class OrderTest extends OrderFixture {
    /**
     * The intent the payment screen starts for the SDK's checkout. cancelCheckout builds that
     * screen from it and then hands its result back keyed by the same intent.
     */
    private Intent checkoutIntent;
    /**
     * The checkout screen opened by pay. payAgain taps Pay on it again, and
     * assertPaidAmountIsTheShownTotal reads its grand total.
     */
    private PaymentActivity checkout;

    /** Checkout's pay button creates the order and opens the payment with it. */
    private PayActivity pay() throws Exception {
        checkout = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(app, PaymentActivity.class).putExtra("is_sheduled", 0)).setup().get();
        ((CheckBox) checkout.findViewById(R.id.checkBox_cancel_policy)).setChecked(true);
        // The box is ticked once here, so every later payAgain on this screen finds it already
        // set.
        return payAgain();
    }

    /** Taps Pay on the checkout screen already open. */
    private PayActivity payAgain() throws Exception {
        checkout.findViewById(R.id.payemnt_ll).performClick();
        // The first started activity must be the payment screen. Building it with setup starts the
        // SDK checkout, which is why checkoutIntent is read only after that build.
        Intent next = nextStarted();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        PayActivity payment = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        checkoutIntent = nextStarted();
        assertEquals("com.razorpay.CheckoutActivity", checkoutIntent.getComponent().getClassName());
        return payment;
    }

    @Test
    public void paidOrderIsPushedFollowedToDeliveredAndTheCartEmptied() throws Exception {
        PayActivity payment = pay();
        // The id of the order the Pay tap created; the capture and detail calls below all use it.
        String orderId = TacoPrefs.getString(app, "orderId");
        // The gateway's capture webhook, then the SDK's success callback.
        assertEquals(200, post("payment-captured", "order_id", orderId).get("status_code").getAsInt());
        // The SDK callback is called directly, since no real payment runs in the test.
        payment.onPaymentSuccess("pay_test");
        Intent next = nextStarted();
        assertEquals(OrderDeliverActivity.class.getName(), next.getComponent().getClassName());

        OrderDeliverActivity placed = Robolectric.buildActivity(OrderDeliverActivity.class, next).setup().get();
        TextView status = placed.findViewById(R.id.tv_order_details);
        // pollUntil moves the app's test clock and the backend's time together in 5 s steps, at
        // most 40 of them, so the delivered status has up to 200 s of simulated time to arrive.
        pollUntil(() -> status.getText().toString().contains("delivered"));
        assertEquals("Order delivered", status.getText().toString());
        // The feedback dialog and its text view can appear on a later pass of the main loop, so
        // the test waits for both.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tabChangetext) != null);
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.tabChangetext);
        assertEquals("Would you like to give feedback on this order?", question.getText().toString());
        // The test's name ties this 201 to a cart emptied on the backend; the Room mirror is then
        // expected to empty too.
        assertEquals(201, post("get-cart5", "token", token, "store_id", "1").get("status_code").getAsInt());
        waitUntil(() -> AppDatabase.getDatabase(app).foodDetailsDao().getFoodListCart().isEmpty());
    }

    /** The real checkout screen: Back, then "Cancel Payment"; its result goes back to the payment screen. */
    private void cancelCheckout(PayActivity payment) throws Exception {
        // The SDK's own checkout activity is built from the intent the payment screen started, so
        // its result code and data are the ones it really sets.
        Activity gateway = Robolectric.buildActivity(com.razorpay.CheckoutActivity.class, checkoutIntent).setup().get();
        gateway.onBackPressed();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Robolectric does not pass a finished activity's result back by itself, so it is handed
        // to the payment screen here, matched to the started intent.
        shadowOf(payment).receiveResult(checkoutIntent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        // The appcompat dialog is the app's notice, distinct from the platform AlertDialog the SDK
        // showed for Back.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
    }

    @Test
    public void cancelledCheckoutEndsUnpaidWithTheNoticeAndTheOrderCancelled() throws Exception {
        PayActivity payment = pay();
        cancelCheckout(payment);
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tabChangetext);
        assertTrue(notice.getText().toString(), notice.getText().toString().contains("refunded"));
        JsonObject order = post("order_detail2", "token", token, "order_id", TacoPrefs.getString(app, "orderId"))
                .getAsJsonObject("data").getAsJsonObject("order");
        // cancelled 1 with landed_on_posist 0: the unpaid order ended cancelled on the backend.
        assertEquals(1, order.get("cancelled").getAsInt());
        assertEquals(0, order.get("landed_on_posist").getAsInt());
        // text_logout is the notice's button; tapping it finishes the payment screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_logout).performClick();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void cancelIsRefusedOnceTheStoreHasAccepted() throws Exception {
        PayActivity payment = pay();
        post("payment-captured", "order_id", TacoPrefs.getString(app, "orderId"));
        payment.onPaymentSuccess("pay_test");
        OrderDeliverActivity placed = Robolectric.buildActivity(OrderDeliverActivity.class, nextStarted()).setup().get();
        TextView status = placed.findViewById(R.id.tv_order_details);
        // pollUntil stops stepping as soon as the status reads Order Accepted, so the store has
        // not moved the order further when cancel is tapped.
        pollUntil(() -> status.getText().toString().equals("Order Accepted"));
        placed.findViewById(R.id.cancelTextView).performClick();
        // text_ok confirms the cancel request.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("accepted"));
        // cancelled staying 0 shows the refusal was on the backend, not only a toast in the app.
        assertEquals(0, post("order_detail2", "token", token, "order_id", TacoPrefs.getString(app, "orderId"))
                .getAsJsonObject("data").getAsJsonObject("order").get("cancelled").getAsInt());
    }

    @Test
    public void payAfterAnUnpaidPaymentCreatesANewOrder() throws Exception {
        PayActivity payment = pay();
        String cancelled = TacoPrefs.getString(app, "orderId");
        cancelCheckout(payment);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_logout).performClick();

        // A second Pay on the same checkout screen, after the first order was cancelled, must
        // create an order with a new id.
        payAgain();
        String next = TacoPrefs.getString(app, "orderId");
        assertNotEquals(cancelled, next);
        assertEquals(0, post("order_detail2", "token", token, "order_id", next)
                .getAsJsonObject("data").getAsJsonObject("order").get("cancelled").getAsInt());
    }

    /** The cart tab works out the totals; Pay, paid: the order's stored amount beside the payment screen's total. */
    private void assertPaidAmountIsTheShownTotal(String mode, String cartTotal) throws Exception {
        // Replaces the fixture's token with a user set up for this delivery mode.
        token = CartTest.signedInWithStore(this, mode);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_cart).performClick();
        // The fixture left 321 in GrandTotal, so waiting for the expected value keeps pay from
        // reading a stale total.
        waitUntil(() -> cartTotal.equals(TacoPrefs.getString(app, "GrandTotal")));
        PayActivity payment = pay();
        assertEquals("\u20B9" + cartTotal, ((TextView) checkout.findViewById(R.id.grand_total)).getText().toString());
        String id = TacoPrefs.getString(app, "orderId");
        post("payment-captured", "order_id", id);
        payment.onPaymentSuccess("pay_test");
        assertEquals(OrderDeliverActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject order = post("order_detail2", "token", token, "order_id", id).getAsJsonObject("data").getAsJsonObject("order");
        // Compared with a 0.001 tolerance, since 260.4 and 197.4 have no exact double form.
        assertEquals(Double.parseDouble(cartTotal), order.get("amount_to_be_paid").getAsDouble(), 0.001);
    }

    /**
     * Delivery trace: 198 + 30 + 20 = 248, 5% of that is 12.4, and 198 + 12.4 + 30 + 20 = 260.4.
     */
    @Test
    public void aPaidOrdersAmountIsTheTotalThePaymentScreenShowed() throws Exception {
        // Delivery: 2 x 99, with 5% GST on (198 + delivery 30 + packaging 20), + 30 + 20.
        assertPaidAmountIsTheShownTotal("Deliver", "260.4");
        // Self pickup: 2 x 89, with 5% GST on (178 + take-away 10), + 10; no packaging.
        post("empty-cart", "token", token);
        // The same item goes back in with the take_out tab, which prices it at 89.
        post("add-itemnew8", "token", token, "item_id", "1001", "quantity", "2", "store_id", "1", "tabType", "take_out");
        // Pickup trace: 178 + 10 = 188, 5% of that is 9.4, and 178 + 9.4 + 10 = 197.4.
        assertPaidAmountIsTheShownTotal("selfpickup", "197.4");
    }
}
