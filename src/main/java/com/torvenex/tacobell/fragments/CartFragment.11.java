package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.Offer;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.model.validateOffer.ValidateOfferResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {

    FirebaseEvents firebaseEvents;
    MainActivity mainActivity;
    AppDatabase db;

    private String itemName;
    private double price;
    private Integer cart_id;
    int idCart;
    int store_id;
    String offerCode;
    double grandTotal;
    int quantity;
    String store_id_new;
    String s;
    boolean storeIsClosed;
    double finalAmount,cartValue,offerValue;

    AlertDialog freeItemDialog;
    private ImageView imgClose;

    //free offer popup code start
    private void openFreeItemPopup(Offer offer,String orderMode) {
        View view = LayoutInflater.from(mainActivity).inflate(R.layout.free_item_popup, null);
        AlertDialog.Builder alertaDialog = new AlertDialog.Builder(mainActivity, R.style.FreeItemCustomAlertDialog).setView(view);
        AnimationUtils.loadAnimation(mainActivity, R.anim.dissolve);
        Animation shakeAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.bounce_anim);
        view.startAnimation(shakeAnim);

        // Any earlier popup is dismissed first, so at most one free-item dialog is shown at a
        // time.
        if (freeItemDialog != null){
            freeItemDialog.dismiss();
        }

        freeItemDialog = alertaDialog.create();
        ImageView imgClose = view.findViewById(R.id.imgClose);
        ImageView imgItem = view.findViewById(R.id.imgItem);
        ImageView imgVeg = view.findViewById(R.id.imgVeg);
        ImageView imgNonVeg = view.findViewById(R.id.imgNonVeg);
        TextView tvItemName = view.findViewById(R.id.tvItemName);
        TextView tvActualPrice = view.findViewById(R.id.tvActualPrice);
        TextView tvItemDescription = view.findViewById(R.id.tvItemDescription);
        TextView tvAddFreeItem = view.findViewById(R.id.tvAddFreeItem);


        // Only the first product of the offer is shown. get(0) throws if the offer carries an
        // empty product list.
        if (offer.getProduct().get(0).getImage() != null){
            String imgUrl = "https://app.foodorder.example/storage/rec_products/rec_"+offer.getProduct().get(0).getImage().toString();
            Glide.with(mainActivity).load(imgUrl).placeholder(R.drawable.sample_placeholder).into(imgItem);
        }

        tvItemName.setText(offer.getProduct().get(0).getDisplayName().toString());

        if (offer.getProduct().get(0).getDescription() != null){
            tvItemDescription.setText(offer.getProduct().get(0).getDescription().toString());
        }else {
           tvItemDescription.setVisibility(View.GONE);
        }

        // The price shown depends on the order mode. Anything other than "take_out" or "delivery"
        // falls back to the basic price.
        if (orderMode.equalsIgnoreCase("take_out")){
            tvActualPrice.setText("\u20b9"+offer.getProduct().get(0).getTakeAwayPrice().toString());
        }else if (orderMode.equalsIgnoreCase("delivery")){
            tvActualPrice.setText("\u20b9"+offer.getProduct().get(0).getDeliveryPrice().toString());
        }else {
            tvActualPrice.setText("\u20b9"+offer.getProduct().get(0).getBasicPrice().toString());
        }

        // The normal price is struck through because the item is being offered free.
        tvActualPrice.setPaintFlags(tvActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // If the value is neither veg nor non-veg, both icons keep their visibility from the
        // layout.
        if (offer.getProduct().get(0).getVegNonveg().equalsIgnoreCase("veg")) {
            imgVeg.setVisibility(View.VISIBLE);
            imgNonVeg.setVisibility(View.GONE);
        } else if (offer.getProduct().get(0).getVegNonveg().equalsIgnoreCase("non-veg") || offer.getProduct().get(0).getVegNonveg().equalsIgnoreCase("nonveg")) {
            imgVeg.setVisibility(View.GONE);
            imgNonVeg.setVisibility(View.VISIBLE);
        }


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freeItemDialog.dismiss();
            }
        });

        tvAddFreeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Anvika","tvAddFreeItem clicked");
                String SelfPickuporDeliver = TacoPrefs.getString(mainActivity, "SelfPickuporDeliver");
                // The price stays "0" when the saved mode matches neither the self-pickup nor the
                // delivery string.
                String price = "0";
                if (SelfPickuporDeliver.equalsIgnoreCase(mainActivity.getString(R.string.selfpickup))) {
                    price = offer.getProduct().get(0).getTakeAwayPrice();

                } else if (SelfPickuporDeliver.equalsIgnoreCase(mainActivity.getString(R.string.deliver))) {
                    price = offer.getProduct().get(0).getDeliveryPrice();
                }
                // isTrue is passed as true, so on an exclusion offer the current cart entry idCart
                // is also deleted.
                addFreeItemToCart(offer,"1",price,true);
            }
        });
        freeItemDialog.show();
    }

    //free offer popup code end

    //Case :1:Exclusion True
    public void getValidateOfferCouponexclusionOne(String Offer, String price) {
        String orderType = "";
        // orderType stays empty when the saved mode is neither "selfpickup" nor "Deliver". The
        // comparison is case-insensitive against these literals, not the string resources used in
        // the popup.
        String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if(SelfPickuporDeliver.equalsIgnoreCase("selfpickup")){
            orderType = "take_out";
        }else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")){
            orderType = "delivery";
        }

        String login_token = TacoPrefs.getString(mainActivity, "login_token");
        try{
            // store_id may be stored either as an int or as a string. getInt throws
            // ClassCastException for a string entry, and the string is then parsed instead.
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

        }catch (ClassCastException exception){
            // the store id may have been saved as a string
            store_id_new =TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            // If the string entry is also absent, store_id keeps whatever value the field already
            // held. A non-numeric string makes parseInt throw.
            if (store_id_new !=null){
                store_id = Integer.parseInt(store_id_new);
            }
        }
        //showing loader while validating the offer
        RestApiService apiService = RetrofitInstance.getApiService();
        showLoading();
        Call<ValidateOfferResponse> call = apiService.validateOffer(login_token,store_id,orderType,Offer);
        call.enqueue(new Callback<ValidateOfferResponse>() {


            @Override
            public void onResponse(Call<ValidateOfferResponse> call, final Response<ValidateOfferResponse> response) {
                if (response.body() != null) {
                    //removing loader
                    hideLoading();
                    // Status 201 means the offer was not accepted; the server message is shown and
                    // the cart is left unchanged.
                    if (response.body().getStatusCode() == 200) {
                        // The response holds a single Data object; wrapping it in a one-element
                        // list makes get(0) always that object.
                        List<com.torvenex.tacobell.model.validateOffer.Data> data = Collections.singletonList(response.body().getData());
                        String min_order_value = data.get(0).getMinOrderValue();
                        String offer_value = data.get(0).getOfferValue();
                        String offer_code = data.get(0).getOfferCode();
                        String offer_type = data.get(0).getOfferType();
                        String max_discount = data.get(0).getMaxDiscount();

                        int isProductList = data.get(0).getIsProductList();

                        // The minimum order value must be a plain integer string; a value such as
                        // "199.00" makes parseInt throw NumberFormatException.
                        int minimum_order_value = Integer.parseInt(min_order_value);
                        if (offer_type.equalsIgnoreCase("Product")) {
                            Log.i("PPP","Going 44");
                            List<com.torvenex.tacobell.model.validateOffer.Product> products = data.get(0).getProduct();

                            // A product offer adds one cart entry per product in the response,
                            // each with quantity "1" and item price "0".
                            for (com.torvenex.tacobell.model.validateOffer.Product product : products) {

                                checkedStoreIsClosedIsExclusionOne(min_order_value, offer_value, offer_code, offer_type, max_discount,product.getItemCode(),"1",product.getCategory(),product.getSubCategory(),product.getFilling(),product.getSauce(),"0",product.getVegNonveg(),minimum_order_value,product.getItemName(),price, isProductList);
                            }

                        } else {
                            //Calling checkStoreIsclosedOrOpen Api : for category offer
                            checkedStoreIsClosedIsExclusionOne(min_order_value, offer_value, offer_code, offer_type, max_discount,0,"1"," ","","","","","",minimum_order_value,"","", isProductList);

                        }
                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(mainActivity, ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<ValidateOfferResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());
            }
        });
    }

    //Case :1:Exclusion True : get value from offer free popup
    private void addFreeItemToCart(Offer offer, String quantity,String Price,Boolean isTrue) {
        Log.e("Anvika","inside addFreeItemToCart");
        Log.e("Anvika","offer is "+offer.toString());
        int min_order_value = Integer.parseInt(offer.getMinOrderValue());
        // Only offers with isProductList 0 are handled here; any other value leaves the cart
        // unchanged.
        if (offer.getIsProductList() == 0){
            if (offer.getExclusion().equalsIgnoreCase("1")){
                // For exclusion offers the minimum is checked against the cart minus finalAmount,
                // not the full total. For example, grandTotal 500 and finalAmount 120 give a
                // cartValue of 380, which passes a minimum of 300 but fails 400.
                cartValue = grandTotal - finalAmount;
                firebaseEvents.logAppliedPromoCode(String.valueOf(cartValue),
                        offerCode, TacoPrefs.getString(FacebookSdk.getApplicationContext(),"mobile"));

                // Below the minimum, the offer is not applied and the minimum value is passed on
                // instead.
                if( cartValue >= min_order_value){
                    if (isTrue){
                      //api call for add free item
                        getValidateOfferCouponexclusionOne(offer.getOfferCode(),Price);
                        TacoPrefs.putString(mainActivity, "isExclusion",offer.getExclusion());
                        Log.i("PPP","Going 21");
                        //Removing existing cart item
                        deleteCartItem(String.valueOf(idCart));
                    }else {
                        //api call for add free item
                        getValidateOfferCouponexclusionOne(offer.getOfferCode(),Price);
                        TacoPrefs.putString(mainActivity, "isExclusion",offer.getExclusion());
                    }
                }else {
                    applyPromocodeForExclusion(offer.getMinOrderValue());
                }
            }else {
                firebaseEvents.logAppliedPromoCode(String.valueOf(cartValue),
                        offerCode, TacoPrefs.getString(FacebookSdk.getApplicationContext(),"mobile"));

                // Non-exclusion offers compare the minimum against the whole grandTotal.
                if( grandTotal >= min_order_value){

                    checkedStoreIsClosedForNonExclusion(offer.getMinOrderValue(),offer.getOfferValue(),offer.getOfferCode(),offer.getOfferType(),offer.getMaxDiscount(),offer.getProduct().get(0).getItemCode(),quantity,offer.getProduct().get(0).getCategory(),offer.getProduct().get(0).getBasicPrice(),offer.getProduct().get(0).getFilling(),offer.getProduct().get(0).getSauce(),"0",offer.getProduct().get(0).getVegNonveg(),min_order_value,offer.getProduct().get(0).getItemName(),Price, offer.getIsProductList());
                    TacoPrefs.putString(mainActivity, "isExclusion",offer.getExclusion());
                }else {
                    applyPromocode(offer.getMinOrderValue());
                }
            }


        }
    }

    /**
     * This re-checks that the store is open before adding the offer item. After that check, only
     * "Product" offers add anything; other offer types do nothing here.
     */
    public void checkedStoreIsClosedIsExclusionOne(String min_order_value, String offer_value, String offer_code, String offer_type, String max_discount, int itemId, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String itemPrice, String isveg,int minorferValue,String itemName,String price, int isProductList) {
        int store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(store_id);
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {
                        // cartValue is recomputed when the response arrives, so it reflects
                        // grandTotal and finalAmount at that moment rather than when the request
                        // was sent.
                        cartValue = grandTotal - finalAmount;

                        if (offer_type.equalsIgnoreCase("Product")) {
                            Log.i("PPP","Going 55");

                            if (cartValue >= minorferValue) {
                                // When isProductList is 1, the cart entry idCart is deleted before
                                // the free item is added. Otherwise the item is added alongside
                                // the existing entries.
                                if (isProductList == 1){
                                    Log.i("PPP","Going 30");
                                    //Removing existing cart item
                                    deleteCartItem(String.valueOf(idCart));

                                    addItemToCart(String.valueOf(itemId), quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, offer_code, min_order_value, offer_value, offer_code, offer_type, max_discount, isProductList,price);

                                }else {
                                    addItemToCart(String.valueOf(itemId), quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, offer_code, min_order_value, offer_value, offer_code, offer_type, max_discount, isProductList,price);
                                }

                            } else {
                                     applyPromocode(String.valueOf(minorferValue));
                            }
                        }

                    } else {
                        // A closed store stops the offer flow before anything is added or deleted.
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

    //Case :1:Exclusion False
    public void checkedStoreIsClosedForNonExclusion(String min_order_value, String offer_value, String offer_code, String offer_type, String max_discount,  int itemId, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String itemPrice, String isveg,int minorferValue,String itemName,String price, int isProductList) {
        int store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(store_id);
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {

                        if (offer_type.equalsIgnoreCase("Product")) {

                            Log.i("PPP","Going 66");
                            if (grandTotal >= minorferValue) {
                                Log.i("PPP","Going 40");

                                //Removing existing cart item
                                deleteCartItem(String.valueOf(idCart));

                                addItemToCart(String.valueOf(itemId), quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, offer_code, min_order_value, offer_value, offer_code, offer_type, max_discount, isProductList,price);

                            } else {
                                    applyPromocode(String.valueOf(minorferValue));
                            }
                        }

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

    //Case :2:Remove existing Product(Cart)
    public void deleteCartItem(String cartId) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (token != null) {
            RestApiService api = RetrofitInstance.getApiService();
            Call<deleteCartResponse> call = api.deleteCart(token, Integer.parseInt(cartId));

            if (Utils.isInternetConnected(mainActivity)) {
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // The preference entry keyed by this cart id is dropped once the
                                // server confirms the delete.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), cartId);

                                response.body().getData();
                                // This flag is set after every successful delete, not only deletes
                                // made for a coupon.
                                TacoPrefs.putBoolean(mainActivity,"ProductCouponAlreadyApplied",true);

                                List<com.torvenex.tacobell.model.getCart.Datum> createCartResponse = response.body().getData();
                                List<FoodDetails> details = new ArrayList<>();
                                if (createCartResponse != null && createCartResponse.size() > 0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum datum : createCartResponse) {
                                        // The display name is the item detail name when the
                                        // filling is null or "NA", or "error" if that detail is
                                        // null. Otherwise the subcategory is used.
                                        String food_name = datum.getCartData().getFilling() == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")
                                                ? (datum.getCartData().getItemDetail() == null ? "error" : datum.getCartData().getItemDetail().getItemName()) : datum.getCartData().getSubcategory();
                                        // These assignments overwrite fragment fields, so after
                                        // the loop they hold the values of the last cart item.
                                        price = Double.parseDouble(datum.getCartData().getPrice());
                                        String image = datum.getCartData().getItemId();
                                        quantity = datum.getCartData().getQuantity();
                                        cart_id = datum.getCartData().getId();
                                        itemName = datum.getCartData().getItemName();
                                        FoodDetails foodDetails = new FoodDetails(food_name, price, image, "", Integer.valueOf(quantity), cart_id);
                                        details.add(foodDetails);

                                    }

                                    //save the remaining cart items in the local db
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), details).execute();
                                } else {
                                    // An empty or null cart in the response clears the local
                                    // table.
                                    db.foodDetailsDao().deleteAll();
                                }

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                // On 401 all saved preferences are cleared, including login_token
                                // and store_id, before the user is sent to OrderHereActivity.
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent i = new Intent(mainActivity, OrderHereActivity.class);
                                startActivity(i);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());
                    }
                });
            } else {
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        }
    }

}
