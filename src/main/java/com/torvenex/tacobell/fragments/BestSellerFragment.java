/*
 * Shows the best-seller items from the cached filter response in a two-column grid. The items are
 * narrowed first by a veg switch and then by whether the saved order mode is self pickup or
 * delivery, and the user can open an item's description, customize it, or change the quantities of
 * matching cart rows. Filtering runs in getbestseller, onCreateView and the switch listener, and
 * all three feed getCategorySubProductsMvvm, which builds a fresh adapter and wires its callbacks.
 * Cart work goes through Retrofit: getCart fetches the cart and can open a bottom sheet of rows
 * for one subcategory, whose buttons lead to updateItemCartMeal, updateItemCart or deleteCartItem;
 * after a successful response the rows become FoodDetails written with SaveFoodMenu. State is
 * shared through fields such as veg_items, datumListCart, isUpgrade and the tapped row's count
 * view and spinner, so the sheet's tap handler must set them before an update call reads them.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.torvenex.tacobell.adapter.SubCategoryBestSellerAdapter;
import com.torvenex.tacobell.databinding.FragmentBestsellerBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogBestSeller;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMealsBestSeller;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.Bestseller;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory__;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.Constants;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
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

public class BestSellerFragment extends Fragment {
    /**
     * Store id sent with the cart fetch and update requests. getCart and the two update methods
     * reload it from preferences before each call, reading it as an int or, if it was saved as a
     * string, parsing that string.
     */
    int store_id;
    /**
     * Raw string form of the store id, set by the update methods only when the preference held a
     * string rather than an int.
     */
    String store_id_new;
    /**
     * Receives veg switch changes. onAttach assigns the host MainActivity to it, so that activity
     * has to implement ChangeVegNonVegSwitch for the assignment to compile.
     */
    public ChangeVegNonVegSwitch changeVegNonVegSwitch;
    /**
     * Item name passed to the modified-cart analytics event. It keeps whatever value the last meal
     * update or delete response left in it.
     */
    private String catgName;
    private FirebaseEvents firebaseEvents;
    /**
     * Redraws the grid when the view model reports food details; created in onAttach and bound to
     * the fragment's lifecycle.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    AppDatabase db;
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * Single bottom sheet built in onCreate and reused by getCart, openAddMoreDialog and
     * deleteCartItem, so its views are looked up only once.
     */
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    LinearLayout linearLayout_close_more, ll_custom;
    TextView tv_name;
    /**
     * Upgrade flag of the cart row last tapped in the add-more sheet. The tap handler sets it and
     * updateItemCartMeal reads it when building the meal request, so it must be set before that
     * call.
     */
    int isUpgrade;
    /**
     * Latest full cart from getCart. The update and delete callbacks filter this field by
     * subcategory, so it reflects the last fetch rather than their own responses.
     */
    List<Datum> datumListCart;
    FragmentBestsellerBinding binding;
    MainActivity homeMainActivity;
    SwitchCompat mySwitch;
    ProgressBar progressBar;
    /**
     * Replaced on every grid rebuild. The LiveData observer acts on whichever adapter it currently
     * holds and skips the redraw while it is null.
     */
    SubCategoryBestSellerAdapter subCategoryProductAdapter;
    ShimmerFrameLayout shimmerFrameLayout, shimmerFrameLayoutDialog;
    LinearLayout linearLayoutCatName;
    ImageView ivCategoryImage;
    TextView textViewitemCount;
    TextView tvCategoryName;
    Subcategory__ subcategories;
    /**
     * Best-seller groups from the cached filter response; only the first group's subcategory list
     * is shown.
     */
    List<Bestseller> bestseller;
    /**
     * Filter mode. "VEG" keeps items marked VEG or BOTH, and any other value shows everything. It
     * is compared ignoring case, so the "ALL" default and the "All" set later behave the same.
     */
    String veg_items = "ALL";
    /**
     * Veg-filtered copies built from subcategory__s. It is cleared before each refilter and then
     * passed to getCategorySubProductsMvvm.
     */
    List<Subcategory__> data = new ArrayList<>();
    /**
     * Unfiltered best-seller items, taken from the first group of the filter response and used as
     * the source for every refilter.
     */
    List<Subcategory__> subcategory__s = new ArrayList<>();
    List<Subcategory> subcategoryArrayList = new ArrayList<>();
    /**
     * Items that passed both the veg filter and the order-mode filter. It is filled for the
     * self-pickup mode and the delivery mode alike, and it is the list handed to the grid adapter.
     */
    List<Subcategory__> selfPickUpdata = new ArrayList<>();
    List<Subcategory__> deliveryData = new ArrayList<>();
    RecyclerView recyclerView, recyclerViewSubProduct;
    RecyclerView rv_bottom_add_more;
    String loginToken;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity() is the host just attached; a host other than MainActivity throws
        // ClassCastException here.
        homeMainActivity = (MainActivity) getActivity();
        firebaseEvents = new FirebaseEvents(homeMainActivity);
        changeVegNonVegSwitch =homeMainActivity;
        db = AppDatabase.getDatabase(homeMainActivity);
        // The nulls mean no sheet is shown: only the cart is fetched and its rows saved locally.
        // Without a login token nothing happens.
        getCart(null, null);
        foodDetailViewModel =
                ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                // A null list is ignored. The adapter is only told to redraw; the new list itself
                // is not passed to it. Before the grid is first built the adapter is null and the
                // redraw is skipped.
                if (foodDetails != null) {
                    if (subCategoryProductAdapter != null) {
                        subCategoryProductAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // The fragment, not its view, is the owner, so the subscription lasts across view
        // recreation until the fragment is destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomSheetDialogCart = new BottomSheetDialog(getContext());
        // Inflated without a parent; the sheet supplies its own container when the view is set as
        // its content.
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bottomSheetDialogCart.dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBestsellerBinding.inflate(inflater, container, false);
        // Kept in a field; the cart methods read the token from preferences again on their own.
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        LinearLayout root = binding.getRoot();
        linearLayoutCatName = binding.catNameCatIconll;
        recyclerView = binding.ourmenurecycler;
        recyclerViewSubProduct = binding.subCategoryrv;
        ivCategoryImage = binding.categoryImage;
        tvCategoryName = binding.categoryName;
        shimmerFrameLayout = binding.shimmerViewContainer;
        mySwitch = binding.switch1;
        // Must run before the preference check below, which reads the subcategory__s and
        // bestseller values set here.
        getbestseller("");

        binding.fullmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full menu as a separate activity on top of the host.
                Intent intent = new Intent(homeMainActivity, FullMenuActivity.class);
                startActivity(intent);
            }
        });

        // Restores the switch from the saved "isVegTrue" flag. setChecked does not fire an
        // OnClickListener, and setView attaches the listener only afterwards in any case.
        if (TacoPrefs.getBoolean(homeMainActivity,"isVegTrue")) {
            veg_items = "VEG";
            mySwitch.setChecked(true);
            // A null or empty best-seller list skips the refilter and leaves the grid as
            // getbestseller left it.
            if (subcategory__s != null && subcategory__s.size() > 0) {
                data.clear();
                // veg_items was set to "VEG" just above, so this test passes and the else branch
                // is not reached from here.
                if (veg_items.equalsIgnoreCase("VEG")) {
                    for (int i = 0; i < subcategory__s.size(); i++) {
                        // getVegNonveg must be non-null for every item, since equalsIgnoreCase is
                        // called on its result directly.
                        if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                            // Each kept item is copied field by field into a new Subcategory__.
                            // The vegNonveg, subCategory and description values go through string
                            // concatenation, so a null among them becomes the text "null".
                            Subcategory__ subcategory = new Subcategory__();
                            subcategory.setVegNonveg("" + subcategory__s.get(i).getVegNonveg());
                            subcategory.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                            subcategory.setImage(subcategory__s.get(i).getImage());
                            subcategory.setSubCategory("" + subcategory__s.get(i).getSubCategory());
                            subcategory.setFilling(subcategory__s.get(i).getFilling());
                            subcategory.setItemName(subcategory__s.get(i).getItemName());
                            subcategory.setSauce(subcategory__s.get(i).getSauce());
                            subcategory.setDisplayName(subcategory__s.get(i).getDisplayName());
                            subcategory.setCategory(subcategory__s.get(i).getCategory());
                            subcategory.setTakeAway(subcategory__s.get(i).getTakeAway());
                            subcategory.setDelivery(subcategory__s.get(i).getDelivery());
                            subcategory.setItemCode(subcategory__s.get(i).getItemCode());
                            subcategory.setProducts(subcategory__s.get(i).getProducts());
                            subcategory.setStatus(subcategory__s.get(i).getStatus());
                            subcategory.setBestseller(subcategory__s.get(i).getBestseller());
                            subcategory.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                            subcategory.setIsMeal(subcategory__s.get(i).getIsMeal());
                            subcategory.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                            subcategory.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                            subcategory.setDescription("" + subcategory__s.get(i).getDescription());
                            subcategory.setIsAddon(subcategory__s.get(i).getIsAddon());
                            // Collections.singleton wraps the single copy, so addAll adds exactly
                            // one item.
                            data.addAll(Collections.singleton(subcategory));
                            // Called once per match, each time with the list built so far. With
                            // matches A, B and C the grid is rebuilt after A, after A and B, and
                            // after all three, and the last rebuild is what stays on screen. With
                            // no match it is not called at all.
                            getCategorySubProductsMvvm(data);
                        }
                       }
                   } else {
                      // In any mode other than "VEG" the unfiltered first group goes straight to
                      // the order-mode filter.
                      getCategorySubProductsMvvm(bestseller.get(0).getSubcategory());
                   }
            }
        } else {
            // veg_items becomes "All", so the VEG test just below fails and only the unfiltered
            // list is shown. The copying loop in this branch is not reached.
            mySwitch.setChecked(false);
            veg_items = "All";
            if (subcategory__s != null && subcategory__s.size() > 0) {
                data.clear();
                if (veg_items.equalsIgnoreCase("VEG")) {
                    for (int i = 0; i < subcategory__s.size(); i++) {
                        if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                            Subcategory__ subcategory = new Subcategory__();
                            subcategory.setVegNonveg("" + subcategory__s.get(i).getVegNonveg());
                            subcategory.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                            subcategory.setImage(subcategory__s.get(i).getImage());
                            subcategory.setSubCategory("" + subcategory__s.get(i).getSubCategory());
                            subcategory.setFilling(subcategory__s.get(i).getFilling());
                            subcategory.setItemName(subcategory__s.get(i).getItemName());
                            subcategory.setSauce(subcategory__s.get(i).getSauce());
                            subcategory.setCategory(subcategory__s.get(i).getCategory());
                            subcategory.setItemCode(subcategory__s.get(i).getItemCode());
                            subcategory.setProducts(subcategory__s.get(i).getProducts());
                            subcategory.setStatus(subcategory__s.get(i).getStatus());
                            subcategory.setBestseller(subcategory__s.get(i).getBestseller());
                            subcategory.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                            subcategory.setIsMeal(subcategory__s.get(i).getIsMeal());
                            subcategory.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                            subcategory.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                            subcategory.setTakeAway(subcategory__s.get(i).getTakeAway());
                            subcategory.setDelivery(subcategory__s.get(i).getDelivery());
                            subcategory.setDescription("" + subcategory__s.get(i).getDescription());
                            subcategory.setDisplayName(subcategory__s.get(i).getDisplayName());
                            subcategory.setIsAddon(subcategory__s.get(i).getIsAddon());
                            data.addAll(Collections.singleton(subcategory));
                            getCategorySubProductsMvvm(data);
                        }
                       }
                   } else {
                      // Shows every best seller, narrowed only by the order-mode filter in
                      // getCategorySubProductsMvvm.
                      getCategorySubProductsMvvm(bestseller.get(0).getSubcategory());
                   }
            }

        }
        // Attached after the switch state is restored, so the restore is not handled as a user
        // toggle.
        setView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Factory that puts the given text in the arguments bundle under "name". That bundle survives
     * the system recreating the fragment.
     */
    public static BestSellerFragment newInstance(String text) {
        BestSellerFragment f = new BestSellerFragment();
        Bundle b = new Bundle();
        b.putString("name", text);
        f.setArguments(b);
        return f;
    }

    /**
     * Reads the best sellers from the filter response cached in preferences and shows the first
     * group's items, filtered by the veg_items field. TacoPrefs must already hold a filter
     * response with at least one best-seller group; otherwise the chained getters or get(0) fail.
     */
    public void getbestseller(String veg) {
        bestseller = TacoPrefs.getFilterResponse(homeMainActivity).getData().getBestseller();
        // Kept as the unfiltered source for later refilters by the switch and by onCreateView.
        subcategory__s = bestseller.get(0).getSubcategory();
        // A null or empty list leaves data and the grid untouched.
        if (subcategory__s != null && subcategory__s.size() > 0) {
            data.clear();
            if (veg_items.equalsIgnoreCase("VEG")) {
                for (int i = 0; i < subcategory__s.size(); i++) {
                    // Keeps items marked VEG or BOTH, ignoring case; "Veg" passes, "NONVEG" does
                    // not.
                    if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                        Subcategory__ subcategory = new Subcategory__();
                        subcategory.setVegNonveg("" + subcategory__s.get(i).getVegNonveg());
                        subcategory.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                        subcategory.setImage(subcategory__s.get(i).getImage());
                        subcategory.setSubCategory("" + subcategory__s.get(i).getSubCategory());
                        subcategory.setFilling(subcategory__s.get(i).getFilling());
                        subcategory.setItemName(subcategory__s.get(i).getItemName());
                        subcategory.setSauce(subcategory__s.get(i).getSauce());
                        subcategory.setDisplayName(subcategory__s.get(i).getDisplayName());
                        subcategory.setCategory(subcategory__s.get(i).getCategory());
                        subcategory.setItemCode(subcategory__s.get(i).getItemCode());
                        subcategory.setProducts(subcategory__s.get(i).getProducts());
                        subcategory.setStatus(subcategory__s.get(i).getStatus());
                        subcategory.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                        subcategory.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                        subcategory.setDescription("" + subcategory__s.get(i).getDescription());
                        subcategory.setBestseller(subcategory__s.get(i).getBestseller());
                        subcategory.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                        subcategory.setIsMeal(subcategory__s.get(i).getIsMeal());
                        subcategory.setDelivery(subcategory__s.get(i).getDelivery());
                        subcategory.setTakeAway(subcategory__s.get(i).getTakeAway());
                        subcategory.setIsAddon(subcategory__s.get(i).getIsAddon());
                        data.addAll(Collections.singleton(subcategory));
                        // Rebuilds the grid once per match, as in onCreateView, so the final
                        // rebuild shows every VEG or BOTH item.
                        getCategorySubProductsMvvm(data);
                    }
                }
            } else {
                // Without the veg filter, the full first group is passed on for the order-mode
                // filter.
                getCategorySubProductsMvvm(bestseller.get(0).getSubcategory());
            }
        }
    }

    /**
     * Attaches the veg switch handler. A click reads the new checked state, saves it as
     * "isVegTrue", passes it to the host through ChangeVegNonVegSwitch, and refilters
     * subcategory__s into the grid. The preference is written first, so a later onCreateView
     * restores the same state.
     */
    private void setView() {

        mySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked already reflects the toggle when onClick runs, so this branch is the
                // switch being turned on.
                if (mySwitch.isChecked()) {
                    veg_items = "VEG";
                    TacoPrefs.putBoolean(homeMainActivity,"isVegTrue",true);
                    changeVegNonVegSwitch.changeVegNonVegSwitch(true);
                    // Sets the state the switch already has; setChecked does not fire this click
                    // listener again.
                    mySwitch.setChecked(true);
                    if (subcategory__s != null && subcategory__s.size() > 0) {
                        data.clear();
                        if (veg_items.equalsIgnoreCase("VEG")) {
                            for (int i = 0; i < subcategory__s.size(); i++) {
                                if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                                    Subcategory__ subcategory = new Subcategory__();
                                    subcategory.setVegNonveg("" + subcategory__s.get(i).getVegNonveg());
                                    subcategory.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                                    subcategory.setImage(subcategory__s.get(i).getImage());
                                    subcategory.setSubCategory("" + subcategory__s.get(i).getSubCategory());
                                    subcategory.setFilling(subcategory__s.get(i).getFilling());
                                    subcategory.setItemName(subcategory__s.get(i).getItemName());
                                    subcategory.setSauce(subcategory__s.get(i).getSauce());
                                    subcategory.setDisplayName(subcategory__s.get(i).getDisplayName());
                                    subcategory.setCategory(subcategory__s.get(i).getCategory());
                                    subcategory.setTakeAway(subcategory__s.get(i).getTakeAway());
                                    subcategory.setDelivery(subcategory__s.get(i).getDelivery());
                                    subcategory.setItemCode(subcategory__s.get(i).getItemCode());
                                    subcategory.setProducts(subcategory__s.get(i).getProducts());
                                    subcategory.setStatus(subcategory__s.get(i).getStatus());
                                    subcategory.setBestseller(subcategory__s.get(i).getBestseller());
                                    subcategory.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                                    subcategory.setIsMeal(subcategory__s.get(i).getIsMeal());
                                    subcategory.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                                    subcategory.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                                    subcategory.setDescription("" + subcategory__s.get(i).getDescription());
                                    subcategory.setIsAddon(subcategory__s.get(i).getIsAddon());
                                    data.addAll(Collections.singleton(subcategory));
                                    getCategorySubProductsMvvm(data);
                                }
                               }
                               // An empty veg result is handled here. With no VEG or BOTH items,
                               // the list last given to the adapter is emptied and redrawn, so the
                               // grid shows nothing instead of the previous items.
                               if (data.isEmpty() && subCategoryProductAdapter != null) {
                                   selfPickUpdata.clear();
                                   subCategoryProductAdapter.notifyDataSetChanged();
                               }
                           } else {
                              getCategorySubProductsMvvm(bestseller.get(0).getSubcategory());
                           }
                    }
                } else {
                    // Turning the switch off shows all items; the VEG test below fails because
                    // veg_items is set to "All".
                    mySwitch.setChecked(false);
                    TacoPrefs.putBoolean(homeMainActivity,"isVegTrue",false);
                    changeVegNonVegSwitch.changeVegNonVegSwitch(false);
                    veg_items = "All";
                    if (subcategory__s != null && subcategory__s.size() > 0) {
                        data.clear();
                        if (veg_items.equalsIgnoreCase("VEG")) {
                            for (int i = 0; i < subcategory__s.size(); i++) {
                                if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                                    Subcategory__ subcategory = new Subcategory__();
                                    subcategory.setVegNonveg("" + subcategory__s.get(i).getVegNonveg());
                                    subcategory.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                                    subcategory.setImage(subcategory__s.get(i).getImage());
                                    subcategory.setSubCategory("" + subcategory__s.get(i).getSubCategory());
                                    subcategory.setFilling(subcategory__s.get(i).getFilling());
                                    subcategory.setItemName(subcategory__s.get(i).getItemName());
                                    subcategory.setSauce(subcategory__s.get(i).getSauce());
                                    subcategory.setCategory(subcategory__s.get(i).getCategory());
                                    subcategory.setItemCode(subcategory__s.get(i).getItemCode());
                                    subcategory.setProducts(subcategory__s.get(i).getProducts());
                                    subcategory.setStatus(subcategory__s.get(i).getStatus());
                                    subcategory.setBestseller(subcategory__s.get(i).getBestseller());
                                    subcategory.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                                    subcategory.setIsMeal(subcategory__s.get(i).getIsMeal());
                                    subcategory.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                                    subcategory.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                                    subcategory.setTakeAway(subcategory__s.get(i).getTakeAway());
                                    subcategory.setDelivery(subcategory__s.get(i).getDelivery());
                                    subcategory.setDescription("" + subcategory__s.get(i).getDescription());
                                    subcategory.setDisplayName(subcategory__s.get(i).getDisplayName());
                                    subcategory.setIsAddon(subcategory__s.get(i).getIsAddon());
                                    data.addAll(Collections.singleton(subcategory));
                                    getCategorySubProductsMvvm(data);
                                }
                               }
                           } else {
                              // Every best seller goes back through the order-mode filter.
                              getCategorySubProductsMvvm(bestseller.get(0).getSubcategory());
                           }
                    }
                }
            }
        });
    }

    /**
     * Narrows the given items to those available in the current order mode, puts them in a new
     * two-column grid adapter and registers the adapter's three callbacks. The mode comes from the
     * "SelfPickuporDeliver" preference. "selfpickup" keeps items whose getTakeAway is "YES", and
     * "Deliver" keeps those whose getDelivery is "YES", both ignoring case. For any other mode
     * value, selfPickUpdata is neither cleared nor refilled, so the new adapter gets whatever it
     * held before.
     */
    private void getCategorySubProductsMvvm(List<Subcategory__> data) {
        // data.size() is evaluated first, so the list must not be null when this is called.
        if (data.size() > 0 && data != null) {
            // The preference value must be non-null, since equalsIgnoreCase is called on it
            // directly.
            String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            // Example: if three items have take-away flags "YES", "NO" and "yes", self pickup
            // keeps the first and third.
            if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
                selfPickUpdata.clear();
                for (int i = 0; i < data.size(); i++) {
                    // getTakeAway must be non-null on every item in this mode.
                    if (data.get(i).getTakeAway().equalsIgnoreCase("YES")) {
                        Subcategory__ subcategory = new Subcategory__();
                        subcategory.setVegNonveg("" + data.get(i).getVegNonveg());
                        subcategory.setBasicPrice(data.get(i).getBasicPrice());
                        subcategory.setImage(data.get(i).getImage());
                        // The same field-by-field copy as in the veg filter, so null text fields
                        // again become "null".
                        subcategory.setSubCategory("" + data.get(i).getSubCategory());
                        subcategory.setFilling(data.get(i).getFilling());
                        subcategory.setItemName(data.get(i).getItemName());
                        subcategory.setSauce(data.get(i).getSauce());
                        subcategory.setCategory(data.get(i).getCategory());
                        subcategory.setItemCode(data.get(i).getItemCode());
                        subcategory.setProducts(data.get(i).getProducts());
                        subcategory.setStatus(data.get(i).getStatus());
                        subcategory.setTakeAway(data.get(i).getTakeAway());
                        subcategory.setDelivery(data.get(i).getDelivery());
                        subcategory.setBestseller(data.get(i).getBestseller());
                        subcategory.setJustLaunch(data.get(i).getJustLaunch());
                        subcategory.setIsMeal(data.get(i).getIsMeal());
                        subcategory.setDeliveryPrice(data.get(i).getDeliveryPrice());
                        subcategory.setTakeAwayPrice(data.get(i).getTakeAwayPrice());
                        subcategory.setDescription("" + data.get(i).getDescription());
                        subcategory.setDisplayName(data.get(i).getDisplayName());
                        subcategory.setIsAddon(data.get(i).getIsAddon());
                        selfPickUpdata.addAll(Collections.singleton(subcategory));
                    }
                }
            } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                selfPickUpdata.clear();
                for (int i = 0; i < data.size(); i++) {
                    // getDelivery must be non-null on every item in delivery mode.
                    if (data.get(i).getDelivery().equalsIgnoreCase("YES")) {
                        Subcategory__ subcategory = new Subcategory__();
                        subcategory.setVegNonveg("" + data.get(i).getVegNonveg());
                        subcategory.setTakeAway(data.get(i).getTakeAway());
                        subcategory.setDelivery(data.get(i).getDelivery());
                        subcategory.setBasicPrice(data.get(i).getBasicPrice());
                        subcategory.setImage(data.get(i).getImage());
                        subcategory.setSubCategory("" + data.get(i).getSubCategory());
                        subcategory.setFilling(data.get(i).getFilling());
                        subcategory.setItemName(data.get(i).getItemName());
                        subcategory.setSauce(data.get(i).getSauce());
                        subcategory.setCategory(data.get(i).getCategory());
                        subcategory.setItemCode(data.get(i).getItemCode());
                        subcategory.setProducts(data.get(i).getProducts());
                        subcategory.setStatus(data.get(i).getStatus());
                        subcategory.setBestseller(data.get(i).getBestseller());
                        subcategory.setJustLaunch(data.get(i).getJustLaunch());
                        subcategory.setIsMeal(data.get(i).getIsMeal());
                        subcategory.setDeliveryPrice(data.get(i).getDeliveryPrice());
                        subcategory.setTakeAwayPrice(data.get(i).getTakeAwayPrice());
                        subcategory.setDescription("" + data.get(i).getDescription());
                        subcategory.setDisplayName(data.get(i).getDisplayName());
                        subcategory.setIsAddon(data.get(i).getIsAddon());
                        selfPickUpdata.addAll(Collections.singleton(subcategory));
                    }
                }
            }

            // A new adapter is created on every call. The observer in onAttach and the add-more
            // flow therefore reach the current adapter through the field rather than holding on to
            // one instance.
            subCategoryProductAdapter = new SubCategoryBestSellerAdapter(selfPickUpdata, FacebookSdk.getApplicationContext(), foodDetailViewModel);
            // Two items per row.
            recyclerViewSubProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
            recyclerViewSubProduct.setAdapter(subCategoryProductAdapter);
            subCategoryProductAdapter.notifyDataSetChanged();
            // Bottom-list callback. It opens the meal customization dialog when getIsMeal is 1 and
            // the standard one otherwise, passing false as the flag. The dialog objects are
            // created and not kept.
            subCategoryProductAdapter.SubcategoryBottomList(new SubCategoryBestSellerAdapter.SubCategoryBottomSheetInterface() {
                @Override
                public void SubcategoryBottomList(int pos, List<Subcategory__> subcategoryListBottom) {
                    Subcategory__ subcategoryCustomization = subcategoryListBottom.get(pos);
                    // getIsMeal returns a boxed value compared with equals(1), so a null flag
                    // throws here and any other value takes the standard dialog.
                    if (subcategoryCustomization.getIsMeal().equals(1)) {
                        CustomizationDialogForMealsBestSeller customizationDialogForMeals = new CustomizationDialogForMealsBestSeller(getActivity(), null, subcategoryCustomization, false);
                    } else {
                        CustomizationDialogBestSeller customizationDialog = new CustomizationDialogBestSeller(getActivity(), subcategoryCustomization, false);
                    }
                }
            });

        }
        // This listener and the next are set outside the size check, on whatever adapter the field
        // holds at that point. That is the one just built when data is non-empty, otherwise one
        // from an earlier call.
        subCategoryProductAdapter.SubcategoryPrdocutDescriptionlist(new SubCategoryBestSellerAdapter.SubCategoryInterfacePrdocutDescription() {
            @Override
            public void SubcategoryPrdocutDescriptionlist(int pos, List<Subcategory__> subcategoryListProduct) {
                if (subcategoryListProduct.get(pos).getIsMeal().equals(1)) {
                    Subcategory__ subcategories = subcategoryListProduct.get(pos);
                    // The chosen item is passed as a Gson JSON string under the "subcategory"
                    // extra.
                    String json = new Gson().toJson(subcategories);
                    // Meals, where getIsMeal equals 1, go to the meal description screen; all
                    // other items go to the plain one.
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionActivityForMeals.class);
                    intent.putExtra("subcategory", json);
                    homeMainActivity.startActivity(intent);

                } else {
                    Subcategory__ subcategories = subcategoryListProduct.get(pos);
                    String json = new Gson().toJson(subcategories);
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionActivity.class);
                    intent.putExtra("subcategory", json);
                    homeMainActivity.startActivity(intent);
                }

            }
        });
        // Add-item callback. When isitememaadd is true, getCart fetches the cart and opens the
        // add-more sheet with the rows whose subcategory equals getsubCategory. Otherwise the meal
        // or standard customization dialog opens with the flag false.
        subCategoryProductAdapter.SubcategoryAddItemList(new SubCategoryBestSellerAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(List<Subcategory__> subcategoryList, int pos, boolean isitememaadd, String getsubCategory) {
                if (isitememaadd) {
                    Subcategory__ subcategories = subcategoryList.get(pos);
                    // With both arguments non-null, getCart puts the sheet in its loading state
                    // before sending the request.
                    getCart(getsubCategory, subcategories);
                } else {
                    Subcategory__ subcategories = subcategoryList.get(pos);
                    if (subcategories.getIsMeal().equals(1)) {
                        CustomizationDialogForMealsBestSeller customizationDialogForMeals = new CustomizationDialogForMealsBestSeller(getActivity(), null, subcategories, isitememaadd);
                    } else {
                        CustomizationDialogBestSeller customizationDialog = new CustomizationDialogBestSeller(getActivity(), subcategories, isitememaadd);
                    }

                }
            }
        });

    }
    /**
     * Parses the count shown in a row; "3" gives 3, while empty or non-numeric text throws
     * NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Looks up the sheet's views once, from the layout inflated in onCreate, and sets the sheet's
     * loading look: shimmer running and customize row hidden. The close row only dismisses the
     * sheet; openAddMoreDialog later sets an equivalent listener in its place.
     */
    private void setBottomDialog() {
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // Hidden until openAddMoreDialog has rows to show, because its click opens customization
        // for one specific item.
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Shows the sheet in its loading state before the cart request goes out: shimmer on, title and
     * customize row hidden, and the list's adapter cleared so that rows from an earlier opening do
     * not show while waiting.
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
        // A null adapter empties the list until openAddMoreDialog sets a new one.
        rv_bottom_add_more.setAdapter(null);
    }
    /**
     * Fills the sheet with the cart rows of one subcategory and wires their buttons. A row tap
     * reads the row's cart data and picks one request: delete when addadd is true, the meal update
     * when the row's is-meal flag is 1, and otherwise the plain update with or without add-ons.
     * The customize row closes the sheet and opens the customization dialog for the item that
     * started the flow.
     */
    private void openAddMoreDialog(String subCatrgory, List<Datum> datumList, Subcategory__ subcategoryCustomization, boolean isitememaadd) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        // This private method is called only from getCart, inside a check that subCatrgory is
        // non-null, so the shimmer is hidden there. The else branch would leave a stopped shimmer
        // visible.
        if (subCatrgory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        // The adapter is built over datumList itself; deleteCartItem later removes rows from this
        // same list and redraws the adapter.
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int position, boolean addadd, int quantites, TextView tv_count_item, ProgressBar progressBar_cyclic) {
                // Everything the requests need is read from the tapped row's cart data. The
                // adapter reports the quantity as an int, and it is sent as a string.
                int cart_id = subcategoryList.getCartData().getId();
                String itemPrice = subcategoryList.getCartData().getPrice();
                String categoryname = subcategoryList.getCartData().getCategory();
                String subcategory = subcategoryList.getCartData().getSubcategory();
                String fillings = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String item_id = subcategoryList.getCartData().getItemId();
                String quantity = String.valueOf(quantites);
                String itemType = subcategoryList.getCartData().getIsveg();
                // The count view and spinner of the row just tapped are kept in fields, because
                // the update callbacks reveal and hide them when the response arrives. A second
                // tap before that replaces them here, but each update call keeps its own pair.
                textViewitemCount = tv_count_item;
                progressBar = progressBar_cyclic;
                int is_meal = subcategoryList.getCartData().getIsMeal();
                // Stored in a field rather than passed on, because updateItemCartMeal reads
                // isUpgrade when it builds the request.
                isUpgrade = subcategoryList.getCartData().getIsUpgrade();
                // getItemDetail must be non-null for every tapped row, since getComboDetail is
                // read here whatever the row's type.
                List<ComboDetail> comboDetails = subcategoryList.getCartData().getItemDetail().getComboDetail();

                // addadd selects deletion regardless of the row's type. Otherwise the meal flag is
                // checked before the add-on flag.
                if (addadd) {
                    // The whole row is removed. The other values are passed along, but the delete
                    // request itself carries only the token and the cart id.
                    deleteCartItem(String.valueOf(cart_id), item_id, quantity, categoryname, subcategory, fillings, sauce, itemPrice, addMoreAdapter, datumList, position, bottomSheetDialogCart);
                } else if (is_meal == 1) {
                    // Integer.parseInt(String.valueOf(cart_id)) turns the int into text and back,
                    // so 42 stays 42.
                    updateItemCartMeal(Integer.parseInt(String.valueOf(cart_id)), item_id, quantity, categoryname, subcategory, fillings, sauce, itemPrice, itemType, addMoreAdapter, datumList, position, comboDetails);
                } else {
                    // For add-on rows, each add-on detail becomes an AddOnDataParam carrying the
                    // row's new quantity. If the row has no add-on details, no request is made.
                    if (subcategoryList.getCartData().getIsAddon() == 1) {
                        if (subcategoryList.getCartData().getItemDetail().getAddonDetails() != null && subcategoryList.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                            ArrayList<AddOnDataParam> addOnDataParams = new ArrayList<>();
                            for (AddOnDetail ad : subcategoryList.getCartData().getItemDetail().getAddonDetails()) {
                                // String.valueOf turns null fields into "null", so a missing name,
                                // code or price still produces a parameter.
                                AddOnDataParam addOnDataParam = new AddOnDataParam(String.valueOf(ad.getAddonItemName()), String.valueOf(ad.getAddonItemCode()), quantity, String.valueOf(ad.getAddonPrice()));
                                addOnDataParams.add(addOnDataParam);
                            }
                            updateItemCart(String.valueOf(cart_id), item_id, quantity, categoryname, subcategory, fillings, sauce, itemPrice, itemType, addMoreAdapter, datumList, position, 1, addOnDataParams);
                        }
                    } else {
                        // Plain items send an is_addon flag of 0 and no add-on list.
                        updateItemCart(String.valueOf(cart_id), item_id, quantity, categoryname, subcategory, fillings, sauce, itemPrice, itemType, addMoreAdapter, datumList, position, 0, null);
                    }
                }



            }
        });
        // The sheet title is the subcategory the rows were filtered by.
        tv_name.setText(subCatrgory);
        // Takes the place of the close listener from setBottomDialog with one that does the same.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });

        // Customize closes the sheet first, then opens the customization dialog. The meal dialog
        // also receives the filtered rows, while the standard one gets only the item. isitememaadd
        // is true when this is reached from getCart.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                if (subcategoryCustomization.getIsMeal().equals(1)) {
                    CustomizationDialogForMealsBestSeller customizationDialogForMeals = new CustomizationDialogForMealsBestSeller(getActivity(), datumList, subcategoryCustomization, isitememaadd);
                } else {
                    CustomizationDialogBestSeller customizationDialog = new CustomizationDialogBestSeller(getActivity(), subcategoryCustomization, isitememaadd);
                }
            }
        });
    }

    /**
     * Fetches the cart for the logged-in user and saves its rows to the local food-detail table.
     * With a non-null subCatrgory it also drives the add-more sheet. The sheet is filled with that
     * subcategory's rows on success and dismissed on an empty cart, an error status, a null body,
     * a failed call or no network. Returns at once when there is no login token.
     */
    public void getCart(final String subCatrgory, Subcategory__ subcategoryCustomization) {
        String login_token = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(login_token)) {
            return;
        } else {
            // The sheet is shown in its loading state once there is a token to load the cart with.
            if (subCatrgory != null) {
                setDialogDefault();
            }
            // Mode mapping: "selfpickup" gives "take_out" and "Deliver" gives "delivery", both
            // ignoring case. Any other value leaves an empty string, which is sent as it is.
            String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            String take_or_del = "";
            if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
                take_or_del = "take_out";
            } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                take_or_del = "delivery";
            }

            // store_id may have been saved as an int or as a string. A ClassCastException from
            // getInt is handled by reading and parsing the string. A null string leaves store_id
            // at its previous value, and a non-numeric one throws NumberFormatException.
            String strStoreId = "0";
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException mExp) {
                strStoreId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (strStoreId != null)
                    store_id = Integer.parseInt(strStoreId);
            }
            // The parts are passed as getCart(location, store_id, token): the part named location
            // carries the login token and the part named token carries the order mode.
            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), take_or_del);
            RequestBody location = RequestBody.create(MediaType.parse("text/plain"), login_token);
            RestApiService restApiService = RetrofitInstance.getApiService();
            // Checked before sending. When offline, the sheet is dismissed and a snackbar is shown
            // instead.
            if (Utils.isInternetConnected(getContext())) {
                Call<GetCartResponse> call = restApiService.getCart(location, store_id, token);
                call.enqueue(new Callback<GetCartResponse>() {
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {

                        // The progress dialog is dismissed on success, on failure and on the
                        // offline path alike.
                        Utils.dismissProgressDialog();
                        if (response.body() != null) {

                            int statuscode = Constants.isNullorZero(response.body().getStatusCode());
                            // Only status 200 processes the cart; other codes fall through to the
                            // dismissal check below.
                            if (statuscode == 200) {
                                // Stored in the field so that the update and delete callbacks can
                                // filter it by subcategory later.
                                datumListCart = response.body().getData();
                                List<FoodDetails> foodDetails = new ArrayList<>();
                                // An empty or null cart skips everything below. The local
                                // food-detail rows are not cleared here, and a sheet opened by
                                // setDialogDefault is closed below.
                                if (datumListCart != null && datumListCart.size() > 0) {
                                    for (Datum rowCart : datumListCart) {
                                        String SubCategoryName;
                                        Double FoodPrice;
                                        String FoodId;
                                        String _Id;
                                        // Display name rule: rows with a filling other than "NA"
                                        // (in any case) use the subcategory name. Others use the
                                        // item detail's name, or "" when there is no item detail.
                                        if (rowCart.getCartData().getFilling() != null && !rowCart.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            SubCategoryName = rowCart.getCartData().getSubcategory();
                                        } else {
                                            SubCategoryName = rowCart.getCartData().getItemDetail() == null ? "" : rowCart.getCartData().getItemDetail().getItemName();
                                        }
                                        // Prices arrive as strings. A non-numeric price throws
                                        // NumberFormatException and stops the rest of this
                                        // callback.
                                        FoodPrice = Double.parseDouble(rowCart.getCartData().getPrice());
                                        FoodId = rowCart.getCartData().getItemId();
                                        // _Id lists the row's components: add-on rows join their
                                        // add-on codes, meal rows join their combo item codes, and
                                        // other rows use "0".
                                        if (rowCart.getCartData().getIsAddon() == 1) {
                                            //if item is addon type then do this
                                            _Id = "";
                                            if (rowCart.getCartData().getItemDetail().getAddonDetails() != null && rowCart.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnDetail : rowCart.getCartData().getItemDetail().getAddonDetails()) {
                                                    _Id = _Id + addOnDetail.getAddonItemCode() + ",";
                                                }
                                                // Drops the trailing comma, so codes 12 and 15 build
                                                // "12,15," and end as "12,15". With no add-on
                                                // details, _Id stays the empty string.
                                                _Id = _Id.substring(0, _Id.length() - 1);
                                            }
                                        } else {
                                            if (rowCart.getCartData().getIsMeal() == 1) {
                                                _Id = "";
                                                if (rowCart.getCartData().getItemDetail().getComboDetail() != null && rowCart.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail comboDetail : rowCart.getCartData().getItemDetail().getComboDetail()) {
                                                        _Id = _Id + comboDetail.getItemCode() + ",";
                                                    }
                                                    // Same trimming for combo codes; 3, 7 and 9 give
                                                    // "3,7,9".
                                                    _Id = _Id.substring(0, _Id.length() - 1);
                                                }
                                            } else {
                                                // for normal item like biezza zinger
                                                _Id = "0";
                                            }
                                        }
                                        Integer Quantity = rowCart.getCartData().getQuantity();
                                        Integer CartId = rowCart.getCartData().getId();
                                        foodDetails.add(new FoodDetails(SubCategoryName, FoodPrice, FoodId, _Id, Quantity, CartId));
                                    }
                                    // Writes all rebuilt rows in one batch through SaveFoodMenu,
                                    // over the shared database instance.
                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetails)
                                            .execute();

                                    // The filter keeps rows whose subcategory equals subCatrgory
                                    // exactly, including case. Every cart row needs a non-null
                                    // subcategory, since equals is called on it.
                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<Datum>();
                                        for (Datum dataCart : datumListCart) {
                                            if (dataCart.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList.add(dataCart);
                                            }
                                        }
                                        // If no row matches, the sheet opens with an empty list.
                                        // With a null item nothing is loaded into the sheet shown
                                        // by setDialogDefault, so it stays in its loading state.
                                        if (subcategoryCustomization != null) {
                                            openAddMoreDialog(subCatrgory, datumList, subcategoryCustomization, true);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Only a null body shows this message; a non-200 status shows nothing
                            // apart from closing the sheet.
                            Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                        // The status is tested again here because datumListCart may still hold a
                        // cart from an earlier fetch when this response was not 200. Null body,
                        // non-200 status and an empty or null cart all count as nothing to show.
                        if (subCatrgory != null && (response.body() == null || Constants.isNullorZero(response.body().getStatusCode()) != 200 || datumListCart == null || datumListCart.isEmpty())) {
                            bottomSheetDialogCart.dismiss();
                        }
                    }

                    // A failed call, such as a network error or an unreadable response, closes the
                    // sheet only when one was opened for a subcategory.
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        Utils.dismissProgressDialog();
                        if (subCatrgory != null)
                            bottomSheetDialogCart.dismiss();
                        Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Utils.dismissProgressDialog();
                if (subCatrgory != null)
                    bottomSheetDialogCart.dismiss();
                // Attached to the host activity's content view rather than to this fragment's
                // layout.
                Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        }
    }

    /**
     * Sends a new quantity for a meal row, together with its combo items, to the meal update
     * endpoint. It then rebuilds the local food-detail rows from the cart the server returns. The
     * tapped row's count view and spinner are captured at call time and restored when a response
     * with a body, or a failure, arrives. On 200 it also logs a modified-cart analytics event, and
     * on 401 it clears all preferences and restarts at OrderHereActivity.
     */
    public void updateItemCartMeal(int cart_id, final String item_id, final String quantity, final String categoryname, final String subCatrgory, final String fillings, final String sauce, final String itemPrice, final String itemType, final AddMoreAdapter addMoreAdapter, final List<Datum> datumList, final int position, List<ComboDetail> comboDetail) {
        String mPrefLoginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String mPrefPickUpOrDelivery = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String take_or_del;
        //set update cart api parameters
        if (mPrefPickUpOrDelivery.equalsIgnoreCase(getString(R.string.selfpickup))) {
            take_or_del = "take_out";
        } else {
            take_or_del = "delivery";
        }

        // With no token the user is sent to the login screen and no request is made.
        if (TextUtils.isEmpty(mPrefLoginToken)) {
            //redirect to login activity if login token is empty
            Intent intent = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (mPrefLoginToken != null) {
                // The update endpoints take the token with a "Bearer " prefix, so token abc is
                // sent as "Bearer abc".
                String bearer_token = "Bearer " + mPrefLoginToken;
                String strStoreId = "0";
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException mExp) {
                    strStoreId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    store_id_new = strStoreId;
                    if (strStoreId != null)
                        store_id = Integer.parseInt(strStoreId);
                }

                int cartId = Integer.parseInt(String.valueOf(cart_id));
                // item_id and quantity must be numeric strings; otherwise NumberFormatException is
                // thrown before any request is sent.
                int itemcode = Integer.parseInt(item_id);
                int quantityitem = Integer.parseInt(quantity);
                RestApiService restApiService = RetrofitInstance.getApiService();

                List<ComboDetail5> comboDetail5List = new ArrayList<>();
                // Each combo item is sent with its code as a string, its combo quantity, its
                // upgrade flag and its upgrade option id. comboDetail must not be null, because
                // size() is called before the null test.
                if (comboDetail.size() > 0 && comboDetail != null) {
                    for (ComboDetail comboDetail1 : comboDetail) {
                        ComboDetail5 comboDetail5 = new ComboDetail5(String.valueOf(comboDetail1.getItemCode()), comboDetail1.getComboQuantity(), comboDetail1.getIsUpgrade(),comboDetail1.getUpgradeOptionId());
                        comboDetail5List.add(comboDetail5);
                    }
                }
                // isUpgrade here is the field the sheet's tap handler set just before this call,
                // not a parameter.
                UpdateMealAddInCart5 updateMealAddInCartNew = new UpdateMealAddInCart5(itemcode, isUpgrade,
                        cartId, take_or_del, quantityitem, store_id, comboDetail5List);

                // Copied into final locals, so a later tap that overwrites the fields cannot send
                // this response's updates to another row.
                final TextView rowCountView = textViewitemCount;
                final ProgressBar rowProgressBar = progressBar;
                restApiService.updateCartFormealsAlreadyAdd5(bearer_token, updateMealAddInCartNew).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        // Rows are restored only when a body arrives or the call fails; a null
                        // body leaves them as they are.
                        if (response.body() != null) {
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);
                            int statuscode = response.body().getStatusCode();
                            if (statuscode == 200) {
                                List<Datum> datumUpdateCartRowList = response.body().getData();

                                // Each returned row is saved in preferences under its item id
                                // before the local table is rebuilt; a null list is iterated as
                                // empty.
                                for (Datum rowCart : datumUpdateCartRowList != null ? datumUpdateCartRowList : new ArrayList<Datum>()) {
                                    CartData cartData = rowCart.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), rowCart, cartData.getItemId());
                                }
                                List<FoodDetails> foodDetails = new ArrayList<>();
                                if (datumUpdateCartRowList != null && datumUpdateCartRowList.size() > 0) {
                                    for (Datum rowCart : datumUpdateCartRowList) {
                                        String SubCategoryName;
                                        Double FoodPrice;
                                        String _Id;
                                        // The display-name and _Id rules here are the same as in
                                        // getCart, applied to the cart returned by this update.
                                        if (rowCart.getCartData().getFilling() != null && !rowCart.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            SubCategoryName = rowCart.getCartData().getSubcategory();
                                        } else {
                                            SubCategoryName = rowCart.getCartData().getItemDetail() == null ? "" : rowCart.getCartData().getItemDetail().getItemName();
                                        }
                                        FoodPrice = Double.parseDouble(rowCart.getCartData().getPrice());
                                        String FoodId = rowCart.getCartData().getItemId();
                                        if (rowCart.getCartData().getIsAddon()== 1) {
                                            _Id = "";
                                            if (rowCart.getCartData().getItemDetail().getAddonDetails() != null && rowCart.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnDetail : rowCart.getCartData().getItemDetail().getAddonDetails()) {
                                                    _Id = _Id + addOnDetail.getAddonItemCode() + ",";
                                                }
                                                _Id = _Id.substring(0, _Id.length() - 1);
                                            }
                                        } else {
                                            if (rowCart.getCartData().getIsMeal() == 1) {
                                                _Id = "";
                                                if (rowCart.getCartData().getItemDetail().getComboDetail() != null && rowCart.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail comboDetail : rowCart.getCartData().getItemDetail().getComboDetail()) {
                                                        _Id = _Id + comboDetail.getItemCode() + ",";
                                                    }
                                                    _Id = _Id.substring(0, _Id.length() - 1);
                                                }
                                            } else {
                                                // for normal item like biezza zinger
                                                _Id = "0";
                                            }
                                        }
                                        Integer Quantity = rowCart.getCartData().getQuantity();
                                        Integer CartId = rowCart.getCartData().getId();
                                        // catgName takes the item name of the returned row whose
                                        // cart id matches the tapped one. Without such a row it
                                        // keeps an older value, which the analytics event below
                                        // then uses.
                                        if (CartId != null && CartId == cartId) {
                                            catgName = rowCart.getCartData().getItemName();
                                        }
                                        foodDetails.add(new FoodDetails(SubCategoryName, FoodPrice, FoodId, _Id, Quantity, CartId));

                                    }
                                    // Replaces the local rows with the cart returned by the
                                    // update, so the grid's observer sees the new quantities.
                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetails)
                                            .execute();
                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<Datum>();
                                        for (Datum dataCart : datumListCart) {
                                            if (dataCart.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList.add(dataCart);
                                            }
                                        }

                                    }


                                }


                                // The currency is fixed to "INR" and the tapped row's price string
                                // is parsed, so "149.00" is logged as 149.0. A non-numeric price
                                // throws here, after the table write has started.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, item_id, "INR", Double.parseDouble(itemPrice));
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (statuscode == 401) {
                                Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                //clear preference
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                homeMainActivity.finishAffinity();
                            } else if (statuscode == 400) {
                                Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else if (statuscode == 203) {
                                Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (statuscode == 201) {
                                Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * Sends a new quantity for a non-meal row, either as a plain item (is_addon 0, no list) or
     * with its add-ons (is_addon 1 and one AddOnDataParam per add-on). It then rebuilds the local
     * food-detail rows from the returned cart. It follows the same token, mode and store-id steps
     * as updateItemCartMeal, but logs no analytics event and its 401 path finishes only the host
     * activity.
     */
    public void updateItemCart(String cart_id, final String item_id, final String quantity, final String categoryname, final String subCatrgory, final String fillings, final String sauce, final String itemPrice, final String itemType, final AddMoreAdapter addMoreAdapter, final List<Datum> datumList, final int position, int is_addon, ArrayList<AddOnDataParam> add_on_detail) {

        String mPrefLoginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String mPrefPickUpOrDelivery = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String take_or_del;
        //set update cart api parameters
        if (mPrefPickUpOrDelivery.equalsIgnoreCase(getString(R.string.selfpickup))) {
            take_or_del = "take_out";
        } else {
            take_or_del = "delivery";
        }

        if (TextUtils.isEmpty(mPrefLoginToken)) {
            //redirect to login activity if login token is empty
            Intent intent = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (mPrefLoginToken != null) {

                String strStoreId = "0";
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException mExp) {
                    strStoreId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    store_id_new = strStoreId;
                    if (strStoreId != null)
                        store_id = Integer.parseInt(strStoreId);
                }

                // cart_id arrives as a string here, unlike the int the meal variant receives, and
                // it must parse as a number.
                int cartId = Integer.parseInt(cart_id);
                int itemcode = Integer.parseInt(item_id);
                int quantityitem = Integer.parseInt(quantity);


                // The argument order differs from the meal request: store_id comes before the
                // quantity here.
                UpdateAddAddOn updateMealAddInCartNew = new UpdateAddAddOn(itemcode, cartId, take_or_del,
                        store_id, quantityitem, is_addon, add_on_detail);

                String bearer_token = "Bearer " + mPrefLoginToken;

                RestApiService restApiService = RetrofitInstance.getApiService();
                // Captured for the same reason as in the meal update: a later tap cannot send this
                // response's updates to another row.
                final TextView rowCountView = textViewitemCount;
                final ProgressBar rowProgressBar = progressBar;
                restApiService.updateCart_(bearer_token, updateMealAddInCartNew).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        if (response.body() != null) {
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);
                            int statuscode = response.body().getStatusCode();
                            if (statuscode == 200) {
                                List<Datum> datumUpdateCartRowList = response.body().getData();

                                for (Datum rowCart : datumUpdateCartRowList != null ? datumUpdateCartRowList : new ArrayList<Datum>()) {
                                    CartData cartData = rowCart.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), rowCart, cartData.getItemId());
                                }
                                List<FoodDetails> foodDetails = new ArrayList<>();
                                if (datumUpdateCartRowList != null && datumUpdateCartRowList.size() > 0) {
                                    for (Datum rowCart : datumUpdateCartRowList) {
                                        String SubCategoryName;
                                        Double FoodPrice;
                                        String _Id;
                                        // The same display-name and _Id rules as in getCart.
                                        if (rowCart.getCartData().getFilling() != null && !rowCart.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            SubCategoryName = rowCart.getCartData().getSubcategory();
                                        } else {
                                            SubCategoryName = rowCart.getCartData().getItemDetail() == null ? "" : rowCart.getCartData().getItemDetail().getItemName();
                                        }
                                        FoodPrice = Double.parseDouble(rowCart.getCartData().getPrice());
                                        String FoodId = rowCart.getCartData().getItemId();
                                        if (rowCart.getCartData().getIsAddon() == 1) {
                                            _Id = "";
                                            if (rowCart.getCartData().getItemDetail().getAddonDetails() != null && rowCart.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnDetail : rowCart.getCartData().getItemDetail().getAddonDetails()) {
                                                    _Id = _Id + addOnDetail.getAddonItemCode() + ",";
                                                }
                                                _Id = _Id.substring(0, _Id.length() - 1);
                                            }
                                        } else {
                                            if (rowCart.getCartData().getIsMeal() == 1) {
                                                _Id = "";
                                                if (rowCart.getCartData().getItemDetail().getComboDetail() != null && rowCart.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail comboDetail : rowCart.getCartData().getItemDetail().getComboDetail()) {
                                                        _Id = _Id + comboDetail.getItemCode() + ",";
                                                    }
                                                    _Id = _Id.substring(0, _Id.length() - 1);
                                                }
                                            } else {
                                                // for normal item like biezza zinger
                                                _Id = "0";
                                            }
                                        }
                                        Integer Quantity = rowCart.getCartData().getQuantity();
                                        Integer CartId = rowCart.getCartData().getId();
                                        foodDetails.add(new FoodDetails(SubCategoryName, FoodPrice, FoodId, _Id, Quantity, CartId));
                                    }
                                    // Rewrites the local rows from the returned cart, which
                                    // triggers the grid's redraw through the observer.
                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetails)
                                            .execute();

                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<Datum>();
                                        for (Datum dataCart : datumListCart) {
                                            if (dataCart.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList.add(dataCart);
                                            }
                                        }
                                    }
                                }
                                // Shown for status 200 whether or not the response carried any
                                // rows.
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (statuscode == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                //clear preference
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                homeMainActivity.startActivity(intent);
                                // finish() ends only the host activity, whereas the meal variant
                                // calls finishAffinity().
                                homeMainActivity.finish();
                            } else if (statuscode == 400) {
                                Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        // Restores the tapped row on network failure, as in the meal variant.
                        rowCountView.setVisibility(View.VISIBLE);
                        rowProgressBar.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    }


    /**
     * Removes one cart row on the server, rebuilds the local food-detail rows from the cart that
     * remains, and drops the row from the sheet's list. When nothing remains, the local table is
     * cleared and the sheet closed. The sheet is passed in as a parameter, and its only caller
     * passes the same field.
     */
    public void deleteCartItem(final String cart_id, final String item_id, final String quantity, final String categoryname, final String subCatrgory, final String fillings, final String
            sauce, final String itemPrice, final AddMoreAdapter addMoreAdapter, final List<Datum> datumList, final int position, final BottomSheetDialog bottomSheetDialogCart) {
        String mPrefLoginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (TextUtils.isEmpty(mPrefLoginToken)) {
            Intent intent = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (mPrefLoginToken != null) {
                int cartId = Integer.parseInt(cart_id);
                RestApiService restApiService = RetrofitInstance.getApiService();
                // The token is sent without the "Bearer " prefix that the update calls add.
                Call<deleteCartResponse> call = restApiService.deleteCart(mPrefLoginToken, cartId);
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            int statusCode = response.body().getStatusCode();
                            if (statusCode == 200) {
                                // Drops the per-item entry that the update methods saved in
                                // preferences under this item id.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), item_id);
                                // This local hides the field of the same name, which is why the
                                // field is reached below through BestSellerFragment.this.
                                List<Datum> datumListCart = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {
                                    for (Datum rowCart : datumListCart) {
                                        String SubCategoryName;
                                        Double FoodPrice;
                                        String _Id;
                                        // The same display-name and _Id rules as in getCart,
                                        // applied to the rows still in the cart.
                                        if (rowCart.getCartData().getFilling() != null && !rowCart.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            SubCategoryName = rowCart.getCartData().getSubcategory();
                                        } else {
                                            SubCategoryName = rowCart.getCartData().getItemDetail() == null ? "" : rowCart.getCartData().getItemDetail().getItemName();
                                        }
                                        FoodPrice = Double.parseDouble(rowCart.getCartData().getPrice());
                                        String FoodId = rowCart.getCartData().getItemId();
                                        if (rowCart.getCartData().getIsAddon() == 1) {
                                            //if item is addon type then do this
                                            _Id = "";
                                            if (rowCart.getCartData().getItemDetail().getAddonDetails() != null && rowCart.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnDetail : rowCart.getCartData().getItemDetail().getAddonDetails()) {
                                                    _Id = _Id + addOnDetail.getAddonItemCode() + ",";
                                                }
                                                _Id = _Id.substring(0, _Id.length() - 1);
                                            }
                                        } else {
                                            if (rowCart.getCartData().getIsMeal() == 1) {
                                                _Id = "";
                                                if (rowCart.getCartData().getItemDetail().getComboDetail() != null && rowCart.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail comboDetail : rowCart.getCartData().getItemDetail().getComboDetail()) {
                                                        _Id = _Id + comboDetail.getItemCode() + ",";
                                                    }
                                                    _Id = _Id.substring(0, _Id.length() - 1);
                                                }
                                            } else {
                                                _Id = "0";
                                            }
                                        }
                                        Integer Quantity = rowCart.getCartData().getQuantity();
                                        Integer CartId = rowCart.getCartData().getId();
                                        // Overwritten on every row, so after the loop it holds the
                                        // last remaining row's item name.
                                        catgName = rowCart.getCartData().getItemName();
                                        foodDetailsList.add(new FoodDetails(SubCategoryName, FoodPrice, FoodId, _Id, Quantity, CartId));
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList)
                                            .execute();
                                    if (subCatrgory != null && BestSellerFragment.this.datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<Datum>();
                                        for (Datum dataCart : BestSellerFragment.this.datumListCart) {
                                            if (dataCart.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList.add(dataCart);
                                            }
                                        }
                                    }
                                    // datumList is the list the sheet's adapter was built with.
                                    // Removing the tapped position and redrawing makes that row
                                    // disappear; deleting position 1 of three rows leaves two, and
                                    // the sheet closes once none are left. position must still be
                                    // valid in that list.
                                    if (addMoreAdapter != null) {
                                        datumList.remove(position);
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (datumList.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }
                                } else {
                                    // The server reports an empty cart, so all local food-detail
                                    // rows are deleted at once instead of being rewritten.
                                    db.foodDetailsDao().deleteAll();
                                    bottomSheetDialogCart.dismiss();
                                }

                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (statusCode == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                //clear preference
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                homeMainActivity.startActivity(intent);
                                homeMainActivity.finish();
                            } else if (statusCode == 201) {
                                // 201 shows the server's message and leaves the list and the sheet
                                // as they are.
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        // On failure the list and the sheet stay unchanged; only a message is
                        // shown.
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }


    /**
     * Lowers a count by one but not below zero: 3 gives 2, 1 gives 0, and 0 or any negative value
     * gives 0.
     */
    public int Decrement(int c_value) {
        int updated_value = 0;
        if (c_value > 1) {
            updated_value = c_value - 1;
        } else {
            updated_value = 0;
        }
        return updated_value;
    }

    /**
     * Adds one, so 2 gives 3. Integer.MAX_VALUE wraps to Integer.MIN_VALUE, as Java int addition
     * does.
     */
    public int Increment(int c_value) {
        int updated_value = 0;
        updated_value = c_value + 1;
        return updated_value;
    }

    /**
     * Callback the host implements to learn about veg switch changes. The switch handler calls it
     * with true when the switch is turned on and false when it is turned off, after saving the
     * preference.
     */
    public interface ChangeVegNonVegSwitch {
        public void changeVegNonVegSwitch(boolean isVeg);
    }
}
