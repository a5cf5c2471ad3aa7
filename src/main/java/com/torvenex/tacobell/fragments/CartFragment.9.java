package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.graphics.Color;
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

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.activity.SelectAnAddressActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.adapter.RedeemCartAdapter;
import com.torvenex.tacobell.model.OtpResponseForLoyality.OtpResponseForLoyality;
import com.torvenex.tacobell.model.allloyalityitems.AllLoyalityItemResponse;
import com.torvenex.tacobell.model.allloyalityitems.Rewards;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.opverifyresponseloyality.OtpVerifyResponseForLoyality;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.chaos.view.PinView;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen. It clears promo state when the stored flags say no coupon is applied, redeems
 * loyalty rewards through an OTP step, and checks that the store is open before checkout or
 * redemption.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {

    /**
     * Shows at most two decimals with no trailing zeros. For example, 0.0 becomes "0", 12.5
     * becomes "12.5" and 3.456 becomes "3.46". The coupon amount goes into prefs in this form.
     */
    private static final DecimalFormat df2 = new DecimalFormat("#.##");
    MainActivity mainActivity;
    BottomSheetDialog bottomSheetDialogCart;
    AlertDialog dialog;
    String points;
    private String subcategory;
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    String isApplied, rewardId;
    FirebaseEvents firebaseEvents;
    TextView textViewCouponName;
    CartData cartData;
    private Integer itemCode;
    private double price;
    String rewards_Points;
    ImageView imageViewaddicon, imageViewremoveCoupon;
    LinearLayout llRedeemRewards, linearLayoutCoupon;

    RelativeLayout relativeLayoutproductcouponsaving;

    public RewardsUpgradePointsNew rewardsUpgradePointsNew;

    double CouponValue;
    double offerValue;
    String offerCode, offer_type;
    PinView pinViewOtp;
    String xennoKey, userMobileNumber, user_otp;

    RecyclerView rvRedeemRewards;
    int store_id;
    String store_id_new;

   boolean storeIsClosed;

    /**
     * Reverses a redeemed reward. The loading view is shown, and later hidden, only when a cart
     * line is passed. With a null line the call just refunds the points and leaves the cart alone.
     */
    public void undoReedemRewards(String  reedemPoints , String reddemTime ,String rewardsId , com.torvenex.tacobell.model.getCart.Datum subcategoryList,List<com.torvenex.tacobell.model.getCart.Datum> datumList,int position ) {


        if (subcategoryList!= null) {
            showLoading();
        }

        Log.e("Tester", "reedemPoints is " + reedemPoints);
        Log.e("Tester", "reddemTime is " + reddemTime);
        Log.e("Tester", "rewardsId is " + rewardsId);

        String xennoKey = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile");

        RestApiService service = RetrofitInstance.getApiService();
        Call<UndoRewardsRedemptionResponse> call = service.undoRewardRedemption("MTYwNzk1ODQ5Mjg5MA", xennoKey, reddemTime,reedemPoints,rewardsId);
        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse> call, final Response<UndoRewardsRedemptionResponse> response) {


                if (subcategoryList!= null) {
                    hideLoading();
                }
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 200) {


                    // Refreshes the points shown so the refund appears right away.
                    rewardsUpgradePointsNew.rewardsUpgradePointsNew();


                    // Clears the one-reward-per-cart lock that getAllRewards checks, so another
                    // reward can be redeemed after this one is undone.
                    TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "onlyOneItem", false);

                    if (subcategoryList != null && datumList != null) {
                        Log.i("PPP", "Going 18");


                         // The reward line is always removed with quantity "1", using the sheet
                         // dialog held by this fragment.
                         deleteCartItemOrder(String.valueOf(subcategoryList.getCartData().getId()), subcategoryList.getCartData().getItemId(),
                                        String.valueOf("1"), subcategoryList.getCartData().getCategory(), subcategoryList.getCartData().getSubcategory(),
                                subcategoryList.getCartData().getFilling(), subcategoryList.getCartData().getSauce(), subcategoryList.getCartData().getPrice(),
                                null,datumList,position, bottomSheetDialogCart);

                    }


                } else {
                    if (response.body() != null) {
                        Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());

            }
        });
    }


    /**
     * Pickup checkout. The order starts only if the store reports itself open. Otherwise
     * storeClosed() runs.
     */
    public void checkedStoreIsClosed() {
        int getCurrentstoreId = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(getCurrentstoreId);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStoreStatus()) {

                        Intent intent = new Intent(mainActivity, PaymentActivity.class);
                        // "0" resets any unique order id kept from an earlier order before the
                        // payment screen opens.
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "UNIQUE_ORDER_ID", "0");
                        // 0 marks the order as immediate, which is why the scheduled time is
                        // empty.
                        intent.putExtra("is_sheduled", 0);
                        intent.putExtra("scheduled_datetime", "");

                        // The payment screen reads the promo code from the "COUPAN" pref, not from
                        // the intent.
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "COUPAN", offerCode);
                        startActivity(intent);
                    } else {
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }

    /**
     * Delivery checkout. The same open-store check is made first, and an open store leads to
     * address selection.
     */
    public void checkedStoreIsClosedForDelivery() {
        int getCurrentstoreId = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(getCurrentstoreId);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStoreStatus()) {

                        Intent intent = new Intent(FacebookSdk.getApplicationContext(), SelectAnAddressActivity.class);
                        intent.putExtra("is_sheduled", 0);
                        intent.putExtra("scheduled_datetime", "");
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "SUB_CATEGORIES", subcategory);
                        // Only the list's toString form is stored. A null list is stored as
                        // "null".
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "CART_LIST", String.valueOf(datumListCart));

                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "COUPAN", offerCode);
                        startActivity(intent);
                    } else {
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());

            }
        });
    }
    String s;


    @Override
    public void onResume() {
        super.onResume();

        String str = TacoPrefs.getString(mainActivity, "isApplied");

        String str2 = TacoPrefs.getString(mainActivity, "isApplied_delivery");

        // If no delivery offer is applied, the delivery offer prefs are zeroed so a stale delivery
        // discount is not carried into checkout.
        if (!str2.equalsIgnoreCase("isAppliedDelivery")) {
            TacoPrefs.putString(mainActivity, "offer_value_delivery", "0");
            TacoPrefs.putString(mainActivity, "offerValDelivery", "0");
            TacoPrefs.putString(mainActivity, "offerDelivery", "");
        }

        // Everything down to the closing brace of this block, including the Fixed and Percentage
        // branches, runs only when the stored "isApplied" flag is not "isApplied". offer_type,
        // cartData and the bound views must already be set before this runs.
        if (!str.equalsIgnoreCase("isApplied")) {

            CouponValue = 0.0;
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);

            TacoPrefs.putString(mainActivity, "offer_type", "");
            TacoPrefs.putString(mainActivity, "offerCode", "");
            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
            TacoPrefs.putString(mainActivity, "offer_value", "0");

            isApplied = "notApply";
            TacoPrefs.putString(mainActivity, "isApplied", "notApply");
            CouponValue = 0.0;

           // A Product offer adds an item to the cart, so removing the offer also deletes that
           // cart line through deleteCartItem.
           if (offer_type.equalsIgnoreCase("Product")) {
            Log.i("PPP", "Going 33");
            linearLayoutCoupon.setVisibility(View.GONE);
            CouponValue = 0.0;
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);

            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "offer_type", "");
            TacoPrefs.putString(mainActivity, "offerCode", "");
            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
            TacoPrefs.putString(mainActivity, "offer_value", "0");


            isApplied = "notApply";
            TacoPrefs.putString(mainActivity, "isApplied", "notApply");
            imageViewaddicon.setVisibility(View.VISIBLE);
            imageViewremoveCoupon.setVisibility(View.GONE);

            textViewCouponName.setText("Apply Promocode");

            String cart_id = TacoPrefs.getCartId(mainActivity, "cartId");
            if (cart_id.equalsIgnoreCase(cart_id)) {
                TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                String cartItemId = cartData.getPrice();
                String cartItemCategory = cartData.getCategory();

                String categorySubcategory = cartData.getSubcategory();

                String cartItemFilling = cartData.getFilling();

                String cartItemSauce = cartData.getSauce();

                String itemId = cartData.getItemId();
                String cartITemQuantity = String.valueOf(cartData.getQuantity());

                cartData.getIsveg();



                Log.i("PPP", "Going 19");

                deleteCartItem(cart_id, itemId, cartITemQuantity, cartItemCategory, categorySubcategory, cartItemFilling, cartItemSauce, cartItemId);
            }
        }

        // The offerCode field is left as it is here, so the remove event below still logs the code
        // that was just dropped. getCart(true) then reloads totals without the discount.
        if (offer_type.equalsIgnoreCase("Fixed")) {
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
            linearLayoutCoupon.setVisibility(View.GONE);
            CouponValue = 0.0;

            TacoPrefs.putString(mainActivity, "offerCode", "");

            isApplied = "couponRemoved";
            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
            TacoPrefs.putString(mainActivity, "offer_value", "0");
            TacoPrefs.putString(mainActivity, "isApplied", isApplied);
            imageViewaddicon.setVisibility(View.VISIBLE);
            imageViewremoveCoupon.setVisibility(View.GONE);
            textViewCouponName.setText("Apply Promocode");
            String xennoKey = TacoPrefs.getString(getActivity(), "mobile");
            firebaseEvents.logRemovePromoCode(String.valueOf(offerValue), offerCode, xennoKey);
            getCart(true);

        }
        // This has the same reset as the Fixed branch. Both end with a reload of the cart.
        if (offer_type.equalsIgnoreCase("Percentage")) // percentage
        {


            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
            linearLayoutCoupon.setVisibility(View.GONE);
            CouponValue = 0.0;

            TacoPrefs.putString(mainActivity, "offerCode", "");
            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
            isApplied = "couponRemoved";
            TacoPrefs.putString(mainActivity, "offer_value", "0");

            TacoPrefs.putString(mainActivity, "isApplied", isApplied);
            imageViewaddicon.setVisibility(View.VISIBLE);
            imageViewremoveCoupon.setVisibility(View.GONE);
            textViewCouponName.setText("Apply Promocode");

            String xennoKey = TacoPrefs.getString(getActivity(), "mobile");
            firebaseEvents.logRemovePromoCode(String.valueOf(offerValue), offerCode, xennoKey);
            getCart(true);
        }

        }
    }


    /**
     * Loads the loyalty rewards for the current store and shows the redeem row when at least one
     * of them can be claimed.
     */
    public void getAllRewards() {
        RestApiService service = RetrofitInstance.getApiService();
        String tokenData = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        // store_id is normally kept as an int. If it was kept as a string, getInt throws
        // ClassCastException and the string is parsed instead.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            // the store id may have been saved as a string
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                // The stored string must hold only digits, or parseInt throws. If the string is
                // null, store_id keeps its earlier value.
                store_id = Integer.parseInt(store_id_new);
            }
        }


        Call<AllLoyalityItemResponse> call = service.getAllIntegrationRewards(tokenData, String.valueOf(store_id));
        call.enqueue(new Callback<AllLoyalityItemResponse>() {
            @Override
            public void onResponse(Call<AllLoyalityItemResponse> call, final Response<AllLoyalityItemResponse> response) {

                if (response.body() != null) {
                    if (response.body().getStatusCode().equals(200)) {
                        List<Rewards> rewardsList = response.body().getData().getRewardsList();


                        if(rewardsList!=null) {
                            if (!rewardsList.isEmpty()) {
                            int count = 0;
                            for (Rewards rewards : rewardsList) {
                                if (rewards.getLoyaltyItem().getStatus().equalsIgnoreCase("not-eligible")) {
                                    count++;
                                }
                            }
                            // The row is hidden only when every reward is "not-eligible". With 3
                            // rewards and 3 of them "not-eligible" it is hidden. With 2 of them
                            // "not-eligible" it is shown.
                            if (count < rewardsList.size()) {
                                llRedeemRewards.setVisibility(View.VISIBLE);
                            } else {
                                llRedeemRewards.setVisibility(View.GONE);
                            }


                        } else {
                            llRedeemRewards.setVisibility(View.GONE);
                        }
                        } else {
                            llRedeemRewards.setVisibility(View.GONE);
                        }


                         // The adapter is set even when the list is null or empty, which keeps the
                         // view's adapter in step with the response.
                         RedeemCartAdapter detailsAdapter = new RedeemCartAdapter(mainActivity, rewardsList);
                        rvRedeemRewards.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                        rvRedeemRewards.setAdapter(detailsAdapter);

                        detailsAdapter.rewardList(new RedeemCartAdapter.RewardsListInterface() {
                            @Override
                            public void rewardList(int reward_points, String rewards_id, String name, String status,String itemCode) {
                                rewardId = rewards_id;
                                points = String.valueOf(reward_points);

                                // Any status other than "eligible" or "not-eligible" is ignored on
                                // tap.
                                if (status.equalsIgnoreCase("not-eligible")) {
                                    notEligibleForRewards("You are not eligible for this reward");
                                } else if (status.equalsIgnoreCase("eligible")) {
                                    // "onlyOneItem" set to true means a reward is already in the
                                    // cart, and only one is allowed at a time.
                                    boolean aBoolean = TacoPrefs.getBoolean(mainActivity, "onlyOneItem");
                                    if (aBoolean) {
                                        notReedemMoreThanOne();
                                    } else {
                                        checkedStoreIsClosed(reward_points, itemCode, rewards_id);
                                    }
                                }
                            }
                        });
                     }
                }
            }

            @Override
            public void onFailure(Call<AllLoyalityItemResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Shown when a second reward is tapped while one is already redeemed. Both buttons only
     * dismiss the dialog.
     */
    public void notReedemMoreThanOne() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);

        View view = getLayoutInflater().inflate(R.layout.notmorethanone, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();


        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView ok = view.findViewById(R.id.text_ok);


        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Shared dialog for reward refusals. It shows either fixed text or the server's message.
     */
    public void notEligibleForRewards(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);


        View view = getLayoutInflater().inflate(R.layout.storenotselected, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView tabChangetext = view.findViewById(R.id.tabChangetext);
        TextView ok = view.findViewById(R.id.text_ok);

        tabChangetext.setText(msg);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Checks that the store is open before redeeming, so no OTP is sent for a closed store. The
     * reward points are kept in rewards_Points for later steps.
     */
    public void checkedStoreIsClosed(int reward_points, String items, String rewards_id) {
        int getCurrentstoreId = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(getCurrentstoreId);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStoreStatus()) {



                        rewards_Points = String.valueOf(reward_points);
                        getOtpForLoyality(items, rewards_id, reward_points);

                    } else {
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }


    /**
     * Asks for an OTP for this reward. It uses the xennoKey and userMobileNumber fields, so these
     * must be set beforehand. The loading view started by the store check stays up until a 200
     * arrives here.
     */
    public void getOtpForLoyality(String items, String rewards_id, int reward_points) {

        RestApiService service = RetrofitInstance.getApiService();

        Call<OtpResponseForLoyality> call = service.getOtpForLoyality("MTYwNzk1ODQ5Mjg5MA",
                xennoKey, userMobileNumber, rewards_id);
        call.enqueue(new Callback<OtpResponseForLoyality>() {
            @Override
            public void onResponse(Call<OtpResponseForLoyality> call, final Response<OtpResponseForLoyality> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        // The OTP dialog opens only after the server confirms the code was sent.
                        setOtp(items, rewards_id, reward_points);
                    } else {
                        response.body().getCode();
                    }
                }
            }

            @Override
            public void onFailure(Call<OtpResponseForLoyality> call, Throwable t) {
                Log.e("onFailure", t.toString());

            }
        });
    }

    /**
     * Sends the code typed into the PIN view. An empty entry shows a hint and makes no request.
     */
    public void verifyOtpForLoyality( AlertDialog dialog, String items, String rewards_id, int reward_points) {
        RestApiService service = RetrofitInstance.getApiService();
        user_otp = pinViewOtp.getText().toString().trim();

        if (user_otp.isEmpty()) {
            Snackbar snackbar = Snackbar.make(((mainActivity)).findViewById(android.R.id.content), "Enter a valid OTP", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        } else {

            Call<OtpVerifyResponseForLoyality> call = service.OtpVerifyForLoyality("MTYwNzk1ODQ5Mjg5MA", xennoKey, userMobileNumber,
                rewards_id, "yes", user_otp);
            showLoading();
            call.enqueue(new Callback<OtpVerifyResponseForLoyality>() {
            @Override
            public void onResponse(Call<OtpVerifyResponseForLoyality> call, final Response<OtpVerifyResponseForLoyality> response) {
                if (response.body() != null) {
                    hideLoading();

                    if (response.body().getCode() == 200) {
                        // The dialog is closed only on success. On any error it stays open so the
                        // code can be typed again.
                        dialog.dismiss();
                        // Only a verified OTP leads on to adding the reward item, looked up by its
                        // item code.
                        getDetailFromItemCode(items, rewards_id, reward_points);

                    } else if (response.body().getCode() == 403) {
                        String msg =  response.body().getMessage();
                        notEligibleForRewards(msg);

                    } else if (response.body().getCode() == 400) {
                        String msg =  response.body().getMessage();
                        notEligibleForRewards(msg);

                    } else {
                        String msg =  response.body().getMessage();
                        notEligibleForRewards(msg);


                    }

                } else {
                    // With no body the server gives no message, so fixed text is shown.
                    String msg ="Not Eligible For Rewards !!";
                    notEligibleForRewards(msg);

                }

            }
            @Override
            public void onFailure(Call<OtpVerifyResponseForLoyality> call, Throwable t) {
                Log.e("onFailure", t.toString());

            }
        });
        }
    }

    /**
     * Builds a new OTP dialog on each call. It replaces the dialog and pinViewOtp fields, so
     * verification reads the PIN view that is showing now.
     */
    public void setOtp(final String base_item_code, final String rewardsId, final int  points) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

        View dialogView = getLayoutInflater().inflate(R.layout.set_otp, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        pinViewOtp = dialogView.findViewById(R.id.pinViewedittext);

        LinearLayout continue_with_otp = dialogView.findViewById(R.id.continue_with_otp);

        continue_with_otp.setOnClickListener(v -> verifyOtpForLoyality(dialog, base_item_code, rewardsId, points));

        dialog.show();

    }

}
