package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.CartFreeItemAdapter;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationMealsForLoyality;
import com.torvenex.tacobell.model.addItemLoyality.AddLoyalityItemForCart;
import com.torvenex.tacobell.model.addItemLoyality.Data;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Offer;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen. It handles picks from the multi-select item list and from the free-offer list, and
 * it adds loyalty reward items to the cart.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {
    AlertDialog dialog;
    private String subcategory;
    private Integer itemCode;
    String time;
    private String is_veg;
    private String Category;

    private double price;
    /**
     * Formats with at most two decimals and drops trailing zeros: 0 gives "0", 12.5 gives "12.5",
     * 12.456 gives "12.46".
     */
    private static final DecimalFormat df2 = new DecimalFormat("#.##");

    String store_id_new;
    int store_id;

    FirebaseEvents firebaseEvents;

    MainActivity mainActivity;
    CartData cartData;
    LinearLayout linearLayoutPromocode;
    RelativeLayout relativeLayoutproductcouponsaving;
    LinearLayout linearLayoutCoupon;
    TextView textViewCouponName;
    ImageView imageViewremoveCoupon;
    ImageView imageViewaddicon;

    LinearLayout ll_add_item_promocode_delivery;

    boolean isDeliveryCouponRemovedClicked;
    boolean isOtherCouponRemoveClicked;
    int quantity;
    String offer_value;
    String offer_type;
    String max_discount;
    String offerCode;
    double CouponValue;
    double offerValue;
    String isApplied;
    RecyclerView rvFreeItems;
    String rewards_Points;
    String s;


    boolean onlyOneitem;
    /**
     * Fetches the item behind a redeemed reward, then adds it to the cart. Nothing is sent when no
     * login token is stored. Statuses 201 and 202 give the points back under the same reward id
     * and timestamp.
     */
    public void getDetailFromItemCode(String code_item, String rewarId,int points) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
         // This one timestamp is reused by addItemToCart and by every undo call, so each reversal
         // names the same redemption moment. It is local time with no zone, for example
         // "yyyy-MM-dd HH:mm:ss".
         time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now());


        if (!TextUtils.isEmpty(login_token)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            RequestBody login_tokenPart =
                    RequestBody.create(
                            MediaType.parse("text/plain"), login_token);
            RequestBody item_codePart =
                    RequestBody.create(
                            MediaType.parse("text/plain"), code_item);
            Log.i("baseitem", code_item);

            apiService.getItemCode(
                    login_tokenPart,
                    item_codePart).enqueue(new Callback<AddLoyalityItemForCart>() {
                @Override
                public void onResponse(Call<AddLoyalityItemForCart> call, final Response<AddLoyalityItemForCart> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200){
                        Data data = response.body().getData();
                        itemCode = response.body().getData().getItemCode();
                        Category = response.body().getData().getCategory();
                        subcategory = response.body().getData().getSubCategory();
                        is_veg = response.body().getData().getVegNonveg();
                        dialog.dismiss();

                        // Meals open the customization dialog, single items go straight to the cart
                        if(data.getIsMeal().equals(1)) {
                            new CustomizationMealsForLoyality(getActivity(), null, data, false, rewarId, rewards_Points);
                        }else {
                            addItemToCart(

                                    itemCode, 1, Category, subcategory, "", "", "0"
                                    , is_veg,rewarId,points

                            );
                        }


                    }else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                            dialog.dismiss();

                        }else if (response.body().getStatusCode() == 202) {
                            undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                            dialog.dismiss();
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    }

                }

                @Override
                public void onFailure(Call<AddLoyalityItemForCart> call, Throwable t) {
                    Log.e(
                            "onFailure", t.toString());

                }
            });
        }
    }



    /**
     * price must be a numeric string. Double.parseDouble throws on anything else before the
     * request is queued. Every non-200 outcome reverses the points redemption so the reward is not
     * lost.
     */
    public void addItemToCart(final int item_code, final int qty, String category, final String subCategory,
                              String filling, String sauce, String price,String vegNonveg ,String rewarId,int points) {

        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String deliveryType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        // Stays "" when the stored mode is neither self pickup nor delivery, and "" is sent as the
        // order type.
        String typeof ="";
        if (deliveryType.equalsIgnoreCase("selfpickup")) {

            typeof = "take_out";
        } else if (deliveryType.equalsIgnoreCase("Deliver")) {
            typeof = "delivery";
        }


        // Without a token the user is sent to login and no cart request is made.
        if (TextUtils.isEmpty(login_token)) {


                Intent intent = new Intent(mainActivity, LoginActivity.class);
                Toast.makeText(mainActivity, "Please login if you want to add item in cart", Toast.LENGTH_SHORT).show();
                mainActivity.startActivity(intent);


        } else {
            if (login_token != null) {

                // store_id may be stored as an int or as a String. If the String is missing,
                // store_id keeps its previous value. A non-numeric String makes parseInt throw.
                try {

                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

                } catch (final ClassCastException e) {

                    // store_id may have been saved as a String
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");

                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }

                }
                RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();

                Call<AddToCartResponse> call = apiService.addToCartForLoyalty(
                        login_token,
                        item_code,
                        qty,
                        store_id,
                        typeof,
                        1,
                        0,
                       points,
                        time,
                        rewarId,0



                );

                // Both events fire before the server answers, so they are logged even when the add
                // later fails.
                FacebookEvents.logAddToCartEvent("AddToCart", String.valueOf(item_code),"","INR",Double.parseDouble(price));
                firebaseEvents.logAddToCartEvent(subCategory,String.valueOf(qty),String.valueOf(item_code),"INR",Double.parseDouble(price));

                call.enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        // Runs before the body check, so the loader is hidden for any HTTP
                        // response, including one with an empty body.
                        hideLoading();

                        if (response.body() != null) {


                            if (response.body().getStatusCode() == 200) {


                                Snackbar snack = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG);
                                snack.setActionTextColor(Color.WHITE);
                                snack.show();
                                // Stores the number of cart entries the server returned, not the
                                // quantity added.
                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                getCart(true);


                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> responseData = response.body().getData();

                                List<FoodDetails> posItems2 = new ArrayList<>();

                                if (responseData != null && responseData.size() > 0) {
                                    for (com.torvenex.tacobell.model.addToCartResponse.Datum cartItem : responseData) {

                                        String itemNameSoTDialog;

                                        // Display name: a real filling (not "NA") means a built
                                        // item, which is named by subcategory. Otherwise the item
                                        // detail name is used, or "" when there is no detail.
                                        if (cartItem.getCartData().getFilling() != null && !cartItem.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemNameSoTDialog = cartItem.getCartData().getSubcategory();
                                        } else if (cartItem.getCartData().getItemDetail() == null) {
                                            itemNameSoTDialog = "";
                                        } else {
                                            itemNameSoTDialog = cartItem.getCartData().getItemDetail().getItemName();
                                        }
                                        // Set true on each success. Every failure branch below
                                        // writes false.
                                        onlyOneitem = true;
                                        TacoPrefs.putBoolean(mainActivity, "onlyOneItem", onlyOneitem);

                                        // The server price string is parsed here and throws if it
                                        // is not numeric.
                                        Double price = Double.parseDouble(cartItem.getCartData().getPrice());


                                        String item_code = cartItem.getCartData().getItemId();
                                        Integer quantity = cartItem.getCartData().getQuantity();
                                        String sauceNam = "";
                                        Integer id = cartItem.getCartData().getId();
                                        posItems2.add(new FoodDetails(itemNameSoTDialog, price, item_code, sauceNam, quantity, id));
                                    }
                                    // Mirrors the whole returned cart into the local database.
                                    // This runs only when the response has at least one entry.
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), posItems2).execute();

                                    // The free-product notice needs both the flag equal to 1 and a
                                    // non-null text.
                                    if (response.body().getIsFreeProductAdded() == 1 )
                                    {
                                        if (response.body().getFreeItemText() != null) {

                                           CommonMethod_.freeProductItems(mainActivity,response.body().getFreeItemText());

                                        }
                                    }
                                }

                            } else if (response.body().getStatusCode() == 203) {
                                undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);


                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                undoReedemRewardstwoone(String.valueOf(points), time,rewarId);
                                TacoPrefs.putBoolean(mainActivity, "onlyOneItem", false);
                            } else if (response.body().getStatusCode() == 401) {
                                // Clearing prefs drops the session. onlyOneItem is written
                                // afterwards, so it is the one key set again.
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                                undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                                TacoPrefs.putBoolean(mainActivity, "onlyOneItem", false);

                                // Closes every activity in this task, leaving only the freshly
                                // started OrderHereActivity.
                                mainActivity.finishAffinity();

                            } else {
                                undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                                TacoPrefs.putBoolean(mainActivity, "onlyOneItem", false);
                            }


                        }


                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {

                        Log.e(
                                "onFailure", t.toString());
                     // A network failure also gives the points back. No status is known, so the
                     // redemption is always reversed.
                     undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                    }
                });
            }
        }
    }
    /**
     * Reverses a redemption using the stored "mobile" value instead of the login token. It is
     * fire-and-forget: the response code is read but not acted on, and a failure is only logged.
     */
    public void undoReedemRewardstwoone(String reedemPoints, String reddemTime, String rewardsId){
        String login_token_id = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile");



        RestApiService apiService = RetrofitInstance.getApiService();

        Call<UndoRewardsRedemptionResponse> call = apiService.undoRewardRedemption(
                "MTYwNzk1ODQ5Mjg5MA",
                login_token_id,
                reddemTime,
                reedemPoints,
                rewardsId
        );

        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse> call, final Response<UndoRewardsRedemptionResponse> response) {
                if (response.body() != null) {
                    response.body().getCode();
                }


            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {

                Log.e(
                        "onFailure", t.toString());


            }
        });
    }

    /**
     * The adapter is set before any popup. At most one popup opens: the first offer that is
     * unclaimed and has isPopup equal to 1. An empty list shows nothing and opens no popup.
     */
    private void freeItem(ArrayList<Offer> offerList, String tabType) {
        setFreeItemAdapter(offerList, tabType);
        // Pop up the first unclaimed offer that asks for a popup
        for (Offer offer : offerList) {
            if (offer.getIsClaimed() != 1 && offer.getIsPopup() == 1) {
                openFreeItemPopup(offer, tabType);
                break;
            }
        }
    }

    private void setFreeItemAdapter(ArrayList<Offer> offersList, String tabType) {
        // Adding is passed straight to addFreeItemToCart. Removing resets the coupon state,
        // deletes the current cart item and then refreshes according to offer_type.
        CartFreeItemAdapter adapter = new CartFreeItemAdapter(mainActivity, offersList, tabType, new CartFreeItemAdapter.FreeItemInterface() {
            @Override
            public void addFreeItem(Offer offer, String quantity, String price, boolean istrue) {
                addFreeItemToCart(offer, quantity, price, istrue);
            }

            @Override
            public void removeFreeItem() {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);

                // The coupon state is reset in memory, in prefs and in the views before the cart
                // item is deleted. The later branches repeat part of this reset.
                CouponValue = 0;
                TacoPrefs.putString(mainActivity, "offerCode", "");
                // df2 turns 0 into "0", so the stored coupon reads "0" rather than "0.00".
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                TacoPrefs.putString(mainActivity, "offer_value", "0");
                isApplied = "notApply";
                TacoPrefs.putString(mainActivity, "isApplied", isApplied);

                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                textViewCouponName.setText("Apply Promocode");

                String cartId = TacoPrefs.getCartId(mainActivity,"cartId");


                // Runs whenever cartId is non-null. cartData must be set by then, because all
                // delete arguments come from it.
                if (cartId.equalsIgnoreCase(cartId)) {

                    TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    String single_item_price = cartData.getPrice();
                    String category = cartData.getCategory();
                    String subCategory = cartData.getSubcategory();
                    String fillings = cartData.getFilling();
                    String sauce = cartData.getSauce();
                    String item_code = cartData.getItemId();
                    String del_quantity = String.valueOf(cartData.getQuantity());
                    cartData.getIsveg();
                    Log.i("PPP","Going 20");
                    deleteCartItem(cartId, item_code, del_quantity, category, subCategory, fillings, sauce, single_item_price);
                    // The promo row is always shown here. The delivery add-item row is shown only
                    // when either remove flag is set.
                    if (isDeliveryCouponRemovedClicked == false && isOtherCouponRemoveClicked == false) {
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                    } else if (isDeliveryCouponRemovedClicked == true || isOtherCouponRemoveClicked == true) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                    }
                    // Only the "other coupon" flag is reset. The delivery flag keeps its value for
                    // later layout checks.
                    isOtherCouponRemoveClicked = false;
                }
                // offer_type must be non-null here or this line throws. Only the "Fixed" and
                // "Percentage" branches call getCart, so any other type gets no refresh.
                if (offer_type.equalsIgnoreCase("Fixed")) {
                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                    linearLayoutCoupon.setVisibility(View.GONE);

                    CouponValue = 0;
                    TacoPrefs.putString(mainActivity, "offerCode", "");
                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                    TacoPrefs.putString(mainActivity, "offer_value", "0");
                    TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);


                    textViewCouponName.setText("Apply Promocode");
                    if (isDeliveryCouponRemovedClicked == false && isOtherCouponRemoveClicked == false) {
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                    } else if (isDeliveryCouponRemovedClicked == true || isOtherCouponRemoveClicked == true) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                    }
                    isOtherCouponRemoveClicked = false;
                    // Logs offerValue and offerCode from the fields, which this callback does not
                    // reset.
                    firebaseEvents.logRemovePromoCode(String.valueOf(offerValue),offerCode, TacoPrefs.getString(getActivity(), "mobile"));

                    getCart(true);

                }
                if (offer_type.equalsIgnoreCase("Percentage")) {
                    CouponValue = 0;
                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                    TacoPrefs.putString(mainActivity, "offerCode", "");
                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "offer_value", "0");
                    TacoPrefs.putString(mainActivity, "isApplied", isApplied);


                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);
                    textViewCouponName.setText("Apply Promocode");
                    max_discount = "0";
                    offer_value = "0";
                    // Clearing offer_type means a later removal matches neither branch and skips
                    // the refresh.
                    offer_type = "";
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);
                    if (isDeliveryCouponRemovedClicked == false && isOtherCouponRemoveClicked == false) {
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                    } else if (isDeliveryCouponRemovedClicked == true || isOtherCouponRemoveClicked == true) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                    }
                    isOtherCouponRemoveClicked = false;
                    firebaseEvents.logRemovePromoCode(String.valueOf(offerValue),offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                    getCart(true);
                }
            }
        });

        // The free items scroll horizontally in one row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rvFreeItems.setLayoutManager(mLayoutManager);
        rvFreeItems.setAdapter(adapter);
    }

}
