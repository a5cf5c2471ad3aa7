package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.cookingInstruction.Datum;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This implements MultiSelectItemAdapter.FriendLeaderBoardInterface and shows cart dialogs. Cart
 * changes go to the REST API and are mirrored into the local database and preferences.
 */
public class CartFragmentOld extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {
    MainActivity mainActivity;
    /**
     * This allows at most two decimals and drops trailing zeros: 12.5 prints "12.5" and 12.0
     * prints "12".
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    CartData cartData;
    ProgressBar progressBar;
    TextView textViewitemCount;
    String s = "";
    String store_id_new;
    AppDatabase db;
    int store_id;

    /**
     * This deletes one cart entry on the server and rebuilds the local food table from the cart it
     * returns. When an adapter is given, it also removes row pos from the sheet's list.
     */
    public void deleteCartItemOrder(final String cartId,final String itemId,String quantity,String categoryname,final String subCatrgory,String fillings,String sauce,String itemPrice,final AddMoreAdapter addMoreAdapter,final List<com.torvenex.tacobell.model.getCart.Datum> dataCart,final int pos,final BottomSheetDialog bottomSheetDialogCart) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        // TextUtils.isEmpty is true for null as well as "", so a missing token always leads to
        // login.
        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (login_token != null)
            {
                RestApiService apiService = RetrofitInstance.getApiService();
                // cartId must be a decimal integer string, or parseInt throws before any request
                // is sent.
                Call<deleteCartResponse> deleteResponseCall = apiService.deleteCart(login_token,Integer.parseInt(cartId));
                deleteResponseCall.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        // Retrofit gives a null body for non-2xx responses or unparseable
                        // payloads. In that case nothing is shown and the progress bar keeps its
                        // state.
                        if (response.body() != null) {
                            // This is the status code inside the JSON body, not the HTTP status.
                            if (response.body().getStatusCode() == 200) {
                                textViewitemCount.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                // The per-item preference entry is keyed by item id and goes away
                                // with the deleted item.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(),itemId);

                                List<com.torvenex.tacobell.model.getCart.Datum> datumListCart = response.body().getData();
                                List<FoodDetails> li=new ArrayList<>();
                                if (datumListCart != null && datumListCart.size()>0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                        // The display name is the subcategory when a real filling
                                        // is set (not null and not "NA"), otherwise the item's own
                                        // name.
                                        String servedat = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ? datum.getCartData().getSubcategory() : datum.getCartData().getItemDetail().getItemName();
                                        // The price arrives as a string; a non-numeric value
                                        // throws NumberFormatException here.
                                        Double amount = Double.parseDouble(datum.getCartData().getPrice());
                                        String daum=datum.getCartData().getItemId();
                                        // The code string is built like this: add-on codes joined
                                        // by commas, e.g. "A1,B2"; meal combo codes for a meal;
                                        // "0" for a plain item. An add-on or meal with an empty
                                        // detail list leaves it "".
                                        String or="";
                                        if(datum.getCartData().getIsAddon()==1)
                                        {
                                            if(datum.getCartData().getItemDetail().getAddonDetails()!=null && datum.getCartData().getItemDetail().getAddonDetails().size()>0) {
                                                for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                    or += addOnDetail.getAddonItemCode() + ",";
                                                }
                                                // This drops the trailing comma. It is reached only
                                                // when the list is non-empty, so the string is at
                                                // least one character long.
                                                or = or.substring(0, or.length() - 1);
                                            }
                                        }
                                        else if(datum.getCartData().getIsMeal()==1){
                                            if(datum.getCartData().getItemDetail().getComboDetail()!=null && datum.getCartData().getItemDetail().getComboDetail().size()>0) {
                                                for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    or += addOnDetail.getItemCode() + ",";
                                                }
                                                or = or.substring(0, or.length() - 1);
                                            }
                                        }
                                        else {
                                            or="0";
                                        }
                                        Integer or1=datum.getCartData().getQuantity();
                                        Integer id1=datum.getCartData().getId();


                                        li.add(new FoodDetails(servedat, amount,daum,or,or1,id1));
                                    }

                                    // The local table is rebuilt from the cart the server
                                    // returned, not from the local list.
                                    new com.torvenex.tacobell.worker.SaveFoodMenu(AppDatabase.getDatabase(mainActivity), li).execute();
                                    if (subCatrgory != null && CartFragmentOld.this.datumListCart.size() > 0) {
                                        List<com.torvenex.tacobell.model.getCart.Datum> sOrder = new ArrayList<>();
                                        for (com.torvenex.tacobell.model.getCart.Datum checkD : CartFragmentOld.this.datumListCart) {
                                            if (checkD.getCartData().getSubcategory().equals(subCatrgory)) {
                                                sOrder.add(checkD);
                                            }
                                        }
                                    }
                                    if(addMoreAdapter!=null) {
                                        // Removal happens only while pos is still in range. The
                                        // logging and notifyDataSetChanged below run whether or
                                        // not anything was removed.
                                        if (dataCart.size() > pos)
                                            dataCart.remove(pos);

                                            Log.e("Gatisha", "dataCart is " + dataCart);
                                            Log.e("Gatisha", "dataCart size is " + dataCart.size());
                                            addMoreAdapter.notifyDataSetChanged();


                                        // Once the last row is removed from the sheet's list, the
                                        // sheet closes.
                                        if (dataCart.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }

                                    }
                                }
                                else
                                {
                                    // An empty cart from the server closes the sheet and clears
                                    // the whole local food table instead of rewriting it.
                                    bottomSheetDialogCart.dismiss();
                                    db.foodDetailsDao().deleteAll();

                                }

                                Toast.makeText(mainActivity,response.body().getMessage(),Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out" , Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();
                            }
                            else if (response.body().getStatusCode() == 201) {
                                // A 201 only shows the server message; the local cart and sheet
                                // are left unchanged.
                                Toast.makeText(mainActivity,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!" , Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!" , Toast.LENGTH_SHORT).show();
                    }

                });
            }
        }

    }


    /**
     * This sends a new quantity for one cart entry, tagged with the pickup option and store id,
     * and then rebuilds the local food table from the returned cart.
     */
    public void updateItemCartOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, final AddMoreAdapter addMoreAdapter, final List<com.torvenex.tacobell.model.getCart.Datum> dataCart, final int pos) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String selfpickup=TacoPrefs.getString(FacebookSdk.getApplicationContext(),"SelfPickuporDeliver");
        String pickup_option;
        // Only an exact (case-insensitive) match with the self-pickup string gives "take_out";
        // every other value, including an unknown one, is sent as "delivery".
        if(selfpickup.equalsIgnoreCase(getString(R.string.selfpickup)))
        {
            pickup_option="take_out";
        }
        else {
            selfpickup.equalsIgnoreCase(getString(R.string.deliver));
            pickup_option="delivery";
        }
        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (login_token != null)
            {
                // SharedPreferences throws ClassCastException when "store_id" was saved as a
                // String, so the string form is read and parsed instead. If that string is absent,
                // store_id keeps its previous field value. getInt falls back to 0 when the key is
                // missing.
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                }catch (ClassCastException ex){
                    // the store id may have been saved as a string
                    String storeID = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    store_id_new = storeID;
                    if(store_id_new != null){
                        store_id = Integer.parseInt(storeID);
                    }
                }
                // Both ids are parsed before showLoading, so a non-numeric value throws before the
                // loader appears or a request is made.
                int item_id = Integer.parseInt(itemId);
                int qty = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();
                Call<UpdateCartResponse> cartResponseCall = apiService.updateCart(login_token,pickup_option, Integer.parseInt(cartId), item_id, qty,store_id);
                cartResponseCall.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            if (response.body() != null) {
                                // The count is shown and the progress bar hidden for any non-null
                                // body, before the status code is checked.
                                textViewitemCount.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                if (response.body().getStatusCode() == 200) {
                                   List<com.torvenex.tacobell.model.getCart.Datum> datumListCart = response.body().getData();
                                   // Each returned item is cached in preferences under its item id
                                   // before the local table is rewritten.
                                   for (com.torvenex.tacobell.model.getCart.Datum  productDatum: datumListCart){
                                       CartData cartData= productDatum.getCartData();
                                       TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(),productDatum,cartData.getItemId());
                                   }
                                   getCart();
                                    List<FoodDetails> li=new ArrayList<>();
                                    if (datumListCart != null && datumListCart.size()>0) {
                                        for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                            String servedat = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ? datum.getCartData().getSubcategory() : datum.getCartData().getItemDetail().getItemName();
                                            Double amount = Double.parseDouble(datum.getCartData().getPrice());
                                            String daum=datum.getCartData().getItemId();
                                            String or="";
                                            if(datum.getCartData().getIsAddon()==1)
                                            {
                                                if(datum.getCartData().getItemDetail().getAddonDetails()!=null && datum.getCartData().getItemDetail().getAddonDetails().size()>0) {
                                                    for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                        or += addOnDetail.getAddonItemCode() + ",";
                                                    }
                                                    or = or.substring(0, or.length() - 1);
                                                }
                                            }
                                            else if(datum.getCartData().getIsMeal()==1){
                                                if(datum.getCartData().getItemDetail().getComboDetail()!=null && datum.getCartData().getItemDetail().getComboDetail().size()>0) {
                                                    for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                        or += addOnDetail.getItemCode() + ",";
                                                    }
                                                    or = or.substring(0, or.length() - 1);
                                                }
                                            }
                                            else {
                                                or="0";
                                            }
                                            Integer or1=datum.getCartData().getQuantity();
                                            Integer id=datum.getCartData().getId();


                                            li.add(new FoodDetails(servedat, amount,daum,or,or1,id));
                                        }

                                        new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), li).execute();
                                        if (subCatrgory != null && CartFragmentOld.this.datumListCart.size() > 0) {
                                            List<com.torvenex.tacobell.model.getCart.Datum> sOrder = new ArrayList<>();
                                            for (com.torvenex.tacobell.model.getCart.Datum checkD : CartFragmentOld.this.datumListCart) {
                                                if (checkD.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    sOrder.add(checkD);
                                                }
                                            }

                                        }
                                    }

                                    Toast.makeText(mainActivity,response.body().getMessage(),Toast.LENGTH_SHORT).show();

                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out" , Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mainActivity.startActivity(intent);
                                    mainActivity.finishAffinity();
                                }
                                else if (response.body().getStatusCode() == 400) {
                                    Toast.makeText(mainActivity,"error occcur while updating cart!!",Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!" , Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!" , Toast.LENGTH_SHORT).show();
                    }
                });

            }

        }
    }






    /**
     * These fields are read by taxesAndCharges, which also writes its results back into them and
     * into preferences.
     */
    String pickupType;
    double totalCharges,delivery_Charge,service,vat,Chargedelivery,take_awayCharge,packaging_Charge;
    String taxChargeName;
    int deliveryOfferValue;

    /**
     * This shows the charge breakdown dialog and saves the shown amounts to preferences for later
     * use.
     */
    public void taxesAndCharges() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        View alertLayoutForCoupons = getLayoutInflater().inflate(R.layout.taxesandcharges, null);
        builder.setView(alertLayoutForCoupons);
        AlertDialog alertDialog = builder.create();

        TextView deliveryCharge = (TextView) alertLayoutForCoupons.findViewById(R.id.deliveryCharge);
        TextView vat_tv = (TextView) alertLayoutForCoupons.findViewById(R.id.tvVat);
        TextView service_tv = (TextView) alertLayoutForCoupons.findViewById(R.id.tvService);
        TextView restaurant_packaging_charges = (TextView) alertLayoutForCoupons.findViewById(R.id.restaurantPackagingCharges);
        TextView taxes = (TextView) alertLayoutForCoupons.findViewById(R.id.taxes);
        RelativeLayout rv_packagingCharge=alertLayoutForCoupons.findViewById(R.id.rv_packagingCharge);
        RelativeLayout rv_deliveryCharge=alertLayoutForCoupons.findViewById(R.id.rv_deliveryCharge);
        RelativeLayout delivery = alertLayoutForCoupons.findViewById(R.id.delivery);
        RelativeLayout pack = alertLayoutForCoupons.findViewById(R.id.packeging);
        TextView textViewPack = alertLayoutForCoupons.findViewById(R.id.tvpacakaging);
        TextView textViewDelivery = alertLayoutForCoupons.findViewById(R.id.deliveryCharges);
        TextView textViewSubTotal = alertLayoutForCoupons.findViewById(R.id.subTotal);
        LinearLayout clouseDialog = alertLayoutForCoupons.findViewById(R.id.close);
        // Only "selfpickup" and "Deliver" are handled. For any other value the layout's default
        // visibility stays, and no delivery or packaging preference is written.
        if (pickupType.equalsIgnoreCase("selfpickup")){
            pack.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.GONE);
            textViewPack.setText("₹ " + df2.format(take_awayCharge));
            // This overwrites the field, so delivery_Charge stays 0 for later calls until
            // something else assigns it again.
            delivery_Charge = 0;
            TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(0.0));
            TacoPrefs.putString(mainActivity, "take_awayCharge", String.valueOf(take_awayCharge));

        }else if (pickupType.equalsIgnoreCase("Deliver")){
            pack.setVisibility(View.VISIBLE);
            pack.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.VISIBLE);
            // The delivery offer is subtracted from the delivery charge, e.g. 40 - 15 shows "₹
            // 25".
            textViewDelivery.setText("₹ " + df2.format(delivery_Charge - deliveryOfferValue));
            textViewPack.setText("₹ " + df2.format(packaging_Charge));
            Chargedelivery=delivery_Charge - deliveryOfferValue;
            TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(Chargedelivery));
            TacoPrefs.putString(mainActivity, "packaging_Charge", String.valueOf(packaging_Charge));
        }
        // Rounding is switched to DOWN only after the pickup-specific amounts above are formatted.
        // On the very first call those use DecimalFormat's default HALF_EVEN. Because df2 is
        // static and shared, every later call, in any instance, rounds down everywhere.
        df2.setRoundingMode(RoundingMode.DOWN);
        service_tv.setText(taxChargeName);
        // This view, id deliveryCharge, holds the service amount. The VAT goes into the
        // restaurantPackagingCharges view.
        deliveryCharge.setText("₹ " + df2.format(service));
        restaurant_packaging_charges.setText("₹ " + df2.format(vat));
        // The stored values are the formatted strings, so rounding applies, e.g. 12.789 becomes
        // "12.78" once rounding is DOWN.
        TacoPrefs.putString(mainActivity, "service", df2.format(service));
        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
        // Subtotal is the total minus the delivery offer, e.g. 500 - 15 = 485. The taxes view
        // shows the total unchanged.
        textViewSubTotal.setText("₹ " + df2.format(totalCharges - deliveryOfferValue));
        taxes.setText("₹ " + df2.format(totalCharges));
        // The stored total leaves out Chargedelivery, e.g. 500 - 25 stores "475". Chargedelivery
        // is only assigned in the Deliver branch, so in self-pickup it keeps whatever an earlier
        // Deliver call left, or 0 if there was none.
        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges-Chargedelivery));
        AlertDialog finalAlertDialog = alertDialog;
        clouseDialog.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                finalAlertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void applyRestaurantIsSelectedOrNot(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        View serverSelectId = getLayoutInflater().inflate(R.layout.selectrestaurants, null);
        builder.setView(serverSelectId);
        AlertDialog alertDialog = builder.create();
        TextView tv_cancel=serverSelectId.findViewById(R.id.tv_cancel);
        TextView tv_ok=serverSelectId.findViewById(R.id.text_ok);

        // OK opens LocationActivity without dismissing this dialog.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mainActivity, LocationActivity.class);
                mainActivity.startActivity(intent);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    public void storeClosed() {

            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
            View serverSelectId = getLayoutInflater().inflate(R.layout.store_closed_, null);
            builder.setView(serverSelectId);
            AlertDialog alertDialog = builder.create();

            TextView tv_cancel=serverSelectId.findViewById(R.id.text_ok);
            TextView noiwanttocontinuee=serverSelectId.findViewById(R.id.noiwanttocontinuee);

            // Both buttons here only dismiss the dialog.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

            noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
    }

    public void coponAppliedPopup(String offersName, String offerValue, String type){
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialogTransparent);
        View offeradapplied = getLayoutInflater().inflate(R.layout.couponapplied, null);
        builder.setView(offeradapplied);
        AlertDialog alertDialog = builder.create();
        TextView offerName = offeradapplied.findViewById(R.id.COUPONNAME);
        TextView save = offeradapplied.findViewById(R.id.save);
        // For "Product" offers, offerValue is replaced by the offer name. The value line then
        // reads the name after "You get free₹", and the save text repeats the name.
        if (type.equalsIgnoreCase("Product")) {
            TextView offervalue = offeradapplied.findViewById(R.id.couponvalue);
            offerValue = offersName;
            offerName.setText(offersName);
            offervalue.setText("You get free"+"₹" + offerValue);
            save.setText(offerValue);
        } else {
            TextView offervalue = offeradapplied.findViewById(R.id.couponvalue);
            offervalue.setText("₹" + offerValue);
            offerName.setText(offersName);
            save.setText(offersName);
        }
        alertDialog.show();
    }


}
