package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.databinding.CartNewBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.cookingInstruction.Datum;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.productexclusion.ProductExclusionResponse;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Cart screen fragment. It binds the cart layout, reads the stored order type and charges, and
 * reloads the cart whenever the food-details data changes. The host activity receives badge, menu
 * and rewards callbacks through the interfaces below.
 */
public class CartFragmentOld extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {
    CartNewBinding binding;
    CartData cartData;
    boolean storeIsClosed;
    double delivery_Charge;
    double Chargedelivery;
    double cartValue;
    int deliveryOfferValue;
    double finalSum;
    ImageView addicondelivery, imageViewaddicon;
    TextView couponnamedelivery, textViewGrandTotal, textViewSelfPickUpNow, textViewbackToMenu, textViewDeliverNow, textViewDeliverLater;
    TextView textViewitemCount;
    LinearLayout linearLayoutCoupon, linearLayoutselfPickup;
    LinearLayout linearLayoutCouponCollection;
    ImageView removeCoupondelivery, imageViewremoveCoupon;
    LinearLayout linearLayoutPromocode, ll_add_item_promocode_delivery;
    LinearLayout linearLayoutDeliver;
    LinearLayout linearLayoutOrderGoesBestWith;
    RelativeLayout relativeLayout, relativeLayoutrl_special, relativeLayoutcouponsaving, relativeLayoutproductcouponsaving;
    RecyclerView recyclerView;
    Double total;
    TextView textViewsavingMoney, textViewTaxesAndCharges, textViewCartSize, textViewproductsaving, textViewSubCategoryTotal;
    TextView selfpickupnow, selfPickUpLater;
    double take_awayCharge;
    LinearLayout linearLayoutAmount, linearLayoutloyalty;
    LinearLayout linearLayoutempty;
    ArrayList<String> item_code;
    private ExpandableListView expandableListView;
    ArrayList<String> list_cooking_comment;
    double finalAmount;
    ArrayList<String> list_pos;
    TextView textViewCouponName;
    String offerCode;
    LinearLayout linearLayout_close_more;
    int is_upgrade;
    int isUpgradeoptionid;
    String isApplied_delivery;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    String offer_type = "";
    String offer_value;
    int cartvalueid;
    LinearLayout linearLayoutspecialInstruction, ll_custom;
    TextView textViewSepicalInstruction;
    private FoodDetailViewModel foodDetailViewModel;
    List<Datum> cooking_Instruction;
    TextView cookingInstructionsText;
    String offer_code_delivery;
    String offer_value_delivery = "";
    String min_order_value_delivery,max_discount;
    String is_Coupon_Applied;
    TextView textViewcouponPrice;
    RecyclerView recyclerViewCooking, recyclerViewOrderGoesBestWith;
    double packaging_Charge;
    double totalCharges;
    TextView tv_name;
    double serviceCharge;
    MainActivity mainActivity;
    ProgressDialog mProgressDialog;
    ProgressBar progressBar;
    boolean[] Selectedtruefalse;
    ArrayList<AddOnDetail> comboDetailList = new ArrayList<>();
    int quantity;
    int isAddon = 0;
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    List<List<Subcategory>> subcategoryListCart;
    RecyclerView rv_bottom_add_more;
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    MultiSelectItemAdapter multiSelectItemAdapter;
    double service;
    public OpenMenu openMenu;
    public RewardsUpgradePointsNew rewardsUpgradePointsNew;

    ProductExclusionResponse productExclusionResponse;
    double totalExclusionPrice = 0;
    double priceExclusion;
    String priceTwoProduct;
    double percentCal;
    /**
     * Formats with at most two decimals and drops trailing zeros. For example, 7.0 becomes "7" and
     * 7.456 becomes "7.46".
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    AppDatabase db;
    GetCartAdapter getCartAdapter;
    double vat;
    boolean isOtherCouponRemoveClicked = false;

    int isUpgrade;
    boolean isDeliveryCouponRemovedClicked = false;
    String offer_type_delivery = "";
    String pickupType;
    Observer<List<FoodDetails>> foodDetailObserver;
    double packagingandDelivery, offerValue, offerValueDelivery;
    String taxChargeName;
    double taxChagrgePercentValue;
    double grandTotal;
    public interface ChangesBadgeStatus {
        void changebadge();

    }

    public ChangesBadgeStatus changesBadgeStatus;
    public interface OpenRewardsFromCart {
        void openRewardsFromCart();
    }

    public OpenRewardsFromCart openRewardsFromCart;
    public interface RewardsUpgradePointsNew {
        void rewardsUpgradePointsNew();
    }

    double CouponValue = 0;

    String isApplied = "";

    public interface OpenMenu {
        void openMenu();
    }

    List<Datum> datumListSpecialCookingInstruction = new ArrayList<>();
    String currentTime;
    int store_id;
    String store_id_new;
    String s = "";

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // getActivity() is used rather than the passed context. The host must be a MainActivity
        // that implements all four callback interfaces, or these casts throw ClassCastException
        // when the fragment attaches.
        mainActivity = (MainActivity) getActivity();
        changesBadgeStatus = (ChangesBadgeStatus) mainActivity;
        openRewardsFromCart = (OpenRewardsFromCart) mainActivity;
        rewardsUpgradePointsNew = (RewardsUpgradePointsNew) mainActivity;
        openMenu = (OpenMenu) mainActivity;
        db = AppDatabase.getDatabase(mainActivity);

        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();

        foodDetailObserver = new Observer<List<FoodDetails>>() {

            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                // The cart is reloaded on every emission, including a null one. Only the adapter
                // refresh below is guarded.
                getCart();

                if (foodDetails != null) {

                    if(orderGoesBestWithAdapter!=null)
                        orderGoesBestWithAdapter.notifyDataSetChanged();

                }
            }
        };
        // The observer is bound to the fragment's lifecycle, not the view's. It keeps receiving
        // updates while the view is destroyed and is removed when the fragment is destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bottom sheet is built once per fragment instance, not per view. It survives view
        // recreation and shows the bottom_add_more_to_cart layout.
        bottomSheetDialogCart = new BottomSheetDialog(getContext());
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        // Runs after setContentView so that it works on the inflated sheet content.
        setBottomDialog();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout
        binding = CartNewBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        linearLayoutPromocode = binding.llAddItemPromocode;
        addicondelivery = binding.addicondelivery;
        removeCoupondelivery = binding.removeCoupondelivery;
        // The same etSearch view is also held as textViewSepicalInstruction below. Both fields
        // refer to one widget.
        cookingInstructionsText = binding.etSearch;
        ll_add_item_promocode_delivery = binding.llAddItemPromocodeDelivery;
        couponnamedelivery = binding.couponnamedelivery;
        linearLayoutCoupon = binding.couponLl;
        relativeLayout = binding.relativelayouttaxesandcharges;
        selfpickupnow = binding.selfpickupNow;


        relativeLayoutrl_special = binding.rlSpecial;
        imageViewaddicon = binding.addicon;
        textViewCouponName = binding.couponname;
        imageViewremoveCoupon = binding.removeCoupon;
        textViewsavingMoney = binding.savingMoney;
        relativeLayoutproductcouponsaving = binding.productcouponsaving;
        textViewproductsaving = binding.productcouponname;
        linearLayoutOrderGoesBestWith = binding.orderGoesBest;
        recyclerViewOrderGoesBestWith = binding.orderGoesBestWith;
        linearLayoutloyalty = binding.loyalty;
        // The closed-store flag is re-read from preferences each time the view is created, not on
        // every resume.
        storeIsClosed = TacoPrefs.getBoolean(mainActivity, "storeClosed");
        // These lists are replaced with empty ones on every view creation, so entries from a
        // previous view are dropped.
        cooking_Instruction = new ArrayList<>();
        list_cooking_comment = new ArrayList<>();
        list_pos = new ArrayList<>();
        item_code = new ArrayList<>();
        productExclusionResponse = TacoPrefs.getExclusionProduct(mainActivity);
        recyclerView = binding.cartRecycler;
        textViewDeliverNow = binding.deliverNow;
        textViewTaxesAndCharges = binding.subcategoryTaxes;
        textViewSepicalInstruction = binding.etSearch;
        linearLayoutselfPickup = binding.linearLayoutselfpickup;
        linearLayoutDeliver = binding.deliverlaterLL;
        linearLayoutspecialInstruction = binding.specialInstruction;
        linearLayoutempty = binding.linaerLyoutEmptycart;
        textViewCartSize = binding.cartsize;
        linearLayoutAmount = binding.linearLayoutAmount;
        textViewbackToMenu = binding.backToMenuTv;
        textViewDeliverLater = binding.deliverLater;
        textViewGrandTotal = binding.grandTotal;
        textViewSubCategoryTotal = binding.subcategorytotal;

        // This call and the ones after it use the fields bound above. Moving them earlier would
        // leave those fields null.
        setOnClickListner();
        pickUpType();
        getTaxesAndCharges();
        return view;

    }

    /**
     * Builds a CartFragment, not this class, and stores the given text under the "name" argument
     * key.
     */
    public static CartFragment newInstance(String text) {

        CartFragment f = new CartFragment();
        Bundle b = new Bundle();
        b.putString("name", text);

        f.setArguments(b);

        return f;
    }

    // Shows the layout for the stored order type and reads its charges
    public void pickUpType() {
        pickupType = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");

        // equalsIgnoreCase matches "SelfPickup" or "SELFPICKUP" as well. If the value matches
        // neither branch, both layouts keep their current visibility and no charge is read.
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            linearLayoutselfPickup.setVisibility(View.VISIBLE);
            linearLayoutDeliver.setVisibility(View.GONE);
            String takeaway_Charge = TacoPrefs.getString(mainActivity, "takeAwayCharge");
            // An empty stored charge returns early, so take_awayCharge keeps its previous value (0
            // on first use). A non-numeric value makes parseDouble throw NumberFormatException.
            if (TextUtils.isEmpty(takeaway_Charge)) {
                return;
            }
            take_awayCharge = Double.parseDouble(takeaway_Charge);
        }
        if (pickupType.equalsIgnoreCase("Deliver")) {
            linearLayoutDeliver.setVisibility(View.VISIBLE);
            linearLayoutselfPickup.setVisibility(View.GONE);
            String delivery_charge = TacoPrefs.getString(mainActivity, "deliveryCharge");
            String pacakaging_charge=TacoPrefs.getString(mainActivity, "pacakagingCharge");
            // An empty delivery charge returns before the packaging charge is read. Both fields
            // then keep their previous values.
            if (TextUtils.isEmpty(delivery_charge)) {
                return;
            }
            delivery_Charge = Double.parseDouble(delivery_charge);
            // The delivery charge is already stored at this point, so an empty packaging charge
            // leaves delivery_Charge updated but packaging_Charge unchanged.
            if (TextUtils.isEmpty(pacakaging_charge)) {
                return;
            }
            packaging_Charge = Double.parseDouble(pacakaging_charge);

        }

    }


}
