/*
 * Builds a checkout screen from values other screens left in prefs, and turns a Pay tap into a
 * server order followed by the payment screen. onCreate reads the scheduling extras and the
 * pickup-or-delivery choice into fields; showSummary, createOrder and openPayActivity all branch
 * on them. A Pay tap first needs the policy checkbox. proceedToPay then either reuses the order
 * recorded in prefs or calls createOrder, whose success writes the order keys and opens
 * PayActivity. A 401 reply clears all prefs and goes back to OrderHereActivity.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.ActivityPaymentBinding;
import com.torvenex.tacobell.model.createorderresponse.CreateOrderResponse;
import com.torvenex.tacobell.model.createorderresponse.Item;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checkout summary and order creation. Shows what the cart left in prefs (subTotal, Taxes,
 * coupon, GrandTotal, the delivery address or the pickup store, now or the scheduled time from
 * the "is_sheduled"/"scheduled_datetime" extras). Pay creates the order with create-order7 and
 * opens PayActivity, which reads the order id ("orderId") and the payment gateway's order
 * reference ("texId") from prefs.
 */
public class PaymentActivity extends AppCompatActivity {

    private static final String TAG = PaymentActivity.class.getSimpleName();

    ActivityPaymentBinding binding;
    ProgressDialog mProgressDialog;
    /**
     * 1 means the order is for a scheduled time, and anything else means now. The value is sent to
     * the server as it is.
     */
    int is_sheduled = 0;
    String scheduled_datetime = "";
    String selfPickuporDeliver, tabType;
    /**
     * Holds the items of the last order created by this screen instance. On the reuse path of
     * proceedToPay it is passed on as it stands, and it is empty if no order was created here.
     */
    ArrayList<Item> itemArrayList = new ArrayList<>();
    /**
     * Counts how many times PayActivity is opened from this screen instance and is never reset.
     * For example, a create followed by two reuse taps sends "1", "2" and then "3".
     */
    int attemptCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            // The default of 0 means that an intent without the extra is treated as an order for
            // now.
            is_sheduled = getIntent().getIntExtra("is_sheduled", 0);
            scheduled_datetime = getIntent().getStringExtra("scheduled_datetime");
        }
        // getStringExtra gives null when the extra is absent. It becomes "" so that the summary
        // text and the order request never receive null.
        if (scheduled_datetime == null) {
            scheduled_datetime = "";
        }

        // The same mapping the reorder request uses: "selfpickup" is take-away, "Deliver" is
        // delivery.
        selfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        // A missing value, or any other text, falls back to delivery. "SELFPICKUP" in any case
        // still counts as take-away because the check ignores case.
        if (selfPickuporDeliver != null && selfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else {
            tabType = "delivery";
        }

        // This must run after tabType is set, because every branch of showSummary depends on it.
        showSummary();

        binding.imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.cancellationPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The catch covers a device with nothing able to open the page; the tap then
                    // only logs the error.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app2.restaurant.example/cancellation-policy")));
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
        });

        binding.payemntLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay does nothing but show a message until the policy box is ticked.
                if (!binding.checkBoxCancelPolicy.isChecked()) {
                    showSnackBar("Please accept the cancellation policy to proceed");
                    return;
                }
                proceedToPay();
            }
        });
    }

    /**
     * Fills the screen from the values the cart saved.
     */
    private void showSummary() {
        // Missing totals display as "0" instead of "null". For example, an empty "Taxes" shows as
        // ₹0.
        String subTotal = valueOrZero(TacoPrefs.getString(getApplicationContext(), "subTotal"));
        String taxes = valueOrZero(TacoPrefs.getString(getApplicationContext(), "Taxes"));
        String grandTotal = valueOrZero(TacoPrefs.getString(getApplicationContext(), "GrandTotal"));
        String coupon = TacoPrefs.getString(getApplicationContext(), "coupon");

        binding.subcategorytotal.setText("\u20B9" + subTotal);
        binding.subcategoryTaxes.setText("\u20B9" + taxes);
        binding.grandTotal.setText("\u20B9" + grandTotal);

        // The saving line shows only when a coupon took money off.
        if (toDouble(coupon) > 0) {
            binding.couponsaving.setVisibility(View.VISIBLE);
            binding.couponPrice.setText("\u20B9" + coupon);
        } else {
            binding.couponsaving.setVisibility(View.GONE);
        }

        if (tabType.equals("delivery")) {
            binding.delivery.setVisibility(View.VISIBLE);
            binding.deliveryAddress.setVisibility(View.VISIBLE);
            // A missing customer address shows as empty text rather than "null".
            binding.deliveryAddress.setText(valueOrEmpty(TacoPrefs.getString(getApplicationContext(), "customerAddress")));
            binding.linearLayoutselfpickup.setVisibility(View.GONE);
        } else {
            binding.delivery.setVisibility(View.GONE);
            binding.deliveryAddress.setVisibility(View.GONE);
            binding.linearLayoutselfpickup.setVisibility(View.VISIBLE);
            // "deliveryAddress" holds the chosen store's address, as on the order screen.
            String storePlace = valueOrEmpty(TacoPrefs.getString(getApplicationContext(), "Store_place"));
            String storeAddress = valueOrEmpty(TacoPrefs.getString(getApplicationContext(), "deliveryAddress"));
            binding.selfpickup.setText(storePlace);
            binding.storeAddress.setText(storeAddress);
        }

        // A scheduled order hides both "now" rows and shows the scheduled time text instead, which
        // may be "" if the extra was missing.
        if (is_sheduled == 1) {
            binding.deliverNow.setVisibility(View.GONE);
            binding.selfpickupNow.setVisibility(View.GONE);
            binding.deliverlaterLL.setVisibility(View.VISIBLE);
            binding.deliverlater.setText(scheduled_datetime);
        } else {
            binding.deliverlaterLL.setVisibility(View.GONE);
            // For an order now, only the row that matches the chosen mode is shown: deliverNow for
            // delivery and selfpickupNow for take-away.
            binding.deliverNow.setVisibility(tabType.equals("delivery") ? View.VISIBLE : View.GONE);
            binding.selfpickupNow.setVisibility(tabType.equals("delivery") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * An order already created on this visit ("UNIQUE_ORDER_ID" other than "0") is paid again
     * rather than created twice; the checkout screens reset the id to "0" before opening this
     * one, and PayActivity resets it once a payment ends (an unpaid one cancels the order).
     */
    private void proceedToPay() {
        String uniqueOrderId = TacoPrefs.getString(getApplicationContext(), "UNIQUE_ORDER_ID");
        // All three conditions must hold. For example, "UNIQUE_ORDER_ID"="512" with
        // "orderId"="512" reopens payment, while "512" with "orderId"="511", or a stored "0",
        // creates a new order.
        if (!TextUtils.isEmpty(uniqueOrderId) && !uniqueOrderId.equals("0")
                && uniqueOrderId.equals(TacoPrefs.getString(getApplicationContext(), "orderId"))) {
            openPayActivity();
            return;
        }
        createOrder();
    }

    private void createOrder() {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        // Both checks return before the loading dialog appears, so a refused tap leaves no spinner
        // behind.
        if (TextUtils.isEmpty(token)) {
            showSnackBar("Please login to place your order");
            return;
        }
        if (!Utils.isInternetConnected(getApplicationContext())) {
            showSnackBar("You are offline please check your internet connection");
            return;
        }

        int storeId = getStoreId();
        // Only a delivery order carries the address it goes to.
        String addressId = null;
        // For take-away the address id stays null, and the "addressId" pref is sent only for
        // delivery; a missing pref is sent as "0".
        if (tabType.equals("delivery")) {
            addressId = String.valueOf(TacoPrefs.getInt(getApplicationContext(), "addressId", 0));
        }
        String deliveryOffer = valueOrEmpty(TacoPrefs.getString(getApplicationContext(), "offerDelivery"));
        String offer = valueOrEmpty(TacoPrefs.getString(getApplicationContext(), "offerCode"));
        String discountType = valueOrEmpty(TacoPrefs.getString(getApplicationContext(), "offer_type"));
        String discountValue = valueOrZero(TacoPrefs.getString(getApplicationContext(), "coupon"));
        // The charges follow the mode. Delivery sends the delivery and packaging charges with a
        // take-away charge of "0", and take-away sends the reverse. For example, take-away with
        // "take_awayCharge"="20" sends 0, 0 and 20.
        String deliveryCharges = tabType.equals("delivery") ? valueOrZero(TacoPrefs.getString(getApplicationContext(), "deliveryCharge")) : "0";
        String packagingCharges = tabType.equals("delivery") ? valueOrZero(TacoPrefs.getString(getApplicationContext(), "packaging_Charge")) : "0";
        String takeawayCharges = tabType.equals("delivery") ? "0" : valueOrZero(TacoPrefs.getString(getApplicationContext(), "take_awayCharge"));
        String totalOrderAmount = valueOrZero(TacoPrefs.getString(getApplicationContext(), "subTotal"));
        String amountToBePaid = valueOrZero(TacoPrefs.getString(getApplicationContext(), "GrandTotal"));
        String taxAmount = valueOrZero(TacoPrefs.getString(getApplicationContext(), "onlyTax"));
        String specialInstructions = valueOrEmpty(TacoPrefs.getString(getApplicationContext(), "cookingInstruction"));

        RestApiService apiService = RetrofitInstance.getApiService();
        Call<CreateOrderResponse> call = apiService.createOrder(token, addressId, deliveryOffer, storeId, "razorpay",
                totalOrderAmount, discountType, discountValue, deliveryCharges, packagingCharges, takeawayCharges,
                amountToBePaid, tabType, specialInstructions, offer, "android", taxAmount, "",
                is_sheduled, scheduled_datetime);
        // The dialog is raised before the call is queued, and both callbacks close it first thing.
        showLoading();
        call.enqueue(new Callback<CreateOrderResponse>() {
            @Override
            public void onResponse(Call<CreateOrderResponse> call, Response<CreateOrderResponse> response) {
                hideLoading();
                // Retrofit leaves the body null for non-2xx HTTP replies, so those end here with a
                // generic toast.
                if (response.body() == null) {
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A missing status code becomes 0, so it falls through to the message branch, as
                // does a 200 that carries no data.
                int statusCode = response.body().getStatusCode() == null ? 0 : response.body().getStatusCode();
                if (statusCode == 200 && response.body().getData() != null) {
                    String orderId = String.valueOf(response.body().getData().getOrderId());
                    TacoPrefs.putString(getApplicationContext(), "orderId", orderId);
                    // The gateway's order reference goes under "texId", the key PayActivity and
                    // OrderDeliverActivity read.
                    TacoPrefs.putString(getApplicationContext(), "texId", response.body().getData().getTxnId());
                    // Recording the new id here is what lets a second Pay tap take the reuse path
                    // in proceedToPay instead of creating a duplicate order.
                    TacoPrefs.putString(getApplicationContext(), "UNIQUE_ORDER_ID", orderId);
                    // A fresh list replaces any items kept from an earlier order on this screen.
                    itemArrayList = new ArrayList<>();
                    if (response.body().getData().getItems() != null) {
                        itemArrayList.addAll(response.body().getData().getItems());
                    }
                    binding.orderId.setText("#" + orderId);
                    openPayActivity();
                } else if (statusCode == 401) {
                    Toast.makeText(getApplicationContext(), "Session expire Logged out", Toast.LENGTH_SHORT).show();
                    // Clearing prefs removes the login token and every cart and order key along
                    // with it.
                    TacoPrefs.clear(getApplicationContext());
                    Intent intent = new Intent(PaymentActivity.this, OrderHereActivity.class);
                    // CLEAR_TOP removes the screens above OrderHereActivity if it is already in
                    // the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    String message = response.body().getMessage();
                    Toast.makeText(getApplicationContext(), TextUtils.isEmpty(message) ? "Something went wrong !!" : message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CreateOrderResponse> call, Throwable t) {
                hideLoading();
                // This covers the call never completing, such as a network error or an unreadable
                // reply; prefs are left untouched.
                Log.e("onFailure", t.toString());
                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * PayActivity opens the payment at once with the prefs "orderId", "texId" and "GrandTotal".
     */
    private void openPayActivity() {
        // The count is raised before the intent is built, so the first opening sends "1".
        attemptCount++;
        Intent intent = new Intent(PaymentActivity.this, PayActivity.class);
        // The extra named "coupon" is read from the "COUPAN" pref, not from the "coupon" amount
        // shown in the summary.
        intent.putExtra("coupon", valueOrEmpty(TacoPrefs.getString(getApplicationContext(), "COUPAN")));
        intent.putExtra("payment_type", "razorpay");
        intent.putParcelableArrayListExtra("item_array", itemArrayList);
        // Shipping mirrors the delivery charge sent with the order: the stored charge for
        // delivery, and "0" for take-away.
        intent.putExtra("shipping", tabType.equals("delivery") ? valueOrZero(TacoPrefs.getString(getApplicationContext(), "deliveryCharge")) : "0");
        intent.putExtra("tax", valueOrZero(TacoPrefs.getString(getApplicationContext(), "onlyTax")));
        intent.putExtra("attemptCount", String.valueOf(attemptCount));
        startActivity(intent);
    }

    /**
     * "store_id" is saved as an int; a value saved as text is parsed instead.
     */
    private int getStoreId() {
        try {
            return TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String storeId = TacoPrefs.getString(getApplicationContext(), "store_id");
            try {
                // Empty or non-numeric text gives 0. For example, "17" gives 17 and "abc" gives 0.
                return TextUtils.isEmpty(storeId) ? 0 : Integer.parseInt(storeId);
            } catch (NumberFormatException ex) {
                return 0;
            }
        }
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String valueOrZero(String value) {
        // Both null and "" become "0", so amounts are never sent to the server or shown as empty.
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    private static double toDouble(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE)
                .show();
    }

    public void showLoading() {
        // Any dialog still showing is closed before a new one replaces the reference, so no
        // earlier dialog is left on screen.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    public void hideLoading() {
        // The dialog is cancelled only while showing, so calling this with no dialog or an already
        // closed one does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
