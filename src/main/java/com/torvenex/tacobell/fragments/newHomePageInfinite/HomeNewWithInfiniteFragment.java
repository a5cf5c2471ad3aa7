/*
 * Builds the home tab from several independent loads. A view-model call fetches the store's menu
 * and is observed into showProducts; Retrofit callbacks handle banners, tabs, tab contents and
 * cart clearing; an RxJava interval polls the live orders. The store id and the mode are read from
 * prefs at each call, so a mode change rewrites those prefs and calls loadHome again. The full
 * menu stays in allCategories, and every redraw goes through setCategories, which filters a copy
 * for the veg switch and rebuilds both recycler adapters. Each asynchronous callback checks
 * binding, which onDestroyView sets to null after stopping the poll, the timer and the loader.
 */
package com.torvenex.tacobell.fragments.newHomePageInfinite;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.FullMenuActivity;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivityForBanner;
import com.torvenex.tacobell.activity.ProductDescriptionActivityForMeals;
import com.torvenex.tacobell.activity.SafetyStandardActivity;
import com.torvenex.tacobell.activity.TrackOrderActivity;
import com.torvenex.tacobell.adapter.OrderHomeAdapter;
import com.torvenex.tacobell.adapter.SubCategoryProductAdapter;
import com.torvenex.tacobell.databinding.FragmentHomeNewWithInfiniteBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialog;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMeals;
import com.torvenex.tacobell.fragments.JustLaunchFragment;
import com.torvenex.tacobell.fragments.Recentlyordered;
import com.torvenex.tacobell.fragments.RecoomendedFragment;
import com.torvenex.tacobell.fragments.newHomePageInfinite.viewModal.AuthViewModel;
import com.torvenex.tacobell.fragments.newHomePageInfinite.viewModal.UserRepository;
import com.torvenex.tacobell.model.categoryandsubcategory.Category;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory;
import com.torvenex.tacobell.model.emptyCard.EmptyCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.FilterResponseNew;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.homeBannerResponseTwo.HomeBannerResponseTwo;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Image;
import com.torvenex.tacobell.model.homeBannerResponseTwo.TimerData;
import com.torvenex.tacobell.model.homeOrderDetails.HomeOrderResponse;
import com.torvenex.tacobell.model.infinitescroll.InfiniteData;
import com.torvenex.tacobell.model.infinitescroll.InfiniteScrollModel;
import com.torvenex.tacobell.model.tablist.Tab;
import com.torvenex.tacobell.model.tablist.TabListResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.retrofit.ApiInterface;
import com.torvenex.tacobell.retrofit.NetworkResult;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.support.autoImageSlider.SliderAnimations;
import com.torvenex.tacobell.support.autoImageSlider.SliderView;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root of the home tab: pickup or delivery mode and store, banners, the category row and every
 * category of the store's menu with its products one below the other, the server's tabs (best
 * seller, just launched, ...), recommended / recently ordered, and the live orders. Product cards
 * report taps here (SubCategoryProductAdapter callbacks through CategoriesOuterAdapter).
 */
public class HomeNewWithInfiniteFragment extends Fragment implements SubCategoryProductAdapter.SubCategoryBottomSheetInterface,
        SubCategoryProductAdapter.SubCategoryAddItemInterface, SubCategoryProductAdapter.SubCategoryInterfacePrdocutDescription {

    private static final String TAG = "HomeNewWithInfinite";
    FragmentHomeNewWithInfiniteBinding binding;
    MainActivity homeMainActivity;
    SelectMenuFragmentlistner selectMenuFragment;
    MainMenuChangesBadgeStatus mainMenuChangesBadgeStatus;
    ChangeDeliveryStatus changeDeliveryStatus;
    CallGetCartMehod callGetCartMehod;
    RewardsUpgradeNew rewardsUpgradeNew;
    BellPointClick bellPointClick;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * Created again for each view, and its LiveData is observed with the view lifecycle, so a
     * destroyed view gets no more menu updates.
     */
    AuthViewModel authViewModel;
    /**
     * Built in getOrderCallbacks with its own OkHttp client and the RxJava call adapter. It is
     * separate from the service that RetrofitInstance returns.
     */
    ApiInterface apiService;
    /**
     * Holds the order poll. onDestroyView clears it rather than disposing it, so a recreated view
     * can add a new poll.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    ProgressDialog mProgressDialog;
    /**
     * At most one timer runs, because startTimer cancels the previous timer before it starts
     * another.
     */
    CountDownTimer countDownTimer;
    /**
     * The menu exactly as the server last sent it. The veg filter works on a copy, so this list is
     * never trimmed.
     */
    List<InfiniteData> allCategories = new ArrayList<>();
    /**
     * The same list object as allCategories while the veg switch is off. While the switch is on it
     * is a filtered deep copy.
     */
    List<InfiniteData> shownCategories = new ArrayList<>();
    /**
     * Only enabled tabs, in the order they were added to tabMain, so a tab's position is also its
     * index here.
     */
    List<Tab> tabList = new ArrayList<>();
    /**
     * 1 means the store offers the mode. When a pref is missing it defaults to 1, which means
     * offered.
     */
    int is_delivery = 1, is_takeaway = 1;
    /**
     * -1 means no category is pinned. Otherwise it is the section index that is scrolled to again
     * after each layout change.
     */
    int handedCategory = -1;

    public HomeNewWithInfiniteFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity, which implements every callback below.
        homeMainActivity = (MainActivity) getActivity();
        selectMenuFragment = homeMainActivity;
        mainMenuChangesBadgeStatus = homeMainActivity;
        changeDeliveryStatus = homeMainActivity;
        callGetCartMehod = homeMainActivity;
        rewardsUpgradeNew = homeMainActivity;
        bellPointClick = homeMainActivity;
        facebookEvents = new FacebookEvents(homeMainActivity);
        firebaseEvents = new FirebaseEvents(homeMainActivity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeNewWithInfiniteBinding.inflate(inflater, container, false);

        authViewModel = new AuthViewModel(new UserRepository(RetrofitInstance.getApiService()));
        authViewModel.getGetCatgAndProductLiveData().observe(getViewLifecycleOwner(), this::showProducts);

        is_delivery = TacoPrefs.getInt(homeMainActivity.getApplicationContext(), "is_delivery", 1);
        is_takeaway = TacoPrefs.getInt(homeMainActivity.getApplicationContext(), "is_takeaway", 1);
        // A mode the store does not offer is switched to the other one.
        if (is_delivery != 1) {
            TacoPrefs.putString(homeMainActivity, "tabType", "take_out");
            TacoPrefs.putString(homeMainActivity, "SelfPickuporDeliver", getString(R.string.selfpickup));
        }
        if (is_takeaway != 1) {
            TacoPrefs.putString(homeMainActivity, "tabType", "delivery");
            TacoPrefs.putString(homeMainActivity, "SelfPickuporDeliver", getString(R.string.deliver));
        }
        // Only the self-pickup string selects the pickup look, and any other stored value shows
        // the delivery look.
        setModeViews(TacoPrefs.getString(homeMainActivity, "SelfPickuporDeliver").equalsIgnoreCase(getString(R.string.selfpickup)));
        binding.tvLocality.setText(TacoPrefs.getString(homeMainActivity, "Store_place"));

        // Tapping the mode that is already active does nothing. An unavailable mode gets the
        // notice dialog instead of the confirmation.
        binding.llDelivery.setOnClickListener(v -> {
            if (is_delivery != 1) {
                deliveryOrSelfpickupOptionNotAvailable("Delivery");
            } else if (!TacoPrefs.getString(homeMainActivity, "SelfPickuporDeliver").equalsIgnoreCase(getString(R.string.deliver))) {
                changeDeliveryType(false);
            }
        });
        binding.llSelfPickup.setOnClickListener(v -> {
            if (is_takeaway != 1) {
                deliveryOrSelfpickupOptionNotAvailable("Takeaway");
            } else if (!TacoPrefs.getString(homeMainActivity, "SelfPickuporDeliver").equalsIgnoreCase(getString(R.string.selfpickup))) {
                changeDeliveryType(true);
            }
        });
        binding.llSelectStore.setOnClickListener(v -> {
            Intent go = new Intent(homeMainActivity, LocationActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a LocationActivity that is already on the back
            // stack instead of stacking a new one.
            go.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(go);
        });
        binding.llSearchView.setOnClickListener(v -> {
            // Request code 404 comes back to MainActivity, which calls setSearchProduct.
            homeMainActivity.startActivityForResult(new Intent(homeMainActivity, FullMenuActivity.class), 404);
        });
        binding.flBellPoints.setOnClickListener(v -> bellPointClick.bellPointsClick());
        // Request code 207 comes back to MainActivity, as from MenuFragment's entry.
        binding.getRoot().findViewById(R.id.framelayoutsafteystandards).setOnClickListener(v ->
                homeMainActivity.startActivityForResult(new Intent(homeMainActivity, SafetyStandardActivity.class), 207));
        binding.imgCloseDotd.setOnClickListener(v -> {
            // The closed state is stored, but the next banner load rewrites DOTDTIMER from the
            // server's timer flag.
            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER", false);
            binding.rlDOTDTimer.setVisibility(View.GONE);
        });

        // A category opened from a push or link stays in view while what is above it loads, until
        // the user scrolls.
        binding.rvCategoriesProduct.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            if (handedCategory >= 0) {
                scrollToCategory(handedCategory);
            }
        });
        binding.nestedScrollView.setOnTouchListener((v, event) -> {
            // Any touch on the scroll view releases the pinned category. Returning false lets the
            // touch still scroll.
            handedCategory = -1;
            return false;
        });

        binding.switch1.setChecked(TacoPrefs.getBoolean(homeMainActivity, "isVegTrue"));
        binding.switch1.setOnClickListener(v -> {
            TacoPrefs.putBoolean(homeMainActivity, "isVegTrue", binding.switch1.isChecked());
            // Redraws from allCategories with the new filter. Passing -1 selects no row by
            // position.
            setCategories(-1, "", false);
            // The recommended list below is filtered through MainActivity too.
            homeMainActivity.changeVegNonVegSwitch(binding.switch1.isChecked());
        });

        // TabSelected ignores unselect and reselect events, so tapping the tab that is already
        // selected loads nothing again.
        binding.tabRecomRecent.addOnTabSelectedListener(new TabSelected() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showRecommendedOrRecent(tab.getPosition());
            }
        });
        binding.tabMain.addOnTabSelectedListener(new TabSelected() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions match tabList because getTablist adds tabs in list order. Adding the
                // first tab as selected fires this call and loads that tab's items.
                getTabData(tabList.get(tab.getPosition()).getId());
            }
        });
        // The listeners are registered first. Adding this tab as selected therefore fires
        // showRecommendedOrRecent(0) at once and fills the recommended list.
        binding.tabRecomRecent.addTab(binding.tabRecomRecent.newTab().setText("RECOMMENDED"), true);
        binding.tabRecomRecent.addTab(binding.tabRecomRecent.newTab().setText("RECENTLY ORDERED"));

        binding.llOrders.setVisibility(View.GONE);
        binding.rlDOTDTimer.setVisibility(View.GONE);
        // The live-orders poll starts only when the orderStatus pref is set, and it runs until the
        // view is destroyed.
        if (TacoPrefs.getBoolean(homeMainActivity, "orderStatus")) {
            getOrderCallbacks();
        }
        // Runs after every listener is registered, so the first responses find the views ready.
        loadHome();
        return binding.getRoot();
    }

    /**
     * Banners, tabs and the menu of the chosen store for the chosen mode.
     */
    private void loadHome() {
        getBanner();
        getTablist();
        // The shimmer shows at once. showProducts hides it when any result other than Loading
        // arrives.
        binding.homeSimmer.getRoot().setVisibility(View.VISIBLE);
        // The result does not come back here. It reaches showProducts through the LiveData
        // observed in onCreateView.
        authViewModel.getProduct(TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken"), getStoreId(), getTabType());
    }

    private int getStoreId() {
        // "store_id" may have been saved as an int or as text.
        try {
            // getInt throws ClassCastException when the pref was saved as text. Example: "12"
            // gives 12, and an empty value gives 0.
            return TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String name = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            return TextUtils.isEmpty(name) ? 0 : Integer.parseInt(name);
        }
    }

    private String getTabType() {
        String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Example: "selfpickup" in any case gives "take_out", and "Deliver" gives "delivery". Any
        // other value falls back to the stored tabType.
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            return "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            return "delivery";
        }
        return TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
    }

    private void showProducts(NetworkResult<InfiniteScrollModel> result) {
        if (result instanceof NetworkResult.Loading) {
            binding.homeSimmer.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        binding.homeSimmer.getRoot().setVisibility(View.GONE);
        // A success with another status code or with no data leaves the current menu in place and
        // shows no message.
        if (result instanceof NetworkResult.Success && result.getData().getStatusCode() == 200
                && result.getData().getData() != null) {
            allCategories = result.getData().getData();
            // Redraws with the first row position selected. It then checks whether a push or a
            // link handed over a category.
            setCategories(0, "", false);
            openHandedCategory();
        } else if (result instanceof NetworkResult.Error) {
            Log.e(TAG, "products: " + result.getMessage());
            Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the category row and the sections, with only veg items (VEG, NA or BOTH) while the veg
     * switch is on. A non-empty categoryId selects that category; else tabPos is selected and,
     * when scroll is true, scrolled to.
     */
    private void setCategories(int tabPos, String categoryId, boolean scroll) {
        shownCategories = allCategories;
        if (binding.switch1.isChecked()) {
            // A deep copy, so the full menu stays as it came for when the switch is turned off.
            shownCategories = new Gson().fromJson(new Gson().toJson(allCategories), new TypeToken<List<InfiniteData>>() {
            }.getType());
            for (InfiniteData data : shownCategories) {
                if (data.getSubcategory() != null) {
                    // A product is kept only when its veg flag is VEG, NA or BOTH, compared
                    // without case.
                    data.getSubcategory().removeIf(s -> !(s.getVegNonveg().equalsIgnoreCase("VEG")
                            || s.getVegNonveg().equalsIgnoreCase("NA") || s.getVegNonveg().equalsIgnoreCase("BOTH")));
                }
            }
        }
        // A category id takes priority over tabPos. The adapter is told to scroll by position only
        // when no id was given.
        boolean byId = !TextUtils.isEmpty(categoryId);
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(homeMainActivity, shownCategories, tabPos,
                (position, list) -> scrollToCategory(position), categoryId, byId, scroll && !byId);
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(homeMainActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCategories.setAdapter(categoriesAdapter);
        binding.rvCategoriesProduct.setLayoutManager(new LinearLayoutManager(homeMainActivity));
        // The outer NestedScrollView does the scrolling, so sections are reached by scrolling it
        // and not the recycler.
        binding.rvCategoriesProduct.setNestedScrollingEnabled(false);
        // This fragment is passed so that product card taps come back to the overrides below.
        binding.rvCategoriesProduct.setAdapter(new CategoriesOuterAdapter(homeMainActivity, shownCategories, 0, homeMainActivity, this));
    }

    /**
     * A category that a "category" push (its position) or a link (its name without spaces) hands
     * over is selected and scrolled to, as a banner's is; what was handed over is then cleared.
     */
    private void openHandedCategory() {
        String position = TacoPrefs.getString(homeMainActivity, "posCatFromSer");
        boolean fromNotification = TacoPrefs.getBoolean(homeMainActivity, "isCategoryOpenFromNotification");
        String linkName = TacoPrefs.getString(homeMainActivity, "link_category_name");
        // The three prefs are cleared before matching, so a hand-over is used once even when no
        // category matches.
        TacoPrefs.putString(homeMainActivity, "posCatFromSer", "");
        TacoPrefs.putBoolean(homeMainActivity, "isCategoryOpenFromNotification", false);
        TacoPrefs.putString(homeMainActivity, "link_category_name", "");
        for (int i = 0; i < allCategories.size(); i++) {
            Category category = allCategories.get(i).getCategory();
            // Example: a push with position "3" picks index 3, and a link name "BestMeals" matches
            // a category named "Best Meals" without regard to case.
            if (category != null && ((fromNotification && position.equals(String.valueOf(i)))
                    || linkName.equalsIgnoreCase(String.valueOf(category.getCategoryName()).replaceAll(" ", "")))) {
                // Set before the redraw, so the layout listener keeps re-scrolling to this section
                // while the sections above it fill in.
                handedCategory = i;
                setCategories(-1, category.getCategoryId(), true);
                return;
            }
        }
    }

    private void scrollToCategory(int position) {
        if (handedCategory >= 0) {
            // A category picked in the row is the one kept in view from now.
            handedCategory = position;
        }
        binding.rvCategories.scrollToPosition(position);
        // Posting waits for the next layout pass, so the new adapter's section views exist before
        // they are looked up.
        binding.rvCategoriesProduct.post(() -> {
            RecyclerView.LayoutManager manager = binding.rvCategoriesProduct.getLayoutManager();
            View section = manager == null ? null : manager.findViewByPosition(position);
            if (section == null) {
                // A section that has not been laid out yet is skipped. While a pin is active, the
                // layout listener calls this method again.
                return;
            }
            // Offset of the section inside the scroll view's content.
            int y = section.getTop();
            View view = binding.rvCategoriesProduct;
            while (view != null && view != binding.nestedScrollView) {
                // Example: a section top of 400 inside the recycler, which sits at 900 in a parent
                // at 0, gives y = 1300. That value less the top of the scroll view's child is the
                // scroll target.
                y += view.getTop();
                view = (View) view.getParent();
            }
            binding.nestedScrollView.smoothScrollTo(0, y - binding.nestedScrollView.getChildAt(0).getTop());
        });
    }

    /**
     * A category picked in the full menu (search), reported back through MainActivity.
     */
    public void setSearchProduct(int position, String categoryId, String type) {
        Log.e(TAG, type + " " + position + " " + categoryId);
        // Ignored until the menu has arrived or after the view has gone, because there is nothing
        // to select.
        if (binding != null && !allCategories.isEmpty()) {
            setCategories(position, categoryId, true);
        }
    }

    /**
     * Login from the recommended list: that list and the user's data are loaded again.
     */
    public void updateLoginStatus(boolean isLoggedIn) {
        // A logout or a destroyed view changes nothing. Otherwise the banner, and with it the bell
        // count, is reloaded.
        if (isLoggedIn && binding != null) {
            getBanner();
            showRecommendedOrRecent(0);
        }
    }

    /**
     * Login from the recently ordered list: that list is loaded again for the user.
     */
    public void UpdateLoginRecently(boolean isLoggedIn) {
        if (isLoggedIn && binding != null) {
            getBanner();
            showRecommendedOrRecent(1);
        }
    }

    /**
     * Login from a product screen: the home is loaded again for the user.
     */
    public void productDescLoginCallback(boolean isLoggedIn) {
        if (isLoggedIn && binding != null) {
            loadHome();
            // Reloads whichever of the recommended and recently ordered lists is selected, not
            // always the first.
            showRecommendedOrRecent(binding.tabRecomRecent.getSelectedTabPosition());
        }
    }

    public void productDescMealLoginCallback(boolean isLoggedIn) {
        // A login from a meal screen reloads the home in the same way as a product screen.
        productDescLoginCallback(isLoggedIn);
    }

    /*
     ===================================================================================
            PRODUCT CARD CALLBACKS
     ===================================================================================
     */

    @Override
    public void SubcategoryBottomList(int position, List<Subcategory> datumList) {
        // Opens the customization dialog for the tapped card with isAdded false.
        openCustomization(datumList.get(position), false);
    }

    @Override
    public void SubcategoryPrdocutDescriptionlist(int position, List<Subcategory> datumList) {
        Subcategory subcategory = datumList.get(position);
        // Meals go to their own description screen; the product travels as JSON.
        Intent intent = new Intent(homeMainActivity, subcategory.getIsMeal() == 1
                ? ProductDescriptionActivityForMeals.class : ProductDescriptionActivity.class);
        intent.putExtra("subcategory", new Gson().toJson(subcategory));
        homeMainActivity.startActivity(intent);
    }

    @Override
    public void SubcategoryAddItemList(List<Subcategory> datumList, int position, boolean isAdd, String totalQuantity) {
        if (isAdd) {
            // The item is in the cart already: its quantities are changed in the cart.
            homeMainActivity.openCartFragment();
        } else {
            // A card that is not yet in the cart opens customization so it can be added.
            openCustomization(datumList.get(position), false);
        }
    }

    private void openCustomization(Subcategory subcategory, boolean isAdded) {
        // An isMeal value of 1 gets the meal dialog. Every other value gets the regular dialog.
        if (subcategory.getIsMeal().equals(1)) {
            new CustomizationDialogForMeals(getActivity(), null, subcategory, isAdded);
        } else {
            new CustomizationDialog(getActivity(), subcategory, isAdded);
        }
    }

    /*
     ===================================================================================
            BANNERS
     ===================================================================================
     */

    public void getBanner() {
        String logintoken = TacoPrefs.getString(homeMainActivity, "login_token");
        RestApiService apiService = RetrofitInstance.getApiService();
        // The token, store and mode are read when the call is made, so a reload after a mode
        // change uses the new values.
        apiService.getBannerTwo(logintoken, getStoreId(), getTabType()).enqueue(new Callback<HomeBannerResponseTwo>() {
            @Override
            public void onResponse(Call<HomeBannerResponseTwo> call, Response<HomeBannerResponseTwo> response) {
                // A response with no body, such as an HTTP error, or a view that has gone is
                // ignored.
                if (response.body() == null || binding == null) {
                    return;
                }
                if (response.body().getStatusCode() == 200) {
                    List<Image> images = response.body().getData() != null ? response.body().getData().getImages() : null;
                    if (images != null && images.size() > 0) {
                        binding.imageSlider.setVisibility(View.VISIBLE);
                        // A tap on a slide passes the tapped Image to bannerClick. The position
                        // and path are not used.
                        binding.imageSlider.setSliderAdapter(new BannerAdapter(homeMainActivity, images,
                                (position, image, imgPath) -> bannerClick(image)));
                        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        binding.imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                        binding.imageSlider.setIndicatorSelectedColor(Color.WHITE);
                        binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
                        // Each slide stays 6 seconds, and the slides cycle forward and back.
                        binding.imageSlider.setScrollTimeInSec(6);
                        binding.imageSlider.setAutoCycle(true);
                    } else {
                        binding.imageSlider.setVisibility(View.GONE);
                    }
                    // The bell count changes only when the server sends points. Otherwise the
                    // previous text stays.
                    if (response.body().getLoyality_data() != null && response.body().getLoyality_data().getCustomerPoints() != null) {
                        binding.tvNumBells.setText(String.valueOf(response.body().getLoyality_data().getCustomerPoints()));
                    }
                    if (response.body().getIsTimer() != null && response.body().getIsTimer() == 1
                            && response.body().getTimerData() != null) {
                        TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER", true);
                        binding.rlDOTDTimer.setVisibility(View.VISIBLE);
                        binding.tvDotdTxt.setText(response.body().getTimerData().getTitle());
                        startTimer(response.body().getTimerData());
                    } else {
                        TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER", false);
                        binding.rlDOTDTimer.setVisibility(View.GONE);
                    }
                } else if (response.body().getStatusCode() == 201) {
                    Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeBannerResponseTwo> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }

    private void bannerClick(Image item) {
        String type = item.getType();
        // Both events are logged before the type is checked, so a tap on a banner with no type is
        // still logged.
        facebookEvents.logBannerClickEvent(type, item);
        firebaseEvents.logBannerClickEventFirebase(type, item, "");
        if (type == null || type.isEmpty()) {
            return;
        }
        // An unparseable URL with no handler, a non-numeric dataId or an empty subcategory list
        // ends in the catch, and the tap is lost without a crash.
        try {
            if (type.equals("link")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink_url())));
            } else if (type.equals("category") && item.getCategory() != null) {
                // The banner names the category; its section is selected and scrolled to.
                for (InfiniteData data : allCategories) {
                    if (data.getCategory() != null && data.getCategory().getCategoryName() != null
                            && data.getCategory().getCategoryName().equals(item.getCategory().getCategoryName())) {
                        setCategories(-1, data.getCategory().getCategoryId(), true);
                        // The first section whose name matches wins.
                        break;
                    }
                }
            } else if (type.equals("product")) {
                Intent intent = new Intent(homeMainActivity, ProductDescriptionActivityForBanner.class);
                // Only the banner's first subcategory is opened.
                intent.putExtra("subcategory", new Gson().toJson(item.getSubcategory().get(0)));
                homeMainActivity.startActivity(intent);
            } else if (type.equals("bestseller") || type.equals("musttry") || type.equals("justlaunched") || type.equalsIgnoreCase("tab")) {
                for (int i = 0; i < tabList.size(); i++) {
                    // A named type matches the tab with that name, without regard to case. "tab"
                    // matches by id against dataId. There is no break, so the last matching tab
                    // ends up selected.
                    if (tabList.get(i).getTabName().equalsIgnoreCase(type)
                            || (type.equalsIgnoreCase("tab") && tabList.get(i).getId() == Integer.parseInt(item.getDataId()))) {
                        binding.nestedScrollView.smoothScrollTo(0, (int) binding.llItemTabList.getY());
                        // Selecting the tab fires the tabMain listener, which loads that tab's
                        // items.
                        binding.tabMain.getTabAt(i).select();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down to the deal's start, then to its end; after the end the strip is hidden.
     */
    private void startTimer(TimerData timerData) {
        // The times are parsed in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        long target;
        try {
            long start = dateFormat.parse(timerData.getStartTime()).getTime();
            long end = dateFormat.parse(timerData.getEndTime()).getTime();
            if (now < start) {
                // Example: with start 10:00, end 12:00 and now 09:30, the count runs 30 minutes to
                // the start. onFinish then re-enters and counts to 12:00 with the end title. After
                // 12:00 the strip hides.
                target = start;
            } else if (now < end) {
                target = end;
                if (timerData.getEndTitle() != null) {
                    binding.tvDotdTxt.setText(timerData.getEndTitle().toString());
                }
            } else {
                TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER", false);
                binding.rlDOTDTimer.setVisibility(View.GONE);
                return;
            }
        } catch (ParseException | NullPointerException e) {
            binding.rlDOTDTimer.setVisibility(View.GONE);
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // target is always later than now here, so the duration is positive, and ticks come every
        // second.
        countDownTimer = new CountDownTimer(target - now, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding == null) {
                    return;
                }
                // Hours are not taken modulo 24, so a wait of 26 hours shows 26. Example:
                // 3,725,000 ms shows 01:02:05.
                binding.tvHr.setText(String.format("%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                binding.tvMin.setText(String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60));
                binding.tvSec.setText(String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));
            }

            @Override
            public void onFinish() {
                if (binding != null) {
                    // Re-entering uses the current time, which moves from the start phase to the
                    // end phase and then hides the strip.
                    startTimer(timerData);
                }
            }
        }.start();
    }

    /*
     ===================================================================================
            TABS: server tabs (best seller, just launched, ...) and recommended / recent
     ===================================================================================
     */

    private void getTablist() {
        String guestusertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        // When offline no request is made, and the tabs from the last load stay.
        if (!Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline " +
                    "please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            return;
        }
        RetrofitInstance.getApiService().getDynamicTabs(guestusertoken, getStoreId(), getTabType()).enqueue(new Callback<TabListResponse>() {
            @Override
            public void onResponse(Call<TabListResponse> call, Response<TabListResponse> response) {
                if (response.body() == null || binding == null) {
                    return;
                }
                // The tabs are emptied before any status check, so a non-200 reply leaves no stale
                // tabs.
                tabList = new ArrayList<>();
                binding.tabMain.removeAllTabs();
                if (response.body().getStatusCode() == 200 && response.body().getTabList() != null) {
                    // Only enabled tabs are kept, so tab i is tabList.get(i).
                    for (Tab tab : response.body().getTabList()) {
                        if (tab.getStatus() == 1) {
                            tabList.add(tab);
                        }
                    }
                    for (int i = 0; i < tabList.size(); i++) {
                        // Only the first tab is added as selected, which fires the tabMain
                        // listener once for it.
                        binding.tabMain.addTab(binding.tabMain.newTab().setText(tabList.get(i).getTabName()), i == 0);
                    }
                }
                // The whole tab strip hides when no tab is enabled.
                binding.llItemTabList.setVisibility(tabList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<TabListResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }

    private void getTabData(Integer id) {
        // The loader is hidden in both callbacks, so a failure cannot leave it showing.
        showLoading();
        String guestusertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        RetrofitInstance.getApiService().getTabsData(guestusertoken, getStoreId(), getTabType(), id).enqueue(new Callback<FilterResponseNew>() {
            @Override
            public void onResponse(Call<FilterResponseNew> call, Response<FilterResponseNew> response) {
                hideLoading();
                if (response.body() != null && response.body().getStatusCode() == 200 && binding != null) {
                    // JustLaunchFragment shows the tab's items from the stored response.
                    TacoPrefs.FilterResponse(response.body());
                    // A new instance replaces the old one for each selected tab, and it reads the
                    // response stored above.
                    replaceChild(R.id.flJustLaunched, JustLaunchFragment.newInstance(null), "JustLaunchFragment");
                }
            }

            @Override
            public void onFailure(Call<FilterResponseNew> call, Throwable t) {
                hideLoading();
                Log.e("onFailure", t.toString());
            }
        });
    }

    private void showRecommendedOrRecent(int position) {
        // Position 1 is recently ordered, and any other position shows recommended.
        if (position == 1) {
            replaceChild(R.id.flytRecommendedRecently, Recentlyordered.newInstance(null), "Recentlyordered");
        } else {
            replaceChild(R.id.flytRecommendedRecently, RecoomendedFragment.newInstance(null), "RecoomendedFragment");
        }
    }

    private void replaceChild(int container, Fragment fragment, String tag) {
        try {
            // commitAllowingStateLoss lets callbacks that arrive after the state is saved still
            // swap the fragments. The catch covers a fragment that is no longer attached, where
            // getChildFragmentManager throws.
            getChildFragmentManager().beginTransaction().replace(container, fragment, tag).commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /*
     ===================================================================================
            DELIVERY / SELF PICKUP
     ===================================================================================
     */

    private void setModeViews(boolean selfPickup) {
        int white = getResources().getColor(R.color.white);
        int black = getResources().getColor(R.color.black_color);
        binding.tvSelfPickupFrom.setVisibility(selfPickup ? View.VISIBLE : View.GONE);
        binding.tvDeliveryFrom.setVisibility(selfPickup ? View.GONE : View.VISIBLE);
        // The chosen button gets white text and icon on round_background_for_delivery_home. The
        // other button gets black on round_background_for_selfpickup.
        binding.tvSelfPickup.setTextColor(selfPickup ? white : black);
        binding.imgSelfPickup.setColorFilter(selfPickup ? white : black);
        binding.llSelfPickup.setBackgroundResource(selfPickup ? R.drawable.round_background_for_delivery_home : R.drawable.round_background_for_selfpickup);
        binding.tvDelivery.setTextColor(selfPickup ? black : white);
        binding.imgDelivery.setColorFilter(selfPickup ? black : white);
        binding.llDelivery.setBackgroundResource(selfPickup ? R.drawable.round_background_for_selfpickup : R.drawable.round_background_for_delivery_home);
        // An unavailable mode gets a disabled overlay as its foreground, and nothing here removes
        // it.
        if (is_delivery != 1) {
            binding.llDelivery.setForeground(getResources().getDrawable(R.drawable.round_background_disable_button));
        }
        if (is_takeaway != 1) {
            binding.llSelfPickup.setForeground(getResources().getDrawable(R.drawable.round_background_disable_button));
        }
    }

    /**
     * Asks first; on OK the mode is stored, the cart is emptied (a redeemed reward is undone first)
     * and the home is loaded for the new mode.
     */
    private void changeDeliveryType(boolean selfPickup) {
        AlertDialog.Builder b = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        // Each target mode has its own confirmation layout.
        View dialogView = getLayoutInflater().inflate(selfPickup ? R.layout.changedeliverytypeselfpickup : R.layout.changedeliverytype, null);
        b.setView(dialogView);
        AlertDialog alertDialog = b.create();
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> alertDialog.dismiss());
        dialogView.findViewById(R.id.text_ok).setOnClickListener(v -> {
            alertDialog.dismiss();
            String mode = getString(selfPickup ? R.string.selfpickup : R.string.deliver);
            // The prefs are written first, so getTabType, clearCart and loadHome all use the new
            // mode.
            TacoPrefs.putString(homeMainActivity, "tabType", selfPickup ? "take_out" : "delivery");
            TacoPrefs.putString(homeMainActivity, "SelfPickuporDeliver", mode);
            setModeViews(selfPickup);
            // MainActivity gets the new mode's display text and asks again for its cart.
            changeDeliveryStatus.changeStatusDelivery(mode);
            callGetCartMehod.callGetCartMehod();
            // clearCart reads the cart under the new mode before emptying it.
            clearCart();
            loadHome();
        });
        alertDialog.show();
    }

    public void deliveryOrSelfpickupOptionNotAvailable(String message) {
        AlertDialog.Builder b = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        // The self-pickup confirmation layout with only its single OK button shown.
        View dialogView = getLayoutInflater().inflate(R.layout.changedeliverytypeselfpickup, null);
        b.setView(dialogView);
        AlertDialog alertDialog = b.create();
        TextView titleTextView = dialogView.findViewById(R.id.tabChangetext);
        dialogView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        dialogView.findViewById(R.id.tv1).setVisibility(View.GONE);
        dialogView.findViewById(R.id.ll1).setVisibility(View.GONE);
        dialogView.findViewById(R.id.deliverlaterLL).setVisibility(View.GONE);
        TextView textViewOk_ = dialogView.findViewById(R.id.text_ok_);
        textViewOk_.setVisibility(View.VISIBLE);
        // Example: "Delivery" gives "Delivery option is not available in the store you selected."
        titleTextView.setText(message + " option is not available in the store you selected.");
        textViewOk_.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    private void clearCart() {
        String login_token = TacoPrefs.getString(homeMainActivity, "login_token");
        // Without a login token nothing is requested, and the local mirror is left as it is.
        if (TextUtils.isEmpty(login_token)) {
            return;
        }
        RequestBody tabType = RequestBody.create(MediaType.parse("text/plain"), getTabType());
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), login_token);
        RetrofitInstance.getApiService().getCart(tokenBody, getStoreId(), tabType).enqueue(new Callback<GetCartResponse>() {
            @Override
            public void onResponse(Call<GetCartResponse> call, Response<GetCartResponse> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatusCode() == 200 && response.body().getData() != null) {
                    for (com.torvenex.tacobell.model.getCart.Datum datum : response.body().getData()) {
                        // The first line with isloyality 1 is undone, and emptyCart then runs only
                        // when the undo succeeds. Without such a line, or on a non-200 reply, the
                        // cart is emptied directly.
                        if (datum.getCartData().getIsloyality().equals(1)) {
                            undoReedemRewards(datum.getCartData().getLoyaltyPoints(), datum.getCartData().getRewardTime(), datum.getCartData().getRewardId());
                            return;
                        }
                    }
                }
                emptyCart();
            }

            @Override
            public void onFailure(Call<GetCartResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }

    private void undoReedemRewards(String points_, String redeemTime_, String rewardsId_) {
        String mobile = TacoPrefs.getString(homeMainActivity, "mobile");
        RetrofitInstance.getApiService().undoRewardRedemption("MTYwNzk1ODQ5Mjg5MA", mobile, redeemTime_, points_, rewardsId_)
                .enqueue(new Callback<UndoRewardsRedemptionResponse>() {
                    @Override
                    public void onResponse(Call<UndoRewardsRedemptionResponse> call, Response<UndoRewardsRedemptionResponse> response) {
                        if (response.body() == null) {
                            return;
                        }
                        // A code of 200 empties the cart and tells MainActivity that the rewards
                        // changed. Any other code shows the message and leaves the cart.
                        if (response.body().getCode() == 200) {
                            emptyCart();
                            rewardsUpgradeNew.rewardsUpgradeNew();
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

    private void emptyCart() {
        // The flag is reset before the request, whether or not the request succeeds.
        TacoPrefs.putBoolean(homeMainActivity, "onlyOneItem", false);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), TacoPrefs.getString(homeMainActivity, "login_token"));
        RetrofitInstance.getApiService().emptyCart(tokenBody).enqueue(new Callback<EmptyCartResponse>() {
            @Override
            public void onResponse(Call<EmptyCartResponse> call, Response<EmptyCartResponse> response) {
                if (response.body() != null) {
                    // The local mirror is cleared only when the server answered with a body. The
                    // badge is then updated from the now empty table.
                    AppDatabase.getDatabase(homeMainActivity).foodDetailsDao().deleteAll();
                    mainMenuChangesBadgeStatus.mainMenuChangebadge();
                    if (binding != null) {
                        // The menu is redrawn from allCategories with the first row position
                        // selected.
                        setCategories(0, "", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<EmptyCartResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }

    /*
     ===================================================================================
            LIVE ORDERS
     ===================================================================================
     */

    private void getOrderCallbacks() {
        // Requests and reads each time out after 30 seconds.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).build();
        // The lenient Gson accepts loosely formed JSON from this endpoint.
        apiService = new Retrofit.Builder()
                .baseUrl(RetrofitInstance.url("https://backend.example/api/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build().create(ApiInterface.class);
        // First poll after 2 s, then every 10 s, while the view lives.
        compositeDisposable.add(Observable.interval(2000, 10000, TimeUnit.MILLISECONDS)
                .flatMap(tick -> apiService.getOrderStatusHome(TacoPrefs.getString(homeMainActivity, "login_token"))
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleOrders, throwable -> Log.e(TAG, throwable.toString())));
    }

    private void handleOrders(HomeOrderResponse orderPosist) {
        // A tick that arrives after the view has gone is dropped.
        if (binding == null) {
            return;
        }
        if (orderPosist.getOrders() != null && orderPosist.getOrders().size() > 0) {
            // A new adapter is set on each poll that returns orders. When no orders come back, the
            // row hides.
            OrderHomeAdapter orderHomeAdapter = new OrderHomeAdapter(orderPosist.getOrders(), homeMainActivity);
            binding.rvOrders.setLayoutManager(new LinearLayoutManager(homeMainActivity, LinearLayoutManager.HORIZONTAL, false));
            binding.rvOrders.setItemAnimator(new DefaultItemAnimator());
            binding.rvOrders.setAdapter(orderHomeAdapter);
            binding.llOrders.setVisibility(View.VISIBLE);
            orderHomeAdapter.ReOrderList((orderId, isRejected, isCancelled, isDelivered) -> {
                // The tapped order's id and flags go into prefs, which the tracking screen reads,
                // because no extras are passed.
                TacoPrefs.putString(homeMainActivity, "orderId", orderId);
                TacoPrefs.putInt(homeMainActivity, "isDelivered", isDelivered);
                TacoPrefs.putInt(homeMainActivity, "isCancelled", isCancelled);
                TacoPrefs.putInt(homeMainActivity, "isRejected", isRejected);
                startActivity(new Intent(homeMainActivity, TrackOrderActivity.class));
            });
        } else {
            binding.llOrders.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        // Hiding first keeps at most one loader open.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(homeMainActivity);
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the poll but leaves the container usable for the next view.
        compositeDisposable.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        hideLoading();
        // Set last, so callbacks that arrive afterwards see null and return early.
        binding = null;
    }

    /**
     * Only tab selection is acted on.
     */
    private abstract static class TabSelected implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Callbacks MainActivity implements, with the signatures of MenuFragment's.
     */
    public interface SelectMenuFragmentlistner {
        public void selectedMenu(int position);
    }

    public interface MainMenuChangesBadgeStatus {
        /**
         * Called after the local cart mirror has been cleared.
         */
        public void mainMenuChangebadge();
    }

    public interface ChangeDeliveryStatus {
        /**
         * Receives the display text of the chosen mode.
         */
        public void changeStatusDelivery(String status);
    }

    public interface CallGetCartMehod {
        /**
         * Called after the mode changes.
         */
        public void callGetCartMehod();
    }

    public interface RewardsUpgradeNew {
        /**
         * Called after a redeemed reward has been undone.
         */
        public void rewardsUpgradeNew();
    }

    public interface BellPointClick {
        /**
         * Called when the bell points area is tapped.
         */
        public void bellPointsClick();
    }
}
