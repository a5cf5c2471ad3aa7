/*
 * Shows the menu as a two-column grid of categories, switches the grid to search results once at
 * least three characters are typed, and lets a logged-in user add, change or remove cart lines
 * through customization dialogs and a reusable add-more bottom sheet. All remote work goes through
 * the Retrofit API service. Each successful cart reply is turned into FoodDetails rows and written
 * to the local database by SaveFoodMenu, and the view model's LiveData of those rows then redraws
 * the search grid. The fields store_id, tabType, progressBar and textViewitemCount are shared and
 * overwritten by several methods, so each request reads them at the moment it is built. onAttach
 * must run first because it sets the host activity, database, view model and login sheet that the
 * later methods use, and onCreate builds the sheet before any method shows or fills it.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.FullMenuActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivityForMeals;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.MenuAdapter;
import com.torvenex.tacobell.adapter.SubCategorySearchAdapter;
import com.torvenex.tacobell.databinding.FragmentFullMenuBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMealsSearch;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogSearch;
import com.torvenex.tacobell.dialogsAdd.LoginBottomDialog;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.categoryandsubcategory.CategoryAndSubCategoryResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.search.SearchResponse;
import com.torvenex.tacobell.model.search.Subcategory;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.FacebookEvents;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LoginCallback so that the single LoginBottomDialog created in onAttach reports a
 * login back here. Every cart action first checks the stored login token and opens that sheet when
 * the token is empty.
 */
public class FullMenuFragment extends Fragment implements LoginBottomDialog.LoginCallback {
    /**
     * Single grid that shows either the category adapter or the search adapter, depending on which
     * one was set last. Both use a two-column GridLayoutManager.
     */
    RecyclerView recyclerViewSubProduct;
    FragmentFullMenuBinding binding;
    EditText editTextSearch;
    private FoodDetailViewModel foodDetailViewModel;
    MenuAdapter menuAdapter;
    private String catgName;
    AppDatabase db;
    /**
     * Count view of the add-more row that was tapped last. openAddMoreDialog sets it, and each
     * update request copies it before it is sent.
     */
    TextView textViewitemCount;
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * Whole cart from the latest successful getCart reply. It stays null until that reply arrives,
     * and the update and delete replies read it.
     */
    List<Datum> datumListCart;
    ImageView imageviewback;
    /**
     * Shared store id that getCategoryBySearch, getCart and both update methods rewrite before
     * each request. It falls back from an int preference to a parsed string preference.
     */
    int store_id;
    /**
     * Order type sent to the server, "take_out" or "delivery". Search, updateItemCart and category
     * loading set it. If the saved pickup choice matches neither option, it keeps the value an
     * earlier call left, which is null before any call.
     */
    String tabType;
    String store_id_new;
    FacebookEvents facebookEvents;
    RecyclerView rv_bottom_add_more;
    LinearLayout ll_custom, linearLayout_close_more;
    /**
     * shimmerFrameLayoutDialog is the loading placeholder inside the add-more sheet.
     * shimmerFrameLayout is the placeholder over the category grid.
     */
    ShimmerFrameLayout shimmerFrameLayoutDialog, shimmerFrameLayout;
    SubCategorySearchAdapter subCategoryProductAdapter;
    /**
     * Holds the layout's progress bar after onCreateView, then the bar of whichever add-more row
     * was tapped last.
     */
    ProgressBar progressBar;
    String loginToken;

    /**
     * Last unfiltered search result. filter() searches within it, and the veg filter copies from
     * it into filtered_search_list.
     */
    private List<Subcategory> search_list = new ArrayList<>();
    private List<Subcategory> filtered_search_list = new ArrayList<>();

    /**
     * One sheet built in onCreate and reused for every add-more flow. Its rows are swapped by
     * setDialogDefault and openAddMoreDialog instead of building a new sheet.
     */
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    TextView tv_name;
    private String pickupType;
    FullMenuActivity homeMainActivity;
    /**
     * Latest text typed into the search box. It is sent with the phone number when a product
     * description is opened from the results.
     */
    private String itemSearch;
    FirebaseEvents firebaseEvents;
    private LoginBottomDialog loginBottomDialog;
    /**
     * Upgrade flag of the tapped cart line, copied in openAddMoreDialog and sent by
     * updateItemCartMeal. It is a field, so a later tap replaces it.
     */
    int isUpgrade;
    /**
     * Host activity seen through the callback interface. Category taps in getCategoryByUsingMvvm
     * are passed on through it.
     */
    SelectMenuFragmentlistner selectMenuFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FullMenuActivity and throws ClassCastException under
        // any other activity. Because the next assignments compile, that activity also implements
        // SelectMenuFragmentlistner. The host is read first since the database, the event loggers
        // and getCart all need it.
        homeMainActivity = (FullMenuActivity) getActivity();
        this.db = AppDatabase.getDatabase(homeMainActivity);
        facebookEvents = new FacebookEvents(homeMainActivity);
        firebaseEvents = new FirebaseEvents(homeMainActivity);
        selectMenuFragment = homeMainActivity;
        // With two nulls, getCart only refreshes the local cart rows and never touches the sheet.
        // It returns at once when no login token is stored.
        getCart(null,null);
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Any change to the stored food rows redraws the search grid, so quantities shown on
        // result cards follow the local cart. A null list, or a change that arrives before any
        // search adapter exists, does nothing.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                if (foodDetails != null) {
                    if (subCategoryProductAdapter != null) {
                        subCategoryProductAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // Observed with the fragment as lifecycle owner, not its view, so the observer stays
        // registered from attach until the fragment is destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);
        // Created once and reused by every userLogin call. This fragment is registered as its
        // callback, which leads to onLoginSuccess.
        loginBottomDialog = LoginBottomDialog.newInstance();
        loginBottomDialog.setLoginCallback(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than onCreateView so it exists before any add-more request.
        // setContentView must come before setBottomDialog, because that method looks up views
        // inside the inflated layout.
        bottomSheetDialogCart = new BottomSheetDialog(getContext());
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared sheet with the fragment, so it does not outlive the fragment.
        bottomSheetDialogCart.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentFullMenuBinding.inflate(inflater, container, false);
        // Read again before each cart action later on, so a login made after the view is created
        // is still picked up.
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        View view = binding.getRoot();
        recyclerViewSubProduct = binding.menurecycler;
        progressBar = binding.progressbar;
        editTextSearch = binding.etSearch;
        imageviewback = binding.imageback;
        shimmerFrameLayout = binding.shimmerViewContainer;
        // Called after the view lookups above, because the request's reply uses shimmerFrameLayout
        // and recyclerViewSubProduct.
        getCategoryByUsingMvvm();

        imageviewback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                homeMainActivity.finish();
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                itemSearch = s.toString();
                // Fewer than three characters sends nothing and leaves the current grid as it is.
                // At three or more, every keystroke sends its own request, and only the response
                // for the current text sets the adapter.
                if (editTextSearch.getText().length() >= 3) {
                    // For example, typing "abcd" sends a request for "abc" and then one for
                    // "abcd". If the "abc" reply arrives last, the text check in onResponse drops
                    // it.
                    getCategoryBySearch(editTextSearch.getText().toString());
                }

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public FullMenuFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the given name into the arguments bundle under the key "name", so it survives fragment
     * recreation.
     */
    public static FullMenuFragment newInstance(String name) {
        FullMenuFragment fragment = new FullMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, for example in airplane mode, getActiveNetworkInfo returns null and the
     * result is false.
     */
    public static boolean isNetworkConnected(Context cntext) {
        ConnectivityManager cm = (ConnectivityManager) cntext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    /**
     * Replaces the content of container loc through the child fragment manager. The transaction is
     * only added to the back stack and committed when the fragment is not already added, so an
     * added fragment leaves the screen unchanged. commitAllowingStateLoss lets the commit run
     * after state is saved, and an IllegalStateException is printed rather than thrown.
     */
    public void replaceFragmentWithStack(int loc, Fragment fragment, String tag) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(loc, fragment, tag);
            if (!fragment.isAdded()) {
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void getCategoryBySearch(final String searchText) {
        TacoPrefs.getString(homeMainActivity, "guestUserToken");
        try {
            // The id may have been saved as an int or as a string. Reading a string as an int
            // throws ClassCastException, and the string, for example "42", is then parsed to 42. A
            // null string leaves store_id at its previous value, and non-numeric text throws
            // NumberFormatException from parseInt.
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }

        String pickuporDeliver = TacoPrefs.getString(homeMainActivity, "SelfPickuporDeliver");
        // Matches against the app's string resources ignoring case. Any other saved value leaves
        // tabType as an earlier call left it.
        if (pickuporDeliver.equalsIgnoreCase(homeMainActivity.getString(R.string.selfpickup))) {
            tabType = "take_out";
        } else if (pickuporDeliver.equalsIgnoreCase(homeMainActivity.getString(R.string.deliver))) {
            tabType = "delivery";
        }
        // The search event is logged for every request, including requests whose replies are later
        // dropped as stale.
        FacebookEvents.logSearchEvent("Search", "", "", searchText, true);

        // The server does the matching by text, store and order type. The grid only shows what
        // comes back.
        Call<SearchResponse> call = RetrofitInstance.getApiService().search(searchText, store_id, tabType);

        // Uses the bar from the layout binding and not the progressBar field, which may by now
        // point at a row in the add-more sheet.
        final ProgressBar searchProgressBar = binding.progressbar;
        searchProgressBar.setVisibility(View.VISIBLE);

        call.enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, final Response<SearchResponse> response) {
                // Hidden before the stale check, so a dropped reply still hides the bar. With
                // overlapping requests, the first reply hides it while a later request is still
                // running.
                searchProgressBar.setVisibility(View.GONE);
                // A response for text that has since changed is ignored.
                if (!searchText.equals(editTextSearch.getText().toString())) {
                    return;
                }
                // Only a non-null body updates the grid. An empty
                // result list leaves the previous grid showing.
                if (response.body() != null) {
                    // The previous results are replaced even when the new list is empty, so
                    // filter() then works on the empty list while the grid still shows the old
                    // cards.
                    search_list = response.body().getSubcategory();
                    if ((search_list.size() > 0)) {
                        // With the veg preference on, only entries marked VEG, NA or BOTH,
                        // compared ignoring case, are kept. For example, VEG, NONVEG and both
                        // gives a grid of two cards. The untouched search_list keeps all three.
                        if (TacoPrefs.getBoolean(homeMainActivity, "isVegTrue")) {
                            filtered_search_list = new ArrayList<>();
                            for (int i = 0; i < search_list.size(); i++) {
                                if (search_list.get(i).getVegNonveg().equalsIgnoreCase("VEG") || search_list.get(i).getVegNonveg().equalsIgnoreCase("NA") || search_list.get(i).getVegNonveg().equalsIgnoreCase("BOTH")) {
                                    filtered_search_list.add(search_list.get(i));
                                }
                            }
                            Log.e("Marlowe", "filtered_search_list is " + filtered_search_list.toString());
                            // Every reply that gets this far builds a new adapter. Nothing is
                            // appended to the previous results.
                            getCategorySubProductsMvvm(filtered_search_list);
                        } else {
                            getCategorySubProductsMvvm(search_list);
                        }
                    }
                } else {
                    Toast.makeText(homeMainActivity, "Unable to load search results", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                // The bar is hidden for any failed request, but the toast only shows when the
                // failed text is still what the box holds.
                Log.e("onFailure", t.toString());
                searchProgressBar.setVisibility(View.GONE);
                if (searchText.equals(editTextSearch.getText().toString())) {
                    Toast.makeText(homeMainActivity, "Unable to load search results", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Replaces the grid's adapter and layout with a search adapter over the given list. It shares
     * the fragment's view model and wires three card callbacks: the bottom list, the product page
     * and the add button. The category adapter stays replaced until getCategoryByUsingMvvm runs
     * again.
     */
    public void getCategorySubProductsMvvm(final List<Subcategory> productListNew) {
        subCategoryProductAdapter = new SubCategorySearchAdapter(productListNew, FacebookSdk.getApplicationContext(), foodDetailViewModel);
        recyclerViewSubProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
        recyclerViewSubProduct.setAdapter(subCategoryProductAdapter);

        //sub category bottom sheet
        subCategoryProductAdapter.SubcategoryBottomList(new SubCategorySearchAdapter.SubCategoryBottomSheetInterface() {
            @Override
            public void SubcategoryBottomList(int position, List<Subcategory> subcategoryListBottom) {

                // The token is read fresh here, so a login finished through the bottom sheet
                // counts at once. Without a token only the login sheet opens. With one, the meal
                // flag of 1 picks the meal dialog, which gets no cart list, and any other value
                // picks the plain dialog.
                final Subcategory subcategory = subcategoryListBottom.get(position);
                loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

                if (TextUtils.isEmpty(loginToken)) {
                   userLogin();
                } else {
                    if (subcategory.getIsMeal() == 1) {
                        new CustomizationDialogForMealsSearch(getActivity(), null, subcategory, false);
                    } else {
                        new CustomizationDialogSearch(getActivity(), subcategory, false);
                    }
                }
            }
        });

        //product description
        subCategoryProductAdapter.SubcategoryPrdocutDescriptionlist(new SubCategorySearchAdapter.SubCategoryInterfacePrdocutDescription() {
            @Override
            public void SubcategoryPrdocutDescriptionlist(int position, List<Subcategory> subcategoryListProduct) {
                // The term logged is itemSearch, the latest text typed, not the tapped card's
                // name. The tapped Subcategory is sent as Gson JSON in the "subcategory" extra,
                // and the meal flag chooses which description activity receives it.
                String phn = TacoPrefs.getString(getActivity(), "mobile");
                firebaseEvents.logSearchTerm(itemSearch, phn);

                if (subcategoryListProduct.get(position).getIsMeal() == 1) {

                    Subcategory subcategory = subcategoryListProduct.get(position);
                    Gson gson = new Gson();
                    String subcategoryJson = gson.toJson(subcategory);
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionActivityForMeals.class);
                    intent.putExtra("subcategory", subcategoryJson);
                    homeMainActivity.startActivity(intent);
                } else {
                    Subcategory subcategory = subcategoryListProduct.get(position);
                    Gson gson = new Gson();
                    String subcategoryJson = gson.toJson(subcategory);
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionActivity.class);
                    intent.putExtra("subcategory", subcategoryJson);
                    homeMainActivity.startActivity(intent);
                }

            }
        });

        //add item in cart
        subCategoryProductAdapter.SubcategoryAddItemList(new SubCategorySearchAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(List<Subcategory> subcategoryList, int pos, boolean isBottomsheet, String itemquantity) {

                // On the bottom-sheet path the string the adapter passes as itemquantity becomes
                // getCart's categoryname. It is matched against each cart line's subcategory name
                // and shown as the sheet title. No login check is made here, but getCart itself
                // returns early without a token.
                if (isBottomsheet) {
                    Subcategory subcategory = subcategoryList.get(pos);
                    getCart(itemquantity, subcategory);
                } else {
                    // Outside the bottom sheet, a logged-out tap opens the login sheet. A
                    // logged-in tap opens the customization dialog for the card, with
                    // isBottomsheet false.
                    loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    if (TextUtils.isEmpty(loginToken)) {
                        userLogin();

                    } else {
                        Subcategory subcategory = subcategoryList.get(pos);
                        if (subcategory.getIsMeal() == 1) {
                            new CustomizationDialogForMealsSearch(getActivity(), null, subcategory, isBottomsheet);
                        } else {
                            new CustomizationDialogSearch(getActivity(), subcategory, isBottomsheet);
                        }
                    }
                }
            }
        });
        subCategoryProductAdapter.notifyDataSetChanged();
    }

    /**
     * Parses the view's whole text as an int. Empty or non-numeric text, such as "", throws
     * NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    //bottom sheet dialog
    private void setBottomDialog() {
        // Looks up the sheet's child views once, so the same references serve every later show.
        // Must run after setContentView in onCreate.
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
        // The customize row stays hidden until openAddMoreDialog has rows to show.
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Opens the sheet in its loading state: shimmer running, title and customize row hidden.
     * Clearing the adapter stops rows from an earlier open showing while the new cart request is
     * running.
     */
    private void setDialogDefault() {

        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        RecyclerView.LayoutManager horizontalReviewLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(horizontalReviewLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Fills the open sheet with the cart lines that match one subcategory and routes each row
     * action to delete, meal update, add-on update or plain update. datumList is the list the
     * adapter draws from, so deleteCartItem removing an entry from it also removes the row.
     */
    private void openAddMoreDialog(final String subcategory, final List<Datum> datumList,
                                   final Subcategory subcategoryCustomization, final boolean isBottomsheet) {

        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        // getCart only calls this with a non-null name, so the shimmer is hidden on that path.
        // With null, the stopped shimmer would stay visible.
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        RecyclerView.LayoutManager horizontalReviewLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(horizontalReviewLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());

        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int pos, boolean isdelete, int quantity, TextView tvViewitemCount, ProgressBar progressBarCart) {

                String cartId = String.valueOf(subcategoryList.getCartData().getId());
                String price = subcategoryList.getCartData().getPrice();
                String categoryname = subcategoryList.getCartData().getCategory();
                String subcategory = subcategoryList.getCartData().getSubcategory();
                String fillings = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String itemId = subcategoryList.getCartData().getItemId();
                String quant = String.valueOf(quantity);
                String isveg = subcategoryList.getCartData().getIsveg();
                textViewitemCount = tvViewitemCount;
                isUpgrade = subcategoryList.getCartData().getIsUpgrade();
                // progressBar is replaced here by the row's own bar, and textViewitemCount by the
                // row's count view. Each update call copies these when it starts, so each reply
                // toggles its own row. Search requests use the bar from the layout binding instead.
                progressBar = progressBarCart;

                // Meal lines are checked before add-on lines, so a line flagged as both is sent as
                // a meal update.
                int is_meal = subcategoryList.getCartData().getIsMeal();
                List<ComboDetail> comboDetails = subcategoryList.getCartData().getItemDetail().getComboDetail();

                if (isdelete) {
                    deleteCartItem(cartId, itemId, quant, categoryname, subcategory, fillings, sauce, price, addMoreAdapter, datumList, pos, bottomSheetDialogCart);
                } else if (is_meal == 1) {
                    updateItemCartMeal(Integer.parseInt(cartId), itemId, quant, categoryname, subcategory, fillings, sauce, price, isveg, addMoreAdapter, datumList, pos, comboDetails);
                } else if (subcategoryList.getCartData().getIsAddon() == 1) {
                    // An add-on line with no add-on details sends no request at all. Otherwise
                    // each add-on goes out with the line's new quantity, so quantity 3 with two
                    // add-ons sends two entries each carrying "3".
                    if (subcategoryList.getCartData().getItemDetail().getAddonDetails() != null && subcategoryList.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                        ArrayList<AddOnDataParam> list = new ArrayList<>();
                        for (AddOnDetail addOnDetail : subcategoryList.getCartData().getItemDetail().getAddonDetails()) {
                            AddOnDataParam addOnDataParam = new AddOnDataParam(String.valueOf(addOnDetail.getAddonItemName()),
                                    String.valueOf(addOnDetail.getAddonItemCode()),
                                    quant, String.valueOf(addOnDetail.getAddonPrice()));
                            list.add(addOnDataParam);
                        }
                        updateItemCart(cartId, itemId, quant, categoryname, subcategory, fillings, sauce, price, isveg, addMoreAdapter, datumList, pos, 1, list);
                    }
                } else {
                    updateItemCart(cartId, itemId, quant, categoryname, subcategory, fillings, sauce, price, isveg, addMoreAdapter, datumList, pos, 0, null);
                }

            }
        });

        // The title is the subcategory name used to pick these rows.
        tv_name.setText(subcategory);

        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // Tapping customize closes the sheet and reopens the dialog for the same product. The meal
        // dialog also gets the sheet's cart lines, and isBottomsheet is passed through unchanged.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                if (subcategoryCustomization.getIsMeal() == 1) {
                    new CustomizationDialogForMealsSearch(getActivity(), datumList, subcategoryCustomization, isBottomsheet);
                } else {
                    new CustomizationDialogSearch(getActivity(), subcategoryCustomization, isBottomsheet);

                }
            }
        });
    }

    /**
     * Loads the cart for the stored token, store and order type, and rewrites the local food rows
     * from it. With a non-null categoryname, the shared sheet is also opened for the lines of that
     * subcategory. Nothing happens without a login token.
     */
    public void getCart(final String categoryname, final Subcategory subcategoryCustomization) {

        String token = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String tabType = "";

        // Compares literal strings here instead of the string resources used by search. Neither
        // match sends an empty order type. This tabType is a local that hides the field.
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String storeIdString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (storeIdString != null) {
                store_id = Integer.parseInt(storeIdString);
            }
        }

        // Sent as plain-text request parts. The token goes out raw, without the "Bearer " prefix
        // the update calls add.
        RequestBody tab_type = RequestBody.create(MediaType.parse("text/plain"), tabType);
        RequestBody token_ = RequestBody.create(MediaType.parse("text/plain"), token);
        RestApiService apiService = RetrofitInstance.getApiService();

        if (Utils.isInternetConnected(getContext())) {
            // A non-null categoryname means the call came from the add-more flow. The sheet opens
            // in its loading state now and is filled once the cart arrives, or closed if it is not.
            // With null, as from onAttach, only the local store is refreshed.
            if (categoryname != null) {
                setDialogDefault();
            }
            apiService.getCart(token_, store_id, tab_type).enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // A shared progress dialog is dismissed on every outcome, since it may have
                    // been shown elsewhere before this call.
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            datumListCart = response.body().getData();

                            List<FoodDetails> foodList = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {
                                for (Datum datum : datumListCart) {
                                    String name;
                                    // A line with a filling other than "NA" is named by its
                                    // subcategory. Otherwise it takes the item name, or "" when
                                    // the line has no item detail.
                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        name = datum.getCartData().getSubcategory();
                                    } else {
                                        name = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    }

                                    // The price string is parsed on each line, so "129.00" becomes
                                    // 129.0. A missing or non-numeric price throws here and stops
                                    // the whole reply from being handled.
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String code = datum.getCartData().getItemId();
                                    String addonItemString = "";
                                    // Add-on codes, or for meals the combo item codes, are joined
                                    // with commas and the trailing comma is cut. For example,
                                    // codes 11 and 12 give "11,12". A plain line is stored as "0",
                                    // and an add-on or meal line without details keeps "".
                                    if (datum.getCartData().getIsAddon() == 1) {
                                        if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            for (AddOnDetail addOn : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                addonItemString += addOn.getAddonItemCode() + ",";
                                            }
                                            addonItemString = addonItemString.substring(0, addonItemString.length() - 1);
                                        }
                                    } else if (datum.getCartData().getIsMeal() == 1) {
                                        if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (ComboDetail addCombolist : datum.getCartData().getItemDetail().getComboDetail()) {
                                                addonItemString += addCombolist.getItemCode() + ",";
                                            }
                                            addonItemString = addonItemString.substring(0, addonItemString.length() - 1);
                                        }
                                    } else {
                                        addonItemString = "0";
                                    }

                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer id = datum.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(name, price, code, addonItemString, quantity, id);
                                    foodList.add(foodDetails);
                                }

                                // Writes the rebuilt rows to the database. That change is what the
                                // LiveData observer from onAttach sees before it redraws the
                                // search grid.
                                new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodList).execute();

                                // Lines are matched by exact subcategory name. If none match, the
                                // sheet still opens with no rows. The return skips the dismiss
                                // below, so the sheet stays open only on this path.
                                if (categoryname != null) {
                                    if (datumListCart.size() > 0) {
                                        List<Datum> datumListData = new ArrayList<>();
                                        for (Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(categoryname)) {
                                                datumListData.add(datum);
                                            }
                                        }
                                        if (subcategoryCustomization != null) {
                                            openAddMoreDialog(categoryname, datumListData, subcategoryCustomization, true);
                                            return;
                                        }
                                    }
                                }

                            }

                        }
                    }
                    // Reached with a null body, a status other than 200, an empty or null cart, or
                    // no product passed in. In each case the sheet opened by setDialogDefault is
                    // closed.
                    if (categoryname != null) {
                        bottomSheetDialogCart.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    Log.e("onFailure", t.toString());
                    if (categoryname != null) {
                        bottomSheetDialogCart.dismiss();
                    }
                }
            });
        } else {
            // When offline, no request is sent and the sheet is never opened. The user only sees
            // the snackbar.
            Utils.dismissProgressDialog();
            Snackbar snackbar = Snackbar
                    .make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }


    }

    //update item in cart
    public void updateItemCart(String cartId, final String itemId, String quantity, String categoryname,
                               final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg,
                               final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, int is_addone, ArrayList<AddOnDataParam> addonItemDetail) {
        // Sends a quantity change for a plain or add-on line with a bearer token. On a 200 reply
        // it saves each returned line into TacoPrefs under its item id and rewrites the local food
        // rows as getCart does. The row's count view and bar are restored for any non-null reply
        // and on failure.
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Writes the shared tabType field. A saved value that matches neither option keeps the
        // previous one.
        if (pickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // With no token the login screen opens and no request is sent, so the row's bar is not
        // reset.
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(intent);
        } else {

            final String bearerToken = "Bearer " + token;
            if (token != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }

                // itemId, quantity and cartId must all be numeric strings, otherwise parseInt
                // throws before the request is built.
                int itemid = Integer.parseInt(itemId);
                int quantity_ = Integer.parseInt(quantity);
                UpdateAddAddOn updateCartModel = new UpdateAddAddOn(itemid, Integer.parseInt(cartId), tabType, store_id, quantity_, is_addone, addonItemDetail);
                RestApiService apiService = RetrofitInstance.getApiService();
                final TextView rowCountView = textViewitemCount;
                final ProgressBar rowProgressBar = progressBar;
                apiService.updateCart_(bearerToken, updateCartModel).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        if (response.body() != null) {
                            // The row is restored for any reply that has a body, whatever its
                            // status code.
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);

                            if (response.body().getStatusCode() == 200) {

                                List<Datum> datumList = response.body().getData();
                                if (datumList != null) {
                                    for (Datum datum : datumList) {
                                        CartData cartData = datum.getCartData();
                                        // Each returned line is saved by its item id, so a line
                                        // already saved under the same id is replaced by its newer
                                        // copy.
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                    }
                                }
                                List<FoodDetails> foodList = new ArrayList<>();
                                if (datumList != null && datumList.size() > 0) {
                                    for (Datum datum : datumList) {
                                        String name;
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            name = datum.getCartData().getSubcategory();
                                        } else {
                                            name = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String code = datum.getCartData().getItemId();
                                        String addonItemString = "";
                                        if (datum.getCartData().getIsAddon() == 1) {
                                            if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOn : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                    addonItemString += addOn.getAddonItemCode() + ",";
                                                }
                                                addonItemString = addonItemString.substring(0, addonItemString.length() - 1);
                                            }
                                        } else if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail addCombolist : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    addonItemString += addCombolist.getItemCode() + ",";
                                                }
                                                addonItemString = addonItemString.substring(0, addonItemString.length() - 1);
                                            }
                                        } else {
                                            addonItemString = "0";
                                        }

                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer id = datum.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(name, price, code, addonItemString, quantity, id);
                                        foodList.add(foodDetails);

                                    }


                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodList).execute();

                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> datumListData = new ArrayList<>();
                                            for (Datum datum : datumListCart) {
                                                if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    datumListData.add(datum);
                                                }
                                            }

                                        }
                                    }
                                }

                                // After a 200 the server's own message is shown. A 401 below only
                                // shows a toast and keeps the session, while the meal update
                                // clears it.
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(homeMainActivity, "Token is Invalid", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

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

    }

    public void updateItemCartMeal(int cartId, final String itemId, String quantity, String categoryname,
                                   final String subCatrgory, String fillings, String sauce, String itemPrice,
                                   String isveg, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, List<ComboDetail> dataList) {
        // Sends a quantity change for a meal line, rebuilding each combo part as a ComboDetail5
        // with its code, quantity, upgrade flag and option id. It uses the isUpgrade field copied
        // from the tapped row. On a 401 reply it logs the user out. Local food rows are saved with
        // an empty add-on string.
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        String tabType;
        // This tabType is local. Any saved value other than the self-pickup resource counts as
        // delivery, so an unset choice still sends "delivery".
        if (pickupType.equalsIgnoreCase(getString(R.string.selfpickup))) {
            tabType = "take_out";
        } else {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(intent);
        } else {

            final String bearerToken = "Bearer " + token;
            if (token != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }

                int itemid = Integer.parseInt(itemId);
                int quantity_ = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                List<ComboDetail5> dataList1 = new ArrayList<>();
                // A null or empty combo list sends an empty list, not null.
                if (dataList != null && dataList.size() > 0) {
                    for (ComboDetail model : dataList) {
                        String itemSetCode = String.valueOf(model.getItemCode());
                        String comboQuantity = model.getComboQuantity();
                        int setIsUpgradee = model.getIsUpgrade();
                        int upgradeId = model.getUpgradeOptionId();
                        ComboDetail5 model1 = new ComboDetail5(itemSetCode, comboQuantity, setIsUpgradee, upgradeId);
                        dataList1.add(model1);
                    }
                }
                UpdateMealAddInCart5 updateMealAddInCart5 = new UpdateMealAddInCart5(itemid, isUpgrade, cartId, tabType, quantity_, store_id, dataList1);
                final TextView rowCountView = textViewitemCount;
                final ProgressBar rowProgressBar = progressBar;
                apiService.updateCartFormealsAlreadyAdd5(bearerToken, updateMealAddInCart5).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        if (response.body() != null) {
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);

                            if (response.body().getStatusCode() == 200) {

                                List<Datum> datumList = response.body().getData();
                                if (datumList != null) {
                                    for (Datum datum : datumList) {
                                        CartData cartData = datum.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                    }
                                }
                                List<FoodDetails> foodList = new ArrayList<>();
                                if (datumList != null && datumList.size() > 0) {
                                    for (Datum datum : datumList) {
                                        String name;
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            name = datum.getCartData().getSubcategory();
                                        } else {
                                            name = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String code = datum.getCartData().getItemId();

                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer id = datum.getCartData().getId();
                                        // Meal rows written here carry "" as their add-on string,
                                        // while getCart writes the combo codes for the same lines.
                                        FoodDetails foodDetails = new FoodDetails(name, price, code, "", quantity, id);
                                        foodList.add(foodDetails);
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodList).execute();

                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> datumListData = new ArrayList<>();
                                            for (Datum datum : datumListCart) {
                                                if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    datumListData.add(datum);
                                                }
                                            }

                                        }
                                    }
                                }

                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {

                                // A 401 clears all stored preferences, which removes the login
                                // token too. It then starts OrderHereActivity with CLEAR_TOP, and
                                // finishAffinity closes this task's activities so the user cannot
                                // go back into the logged-out screens.
                                if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent goMainScreen = new Intent(getActivity(), OrderHereActivity.class);
                                    goMainScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(goMainScreen);
                                    homeMainActivity.finishAffinity();
                                } else if (response.body().getStatusCode() == 400) {
                                    Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 203) {
                                    Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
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

    }

    //delete cart item
    public void deleteCartItem(final String cartId, final String itemId, String quantity, String categoryname,
                               final String subCatrgory, String fillings, String sauce, String itemPrice,
                               final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, final BottomSheetDialog bottomSheetDialogCart) {
        // Deletes one cart line by id, sending the raw token. After a 200 reply it clears that
        // item's saved product, rewrites the local rows from the remaining cart and removes the
        // row from the sheet. When the reply has no lines left it empties the local store instead.
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(intent);
        } else {

            if (token != null) {
                RestApiService apiService = RetrofitInstance.getApiService();
                apiService.deleteCart(token, Integer.parseInt(cartId)).enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // The saved product is keyed by item id, matching how the update
                                // methods saved it.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<Datum> datumList = response.body().getData();
                                List<FoodDetails> foodList = new ArrayList<>();
                                if (datumList != null && datumList.size() > 0) {
                                    for (Datum datum : datumList) {
                                        String name;
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            name = datum.getCartData().getSubcategory();
                                        } else {
                                            name = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String code = datum.getCartData().getItemId();
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer id = datum.getCartData().getId();
                                        // catgName ends up holding the item name of the last line
                                        // in the reply.
                                        catgName = datum.getCartData().getItemName();
                                        FoodDetails foodDetails = new FoodDetails(name, price, code, "", quantity, id);
                                        foodList.add(foodDetails);

                                    }


                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodList).execute();

                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> datumListData = new ArrayList<>();
                                            for (Datum datum : datumListCart) {
                                                if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    datumListData.add(datum);
                                                }
                                            }

                                        }
                                    }
                                    // The sheet's list and the adapter share dataCart, so removing
                                    // pos drops the row. For example, two rows and a delete leave
                                    // one row and the sheet stays open. Deleting the only row
                                    // leaves size 0, and the sheet closes.
                                    if (addMoreAdapter != null) {
                                        dataCart.remove(pos);
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (dataCart.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }

                                } else {
                                    // A 200 reply with no lines left means the cart is empty. All
                                    // local food rows are removed and the sheet closes.
                                    db.foodDetailsDao().deleteAll();
                                    bottomSheetDialogCart.dismiss();
                                }

                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                // Clears every preference and opens OrderHereActivity. Unlike the
                                // meal update, the current activities are not finished.
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent goMainScreen = new Intent(homeMainActivity, OrderHereActivity.class);
                                homeMainActivity.startActivity(goMainScreen);
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        // A failed delete is only logged. The row and the sheet stay as they were.
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }



    }

    /**
     * Keeps the last search results whose subcategory or display name contains the text, ignoring
     * case, and shows them through a new search adapter. For example, "bean" keeps an entry whose
     * display name is "Bean Burrito". It filters the local list and sends no request.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        List<Subcategory> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (Subcategory s : search_list) {
            //if the existing elements contains the search input
            if (s.getSubCategory().toLowerCase().contains(text.toLowerCase())
                    || s.getDisplayName().toLowerCase().contains(text.toLowerCase())
                    || s.getDisplayName().toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(s);
            }
        }

        //showing the filtered list
        this.getCategorySubProductsMvvm(filterdNames);
    }

    /**
     * Loads the categories for the guest token, store and order type into the shared grid with a
     * MenuAdapter. A tapped category is passed to the host activity through the listener. Offline,
     * it only shows a snackbar.
     */
    public void getCategoryByUsingMvvm() {

        String pickuporDeliver = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");
        if (pickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // This local store_id shadows the field, so the field is left untouched. It uses the same
        // string fallback as getCategoryBySearch.
        int store_id = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        if (Utils.isInternetConnected(homeMainActivity)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            // The shimmer starts only when a request is sent. It is hidden again once a reply with
            // a body arrives.
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmerAnimation();
            apiService.get_Category(token, store_id, tabType).enqueue(new Callback<CategoryAndSubCategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryAndSubCategoryResponse> call, final Response<CategoryAndSubCategoryResponse> response) {
                    if (response.body() != null) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.categoryandsubcategory.Datum> categoryListNew = response.body().getData();
                            // Each 200 reply replaces whatever adapter the grid held, search
                            // results included.
                            menuAdapter = new MenuAdapter(categoryListNew, FacebookSdk.getApplicationContext());
                            recyclerViewSubProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
                            recyclerViewSubProduct.setAdapter(menuAdapter);
                            menuAdapter.categoryList(new MenuAdapter.CategoryListInterface() {
                                @Override
                                public void onItemClicked(String categoryName, List<com.torvenex.tacobell.model.categoryandsubcategory.Subcategory> subcategories, int pos) {
                                    // The whole category reply is stored on every tap, before the
                                    // host is told, so the host can read it back.
                                    TacoPrefs.CategoryAndSubcategory(response.body());
                                    // String.valueOf turns pos 3 into "3". The two stored
                                    // notification values are reset before the host receives the
                                    // category, its subcategories and that position.
                                    String positionText = String.valueOf(pos);
                                    if (TextUtils.isEmpty(positionText)) {
                                        selectMenuFragment.selectedMenu(categoryName, subcategories, "0");
                                    }else {
                                        TacoPrefs.putString(homeMainActivity, "posCatFromSer", "");
                                        TacoPrefs.putBoolean(homeMainActivity, "isCategoryOpenFromNotification",false);
                                        selectMenuFragment.selectedMenu(categoryName, subcategories, positionText);
                                    }
                                }
                            });

                        }
                    }
                }

                @Override
                public void onFailure(Call<CategoryAndSubCategoryResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar snackbar = Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    private void userLogin() {
        // Shows the single login sheet from onAttach on the activity's fragment manager, under the
        // tag "LoginBottomDialog".
        loginBottomDialog.show(requireActivity().getSupportFragmentManager(), "LoginBottomDialog");
    }

    @Override
    public void onLoginSuccess(boolean isSuccess) {
        Log.e("Login Success", String.valueOf(isSuccess));
        Toast.makeText(FacebookSdk.getApplicationContext(), "You have successfully logged in", Toast.LENGTH_SHORT).show();
    }

    /**
     * Values above 1 drop by one, and anything at or below 1 gives 0. For example, 3 gives 2, 1
     * gives 0 and -2 gives 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            return c_value - 1;
        }
        return 0;
    }

    /**
     * No upper bound: Integer.MAX_VALUE wraps to Integer.MIN_VALUE under Java int overflow.
     */
    public int Increment(int c_value) {
        return c_value + 1;
    }

    /**
     * Implemented by the host activity, as the assignment in onAttach requires. It receives the
     * tapped category's name, its subcategories and its position as text.
     */
    public interface SelectMenuFragmentlistner {
        public void selectedMenu(String categoryName, List<com.torvenex.tacobell.model.categoryandsubcategory.Subcategory> subcategories, String pos);
    }

}
