/*
 * Shows the live status and bill of one order, whose id and transaction id are read from
 * TacoPrefs. onCreate binds the views and click handlers, loads a "did you know" card, fetches the
 * order details and schedules a two-minute re-fetch; onStart fetches them again each time the
 * screen becomes visible. OderDeatails fills the addresses, contacts, coupon, savings, charges and
 * item list. Depending on the tab type and the server flags, it either shows a fixed status or
 * starts a five-second status poll: getOrderCallbacks for delivery, getOrderForSelfPickupCallbacks
 * for take-out. The two pollers share the disposable field and compositeDisposable. Each poll
 * result switches the status text and five status icons, and terminal results clear the composite
 * and open the feedback prompt.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.OrderDetailAdapter;
import com.torvenex.tacobell.model.XboxContestAddedResponse.XBoxContestAddedResponse;
import com.torvenex.tacobell.model.didYouKnow.DidYouKnowResponse;
import com.torvenex.tacobell.model.orderCallback.OrderCallbackResponse;
import com.torvenex.tacobell.model.orderdetails.Data;
import com.torvenex.tacobell.model.orderdetails.Item;
import com.torvenex.tacobell.model.orderdetails.Order;
import com.torvenex.tacobell.model.orderdetails.OrderDetailsResponse;
import com.torvenex.tacobell.model.pushOrderToposist.PushOrderToPosistResponse;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.retrofit.ApiInterface;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single screen for one order. All state lives in fields that OderDeatails and the poll handlers
 * overwrite on the main thread. taxesAndCharges and the click handlers read those fields, so they
 * show whatever the latest successful response left there.
 */
public class TrackOrderActivity extends AppCompatActivity {
    TextView textViewcouponPrice, textViewSepicalInstruction, textViewiamarriving;
    LinearLayout linearLayoutselfpickupbutton, llLayout;
    /**
     * Shared static formatter for money; "#.##" keeps at most two decimals and drops trailing
     * zeros, so 40.0 prints "40" and 32.5 prints "32.5".
     */
    private static DecimalFormat df2New = new DecimalFormat("#.##");
    /**
     * Shared static formatter for ETA minutes. handleResults sets RoundingMode.DOWN on it, and
     * because it is static that mode stays for every later use in any instance, so 12.79 prints
     * "12.7".
     */
    private static DecimalFormat df2 = new DecimalFormat("#.#");
    LinearLayout linearLayoutPhone, linearLayoutdeliverto, linearLayoutriderContactNumberll, relativeLayout, linearLayoutata, linearLayoutdots, linearLayoutstore_detail_ll, linearLayoutemail, linearLayoutcancelorderText;
    boolean[] Selectedtruefalse;
    OrderDetailAdapter getCartAdapter;
    TextView textViewdidyouknowDescription, textViewStoreAddress, textViewhelp, textViewCookingInstruction, orderTextView, textViewCoupon, textViewSubCategoryTotall, textViewemail, textViewGrandTotall, textViewcancelTextView, textViewTaxesAndChargess;
    Float total;
    String subTotal, grandTotal, taxes, customerAddress, offerDelivery, riderConTactNumber, StoreAddress, phonenumber, email;
    ImageView img_tick, imageViewstore_image, imageViewclose;
    private final String TAG = TrackOrderActivity.class.getSimpleName();
    RecyclerView recyclerView;
    ShimmerFrameLayout shimmerFrameLayout;
    RelativeLayout relativeLayouttaxesandcharges, relativeLayoutTotalSaving, relativeLayoutrl_coupon;
    TextView textViewCart, textViewCartSize;
    TextView textViewtv_order_details, textViewCancelordertime, textViewetaType, textViewTimer, textViewavgtime;
    ImageView imageOrderConfirm, imageFoodPreparing, imageOutForDelivery, imageViewhome;
    TextView selfPickUpLater, textViewPhone, selfpickupfrom, textViewDeliverFrom, textViewDeliverLater, textViewCustomerAddress, cookingInstructionsText;
    TextView textViewtextView_order_out_details, textViewstore_address_new, textViewrider_contact_number;
    OrderDetailAdapter orderDetailAdapter;
    /**
     * tabType starts as "" rather than null so that the equalsIgnoreCase calls in the runnable and
     * in taxesAndCharges work before the first response. ordertext records the acceptance state
     * ("Order Accepted", "OrderNotAccepted", "Order Settled") that gates branches in handleResults
     * and timerForStatusChange.
     */
    String tabType = "", transId, ordertext = "";
    /**
     * Charge components copied from the latest 200 response by OderDeatails and read by
     * taxesAndCharges; they stay 0.0 until that response arrives.
     */
    double takeAwaySelfPickup, deliveryOfferValue, deliveryChargeTaxes;
    /**
     * freeItemPrice is not reset between refreshes, so a value found by an earlier response stays
     * until another generic-offer response overwrites it.
     */
    double totalChargeSelfPickup, taxAmountSelfPickup, taxAmount, packagingCharge, totalCharge, freeItemPrice, grandTotalNew, percentage, ServiceCharge, chargePercentage;
    ProgressDialog mProgressDialog;
    /**
     * compositeDisposable holds the status-poll intervals so that clear() in terminal states and
     * onDestroy stops them. disposable is the one interval shared by both poll starters; while it
     * is live, a call to either starter returns without starting anything.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Disposable disposable;
    /**
     * Rebuilt by each poll starter and used by every tick of callOrderEndpoint or
     * callOrderEndpointSelfpickup.
     */
    ApiInterface apiService;
    /**
     * Read from prefs as a String. It is sent as a text part in OderDeatails and parsed with
     * Integer.parseInt for the status calls, so it must hold digits only.
     */
    String orderId;
    /**
     * Parsed from the order's store id on each 200 response; it stays 0 until then and is the id
     * sent by checkedStoreIsClosedForDelivery.
     */
    int store_id;
    /**
     * Server flags, where 1 means set and 0 means not set. They are refreshed on every 200
     * response.
     */
    int iDeliverd;
    int iAccepted;
    int isSettled;
    /**
     * Latest order from a 200 response; the live-track click reads its tracking URL.
     */
    private Order order;
    private LinearLayout llYtLiveTrackOrder;
    private ExpandableListView expandableListView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_track);
        textViewTimer = findViewById(R.id.timer);
        imageOutForDelivery = findViewById(R.id.outfordelivery);
        imageOrderConfirm = findViewById(R.id.conferm_order);
        imageFoodPreparing = findViewById(R.id.orderinkitchen);
        img_tick = findViewById(R.id.img_tick);
        selfpickupfrom = findViewById(R.id.selfpickup_from);
        linearLayoutdeliverto = findViewById(R.id.deliveryAddress);
        textViewDeliverFrom = findViewById(R.id.delivery_from);
        imageViewhome = findViewById(R.id.home);
        textViewCartSize = findViewById(R.id.cartsize);
        llLayout = findViewById(R.id.lllayout);
        textViewCancelordertime = findViewById(R.id.cancel_order_time);
        relativeLayouttaxesandcharges = findViewById(R.id.taxesandcharges);
        linearLayoutriderContactNumberll = findViewById(R.id.riderContactNumberll);
        textViewrider_contact_number = findViewById(R.id.rider_contact_number);
        linearLayoutPhone = findViewById(R.id.phonell);
        textViewhelp = findViewById(R.id.help);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        textViewavgtime = findViewById(R.id.avgtime);
        textViewiamarriving = findViewById(R.id.iamarriving);
        imageViewclose = findViewById(R.id.close);
        linearLayoutemail = findViewById(R.id.emaillll);
        textViewCoupon = findViewById(R.id.couponname);
        textViewcouponPrice = findViewById(R.id.couponPrice);
        relativeLayoutTotalSaving = findViewById(R.id.couponsaving);
        relativeLayoutrl_coupon = findViewById(R.id.coupon_value_rl);
        textViewCookingInstruction = findViewById(R.id.cooking_instruction);
        linearLayoutselfpickupbutton = findViewById(R.id.selfpickupbutton);
        textViewdidyouknowDescription = findViewById(R.id.didyouknowDescription);
        linearLayoutata = findViewById(R.id.eta);
        linearLayoutdots = findViewById(R.id.ll_dots);
        recyclerView = findViewById(R.id.order_item);
        textViewemail = findViewById(R.id.email);
        textViewetaType = findViewById(R.id.etaType);
        textViewCustomerAddress = findViewById(R.id.customer_address);
        textViewStoreAddress = findViewById(R.id.store_address);
        orderTextView = findViewById(R.id.orderId);
        textViewstore_address_new = findViewById(R.id.storeAddress);
        textViewTaxesAndChargess = findViewById(R.id.subcategory_taxes);
        textViewSubCategoryTotall = findViewById(R.id.subcategorytotal);
        textViewGrandTotall = findViewById(R.id.grand_total);
        textViewcancelTextView = findViewById(R.id.cancelTextView);
        textViewCartSize = findViewById(R.id.cartsize);
        linearLayoutcancelorderText = findViewById(R.id.ll_cancel_order);
        textViewtv_order_details = findViewById(R.id.tv_order_details);
        relativeLayout = findViewById(R.id.rl_timer);
        imageViewstore_image = findViewById(R.id.store_image);
        textViewtextView_order_out_details = findViewById(R.id.textView_order_out_details);
        linearLayoutstore_detail_ll = findViewById(R.id.store_detail_ll);
        llYtLiveTrackOrder = findViewById(R.id.llYtLiveTrackOrder);
        textViewPhone = findViewById(R.id.phone);
        // Both values must be in prefs under "orderId" and "txn_id" before this screen opens;
        // every request in this class uses orderId.
        orderId = TacoPrefs.getString(this.getApplicationContext(), "orderId");
        transId = TacoPrefs.getString(this.getApplicationContext(), "txn_id");
        // Opens the breakdown dialog built from the charge fields, which hold zeros until the
        // first 200 response.
        relativeLayouttaxesandcharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                taxesAndCharges();
            }
        });
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        // riderConTactNumber is set only by the DISPATCHED and ARRIVED_CUSTOMER_DOORSTEP branches
        // of handleResults. A device with no dialer throws ActivityNotFoundException, which is
        // caught and ignored.
        textViewrider_contact_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + riderConTactNumber));
                    startActivity(intent);
                } catch (ActivityNotFoundException activityException) {

                }

            }
        });
        textViewtv_order_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {

                    if (riderConTactNumber != null && !riderConTactNumber.equals("")) {
                        Intent i = new Intent(Intent.ACTION_DIAL);
                        i.setData(Uri.parse("tel:" + riderConTactNumber));
                        startActivity(i);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Independent of the order; it uses the guest token and fills the store image and
        // description card.
        getDidYouKnow();
        textViewiamarriving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedStoreIsClosedForDelivery();

            }
        });
        // Dials the contact number from the order; the row is hidden when that number is empty.
        linearLayoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phonenumber));
                    startActivity(intent);
                } catch (ActivityNotFoundException activityException) {

                }
            }
        });

        imageViewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();


            }
        });
        // The mail intent is tied to a single package, so resolveActivity returns null when that
        // app is absent and a toast is shown instead of a chooser.
        linearLayoutemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Any subject you want");
                intent.setPackage("com.google.android.gm");
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(TrackOrderActivity.this, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Passes the caller name and the order id so that the help screen can link its request to
        // this order.
        textViewhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrackOrderActivity.this, HelpActivity.class);
                intent.putExtra("HelpCallingActivity", "TrackOrderActivity");
                intent.putExtra("HelpOrderId", orderId);
                startActivity(intent);
            }
        });


        // Re-polls the order details every two minutes until the order reaches the POS
        runnable = new Runnable() {
            // The runnable reschedules itself only while this check holds, so once it fails the
            // chain ends and a later change of these fields does not restart it. An unscheduled
            // delivery order stops at the first run, after two minutes. A take-out order with
            // landedOnPosist 0 refetches at two, four, six minutes and so on. Before the first
            // response tabType is "", which counts as not delivery.
            public void run() {
                if (isScheduled == 1 || !tabType.equalsIgnoreCase("delivery")) {
                    if (landedOnPosist == 0) {
                        OderDeatails();
                        handler.postDelayed(this, 120000);
                    }
                }
            }
        };
        // The first run comes two minutes after onCreate; the immediate fetch is the call below.
        handler.postDelayed(runnable, 120000);

        OderDeatails();
        // The order number appears at once from prefs, before any response.
        orderTextView.setText("#" + orderId);

        // OderDeatails makes this row visible only for an undelivered delivery order with a
        // tracking URL. The null check here guards the URL only.
        llYtLiveTrackOrder.setOnClickListener(v -> {
            if (order.getTracking_url() != null) {
                Intent intent = new Intent(getApplicationContext(), RiderTrackingActivity.class);
                intent.putExtra("riderTrackingUrl", order.getTracking_url());
                startActivity(intent);
            }
        });

        // Dials a number found inside the current status text. For "Rider (9876543210) is on the
        // way" containsNumber is true and extractPhoneNumber returns "9876543210". Text such as
        // "Ready in 12 min" has digits but no ten-digit run, so the extractor returns null and
        // nothing happens.
        textViewtv_order_details.setOnClickListener(v -> {
            String det = textViewtv_order_details.getText().toString().trim();
            if (containsNumber(det)) {
                String number = extractPhoneNumber(det);
                if (number != null) {
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    phoneIntent.setData(Uri.parse("tel:" + number));
                    startActivity(phoneIntent);
                }
            }
        });

    }

    /**
     * matches() must cover the whole string, and "." does not match line terminators. The result
     * is true when a digit appears in text without line breaks; text containing a newline returns
     * false even if it has digits.
     */
    public boolean containsNumber(String input) {

        String regexPattern = ".*\\d.*";

        return input.matches(regexPattern);
    }

    /**
     * Returns the first match: an optional "+" with one to three digits, or a leading "0",
     * followed by ten digits. "+919876543210" matches whole, because the country code backtracks
     * to "91". A twelve-digit run "123456789012" with no prefix yields its first ten digits,
     * "1234567890".
     */
    public String extractPhoneNumber(String text) {
        String regex = "(\\+\\d{1,3}|0)?\\d{10}"; // Regex to match phone numbers
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        if (matcher.find()) {
            return matcher.group(); // Return the matched phone number
        }
        return null; // Return null if no number found
    }

    /**
     * Created during field initialisation on the main thread, so it posts the refresh runnable to
     * the main looper; onDestroy removes it.
     */
    private final Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Both come from each 200 response. They steer the take-out and delivery branches of
     * OderDeatails and the self-rescheduling check in the runnable.
     */
    int isScheduled = 0;
    int landedOnPosist = 0;
    /**
     * True only until the first 200 response, so later refreshes update the screen in place
     * without the shimmer.
     */
    boolean showLoader = true;
    /**
     * The order's transaction id from the latest 200 response; pushOrderToPosistForSelfPickup
     * sends it and it stays "" until then.
     */
    String txnid = "";

    /**
     * Hiding first keeps at most one loading dialog referenced by mProgressDialog when calls
     * overlap.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    /**
     * Does nothing when no dialog exists or it is already gone, so every response path can call it
     * unconditionally.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Starts the delivery status poll. It builds its own Retrofit client, stores it in apiService
     * and adds an interval subscription to compositeDisposable. A call while a poll is still
     * running returns at once, so no second interval starts.
     * compositeDisposable.clear() is what stops all of them, including any self-pickup poll
     * sharing the same composite.
     */
    public void getOrderCallbacks() {
        if (disposable != null && !disposable.isDisposed()) return;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing; it is only part of the client setup.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // All three timeouts are thirty minutes. A stalled request therefore stays open that long,
        // while the interval keeps issuing new requests every five seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES).build();
        // Lenient Gson accepts slightly malformed JSON from the status endpoint instead of failing
        // the parse.
        Gson gson = new GsonBuilder().setLenient().create();
        apiService = new Retrofit.Builder()
                .baseUrl(RetrofitInstance.url("https://app2.foodapp.example/api/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiInterface.class);

        // First tick after one second, then one every five seconds, delivered on the main thread.
        // Each tick starts an independent request, so a slow response does not delay the next
        // tick.
        disposable = Observable.interval(1000, 5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::callOrderEndpoint, this::onError);
        compositeDisposable.add(disposable);
    }

    /**
     * Called on each interval tick. The token is re-read from prefs every time, so a new login
     * token takes effect on the next tick. The request subscription is not added to
     * compositeDisposable, so a request already in flight when the composite is cleared still
     * delivers to handleResults.
     */
    private void callOrderEndpoint(Long aLong) {
        String token = TacoPrefs.getString(this.getApplicationContext(), "login_token");
        String authToken = "Bearer " + token;
        apiService.getOrderStatus(token, Integer.parseInt(orderId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> result)
                .subscribe(this::handleResults, this::handleError);

    }

    private String statusMsgCall;

    /**
     * Maps one delivery status response onto the status text and the five icons. When the posist
     * block is present it takes priority and the sfx block is not examined. With neither block the
     * order is treated as waiting for confirmation and the server message is shown.
     */
    private void handleResults(OrderCallbackResponse orderPosist) {
        statusMsgCall = orderPosist.getStatus_msg();

        // No posist and no sfx block means that nothing downstream has picked up the order yet.
        if (orderPosist.getPosist() == null && orderPosist.getSfx() == null) {
            textViewtv_order_details.setText(orderPosist.getStatus_msg());
            imageOrderConfirm.setVisibility(View.VISIBLE);
            img_tick.setVisibility(View.GONE);
            imageFoodPreparing.setVisibility(View.GONE);
            imageOutForDelivery.setVisibility(View.GONE);
            imageViewhome.setVisibility(View.GONE);
        }
        if (orderPosist.getPosist() != null) {
            // A synced cancelUrl means that the order was turned down. ordertext becomes
            // "OrderNotAccepted" and the poll stops, while a cancelUrl that is not yet synced
            // changes nothing on this tick.
            if (orderPosist.getPosist().getType().equalsIgnoreCase("cancelUrl")) {
                if (orderPosist.getPosist().getStatus().equals("synced")) {
                    textViewtv_order_details.setText(orderPosist.getStatus_msg());
                    ordertext = "OrderNotAccepted";
                    compositeDisposable.clear();
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOrderConfirm.setVisibility(View.GONE);
                    img_tick.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                }
            } else if (orderPosist.getPosist().getStatus().equals("synced") && !ordertext.equalsIgnoreCase("Order Accepted") && !ordertext.equalsIgnoreCase("OrderNotAccepted")) {
                // The ordertext guard lets this branch run once per screen. A later synced tick
                // that is not a cancelUrl fails the guard and falls through to the settled check,
                // so the accepted display stays.
                ordertext = "Order Accepted";
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                img_tick.setVisibility(View.VISIBLE);
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                ordertext.equalsIgnoreCase("Order Accepted");

            } else if (orderPosist.getPosist().getType().equals("settled")) {
                // A posist of type settled is shown with the out-for-delivery icon; the poll keeps
                // running so that sfx statuses can follow.
                ordertext = "Order Settled";
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.VISIBLE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);


            }
        } else if (orderPosist.getSfx() != null && orderPosist.getSfx().getOrderStatus() != null) {
            // DELIVERED is terminal: the poll stops and the feedback prompt opens.
            if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("DELIVERED")) {
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                compositeDisposable.clear();
                img_tick.setVisibility(View.VISIBLE);
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);

                changeDeliveryTypeSelfpickup();
            } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("DISPATCHED")) {
                // The rider contact is kept for the dial handlers. With name "A", contact
                // "9000000000" and status_msg " is on the way", the text reads "The Delivery Rider
                // A (9000000000) is on the way"; nothing is inserted before status_msg.
                riderConTactNumber = orderPosist.getSfx().getRiderContact();
                String rider_details = orderPosist.getSfx().getRiderName() + " (" + orderPosist.getSfx().getRiderContact() + ")";
                String statusMessage = "The Delivery Rider " + rider_details + orderPosist.getStatus_msg();
                textViewtv_order_details.setText(statusMessage);
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.VISIBLE);
                if (orderPosist.getSfx().getDropEta() != null) {
                    // The drop ETA must parse as a number; a non-numeric string throws here inside
                    // the result handler.
                    double dropEta = Double.parseDouble(orderPosist.getSfx().getDropEta());
                    linearLayoutata.setVisibility(View.GONE);
                    textViewetaType.setText("Arrival Time");
                    // RoundingMode.DOWN truncates to one decimal: 12.79 shows "12.7 min" and 5.0
                    // shows "5 min".
                    df2.setRoundingMode(RoundingMode.DOWN);
                    String dropTime = df2.format(dropEta) + " min";
                    textViewavgtime.setText(dropTime);
                }
            } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("ARRIVED")) {
                // ARRIVED uses the same icon as DISPATCHED and shows only the server message.
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.VISIBLE);
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
            } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("ALLOTTED")) {
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.VISIBLE);
                linearLayoutata.setVisibility(View.GONE);
                // The status text changes only when a pickup ETA is present, and that ETA must
                // parse as a number. Without one the text keeps the message from the previous
                // tick.
                if (orderPosist.getSfx().getPickupEta() != null) {
                    double pickupTime = Double.parseDouble(orderPosist.getSfx().getPickupEta());
                    df2.setRoundingMode(RoundingMode.DOWN);
                    textViewtv_order_details.setText(orderPosist.getStatus_msg());
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOrderConfirm.setVisibility(View.GONE);
                    img_tick.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.VISIBLE);
                } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                    textViewtv_order_details.setText(orderPosist.getStatus_msg());
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOrderConfirm.setVisibility(View.GONE);
                    img_tick.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                }
            } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("ARRIVED_CUSTOMER_DOORSTEP")) {
                // The doorstep state is the only one that shows the home icon; the rider number is
                // refreshed for the dial handlers.
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.VISIBLE);
                riderConTactNumber = orderPosist.getSfx().getRiderContact();
                String rider_details = orderPosist.getSfx().getRiderName() + " (" + orderPosist.getSfx().getRiderContact() + ")";
                String statusMessage = rider_details + orderPosist.getStatus_msg();
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
            } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                // Unlike DELIVERED, a cancelled sfx status leaves the poll running.
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);

            } else {
                // Any other sfx status falls back to the confirmation icon with the server
                // message.
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.VISIBLE);
                img_tick.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
            }
        }
    }

    /**
     * Sixty-second one-shot timer whose onTick does nothing. On finish it moves the status to
     * rider-on-the-way only if ordertext is still "Order Accepted"; otherwise it calls cancel().
     */
    public void timerForStatusChange() {
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                if (ordertext.equalsIgnoreCase("Order Accepted")) {
                    textViewtv_order_details.setText("The Delivery Rider is now on the way to pick up the order");
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOrderConfirm.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.VISIBLE);
                    img_tick.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                } else {
                    cancel();
                }

            }
        }.start();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Fetches the order with the login token as text/plain multipart bodies and does nothing when
     * the token is empty. On status 200 it fills every section and picks the status display and
     * poller. Status 201 or 202 shows the server message in a toast; other codes, a null body and
     * network failures change nothing. The shimmer therefore stays up until a 200 arrives.
     */
    public void OderDeatails() {
        String token = TacoPrefs.getString(this.getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {

            RestApiService mApiService = RetrofitInstance.getApiService();
            RequestBody Token = RequestBody.create(MediaType.parse("text/plain"), token);
            RequestBody OrderId = RequestBody.create(MediaType.parse("text/plain"), orderId);
            // Only the first load shows the shimmer; after a 200, showLoader is false.
            if (showLoader) {
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmerAnimation();
            }

            mApiService.orderDetails(Token, OrderId
            ).enqueue(new Callback<OrderDetailsResponse>() {
                @Override
                public void onResponse(Call<OrderDetailsResponse> call, final Response<OrderDetailsResponse> response) {

                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Stored so that the live-track click and the visibility check at the
                            // end of this handler read the same order.
                            order = response.body().getData().getOrder();
                            llLayout.setVisibility(View.VISIBLE);
                            shimmerFrameLayout.setVisibility(View.GONE);
                            // From here on the runnable and onStart refresh the screen without the
                            // shimmer.
                            showLoader = false;
                            // The adapter takes a list, so the single Data object is wrapped.
                            // dataList.get(0) therefore always exists.
                            List<Data> dataList = Collections.singletonList(response.body().getData());
                            String posBillNo = response.body().getData().getOrder().getPosBillNo();
                            String posId = response.body().getData().getOrder().getPosId();
                            String couponDeatails = response.body().getData().getOrder().getOffer();
                            String specialInstructions = response.body().getData().getOrder().getSpecialInstructions();
                            // Stored in tabType for the runnable and taxesAndCharges; the branch
                            // below re-reads it as orderType.
                            tabType = response.body().getData().getOrder().getTabType();
                            StoreAddress = response.body().getData().getOrder().getStoreAddress();
                            Log.d("getStoreAddress", "" + StoreAddress);
                            customerAddress = response.body().getData().getOrder().getAddress();
                            txnid = response.body().getData().getOrder().getTxnId().toString();
                            // The store id arrives as a string and must hold digits, or parseInt
                            // throws inside this callback.
                            store_id = Integer.parseInt(response.body().getData().getOrder().getStoreId());
                            // Both values feed the runnable's reschedule check and the scheduled
                            // branches below.
                            isScheduled = response.body().getData().getOrder().getIsSheduled();
                            response.body().getData().getOrder().getSheduledDatetime();
                            String scheduleStatusMsg = response.body().getData().getOrder().getScheduleStatusMsg();
                            landedOnPosist = response.body().getData().getOrder().getLandedOnPosist();
                            textViewCustomerAddress.setText("" + customerAddress);
                            textViewStoreAddress.setText("" + StoreAddress);

                            textViewstore_address_new.setText("" + StoreAddress);
                            phonenumber = response.body().getData().getOrder().getContactNumber();
                            email = response.body().getData().getOrder().getEmail();
                            textViewemail.setText(email);
                            textViewPhone.setText(phonenumber);
                            // Empty contact fields hide their rows. Nothing in this class sets
                            // them back to VISIBLE, so a later response with a value does not
                            // bring them back.
                            if (TextUtils.isEmpty(email)) {
                                linearLayoutemail.setVisibility(View.GONE);
                            }
                            if (TextUtils.isEmpty(phonenumber)) {
                                linearLayoutPhone.setVisibility(View.GONE);
                            }

                            // The cart badge shows the number of item lines in the order, not the
                            // sum of their quantities.
                            String cartSize = String.valueOf((dataList.get(0).getOrder().getItems().size()));
                            String orderType = response.body().getData().getOrder().getTabType();
                            iDeliverd = response.body().getData().getOrder().getDelivered();
                            iAccepted = response.body().getData().getOrder().getAccepted();
                            isSettled = response.body().getData().getOrder().getSettled();
                            int iCancelled = response.body().getData().getOrder().getCancelled();
                            int iRejected = response.body().getData().getOrder().getRejected();
                            int iDelevered = response.body().getData().getOrder().getDelivered();
                            // take_out orders hide the delivery-only parts and show the pickup
                            // source.
                            if (orderType.equalsIgnoreCase("take_out")) {
                                linearLayoutdots.setVisibility(View.GONE);
                                linearLayoutdeliverto.setVisibility(View.GONE);
                                selfpickupfrom.setVisibility(View.VISIBLE);
                                // A scheduled pickup not yet on the POS shows the schedule
                                // message. INVISIBLE hides the pickup button but keeps its layout
                                // space.
                                if (isScheduled == 1) {
                                    if (landedOnPosist != 1) {
                                        linearLayoutselfpickupbutton.setVisibility(View.INVISIBLE);
                                        textViewtv_order_details.setText(scheduleStatusMsg);
                                        imageOrderConfirm.setVisibility(View.VISIBLE);
                                        img_tick.setVisibility(View.GONE);
                                        imageFoodPreparing.setVisibility(View.GONE);
                                        imageOutForDelivery.setVisibility(View.GONE);
                                        imageViewhome.setVisibility(View.GONE);


                                    } else {
                                        // On the POS but with neither bill number nor POS id, the
                                        // schedule message stays and the arrival actions are
                                        // hidden.
                                        if (posBillNo == null && posId == null) {
                                            textViewtv_order_details.setText(scheduleStatusMsg);
                                            textViewiamarriving.setVisibility(View.GONE);
                                            linearLayoutselfpickupbutton.setVisibility(View.GONE);
                                            imageOrderConfirm.setVisibility(View.VISIBLE);
                                            img_tick.setVisibility(View.GONE);
                                            imageFoodPreparing.setVisibility(View.GONE);
                                            imageOutForDelivery.setVisibility(View.GONE);
                                            imageViewhome.setVisibility(View.GONE);
                                        } else {
                                            // With POS ids present, the pickup status poll starts
                                            // unless the order is already delivered.
                                            textViewiamarriving.setVisibility(View.GONE);
                                            linearLayoutselfpickupbutton.setVisibility(View.GONE);
                                            imageOrderConfirm.setVisibility(View.VISIBLE);
                                            img_tick.setVisibility(View.GONE);
                                            imageFoodPreparing.setVisibility(View.GONE);
                                            imageOutForDelivery.setVisibility(View.GONE);
                                            imageViewhome.setVisibility(View.GONE);
                                            if (iDeliverd == 0) {
                                                getOrderForSelfPickupCallbacks();
                                            }
                                        }


                                    }


                                } else {
                                    // Unscheduled pickup that is already delivered: the final
                                    // message and the tick icon are shown and no poll starts.
                                    if (iDeliverd == 1) {
                                        textViewiamarriving.setVisibility(View.GONE);
                                        linearLayoutselfpickupbutton.setVisibility(View.GONE);
                                        textViewtv_order_details.setText("Your Order has been delivered. Enjoy your Taco Deliciousness!");
                                        imageOrderConfirm.setVisibility(View.GONE);
                                        img_tick.setVisibility(View.VISIBLE);
                                        imageFoodPreparing.setVisibility(View.GONE);
                                        imageOutForDelivery.setVisibility(View.GONE);
                                        imageViewhome.setVisibility(View.GONE);
                                    } else {
                                        // Runs on every refresh that reaches this branch; a poll
                                        // already running is kept and no second interval is
                                        // added to compositeDisposable.
                                        getOrderForSelfPickupCallbacks();
                                    }
                                    // For an unscheduled pickup with neither POS id yet, the store
                                    // check runs by itself, showing the loading dialog. If the
                                    // store is open, it pushes the order. This repeats on each
                                    // refresh that still finds both ids null.
                                    if (posBillNo == null && posId == null) {
                                        checkedStoreIsClosedForDelivery();
                                        textViewiamarriving.setVisibility(View.GONE);
                                        linearLayoutselfpickupbutton.setVisibility((View.GONE));
                                    }
                                }


                            } else if (orderType.equalsIgnoreCase("delivery")) {

                                // Delivery orders show the progress dots, the delivery address and
                                // the source store.
                                linearLayoutdots.setVisibility(View.VISIBLE);
                                linearLayoutdeliverto.setVisibility(View.VISIBLE);
                                textViewDeliverFrom.setVisibility(View.VISIBLE);
                                if (isScheduled == 1) {
                                    // A scheduled delivery not yet on the POS shows only the
                                    // schedule message and the confirmation icon.
                                    if (landedOnPosist != 1) {
                                        textViewtv_order_details.setText(scheduleStatusMsg);
                                        imageOrderConfirm.setVisibility(View.VISIBLE);
                                        img_tick.setVisibility(View.GONE);
                                        imageFoodPreparing.setVisibility(View.GONE);
                                        imageOutForDelivery.setVisibility(View.GONE);
                                        imageViewhome.setVisibility(View.GONE);

                                    } else {
                                        // The delivery poll starts only for an order that is not
                                        // delivered, cancelled or rejected. A cancelled or
                                        // rejected one shows nothing here and is handled by the
                                        // override blocks further down.
                                        if (iDeliverd == 0 && (iCancelled == 0 && iRejected == 0)) {
                                            getOrderCallbacks();
                                        } else if (iDeliverd == 1) {
                                            textViewtv_order_details.setText(" Your Order has been delivered. Enjoy your Taco Deliciousness!");
                                            imageOrderConfirm.setVisibility(View.GONE);
                                            img_tick.setVisibility(View.VISIBLE);
                                            imageFoodPreparing.setVisibility(View.GONE);
                                            imageOutForDelivery.setVisibility(View.GONE);
                                            imageViewhome.setVisibility(View.GONE);

                                        }
                                    }
                                } else {
                                    // This else also catches cancelled and rejected orders, which
                                    // briefly get the delivered text. The blocks below then
                                    // replace it: cancelled=1 with delivered=0 ends on "Order
                                    // Cancelled By Restaurant".
                                    if (iDeliverd == 0 && (iCancelled == 0 && iRejected == 0)) {
                                        getOrderCallbacks();
                                    } else {
                                        textViewtv_order_details.setText(" Your Order has been delivered. Enjoy your Taco Deliciousness!");
                                        imageOrderConfirm.setVisibility(View.GONE);
                                        img_tick.setVisibility(View.VISIBLE);
                                        imageFoodPreparing.setVisibility(View.GONE);
                                        imageOutForDelivery.setVisibility(View.GONE);
                                        imageViewhome.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // These three overrides run in order after the tab branch, so the last
                            // one that applies wins. An order with cancelled=1 and delivered=1
                            // ends on the delivered message.
                            if (iCancelled == 1) {
                                textViewtv_order_details.setText("Order Cancelled By Restaurant");
                                imageOrderConfirm.setVisibility(View.GONE);
                                img_tick.setVisibility(View.GONE);
                                imageFoodPreparing.setVisibility(View.GONE);
                                imageOutForDelivery.setVisibility(View.GONE);
                                imageViewhome.setVisibility(View.GONE);
                            }
                            if (iRejected == 1) {
                                textViewtv_order_details.setText("Order Cancelled ");
                                imageOrderConfirm.setVisibility(View.GONE);
                                img_tick.setVisibility(View.GONE);
                                imageFoodPreparing.setVisibility(View.GONE);
                                imageOutForDelivery.setVisibility(View.GONE);
                                imageViewhome.setVisibility(View.GONE);
                            }
                            if (iDelevered == 1) {
                                textViewtv_order_details.setText("Your Order has been delivered. Enjoy your Taco Deliciousness! ");
                                imageOrderConfirm.setVisibility(View.GONE);
                                img_tick.setVisibility(View.VISIBLE);
                                imageFoodPreparing.setVisibility(View.GONE);
                                imageOutForDelivery.setVisibility(View.GONE);
                                imageViewhome.setVisibility(View.GONE);
                            }
                            textViewCartSize.setText(cartSize);
                            // Empty or null instructions show a fixed placeholder.
                            if (TextUtils.isEmpty(specialInstructions)) {
                                textViewCookingInstruction.setText("No cooking instruction");
                            } else {
                                textViewCookingInstruction.setText(specialInstructions);
                            }
                            // "0" means that no delivery offer applies. The value must not be
                            // null, since equalsIgnoreCase is called on it.
                            String deliveryOffer = response.body().getData().getOrder().getDeliveryOffer();
                            if (deliveryOffer.equalsIgnoreCase("0")) {
                                offerDelivery = "";
                            } else {
                                offerDelivery = deliveryOffer;
                            }
                            // Coupon row cases: no coupon and offer "0" hides the row. Coupon
                            // "SAVE10" with offer "0" shows "SAVE10". No coupon with offer
                            // "FREEDEL" shows "FREEDEL". Both show "SAVE10 , FREEDEL".
                            if (couponDeatails == null && deliveryOffer.equalsIgnoreCase("0")) {
                                relativeLayoutrl_coupon.setVisibility(View.GONE);
                            } else if (offerDelivery != "0" || couponDeatails != null) {
                                relativeLayoutrl_coupon.setVisibility(View.VISIBLE);
                                if (couponDeatails == null) {
                                    textViewCoupon.setText(offerDelivery);
                                }
                                if (deliveryOffer.equalsIgnoreCase("0")) {
                                    textViewCoupon.setText(couponDeatails);
                                } else {
                                    if (couponDeatails == null)
                                        textViewCoupon.setText(offerDelivery);
                                    else
                                        textViewCoupon.setText(couponDeatails + " , " + offerDelivery);
                                }
                            }
                            // The prefs flag chooses which price column values a free item; any
                            // value other than "Deliver" uses the take-away price.
                            String offerType = response.body().getData().getOrder().getOfferType();
                            String SelfPickuporDeliver = TacoPrefs.getString(TrackOrderActivity.this.getApplicationContext(), "SelfPickuporDeliver");

                            // For a generic offer, each non-loyalty item priced "0" sets
                            // freeItemPrice from its item detail. Each match overwrites the last,
                            // so with two free items only the later one's price is kept.
                            if (offerType != null && offerType.equalsIgnoreCase("generic")) {
                                for (int j = 0; j < response.body().getData().getOrder().getItems().size(); j++) {
                                    if (response.body().getData().getOrder().getItems().get(j).getIsloyality().equals(0))
                                        if (response.body().getData().getOrder().getItems().get(j).getPrice().equalsIgnoreCase("0")) {
                                            if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                                                freeItemPrice = Double.parseDouble(response.body().getData().getOrder().getItems().get(j).getItemDetail().getDeliveryPrice());
                                            } else {
                                                freeItemPrice = Double.parseDouble(response.body().getData().getOrder().getItems().get(j).getItemDetail().getTakeAwayPrice());
                                            }
                                        }
                                }
                            }
                            // The first parse only acts as a check: a non-numeric delivery offer
                            // value throws and skips the whole savings update. With a discount of
                            // 50.0 and freeItemPrice 99.0, the savings row shows "149.0", because
                            // the double is concatenated unformatted.
                            try {
                                Double.parseDouble(response.body().getData().getOrder().getDeliveryOfferValue());
                                double deliveryOfferValuecoupon = Double.parseDouble(response.body().getData().getOrder().getDiscountValue());

                                if (deliveryOfferValuecoupon == 0.0 && freeItemPrice == 0.0) {
                                    relativeLayoutTotalSaving.setVisibility(View.GONE);
                                } else if (deliveryOfferValuecoupon != 0.0 || freeItemPrice != 0.0) {
                                    relativeLayoutTotalSaving.setVisibility(View.VISIBLE);
                                    double TotalSaving = deliveryOfferValuecoupon + freeItemPrice;
                                    textViewcouponPrice.setText("" + TotalSaving);
                                }
                            } catch (Exception e) {

                            }


                            // Subtotal and grand total are shown exactly as the server sends them,
                            // with no local formatting.
                            textViewSubCategoryTotall.setText(response.body().getData().getOrder().getTotalOrderAmount());
                            String t = (response.body().getData().getOrder().getTabType());
                            textViewGrandTotall.setText(response.body().getData().getOrder().getAmountToBePaid());
                            // amountToBePaid must parse as a number, or this callback throws
                            // before the charges and the item list are filled.
                            grandTotalNew = Double.parseDouble(response.body().getData().getOrder().getAmountToBePaid());
                            // Delivery charges are packaging plus delivery plus tax minus the
                            // delivery offer: 20 + 40 + 12.5 − 40 gives "32.5". Other tab types
                            // add tax and takeaway charges: 12.5 + 10 gives "22.5".
                            // taxesAndCharges uses the same sums, so the dialog total matches this
                            // figure.
                            if (response.body().getData().getOrder().getTabType().equalsIgnoreCase("delivery")) {
                                packagingCharge = response.body().getData().getOrder().getPackagingCharges();
                                deliveryChargeTaxes = response.body().getData().getOrder().getDeliveryCharges();
                                taxAmount = response.body().getData().getOrder().getTaxAmount();
                                deliveryOfferValue = Double.parseDouble(response.body().getData().getOrder().getDeliveryOfferValue());
                                totalCharge = packagingCharge + deliveryChargeTaxes + taxAmount - deliveryOfferValue;
                                textViewTaxesAndChargess.setText(df2New.format(totalCharge));
                            } else {
                                taxAmountSelfPickup = response.body().getData().getOrder().getTaxAmount();
                                takeAwaySelfPickup = response.body().getData().getOrder().getTakeawayCharges();
                                totalChargeSelfPickup = taxAmountSelfPickup + takeAwaySelfPickup;
                                textViewTaxesAndChargess.setText(df2New.format(totalChargeSelfPickup));
                            }
                            // The adapter and layout manager are rebuilt on every refresh, so the
                            // list shows only the latest item set.
                            orderDetailAdapter = new OrderDetailAdapter(dataList, dataList.get(0).getOrder().getItems(), getApplicationContext());
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(orderDetailAdapter);

                            // Live tracking is offered only for a delivery order that is not
                            // delivered and has a tracking URL.
                            if (order.getTabType().equalsIgnoreCase("Delivery")) {

                                if (order.getDelivered() == 1) {
                                    llYtLiveTrackOrder.setVisibility(View.GONE);
                                } else {
                                    if(order.getTracking_url()!=null)
                                    llYtLiveTrackOrder.setVisibility(View.VISIBLE);
                                    else
                                        llYtLiveTrackOrder.setVisibility(View.GONE);
                                }
                            } else
                                llYtLiveTrackOrder.setVisibility(View.GONE);

                        } else if (response.body().getStatusCode() == 201) {
                            // 201 and 202 carry a user-facing message; the screen stays as it was.
                            Toast.makeText(TrackOrderActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 202) {

                            Toast.makeText(TrackOrderActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OrderDetailsResponse> call, Throwable t) {
                    // An error occurred during the network call
                    Log.e("onFailure", t.toString());
                }
            });
        }
    }

    /**
     * Same setup as getOrderCallbacks, but each tick calls the self-pickup endpoint handler. It
     * shares the disposable field, so while the delivery poll is live this returns at once, and
     * the reverse also holds.
     */
    public void getOrderForSelfPickupCallbacks() {
        if (disposable != null && !disposable.isDisposed()) return;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES).build();
        Gson gson = new GsonBuilder().setLenient().create();
        apiService = new Retrofit.Builder()
                .baseUrl(RetrofitInstance.url("https://app2.foodapp.example/api/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiInterface.class);

        // One-second delay, then a five-second period, with ticks on the main thread. The interval
        // is added to compositeDisposable so that the foodprepared branch and onDestroy can stop
        // it.
        disposable = Observable.interval(1000, 5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::callOrderEndpointSelfpickup, this::onError);
        compositeDisposable.add(disposable);
    }

    /**
     * Same request as callOrderEndpoint, with results routed to the pickup handler; the request
     * subscription is not tracked in compositeDisposable either.
     */
    private void callOrderEndpointSelfpickup(Long aLong) {
        String token = TacoPrefs.getString(this.getApplicationContext(), "login_token");
        apiService.getOrderStatus(token, Integer.parseInt(orderId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> result)
                .subscribe(this::handleResultsSelfpickup, this::handleError);

    }

    /**
     * Pickup version of the status mapping. It shows fixed messages instead of the server's
     * status_msg. The posist status is tested before its type, so status "synced" with type
     * "settled" shows the accepted message, not the preparing one.
     */
    private void handleResultsSelfpickup(OrderCallbackResponse orderPosist) {

        if (orderPosist.getPosist() == null && orderPosist.getSfx() == null) {
            // With no posist and no sfx block, the order counts as not yet confirmed.
            textViewtv_order_details.setText("Waiting for your Order to be Confirmed");
            imageOrderConfirm.setVisibility(View.VISIBLE);
            img_tick.setVisibility(View.GONE);
            imageFoodPreparing.setVisibility(View.GONE);
            imageOutForDelivery.setVisibility(View.GONE);
            imageViewhome.setVisibility(View.GONE);
        }
        if (orderPosist.getPosist() != null) {
            if (orderPosist.getPosist().getStatus().equals("synced")) {
                // A synced cancelUrl shows the restaurant cancellation and marks ordertext, but
                // this branch leaves the pickup poll running.
                if (orderPosist.getPosist().getType().equalsIgnoreCase("cancelUrl")) {
                    textViewtv_order_details.setText("Your Order has been cancelled by the Restaurant");
                    ordertext = "OrderNotAccepted";
                    imageOrderConfirm.setVisibility(View.GONE);
                    img_tick.setVisibility(View.GONE);
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                } else {

                    textViewtv_order_details.setText("Your Order has been accepted ");
                    img_tick.setVisibility(View.VISIBLE);
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOrderConfirm.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                }
            } else if (orderPosist.getPosist().getType().equals("settled")) {
                textViewtv_order_details.setText("Your Order is getting prepared.");
                imageFoodPreparing.setVisibility(View.VISIBLE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);


            } else if (orderPosist.getPosist().getStatus().equals("foodprepared")) {
                // foodprepared is the only pickup state that stops the poll; the feedback prompt
                // then opens.
                textViewtv_order_details.setText("Your Order is complete and ready to be picked. Please collect your Order by sharing the Order ID at the counter.");
                imageFoodPreparing.setVisibility(View.VISIBLE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                compositeDisposable.clear();
                changeDeliveryTypeSelfpickup();

            } else if (orderPosist.getPosist().getStatus().equals("synced") && !ordertext.equalsIgnoreCase("Order Accepted") && !ordertext.equalsIgnoreCase("OrderNotAccepted")) {
                textViewtv_order_details.setText("Your Order has been accepted ");
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.VISIBLE);
                imageViewhome.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Feedback prompt shown when the order finishes. It first hides the live-track row. Both
     * buttons clear the "istack" pref; OK also opens FeedBackActivity and closes this screen,
     * while cancel only dismisses and the screen stays.
     */
    public void changeDeliveryTypeSelfpickup() {
        llYtLiveTrackOrder.setVisibility(View.GONE);
        AlertDialog.Builder alertDilog = new AlertDialog.Builder(this, R.style.CustomAlertDialog);


        View promptsView = getLayoutInflater().inflate(R.layout.feedback, null);
        alertDilog.setView(promptsView);
        final AlertDialog dialog = alertDilog.create();
        dialog.getWindow().setLayout(10, 100);
        final TextView tabChangetext = promptsView.findViewById(R.id.tabChangetext);
        final TextView textViewcancel = promptsView.findViewById(R.id.tv_cancel);
        final TextView textViewok = promptsView.findViewById(R.id.text_ok);
        textViewcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TacoPrefs.putString(TrackOrderActivity.this, "istack", "");
                dialog.dismiss();
            }
        });
        textViewok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TacoPrefs.putString(TrackOrderActivity.this, "istack", "");
                Intent intent = new Intent(TrackOrderActivity.this, FeedBackActivity.class);
                startActivity(intent);
                finish();
            }
        });

        dialog.show();

    }


    /**
     * Plain yes/no feedback prompt. Both answers clear "istack" and close this screen; only "yes"
     * opens FeedBackActivity first.
     */
    public void open() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("We are all ears! Send Feedback");
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                TacoPrefs.putString(TrackOrderActivity.this, "istack", "");
                Intent intent = new Intent(TrackOrderActivity.this, FeedBackActivity.class);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TacoPrefs.putString(TrackOrderActivity.this, "istack", "");
                finish();
            }
        });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every interval in the composite but leaves it reusable, unlike
        // dispose().
        compositeDisposable.clear();
        handler.removeCallbacks(runnable);

    }

    /**
     * Errors from a single status request end up here and are dropped. Each request is its own
     * subscription, so the interval keeps ticking.
     */
    private void handleError(Throwable throwable) {


    }

    /**
     * Reached if a tick handler throws, for example when parseInt fails on orderId. RxJava then
     * disposes the interval, which ends the poll and lets either starter run again.
     */
    private void onError(Throwable throwable) {
    }

    /**
     * Sends the order to the POS for a self-pickup. On 200 it reveals the store details and starts
     * the pickup status poll. 201 and 202 toast the server message; an empty token sends nothing.
     */
    public void pushOrderToPosistForSelfPickup() {

        String token = TacoPrefs.getString(this.getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {

            RestApiService mApiService = RetrofitInstance.getApiService();
            RequestBody Token = RequestBody.create(MediaType.parse("text/plain"), token);
            RequestBody OrderId = RequestBody.create(MediaType.parse("text/plain"), orderId);
            // txnid comes from the latest OderDeatails response and is "" if none has arrived yet.
            RequestBody TxnId = RequestBody.create(MediaType.parse("text/plain"), txnid);

            mApiService.pushOrder(Token, OrderId, TxnId
            ).enqueue(new Callback<PushOrderToPosistResponse>() {
                @Override
                public void onResponse(Call<PushOrderToPosistResponse> call, final Response<PushOrderToPosistResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            linearLayoutstore_detail_ll.setVisibility(View.VISIBLE);
                            getOrderForSelfPickupCallbacks();
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(TrackOrderActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 202) {

                            Toast.makeText(TrackOrderActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PushOrderToPosistResponse> call, Throwable t) {
                    // An error occurred during the network call
                    Log.e("onFailure", t.toString());
                }
            });
        }

    }

    /**
     * Loads the "did you know" card with the guest token rather than the login token, so it does
     * not depend on the order.
     */
    public void getDidYouKnow() {
        String token = TacoPrefs.getString(this.getApplicationContext(), "guestUserToken");

        RestApiService mApiService = RetrofitInstance.getApiService();
        RequestBody Token = RequestBody.create(MediaType.parse("text/plain"), token);


        mApiService.didYouKnow(Token
        ).enqueue(new Callback<DidYouKnowResponse>() {
            @Override
            public void onResponse(Call<DidYouKnowResponse> call, final Response<DidYouKnowResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        // The tag strip below is non-greedy, so each tag is removed on its own:
                        // "<p>Hi <b>there</b></p>" becomes "Hi there". HTML entities such as
                        // "&amp;" are left as they are.
                        String fromUrl = response.body().getData().getAboutus().getDescription();
                        // Strip HTML tags from the description
                        fromUrl = fromUrl.replaceAll("\\<.*?>", "");
                        // The image value is a path appended to the storage base URL.
                        String image = response.body().getData().getAboutus().getImage();
                        textViewdidyouknowDescription.setText(fromUrl);
                        // Memory cache is skipped and all results are written to disk, so repeat
                        // loads come from the disk cache. A failed load shows the placeholder
                        // colour. Both listener methods return false, which leaves Glide to set
                        // the image or the error drawable itself.
                        Glide.with(getApplicationContext()).load(Uri.parse("https://app2.foodapp.example/storage/" + image))

                                .addListener(new RequestListener<Drawable>() {

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }


                                }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).error(R.color.placeholder_bg).fitCenter().into(imageViewstore_image);

                    } else if (response.body().getStatusCode() == 201) {
                        // A 201 toasts the server message; any other code leaves the card empty.
                        Toast.makeText(TrackOrderActivity.this.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<DidYouKnowResponse> call, Throwable t) {
                // An error occurred during the network call
                Log.e("onFailure", t.toString());
            }
        });
    }

    /**
     * Builds the charges breakdown from fields filled by the latest 200 response; before one
     * arrives every figure shows 0.
     */
    public void taxesAndCharges() {
        AlertDialog.Builder alertDilog = new AlertDialog.Builder(this);
        View promptsView = getLayoutInflater().inflate(R.layout.taxesandcharges, null);
        alertDilog.setView(promptsView);
        final AlertDialog dialog = alertDilog.create();
        final TextView offerCoupon = promptsView.findViewById(R.id.deliveryCharge);
        final TextView offerCouponPrice = promptsView.findViewById(R.id.tvVat);
        final TextView textViewServiceCharges = promptsView.findViewById(R.id.tvService);
        final TextView textViewDeliveryChargestaxes = promptsView.findViewById(R.id.restaurantPackagingCharges);
        final TextView textViewcfoodChargesPrice = promptsView.findViewById(R.id.taxes);
        RelativeLayout getRl_packagingCharge = promptsView.findViewById(R.id.rv_packagingCharge);
        RelativeLayout getRl_Delvered = promptsView.findViewById(R.id.rv_deliveryCharge);
        RelativeLayout getdeliveryCharge = promptsView.findViewById(R.id.delivery);
        RelativeLayout getRl_packeging = promptsView.findViewById(R.id.packeging);
        TextView textViewpackaging = promptsView.findViewById(R.id.tvpacakaging);
        TextView textDeliveryCharges = promptsView.findViewById(R.id.deliveryCharges);
        TextView textsubtotalCharges = promptsView.findViewById(R.id.subTotal);
        LinearLayout imageviewClose = promptsView.findViewById(R.id.close);
        // The tabType test here uses the same value as OderDeatails, so the dialog splits charges
        // the same way as the main screen.
        if (tabType.equalsIgnoreCase("delivery")) {

            getRl_packeging.setVisibility(View.VISIBLE);
            getdeliveryCharge.setVisibility(View.VISIBLE);
            textViewpackaging.setText("₹ " + df2New.format(packagingCharge));

            // The delivery charge is shown net of the offer. 40 − 40 shows "Free" and 40 − 10
            // shows "₹ 30"; the test is exact double equality.
            if ((deliveryChargeTaxes - deliveryOfferValue) == 0)
                textDeliveryCharges.setText("Free");
            else{
                textDeliveryCharges.setText("₹ " + df2New.format(deliveryChargeTaxes - deliveryOfferValue));
            }
            textViewDeliveryChargestaxes.setText("₹ " + df2New.format(taxAmount));

            double TotalCharges = packagingCharge + deliveryChargeTaxes + taxAmount - deliveryOfferValue;

            textsubtotalCharges.setText(df2New.format(TotalCharges));
        } else {
            // Non-delivery orders hide the delivery row and reuse the packaging row for the
            // takeaway charge.
            getRl_packeging.setVisibility(View.VISIBLE);
            getdeliveryCharge.setVisibility(View.GONE);
            textViewpackaging.setText("₹ " + df2New.format(takeAwaySelfPickup));
            textViewDeliveryChargestaxes.setText("₹ " + df2New.format(taxAmountSelfPickup));
            double TotalCharges = takeAwaySelfPickup + taxAmountSelfPickup;
            textsubtotalCharges.setText(df2New.format(TotalCharges));


        }


        imageviewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Contest opt-in dialog: skip only dismisses, the terms row opens the terms page and accept
     * dismisses before registering.
     */
    public void xbox() {
        AlertDialog.Builder alertDilog = new AlertDialog.Builder(this, R.style.CustomAlertDialogXbox);
        View promptsView = getLayoutInflater().inflate(R.layout.xbox, null);
        alertDilog.setView(promptsView);
        final AlertDialog dialog = alertDilog.create();
        final TextView accept = promptsView.findViewById(R.id.Accept_button);
        LinearLayout termAndCondition = promptsView.findViewById(R.id.termandcondition);
        TextView skip = promptsView.findViewById(R.id.skip);
        termAndCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkOfPolicies("https://app2.foodapp.example/xbox-tnc");
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                xboxRegisterindatabase();

            }
        });

        dialog.show();
    }

    /**
     * Any failure to open the link, such as no activity for ACTION_VIEW, is printed and ignored.
     */
    private void openLinkOfPolicies(String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Confirmation dialog after a successful contest sign-up; skip and back both just dismiss it.
     */
    public void xboxThankyou() {
        AlertDialog.Builder alertDilog = new AlertDialog.Builder(this, R.style.CustomAlertDialogXbox);
        View promptsView = getLayoutInflater().inflate(R.layout.xboxtahnkyou, null);
        alertDilog.setView(promptsView);
        final AlertDialog dialog = alertDilog.create();
        final ImageView imageviewBack = promptsView.findViewById(R.id.imageback);
        RelativeLayout termAndCondition = promptsView.findViewById(R.id.tandc);
        TextView skip = promptsView.findViewById(R.id.skip);
        termAndCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkOfPolicies("https://app2.foodapp.example/xbox-tnc");
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }

    /**
     * Registers for the contest with the login token behind a loading dialog. On 200 it stores
     * isAlreadyRegisterContest = 1 and shows the thank-you dialog. A 201 toasts the message;
     * failures only hide the loader.
     */
    public void xboxRegisterindatabase() {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        RestApiService mApiService = RetrofitInstance.getApiService();
        RequestBody Token = RequestBody.create(MediaType.parse("text/plain"), token);
        showLoading();
        mApiService.addXboxContest(Token
        ).enqueue(new Callback<XBoxContestAddedResponse>() {
            @Override
            public void onResponse(Call<XBoxContestAddedResponse> call, final Response<XBoxContestAddedResponse> response) {

                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        TacoPrefs.putInt(getApplicationContext(), "isAlreadyRegisterContest", 1);
                        xboxThankyou();
                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<XBoxContestAddedResponse> call, Throwable t) {
                hideLoading();


                // An error occurred during the network call
                Log.e("onFailure", t.toString());
            }
        });
    }

    /**
     * Asks whether store_id is open, behind a loading dialog. If it is open, the order is pushed,
     * the arrival actions are hidden and "tabclick" is set true in prefs. If it is closed, the
     * closed dialog appears. A null body or a failure only hides the loader. store_id is 0 until
     * OderDeatails has run.
     */
    public void checkedStoreIsClosedForDelivery() {
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(store_id);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {

                hideLoading();
                if (response.body() != null) {
                    boolean status = response.body().getStoreStatus();
                    if (status) {
                        pushOrderToPosistForSelfPickup();
                        // INVISIBLE rather than GONE keeps the layout from shifting when the
                        // buttons disappear.
                        textViewiamarriving.setVisibility(View.INVISIBLE);
                        linearLayoutselfpickupbutton.setVisibility((View.INVISIBLE));
                        TacoPrefs.putBoolean(getApplicationContext(), "tabclick", true);
                    } else {
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                hideLoading();
                // An error occurred during the network call
                Log.e("onFailure", t.toString());
            }
        });
    }

    /**
     * Store-closed notice; both buttons only dismiss it and nothing about the order changes.
     */
    public void storeClosed() {
        AlertDialog.Builder alertDilog = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View promptsView = getLayoutInflater().inflate(R.layout.store_closed_, null);
        alertDilog.setView(promptsView);
        final AlertDialog dialog = alertDilog.create();
        final TextView changDeliverytypeTextont = promptsView.findViewById(R.id.noiwanttocontinuee);
        final TextView viewTv_ok = promptsView.findViewById(R.id.text_ok);
        viewTv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        changDeliverytypeTextont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });
        dialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        OderDeatails();
    }
}
