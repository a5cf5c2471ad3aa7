/*
 * Lists the promo offers for the current cart, lets the user type a code to validate, and applies
 * a chosen offer once the minimum order value and the store's open status are checked.
 * onCreateView reads the cached cart and exclusion list from TacoPrefs, sums the excluded items
 * into finalAmount, and loads the offer list through getOffer; tapping search with a typed code
 * goes through getValidateOffer instead. Adapter callbacks send each choice down an exclusion or
 * non-exclusion path, which re-validates the code with the server, asks whether the store is open,
 * and then adds a free product, deletes a cart line, or hands the coupon to the host through the
 * two listener interfaces. The fields grandTotal, finalAmount, cartValue, idCart, price and
 * popupexclusion are filled in onCreateView and read by every later callback, so the offer flows
 * depend on that setup having run.
 */
package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.ExclusionItemActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.PromocodeActivity;
import com.torvenex.tacobell.adapter.ExpandableAdapter;
import com.torvenex.tacobell.adapter.MoreThanTwoAdapter;
import com.torvenex.tacobell.adapter.MoreThanTwoOfferGetAdapter;
import com.torvenex.tacobell.adapter.OfferAdapter;
import com.torvenex.tacobell.adapter.StateListAdapter;
import com.torvenex.tacobell.adapter.ValidateAdapter;
import com.torvenex.tacobell.databinding.ActivityPromocodeBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getExcluionListOne.Catalogue;
import com.torvenex.tacobell.model.getExcluionListOne.GetExclusionListOneResponse;
import com.torvenex.tacobell.model.getoffer.GetOfferResponse;
import com.torvenex.tacobell.model.getoffer.Product;
import com.torvenex.tacobell.model.productexclusion.ProductExclusionResponse;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.model.validateOffer.Data;
import com.torvenex.tacobell.model.validateOffer.ValidateOfferResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosted by PromocodeActivity. onAttach casts the host to both listener interfaces, so a host that
 * does not implement OnFragmentCommunicationListener and OnFragmentDeliveryOffer fails with
 * ClassCastException on attach.
 */
public class PromocodeFragment extends Fragment {
    RecyclerView recyclerView,recyclerViewCooking;
    ImageView imageView;
    /**
     * Bundle key under which newInstance stores its argument.
     */
    private static final String ARG_NAME = "name";
    EditText editTextet_search;
    PromocodeActivity homeMainActivity;
    TextView textViewsearchtv,textViewSelect_state;
    Spinner spinnerProductCategory;
    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Set by morethantwoproductoffer from the offer it is shown for, then read by that dialog's
     * item callback; min_order_value is later passed through Integer.parseInt.
     */
    String min_order_value,isExclusion;
    String  offer_code,percal;
    String  offer_type;
    /**
     * Sum of price times quantity over cart lines whose item id is on the exclusion list, built in
     * onCreateView from 0. The offer paths compute cartValue = grandTotal - finalAmount as the
     * part of the cart an exclusion offer can count.
     */
    double finalAmount;
    /**
     * Copied from the offer in morethantwoproductoffer and passed on to
     * checkedStoreIsClosedForNonExclusion.
     */
    int isProductList;
    /**
     * Price string of a zero-priced cart line ("0") when onCreateView finds one, otherwise left
     * null; it is passed on as the price argument of the store checks and listener calls.
     */
    String offer_value,price;
    double priceExclusion;
    /**
     * Overwritten with each line id while deleteCartItem rebuilds the local cart from its
     * response.
     */
    private Integer cart_id;
    int quantity;
    AppDatabase db;
    private String name;
    String max_discount;
    /**
     * Cart total read from the "finalAmount" preference; parseDouble throws when that preference
     * is missing or not numeric, which stops onCreateView.
     */
    Double grandTotal;
    GetCartResponse getCartResponse;
    private OnFragmentCommunicationListener mListener;
    /**
     * totalExclusionPrice holds only the last matched line's price times quantity; cartValue is
     * recomputed before each comparison against an offer minimum.
     */
    double totalExclusionPrice,cartValue;
    private OnFragmentDeliveryOffer mListenerDelivery;
    /**
     * tabType is "take_out" or "delivery" depending on the SelfPickuporDeliver preference and is
     * sent with every offer and cart request.
     */
    String getEditTextValue,store_id_new,tabType;
    /**
     * Store id sent with offer validation and cart requests, read fresh from preferences before
     * each request.
     */
    int store_id;
    /**
     * Cached exclusion list from TacoPrefs; onCreateView matches cart item ids against its product
     * ids.
     */
    ProductExclusionResponse productExclusionResponse;
    List<String> hash_set = new ArrayList<String>();
    List<Product> productListNew;
    /**
     * Holds one CartData per cached cart line, carrying only the price, for the zero-price scan in
     * onCreateView.
     */
    List<CartData> cart_Data;
    ProgressDialog mProgressDialog;
    List<Datum> DatumList;
    FacebookEvents facebookEvents;
    /**
     * Becomes true in onCreateView when at least one cart line is on the exclusion list; getOffer
     * uses it to choose between the cartValue and grandTotal checks for exclusion offers.
     */
    boolean popupexclusion = false;
    FirebaseEvents firebaseEvents;
    /**
     * Id of the last cart line that is not a loyalty item and has price "0", or 0 when there is
     * none. Offer paths delete this line before or while adding a new offer product.
     */
    int idCart;
    OfferAdapter offerAdapter;
    ValidateAdapter validateAdapter;
    StateListAdapter stateListAdapter;
    GetExclusionListOneResponse getExclusionListOneResponse;
    List<Product> productsOffer;
    List<com.torvenex.tacobell.model.getExcluionListOne.Product> products;
    List<Catalogue> childModelsList;
    /**
     * Header rows and their item-name children for the expandable exclusion list;
     * getCategoryProducr clears and refills both on each successful response.
     */
    List<com.torvenex.tacobell.model.getExcluionListOne.Datum> headerList=new ArrayList<>();
    HashMap<com.torvenex.tacobell.model.getExcluionListOne.Datum, List<Catalogue>> childList = new HashMap<com.torvenex.tacobell.model.getExcluionListOne.Datum, List<Catalogue>>();

    /**
     * Assigned in multiselect before getCategoryProducr runs, because that method's callback sets
     * the adapter on it.
     */
    ExpandableListView expandableListView;
    ExpandableAdapter expandableListAdapter;
    /**
     * Empty public constructor so the framework can recreate the fragment; arguments go through
     * newInstance instead.
     */
    public PromocodeFragment() {
    }


    /**
     * getActivity() already returns the host at this point, so both casts use it rather than the
     * Context parameter. Any host that is not a PromocodeActivity throws ClassCastException here.
     */
    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        homeMainActivity = (PromocodeActivity) getActivity();
        this. mListener = (OnFragmentCommunicationListener)  homeMainActivity;
        this. mListenerDelivery = (OnFragmentDeliveryOffer)  homeMainActivity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only mListener is cleared here. checkedStoreIsClosedForNonExclusion tests both listeners
        // for null before calling them; the exclusion variant tests mListener.
        mListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityPromocodeBinding binding;
        binding = ActivityPromocodeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // db is used by deleteCartItem to empty the local cart mirror when the server returns an
        // empty cart.
        db = AppDatabase.getDatabase( homeMainActivity);
        facebookEvents = new FacebookEvents( homeMainActivity);
        firebaseEvents = new FirebaseEvents( homeMainActivity);
        editTextet_search = view.findViewById(R.id.et_search);
        textViewsearchtv = view.findViewById(R.id.searchtv);
        DatumList = new ArrayList<>();
        cart_Data = new ArrayList<>();
        // Cart snapshot saved in preferences by another screen; it may be null, and every use
        // below checks for that first.
        getCartResponse = TacoPrefs.getCart( homeMainActivity);
        productExclusionResponse = TacoPrefs.getExclusionProduct( homeMainActivity);
        recyclerView = view.findViewById(R.id.promo_recycler);
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container);
        imageView = view.findViewById(R.id.backimageaccount);
        // grandTotal must be set before any offer callback runs, since every minimum-order
        // comparison reads it.
        grandTotal = Double.parseDouble(TacoPrefs.getString( homeMainActivity, "finalAmount"));

            imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the PREVIOUS marker in preferences and then finishes the host activity
                // rather than popping this fragment.
                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "PREVIOUS", "PREVIOUS");
                requireActivity().finish();
            }
        });

        if (getCartResponse != null){
            // DatumList is replaced by the cart's own list. When getData returns null the list is
            // null, and the size check below guards against that.
            DatumList = getCartResponse.getData();
            if(DatumList !=null && DatumList.size() > 0){
                for (int i = 0;i<DatumList.size();i++){
                    // This local cart_Data shadows the field; this.cart_Data is the list being
                    // filled with one price-only entry per line.
                    CartData cart_Data = new CartData();
                    cart_Data.setPrice(DatumList.get(i).getCartData().getPrice());
                    this.cart_Data.add(cart_Data);
                }
                // Leaves price as "0" when any line costs "0"; for prices "120", "0", "80" price
                // becomes "0", and for "120", "80" it stays null.
                for (int j = 0;j<cart_Data.size();j++){
                    if (cart_Data.get(j).getPrice().equalsIgnoreCase("0")){
                        price = cart_Data.get(j).getPrice();
                    }
                }
            }
        }
        // Finds the free line to replace: only lines with isloyality 0 and price "0" qualify, and
        // when several match the last one wins. getIsloyality().equals(0) compares boxed values,
        // so a null isloyality never matches.
        if (this.getCartResponse != null && this.getCartResponse.getData() != null && this.getCartResponse.getData().size() > 0) {
            for (int i = 0; i < this.getCartResponse.getData().size(); i++) {
                if (this.getCartResponse.getData().get(i).getCartData().getIsloyality().equals(0))
                    if (this.getCartResponse.getData().get(i).getCartData().getPrice().equalsIgnoreCase("0")) {
                        idCart = this.getCartResponse.getData().get(i).getCartData().getId();
                    }
            }
        }

        // Sum the price of cart items that are on the exclusion list
        if (this.getCartResponse != null && productExclusionResponse != null) {
            for (int i = 0; i < this.getCartResponse.getData().size(); i++) {
                // Each cart line is compared with every excluded product id, ignoring case, and
                // each match adds that line's full value to finalAmount.
                for (int j = 0; j < productExclusionResponse.getData().getExclusionList().size(); j++) {
                    if (this.getCartResponse.getData().get(i).getCartData().getItemId().equalsIgnoreCase(productExclusionResponse.getData().getExclusionList().get(j).getProductId())) {
                        priceExclusion = Double.parseDouble(this.getCartResponse.getData().get(i).getCartData().getPrice());
                        quantity = this.getCartResponse.getData().get(i).getCartData().getQuantity();
                        // Example: an excluded line priced "150" with quantity 2 gives 300; with
                        // grandTotal 500, an exclusion offer later sees cartValue 500 - 300 = 200.
                        totalExclusionPrice = priceExclusion * quantity;
                        finalAmount =finalAmount+totalExclusionPrice;
                        // Marks that the cart has excluded items, which switches getOffer's
                        // exclusion branch to compare cartValue instead of grandTotal.
                        popupexclusion = true;
                    }
                }
            }
        }
        // The watcher keeps getEditTextValue in step with the field, so the search tap reads the
        // latest text without touching the view.
        editTextet_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty input is stored, and an empty field clears getEditTextValue.
                if (editTextet_search.getText().length() > 0) {
                    getEditTextValue  = editTextet_search.getText().toString();
                } else {
                    getEditTextValue = "";
                }

            }
        });

        // getEditTextValue is null until the user types; TextUtils.isEmpty treats null and ""
        // alike, so both show the prompt toast instead of sending a request.
        textViewsearchtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(getEditTextValue)){
                    getValidateOffer(getEditTextValue);
                }else {
                    Toast.makeText( homeMainActivity, "Please enter offer", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The offer list loads on every view creation; its callbacks rely on the totals computed
        // above.
        getOffer();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Creates the fragment with its argument in a Bundle so the value survives recreation by the
     * framework.
     */
    public static PromocodeFragment newInstance
            (String param1) {
        PromocodeFragment fragment = new PromocodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the view in containerViewId through the child fragment manager. The transaction is
     * committed only when the fragment is not already added, and commitAllowingStateLoss lets it
     * go through after state has been saved. The IllegalStateException catch covers
     * getChildFragmentManager being called while the fragment is not attached.
     */
    public void replaceFragmentWithStack(int containerViewId, Fragment fragment,
                                         String fragmentTag) {
        FragmentTransaction fragmentTransaction;
        try {
            fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(containerViewId, fragment, fragmentTag);
            if (!fragment.isAdded()) {
                fragmentTransaction.addToBackStack(fragmentTag);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Re-validates an offer code with the server for the non-exclusion path. On status 200 it
     * reads the offer and calls checkedStoreIsClosedForNonExclusion, which compares the full
     * grandTotal against the minimum; any other status shows the server message in confirmPopup.
     */
    public void getValidateOfferCoupon(String Offer,String price) {
        String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        // Preference values other than the two checked leave tabType as it was, which is null
        // before the first assignment.
        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        String guestToken = TacoPrefs.getString( homeMainActivity, "login_token");

        // store_id may have been saved as an int or as a string. TacoPrefs.getInt throws
        // ClassCastException for the string form, so the catch reads it as text and parses it; a
        // null string keeps the previous store_id, and non-numeric text throws
        // NumberFormatException.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        RestApiService restApiService = RetrofitInstance.getApiService();
        // showLoading closes any dialog still showing before opening a new one. hideLoading in
        // onResponse or onFailure closes it.
        showLoading();
        Log.i("PPP","Going Validate 1");
        Call<ValidateOfferResponse> call = restApiService.validateOffer(guestToken,store_id,tabType,Offer);
        call.enqueue(new Callback<ValidateOfferResponse>() {
            @Override
            public void onResponse(Call<ValidateOfferResponse> call, Response<ValidateOfferResponse> response) {
                // The loader is hidden on both the body and no-body paths, and in onFailure, so no
                // outcome leaves it showing.
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStatusCode() == 200) {
                        Data Data = response.body().getData();
                        // The response carries a single Data; wrapping it in a one-element list
                        // lets the lines below read it as data.get(0).
                        List<Data> data = Collections.singletonList(Data);
                        String Minorderfreevalue = data.get(0).getMinOrderValue();
                        String Offervalue = data.get(0).getOfferValue();
                        String OfferCode = data.get(0).getOfferCode();
                        String OfferType = data.get(0).getOfferType();
                        String MAxDiscount = data.get(0).getMaxDiscount();
                        // Integer.parseInt throws NumberFormatException when the minimum is not a
                        // whole number, for example "199.50", and the callback then stops before
                        // any store check.
                        int minOrderVlaueFree = Integer.parseInt(Minorderfreevalue);
                        int isProductList = data.get(0).getIsProductList();
                        // For a "Product" offer the store check runs once for each product in the
                        // response, so a response with three products starts three store checks
                        // and up to three add-to-cart requests; an empty list starts none.
                        if (OfferType.equalsIgnoreCase("Product")){
                            List<com.torvenex.tacobell.model.validateOffer.Product> product = data.get(0).getProduct();
                            for (com.torvenex.tacobell.model.validateOffer.Product product1:product){
                                checkedStoreIsClosedForNonExclusion(Minorderfreevalue, Offervalue, OfferCode,
                                        OfferType, MAxDiscount,product1.getItemCode(), "1",product1.getCategory(), product1.getSubCategory(), product1.getFilling(), product1.getSauce(), "0",product1.getVegNonveg(),
                                        minOrderVlaueFree,product1.getItemName(),price,isProductList);
                            }
                        }else {
                            // Non-product offers pass item id 0 and blank item fields because only
                            // the Product branch of the store check reads them.
                            checkedStoreIsClosedForNonExclusion(Minorderfreevalue, Offervalue, OfferCode,
                                    OfferType, MAxDiscount,0, "1"," ","", "", "", "","",
                                    minOrderVlaueFree, "","",isProductList);
                        }
                        // MIN_ORDER_VAL receives the cartValue field as it stands when this
                        // response arrives, before the enqueued store check runs.
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "MIN_ORDER_VAL", String.valueOf(cartValue));
                        firebaseEvents.logAppliedPromoCode(String.valueOf(cartValue), OfferCode, TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile"));
                    } else if (response.body().getStatusCode() == 201) {
                      confirmPopup(response.body().getMessage().toString());
                    }else {
                        confirmPopup(response.body().getMessage().toString());
                    }

                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<ValidateOfferResponse> call, Throwable t) {

                Log.e("onFailure", t.toString());
                hideLoading();

            }
        });
    }

    /**
     * Same validation request as getValidateOfferCoupon, but a 200 response goes to
     * checkedStoreIsClosedIsExclusionOne, which compares cartValue (cart total minus excluded
     * items) with the minimum. Status 201 shows the server message as a toast; other statuses only
     * hide the loader.
     */
    public void getValidateOfferCouponexclusionOne(String Offer,String price) {
        String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        String guestToken = TacoPrefs.getString( homeMainActivity, "login_token");

        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        RestApiService restApiService = RetrofitInstance.getApiService();
        showLoading();
        Log.i("PPP","Going Validate 2");
        Call<ValidateOfferResponse> call = restApiService.validateOffer(guestToken,store_id,tabType,Offer);
        call.enqueue(new Callback<ValidateOfferResponse>() {
            @Override
            public void onResponse(Call<ValidateOfferResponse> call, Response<ValidateOfferResponse> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStatusCode() == 200) {
                        Data Data = response.body().getData();
                        List<Data> data = Collections.singletonList(Data);
                        String Minorderfreevalue = data.get(0).getMinOrderValue();
                        String Offervalue = data.get(0).getOfferValue();
                        String OfferCode = data.get(0).getOfferCode();
                        String OfferType = data.get(0).getOfferType();
                        String MAxDiscount = data.get(0).getMaxDiscount();
                        int isProductList = data.get(0).getIsProductList();
                        // The parse throws on a non-integer minimum; here the parse comes after
                        // isProductList is read, but it still precedes every store check.
                        int minOrderVlaueFree = Integer.parseInt(Minorderfreevalue);
                        if (OfferType.equalsIgnoreCase("Product")){
                            List<com.torvenex.tacobell.model.validateOffer.Product> product = data.get(0).getProduct();
                            // One store check per product in the response, as in
                            // getValidateOfferCoupon.
                            for (com.torvenex.tacobell.model.validateOffer.Product product1:product){
                                checkedStoreIsClosedIsExclusionOne(Minorderfreevalue, Offervalue, OfferCode,
                                        OfferType, MAxDiscount,product1.getItemCode(), "1",product1.getCategory(), product1.getSubCategory(), product1.getFilling(), product1.getSauce(), "0",product1.getVegNonveg(),
                                        minOrderVlaueFree,product1.getItemName(),price,isProductList);
                            }
                        }else {
                            checkedStoreIsClosedIsExclusionOne(Minorderfreevalue, Offervalue, OfferCode,
                                    OfferType, MAxDiscount,0, "1"," ","", "", "", "","",
                                    minOrderVlaueFree, "","",isProductList);
                        }
                        // Records cartValue as it stands before the enqueued store check
                        // recomputes it.
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "MIN_ORDER_VAL", String.valueOf(cartValue));
                        firebaseEvents.logAppliedPromoCode(String.valueOf(cartValue), OfferCode, TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile"));

                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(homeMainActivity,""+response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    }

                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<ValidateOfferResponse> call, Throwable t) {

                Log.e("onFailure", t.toString());
                hideLoading();

            }
        });
    }

    /**
     * Validates the code for a single product the user picked from a multi-product offer. The item
     * fields come from the caller rather than the response, so a Product offer starts exactly one
     * store check, using checkedStoreIsClosedIsExclusionOne.
     */
    public void getValidateOfferCouponexclusionMoreThanTwo(String Offer,String price,int itemCode, String qunatitis, String category, String subCategory,
                                                           String filling, String sauce, String itemprice, String vegnovge,String productNmae) {
        String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        String guestToken = TacoPrefs.getString( homeMainActivity, "login_token");

        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        RestApiService restApiService = RetrofitInstance.getApiService();
        showLoading();
        Log.i("PPP","Going Validate 3");
        Call<ValidateOfferResponse> call = restApiService.validateOffer(guestToken,store_id,tabType,Offer);
        call.enqueue(new Callback<ValidateOfferResponse>() {
            @Override
            public void onResponse(Call<ValidateOfferResponse> call, Response<ValidateOfferResponse> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStatusCode() == 200) {
                        Data Data = response.body().getData();
                        List<Data> data = Collections.singletonList(Data);
                        String Minorderfreevalue = data.get(0).getMinOrderValue();
                        String Offervalue = data.get(0).getOfferValue();
                        String OfferCode = data.get(0).getOfferCode();
                        String OfferType = data.get(0).getOfferType();
                        String MAxDiscount = data.get(0).getMaxDiscount();
                        int isProductList = data.get(0).getIsProductList();
                        int minOrderVlaueFree = Integer.parseInt(Minorderfreevalue);
                        // Only the chosen product is forwarded here, unlike the per-product loops
                        // in the other validate methods.
                        if (OfferType.equalsIgnoreCase("Product")){
                                checkedStoreIsClosedIsExclusionOne(Minorderfreevalue, Offervalue, OfferCode,
                                        OfferType, MAxDiscount,itemCode, "1",category, subCategory, filling, sauce, "0",vegnovge,
                                        minOrderVlaueFree,productNmae,price,isProductList);
                        }else {
                            checkedStoreIsClosedIsExclusionOne(Minorderfreevalue, Offervalue, OfferCode,
                                    OfferType, MAxDiscount,0, "1"," ","", "", "", "","",
                                    minOrderVlaueFree, "","",isProductList);
                        }
                        // Unlike the other validate methods, this one stores the offer's own
                        // minimum under MIN_ORDER_VAL rather than cartValue.
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "MIN_ORDER_VAL", Minorderfreevalue);
                        firebaseEvents.logAppliedPromoCode(String.valueOf(cartValue), OfferCode, TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile"));

                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(homeMainActivity,""+response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideLoading();
                }
            }



            @Override
            public void onFailure(Call<ValidateOfferResponse> call, Throwable t) {

                Log.e("onFailure", t.toString());
                hideLoading();

            }
        });
    }

    /**
     * Validates the code typed into the search field and replaces the offer list with the single
     * validated offer through ValidateAdapter. The adapter's callbacks then decide how to apply
     * the offer from the cart totals computed in onCreateView.
     */
    public void getValidateOffer(String Offer) {
        String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        String guestToken = TacoPrefs.getString( homeMainActivity, "login_token");

        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        RestApiService restApiService = RetrofitInstance.getApiService();
        // The shimmer, not the progress dialog, marks this request. It is hidden when a response
        // body arrives or the request fails.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        Log.i("PPP","Going Validate 4");
        Call<ValidateOfferResponse> call = restApiService.validateOffer(guestToken,store_id,tabType,Offer);
        call.enqueue(new Callback<ValidateOfferResponse>() {
            @Override
            public void onResponse(Call<ValidateOfferResponse> call, Response<ValidateOfferResponse> response) {
                if (response.body() != null) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    if (response.body().getStatusCode() == 200) {
                        Data Data = response.body().getData();
                        // The single validated offer is wrapped in a one-element list for the
                        // adapter and for morethantwoproductoffer.
                        List<Data> getOffer = Collections.singletonList(Data);
                        // The offer's product list is kept for the multi-product chooser that the
                        // adapter callback may open.
                        List<com.torvenex.tacobell.model.validateOffer.Product> product = response.body().getData().getProduct();
                        validateAdapter = new ValidateAdapter(getOffer,homeMainActivity);
                        LinearLayoutManager layoutManager = new LinearLayoutManager( homeMainActivity);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(validateAdapter);
                        validateAdapter.notifyDataSetChanged();

                        // Opens ExclusionItemActivity when the user asks to see the excluded
                        // products for this offer.
                        validateAdapter.ProductExclusionList(new ValidateAdapter.ProductExclusion() {
                            @Override
                            public void ProductExclusionList() {
                                Intent intent = new Intent(FacebookSdk.getApplicationContext(), ExclusionItemActivity.class);
                                startActivity(intent);
                            }
                        });
                        // Callback fired when the user applies the validated offer. isProductList
                        // 0 takes the direct paths below; any other value opens the multi-product
                        // chooser.
                        validateAdapter.PromocodeProductItemList(new ValidateAdapter.PromocodeProductInterface() {
                            @Override
                            public void ProductAddItemList(String minOrderValue, String offerValue, String offerCode,
                                                           String offerType, String maxDiscount, int itemCode, String qunatitis,
                                                           String category, String basicPrice, String filling, String sauce, String total,
                                                           String vegNonveg, String itemname, String isExclusion, String price, boolean istrue,int isProductList) {
                                // Parsed before any branch, so a non-integer minimum throws before
                                // anything else runs.
                                int minOrderVlaue = Integer.parseInt(minOrderValue);
                                Log.i("PPP","calling going");
                                if (isProductList == 0){
                                    if (isExclusion.equalsIgnoreCase("1")) {
                                        // Example: grandTotal 500 and finalAmount 300 give
                                        // cartValue 200; with a minimum of 250 the else branch
                                        // shows the exclusion note dialog, and with a minimum of
                                        // 150 the offer is re-validated.
                                        cartValue = grandTotal - finalAmount;
                                        // Exactly 0.0 when every cart line is excluded, so no part
                                        // of the cart can count toward the offer and only the
                                        // all-excluded notice is shown.
                                        if (cartValue == 0.0) {
                                            firebaseEvents.logApplyPromoCodeEventFirebase(minOrderValue, offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                            applyPromocodeForOnlyExclusion();
                                        } else if (cartValue >= minOrderVlaue) {
                                            // When istrue, the current free line idCart is also
                                            // deleted. Validation and deletion are separate
                                            // enqueued requests, and this code does not order
                                            // their completion.
                                            if (istrue){
                                                getValidateOfferCouponexclusionOne(offerCode, price);
                                                TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                                                deleteCartItem(String.valueOf(idCart));
                                            }else {
                                                getValidateOfferCouponexclusionOne(offerCode, price);
                                                TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                                            }
                                        } else {
                                            firebaseEvents.logApplyPromoCodeEventFirebase(minOrderValue, offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                            applyPromocodeForExclusion(minOrderValue);
                                        }
                                    } else {
                                        // Offers without exclusions compare the full grandTotal
                                        // and go straight to the store check, without a second
                                        // validation request.
                                        if (grandTotal >= minOrderVlaue) {
                                            checkedStoreIsClosedForNonExclusion(minOrderValue, offerValue, offerCode,
                                                    offerType, maxDiscount,itemCode, "1",category, basicPrice, filling, sauce, "0",vegNonveg,minOrderVlaue,itemname,price,isProductList);
                                            TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                                        } else {
                                            firebaseEvents.logApplyPromoCodeEventFirebase(minOrderValue, offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                            applyPromocode(minOrderValue);
                                        }
                                    }
                                }  else {
                                    // Products with a product list are chosen in a dialog, which
                                    // then drives validation per selected item.
                                    morethantwoproductoffer(getOffer, product);
                                }
                            }
                        });
                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(homeMainActivity,""+response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<ValidateOfferResponse> call, Throwable t) {

                Log.e("onFailure", t.toString());
                // On failure the shimmer is hidden and a generic toast is shown.
                shimmerFrameLayout.setVisibility(View.GONE);
                Toast.makeText( homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Loads every offer available for the store and order type into recyclerView through
     * OfferAdapter. When the user applies one, the callback picks a path from the offer's
     * exclusion flag, popupexclusion, and the cart totals, then runs one of the validate methods
     * or shows a minimum-order dialog.
     */
    public void getOffer() {
        String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        String guestToken = TacoPrefs.getString( homeMainActivity, "login_token");

        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        RestApiService restApiService = RetrofitInstance.getApiService();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        // Same token, store and tab type as the validate calls, without an offer code, so the
        // server returns the full offer list.
        Call<GetOfferResponse> call = restApiService.getOfferResponse(guestToken,store_id,tabType);
        call.enqueue(new Callback<GetOfferResponse>() {
            @Override
            public void onResponse(Call<GetOfferResponse> call, Response<GetOfferResponse> response) {
                if (response.body() != null) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    if (response.body().getStatusCode() == 200) {
                        List<com.torvenex.tacobell.model.getoffer.Datum> getOffer = response.body().getData();
                        offerAdapter = new OfferAdapter(getOffer,homeMainActivity);
                        LinearLayoutManager layoutManager = new LinearLayoutManager( homeMainActivity);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(offerAdapter);

                        // Shows the excluded products for an offer in ExclusionItemActivity.
                        offerAdapter.ProductExclusionList(new OfferAdapter.ProductExclusion() {
                            @Override
                            public void ProductExclusionList() {
                                Intent intent = new Intent(FacebookSdk.getApplicationContext(), ExclusionItemActivity.class);
                                startActivity(intent);
                            }
                        });
                        offerAdapter.PromocodeProductItemList(new OfferAdapter.PromocodeProductInterface() {
                            @Override
                            public void ProductAddItemList(String minOrderValue, String offerValue, String offerCode,
                                                           String offerType, String maxDiscount, String itemCode, String qunatitis,
                                                           String category, String subCategory, String filling, String sauce, String isExtra,
                                                           String vegNonVeg, String isExclusion, String productListNew,boolean istrue,int isProductList,List<Product> productList) {
                                 // Parsed up front; a non-integer minimum throws before any branch
                                 // runs.
                                 int minOrderVlaue = Integer.parseInt(minOrderValue);

                                if (isProductList == 0){
                                    // isProductList 0 with exclusion flag "1": the cart's excluded
                                    // items matter only if onCreateView found any, which
                                    // popupexclusion records.
                                    if (isExclusion.equalsIgnoreCase("1")) {
                                        // cartValue is recomputed here even when popupexclusion is
                                        // false, because that later branch logs it.
                                        cartValue = grandTotal - finalAmount;
                                        if (popupexclusion) {
                                            // All cart items excluded: nothing counts toward the
                                            // offer, so only the notice is shown.
                                            if (cartValue == 0.0) {
                                                firebaseEvents.logApplyPromoCodeEventFirebase(String.valueOf(cartValue), offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                                applyPromocodeForOnlyExclusion();
                                            } else if (cartValue >= minOrderVlaue) {
                                                if (istrue){
                                                    getValidateOfferCouponexclusionOne(offerCode, productListNew);
                                                    TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                                                    deleteCartItem(String.valueOf(idCart));
                                                }else {
                                                    firebaseEvents.logApplyPromoCodeEventFirebase(String.valueOf(cartValue), offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                                    getValidateOfferCouponexclusionOne(offerCode, productListNew);
                                                    TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                                                }
                                            } else {
                                                firebaseEvents.logApplyPromoCodeEventFirebase(String.valueOf(cartValue), offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                                applyPromocodeForExclusion(minOrderValue);
                                            }
                                        } else {
                                            if (grandTotal >= minOrderVlaue) {
                                                if (istrue){
                                                    getValidateOfferCoupon(offerCode, productListNew);
                                                    TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                                                }
                                                else {
                                                    getValidateOfferCoupon(offerCode, productListNew);
                                                    TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                                                }
                                            } else {
                                                firebaseEvents.logApplyPromoCodeEventFirebase(String.valueOf(cartValue), offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                                // Shown when grandTotal is below the minimum of an
                                                // exclusion offer while the cart has no excluded
                                                // items.
                                                applyPromocodeForExclusion(minOrderValue);
                                            }
                                        }

                                    }  else {
                                        // Offers without exclusions: the event is logged before
                                        // validation, and istrue also deletes the current free
                                        // line before the validate request is sent.
                                        if (grandTotal >= minOrderVlaue) {
                                            firebaseEvents.logApplyPromoCodeEventFirebase(minOrderValue, offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                            if (istrue){
                                                deleteCartItem(String.valueOf(idCart));
                                                getValidateOfferCoupon(offerCode, productListNew);
                                                TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                                            }else {
                                                getValidateOfferCoupon(offerCode, productListNew);
                                                TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                                            }
                                        } else {
                                            firebaseEvents.logApplyPromoCodeEventFirebase(minOrderValue, offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                            applyPromocode(minOrderValue);
                                        }
                                    }


                                }else {
                                    // Offers with a product list open the chooser, carrying the
                                    // offer fields so each selection can be applied without
                                    // reading the response again.
                                    morethantwoproductforGetoffer(productList,getOffer,minOrderValue, offerValue,offerCode,offerType,maxDiscount,isExclusion,isProductList);
                                }
                            }
                        });
                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(homeMainActivity,""+response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<GetOfferResponse> call, Throwable t) {

                Log.e("onFailure", t.toString());
                shimmerFrameLayout.setVisibility(View.GONE);
                Toast.makeText( homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Minimum-order dialog: shows the minimum as "₹" + value + "/-", for example "₹250/-"; both
     * buttons only dismiss it.
     */
    public void applyPromocode(String minOrderValue) {
        AlertDialog.Builder builder = new AlertDialog.Builder( homeMainActivity, R.style.CustomAlertDialog);
        View mView = getLayoutInflater().inflate(R.layout.promocode, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        TextView noiwanttocontinuee = mView.findViewById(R.id.noiwanttocontinuee);
        TextView orderValue = mView.findViewById(R.id.ordervalue);
        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);
        orderValue.setText("₹" + minOrderValue + "/-");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Same as applyPromocode but with the exclusion note layout, used when the amount that counts
     * toward an exclusion offer falls short of its minimum.
     */
    public void applyPromocodeForExclusion(String minOrderValue) {
        AlertDialog.Builder builder = new AlertDialog.Builder( homeMainActivity, R.style.CustomAlertDialog);
        View mView = getLayoutInflater().inflate(R.layout.promocodeexclusionnote, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        TextView noiwanttocontinuee = mView.findViewById(R.id.noiwanttocontinuee);
        TextView orderValue = mView.findViewById(R.id.ordervaluenew);
        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);
        orderValue.setText("₹" + minOrderValue + "/-");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * Reuses the exclusion note layout, hiding the not-applied text, order value and description,
     * and showing a fixed message for a cart whose every item is excluded.
     */
    public void applyPromocodeForOnlyExclusion() {
        AlertDialog.Builder builder = new AlertDialog.Builder( homeMainActivity, R.style.CustomAlertDialog);
        View mView = getLayoutInflater().inflate(R.layout.promocodeexclusionnote, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        TextView noiwanttocontinuee = mView.findViewById(R.id.noiwanttocontinuee);
        TextView tvAllExcludedItem = mView.findViewById(R.id.tvAllExcludedItem);
        TextView tvORderNot = mView.findViewById(R.id.tvOfferNotApplied);
        TextView tvDesc = mView.findViewById(R.id.tvDesc);
        TextView orderValue = mView.findViewById(R.id.ordervaluenew);
        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);
        tvORderNot.setVisibility(View.GONE);
        orderValue.setVisibility(View.GONE);
        tvDesc.setVisibility(View.GONE);
        tvAllExcludedItem.setVisibility(View.VISIBLE);
        tvAllExcludedItem.setText("“Few items in your cart will not be applicable for this offer.”");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Confirmation dialog for an exclusion offer: the continue button re-validates through
     * getValidateOfferCouponexclusionOne and stores the exclusion flag before dismissing, while
     * cancel only dismisses.
     */
    public void applyPromocodeForSuccess(String minOrderValue,String isExclusion,String offerCode,String price) {
        AlertDialog.Builder builder = new AlertDialog.Builder( homeMainActivity, R.style.CustomAlertDialog);
        View mView = getLayoutInflater().inflate(R.layout.promocodeexclusion, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        TextView noiwanttocontinuee = mView.findViewById(R.id.noiwanttocontinuee);
        TextView orderValue = mView.findViewById(R.id.ordervalue);
        TextView tv_cancel = mView.findViewById(R.id.tv_cancel);
        orderValue.setText("₹" + minOrderValue + "/-");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getValidateOfferCouponexclusionOne(offerCode,price);
                TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Adds an offer's product to the server cart with addToCartFreeProduct. Without a login token
     * the user is sent to LoginActivity. On success the host activity finishes and the returned
     * cart is written to the local database; status 401 clears all preferences and restarts at
     * OrderHereActivity.
     */
    public void addItemToCart(String item_id, String quantitys,String categoryname, String subcateogrey, String filling, String sauce, String price2, String offerCode,
                              String min_order_value,String offer_value,String offer_code,String offerType,String maxDiscount,int isProductList) {
        String accessToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // TextUtils.isEmpty covers both null and "", so any missing token leads to the login
        // screen.
        if (TextUtils.isEmpty(accessToken)) {
            Intent intent = new Intent( homeMainActivity, LoginActivity.class);
            Toast.makeText( homeMainActivity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
            homeMainActivity.startActivity(intent);
        } else if (accessToken != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }
            // parseInt throws NumberFormatException on a non-numeric item id or quantity; the
            // store checks always pass "1" as the quantity.
            int item_ids = Integer.parseInt(item_id);
            int quantity = Integer.parseInt(quantitys);
            RestApiService restApiService = RetrofitInstance.getApiService();
            // The store checks pass "0" as the item price, so these events record a price of 0.0;
            // a non-numeric price2 would throw before the request is sent.
            FacebookEvents.logAddToCartEvent("AddToCart",item_id,"","INR",Double.parseDouble(price2));
            firebaseEvents.logAddToCartEvent(subcateogrey,quantitys,item_id,"INR",Double.parseDouble(price2));
            Call<AddToCartResponse> addToCartCall = restApiService.addToCartFreeProduct(accessToken, item_ids, quantity,
                    store_id, tabType,0,1,offerCode,isProductList);

            addToCartCall.enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            Snackbar.make( homeMainActivity.findViewById(android.R.id.content), "Item add to cart successfully", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE).show();

                            // Both flags are saved before finish(); the store checks read
                            // isProductAlreayAdded to decide whether a later Fixed or Percentage
                            // offer deletes the cart line stored under "cartId".
                            TacoPrefs.putBoolean( homeMainActivity, "isProductAlreayAdded", true);
                            TacoPrefs.putBoolean( homeMainActivity, "isFreeProductAdded", true);
                            // finish() only schedules the activity's end; the rest of this
                            // callback still runs and uses homeMainActivity.
                            homeMainActivity.finish();
                            List<com.torvenex.tacobell.model.addToCartResponse.Datum> data = response.body().getData();
                            List<FoodDetails> foodDetails = new ArrayList<>();
                            if(data !=null && data.size() > 0) {
                                for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : data) {
                                    String name = "";
                                    // Display name rule: a line with a filling other than "NA"
                                    // uses its subcategory, otherwise the item name, or "" when
                                    // there are no item details.
                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")){
                                        name = datum.getCartData().getSubcategory();

                                    }else {
                                        if (datum.getCartData().getItemDetail() == null){
                                            name = "";
                                        }else {
                                            name = datum.getCartData().getItemDetail().getItemName();
                                        }
                                    }
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemId = datum.getCartData().getItemId();
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer cart_id = datum.getCartData().getId();
                                    foodDetails.add(new FoodDetails(name,price,itemId,"",quantity,cart_id));

                                }
                                // SaveFoodMenu writes the rebuilt list to the local database so it
                                // mirrors the server cart after the add.
                                SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity),foodDetails);
                                saveFoodMenu.execute();
                                // The free-item popup appears only when the server reports a free
                                // product was added and sends text for it.
                                if (response.body().getIsFreeProductAdded() == 1){
                                    if (response.body().getFreeItemText() != null){
                                        CommonMethod_.freeProductItems( homeMainActivity,response.body().getFreeItemText());
                                    }
                                }
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext()," Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent( homeMainActivity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            homeMainActivity.startActivity(intent);
                            homeMainActivity.finishAffinity();
                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    // A network failure shows both a snackbar and a toast.
                    Snackbar.make( homeMainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE).show();
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }






    /**
     * Deletes a cart line on the server. On success it removes the preference keyed by the cart
     * id, sets ProductCouponAlreadyApplied, and rebuilds the local database from the remaining
     * cart, or empties it when none remains. The id comes as a string, so Integer.parseInt throws
     * on non-numeric input; when onCreateView found no free line, idCart is 0 and "0" is sent.
     */
    public void deleteCartItem(String cartId) {
        String accessToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (accessToken != null) {
            RestApiService restApiService = RetrofitInstance.getApiService();
            Call<deleteCartResponse> call = restApiService.deleteCart(accessToken,Integer.parseInt(cartId));
            // The call is built before the connectivity check; offline, it is never enqueued and
            // only the offline snackbar appears.
            if (Utils.isInternetConnected( homeMainActivity)){
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // The preference keyed by the deleted line's id is removed once
                                // the server confirms the delete.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), cartId);
                                List<Datum> data = response.body().getData();
                                TacoPrefs.putBoolean( homeMainActivity, "ProductCouponAlreadyApplied",true);
                                List<FoodDetails> foodDetails = new ArrayList<>();
                                if(data !=null && data.size() > 0){
                                    for (Datum datum : data) {
                                        // Same naming rule as addItemToCart, except a line without
                                        // item details is named "error"; the name field and
                                        // cart_id field are overwritten for each line.
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")){
                                            name = datum.getCartData().getSubcategory();

                                        }else {
                                            if (datum.getCartData().getItemDetail() == null){
                                                name = "error";
                                            }else {
                                                name = datum.getCartData().getItemDetail().getItemName();
                                            }
                                        }
                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String itemId = datum.getCartData().getItemId();
                                        Integer quantity = datum.getCartData().getQuantity();
                                        cart_id = datum.getCartData().getId();
                                        foodDetails.add(new FoodDetails(name,price,itemId,"",quantity,cart_id));
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity),foodDetails);
                                    saveFoodMenu.execute();
                                }else{
                                    // An empty remaining cart clears every row from the local
                                    // mirror.
                                    db.foodDetailsDao().deleteAll();
                                }

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent( homeMainActivity, OrderHereActivity.class);
                                startActivity(intent);
                            } else if (response.body().getStatusCode() != 201) {
                                Snackbar.make( homeMainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Snackbar.make( homeMainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.WHITE).show();
                    }
                });
            }
            else {
                Snackbar.make( homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).show();
            }

        }
    }

    /**
     * Asks the server whether the store is open; if it is, compares cartValue (grandTotal minus
     * excluded items) with the minimum and applies the offer by type. "Product" adds the item to
     * the cart and notifies the host, "Fixed" and "Percentage" notify the host and may remove the
     * cart line stored under "cartId", and "Delivery" notifies the delivery listener. A type
     * matching none of the four strings does nothing, and a closed store shows the closed popup.
     */
    public void checkedStoreIsClosedIsExclusionOne(String min_order_value, String offer_value, String offer_code,
                                                   String offer_type, String max_discount, int itemId, String quantity, String categoryname, String subCatrgory,
                                                   String fillings, String sauce, String itemPrice, String isveg, int minorferValue, String itemName,String price,int isProductList) {

        // The store id is read as an int or, like the validate calls, as a string.
        int storeId = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(storeId);

        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, Response<StoreClosedOrOpenResponse> response) {

                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {
                        // Recomputed from the fields set in onCreateView, so an exclusion offer
                        // counts only the non-excluded part of the cart.
                        cartValue = grandTotal - finalAmount;
                        if (offer_type.equalsIgnoreCase("Product")){
                            if (cartValue >= minorferValue){
                                // Both branches add the item; for isProductList 1 the last three
                                // listener arguments arrive as price, itemName, subCatrgory, and
                                // in the other branch as subCatrgory, itemName, price.
                                if (isProductList == 1 ){
                                    Log.i("PPP","Delete Going");
                                    addItemToCart(String.valueOf(itemId), quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, offer_code, min_order_value, offer_value, offer_code, offer_type, max_discount,isProductList);
                                    if (mListener != null) mListener.couponValue(min_order_value, offer_value, offer_code,
                                            offer_type, max_discount, "isApplied",price,itemName,subCatrgory);
                                }else {
                                    addItemToCart(String.valueOf(itemId), quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, offer_code,
                                            min_order_value, offer_value, offer_code, offer_type, max_discount,isProductList);

                                    if (mListener != null) mListener.couponValue(min_order_value, offer_value, offer_code,
                                            offer_type, max_discount, "isApplied",subCatrgory,itemName,price);
                                }

                            }else {
                                // When cartValue is below the minimum, the plain minimum-order
                                // dialog is shown, not the exclusion note.
                                applyPromocode(String.valueOf(minorferValue));
                            }
                        }
                        if (offer_type.equalsIgnoreCase("Fixed")){
                            if (cartValue >= minorferValue) {
                                // When an offer product was added earlier, the Fixed coupon is
                                // reported and then the line saved under "cartId" is deleted, so a
                                // Fixed coupon and an offer product are not both left applied.
                                if (TacoPrefs.getBoolean(homeMainActivity, "isProductAlreayAdded")) {
                                    if (mListener != null) mListener.couponValue(min_order_value, offer_value, offer_code,
                                            offer_type, max_discount, "isApplied","","","");
                                    deleteCartItem(TacoPrefs.getCartId( homeMainActivity, "cartId"));
                                } else {
                                    if (mListener != null) mListener.couponValue(min_order_value, offer_value, offer_code,
                                            offer_type, max_discount, "isApplied","","","");
                                }
                            } else {
                                applyPromocode(String.valueOf(minorferValue));
                            }
                        }

                        if (offer_type.equalsIgnoreCase("Delivery")){
                            if (cartValue >= minorferValue){
                                if (TacoPrefs.getBoolean( homeMainActivity, "isProductAlreayAdded")){
                                    // Both branches send the same delivery coupon; the last
                                    // argument is always "isAppliedDelivery".
                                    mListenerDelivery.couponValueForDelivery(min_order_value, offer_value, offer_code,
                                            offer_type, max_discount,"isAppliedDelivery");
                                }else {
                                    mListenerDelivery.couponValueForDelivery(min_order_value, offer_value, offer_code,
                                            offer_type, max_discount, "isAppliedDelivery");
                                }

                            }else {
                                applyPromocode(String.valueOf(minorferValue));
                            }

                        }
                        if (offer_type.equalsIgnoreCase("Percentage")){
                            if (cartValue >= minorferValue){
                                if (TacoPrefs.getBoolean( homeMainActivity, "isProductAlreayAdded")){
                                    // The earlier offer product's line is deleted before the
                                    // percentage coupon is reported to the host.
                                    deleteCartItem(TacoPrefs.getCartId( homeMainActivity, "cartId"));
                                    // These parses throw NumberFormatException on a non-numeric
                                    // max discount or offer value, which stops the listener call
                                    // that follows.
                                    Double maxDiscountAmount = Double.valueOf(max_discount);
                                    double percentageValue = Double.parseDouble(offer_value);
                                    if (mListener != null) mListener.couponValue(min_order_value, offer_value, offer_code,
                                            offer_type, max_discount, "isApplied","","","");
                                }else {
                                    Double maxDiscountAmount = Double.valueOf(max_discount);
                                    double percentageValue = Double.parseDouble(offer_value);
                                    double mainPrice = grandTotal;
                                    if (mListener != null) mListener.couponValue(min_order_value, offer_value, offer_code,
                                            offer_type, max_discount, "isApplied","","","");
                                }
                            }else {
                                applyPromocode(String.valueOf(minorferValue));
                            }

                        }
                    } else {
                        // A response whose store status is false shows the closed-store popup and
                        // applies nothing.
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                Toast.makeText( homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Same structure as checkedStoreIsClosedIsExclusionOne, but compares the full grandTotal with
     * the minimum and does not recompute cartValue. For "Product" offers it always deletes the
     * current free line idCart before adding the new item, whatever isProductList is.
     */
    public void checkedStoreIsClosedForNonExclusion(String min_order_value, String offer_value, String offer_code,
                                                    String offer_type, String max_discount, int itemId, String quantity, String categoryname, String subCatrgory,
                                                    String fillings, String sauce, String itemPrice, String isveg, int minorferValue, String itemName,String price,int isProductList) {

        // getIntOrText reads the store id whether it was stored as an int or as text, falling back
        // to 0.
        int storeId = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(storeId);

        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, Response<StoreClosedOrOpenResponse> response) {

                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {
                        if (offer_type.equalsIgnoreCase("Product")){
                            if (grandTotal >= minorferValue){
                                if (isProductList == 1){
                                    // The current free line and the new item are separate enqueued
                                    // requests; the delete is sent first, but this code does not
                                    // order their completion.
                                    deleteCartItem(String.valueOf(idCart));
                                    addItemToCart(String.valueOf(itemId), quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, offer_code, min_order_value, offer_value, offer_code, offer_type, max_discount,isProductList);
                                    if (mListener != null){
                                        mListener.couponValue(min_order_value, offer_value, offer_code,
                                                offer_type, max_discount, "isApplied",subCatrgory,itemName,price);
                                    }

                                }else {
                                    deleteCartItem(String.valueOf(idCart));
                                    addItemToCart(String.valueOf(itemId), quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, offer_code, min_order_value, offer_value, offer_code, offer_type, max_discount,isProductList);
                                    if (mListener != null){
                                        mListener.couponValue(min_order_value, offer_value, offer_code,
                                                offer_type, max_discount, "isApplied",subCatrgory,itemName,price);
                                    }
                                }


                            }else {
                                applyPromocode(String.valueOf(minorferValue));
                            }
                        }
                        if (offer_type.equalsIgnoreCase("Fixed")){
                            if (grandTotal >= minorferValue) {
                                // When an offer product was added earlier, the Fixed coupon is
                                // reported first and the line saved under "cartId" is deleted
                                // after it.
                                if (TacoPrefs.getBoolean(homeMainActivity, "isProductAlreayAdded")) {
                                    if (mListener != null){
                                        mListener.couponValue(min_order_value, offer_value, offer_code,
                                                offer_type, max_discount, "isApplied","","","");
                                    }
                                    deleteCartItem(TacoPrefs.getCartId( homeMainActivity, "cartId"));
                                } else {
                                    if (mListener != null){
                                        mListener.couponValue(min_order_value, offer_value, offer_code,
                                                offer_type, max_discount, "isApplied","","","");
                                    }

                                }
                            } else {
                                applyPromocode(String.valueOf(minorferValue));
                            }
                        }

                        if (offer_type.equalsIgnoreCase("Delivery")){
                            if (grandTotal >= minorferValue){
                                if (TacoPrefs.getBoolean( homeMainActivity, "isProductAlreayAdded")){
                                    if (mListenerDelivery != null){
                                        mListenerDelivery.couponValueForDelivery(min_order_value, offer_value, offer_code,
                                                offer_type, max_discount,"isAppliedDelivery");
                                    }
                                }else {
                                    if (mListenerDelivery != null){
                                        mListenerDelivery.couponValueForDelivery(min_order_value, offer_value, offer_code,
                                                offer_type, max_discount, "isAppliedDelivery");
                                    }

                                }

                            }else {
                                applyPromocode(String.valueOf(minorferValue));
                            }

                        }
                        if (offer_type.equalsIgnoreCase("Percentage")){
                            if (grandTotal >= minorferValue){
                                if (TacoPrefs.getBoolean( homeMainActivity, "isProductAlreayAdded")){
                                    // The earlier offer product's line is deleted before the
                                    // percentage coupon is reported.
                                    deleteCartItem(TacoPrefs.getCartId( homeMainActivity, "cartId"));
                                    // Non-numeric max discount or offer value throws
                                    // NumberFormatException here and stops the listener call.
                                    Double maxDiscountAmount = Double.valueOf(max_discount);
                                    double percentageValue = Double.parseDouble(offer_value);
                                    if (mListener != null){
                                        mListener.couponValue(min_order_value, offer_value, offer_code,
                                                offer_type, max_discount, "isApplied","","","");
                                    }

                                }else {
                                    Double maxDiscountAmount = Double.valueOf(max_discount);
                                    double percentageValue = Double.parseDouble(offer_value);
                                    double mainPrice = grandTotal;
                                    if (mListener != null){
                                        mListener.couponValue(min_order_value, offer_value, offer_code,
                                                offer_type, max_discount, "isApplied","","","");
                                    }

                                }
                            }else {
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
                Toast.makeText( homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }








    /*store is closed popup*/

    public void storeClosed() {
        // Store-closed popup: both of its buttons only dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder( homeMainActivity, R.style.CustomAlertDialog);
        View mView = getLayoutInflater().inflate(R.layout.store_closed_, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        TextView noiwanttocontinuee = mView.findViewById(R.id.noiwanttocontinuee);
        TextView text_ok = mView.findViewById(R.id.text_ok);
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /*end store is closed popup*/

    public interface OnFragmentCommunicationListener {
        /**
         * Called when a non-delivery offer is accepted; every call here passes "isApplied" as
         * type, and the last three arguments carry product details for Product offers or are empty
         * strings otherwise.
         */
        void couponValue(String min_order_value, String offer_value, String OfferCode,
                         String offerType, String maxdiscount, String type,String price, String ProductListName,String pppp);

    }

    /**
     * Delivery offers report through this separate listener; every call here passes
     * "isAppliedDelivery" as the last argument.
     */
    public interface OnFragmentDeliveryOffer {
        void couponValueForDelivery(String min_order_value, String offer_value, String OfferCode,
                                    String offerType, String maxdiscount,String delivery);
    }

    /**
     * mProgressDialog keeps only the newest dialog, so a later hideLoading closes the one opened
     * last.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog( homeMainActivity);
    }

    /**
     * Does nothing while the fragment is not added. cancel() closes the dialog and also fires any
     * cancel listener it carries.
     */
    public void hideLoading() {
        if ( homeMainActivity != null && isAdded()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        }
    }


    /**
     * Creates the exclusion-list dialog and stores its ExpandableListView in the field before
     * getCategoryProducr runs, since the response callback sets the adapter on that field. The
     * dialog appears at once and fills in when the response arrives.
     */
    public void multiselect() {
        AlertDialog.Builder builder = new AlertDialog.Builder( homeMainActivity);
        View mView = getLayoutInflater().inflate(R.layout.multiselectinstructionexclusion, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        expandableListView = (ExpandableListView) mView.findViewById(R.id.expandedListItem);
        getCategoryProducr();
        dialog.show();
    }

    /**
     * Shows a chooser for an offer that lists several products, using MoreThanTwoAdapter. The
     * offer fields are copied into instance fields so the item callback can read them, and picking
     * an item follows the exclusion or non-exclusion rules used elsewhere.
     */
    public void morethantwoproductoffer(List<Data> getOffer, List<com.torvenex.tacobell.model.validateOffer.Product> product){
        Log.i("PPP", "More than two");
        AlertDialog.Builder builder = new AlertDialog.Builder( homeMainActivity);
        View mView = getLayoutInflater().inflate(R.layout.morethantwoproduct, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        RecyclerView morethatwo = mView.findViewById(R.id.morethantwoproduct);
        TextView cancel = mView.findViewById(R.id.cancel);
        MoreThanTwoAdapter moreThanTwoAdapter = new MoreThanTwoAdapter(getOffer,product, homeMainActivity);
        morethatwo.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext()));
        morethatwo.setItemAnimator(new DefaultItemAnimator());
        morethatwo.setAdapter(moreThanTwoAdapter);
        // getValidateOffer passes a one-element list, so these fields take the single validated
        // offer's values; with more entries, the last one would win.
        for (Data data: getOffer){
             min_order_value = data.getMinOrderValue();
             isExclusion = data.getExclusion();
             offer_code = data.getOfferCode();
             offer_type = data.getOfferType();
             offer_value = data.getOfferValue();
             max_discount = data.getMaxDiscount();
             isProductList = data.getIsProductList();
        }


        moreThanTwoAdapter.PromocodeProductItemList(new MoreThanTwoAdapter.PromocodeProductInterface() {
            @Override
            public void ProductAddItemList(int itemCode, String qunatitis, String category, String subCategory, String filling,
                                           String sauce, String itemprice,
                                           String vegnovge, String productNmae, String price,boolean istrue) {
                // min_order_value and isExclusion come from the fields set above; a non-integer
                // minimum throws NumberFormatException here.
                int minOrderVlaue = Integer.parseInt(min_order_value);
                if (isExclusion.equalsIgnoreCase("1")) {
                    cartValue = grandTotal - finalAmount;
                    // Example: grandTotal 600, finalAmount 100 and minimum 400 give cartValue 500,
                    // which passes; when istrue is false nothing further happens in this branch.
                    if (cartValue >= minOrderVlaue) {
                        Log.i("PPP","More than two 1");
                        if (istrue){
                            Log.i("PPP","More than two 1.1");
                            // Re-validates with only the chosen product, so exactly one item is
                            // added if the store is open.
                            getValidateOfferCouponexclusionMoreThanTwo(offer_code, price, itemCode, "1", category, subCategory, filling, sauce, itemprice, vegnovge, productNmae);
                            TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                        }
                    } else {
                        Log.i("PPP","More than two 2");
                        applyPromocodeForExclusion(min_order_value);
                    }
                } else {
                    Log.i("PPP","More than two 3");
                    if (grandTotal >= minOrderVlaue) {
                        Log.i("PPP","More than two 3.1");
                        // Here the subcategory argument slot receives price and the price slot
                        // receives subCategory, in the reverse order of the other calls.
                        checkedStoreIsClosedForNonExclusion(min_order_value, offer_value, offer_code,
                                offer_type, max_discount,itemCode, "1", category, price, filling, sauce, "0",vegnovge,minOrderVlaue,
                                 productNmae, subCategory,isProductList);
                        TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                    } else {
                        Log.i("PPP","More than two 3.2");
                        applyPromocode(min_order_value);
                    }
                }
            }
        });

        // Cancel only dismisses; no offer is applied unless an item is chosen.
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Chooser for a multi-product offer from the full offer list, using
     * MoreThanTwoOfferGetAdapter. The offer fields arrive as parameters, and a choice goes
     * straight to a store check without another validation request.
     */
    public void morethantwoproductforGetoffer(List<Product> product, List<com.torvenex.tacobell.model.getoffer.Datum> getOffer,
                                              String min_order_value,String offer_value,String offer_code,String offer_type,String max_discount,String isExclusion,int isProductList){
        AlertDialog.Builder builder = new AlertDialog.Builder( homeMainActivity);
        View mView = getLayoutInflater().inflate(R.layout.morethantwoproduct, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        RecyclerView morethatwo = mView.findViewById(R.id.morethantwoproduct);
        TextView cancel = mView.findViewById(R.id.cancel);
        MoreThanTwoOfferGetAdapter moreThanTwoAdapter = new MoreThanTwoOfferGetAdapter(product, homeMainActivity);
        morethatwo.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext()));
        morethatwo.setItemAnimator(new DefaultItemAnimator());
        morethatwo.setAdapter(moreThanTwoAdapter);

        moreThanTwoAdapter.PromocodeProductItemList(new MoreThanTwoOfferGetAdapter.PromocodeProductInterface() {
            @Override
            public void ProductAddItemList(int itemCode, String qunatitis, String category, String subCategory, String filling,
                                           String sauce, String itemprice, String vegnovge, String productNmae, String price
                    ,boolean istrue) {
                // Non-integer minimum throws NumberFormatException before either branch runs.
                int minOrderVlaue = Integer.parseInt(min_order_value);
                if (isExclusion.equalsIgnoreCase("1")) {
                    cartValue = grandTotal - finalAmount;
                    if (cartValue >= minOrderVlaue) {
                        if (istrue){
                            if (offer_type.equalsIgnoreCase("Product")){
                                // isProductList is passed as 1 on this path no matter what value
                                // the offer carried.
                                checkedStoreIsClosedIsExclusionOne(min_order_value, offer_value, offer_code,
                                        offer_type, max_discount,itemCode, "1", category, subCategory, filling, sauce, "0",vegnovge,minOrderVlaue,
                                        productNmae, price,1);
                            }else {
                                // Non-product offers pass item id 0 and blank item fields, since
                                // only the Product branch of the store check reads them.
                                checkedStoreIsClosedIsExclusionOne(min_order_value, offer_value, offer_code,
                                        offer_type, max_discount,0, "1", " ", "", "", "", "", "",minOrderVlaue,
                                         "", "",1);
                            }

                            TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                        }
                    } else {
                        applyPromocodeForExclusion(min_order_value);
                    }
                } else {
                    // Non-exclusion offers compare the full grandTotal and use
                    // checkedStoreIsClosedForNonExclusion.
                    if (grandTotal >= minOrderVlaue) {
                        checkedStoreIsClosedForNonExclusion(min_order_value, offer_value, offer_code,
                                offer_type, max_discount,itemCode, "1", category, subCategory, filling, sauce, "0",vegnovge,minOrderVlaue,
                                productNmae, price,isProductList);
                        TacoPrefs.putString(homeMainActivity, "isExclusion", isExclusion);
                    } else {
                        applyPromocode(min_order_value);
                    }
                }
            }
        });

        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Loads the exclusion catalogue for the expandable list opened by multiselect. Each category
     * becomes a header carrying its display name, mapped to a list of its items' names. It
     * authenticates with the guestUserToken preference rather than login_token.
     */
    private void getCategoryProducr() {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"guestUserToken");
        RestApiService restApiService = RetrofitInstance.getApiService();
        Call<GetExclusionListOneResponse> call = restApiService.getExclusionProduct1(login_token);
        // The connectivity check comes after the call is built; offline, it is not enqueued and
        // only the snackbar shows.
        if (Utils.isInternetConnected( FacebookSdk.getApplicationContext())){
            call.enqueue(new Callback<GetExclusionListOneResponse>() {
                @Override
                public void onResponse(Call<GetExclusionListOneResponse> call, Response<GetExclusionListOneResponse> response) {
                    if (response.body() != null) {
                        getExclusionListOneResponse = response.body();

                        //adding data to header and child models
                        headerList.clear();
                        childList.clear();

                        if (response.body().getStatusCode() == 200) {
                            if (response.body() != null) {
                                // getData() is read for its size without a separate null check, so
                                // a 200 response with no data list throws here.
                                if (getExclusionListOneResponse != null && getExclusionListOneResponse.getData().size() > 0) {
                                    for (int i = 0; i < getExclusionListOneResponse.getData().size(); i++) {
                                        com.torvenex.tacobell.model.getExcluionListOne.Datum headerModels = new com.torvenex.tacobell.model.getExcluionListOne.Datum();
                                        headerModels.setCategory(getExclusionListOneResponse.getData().get(i).getDisplayName());
                                        headerList.add(headerModels);
                                        childModelsList = new ArrayList<>();
                                        for (int j = 0; j < getExclusionListOneResponse.getData().get(i).getProducts().size(); j++) {
                                            Catalogue childModels;
                                            childModels = new Catalogue();
                                            childModels.setItemName(getExclusionListOneResponse.getData().get(i).getProducts().get(j).getCatalogue().getItemName());
                                            childModelsList.add(childModels);
                                            Log.d("API123","here");

                                            // The same child list is put for its header once per
                                            // product; a category with no products gets no entry
                                            // in childList.
                                            childList.put(headerModels, childModelsList);
                                        }

                                        // The adapter is rebuilt and set after each category, so
                                        // after the last one it holds every header and child list.
                                        expandableListAdapter = new ExpandableAdapter( FacebookSdk.getApplicationContext(), headerList, childList);
                                        expandableListView.setAdapter(expandableListAdapter);
                                    }
                                }
                            }
                        } else if (response.body().getStatusCode() != 203) {
                            Toast.makeText( FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetExclusionListOneResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        }
        else {
            Snackbar.make( homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
        }

    }

    /**
     * Shows a server message in the storenotselected layout; the OK button only dismisses it.
     */
    public void confirmPopup(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(  homeMainActivity,R.style.CustomAlertDialog);
        View mView = getLayoutInflater().inflate(R.layout.storenotselected, null);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        TextView tabChange = mView.findViewById(R.id.tabChangetext);
        TextView text_ok = mView.findViewById(R.id.text_ok);
        tabChange.setText(message);
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
