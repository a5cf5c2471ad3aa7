/*
 * Shows a menu list inside MainActivity and keeps one reusable bottom sheet where the user can
 * change or remove the cart rows of a single subcategory. Each change is synced with the server
 * through Retrofit calls. Responses from getCart, updateItemCart and deleteCartItem are written to
 * shared preferences and, as FoodDetails rows via SaveFoodMenu, to the local database. The
 * fragment also observes FoodDetails LiveData from its view model to redraw its product adapter.
 * getCart keeps the whole cart in datumListCart; given a subcategory, it opens the sheet in a
 * loading state, then fills it with that subcategory's rows, whose taps go to update or delete.
 * The sheet is built in onCreate, so anything that shows it must run after onCreate; the cart
 * fetch in onAttach passes no subcategory and never touches the sheet.
 */
package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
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
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.OurMenuRecyclerItem;
import com.torvenex.tacobell.adapter.SubCategoryProductAdapter;
import com.torvenex.tacobell.databinding.FragmentRecommendedBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.categoryandsubcategory.Product;
import com.torvenex.tacobell.model.categoryandsubcategory.Subcategory;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Can only be hosted by MainActivity, because onAttach casts the hosting activity to it and would
 * throw a ClassCastException for any other host.
 */
public class RecommendedFragmentNew extends Fragment {
    /**
     * Read once in onCreateView; the cart methods below read the login token from preferences
     * again on each call instead of using this copy.
     */
    String loginToken;

    /**
     * Public so the host can assign it; deleteCartItem calls it after every delete that returns
     * status 200.
     */
    public MenuChangesBadgeStatus menuChangesBadgeStatus;

    /**
     * Row views from the most recent adapter tap in the sheet; each tap overwrites them.
     */
    TextView textViewitemCount;
    ProgressBar progressBar;


    String veg_items = "All";



    SwitchCompat mySwitch;
    /**
     * The single loading dialog this fragment owns; showLoading cancels any visible one before
     * creating a new one, so at most one is shown at a time.
     */
    ProgressDialog mProgressDialog;


    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Placeholder animation inside the sheet; it is visible while the cart loads and hidden by
     * openAddMoreDialog once a subcategory name is present.
     */
    ShimmerFrameLayout shimmerFrameLayoutDialog;

    int quantity = 1;

    /**
     * Created once in onCreate and reused for every opening; setDialogDefault resets its contents
     * each time it is shown again.
     */
    BottomSheetDialog bottomSheetDialogCart;



    String catName;
    String displayNameCat;


    /**
     * Root view of the sheet, inflated once without a parent; setBottomDialog looks up all of the
     * sheet's child views from it.
     */
    View bottomDialougeCustomization;

    LinearLayout ll_custom;


    LinearLayout linearLayout_close_more;
    TextView tv_name;

    RecyclerView rv_bottom_add_more;


    int row_index;
    FragmentRecommendedBinding binding;
    RecyclerView recyclerView, recommended_recycler;

    LinearLayout linearLayoutCatName;
    TextView tvCategoryName;
    ImageView ivCategoryImage;

    int tabPos = 0;
    MainActivity homeMainActivity;


    SubCategoryProductAdapter subCategoryProductAdapter;
    OurMenuRecyclerItem ourMenuRecyclerItemAdapter;
    /**
     * Used directly by deleteCartItem to clear every stored food detail when the server reports an
     * empty cart.
     */
    AppDatabase db;


    /**
     * Item name passed to the modified-cart analytics event; written by the update and delete
     * responses, so it keeps its last value between calls.
     */
    private String catgNmae;


    RecyclerView recyclerViewSubProduct, OrderGoesBestWith;

    /**
     * Store id sent with getCart; getCart refreshes it on every call.
     */
    private int store_id;

    private FoodDetailViewModel foodDetailViewModel;


    Observer<List<FoodDetails>> foodDetailObserver;


    /**
     * Whole cart as of the last getCart response with status 200; it stays null until the first
     * such response arrives.
     */
    List<Datum> datumListCart;

    List<Subcategory> productList1;
    List<Subcategory> subcategoriesBottom;
    List<Subcategory> subcategoriesforremove;
    List<Subcategory> data = new ArrayList<>();
    List<com.torvenex.tacobell.model.getCart.Subcategory> subcategoryArrayList = new ArrayList<>();
    List<Product> productArrayList = new ArrayList<>();
    String cateGory, subCatrgory, price, itemCode, isveg, fiiling, sauce, itemCodeee;

    private FirebaseEvents firebaseEvents;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Must be assigned before getCart runs below, because getCart reads preferences and shows
        // its offline Snackbar through this activity.
        homeMainActivity = (MainActivity) getActivity();
        db = AppDatabase.getDatabase(homeMainActivity);
        firebaseEvents = new FirebaseEvents(homeMainActivity);
        // Runs before onCreate has built the sheet; the null subcategory keeps getCart from
        // showing or dismissing it.
        getCart(null, null);
        // The view model is scoped to this fragment; it is asked to subscribe before its LiveData
        // is observed.
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);

        foodDetailViewModel.subscribeForFoodDetails();

        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                // Only triggers a full redraw of the product adapter; the list contents themselves
                // are not passed to the adapter here.
                if (foodDetails != null && subCategoryProductAdapter != null) {
                    subCategoryProductAdapter.notifyDataSetChanged();
                }
            }
        };

        // Uses the fragment as lifecycle owner, so updates arrive only while it is started, and
        // the observer is removed when the fragment is destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is non-null here because onAttach has already run; every later method that
        // shows or dismisses the sheet relies on this instance.
        bottomSheetDialogCart = new BottomSheetDialog(getContext());
        // Inflated with a null parent because setContentView supplies the sheet's container.
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        // Must come after the inflation above, because it looks up views inside
        // bottomDialougeCustomization.
        setBottomDialog();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the sheet so it is not left showing once the fragment is gone.
        bottomSheetDialogCart.dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentRecommendedBinding.inflate(inflater, container, false);
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        View root = binding.getRoot();
        recyclerView = binding.recommendedRecycler;
        // Requests the delivery menu every time the view is created, including when returning from
        // the back stack.
        getCategoryAndSubCategory("delivery");
        return root;
    }

    /**
     * Stores text in the arguments under the key position, so it survives the fragment being
     * recreated by the system.
     */
    public static RecommendedFragmentNew newInstance(String text) {
        RecommendedFragmentNew f = new RecommendedFragmentNew();
        Bundle b = new Bundle();
        b.putString("position", text);
        f.setArguments(b);
        return f;
    }


    public void getCategoryAndSubCategory(String tabtype) {
        String guestusertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        // Falls back to store id 0 when none is saved; this local variable hides the store_id
        // field.
        int store_id = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        RequestBody requestFileguesttoken = RequestBody.create(MediaType.parse("text/plain"), guestusertoken);
        RequestBody storeId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(store_id));
        RequestBody orderType = RequestBody.create(MediaType.parse("text/plain"), tabtype);


        RestApiService apiService = RetrofitInstance.getApiService();
        // showLoading first cancels any dialog that is still showing, so repeated calls never
        // stack dialogs.
        showLoading();
    }


    /**
     * Never returns below 0 and steps from 1 straight to 0: 3 gives 2, 2 gives 1, 1 gives 0, and 0
     * or -5 both give 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            c_value = c_value - 1;
            return c_value;
        } else {
            return 0;
        }
    }

    public int convertStringToInt(TextView tv_count_item) {
        // Throws NumberFormatException when the text is not a whole number, for example when it is
        // empty.
        return Integer.parseInt(tv_count_item.getText().toString());
    }


    /**
     * Has no upper bound; Integer.MAX_VALUE wraps around to Integer.MIN_VALUE.
     */
    public int Increment(int c_value) {
        c_value = c_value + 1;
        return c_value;
    }


    /**
     * One-time setup of the sheet's views that leaves it in the loading state: placeholder visible
     * and animating, customisation area hidden.
     */
    private void setBottomDialog() {
        ll_custom = (LinearLayout) bottomDialougeCustomization.findViewById(R.id.ll_new_custom);


        tv_name = (TextView) bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = (RecyclerView) bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);

        linearLayout_close_more = (LinearLayout) bottomDialougeCustomization.findViewById(R.id.ll_close);
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        // openAddMoreDialog installs an equivalent close listener again each time it fills the
        // sheet.
        linearLayout_close_more.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
        });
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Shows the sheet first, then resets it to the loading look; clearing the adapter keeps the
     * previous subcategory's rows from appearing while the new cart loads.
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
     * Switches the sheet from loading to filled. With a null name the placeholder stays visible
     * but stopped, and the title is set to null.
     */
    private void openAddMoreDialog(String subCatrgory, List<Datum> dataCart, Subcategory subcategory, boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (subCatrgory != null) shimmerFrameLayoutDialog.setVisibility(View.GONE);
        else shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);

        // The same dataCart list is passed on to deleteCartItem, which removes the tapped position
        // from it and then calls notifyDataSetChanged on this adapter.
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(dataCart, FacebookSdk.getApplicationContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum vendor, int row_index, boolean addbtn, int quantity, TextView textViewitemCount, ProgressBar progressBar) {

                // The cart row id and the item id are sent as strings; both callees parse them
                // back with Integer.parseInt, so a non-numeric value throws before any request is
                // made.
                Integer id = vendor.getCartData().getId();
                String cart_id = String.valueOf(id);
                String price = vendor.getCartData().getPrice();
                String category = vendor.getCartData().getCategory();
                String subcategory = vendor.getCartData().getSubcategory();
                String fillings = vendor.getCartData().getFilling();
                String sauce = vendor.getCartData().getSauce();
                String itemId = vendor.getCartData().getItemId();
                String qantity = String.valueOf(quantity);
                String isveg = vendor.getCartData().getIsveg();
                // Kept in fields; updateItemCart copies them when it starts, so its response shows
                // this row's count again and hides this row's spinner.
                RecommendedFragmentNew.this.textViewitemCount = textViewitemCount;
                RecommendedFragmentNew.this.progressBar = progressBar;
                // When the adapter reports addbtn as true, the row is deleted on the server;
                // otherwise its quantity is updated to the value the adapter passed in.
                if (addbtn) {
                    deleteCartItem(cart_id, itemId, qantity, category, subcategory, fillings, sauce, price, addMoreAdapter, dataCart, row_index, bottomSheetDialogCart);
                } else {
                    updateItemCart(cart_id, itemId, qantity, category, subcategory, fillings, sauce, price, isveg, addMoreAdapter, dataCart, row_index);
                }
            }
        });
        tv_name.setText(subCatrgory);


        linearLayout_close_more.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
        });

    }


    /**
     * Sends a quantity change for one cart row. On status 200 it saves every returned row to
     * preferences and to the local database, logs an analytics event and shows the server message.
     * A login is required: without a token it opens LoginActivity and sends nothing.
     */
    public void updateItemCart(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String deliverType = "";
        String orderType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Unlike getCart, any saved value other than the self-pickup resource string maps to
        // delivery.
        if (orderType.equalsIgnoreCase(getResources().getString(R.string.selfpickup))) {
            deliverType = "take_out";
        } else {
            deliverType = "delivery";
        }

        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(intent);
        } else if (token != null) {
            int Store_id = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
            // All three ids are parsed before the request is built; for example, a quantity of "2"
            // becomes 2, while an empty string throws NumberFormatException.
            int cart_item_id = Integer.parseInt(itemId);
            int cart_id = Integer.parseInt(cartId);
            int items_quantity = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();

            // Store id falls back to 0 here when none is saved.
            Call<UpdateCartResponse> call = apiService.updateCart(token, deliverType, cart_id, cart_item_id, items_quantity, Store_id);
            // Copied into locals so that a tap on another row before this response arrives cannot
            // send the response to that row's views.
            final TextView rowCountView = textViewitemCount;
            final ProgressBar rowProgressBar = progressBar;
            call.enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, final Response<UpdateCartResponse> response) {

                    // Retrofit gives a null body for non-2xx HTTP statuses; in that case this
                    // returns before the row views are restored.
                    if (response.body() == null)
                        return;
                    rowCountView.setVisibility(View.VISIBLE);
                    rowProgressBar.setVisibility(View.GONE);
                    // The status checked here is the code carried in the response body, not the
                    // HTTP status.
                    if (response.body().getStatusCode() == 200) {
                        List<Datum> datumList = response.body().getData();
                        // Each returned row is saved under its own item id; null data is iterated
                        // as an empty list, so nothing is saved.
                        for (Datum datum : datumList != null ? datumList : new ArrayList<Datum>()) {
                            CartData cartData = datum.getCartData();
                            TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                        }

                        List<FoodDetails> foodDetails = new ArrayList<>();
                        if (datumList != null && datumList.size() > 0) {
                            for (Datum dataList : datumList) {
                                String itemnamee;
                                // Rows with a real filling are named by subcategory; a null
                                // filling or "NA" in any case, such as "na", uses the item detail
                                // name, or an empty string when there is no detail.
                                if (dataList.getCartData().getFilling() != null && !dataList.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                    itemnamee = dataList.getCartData().getSubcategory();
                                } else {
                                    itemnamee = dataList.getCartData().getItemDetail() == null ? "" : dataList.getCartData().getItemDetail().getItemName();
                                }

                                // A price string that is not a number throws NumberFormatException
                                // inside this callback and stops the remaining rows.
                                Double price = Double.parseDouble(dataList.getCartData().getPrice());
                                String itemId = dataList.getCartData().getItemId();
                                Integer quantity = dataList.getCartData().getQuantity();
                                Integer cart_Idd = dataList.getCartData().getId();

                                // cart_Idd is unboxed for this comparison, so it is a numeric
                                // match rather than an identity check; the null test before it
                                // keeps the unboxing from throwing.
                                if (cart_Idd != null && cart_Idd == cart_id) {
                                    catgNmae = dataList.getCartData().getItemName();
                                }
                                foodDetails.add(new FoodDetails(itemnamee, price, itemId, "", quantity, cart_Idd));
                            }

                            // Reached only when the response has rows, so an empty cart returned
                            // here leaves the stored food details unchanged in this method.
                            new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetails).execute();

                            if (subCatrgory != null) {
                                if (datumListCart.size() > 0) {
                                    List<Datum> dataL = new ArrayList<>();
                                    for (Datum data : datumListCart) {
                                        if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                            dataL.add(data);
                                        }
                                    }
                                }
                            }
                        }

                        // catgNmae holds the name of the response row whose cart id matches the
                        // tapped one, or its previous value if there is none. quantity here is the
                        // requested quantity string, not a row's.
                        firebaseEvents.logModifiedCartEvent(catgNmae, quantity, itemId, "INR", Double.parseDouble(itemPrice));

                        Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getStatusCode() == 401) {
                        Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                        TacoPrefs.clear(FacebookSdk.getApplicationContext());
                        Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                        startActivity(intent);
                    } else if (response.body().getStatusCode() == 400) {
                        Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Concatenating with an empty string means a null server message shows as
                        // the text null rather than throwing.
                        Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {

                    // A network failure restores the row's count and hides its spinner, just as a
                    // response with a body does.
                    rowCountView.setVisibility(View.VISIBLE);
                    rowProgressBar.setVisibility(View.GONE);
                    Toast.makeText(homeMainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                    Log.e("onFailure", t.toString());
                }
            });
        }

    }

    /**
     * Deletes one cart row on the server, sending only the token and the numeric cart id. On
     * status 200 it drops the item's preference entry, notifies the badge listener and rewrites
     * local food details from the remaining cart. menuChangesBadgeStatus must be assigned by the
     * host before a delete succeeds. Without a token it opens LoginActivity instead.
     */
    public void deleteCartItem(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, final BottomSheetDialog bottomSheetDialogCart) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(homeMainActivity, LoginActivity.class);
            startActivity(intent);
        } else if (token != null) {
            // Falls back to store id 1 here, whereas updateItemCart and getCart fall back to 0.
            int Store_id = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 1);
            RequestBody requestFileguesttoken = RequestBody.create(MediaType.parse("text/plain"), token);
            RequestBody requestFilecartId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(cartId));


            RestApiService apiService = RetrofitInstance.getApiService();
            int cart_id = Integer.parseInt(cartId);
            Call<deleteCartResponse> call = apiService.deleteCart(token, cart_id);
            call.enqueue(new Callback<deleteCartResponse>() {
                @Override
                public void onResponse(Call<deleteCartResponse> call, final Response<deleteCartResponse> response) {

                    if (response.body() == null)
                        return;
                    if (response.body().getStatusCode() == 200) {
                        // Removes the entry that updateItemCart stored with saveProduct under the
                        // same item id.
                        TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);

                        menuChangesBadgeStatus.menuChangebadge();

                        // Holds the cart that remains after the delete, as returned by the server.
                        List<Datum> datum = response.body().getData();




                        List<FoodDetails> foodDetails = new ArrayList<>();
                        if (datum != null && datum.size() > 0) {
                            for (Datum datumList : datum) {

                                String itemnameCat;
                                if (datumList.getCartData().getFilling() != null && !datumList.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                    itemnameCat = datumList.getCartData().getSubcategory();
                                } else {
                                    itemnameCat = datumList.getCartData().getItemDetail() == null ? "" : datumList.getCartData().getItemDetail().getItemName();
                                }

                                Double price = Double.parseDouble(datumList.getCartData().getPrice());
                                String itemId = datumList.getCartData().getItemId();
                                Integer quantity = datumList.getCartData().getQuantity();
                                Integer cart_Idd = datumList.getCartData().getId();

                                // Overwritten on every pass, so it ends as the last remaining
                                // row's name rather than the deleted row's name.
                                catgNmae = datumList.getCartData().getItemName();
                                foodDetails.add(new FoodDetails(itemnameCat, price, itemId, "", quantity, cart_Idd));
                            }
                            new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetails).execute();

                            if (subCatrgory != null) {
                                if (datumListCart.size() > 0) {
                                    List<Datum> dataL = new ArrayList<>();
                                    for (Datum data : datumListCart) {
                                        if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                            dataL.add(data);
                                        }
                                    }

                                }
                            }


                            // pos is the row index the adapter reported at tap time. For example,
                            // with two rows shown, deleting one leaves one row and the sheet stays
                            // open; deleting the last row shown leaves size 0 and closes the
                            // sheet, even if other subcategories still hold items.
                            if (addMoreAdapter != null) {
                                dataCart.remove(pos);
                                addMoreAdapter.notifyDataSetChanged();

                                if (dataCart.size() == 0) {
                                    bottomSheetDialogCart.dismiss();
                                }
                            }

                        } else {
                            // The server reported no remaining rows, so every local food detail is
                            // cleared and the sheet is closed.
                            db.foodDetailsDao().deleteAll();
                            bottomSheetDialogCart.dismiss();
                        }
                        Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getStatusCode() == 401) {
                        // Unlike updateItemCart, a 401 here only shows a message; preferences are
                        // kept and no screen is opened.
                        Toast.makeText(homeMainActivity, "Token is Invalid", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(homeMainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                    // A network failure is only logged; the row and the sheet are left as they
                    // were.
                    Log.e("onFailure", t.toString());
                }
            });
        }

    }


    /**
     * Fetches the whole cart and mirrors it into datumListCart and the local database. When
     * subCatrgory is given, it also drives the sheet: shown in its loading state, then filled with
     * matching rows, or dismissed on any failure, empty cart or lack of connection. Without a
     * login token it returns silently and the sheet is never opened.
     */
    public void getCart(String subCatrgory, Subcategory subcategory) {
        String token = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(token))
            return;

        if (subCatrgory != null) {
            // The sheet opens in its loading state once there is a token to load the cart with.
            setDialogDefault();
        }

        // A saved value of selfpickup maps to take_out and Deliver to delivery, both ignoring
        // case; any other value sends an empty order type.
        String orderType = "";
        String deliveryType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (deliveryType.equalsIgnoreCase("selfpickup")) {
            orderType = "take_out";
        } else if (deliveryType.equalsIgnoreCase("Deliver")) {
            orderType = "delivery";
        }

        // the store id may have been saved as a string
        try {
            this.store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String store_idd = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_idd != null) {
                // For example, "12" becomes 12; a non-numeric string throws NumberFormatException,
                // and a null string leaves store_id at its previous value, which starts at 0.
                this.store_id = Integer.parseInt(store_idd);
            }
        }
        RequestBody requestFileOrderType = RequestBody.create(MediaType.parse("text/plain"), orderType);

        RequestBody requestFileguesttoken = RequestBody.create(MediaType.parse("text/plain"), token);

        RestApiService apiService = RetrofitInstance.getApiService();

        // Without a connection no request is made; the opened sheet is closed and an offline
        // Snackbar is shown instead.
        if (Utils.isInternetConnected(getContext())) {
            Call<GetCartResponse> call = apiService.getCart(requestFileguesttoken, this.store_id, requestFileOrderType);
            call.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {

                    // Runs before the null-body return so that a failed load still closes the
                    // sheet that was opened for it; fetches without a subcategory never touch the
                    // sheet.
                    if (subCatrgory != null && (response.body() == null || response.body().getStatusCode() != 200 || response.body().getData() == null || response.body().getData().isEmpty()))
                        bottomSheetDialogCart.dismiss();
                    if (response.body() == null)
                        return;
                    if (response.body().getStatusCode() == 200) {
                        // Replaced on every response with status 200, even when its data is null;
                        // updateItemCart and deleteCartItem read this list later.
                        datumListCart = response.body().getData();
                        List<FoodDetails> foodDetails = new ArrayList<>();
                        if (datumListCart != null && datumListCart.size() > 0) {
                            for (Datum datumList : datumListCart) {
                                String itemnameCat;
                                if (datumList.getCartData().getFilling() != null && !datumList.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                    itemnameCat = datumList.getCartData().getSubcategory();
                                } else {
                                    itemnameCat = datumList.getCartData().getItemDetail() == null ? "" : datumList.getCartData().getItemDetail().getItemName();
                                }

                                Double price = Double.parseDouble(datumList.getCartData().getPrice());
                                String itemId = datumList.getCartData().getItemId();
                                Integer quantity = datumList.getCartData().getQuantity();
                                Integer cart_Idd = datumList.getCartData().getId();

                                foodDetails.add(new FoodDetails(itemnameCat, price, itemId, "", quantity, cart_Idd));
                            }


                            new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetails).execute();

                            if (subCatrgory != null) {
                                if (datumListCart.size() > 0) {
                                    List<Datum> dataL = new ArrayList<>();
                                    for (Datum data : datumListCart) {
                                        // The match is exact and case-sensitive on the subcategory
                                        // name; for example, with two Tacos rows and one Burritos
                                        // row in the cart, asking for Tacos yields two rows.
                                        if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                            dataL.add(data);
                                        }
                                    }

                                    // The sheet is filled only when the cart is non-empty.
                                    // Otherwise it is closed above.
                                    if (subcategory != null) {
                                        openAddMoreDialog(subCatrgory, dataL, subcategory, true);
                                    }

                                }
                            }


                        }


                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    // A network failure closes a sheet that was opened for this fetch and logs the
                    // error.
                    if (subCatrgory != null)
                        bottomSheetDialogCart.dismiss();
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            if (subCatrgory != null)
                bottomSheetDialogCart.dismiss();
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }


    public void showLoading() {
        // Cancelling first keeps a second call from leaving an earlier dialog showing with no
        // reference to it.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(homeMainActivity);
    }

    public void hideLoading() {
        // Only a dialog that is currently showing is cancelled; the reference is kept, and
        // showLoading replaces it on its next call.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }


    /**
     * Implemented by the host and assigned to menuChangesBadgeStatus; deleteCartItem calls it once
     * for each delete that returns status 200.
     */
    public interface MenuChangesBadgeStatus {
        void menuChangebadge();
    }


}
