package com.torvenex.tacobell.fragments;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialog;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMeals;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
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
 * Cart screen logic for the "order goes best with" suggestions and the add-more bottom sheet that
 * lists cart rows of one subcategory.
 */
public class CartFragmentOld extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {

    LinearLayout linearLayoutPromocode, linearLayout_close_more;
    private FoodDetailViewModel foodDetailViewModel;
    String s = "";
    String offer_code_delivery;
    TextView couponnamedelivery;
    ImageView removeCoupondelivery, addicondelivery, imageViewremoveCoupon;
    RelativeLayout relativeLayoutproductcouponsaving;
    TextView tv_name;
    TextView textViewitemCount;
    LinearLayout ll_add_item_promocode_delivery;
    String pickupType;
    MainActivity mainActivity;
    RecyclerView recyclerViewOrderGoesBestWith;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    int store_id;
    String store_id_new;
    List<Datum> datumListCart;
    ProgressBar progressBar;
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    RecyclerView rv_bottom_add_more;
    LinearLayout ll_custom;
    int deliveryOfferValue;
    int quantity;

    /**
     * Only isApplied equal to "isAppliedDelivery" (any case) shows the applied state; every other
     * value resets the promo views.
     */
    public void applyForDelivery(String isApplied, String offerType, final String offer_Code, final String offer_value) {
        if (isApplied.equalsIgnoreCase("isAppliedDelivery")) {
            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
            linearLayoutPromocode.setVisibility(View.VISIBLE);
            // The label uses the offer_code_delivery field, not the offer_Code argument.
            couponnamedelivery.setText("Applied Coupon : " + offer_code_delivery);
            addicondelivery.setVisibility(View.GONE);
            removeCoupondelivery.setVisibility(View.VISIBLE);
            // Both prefs are written before parsing, so a non-numeric offer_value is still stored
            // before Integer.parseInt throws.
            TacoPrefs.putString(mainActivity, "offerValDelivery", offer_value);
            TacoPrefs.putString(mainActivity, "offerDelivery", offer_Code);
            deliveryOfferValue = Integer.parseInt(offer_value);
            getCart();
        } else {
            ll_add_item_promocode_delivery.setVisibility(View.GONE);
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
            couponnamedelivery.setText("Apply Promo Code");
            addicondelivery.setVisibility(View.VISIBLE);
            imageViewremoveCoupon.setVisibility(View.GONE);

        }
    }

    /**
     * Does nothing when there is no login token; no request is sent and no message is shown.
     */
    public void getOrderWith(String itemCodes) {
        String token = TacoPrefs.getString(mainActivity, "login_token");
        try {
            this.store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException c) {
            // store_id may have been saved as a string
            String x = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            store_id_new = x;
            // If the string pref is null, store_id keeps its previous value; a non-numeric string
            // throws NumberFormatException.
            if (store_id_new != null) {
                this.store_id = Integer.parseInt(store_id_new);
            }
        }
        String s1 = "";
        String types = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Only "selfpickup" and "Deliver" map to a type; any other value sends an empty string.
        if (types.equalsIgnoreCase("selfpickup")) {
            s1 = "take_out";
        } else if (types.equalsIgnoreCase("Deliver")) {
            s1 = "delivery";
        }

        if (!TextUtils.isEmpty(token)) {
            RetrofitInstance.getApiService().orderGoesBest(token, this.store_id, itemCodes, s1).enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    // Retrofit gives a null body for non-2xx replies, so those end up in the
                    // generic toast.
                    if (response.body() != null) {
                        // 200 builds a new adapter on every call; 201 shows the server message;
                        // other codes change nothing.
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> datumList = response.body().getData();
                            orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(datumList, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                            recyclerViewOrderGoesBestWith.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                            recyclerViewOrderGoesBestWith.setItemAnimator(new DefaultItemAnimator());
                            recyclerViewOrderGoesBestWith.setAdapter(orderGoesBestWithAdapter);

                            orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                @Override
                                public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryListBottom.get(position);
                                    // Only the construction matters here; the reference is not
                                    // kept.
                                    OrderGoesBestWith customizationDialog = new OrderGoesBestWith(getActivity(), data, false);
                                }
                            });
                            orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                @Override
                                public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded, String ItemCode) {

                                    // An added item fetches the cart again and opens the add-more
                                    // sheet for rows whose subcategory equals ItemCode.
                                    if (isItemAdded) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryList.get(position);

                                        getCartNew(ItemCode, data);

                                    } else {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryList.get(position);
                                        OrderGoesBestWith customizationDialog = new OrderGoesBestWith(getActivity(), data, isItemAdded);
                                    }
                                }
                            });
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * A non-null subCategory shows the sheet empty before any check, so it stays open even if the
     * token is missing or the device is offline.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        if (subCategory != null) {
            setDialogDefault();
        }

        String userToken = TacoPrefs.getString(mainActivity, "login_token");
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        String s1 = "";
        // Same mapping as in getOrderWith: "selfpickup" becomes "take_out", "Deliver" becomes
        // "delivery", anything else is empty.
        pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            s1 = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            s1 = "delivery";
        }
        try {
            this.store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException c) {
            // store_id may have been saved as a string
            String x = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (x != null) {
                this.store_id = Integer.parseInt(x);
            }
        }
        // Sent as text/plain multipart parts, so the token travels in the body rather than a
        // header.
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), s1);
        RequestBody authorization = RequestBody.create(MediaType.parse("text/plain"), userToken);

        RestApiService apiInterface = RetrofitInstance.getApiService();


        // Offline: no request; the progress dialog is closed and a snackbar is shown instead.
        if (Utils.isInternetConnected(getContext())) {

            Call<GetCartResponse> call = apiInterface.getCart(authorization, this.store_id, type);

            call.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // The progress dialog is closed on every reply, including non-200 status
                    // codes.
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {

                            datumListCart = response.body().getData();
                            List<FoodDetails> list = new ArrayList<>();

                            // An empty or null cart saves nothing and leaves the sheet empty.
                            if (datumListCart != null && datumListCart.size() > 0) {

                                for (Datum datum : datumListCart) {
                                    String name;
                                    // Rows with a real filling are named by subcategory; "NA" or
                                    // null filling uses the item name.
                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        name = datum.getCartData().getSubcategory();
                                    } else {
                                        name = datum.getCartData().getItemDetail().getItemName();
                                    }
                                    // A non-numeric price string throws NumberFormatException and
                                    // stops the whole loop.
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemCode = datum.getCartData().getItemId();
                                    int isAddon = datum.getCartData().getIsAddon();
                                    String AddonItemCode = "";

                                    // comma-separated add-on or combo item codes, "0" for plain items
                                    if (isAddon == 1) {
                                        // With isAddon 1 but no add-on details, the code stays "".
                                        if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            List<AddOnDetail> addOnDetails = datum.getCartData().getItemDetail().getAddonDetails();

                                            for (AddOnDetail addOnDetails1 : addOnDetails) {
                                                String addOnListCode = addOnDetails1.getAddonItemCode() + ",";
                                                AddonItemCode += addOnListCode;

                                            }
                                            // Drops the trailing comma, e.g. codes 11 and 12 build
                                            // "11,12," and become "11,12"; the list is non-empty
                                            // here, so there is always a comma to drop.
                                            AddonItemCode = AddonItemCode.substring(0, AddonItemCode.length() - 1);


                                        }
                                    } else {

                                        // A meal with no combo details also keeps "".
                                        if (datum.getCartData().getIsMeal() == 1) {

                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                List<ComboDetail> comboDetail = datum.getCartData().getItemDetail().getComboDetail();

                                                for (ComboDetail comboDetails1 : comboDetail) {
                                                    String addOnListCode = comboDetails1.getItemCode() + ",";
                                                    AddonItemCode += addOnListCode;

                                                }
                                                AddonItemCode = AddonItemCode.substring(0, AddonItemCode.length() - 1);
                                            }

                                        } else {
                                            AddonItemCode = "0";
                                        }
                                    }
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer id = datum.getCartData().getId();

                                    list.add(new FoodDetails(name, price, itemCode, AddonItemCode, quantity, id));
                                }
                                // The rows are handed to SaveFoodMenu after every successful
                                // fetch, before the sheet is filled.
                                AppDatabase db = AppDatabase.getDatabase(mainActivity);
                                new SaveFoodMenu(db, list).execute();

                                if (subCategory != null) {
                                    if (datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<>();
                                        for (Datum datum : datumListCart) {
                                            // Rows are matched by exact, case-sensitive
                                            // subcategory.
                                            if (datum.getCartData().getSubcategory().equals(subCategory)) {
                                                datumList.add(datum);
                                            }
                                        }
                                        // datumList is never null, so the sheet opens even when no
                                        // row matched.
                                        if (datumList != null) {
                                            openAddMoreDialog(subCategory, datumList, subcategory, true, null);
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utils.dismissProgressDialog();
            Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            snackbar.show();

        }
    }


    /**
     * Fills the add-more sheet and routes each row action to delete, meal update or item update.
     */
    private void openAddMoreDialog(String subcategory, final List<Datum> datumList, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded, com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategory_meals) {

        // Shows the customise entry and hides the name, so the text set further down is not
        // visible.
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.GONE);


        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());

        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int position, boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {

                String cartId = String.valueOf(subcategoryList.getCartData().getId());
                String price = subcategoryList.getCartData().getPrice();
                String categoryName = subcategoryList.getCartData().getCategory();
                String subCategory = subcategoryList.getCartData().getSubcategory();
                String fillings = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String itemId = subcategoryList.getCartData().getItemId();
                String quantity = String.valueOf(mquantity);
                String isveg = subcategoryList.getCartData().getIsveg();
                int isMeal = subcategoryList.getCartData().getIsMeal();
                int isUpgrade = subcategoryList.getCartData().getIsUpgrade();
                int is_addon = subcategoryList.getCartData().getIsAddon();
                // Kept on the fragment; each row action replaces the views from the previous one.
                textViewitemCount = tvViewitemCount;
                progressBar = progressBarCart;

                List<ComboDetail> comboDetails = subcategoryList.getCartData().getItemDetail().getComboDetail();
                Log.e("CartLog", "isUpgrade_cart is " + isUpgrade);
                List<AddOnDataParam> addOnDataParamList = new ArrayList<>();
                // Delete gets the adapter and position, so that path can update the shown list.
                if (isDelete) {
                    deleteCartItemOrder(cartId, itemId, quantity, categoryName, subCategory, fillings, sauce, price, addMoreAdapter, datumList, position, bottomSheetDialogCart);
                } else {
                    // Meals go to updateItemCartMeal with their combo details and upgrade flag,
                    // whatever the add-on flag is.
                    if (isMeal == 1) {

                        updateItemCartMeal(Integer.parseInt(cartId), itemId, quantity, categoryName, subCategory, fillings, sauce, price, isveg, datumList, position, comboDetails, isUpgrade);

                    } else {
                        // With isAddon 1 but no add-on details, no update call is made at all.
                        if (subcategoryList.getCartData().getIsAddon() == 1) {

                            if (subcategoryList.getCartData().getItemDetail().getAddonDetails() != null && subcategoryList.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                for (AddOnDetail addOnDetail : subcategoryList.getCartData().getItemDetail().getAddonDetails()) {

                                    // Every add-on carries the same quantity as the main item.
                                    AddOnDataParam addOnDataParam = new AddOnDataParam(String.valueOf(addOnDetail.getAddonItemName()), String.valueOf(addOnDetail.getAddonItemCode()), quantity, String.valueOf(addOnDetail.getAddonPrice()));
                                    addOnDataParamList.add(addOnDataParam);
                                }
                                updateItemCart(cartId, itemId, quantity, categoryName, subCategory, fillings, sauce, price, isveg, is_addon, addOnDataParamList);
                            }
                        } else {
                            // Plain items send null instead of an empty add-on list.
                            updateItemCart(cartId, itemId, quantity, categoryName, subCategory, fillings, sauce, price, isveg, is_addon, null);
                        }
                    }
                }

            }
        });
        tv_name.setText(subcategory);
        // Replaces the close listener set in setBottomDialog; both only dismiss the sheet.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                if (subcategory_meals.getIsMeal().equals(1)) {
                    CustomizationDialogForMeals customizationDialog = new CustomizationDialogForMeals(getActivity(), datumList, subcategory_meals, isItemAdded);
                } else {
                    CustomizationDialog customizationDialog = new CustomizationDialog(getActivity(), subcategory_meals, isItemAdded);
                }
            }
        });

    }

    /**
     * Must run after bottomDialougeCustomization is inflated and before setDialogDefault or
     * openAddMoreDialog, which use these views.
     */
    private void setBottomDialog() {
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);

        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });

        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Clearing the adapter removes rows from an earlier subcategory while the new cart is loading.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());

        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }
}
