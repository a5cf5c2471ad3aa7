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
import com.torvenex.tacobell.model.getCart.Datum;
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

import android.content.Intent;
import android.widget.Toast;
import com.torvenex.tacobell.activity.CartItemDescriptionActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import java.math.RoundingMode;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Product;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Sauce;
import android.graphics.Color;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.torvenex.tacobell.model.cookingInstruction.CookingInstructionResponse;
import com.torvenex.tacobell.model.taxesnew.TaxesResponseNew;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialog;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMeals;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.PromocodeActivity;
import com.torvenex.tacobell.dialogsAdd.AdvanceOrderDialog;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.activity.SelectAnAddressActivity;
import com.torvenex.tacobell.adapter.RedeemCartAdapter;
import com.torvenex.tacobell.model.OtpResponseForLoyality.OtpResponseForLoyality;
import com.torvenex.tacobell.model.allloyalityitems.AllLoyalityItemResponse;
import com.torvenex.tacobell.model.allloyalityitems.Rewards;
import com.torvenex.tacobell.model.opverifyresponseloyality.OtpVerifyResponseForLoyality;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.adapter.CartFreeItemAdapter;
import com.torvenex.tacobell.dialogsAdd.CustomizationMealsForLoyality;
import com.torvenex.tacobell.model.addItemLoyality.AddLoyalityItemForCart;
import com.torvenex.tacobell.model.addItemLoyality.Data;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.getCart.Offer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import android.graphics.Paint;
import android.view.animation.AnimationUtils;
import com.torvenex.tacobell.model.validateOffer.ValidateOfferResponse;
import com.bumptech.glide.Glide;
import java.util.Collections;
import com.torvenex.tacobell.model.getCart.CartPopOfferData;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartRequest;
import java.util.Iterator;

import static com.facebook.FacebookSdk.getApplicationContext;

/**
 * Cart screen. It receives selection callbacks from MultiSelectItemAdapter and offer clicks from
 * FreeOfferAdapter.
 *
 * Cart screen that loads the server cart, computes subtotal, tax, charges and discounts, and keeps
 * coupon and delivery-offer state in fields and TacoPrefs consistent with the cart contents.
 *
 * Cart screen fragment that also receives the multi-select item callback and the free-offer click
 * callback.
 *
 * Cart screen logic for updating and deleting cart lines on the server. After each change it
 * mirrors the returned cart into TacoPrefs, the adapter and the local FoodDetails table. It also
 * serves as the callback target for the multi-select item adapter and the free-offer adapter.
 *
 * Cart screen. It also receives checkbox changes from the cooking-instruction list through
 * OnCheckItem and free-offer clicks through OfferClickCallBack.
 *
 * Cart screen. It also receives multi-select and free-offer clicks from its adapters.
 *
 * Cart screen fragment. It also receives the multi-select and free-offer adapter callbacks.
 *
 * Cart screen. It also takes callbacks from the multi-select item adapter and the free-offer
 * adapter.
 *
 * Cart screen. It clears promo state when the stored flags say no coupon is applied, redeems
 * loyalty rewards through an OTP step, and checks that the store is open before checkout or
 * redemption.
 *
 * Cart screen. It handles picks from the multi-select item list and from the free-offer list, and
 * it adds loyalty reward items to the cart.
 *
 * Cart screen. It also receives free-offer selections from FreeOfferAdapter and stores them for
 * the add button in the free-offer dialog.
 *
 * Cart screen. It handles multi-select and free-offer adapter callbacks and keeps the local food
 * table in step with the server cart.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {


    int isAddon;


    /**
     * Shows at most two fractional digits and drops trailing zeros. For example, 12.50 formats as
     * "12.5" and 7.0 formats as "7".
     *
     * Shared by every CartFragment instance because it is static. The RoundingMode.DOWN set in
     * getCart stays in force for all later formats. "#.##" keeps at most two decimals and drops
     * trailing zeros: 12.50 prints "12.5", 12.0 prints "12", and 12.349 prints "12.34" once the
     * mode is DOWN.
     *
     * At most two decimals with no trailing zeros: 50.0 formats as "50" and 12.5 as "12.5".
     *
     * "#.##" prints at most two decimals and drops trailing zeros, so 30.0 formats as "30" and
     * 12.50 as "12.5". The formatter is static and shared, so the rounding mode set in
     * taxesAndCharges stays in force for every later format call in this class.
     *
     * Shows at most two decimals with no trailing zeros. For example, 0.0 becomes "0", 12.5
     * becomes "12.5" and 3.456 becomes "3.46". The coupon amount goes into prefs in this form.
     *
     * Formats with at most two decimals and drops trailing zeros: 0 gives "0", 12.5 gives "12.5",
     * 12.456 gives "12.46".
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
    private Integer maxCartQuantity_;
    private String itemName;
    /**
     * maxCartQuantity_ and selectedItems_ hold only the values from the latest offerItemCallBack.
     */
    private Set<Integer> selectedItems_;
    TextView advanceOrder;
    CartData cartData;
    int quantity;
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
    List<com.torvenex.tacobell.model.cookingInstruction.Datum> cooking_Instruction;
    List<com.torvenex.tacobell.model.cookingInstruction.Datum> datumListSpecialCookingInstruction = new ArrayList<>();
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
    /**
     * This method reads take_awayCharge, packaging_Charge and taxChagrgePercentValue but never
     * assigns them. vat, totalCharges, percentCal and packagingandDelivery are recomputed on each
     * load.
     */
    double take_awayCharge;
    double service;
    /**
     * Money amounts behind the cart totals. They are shown with a "₹ " prefix through df2.
     */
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
    /**
     * Whole-number delivery discount, subtracted from the delivery totals. Zero means no delivery
     * offer.
     */
    int deliveryOfferValue;
    String max_discount;
    String min_order_value_delivery;
    String isApplied_delivery;
    /**
     * getCart writes "notApply" or "couponRemoved" here and mirrors it to the "isApplied"
     * preference.
     */
    String isApplied = "";
    String offer_type = "";
    String offer_type_delivery = "";
    String offer_value_delivery = "";
    double CouponValue = 0.0;
    /**
     * These two flags decide whether the delivery promo row shows next to the other promo row.
     * Coupon-reset blocks set isOtherCouponRemoveClicked back to false, and dropping the delivery
     * offer sets isDeliveryCouponRemovedClicked back to false.
     *
     * These flags decide whether the delivery promocode row shows next to the general one after a
     * coupon is removed. Each remove handler reads them and then clears one of them.
     */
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
    // Comma separated item codes of the cart, used for the "goes best with" lookup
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


    /**
     * Callbacks the host sets on the public fields below to react to actions taken from the cart.
     */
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
        cooking_Instruction = new ArrayList<com.torvenex.tacobell.model.cookingInstruction.Datum>();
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


    // Loads the cart from the server, recomputes the totals and applies or clears coupons and offers
    public void getCart(final Boolean openDialog) {
        final String tabType;
        String access_token = TacoPrefs.getString(mainActivity, "login_token");
        // Logs only whether the token exists, never its value.
        Log.e("Rowan", "token is " + (TextUtils.isEmpty(access_token) ? "empty" : "present"));
        // Without a login token no request is made, and the cart shows as empty.
        if (TextUtils.isEmpty(access_token)) {
            linearLayoutempty.setVisibility(View.VISIBLE);
            linearLayoutAmount.setVisibility(View.GONE);
            binding.frmLytSelfDelivery.setVisibility(View.GONE);
            binding.orderGoesBest.setVisibility(View.GONE);
            if (linearLayoutempty.getVisibility() == View.VISIBLE) {
                linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                binding.rlordergoesins.setVisibility(View.GONE);
            }
        } else {
            pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (pickupType.equalsIgnoreCase("selfpickup")) {
                tabType = "take_out";
            } else {
                // Any pickup type other than "selfpickup" or "Deliver" sends an empty tab type,
                // and later tax and charge blocks are skipped for it.
                tabType = pickupType.equalsIgnoreCase("Deliver") ? "delivery" : "";
            }
            try {
                // store_id may be stored as an int or as a string. If it is a string, getInt
                // throws ClassCastException and the string is parsed instead. A non-numeric string
                // then throws NumberFormatException out of getCart.
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException ex) {
                String Store = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (Store != null) {
                    store_id = Integer.parseInt(Store);
                }
            }

            // Sent as text/plain multipart parts, next to store_id as a plain int.
            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), tabType);
            RequestBody categorytoken = RequestBody.create(MediaType.parse("text/plain"), access_token);
            RestApiService anInterface = RetrofitInstance.getApiService();
            // The amount section stays hidden until a 200 response with items shows it again. On
            // failure or offline it remains hidden.
            linearLayoutAmount.setVisibility(View.GONE);
            try {
                showLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The request is sent only when online. The return after enqueue keeps the offline
            // snackbar for the not-connected case.
            if (Utils.isInternetConnected(getContext())) {
                anInterface.getCart(categorytoken, store_id, type).enqueue(new Callback<GetCartResponse>() {
                    public void onResponse(final Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        // The loader is hidden first, so every status path below leaves it hidden.
                        hideLoading();
                        // Retrofit gives a null body for non-2xx HTTP responses, and that case is
                        // handled as an empty cart at the bottom. A 2xx body with a status other
                        // than 200, 201 or 401 changes nothing beyond hiding the loader.
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                cartResponse = response.body();
                                // The popup appears only when the server sends a message; a null
                                // message skips it.
                                if (cartResponse.getPriceUpdatePopupMessage() != null) {
                                    showAlertBox(cartResponse.getPriceUpdatePopupMessage());
                                }
                                deliveryChargesNew = response.body().getDeliveryCharges();
                                datumListCart = response.body().getData();
                                Log.e("Get cart data in cart fragment is ", response.body().toString());
                                // The auto-freebie reset runs only while an offer code is set.
                                if (offerCode != null && !offerCode.isEmpty()) {
                                    for (int i = 0; i < datumListCart.size(); i++) {
                                        // Only the first item that is both not offer-applicable
                                        // and an auto freebie triggers the reset; the break stops
                                        // the loop. offer_type must be non-null, since it is read
                                        // without a check.
                                        if (datumListCart.get(i).getCartData().getIsOfferApplicable() == 0 && datumListCart.get(i).getCartData().getIs_auto_freebie() == 1) {
                                            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                            CouponValue = 0.0d;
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
                                                if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                } else {
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                isOtherCouponRemoveClicked = false;
                                            }

                                            // The reset differs by coupon type. Fixed also hides
                                            // the coupon row, and Percentage also clears
                                            // max_discount, offer_value and offer_type and logs
                                            // the removal.
                                            if (offer_type.equalsIgnoreCase("Fixed")) {
                                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                                linearLayoutCoupon.setVisibility(View.GONE);
                                                CouponValue = 0.0d;
                                                TacoPrefs.putString(mainActivity, "offerCode", "");
                                                isApplied = "couponRemoved";
                                                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                                TacoPrefs.putString(mainActivity, "offer_value", "0");
                                                TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                                imageViewaddicon.setVisibility(View.VISIBLE);
                                                imageViewremoveCoupon.setVisibility(View.GONE);
                                                textViewCouponName.setText("Apply Promocode");
                                                if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                } else {
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                isOtherCouponRemoveClicked = false;
                                            }
                                            if (offer_type.equalsIgnoreCase("Percentage")) {
                                                CouponValue = 0.0d;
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
                                                offer_type = "";
                                                imageViewaddicon.setVisibility(View.VISIBLE);
                                                imageViewremoveCoupon.setVisibility(View.GONE);
                                                if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                } else {
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                isOtherCouponRemoveClicked = false;
                                                firebaseEvents.logRemovePromoCode(String.valueOf(offerValue), offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                            }
                                            break;
                                        }
                                    }
                                }
                                // An empty item list hides the cart sections but still runs the
                                // coupon and offer checks below.
                                if (!datumListCart.isEmpty()) {
                                    binding.specialInstruction.setVisibility(View.VISIBLE);
                                    linearLayoutAmount.setVisibility(View.VISIBLE);
                                    linearLayoutspecialInstruction.setVisibility(View.VISIBLE);
                                    binding.frmLytSelfDelivery.setVisibility(View.VISIBLE);
                                    binding.rlCartItems.setVisibility(View.VISIBLE);

                                    binding.rlSpecialCoocking.setVisibility(View.VISIBLE);
                                    binding.svCartItems.setVisibility(View.VISIBLE);
                                } else {
                                    binding.specialInstruction.setVisibility(View.GONE);
                                    binding.rlSpecialCoocking.setVisibility(View.GONE);
                                    binding.svCartItems.setVisibility(View.GONE);
                                }
                                if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        // The loop does not break, so when several non-loyalty
                                        // items have price "0", idCart ends up as the last one.
                                        if (response.body().getData().get(i).getCartData().getIsloyality().equals(0) && response.body().getData().get(i).getCartData().getPrice().equalsIgnoreCase("0")) {
                                            idCart = response.body().getData().get(i).getCartData().getId();
                                        }
                                    }
                                }

                                List<com.torvenex.tacobell.model.getCart.Datum> cartItems = response.body().getData();

                                subcategoryListCart = new ArrayList<>();
                                item_code.clear();
                                for (com.torvenex.tacobell.model.getCart.Datum datum : cartItems) {
                                    item_code.add(datum.getCartData().getItemId());


                                    if (datum.getCartData().getIsloyality().equals(0) && datum.getCartData().getPrice().equalsIgnoreCase("0")) {

                                        // The "cartId" preference is overwritten on each match, so
                                        // the last zero-priced non-loyalty item wins.
                                        TacoPrefs.putCartId(mainActivity, "cartId", String.valueOf(datum.getCartData().getId()));

                                    }
                                    StringBuilder result = new StringBuilder();
                                    // The joined string is rebuilt for every item, and only the
                                    // value after the last item is used. For example, codes A1 and
                                    // B2 give "A1,B2,", and the regex strips the single trailing
                                    // comma to give "A1,B2".
                                    for (String item : item_code) {
                                        result.append(item).append(",");
                                    }
                                    String joined = result.toString();
                                    s = joined.replaceAll(",$", "");


                                    subcategoryListCart.add(datum.getSubcategory());
                                }
                                // s keeps its previous value when the cart is empty.
                                getOrderWith(s);

                                getAllRewards();
                                // Sums price times quantity for every cart item whose item id
                                // matches an exclusion productId, ignoring case. If a product
                                // appears twice in the exclusion list, it is counted twice. If
                                // there are no exclusions, totalExclusionPrice keeps its previous
                                // value.
                                if (productExclusionResponse != null && productExclusionResponse.getData() != null && productExclusionResponse.getData().getExclusionList() != null && !productExclusionResponse.getData().getExclusionList().isEmpty()) {
                                    totalExclusionPrice = 0.0d;
                                    for (int i = 0; i < cartItems.size(); i++) {
                                        for (int ex = 0; ex < productExclusionResponse.getData().getExclusionList().size(); ex++) {
                                            if (cartItems.get(i).getCartData().getItemId().equalsIgnoreCase(productExclusionResponse.getData().getExclusionList().get(ex).getProductId())) {
                                                priceExclusion = Double.parseDouble(cartItems.get(i).getCartData().getPrice());
                                                quantity = cartItems.get(i).getCartData().getQuantity();
                                                totalExclusionPrice = totalExclusionPrice + (priceExclusion * quantity);
                                            }
                                        }
                                    }
                                }
                                if (cartItems != null && cartItems.size() > 0) {
                                    String sizeitem = String.valueOf(cartItems.size());
                                    textViewCartSize.setText(sizeitem);
                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(sizeitem));
                                    mainActivity.addBadgeView(sizeitem, true);

                                    double sum = 0.0d;
                                    for (int i = 0; i < cartItems.size(); i++) {
                                        // Price arrives as a string. A non-numeric value throws
                                        // NumberFormatException out of the callback.
                                        double pri = Double.parseDouble(cartItems.get(i).getCartData().getPrice());
                                        int querty = cartItems.get(i).getCartData().getQuantity();
                                        // Line total is price times quantity. For example,
                                        // "120.50" times 2 gives 241.0. total keeps only the last
                                        // line's value, while sum holds the subtotal.
                                        total = pri * querty;
                                        sum += total;
                                    }
                                    finalSum = sum;
                                    TacoPrefs.putString(mainActivity, "finalAmount", df2.format(finalSum));
                                    TacoPrefs.putString(mainActivity, "sizeItemCount", sizeitem);
                                    // Truncates, never rounds up. For example, 241.996 shows as
                                    // "241.99". The "finalAmount" preference on the line above was
                                    // formatted before this call.
                                    df2.setRoundingMode(RoundingMode.DOWN);
                                    textViewSubCategoryTotal.setText(df2.format(finalSum));
                                    if (pickupType.equalsIgnoreCase("selfpickup")) {
                                        // The coupon lowers the taxed base. For example, finalSum
                                        // 300, take-away 20, coupon 30 and tax 5 give vat = (300 +
                                        // 20 - 30) * 0.05 = 14.5.
                                        vat = (finalSum + take_awayCharge - CouponValue) * (taxChagrgePercentValue / 100.0d);
                                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        TacoPrefs.putString(mainActivity, "take_awayCharge", String.valueOf(take_awayCharge));
                                    } else if (pickupType.equalsIgnoreCase("Deliver")) {
                                        // The delivery offer is subtracted from the delivery
                                        // charge here. For example, packaging 10, delivery 40 and
                                        // offer 40 give packagingandDelivery = 10. The preference
                                        // stores the net delivery charge, which is 0 in this
                                        // example.
                                        packagingandDelivery = (packaging_Charge + deliveryChargesNew) - deliveryOfferValue;
                                        TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(deliveryChargesNew - deliveryOfferValue));
                                        TacoPrefs.putString(mainActivity, "packaging_Charge", String.valueOf(packaging_Charge));
                                        vat = (finalSum + packagingandDelivery - CouponValue) * (taxChagrgePercentValue / 100.0d);
                                    }
                                    df2.setRoundingMode(RoundingMode.DOWN);
                                    totalCharges = vat;

                                    if (pickupType.equalsIgnoreCase("selfpickup")) {
                                        totalCharges += take_awayCharge;
                                        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges));
                                        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                        textViewTaxesAndCharges.setText(df2.format(totalCharges));
                                        delivery_Charge = 0.0d;
                                        // Continuing the take-away example, totalCharges = 14.5 +
                                        // 20 = 34.5 and grandTotal = 300 + 34.5 - 30 = 304.5.
                                        // finalAmount leaves the coupon out: 334.5.
                                        grandTotal = (finalSum + totalCharges) - CouponValue;
                                        finalAmount = finalSum + totalCharges;
                                    } else if (pickupType.equalsIgnoreCase("Deliver")) {
                                        // Continuing the delivery example with no coupon, vat =
                                        // (300 + 10) * 0.05 = 15.5 and totalCharges = 15.5 + 40 +
                                        // 10 = 65.5. The charges show as 65.5 - 40 = 25.5, and
                                        // grandTotal = 300 + 65.5 - 40 = 325.5.
                                        totalCharges = vat + deliveryChargesNew + packaging_Charge;
                                        textViewTaxesAndCharges.setText(df2.format(totalCharges - deliveryOfferValue));
                                        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges - deliveryOfferValue));
                                        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                        grandTotal = (finalSum + totalCharges) - (CouponValue + deliveryOfferValue);
                                        finalAmount = finalSum + totalCharges - deliveryOfferValue;
                                    }
                                    df2.setRoundingMode(RoundingMode.DOWN);

                                    // Only the Percentage coupon is recomputed against the new
                                    // subtotal. For Fixed or Product coupons, the totals above use
                                    // whatever CouponValue already holds. offer_type must be
                                    // non-null by this point, and max_discount and offer_value
                                    // must be numeric; otherwise the parse throws
                                    // NumberFormatException.
                                    if (offer_type.equalsIgnoreCase("Percentage")) {
                                        Double max = Double.valueOf(max_discount);
                                        double discount = Double.parseDouble(offer_value);

                                        // When "isExclusion" is "1", excluded products are not
                                        // discounted. For example, finalSum 300, exclusions 100
                                        // and 20 percent give 40 instead of 60.
                                        if (TacoPrefs.getString(mainActivity, "isExclusion").equalsIgnoreCase("1")) {
                                            percentCal = (finalSum - totalExclusionPrice) * (discount / 100.0d);
                                        } else {
                                            percentCal = finalSum * (discount / 100.0d);

                                        }


                                        relativeLayoutproductcouponsaving.setVisibility(View.VISIBLE);
                                        imageViewaddicon.setVisibility(View.GONE);
                                        imageViewremoveCoupon.setVisibility(View.VISIBLE);
                                        // The cap wins when the percentage exceeds it. With
                                        // max_discount "50", offer_value "20" and finalSum 300,
                                        // percentCal is 60, so the coupon is 50. With finalSum
                                        // 200, percentCal is 40, which is below the cap, so the
                                        // else branch uses 40.
                                        if (max < percentCal) {
                                            textViewproductsaving.setText(max_discount);
                                            CouponValue = max;
                                            if (pickupType.equalsIgnoreCase("selfpickup")) {
                                                // VAT is recomputed on the discounted base. For
                                                // example, finalSum 300, cap 50, take-away 20 and
                                                // tax 5 give (300 - 50 + 20) * 0.05 = 13.5, and
                                                // totalCharges = 13.5 + 20 = 33.5.
                                                vat = (finalSum - max + take_awayCharge) * (taxChagrgePercentValue / 100.0d);
                                                totalCharges = vat + take_awayCharge;
                                            } else {
                                                // The VAT base uses packagingandDelivery, which
                                                // already has the delivery offer taken off.
                                                // totalCharges then adds the full delivery charge,
                                                // and the delivery offer is subtracted only when the
                                                // value is shown and stored.
                                                vat = (finalSum - max + packagingandDelivery) * (taxChagrgePercentValue / 100.0d);
                                                totalCharges = vat + deliveryChargesNew + packaging_Charge;
                                            }
                                            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                            textViewTaxesAndCharges.setText(df2.format(totalCharges - deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges - deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                            grandTotal = (finalSum + totalCharges) - (CouponValue + deliveryOfferValue);
                                            finalAmount = finalSum + totalCharges - deliveryOfferValue;

                                        } else {

                                            textViewproductsaving.setText(df2.format(percentCal));
                                            // Formatting and then parsing back keeps CouponValue
                                            // truncated to two decimals. For example, percentCal
                                            // 43.456 gives CouponValue 43.45, so the label and the
                                            // stored coupon agree.
                                            CouponValue = Double.parseDouble(df2.format(percentCal));
                                            if (pickupType.equalsIgnoreCase("selfpickup")) {
                                                vat = (finalSum - CouponValue + take_awayCharge) * (taxChagrgePercentValue / 100.0d);
                                                totalCharges = vat + take_awayCharge;
                                            } else {
                                                vat = (finalSum - CouponValue + packagingandDelivery) * (taxChagrgePercentValue / 100.0d);
                                                totalCharges = vat + deliveryChargesNew + packaging_Charge;
                                            }
                                            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                            textViewTaxesAndCharges.setText(df2.format(totalCharges - deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges - deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                            grandTotal = (finalSum + totalCharges) - (CouponValue + deliveryOfferValue);
                                            finalAmount = finalSum + totalCharges - deliveryOfferValue;
                                        }
                                    }

                                    textViewGrandTotal.setText(df2.format(grandTotal));
                                    TacoPrefs.putString(mainActivity, "subTotal", df2.format(finalSum));
                                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                    TacoPrefs.putString(mainActivity, "Taxes", df2.format(totalCharges - deliveryOfferValue));
                                    TacoPrefs.putString(mainActivity, "onlyTax", df2.format(vat));
                                    TacoPrefs.putString(mainActivity, "GrandTotal", df2.format(grandTotal));
                                    TacoPrefs.saveCart(response.body());
                                    // Each item is saved under its own item id. This loop leaves
                                    // cartData pointing at the last item, and the Product-coupon
                                    // branches further down rely on that.
                                    for (com.torvenex.tacobell.model.getCart.Datum cartDatum : cartItems) {
                                        cartData = cartDatum.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), cartDatum, cartData.getItemId());
                                    }

                                    // The adapter must exist before the click callback is attached
                                    // on the next lines.
                                    setCartAdapter(cartItems);
                                    getCartAdapter.notifyDataSetChanged();
                                    getCartAdapter.productDeatilItemList(new GetCartAdapter.ProductDetailInterface() {
                                        public void productDeatilItemList(List<com.torvenex.tacobell.model.getCart.Datum> DatumList, int postition) {
                                            // Opens the item description screen with the tapped
                                            // item's values as extras.
                                            Intent intent = new Intent(CartFragment.this.getActivity(), CartItemDescriptionActivity.class);
                                            intent.putExtra("vegNonVegFilter", DatumList.get(postition).getCartData().getIsveg());
                                            intent.putExtra("categoryProductName", DatumList.get(postition).getCartData().getSubcategory());
                                            intent.putExtra("filling", DatumList.get(postition).getCartData().getFilling());
                                            intent.putExtra("sauce", DatumList.get(postition).getCartData().getSauce());
                                            intent.putExtra("basicPrice", DatumList.get(postition).getCartData().getPrice());
                                            intent.putExtra("description", DatumList.get(postition).getCartData().getItemDetail().getDescription());
                                            CartFragment.this.getActivity().startActivity(intent);
                                        }
                                    });

                                    linearLayoutempty.setVisibility(View.GONE);
                                }

                                // "isdelivered" is read once and reset to false right after, so it
                                // affects only this load.
                                if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                    if (TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "isdelivered")) {
                                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                }
                                TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "isdelivered", false);

                                // With exclusions on, coupon and delivery-offer thresholds compare
                                // against the cart value minus excluded items. Without exclusions,
                                // they compare against finalSum. For example, 300 minus 120
                                // excluded is 180, which falls below a 200 minimum.
                                if (TacoPrefs.getString(mainActivity, "isExclusion").equalsIgnoreCase("1")) {
                                    cartValue = finalSum - totalExclusionPrice;
                                    // Drops only the delivery offer. The minimum it checks against
                                    // here is offerValueDelivery, while the non-exclusion path
                                    // uses min_order_value_delivery.
                                    if (cartValue < offerValueDelivery && offer_type_delivery.equalsIgnoreCase("delivery")) {
                                        deliveryOfferValue = 0;
                                        TacoPrefs.putString(mainActivity, "offerCode", "");
                                        isApplied = "couponRemoved";
                                        TacoPrefs.putString(mainActivity, "offer_value_delivery", "0");
                                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", isApplied);
                                        addicondelivery.setVisibility(View.VISIBLE);
                                        removeCoupondelivery.setVisibility(View.GONE);
                                        couponnamedelivery.setText("Apply Promocode");
                                        offer_code_delivery = "";
                                        TacoPrefs.putString(mainActivity, "offerDelivery", "");
                                        if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        } else {
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        }
                                        isDeliveryCouponRemovedClicked = false;
                                    }
                                    // The cart fell under the coupon's minimum, so the applied
                                    // coupon is undone according to its type. Product coupons also
                                    // delete the free item from the server cart.
                                    if (cartValue < offerValue) {
                                        if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        } else {
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        }
                                        isOtherCouponRemoveClicked = false;

                                        if (offer_type.equalsIgnoreCase("Product")) {
                                            Log.i("PPP", "Going 1");
                                            String cartId = TacoPrefs.getCartId(mainActivity, "cartId");

                                            if (cartId.equalsIgnoreCase(cartId)) {
                                                TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                                                // After the save loop above, cartData holds the last
                                                // item of the cart list. The Product-coupon branches
                                                // read that item to build the delete request, so
                                                // which item is removed depends on the server's item
                                                // order.
                                                String price = cartData.getPrice();
                                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                                                String category = cartData.getCategory();
                                                String subcategory = cartData.getSubcategory();
                                                String filling = cartData.getFilling();
                                                String sauce = cartData.getSauce();
                                                String item_id = cartData.getItemId();
                                                String quantity = String.valueOf(cartData.getQuantity());
                                                cartData.getIsveg();
                                                // A reward item, with getIsloyality() equal to 1, is
                                                // left in the cart. Unboxing the Integer throws if
                                                // it is null.
                                                if (cartData.getIsloyality() == 1) {
                                                    //For Rewards item
                                                    Log.i("PPP", "Going 2");


                                                } else if ("1".equals(cartData.getProductDiscount()) && cartData.getIs_auto_freebie() == 0) {
                                                    Log.i("PPP", "Going 3");


                                                    deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);
                                                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                                    linearLayoutCoupon.setVisibility(View.GONE);
                                                    CouponValue = 0.0d;
                                                    isApplied = "couponRemoved";
                                                    TacoPrefs.putString(mainActivity, "offer_value", "0");
                                                    TacoPrefs.putString(mainActivity, "offerCode", "");
                                                    TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                                    imageViewaddicon.setVisibility(View.VISIBLE);
                                                    imageViewremoveCoupon.setVisibility(View.GONE);
                                                    textViewCouponName.setText("Apply Promocode");

                                                } else {
                                                    Log.i("PPP", "Going 4");

                                                    deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);
                                                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                                    linearLayoutCoupon.setVisibility(View.GONE);
                                                    CouponValue = 0.0d;
                                                    isApplied = "couponRemoved";
                                                    TacoPrefs.putString(mainActivity, "offer_value", "0");
                                                    TacoPrefs.putString(mainActivity, "offerCode", "");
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
                                            CouponValue = 0.0d;
                                            TacoPrefs.putString(mainActivity, "offerCode", "");
                                            isApplied = "couponRemoved";
                                            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                            TacoPrefs.putString(mainActivity, "offer_value", "0");
                                            TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                            imageViewaddicon.setVisibility(View.VISIBLE);
                                            imageViewremoveCoupon.setVisibility(View.GONE);
                                            textViewCouponName.setText("Apply Promocode");
                                        } else if (offer_type.equalsIgnoreCase("Percentage")) {
                                            CouponValue = 0.0d;
                                            vat = 0.0d;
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
                                            offer_type = "";
                                            imageViewaddicon.setVisibility(View.VISIBLE);
                                            imageViewremoveCoupon.setVisibility(View.GONE);

                                            firebaseEvents.logRemovePromoCode(String.valueOf(offerValue), offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                            if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            } else {
                                                linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                            }
                                            isOtherCouponRemoveClicked = false;

                                        }
                                    }
                                } else {
                                    // Without exclusions, coupon state is cleared for every offer
                                    // type first. Then the Product, delivery and Percentage
                                    // specifics follow. Order matters because the Percentage block
                                    // resets offer_type last.
                                    if (finalSum < offerValue) {
                                        relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                        linearLayoutCoupon.setVisibility(View.GONE);
                                        CouponValue = 0.0d;
                                        isApplied = "couponRemoved";
                                        if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                        } else {
                                            linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        }
                                        isOtherCouponRemoveClicked = false;
                                        TacoPrefs.putString(mainActivity, "offer_value", "0");
                                        TacoPrefs.putString(mainActivity, "offerCode", "");
                                        TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                        TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                        imageViewaddicon.setVisibility(View.VISIBLE);
                                        imageViewremoveCoupon.setVisibility(View.GONE);

                                        textViewCouponName.setText("Apply Promocode");
                                        firebaseEvents.logRemovePromoCode(String.valueOf(offerValue), offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                                        if (offer_type.equalsIgnoreCase("Product")) {
                                            Log.i("PPP", "Going 11");

                                            String cartId = TacoPrefs.getCartId(mainActivity, "cartId");

                                            if (cartId.equalsIgnoreCase(cartId)) {
                                                TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

                                                String price = cartData.getPrice();
                                                String category = cartData.getCategory();
                                                String subcategory = cartData.getSubcategory();
                                                String filling = cartData.getFilling();
                                                String sauce = cartData.getSauce();
                                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                                                String item_id = cartData.getItemId();
                                                String quantity = String.valueOf(cartData.getQuantity());
                                                cartData.getIsveg();
                                                Log.i("PPP", "Going 14");


                                                deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);

                                            }
                                        }
                                        if (offer_type_delivery.equalsIgnoreCase("delivery")) {
                                            try {
                                                // min_order_value_delivery is parsed as a decimal,
                                                // such as "199.5". A null value throws, is logged
                                                // in the catch, and the delivery offer stays
                                                // applied.
                                                double minPrice = Double.parseDouble(min_order_value_delivery);
                                                if (finalSum < minPrice) {
                                                    deliveryOfferValue = 0;
                                                    TacoPrefs.putString(mainActivity, "offerCode", "");
                                                    isApplied = "couponRemoved";
                                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "offerValDelivery", "0");
                                                    TacoPrefs.putString(mainActivity, "offer_value_delivery", "0");
                                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", isApplied);
                                                    addicondelivery.setVisibility(View.VISIBLE);
                                                    removeCoupondelivery.setVisibility(View.GONE);
                                                    couponnamedelivery.setText("Apply Promocode");
                                                    offer_code_delivery = "";
                                                    TacoPrefs.putString(mainActivity, "offerDelivery", "");
                                                    if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    } else {
                                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                    }
                                                    isDeliveryCouponRemovedClicked = false;
                                                }
                                            } catch (Exception e) {
                                                Log.e(TAG, "min_order_value_delivery is not a number: " + min_order_value_delivery, e);
                                            }
                                        }
                                        if (offer_type.equalsIgnoreCase("Percentage")) {
                                            CouponValue = 0.0d;
                                            Toast.makeText(mainActivity, "ok", Toast.LENGTH_SHORT).show();

                                            vat = 0.0d;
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
                                            offer_type = "";
                                            imageViewaddicon.setVisibility(View.VISIBLE);
                                            imageViewremoveCoupon.setVisibility(View.GONE);
                                            if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                linearLayoutPromocode.setVisibility(View.VISIBLE);
                                            } else {
                                                linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                            }
                                            isOtherCouponRemoveClicked = false;
                                        }
                                    } else if (offer_type_delivery.equalsIgnoreCase("delivery")) {
                                        try {
                                            double minPrice = Double.parseDouble(min_order_value_delivery);
                                            if (finalSum < minPrice) {
                                                deliveryOfferValue = 0;
                                                TacoPrefs.putString(mainActivity, "offerCode", "");
                                                isApplied = "couponRemoved";
                                                TacoPrefs.putString(mainActivity, "offer_value_delivery", "0");
                                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", isApplied);
                                                addicondelivery.setVisibility(View.VISIBLE);
                                                removeCoupondelivery.setVisibility(View.GONE);
                                                couponnamedelivery.setText("Apply Promocode");
                                                offer_code_delivery = "";
                                                TacoPrefs.putString(mainActivity, "offerDelivery", "");
                                                if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                } else {
                                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                }
                                                // Whichever branch ran just above, the delivery
                                                // promo row ends hidden here.
                                                ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                isOtherCouponRemoveClicked = false;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                Log.e(TAG, "openDialog is " + String.valueOf(openDialog));
                                Log.e(TAG, "finalTabType is " + tabType);

                                // When openDialog is false, llFreeItem keeps its current
                                // visibility.
                                if (openDialog) {
                                    if (response.body().getOfferData() != null && response.body().getOfferData().getOffers() != null && !response.body().getOfferData().getOffers().isEmpty()) {
                                        llFreeItem.setVisibility(View.VISIBLE);
                                        tvFreeItemHeading.setText(response.body().getOfferData().getOfferHeading().toString());
                                        freeItem((ArrayList) response.body().getOfferData().getOffers(), tabType);
                                    } else {
                                        llFreeItem.setVisibility(View.GONE);
                                    }
                                }

                                // The free-offer popup needs all five conditions: no offer code,
                                // no popup offer already applied, the server flag for cart popups,
                                // "CART" equal to "Yes", and "ShowFreeItemDialog" set.
                                if ((offerCode == null || offerCode.isEmpty())
                                        && !cartResponse.getPopupOfferApplied()
                                        && cartResponse.getIsCartProductsPopup()
                                        && TacoPrefs.getString(mainActivity, "CART").equalsIgnoreCase("Yes")
                                        && TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "ShowFreeItemDialog")) {
                                    freeOfferDialog(new ArrayList<>(datumListCart), response.body().getCartPopOfferData(), response.body().getCartPopOfferData().getMaxCartQuantity());
                                }

                                // An empty-cart state also hides the "goes best with" sections.
                                if (linearLayoutempty.getVisibility() == View.VISIBLE) {
                                    linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                    binding.rlordergoesins.setVisibility(View.GONE);
                                }
                            } else if (response.body().getStatusCode() == 201) {
                                isApplied = "couponRemoved";
                                linearLayoutAmount.setVisibility(View.GONE);
                                linearLayoutspecialInstruction.setVisibility(View.GONE);
                                linearLayoutempty.setVisibility(View.VISIBLE);
                                linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                binding.orderGoesBest.setVisibility(View.GONE);
                                llRedeemRewards.setVisibility(View.GONE);
                                linearLayoutCoupon.setVisibility(View.GONE);
                                getCartAdapter = null;
                                recyclerView.setAdapter(getCartAdapter);
                                linearLayoutPromocode.setVisibility(View.VISIBLE);
                                changesBadgeStatus.changebadge();
                                ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                binding.frmLytSelfDelivery.setVisibility(View.GONE);
                                deliveryOfferValue = 0;
                                TacoPrefs.putString(mainActivity, "offer_value_delivery", "0");
                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "isApplied_delivery", isApplied);
                                addicondelivery.setVisibility(View.VISIBLE);
                                removeCoupondelivery.setVisibility(View.GONE);
                                couponnamedelivery.setText("Apply Promocode");
                                offer_code_delivery = "";
                                TacoPrefs.putString(mainActivity, "offerDelivery", "");
                                delivery_Charge = TacoPrefs.getInt(mainActivity, "deliverychargess", 0);

                                CouponValue = 0.0d;
                                TacoPrefs.putString(mainActivity, "offerDelivery", "");
                                TacoPrefs.putString(mainActivity, "offer_value", "0");
                                TacoPrefs.putString(mainActivity, "offerCode", "");
                                TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                imageViewaddicon.setVisibility(View.VISIBLE);
                                imageViewremoveCoupon.setVisibility(View.GONE);

                                textViewCouponName.setText("Apply Promocode");
                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);

                                CouponValue = 0.0d;
                                vat = 0.0d;
                                deliveryOfferValue = 0;
                                if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                } else {
                                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                                    ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                }
                                isOtherCouponRemoveClicked = false;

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
                                // offer_type is blanked here, before the Product check below reads
                                // it.
                                offer_type = "";
                                ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                imageViewaddicon.setVisibility(View.VISIBLE);
                                imageViewremoveCoupon.setVisibility(View.GONE);
                                TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "isRemoveDeliveryValue", true);
                                if (offer_type.equalsIgnoreCase("Product")) {
                                    Log.i("PPP", "Going 111");
                                    String cartId = TacoPrefs.getCartId(mainActivity, "cartId");

                                    if (cartId.equalsIgnoreCase(cartId)) {
                                        TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

                                        String price = cartData.getPrice();
                                        String category = cartData.getCategory();
                                        String subcategory = cartData.getSubcategory();
                                        String filling = cartData.getFilling();
                                        String sauce = cartData.getSauce();
                                        String item_id = cartData.getItemId();
                                        String quantity = String.valueOf(cartData.getQuantity());
                                        cartData.getIsveg();
                                        Log.i("PPP", "Going 15");

                                        deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);

                                    }
                                }

                                if (linearLayoutempty.getVisibility() == View.VISIBLE) {
                                    linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                    binding.rlordergoesins.setVisibility(View.GONE);
                                }
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                // All preferences are cleared, including the login token, before
                                // returning to OrderHereActivity. finishAffinity closes the
                                // remaining activities of this task.
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent i = new Intent(mainActivity, OrderHereActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(i);
                                mainActivity.finishAffinity();
                            }
                        } else {
                            // A null body gives the same empty-cart state and coupon reset as
                            // status 201, but delivery-offer values are not reset here.
                            linearLayoutempty.setVisibility(View.VISIBLE);
                            isApplied = "couponRemoved";
                            TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                            linearLayoutAmount.setVisibility(View.GONE);
                            linearLayoutspecialInstruction.setVisibility(View.GONE);
                            linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            llRedeemRewards.setVisibility(View.GONE);
                            linearLayoutCoupon.setVisibility(View.GONE);
                            binding.frmLytSelfDelivery.setVisibility(View.GONE);
                            getCartAdapter = null;
                            recyclerView.setAdapter(getCartAdapter);
                            changesBadgeStatus.changebadge();
                            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                            linearLayoutCoupon.setVisibility(View.GONE);
                            CouponValue = 0.0d;
                            TacoPrefs.putString(mainActivity, "offer_value", "0");
                            TacoPrefs.putString(mainActivity, "offerCode", "");
                            TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                            imageViewaddicon.setVisibility(View.VISIBLE);
                            imageViewremoveCoupon.setVisibility(View.GONE);
                            textViewCouponName.setText("Apply Promocode");

                            // offer_type and cartData keep their values from the last successful
                            // load, since this branch does not reset them.
                            if (offer_type.equalsIgnoreCase("Product")) {
                                Log.i("PPP", "Going 11111");
                                String cartId = TacoPrefs.getCartId(mainActivity, "cartId");

                                if (cartId.equalsIgnoreCase(cartId)) {
                                    TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

                                    String price = cartData.getPrice();
                                    String category = cartData.getCategory();
                                    String subcategory = cartData.getSubcategory();
                                    String filling = cartData.getFilling();
                                    String sauce = cartData.getSauce();
                                    String item_id = cartData.getItemId();
                                    String quantity = String.valueOf(cartData.getQuantity());
                                    cartData.getIsveg();
                                    Log.i("PPP", "Going 16");


                                    deleteCartItemForFreeItem(cartId, item_id, quantity, category, subcategory, filling, sauce, price);

                                }
                            }
                            if (linearLayoutempty.getVisibility() == View.VISIBLE) {
                                linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                binding.rlordergoesins.setVisibility(View.GONE);
                            }
                        }

                    }

                    // Only the loader is hidden. The cart views keep the state set before the
                    // request, with the amount section hidden.
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
                return;
            }
            hideLoading();
            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }


    /**
     * Rebuilds the cart list for datumList and wires the row edit and delete callbacks. On a null
     * list the adapter field is left null and the RecyclerView is not touched, so whatever adapter
     * it already had stays attached.
     */
    private void setCartAdapter(List<com.torvenex.tacobell.model.getCart.Datum> datumList) {
        // Cleared first so a null datumList never leaves an adapter from an earlier call in the
        // field.
        getCartAdapter = null;
        if (datumList != null) {
            getCartAdapter = new GetCartAdapter(datumList, mainActivity);
            // A new layout manager and animator are attached on every call, together with the new
            // adapter.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(getCartAdapter);

            getCartAdapter.SubcategoryAddItemList(new GetCartAdapter.SubCategoryAddItemInterface() {
                @Override
                public void SubcategoryAddItemList(com.torvenex.tacobell.model.getCart.Datum subcategoryList, int position, boolean increment, int quantity, TextView tvViewitemCount, ProgressBar progressBar123) {
                    try {
                        // Only a price string equal to "0" counts as a free item; "0.00" or ""
                        // take the edit path below. A null price throws here and ends in the catch
                        // below.
                        if (subcategoryList.getCartData().getPrice().equalsIgnoreCase("0")) {
                            // Free (redeemed) item: undo the line's own reward redemption instead of editing
                            undoReedemRewards(subcategoryList.getCartData().getLoyaltyPoints(), subcategoryList.getCartData().getRewardTime(),
                                    subcategoryList.getCartData().getRewardId(), subcategoryList, datumList, position);

                        } else {
                            // The row's progress bar replaces the field's value, so the fragment
                            // now refers to the bar of the last row that was edited.
                            progressBar = progressBar123;
                            // The default dialog setup runs only when the row has an item id.
                            if (subcategoryList.getCartData().getItemId() != null) {
                                setDialogDefault();
                            }
                            // Holds every cart entry that shares either the tapped entry's item id
                            // or its subcategory. Each entry is checked once, so it is added at
                            // most once even if both match.
                            List<com.torvenex.tacobell.model.getCart.Datum> datumList1 = new ArrayList<com.torvenex.tacobell.model.getCart.Datum>();

                            // A null or empty cart leaves datumList1 empty and the dialog still
                            // opens.
                            if (datumListCart != null) {
                                if (datumListCart.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                        // A cart entry whose item id is null throws here, and the
                                        // whole handler then ends in the catch below.
                                        if (datum.getCartData().getItemId().equals(subcategoryList.getCartData().getItemId()) || datum.getCartData().getSubcategory().equals(subcategoryList.getCartData().getSubcategory()))
                                            datumList1.add(datum);

                                    }
                                }
                            }

                            // Convert the cart subcategory model into the menu subcategory model for the dialog
                            com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategory = new com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory();
                            // The position from the adapter is used as an index into
                            // datumListCart, not into datumList, so both lists must hold rows in
                            // the same order. Only the first subcategory of the entry is copied;
                            // an empty subcategory list throws and ends in the catch below.
                            subcategory.setItemCode(datumListCart.get(position).getSubcategory().get(0).getItemCode());
                            subcategory.setIsMeal(datumListCart.get(position).getSubcategory().get(0).getIsMeal());
                            subcategory.setVegNonveg(datumListCart.get(position).getSubcategory().get(0).getVegNonveg());
                            subcategory.setIsAddon(datumListCart.get(position).getSubcategory().get(0).getIsAddon());
                            subcategory.setBestseller(datumListCart.get(position).getSubcategory().get(0).getBestseller());
                            subcategory.setCalories(datumListCart.get(position).getSubcategory().get(0).getCalories());
                            subcategory.setBasicPrice(datumListCart.get(position).getSubcategory().get(0).getBasicPrice());
                            subcategory.setCategory(datumListCart.get(position).getSubcategory().get(0).getCategory());
                            subcategory.setCreatedAt(datumListCart.get(position).getSubcategory().get(0).getCreatedAt());
                            subcategory.setDeletedAt(datumListCart.get(position).getSubcategory().get(0).getDeletedAt());
                            subcategory.setDelivery(datumListCart.get(position).getSubcategory().get(0).getDelivery());
                            subcategory.setDeliveryPrice(datumListCart.get(position).getSubcategory().get(0).getDeliveryPrice());
                            subcategory.setDescription(datumListCart.get(position).getSubcategory().get(0).getDescription());
                            subcategory.setDiscount(datumListCart.get(position).getSubcategory().get(0).getDiscount());
                            subcategory.setDisplayName(datumListCart.get(position).getSubcategory().get(0).getDisplayName());
                            subcategory.setFillingImage(datumListCart.get(position).getSubcategory().get(0).getFillingImage());
                            subcategory.setGstPercentage(datumListCart.get(position).getSubcategory().get(0).getGstPercentage());
                            subcategory.setHsnCode(datumListCart.get(position).getSubcategory().get(0).getHsnCode());
                            subcategory.setId(datumListCart.get(position).getSubcategory().get(0).getId());
                            subcategory.setImage(datumListCart.get(position).getSubcategory().get(0).getImage());
                            subcategory.setIngredients(datumListCart.get(position).getSubcategory().get(0).getIngredients());
                            subcategory.setIsUpgrade(datumListCart.get(position).getSubcategory().get(0).getIsUpgrade());
                            subcategory.setItemName(datumListCart.get(position).getSubcategory().get(0).getItemName());
                            subcategory.setJustLaunch(datumListCart.get(position).getSubcategory().get(0).getJustLaunch());
                            subcategory.setMustHave(datumListCart.get(position).getSubcategory().get(0).getMustHave());
                            subcategory.setOfferActive(datumListCart.get(position).getSubcategory().get(0).getOfferActive());
                            subcategory.setOrderBestWith(datumListCart.get(position).getSubcategory().get(0).getOrderBestWith());
                            subcategory.setOrderby(datumListCart.get(position).getSubcategory().get(0).getOrderby());
                            subcategory.setPreperationTime(datumListCart.get(position).getSubcategory().get(0).getPreperationTime());
                            subcategory.setTopItemDescription(datumListCart.get(position).getSubcategory().get(0).getTopItemDescription());
                            subcategory.setPriceType(datumListCart.get(position).getSubcategory().get(0).getPriceType());
                            subcategory.setRecommended(datumListCart.get(position).getSubcategory().get(0).getRecommended());
                            subcategory.setSauceImage(datumListCart.get(position).getSubcategory().get(0).getSauceImage());
                            subcategory.setStatus(datumListCart.get(position).getSubcategory().get(0).getStatus());
                            subcategory.setTakeAway(datumListCart.get(position).getSubcategory().get(0).getTakeAway());
                            subcategory.setTakeAwayPrice(datumListCart.get(position).getSubcategory().get(0).getTakeAwayPrice());
                            subcategory.setSubCategory(datumListCart.get(position).getSubcategory().get(0).getSubCategory());
                            subcategory.setUpdatedAt(datumListCart.get(position).getSubcategory().get(0).getUpdatedAt());
                            subcategory.setWeekend(datumListCart.get(position).getSubcategory().get(0).getWeekend());

                            // Only the filling name and image are copied, so the other fields of
                            // each menu Filling keep their default values.
                            List<Filling> fillingList = new ArrayList<>();

                            for (com.torvenex.tacobell.model.getCart.Filling filling : datumListCart.get(position).getSubcategory().get(0).getFilling()) {
                                Filling fillingadd = new Filling();
                                fillingadd.setFilling(filling.getFilling());
                                fillingadd.setImage(filling.getImage());

                                fillingList.add(fillingadd);
                            }

                            subcategory.setFilling(fillingList);

                            // Sauces are copied the same way, name and image only.
                            List<Sauce> sauceList = new ArrayList<>();
                            for (com.torvenex.tacobell.model.getCart.Sauce sauce : datumListCart.get(position).getSubcategory().get(0).getSauce()) {
                                Sauce sauceAdd = new Sauce();
                                sauceAdd.setSauce(sauce.getSauce());
                                sauceAdd.setImage(sauce.getImage());
                                sauceList.add(sauceAdd);
                            }
                            subcategory.setSauce(sauceList);


                            // Product fields are copied one at a time; any field not set here
                            // keeps its default in the menu Product.
                            List<Product> productList = new ArrayList<>();
                            for (com.torvenex.tacobell.model.getCart.Product product : datumListCart.get(position).getSubcategory().get(0).getProducts()) {
                                Product productAdd = new Product();
                                productAdd.setBasicPrice(product.getBasicPrice());
                                productAdd.setFilling(product.getFilling());
                                productAdd.setBestseller(product.getBestseller());
                                productAdd.setCalories(product.getCalories());
                                productAdd.setCategory(product.getCategory());
                                productAdd.setDelivery(product.getDelivery());
                                productAdd.setDeliveryPrice(product.getDeliveryPrice());
                                productAdd.setDescription(product.getDescription());
                                productAdd.setDiscount(product.getDiscount());
                                productAdd.setDisplayName(product.getDisplayName());
                                productAdd.setFillingImage(product.getFillingImage());
                                productAdd.setId(product.getId());
                                productAdd.setVegNonveg(product.getVegNonveg());
                                productAdd.setWeekend(product.getWeekend());
                                productAdd.setTakeAwayPrice(product.getTakeAwayPrice());
                                productAdd.setSubCategory(product.getSubCategory());
                                productAdd.setSauceImage(product.getSauceImage());
                                productAdd.setSauce(product.getSauce());
                                productAdd.setRecommended(product.getRecommended());
                                productAdd.setStatus(product.getStatus());
                                productAdd.setPriceType(product.getPriceType());
                                productAdd.setPreperationTime(product.getPreperationTime());
                                productAdd.setOrderBestWith(product.getOrderBestWith());
                                productAdd.setMustHave(product.getMustHave());
                                productAdd.setJustLaunch(product.getJustLaunch());
                                productAdd.setItemName(product.getItemName());
                                productAdd.setItemCode(product.getItemCode());
                                productAdd.setIsUpgrade(product.getIsUpgrade());
                                productAdd.setIsMeal(product.getIsMeal());
                                productAdd.setIsAddon(product.getIsAddon());
                                productAdd.setImage(product.getImage());
                                productAdd.setUpdatedAt(product.getUpdatedAt());
                                productAdd.setTopItemDescription(product.getTopItemDescription());
                                productAdd.setOrderby(product.getOrderby());
                                productAdd.setOfferActive(product.getOfferActive());
                                productAdd.setIngredients(product.getIngredients());
                                productAdd.setGstPercentage(product.getGstPercentage());
                                productAdd.setHsnCode(product.getHsnCode());
                                productAdd.setCreatedAt(product.getCreatedAt());
                                productList.add(productAdd);
                            }
                            subcategory.setProducts(productList);

                            Log.e(TAG, "subcategoryList.getCartData().getItemId() is " + subcategoryList.getCartData().getItemId());
                            Log.e(TAG, "datumList1 is " + datumList1);
                            Log.e(TAG, "subcategory is " + subcategory);


                            // The dialog gets the opposite of the adapter's increment flag, with
                            // null as the third argument.
                            openAddMoreDialog(subcategoryList.getCartData().getItemId(), datumList1, null, !increment, subcategory);
                        }
                    } catch (Exception ee) {
                        Log.e(TAG, "Unable to open the cart item for editing", ee);
                        bottomSheetDialogCart.dismiss();
                    }

                }
            });

            // Delete is sent by cart row id (getCartData().getId()), not by item id, so two rows
            // for the same item can be removed separately.
            getCartAdapter.DeleteInterface(new GetCartAdapter.DeleteInterface() {
                @Override
                public void deleteInterface(com.torvenex.tacobell.model.getCart.Datum subcategoryList, int position, boolean increment, int quantity, TextView tvViewitemCount, ProgressBar progressBar123) {
                    callDeleteApi(subcategoryList.getCartData().getId());
                }
            });
        }
    }


  /**
   * Updates a meal (combo) line already in the cart. itemId and quantity must be numeric strings
   * and itemPrice must parse as a double, or the parse calls throw before or after the request.
   * comboDetailList may be null or empty; the request then carries an empty combo list.
   */
  public void updateItemCartMeal(int cartId, final String itemId, String quantity,String categoryname,
                           final String subCatrgory, String fillings, String sauce, String itemPrice,String isveg,final List<Datum> dataCart, final int pos,List<ComboDetail> comboDetailList,
                                 int isUpgrade_cart) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String bearerToken = "Bearer "+ loginToken;
        String deliveryMode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Self pickup maps to "take_out". The deliver setting and any other or unknown value both
        // map to "delivery". A null deliveryMode throws here, before the login check.
        String orderType;
        if (deliveryMode.equalsIgnoreCase(getString(R.string.selfpickup)))
        {
            orderType = "take_out";
        }
        else if (deliveryMode.equalsIgnoreCase(getString(R.string.deliver))){
            orderType=  "delivery";
        }
        else {
            orderType=  "delivery";
        }

        // An empty or null token opens login and sends no request.
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            startActivity(intent);
        }
        else if (loginToken != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id",0);
            }
            catch (ClassCastException cce)
            {
                // store_id may have been saved as a string
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                // If the string form is also missing, store_id keeps whatever the field held from
                // an earlier call. A non-numeric string throws NumberFormatException.
                if(store_id_new !=null)
                    store_id= Integer.parseInt(store_id_new);
            }
            int item_id = Integer.parseInt(itemId);
            int quantity1 = Integer.parseInt(quantity);
            RestApiService apiService = RetrofitInstance.getApiService();
            List<ComboDetail5> comboDetail5List = new ArrayList<>();
            // Each combo entry becomes one ComboDetail5 carrying its item code, quantity,
            // per-entry upgrade flag and upgrade option id.
            if(comboDetailList!=null && comboDetailList.size()>0)
            {
                for(ComboDetail comboDetail:comboDetailList)
                {
                    String item_code=String.valueOf(comboDetail.getItemCode());
                    String combo_quantity=comboDetail.getComboQuantity();
                 // A missing upgrade flag is sent as 0. The isUpgrade field is overwritten on
                 // every pass, so after the loop it holds the last entry's flag. isUpgrade_cart is
                 // the separate line-level flag.
                 if (comboDetail.getIsUpgrade()!=null)   {
                     isUpgrade=comboDetail.getIsUpgrade();
                 }
                 else {
                     isUpgrade=0;
                 }
                    // getUpgradeOptionId is unboxed into an int here.
                    int itemUpgrade=comboDetail.getUpgradeOptionId();

                    comboDetail5List.add(new ComboDetail5(item_code,combo_quantity,isUpgrade,itemUpgrade));
                }
            }
            // Argument order follows the UpdateMealAddInCart5 constructor: item id, line upgrade
            // flag, cart id, order type, quantity, store id, combo list.
            UpdateMealAddInCart5 updateMealAddInCart=new
                    UpdateMealAddInCart5(item_id,isUpgrade_cart,cartId,orderType,quantity1,store_id,
                    comboDetail5List);

            showLoading();
            apiService.updateCartFormealsAlreadyAdd5(bearerToken,updateMealAddInCart).enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    // Retrofit returns a null body for non-2xx HTTP replies. In that case only the
                    // loading dialog is hidden. The status checks that follow read the
                    // code inside the response body, not the HTTP status.
                    hideLoading();
                    if(response.body() !=null) {
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        hideLoading();


                        if (response.body().getStatusCode() == 200) {

                            List<Datum> data = response.body().getData();

                            // Each returned line is saved in prefs under its item id.
                            for (Datum datum : data != null ? data : new ArrayList<Datum>()) {

                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());

                                // Only a non-loyalty line priced "0" has its id stored under
                                // "cartId". If several lines match, the last one wins.
                                if (cartData.getIsloyality().equals(0) && cartData.getPrice().equalsIgnoreCase("0")) {
                                    TacoPrefs.putCartId(mainActivity, "cartId", String.valueOf(cartData.getId()));
                                }
                            }

                            // The cart is refreshed from the server and the adapter is also
                            // rebuilt from the data in this response.
                            getCart(true);

                            setCartAdapter(data);
                            if (getCartAdapter != null) {
                                getCartAdapter.notifyDataSetChanged();
                            }

                            Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                            List<Datum> datumList = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumList != null && datumList.size()>0) {

                                // Builds the FoodDetails rows that replace the local copy of the
                                // cart. An empty response list skips this block, so the local
                                // table is left unchanged.
                                for (Datum datum : datumList) {

                                    String name;
                                    // Lines without a real filling ("NA" or null) take the item's
                                    // own name, or "" if there is no item detail. Lines with a
                                    // filling take the subcategory name.
                                    if (datum.getCartData().getFilling() == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {

                                        if(datum.getCartData().getItemDetail() != null) {
                                            name = datum.getCartData().getItemDetail().getItemName();
                                        } else {
                                            name = "";
                                        }
                                    } else {
                                        name = datum.getCartData().getSubcategory();
                                    }

                                    // The price comes back as a string. It must be numeric, or
                                    // parseDouble throws.
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());

                                    String item_id = datum.getCartData().getItemId();
                                    String item_code;
                                    // For add-on lines, item_code is the add-on codes joined by
                                    // commas. The final substring drops the trailing comma: codes
                                    // 101 and 205 build "101,205," and store "101,205". Meal lines
                                    // do the same with combo item codes. Plain items store "0",
                                    // and add-on or meal lines with no codes store "".
                                    if (datum.getCartData().getIsAddon() == 1) {
                                        // getItemDetail() is dereferenced here without the null
                                        // check used for the name above.
                                        List<AddOnDetail> list5 = datum.getCartData().getItemDetail().getAddonDetails();

                                        if (list5 != null && list5.size()>0) {
                                            String item_Status = "";
                                            for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                item_Status = item_Status + addOnDetail.getAddonItemCode() + ",";

                                            }
                                            item_code = item_Status.substring(0, item_Status.length() - 1);
                                        } else {
                                            item_code = "";
                                        }
                                    } else {
                                        if (datum.getCartData().getIsMeal() ==1) {
                                            List<ComboDetail> combocodedetail = datum.getCartData().getItemDetail().getComboDetail();
                                            if (combocodedetail!=null && combocodedetail.size()>0) {
                                                String item_Status = "";
                                                for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    item_Status = item_Status + addOnDetail.getItemCode() + ",";

                                                }
                                                item_code = item_Status.substring(0, item_Status.length() - 1);
                                            } else {
                                                item_code = "";
                                            }
                                        } else {
                                            item_code = "0";
                                        }
                                    }


                                    // itemName is a field; it takes the name of the line whose
                                    // cart id matches the updated one. That value is what the
                                    // analytics event below reports.
                                    if (datum.getCartData().getId() != null && datum.getCartData().getId() == cartId) {
                                        itemName = datum.getCartData().getItemName();
                                    }
                                    Integer quantity = datum.getCartData().getQuantity();

                                    Integer cart_id_int = datum.getCartData().getId();
                                    foodDetailsList.add(new FoodDetails(name, price, item_id, item_code, quantity,cart_id_int));

                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                            }
                            // quantity here is the String parameter, since the loop's Integer
                            // quantity is out of scope. The event therefore logs the requested
                            // quantity and price, not the server's values.
                            firebaseEvents.logModifiedCartEvent(itemName, quantity, itemId, "INR", Double.parseDouble(itemPrice));

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(mainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent3 = new Intent(getActivity(), OrderHereActivity.class);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent3);
                            mainActivity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            Toast.makeText(mainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                        else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                        else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    hideLoading();
                    Log.e("onFailure", t.toString());
                    textViewitemCount.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }
    /**
     * Updates a regular or add-on line. is_addon and addOnDataParamList are passed through to the
     * request unchanged. The same numeric-string rules as updateItemCartMeal apply to itemId,
     * quantity, cartId and itemPrice.
     */
    public void updateItemCart(String cartId, final String itemId, String quantity, String categoryname,
                               final String subCatrgory, String fillings, String sauce, String itemPrice,String isveg,int is_addon,List<AddOnDataParam> addOnDataParamList) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String bearerToken = "Bearer "+ loginToken;
        String deliveryMode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String orderType;
        if (deliveryMode.equalsIgnoreCase(getString(R.string.selfpickup)))
        {
            orderType = "take_out";
        }
        else if (deliveryMode.equalsIgnoreCase(getString(R.string.deliver))){
            orderType=  "delivery";
        }
        else {
            orderType=  "delivery";
        }
        // Only a null token takes the else branch. An empty token still sends the request with
        // "Bearer " and no value.
        if (loginToken != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id",0);
            }
            catch (ClassCastException cce)
            {
                // store_id may have been saved as a string
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if(store_id_new !=null)
                    store_id= Integer.parseInt(store_id_new);
            }
            int item_id = Integer.parseInt(itemId);
            int quantity1 = Integer.parseInt(quantity);
            RestApiService apiService = RetrofitInstance.getApiService();
            // Argument order follows the UpdateAddAddOn constructor: item id, cart id, order type,
            // store id, quantity, add-on flag, add-on list.
            UpdateAddAddOn updateCartRequestParms = new UpdateAddAddOn(item_id,Integer.parseInt(cartId),
                    orderType,store_id,quantity1,is_addon, addOnDataParamList);
            showLoading();
            apiService.updateCart_(bearerToken,updateCartRequestParms).enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    // A null body skips all handling but the loading dialog, as in
                    // updateItemCartMeal.
                    hideLoading();
                    if(response.body()!=null) {
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                        if (response.body().getStatusCode() == 200) {


                            List<Datum> data = response.body().getData();

                            for (Datum datum : data != null ? data : new ArrayList<Datum>()){

                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(),datum,cartData.getItemId());
                                if (datum.getCartData().getIsloyality().equals(0)&&
                                        datum.getCartData().getPrice().equalsIgnoreCase("0"))
                                {
                                    TacoPrefs.putCartId(mainActivity,"cartId",
                                            String.valueOf(datum.getCartData().getId()));
                                }




                            }
                            getCart(true);
                            setCartAdapter(data);
                            if (getCartAdapter != null) {
                                getCartAdapter.notifyDataSetChanged();
                            }


                            Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                            List<Datum> datumList = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumList != null && datumList.size()>0) {

                                for (Datum datum : datumList) {

                                    String name;
                                    if (datum.getCartData().getFilling() == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {

                                        if(datum.getCartData().getItemDetail() != null) {
                                            name = datum.getCartData().getItemDetail().getItemName();
                                        } else {
                                            name = "";
                                        }
                                    } else {
                                        name = datum.getCartData().getSubcategory();
                                    }

                                    Double price = Double.parseDouble(datum.getCartData().getPrice());

                                    String item_id = datum.getCartData().getItemId();
                                    // Starts as "", so add-on or meal lines with no codes keep ""
                                    // and only plain items get "0".
                                    String item_code = "";
                                    if (datum.getCartData().getIsAddon() == 1) {
                                        if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            String item_Status = "";
                                            for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                item_Status = item_Status + addOnDetail.getAddonItemCode() + ",";

                                            }
                                            item_code = item_Status.substring(0, item_Status.length() - 1);
                                        }

                                    } else {
                                        if (datum.getCartData().getIsMeal() ==1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                String item_Status = "";
                                                for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    item_Status = item_Status + addOnDetail.getItemCode() + ",";

                                                }
                                                item_code = item_Status.substring(0, item_Status.length() - 1);
                                            }

                                        } else {
                                            item_code = "0";
                                        }
                                    }


                                    if (String.valueOf(datum.getCartData().getId()).equals(cartId)) {
                                        itemName = datum.getCartData().getItemName();
                                    }
                                    Integer quantity = datum.getCartData().getQuantity();

                                    Integer cart_id_int = datum.getCartData().getId();
                                    foodDetailsList.add(new FoodDetails(name, price, item_id, item_code, quantity,cart_id_int));

                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                            }
                            // As above, quantity and itemPrice are the caller's strings, and
                            // itemName is the updated line's name.
                            firebaseEvents.logModifiedCartEvent(itemName, quantity, itemId, "INR", Double.parseDouble(itemPrice));


                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent3 = new Intent(mainActivity, OrderHereActivity.class);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainActivity.startActivity(intent3);
                            mainActivity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            Snackbar.make(mainActivity.findViewById(android.R.id.content), "error occcur while updating cart!!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }


                    }


                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    hideLoading();
                    Log.e("onFailure", t.toString());
                    textViewitemCount.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            hideLoading();

            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

        }
    }
    /**
     * Deletes one cart line by id and rebuilds the adapter, prefs and local table from the cart
     * the server returns.
     */
    public void deleteCartItem(String cartId, final String itemId, String quantity,String categoryname,
                               final String subCatrgory, String fillings, String sauce, String itemPrice) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (loginToken != null) {

            // If cartId is not numeric, the exception is swallowed and cartvalueid keeps its
            // previous value from an earlier call.
            try {
                cartvalueid = Integer.parseInt(cartId);
            } catch (Exception e) {
            }

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            // The token is passed as stored, without the "Bearer " prefix used by the update
            // calls. The call is built before the connectivity check but is enqueued only when
            // online.
            Call<deleteCartResponse> call = apiService.deleteCart(loginToken,cartvalueid);

            if (Utils.isInternetConnected(mainActivity))
            {
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();

                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Removes the pref entry that saveProduct stored under this item
                                // id.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<Datum> datumList = response.body().getData();
                                setCartAdapter(datumList);
                                getCartAdapter.notifyDataSetChanged();

                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                                List<Datum> datumList1 = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumList1 != null && datumList1.size()>0) {

                                    for (Datum datum : datumList1) {

                                        String name;
                                        if (datum.getCartData().getFilling() == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {

                                            if(datum.getCartData().getItemDetail() != null) {
                                                name = datum.getCartData().getItemDetail().getItemName();
                                            } else {
                                                // Unlike the update paths, a missing item detail is
                                                // stored with the name "error".
                                                name = "error";
                                            }
                                        } else {
                                            name = datum.getCartData().getSubcategory();
                                        }

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());

                                        String item_id = datum.getCartData().getItemId();
                                        String item_code = "";
                                        if (datum.getCartData().getIsAddon() == 1) {
                                            if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                String item_Status = "";
                                                for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                    item_Status = item_Status + addOnDetail.getAddonItemCode() + ",";

                                                }
                                                item_code = item_Status.substring(0, item_Status.length() - 1);
                                            }

                                        } else {
                                            if (datum.getCartData().getIsMeal() ==1) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    String item_Status = "";
                                                    for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                        item_Status = item_Status + addOnDetail.getItemCode() + ",";

                                                    }
                                                    item_code = item_Status.substring(0, item_Status.length() - 1);
                                                }

                                            } else {
                                                item_code = "0";
                                            }
                                        }


                                        itemName = datum.getCartData().getItemName();
                                        Integer quantity = datum.getCartData().getQuantity();

                                        Integer cart_id_int = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(name, price, item_id, item_code, quantity, cart_id_int));

                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                                } else {
                                    db.foodDetailsDao().deleteAll();
                                }

                                // Runs after the local table is rewritten or cleared, whichever
                                // applied.
                                getCart(true);


                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent3 = new Intent(mainActivity, OrderHereActivity.class);
                                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent3);
                                mainActivity.finishAffinity();


                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            }
            else {
                hideLoading();
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

            }

        }
    }


    /**
     * Does nothing unless a "login_token" is stored. On success the local cart copy is replaced
     * with the server's remaining items, and the cart is then reloaded.
     */
    public void deleteCartItemLoyalty(final String cartitemid, final String itemId, String itemposition, String parentitemid, final String Listitemid, String FreeOfferId, String FreeOfferPrice, String ItemPrice) {
        String usertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (usertoken != null) {
            try {
                // If cartitemid does not parse as an integer, the exception is swallowed and
                // cartvalueid keeps whatever value it held from an earlier call, so that earlier
                // id is the one sent to deleteCart.
                cartvalueid = Integer.parseInt(cartitemid);
            } catch (Exception e) {

            }
            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();

            Call<deleteCartResponse> call = apiService.deleteCart(usertoken, cartvalueid);
            if (Utils.isInternetConnected(mainActivity)) {
                // showLoading first hides any dialog it opened before, so this second call
                // replaces the dialog from the first call instead of stacking a second one.
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<com.torvenex.tacobell.model.getCart.Datum> filterdata = response.body().getData();

                                setCartAdapter(filterdata);
                                getCartAdapter.notifyDataSetChanged();
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                List<com.torvenex.tacobell.model.getCart.Datum> list = response.body().getData();
                                final List<FoodDetails> foodDetailsList = new ArrayList<>();

                                if (list != null && list.size() > 0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum data : list) {
                                        String fillings;
                                        // A filling other than "NA" means the subcategory is
                                        // stored as the name. Otherwise the item-detail name is
                                        // used, or "error" when there is no item detail.
                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            fillings = data.getCartData().getSubcategory();
                                        } else {
                                            fillings = data.getCartData().getItemDetail() == null ? "error" : data.getCartData().getItemDetail().getItemName();
                                        }
                                        // The price arrives as a string and must be numeric;
                                        // Double.parseDouble throws otherwise.
                                        Double itemPrice = Double.parseDouble(data.getCartData().getPrice());
                                        String itemid = data.getCartData().getItemId();
                                        // add-on and meal items carry their comma-separated item codes, other items "0"
                                        String itemCodess;
                                        // isAddon is tested before isMeal, so an item flagged as
                                        // both gets its add-on codes.
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                String itemCodes = "";
                                                for (AddOnDetail itemcodes : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    itemCodes += itemcodes.getAddonItemCode() + ",";
                                                }
                                                // The list is non-empty here, so at least one
                                                // trailing comma exists to cut, e.g. codes X and Y
                                                // build "X,Y," and become "X,Y".
                                                itemCodess = itemCodes.substring(0, itemCodes.length() - 1);
                                            } else {
                                                // An add-on or meal without detail rows stores an
                                                // empty string, which is kept distinct from the "0"
                                                // used for plain items.
                                                itemCodess = "";
                                            }
                                        } else if (data.getCartData().getIsMeal() == 1) {
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                String itemCodes = "";
                                                for (ComboDetail itemcodes : data.getCartData().getItemDetail().getComboDetail()) {
                                                    itemCodes += itemcodes.getItemCode() + ",";
                                                }
                                                itemCodess = itemCodes.substring(0, itemCodes.length() - 1);
                                            } else {
                                                itemCodess = "";
                                            }
                                        } else {
                                            itemCodess = "0";
                                        }

                                        itemName = data.getCartData().getItemName();
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer cartId = data.getCartData().getId();


                                        foodDetailsList.add(new FoodDetails(fillings, itemPrice, itemid, itemCodess, quantity, cartId));

                                    }
                                    // The local FoodDetails table is rewritten from the cart the
                                    // server returns after the delete. An empty cart clears every
                                    // local row instead.
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                                } else {
                                    db.foodDetailsDao().deleteAll();
                                }

                                // The cart is requested again only after the local copy has been
                                // updated.
                                getCart(true);
                            } else if (response.body().getStatusCode() == 401) {
                                // A 401 means the session has ended. All preferences are cleared,
                                // OrderHereActivity is started, and finishAffinity closes every
                                // activity of this task beneath it.
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());


                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() != 201) {
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "" + response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            }
                        }
                    }

                    // A failed request is only logged. The loading dialog is closed, but the user
                    // is shown no message.
                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();

                        Log.e("onFailure", t.toString());
                    }
                });

            } else {
                // This closes the dialog opened above, since the request is never sent when
                // offline.
                hideLoading();
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

            }
        }
    }
    /**
     * Deletes a free-offer cart line without a loading dialog. It also hides the coupon-saving and
     * promo-code views, and unlike deleteCartItemLoyalty it does not request the cart again
     * afterwards.
     */
    public void deleteCartItemForFreeItem(String cartitemid, final String itemId, String itemposition, String
            parentitemid, final String Listitemid, String FreeOfferId, String FreeOfferPrice, String ItemPrice) {
        String usertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (usertoken != null) {
            RestApiService apiService = RetrofitInstance.getApiService();

            // Unlike deleteCartItemLoyalty, a non-numeric cartitemid is not caught here:
            // Integer.parseInt throws NumberFormatException before any request is made.
            Call<deleteCartResponse> call = apiService.deleteCart(usertoken, Integer.parseInt(cartitemid));
            if (Utils.isInternetConnected(mainActivity)) {
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<com.torvenex.tacobell.model.getCart.Datum> filterdata = response.body().getData();

                                setCartAdapter(filterdata);
                                getCartAdapter.notifyDataSetChanged();
                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                linearLayoutPromocode.setVisibility(View.GONE);
                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                List<com.torvenex.tacobell.model.getCart.Datum> list = response.body().getData();
                                final List<FoodDetails> foodDetailsList = new ArrayList<>();

                                if (list != null && list.size() > 0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum data : list) {
                                        String fillings;
                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            fillings = data.getCartData().getSubcategory();
                                        } else {
                                            fillings = data.getCartData().getItemDetail() == null ? "error" : data.getCartData().getItemDetail().getItemName();
                                        }
                                        Double itemPrice = Double.parseDouble(data.getCartData().getPrice());
                                        String itemid = data.getCartData().getItemId();
                                        // add-on and meal items carry their comma-separated item codes, other items "0"
                                        String itemCodess;
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                String itemCodes = "";
                                                for (AddOnDetail itemcodes : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    itemCodes += itemcodes.getAddonItemCode() + ",";
                                                }
                                                itemCodess = itemCodes.substring(0, itemCodes.length() - 1);
                                            } else {
                                                itemCodess = "";
                                            }
                                        } else if (data.getCartData().getIsMeal() == 1) {
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                String itemCodes = "";
                                                for (ComboDetail itemcodes : data.getCartData().getItemDetail().getComboDetail()) {
                                                    itemCodes += itemcodes.getItemCode() + ",";
                                                }
                                                itemCodess = itemCodes.substring(0, itemCodes.length() - 1);
                                            } else {
                                                itemCodess = "";
                                            }
                                        } else {
                                            itemCodess = "0";
                                        }
                                        itemName = data.getCartData().getItemName();
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer cartId = data.getCartData().getId();

                                        foodDetailsList.add(new FoodDetails(fillings, itemPrice, itemid, itemCodess, quantity, cartId));


                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                                } else {
                                    db.foodDetailsDao().deleteAll();
                                }

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() != 201) {
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "" + response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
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


    /**
     * Only one loading dialog is kept in mProgressDialog, because any earlier one is hidden first.
     * Errors are printed, not thrown.
     */
    public void showLoading() {
        try {
            hideLoading();
            mProgressDialog = CommonMethod_.showLoadingDialog(mainActivity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * May be called when no dialog exists or the dialog is already closed. It then does nothing.
     */
    public void hideLoading() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the guest token as a text/plain part. Only the first returned entry is used, for both
     * the tax percentage and its name, and serviceCharge is reset to 0. An empty list changes
     * nothing and does not reload the cart.
     */
    public void getTaxesAndCharges() {

        String guestUserToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");


        RequestBody btoken = RequestBody.create(MediaType.parse("text/plain"), guestUserToken);


        RestApiService taxesandcharges = RetrofitInstance.getApiService();

        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {

            Call<TaxesResponseNew> call = taxesandcharges.taxesandcharges(btoken);
            call.enqueue(new Callback<TaxesResponseNew>() {
                @Override
                public void onResponse(Call<TaxesResponseNew> call, final Response<TaxesResponseNew> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.taxesnew.Datum> taxandChargeslist = response.body().getData();

                            if (taxandChargeslist != null && !taxandChargeslist.isEmpty()) {
                                taxChagrgePercentValue = Double.parseDouble(taxandChargeslist.get(0).getValue());
                                serviceCharge = 0;
                                taxChargeName = taxandChargeslist.get(0).getName();
                                // The cart is reloaded only after the tax values above are set.
                                getCart(true);

                            }
                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<TaxesResponseNew> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Opens the cooking-instruction picker. The text view and the "cookingInstruction" preference
     * are updated only when OK is pressed.
     */
    public void multiselect() {
        //get dialog

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

        View view = getLayoutInflater().inflate(R.layout.multiselectinstruction, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        //get id for textview and recyclerview
        recyclerViewCooking = view.findViewById(R.id.recyclerVIew);

        TextView OK = view.findViewById(R.id.OK);
        TextView cancel = view.findViewById(R.id.cancel_button);
        final ProgressBar progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);


        //textview OK
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmed selection is copied from list_cooking_comment. Every entry is
                // unchecked and then only those whose comment equals a selected string are checked
                // again, so the checked flags match the selection on the next open. Only the first
                // matching entry is checked for each string.
                final_list_cooking_comment = new ArrayList<>();
                Log.e(TAG, "list_cooking_comment is OK click is " + list_cooking_comment.toString());
                final_list_cooking_comment.addAll(list_cooking_comment);
                Log.e(TAG, "final_list_cooking_comment is " + final_list_cooking_comment.toString());
                for (com.torvenex.tacobell.model.cookingInstruction.Datum common_cooking_instruction : cooking_Instruction)
                    common_cooking_instruction.setChecked(false);

                String result = null;
                StringBuilder resultBuilder = new StringBuilder();
                if (final_list_cooking_comment.size() > 0) {
                    for (String item : final_list_cooking_comment) {
                        resultBuilder.append(item).append(",");
                        for (com.torvenex.tacobell.model.cookingInstruction.Datum common_cooking_instruction : cooking_Instruction) {
                            if (common_cooking_instruction.getComment().equals(item)) {
                                common_cooking_instruction.setChecked(true);
                                break;
                            }
                        }

                    }
                    result = resultBuilder.toString();
                    // Drops the single trailing comma the loop appends, e.g. "No onion," + "Extra
                    // cheese," gives "No onion,Extra cheese".
                    s = result.replaceAll(",$", "");
                    textViewSepicalInstruction.setText(s);
                    // The joined text is stored under "cookingInstruction". When nothing is
                    // selected, the else branch clears the view and the stored value.
                    TacoPrefs.putString(mainActivity, "cookingInstruction", s);

                } else {
                    TacoPrefs.putString(mainActivity, "cookingInstruction", "");
                    textViewSepicalInstruction.setText(null);
                    textViewSepicalInstruction.setHint("Special cooking instructions…");
                }

                dialog.dismiss();

            }
        });

        //textview cancel
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing leaves list_cooking_comment untouched, so boxes toggled before Cancel
                // are still in the list and are applied by the next OK.
                dialog.dismiss();
            }
        });


        //now get the getItemCookInstruction

        if (!specialInstructionClick) {
            String authorization = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

            RequestBody btoken = RequestBody.create(MediaType.parse("text/plain"), authorization);

            RestApiService apiService = RetrofitInstance.getApiService();
            if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
                Call<CookingInstructionResponse> call = apiService.getIntruction(btoken);
                progress_bar.setVisibility(View.VISIBLE);
                call.enqueue(new Callback<CookingInstructionResponse>() {
                    @Override
                    public void onResponse(Call<CookingInstructionResponse> call, final Response<CookingInstructionResponse> response) {
                        progress_bar.setVisibility(View.GONE);

                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // The flag is set before the list is filled, so a later open skips
                                // the request even if the code below throws.
                                specialInstructionClick = true;
                                datumListSpecialCookingInstruction = response.body().getData();
                                for (com.torvenex.tacobell.model.cookingInstruction.Datum data : datumListSpecialCookingInstruction) {
                                    // Each entry is copied with checked set to false, and the
                                    // copies are appended to cooking_Instruction rather than
                                    // replacing its contents.
                                    cooking_Instruction.add(new com.torvenex.tacobell.model.cookingInstruction.Datum(false, data.getComment(), data.getId(), data.getStatus(), data.getCreatedAt(), data.getUpdatedAt()));

                                }
                                setAdapter();

                            }
                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CookingInstructionResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());
                        progress_bar.setVisibility(View.GONE);
                    }
                });
            } else {
                progress_bar.setVisibility(View.GONE);
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

            }
        } else {
            setAdapter();
        }
        // The dialog is shown before the request returns. The progress bar stays visible until the
        // callback or the offline branch hides it, and the callback attaches the list to this
        // dialog's recyclerViewCooking.
        dialog.show();


    }

    /**
     * A new adapter is built over the shared cooking_Instruction list each time. It is bound to
     * the recycler view from the most recent multiselect call.
     */
    public void setAdapter() {
        multiSelectItemAdapter = new MultiSelectItemAdapter(this, cooking_Instruction, getContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());

        recyclerViewCooking.setLayoutManager(mLayoutManager);
        recyclerViewCooking.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCooking.setAdapter(multiSelectItemAdapter);


    }

    /**
     * On check, the instruction's comment and its position (as a string) are appended. On uncheck,
     * the first equal entry of each is removed by value.
     */
    @Override
    public void OnCheckItem(int position, boolean itemcheck) {
        if (itemcheck == true) {
            Log.e(TAG, "list_cooking_comment is true before " + list_cooking_comment.toString());

            list_cooking_comment.add(cooking_Instruction.get(position).getComment());

            Log.e(TAG, "list_cooking_comment is true after " + list_cooking_comment.toString());


            list_pos.add(String.valueOf(position));

        } else {
            Log.e(TAG, "list_cooking_comment is false before " + list_cooking_comment.toString());

            list_cooking_comment.remove(cooking_Instruction.get(position).getComment());

            Log.e(TAG, "list_cooking_comment is false after " + list_cooking_comment.toString());

            list_pos.remove(String.valueOf(position));


        }
    }


    /**
     * Re-ordering only reloads the cart with the same flag the coupon paths use.
     */
    public void reOrder() {
        getCart(true);
    }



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
            removeCoupondelivery.setVisibility(View.GONE);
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
     * subcategory's rows, or closes it when the cart cannot be loaded or is empty.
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
                    if (subCategory != null && (response.body() == null || response.body().getStatusCode() != 200 || response.body().getData() == null || response.body().getData().isEmpty()))
                        bottomSheetDialogCart.dismiss();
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
                                        name = cart.getCartData().getItemDetail() == null ? "" : cart.getCartData().getItemDetail().getItemName();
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
                    if (subCategory != null)
                        bottomSheetDialogCart.dismiss();
                    Log.e("onFailure", t.toString());

                }
            });
        }
        else {
            Utils.dismissProgressDialog();
            if (subCategory != null)
                bottomSheetDialogCart.dismiss();

            Snackbar snackbar = Snackbar
                    .make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);

            snackbar.show();
        }

    }


    /**
     * Fills the bottom sheet with the rows of one subcategory and wires the add, remove and
     * customize actions. It does not show the sheet itself. When subcategory_meals is null, the
     * customize row opens the suggestion item dialog for subcategoryCustomization.
     */
    private void openAddMoreDialog(String subcategory, List<Datum> datumList, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, boolean isItemAdded, com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategory_meals) {

        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.GONE);
        AddMoreAdapter addMoreAdapterLeaderBoard = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager layoutManagerFriends = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManagerFriends);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapterLeaderBoard);
        addMoreAdapterLeaderBoard.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int position, boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {
                String cartId = String.valueOf(subcategoryList.getCartData().getId());
                String price = subcategoryList.getCartData().getPrice();
                String category = subcategoryList.getCartData().getCategory();
                String subcategoryName = subcategoryList.getCartData().getSubcategory();
                String filling = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String itemId = subcategoryList.getCartData().getItemId();
                // This is the adapter's new count for the row, not the quantity stored in the cart
                // data.
                String quantity = String.valueOf(mquantity);
                String isveg = subcategoryList.getCartData().getIsveg();
                int isMeal = subcategoryList.getCartData().getIsMeal();
                int isUpgrade = subcategoryList.getCartData().getIsUpgrade();
                int isAddon = subcategoryList.getCartData().getIsAddon();
                // The tapped row's views are kept so the response handlers can hide the spinner
                // and show the count again.
                textViewitemCount = tvViewitemCount;
                progressBar = progressBarCart;
                List<ComboDetail> comboDetail = subcategoryList.getCartData().getItemDetail().getComboDetail();

                Log.e("Gatisha", "isUpgrade_cart is " + isUpgrade);
                // Dispatch order: delete first, then a meal update, then an add-on update, then a
                // plain update.
                if (isDelete) {
                    Log.i("PPP", "Going 16");

                    deleteCartItemOrder(cartId, itemId, quantity, category, subcategoryName, filling, sauce, price, addMoreAdapterLeaderBoard, datumList, position,bottomSheetDialogCart);
                } else {
                    if (isMeal == 1) {
                        updateItemCartMeal(Integer.parseInt(cartId), itemId, quantity, category, subcategoryName, filling, sauce, price, isveg, datumList, position, comboDetail, isUpgrade);
                    } else {
                        if (subcategoryList.getCartData().getIsAddon() == 1) {
                            // An add-on row with no add-on details sends no update at all.
                            if (subcategoryList.getCartData().getItemDetail().getAddonDetails()!=null && subcategoryList.getCartData().getItemDetail().getAddonDetails().size()>0){
                                ArrayList<AddOnDataParam> addOnDataParamsList = new ArrayList<>();
                                for (AddOnDetail addOnDetail : subcategoryList.getCartData().getItemDetail().getAddonDetails()) {
                                    // Every add-on is sent with the row's new quantity, not a
                                    // quantity of its own.
                                    addOnDataParamsList.add(new AddOnDataParam(String.valueOf(addOnDetail.getAddonItemName()), String.valueOf(addOnDetail.getAddonItemCode()), quantity, String.valueOf(addOnDetail.getAddonPrice())));
                                }

                                updateItemCart(cartId, itemId, quantity, category, subcategoryName, filling, sauce, price, isveg,isAddon, addOnDataParamsList);
                            }
                        } else {
                            updateItemCart(cartId, itemId, quantity, category, subcategoryName, filling, sauce, price, isveg,isAddon, null);
                        }
                    }



                }
            }
        });
        tv_name.setText(subcategory);
        linearLayout_close_more.setOnClickListener(view -> bottomSheetDialogCart.dismiss());

        ll_custom.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
            // The sheet is dismissed before the customization dialog opens. Meal subcategories get
            // the meal dialog together with the current cart rows; all others get the plain
            // dialog. An item added from the suggestion list has no menu subcategory and gets the
            // suggestion item dialog.
            if (subcategory_meals == null) {
                new OrderGoesBestWith(getActivity(), subcategoryCustomization, false);
            } else if (subcategory_meals.getIsMeal().equals(1)) {
                CustomizationDialogForMeals customizationDialog = new CustomizationDialogForMeals(getActivity(), datumList,
                        subcategory_meals, isItemAdded);
            } else {
                CustomizationDialog customizationDialog = new CustomizationDialog(getActivity(), subcategory_meals, isItemAdded);
            }
        });
    }

    /**
     * Binds the sheet's views from bottomDialougeCustomization. This must run before
     * openAddMoreDialog or setDialogDefault, which both use these fields.
     */
    private void setBottomDialog() {
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);
        linearLayout_close_more.setOnClickListener(view -> bottomSheetDialogCart.dismiss());
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Resets the sheet to an empty state. The adapter is set to null so rows from an earlier
     * subcategory do not stay visible.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager layoutManagerFriends = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManagerFriends);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Sends a new quantity for one cart row. On 200 it saves each returned product under its item
     * id, refetches the cart and rebuilds the local food table. cartId, itemId and quantity must
     * be integer strings or parseInt throws before the request is sent.
     */
    public void updateItemCartOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, AddMoreAdapter adapter, List<Datum> dataCart, int pos) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String orderMode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String orderType;
        // Only the self-pickup label maps to "take_out". Every other stored mode is sent as
        // "delivery".
        if (orderMode.equalsIgnoreCase(getString(R.string.selfpickup))) {
            orderType = "take_out";
        } else {
            orderMode.equalsIgnoreCase(getString(R.string.deliver));
            orderType = "delivery";
        }

        // Without a login token the user is sent to LoginActivity and no request is made.
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (loginToken != null) {
                try {
                    // The store id is read as an int first. If it was stored as a string, the
                    // ClassCastException path parses that string instead. If the string is also
                    // absent, store_id keeps its previous field value, which starts at 0.
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    // the store id may have been saved as a string
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int item_id = Integer.parseInt(itemId);
                int itemQuantity = Integer.parseInt(quantity);
                RestApiService service = RetrofitInstance.getApiService();
                // The loading state is shown just before the request is queued.
                showLoading();
                Call<UpdateCartResponse> call = service.updateCart(loginToken, orderType, Integer.parseInt(cartId), item_id, itemQuantity, store_id);
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        // A response with a null body changes nothing but the loading dialog,
                        // not even the row's spinner.
                        hideLoading();
                        if (response.body() != null) {
                            // These are the count view and spinner of the row last tapped in the
                            // add-more sheet. Only the add-more callback in openAddMoreDialog
                            // assigns them.
                            textViewitemCount.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> datumListNew = response.body().getData();
                                if (datumListNew != null) {
                                    for (Datum d : datumListNew) {
                                        CartData cartData = d.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), d, cartData.getItemId());
                                    }
                                }
                                getCart(true);
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListNew != null && datumListNew.size() > 0) {
                                    for (Datum d : datumListNew) {
                                        String itemname;
                                        // A row with a real filling is stored under its
                                        // subcategory name. A null filling or "NA", in any case,
                                        // falls back to the item detail's own name, or "".
                                        if (d.getCartData().getFilling()!= null && !d.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemname = d.getCartData().getSubcategory();
                                        } else {
                                            itemname = d.getCartData().getItemDetail() == null ? "" : d.getCartData().getItemDetail().getItemName();
                                        }
                                        // The price arrives as a string and is parsed here. A
                                        // value that is not a plain number throws
                                        // NumberFormatException inside the callback.
                                        Double itemprice = Double.parseDouble(d.getCartData().getPrice());
                                        String item_id = d.getCartData().getItemId();

                                        String shortCodes = "";
                                        if (d.getCartData().getIsAddon()==1){
                                            if (d.getCartData().getItemDetail().getAddonDetails()!=null && d.getCartData().getItemDetail().getAddonDetails().size()>0){
                                                for (AddOnDetail addOnDetail: d.getCartData().getItemDetail().getAddonDetails()){
                                                    shortCodes = shortCodes+addOnDetail.getAddonItemCode()+",";
                                                }
                                                // Drops the trailing comma left by the loop. This
                                                // line is reached only when the list has at least
                                                // one entry, so the string is never empty here. For
                                                // example, codes 11 and 12 build "11,12," and become
                                                // "11,12".
                                                shortCodes = shortCodes.substring(0,shortCodes.length()-1);
                                            }
                                        }else if (d.getCartData().getIsMeal() == 1){ //for a meal the short codes are its combo item codes
                                            if (d.getCartData().getItemDetail().getComboDetail()!=null && d.getCartData().getItemDetail().getComboDetail().size()>0){
                                                for (ComboDetail comboDetail: d.getCartData().getItemDetail().getComboDetail()){
                                                    shortCodes = shortCodes+comboDetail.getItemCode()+",";
                                                }
                                                shortCodes = shortCodes.substring(0,shortCodes.length()-1);
                                            }
                                        }else {
                                            // Items that are neither add-ons nor meals get the
                                            // code "0". An add-on or meal whose detail list is
                                            // null or empty keeps the empty string "".
                                            shortCodes = "0";
                                        }
                                        Integer quantity = d.getCartData().getQuantity();
                                        Integer cartvalues = d.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(itemname, itemprice, item_id, shortCodes, quantity, cartvalues);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    // Writes the rebuilt list to the local database through the
                                    // SaveFoodMenu task.
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> filterDatum = new ArrayList<>();
                                            for (Datum datumList : datumListCart) {
                                                if (datumList.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    filterDatum.add(datumList);
                                                }
                                            }
                                        }
                                    }
                                }
                                Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                // Stored preferences are cleared first. finishAffinity then closes
                                // every activity in this task, so Back cannot return to the cart.
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                // Clearing preferences and finishing the task leaves the user at
                                // OrderHereActivity with no earlier screens behind it.
                                mainActivity.finishAffinity();

                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(mainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage() + "", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        // A network failure is logged and the row's spinner and count view are
                        // restored.
                        hideLoading();
                        Log.e("onFailure", t.toString());
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Deletes one cart row on the server, then rebuilds the local food table from the rows the
     * server returns. The bottomSheetDialogCart parameter shadows the field, so the dialog passed
     * in is the one dismissed. cartId must be an integer string or parseInt throws before any
     * request is sent.
     */
    public void deleteCartItemOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, AddMoreAdapter adapter, List<Datum> dataCart, int pos, BottomSheetDialog bottomSheetDialogCart) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (loginToken != null) {
                RestApiService service = RetrofitInstance.getApiService();
                Call<deleteCartResponse> call = service.deleteCart(loginToken, Integer.parseInt(cartId));
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                if (textViewitemCount != null) {
                                    textViewitemCount.setVisibility(View.VISIBLE);
                                }
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                // Removes the product that the update path stores with saveProduct
                                // under the same item id, so both paths use the item id as the
                                // key.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<Datum> datumListNew = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // A non-empty list is the cart that remains after the delete and
                                // is written back to the local table. A null or empty list means
                                // the cart is now empty, so the sheet is closed and the local food
                                // table is wiped.
                                if (datumListNew != null && datumListNew.size() > 0) {
                                    for (Datum d : datumListNew) {
                                        String itemname;
                                        if (d.getCartData().getFilling()!= null && !d.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemname = d.getCartData().getSubcategory();
                                        } else {
                                            itemname = d.getCartData().getItemDetail() == null ? "" : d.getCartData().getItemDetail().getItemName();
                                        }
                                        Double itemprice = Double.parseDouble(d.getCartData().getPrice());
                                        String item_id = d.getCartData().getItemId();

                                        String shortCodes = "";
                                        if (d.getCartData().getIsAddon()==1){
                                            if (d.getCartData().getItemDetail().getAddonDetails()!=null && d.getCartData().getItemDetail().getAddonDetails().size()>0){
                                                for (AddOnDetail addOnDetail: d.getCartData().getItemDetail().getAddonDetails()){
                                                    shortCodes = shortCodes+addOnDetail.getAddonItemCode()+",";
                                                }
                                                    shortCodes = shortCodes.substring(0,shortCodes.length()-1);
                                            }
                                        }else if (d.getCartData().getIsMeal() == 1){ //for a meal the short codes are its combo item codes
                                            if (d.getCartData().getItemDetail().getComboDetail()!=null && d.getCartData().getItemDetail().getComboDetail().size()>0){
                                                for (ComboDetail comboDetail: d.getCartData().getItemDetail().getComboDetail()){
                                                    shortCodes = shortCodes+comboDetail.getItemCode()+",";
                                                }
                                                shortCodes = shortCodes.substring(0,shortCodes.length()-1);
                                            }
                                        }else {
                                            shortCodes = "0";
                                        }
                                        // After the loop, the itemName field holds the name of the
                                        // last row in the response.
                                        itemName = d.getCartData().getItemName();
                                        Integer quantity = d.getCartData().getQuantity();
                                        Integer cartvalues = d.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(itemname, itemprice, item_id, shortCodes, quantity, cartvalues);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> filterDatum = new ArrayList<>();
                                            for (Datum datumList : datumListCart) {
                                                if (datumList.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    filterDatum.add(datumList);
                                                }
                                            }
                                        }
                                    }
                                    if (adapter != null) {
                                        // dataCart is the same list that openAddMoreDialog hands
                                        // to the AddMoreAdapter. The size check skips the removal
                                        // when pos no longer points into the list. Removing the
                                        // last row closes the sheet.
                                        if (dataCart.size() > pos) {
                                            dataCart.remove(pos);
                                        }
                                        Log.e("Gatisha", "dataCart is " + dataCart);
                                        Log.e("Gatisha", "dataCart size is " + dataCart.size());
                                        adapter.notifyDataSetChanged();
                                        if (dataCart.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }

                                }else {
                                    bottomSheetDialogCart.dismiss();
                                    // Runs only when the server reports no rows left in the cart.
                                    db.foodDetailsDao().deleteAll();
                                }
                                Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();

                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage() + "", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }
    }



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
            Chargedelivery = 0.0;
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
            // This branch sets Chargedelivery to the net delivery charge. The self-pickup branch
            // sets it to 0, so nothing is subtracted there when totalCharges is stored below.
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
        linearLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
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
                if (offer_type.equalsIgnoreCase("Product")) {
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


    /**
     * Reverses a redeemed reward. The loading view is shown, and later hidden, only when a cart
     * line is passed. With a null line the call just refunds the points and leaves the cart alone.
     */
    public void undoReedemRewards(String  reedemPoints , String reddemTime ,String rewardsId , com.torvenex.tacobell.model.getCart.Datum subcategoryList,List<com.torvenex.tacobell.model.getCart.Datum> datumList,int position ) {


        if (subcategoryList!= null) {
            showLoading();
        }

        Log.e("Tester", "reedemPoints is " + reedemPoints);
        Log.e("Tester", "reddemTime is " + reddemTime);
        Log.e("Tester", "rewardsId is " + rewardsId);

        String mobile = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile");

        RestApiService service = RetrofitInstance.getApiService();
        Call<UndoRewardsRedemptionResponse> call = service.undoRewardRedemption("MTYwNzk1ODQ5Mjg5MA", mobile, reddemTime,reedemPoints,rewardsId);
        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse> call, final Response<UndoRewardsRedemptionResponse> response) {


                if (subcategoryList!= null) {
                    hideLoading();
                }
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 200) {


                    // Refreshes the points shown so the refund appears right away.
                    rewardsUpgradePointsNew.rewardsUpgradePointsNew();


                    // Clears the one-reward-per-cart lock that getAllRewards checks, so another
                    // reward can be redeemed after this one is undone.
                    TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "onlyOneItem", false);

                    if (subcategoryList != null && datumList != null) {
                        Log.i("PPP", "Going 18");


                         // The reward line is always removed with quantity "1", using the sheet
                         // dialog held by this fragment.
                         deleteCartItemOrder(String.valueOf(subcategoryList.getCartData().getId()), subcategoryList.getCartData().getItemId(),
                                        String.valueOf("1"), subcategoryList.getCartData().getCategory(), subcategoryList.getCartData().getSubcategory(),
                                subcategoryList.getCartData().getFilling(), subcategoryList.getCartData().getSauce(), subcategoryList.getCartData().getPrice(),
                                null,datumList,position, bottomSheetDialogCart);

                    }


                } else {
                    if (response.body() != null) {
                        Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {
                if (subcategoryList!= null) {
                    hideLoading();
                }
                Log.e("onFailure", t.toString());

            }
        });
    }


    /**
     * Pickup checkout. The order starts only if the store reports itself open. Otherwise
     * storeClosed() runs.
     */
    public void checkedStoreIsClosed() {
        int getCurrentstoreId = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(getCurrentstoreId);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {

                        Intent intent = new Intent(mainActivity, PaymentActivity.class);
                        // "0" resets any unique order id kept from an earlier order before the
                        // payment screen opens.
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "UNIQUE_ORDER_ID", "0");
                        // 0 marks the order as immediate, which is why the scheduled time is
                        // empty.
                        intent.putExtra("is_sheduled", 0);
                        intent.putExtra("scheduled_datetime", "");

                        // The payment screen reads the promo code from the "COUPAN" pref, not from
                        // the intent.
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "COUPAN", offerCode);
                        startActivity(intent);
                    } else {
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                hideLoading();
                Log.e("onFailure", t.toString());
            }
        });
    }

    /**
     * Delivery checkout. The same open-store check is made first, and an open store leads to
     * address selection.
     */
    public void checkedStoreIsClosedForDelivery() {
        int getCurrentstoreId = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(getCurrentstoreId);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {

                        Intent intent = new Intent(FacebookSdk.getApplicationContext(), SelectAnAddressActivity.class);
                        intent.putExtra("is_sheduled", 0);
                        intent.putExtra("scheduled_datetime", "");
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "SUB_CATEGORIES", subcategory);
                        // Only the list's toString form is stored. A null list is stored as
                        // "null".
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "CART_LIST", String.valueOf(datumListCart));

                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "COUPAN", offerCode);
                        startActivity(intent);
                    } else {
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                hideLoading();
                Log.e("onFailure", t.toString());

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        String storedIsApplied = TacoPrefs.getString(mainActivity, "isApplied");

        String storedIsAppliedDelivery = TacoPrefs.getString(mainActivity, "isApplied_delivery");

        // If no delivery offer is applied, the delivery offer prefs are zeroed so a stale delivery
        // discount is not carried into checkout.
        if (!storedIsAppliedDelivery.equalsIgnoreCase("isAppliedDelivery")) {
            TacoPrefs.putString(mainActivity, "offer_value_delivery", "0");
            TacoPrefs.putString(mainActivity, "offerValDelivery", "0");
            TacoPrefs.putString(mainActivity, "offerDelivery", "");
        }

        // Everything down to the closing brace of this block, including the Fixed and Percentage
        // branches, runs only when the stored "isApplied" flag is not "isApplied". offer_type,
        // cartData and the bound views must already be set before this runs.
        if (!storedIsApplied.equalsIgnoreCase("isApplied")) {

            CouponValue = 0.0;
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);

            TacoPrefs.putString(mainActivity, "offer_type", "");
            TacoPrefs.putString(mainActivity, "offerCode", "");
            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
            TacoPrefs.putString(mainActivity, "offer_value", "0");

            isApplied = "notApply";
            TacoPrefs.putString(mainActivity, "isApplied", "notApply");
            CouponValue = 0.0;

           // A Product offer adds an item to the cart, so removing the offer also deletes that
           // cart line through deleteCartItem.
           if (offer_type.equalsIgnoreCase("Product")) {
            Log.i("PPP", "Going 33");
            linearLayoutCoupon.setVisibility(View.GONE);
            CouponValue = 0.0;
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);

            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "offer_type", "");
            TacoPrefs.putString(mainActivity, "offerCode", "");
            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
            TacoPrefs.putString(mainActivity, "offer_value", "0");


            isApplied = "notApply";
            TacoPrefs.putString(mainActivity, "isApplied", "notApply");
            imageViewaddicon.setVisibility(View.VISIBLE);
            imageViewremoveCoupon.setVisibility(View.GONE);

            textViewCouponName.setText("Apply Promocode");

            String cart_id = TacoPrefs.getCartId(mainActivity, "cartId");
            if (cart_id.equalsIgnoreCase(cart_id)) {
                TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                String cartItemId = cartData.getPrice();
                String cartItemCategory = cartData.getCategory();

                String categorySubcategory = cartData.getSubcategory();

                String cartItemFilling = cartData.getFilling();

                String cartItemSauce = cartData.getSauce();

                String itemId = cartData.getItemId();
                String cartITemQuantity = String.valueOf(cartData.getQuantity());

                cartData.getIsveg();



                Log.i("PPP", "Going 19");

                deleteCartItem(cart_id, itemId, cartITemQuantity, cartItemCategory, categorySubcategory, cartItemFilling, cartItemSauce, cartItemId);
            }
        }

        // The offerCode field is left as it is here, so the remove event below still logs the code
        // that was just dropped. getCart(true) then reloads totals without the discount.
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
            String mobile = TacoPrefs.getString(getActivity(), "mobile");
            firebaseEvents.logRemovePromoCode(String.valueOf(offerValue), offerCode, mobile);
            getCart(true);

        }
        // This has the same reset as the Fixed branch. Both end with a reload of the cart.
        if (offer_type.equalsIgnoreCase("Percentage")) // percentage
        {


            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
            linearLayoutCoupon.setVisibility(View.GONE);
            CouponValue = 0.0;

            TacoPrefs.putString(mainActivity, "offerCode", "");
            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
            isApplied = "couponRemoved";
            TacoPrefs.putString(mainActivity, "offer_value", "0");

            TacoPrefs.putString(mainActivity, "isApplied", isApplied);
            imageViewaddicon.setVisibility(View.VISIBLE);
            imageViewremoveCoupon.setVisibility(View.GONE);
            textViewCouponName.setText("Apply Promocode");

            String mobile = TacoPrefs.getString(getActivity(), "mobile");
            firebaseEvents.logRemovePromoCode(String.valueOf(offerValue), offerCode, mobile);
            getCart(true);
        }

        }
    }


    /**
     * Loads the loyalty rewards for the current store and shows the redeem row when at least one
     * of them can be claimed.
     */
    public void getAllRewards() {
        RestApiService service = RetrofitInstance.getApiService();
        String tokenData = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        // store_id is normally kept as an int. If it was kept as a string, getInt throws
        // ClassCastException and the string is parsed instead.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            // the store id may have been saved as a string
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                // The stored string must hold only digits, or parseInt throws. If the string is
                // null, store_id keeps its earlier value.
                store_id = Integer.parseInt(store_id_new);
            }
        }


        Call<AllLoyalityItemResponse> call = service.getAllIntegrationRewards(tokenData, String.valueOf(store_id));
        call.enqueue(new Callback<AllLoyalityItemResponse>() {
            @Override
            public void onResponse(Call<AllLoyalityItemResponse> call, final Response<AllLoyalityItemResponse> response) {

                if (response.body() != null) {
                    if (response.body().getStatusCode().equals(200)) {
                        List<Rewards> rewardsList = response.body().getData().getRewardsList();


                        if(rewardsList!=null) {
                            if (!rewardsList.isEmpty()) {
                            int count = 0;
                            for (Rewards rewards : rewardsList) {
                                if (rewards.getLoyaltyItem().getStatus().equalsIgnoreCase("not-eligible")) {
                                    count++;
                                }
                            }
                            // The row is hidden only when every reward is "not-eligible". With 3
                            // rewards and 3 of them "not-eligible" it is hidden. With 2 of them
                            // "not-eligible" it is shown.
                            if (count < rewardsList.size()) {
                                llRedeemRewards.setVisibility(View.VISIBLE);
                            } else {
                                llRedeemRewards.setVisibility(View.GONE);
                            }


                        } else {
                            llRedeemRewards.setVisibility(View.GONE);
                        }
                        } else {
                            llRedeemRewards.setVisibility(View.GONE);
                        }


                         // The adapter is set even when the list is null or empty, which keeps the
                         // view's adapter in step with the response.
                         RedeemCartAdapter detailsAdapter = new RedeemCartAdapter(mainActivity, rewardsList);
                        rvRedeemRewards.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                        rvRedeemRewards.setAdapter(detailsAdapter);

                        detailsAdapter.rewardList(new RedeemCartAdapter.RewardsListInterface() {
                            @Override
                            public void rewardList(int reward_points, String rewards_id, String name, String status,String itemCode) {
                                rewardId = rewards_id;
                                points = String.valueOf(reward_points);

                                // Any status other than "eligible" or "not-eligible" is ignored on
                                // tap.
                                if (status.equalsIgnoreCase("not-eligible")) {
                                    notEligibleForRewards("You are not eligible for this reward");
                                } else if (status.equalsIgnoreCase("eligible")) {
                                    // "onlyOneItem" set to true means a reward is already in the
                                    // cart, and only one is allowed at a time.
                                    boolean aBoolean = TacoPrefs.getBoolean(mainActivity, "onlyOneItem");
                                    if (aBoolean) {
                                        notReedemMoreThanOne();
                                    } else {
                                        checkedStoreIsClosed(reward_points, itemCode, rewards_id);
                                    }
                                }
                            }
                        });
                     }
                }
            }

            @Override
            public void onFailure(Call<AllLoyalityItemResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Shown when a second reward is tapped while one is already redeemed. Both buttons only
     * dismiss the dialog.
     */
    public void notReedemMoreThanOne() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);

        View view = getLayoutInflater().inflate(R.layout.notmorethanone, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();


        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView ok = view.findViewById(R.id.text_ok);


        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Shared dialog for reward refusals. It shows either fixed text or the server's message.
     */
    public void notEligibleForRewards(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);


        View view = getLayoutInflater().inflate(R.layout.storenotselected, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView tabChangetext = view.findViewById(R.id.tabChangetext);
        TextView ok = view.findViewById(R.id.text_ok);

        tabChangetext.setText(msg);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Checks that the store is open before redeeming, so no OTP is sent for a closed store. The
     * reward points are kept in rewards_Points for later steps.
     */
    public void checkedStoreIsClosed(int reward_points, String items, String rewards_id) {
        int getCurrentstoreId = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(getCurrentstoreId);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {



                        rewards_Points = String.valueOf(reward_points);
                        getOtpForLoyality(items, rewards_id, reward_points);

                    } else {
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                hideLoading();
                Log.e("onFailure", t.toString());
            }
        });
    }


    /**
     * Asks for an OTP for this reward. It uses the xennoKey and userMobileNumber fields, so these
     * must be set beforehand.
     */
    public void getOtpForLoyality(String items, String rewards_id, int reward_points) {

        RestApiService service = RetrofitInstance.getApiService();

        Call<OtpResponseForLoyality> call = service.getOtpForLoyality("MTYwNzk1ODQ5Mjg5MA",
                xennoKey, userMobileNumber, rewards_id);
        call.enqueue(new Callback<OtpResponseForLoyality>() {
            @Override
            public void onResponse(Call<OtpResponseForLoyality> call, final Response<OtpResponseForLoyality> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        // The OTP dialog opens only after the server confirms the code was sent.
                        setOtp(items, rewards_id, reward_points);
                    } else {
                        hideLoading();
                        notEligibleForRewards("Unable to send the OTP, please try again");
                    }
                }
            }

            @Override
            public void onFailure(Call<OtpResponseForLoyality> call, Throwable t) {
                Log.e("onFailure", t.toString());

            }
        });
    }

    /**
     * Sends the code typed into the PIN view. An empty entry shows a hint and makes no request.
     */
    public void verifyOtpForLoyality( AlertDialog dialog, String items, String rewards_id, int reward_points) {
        RestApiService service = RetrofitInstance.getApiService();
        user_otp = pinViewOtp.getText().toString().trim();

        if (user_otp.isEmpty()) {
            Snackbar snackbar = Snackbar.make(((mainActivity)).findViewById(android.R.id.content), "Enter a valid OTP", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        } else {

            Call<OtpVerifyResponseForLoyality> call = service.OtpVerifyForLoyality("MTYwNzk1ODQ5Mjg5MA", xennoKey, userMobileNumber,
                rewards_id, "yes", user_otp);
            showLoading();
            call.enqueue(new Callback<OtpVerifyResponseForLoyality>() {
            @Override
            public void onResponse(Call<OtpVerifyResponseForLoyality> call, final Response<OtpVerifyResponseForLoyality> response) {
                hideLoading();
                if (response.body() != null) {

                    if (response.body().getCode() == 200) {
                        // The dialog is closed only on success. On any error it stays open so the
                        // code can be typed again.
                        dialog.dismiss();
                        // Only a verified OTP leads on to adding the reward item, looked up by its
                        // item code.
                        getDetailFromItemCode(items, rewards_id, reward_points);

                    } else if (response.body().getCode() == 403) {
                        String msg =  response.body().getMessage();
                        notEligibleForRewards(msg);

                    } else if (response.body().getCode() == 400) {
                        String msg =  response.body().getMessage();
                        notEligibleForRewards(msg);

                    } else {
                        String msg =  response.body().getMessage();
                        notEligibleForRewards(msg);


                    }

                } else {
                    // With no body the server gives no message, so fixed text is shown.
                    String msg ="Not Eligible For Rewards !!";
                    notEligibleForRewards(msg);

                }

            }
            @Override
            public void onFailure(Call<OtpVerifyResponseForLoyality> call, Throwable t) {
                hideLoading();
                Log.e("onFailure", t.toString());

            }
        });
        }
    }

    /**
     * Builds a new OTP dialog on each call. It replaces the dialog and pinViewOtp fields, so
     * verification reads the PIN view that is showing now.
     */
    public void setOtp(final String base_item_code, final String rewardsId, final int  points) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());

        View dialogView = getLayoutInflater().inflate(R.layout.set_otp, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        pinViewOtp = dialogView.findViewById(R.id.pinViewedittext);

        LinearLayout continue_with_otp = dialogView.findViewById(R.id.continue_with_otp);

        continue_with_otp.setOnClickListener(v -> verifyOtpForLoyality(dialog, base_item_code, rewardsId, points));

        dialog.show();

    }

    /**
     * Fetches the item behind a redeemed reward, then adds it to the cart. Nothing is sent when no
     * login token is stored. Statuses 201 and 202 give the points back under the same reward id
     * and timestamp.
     */
    public void getDetailFromItemCode(String code_item, String rewarId,int points) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
         // This one timestamp is reused by addItemToCart and by every undo call, so each reversal
         // names the same redemption moment. It is local time with no zone, for example
         // "yyyy-MM-dd HH:mm:ss".
         time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now());


        if (!TextUtils.isEmpty(login_token)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            RequestBody login_tokenPart =
                    RequestBody.create(
                            MediaType.parse("text/plain"), login_token);
            RequestBody item_codePart =
                    RequestBody.create(
                            MediaType.parse("text/plain"), code_item);
            Log.i("baseitem", code_item);

            apiService.getItemCode(
                    login_tokenPart,
                    item_codePart).enqueue(new Callback<AddLoyalityItemForCart>() {
                @Override
                public void onResponse(Call<AddLoyalityItemForCart> call, final Response<AddLoyalityItemForCart> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200){
                        Data data = response.body().getData();
                        itemCode = response.body().getData().getItemCode();
                        Category = response.body().getData().getCategory();
                        subcategory = response.body().getData().getSubCategory();
                        is_veg = response.body().getData().getVegNonveg();
                        dialog.dismiss();

                        // Meals open the customization dialog, single items go straight to the cart
                        if(data.getIsMeal().equals(1)) {
                            new CustomizationMealsForLoyality(getActivity(), null, data, false, rewarId, rewards_Points);
                        }else {
                            addItemToCart(

                                    itemCode, 1, Category, subcategory, "", "", "0"
                                    , is_veg,rewarId,points

                            );
                        }


                    }else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                            dialog.dismiss();

                        }else if (response.body().getStatusCode() == 202) {
                            undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                            dialog.dismiss();
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    }

                }

                @Override
                public void onFailure(Call<AddLoyalityItemForCart> call, Throwable t) {
                    Log.e(
                            "onFailure", t.toString());

                }
            });
        }
    }



    /**
     * price must be a numeric string. Double.parseDouble throws on anything else before the
     * request is queued. Every non-200 outcome reverses the points redemption so the reward is not
     * lost.
     */
    public void addItemToCart(final int item_code, final int qty, String category, final String subCategory,
                              String filling, String sauce, String price,String vegNonveg ,String rewarId,int points) {

        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String deliveryType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        // Stays "" when the stored mode is neither self pickup nor delivery, and "" is sent as the
        // order type.
        String typeof ="";
        if (deliveryType.equalsIgnoreCase("selfpickup")) {

            typeof = "take_out";
        } else if (deliveryType.equalsIgnoreCase("Deliver")) {
            typeof = "delivery";
        }


        // Without a token the user is sent to login and no cart request is made.
        if (TextUtils.isEmpty(login_token)) {


                Intent intent = new Intent(mainActivity, LoginActivity.class);
                Toast.makeText(mainActivity, "Please login if you want to add item in cart", Toast.LENGTH_SHORT).show();
                mainActivity.startActivity(intent);


        } else {
            if (login_token != null) {

                // store_id may be stored as an int or as a String. If the String is missing,
                // store_id keeps its previous value. A non-numeric String makes parseInt throw.
                try {

                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

                } catch (final ClassCastException e) {

                    // store_id may have been saved as a String
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");

                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }

                }
                RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();

                Call<AddToCartResponse> call = apiService.addToCartForLoyalty(
                        login_token,
                        item_code,
                        qty,
                        store_id,
                        typeof,
                        1,
                        0,
                       points,
                        time,
                        rewarId,0



                );

                // Both events fire before the server answers, so they are logged even when the add
                // later fails.
                FacebookEvents.logAddToCartEvent("AddToCart", String.valueOf(item_code),"","INR",Double.parseDouble(price));
                firebaseEvents.logAddToCartEvent(subCategory,String.valueOf(qty),String.valueOf(item_code),"INR",Double.parseDouble(price));

                call.enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        // Runs before the body check, so the loader is hidden for any HTTP
                        // response, including one with an empty body.
                        hideLoading();

                        if (response.body() != null) {


                            if (response.body().getStatusCode() == 200) {


                                Snackbar snack = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG);
                                snack.setActionTextColor(Color.WHITE);
                                snack.show();
                                // Stores the number of cart entries the server returned, not the
                                // quantity added.
                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                getCart(true);


                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> responseData = response.body().getData();

                                List<FoodDetails> posItems2 = new ArrayList<>();

                                if (responseData != null && responseData.size() > 0) {
                                    for (com.torvenex.tacobell.model.addToCartResponse.Datum cartItem : responseData) {

                                        String itemNameSoTDialog;

                                        // Display name: a real filling (not "NA") means a built
                                        // item, which is named by subcategory. Otherwise the item
                                        // detail name is used, or "" when there is no detail.
                                        if (cartItem.getCartData().getFilling() != null && !cartItem.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemNameSoTDialog = cartItem.getCartData().getSubcategory();
                                        } else if (cartItem.getCartData().getItemDetail() == null) {
                                            itemNameSoTDialog = "";
                                        } else {
                                            itemNameSoTDialog = cartItem.getCartData().getItemDetail().getItemName();
                                        }
                                        // Set true on each success. Every failure branch below
                                        // writes false.
                                        onlyOneitem = true;
                                        TacoPrefs.putBoolean(mainActivity, "onlyOneItem", onlyOneitem);

                                        // The server price string is parsed here and throws if it
                                        // is not numeric.
                                        Double price = Double.parseDouble(cartItem.getCartData().getPrice());


                                        String item_code = cartItem.getCartData().getItemId();
                                        Integer quantity = cartItem.getCartData().getQuantity();
                                        String sauceNam = "";
                                        Integer id = cartItem.getCartData().getId();
                                        posItems2.add(new FoodDetails(itemNameSoTDialog, price, item_code, sauceNam, quantity, id));
                                    }
                                    // Mirrors the whole returned cart into the local database.
                                    // This runs only when the response has at least one entry.
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), posItems2).execute();

                                    // The free-product notice needs both the flag equal to 1 and a
                                    // non-null text.
                                    if (response.body().getIsFreeProductAdded() == 1 )
                                    {
                                        if (response.body().getFreeItemText() != null) {

                                           CommonMethod_.freeProductItems(mainActivity,response.body().getFreeItemText());

                                        }
                                    }
                                }

                            } else if (response.body().getStatusCode() == 203) {
                                undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);


                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                undoReedemRewardstwoone(String.valueOf(points), time,rewarId);
                                TacoPrefs.putBoolean(mainActivity, "onlyOneItem", false);
                            } else if (response.body().getStatusCode() == 401) {
                                // Clearing prefs drops the session. onlyOneItem is written
                                // afterwards, so it is the one key set again.
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                                TacoPrefs.putBoolean(mainActivity, "onlyOneItem", false);

                                // Closes every activity in this task, leaving only the freshly
                                // started OrderHereActivity.
                                mainActivity.finishAffinity();

                            } else {
                                undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                                TacoPrefs.putBoolean(mainActivity, "onlyOneItem", false);
                            }


                        }


                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        hideLoading();
                        Log.e(
                                "onFailure", t.toString());
                     // A network failure also gives the points back. No status is known, so the
                     // redemption is always reversed.
                     undoReedemRewards(String.valueOf(points), time,rewarId, null, null, 0);
                    }
                });
            }
        }
    }
    /**
     * Reverses a redemption using the stored "mobile" value instead of the login token. It is
     * fire-and-forget: the response code is read but not acted on, and a failure is only logged.
     */
    public void undoReedemRewardstwoone(String reedemPoints, String reddemTime, String rewardsId){
        String mobile = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile");



        RestApiService apiService = RetrofitInstance.getApiService();

        Call<UndoRewardsRedemptionResponse> call = apiService.undoRewardRedemption(
                "MTYwNzk1ODQ5Mjg5MA",
                mobile,
                reddemTime,
                reedemPoints,
                rewardsId
        );

        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse> call, final Response<UndoRewardsRedemptionResponse> response) {
                if (response.body() != null) {
                    response.body().getCode();
                }


            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {

                Log.e(
                        "onFailure", t.toString());


            }
        });
    }

    /**
     * The adapter is set before any popup. At most one popup opens: the first offer that is
     * unclaimed and has isPopup equal to 1. An empty list shows nothing and opens no popup.
     */
    private void freeItem(ArrayList<Offer> offerList, String tabType) {
        setFreeItemAdapter(offerList, tabType);
        // Pop up the first unclaimed offer that asks for a popup
        for (Offer offer : offerList) {
            if (offer.getIsClaimed() != 1 && offer.getIsPopup() == 1) {
                openFreeItemPopup(offer, tabType);
                break;
            }
        }
    }

    private void setFreeItemAdapter(ArrayList<Offer> offersList, String tabType) {
        // Adding is passed straight to addFreeItemToCart. Removing resets the coupon state,
        // deletes the current cart item and then refreshes according to offer_type.
        CartFreeItemAdapter adapter = new CartFreeItemAdapter(mainActivity, offersList, tabType, new CartFreeItemAdapter.FreeItemInterface() {
            @Override
            public void addFreeItem(Offer offer, String quantity, String price, boolean istrue) {
                addFreeItemToCart(offer, quantity, price, istrue);
            }

            @Override
            public void removeFreeItem() {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);

                // The coupon state is reset in memory, in prefs and in the views before the cart
                // item is deleted. The later branches repeat part of this reset.
                CouponValue = 0;
                TacoPrefs.putString(mainActivity, "offerCode", "");
                // df2 turns 0 into "0", so the stored coupon reads "0" rather than "0.00".
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                TacoPrefs.putString(mainActivity, "offer_value", "0");
                isApplied = "notApply";
                TacoPrefs.putString(mainActivity, "isApplied", isApplied);

                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                textViewCouponName.setText("Apply Promocode");

                String cartId = TacoPrefs.getCartId(mainActivity,"cartId");


                // Runs whenever cartId is non-null. cartData must be set by then, because all
                // delete arguments come from it.
                if (cartId.equalsIgnoreCase(cartId)) {

                    TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    String single_item_price = cartData.getPrice();
                    String category = cartData.getCategory();
                    String subCategory = cartData.getSubcategory();
                    String fillings = cartData.getFilling();
                    String sauce = cartData.getSauce();
                    String item_code = cartData.getItemId();
                    String del_quantity = String.valueOf(cartData.getQuantity());
                    cartData.getIsveg();
                    Log.i("PPP","Going 20");
                    deleteCartItem(cartId, item_code, del_quantity, category, subCategory, fillings, sauce, single_item_price);
                    // The promo row is always shown here. The delivery add-item row is shown only
                    // when either remove flag is set.
                    if (isDeliveryCouponRemovedClicked == false && isOtherCouponRemoveClicked == false) {
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                    } else if (isDeliveryCouponRemovedClicked == true || isOtherCouponRemoveClicked == true) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                    }
                    // Only the "other coupon" flag is reset. The delivery flag keeps its value for
                    // later layout checks.
                    isOtherCouponRemoveClicked = false;
                }
                // offer_type must be non-null here or this line throws. Only the "Fixed" and
                // "Percentage" branches call getCart, so any other type gets no refresh.
                if (offer_type.equalsIgnoreCase("Fixed")) {
                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                    linearLayoutCoupon.setVisibility(View.GONE);

                    CouponValue = 0;
                    TacoPrefs.putString(mainActivity, "offerCode", "");
                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                    TacoPrefs.putString(mainActivity, "offer_value", "0");
                    TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);


                    textViewCouponName.setText("Apply Promocode");
                    if (isDeliveryCouponRemovedClicked == false && isOtherCouponRemoveClicked == false) {
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                    } else if (isDeliveryCouponRemovedClicked == true || isOtherCouponRemoveClicked == true) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                    }
                    isOtherCouponRemoveClicked = false;
                    // Logs offerValue and offerCode from the fields, which this callback does not
                    // reset.
                    firebaseEvents.logRemovePromoCode(String.valueOf(offerValue),offerCode, TacoPrefs.getString(getActivity(), "mobile"));

                    getCart(true);

                }
                if (offer_type.equalsIgnoreCase("Percentage")) {
                    CouponValue = 0;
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
                    // Clearing offer_type means a later removal matches neither branch and skips
                    // the refresh.
                    offer_type = "";
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);
                    if (isDeliveryCouponRemovedClicked == false && isOtherCouponRemoveClicked == false) {
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                    } else if (isDeliveryCouponRemovedClicked == true || isOtherCouponRemoveClicked == true) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                    }
                    isOtherCouponRemoveClicked = false;
                    firebaseEvents.logRemovePromoCode(String.valueOf(offerValue),offerCode, TacoPrefs.getString(getActivity(), "mobile"));
                    getCart(true);
                }
            }
        });

        // The free items scroll horizontally in one row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rvFreeItems.setLayoutManager(mLayoutManager);
        rvFreeItems.setAdapter(adapter);
    }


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
                //removing loader
                hideLoading();
                if (response.body() != null) {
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
                hideLoading();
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
                // For exclusion offers the minimum is checked against the subtotal minus excluded
                // items, not the full total. For example, finalSum 500 and exclusions 120 give a
                // cartValue of 380, which passes a minimum of 300 but fails 400.
                cartValue = finalSum - totalExclusionPrice;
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
        int store_id = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(store_id);
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {
                        // cartValue is recomputed when the response arrives, so it reflects
                        // finalSum and totalExclusionPrice at that moment rather than when the
                        // request was sent.
                        cartValue = finalSum - totalExclusionPrice;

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
        int store_id = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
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
            final String deletedItemId = itemIdForCartLine(cartId);

            if (Utils.isInternetConnected(mainActivity)) {
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // The saved product entry of the deleted line, keyed by its item
                                // id, is dropped once the server confirms the delete.
                                if (deletedItemId != null) {
                                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), deletedItemId);
                                }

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
                                        String itemId = datum.getCartData().getItemId();
                                        quantity = datum.getCartData().getQuantity();
                                        cart_id = datum.getCartData().getId();
                                        itemName = datum.getCartData().getItemName();
                                        FoodDetails foodDetails = new FoodDetails(food_name, price, itemId, "", quantity, cart_id);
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

    private String itemIdForCartLine(String cartId) {
        if (datumListCart != null) {
            for (com.torvenex.tacobell.model.getCart.Datum cartLine : datumListCart) {
                if (String.valueOf(cartLine.getCartData().getId()).equals(cartId)) {
                    return cartLine.getCartData().getItemId();
                }
            }
        }
        return null;
    }

    /**
     * Becomes 1 once the adapter is built for the current free-offer dialog, and is reset when a
     * new dialog replaces it, so each dialog view gets its adapter.
     */
    private int count = 0;

    /**
     * Shows the minimum order amount, e.g. "199" displays as "₹199/-". Both buttons only close the
     * dialog.
     */
    public void applyPromocode(String minimumOrderAmount) {

        View dialogView;
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        dialogView = getLayoutInflater().inflate(R.layout.promocode, null);
        builder.setView(dialogView);
        AlertDialog dialog_2 = builder.create();
        TextView yesButton = (TextView) dialogView
                .findViewById(R.id.noiwanttocontinuee);
        TextView minimum_order_amount = (TextView) dialogView
                .findViewById(R.id.ordervalue);
        TextView no = (TextView) dialogView.findViewById(R.id.tv_cancel);
        minimum_order_amount.setText("₹" + minimumOrderAmount + "/-");

        no.setOnClickListener(view12 -> dialog_2.dismiss());
        yesButton.setOnClickListener(view1 -> dialog_2.dismiss());
        dialog_2.show();
    }

    /**
     * Same as applyPromocode but uses the exclusion-note layout and its ordervaluenew field.
     */
    public void applyPromocodeForExclusion(String minimumOrderAmount) {

        View dialogView;
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        dialogView = getLayoutInflater().inflate(R.layout.promocodeexclusionnote, null);
        builder.setView(dialogView);
        AlertDialog dialog_2 = builder.create();
        TextView yesButton = (TextView) dialogView
                .findViewById(R.id.noiwanttocontinuee);
        TextView minimum_order_amount = (TextView) dialogView
                .findViewById(R.id.ordervaluenew);
        TextView no = (TextView) dialogView.findViewById(R.id.tv_cancel);
        minimum_order_amount.setText("₹" + minimumOrderAmount + "/-");

        no.setOnClickListener(view12 -> dialog_2.dismiss());
        yesButton.setOnClickListener(view1 -> dialog_2.dismiss());
        dialog_2.show();
    }

    /**
     * Only offerCodee, itemId, categoryname, subCatrgory, fillings, sauce, isveg, itemName and
     * price are used. quantity and itemPrice are ignored, and fixed values are sent in their
     * place.
     */
    public void getValidateOfferCouponexclusionMoreThanTwo(String offerCodee, String price, int itemId, String quantity, String categoryname,
                                                           String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, String itemName) {

        String token = TacoPrefs.getString(mainActivity, "login_token");


        try {
            // store_id may be saved as an int or a string, so a ClassCastException falls back to
            // the string form. If that string is absent, store_id keeps its previous value. A
            // non-numeric string throws NumberFormatException.
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {

            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");

            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }

        }


        RestApiService api = RetrofitInstance.getApiService();

        showLoading();

        api.validateOffer(token, store_id, tabType, offerCodee).enqueue(new Callback<ValidateOfferResponse>() {
            @Override
            public void onResponse(Call<ValidateOfferResponse> call, final Response<ValidateOfferResponse> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {

                        // Wraps the single Data object so that index 0 is always that object.
                        List<com.torvenex.tacobell.model.validateOffer.Data> data = Collections.singletonList(response.body().getData());
                        String minOrderValue = data.get(0).getMinOrderValue();
                        String offerValue = data.get(0).getOfferValue();
                        String offerCode = data.get(0).getOfferCode();
                        String offerType = data.get(0).getOfferType();
                        String maxDiscount = data.get(0).getMaxDiscount();
                        int isProductList = data.get(0).getIsProductList();
                        // Throws NumberFormatException unless the minimum order value is a
                        // whole-number string, e.g. "199" works and "199.00" does not.
                        int minOrderValueInt = Integer.parseInt(minOrderValue);

                        // Product offers carry the chosen item with quantity "1" and item price
                        // "0". Other offer types send item id 0 and blank item fields.
                        if (offerType.equalsIgnoreCase("Product")) {
                            Log.i("PPP", "Going 77");

                            checkedStoreIsClosedIsExclusionOne(minOrderValue, offerValue, offerCode, offerType, maxDiscount, itemId, "1", categoryname, subCatrgory,
                                    fillings, sauce, "0", isveg,
                                    minOrderValueInt, itemName, price,isProductList);

                        } else {
                            checkedStoreIsClosedIsExclusionOne(minOrderValue, offerValue, offerCode, offerType, maxDiscount, 0, "1", " ", "", "", "", "", "",
                                    minOrderValueInt, "", "",isProductList);
                        }


                    } else if (response.body().getStatusCode() == 201) {
                        // Only 200 and 201 are handled. Any other status code gives the user no
                        // feedback.
                        Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidateOfferResponse> call, Throwable t) {
                hideLoading();
                Log.e("onFailure", t.toString());

            }
        });
    }

    /**
     * productId and quantity must be integer strings and itemPrice a decimal string, or parsing
     * throws before any request is sent.
     */
    public void addItemToCart(final String productId, String quantity, String categoryname,
                              final String subCatrgory, String fillings, String sauce, String itemPrice,
                              String offerCode, String min_order_value, String offer_value, String offer_code,
                              String offer_type, String max_discount, int isProductList, String price) {

        Log.e("Gatisha", "addItemToCart called");

        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        String selfPickorDelivery = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");


        // If the saved mode is neither value, tabType keeps whatever it held before.
        if (selfPickorDelivery.equalsIgnoreCase("selfpickup")) {

            tabType = "take_out";
        } else if (selfPickorDelivery.equalsIgnoreCase("Deliver")) {

            tabType = "delivery";
        }


        // Without a login token, the user is sent to LoginActivity and nothing is added.
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            Toast.makeText(mainActivity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
            mainActivity.startActivity(intent);
        } else {
            if (token != null) {
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

                } catch (ClassCastException e) {

                    store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");

                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }

                }

                int productPassId = Integer.parseInt(productId);
                int qty = Integer.parseInt(quantity);

                RestApiService api = RetrofitInstance.getApiService();

                // Both analytics events fire before the request, so they are logged even when the
                // server rejects the add.
                FacebookEvents.logAddToCartEvent("AddToCart",
                        productId,
                        "",
                        "INR", Double.parseDouble(itemPrice));
                firebaseEvents.logAddToCartEvent(subCatrgory, quantity, productId, "INR", Double.parseDouble(itemPrice));

                api.addToCartFreeProduct(token, productPassId, qty, store_id, tabType, 0, 1, offerCode, isProductList).enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        hideLoading();
                        Log.e("Gatisha", "addItemToCart onResponse");
                        Log.e("Gatisha", "addItemToCart onResponse is " + String.valueOf(response.body()));
                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {

                                // Reloads the cart first so that the screen reflects the server
                                // state, then records the offer as applied.
                                getCart(true);

                                if (freeItemDialog != null) {
                                    freeItemDialog.dismiss();
                                }
                                setCoupon(offer_type, offer_code, min_order_value, max_discount, offer_value, "isApplied", price);

                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "Item add to cart successfully", Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE)
                                        .show();
                                // These flags are set whenever the add returns 200, whatever the
                                // response data contains.
                                TacoPrefs.putBoolean(mainActivity, "isProductAlreayAdded", true);
                                TacoPrefs.putBoolean(mainActivity, "isFreeProductAdded", true);

                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> freeProductAddedData = response.body().getData();

                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // These locals shadow the price and quantity parameters only from
                                // here on. setCoupon above still receives the method parameter
                                // price.
                                String freeName, price, partnerProductId, longId;
                                Integer quantity, itemId;

                                if (freeProductAddedData != null) {
                                    if (freeProductAddedData.size() > 0) {
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum product : freeProductAddedData) {
                                            // Naming rule: an item with a real filling (not "NA")
                                            // uses its subcategory, otherwise the item detail
                                            // name, otherwise "".
                                            if (product.getCartData().getFilling() != null && !(product.getCartData().getFilling().equalsIgnoreCase("NA"))) {
                                                freeName = product.getCartData().getSubcategory();
                                            } else if (product.getCartData().getItemDetail() != null) {
                                                freeName = product.getCartData().getItemDetail().getItemName();
                                            } else {
                                                freeName = "";
                                            }

                                            // Normalises the server price, e.g. "120" becomes
                                            // "120.0" and then 120.0 in FoodDetails.
                                            price = String.valueOf(Double.parseDouble(product.getCartData().getPrice()));
                                            partnerProductId = product.getCartData().getItemId();
                                            longId = "";
                                            quantity = product.getCartData().getQuantity();
                                            itemId = product.getCartData().getId();

                                            foodDetailsList.add(new FoodDetails(freeName, Double.valueOf(price), partnerProductId, longId, quantity, itemId));
                                        }

                                        // Stores the added items in the local database. It is
                                        // built only when the response lists at least one item.
                                        SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList);
                                        saveFoodMenu.execute();

                                        // The free-item popup appears only when the server flags a
                                        // free product and supplies text for it.
                                        if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {

                                            CommonMethod_.freeProductItems(mainActivity, response.body().getFreeItemText());

                                        }
                                    }
                                }

                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 203) {

                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                // On 401 all saved preferences are cleared, including the token
                                // and store. finishAffinity then closes this task's activities so
                                // the user restarts at OrderHereActivity.
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();

                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());

                    }
                });

            }
        }

    }

    /**
     * Delivery offers are stored under "_delivery" keys and all others under the plain keys. The
     * price is saved under "subcategory" only for non-delivery offers.
     */
    public void setCoupon(String offer_type, String offer_code, String min_order_value, String max_discount, String offer_value, String isApplied, String price) {

        if (offer_type.equalsIgnoreCase("delivery")) {

            TacoPrefs.putString(getApplicationContext(), "offer_code_delivery", offer_code);
            TacoPrefs.putString(getApplicationContext(), "min_order_value_delivery", min_order_value);
            TacoPrefs.putString(getApplicationContext(), "max_discount_delivery", max_discount);
            TacoPrefs.putString(getApplicationContext(), "offer_type_delivery", offer_type);
            TacoPrefs.putString(getApplicationContext(), "offer_value_delivery", offer_value);
            TacoPrefs.putString(getApplicationContext(), "isApplied_delivery", isApplied);

            Boolean check = false;

            couponValueForDelivery(check);
        } else {
            TacoPrefs.putString(getApplicationContext(), "offer_code", offer_code);
            TacoPrefs.putString(getApplicationContext(), "min_order_value", min_order_value);
            TacoPrefs.putString(getApplicationContext(), "max_discount", max_discount);
            TacoPrefs.putString(getApplicationContext(), "offer_type", offer_type);
            TacoPrefs.putString(getApplicationContext(), "offer_value", offer_value);
            TacoPrefs.putString(getApplicationContext(), "subcategory", price);
            TacoPrefs.putString(getApplicationContext(), "isApplied", isApplied);

            Boolean check = false;
            couponValue(check);
        }

    }

    /**
     * Shown and hidden fragments are not recreated, so the cart is fetched again each time this
     * one becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Log.e(TAG, "onHiddenChanged called, hidden is " + hidden);
        if (!hidden) {
            getCart(true);
        }
    }

    /**
     * maxCartQuantity must be non-null because it is used to build the title text.
     */
    private void freeOfferDialog(List<com.torvenex.tacobell.model.getCart.Datum> data, CartPopOfferData cartPopOfferData, Integer maxCartQuantity) {
        // create alert dialog
        View deleteDialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.free_offer_pop_up, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.FreeItemCustomAlertDialog).setView(deleteDialogView);

        closeDialog = AnimationUtils.loadAnimation(requireActivity(), R.anim.dissolve);
        Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce_anim);
        deleteDialogView.startAnimation(animation);

        // Any earlier bannerDialog is dismissed and a new one is created for this call's view.
        if (bannerDialog != null) {
            bannerDialog.dismiss();
            count = 0;
        }
        bannerDialog = builder.create();

        imgClose = (ImageView) deleteDialogView.findViewById(R.id.ivClose);
        tvAddMoreItems = (TextView) deleteDialogView.findViewById(R.id.tvAddMoreItems);
        recyFreeItems = (RecyclerView) deleteDialogView.findViewById(R.id.recyFreeItems);
        tvTitle = (TextView) deleteDialogView.findViewById(R.id.tvTitle);

        LinearLayout llDailogMain = (LinearLayout) deleteDialogView.findViewById(R.id.llYtDailogMain);

        tvTitle.setText("Select " + maxCartQuantity.toString() + " item(s)");

        // The list and adapter are set up once for each new dialog view.
        if (count == 0) {
            count++;
            recyFreeItems.removeAllViews();

            recyFreeItems.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            if (freeOfferAdapter != null) {
                freeOfferAdapter.clearData();

                freeOfferAdapter = new FreeOfferAdapter(getActivity(), data, cartPopOfferData, maxCartQuantity, this);
                recyFreeItems.setAdapter(freeOfferAdapter);

            } else {

                freeOfferAdapter = new FreeOfferAdapter(getActivity(), data, cartPopOfferData, maxCartQuantity, this);
                recyFreeItems.setAdapter(freeOfferAdapter);

            }
        }
        // Every opening starts with nothing selected.
        freeOfferAdapter.clearSelections();


        imgClose.setOnClickListener(v -> {
            freeOfferAdapter.clearSelections();
            bannerDialog.dismiss();
        });


        tvAddMoreItems.setOnClickListener(v -> {

            // An empty or missing selection prompts the user and keeps the dialog open.
            if (selectedItems_ == null || selectedItems_.isEmpty()) {
                Toast.makeText(mainActivity, "Please select the " + maxCartQuantity, Toast.LENGTH_SHORT).show();
            } else {
                if (cartResponse != null && cartResponse.getCartPopOfferData() != null && cartResponse.getCartPopOfferData().getMaxCartQuantity() != null) {
                    // Integer.equals with the auto-boxed size compares values. The selection count
                    // must exactly match the offer's maximum.
                    if (cartResponse.getCartPopOfferData().getMaxCartQuantity().equals(selectedItems_.size())) {
                        // Runs once per selected item, adding the offer's product at each selected
                        // row position.
                        for (Integer selected : selectedItems_)
                            addItemToCart(selected, cartPopOfferData.getProductList().get(selected), maxCartQuantity_, cartPopOfferData.getOfferCode());
                        freeOfferAdapter.clearSelections();
                        bannerDialog.dismiss();
                    } else {
                        Toast.makeText(mainActivity, "You can add " + maxCartQuantity, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without offer limits in the cart response, the dialog just closes and
                    // nothing is added.
                    freeOfferAdapter.clearSelections();
                    bannerDialog.dismiss();
                }
            }

        });

        llDailogMain.setOnClickListener(v -> {
            freeOfferAdapter.clearSelections();

            bannerDialog.dismiss();
        });


        deleteDialogView.findViewById(R.id.llYtDailogMain).setOnTouchListener((v, event) -> true);

        bannerDialog.show();

    }

    /**
     * Called by FreeOfferAdapter on each selection change. It keeps the given set reference, which
     * the add button later reads.
     */
    @Override
    public void offerItemCallBack(int position, Product__1 product, Integer maxCartQuantity, Set<Integer> selectedItems) {
        this.maxCartQuantity_ = maxCartQuantity;
        this.selectedItems_ = selectedItems;
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        bottomSheetDialogCart.dismiss();
        // Destroying this fragment always finishes the host activity too, so the activity never
        // outlives the cart screen.
        getActivity().finish();
    }

    private void addItemToCart(int position, Product__1 d, Integer maxallowcartquantity, String current_applied_offer) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Only "selfpickup" and "Deliver" (ignoring case) set tabType. Any other value leaves the
        // previous tabType in place.
        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        try {
            // The store id may be saved either as an int or as a string. Reading a string as an
            // int throws ClassCastException, so the fallback parses the string, e.g. "42" gives
            // 42. If no string is saved either, store_id keeps its previous value.
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        AddToCartRequest addToCartRequest = new AddToCartRequest();
        addToCartRequest.setToken(login_token);
        addToCartRequest.setItemId(d.getCatalogue().getItemCode());
        // Free popup items are always added one at a time, as a non-loyalty, non-free-product
        // request flagged as coming from the free popup.
        addToCartRequest.setQuantity(1);
        addToCartRequest.setStoreId(store_id);
        addToCartRequest.setTabType(tabType);
        addToCartRequest.setIsLoyality(false);
        addToCartRequest.setFreeProduct(false);
        addToCartRequest.setIsProductList(0);
        // cartResponse and its pop-offer data must already be loaded before a free item is added,
        // because the offer code is read from them.
        addToCartRequest.setOfferCode(cartResponse.getCartPopOfferData().getOfferCode());
        addToCartRequest.setIsFreePopupProducts(1);
        addToCartRequest.setCurrent_applied_offer(offerCode);
        Log.e("RequestJson add to cart", addToCartRequest.toString());
        RestApiService restApiService = RetrofitInstance.getApiService();
        showLoading();
        Call<AddToCartResponse> call = restApiService.addItemsToFree(addToCartRequest);
        call.enqueue(new Callback<AddToCartResponse>() {
            @Override
            public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                hideLoading();
                // Success needs both HTTP 200 and a status code of 200 in the body. A 200 response
                // with any other body status goes to the else branch.
                if (response.body() != null && response.code() == 200 && response.body().getStatusCode() == 200) {
                    if (freeItemDialog != null) {
                        freeItemDialog.dismiss();
                    }
                    Toast.makeText(mainActivity, "Item added to cart successfully", Toast.LENGTH_SHORT).show();
                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> d = response.body().getData();
                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                    if (d != null && d.size() > 0) {
                        // name, price and cart_id are fields overwritten on each pass. After the
                        // loop they hold the last item's values, and the add-to-cart event below
                        // reports those. If the data list is empty, they keep values from an
                        // earlier call.
                        for (com.torvenex.tacobell.model.addToCartResponse.Datum data : d) {
                            // A filling other than "NA" means the subcategory is shown as the
                            // name. Otherwise the item detail's name is used, or "" when there is
                            // no detail.
                            if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA"))
                                name = data.getCartData().getSubcategory();
                            else {
                                if (data.getCartData().getItemDetail() == null) {
                                    name = "";
                                } else {
                                    name = data.getCartData().getItemDetail().getItemName();
                                }
                            }
                            // The price comes as a string, e.g. "149.00" gives 149.0. A
                            // non-numeric value throws NumberFormatException.
                            price = Double.parseDouble(data.getCartData().getPrice());
                            String itemid = data.getCartData().getItemId();
                            Integer quantity = data.getCartData().getQuantity();
                            cart_id = data.getCartData().getId();
                            FoodDetails foodDetails = new FoodDetails(name, price, itemid, "", quantity, cart_id);
                            foodDetailsList.add(foodDetails);
                        }
                        // The server's cart list is written to the local database so that the
                        // local copy matches the server after the add.
                        new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                        if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                            CommonMethod_.freeProductItems(mainActivity, response.body().getFreeItemText());
                        }
                    }
                    firebaseEvents.logAddToCartEvent(name,"1",String.valueOf(cart_id),"INR",price);
                } else {
                    // A failed add is logged as a promo-code event with the offer that was applied
                    // at the time.
                    firebaseEvents.logApplyPromoCodeEventFirebase("", current_applied_offer, TacoPrefs.getString(getActivity(), "mobile"));
                    if (response.body() != null) {
                        Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                hideLoading();
                Log.e("onFailure", t.toString());
            }
        });
    }

    /**
     * Removes a cart entry by id with the saved login token. Nothing happens when there is no
     * token.
     */
    private void callDeleteApi(Integer cartId) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (login_token != null) {
            RestApiService restApiService = RetrofitInstance.getApiService();
            showLoading();
            Call<deleteCartResponse> call = restApiService.deleteCart(login_token, cartId);
            // The call is built before the connectivity check, but it is only enqueued when
            // online. Offline, the loader is hidden and a message is shown instead.
            if (Utils.isInternetConnected(mainActivity)) {
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                                // The adapter is rebuilt from the list in the delete response, so
                                // the screen shows the server's cart after removal.
                                setCartAdapter(datumList);
                                getCartAdapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                                snackbar.show();
                                // This is to update db after item removed from cart
                                List<com.torvenex.tacobell.model.getCart.Datum> d = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();

                                if (d != null && d.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum data : d) {

                                        String name;
                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA"))
                                            name = data.getCartData().getSubcategory();
                                        else {
                                            if (data.getCartData().getItemDetail() == null) {
                                                name = "error";
                                            } else {
                                                name = data.getCartData().getItemDetail().getItemName();
                                            }
                                        }
                                        Double price = Double.parseDouble(data.getCartData().getPrice());
                                        String itemid = data.getCartData().getItemId();
                                        String addonCode = "";
                                        // Add-ons are checked before meals, so an entry flagged as
                                        // both uses its add-on codes. Codes are joined with
                                        // commas, e.g. add-ons X1 and X2 give "X1,X2". An add-on
                                        // or meal with no details gives "", and a plain item gives
                                        // "0".
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                Iterator<AddOnDetail> itr = data.getCartData().getItemDetail().getAddonDetails().iterator();
                                                while (itr.hasNext()) {
                                                    AddOnDetail addOnDetail = itr.next();
                                                    addonCode += addOnDetail.getAddonItemCode() + ",";
                                                }
                                                // Drops the trailing comma. The list is known to be
                                                // non-empty here, so the string has at least one
                                                // character.
                                                addonCode = addonCode.substring(0, addonCode.length() - 1);
                                            } else {
                                                addonCode = "";
                                            }
                                        } else if (data.getCartData().getIsMeal() == 1) {
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                Iterator<ComboDetail> itr = data.getCartData().getItemDetail().getComboDetail().iterator();
                                                while (itr.hasNext()) {
                                                    ComboDetail comboDetail = itr.next();
                                                    addonCode += comboDetail.getItemCode() + ",";

                                                }
                                                addonCode = addonCode.substring(0, addonCode.length() - 1);
                                            } else {
                                                addonCode = "";
                                            }
                                        } else {
                                            addonCode = "0";
                                        }
                                        itemName = data.getCartData().getItemName();
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer cart_id = data.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(name, price, itemid, addonCode, quantity, cart_id);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                                } else {
                                    // An empty cart from the server clears the local food table so
                                    // that no removed items stay behind.
                                    db.foodDetailsDao().deleteAll();
                                }
                                // Refresh cart items
                                getCart(true);
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());

                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                // CLEAR_TOP reuses an existing OrderHereActivity in the task and
                                // removes the activities above it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() == 201) {
                                // 201: nothing to show
                            } else {
                                Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "" + response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                                snackbar.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            } else {
                hideLoading();
                Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                snackbar.show();
            }
        }
    }
}
