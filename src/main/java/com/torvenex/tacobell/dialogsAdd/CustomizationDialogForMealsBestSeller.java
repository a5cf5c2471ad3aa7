/*
 * Drives a bottom sheet for customizing one meal product: the user picks an item for each meal
 * option and adds the meal to the cart, or raises the quantity of a cart row that already holds
 * the same combo. A second sheet lists the existing cart rows of a recommended product. The
 * constructor builds both sheets and then sends the recommendation request and the meal-option
 * request; the option path is what shows the main sheet. Picks live in a preference store and in
 * mapToManageMultipleMealsMap, and are read back when the add button or the upgrade confirmation
 * runs. Successful cart responses rebuild the local FoodDetails cache, and many methods rewrite
 * the shared store_id, tabType, progressBar and datumListCart fields.
 */
package com.torvenex.tacobell.dialogsAdd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.MealsAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.MapToManageMultipleMeals;
import com.torvenex.tacobell.model.MeaslModel.AddMeals5;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.Product__;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory__;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.mealOtionResponse.Item;
import com.torvenex.tacobell.model.mealOtionResponse.MealsOptionNew;
import com.torvenex.tacobell.model.mealOtionResponse.Option;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefForMeals;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance is tied to the product passed to its constructor. Its fields are shared between
 * the sheet views, the network callbacks and the add flows, so a callback that finishes late sees
 * whatever a later user action left in those fields.
 */
public class CustomizationDialogForMealsBestSeller {

    /**
     * Host screen. It must be a FragmentActivity, because the constructor casts it to get the view
     * model and to act as the lifecycle owner of the LiveData observer.
     */
    Activity activity;
    /**
     * textViewitemCount is the quantity counter on the main sheet and is read as the order
     * quantity. tv_name is rebound by setBottomDialogorder to the cart sheet's title.
     * textViewitemCountt holds the count view of the cart-sheet row last acted on.
     */
    TextView textViewitemCount, tv_name, textViewitemCountt;
    TextView tvAddTocart;
    BottomSheetDialog bottomSheetDialogEdit;
    LinearLayout linearLayoutaddtocart;
    /**
     * Section that holds the recommendation strip. It is hidden when the recommendation request
     * returns a 200 with no rows.
     */
    LinearLayout linearLayoutOrderGoesBestWith;
    /**
     * Meal options from the latest successful option response, after any veg filtering. It stays
     * null until that response arrives, so an add started earlier sends an empty combo list.
     */
    List<Option> options;
    /**
     * Both start as null and are compared with each product variant's filling and sauce when the
     * item has filling and sauce lists. equals(null) is false, so while these stay null no variant
     * matches and the subcategory's own item code is used.
     */
    String filling = null;
    String sauce = null;
    /**
     * Main customization sheet, created in AddMoreItemOrCustomizationDialog. The constructor
     * attaches its dismiss listener right after that call, so the call must come first or the
     * listener would be set on null.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Same product as subcategoryProduct. It is kept in a field so the upgrade confirmation can
     * rebuild the add request outside the click handler that got the product as a parameter.
     */
    Subcategory__ subcategorylist;
    RecyclerView recyclerViewMeals;
    LinearLayout ll_custom, linearLayout_close_more;
    RecyclerView recyclerView;
    /**
     * Starts as the main sheet's bar. The cart-sheet row callback replaces it with that row's bar,
     * and later responses hide whichever bar it refers to at that moment.
     */
    ProgressBar progressBar;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    /**
     * Each row's price is written here while updateItemCartMeal rebuilds the cache, so the field
     * ends with the last row's price. That value is what the modified-cart event logs.
     */
    private double price;
    Context context;
    String userToken;
    /**
     * The one loading dialog this instance tracks. showLoading cancels it before opening a new
     * one, and hideLoading cancels it only while it is showing.
     */
    ProgressDialog mProgressDialog;
    /**
     * Item name taken from the latest update or delete response and passed to analytics. It stays
     * null until one of those responses sets it.
     */
    private String catgName;
    ArrayList<String> itemCodes = new ArrayList<>();
    /**
     * Overwritten with each option's quantity while combo entries are built, and with the picked
     * quantity in the adapter callback. Each loop reads it right after setting it.
     */
    String itemQuantity;
    Subcategory subcategoryProductCart;
    Subcategory__ subcategoryProduct;
    boolean isItemAdded;
    /**
     * Cart rows used to find the saved combo details of a matching cart id. The constructor sets
     * it, and each successful getCartNew response replaces it, which changes what the add flow
     * compares against.
     */
    List<Datum> datumListCart;
    /**
     * Re-read from preferences before every request. The preference may hold an int or a string,
     * so each reader catches ClassCastException and parses the string instead.
     */
    int store_id;
    String store_id_new;
    /**
     * Order mode sent to the server. Most readers set it to take_out or delivery only for those
     * two modes and otherwise leave its earlier value, which starts as null.
     */
    String tabType;
    AppDatabase db;
    /**
     * Set only in the upgrade confirmation, where it takes the is_upgrade value of the last item
     * of each option in turn.
     */
    int isupgradelist;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    private FoodDetailViewModel foodDetailViewModel;
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * Second sheet, listing the cart rows of a recommended product. Its views are bound once by
     * setBottomDialogorder and reused for every listing.
     */
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;

    RelativeLayout relativeLayout;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    RecyclerView rv_bottom_add_more;
    /**
     * Title sources for the cart sheet. openAddMoreDialog shows displayName unless it is null or
     * "NA", in which case it shows Itemname.
     */
    String Itemname, displayName;
    /**
     * Delivery mode read once in the constructor. The add click, the price label and the upgrade
     * confirmation compare it with string resources to pick which price to use.
     */
    String pickUp;
    /**
     * Sent with both the add and the meal-update requests. The add click resets it to 0 and sets
     * it to 1 if any picked option is flagged as an upgrade. The confirmation path then sends it
     * as 1.
     */
    int is_upgrade;
    /**
     * isUpgradePrice and isUpgradeoptionid hold the values from the most recent option change
     * only. updateItemCartMeal leaves each combo entry's own option id as it is.
     */
    int isUpgradePrice;
    int isUpgradeoptionid;
    /**
     * Latest pick for each option row, keyed by adapter position, so a new pick in the same row
     * replaces the old one. Example: picks at positions 0 and 2 give two entries; picking again at
     * position 0 still leaves two.
     */
    Map<Integer, MapToManageMultipleMeals> mapToManageMultipleMealsMap =
            new HashMap<>();

    /**
     * Order matters here. The main sheet must exist before its dismiss listener is attached, and
     * setBottomDialogorder must bind the cart sheet's views before any getCartNew or
     * openAddMoreDialog call uses them. The recommendation request needs a login token and the
     * option request a guest token, so either one can be skipped on its own.
     */
    public CustomizationDialogForMealsBestSeller(Activity activity, final List<Datum> datumList,
                                                 Subcategory__ subcategory, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategory;
        this.isItemAdded = isItemAdded;
        this.datumListCart = datumList;
        this.db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        // ViewModelProviders.of scopes the view model to the activity, so everything else in the
        // same activity that asks for FoodDetailViewModel gets this same instance and its
        // LiveData.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();

        // Only redraws the recommendation adapter, which was given the same view model. The list
        // itself is checked for null and not read otherwise.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                if (foodDetails != null) {
                    // Update UI based on new data
                    if (orderGoesBestWithAdapter != null)
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };

        // The activity is the lifecycle owner; the observer is removed when the customization
        // sheet is dismissed.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);
        // Read once here. Later requests read the preference again for tabType, so a mode change
        // while the sheet is open changes what is sent, but not which price the click handlers
        // choose.
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");

        AddMoreItemOrCustomizationDialog(subcategoryProduct, isItemAdded);
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver);
            }
        });
        // The cart sheet is built now but shown only by setDialogDefault, when a recommended item
        // that is already in the cart is tapped.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();

        // Both requests get the product's item code as a string. The option request also gets the
        // product's veg flag, which decides whether options are filtered to veg items.
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));
        getMealOptions(String.valueOf(subcategoryProduct.getItemCode()),
                String.valueOf(subcategoryProduct.getVegNonveg()));
    }


    /**
     * Builds the main sheet's views and listeners for the product but does not show it;
     * showAddMoreItemOrCustomizationDialog does that after the option request is queued. The local
     * tv_name here hides the field of the same name, which setBottomDialogorder later binds to the
     * cart sheet's title.
     */
    private void AddMoreItemOrCustomizationDialog(final Subcategory__ subcategory, final boolean isItemAdded) {

        this.subcategorylist = subcategory;
        bottomSheetDialog = new BottomSheetDialog(activity);
        View v = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet_for_meals, null);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.setCancelable(true);
        ImageView iv_remove = (ImageView) v.findViewById(R.id.iv_remove);
        recyclerView = (RecyclerView) v.findViewById(R.id.cartRecycler);
        recyclerViewMeals = (RecyclerView) v.findViewById(R.id.rv_otions_meals);
        ImageView iv_add = (ImageView) v.findViewById(R.id.iv_add);
        linearLayoutOrderGoesBestWith = (LinearLayout) v.findViewById(R.id.ordergoesbest);
        ImageView product_Image = (ImageView) v.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = (RelativeLayout) v.findViewById(R.id.nutrition_rl);
        TextView price = (TextView) v.findViewById(R.id.price);
        TextView tv_name = (TextView) v.findViewById(R.id.tv_name_product_dail);
        TextView nutritional_content = (TextView) v.findViewById(R.id.viewnutr);
        TextView description = (TextView) v.findViewById(R.id.DESCRIPTION);
        TextView description_tv = (TextView) v.findViewById(R.id.description_tv_di);
        tvAddTocart = (TextView) v.findViewById(R.id.tv_addtocart);
        progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
        ImageView ic_veg_iv = (ImageView) v.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = (ImageView) v.findViewById(R.id.ic_nonveg_iv);
        ImageView close = (ImageView) v.findViewById(R.id.close_bottom);
        LinearLayout add_button_linearlayout = (LinearLayout) v.findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = (LinearLayout) v.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = (LinearLayout) v.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = (LinearLayout) v.findViewById(R.id.ll_close);
        textViewitemCount = (TextView) v.findViewById(R.id.tv_item_count);
        LinearLayout ll_choiceOf_fillings = (LinearLayout) v.findViewById(R.id.choiceoffillingsBottom);
        // The plain add button starts hidden and the counter shown. The counter starts at whatever
        // text the layout gives it, and that text must parse as an int for the plus, minus and add
        // buttons to work.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);


        // The text and its row both open the same document in whatever app handles ACTION_VIEW. If
        // no app can start, for example when none handles the link, the exception is printed and
        // the tap does nothing.
        nutritional_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app2.menu.example/pdf/Nutritional-Information.pdf"));
                    activity.startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        nutrition_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app2.menu.example/pdf/Nutritional-Information.pdf"));
                    activity.startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both close controls dismiss the sheet. Dismissing also runs the constructor's listener
        // that removes the LiveData observer.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                deleteOptions();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                deleteOptions();
            }
        });


        // Reads the current count and shows it plus one. Example: "2" becomes "3". The result of
        // the second Increment call is not used, so each tap raises the count by exactly one.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_add_item.setVisibility(View.VISIBLE);
                int b = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Increment(b)));
                Increment(b);

            }
        });

        // Decrement never goes below zero. "3" shows "2". "1" shows "0", which hides the counter,
        // shows the add button and closes the sheet. A non-numeric count would throw in
        // convertStringToInt.
        iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int b = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Decrement(b)));

                if (Decrement(b) == 0) {
                    ll_add_item.setVisibility(View.GONE);
                    add_button_linearlayout.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dismiss();
                    deleteOptions();
                }
            }
        });

        // Both branches hide the bar, so it is hidden at this point whether or not options have
        // loaded.
        if (options != null && options.size() > 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // Dismisses the sheet first, then either asks the user to confirm an upgrade surcharge or
        // builds the add request. When any pick is an upgrade the flow stops here; the yes button
        // in isUpgradeDialog repeats the remaining steps.
        linearLayoutaddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String category;
                String subCatrgory;
                String itemCode;
                bottomSheetDialog.dismiss();
                is_upgrade = 0;
                String quantity = textViewitemCount.getText().toString();
                String isveg;
                String isMeal;
                // The map's values come out in HashMap order, not row order, so the joined upgrade
                // names follow that order.
                List<MapToManageMultipleMeals> mapTemp = new ArrayList<>();
                List<Integer> pricestemp = new ArrayList<>();

                if (mapToManageMultipleMealsMap.size() > 0) {
                    mapTemp.addAll(mapToManageMultipleMealsMap.values());
                }
                String containsname = "";
                if (mapTemp.size() > 0) {
                    for (MapToManageMultipleMeals mapToManageMultipleMeals : mapTemp) {
                        // Every entry's upgrade price counts toward the total, whether or not its
                        // flag is 1. Only flagged entries add their name and set is_upgrade.
                        pricestemp.add(mapToManageMultipleMeals.getIsupgradeprice());
                        if (mapToManageMultipleMeals.getIsupgrade() == 1) {
                            is_upgrade = 1;
                            containsname = containsname + mapToManageMultipleMeals.getItemName().toString() + " and ";
                        }
                    }
                }
                // Example: flagged names Soda and Fries give containsname "Soda and Fries and ".
                // trim drops the last space, and cutting at the untrimmed length minus 5 leaves
                // "Soda and Fries".
                String name = "";
                if (!containsname.isEmpty()) {
                    // drop the trailing " and "
                    name = containsname.trim().substring(0, containsname.length() - 5);
                }

                int price = 0;
                if (pricestemp.size() > 0) {
                    for (Integer a : pricestemp) {
                        price = price + a;
                    }
                }
                Log.e("MealsDebug", "prices are " + pricestemp);

                // The surcharge is the sum for one meal times the counter. Example: entries priced
                // 30 and 0 with a counter of "2" give (30 + 0) * 2 = 60, so the prompt reads "Pay
                // extra ₹60 for" followed by the flagged names.
                price = price * Integer.valueOf(quantity);

                if (is_upgrade == 1) {
                    isUpgradeDialog("Pay extra ₹" + price + " for " + name);
                } else {
                    // cartId starts as the product id. It is replaced by the cached cart id only
                    // when a matching cart row is found below, and only then is it used for an
                    // update.
                    String cartId = String.valueOf(subcategory.getId());
                    String itemPriceTemp;
                    // The price is chosen by the mode read in the constructor: self pickup uses
                    // the take-away price, deliver the delivery price, and any other mode the
                    // basic price. It only feeds the add-to-cart analytics events.
                    if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                        itemPriceTemp = subcategory.getTakeAwayPrice();
                    } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                        itemPriceTemp = subcategory.getDeliveryPrice();
                    } else {

                        itemPriceTemp = subcategory.getBasicPrice();
                    }
                    category = subcategory.getCategory();
                    subCatrgory = subcategory.getSubCategory();
                    String fillingTemp = null;
                    String sauceTemp;
                    try {
                        // Items without both a filling list and a sauce list use the subcategory's
                        // own item code. Items with both pick the product variant whose filling
                        // and sauce equal the current fields. The loop does not break, so the last
                        // match wins; with no match the subcategory item code is used. Any exception here, such
                        // as a null list, falls back to the subcategory item code with no sauce.
                        if (!(subcategory.getFilling().size() > 0 && subcategory.getSauce().size() > 0)) {
                            itemCode = String.valueOf(subcategory.getItemCode());
                            sauceTemp = null;
                        } else {
                            List<Product__> products = subcategory.getProducts();
                            if (products != null) {
                                itemCode = "";
                                for (Product__ product : products) {
                                    if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                                        itemCode = String.valueOf(product.getItemCode());
                                    }
                                }
                                fillingTemp = filling;
                                sauceTemp = sauce;
                            } else {
                                sauceTemp = null;
                                itemCode = "";
                            }
                        }
                        if (itemCode.equals("")) {
                            itemCode = String.valueOf(subcategory.getItemCode());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        itemCode = String.valueOf(subcategory.getItemCode());
                        sauceTemp = null;
                    }
                    isveg = subcategory.getVegNonveg();
                    // isMeal is always "1" on this sheet, so every add request sent from here is a
                    // meal request.
                    isMeal = "1";
                    List<ComboDetail5> comboDetailList = new ArrayList<>();

                    // Each option adds one combo entry, built from its stored pick and the
                    // option's own quantity. An option whose stored pick is empty adds nothing.
                    // getMealOptions seeds the stored picks.
                    if (options != null && options.size() > 0) {
                        for (Option option : options) {
                            itemQuantity = String.valueOf(option.getQuantity());
                            String op = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                            Log.e("MealsDebug", "op is " + op);
                            // The stored selection is space-separated: item code, then a number,
                            // then an upgrade flag. Worked example: "1234 1 1" gives code "1234",
                            // upgradeOptionId "1" and isUpgrade 1. A seeded default holds only the code,
                            // e.g. "1234", which gives upgradeOptionId "0" and isUpgrade 0.
                            String[] op1 = op.split(" ");
                            for (String s : op1) {
                                Log.e("MealsDebug", "op1 is " + s);
                            }
                            String itemCodeOp = op1[0];

                            String upgradeOptionId = op1.length > 1 ? op1[1] : "0";

                            int isUpgrade = op1.length > 2 ? Integer.parseInt(op1[2]) : 0;
                            if (!op.equals("") && op != null)
                                comboDetailList.add(new ComboDetail5(itemCodeOp, itemQuantity, isUpgrade,
                                        Integer.parseInt(upgradeOptionId)));
                        }
                    }
                    // Joins the combo codes in option order. Example: codes 101 and 202 give
                    // "101,202"; a single code 7 gives "7,", trimmed to "7"; no codes leave "".
                    // This local hides the itemCodes field.
                    String itemCodes = "";
                    for (ComboDetail5 comboDetail : comboDetailList) {
                        itemCodes = itemCodes + comboDetail.getItemCode() + ",";
                    }
                    if (itemCodes.length() > 1) {
                        itemCodes = itemCodes.substring(0, itemCodes.length() - 1);
                    }
                    quantity = textViewitemCount.getText().toString();
                    if (!itemCode.equals("")) {
                        // Searches the local cache for a row with the same item id, a non-zero
                        // price and the same joined combo codes, written in the form the response
                        // handlers use for meal rows. The first such row supplies the cart id and
                        // its current quantity.
                        List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                        String quantityCartTemp = "0";
                        boolean itemFlag = false;
                        for (FoodDetails foodDetail : foodDetailsList) {
                            Log.e("MealsDebug", "foodDetailsList is " + foodDetailsList.toString());
                            if (itemCode.equals(foodDetail.getItemId())) {
                                if (foodDetail.getPrice() != 0 && foodDetail.getImageUrl().equals(itemCodes)) {
                                    itemFlag = true;
                                    cartId = String.valueOf(foodDetail.getCart_id());
                                    quantityCartTemp = String.valueOf(foodDetail.getQuantity());
                                    break;
                                }
                            }
                        }
                        // No cached match means a new cart row. Both branches send the same call,
                        // with an empty combo list when no option has a stored pick.
                        if (!itemFlag) {
                            if (comboDetailList.size() > 0) {
                                addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp, isveg, isMeal,
                                        comboDetailList);
                            } else {
                                addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp, isveg, isMeal,
                                        comboDetailList);
                            }
                        } else {
                            // compareList is rebuilt from datumListCart, the cart list given to
                            // the constructor or fetched by getCartNew, using rows whose cart id
                            // and item id both match. It carries each saved entry's quantity,
                            // upgrade flag and option id.
                            List<ComboDetail5> compareList = new ArrayList<>();
                            if (datumListCart != null) {
                                for (int i = 0; i < datumListCart.size(); i++) {
                                    if (String.valueOf(datumListCart.get(i).getCartData().getId()).equals(cartId) &&
                                            itemCode.equals(datumListCart.get(i).getCartData().getItemId())) {
                                        List<ComboDetail> comboDetails = datumListCart.get(i)
                                                .getCartData().getItemDetail().getComboDetail();
                                        for (ComboDetail comboDetail : comboDetails) {
                                            compareList.add(new ComboDetail5(String.valueOf(comboDetail.getItemCode()),
                                                    comboDetail.getComboQuantity(), comboDetail.getIsUpgrade(),
                                                    comboDetail.getUpgradeOptionId()));
                                        }
                                    }
                                }
                            }
                            // only the common prefix of both lists is compared
                            boolean finalFlag = true;
                            // Example: picks [101, 202] against saved [101, 202] match. Against
                            // [101, 303] they differ at index 1. Against an empty saved list
                            // nothing is compared, so they count as a match.
                            for (int i = 0; i < comboDetailList.size() && i < compareList.size(); i++) {
                                if (!comboDetailList.get(i).getItemCode().equals(compareList.get(i).getItemCode())) {
                                    finalFlag = false;
                                    break;
                                }
                            }
                            if (finalFlag) {
                                // The new quantity is the cached quantity plus the counter.
                                // Example: 2 already in the cart and a counter of "1" send 3. The
                                // update carries compareList, so the saved combo entries go back
                                // with their saved flags.
                                int quantityValue = Integer.parseInt(quantityCartTemp) + Integer.parseInt(quantity);
                                updateItemCartMeal(Integer.parseInt(cartId), itemCode,
                                        String.valueOf(quantityValue), compareList);
                            } else {
                                // The same item with a different combo is added as a separate cart
                                // row.
                                addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp,
                                        isveg, isMeal, comboDetailList);
                            }
                        }
                    } else {
                        if (comboDetailList.size() > 0) {
                            addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp,
                                    isveg, isMeal, comboDetailList);
                        } else {

                            addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp,
                                    isveg, isMeal, comboDetailList);
                        }
                    }
                }
            }

        });
        add_button_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        String veg_nonveg = subcategory.getVegNonveg();


        // The description is hidden when it is null, blank after trimming, or the literal text
        // "null". Otherwise it is rendered as HTML, so tags in it become styling.
        if (!(subcategory.getDescription() != null && !TextUtils.isEmpty(subcategory.getDescription().trim()) &&
                !subcategory.getDescription().equals("null"))) {
            description.setVisibility(View.GONE);

            description_tv.setVisibility(View.GONE);
        } else {
            description_tv.setText(Html.fromHtml(subcategory.getDescription()));
        }


        // Same mode rule as the add flow: self pickup shows the take-away price, deliver the
        // delivery price, and anything else the basic price.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            price.setText(subcategory.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            price.setText(subcategory.getDeliveryPrice());
        } else {
            price.setText(subcategory.getBasicPrice());
        }
        // This local tabType comes from its own preference and hides the field. It only shapes the
        // image file names below.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        // Products without a filling list show their display name, or their item name when the
        // display name is null or "NA", and an image named after the item code. Products with
        // fillings show the subcategory name and an image named after subcategory and category.
        if (!(subcategory.getFilling() != null && subcategory.getFilling().size() > 0)) {
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                tv_name.setText(subcategory.getDisplayName());
            } else {
                tv_name.setText(subcategory.getItemName());
            }
            // Example: item code 512 with tab type delivery first tries "512_delivery.png". If
            // that load fails, the error request loads "512.png".
            String url = subcategory.getItemCode() + ".png";
            String urlForTheme = subcategory.getItemCode() + "_" + tabType + ".png";
            // Both listeners return false, so Glide handles success and failure itself. That lets
            // a failed first load fall through to the error request. Memory caching is skipped
            // while disk caching is kept.
            Glide.with(activity).load(Uri.parse("https://app2.menu.example/storage/products/" + urlForTheme))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true).placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(activity).load(Uri.parse("https://app2.menu.example/storage/products/" + url))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true).placeholder(R.drawable.placeholder_products)
                            .fitCenter()
                    )
                    .fitCenter()
                    .into(product_Image);

        } else {
            tv_name.setText(subcategory.getSubCategory());
            // Whitespace is removed and the name lowercased. Example: subcategory "Rice Bowl",
            // category "Meals" and tab type delivery try "ricebowl_meals_delivery.png" first, then
            // "ricebowl_meals.png".
            String nameImage = (subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png").replaceAll("\\s", "");
            nameImage = nameImage.toLowerCase();
            String filenameTheme = (subcategory.getSubCategory() + "_" + subcategory.getCategory() + "_" + tabType + ".png").replaceAll("\\s", "");
            filenameTheme = filenameTheme.toLowerCase();
            Glide.with(activity).load(Uri.parse("https://app2.menu.example/storage/products/" + filenameTheme))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true).placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(activity).load(Uri.parse("https://app2.menu.example/storage/products/" + nameImage))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true).placeholder(R.drawable.placeholder_products)
                            .fitCenter()
                    )
                    .fitCenter()
                    .into(product_Image);
        }

        // The match ignores case. "NON VEG" and "NONVEG" both show the non-veg mark, and any other
        // value, such as "BOTH", shows neither mark.
        if (veg_nonveg.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);
        } else if (veg_nonveg.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else if (veg_nonveg.equalsIgnoreCase("NONVEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the product's meal options, seeds a default pick for each option and sets up the
     * option list. It needs the guest token: with none it returns before the request and before
     * the sheet is shown. The sheet is shown right after the request is queued, so it appears
     * alongside the loading dialog while the response is pending.
     */
    public void getMealOptions(String combonumber, String isveg) {
        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        // If the id is stored as a string, getInt throws ClassCastException and the string is
        // parsed instead. An absent int gives 0, and an absent string leaves the previous value.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null)
                store_id = Integer.parseInt(store_id_new);
        }
        // This mode check compares with fixed strings, while the constructor's pickUp is compared
        // with string resources elsewhere. A mode matching neither string leaves the tabType field
        // unchanged.
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        RestApiService service = RetrofitInstance.getApiService();
        showLoading();
        service.mealOptions(userToken, store_id, tabType, combonumber).
                enqueue(new Callback<MealsOptionNew>() {
                    @Override
                    public void onResponse(Call<MealsOptionNew> call, final
                    Response<MealsOptionNew> response) {
                        // The loading dialog is hidden in every outcome. A body whose status is
                        // neither 200 nor 201 changes nothing else.
                        if (response.body() != null) {
                            hideLoading();
                            if (response.body().getStatusCode() == 200) {
                                options = response.body().getOptions();
                                linearLayoutaddtocart.setVisibility(View.VISIBLE);
                                // Clearing the meal-option store first removes picks left from
                                // another product before the defaults are written.
                                TacoPrefForMeals.clearPref(FacebookSdk.getApplicationContext());
                                // preselect the first item of every option
                                if (options.size() > 0) {
                                    for (int i = 0; i < options.size(); i++) {
                                        // The stored default is the first item's code alone, for
                                        // example "512", which the add flow reads as no upgrade
                                        // and option id 0. Each option needs at least one item for
                                        // get(0) to succeed.
                                        TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), options.get(i).getPropertyName(), String.valueOf(options.get(i).getItems().get(0).getItemCode()));
                                    }
                                }
                                boolean isVegTrue = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "isVegTrue");
                                // For a "BOTH" product with the veg preference on, each option
                                // keeps only items whose details say "VEG", and options left with
                                // none are dropped. Each kept option's default is rewritten with
                                // its first veg item. setItems changes the Option objects in place.
                                if (isveg.equals("BOTH") && isVegTrue) {
                                    ArrayList<Option> vegoptions = new ArrayList<>();
                                    for (Option option : options) {
                                        ArrayList<Item> vegItems = new ArrayList<>();

                                        for (Item item : option.getItems()) {
                                            if (item.getItemDetails().getVegNonveg().equals("VEG")) {

                                                vegItems.add(item);
                                            }
                                        }
                                        Log.e("MealsDebug", "Veg Items are " + vegItems.toString());
                                        if (vegItems.size() > 0) {
                                            option.setItems(vegItems);
                                            TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), option.getPropertyName(), String.valueOf(vegItems.get(0).getItemCode()));
                                            vegoptions.add(option);
                                        }
                                    }


                                    Log.e("MealsDebug", "Veg vegOptions are " + vegoptions.toString());
                                    options = vegoptions;
                                }
                                // The adapter gets the filtered options, the application context
                                // and the product's veg flag; the third argument is null.
                                MealsAdapter adapter = new MealsAdapter(options,
                                        FacebookSdk.getApplicationContext(), null, isveg);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(),
                                        LinearLayoutManager.VERTICAL, false);

                                recyclerViewMeals.setLayoutManager(linearLayoutManager);
                                recyclerViewMeals.setAdapter(adapter);
                                if (options != null && options.size() > 0) {
                                    progressBar.setVisibility(View.GONE);
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                }
                                // Each pick stores its upgrade flag, upgrade price and item name
                                // under the row position, replacing any earlier pick for that row.
                                // The last constructor argument is always 0. The add click reads
                                // this map to decide whether to show the surcharge prompt.
                                adapter.SubcategoryUpdateItemList(new MealsAdapter.SubCategoryUpdateItemInterface() {
                                    @Override
                                    public void SubcategoryUpdateItemList(int quantity, int isupgrade,
                                                                          int isupgradeprice,
                                                                          int isupgradefixed,
                                                                          int optionId, int position,
                                                                          String item_name, int item_code
                                                                         ) {
                                        itemQuantity = String.valueOf(quantity);
                                        isUpgradeoptionid = optionId;
                                        isUpgradePrice = isupgradeprice;

                                        MapToManageMultipleMeals mapToManageMultipleMeals = new
                                                MapToManageMultipleMeals(isupgrade,
                                                isupgradeprice, item_name, 0);
                                        mapToManageMultipleMealsMap.put(position, mapToManageMultipleMeals);

                                        Log.e("MealsDebug", "mapToManageMultipleMealsMap is " +
                                                mapToManageMultipleMealsMap.toString());

                                    }

                                });
                            } else if (response.body().getStatusCode() == 201) {
                                // A 201 hides the add button. With no store selected the user is
                                // asked to choose one; with a store selected the server's message
                                // is shown in the not-available dialog.
                                linearLayoutaddtocart.setVisibility(View.GONE);
                                Boolean selectstore = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(),
                                        "storeselect");
                                if (!selectstore) {
                                    selectRestaurant();
                                } else {
                                    itemNotAvailable(response.body().getMessage());
                                }
                            }
                        } else {
                            hideLoading();
                            Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<MealsOptionNew> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });

        // Runs right after the request is queued, not after its response arrives.
        showAddMoreItemOrCustomizationDialog();
    }

    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Parses the view's text as a base-10 int. Empty or non-numeric text throws
     * NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Offers to open LocationActivity; the other button only closes the dialog. It is shown when
     * the option request returns 201 and no store has been selected.
     */
    public void selectRestaurant() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View customLayout = activity.getLayoutInflater().inflate(R.layout.selectstore, null);
        builder.setView(customLayout);
        final AlertDialog dialog = builder.create();

        TextView tabchange = (TextView) customLayout.findViewById(R.id.noiwanttocontinuee);
        TextView txtTitle = (TextView) customLayout.findViewById(R.id.ordervalue);
        TextView txtOk = (TextView) customLayout.findViewById(R.id.text_ok);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, LocationActivity.class);
                activity.startActivity(i);
                dialog.dismiss();

            }
        });
        tabchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }


    /**
     * Sends a new meal row to the cart, using the login token with a Bearer prefix. The login
     * check comes first, then the store check. Only when both pass does it log the add-to-cart
     * events with the given price and send AddMeals5 with the combo list.
     */
    public void addItemToCart(final String mitemcode, String mquantity, String mcategoryname,
                              final String mSubcategoryname, String
                                      fillings, String sauce, String price, String isveg, String isMeal, List<ComboDetail5> itemCodes) {

        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null)
                store_id = Integer.parseInt(store_id_new);
        }
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // An empty login token shows the login prompt instead. A store that was never selected
        // shows a toast and sends the user to LocationActivity.
        if (TextUtils.isEmpty(userToken)) {
            pleaseLoginToViewDialog();
        } else {
            Boolean selectstore = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(),
                    "storeselect");
            if (!selectstore) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else if (userToken != null) {

                String token = "Bearer " + userToken;
                int itemcode = Integer.parseInt(mitemcode);
                int quantity = Integer.parseInt(mquantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                // is_upgrade is read from the field at call time, so an add started from the
                // upgrade prompt sends 1 and one started from the plain click sends 0.
                AddMeals5 addMeals = new AddMeals5(itemcode, is_upgrade, tabType, 0, quantity,
                        0, store_id, 0, isMeal, itemCodes);
                // The price string must parse as a double for both events. It is the mode price
                // chosen by the caller.
                FacebookEvents.logAddToCartEvent("AddToCart", mitemcode, "", "INR", Double.parseDouble(price));
                firebaseEvents.logAddToCartEvent(mSubcategoryname, mquantity, mitemcode, "INR", Double.parseDouble(price));
                showLoading();
                apiService.addToCartNew5(token, addMeals).enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                deleteOptions();
                                Snackbar
                                        .make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_SHORT)
                                        .setActionTextColor(Color.WHITE)
                                        .show();
                                // BUDGETSIZE is stored as the number of rows in the returned cart.
                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                bottomSheetDialog.dismiss();
                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> datumList = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumList != null && datumList.size() > 0) {

                                    for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : datumList) {
                                        String name;
                                        // Naming rule shared by all cart handlers: rows with a
                                        // filling other than "NA" use the subcategory name; other
                                        // rows use the item detail's name, or "" when there is no
                                        // detail.
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData()
                                                .getFilling().equalsIgnoreCase("NA")) {
                                            name = datum.getCartData()
                                                    .getSubcategory();
                                        } else {
                                            if (datum.getCartData().getItemDetail() == null) {
                                                name = "";
                                            } else {
                                                name = datum.getCartData().getItemDetail()
                                                        .getItemName();
                                            }

                                        }
                                        Double price = Double.parseDouble(datum
                                                .getCartData().getPrice());

                                        String itemid = datum.getCartData()
                                                .getItemId();
                                        String itemsCode;
                                        // Meal rows store their combo codes joined with commas,
                                        // for example "101,202", matching the string the add flow
                                        // compares. A meal with no combo details stores "", and
                                        // non-meal rows store "0".
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            List<ComboDetail> comboDetails = datum
                                                    .getCartData().getItemDetail().getComboDetail();
                                            itemsCode = "";
                                            if (comboDetails != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail :
                                                        datum.getCartData().getItemDetail().getComboDetail()) {
                                                    itemsCode += comboDetail.getItemCode()
                                                            + ",";
                                                }
                                                itemsCode = itemsCode.substring(0,
                                                        itemsCode.length() - 1);
                                            }
                                        } else {
                                            itemsCode = "0";
                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer id = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(name, price,
                                                itemid, itemsCode, quantity, id));
                                    }
                                    // The whole returned cart is written to the local cache, which
                                    // the add flow later searches for a matching row.
                                    new SaveFoodMenu(
                                            AppDatabase.getDatabase(activity),
                                            foodDetailsList).execute();
                                    // The free-item message appears only when the flag is 1 and
                                    // its text is not null.
                                    if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                        CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                    }
                                }
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                // An expired session clears every preference, restarts at
                                // OrderHereActivity, and finishAffinity closes this activity and
                                // the ones below it with the same affinity.
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finishAffinity();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        // A network failure shows both a snackbar and a toast, and nothing is
                        // cached.
                        hideLoading();
                        Snackbar
                                .make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_SHORT)
                                .setActionTextColor(Color.WHITE)
                                .show();
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Raises the quantity of an existing meal cart row. tabType here is a local that defaults to
     * "delivery" for every mode except self pickup, unlike the other methods. Each combo entry
     * keeps its own flag and option id. No store-selection check is made before sending.
     */
    public void updateItemCartMeal(int mcardId, final String mitemcode, String mquantity,
                                   List<ComboDetail5> comboDetailList) {

        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(),
                "login_token");
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(),
                "SelfPickuporDeliver");
        String tabType;
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            tabType = "take_out";
        } else {
            tabType = "delivery";
        }

        // Unlike addItemToCart, an empty login token opens LoginActivity directly instead of the
        // login prompt.
        if (TextUtils.isEmpty(userToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            if (userToken != null) {
                // The token goes out with a Bearer prefix here, as in addItemToCart. updateCart,
                // orderGoesBest and deleteCart get it as stored.
                String token = "Bearer " + userToken;
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(),
                            "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(),
                            "store_id");
                    if (store_id_new != null)
                        store_id = Integer.parseInt(store_id_new);
                }
                int itemCode = Integer.parseInt(mitemcode);
                int quantity = Integer.parseInt(mquantity);

                RestApiService apiService = RetrofitInstance.getApiService();
                // comboDetails is a new list holding the same entries in the same order.
                List<ComboDetail5> comboDetails = new ArrayList<>();
                if (comboDetailList.size() > 0 && comboDetailList != null) {
                    for (ComboDetail5 comboDetail : comboDetailList) {
                        String specificId = String.valueOf(comboDetail.getItemCode());
                        String comboQuantity = comboDetail.getQuantity();
                        comboDetails.add(comboDetail);
                    }
                }

                // is_upgrade comes from the field, set by the add click or left at 1 by the
                // upgrade prompt.
                UpdateMealAddInCart5 addInCart = new UpdateMealAddInCart5(itemCode, is_upgrade, mcardId, tabType,
                        quantity, store_id, comboDetails);
                showLoading();
                apiService.updateCartFormealsAlreadyAdd5(token, addInCart).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // By now the progressBar field may point at a cart-sheet row's bar,
                            // and that is the bar hidden here.
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> datumList = response.body().getData();
                                for (Datum datum : datumList != null ? datumList : new ArrayList<Datum>()) {
                                    CartData cart = datum.getCartData();
                                    // Each returned row is saved in preferences under its item id.
                                    // A row whose price is "0" also becomes the stored cartId, so
                                    // the last such row wins.
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(),
                                            datum, cart.getItemId());
                                    if (cart.getPrice().equalsIgnoreCase("0")) {
                                        TacoPrefs.putCartId(activity,
                                                "cartId", String.valueOf(cart.getId()));
                                    }
                                }
                                Snackbar
                                        .make(activity.findViewById(android.R.id.content),
                                                response.body().getMessage(), Snackbar.LENGTH_SHORT)
                                        .setActionTextColor(Color.WHITE)
                                        .show();
                                List<Datum> datumList1 = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumList1 != null && datumList1.size() > 0) {

                                    for (Datum datum : datumList1) {
                                        String name;
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            name = datum.getCartData()
                                                    .getSubcategory();
                                        } else {
                                            if (datum.getCartData().getItemDetail() == null) {
                                                name = "";
                                            } else {
                                                name = datum.getCartData().getItemDetail()
                                                        .getItemName();
                                            }

                                        }
                                        // Assigning the field rather than a local is what leaves
                                        // the last row's price for the event below.
                                        price = (Double.parseDouble(datum
                                                .getCartData().getPrice()));
                                        String itemid = datum.getCartData()
                                                .getItemId();
                                        String itemsCode;
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            List<ComboDetail> comboDetails = datum
                                                    .getCartData().getItemDetail().getComboDetail();
                                            itemsCode = "";
                                            if (comboDetails != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail :
                                                        datum.getCartData().getItemDetail().getComboDetail()) {
                                                    itemsCode += comboDetail.getItemCode()
                                                            + ",";
                                                }
                                                itemsCode = itemsCode.substring(0,
                                                        itemsCode.length() - 1);
                                            }
                                        } else {
                                            itemsCode = "0";
                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer id = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(name, price, itemid,
                                                itemsCode, quantity, id));
                                    }
                                    new SaveFoodMenu(
                                            AppDatabase.getDatabase(activity),
                                            foodDetailsList).execute();
                                }
                                // The event uses the product's item name and the price field. When
                                // no rows come back, the field keeps its earlier value.
                                firebaseEvents.logModifiedCartEvent(subcategorylist.getItemName(), mquantity, mitemcode, "INR", Double.parseDouble(String.valueOf(price)));

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(activity,
                                        " Session expire Logged out",
                                        Toast.LENGTH_SHORT).show();
                                TacoPrefs
                                        .clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity,
                                        OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finishAffinity();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(),
                                        "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(FacebookSdk.getApplicationContext(),
                                "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    }


    /**
     * Sets a cart row to a given quantity through updateCart, with the same login, store and mode
     * checks as addItemToCart. On success it caches the returned cart, closes the main sheet and
     * logs the change with the matched row's item name and the given price.
     */
    public void updateItemCart(String mcardId, final String mitemcode, String mquantity, String mcategoryname,
                               final String mSubcategoryname, String
                                       fillings, String sauce, String price, String isveg) {

        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(userToken)) {
            pleaseLoginToViewDialog();
        } else {
            Boolean selectstore = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
            if (!selectstore) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else {
                if (userToken != null) {

                    try {
                        store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                    } catch (ClassCastException e) {
                        store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                        if (store_id_new != null)
                            store_id = Integer.parseInt(store_id_new);
                    }
                    // The cart id, item code and quantity are all parsed from strings, so each
                    // must be a base-10 integer or a NumberFormatException is thrown before the
                    // request.
                    int itemCode = Integer.parseInt(mitemcode);
                    int quantity = Integer.parseInt(mquantity);
                    RestApiService apiService = RetrofitInstance.getApiService();
                    showLoading();
                    apiService.updateCart(userToken, tabType, Integer.parseInt(mcardId), itemCode, quantity, store_id).enqueue(new Callback<UpdateCartResponse>() {
                        @Override
                        public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {
                                    List<Datum> datumList = response.body().getData();
                                    for (Datum datum : datumList != null ? datumList : new ArrayList<Datum>()) {
                                        CartData cart = datum.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cart.getItemId());
                                    }
                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    if (datumList != null && datumList.size() > 0) {
                                        for (Datum datum : datumList) {
                                            String name;
                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                name = datum.getCartData().getSubcategory();
                                            } else {
                                                if (datum.getCartData().getItemDetail() == null) {
                                                    name = "";
                                                } else {
                                                    name = datum.getCartData().getItemDetail().getItemName();
                                                }

                                            }
                                            Double price = Double.parseDouble(datum
                                                    .getCartData().getPrice());
                                            String itemid = datum.getCartData().getItemId();
                                            String itemsCode;
                                            if (datum.getCartData().getIsMeal() == 1) {
                                                List<ComboDetail> comboDetails = datum
                                                        .getCartData().getItemDetail().getComboDetail();
                                                itemsCode = "";
                                                if (comboDetails != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail comboDetail :
                                                            datum.getCartData().getItemDetail().getComboDetail()) {
                                                        itemsCode += comboDetail.getItemCode()
                                                                + ",";
                                                    }
                                                    itemsCode = itemsCode.substring(0,
                                                            itemsCode.length() - 1);
                                                }
                                            } else {
                                                itemsCode = "0";
                                            }
                                            Integer quantity = datum.getCartData().getQuantity();
                                            Integer id = datum.getCartData().getId();
                                            // catgName takes the item name of the row whose cart id
                                            // matches the updated one, and the analytics event logs
                                            // that value.
                                            if (id != null && id == Integer.parseInt(mcardId)) {
                                                catgName = datum.getCartData().getItemName();
                                            }
                                            foodDetailsList.add(new FoodDetails(name, price, itemid, itemsCode, quantity, id));
                                        }
                                        new SaveFoodMenu(
                                                AppDatabase.getDatabase(activity),
                                                foodDetailsList).execute();
                                    }
                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    // A successful update closes the main sheet before the event
                                    // is logged.
                                    bottomSheetDialog.dismiss();
                                    deleteOptions();
                                    firebaseEvents.logModifiedCartEvent(catgName, mquantity, mitemcode, "INR", Double.parseDouble(price));
                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent = new Intent(activity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finishAffinity();
                                } else if (response.body().getStatusCode() == 400) {
                                    Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                            hideLoading();
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }
    }

    /**
     * Cancels any dialog still tracked before opening a new one, so overlapping calls never leave
     * a showing dialog that the field no longer references.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Cancels the dialog only if it is showing; the field keeps its reference afterwards.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Fills the recommendation strip for the given item code. It runs only with a login token, and
     * a failed request is silent.
     */
    public void getOrderWith(String itemCodes) {
        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null)
                store_id = Integer.parseInt(store_id_new);
        }
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (!TextUtils.isEmpty(userToken)) {
            RestApiService orderService = RetrofitInstance.getApiService();
            orderService.orderGoesBest(userToken, store_id, itemCodes, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> datumList = response.body().getData();
                            // A 200 with rows builds the strip; a 200 with an empty list hides the
                            // whole section.
                            if (datumList.size() > 0 && datumList != null) {


                                // The adapter gets the shared view model, and the constructor's
                                // observer redraws it whenever that view model's food-detail
                                // LiveData emits a non-null list.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(datumList, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.HORIZONTAL, false);
                                recyclerView.setLayoutManager(horizontalLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);


                                // A tap on a recommendation creates an OrderGoesBestWith for that
                                // row; the instance is not kept in a field.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> models) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum product = models.get(position);
                                        OrderGoesBestWith subCategoryFragment = new OrderGoesBestWith(activity, product, false);
                                    }
                                });
                                // For an item already in the cart, the passed itemcode goes to
                                // getCartNew, which compares it with each cart row's subcategory.
                                // Otherwise an OrderGoesBestWith is created with isItemAdded
                                // false.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded, String itemcode) {

                                        if (isItemAdded) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryList.get(position);
                                            getCartNew(itemcode, subcategoryCustomization);
                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryList.get(position);
                                            OrderGoesBestWith subCategoryFragment = new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
                                        }

                                    }
                                });
                            } else {
                                linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                }
            });
        }
    }


    /**
     * Fetches the whole cart, refreshes the local cache and datumListCart, then lists the rows
     * whose subcategory equals subcategoryName in the cart sheet. A non-null name opens the sheet
     * in its loading state first. With no login token it returns at that point. A failure, an
     * empty cart or the offline case closes the sheet again.
     */
    public void getCartNew(final String subcategoryName, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        String userToken;
        if (subcategoryName != null) {
            setDialogDefault();
        }
        userToken = TacoPrefs.getString(activity, "login_token");
        if (TextUtils.isEmpty(userToken)) {
            return;
        } else {
            String tabType = "";
            String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (pickUp.equalsIgnoreCase("selfpickup")) {
                tabType = "take_out";
            } else if (pickUp.equalsIgnoreCase("Deliver")) {
                tabType = "delivery";
            }
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                String storeId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (storeId != null)
                    store_id = Integer.parseInt(storeId);
            }
            // Token and mode are sent as plain-text request bodies here, unlike the other
            // requests, which pass them as strings.
            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), tabType);
            RequestBody userTokenBD = RequestBody.create(MediaType.parse("text/plain"), userToken);
            RestApiService cartService = RetrofitInstance.getApiService();

            if (Utils.isInternetConnected(activity)) {
                cartService.getCart(userTokenBD, store_id, type).enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        // This closes a progress dialog kept by Utils, not the one showLoading
                        // opens.
                        Utils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                String name;
                                // Replacing datumListCart here changes which saved combos the main
                                // sheet's add flow compares against.
                                datumListCart = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {
                                    for (Datum datum : datumListCart) {
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData()
                                                .getFilling()
                                                .equalsIgnoreCase("NA")) {
                                            name = datum.getCartData()
                                                    .getSubcategory();
                                        } else {
                                            name = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData()
                                                    .getItemDetail()
                                                    .getItemName();
                                        }
                                        Double price = Double.parseDouble(datum
                                                .getCartData().getPrice());
                                        String itemid = datum.getCartData()
                                                .getItemId();
                                        String itemsCode;
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            List<ComboDetail> comboDetails = datum
                                                    .getCartData()
                                                    .getItemDetail()
                                                    .getComboDetail();
                                            itemsCode = "";
                                            if (comboDetails != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail :
                                                        datum.getCartData().getItemDetail().getComboDetail()) {
                                                    itemsCode += comboDetail.getItemCode()
                                                            + ",";
                                                }
                                                itemsCode = itemsCode.substring(0,
                                                        itemsCode.length() - 1);
                                            }
                                        } else {
                                            itemsCode = "0";
                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer id = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(name, price,
                                                itemid, itemsCode, quantity, id));
                                    }
                                    new SaveFoodMenu(
                                            AppDatabase.getDatabase(activity),
                                            foodDetailsList).execute();
                                    // Example: rows with subcategories A, B and A, with
                                    // subcategoryName "A", list the first and third rows.
                                    if (subcategoryName != null && datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<>();
                                        for (Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subcategoryName)) {
                                                datumList.add(datum);
                                            }
                                        }
                                        if (subcategoryName != null) {
                                            openAddMoreDialog(subcategoryName, datumList, subcategory, true);
                                        }
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after every response: the sheet closes unless a 200 with a
                        // non-empty cart came back.
                        if (subcategoryName != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                            bottomSheetDialogCart.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        Utils.dismissProgressDialog();
                        if (subcategoryName != null)
                            bottomSheetDialogCart.dismiss();
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Offline: no request is sent; any Utils progress dialog is closed, the sheet is
                // closed if it was opened, and a snackbar is shown.
                Utils.dismissProgressDialog();
                if (subcategoryName != null)
                    bottomSheetDialogCart.dismiss();
                Snackbar
                        .make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_SHORT)
                        .setActionTextColor(Color.WHITE)
                        .show();
            }
        }
    }

    /**
     * Replaces the cart sheet's loading look with the row list and title, and wires its buttons.
     * It needs setBottomDialogorder to have bound these views.
     */
    private void openAddMoreDialog(final String subcategory, final List<Datum> datumList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        // The shimmer is stopped in every case; the placeholder stays visible only when
        // subcategory is null.
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);

        }
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager linearLayoutManagerBottom = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManagerBottom);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        // Each row action passes the row, its new quantity and the row's own count view and
        // progress bar, so the update or delete that follows works on that single row.
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryListCart, int position, boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {
                String cartId = String.valueOf(subcategoryListCart.getCartData().getId());
                String price = subcategoryListCart.getCartData().getPrice();
                String category = subcategoryListCart.getCartData().getCategory();
                String subCategoryName = subcategoryListCart.getCartData().getSubcategory();
                String filling = subcategoryListCart.getCartData().getFilling();
                String sauce = subcategoryListCart.getCartData().getSauce();
                String itemCodeTemp = subcategoryListCart.getCartData().getItemId();
                String quan = String.valueOf(mquantity);
                String isveg = subcategoryListCart.getCartData().getIsveg();
                textViewitemCountt = tvViewitemCount;
                displayName = subcategoryListCart.getCartData().getItemDetail().getDisplayName();
                Itemname = subcategoryListCart.getCartData().getItemDetail().getItemName();
                // From here on the progressBar field points at this row's bar, so later responses
                // hide it instead of the main sheet's bar.
                CustomizationDialogForMealsBestSeller.this.progressBar = progressBarCart;

                // A delete action sends the row to deleteCartItemOrder; anything else sends the
                // row's new quantity to updateItemCartOrder.
                if (isDelete) {
                    deleteCartItemOrder(cartId, itemCodeTemp, quan, category, subCategoryName, filling, sauce, price, addMoreAdapter, datumList, position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cartId, itemCodeTemp, quan, category, subCategoryName, filling, sauce, price, isveg, addMoreAdapter, datumList, position);
                }
            }
        });

        // The title is taken from the first row of the list; the row callback above also assigns
        // displayName and Itemname.
        if (datumList.size() > 0) {
            displayName = datumList.get(0).getCartData().getItemDetail().getDisplayName();
            Itemname = datumList.get(0).getCartData().getItemDetail().getItemName();
        }
        if (displayName != null && !displayName.equalsIgnoreCase("NA")) {
            tv_name.setText(displayName);
        } else {
            tv_name.setText(Itemname);
        }

        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // Customize closes this sheet and creates an OrderGoesBestWith for the recommended item,
        // passing isItemAdded through.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                OrderGoesBestWith subCategoryFragment = new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
            }
        });
    }

    /**
     * Binds the cart sheet's views into fields once, right after it is inflated, and starts the
     * sheet in its loading look: shimmer running, custom row hidden. From here on the tv_name
     * field points at this sheet's title.
     */
    private void setBottomDialogorder() {
        ll_custom = (LinearLayout) bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = (TextView) bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = (ShimmerFrameLayout) bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = (RecyclerView) bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = (LinearLayout) bottomDialougeCustomization.findViewById(R.id.ll_close);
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
     * Shows the cart sheet reset to its loading look, with the same steps as setDialogDefault.
     */
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManagerBottom = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManagerBottom);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        // A null adapter clears rows left from an earlier listing until openAddMoreDialog sets a
        // new one.
        rv_bottom_add_more.setAdapter(null);

    }


    /**
     * Sets a cart-sheet row to a new quantity through updateCart. When a body arrives it shows the
     * main sheet's counter and hides the progress bar the row callback assigned. On failure it
     * shows the row's count view again. The list shown in the sheet is not changed here.
     */
    public void updateItemCartOrder(String mcardId, final String mitemcode, String mquantity, String mcategoryname,
                                    final String mSubcategoryname, String
                                            fillings, String sauce, String price, String isveg, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos) {

        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(userToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            Boolean selectstore = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
            if (!selectstore) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else {
                if (userToken != null) {

                    try {
                        store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                    } catch (ClassCastException e) {
                        store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                        if (store_id_new != null)
                            store_id = Integer.parseInt(store_id_new);
                    }
                    int itemCode = Integer.parseInt(mitemcode);
                    int quantity = Integer.parseInt(mquantity);
                    RestApiService apiService = RetrofitInstance.getApiService();
                    showLoading();
                    apiService.updateCart(userToken, tabType, Integer.parseInt(mcardId), itemCode, quantity, store_id).enqueue(new Callback<UpdateCartResponse>() {
                        @Override
                        public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();
                            if (response.body() != null) {
                                // textViewitemCount is the main sheet's counter, while the failure
                                // path below restores textViewitemCountt, the row's view.
                                textViewitemCount.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                if (response.body().getStatusCode() == 200) {
                                    List<Datum> datumList = response.body().getData();
                                    for (Datum datum : datumList != null ? datumList : new ArrayList<Datum>()) {
                                        CartData cart = datum.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cart.getItemId());
                                    }
                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    if (datumList != null && datumList.size() > 0) {
                                        for (Datum datum : datumList) {

                                            String name;
                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                name = datum.getCartData().getSubcategory();
                                            } else {
                                                name = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                            }
                                            Double price = Double.parseDouble(datum
                                                    .getCartData().getPrice());
                                            String itemid = datum.getCartData().getItemId();
                                            String itemsCode;
                                            if (datum.getCartData().getIsMeal() == 1) {
                                                List<ComboDetail> comboDetails = datum
                                                        .getCartData().getItemDetail().getComboDetail();
                                                itemsCode = "";
                                                if (comboDetails != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail comboDetail :
                                                            datum.getCartData().getItemDetail().getComboDetail()) {
                                                        itemsCode += comboDetail.getItemCode()
                                                                + ",";
                                                    }
                                                    itemsCode = itemsCode.substring(0,
                                                            itemsCode.length() - 1);
                                                }
                                            } else {
                                                itemsCode = "0";
                                            }
                                            Integer quantity = datum.getCartData().getQuantity();
                                            Integer id = datum.getCartData().getId();
                                            // catgName takes the item name of the row whose cart
                                            // id matches the updated one, as in updateItemCart.
                                            if (id != null && id == Integer.parseInt(mcardId)) {
                                                catgName = datum.getCartData().getItemName();
                                            }
                                            foodDetailsList.add(new FoodDetails(name, price, itemid, itemsCode, quantity, id));
                                        }
                                        new SaveFoodMenu(
                                                AppDatabase.getDatabase(activity),
                                                foodDetailsList).execute();
                                        if (mSubcategoryname != null && datumListCart.size() > 0) {
                                            List<Datum> datumList1 = new ArrayList<>();
                                            for (Datum datum : datumListCart) {
                                                if (datum.getCartData().getSubcategory().equals(mSubcategoryname)) {
                                                    datumList1.add(datum);
                                                }
                                            }
                                        }
                                    }

                                    // Logs the change with the matched row's item name, the given
                                    // quantity and the row's price string, which must parse as a
                                    // double.
                                    firebaseEvents.logModifiedCartEvent(catgName, mquantity, mitemcode, "INR", Double.parseDouble(price));
                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent = new Intent(activity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finishAffinity();
                                } else if (response.body().getStatusCode() == 400) {
                                    Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                            hideLoading();
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            // On failure the row's count view is made visible and the row's bar
                            // hidden, so the row shows its count again.
                            textViewitemCountt.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    });

                }
            }
        }
    }

    /**
     * Removes one cart row by id, without a loading dialog. On success it drops the item's saved
     * preference, recaches the remaining cart, and removes the row from the sheet, closing the
     * sheet when the list empties. An empty cart from the server clears the whole cache and closes
     * the sheet.
     */
    public void deleteCartItemOrder(final String mcardId, final String mitemcode, String mquantity, String mcategoryname,
                                    final String mSubcategoryname, String
                                            fillings, String sauce, String price, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, final BottomSheetDialog bottomSheetDialogCart) {

        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(userToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            Boolean selectstore = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
            if (!selectstore) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else {
                if (userToken != null) {
                    int cartId = Integer.parseInt(mcardId);
                    RestApiService apiService = RetrofitInstance.getApiService();
                    apiService.deleteCart(userToken, cartId).enqueue(new Callback<deleteCartResponse>() {
                        @Override
                        public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {
                                    // The item's saved preference, keyed by item code, is removed
                                    // as soon as the server confirms the delete.
                                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), mitemcode);
                                    List<Datum> datumList = response.body().getData();
                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    if (datumList != null && datumList.size() > 0) {
                                        for (Datum datum : datumList) {
                                            String name;
                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                name = datum.getCartData().getSubcategory();
                                            } else {
                                                name = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                            }
                                            Double price = Double.parseDouble(datum
                                                    .getCartData().getPrice());
                                            String itemid = datum.getCartData().getItemId();
                                            String itemsCode;
                                            if (datum.getCartData().getIsMeal() == 1) {
                                                List<ComboDetail> comboDetails = datum
                                                        .getCartData().getItemDetail().getComboDetail();
                                                itemsCode = "";
                                                if (comboDetails != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail comboDetail :
                                                            datum.getCartData().getItemDetail().getComboDetail()) {
                                                        itemsCode += comboDetail.getItemCode()
                                                                + ",";
                                                    }
                                                    itemsCode = itemsCode.substring(0,
                                                            itemsCode.length() - 1);
                                                }
                                            } else {
                                                itemsCode = "0";
                                            }
                                            // catgName ends as the last remaining row's item name;
                                            // no event is logged with it here.
                                            catgName = datum.getCartData().getItemName();
                                            Integer quantity = datum.getCartData().getQuantity();
                                            Integer id = datum.getCartData().getId();
                                            foodDetailsList.add(new FoodDetails(name, price, itemid, itemsCode, quantity, id));
                                        }
                                        new SaveFoodMenu(
                                                AppDatabase.getDatabase(activity),
                                                foodDetailsList).execute();
                                        if (mSubcategoryname != null && datumListCart.size() > 0) {
                                            List<Datum> datumList1 = new ArrayList<>();
                                            for (Datum datum : datumListCart) {
                                                if (datum.getCartData().getSubcategory().equals(mSubcategoryname)) {
                                                    datumList1.add(datum);
                                                }
                                            }
                                        }
                                        // dataCart is the list the adapter shows, so removing pos
                                        // and notifying updates the sheet. Example: with three
                                        // rows, deleting position 1 leaves two rows and the sheet
                                        // stays open.
                                        if (addMoreAdapter != null) {
                                            dataCart.remove(pos);
                                            addMoreAdapter.notifyDataSetChanged();
                                            if (dataCart.size() == 0) {
                                                bottomSheetDialogCart.dismiss();
                                            }
                                        }

                                    } else {

                                        // An empty returned cart clears the local cache, so no
                                        // cached row can match in the add flow afterwards.
                                        db.foodDetailsDao().deleteAll();
                                        bottomSheetDialogCart.dismiss();
                                    }
                                    Toast.makeText(activity, "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent = new Intent(activity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finishAffinity();
                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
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
        }
    }

    /**
     * Shows the cart sheet in its loading look and empties its list. getCartNew calls it before
     * fetching, so the shimmer shows while the cart loads.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManagerBottom = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManagerBottom);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }


    /**
     * Returns one less for values above 1, and 0 otherwise. Example: 5 gives 4, 1 gives 0, and 0
     * or a negative value gives 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {

            return c_value - 1;
        }

        return 0;
    }

    /**
     * Has no upper bound; each call returns the value plus one.
     */
    public int Increment(int c_value) {
        return c_value + 1;
    }


    private void deleteOptions() {
    }

    /**
     * Removes from the general preference store the key of each given option whose stored value is
     * not empty.
     */
    private void deleteOptionsMeals(List<Option> options1) {
        if (options != null) {
            for (Option option : options1) {
                String op = TacoPrefs.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                if (!op.equals("") && op != null) {
                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(),
                            option.getPropertyName());
                }
            }
        }
    }

    /**
     * Shown by addItemToCart and updateItemCart when no login token is stored. Its button opens
     * OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View customLayout = activity.getLayoutInflater().inflate(R.layout.pleaselogin, null);
        builder.setView(customLayout);
        final AlertDialog dialog = builder.create();
        TextView tabchange = (TextView) customLayout.findViewById(R.id.text_ok);
        tabchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderHereActivity.class);
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Shows the server's message as the dialog title. Both wired buttons only dismiss it.
     */
    public void itemNotAvailable(String messagetext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View customLayout = activity.getLayoutInflater().inflate(R.layout.noitemfound, null);
        builder.setView(customLayout);
        final AlertDialog dialog = builder.create();
        TextView tabchange = (TextView) customLayout.findViewById(R.id.tabChangetext);
        TextView tabNotChange = (TextView) customLayout.findViewById(R.id.noiwanttocontinuee);
        TextView txt_logout = (TextView) customLayout.findViewById(R.id.text_logout);
        TextView txt_title = (TextView) customLayout.findViewById(R.id.txt_title);

        txt_title.setText(messagetext);
        txt_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tabNotChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks the user to accept the upgrade surcharge. No only closes the prompt. Yes runs the same
     * add-or-merge steps as the add click, reading the product from subcategorylist and keeping
     * is_upgrade at 1.
     */
    public void isUpgradeDialog(String messagetext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View customLayout = activity.getLayoutInflater().inflate(R.layout.isupgrade, null);
        builder.setView(customLayout);
        final AlertDialog dialog = builder.create();
        TextView tabchange = (TextView) customLayout.findViewById(R.id.tabChangetext);
        TextView tabNotChange = (TextView) customLayout.findViewById(R.id.noiwanttocontinuee);
        TextView txt_logout = (TextView) customLayout.findViewById(R.id.text_logout);
        TextView txt_title = (TextView) customLayout.findViewById(R.id.txt_title);
        txt_title.setText(messagetext);
        tabNotChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the main sheet as well as the prompt before sending, so neither stays
                // open while the request runs.
                bottomSheetDialog.dismiss();
                dialog.dismiss();
                String cartId = String.valueOf(subcategorylist.getId());
                String itemPriceTemp;
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    itemPriceTemp = subcategorylist.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    itemPriceTemp = subcategorylist.getDeliveryPrice();
                } else {

                    itemPriceTemp = subcategorylist.getBasicPrice();
                }
                String category = subcategorylist.getCategory();
                String subCatrgory = subcategorylist.getSubCategory();
                String itemCode;
                String fillingTemp = null;
                String sauceTemp;
                try {
                    // Same item-code resolution as the click handler: the subcategory's own code
                    // unless both filling and sauce lists exist and a product variant matches the
                    // filling and sauce fields.
                    if (!(subcategorylist.getFilling().size() > 0 && subcategorylist.getSauce().size() > 0)) {
                        itemCode = String.valueOf(subcategorylist.getItemCode());
                        sauceTemp = null;
                    } else {
                        List<Product__> products = subcategorylist.getProducts();
                        if (products != null) {
                            itemCode = "";
                            for (Product__ product : products) {
                                if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                                    itemCode = String.valueOf(product.getItemCode());
                                }
                            }
                            fillingTemp = filling;
                            sauceTemp = sauce;
                        } else {
                            itemCode = "";
                            sauceTemp = null;
                        }
                    }
                    if (itemCode.equals("")) {
                        itemCode = String.valueOf(subcategorylist.getItemCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    itemCode = String.valueOf(subcategorylist.getItemCode());
                    sauceTemp = null;
                }
                String itemCodes = "";
                String isveg = subcategorylist.getVegNonveg();
                String isMeal = "1";
                List<ComboDetail5> comboDetailList = new ArrayList<>();

                if (options != null && options.size() > 0) {
                    for (Option option : options) {
                        itemQuantity = String.valueOf(option.getQuantity());
                        String op = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                        Log.e("MealsDebug", "op 8 is " + op);
                        // isupgradelist is overwritten for every item, so after the loop it holds
                        // the flag of the option's last item.
                        for (Item item : option.getItems()) {
                            isupgradelist = item.getIs_upgrade();
                        }
                        // Parses the stored pick as the click handler does: code, then option id,
                        // then upgrade flag, with 0 for any missing part.
                        String[] op1 = op.split(" ");
                        for (String s : op1) {
                            Log.e("MealsDebug", "op1 is " + s);
                        }
                        String itemCodeOp = op1[0];

                        String upgradeOptionId = op1.length > 1 ? op1[1] : "0";

                        int isUpgrade = op1.length > 2 ? Integer.parseInt(op1[2]) : 0;
                        if (!op.equals("") && op != null)
                            comboDetailList.add(new ComboDetail5(itemCodeOp, itemQuantity, isUpgrade,
                                    Integer.parseInt(upgradeOptionId)));
                    }
                }
                for (ComboDetail5 comboDetail : comboDetailList) {
                    itemCodes = itemCodes + comboDetail.getItemCode() + ",";
                }
                if (itemCodes.length() > 1) {
                    itemCodes = itemCodes.substring(0, itemCodes.length() - 1);
                }
                // The quantity comes from the main sheet's counter, read after the sheet was
                // dismissed; the view still holds its text.
                String quantity = textViewitemCount.getText().toString();

                if (!itemCode.equals("")) {
                    // The cached-row search, combo comparison and quantity sum match the click
                    // handler, so a matching saved combo raises that row's quantity and any other
                    // combo is added as a new row.
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    String quantityCartTemp = "0";
                    boolean itemFlag = false;
                    for (FoodDetails foodDetail : foodDetailsList) {
                        if (itemCode.equals(foodDetail.getItemId())) {
                            if (foodDetail.getPrice() != 0 && foodDetail.getImageUrl().equals(itemCodes)) {
                                itemFlag = true;
                                cartId = String.valueOf(foodDetail.getCart_id());
                                quantityCartTemp = String.valueOf(foodDetail.getQuantity());
                                break;
                            }
                        }
                    }
                    if (!itemFlag) {
                        if (comboDetailList.size() > 0) {
                            addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp, isveg, isMeal,
                                    comboDetailList);
                        } else {
                            addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp, isveg, isMeal,
                                    comboDetailList);
                        }
                    } else {


                        List<ComboDetail5> compareList = new ArrayList<>();
                        if (datumListCart != null) {
                            for (int i = 0; i < datumListCart.size(); i++) {
                                if (String.valueOf(datumListCart.get(i).getCartData().getId()).equals(cartId) &&
                                        itemCode.equals(datumListCart.get(i).getCartData().getItemId())) {
                                    List<ComboDetail> comboDetails = datumListCart.get(i)
                                            .getCartData().getItemDetail().getComboDetail();
                                    for (ComboDetail comboDetail : comboDetails) {
                                        compareList.add(new ComboDetail5(String.valueOf(comboDetail.getItemCode()),
                                                comboDetail.getComboQuantity(), comboDetail.getIsUpgrade(),
                                                comboDetail.getUpgradeOptionId()));
                                    }
                                }
                            }
                        }
                        // only the common prefix of both lists is compared
                        boolean finalFlag = true;
                        for (int i = 0; i < comboDetailList.size() && i < compareList.size(); i++) {
                            if (!comboDetailList.get(i).getItemCode().equals(compareList.get(i).getItemCode())) {
                                finalFlag = false;
                                break;
                            }
                        }
                        if (finalFlag) {
                            // Example: 1 cached and a counter of "2" send a quantity of 3 with the
                            // saved combo entries.
                            int quantityValue = Integer.parseInt(quantityCartTemp) + Integer.parseInt(quantity);
                            updateItemCartMeal(Integer.parseInt(cartId), itemCode,
                                    String.valueOf(quantityValue), compareList);
                        } else {
                            addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp,
                                    isveg, isMeal, comboDetailList);
                        }
                    }
                } else {
                    if (comboDetailList.size() > 0) {
                        addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp,
                                isveg, isMeal, comboDetailList);
                    } else {

                        addItemToCart(itemCode, quantity, category, subCatrgory, fillingTemp, sauceTemp, itemPriceTemp,
                                isveg, isMeal, comboDetailList);
                    }
                }
            }
        });
        dialog.show();
    }


}
