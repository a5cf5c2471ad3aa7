package com.torvenex.tacobell.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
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
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Product__1;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.productexclusion.ProductExclusionResponse;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.chaos.view.PinView;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Cart screen. It receives selection callbacks from MultiSelectItemAdapter and offer clicks from
 * FreeOfferAdapter.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {


    int isAddon;


    /**
     * Shows at most two fractional digits and drops trailing zeros. For example, 12.50 formats as
     * "12.5" and 7.0 formats as "7".
     */
    private static final DecimalFormat df2 = new DecimalFormat("#.##");

    Double total;
    double finalSum;
    LinearLayout linearLayout_close_more;
    LinearLayout linearLayoutselfPickup, linearLayoutDeliver, linearLayoutspecialInstruction;
    //RecyclerView
    RecyclerView recyclerView, recyclerViewCooking, recyclerViewOrderGoesBestWith;
    GetCartAdapter getCartAdapter;
    MultiSelectItemAdapter multiSelectItemAdapter;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    // Svg vector Image
    ImageView imageViewaddicon, imageViewremoveCoupon;
    private ImageView imgClose;
    ImageView addicondelivery, removeCoupondelivery;
    //Special Instruction Edittext
    TextView cookingInstructionsText;
    //Taxes and charges Relative layout
    RelativeLayout relativeLayout;
    //TextView
    TextView textViewCartSize,  textViewitemCount;
    TextView selfPickUpLater;
    TextView selfpickupnow;
    TextView couponnamedelivery,textViewGrandTotal;
    TextView textViewSepicalInstruction, textViewTaxesAndCharges;
    TextView textViewDeliverNow, textViewbackToMenu, deliverLater;
    private FreeOfferAdapter freeOfferAdapter;
    private String notiType;
    TextView textViewSubCategoryTotal;
    LinearLayout linearLayoutempty, llFreeItem;
    LinearLayout linearLayoutAmount, linearLayoutOrderGoesBestWith;
    private Animation closeDialog;
    LinearLayout linearLayoutPromocode, ll_add_item_promocode_delivery;

    TextView tv_name, tvFreeItemHeading;
    //Linear Layout
    LinearLayout linearLayoutCoupon, linearLayoutCouponCollection, ll_custom, llRedeemRewards, linearLayoutloyalty;
    private LinearLayout llYtDailogMain;
    RelativeLayout relativeLayoutcouponsaving, relativeLayoutproductcouponsaving, relativeLayoutrl_special;
    TextView textViewsavingMoney, textViewproductsaving, textViewCouponName;
    private Integer cart_id;
    String currentTime;
    TextView textViewcouponPrice;
    // AlertBox
    AlertDialog dialog, freeDialog, freeItemDialog;
    //Arraylist Boolean of checkbox
    boolean[] Selectedtruefalse;
    boolean onlyOneitem;
    //ArrrayList of cooking comment
    ArrayList<String> list_cooking_comment, final_list_cooking_comment, list_pos, item_code;
    //String pickupType
    String pickupType;
    //ProgressBarDialog
    ProgressDialog mProgressDialog;
    ProgressBar progressBar;
    private final String TAG = "CartFragment";
    private Integer itemCode;
    private String is_veg;
    private String subcategory;
    private double price;
    private String name;

    int store_id;
    String store_id_new;
    String user_otp, points;
    String userMobileNumber, time;
    private Product__1 product__1_;
    private Integer maxCartQuantity_;
    private String itemName;
    private int position_;
    private Set<Integer> selectedItems_;
    TextView advanceOrder;
    CartData cartData;
    int quantity;
    private int count;
    PinView pinViewOtp;
    double offerValue,serviceCharge;
    ProductExclusionResponse productExclusionResponse;
    ArrayList<AddOnDetail> comboDetailList = new ArrayList<>();
    double cartValue;
    int cartvalueid;
    double priceExclusion;
    double totalExclusionPrice = 0.0;
    String offer_value, priceTwoProduct,is_Coupon_Applied;
    //Custom Alert Dialog
    AlertDialog bannerDialog;
    View bottomDialougeCustomization;
    BottomSheetDialog bottomSheetDialogCart;

    // Cart API Response
    private GetCartResponse cartResponse;

    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    private ExpandableListView expandableListView;
    // Sub category fetch
    List<List<Subcategory>> subcategoryListCart;
    // Cooking Instruction
    List<Datum> cooking_Instruction;
    List<Datum> datumListSpecialCookingInstruction = new ArrayList<>();
    RecyclerView rvRedeemRewards, rv_bottom_add_more, rvFreeItems;
    private RecyclerView recyFreeItems;
    CardView cvFreeNVT;

    MainActivity mainActivity;
    CartNewBinding binding;
    AppDatabase db;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    Observer<List<FoodDetails>> foodDetailObserver;
    private FoodDetailViewModel foodDetailViewModel;

    private View dialogView;
    private TextView tvTitle, tvAddMoreItems;
    private String Category;

    // Charges, taxes and totals
    double Chargedelivery;
    double delivery_Charge;
    double packaging_Charge;
    double packagingandDelivery;
    double take_awayCharge;
    double service;
    double vat;
    double taxChagrgePercentValue;
    String taxChargeName;
    double totalCharges;
    double finalAmount;
    double grandTotal;
    double percentCal;
    private int deliveryChargesNew = -1;

    // Coupons and offers
    String offerCode;
    String offer_code_delivery;
    double offerValueDelivery;
    int deliveryOfferValue;
    String max_discount;
    String min_order_value_delivery;
    String isApplied_delivery;
    String isApplied = "";
    String offer_type = "";
    String offer_type_delivery = "";
    String offer_value_delivery = "";
    double CouponValue = 0.0;
    boolean isOtherCouponRemoveClicked = false;
    boolean isDeliveryCouponRemovedClicked = false;

    // Rewards and upgrades
    String rewardId;
    String rewards_Points;
    int isUpgrade;
    int isUpgradeoptionid;
    int is_upgrade;

    boolean storeIsClosed;
    boolean isDelivery = false;
    boolean specialInstructionClick = false;
    String xennoKey;
    String s = "";
    int idCart = 0;
    String tabType = "";

    public CartFragment() {
        // Required empty public constructor
    }

    /**
     * The name is stored in the arguments bundle under "name", so it survives when the system
     * recreates the fragment through the empty constructor.
     */
    public static CartFragment newInstance(String name) {

        CartFragment homeFragment = new CartFragment();
        Bundle activity = new Bundle();
        activity.putString("name", name);
        homeFragment.setArguments(activity);
        return homeFragment;
    }


    /**
     * MainActivity implements this and the other callback interfaces below. onAttach assigns it to
     * each callback field, so every field is null until the fragment is attached.
     */
    public interface ChangesBadgeStatus{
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

    public RewardsUpgradePointsNew rewardsUpgradePointsNew;


    public interface OpenMenu {
        void openMenu();
    }

    public OpenMenu openMenu;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity, or this cast throws ClassCastException. The same instance
        // then serves as the receiver for all four callback interfaces below.
        mainActivity = ((MainActivity) getActivity());
        Log.i("PPP", "Going cart");
        facebookEvents = new FacebookEvents(mainActivity);
        firebaseEvents = new FirebaseEvents(mainActivity);
        changesBadgeStatus = mainActivity;
        openRewardsFromCart = mainActivity;
        rewardsUpgradePointsNew = mainActivity;
        openMenu = mainActivity;
        db = AppDatabase.getDatabase(mainActivity);

        //Room database
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Every change to the stored food details fetches the cart again. The free-item dialog
        // flag is read from preferences on each change, not once.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(final List<FoodDetails> foodDetails) {
                boolean show_Free_Dialog = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "ShowFreeItemDialog");
                getCart(show_Free_Dialog);
                // The adapter may not exist yet when the first change arrives, so the refresh is
                // skipped until it has been created.
                if (foodDetails != null && orderGoesBestWithAdapter != null) {
                    orderGoesBestWithAdapter.notifyDataSetChanged();

                }

            }
        };

        // The fragment itself is the lifecycle owner, so LiveData delivers changes only while the
        // fragment is at least started and removes the observer when it is destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);

    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The bottom sheet and its inflated layout are created once per fragment instance in
        // onCreate, so they outlive any view that onCreateView creates later.
        bottomSheetDialogCart = new BottomSheetDialog(getContext());
        // With a null parent, the layout params declared on the root of the inflated layout are
        // ignored. This is why InflateParams is suppressed.
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialog();

    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = CartNewBinding.inflate(inflater, container,false);
        View view = binding.getRoot();
        linearLayoutPromocode = binding.llAddItemPromocode;
        addicondelivery = binding.addicondelivery;
        removeCoupondelivery = binding.removeCoupondelivery;
        // cookingInstructionsText and textViewSepicalInstruction both point at the same etSearch
        // view, so text set through one is seen through the other.
        cookingInstructionsText = binding.etSearch;
        selfPickUpLater = binding.selfpickupLater;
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
        llRedeemRewards = binding.llRedeemRewards;
        linearLayoutloyalty = binding.loyalty;
        // The store-closed flag is read only when the view is created, so later changes to the
        // preference are not seen until the view is rebuilt.
        storeIsClosed = TacoPrefs.getBoolean(mainActivity, "storeClosed");
        cvFreeNVT = binding.cvFreeNVT;
        cooking_Instruction = new ArrayList<Datum>();
        list_cooking_comment = new ArrayList<String>();
        final_list_cooking_comment = new ArrayList<String>();
        list_pos = new ArrayList<String>();
        item_code = new ArrayList<>();
        productExclusionResponse = TacoPrefs.getExclusionProduct(mainActivity);

        // RecyclerView
        recyclerView = binding.cartRecycler;
        rvRedeemRewards = binding.rvRedeemRewards;
        rvFreeItems = binding.rvFreeItems;
        tvFreeItemHeading = binding.tvFreeItemHeading;
        llFreeItem = binding.llFreeItem;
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
        deliverLater = binding.deliverLater;
        textViewGrandTotal = binding.grandTotal;
        textViewSubCategoryTotal = binding.subcategorytotal;
        xennoKey = TacoPrefs.getString(mainActivity, "xenoKey");
        userMobileNumber = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "customer_number");


        // Enable nested scrolling and start at the top of the cart
        binding.nsvCartFragment.setNestedScrollingEnabled(true);
        binding.nsvCartFragment.smoothScrollTo(0,0);

        // pickUpType runs before getTaxesAndCharges, so isDelivery and the pickup or delivery
        // charges are already set when the taxes step runs.
        setOnClickListner();
        pickUpType();
        getTaxesAndCharges();
        // Tab type follows the selected pickup mode
        String fragmentName = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // This reads the same preference as pickUpType. A value other than the two modes leaves
        // tabType as the empty string.
        if (fragmentName.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (fragmentName.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        return view;
    }

    /**
     * Function to select type of delivery on individual basis
     * Either selfPickUp or Deliver only
     * */
    public void pickUpType() {
        // Both branches compare case-insensitively against the stored mode. Any other value
        // matches neither, so both layouts keep their current visibility and isDelivery keeps its
        // previous value, which is false on a fresh instance.
        pickupType = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");

        if (pickupType.equalsIgnoreCase("selfpickup")) {
            linearLayoutselfPickup.setVisibility(View.VISIBLE);
            linearLayoutDeliver.setVisibility(View.GONE);
            isDelivery = false;
            String take_away = TacoPrefs.getString(mainActivity, "takeAwayCharge");
            // An empty take-away charge leaves take_awayCharge unchanged instead of resetting it
            // to zero.
            if (TextUtils.isEmpty(take_away)) {
                return;
            }
            take_awayCharge = Double.parseDouble(take_away);
        }
        if (pickupType.equalsIgnoreCase("Deliver")) {
            linearLayoutDeliver.setVisibility(View.VISIBLE);
            linearLayoutselfPickup.setVisibility(View.GONE);
            isDelivery = true;
            String dikevered = TacoPrefs.getString(mainActivity, "deliveryCharge");
            String packaging = TacoPrefs.getString(mainActivity, "pacakagingCharge");
            // An empty delivery charge returns before the packaging charge is read, so
            // packaging_Charge also keeps its previous value, 0.0 on a fresh instance. A
            // non-numeric stored value makes Double.parseDouble throw NumberFormatException.
            if (TextUtils.isEmpty(dikevered)) {
                return;
            }
            delivery_Charge = Double.parseDouble(dikevered);
            if (TextUtils.isEmpty(packaging)) {
                return;
            }
            packaging_Charge = Double.parseDouble(packaging);

        }
    }

    /**
     * Builds the dialog from mainActivity, so it can only be called while the fragment is
     * attached. OK only dismisses the dialog and triggers nothing else.
     */
    public void showAlertBox(String statusMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle("Tacobell");
        builder.setMessage(statusMessage);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


}
