package com.torvenex.tacobell.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.PromocodeActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dialogsAdd.AdvanceOrderDialog;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Cart screen. It also takes callbacks from the multi-select item adapter and the free-offer
 * adapter.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {
    /**
     * "#.##" prints at most two decimals and drops trailing zeros, so 30.0 formats as "30" and
     * 12.50 as "12.5". The formatter is static and shared, so the rounding mode set in
     * taxesAndCharges stays in force for every later format call in this class.
     */
    private static final DecimalFormat df2 = new DecimalFormat("#.##");
    LinearLayout linearLayoutCoupon;
    LinearLayout linearLayoutPromocode;
    LinearLayout linearLayoutloyalty;
    RelativeLayout relativeLayout;
    public OpenMenu openMenu;
    TextView textViewbackToMenu;

    /**
     * Money amounts behind the cart totals. They are shown with a "₹ " prefix through df2.
     */
    double vat, service, totalCharges, Chargedelivery, take_awayCharge, packaging_Charge,
            delivery_Charge;

    RelativeLayout relativeLayoutproductcouponsaving;
    String offerCode, isApplied, s, offer_value, offer_code_delivery, offer_type, max_discount, offer_type_delivery;
    double CouponValue, offerValue;
    int deliveryOfferValue;
    private int deliveryChargesNew;
    LinearLayout linearLayoutspecialInstruction;
    MainActivity mainActivity;
    FirebaseEvents firebaseEvents;
    String taxChargeName;
    ImageView addicondelivery, imageViewaddicon, imageViewremoveCoupon, removeCoupondelivery;
    TextView couponnamedelivery,textViewCouponName;
    LinearLayout ll_add_item_promocode_delivery;
    TextView selfpickupnow,selfPickUpLater,deliverLater,textViewDeliverNow;
    /**
     * These flags decide whether the delivery promocode row shows next to the general one after a
     * coupon is removed. Each remove handler reads them and then clears one of them.
     */
    boolean isOtherCouponRemoveClicked, isDeliveryCouponRemovedClicked;
    boolean isDelivery;
    String pickupType;
    public OpenRewardsFromCart openRewardsFromCart;
    private String subcategory;
    private double price;
    CardView cvFreeNVT;
    CartData cartData;


    /**
     * Builds and shows the taxes-and-charges breakdown. It also writes the shown amounts to
     * TacoPrefs so later screens can read them. pickupType must be non-null, or the first
     * comparison throws.
     */
    public void taxesAndCharges() {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity);

        View dialogView = getLayoutInflater().inflate(R.layout.taxesandcharges, null);
        alertDialog.setView(dialogView);
        final AlertDialog alertDialog1 = alertDialog.create();
        TextView deliveryCharges = (TextView) dialogView.findViewById(R.id.deliveryCharge);
        TextView tvVat = (TextView) dialogView.findViewById(R.id.tvVat);
        TextView tvService = (TextView) dialogView.findViewById(R.id.tvService);
        TextView restaurantPackagingCharges = (TextView) dialogView.findViewById(R.id.restaurantPackagingCharges);
        TextView tvtaxes = (TextView) dialogView.findViewById(R.id.taxes);
        RelativeLayout rvpackoging = (RelativeLayout) dialogView.findViewById(R.id.rv_packagingCharge);
        RelativeLayout rvDelivery = (RelativeLayout) dialogView.findViewById(R.id.rv_deliveryCharge);
        RelativeLayout delivery = (RelativeLayout) dialogView.findViewById(R.id.delivery);
        RelativeLayout packeging = (RelativeLayout) dialogView.findViewById(R.id.packeging);
        TextView tvpacakaging = (TextView) dialogView.findViewById(R.id.tvpacakaging);
        TextView tvdeliveryCharges = (TextView) dialogView.findViewById(R.id.deliveryCharges);
        TextView tvsubTotal = (TextView) dialogView.findViewById(R.id.subTotal);
        LinearLayout linearLayoutClose = (LinearLayout) dialogView.findViewById(R.id.close);


        // Comparisons ignore case. Any pickupType other than "selfpickup" or "Deliver" skips both
        // branches and leaves both rows as the layout defines them.
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            packeging.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.GONE);
           tvpacakaging.setText("₹ " + df2.format(take_awayCharge));
            delivery_Charge = 0.0;
            // Written as "0.0" with String.valueOf, not through df2, unlike the keys stored below.
            TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(0.0));
            TacoPrefs.putString(mainActivity, "take_awayCharge", String.valueOf(take_awayCharge));


        } else if (pickupType.equalsIgnoreCase("Deliver")) {

            packeging.setVisibility(View.VISIBLE);
            packeging.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.VISIBLE);
            // A negative deliveryChargesNew matches neither test and leaves the text from the
            // layout.
            if (deliveryChargesNew == 0) {
                tvdeliveryCharges.setText("Free");
            } else if (deliveryChargesNew > 0) {
                // The shown charge is net of the delivery offer, e.g. 50 - 20 gives "₹ 30".
                tvdeliveryCharges.setText("₹ " + (df2.format(deliveryChargesNew-deliveryOfferValue)));
            }


            tvpacakaging.setText("₹ " + df2.format(packaging_Charge));
            // Only this branch sets Chargedelivery. In the self-pickup branch it keeps whatever
            // value it held before, and that value is still subtracted when totalCharges is stored
            // below.
            Chargedelivery = deliveryChargesNew - deliveryOfferValue;
            TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(Chargedelivery));
            TacoPrefs.putString(mainActivity, "packaging_Charge", String.valueOf(packaging_Charge));
        }



        // From here on df2 truncates instead of rounding. Because df2 is static, formats above
        // this line also truncate on every call after the first.
        df2.setRoundingMode(RoundingMode.DOWN);
        tvService.setText((taxChargeName));
        deliveryCharges.setText("₹ " + df2.format(service));
        restaurantPackagingCharges.setText("₹ " + df2.format(vat));
        // Stored values are truncated strings, e.g. a service of 12.349 is stored as "12.34".
        TacoPrefs.putString(mainActivity, "service", df2.format(service));
        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
        // e.g. totalCharges 200 and deliveryOfferValue 20 shows "₹ 180".
        tvsubTotal.setText("₹ " + df2.format(totalCharges-deliveryOfferValue));

        tvtaxes.setText("₹ " + df2.format(totalCharges));
        // The stored total leaves out the delivery charge, e.g. 250.456 - 30 is stored as
        // "220.45".
        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges - Chargedelivery));
        AlertDialog finalAlertDialog = alertDialog1;
        linearLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalAlertDialog.dismiss();
            }
        });
        alertDialog1.show();
    }



    /**
     * Asks the user to pick a restaurant. OK opens LocationActivity without dismissing this
     * dialog, and Cancel only dismisses it.
     */
    public void applyRestaurantIsSelectedOrNot() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.selectrestaurants, null);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialogCartAdd = alertDialogBuilder.create();
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView text_ok = (TextView) dialogView.findViewById(R.id.text_ok);
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mainActivity, LocationActivity.class);
                mainActivity.startActivity(i);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogCartAdd.dismiss();

            }
        });

        alertDialogCartAdd.show();
    }


    /**
     * Store-closed notice. Both buttons only dismiss it.
     */
    public void storeClosed() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.store_closed_, null);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialogCartAdd = alertDialogBuilder.create();
        TextView noiwanttocontinuee = (TextView) dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_ok = (TextView) dialogView.findViewById(R.id.text_ok);
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogCartAdd.dismiss();
            }
        });

        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogCartAdd.dismiss();

            }
        });

        alertDialogCartAdd.show();
    }


    /**
     * offerType must be non-null. "Product" is matched ignoring case, and every other type takes
     * the second branch.
     */
    public void coponAppliedPopup(String couponName, String couponValue, String offerType) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialogTransparent);

        View dialogView = getLayoutInflater().inflate(R.layout.couponapplied, null);
        alertDialog.setView(dialogView);
        final AlertDialog alertDialog1 = alertDialog.create();
        TextView couponName1 = (TextView) dialogView.findViewById(R.id.COUPONNAME);
        TextView save1 = (TextView) dialogView.findViewById(R.id.save);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.ivCoupanClose);
        if (offerType.equalsIgnoreCase("Product")) {

            TextView couponvalue = (TextView) dialogView.findViewById(R.id.couponvalue);
            couponName1.setText(couponName);
            couponvalue.setText("You get free₹" + couponName);
            save1.setText(couponName);

        } else {
            TextView couponvalue = (TextView) dialogView.findViewById(R.id.couponvalue);
            couponName1.setText(couponName);
            couponvalue.setText("₹" + couponValue);
            save1.setText(couponName);

        }

        ivClose.setOnClickListener(v -> alertDialog1.dismiss());

        alertDialog1.show();
    }

    /**
     * Wires every click handler on the cart screen. All the views and callbacks used here must be
     * bound before this runs, or the first setOnClickListener throws.
     */
    public void setOnClickListner() {

        ll_add_item_promocode_delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mainActivity, PromocodeActivity.class);
                // Started from the activity, so the result with request code 2 reaches
                // mainActivity's onActivityResult, not this fragment's. The same code is used at
                // each PromocodeActivity launch below.
                mainActivity.startActivityForResult(intent, 2);
            }
        });
        linearLayoutloyalty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                openRewardsFromCart.openRewardsFromCart();
            }
        });

        // Removes the product coupon. It resets the stored coupon state first, then deletes the
        // coupon's cart item, then refetches the cart for Fixed and Percentage offers.
        imageViewremoveCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                CouponValue = 0.0;
                TacoPrefs.putString(mainActivity, "offerCode", "");
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                TacoPrefs.putString(mainActivity, "offer_value", "0");
                isApplied = "notApply";
                TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                textViewCouponName.setText("Apply Promocode");

                String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                if (cartId.equalsIgnoreCase(cartId)) {
                    TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    // cartData must be non-null here. Its fields describe the item that
                    // deleteCartItem removes.
                    String price = cartData.getPrice();
                    String category = cartData.getCategory();
                    String subcategory = cartData.getSubcategory();
                    String filling = cartData.getFilling();
                    String sauce = cartData.getSauce();
                    String cart_item_id = cartData.getItemId();
                    String quantity = String.valueOf(cartData.getQuantity());
                    cartData.getIsveg();
                    Log.i("PPP", "Going 17");


                    deleteCartItem(cartId, cart_item_id, quantity, category, subcategory, filling, sauce, price);

                    // With neither remove flag set, only the general promocode row shows. If
                    // either flag is set, both rows show.
                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                    } else {
                        if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                        }
                    }
                    // Cleared so the next removal starts from the single-row layout.
                    isOtherCouponRemoveClicked = false;
                }


                // offer_type must be non-null, or this call throws.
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
                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                    } else {
                        if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                        }
                    }
                    isOtherCouponRemoveClicked = false;
                    // Refetch so the totals drop the removed coupon.
                    getCart(true);
                }
                if (offer_type.equalsIgnoreCase("Percentage")) {
                    CouponValue = 0.0;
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
                    // Cleared so a repeat tap matches neither the Fixed nor the Percentage branch
                    // and doesn't refetch again. The Fixed branch leaves offer_type as it is.
                    offer_type = "";

                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);
                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                    } else {
                        if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                        }
                    }

                    isOtherCouponRemoveClicked = false;
                    getCart(true);
                }

                TacoPrefs.getString(getActivity(), "MIN_ORDER_VAL");
                firebaseEvents.logRemovePromoCode(String.valueOf(offerValue), offerCode, TacoPrefs.getString(getActivity(), "mobile"));
            }
        });
        // Removes the delivery coupon. Row visibility is decided from the flags before
        // isDeliveryCouponRemovedClicked is cleared, so the order of these steps matters.
        removeCoupondelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                } else {
                    if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                    }
                }

                isDeliveryCouponRemovedClicked = false;
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                // offer_type_delivery must be non-null. Only a "Delivery" type resets
                // deliveryOfferValue and its stored keys, then refetches the cart.
                if (offer_type_delivery.equalsIgnoreCase("Delivery")) {
                    deliveryOfferValue = 0;
                    TacoPrefs.putString(mainActivity, "offerCode", "");
                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "offer_value_delivery", "0");
                    TacoPrefs.putString(mainActivity, "offerValDelivery", "0");
                    TacoPrefs.putString(mainActivity, "isApplied_delivery", isApplied);

                    addicondelivery.setVisibility(View.VISIBLE);
                    removeCoupondelivery.setVisibility(View.GONE);
                    couponnamedelivery.setText("Apply Promocode");
                    offer_code_delivery = "";
                    TacoPrefs.putString(mainActivity, "offerDelivery", "");

                    getCart(true);
                }
                firebaseEvents.logRemovePromoCode(String.valueOf(offerValue), offerCode, TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile"));
            }
        });
        selfpickupnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "storeselect" flag in TacoPrefs gates every pickup and delivery action.
                // Without it the user is sent to choose a restaurant.
                boolean storeSelect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
                if (storeSelect) {
                    checkedStoreIsClosed();
                } else {
                    applyRestaurantIsSelectedOrNot();
                }
            }
        });

        selfPickUpLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean storeSelect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
                if (storeSelect) {
                    AdvanceOrderDialog advanceOrderDialog=new AdvanceOrderDialog(getActivity(),isDelivery);
                } else {
                    applyRestaurantIsSelectedOrNot();
                }
            }
        });

        deliverLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean storeSelect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
                if (storeSelect) {
                    AdvanceOrderDialog advanceOrderDialog=new AdvanceOrderDialog(getActivity(),isDelivery);
                } else {
                    applyRestaurantIsSelectedOrNot();
                }
            }
        });


        linearLayoutPromocode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mainActivity, PromocodeActivity.class);
                mainActivity.startActivityForResult(intent, 2);
            }
        });

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taxesAndCharges();
            }
        });

        textViewDeliverNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean storeSelect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
                if (storeSelect) {
                    checkedStoreIsClosedForDelivery();
                } else {
                    applyRestaurantIsSelectedOrNot();
                }
            }
        });


        textViewbackToMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu.openMenu();
            }
        });


        linearLayoutspecialInstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Special instructions need a connection. When offline, only a snackbar is shown.
                if (Utils.isInternetConnected(mainActivity)) {
                    multiselect();
                } else
                    Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE)
                            .show();
            }
        });

        cvFreeNVT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mainActivity, PromocodeActivity.class);
                mainActivity.startActivityForResult(intent, 2);
            }
        });
    }
}
