/*
 * Hosts the app's five bottom-navigation tabs and acts as the hub that its fragments and dialogs
 * call back into. Each tab tag is both a FragmentManager tag and a key in mStacks. Selecting a
 * navigation item either shows an existing tagged fragment through showFragment or builds one
 * through selectedTab and pushFragments. Callback methods look up a tab fragment by tag and call
 * into it, or switch tabs by selecting a navigation item, which runs the listener again. onCreate
 * and onResume start network calls (push-token registration, spin check, version check, product
 * exclusions), and onResume and onPause register and unregister the connectivity events that
 * toggle the offline banner.
 */
package com.torvenex.tacobell.activity;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dialogsAdd.CustomizationMealsForLoyality;
import com.torvenex.tacobell.fragments.AccountFragment;
import com.torvenex.tacobell.fragments.BestSellerFragment;
import com.torvenex.tacobell.fragments.CartFragment;
import com.torvenex.tacobell.fragments.JustLaunchFragment;
import com.torvenex.tacobell.fragments.MenuFragment;
import com.torvenex.tacobell.fragments.MustHaveFragment;
import com.torvenex.tacobell.fragments.OurMenuFragment;
import com.torvenex.tacobell.fragments.Recentlyordered;
import com.torvenex.tacobell.fragments.RecoomendedFragment;
import com.torvenex.tacobell.fragments.Reedeem;
import com.torvenex.tacobell.fragments.RewardFragment;
import com.torvenex.tacobell.fragments.StoreFragment;
import com.torvenex.tacobell.fragments.newHomePageInfinite.HomeNewWithInfiniteFragment;
import com.torvenex.tacobell.model.Token.SendToken;
import com.torvenex.tacobell.model.VersionCheck.VersionCheckResponse;
import com.torvenex.tacobell.model.XboxContestAddedResponse.XBoxContestAddedResponse;
import com.torvenex.tacobell.model.productexclusion.ProductExclusionResponse;
import com.torvenex.tacobell.model.spinAttempt.SpinAttemptRequest;
import com.torvenex.tacobell.model.spinAttempt.SpinAttemptResponse;
import com.torvenex.tacobell.retrofit.RestClient;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.ConnectivityStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.otto.Bus;

import io.branch.referral.Branch;

import java.util.HashMap;
import java.util.Objects;
import java.util.Stack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each implemented interface is a callback declared by the named fragment, dialog or activity
 * type. The methods below answer them by finding a tab fragment by its tag and calling a method on
 * it, or by selecting a navigation item. When the tab was never opened, most of them do nothing.
 */
public class MainActivity extends AppCompatActivity implements MenuFragment.OpenCartFromProceed, MenuFragment.ChangeDeliveryStatus, Recentlyordered.ReOrderInterface, CartFragment.ChangesBadgeStatus, OurMenuFragment.MenuChangesBadgeStatus, MenuFragment.MainMenuChangesBadgeStatus, MenuFragment.CallGetCartMehod, RecoomendedFragment.RecommendedChangesBadgeStatus, CartFragment.OpenRewardsFromCart, Reedeem.OpenCartFromRewards, Reedeem.RewardsUpgrade, MenuFragment.RewardsUpgradeNew, CartFragment.RewardsUpgradePointsNew, CartFragment.OpenMenu, CustomizationMealsForLoyality.RewardsPointUpgrade, CustomizationMealsForLoyality.OpenCartFromLoyality, Reedeem.RewardsUpgradePointsNewReedem, MenuFragment.SelectMenuFragmentlistner, OurMenuFragment.ChangeVegNonVegSwitch, BestSellerFragment.ChangeVegNonVegSwitch, JustLaunchFragment.ChangeVegNonVegSwitch, MustHaveFragment.ChangeVegNonVegSwitch, MenuFragment.BellPointClick, HomeNewWithInfiniteFragment.ChangeDeliveryStatus, HomeNewWithInfiniteFragment.CallGetCartMehod, HomeNewWithInfiniteFragment.MainMenuChangesBadgeStatus, HomeNewWithInfiniteFragment.RewardsUpgradeNew, HomeNewWithInfiniteFragment.SelectMenuFragmentlistner, HomeNewWithInfiniteFragment.BellPointClick, RecoomendedFragment.RecommendedLoginCallback, Recentlyordered.RecentlyOrderedLoginCallback, ProductDescriptionActivity.ProductDescLoginCallback, ProductDescriptionActivityForMeals.ProductDescMealLoginCallback {
    /**
     * Each of the five tab strings is used both as the FragmentManager tag of that tab's root
     * fragment and as a key of mStacks. Note that TAB_NOTIFICATIONS holds AccountFragment and
     * TAB_DASHBOARD holds StoreFragment.
     */
    public static final String TAB_NOTIFICATIONS = "tab_notifications";
    public static final String TAB_HOME = "tab_home";
    public static final String TAB_DASHBOARD = "tab_dashboard";
    public static final String TAB_CART = "tab_cart";
    public static final String TAB_REWARDS = "tab_rewards";
    /**
     * Incremented each time addBadgeView attaches a badge view; no shown code decrements it.
     */
    int addBagge = 0;
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Holds the badge view most recently inflated by addBadgeView or a reset method. Each call
     * inflates a new view and overwrites this field, so it is not necessarily the view on screen.
     */
    private View notificationBadge;
    FirebaseAnalytics mFirebaseAnalytics;
    FragmentManager manager;
    TextView textViewBadgeCount;
    AppDatabase db;
    /**
     * Filled from the "BUDGETSIZE" preference each time a badge is built. When called with false,
     * addBadgeView shows this text instead of the count it received.
     */
    String totalCount;
    boolean alreadyRegister;
    ProgressBar pbLoading;
    /**
     * These act as caches that are refreshed with findFragmentByTag right before each use, so each
     * is null whenever its tab has not been opened yet.
     */
    Fragment fragment_home, fragment_stores, fragment_acc, fragment_cart, fragment_rewards;
    String xennoKey;
    LinearLayout ll_no_network;
    private String notiType;
    private String notiStatusType;
    private String orderStatus;
    /**
     * For every item, this listener first writes the shared "CART" and "ShowFreeItemDialog"
     * preferences, which are "Yes" and true only for the cart item. It then shows the tab's
     * existing fragment or builds it. Returning true marks the item as selected.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @SuppressLint("NonConstantResourceId")
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_menu:

                    TacoPrefs.putString(getApplicationContext(), "CART", "No");
                    TacoPrefs.putBoolean(getApplicationContext(), "ShowFreeItemDialog", false);

                    Fragment fragment = manager.findFragmentByTag(TAB_HOME);

                    // A fragment that is added and not being removed or detached can simply be
                    // unhidden. In any other case, selectedTab pushes a new root fragment or falls
                    // back to the stack.
                    if (fragment != null && fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()) {
                        showFragment(TAB_HOME, fragment, true);
                        return true;
                    }

                    selectedTab(TAB_HOME);
                    return true;

                case R.id.navigation_stores:

                    TacoPrefs.putString(getApplicationContext(), "CART", "No");
                    TacoPrefs.putBoolean(getApplicationContext(), "ShowFreeItemDialog", false);
                    Fragment fragment1 = manager.findFragmentByTag(TAB_DASHBOARD);

                    if (fragment1 != null && fragment1.isAdded() && !fragment1.isRemoving() && !fragment1.isDetached()) {
                        showFragment(TAB_DASHBOARD, fragment1, true);
                        return true;
                    }

                    selectedTab(TAB_DASHBOARD);
                    return true;

                case R.id.navigation_account:

                    TacoPrefs.putString(getApplicationContext(), "CART", "No");
                    TacoPrefs.putBoolean(getApplicationContext(), "ShowFreeItemDialog", false);
                    Fragment fragment2 = manager.findFragmentByTag(TAB_NOTIFICATIONS);

                    if (fragment2 != null && fragment2.isAdded() && !fragment2.isRemoving() && !fragment2.isDetached()) {
                        showFragment(TAB_NOTIFICATIONS, fragment2, true);
                        return true;
                    }

                    selectedTab(TAB_NOTIFICATIONS);
                    return true;

                case R.id.navigation_cart:

                    // Only the cart item sets "CART" to "Yes" and turns on the free-item dialog
                    // flag; every other branch switches both off again.
                    TacoPrefs.putString(getApplicationContext(), "CART", "Yes");
                    TacoPrefs.putBoolean(getApplicationContext(), "ShowFreeItemDialog", true);

                    Fragment fragment3 = manager.findFragmentByTag(TAB_CART);
                    if (fragment3 != null && fragment3.isAdded() && !fragment3.isRemoving() && !fragment3.isDetached()) {
                        showFragment(TAB_CART, fragment3, true);
                        return true;
                    }

                    selectedTab(TAB_CART);
                    return true;

                case R.id.navigation_rewards:

                    TacoPrefs.putString(getApplicationContext(), "CART", "No");
                    TacoPrefs.putBoolean(getApplicationContext(), "ShowFreeItemDialog", false);

                    Fragment fragment4 = manager.findFragmentByTag(TAB_REWARDS);

                    if (fragment4 != null && fragment4.isAdded() && !fragment4.isRemoving() && !fragment4.isDetached()) {
                        showFragment(TAB_REWARDS, fragment4, true);
                        return true;
                    }

                    selectedTab(TAB_REWARDS);
                    return true;
            }
            // An unknown item id returns false, so the bottom bar keeps its previous selection.
            return false;
        }
    };
    BottomNavigationView navigation;
    private NetworkEvent networkEvents;
    private BusWrapper busWrapper;
    int REQUEST_CODE = 201;
    /**
     * The observer is kept in a field so that onResume can detach the previous instance before
     * attaching a new one. Without this, each resume would add another observer and each count
     * change would add several badges.
     */
    Observer<Integer> foodCountObserver;
    /**
     * NetworkEvent reports statuses as strings. The callback in onCreate builds the expected
     * string for each ConnectivityStatus with this format and compares the two for equality.
     */
    private static final String MESSAGE_FORMAT = "ConnectivityChanged: %s";
    FoodDetailViewModel foodDetailViewModel;
    /**
     * Maps each tab tag to its stack of fragments. The bottom entry is the root that selectedTab
     * creates the first time the tab opens, and lastElement is used when that tab is entered
     * again.
     */
    private HashMap<String, Stack<Fragment>> mStacks;
    /**
     * Set by selectedTab and showFragment. popFragments and onBackPressed read it, so both require
     * a tab to have been selected first.
     */
    private String mCurrentTab;
    /**
     * The version-update dialog. It is kept so that a repeat version check on a later resume
     * dismisses the old dialog before building a new one.
     */
    AlertDialog dialog = null;

    /**
     * Copied from the "location_call1" intent extra in onCreate, and false when the extra is
     * absent.
     */
    boolean called_from_location = false;

    /**
     * Reselects the menu item, which runs the navigation listener for the home tab again; the
     * try-again button uses this.
     */
    private void setView() {
        navigation.setSelectedItemId(R.id.navigation_menu);
    }

    @SuppressLint({"RestrictedApi", "HardwareIds"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_framelayout);

        // All Facebook SDK flags are set first, and only then do the initialization calls run.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(this);

        // Registers the stored push token at once, using the stored login token and the device id
        // (or "NA"). onResume registers again after fetching a fresh token.
        registerFCMToken(TacoPrefs.getString(getApplicationContext(), "login_token"), "android", TacoPrefs.getString(getApplicationContext(), "fcmToken"), getDeviceId_());

        getSpinAttempt();
        String skipToLogin = TacoPrefs.getString(getApplicationContext(), "SkipToLogin");
        // "isSkip" is a one-time marker: it is cleared as soon as the main screen opens.
        if (skipToLogin.equalsIgnoreCase("isSkip")) {
            TacoPrefs.putString(getApplicationContext(), "SkipToLogin", "");
        }

        called_from_location = getIntent().getBooleanExtra("location_call1", false);
        Log.e("Gatisha", "called_from_location in menufrag is " + called_from_location);
        // Stored as the text "true" or "false", not as a boolean preference.
        TacoPrefs.putString(MainActivity.this, "location_call1", String.valueOf(called_from_location));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        xennoKey = TacoPrefs.getString(getApplicationContext(), "xenoKey");
        manager = getSupportFragmentManager();

        db = AppDatabase.getDatabase(MainActivity.this);
        pbLoading = findViewById(R.id.pbLoading);

        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navigation.setItemIconTintList(null);
        manager = getSupportFragmentManager();
        // The stacks for all five tabs must exist before the setSelectedItemId call below. That
        // call reaches selectedTab, which calls mStacks.get(tabId).isEmpty() and would fail on a
        // missing key.
        mStacks = new HashMap<>();
        mStacks.put(TAB_HOME, new Stack<>());
        mStacks.put(TAB_DASHBOARD, new Stack<>());
        mStacks.put(TAB_NOTIFICATIONS, new Stack<>());
        mStacks.put(TAB_CART, new Stack<>());
        mStacks.put(TAB_REWARDS, new Stack<>());


        // Set elsewhere after a registration. The dialog clears it again, so the points message is
        // shown only once.
        alreadyRegister = TacoPrefs.getBoolean(getApplicationContext(), "isalreadyRegister");
        if (alreadyRegister) {
            String reward_points = TacoPrefs.getString(getApplicationContext(), "xenno_points");
            applyRestaurantIsSelectedOrNot(reward_points);
        }

        Intent intent = getIntent();
        // Link data is parsed only when the intent's text description differs from the plain
        // launch description of this activity.
        if (!intent.toString().equalsIgnoreCase("Intent { cmp=com.torvenex.tacobell/.activity.MainActivity }")) {
            if (intent.getData() != null) {
                try {
                    String data = intent.getData().toString();
                    Log.d("Data", data);
                    if (!TextUtils.isEmpty(data)) {
                        String queryPart = data.split("&")[1];
                        String[] names = queryPart.split("=");
                        if (names.length > 1) {
                            TacoPrefs.putString(this, "link_category_name", names[1].trim());
                        } else {
                            TacoPrefs.putString(this, "link_category_name", "no_category_found");
                        }
                    }
                } catch (Exception e) {
                    Log.e("Exception e", e.toString());
                }
            }
        }

        Intent intentExtra = getIntent();
        if (intentExtra != null) {
            // The "position" extra defaults to 0 and is always written, so a launch without the
            // extra resets any earlier value to 0.
            int position = intentExtra.getIntExtra("position", 0);
            TacoPrefs.putInt(getApplicationContext(), "position", position);
        }

        // Selecting the menu item runs the navigation listener. On the first launch the home stack
        // is empty, so selectedTab creates the HomeNewWithInfiniteFragment root.
        navigation.setSelectedItemId(R.id.navigation_menu);

        ll_no_network = findViewById(R.id.ll_no_network);

        // The button does not check connectivity itself. It shows a toast and reselects the home
        // tab, and the banner hides only when NetworkEvent reports a connected status.
        findViewById(R.id.tv_try_again).setOnClickListener(view -> {
            Toast.makeText(this, "Please check your internet connection, Try again later!!", Toast.LENGTH_SHORT).show();
            setView();
        });

        // The Otto bus is wrapped for the network-events library. Registration happens in onResume
        // and unregistration in onPause, so the banner only reacts while the activity is in the
        // foreground.
        busWrapper = getOttoBusWrapper(new Bus());
        networkEvents = new NetworkEvent(getApplicationContext(), busWrapper, status -> {

            // Both the offline status and a Wi-Fi connection without internet show the no-network
            // banner; any other status hides it.
            if (String.format(MESSAGE_FORMAT, ConnectivityStatus.OFFLINE).equals(status)) {
                ll_no_network.setVisibility(View.VISIBLE);
            } else if (String.format(MESSAGE_FORMAT, ConnectivityStatus.WIFI_CONNECTED_HAS_NO_INTERNET).equals(status)) {
                ll_no_network.setVisibility(View.VISIBLE);

            } else {
                ll_no_network.setVisibility(View.GONE);
            }
        });

        //notiStatusType   order_status   rider_available
        String notiStatus = TacoPrefs.getString(MainActivity.this, "notiStatusType");

        // A notification status saved in preferences triggers a delayed action. "rider_available"
        // shows the rider dialog after 4000 ms, and "order_status" opens TrackOrderActivity after
        // 4000 ms. Comparison ignores case.
        if (notiStatus != null) {

            if (notiStatus.equalsIgnoreCase("rider_available")) {
                new Handler().postDelayed(() -> {

                    TacoPrefs.putString(MainActivity.this, "notiStatusType", "noStatus");
                    riderAvailableDialog();

                }, 4000);
            } else if (notiStatus.equalsIgnoreCase("order_status")) {
                new Handler().postDelayed(() -> {

                    Intent intent1 = new Intent(MainActivity.this, TrackOrderActivity.class);
                    startActivity(intent1);

                }, 4000);
            }
            // The status is reset to "noStatus" right away, before the delayed action runs, so a
            // re-created activity does not schedule the same action twice.
            TacoPrefs.putString(MainActivity.this, "notiStatusType", "noStatus");
        }
    }

    /**
     * Builds a transparent-styled dialog from a custom layout. Its only wired button closes the
     * dialog, switches to the cart tab and clears the notification status again.
     */
    public void riderAvailableDialog() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialogTransparent);
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.riddder_available_dialog, null);
        builder.setView(view);

        final android.app.AlertDialog dialog = builder.create();

        TextView goToCart = view.findViewById(R.id.btnGoToCart);
        goToCart.setOnClickListener(v -> {
            dialog.dismiss();
            // Selecting the cart item runs the navigation listener, which sets "CART" to "Yes" and
            // shows or builds the cart tab.
            navigation.setSelectedItemId(R.id.navigation_cart);
            TacoPrefs.putString(MainActivity.this, "notiStatusType", "noStatus");
        });

        dialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Starts a Branch session with the data of the current intent. The callback only logs the
        // result, whether it is an error or the link parameters.
        Branch.sessionBuilder(this).withCallback((referringParams, linkProperties, error) -> {
            if (error != null) {
                Log.e("BranchSDK_Tester", "branch init failed. Caused by -" + error.getMessage());
            } else {
                Log.i("BranchSDK_Tester", "branch init complete!");
                if (referringParams != null) {

                    Log.i("BranchSDK_Tester", "title " + referringParams.getTitle());
                    Log.i("BranchSDK_Tester", "CanonicalIdentifier " + referringParams.getCanonicalIdentifier());
                    Log.i("BranchSDK_Tester", "metadata " + referringParams.getContentMetadata().convertToJson());

                }
                if (linkProperties != null) {
                    Log.i("BranchSDK_Tester", "Channel " + linkProperties.getChannel());
                    Log.i("BranchSDK_Tester", "control params " + linkProperties.getControlParams());
                }
            }
        }).withData(getIntent().getData()).init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before reInit, so that the session and any later getIntent call see
        // the new intent's data rather than the launch intent's.
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback((referringParams, error) -> {
            if (error != null) {
                Log.e("BranchSDK_Tester", error.getMessage());
            } else if (referringParams != null) {
                Log.i("BranchSDK_Tester", referringParams.toString());
            }
        }).reInit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The ViewModel is fetched again on each resume; the previous observer is removed first so
        // that only one stays attached.
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        if (foodCountObserver != null) {
            foodDetailViewModel.getCartCount().removeObserver(foodCountObserver);
        }
        foodDetailViewModel.subscribeForCartCount();
        foodCountObserver = integer -> {
            // Only counts of 1 or more touch the badge here. Because addBadgeView is called with
            // false, the text comes from the "BUDGETSIZE" preference, not from this count.
            // Clearing the badge is left to the reset callbacks.
            if (integer >= 1) {
                addBadgeView(String.valueOf(integer), false);
            }
        };
        foodDetailViewModel.getCartCount().observe(MainActivity.this, foodCountObserver);

        // These are paired with the unregister calls in onPause; registering twice without
        // unregistering in between is avoided by that pairing.
        busWrapper.register(getApplicationContext());
        networkEvents.register();
        // Both requests run on every resume, not only on the first one.
        getVersionCheckFromServer();
        getExclusionProduct();

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // When fetching the token fails, the failure is logged and nothing is
                        // stored or registered for this resume.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        Log.d(TAG, "Fcm token received");
                        // The fresh token is saved first, so that onCreate's registration on the
                        // next launch uses it, and then it is sent to the server straight away.
                        TacoPrefs.putString(getApplicationContext(), "fcmToken", token);
                        registerFCMToken(TacoPrefs.getString(getApplicationContext(), "login_token"), "android", token, getDeviceId_());
                    }
                });
    }

    /**
     * Channel creation is skipped below API 26. On newer versions a default-importance channel is
     * created with fixed id and name strings.
     */
    public void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel =
                    new NotificationChannel("ID", "Name", importance);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            Log.e(TAG, "notificationChannel.getId() is " + notificationChannel.getId());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume, so connectivity changes while paused do not touch the banner.
        busWrapper.unregister(getApplicationContext());
        networkEvents.unregister();
    }


    /**
     * The cart item is taken as child 1 of the bottom menu view, and a new badge view is inflated
     * on every call. A "0" argument hides the new badge and removes the item's child at index 2.
     * Any other value appends the badge, showing totalFood when aBoolean is true and the stored
     * "BUDGETSIZE" text otherwise.
     */
    public void addBadgeView(String totalFood, Boolean aBoolean) {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);

        notificationBadge = LayoutInflater.from(this).inflate(R.layout.view_notification_badge, bottomNavigationMenuView, false);
        textViewBadgeCount = notificationBadge.findViewById(R.id.badgeCount);
        totalCount = TacoPrefs.getString(getApplicationContext(), "BUDGETSIZE");
        if (totalFood.equalsIgnoreCase("0")) {
            textViewBadgeCount.setVisibility(View.GONE);
            textViewBadgeCount.setText(totalFood);
            itemView.removeViewAt(2);
        } else {
            textViewBadgeCount.setVisibility(View.VISIBLE);
            if (aBoolean) {
                textViewBadgeCount.setText(totalFood);
            } else {
                textViewBadgeCount.setText(totalCount);
            }
            // Each non-zero call appends one more badge child to the cart item. The reset
            // callbacks below remove every child from index 2 onward, which covers all of them.
            itemView.addView(notificationBadge);
            addBagge++;
        }
    }

    /**
     * Toggles the visibility of the most recently inflated badge. It needs addBadgeView or a reset
     * method to have run first, or notificationBadge is still null.
     */
    private void refreshBadgeView() {
        boolean isVisible = notificationBadge.getVisibility() == View.VISIBLE;
        notificationBadge.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the content of R.id.content, a different container from R.id.container_main, which
     * the tab code uses.
     */
    private void gotoFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.commit();
    }

    /**
     * The first time a tab opens, its stack is empty: its root fragment is created and pushed with
     * shouldAdd true, and the "CART" preference is set to match. When the stack already has a
     * fragment, its top element is passed with shouldAdd false.
     */
    private void selectedTab(String tabId) {

        mCurrentTab = tabId;

        Log.e(TAG, "tabid is " + tabId);

        if (mStacks.get(tabId).isEmpty()) {
            Log.e(TAG, "size is 0");
            /*
             *    First time this tab is selected, so add the first fragment of that tab.
             */
            switch (tabId) {
                case TAB_HOME:
                    TacoPrefs.putString(getApplicationContext(), "CART", "No");
                    pushFragments(tabId, new HomeNewWithInfiniteFragment(), true);
                    break;
                case TAB_DASHBOARD:
                    TacoPrefs.putString(getApplicationContext(), "CART", "No");
                    pushFragments(tabId, new StoreFragment(), true);
                    break;
                case TAB_CART:
                    TacoPrefs.putString(getApplicationContext(), "CART", "Yes");
                    pushFragments(tabId, new CartFragment(), true);
                    break;
                case TAB_NOTIFICATIONS:
                    TacoPrefs.putString(getApplicationContext(), "CART", "No");
                    pushFragments(tabId, new AccountFragment(), true);
                    break;
                case TAB_REWARDS:
                    TacoPrefs.putString(getApplicationContext(), "CART", "No");
                    pushFragments(tabId, new RewardFragment(), true);
                    break;
            }

        } else {
            Log.e(TAG, "size is not 0");
            /*
             *    We are switching tabs, and target tab already has at least one
             *    fragment.
             *    No stack pushing, just the target fragment.
             */
            pushFragments(tabId, mStacks.get(tabId).lastElement(), false);
        }
    }

    /**
     * Pushes onto the tab's stack only while no fragment with that tag is registered, so a tab's
     * root is pushed once. A fragment that is already added is just shown, and the other tabs are
     * not hidden here. A new fragment is added under the tab tag after every other added tab
     * fragment is hidden.
     */
    public void pushFragments(String tag, Fragment fragment, boolean shouldAdd) {
        if (shouldAdd && fragment != null) {
            if (manager.findFragmentByTag(tag) == null) {
                mStacks.get(tag).push(fragment);
            }

            FragmentTransaction ft = manager.beginTransaction();
            // An already added fragment is only shown. A new one is added after the other tabs are
            // hidden, as in showFragment.
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                for (String other : mStacks.keySet()) {
                    Fragment visible = manager.findFragmentByTag(other);
                    if (!other.equals(tag) && visible != null && visible.isAdded()) {
                        ft.hide(visible);
                    }
                }
                ft.add(R.id.container_main, fragment, tag);
                // Each tab root goes onto the FragmentManager back stack under its tab tag.
                // onBackPressed does not pop that back stack; it either shows the exit dialog or
                // switches tabs.
                ft.addToBackStack(tag);
            }
            // commitAllowingStateLoss lets this run even after the activity has saved its state,
            // for example from a late callback. A transaction made then is not kept when the state
            // is restored.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * All five tab fragments that are currently added are hidden, and then the target is shown in
     * the same transaction. If the target is one of them, the show wins and it stays visible. The
     * shouldAdd argument is not read.
     */
    private void showFragment(String tabId, Fragment fragment, boolean shouldAdd) {

        mCurrentTab = tabId;
        fragment_home = manager.findFragmentByTag(TAB_HOME);
        fragment_cart = manager.findFragmentByTag(TAB_CART);
        fragment_stores = manager.findFragmentByTag(TAB_DASHBOARD);
        fragment_acc = manager.findFragmentByTag(TAB_NOTIFICATIONS);
        fragment_rewards = manager.findFragmentByTag(TAB_REWARDS);

        FragmentTransaction ft = manager.beginTransaction();
        if (fragment_home != null && fragment_home.isAdded())
            ft.hide(fragment_home);
        if (fragment_cart != null && fragment_cart.isAdded())
            ft.hide(fragment_cart);
        if (fragment_stores != null && fragment_stores.isAdded())
            ft.hide(fragment_stores);
        if (fragment_acc != null && fragment_acc.isAdded())
            ft.hide(fragment_acc);
        if (fragment_rewards != null && fragment_rewards.isAdded())
            ft.hide(fragment_rewards);

        ft.show(fragment);
        // Unlike pushFragments, this uses commit, so it must run before the activity saves its
        // state.
        ft.commit();
    }

    /**
     * Requires at least two entries in the current tab's stack. It takes the second entry from the
     * top, pops the top, and replaces the container's content with that entry. For example, a
     * stack of [A, B] shows A and leaves [A]. replace also removes every other fragment in
     * container_main, including other tabs' hidden roots.
     */
    public void popFragments() {

        Fragment fragment = mStacks.get(mCurrentTab).elementAt(mStacks.get(mCurrentTab).size() - 2);

        mStacks.get(mCurrentTab).pop();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        ft.replace(R.id.container_main, fragment);
        ft.commit();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBackPressed() {
        // The exit dialog appears only on the home tab with at most its root in the stack. On any
        // other tab, back switches to the home tab instead of popping that tab's stack.
        if ((mStacks.get(mCurrentTab).size() <= 1) && mCurrentTab.equals(TAB_HOME)) {
            AlertDialog.Builder dialogBuilder;
            AlertDialog b;

            dialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialog);
            LayoutInflater inflater = getLayoutInflater();

            final View dialogView = inflater.inflate(R.layout.profile_alertdialog, null);
            dialogBuilder.setView(dialogView);
            b = dialogBuilder.create();
            TextView confirm = dialogView.findViewById(R.id.noiwanttocontinuee);
            TextView resend = dialogView.findViewById(R.id.text_ok);


            confirm.setOnClickListener((view) -> {
                b.dismiss();
            });

            // The "text_ok" button runs the platform back handling and then finishAffinity, which
            // closes this task's activities. The other button only closes the dialog.
            resend.setOnClickListener((view) -> {
                super.onBackPressed();
                finishAffinity();
            });

            b.show();
        } else {
            navigation.setSelectedItemId(R.id.navigation_menu);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void openCartFragment() {
        // Selecting the item runs the navigation listener, so the cart preferences are set exactly
        // as on a tap.
        navigation.setSelectedItemId(R.id.navigation_cart);
    }

    /**
     * The delivery type is saved only when the cart tab fragment exists, and that fragment then
     * reloads it. Before the cart has been opened, the call changes nothing.
     */
    @Override
    public void changeStatusDelivery(String deliveryType) {
        fragment_cart = manager.findFragmentByTag(TAB_CART);

        if (fragment_cart != null) {
            TacoPrefs.putString(getApplicationContext(), "SelfPickuporDeliver", deliveryType);
            ((CartFragment) fragment_cart).setDeliveryType();
            ((CartFragment) fragment_cart).pickUpType();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 with RESULT_OK passes the returned coupon extras to setCoupon. The data
        // intent is assumed to be present with that result.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String offer_code = data.getStringExtra("offer_code");
                String offer_value = data.getStringExtra("offer_value");
                String min_order_value = data.getStringExtra("min_order_value");
                String offer_type = data.getStringExtra("offer_type");
                String max_discount = data.getStringExtra("max_discount");
                String couponApply = data.getStringExtra("isApplied");
                String subcategory = data.getStringExtra("subcategory");
                String itemName = data.getStringExtra("itemName");
                setCoupon(offer_type, offer_code, min_order_value, max_discount, offer_value, couponApply, subcategory);
            }

        } else if (requestCode == 203) {
            fragment_home = manager.findFragmentByTag(TAB_HOME);

            if (fragment_home != null) {
                if (data != null) {
                    String mealPosition = data.getStringExtra("position");
                }
            }
        } else if (requestCode == REQUEST_CODE) {

        } else if (requestCode == 204) {
            // For request code 204, any returned name and image are saved to preferences.
            // nameUpdate is called whenever the account tab exists, so when the data is missing
            // the fragment refreshes from the previous values.
            fragment_acc = manager.findFragmentByTag(TAB_NOTIFICATIONS);

            if (fragment_acc != null) {
                if (data != null) {
                    String name = data.getStringExtra("username");
                    String image = data.getStringExtra("userimage");
                    TacoPrefs.putString(getApplicationContext(), "name", name);
                    TacoPrefs.putString(getApplicationContext(), "image", image);
                }
                ((AccountFragment) fragment_acc).nameUpdate();
            }
        } else if (requestCode == 207) {
            // For request code 207, a "loyalty" extra equal to "loyalty" (ignoring case) opens the
            // rewards tab. An added fragment is shown and its navigation item selected, which runs
            // the listener once more. Otherwise selectedTab builds the tab.
            if (data != null) {
                if (data.getStringExtra("loyalty").equalsIgnoreCase("loyalty")) {
                    Fragment fragment = manager.findFragmentByTag(TAB_REWARDS);
                    if (fragment != null) {
                        if (fragment.isAdded()) {
                            TacoPrefs.putBoolean(getApplicationContext(), "ShowFreeItemDialog", false);

                            showFragment(TAB_REWARDS, fragment, true);
                            navigation.setSelectedItemId(R.id.navigation_rewards);
                        } else {
                            selectedTab(TAB_REWARDS);
                        }
                    } else {
                        selectedTab(TAB_REWARDS);
                    }
                }
            }
        } else if (requestCode == 404) {
            // For request code 404, the position extra must be a decimal integer string: "3", for
            // example, becomes 3. It is passed with categoryId and the fixed mode
            // "FilterCategories" to the home fragment's setSearchProduct.
            fragment_home = manager.findFragmentByTag(TAB_HOME);

            if (fragment_home != null) {
                if (data != null) {
                    String position = data.getStringExtra("position");
                    String categoryId = data.getStringExtra("categoryId");
                    if (position != null) {
                        int pos = Integer.parseInt(position);
                        ((HomeNewWithInfiniteFragment) fragment_home).setSearchProduct(pos, categoryId, "FilterCategories");
                    }
                }

            }
        }
    }

    /**
     * An offer type of "delivery" (ignoring case) stores the values under keys ending in
     * "_delivery" and calls couponValueForDelivery. Any other type uses the plain keys and
     * couponValue. Both branches store nothing when the cart tab fragment does not exist, and
     * coupon_apply is always true.
     */
    public void setCoupon(String offer_type, String offer_code, String min_order_value, String max_discount, String offer_value, String couponApply, String subcategory) {
        Boolean coupon_apply = true;

        if (offer_type.equalsIgnoreCase("delivery")) {
            fragment_cart = manager.findFragmentByTag(TAB_CART);
            if (fragment_cart != null) {
                TacoPrefs.putString(getApplicationContext(), "offer_code_delivery", offer_code);
                TacoPrefs.putString(getApplicationContext(), "min_order_value_delivery", min_order_value);
                TacoPrefs.putString(getApplicationContext(), "max_discount_delivery", max_discount);
                TacoPrefs.putString(getApplicationContext(), "offer_type_delivery", offer_type);
                TacoPrefs.putString(getApplicationContext(), "offer_value_delivery", offer_value);
                TacoPrefs.putString(getApplicationContext(), "isApplied_delivery", couponApply);
                ((CartFragment) fragment_cart).couponValueForDelivery(coupon_apply);
            }

        } else {
            fragment_cart = manager.findFragmentByTag(TAB_CART);
            if (fragment_cart != null) {
                TacoPrefs.putString(getApplicationContext(), "offer_code", offer_code);
                TacoPrefs.putString(getApplicationContext(), "min_order_value", min_order_value);
                TacoPrefs.putString(getApplicationContext(), "max_discount", max_discount);
                TacoPrefs.putString(getApplicationContext(), "offer_type", offer_type);
                TacoPrefs.putString(getApplicationContext(), "offer_value", offer_value);
                // The "itemName" key receives the subcategory argument, the same value as the
                // "subcategory" key two lines below.
                TacoPrefs.putString(getApplicationContext(), "itemName", subcategory);
                TacoPrefs.putString(getApplicationContext(), "subcategory", subcategory);
                TacoPrefs.putString(getApplicationContext(), "isApplied", couponApply);
                ((CartFragment) fragment_cart).couponValue(coupon_apply);
            }
        }
    }

    /**
     * Acts only when the cart tab exists. It sets the free-item flag, shows the cart, starts the
     * reorder and then selects the cart item. That selection runs the listener, which finds the
     * cart added and shows it again.
     */
    @Override
    public void reOrderInterface() {
        fragment_cart = manager.findFragmentByTag(TAB_CART);
        if (fragment_cart != null) {
            TacoPrefs.putBoolean(getApplicationContext(), "ShowFreeItemDialog", true);
            showFragment(TAB_CART, fragment_cart, true);
            ((CartFragment) fragment_cart).reOrder();
            navigation.setSelectedItemId(R.id.navigation_cart);
        }
    }

    /**
     * Resets the cart badge by removing every child of the cart item from index 2 onward. For
     * example, with 4 children it removes 2 views, at indices 2 and 3. The newly inflated badge
     * set to "0" is never attached, so only the removal changes the screen. Any exception, such as
     * an unexpected child layout, is logged.
     */
    @Override
    public void changebadge() {
        try {
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
            BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
            notificationBadge = LayoutInflater.from(this).inflate(R.layout.view_notification_badge, bottomNavigationMenuView, false);
            textViewBadgeCount = notificationBadge.findViewById(R.id.badgeCount);
            totalCount = TacoPrefs.getString(getApplicationContext(), "BUDGETSIZE");
            textViewBadgeCount.setText("0");

            int childCount = itemView.getChildCount();

            if (childCount > 2) {
                itemView.removeViews(2, childCount - 2);
            }
        } catch (Exception e) {
            Log.e("Exception e", e.toString());
        }
    }

    /**
     * The same reset as changebadge, without reading the "BUDGETSIZE" preference.
     */
    @Override
    public void menuChangebadge() {
        try {
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
            BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
            notificationBadge = LayoutInflater.from(this).inflate(R.layout.view_notification_badge, bottomNavigationMenuView, false);
            textViewBadgeCount = notificationBadge.findViewById(R.id.badgeCount);

            textViewBadgeCount.setText("0");

            int childCount = itemView.getChildCount();

            if (childCount > 2) {
                itemView.removeViews(2, childCount - 2);
            }
        } catch (Exception e) {
            Log.e("Exception e", e.toString());
        }
    }

    @Override
    public void mainMenuChangebadge() {
        try {
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
            BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
            notificationBadge = LayoutInflater.from(this).inflate(R.layout.view_notification_badge, bottomNavigationMenuView, false);
            textViewBadgeCount = notificationBadge.findViewById(R.id.badgeCount);

            textViewBadgeCount.setText("0");

            int childCount = itemView.getChildCount();

            // Unlike the other resets, this one tests for at least 2 children; with exactly 2 it
            // removes zero views. With fewer, it only hides the unattached badge's text.
            if (childCount >= 2) {
                itemView.removeViews(2, childCount - 2);
            } else {
                textViewBadgeCount.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.e("Exception e", e.toString());
        }
    }

    /**
     * The same reset as changebadge, called from the recommended list.
     */
    @Override
    public void RecommendedChangebadge() {
        try {
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
            BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
            notificationBadge = LayoutInflater.from(this).inflate(R.layout.view_notification_badge, bottomNavigationMenuView, false);
            textViewBadgeCount = notificationBadge.findViewById(R.id.badgeCount);

            textViewBadgeCount.setText("0");

            int childCount = itemView.getChildCount();
            if (childCount > 2) {
                itemView.removeViews(2, childCount - 2);
            }

        } catch (Exception e) {
            Log.e("Exception e", e.toString());
        }
    }

    /**
     * Shows the points message once. The registration flag is cleared before the dialog appears,
     * so the message is not repeated even if the dialog is never confirmed. For example, a value
     * of "50" reads "Woah! You just got 50 reward points credited...".
     */
    public void applyRestaurantIsSelectedOrNot(String loyalityMsg) {
        AlertDialog.Builder dialogBuilder;
        AlertDialog b;

        dialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();

        final View dialogView = inflater.inflate(R.layout.loyalityfor, null);
        dialogBuilder.setView(dialogView);
        b = dialogBuilder.create();

        TextView loyality = dialogView.findViewById(R.id.loyality_text);
        TextView confirm = dialogView.findViewById(R.id.text_ok);
        TacoPrefs.putBoolean(getApplicationContext(), "isalreadyRegister", false);
        loyality.setText("Woah! You just got " + loyalityMsg + " reward points credited. More reasons to Taco!");

        confirm.setOnClickListener((view) -> {
            b.dismiss();
            TacoPrefs.putBoolean(getApplicationContext(), "isalreadyRegister", false);
        });

        b.show();
    }

    /**
     * Shows the contest dialog. The terms row opens the terms link, skip finishes this activity,
     * and accept sends the contest registration request.
     */
    public void xbox() {
        AlertDialog.Builder dialogBuilder;
        AlertDialog b;

        dialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();

        final View dialogView = inflater.inflate(R.layout.xbox, null);
        dialogBuilder.setView(dialogView);
        b = dialogBuilder.create();

        TextView accept = dialogView.findViewById(R.id.Accept_button);

        LinearLayout termandcondition = dialogView.findViewById(R.id.termandcondition);
        TextView skip = dialogView.findViewById(R.id.skip);

        termandcondition.setOnClickListener((view) -> openLinkOfPolicies());

        skip.setOnClickListener((view) -> {
            finish();
        });

        accept.setOnClickListener((view) -> {
            xBoxRegisterInDataBase();
        });
        b.show();
    }

    /**
     * Opens the fixed terms link with ACTION_VIEW. A failure, such as having no app to handle it,
     * is only logged.
     */
    private void openLinkOfPolicies() {
        try {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://contest.example/xbox-tnc"));
            startActivity(intent2);
        } catch (Exception e) {
            Log.e("Exception e", e.toString());
        }
    }

    /**
     * Sends the stored login token as a plain-text part. Status 200 records the registration as 1,
     * opens the thank-you screen and finishes this activity. Status 201 shows the server message.
     * Any other status, an empty body or a failure changes nothing beyond a log entry.
     */
    public void xBoxRegisterInDataBase() {
        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        RequestBody token = RequestBody.create(login_token, MediaType.parse("text/plain"));

        Call<XBoxContestAddedResponse> call = RetrofitInstance.getApiService().addXboxContest(token);
        call.enqueue(new Callback<XBoxContestAddedResponse>() {
            @Override
            public void onResponse(Call<XBoxContestAddedResponse> call, final Response<XBoxContestAddedResponse> response) {
                if (response.body() != null) {

                    if (response.body().getStatusCode() == 200) {
                        TacoPrefs.putInt(getApplicationContext(), "isAlreadyRegisterContest", 1);
                        Intent intent = new Intent(MainActivity.this, XboxThankyouActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<XBoxContestAddedResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }

    @Override
    public void openRewardsFromCart() {
        navigation.setSelectedItemId(R.id.navigation_rewards);
    }

    @Override
    public void openCartFromRewards() {
        navigation.setSelectedItemId(R.id.navigation_cart);
    }

    /**
     * Reloads every reward when the rewards tab exists; rewardsUpgradeNew, rewardsUpgradePointsNew
     * and rewardsPointUpgrade below do the same.
     */
    @Override
    public void rewardsUpgrade() {
        fragment_rewards = manager.findFragmentByTag(TAB_REWARDS);
        if (fragment_rewards != null) {
            ((RewardFragment) fragment_rewards).getAllRewards();
        }
    }

    @Override
    public void rewardsUpgradeNew() {
        fragment_rewards = manager.findFragmentByTag(TAB_REWARDS);
        if (fragment_rewards != null) {
            ((RewardFragment) fragment_rewards).getAllRewards();
        }
    }

    /**
     * Adapts an Otto Bus to the network-events library's BusWrapper by delegating register,
     * unregister and post directly to the bus.
     */
    private BusWrapper getOttoBusWrapper(final Bus bus) {
        return new BusWrapper() {
            @Override
            public void register(Object o) {
                bus.register(o);
            }

            @Override
            public void unregister(Object o) {
                bus.unregister(o);
            }

            @Override
            public void post(Object o) {
                bus.post(o);
            }
        };
    }

    @Override
    public void rewardsUpgradePointsNew() {
        fragment_rewards = manager.findFragmentByTag(TAB_REWARDS);
        if (fragment_rewards != null) {
            ((RewardFragment) fragment_rewards).getAllRewards();
        }
    }

    @Override
    public void openMenu() {
        navigation.setSelectedItemId(R.id.navigation_menu);
    }

    /**
     * An update dialog opens only when the status code is 200, the update flag equals "1", and the
     * server's Android version string differs from the installed versionName. The comparison is
     * exact text, so "2.1" and "2.1.0" count as different. Exceptions such as missing data are
     * logged, and network failures are ignored.
     */
    public void getVersionCheckFromServer() {
        RestClient.versionCheck(new Callback<VersionCheckResponse>() {
            @Override
            public void onResponse(Call<VersionCheckResponse> call, Response<VersionCheckResponse> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            if (response.body().getData().getIsupdated().equals("1")) {
                                String android_version = response.body().getData().getAndroid();
                                String android_version_message = response.body().getData().getAndroidMessage();
                                if (!android_version.equals(getVersionName())) {
                                    if (getVersionName() != null) {
                                        showDialog(android_version, android_version_message);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("Exception e", e.toString());
                }
            }

            @Override
            public void onFailure(Call<VersionCheckResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the installed versionName. "Unknown-01" is used only when the package lookup throws
     * NameNotFoundException.
     */
    private String getVersionName() {
        Context context = getApplicationContext();
        PackageManager manager = context.getPackageManager();
        String name = "Unknown-01";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Exception e", e.toString());
        }
        return name;
    }

    /**
     * The dialog cannot be cancelled by back or by touching outside it, so its update button is
     * the only way to close it. The server's message is used when it is non-empty; otherwise a
     * text naming the new version is built.
     */
    private void showDialog(String android_version, String android_version_message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_update_app, null);

        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_ver = view.findViewById(R.id.tv_ver);
        TextView tv_update = view.findViewById(R.id.tv_update);


        if (android_version_message != null && !android_version_message.isEmpty()) {
            tv_ver.setText(android_version_message);
        } else {
            tv_ver.setText("Please update your app with \n\nnew version " + android_version);
        }

        tv_update.setOnClickListener(v -> {
            dialog.dismiss();
            openAppOnPlayStore();
        });

        dialog.show();
    }

    /**
     * Tries the store app's market URI first. If no activity handles it, the same listing opens as
     * a web URL.
     */
    private void openAppOnPlayStore() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void rewardsPointUpgrade() {
        fragment_rewards = manager.findFragmentByTag(TAB_REWARDS);
        if (fragment_rewards != null) {
            ((RewardFragment) fragment_rewards).getAllRewards();
        }
    }

    @Override
    public void openCartFromLoyality() {
        navigation.setSelectedItemId(R.id.navigation_cart);
    }

    /**
     * Reloads the cart, passing false, when the cart tab exists; if it does not exist, the call
     * does nothing.
     */
    @Override
    public void callGetCartMehod() {
        fragment_cart = manager.findFragmentByTag(TAB_CART);
        if (fragment_cart != null) {
            ((CartFragment) fragment_cart).getCart(false);
        }
    }

    /**
     * Only refreshes the cached rewards fragment reference and calls nothing on it.
     */
    @Override
    public void rewardsUpgradePointsNewReddem() {
        fragment_rewards = manager.findFragmentByTag(TAB_REWARDS);
    }


    /**
     * The call is built before the connectivity check but is enqueued only when the device is
     * online. Status 200 saves the whole response through TacoPrefs, 203 is ignored, and any other
     * code shows the server message. Offline, a long Snackbar is shown instead.
     */
    public void getExclusionProduct() {
        String guestToken = TacoPrefs.getString(getApplicationContext(), "guestUserToken");
        Call<ProductExclusionResponse> call = RetrofitInstance.getApiService().getExclusionProduct(guestToken);

        if (Utils.isInternetConnected(getApplicationContext())) {
            call.enqueue(new Callback<ProductExclusionResponse>() {
                @Override
                public void onResponse(Call<ProductExclusionResponse> call, final Response<ProductExclusionResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            TacoPrefs.saveExclusionProduct(response.body());
                        } else if (response.body().getStatusCode() == 203) {

                        } else {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProductExclusionResponse> call, Throwable t) {

                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar.make(findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }
    }

    /**
     * Sends the login token with the type "spin-check", and only when the device is online. Status
     * 200 always stores the status-bar flag under "orderStatus". "isSpin" is set to true only when
     * a spin offer exists and the attempt value is exactly 1, and this method never sets it back
     * to false.
     */
    public void getSpinAttempt() {
        String login_token = TacoPrefs.getString(MainActivity.this, "login_token");
        SpinAttemptRequest getSpinnerItemRequest = new SpinAttemptRequest();
        getSpinnerItemRequest.setToken(login_token);
        getSpinnerItemRequest.setType("spin-check");
        Log.e("MAinActivity", "getSpinnerItemRequest is " + getSpinnerItemRequest);
        final Call<SpinAttemptResponse> call = RetrofitInstance.getApiService().getSpinnerAttempt(getSpinnerItemRequest);
        if (Utils.isInternetConnected(getApplicationContext())) {
            call.enqueue(new Callback<SpinAttemptResponse>() {
                @Override
                public void onResponse(Call<SpinAttemptResponse> call, final Response<SpinAttemptResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            int isAttempt = response.body().getIsAttempt();
                            boolean isSpinOffer = response.body().getIs_spin_offer();
                            boolean isStatusBar = response.body().getIs_status_bar();
                            TacoPrefs.putBoolean(MainActivity.this, "orderStatus", isStatusBar);
                            if (isSpinOffer) {
                                if (isAttempt == 1) {
                                    TacoPrefs.putBoolean(MainActivity.this, "isSpin", true);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SpinAttemptResponse> call, Throwable t) {

                    Log.e("onFailure", t.toString());
                }
            });

        }

    }

    /**
     * Only refreshes the cached home fragment reference; the position argument is not used.
     */
    @Override
    public void selectedMenu(int position) {
        fragment_home = manager.findFragmentByTag(TAB_HOME);
    }

    /**
     * Returns the platform ANDROID_ID, or "NA" when that value is null or empty, so the
     * registration request always has a non-empty device value.
     */
    @SuppressLint("HardwareIds")
    private String getDeviceId_() {
        @SuppressLint("HardwareIds")
        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id != null && !android_id.isEmpty())
            return android_id;
        else
            return "NA";
    }

    /**
     * Each argument is wrapped as a plain-text request part, and the four parts are sent together.
     * The response is only logged and failures are ignored, so a rejected registration goes
     * unnoticed here.
     */
    public void registerFCMToken(String login_token, String token_medium, String fcm_token, String device_token) {
        RequestBody login_token_request = RequestBody.create(login_token, MediaType.parse("text/plain"));
        RequestBody token_medium_request = RequestBody.create(token_medium, MediaType.parse("text/plain"));
        RequestBody fcm_token_request = RequestBody.create(fcm_token, MediaType.parse("text/plain"));
        RequestBody device_token_request = RequestBody.create(device_token, MediaType.parse("text/plain"));

        RestClient.registerFCM(login_token_request, token_medium_request, fcm_token_request, device_token_request, new Callback<SendToken>() {

            @Override
            public void onResponse(Call<SendToken> call, Response<SendToken> response) {
                Log.e("Fcm response", response.toString());
            }

            @Override
            public void onFailure(Call<SendToken> call, Throwable t) {

            }
        });

    }

    /**
     * Resets both the delivery and the takeaway preference to 1 whenever this activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TacoPrefs.putInt(MainActivity.this, "is_delivery", 1);
        TacoPrefs.putInt(MainActivity.this, "is_takeaway", 1);
        Log.e("Gatisha", "mainactivity onDestroy called");
    }

    @Override
    public void changeVegNonVegSwitch(boolean isChecked) {
        Log.e("Gatisha", "changeVegNonVegSwitch clicked " + isChecked);
        try {
            // Any failed lookup or cast is caught and only logged, so the switch then has no
            // effect.
            // The home tab holds HomeNewWithInfiniteFragment, with the recommended list in flytRecommendedRecently.
            Fragment menuFragment = getSupportFragmentManager().findFragmentByTag("tab_home");

            // Looks in the home fragment's own child FragmentManager for whatever fragment
            // currently occupies that container.
            Fragment fragment = menuFragment.getChildFragmentManager().findFragmentById(R.id.flytRecommendedRecently);

            ((RecoomendedFragment) fragment).filterRecommendedData(isChecked);
        } catch (Exception e) {
            Log.e("Exception e", e.toString());
        }

    }

    /**
     * Hides every added tab and shows a newly created RewardFragment, then selects the rewards
     * item. That selection runs the listener's show-or-build path for the tag.
     */
    @Override
    public void bellPointsClick() {
        TacoPrefs.putBoolean(getApplicationContext(), "ShowFreeItemDialog", false);
        showFragment(TAB_REWARDS, new RewardFragment(), true);
        navigation.setSelectedItemId(R.id.navigation_rewards);
    }

    /**
     * Passes the login result to the home fragment when the home tab exists. The three callbacks
     * below do the same for the recently ordered list and both product description screens.
     */
    @Override
    public void onRecommendedLoginCallback(boolean isDataSet) {
        Log.e("Recommended Login", String.valueOf(isDataSet));
        fragment_home = manager.findFragmentByTag(TAB_HOME);

        if (fragment_home != null) {
            ((HomeNewWithInfiniteFragment) fragment_home).updateLoginStatus(isDataSet);
        }

    }

    @Override
    public void onRecentlyLoginCallback(boolean isLoggedIn) {
        fragment_home = manager.findFragmentByTag(TAB_HOME);

        if (fragment_home != null) {
            ((HomeNewWithInfiniteFragment) fragment_home).UpdateLoginRecently(isLoggedIn);
        }
    }

    @Override
    public void onProductDescLoginCallback(boolean isLoggedIn) {
        fragment_home = manager.findFragmentByTag(TAB_HOME);
        if (fragment_home != null) {
            ((HomeNewWithInfiniteFragment) fragment_home).productDescLoginCallback(isLoggedIn);
        }
    }

    @Override
    public void onProductDescMealLoginCallback(boolean isLoggedIn) {
        fragment_home = manager.findFragmentByTag(TAB_HOME);
        if (fragment_home != null) {
            ((HomeNewWithInfiniteFragment) fragment_home).productDescMealLoginCallback(isLoggedIn);
        }
    }
}
