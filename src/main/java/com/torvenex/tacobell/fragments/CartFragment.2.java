package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.activity.CartItemDescriptionActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.databinding.CartNewBinding;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.productexclusion.ProductExclusionResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen that loads the server cart, computes subtotal, tax, charges and discounts, and keeps
 * coupon and delivery-offer state in fields and TacoPrefs consistent with the cart contents.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {
    /**
     * Shared by every CartFragment instance because it is static. The RoundingMode.DOWN set in
     * getCart stays in force for all later formats. "#.##" keeps at most two decimals and drops
     * trailing zeros: 12.50 prints "12.5", 12.0 prints "12", and 12.349 prints "12.34" once the
     * mode is DOWN.
     */
    private static final DecimalFormat df2 = new DecimalFormat("#.##");
    public ChangesBadgeStatus changesBadgeStatus;
    String offerCode;
    CartNewBinding binding;
    CartData cartData;
    LinearLayout linearLayoutPromocode;
    List<List<Subcategory>> subcategoryListCart;
    String max_discount;
    double offerValue;
    double offerValueDelivery;
    String offer_type_delivery;
    String min_order_value_delivery;
    String offer_type;
    Double total;
    String pickupType;
    RecyclerView recyclerView;
    GetCartAdapter getCartAdapter;
    TextView textViewCouponName;
    TextView textViewTaxesAndCharges;
    TextView textViewproductsaving;
    TextView textViewCartSize;
    TextView textViewSubCategoryTotal;
    ImageView imageViewremoveCoupon;
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    LinearLayout linearLayoutempty;
    LinearLayout linearLayoutAmount;
    LinearLayout ll_add_item_promocode_delivery;
    RelativeLayout relativeLayoutproductcouponsaving;
    ImageView removeCoupondelivery, imageViewaddicon;
    ImageView addicondelivery;
    TextView couponnamedelivery;
    ArrayList<String> item_code;
    double finalSum;
    double grandTotal;
    double finalAmount;
    LinearLayout llFreeItem;
    /**
     * These two flags decide whether the delivery promo row shows next to the other promo row.
     * Coupon-reset blocks set isOtherCouponRemoveClicked back to false, and dropping the delivery
     * offer sets isDeliveryCouponRemovedClicked back to false.
     */
    boolean isOtherCouponRemoveClicked;
    boolean isDeliveryCouponRemovedClicked;
    TextView textViewGrandTotal;
    int idCart;
    TextView tvFreeItemHeading;
    private GetCartResponse cartResponse;
    LinearLayout linearLayoutOrderGoesBestWith;
    LinearLayout llRedeemRewards;
    LinearLayout linearLayoutspecialInstruction;
    MainActivity mainActivity;
    private double price;
    private String subcategory;
    private final String TAG;
    /**
     * This method reads take_awayCharge, packaging_Charge and taxChagrgePercentValue but never
     * assigns them. vat, totalCharges, percentCal and packagingandDelivery are recomputed on each
     * load.
     */
    double take_awayCharge, packaging_Charge, delivery_Charge, totalCharges, taxChagrgePercentValue, vat, percentCal, packagingandDelivery;
    private int deliveryChargesNew;
    ProductExclusionResponse productExclusionResponse;
    double priceExclusion;
    double totalExclusionPrice;
    double cartValue;
    int quantity;
    String offer_value;
    int store_id;
    /**
     * Whole-number delivery discount, subtracted from the delivery totals. Zero means no delivery
     * offer.
     */
    int deliveryOfferValue;
    String offer_code_delivery;
    double CouponValue;
    FirebaseEvents firebaseEvents;
    LinearLayout linearLayoutCoupon;

    /**
     * getCart writes "notApply" or "couponRemoved" here and mirrors it to the "isApplied"
     * preference.
     */
    String isApplied;

    // Comma separated item codes of the cart, used for the "goes best with" lookup
    String s;

    // Loads the cart from the server, recomputes the totals and applies or clears coupons and offers
    public void getCart(final Boolean openDialog) {
        final CartFragment cartFragment = this;
        String str;
        final String tabType;
        String access_token = TacoPrefs.getString(cartFragment.mainActivity, "login_token");
        // Logs only whether the token exists, never its value.
        Log.e("Rowan", "token is " + (TextUtils.isEmpty(access_token) ? "empty" : "present"));
        // Without a login token no request is made, and the cart shows as empty.
        if (TextUtils.isEmpty(access_token)) {
            cartFragment.linearLayoutempty.setVisibility(View.VISIBLE);
            cartFragment.linearLayoutAmount.setVisibility(View.GONE);
            cartFragment.binding.frmLytSelfDelivery.setVisibility(View.GONE);
            cartFragment.binding.orderGoesBest.setVisibility(View.GONE);
            if (cartFragment.linearLayoutempty.getVisibility() == View.VISIBLE) {
                cartFragment.linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                cartFragment.binding.rlordergoesins.setVisibility(View.GONE);
            }
        } else {
            String simpleSampleReplace = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            cartFragment.pickupType = simpleSampleReplace;
            if (simpleSampleReplace.equalsIgnoreCase("selfpickup")) {
                str = "take_out";
            } else {
                // Any pickup type other than "selfpickup" or "Deliver" sends an empty tab type,
                // and later tax and charge blocks are skipped for it.
                str = cartFragment.pickupType.equalsIgnoreCase("Deliver") ? "delivery" : "";
            }
            tabType = str;
            try {
                // store_id may be stored as an int or as a string. If it is a string, getInt
                // throws ClassCastException and the string is parsed instead. A non-numeric string
                // then throws NumberFormatException out of getCart.
                int sTOREID = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                cartFragment.store_id = sTOREID;
            } catch (ClassCastException ex) {
                String Store = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (Store != null) {
                    cartFragment.store_id = Integer.parseInt(Store);
                }
            }

            // Sent as text/plain multipart parts, next to store_id as a plain int.
            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), tabType);
            RequestBody categorytoken = RequestBody.create(MediaType.parse("text/plain"), access_token);
            RestApiService anInterface = RetrofitInstance.getApiService();
            // The amount section stays hidden until a 200 response with items shows it again. On
            // failure or offline it remains hidden.
            cartFragment.linearLayoutAmount.setVisibility(View.GONE);
            try {
                cartFragment.showLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The request is sent only when online. The return after enqueue keeps the offline
            // snackbar for the not-connected case.
            if (Utils.isInternetConnected(cartFragment.getContext())) {
                String finalStr = tabType;
                anInterface.getCart(categorytoken, cartFragment.store_id, type).enqueue(new Callback<GetCartResponse>() {
                    public void onResponse(final Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        // The loader is hidden first, so every status path below leaves it hidden.
                        cartFragment.hideLoading();
                        // Retrofit gives a null body for non-2xx HTTP responses, and that case is
                        // handled as an empty cart at the bottom. A 2xx body with a status other
                        // than 200, 201 or 401 changes nothing beyond hiding the loader.
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                cartFragment.cartResponse = response.body();
                                // The popup appears only when the server sends a message; a null
                                // message skips it.
                                if (cartFragment.cartResponse.getPriceUpdatePopupMessage() != null) {
                                    cartFragment.showAlertBox(cartFragment.cartResponse.getPriceUpdatePopupMessage());
                                }
                                cartFragment.deliveryChargesNew = response.body().getDeliveryCharges();
                                cartFragment.datumListCart = response.body().getData();
                                Log.e("Get cart data in cart fragment is ", response.body().toString());
                                // The auto-freebie reset runs only while an offer code is set.
                                if (cartFragment.offerCode != null && !cartFragment.offerCode.isEmpty()) {
                                    for (int i = 0; i < cartFragment.datumListCart.size(); i++) {
                                        // Only the first item that is both not offer-applicable
                                        // and an auto freebie triggers the reset; the break stops
                                        // the loop. offer_type must be non-null, since it is read
                                        // without a check.
                                        if (cartFragment.datumListCart.get(i).getCartData().getIsOfferApplicable().intValue() == 0 && cartFragment.datumListCart.get(i).getCartData().getIs_auto_freebie().intValue() == 1) {
                                            cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                            cartFragment.CouponValue = 0.0d;
                                            TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                            TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                            TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                            cartFragment.isApplied = "notApply";
                                            TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                            cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                            cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                                            cartFragment.textViewCouponName.setText("Apply Promocode");
                                            String cartId = TacoPrefs.getCartId(cartFragment.mainActivity, "cartId");

                                            if (cartId.equalsIgnoreCase(cartId)) {
                                                TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                                                if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                } else {
                                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                cartFragment.isOtherCouponRemoveClicked = false;
                                            }

                                            // The reset differs by coupon type. Fixed also hides
                                            // the coupon row, and Percentage also clears
                                            // max_discount, offer_value and offer_type and logs
                                            // the removal.
                                            if (cartFragment.offer_type.equalsIgnoreCase("Fixed")) {
                                                cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                                cartFragment.linearLayoutCoupon.setVisibility(View.GONE);
                                                cartFragment.CouponValue = 0.0d;
                                                TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                                cartFragment.isApplied = "couponRemoved";
                                                TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                                TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                                TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                                cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                                cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                                cartFragment.textViewCouponName.setText("Apply Promocode");
                                                if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                } else {
                                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                cartFragment.isOtherCouponRemoveClicked = false;
                                            }
                                            if (cartFragment.offer_type.equalsIgnoreCase("Percentage")) {
                                                cartFragment.CouponValue = 0.0d;
                                                cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                                TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                                TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                                cartFragment.isApplied = "couponRemoved";
                                                TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                                TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                                cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                                cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                                cartFragment.textViewCouponName.setText("Apply Promocode");
                                                cartFragment.max_discount = "0";
                                                cartFragment.offer_value = "0";
                                                cartFragment.offer_type = "";
                                                cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                                cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                                if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                } else {
                                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                cartFragment.isOtherCouponRemoveClicked = false;
                                                cartFragment.firebaseEvents.logRemovePromoCode(String.valueOf(cartFragment.offerValue), cartFragment.offerCode, TacoPrefs.getString(cartFragment.getActivity(), "mobile"));
                                            }
                                            break;
                                        }
                                    }
                                }
                                // An empty item list hides the cart sections but still runs the
                                // coupon and offer checks below.
                                if (!cartFragment.datumListCart.isEmpty()) {
                                    cartFragment.binding.specialInstruction.setVisibility(View.VISIBLE);
                                    cartFragment.linearLayoutAmount.setVisibility(View.VISIBLE);
                                    cartFragment.linearLayoutspecialInstruction.setVisibility(View.VISIBLE);
                                    cartFragment.binding.frmLytSelfDelivery.setVisibility(View.VISIBLE);
                                    cartFragment.binding.rlCartItems.setVisibility(View.VISIBLE);

                                    cartFragment.binding.rlSpecialCoocking.setVisibility(View.VISIBLE);
                                    cartFragment.binding.svCartItems.setVisibility(View.VISIBLE);
                                } else {
                                    cartFragment.binding.specialInstruction.setVisibility(View.GONE);
                                    cartFragment.binding.rlSpecialCoocking.setVisibility(View.GONE);
                                    cartFragment.binding.svCartItems.setVisibility(View.GONE);
                                }
                                if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                    for (int i2 = 0; i2 < response.body().getData().size(); i2++) {
                                        // The loop does not break, so when several non-loyalty
                                        // items have price "0", idCart ends up as the last one.
                                        if (((com.torvenex.tacobell.model.getCart.Datum) response.body().getData().get(i2)).getCartData().getIsloyality().equals(Integer.valueOf(0)) && ((com.torvenex.tacobell.model.getCart.Datum) response.body().getData().get(i2)).getCartData().getPrice().equalsIgnoreCase("0")) {
                                            cartFragment.idCart = ((com.torvenex.tacobell.model.getCart.Datum) response.body().getData().get(i2)).getCartData().getId();
                                        }
                                    }
                                }

                                List<com.torvenex.tacobell.model.getCart.Datum> cartItems = response.body().getData();

                                cartFragment.subcategoryListCart = new ArrayList<>();
                                for (com.torvenex.tacobell.model.getCart.Datum datum : cartItems) {
                                    cartFragment.item_code.add(datum.getCartData().getItemId());


                                    if (datum.getCartData().getIsloyality().equals(0) && datum.getCartData().getPrice().equalsIgnoreCase("0")) {

                                        // The "cartId" preference is overwritten on each match, so
                                        // the last zero-priced non-loyalty item wins.
                                        TacoPrefs.putCartId(cartFragment.mainActivity, "cartId", String.valueOf(datum.getCartData().getId()));

                                    }
                                    StringBuilder result = new StringBuilder();
                                    // The joined string is rebuilt for every item, and only the
                                    // value after the last item is used. For example, codes A1 and
                                    // B2 give "A1,B2,", and the regex strips the single trailing
                                    // comma to give "A1,B2".
                                    for (String item : cartFragment.item_code) {
                                        result.append(item).append(",");
                                    }
                                    String joined = result.toString();
                                    cartFragment.s = joined.replaceAll(",$", "");


                                    cartFragment.subcategoryListCart.add(datum.getSubcategory());
                                }
                                // s keeps its previous value when the cart is empty.
                                cartFragment.getOrderWith(cartFragment.s);

                                cartFragment.getAllRewards();
                                if (cartItems != null && cartItems.size() > 0) {
                                    String sizeitem = String.valueOf(cartItems.size());
                                    cartFragment.textViewCartSize.setText(sizeitem);
                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(sizeitem));
                                    cartFragment.mainActivity.addBadgeView(sizeitem, true);

                                    double sum = 0.0d;
                                    for (int i3 = 0; i3 < cartItems.size(); i3++) {
                                        // Price arrives as a string. A non-numeric value throws
                                        // NumberFormatException out of the callback.
                                        double pri = Double.parseDouble(cartItems.get(i3).getCartData().getPrice());
                                        int querty = cartItems.get(i3).getCartData().getQuantity();
                                        // Line total is price times quantity. For example,
                                        // "120.50" times 2 gives 241.0. total keeps only the last
                                        // line's value, while sum holds the subtotal.
                                        cartFragment.total = Double.valueOf(pri * querty);
                                        sum += cartFragment.total.doubleValue();
                                    }
                                    cartFragment.finalSum = sum;
                                    TacoPrefs.putString(cartFragment.mainActivity, "finalAmount", cartFragment.df2.format(cartFragment.finalSum));
                                    TacoPrefs.putString(cartFragment.mainActivity, "sizeItemCount", sizeitem);
                                    // Truncates, never rounds up. For example, 241.996 shows as
                                    // "241.99". The "finalAmount" preference on the line above was
                                    // formatted before this call.
                                    cartFragment.df2.setRoundingMode(RoundingMode.DOWN);
                                    cartFragment.textViewSubCategoryTotal.setText(cartFragment.df2.format(cartFragment.finalSum));
                                    if (cartFragment.pickupType.equalsIgnoreCase("selfpickup")) {
                                        // The coupon lowers the taxed base. For example, finalSum
                                        // 300, take-away 20, coupon 30 and tax 5 give vat = (300 +
                                        // 20 - 30) * 0.05 = 14.5.
                                        cartFragment.vat = (cartFragment.finalSum + cartFragment.take_awayCharge - cartFragment.CouponValue) * (cartFragment.taxChagrgePercentValue / 100.0d);
                                        cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        TacoPrefs.putString(cartFragment.mainActivity, "take_awayCharge", String.valueOf(cartFragment.take_awayCharge));
                                    } else if (cartFragment.pickupType.equalsIgnoreCase("Deliver")) {
                                        // The delivery offer is subtracted from the delivery
                                        // charge here. For example, packaging 10, delivery 40 and
                                        // offer 40 give packagingandDelivery = 10. The preference
                                        // stores the net delivery charge, which is 0 in this
                                        // example.
                                        cartFragment.packagingandDelivery = (cartFragment.packaging_Charge + ((double) cartFragment.deliveryChargesNew)) - ((double) cartFragment.deliveryOfferValue);
                                        TacoPrefs.putString(cartFragment.mainActivity, "deliveryCharge", String.valueOf(cartFragment.deliveryChargesNew - cartFragment.deliveryOfferValue));
                                        TacoPrefs.putString(cartFragment.mainActivity, "packaging_Charge", String.valueOf(cartFragment.packaging_Charge));
                                        cartFragment.vat = (cartFragment.finalSum + cartFragment.packagingandDelivery - cartFragment.CouponValue) * (cartFragment.taxChagrgePercentValue / 100.0d);
                                    }
                                    cartFragment.df2.setRoundingMode(RoundingMode.DOWN);
                                    cartFragment.totalCharges = cartFragment.vat;

                                    if (cartFragment.pickupType.equalsIgnoreCase("selfpickup")) {
                                        cartFragment.totalCharges += cartFragment.take_awayCharge;
                                        TacoPrefs.putString(cartFragment.mainActivity, "totalCharges", cartFragment.df2.format(cartFragment.totalCharges));
                                        TacoPrefs.putString(cartFragment.mainActivity, "vat", cartFragment.df2.format(cartFragment.vat));
                                        cartFragment.textViewTaxesAndCharges.setText(cartFragment.df2.format(cartFragment.totalCharges));
                                        cartFragment.delivery_Charge = 0.0d;
                                        // Continuing the take-away example, totalCharges = 14.5 +
                                        // 20 = 34.5 and grandTotal = 300 + 34.5 - 30 = 304.5.
                                        // finalAmount leaves the coupon out: 334.5.
                                        cartFragment.grandTotal = (cartFragment.finalSum + cartFragment.totalCharges) - cartFragment.CouponValue;
                                        cartFragment.finalAmount = cartFragment.finalSum + cartFragment.totalCharges;
                                    } else if (cartFragment.pickupType.equalsIgnoreCase("Deliver")) {
                                        // Continuing the delivery example with no coupon, vat =
                                        // (300 + 10) * 0.05 = 15.5 and totalCharges = 15.5 + 40 +
                                        // 10 = 65.5. The charges show as 65.5 - 40 = 25.5, and
                                        // grandTotal = 300 + 65.5 - 40 = 325.5.
                                        cartFragment.totalCharges = cartFragment.vat + cartFragment.deliveryChargesNew + cartFragment.packaging_Charge;
                                        cartFragment.textViewTaxesAndCharges.setText(cartFragment.df2.format(cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue)));
                                        TacoPrefs.putString(cartFragment.mainActivity, "totalCharges", cartFragment.df2.format(cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue)));
                                        TacoPrefs.putString(cartFragment.mainActivity, "vat", cartFragment.df2.format(cartFragment.vat));
                                        cartFragment.grandTotal = (cartFragment.finalSum + cartFragment.totalCharges) - (cartFragment.CouponValue + ((double) cartFragment.deliveryOfferValue));
                                        cartFragment.finalAmount = cartFragment.finalSum + cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue);
                                    }
                                    cartFragment.df2.setRoundingMode(RoundingMode.DOWN);

                                    // Only the Percentage coupon is recomputed against the new
                                    // subtotal. For Fixed or Product coupons, the totals above use
                                    // whatever CouponValue already holds. offer_type must be
                                    // non-null by this point, and max_discount and offer_value
                                    // must be numeric; otherwise the parse throws
                                    // NumberFormatException.
                                    if (cartFragment.offer_type.equalsIgnoreCase("Percentage")) {
                                        Double max = Double.valueOf(cartFragment.max_discount);
                                        double discount = Double.parseDouble(cartFragment.offer_value);

                                        // When "isExclusion" is "1", excluded products are not
                                        // discounted. For example, finalSum 300, exclusions 100
                                        // and 20 percent give 40 instead of 60.
                                        if (TacoPrefs.getString(cartFragment.mainActivity, "isExclusion").equalsIgnoreCase("1")) {
                                            cartFragment.percentCal = (cartFragment.finalSum - cartFragment.totalExclusionPrice) * (discount / 100.0d);
                                        } else {
                                            cartFragment.percentCal = cartFragment.finalSum * (discount / 100.0d);

                                        }


                                        cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.VISIBLE);
                                        cartFragment.imageViewaddicon.setVisibility(View.GONE);
                                        cartFragment.imageViewremoveCoupon.setVisibility(View.VISIBLE);
                                        // The cap wins when the percentage exceeds it. With
                                        // max_discount "50", offer_value "20" and finalSum 300,
                                        // percentCal is 60, so the coupon is 50. With finalSum
                                        // 200, percentCal is 40, which is below the cap, so the
                                        // else branch uses 40.
                                        if (max.doubleValue() < cartFragment.percentCal) {
                                            cartFragment.textViewproductsaving.setText(cartFragment.max_discount);
                                            cartFragment.CouponValue = max.doubleValue();
                                            if (cartFragment.pickupType.equalsIgnoreCase("selfpickup")) {
                                                // VAT is recomputed on the discounted base. For
                                                // example, finalSum 300, cap 50, take-away 20 and
                                                // tax 5 give (300 - 50 + 20) * 0.05 = 13.5, and
                                                // totalCharges = 13.5 + 20 = 33.5.
                                                cartFragment.vat = (cartFragment.finalSum - max.doubleValue() + cartFragment.take_awayCharge) * (cartFragment.taxChagrgePercentValue / 100.0d);
                                                cartFragment.totalCharges = cartFragment.vat + cartFragment.take_awayCharge;
                                            } else {
                                                // The VAT base uses packagingandDelivery, which
                                                // already has the delivery offer taken off.
                                                // totalCharges then adds the full delivery charge,
                                                // and the delivery offer is subtracted only when the
                                                // value is shown and stored.
                                                cartFragment.vat = (cartFragment.finalSum - max.doubleValue() + cartFragment.packagingandDelivery) * (cartFragment.taxChagrgePercentValue / 100.0d);
                                                cartFragment.totalCharges = cartFragment.vat + ((double) cartFragment.deliveryChargesNew) + cartFragment.packaging_Charge;
                                            }
                                            TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                            cartFragment.textViewTaxesAndCharges.setText(cartFragment.df2.format(cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue)));
                                            TacoPrefs.putString(cartFragment.mainActivity, "totalCharges", cartFragment.df2.format(cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue)));
                                            TacoPrefs.putString(cartFragment.mainActivity, "vat", cartFragment.df2.format(cartFragment.vat));
                                            cartFragment.grandTotal = (cartFragment.finalSum + cartFragment.totalCharges) - (cartFragment.CouponValue + ((double) cartFragment.deliveryOfferValue));
                                            cartFragment.finalAmount = cartFragment.finalSum + cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue);

                                        } else {

                                            cartFragment.textViewproductsaving.setText(cartFragment.df2.format(cartFragment.percentCal));
                                            // Formatting and then parsing back keeps CouponValue
                                            // truncated to two decimals. For example, percentCal
                                            // 43.456 gives CouponValue 43.45, so the label and the
                                            // stored coupon agree.
                                            cartFragment.CouponValue = Double.parseDouble(cartFragment.df2.format(cartFragment.percentCal));
                                            if (cartFragment.pickupType.equalsIgnoreCase("selfpickup")) {
                                                cartFragment.vat = (cartFragment.finalSum - cartFragment.CouponValue + cartFragment.take_awayCharge) * (cartFragment.taxChagrgePercentValue / 100.0d);
                                                cartFragment.totalCharges = cartFragment.vat + cartFragment.take_awayCharge;
                                            } else {
                                                cartFragment.vat = (cartFragment.finalSum - cartFragment.CouponValue + cartFragment.packagingandDelivery) * (cartFragment.taxChagrgePercentValue / 100.0d);
                                                cartFragment.totalCharges = cartFragment.vat + ((double) cartFragment.deliveryChargesNew) + cartFragment.packaging_Charge;
                                            }
                                            TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                            cartFragment.textViewTaxesAndCharges.setText(cartFragment.df2.format(cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue)));
                                            TacoPrefs.putString(cartFragment.mainActivity, "totalCharges", cartFragment.df2.format(cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue)));
                                            TacoPrefs.putString(cartFragment.mainActivity, "vat", cartFragment.df2.format(cartFragment.vat));
                                            cartFragment.grandTotal = (cartFragment.finalSum + cartFragment.totalCharges) - (cartFragment.CouponValue + ((double) cartFragment.deliveryOfferValue));
                                            cartFragment.finalAmount = cartFragment.finalSum + cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue);
                                        }
                                    }

                                    cartFragment.textViewGrandTotal.setText(cartFragment.df2.format(cartFragment.grandTotal));
                                    TacoPrefs.putString(cartFragment.mainActivity, "subTotal", cartFragment.df2.format(cartFragment.finalSum));
                                    TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                    TacoPrefs.putString(cartFragment.mainActivity, "Taxes", cartFragment.df2.format(cartFragment.totalCharges - ((double) cartFragment.deliveryOfferValue)));
                                    TacoPrefs.putString(cartFragment.mainActivity, "onlyTax", cartFragment.df2.format(cartFragment.vat));
                                    TacoPrefs.putString(cartFragment.mainActivity, "GrandTotal", cartFragment.df2.format(cartFragment.grandTotal));
                                    TacoPrefs.saveCart(response.body());
                                    // Each item is saved under its own item id. This loop leaves
                                    // cartData pointing at the last item, and the Product-coupon
                                    // branches further down rely on that.
                                    for (com.torvenex.tacobell.model.getCart.Datum cartDatum : cartItems) {
                                        cartFragment.cartData = cartDatum.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), cartDatum, cartFragment.cartData.getItemId());
                                    }

                                    // The adapter must exist before the click callback is attached
                                    // on the next lines.
                                    cartFragment.setCartAdapter(cartItems);
                                    cartFragment.getCartAdapter.notifyDataSetChanged();
                                    cartFragment.getCartAdapter.productDeatilItemList(new GetCartAdapter.ProductDetailInterface() {
                                        public void productDeatilItemList(List<com.torvenex.tacobell.model.getCart.Datum> DatumList, int postition) {
                                            // Opens the item description screen with the tapped
                                            // item's values as extras.
                                            Intent intent = new Intent(CartFragment.this.getActivity(), CartItemDescriptionActivity.class);
                                            intent.putExtra("vegNonVegFilter", DatumList.get(postition).getCartData().getIsveg());
                                            intent.putExtra("categoryProductName", DatumList.get(postition).getCartData().getSubcategory());
                                            intent.putExtra("filling", DatumList.get(postition).getCartData().getFilling());
                                            intent.putExtra("sauce", DatumList.get(postition).getCartData().getSauce());
                                            intent.putExtra("basicPrice", DatumList.get(postition).getCartData().getPrice());
                                            intent.putExtra("description", DatumList.get(postition).getCartData().getItemDetail().getDescription());
                                            CartFragment.this.getActivity().startActivity(intent);
                                        }
                                    });

                                    cartFragment.linearLayoutempty.setVisibility(View.GONE);
                                }
                                // Sums price times quantity for every cart item whose item id
                                // matches an exclusion productId, ignoring case. If a product
                                // appears twice in the exclusion list, it is counted twice. If
                                // there are no exclusions, totalExclusionPrice keeps its previous
                                // value.
                                if (cartFragment.productExclusionResponse != null && cartFragment.productExclusionResponse.getData() != null && cartFragment.productExclusionResponse.getData().getExclusionList() != null && !cartFragment.productExclusionResponse.getData().getExclusionList().isEmpty()) {
                                    cartFragment.totalExclusionPrice = 0.0d;
                                    for (int list = 0; list < cartItems.size(); list++) {
                                        for (int ex = 0; ex < cartFragment.productExclusionResponse.getData().getExclusionList().size(); ex++) {
                                            if (cartItems.get(list).getCartData().getItemId().equalsIgnoreCase(cartFragment.productExclusionResponse.getData().getExclusionList().get(ex).getProductId())) {
                                                cartFragment.priceExclusion = Double.parseDouble(cartItems.get(list).getCartData().getPrice());
                                                cartFragment.quantity = cartItems.get(list).getCartData().getQuantity();
                                                cartFragment.totalExclusionPrice = cartFragment.totalExclusionPrice + (cartFragment.priceExclusion * ((double) cartFragment.quantity));
                                            }
                                        }
                                    }
                                }

                                // "isdelivered" is read once and reset to false right after, so it
                                // affects only this load.
                                if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                    if (TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "isdelivered")) {
                                        cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    } else {
                                        cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                        cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                }
                                TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "isdelivered", false);

                                // With exclusions on, coupon and delivery-offer thresholds compare
                                // against the cart value minus excluded items. Without exclusions,
                                // they compare against finalSum. For example, 300 minus 120
                                // excluded is 180, which falls below a 200 minimum.
                                if (TacoPrefs.getString(cartFragment.mainActivity, "isExclusion").equalsIgnoreCase("1")) {
                                    cartFragment.cartValue = cartFragment.finalSum - cartFragment.totalExclusionPrice;
                                    // Drops only the delivery offer. The minimum it checks against
                                    // here is offerValueDelivery, while the non-exclusion path
                                    // uses min_order_value_delivery.
                                    if (cartFragment.cartValue < cartFragment.offerValueDelivery && cartFragment.offer_type_delivery.equalsIgnoreCase("delivery")) {
                                        cartFragment.deliveryOfferValue = 0;
                                        TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                        cartFragment.isApplied = "couponRemoved";
                                        TacoPrefs.putString(cartFragment.mainActivity, "offer_value_delivery", "0");
                                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", cartFragment.isApplied);
                                        cartFragment.addicondelivery.setVisibility(View.VISIBLE);
                                        cartFragment.removeCoupondelivery.setVisibility(View.GONE);
                                        cartFragment.couponnamedelivery.setText("Apply Promocode");
                                        cartFragment.offer_code_delivery = "";
                                        TacoPrefs.putString(cartFragment.mainActivity, "offerDelivery", "");
                                        if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                            cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                            cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        } else {
                                            cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        }
                                        cartFragment.isDeliveryCouponRemovedClicked = false;
                                    }
                                    // The cart fell under the coupon's minimum, so the applied
                                    // coupon is undone according to its type. Product coupons also
                                    // delete the free item from the server cart.
                                    if (cartFragment.cartValue < cartFragment.offerValue) {
                                        if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                            cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                            cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        } else {
                                            cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        }
                                        cartFragment.isOtherCouponRemoveClicked = false;

                                        if (cartFragment.offer_type.equalsIgnoreCase("Product")) {
                                            Log.i("PPP", "Going 1");
                                            String cartId = TacoPrefs.getCartId(cartFragment.mainActivity, "cartId");

                                            if (cartId.equalsIgnoreCase(cartId)) {
                                                TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                                                // After the save loop above, cartData holds the last
                                                // item of the cart list. The Product-coupon branches
                                                // read that item to build the delete request, so
                                                // which item is removed depends on the server's item
                                                // order.
                                                String price = cartFragment.cartData.getPrice();
                                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                                                String category = cartFragment.cartData.getCategory();
                                                String subcategory = cartFragment.cartData.getSubcategory();
                                                String filling = cartFragment.cartData.getFilling();
                                                String sauce = cartFragment.cartData.getSauce();
                                                String item_id = cartFragment.cartData.getItemId();
                                                String quantity = String.valueOf(cartFragment.cartData.getQuantity());
                                                cartFragment.cartData.getIsveg();
                                                // A reward item, with getIsloyality() equal to 1, is
                                                // left in the cart. Unboxing the Integer throws if
                                                // it is null.
                                                if (cartFragment.cartData.getIsloyality() == 1) {
                                                    //For Rewards item
                                                    Log.i("PPP", "Going 2");


                                                } else if ("1".equals(cartFragment.cartData.getProductDiscount()) && cartFragment.cartData.getIs_auto_freebie().intValue() == 0) {
                                                    Log.i("PPP", "Going 3");


                                                    cartFragment.deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);
                                                    cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                                    cartFragment.linearLayoutCoupon.setVisibility(View.GONE);
                                                    cartFragment.CouponValue = 0.0d;
                                                    cartFragment.isApplied = "couponRemoved";
                                                    TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                                    TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                                    TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                                    TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                                    cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                                    cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                                    cartFragment.textViewCouponName.setText("Apply Promocode");

                                                } else {
                                                    Log.i("PPP", "Going 4");

                                                    cartFragment.deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);
                                                    cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                                    cartFragment.linearLayoutCoupon.setVisibility(View.GONE);
                                                    cartFragment.CouponValue = 0.0d;
                                                    cartFragment.isApplied = "couponRemoved";
                                                    TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                                    TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                                    TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                                    TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                                    cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                                    cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                                    cartFragment.textViewCouponName.setText("Apply Promocode");
                                                }

                                            }
                                        } else if (cartFragment.offer_type.equalsIgnoreCase("Fixed")) {
                                            cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                            cartFragment.linearLayoutCoupon.setVisibility(View.GONE);
                                            cartFragment.CouponValue = 0.0d;
                                            TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                            cartFragment.isApplied = "couponRemoved";
                                            TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                            TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                            TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                            cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                            cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                            cartFragment.textViewCouponName.setText("Apply Promocode");
                                        } else if (cartFragment.offer_type.equalsIgnoreCase("Percentage")) {
                                            cartFragment.CouponValue = 0.0d;
                                            cartFragment.vat = 0.0d;
                                            cartFragment.deliveryOfferValue = 0;
                                            cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                            TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                            TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                            cartFragment.isApplied = "couponRemoved";
                                            TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                            TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                            cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                            cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                            cartFragment.textViewCouponName.setText("Apply Promocode");
                                            cartFragment.max_discount = "0";
                                            cartFragment.offer_value = "0";
                                            cartFragment.offer_type = "";
                                            cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                            cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);

                                            cartFragment.firebaseEvents.logRemovePromoCode(String.valueOf(cartFragment.offerValue), cartFragment.offerCode, TacoPrefs.getString(cartFragment.getActivity(), "mobile"));
                                            if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                                cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            } else {
                                                cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                            }
                                            cartFragment.isOtherCouponRemoveClicked = false;

                                        }
                                    }
                                } else {
                                    // Without exclusions, coupon state is cleared for every offer
                                    // type first. Then the Product, delivery and Percentage
                                    // specifics follow. Order matters because the Percentage block
                                    // resets offer_type last.
                                    if (cartFragment.finalSum < cartFragment.offerValue) {
                                        cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                        cartFragment.linearLayoutCoupon.setVisibility(View.GONE);
                                        cartFragment.CouponValue = 0.0d;
                                        cartFragment.isApplied = "couponRemoved";
                                        if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                            cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                            cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        } else {
                                            cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        }
                                        cartFragment.isOtherCouponRemoveClicked = false;
                                        TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                        TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                        TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                        TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                        cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                        cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);

                                        cartFragment.textViewCouponName.setText("Apply Promocode");
                                        cartFragment.firebaseEvents.logRemovePromoCode(String.valueOf(cartFragment.offerValue), cartFragment.offerCode, TacoPrefs.getString(cartFragment.getActivity(), "mobile"));
                                        if (cartFragment.offer_type.equalsIgnoreCase("Product")) {
                                            Log.i("PPP", "Going 11");

                                            String cartId = TacoPrefs.getCartId(cartFragment.mainActivity, "cartId");

                                            if (cartId.equalsIgnoreCase(cartId)) {
                                                TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

                                                String price = cartFragment.cartData.getPrice();
                                                String category = cartFragment.cartData.getCategory();
                                                String subcategory = cartFragment.cartData.getSubcategory();
                                                String filling = cartFragment.cartData.getFilling();
                                                String sauce = cartFragment.cartData.getSauce();
                                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                                                String item_id = cartFragment.cartData.getItemId();
                                                String quantity = String.valueOf(cartFragment.cartData.getQuantity());
                                                cartFragment.cartData.getIsveg();
                                                Log.i("PPP", "Going 14");


                                                cartFragment.deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);

                                            }
                                        }
                                        if (cartFragment.offer_type_delivery.equalsIgnoreCase("delivery")) {
                                            try {
                                                // min_order_value_delivery must be a whole number.
                                                // Null or a value such as "199.5" throws, the empty
                                                // catch swallows it, and the delivery offer stays
                                                // applied.
                                                int minPrice = Integer.parseInt(cartFragment.min_order_value_delivery);
                                                if (cartFragment.finalSum < ((double) minPrice)) {
                                                    cartFragment.deliveryOfferValue = 0;
                                                    TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                                    cartFragment.isApplied = "couponRemoved";
                                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "offerValDelivery", "0");
                                                    TacoPrefs.putString(cartFragment.mainActivity, "offer_value_delivery", "0");
                                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", cartFragment.isApplied);
                                                    cartFragment.addicondelivery.setVisibility(View.VISIBLE);
                                                    cartFragment.removeCoupondelivery.setVisibility(View.GONE);
                                                    cartFragment.couponnamedelivery.setText("Apply Promocode");
                                                    cartFragment.offer_code_delivery = "";
                                                    TacoPrefs.putString(cartFragment.mainActivity, "offerDelivery", "");
                                                    if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                                        cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                        cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    } else {
                                                        cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                        cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                    }
                                                    cartFragment.isDeliveryCouponRemovedClicked = false;
                                                }
                                            } catch (Exception e) {
                                            }
                                        }
                                        if (cartFragment.offer_type.equalsIgnoreCase("Percentage")) {
                                            cartFragment.CouponValue = 0.0d;
                                            Toast.makeText(cartFragment.mainActivity, "ok", Toast.LENGTH_SHORT).show();

                                            cartFragment.vat = 0.0d;
                                            cartFragment.deliveryOfferValue = 0;
                                            cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                            TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                            TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                            cartFragment.isApplied = "couponRemoved";
                                            TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                            TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                            cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                            cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                            cartFragment.textViewCouponName.setText("Apply Promocode");
                                            cartFragment.max_discount = "0";
                                            cartFragment.offer_value = "0";
                                            cartFragment.offer_type = "";
                                            cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                            cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                            if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                                cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            } else {
                                                cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                            }
                                            cartFragment.isOtherCouponRemoveClicked = false;
                                        }
                                    } else if (cartFragment.offer_type_delivery.equalsIgnoreCase("delivery")) {
                                        try {
                                            int minPrice2 = Integer.parseInt(cartFragment.min_order_value_delivery);
                                            if (cartFragment.finalSum < ((double) minPrice2)) {
                                                cartFragment.deliveryOfferValue = 0;
                                                TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                                cartFragment.isApplied = "couponRemoved";
                                                TacoPrefs.putString(cartFragment.mainActivity, "offer_value_delivery", "0");
                                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", cartFragment.isApplied);
                                                cartFragment.addicondelivery.setVisibility(View.VISIBLE);
                                                cartFragment.removeCoupondelivery.setVisibility(View.GONE);
                                                cartFragment.couponnamedelivery.setText("Apply Promocode");
                                                cartFragment.offer_code_delivery = "";
                                                TacoPrefs.putString(cartFragment.mainActivity, "offerDelivery", "");
                                                if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                } else {
                                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                // Whichever branch ran just above, the delivery
                                                // promo row ends hidden here.
                                                cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                cartFragment.isOtherCouponRemoveClicked = false;
                                            }
                                        } catch (Exception e2) {
                                        }
                                    }
                                }

                                Log.e(cartFragment.TAG, "openDialog is " + String.valueOf(openDialog));
                                Log.e(cartFragment.TAG, "finalTabType is " + finalStr);

                                // When openDialog is false, llFreeItem keeps its current
                                // visibility.
                                if (openDialog) {
                                    if (response.body().getOfferData() != null && response.body().getOfferData().getOffers() != null && !response.body().getOfferData().getOffers().isEmpty()) {
                                        cartFragment.llFreeItem.setVisibility(View.VISIBLE);
                                        cartFragment.tvFreeItemHeading.setText(response.body().getOfferData().getOfferHeading().toString());
                                        cartFragment.freeItem((ArrayList) response.body().getOfferData().getOffers(), finalStr);
                                    } else {
                                        cartFragment.llFreeItem.setVisibility(View.GONE);
                                    }
                                }

                                // The free-offer popup needs all five conditions: no offer code,
                                // no popup offer already applied, the server flag for cart popups,
                                // "CART" equal to "Yes", and "ShowFreeItemDialog" set.
                                if ((cartFragment.offerCode == null || cartFragment.offerCode.isEmpty())
                                        && !cartFragment.cartResponse.getPopupOfferApplied()
                                        && cartFragment.cartResponse.getIsCartProductsPopup()
                                        && TacoPrefs.getString(cartFragment.mainActivity, "CART").equalsIgnoreCase("Yes")
                                        && TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "ShowFreeItemDialog")) {
                                    cartFragment.freeOfferDialog(cartFragment.datumListCart, response.body().getCartPopOfferData(), response.body().getCartPopOfferData().getMaxCartQuantity());
                                }

                                // An empty-cart state also hides the "goes best with" sections.
                                if (cartFragment.linearLayoutempty.getVisibility() == View.VISIBLE) {
                                    cartFragment.linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                    cartFragment.binding.rlordergoesins.setVisibility(View.GONE);
                                }
                            } else if (response.body().getStatusCode() == 201) {
                                cartFragment.isApplied = "couponRemoved";
                                cartFragment.linearLayoutAmount.setVisibility(View.GONE);
                                cartFragment.linearLayoutspecialInstruction.setVisibility(View.GONE);
                                cartFragment.linearLayoutempty.setVisibility(View.VISIBLE);
                                cartFragment.linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                cartFragment.binding.orderGoesBest.setVisibility(View.GONE);
                                cartFragment.llRedeemRewards.setVisibility(View.GONE);
                                cartFragment.linearLayoutCoupon.setVisibility(View.GONE);
                                cartFragment.getCartAdapter = null;
                                cartFragment.recyclerView.setAdapter(cartFragment.getCartAdapter);
                                cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                cartFragment.changesBadgeStatus.changebadge();
                                cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                cartFragment.binding.frmLytSelfDelivery.setVisibility(View.GONE);
                                cartFragment.deliveryOfferValue = 0;
                                TacoPrefs.putString(cartFragment.mainActivity, "offer_value_delivery", "0");
                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", cartFragment.isApplied);
                                cartFragment.addicondelivery.setVisibility(View.VISIBLE);
                                cartFragment.removeCoupondelivery.setVisibility(View.GONE);
                                cartFragment.couponnamedelivery.setText("Apply Promocode");
                                cartFragment.offer_code_delivery = "";
                                TacoPrefs.putString(cartFragment.mainActivity, "offerDelivery", "");
                                cartFragment.delivery_Charge = (double) TacoPrefs.getInt(cartFragment.mainActivity, "deliverychargess", 0);

                                cartFragment.CouponValue = 0.0d;
                                TacoPrefs.putString(cartFragment.mainActivity, "offerDelivery", "");
                                TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);

                                cartFragment.textViewCouponName.setText("Apply Promocode");
                                cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);

                                cartFragment.CouponValue = 0.0d;
                                cartFragment.vat = 0.0d;
                                cartFragment.deliveryOfferValue = 0;
                                if (cartFragment.isDeliveryCouponRemovedClicked || cartFragment.isOtherCouponRemoveClicked) {
                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                } else {
                                    cartFragment.linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                }
                                cartFragment.isOtherCouponRemoveClicked = false;

                                cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);

                                TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                                TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                                cartFragment.isApplied = "couponRemoved";
                                TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                                TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                                cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                cartFragment.textViewCouponName.setText("Apply Promocode");
                                cartFragment.max_discount = "0";
                                cartFragment.offer_value = "0";
                                // offer_type is blanked here, before the Product check below reads
                                // it.
                                cartFragment.offer_type = "";
                                cartFragment.ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                                cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                                TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "isRemoveDeliveryValue", true);
                                if (cartFragment.offer_type.equalsIgnoreCase("Product")) {
                                    Log.i("PPP", "Going 111");
                                    String cartId = TacoPrefs.getCartId(cartFragment.mainActivity, "cartId");

                                    if (cartId.equalsIgnoreCase(cartId)) {
                                        TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

                                        String price = cartFragment.cartData.getPrice();
                                        String category = cartFragment.cartData.getCategory();
                                        String subcategory = cartFragment.cartData.getSubcategory();
                                        String filling = cartFragment.cartData.getFilling();
                                        String sauce = cartFragment.cartData.getSauce();
                                        String item_id = cartFragment.cartData.getItemId();
                                        String quantity = String.valueOf(cartFragment.cartData.getQuantity());
                                        cartFragment.cartData.getIsveg();
                                        Log.i("PPP", "Going 15");

                                        cartFragment.deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);

                                    }
                                }

                                if (cartFragment.linearLayoutempty.getVisibility() == View.VISIBLE) {
                                    cartFragment.linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                    cartFragment.binding.rlordergoesins.setVisibility(View.GONE);
                                }
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                // All preferences are cleared, including the login token, before
                                // returning to OrderHereActivity. finishAffinity closes the
                                // remaining activities of this task.
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent i = new Intent(cartFragment.mainActivity, OrderHereActivity.class);
                                i.setFlags(67108864);
                                cartFragment.mainActivity.startActivity(i);
                                cartFragment.mainActivity.finishAffinity();
                            }
                        } else {
                            // A null body gives the same empty-cart state and coupon reset as
                            // status 201, but delivery-offer values are not reset here.
                            cartFragment.linearLayoutempty.setVisibility(View.VISIBLE);
                            cartFragment.isApplied = "couponRemoved";
                            TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                            cartFragment.linearLayoutAmount.setVisibility(View.GONE);
                            cartFragment.linearLayoutspecialInstruction.setVisibility(View.GONE);
                            cartFragment.linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            cartFragment.llRedeemRewards.setVisibility(View.GONE);
                            cartFragment.linearLayoutCoupon.setVisibility(View.GONE);
                            cartFragment.binding.frmLytSelfDelivery.setVisibility(View.GONE);
                            cartFragment.getCartAdapter = null;
                            cartFragment.recyclerView.setAdapter(cartFragment.getCartAdapter);
                            cartFragment.changesBadgeStatus.changebadge();
                            cartFragment.relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                            cartFragment.linearLayoutCoupon.setVisibility(View.GONE);
                            cartFragment.CouponValue = 0.0d;
                            TacoPrefs.putString(cartFragment.mainActivity, "offer_value", "0");
                            TacoPrefs.putString(cartFragment.mainActivity, "offerCode", "");
                            TacoPrefs.putString(cartFragment.mainActivity, "isApplied", cartFragment.isApplied);
                            TacoPrefs.putString(cartFragment.mainActivity, "coupon", cartFragment.df2.format(cartFragment.CouponValue));
                            cartFragment.imageViewaddicon.setVisibility(View.VISIBLE);
                            cartFragment.imageViewremoveCoupon.setVisibility(View.GONE);
                            cartFragment.textViewCouponName.setText("Apply Promocode");

                            // offer_type and cartData keep their values from the last successful
                            // load, since this branch does not reset them.
                            if (cartFragment.offer_type.equalsIgnoreCase("Product")) {
                                Log.i("PPP", "Going 11111");
                                String cartId = TacoPrefs.getCartId(cartFragment.mainActivity, "cartId");

                                if (cartId.equalsIgnoreCase(cartId)) {
                                    TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

                                    String price = cartFragment.cartData.getPrice();
                                    String category = cartFragment.cartData.getCategory();
                                    String subcategory = cartFragment.cartData.getSubcategory();
                                    String filling = cartFragment.cartData.getFilling();
                                    String sauce = cartFragment.cartData.getSauce();
                                    String item_id = cartFragment.cartData.getItemId();
                                    String quantity = String.valueOf(cartFragment.cartData.getQuantity());
                                    cartFragment.cartData.getIsveg();
                                    Log.i("PPP", "Going 16");


                                    cartFragment.deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);

                                }
                            }
                            if (cartFragment.linearLayoutempty.getVisibility() == View.VISIBLE) {
                                cartFragment.linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                cartFragment.binding.rlordergoesins.setVisibility(View.GONE);
                            }
                        }

                    }

                    // Only the loader is hidden. The cart views keep the state set before the
                    // request, with the amount section hidden.
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        cartFragment.hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
                return;
            }
            cartFragment.hideLoading();
            Snackbar.make(cartFragment.mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(-1).show();
        }
    }
}
