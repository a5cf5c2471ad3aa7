/*
 * Takes a customer's payment for an order already created on the server, then confirms the result
 * with that server before showing an outcome. onCreate reads the order's ids and total once from
 * the launching intent and saved preferences, then opens Razorpay checkout at once. Razorpay
 * reports back through onPaymentSuccess or onPaymentError, and both lead to
 * paymentStatusOfRazorPay. That call either moves on to OrderDeliverActivity or shows a status
 * dialog whose OK button closes the screen. A second path uses Paytm: startPaytmPayment, its
 * callbacks and onActivityResult post the raw gateway response through sendBundle and query
 * paymentStatus, and every network call shares the single loader managed by showLoading and
 * hideLoading.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.model.BundleSaveResponse;
import com.torvenex.tacobell.model.cancelOrder.CancelOrderResponse;
import com.torvenex.tacobell.model.createorderresponse.Item;
import com.torvenex.tacobell.model.emptyCard.EmptyCartResponse;
import com.torvenex.tacobell.model.paymentstatus.PaymentStatusResponse;
import com.torvenex.tacobell.model.razorPay.RazorPayResp;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Razorpay's PaymentResultListener, so the checkout opened by startRazorPayPayment
 * delivers its outcome to onPaymentSuccess or onPaymentError on this activity; all other results
 * arrive through Retrofit callbacks or the Paytm SDK.
 */
public class PayActivity extends AppCompatActivity implements PaymentResultListener {


    private final String TAG = PayActivity.class.getSimpleName();
    /**
     * startPaytmPayment copies transId into txnTokenString. txnAmountString is grandTotal turned
     * into text, so a saved total of 250 becomes "250.0". That string is both the amount sent to
     * Paytm and the figure parsed back for analytics events.
     */
    String txnTokenString = "", orderId, transId, coupon, txnAmountString = "", payment_type, shipping, tax, atmptCount;
    /**
     * Request code given to Paytm's TransactionManager; onActivityResult handles a result only
     * when its request code equals this value (2) and it carries data.
     */
    Integer ActivityRequestCode = 2;
    double grandTotal;
    TextView tvPaytmPayment, tvRazorPayPayment;
    /**
     * Replaced in onCreate by the intent's "item_array" extra, which Android returns as null when
     * the caller did not supply it. It is passed unchanged to analytics events and to the next
     * screen.
     */
    ArrayList<Item> itemArrayList = new ArrayList<>();
    /**
     * One shared handle for the loader, so a later showLoading replaces an earlier dialog instead
     * of stacking a second one.
     */
    ProgressDialog mProgressDialog;
    FirebaseEvents firebaseEvents;
    AppDatabase db;
    FacebookEvents facebookEvents;
    /**
     * storePlace is sent as a Razorpay checkout option; tabType, read from the self-pickup or
     * delivery preference, goes into every purchase and payment analytics event.
     */
    private String offerCode, tabType, storePlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // shipping and tax come from the caller as strings, and paymentStatus later parses them
        // with Double.parseDouble on a TXN_SUCCESS result, so they must hold numbers by then.
        coupon = getIntent().getStringExtra("coupon");
        payment_type = getIntent().getStringExtra("payment_type");
        itemArrayList = getIntent().getParcelableArrayListExtra("item_array");
        shipping = getIntent().getStringExtra("shipping");
        tax = getIntent().getStringExtra("tax");
        atmptCount = getIntent().getStringExtra("attemptCount");
        offerCode = TacoPrefs.getString(getApplicationContext(), "offerCode");
        // orderId and transId are read once here and never refreshed. orderId is the body of every
        // status and cancel request; transId is the Razorpay order_id and the Paytm token.
        orderId = TacoPrefs.getString(getApplicationContext(), "orderId");
        transId = TacoPrefs.getString(getApplicationContext(), "texId");
        // The saved "GrandTotal" must be a numeric string, because parseDouble throws here and
        // onCreate fails if the value is missing or is not a number.
        grandTotal = Double.parseDouble(TacoPrefs.getString(getApplicationContext(), "GrandTotal"));
        storePlace = TacoPrefs.getString(getApplicationContext(), "Store_place");
        tabType = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        txnAmountString = String.valueOf(grandTotal);
        db = AppDatabase.getDatabase(this);
        facebookEvents = new FacebookEvents(this);
        firebaseEvents = new FirebaseEvents(this);

        Log.i("txnid", transId);


        //razorPay
        Checkout.preload(getApplicationContext());
        startRazorPayPayment(transId, 0, grandTotal);

    }


    //payment method click event method------------------------------
    private void clickEvent() {
        tvPaytmPayment = findViewById(R.id.tvPaytmPayment);
        tvRazorPayPayment = findViewById(R.id.tvRazorPayPayment);

        tvPaytmPayment.setOnClickListener(view -> {
            startPaytmPayment(transId, orderId);
        });

        //Add onClickListener RazorPay
        tvRazorPayPayment.setOnClickListener(view -> {
            startRazorPayPayment(transId, 0, grandTotal);

        });

    }

    //---------------------------------------------------------------------------------------------------------------

    //paytm payment integration
    public void startPaytmPayment(String transId, String orderId) {
        txnTokenString = transId;
        // The callback address carries the order id as its ORDER_ID query parameter, so Paytm's
        // redirect can be tied back to this order.
        String mCallbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId;
        Log.e(TAG, " callback URL " + mCallbackUrl);
        PaytmOrder paytmOrder = new PaytmOrder(orderId, "YOUR_PAYTM_MID", txnTokenString, txnAmountString, mCallbackUrl);
        TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                Log.e(TAG, "bundle is " + bundle);
                sendBundle("android_" + (bundle == null ? "" : bundle.toString()));
                if (bundle != null) {
                    String txnid = bundle.getString("TXNID");
                    TacoPrefs.putString(getApplicationContext(), "txn_id", txnid);
                    // requireNonNull throws if the bundle has no STATUS entry, so a response
                    // without a status ends this callback before any event is logged.
                    String status = Objects.requireNonNull(bundle.get("STATUS")).toString();
                    firebaseEvents.logAddPaymentInfoEvent(coupon, payment_type, itemArrayList, "INR", status, Double.parseDouble(txnAmountString));
                    if (status.equalsIgnoreCase("PENDING") || status.equalsIgnoreCase("TXN_FAILURE") || status.equalsIgnoreCase("TXN_SUCCESS")) {
                        //Api Called
                        paymentStatus();
                        facebookEvents.logAddedPaymentInfoEvent(false, Double.parseDouble(txnAmountString));
                    }

                }

            }


            @Override
            public void networkNotAvailable() {
                Log.e(TAG, "network not available ");
                showPaymentStatusDialog("Transaction cancelled, network not available");
            }

            @Override
            public void onErrorProceed(String s) {
                Log.e(TAG, " onErrorProcess " + s);
                String text = "Transaction error," + s;
                showPaymentStatusDialog(text);
            }

            @Override
            public void clientAuthenticationFailed(String s) {
                Log.e(TAG, "Client-auth " + s);
                String text = "Authentication Failed," + s;
                showPaymentStatusDialog(text);
            }


            @Override
            public void someUIErrorOccurred(String s) {
                Log.e(TAG, " UI error " + s);
                String text = "Something went wrong," + s;
                showPaymentStatusDialog(text);
            }


            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                Log.e(TAG, " error loading web " + s + "--" + s1);
                String text = "something went wrong, error loading web " + s + "--" + s1;
                showPaymentStatusDialog(text);
            }


            @Override
            public void onBackPressedCancelTransaction() {
                Log.e(TAG, "backPress ");
                showPaymentStatusDialog("You have cancelled the transaction");
            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                // A cancel is posted to the server only when the SDK supplies a bundle, but the
                // failure dialog is shown either way.
                if (bundle != null) {
                    sendBundle("android_" + bundle.toString());
                }

                String text = "Transaction Failed," + s;
                showPaymentStatusDialog(text);
            }

        });

        // The payment page address is set before startTransaction, which is given this activity
        // and ActivityRequestCode to launch the Paytm flow.
        transactionManager.setShowPaymentUrl("https://securegw.paytm.in/theia/api/v1/showPaymentPage");
        transactionManager.startTransaction(this, ActivityRequestCode);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, " result code " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ActivityRequestCode && data != null) {
            Bundle bundle = data.getExtras();
            sendBundle("android_activity_result" + bundle);
            // Logs every key, writing "NULL" for keys whose value is null, so the whole SDK reply
            // can be read in the log.
            for (String key : bundle.keySet()) {
                Log.e(TAG, key + " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL"));
            }
            Log.e(TAG, " data " + data.getStringExtra("nativeSdkForMerchantMessage"));
            Log.e(TAG, " data response - " + data.getStringExtra("response"));

            String bundle_res = data.getStringExtra("response");
            Log.i("bundleResponse", bundle_res);
            if (!Objects.equals(bundle_res, "")) {
                try {
                    JSONObject json = new JSONObject(bundle_res);
                    Log.i("bundle", json.toString());
                    String txnid = json.getString("TXNID");
                    TacoPrefs.putString(getApplicationContext(), "txn_id", txnid);

                    Log.i("paytmRes", json.toString());
                    paymentStatus();


                    Log.d("My App", json.toString());

                } catch (Throwable t) {
                    Log.e("My App", "Could not parse malformed JSON: \"" + bundle_res + "\"");
                }


            } else if (data.getStringExtra("nativeSdkForMerchantMessage").equals("onBackPressedCancelTransaction")) {
                showPaymentStatusDialog("You have cancelled transaction");
            }
        } else {
            Log.e(TAG, " payment failed");
            sendBundle("android_ activity_resultpayment failed");
        }

    }

    /**
     * Sends the login token as a plain-text body to clear the server cart. On any non-null reply
     * it deletes every local food row and resets the "onlyOneItem" flag. With no saved token no
     * request is made.
     */
    public void emptyCart() {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            final Call<EmptyCartResponse> responseCall =
                    apiService.emptyCart(RequestBody.create(token, MediaType.parse("text/plain")));
            responseCall.enqueue(new Callback<EmptyCartResponse>() {
                @Override
                public void onResponse(Call<EmptyCartResponse> call, final Response<EmptyCartResponse> res) {

                    if (res.body() != null) {
                        db.foodDetailsDao().deleteAll();
                        TacoPrefs.putBoolean(getApplicationContext(), "onlyOneItem", false);
                    }


                }

                @Override
                public void onFailure(Call<EmptyCartResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        }
    }


    /**
     * Shows the loader, then asks the server for the order's Paytm status, using orderId as a
     * plain-text body. On status code 200 the result status selects the action; on 201 the server
     * message is shown as a toast; any other code hides the loader and does nothing more. No
     * request is sent when the login token is empty.
     */
    public void paymentStatus() {
        showLoading();
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            final Call<PaymentStatusResponse> responseCall =
                    apiService.payment_status(RequestBody.create(orderId, MediaType.parse("text/plain")));
            responseCall.enqueue(new Callback<PaymentStatusResponse>() {
                @Override
                public void onResponse(Call<PaymentStatusResponse> call, final Response<PaymentStatusResponse> res) {
                    hideLoading();
                    if (res.body() != null) {
                        if (res.body().getStatusCode() == 200) {
                            String status = res.body().getResponse().getBody().getResultInfo().getResultStatus();
                            String respCode = res.body().getResponse().getBody().getResultInfo().getResultCode();
                            // PENDING cancels the order on the server and warns about a possible
                            // refund; TXN_FAILURE maps the result code to text, so code "235"
                            // gives "Wallet balance Insufficient". TXN_SUCCESS logs a purchase
                            // event and shows no dialog, and any other status shows the generic
                            // refund message.
                            if (status.equalsIgnoreCase("PENDING")) {
                                // cancelOrder calls showLoading again, so its loader replaces the
                                // one just hidden, and the status dialog below is shown while that
                                // request runs.
                                cancelOrder();
                                String respMsg = "Looks like the payment is not complete. If money has been deducted from your account, your bank will inform us within 48 hrs and we will refund the same.";
                                showPaymentStatusDialog(respMsg);
                            } else if (status.equalsIgnoreCase("TXN_FAILURE")) {
                                String msg = setMessageFailure(respCode);
                                showPaymentStatusDialog(msg);
                            } else if (status.equalsIgnoreCase("TXN_SUCCESS")) {
                                firebaseEvents.logPurchaseEvent(coupon, payment_type, itemArrayList, Double.parseDouble(shipping),
                                        Double.parseDouble(tax), transId, "INR", Double.parseDouble(txnAmountString), tabType);
                            } else {
                                String msg = "Something went wrong. If money has been deducted from your account, your bank will inform us within 48 hrs and we will refund the same.";
                                showPaymentStatusDialog(msg);
                            }

                        } else if (res.body().getStatusCode() == 201) {
                            Toast.makeText(getApplicationContext(), res.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                }

                @Override
                public void onFailure(Call<PaymentStatusResponse> call, Throwable t) {
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });
        }
    }

    /**
     * Passes the payment details and item list to OrderDeliverActivity, with an
     * "isFromPaymentGetaway" marker extra. finish() removes this screen, so going back from the
     * order screen does not reopen the payment.
     */
    private void navigateAfterSuccess(String payment_type, String shipping, String tax, String transId, String currency, String txnAmountString) {
        Intent intent = new Intent(this, OrderDeliverActivity.class);
        intent.putExtra("payment_type", payment_type);
        intent.putExtra("shipping", shipping);
        intent.putExtra("tax", tax);
        intent.putExtra("transId", transId);
        intent.putExtra("txnAmountString", txnAmountString);
        intent.putExtra("isFromPaymentGetaway", "isFromPaymentGetaway");
        intent.putParcelableArrayListExtra("item_array", itemArrayList);

        startActivity(intent);
        finish();
    }


    /**
     * Posts orderId as plain text to cancel the order. Any reply with a body toasts its status
     * code; a 201 reply also toasts the server message.
     */
    public void cancelOrder() {
        showLoading();
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            final Call<CancelOrderResponse> responseCall =
                    apiService.cancelOrder(RequestBody.create(orderId, MediaType.parse("text/plain")));
            responseCall.enqueue(new Callback<CancelOrderResponse>() {
                @Override
                public void onResponse(Call<CancelOrderResponse> call, final Response<CancelOrderResponse> res) {
                    hideLoading();
                    if (res.body() != null) {
                        Toast.makeText(PayActivity.this, "" + res.body().getStatusCode(), Toast.LENGTH_SHORT).show();
                        if (res.body().getStatusCode() == 201) {
                            Toast.makeText(getApplicationContext(), res.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                }

                @Override
                public void onFailure(Call<CancelOrderResponse> call, Throwable t) {
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });
        }
    }

    /**
     * Sends raw payment text to the server with the platform and the app version name, for record
     * keeping only. The reply is ignored, and a failure is just logged, so payment handling never
     * waits on it.
     */
    private void sendBundle(String bundle_str) {


        RestApiService apiService = RetrofitInstance.getApiService();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("bundle", bundle_str);
        hashMap.put("plateform", "android");
        hashMap.put("appversion", getVersionName());

        final Call<BundleSaveResponse> responseCall =
                apiService.sendPaymentBundle(hashMap);


        responseCall.enqueue(new Callback<BundleSaveResponse>() {
            @Override
            public void onResponse(Call<BundleSaveResponse> call, final Response<BundleSaveResponse> res) {

            }

            @Override
            public void onFailure(Call<BundleSaveResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });


    }

    /**
     * Turns a gateway result code into user text; for example "227" and "401" share the
     * bank-declined message, and any code not listed gives "error-unknown". Because this is a
     * switch on a String, a null code throws NullPointerException.
     */
    private String setMessageFailure(String respCode) {
        String respMsg;
        switch (respCode) {

            case "295":
                respMsg = "Your payment failed as the UPI ID entered is incorrect. Please try again by entering a valid VPA or use a different method to complete the payment.";
                break;
            case "227":
            case "401":
                respMsg = "Your payment has been declined by your bank. Please contact your bank for any queries. If money has been deducted from your account, your bank will inform us within 48 hrs and we will refund the same.";
                break;
            case "334":
                respMsg = "Invalid Order ID";
                break;
            case "235":
                respMsg = "Wallet balance Insufficient";
                break;
            case "810":
                respMsg = "Txn Failed";
                break;
            case "00":
                respMsg = "System Error, invalid param";
                break;
            case "335":
                respMsg = "Mid is invalid";
                break;
            case "501":
                respMsg = "Server Down";
                break;
            default:
                respMsg = "error-unknown";
        }
        return respMsg;
    }



    /**
     * Hides any loader already showing before creating a new one, so only the newest dialog is
     * kept in mProgressDialog.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    /**
     * The null check lets callbacks hide the loader even if it was never shown; a loader that is
     * already closed is left alone.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Returns the installed app's version name for sendBundle, or "Unknown-01" when the package
     * manager cannot find this package.
     */
    private String getVersionName() {
        Context context = getApplicationContext();
        String versionName = "Unknown-01";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Exception e", e.toString());
        }
        return versionName;
    }


    /**
     * Opens Razorpay checkout for the server-created order whose id is transId. The options carry
     * the store place, currency INR, the contact number saved under "mobile" and a brand colour.
     * Any exception while building the options or opening checkout is shown as a toast and logged,
     * and the screen stays open with no payment in progress.
     */
    private void startRazorPayPayment(String transId, double orderAmount, double grandTotal) {
        /**
         * Instantiate Checkout
         */

        Checkout checkout = new Checkout();

        // Replace with your Razorpay key ID


        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");


        try {
            /** Pass your payment options to the Razorpay Checkout as a JSONObject
             * */
            JSONObject options = new JSONObject();
            options.put("name", "TacoBell");
            options.put("purchase Description", storePlace);
            options.put("image", "https://upload.wikimedia.org/wikipedia/en/b/b3/Taco_Bell_2016.svg");

            //OrderId generated or created from server side and passed to the payment
            options.put("order_id", transId);

            options.put("theme.color", "#672B8D");
            options.put("currency", "INR");


            //prefill the customer details
            options.put("prefill.contact", TacoPrefs.getString(getApplicationContext(), "mobile"));


            //retry method to make payment failed or cancel more than once
            JSONObject retryObj = new JSONObject();
            // Lets the customer retry a failed attempt inside the same checkout, up to 10 times,
            // before Razorpay reports an error.
            retryObj.put("enabled", true);
            retryObj.put("max_count", 10);
            options.put("retry", retryObj);


            // Launch the payment checkout
            checkout.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("Payment Exception e", e.toString());
        }


    }


    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        try {

            Log.d("Razorpay", "Payment Successful: " + razorpayPaymentID);
            TacoPrefs.putString(getApplicationContext(), "UNIQUE_ORDER_ID", "0");
            paymentStatusOfRazorPay(razorpayPaymentID);


        } catch (Exception e) {
            Log.e("Razorpay", "Exception in onPaymentSuccess", e);
        }
    }


    @Override
    public void onPaymentError(int code, String response) {
        try {
            Log.d("Razorpay", "Payment failed: " + code + " " + response);
            String msg = "Payment Failed\n Error Code: " + code + " " + response;
            // An unpaid payment leaves the order cancelled, so the next Pay creates a new one.
            TacoPrefs.putString(getApplicationContext(), "UNIQUE_ORDER_ID", "0");
            // The server's view of the order decides what the user sees, so its failure reason or
            // message fills the dialog instead of the raw error code logged above.
            paymentStatusOfRazorPay(orderId);

        } catch (Exception e) {
            Log.e("Razorpay", "Exception in onPaymentError", e);
        }
    }


    //Razorpay Api called for payment status api------------------------------------------------------------

    public void paymentStatusOfRazorPay(String razorpayPaymentID) {
        showLoading();
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            final Call<RazorPayResp> responseCall =
                    apiService.paymentStatusOfRazorpay(RequestBody.create(orderId, MediaType.parse("text/plain")));
            responseCall.enqueue(new Callback<RazorPayResp>() {
                @Override
                public void onResponse(Call<RazorPayResp> call, final Response<RazorPayResp> res) {
                    hideLoading();
                    Log.e("PaymentStatusOfRazorPayResponse", String.valueOf(res.body()));
                    // All three checks must pass before the inner response is read. A non-200 HTTP
                    // code or a non-200 statusCode in the body both go to the failure branch
                    // below.
                    if (res.body() != null && res.code() == 200 && res.body().getStatusCode() == 200) {
                        if (res.body().getResponse() != null) {
                            if (res.body().getResponse().getRzpPaymentStatus().equalsIgnoreCase("captured") && res.body().getResponse().getRzpPaymentId() != null) {
                                //add and payment success event
                                firebaseEvents.addPaymentInfoEvent(res.body().getResponse().getRzpPaymentId(), razorpayPaymentID, res.body().getResponse().getRzp_payment_mode(), grandTotal, res.body().getResponse().getRzpPaymentStatus(), coupon, "INR", itemArrayList, tabType);
                                firebaseEvents.paymentSuccessEventFirebase(razorpayPaymentID, orderId, "INR", grandTotal, res.body().getResponse().getRzp_payment_mode(), itemArrayList, tabType);
                                navigateAfterSuccess(payment_type, shipping, tax, transId, "INR", txnAmountString);
                            } else {
                                String msg = res.body().getResponse().getRzp_payment_reason();
                                firebaseEvents.paymentFailedEventFirebase(razorpayPaymentID, orderId, "INR", grandTotal, res.body().getResponse().getRzp_payment_mode(), itemArrayList, tabType);
                                showPaymentStatusDialog(msg);
                            }
                        } else {
                            String msg = res.body().getMessage();
                            firebaseEvents.paymentFailedEventFirebase(razorpayPaymentID, orderId, "INR", grandTotal, "", itemArrayList, tabType);
                            showPaymentStatusDialog(msg);
                        }
                    } else {
                        String msg;

                        // The payment mode is read only when the inner response exists; otherwise
                        // the failure event is logged with an empty mode.
                        if (res.body() != null && res.body().getResponse() != null) {
                            firebaseEvents.paymentFailedEventFirebase(razorpayPaymentID, orderId, "INR", grandTotal, res.body().getResponse().getRzp_payment_mode(), itemArrayList, tabType);
                        } else {
                            firebaseEvents.paymentFailedEventFirebase(razorpayPaymentID, orderId, "INR", grandTotal, "", itemArrayList, tabType);
                        }

                        if (res.body() != null) {
                            msg = res.body().getMessage();
                            showPaymentStatusDialog(msg);
                        } else {
                            msg = "Payment incomplete.";
                            showPaymentStatusDialog(msg);
                        }
                    }
                }

                @Override
                public void onFailure(Call<RazorPayResp> call, Throwable t) {
                    // A network failure hides the loader and tells the user the status could not
                    // be confirmed.
                    hideLoading();
                    Log.e("onFailure", t.toString());
                    showPaymentStatusDialog("Unable to confirm the payment status. If money has been deducted from your account, your bank will inform us within 48 hrs and we will refund the same.");
                }
            });

        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    //payment status
    public void showPaymentStatusDialog(String msg) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflating with a null parent is needed because the dialog, not an existing view group,
        // becomes the view's container.
        View dialogView = inflater.inflate(R.layout.payment_status, null);

        builder1.setView(dialogView);
        builder1.setView(dialogView);
        AlertDialog dialog = builder1.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView removeItem = dialogView.findViewById(R.id.tabChangetext);
        TextView ok = dialogView.findViewById(R.id.text_logout);
        TextView txt_title = dialogView.findViewById(R.id.txt_title);

        removeItem.setText(msg);

        ok.setOnClickListener(view -> {
            dialog.dismiss();
            finish();

        });
        dialog.show();

    }


}
