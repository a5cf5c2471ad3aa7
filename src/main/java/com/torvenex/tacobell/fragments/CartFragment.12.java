package com.torvenex.tacobell.fragments;
import static com.facebook.FacebookSdk.getApplicationContext;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.getCart.CartPopOfferData;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Product__1;
import com.torvenex.tacobell.model.validateOffer.ValidateOfferResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen. It also receives free-offer selections from FreeOfferAdapter and stores them for
 * the add button in the free-offer dialog.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {

    private FreeOfferAdapter freeOfferAdapter;

    private TextView tvAddMoreItems;
    private TextView tvTitle;
    private ImageView imgClose;

    private RecyclerView recyFreeItems;
    AlertDialog bannerDialog;
    private Animation closeDialog;
    /**
     * These four fields hold only the values from the latest offerItemCallBack.
     */
    private int position_;
    private Product__1 product__1_;
    private Integer maxCartQuantity_;
    AlertDialog freeItemDialog;
    private Set<Integer> selectedItems_;

    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    double offerValue;
    /**
     * Becomes 1 after the first freeOfferDialog call and is never reset here, so the adapter is
     * built only once.
     */
    private int count = 0;

    private GetCartResponse cartResponse;


    FirebaseEvents firebaseEvents;
    String offerCode;
    String s;
    String store_id_new;
    int store_id;
    MainActivity mainActivity;
    String tabType;
    private final String TAG;

    /**
     * Shows the minimum order amount, e.g. "199" displays as "₹199/-". Both buttons only close the
     * dialog.
     */
    public void applyPromocode(String minimumOrderAmount) {

        View dialogView;
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        dialogView = getLayoutInflater().inflate(R.layout.promocode, null);
        builder.setView(dialogView);
        AlertDialog dialog_2 = builder.create();
        TextView yesButton = (TextView) dialogView
                .findViewById(R.id.noiwanttocontinuee);
        TextView minimum_order_amount = (TextView) dialogView
                .findViewById(R.id.ordervalue);
        TextView no = (TextView) dialogView.findViewById(R.id.tv_cancel);
        minimum_order_amount.setText("₹" + minimumOrderAmount + "/-");

        no.setOnClickListener(view12 -> dialog_2.dismiss());
        yesButton.setOnClickListener(view1 -> dialog_2.dismiss());
        dialog_2.show();
    }

    /**
     * Same as applyPromocode but uses the exclusion-note layout and its ordervaluenew field.
     */
    public void applyPromocodeForExclusion(String minimumOrderAmount) {

        View dialogView;
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        dialogView = getLayoutInflater().inflate(R.layout.promocodeexclusionnote, null);
        builder.setView(dialogView);
        AlertDialog dialog_2 = builder.create();
        TextView yesButton = (TextView) dialogView
                .findViewById(R.id.noiwanttocontinuee);
        TextView minimum_order_amount = (TextView) dialogView
                .findViewById(R.id.ordervaluenew);
        TextView no = (TextView) dialogView.findViewById(R.id.tv_cancel);
        minimum_order_amount.setText("₹" + minimumOrderAmount + "/-");

        no.setOnClickListener(view12 -> dialog_2.dismiss());
        yesButton.setOnClickListener(view1 -> dialog_2.dismiss());
        dialog_2.show();
    }

    /**
     * Only offerCodee, itemId, categoryname, subCatrgory, fillings, sauce, isveg, itemName and
     * price are used. quantity and itemPrice are ignored, and fixed values are sent in their
     * place.
     */
    public void getValidateOfferCouponexclusionMoreThanTwo(String offerCodee, String price, int itemId, String quantity, String categoryname,
                                                           String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, String itemName) {

        String token = TacoPrefs.getString(mainActivity, "login_token");


        try {
            // store_id may be saved as an int or a string, so a ClassCastException falls back to
            // the string form. If that string is absent, store_id keeps its previous value. A
            // non-numeric string throws NumberFormatException.
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {

            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");

            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }

        }


        RestApiService api = RetrofitInstance.getApiService();

        showLoading();

        api.validateOffer(token, store_id, tabType, offerCodee).enqueue(new Callback<ValidateOfferResponse>() {
            @Override
            public void onResponse(Call<ValidateOfferResponse> call, final Response<ValidateOfferResponse> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStatusCode() == 200) {

                        // Wraps the single Data object so that index 0 is always that object.
                        List<com.torvenex.tacobell.model.validateOffer.Data> data = Collections.singletonList(response.body().getData());
                        String minOrderValue = data.get(0).getMinOrderValue();
                        String offerValue = data.get(0).getOfferValue();
                        String offerCode = data.get(0).getOfferCode();
                        String offerType = data.get(0).getOfferType();
                        String maxDiscount = data.get(0).getMaxDiscount();
                        int isProductList = data.get(0).getIsProductList();
                        // Throws NumberFormatException unless the minimum order value is a
                        // whole-number string, e.g. "199" works and "199.00" does not.
                        int minOrderValueInt = Integer.parseInt(minOrderValue);

                        // Product offers carry the chosen item with quantity "1" and item price
                        // "0". Other offer types send item id 0 and blank item fields.
                        if (offerType.equalsIgnoreCase("Product")) {
                            Log.i("PPP", "Going 77");

                            checkedStoreIsClosedIsExclusionOne(minOrderValue, offerValue, offerCode, offerType, maxDiscount, itemId, "1", categoryname, subCatrgory,
                                    fillings, sauce, "0", isveg,
                                    minOrderValueInt, itemName, price,isProductList);

                        } else {
                            checkedStoreIsClosedIsExclusionOne(minOrderValue, offerValue, offerCode, offerType, maxDiscount, 0, "1", " ", "", "", "", "", "",
                                    minOrderValueInt, "", "",isProductList);
                        }


                    } else if (response.body().getStatusCode() == 201) {
                        // Only 200 and 201 are handled. Any other status code gives the user no
                        // feedback.
                        Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidateOfferResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());

            }
        });
    }

    /**
     * productId and quantity must be integer strings and itemPrice a decimal string, or parsing
     * throws before any request is sent.
     */
    public void addItemToCart(final String productId, String quantity, String categoryname,
                              final String subCatrgory, String fillings, String sauce, String itemPrice,
                              String offerCode, String min_order_value, String offer_value, String offer_code,
                              String offer_type, String max_discount, int isProductList, String price) {

        Log.e("Gatisha", "addItemToCart called");

        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        String selfPickorDelivery = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");


        // If the saved mode is neither value, tabType keeps whatever it held before.
        if (selfPickorDelivery.equalsIgnoreCase("selfpickup")) {

            tabType = "take_out";
        } else if (selfPickorDelivery.equalsIgnoreCase("Deliver")) {

            tabType = "delivery";
        }


        // Without a login token, the user is sent to LoginActivity and nothing is added.
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            Toast.makeText(mainActivity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
            mainActivity.startActivity(intent);
        } else {
            if (token != null) {
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

                } catch (ClassCastException e) {

                    store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");

                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }

                }

                int productPassId = Integer.parseInt(productId);
                int qty = Integer.parseInt(quantity);

                RestApiService api = RetrofitInstance.getApiService();

                // Both analytics events fire before the request, so they are logged even when the
                // server rejects the add.
                FacebookEvents.logAddToCartEvent("AddToCart",
                        productId,
                        "",
                        "INR", Double.parseDouble(itemPrice));
                firebaseEvents.logAddToCartEvent(subCatrgory, quantity, productId, "INR", Double.parseDouble(itemPrice));

                api.addToCartFreeProduct(token, productPassId, qty, store_id, tabType, 0, 1, offerCode, isProductList).enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        hideLoading();
                        Log.e("Gatisha", "addItemToCart onResponse");
                        Log.e("Gatisha", "addItemToCart onResponse is " + String.valueOf(response.body()));
                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {

                                // Reloads the cart first so that the screen reflects the server
                                // state, then records the offer as applied.
                                getCart(true);

                                if (freeItemDialog != null) {
                                    freeItemDialog.dismiss();
                                }
                                setCoupon(offer_type, offer_code, min_order_value, max_discount, offer_value, "isApplied", price);

                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "Item add to cart successfully", Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE)
                                        .show();
                                // These flags are set whenever the add returns 200, whatever the
                                // response data contains.
                                TacoPrefs.putBoolean(mainActivity, "isProductAlreayAdded", true);
                                TacoPrefs.putBoolean(mainActivity, "isFreeProductAdded", true);

                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> freeProductAddedData = response.body().getData();

                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // These locals shadow the price and quantity parameters only from
                                // here on. setCoupon above still receives the method parameter
                                // price.
                                String freeName, price, partnerProductId, longId;
                                Integer quantity, itemId;

                                if (freeProductAddedData != null) {
                                    if (freeProductAddedData.size() > 0) {
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum product : freeProductAddedData) {
                                            // Naming rule: an item with a real filling (not "NA")
                                            // uses its subcategory, otherwise the item detail
                                            // name, otherwise "".
                                            if (product.getCartData().getFilling() != null && !(product.getCartData().getFilling().equalsIgnoreCase("NA"))) {
                                                freeName = product.getCartData().getSubcategory();
                                            } else if (product.getCartData().getItemDetail() != null) {
                                                freeName = product.getCartData().getItemDetail().getItemName();
                                            } else {
                                                freeName = "";
                                            }

                                            // Normalises the server price, e.g. "120" becomes
                                            // "120.0" and then 120.0 in FoodDetails.
                                            price = String.valueOf(Double.parseDouble(product.getCartData().getPrice()));
                                            partnerProductId = product.getCartData().getItemId();
                                            longId = "";
                                            quantity = product.getCartData().getQuantity();
                                            itemId = product.getCartData().getId();

                                            foodDetailsList.add(new FoodDetails(freeName, Double.valueOf(price), partnerProductId, longId, quantity, itemId));
                                        }

                                        // Stores the added items in the local database. It is
                                        // built only when the response lists at least one item.
                                        SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList);
                                        saveFoodMenu.execute();

                                        // The free-item popup appears only when the server flags a
                                        // free product and supplies text for it.
                                        if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {

                                            CommonMethod_.freeProductItems(mainActivity, response.body().getFreeItemText());

                                        }
                                    }
                                }

                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 203) {

                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                // On 401 all saved preferences are cleared, including the token
                                // and store. finishAffinity then closes this task's activities so
                                // the user restarts at OrderHereActivity.
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();

                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());

                    }
                });

            }
        }

    }

    /**
     * Delivery offers are stored under "_delivery" keys and all others under the plain keys. The
     * price is saved under "subcategory" only for non-delivery offers.
     */
    public void setCoupon(String offer_type, String offer_code, String min_order_value, String max_discount, String offer_value, String isApplied, String price) {

        if (offer_type.equalsIgnoreCase("delivery")) {

            TacoPrefs.putString(getApplicationContext(), "offer_code_delivery", offer_code);
            TacoPrefs.putString(getApplicationContext(), "min_order_value_delivery", min_order_value);
            TacoPrefs.putString(getApplicationContext(), "max_discount_delivery", max_discount);
            TacoPrefs.putString(getApplicationContext(), "offer_type_delivery", offer_type);
            TacoPrefs.putString(getApplicationContext(), "offer_value_delivery", offer_value);
            TacoPrefs.putString(getApplicationContext(), "isApplied_delivery", isApplied);

            Boolean check = false;

            couponValueForDelivery(check);
        } else {
            TacoPrefs.putString(getApplicationContext(), "offer_code", offer_code);
            TacoPrefs.putString(getApplicationContext(), "min_order_value", min_order_value);
            TacoPrefs.putString(getApplicationContext(), "max_discount", max_discount);
            TacoPrefs.putString(getApplicationContext(), "offer_type", offer_type);
            TacoPrefs.putString(getApplicationContext(), "offer_value", offer_value);
            TacoPrefs.putString(getApplicationContext(), "subcategory", price);
            TacoPrefs.putString(getApplicationContext(), "isApplied", isApplied);

            Boolean check = false;
            couponValue(check);
        }

    }

    /**
     * Shown and hidden fragments are not recreated, so the cart is fetched again each time this
     * one becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Log.e(TAG, "onHiddenChanged called, hidden is " + hidden);
        if (!hidden) {
            getCart(true);
        }
    }

    /**
     * maxCartQuantity must be non-null because it is used to build the title text.
     */
    private void freeOfferDialog(List<com.torvenex.tacobell.model.getCart.Datum> data, CartPopOfferData cartPopOfferData, Integer maxCartQuantity) {
        // create alert dialog
        View deleteDialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.free_offer_pop_up, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.FreeItemCustomAlertDialog).setView(deleteDialogView);

        closeDialog = AnimationUtils.loadAnimation(requireActivity(), R.anim.dissolve);
        Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce_anim);
        deleteDialogView.startAnimation(animation);

        // bannerDialog is created on the first call only. Later calls dismiss the existing one and
        // reuse it.
        if (bannerDialog != null) bannerDialog.dismiss();
        else bannerDialog = builder.create();

        imgClose = (ImageView) deleteDialogView.findViewById(R.id.ivClose);
        tvAddMoreItems = (TextView) deleteDialogView.findViewById(R.id.tvAddMoreItems);
        recyFreeItems = (RecyclerView) deleteDialogView.findViewById(R.id.recyFreeItems);
        tvTitle = (TextView) deleteDialogView.findViewById(R.id.tvTitle);

        LinearLayout llDailogMain = (LinearLayout) deleteDialogView.findViewById(R.id.llYtDailogMain);

        tvTitle.setText("Select " + maxCartQuantity.toString() + " item(s)");

        // Only the first call sets up the list and adapter. Later calls keep the first data and
        // only reset the selections.
        if (count == 0) {
            count++;
            recyFreeItems.removeAllViews();

            recyFreeItems.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            if (freeOfferAdapter != null) {
                freeOfferAdapter.clearData();

                freeOfferAdapter = new FreeOfferAdapter(getActivity(), data, cartPopOfferData, maxCartQuantity, this);
                recyFreeItems.setAdapter(freeOfferAdapter);

            } else {

                freeOfferAdapter = new FreeOfferAdapter(getActivity(), data, cartPopOfferData, maxCartQuantity, this);
                recyFreeItems.setAdapter(freeOfferAdapter);

            }
        }
        // Every opening starts with nothing selected.
        freeOfferAdapter.clearSelections();


        imgClose.setOnClickListener(v -> {
            freeOfferAdapter.clearSelections();
            bannerDialog.dismiss();
        });


        tvAddMoreItems.setOnClickListener(v -> {

            // An empty or missing selection prompts the user and keeps the dialog open.
            if (selectedItems_ == null || selectedItems_.isEmpty()) {
                Toast.makeText(mainActivity, "Please select the " + maxCartQuantity, Toast.LENGTH_SHORT).show();
            } else {
                if (cartResponse != null && cartResponse.getCartPopOfferData() != null && cartResponse.getCartPopOfferData().getMaxCartQuantity() != null) {
                    // Integer.equals with the auto-boxed size compares values. The selection count
                    // must exactly match the offer's maximum.
                    if (cartResponse.getCartPopOfferData().getMaxCartQuantity().equals(selectedItems_.size())) {
                        // Runs once per selected item. Every call passes the values stored by the
                        // latest offerItemCallBack.
                        for (int i = 0; i < selectedItems_.size(); i++)
                            addItemToCart(position_, product__1_, maxCartQuantity_, cartPopOfferData.getOfferCode());
                        freeOfferAdapter.clearSelections();
                        bannerDialog.dismiss();
                    } else {
                        Toast.makeText(mainActivity, "You can add " + maxCartQuantity, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without offer limits in the cart response, the dialog just closes and
                    // nothing is added.
                    freeOfferAdapter.clearSelections();
                    bannerDialog.dismiss();
                }
            }

        });

        llDailogMain.setOnClickListener(v -> {
            freeOfferAdapter.clearSelections();

            bannerDialog.dismiss();
        });


        deleteDialogView.findViewById(R.id.llYtDailogMain).setOnTouchListener((v, event) -> true);

        bannerDialog.show();

    }

    /**
     * Called by FreeOfferAdapter on each selection change. It keeps the given set reference, which
     * the add button later reads.
     */
    @Override
    public void offerItemCallBack(int position, Product__1 product, Integer maxCartQuantity, Set<Integer> selectedItems) {
        this.position_ = position;
        this.product__1_ = product;
        this.maxCartQuantity_ = maxCartQuantity;
        this.selectedItems_ = selectedItems;
    }
}
