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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.CartItemDescriptionActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.model.cookingInstruction.Datum;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.productexclusion.Exclusion;
import com.torvenex.tacobell.model.productexclusion.ProductExclusionResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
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
 * Cart screen that loads the cart from the API and computes subtotal, tax, charges, coupon and
 * delivery discounts. It drops coupons whose minimum order is no longer met and stores every
 * figure under TacoPrefs keys.
 */
public class CartFragmentOld extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {

    LinearLayout linearLayoutempty;
    LinearLayout linearLayoutAmount;
    LinearLayout linearLayoutspecialInstruction;
    RecyclerView recyclerView;
    RelativeLayout relativeLayoutproductcouponsaving;
    LinearLayout linearLayoutOrderGoesBestWith;
    TextView textViewCartSize;
    LinearLayout linearLayoutPromocode;
    LinearLayout linearLayoutCoupon;
    TextView textViewSubCategoryTotal;
    TextView textViewTaxesAndCharges;
    TextView textViewGrandTotal;
    TextView textViewproductsaving;
    LinearLayout ll_add_item_promocode_delivery;
    TextView textViewCouponName;
    ImageView imageViewaddicon;
    ImageView imageViewremoveCoupon;
    TextView couponnamedelivery;
    ImageView addicondelivery;
    ImageView removeCoupondelivery;

    MainActivity mainActivity;
    public ChangesBadgeStatus changesBadgeStatus;
    /**
     * Money values in double. The charges are read as set elsewhere, while vat, totalCharges,
     * grandTotal and finalAmount are recomputed on each getCart response.
     */
    double delivery_Charge,packaging_Charge, take_awayCharge, finalSum, totalCharges, finalAmount, grandTotal, vat;
    Double total;
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    List<List<Subcategory>> subcategoryListCart;
    GetCartAdapter getCartAdapter;
    int store_id;
    CartData cartData;
    double taxChagrgePercentValue;
    ProductExclusionResponse productExclusionResponse;
    double totalExclusionPrice=0, priceExclusion;
    int quantity;
    /**
     * Set when the user removes a coupon. They choose whether the delivery promo row is shown
     * after a refresh and are reset once used.
     */
    boolean isOtherCouponRemoveClicked =false;
    boolean isDeliveryCouponRemovedClicked =false;
    String s = "", pickupType;
    double cartValue,percentCal;
    String offer_type_delivery ="",max_discount,offer_value,offer_type ="",offer_code_delivery,min_order_value_delivery;
    /**
     * Shared by all instances. The rounding mode set in getCart persists across calls.
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    /**
     * CouponValue carries over between calls and is subtracted in the next tax computation.
     * offerValue and offerValueDelivery are used as minimum order values.
     */
    double CouponValue=0,offerValue,packagingandDelivery,offerValueDelivery;
    ArrayList<String>item_code;
    String isApplied="";
    int deliveryOfferValue;

    /**
     * Loads the cart for the stored login token and refreshes every total and coupon view. With no
     * token, only the empty-cart view is shown.
     */
    public void getCart() {
        String token = TacoPrefs.getString(mainActivity, "login_token");
        // Logs whether a token exists, never the token itself.
        Log.e("Marla", "token is " + (TextUtils.isEmpty(token) ? "empty" : "present"));
        if (TextUtils.isEmpty(token)) {
            linearLayoutempty.setVisibility(View.VISIBLE);
            linearLayoutspecialInstruction.setVisibility(View.GONE);
            linearLayoutAmount.setVisibility(View.GONE);
            // Lets the host refresh the cart badge even when there is no cart to fetch.
            changesBadgeStatus.changebadge();
        } else {
            pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            String getPickUpDeliver = "";

            // Only "selfpickup" and "Deliver" map to a delivery type, ignoring case. Any other
            // value sends an empty delivery_type.
            if (pickupType.equalsIgnoreCase("selfpickup")) {
                getPickUpDeliver = "take_out";
            } else if (pickupType.equalsIgnoreCase("Deliver")) {
                getPickUpDeliver = "delivery";
            }
            try {
                // store_id may have been stored as an int or as a string. The string form must
                // hold a decimal integer. If neither form is present, the earlier value or 0
                // stays.
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (idString != null) {
                    store_id = Integer.parseInt(idString);
                }
            }
            // Sent as text/plain request parts alongside the integer store id.
            RequestBody delivery_type = RequestBody.create(MediaType.parse("text/plain"), getPickUpDeliver);
            RequestBody Token = RequestBody.create(MediaType.parse("text/plain"), token);

            RestApiService apiService = RetrofitInstance.getApiService();

            // The amount panel stays hidden until a response arrives, so stale totals are not
            // shown during loading.
            linearLayoutAmount.setVisibility(View.GONE);
            linearLayoutspecialInstruction.setVisibility(View.VISIBLE);
            showLoading();

            //Checking internet connection
            if (Utils.isInternetConnected(getContext())) {
                Call<GetCartResponse> getCartResponseCall = apiService.getCart(Token, store_id, delivery_type);
                getCartResponseCall.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        hideLoading();
                        linearLayoutAmount.setVisibility(View.VISIBLE);
                        linearLayoutspecialInstruction.setVisibility(View.VISIBLE);
                        linearLayoutOrderGoesBestWith.setVisibility(View.VISIBLE);

                        if (response.body() != null) {
                            // The status code checked here is the one inside the response body,
                            // not the HTTP status.
                            if (response.body().getStatusCode() == 200) {

                                // saving cart data in all product list
                                datumListCart = response.body().getData();
                                Log.e("Marla", "Get cart data in cart fragment is " + response.body().toString());
                                final List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();

                                // Rebuilt on every response, with one entry per cart line in the
                                // same order as data.
                                subcategoryListCart = new ArrayList<>();

                                for (com.torvenex.tacobell.model.getCart.Datum datum : data) {
                                    item_code.add(datum.getCartData().getItemId());
                                    // A cart line that is not a loyalty line and has price exactly
                                    // "0" is treated as the coupon's free item. Its id is stored
                                    // as "cartId" so the product-offer removal below can delete
                                    // it. If several lines match, the last one wins. A price such
                                    // as "0.00" does not match.
                                    if(datum.getCartData().getIsloyality().equals(0)&&datum.getCartData().getPrice().equalsIgnoreCase("0")){
                                        TacoPrefs.putCartId(mainActivity, "cartId", String.valueOf(datum.getCartData().getId()));
                                    }

                                    // Rejoins all of item_code on every pass, so only the string
                                    // built on the last pass is used. ["12","15"] becomes "12,15"
                                    // after the trailing comma is stripped.
                                    StringBuilder builder = new StringBuilder();
                                    for (String details : item_code) {
                                        builder.append(details);
                                        builder.append(",");
                                    }
                                     s = builder.toString();
                                    s=s.replaceAll(",$", "");
                                    subcategoryListCart.add(datum.getSubcategory());
                                }

                                getOrderWith(s);
                                //---------- product quantity count and product pricing calculation----------//

                                if (data != null && data.size() > 0) {
                                    // The badge count is the number of cart lines, not the sum of
                                    // their quantities.
                                    String itemCartSize = (String.valueOf(data.size()));

                                    //Set Cart Count
                                    textViewCartSize.setText(itemCartSize);

                                    double totalSum = 0;

                                    for (int i = 0; i < data.size(); i++) {
                                    // Each price must be a numeric string, or parseDouble throws
                                    // inside the callback. A price of "149.5" with quantity 2 adds
                                    // 299.0.
                                    double productprice=Double.parseDouble(data.get(i).getCartData().getPrice());
                                    int    productquntity=data.get(i).getCartData().getQuantity();
                                        total = productprice * productquntity;
                                        totalSum=totalSum + total;
                                    }
                                    finalSum = totalSum;

                                    // The "finalAmount" key gets the plain subtotal here,
                                    // formatted before the rounding mode below is set.
                                    TacoPrefs.putString(mainActivity, "finalAmount",df2.format(finalSum));
                                    TacoPrefs.putString(mainActivity, "sizeItemCount",itemCartSize );
                                    // DOWN truncates instead of rounding, so 12.349 formats as
                                    // 12.34. df2 is static, so the mode stays set for every later
                                    // format in any instance of this class.
                                    df2.setRoundingMode(RoundingMode.DOWN);
                                    textViewSubCategoryTotal.setText(df2.format(finalSum));
                                  if (pickupType.equalsIgnoreCase("selfpickup")){
                                        // Self-pickup tax base is subtotal plus take-away charge
                                        // minus any coupon already held in CouponValue, taxed at
                                        // taxChagrgePercentValue percent. For example, 500 + 20 -
                                        // 0 at 5% gives a vat of 26.
                                        vat = ((finalSum+take_awayCharge)- CouponValue) * (taxChagrgePercentValue / 100);
                                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                      TacoPrefs.putString(mainActivity, "take_awayCharge", String.valueOf(take_awayCharge));
                                    }
                                  else if(pickupType.equalsIgnoreCase("Deliver")){
                                        // The delivery discount is taken off the delivery charge
                                        // before tax. With packaging 10, delivery 40 and a
                                        // delivery offer of 40, packagingandDelivery is 10.
                                        // deliveryOfferValue is an int, so the discount is always
                                        // a whole amount.
                                        packagingandDelivery=packaging_Charge+delivery_Charge-deliveryOfferValue;
                                        TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(delivery_Charge-deliveryOfferValue));
                                        TacoPrefs.putString(mainActivity, "packaging_Charge", String.valueOf(packaging_Charge));
                                        // Delivery tax base is subtotal plus net packaging and
                                        // delivery minus coupon. With subtotal 500, net charges 10
                                        // and no coupon at 5%, vat is 25.5.
                                        vat=((finalSum+packagingandDelivery)-CouponValue)*(taxChagrgePercentValue/100);
                                    }
                                    df2.setRoundingMode(RoundingMode.DOWN);
                                    totalCharges = vat;
                                    if (pickupType.equalsIgnoreCase("selfpickup")){
                                        totalCharges = totalCharges + take_awayCharge;
                                        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges));
                                        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                        textViewTaxesAndCharges.setText(df2.format(totalCharges));
                                        // Zeroed for self-pickup so the coupon branches below,
                                        // which add delivery_Charge into totalCharges, add nothing
                                        // for delivery.
                                        delivery_Charge=0;
                                        // grandTotal deducts the coupon, while finalAmount is the
                                        // total before the coupon. With subtotal 500, charges 46
                                        // and coupon 30, these are 516 and 546.
                                        grandTotal = finalSum + totalCharges -CouponValue;
                                        finalAmount = finalSum + totalCharges;
                                    }
                                  else if(pickupType.equalsIgnoreCase("Deliver")){
                                        // totalCharges holds the gross delivery charge, and the
                                        // delivery discount is taken off only for display, for the
                                        // stored figure and in grandTotal. With vat 25.5, delivery
                                        // 40 and packaging 10, totalCharges is 75.5 and 35.5 is
                                        // shown. grandTotal is 500 + 75.5 - (0 + 40) = 535.5.
                                        totalCharges = vat + delivery_Charge+packaging_Charge;
                                        textViewTaxesAndCharges.setText(df2.format(totalCharges-deliveryOfferValue));
                                        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges-deliveryOfferValue));
                                        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                        grandTotal = finalSum + totalCharges-(CouponValue+deliveryOfferValue);
                                        finalAmount = finalSum + totalCharges-deliveryOfferValue;
                                    }
                                    df2.setRoundingMode(RoundingMode.DOWN);
                                    // Only a percentage offer changes the totals here. When
                                    // offer_type is "Percentage", max_discount and offer_value
                                    // must hold numeric strings.
                                    if(offer_type.equalsIgnoreCase("Percentage")){

                                        Double max_discount_value =Double.valueOf(max_discount);
                                        double offer_value_per = Double.parseDouble(offer_value);
                                        if (TacoPrefs.getString(mainActivity, "isExclusion").equalsIgnoreCase("1")) {
                                            // With the exclusion flag "1", the percentage applies
                                            // only to the part of the subtotal outside excluded
                                            // products. With subtotal 500, excluded 120 and 20%,
                                            // this gives 76.
                                            percentCal =(finalSum-totalExclusionPrice)*(offer_value_per/100);
                                        }
                                        else {
                                            percentCal = finalSum *(offer_value_per / 100);
                                        }

                                        relativeLayoutproductcouponsaving.setVisibility(View.VISIBLE);
                                        imageViewaddicon.setVisibility(View.GONE);
                                        imageViewremoveCoupon.setVisibility(View.VISIBLE);

                                        // The discount is capped at max_discount. With 20% of 500
                                        // = 100 and a cap of 80, CouponValue becomes 80 and tax is
                                        // recomputed on 500 - 80 plus charges.
                                        if(max_discount_value < percentCal)
                                        {
                                            // Shows the raw max_discount string, not passed
                                            // through df2.
                                            textViewproductsaving.setText(max_discount);
                                            CouponValue = max_discount_value;
                                            if (pickupType.equalsIgnoreCase("selfpickup")){
                                                // Tax is recomputed after the coupon so it applies
                                                // to the discounted amount, not the subtotal.
                                                vat=((finalSum -max_discount_value+take_awayCharge))*(taxChagrgePercentValue/100);
                                            }
                                            else{
                                                vat=((finalSum-max_discount_value+packagingandDelivery))*(taxChagrgePercentValue/100);
                                            }
                                            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));

                                            // take_awayCharge and delivery_Charge are both added.
                                            // Only one of them applies to a given pickup type,
                                            // because delivery_Charge is zeroed for self-pickup.
                                            totalCharges = vat + delivery_Charge + packaging_Charge + take_awayCharge;
                                            textViewTaxesAndCharges.setText(df2.format(totalCharges-deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges-deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                            grandTotal = finalSum + totalCharges -(CouponValue + deliveryOfferValue);
                                            finalAmount = finalSum + totalCharges-deliveryOfferValue;

                                        }

                                        else
                                        {
                                            textViewproductsaving.setText(df2.format(percentCal));

                                            // Passing the value through df2 and back keeps
                                            // CouponValue equal to the displayed figure. With
                                            // rounding DOWN, 33.337 becomes 33.33.
                                            CouponValue = Double.parseDouble(df2.format(percentCal));
                                            if (pickupType.equalsIgnoreCase("selfpickup")){
                                                vat= ((finalSum -CouponValue+take_awayCharge))*(taxChagrgePercentValue/100);
                                            }
                                            else{
                                                vat= ((finalSum -CouponValue+packagingandDelivery))*(taxChagrgePercentValue/100);
                                            }
                                            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                            totalCharges = vat + delivery_Charge + packaging_Charge + take_awayCharge;

                                            textViewTaxesAndCharges.setText(df2.format(totalCharges-deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges-deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                            grandTotal = finalSum + totalCharges-(CouponValue+deliveryOfferValue);
                                            finalAmount = finalSum + totalCharges-deliveryOfferValue;
                                        }
                                    }
                                    ///set value in text view//
                                    textViewGrandTotal.setText(df2.format(grandTotal));
                                    // These keys are written after every successful load so they
                                    // match the figures on screen.
                                    TacoPrefs.putString(mainActivity, "subTotal", df2.format(finalSum));
                                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                    TacoPrefs.putString(mainActivity, "Taxes", df2.format(totalCharges-deliveryOfferValue));
                                    TacoPrefs.putString(mainActivity, "onlyTax", df2.format(vat));
                                    TacoPrefs.putString(mainActivity, "GrandTotal", df2.format(grandTotal));

                                    // Keeps the whole response in TacoPrefs in GetCartResponse
                                    // form.
                                    TacoPrefs.saveCart(response.body()); //Adding the api response to cart object in GetCartResponse data type format


                                    //saving each product data in taco prefs
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : data) {
                                        // After this loop, cartData holds the last cart line. The
                                        // coupon-removal branches below read price, category and
                                        // other fields from it.
                                        cartData = datum.getCartData();
                                        // Products are stored by item id, so two lines with the
                                        // same item id leave only the later one stored.
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                    }

                                    //setting Adapter
                                    setCartAdapter(data);
                                    getCartAdapter.notifyDataSetChanged();

                                    getCartAdapter.productDeatilItemList(new GetCartAdapter.ProductDetailInterface() {
                                        @Override
                                        public void productDeatilItemList(List<com.torvenex.tacobell.model.getCart.Datum> DatumList, int position) {
                                            Intent intent = new Intent(getActivity(), CartItemDescriptionActivity.class);
                                            intent.putExtra("vegNonVegFilter", DatumList.get(position).getCartData().getIsveg());
                                            intent.putExtra("categoryProductName", DatumList.get(position).getCartData().getSubcategory());
                                            intent.putExtra("filling", DatumList.get(position).getCartData().getFilling());
                                            intent.putExtra("sauce", DatumList.get(position).getCartData().getSauce());
                                            intent.putExtra("basicPrice", DatumList.get(position).getCartData().getPrice());
                                            intent.putExtra("description", DatumList.get(position).getCartData().getItemDetail().getDescription());

                                            getActivity().startActivity(intent);

                                        }
                                    });
                               linearLayoutempty.setVisibility(View.GONE);
                        }

                             // Sums price times quantity of every cart line whose item id matches
                             // an excluded product id, ignoring case. An id listed twice in the
                             // exclusion list is counted twice. Two excluded lines at 60 × 1 and
                             // 30 × 2 give 120.
                             if(productExclusionResponse.getData().getExclusionList().size()>0 && productExclusionResponse.getData().getExclusionList() != null)
                             {
                                 totalExclusionPrice =0;
                                 for (int i = 0; i < data.size(); i++) {
                                     for (int j = 0; j < productExclusionResponse.getData().getExclusionList().size(); j++) {
                                         if (data.get(i).getCartData().getItemId().equalsIgnoreCase(((Exclusion) productExclusionResponse.getData().getExclusionList().get(j)).getProductId())) {
                                             priceExclusion = Double.parseDouble(data.get(i).getCartData().getPrice());
                                             quantity = data.get(i).getCartData().getQuantity();

                                             totalExclusionPrice += priceExclusion * quantity;

                                         }
                                     }
                                 }

                             }
                            // With no removal pending, only the general promo row is shown. After
                            // a removal, the delivery row is also shown unless "isdelivered" is
                            // set.
                            if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                                linearLayoutPromocode.setVisibility(View.VISIBLE);
                                ll_add_item_promocode_delivery.setVisibility(View.GONE);
                            }
                            else if ((isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked)) {
                                if(TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(),"isdelivered")){
                                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                    linearLayoutPromocode.setVisibility(View.VISIBLE);}
                                else {
                                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                    linearLayoutPromocode.setVisibility(View.VISIBLE);}
                            }
                            // "isdelivered" is a one-shot flag. It is read above and reset here,
                            // so it affects only this one refresh.
                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(),"isdelivered",false);
                            if (TacoPrefs.getString(mainActivity, "isExclusion").equalsIgnoreCase("1")) {

                                // The amount that counts toward coupon minimums excludes excluded
                                // products. Subtotal 500 with 120 excluded gives 380.
                                cartValue =finalSum-totalExclusionPrice;
                                //when applicable global delivery coupon valur will be less then its min order value
                                if(cartValue < offerValueDelivery && offer_type_delivery.equalsIgnoreCase("delivery"))
                                {
                                    deliveryOfferValue = 0;
                                    TacoPrefs.putString(mainActivity, "offerCode","");
                                    isApplied = "couponRemoved";
                                    TacoPrefs.putString(mainActivity,"offer_value_delivery","0");

                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", isApplied);
                                    addicondelivery.setVisibility(View.VISIBLE);
                                    removeCoupondelivery.setVisibility(View.GONE);
                                    couponnamedelivery.setText("Apply Promocode");
                                    offer_code_delivery="";
                                    TacoPrefs.putString(mainActivity, "offerDelivery","");
                                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                    }
                                    else if ((isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked)) {
                                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    }
                                    // The remove-click flag is consumed once it has set the promo
                                    // row visibility.
                                    isDeliveryCouponRemovedClicked =false;
                                }


                                // if the other coupon is applied and the cart value falls below its min value, the coupon is removed
                                if(cartValue<offerValue) {
                                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                    }
                                    else if ((isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked)) {
                                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    }
                                    isOtherCouponRemoveClicked =false;

                                    // A product offer's free line is deleted through
                                    // deleteCartItemForFreeItem with the id stored as "cartId".
                                    if (offer_type.equalsIgnoreCase("Product")) {
                                        String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                                        if (cartId.equalsIgnoreCase(cartId)) {
                                            String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                                            String cart_id=String.valueOf(cartId);
                                            String pricess = cartData.getPrice();
                                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving","0");
                                            String Categoryname=cartData.getCategory();
                                            String SubcategoryName=cartData.getSubcategory();
                                            String fillingss = cartData.getFilling();
                                            String saucess = cartData.getSauce();
                                            String item_id=cartData.getItemId();
                                            String quantity=String.valueOf(cartData.getQuantity());
                                            String isvegg=String.valueOf(cartData.getIsveg());

                                            // Loyalty lines are never deleted by this removal, and
                                            // the coupon state stays as it was.
                                            if (!cartData.getIsloyality().equals(1))
                                            {
                                                deleteCartItemForFreeItem(cart_id,item_id,quantity,Categoryname,SubcategoryName,fillingss,saucess,pricess);
                                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                                linearLayoutCoupon.setVisibility(View.GONE);
                                                CouponValue = 0;
                                                isApplied = "couponRemoved";
                                                TacoPrefs.putString(mainActivity,"offer_value","0");
                                                TacoPrefs.putString(mainActivity, "offerCode","");
                                                TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                                imageViewaddicon.setVisibility(View.VISIBLE);
                                                imageViewremoveCoupon.setVisibility(View.GONE);
                                                textViewCouponName.setText("Apply Promocode");
                                            }
                                        }
                                    } else if (offer_type.equalsIgnoreCase("Fixed")) {

                                        relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                        linearLayoutCoupon.setVisibility(View.GONE);
                                        CouponValue = 0;
                                        TacoPrefs.putString(mainActivity, "offerCode","");
                                        isApplied = "couponRemoved";

                                        TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                        TacoPrefs.putString(mainActivity, "offer_value", "0");
                                        TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                        imageViewaddicon.setVisibility(View.VISIBLE);
                                        imageViewremoveCoupon.setVisibility(View.GONE);
                                        textViewCouponName.setText("Apply Promocode");
                                    } else if (offer_type.equalsIgnoreCase("Percentage")) {


                                        CouponValue = 0;
                                        vat=0;
                                        deliveryOfferValue = 0;
                                        relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                        TacoPrefs.putString(mainActivity, "offerCode","");

                                        TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                        isApplied = "couponRemoved";
                                        TacoPrefs.putString(mainActivity, "offer_value","0");

                                        TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                        imageViewaddicon.setVisibility(View.VISIBLE);
                                        imageViewremoveCoupon.setVisibility(View.GONE);
                                        textViewCouponName.setText("Apply Promocode");

                                        // Clearing the offer fields stops the percentage block
                                        // above from applying this coupon again on the next
                                        // refresh.
                                        max_discount = "0";
                                        offer_value = "0";
                                        offer_type ="";
                                        imageViewaddicon.setVisibility(View.VISIBLE);
                                        imageViewremoveCoupon.setVisibility(View.GONE);

                                        if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        }
                                        else if ((isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked)) {
                                            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        }
                                        isOtherCouponRemoveClicked =false;
                                    }
                                }

                            }
                            else {
                                // Without the exclusion flag, the minimum is checked against the
                                // full subtotal, and the coupon is cleared before its type is
                                // examined.
                                if (finalSum<offerValue) {
                                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                    linearLayoutCoupon.setVisibility(View.GONE);
                                    CouponValue = 0;
                                    isApplied = "couponRemoved";
                                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                    }
                                    else if ((isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked)) {
                                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    }
                                    isOtherCouponRemoveClicked=false;
                                    TacoPrefs.putString(mainActivity, "offer_value", "0");
                                    TacoPrefs.putString(mainActivity, "offerCode","");
                                    TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                    imageViewaddicon.setVisibility(View.VISIBLE);
                                    imageViewremoveCoupon.setVisibility(View.GONE);
                                    textViewCouponName.setText("Apply Promocode");

                                    if (offer_type.equalsIgnoreCase("Product")) {
                                        String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                                        if (cartId.equalsIgnoreCase(cartId)) {
                                            String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                                            String cart_id = String.valueOf(cartId);
                                            String pricess = cartData.getPrice();
                                            String Categoryname = cartData.getCategory();
                                            String SubcategoryName = cartData.getSubcategory();
                                            String filling = cartData.getFilling();
                                            String sauce = cartData.getSauce();
                                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                                            String item_id = cartData.getItemId();
                                            String quantity = String.valueOf(cartData.getQuantity());
                                            String isvegg = String.valueOf(cartData.getIsveg());
                                            deleteCartItemForFreeItem(cart_id,item_id,quantity,Categoryname,SubcategoryName,filling,sauce,pricess);
                                        }
                                    }

                                    if(offer_type_delivery.equalsIgnoreCase("delivery"))
                                    {
                                        try
                                        {
                                            // The minimum order must be an integer string. A null
                                            // value or a decimal such as "199.5" throws, the
                                            // exception is swallowed, and the delivery coupon
                                            // stays applied.
                                            int valueedit= Integer.parseInt(min_order_value_delivery);
                                            if (finalSum<valueedit)
                                            {
                                                deliveryOfferValue = 0;
                                                TacoPrefs.putString(mainActivity, "offerCode","");

                                                isApplied = "couponRemoved";
                                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "offerValDelivery","0");
                                                TacoPrefs.putString(mainActivity, "offer_value_delivery","0");
                                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", isApplied);
                                                addicondelivery.setVisibility(View.VISIBLE);
                                                removeCoupondelivery.setVisibility(View.GONE);
                                                couponnamedelivery.setText("Apply Promocode");
                                                offer_code_delivery="";
                                                TacoPrefs.putString(mainActivity, "offerDelivery","");
                                                if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                else if ((isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked)) {
                                                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                }
                                                isDeliveryCouponRemovedClicked =false;
                                            }
                                        }catch (Exception e){}
                                    }

                                    if (offer_type.equalsIgnoreCase("Percentage")) {
                                        CouponValue = 0;
                                        Toast.makeText(mainActivity, "ok", Toast.LENGTH_SHORT).show();
                                        vat=0;
                                        deliveryOfferValue = 0;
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
                                        offer_type ="";
                                        imageViewaddicon.setVisibility(View.VISIBLE);
                                        imageViewremoveCoupon.setVisibility(View.GONE);

                                        if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        }
                                        else if ((isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked)) {
                                            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        }
                                        isOtherCouponRemoveClicked=false;

                                    }

                                    //when delivery  coupon is applied in this case we check if whrn cart value < its min order value

                                } else {
                                    if(offer_type_delivery.equalsIgnoreCase("delivery")){ // when applicable global delivery coupon valur will be less then its min order value
                                        try {
                                            int valueedit= Integer.parseInt(min_order_value_delivery);
                                            if (finalSum<valueedit){
                                                deliveryOfferValue = 0;
                                                TacoPrefs.putString(mainActivity, "offerCode","");

                                                isApplied = "couponRemoved";
                                                TacoPrefs.putString(mainActivity, "offer_value_delivery","0");
                                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", isApplied);
                                                addicondelivery.setVisibility(View.VISIBLE);
                                                removeCoupondelivery.setVisibility(View.GONE);
                                                couponnamedelivery.setText("Apply Promocode");
                                                offer_code_delivery="";
                                                TacoPrefs.putString(mainActivity, "offerDelivery","");
                                                if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                else if ((isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked)) {
                                                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                }
                                                // This overrides the visibility set just above, so
                                                // the delivery promo row always ends up hidden in
                                                // this branch.
                                                ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                isOtherCouponRemoveClicked=false;
                                            }
                                        }catch (Exception e){}
                                    }
                                }
                            }

                        }

                        else if (response.body().getStatusCode() == 201 ) {
                            isApplied = "couponRemoved";

                            linearLayoutAmount.setVisibility(View.GONE);
                            linearLayoutspecialInstruction.setVisibility(View.GONE);
                            linearLayoutempty.setVisibility(View.VISIBLE);
                            linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            linearLayoutCoupon.setVisibility(View.GONE);
                            // Setting a null adapter empties the list view.
                            getCartAdapter = null;
                            recyclerView.setAdapter(getCartAdapter);
                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                            changesBadgeStatus.changebadge();
                            ll_add_item_promocode_delivery.setVisibility(View.GONE);
                            deliveryOfferValue = 0;
                            TacoPrefs.putString(mainActivity,"offer_value_delivery","0");
                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", isApplied);
                            addicondelivery.setVisibility(View.VISIBLE);
                            removeCoupondelivery.setVisibility(View.GONE);
                            couponnamedelivery.setText("Apply Promocode");
                            offer_code_delivery="";
                            TacoPrefs.putString(mainActivity, "offerDelivery","");
                            // Restores the stored delivery charge, since a delivery discount may
                            // have been netted against it.
                            delivery_Charge= TacoPrefs.getInt(mainActivity,"deliverychargess",0);

                            CouponValue = 0;
                            TacoPrefs.putString(mainActivity, "offerDelivery","");
                            TacoPrefs.putString(mainActivity, "offer_value","0");
                            TacoPrefs.putString(mainActivity, "offerCode","");
                            TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                            imageViewaddicon.setVisibility(View.VISIBLE);
                            imageViewremoveCoupon.setVisibility(View.GONE);
                            textViewCouponName.setText("Apply Promocode");
                            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                            CouponValue = 0;
                            vat=0;
                            deliveryOfferValue = 0;
                            if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {
                                linearLayoutPromocode.setVisibility(View.VISIBLE);
                                ll_add_item_promocode_delivery.setVisibility(View.GONE);
                            }
                            else if ((isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked)) {
                                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                linearLayoutPromocode.setVisibility(View.VISIBLE);
                            }
                            isOtherCouponRemoveClicked=false;

                            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                            TacoPrefs.putString(mainActivity, "offerCode","");

                            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                            isApplied = "couponRemoved";
                            TacoPrefs.putString(mainActivity, "offer_value","0");

                            TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                            imageViewaddicon.setVisibility(View.VISIBLE);
                            imageViewremoveCoupon.setVisibility(View.GONE);
                            textViewCouponName.setText("Apply Promocode");

                            max_discount = "0";
                            offer_value = "0";
                            offer_type ="";
                            ll_add_item_promocode_delivery.setVisibility(View.GONE);
                            imageViewaddicon.setVisibility(View.VISIBLE);
                            imageViewremoveCoupon.setVisibility(View.GONE);
                            // Sets a flag telling other code that the delivery discount was
                            // removed.
                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "isRemoveDeliveryValue",true);


                            if(offer_type.equalsIgnoreCase("Product"))
                            {
                                String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                                if (cartId.equalsIgnoreCase(cartId)) {
                                    String token =TacoPrefs.getString(FacebookSdk.getApplicationContext(),"login_token");
                                    String cart_id=String.valueOf(cartId);
                                    String pricess=cartData.getPrice();
                                    String Categoryname=cartData.getCategory();
                                    String SubcategoryName=cartData.getSubcategory();
                                    String filling=cartData.getFilling();
                                    String sauce=cartData.getSauce();
                                    String item_id=cartData.getItemId();
                                    String quantity=String.valueOf(cartData.getQuantity());
                                    String isvegg=String.valueOf(cartData.getIsveg());
                                    deleteCartItemForFreeItem(cart_id,item_id,quantity,Categoryname,SubcategoryName,filling,sauce,pricess);
                                }
                            }

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainActivity.startActivity(intent);
                            mainActivity.finishAffinity();
                        }
                    } else {
                        linearLayoutempty.setVisibility(View.VISIBLE);
                        isApplied = "couponRemoved";
                        TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                        linearLayoutAmount.setVisibility(View.GONE);
                        linearLayoutspecialInstruction.setVisibility(View.GONE);
                        linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                        linearLayoutCoupon.setVisibility(View.GONE);
                        getCartAdapter = null;
                        recyclerView.setAdapter(getCartAdapter);
                        changesBadgeStatus.changebadge();
                        relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                        linearLayoutCoupon.setVisibility(View.GONE);
                        CouponValue = 0;

                        TacoPrefs.putString(mainActivity, "offer_value", "0");
                        TacoPrefs.putString(mainActivity, "offerCode","");
                        TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                        TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                        imageViewaddicon.setVisibility(View.VISIBLE);
                        imageViewremoveCoupon.setVisibility(View.GONE);
                        textViewCouponName.setText("Apply Promocode");
                        if(offer_type.equalsIgnoreCase("Product"))
                        {
                            String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                            if (cartId.equalsIgnoreCase(cartId)) {
                                String token =TacoPrefs.getString(FacebookSdk.getApplicationContext(),"login_token");
                                String cart_id=String.valueOf(cartId);
                                String pricess=cartData.getPrice();
                                String Categoryname=cartData.getCategory();
                                String SubcategoryName=cartData.getSubcategory();
                                String filling=cartData.getFilling();
                                String sauce=cartData.getSauce();
                                String item_id=cartData.getItemId();
                                String quantity=String.valueOf(cartData.getQuantity());
                                String isvegg=String.valueOf(cartData.getIsveg());
                                deleteCartItemForFreeItem(cart_id,item_id,quantity,Categoryname,SubcategoryName,filling,sauce,pricess);
                            }
                        }
                    }
                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        // On a network failure, only the loader is hidden. The amount panel stays
                        // hidden as set before the call.
                        hideLoading();
                        Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // When offline, no request is made. The loader is hidden and a snackbar asks the
                // user to reconnect.
                hideLoading();

                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).show();
            }
        }
    }

}
