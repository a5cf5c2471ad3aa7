/*
 * Shows a horizontal list of recommended menu items for the current store and order type, and a
 * bottom sheet where cart rows of one subcategory can have their quantity changed or be deleted.
 * On attach it fetches the cart, turns each row into a FoodDetails record saved through
 * SaveFoodMenu, and observes FoodDetailViewModel so the list adapter redraws when those records
 * change. Tapping an item opens a description screen. Tapping its add control either reloads the
 * cart and opens the add-more sheet, or opens a customization dialog. Sheet taps go to
 * updateItemCart or deleteCartItem, which post to the server and rewrite the local records from
 * the returned cart. The callbacks share the fields store_id, catgName, isUpgrade, datumListCart
 * and the last tapped row's views, and the host must be a MainActivity implementing both callback
 * interfaces declared here.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivityRecommended;
import com.torvenex.tacobell.activity.ProductDescriptionRecommendedActivityForMeals;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.RecommendedItemAdapter;
import com.torvenex.tacobell.databinding.FragmentRecommendedBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMealsRecommended;
import com.torvenex.tacobell.dialogsAdd.LoginBottomDialog;
import com.torvenex.tacobell.dialogsAdd.RecommendedCustomizationDialog;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.recommendedmodel.RecommendedResponse;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.model.user_logout.LogoutUserResponse;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LoginBottomDialog.LoginCallback so the login sheet opened from the empty-state label
 * reports back through onLoginSuccess, which forwards the result to the host's
 * RecommendedLoginCallback.
 */
public class RecoomendedFragment extends Fragment implements LoginBottomDialog.LoginCallback {
    /**
     * Item name sent with the modified-cart analytics event. updateItemCart sets it only from the
     * returned row whose cart id matches, and deleteCartItem sets it from every returned row, so
     * it may still hold a name left by an earlier call.
     */
    private String catgName;
    RecyclerView recyclerView;
    FragmentRecommendedBinding binding;
    RecommendedItemAdapter myListAdapter;
    /**
     * store_id_new is filled only when reading the stored store id as an int throws
     * ClassCastException, which means the id was stored as a string.
     */
    String loginToken, store_id_new;
    /**
     * Cart rows from the last successful getCart. updateItemCart and deleteCartItem filter these
     * rows by subcategory, so they rely on getCart having already filled the list.
     */
    List<Datum> datumListCart;
    private FirebaseEvents firebaseEvents;
    MainActivity homeMainActivity;
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * Kept in a field so the same observer instance is the one registered on the view model's live
     * data in onAttach.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * Copied from the tapped sheet row in openAddMoreDialog and read later by updateItemCart,
     * where it goes into the meal update body.
     */
    int isUpgrade;
    String type;
    /**
     * Both are reassigned on every sheet row tap, before updateItemCart or deleteCartItem is
     * called.
     */
    TextView textViewitemCount;
    ProgressBar progressBar;
    /**
     * Created once in onCreate and reused for every add-more display; setDialogDefault and
     * openAddMoreDialog change its contents rather than building a new sheet.
     */
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    LinearLayout linearLayout_close_more, ll_custom;
    RecyclerView rv_bottom_add_more;
    TextView tv_name;
    AppDatabase db;
    ShimmerFrameLayout shimmerFrameLayout, shimmerFrameLayoutDialog;
    /**
     * The host activity, cast in onCreate; deleteCartItem calls it after a successful delete so
     * the host can refresh its cart badge.
     */
    public RecommendedChangesBadgeStatus recommendedChangesBadgeStatus;
    TextView tv_noitemfound;
    /**
     * Rebuilt as a new list on each veg filtering, so results from a previous filter never carry
     * over.
     */
    List<com.torvenex.tacobell.model.recommendedmodel.Datum> filteredRecommendedData = new ArrayList<>();
    /**
     * Unfiltered items from the last successful recommended response; filterRecommendedData
     * re-filters this list without making a new request.
     */
    List<com.torvenex.tacobell.model.recommendedmodel.Datum> getRecomendedData;
    /**
     * Overwritten from preferences at the start of getrecommended, getCart and updateItemCart, so
     * each request uses the id stored at that moment.
     */
    int store_id;

    /**
     * homeMainActivity must be assigned before getCart runs, because getCart reads preferences and
     * the database through it. The contract check on the context comes last, so a host without
     * RecommendedLoginCallback has already received a getCart call and an observer before the
     * exception is thrown.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeMainActivity = (MainActivity) getActivity();
        db = AppDatabase.getDatabase(homeMainActivity);
        firebaseEvents = new FirebaseEvents(homeMainActivity);
        // With a null subcategory getCart only refreshes the local FoodDetails records and never
        // shows the sheet, because the view hierarchy does not exist yet.
        getCart(null, null);
        // Scoped to this fragment, so the same view model instance is passed to every
        // RecommendedItemAdapter built in setRecommendedAdapter.
        foodDetailViewModel = ViewModelProviders.of(RecoomendedFragment.this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Changes arriving before the first recommended response are ignored, because
        // myListAdapter is still null until setRecommendedAdapter runs.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(@Nullable List<FoodDetails> foodDetails) {
                if (foodDetails != null && myListAdapter != null) {
                    myListAdapter.notifyDataSetChanged();
                }
            }
        };
        // The fragment is the lifecycle owner, so updates arrive only while it is started, and the
        // observer is removed when the fragment is destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(RecoomendedFragment.this, foodDetailObserver);

        // The host context must implement RecommendedLoginCallback; any other host makes
        // attachment fail with a RuntimeException.
        if (context instanceof RecommendedLoginCallback) {
            recommendedCallback = (RecommendedLoginCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement RecommendedLoginCallback");
        }

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach having set homeMainActivity; the cast throws ClassCastException if
        // the host activity does not implement RecommendedChangesBadgeStatus.
        recommendedChangesBadgeStatus = (RecommendedChangesBadgeStatus) homeMainActivity;
        bottomSheetDialogCart = new BottomSheetDialog(getContext());
        // Inflated with no parent because the view becomes the sheet's content. setBottomDialog
        // looks up child views inside it, so it has to run after the inflate and setContentView.
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialog();
        // Initialize loginBottomDialog
        loginBottomDialog = LoginBottomDialog.newInstance();
        // Registers this fragment so the dialog's login result arrives in onLoginSuccess.
        loginBottomDialog.setLoginCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentRecommendedBinding.inflate(inflater, parent, false);
        // Stored in the loginToken field; each request method reads the token again from
        // preferences instead of using this value.
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        View root = binding.getRoot();
        recyclerView = binding.recommendedRecycler;
        tv_noitemfound = binding.noItemFound;
        shimmerFrameLayout = binding.shimmerViewContainer;

        // The "no item" label also serves as the login entry: tapping it opens the login sheet,
        // which matters when getrecommended found no token.
        tv_noitemfound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userLogin();
            }
        });
        // Loads the recommended items three seconds after the view is created. Until the Handler
        // runs the callback, the posted message keeps a reference to this fragment.
        new Handler().postDelayed(this::clickontabCategory, 3000);
        return root;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Puts the given name into the arguments under the key "name".
     */
    public static RecoomendedFragment newInstance(String name) {
        RecoomendedFragment fragment = new RecoomendedFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Maps the stored order-type preference to the API's type value, ignoring case: "selfpickup"
     * becomes "take_out" and "Deliver" becomes "delivery". Any other value sends no request at
     * all.
     */
    public void clickontabCategory()
    {
        String typePick=TacoPrefs.getString(FacebookSdk.getApplicationContext(),"SelfPickuporDeliver");
        if(typePick.equalsIgnoreCase("selfpickup"))
        {
            getrecommended("take_out");
        }
        if(typePick.equalsIgnoreCase("Deliver"))
        {
            getrecommended("delivery");
        }
    }
    /**
     * Resolves the store id and token, shows the shimmer, and requests recommended items for the
     * given type. A 200 response is stored and displayed, veg-filtered when the veg preference is
     * set. A 201 shows the server message, and a 401 logs the user out.
     */
    public void getrecommended(String _type) {
        String login_token = TacoPrefs.getString(homeMainActivity, "login_token");
        // The store id may be stored as an int or as a string. The int read is tried first, and a
        // string value is parsed in the catch. If the string is null, store_id keeps whatever
        // value an earlier call left in it.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id",0);

        } catch (ClassCastException ce) {
            // Handle the ClassCastException
            // You can get the value as a String and convert it to int

            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if(store_id_new!=null)
            {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        // Without a token no request is made; only the empty-state label is shown, and tapping it
        // opens login.
        if (TextUtils.isEmpty(login_token)) {
            tv_noitemfound.setVisibility(View.VISIBLE);
            return;
        }

        RestApiService restApiService = RetrofitInstance.getApiService();
        // The shimmer runs while the request is pending and is hidden only once a response with a
        // non-null body arrives.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        Log.e("Orvella","Recommended store_id response is "+store_id);
        Log.e("Orvella","Recommended tabType response is "+_type);
        Call<RecommendedResponse> recommendedResponseCall = restApiService.getRecommendeditem(login_token,store_id,_type);
        recommendedResponseCall.enqueue(new Callback<RecommendedResponse>() {
            @Override
            public void onResponse(Call<RecommendedResponse> call, final Response<RecommendedResponse> response) {
                // A null body, which Retrofit returns for non-2xx HTTP responses, leaves the
                // shimmer running and the list unchanged.
                if (response.body() != null) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    if (response.body().getStatusCode() == 200) {
                        List<com.torvenex.tacobell.model.recommendedmodel.Datum> getRecomendedDataPopulate = response.body().getData();
                        // The raw list is kept so that toggling the veg filter later can re-filter
                        // it without another request.
                        getRecomendedData = response.body().getData();
                        if (getRecomendedDataPopulate != null && getRecomendedDataPopulate.size() > 0) {
                            if( TacoPrefs.getBoolean(homeMainActivity,"isVegTrue")==true)
                            {
                                filteredRecommendedData =new ArrayList<>();
                                for(int i=0;i<getRecomendedDataPopulate.size();i++)
                                {
                                    // Keeps items whose veg value is VEG, NA or BOTH, ignoring
                                    // case. For example, [VEG, NONVEG, both] keeps two items.
                                    // getVegNonveg must be non-null for each item.
                                    if(getRecomendedDataPopulate.get(i).getVegNonveg().equalsIgnoreCase("VEG")||getRecomendedDataPopulate.get(i).getVegNonveg().equalsIgnoreCase("NA")
                                            ||getRecomendedDataPopulate.get(i).getVegNonveg().equalsIgnoreCase("BOTH"))
                                    {
                                        filteredRecommendedData.add(getRecomendedDataPopulate.get(i));
                                    }
                                }
                                // When the filter removes every item, the adapter is not replaced,
                                // so any list set earlier stays on screen under the "No Item
                                // found" label.
                                if(filteredRecommendedData.size()>0)
                                {
                                    setRecommendedAdapter(filteredRecommendedData);
                                }else{
                                    tv_noitemfound.setVisibility(View.VISIBLE);
                                    tv_noitemfound.setText("No Item found");
                                }


                            }else{
                                setRecommendedAdapter(getRecomendedDataPopulate);
                            }
                        } else {
                            tv_noitemfound.setVisibility(View.VISIBLE);
                            tv_noitemfound.setText("No Item found");
                        }

                    } else if (response.body().getStatusCode() == 201) {
                        // Status 201 shows the server's message; the shimmer has already been
                        // hidden above.
                        Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if(response.body().getStatusCode()==401)
                    {
                        // Acts only while the fragment is still attached. It clears all
                        // preferences, starts OrderHereActivity with CLEAR_TOP, and finishes the
                        // host activity.
                        if (isAdded()&&getActivity()!=null) {
                            Toast.makeText(getActivity(), "Session expired. Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getActivity());
                            Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }
            }

            // Only logs, so the shimmer keeps running after a network failure.
            @Override
            public void onFailure(Call<RecommendedResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });


    }

    /**
     * Builds a new adapter for every call and replaces the myListAdapter field, so the live-data
     * observer and filterRecommendedData always work on the newest adapter. Items scroll
     * horizontally, and the two click interfaces are registered again on each new adapter.
     */
    public void setRecommendedAdapter(final List<com.torvenex.tacobell.model.recommendedmodel.Datum> getRecomendedData) {
        // Clears the current child views before the new adapter is attached.
        recyclerView.removeAllViews();
        myListAdapter = new RecommendedItemAdapter(getRecomendedData, FacebookSdk.getApplicationContext(), foodDetailViewModel);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(homeMainActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myListAdapter);
        // The tapped item is serialized with Gson into the "subcategory" extra. Meals (getIsMeal
        // 1) open the meals description screen and all other items open the plain one, so each
        // receiving screen parses the same Datum JSON.
        myListAdapter.SubcategoryPrdocutDescriptionlist(new RecommendedItemAdapter.SubCategoryInterfacePrdocutDescription() {
            @Override
            public void SubcategoryPrdocutDescriptionlist(int position, List<com.torvenex.tacobell.model.recommendedmodel.Datum> subcategoryList) {
                if (subcategoryList.get(position).getIsMeal() == 1) {
                    com.torvenex.tacobell.model.recommendedmodel.Datum subcategoryListProduct = subcategoryList.get(position);
                    String subcategoryJson = new Gson().toJson(subcategoryListProduct);
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionRecommendedActivityForMeals.class);
                    intent.putExtra("subcategory", subcategoryJson);
                    homeMainActivity.startActivity(intent);
                } else {
                    com.torvenex.tacobell.model.recommendedmodel.Datum subcategoryListProduct = subcategoryList.get(position);
                    String subcategoryJson = new Gson().toJson(subcategoryListProduct);
                    Intent intent = new Intent(homeMainActivity, ProductDescriptionActivityRecommended.class);
                    intent.putExtra("subcategory", subcategoryJson);
                    homeMainActivity.startActivity(intent);
                }
            }
        });

        // When the item is already in the cart, the cart is reloaded and the add-more sheet is
        // opened for it. Otherwise a customization dialog is constructed for a meal or a plain
        // item, and the object is not kept in any field here.
        myListAdapter.SubcategoryAddItemList(new RecommendedItemAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.recommendedmodel.Datum> subcategoryList, int position, boolean isItemAdded, String ItemCode) {
                if (isItemAdded) {
                    com.torvenex.tacobell.model.recommendedmodel.Datum subcategoryCustomization = subcategoryList.get(position);
                    // ItemCode is passed as getCart's subcategory argument, so the sheet lists the
                    // cart rows whose subcategory equals this code.
                    getCart(ItemCode, subcategoryCustomization);

                } else {
                    com.torvenex.tacobell.model.recommendedmodel.Datum subcategoryCustomization = subcategoryList.get(position);
                    if (subcategoryCustomization.getIsMeal() == 1) {
                        // The meals dialog gets a null cart list on this path, whereas the sheet's
                        // customize row passes the sheet's rows.
                        CustomizationDialogForMealsRecommended customizationDialog = new CustomizationDialogForMealsRecommended(getActivity(), null, subcategoryCustomization, isItemAdded);
                    } else {
                        RecommendedCustomizationDialog customizationDialog = new RecommendedCustomizationDialog(getActivity(), subcategoryCustomization, isItemAdded);
                    }
                }
            }
        });
    }

    /**
     * Parses the view's whole text as an int; text such as "" or "1.5" makes Integer.parseInt
     * throw NumberFormatException.
     */
    public int convertStringToInt(TextView number) {
        return Integer.parseInt(number.getText().toString());
    }

    /**
     * Looks up the sheet's views once, so later calls only change their state. The sheet starts in
     * its loading state, with the shimmer running and the customize row hidden, and the close row
     * dismisses it.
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
     * Opens the sheet in its loading state before the cart response arrives. Clearing the adapter
     * keeps rows from a previous display from showing while loading.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager cardDataManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(cardDataManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Fills the open sheet with the given cart rows and titles it with the subcategory. Each row
     * tap collects the row's cart fields, stores the tapped row's views in fields, and then
     * chooses between delete and one of three update bodies.
     */
    private void openAddMoreDialog(final String subcategory, final List<Datum> datumList, final com.torvenex.tacobell.model.recommendedmodel.Datum subcategoryCustomization, final boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        // getCart calls this only with a non-null subcategory, so on that path the shimmer is
        // hidden; it stays visible only for a null title.
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);

        }

        // This local adapter hides the field of the same name, so the update and delete calls
        // below refresh the sheet list and not the recommended list.
        final AddMoreAdapter myListAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager cardDataManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(cardDataManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(myListAdapter);
        myListAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int position, boolean isDeleteEnable, int quantity, TextView tv_count_item, ProgressBar progressBarCart) {
                // Reads everything from the tapped row's CartData, so getCartData and
                // getItemDetail must be non-null for every row shown in the sheet.
                String cart_id = String.valueOf(subcategoryList.getCartData().getId());
                String itemPrice = subcategoryList.getCartData().getPrice();
                String categoryname = subcategoryList.getCartData().getCategory();
                String subcatrgory = subcategoryList.getCartData().getSubcategory();
                String fillings = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String itemId = subcategoryList.getCartData().getItemId();
                // The quantity reported by the adapter is sent as the row's new quantity, not as a
                // change in quantity.
                String itemQuantity = String.valueOf(quantity);
                // Stored in the field so updateItemCart can put it in the meal update body.
                isUpgrade = subcategoryList.getCartData().getIsUpgrade();
                int ismeal = subcategoryList.getCartData().getIsMeal();
                Log.e("Orvella", "ismeal in recom frag is " + ismeal);
                String isveg = subcategoryList.getCartData().getIsveg();
                List<ComboDetail> comboDetailList = subcategoryList.getCartData().getItemDetail().getComboDetail();
                // The tapped row's count view and spinner are held in fields; updateItemCart
                // copies them when it starts, so each response restores its own row.
                textViewitemCount = tv_count_item;
                progressBar = progressBarCart;
                // The adapter sets isDeleteEnable when the tap should remove the row, and then the
                // whole cart row is deleted by its cart id.
                if (isDeleteEnable) {
                    deleteCartItem(cart_id, itemId, itemQuantity, categoryname, subcatrgory, fillings, sauce, itemPrice, myListAdapter, datumList, position, bottomSheetDialogCart);
                } else {
                    // Meals send their combo details, with the add-on flag set to 0 and no add-on
                    // list.
                    if (ismeal == 1) {
                        updateItemCart(Integer.parseInt(cart_id), itemId, itemQuantity, categoryname, subcatrgory, fillings, sauce, itemPrice, isveg, myListAdapter, datumList, position, comboDetailList, 0, null, ismeal);
                    } else {
                        // For an add-on item, each add-on gets one AddOnDataParam that uses the
                        // item's new quantity. For example, quantity 3 with two add-ons gives two
                        // params, both with quantity "3". If the add-on list is null or empty, no
                        // request is sent.
                        if (subcategoryList.getCartData().getIsAddon() == 1) {
                            if (subcategoryList.getCartData().getItemDetail().getAddonDetails() != null && subcategoryList.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                ArrayList<AddOnDataParam> addonDetailList = new ArrayList<>();
                                List<AddOnDetail> addonDetail = subcategoryList.getCartData().getItemDetail().getAddonDetails();
                                for (AddOnDetail addonDetail1 : addonDetail) {
                                    String addonItemNamePic = String.valueOf(addonDetail1.getAddonItemName());

                                    String addonItemCode = String.valueOf(addonDetail1.getAddonItemCode());
                                    String addonQuantity = itemQuantity;
                                    String addonPricePic = String.valueOf(addonDetail1.getAddonPrice());
                                    addonDetailList.add(new AddOnDataParam(addonItemNamePic, addonItemCode, addonQuantity, addonPricePic));

                                }
                                updateItemCart(Integer.parseInt(cart_id), itemId, itemQuantity, categoryname, subcatrgory, fillings, sauce, itemPrice, isveg, myListAdapter, datumList, position, comboDetailList, 1, addonDetailList, ismeal);

                            }
                        } else {
                            // A plain item sends only the quantity change, with no add-ons.
                            updateItemCart(Integer.parseInt(cart_id), itemId, itemQuantity, categoryname, subcatrgory, fillings, sauce, itemPrice, isveg, myListAdapter, datumList, position, comboDetailList, 0, null, ismeal);
                        }
                    }
                }

            }
        });
        // Title set after the adapter is attached; on the getCart path it is the subcategory (item
        // code) the rows were filtered by.
        tv_name.setText(subcategory);
        // Sets the same dismiss action as setBottomDialog, replacing the listener set there.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // The customize row closes the sheet and opens the matching dialog. The meals dialog also
        // receives this sheet's cart rows and the isItemAdded flag passed in.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                if (subcategoryCustomization.getIsMeal() == 1) {
                    CustomizationDialogForMealsRecommended customizationDialog = new CustomizationDialogForMealsRecommended(getActivity(), datumList, subcategoryCustomization, isItemAdded);

                } else {
                    RecommendedCustomizationDialog customizationDialog = new RecommendedCustomizationDialog(getActivity(), subcategoryCustomization, isItemAdded);

                }
            }
        });


    }

    /**
     * Returns without doing anything when there is no token. A non-null subcategory means the
     * add-more flow: the sheet opens in its loading state, and after a 200 response it is filled
     * with the matching rows. Every response also rewrites the local FoodDetails records, and any
     * outcome that does not fill the sheet closes it.
     */
    public void getCart(final String subCatrgory, final com.torvenex.tacobell.model.recommendedmodel.Datum subcategory) {
        String loginToken = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(loginToken)) {
            return;
        }
        // Display loading indicator in center
        if (subCatrgory != null) {
            setDialogDefault();
        }
        String selfPickDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String type;
        // Only "selfpickup" and "Deliver" are recognised, ignoring case; any other preference
        // sends an empty store type, whereas updateItemCart falls back to "delivery".
        if (selfPickDeliver.equalsIgnoreCase("selfpickup")) {
            type = "take_out";
        } else if (selfPickDeliver.equalsIgnoreCase("Deliver")) {
            type = "delivery";
        } else {
            type = "";
        }
        // Same int-or-string lookup as in getrecommended; a null string leaves the previous
        // store_id in place.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id",0);

        } catch (ClassCastException ce) {
            // Handle the ClassCastException
            // You can get the value as a String and convert it to int
            String stringValue = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");

            if(stringValue!=null)
            {
                store_id = Integer.parseInt(stringValue);
            }
        }
        // Token and store type are sent as text/plain request parts. The token is sent without the
        // "Bearer " prefix that updateItemCart adds.
        RequestBody storeType = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), loginToken);
        RestApiService restApiService = RetrofitInstance.getApiService();
        // Offline, no request is made: the loading sheet is closed and a snackbar is shown.
        if (Utils.isInternetConnected(getContext())) {
            Call<GetCartResponse> getcartResponseCall = restApiService.getCart(token, store_id, storeType);
            getcartResponseCall.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    Utils.dismissProgressDialog();
                    // Set only when openAddMoreDialog runs; otherwise the loading sheet opened for
                    // the add-more flow is closed after the response is handled.
                    boolean sheetFilled = false;
                    if (response.body() != null) {
                        if (Constants.isNullorZero(response.body().getStatusCode()) == 200) {
                            // Replaces the shared cart rows that updateItemCart and deleteCartItem
                            // later filter by subcategory.
                            datumListCart = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {
                                for (Datum food : datumListCart) {
                                    String fooditem="";
                                    // Rows with a real filling (not null and not "NA") are named
                                    // after their subcategory; other rows use the item detail's
                                    // name, or "" when there is no item detail.
                                    if(food.getCartData().getFilling()!=null&&!food.getCartData().getFilling().equalsIgnoreCase("NA"))
                                    {
                                        fooditem=food.getCartData().getSubcategory();
                                    }else{
                                        fooditem=food.getCartData().getItemDetail() == null ? "" : food.getCartData().getItemDetail().getItemName();
                                    }
                                    // The price string is parsed as a double; a null or
                                    // non-numeric price throws inside the callback.
                                    Double price = Double.parseDouble(food.getCartData().getPrice());
                                    String id = food.getCartData().getItemId();
                                    // Encodes what goes with the row: add-on codes joined with
                                    // commas, or else combo item codes joined with commas, or else
                                    // "0". For example, add-on codes 12 and 15 build "12,15," and
                                    // the substring removes the last comma to give "12,15". A
                                    // flagged row with an empty list keeps "".
                                    String addOnIdsOrIsMeal="";
                                    if (food.getCartData().getIsAddon()==1) {

                                        List<AddOnDetail> addonDetailList = food.getCartData().getItemDetail().getAddonDetails();
                                        if (addonDetailList != null && addonDetailList.size() > 0) {
                                            // Loop through the addonDetailList and append each AddOn ID to addOnIds with a delimiter
                                            for (AddOnDetail addOn : addonDetailList) {
                                                addOnIdsOrIsMeal += addOn.getAddonItemCode() + ",";
                                            }
                                            addOnIdsOrIsMeal = addOnIdsOrIsMeal.substring(0, addOnIdsOrIsMeal.length() - 1);
                                        }
                                    }else if(food.getCartData().getIsMeal()==1)
                                    {
                                        List<ComboDetail> comboItemList = food.getCartData().getItemDetail().getComboDetail();
                                        if (comboItemList != null && comboItemList.size() > 0) {
                                            // Append each combo item code with a delimiter
                                            for (ComboDetail addOn : comboItemList) {
                                                addOnIdsOrIsMeal += addOn.getItemCode() + ",";
                                            }
                                            addOnIdsOrIsMeal = addOnIdsOrIsMeal.substring(0, addOnIdsOrIsMeal.length() - 1);
                                        }
                                    }else{
                                        addOnIdsOrIsMeal="0";
                                    }
                                    Integer quantity = food.getCartData().getQuantity();
                                    Integer cartId = food.getCartData().getId();

                                    FoodDetails foodDetails = new FoodDetails(fooditem, price, id, addOnIdsOrIsMeal, quantity, cartId);
                                    foodDetailsList.add(foodDetails);
                                }
                                // Saves the whole rebuilt list through SaveFoodMenu; the view
                                // model's observer then lets the recommended adapter redraw.
                                new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity),foodDetailsList).execute();
                                // String equals is case-sensitive, so with subCatrgory "A12" only
                                // rows whose subcategory is exactly "A12" are kept.
                                if (subCatrgory != null) {
                                    if (datumListCart.size() > 0 && datumListCart != null) {
                                        List<Datum> subcategoryInnerList = new ArrayList<>();
                                        for (Datum data : datumListCart) {
                                            if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                                subcategoryInnerList.add(data);
                                            }
                                        }
                                        // The sheet opens even when no row matched, and then it
                                        // shows an empty list under the title.
                                        if (subcategory != null) {
                                            openAddMoreDialog(subCatrgory, subcategoryInnerList, subcategory, true);
                                            sheetFilled = true;
                                        }
                                    }
                                }
                            }

                        }

                    }
                    // Covers a null body, a non-200 status, an empty cart and a null item, so the
                    // loading sheet never stays open without rows.
                    if (subCatrgory != null && !sheetFilled) {
                        bottomSheetDialogCart.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    // A network failure closes the loading sheet only for the add-more flow and
                    // otherwise only logs.
                    Utils.dismissProgressDialog();
                    if (subCatrgory != null) {
                        bottomSheetDialogCart.dismiss();
                    }
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Utils.dismissProgressDialog();
            if (subCatrgory != null) {
                bottomSheetDialogCart.dismiss();
            }
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
        }

    }

    /**
     * Sends one cart update. Meals (isMeal 1) go to the meal endpoint with the combo details, and
     * every other item goes to the add-on update endpoint. A 200 response saves each returned row
     * to preferences, rewrites the local FoodDetails records and logs an analytics event. Other
     * status codes show messages or log the user out.
     */
    public void updateItemCart(final int cartId, final String itemId, final String itemQuantity, final String categoryname, final String subCatrgory, final String fillings, final String sauce, final String itemPrice, final String isveg, final AddMoreAdapter myListAdapter, final List<Datum> dataCart, final int pos, List<ComboDetail> comboItemList, int isAddON, ArrayList<AddOnDataParam> addonDetailList, int isMeal) {
        String login_tokenPref = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        final TextView countView = textViewitemCount;
        final ProgressBar spinner = progressBar;
        String store_type;

        String selfPickDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        // Compares against string resources rather than literals, and any value that matches
        // neither falls back to "delivery".
        if (selfPickDeliver.equalsIgnoreCase(getString(R.string.selfpickup))) {
            store_type = "take_out";
        } else if (selfPickDeliver.equalsIgnoreCase(getString(R.string.deliver))) {
            store_type = "delivery";
        } else {
            store_type = "delivery";
        }
        // Without a token the login screen is started and nothing is sent.
        if (TextUtils.isEmpty(login_tokenPref)) {
            Intent i = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(i);
        } else {
            if (login_tokenPref != null) {

                // This endpoint takes the token with a "Bearer " prefix, unlike getCart and
                // deleteCartItem, which send it as stored.
                String token = "Bearer " + login_tokenPref;
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id",0);

                } catch (ClassCastException ce) {
                    // Handle the ClassCastException
                    // You can get the value as a String and convert it to int
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if(store_id_new!=null)
                    {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                // itemId and itemQuantity must be integer strings; otherwise parseInt throws
                // before any request is sent.
                int itemIdnew = Integer.parseInt(itemId);
                int quantity = Integer.parseInt(itemQuantity);

                // Built on every call but sent only for non-meal items; plain items pass add-on
                // flag 0 and a null list.
                UpdateAddAddOn updateAddAddOn = new UpdateAddAddOn(Integer.parseInt(itemId), cartId, store_type, store_id, Integer.parseInt(itemQuantity), isAddON, addonDetailList);
                // Create a list to hold the ComboDetail objects
                List<ComboDetail5> comboDetailList = new ArrayList<>();
                RestApiService restApiService = RetrofitInstance.getApiService();
                // Each combo entry becomes a ComboDetail5 holding its item code as a string, its
                // combo quantity, its upgrade flag and its upgrade option id.
                if (comboItemList != null && comboItemList.size() > 0) {
                    // Iterate over each ComboDetail object in the comboItemList parameter
                    for (ComboDetail comboDetail : comboItemList) {
                        // Extract the relevant information from the ComboDetail object
                        String itemCode = String.valueOf(comboDetail.getItemCode());
                        String comboQuantity = comboDetail.getComboQuantity();
                        int isUpgrade = comboDetail.getIsUpgrade();
                        int upgradeOptionId = comboDetail.getUpgradeOptionId();

                        // Create a new ComboDetail5 object with the extracted information and add it to the list
                        comboDetailList.add(new ComboDetail5(itemCode, comboQuantity, isUpgrade, upgradeOptionId));
                    }
                }


                // isUpgrade here is the field set from the tapped row; the variable of the same
                // name inside the loop above exists only within the loop.
                UpdateMealAddInCart5 updateMealAddInCart5 = new UpdateMealAddInCart5(itemIdnew, isUpgrade, cartId, store_type, quantity, store_id, comboDetailList);
                Call<UpdateCartResponse> updateCartResponseCall;
                // Chooses the endpoint and body by the isMeal argument alone.
                if (isMeal == 1) {
                    updateCartResponseCall = restApiService.updateCartFormealsAlreadyAdd5(token, updateMealAddInCart5);

                } else {
                    updateCartResponseCall = restApiService.updateCart_(token, updateAddAddOn);
                }
                updateCartResponseCall.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        if (response.body() != null) {
                            // Restored on any non-null body, whatever the status code, and on a
                            // network failure. A null body leaves the spinner showing.
                            countView.setVisibility(View.VISIBLE);
                            spinner.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {

                                // Each returned row is saved in preferences under its item id, so
                                // when two rows share an item id the later one wins.
                                // deleteCartItem removes that key.
                                List<Datum> updateItemCart = response.body().getData();
                                if (updateItemCart != null) {
                                    for (Datum updateItemCart1 : updateItemCart) {
                                        CartData cartData = updateItemCart1.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), updateItemCart1, cartData.getItemId());
                                    }
                                }
                                // Rebuilds the local records with the same naming and code-joining
                                // rules as getCart, so both paths save rows in the same format.
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (updateItemCart != null && updateItemCart.size() > 0) {
                                    for (Datum food : updateItemCart) {
                                        String fooditem="";
                                        if(food.getCartData().getFilling()!=null&&!food.getCartData().getFilling().equalsIgnoreCase("NA"))
                                        {
                                            fooditem=food.getCartData().getSubcategory();
                                        }else{
                                            fooditem=food.getCartData().getItemDetail() == null ? "" : food.getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(food.getCartData().getPrice());
                                        String id = food.getCartData().getItemId();
                                        String addOnIds1="";
                                        if (food.getCartData().getIsAddon()==1) {

                                            List<AddOnDetail> addonDetailList = food.getCartData().getItemDetail().getAddonDetails();
                                            if (addonDetailList != null && addonDetailList.size() > 0) {
                                                // Loop through the addonDetailList and append each AddOn ID to addOnIds with a delimiter
                                                for (AddOnDetail addOn : addonDetailList) {
                                                    addOnIds1 += addOn.getAddonItemCode() + ",";
                                                }
                                                addOnIds1 = addOnIds1.substring(0, addOnIds1.length() - 1);
                                            }
                                        }else if(food.getCartData().getIsMeal()==1)
                                        {
                                            List<ComboDetail> comboItemList = food.getCartData().getItemDetail().getComboDetail();
                                            if (comboItemList != null && comboItemList.size() > 0) {
                                                // Append each combo item code with a delimiter
                                                for (ComboDetail addOn : comboItemList) {
                                                    addOnIds1 += addOn.getItemCode() + ",";
                                                }
                                                addOnIds1 = addOnIds1.substring(0, addOnIds1.length() - 1);
                                            }
                                        }else{
                                            addOnIds1="0";
                                        }


                                        Integer quantity = food.getCartData().getQuantity();
                                        Integer cartId = food.getCartData().getId();
                                        // Takes the item name of the returned row whose cart id
                                        // matches the tapped one, and that is the name the
                                        // analytics event below records.
                                        if (cartId != null && cartId == updateMealAddInCart5.getCart_id()) {
                                            catgName = food.getCartData().getItemName();
                                        }
                                        FoodDetails foodDetails = new FoodDetails(fooditem, price, id, addOnIds1, quantity, cartId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity),foodDetailsList).execute();
                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0 && datumListCart != null) {
                                            List<Datum> subcategoryList = new ArrayList<>();
                                            for (Datum data : datumListCart) {
                                                if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    subcategoryList.add(data);
                                                }
                                            }

                                        }

                                    }
                                }
                                // Logs the quantity sent, the item id, currency "INR" and the
                                // tapped row's price. itemPrice must parse as a double, and
                                // catgName may still hold an earlier name if no returned row
                                // matched the cart id.
                                firebaseEvents.logModifiedCartEvent(catgName, itemQuantity, itemId, "INR", Double.parseDouble(itemPrice));
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                // A 401 clears all preferences, starts OrderHereActivity with
                                // CLEAR_TOP, and finishAffinity closes the host and the activities
                                // below it in the task.
                                Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                homeMainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() == 400) {
                                // Status 400 shows a fixed message, while 203 and 201 show the
                                // server's message; any other code shows nothing.
                                Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            }else if(response.body().getStatusCode()==203)
                            {
                                Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }else if(response.body().getStatusCode()==201)
                            {
                                Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        // A network failure restores the tapped row's count view and hides its
                        // spinner before showing the error.
                        Log.e("onFailure", t.toString());
                        countView.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.GONE);
                        Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Deletes one cart row by its cart id. On a 200 response it drops the item's preference key,
     * tells the host to refresh the badge and rewrites the local records from the remaining cart.
     * It then removes the row from the sheet, and a cart left empty clears the records and closes
     * the sheet.
     */
    public void deleteCartItem(final String cartId, final String itemId, final String itemQuantity, final String categoryname, final String subCatrgory, final String fillings, final String sauce, final String itemPrice, final AddMoreAdapter myListAdapter, final List<Datum> dataCart, final int pos, final BottomSheetDialog bottomSheetDialogCart) {

        String login_tokenPref = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(login_tokenPref)) {
            Intent i = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(i);
        } else {
            if (login_tokenPref != null) {
                RestApiService restApiService = RetrofitInstance.getApiService();
                // The token is sent as stored, with no "Bearer " prefix, and cartId must be an
                // integer string.
                Call<deleteCartResponse> deleteCartResponseCall = restApiService.deleteCart(login_tokenPref, Integer.parseInt(cartId));
                deleteCartResponseCall.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Removes the preference that updateItemCart's saveProduct stored
                                // under this item id.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                // Called before the response data is processed, so the host badge
                                // refreshes even when the remaining cart is empty.
                                recommendedChangesBadgeStatus.RecommendedChangebadge();
                                List<Datum> deleteAbleCartList = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (deleteAbleCartList != null && deleteAbleCartList.size() > 0) {
                                    for (Datum food : deleteAbleCartList) {
                                        String fooditem="";
                                        if(food.getCartData().getFilling()!=null&&!food.getCartData().getFilling().equalsIgnoreCase("NA"))
                                        {
                                            fooditem=food.getCartData().getSubcategory();
                                        }else{
                                            fooditem=food.getCartData().getItemDetail() == null ? "" : food.getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(food.getCartData().getPrice());
                                        String id = food.getCartData().getItemId();
                                        String addOnIdsOrIsmeal="";

                                        if (food.getCartData().getIsAddon()==1) {

                                            List<AddOnDetail> addonDetailList = food.getCartData().getItemDetail().getAddonDetails();
                                            if (addonDetailList != null && addonDetailList.size() > 0) {
                                                // Loop through the addonDetailList and append each AddOn ID to addOnIds with a delimiter
                                                for (AddOnDetail addOn : addonDetailList) {
                                                    addOnIdsOrIsmeal += addOn.getAddonItemCode() + ",";
                                                }
                                                addOnIdsOrIsmeal = addOnIdsOrIsmeal.substring(0, addOnIdsOrIsmeal.length() - 1);
                                            }
                                        }
                                        else if(food.getCartData().getIsMeal()==1)
                                        {
                                            List<ComboDetail> comboItemList = food.getCartData().getItemDetail().getComboDetail();
                                            if (comboItemList != null && comboItemList.size() > 0) {
                                                // Append each combo item code with a delimiter
                                                for (ComboDetail addOn : comboItemList) {
                                                    addOnIdsOrIsmeal += addOn.getItemCode() + ",";
                                                }
                                                addOnIdsOrIsmeal = addOnIdsOrIsmeal.substring(0, addOnIdsOrIsmeal.length() - 1);
                                            }
                                        }else{
                                            addOnIdsOrIsmeal="0";
                                        }

                                        Integer quantity = food.getCartData().getQuantity();
                                        Integer cartId = food.getCartData().getId();
                                        // Overwritten for every returned row, so it ends up
                                        // holding the last remaining row's name.
                                        catgName = food.getCartData().getItemName();
                                        FoodDetails foodDetails = new FoodDetails(fooditem, price, id, addOnIdsOrIsmeal, quantity, cartId);
                                        foodDetailsList.add(foodDetails);

                                    }
                                    // Saves only the remaining rows through SaveFoodMenu.
                                    new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity),foodDetailsList).execute();

                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0 && datumListCart != null) {
                                            List<Datum> subcategoryInnerList = new ArrayList<>();
                                            for (Datum data : datumListCart) {
                                                if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    subcategoryInnerList.add(data);
                                                }
                                            }
                                        }
                                    }
                                    // dataCart is the list the sheet adapter was built with.
                                    // Removing index pos and notifying drops the tapped row, and
                                    // once no rows remain the sheet closes.
                                    if (myListAdapter != null) {
                                        dataCart.remove(pos);
                                        myListAdapter.notifyDataSetChanged();
                                        if (dataCart.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }
                                } else {
                                    // An empty remaining cart wipes every local FoodDetails record
                                    // through the DAO and closes the sheet.
                                    db.foodDetailsDao().deleteAll();
                                    bottomSheetDialogCart.dismiss();
                                }
                                // Every 200 response ends with the server's message, whether or
                                // not rows remain.
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                homeMainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() == 201) {
                                // Status 201 shows the server's message and leaves the sheet as it
                                // is.
                                Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                // Any other status shows the server's message using the
                                // application context.
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        // A network failure is only logged; the sheet and its row stay unchanged.
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }
    }

    /**
     * Logs the user out on the server and, on a 200 response, closes every activity in the task
     * with finishAffinity; preferences are not cleared here. Without a token or without a
     * connection it only shows a snackbar.
     */
    public void logoutUser() {
        loginToken = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(loginToken)) {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "Please Login first", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
            return;
        }

        // The token is sent as a text/plain part, in the same form as getCart.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), loginToken);
        RestApiService restApiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(getContext())) {
            Call<LogoutUserResponse> logoutUserResponseCall = restApiService.userLogout(token);
            logoutUserResponseCall.enqueue(new Callback<LogoutUserResponse>() {
                @Override
                public void onResponse(Call<LogoutUserResponse> call, final Response<LogoutUserResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            homeMainActivity.finishAffinity();
                        }
                    } else {
                        // A null body shows the HTTP status message from Retrofit's Response.
                        Toast.makeText(homeMainActivity, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LogoutUserResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Implemented by the host context (checked in onAttach) to receive the login result from this
     * fragment.
     */
    public interface RecommendedLoginCallback {
        void onRecommendedLoginCallback(boolean isSuccessFullyLogin);
    }

    /**
     * Assigned in onAttach from the context and set to null in onDetach; setLoginCallback can
     * replace it at any time.
     */
    private RecommendedLoginCallback recommendedCallback;
    public void setLoginCallback(RecommendedLoginCallback callback) {
        this.recommendedCallback = callback;
    }
    private boolean isSuccessLogin;
    private LoginBottomDialog loginBottomDialog;
    /**
     * Shows the single dialog instance created in onCreate; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    private void userLogin() {
        loginBottomDialog.show(requireActivity().getSupportFragmentManager(), "LoginBottomDialog");
    }


    /**
     * Stores the result and forwards it unchanged to the host.
     */
    @Override
    public void onLoginSuccess(boolean b) {
        isSuccessLogin = b;
        Log.e("LoginSuccess",String.valueOf(b));
        handleLoginSuccess(isSuccessLogin);
    }

    /**
     * The null check covers calls made after onDetach has cleared the callback.
     */
    public void handleLoginSuccess(boolean loginSuccess) {
        if (recommendedCallback != null) {
            recommendedCallback.onRecommendedLoginCallback(loginSuccess);
        }
    }

    /**
     * Implemented by the host activity (cast in onCreate) so deleteCartItem can ask it to refresh
     * the cart badge.
     */
    public interface RecommendedChangesBadgeStatus {
        void RecommendedChangebadge();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the callback stops login results from reaching a host this fragment is no
        // longer attached to.
        recommendedCallback = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared sheet so its window is not left showing after the fragment is
        // destroyed.
        bottomSheetDialogCart.dismiss();
    }

    /**
     * Lowers a count by one but never below zero, and any value of 1 or less becomes 0. For
     * example, 5 gives 4, 1 gives 0 and -3 gives 0.
     */
    public int Decrement(int currentValue) {
        int decreasedValue = currentValue;
        if (decreasedValue > 1) {
            decreasedValue--;
        } else {
            decreasedValue = 0;
        }
        return decreasedValue;
    }

    /**
     * Adds one with no upper bound; Integer.MAX_VALUE wraps to Integer.MIN_VALUE by Java int
     * overflow.
     */
    public int Increment(int currentValue) {
        int increasedValue = currentValue;
        increasedValue++;
        return increasedValue;
    }

    /**
     * Re-filters the stored response without a network call, using the same VEG/NA/BOTH rule as
     * getrecommended. An empty result still installs an empty adapter so the old items disappear,
     * and the label is shown. Unchecking hides the label and restores the full list.
     */
    public void filterRecommendedData(boolean isVegChecked) {
        Log.e("Orvella","filterRecommendedData is called "+isVegChecked);
        filteredRecommendedData = new ArrayList<>();

        if(getRecomendedData!=null&&getRecomendedData.size()>0)
        {
            Log.e("Orvella","getRecomendedData is "+getRecomendedData.toString());
            if(isVegChecked)
            {
                for (int i = 0; i < getRecomendedData.size(); i++) {
                    if(getRecomendedData.get(i).getVegNonveg().equalsIgnoreCase("VEG")||getRecomendedData.get(i).getVegNonveg().equalsIgnoreCase("NA")
                            ||getRecomendedData.get(i).getVegNonveg().equalsIgnoreCase("BOTH"))
                    {
                        filteredRecommendedData.add(getRecomendedData.get(i));
                    }

                }
                Log.e("Orvella","filteredRecommendedData are "+filteredRecommendedData.toString());
                // For example, stored items [VEG, NONVEG] with the filter on leave one item, so
                // the adapter shows just that item and the label keeps its previous visibility.
                if(!filteredRecommendedData.isEmpty()){
                    setRecommendedAdapter(filteredRecommendedData);
                    myListAdapter.notifyDataSetChanged();
                }else {
                    setRecommendedAdapter(filteredRecommendedData);
                    tv_noitemfound.setVisibility(View.VISIBLE);
                    tv_noitemfound.setText("No Item found");
                }

            }else {
                tv_noitemfound.setVisibility(View.GONE);
                setRecommendedAdapter(getRecomendedData);
                myListAdapter.notifyDataSetChanged();

            }

        }else{
            // With no stored response, for example before the first request returns, only the
            // label is shown and the current list is left as it is.
            tv_noitemfound.setVisibility(View.VISIBLE);
            tv_noitemfound.setText("No Item found");
        }

    }
}
