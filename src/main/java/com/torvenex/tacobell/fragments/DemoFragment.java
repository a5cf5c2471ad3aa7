/*
 * Drives the cart screen: it fetches the signed-in user's cart for the saved store and order type,
 * lists the lines, and turns their prices into a subtotal, VAT, a packaging or delivery charge, a
 * coupon deduction and a grand total, which it shows and also writes to prefs as formatted
 * strings. Around that fetch sit coupon display and removal, a cooking-instruction picker, an
 * order-time dialog, a row of suggested extras, and a bottom sheet that lists and deletes cart
 * lines of one subcategory. These paths share fields rather than pass values: getTaxesAndCharges
 * fills vatCharge, pickUpType fills packaging_Charge or delivery_Charge, apply fills CouponValue,
 * and each getCart response reads all of them and refreshes the totals. onAttach must run first
 * because most methods go through mainActivity, onCreate builds the bottom sheet before
 * setBottomDialog looks up its views, and onCreateView binds the view fields before the first
 * getCart.
 */
package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.CartItemDescriptionActivity;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.activity.PromocodeActivity;
import com.torvenex.tacobell.activity.SelectAnAddressActivity;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.StateListAdapter;
import com.torvenex.tacobell.databinding.CartNewBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.cookingInstruction.CookingInstructionResponse;
import com.torvenex.tacobell.model.cookingInstruction.Datum;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.model.taxesnew.TaxesResponseNew;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the cart screen and, through the interface it implements, receives a call on OnCheckItem
 * each time a cooking instruction is checked or unchecked in the list that setAdapter builds.
 */
public class DemoFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {
    /**
     * Shared by every instance because it is static, so a rounding mode set on it holds for all of
     * them; callers set RoundingMode.DOWN before formatting, which truncates to at most two
     * decimals and drops trailing zeros, e.g. 12.349 shows as "12.34" and 10.0 as "10".
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    LinearLayout linearLayoutPromocode, linearLayoutselfPickup, linearLayoutDeliver, linearLayoutAmount,
            linearLayoutCoupon, linearLayoutCouponCollection, linearLayoutspecialInstruction, linearLayoutempty, linearLayoutloyalty, linearLayoutOrderGoesBestWith;

    RelativeLayout relativeLayout, relativeLayoutcouponsaving, relativeLayoutrl_special;
    /**
     * Holds "selfpickup" or "Deliver" as read from the "SelfPickuporDeliver" pref, compared
     * ignoring case. taxesAndCharges reads this field without reloading it, so it relies on
     * pickUpType or getCart having filled it first.
     */
    String pickupType;
    TextView deliverLater, selfPickUpLater, cookingInstructionsText, textViewbackToMenu, selfpickupnow,
            textViewCouponName, textViewsavingMoney, textViewcouponPrice, textViewGrandTotal, textViewSubCategoryTotal;
    GetCartAdapter getCartAdapter;
    RecyclerView recyclerView, recyclerViewCooking, recyclerViewOrderGoesBestWith;
    TextView textViewDeliverNow, textViewTaxesAndCharges, textViewSelfPickUpNow, textViewCartSize, textViewSepicalInstruction, textViewitemCount;
    /**
     * Money values from the latest getCart: finalSum is the sum of price times quantity, vat is
     * finalSum times vatCharge percent, totalCharges is vat plus the packaging or delivery charge,
     * finalAmount is finalSum plus those charges, and grandTotal is finalAmount less CouponValue.
     */
    double packaging_Charge, finalAmount, totalCharges, vat, delivery_Charge, finalSum;
    List<Datum> cooking_Instruction;
    public ChangesBadgeStatus changesBadgeStatus;
    Object[] objPlace;
    /**
     * list_cooking_comment keeps the checked instruction texts in the order they were checked and
     * list_pos their row positions as strings; OnCheckItem keeps both in step with the checkboxes.
     */
    ArrayList<String> list_cooking_comment, list_pos;
    MainActivity mainActivity;
    ProgressDialog mProgressDialog;
    CookingInstructionResponse stateListResponse;
    MultiSelectItemAdapter multiSelectItemAdapter;
    List<Datum> datumListSpecialCookingInstruction = new ArrayList<>();
    /**
     * Set by getCart, which resets it to null at the start of every 200 response before searching
     * again, so it never refers to a line from an older cart.
     */
    CartData cartData;
    private MultiSelectSpinner spinState;
    StateListAdapter stateListAdapter;
    /**
     * The chosen order time: "HH:mm" from the custom picker or "HH:mm:ss" from the now row, and
     * null until one of them is used. It lives only in this field.
     */
    String currentTime;
    String strService, strVat;
    /**
     * vatCharge is a percentage taken from the first taxes entry; serviceCharge is set to zero by
     * the taxes response, and service is only read, so it stays at its default of zero.
     */
    double vatCharge, serviceCharge, service;
    double grandTotal;
    Double total;
    AlertDialog.Builder alertdialogbuilder;
    /**
     * Minimum order value from the "min_order_value" pref; a getCart response drops the coupon
     * when finalAmount falls below it. At its default of zero the check never removes a coupon.
     */
    double offerValue;
    /**
     * Loaded once in onCreateView, so a later change to the pref is not seen until the view is
     * created again.
     */
    boolean storeIsClosed;
    CartNewBinding binding;
    android.view.View bottomDialougeCustomization;
    /**
     * Coupon state mirrored to the "isApplied" pref: "isApplied" when a coupon is on, "notApply"
     * after a product coupon is removed, and "couponRemoved" after a fixed or percentage coupon is
     * removed or dropped for a low total.
     */
    String isApplied = "";
    /**
     * Reused by two paths: getCart stores the comma-joined item ids here for getOrderWith, and
     * OnCheckItem stores the comma-joined instruction texts, so each overwrites the other's value.
     */
    String s = "";
    String itemCode;
    AppDatabase db;
    /**
     * Read from the "isApplied" pref in onCreateView.
     */
    String is_Coupon_Applied;
    public OpenRewardsFromCart openRewardsFromCart;
    private FoodDetailViewModel foodDetailViewModel;
    Observer<List<FoodDetails>> foodDetailObserver;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;

    /**
     * Casts the host to MainActivity and to both callback interfaces, so the host must be a
     * MainActivity that implements ChangesBadgeStatus and OpenRewardsFromCart or attaching throws
     * ClassCastException. The database, view model and observer are set up here, before any view
     * exists.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) getActivity();
        changesBadgeStatus = (ChangesBadgeStatus) mainActivity;
        openRewardsFromCart = (OpenRewardsFromCart) mainActivity;
        db = AppDatabase.getDatabase(mainActivity);
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Each emission of the view model's food details starts a fresh getCart; the suggestion
        // adapter, which getOrderWith gave this same view model, is only redrawn when the list is
        // non-null.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(final List<FoodDetails> foodDetails) {
                getCart();
                if (foodDetails != null) {
                    if (orderGoesBestWithAdapter != null) {
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // With this fragment as owner, LiveData delivers values only while the fragment is at
        // least started and removes the observer when it is destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);


    }

    /**
     * Views inside the add-more sheet, looked up once by setBottomDialog and reused each time the
     * sheet is opened.
     */
    LinearLayout ll_custom;
    private ExpandableListView expandableListView;
    LinearLayout linearLayout_close_more;
    /**
     * One sheet per fragment instance, created in onCreate and dismissed in onDestroy.
     */
    BottomSheetDialog bottomSheetDialogCart;
    RecyclerView rv_bottom_add_more;
    ShimmerFrameLayout shimmerFrameLayoutDialog, shimmerFrameLayout;
    TextView tv_name;
    ProgressBar progressBar;
    /**
     * Amount taken off the grand total. apply parses it from offer_value for fixed and percentage
     * coupons; removal, a too-small total and the product branch in onCreateView set it back to
     * zero.
     */
    double CouponValue = 0.0;
    /**
     * Offer type from the "offer_type" pref, set by couponValue; empty until then, so checks on it
     * match nothing.
     */
    String offer_type = "";
    boolean[] Selectedtruefalse;

    /**
     * Builds the add-more bottom sheet once per fragment instance, before any view is created, so
     * getCartNew and openAddMoreDialog can reuse it. The sheet's content is inflated without a
     * parent, and setBottomDialog must come after setContentView because it looks up the sheet's
     * child views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomSheetDialogCart = new BottomSheetDialog(getContext());
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);

        setBottomDialog();
    }

    /**
     * Closes the bottom sheet if it is still showing, so a sheet left open does not outlive the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bottomSheetDialogCart.dismiss();
    }

    /**
     * Factory that stores text in the fragment's arguments under "name".
     */
    public static DemoFragment newInstance(String text) {
        DemoFragment f = new DemoFragment();
        Bundle b = new Bundle();
        b.putString("name", text);

        f.setArguments(b);
        return f;
    }

    /**
     * Binds views, wires click handlers and starts the first loads. The coupon views are bound
     * first because the product check below and apply use them; the cart views are bound before
     * apply, pickUpType and getCart, which write to them. Several loads start here:
     * getTaxesAndCharges, the getCart inside pickUpType, the direct getCart, and the one apply
     * makes for an applied coupon.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = CartNewBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        linearLayoutPromocode = binding.llAddItemPromocode;
        cookingInstructionsText = binding.etSearch;
        selfPickUpLater = binding.selfpickupLater;
        linearLayoutCoupon = binding.couponLl;
        relativeLayout = binding.relativelayouttaxesandcharges;
        selfpickupnow = binding.selfpickupNow;
        relativeLayoutrl_special = binding.rlSpecial;
        linearLayoutspecialInstruction = binding.specialInstruction;
        imageViewaddicon = binding.addicon;
        textViewCouponName = binding.couponname;
        imageViewremoveCoupon = binding.removeCoupon;
        textViewsavingMoney = binding.savingMoney;
        textViewcouponPrice = binding.productcouponname;
        relativeLayoutcouponsaving = binding.productcouponsaving;
        linearLayoutOrderGoesBestWith = binding.orderGoesBest;
        recyclerViewOrderGoesBestWith = binding.orderGoesBestWith;
        linearLayoutloyalty = binding.loyalty;


        // The store screens save the store's is_open flag under "storeClosed", so false means closed.
        storeIsClosed = TacoPrefs.getBoolean(mainActivity, "storeClosed");
        // The loyalty row hands off to the host through OpenRewardsFromCart.
        linearLayoutloyalty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRewardsFromCart.openRewardsFromCart();
            }
        });

        is_Coupon_Applied = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "isApplied");

        // offer_type is still empty on the first view creation, since couponValue only runs at the
        // end of this method, so this block acts only when the view is created again after an
        // earlier couponValue. For a product offer it hides the taxes row and zeroes CouponValue
        // whether or not the coupon is applied.
        if (this.offer_type.equalsIgnoreCase("Product")) {
            if (this.is_Coupon_Applied.equalsIgnoreCase("isApplied")) {
                this.relativeLayout.setVisibility(View.GONE);
                this.textViewCouponName.setText(this.offer_type);
                this.CouponValue = 0.0d;
            } else {
                this.relativeLayout.setVisibility(View.GONE);
                this.CouponValue = 0.0d;
                this.textViewCouponName.setText("Apply Promocode");
            }
        }
        // Removes the current coupon according to offer_type. Each branch zeroes CouponValue,
        // writes "0" to the "offer_value" pref, hides the saving rows and restores the add icon
        // and label. A product coupon also deletes its zero-priced line from the server cart,
        // while fixed and percentage coupons only refetch the cart so the totals are recomputed
        // without the discount. An offer type other than these three leaves everything unchanged.
        imageViewremoveCoupon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (DemoFragment.this.offer_type.equalsIgnoreCase("Product")) {
                    DemoFragment.this.relativeLayoutcouponsaving.setVisibility(View.GONE);
                    DemoFragment.this.linearLayoutCoupon.setVisibility(View.GONE);
                    DemoFragment.this.CouponValue = 0.0d;
                    TacoPrefs.putString(DemoFragment.this.mainActivity, "offer_value", "0");
                    DemoFragment.this.isApplied = "notApply";
                    TacoPrefs.putString(DemoFragment.this.mainActivity, "isApplied", DemoFragment.this.isApplied);
                    DemoFragment.this.imageViewaddicon.setVisibility(View.VISIBLE);
                    DemoFragment.this.imageViewremoveCoupon.setVisibility(View.GONE);
                    DemoFragment.this.textViewCouponName.setText("Apply Promocode");

                    // The delete only goes out when the zero-priced line that getCart found has
                    // the same id as the "cartId" pref; with no such line, the coupon views still
                    // reset but the server cart is untouched.
                    String cartId = TacoPrefs.getCartId(DemoFragment.this.mainActivity, "cartId");
                    if (DemoFragment.this.cartData != null && String.valueOf(DemoFragment.this.cartData.getId()).equals(cartId)) {
                        TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                        String price = DemoFragment.this.cartData.getPrice();
                        String category = DemoFragment.this.cartData.getCategory();
                        String subcategory = DemoFragment.this.cartData.getSubcategory();
                        String filling = DemoFragment.this.cartData.getFilling();
                        String sauce = DemoFragment.this.cartData.getSauce();
                        String itemId = DemoFragment.this.cartData.getItemId();
                        String quantity = String.valueOf(DemoFragment.this.cartData.getQuantity());
                        DemoFragment.this.cartData.getIsveg();
                        // deleteCartItem sends the token and cartId, then refetches the cart when
                        // the server accepts the delete.
                        DemoFragment.this.deleteCartItem(cartId, itemId, quantity, category, subcategory, filling, sauce, price);
                    }
                }
                if (DemoFragment.this.offer_type.equalsIgnoreCase("Fixed")) {
                    DemoFragment.this.relativeLayoutcouponsaving.setVisibility(View.GONE);
                    DemoFragment.this.linearLayoutCoupon.setVisibility(View.GONE);
                    DemoFragment.this.CouponValue = 0.0d;
                    DemoFragment.this.isApplied = "couponRemoved";
                    TacoPrefs.putString(DemoFragment.this.mainActivity, "offer_value", "0");
                    TacoPrefs.putString(DemoFragment.this.mainActivity, "isApplied", DemoFragment.this.isApplied);
                    DemoFragment.this.imageViewaddicon.setVisibility(View.VISIBLE);
                    DemoFragment.this.imageViewremoveCoupon.setVisibility(View.GONE);
                    DemoFragment.this.textViewCouponName.setText("Apply Promocode");
                    // Refetching recomputes grandTotal with CouponValue now zero.
                    DemoFragment.this.getCart();
                }
                if (DemoFragment.this.offer_type.equalsIgnoreCase("Percentage")) {
                    DemoFragment.this.relativeLayoutcouponsaving.setVisibility(View.GONE);
                    DemoFragment.this.linearLayoutCoupon.setVisibility(View.GONE);
                    DemoFragment.this.CouponValue = 0.0d;
                    DemoFragment.this.isApplied = "couponRemoved";
                    TacoPrefs.putString(DemoFragment.this.mainActivity, "offer_value", "0");
                    TacoPrefs.putString(DemoFragment.this.mainActivity, "isApplied", DemoFragment.this.isApplied);
                    DemoFragment.this.imageViewaddicon.setVisibility(View.VISIBLE);
                    DemoFragment.this.imageViewremoveCoupon.setVisibility(View.GONE);
                    DemoFragment.this.textViewCouponName.setText("Apply Promocode");
                    DemoFragment.this.getCart();
                }
            }
        });
        // Checks in order: a closed store shows the closed dialog, then a missing store choice
        // asks the user to pick a restaurant, and only then is the order id pref reset to "0" and
        // payment opened. The "storeselect" pref is read on each tap, unlike storeIsClosed.
        selfpickupnow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean onClick = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
                if (!storeIsClosed) {
                    storeClosed();
                } else if (!onClick) {
                    applyRestaurantIsSelectedOrNot();
                } else {
                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "UNIQUE_ORDER_ID", "0");
                    DemoFragment.this.startActivity(new Intent(DemoFragment.this.mainActivity, PaymentActivity.class));
                }
            }
        });
        // Pick-up later and deliver later both open the same order-time dialog.
        selfPickUpLater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DemoFragment.this.setOrderTime();
            }
        });


        // Recreated with each view, so instruction selections from an earlier view are dropped.
        // item_code must exist before the first getCart response, which clears and fills it.
        cooking_Instruction = new ArrayList<>();
        list_cooking_comment = new ArrayList<>();
        list_pos = new ArrayList<>();
        item_code = new ArrayList<>();


        // Started through the host activity with request code 2, so the promo code result is
        // delivered to MainActivity, not to this fragment.
        linearLayoutPromocode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(DemoFragment.this.mainActivity, PromocodeActivity.class);
                DemoFragment.this.mainActivity.startActivityForResult(intent, 2);
            }
        });
        // Asynchronous: vatCharge keeps its last value, zero at first, until this response
        // arrives, so a cart response that lands earlier computes VAT as zero.
        getTaxesAndCharges();

        recyclerView = binding.cartRecycler;
        textViewDeliverNow = binding.deliverNow;
        textViewTaxesAndCharges = binding.subcategoryTaxes;
        textViewSepicalInstruction = binding.etSearch;
        linearLayoutselfPickup = binding.linearLayoutselfpickup;
        linearLayoutDeliver = binding.deliverlaterLL;
        linearLayoutempty = binding.linaerLyoutEmptycart;
        textViewCartSize = binding.cartsize;
        linearLayoutAmount = binding.linearLayoutAmount;
        textViewbackToMenu = binding.backToMenuTv;
        deliverLater = binding.deliverLater;
        textViewGrandTotal = binding.grandTotal;
        textViewSubCategoryTotal = binding.subcategorytotal;

        // Empty strings match none of the three offer types in apply, so this call leaves the
        // coupon views as bound; couponValue at the end of this method passes the saved values
        // instead.
        apply("", "", "", "");

        // Tapping the taxes row opens the breakdown dialog built from the totals of the last
        // getCart.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DemoFragment.this.taxesAndCharges();
            }
        });

        // Loads the packaging or delivery charge for the saved order type and refetches the cart
        // so the new charge is included.
        pickUpType();

        deliverLater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DemoFragment.this.setOrderTime();
            }
        });

        // Same order of checks as pick-up now, except that a selected store opens address
        // selection here.
        textViewDeliverNow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean onClick = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
                if (!storeIsClosed) {
                    storeClosed();
                } else if (onClick) {
                    startActivity(new Intent(FacebookSdk.getApplicationContext(), SelectAnAddressActivity.class));
                } else {
                    applyRestaurantIsSelectedOrNot();
                }
            }
        });
        // Starts a new MainActivity rather than returning to an existing screen; no intent flags
        // are set.
        textViewbackToMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DemoFragment.this.startActivity(new Intent(DemoFragment.this.mainActivity, MainActivity.class));
            }
        });

        // The instruction picker needs the server list, so it only opens when online.
        linearLayoutspecialInstruction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Utils.isInternetConnected(DemoFragment.this.mainActivity)) {
                    DemoFragment.this.multiselect();
                } else {
                    Snackbar.make(DemoFragment.this.mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                }
            }
        });

        getCart();
        // An applied coupon of any of the three types makes apply fetch the cart once more; the
        // responses may arrive in any order and each rewrites the same views and fields.
        couponValue();
        return root;
    }


    /**
     * Shows the option row for the saved order type, loads its charge and refetches the cart. The
     * packaging pref is parsed as an int, so a stored "12.5" throws NumberFormatException, while
     * the delivery pref is parsed as a double. An empty pref keeps the previous charge, zero at
     * first, and a value that is neither type shows no row and fetches nothing.
     */
    public void pickUpType() {
        pickupType = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            linearLayoutselfPickup.setVisibility(android.view.View.VISIBLE);
            linearLayoutDeliver.setVisibility(android.view.View.GONE);
            if (!TextUtils.isEmpty(TacoPrefs.getString(mainActivity, "pacakagingCharge"))) {
                packaging_Charge = Integer.parseInt(TacoPrefs.getString(mainActivity, "pacakagingCharge"));
            }
            getCart();
        }
        if (pickupType.equalsIgnoreCase("Deliver")) {
            linearLayoutDeliver.setVisibility(android.view.View.VISIBLE);
            linearLayoutselfPickup.setVisibility(android.view.View.GONE);
            if (!TextUtils.isEmpty(TacoPrefs.getString(mainActivity, "deliveryCharge"))) {
                delivery_Charge = Double.parseDouble(TacoPrefs.getString(mainActivity, "deliveryCharge"));
            }
            getCart();
        }

    }

    /**
     * Store id sent with every cart request; getCart and getCartNew reload it from prefs and
     * getOrderWith reuses the last loaded value.
     */
    private int store_id;

    /**
     * Fetches the cart and redraws the screen from it. With no login token it shows the empty cart
     * and tells the host, without a request. Otherwise it sends the token, store id and order
     * type; a 200 response rebuilds the item ids, the zero-priced line, the totals, their pref
     * copies and the list, while a 201 or a null body shows the empty cart. A failed call only
     * hides the loader and shows a toast.
     */
    public void getCart() {

        String key = TacoPrefs.getString(mainActivity, "login_token");

        if (TextUtils.isEmpty(key)) {
            this.linearLayoutempty.setVisibility(View.VISIBLE);
            this.linearLayoutspecialInstruction.setVisibility(View.GONE);
            this.linearLayoutAmount.setVisibility(View.GONE);
            this.changesBadgeStatus.changebadge();
            return;
        }

        pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Order type sent to the server: "selfpickup" maps to "take_out", "Deliver" to "delivery",
        // and any other value sends an empty string.
        String orderTypeName = "";
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            orderTypeName = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            orderTypeName = "delivery";
        }

        // store_id may be saved either as an int or as a string
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (final ClassCastException e) {
            // A null string keeps store_id at its previous value, and a non-numeric one throws
            // NumberFormatException.
            String id = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (id != null) {
                store_id = Integer.parseInt(id);
            }
        }

        // Token and order type go as text/plain request bodies, the store id as a plain int.
        RequestBody orderType = RequestBody.create(MediaType.parse("text/plain"), orderTypeName);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), key);
        RestApiService apiService = RetrofitInstance.getApiService();
        // The amount block is hidden for the duration of the request; onResponse shows it again
        // whatever the status.
        linearLayoutAmount.setVisibility(View.GONE);
        linearLayoutspecialInstruction.setVisibility(View.VISIBLE);

        // showLoading runs before the connectivity check, so the offline branch has to hide it
        // again.
        showLoading();
        if (Utils.isInternetConnected(getContext())) {
            apiService.getCart(requestBody, store_id, orderType).enqueue(new Callback<GetCartResponse>() {
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    hideLoading();
                    // Shown for every response, after which the 201 and null-body paths hide them
                    // once more.
                    linearLayoutAmount.setVisibility(View.VISIBLE);
                    linearLayoutspecialInstruction.setVisibility(View.VISIBLE);
                    linearLayoutOrderGoesBestWith.setVisibility(View.VISIBLE);
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.getCart.Datum> getCartProdctList = response.body().getData();

                            // Both are reset before the loop so that only lines from this response
                            // count.
                            item_code.clear();
                            cartData = null;
                            // Collects every line's item id and remembers the line priced exactly
                            // "0", saving its id to the "cartId" pref; if several lines cost "0",
                            // the last one wins. s is rebuilt on each pass, so after the loop it
                            // holds all ids joined by commas, e.g. ids 11 and 12 give "11,12".
                            for (com.torvenex.tacobell.model.getCart.Datum quantityLimittedTo : getCartProdctList) {
                                item_code.add(quantityLimittedTo.getCartData().getItemId());
                                if (quantityLimittedTo.getCartData().getPrice().equalsIgnoreCase("0")) {
                                    TacoPrefs.putCartId(mainActivity, "cartId", String.valueOf(quantityLimittedTo.getCartData().getId()));
                                    cartData = quantityLimittedTo.getCartData();
                                }

                                StringBuilder builder = new StringBuilder();
                                for (String item : item_code) {
                                    builder.append(item).append(",");
                                }
                                s = builder.toString().replaceAll(",$", "");
                            }
                            // Suggestions are requested even for an empty list; then the loop
                            // above did not run and s keeps its earlier value.
                            getOrderWith(s);
                            if (getCartProdctList != null && getCartProdctList.size() > 0) {
                                double total1 = 0;
                                String finalProductSize = String.valueOf(getCartProdctList.size());
                                textViewCartSize.setText(finalProductSize);
                                // The subtotal is price times quantity summed over all lines; e.g.
                                // a line at "50" with quantity 2 and one at "30" with quantity 1
                                // give 130. A price that is not numeric throws
                                // NumberFormatException.
                                for (int i = 0; i < getCartProdctList.size(); i++) {

                                    double totalPrice = Double.parseDouble(getCartProdctList.get(i).getCartData().getPrice());
                                    int totalItemQuantity = getCartProdctList.get(i).getCartData().getQuantity();
                                    total = totalPrice * totalItemQuantity;
                                    total1 = total1 + total;
                                }
                                finalSum = total1;
                                df2.setRoundingMode(RoundingMode.DOWN);
                                textViewSubCategoryTotal.setText(df2.format(finalSum));

                                // vatCharge is a percentage, so 5 on a subtotal of 130 gives 6.5.
                                vat = finalSum * (vatCharge / 100);
                                df2.setRoundingMode(RoundingMode.DOWN);
                                totalCharges = vat;
                                // Pick-up: charges are VAT plus packaging and the delivery charge
                                // is zeroed. With VAT 6.5, packaging 10 and a coupon of 20,
                                // totalCharges is 16.5, finalAmount 146.5 and grandTotal 126.5.
                                if (pickupType.equalsIgnoreCase("selfpickup")) {
                                    totalCharges = vat + packaging_Charge;
                                    textViewTaxesAndCharges.setText(df2.format(totalCharges));
                                    delivery_Charge = 0;
                                    grandTotal = finalSum + totalCharges - CouponValue;
                                    finalAmount = finalSum + totalCharges;
                                    Toast.makeText(mainActivity, "" + finalAmount, Toast.LENGTH_SHORT).show();
                                } else if (pickupType.equalsIgnoreCase("Deliver")) {
                                    textViewTaxesAndCharges.setText(df2.format(totalCharges + delivery_Charge));
                                    packaging_Charge = 0;
                                    totalCharges = vat + delivery_Charge;
                                    grandTotal = finalSum + vat + delivery_Charge - CouponValue;
                                    finalAmount = finalSum + vat + delivery_Charge;
                                    Toast.makeText(mainActivity, "" + finalAmount, Toast.LENGTH_SHORT).show();
                                }
                                df2.setRoundingMode(RoundingMode.DOWN);
                                textViewcouponPrice.setText(df2.format(CouponValue));
                                textViewGrandTotal.setText(df2.format(grandTotal));
                                // If the order type matched neither branch above, the grand total
                                // shown and saved here is the one left by the previous fetch.
                                TacoPrefs.putString(mainActivity, "subTotal", df2.format(finalSum));
                                TacoPrefs.putString(mainActivity, "Taxes", df2.format(totalCharges));
                                TacoPrefs.putString(mainActivity, "GrandTotal", df2.format(grandTotal));

                                // The whole response is cached, then each line is saved under its
                                // item id; deleteCartItem and deleteCartItemOrder later remove
                                // those keys by item id.
                                TacoPrefs.saveCart(response.body());
                                // cartData holds the line priced "0", if any. The coupon removal
                                // handler reads its fields.
                                for (com.torvenex.tacobell.model.getCart.Datum datum : getCartProdctList) {
                                    CartData lineData = datum.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, lineData.getItemId());
                                }
                                // A new adapter is built on every fetch, so the detail click
                                // handler has to be attached to it again each time.
                                setCartAdapter(getCartProdctList);
                                getCartAdapter.notifyDataSetChanged();
                                // Opens the description screen with the tapped line's fields; the
                                // line's item detail must be non-null for the description extra.
                                getCartAdapter.productDeatilItemList(new GetCartAdapter.ProductDetailInterface() {
                                    public void productDeatilItemList(List<com.torvenex.tacobell.model.getCart.Datum> cartModelList, int pos) {
                                        Intent g = new Intent(getActivity(), CartItemDescriptionActivity.class);
                                        g.putExtra("vegNonVegFilter", cartModelList.get(pos).getCartData().getIsveg());
                                        g.putExtra("categoryProductName", cartModelList.get(pos).getCartData().getSubcategory());
                                        g.putExtra("filling", cartModelList.get(pos).getCartData().getFilling());
                                        g.putExtra("sauce", cartModelList.get(pos).getCartData().getSauce());
                                        g.putExtra("basicPrice", cartModelList.get(pos).getCartData().getPrice());
                                        g.putExtra("description", cartModelList.get(pos).getCartData().getItemDetail().getDescription());
                                        getActivity().startActivity(g);
                                    }
                                });
                                linearLayoutempty.setVisibility(android.view.View.GONE);
                            }
                            // Runs on every 200 response, even an empty one. When a coupon's
                            // minimum is above finalAmount, the coupon is dropped and totals
                            // recomputed without it; e.g. a minimum of 200 against a finalAmount
                            // of 146.5 removes a coupon of 20, and the pick-up grand total becomes
                            // 146.5.
                            if (finalAmount < offerValue) {
                                relativeLayoutcouponsaving.setVisibility(android.view.View.GONE);
                                linearLayoutCoupon.setVisibility(android.view.View.GONE);
                                CouponValue = 0;
                                isApplied = "couponRemoved";
                                TacoPrefs.putString(mainActivity, "offer_value", "0");
                                TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                imageViewaddicon.setVisibility(android.view.View.VISIBLE);
                                imageViewremoveCoupon.setVisibility(android.view.View.GONE);
                                textViewCouponName.setText("Apply Promocode");
                                // Same arithmetic as above with CouponValue now zero, so
                                // grandTotal equals finalAmount.
                                if (pickupType.equalsIgnoreCase("selfpickup")) {
                                    totalCharges = vat + packaging_Charge;
                                    textViewTaxesAndCharges.setText(df2.format(totalCharges));
                                    delivery_Charge = 0;
                                    grandTotal = finalSum + totalCharges - CouponValue;
                                    finalAmount = finalSum + totalCharges;
                                    Toast.makeText(mainActivity, "" + finalAmount, Toast.LENGTH_SHORT).show();
                                } else if (pickupType.equalsIgnoreCase("Deliver")) {
                                    textViewTaxesAndCharges.setText(df2.format(totalCharges + delivery_Charge));
                                    packaging_Charge = 0;
                                    totalCharges = vat + delivery_Charge;
                                    grandTotal = finalSum + vat + delivery_Charge - CouponValue;
                                    finalAmount = finalSum + vat + delivery_Charge;
                                    Toast.makeText(mainActivity, "" + finalAmount, Toast.LENGTH_SHORT).show();
                                }
                                textViewGrandTotal.setText(df2.format(grandTotal));
                                TacoPrefs.putString(mainActivity, "Taxes", df2.format(totalCharges));
                                TacoPrefs.putString(mainActivity, "GrandTotal", df2.format(grandTotal));
                            }

                        } else if (response.body().getStatusCode() == 201) {
                            linearLayoutAmount.setVisibility(android.view.View.GONE);
                            linearLayoutspecialInstruction.setVisibility(android.view.View.GONE);
                            linearLayoutempty.setVisibility(android.view.View.VISIBLE);
                            linearLayoutOrderGoesBestWith.setVisibility(android.view.View.GONE);
                            linearLayoutCoupon.setVisibility(android.view.View.GONE);
                            getCartAdapter = null;
                            recyclerView.setAdapter(getCartAdapter);
                            changesBadgeStatus.changebadge();
                        }
                    } else {

                        linearLayoutempty.setVisibility(android.view.View.VISIBLE);
                        linearLayoutAmount.setVisibility(android.view.View.GONE);
                        linearLayoutspecialInstruction.setVisibility(android.view.View.GONE);
                        linearLayoutOrderGoesBestWith.setVisibility(android.view.View.GONE);
                        linearLayoutCoupon.setVisibility(android.view.View.GONE);
                        getCartAdapter = null;
                        recyclerView.setAdapter(getCartAdapter);
                        changesBadgeStatus.changebadge();

                    }

                }

                // On failure the views keep the state set before the request: the amount block
                // hidden and the instruction row shown.
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            hideLoading();
            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Replaces the cart list's adapter with a new one over the given lines and sets a fresh layout
     * manager each time; with a null list the field is left null and the list keeps its old
     * adapter.
     */
    private void setCartAdapter(List<com.torvenex.tacobell.model.getCart.Datum> cartModelList) {
        getCartAdapter = null;
        if (cartModelList != null) {
            getCartAdapter = new GetCartAdapter(cartModelList, mainActivity);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(getCartAdapter);
        }
    }

    /**
     * Deletes one cart line on the server by its id, then rebuilds the list and the local food
     * table from the cart the server returns and refetches. Integer.parseInt throws on a
     * non-numeric cartId before any request is sent. A null token sends nothing.
     */
    public void deleteCartItem(String cartId, final String itemId, String quantity, String category, final String subCategory, String
            filing, String sauce, String price) {
        String key = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (key != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), key);
            RequestBody body_cartID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(cartId));
            Call<deleteCartResponse> call = RetrofitInstance.getApiService().deleteCart(key, Integer.parseInt(cartId));
            if (Utils.isInternetConnected(mainActivity)) {
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Drops the product saved under this item id by getCart's
                                // saveProduct loop.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<com.torvenex.tacobell.model.getCart.Datum> cartData = response.body().getData();
                                setCartAdapter(cartData);
                                getCartAdapter.notifyDataSetChanged();
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                List<com.torvenex.tacobell.model.getCart.Datum> getCartProdctList = response.body().getData();
                                // The local table is rewritten from the returned lines; a line
                                // whose filling is set and not "NA" is stored under its
                                // subcategory, otherwise under the item detail's name, or "error"
                                // when there is no item detail.
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (getCartProdctList != null && getCartProdctList.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : getCartProdctList) {
                                        String itemName = (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) ? datum.getCartData().getSubcategory() : (datum.getCartData().getItemDetail() == null ? "error" : datum.getCartData().getItemDetail().getItemName());
                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String itemId = datum.getCartData().getItemId();
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer id = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(itemName, price, itemId, "", quantity, id));
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                                } else {
                                    // An empty returned cart clears the local table instead of
                                    // saving an empty list.
                                    db.foodDetailsDao().deleteAll();
                                }
                                // Refetches so totals, coupon checks and suggestions match the
                                // cart after the delete.
                                getCart();

                            } else if (response.body().getStatusCode() == 401) {
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            } else if (response.body().getStatusCode() == 201) {
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "Token is Invalid", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            } else {
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            }
                        }
                    }

                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();
                        Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                });
            } else {
                hideLoading();
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        }
    }

    /**
     * Shows a dialog for choosing when the order is wanted. The custom row opens a time picker and
     * the now row takes the current time, both writing currentTime and its label; the set button
     * only shows a toast with the chosen time and closes, and cancel closes without one.
     */
    public void setOrderTime() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View customDialogView = getLayoutInflater().inflate(R.layout.setorderdialogbox, null);
        builder.setView(customDialogView);
        final AlertDialog b = builder.create();

        ImageView cancel = (ImageView) customDialogView.findViewById(R.id.btn_cancel);
        LinearLayout setOrderTime = (LinearLayout) customDialogView.findViewById(R.id.setOrderTime);
        LinearLayout setCustomTimell = (LinearLayout) customDialogView.findViewById(R.id.setCustomTimell);
        LinearLayout ll_now = (LinearLayout) customDialogView.findViewById(R.id.ll_now);

        TextView customtimetv = (TextView) customDialogView.findViewById(R.id.customtimetv);
        TextView tv_now = (TextView) customDialogView.findViewById(R.id.tv_now);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.dismiss();
            }
        });
        setCustomTimell.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Calendar mCurrentTime = Calendar.getInstance();
                new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        // Zero-padded to two digits, so hour 9 and minute 5 become "09:05".
                        currentTime = String.format("%02d", hour) + ":" + String.format("%02d", minute);
                        customtimetv.setText(currentTime);
                    }
                }, mCurrentTime.get(Calendar.HOUR_OF_DAY), mCurrentTime.get(Calendar.MINUTE), DateFormat.is24HourFormat(getContext())).show();
            }
        });
        setOrderTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // currentTime is the value last set by the ll_now handler or the custom picker.
                Toast.makeText(mainActivity, "Your order will be deliverd at" +
                        currentTime, Toast.LENGTH_SHORT).show();
                b.dismiss();
            }
        });

        ll_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Includes seconds, e.g. "14:03:27", unlike the picker's "HH:mm".
                currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                tv_now.setText(currentTime);
            }
        });

        b.show();
    }

    /**
     * Hides any dialog still showing before making a new one, because only the latest dialog is
     * kept in mProgressDialog and an older one could not be closed later.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(mainActivity);
    }

    /**
     * Does nothing when no dialog exists or it is already closed, so every callback path can call
     * it.
     */
    public void hideLoading() {
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.cancel();
        }
    }

    /**
     * Loads the VAT rate with the guest token. On a 200 with at least one entry, the first entry's
     * value becomes vatCharge and its name the VAT label; later entries are ignored and the
     * service label is fixed text. Other status codes and an empty list keep the previous values,
     * and a value that is not numeric throws NumberFormatException. Totals pick up the new rate
     * only on the next getCart.
     */
    public void getTaxesAndCharges() {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), token);
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            apiService.taxesandcharges(requestBody).enqueue(new Callback<TaxesResponseNew>() {
                public void onResponse(Call<TaxesResponseNew> call, final Response<TaxesResponseNew> response) {
                    // A null body shows a toast, while a non-200 status is passed over silently.
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.taxesnew.Datum> taxesData = response.body().getData();
                            if (taxesData != null && taxesData.size() > 0) {
                                vatCharge = Double.parseDouble(taxesData.get(0).getValue());
                                serviceCharge = 0;
                                strVat = taxesData.get(0).getName();
                                strService = "Service Charge @10%";
                            }
                        }
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                public void onFailure(Call<TaxesResponseNew> call, Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Shows the cooking-instruction dialog at once with a spinner, then fills its list from the
     * server. Both buttons only close it, because OnCheckItem saves each check or uncheck as it
     * happens.
     */
    public void multiselect() {
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(mainActivity);
        final View multiSelectForStateAndCity = getLayoutInflater().inflate(R.layout.multiselectinstruction, null);
        alertdialogbuilder.setView(multiSelectForStateAndCity);
        final AlertDialog alertdialog = alertdialogbuilder.create();

        recyclerViewCooking = multiSelectForStateAndCity.findViewById(R.id.recyclerVIew);
        TextView OK, cancle;
        OK = multiSelectForStateAndCity.findViewById(R.id.OK);
        cancle = multiSelectForStateAndCity.findViewById(R.id.cancel_button);
        ProgressBar progressBar = multiSelectForStateAndCity.findViewById(R.id.progress_bar);

        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertdialog.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertdialog.dismiss();
            }
        });

        String key = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), key);
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            Call<CookingInstructionResponse> call = apiService.getIntruction(token);
            progressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<CookingInstructionResponse>() {
                public void onResponse(Call<CookingInstructionResponse> call, final Response<CookingInstructionResponse> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Every entry is copied with its checked flag false, so reopening the
                            // dialog shows all boxes empty while list_cooking_comment still holds
                            // earlier selections.
                            datumListSpecialCookingInstruction = response.body().getData();
                            cooking_Instruction.clear();
                            for (Datum datumList : datumListSpecialCookingInstruction) {
                                cooking_Instruction.add(new Datum(false, datumList.getComment(),
                                        datumList.getId(), datumList.getStatus(), datumList.getCreatedAt(), datumList.getUpdatedAt()));
                            }
                            // setAdapter writes to recyclerViewCooking, which this method pointed
                            // at the current dialog's list.
                            setAdapter();
                        }
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                public void onFailure(Call<CookingInstructionResponse> call, Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
        alertdialog.show();
    }

    /**
     * Puts a new adapter over cooking_Instruction on the dialog's list, with this fragment as the
     * check callback.
     */
    public void setAdapter() {
        multiSelectItemAdapter = null;
        multiSelectItemAdapter = new MultiSelectItemAdapter(this, cooking_Instruction, getContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewCooking.setLayoutManager(mLayoutManager);
        recyclerViewCooking.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCooking.setAdapter(multiSelectItemAdapter);
    }

    /**
     * Keeps the checked texts, the label and the "cookingInstruction" pref in step with one
     * checkbox. Checking appends the text and rejoins; e.g. checking "Less spicy" then "No onion"
     * gives "Less spicy,No onion". Unchecking removes the first equal text and rejoins the rest,
     * so unchecking "Less spicy" leaves "No onion". The join strips only the trailing comma.
     */
    @Override
    public void OnCheckItem(int position, boolean isChecked) {
        cooking_Instruction.get(position).setChecked(isChecked);

        if (cooking_Instruction.get(position).getChecked()) {
            list_cooking_comment.add(cooking_Instruction.get(position).getComment());
            StringBuilder builder = new StringBuilder();
            for (String value : list_cooking_comment) {
                builder.append(value).append(",");
            }
            s = builder.toString().replaceAll(",$", "");
            textViewSepicalInstruction.setText(s);
            TacoPrefs.putString(mainActivity, "cookingInstruction", s);
            list_pos.add(String.valueOf(position));
        } else {
            list_cooking_comment.remove(String.valueOf(cooking_Instruction.get(position).getComment()));
            StringBuilder builder = new StringBuilder();
            for (String value : list_cooking_comment) {
                builder.append(value).append(",");
            }
            String result = builder.toString().replaceAll(",$", "");
            textViewSepicalInstruction.setText(result);
            TacoPrefs.putString(mainActivity, "cookingInstruction", result);
            list_cooking_comment.remove(String.valueOf(cooking_Instruction.get(position).getComment()));
            list_pos.remove(String.valueOf(position));

        }
    }

    /**
     * Shows the row for the saved order type and writes the value back in its canonical spelling,
     * e.g. "DELIVER" is saved again as "Deliver"; any other value changes nothing.
     */
    public void setDeliveryType() {
        String pickupType = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            linearLayoutselfPickup.setVisibility(android.view.View.VISIBLE);
            linearLayoutDeliver.setVisibility(android.view.View.GONE);
            TacoPrefs.putString(getContext(), "SelfPickuporDeliver", "selfpickup");
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            linearLayoutDeliver.setVisibility(android.view.View.VISIBLE);
            linearLayoutselfPickup.setVisibility(android.view.View.GONE);
            TacoPrefs.putString(getContext(), "SelfPickuporDeliver", "Deliver");
        }
    }

    /**
     * Implemented by the host activity, cast in onAttach, and called whenever the cart turns out
     * empty or there is no login token.
     */
    public interface ChangesBadgeStatus {
        void changebadge();
    }

    /**
     * Implemented by the host activity and called when the loyalty row is tapped.
     */
    public interface OpenRewardsFromCart {
        void openRewardsFromCart();
    }

    /**
     * Refetches the cart; it does the same as getCart.
     */
    public void reOrder() {
        getCart();
    }

    /**
     * Reads the saved coupon from prefs and applies it to the views. offerValue changes only when
     * a minimum is saved, so an empty pref keeps the previous minimum; the offer type and state
     * are kept in fields for the removal handler.
     */
    public void couponValue() {
        String offer_code = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_code");
        String offer_value = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_value");
        String min_order_value = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "min_order_value");
        String max_discount = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "max_discount");
        offer_type = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "offer_type");
        isApplied = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "isApplied");
        if (!TextUtils.isEmpty(min_order_value)) {
            offerValue = Double.parseDouble(min_order_value);
        }
        apply(isApplied, offer_type, offer_code, offer_value);
    }

    /**
     * Updates the coupon views for one offer type. An applied product coupon shows its code and
     * remove icon, leaves CouponValue as it is and refetches the cart. An applied fixed or
     * percentage coupon parses offer_value into CouponValue, shows it as the saving and refetches
     * so grandTotal includes it; e.g. "50" takes 50 off. When not applied, the add icon and
     * default label return; an unknown type changes nothing.
     */
    public void apply(String isApplied, String offerType, String offerCode, String offer_value) {

        if (offerType.equalsIgnoreCase("Product")) {

            if (isApplied.equalsIgnoreCase("isApplied")) {
                relativeLayoutcouponsaving.setVisibility(View.VISIBLE);
                textViewCouponName.setText(offerCode);
                TacoPrefs.putString(mainActivity, "offerCode", offerCode);
                relativeLayoutcouponsaving.setVisibility(View.GONE);
                imageViewaddicon.setVisibility(View.GONE);
                imageViewremoveCoupon.setVisibility(View.VISIBLE);
                linearLayoutCoupon.setVisibility(View.GONE);
                getCart();
            } else {
                relativeLayoutcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
            }
        }
        if (offerType.equalsIgnoreCase("Fixed")) {

            if (isApplied.equalsIgnoreCase("isApplied")) {
                relativeLayoutcouponsaving.setVisibility(View.VISIBLE);
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText(offerCode);
                TacoPrefs.putString(mainActivity, "offerCode", offerCode);
                textViewcouponPrice.setText(offer_value);
                // Double.parseDouble throws NumberFormatException on an empty or non-numeric
                // offer_value and NullPointerException on null.
                CouponValue = Double.parseDouble(offer_value);
                imageViewaddicon.setVisibility(View.GONE);
                imageViewremoveCoupon.setVisibility(View.VISIBLE);
                textViewsavingMoney.setText("₹ " + offer_value);
                getCart();
            } else {
                relativeLayoutcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
            }
        }
        if (offerType.equalsIgnoreCase("Percentage")) {

            if (isApplied.equalsIgnoreCase("isApplied")) {
                relativeLayoutcouponsaving.setVisibility(View.VISIBLE);
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText(offerCode);
                TacoPrefs.putString(mainActivity, "offerCode", offerCode);
                textViewcouponPrice.setText(offer_value);
                // The percentage value is parsed and subtracted as an amount, in the same way as a
                // fixed one.
                CouponValue = Double.parseDouble(offer_value);
                imageViewaddicon.setVisibility(View.GONE);
                imageViewremoveCoupon.setVisibility(View.VISIBLE);
                textViewsavingMoney.setText("₹ " + offer_value);
                getCart();
            } else {
                relativeLayoutcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Last cart list fetched by getCartNew; deleteCartItemOrder filters it again by subcategory.
     */
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    ImageView imageViewremoveCoupon, imageViewaddicon;

    ArrayList<String> StringArray = new ArrayList<>();
    /**
     * Item ids of the current cart lines, refilled on each getCart 200 response and joined into s.
     */
    ArrayList<String> item_code;

    /**
     * Requests suggested extras for the given comma-joined item ids, store and order type, and
     * shows them in a horizontal list. Without a login token nothing is sent. Tapping an item
     * opens its customisation dialog, while its add control either lists matching cart lines in
     * the bottom sheet or opens that dialog, depending on the flag. A 201 shows the server's
     * message.
     */
    public void getOrderWith(String s) {
        String key = TacoPrefs.getString(mainActivity, "login_token");
        // This uses the store id that getCart last read from prefs.
        int storeId = store_id;
        String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String orderTypeName = "";
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            orderTypeName = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            orderTypeName = "delivery";
        }

        if (!TextUtils.isEmpty(key)) {
            Call<OrderGoesBestWithResponse> call = RetrofitInstance.getApiService().orderGoesBest(key, storeId, s, orderTypeName);
            call.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(final Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {


                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> data = response.body().getData();
                            // A new adapter per response, given the shared view model used by the
                            // food details observer.
                            orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(data, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                            recyclerViewOrderGoesBestWith.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                            recyclerViewOrderGoesBestWith.setItemAnimator(new DefaultItemAnimator());
                            recyclerViewOrderGoesBestWith.setAdapter(orderGoesBestWithAdapter);
                            // Tapping a suggestion opens its dialog with the add flag false;
                            // nothing further is called on the instance after it is built.
                            orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                @Override
                                public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryListBottom.get(position);
                                    OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(getActivity(), data, false);

                                }

                            });
                            orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom, int position, boolean addItem, String ItemCode) {
                                    // With the add flag set, the item code goes to getCartNew as
                                    // its subCategoryName and is compared there with each cart
                                    // line's subcategory.
                                    if (addItem) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryListBottom.get(position);
                                        getCartNew(ItemCode, data);
                                    } else {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryListBottom.get(position);
                                        OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(getActivity(), data, addItem);

                                    }
                                }
                            });


                        } else if (response.body().getStatusCode() == 201) {


                            Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * A non-null subCategoryName first opens the bottom sheet in its loading state. The cart is
     * then fetched, the local table rewritten, and the matching lines listed; the sheet is closed
     * when the cart cannot be loaded or is empty.
     */
    public void getCartNew(final String subCategoryName, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        if (subCategoryName != null) {
            setDialogDefault();
        }


        String key = TacoPrefs.getString(mainActivity, "login_token");
        if (TextUtils.isEmpty(key)) {
            return;
        }

        pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String orderTypeName = "";
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            orderTypeName = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            orderTypeName = "delivery";
        }

        // store_id may be saved either as an int or as a string
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (final ClassCastException e) {
            String id = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (id != null) {
                store_id = Integer.parseInt(id);
            }
        }

        RequestBody orderType = RequestBody.create(MediaType.parse("text/plain"), orderTypeName);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), key);
        RestApiService apiService = RetrofitInstance.getApiService();

        // Unlike getCart, this path does not call showLoading and closes the progress dialog
        // through Utils on every outcome.
        if (Utils.isInternetConnected(getContext())) {
            apiService.getCart(requestBody, store_id, orderType).enqueue(new Callback<GetCartResponse>() {
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    Utils.dismissProgressDialog();
                    if (subCategoryName != null && (response.body() == null || response.body().getStatusCode() != 200 || response.body().getData() == null || response.body().getData().isEmpty()))
                        bottomSheetDialogCart.dismiss();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Kept in datumListCart so deleteCartItemOrder can filter it later.
                            datumListCart = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {
                                for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {

                                    // Same naming rule as deleteCartItem, but a line without item
                                    // detail gets an empty name.
                                    String itemName = (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) ? datum.getCartData().getSubcategory() : (datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName());
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemId = datum.getCartData().getItemId();
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer id = datum.getCartData().getId();
                                    foodDetailsList.add(new FoodDetails(itemName, price, itemId, "", quantity, id));
                                }
                                // Only a non-empty cart is saved to the local table here; an empty
                                // one leaves the table as it was.
                                new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                                // When the cart comes back empty, the sheet opened by
                                // setDialogDefault is closed above.
                                if (subCategoryName != null && datumListCart.size() > 0) {
                                    List<com.torvenex.tacobell.model.getCart.Datum> cartDatumList = new ArrayList<>();
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                        // Exact, case-sensitive match, so a subcategory "Bowl"
                                        // does not match "bowl"; a line with a null subcategory
                                        // throws NullPointerException.
                                        if (datum.getCartData().getSubcategory().equals(subCategoryName)) {
                                            cartDatumList.add(datum);
                                        }
                                    }
                                    if (subCategoryName != null) {
                                        openAddMoreDialog(subCategoryName, cartDatumList, subcategory, true);

                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    if (subCategoryName != null)
                        bottomSheetDialogCart.dismiss();
                    Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utils.dismissProgressDialog();
            if (subCategoryName != null)
                bottomSheetDialogCart.dismiss();
            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }


    }

    /**
     * Fills the already open bottom sheet with the cart lines of one subcategory. The shimmer is
     * stopped and hidden once a name is given, the title and custom row appear, and a row's delete
     * action goes through deleteCartItemOrder with the same list and adapter so the row can be
     * removed in place.
     */
    private void openAddMoreDialog(final String subCategoryName, final List<com.torvenex.tacobell.model.getCart.Datum> cartDatumList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryItem,
                                   final boolean addItem) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (subCategoryName != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }

        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(cartDatumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            // Row callback from AddMoreAdapter; a true flag deletes that line, using the quantity
            // the row reports.
            public void SubcategoryAddItemList(com.torvenex.tacobell.model.getCart.Datum subcategoryList, int pos, boolean addItem, int mquantity, TextView
                    textViewitemCount, ProgressBar progress_Bar) {
                String cartId = String.valueOf(subcategoryList.getCartData().getId());
                String price = subcategoryList.getCartData().getPrice();
                String category = subcategoryList.getCartData().getCategory();
                String subcategory = subcategoryList.getCartData().getSubcategory();
                String filling = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String itemId = subcategoryList.getCartData().getItemId();
                String quantity = String.valueOf(mquantity);
                subcategoryList.getCartData().getIsveg();
                // Kept in fields after each row callback, so only the latest row's views are held.
                DemoFragment.this.textViewitemCount = textViewitemCount;
                progressBar = progress_Bar;
                if (addItem == true) {
                    deleteCartItemOrder(cartId, itemId, quantity, category, subcategory, filling, sauce, price, addMoreAdapter, cartDatumList, pos, bottomSheetDialogCart);
                }
            }
        });
        tv_name.setText(subCategoryName);
        // Replaces the close listener set in setBottomDialog with one that does the same.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // The custom row closes the sheet and opens the customisation dialog for subcategoryItem.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                // addItem is the flag openAddMoreDialog was called with, true on the path from
                // getCartNew.
                OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(getActivity(), subcategoryItem, addItem);

            }
        });
    }

    /**
     * Looks up the sheet's views once for the fragment's lifetime and starts the sheet in its
     * loading state, with the shimmer running and the custom row hidden until content arrives.
     */
    private void setBottomDialog() {
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        ll_custom.setVisibility(View.GONE);

    }

    /**
     * Shows the sheet in its loading state; the null adapter clears lines left from an earlier
     * opening so they are not shown while the new fetch runs.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }


    /**
     * Deletes one line from the add-more sheet. With no token it opens the login screen instead.
     * On 200 it removes the saved product, rewrites the local table from the returned cart and
     * removes the row at position from the list the sheet's adapter shows, closing the sheet once
     * that list or the whole cart is empty. No loading dialog is shown on this path.
     */
    public void deleteCartItemOrder(final String cartId, final String selectedCartId, String quantity, final String category, final String
            subCategoryName, String subCategoryCustomizationId,
                                    String customizationOptionId, String price, final AddMoreAdapter addMoreAdapter, final List<com.torvenex.tacobell.model.getCart.Datum> cartDatumList, final int position, final BottomSheetDialog bottomSheetDialogCart) {

        String key = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(key)) {
            this.startActivity(new Intent(mainActivity, LoginActivity.class));

        } else if (key != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), key);
            RequestBody body_cartID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(cartId));
            // Integer.parseInt throws NumberFormatException on a non-numeric cartId before
            // anything is sent.
            Call<deleteCartResponse> call = RetrofitInstance.getApiService().deleteCart(key, Integer.parseInt(cartId));
            call.enqueue(new Callback<deleteCartResponse>() {
                @Override
                public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {

                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), selectedCartId);
                            List<com.torvenex.tacobell.model.getCart.Datum> getCartProdctList = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (getCartProdctList != null && getCartProdctList.size() > 0) {
                                for (com.torvenex.tacobell.model.getCart.Datum datum : getCartProdctList) {
                                    String itemName = (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) ? datum.getCartData().getSubcategory() : (datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName());
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemId = datum.getCartData().getItemId();
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer id = datum.getCartData().getId();
                                    foodDetailsList.add(new FoodDetails(itemName, price, itemId, "", quantity, id));
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                                if (subCategoryName != null && datumListCart.size() > 0) {
                                    List<com.torvenex.tacobell.model.getCart.Datum> cartDatumList = new ArrayList<>();
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                        if (datum.getCartData().getSubcategory().equals(subCategoryName)) {
                                            cartDatumList.add(datum);
                                        }
                                    }
                                }

                                // cartDatumList here is the parameter, the same list the adapter
                                // holds, so removing by position and notifying updates the sheet;
                                // e.g. with two rows, deleting row 0 leaves one and the sheet
                                // stays open, and deleting that one closes it.
                                if (addMoreAdapter != null) {
                                    cartDatumList.remove(position);
                                    addMoreAdapter.notifyDataSetChanged();
                                    if (cartDatumList.size() == 0) {
                                        bottomSheetDialogCart.dismiss();
                                    }
                                }
                            } else {
                                db.foodDetailsDao().deleteAll();
                                bottomSheetDialogCart.dismiss();
                            }
                            Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(mainActivity, "Token is Invalid", Toast.LENGTH_SHORT).show();
                        } else {
                            if (response.body().getStatusCode() == 201) {
                                Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                }

                @Override
                public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Shows the charges breakdown from the values the last getCart left in the fields, without
     * recomputing them. Pick-up shows only the packaging row and delivery only the delivery row;
     * each saves the other charge as zero in its field and in prefs. The labels, VAT, service and
     * totalCharges are then filled and saved as rounded-down strings.
     */
    public void taxesAndCharges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        final View customDialogView = getLayoutInflater().inflate(R.layout.taxesandcharges, null);
        builder.setView(customDialogView);
        final AlertDialog b = builder.create();
        TextView deliveryCharge = (TextView) customDialogView.findViewById(R.id.deliveryCharge);
        TextView tvVat = (TextView) customDialogView.findViewById(R.id.tvVat);
        TextView tvService = (TextView) customDialogView.findViewById(R.id.tvService);
        TextView restaurantPackagingCharges = (TextView) customDialogView.findViewById(R.id.restaurantPackagingCharges);
        TextView taxes = (TextView) customDialogView.findViewById(R.id.taxes);
        RelativeLayout rv_packagingCharge = (RelativeLayout) customDialogView.findViewById(R.id.rv_packagingCharge);
        RelativeLayout rv_deliveryCharge = (RelativeLayout) customDialogView.findViewById(R.id.rv_deliveryCharge);
        RelativeLayout rv_deliveryCharge1 = (RelativeLayout) customDialogView.findViewById(R.id.delivery);
        RelativeLayout rv_packagingCharge1 = (RelativeLayout) customDialogView.findViewById(R.id.packeging);
        TextView packaging = (TextView) customDialogView.findViewById(R.id.tvpacakaging);
        TextView deliveryCharges = (TextView) customDialogView.findViewById(R.id.deliveryCharges);
        TextView tvsubTotal = (TextView) customDialogView.findViewById(R.id.subTotal);
        LinearLayout close = (LinearLayout) customDialogView.findViewById(R.id.close);

        if (pickupType.equalsIgnoreCase("selfpickup")) {
            rv_packagingCharge1.setVisibility(View.VISIBLE);
            rv_deliveryCharge1.setVisibility(View.GONE);
            packaging.setText("₹ " + df2.format(packaging_Charge));
            delivery_Charge = 0;
            // This writes "0.0" under "deliveryCharge", the pref pickUpType reads when the order
            // type is delivery.
            TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(0.0));
            TacoPrefs.putString(mainActivity, "packaging_Charge", String.valueOf(packaging_Charge));
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            rv_packagingCharge1.setVisibility(View.VISIBLE);
            rv_packagingCharge1.setVisibility(View.GONE);
            rv_deliveryCharge1.setVisibility(View.VISIBLE);
            deliveryCharges.setText("₹ " + df2.format(delivery_Charge));
            packaging_Charge = 0;
            TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(delivery_Charge));
            TacoPrefs.putString(mainActivity, "packaging_Charge", String.valueOf(packaging_Charge));
        }
        df2.setRoundingMode(RoundingMode.DOWN);
        tvService.setText(strVat);
        tvVat.setText(strService);
        deliveryCharge.setText("₹ " + df2.format(service));
        restaurantPackagingCharges.setText("₹ " + df2.format(vat));
        TacoPrefs.putString(mainActivity, "service", df2.format(service));
        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
        // The sub total and taxes rows both show totalCharges; e.g. VAT 6.5 plus packaging 10
        // shows 16.5 in each.
        tvsubTotal.setText("₹ " + df2.format(totalCharges));
        taxes.setText("₹ " + df2.format(totalCharges));
        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });
        b.show();
    }

    /**
     * Asks the user to pick a restaurant: OK starts the location screen from the host activity and
     * cancel closes the dialog.
     */
    public void applyRestaurantIsSelectedOrNot() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        final View customDialogView = getLayoutInflater().inflate(R.layout.selectrestaurants, null);
        builder.setView(customDialogView);
        final AlertDialog b = builder.create();
        TextView cancel = (TextView) customDialogView.findViewById(R.id.tv_cancel);
        TextView ok = customDialogView.findViewById(R.id.text_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent g = new Intent(mainActivity, LocationActivity.class);
                mainActivity.startActivity(g);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });

        b.show();
    }

    /**
     * Tells the user the store is closed; both buttons only close the dialog, so the order flow
     * does not continue from here.
     */
    public void storeClosed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        final View customDialogView = getLayoutInflater().inflate(R.layout.store_closed_, null);
        builder.setView(customDialogView);
        final AlertDialog b = builder.create();
        TextView cancel = (TextView) customDialogView.findViewById(R.id.noiwanttocontinuee);
        TextView ok = customDialogView.findViewById(R.id.text_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });

        b.show();
    }
}
