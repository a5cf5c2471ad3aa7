/*
 * Runs the home menu screen: it shows the store and the delivery or self-pickup choice kept in
 * TacoPrefs, a banner slider with an optional popup and countdown banner, and two tab rows whose
 * selections swap child fragments into the fl_inside_home and fl_inside_home_two containers. When
 * the "orderStatus" preference is set, it also polls the order list every ten seconds after a
 * two-second delay. Location flows from the Dexter permission check through GpsTracker and
 * GeocoderHandler into getStores, which saves the first store returned into TacoPrefs. Switching
 * order mode writes the new mode to TacoPrefs before getBanner, getCart and getTablist run,
 * because each of them reads it back to build its request. The host must be MainActivity, which
 * receives every callback interface declared at the end of the class.
 */
package com.torvenex.tacobell.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.FullMenuActivity;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivityForBanner;
import com.torvenex.tacobell.activity.SafetyStandardActivity;
import com.torvenex.tacobell.activity.TrackOrderActivity;
import com.torvenex.tacobell.adapter.OrderHomeAdapter;
import com.torvenex.tacobell.adapter.SliderAdapterExample;
import com.torvenex.tacobell.adapter.SliderAdapterExampleNew;
import com.torvenex.tacobell.databinding.FragmentMenuBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.model.emptyCard.EmptyCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.FilterResponseNew;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getStore.Datum;
import com.torvenex.tacobell.model.getStore.GetStoreResponse;
import com.torvenex.tacobell.model.homeBannerResponseTwo.HomeBannerResponseTwo;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Image;
import com.torvenex.tacobell.model.homeBannerResponseTwo.PopupData;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Subcategory;
import com.torvenex.tacobell.model.homeBannerResponseTwo.TimerData;
import com.torvenex.tacobell.model.homeOrderDetails.HomeOrderResponse;
import com.torvenex.tacobell.model.tablist.Tab;
import com.torvenex.tacobell.model.tablist.TabListResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.reciever.AppSignatureHashHelper;
import com.torvenex.tacobell.retrofit.ApiInterface;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.service.LocationAddress;
import com.torvenex.tacobell.support.autoImageSlider.SliderAnimations;
import com.torvenex.tacobell.support.autoImageSlider.SliderView;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.Constants;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.GpsTracker;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.nlopez.smartlocation.OnGeofencingTransitionListener;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.OnReverseGeocodingListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.geofencing.utils.TransitionGeofence;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
 * Implementing OnLocationUpdatedListener lets SmartLocation deliver fixes to onLocationUpdated,
 * which hands them to showLocation. The geofencing callback required by
 * OnGeofencingTransitionListener is left empty.
 */
public class MenuFragment extends Fragment implements OnLocationUpdatedListener, OnGeofencingTransitionListener {
    /**
     * The seven callback fields are all set to the hosting MainActivity in onAttach and onCreate.
     * Because Java checks those assignments at compile time, MainActivity has to implement each of
     * these interfaces.
     */
    public OpenCartFromProceed openCartFromProceed;
    SelectMenuFragmentlistner selectMenuFragment;
    public MainMenuChangesBadgeStatus mainMenuChangesBadgeStatus;
    public ChangeDeliveryStatus changeDeliveryStatus;
    public CallGetCartMehod callGetCartMehod;
    public RewardsUpgradeNew rewardsUpgradeNew;
    BellPointClick bellPointClick;
    FragmentManager manager;
    FragmentMenuBinding binding;
    RecoomendedFragment recoomendedFragment;
    OurMenuFragment ourMenuFragment;
    Recentlyordered recentlyordered;
    BestSellerFragment bestSellerFragment;
    JustLaunchFragment justLaunch;
    MainActivity homeMainActivity;
    private FoodDetailViewModel foodDetailViewModel;
    LinearLayout linearLayoutproceedtocart;
    TextView textViewproceed, textViewItemCount;
    Observer<Integer> foodCountObserver;
    LinearLayout linearLayoutSelfPickup, linearLayoutDeliver, linearSelfpickup, linearLayoutselectstore, linearLayoutllorders;
    /**
     * These two flags mirror which order-mode button is highlighted. The click handlers use them
     * to do nothing when the user taps the mode that is already active, instead of reopening the
     * confirmation dialog.
     */
    boolean isdeliveryselected, isselfpickupselected;
    TextView textViewDelivery, textViewSelfPickUp, textViewDeliveryFrom, textViewSelfPickUpFrom, textViewLocality;
    ImageView imageViewSelfPickup, imageViewDelivery;
    /**
     * Read from "storeIdForMenu" in onCreateView, then overwritten from "store_id" each time
     * getBanner runs, so after the first banner load it holds the banner's store id.
     */
    int storeId;
    /**
     * Built by setNetworkInterface with the RxJava2 call adapter. Within this class only
     * callOrderEndpoint uses it; every other request goes through RetrofitInstance.getApiService()
     * in a local variable.
     */
    ApiInterface apiService;
    ProgressDialog mProgressDialog;
    String orderhereFor;
    Boolean isStoreScreenOpen;
    Disposable disposable;
    Disposable disposableShadow;
    Disposable disposableSettled;
    SliderAdapterExample adapter;
    TabLayout tabLayout;
    ViewPager viewPager;
    String points, reedemTime, rewardsId;
    private String sourceLatitude;
    private String sourceLongitude;
    RecyclerView recyclerViewOrder;
    AppDatabase db;
    private int store_id;

    /**
     * Delay in milliseconds before splashCall's posted runnable hides the proceed-to-cart bar, so
     * 4000 means four seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 4000;
    ShimmerFrameLayout shimmerFrameLayout;
    List<Datum> datumList;
    private ArrayList<String> storeName = new ArrayList<>();
    private LocationGooglePlayServicesProvider provider;
    private GpsTracker gpsTracker;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * Holds the order-polling subscription so onDestroyView can stop it with one clear() call. The
     * field outlives the view, so the same container is reused when the view is created again.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    boolean isLoyalty = false;
    /**
     * A value of 1 means the store offers that mode; any other value disables the button. Both
     * start at 1, are reloaded from TacoPrefs in onCreateView, overwritten by getStores and reset
     * to 1 in onDestroyView.
     */
    int is_delivery = 1, is_takeaway = 1;
    SliderView sliderView;
    /**
     * Both of these are set to the id of the first store in the getStores response.
     */
    int storeIdForFilters;
    int sId = 0;
    boolean hideBestseller = false;
    /**
     * Starts empty, and setupTabLayoutTwoNew(null) in onCreateView gives the second tab row only
     * "OUR MENU", so until getTablist succeeds no tab maps to an entry here.
     */
    List<Tab> tabList = new ArrayList<>();
    /**
     * Kept as a field so a new popup can dismiss the one already showing, and so the close
     * button's delayed runnable can reach the dialog.
     */
    AlertDialog bannerDialog;
    SliderAdapterExampleNew sliderAdapterExampleNew;
    TextView tvHr, tvMin, tvSec;
    ImageView imgCloseDotd;
    /**
     * At most one countdown drives the timer views; startCountdown cancels the previous one and
     * onDestroyView cancels the last one.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onLocationUpdated(Location location) {
        showLocation(location);
    }

    public MenuFragment() {

    }

    /**
     * The message is stored in the fragment's arguments bundle under the key "name", so it
     * survives the fragment being recreated by the framework.
     */
    public static MenuFragment newInstance(String singleMsg) {

        MenuFragment myFragment = new MenuFragment();


        Bundle args = new Bundle();
        args.putString("name", singleMsg);

        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.homeMainActivity = ((MainActivity) getActivity());
        selectMenuFragment = homeMainActivity;
        facebookEvents = new FacebookEvents(homeMainActivity);
        firebaseEvents = new FirebaseEvents(homeMainActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openCartFromProceed = homeMainActivity;
        changeDeliveryStatus = homeMainActivity;
        callGetCartMehod = homeMainActivity;
        rewardsUpgradeNew = homeMainActivity;
        bellPointClick = homeMainActivity;
        db = AppDatabase.getDatabase(homeMainActivity);
        mainMenuChangesBadgeStatus = homeMainActivity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The third argument is false because the fragment manager, not this method, attaches the
        // returned view to the container.
        binding = FragmentMenuBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        manager = getChildFragmentManager();
        viewPager = (ViewPager) rootView.findViewById(R.id.vpOnboard);
        this.linearLayoutDeliver = binding.deliverylayout;
        this.linearSelfpickup = binding.selfpickuplayout;
        this.textViewDelivery = binding.tvDelivery;
        this.textViewDeliveryFrom = binding.deliveryFrom;
        this.textViewSelfPickUpFrom = binding.selfPickupFrom;
        this.linearLayoutselectstore = binding.selectStorehere;
        this.textViewSelfPickUp = binding.selfpickuptv;
        this.imageViewDelivery = binding.imageDelivery;
        this.imageViewSelfPickup = binding.selfpickupimage;
        this.textViewLocality = binding.tvLocality;
        this.linearLayoutproceedtocart = binding.proceedToCartLl;
        this.textViewItemCount = binding.countCart;
        this.linearLayoutllorders = binding.llorders;
        this.textViewproceed = binding.proceedTv;
        this.tabLayout = binding.tabChallengestwo;
        this.recyclerViewOrder = binding.rvOrders;
        this.linearLayoutSelfPickup = binding.selfpickuplayout;


        // Kept for reference; this flag is read once here and not consulted again in this class.
        isStoreScreenOpen = TacoPrefs.getBoolean(homeMainActivity, "storescreenopen");

        // The Rx service is built before getOrderCallbacks below, because each polling tick calls
        // the service stored by this method.
        setNetworkInterface();
        boolean orderStatus = TacoPrefs.getBoolean(homeMainActivity, "orderStatus");
        tvHr = binding.tvHr;
        tvMin = binding.tvMin;
        tvSec = binding.tvSec;
        imgCloseDotd = binding.imgCloseDotd;
        // The response callback runs on the main thread after onCreateView returns, so
        // setupTabLayoutTwoNew(null) further down always runs first and the fetched tabs then
        // replace its single "OUR MENU" tab.
        getTablist();

        // Order polling starts only when the "orderStatus" preference is true; otherwise the
        // orders row keeps its layout visibility.
        if (orderStatus) {
            getOrderCallbacks();
        }

        // Location is looked up only when both fine and coarse location are granted; if either is
        // refused, nothing further happens and the store stays as saved in TacoPrefs.
        Dexter.withActivity(homeMainActivity)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    getLocation(rootView);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing the request lets the system permission dialog appear instead of
                // showing a custom rationale first.
                token.continuePermissionRequest();
            }
        }).check();

        shimmerFrameLayout = binding.shimmerViewContainer;
        sliderView = rootView.findViewById(R.id.imageSlider);
        // The view model is scoped to this fragment, so its cart-count subscription lasts as long
        // as the fragment, not only the view.
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForCartCount();
        storeId = TacoPrefs.getInt(homeMainActivity, "storeIdForMenu", 0);


        // When this preference holds "true", the banner and the cart load right away. Since
        // getCart ends by emptying the cart for most responses, opening the screen in this state
        // can clear it. Otherwise the banner loads further down only for a logged-in user, and the
        // cart is not fetched here.
        String location_call = TacoPrefs.getString(homeMainActivity, "location_call1");
        Log.e("Tamsin", "location_call in menufrag is " + location_call);
        if (location_call.equals("true")) {
            getBanner();
            getCart();

        }
        // The application context is used for these two keys, matching the writes in getStores.
        is_delivery = TacoPrefs.getInt(homeMainActivity.getApplicationContext(), "is_delivery", 1);
        is_takeaway = TacoPrefs.getInt(homeMainActivity.getApplicationContext(), "is_takeaway", 1);
        Log.e("Tamsin", "is_delivery is " + is_delivery);
        Log.e("Tamsin", "is_takeaway is " + is_takeaway);
        Log.e("Tamsin", "storeId is " + storeId);

        // When the store does not deliver, self-pickup is forced: the delivery button gets a
        // disabled overlay and the mode keys are saved as self-pickup. The block at "orderhereFor"
        // below re-reads the key written here, so the forced mode also wins there.
        if (is_delivery != 1) {
            linearLayoutDeliver.setForeground(getResources().getDrawable(R.drawable.round_background_disable_button));

            isdeliveryselected = false;
            isselfpickupselected = true;
            String selfpickup = getString(R.string.selfpickup);
            TacoPrefs.putString(homeMainActivity, "tabType", "take_out");
            TacoPrefs.putString(homeMainActivity, "SelfPickuporDeliver", selfpickup);


            textViewSelfPickUpFrom.setVisibility(View.VISIBLE);
            textViewDeliveryFrom.setVisibility(View.GONE);
            textViewSelfPickUp.setTextColor(getResources().getColor(R.color.white));
            imageViewSelfPickup.setColorFilter(getResources().getColor(R.color.white));
            linearLayoutSelfPickup.setBackgroundResource(R.drawable.round_background_for_delivery_home);

            textViewDelivery.setTextColor(getResources().getColor(R.color.black_color));
            imageViewDelivery.setColorFilter(getResources().getColor(R.color.black_color));
            linearLayoutDeliver.setBackgroundResource(R.drawable.round_background_for_selfpickup);
            binding.tabChallengestwo.setSelectedTabIndicator(0);
        }

        // When the store has no takeaway, delivery is forced the same way. If neither mode is
        // offered, this block runs second, so delivery ends up selected with both buttons
        // overlaid.
        if (is_takeaway != 1) {
            linearSelfpickup.setForeground(getResources().getDrawable(R.drawable.round_background_disable_button));
            String deliver = getString(R.string.deliver);
            isselfpickupselected = false;
            isdeliveryselected = true;

            TacoPrefs.putString(homeMainActivity, "SelfPickuporDeliver", deliver);
            TacoPrefs.putString(homeMainActivity, "tabType", "delivery");


            textViewSelfPickUpFrom.setVisibility(View.GONE);
            textViewDeliveryFrom.setVisibility(View.VISIBLE);

            textViewDelivery.setTextColor(getResources().getColor(R.color.white));
            imageViewDelivery.setColorFilter(getResources().getColor(R.color.white));
            linearLayoutDeliver.setBackgroundResource(R.drawable.round_background_for_delivery_home);

            textViewSelfPickUp.setTextColor(getResources().getColor(R.color.black_color));
            imageViewSelfPickup.setColorFilter(getResources().getColor(R.color.black_color));
            linearLayoutSelfPickup.setBackgroundResource(R.drawable.round_background_for_selfpickup);
        }
        TacoPrefs.getFilterResponse(homeMainActivity);

        binding.fullmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(homeMainActivity, FullMenuActivity.class);
                // Started through the host with request code 404, so the result reaches
                // MainActivity's onActivityResult, not this fragment.
                homeMainActivity.startActivityForResult(intent, 404);
            }
        });

        foodCountObserver = count -> {
            if (count == 0) {
                linearLayoutproceedtocart.setVisibility(View.GONE);
            } else {
                linearLayoutproceedtocart.setVisibility(View.GONE);
                splashCall();
            }
        };
        // Observing with the view lifecycle owner stops the updates when the view is destroyed,
        // even though the view model itself lives on with the fragment.
        foodDetailViewModel.getCartCount().observe(getViewLifecycleOwner(), foodCountObserver);

        linearLayoutproceedtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCartFromProceed.openCartFragment();
            }
        });

        linearLayoutDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three outcomes: an offered and already active mode does nothing, an offered but
                // inactive mode opens the confirmation dialog, and a mode the store lacks shows
                // the "not available" dialog with the word "Delivery".
                if (is_delivery == 1) {
                    if (isdeliveryselected) {

                    } else {
                        changeDeliveryTypeDeliver("");
                    }
                } else {
                    String delivery = "Delivery";
                    deliveryOrSelfpickupOptionNotAvailable(delivery);
                }

            }
        });

        linearSelfpickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the delivery handler, using is_takeaway and the word "Takeaway" in the
                // "not available" dialog.
                if (is_takeaway == 1) {
                    if (isselfpickupselected) {

                    } else {
                        changeDeliveryTypeSelfpickup("");
                    }
                } else {
                    String delivery = "Takeaway";
                    deliveryOrSelfpickupOptionNotAvailable(delivery);
                }

            }
        });

        linearLayoutselectstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent go = new Intent(homeMainActivity, LocationActivity.class);
                // With CLEAR_TOP and SINGLE_TOP together, an existing LocationActivity in the task
                // is brought forward and receives the intent instead of a second copy being
                // created.
                go.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(go);
            }
        });

        textViewLocality.setText(TacoPrefs.getString(homeMainActivity, "Store_place"));

        // Restores the highlight from the saved mode. A value matching neither string resource
        // changes nothing, leaving whatever the availability blocks above set.
        orderhereFor = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");

        if (orderhereFor.equalsIgnoreCase(getString(R.string.selfpickup))) {
            isselfpickupselected = true;

            textViewSelfPickUpFrom.setVisibility(View.VISIBLE);
            textViewDeliveryFrom.setVisibility(View.GONE);
            textViewSelfPickUp.setTextColor(getResources().getColor(R.color.white));
            imageViewSelfPickup.setColorFilter(getResources().getColor(R.color.white));
            linearLayoutSelfPickup.setBackgroundResource(R.drawable.round_background_for_delivery_home);

            textViewDelivery.setTextColor(getResources().getColor(R.color.black_color));
            imageViewDelivery.setColorFilter(getResources().getColor(R.color.black_color));
            linearLayoutDeliver.setBackgroundResource(R.drawable.round_background_for_selfpickup);

        } else if (orderhereFor.equalsIgnoreCase(getString(R.string.deliver))) {
            isdeliveryselected = true;

            textViewSelfPickUpFrom.setVisibility(View.GONE);
            textViewDeliveryFrom.setVisibility(View.VISIBLE);

            textViewDelivery.setTextColor(getResources().getColor(R.color.white));
            imageViewDelivery.setColorFilter(getResources().getColor(R.color.white));
            linearLayoutDeliver.setBackgroundResource(R.drawable.round_background_for_delivery_home);

            textViewSelfPickUp.setTextColor(getResources().getColor(R.color.black_color));
            imageViewSelfPickup.setColorFilter(getResources().getColor(R.color.black_color));
            linearLayoutSelfPickup.setBackgroundResource(R.drawable.round_background_for_selfpickup);
        }

        binding.framelayoutsafteystandards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bFF = new Intent(homeMainActivity, SafetyStandardActivity.class);
                homeMainActivity.startActivityForResult(bFF, 207);
            }
        });



        // Listeners are attached before any tab is added, so adding a tab with selected set to
        // true below fires onTabSelected and loads the first child fragment of each row.
        bindWidgetsWithAnEvent();
        bindWidgetsWithAnEventTwo();

        // Adds only the selected "OUR MENU" tab, which through the listener loads OurMenuFragment
        // into the second container at once.
        setupTabLayoutTwoNew(null);
        // The banner is fetched here only when a login token exists and it was not already fetched
        // above, so a logged-in user never triggers two banner requests from this method.
        if (!TextUtils.isEmpty(TacoPrefs.getString(homeMainActivity, "login_token"))) {
            if (!location_call.equals("true")) {
                getBanner();
            }
        }


        // Loaded from the value getFilterData saves, so it reflects the last filter response even
        // before a new one arrives.
        hideBestseller = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "hideBestseller");
        setupTabLayout();

        String link_category_name = TacoPrefs.getString(homeMainActivity, "link_category_name");
        Log.e(AppSignatureHashHelper.TAG, "categoryName is " + link_category_name);

        binding.flBellPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bellPointClick.bellPointsClick();
            }
        });
        //for timer banner
        binding.imgCloseDotd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "DOTDTIMER" preference records that the timer banner is dismissed; getBanner
                // sets it again whenever the server sends timer data.
                TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER", false);
                binding.rlDOTDTimer.setVisibility(View.GONE);
            }
        });

        binding.stickyScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
        return rootView;
    }

    // get location
    public void getLocation(View mLayout) {

        // If GpsTracker has a location, it is geocoded by LocationAddress and the result arrives
        // as a Message on GeocoderHandler; otherwise GpsTracker shows its location settings
        // prompt.
        gpsTracker = new GpsTracker(homeMainActivity);
        if (gpsTracker.canGetLocation()) {
            double latitude = gpsTracker.getLatitude();
            double longitude = gpsTracker.getLongitude();

            LocationAddress locationAddress = new LocationAddress();
            // The handler instance passed here is what eventually calls getStores with the
            // resolved coordinates and city.
            locationAddress.getAddressFromLocation(latitude, longitude, homeMainActivity, new GeocoderHandler());
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    public void disableTakeAway() {
        // Both buttons of this dialog only dismiss it; nothing is saved or changed.
        AlertDialog.Builder b = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.disabletakeaway, null);
        b.setView(dialogView);
        AlertDialog alertDialog = b.create();

        TextView noiwanttocontinuee = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView textViewOk = dialogView.findViewById(R.id.text_ok);
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        textViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    public void splashCall() {
        // The no-argument Handler binds to the calling thread's looper; this is called from the
        // cart-count observer, so the runnable runs on the main thread after
        // SPLASH_DISPLAY_LENGTH.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                linearLayoutproceedtocart.setVisibility(View.GONE);
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * "RECOMMENDED" is added as selected, which through bindWidgetsWithAnEvent immediately loads
     * RecoomendedFragment into fl_inside_home.
     */
    private void setupTabLayout() {
        recentlyordered = new Recentlyordered();
        recoomendedFragment = new RecoomendedFragment();


        binding.tabChallenges.addTab(binding.tabChallenges.newTab().setText("RECOMMENDED"), true);
        binding.tabChallenges.addTab(binding.tabChallenges.newTab().setText("RECENTLY ORDERED"));

    }

    private void bindWidgetsWithAnEvent() {
        binding.tabChallenges.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentTabFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Position 0 loads the recommended list and position 1 the recently ordered list; any other
     * position changes nothing. Each selection creates a new fragment instance.
     */
    public void setCurrentTabFragment(int tabPosition) {
        switch (tabPosition) {

            case 0 :
                replaceFragmentWithStack(R.id.fl_inside_home, RecoomendedFragment.newInstance(null), "RecoomendedFragment");
                break;
            case 1 :
                replaceFragmentWithStack(R.id.fl_inside_home, Recentlyordered.newInstance(null), "Recentlyordered");
                break;

        }
    }



    private void setupTabLayoutTwoNew(List<Tab> tabArrayList) {
        // Clearing first means each rebuild starts from scratch; re-adding "OUR MENU" as selected
        // reloads OurMenuFragment through the listener every time the tab list arrives.
        binding.tabChallengestwo.removeAllTabs();
        ourMenuFragment = new OurMenuFragment();
        binding.tabChallengestwo.addTab(binding.tabChallengestwo.newTab().setText("OUR MENU"), true);
        if(tabArrayList != null && tabArrayList.size() > 0){
            // Add a tab for each enabled item in the list
            for (Tab tab : tabArrayList) {
                // Tabs are added in list order and only for status 1, the same filter getTablist
                // applies to tabList, which keeps tab position and list index aligned.
                if(tab.getStatus() == 1){
                    binding.tabChallengestwo.addTab(binding.tabChallengestwo.newTab().setText(tab.getTabName().toString()));
                }
            }
        }
    }

    private void bindWidgetsWithAnEventTwo() {
        binding.tabChallengestwo.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentTabFragmentTwo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setCurrentTabFragmentTwo(int tabPosition) {
        // The flag is refreshed from TacoPrefs on every tab change because getFilterData may have
        // saved a newer value since onCreateView.
        Log.e("Tamsin", "hideBestseller setCurrentTabFragmentTwo b is " + hideBestseller);
        hideBestseller = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "hideBestseller");
        Log.e("Tamsin", "hideBestseller setCurrentTabFragmentTwo a is " + hideBestseller);
        // For example, with tabList holding A (id 7) and B (id 9), tapping the third tab gives
        // position 2, reads tabList.get(1) and requests tab data for id 9.
        switch (tabPosition) {

            case 0:
                replaceFragmentWithStack(R.id.fl_inside_home_two, OurMenuFragment.newInstance("0"), "OurMenuFragment");
                break;
            default:
                // Tab position p maps to tabList.get(p - 1). tabList holds only the entries with
                // status 1, the ones that get a tab.
                getTabData(tabList.get(tabPosition-1).getId());
                break;
        }
    }

    public void replaceFragmentWithStack(int layoutContainer, Fragment fragment, String tag) {

        try {
            // The child fragment manager keeps these fragments tied to this fragment's lifecycle
            // rather than to the activity.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(layoutContainer, fragment, tag);
            // A fragment that is already added is not committed again; the transaction is then
            // dropped. Every caller in this class passes a new instance, so the commit happens for
            // each of them.
            if (!fragment.isAdded()) {
                ft.addToBackStack(tag);
                // Committing with state loss allowed means a replace that arrives from a network
                // callback after the state is saved is applied instead of throwing.
                ft.commitAllowingStateLoss();
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    public void setSearchOnMenu(String catId) {
        replaceFragmentWithStack(R.id.fl_inside_home_two, OurMenuFragment.newInstance(catId), "OurMenuFragment");
    }

    private void setNetworkInterface() {

        // Logging is set to NONE, so the interceptor records nothing. The 30-minute timeouts let a
        // slow order-status request wait far longer than the ten-second polling period.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).
                connectTimeout(30, TimeUnit.MINUTES).readTimeout(30, TimeUnit.MINUTES).
                writeTimeout(30, TimeUnit.MINUTES).build();

        // Lenient parsing accepts slightly malformed JSON from the order-status endpoint instead
        // of failing the whole response.
        Gson gson = new GsonBuilder().setLenient().create();

        // The RxJava2 adapter is what lets getOrderStatusHome return an Observable, which
        // callOrderEndpoint subscribes to.
        apiService = new Retrofit.Builder()
                .baseUrl(RetrofitInstance.url("https://backend.example/api/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(ApiInterface.class);
    }

    private void showLocation(@Nullable Location location) {
        if (location != null) {
            // Reverse geocoding runs through SmartLocation; the first result's locality becomes
            // the city, and any exception while reading the results is swallowed.
            SmartLocation.with(homeMainActivity).geocoding().reverse(location, new OnReverseGeocodingListener() {
                @Override
                public void onAddressResolved(Location original, List<Address> results) {

                    if (location != null) {
                        String locality;
                        try {
                            if (results.size() > 0) {
                                Address returnedAddress = results.get(0);
                                StringBuilder strReturnedAddress = new StringBuilder();
                                for (int i = 0; i < returnedAddress.getMaxAddressLineIndex(); i++) {
                                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append(",");
                                }

                                Address address = results.get(0);
                                locality = address.getLocality();


                                // The store lookup is skipped while "storeSplash" is true. The
                                // coordinates sent are those of the fix itself, not of the
                                // geocoded address.
                                if (!TacoPrefs.getBoolean(homeMainActivity, "storeSplash")) {
                                    getStores(location.getLatitude(), location.getLongitude(), locality);
                                }

                            }
                        } catch (Exception e) {

                        }
                    } else {
                        showLast();
                    }

                }
            });
        }
    }

    private void showLast() {
        // If SmartLocation has no last known location, the method ends without looking up a store.
        Location location = SmartLocation.with(homeMainActivity).location().getLastLocation();
        if (location != null) {
            SmartLocation.with(homeMainActivity)
                    .geocoding()
                    .reverse(location, new OnReverseGeocodingListener() {
                        @Override
                        public void onAddressResolved(Location original, List<Address> results) {
                            String locality;
                            try {
                                if (results.size() > 0) {
                                    Address returnedAddress = results.get(0);
                                    StringBuilder strReturnedAddress = new StringBuilder();
                                    for (int i = 0; i < returnedAddress.getMaxAddressLineIndex(); i++) {
                                        strReturnedAddress.append(returnedAddress.getAddressLine(i)).append(",");
                                    }

                                    Address address = results.get(0);
                                    locality = address.getLocality();


                                    if (!TacoPrefs.getBoolean(homeMainActivity, "storeSplash")) {
                                        // Unlike showLocation, the coordinates sent here come from
                                        // the geocoded address rather than from the location fix.
                                        getStores(address.getLatitude(), address.getLongitude(), locality);
                                    }

                                }
                            } catch (Exception e) {
                                Log.e(AppSignatureHashHelper.TAG, "Unable connect to Geocoder", e);

                            }
                        }
                    });
        }

    }

    // Fetches the restaurants near the given location and stores the nearest one
    public void getStores(Double nearByLAT, Double nearByLong, String city) {

        // All four fields are sent as text/plain request bodies, and the coordinates are sent as
        // Double.toString text, for example "12.97".
        String guestusertoken = TacoPrefs.getString(homeMainActivity, "guestUserToken");
        RequestBody user_token = RequestBody.create(MediaType.parse("text/plain"), guestusertoken);
        RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(nearByLAT));
        RequestBody longitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(nearByLong));
        RequestBody locality = RequestBody.create(MediaType.parse("text/plain"), Constants.isNull(city));
        RestApiService restApiService = RetrofitInstance.getApiService();
        Call<GetStoreResponse> call = restApiService.get_restaurants(user_token, lat, longitude, locality);

        // The call is built before this connectivity check but only enqueued when online; offline,
        // the user sees a Snackbar and no request is made.
        if (Utils.isInternetConnected(homeMainActivity)) {
            call.enqueue(new Callback<GetStoreResponse>() {
                @Override
                public void onResponse(Call<GetStoreResponse> call, Response<GetStoreResponse> resp) {
                    if (resp.body() != null) {
                        // The success branch treats the list's first entry as the store to use, so
                        // the server's order decides which store is chosen.
                        if (resp.body().getStatusCode()
                                == Constants.isNullorZero(200)) {

                            datumList = resp.body().getData();
                            Log.e("Tamsin Menu fragment", "Store response is " + String.valueOf(datumList));
                            // An empty or null store list clears both store-selected flags and
                            // marks both modes available again.
                            if (datumList != null && datumList.size() > 0) {

                                // The first store's name, id, modes, charges and keys are copied
                                // into TacoPrefs below so that other screens and later requests
                                // read the same store.
                                String storeaddress = datumList.get(0).getStoreName();
                                sId = datumList.get(0).getId();
                                is_delivery = datumList.get(0).getIsDelivery();
                                is_takeaway = datumList.get(0).getIsTakeaway();
                                storeIdForFilters = sId;
                                String address = datumList.get(0).getAddress();
                                Boolean isOpen = datumList.get(0).getIsOpen();
                                TacoPrefs.putBoolean(homeMainActivity, "storeClosed", isOpen);
                                String storeImage = datumList.get(0).getStoreImage();
                                String storename = datumList.get(0).getStoreName();

                                String latlong = datumList.get(0).getLatLong();
                                String xenokey = datumList.get(0).getXenoKeys();
                                String shadowfaxkey = datumList.get(0).getSfxCode();



                                String takeawayCharges = datumList.get(0).getTakeAwayCharges();
                                String pacakagingcharges = String.valueOf(datumList.get(0).getPackagingCharges());
                                String deliveryCharges = String.valueOf(datumList.get(0).getDeliveryCharges());



                                // The store's "lat,long" text is split on the comma and trimmed;
                                // for example "12.97, 77.59" gives latitude "12.97" and longitude
                                // "77.59". A value without a comma throws
                                // ArrayIndexOutOfBoundsException inside this callback.
                                String[] latLongArray = latlong.split(",");
                                String lat = latLongArray[0].trim();
                                String longitude = latLongArray[1].trim();


                                sourceLatitude = lat;
                                sourceLongitude = longitude;
                                TacoPrefs.putString(homeMainActivity, "storenewlatitude", sourceLatitude);
                                TacoPrefs.putString(homeMainActivity, "storenewlongitude", sourceLongitude);
                                TacoPrefs.putString(homeMainActivity, "takeAwayCharge", takeawayCharges);
                                TacoPrefs.putString(homeMainActivity, "storeName", storename);
                                TacoPrefs.putInt(homeMainActivity, "storeId", sId);
                                TacoPrefs.putString(homeMainActivity, "xenoKey", xenokey);
                                TacoPrefs.putString(homeMainActivity, "shadowfaxStoreKey", shadowfaxkey);
                                TacoPrefs.putString(homeMainActivity, "pacakagingCharge", pacakagingcharges);
                                TacoPrefs.putString(homeMainActivity, "deliveryCharge", deliveryCharges);

                                TacoPrefs.putString(homeMainActivity, "Store_place", storeaddress);
                                TacoPrefs.putInt(homeMainActivity, "store_id", sId);
                                TacoPrefs.putString(homeMainActivity, "deliveryAddress", address);
                                TacoPrefs.putInt(homeMainActivity, "deliverychargess", Integer.parseInt(deliveryCharges));
                                TacoPrefs.putInt(homeMainActivity, "int_store_id", sId);
                                TacoPrefs.putString(homeMainActivity, "Store_place", storename);
                                textViewLocality.setText(storename);

                                TacoPrefs.putString(homeMainActivity, "StoreImage", storeImage);
                                // Both keys are set together; the empty-list branch below clears
                                // both, so they always hold the same value after this callback.
                                TacoPrefs.putBoolean(homeMainActivity, "storeselect", true);
                                TacoPrefs.putBoolean(homeMainActivity, "isstoreselected", true);
                                TacoPrefs.putInt(homeMainActivity.getApplicationContext(), "is_delivery", is_delivery);
                                TacoPrefs.putInt(homeMainActivity.getApplicationContext(), "is_takeaway", is_takeaway);

                            } else {
                                // The availability flags are written back as 1, matching the
                                // defaults that onCreateView reads.
                                TacoPrefs.putBoolean(homeMainActivity, "storeselect", false);
                                TacoPrefs.putBoolean(homeMainActivity, "isstoreselected", false);
                                TacoPrefs.putInt(homeMainActivity.getApplicationContext(), "is_delivery", 1);
                                TacoPrefs.putInt(homeMainActivity.getApplicationContext(), "is_takeaway", 1);

                            }

                        } else if (resp.body().getStatusCode() != Constants.isNullorZero(201)
                                && resp.body().getStatusCode() != Constants.isNullorZero(203)
                                && resp.body().getStatusCode() == 401) {
                            // On a 401 status every TacoPrefs value is cleared, the order-here
                            // screen is started and every activity in the task is finished, which
                            // ends the logged-in session on this device.
                            Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(homeMainActivity);
                            Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            homeMainActivity.finishAffinity();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetStoreResponse> call, Throwable t) {
                    // Network failures are only logged; the store shown and the saved store id
                    // stay as they were.
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline " +
                    "please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).
                    show();
        }
    }

    public void getBanner() {
        String logintoken = TacoPrefs.getString(homeMainActivity, "login_token");
        try {
            // "store_id" may have been saved as an int or as a string; a ClassCastException from
            // the int read falls back to parsing the string, so "12" becomes 12. A missing string
            // leaves storeId unchanged.
            storeId = TacoPrefs.getInt(homeMainActivity, "store_id", 0);
        } catch (ClassCastException e) {
            String idString = TacoPrefs.getString(homeMainActivity, "store_id");
            if (idString != null) {
                storeId = Integer.parseInt(idString);
            }
        }
        String tabType = TacoPrefs.getString(homeMainActivity, "tabType");
        Log.e("Tamsin", "Store id get banner is " + storeId);
        Log.e("Tamsin", "tabType get banner is " + tabType);
        RestApiService apiService = RetrofitInstance.getApiService();
        // The shimmer placeholder is started before the request so the user sees a loading state
        // while the banner is fetched.
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmerAnimation();
        }

        // The request carries the login token, store id and saved "tabType", so banners follow the
        // active store and order mode.
        apiService.getBannerTwo(logintoken, storeId, tabType).enqueue(new Callback<HomeBannerResponseTwo>() {
            @Override
            public void onResponse(Call<HomeBannerResponseTwo> call, Response<HomeBannerResponseTwo> response) {
                Log.e("Tamsin", "get banner response is " + response.toString());
                if (response.body() != null) {
                    Log.e("Tamsin", "get banner response is " + response.toString());
                    Log.e("Tamsin", "get banner response body is " + response.body().toString());
                    if (response.body().getStatusCode() == 200) {
                        // Banners are shown only when the list has at least one image; otherwise
                        // the banner frame is hidden below.
                        List<Image> images = response.body().getData().getImages();
                        if (images != null && images.size() > 0) {
                            binding.framelayoutBanner.setVisibility(View.VISIBLE);
                            // A new adapter is built on each banner load, so the click listener
                            // below is attached to this adapter each time.
                            sliderAdapterExampleNew = new SliderAdapterExampleNew(homeMainActivity, images);
                            sliderView.setSliderAdapter(sliderAdapterExampleNew);
                            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                            sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                            sliderView.setIndicatorSelectedColor(Color.WHITE);
                            sliderView.setIndicatorUnselectedColor(Color.GRAY);
                            sliderView.setScrollTimeInSec(6);
                            sliderView.setAutoCycle(true);
                            // Clicks are dispatched on the banner's type; each branch is wrapped
                            // so that bad data logs a stack trace instead of crashing the screen.
                            sliderAdapterExampleNew.categoryList(new SliderAdapterExampleNew.CategoryListInterface() {
                                @Override
                                public void onItemClicked(String type, String link, int position, String categoryName, List<Subcategory> subcategory
                                        , int is_category, String data_id, Image item) {
                                    // Facebook and Firebase click events are logged only when the
                                    // clicked image item is present.
                                    if (item != null) {
                                        facebookEvents.logBannerClickEvent(type, item);
                                        firebaseEvents.logBannerClickEventFirebase(type, item, "");
                                    }
                                    if (type != null && !type.isEmpty()) {
                                        Log.e("Tamsin", "type in menufragment is " + type.toString());
                                        if (type.equals("spin")) {

                                        } else if (type.equals("link")) {
                                            openLinkOfPolicies(link);
                                        } else if (type.equals("category")) {
                                            try {
                                                // The scroll view first jumps to the menu section so
                                                // the selected category is brought into view.
                                                binding.stickyScrollView.scrollTo(0, (int) binding.llMenubsjl.getY());
                                                String categoryName_in_top = TacoPrefs.getCategoryNamesList(homeMainActivity);
                                                // The saved category list has its first and last
                                                // characters dropped and is split on commas, then
                                                // each part is trimmed and compared; for "[Tacos,
                                                // Sides]" and the name "Sides", the index is 1. No
                                                // match leaves index 0.
                                                String[] cate = categoryName_in_top.substring(1, categoryName_in_top.length() - 1).split(",");
                                                int category_position_actual = 0;
                                                for (int c = 0; c < cate.length; c++) {
                                                    if (cate[c].trim().equals(categoryName)) {
                                                        category_position_actual = c;
                                                        break;
                                                    }
                                                }
                                                // "OUR MENU" is selected first so the host's
                                                // selectedMenu works against the menu fragment in
                                                // the second container.
                                                binding.tabChallengestwo.getTabAt(0).select();
                                                selectMenuFragment.selectedMenu(category_position_actual);
                                                // The extra 115-pixel scroll is posted so it applies
                                                // after the jump above and the tab change.
                                                scrollAutomatically(115);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (type.equals("product")) {
                                            try {
                                                // Only the first subcategory is sent, serialised to
                                                // JSON under the "subcategory" extra. An empty list
                                                // throws IndexOutOfBoundsException, which the catch
                                                // logs.
                                                Subcategory subcategory__ = subcategory.get(0);
                                                String productData_ = new Gson().toJson(subcategory__);
                                                Intent intent = new Intent(homeMainActivity, ProductDescriptionActivityForBanner.class);
                                                intent.putExtra("subcategory", productData_);
                                                homeMainActivity.startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (type.equals("bestseller") || type.equals("musttry") || type.equals("justlaunched")) {
                                            try {
                                                // The banner type is matched case-insensitively
                                                // against tab names; a match at tabList index i
                                                // selects tab i + 1, and no match does nothing.
                                                for (int i = 0; i < tabList.size(); i++) {
                                                    if (tabList.get(i).getTabName().equalsIgnoreCase(type)) {

                                                        binding.stickyScrollView.scrollTo(0, (int) binding.llMenubsjl.getY());
                                                        binding.tabChallengestwo.getTabAt(i+1).select();
                                                        setCurrentTabFragmentTwo(i+1);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (type.equalsIgnoreCase("tab")) {
                                            try {
                                                for (int i = 0; i < tabList.size(); i++) {
                                                    Log.e("tamsin", "tablist is " + String.valueOf(tabList.get(i)));
                                                    // The banner's data_id is parsed as an int and
                                                    // compared with tab ids; text that is not a number
                                                    // throws NumberFormatException, which the catch
                                                    // logs, and no tab changes.
                                                    if (tabList.get(i).getId() == Integer.parseInt(data_id)) {

                                                        binding.stickyScrollView.scrollTo(0, (int) binding.llMenubsjl.getY());
                                                        binding.tabChallengestwo.getTabAt(i+1).select();
                                                        setCurrentTabFragmentTwo(i+1);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            binding.framelayoutBanner.setVisibility(View.GONE);
                        }
                        if (response.body().getLoyality_data() != null && response.body().getLoyality_data().getCustomerPoints() != null){
                            binding.tvNumBells.setText(String.valueOf(response.body().getLoyality_data().getCustomerPoints()));
                        }

                        //for dismissable popup
                        if ((response.body().getIsPopUp() != null ? response.body().getIsPopUp() : 0) == 1) {
                            // A popup is opened only when the popup flag is 1 and popup data came
                            // with it.
                            if (response.body().getPopupData() != null){
                                PopupData item = response.body().getPopupData();
                                openBannerPopup(item);
                            }
                        }

                        //for timer banner
                        if (response.body().getIsTimer() != null && response.body().getIsTimer() == 1
                                && response.body().getTimerData() != null) {
                            // The preference and the timer view are set together here and cleared
                            // together in the else branch and in timeDifference.
                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER", true);
                            binding.rlDOTDTimer.setVisibility(View.VISIBLE);
                            TimerData timerData = response.body().getTimerData();
                            binding.tvDotdTxt.setText(response.body().getTimerData().getTitle());
                            timeDifference(timerData, false);
                        }else{
                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER", false);
                            binding.rlDOTDTimer.setVisibility(View.GONE);
                        }
                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<HomeBannerResponseTwo> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }


    private void scrollAutomatically(int scrollPixels) {
        // Posting runs the scroll after pending layout passes, so it moves relative to where the
        // earlier scrollTo left the view.
        binding.stickyScrollView.post(() -> {
            binding.stickyScrollView.scrollBy(0, scrollPixels);
        });
    }

    private void scrollAutomatically_(int view_fullmenu_y) {
        View view = binding.fullmenu; // The view to scroll to.
        if (view != null) {
            // The target is the full-menu view's bottom plus 5 dp in pixels; on a screen with
            // density 3 that adds 15 pixels.
            int scrollTarget = view.getBottom() + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            binding.stickyScrollView.post(() -> {
                binding.stickyScrollView.scrollTo(0, scrollTarget);
            });
        }
    }

    private void openLinkOfPolicies(String url) {
        try {
            // When no app handles the link, or the URL is null, the exception is caught and
            // logged, and nothing opens.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception s) {
            s.printStackTrace();
        }
    }


    /**
     * Receives the index of a category within the saved category names list, as computed by banner
     * and popup clicks.
     */
    public interface SelectMenuFragmentlistner {
        public void selectedMenu(int position);
    }

    /**
     * Called when the user taps the proceed-to-cart bar.
     */
    public interface OpenCartFromProceed {
        public void openCartFragment();
    }

    /**
     * Called after emptyCart has cleared the local food details table, so the host can refresh its
     * cart badge.
     */
    public interface MainMenuChangesBadgeStatus {
        public void mainMenuChangebadge();
    }

    /**
     * Receives the new mode as the deliver or self-pickup string resource after the user confirms
     * a mode change.
     */
    public interface ChangeDeliveryStatus {
        public void changeStatusDelivery(String status);
    }

    /**
     * Called right after a mode change is confirmed.
     */
    public interface CallGetCartMehod {
        public void callGetCartMehod();
    }

    /**
     * Called after a reward redemption is undone with code 200.
     */
    public interface RewardsUpgradeNew {
        public void rewardsUpgradeNew();
    }

    /**
     * Called when the user taps the bell points badge.
     */
    public interface BellPointClick {
        public void bellPointsClick();
    }

    public void changeDeliveryTypeDeliver(String message) {
        // The mode switches only when the user confirms with OK; cancel just dismisses the dialog.
        AlertDialog.Builder b = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.changedeliverytype, null);
        b.setView(dialogView);
        AlertDialog alertDialog = b.create();

        TextView messageTextView = dialogView.findViewById(R.id.tabChangetext);
        TextView noiwanttocontinuee = dialogView.findViewById(R.id.tv_cancel);
        TextView textViewOk = dialogView.findViewById(R.id.text_ok);
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        textViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                // Mode keys are written first because getBanner, getCart and getTablist below read
                // "tabType" and "SelfPickuporDeliver" to build their requests.
                String deliver = getString(R.string.deliver);
                isselfpickupselected = false;
                isdeliveryselected = true;
                TacoPrefs.putString(homeMainActivity, "SelfPickuporDeliver", deliver);

                TacoPrefs.putString(homeMainActivity, "tabType", "delivery");

                textViewSelfPickUpFrom.setVisibility(View.GONE);
                textViewDeliveryFrom.setVisibility(View.VISIBLE);

                textViewDelivery.setTextColor(getResources().getColor(R.color.white));
                imageViewDelivery.setColorFilter(getResources().getColor(R.color.white));
                linearLayoutDeliver.setBackgroundResource(R.drawable.round_background_for_delivery_home);

                textViewSelfPickUp.setTextColor(getResources().getColor(R.color.black_color));
                imageViewSelfPickup.setColorFilter(getResources().getColor(R.color.black_color));
                linearLayoutSelfPickup.setBackgroundResource(R.drawable.round_background_for_selfpickup);

                // The host is told about the new mode and asked to reload its cart before this
                // fragment reloads its own data.
                changeDeliveryStatus.changeStatusDelivery(deliver);
                callGetCartMehod.callGetCartMehod();
                binding.tabChallengestwo.setSelectedTabIndicator(0);
                binding.tabChallengestwo.getTabAt(0).select();

                // Reloading the banner, cart and tab list picks up the new mode; getCart's
                // handling then empties the cart, possibly after undoing a reward.
                getBanner();
                getCart();
                getTablist();

            }
        });


        alertDialog.show();


    }

    public void changeDeliveryTypeSelfpickup(String message) {
        // Same flow as the delivery dialog, but using the self-pickup layout and saving "take_out"
        // as the tab type.
        AlertDialog.Builder b = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.changedeliverytypeselfpickup, null);
        b.setView(dialogView);
        AlertDialog alertDialog = b.create();
        alertDialog.getWindow().setLayout(10, 100);

        TextView messageTextView = dialogView.findViewById(R.id.tabChangetext);
        TextView noiwanttocontinuee = dialogView.findViewById(R.id.tv_cancel);
        TextView textViewOk = dialogView.findViewById(R.id.text_ok);
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        textViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                // The flags are flipped before the reloads so the click handlers see self-pickup
                // as active.
                isdeliveryselected = false;
                isselfpickupselected = true;
                String selfpickup = getString(R.string.selfpickup);
                TacoPrefs.putString(homeMainActivity, "tabType", "take_out");

                TacoPrefs.putString(homeMainActivity, "SelfPickuporDeliver", selfpickup);

                textViewSelfPickUpFrom.setVisibility(View.VISIBLE);
                textViewDeliveryFrom.setVisibility(View.GONE);
                textViewSelfPickUp.setTextColor(getResources().getColor(R.color.white));
                imageViewSelfPickup.setColorFilter(getResources().getColor(R.color.white));
                linearLayoutSelfPickup.setBackgroundResource(R.drawable.round_background_for_delivery_home);

                textViewDelivery.setTextColor(getResources().getColor(R.color.black_color));
                imageViewDelivery.setColorFilter(getResources().getColor(R.color.black_color));
                linearLayoutDeliver.setBackgroundResource(R.drawable.round_background_for_selfpickup);

                // The host is told about the new mode before the tab row is reset and the data
                // reloaded.
                changeDeliveryStatus.changeStatusDelivery(selfpickup);
                binding.tabChallengestwo.setSelectedTabIndicator(0);
                callGetCartMehod.callGetCartMehod();
                binding.tabChallengestwo.getTabAt(0).select();
                // These calls read the "tabType" and mode keys written above, so they fetch data
                // for self-pickup.
                getBanner();
                getCart();
                getTablist();


            }
        });


        alertDialog.show();


    }

    public void emptyCart() {
        // Nothing is sent without a login token.
        String login_token = TacoPrefs.getString(homeMainActivity, "login_token");

        if (!TextUtils.isEmpty(login_token)) {
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), login_token);
            RestApiService apiService = RetrofitInstance.getApiService();
            Call<EmptyCartResponse> call = apiService.emptyCart(tokenBody);

            call.enqueue(new Callback<EmptyCartResponse>() {
                @Override
                public void onResponse(Call<EmptyCartResponse> call,
                                       Response<EmptyCartResponse> response) {

                    // Any non-null body counts as success; the status code is not checked.
                    if (response.body() != null) {

                        // The local food details table is cleared, then fresh menu and recommended
                        // fragments replace the current ones so no view still shows old cart
                        // state.
                        db.foodDetailsDao().deleteAll();
                        replaceFragmentWithStack(R.id.fl_inside_home_two, OurMenuFragment.newInstance("0"), "OurMenuFragment");
                        replaceFragmentWithStack(R.id.fl_inside_home, RecoomendedFragment.newInstance(null), "RecoomendedFragment");
                        mainMenuChangesBadgeStatus.mainMenuChangebadge();
                    }


                }

                @Override
                public void onFailure(Call<EmptyCartResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());

                }
            });

        }
    }

    public void undoReedemRewards(String points_, String redeemTime_, String rewardsId_) {
        // The user's saved mobile number identifies the customer for the undo request.
        String mobile = TacoPrefs.getString(homeMainActivity, "mobile");
        RestApiService apiService = RetrofitInstance.getApiService();
        // Arguments go in this order: a fixed first value, mobile number, redeem time, points and
        // reward id.
        Call<UndoRewardsRedemptionResponse> call = apiService.undoRewardRedemption("MTYwNzk1ODQ5Mjg5MA",
                mobile, redeemTime_, points_, rewardsId_);

        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse> call, Response<UndoRewardsRedemptionResponse> response) {
                if (response.body() == null) {
                    return;
                }
                // This response reports its result through getCode, unlike the other calls here,
                // which use getStatusCode.
                if (response.body().getCode() == 200) {
                    emptyCart();
                    rewardsUpgradeNew.rewardsUpgradeNew();
                    TacoPrefs.putBoolean(homeMainActivity, "onlyOneItem", false);
                } else {
                    Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });

    }

    public void getCart() {
        // Nothing is fetched without a login token.
        String login_token = TacoPrefs.getString(homeMainActivity, "login_token");

        if (!TextUtils.isEmpty(login_token)) {
            String selfpickupordeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            String tabType = "";
            // The saved mode becomes the order type: "selfpickup" gives "take_out", "Deliver"
            // gives "delivery", ignoring case, and any other value sends an empty string.
            if(selfpickupordeliver.equalsIgnoreCase("selfpickup")){
                tabType = "take_out";
            }else if(selfpickupordeliver.equalsIgnoreCase("Deliver")){
                tabType = "delivery";
            }else{
                tabType = "";
            }

            // Same int-or-string fallback as getBanner; a missing string leaves store_id at its
            // previous value.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (idString != null) {
                    store_id = Integer.parseInt(idString);
                }
            }
            RequestBody orderType = RequestBody.create(MediaType.parse("text/plain"), tabType);
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), login_token);
            RestApiService apiService = RetrofitInstance.getApiService();
            if (Utils.isInternetConnected(getContext())) {

                apiService.getCart(tokenBody, store_id, orderType).enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call,
                                           Response<GetCartResponse> response) {

                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> cartArrayList = response.body().getData();
                                // Status 200 or 201 ends in the cart being emptied, either
                                // directly or after a successful reward undo.
                                if (cartArrayList != null && cartArrayList.size() > 0) {

                                    isLoyalty = false;
                                    // The first item flagged as loyalty supplies the reward time,
                                    // id and points, and the loop stops there; later loyalty items
                                    // are ignored.
                                    for (int i = 0; i < cartArrayList.size(); i++) {
                                        if (cartArrayList.get(i).getCartData().getIsloyality().equals(1)) {
                                            reedemTime = cartArrayList.get(i).getCartData().getRewardTime();
                                            rewardsId = cartArrayList.get(i).getCartData().getRewardId();
                                            points = cartArrayList.get(i).getCartData().getLoyaltyPoints();
                                            isLoyalty = true;
                                            break;

                                        }
                                    }
                                    // A loyalty item must be undone on the server first;
                                    // undoReedemRewards calls emptyCart only when the undo returns
                                    // code 200.
                                    if (isLoyalty) {

                                        undoReedemRewards(points, reedemTime, rewardsId);

                                    } else {
                                        emptyCart();
                                        TacoPrefs.putBoolean(homeMainActivity, "onlyOneItem", false);
                                    }

                                } else {
                                    emptyCart();
                                    TacoPrefs.putBoolean(homeMainActivity, "onlyOneItem", false);
                                }

                            } else if (response.body().getStatusCode() == 201) {
                                // Status 201 is handled like an empty cart.
                                emptyCart();
                                TacoPrefs.putBoolean(homeMainActivity, "onlyOneItem", false);
                            }


                        }


                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());

                    }
                });
            } else {
                Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline " +
                        "please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).
                        show();
            }

        }
    }

    public void getOrderCallbacks() {
        // The first tick comes after 2000 ms and later ticks every 10000 ms, at 2 s, 12 s, 22 s
        // and so on. Ticks are observed on the main thread.
        disposable = Observable.interval(2000, 10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::callOrderEndpoint, this::onError);
        compositeDisposable.add(disposable);
    }

    private void callOrderEndpoint(Long time) {
        String token = TacoPrefs.getString(homeMainActivity, "login_token");
        // Each tick runs the request on a new thread and delivers the result on the main thread,
        // where handleResults touches views.
        apiService.getOrderStatusHome(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> result)
                .subscribe(this::handleResults, this::handleError);
    }

    private void onError(Throwable throwable) {

        // Only an error in the interval stream reaches here; request errors go to handleError.
        Toast.makeText(homeMainActivity, "OnError in Observable Timer", Toast.LENGTH_LONG).show();
    }

    /**
     * Request errors are ignored, and because they end only that tick's inner subscription,
     * polling continues on the next tick.
     */
    private void handleError(Throwable t) {

    }

    /**
     * A new adapter and layout manager are built on every tick, so the orders row is redrawn every
     * ten seconds.
     */
    private void handleResults(HomeOrderResponse orderPosist) {
        Log.e(AppSignatureHashHelper.TAG, "orderPosist is " + orderPosist.toString());
        // A null or empty order list hides the orders row.
        if (orderPosist.getOrders() != null && orderPosist.getOrders().size() > 0) {

            OrderHomeAdapter orderHomeAdapter = new OrderHomeAdapter(orderPosist.getOrders(), homeMainActivity);
            recyclerViewOrder.setLayoutManager(new LinearLayoutManager(homeMainActivity, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewOrder.setItemAnimator(new DefaultItemAnimator());
            recyclerViewOrder.setAdapter(orderHomeAdapter);
            linearLayoutllorders.setVisibility(View.VISIBLE);

            orderHomeAdapter.ReOrderList(new OrderHomeAdapter.ReOrderInterface() {
                @Override
                public void ReOrderList(String orderId, int isRejected, int isCancelled, int isDelivered) {
                    // The chosen order's id and its rejected, cancelled and delivered flags are
                    // saved to TacoPrefs before the tracking screen opens.
                    Intent intent = new Intent(homeMainActivity, TrackOrderActivity.class);
                    TacoPrefs.putString(homeMainActivity, "orderId", orderId);
                    TacoPrefs.putInt(homeMainActivity, "isDelivered", isDelivered);
                    TacoPrefs.putInt(homeMainActivity, "isCancelled", isCancelled);
                    TacoPrefs.putInt(homeMainActivity, "isRejected", isRejected);
                    startActivity(intent);
                }
            });

        } else {
            linearLayoutllorders.setVisibility(View.GONE);
        }
    }

    public void deliveryOrSelfpickupOptionNotAvailable(String message) {

        // Reuses the self-pickup change layout but hides its cancel button and extra rows, leaving
        // a single OK button that only dismisses.
        AlertDialog.Builder b = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.changedeliverytypeselfpickup, null);
        b.setView(dialogView);
        AlertDialog alertDialog = b.create();
        alertDialog.getWindow().setLayout(10, 100);

        TextView titleTextView = dialogView.findViewById(R.id.tabChangetext);
        LinearLayout ll1 = dialogView.findViewById(R.id.ll1);
        LinearLayout deliverlaterLL = dialogView.findViewById(R.id.deliverlaterLL);
        TextView tv1 = dialogView.findViewById(R.id.tv1);
        TextView noiwanttocontinuee = dialogView.findViewById(R.id.tv_cancel);
        TextView textViewOk = dialogView.findViewById(R.id.text_ok);
        TextView textViewOk_ = dialogView.findViewById(R.id.text_ok_);
        noiwanttocontinuee.setVisibility(View.GONE);
        tv1.setVisibility(View.GONE);
        ll1.setVisibility(View.GONE);
        deliverlaterLL.setVisibility(View.GONE);
        textViewOk_.setVisibility(View.VISIBLE);


        // For example, "Takeaway" gives "Takeaway option is not available in the store you
        // selected."
        titleTextView.setText(message + " option is not available in the store you selected.");

        textViewOk_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });


        alertDialog.show();

    }


    /**
     * Stops polling and the countdown, then resets both availability keys to 1 so the next view
     * starts with both modes until a new store lookup writes them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the subscriptions but keeps the container usable; dispose() would make
        // it throw away any subscription added when the view is created again.
        compositeDisposable.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // These writes use the activity context, while onCreateView reads the same keys through
        // the application context.
        TacoPrefs.putInt(homeMainActivity, "is_delivery", 1);
        TacoPrefs.putInt(homeMainActivity, "is_takeaway", 1);
        Log.e("Tamsin", "In onDestroyView");
    }

    /**
     * The saved "tabType" is used only when the mode key matches neither "selfpickup" nor
     * "Deliver", ignoring case.
     */
    public void getFilterData() {
        String guestusertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        Log.e("Tamsin", "tabType in ourmenufragment is " + tabType);
        String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        Log.e("Tamsin", "pickupType in ourmenufragment is " + pickupType);
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        int store_id;
        // Unlike getCart, a missing string here falls back to store id 0.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (idString != null) {
                store_id = Integer.parseInt(idString);
            } else {
                store_id = 0;
            }
        }
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            // The guest user token is sent, not the login token.
            apiService.all_filters(guestusertoken, store_id, tabType).enqueue(new Callback<FilterResponseNew>() {
                @Override
                public void onResponse(Call<FilterResponseNew> call,
                                       Response<FilterResponseNew> response) {
                    // Neither, one or both of these logs may appear, depending on whether OkHttp
                    // served the response from cache or from the network.
                    if (response.raw().cacheResponse() != null) {
                        Log.d("Network", "response came from cache");

                    }

                    if (response.raw().networkResponse() != null) {
                        Log.d("Network", "response came from server");
                    }

                    if (response.body() != null) {
                        Log.e("Tamsin", "Filter response menufrag is " + response.body().toString());
                        if (response.body().getStatusCode() == 200) {
                            FilterResponseNew filterResponse = response.body();
                            // Bestseller is hidden when the first bestseller entry has no
                            // subcategories or a null list; the value is saved so
                            // setCurrentTabFragmentTwo can read it later.
                            if (filterResponse.getData().getBestseller().get(0).getSubcategory() == null || filterResponse.getData().getBestseller().get(0).getSubcategory().size() == 0) {
                                hideBestseller = true;
                            } else {
                                hideBestseller = false;
                            }
                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "hideBestseller", hideBestseller);

                            Log.e("Tamsin", "hideBestseller getfiler is " + hideBestseller);
                            Log.e("Tamsin", "getfiler response.body() is " + String.valueOf(response.body()));

                            // The whole filter response is saved through TacoPrefs on status 200
                            // only.
                            TacoPrefs.FilterResponse(response.body());


                        }

                    }


                }

                @Override
                public void onFailure(Call<FilterResponseNew> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline " +
                    "please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).
                    show();
        }
    }

    public void showLoading() {
        // Any dialog already showing is cancelled first, so mProgressDialog tracks at most one
        // loading dialog.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(homeMainActivity);
    }

    public void hideLoading() {
        // Safe to call repeatedly: it does nothing when no dialog exists or it is already gone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    private void getTablist() {
        String guestusertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        Log.e("Tamsin", "tabType in menu fragment is " + tabType);
        String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        Log.e("Tamsin", "pickupType in ourmenufragment is " + pickupType);
        // Same mode-to-type mapping as getFilterData, with the saved "tabType" as the fallback.
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        int store_id;
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (idString != null) {
                store_id = Integer.parseInt(idString);
            } else {
                store_id = 0;
            }
        }
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            // The request uses the guest token, store id and resolved tab type.
            apiService.getDynamicTabs(guestusertoken, store_id, tabType).enqueue(new Callback<TabListResponse>() {
                @Override
                public void onResponse(Call<TabListResponse> call,
                                       Response<TabListResponse> response) {
                    // Any loading dialog is cleared as soon as a response arrives, whatever its
                    // status.
                    hideLoading();
                    if (response.body() != null) {
                        Log.e("Tamsin", "Tablist response menufrag is " + response.body().toString());
                        // The list is replaced, and the tabs rebuilt, only on status 200, so
                        // other statuses leave the old tabs and their tabList in place.
                        if (response.body().getStatusCode() == 200) {
                            // tabList must stay in the same order as the tabs added from it,
                            // because banner and popup clicks select tab i + 1 for tabList index
                            // i. Only entries with status 1 get a tab, so only those are kept.
                            tabList = new ArrayList<>();
                            if (response.body().getTabList() != null) {
                                for (Tab tab : response.body().getTabList()) {
                                    if (tab.getStatus() == 1) {
                                        tabList.add(tab);
                                    }
                                }
                            }
                            setupTabLayoutTwoNew(response.body().getTabList());
                        }

                    }


                }

                @Override
                public void onFailure(Call<TabListResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline " +
                    "please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).
                    show();
        }
    }

    /**
     * Loads the data behind one dynamic tab; id is the tab's server id taken from tabList.
     */
    private void getTabData(Integer id) {
        // The loading dialog stays up until a response or failure arrives.
        showLoading();
        String guestusertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        Log.e("Tamsin", "tabType in menu fragment is " + tabType);
        String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        Log.e("Tamsin", "pickupType in ourmenufragment is " + pickupType);
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        int store_id;
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (idString != null) {
                store_id = Integer.parseInt(idString);
            } else {
                store_id = 0;
            }
        }
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            // The request adds the tab id to the same token, store and type fields used for the
            // tab list.
            apiService.getTabsData(guestusertoken, store_id, tabType, id).enqueue(new Callback<FilterResponseNew>() {
                @Override
                public void onResponse(Call<FilterResponseNew> call,
                                       Response<FilterResponseNew> response) {
                    // Pairs with showLoading at the start of getTabData.
                    hideLoading();
                    if (response.body() != null) {
                        Log.e("Tamsin", "Tablist response menufrag is " + response.body().toString());
                        if (response.body().getStatusCode() == 200) {
                            // The response is saved before the new fragment is created, so it is
                            // already in TacoPrefs when the fragment is added.
                            TacoPrefs.FilterResponse(response.body());
                            JustLaunchFragment justLaunchFragment = JustLaunchFragment.newInstance(null);
                            replaceFragmentWithStack(R.id.fl_inside_home_two, justLaunchFragment, "JustLaunchFragment");
                        }

                    }


                }

                @Override
                public void onFailure(Call<FilterResponseNew> call, Throwable t) {
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline " +
                    "please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).
                    show();
        }
    }

    /**
     * Builds and shows the server popup. Which fields are shown depends on null checks, and the
     * action button's label and behaviour depend on the popup type.
     */
    private void openBannerPopup(PopupData popupData) {
        LayoutInflater layoutInflater = LayoutInflater.from(homeMainActivity);
        View view = layoutInflater.inflate(R.layout.banner_popup, null);
        androidx.appcompat.app.AlertDialog.Builder popupDialog = new androidx.appcompat.app.AlertDialog.Builder(homeMainActivity, R.style.FreeItemCustomAlertDialog).setView(view);
        final Animation closeDialog = AnimationUtils.loadAnimation(homeMainActivity, R.anim.dissolve);
        final Animation openDialog = AnimationUtils.loadAnimation(homeMainActivity, R.anim.bounce_anim);
        view.startAnimation(openDialog);
        // Only one popup is shown at a time; a previous one is dismissed before a new dialog is
        // created.
        if (bannerDialog != null) bannerDialog.dismiss();
        bannerDialog = popupDialog.create();

        final ImageView imgClose = view.findViewById(R.id.imgClose);
        ImageView imgBanner = view.findViewById(R.id.imgBanner);
        ImageView imgVeg = view.findViewById(R.id.imgVeg);
        ImageView imgNonVeg = view.findViewById(R.id.imgNonVeg);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvItemName = view.findViewById(R.id.tvItemName);
        TextView tvActualPrice = view.findViewById(R.id.tvActualPrice);
        TextView tvImgDescription = view.findViewById(R.id.tvImgDescription);
        CardView cvBannerClick = view.findViewById(R.id.cvBannerClick);
        RelativeLayout rlVoucherCode = view.findViewById(R.id.rlVoucherCode);
        TextView tvVoucherCode = view.findViewById(R.id.tvVoucherCode);
        TextView tvAddFreeItem = view.findViewById(R.id.tvAddFreeItem);
        CardView cvCopy = view.findViewById(R.id.cvCopy);
        ArrayList<String> tabArrayList = new ArrayList<>();

        if (popupData.getTitle() != null) tvTitle.setText(popupData.getTitle().toString());
        else tvTitle.setVisibility(View.GONE);
        // The image is loaded only when the path is non-null, non-empty and not the literal text
        // "null"; Glide shows a placeholder while loading.
        if (popupData.getImage() != null && !popupData.getImage().isEmpty() && !popupData.getImage().equalsIgnoreCase("null")) {
                imgBanner.setVisibility(View.VISIBLE);
                String imgUrl = "https://backend.example/storage/" + popupData.getImage().toString();
                Glide.with(homeMainActivity).load(imgUrl).placeholder(R.drawable.sample_placeholder).into(imgBanner);
        } else {
            imgBanner.setVisibility(View.GONE);
        }
        if (popupData.getImageDescription() != null) tvImgDescription.setText(popupData.getImageDescription().toString());
        else tvImgDescription.setVisibility(View.GONE);

        // The voucher row is shown only when the coupon flag is 1, and it shows the coupon code.
        if (popupData.getIsCoupon() == 1) {
            rlVoucherCode.setVisibility(View.VISIBLE);
            tvVoucherCode.setText(popupData.getCouponCode().toString());
        }
        else {
            rlVoucherCode.setVisibility(View.GONE);
        }

        // The action button is shown for any non-null type; each branch below only changes its
        // label, and the tab and empty cases may hide it again.
        String type = "";
        if (popupData.getType() != null){
            type = popupData.getType().toString();
            tvAddFreeItem.setVisibility(View.VISIBLE);

            if(!type.isEmpty()){
                Log.e("Tamsin", "type in popup is " + type);
                if(type.equals("spin")){

                } else if (type.equals("link")) {
                    if(popupData.getLinkUrl() != null){
                        tvAddFreeItem.setText("Go To Link");
                    }
                } else if (type.equals("category")) {
                    if(popupData.getCategory() != null && popupData.getCategory().getCategoryName() != null
                            && popupData.getCategory().getCategoryDisplayName() != null){
                        Log.e("Tamsin", "categoryName in menufragment is '" + popupData.getCategory().getCategoryName() + "'");
                        tvAddFreeItem.setText("Go To " +popupData.getCategory().getCategoryDisplayName());
                    }
                } else if (type.equals("product")) {
                    if(popupData.getSubcategory() != null && !popupData.getSubcategory().isEmpty()){
                        tvAddFreeItem.setText("Go To Product");
                    }
                } else if (type.equalsIgnoreCase("tab")) {
                    // The label uses the tab from the popup's own tab list whose id equals dataId;
                    // if none matches, or dataId is not a number, the button is hidden.
                    if(popupData.getDataId() != null) {
                        try {
                            ArrayList<Tab> tabList = popupData.getTabList();
                            if(tabList != null && tabList.size() > 0){
                                for (int i = 0; i < tabList.size(); i++) {
                                    Log.e("tamsin", "tabArrayList is " + String.valueOf(tabList.get(i)));
                                    if (tabList.get(i).getId() == Integer.parseInt(popupData.getDataId().toString())) {
                                        tabArrayList.add(tabList.get(i).getTabName());
                                        tvAddFreeItem.setText("Go To " +tabList.get(i).getTabName());
                                        tvAddFreeItem.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            if(tabArrayList.isEmpty()){
                                tvAddFreeItem.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            tvAddFreeItem.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                tvAddFreeItem.setVisibility(View.GONE);
            }
        }else{
            tvAddFreeItem.setVisibility(View.GONE);
        }

        // The dialog is dismissed at once, and dismissed again after 300 ms while the close
        // animation runs; dismissing a dismissed dialog does nothing.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerDialog.dismiss();
                view.startAnimation(closeDialog);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerDialog.dismiss();
                    }
                }, 300);
            }
        });
        String finalType = type;
        ArrayList<Tab> finalTabArrayList = popupData.getTabList();
        // Every action first dismisses the popup, then acts on the type captured when the popup
        // was built.
        tvAddFreeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerDialog.dismiss();
                if (!finalType.isEmpty()){
                    Log.e("Tamsin", "type in popup is " + finalType);
                    if(finalType.equals("spin")){

                    } else if (finalType.equals("link")) {
                        if(popupData.getLinkUrl() != null){
                            openLinkOfPolicies(popupData.getLinkUrl().toString());
                        }
                    } else if (finalType.equals("category")) {
                        if(popupData.getCategory() != null && popupData.getCategory().getCategoryName() != null){
                            Log.e("Tamsin", "categoryName in menufragment is '" + popupData.getCategory().getCategoryName() + "'");
                            try{
                                binding.stickyScrollView.scrollTo(0,(int) binding.llMenubsjl.getY());
                                String categoryName_in_top = TacoPrefs.getCategoryNamesList(homeMainActivity);
                                String[] cate = categoryName_in_top.substring(1,  categoryName_in_top.length() - 1).split(",");
                                int category_position_actual = 0;
                                for (int c = 0; c < cate.length; c++) {
                                    Log.e("Tamsin", "c in menufragment is '" + cate[c] +"'");
                                    if (cate[c].trim().equals(popupData.getCategory().getCategoryName())) {
                                        category_position_actual = c;
                                        break;
                                    }
                                }
                                Log.e("Tamsin", "cat in menufragment is " + categoryName_in_top.toString());
                                Log.e("Tamsin", "cate in menufragment is " + cate.toString());
                                Log.e("Tamsin", "cate in menufragment  length is " + cate.length);
                                Log.e("Tamsin", "category_position_actual in menufragment is " + category_position_actual);
                                binding.tabChallengestwo.getTabAt(0).select();
                                selectMenuFragment.selectedMenu(category_position_actual);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    } else if (finalType.equals("product")) {
                        if(popupData.getSubcategory() != null && !popupData.getSubcategory().isEmpty()){
                            try{
                                Subcategory subcategory_ = popupData.getSubcategory().get(0);
                                String productData_ = new Gson().toJson(subcategory_);
                                Intent intent = new Intent(homeMainActivity, ProductDescriptionActivityForBanner.class);
                                intent.putExtra("subcategory",productData_);
                                homeMainActivity.startActivity(intent);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    } else if (finalType.equalsIgnoreCase("tab")) {
                        if(popupData.getDataId() != null) {
                            try {
                                // Index i in the popup's own tab list selects tab i + 1, so this
                                // relies on the popup list being in the same order as the second
                                // tab row.
                                if(finalTabArrayList != null && finalTabArrayList.size() > 0){
                                    for (int i = 0; i < finalTabArrayList.size(); i++) {
                                        Log.e("tamsin", "tabArrayList is " + String.valueOf(finalTabArrayList.get(i)));
                                        if (finalTabArrayList.get(i).getId() == Integer.parseInt(popupData.getDataId().toString())) {

                                            binding.stickyScrollView.scrollTo(0, (int) binding.llMenubsjl.getY());
                                            binding.tabChallengestwo.getTabAt(i+1).select();
                                            setCurrentTabFragmentTwo(i+1);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        });
        // The coupon code is copied as plain text to the system clipboard.
        cvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) homeMainActivity.getApplicationContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(popupData.getCouponCode().toString());
                Toast.makeText(homeMainActivity, "Voucher code copied!", Toast.LENGTH_SHORT).show();
            }
        });
        bannerDialog.show();
    }

    public void compareDateTime(String _currentDateTime, String _startDateTime, String _endDateTime) {
        // Example date and time strings
        String dateTime1 = "2023-11-30 17:33";
        String dateTime2 = "2023-11-30 18:30";

        // Define a common date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // Parse date strings to Date objects
            Date date1 = dateFormat.parse(dateTime1);
            Date date2 = dateFormat.parse(dateTime2);

            // Compare dates
            if (date1.before(date2)) {
                System.out.println(dateTime1 + " is before " + dateTime2);
            } else if (date1.after(date2)) {
                System.out.println(dateTime1 + " is after " + dateTime2);
            } else {
                System.out.println(dateTime1 + " is equal to " + dateTime2);
            }
        } catch (ParseException e) {
            e.printStackTrace(); // Handle parsing exception
        }
    }

    /**
     * Returns true only when now is strictly before the given time. Equal, later or unparsable
     * values return false. Text after the minutes is ignored, so a value ending "18:30:45" is read
     * as 18:30.
     */
    private boolean checkIfCurrentTimeBeforeOrAfter(String dateTimeStr) {
        Log.e("tamsin", "targetDateTimeString is " + dateTimeStr);
        // Define a common date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // Parse date string to Date object
            Date targetDateTime = dateFormat.parse(dateTimeStr);
            Date currentTime = new Date(); // Current time
            Log.e("tamsin", "currentDateTime is " + currentTime);
            // Compare with current time
            if (currentTime.before(targetDateTime)) {
                System.out.println("Current time is before " + dateTimeStr);
                return true;
            } else if (currentTime.after(targetDateTime)) {
                System.out.println("Current time is after " + dateTimeStr);
                return false;
            } else {
                System.out.println("Current time is equal to " + dateTimeStr);
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace(); // Handle parsing exception
            Log.e("tamsin", "exception ");
            System.out.println("Current time is got some error " + dateTimeStr);
            return false;
        }
    }

    /**
     * Counts down to the start while before it, to the end while between start and end, and hides
     * the timer once past the end. fromOTF is true on the calls made when a countdown finishes,
     * which switches the title to the end title if one is set.
     */
    public void timeDifference(TimerData timerData, Boolean fromOTF) {
        if (fromOTF){
            if(timerData.getEndTitle() != null){
                binding.tvDotdTxt.setText(timerData.getEndTitle().toString());
            }
        }
        // The three checks below cover every case, so when the method gets past them,
        // resultDateTime holds either the start or the end time.
        boolean beforeOrAfterStart = checkIfCurrentTimeBeforeOrAfter(timerData.getStartTime());
        boolean beforeOrAfterStop = checkIfCurrentTimeBeforeOrAfter(timerData.getStartTime());
        boolean beforeOrAfterStart_End = checkIfCurrentTimeBeforeOrAfter(timerData.getEndTime());
        String resultDateTime = "";
        // For example, start 18:00, end 20:00 and now 19:15: the start check is false and the end
        // check is true, so the end time is the target, 45 minutes ahead.
        if (beforeOrAfterStart) {
            //Current time is before .. so will show start time
            resultDateTime = timerData.getStartTime();
        } else if (!beforeOrAfterStart && beforeOrAfterStart_End){
            //Current time is after Start time.. so will show end time
            resultDateTime = timerData.getEndTime();
        } else if (!beforeOrAfterStop && !beforeOrAfterStart_End){
            //Current time is after Start time && after End time.. so will hide the timer
            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER", false);
            binding.rlDOTDTimer.setVisibility(View.GONE);
            return;
        }
        // This parse reads seconds, so the chosen time must include them. If parsing fails,
        // targetDate stays at the current time and the countdown is near zero.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar targetDate = Calendar.getInstance();
        try {
            targetDate.setTime(dateFormat.parse(resultDateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar currentDate = Calendar.getInstance();
        // Target minus now in milliseconds; 45 minutes gives 2,700,000, that is 0 hours and 45
        // minutes.
        long timeDifferenceInMillis = targetDate.getTimeInMillis() - currentDate.getTimeInMillis();
        long hoursDifference = TimeUnit.MILLISECONDS.toHours(timeDifferenceInMillis);
        long minutesDifference = TimeUnit.MILLISECONDS.toMinutes(timeDifferenceInMillis) % 60;

        System.out.println("Time difference: " + hoursDifference + " hours, " + minutesDifference + " minutes");
        startCountdown(timerData, timeDifferenceInMillis);
    }

    /**
     * Ticks once a second from timeDifferenceInMillis down to zero, writing hours, minutes and
     * seconds to the three timer views.
     */
    private void startCountdown(TimerData timerData, long timeDifferenceInMillis) {
        long countDownInterval = 1000; // 1 second

        // Only one countdown may update the timer views at a time
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A new timer replaces the field, so onDestroyView and the next call always cancel the
        // latest one.
        countDownTimer = new CountDownTimer(timeDifferenceInMillis, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Calculate hours, minutes, and seconds from milliseconds
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                // For 3,725,000 ms the values are 1 hour, 2 minutes and 5 seconds, shown as "01",
                // "02" and "05". Hours of 100 or more show three digits.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

                // Format the countdown timer in hh:mm:ss format
                String hhStr = (hours < 10) ? "0" + hours : String.valueOf(hours);
                String mmStr = (minutes < 10) ? "0" + minutes : String.valueOf(minutes);
                String ssStr = (seconds < 10) ? "0" + seconds : String.valueOf(seconds);

                // Display the formatted countdown
                binding.tvHr.setText(hhStr);
                binding.tvMin.setText(mmStr);
                binding.tvSec.setText(ssStr);
            }

            // When the countdown to the start ends, the next timeDifference call counts to the
            // end; when the countdown to the end ends, that call hides the banner.
            @Override
            public void onFinish() {
                // One period is over, observe the time again for the end time
                timeDifference(timerData, true);
            }
        }.start();
    }

    /**
     * Required by OnGeofencingTransitionListener; transitions are ignored.
     */
    @Override
    public void onGeofenceTransition(TransitionGeofence transitionGeofence) {
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is where
     * handleMessage runs.
     */
    private class GeocoderHandler extends Handler {


        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            String current_locationAddress;
            String postlCode;
            Double lat = null, longitude = null;
            String city = null;
            // Code 1 carries the resolved address data. Any other code leaves lat, longitude and
            // city null, and then no store lookup is made.
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    current_locationAddress = bundle.getString("current_address");
                    postlCode = bundle.getString("postlCode");
                    city = bundle.getString("city");
                    // getDouble returns 0.0 for a missing key, so with code 1 the coordinates are
                    // never null, only possibly zero.
                    lat = bundle.getDouble("latitude");
                    longitude = bundle.getDouble("longitude");

                    break;
                default:
                    locationAddress = null;
                    current_locationAddress = null;
                    postlCode = null;

            }
            // As in showLocation, the store lookup is skipped while "storeSplash" is true.
            if (lat != null && !TacoPrefs.getBoolean(homeMainActivity, "storeSplash")) {
                getStores(lat, longitude, city);

            }
        }
    }
}
