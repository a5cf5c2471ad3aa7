package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.databinding.CartNewBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.cookingInstruction.CookingInstructionResponse;
import com.torvenex.tacobell.model.cookingInstruction.Datum;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.taxesnew.TaxesResponseNew;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen that shows cart rows, taxes, delivery type and coupons. It also acts as the check
 * callback for the cooking-instruction list.
 */
public class CartFragmentOld extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {
    CartNewBinding binding;

    /**
     * Prints at most two decimals with no trailing zeros. For example, 50.0 gives "50" and 12.5
     * gives "12.5".
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    double serviceCharge;
    double taxChagrgePercentValue;
    String taxChargeName;
    AppDatabase db;
    RecyclerView recyclerViewCooking;
    List<Datum> cooking_Instruction;
    MultiSelectItemAdapter multiSelectItemAdapter;
    String priceTwoProduct;
    RelativeLayout relativeLayoutproductcouponsaving;
    TextView textViewproductsaving, textViewCouponName, textViewSepicalInstruction;
    TextView textViewsavingMoney;
    ImageView imageViewaddicon, imageViewremoveCoupon;
    LinearLayout linearLayoutselfPickup;
    LinearLayout linearLayoutDeliver, ll_add_item_promocode_delivery;
    String offerCode, offer_code_delivery, min_order_value_delivery, offer_value, isApplied_delivery, max_discount;
    ArrayList<String> list_pos, list_cooking_comment;
    List<Datum> datumListSpecialCookingInstruction = new ArrayList<>();
    String s = "";
    GetCartAdapter getCartAdapter;
    ProgressDialog mProgressDialog;
    LinearLayout linearLayoutPromocode, linearLayoutCoupon;
    double offerValue, offerValueDelivery;
    MainActivity mainActivity;
    String isApplied = "";
    double CouponValue = 0.0;

    /**
     * Deletes one cart row on the server, then redraws the cart from the returned list. It hides
     * the coupon saving and promo views and syncs the local food table with what remains. Only
     * cartId and itemId are used.
     */
    public void deleteCartItemForFreeItem(final String cartId, final String itemId, String quantity, String categoryName,
                                           final String subCategory, String filling, String sauce, String itemPrice) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        // Without a login token no request is sent and nothing is shown.
        if (loginToken != null) {
            Call<deleteCartResponse> deleteCartRes = RetrofitInstance.getApiService().deleteCart(loginToken
                    ,Integer.parseInt(cartId));
            // The call is built first but only enqueued when online. When offline, only the
            // snackbar appears.
            if (Utils.isInternetConnected(mainActivity)) {
                deleteCartRes.enqueue(new Callback<deleteCartResponse>() {

                    @Override
                    public void onResponse(Call<deleteCartResponse> call, final Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Clears the per-item preference keyed by the deleted item's id.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                                setCartAdapter(datumList);
                                getCartAdapter.notifyDataSetChanged();
                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                linearLayoutPromocode.setVisibility(View.GONE);
                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE)
                                        .show();

                                // Mirror the remaining cart into the local food database
                                List<com.torvenex.tacobell.model.getCart.Datum> finalDatumList = response.body().getData();
                                // A cart with entries is written to the local food table by the
                                // SaveFoodMenu worker. A null or empty cart clears the table
                                // instead.
                                if (finalDatumList != null && finalDatumList.size() > 0) {
                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    for (int i = 0; i < finalDatumList.size(); i++) {
                                        String subName;
                                        // A null or "NA" filling means the row is stored under its
                                        // item name, or "error" if there is no item detail. Any
                                        // other filling stores the subcategory instead.
                                        if ((finalDatumList.get(i).getCartData().getFilling() == null) || finalDatumList.get(i).getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            if (finalDatumList.get(i).getCartData().getItemDetail() == null) {
                                                subName = "error";
                                            } else {
                                                subName = finalDatumList.get(i).getCartData().getItemDetail().getItemName();
                                            }
                                        } else {
                                            subName = finalDatumList.get(i).getCartData().getSubcategory();
                                        }
                                        // The cart price must be a numeric string, otherwise
                                        // Double.parseDouble throws.
                                        Double totalPrice = Double.parseDouble(finalDatumList.get(i).getCartData().getPrice());
                                        String subId = finalDatumList.get(i).getCartData().getItemId();
                                        String add_Id = "";
                                        // An item flagged as an addon is checked before the meal
                                        // flag, so an item flagged as both is stored as an addon.
                                        // Addon or meal items with no detail list store "", while
                                        // plain items store "0".
                                        if (finalDatumList.get(i).getCartData().getIsAddon() == 1) {
                                            if (finalDatumList.get(i).getCartData().getItemDetail().getAddonDetails() != null) {
                                                if (finalDatumList.get(i).getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                    for (int l = 0; l < finalDatumList.get(i).getCartData().getItemDetail().getAddonDetails().size(); l++) {
                                                        add_Id = add_Id + finalDatumList.get(i).getCartData().getItemDetail().getAddonDetails().get(l).getAddonItemCode() + ",";
                                                    }
                                                    // Drops the trailing comma left by the loop. This is
                                                    // reached only when at least one code was appended,
                                                    // so the string is never empty here. For example,
                                                    // codes A1 and B2 build "A1,B2," and end as "A1,B2".
                                                    add_Id = add_Id.substring(0, add_Id.length() - 1);
                                                }

                                            } else {
                                                add_Id = "";
                                            }
                                        } else if (finalDatumList.get(i).getCartData().getIsMeal() == 1) {
                                            if (finalDatumList.get(i).getCartData().getItemDetail().getComboDetail() != null) {
                                                if (finalDatumList.get(i).getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (int l = 0; l < finalDatumList.get(i).getCartData().getItemDetail().getComboDetail().size(); l++) {
                                                        add_Id = add_Id + finalDatumList.get(i).getCartData().getItemDetail().getComboDetail().get(l).getItemCode() + ",";
                                                    }
                                                    // Same trailing-comma trim as for addons, but over
                                                    // the combo item codes.
                                                    add_Id = add_Id.substring(0, add_Id.length() - 1);
                                                }
                                            } else {
                                                add_Id = "";
                                            }
                                        } else {
                                            add_Id = "0";
                                        }
                                        Integer qty = finalDatumList.get(i).getCartData().getQuantity();
                                        Integer id = finalDatumList.get(i).getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(
                                                subName, totalPrice, subId, add_Id, qty, id));
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList);
                                    saveFoodMenu.execute();
                                } else {
                                    db.foodDetailsDao().deleteAll();
                                }
                            } else if (response.body().getStatusCode() == 401) {
                                // A 401 wipes every saved preference, including tokens and coupon
                                // keys. It then returns to OrderHereActivity and finishes every
                                // activity in this task.
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);

                                mainActivity.finishAffinity();

                            }else if(response.body().getStatusCode() != 201){
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE)
                                        .show();
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.WHITE)
                                .show();
                    }
                });
            } else {
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE)
                        .show();
            }
        }
    }

    public void showLoading() {
        // Any open dialog is closed first so only one loading dialog is referenced at a time.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(mainActivity);
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
    /**
     * Fetches the tax rate for the guest token, then loads the cart.
     */
    public void getTaxesAndCharges() {
        String guestUser = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        // The guest token is sent as a plain-text multipart part.
        RequestBody guest_token = RequestBody.create(MediaType.parse("text/plain"), guestUser);
        RestApiService restApiServices = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            restApiServices.taxesandcharges(guest_token).enqueue(new Callback<TaxesResponseNew>() {
                @Override
                public void onResponse(Call<TaxesResponseNew> call, final Response<TaxesResponseNew> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.taxesnew.Datum> datumList = response.body().getData();
                            if (datumList != null && datumList.size() > 0) {
                                    // Only the first tax entry is used. The service charge is
                                    // reset to zero.
                                    taxChagrgePercentValue = Double.parseDouble(datumList.get(0).getValue());
                                    serviceCharge = 0;
                                    taxChargeName = datumList.get(0).getName();
                                    // The cart is loaded only after the tax rate is stored. An
                                    // empty tax list or a non-200 status therefore leaves the cart
                                    // unloaded.
                                    getCart();
                            }
                        }
                    } else {
                        // A null body shows a toast, while a non-200 status with a body is silent.
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<TaxesResponseNew> call, Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }
    }
    /**
     * Opens the cooking-instruction dialog at once and fills its list when the request returns.
     * The progress bar stays visible until then.
     */
    public void multiselect() {
        AlertDialog.Builder builderCookingInstruction = new AlertDialog.Builder(mainActivity);
        View dialogView = getLayoutInflater().inflate(R.layout.multiselectinstruction, null);
        builderCookingInstruction.setView(dialogView);
        AlertDialog dialogCookingInstruction = builderCookingInstruction.create();
        recyclerViewCooking = (RecyclerView) dialogView.findViewById(R.id.recyclerVIew);
        final TextView textViewOK = (TextView) dialogView.findViewById(R.id.OK);
        TextView textViewCancel = (TextView) dialogView.findViewById(R.id.cancel_button);
        ProgressBar progressBarInstruction = (ProgressBar) dialogView.findViewById(R.id.progress_bar);
        textViewOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCookingInstruction.dismiss();
            }
        });
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCookingInstruction.dismiss();
            }
        });
        String guestUser = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        RequestBody guest_token = RequestBody.create(MediaType.parse("text/plain"), guestUser);
        RestApiService restApiServices = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            Call<CookingInstructionResponse> cookingInstructioncall = restApiServices.getIntruction(guest_token);
            progressBarInstruction.setVisibility(View.VISIBLE);
            cookingInstructioncall.enqueue(new Callback<CookingInstructionResponse>() {
                @Override
                public void onResponse(Call<CookingInstructionResponse> call, final Response<CookingInstructionResponse> response) {
                    progressBarInstruction.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            datumListSpecialCookingInstruction = response.body().getData();
                            for (com.torvenex.tacobell.model.cookingInstruction.Datum d : datumListSpecialCookingInstruction) {
                                // Each instruction is copied in with its checked state false.
                                cooking_Instruction.add(new Datum(false, d.getComment(), d.getId(), d.getStatus(), d.getCreatedAt(), d.getUpdatedAt()));
                            }
                            setAdapter();
                        }
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CookingInstructionResponse> call, Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    progressBarInstruction.setVisibility(View.GONE);
                }
            });
        } else {
            progressBarInstruction.setVisibility(View.GONE);
            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }
        // Shown before the request completes, so the list may still be empty.
        dialogCookingInstruction.show();

    }
    public void setAdapter() {
        // A fresh adapter is bound every time the instruction list is refreshed.
        multiSelectItemAdapter = null;
        multiSelectItemAdapter = new MultiSelectItemAdapter(this, cooking_Instruction, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerViewCooking.setLayoutManager(layoutManager);
        recyclerViewCooking.setItemAnimator(itemAnimator);
        recyclerViewCooking.setAdapter(multiSelectItemAdapter);

    }

    @Override
    public void OnCheckItem(int position, boolean isChecked) {
        // Stores the new checked state on the row before it is read back below.
        cooking_Instruction.get(position).setChecked(isChecked);
        if (cooking_Instruction.get(position).getChecked()) {
            list_cooking_comment.add(cooking_Instruction.get(position).getComment());
            StringBuilder stringBuilder = new StringBuilder();
            for (String s_cooking_comment : list_cooking_comment) {
                stringBuilder.append(s_cooking_comment + ",");
            }
            // Removes only the final comma. For example, "Extra cheese,No onion," becomes "Extra
            // cheese,No onion".
            s = stringBuilder.toString().replaceAll(",$", "");
            textViewSepicalInstruction.setText(s);
            // On check, the joined text is kept in field s and saved under "cookingInstruction".
            TacoPrefs.putString(mainActivity, "cookingInstruction", s);
            list_pos.add(String.valueOf(position));

        } else {
            // remove(Object) drops only the first matching comment.
            list_cooking_comment.remove(String.valueOf(cooking_Instruction.get(position).getComment()));
            StringBuilder stringBuilder = new StringBuilder();
            for (String s_cooking_comment : list_cooking_comment) {
                stringBuilder.append(s_cooking_comment + ",");
            }
            String s = stringBuilder.toString().replaceAll(",$", "");
            textViewSepicalInstruction.setText(s);
            list_cooking_comment.remove(String.valueOf(cooking_Instruction.get(position).getComment()));
            // The argument is a String, so List.remove(Object) drops the matching value, not the
            // element at that index.
            list_pos.remove(String.valueOf(position));
        }
    }


    public void setDeliveryType() {
        String selfpickup = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");
        linearLayoutDeliver = binding.deliverlaterLL;
        linearLayoutselfPickup = binding.linearLayoutselfpickup;
        // Only "selfpickup" and "Deliver" are recognised, in any case. The value is written back
        // in that exact casing. Any other value leaves both layouts unchanged.
        if (selfpickup.equalsIgnoreCase("selfpickup")) {
            linearLayoutselfPickup.setVisibility(View.VISIBLE);
            linearLayoutDeliver.setVisibility(View.GONE);
            String s_deliveryType = "selfpickup";
            TacoPrefs.putString(getContext(), "SelfPickuporDeliver", s_deliveryType);
        } else if (selfpickup.equalsIgnoreCase("Deliver")) {
            linearLayoutDeliver.setVisibility(View.VISIBLE);
            linearLayoutselfPickup.setVisibility(View.GONE);
            String s_deliveryType = "Deliver";
            TacoPrefs.putString(getContext(), "SelfPickuporDeliver", s_deliveryType);
        }
    }
    public void reOrder() {
        getCart();
    }

    /**
     * Loads the saved non-delivery coupon from preferences, shows the promo area and applies it.
     * It then shows the applied-coupon popup.
     */
    public void couponValue() {
        offerCode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_code");
        offer_value = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_value");
        String minOrderValue = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "min_order_value");
        max_discount = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "max_discount");
        offer_type = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_type");
        String itemName = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "itemName");
        priceTwoProduct = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "subcategory");
        isApplied = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "isApplied");
        isOtherCouponRemoveClicked = true;
        // An empty minimum order leaves offerValue at its previous value.
        if (!TextUtils.isEmpty(minOrderValue)) {
            offerValue = Double.parseDouble(minOrderValue);
        }
        linearLayoutPromocode.setVisibility(View.VISIBLE);
        apply(isApplied, offer_type, offerCode, offer_value, itemName);
        coponAppliedPopup(offerCode, offer_value, offer_type);
    }
    String offer_type_delivery = "", offer_value_delivery = "";
    /**
     * Delivery counterpart of couponValue. It reads the "_delivery" preference keys and applies
     * them with applyForDelivery.
     */
    public void couponValueForDelivery() {
        offer_code_delivery = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_code_delivery");
        min_order_value_delivery = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "min_order_value_delivery");
        TacoPrefs.getString(FacebookSdk.getApplicationContext(), "max_discount_delivery");
        offer_type_delivery = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_type_delivery");
        offer_value_delivery = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_value_delivery");
        isApplied_delivery = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "isApplied_delivery");
        linearLayoutPromocode.setVisibility(View.VISIBLE);
        isDeliveryCouponRemovedClicked=true;
        // An empty delivery minimum leaves offerValueDelivery unchanged.
        if (!TextUtils.isEmpty(min_order_value_delivery)) {
            offerValueDelivery = Double.parseDouble(min_order_value_delivery);
        }
        // Saved as "1" before the delivery coupon is applied.
        TacoPrefs.putString(mainActivity,"isExclusion","1");
        applyForDelivery(isApplied_delivery, offer_type_delivery, offer_code_delivery, offer_value_delivery);
        coponAppliedPopup(offer_code_delivery, offer_value_delivery, offer_type_delivery);
    }
    boolean isOtherCouponRemoveClicked = false, isDeliveryCouponRemovedClicked = false;
    String offer_type = "";

    /**
     * Updates the coupon UI and saved keys for one offer type, matched case-insensitively. An
     * unknown type changes nothing. A coupon counts as applied only when isApplied equals
     * "isApplied", ignoring case.
     */
    public void apply(String isApplied, String offer_type, String offerCode, String offer_value, String itemName) {
        if (offer_type.equalsIgnoreCase("Product")) {
            if (isApplied.equalsIgnoreCase("isApplied")) {
                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                textViewCouponName.setText("Applied Coupon : " + offerCode);
                relativeLayoutproductcouponsaving.setVisibility(View.VISIBLE);
                // Product coupons show the saved "subcategory" value as the saving.
                textViewproductsaving.setText("\u20B9 " + priceTwoProduct);
                TacoPrefs.putString(mainActivity, "productpricetotalsaving", priceTwoProduct);
                TacoPrefs.putString(mainActivity, "offerCode", offerCode);
                String saving_amount = "0";
                // Product coupons record a coupon amount of zero, so "coupon" is saved as "0" and
                // CouponValue is reset.
                double coupon = Double.parseDouble(saving_amount);
                TacoPrefs.putString(mainActivity, "coupon", df2.format(coupon));
                imageViewaddicon.setVisibility(View.GONE);
                CouponValue = 0;
                imageViewremoveCoupon.setVisibility(View.VISIBLE);
                linearLayoutCoupon.setVisibility(View.GONE);
                // The cart is reloaded after the coupon keys are saved.
                getCart();
            } else {
                linearLayoutCoupon.setVisibility(View.GONE);
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
            }
        }
        if (offer_type.equalsIgnoreCase("Fixed")) {
            if (isApplied.equalsIgnoreCase("isApplied")) {
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Applied Coupon : " + offerCode);
                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                TacoPrefs.putString(mainActivity, "offerCode", offerCode);
                relativeLayoutproductcouponsaving.setVisibility(View.VISIBLE);
                textViewproductsaving.setText("\u20B9 " + offer_value);
                // offer_value must be numeric, otherwise Double.parseDouble throws. For example,
                // "50" saves "coupon" as "50" and sets CouponValue to 50.0.
                double coupon = Double.parseDouble(offer_value);
                CouponValue = coupon;
                TacoPrefs.putString(mainActivity, "coupon", df2.format(coupon));
                imageViewaddicon.setVisibility(View.GONE);
                imageViewremoveCoupon.setVisibility(View.VISIBLE);
                textViewsavingMoney.setText("\u20B9 " + offer_value);
                // The cart is reloaded after CouponValue and the "coupon" key are set.
                getCart();
            } else {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
            }
        }
        // Percentage coupons save only the code here. CouponValue and the "coupon" key are left as
        // they were.
        if (offer_type.equalsIgnoreCase("Percentage")) {
            if (isApplied.equalsIgnoreCase("isApplied")) {
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Applied Coupon : " + offerCode);
                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                TacoPrefs.putString(mainActivity, "offerCode", offerCode);
                getCart();
            } else {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
            }
        }

    }
}
