/*
 * Tracks one placed order on screen. onCreate reads the order id, addresses and totals from
 * TacoPrefs and the intent, resets cart and coupon prefs, and builds the Rx-based apiService. It
 * then requests the order details, which onStart and a two-minute handler runnable also reload.
 * Each successful details response fills the bill, caches the charges that taxesAndCharges shows,
 * and uses the "SelfPickuporDeliver" pref with the isScheduled and landedOnPosist flags to decide
 * whether to push the order and whether to start a five-second status poller. Poll results pass
 * through handleResults or handleResultsSelfpickup, which set the status text and show at most one
 * of five status images. Every poller lives in compositeDisposable, so clearing it stops polling,
 * while ordertext and orderDetailCount carry state between responses.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.model.XboxContestAddedResponse.XBoxContestAddedResponse;
import com.torvenex.tacobell.model.cancelOrder.CancelOrderResponse;
import com.torvenex.tacobell.model.createorderresponse.Item;
import com.torvenex.tacobell.model.didYouKnow.DidYouKnowResponse;
import com.torvenex.tacobell.model.emptyCard.EmptyCartResponse;
import com.torvenex.tacobell.model.orderCallback.OrderCallbackResponse;
import com.torvenex.tacobell.model.orderdetails.Data;
import com.torvenex.tacobell.model.orderdetails.Order;
import com.torvenex.tacobell.model.orderdetails.OrderDetailsResponse;
import com.torvenex.tacobell.model.pushOrderToposist.PushOrderToPosistResponse;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.model.textokenforself.TexTokenSaveForSelfResponse;
import com.torvenex.tacobell.retrofit.ApiInterface;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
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

public class OrderDeliverActivity extends AppCompatActivity {

    TextView textViewcancelTextView,orderTextView,textViewstore_address_new,textViewcooking_instruction,textViewcouponPrice,textViewavgtime,textViewdidyouknowDescription;
    TextView textViewemail, textViewPhone, textViewDeliverFrom, textViewrider_contact_number;
    TextView textViewEmail, textViewTimer, textViewDeliverLater, cookingInstructionsText;
    ProgressBar progressBar;
    AppDatabase db;
    ImageView imageOrderConfirm, imageFoodPreparing, imageOutForDelivery, imageViewhome, img_tick, imageViewstore_image, imageViewClose;
    TextView textViewDeliveryCharge, textViewSubCategoryTotall, textViewCouponName, textViewTaxesAndChargess, textViewGrandTotall, textViewetaType,selfPickUpLater;
    RecyclerView recyclerView;
    OrderDetailAdapter orderDetailAdapter;
    LinearLayout linearLayoutemail, linearLayoutdeliverto, linearLayoutdots, linearLayoutriderContactNumberll, linearLayoutstore_detail_ll, linearLayoutata, linearLayoutselfpickupbutton,llYtLiveTrackOrder,linearLayoutPhone;
    LinearLayout  linearLayoutcancelorderText;
    RelativeLayout   relativeLayoutrel_PacakagingCharge, relativeLayoutdelievrycharge, relativeLayoutTakeaway;
    ReviewManager reviewManager;
    /**
     * Holds the rating-flow info once the request in getReviewInfo succeeds, and stays null until
     * then.
     */
    ReviewInfo reviewlnfo = null;
    RelativeLayout  relativeLayoutTotalSaving, relativeLayoutcoupon_value_rl,relativeLayouttaxesandcharges;
    TextView textViewtv_order_details,textViewhelp,selfpickupfrom,textViewtextView_order_out_details,textViewCartSize,textViewCustomerAddress,textViewStoreAddress,textViewCancelordertime,textViewiamarriving,textViewtakeaway,tv_rider_details,textViewSepicalInstruction,textViewpacaking_charge,textViewtrackorder;
    LinearLayout relativeLayout;
    Float total;
    String StoreAddress;
    String customerAddress;
    private ExpandableListView expandableListView;
    /**
     * Holds every status poller started by getOrderCallbacks and getOrderForSelfPickupCallbacks.
     * clear() disposes them and empties the container but leaves it usable, so a later call can
     * add a new poller. handleResults also reads size() to tell whether polling is still active.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * orderId is read from prefs and parsed with Integer.parseInt on every status poll, so it has
     * to be numeric text. ordertext starts empty and takes "Order Accepted", "OrderNotAccepted" or
     * "Order Settled" from handleResults. tabType stays null until the first successful details
     * response.
     */
    String orderId,transId,ordertext="",grandTotal,subTotal, taxes,email,phonenumber,riderConTactNumber, isOrderConfirmed="",tabType;
    private String deliveryOffer;
    /**
     * isScheduled and landedOnPosist stay 0 until a details response sets them, and the two-minute
     * runnable reads them to decide whether to reload again. store_id is set by
     * checkedStoreIsClosedForDelivery.
     */
    int count=0,store_id,isScheduled=0,landedOnPosist=0;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * the runnable posted to it runs on the main thread and may touch views.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * disposable is the interval subscription of the most recently started poller, shared by the
     * delivery and self-pickup variants. Its isDisposed state is what stops a second poller from
     * starting.
     */
    Disposable  disposable,disposableSettled,disposableShadow;
    /**
     * apiService is built in setNetworkInterface and used only by the two poll endpoints. Every
     * other request in this class goes through RetrofitInstance.getApiService().
     */
    ApiInterface apiService,apiServiceShadow;
    /**
     * These charge values are copied from each details response and read later by taxesAndCharges,
     * and they stay 0.0 until the first response arrives. freeItemPrice is never reset between
     * reloads, so the last free item found keeps counting in the savings.
     */
    double ServiceCharge,chargePercentage,packagingCharge,deliveryChargeTaxes,freeItemPrice=0.00,percentage,taxAmount,grandTotalNew;
    /**
     * deliveryOfferValue is set only for delivery orders. The local variable of the same name
     * inside the savings block shadows it and does not change it.
     */
    double totalCharge,takeAwaySelfPickup,totalChargeSelfPickup,deliveryOfferValue,taxAmountSelfPickup;
    /**
     * Counts successful details responses. The one-time push and token-save calls run only while
     * it is still 0, so reloads from onStart and the runnable do not repeat them.
     */
    int orderDetailCount = 0;
    boolean[] Selectedtruefalse;
    /**
     * Static, so it is shared by every instance. Once the drop-ETA branch sets RoundingMode.DOWN
     * on it, later ETA formats truncate, while taxesAndCharges restores HALF_EVEN before the
     * delivery charge. For example, 39.6 shows "40" under HALF_EVEN rounding and "39" after
     * truncation.
     */
    private static DecimalFormat df2 = new DecimalFormat("#");
    /**
     * Shows up to two decimals and drops trailing zeros, with the default HALF_EVEN rounding, so
     * 38.50 shows "38.5", 40.0 shows "40" and 3.456 shows "3.46". Unlike df2, no code here changes
     * its rounding mode, though it is also static and shared.
     */
    private static DecimalFormat df2New = new DecimalFormat("#.##");
    /**
     * txnid stays empty until a details response supplies the transaction id. Every push and
     * token-save call sends it as a text/plain part.
     */
    String offerDelivery,txnid ="";
    /**
     * isFromPaymentGetaway holds the intent extra. When it equals "isFromPaymentGetaway", a
     * purchase event is logged and the field is set to "", so later responses and pushes do not
     * log the same purchase again.
     */
    private String isFromPaymentGetaway,paymentType,shipping,taxes_,txnAmountString,statusMsgCall;
    private String couponName,toAmountToBePaid;
    /**
     * Set from each successful details response. The live-track click handler and the end of the
     * details handler read its tracking URL, tab type and delivered flag.
     */
    private Order orderDetailsResp;
    private FirebaseEvents firebaseEvents;
    /**
     * Replaced in onCreate by the "item_array" extra and passed to the purchase and failed-push
     * analytics events.
     */
    ArrayList<Item> itemArrayList = new ArrayList<>();
    /**
     * Set from every poll result, so it holds the latest tracking URL returned by the status
     * endpoint, or null.
     */
    private String riderTrackUrlFromPos;
    ProgressDialog mProgressDialog;

    /**
     * Order matters here. Views are bound first, then prefs are read and reset, then apiService is
     * built before OderDeatails is requested, because the poller that the details response starts
     * calls apiService on its first tick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_deliver);
        db = AppDatabase.getDatabase(this);
        firebaseEvents = new FirebaseEvents(OrderDeliverActivity.this);
        // Overwrites the empty list created with the field, so the list now comes from the
        // "item_array" parcelable extra.
        itemArrayList = getIntent().getParcelableArrayListExtra("item_array");

        // Together with the writes below, this sets coupon and offer prefs to cleared values
        // ("couponRemoved", "0" or ""). This class writes these keys but never reads them back.
        TacoPrefs.putBoolean(getApplicationContext(),"isPromocodeVisible",true);
        textViewTimer = findViewById(R.id.timer);
        textViewCartSize = findViewById(R.id.cartsize);
        linearLayoutata = findViewById(R.id.eta);
        linearLayoutriderContactNumberll = findViewById(R.id.riderContactNumberll);
        textViewrider_contact_number = findViewById(R.id.rider_contact_number);
        tv_rider_details = findViewById(R.id.tv_rider_details);
        imageOutForDelivery = findViewById(R.id.outfordelivery);
        imageOrderConfirm = findViewById(R.id.conferm_order);
        img_tick = findViewById(R.id.img_tick);
        imageFoodPreparing = findViewById(R.id.orderinkitchen);
        linearLayoutdeliverto = findViewById(R.id.deliveryAddress);
        textViewDeliverFrom = findViewById(R.id.delivery_from);
        linearLayoutemail = findViewById(R.id.emailll);
        textViewetaType = findViewById(R.id.etaType);
        textViewCouponName = findViewById(R.id.couponname);
        relativeLayoutcoupon_value_rl = findViewById(R.id.coupon_value_rl);
        relativeLayouttaxesandcharges = findViewById(R.id.taxesandcharges);
        textViewtrackorder  = findViewById(R.id.trackorder);
        imageViewhome       = findViewById(R.id.home);
        selfpickupfrom      = findViewById(R.id.selfpickup_from);
        textViewhelp        = findViewById(R.id.help);
        textViewavgtime     = findViewById(R.id.avgtime);
        relativeLayoutTotalSaving = findViewById(R.id.couponsaving);
        imageViewClose       = findViewById(R.id.close);
        textViewdidyouknowDescription = findViewById(R.id.didyouknowDescription);
        relativeLayoutrel_PacakagingCharge = findViewById(R.id.rel_PacakagingCharge);
        relativeLayoutdelievrycharge = findViewById(R.id.rel_deliveryCharge);
        relativeLayoutTakeaway = findViewById(R.id.rel_takeawayCharge);
        linearLayoutPhone = findViewById(R.id.phone_ll);
        textViewiamarriving = findViewById(R.id.iamarriving);
        linearLayoutselfpickupbutton = findViewById(R.id.selfpickupbutton);
        textViewSepicalInstruction = findViewById(R.id.cooking_instruction);
        textViewpacaking_charge  =findViewById(R.id.pacaking_charge);
        textViewDeliveryCharge   =findViewById(R.id.delivery_charge);
        textViewtakeaway        =findViewById(R.id.takeaway_charge);
        textViewemail            =findViewById(R.id.email);
        textViewcouponPrice      =findViewById(R.id.couponPrice);
        textViewPhone            =findViewById(R.id.phone);
        linearLayoutdots         =findViewById(R.id.ll_dots);
        recyclerView             =findViewById(R.id.order_item);
        textViewemail            =findViewById(R.id.email);
        textViewCustomerAddress   =findViewById(R.id.customer_address);
        textViewStoreAddress       =findViewById(R.id.store_address);
        orderTextView              =findViewById(R.id.orderId);
        textViewstore_address_new  =findViewById(R.id.storeAddress);
        textViewTaxesAndChargess   =findViewById(R.id.subcategory_taxes);
        textViewGrandTotall        =findViewById(R.id.grand_total);
        textViewcancelTextView     =findViewById(R.id.cancelTextView);
        textViewCartSize           =findViewById(R.id.cartsize);
        linearLayoutcancelorderText=findViewById(R.id.ll_cancel_order);
        textViewtv_order_details   =findViewById(R.id.tv_order_details);
        relativeLayout             =findViewById(R.id.rl_timer);
        textViewCancelordertime    =findViewById(R.id.cancel_order_time);
        imageViewstore_image       =findViewById(R.id.store_image);
        textViewtextView_order_out_details = findViewById(R.id.textView_order_out_details);
        linearLayoutstore_detail_ll        =findViewById(R.id.store_detail_ll);
        textViewSubCategoryTotall   =findViewById(R.id.subcategorytotal);
        llYtLiveTrackOrder   =findViewById(R.id.llYtLiveTrackOrder);

        // These pref values are shown at once as placeholders. The totals and contact details are
        // overwritten when the details response arrives.
        orderId = TacoPrefs.getString(getApplicationContext(), "orderId");
        transId = TacoPrefs.getString(getApplicationContext(), "texId");
        customerAddress = TacoPrefs.getString(getApplicationContext(), "customerAddress");
        StoreAddress = TacoPrefs.getString(getApplicationContext(), "deliveryAddress");
        String imageUrl = TacoPrefs.getString(getApplicationContext(), "StoreImage");
        // If the pref value is null, the concatenation shows the text "null" rather than passing
        // null to setText.
        textViewstore_address_new.setText(""+StoreAddress);
        Log.d("getStoreAddress",StoreAddress);
        subTotal = TacoPrefs.getString(getApplicationContext(), "subTotal");
        taxes = TacoPrefs.getString(getApplicationContext(), "Taxes");
        grandTotal = TacoPrefs.getString(getApplicationContext(), "GrandTotal");
        // Marks both the order coupon and the delivery coupon as removed.
        TacoPrefs.putString(getApplicationContext(), "isApplied", "couponRemoved");
        TacoPrefs.putString(getApplicationContext(), "isApplied_delivery", "couponRemoved");
        // Runs alongside the order calls, and its response only fills the info text and the store
        // image.
        getDidYouKnow();
        TacoPrefs.putBoolean(getApplicationContext(), "isdelivered", true);
        TacoPrefs.putString(getApplicationContext(), "productpricetotalsaving", "0");
        TacoPrefs.putString(getApplicationContext(), "offerValDelivery", "0");
        TacoPrefs.putBoolean(getApplicationContext(), "onlyOneItem", false);
        // Parses the stored grand total, so "GrandTotal" must hold decimal text, or parseDouble
        // throws during onCreate.
        grandTotalNew = Double.parseDouble(TacoPrefs.getString(getApplicationContext(),"GrandTotal"));

        // The timer row and cancel controls start hidden, and the timer methods below keep them
        // hidden on every tick.
        relativeLayout.setVisibility(View.GONE);
        textViewcancelTextView.setVisibility(View.GONE);
        linearLayoutcancelorderText.setVisibility(View.GONE);
        TacoPrefs.putString(getApplicationContext(),"offer_type_delivery","");
        TacoPrefs.putString(getApplicationContext(),"offer_value","");
        TacoPrefs.putString(getApplicationContext(),"offer_type","");

        //inAppReview
        getReviewInfo();

        TacoPrefs.putString(getApplicationContext(),"offerCode","");

        // Payment extras. shipping, the stored taxes and txnAmountString are parsed as doubles
        // when the purchase event is logged, so they must be numeric whenever the payment flag is
        // set.
        Intent intent = getIntent();
        paymentType = intent.getStringExtra("payment_type");
        shipping = intent.getStringExtra("shipping");
        taxes_ = intent.getStringExtra("tax");
        transId =  intent.getStringExtra("transId");
        txnAmountString = intent.getStringExtra("txnAmountString");
        isFromPaymentGetaway = intent.getStringExtra("isFromPaymentGetaway");

        // Opens the breakdown dialog from the charge fields cached by the last details response.
        relativeLayouttaxesandcharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taxesAndCharges();
            }
        });
        // ACTION_DIAL only fills the dialer with the number and does not place the call, so no
        // call permission is needed. A device with no dialer throws ActivityNotFoundException,
        // which is ignored here.
        textViewrider_contact_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + riderConTactNumber));
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });

        // Opens the main screen on top without finishing this one, so polling continues until this
        // activity is destroyed.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDeliverActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });
        // The "message/rfc822" type plus setPackage limits the target to one mail app package.
        // resolveActivity returns null when that package cannot handle the intent, and a toast is
        // shown instead.
        linearLayoutemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Any subject you want");
                emailIntent.setPackage("com.google.android.gm");
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                } else {
                    Toast.makeText(OrderDeliverActivity.this, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Tapping checks whether the store is open, and only an open store leads to
        // pushOrderToPosistForSelfPickup.
        textViewiamarriving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedStoreIsClosedForDelivery();

            }
        });

        // Uses the same dial approach for the store phone number taken from the details response.
        linearLayoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phonenumber));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        textViewtv_order_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (riderConTactNumber != null && !riderConTactNumber.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + riderConTactNumber));
                        startActivity(intent);
                    }

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        if(!TextUtils.isEmpty(email) && !email.equalsIgnoreCase("null"))
            textViewemail.setText(email);
        else
            textViewemail.setText("Email");

        textViewTaxesAndChargess.setText(taxes);
        textViewSubCategoryTotall.setText(subTotal);
        textViewGrandTotall.setText(grandTotal);


        // handleResults hides this view again on every poll result.
        textViewtrackorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDeliverActivity.this,TrackActivity.class);
                startActivity(intent);
            }
        });    

        // Passes the caller name "OrderDeliverActivity" and the current order id as extras.
        textViewhelp.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(OrderDeliverActivity.this, HelpActivity.class);
               intent.putExtra("HelpCallingActivity","OrderDeliverActivity");
               intent.putExtra("HelpOrderId",orderId);
               startActivity(intent);
           }
       });




        // Has to run before any poller tick, since callOrderEndpoint uses apiService. The pollers
        // start only from asynchronous responses, which arrive after this line.
        setNetworkInterface();

        // onStart calls this again right after onCreate, so two details requests go out on launch.
        // Whichever 200 response arrives first runs the one-time work guarded by orderDetailCount.
        OderDeatails();

        // Empties the server cart for this login and, on any parsed response, the local food
        // table.
        emptyCart();


        // Re-posts itself only while the condition holds: a non-null tab type other than
        // "delivery", or a scheduled order whose landedOnPosist is still 0. Once a run finds the
        // condition false, the chain ends. For example, a scheduled delivery order keeps reloading
        // every two minutes until a reload reports landedOnPosist 1.
        runnable = new Runnable() {
            @Override
            public void run() {
                if ((tabType != null && !tabType.equalsIgnoreCase("delivery")) || (isScheduled == 1 && landedOnPosist == 0)) { // for take away and scheduled orders not yet on Posist
                   OderDeatails();
                   handler.postDelayed(this, 120000); //call after 2 mins
                }
            }
        };
        // Start the periodic task
        handler.postDelayed(runnable, 120000); //call after 2 mins

        // The cancel text is hidden in onCreate and by the timers. When it is visible, tapping it
        // opens a confirm dialog before cancelOrder runs.
        textViewcancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialougeLogout();
            }
        });

        // The "" prefix turns a null address into the text "null".
        textViewCustomerAddress.setText(""+ customerAddress);
        textViewStoreAddress.setText(""+ StoreAddress);
        orderTextView.setText("#" + orderId);
        TacoPrefs.putString(getApplicationContext(),"offerDelivery","");

        // Either URL may be null. The tracking activity receives both extras, and the click does
        // nothing only when both are null. The check reads orderDetailsResp, which is set once a
        // details response has succeeded.
        llYtLiveTrackOrder.setOnClickListener(view -> {
           if(orderDetailsResp.getTracking_url() != null || riderTrackUrlFromPos!= null){
               Intent intent1 = new Intent(getApplicationContext(), RiderTrackingActivity.class);
               intent1.putExtra("riderTrackingUrl",orderDetailsResp.getTracking_url());
               intent1.putExtra("riderTrackingUrlFromPos",riderTrackUrlFromPos);
               startActivity(intent1);
           }
        });

        // Dials only when the status text holds a phone number, which happens after DISPATCHED or
        // ARRIVED_CUSTOMER_DOORSTEP put the rider's contact into it. For example, "Rider
        // (9876543210) is nearby" yields "9876543210". setOnClickListener keeps only this latest
        // listener for the view.
        textViewtv_order_details.setOnClickListener(view -> {
            String text = textViewtv_order_details.getText().toString().trim();
            if(containsNumber(text)){
                String numberOnly = extractPhoneNumber(text);
                if(numberOnly != null){
                    Intent intent1 = new Intent(Intent.ACTION_DIAL);
                    intent1.setData(Uri.parse("tel:"+numberOnly));
                    startActivity(intent1);
                }
            }
        });
    }

    /**
     * String.matches must match the whole text, and "." does not match line terminators, so a text
     * with a line break returns false even when it has digits. "ETA 5" returns true.
     */
    public boolean containsNumber(String text) {
        // Use a regular expression to check for numbers in the string
        return text.matches(".*\\d.*"); // This will return true if the text contains any digits
    }

    /**
     * The pattern takes an optional "+" with one to three digits, or a single "0", followed by
     * exactly ten digits, and find returns the first match. For "+919876543210" the greedy "919"
     * leaves only nine digits, so the regex backtracks to "91" and returns the whole
     * "+919876543210". A text with no run of ten digits gives null.
     */
    public String extractPhoneNumber(String inputString) {
        // Define the regex pattern to match the phone number
        String phoneNumberPattern = "(\\+\\d{1,3}|0)?\\d{10}";

        // Compile the regex pattern
        Pattern pattern = Pattern.compile(phoneNumberPattern);

        // Create a matcher with the input string
        Matcher matcher = pattern.matcher(inputString);

        // Check if the pattern is found in the input string
        if (matcher.find()) {
            return matcher.group(); // Return the matched phone number
        }

        return null; // Return null if no phone number is found
    }

    /**
     * The rating request runs asynchronously. On success the info is stored and the rating flow is
     * launched at once; otherwise a long toast reports the failure.
     */
    private void getReviewInfo() {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                // We got the ReviewInfo object
                reviewlnfo = task1.getResult();
                startReviewFlow();
            } else {
                Toast.makeText(getApplicationContext(), "In App ReviewFlow failed to start", Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * The success listener is empty because the task reports only that the flow finished, not
     * whether the user rated.
     */
    public void startReviewFlow() {
        if (reviewlnfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(OrderDeliverActivity.this, reviewlnfo);
            flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void result) {
                }
            });
        }
        else {
            Toast.makeText(getApplicationContext(),"In App Rating failed",Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Runs 60 one-second ticks. Each tick and the finish only hide the timer row, the cancel text
     * and the cancel layout, so these stay hidden for the whole minute.
     */
    public void timerInOtp() {
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                relativeLayout.setVisibility(View.GONE);
                textViewcancelTextView.setVisibility(View.GONE);
                linearLayoutcancelorderText.setVisibility(View.GONE);


            }
            public void onFinish() {
                relativeLayout.setVisibility(View.GONE);
                textViewcancelTextView.setVisibility(View.GONE);
                linearLayoutcancelorderText.setVisibility(View.GONE);

            }
        }.start();

    }

    /**
     * After 60 seconds it shows only the waiting image, unless handleResults has meanwhile set
     * isOrderConfirmed to "confirmed".
     */
    public void timerStatusChange() {
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                String seconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                relativeLayout.setVisibility(View.GONE);
                textViewcancelTextView.setVisibility(View.GONE);
                linearLayoutcancelorderText.setVisibility(View.GONE);

            }
            public void onFinish() {
                if(!isOrderConfirmed.equals("confirmed")){
                    imageOrderConfirm.setVisibility(View.VISIBLE);
                    img_tick.setVisibility(View.GONE);
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * After 60 seconds it moves an order whose ordertext is "Order Accepted" to the
     * out-for-delivery image and the rider text.
     */
    public void timerForStatusChange() {
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.e("seconds remaining : ","seconds remaining : ");
            }

            public void onFinish() {
                if(ordertext.equalsIgnoreCase("Order Accepted")){
                    textViewtv_order_details.setText("The Delivery Rider is now on the way to pick up the order");
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOrderConfirm.setVisibility(View.GONE);
                    img_tick.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.VISIBLE);
                }
                else{
                    cancel();
                }
            }
        }.start();
    }


    /**
     * Hides any earlier dialog first, so at most one loading dialog stays referenced by
     * mProgressDialog.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    /**
     * Null-safe, so calling it when no dialog was shown, or calling it twice, does nothing.
     */
    public void hideLoading () {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * The thirty-minute connect, read and write timeouts let a stalled poll request stay open for
     * a long time. Lenient Gson accepts loosely formed JSON, and the RxJava2 call adapter lets
     * getOrderStatus return an Rx stream that the pollers subscribe to.
     */
    private void setNetworkInterface() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // request bodies and headers carry the login token, so they are not logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().
                addInterceptor(interceptor).
                connectTimeout(30, TimeUnit.MINUTES).
                readTimeout(30, TimeUnit.MINUTES).
                writeTimeout(30, TimeUnit.MINUTES).build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitInstance.url("https://app2.store.example/api/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        apiService = retrofit.create(ApiInterface.class);
    }

    /**
     * Logs the purchase event first if the payment flag is still set, then posts the login token,
     * order id and txnid. A 200 shows the store details and starts the delivery poller. A 201, a
     * 202 or any other code logs a failed push and toasts the server message.
     */
    public void pushOrderToPosist() {
        if (isFromPaymentGetaway.equalsIgnoreCase("isFromPaymentGetaway")) {
            firebaseEvents.logPurchaseEvent(couponName, paymentType, itemArrayList,
                    Double.parseDouble(shipping), Double.parseDouble(taxes),
                    transId, "INR", Double.parseDouble(txnAmountString), tabType);
            isFromPaymentGetaway = "";
        }

        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        // An empty login token skips the request entirely, so no poller is started from here.
        if (!TextUtils.isEmpty(token)) {

            Call<PushOrderToPosistResponse> call = RetrofitInstance.getApiService().pushOrder(RequestBody.create(MediaType.parse("text/plain"), token),
                    RequestBody.create(MediaType.parse("text/plain"), orderId),
                    RequestBody.create(MediaType.parse("text/plain"), txnid));
            call.enqueue(new Callback<PushOrderToPosistResponse>() {
                @Override
                public void onResponse(Call<PushOrderToPosistResponse> call, final Response<PushOrderToPosistResponse> response) {

                    // Retrofit gives a null body for non-2xx HTTP codes, which leads to the
                    // generic toast. Network failures reach onFailure and are dropped silently.
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            linearLayoutstore_detail_ll.setVisibility(View.VISIBLE);
                            // getOrderCallbacks returns early if a poller is already running, so a
                            // poller already started by the details handler is not duplicated.
                            getOrderCallbacks();

                        } else if (response.body().getStatusCode() == 201) {
                            firebaseEvents.logPurchaseFailedPushOrder(orderId, couponName, "INR", txnid, grandTotal,toAmountToBePaid,itemArrayList);
                            Toast.makeText(OrderDeliverActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else if (response.body().getStatusCode() == 202) {
                            firebaseEvents.logPurchaseFailedPushOrder(orderId, couponName, "INR", txnid, grandTotal,toAmountToBePaid,itemArrayList);
                            Toast.makeText(OrderDeliverActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            firebaseEvents.logPurchaseFailedPushOrder(orderId, couponName, "INR", txnid, grandTotal,toAmountToBePaid,itemArrayList);
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<PushOrderToPosistResponse> call, Throwable t) {
                }
            });
        }

    }

    /**
     * Makes the same push as pushOrderToPosist but without the purchase event. A 200 starts the
     * self-pickup poller, a 201 or 202 logs a failed push, and any other status code is ignored.
     */
    public void pushOrderToPosistForSelfPickup() {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {

            Call<PushOrderToPosistResponse> call = RetrofitInstance.getApiService().pushOrder(RequestBody.create(MediaType.parse("text/plain"), token),
                    RequestBody.create(MediaType.parse("text/plain"), orderId),
                    RequestBody.create(MediaType.parse("text/plain"), txnid));
            call.enqueue(new Callback<PushOrderToPosistResponse>() {
                @Override
                public void onResponse(Call<PushOrderToPosistResponse> call, final Response<PushOrderToPosistResponse> response) {

                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            linearLayoutstore_detail_ll.setVisibility(View.VISIBLE);
                            getOrderForSelfPickupCallbacks();

                        } else if (response.body().getStatusCode() == 201) {
                            firebaseEvents.logPurchaseFailedPushOrder(orderId, couponName, "INR", txnid, grandTotal,toAmountToBePaid,itemArrayList);
                            Toast.makeText(OrderDeliverActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 202) {
                            firebaseEvents.logPurchaseFailedPushOrder(orderId, couponName, "INR", txnid, grandTotal,toAmountToBePaid,itemArrayList);
                            Toast.makeText(OrderDeliverActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<PushOrderToPosistResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Saves the token, order id and txnid for self-pickup orders and for scheduled delivery orders
     * not yet landed. A 200 shows nothing, and a 201 or 202 toasts the server message.
     */
    public void pushTexnTokenForSelf() {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {

            Call<TexTokenSaveForSelfResponse> call = RetrofitInstance.getApiService().saveTokenforself(RequestBody.create(MediaType.parse("text/plain"), token),
                    RequestBody.create(MediaType.parse("text/plain"), orderId),
                    RequestBody.create(MediaType.parse("text/plain"), txnid));
            call.enqueue(new Callback<TexTokenSaveForSelfResponse>() {
                @Override
                public void onResponse(Call<TexTokenSaveForSelfResponse> call, final Response<TexTokenSaveForSelfResponse> response) {

                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(OrderDeliverActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 202) {
                            Toast.makeText(OrderDeliverActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<TexTokenSaveForSelfResponse> call, Throwable t) {

                }
            });
        }

    }

    /**
     * The first tick fires after 1 s and then every 5 s. A call while the last started poller is
     * still running does nothing. Only compositeDisposable.clear() stops it, after which a later
     * call starts a new one.
     */
    public void getOrderCallbacks() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // Observable.interval emits on RxJava's computation scheduler, and observeOn moves each
        // tick to the main thread. Each tick sends a new request without waiting for the previous
        // one, so slow responses can overlap.
        disposable = Observable.interval(1000L, 5000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::callOrderEndpoint, this::onError);
        // Adding it to compositeDisposable lets onDestroy, onBackPressed, cancelOrder and the
        // status handlers stop it with clear().
        compositeDisposable.add(disposable);
    }

    /**
     * Shares disposable with getOrderCallbacks, so while either poller runs, a call to the other
     * returns early.
     */
    public void getOrderForSelfPickupCallbacks() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        disposable = Observable.interval(1000L, 5000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::callOrderEndpointSelfpickup, this::onError);
        compositeDisposable.add(disposable);
    }

    /**
     * Sends the raw login token and the order id parsed as an int. The request runs on a new
     * thread, and its result or error comes back on the main thread to handleResults or
     * handleError.
     */
    private void callOrderEndpoint(Long tick) {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        apiService.getOrderStatus(token, Integer.parseInt(orderId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(this::handleResults, this::handleError);
    }

    /**
     * Sends the same request as callOrderEndpoint but routes the result to
     * handleResultsSelfpickup.
     */
    private void callOrderEndpointSelfpickup(Long tick) {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        String access = "Bearer " + token;
        apiService.getOrderStatus(token, Integer.parseInt(orderId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe(this::handleResultsSelfpickup, this::handleError);
    }

    /**
     * Reached only if the interval stream itself fails. Errors from individual poll requests go to
     * handleError instead.
     */
    private void onError(Throwable throwable) {
        Toast.makeText(OrderDeliverActivity.this, "OnError in Observable Timer", Toast.LENGTH_LONG).show();
    }

    /**
     * Each branch below sets one image VISIBLE and the other four GONE, or all five GONE on
     * cancellation, so the images act as one status indicator: imageOrderConfirm for waiting,
     * img_tick for accepted or delivered, imageFoodPreparing for settled, imageOutForDelivery for
     * rider stages and imageViewhome for the doorstep. The getPosist() block takes priority, and
     * getSfx() is read only when getPosist() is null.
     */
    private void handleResults(OrderCallbackResponse orderPosist) {
        // Refreshed on every tick before any branch, so the live-track click always uses the
        // latest URL.
        riderTrackUrlFromPos = orderPosist.getTracking_url();
        statusMsgCall = orderPosist.getStatus_msg();

        // With neither block present, the order is shown as waiting. Both later blocks are then
        // skipped, and only the tracking and delivered checks run.
        if (orderPosist.getPosist() == null && orderPosist.getSfx() == null) {
            textViewtv_order_details.setText(orderPosist.getStatus_msg());
            imageOrderConfirm.setVisibility(View.VISIBLE);
            img_tick.setVisibility(View.GONE);
            imageFoodPreparing.setVisibility(View.GONE);
            imageOutForDelivery.setVisibility(View.GONE);
            imageViewhome.setVisibility(View.GONE);
        }

        if (orderPosist.getPosist() != null) {
            // A "cancelUrl" type with "synced" status means the order was not accepted, so polling
            // stops and all images are hidden. A "cancelUrl" type with any other status leaves the
            // screen unchanged on this tick.
            if (orderPosist.getPosist().getType().equalsIgnoreCase("cancelUrl") && orderPosist.getPosist() != null) {
                if (orderPosist.getPosist().getStatus().equals("synced")) {
                    textViewtv_order_details.setText(orderPosist.getStatus_msg());
                    ordertext = "OrderNotAccepted";
                    compositeDisposable.clear();
                    imageOrderConfirm.setVisibility(View.GONE);
                    img_tick.setVisibility(View.GONE);
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                }
            }
            else if (orderPosist.getPosist().getStatus().equals("synced") && !ordertext.equalsIgnoreCase("Order Accepted") && !ordertext.equalsIgnoreCase("OrderNotAccepted")) {
                ordertext = "Order Accepted";
                isOrderConfirmed = "confirmed";
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                img_tick.setVisibility(View.VISIBLE);
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                ordertext.equalsIgnoreCase("Order Accepted");
            }
            else if (orderPosist.getPosist().getType().equals("settled")) {
                ordertext = "Order Settled";
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                imageFoodPreparing.setVisibility(View.VISIBLE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);

            }

            else {
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.VISIBLE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
            }

        }  else if (orderPosist.getSfx() != null && orderPosist.getSfx().getOrderStatus() != null) {
            if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("DELIVERED")) {

                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                // clear() also empties compositeDisposable, so the size check near the end of this
                // method sees 0 and does not open a second feedback dialog on the same tick.
                compositeDisposable.clear();
                img_tick.setVisibility(View.VISIBLE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageFoodPreparing.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                // display feedback form
                changeDeliveryTypeSelfpickup();
            } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("DISPATCHED")) {
                // The rider contact is kept for the dial buttons and also placed in the status
                // text, where the tap handler set in onCreate can extract it. With name "R",
                // contact "9876543210" and message " is on the way", the text reads "The Delivery
                // Rider R (9876543210) is on the way".
                riderConTactNumber = orderPosist.getSfx().getRiderContact();
                String riderDetails = orderPosist.getSfx().getRiderName() + " (" + orderPosist.getSfx().getRiderContact() + ")";
                String rideDetailsNew = "The Delivery Rider "+riderDetails + orderPosist.getStatus_msg();
                textViewtv_order_details.setText(rideDetailsNew);
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.VISIBLE);

                // The drop ETA is parsed as minutes and truncated, so "12.9" shows "12 min". The
                // ETA row is made visible here and hidden again by an ALLOTTED result.
                if (orderPosist.getSfx().getDropEta() != null) {
                    double etaApi = Double.parseDouble(orderPosist.getSfx().getDropEta());
                    linearLayoutata.setVisibility(View.VISIBLE);
                    textViewetaType.setText("Arrival Time");
                    df2.setRoundingMode(RoundingMode.DOWN);
                    textViewavgtime.setText(df2.format(etaApi) + " min");
                }

            }
            else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("ARRIVED")) {
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.VISIBLE);
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
            } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("ALLOTTED")) {
                linearLayoutata.setVisibility(View.GONE);

                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                if (orderPosist.getSfx().getDropEta() != null) {
                    Double etaApi = Double.parseDouble(orderPosist.getSfx().getPickupEta());
                    df2.setRoundingMode(RoundingMode.DOWN);
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOrderConfirm.setVisibility(View.GONE);
                    img_tick.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.VISIBLE);
                    textViewtv_order_details.setText(orderPosist.getStatus_msg());
                } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                    textViewtv_order_details.setText(orderPosist.getStatus_msg());
                    imageOrderConfirm.setVisibility(View.GONE);
                    img_tick.setVisibility(View.GONE);
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                }
            } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                imageOrderConfirm.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageFoodPreparing.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
            } else if (orderPosist.getSfx().getOrderStatus().equalsIgnoreCase("ARRIVED_CUSTOMER_DOORSTEP")) {
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.VISIBLE);
                riderConTactNumber = orderPosist.getSfx().getRiderContact();
                String riderDetails = orderPosist.getSfx().getRiderName() + " (" + orderPosist.getSfx().getRiderContact() + ")";
                String rideDetailsNew = riderDetails + orderPosist.getStatus_msg();
                textViewtv_order_details.setText(rideDetailsNew);
            } else {
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.VISIBLE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
            }
        }

        // The track-order text is hidden on every result, and live tracking uses
        // llYtLiveTrackOrder instead.
        textViewtrackorder.setVisibility(View.GONE);

        // Visible exactly when this poll returns a tracking URL, which overrides the details
        // handler's choice until the next reload.
        if (orderPosist.getTracking_url() != null) {
            llYtLiveTrackOrder.setVisibility(View.VISIBLE);
        } else {
            llYtLiveTrackOrder.setVisibility(View.GONE);
        }

        // Runs on the first tick that reports both flags as 1 while polling is active. It stops
        // polling and opens the feedback dialog once.
        if (orderPosist.getIs_delivered() == 1) {
            if (orderPosist.getIs_feedback() == 1 && compositeDisposable.size() > 0) {
                compositeDisposable.clear();
                changeDeliveryTypeSelfpickup();
            }
        }

    }

    /**
     * Only delegates to super, so the pollers and the two-minute runnable keep running while the
     * activity is in the background. They stop in onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Self-pickup variant with no getSfx() handling and no tracking views. "synced" status is
     * checked first: a "cancelUrl" type marks the order as not accepted, and anything else shows
     * the tick. A "settled" type or a "foodprepared" status shows the food-preparing image, but
     * only "foodprepared" stops polling. Every other state shows the out-for-delivery image.
     */
    private void handleResultsSelfpickup(OrderCallbackResponse orderPosist) {
        // With neither block present, the order is shown as waiting.
        if (orderPosist.getPosist() == null && orderPosist.getSfx() == null) {
            textViewtv_order_details.setText(orderPosist.getStatus_msg());
            imageOrderConfirm.setVisibility(View.VISIBLE);
            img_tick.setVisibility(View.GONE);
            imageFoodPreparing.setVisibility(View.GONE);
            imageOutForDelivery.setVisibility(View.GONE);
            imageViewhome.setVisibility(View.GONE);
        }

        if (orderPosist.getPosist() != null) {
            if (orderPosist.getPosist().getStatus().equals("synced")) {
                if (orderPosist.getPosist().getType().equalsIgnoreCase("cancelUrl")) {
                    textViewtv_order_details.setText(orderPosist.getStatus_msg());
                    ordertext = "OrderNotAccepted";
                    imageOrderConfirm.setVisibility(View.GONE);
                    img_tick.setVisibility(View.GONE);
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                } else {
                    textViewtv_order_details.setText(orderPosist.getStatus_msg());
                    img_tick.setVisibility(View.VISIBLE);
                    imageFoodPreparing.setVisibility(View.GONE);
                    imageOrderConfirm.setVisibility(View.GONE);
                    imageOutForDelivery.setVisibility(View.GONE);
                    imageViewhome.setVisibility(View.GONE);
                }
            } else if (orderPosist.getPosist().getType().equals("settled")) {
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                imageFoodPreparing.setVisibility(View.VISIBLE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);

            } else if (orderPosist.getPosist().getStatus().equals("foodprepared")) {
                textViewtv_order_details.setText(orderPosist.getStatus_msg());
                imageFoodPreparing.setVisibility(View.VISIBLE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                compositeDisposable.clear();

            } else if (orderPosist.getPosist().getStatus().equals("synced") && !ordertext.equalsIgnoreCase("Order Accepted") && !ordertext.equalsIgnoreCase("OrderNotAccepted")) {
                textViewtv_order_details.setText(orderPosist.getStatus_msg());

                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.GONE);
                img_tick.setVisibility(View.VISIBLE);
                imageViewhome.setVisibility(View.GONE);
            } else {
                imageFoodPreparing.setVisibility(View.GONE);
                imageOrderConfirm.setVisibility(View.GONE);
                imageOutForDelivery.setVisibility(View.VISIBLE);
                img_tick.setVisibility(View.GONE);
                imageViewhome.setVisibility(View.GONE);
                textViewtv_order_details.setText(orderPosist.getStatus_msg());

            }
        }
        // When both flags are 1, polling stops and the feedback prompt opens.
        if (orderPosist.getIs_delivered() == 1) {
            if (orderPosist.getIs_feedback() == 1) {
                compositeDisposable.clear();
                changeDeliveryTypeSelfpickup();
            }
        }
    }

    /**
     * Shows the cancel-order confirmation built from R.layout.cancelorder. OK starts cancelOrder
     * and dismisses the dialog at once while the request runs in the background.
     */
    public void dialougeLogout() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(OrderDeliverActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.cancelorder, null);
        alertDialog.setView(dialogLayout);
        final androidx.appcompat.app.AlertDialog alertDialog1 = alertDialog.create();
        TextView text_cancel1 = dialogLayout.findViewById(R.id.tv_cancel);
        TextView text_ok1 = dialogLayout.findViewById(R.id.text_ok);
        text_cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog1.dismiss();
            }
        });


        text_ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder();
                alertDialog1.dismiss();
            }
        });

        alertDialog1.show();
    }

    /**
     * Loads the order details. It is called from onCreate, onStart and the 2-minute runnable, so
     * this response handler runs many times. One-time actions are guarded by orderDetailCount, and
     * poller starts are skipped while a poller is running.
     */
    public void OderDeatails() {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        // Nothing is requested without a login token, so the screen then keeps only the pref
        // placeholders.
        if (!TextUtils.isEmpty(token)) {
            Call<OrderDetailsResponse> call = RetrofitInstance.getApiService().orderDetails(RequestBody.create(MediaType.parse("text/plain"), token),
                    RequestBody.create(MediaType.parse("text/plain"), orderId));
            call.enqueue(new Callback<OrderDetailsResponse>() {
                @Override
                public void onResponse(Call<OrderDetailsResponse> call, final Response<OrderDetailsResponse> response) {
                    // A null body, a 201 or a 202 leaves all state unchanged, and only a 200 runs
                    // the handling below.
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            Log.e("OrderDeliverActivity","order detail response is "+response.body().toString());
                            // These fields feed the rest of the class: phone and email for the tap
                            // handlers, tabType for the runnable and the charges dialog,
                            // couponName and toAmountToBePaid for analytics, and txnid for the
                            // push calls.
                            orderDetailsResp =response.body().getData().getOrder();
                            phonenumber = response.body().getData().getOrder().getContactNumber();
                            email = response.body().getData().getOrder().getEmail();
                            textViewemail.setText(email);
                            textViewPhone.setText(phonenumber);
                            tabType = response.body().getData().getOrder().getTabType();
                             couponName = response.body().getData().getOrder().getOffer();
                            deliveryOffer = response.body().getData().getOrder().getDeliveryOffer();
                            txnid = response.body().getData().getOrder().getTxnId().toString();
                            toAmountToBePaid = response.body().getData().getOrder().getAmountToBePaid();


                            // Logs the purchase here only once the order carries a POS id and a
                            // bill number. It then clears the flag, so pushOrderToPosist, called
                            // later in this same handler, does not log it a second time.
                            if (isFromPaymentGetaway.equalsIgnoreCase("isFromPaymentGetaway") && response.body().getData().getOrder().getPosId() != null && response.body().getData().getOrder().getPosBillNo() != null) {
                                firebaseEvents.logPurchaseEvent(couponName, paymentType, itemArrayList,
                                        Double.parseDouble(shipping), Double.parseDouble(taxes),
                                        transId, "INR", Double.parseDouble(txnAmountString), tabType);
                                isFromPaymentGetaway = "";
                            }

                            // A delivery offer of "0" means there is none, and offerDelivery then
                            // holds "" for the label logic below.
                            if (deliveryOffer.equalsIgnoreCase("0")) {
                                offerDelivery = "";
                            } else {
                                offerDelivery = deliveryOffer;
                            }
                            // The coupon row is hidden only when there is neither a coupon nor a
                            // delivery offer.
                            if (couponName == null && deliveryOffer.equalsIgnoreCase("0")) {
                                relativeLayoutcoupon_value_rl.setVisibility(View.GONE);
                            } else if (offerDelivery != "0" || couponName != null) {
                                relativeLayoutcoupon_value_rl.setVisibility(View.VISIBLE);
                                if (couponName == null) {
                                    textViewCouponName.setText(offerDelivery);
                                }

                                // The label shows the coupon only, the delivery offer only, or
                                // both joined. For example, "SAVE10" and "FREEDEL" give "SAVE10 ,
                                // FREEDEL".
                                if (deliveryOffer.equalsIgnoreCase("0")) {
                                    textViewCouponName.setText(couponName);
                                } else {
                                    if (couponName == null) {
                                        textViewCouponName.setText(offerDelivery);
                                    } else {
                                        textViewCouponName.setText(couponName +" , "+ offerDelivery);
                                    }

                                }
                            }

                            String offerType = response.body().getData().getOrder().getOfferType();
                            String selfDeliver = TacoPrefs.getString(getApplicationContext(),"SelfPickuporDeliver");

                            // For a "generic" offer, a non-loyalty item with price "0" counts as
                            // free. Its full price comes from the delivery or the takeaway price,
                            // chosen by the "SelfPickuporDeliver" pref, and when several items
                            // match, the last one wins. For example, a free item with delivery
                            // price "149" sets freeItemPrice to 149.0.
                            if (offerType != null) {
                                if (offerType.equalsIgnoreCase("generic")) {
                                    for (int i = 0; i < response.body().getData().getOrder().getItems().size(); i++) {
                                        if (response.body().getData().getOrder().getItems().get(i).getIsloyality().equals(0)) {
                                            if (response.body().getData().getOrder().getItems().get(i).getPrice().equalsIgnoreCase("0")) {
                                                if(selfDeliver.equalsIgnoreCase("Deliver")){
                                                    freeItemPrice = Double.parseDouble(response.body().getData().getOrder().getItems().get(i).getItemDetail().getDeliveryPrice());
                                                }else {
                                                    freeItemPrice = Double.parseDouble(response.body().getData().getOrder().getItems().get(i).getItemDetail().getTakeAwayPrice());
                                                }
                                            }
                                        }
                                    }
                                }
                            }


                            // Total saving is the order discount plus the free item's price, so
                            // 50.0 + 149.0 shows "199.0". The row is hidden when both are 0. Any
                            // parse failure, including a null value, is caught and leaves the row
                            // as it was.
                            try{
                                double deliveryOfferValue = Double.parseDouble(response.body().getData().getOrder().getDeliveryOfferValue());
                                double discountOnOrder = Double.parseDouble(response.body().getData().getOrder().getDiscountValue());
                                if (discountOnOrder == 0.0 && freeItemPrice == 0.0) {
                                    relativeLayoutTotalSaving.setVisibility(View.GONE);
                                } else {
                                    relativeLayoutTotalSaving.setVisibility(View.VISIBLE);
                                    double totalSaving = discountOnOrder + freeItemPrice;
                                    textViewcouponPrice.setText(totalSaving + "");
                                }
                            }catch (Exception ignored){

                            }

                            // The server's amounts replace the placeholders read from prefs in
                            // onCreate.
                            textViewSubCategoryTotall.setText(response.body().getData().getOrder().getTotalOrderAmount());
                            textViewGrandTotall.setText(response.body().getData().getOrder().getAmountToBePaid());

                            // Delivery charges are packaging plus delivery plus tax minus the
                            // delivery offer: 20 + 40 + 18.5 − 40 = 38.5, shown as "38.5".
                            // taxesAndCharges uses the same formula, so both places show the same
                            // total.
                            if (response.body().getData().getOrder().getTabType().equalsIgnoreCase("delivery")) {
                                packagingCharge         = response.body().getData().getOrder().getPackagingCharges();
                                deliveryChargeTaxes     = response.body().getData().getOrder().getDeliveryCharges();
                                taxAmount               = response.body().getData().getOrder().getTaxAmount();
                                deliveryOfferValue      = Double.parseDouble(response.body().getData().getOrder().getDeliveryOfferValue());
                                totalCharge = packagingCharge + deliveryChargeTaxes + taxAmount - deliveryOfferValue;
                                textViewTaxesAndChargess.setText(df2New.format(totalCharge));
                            } else {
                                taxAmountSelfPickup = response.body().getData().getOrder().getTaxAmount();
                                takeAwaySelfPickup = response.body().getData().getOrder().getTakeawayCharges();
                                totalChargeSelfPickup = taxAmountSelfPickup + takeAwaySelfPickup;
                                textViewTaxesAndChargess.setText(df2New.format(totalChargeSelfPickup));
                            }

                            // These rows are only ever set to GONE here, so once hidden they stay
                            // hidden for later reloads on this screen.
                            if (TextUtils.isEmpty(email)) {
                                linearLayoutemail.setVisibility(View.GONE);
                            }
                            if (TextUtils.isEmpty(phonenumber)) {
                                linearLayoutPhone.setVisibility(View.GONE);
                            }

                            // The adapter takes a list, so the single data object is wrapped in an
                            // immutable one-element list.
                            List<Data> list = Collections.singletonList(response.body().getData());
                            String posBillno = response.body().getData().getOrder().getPosBillNo();
                            String posId = response.body().getData().getOrder().getPosId();
                            String getusLat = response.body().getData().getOrder().getUserLat();
                            String getusLong = response.body().getData().getOrder().getUserLong();
                            String usAddress = response.body().getData().getOrder().getAddress();
                            String sLatLong = response.body().getData().getOrder().getLatLong();

                            // Written to TacoPrefs on every reload, overwriting the previous
                            // values.
                            TacoPrefs.putString(getApplicationContext(),"getUserLat",getusLat);
                            TacoPrefs.putString(getApplicationContext(),"getUserLaong",getusLong);
                            TacoPrefs.putString(getApplicationContext(),"userAddress",usAddress);
                            TacoPrefs.putString(getApplicationContext(),"storeLatlong",sLatLong);

                            // The badge shows the number of entries in the items list.
                            int count = list.get(0).getOrder().getItems().size();
                            String Str_cart_count = String.valueOf(count);
                            textViewCartSize.setText(Str_cart_count);

                            String instruction = response.body().getData().getOrder().getSpecialInstructions();

                            if(TextUtils.isEmpty(instruction)){
                                textViewSepicalInstruction.setText("No cooking Instruction");
                            }else {
                                textViewSepicalInstruction.setText(instruction);
                            }

                            // A new adapter is set on each reload, so the list is rebuilt from the
                            // latest response.
                            orderDetailAdapter = new OrderDetailAdapter(list, list.get(0).getOrder().getItems(), getApplicationContext());
                            RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
                            recyclerView.setLayoutManager(mLayoutManager1);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(orderDetailAdapter);
                            // These flags decide the branches below, and the two-minute runnable
                            // reads them again.
                            isScheduled = response.body().getData().getOrder().getIsSheduled();
                            String sheduledDatetime = response.body().getData().getOrder().getSheduledDatetime();
                            String scheduleMsg = response.body().getData().getOrder().getScheduleStatusMsg();
                            landedOnPosist = response.body().getData().getOrder().getLandedOnPosist();

                            int cancelled = response.body().getData().getOrder().getCancelled();
                            int rejected = response.body().getData().getOrder().getRejected();
                            int delivered = response.body().getData().getOrder().getDelivered();

                            // Only "selfpickup" and "Deliver", compared case-insensitively, have
                            // branches. Any other value skips both, but the cancelled, rejected
                            // and delivered overrides below still apply.
                            String sdDelivery = TacoPrefs.getString(getApplicationContext(),"SelfPickuporDeliver");
                            if (sdDelivery.equalsIgnoreCase("selfpickup")) {

                                linearLayoutdots.setVisibility(View.GONE);
                                linearLayoutdeliverto.setVisibility(View.GONE);
                                selfpickupfrom.setVisibility(View.VISIBLE);
                                // INVISIBLE keeps the layout space of these views, unlike GONE.
                                relativeLayout.setVisibility(View.INVISIBLE);
                                textViewcancelTextView.setVisibility(View.INVISIBLE);
                                // A scheduled self-pickup order that has landed shows the schedule
                                // message while it has neither a POS bill number nor an id. Once
                                // it has either, it shows the waiting text and starts the
                                // self-pickup poller unless it is already delivered.
                                if (isScheduled == 1) { // scheduled order
                                    if (landedOnPosist == 1) {
                                        if (posBillno == null && posId == null) { // means order not yet push to posist so can not show Iamarrive
                                            textViewtv_order_details.setText(scheduleMsg);
                                            textViewiamarriving.setVisibility(View.GONE);
                                            linearLayoutselfpickupbutton.setVisibility(View.GONE);
                                            imageOrderConfirm.setVisibility(View.VISIBLE);
                                            img_tick.setVisibility(View.GONE);
                                            imageFoodPreparing.setVisibility(View.GONE);
                                            imageOutForDelivery.setVisibility(View.GONE);
                                            imageViewhome.setVisibility(View.GONE);
                                        } else {
                                            textViewiamarriving.setVisibility(View.GONE);
                                            linearLayoutselfpickupbutton.setVisibility(View.GONE);
                                            textViewtv_order_details.setText("Waiting for your Order to be Confirmed");
                                            imageOrderConfirm.setVisibility(View.VISIBLE);
                                            img_tick.setVisibility(View.GONE);
                                            imageFoodPreparing.setVisibility(View.GONE);
                                            imageOutForDelivery.setVisibility(View.GONE);
                                            imageViewhome.setVisibility(View.GONE);
                                            if(delivered==0){
                                                getOrderForSelfPickupCallbacks();
                                            }
                                        }
                                    } else {
                                        // For an order not yet landed, no poller starts. The
                                        // runnable keeps reloading every two minutes, so a later
                                        // reload can take the landed branch.
                                        linearLayoutselfpickupbutton.setVisibility(View.GONE);
                                        textViewtv_order_details.setText(scheduleMsg);
                                        imageOrderConfirm.setVisibility(View.VISIBLE);
                                        img_tick.setVisibility(View.GONE);
                                        imageFoodPreparing.setVisibility(View.GONE);
                                        imageOutForDelivery.setVisibility(View.GONE);
                                        imageViewhome.setVisibility(View.GONE);
                                    }
                                } else {
                                    // For an unscheduled self-pickup order, a delivered order gets
                                    // the final text, and any other order starts the self-pickup
                                    // poller.
                                    if (delivered == 1) {
                                        textViewiamarriving.setVisibility(View.GONE);
                                        linearLayoutselfpickupbutton.setVisibility(View.GONE);
                                        textViewtv_order_details.setText("Your Order has been delivered. Enjoy your Taco Deliciousness!");
                                        imageOrderConfirm.setVisibility(View.GONE);
                                        img_tick.setVisibility(View.VISIBLE);
                                        imageFoodPreparing.setVisibility(View.GONE);
                                        imageOutForDelivery.setVisibility(View.GONE);
                                        imageViewhome.setVisibility(View.GONE);
                                    } else {
                                        getOrderForSelfPickupCallbacks();
                                    }

                                    // While the order has neither a POS bill number nor an id,
                                    // each reload calls the store check, which pushes the order
                                    // when the store is open. The arriving button stays hidden
                                    // either way.
                                    if (posBillno == null && posId == null) { // means order not yet push to posist so can not show Iamarrive
                                        checkedStoreIsClosedForDelivery();
                                        textViewiamarriving.setVisibility(View.GONE);
                                        linearLayoutselfpickupbutton.setVisibility(View.GONE);
                                    }
                                }

                            // Runs for every self-pickup path, but only on the first successful
                            // response.
                            if (orderDetailCount == 0) {
                                pushTexnTokenForSelf();
                            }
                            } else if (sdDelivery.equalsIgnoreCase("Deliver")) {

                                // Delivery mode shows the dots, the delivery address and the
                                // delivery-from label.
                                linearLayoutdots.setVisibility(View.VISIBLE);
                                linearLayoutdeliverto.setVisibility(View.VISIBLE);
                                textViewDeliverFrom.setVisibility(View.VISIBLE);

                                // Scheduled delivery orders split on landedOnPosist. Once landed,
                                // polling starts; before that only the schedule message shows and
                                // the token is saved once.
                                if (isScheduled == 1) { // scheduled order
                                    if (landedOnPosist == 1) {
                                        // This poller is started before the status check below.
                                        // When nothing is delivered, cancelled or rejected, the
                                        // check's call finds it already running.
                                        getOrderCallbacks();

                                        if (delivered == 0 && cancelled == 0 && rejected == 0) {
                                            textViewtv_order_details.setText("Waiting for your Order to be Confirmed");
                                            imageOrderConfirm.setVisibility(View.VISIBLE);
                                            img_tick.setVisibility(View.GONE);
                                            imageFoodPreparing.setVisibility(View.GONE);
                                            imageOutForDelivery.setVisibility(View.GONE);
                                            imageViewhome.setVisibility(View.GONE);
                                            getOrderCallbacks();
                                        } else if (delivered == 1) {
                                            img_tick.setVisibility(View.VISIBLE);
                                            imageOrderConfirm.setVisibility(View.GONE);
                                            textViewtv_order_details.setText(" Your Order has been delivered. Enjoy your Taco Deliciousness!");
                                            imageFoodPreparing.setVisibility(View.GONE);
                                            imageOutForDelivery.setVisibility(View.GONE);
                                            imageViewhome.setVisibility(View.GONE);
                                        }
                                    } else { // scheduled order not yet on Posist
                                        // Not landed yet: the runnable reloads every two minutes
                                        // until landedOnPosist becomes 1.
                                        textViewtv_order_details.setText(scheduleMsg);
                                        imageOrderConfirm.setVisibility(View.VISIBLE);
                                        img_tick.setVisibility(View.GONE);
                                        imageFoodPreparing.setVisibility(View.GONE);
                                        imageOutForDelivery.setVisibility(View.GONE);
                                        imageViewhome.setVisibility(View.GONE);
                                        if (orderDetailCount == 0) {
                                            pushTexnTokenForSelf();
                                        }
                                    }
                                } else {
                                    // For unscheduled delivery, the order is pushed once, and
                                    // polling starts only while the order is neither delivered,
                                    // cancelled nor rejected. A 200 from the push also calls
                                    // getOrderCallbacks, which then returns early.
                                    relativeLayout.setVisibility(View.GONE);
                                    //Push Live Order Live
                                    if (orderDetailCount == 0) {
                                        pushOrderToPosist();
                                    }
                                    if (delivered == 0 && cancelled == 0 && rejected == 0) {
                                        getOrderCallbacks();
                                    } else if (delivered == 1) {
                                        textViewtv_order_details.setText(" Your Order has been delivered. Enjoy your Taco Deliciousness!");
                                        imageOrderConfirm.setVisibility(View.GONE);
                                        img_tick.setVisibility(View.VISIBLE);
                                        imageFoodPreparing.setVisibility(View.GONE);
                                        imageOutForDelivery.setVisibility(View.GONE);
                                        imageViewhome.setVisibility(View.GONE);
                                    }

                                }
                            }

                            // Incremented after the branches, so the checks for 0 above pass only
                            // on the first successful response of this activity instance.
                            orderDetailCount++;

                            // These overrides run after the mode branches, and later ones win, so
                            // when delivered is 1 its text replaces any cancelled or rejected
                            // text.
                            if (cancelled == 1) {
                                textViewtv_order_details.setText("Order Cancelled By Restaurant");
                                imageOrderConfirm.setVisibility(View.GONE);
                                img_tick.setVisibility(View.GONE);
                                imageFoodPreparing.setVisibility(View.GONE);
                                imageOutForDelivery.setVisibility(View.GONE);
                                imageViewhome.setVisibility(View.GONE);
                            }
                            if (rejected == 1) {
                                textViewtv_order_details.setText("Order Cancelled ");
                                imageOrderConfirm.setVisibility(View.GONE);
                                img_tick.setVisibility(View.GONE);
                                imageFoodPreparing.setVisibility(View.GONE);
                                imageOutForDelivery.setVisibility(View.GONE);
                                imageViewhome.setVisibility(View.GONE);
                            }
                            if (delivered == 1) {
                                textViewtv_order_details.setText("Your Order has been delivered. Enjoy your Taco Deliciousness! ");
                                imageOrderConfirm.setVisibility(View.GONE);
                                img_tick.setVisibility(View.VISIBLE);
                                imageFoodPreparing.setVisibility(View.GONE);
                                imageOutForDelivery.setVisibility(View.GONE);
                                imageViewhome.setVisibility(View.GONE);
                            }

                            // For the delivery tab, the live-track row shows only for an
                            // undelivered order with a tracking URL, and other tabs always hide
                            // it. The poller may change it again on its next tick.
                            if(orderDetailsResp.getTabType().equalsIgnoreCase("Delivery")){
                                if(orderDetailsResp.getDelivered() == 1){
                                    llYtLiveTrackOrder.setVisibility(View.GONE);
                                }else{
                                    if(orderDetailsResp.getTracking_url() != null){
                                        llYtLiveTrackOrder.setVisibility(View.VISIBLE);
                                    }else {
                                        llYtLiveTrackOrder.setVisibility(View.GONE);
                                    }
                                }
                            }else{
                                llYtLiveTrackOrder.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            // A 201 or 202 toasts the server message, and other codes are ignored.
                            Toast.makeText(OrderDeliverActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 202) {
                            Toast.makeText(OrderDeliverActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OrderDetailsResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Shows the feedback prompt and hides live tracking. Both buttons clear the "istack" pref. OK
     * also opens FeedBackActivity and finishes this activity, whose onDestroy then stops polling.
     */
    public void changeDeliveryTypeSelfpickup() {

        llYtLiveTrackOrder.setVisibility(View.GONE);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(OrderDeliverActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.feedback, null);
        alertDialog.setView(dialogLayout);
        final AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.getWindow().setLayout(10, 100);
        final TextView tabChangetext = dialogLayout.findViewById(R.id.tabChangetext);
        TextView text_cancel1 = dialogLayout.findViewById(R.id.tv_cancel);
        TextView text_ok1 = dialogLayout.findViewById(R.id.text_ok);

        text_cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TacoPrefs.putString(OrderDeliverActivity.this, "istack", "");
                alertDialog1.dismiss();
            }
        });
        text_ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TacoPrefs.putString(OrderDeliverActivity.this, "istack", "");

                Intent feedFeedback = new Intent(OrderDeliverActivity.this, FeedBackActivity.class);
                startActivity(feedFeedback);

                finish();
            }
        });

        alertDialog1.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing stops every poller, and removeCallbacks drops the pending runnable post, so no
        // further scheduled reload runs.
        compositeDisposable.clear();

        handler.removeCallbacks(runnable);
    }

    /**
     * Sends only the order id, with the login token used just to gate the call. The loading dialog
     * stays until a response or a failure. A 200 stops polling and opens the main screen without
     * finishing this one.
     */
    public void cancelOrder() {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {

            Call<CancelOrderResponse> call = RetrofitInstance.getApiService().cancelOrder(RequestBody.create(MediaType.parse("text/plain"), orderId));
            showLoading();
            call.enqueue(new Callback<CancelOrderResponse>() {
                @Override
                public void onResponse(Call<CancelOrderResponse> call, final Response<CancelOrderResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            compositeDisposable.clear();
                            Toast.makeText(OrderDeliverActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(OrderDeliverActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CancelOrderResponse> call, Throwable t) {
                    hideLoading();
                }
            });
        }

    }

    public void getDidYouKnow() {
        // Uses "guestUserToken" rather than the login token and sends it without checking whether
        // it is empty.
        String token = TacoPrefs.getString(getApplicationContext(), "guestUserToken");
        Call<DidYouKnowResponse> call = RetrofitInstance.getApiService().didYouKnow(RequestBody.create(MediaType.parse("text/plain"), token));
        call.enqueue(new Callback<DidYouKnowResponse>() {
            @Override
            public void onResponse(Call<DidYouKnowResponse> call, final Response<DidYouKnowResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        String aboutImage = response.body().getData().getAboutus().getDescription();
                        // The non-greedy pattern removes each HTML tag separately, so "<p>Hi
                        // <b>there</b></p>" becomes "Hi there".
                        String aboutImageUs = aboutImage.replaceAll("\\<.*?\\>", "");
                        String image = response.body().getData().getAboutus().getImage();
                        textViewdidyouknowDescription.setText(aboutImageUs);

                        // The image is cached on disk but skips the memory cache. The listener
                        // returns false in both callbacks, so Glide still sets the image, or the
                        // placeholder-colour error drawable, itself.
                        Glide.with(getApplicationContext())
                                .load(Uri.parse("https://app2.store.example/storage/" + image))
                                        .addListener(new RequestListener<Drawable>() {

                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                return false;
                                                       }
                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        })
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .error(R.color.placeholder_bg)
                                .fitCenter()
                                .into( imageViewstore_image);
                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DidYouKnowResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity. The pollers are cleared at once rather than
        // waiting for onDestroy, and the main screen is started on top.
        super.onBackPressed();
        compositeDisposable.clear();
        Intent intent = new Intent(OrderDeliverActivity.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The local food table is cleared on any parsed response, whatever its status code, while a
     * failed request leaves the local table untouched.
     */
    public void emptyCart() {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(token)) {
            Call<EmptyCartResponse> call = RetrofitInstance.getApiService().emptyCart(RequestBody.create(MediaType.parse("text/plain"), token));
            call.enqueue(new Callback<EmptyCartResponse>() {
                @Override
                public void onResponse(Call<EmptyCartResponse> call, final Response<EmptyCartResponse> response) {
                    if (response.body() != null) {
                        db.foodDetailsDao().deleteAll();
                    }
                }

                @Override
                public void onFailure(Call<EmptyCartResponse> call, Throwable t) {

                }
            });


        }

    }

    /**
     * Reads the charges cached by the last details response. Before any response they are all 0.0
     * and tabType is null, so the non-delivery layout shows zeros.
     */
    public void taxesAndCharges() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(OrderDeliverActivity.this);

        View view = getLayoutInflater().inflate(R.layout.taxesandcharges, null);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.create();

        TextView deliveryCharge = view.findViewById(R.id.deliveryCharge);
        TextView tvVat = view.findViewById(R.id.tvVat);
        TextView tvService = view.findViewById(R.id.tvService);
        TextView restaurantPackagingCharges = view.findViewById(R.id.restaurantPackagingCharges);
        TextView taxes = view.findViewById(R.id.taxes);

        RelativeLayout rv_packagingCharge = view.findViewById(R.id.rv_packagingCharge);
        RelativeLayout rv_deliveryCharge = view.findViewById(R.id.rv_deliveryCharge);

        RelativeLayout delivery = view.findViewById(R.id.delivery);
        RelativeLayout packeging = view.findViewById(R.id.packeging);
        TextView tvpacakaging = view.findViewById(R.id.tvpacakaging);
        TextView deliveryCharges = view.findViewById(R.id.deliveryCharges);
        TextView subTotal = view.findViewById(R.id.subTotal);

        LinearLayout close = view.findViewById(R.id.close);


        if ("delivery".equalsIgnoreCase(tabType)) {
            packeging.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.VISIBLE);
            tvpacakaging.setText("₹ " + df2New.format(packagingCharge));

            // The exact double comparison shows "Free" when the offer equals the delivery charge,
            // as in 40 − 40.
            if (deliveryChargeTaxes - deliveryOfferValue == 0.00) {
                deliveryCharges.setText("Free");
            } else {
                // Uses df2, which has no decimals, with HALF_EVEN rounding restored, so 49.5 − 10 =
                // 39.5 shows "40" even after the ETA branch has set truncation.
                df2.setRoundingMode(RoundingMode.HALF_EVEN);
                deliveryCharges.setText("₹ " + df2.format(deliveryChargeTaxes - deliveryOfferValue));
            }
            // The view with id restaurantPackagingCharges receives the tax amount, and
            // tvpacakaging receives the packaging charge.
            restaurantPackagingCharges.setText("₹ " + df2New.format(taxAmount));

            double totalCharges = packagingCharge + deliveryChargeTaxes + taxAmount - deliveryOfferValue;
            subTotal.setText(df2New.format(totalCharges));
        } else {
            // Non-delivery tabs hide the delivery row and show the takeaway charge and the tax, so
            // 12.25 + 10.0 totals "22.25".
            packeging.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.GONE);
            tvpacakaging.setText("₹ " + df2New.format(takeAwaySelfPickup));
            restaurantPackagingCharges.setText("₹ " + df2New.format(taxAmountSelfPickup));

            double totalCharges = takeAwaySelfPickup + taxAmountSelfPickup;
            subTotal.setText(df2New.format(totalCharges));
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Accepting dismisses the contest dialog and registers the login through
     * xboxRegisterindatabase. Skip only dismisses, and the terms row opens a link.
     */
    public void xbox() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(OrderDeliverActivity.this, R.style.CustomAlertDialogXbox);
        View view = getLayoutInflater().inflate(R.layout.xbox, null);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.create();

        final TextView Accept_button = (TextView) view.findViewById(R.id.Accept_button);
        LinearLayout termandcondition = view.findViewById(R.id.termandcondition);
        TextView skipdialog = view.findViewById(R.id.skip);

        termandcondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String PRIVACY_URL = "https://app2.store.example/xbox-tnc";
                openLinkOfPolicies(PRIVACY_URL);
            }
        });

        skipdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Accept_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                xboxRegisterindatabase();
            }
        });
        dialog.show();
    }

    /**
     * Catching Exception also covers ActivityNotFoundException when no app can open the URL.
     */
    private void openLinkOfPolicies(String url) {
        try {
            Intent openUrlIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
            );
            startActivity(openUrlIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In the thank-you dialog, the back image and skip both only dismiss, and the terms row opens
     * the link.
     */
    public void xboxThankyou() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(OrderDeliverActivity.this, R.style.CustomAlertDialogXbox);
        View view = getLayoutInflater().inflate(R.layout.xboxtahnkyou, null);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog1 = builder.create();

        ImageView imageback = view.findViewById(R.id.imageback);
        RelativeLayout termandcondition = view.findViewById(R.id.tandc);
        TextView skipdialog = view.findViewById(R.id.skip);

        termandcondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String PRIVACY_URL = "https://app2.store.example/xbox-tnc";
                openLinkOfPolicies(PRIVACY_URL);
            }
        });

        skipdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog1.dismiss();
            }
        });
        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();

            }
        });
        dialog1.show();

    }

    /**
     * Swallows each failed poll request. The interval keeps running, so the screen keeps its last
     * state and the next tick tries again.
     */
    private void handleError(Throwable t) {
    }

    /**
     * A 200 stores "isAlreadyRegisterContest" as 1 and shows the thank-you dialog, and the loading
     * dialog is hidden on every outcome.
     */
    public void xboxRegisterindatabase() {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        RestApiService restApiService = RetrofitInstance.getApiService();
        Call<XBoxContestAddedResponse> call = restApiService.addXboxContest(RequestBody.create(MediaType.parse("text/plain"), token));
        showLoading();
        call.enqueue(new Callback<XBoxContestAddedResponse>() {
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
            }
        });
    }

    public void checkedStoreIsClosedForDelivery() {

        // store_id may be stored as an int or as a string. When reading it as an int throws
        // ClassCastException, the string form is parsed instead. Otherwise the int read supplies
        // the default 0.
        try{
            store_id = TacoPrefs.getInt(getApplicationContext(),"store_id",0);
        }
        catch (ClassCastException e){
            e.printStackTrace();
            String storeIdText = TacoPrefs.getString(getApplicationContext(),"store_id");
            if(storeIdText != null){
                store_id = Integer.parseInt(storeIdText);
            }
        }


        // A null body shows nothing. A true store status means open, so the self-pickup push runs
        // and the arriving buttons hide; false opens the closed-store dialog.
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(store_id);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStoreStatus()) { //store open
                        pushOrderToPosistForSelfPickup();
                        textViewiamarriving.setVisibility(View.GONE);
                        linearLayoutselfpickupbutton.setVisibility(View.GONE);
                    } else { // store closed
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                hideLoading();

            }
        });
    }

    /**
     * Both buttons only dismiss the dialog, and the order is not pushed while the store is closed.
     */
    public void storeClosed() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(OrderDeliverActivity.this, R.style.CustomAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.store_closed_, null);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.create();

        TextView  noiwanttocontinuee, text_ok;
        noiwanttocontinuee = view.findViewById(R.id.noiwanttocontinuee);
        text_ok = view.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Runs on every return to the foreground, for example after the help or tracking screen, so
     * the details and pollers are refreshed. The first run comes straight after the request made
     * in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        OderDeatails();
    }
}
