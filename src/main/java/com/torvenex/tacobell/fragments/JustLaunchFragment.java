/*
 * Lists the first group of just-launched items from the cached filter response in a two-column
 * grid, narrowed by a veg switch and by the pickup-or-delivery mode, and opens details,
 * customization dialogs or a cart bottom sheet for them. getJustLaunch fills subcategory__s, the
 * veg filter copies matches into data, and getCategorySubProductsMvvm copies mode matches into
 * selfPickupData and builds a new adapter. getCart loads the server cart and may open the sheet,
 * whose rows call the update and delete methods. onAttach must run first, as it sets the host
 * activity, view model and login dialog used later.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.torvenex.tacobell.adapter.SubCategoryJustLaunchAdapter;
import com.torvenex.tacobell.databinding.FragmentBestsellerBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMealsJustLaunch;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogJustLaunch;
import com.torvenex.tacobell.dialogsAdd.LoginBottomDialog;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.FilterResponseNew;
import com.torvenex.tacobell.model.filterresponsenew.JustLaunch;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory_;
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

/**
 * The host activity must be a MainActivity that also implements ChangeVegNonVegSwitch, because
 * onAttach casts it to both types and any other host fails there with a ClassCastException. As a
 * LoginCallback the fragment receives onLoginSuccess from the bottom login dialog that userLogin
 * shows.
 */
public class JustLaunchFragment extends Fragment implements LoginBottomDialog.LoginCallback {

    RecyclerView recyclerView, recyclerViewSubProduct;
    FragmentBestsellerBinding binding;
    TextView tvCategoryName;
    /**
     * Token read again from preferences before each gated action, since the user can log in
     * through the login dialog while this fragment stays alive; an empty value leads to the login
     * dialog or LoginActivity instead of the requested step.
     */
    String loginToken;
    AppDatabase db;
    String store_id_new;
    /**
     * Store id sent with every cart request; it is read as an int first and, when the preference
     * holds a string, parsed from that string instead.
     */
    int store_id;
    SwitchCompat mySwitch;
    /**
     * Count text and spinner of the sheet row tapped last in openAddMoreDialog; each update call
     * copies them into locals before its request goes out.
     */
    TextView textViewitemCount;
    ProgressBar progressBar;
    /**
     * Just-launched groups from the cached response; only the element at index 0 is read.
     */
    List<JustLaunch> justLaunch;
    /**
     * Filter mode: a case-insensitive match of VEG keeps items tagged VEG or BOTH, while ALL or
     * All keeps every item.
     */
    String veg_items = "ALL";
    /**
     * subcategory__s holds the source items, data holds the veg-filtered copies and selfPickupData
     * the mode-filtered copies the grid adapter is built from; data and selfPickupData are cleared
     * and refilled on each pass rather than replaced.
     */
    List<Subcategory_> data = new ArrayList<>(), selfPickupData = new ArrayList<>(), subcategory__s = new ArrayList<>();
    private String catgName;
    MainActivity homeMainActivity;
    View bottomDialougeCustomization;
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * Cart entries from the last getCart reply with status 200; stays null until such a reply
     * arrives, and a later non-200 reply leaves it as it was.
     */
    List<Datum> datumListCart;
    /**
     * Upgrade flag of the sheet row tapped last, sent as part of the meal update request.
     */
    int isUpgrade;
    Subcategory__ subcategories;
    FirebaseEvents firebaseEvents;
    List<Subcategory> subcategoryArrayList = new ArrayList<>();
    /**
     * The host activity, told the new switch state each time the user taps the switch.
     */
    public ChangeVegNonVegSwitch changeVegNonVegSwitch;
    ShimmerFrameLayout shimmerFrameLayout, shimmerFrameLayoutDialog;

    /**
     * Builds the fragment with the given name stored in its arguments under the key name.
     */
    public static JustLaunchFragment newInstance(String name) {
        JustLaunchFragment fragment = new JustLaunchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Runs before onCreate and onCreateView, so the host activity, analytics helper, view model,
     * observer and login dialog set here are ready for them. The cart is also requested once here
     * so the locally held cart list is refreshed when the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching activity; used below for preferences, intents, toasts and the database
        // through the rest of the fragment.
        homeMainActivity = (MainActivity) getActivity();
        changeVegNonVegSwitch = (ChangeVegNonVegSwitch) homeMainActivity;
        firebaseEvents = new FirebaseEvents(homeMainActivity);
        db = AppDatabase.getDatabase(homeMainActivity);
        // Both arguments null means a refresh only: getCart skips setDialogDefault and never opens
        // or closes the sheet.
        getCart(null, null);
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                // The adapter stays null until getCategorySubProductsMvvm has been given a
                // non-empty list; null or empty updates do not redraw the grid.
                if (foodDetails != null && !foodDetails.isEmpty() && subCategoryProductAdapter != null) {
                    subCategoryProductAdapter.notifyDataSetChanged();
                }
            }
        };
        // The fragment itself is the lifecycle owner, so the observer stays active until the
        // fragment is destroyed, not only while its view exists.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);
        // One login dialog is created per attach and reused by every userLogin call; a successful
        // login is reported to onLoginSuccess.
        loginBottomDialog = LoginBottomDialog.newInstance();
        loginBottomDialog.setLoginCallback(this);

    }


    /**
     * The cart sheet is built once per fragment and outlives the view. setBottomDialog looks up
     * views inside the inflated sheet layout, so it has to run after the inflate and
     * setContentView calls; getContext is non-null here because onAttach has already run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomSheetDialogCart = new BottomSheetDialog(getContext());

        // Inflated with no parent, since the sheet takes the view over through setContentView.
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);

        bottomSheetDialogCart.setCancelable(true);

        setBottomDialog();

    }

    /**
     * Dismisses the cart sheet so its window is not left showing after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bottomSheetDialogCart.dismiss();
    }


    /**
     * Binds the views, restores the veg switch from preferences, loads the just-launched list and
     * only then attaches the switch listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBestsellerBinding.inflate(inflater, container, false);
        // Read through the application context from FacebookSdk; the token is read again before
        // each gated action, so this value only reflects the moment the view was built.
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        View root = binding.getRoot();
        LinearLayout catNameCatIconll = binding.catNameCatIconll;
        linearLayoutCatName = catNameCatIconll;
        recyclerView = binding.ourmenurecycler;
        recyclerViewSubProduct = binding.subCategoryrv;
        ivCategoryImage = binding.categoryImage;
        tvCategoryName = binding.categoryName;
        this.shimmerFrameLayout = binding.shimmerViewContainer;
        this.mySwitch = binding.switch1;

        // leave room below the tabs for the deal-of-the-day timer
        if (TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "DOTDTIMER")) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.llTabs.getLayoutParams();
            // Converts 100 dp to pixels with densityDpi over the baseline 160: at densityDpi 480
            // the scale is 3.0 and the margin is 300 px; at 160 it is 100 px.
            layoutParams.bottomMargin = Math.round((100f * (homeMainActivity.getResources().getDisplayMetrics().densityDpi / 160f)));
            binding.llTabs.setLayoutParams(layoutParams);
        }
        // Full menu opens FullMenuActivity on top of the host activity.
        binding.fullmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(homeMainActivity, FullMenuActivity.class);
                startActivity(intent);
            }
        });

        // The switch is restored from the isVegTrue preference written by the listener in setView.
        // subcategory__s starts as an empty list, so the filtering below runs only when the view
        // is recreated after getJustLaunch has filled it.
        if (TacoPrefs.getBoolean(homeMainActivity, "isVegTrue")) {
            // Set before getJustLaunch runs below, so that call filters the grid to veg items.
            veg_items = "VEG";
            mySwitch.setChecked(true);
            if (subcategory__s != null && subcategory__s.size() > 0) {
                data.clear();
                if (veg_items.equalsIgnoreCase("VEG")) {
                    for (int i = 0; i < subcategory__s.size(); i++) {
                        // Case-insensitive test: VEG or Both pass, NONVEG fails. Each match is
                        // copied field by field into a new Subcategory_ and appended to data.
                        if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                            Subcategory_ subcategory_ = new Subcategory_();
                            // Appending an empty string turns a null value into the text null, so
                            // the copy never holds null for vegNonveg, subCategory or description.
                            subcategory_.setVegNonveg(subcategory__s.get(i).getVegNonveg() + "");
                            subcategory_.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                            subcategory_.setImage(subcategory__s.get(i).getImage());
                            subcategory_.setTakeAway(subcategory__s.get(i).getTakeAway());
                            subcategory_.setDelivery(subcategory__s.get(i).getDelivery());
                            subcategory_.setSubCategory(subcategory__s.get(i).getSubCategory() + "");
                            subcategory_.setFilling(subcategory__s.get(i).getFilling());
                            subcategory_.setItemName(subcategory__s.get(i).getItemName());
                            subcategory_.setSauce(subcategory__s.get(i).getSauce());
                            subcategory_.setCategory(subcategory__s.get(i).getCategory());
                            subcategory_.setItemCode(subcategory__s.get(i).getItemCode());
                            subcategory_.setProducts(subcategory__s.get(i).getProducts());
                            subcategory_.setStatus(subcategory__s.get(i).getStatus());
                            subcategory_.setDisplayName(subcategory__s.get(i).getDisplayName());
                            subcategory_.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                            subcategory_.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                            subcategory_.setDescription(subcategory__s.get(i).getDescription() + "");
                            subcategory_.setBestseller(subcategory__s.get(i).getBestseller());
                            subcategory_.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                            subcategory_.setIsMeal(subcategory__s.get(i).getIsMeal());
                            subcategory_.setIsAddon(subcategory__s.get(i).getIsAddon());
                            subcategory_.setMrpTakeAwayPrice(subcategory__s.get(i).getMrpTakeAwayPrice());
                            subcategory_.setMrpDeliveryPrice(subcategory__s.get(i).getMrpDeliveryPrice());
                            // One copy is added per matching item.
                            data.addAll(Collections.singleton(subcategory_));
                            getCategorySubProductsMvvm(data);
                        }
                    }
                } else {
                    // The unfiltered item list of the first group, passed on to the mode filter.
                    getCategorySubProductsMvvm(justLaunch.get(0).getSubcategory());
                }
            }
        } else {

            // Switch off: veg_items becomes All, so the VEG test below fails and, once the list is
            // loaded, the whole first group goes to getCategorySubProductsMvvm.
            mySwitch.setChecked(false);
            veg_items = "All";
            if (subcategory__s != null && subcategory__s.size() > 0) {
                data.clear();
                if (veg_items.equalsIgnoreCase("VEG")) {
                    for (int i = 0; i < subcategory__s.size(); i++) {
                        if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                            Subcategory_ subcategory_ = new Subcategory_();
                            subcategory_.setVegNonveg(subcategory__s.get(i).getVegNonveg() + "");
                            subcategory_.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                            subcategory_.setImage(subcategory__s.get(i).getImage());
                            subcategory_.setSubCategory(subcategory__s.get(i).getSubCategory() + "");
                            subcategory_.setFilling(subcategory__s.get(i).getFilling());
                            subcategory_.setItemName(subcategory__s.get(i).getItemName());
                            subcategory_.setSauce(subcategory__s.get(i).getSauce());
                            subcategory_.setTakeAway(subcategory__s.get(i).getTakeAway());
                            subcategory_.setDelivery(subcategory__s.get(i).getDelivery());
                            subcategory_.setDisplayName(subcategory__s.get(i).getDisplayName());
                            subcategory_.setCategory(subcategory__s.get(i).getCategory());
                            subcategory_.setItemCode(subcategory__s.get(i).getItemCode());
                            subcategory_.setProducts(subcategory__s.get(i).getProducts());
                            subcategory_.setStatus(subcategory__s.get(i).getStatus());
                            subcategory_.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                            subcategory_.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                            subcategory_.setDescription(subcategory__s.get(i).getDescription() + "");
                            subcategory_.setBestseller(subcategory__s.get(i).getBestseller());
                            subcategory_.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                            subcategory_.setIsMeal(subcategory__s.get(i).getIsMeal());
                            subcategory_.setIsAddon(subcategory__s.get(i).getIsAddon());
                            subcategory_.setMrpTakeAwayPrice(subcategory__s.get(i).getMrpTakeAwayPrice());
                            subcategory_.setMrpDeliveryPrice(subcategory__s.get(i).getMrpDeliveryPrice());
                            data.addAll(Collections.singleton(subcategory_));

                            getCategorySubProductsMvvm(data);
                        }
                    }
                } else {
                    getCategorySubProductsMvvm(justLaunch.get(0).getSubcategory());
                }
            }
        }
        // Loads the list from the cached response and draws the grid with the veg_items chosen
        // above.
        getJustLaunch("");
        // setChecked above does not fire the click listener, so the preference and the host are
        // only told of a change on a real tap.
        setView();


        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Reads the FilterResponseNew cached in preferences; with no cached response, no data or no
     * just-launched list, nothing changes and the grid keeps what it showed. Otherwise justLaunch
     * and subcategory__s are replaced, the tab flag is refreshed and the grid is rebuilt through
     * the same veg filter the switch uses.
     */
    public void getJustLaunch(String veg) {

        FilterResponseNew filterResponse = TacoPrefs.getFilterResponse(homeMainActivity);
        if (filterResponse != null && filterResponse.getData() != null && filterResponse.getData().getJustLaunch() != null) {
            justLaunch = filterResponse.getData().getJustLaunch();
            // Only the first group's items are used; justLaunch itself is kept for the unfiltered
            // branches that read index 0 again.
            subcategory__s = justLaunch.get(0).getSubcategory();
            if (filterResponse.getData().getTabData() != null) {
                // A missing flag image or tab name becomes an empty string; with no tab data at
                // all the previous values stay, which start out empty.
                flagImage = filterResponse.getData().getTabData().getFlagImage() != null ? filterResponse.getData().getTabData().getFlagImage().toString() : "";
                flagTitle = filterResponse.getData().getTabData().getTabName() != null ? filterResponse.getData().getTabData().getTabName().toString() : "";

            }

            // A null or empty first-group list leaves the grid as it was.
            if (subcategory__s != null && subcategory__s.size() > 0) {
                data.clear();
                if (veg_items.equalsIgnoreCase("VEG")) {
                    for (int i = 0; i < subcategory__s.size(); i++) {
                        if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                            Subcategory_ subcategory_ = new Subcategory_();
                            subcategory_.setTakeAway(subcategory__s.get(i).getTakeAway());
                            subcategory_.setDelivery(subcategory__s.get(i).getDelivery());
                            subcategory_.setVegNonveg(subcategory__s.get(i).getVegNonveg() + "");
                            subcategory_.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                            subcategory_.setImage(subcategory__s.get(i).getImage());
                            subcategory_.setSubCategory(subcategory__s.get(i).getSubCategory() + "");
                            subcategory_.setFilling(subcategory__s.get(i).getFilling());
                            subcategory_.setItemName(subcategory__s.get(i).getItemName());
                            subcategory_.setDisplayName(subcategory__s.get(i).getDisplayName());
                            subcategory_.setSauce(subcategory__s.get(i).getSauce());
                            subcategory_.setCategory(subcategory__s.get(i).getCategory());
                            subcategory_.setItemCode(subcategory__s.get(i).getItemCode());
                            subcategory_.setBestseller(subcategory__s.get(i).getBestseller());
                            subcategory_.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                            subcategory_.setIsMeal(subcategory__s.get(i).getIsMeal());
                            subcategory_.setProducts(subcategory__s.get(i).getProducts());
                            subcategory_.setStatus(subcategory__s.get(i).getStatus());
                            subcategory_.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                            subcategory_.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                            subcategory_.setDescription(subcategory__s.get(i).getDescription() + "");
                            subcategory_.setIsAddon(subcategory__s.get(i).getIsAddon());
                            subcategory_.setMrpTakeAwayPrice(subcategory__s.get(i).getMrpTakeAwayPrice());
                            subcategory_.setMrpDeliveryPrice(subcategory__s.get(i).getMrpDeliveryPrice());
                            data.addAll(Collections.singleton(subcategory_));

                            getCategorySubProductsMvvm(data);
                        }

                    }
                } else {
                    // Not in VEG mode: the first group's list goes unchanged to the mode filter.
                    getCategorySubProductsMvvm(justLaunch.get(0).getSubcategory());
                }
            }
        }

    }


    /**
     * Implemented by the host activity; it receives true when the veg switch is turned on and
     * false when it is turned off.
     */
    public interface ChangeVegNonVegSwitch {
        public void changeVegNonVegSwitch(boolean isVegTrue);
    }

    /**
     * CompoundButton toggles its checked state before the click listener runs, so isChecked here
     * is already the new state the user chose.
     */
    private void setView() {
        mySwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mySwitch.isChecked()) {
                    veg_items = "VEG";
                    mySwitch.setChecked(true);
                    // Persisted so onCreateView can restore the switch when the view is rebuilt.
                    TacoPrefs.putBoolean(homeMainActivity, "isVegTrue", true);
                    // The host is told after the preference is written, so it reads the new value
                    // if it checks preferences.
                    changeVegNonVegSwitch.changeVegNonVegSwitch(true);

                    if (subcategory__s != null && subcategory__s.size() > 0) {
                        data.clear();
                        if (veg_items.equalsIgnoreCase("VEG")) {
                            for (int i = 0; i < subcategory__s.size(); i++) {
                                if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                                    Subcategory_ subcategory_ = new Subcategory_();
                                    subcategory_.setVegNonveg(subcategory__s.get(i).getVegNonveg() + "");
                                    subcategory_.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                                    subcategory_.setImage(subcategory__s.get(i).getImage());
                                    subcategory_.setTakeAway(subcategory__s.get(i).getTakeAway());
                                    subcategory_.setDelivery(subcategory__s.get(i).getDelivery());
                                    subcategory_.setSubCategory(subcategory__s.get(i).getSubCategory() + "");
                                    subcategory_.setFilling(subcategory__s.get(i).getFilling());
                                    subcategory_.setItemName(subcategory__s.get(i).getItemName());
                                    subcategory_.setSauce(subcategory__s.get(i).getSauce());
                                    subcategory_.setCategory(subcategory__s.get(i).getCategory());
                                    subcategory_.setItemCode(subcategory__s.get(i).getItemCode());
                                    subcategory_.setProducts(subcategory__s.get(i).getProducts());
                                    subcategory_.setStatus(subcategory__s.get(i).getStatus());
                                    subcategory_.setDisplayName(subcategory__s.get(i).getDisplayName());
                                    subcategory_.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                                    subcategory_.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                                    subcategory_.setDescription(subcategory__s.get(i).getDescription() + "");
                                    subcategory_.setBestseller(subcategory__s.get(i).getBestseller());
                                    subcategory_.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                                    subcategory_.setIsMeal(subcategory__s.get(i).getIsMeal());
                                    subcategory_.setIsAddon(subcategory__s.get(i).getIsAddon());
                                    subcategory_.setMrpTakeAwayPrice(subcategory__s.get(i).getMrpTakeAwayPrice());
                                    subcategory_.setMrpDeliveryPrice(subcategory__s.get(i).getMrpDeliveryPrice());
                                    data.addAll(Collections.singleton(subcategory_));
                                    getCategorySubProductsMvvm(data);
                                }
                            }
                            // When no item is VEG or BOTH, getCategorySubProductsMvvm is never
                            // called, so the grid would still show the old items; a new adapter
                            // over the cleared selfPickupData shows an empty grid instead. This
                            // only happens once an adapter exists.
                            if (data.isEmpty() && subCategoryProductAdapter != null) {
                                selfPickupData.clear();
                                subCategoryProductAdapter = new SubCategoryJustLaunchAdapter(flagImage, flagTitle, selfPickupData, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                                recyclerViewSubProduct.setAdapter(subCategoryProductAdapter);
                            }
                        } else {

                            getCategorySubProductsMvvm(justLaunch.get(0).getSubcategory());
                        }
                    }
                } else {
                    mySwitch.setChecked(false);
                    // Stores the off state so a rebuilt view starts with the full list.
                    TacoPrefs.putBoolean(homeMainActivity, "isVegTrue", false);
                    changeVegNonVegSwitch.changeVegNonVegSwitch(false);


                    // All fails the VEG test below, so the whole first group goes to
                    // getCategorySubProductsMvvm.
                    veg_items = "All";
                    if (subcategory__s != null && subcategory__s.size() > 0) {
                        data.clear();

                        if (veg_items.equalsIgnoreCase("VEG")) {
                            for (int i = 0; i < subcategory__s.size(); i++) {
                                if (subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("VEG") || subcategory__s.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                                    Subcategory_ subcategory_ = new Subcategory_();
                                    subcategory_.setVegNonveg(subcategory__s.get(i).getVegNonveg() + "");
                                    subcategory_.setBasicPrice(subcategory__s.get(i).getBasicPrice());
                                    subcategory_.setImage(subcategory__s.get(i).getImage());
                                    subcategory_.setSubCategory(subcategory__s.get(i).getSubCategory() + "");
                                    subcategory_.setFilling(subcategory__s.get(i).getFilling());
                                    subcategory_.setItemName(subcategory__s.get(i).getItemName());
                                    subcategory_.setSauce(subcategory__s.get(i).getSauce());
                                    subcategory_.setTakeAway(subcategory__s.get(i).getTakeAway());
                                    subcategory_.setDelivery(subcategory__s.get(i).getDelivery());
                                    subcategory_.setDisplayName(subcategory__s.get(i).getDisplayName());
                                    subcategory_.setCategory(subcategory__s.get(i).getCategory());
                                    subcategory_.setItemCode(subcategory__s.get(i).getItemCode());
                                    subcategory_.setProducts(subcategory__s.get(i).getProducts());
                                    subcategory_.setStatus(subcategory__s.get(i).getStatus());
                                    subcategory_.setDeliveryPrice(subcategory__s.get(i).getDeliveryPrice());
                                    subcategory_.setTakeAwayPrice(subcategory__s.get(i).getTakeAwayPrice());
                                    subcategory_.setDescription(subcategory__s.get(i).getDescription() + "");
                                    subcategory_.setBestseller(subcategory__s.get(i).getBestseller());
                                    subcategory_.setJustLaunch(subcategory__s.get(i).getJustLaunch());
                                    subcategory_.setIsMeal(subcategory__s.get(i).getIsMeal());
                                    subcategory_.setIsAddon(subcategory__s.get(i).getIsAddon());
                                    subcategory_.setMrpTakeAwayPrice(subcategory__s.get(i).getMrpTakeAwayPrice());
                                    subcategory_.setMrpDeliveryPrice(subcategory__s.get(i).getMrpDeliveryPrice());
                                    data.addAll(Collections.singleton(subcategory_));
                                    getCategorySubProductsMvvm(data);
                                }
                            }
                        } else {
                            getCategorySubProductsMvvm(justLaunch.get(0).getSubcategory());
                        }
                    }
                }
            }
        });
    }

    /**
     * Narrows the list to items offered in the current mode, puts them in a new two-column grid
     * adapter, then wires its three callbacks. With SelfPickuporDeliver set to selfpickup only
     * items whose takeAway is YES stay; with Deliver only items whose delivery is YES stay; both
     * tests ignore case. For example, takeAway values YES, NO, yes in self-pickup mode leave two
     * items. With any other mode value selfPickupData is not cleared and keeps its earlier
     * contents.
     */
    private void getCategorySubProductsMvvm(List<Subcategory_> subcategories) {
        if (subcategories != null && !subcategories.isEmpty()) {

            String selfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (selfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
                // Cleared only inside a recognized mode, right before it is refilled.
                selfPickupData.clear();
                for (int i = 0; i < subcategories.size(); i++) {
                    if (subcategories.get(i).getTakeAway().equalsIgnoreCase("YES")) {

                        Subcategory_ subcategory_ = new Subcategory_();
                        subcategory_.setVegNonveg(subcategories.get(i).getVegNonveg() + "");
                        subcategory_.setBasicPrice(subcategories.get(i).getBasicPrice());
                        subcategory_.setImage(subcategories.get(i).getImage());
                        subcategory_.setSubCategory(subcategories.get(i).getSubCategory() + "");
                        subcategory_.setFilling(subcategories.get(i).getFilling());
                        subcategory_.setItemName(subcategories.get(i).getItemName());
                        subcategory_.setSauce(subcategories.get(i).getSauce());
                        subcategory_.setCategory(subcategories.get(i).getCategory());
                        subcategory_.setItemCode(subcategories.get(i).getItemCode());
                        subcategory_.setProducts(subcategories.get(i).getProducts());
                        subcategory_.setStatus(subcategories.get(i).getStatus());
                        subcategory_.setTakeAway(subcategories.get(i).getTakeAway());
                        subcategory_.setDelivery(subcategories.get(i).getDelivery());
                        subcategory_.setBestseller(subcategories.get(i).getBestseller());
                        subcategory_.setJustLaunch(subcategories.get(i).getJustLaunch());
                        subcategory_.setIsMeal(subcategories.get(i).getIsMeal());
                        subcategory_.setDeliveryPrice(subcategories.get(i).getDeliveryPrice());
                        subcategory_.setTakeAwayPrice(subcategories.get(i).getTakeAwayPrice());
                        subcategory_.setDescription(subcategories.get(i).getDescription() + "");
                        subcategory_.setDisplayName(subcategories.get(i).getDisplayName());
                        subcategory_.setIsAddon(subcategories.get(i).getIsAddon());
                        subcategory_.setMrpTakeAwayPrice(subcategories.get(i).getMrpTakeAwayPrice());
                        subcategory_.setMrpDeliveryPrice(subcategories.get(i).getMrpDeliveryPrice());
                        selfPickupData.addAll(Collections.singleton(subcategory_));

                    }
                }
            } else if (selfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                selfPickupData.clear();
                for (int i = 0; i < subcategories.size(); i++) {
                    if (subcategories.get(i).getDelivery().equalsIgnoreCase("YES")) {

                        Subcategory_ subcategory_ = new Subcategory_();
                        subcategory_.setVegNonveg(subcategories.get(i).getVegNonveg() + "");
                        subcategory_.setTakeAway(subcategories.get(i).getTakeAway());
                        subcategory_.setDelivery(subcategories.get(i).getDelivery());
                        subcategory_.setBasicPrice(subcategories.get(i).getBasicPrice());
                        subcategory_.setImage(subcategories.get(i).getImage());
                        subcategory_.setSubCategory(subcategories.get(i).getSubCategory() + "");
                        subcategory_.setFilling(subcategories.get(i).getFilling());
                        subcategory_.setItemName(subcategories.get(i).getItemName());
                        subcategory_.setSauce(subcategories.get(i).getSauce());
                        subcategory_.setCategory(subcategories.get(i).getCategory());
                        subcategory_.setItemCode(subcategories.get(i).getItemCode());
                        subcategory_.setProducts(subcategories.get(i).getProducts());
                        subcategory_.setStatus(subcategories.get(i).getStatus());
                        subcategory_.setBestseller(subcategories.get(i).getBestseller());
                        subcategory_.setJustLaunch(subcategories.get(i).getJustLaunch());
                        subcategory_.setIsMeal(subcategories.get(i).getIsMeal());
                        subcategory_.setDeliveryPrice(subcategories.get(i).getDeliveryPrice());
                        subcategory_.setTakeAwayPrice(subcategories.get(i).getTakeAwayPrice());
                        subcategory_.setDescription(subcategories.get(i).getDescription() + "");
                        subcategory_.setDisplayName(subcategories.get(i).getDisplayName());
                        subcategory_.setIsAddon(subcategories.get(i).getIsAddon());
                        subcategory_.setMrpTakeAwayPrice(subcategories.get(i).getMrpTakeAwayPrice());
                        subcategory_.setMrpDeliveryPrice(subcategories.get(i).getMrpDeliveryPrice());
                        selfPickupData.addAll(Collections.singleton(subcategory_));
                    }
                }
            }
            // A new adapter is built on each call with the current flag image and title and the
            // shared view model, and replaces the old one in the field.
            subCategoryProductAdapter = new SubCategoryJustLaunchAdapter(flagImage, flagTitle, selfPickupData, FacebookSdk.getApplicationContext(), foodDetailViewModel);
            // Two items per row.
            recyclerViewSubProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
            recyclerViewSubProduct.setAdapter(subCategoryProductAdapter);
            subCategoryProductAdapter.notifyDataSetChanged();


            // Bottom-sheet action on an item: without a login token the login dialog opens;
            // otherwise the meal customization dialog opens when isMeal is 1 and the single-item
            // dialog for anything else. Constructing the dialog is the whole step; the reference
            // is not kept.
            subCategoryProductAdapter.SubcategoryBottomList(new SubCategoryJustLaunchAdapter.SubCategoryBottomSheetInterface() {
                @Override
                public void SubcategoryBottomList(int pos, List<Subcategory_> subcategoryListBottom) {
                    // pos indexes the list the adapter passes back with the callback.
                    Subcategory_ subcategory = subcategoryListBottom.get(pos);
                    // Read fresh so a login made through the dialog since the view was built is
                    // seen.
                    loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    if (TextUtils.isEmpty(loginToken)) {
                        userLogin();

                    } else {
                        if (subcategory.getIsMeal() == 1) {
                            CustomizationDialogForMealsJustLaunch CustomizationDialogForMealsJustLaunch = new CustomizationDialogForMealsJustLaunch(getActivity(), subcategory, false);
                        } else {
                            CustomizationDialogJustLaunch customizationDialog = new CustomizationDialogJustLaunch(getActivity(), subcategory, false);

                        }
                    }

                }
            });
        }

        // The tapped item is turned into JSON with Gson and passed under the extra key
        // subcategory; meals (isMeal 1) open the meal description screen, every other item the
        // plain description screen.
        subCategoryProductAdapter.SubcategoryPrdocutDescriptionlist(new SubCategoryJustLaunchAdapter.SubCategoryInterfacePrdocutDescription() {
            @Override
            public void SubcategoryPrdocutDescriptionlist(int pos, List<Subcategory_> subcategoryListProduct) {
                if (subcategoryListProduct.get(pos).getIsMeal() == 1) {
                    Subcategory_ subcategory = subcategoryListProduct.get(pos);
                    Gson gson = new Gson();
                    String stringJson = gson.toJson(subcategory);
                    Intent intent1 = new Intent(homeMainActivity, ProductDescriptionActivityForMeals.class);
                    intent1.putExtra("subcategory", stringJson);
                    homeMainActivity.startActivity(intent1);


                } else {
                    Subcategory_ subcategory = subcategoryListProduct.get(pos);
                    Gson gson = new Gson();
                    String stringJson = gson.toJson(subcategory);
                    Intent intent1 = new Intent(homeMainActivity, ProductDescriptionActivity.class);
                    intent1.putExtra("subcategory", stringJson);
                    homeMainActivity.startActivity(intent1);

                }
            }
        });

        // When isItemAdded is true the item already has cart entries: getCart reloads the cart
        // with ItemCode and opens the sheet listing entries whose subcategory equals that code.
        // Otherwise the same login check and dialog choice as the bottom-sheet action apply.
        subCategoryProductAdapter.SubcategoryAddItemList(new SubCategoryJustLaunchAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(List<Subcategory_> subcategoryList, int pos, boolean isItemAdded, String ItemCode) {
                if (isItemAdded) {
                    Subcategory_ subcategory = subcategoryList.get(pos);
                    getCart(ItemCode, subcategory);
                } else {
                    Subcategory_ subcategory = subcategoryList.get(pos);
                    loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    if (TextUtils.isEmpty(loginToken)) {
                        userLogin();

                    } else {
                        if (subcategory.getIsMeal() == 1) {
                            CustomizationDialogForMealsJustLaunch CustomizationDialogForMealsJustLaunch = new CustomizationDialogForMealsJustLaunch(getActivity(), subcategory, false);
                        } else {
                            CustomizationDialogJustLaunch customizationDialog = new CustomizationDialogJustLaunch(getActivity(), subcategory, false);

                        }
                    }
                }

            }
        });


    }


    /**
     * Parses the text of the given view as a decimal int, so "3" gives 3; an empty or non-numeric
     * text throws NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Looks up the sheet's views once, when the fragment is created. The sheet starts in its
     * loading state with the shimmer running and the customize row hidden until openAddMoreDialog
     * shows it; the close row dismisses the sheet.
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
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });

        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Shows the sheet in its loading state before a cart request; clearing the adapter removes
     * rows from an earlier opening so they are not shown while the request runs.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Fills the sheet with the given cart entries and shows the title and customize row. Row taps
     * go to delete or update, and the customize row opens a dialog for subcategoryCustomization,
     * the item the sheet was opened for.
     */
    private void openAddMoreDialog(String subcategory, List<Datum> datumList, Subcategory_ subcategoryCustomization, boolean isItemAdded) {

        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);

        // The shimmer is stopped in every case and hidden when a title is given; from getCart the
        // title is never null at this point.
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }

        // datumList is also handed to the row callback and on to deleteCartItem, which removes a
        // deleted row from it before redrawing this adapter.
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        // Each row tap carries the entry, its position, whether it is a delete, the new quantity
        // and the row's views. Deletes go to deleteCartItem; meals (isMeal 1) to
        // updateItemCartMeal; add-ons (isAddon 1) to updateItemCart with their add-on list;
        // anything else to updateItemCart with is_addon 0 and no list.
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum datum, int pos, boolean isDelete, int qty, TextView tv_count_item, ProgressBar
                    prsbar) {
                // Every request field comes from the entry's cart data, except the quantity, which
                // is the row's new count as text.
                String cartId = String.valueOf(datum.getCartData().getId());
                String itemPrice = datum.getCartData().getPrice();
                String categoryname = datum.getCartData().getCategory();
                String subCatrgory = datum.getCartData().getSubcategory();
                String fillings = datum.getCartData().getFilling();
                String sauce = datum.getCartData().getSauce();
                String itemId = (datum.getCartData().getItemId());
                String quantity = String.valueOf(qty);
                String meal_type = datum.getCartData().getIsveg();
                // The count and progress views of the tapped row are kept in fields; each update
                // call copies them when it starts, so each reply restores its own row.
                textViewitemCount = tv_count_item;
                progressBar = prsbar;
                isUpgrade = datum.getCartData().getIsUpgrade();
                List<ComboDetail> comboDetail = datum.getCartData().getItemDetail().getComboDetail();
                int datum_is_meal = datum.getCartData().getIsMeal();
                if (isDelete) {
                    deleteCartItem(cartId, itemId, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, addMoreAdapter, datumList, pos, bottomSheetDialogCart);
                } else {
                    if (datum_is_meal == 1) {
                        updateItemCartMeal(Integer.parseInt(cartId), itemId, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, meal_type, addMoreAdapter, datumList, pos, comboDetail);

                    } else if (datum.getCartData().getIsAddon() == 1) {
                        // An add-on entry with a null or empty add-on list sends no request.
                        if (datum.getCartData().getItemDetail().getAddonDetails() != null) {
                            if (datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                ArrayList<AddOnDataParam> addOnDetailArrayList = new ArrayList<>();
                                for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                    // Each add-on carries the row's new quantity; its name, code
                                    // and price are turned into text with String.valueOf.
                                    AddOnDataParam addOnDetail1 = new AddOnDataParam(String.valueOf(addOnDetail.getAddonItemName()), String.valueOf(addOnDetail.getAddonItemCode()), quantity, String.valueOf(addOnDetail.getAddonPrice()));
                                    addOnDetailArrayList.add(addOnDetail1);
                                }
                                updateItemCart(cartId, itemId, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, meal_type, addMoreAdapter, datumList, pos, 1, addOnDetailArrayList);
                            }
                        }
                    } else {
                        updateItemCart(cartId, itemId, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, meal_type, addMoreAdapter, datumList, pos, 0, null);
                    }

                }
            }
        });
        // The title is the value the sheet was opened for.
        tv_name.setText(subcategory);
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });

        // The sheet closes before the customization dialog opens; a missing login token opens the
        // login dialog instead.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                if (TextUtils.isEmpty(loginToken)) {
                    userLogin();

                } else {
                    if (subcategoryCustomization.getIsMeal() == 1) {
                        CustomizationDialogForMealsJustLaunch CustomizationDialogForMealsJustLaunch = new CustomizationDialogForMealsJustLaunch(getActivity(), subcategoryCustomization, false);
                    } else {
                        CustomizationDialogJustLaunch customizationDialog = new CustomizationDialogJustLaunch(getActivity(), subcategoryCustomization, false);
                    }
                }

            }
        });
    }

    /**
     * Loads the user's cart for the current store and mode. With subCategory null it only rebuilds
     * the local FoodDetails list; with a value it first shows the sheet in its loading state and
     * then fills it with entries whose subcategory equals that value, or closes it when there is
     * nothing to show. Nothing happens without a login token.
     */
    public void getCart(final String subCategory, final Subcategory_ subCategory_) {


        String token = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(token)) {
            // the cart is only loaded for a logged-in user
        } else {
            if (subCategory != null)
                setDialogDefault();
            // The mode preference maps selfpickup to take_out and Deliver to delivery, ignoring
            // case; any other value sends an empty delivery type.
            String deliverType = "";
            String selfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (selfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
                deliverType = "take_out";
            } else if (selfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                deliverType = "delivery";
            }
            // When the int read throws ClassCastException because the id was stored as text, the
            // text is parsed instead; if that text is missing too, store_id keeps its previous
            // value.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                String storeId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (storeId != null) {
                    store_id = Integer.parseInt(storeId);
                }
            }
            // Token and delivery type go as plain-text request bodies; the store id goes as an
            // int.
            final RequestBody deliveryType = RequestBody.create(MediaType.parse("text/plain"), deliverType);
            RequestBody loginToken = RequestBody.create(MediaType.parse("text/plain"), token);
            RestApiService apiService = RetrofitInstance.getApiService();
            // Offline: no request is sent, the progress dialog is dismissed, the sheet closes if
            // it was opened, and a snackbar asks the user to check the connection.
            if (Utils.isInternetConnected(getContext())) {
                apiService.getCart(loginToken, store_id, deliveryType).enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        // The progress dialog is dismissed on every outcome: a reply, a failure,
                        // or no connection.
                        Utils.dismissProgressDialog();
                        if (response.body() != null) {
                            // Only a body with statusCode 200 updates anything. Other codes and
                            // failures dismiss the progress dialog and close the sheet.
                            if (response.body().getStatusCode() == 200) {
                                datumListCart = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {
                                    // Each cart entry becomes one FoodDetails row. The name is the
                                    // entry's subcategory when its filling is set and not NA,
                                    // otherwise the item detail's name, or empty when there is no
                                    // item detail.
                                    for (Datum datum : datumListCart) {
                                        String foodItemName = "";
                                        Double price = 0d;
                                        String itemId = "";
                                        String filling = "";
                                        Integer qty = 0;
                                        Integer cartId = 0;


                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            foodItemName = datum.getCartData().getSubcategory();
                                        } else {
                                            foodItemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }
                                        // The price text must be numeric; Double.parseDouble
                                        // throws NumberFormatException otherwise.
                                        price = Double.parseDouble(datum.getCartData().getPrice());
                                        itemId = datum.getCartData().getItemId();
                                        // filling holds the entry's add-on codes or combo item
                                        // codes joined by commas, or 0 for plain items. For add-on
                                        // codes 11 and 12 the loop builds 11,12, with a trailing
                                        // comma, and the last character is cut to give 11,12. An
                                        // add-on or meal entry with no codes keeps an empty
                                        // filling.
                                        if (datum.getCartData().getIsAddon() == 1) {
                                            if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                    filling = filling + addOnDetail.getAddonItemCode() + ",";
                                                }
                                                filling = filling.substring(0, filling.length() - 1);
                                            }
                                        } else if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    filling = filling + comboDetail.getItemCode() + ",";
                                                }
                                                filling = filling.substring(0, filling.length() - 1);
                                            }
                                        } else {
                                            filling = "0";
                                        }
                                        qty = datum.getCartData().getQuantity();
                                        cartId = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(foodItemName, price, itemId, filling, qty, cartId));
                                    }

                                    // Only reached when the cart has entries; an empty reply sends
                                    // nothing to SaveFoodMenu.
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList);
                                    saveFoodMenu.execute();

                                    // Entries are matched by exact, case-sensitive equality of
                                    // their subcategory with the passed value. For example, a cart
                                    // with two entries under that value and one under another
                                    // opens the sheet with two rows.
                                    if (subCategory != null && datumListCart.size() > 0) {

                                        List<Datum> datumListCartFiltered = new ArrayList<>();
                                        for (Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subCategory)) {
                                                datumListCartFiltered.add(datum);
                                            }

                                        }
                                        if (subCategory_ != null) {
                                            openAddMoreDialog(subCategory, datumListCartFiltered, subCategory_, true);
                                        }

                                    }

                                }

                            }
                        }
                        // Closes the sheet opened by setDialogDefault when there is no body, the
                        // status is not 200, or the cart holds no entries; for example, status 200
                        // with an empty list closes it.
                        if (subCategory != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                            bottomSheetDialogCart.dismiss();
                        }
                    }


                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        // A failed request also closes a sheet that was opened for it; a
                        // refresh-only call leaves the sheet alone.
                        Utils.dismissProgressDialog();
                        Log.e("onFailure", t.toString());
                        if (subCategory != null)
                            bottomSheetDialogCart.dismiss();
                    }
                });


            } else {
                Utils.dismissProgressDialog();
                if (subCategory != null)
                    bottomSheetDialogCart.dismiss();
                Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        }
    }

    /**
     * Lowers a count by one, with 1 or less giving 0. For example 3 gives 2, 1 gives 0 and -4
     * gives 0, so the result is never negative.
     */
    public int Decrement(int count1) {
        if (count1 > 1) {
            count1--;
            return count1;
        } else {
            return 0;
        }
    }

    /**
     * Raises a count by one with no upper bound; Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    public int Increment(int count2) {
        count2++;
        return count2;
    }

    /*Updates the quantity of a meal already in the cart*/
    public void updateItemCartMeal(final int cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String Price, String
            veg_type, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, List<ComboDetail> comboDetailList) {
        // An empty token opens LoginActivity and sends nothing.
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String deliverType = null;
        String selfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // The mode is compared with the selfpickup string resource, and every other value,
        // including an empty one, sends delivery.
        if (selfPickuporDeliver.equalsIgnoreCase(getString(R.string.selfpickup))) {
            deliverType = "take_out";
        } else {
            deliverType = "delivery";
        }
        if (TextUtils.isEmpty(login_token)) {
            startActivity(new Intent(homeMainActivity, LoginActivity.class));
        } else if (login_token != null) {
            // This endpoint takes the token in the Bearer form.
            String finalToken = "Bearer " + login_token;
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }

            // itemId and quantity are parsed before the request; a non-numeric value throws
            // NumberFormatException and nothing is sent.
            int item_code = Integer.parseInt(itemId);
            int quantity_new = Integer.parseInt(quantity);
            RestApiService apiService = RetrofitInstance.getApiService();
            // Each combo entry of the row becomes a ComboDetail5 with its item code as text, its
            // combo quantity, upgrade flag and upgrade option id; a null or empty combo list sends
            // an empty list.
            List<ComboDetail5> comboDetail5List = new ArrayList<ComboDetail5>();
            if (comboDetailList != null && comboDetailList.size() > 0) {
                for (ComboDetail comboDetail : comboDetailList) {
                    String item_code_new = String.valueOf(comboDetail.getItemCode());
                    String combo_category_id_new = comboDetail.getComboQuantity();
                    int is_upgrade_new = comboDetail.getIsUpgrade();
                    int upgrade_option_new = comboDetail.getUpgradeOptionId();
                    ComboDetail5 comboDetail5 = new ComboDetail5(item_code_new, combo_category_id_new, is_upgrade_new, upgrade_option_new);
                    comboDetail5List.add(comboDetail5);
                }
            }
            // isUpgrade comes from the tapped row, set by the row callback just before this call.
            UpdateMealAddInCart5 mealAddInCart5 = new UpdateMealAddInCart5(item_code, isUpgrade, cartId, deliverType, quantity_new, store_id, comboDetail5List);

            final TextView rowCountView = textViewitemCount;
            final ProgressBar rowProgressBar = progressBar;
            apiService.updateCartFormealsAlreadyAdd5(finalToken, mealAddInCart5).enqueue(new Callback<UpdateCartResponse>() {

                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    if (response.body() != null) {
                        // The row's count is restored and its spinner hidden when the body is
                        // non-null, and on a network failure.
                        rowCountView.setVisibility(View.VISIBLE);
                        rowProgressBar.setVisibility(View.GONE);
                        // On status 200 each returned entry is saved under its item id, the
                        // FoodDetails list is rebuilt the same way getCart builds it, an analytics
                        // event is logged and the server message is shown.
                        if (response.body().getStatusCode() == 200) {
                            List<Datum> data = response.body().getData();
                            // A null data list is iterated as an empty one.
                            for (Datum datum : data != null ? data : new ArrayList<Datum>()) {
                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());

                            }

                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (data != null && data.size() > 0) {
                                for (Datum datum : data) {
                                    String foodItemName = "";
                                    Double price = 0d;
                                    String itemId = "";
                                    String filling = "";
                                    Integer qty = 0;
                                    Integer cartId = 0;


                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        foodItemName = datum.getCartData().getSubcategory();
                                    } else {
                                        foodItemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    }
                                    price = Double.parseDouble(datum.getCartData().getPrice());
                                    itemId = datum.getCartData().getItemId();
                                    if (datum.getCartData().getIsAddon() == 1) {
                                        if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                            for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                filling = filling + addOnDetail.getAddonItemCode() + ",";
                                            }
                                            filling = filling.substring(0, filling.length() - 1);
                                        }
                                    } else if (datum.getCartData().getIsMeal() == 1) {
                                        if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                filling = filling + comboDetail.getItemCode() + ",";
                                            }
                                            filling = filling.substring(0, filling.length() - 1);
                                        }

                                    } else {
                                        filling = "0";
                                    }

                                    qty = datum.getCartData().getQuantity();
                                    cartId = datum.getCartData().getId();
                                    // catgName takes the item name of the returned entry whose
                                    // cart id matches the tapped one, and that name goes into the
                                    // analytics event below.
                                    if (cartId != null && cartId == mealAddInCart5.getCart_id()) {
                                        catgName = datum.getCartData().getItemName();
                                    }
                                    foodDetailsList.add(new FoodDetails(foodItemName, price, itemId, filling, qty, cartId));
                                }

                                SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList);
                                saveFoodMenu.execute();

                                if (subCatrgory != null && datumListCart.size() > 0) {

                                    List<Datum> datumListCartFiltered = new ArrayList<>();
                                    for (Datum datum : datumListCart) {
                                        if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                            datumListCartFiltered.add(datum);
                                        }

                                    }


                                }

                            }
                            // catgName keeps its earlier value when no returned entry matches the
                            // cart id. The logged price is the tapped row's price text parsed as a
                            // double, with the currency code INR.
                            firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(Price));
                            Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            // Status 401 clears every stored preference, opens OrderHereActivity
                            // with FLAG_ACTIVITY_CLEAR_TOP and finishes the host together with the
                            // activities below it that share its affinity. 400 shows a fixed
                            // error, 203 and 201 the server message; any other code shows nothing.
                            if (response.body().getStatusCode() == 401) {
                                Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                homeMainActivity.finishAffinity();

                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                // A network failure restores the row's count, hides its spinner and shows a fixed
                // error.
                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                    rowCountView.setVisibility(View.VISIBLE);
                    rowProgressBar.setVisibility(View.GONE);
                    Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }


    /**
     * Updates a plain or add-on cart entry; is_addon 1 sends the add-on list and 0 sends null. The
     * flow matches updateItemCartMeal, except that the cart id arrives as text, 401 only shows a
     * message without logging out, and any code other than 200, 401 and 400 shows the server
     * message.
     */
    public void updateItemCart(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String
            sauce, String Price, String veg_type, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, int is_addon, ArrayList<AddOnDataParam> addOnDataParamArrayList) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String deliverType = null;
        String selfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (selfPickuporDeliver.equalsIgnoreCase(getString(R.string.selfpickup))) {
            deliverType = "take_out";
        } else {
            deliverType = "delivery";
        }
        if (TextUtils.isEmpty(login_token)) {
            startActivity(new Intent(homeMainActivity, LoginActivity.class));
        } else if (login_token != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }

            int item_code = Integer.parseInt(itemId);
            // Parsed here and reused below to find the updated entry in the reply.
            int cartId_new = Integer.parseInt(cartId);
            int quantity_new = Integer.parseInt(quantity);
            // The body carries item code, cart id, delivery type, store id, new quantity, add-on
            // flag and add-on list.
            UpdateAddAddOn updateAddAddOn = new UpdateAddAddOn(item_code, cartId_new, deliverType, store_id, quantity_new, is_addon, addOnDataParamArrayList);
            String finalToken = "Bearer " + login_token;
            final TextView rowCountView = textViewitemCount;
            final ProgressBar rowProgressBar = progressBar;
            RetrofitInstance.getApiService().updateCart_(finalToken, updateAddAddOn).enqueue(new Callback<UpdateCartResponse>() {

                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    if (response.body() != null) {
                        rowCountView.setVisibility(View.VISIBLE);
                        rowProgressBar.setVisibility(View.GONE);
                        if (response.body().getStatusCode() == 200) {
                            List<Datum> data = response.body().getData();
                            for (Datum datum : data != null ? data : new ArrayList<Datum>()) {
                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());

                            }

                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (data != null && data.size() > 0) {
                                for (Datum datum : data) {
                                    String foodItemName = "";
                                    Double price = 0d;
                                    String itemId = "";
                                    String filling = "";
                                    Integer qty = 0;
                                    Integer cartId = 0;


                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        foodItemName = datum.getCartData().getSubcategory();
                                    } else {
                                        foodItemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    }
                                    price = Double.parseDouble(datum.getCartData().getPrice());
                                    itemId = datum.getCartData().getItemId();
                                    if (datum.getCartData().getIsAddon() == 1) {
                                        if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                            for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                filling = filling + addOnDetail.getAddonItemCode() + ",";
                                            }
                                            filling = filling.substring(0, filling.length() - 1);
                                        }
                                    } else if (datum.getCartData().getIsMeal() == 1) {
                                        if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                filling = filling + comboDetail.getItemCode() + ",";
                                            }
                                            filling = filling.substring(0, filling.length() - 1);
                                        }

                                    } else {
                                        filling = "0";
                                    }

                                    qty = datum.getCartData().getQuantity();
                                    cartId = datum.getCartData().getId();
                                    // The Integer is unboxed for the comparison, so equal ids
                                    // match by value.
                                    if (cartId != null && cartId == cartId_new) {
                                        catgName = datum.getCartData().getItemName();
                                    }
                                    foodDetailsList.add(new FoodDetails(foodItemName, price, itemId, filling, qty, cartId));
                                }

                                SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList);
                                saveFoodMenu.execute();

                                if (subCatrgory != null && datumListCart.size() > 0) {

                                    List<Datum> datumListCartFiltered = new ArrayList<>();
                                    for (Datum datum : datumListCart) {
                                        if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                            datumListCartFiltered.add(datum);
                                        }

                                    }

                                }

                            }
                            // Same analytics event as the meal path, using catgName from the match
                            // above.
                            firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(Price));
                            Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            if (response.body().getStatusCode() == 401) {
                                Toast.makeText(homeMainActivity, "Token is Invalid", Toast.LENGTH_SHORT).show();


                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                    rowCountView.setVisibility(View.VISIBLE);
                    rowProgressBar.setVisibility(View.GONE);
                    Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Removes one cart entry by its id. On status 200 the item's saved product is removed from
     * preferences, the FoodDetails list is rebuilt from the remaining entries, and the deleted row
     * is taken out of the sheet.
     */
    public void deleteCartItem(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String
            sauce, String itemPrice, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, final
                               BottomSheetDialog bottomSheetDialogCart) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(login_token)) {
            startActivity(new Intent(homeMainActivity, LoginActivity.class));
        } else if (login_token != null) {
            RestApiService apiService = RetrofitInstance.getApiService();

            apiService.deleteCart(login_token, Integer.parseInt(cartId)).enqueue(new Callback<deleteCartResponse>() {

                @Override
                public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // The saved product is keyed by item id, matching how the update
                            // methods save it.
                            TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                            List<Datum> datumList = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumList != null && datumList.size() > 0) {
                                for (Datum datum : datumList) {
                                    String foodItemName = "";
                                    Double price = 0d;
                                    String itemId = "";
                                    String filling = "";
                                    Integer qty = 0;
                                    Integer cartId = 0;


                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        foodItemName = datum.getCartData().getSubcategory();
                                    } else {
                                        foodItemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    }
                                    price = Double.parseDouble(datum.getCartData().getPrice());
                                    itemId = datum.getCartData().getItemId();

                                    if (datum.getCartData().getIsAddon() == 1) {
                                        if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                            for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                filling = filling + addOnDetail.getAddonItemCode() + ",";
                                            }
                                            filling = filling.substring(0, filling.length() - 1);
                                        }
                                    } else if (datum.getCartData().getIsMeal() == 1) {
                                        if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                filling = filling + comboDetail.getItemCode() + ",";
                                            }
                                            filling = filling.substring(0, filling.length() - 1);
                                        }

                                    } else {
                                        filling = "0";
                                    }

                                    qty = datum.getCartData().getQuantity();
                                    cartId = datum.getCartData().getId();
                                    // Set for every entry, so it ends as the last entry's item
                                    // name.
                                    catgName = datum.getCartData().getItemName();
                                    foodDetailsList.add(new FoodDetails(foodItemName, price, itemId, filling, qty, cartId));
                                }

                                SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList);
                                saveFoodMenu.execute();

                                if (subCatrgory != null && datumListCart.size() > 0) {

                                    List<Datum> datumListCartFiltered = new ArrayList<>();
                                    for (Datum datum : datumListCart) {
                                        if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                            datumListCartFiltered.add(datum);
                                        }

                                    }


                                }

                                // dataCart is the list the sheet's adapter was built from; the row
                                // at pos is removed and the adapter redrawn. For example, with two
                                // rows, deleting one leaves the sheet open with one row; deleting
                                // the last row closes it.
                                if (addMoreAdapter != null) {
                                    dataCart.remove(pos);
                                    addMoreAdapter.notifyDataSetChanged();
                                    if (dataCart.size() == 0) {
                                        bottomSheetDialogCart.dismiss();

                                    }

                                }

                            } else {
                                // A reply with no entries means the cart is empty; the sheet is
                                // closed as well.
                                db.foodDetailsDao().deleteAll();
                                bottomSheetDialogCart.dismiss();
                            }

                            // The server message is shown for every status 200 reply, with or
                            // without remaining entries.
                            Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // 401 shows a fixed message and 201 the server message; any other
                            // non-200 code shows the server message through the application
                            // context.
                            if (response.body().getStatusCode() == 401) {
                                Toast.makeText(homeMainActivity, "Token is Invalid", Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }
                    }

                }

                // A failed delete is only logged; the sheet and row stay as they were.
                @Override
                public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        }

    }


    /**
     * Only reports the success through the log and a toast; the grid and cart are not reloaded
     * here.
     */
    @Override
    public void onLoginSuccess(boolean isSuccess) {
        Log.e("Login Success", String.valueOf(isSuccess));
        Toast.makeText(FacebookSdk.getApplicationContext(), "You have successfully logged in", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the single login dialog built in onAttach under the tag LoginBottomDialog;
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    private void userLogin() {
        loginBottomDialog.show(requireActivity().getSupportFragmentManager(), "LoginBottomDialog");
    }

    LinearLayout linearLayoutCatName;
    ImageView ivCategoryImage;
    RecyclerView rv_bottom_add_more;
    LinearLayout ll_custom, linearLayout_close_more;
    TextView tv_name;
    /**
     * Replaced on each getCategorySubProductsMvvm call with a non-empty list and by the empty-grid
     * case in the switch listener; null before either.
     */
    SubCategoryJustLaunchAdapter subCategoryProductAdapter;
    /**
     * Redraws the grid when the FoodDetails live data brings a non-empty list.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), and passed to each new grid
     * adapter.
     */
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * Passed to each new grid adapter along with flagTitle; both stay empty until getJustLaunch
     * finds tab data.
     */
    String flagImage = "";
    String flagTitle = "";
    /**
     * Created in onAttach and reused by every userLogin call.
     */
    private LoginBottomDialog loginBottomDialog;
}
