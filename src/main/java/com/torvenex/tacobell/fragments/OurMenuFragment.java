/*
 * Runs the menu screen inside MainActivity. It shows a horizontal strip of category tabs, a
 * two-column grid of the chosen category's products with a veg-only switch, and a bottom sheet
 * that changes or removes the cart rows of one product. Loading goes from getCategoryOnly to
 * getCategoryByUsingMvvm, which picks the tab and calls getSubCategory, whose reply is filtered
 * into getCategorySubProductsMvvm. The cart methods copy the server cart into the local
 * food-details table, and an observer on that table makes the grid rebind. onAttach must run first
 * because it sets homeMainActivity, which almost every method reads.
 */
package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.FullMenuActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivityForMeals;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.OurMenuRecyclerItem;
import com.torvenex.tacobell.adapter.SubCategoryProductAdapter;
import com.torvenex.tacobell.databinding.FragmentOurmenusBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialog;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMeals;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.categoryandsubcategory.categories.CategoriesResponse;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.AllSubCategoriesResponse;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.FilterResponseNew;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.Constants;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host must be a MainActivity. onAttach casts getActivity() to it, and onCreate assigns it to
 * both listener fields, so the compiler already requires MainActivity to implement
 * ChangeVegNonVegSwitch and MenuChangesBadgeStatus. Any other host fails with ClassCastException
 * on attach.
 */
public class OurMenuFragment extends Fragment {
    RecyclerView recyclerViewSubProduct;
    OurMenuRecyclerItem ourMenuRecyclerItemAdapter;
    /**
     * Starts as a fixed label, but getCategoryByUsingMvvm overwrites it with the chosen category's
     * name, with spaces turned to underscores, before it is used to build the icon file name.
     */
    String categoryName = "10 TACO";
    ProgressBar progressBar;
    RecyclerView recyclerView;
    /**
     * Index of the selected category tab. onCreate sets it from prefs or arguments, and
     * getCategoryByUsingMvvm may replace it from the saved deep-link name. It is then used as a
     * list index, so it must be below the number of categories returned.
     */
    int tabPos = 0;
    /**
     * Full product list from the latest getSubCategory reply. It stays null until that reply
     * arrives, which is why every filter block checks it first.
     */
    List<Subcategory> productList1;
    /**
     * Filtered copies used while veg-only is on. The list is cleared before each refill, so it
     * never mixes products from two categories or two filter passes.
     */
    List<Subcategory> data = new ArrayList<>();
    String catName, displayNameCat;
    int isUpgrade;
    String tabType;
    ImageView ivCategoryImage;
    TextView tvCategoryName, textViewitemCount;
    LinearLayout linearLayoutCatName, ll_custom;
    FragmentOurmenusBinding binding;
    /**
     * Either "All" or "VEG". getSubCategory reads it to decide whether its reply is filtered, so
     * the switch state also shapes every later category load.
     */
    String veg_items = "All";
    SubCategoryProductAdapter subCategoryProductAdapter;
    SwitchCompat mySwitch;
    /**
     * Store id shared by every request. Each request method re-reads it from prefs before use, so
     * an old value survives only when neither the int nor the string pref yields one.
     */
    int store_id;
    MainActivity homeMainActivity;
    AppDatabase db;
    String store_id_new;
    private FoodDetailViewModel foodDetailViewModel;
    RecyclerView OrderGoesBestWith;
    /**
     * Cart rows from the last successful getCart. The update and delete callbacks read it to find
     * rows of the same subcategory.
     */
    List<Datum> datumListCart;
    ArrayList<String> categoryNames;
    int row_index;
    /**
     * One bottom sheet is built in onCreate and reused for every add-more request.
     * setDialogDefault shows it in its loading state and openAddMoreDialog fills it.
     */
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    List<Subcategory> subcategoriesBottom;
    TextView tv_name;
    LinearLayout linearLayout_close_more;
    ShimmerFrameLayout shimmerFrameLayout;
    RecyclerView rv_bottom_add_more;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    /**
     * Both listeners point at the host activity, set in onCreate. One hears veg switch changes;
     * the other is told to refresh the cart badge after a delete.
     */
    public ChangeVegNonVegSwitch changeVegNonVegSwitch;
    public MenuChangesBadgeStatus menuChangesBadgeStatus;
    /**
     * At most one loading dialog is tracked here, because showLoading closes the old one before
     * storing a new one.
     */
    ProgressDialog mProgressDialog;
    String loginToken;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // homeMainActivity must be set before onCreate runs, since onCreate reads prefs and
        // listener targets through it. onAttach always precedes onCreate in the fragment
        // lifecycle, which makes this order hold.
        homeMainActivity = (MainActivity) getActivity();
        db = AppDatabase.getDatabase(homeMainActivity);


        // With a null item id, this call only refreshes the local food-details table from the
        // server cart and opens no sheet. It returns at once when no login token is stored.
        getCart(null, null);
        // The view model is scoped to this fragment. subscribeForFoodDetails runs before
        // getFoodDetailsLiveData is observed below.
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(@Nullable List<FoodDetails> foodDetails) {
                // The new rows are not passed on. The grid adapter is only told to rebind, and
                // nothing happens while no grid adapter exists yet.
                if (foodDetails != null) {
                    if (subCategoryProductAdapter != null) {
                        subCategoryProductAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // The fragment itself is the lifecycle owner here, so LiveData stops delivering when the
        // fragment is destroyed, not when its view is.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);
    }

    Observer<List<FoodDetails>> foodDetailObserver;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tabType is read here, but getCategoryOnly reads it again and may override it from the
        // pickup/delivery setting before any request uses it.
        tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        // The tab is chosen in this order: the saved "posCatFromSer" value first, then the
        // "position" argument from newInstance unless the category was opened from a notification.
        // Both are parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException. A missing argument bundle leaves the pref value in place.
        String posCatFromSer = TacoPrefs.getString(homeMainActivity, "posCatFromSer");
        Boolean isCategoryOpenFromNotification = TacoPrefs.getBoolean(homeMainActivity, "isCategoryOpenFromNotification");
        if (!TextUtils.isEmpty(posCatFromSer))
            tabPos = Integer.parseInt(posCatFromSer);
        if (!isCategoryOpenFromNotification) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                tabPos = Integer.parseInt(bundle.getString("position"));

            }
        }

        menuChangesBadgeStatus = homeMainActivity;
        changeVegNonVegSwitch = homeMainActivity;

        // The sheet is built here rather than in onCreateView, so it exists before any cart click.
        // setBottomDialog needs bottomDialougeCustomization inflated and set as content first,
        // which is why it runs last.
        bottomSheetDialogCart = new BottomSheetDialog(getContext());
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        // setCancelable(true) lets the back key close the sheet as well as the close row.
        bottomSheetDialogCart.setCancelable(true);

        setBottomDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the sheet from staying attached to the window after the fragment
        // is gone.
        bottomSheetDialogCart.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are taken from the binding before any request starts, because the replies of
        // getCategoryOnly and getSubCategory write straight into these fields.
        binding = FragmentOurmenusBinding.inflate(inflater, container, false);
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        View view = binding.getRoot();
        linearLayoutCatName = binding.catNameCatIconll;
        recyclerView = binding.ourmenurecycler;
        recyclerViewSubProduct = binding.subCategoryrv;
        ivCategoryImage = binding.categoryImage;
        tvCategoryName = binding.categoryName;

        shimmerFrameLayout = binding.shimmerViewContainer;
        mySwitch = binding.switch1;


        // row_index is read from the shared "position" pref, with a default of 0 when the pref is
        // absent.
        row_index = TacoPrefs.getInt(homeMainActivity, "position", 0);
        clickontabCategory();
        // Starts the async chain: categories first, then the chosen category's products, then the
        // grid.
        getCategoryOnly();
        boolean isVegTrue = TacoPrefs.getBoolean(homeMainActivity, "isVegTrue");

        // When the "DOTDTIMER" pref is set, the menu gets a 100dp bottom margin. densityDpi / 160
        // converts dp to pixels, so at 480 dpi the margin is 480 / 160 × 100 = 300 px.
        if (TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER")) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.llMenus.getLayoutParams();
            int bottomPixels = Math.round(homeMainActivity.getResources().getDisplayMetrics().densityDpi / 160f * 100f);
            params.bottomMargin = bottomPixels;
            binding.llMenus.setLayoutParams(params);
        }
        System.out.println("recyclerView position is " + recyclerView);

        // Restores the veg switch from prefs. productList1 is set only by getSubCategory's reply,
        // so these filter blocks act only when the view is rebuilt after a list has already
        // loaded. On a first start they are skipped, and the reply does the filtering instead.
        if (isVegTrue) {
            veg_items = "VEG";
            mySwitch.setChecked(true);
            if (productList1 != null && productList1.size() > 0) {
                data.clear();
                if (veg_items.equalsIgnoreCase("VEG")) {
                    for (int j = 0; j < productList1.size(); j++) {
                        // A product stays in veg mode when its veg/non-veg value is VEG, NA or
                        // BOTH, compared ignoring case; any other value is dropped. For example,
                        // the values VEG, NON-VEG and both keep two items.
                        if (productList1.get(j).getVegNonveg().equalsIgnoreCase("VEG") || productList1.get(j).getVegNonveg().equalsIgnoreCase("NA") || productList1.get(j).getVegNonveg().equalsIgnoreCase("BOTH")) {
                            // Each kept product is copied field by field into a new Subcategory,
                            // so data holds its own objects while productList1 keeps the
                            // originals.
                            Subcategory sub = new Subcategory();
                            sub.setVegNonveg("" + productList1.get(j).getVegNonveg());
                            sub.setBasicPrice(productList1.get(j).getBasicPrice());
                            sub.setImage(productList1.get(j).getImage());
                            sub.setSubCategory("" + productList1.get(j).getSubCategory());
                            sub.setFilling(productList1.get(j).getFilling());
                            sub.setItemName(productList1.get(j).getItemName());
                            sub.setSauce(productList1.get(j).getSauce());
                            sub.setDisplayName(productList1.get(j).getDisplayName());

                            sub.setCategory(productList1.get(j).getCategory());
                            sub.setItemCode(productList1.get(j).getItemCode());
                            sub.setProducts(productList1.get(j).getProducts());
                            sub.setStatus(productList1.get(j).getStatus());
                            sub.setBestseller(productList1.get(j).getBestseller());
                            sub.setJustLaunch(productList1.get(j).getJustLaunch());
                            sub.setDeliveryPrice(productList1.get(j).getDeliveryPrice());
                            sub.setIsMeal(productList1.get(j).getIsMeal());
                            sub.setTakeAwayPrice(productList1.get(j).getTakeAwayPrice());
                            sub.setIsShowFlag(productList1.get(j).getIsShowFlag());
                            sub.setFlagImage(productList1.get(j).getFlagImage());
                            sub.setTabName(productList1.get(j).getTabName());
                            sub.setMrpTakeAwayPrice(productList1.get(j).getMrpTakeAwayPrice());
                            sub.setMrpDeliveryPrice(productList1.get(j).getMrpDeliveryPrice());
                            sub.setDescription("" + productList1.get(j).getDescription());
                            data.addAll(Collections.singleton(sub));
                            // The grid is rebuilt after each match, so the last call of the loop
                            // is the one that shows the full filtered list.
                            getCategorySubProductsMvvm(data);
                        }
                    }
                } else {
                    getCategorySubProductsMvvm(productList1);
                }

            }
        } else {
            // veg_items is set to "All" just before the check below, so the VEG branch is not
            // taken and the whole productList1 goes to the grid.
            mySwitch.setChecked(false);
            veg_items = "All";
            if (productList1 != null && productList1.size() > 0) {
                data.clear();
                if (veg_items.equalsIgnoreCase("VEG")) {
                    for (int j = 0; j < productList1.size(); j++) {
                        if (productList1.get(j).getVegNonveg().equalsIgnoreCase("VEG") || productList1.get(j).getVegNonveg().equalsIgnoreCase("NA") || productList1.get(j).getVegNonveg().equalsIgnoreCase("BOTH")) {
                            Subcategory sub = new Subcategory();
                            sub.setVegNonveg("" + productList1.get(j).getVegNonveg());
                            sub.setBasicPrice(productList1.get(j).getBasicPrice());
                            sub.setImage(productList1.get(j).getImage());
                            sub.setSubCategory("" + productList1.get(j).getSubCategory());
                            sub.setFilling(productList1.get(j).getFilling());
                            sub.setItemName(productList1.get(j).getItemName());
                            sub.setSauce(productList1.get(j).getSauce());
                            sub.setCategory(productList1.get(j).getCategory());
                            sub.setDisplayName(productList1.get(j).getDisplayName());
                            sub.setItemCode(productList1.get(j).getItemCode());
                            sub.setIsMeal(productList1.get(j).getIsMeal());
                            sub.setProducts(productList1.get(j).getProducts());
                            sub.setStatus(productList1.get(j).getStatus());
                            sub.setBestseller(productList1.get(j).getBestseller());
                            sub.setJustLaunch(productList1.get(j).getJustLaunch());
                            sub.setDeliveryPrice(productList1.get(j).getDeliveryPrice());
                            sub.setTakeAwayPrice(productList1.get(j).getTakeAwayPrice());
                            sub.setDescription("" + productList1.get(j).getDescription());
                            sub.setIsShowFlag(productList1.get(j).getIsShowFlag());
                            sub.setFlagImage(productList1.get(j).getFlagImage());
                            sub.setTabName(productList1.get(j).getTabName());
                            sub.setMrpTakeAwayPrice(productList1.get(j).getMrpTakeAwayPrice());
                            sub.setMrpDeliveryPrice(productList1.get(j).getMrpDeliveryPrice());
                            data.addAll(Collections.singleton(sub));
                            getCategorySubProductsMvvm(data);
                        }
                    }
                } else {
                    getCategorySubProductsMvvm(productList1);
                }

            }
        }
        // The setChecked calls above do not fire the click listener, which is only attached here
        // and reacts to taps. So restoring the switch never re-saves the pref or notifies the
        // host.
        setView();
        binding.fullmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity, not the fragment, starts the full menu, so result code 404 comes
                // back to MainActivity's onActivityResult.
                Intent intent = new Intent(homeMainActivity, FullMenuActivity.class);
                homeMainActivity.startActivityForResult(intent, 404);
            }
        });


        return view;
    }

    private void setView() {

        // SwitchCompat toggles itself before the click listener runs, so isChecked already shows
        // the new state; the setChecked calls inside only repeat it.
        mySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mySwitch.isChecked()) {
                    mySwitch.setChecked(true);
                    veg_items = "VEG";
                    // The choice is saved under "isVegTrue" for the next onCreateView and passed
                    // to the host through ChangeVegNonVegSwitch before the grid is refiltered.
                    TacoPrefs.putBoolean(homeMainActivity, "isVegTrue", true);
                    changeVegNonVegSwitch.changeVegNonVegSwitch(true);
                    if (productList1 != null && productList1.size() > 0) {
                        data.clear();
                        if (veg_items.equalsIgnoreCase("VEG")) {
                            for (int j = 0; j < productList1.size(); j++) {
                                if (productList1.get(j).getVegNonveg().equalsIgnoreCase("VEG") || productList1.get(j).getVegNonveg().equalsIgnoreCase("NA") || productList1.get(j).getVegNonveg().equalsIgnoreCase("BOTH")) {
                                    Subcategory sub = new Subcategory();
                                    sub.setVegNonveg("" + productList1.get(j).getVegNonveg());
                                    sub.setBasicPrice(productList1.get(j).getBasicPrice());
                                    sub.setImage(productList1.get(j).getImage());
                                    sub.setSubCategory("" + productList1.get(j).getSubCategory());
                                    sub.setFilling(productList1.get(j).getFilling());
                                    sub.setItemName(productList1.get(j).getItemName());
                                    sub.setSauce(productList1.get(j).getSauce());
                                    sub.setDisplayName(productList1.get(j).getDisplayName());

                                    sub.setCategory(productList1.get(j).getCategory());
                                    sub.setItemCode(productList1.get(j).getItemCode());
                                    sub.setProducts(productList1.get(j).getProducts());
                                    sub.setStatus(productList1.get(j).getStatus());
                                    sub.setBestseller(productList1.get(j).getBestseller());
                                    sub.setJustLaunch(productList1.get(j).getJustLaunch());
                                    sub.setDeliveryPrice(productList1.get(j).getDeliveryPrice());
                                    sub.setIsMeal(productList1.get(j).getIsMeal());
                                    sub.setTakeAwayPrice(productList1.get(j).getTakeAwayPrice());
                                    sub.setIsShowFlag(productList1.get(j).getIsShowFlag());
                                    sub.setFlagImage(productList1.get(j).getFlagImage());
                                    sub.setTabName(productList1.get(j).getTabName());
                                    sub.setMrpTakeAwayPrice(productList1.get(j).getMrpTakeAwayPrice());
                                    sub.setMrpDeliveryPrice(productList1.get(j).getMrpDeliveryPrice());
                                    sub.setDescription("" + productList1.get(j).getDescription());
                                    data.addAll(Collections.singleton(sub));
                                    getCategorySubProductsMvvm(data);
                                }
                            }
                            // getCategorySubProductsMvvm ignores an empty list. When nothing in
                            // the category is veg, an empty adapter is set here so the previous
                            // products disappear.
                            if (data.isEmpty()) {
                                subCategoryProductAdapter = new SubCategoryProductAdapter(data, FacebookSdk.getApplicationContext());
                                recyclerViewSubProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
                                recyclerViewSubProduct.setAdapter(subCategoryProductAdapter);
                            }
                        } else {
                            getCategorySubProductsMvvm(productList1);
                        }

                    }
                } else if (!mySwitch.isChecked()) {
                    mySwitch.setChecked(false);
                    TacoPrefs.putBoolean(homeMainActivity, "isVegTrue", false);
                    changeVegNonVegSwitch.changeVegNonVegSwitch(false);
                    // Turning the switch off sets veg_items to "All" before the check, so the loop
                    // below is skipped and the unfiltered productList1 is shown.
                    veg_items = "All";
                    if (productList1 != null && productList1.size() > 0) {
                        data.clear();
                        if (veg_items.equalsIgnoreCase("VEG")) {
                            for (int j = 0; j < productList1.size(); j++) {
                                if (productList1.get(j).getVegNonveg().equalsIgnoreCase("VEG") || productList1.get(j).getVegNonveg().equalsIgnoreCase("NA") || productList1.get(j).getVegNonveg().equalsIgnoreCase("BOTH")) {
                                    Subcategory sub = new Subcategory();
                                    sub.setVegNonveg("" + productList1.get(j).getVegNonveg());
                                    sub.setBasicPrice(productList1.get(j).getBasicPrice());
                                    sub.setImage(productList1.get(j).getImage());
                                    sub.setSubCategory("" + productList1.get(j).getSubCategory());
                                    sub.setFilling(productList1.get(j).getFilling());
                                    sub.setItemName(productList1.get(j).getItemName());
                                    sub.setSauce(productList1.get(j).getSauce());
                                    sub.setCategory(productList1.get(j).getCategory());
                                    sub.setDisplayName(productList1.get(j).getDisplayName());

                                    sub.setItemCode(productList1.get(j).getItemCode());
                                    sub.setIsMeal(productList1.get(j).getIsMeal());
                                    sub.setProducts(productList1.get(j).getProducts());
                                    sub.setStatus(productList1.get(j).getStatus());
                                    sub.setBestseller(productList1.get(j).getBestseller());
                                    sub.setJustLaunch(productList1.get(j).getJustLaunch());
                                    sub.setDeliveryPrice(productList1.get(j).getDeliveryPrice());
                                    sub.setTakeAwayPrice(productList1.get(j).getTakeAwayPrice());
                                    sub.setDescription("" + productList1.get(j).getDescription());
                                    sub.setIsShowFlag(productList1.get(j).getIsShowFlag());
                                    sub.setFlagImage(productList1.get(j).getFlagImage());
                                    sub.setTabName(productList1.get(j).getTabName());
                                    sub.setMrpTakeAwayPrice(productList1.get(j).getMrpTakeAwayPrice());
                                    sub.setMrpDeliveryPrice(productList1.get(j).getMrpDeliveryPrice());
                                    data.addAll(Collections.singleton(sub));
                                    getCategorySubProductsMvvm(data);
                                }
                            }
                        } else {
                            getCategorySubProductsMvvm(productList1);
                        }
                    }

                }

            }
        });

    }

    /**
     * A public no-argument constructor lets the system re-create this fragment; arguments go
     * through newInstance instead.
     */
    public OurMenuFragment() {

    }

    public static OurMenuFragment newInstance(String text) {
        // The position travels as a string under "position" and is parsed back into tabPos in
        // onCreate, so text must hold a decimal integer such as "2".
        OurMenuFragment mFragment = new OurMenuFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("position", text);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    public interface ChangeVegNonVegSwitch {
        /**
         * Called with true when the user turns veg-only on and with false when it is turned off.
         */
        public void changeVegNonVegSwitch(boolean isVegOn);

    }

    public interface MenuChangesBadgeStatus {
        /**
         * Called after a cart row is deleted, so the host can refresh its badge.
         */
        public void menuChangebadge();

    }

    /*
     =======================================================
        CATEGORY
     =======================================================
     */

    private void getCategoryOnly() {
        // Fetches the category list with the guest token. The request's tab type comes from the
        // "tabType" pref, but "selfpickup" or "Deliver" in the pickup/delivery pref, ignoring
        // case, override it with take_out or delivery. For example, tabType "delivery" with the
        // pickup pref "SelfPickup" sends take_out.
        String guestToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        Log.e("MenuLog", "tabType in ourmenufragment is " + tabType);
        String selfPickupOrDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        Log.e("MenuLog", "pickupType in ourmenufragment is " + selfPickupOrDeliver);
        if (selfPickupOrDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selfPickupOrDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        RestApiService apiService = RetrofitInstance.getApiService();

        // Offline, no request is made and only a snackbar is shown; the tabs and grid keep
        // whatever they showed before.
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            Call<CategoriesResponse> call = apiService.getCategories(guestToken, tabType);

            call.enqueue(new Callback<CategoriesResponse>() {
                @Override
                public void onResponse(@NonNull Call<CategoriesResponse> call, @NonNull final Response<CategoriesResponse> response) {
                    // This call opens no loading dialog, but hideLoading still closes any dialog
                    // left open by an earlier request.
                    hideLoading();
                    if (response.body() != null) {

                        hideLoading();
                        // On 200, the category names are saved to prefs in server order and the
                        // full list goes on to build the tabs. Statuses other than 200 and 401 are
                        // ignored without a message.
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.categoryandsubcategory.categories.Datum> DatumLoist = response.body().getData();
                            Log.e("MenuLog", "Datumloist in ourmenufrag is " + DatumLoist.toString());
                            categoryNames = new ArrayList<>();

                            for (com.torvenex.tacobell.model.categoryandsubcategory.categories.Datum thisMeal : DatumLoist) {
                                categoryNames.add(thisMeal.getCategoryName().toString());
                            }

                            Log.e("MenuLog", "Datumloist categoryNames in ourmenufrag is " + categoryNames.toString());

                            TacoPrefs.saveCategoryNamesList(categoryNames);
                            getCategoryByUsingMvvm(veg_items, DatumLoist);

                        } else if (response.body().getStatusCode() == 401) {
                            // A 401 clears every pref, including tokens and the veg choice, then
                            // sends the user to OrderHereActivity and finishes the host.
                            Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            homeMainActivity.finish();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CategoriesResponse> call, @NonNull Throwable t) {
                    hideLoading();
                    Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            hideLoading();
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }

    }


    /**
     * Loads one category's products. The local tabType shadows the field and falls back to
     * delivery when the pref is empty; unlike getCategoryOnly, it does not look at the
     * pickup/delivery pref.
     */
    private void getSubCategory(String categoryNmae) {
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        if (TextUtils.isEmpty(tabType))
            tabType = "delivery";
        String guestToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        // If reading the store id as an int throws ClassCastException, it is read as a string and
        // parsed, so "12" becomes 12. A non-numeric string throws NumberFormatException from
        // inside the catch block.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException cce) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null)
                store_id = Integer.parseInt(store_id_new);
        }

        RestApiService apiService = RetrofitInstance.getApiService();

        // showLoading opens the dialog before the offline check, so both the reply paths and the
        // offline branch call hideLoading to close it.
        showLoading();
        Log.e("MenuLog", "guestToken present: " + !TextUtils.isEmpty(guestToken));
        Log.e("MenuLog", "store_id is " + store_id);
        Log.e("MenuLog", "tabType is " + tabType);
        Log.e("MenuLog", "categoryNmae is " + categoryNmae);

        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            Call<AllSubCategoriesResponse> call = apiService.getSubCategories(guestToken, store_id, tabType, categoryNmae);
            call.enqueue(new Callback<AllSubCategoriesResponse>() {
                @Override
                public void onResponse(@NonNull Call<AllSubCategoriesResponse> call, @NonNull final Response<AllSubCategoriesResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            hideLoading();
                            Log.e("MenuLog", "Response of category product is " + response.body().toString());
                            List<com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Datum> responseData = response.body().getData();

                            if (responseData != null && responseData.size() > 0) {
                                // Only the first element's subcategory list is used; any later
                                // elements of the reply are ignored.
                                productList1 = responseData.get(0).getSubcategory();
                                if (productList1 != null && productList1.size() > 0) {
                                    data.clear();
                                    // The current veg_items decides the filtering, so a category
                                    // opened while veg-only is on arrives already filtered.
                                    if (veg_items.equalsIgnoreCase("VEG")) {
                                        for (int j = 0; j < productList1.size(); j++) {
                                            if (productList1.get(j).getVegNonveg().equalsIgnoreCase("VEG") || productList1.get(j).getVegNonveg().equalsIgnoreCase("NA") || productList1.get(j).getVegNonveg().equalsIgnoreCase("BOTH")) {
                                                Subcategory sub = new Subcategory();
                                                sub.setVegNonveg("" + productList1.get(j).getVegNonveg());
                                                sub.setBasicPrice(productList1.get(j).getBasicPrice());
                                                sub.setImage(productList1.get(j).getImage());
                                                sub.setSubCategory("" + productList1.get(j).getSubCategory());
                                                sub.setFilling(productList1.get(j).getFilling());
                                                sub.setItemName(productList1.get(j).getItemName());
                                                sub.setSauce(productList1.get(j).getSauce());
                                                sub.setIsMeal(productList1.get(j).getIsMeal());
                                                sub.setCategory(productList1.get(j).getCategory());
                                                sub.setItemCode(productList1.get(j).getItemCode());
                                                sub.setProducts(productList1.get(j).getProducts());
                                                sub.setStatus(productList1.get(j).getStatus());
                                                sub.setDisplayName(productList1.get(j).getDisplayName());

                                                sub.setBestseller(productList1.get(j).getBestseller());
                                                sub.setJustLaunch(productList1.get(j).getJustLaunch());
                                                sub.setDeliveryPrice(productList1.get(j).getDeliveryPrice());
                                                sub.setTakeAwayPrice(productList1.get(j).getTakeAwayPrice());
                                                // This copy also carries the add-on flag, which the
                                                // copies in onCreateView and setView do not set.
                                                sub.setIsAddon(productList1.get(j).getIsAddon());
                                                sub.setDescription("" + productList1.get(j).getDescription());
                                                sub.setIsShowFlag(productList1.get(j).getIsShowFlag());
                                                sub.setFlagImage(productList1.get(j).getFlagImage());
                                                sub.setTabName(productList1.get(j).getTabName());
                                                sub.setMrpTakeAwayPrice(productList1.get(j).getMrpTakeAwayPrice());
                                                sub.setMrpDeliveryPrice(productList1.get(j).getMrpDeliveryPrice());
                                                data.addAll(Collections.singleton(sub));
                                                getCategorySubProductsMvvm(data);
                                            }
                                        }
                                    } else {
                                        getCategorySubProductsMvvm(productList1);
                                    }
                                }
                            }

                        } else if (response.body().getStatusCode() == 201) {
                            // A 201 clears both lists and shows an empty grid, so the previous
                            // category's products do not linger under the new tab.
                            if (productList1 != null) {
                                productList1.clear();
                            }
                            if (data != null)
                                data.clear();
                            subCategoryProductAdapter = new SubCategoryProductAdapter(data, FacebookSdk.getApplicationContext());
                            recyclerViewSubProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
                            recyclerViewSubProduct.setAdapter(subCategoryProductAdapter);
                            hideLoading();
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            hideLoading();
                            Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            homeMainActivity.finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AllSubCategoriesResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            hideLoading();
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }

    }

    /*
     =======================================================
        CATEGORY TAB UI
     =======================================================
     */
    private void getCategoryByUsingMvvm(String _veg_items, List<com.torvenex.tacobell.model.categoryandsubcategory.categories.Datum> categoryList) {
        // Chooses the tab, draws its header, builds the tab strip and loads its products; an empty
        // or null list skips all of that. A saved deep-link name of "no_category_found" forces tab
        // 0. Otherwise the name is matched, ignoring case, against each category name with its
        // spaces removed, and the last match wins. With no match, tabPos keeps its onCreate value.
        // For example, a saved "bigmeals" matches "Big Meals" at index 3, so tabPos becomes 3.
        if (categoryList != null && categoryList.size() > 0) {

            String categoryNameFromDeepLink = TacoPrefs.getString(homeMainActivity, "link_category_name");
            if (categoryNameFromDeepLink.equalsIgnoreCase("no_category_found")) {
                tabPos = 0;
            } else {
                for (int i = 0; i < categoryList.size(); i++) {
                    String category_name = categoryList.get(i).getCategoryName().replaceAll(" ", "");
                    if (categoryNameFromDeepLink.equalsIgnoreCase(category_name)) {
                        tabPos = i;
                    }
                }
            }


            // The header shows the display name, while the raw category name drives the icon file
            // and the product request. For example, "Big Meals" becomes "Big_Meals", which gives
            // the icon file Big_Meals_grey.png.
            catName = categoryList.get(tabPos).getCategoryName();
            displayNameCat = categoryList.get(tabPos).getDisplayName();
            tvCategoryName.setText(displayNameCat);
            categoryName = catName;
            categoryName = categoryName.replace(' ', '_');

            // Both listener methods return false, so Glide goes on with its normal handling of the
            // loaded image or the error. The memory cache is skipped but the disk cache is kept,
            // so once the icon is cached each load reads it from disk.
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(Uri.parse("https://app2.foodchain.example/storage/categories/" + categoryName + "_grey.png"))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;

                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true).fitCenter()
                    .into(ivCategoryImage);
            // The grey icon is tinted with colorPrimary through a color filter, both here and
            // after a tab tap.
            int colors = ContextCompat.getColor(homeMainActivity, R.color.colorPrimary);
            ivCategoryImage.setColorFilter(colors);

            ourMenuRecyclerItemAdapter = new OurMenuRecyclerItem(categoryList, FacebookSdk.getApplicationContext(), tabPos);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

            recyclerView.setLayoutManager(layoutManager);
            // The strip is scrolled so the selected tab is visible, and the adapter is given
            // tabPos so it can mark that tab.
            recyclerView.scrollToPosition(tabPos);
            recyclerView.setAdapter(ourMenuRecyclerItemAdapter);
            ourMenuRecyclerItemAdapter.notifyDataSetChanged();
            // The products request uses the raw category name, not the display name shown in the
            // header.
            getSubCategory(catName);

        }


        // Without any tab adapter there is nothing to attach a click handler to. This happens when
        // the first category list was empty.
        if (ourMenuRecyclerItemAdapter == null)
            return;
        ourMenuRecyclerItemAdapter.categoryList(new OurMenuRecyclerItem.CategoryListInterface() {
            @Override
            public void onItemClicked(final int position, String categoryname, String icon, String productname) {
                // On a tab tap, the header shows the category name passed by the adapter. The
                // product name is used both for the icon file, with spaces as underscores, and for
                // the product request.
                tvCategoryName.setText(categoryname);
                final String productNameUnderscore = productname.replace(' ', '_');

                Glide.with(FacebookSdk.getApplicationContext())
                        .load(Uri.parse("https://app2.foodchain.example/storage/categories/" + productNameUnderscore + "_grey.png"))
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;

                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true).fitCenter()
                        .into(ivCategoryImage);
                int colors = ContextCompat.getColor(homeMainActivity, R.color.colorPrimary);
                ivCategoryImage.setColorFilter(colors);
                getSubCategory(productname);

            }
        });
    }


    /**
     * Shows products in a two-column grid and wires the three product callbacks. An empty or null
     * list keeps whatever adapter is already set and only rewires it, so the grid is not cleared
     * here; callers that need an empty grid set one themselves.
     */
    public void getCategorySubProductsMvvm(final List<Subcategory> productList) {

        if (productList != null && productList.size() > 0) {
            subCategoryProductAdapter = new SubCategoryProductAdapter(productList, FacebookSdk.getApplicationContext());
            recyclerViewSubProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
            recyclerViewSubProduct.setAdapter(subCategoryProductAdapter);
        }

        // Opening customization: an isMeal of 1 builds the meal dialog, and any other value builds
        // the plain one. The dialog instances are not kept.
        subCategoryProductAdapter.SubcategoryBottomList(new SubCategoryProductAdapter.SubCategoryBottomSheetInterface() {
            @Override
            public void SubcategoryBottomList(int positionC, final List<Subcategory> SubcategoryList) {
                final CustomizationDialog subCategoryDailog;
                Subcategory subcategory = SubcategoryList.get(positionC);
                if (subcategory.getIsMeal().equals(1)) {
                    CustomizationDialogForMeals subCategoryDailogForMeals = new CustomizationDialogForMeals(getActivity(), null, subcategory, false);
                } else {
                    subCategoryDailog = new CustomizationDialog(getActivity(), subcategory, false);
                }
            }
        });


        subCategoryProductAdapter.SubcategoryPrdocutDescriptionlist(new SubCategoryProductAdapter.SubCategoryInterfacePrdocutDescription() {
            @Override
            public void SubcategoryPrdocutDescriptionlist(int positionC, final List<Subcategory> SubcategoryList) {

                // The tapped product is serialized to JSON with Gson and passed under
                // "subcategory". Meal products, with isMeal 1, go to the meal description screen
                // and the rest go to the plain one.
                if (SubcategoryList.get(positionC).getIsMeal() == 1) {
                    Subcategory subcategory = SubcategoryList.get(positionC);
                    String ourModelString = new Gson().toJson(subcategory);
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionActivityForMeals.class);
                    intent.putExtra("subcategory", ourModelString);
                    homeMainActivity.startActivity(intent);
                } else {
                    Subcategory subcategory = SubcategoryList.get(positionC);
                    String ourModelString = new Gson().toJson(subcategory);
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionActivity.class);
                    intent.putExtra("subcategory", ourModelString);
                    homeMainActivity.startActivity(intent);
                }

            }
        });

        subCategoryProductAdapter.SubcategoryAddItemList(new SubCategoryProductAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(List<Subcategory> SubcategoryListCart, int positionCart, boolean isAdded, String itemCode) {

                // If the product is already in the cart, getCart reloads the cart and opens the
                // add-more sheet with that product's rows. Otherwise the customization dialog is
                // opened so the product can be added.
                if (isAdded) {
                    Subcategory subcategory = SubcategoryListCart.get(positionCart);
                    getCart(itemCode, subcategory);
                } else {

                    Subcategory subcategory = SubcategoryListCart.get(positionCart);
                    if (subcategory.getIsMeal().equals(1)) {
                        //proceed to meals
                        CustomizationDialogForMeals subCategoryDailogForMeals = new CustomizationDialogForMeals(getActivity(), null, subcategory, isAdded);
                    } else {
                        CustomizationDialog subCategoryDailog = new CustomizationDialog(getActivity(), subcategory, isAdded);
                    }

                }
            }
        });
    }

    /**
     * Parses the view's text as an int: "3" gives 3, while empty or non-numeric text throws
     * NumberFormatException.
     */
    public int convertStringToInt(TextView textviewName) {
        String tv_value = textviewName.getText().toString();
        return Integer.parseInt(tv_value);
    }


    /**
     * Looks up the sheet's views once and keeps them in fields for setDialogDefault and
     * openAddMoreDialog. The sheet starts in its loading state, with the shimmer running and the
     * customize row hidden.
     */
    private void setBottomDialog() {
        ll_custom = (LinearLayout) bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = (TextView) bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = (ShimmerFrameLayout) bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = (RecyclerView) bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);

        linearLayout_close_more = (LinearLayout) bottomDialougeCustomization.findViewById(R.id.ll_close);
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Shows the sheet in its loading state before the cart reply arrives. Setting a null adapter
     * removes rows from any earlier product, so they are not shown while loading.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Fills the sheet with the cart rows of one product. categoryName is the id string that
     * getCart matched on, and it becomes the sheet's title; with a null title the shimmer stays
     * visible. A new AddMoreAdapter is built each time, so callbacks from an earlier sheet do not
     * reach this list.
     */
    private void openAddMoreDialog(final String categoryName, final List<Datum> dataList1, final Subcategory mSubcategory, final boolean isAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (categoryName != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }

        final AddMoreAdapter itemList = new AddMoreAdapter(dataList1, FacebookSdk.getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(itemList);

        itemList.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum dataCart, int position, boolean isDeleteCheck, int quantity, TextView textViewitemCount, ProgressBar progressBar) {

                // Values are taken from the tapped cart row. The quantity is the row's new count
                // as chosen in the adapter.
                String _cartid_ = String.valueOf(dataCart.getCartData().getId());
                String _itemPrice_ = dataCart.getCartData().getPrice();
                String _categoryName_ = dataCart.getCartData().getCategory();
                String _subCatrgory = dataCart.getCartData().getSubcategory();
                String _fillings = dataCart.getCartData().getFilling();
                String _sauce_ = dataCart.getCartData().getSauce();
                String _itemId_ = dataCart.getCartData().getItemId();
                String strAdd_quantity = String.valueOf(quantity);
                String _veg_items = dataCart.getCartData().getIsveg();


                // The row's count view and progress bar are kept in fields; each update call copies
                // them when it starts, so each reply switches back its own row.
                OurMenuFragment.this.textViewitemCount = textViewitemCount;
                OurMenuFragment.this.progressBar = progressBar;
                int isMealTrue = dataCart.getCartData().getIsMeal();

                OurMenuFragment.this.textViewitemCount = textViewitemCount;
                // isUpgrade is stored in a field because updateItemCartMeal reads it from there
                // when it builds its request, so it must be set before that call.
                OurMenuFragment.this.isUpgrade = dataCart.getCartData().getIsUpgrade();
                OurMenuFragment.this.progressBar = progressBar;
                List<ComboDetail> comboDetailsList;
                comboDetailsList = dataCart.getCartData().getItemDetail().getComboDetail();
                // Routing: a delete request wins. Otherwise meals go to updateItemCartMeal, add-on
                // items go to updateItemCart with their add-ons, and anything else goes to
                // updateItemCart without add-ons. An add-on row with no add-on details sends no
                // request at all.
                if (isDeleteCheck) {
                    deleteCartItem(_cartid_, _itemId_, strAdd_quantity, _categoryName_, _subCatrgory, _fillings, _sauce_, _itemPrice_, itemList, dataList1, position, bottomSheetDialogCart);

                } else if (isMealTrue == 1) {
                    updateItemCartMeal(Integer.parseInt(_cartid_), _itemId_, strAdd_quantity, _categoryName_, _subCatrgory, _fillings, _sauce_, _itemPrice_, _veg_items, itemList, dataList1, position, comboDetailsList);
                } else if (dataCart.getCartData().getIsAddon() == 1) {
                    if ((dataCart.getCartData().getItemDetail().getAddonDetails() != null) && (dataCart.getCartData().getItemDetail().getAddonDetails().size() > 0)) {
                        // Each add-on is sent with the row's new quantity, so updating a row to 3
                        // sends every one of its add-ons with quantity "3".
                        ArrayList<AddOnDataParam> addOnData = new ArrayList<>();
                        for (AddOnDetail itemLevelAddonDetail : dataCart.getCartData().getItemDetail().getAddonDetails()) {
                            addOnData.add(new AddOnDataParam(String.valueOf(itemLevelAddonDetail.getAddonItemName()), String.valueOf(itemLevelAddonDetail.getAddonItemCode()), strAdd_quantity, String.valueOf(itemLevelAddonDetail.getAddonPrice())));
                        }

                        updateItemCart(_cartid_, _itemId_, strAdd_quantity, _categoryName_, _subCatrgory, _fillings, _sauce_, _itemPrice_, _veg_items, itemList, dataList1, position, 1, addOnData);
                    }
                } else {
                    updateItemCart(_cartid_, _itemId_, strAdd_quantity, _categoryName_, _subCatrgory, _fillings, _sauce_, _itemPrice_, _veg_items, itemList, dataList1, position, 0, null);
                }
            }
        });
        tv_name.setText(categoryName);
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // The customize row closes the sheet and opens the customization dialog for the same
        // product. The meal dialog also gets the product's current cart rows.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                if (mSubcategory.getIsMeal().equals(1)) {
                    CustomizationDialogForMeals subCategoryDailogForMeals = new CustomizationDialogForMeals(getActivity(), dataList1, mSubcategory, isAdded);
                } else {
                    CustomizationDialog subCategoryDailog = new CustomizationDialog(getActivity(), mSubcategory, isAdded);
                }

            }
        });
    }

    /*
     =====================================================================================
            GET CART
     =====================================================================================
     */

    public void getCart(final String itemId_, final Subcategory mSubcategory) {
        // Reloads the server cart and saves it into the local food-details table; given an item
        // id, it also drives the add-more sheet. Nothing happens without a login token, so guest
        // users never reach the sheet.
        String userToken = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        // The tab type stays empty when the pickup/delivery pref holds neither "selfpickup" nor
        // "Deliver", and it is sent that way.
        String tabType = "";
        String cartType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (cartType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (cartType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException cce) {
            String storeIdString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (storeIdString != null)
                store_id = Integer.parseInt(storeIdString);
        }

        // The token and tab type go as text/plain request bodies, while the store id goes as a
        // plain int.
        RequestBody tabTypeBody = RequestBody.create(MediaType.parse("text/plain"), tabType);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), userToken);
        RestApiService apiService = RetrofitInstance.getApiService();


        if (Utils.isInternetConnected(getContext())) {
            // The sheet opens with the request, so the user sees the loading state at once.
            if (itemId_ != null) {
                setDialogDefault();
            }
            Call<GetCartResponse> call = apiService.getCart(tokenBody, store_id, tabTypeBody);
            call.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    if (response.body() != null) {
                        // The status is passed through Constants.isNullorZero before it is
                        // compared with 200.
                        if (Constants.isNullorZero(response.body().getStatusCode()) == 200) {
                            datumListCart = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {

                                for (Datum dataCart : datumListCart) {
                                    String itemName;
                                    // A row whose filling is set and is not "NA" is named by its
                                    // subcategory. Otherwise it is named by its item detail's
                                    // name, or "" when there is no item detail.
                                    if (dataCart.getCartData().getFilling() != null && !dataCart.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        itemName = dataCart.getCartData().getSubcategory();
                                    } else {
                                        itemName = dataCart.getCartData().getItemDetail() == null ? "" : dataCart.getCartData().getItemDetail().getItemName();
                                    }
                                    // The price arrives as a string and is parsed, so "129.50"
                                    // becomes 129.5. A non-numeric price throws
                                    // NumberFormatException inside the callback.
                                    Double price = Double.parseDouble(dataCart.getCartData().getPrice());
                                    String itemId = dataCart.getCartData().getItemId();

                                    // types records which parts a row holds. Add-on rows list
                                    // their add-on codes and meal rows list their combo item
                                    // codes, each joined with commas with the trailing comma cut
                                    // off; other rows get "0". For example, codes 11 and 42 build
                                    // "11,42," and become "11,42". An add-on or meal row with no
                                    // details keeps "".
                                    String types = "";
                                    if (dataCart.getCartData().getIsAddon() == 1) {
                                        if ((dataCart.getCartData().getItemDetail().getAddonDetails() != null) && (dataCart.getCartData().getItemDetail().getAddonDetails().size() > 0)) {
                                            for (AddOnDetail itemLevelAddonDetail : dataCart.getCartData().getItemDetail().getAddonDetails()) {
                                                types += itemLevelAddonDetail.getAddonItemCode() + ",";
                                            }
                                            types = types.substring(0, types.length() - 1);
                                        }
                                    } else {
                                        if (dataCart.getCartData().getIsMeal() == 1) {
                                            if ((dataCart.getCartData().getItemDetail().getComboDetail() != null) && (dataCart.getCartData().getItemDetail().getComboDetail().size() > 0)) {
                                                for (ComboDetail itemLevelComboDetail : dataCart.getCartData().getItemDetail().getComboDetail()) {
                                                    types += itemLevelComboDetail.getItemCode() + ",";
                                                }
                                                types = types.substring(0, types.length() - 1);
                                            }

                                        } else {
                                            types = "0";
                                        }

                                    }


                                    Integer quantity = dataCart.getCartData().getQuantity();
                                    Integer cartId = dataCart.getCartData().getId();

                                    FoodDetails foodDetails = new FoodDetails(itemName, price, itemId, types, quantity, cartId);
                                    foodDetailsList.add(foodDetails);
                                }
                                // The table is saved only when the cart has rows, so a 200 with an
                                // empty cart leaves the stored rows as they were.
                                new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList).execute();
                                // The add-more sheet is filled only after a 200 with a non-empty
                                // cart. An empty cart, another status or a failed call closes the
                                // sheet that setDialogDefault opened.
                                if (itemId_ != null) {
                                    if (datumListCart != null && datumListCart.size() > 0) {
                                        List<Datum> dataList = new ArrayList<>();
                                        for (Datum cartRow : datumListCart) {
                                            // Rows are picked by comparing each row's subcategory
                                            // with the id passed in. The sheet therefore lists
                                            // every cart row of that product, for example several
                                            // customizations of one item.
                                            if (cartRow.getCartData().getSubcategory().equals(itemId_)) {
                                                dataList.add(cartRow);
                                            }

                                        }


                                        if (mSubcategory != null) {
                                            openAddMoreDialog(itemId_, dataList, mSubcategory, true);
                                            // Returning here skips the dismiss below, so this is
                                            // the only path that leaves the sheet open.
                                            return;
                                        }
                                    }
                                }
                            }

                        }
                    } else {
                        // A null body shows an error toast but still reaches the dismiss below.
                        Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                    // The sheet also closes when the cart held no rows for this id, or when
                    // mSubcategory is null.
                    if (itemId_ != null) {
                        bottomSheetDialogCart.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    if (itemId_ != null) {
                        bottomSheetDialogCart.dismiss();
                    }
                    Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, setDialogDefault is never called, so no sheet opens and there is nothing to
            // dismiss.
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }


    }

    /*
     =====================================================================================
            ITEM UPDATE
     =====================================================================================
     */
    public void updateItemCartMeal(int _cardId_, final String _itemId_, String quantity, String _categoryName_, final String _subCatrgory, String _fillings, String _sauce, String itemPrice, String _veg_items, final AddMoreAdapter itemList, final List<Datum> dataList, final int position_, List<ComboDetail> comboDetail) {

        // Sends a new quantity for a meal row in the cart, together with its combo parts. The tab
        // type defaults to delivery and is compared with string resources. Without a login token,
        // the user is sent to LoginActivity and nothing is sent.
        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String cartType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String tabType = "delivery";
        if (cartType.equalsIgnoreCase(getString(R.string.selfpickup))) {
            tabType = "take_out";
        } else if (cartType.equalsIgnoreCase(getString(R.string.deliver))) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(userToken)) {
            startActivity(new Intent(homeMainActivity, LoginActivity.class));
        } else {
            if (userToken != null) {
                // This endpoint takes the token with a "Bearer " prefix, while getCart and
                // deleteCartItem send it as stored.
                String bearerToken = "Bearer " + userToken;

                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException cce) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null)
                        store_id = Integer.parseInt(store_id_new);
                }
                // The item id and quantity must be decimal strings; a value such as "abc" throws
                // NumberFormatException before any request.
                int itemId = Integer.parseInt(_itemId_);

                int quantity_ = Integer.parseInt(quantity);

                RestApiService apiService = RetrofitInstance.getApiService();


                // Each combo part keeps its own code, combo quantity, upgrade flag and upgrade
                // option id. An empty or null list sends an empty combo list.
                List<ComboDetail5> comboDetail5List = new ArrayList<>();
                if (comboDetail != null && comboDetail.size() > 0) {
                    for (ComboDetail comboItem : comboDetail) {
                        String itemCode = String.valueOf(comboItem.getItemCode());
                        String quantity_combo = comboItem.getComboQuantity();
                        int isUpgrade = comboItem.getIsUpgrade();
                        int upgradeOptionId = comboItem.getUpgradeOptionId();

                        comboDetail5List.add(new ComboDetail5(itemCode, quantity_combo, isUpgrade, upgradeOptionId));
                    }
                }


                // isUpgrade here is the field set in openAddMoreDialog; the loop's local isUpgrade
                // is out of scope at this point.
                Call<UpdateCartResponse> call = apiService.updateCartFormealsAlreadyAdd5(bearerToken, new UpdateMealAddInCart5(itemId, isUpgrade, _cardId_, tabType, quantity_, store_id, comboDetail5List));
                final TextView rowCountView = textViewitemCount;
                final ProgressBar rowProgressBar = progressBar;

                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        if (response.body() != null) {
                            // These are the views of the row tapped for this call. The count is
                            // shown again and the spinner hidden for any non-null body, whatever
                            // the status code.
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);


                            // On 200, each returned cart row is saved in prefs under its item id,
                            // and then the local table is rebuilt from the same rows.
                            if (response.body().getStatusCode() == 200) {

                                List<Datum> dataList1 = response.body().getData();
                                // The loop tests dataList1 for null on every pass, so a null data
                                // list just skips the saves.
                                for (int i = 0; dataList1 != null && i < dataList1.size(); i++) {
                                    Datum cartRow = dataList1.get(i);
                                    CartData cartdatum = cartRow.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), cartRow, cartdatum.getItemId());
                                }


                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (dataList1 != null && dataList1.size() > 0) {
                                    for (Datum cartRow : dataList1) {

                                        String itemName;
                                        if (cartRow.getCartData().getFilling() != null && !cartRow.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = cartRow.getCartData().getSubcategory();
                                        } else {
                                            itemName = cartRow.getCartData().getItemDetail() == null ? "" : cartRow.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price = Double.parseDouble(cartRow.getCartData().getPrice());
                                        String itemId = cartRow.getCartData().getItemId();

                                        Integer quantity_ = cartRow.getCartData().getQuantity();
                                        Integer cartId = cartRow.getCartData().getId();

                                        // Meal updates store an empty types string, unlike getCart
                                        // and updateItemCart, which list the parts.
                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemId, "", quantity_, cartId);
                                        foodDetailsList.add(foodDetails);
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList).execute();

                                    if (_subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> dataList_ = new ArrayList<>();
                                            for (Datum cartRow : datumListCart) {
                                                if (cartRow.getCartData().getSubcategory().equals(_subCatrgory)) {
                                                    dataList_.add(cartRow);
                                                }

                                            }
                                        }
                                    }
                                }
                                // The server's message is shown for 200. For 203 and 201 the
                                // server message is also shown, and for 400 a fixed error text.
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // A 401 clears all prefs and closes every activity of the task
                                // with finishAffinity, while the other methods here only finish
                                // the host.
                                homeMainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        // On a failed call the row's count comes back and its spinner hides, just
                        // as after a reply.
                        rowCountView.setVisibility(View.VISIBLE);
                        rowProgressBar.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /*
       =====================================================================================
              ITEM UPDATE FOR ADDON
       =====================================================================================
       */

    public void updateItemCart(String _cartid_, final String _itemId_, String quantity, String _categoryName_, final String _subCatrgory, String _fillings, String _sauce, String itemPrice, String _veg_items, final AddMoreAdapter itemList, final List<Datum> dataList, final int position_, int is_addon, ArrayList<AddOnDataParam> item_addon_detail) {

        // Sends a new quantity for a non-meal cart row, with is_addon 1 and the add-on list, or 0
        // and null. The token, tab type and store id are handled as in updateItemCartMeal.
        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String cartType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String tabType = "delivery";
        if (cartType.equalsIgnoreCase(getString(R.string.selfpickup))) {
            tabType = "take_out";
        } else if (cartType.equalsIgnoreCase(getString(R.string.deliver))) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(userToken)) {
            startActivity(new Intent(homeMainActivity, LoginActivity.class));
        } else {
            if (userToken != null) {

                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException cce) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null)
                        store_id = Integer.parseInt(store_id_new);
                }
                int itemId = Integer.parseInt(_itemId_);

                int quantity_ = Integer.parseInt(quantity);
                // The cart id arrives as a string and is parsed here; a non-numeric id throws
                // NumberFormatException before the request.
                int cartid1 = Integer.parseInt(_cartid_);

                RestApiService apiService = RetrofitInstance.getApiService();

                String bearerToken = "Bearer " + userToken;

                UpdateAddAddOn addAddOn = new UpdateAddAddOn(itemId, cartid1, tabType, store_id, quantity_, is_addon, item_addon_detail);
                Call<UpdateCartResponse> call = apiService.updateCart_(bearerToken, addAddOn);
                final TextView rowCountView = textViewitemCount;
                final ProgressBar rowProgressBar = progressBar;

                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        if (response.body() != null) {
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);


                            if (response.body().getStatusCode() == 200) {

                                List<Datum> dataList1 = response.body().getData();
                                for (int i = 0; dataList1 != null && i < dataList1.size(); i++) {
                                    Datum cartRow = dataList1.get(i);
                                    CartData cartdatum = cartRow.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), cartRow, cartdatum.getItemId());
                                }


                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (dataList1 != null && dataList1.size() > 0) {
                                    for (Datum cartRow : dataList1) {

                                        String itemName;
                                        if (cartRow.getCartData().getFilling() != null && !cartRow.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = cartRow.getCartData().getSubcategory();
                                        } else {
                                            itemName = cartRow.getCartData().getItemDetail() == null ? "" : cartRow.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price = Double.parseDouble(cartRow.getCartData().getPrice());
                                        String itemId = cartRow.getCartData().getItemId();

                                        String types = "";
                                        // types is built the same way as in getCart, so rows
                                        // stored after an update match rows stored after a cart
                                        // reload.
                                        if (cartRow.getCartData().getIsAddon() == 1) {
                                            if ((cartRow.getCartData().getItemDetail().getAddonDetails() != null) && (cartRow.getCartData().getItemDetail().getAddonDetails().size() > 0)) {
                                                for (AddOnDetail itemLevelAddonDetail : cartRow.getCartData().getItemDetail().getAddonDetails()) {
                                                    types += itemLevelAddonDetail.getAddonItemCode() + ",";
                                                }
                                                types = types.substring(0, types.length() - 1);
                                            }
                                        } else {
                                            if (cartRow.getCartData().getIsMeal() == 1) {
                                                if ((cartRow.getCartData().getItemDetail().getComboDetail() != null) && (cartRow.getCartData().getItemDetail().getComboDetail().size() > 0)) {
                                                    for (ComboDetail itemLevelComboDetail : cartRow.getCartData().getItemDetail().getComboDetail()) {
                                                        types += itemLevelComboDetail.getItemCode() + ",";
                                                    }
                                                    types = types.substring(0, types.length() - 1);
                                                }

                                            } else {
                                                types = "0";
                                            }

                                        }


                                        Integer quantity_ = cartRow.getCartData().getQuantity();
                                        Integer cartId = cartRow.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemId, types, quantity_, cartId);
                                        foodDetailsList.add(foodDetails);
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList).execute();

                                    if (_subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> dataList_ = new ArrayList<>();
                                            for (Datum cartRow : datumListCart) {
                                                if (cartRow.getCartData().getSubcategory().equals(_subCatrgory)) {
                                                    dataList_.add(cartRow);
                                                }

                                            }
                                        }
                                    }
                                }
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // A 401 here finishes only the host activity.
                                homeMainActivity.finish();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        rowCountView.setVisibility(View.VISIBLE);
                        rowProgressBar.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

     /*
        =====================================================================================
               DELETE CART
        =====================================================================================
        */

    public void deleteCartItem(final String _cartid_, final String _itemId_, String quantity, String _categoryName_, final String _subCatrgory, String _fillings, String _sauce, String itemPrice, final AddMoreAdapter itemList, final List<Datum> dataList, final int position_, final BottomSheetDialog bottomSheetDialogCart) {
        // Removes one cart row on the server, then updates prefs, the badge, the local table and
        // the sheet. The token is sent as stored, without a Bearer prefix; with no token, the user
        // is sent to LoginActivity.
        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(userToken)) {
            startActivity(new Intent(homeMainActivity, LoginActivity.class));
        } else {
            if (userToken != null) {
                RestApiService apiService = RetrofitInstance.getApiService();

                // The cart id is parsed from the string form built in openAddMoreDialog.
                Call<deleteCartResponse> call = apiService.deleteCart(userToken, Integer.parseInt(_cartid_));

                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {


                            if (response.body().getStatusCode() == 200) {
                                // On 200, the item's saved product pref is removed and the host is
                                // told to refresh its badge before the remaining cart is
                                // processed.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), _itemId_);
                                menuChangesBadgeStatus.menuChangebadge();
                                List<Datum> dataList1 = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // The reply holds the remaining cart, so the local table is
                                // rebuilt from it, with empty types strings.
                                if (dataList1 != null && dataList1.size() > 0) {
                                    for (Datum cartRow : dataList1) {
                                        String itemName;
                                        if (cartRow.getCartData().getFilling() != null && !cartRow.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = cartRow.getCartData().getSubcategory();
                                        } else {
                                            itemName = cartRow.getCartData().getItemDetail() == null ? "" : cartRow.getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(cartRow.getCartData().getPrice());
                                        String itemId = cartRow.getCartData().getItemId();

                                        Integer quantity_ = cartRow.getCartData().getQuantity();
                                        Integer cartId = cartRow.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemId, "", quantity_, cartId);
                                        foodDetailsList.add(foodDetails);
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList).execute();

                                    if (_subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> dataList_ = new ArrayList<>();
                                            for (Datum cartRow : datumListCart) {
                                                if (cartRow.getCartData().getSubcategory().equals(_subCatrgory)) {
                                                    dataList_.add(cartRow);
                                                }

                                            }
                                        }
                                    }
                                    if (itemList != null) {
                                        // position_ is an int, so remove(int) drops by index:
                                        // deleting row 1 of three leaves rows 0 and 2, now at
                                        // indexes 0 and 1. The sheet closes when its last row
                                        // goes.
                                        dataList.remove(position_);
                                        itemList.notifyDataSetChanged();
                                        if (dataList.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }

                                    }
                                } else {
                                    // An empty remaining cart clears the whole local table and
                                    // closes the sheet.
                                    db.foodDetailsDao().deleteAll();
                                    bottomSheetDialogCart.dismiss();
                                }
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                homeMainActivity.finish();
                            } else if (response.body().getStatusCode() == 201) {
                                // A 201 shows the server's message and leaves the sheet and the
                                // table unchanged.
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Closing any open dialog first keeps at most one loading dialog on screen; otherwise the
     * field would lose its reference to the older dialog.
     */
    public void showLoading() {
        hideLoading();

        mProgressDialog = CommonMethod_.showLoadingDialog(homeMainActivity);
    }

    /**
     * Closes the loading dialog only while the host exists and is not finishing. Any exception
     * from dismiss is printed and goes no further, so a reply that arrives late does not propagate
     * an error from here.
     */
    public void hideLoading() {
        try {
            if (homeMainActivity != null && !homeMainActivity.isFinishing()) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Loads the filter data for the store and order mode. It uses the same tab-type rule as
     * getCategoryOnly and the same store-id fallback as getSubCategory.
     */
    public void getFilterData() {
        String guestToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        Log.e("MenuLog", "tabType in ourmenufragment is " + tabType);
        String selfPickupOrDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        Log.e("MenuLog", "pickupType in ourmenufragment is " + selfPickupOrDeliver);
        if (selfPickupOrDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selfPickupOrDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        try{
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        }catch (ClassCastException cce){
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if(store_id_new != null)
                store_id = Integer.parseInt(store_id_new);
        }
        RestApiService apiService = RetrofitInstance.getApiService();

        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            showLoading();
            Call<FilterResponseNew> call = apiService.all_filters(guestToken, store_id, tabType);

            call.enqueue(new Callback<FilterResponseNew>() {
                @Override
                public void onResponse(@NonNull Call<FilterResponseNew> call, @NonNull final Response<FilterResponseNew> response) {
                    hideLoading();
                    // OkHttp's raw response tells whether the body came from its cache, from the
                    // network, or from both; these lines only log that.
                    if (response.raw().cacheResponse() != null) {
                        Log.d("Network", "response came from cache");
                    }
                    if (response.raw().networkResponse() != null) {
                        Log.d("Network", "response came from server");
                    }
                    if (response.body() != null) {
                        Log.e("MenuLog", "Filter response ourmenufrag is " + response.body().toString());

                        if (response.body().getStatusCode() == 200) {
                            // hideBestseller becomes true when the first bestseller group's
                            // product list is null or empty, and false otherwise.
                            if (response.body().getData().getBestseller().get(0).getSubcategory() != null && response.body().getData().getBestseller().get(0).getSubcategory().size() != 0) {
                                hideBestseller = false;
                            } else {
                                hideBestseller = true;
                            }

                            // The flag and the whole filter reply are saved through TacoPrefs.
                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "hideBestseller", hideBestseller);
                            TacoPrefs.FilterResponse(response.body());


                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FilterResponseNew> call, @NonNull Throwable t) {
                    hideLoading();
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            hideLoading();
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Written only by getFilterData; it starts as false.
     */
    boolean hideBestseller = false;

    public void clickontabCategory() {

    }

    /**
     * Lowers a count by one but never below zero: 3 gives 2, 1 gives 0, and 0 or any negative
     * value also gives 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            c_value = c_value - 1;
        } else {
            c_value = 0;
        }
        return c_value;

    }

    /**
     * Adds one with no upper limit, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    public int Increment(int c_value) {
        c_value = c_value + 1;
        return c_value;
    }
}
