package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.activity.PromocodeActivity;
import com.torvenex.tacobell.activity.SelectAnAddressActivity;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen whose coupon and delivery-offer state is kept in TacoPrefs keys as well as in
 * fields. onResume and the remove listeners must keep both in step.
 */
public class CartFragmentOld extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {

    ImageView imageViewaddicon;
    TextView textViewbackToMenu, textViewCouponName, textViewDeliverNow, selfpickupnow, couponnamedelivery;
    LinearLayout linearLayoutloyalty, linearLayoutPromocode,linearLayoutCoupon,linearLayoutspecialInstruction,ll_add_item_promocode_delivery;
    boolean storeIsClosed;
    String max_discount;
    RelativeLayout relativeLayout, relativeLayoutproductcouponsaving;
    CartData cartData;
    MainActivity mainActivity;

    public RewardsUpgradePointsNew rewardsUpgradePointsNew;
    public OpenRewardsFromCart openRewardsFromCart;
    /**
     * Set true when a non-delivery coupon is removed. Cleared at the end of each product-coupon
     * removal.
     */
    boolean isOtherCouponRemoveClicked = false;
    /**
     * Cleared by the delivery remove listener once the promocode rows are laid out.
     */
    boolean isDeliveryCouponRemovedClicked = false;
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros. 0 gives "0", 12.5 gives "12.5",
     * 3.456 gives "3.46". The pattern uses the default locale's symbols, so the separator may be a
     * comma.
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    String offer_type_delivery = "";
    String offer_type = "";
    /**
     * Current product coupon amount, saved as text under "coupon" through df2.
     */
    double CouponValue = 0;
    String isApplied = "";
    int deliveryOfferValue;
    ImageView addicondelivery;
    ImageView imageViewremoveCoupon;
    ImageView removeCoupondelivery;

    public OpenMenu openMenu;
    String offer_code_delivery;
    String offer_value;
    String s = "";

    /**
     * Each resume rebuilds coupon state from TacoPrefs, so a coupon survives only while its stored
     * flag says it is applied. Any other stored value, including an empty one, resets the stored
     * amounts to zero.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The delivery offer stays only while "isApplied_delivery" equals "isAppliedDelivery",
        // ignoring case. Otherwise its value keys drop to "0" and its code to "".
        String isAppliedDel = TacoPrefs.getString(mainActivity, "isApplied_delivery");
        if(!isAppliedDel.equalsIgnoreCase("isAppliedDelivery")){

            TacoPrefs.putString(mainActivity, "offer_value_delivery", "0");
            TacoPrefs.putString(mainActivity, "offerValDelivery", "0");
            TacoPrefs.putString(mainActivity, "offerDelivery", "");

        }

        // Both "notApply" and "couponRemoved" fail this check. Either one makes the next resume
        // wipe the stored coupon again.
        String appliedState = TacoPrefs.getString(mainActivity, "isApplied");
        if(!appliedState.equalsIgnoreCase("isApplied")) {
            CouponValue = 0;
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
            TacoPrefs.putString(mainActivity, "offer_type", "");
            TacoPrefs.putString(mainActivity, "offerCode", "");
            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
            TacoPrefs.putString(mainActivity, "offer_value", "" + 0);
            isApplied = "notApply";
            TacoPrefs.putString(mainActivity, "isApplied", "notApply");
            CouponValue = 0;
            // This tests the in-memory offer_type, not the "offer_type" pref cleared just above.
            // Only the remove-coupon Percentage branch resets the field.
            if (offer_type.equalsIgnoreCase("Product")) {
                linearLayoutCoupon.setVisibility(View.GONE);
                CouponValue = 0;
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "offer_type", "");
                TacoPrefs.putString(mainActivity, "offerCode", "");
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                TacoPrefs.putString(mainActivity, "offer_value", "" + 0);
                isApplied = "notApply";
                TacoPrefs.putString(mainActivity, "isApplied", "notApply");
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promocode");
                // Dropping a Product offer deletes the cart entry held in cartData. cartData must
                // be non-null here, or its getters throw.
                String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                if (cartId.equalsIgnoreCase(cartId)) {
                    TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    String s = String.valueOf(cartId);
                    String price= cartData.getPrice();
                    String category = cartData.getCategory();
                    String subcategory = cartData.getSubcategory();
                    String filling = cartData.getFilling();
                    String sauce = cartData.getSauce();
                    String itemId = cartData.getItemId();
                    String quantity = String.valueOf(cartData.getQuantity());
                    cartData.getIsveg();
                    deleteCartItem(s, itemId, quantity, category, subcategory, filling, sauce, price);
                }

            }
            if (offer_type.equalsIgnoreCase("Fixed")) {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                CouponValue = 0;
                TacoPrefs.putString(mainActivity, "offerCode", "");
                // "couponRemoved" is stored for Fixed offers, while the general remove path stores
                // "notApply". Only "isApplied" keeps a coupon.
                isApplied = "couponRemoved";
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                TacoPrefs.putString(mainActivity, "offer_value", "" + 0);
                TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promocode");
                getCart();

            }
            if (offer_type.equalsIgnoreCase("Percentage")) {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                CouponValue = 0;
                TacoPrefs.putString(mainActivity, "offerCode", "");
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                isApplied = "couponRemoved";
                TacoPrefs.putString(mainActivity, "offer_value", "" + 0);

                TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promocode");
                getCart();
            }


        }

    }

    /**
     * Must run after the views and cartData fields are bound, since every listener reads them
     * directly.
     */
    public void setOnClickListner() {

        ll_add_item_promocode_delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mainActivity, PromocodeActivity.class);
                // The activity starts the request, so the result with request code 2 reaches the
                // activity's onActivityResult.
                mainActivity.startActivityForResult(intent, 2);
            }
        });

        linearLayoutloyalty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRewardsFromCart.openRewardsFromCart();

            }
        });

        // Removes the product coupon. Stored keys are reset before the cart call, so a failing
        // deleteCartItem still leaves the coupon cleared locally.
        imageViewremoveCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                CouponValue = 0;
                TacoPrefs.putString(mainActivity, "offerCode", "");
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                TacoPrefs.putString(mainActivity, "offer_value", "" + 0);

                isApplied = "notApply";
                TacoPrefs.putString(mainActivity, "isApplied", isApplied);

                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                // The product saving total is reset alongside the coupon amount.
                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                textViewCouponName.setText("Apply Promocode");


                String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                if (cartId.equalsIgnoreCase(cartId)) {
                    TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    String s = String.valueOf(cartId);
                    String price = cartData.getPrice();
                    String category = cartData.getCategory();
                    String subcategory = cartData.getSubcategory();
                    String filling = cartData.getFilling();
                    String sauce = cartData.getSauce();
                    String itemId = cartData.getItemId();
                    String quantity = String.valueOf(cartData.getQuantity());
                    cartData.getIsveg();
                    deleteCartItem(s, itemId, quantity, category, subcategory, filling, sauce, price);
                    // With neither remove flag set, only the general promocode row shows and the
                    // delivery row hides. If either flag is set, both rows show.
                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {

                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);

                    } else if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);

                    }
                    // The flag is cleared after the rows are laid out, so it affects only this one
                    // removal.
                    isOtherCouponRemoveClicked = false;

                }

                if (offer_type.equalsIgnoreCase("Fixed")) {
                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                    linearLayoutCoupon.setVisibility(View.GONE);
                    CouponValue = 0;
                    TacoPrefs.putString(mainActivity, "offerCode", "");
                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                    TacoPrefs.putString(mainActivity, "offer_value", "" + 0);
                    TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);
                    textViewCouponName.setText("Apply Promocode");
                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {

                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);

                    } else if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);

                    }
                    isOtherCouponRemoveClicked = false;
                    getCart();

                }
                // Unlike Fixed, this branch also clears max_discount, offer_value and offer_type.
                // A later resume then skips every offer_type branch.
                if (offer_type.equalsIgnoreCase("Percentage")) {
                    CouponValue = 0;
                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                    TacoPrefs.putString(mainActivity, "offerCode", "");
                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "offer_value", "" + 0);

                    TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);
                    textViewCouponName.setText("Apply Promocode");
                    max_discount = "0";
                    offer_value = "" + 0;
                    offer_type = "";
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);

                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {

                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);

                    } else if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);

                    }
                    isOtherCouponRemoveClicked = false;
                    getCart();
                }
            }
        });

        // The rows are laid out from the flags before isDeliveryCouponRemovedClicked is cleared.
        // Reordering these steps changes which rows appear.
        removeCoupondelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {

                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                    ll_add_item_promocode_delivery.setVisibility(View.GONE);

                } else if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                    linearLayoutPromocode.setVisibility(View.VISIBLE);

                }
                isDeliveryCouponRemovedClicked = false;

                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                // Stored delivery values are cleared only for a "Delivery" offer, ignoring case.
                // Any other type just hides the savings row.
                if (offer_type_delivery.equalsIgnoreCase("Delivery")) {
                    deliveryOfferValue = 0;

                    // "offerCode" is the same key the product coupon uses, so this blank also
                    // clears the product code.
                    TacoPrefs.putString(mainActivity, "offerCode", "");


                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "offer_value_delivery", "" + 0);
                    TacoPrefs.putString(mainActivity, "offerValDelivery", "" + 0);

                    TacoPrefs.putString(mainActivity, "isApplied_delivery", isApplied);
                    addicondelivery.setVisibility(View.VISIBLE);

                    removeCoupondelivery.setVisibility(View.GONE);
                    couponnamedelivery.setText("Apply Promocode");
                    offer_code_delivery = "";

                    TacoPrefs.putString(mainActivity,"offerDelivery","");
                    getCart();

                }


            }
        });

        selfpickupnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "storeselect" marks that a store was chosen. Without it, the store is not
                // queried and the selection prompt runs instead.
                if (TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {

                    checkedStoreIsClosed();

                } else {
                    applyRestaurantIsSelectedOrNot();
                }

            }

        });

        linearLayoutPromocode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mainActivity, PromocodeActivity.class);
                mainActivity.startActivityForResult(intent, 2);
            }
        });

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taxesAndCharges();
            }
        });

        textViewDeliverNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {

                    checkedStoreIsClosedForDelivery();

                } else {
                    applyRestaurantIsSelectedOrNot();
                }

            }
        });

        textViewbackToMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMenu.openMenu();
            }
        });

        linearLayoutspecialInstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The special-instruction picker opens only with a connection. Offline, a snackbar
                // shows and nothing else changes.
                if (Utils.isInternetConnected(mainActivity)) {
                    multiselect();

                } else {
                    Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE).show();
                }

            }
        });

    }


    /**
     * Success needs a parsed body with code 200. A null body, for example on an HTTP error, shows
     * the same toast as a network failure.
     */
    public void undoReedemRewards(String rewardsRedeemPoints, String tDate, String rewardsId){

        String mobile = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile");

        Call<UndoRewardsRedemptionResponse> call = RetrofitInstance.getApiService().undoRewardRedemption("MTYwNzk1ODQ5Mjg5MA", mobile, tDate, rewardsRedeemPoints, rewardsId);
        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse>call, final Response<UndoRewardsRedemptionResponse> response) {
                if(response.body() != null && response.body().getCode() == 200){

                    // rewardsUpgradePointsNew must be assigned by the host before this call, or
                    // the success path throws.
                    rewardsUpgradePointsNew.rewardsUpgradePointsNew();
                    // "onlyOneItem" is reset only after a confirmed undo.
                    TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "onlyOneItem", false);

                }else{

                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {

                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Pickup checkout opens only for an open store. With no stored "store_id", the request uses 0.
     */
    public void checkedStoreIsClosed() {
        int storeID = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(storeID);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                if (response.body() != null) {
                    // The loading indicator is dismissed only inside the non-null-body branch.
                    // onFailure shows a toast only.
                    hideLoading();
                    // A true status means open and leads to PaymentActivity. A false status shows
                    // storeClosed().
                    if (response.body().getStoreStatus()) {
                        Intent intent = new Intent(mainActivity, PaymentActivity.class);
                        startActivity(intent);
                    } else {
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {

                Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Same open-store check as pickup, but an open store leads to address selection instead of
     * payment.
     */
    public void checkedStoreIsClosedForDelivery() {
        int storeID = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(storeID);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStoreStatus()) {
                        Intent intent = new Intent(FacebookSdk.getApplicationContext(), SelectAnAddressActivity.class);
                        startActivity(intent);
                    } else {
                        storeClosed();
                    }

                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {

                Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Host callbacks are exposed as public fields. Each must be set before its click or response
     * can fire.
     */
    public interface OpenRewardsFromCart{
        public void openRewardsFromCart();
    }

    /**
     * Invoked after a successful reward undo so the host can refresh points.
     */
    public interface RewardsUpgradePointsNew{
        public void rewardsUpgradePointsNew();
    }

    /**
     * Declared for hosts that update the cart badge.
     */
    public interface ChangesBadgeStatus {
        public void changebadge();
    }

    /**
     * Invoked by "back to menu" to let the host switch screens.
     */
    public interface OpenMenu{
        public void openMenu();
    }

}
