/*
 * Shows the shopping cart and keeps its totals, coupons and item changes in step with a REST
 * backend. onAttach casts the host activity to four callback interfaces and subscribes to
 * food-detail LiveData, and each change there reloads the cart through getCart. getCart fetches
 * the rows and sums price times quantity. It then adds tax and either the take-out charge or the
 * delivery and packaging charges, applies or drops coupons against their minimum order values, and
 * writes every figure into TacoPrefs. Quantity changes, deletions and suggestion adds each use
 * their own request method, which mirrors the returned cart into product preferences and the local
 * food table and then reloads the screen. The tax percent arrives asynchronously, so any total
 * computed before getTaxesAndCharges answers uses a zero rate.
 */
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

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;
import com.torvenex.tacobell.activity.CartItemDescriptionActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import java.math.RoundingMode;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Product;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Sauce;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import androidx.appcompat.app.AlertDialog;
import com.torvenex.tacobell.model.cookingInstruction.CookingInstructionResponse;
import com.torvenex.tacobell.model.taxesnew.TaxesResponseNew;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialog;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMeals;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.activity.LocationActivity;
import java.util.Iterator;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.activity.PromocodeActivity;
import com.torvenex.tacobell.activity.SelectAnAddressActivity;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;

/**
 * Cart screen fragment. It binds the cart layout, reads the stored order type and charges, and
 * reloads the cart whenever the food-details data changes. The host activity receives badge, menu
 * and rewards callbacks through the interfaces below.
 *
 * Cart screen that loads the cart from the API and computes subtotal, tax, charges, coupon and
 * delivery discounts. It drops coupons whose minimum order is no longer met and stores every
 * figure under TacoPrefs keys.
 *
 * Cart screen fragment: it lists the cart entries and sends meal quantity and combo changes to the
 * server.
 *
 * This cart screen keeps three copies of the cart in step: the server cart, the per-item
 * preference entries and the local food table. It acts as the item-selection callback for
 * MultiSelectItemAdapter.
 *
 * Cart screen that shows cart rows, taxes, delivery type and coupons. It also acts as the check
 * callback for the cooking-instruction list.
 *
 * Cart screen logic for the "order goes best with" suggestions and the add-more bottom sheet that
 * lists cart rows of one subcategory.
 *
 * This implements MultiSelectItemAdapter.FriendLeaderBoardInterface and shows cart dialogs. Cart
 * changes go to the REST API and are mirrored into the local database and preferences.
 *
 * Cart screen whose coupon and delivery-offer state is kept in TacoPrefs keys as well as in
 * fields. onResume and the remove listeners must keep both in step.
 */
public class CartFragmentOld extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {
    /**
     * View binding created in onCreateView. The fragment copies its child views into the fields
     * below, so those fields are only valid after onCreateView has run, and any callback that
     * touches them assumes the view exists.
     */
    CartNewBinding binding;
    /**
     * CartData of the last row handled by the product-saving loop in getCart. The Product-coupon
     * removal paths in getCart, onResume and the remove-coupon listener read price, ids and
     * options from this field. They therefore need at least one cart with rows to have loaded;
     * before that the field is null.
     */
    CartData cartData;
    /**
     * Read once in onCreateView from the "storeClosed" preference. The checkout buttons do not use
     * it; they ask the server through checkedStoreIsClosed and checkedStoreIsClosedForDelivery.
     */
    boolean storeIsClosed;
    /**
     * Delivery fee parsed from the "deliveryCharge" preference in pickUpType. getCart and
     * taxesAndCharges set it to 0 on the self-pickup path. An empty-cart reply reloads it from the
     * int preference "deliverychargess". Its value therefore depends on which of these paths ran
     * last.
     */
    double delivery_Charge;
    /**
     * Delivery fee after the delivery coupon, set only in taxesAndCharges on the Deliver path. For
     * example, a fee of 40 with an offer of 40 gives 0. The same method subtracts it from
     * totalCharges before storing "totalCharges".
     */
    double Chargedelivery;
    /**
     * Cart subtotal without excluded products: finalSum minus totalExclusionPrice. getCart uses it
     * for both minimum-order checks when "isExclusion" is "1". Example: finalSum 500 with 150 of
     * excluded items gives 350.
     */
    double cartValue;
    /**
     * Flat discount from the delivery coupon. applyForDelivery sets it with Integer.parseInt, so
     * only whole numbers such as "40" fit. getCart subtracts it from the delivery charges and from
     * the grand total. Every path that drops the delivery coupon sets it back to 0.
     */
    int deliveryOfferValue;
    /**
     * Subtotal from the last getCart pass: the sum over all rows of price times quantity, before
     * tax, charges and coupons. Rows at 120 × 2 and 60 × 1 give 300.
     */
    double finalSum;
    ImageView addicondelivery, imageViewaddicon;
    TextView couponnamedelivery, textViewGrandTotal, textViewSelfPickUpNow, textViewbackToMenu, textViewDeliverNow, textViewDeliverLater;
    /**
     * Quantity label of the cart row being changed. openAddMoreDialog takes it from the sheet
     * adapter's callback, and the update and delete replies make it visible again. It must
     * therefore be set before those requests answer.
     */
    TextView textViewitemCount;
    LinearLayout linearLayoutCoupon, linearLayoutselfPickup;
    LinearLayout linearLayoutCouponCollection;
    ImageView removeCoupondelivery, imageViewremoveCoupon;
    LinearLayout linearLayoutPromocode, ll_add_item_promocode_delivery;
    LinearLayout linearLayoutDeliver;
    LinearLayout linearLayoutOrderGoesBestWith;
    RelativeLayout relativeLayout, relativeLayoutrl_special, relativeLayoutcouponsaving, relativeLayoutproductcouponsaving;
    RecyclerView recyclerView;
    /**
     * Line amount of the row being summed in getCart, price times quantity. After the loop it
     * holds the last row's amount.
     */
    Double total;
    TextView textViewsavingMoney, textViewTaxesAndCharges, textViewCartSize, textViewproductsaving, textViewSubCategoryTotal;
    TextView selfpickupnow, selfPickUpLater;
    /**
     * Self-pickup charge parsed from "takeAwayCharge" in pickUpType. It stays at its previous
     * value, 0 at first, when that preference is empty. getCart adds it both to the taxable base
     * and to totalCharges.
     */
    double take_awayCharge;
    LinearLayout linearLayoutAmount, linearLayoutloyalty;
    LinearLayout linearLayoutempty;
    /**
     * Item ids of the last loaded cart, in row order. Each successful getCart clears and refills
     * the list, then joins it with commas to ask getOrderWith for pairing suggestions.
     */
    ArrayList<String> item_code;
    private ExpandableListView expandableListView;
    /**
     * Comments ticked in the cooking-instruction dialog, in tick order. OnCheckItem joins them
     * with commas into the special-instruction text and the "cookingInstruction" preference.
     */
    ArrayList<String> list_cooking_comment;
    double finalAmount;
    /**
     * Positions ticked in the instruction list, stored as strings. Because of that,
     * remove(String.valueOf(position)) removes by value through List.remove(Object) instead of
     * removing by index.
     */
    ArrayList<String> list_pos;
    TextView textViewCouponName;
    String offerCode;
    LinearLayout linearLayout_close_more;
    int is_upgrade;
    int isUpgradeoptionid;
    String isApplied_delivery;
    /**
     * Adapter of the suggestion strip. Every successful getOrderWith builds a new one, and the
     * food-detail observer calls notifyDataSetChanged on it whenever the food table changes.
     */
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    /**
     * Type of the non-delivery coupon: "Product", "Fixed" or "Percentage", compared ignoring case
     * in getCart, apply, onResume and the remove listener. It starts as "" so those comparisons
     * can run before couponValue reads it from preferences. Some drop paths set it back to "".
     */
    String offer_type = "";
    /**
     * Coupon value text read from "offer_value". For a Percentage coupon it is the percent and
     * must parse as a double in getCart. For a Fixed coupon, apply parses it into CouponValue.
     */
    String offer_value;
    /**
     * Numeric row id used by deleteCartItem and deleteCartItemLoyalty. If the cart id text does
     * not parse, the value from an earlier call is kept and sent.
     */
    int cartvalueid;
    LinearLayout linearLayoutspecialInstruction, ll_custom;
    TextView textViewSepicalInstruction;
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * Rows shown in the instruction dialog. multiselect refills it with unchecked copies, and
     * OnCheckItem toggles their checked flag by adapter position.
     */
    List<Datum> cooking_Instruction;
    TextView cookingInstructionsText;
    String offer_code_delivery;
    String offer_value_delivery = "";
    /**
     * min_order_value_delivery is the delivery coupon's minimum order as text; getCart parses it
     * again on each pass. max_discount caps a Percentage coupon; getCart parses it with
     * Double.valueOf, so it must be numeric whenever offer_type is Percentage.
     */
    String min_order_value_delivery,max_discount;
    String is_Coupon_Applied;
    TextView textViewcouponPrice;
    RecyclerView recyclerViewCooking, recyclerViewOrderGoesBestWith;
    /**
     * Packaging fee parsed from "pacakagingCharge" on the Deliver path of pickUpType. pickUpType
     * returns before reading it when the delivery charge is empty, and in that case the previous
     * value stays.
     */
    double packaging_Charge;
    /**
     * Tax plus fees, before the delivery discount. On self-pickup it is vat plus the take-out
     * charge. On Deliver it is vat plus delivery plus packaging, and the label and the stored
     * "totalCharges" subtract deliveryOfferValue from it.
     */
    double totalCharges;
    TextView tv_name;
    double serviceCharge;
    /**
     * Host activity cast in onAttach. It serves as the context for preferences, dialogs, toasts
     * and snackbars, and as the anchor for startActivityForResult.
     */
    MainActivity mainActivity;
    /**
     * Loading dialog owned by showLoading and hideLoading. At most one is tracked at a time,
     * because showLoading cancels the current one before opening another.
     */
    ProgressDialog mProgressDialog;
    /**
     * Progress indicator of the row being changed, handed over by the cart-list or add-more
     * adapter callbacks. The update and delete replies hide it again.
     */
    ProgressBar progressBar;
    boolean[] Selectedtruefalse;
    ArrayList<AddOnDetail> comboDetailList = new ArrayList<>();
    int quantity;
    int isAddon = 0;
    /**
     * Rows of the most recently fetched cart, replaced by getCart and by getCartNew.
     * setCartAdapter's callback indexes it by the tapped position. deleteCartItemOrder and
     * updateItemCartOrder read it after their own replies.
     */
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    /**
     * Subcategory lists of the cart rows, rebuilt in row order by each successful getCart.
     */
    List<List<Subcategory>> subcategoryListCart;
    RecyclerView rv_bottom_add_more;
    /**
     * Add-more bottom sheet, created once in onCreate and reused. setDialogDefault shows it empty,
     * openAddMoreDialog fills it, the row callbacks close it when it empties, and onDestroy
     * dismisses it.
     */
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    MultiSelectItemAdapter multiSelectItemAdapter;
    /**
     * Shown in the tax dialog and stored under "service" by taxesAndCharges. No statement in this
     * class assigns it, so it keeps the default 0.
     */
    double service;
    /**
     * Host callback behind the back-to-menu link.
     */
    public OpenMenu openMenu;
    /**
     * Host callback run after undoReedemRewards gets reply code 200.
     */
    public RewardsUpgradePointsNew rewardsUpgradePointsNew;

    /**
     * Excluded-product list read from preferences in onCreateView. getCart sums the value of cart
     * rows that match it into totalExclusionPrice.
     */
    ProductExclusionResponse productExclusionResponse;
    /**
     * Price times quantity of cart rows whose item id matches an excluded product id, ignoring
     * case. getCart resets it only when the exclusion list is non-empty. A row that matches two
     * list entries is counted twice.
     */
    double totalExclusionPrice = 0;
    double priceExclusion;
    /**
     * Text from the "subcategory" preference. apply shows it as the Product-coupon saving and
     * stores it under "productpricetotalsaving".
     */
    String priceTwoProduct;
    /**
     * Percentage discount before the cap: base times percent / 100. A base of 300 at 10 percent
     * gives 30.
     */
    double percentCal;
    /**
     * Formats with at most two decimals and drops trailing zeros. For example, 7.0 becomes "7" and
     * 7.456 becomes "7.46".
     *
     * Shared by all instances. The rounding mode set in getCart persists across calls.
     *
     * Prints at most two decimals with no trailing zeros. For example, 50.0 gives "50" and 12.5
     * gives "12.5".
     *
     * This allows at most two decimals and drops trailing zeros: 12.5 prints "12.5" and 12.0
     * prints "12".
     *
     * "#.##" keeps at most two decimals and drops trailing zeros. 0 gives "0", 12.5 gives "12.5",
     * 3.456 gives "3.46". The pattern uses the default locale's symbols, so the separator may be a
     * comma.
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    /**
     * Room database fetched in onAttach. The delete replies clear its food table directly when the
     * server reports no remaining rows.
     */
    AppDatabase db;
    /**
     * Adapter of the main cart list. setCartAdapter replaces it. The empty-cart paths set it to
     * null and hand that null to the list, which removes the rows.
     */
    GetCartAdapter getCartAdapter;
    /**
     * Tax amount from the last getCart pass: (subtotal + charges − coupon) × percent / 100. On
     * self-pickup, a subtotal of 300 plus a take-out charge of 20, with no coupon at 5%, gives 16.
     */
    double vat;
    /**
     * Set when the user removes a coupon. They choose whether the delivery promo row is shown
     * after a refresh and are reset once used.
     *
     * Set true when a non-delivery coupon is removed. Cleared at the end of each product-coupon
     * removal.
     */
    boolean isOtherCouponRemoveClicked = false;

    /**
     * Upgrade flag of the last combo part processed in updateItemCartMeal. A null flag is stored
     * as 0.
     */
    int isUpgrade;
    /**
     * Set true by couponValueForDelivery. It is cleared by the remove-delivery listener and when
     * getCart drops the delivery coupon. While this flag or isOtherCouponRemoveClicked is true,
     * the visibility branches show the delivery promo row beside the coupon row.
     */
    boolean isDeliveryCouponRemovedClicked = false;
    /**
     * Type of the delivery coupon, read from preferences. getCart checks it against "delivery" and
     * the remove listener checks it against "Delivery", both ignoring case.
     */
    String offer_type_delivery = "";
    /**
     * Order mode from "SelfPickuporDeliver", compared ignoring case with "selfpickup" and
     * "Deliver". pickUpType, getCart and getCartNew reload it, while taxesAndCharges reads the
     * field as it stands. Any other value skips every charge branch in getCart.
     */
    String pickupType;
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * packagingandDelivery is packaging plus delivery minus the delivery offer, the fee part of
     * the Deliver tax base. offerValue and offerValueDelivery are the minimum orders of the other
     * coupon and the delivery coupon. They stay 0 until couponValue or couponValueForDelivery
     * parses them, so until then no minimum check drops a coupon.
     */
    double packagingandDelivery, offerValue, offerValueDelivery;
    String taxChargeName;
    /**
     * Tax percent from the first entry of the taxes reply; "5" means 5%. It is 0 until
     * getTaxesAndCharges answers, so any getCart that finishes earlier computes no tax.
     */
    double taxChagrgePercentValue;
    /**
     * Amount payable: subtotal plus charges minus the coupon and the delivery offer. Deliver
     * example: 300 + 65.5 − (0 + 40) = 325.5.
     */
    double grandTotal;
    /**
     * Implemented by the host. It is called when the cart is found empty, when the reply body is
     * null, or when there is no login token, and the host updates its cart badge from it.
     */
    public interface ChangesBadgeStatus {
        void changebadge();

    }

    public ChangesBadgeStatus changesBadgeStatus;
    /**
     * Host callback run when the loyalty row is tapped.
     */
    public interface OpenRewardsFromCart {
        void openRewardsFromCart();
    }

    public OpenRewardsFromCart openRewardsFromCart;
    /**
     * Host callback run after a reward redemption has been undone.
     */
    public interface RewardsUpgradePointsNew {
        void rewardsUpgradePointsNew();
    }

    /**
     * CouponValue carries over between calls and is subtracted in the next tax computation.
     * offerValue and offerValueDelivery are used as minimum order values.
     *
     * Current product coupon amount, saved as text under "coupon" through df2.
     */
    double CouponValue = 0;

    String isApplied = "";

    /**
     * Host callback run when the back-to-menu link is tapped.
     */
    public interface OpenMenu {
        void openMenu();
    }

    /**
     * Raw instruction rows from the last successful fetch in multiselect, before they are copied
     * into cooking_Instruction.
     */
    List<Datum> datumListSpecialCookingInstruction = new ArrayList<>();
    String currentTime;
    /**
     * Store id sent with each request. Several methods reload it from "store_id": they try an int
     * first and, on ClassCastException, parse the string form. A non-numeric string throws
     * NumberFormatException, and a null string keeps the previous id.
     */
    int store_id;
    String store_id_new;
    /**
     * Shared scratch string. getCart stores the comma-joined item ids in it, and the checked
     * branch of OnCheckItem overwrites it with the joined cooking comments, so it holds whichever
     * ran last.
     */
    String s = "";

    /**
     * Casts the host to MainActivity and to all four callback interfaces, so attaching to any
     * other activity throws ClassCastException. The observer is registered against the fragment's
     * own lifecycle rather than the view's. Each emission calls getCart, even when the list is
     * null. The update and delete methods also write the food table and then call getCart
     * themselves.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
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
                getCart();

                if (foodDetails != null) {

                    if(orderGoesBestWithAdapter!=null)
                        orderGoesBestWithAdapter.notifyDataSetChanged();

                }
            }
        };
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);

    }

    /**
     * Builds the add-more bottom sheet once per fragment instance, before any view exists, because
     * the cart-list callback and getCartNew show it later. setBottomDialog must run after
     * setContentView so that findViewById can reach the sheet's views.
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
     * Copies binding views into fields, then calls three methods in an order that matters.
     * setOnClickListner needs those fields. pickUpType loads the charges getCart uses.
     * getTaxesAndCharges starts the tax request, and its reply triggers getCart with a real tax
     * rate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout
        binding = CartNewBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        linearLayoutPromocode = binding.llAddItemPromocode;
        addicondelivery = binding.addicondelivery;
        removeCoupondelivery = binding.removeCoupondelivery;
        // The same etSearch view is also stored below as textViewSepicalInstruction, so both
        // fields point to one view.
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
        storeIsClosed = TacoPrefs.getBoolean(mainActivity, "storeClosed");
        cooking_Instruction = new ArrayList<>();
        list_cooking_comment = new ArrayList<>();
        list_pos = new ArrayList<>();
        item_code = new ArrayList<>();
        // The exclusion list is read once for each view creation. A list saved to preferences
        // later is not seen until onCreateView runs again.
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

        setOnClickListner();
        pickUpType();
        getTaxesAndCharges();
        return view;

    }

    /**
     * Returns a new CartFragment whose arguments carry the given text under the key "name".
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
        // The stored mode must be non-null for these comparisons. A missing take-out or delivery
        // charge returns early and keeps the earlier field values. On the Deliver path, a missing
        // packaging charge returns after delivery_Charge has already been updated.
        pickupType = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");

        if (pickupType.equalsIgnoreCase("selfpickup")) {
            linearLayoutselfPickup.setVisibility(View.VISIBLE);
            linearLayoutDeliver.setVisibility(View.GONE);
            String takeaway_Charge = TacoPrefs.getString(mainActivity, "takeAwayCharge");
            if (TextUtils.isEmpty(takeaway_Charge)) {
                return;
            }
            // Double.parseDouble accepts numeric text such as "20" or "20.5" and throws
            // NumberFormatException for anything else.
            take_awayCharge = Double.parseDouble(takeaway_Charge);
        }
        if (pickupType.equalsIgnoreCase("Deliver")) {
            linearLayoutDeliver.setVisibility(View.VISIBLE);
            linearLayoutselfPickup.setVisibility(View.GONE);
            String delivery_charge = TacoPrefs.getString(mainActivity, "deliveryCharge");
            String pacakaging_charge=TacoPrefs.getString(mainActivity, "pacakagingCharge");
            if (TextUtils.isEmpty(delivery_charge)) {
                return;
            }
            delivery_Charge = Double.parseDouble(delivery_charge);
            if (TextUtils.isEmpty(pacakaging_charge)) {
                return;
            }
            packaging_Charge = Double.parseDouble(pacakaging_charge);

        }

    }


    /**
     * Fetches the cart and recomputes every total. With no login token it shows the empty-cart
     * layout and updates the badge without sending a request. Otherwise it sends the token, the
     * store id and the order type as plain-text parts. The order type is "take_out", "delivery",
     * or an empty string when the mode is neither. The reply handler sets fields that other
     * methods read later, so their figures are only as fresh as the last reply.
     */
    public void getCart() {
        String token = TacoPrefs.getString(mainActivity, "login_token");
        Log.e("Marla", "token is " + (TextUtils.isEmpty(token) ? "empty" : "present"));
        if (TextUtils.isEmpty(token)) {
            linearLayoutempty.setVisibility(View.VISIBLE);
            linearLayoutspecialInstruction.setVisibility(View.GONE);
            linearLayoutAmount.setVisibility(View.GONE);
            changesBadgeStatus.changebadge();
        } else {
            pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            String getPickUpDeliver = "";

            if (pickupType.equalsIgnoreCase("selfpickup")) {
                getPickUpDeliver = "take_out";
            } else if (pickupType.equalsIgnoreCase("Deliver")) {
                getPickUpDeliver = "delivery";
            }
            // store_id may be stored as an int or as a string. When the int read throws
            // ClassCastException, the string form is parsed; a null string keeps the previous id.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (idString != null) {
                    store_id = Integer.parseInt(idString);
                }
            }
            RequestBody delivery_type = RequestBody.create(MediaType.parse("text/plain"), getPickUpDeliver);
            RequestBody Token = RequestBody.create(MediaType.parse("text/plain"), token);

            RestApiService apiService = RetrofitInstance.getApiService();

            // The amount panel is hidden while loading and shown again in onResponse. onFailure
            // and the offline branch leave it hidden.
            linearLayoutAmount.setVisibility(View.GONE);
            linearLayoutspecialInstruction.setVisibility(View.VISIBLE);
            showLoading();

            //Checking internet connection
            if (Utils.isInternetConnected(getContext())) {
                Call<GetCartResponse> getCartResponseCall = apiService.getCart(Token, store_id, delivery_type);
                getCartResponseCall.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        // Retrofit delivers Android callbacks on the main thread, which is why
                        // this handler touches views directly.
                        hideLoading();
                        linearLayoutAmount.setVisibility(View.VISIBLE);
                        linearLayoutspecialInstruction.setVisibility(View.VISIBLE);
                        linearLayoutOrderGoesBestWith.setVisibility(View.VISIBLE);

                        // Status codes come in the body: 200 carries rows, 201 means an empty
                        // cart, and 401 logs the user out. A null body, which Retrofit gives for
                        // non-2xx HTTP replies, is handled as an empty cart at the bottom of this
                        // method.
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {

                                // saving cart data in all product list
                                datumListCart = response.body().getData();
                                Log.e("Marla", "Get cart data in cart fragment is " + response.body().toString());
                                final List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();

                                // The subcategory lists and item ids are rebuilt from scratch so
                                // rows from an earlier reply do not remain.
                                subcategoryListCart = new ArrayList<>();
                                item_code.clear();

                                for (com.torvenex.tacobell.model.getCart.Datum datum : data) {
                                    item_code.add(datum.getCartData().getItemId());
                                    // For a row that is not a loyalty item and whose price text is
                                    // "0", the row id is stored under "cartId". The Product-coupon
                                    // drop paths later delete that id. When several rows qualify,
                                    // the last one wins.
                                    if(datum.getCartData().getIsloyality().equals(0)&&datum.getCartData().getPrice().equalsIgnoreCase("0")){
                                        TacoPrefs.putCartId(mainActivity, "cartId", String.valueOf(datum.getCartData().getId()));
                                    }

                                    // On each pass the builder rejoins every id gathered so far,
                                    // and the regex removes the trailing comma. After the loop, s
                                    // holds all ids; ids 12 and 15 give "12,15".
                                    StringBuilder builder = new StringBuilder();
                                    for (String details : item_code) {
                                        builder.append(details);
                                        builder.append(",");
                                    }
                                     s = builder.toString();
                                    s=s.replaceAll(",$", "");
                                    subcategoryListCart.add(datum.getSubcategory());
                                }

                                // Suggestions are requested before the totals are computed, and
                                // that reply arrives on its own. With an empty row list, s keeps
                                // its previous text.
                                getOrderWith(s);
                             // Sums price × quantity of rows whose item id matches any excluded
                             // product id, ignoring case. An excluded item at 150 × 2 adds 300.
                             // When the exclusion list is null or empty, totalExclusionPrice keeps
                             // its last value.
                             if(productExclusionResponse != null && productExclusionResponse.getData() != null && productExclusionResponse.getData().getExclusionList() != null && productExclusionResponse.getData().getExclusionList().size()>0)
                             {
                                 totalExclusionPrice =0;
                                 for (int i = 0; i < data.size(); i++) {
                                     for (int j = 0; j < productExclusionResponse.getData().getExclusionList().size(); j++) {
                                         if (data.get(i).getCartData().getItemId().equalsIgnoreCase(productExclusionResponse.getData().getExclusionList().get(j).getProductId())) {
                                             priceExclusion = Double.parseDouble(data.get(i).getCartData().getPrice());
                                             quantity = data.get(i).getCartData().getQuantity();

                                             totalExclusionPrice += priceExclusion * quantity;

                                         }
                                     }
                                 }

                             }
                                //---------- product quantity count and product pricing calculation----------//

                                if (data != null && data.size() > 0) {
                                    // A 200 reply with no rows skips the totals, the adapter and
                                    // the empty-state change, so the old figures stay on screen.
                                    // The coupon checks after this block still run.
                                    String itemCartSize = (String.valueOf(data.size()));

                                    //Set Cart Count
                                    textViewCartSize.setText(itemCartSize);

                                    // Each row's price text is parsed, so a non-numeric price
                                    // throws NumberFormatException here. Example: 120 × 2 plus 60
                                    // × 1 gives finalSum 300.
                                    double totalSum = 0;

                                    for (int i = 0; i < data.size(); i++) {
                                    double productprice=Double.parseDouble(data.get(i).getCartData().getPrice());
                                    int    productquntity=data.get(i).getCartData().getQuantity();
                                        total = productprice * productquntity;
                                        totalSum=totalSum + total;
                                    }
                                    finalSum = totalSum;

                                    // "finalAmount" is formatted before the rounding mode is set
                                    // below, so it uses whatever mode the shared formatter already
                                    // has. Until any getCart has set DOWN, that mode is HALF_EVEN.
                                    // 249.999 then gives "250" the first time and "249.99"
                                    // afterwards.
                                    TacoPrefs.putString(mainActivity, "finalAmount",df2.format(finalSum));
                                    TacoPrefs.putString(mainActivity, "sizeItemCount",itemCartSize );
                                    // DOWN truncates, so 16.789 is shown as "16.78". The formatter
                                    // is static and shared, so every later format call in this
                                    // class uses this mode too.
                                    df2.setRoundingMode(RoundingMode.DOWN);
                                    textViewSubCategoryTotal.setText(df2.format(finalSum));
                                  // The self-pickup tax base is subtotal plus take-out charge
                                  // minus CouponValue as it stands before this pass. Example: 300
                                  // + 20 − 0 at 5% gives vat 16. This path also shows the coupon
                                  // row and hides the delivery coupon row.
                                  if (pickupType.equalsIgnoreCase("selfpickup")){
                                        vat = ((finalSum+take_awayCharge)- CouponValue) * (taxChagrgePercentValue / 100);
                                        ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                                      TacoPrefs.putString(mainActivity, "take_awayCharge", String.valueOf(take_awayCharge));
                                    }
                                  else if(pickupType.equalsIgnoreCase("Deliver")){
                                        // The Deliver tax base adds packaging and delivery and
                                        // subtracts the delivery offer. Example: packaging 10,
                                        // delivery 40 and offer 40 give packagingandDelivery 10,
                                        // and a subtotal of 300 at 5% gives vat 15.5. The stored
                                        // "deliveryCharge" is the net fee, 0 here.
                                        packagingandDelivery=packaging_Charge+delivery_Charge-deliveryOfferValue;
                                        TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(delivery_Charge-deliveryOfferValue));
                                        TacoPrefs.putString(mainActivity, "packaging_Charge", String.valueOf(packaging_Charge));
                                        vat=((finalSum+packagingandDelivery)-CouponValue)*(taxChagrgePercentValue/100);
                                    }
                                    df2.setRoundingMode(RoundingMode.DOWN);
                                    totalCharges = vat;
                                    // Self-pickup totals: totalCharges = 16 + 20 = 36, and the
                                    // grand total is 300 + 36 − 0 = 336. delivery_Charge is
                                    // zeroed, so the Percentage sums below add no delivery fee on
                                    // this path.
                                    if (pickupType.equalsIgnoreCase("selfpickup")){
                                        totalCharges = totalCharges + take_awayCharge;
                                        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges));
                                        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                        textViewTaxesAndCharges.setText(df2.format(totalCharges));
                                        delivery_Charge=0;
                                        grandTotal = finalSum + totalCharges -CouponValue;
                                        finalAmount = finalSum + totalCharges;
                                    }
                                  else if(pickupType.equalsIgnoreCase("Deliver")){
                                        // Deliver totals: totalCharges = 15.5 + 40 + 10 = 65.5.
                                        // The label and "totalCharges" show 65.5 − 40 = 25.5. The
                                        // grand total is 300 + 65.5 − (0 + 40) = 325.5.
                                        // finalAmount leaves the coupon out.
                                        totalCharges = vat + delivery_Charge+packaging_Charge;
                                        textViewTaxesAndCharges.setText(df2.format(totalCharges-deliveryOfferValue));
                                        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges-deliveryOfferValue));
                                        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                        grandTotal = finalSum + totalCharges-(CouponValue+deliveryOfferValue);
                                        finalAmount = finalSum + totalCharges-deliveryOfferValue;
                                    }
                                    df2.setRoundingMode(RoundingMode.DOWN);
                                    // For a Percentage coupon, the discount is the percent of the
                                    // subtotal, or of the subtotal minus excluded items when
                                    // "isExclusion" is "1", capped at max_discount. Both
                                    // offer_value and max_discount must parse as numbers here. Tax
                                    // and totals are then recomputed with the discount taken off
                                    // the base.
                                    if(offer_type.equalsIgnoreCase("Percentage")){

                                        Double max_discount_value =Double.valueOf(max_discount);
                                        double offer_value_per = Double.parseDouble(offer_value);
                                        if (TacoPrefs.getString(mainActivity, "isExclusion").equalsIgnoreCase("1")) {
                                            percentCal =(finalSum-totalExclusionPrice)*(offer_value_per/100);
                                        }
                                        else {
                                            percentCal = finalSum *(offer_value_per / 100);
                                        }

                                        relativeLayoutproductcouponsaving.setVisibility(View.VISIBLE);
                                        imageViewaddicon.setVisibility(View.GONE);
                                        imageViewremoveCoupon.setVisibility(View.VISIBLE);

                                        // The cap applies: 10% of 300 is 30, which exceeds a cap
                                        // of "20", so CouponValue becomes 20 and the label shows
                                        // the cap text unformatted. On self-pickup, vat is then
                                        // (300 − 20 + 20) × 5% = 15.
                                        if(max_discount_value < percentCal)
                                        {
                                            textViewproductsaving.setText(max_discount);
                                            CouponValue = max_discount_value;
                                            if (pickupType.equalsIgnoreCase("selfpickup")){
                                                vat=((finalSum -max_discount_value+take_awayCharge))*(taxChagrgePercentValue/100);
                                            }
                                            else{
                                                vat=((finalSum-max_discount_value+packagingandDelivery))*(taxChagrgePercentValue/100);
                                            }
                                            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));

                                            // All three fees are added. On self-pickup,
                                            // delivery_Charge was zeroed above, but
                                            // packaging_Charge and take_awayCharge keep whatever
                                            // pickUpType last loaded for either mode.
                                            totalCharges = vat + delivery_Charge + packaging_Charge + take_awayCharge;
                                            textViewTaxesAndCharges.setText(df2.format(totalCharges-deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges-deliveryOfferValue));
                                            TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
                                            grandTotal = finalSum + totalCharges -(CouponValue + deliveryOfferValue);
                                            finalAmount = finalSum + totalCharges-deliveryOfferValue;

                                        }

                                        else
                                        {
                                            // Below the cap, the discount is truncated through df2
                                            // and parsed back, so 12.999 becomes 12.99. Parsing
                                            // the formatted text works only when the default
                                            // locale uses '.' as its decimal separator.
                                            textViewproductsaving.setText(df2.format(percentCal));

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
                                    // The final figures are stored as formatted text. "Taxes" is
                                    // the charges net of the delivery offer, "onlyTax" is the tax
                                    // alone, and "coupon" repeats CouponValue.
                                    TacoPrefs.putString(mainActivity, "subTotal", df2.format(finalSum));
                                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                                    TacoPrefs.putString(mainActivity, "Taxes", df2.format(totalCharges-deliveryOfferValue));
                                    TacoPrefs.putString(mainActivity, "onlyTax", df2.format(vat));
                                    TacoPrefs.putString(mainActivity, "GrandTotal", df2.format(grandTotal));

                                    // The whole reply is kept through TacoPrefs.saveCart before
                                    // each row is saved on its own.
                                    TacoPrefs.saveCart(response.body()); //Adding the api response to cart object in GetCartResponse data type format


                                    //saving each product data in taco prefs
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : data) {
                                        // Each row is passed to saveProduct with its item id as
                                        // the key. The loop leaves cartData pointing at the last
                                        // row, which the coupon-drop paths read.
                                        cartData = datum.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                    }

                                    //setting Adapter
                                    setCartAdapter(data);
                                    getCartAdapter.notifyDataSetChanged();

                                    // The detail listener is attached after setCartAdapter because
                                    // it belongs to the newly built adapter. Tapping a row opens
                                    // CartItemDescriptionActivity with that row's veg flag,
                                    // subcategory, filling, sauce, price and description.
                                    // getItemDetail() must be non-null for the description.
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

                            // Chooses the promo rows. With neither coupon flag set, only the
                            // coupon row shows. With a flag set, the delivery row is hidden only
                            // when "isdelivered" is true. "isdelivered" is then reset to false, so
                            // it affects a single refresh.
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
                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(),"isdelivered",false);
                            // When "isExclusion" is "1", both minimum-order checks use the
                            // subtotal without excluded items. Example: subtotal 500, excluded 150
                            // and a delivery minimum of 400 give cartValue 350, which drops the
                            // delivery coupon.
                            if (TacoPrefs.getString(mainActivity, "isExclusion").equalsIgnoreCase("1")) {

                                cartValue =finalSum-totalExclusionPrice;
                                //when applicable global delivery coupon valur will be less then its min order value
                                if(cartValue < offerValueDelivery && offer_type_delivery.equalsIgnoreCase("delivery"))
                                {
                                    // Dropping the delivery coupon clears its amount and code in
                                    // fields and preferences and resets its label to "Apply
                                    // Promocode". It also clears "offerCode", which the other
                                    // coupon writes as well. isDeliveryCouponRemovedClicked is
                                    // cleared after the row visibility has been chosen from it.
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

                                    // Below the other coupon's minimum, a Product coupon deletes
                                    // the row stored under "cartId" through
                                    // deleteCartItemForFreeItem, using the fields of cartData, but
                                    // only when cartData is not a loyalty row. Fixed and
                                    // Percentage coupons only reset amounts, labels and
                                    // preferences.
                                    if (offer_type.equalsIgnoreCase("Product")) {
                                        String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                                        if (cartId.equalsIgnoreCase(cartId)) {
                                            String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                                            String pricess = cartData.getPrice();
                                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving","0");
                                            String Categoryname=cartData.getCategory();
                                            String SubcategoryName=cartData.getSubcategory();
                                            String fillingss = cartData.getFilling();
                                            String saucess = cartData.getSauce();
                                            String item_id=cartData.getItemId();
                                            String quantity=String.valueOf(cartData.getQuantity());
                                            String isvegg=String.valueOf(cartData.getIsveg());

                                            if (!cartData.getIsloyality().equals(1))
                                            {
                                                deleteCartItemForFreeItem(cartId,item_id,quantity,Categoryname,SubcategoryName,fillingss,saucess,pricess);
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


                                        // The Percentage drop also zeroes vat and
                                        // deliveryOfferValue and blanks offer_type, max_discount
                                        // and offer_value. The next getCart therefore skips the
                                        // percentage block.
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
                                // Without exclusion, the other coupon is compared with the full
                                // subtotal; a subtotal of 180 against a minimum of 200 drops it.
                                // Labels and preferences are reset first. A Product coupon then
                                // deletes the free row, and the delivery coupon is checked against
                                // its own minimum.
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
                                            String pricess = cartData.getPrice();
                                            String Categoryname = cartData.getCategory();
                                            String SubcategoryName = cartData.getSubcategory();
                                            String filling = cartData.getFilling();
                                            String sauce = cartData.getSauce();
                                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                                            String item_id = cartData.getItemId();
                                            String quantity = String.valueOf(cartData.getQuantity());
                                            String isvegg = String.valueOf(cartData.getIsveg());
                                            deleteCartItemForFreeItem(cartId,item_id,quantity,Categoryname,SubcategoryName,filling,sauce,pricess);
                                        }
                                    }

                                    // The delivery minimum is checked here and again in the else
                                    // branch below, so it runs whether or not the other coupon was
                                    // dropped.
                                    if(offer_type_delivery.equalsIgnoreCase("delivery"))
                                    {
                                        try
                                        {
                                            // The minimum order must be a numeric string such as
                                            // "199.5". A null or empty value throws, the exception
                                            // is swallowed, and the delivery coupon stays applied.
                                            double valueedit= Double.parseDouble(min_order_value_delivery);
                                            // Example: a minimum of "400" with a subtotal of 350
                                            // drops the delivery coupon. Unlike the exclusion
                                            // branch, this path also writes "offerValDelivery" as
                                            // "0".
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

                                    // This Percentage reset mirrors the one in the exclusion
                                    // branch. It leaves offer_type blank so the next pass computes
                                    // no percentage discount.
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
                                    // The other coupon meets its minimum, so only the delivery
                                    // coupon is checked. After the visibility branches, this path
                                    // hides the delivery row and clears
                                    // isOtherCouponRemoveClicked, not the delivery flag.
                                    if(offer_type_delivery.equalsIgnoreCase("delivery")){ // when applicable global delivery coupon valur will be less then its min order value
                                        try {
                                            double valueedit= Double.parseDouble(min_order_value_delivery);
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
                                                ll_add_item_promocode_delivery.setVisibility(View.GONE);
                                                isOtherCouponRemoveClicked=false;
                                            }
                                        }catch (Exception e){}
                                    }
                                }
                            }

                        }

                        else if (response.body().getStatusCode() == 201 ) {
                            // Status 201 is an empty cart. The list adapter is removed and the
                            // empty layout shown. Both coupons are cleared in fields and
                            // preferences, delivery_Charge is reloaded from the int preference
                            // "deliverychargess", and "isRemoveDeliveryValue" is set true.
                            isApplied = "couponRemoved";

                            linearLayoutAmount.setVisibility(View.GONE);
                            linearLayoutspecialInstruction.setVisibility(View.GONE);
                            linearLayoutempty.setVisibility(View.VISIBLE);
                            linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            linearLayoutCoupon.setVisibility(View.GONE);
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
                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "isRemoveDeliveryValue",true);


                            if(offer_type.equalsIgnoreCase("Product"))
                            {
                                String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                                if (cartId.equalsIgnoreCase(cartId)) {
                                    String token =TacoPrefs.getString(FacebookSdk.getApplicationContext(),"login_token");
                                    String pricess=cartData.getPrice();
                                    String Categoryname=cartData.getCategory();
                                    String SubcategoryName=cartData.getSubcategory();
                                    String filling=cartData.getFilling();
                                    String sauce=cartData.getSauce();
                                    String item_id=cartData.getItemId();
                                    String quantity=String.valueOf(cartData.getQuantity());
                                    String isvegg=String.valueOf(cartData.getIsveg());
                                    deleteCartItemForFreeItem(cartId,item_id,quantity,Categoryname,SubcategoryName,filling,sauce,pricess);
                                }
                            }

                        } else if (response.body().getStatusCode() == 401) {
                            // A 401 clears all preferences, starts OrderHereActivity with
                            // CLEAR_TOP, and finishAffinity then closes this activity and the ones
                            // below it in the task.
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainActivity.startActivity(intent);
                            mainActivity.finishAffinity();
                        }
                    } else {
                        // A null body shows the empty cart and clears the product coupon only.
                        // Delivery-coupon fields and preferences are left as they were.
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
                                String pricess=cartData.getPrice();
                                String Categoryname=cartData.getCategory();
                                String SubcategoryName=cartData.getSubcategory();
                                String filling=cartData.getFilling();
                                String sauce=cartData.getSauce();
                                String item_id=cartData.getItemId();
                                String quantity=String.valueOf(cartData.getQuantity());
                                String isvegg=String.valueOf(cartData.getIsveg());
                                deleteCartItemForFreeItem(cartId,item_id,quantity,Categoryname,SubcategoryName,filling,sauce,pricess);
                            }
                        }
                    }
                    }

                    // After a network or parse error the previous list stays, and the amount panel
                    // stays hidden because it was hidden before the request.
                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                hideLoading();

                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).show();
            }
        }
    }


  /**
   * Replaces the main list adapter with one built over data. With null data the field becomes null
   * and the list keeps its previous adapter. Each row's quantity callback opens the add-more sheet
   * for that row: it gathers rows sharing the tapped row's item id or subcategory and copies the
   * row's first menu subcategory into the menu model.
   */
  private void setCartAdapter(List<com.torvenex.tacobell.model.getCart.Datum> data) {
    //set adapter
    getCartAdapter = null;
    if (data != null) {
      getCartAdapter = new GetCartAdapter(data, mainActivity);
      RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(
          FacebookSdk.getApplicationContext());

      recyclerView.setLayoutManager(mLayoutManager);
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      recyclerView.setAdapter(getCartAdapter);

      getCartAdapter.SubcategoryAddItemList(new GetCartAdapter.SubCategoryAddItemInterface() {
        @Override
        public void SubcategoryAddItemList(com.torvenex.tacobell.model.getCart.Datum subcategoryList, int position,
            boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {

          // Only the progress bar is kept here. textViewitemCount is set later by the add-more
          // sheet's own row callback.
          progressBar = progressBarCart;

          // The sheet opens empty at once, and openAddMoreDialog below fills it in the same call.
          if (subcategoryList.getCartData().getItemId() != null) {
            setDialogDefault();
          }

          // cart entries sharing the item id or the subcategory of the tapped one
          List<com.torvenex.tacobell.model.getCart.Datum> beforefilter_subcat = new ArrayList<>();

          // Matches against datumListCart, the last fetched cart, not the adapter's own list.
          // Example: tapping a "Bowls" row also collects other "Bowls" rows that have different
          // item ids.
          if (datumListCart != null && datumListCart.size() > 0) {
            for (com.torvenex.tacobell.model.getCart.Datum data : datumListCart) {

              if (data.getCartData().getItemId().equals(subcategoryList.getCartData().getItemId())
                  || data.getCartData().getSubcategory()
                  .equals(subcategoryList.getCartData().getSubcategory())) {
                beforefilter_subcat.add(data);
              }
            }
          }

          // The menu model is filled from datumListCart at the tapped position. The adapter's list
          // must therefore be in the same order as datumListCart, and that row needs at least one
          // subcategory entry.
          com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subCatData =
              new com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory();
          subCatData.setItemCode(datumListCart.get(position).getSubcategory().get(0).getItemCode());
          subCatData.setIsMeal(datumListCart.get(position).getSubcategory().get(0).getIsMeal());
          subCatData.setVegNonveg(datumListCart.get(position).getSubcategory().get(0).getVegNonveg());
          subCatData.setIsAddon(datumListCart.get(position).getSubcategory().get(0).getIsAddon());
          subCatData.setBestseller(datumListCart.get(position).getSubcategory().get(0).getBestseller());
          subCatData.setCalories(datumListCart.get(position).getSubcategory().get(0).getCalories());
          subCatData.setBasicPrice(datumListCart.get(position).getSubcategory().get(0).getBasicPrice());
          subCatData.setCategory(datumListCart.get(position).getSubcategory().get(0).getCategory());
          subCatData.setCreatedAt(datumListCart.get(position).getSubcategory().get(0).getCreatedAt());
          subCatData.setDeletedAt(datumListCart.get(position).getSubcategory().get(0).getDeletedAt());
          subCatData.setDelivery(datumListCart.get(position).getSubcategory().get(0).getDelivery());
          subCatData.setDeliveryPrice(datumListCart.get(position).getSubcategory().get(0).getDeliveryPrice());
          subCatData.setDescription(datumListCart.get(position).getSubcategory().get(0).getDescription());
          subCatData.setDiscount(datumListCart.get(position).getSubcategory().get(0).getDiscount());
          subCatData.setDisplayName(datumListCart.get(position).getSubcategory().get(0).getDisplayName());
          subCatData.setFillingImage(datumListCart.get(position).getSubcategory().get(0).getFillingImage());
          subCatData.setGstPercentage(datumListCart.get(position).getSubcategory().get(0).getGstPercentage());
          subCatData.setHsnCode(datumListCart.get(position).getSubcategory().get(0).getHsnCode());
          subCatData.setId(datumListCart.get(position).getSubcategory().get(0).getId());
          subCatData.setImage(datumListCart.get(position).getSubcategory().get(0).getImage());
          subCatData.setIngredients(datumListCart.get(position).getSubcategory().get(0).getIngredients());
          subCatData.setIsUpgrade(datumListCart.get(position).getSubcategory().get(0).getIsUpgrade());
          subCatData.setItemName(datumListCart.get(position).getSubcategory().get(0).getItemName());
          subCatData.setJustLaunch(datumListCart.get(position).getSubcategory().get(0).getJustLaunch());
          subCatData.setMustHave(datumListCart.get(position).getSubcategory().get(0).getMustHave());
          subCatData.setOfferActive(datumListCart.get(position).getSubcategory().get(0).getOfferActive());
          subCatData.setOrderBestWith(datumListCart.get(position).getSubcategory().get(0).getOrderBestWith());
          subCatData.setOrderby(datumListCart.get(position).getSubcategory().get(0).getOrderby());
          subCatData.setPreperationTime(datumListCart.get(position).getSubcategory().get(0).getPreperationTime());
          subCatData.setTopItemDescription(datumListCart.get(position).getSubcategory().get(0).getTopItemDescription());
          subCatData.setPriceType(datumListCart.get(position).getSubcategory().get(0).getPriceType());
          subCatData.setRecommended(datumListCart.get(position).getSubcategory().get(0).getRecommended());
          subCatData.setSauceImage(datumListCart.get(position).getSubcategory().get(0).getSauceImage());
          subCatData.setStatus(datumListCart.get(position).getSubcategory().get(0).getStatus());
          subCatData.setTakeAway(datumListCart.get(position).getSubcategory().get(0).getTakeAway());
          subCatData.setTakeAwayPrice(datumListCart.get(position).getSubcategory().get(0).getTakeAwayPrice());
          subCatData.setSubCategory(datumListCart.get(position).getSubcategory().get(0).getSubCategory());
          subCatData.setUpdatedAt(datumListCart.get(position).getSubcategory().get(0).getUpdatedAt());
          subCatData.setWeekend(datumListCart.get(position).getSubcategory().get(0).getWeekend());
          // Fillings, sauces and products are copied field by field into the menu-model types that
          // the customization dialogs take.
          List<Filling> filling_list = new ArrayList<>();
          for (com.torvenex.tacobell.model.getCart.Filling filling : datumListCart.get(position).getSubcategory().get(0).getFilling()) {
            com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling data = new Filling();
            data.setFilling(filling.getFilling());
            data.setImage(filling.getImage());

            filling_list.add(data);
          }
          subCatData.setFilling(filling_list);

          List<Sauce> sauce_list = new ArrayList<>();
          for (com.torvenex.tacobell.model.getCart.Sauce sauceOld : datumListCart.get(position).getSubcategory().get(0).getSauce()) {
            Sauce sauce = new Sauce();
            sauce.setSauce(sauceOld.getSauce());
            sauce.setImage(sauceOld.getImage());
            sauce_list.add(sauce);
          }
          subCatData.setSauce(sauce_list);

          List<Product> products_list = new ArrayList<>();
          for (com.torvenex.tacobell.model.getCart.Product productOld : datumListCart.get(position).getSubcategory().get(0).getProducts()) {
            Product product = new Product();
            product.setBasicPrice(productOld.getBasicPrice());
            product.setFilling(productOld.getFilling());
            product.setBestseller(productOld.getBestseller());
            product.setCalories(productOld.getCalories());
            product.setCategory(productOld.getCategory());
            product.setDelivery(productOld.getDelivery());
            product.setDeliveryPrice(productOld.getDeliveryPrice());
            product.setDescription(productOld.getDescription());
            product.setDiscount(productOld.getDiscount());
            product.setDisplayName(productOld.getDisplayName());
            product.setFillingImage(productOld.getFillingImage());
            product.setId(productOld.getId());
            product.setVegNonveg(productOld.getVegNonveg());
            product.setWeekend(productOld.getWeekend());
            product.setTakeAwayPrice(productOld.getTakeAwayPrice());
            product.setSubCategory(productOld.getSubCategory());
            product.setSauceImage(productOld.getSauceImage());
            product.setSauce(productOld.getSauce());
            product.setRecommended(productOld.getRecommended());
            product.setStatus(productOld.getStatus());
            product.setPriceType(productOld.getPriceType());
            product.setPreperationTime(productOld.getPreperationTime());
            product.setOrderBestWith(productOld.getOrderBestWith());
            product.setMustHave(productOld.getMustHave());
            product.setJustLaunch(productOld.getJustLaunch());
            product.setItemName(productOld.getItemName());
            product.setItemCode(productOld.getItemCode());
            product.setIsUpgrade(productOld.getIsUpgrade());
            product.setIsMeal(productOld.getIsMeal());
            product.setIsAddon(productOld.getIsAddon());
            product.setImage(productOld.getImage());
            product.setUpdatedAt(productOld.getUpdatedAt());
            product.setTopItemDescription(productOld.getTopItemDescription());
            product.setOrderby(productOld.getOrderby());
            product.setOfferActive(productOld.getOfferActive());
            product.setIngredients(productOld.getIngredients());
            product.setGstPercentage(productOld.getGstPercentage());
            product.setHsnCode(productOld.getHsnCode());
            product.setCreatedAt(productOld.getCreatedAt());
            products_list.add(product);
          }
          subCatData.setProducts(products_list);

          // isDelete == false is passed as isItemAdded, which openAddMoreDialog forwards to the
          // customization dialog opened from the sheet.
          openAddMoreDialog(subcategoryList.getCartData().getItemId(), beforefilter_subcat,
              null, isDelete == false, subCatData);

        }
      });
    }
  }

  /**
   * Sends a meal row's new quantity with its combo parts as one body. The order type is "take_out"
   * when the mode equals the selfpickup string resource and "delivery" for any other value.
   * Without a token it opens LoginActivity. On 200 it saves the rows, updates "cartId", reloads
   * the cart, rebuilds the list from the reply, and mirrors the reply into the food table. Other
   * codes only show a message.
   */
  public void updateItemCartMeal(int cartId, final String itemId, String quantity, String categoryname,
      final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg,
      final List<com.torvenex.tacobell.model.getCart.Datum> data, final int pos, List<ComboDetail> comboDetailList,
      int isUpgrade_cart) {
    String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

    String isLocal = TacoPrefs
        .getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
    String ordertype;
    if (isLocal.equalsIgnoreCase(getString(R.string.selfpickup))) {
      ordertype = "take_out";
    } else {
      isLocal.equalsIgnoreCase(getString(R.string.deliver));
      ordertype = "delivery";
    }

    if (TextUtils.isEmpty(loginToken)) {
      startActivity(new Intent(mainActivity, LoginActivity.class));
    } else {
      //update basket data
      if (loginToken != null) {
        // This request sends the token with a "Bearer " prefix, whereas getCart and the delete
        // calls send it bare.
        String token = "Bearer " + loginToken;


        try {
          store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {
          // store id may have been saved as a string
          store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
          if (store_id_new != null) {
            store_id = Integer.parseInt(store_id_new);
          }

        }

        //create json obj pass
        int itemId_product = Integer.parseInt(itemId);

        // The item id and quantity must be integer strings. "2" works, while "2.0" throws
        // NumberFormatException before any request is made or loading dialog opened.
        int quantity_new = Integer.parseInt(quantity);
        RestApiService apiService = RetrofitInstance.getApiService();
        // Each combo part becomes a ComboDetail5 holding its code, its quantity text, its upgrade
        // flag (0 when null) and its upgrade option id. A null or empty combo list sends an empty
        // list.
        List<ComboDetail5> comboDetailList5 = new ArrayList<>();
        if (comboDetailList != null && comboDetailList.size() > 0) {
          for (ComboDetail comboDetail : comboDetailList) {
            String itemcode = String.valueOf(comboDetail.getItemCode());
            String qty = (comboDetail.getComboQuantity());
            if (comboDetail.getIsUpgrade() != null) {
              isUpgrade = comboDetail.getIsUpgrade();
            } else {
              isUpgrade = 0;
            }

            int upgradeOptionId = comboDetail.getUpgradeOptionId();
            comboDetailList5
                .add(new ComboDetail5(itemcode, qty, isUpgrade, upgradeOptionId));

          }

        }

        UpdateMealAddInCart5 updateMealAddInCart5 = new UpdateMealAddInCart5(
            itemId_product,
            isUpgrade_cart,
            cartId,
            ordertype,
            quantity_new,
            store_id,
            comboDetailList5);

        showLoading();

        Call<UpdateCartResponse> updateCartCall = apiService
            .updateCartFormealsAlreadyAdd5(token, updateMealAddInCart5);
        updateCartCall.enqueue(new Callback<UpdateCartResponse>() {
          @Override
          public void onResponse(Call<UpdateCartResponse> call,
              Response<UpdateCartResponse> response) {
            // With Retrofit, a non-2xx HTTP reply has a null body. In that case only the loading
            // dialog is hidden and the progress views stay as they were.
            hideLoading();
            if (response.body() != null) {

              // textViewitemCount and progressBar are the row views stored before the request, and
              // both must be non-null when this reply arrives.
              textViewitemCount.setVisibility(View.VISIBLE);
              progressBar.setVisibility(View.GONE);

              if (response.body().getStatusCode() == 200) {
                // A null data list is treated as no rows. As in getCart, the loop stores the id of
                // a non-loyalty row priced "0" under "cartId".
                List<com.torvenex.tacobell.model.getCart.Datum> data = response.body()
                    .getData();
                for (com.torvenex.tacobell.model.getCart.Datum datum : data != null ? data : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {
                  CartData cartData = datum.getCartData();
                  TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum,
                      cartData.getItemId());

                  if (cartData.getIsloyality() == 0 && cartData.getPrice()
                      .equalsIgnoreCase("0")) {
                    TacoPrefs.putCartId(mainActivity, "cartId",
                        String.valueOf(cartData.getId()));
                  }
                }
                // getCart reloads the totals asynchronously, while setCartAdapter shows this
                // reply's rows at once. The list is replaced again when getCart answers.
                getCart();
                setCartAdapter(data);

                if (getCartAdapter != null) {
                  getCartAdapter.notifyDataSetChanged();
                }

                Snackbar snackbar = Snackbar
                    .make(mainActivity.findViewById(android.R.id.content),
                        response.body().getMessage(),
                        Snackbar.LENGTH_LONG);

                snackbar.setActionTextColor(Color.WHITE);
                snackbar.show();

                List<com.torvenex.tacobell.model.getCart.Datum> data_new = response
                    .body().getData();

                // One FoodDetails is built per row for the local table. Its name is the
                // subcategory when a filling other than "NA" exists, otherwise the item name, or
                // "" without item detail. Its code list holds add-on codes for add-on rows, combo
                // codes for meals, and "0" for plain items; add-ons 101 and 102 give "101,102".
                List<FoodDetails> productDataArrayList = new ArrayList<>();
                if (data_new != null && data_new.size() > 0) {

                  for (com.torvenex.tacobell.model.getCart.Datum datum : data_new) {
                    String entityName = "";
                    Double price = 0.0;
                    String entityItemCode = "";
                    String entityItemCode_addon = "";
                    Integer quantity_new = 0;
                    Integer cart_id = 0;

                    if (datum.getCartData().getFilling() != null && !datum
                        .getCartData().getFilling()
                        .equalsIgnoreCase("NA")) {
                      entityName = datum.getCartData()
                          .getSubcategory();
                    } else {
                      if (datum.getCartData().getItemDetail() == null) {
                        entityName = "";
                      } else {
                        entityName = datum.getCartData()
                            .getItemDetail().getItemName();
                      }
                    }

                    price = Double
                        .parseDouble(datum.getCartData().getPrice());

                    entityItemCode = datum.getCartData().getItemId();

                    // An add-on or meal row with no details keeps "", which differs from the "0" a
                    // plain item gets.
                    if (datum.getCartData().getIsAddon() == 1) {
                      //add addon items
                      String codes = "";
                      List<AddOnDetail> addonDetailsArrayList = datum
                          .getCartData()
                          .getItemDetail().getAddonDetails();
                      if (addonDetailsArrayList != null
                          && addonDetailsArrayList.size() > 0) {
                        for (AddOnDetail addonDetails : addonDetailsArrayList) {
                          codes = codes + addonDetails.getAddonItemCode() + ",";
                        }
                        // substring removes the trailing comma left by the loop. It runs only
                        // after at least one code has been appended, so the length is never zero
                        // here.
                        codes = codes
                            .substring(0, codes.length() - 1);

                        entityItemCode_addon = codes;
                      } else {
                        entityItemCode_addon = "";
                      }
                    } else {
                      //add meal items
                      if (datum.getCartData().getIsMeal() == 1) {
                        String codes = "";
                        List<ComboDetail> comboDetailArrayList = datum
                            .getCartData().getItemDetail().getComboDetail();
                        if (comboDetailArrayList != null
                            && comboDetailArrayList.size() > 0) {
                          for (ComboDetail comboDetail : comboDetailArrayList) {
                            codes = codes + comboDetail.getItemCode() + ",";
                          }
                          codes = codes
                              .substring(0, codes.length() - 1);

                          entityItemCode_addon = codes;
                        } else {
                          entityItemCode_addon = "";
                        }
                      } else {
                        entityItemCode_addon = "0";
                      }

                    }

                    quantity_new = datum.getCartData().getQuantity();
                    cart_id = datum.getCartData().getId();
                    productDataArrayList
                        .add(new FoodDetails(entityName, price, entityItemCode,
                            entityItemCode_addon, quantity_new, cart_id));
                  }

                  // Nothing is written when the reply has no rows, and unlike the delete methods
                  // this path does not clear the table in that case.
                  new SaveFoodMenu(
                      AppDatabase.getDatabase(mainActivity),
                      productDataArrayList).execute();
                }

              } else if (response.body().getStatusCode() == 401) {

                Toast.makeText(mainActivity, " Session expire Logged out", Toast.LENGTH_SHORT)
                    .show();

                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                Intent i = new Intent(getActivity(), OrderHereActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                mainActivity.finishAffinity();

              } else if (response.body().getStatusCode() == 400) {

                Toast.makeText(mainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT)
                    .show();

              } else if (response.body().getStatusCode() == 203) {

                Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

              } else if (response.body().getStatusCode() == 201) {

                Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

              } else {

                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!",
                    Toast.LENGTH_SHORT).show();

              }
              //end of response handler
            }
          }

          @Override
          public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
            // Network or parse failures hide the loading dialog, restore the row's progress
            // views and show a toast.
            hideLoading();
            textViewitemCount.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!",
                Toast.LENGTH_SHORT).show();
          }
        });
      }

    }
    //end of else part
  }



    /**
     * Sends a non-meal row's new quantity, with add-on parameters for add-on rows or null
     * otherwise. The order type is "take_out" for the selfpickup resource and "delivery" in every
     * other case. A 200 reply follows the same save, reload and mirror steps as
     * updateItemCartMeal. A 401 logs out, and other codes show a snackbar.
     */
    public void updateItemCart(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, final int is_addon, List<AddOnDataParam> addOnDataParamList) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String authorizationToken = String.format("Bearer %s", token);

        String deliver_mode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        String orderType;

        if (deliver_mode.equalsIgnoreCase(getString(R.string.selfpickup))) {
            orderType = "take_out";
        } else if (deliver_mode.equalsIgnoreCase(getString(R.string.deliver))) {
            orderType = "delivery";
        } else {
            orderType = "delivery";
        }

        // A null token skips the request and shows the offline snackbar instead; an empty token is
        // still sent.
        if (token != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }


            // itemId, quantity and cartId must be integer strings. They are parsed after the token
            // check and before showLoading, so a bad value throws before any dialog opens.
            int item_id = Integer.parseInt(itemId);
            int qty = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();


            UpdateAddAddOn updateAddOn = new UpdateAddAddOn(item_id, Integer.parseInt(cartId), orderType, store_id, qty, is_addon, addOnDataParamList);
            showLoading();

            Call<UpdateCartResponse> call1 = apiService.updateCart_(authorizationToken, updateAddOn);

            call1.enqueue(new Callback<UpdateCartResponse>() {

                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {

                    hideLoading();
                    // A null body, as Retrofit gives for a non-2xx reply, only hides the loading
                    // dialog and leaves the row's progress views as they are.
                    if (response.body() != null) {

                        textViewitemCount.setVisibility(View.VISIBLE);


                        progressBar.setVisibility(View.GONE);

                        if (response.body().getStatusCode() == 200) {


                            List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                            for (com.torvenex.tacobell.model.getCart.Datum datum : datumList != null ? datumList : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {
                                CartData cartData = datum.getCartData();

                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());

                                if (datum.getCartData().getIsloyality().equals(0) && datum.getCartData().getPrice().equalsIgnoreCase("0")) {
                                    TacoPrefs.putCartId(mainActivity, "cartId", String.valueOf(datum.getCartData().getId()));

                                }

                            }

                            getCart();
                            setCartAdapter(datumList);


                            if (getCartAdapter != null) {
                                getCartAdapter.notifyDataSetChanged();
                            }

                            Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG);
                            snackBar.setActionTextColor(Color.WHITE);
                            snackBar.show();

                            List<com.torvenex.tacobell.model.getCart.Datum> cartItem = response.body().getData();

                            // Same row mapping as in updateItemCartMeal. An add-on or meal row
                            // reads its lists through getItemDetail(), so such a row without item
                            // detail throws here.
                            List<FoodDetails> foodList = new ArrayList<>();
                            if (cartItem != null && cartItem.size() > 0) {
                                for (com.torvenex.tacobell.model.getCart.Datum data : cartItem) {

                                    String comboitems = "";
                                    String product;
                                    String addon = "";
                                    String meal = "";
                                    if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA"))
                                        product = data.getCartData().getSubcategory();
                                    else {
                                        if (data.getCartData().getItemDetail() == null) {
                                            product = "";
                                        } else {
                                            product = data.getCartData().getItemDetail().getItemName();
                                        }
                                    }

                                    double price = Double.parseDouble(data.getCartData().getPrice());
                                    String item_code = data.getCartData().getItemId();

                                    if (data.getCartData().getIsAddon() == 1) {
                                        if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                            for (AddOnDetail addOnDetail : data.getCartData().getItemDetail().getAddonDetails()) {
                                                addon = addon + addOnDetail.getAddonItemCode() + ",";

                                            }

                                            addon = addon.substring(0, addon.length() - 1);

                                            meal = addon;
                                        }
                                    } else {
                                        if (data.getCartData().getIsMeal() == 1) {
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {

                                                for (ComboDetail comboDetail : data.getCartData().getItemDetail().getComboDetail()) {
                                                    comboitems = comboitems + comboDetail.getItemCode() + ",";

                                                }

                                                comboitems = comboitems.substring(0, comboitems.length() - 1);

                                                meal = comboitems;
                                            }
                                        } else {
                                            meal = "0";
                                        }
                                    }

                                    Integer quantity = data.getCartData().getQuantity();

                                    Integer cart_id = data.getCartData().getId();


                                    foodList.add(new FoodDetails(product, price, item_code, meal, quantity, cart_id));

                                }


                                new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodList).execute();
                            }
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainActivity.startActivity(intent);
                            mainActivity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "error occcur while updating cart!!", Snackbar.LENGTH_LONG);
                            snackBar.setActionTextColor(Color.WHITE);
                            snackBar.show();
                        } else {
                            Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                            snackBar.setActionTextColor(Color.WHITE);
                            snackBar.show();
                        }


                    }

                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    hideLoading();
                    textViewitemCount.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                    snackBar.setActionTextColor(Color.WHITE);
                    snackBar.show();
                }
            });

        } else {
            hideLoading();
            Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
            snackBar.setActionTextColor(Color.WHITE);
            snackBar.show();
        }
    }

    /**
     * Deletes one cart row by id. On 200 it rebuilds the list from the reply and removes the row's
     * saved product preference. It then mirrors the remaining rows into the food table, or clears
     * the table when none remain, and finally reloads through getCart. A 201 passes silently and a
     * 401 logs out. onResume and the remove-coupon listener use it for Product coupons.
     */
    public void deleteCartItem(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice) {
        final String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (token != null) {
            try {
                // A cartId that is not an integer is ignored, and the cartvalueid from an earlier
                // call is sent instead.
                cartvalueid = Integer.parseInt(cartId);
            } catch (Exception e) {

            }

            RestApiService apiService = RetrofitInstance.getApiService();
            // The Call is created before the connectivity check and is never enqueued when
            // offline. showLoading runs twice when online, but each call cancels the previous
            // dialog, so only one stays open.
            showLoading();
            Call<deleteCartResponse> call = apiService.deleteCart(token, cartvalueid);

            if (Utils.isInternetConnected(mainActivity)) {
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);

                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();

                                // The reply's data must be non-null here, since the new adapter is
                                // used on the next line.
                                setCartAdapter(datumList);


                                getCartAdapter.notifyDataSetChanged();


                                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG);
                                snackBar.setActionTextColor(Color.WHITE);
                                snackBar.show();


                                List<com.torvenex.tacobell.model.getCart.Datum> cartItem = response.body().getData();

                                List<FoodDetails> foodList = new ArrayList<>();
                                if (cartItem != null && cartItem.size() > 0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum data : cartItem) {

                                        // When item detail is missing, the name falls back to
                                        // "error", while the update methods use "" in that case.
                                        String product = null;

                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            product = data.getCartData().getSubcategory();
                                        } else {
                                            if (data.getCartData().getItemDetail() == null) {
                                                product = "error";
                                            } else {
                                                product = data.getCartData().getItemDetail().getItemName();
                                            }

                                        }

                                        double price = Double.parseDouble(data.getCartData().getPrice());
                                        String item_code = data.getCartData().getItemId();

                                        String addon = "";
                                        String comboitems = "";
                                        String meal = "";
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                                for (AddOnDetail addOnDetail : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    addon = addon + addOnDetail.getAddonItemCode() + ",";

                                                }

                                                addon = addon.substring(0, addon.length() - 1);

                                                meal = addon;
                                            }
                                        } else {
                                            if (data.getCartData().getIsMeal() == 1) {
                                                if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {

                                                    for (ComboDetail comboDetail : data.getCartData().getItemDetail().getComboDetail()) {
                                                        comboitems = comboitems + comboDetail.getItemCode() + ",";

                                                    }

                                                    comboitems = comboitems.substring(0, comboitems.length() - 1);

                                                    meal = comboitems;


                                                }
                                            } else {
                                                meal = "0";
                                            }
                                        }

                                        Integer quantity = data.getCartData().getQuantity();

                                        Integer cart_id = data.getCartData().getId();

                                        foodList.add(new FoodDetails(product, price, item_code, meal, quantity, cart_id));

                                    }


                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodList).execute();
                                } else {
                                    // A null or empty remaining cart clears the whole food table
                                    // through the DAO, called directly on the callback thread.
                                    db.foodDetailsDao().deleteAll();
                                }

                                // getCart runs after the table writes start, so the totals and
                                // promo rows catch up with the deletion.
                                getCart();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();

                            } else if (response.body().getStatusCode() != 201) {
                                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                                snackBar.setActionTextColor(Color.WHITE);
                                snackBar.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();
                        Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                        snackBar.setActionTextColor(Color.WHITE);
                        snackBar.show();
                    }
                });
            } else {
                hideLoading();
                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
                snackBar.setActionTextColor(Color.WHITE);
                snackBar.show();
            }
        }
    }

    /**
     * Sends the same delete request as deleteCartItem and handles the reply the same way step for
     * step, kept as a separate entry point.
     */
    public void deleteCartItemLoyalty(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice) {
        final String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (token != null) {
            try {
                cartvalueid = Integer.parseInt(cartId);
            } catch (Exception e) {

            }

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            Call<deleteCartResponse> call = apiService.deleteCart(token, cartvalueid);

            if (Utils.isInternetConnected(mainActivity)) {
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);

                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();

                                setCartAdapter(datumList);


                                getCartAdapter.notifyDataSetChanged();


                                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG);
                                snackBar.setActionTextColor(Color.WHITE);
                                snackBar.show();


                                List<com.torvenex.tacobell.model.getCart.Datum> cartItem = response.body().getData();

                                List<FoodDetails> foodList = new ArrayList<>();
                                if (cartItem != null && cartItem.size() > 0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum data : cartItem) {

                                        String product = null;

                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            product = data.getCartData().getSubcategory();
                                        } else {
                                            if (data.getCartData().getItemDetail() == null) {
                                                product = "error";
                                            } else {
                                                product = data.getCartData().getItemDetail().getItemName();
                                            }

                                        }

                                        double price = Double.parseDouble(data.getCartData().getPrice());
                                        String item_code = data.getCartData().getItemId();

                                        String addon = "";
                                        String comboitems = "";
                                        String meal = "";
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                                for (AddOnDetail addOnDetail : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    addon = addon + addOnDetail.getAddonItemCode() + ",";

                                                }

                                                addon = addon.substring(0, addon.length() - 1);

                                                meal = addon;
                                            }
                                        } else {
                                            if (data.getCartData().getIsMeal() == 1) {
                                                if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {

                                                    for (ComboDetail comboDetail : data.getCartData().getItemDetail().getComboDetail()) {
                                                        comboitems = comboitems + comboDetail.getItemCode() + ",";

                                                    }

                                                    comboitems = comboitems.substring(0, comboitems.length() - 1);

                                                    meal = comboitems;


                                                }
                                            } else {
                                                meal = "0";
                                            }
                                        }

                                        Integer quantity = data.getCartData().getQuantity();

                                        Integer cart_id = data.getCartData().getId();

                                        foodList.add(new FoodDetails(product, price, item_code, meal, quantity, cart_id));

                                    }


                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodList).execute();
                                } else {
                                    db.foodDetailsDao().deleteAll();
                                }

                                getCart();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();

                            } else if (response.body().getStatusCode() != 201) {
                                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                                snackBar.setActionTextColor(Color.WHITE);
                                snackBar.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();
                        Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                        snackBar.setActionTextColor(Color.WHITE);
                        snackBar.show();
                    }
                });
            } else {
                hideLoading();
                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
                snackBar.setActionTextColor(Color.WHITE);
                snackBar.show();
            }
        }
    }


    /**
     * Deletes the row stored under "cartId" when a Product coupon stops applying. Unlike
     * deleteCartItem, it shows no loading dialog, parses cartId before the connectivity check so a
     * non-integer throws at once, and does not call getCart afterwards. On success it hides the
     * coupon-saving row and the promo row.
     */
    public void deleteCartItemForFreeItem(final String cartId, final String itemId, String quantity, String categoryName,
                                           final String subCategory, String filling, String sauce, String itemPrice) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (loginToken != null) {
            Call<deleteCartResponse> deleteCartRes = RetrofitInstance.getApiService().deleteCart(loginToken
                    ,Integer.parseInt(cartId));
            if (Utils.isInternetConnected(mainActivity)) {
                deleteCartRes.enqueue(new Callback<deleteCartResponse>() {

                    @Override
                    public void onResponse(Call<deleteCartResponse> call, final Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                                setCartAdapter(datumList);
                                getCartAdapter.notifyDataSetChanged();
                                // The saving row is hidden twice and the promo row once. This
                                // method does not show the promo row again; another path has to
                                // set it visible.
                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                linearLayoutPromocode.setVisibility(View.GONE);
                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE)
                                        .show();

                                // Mirror the remaining cart into the local food database
                                List<com.torvenex.tacobell.model.getCart.Datum> finalDatumList = response.body().getData();
                                // The name checks for a missing or "NA" filling first, and rows
                                // without item detail get "error". Add-on rows with a null add-on
                                // list and meals with a null combo list get "". Empty lists also
                                // give "", and plain rows get "0".
                                if (finalDatumList != null && finalDatumList.size() > 0) {
                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    for (int i = 0; i < finalDatumList.size(); i++) {
                                        String subName;
                                        if ((finalDatumList.get(i).getCartData().getFilling() == null) || finalDatumList.get(i).getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            if (finalDatumList.get(i).getCartData().getItemDetail() == null) {
                                                subName = "error";
                                            } else {
                                                subName = finalDatumList.get(i).getCartData().getItemDetail().getItemName();
                                            }
                                        } else {
                                            subName = finalDatumList.get(i).getCartData().getSubcategory();
                                        }
                                        Double totalPrice = Double.parseDouble(finalDatumList.get(i).getCartData().getPrice());
                                        String subId = finalDatumList.get(i).getCartData().getItemId();
                                        String add_Id = "";
                                        if (finalDatumList.get(i).getCartData().getIsAddon() == 1) {
                                            if (finalDatumList.get(i).getCartData().getItemDetail().getAddonDetails() != null) {
                                                if (finalDatumList.get(i).getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                    for (int l = 0; l < finalDatumList.get(i).getCartData().getItemDetail().getAddonDetails().size(); l++) {
                                                        add_Id = add_Id + finalDatumList.get(i).getCartData().getItemDetail().getAddonDetails().get(l).getAddonItemCode() + ",";
                                                    }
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

    /**
     * Cancels any dialog still tracked before opening a new one through CommonMethod_, so repeated
     * calls leave a single tracked dialog.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(mainActivity);
    }

    /**
     * Does nothing when no dialog was opened or it is no longer showing, which lets every callback
     * call it without checks.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
    /**
     * Loads the tax rate with the guest token. When at least one entry comes back, it takes the
     * first entry's value as the percent and its name as the label, then calls getCart so the
     * totals use them. A 200 reply with no entries or any other code leaves the rate unchanged and
     * reloads nothing. Offline, only a snackbar shows.
     */
    public void getTaxesAndCharges() {
        String guestUser = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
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
                                    // The value must parse as a double; "5" becomes 5.0, meaning
                                    // 5%. Any further list entries are ignored.
                                    taxChagrgePercentValue = Double.parseDouble(datumList.get(0).getValue());
                                    serviceCharge = 0;
                                    taxChargeName = datumList.get(0).getName();
                                    getCart();
                            }
                        }
                    } else {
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
     * Opens the instruction dialog at once and fills it when the list arrives. OK and Cancel both
     * only close it, because OnCheckItem saves each tick immediately. The reload does not touch
     * list_cooking_comment, so comments picked in earlier dialogs stay in the text.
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
                            cooking_Instruction.clear();
                            // Each server row is copied into a new Datum with its checked flag set
                            // to false, so the dialog opens with nothing ticked.
                            for (com.torvenex.tacobell.model.cookingInstruction.Datum d : datumListSpecialCookingInstruction) {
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
        dialogCookingInstruction.show();

    }
    /**
     * Binds the instruction rows to the dialog's list, with this fragment as the tick callback.
     * recyclerViewCooking must come from the dialog that multiselect inflated.
     */
    public void setAdapter() {
        multiSelectItemAdapter = null;
        multiSelectItemAdapter = new MultiSelectItemAdapter(this, cooking_Instruction, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerViewCooking.setLayoutManager(layoutManager);
        recyclerViewCooking.setItemAnimator(itemAnimator);
        recyclerViewCooking.setAdapter(multiSelectItemAdapter);

    }

    /**
     * Keeps the instruction text in step with the ticks. Ticking appends the row's comment and
     * rejoins the list, so ["No onion", "Extra cheese"] gives "No onion,Extra cheese", stored
     * under "cookingInstruction". Unticking removes the first equal comment, rebuilds the text,
     * then removes one more equal comment if present, and drops the position from list_pos by
     * value.
     */
    @Override
    public void OnCheckItem(int position, boolean isChecked) {
        cooking_Instruction.get(position).setChecked(isChecked);
        if (cooking_Instruction.get(position).getChecked()) {
            list_cooking_comment.add(cooking_Instruction.get(position).getComment());
            StringBuilder stringBuilder = new StringBuilder();
            for (String s_cooking_comment : list_cooking_comment) {
                stringBuilder.append(s_cooking_comment + ",");
            }
            // This branch writes the shared field s and replaces any item-id list getCart left
            // there; the untick branch uses a local variable.
            s = stringBuilder.toString().replaceAll(",$", "");
            textViewSepicalInstruction.setText(s);
            TacoPrefs.putString(mainActivity, "cookingInstruction", s);
            list_pos.add(String.valueOf(position));

        } else {
            list_cooking_comment.remove(String.valueOf(cooking_Instruction.get(position).getComment()));
            StringBuilder stringBuilder = new StringBuilder();
            for (String s_cooking_comment : list_cooking_comment) {
                stringBuilder.append(s_cooking_comment + ",");
            }
            String s = stringBuilder.toString().replaceAll(",$", "");
            textViewSepicalInstruction.setText(s);
            TacoPrefs.putString(mainActivity, "cookingInstruction", s);
            list_cooking_comment.remove(String.valueOf(cooking_Instruction.get(position).getComment()));
            list_pos.remove(String.valueOf(position));
        }
    }


    /**
     * Shows the pickup or delivery buttons for the stored mode and writes the mode back in
     * canonical spelling, so "SELFPICKUP" is stored again as "selfpickup". Any other value changes
     * nothing.
     */
    public void setDeliveryType() {
        String selfpickup = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");
        linearLayoutDeliver = binding.deliverlaterLL;
        linearLayoutselfPickup = binding.linearLayoutselfpickup;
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
    /**
     * Reloads the cart from the server; it has no other effect.
     */
    public void reOrder() {
        getCart();
    }

    /**
     * Reads the other coupon's details from preferences and sets isOtherCouponRemoveClicked, which
     * makes refreshes show the delivery promo row. It parses the minimum order into offerValue
     * when present; a missing value keeps the previous minimum. It then applies the coupon and
     * shows the popup. offer_type and isApplied must be non-null, because apply compares them
     * directly.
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
        if (!TextUtils.isEmpty(minOrderValue)) {
            offerValue = Double.parseDouble(minOrderValue);
        }
        linearLayoutPromocode.setVisibility(View.VISIBLE);
        apply(isApplied, offer_type, offerCode, offer_value, itemName);
        coponAppliedPopup(offerCode, offer_value, offer_type);
    }
    /**
     * Reads the delivery coupon from preferences, sets isDeliveryCouponRemovedClicked, and applies
     * the coupon. It also sets "isExclusion" to "1", so getCart bases percentage discounts and
     * both minimum checks on the subtotal without excluded items. The "max_discount_delivery"
     * value is read but not kept.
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
        if (!TextUtils.isEmpty(min_order_value_delivery)) {
            offerValueDelivery = Double.parseDouble(min_order_value_delivery);
        }
        TacoPrefs.putString(mainActivity,"isExclusion","1");
        applyForDelivery(isApplied_delivery, offer_type_delivery, offer_code_delivery, offer_value_delivery);
        coponAppliedPopup(offer_code_delivery, offer_value_delivery, offer_type_delivery);
    }

    /**
     * Shows the applied or the default state of the other coupon; it counts as applied only when
     * isApplied equals "isApplied", ignoring case. Product coupons keep CouponValue at 0 and show
     * the "subcategory" preference as the saving. Fixed coupons parse offer_value into
     * CouponValue, so "50" takes 50 off in the next getCart. Percentage coupons leave the amount
     * to getCart. Each applied branch calls getCart.
     */
    public void apply(String isApplied, String offer_type, String offerCode, String offer_value, String itemName) {
        if (offer_type.equalsIgnoreCase("Product")) {
            if (isApplied.equalsIgnoreCase("isApplied")) {
                ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                textViewCouponName.setText("Applied Coupon : " + offerCode);
                relativeLayoutproductcouponsaving.setVisibility(View.VISIBLE);
                textViewproductsaving.setText("\u20B9 " + priceTwoProduct);
                TacoPrefs.putString(mainActivity, "productpricetotalsaving", priceTwoProduct);
                TacoPrefs.putString(mainActivity, "offerCode", offerCode);
                String saving_amount = "0";
                double coupon = Double.parseDouble(saving_amount);
                TacoPrefs.putString(mainActivity, "coupon", df2.format(coupon));
                imageViewaddicon.setVisibility(View.GONE);
                CouponValue = 0;
                imageViewremoveCoupon.setVisibility(View.VISIBLE);
                linearLayoutCoupon.setVisibility(View.GONE);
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
                double coupon = Double.parseDouble(offer_value);
                CouponValue = coupon;
                TacoPrefs.putString(mainActivity, "coupon", df2.format(coupon));
                imageViewaddicon.setVisibility(View.GONE);
                imageViewremoveCoupon.setVisibility(View.VISIBLE);
                textViewsavingMoney.setText("\u20B9 " + offer_value);
                getCart();
            } else {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promo Code");
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
            }
        }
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


    /**
     * Applies the delivery coupon when isApplied is "isAppliedDelivery": it shows the row, stores
     * the value and code, and sets deliveryOfferValue with Integer.parseInt, so "40" works and
     * "40.5" throws. The label uses the field offer_code_delivery, not the offer_Code parameter.
     * Otherwise the row is hidden and reset.
     */
    public void applyForDelivery(String isApplied, String offerType, final String offer_Code, final String offer_value) {
        if (isApplied.equalsIgnoreCase("isAppliedDelivery")) {
            ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
            linearLayoutPromocode.setVisibility(View.VISIBLE);
            couponnamedelivery.setText("Applied Coupon : " + offer_code_delivery);
            addicondelivery.setVisibility(View.GONE);
            removeCoupondelivery.setVisibility(View.VISIBLE);
            TacoPrefs.putString(mainActivity, "offerValDelivery", offer_value);
            TacoPrefs.putString(mainActivity, "offerDelivery", offer_Code);
            deliveryOfferValue = Integer.parseInt(offer_value);
            getCart();
        } else {
            ll_add_item_promocode_delivery.setVisibility(View.GONE);
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
            couponnamedelivery.setText("Apply Promo Code");
            addicondelivery.setVisibility(View.VISIBLE);
            removeCoupondelivery.setVisibility(View.GONE);

        }
    }

    /**
     * Asks for items that pair with the given comma-joined item ids, such as "12,15", for the
     * current store and order type, and shows them in a horizontal strip. Nothing is sent without
     * a token. Tapping a suggestion opens its dialog. When the adapter reports isItemAdded,
     * getCartNew opens the add-more sheet; otherwise the suggestion dialog opens with the flag
     * false.
     */
    public void getOrderWith(String itemCodes) {
        String token = TacoPrefs.getString(mainActivity, "login_token");
        try {
            this.store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException c) {
            // store_id may have been saved as a string
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                this.store_id = Integer.parseInt(store_id_new);
            }
        }
        String orderTypeName = "";
        String types = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (types.equalsIgnoreCase("selfpickup")) {
            orderTypeName = "take_out";
        } else if (types.equalsIgnoreCase("Deliver")) {
            orderTypeName = "delivery";
        }

        if (!TextUtils.isEmpty(token)) {
            RetrofitInstance.getApiService().orderGoesBest(token, this.store_id, itemCodes, orderTypeName).enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> datumList = response.body().getData();
                            // A new adapter is built on each reply, so both listeners are attached
                            // to the new instance every time.
                            orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(datumList, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                            recyclerViewOrderGoesBestWith.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
                            recyclerViewOrderGoesBestWith.setItemAnimator(new DefaultItemAnimator());
                            recyclerViewOrderGoesBestWith.setAdapter(orderGoesBestWithAdapter);

                            orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                @Override
                                public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryListBottom.get(position);
                                    OrderGoesBestWith customizationDialog = new OrderGoesBestWith(getActivity(), data, false);
                                }
                            });
                            orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                @Override
                                public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded, String ItemCode) {

                                    if (isItemAdded) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryList.get(position);

                                        getCartNew(ItemCode, data);

                                    } else {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryList.get(position);
                                        OrderGoesBestWith customizationDialog = new OrderGoesBestWith(getActivity(), data, isItemAdded);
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
     * Reloads the cart for the add-more sheet. With a non-null subCategory the sheet opens empty
     * first, even when there is no token and the method returns early. On success every row is
     * mirrored into the food table, and the rows whose subcategory equals subCategory fill the
     * sheet.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        if (subCategory != null) {
            setDialogDefault();
        }

        String userToken = TacoPrefs.getString(mainActivity, "login_token");
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        String orderTypeName = "";
        pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            orderTypeName = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            orderTypeName = "delivery";
        }
        try {
            this.store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException c) {
            // store_id may have been saved as a string
            String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (idString != null) {
                this.store_id = Integer.parseInt(idString);
            }
        }
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), orderTypeName);
        RequestBody authorization = RequestBody.create(MediaType.parse("text/plain"), userToken);

        RestApiService apiInterface = RetrofitInstance.getApiService();


        if (Utils.isInternetConnected(getContext())) {

            Call<GetCartResponse> call = apiInterface.getCart(authorization, this.store_id, type);

            call.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    Utils.dismissProgressDialog();
                    // The empty sheet is closed when there is nothing to show: a null body, a
                    // non-200 code, or null or empty data.
                    if (subCategory != null && (response.body() == null || response.body().getStatusCode() != 200 || response.body().getData() == null || response.body().getData().isEmpty()))
                        bottomSheetDialogCart.dismiss();
                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {

                            // datumListCart is replaced here as well, so setCartAdapter's callback
                            // and deleteCartItemOrder see this newer list.
                            datumListCart = response.body().getData();
                            List<FoodDetails> list = new ArrayList<>();

                            // An empty or null cart saves nothing and closes the sheet above.
                            if (datumListCart != null && datumListCart.size() > 0) {

                                for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                    String name;
                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        name = datum.getCartData().getSubcategory();
                                    } else {
                                        name = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    }
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemCode = datum.getCartData().getItemId();
                                    int isAddon = datum.getCartData().getIsAddon();
                                    String AddonItemCode = "";

                                    // comma-separated add-on or combo item codes, "0" for plain items
                                    if (isAddon == 1) {
                                        if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            List<AddOnDetail> addOnDetails = datum.getCartData().getItemDetail().getAddonDetails();

                                            for (AddOnDetail addOnDetails1 : addOnDetails) {
                                                String addOnListCode = addOnDetails1.getAddonItemCode() + ",";
                                                AddonItemCode += addOnListCode;

                                            }
                                            AddonItemCode = AddonItemCode.substring(0, AddonItemCode.length() - 1);


                                        }
                                    } else {

                                        if (datum.getCartData().getIsMeal() == 1) {

                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                List<ComboDetail> comboDetail = datum.getCartData().getItemDetail().getComboDetail();

                                                for (ComboDetail comboDetails1 : comboDetail) {
                                                    String addOnListCode = comboDetails1.getItemCode() + ",";
                                                    AddonItemCode += addOnListCode;

                                                }
                                                AddonItemCode = AddonItemCode.substring(0, AddonItemCode.length() - 1);
                                            }

                                        } else {
                                            AddonItemCode = "0";
                                        }
                                    }
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer id = datum.getCartData().getId();

                                    list.add(new FoodDetails(name, price, itemCode, AddonItemCode, quantity, id));
                                }
                                AppDatabase db = AppDatabase.getDatabase(mainActivity);
                                new SaveFoodMenu(db, list).execute();

                                // The match is exact and case-sensitive; "Bowls" keeps only rows
                                // whose cart subcategory is exactly "Bowls". If no row matches,
                                // the sheet opens with an empty list.
                                if (subCategory != null) {
                                    if (datumListCart.size() > 0) {
                                        List<com.torvenex.tacobell.model.getCart.Datum> datumList = new ArrayList<>();
                                        for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subCategory)) {
                                                datumList.add(datum);
                                            }
                                        }
                                        if (datumList != null) {
                                            openAddMoreDialog(subCategory, datumList, subcategory, true, null);
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    if (subCategory != null)
                        bottomSheetDialogCart.dismiss();
                    Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utils.dismissProgressDialog();
            if (subCategory != null)
                bottomSheetDialogCart.dismiss();
            Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            snackbar.show();

        }
    }


    /**
     * Fills the shared sheet with the rows of one subcategory and wires each row's callback.
     * Deletions go to deleteCartItemOrder, meal rows to updateItemCartMeal, add-on rows to
     * updateItemCart with one parameter per add-on, and plain rows to updateItemCart with null.
     * The customize row closes the sheet and opens the suggestion dialog, the meal dialog or the
     * plain customization dialog.
     */
    private void openAddMoreDialog(String subcategory, final List<com.torvenex.tacobell.model.getCart.Datum> datumList, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded, com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategory_meals) {

        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.GONE);


        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());

        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(com.torvenex.tacobell.model.getCart.Datum subcategoryList, int position, boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {

                // The row's own id, price and options are sent together with the new count
                // mquantity from the adapter. The row views are stored in fields so that the reply
                // can restore them.
                String cartId = String.valueOf(subcategoryList.getCartData().getId());
                String price = subcategoryList.getCartData().getPrice();
                String categoryName = subcategoryList.getCartData().getCategory();
                String subCategory = subcategoryList.getCartData().getSubcategory();
                String fillings = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String itemId = subcategoryList.getCartData().getItemId();
                String quantity = String.valueOf(mquantity);
                String isveg = subcategoryList.getCartData().getIsveg();
                int isMeal = subcategoryList.getCartData().getIsMeal();
                int isUpgrade = subcategoryList.getCartData().getIsUpgrade();
                int is_addon = subcategoryList.getCartData().getIsAddon();
                textViewitemCount = tvViewitemCount;
                progressBar = progressBarCart;

                List<ComboDetail> comboDetails = subcategoryList.getCartData().getItemDetail().getComboDetail();
                Log.e("CartLog", "isUpgrade_cart is " + isUpgrade);
                List<AddOnDataParam> addOnDataParamList = new ArrayList<>();
                if (isDelete) {
                    deleteCartItemOrder(cartId, itemId, quantity, categoryName, subCategory, fillings, sauce, price, addMoreAdapter, datumList, position, bottomSheetDialogCart);
                } else {
                    // Meal rows use the combo endpoint. An add-on row whose add-on list is null or
                    // empty sends no request at all.
                    if (isMeal == 1) {

                        updateItemCartMeal(Integer.parseInt(cartId), itemId, quantity, categoryName, subCategory, fillings, sauce, price, isveg, datumList, position, comboDetails, isUpgrade);

                    } else {
                        if (subcategoryList.getCartData().getIsAddon() == 1) {

                            if (subcategoryList.getCartData().getItemDetail().getAddonDetails() != null && subcategoryList.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                for (AddOnDetail addOnDetail : subcategoryList.getCartData().getItemDetail().getAddonDetails()) {

                                    // Every add-on is sent with the row's new quantity, not a
                                    // quantity of its own, so a quantity of "3" goes with each
                                    // add-on code.
                                    AddOnDataParam addOnDataParam = new AddOnDataParam(String.valueOf(addOnDetail.getAddonItemName()), String.valueOf(addOnDetail.getAddonItemCode()), quantity, String.valueOf(addOnDetail.getAddonPrice()));
                                    addOnDataParamList.add(addOnDataParam);
                                }
                                updateItemCart(cartId, itemId, quantity, categoryName, subCategory, fillings, sauce, price, isveg, is_addon, addOnDataParamList);
                            }
                        } else {
                            updateItemCart(cartId, itemId, quantity, categoryName, subCategory, fillings, sauce, price, isveg, is_addon, null);
                        }
                    }
                }

            }
        });
        tv_name.setText(subcategory);
        // Replaces the close handler that setBottomDialog set with one that does the same dismiss.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                // An item added from the suggestion list has no menu subcategory and gets the
                // suggestion item dialog.
                if (subcategory_meals == null) {
                    new OrderGoesBestWith(getActivity(), subcategoryCustomization, isItemAdded);
                } else if (subcategory_meals.getIsMeal().equals(1)) {
                    CustomizationDialogForMeals customizationDialog = new CustomizationDialogForMeals(getActivity(), datumList, subcategory_meals, isItemAdded);
                } else {
                    CustomizationDialog customizationDialog = new CustomizationDialog(getActivity(), subcategory_meals, isItemAdded);
                }
            }
        });

    }

    /**
     * Looks up the sheet's views once, so it must run after setContentView in onCreate. The
     * customize row starts hidden until openAddMoreDialog shows it.
     */
    private void setBottomDialog() {
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);

        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });

        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Shows the sheet at once with no adapter and with the title and customize row hidden, as a
     * placeholder until openAddMoreDialog fills it. A new layout manager is set on each call.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());

        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }


    /**
     * Deletes a row from inside the add-more sheet, sending the bare token and showing no loading
     * dialog. On 200 it restores the row views, drops the saved product preference, and mirrors
     * the remaining cart into the food table. It then removes the row at pos from the sheet list
     * and closes the sheet when the list empties. An empty server cart closes the sheet and clears
     * the table.
     */
    public void deleteCartItemOrder(final String cartId,final String itemId,String quantity,String categoryname,final String subCatrgory,String fillings,String sauce,String itemPrice,final AddMoreAdapter addMoreAdapter,final List<com.torvenex.tacobell.model.getCart.Datum> dataCart,final int pos,final BottomSheetDialog bottomSheetDialogCart) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (login_token != null)
            {
                RestApiService apiService = RetrofitInstance.getApiService();
                Call<deleteCartResponse> deleteResponseCall = apiService.deleteCart(login_token,Integer.parseInt(cartId));
                deleteResponseCall.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // textViewitemCount and progressBar must have been set by the
                                // sheet callback before this reply arrives.
                                textViewitemCount.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(),itemId);

                                List<com.torvenex.tacobell.model.getCart.Datum> datumListCart = response.body().getData();
                                List<FoodDetails> foodDetailsList=new ArrayList<>();
                                if (datumListCart != null && datumListCart.size()>0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                        String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ? datum.getCartData().getSubcategory() : (datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName());
                                        Double amount = Double.parseDouble(datum.getCartData().getPrice());
                                        String itemCode=datum.getCartData().getItemId();
                                        String addonItemCode="";
                                        if(datum.getCartData().getIsAddon()==1)
                                        {
                                            if(datum.getCartData().getItemDetail().getAddonDetails()!=null && datum.getCartData().getItemDetail().getAddonDetails().size()>0) {
                                                for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                    addonItemCode += addOnDetail.getAddonItemCode() + ",";
                                                }
                                                addonItemCode = addonItemCode.substring(0, addonItemCode.length() - 1);
                                            }
                                        }
                                        else if(datum.getCartData().getIsMeal()==1){
                                            if(datum.getCartData().getItemDetail().getComboDetail()!=null && datum.getCartData().getItemDetail().getComboDetail().size()>0) {
                                                for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    addonItemCode += addOnDetail.getItemCode() + ",";
                                                }
                                                addonItemCode = addonItemCode.substring(0, addonItemCode.length() - 1);
                                            }
                                        }
                                        else {
                                            addonItemCode="0";
                                        }
                                        Integer itemQuantity=datum.getCartData().getQuantity();
                                        Integer id=datum.getCartData().getId();


                                        foodDetailsList.add(new FoodDetails(itemName, amount,itemCode,addonItemCode,itemQuantity,id));
                                    }

                                    new com.torvenex.tacobell.worker.SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                                    if (subCatrgory != null && CartFragmentOld.this.datumListCart.size() > 0) {
                                        List<com.torvenex.tacobell.model.getCart.Datum> sOrder = new ArrayList<>();
                                        for (com.torvenex.tacobell.model.getCart.Datum checkD : CartFragmentOld.this.datumListCart) {
                                            if (checkD.getCartData().getSubcategory().equals(subCatrgory)) {
                                                sOrder.add(checkD);
                                            }
                                        }
                                    }
                                    // pos is the adapter position at tap time, and the size check
                                    // prevents IndexOutOfBoundsException when the list is already
                                    // shorter. With two rows, deleting position 1 leaves one and
                                    // keeps the sheet open; deleting the last one closes it.
                                    if(addMoreAdapter!=null) {
                                        if (dataCart.size() > pos)
                                            dataCart.remove(pos);

                                            Log.e("Gatisha", "dataCart is " + dataCart);
                                            Log.e("Gatisha", "dataCart size is " + dataCart.size());
                                            addMoreAdapter.notifyDataSetChanged();


                                        if (dataCart.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }

                                    }
                                }
                                else
                                {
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
     * Changes a row's quantity through the form-style updateCart call, sending the bare token,
     * order type, cart id, item id, quantity and store id. On 200 it saves each returned row to
     * preferences, reloads with getCart, mirrors the rows into the food table, and toasts the
     * server message; it does not rebuild the sheet list. On failure it restores the row views and
     * toasts.
     */
    public void updateItemCartOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, final AddMoreAdapter addMoreAdapter, final List<com.torvenex.tacobell.model.getCart.Datum> dataCart, final int pos) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String selfpickup=TacoPrefs.getString(FacebookSdk.getApplicationContext(),"SelfPickuporDeliver");
        String pickup_option;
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
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                }catch (ClassCastException ex){
                    // the store id may have been saved as a string
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if(store_id_new != null){
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                // itemId, quantity and cartId must all be integer strings. Without a login token
                // the method opens LoginActivity instead of parsing anything.
                int item_id = Integer.parseInt(itemId);
                int qty = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();
                Call<UpdateCartResponse> cartResponseCall = apiService.updateCart(login_token,pickup_option, Integer.parseInt(cartId), item_id, qty,store_id);
                cartResponseCall.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();
                            if (response.body() != null) {
                                textViewitemCount.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                if (response.body().getStatusCode() == 200) {
                                   List<com.torvenex.tacobell.model.getCart.Datum> datumListCart = response.body().getData();
                                   for (com.torvenex.tacobell.model.getCart.Datum  productDatum: datumListCart != null ? datumListCart : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()){
                                       CartData cartData= productDatum.getCartData();
                                       TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(),productDatum,cartData.getItemId());
                                   }
                                   getCart();
                                    List<FoodDetails> foodDetailsList=new ArrayList<>();
                                    if (datumListCart != null && datumListCart.size()>0) {
                                        for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                            String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ? datum.getCartData().getSubcategory() : (datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName());
                                            Double amount = Double.parseDouble(datum.getCartData().getPrice());
                                            String itemCode=datum.getCartData().getItemId();
                                            String addonItemCode="";
                                            if(datum.getCartData().getIsAddon()==1)
                                            {
                                                if(datum.getCartData().getItemDetail().getAddonDetails()!=null && datum.getCartData().getItemDetail().getAddonDetails().size()>0) {
                                                    for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                        addonItemCode += addOnDetail.getAddonItemCode() + ",";
                                                    }
                                                    addonItemCode = addonItemCode.substring(0, addonItemCode.length() - 1);
                                                }
                                            }
                                            else if(datum.getCartData().getIsMeal()==1){
                                                if(datum.getCartData().getItemDetail().getComboDetail()!=null && datum.getCartData().getItemDetail().getComboDetail().size()>0) {
                                                    for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                        addonItemCode += addOnDetail.getItemCode() + ",";
                                                    }
                                                    addonItemCode = addonItemCode.substring(0, addonItemCode.length() - 1);
                                                }
                                            }
                                            else {
                                                addonItemCode="0";
                                            }
                                            Integer itemQuantity=datum.getCartData().getQuantity();
                                            Integer id=datum.getCartData().getId();


                                            foodDetailsList.add(new FoodDetails(itemName, amount,itemCode,addonItemCode,itemQuantity,id));
                                        }

                                        new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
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
                        hideLoading();
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!" , Toast.LENGTH_SHORT).show();
                    }
                });

            }

        }
    }

    /**
     * Shows a breakdown of the figures from the last getCart pass and stores some of them again.
     * Self-pickup shows the take-out charge and stores a delivery charge of zero. Deliver shows
     * the delivery fee net of the offer and the packaging fee. pickupType must already be set,
     * which pickUpType does in onCreateView.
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
        if (pickupType.equalsIgnoreCase("selfpickup")){
            pack.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.GONE);
            textViewPack.setText("₹ " + df2.format(take_awayCharge));
            delivery_Charge = 0;
            TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(0.0));
            TacoPrefs.putString(mainActivity, "take_awayCharge", String.valueOf(take_awayCharge));

        }else if (pickupType.equalsIgnoreCase("Deliver")){
            pack.setVisibility(View.VISIBLE);
            pack.setVisibility(View.VISIBLE);
            delivery.setVisibility(View.VISIBLE);
            textViewDelivery.setText("₹ " + df2.format(delivery_Charge - deliveryOfferValue));
            textViewPack.setText("₹ " + df2.format(packaging_Charge));
            // Chargedelivery is set only on the Deliver path. On self-pickup, its earlier value, 0
            // if it was never set, is subtracted below.
            Chargedelivery=delivery_Charge - deliveryOfferValue;
            TacoPrefs.putString(mainActivity, "deliveryCharge", String.valueOf(Chargedelivery));
            TacoPrefs.putString(mainActivity, "packaging_Charge", String.valueOf(packaging_Charge));
        }
        // The view with id deliveryCharge shows the service field, the one with id
        // restaurantPackagingCharges shows vat, and tvService shows the tax label loaded with the
        // rate.
        df2.setRoundingMode(RoundingMode.DOWN);
        service_tv.setText(taxChargeName);
        deliveryCharge.setText("₹ " + df2.format(service));
        restaurant_packaging_charges.setText("₹ " + df2.format(vat));
        TacoPrefs.putString(mainActivity, "service", df2.format(service));
        TacoPrefs.putString(mainActivity, "vat", df2.format(vat));
        // The subtotal row shows charges net of the delivery offer, and the taxes row shows them
        // gross. Deliver example: 65.5 and 40 give 25.5 and 65.5. "totalCharges" is then stored as
        // 65.5 − 0 = 65.5, replacing the 25.5 getCart stored.
        textViewSubTotal.setText("₹ " + df2.format(totalCharges - deliveryOfferValue));
        taxes.setText("₹ " + df2.format(totalCharges));
        TacoPrefs.putString(mainActivity, "totalCharges", df2.format(totalCharges-Chargedelivery));
        clouseDialog.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Prompts for a store when none is selected. OK starts LocationActivity and leaves the dialog
     * open behind it; Cancel only closes the dialog.
     */
    public void applyRestaurantIsSelectedOrNot(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
        View serverSelectId = getLayoutInflater().inflate(R.layout.selectrestaurants, null);
        builder.setView(serverSelectId);
        AlertDialog alertDialog = builder.create();
        TextView tv_cancel=serverSelectId.findViewById(R.id.tv_cancel);
        TextView tv_ok=serverSelectId.findViewById(R.id.text_ok);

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

    /**
     * Shows the store-closed dialog. Both buttons only dismiss it, so checkout does not go
     * further.
     */
    public void storeClosed() {

            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialog);
            View serverSelectId = getLayoutInflater().inflate(R.layout.store_closed_, null);
            builder.setView(serverSelectId);
            AlertDialog alertDialog = builder.create();

            TextView tv_cancel=serverSelectId.findViewById(R.id.text_ok);
            TextView noiwanttocontinuee=serverSelectId.findViewById(R.id.noiwanttocontinuee);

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

    /**
     * Shows a confirmation for an applied coupon; type must be non-null. For "Product", the
     * offerValue parameter is overwritten with offersName, so the value line reads "You get free₹"
     * followed by the code and the save line shows the code. Other types show "₹" with the value
     * and show the code twice.
     */
    public void coponAppliedPopup(String offersName, String offerValue, String type){
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.CustomAlertDialogTransparent);
        View offeradapplied = getLayoutInflater().inflate(R.layout.couponapplied, null);
        builder.setView(offeradapplied);
        AlertDialog alertDialog = builder.create();
        TextView offerName = offeradapplied.findViewById(R.id.COUPONNAME);
        TextView save = offeradapplied.findViewById(R.id.save);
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


    /**
     * Dismisses the shared sheet so its window is not left attached once the fragment is
     * destroyed. onCreate created it, so it is non-null here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bottomSheetDialogCart.dismiss();
    }

    /**
     * Reconciles coupon state with preferences each time the screen returns. When
     * "isApplied_delivery" is not "isAppliedDelivery", the stored delivery value and code are
     * cleared, but deliveryOfferValue keeps its value. When "isApplied" is not "isApplied", the
     * other coupon is cleared, and the offer_type field decides what follows: Product deletes the
     * "cartId" row, while Fixed and Percentage reload with getCart.
     */
    @Override
    public void onResume() {
        super.onResume();
        String isAppliedDel = TacoPrefs.getString(mainActivity, "isApplied_delivery");
        if(!isAppliedDel.equalsIgnoreCase("isAppliedDelivery")){

            TacoPrefs.putString(mainActivity, "offer_value_delivery", "0");
            TacoPrefs.putString(mainActivity, "offerValDelivery", "0");
            TacoPrefs.putString(mainActivity, "offerDelivery", "");

        }

        String appliedState = TacoPrefs.getString(mainActivity, "isApplied");
        if(!appliedState.equalsIgnoreCase("isApplied")) {
            // This general reset runs first and stores "notApply". The Fixed and Percentage
            // branches below then overwrite it with "couponRemoved".
            CouponValue = 0;
            relativeLayoutproductcouponsaving.setVisibility(View.GONE);
            TacoPrefs.putString(mainActivity, "offer_type", "");
            TacoPrefs.putString(mainActivity, "offerCode", "");
            TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
            TacoPrefs.putString(mainActivity, "offer_value", "" + 0);
            isApplied = "notApply";
            TacoPrefs.putString(mainActivity, "isApplied", "notApply");
            CouponValue = 0;
            if (offer_type.equalsIgnoreCase("Product")) {
                linearLayoutCoupon.setVisibility(View.GONE);
                CouponValue = 0;
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "offer_type", "");
                TacoPrefs.putString(mainActivity, "offerCode", "");
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                TacoPrefs.putString(mainActivity, "offer_value", "" + 0);
                isApplied = "notApply";
                TacoPrefs.putString(mainActivity, "isApplied", "notApply");
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promocode");
                String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                if (cartId.equalsIgnoreCase(cartId)) {
                    TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    // cartData must be non-null here, so a cart with rows must have loaded before
                    // a Product coupon is cleared on resume.
                    String price= cartData.getPrice();
                    String category = cartData.getCategory();
                    String subcategory = cartData.getSubcategory();
                    String filling = cartData.getFilling();
                    String sauce = cartData.getSauce();
                    String itemId = cartData.getItemId();
                    String quantity = String.valueOf(cartData.getQuantity());
                    cartData.getIsveg();
                    deleteCartItem(cartId, itemId, quantity, category, subcategory, filling, sauce, price);
                }

            }
            if (offer_type.equalsIgnoreCase("Fixed")) {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                CouponValue = 0;
                TacoPrefs.putString(mainActivity, "offerCode", "");
                isApplied = "couponRemoved";
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                TacoPrefs.putString(mainActivity, "offer_value", "" + 0);
                TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promocode");
                getCart();

            }
            if (offer_type.equalsIgnoreCase("Percentage")) {
                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                linearLayoutCoupon.setVisibility(View.GONE);
                CouponValue = 0;
                TacoPrefs.putString(mainActivity, "offerCode", "");
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                isApplied = "couponRemoved";
                TacoPrefs.putString(mainActivity, "offer_value", "" + 0);

                TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                textViewCouponName.setText("Apply Promocode");
                getCart();
            }


        }

    }

    /**
     * Wires the screen's buttons. Both promo rows start PromocodeActivity through the host's
     * startActivityForResult with request code 2, so the result goes to the host activity, not to
     * this fragment. Each checkout button first requires the "storeselect" flag and then asks the
     * server whether the store is open.
     */
    public void setOnClickListner() {

        ll_add_item_promocode_delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mainActivity, PromocodeActivity.class);
                mainActivity.startActivityForResult(intent, 2);
            }
        });

        linearLayoutloyalty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRewardsFromCart.openRewardsFromCart();

            }
        });

        // Clears the other coupon in fields and preferences, then acts on offer_type. Product
        // deletes the "cartId" row through deleteCartItem, which reloads the cart; Fixed and
        // Percentage reload with getCart. The promo rows are chosen from the coupon flags before
        // isOtherCouponRemoveClicked is cleared.
        imageViewremoveCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                CouponValue = 0;
                TacoPrefs.putString(mainActivity, "offerCode", "");
                TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                TacoPrefs.putString(mainActivity, "offer_value", "" + 0);

                isApplied = "notApply";
                TacoPrefs.putString(mainActivity, "isApplied", isApplied);

                imageViewaddicon.setVisibility(View.VISIBLE);
                imageViewremoveCoupon.setVisibility(View.GONE);
                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "productpricetotalsaving", "0");
                textViewCouponName.setText("Apply Promocode");


                String cartId = TacoPrefs.getCartId(mainActivity, "cartId");
                // cartData supplies the item id, options and price for the delete, so it must be
                // non-null, meaning a cart with rows has loaded.
                if (offer_type.equalsIgnoreCase("Product")) {
                    TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                    String price = cartData.getPrice();
                    String category = cartData.getCategory();
                    String subcategory = cartData.getSubcategory();
                    String filling = cartData.getFilling();
                    String sauce = cartData.getSauce();
                    String itemId = cartData.getItemId();
                    String quantity = String.valueOf(cartData.getQuantity());
                    cartData.getIsveg();
                    deleteCartItem(cartId, itemId, quantity, category, subcategory, filling, sauce, price);
                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {

                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);

                    } else if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);

                    }
                    isOtherCouponRemoveClicked = false;

                }

                if (offer_type.equalsIgnoreCase("Fixed")) {
                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                    linearLayoutCoupon.setVisibility(View.GONE);
                    CouponValue = 0;
                    TacoPrefs.putString(mainActivity, "offerCode", "");
                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                    TacoPrefs.putString(mainActivity, "offer_value", "" + 0);
                    TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);
                    textViewCouponName.setText("Apply Promocode");
                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {

                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);

                    } else if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);

                    }
                    isOtherCouponRemoveClicked = false;
                    getCart();

                }
                if (offer_type.equalsIgnoreCase("Percentage")) {
                    CouponValue = 0;
                    relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                    TacoPrefs.putString(mainActivity, "offerCode", "");
                    TacoPrefs.putString(mainActivity, "coupon", df2.format(CouponValue));
                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "offer_value", "" + 0);

                    TacoPrefs.putString(mainActivity, "isApplied", isApplied);
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);
                    textViewCouponName.setText("Apply Promocode");
                    max_discount = "0";
                    offer_value = "" + 0;
                    offer_type = "";
                    imageViewaddicon.setVisibility(View.VISIBLE);
                    imageViewremoveCoupon.setVisibility(View.GONE);

                    if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {

                        linearLayoutPromocode.setVisibility(View.VISIBLE);
                        ll_add_item_promocode_delivery.setVisibility(View.GONE);

                    } else if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                        ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                        linearLayoutPromocode.setVisibility(View.VISIBLE);

                    }
                    isOtherCouponRemoveClicked = false;
                    getCart();
                }
            }
        });

        // Picks the promo-row visibility from the flags and clears isDeliveryCouponRemovedClicked.
        // When the type is "Delivery" in any case, it zeroes the offer, clears the codes and
        // reloads. It also clears "offerCode", the key the other coupon writes its code under, and
        // sets the shared isApplied field to "couponRemoved".
        removeCoupondelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isDeliveryCouponRemovedClicked && !isOtherCouponRemoveClicked) {

                    linearLayoutPromocode.setVisibility(View.VISIBLE);
                    ll_add_item_promocode_delivery.setVisibility(View.GONE);

                } else if (isDeliveryCouponRemovedClicked || isOtherCouponRemoveClicked) {
                    ll_add_item_promocode_delivery.setVisibility(View.VISIBLE);
                    linearLayoutPromocode.setVisibility(View.VISIBLE);

                }
                isDeliveryCouponRemovedClicked = false;

                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                if (offer_type_delivery.equalsIgnoreCase("Delivery")) {
                    deliveryOfferValue = 0;

                    TacoPrefs.putString(mainActivity, "offerCode", "");


                    isApplied = "couponRemoved";
                    TacoPrefs.putString(mainActivity, "offer_value_delivery", "" + 0);
                    TacoPrefs.putString(mainActivity, "offerValDelivery", "" + 0);

                    TacoPrefs.putString(mainActivity, "isApplied_delivery", isApplied);
                    addicondelivery.setVisibility(View.VISIBLE);

                    removeCoupondelivery.setVisibility(View.GONE);
                    couponnamedelivery.setText("Apply Promocode");
                    offer_code_delivery = "";

                    TacoPrefs.putString(mainActivity,"offerDelivery","");
                    getCart();

                }


            }
        });

        // Self-pickup checkout: with a store selected, the server's open check leads either to
        // PaymentActivity or to the closed dialog. Without a store, the store prompt opens.
        selfpickupnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {

                    checkedStoreIsClosed();

                } else {
                    applyRestaurantIsSelectedOrNot();
                }

            }

        });

        linearLayoutPromocode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mainActivity, PromocodeActivity.class);
                mainActivity.startActivityForResult(intent, 2);
            }
        });

        // The taxes row opens the breakdown built from the figures of the last getCart pass.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taxesAndCharges();
            }
        });

        // Delivery checkout: with a store selected, an open store leads to SelectAnAddressActivity
        // and a closed one to the closed dialog. Without a store, the store prompt opens.
        textViewDeliverNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {

                    checkedStoreIsClosedForDelivery();

                } else {
                    applyRestaurantIsSelectedOrNot();
                }

            }
        });

        textViewbackToMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMenu.openMenu();
            }
        });

        // Instructions are fetched fresh on each tap; offline, only a snackbar shows.
        linearLayoutspecialInstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Utils.isInternetConnected(mainActivity)) {
                    multiselect();

                } else {
                    Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE).show();
                }

            }
        });

    }


    /**
     * Asks the rewards service to undo a redemption for the stored mobile number, sending the
     * given points, date and reward id. On code 200 the host's rewardsUpgradePointsNew runs and
     * "onlyOneItem" becomes false. Any other reply or a failure shows a toast.
     */
    public void undoReedemRewards(String rewardsRedeemPoints, String tDate, String rewardsId){

        String mobile = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile");

        Call<UndoRewardsRedemptionResponse> call = RetrofitInstance.getApiService().undoRewardRedemption("MTYwNzk1ODQ5Mjg5MA", mobile, tDate, rewardsRedeemPoints, rewardsId);
        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse>call, final Response<UndoRewardsRedemptionResponse> response) {
                if(response.body() != null && response.body().getCode() == 200){

                    rewardsUpgradePointsNew.rewardsUpgradePointsNew();
                    TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "onlyOneItem", false);

                }else{

                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {

                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Asks the server whether the selected store is open, with a loading dialog shown meanwhile.
     * An open store leads to PaymentActivity and a closed one shows storeClosed. A null body only
     * hides the loading dialog.
     */
    public void checkedStoreIsClosed() {
        int storeID = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(storeID);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                hideLoading();
                if (response.body() != null) {
                    // The loading indicator is dismissed for every reply and in onFailure.
                    hideLoading();
                    if (response.body().getStoreStatus()) {
                        Intent intent = new Intent(mainActivity, PaymentActivity.class);
                        startActivity(intent);
                    } else {
                        storeClosed();
                    }
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {

                hideLoading();
                Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Runs the same store check as checkedStoreIsClosed, but an open store leads to
     * SelectAnAddressActivity. A null body or a failure only hides the loading dialog, and a
     * failure also shows a toast.
     */
    public void checkedStoreIsClosedForDelivery() {
        int storeID = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        Call<StoreClosedOrOpenResponse> call = RetrofitInstance.getApiService().storeIsClosed(storeID);
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {
                        Intent intent = new Intent(FacebookSdk.getApplicationContext(), SelectAnAddressActivity.class);
                        startActivity(intent);
                    } else {
                        storeClosed();
                    }

                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {

                hideLoading();
                Toast.makeText(mainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
