/*
 * Shows the first must-have group from the cached filter response in a two-column grid, and lets
 * the user change cart quantities from a reusable bottom sheet. getMustHave takes that group's
 * items and, in veg mode, copies only the VEG and BOTH ones into data. getCategorySubProductsMvvm
 * then keeps the items offered for the saved order type (take-away or delivery) in selfPickUpdata,
 * builds the grid adapter over that list and wires its taps to product pages, customization
 * dialogs and getCart. getCart, updateItemCart, updateItemCartMeal and deleteCartItem call the
 * cart API and hand the returned cart to SaveFoodMenu, and the LiveData observer registered in
 * onAttach redraws the grid when the view model's food details change. The sheet is built once in
 * onCreate; getCart shows it through setDialogDefault and fills it through openAddMoreDialog,
 * whose row taps lead to the update and delete calls, and the host must be a MainActivity that
 * implements ChangeVegNonVegSwitch.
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
import com.torvenex.tacobell.adapter.SubCategoryMustHaveAdapter;
import com.torvenex.tacobell.databinding.FragmentBestsellerBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMealsMustHave;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogMustHave;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.MustHave;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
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

public class MustHaveFragment extends Fragment {

    RecyclerView recyclerView, recyclerViewSubProduct;
    FragmentBestsellerBinding binding;
    SubCategoryMustHaveAdapter subCategoryProductAdapter;
    MainActivity homeMainActivity;
    Subcategory subcategories;
    List<MustHave> mustHave;
    TextView tvCategoryName;
    ImageView ivCategoryImage;
    /**
     * Item name logged with the modified-cart analytics event; only the responses of
     * updateItemCartMeal and deleteCartItem write it, and it keeps its value between calls when a
     * response does not set it.
     */
    private String catgName;
    LinearLayout linearLayoutCatName;
    public ChangeVegNonVegSwitch changeVegNonVegSwitch;
    ShimmerFrameLayout shimmerFrameLayout;
    LinearLayout ll_custom, linearLayout_close_more;
    TextView tv_name;
    /**
     * Filter mode read by getMustHave and the switch handler: "ALL" at start, "VEG" while the
     * switch is on, "All" after it is turned off. Only a case-insensitive match of "VEG" filters,
     * so "ALL" and "All" behave the same.
     */
    String veg_items = "ALL";
    SwitchCompat mySwitch;
    /**
     * Copies of the VEG and BOTH items from the latest veg filtering pass; each pass clears it
     * first, so it never mixes items from two passes.
     */
    List<Subcategory> data = new ArrayList<>();

    String loginToken;
    private FirebaseEvents firebaseEvents;

    TextView textViewitemCount;
    ProgressBar progressBar;
    View bottomDialougeCustomization;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    BottomSheetDialog bottomSheetDialogCart;

    RecyclerView rv_bottom_add_more;
    /**
     * Raw items of the first must-have group as read by getMustHave; the switch handler filters
     * from this list rather than rereading prefs, so it reflects the filter response as it was
     * when the view was created.
     */
    List<Subcategory> subcategory__s = new ArrayList<>();
    /**
     * Items allowed for the current order type; getCategorySubProductsMvvm clears and refills it,
     * then builds the grid adapter over it.
     */
    List<Subcategory> selfPickUpdata = new ArrayList<>();
    AppDatabase db;
    Observer<List<FoodDetails>> foodDetailObserver;
    private FoodDetailViewModel foodDetailViewModel;
    List<com.torvenex.tacobell.model.getCart.Subcategory> subcategoryArrayList = new ArrayList<>();

    /**
     * Store id sent with every cart request; getCart and the update calls refresh it from prefs,
     * and it keeps its previous value when the stored string is null.
     */
    int store_id;
    String store_id_new;
    int isUpgrade;
    /**
     * Cart entries from the last getCart that returned status 200; the sheet is filled from it,
     * and the update and delete callbacks read it rather than their own response.
     */
    List<Datum> datumListCart;

    /**
     * Runs before onCreate, so the bottom sheet does not exist yet. getCart is called with null
     * arguments, which skips every step that shows or dismisses the sheet and only refreshes
     * datumListCart and the stored food details. The two casts throw ClassCastException unless the
     * host is a MainActivity that implements ChangeVegNonVegSwitch.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeMainActivity = (MainActivity) getActivity();
        changeVegNonVegSwitch = (ChangeVegNonVegSwitch) homeMainActivity;
        firebaseEvents = new FirebaseEvents(homeMainActivity);
        db = AppDatabase.getDatabase(homeMainActivity);
        getCart(null, null);

        // The view model is scoped to this fragment, and the same instance is handed to every grid
        // adapter built later in getCategorySubProductsMvvm.
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();

        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                // A null list is ignored, and nothing happens before the first adapter exists; the
                // grid is only redrawn, not rebuilt, so its item list stays as the last filtering
                // pass left it.
                if (foodDetails != null) {
                    if (subCategoryProductAdapter != null) {
                        subCategoryProductAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // Observing with the fragment as lifecycle owner ties delivery to the fragment's lifecycle
        // rather than to its view, so updates keep arriving across view recreation while the
        // fragment is started.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, which is why
     * newInstance passes its value through arguments instead of a constructor parameter.
     */
    public MustHaveFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet and its layout are created once per fragment instance, with a null parent for
        // the inflated view; every later getCart call that opens the sheet reuses these views,
        // which setBottomDialog looks up next.
        bottomSheetDialogCart = new BottomSheetDialog(getContext());
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sheet belongs to this fragment instance, so it is closed when the fragment is
        // destroyed; dismiss on a dialog that is not showing has no effect.
        bottomSheetDialogCart.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each new view rebinds the view fields, rebuilds the grid from the cached filter response
        // and attaches a new switch listener; veg_items keeps its value across view recreation, so
        // a recreated view is filtered the same way.
        binding = FragmentBestsellerBinding.inflate(inflater, container, false);
        // FacebookSdk.getApplicationContext serves as the context for prefs and views throughout
        // this class, so these calls depend on that SDK having been initialized before the
        // fragment is created.
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        View view = binding.getRoot();
        linearLayoutCatName = binding.catNameCatIconll;
        recyclerView = binding.ourmenurecycler;
        recyclerViewSubProduct = binding.subCategoryrv;
        ivCategoryImage = binding.categoryImage;
        tvCategoryName = binding.categoryName;
        shimmerFrameLayout = binding.shimmerViewContainer;
        mySwitch = binding.switch1;

        binding.fullmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full menu screen on top of the host activity; nothing is passed with
                // the intent.
                Intent intent = new Intent(homeMainActivity, FullMenuActivity.class);
                startActivity(intent);
            }
        });


        // The filter mode comes from the veg_items field, not from the string passed here.
        getMustHave("");

        setView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Stores the name under the "name" argument key; nothing else in this class reads the
     * fragment's arguments.
     */
    public static MustHaveFragment newInstance(String name) {
        MustHaveFragment f = new MustHaveFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        f.setArguments(args);
        return f;
    }

    /**
     * Reads the filter response cached in TacoPrefs and uses only the first must-have group. In
     * veg mode each VEG or BOTH item is copied into data and the grid is rebuilt after every
     * match, so matches at positions 0, 2 and 5 build it three times and the last build holds all
     * three. Otherwise the group's own list goes to the grid uncopied. An empty or null list, or a
     * veg pass with no match, leaves the grid as it was.
     */
    public void getMustHave(String veg) {

        mustHave = TacoPrefs.getFilterResponse(homeMainActivity).getData().getMustHave();
        // Only index 0 of the must-have groups is read; the filter response must already be cached
        // with at least one group before the view is created.
        subcategory__s = mustHave.get(0).getSubcategory();

        if (subcategory__s != null && subcategory__s.size() > 0) {
            data.clear();
            if (veg_items.equalsIgnoreCase("VEG")) {
                for (int j = 0; j < subcategory__s.size(); j++) {
                    // The tag is compared ignoring case, so "veg", "Veg" and "BOTH" all pass,
                    // while any other tag drops the item from the veg list.
                    if (subcategory__s.get(j).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(j).getVegNonveg().equalsIgnoreCase("BOTH")) {
                        // String concatenation with "" turns a null subcategory or description
                        // into the text "null" in the copy; every other field is copied as it is.
                        Subcategory subcategory = new Subcategory();
                        subcategory.setVegNonveg(subcategory__s.get(j).getVegNonveg() + "");
                        subcategory.setBasicPrice(subcategory__s.get(j).getBasicPrice());
                        subcategory.setImage(subcategory__s.get(j).getImage());
                        subcategory.setTakeAway(subcategory__s.get(j).getTakeAway());
                        subcategory.setDelivery(subcategory__s.get(j).getDelivery());
                        subcategory.setSubCategory(subcategory__s.get(j).getSubCategory() + "");
                        subcategory.setFilling(subcategory__s.get(j).getFilling());
                        subcategory.setItemName(subcategory__s.get(j).getItemName());
                        subcategory.setSauce(subcategory__s.get(j).getSauce());
                        subcategory.setCategory(subcategory__s.get(j).getCategory());
                        subcategory.setItemCode(subcategory__s.get(j).getItemCode());
                        subcategory.setBestseller(subcategory__s.get(j).getBestseller());
                        subcategory.setJustLaunch(subcategory__s.get(j).getJustLaunch());
                        subcategory.setDisplayName(subcategory__s.get(j).getDisplayName());
                        subcategory.setIsMeal(subcategory__s.get(j).getIsMeal());
                        subcategory.setProducts(subcategory__s.get(j).getProducts());
                        subcategory.setIsMeal(subcategory__s.get(j).getIsMeal());
                        subcategory.setStatus(subcategory__s.get(j).getStatus());
                        subcategory.setDeliveryPrice(subcategory__s.get(j).getDeliveryPrice());
                        subcategory.setTakeAwayPrice(subcategory__s.get(j).getTakeAwayPrice());
                        subcategory.setDescription(subcategory__s.get(j).getDescription() + "");
                        // addAll of a singleton appends exactly one element, the same as add.
                        data.addAll(Collections.singleton(subcategory));
                        getCategorySubProductsMvvm(data);
                    }
                }
            } else {
                getCategorySubProductsMvvm(mustHave.get(0).getSubcategory());
            }
        }


    }

    /**
     * Handles taps on the veg switch; for a compound button the checked state has already flipped
     * when the click listener runs. Turning it on notifies the host through ChangeVegNonVegSwitch
     * and rebuilds the grid from the VEG and BOTH items of subcategory__s; turning it off notifies
     * the host and rebuilds it from the whole first group.
     */
    private void setView() {
        mySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mySwitch.isChecked()) {
                    veg_items = "VEG";

                    changeVegNonVegSwitch.changeVegNonVegSwitch(true);
                    mySwitch.setChecked(true);
                    if (subcategory__s != null && subcategory__s.size() > 0) {
                        data.clear();
                        // veg_items was set to VEG just above, so this test always takes the
                        // filtering branch.
                        if (veg_items.equalsIgnoreCase("VEG")) {
                            for (int j = 0; j < subcategory__s.size(); j++) {
                                if (subcategory__s.get(j).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(j).getVegNonveg().equalsIgnoreCase("BOTH")) {

                                    Subcategory subcategory = new Subcategory();
                                    subcategory.setTakeAway(subcategory__s.get(j).getTakeAway());
                                    subcategory.setDelivery(subcategory__s.get(j).getDelivery());
                                    subcategory.setVegNonveg(subcategory__s.get(j).getVegNonveg() + "");
                                    subcategory.setBasicPrice(subcategory__s.get(j).getBasicPrice());
                                    subcategory.setImage(subcategory__s.get(j).getImage());
                                    subcategory.setSubCategory(subcategory__s.get(j).getSubCategory() + "");
                                    subcategory.setFilling(subcategory__s.get(j).getFilling());
                                    subcategory.setItemName(subcategory__s.get(j).getItemName());
                                    subcategory.setSauce(subcategory__s.get(j).getSauce());
                                    subcategory.setDisplayName(subcategory__s.get(j).getDisplayName());
                                    subcategory.setCategory(subcategory__s.get(j).getCategory());
                                    subcategory.setItemCode(subcategory__s.get(j).getItemCode());
                                    subcategory.setProducts(subcategory__s.get(j).getProducts());
                                    subcategory.setBestseller(subcategory__s.get(j).getBestseller());
                                    subcategory.setJustLaunch(subcategory__s.get(j).getJustLaunch());
                                    subcategory.setIsMeal(subcategory__s.get(j).getIsMeal());
                                    subcategory.setStatus(subcategory__s.get(j).getStatus());
                                    subcategory.setDeliveryPrice(subcategory__s.get(j).getDeliveryPrice());
                                    subcategory.setTakeAwayPrice(subcategory__s.get(j).getTakeAwayPrice());
                                    subcategory.setDescription(subcategory__s.get(j).getDescription() + "");
                                    data.addAll(Collections.singleton(subcategory));
                                    getCategorySubProductsMvvm(data);
                                }
                            }
                            // When no item is VEG or BOTH, getCategorySubProductsMvvm is never
                            // called; this clears selfPickUpdata, the list the current adapter was
                            // built with, and requests a redraw.
                            if (data.isEmpty() && subCategoryProductAdapter != null) {
                                selfPickUpdata.clear();
                                subCategoryProductAdapter.notifyDataSetChanged();
                            }
                        } else {
                            getCategorySubProductsMvvm(mustHave.get(0).getSubcategory());
                        }
                    }

                } else {
                    mySwitch.setChecked(false);

                    changeVegNonVegSwitch.changeVegNonVegSwitch(false);
                    // With "All" the VEG test below is false, so the else branch runs and the grid
                    // gets the full first group, exactly as the initial "ALL" does.
                    veg_items = "All";
                    if (subcategory__s != null && subcategory__s.size() > 0) {
                        data.clear();
                        if (veg_items.equalsIgnoreCase("VEG")) {
                            for (int j = 0; j < subcategory__s.size(); j++) {
                                if (subcategory__s.get(j).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(j).getVegNonveg().equalsIgnoreCase("BOTH")) {
                                    Subcategory subcategory = new Subcategory();
                                    subcategory.setTakeAway(subcategory__s.get(j).getTakeAway());
                                    subcategory.setDelivery(subcategory__s.get(j).getDelivery());
                                    subcategory.setVegNonveg(subcategory__s.get(j).getVegNonveg() + "");
                                    subcategory.setBasicPrice(subcategory__s.get(j).getBasicPrice());
                                    subcategory.setImage(subcategory__s.get(j).getImage());
                                    subcategory.setSubCategory(subcategory__s.get(j).getSubCategory() + "");
                                    subcategory.setFilling(subcategory__s.get(j).getFilling());
                                    subcategory.setItemName(subcategory__s.get(j).getItemName());
                                    subcategory.setSauce(subcategory__s.get(j).getSauce());
                                    subcategory.setDisplayName(subcategory__s.get(j).getDisplayName());
                                    subcategory.setBestseller(subcategory__s.get(j).getBestseller());
                                    subcategory.setJustLaunch(subcategory__s.get(j).getJustLaunch());
                                    subcategory.setIsMeal(subcategory__s.get(j).getIsMeal());
                                    subcategory.setCategory(subcategory__s.get(j).getCategory());
                                    subcategory.setItemCode(subcategory__s.get(j).getItemCode());
                                    subcategory.setProducts(subcategory__s.get(j).getProducts());
                                    subcategory.setStatus(subcategory__s.get(j).getStatus());
                                    subcategory.setDeliveryPrice(subcategory__s.get(j).getDeliveryPrice());
                                    subcategory.setTakeAwayPrice(subcategory__s.get(j).getTakeAwayPrice());
                                    subcategory.setDescription(subcategory__s.get(j).getDescription() + "");
                                    data.addAll(Collections.singleton(subcategory));
                                    getCategorySubProductsMvvm(data);
                                }
                            }
                        } else {
                            getCategorySubProductsMvvm(mustHave.get(0).getSubcategory());
                        }
                    }

                }
            }
        });
    }


    /**
     * Keeps the items the saved order type allows and rebuilds the grid over them. With
     * "selfpickup" an item stays when its take-away flag is YES, with "Deliver" when its delivery
     * flag is YES, both ignoring case: five items of which three have take-away "yes" give a
     * three-item grid under self pickup. Any other saved value leaves selfPickUpdata as the
     * previous call left it. A new adapter and layout manager are created on every call.
     */
    private void getCategorySubProductsMvvm(List<Subcategory> subcategories) {
        if (subcategories.size() > 0 && subcategories != null) {

            String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
                // Cleared before refilling so that items kept for a previous order type or veg
                // mode do not remain in the grid.
                selfPickUpdata.clear();
                for (int i = 0; i < subcategories.size(); i++) {
                    if (subcategories.get(i).getTakeAway().equalsIgnoreCase("YES")) {
                        Subcategory subcategoryselfpick = new Subcategory();
                        subcategoryselfpick.setVegNonveg(subcategories.get(i).getVegNonveg() + "");
                        subcategoryselfpick.setBasicPrice(subcategories.get(i).getBasicPrice());
                        subcategoryselfpick.setImage(subcategories.get(i).getImage());
                        subcategoryselfpick.setSubCategory(subcategories.get(i).getSubCategory() + "");
                        subcategoryselfpick.setFilling(subcategories.get(i).getFilling());
                        subcategoryselfpick.setItemName(subcategories.get(i).getItemName());
                        subcategoryselfpick.setSauce(subcategories.get(i).getSauce());
                        subcategoryselfpick.setCategory(subcategories.get(i).getCategory());
                        subcategoryselfpick.setItemCode(subcategories.get(i).getItemCode());
                        subcategoryselfpick.setProducts(subcategories.get(i).getProducts());
                        subcategoryselfpick.setStatus(subcategories.get(i).getStatus());
                        subcategoryselfpick.setTakeAway(subcategories.get(i).getTakeAway());
                        subcategoryselfpick.setDelivery(subcategories.get(i).getDelivery());
                        subcategoryselfpick.setBestseller(subcategories.get(i).getBestseller());
                        subcategoryselfpick.setJustLaunch(subcategories.get(i).getJustLaunch());
                        subcategoryselfpick.setIsMeal(subcategories.get(i).getIsMeal());
                        subcategoryselfpick.setDeliveryPrice(subcategories.get(i).getDeliveryPrice());
                        subcategoryselfpick.setTakeAwayPrice(subcategories.get(i).getTakeAwayPrice());
                        subcategoryselfpick.setDescription(subcategories.get(i).getDescription() + "");
                        subcategoryselfpick.setDisplayName(subcategories.get(i).getDisplayName());


                        // Each kept item is a fresh copy, so the grid's items are separate objects
                        // from those in the filter response; the concatenation with "" again turns
                        // a null subcategory or description into "null".
                        selfPickUpdata.addAll(Collections.singleton(subcategoryselfpick));

                    }
                }
            } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                selfPickUpdata.clear();

                for (int i = 0; i < subcategories.size(); i++) {
                    if (subcategories.get(i).getDelivery().equalsIgnoreCase("YES")) {
                        Subcategory subcategoryDelivery = new Subcategory();
                        subcategoryDelivery.setVegNonveg(subcategories.get(i).getVegNonveg() + "");
                        subcategoryDelivery.setTakeAway(subcategories.get(i).getTakeAway());
                        subcategoryDelivery.setDelivery(subcategories.get(i).getDelivery());
                        subcategoryDelivery.setBasicPrice(subcategories.get(i).getBasicPrice());
                        subcategoryDelivery.setImage(subcategories.get(i).getImage());
                        subcategoryDelivery.setSubCategory(subcategories.get(i).getSubCategory() + "");
                        subcategoryDelivery.setFilling(subcategories.get(i).getFilling());
                        subcategoryDelivery.setItemName(subcategories.get(i).getItemName());
                        subcategoryDelivery.setSauce(subcategories.get(i).getSauce());
                        subcategoryDelivery.setCategory(subcategories.get(i).getCategory());
                        subcategoryDelivery.setItemCode(subcategories.get(i).getItemCode());
                        subcategoryDelivery.setProducts(subcategories.get(i).getProducts());
                        subcategoryDelivery.setStatus(subcategories.get(i).getStatus());
                        subcategoryDelivery.setBestseller(subcategories.get(i).getBestseller());
                        subcategoryDelivery.setJustLaunch(subcategories.get(i).getJustLaunch());
                        subcategoryDelivery.setIsMeal(subcategories.get(i).getIsMeal());
                        subcategoryDelivery.setDeliveryPrice(subcategories.get(i).getDeliveryPrice());
                        subcategoryDelivery.setTakeAwayPrice(subcategories.get(i).getTakeAwayPrice());
                        subcategoryDelivery.setDescription(subcategories.get(i).getDescription() + "");
                        subcategoryDelivery.setDisplayName(subcategories.get(i).getDisplayName());

                        selfPickUpdata.addAll(Collections.singleton(subcategoryDelivery));

                    }
                }
            }
            // The adapter is given selfPickUpdata and the fragment-scoped view model; a fresh
            // adapter replaces the old one on every call, so the callbacks have to be registered
            // again below.
            subCategoryProductAdapter = new SubCategoryMustHaveAdapter(selfPickUpdata, FacebookSdk.getApplicationContext(), foodDetailViewModel);
            // Two columns on every rebuild; the span count is fixed here, not read from the data.
            recyclerViewSubProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
            recyclerViewSubProduct.setAdapter(subCategoryProductAdapter);
            subCategoryProductAdapter.notifyDataSetChanged();

            // Opens a customization dialog for the tapped item: the meal dialog, with no cart
            // entries, when isMeal is 1, and the single-item dialog otherwise, both with the added
            // flag false. The dialog objects are not kept; what they display is up to their
            // constructors.
            subCategoryProductAdapter.SubcategoryBottomList(new SubCategoryMustHaveAdapter.SubCategoryBottomSheetInterface() {
                @Override
                public void SubcategoryBottomList(int pos, List<Subcategory> subcategories) {
                    // pos indexes the list the adapter passes back, not selfPickUpdata directly.
                    Subcategory subcategory1 = subcategories.get(pos);
                    if (subcategory1.getIsMeal() == 1) {
                        CustomizationDialogForMealsMustHave customizationDialogForMeals = new CustomizationDialogForMealsMustHave(getActivity(), null, subcategory1, false);
                    } else {
                        CustomizationDialogMustHave customizationDialog = new CustomizationDialogMustHave(getActivity(), subcategory1, false);
                    }

                }
            });
        }

        // This registration and the next sit outside the size check, so when an empty list is
        // passed they attach to the adapter built by an earlier call.
        subCategoryProductAdapter.SubcategoryPrdocutDescriptionlist(new SubCategoryMustHaveAdapter.SubCategoryInterfacePrdocutDescription() {
            @Override
            public void SubcategoryPrdocutDescriptionlist(int pos, List<Subcategory> subcategories) {
                // The tapped item is serialized to JSON with Gson and passed under the
                // "subcategory" extra; meals, with isMeal 1, open the meal description screen and
                // every other item opens the plain one.
                if (subcategories.get(pos).getIsMeal() == 1) {
                    Subcategory subcategory = subcategories.get(pos);
                    Gson gson1 = new Gson();
                    String myJson = gson1.toJson(subcategory);
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionActivityForMeals.class);
                    intent.putExtra("subcategory", myJson);
                    homeMainActivity.startActivity(intent);
                } else {
                    Subcategory subcategory = subcategories.get(pos);
                    Gson gson1 = new Gson();
                    String myJson = gson1.toJson(subcategory);
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionActivity.class);
                    intent.putExtra("subcategory", myJson);
                    homeMainActivity.startActivity(intent);

                }

            }
        });

        // A true flag means the item is already in the cart: getCart is called with the item code,
        // which shows the sheet and lists the cart entries whose subcategory equals that code. A
        // false flag opens the matching customization dialog for a first add.
        subCategoryProductAdapter.SubcategoryAddItemList(new SubCategoryMustHaveAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(List<Subcategory> subcategories, int pos, boolean isItemAdded, String ItemCode) {
                if (isItemAdded) {
                    Subcategory subcategory1 = subcategories.get(pos);
                    getCart(ItemCode, subcategory1);

                } else {
                    Subcategory subcategory1 = subcategories.get(pos);
                    if (subcategory1.getIsMeal() == 1) {
                        CustomizationDialogForMealsMustHave customizationDialogForMeals = new CustomizationDialogForMealsMustHave(getActivity(), null, subcategory1, isItemAdded);
                    } else {
                        CustomizationDialogMustHave customizationDialog = new CustomizationDialogMustHave(getActivity(), subcategory1, isItemAdded);
                    }

                }
            }
        });

    }


    /**
     * Implemented by the host activity, which onAttach casts to this type; the switch handler
     * passes true when it turns veg-only on and false when it turns it off.
     */
    public interface ChangeVegNonVegSwitch {
        void changeVegNonVegSwitch(boolean veg_non_veg);
    }

    /**
     * Parses the view's text as a decimal int: "3" gives 3, while empty or non-numeric text throws
     * NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        int count = Integer.parseInt(tv_count_item.getText().toString());
        return count;
    }

    /**
     * Looks up the sheet's views once, from onCreate, and leaves the sheet in its loading look,
     * with the shimmer running and the customize row hidden until openAddMoreDialog shows it.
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
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Shows the sheet in its loading state before the cart request returns. Setting the adapter to
     * null keeps rows from an earlier opening off the screen while waiting; openAddMoreDialog
     * later sets a new adapter.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Fills the sheet with the cart entries passed in and wires their taps. subcat becomes the
     * title; its only caller, getCart, passes a non-null value, so the shimmer is stopped and
     * hidden. A row tap leads to deleteCartItem when the adapter reports isItemAdded, to
     * updateItemCartMeal for meal entries and to updateItemCart for the rest. The customize row
     * closes the sheet and opens a customization dialog for subcategoryCustomization.
     */
    private void openAddMoreDialog(String subcat, List<Datum> datumn, Subcategory subcategoryCustomization, boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (subcat != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumn, FacebookSdk.getApplicationContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategories, int pos, boolean isItemAdded, int quantity, TextView tv_item_count, ProgressBar progressbarcart) {
                // The cart id, item id and new quantity travel as strings and are parsed back to
                // int by the update and delete calls, so they must stay numeric.
                String getCardId = String.valueOf(subcategories.getCartData().getId());
                String getPrice = subcategories.getCartData().getPrice();

                String getCategory = subcategories.getCartData().getCategory();
                String getsubCategory = subcategories.getCartData().getSubcategory();
                String getFilling = subcategories.getCartData().getFilling();
                String getSauce = subcategories.getCartData().getSauce();
                String getitemId = subcategories.getCartData().getItemId();
                String quantityupdate = String.valueOf(quantity);
                String isveg = subcategories.getCartData().getIsveg();
                // The tapped row's count view and spinner are kept in fields; each update call
                // copies them when it starts, so each response resets its own row.
                textViewitemCount = tv_item_count;
                // isUpgrade is stored in the field rather than passed, and updateItemCartMeal
                // reads it while building its request, so it has to be set before that call.
                isUpgrade = subcategories.getCartData().getIsUpgrade();

                progressBar = progressbarcart;

                // The combo details are read for every tapped entry, but only the meal update
                // sends them.
                List<ComboDetail> comboDetail = subcategories.getCartData().getItemDetail().getComboDetail();

                int getismealorNot = subcategories.getCartData().getIsMeal();

                // Here isItemAdded means the entry should be deleted from the cart
                if (isItemAdded) {
                    deleteCartItem(getCardId, getitemId, quantityupdate, getCategory, getsubCategory, getFilling, getSauce, getPrice, addMoreAdapter, datumn, pos, bottomSheetDialogCart);

                } else {
                    if (getismealorNot == 1) {
                        // Meal entries, with isMeal 1, go to the JSON meal endpoint together with
                        // their combo details; all other entries go to the plain update.
                        updateItemCartMeal(Integer.parseInt(getCardId), getitemId, quantityupdate, getCategory, getsubCategory, getFilling, getSauce, getPrice, isveg, addMoreAdapter, datumn, pos, comboDetail);
                    } else {
                        updateItemCart(getCardId, getitemId, quantityupdate, getCategory, getsubCategory, getFilling, getSauce, getPrice, isveg, addMoreAdapter, datumn, pos);
                    }

                }

            }
        });


        tv_name.setText(subcat);
        // This replaces the close listener set in setBottomDialog; both only dismiss the sheet.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // The sheet closes first; the meal dialog then gets the same cart entries the sheet
        // listed, while the single-item dialog gets only the item. isItemAdded is the value
        // getCart passed in, which is true.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();

                if (subcategoryCustomization.getIsMeal() == 1) {
                    CustomizationDialogForMealsMustHave customizationDialogForMealsMustHave = new CustomizationDialogForMealsMustHave(getActivity(), datumn, subcategoryCustomization, isItemAdded);
                } else {
                    CustomizationDialogMustHave customizationDialog = new CustomizationDialogMustHave(getActivity(), subcategoryCustomization, isItemAdded);
                }


            }
        });
    }

    /**
     * Fetches the server cart and stores it. With a null first argument, as from onAttach, it only
     * refreshes datumListCart and the stored food details and never touches the sheet; with a
     * value, it also shows the sheet while loading and then lists the entries whose subcategory
     * equals that value. Without a saved login token it returns at once, doing nothing at all.
     */
    public void getCart(String subCategoryForAddmore, Subcategory subcategory) {

        String login_token = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(login_token)) {
            return;
        } else {
            // The sheet is shown in its loading state once there is a token to load the cart with.
            if (subCategoryForAddmore != null) {
                setDialogDefault();
            }
            // Any saved order type other than selfpickup or Deliver, ignoring case, is sent as an
            // empty order type.
            String mOrderType = "";
            String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
                mOrderType = "take_out";
            } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                mOrderType = "delivery";
            }
            // The store id may be saved either as an int or as a string: the int read is tried
            // first, and if it throws ClassCastException the string is read and parsed. A null
            // string keeps the previous store_id, and non-numeric text throws
            // NumberFormatException.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                // This local variable shadows the field of the same name; only the update calls
                // write the field.
                String store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }
            // The order type and token are sent as text/plain request bodies, while the store id
            // goes as a plain int.
            RequestBody requestOrderType4 = RequestBody.create(MediaType.parse("text/plain"), mOrderType);
            RequestBody login_token1 = RequestBody.create(MediaType.parse("text/plain"), login_token);
            RestApiService restApiService = RetrofitInstance.getApiService();
            // Connectivity is checked before any request; when offline, the progress dialog and
            // any sheet this call opened are closed and a snackbar is shown on the activity's
            // content view.
            if (Utils.isInternetConnected(getContext())) {
                // Retrofit on Android delivers enqueue callbacks on the main thread, which is why
                // the views, toasts and sheet are touched directly in them.
                Call<GetCartResponse> responseCall2 = restApiService.getCart(login_token1, store_id, requestOrderType4);
                responseCall2.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, Response<GetCartResponse> response) {
                        // A progress dialog opened elsewhere is closed on every outcome, including
                        // failure and the offline path.
                        Utils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // datumListCart is replaced only on status 200; any other result
                                // keeps the previous cart for the sheet and the update callbacks.
                                datumListCart = response.body().getData();


                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {
                                    for (int i = 0; i < datumListCart.size(); i++) {
                                        String itemName = "";
                                        // The stored name is the subcategory when a filling is set
                                        // and is not NA in any case; otherwise it is the item
                                        // detail's name, or "" when there is no item detail.
                                        if (datumListCart.get(i).getCartData().getFilling() != null && !datumListCart.get(i).getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = datumListCart.get(i).getCartData().getSubcategory();
                                        } else {
                                            itemName = datumListCart.get(i).getCartData().getItemDetail() == null ? "" : datumListCart.get(i).getCartData().getItemDetail().getItemName();
                                        }
                                        // The price arrives as a string and is parsed as a double;
                                        // a non-numeric price throws NumberFormatException.
                                        Double price = Double.parseDouble(datumListCart.get(i).getCartData().getPrice());
                                        String itemId = datumListCart.get(i).getCartData().getItemId();
                                        String itemid = "";
                                        // Meals store their combo item codes joined by commas:
                                        // codes 12 and 34 build "12,34," and the last comma is cut
                                        // to give "12,34". A meal without combo details stores "",
                                        // and any other item stores "0".
                                        if (datumListCart.get(i).getCartData().getIsMeal() == 1) {
                                            if (datumListCart.get(i).getCartData().getItemDetail().getComboDetail() != null && datumListCart.get(i).getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetailItem : datumListCart.get(i).getCartData().getItemDetail().getComboDetail()) {
                                                    itemid = itemid + comboDetailItem.getItemCode() + ",";
                                                }
                                                itemid = itemid.substring(0, itemid.length() - 1);
                                            }

                                        } else {
                                            itemid = "0";
                                        }
                                        Integer itemquantity = datumListCart.get(i).getCartData().getQuantity();
                                        Integer cartId = datumListCart.get(i).getCartData().getId();

                                        // One FoodDetails row per cart entry, holding name, price,
                                        // item id, the combo code string, quantity and cart id, in
                                        // the cart's order.
                                        foodDetailsList.add(new FoodDetails(itemName, price, itemId, itemid, itemquantity, cartId));
                                    }
                                    // SaveFoodMenu receives the whole rebuilt list; an empty cart
                                    // skips this step, so the stored details are not cleared here.
                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList).execute();
                                    // Only calls that passed a value go on to build a sheet
                                    // listing; the onAttach refresh stops after saving.
                                    if (subCategoryForAddmore != null && datumListCart.size() > 0) {
                                        List<Datum> getOnlySubcatProuct = new ArrayList<>();
                                        for (int k = 0; k < datumListCart.size(); k++) {
                                            // Entries are matched by their subcategory against the
                                            // value passed in, which is the item code when called
                                            // from the grid's add callback. If nothing matches,
                                            // the sheet opens with an empty list. An empty cart
                                            // closes the sheet.
                                            if (datumListCart.get(k).getCartData().getSubcategory().equals(subCategoryForAddmore)) {
                                                getOnlySubcatProuct.add(datumListCart.get(k));
                                            }
                                        }
                                        // The sheet is filled only when a Subcategory was given as
                                        // well; otherwise it stays in the loading state set by
                                        // setDialogDefault until one of the dismiss paths closes
                                        // it.
                                        if (subcategory != null) {
                                            openAddMoreDialog(subCategoryForAddmore, getOnlySubcatProuct, subcategory, true);
                                        }
                                    }

                                }

                            }
                        } else {
                            // A missing body, which Retrofit reports for non-2xx HTTP responses,
                            // shows a generic toast.
                            Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                        // Besides an empty cart, a missing body, a status other than 200 or a null
                        // cart list also closes the sheet, and only when this call opened it.
                        if (subCategoryForAddmore != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                            bottomSheetDialogCart.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        // A network or conversion failure closes the sheet only if this call
                        // opened it, then shows a toast.
                        Utils.dismissProgressDialog();
                        if (subCategoryForAddmore != null)
                            bottomSheetDialogCart.dismiss();
                        Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Utils.dismissProgressDialog();
                if (subCategoryForAddmore != null)
                    bottomSheetDialogCart.dismiss();
                Snackbar snackbar = Snackbar
                        .make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.WHITE);
                snackbar.show();
            }

        }
    }


    /**
     * Sends a new quantity for a meal already in the cart as a JSON body, then stores the returned
     * cart in prefs and through SaveFoodMenu. The order type is take_out when the saved type
     * equals the selfpickup string resource, ignoring case, and delivery for any other value,
     * whereas getCart sends an empty type in that case. Only this call prefixes the token with
     * "Bearer "; updateItemCart and deleteCartItem send it as stored.
     */
    public void updateItemCartMeal(int getCardId, final String getitemId, String quantityupdate, String getCategory, final String getsubCategory, String getFilling, String getSauce, String getPrice, String isveg, AddMoreAdapter addMoreAdapter1, List<Datum> datumList, int pos, List<ComboDetail> comboDetailList) {

        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String mOrderType = "take_out";
        String getltype = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // The saved order type is compared with a string resource here, while getCart compares it
        // with literal text.
        if (getltype.equalsIgnoreCase(getString(R.string.selfpickup))) {
            mOrderType = "take_out";
        } else {
            mOrderType = "delivery";
        }
        // Without a token the login screen opens and no request is sent.
        if (TextUtils.isEmpty(token))
            startActivity(new Intent(homeMainActivity, LoginActivity.class));
        else {
            if (token != null) {
                String token_key = "Bearer " + token;
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                // Item id and quantity must be numeric strings; parseInt throws on anything else
                // before the request is built.
                int getintitemId = Integer.parseInt(getitemId);
                int getintquantityupdate = Integer.parseInt(quantityupdate);
                RestApiService restApiService = RetrofitInstance.getApiService();

                List<ComboDetail5> comboDetailList1 = new ArrayList<>();
                // Each combo line becomes a ComboDetail5 holding its item code as a string, combo
                // quantity, upgrade flag and upgrade option id, in the cart's order; an empty list
                // sends an empty combo list.
                if (comboDetailList.size() > 0 && comboDetailList != null) {
                    for (ComboDetail comboDetail1 : comboDetailList) {
                        String itemcode = String.valueOf(comboDetail1.getItemCode());
                        String combequntity1 = comboDetail1.getComboQuantity();
                        int isupgread = comboDetail1.getIsUpgrade();
                        int upgradeOptionItemId = comboDetail1.getUpgradeOptionId();

                        comboDetailList1.add(new ComboDetail5(itemcode, combequntity1, isupgread, upgradeOptionItemId));
                    }
                }
                // isUpgrade is the tapped entry's flag, taken from the field set by the sheet's
                // row callback; the cart id and store id go as ints.
                UpdateMealAddInCart5 updateMealAddInCart5 = new UpdateMealAddInCart5(getintitemId, isUpgrade, getCardId, mOrderType, getintquantityupdate, store_id, comboDetailList1);
                Call<UpdateCartResponse> call = restApiService.updateCartFormealsAlreadyAdd5(token_key, updateMealAddInCart5);
                final TextView rowCountView = textViewitemCount;
                final ProgressBar rowProgressBar = progressBar;
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        // The row's count and spinner are reset when a body arrives, and on a
                        // network failure. A null body leaves the spinner showing.
                        if (response.body() != null) {
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);

                            // The status is read from the response body, not the HTTP code, so
                            // each branch below depends on the server filling that field.
                            if (response.body().getStatusCode() == 200) {

                                List<Datum> getcardata = response.body().getData();


                                // Each returned entry is saved in TacoPrefs keyed by its item id;
                                // deleteCartItem removes that key for the entry it deletes.
                                for (int i = 0; getcardata != null && i < getcardata.size(); i++) {
                                    CartData cartDataa = getcardata.get(i).getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), getcardata.get(i), cartDataa.getItemId());
                                }

                                // The stored food details are rebuilt from this response the same
                                // way getCart builds them: name rule, parsed price, comma-joined
                                // combo codes for meals and "0" otherwise.
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (getcardata != null && getcardata.size() > 0) {
                                    for (int i = 0; i < getcardata.size(); i++) {
                                        String itemName = "";
                                        if (getcardata.get(i).getCartData().getFilling() != null && !getcardata.get(i).getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = getcardata.get(i).getCartData().getSubcategory();
                                        } else {
                                            itemName = getcardata.get(i).getCartData().getItemDetail() == null ? "" : getcardata.get(i).getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(getcardata.get(i).getCartData().getPrice());
                                        String itemId = getcardata.get(i).getCartData().getItemId();
                                        String itemid = "";

                                        if (getcardata.get(i).getCartData().getIsMeal() == 1) {
                                            if (getcardata.get(i).getCartData().getItemDetail().getComboDetail() != null && getcardata.get(i).getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetailItem : getcardata.get(i).getCartData().getItemDetail().getComboDetail()) {
                                                    itemid = itemid + comboDetailItem.getItemCode() + ",";
                                                }
                                                itemid = itemid.substring(0, itemid.length() - 1);
                                            }

                                        } else {
                                            itemid = "0";
                                        }
                                        Integer itemquantity = getcardata.get(i).getCartData().getQuantity();
                                        Integer cartId = getcardata.get(i).getCartData().getId();

                                        // catgName takes the item name of the returned entry whose
                                        // cart id matches the tapped one, and that is what the
                                        // analytics event below logs.
                                        if (cartId != null && cartId == getCardId) {
                                            catgName = getcardata.get(i).getCartData().getItemName();
                                        }

                                        foodDetailsList.add(new FoodDetails(itemName, price, itemId, itemid, itemquantity, cartId));
                                    }
                                    // The rebuilt list is saved as a whole, and the grid's
                                    // observer redraws from whatever the view model then reports.
                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList).execute();

                                    if (getsubCategory != null && datumListCart.size() > 0) {
                                        List<Datum> getOnlySubcatProuct = new ArrayList<>();
                                        for (int k = 0; k < datumListCart.size(); k++) {
                                            if (datumListCart.get(k).getCartData().getSubcategory().equals(getsubCategory)) {
                                                getOnlySubcatProuct.add(datumListCart.get(k));
                                            }
                                        }
                                    }
                                }
                                // When no returned entry had the tapped cart id, catgName still
                                // holds a name from an earlier call. The event logs the new
                                // quantity and item id as strings and the tapped entry's price
                                // parsed as a double.
                                firebaseEvents.logModifiedCartEvent(catgName, quantityupdate, getitemId, "INR", Double.parseDouble(getPrice));
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();


                            } else if (response.body().getStatusCode() == 401) {
                                // A 401 here signs the user out: all prefs are cleared,
                                // OrderHereActivity starts with CLEAR_TOP, and finishAffinity
                                // closes the activities of this task.
                                Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                homeMainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 203) {
                                // For 203 and 201 the server's own message is shown; appending ""
                                // turns a null message into the text "null".
                                Toast.makeText(homeMainActivity, response.body().getMessage() + "", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(homeMainActivity, response.body().getMessage() + "", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        // A failed call resets the row too, so the count shows again and the
                        // spinner goes away, then a generic toast follows.
                        rowCountView.setVisibility(View.VISIBLE);
                        rowProgressBar.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    }

    /**
     * Sends a new quantity for a non-meal cart entry as separate parameters, with the token as
     * stored and no Bearer prefix, then stores the returned cart in prefs and through SaveFoodMenu
     * as updateItemCartMeal does. Unlike the meal update it logs no analytics event, and a 401
     * only shows a toast instead of signing the user out. The order type rule is the same as in
     * updateItemCartMeal.
     */
    public void updateItemCart(String getCardId, final String getitemId, String quantityupdate, String getCategory, final String getsubCategory, String getFilling, String getSauce, String getPrice, String isveg, final AddMoreAdapter addMoreAdapter1, final List<Datum> datumList, final int pos) {

        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String mOrderType = "take_out";
        String getltype = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (getltype.equalsIgnoreCase(getString(R.string.selfpickup))) {
            mOrderType = "take_out";
        } else {
            mOrderType = "delivery";
        }
        if (TextUtils.isEmpty(token))
            startActivity(new Intent(homeMainActivity, LoginActivity.class));
        else {
            if (token != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                // The cart id, item id and quantity are parsed to int; a non-numeric string throws
                // before any request is made.
                int getintitemId = Integer.parseInt(getitemId);
                int getintquantityupdate = Integer.parseInt(quantityupdate);
                RestApiService restApiService = RetrofitInstance.getApiService();
                // Parameters go in the order token, order type, cart id, item id, quantity and
                // store id.
                Call<UpdateCartResponse> call = restApiService.updateCart(token, mOrderType, Integer.parseInt(getCardId), getintitemId, getintquantityupdate, store_id);
                final TextView rowCountView = textViewitemCount;
                final ProgressBar rowProgressBar = progressBar;
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        if (response.body() != null) {
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);

                            if (response.body().getStatusCode() == 200) {

                                List<Datum> getcardata = response.body().getData();


                                // As in the meal update, each returned entry is saved in TacoPrefs
                                // under its item id before the food details are rebuilt.
                                for (int i = 0; getcardata != null && i < getcardata.size(); i++) {
                                    CartData cartDataa = getcardata.get(i).getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), getcardata.get(i), cartDataa.getItemId());
                                }

                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (getcardata != null && getcardata.size() > 0) {
                                    for (int i = 0; i < getcardata.size(); i++) {
                                        String itemName = "";
                                        if (getcardata.get(i).getCartData().getFilling() != null && !getcardata.get(i).getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = getcardata.get(i).getCartData().getSubcategory();
                                        } else {
                                            itemName = getcardata.get(i).getCartData().getItemDetail() == null ? "" : getcardata.get(i).getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(getcardata.get(i).getCartData().getPrice());
                                        String itemId = getcardata.get(i).getCartData().getItemId();
                                        String itemid = "";

                                        if (getcardata.get(i).getCartData().getIsMeal() == 1) {
                                            if (getcardata.get(i).getCartData().getItemDetail().getComboDetail() != null && getcardata.get(i).getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetailItem : getcardata.get(i).getCartData().getItemDetail().getComboDetail()) {
                                                    itemid = itemid + comboDetailItem.getItemCode() + ",";
                                                }
                                                itemid = itemid.substring(0, itemid.length() - 1);
                                            }

                                        } else {
                                            itemid = "0";
                                        }
                                        Integer itemquantity = getcardata.get(i).getCartData().getQuantity();
                                        Integer cartId = getcardata.get(i).getCartData().getId();

                                        foodDetailsList.add(new FoodDetails(itemName, price, itemId, itemid, itemquantity, cartId));
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList).execute();

                                    if (getsubCategory != null && datumListCart.size() > 0) {
                                        List<Datum> getOnlySubcatProuct = new ArrayList<>();
                                        for (int k = 0; k < datumListCart.size(); k++) {
                                            if (datumListCart.get(k).getCartData().getSubcategory().equals(getsubCategory)) {
                                                getOnlySubcatProuct.add(datumListCart.get(k));
                                            }
                                        }
                                    }
                                }
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();


                            } else if (response.body().getStatusCode() == 401) {
                                // This 401 branch leaves the session and prefs as they are.
                                Toast.makeText(homeMainActivity, "Token is Invalid", Toast.LENGTH_SHORT).show();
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


    /**
     * Removes one cart entry by cart id and stores what remains. On status 200 the item id's pref
     * key is removed and the remaining entries are saved through SaveFoodMenu; the tapped row is
     * then dropped from the sheet's list at pos, and the sheet closes when that list is empty.
     * When the server returns no entries, the stored food details are deleted and the sheet
     * closes.
     */
    public void deleteCartItem(String getCardId, final String itemId, String quantityupdate, String getCategory, final String getsubCategory, String getFilling, String getSauce, String getPrice, final AddMoreAdapter addMoreAdapter, final List<Datum> datumList, final int pos, final BottomSheetDialog bottomSheetDialogCart) {

        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(token))
            startActivity(new Intent(homeMainActivity, LoginActivity.class));
        else if (token != null) {
            RestApiService restApiService = RetrofitInstance.getApiService();
            // Only the cart id is sent; the other arguments are used for the pref key, the list
            // update and the analytics event.
            Call<deleteCartResponse> call = restApiService.deleteCart(token, Integer.parseInt(getCardId));
            call.enqueue(new Callback<deleteCartResponse>() {
                @Override
                public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            // The key removed is the deleted entry's item id, which matches the
                            // key the update calls save entries under.
                            TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                            List<Datum> getcardata = response.body().getData();

                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (getcardata != null && getcardata.size() > 0) {
                                for (int i = 0; i < getcardata.size(); i++) {
                                    String itemName = "";
                                    if (getcardata.get(i).getCartData().getFilling() != null && !getcardata.get(i).getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        itemName = getcardata.get(i).getCartData().getSubcategory();
                                    } else {
                                        itemName = getcardata.get(i).getCartData().getItemDetail() == null ? "" : getcardata.get(i).getCartData().getItemDetail().getItemName();
                                    }
                                    Double price = Double.parseDouble(getcardata.get(i).getCartData().getPrice());
                                    String itemId = getcardata.get(i).getCartData().getItemId();
                                    String itemid = "";

                                    if (getcardata.get(i).getCartData().getIsMeal() == 1) {
                                        if (getcardata.get(i).getCartData().getItemDetail().getComboDetail() != null && getcardata.get(i).getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (ComboDetail comboDetailItem : getcardata.get(i).getCartData().getItemDetail().getComboDetail()) {
                                                itemid = itemid + comboDetailItem.getItemCode() + ",";
                                            }
                                            itemid = itemid.substring(0, itemid.length() - 1);
                                        }

                                    } else {
                                        itemid = "0";
                                    }
                                    Integer itemquantity = getcardata.get(i).getCartData().getQuantity();
                                    Integer cartId = getcardata.get(i).getCartData().getId();

                                    // catgName is overwritten for each remaining entry, so it ends
                                    // with the last one's name: entries A then B leave B, and that
                                    // is the name the analytics call below logs.
                                    catgName = getcardata.get(i).getCartData().getItemName();

                                    foodDetailsList.add(new FoodDetails(itemName, price, itemId, itemid, itemquantity, cartId));
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList).execute();

                                if (getsubCategory != null && datumListCart.size() > 0) {
                                    List<Datum> getOnlySubcatProuct = new ArrayList<>();
                                    for (int k = 0; k < datumListCart.size(); k++) {
                                        if (datumListCart.get(k).getCartData().getSubcategory().equals(getsubCategory)) {
                                            getOnlySubcatProuct.add(datumListCart.get(k));
                                        }
                                    }
                                }

                                if (addMoreAdapter != null) {
                                    // pos is the position the sheet's adapter reported and must
                                    // lie inside datumList, or remove throws
                                    // IndexOutOfBoundsException.
                                    datumList.remove(pos);
                                    addMoreAdapter.notifyDataSetChanged();
                                    if (datumList.size() == 0) {
                                        bottomSheetDialogCart.dismiss();
                                    }
                                }
                            } else {
                                // An empty or missing cart list in the response deletes every
                                // stored food detail and closes the sheet; catgName then keeps its
                                // value from an earlier call.
                                db.foodDetailsDao().deleteAll();
                                bottomSheetDialogCart.dismiss();
                            }


                            Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // The event carries the quantity the row reported, the deleted entry's
                            // item id and its price string parsed as a double.
                            firebaseEvents.logModifiedCartEvent(catgName, String.valueOf(quantityupdate), String.valueOf(itemId), "INR", Double.parseDouble(getPrice));

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(homeMainActivity, "Token is Invalid", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }


                @Override
                public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                    // A failure only shows a toast; the sheet, its rows and the stored details
                    // stay unchanged.
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Lowers a count by one with a floor of zero: 5 gives 4, 1 gives 0, and 0 or any negative
     * value gives 0.
     */
    public int Decrement(int c_value) {
        int value = c_value;
        if (value <= 1) {
            return 0;
        }
        return value - 1;
    }

    /**
     * Raises a count by one with no upper bound; Integer.MAX_VALUE wraps to Integer.MIN_VALUE
     * under int arithmetic.
     */
    public int Increment(int c_value) {
        int value = c_value;
        return value + 1;
    }

}
