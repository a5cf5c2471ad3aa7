package com.torvenex.tacobell.fragments;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.databinding.CartNewBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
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
 * Cart screen. It also receives multi-select and free-offer clicks from its adapters.
 */
public class CartFragment  extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface,
        FreeOfferAdapter.OfferClickCallBack {

    CartNewBinding binding;

    /**
     * Re-ordering only reloads the cart with the same flag the coupon paths use.
     */
    public void reOrder() {
        getCart(true);
    }

    private final String TAG;
    LinearLayout llFreeItem;
    TextView tvFreeItemHeading;
    private int deliveryChargesNew;
    MainActivity mainActivity;
    RecyclerView  recyclerViewOrderGoesBestWith;
    ImageView  imageViewaddicon, imageViewremoveCoupon, addicondelivery;
    TextView  textViewCouponName, textViewproductsaving, textViewsavingMoney, couponnamedelivery;
    LinearLayout linearLayoutOrderGoesBestWith,ll_add_item_promocode_delivery,linearLayoutPromocode, linearLayoutCoupon, linearLayoutDeliver, linearLayoutselfPickup;
    RelativeLayout relativeLayoutproductcouponsaving;

    String offerCode, offer_value,max_discount,offer_type,priceTwoProduct,isApplied;
    boolean isOtherCouponRemoveClicked;

    String offer_code_delivery, min_order_value_delivery, offer_type_delivery, offer_value_delivery,isApplied_delivery;
    int deliveryOfferValue;
    boolean isDeliveryCouponRemovedClicked;
    boolean isDelivery;

    double offerValue,offerValueDelivery;
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    double  CouponValue;
    int quantity;
    /**
     * At most two decimals with no trailing zeros: 50.0 formats as "50" and 12.5 as "12.5".
     */
    private static final DecimalFormat df2 = new DecimalFormat("#.##");
    int idCart;
    String  store_id_new;
    int store_id;

    ImageView removeCoupondelivery;
    private FoodDetailViewModel foodDetailViewModel;
    String pickupType;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;



    public void setDeliveryType(){
        String SelfPickuporDeliver= TacoPrefs.getString(getContext(),"SelfPickuporDeliver");
        linearLayoutDeliver=binding.deliverlaterLL;
        linearLayoutselfPickup=binding.linearLayoutselfpickup;
        // Any value other than "selfpickup" or "Deliver" changes neither visibility nor
        // isDelivery.
        if(SelfPickuporDeliver.equalsIgnoreCase("selfpickup")){
            linearLayoutselfPickup.setVisibility(View.VISIBLE);
            linearLayoutDeliver.setVisibility(View.GONE);
            // Writes the value back in canonical casing, so a stored "SELFPICKUP" becomes
            // "selfpickup" for the case-sensitive readers elsewhere.
            TacoPrefs.putString(getContext(),"SelfPickuporDeliver","selfpickup");

            isDelivery=false;

        }else if(SelfPickuporDeliver.equalsIgnoreCase("Deliver")){
            linearLayoutDeliver.setVisibility(View.VISIBLE);
            linearLayoutselfPickup.setVisibility(View.GONE);
            // Normalises the stored casing to "Deliver", as in the pickup branch.
            TacoPrefs.putString(getContext(),"SelfPickuporDeliver","Deliver");
            isDelivery=true;
        }
    }

    /**
     * Reloads the stored product offer from preferences and reapplies it. The popup appears only
     * when offer_status is true.
     */
    public void couponValue(Boolean offer_status) {

        offerCode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_code");
        offer_value=TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_value");
        String offerTwo = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "min_order_value");
        max_discount= TacoPrefs.getString(FacebookSdk.getApplicationContext(), "max_discount");
        offer_type= TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_type");
        String itemName= TacoPrefs.getString(FacebookSdk.getApplicationContext(), "itemName");
        priceTwoProduct= TacoPrefs.getString(FacebookSdk.getApplicationContext(), "subcategory");
        isApplied=TacoPrefs.getString(FacebookSdk.getApplicationContext(), "isApplied");

        isOtherCouponRemoveClicked=true;

        // An empty min_order_value leaves offerValue at its previous value instead of parsing.
        if (!TextUtils.isEmpty(offerTwo)) {
            offerValue = Double.parseDouble(offerTwo);
        }

        linearLayoutPromocode.setVisibility(View.VISIBLE);
        apply(isApplied,offer_type, offerCode,offer_value,itemName);
        if (offer_status) {
            coponAppliedPopup(offerCode,offer_value,offer_type);
        }
    }

    /**
     * Delivery counterpart of couponValue. It reads the delivery offer keys and shows the popup
     * only when offer_status is true.
     */
    public void couponValueForDelivery(Boolean offer_status) {

        offer_code_delivery = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_code_delivery");
        min_order_value_delivery = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "min_order_value_delivery");
        TacoPrefs.getString(FacebookSdk.getApplicationContext(), "max_discount_delivery");
        offer_type_delivery=  TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_type_delivery");
        offer_value_delivery= TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_value_delivery");
        isApplied_delivery= TacoPrefs.getString(FacebookSdk.getApplicationContext(), "isApplied_delivery");

        linearLayoutPromocode.setVisibility(View.VISIBLE);

        isDeliveryCouponRemovedClicked=true;

        // An empty min_order_value_delivery leaves offerValueDelivery unchanged.
        if (!TextUtils.isEmpty(min_order_value_delivery)) {
            offerValueDelivery = Double.parseDouble(min_order_value_delivery);
        }
        // Applying a delivery coupon always marks "isExclusion" as "1".
        TacoPrefs.putString(mainActivity, "isExclusion", "1");
        applyForDelivery(isApplied_delivery,offer_type_delivery, offer_code_delivery,offer_value_delivery);
        if (offer_status) {

            coponAppliedPopup(offer_code_delivery,offer_value_delivery,offer_type_delivery);

        }


    }


    /**
     * The offer type and the applied flag are matched case-insensitively. An offer type other than
     * Product, Fixed or Percentage changes nothing. Each applied branch reloads the cart via
     * getCart(true) after updating the views.
     */
    public void apply( String isApplied,String offer_type, String offer_Code, String offer_value,String subcategory) {
        if (offer_type.equalsIgnoreCase("Product")){

            if (isApplied.equalsIgnoreCase("isApplied")) {
                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                textViewCouponName.setText("Applied Coupon : " + offer_Code);
                relativeLayoutproductcouponsaving.setVisibility(View.VISIBLE);
                textViewproductsaving.setText("₹ " + priceTwoProduct);
                TacoPrefs.putString(mainActivity, "productpricetotalsaving", priceTwoProduct);
                TacoPrefs.putString(mainActivity, "offerCode",offer_Code);
                // A product offer saves nothing in money terms here, so "coupon" is stored as
                // df2's "0" and CouponValue is reset.
                TacoPrefs.putString(mainActivity, "coupon",df2.format(0.0));
                imageViewaddicon.setVisibility(View.GONE);
                CouponValue=0;
                imageViewremoveCoupon.setVisibility(View.VISIBLE);
                linearLayoutCoupon.setVisibility(View.GONE);

                getCart(true);
            } else {
                linearLayoutCoupon.setVisibility(View.GONE);
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
            }
        }

        if (offer_type.equalsIgnoreCase("Fixed")){

            if (isApplied.equalsIgnoreCase("isApplied")) {
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Applied Coupon : " + offer_Code);
                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                TacoPrefs.putString(mainActivity, "offerCode",offer_Code);
                relativeLayoutproductcouponsaving.setVisibility(View.VISIBLE);
                textViewproductsaving.setText("₹ " + offer_value);
                // offer_value must be numeric here, e.g. "50" gives CouponValue 50.0, stored as
                // "50".
                CouponValue=Double.parseDouble(offer_value);
                TacoPrefs.putString(mainActivity, "coupon",df2.format(CouponValue));
                imageViewaddicon.setVisibility(View.GONE);
                imageViewremoveCoupon.setVisibility(View.VISIBLE);
                textViewsavingMoney.setText("₹ " + offer_value);
                getCart(true);
            } else {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
            }
        }


        // Unlike Product and Fixed, the applied Percentage branch sets neither CouponValue nor the
        // saving text before reloading the cart.
        if (offer_type.equalsIgnoreCase("Percentage")){

            if (isApplied.equalsIgnoreCase("isApplied")) {
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Applied Coupon : " + offer_Code);
                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                TacoPrefs.putString(mainActivity, "offerCode",offer_Code);
                getCart(true);
            } else {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
            }

        }

    }


    public void applyForDelivery( String isApplied, String offer_type, String offer_Code, String offer_value) {

        // Only the applied flag decides the branch. The flag must equal "isAppliedDelivery",
        // ignoring case.
        if (isApplied.equalsIgnoreCase("isAppliedDelivery")){
            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
            linearLayoutPromocode.setVisibility(View.VISIBLE);
            couponnamedelivery.setText("Applied Coupon : " + offer_code_delivery);
            addicondelivery.setVisibility(View.GONE);
            removeCoupondelivery.setVisibility(View.VISIBLE);
            TacoPrefs.putString(mainActivity,"offerValDelivery",offer_value);
            TacoPrefs.putString(mainActivity,"offerDelivery",offer_Code);
            // offer_value must be a whole-number string. "20.5" throws NumberFormatException
            // before the cart reload.
            deliveryOfferValue= Integer.parseInt(offer_value);

            getCart(true);
        } else {

            ll_add_item_promocode_delivery.setVisibility(View.GONE);
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
            couponnamedelivery.setText("Apply Promo Code");
            addicondelivery.setVisibility(View.VISIBLE);
            imageViewremoveCoupon.setVisibility(View.GONE);
        }
    }


    /**
     * Fetches "order goes best with" suggestions for the given item codes, using the store id and
     * order type taken from preferences.
     */
    public void getOrderWith(String itemCodes) {
        String token = TacoPrefs.getString(mainActivity, "login_token");

        // getInt throws ClassCastException when "store_id" was stored as a string, so the value is
        // then read as a string and parsed. If that string is null, store_id keeps its previous
        // value. A non-numeric string throws NumberFormatException.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch(ClassCastException e) {
            // store_id may have been saved as a string
            store_id_new= TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new!=null){
                store_id= Integer.parseInt(store_id_new);
            }

        }
        String selectedPickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"SelfPickuporDeliver");
        String orderType = "";


        // If the preference is neither "selfpickup" nor "Deliver", orderType stays "" and is still
        // sent to the server.
        if (selectedPickupType.equalsIgnoreCase("selfpickup")) {
            orderType = "take_out";
        } else if (selectedPickupType.equalsIgnoreCase("Deliver")) {
            orderType = "delivery";
        }




        // Without a login token no request is made and the section is left as it was.
        if (!android.text.TextUtils.isEmpty(token)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            apiService.orderGoesBest(token, store_id, itemCodes, orderType)
                    .enqueue(new Callback<OrderGoesBestWithResponse>() {
                        @Override
                        public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                            // Only status codes 200 and 201 are handled. Any other code or a null
                            // body leaves the views unchanged.
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {

                                    List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList = response.body().getData();

                                    // The section is hidden for a null or empty list, but the
                                    // adapter is still rebuilt below with that list.
                                    if (subcategoryList!=null && !subcategoryList.isEmpty()){
                                        linearLayoutOrderGoesBestWith.setVisibility(View.VISIBLE);
                                    }else{
                                        linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                    }

                                    orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(subcategoryList, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                                    recyclerViewOrderGoesBestWith.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                                    recyclerViewOrderGoesBestWith.setItemAnimator(new DefaultItemAnimator());
                                    recyclerViewOrderGoesBestWith.setAdapter(orderGoesBestWithAdapter);

                                    orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                        @Override
                                        public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryListBottom.get(position);
                                            boolean AddItem = false;
                                            new OrderGoesBestWith(getActivity(),subcategory,AddItem);
                                        }
                                    });

                                    orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                        @Override
                                        public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean AddItem, String subCategory) {
                                            Log.e(TAG, "isItemAdded is " + AddItem);
                                            // The flag is set before branching, so both adding and
                                            // viewing an item request the free-item dialog.
                                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "ShowFreeItemDialog", true);
                                            if (AddItem) {
                                                com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                                getCartNew(subCategory,subcategory);

                                            } else {
                                                com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                                new OrderGoesBestWith(getActivity(), subcategory,AddItem);

                                            }
                                        }
                                    });

                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                            Log.e("onFailure", t.toString());


                        }
                    });
        }
    }

    /**
     * Reloads the cart, mirrors each row into the local database and refreshes the free-offer
     * section. When subCategory is non-null, it also opens the add-more dialog for that
     * subcategory's rows.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        // The dialog defaults are set only when a subcategory is given, the same condition that
        // later opens the add-more dialog.
        if (subCategory != null) {
            setDialogDefault();
        }


        String login_token = TacoPrefs.getString(mainActivity,"login_token");
        // Without a login token, no cart request is sent.
        if (TextUtils.isEmpty(login_token))
            return;

        pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"SelfPickuporDeliver");

        String orderType = "";


        // Same preference-to-order-type mapping as in getOrderWith; any other value sends "".
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            orderType = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            orderType = "delivery";
        }

        // Same int-or-string fallback for "store_id" as in getOrderWith.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch(ClassCastException e) {
            // store_id may have been saved as a string
            String storeIdString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (storeIdString!=null){
                store_id= Integer.parseInt(storeIdString);
            }

        }

        // This local shadows the field pickupType. The field keeps the raw preference string, and
        // this body carries the mapped order type.
        RequestBody pickupType = RequestBody.create(MediaType.parse("text/plain"), orderType);
        RequestBody loginToken = RequestBody.create(MediaType.parse("text/plain"), login_token);

        RestApiService apiService = RetrofitInstance.getApiService();
        // When offline, no request is sent and a snackbar is shown instead.
        if (Utils.isInternetConnected(getContext())) {
            // The anonymous callback can only capture an effectively final variable, and orderType
            // is reassigned above, so a final copy is made.
            final String finalOrderType = orderType;
            apiService.getCart(loginToken, store_id, pickupType).enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // The progress dialog is dismissed before the body is checked, so it closes
                    // for every response, including null bodies and non-200 codes.
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            datumListCart = response.body().getData();
                            deliveryChargesNew = response.body().getDeliveryCharges();


                            if (response.body().getData() != null && response.body().getData().size() > 0)
                            {
                                for (int i=0;i< response.body().getData().size();i++){
                                    // When several rows match, the last one wins, so idCart ends
                                    // up as the id of the last non-loyalty row priced "0". If no
                                    // row matches, idCart keeps its value from an earlier call.
                                    if (response.body().getData().get(i).getCartData().getIsloyality().equals(0) && response.body().getData().get(i).getCartData().getPrice().equalsIgnoreCase("0")){
                                        idCart = response.body().getData().get(i).getCartData().getId();
                                    }
                                }
                            }


                            //to calculate item price and insert into db
                            List<FoodDetails> stocks_new = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {

                                for (com.torvenex.tacobell.model.getCart.Datum cart : datumListCart) {
                                    String itemCodeN = null;

                                    String name;
                                    // A filling variant is named by its subcategory. Both null and
                                    // "NA" count as no filling and fall back to the item name.
                                    if (cart.getCartData().getFilling() != null && !cart.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        //for filling variant
                                        name = cart.getCartData().getSubcategory();
                                    } else {
                                        //for normal item
                                        name = cart.getCartData().getItemDetail().getItemName();
                                    }
                                    // The price string must be numeric. A non-numeric value throws
                                    // NumberFormatException inside the callback, and the database
                                    // save below is then skipped.
                                    Double price = Double.parseDouble(cart.getCartData().getPrice());
                                    String itemCode = cart.getCartData().getItemId();
                                    // The add-on flag is checked before the meal flag, so a row
                                    // with both flags set to 1 is keyed by its add-on codes. Rows
                                    // with neither flag get "0".
                                    if (cart.getCartData().getIsAddon()==1) {
                                        String comboit = "";
                                        if (cart.getCartData().getItemDetail().getAddonDetails()!=null && cart.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            for (AddOnDetail addon : cart.getCartData().getItemDetail().getAddonDetails()) {
                                                comboit=comboit+addon.getAddonItemCode()+",";
                                            }

                                            // Strips the trailing comma left by the loop, e.g.
                                            // "A1,B2," becomes "A1,B2". It runs only when at least
                                            // one add-on was appended, so a comma is always there
                                            // to remove. An empty or null add-on list leaves
                                            // itemCodeN as "".
                                            comboit=comboit.substring(0,comboit.length()-1);
                                        }


                                        itemCodeN=comboit;
                                    } else if(cart.getCartData().getIsMeal()==1){
                                        String comboit = "";
                                        if (cart.getCartData().getItemDetail().getComboDetail()!=null && cart.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (ComboDetail combo : cart.getCartData().getItemDetail().getComboDetail()) {
                                                comboit=comboit+combo.getItemCode()+",";
                                            }
                                            // Same trailing-comma trim for meal combo codes; it is
                                            // reached only when the combo list is non-empty.
                                            comboit=comboit.substring(0,comboit.length()-1);
                                        }
                                        itemCodeN=comboit;
                                    }else {
                                        itemCodeN="0";
                                    }



                                    Integer quantity = cart.getCartData().getQuantity();
                                    Integer Id = cart.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(name,price, itemCode, itemCodeN, quantity, Id);
                                    stocks_new.add(foodDetails);


                                }
                                // The database is written only when the cart has rows. An empty or
                                // null cart leaves the stored FoodDetails untouched.
                                new SaveFoodMenu(AppDatabase.getDatabase(mainActivity),stocks_new).execute();

                                if (subCategory != null) {
                                    if(datumListCart.size() > 0 ) {
                                        List<com.torvenex.tacobell.model.getCart.Datum> addOnDetails = new ArrayList<>();
                                        for (com.torvenex.tacobell.model.getCart.Datum item : datumListCart ){
                                            // The subcategory match is case-sensitive. The dialog
                                            // opens even when no row matches, with an empty list.
                                            if(item.getCartData().getSubcategory().equals(subCategory)){
                                                addOnDetails.add(item);
                                            }
                                        }
                                        if (subCategory != null)
                                            openAddMoreDialog(subCategory, addOnDetails,subcategory, true, null);
                                    }
                                }
                            }




                            // Offers are shown only when offer data and its list are non-null and
                            // non-empty. The heading itself is not null-checked.
                            if (response.body().getOfferData()!= null && response.body().getOfferData().getOffers()!= null && !response.body().getOfferData().getOffers().isEmpty()){
                                llFreeItem.setVisibility(View.VISIBLE);
                                tvFreeItemHeading.setText(response.body().getOfferData().getOfferHeading().toString());
                                freeItem((ArrayList) response.body().getOfferData().getOffers(),finalOrderType);
                            } else {
                                llFreeItem.setVisibility(View.GONE);
                            }

                        }

                    }

                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    Log.e("onFailure", t.toString());

                }
            });
        }
        else {
            Utils.dismissProgressDialog();

            Snackbar snackbar = Snackbar
                    .make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);

            snackbar.show();
        }

    }

}
