/*
 * Shows a bottom sheet where a meal picked from search results is customized and then either added
 * to the server cart or merged into a matching cart row by raising that row's quantity. The
 * constructor builds the sheet, prepares a second "add more" sheet, and requests the "goes best
 * with" suggestions and the meal options. The options response writes each option's default choice
 * into TacoPrefForMeals, keyed by property name, and installs an adapter whose callback records
 * upgrade choices in mapToManageMultipleMealsMap. Pressing add to cart reads those stored choices
 * back into ComboDetail5 entries and looks for a local FoodDetails row with the same item and the
 * same comma-joined combo codes. It then calls addItemToCart or updateItemCartMeal, going through
 * isUpgradeDialog first when an upgrade was picked, and each successful cart response is rewritten
 * into the local food-details table.
 */
package com.torvenex.tacobell.dialogsAdd;

import static com.facebook.FacebookSdk.getApplicationContext;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.mealOtionResponse.Item;
import com.torvenex.tacobell.model.mealOtionResponse.MealsOptionNew;
import com.torvenex.tacobell.model.mealOtionResponse.Option;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.model.search.Product;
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
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Not a Dialog or View itself: it owns two BottomSheetDialogs and some alert dialogs. Constructing
 * an instance is what builds the sheet and starts the requests, and the instance stays reachable
 * through the listeners and Retrofit callbacks it registers.
 */
public class CustomizationDialogForMealsSearch {
    /**
     * Taken from the activity's ViewModel store. It is also handed to OrderGoesBestWithAdapter, so
     * both read the same food-details LiveData.
     */
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * Kept in a field so the dismiss listener on the main sheet can remove exactly this observer
     * again.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    boolean isItemAdded;
    Context context;
    BottomSheetDialog bottomSheetDialog;
    BottomSheetDialog bottomSheetDialogEdit;
    String itemQuantity;

    int isUpgradeoptionid;
    int isupgradelist;
    /**
     * Reset to 0 on every add-to-cart press and set to 1 when any recorded option has an upgrade
     * flag of 1. The value is sent as-is in both AddMeals5 and UpdateMealAddInCart5, so it must be
     * settled before those requests are built.
     */
    int is_upgrade;
    int isUpgradeoptionidprice;

    /**
     * Refreshed from preferences before each request. The preference may hold an int or a string,
     * which is why every read first tries getInt and falls back to parsing the string on
     * ClassCastException.
     */
    int store_id;
    String store_id_new;
    /**
     * Compared against each variant product's filling and sauce when the add button resolves a
     * variant item code. Nothing in this class assigns either field after construction, so they
     * keep their initial null.
     */
    String filling = null;
    String sauce = null;
    String userToken;
    TextView tv_name;
    String pickUp;
    /**
     * Option groups from the latest successful meal-options response, possibly narrowed to VEG
     * items. The add-to-cart steps walk this list to know which property names to look up in
     * TacoPrefForMeals, so while it is null no combo entries are built.
     */
    List<Option> options;

    LinearLayout linearLayoutaddtocart;
    LinearLayout ll_custom;

    TextView tvAddTocart;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    ProgressBar progressBar;

    BottomSheetDialog bottomSheetDialogCart;

    ProgressDialog mProgressDialog;
    ShimmerFrameLayout shimmerFrameLayoutDialog;

    LinearLayout linearLayout_close_more;
    RecyclerView rv_bottom_add_more;
    ArrayList<String> itemCodes = new ArrayList<>();
    LinearLayout linearLayoutOrderGoesBestWith;
    /**
     * Written in updateItemCartMeal for each returned cart row. After the loop it holds the last
     * row's price, which is what the modified-cart analytics event receives.
     */
    private double price;
    RecyclerView recyclerView, recyclerViewMeals;
    RelativeLayout relativeLayout;
    TextView textViewitemCount, textViewitemCountt;
    Subcategory subcategoryProductCart;
    /**
     * Keyed by the option's adapter position, so picking again in the same group replaces that
     * group's earlier entry instead of adding one. Each value carries the upgrade flag, upgrade
     * price and item name used to build the extra-charge message.
     */
    Map<Integer, MapToManageMultipleMeals> mapToManageMultipleMealsMap = new HashMap<>();
    Activity activity;
    /**
     * The same object is also stored in subcategorylist by AddMoreItemOrCustomizationDialog;
     * isUpgradeDialog reads that copy of the reference.
     */
    com.torvenex.tacobell.model.search.Subcategory subcategoryProduct;
    com.torvenex.tacobell.model.search.Subcategory subcategorylist;
    private String catgName;
    /**
     * Set to "take_out" for self pickup and "delivery" for deliver; when the mode string matches
     * neither, the previous value is kept. The new value is sent with meal options, suggestions
     * and cart updates.
     */
    String tabType;
    View bottomDialougeCustomization;
    /**
     * Starts as the cart rows passed in and is replaced by getCartNew with the full cart. The
     * add-to-cart steps search it by cart id to read back the combo details of an existing row.
     */
    List<Datum> datumListCart;
    AppDatabase db;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;


    /**
     * Call order matters here. The main sheet must exist before its dismiss listener is attached,
     * the add-more view must be inflated before setBottomDialogorder binds its children, and
     * getMealOptions is last because it ends by showing the main sheet.
     */
    public CustomizationDialogForMealsSearch(Activity activity, final List<Datum> dataCart, com.torvenex.tacobell.model.search.Subcategory subcategoryProduct, boolean isItemAdded) {

        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;
        this.isItemAdded = isItemAdded;
        this.datumListCart = dataCart;
        // Kept for the synchronous food-details queries the add-to-cart steps run when checking
        // for a matching cart row.
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);

        // Both this cast and the one used for observe need the activity to be a FragmentActivity;
        // any other Activity type throws ClassCastException here.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Redraws the suggestion list whenever the observed food-details data emits a non-null
        // list. Before the suggestions response has created the adapter, emissions are ignored.
        foodDetailObserver = new Observer<List<FoodDetails>>() {

            @Override
            public void onChanged(List<FoodDetails> foodDetailsList) {
                if (foodDetailsList != null) {
                    if (orderGoesBestWithAdapter != null) {
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // Observed against the activity's lifecycle, so without the removal on dismiss the
        // observer would keep firing for as long as the activity lives.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);


        // Read once for this instance. It drives the price shown on the sheet and the price sent
        // with the add request; the request methods re-read the preference on their own.
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");

        // Creates bottomSheetDialog and binds its views but does not show it; getMealOptions shows
        // it.
        AddMoreItemOrCustomizationDialog(subcategoryProduct, isItemAdded);
        bottomSheetDialog.setOnDismissListener(dialog -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));
        // The second sheet lists cart rows of one subcategory. It is only shown later, by
        // setDialogDefault, when a suggestion that is already in the cart is tapped.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = (activity).getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);

        setBottomDialogorder();
        // Both requests use the product's base item code. The suggestions request needs the login
        // token and silently does nothing without it.
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));
        // The veg flag string is passed along so the options response can be narrowed to VEG items
        // for "BOTH" products.
        getMealOptions(String.valueOf(subcategoryProduct.getItemCode()), String.valueOf(subcategoryProduct.getVegNonveg()));
    }

    /**
     * Builds the main customization sheet: binds its views, wires the counter, close and
     * add-to-cart handlers, and fills in name, description, price, struck-through MRP, image and
     * veg icons. It leaves the sheet hidden.
     */
    private void AddMoreItemOrCustomizationDialog(com.torvenex.tacobell.model.search.Subcategory subcategoryProduct, final boolean isItemAdded) {
        // isUpgradeDialog later reads the product through this field rather than through
        // subcategoryProduct.
        subcategorylist = subcategoryProduct;

        // A new dialog replaces any earlier one in the field, so listeners and dismiss calls
        // elsewhere act on the sheet built here.
        bottomSheetDialog = new BottomSheetDialog(activity);
        //getting the view of the bottom sheet dialog
        View bottomSheet = (activity).getLayoutInflater().inflate(R.layout.customization_bottom_sheet_for_meals, null);
        bottomSheetDialog.setContentView(bottomSheet);
        bottomSheetDialog.setCancelable(true);

        ImageView iv_remove = bottomSheet.findViewById(R.id.iv_remove);
        recyclerView = (RecyclerView) bottomSheet.findViewById(R.id.cartRecycler);
        recyclerViewMeals = (RecyclerView) bottomSheet.findViewById(R.id.rv_otions_meals);
        ImageView iv_add = bottomSheet.findViewById(R.id.iv_add);

        linearLayoutOrderGoesBestWith = bottomSheet.findViewById(R.id.ordergoesbest);


        ImageView product_Image_image = bottomSheet.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = bottomSheet.findViewById(R.id.nutrition_rl);

        TextView price = bottomSheet.findViewById(R.id.price);
        TextView tvMrpPrice = bottomSheet.findViewById(R.id.tvMrpPrice);


        TextView tv_name_product_dail = bottomSheet.findViewById(R.id.tv_name_product_dail);
        TextView textView_Vegnon = bottomSheet.findViewById(R.id.viewnutr);

        TextView textview_DEscription = bottomSheet.findViewById(R.id.DESCRIPTION);
        TextView description = bottomSheet.findViewById(R.id.description_tv_di);

        tvAddTocart = bottomSheet.findViewById(R.id.tv_addtocart);

        progressBar = bottomSheet.findViewById(R.id.progressbar);

        ImageView iv_veg = bottomSheet.findViewById(R.id.ic_veg_iv);
        ImageView iv_nonveg = bottomSheet.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = bottomSheet.findViewById(R.id.close_bottom);
        LinearLayout add_button_linearlayout = bottomSheet.findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = bottomSheet.findViewById(R.id.add_to_cart);

        LinearLayout ll_add_item = bottomSheet.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = bottomSheet.findViewById(R.id.ll_close);
        textViewitemCount = bottomSheet.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = bottomSheet.findViewById(R.id.choiceoffillingsBottom);

        // The sheet opens in counter mode: the plain add button is hidden and the quantity counter
        // is shown.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);

        // Opens the nutrition document through any app that handles ACTION_VIEW for that link.
        // When no app can handle it, the ActivityNotFoundException is printed and the tap does
        // nothing.
        textView_Vegnon.setOnClickListener(view -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://app.menu.example/pdf/Nutritional-Information.pdf")));

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        nutrition_rl.setOnClickListener(view -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://app.menu.example/pdf/Nutritional-Information.pdf")));

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Both close controls dismiss the sheet and then call deleteOptions.
        ll_close.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            deleteOptions();

        });


        close_bottom.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            deleteOptions();
        });


        // The count is parsed from the counter text, so the text must hold an integer. A counter
        // showing "2" becomes "3"; there is no upper limit.
        iv_add.setOnClickListener(view -> {
            ll_add_item.setVisibility(View.VISIBLE);
            int count = convertStringToInt(textViewitemCount);
            textViewitemCount.setText(String.valueOf(Increment(count)));
            Increment(count);
        });

        // Decrement floors at 0: a counter of 3 shows 2, while 1 shows 0.
        iv_remove.setOnClickListener(view -> {
            int count = convertStringToInt(textViewitemCount);
            textViewitemCount.setText(String.valueOf(Decrement(count)));

            // Reaching 0 switches the layout back to the plain add button and closes the sheet
            // instead of leaving a zero-quantity item open.
            if (Decrement(count) == 0) {

                ll_add_item.setVisibility(View.GONE);
                add_button_linearlayout.setVisibility(View.VISIBLE);
                bottomSheetDialog.dismiss();
                deleteOptions();

            }
        });

        if (options != null && options.size() > 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // Add to cart: closes the sheet, works out whether any chosen option is a paid upgrade,
        // and then either asks for confirmation or resolves the item code, builds the combo list
        // and adds or merges the cart row.
        linearLayoutaddtocart.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            // Cleared first so a flag left from an earlier press does not carry into this request.
            is_upgrade = 0;
            String itemcount = textViewitemCount.getText().toString();

            // Values come out in HashMap order, which need not follow option positions; the names
            // in the message therefore follow that order.
            List<MapToManageMultipleMeals> mapToManageMultipleMealsList = new ArrayList<>();
            List<Integer> upgradePrices = new ArrayList<>();
            if (mapToManageMultipleMealsMap.size() > 0) {
                mapToManageMultipleMealsList.addAll(mapToManageMultipleMealsMap.values());
            }
            String upgradeNames = "";


            // With no recorded selections both lists stay empty, the sum stays 0 and the normal
            // add path is taken.
            if (mapToManageMultipleMealsList.size() > 0) {

                for (MapToManageMultipleMeals mapToManageMultipleMeals : mapToManageMultipleMealsList) {
                    // Every recorded option's price is added to the sum, whether or not its
                    // upgrade flag is set.
                    upgradePrices.add(mapToManageMultipleMeals.getIsupgradeprice());

                    // Only options with flag 1 set is_upgrade and are named in the confirmation
                    // text.
                    if (mapToManageMultipleMeals.getIsupgrade() == 1) {
                        is_upgrade = 1;
                        upgradeNames = upgradeNames + mapToManageMultipleMeals.getItemName().toString() + " and ";
                    }
                }
            }
            String finalUpgradeNames = "";
            if (!upgradeNames.isEmpty()) {
                // Drops the trailing " and " from the joined upgrade names. With "Fries" and
                // "Drink", upgradeNames is "Fries and Drink and " (20 chars). trim leaves 19 chars, and
                // substring(0, 20 - 5 = 15) yields "Fries and Drink". The end index is taken from
                // the untrimmed length.
                finalUpgradeNames = upgradeNames.trim().substring(0, upgradeNames.length() - 5);
            }

            // Adds the per-unit upgrade prices. With recorded prices 30 and 20 the sum is 50.
            int sum = 0;
            if (upgradePrices.size() > 0) {
                for (Integer integer : upgradePrices) {
                    sum += integer;
                }
            }

            Log.e("MealsDialog", "prices are " + upgradePrices);


            // Scales the per-unit upgrade price by the counter value. A sum of 50 with a count of
            // 2 gives 100, shown as "Pay extra ₹100 for Fries and Drink".
            int upgradeCharge = sum * Integer.valueOf(itemcount);


            // When an upgrade was picked, the cart work is deferred to the confirm button of
            // isUpgradeDialog; otherwise it runs right away below.
            if (is_upgrade == 1) {
                isUpgradeDialog("Pay extra ₹" + upgradeCharge + " for " + finalUpgradeNames);
            } else {

                // Starts as the product id and is replaced by the local cart row's cart id when a
                // matching row is found, so later it is what updateItemCartMeal receives as cart
                // id.
                String itemId = String.valueOf(subcategoryProduct.getId());
                String price_show;

                // Chooses the price by order mode: the self-pickup string selects the take-away
                // price, the deliver string selects the delivery price, and any other mode uses
                // the basic price. Both compare against string resources, ignoring case.
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    price_show = subcategoryProduct.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    price_show = subcategoryProduct.getDeliveryPrice();
                } else {
                    price_show = subcategoryProduct.getBasicPrice();
                }

                // Category and subcategory are passed to addItemToCart; there the subcategory is
                // used as the analytics item name.
                String categoryname = subcategoryProduct.getCategory();
                String subCategory = subcategoryProduct.getSubCategory();
                String itemCode = "";
                String fillings = null;
                String sauce = null;
                try {
                    // Products that have both filling and sauce lists are sold as variants. The
                    // variant whose filling and sauce equal the current selection supplies the
                    // item code, and when several match the last one wins. With no match the base
                    // item code is used. Any exception here, such as a null list, falls back to the
                    // base item code with no sauce.
                    if (subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce().size() > 0) {

                        List<Product> productList = subcategoryProduct.getProducts();
                        if (productList != null) {
                            for (Product item : productList) {
                                if (item.getFilling().equals(filling) && item.getSauce().equals(this.sauce)) {
                                    itemCode = String.valueOf(item.getItemCode());
                                }

                            }
                            fillings = filling;
                            sauce = this.sauce;

                        }
                        if (itemCode.equals("")) {
                            itemCode = String.valueOf(subcategoryProduct.getItemCode());
                        }
                    } else {
                        itemCode = String.valueOf(subcategoryProduct.getItemCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    itemCode = String.valueOf(subcategoryProduct.getItemCode());
                    sauce = null;
                }

                // Rebuilds the combo list from stored choices. Each option's value is looked up by
                // property name and parsed as space-separated parts: code, then optional upgrade
                // option id, then optional upgrade flag.
                List<ComboDetail5> comboDetail5List = new ArrayList<>();
                if (options != null && options.size() > 0)
                    for (Option option : options) {
                        // Each combo entry takes its own option's quantity, and the field keeps
                        // the last option's quantity after the loop.
                        itemQuantity = String.valueOf(option.getQuantity());
                        // The stored value is either the default written by getMealOptions or
                        // whatever the meals adapter wrote in its place for that property.
                        String op = TacoPrefForMeals.getString(getApplicationContext(), option.getPropertyName());
                        Log.e("MealsDialog", "op is " + op);
                        // A stored value "512 7 1" gives code "512", option id 7 and upgrade flag
                        // 1; "512" alone gives option id 0 and flag 0.
                        String[] op2 = op.split(" ");
                        for (String s : op2) {
                            Log.e("MealsDialog", "op1 is " + s);

                        }
                        // An empty stored value still yields one empty part, so this index does
                        // not throw; the empty check below then skips the entry.
                        String itemCode1 = op2[0];
                        String upgradeOptionId = "0";
                        // A non-numeric second part makes Integer.parseInt throw
                        // NumberFormatException when the entry is built.
                        if (op2.length > 1) {
                            upgradeOptionId = op2[1];
                        }
                        int isUpgrade = 0;
                        if (op2.length > 2) {
                            isUpgrade = Integer.parseInt(op2[2]);
                        }
                        // Options with no stored value add no entry, so the combo list can be
                        // shorter than options.
                        if (!op.equals("") && op != null)
                            comboDetail5List.add(new ComboDetail5(itemCode1, itemQuantity, isUpgrade, Integer.parseInt(upgradeOptionId)));

                    }

                // Joins combo codes with commas. Codes 512 and 640 give "512,640", the same form
                // the cart-response handlers build from a meal row's combo codes before saving
                // FoodDetails.
                String ItemCodes = "";

                for (ComboDetail5 comboDetail5 : comboDetail5List) {
                    ItemCodes = ItemCodes + comboDetail5.getItemCode() + ",";
                }
                // Strips the trailing comma: "512,640," becomes "512,640", and "512," becomes
                // "512"; an empty string stays empty.
                if (ItemCodes.length() > 1) {
                    ItemCodes = ItemCodes.substring(0, ItemCodes.length() - 1);
                }

                // Counter text sent as the quantity for a new row, or added to the existing
                // quantity when merging.
                String tvItemCount = textViewitemCount.getText().toString();
                String vegNonveg = subcategoryProduct.getVegNonveg();
                // Set from a matching local row: its quantity is kept here and its cart id
                // replaces itemId.
                String itemQuantityTemp = "0";
                boolean isOrderGoesBestItemExist = false;

                // An empty itemCode means no item code was resolved.
                // In that case the local cart is not searched and a fresh add is sent.
                if (!itemCode.equals("")) {
                    // Reads the whole local cart snapshot and takes the first row that has the
                    // same menu item id, a non-zero price and the same comma-joined combo codes.
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    for (FoodDetails foodDetails : foodDetailsList) {
                        Log.e("MealsDialog", "foodDetailsList is " + foodDetailsList.toString());
                        // Item id alone is not enough: the same meal with different side choices
                        // is stored as separate rows, so the combo code string must match too.
                        if (itemCode.equals(foodDetails.getItemId())) {
                            if (foodDetails.getPrice() != 0 && foodDetails.getImageUrl().equals(ItemCodes)) {
                                itemId = String.valueOf(foodDetails.getCart_id());
                                itemQuantityTemp = String.valueOf(foodDetails.getQuantity());
                                isOrderGoesBestItemExist = true;
                                break;
                            }

                        }
                    }

                    // No matching local row means a new cart line; both branches send the same
                    // request, with or without combo entries.
                    if (!isOrderGoesBestItemExist) {

                        if (comboDetail5List.size() > 0) {
                            addItemToCart(itemCode, tvItemCount, categoryname, subCategory, fillings, sauce, price_show, vegNonveg, "1", comboDetail5List);
                        } else {
                            addItemToCart(itemCode, tvItemCount, categoryname, subCategory, fillings, sauce, price_show, vegNonveg, "1", comboDetail5List);
                        }
                    } else {
                        // Reads back the combo details of the matched row from the server cart
                        // list, keyed by cart id and menu item id; when datumListCart is null the
                        // read-back list stays empty.
                        List<ComboDetail5> comboDetail5ListTemp = new ArrayList<>();
                        if (datumListCart != null) {
                            for (int i = 0; i < datumListCart.size(); i++) {

                                if (String.valueOf(datumListCart.get(i).getCartData().getId()).equals(itemId)) {
                                    if (itemCode.equals(datumListCart.get(i).getCartData().getItemId())) {

                                        for (ComboDetail comboDetail : datumListCart.get(i).getCartData().getItemDetail().getComboDetail()) {
                                            comboDetail5ListTemp.add(new ComboDetail5(String.valueOf(comboDetail.getItemCode()), comboDetail.getComboQuantity(), comboDetail.getIsUpgrade(), comboDetail.getUpgradeOptionId()));
                                        }
                                    }
                                }
                            }
                        }

                        // Compares codes position by position, stopping at the end of the shorter
                        // list. New codes [512, 640] against read-back [512] count as equal, and
                        // an empty read-back list leaves isEqual true.
                        boolean isEqual = true;
                        for (int i = 0; i < comboDetail5List.size(); i++) {
                            if (i >= comboDetail5ListTemp.size()) {
                                break;
                            }
                            if (!comboDetail5List.get(i).getItemCode().equals(comboDetail5ListTemp.get(i).getItemCode())) {
                                isEqual = false;
                                break;
                            }
                        }
                        if (isEqual) {
                            // New total is the stored quantity plus the counter: 2 already in the
                            // cart and 3 on the counter gives 5.
                            int countQuantity = Integer.parseInt(itemQuantityTemp) + Integer.parseInt(tvItemCount);

                            // The update carries the combo list read back from the cart row, not
                            // the new selection. updateItemCartMeal keeps each entry's own
                            // upgrade flag and option id.
                            updateItemCartMeal(Integer.parseInt(itemId), itemCode, String.valueOf(countQuantity), comboDetail5ListTemp);

                        } else {
                            // Differing codes at the same position lead to a separate new cart
                            // line instead of a merge.
                            addItemToCart(itemCode, tvItemCount, categoryname, subCategory, fillings, sauce, price_show, vegNonveg, "1", comboDetail5List);
                        }

                    }

                } else {
                    // This branch sends the empty itemCode as is to addItemToCart.
                    if (comboDetail5List.size() > 0) {
                        addItemToCart(itemCode, tvItemCount, categoryname, subCategory, fillings, sauce, price_show, vegNonveg, "1", comboDetail5List);
                    } else {
                        addItemToCart(itemCode, tvItemCount, categoryname, subCategory, fillings, sauce, price_show, vegNonveg, "1", comboDetail5List);
                    }
                }

            }

        });


        add_button_linearlayout.setOnClickListener(view -> {

        });

        // Read for the veg icon choice at the end; a null value would throw NullPointerException
        // there.
        String getVegNonveg = subcategoryProduct.getVegNonveg();
        // The description is rendered as HTML unless it is null, blank after trimming, or the
        // literal text "null", in which case the view is hidden.
        if (subcategoryProduct.getDescription() != null && !TextUtils.isEmpty(subcategoryProduct.getDescription().trim()) && !"null".equals(subcategoryProduct.getDescription())) {
            Spanned spanned_description = Html.fromHtml(subcategoryProduct.getDescription());
            description.setText(spanned_description);
        } else {
            description.setVisibility(View.GONE);
        }
        // Same mode rule as the add-to-cart price: take-away, then delivery, else the basic price.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            price.setText(subcategoryProduct.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            price.setText(subcategoryProduct.getDeliveryPrice());
        } else {
            price.setText(subcategoryProduct.getBasicPrice());
        }


        // The MRP is struck through only when it is present, differs from the selling price and is
        // numerically larger. An MRP of "199" against "179" shows "₹ 199" struck through; a
        // non-numeric price throws NumberFormatException.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            if (subcategoryProduct.getMrpTakeAwayPrice() != null && !Objects.equals(subcategoryProduct.getMrpTakeAwayPrice(), subcategoryProduct.getTakeAwayPrice()) && Integer.parseInt(subcategoryProduct.getMrpTakeAwayPrice()) > Integer.parseInt(subcategoryProduct.getTakeAwayPrice())) {
                tvMrpPrice.setText("₹ " + subcategoryProduct.getMrpTakeAwayPrice());

                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else if (subcategoryProduct.getMrpDeliveryPrice() != null && !Objects.equals(subcategoryProduct.getMrpDeliveryPrice(), subcategoryProduct.getDeliveryPrice()) && Integer.parseInt(subcategoryProduct.getMrpDeliveryPrice()) > Integer.parseInt(subcategoryProduct.getDeliveryPrice())) {

            // Every mode other than self pickup, the basic-price case included, compares against
            // the delivery MRP.
            tvMrpPrice.setText("₹ " + subcategoryProduct.getMrpDeliveryPrice());

            tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The tab type becomes part of the image file name, so each tab can have its own picture.
        final String getTabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        //get product image and name according to products with fillings
        if (subcategoryProduct.getFilling() != null && subcategoryProduct.getFilling().size() > 0) {
            // Products with fillings are named by subcategory, and their image name is built from
            // subcategory and category.
            tv_name_product_dail.setText(subcategoryProduct.getSubCategory());
            // Whitespace is stripped and the text lowercased: subcategory "Big Bowl" and category
            // "Mains" give "bigbowl_mains.png", and with tab type "T" the tab image is
            // "bigbowl_mains_t.png".
            String imagename_main = (subcategoryProduct.getSubCategory() + "_" + subcategoryProduct.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();
            String imagename_product = (subcategoryProduct.getSubCategory() + "_" + subcategoryProduct.getCategory() + "_" + getTabType + ".png").replaceAll("\\s", "").toLowerCase();
            final String toppingImageURl = "https://app2.menu.example/storage/products/" + imagename_product;
            final String imageUrl = "https://app2.menu.example/storage/products/" + imagename_main;
            // Glide loads the tab-specific image first and, if that fails, starts the generic
            // image request given to error(). Both listeners return false, so Glide still sets the
            // result on the view, and the memory cache is skipped while the disk cache is used.
            Glide.with((activity))
                    .load(Uri.parse(toppingImageURl))
                    .addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with((activity))
                            .load(Uri.parse(imageUrl))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter()
                            .fitCenter())
                    .into(product_Image_image);
        } else {

            // The display name is used unless it is null or "NA" in any case, in which case the
            // item name is shown.
            if (subcategoryProduct.getDisplayName() != null && !subcategoryProduct.getDisplayName().equalsIgnoreCase("NA"))
                tv_name_product_dail.setText(subcategoryProduct.getDisplayName());
            else
                tv_name_product_dail.setText(subcategoryProduct.getItemName());
            // Products without fillings use the item code: code 512 with tab "T" tries "512_T.png"
            // first, then "512.png".
            String imagename_main = (subcategoryProduct.getItemCode() + ".png");
            String imagename_maint = (subcategoryProduct.getItemCode() + "_" + getTabType + ".png");
            final String mainImageURl = "https://app2.menu.example/storage/products/" + imagename_maint;
            final String imageUrl = "https://app2.menu.example/storage/products/" + imagename_main;
            Glide.with((activity))
                    .load(Uri.parse(mainImageURl))
                    .addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with((activity))
                            .load(Uri.parse(imageUrl))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter()
                            .fitCenter())
                    .into(product_Image_image);
        }
        // "VEG" shows the veg icon, "NON VEG" or "NONVEG" the non-veg icon, "BOTH" shows both, and
        // any other value shows neither; matching ignores case.
        if (getVegNonveg.equalsIgnoreCase("VEG")) {
            iv_veg.setVisibility(View.VISIBLE);
            iv_nonveg.setVisibility(View.GONE);
        } else if (getVegNonveg.equalsIgnoreCase("NON VEG")) {
            iv_veg.setVisibility(View.GONE);
            iv_nonveg.setVisibility(View.VISIBLE);
        } else if (getVegNonveg.equalsIgnoreCase("NONVEG")) {
            iv_veg.setVisibility(View.GONE);
            iv_nonveg.setVisibility(View.VISIBLE);
        } else if (getVegNonveg.equalsIgnoreCase("BOTH")) {
            iv_veg.setVisibility(View.VISIBLE);
            iv_nonveg.setVisibility(View.VISIBLE);
        } else {
            iv_veg.setVisibility(View.GONE);
            iv_nonveg.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the meal option groups for this product. On a 200 reply it stores defaults, may
     * filter to VEG items, and installs the options adapter; on a 201 reply it hides add to cart
     * and prompts for a store or shows the message. The main sheet is shown at the end whether or
     * not a request was sent.
     */
    public void getMealOptions(String itemCodes, String vegNon) {
        // This request uses the guest token preference, while the cart and suggestion requests use
        // the login token.
        final String userToken = TacoPrefs.getString(getApplicationContext(), "guestUserToken");

        try {
            // getInt throws ClassCastException when the preference holds a string; the fallback
            // parses it, and a non-numeric string throws NumberFormatException, which is not
            // caught.
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null)
                store_id = Integer.parseInt(store_id_new);
        }
        // This method compares against the literal "selfpickup" and "Deliver", ignoring case,
        // rather than the string resources the price code uses.
        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // Without a guest token no request is made: the sheet still opens, but options stay null
        // and no combo entries are ever built.
        if (!TextUtils.isEmpty(userToken)) {


            RestApiService apiService = RetrofitInstance.getApiService();
            // Shown before enqueueing and hidden at the start of both callbacks, so the loading
            // dialog closes on any outcome.
            showLoading();
            Call<MealsOptionNew> mealCall = apiService.mealOptions(userToken, store_id, tabType, itemCodes);
            mealCall.enqueue(new Callback<MealsOptionNew>() {
                @Override
                public void onResponse(Call<MealsOptionNew> call, final Response<MealsOptionNew> response) {
                    hideLoading();
                    // A null body, for example on an HTTP error, changes nothing on the sheet.
                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {
                            // The field is replaced before the defaults are written so that the
                            // add-to-cart steps walk the same groups whose choices are stored.
                            options = response.body().getOptions();
                            // Called before the defaults for this product are written.
                            TacoPrefForMeals.clearPref(getApplicationContext());
                            // Add to cart is made visible only on a 200 reply; a 201 reply hides
                            // it.
                            linearLayoutaddtocart.setVisibility(View.VISIBLE);

                            // Each group's default is its first item's code, so every option must
                            // carry at least one item or get(0) throws.
                            if (options.size() > 0) {
                                for (int i = 0; i < options.size(); i++) {
                                    TacoPrefForMeals.putString(getApplicationContext(), options.get(i).getPropertyName(), String.valueOf(options.get(i).getItems().get(0).getItemCode()));
                                }
                            }

                            // The user's veg preference, read from the default preferences store.
                            boolean isvegsubcategory = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "isVegTrue");

                            // When the product is "BOTH" and the user's veg flag is on, each
                            // option keeps only its VEG items, and options left with none are
                            // dropped. Each kept option's stored default is reset to its first
                            // VEG item.
                            if (vegNon.equals("BOTH") && isvegsubcategory) {

                                List<Option> optionsVegItem = new ArrayList<>();
                                for (Option option : options) {
                                    List<Item> itemList = new ArrayList<>();
                                    for (Item item : option.getItems()) {
                                        if (item.getItemDetails().getVegNonveg().equals("VEG"))
                                            itemList.add(item);
                                    }

                                    Log.e("MealsDialog", "Veg Items are " + itemList.toString());

                                    if (itemList.size() > 0) {
                                        option.setItems(itemList);
                                        TacoPrefForMeals.putString(getApplicationContext(), option.getPropertyName(), String.valueOf(itemList.get(0).getItemCode()));
                                        optionsVegItem.add(option);
                                    }

                                }
                                Log.e("MealsDialog", "Veg vegOptions are " + optionsVegItem.toString());
                                // Groups with no VEG item are dropped from the field too, so no
                                // combo entry is built for them.
                                options = optionsVegItem;
                            }

                            // The adapter receives the possibly filtered list and the product's
                            // veg flag string.
                            MealsAdapter mealsAdapter = new MealsAdapter(options, getApplicationContext(), null, vegNon);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                            recyclerViewMeals.setLayoutManager(layoutManager);
                            recyclerViewMeals.setAdapter(mealsAdapter);


                            if (options != null && options.size() > 0) {
                                progressBar.setVisibility(View.GONE);
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }


                            // Called when the user picks an item in a group. The position key
                            // makes a later pick in the same group overwrite the earlier record.
                            mealsAdapter.SubcategoryUpdateItemList(new MealsAdapter.SubCategoryUpdateItemInterface() {
                                @Override
                                public void SubcategoryUpdateItemList(int Quantity, int isupgrade, int isupgradeprice, int is_upgrade_fixed, int ID, int position, String itemNmae, int itemCode) {

                                    itemQuantity = String.valueOf(Quantity);
                                    isUpgradeoptionid = ID;
                                    isUpgradeoptionidprice = isupgradeprice;
                                    // Records the upgrade flag, upgrade price and item name; the
                                    // last argument is always 0 here.
                                    MapToManageMultipleMeals mapToManageMultipleMeals = new MapToManageMultipleMeals(isupgrade, isupgradeprice, itemNmae, 0);
                                    mapToManageMultipleMealsMap.put(position, mapToManageMultipleMeals);

                                    Log.e("MealsDialog", "mapToManageMultipleMealsMap is " + mapToManageMultipleMealsMap.toString());

                                }
                            });
                        } else if (response.body().getStatusCode() == 201) {
                            // A 201 reply means the product cannot be ordered as configured, so
                            // the add button is hidden.
                            linearLayoutaddtocart.setVisibility(View.GONE);

                            boolean selectStore = TacoPrefs.getBoolean(getApplicationContext(), "storeselect");
                            // With no store chosen the user is sent to pick one; otherwise the
                            // server message is shown in the unavailable dialog.
                            if (!selectStore) {
                                selectRestaurant();

                            } else {
                                itemNotAvailable(response.body().getMessage());
                            }

                        }

                    }

                }

                @Override
                public void onFailure(Call<MealsOptionNew> call, Throwable t) {
                    // On failure only the loading dialog is closed; options stay as they were.
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });
        }
        // The sheet opens at once, and its options and add button appear when the reply arrives.
        showAddMoreItemOrCustomizationDialog();
    }

    /**
     * Asks the user to choose a store: OK opens LocationActivity and closes the dialog, the other
     * button only closes it.
     */
    public void selectRestaurant() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = (activity).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.selectstore, null);
        dialogBuilder.setView(dialogView);


        final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();

        TextView ok = dialogView.findViewById(R.id.text_ok);
        TextView notwant = dialogView.findViewById(R.id.noiwanttocontinuee);

        ok.setOnClickListener(v -> {
            Intent intent = new Intent(activity, LocationActivity.class);
            activity.startActivity(intent);
            alertDialog.dismiss();

        });

        notwant.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        alertDialog.show();

    }

    /**
     * Shows the main sheet built by AddMoreItemOrCustomizationDialog; that method must have run
     * first or this throws NullPointerException.
     */
    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Throws NumberFormatException when the text is empty or not an integer.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }


    /**
     * Sends a new meal line to the server cart. It needs a login token and a chosen store,
     * otherwise it shows the login dialog or opens the store picker. On a 200 reply it rebuilds
     * the local cart snapshot from the response.
     */
    public void addItemToCart(final String itemId, String quantity, String categoryname, String subcategory, String fillings, String sauce, String price, String isveg, String ismeal, List<ComboDetail5> comboDetailList) {
        // The login token, not the guest token used for options, is what authorises cart changes.
        final String usertoken = TacoPrefs.getString(getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null)
                store_id = Integer.parseInt(store_id_new);
        }

        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // An empty token stops here with the login prompt; nothing is sent.
        if (TextUtils.isEmpty(usertoken)) {
            pleaseLoginToViewDialog();

        } else {

            // Without a chosen store the user is sent to LocationActivity with a toast and the
            // item is not added.
            boolean selectStore = TacoPrefs.getBoolean(getApplicationContext(), "storeselect");


            if (!selectStore) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);

            } else {
                if (usertoken != null) {
                    // The add request carries the token with a "Bearer " prefix.
                    final String loginToken = "Bearer " + usertoken;

                    /**
                     * parsing integer values
                     */
                    int ItemId = Integer.parseInt(itemId);
                    // The item id and quantity must be integer strings; an empty string throws
                    // NumberFormatException before any request.
                    int itemquantity = Integer.parseInt(quantity);


                    RestApiService apiService = RetrofitInstance.getApiService();

                    // Carries the item id, the current is_upgrade flag, tab type, quantity, store
                    // id, the meal marker and the combo list; the remaining numeric fields are
                    // sent as 0.
                    AddMeals5 addMeals5 = new AddMeals5(ItemId, is_upgrade, tabType, 0, itemquantity, 0, store_id, 0, ismeal, comboDetailList);

                    // Analytics events are logged before the request, so they record the attempt
                    // even if the server rejects it. The price string is parsed as a double, "179"
                    // giving 179.0.
                    FacebookEvents.logAddToCartEvent("AddToCart", itemId, "", "INR", Double.parseDouble(price));
                    firebaseEvents.logAddToCartEvent(subcategory, quantity, itemId, "INR", Double.parseDouble(price));

                    // showLoading replaces any loading dialog still tracked.
                    showLoading();

                    Call<AddToCartResponse> getCall = apiService.addToCartNew5(loginToken, addMeals5);
                    getCall.enqueue(new Callback<AddToCartResponse>() {
                        @Override
                        public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                            hideLoading();
                            if (response.body() != null) {
                                // On 200: confirm, store the number of cart rows, close the sheet
                                // and rewrite the local cart table from the returned rows.
                                if (response.body().getStatusCode() == 200) {
                                    deleteOptions();

                                    Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG)
                                            .setActionTextColor(Color.WHITE).show();
                                    // Stores the count of rows in the returned cart, such as "3"
                                    // for three lines.
                                    TacoPrefs.putString(getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                    bottomSheetDialog.dismiss();
                                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> datumListCart = response.body().getData();

                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    if (datumListCart != null && datumListCart.size() > 0) {
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : datumListCart) {
                                            String subcat = "";
                                            // Rows with a real filling are named by subcategory;
                                            // others take the item detail name, or stay empty when
                                            // there is no item detail.
                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                subcat = datum.getCartData().getSubcategory();
                                            } else if (datum.getCartData().getItemDetail() != null) {
                                                subcat = datum.getCartData().getItemDetail().getItemName();
                                            }

                                            // Prices arrive as strings and are parsed to Double
                                            // for local storage; a non-numeric price throws
                                            // NumberFormatException inside the callback.
                                            Double price = Double.parseDouble(datum.getCartData().getPrice());
                                            String menuItemCode = datum.getCartData().getItemId();
                                            String ItemCode = "0";

                                            // Meal rows store their combo codes joined by commas,
                                            // a meal without combo details stores an empty string,
                                            // and non-meal rows keep "0". This is the value the
                                            // add-to-cart matching compares against.
                                            if (datum.getCartData().getIsMeal() == 1) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    String comboCodes = "";

                                                    for (ComboDetail comboList : datum.getCartData().getItemDetail().getComboDetail()) {

                                                        comboCodes = comboCodes + comboList.getItemCode() + ",";

                                                    }
                                                    // Drops the trailing comma, so "512,640," becomes
                                                    // "512,640".
                                                    ItemCode = comboCodes.substring(0, comboCodes.length() - 1);
                                                } else {
                                                    ItemCode = "";
                                                }

                                            }
                                            Integer quantity = datum.getCartData().getQuantity();
                                            Integer cartId = datum.getCartData().getId();
                                            foodDetailsList.add(new FoodDetails(subcat, price, menuItemCode, ItemCode, quantity, cartId));

                                        }
                                        // The whole returned cart is handed to SaveFoodMenu in one
                                        // list, so the local table follows the server after each
                                        // add.
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList

                                        ).execute();

                                        // When the server reports a free product added and gives
                                        // text for it, the free-item notice is shown.
                                        if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                            CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                        }
                                    }


                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 203) {
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {
                                    // 401 means the session ended: preferences are cleared,
                                    // OrderHereActivity is started with CLEAR_TOP, and
                                    // finishAffinity closes this task's activities.
                                    Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(getApplicationContext());
                                    Intent intent = new Intent(activity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finishAffinity();
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                            // Network failure only closes the loading dialog and logs; the sheet
                            // is already dismissed.
                            hideLoading();
                            Log.e("onFailure", t.toString());
                        }
                    });
                }
            }
        }
    }


    /**
     * Sets the quantity of an existing meal cart row identified by cartId, sending the given combo
     * list and the current is_upgrade flag. On a 200 reply it saves each returned row to
     * preferences and rewrites the local cart table.
     */
    public void updateItemCartMeal(int cartId, final String item_id, String quantity, List<ComboDetail5> comboDetails) {
        final String usertoken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        // Only two outcomes here: the self-pickup string gives take_out and every other mode gives
        // delivery.
        String mealTabType;
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            mealTabType = "take_out";
        } else {
            mealTabType = "delivery";
        }
        // Without a login token the user is sent to LoginActivity and no request is made.
        if (TextUtils.isEmpty(usertoken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);


        } else {
            if (usertoken != null) {
                // Carries the token with the "Bearer " prefix, like the add request.
                String loginToken = "Bearer " + usertoken;
                /**
                 * trying to convert it into int if else convert into string
                 *
                 */
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (store_id_new != null)
                        store_id = Integer.parseInt(store_id_new);
                }


                // item_id is the menu item code; parsing fails on an empty string.
                int itemId = Integer.parseInt(item_id);
                int itemquantity = Integer.parseInt(quantity);

                RestApiService apiService = RetrofitInstance.getApiService();


                List<ComboDetail5> comboDetail5List = new ArrayList<>();
                // Each entry is sent with its own code, quantity, upgrade flag and option id.
                if (comboDetails.size() > 0 && comboDetails != null) {
                    for (ComboDetail5 comboDetail5 : comboDetails) {
                        String code = String.valueOf(comboDetail5.getItemCode());
                        String quantity1 = comboDetail5.getQuantity();
                        comboDetail5List.add(comboDetail5);
                    }


                }

                // quantity is the new total for the row, not the amount being added.
                final UpdateMealAddInCart5 updateCartAdd = new UpdateMealAddInCart5(itemId, is_upgrade, cartId, mealTabType, itemquantity, store_id, comboDetail5List);


                showLoading();

                Call<UpdateCartResponse> getCall = apiService.updateCartFormealsAlreadyAdd5(loginToken, updateCartAdd);
                getCall.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // The field may by now refer to a row progress bar from the add-more
                            // sheet, since openAddMoreDialog replaces it.
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> datumListCart = response.body().getData();

                                // Each row is saved to preferences under its own item id, so later
                                // reads by item id find the latest cart data.
                                for (Datum datum : datumListCart != null ? datumListCart : new ArrayList<Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());
                                    // A row priced "0" has its cart id stored under the "cartId"
                                    // key.
                                    if (cartData.getPrice().equalsIgnoreCase("0")) {
                                        TacoPrefs.putCartId(activity, "cartId", String.valueOf(cartData.getId()));
                                    }
                                }

                                Snackbar.make(activity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE).show();
                                List<Datum> datumListCartTemp = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListCartTemp != null && datumListCartTemp.size() > 0) {
                                    for (Datum datum : datumListCartTemp) {
                                        String subcat = "";
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            subcat = datum.getCartData().getSubcategory();
                                        } else if (datum.getCartData().getItemDetail() != null) {
                                            subcat = datum.getCartData().getItemDetail().getItemName();
                                        }

                                        // The shared price field is overwritten for each row;
                                        // after the loop it holds the last row's price.
                                        price = Double.parseDouble(datum.getCartData().getPrice());
                                        String menuItemCode = datum.getCartData().getItemId();
                                        String ItemCode = "0";

                                        if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                String comboCodes = "";

                                                for (ComboDetail comboList : datum.getCartData().getItemDetail().getComboDetail()) {

                                                    comboCodes = comboCodes + comboList.getItemCode() + ",";

                                                }
                                                ItemCode = comboCodes.substring(0, comboCodes.length() - 1);
                                            } else {
                                                ItemCode = "";
                                            }

                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer cartId = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(subcat, price, menuItemCode, ItemCode, quantity, cartId));
                                    }
                                    // The full returned cart replaces the local snapshot, as after
                                    // an add.
                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();
                                }


                                // Logs the product's item name with the new total quantity and the
                                // last row's price from the loop above.
                                firebaseEvents.logModifiedCartEvent(subcategoryProduct.getItemName(), quantity, item_id, "INR", Double.parseDouble(String.valueOf(price)));
                            } else if (response.body().getStatusCode() == 401) {
                                // 401 handling matches the add request: clear preferences and
                                // restart at OrderHereActivity.
                                Toast.makeText(activity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finishAffinity();
                            } else if (response.body().getStatusCode() == 400) {
                                // 400, 203 and 201 replies only show a toast; the local cart is
                                // left unchanged.
                                Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });

            }
        }

    }

    /**
     * Sets the quantity of a plain cart row through the updateCart endpoint. On 200 it saves each
     * row to preferences, rewrites the local cart table, remembers the name of the row with the
     * given cart id, closes the main sheet and logs the change.
     */
    public void updateItemCart(String cartid, final String item_id, String quantity, String categoryname, final String subcategory, String fillings, String sauce, String price_show, String isveg) {
        final String usertoken = TacoPrefs.getString(getApplicationContext(), "login_token");
        // Uses the literal mode strings, so a mode matching neither keeps the previous tab type.
        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // An empty login token opens LoginActivity with a toast and sends nothing.
        if (TextUtils.isEmpty(usertoken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();


        } else {
            boolean selectStore = TacoPrefs.getBoolean(getApplicationContext(), "storeselect");

            if (!selectStore) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);

            } else {
                if (usertoken != null) {
                    /**
                     * trying to convert it into int if else convert into string
                     *
                     */
                    try {
                        store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

                    } catch (ClassCastException e) {
                        store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                        if (store_id_new != null)
                            store_id = Integer.parseInt(store_id_new);
                    }


                    // cartid, item_id and quantity must all be integer strings or parsing throws
                    // before the request.
                    int itemId = Integer.parseInt(item_id);
                    int itemquantity = Integer.parseInt(quantity);

                    RestApiService apiService = RetrofitInstance.getApiService();

                    showLoading();
                    // This endpoint receives the raw login token and separate cart id, item id,
                    // quantity and store id arguments instead of a request object.
                    Call<UpdateCartResponse> getCall = apiService.updateCart(usertoken, tabType, Integer.parseInt(cartid), itemId, itemquantity, store_id);
                    getCall.enqueue(new Callback<UpdateCartResponse>() {
                        @Override
                        public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {
                                    List<Datum> datumListCart = response.body().getData();
                                    for (Datum datum : datumListCart != null ? datumListCart : new ArrayList<Datum>()) {
                                        CartData cartData = datum.getCartData();
                                        TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());
                                    }

                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    if (datumListCart != null && datumListCart.size() > 0) {
                                        for (Datum datum : datumListCart) {
                                            String subcat = "";
                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                subcat = datum.getCartData().getSubcategory();
                                            } else if (datum.getCartData().getItemDetail() != null) {
                                                subcat = datum.getCartData().getItemDetail().getItemName();
                                            }

                                            Double price = Double.parseDouble(datum.getCartData().getPrice());
                                            String menuItemCode = datum.getCartData().getItemId();
                                            String ItemCode = "0";

                                            if (datum.getCartData().getIsMeal() == 1) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    String comboCodes = "";

                                                    for (ComboDetail comboList : datum.getCartData().getItemDetail().getComboDetail()) {

                                                        comboCodes = comboCodes + comboList.getItemCode() + ",";

                                                    }
                                                    ItemCode = comboCodes.substring(0, comboCodes.length() - 1);
                                                } else {
                                                    ItemCode = "";
                                                }

                                            }
                                            // Remembers the item name of the row whose cart id
                                            // matches, for the analytics event below.
                                            if (String.valueOf(datum.getCartData().getId()).equals(cartid)) {
                                                catgName = datum.getCartData().getItemName();
                                            }
                                            Integer quantity = datum.getCartData().getQuantity();
                                            Integer cartId = datum.getCartData().getId();
                                            foodDetailsList.add(new FoodDetails(subcat, price, menuItemCode, ItemCode, quantity, cartId));
                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();
                                    }

                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                    // The main sheet is closed only after a 200 reply.
                                    bottomSheetDialog.dismiss();
                                    deleteOptions();

                                    // Logs with the name found above and with price_show parsed as
                                    // a double.
                                    firebaseEvents.logModifiedCartEvent(catgName, quantity, item_id, "INR", Double.parseDouble(price_show));

                                } else if (response.body().getStatusCode() == 401) {
                                    // Any status other than 200, 401 or 400 shows the server
                                    // message.
                                    Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(getApplicationContext());
                                    Intent intent = new Intent(activity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finishAffinity();
                                } else if (response.body().getStatusCode() == 400) {
                                    Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                                } else
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }

                        @Override
                        public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                            hideLoading();
                            Log.e("onFailure", t.toString());
                        }
                    });

                }
            }
        }

    }

    /**
     * Hides first so only one loading dialog is tracked; assigning a new one without this would
     * leave the old one open with no reference to close it.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Cancels only a dialog that is still showing; calling it twice or before any show does
     * nothing.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Loads "goes best with" suggestions for the product's item code. On 200 with rows it fills a
     * horizontal list and wires taps to open the suggestion sheet or to list matching cart rows;
     * with no rows it hides the section.
     */
    public void getOrderWith(String itemCodes) {

        // Needs the login token; with none, no request is sent and the suggestion section keeps
        // its initial visibility.
        final String userToken = TacoPrefs.getString(getApplicationContext(), "login_token");

        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null)
                store_id = Integer.parseInt(store_id_new);
        }
        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(userToken)) {


            RestApiService apiService = RetrofitInstance.getApiService();

            // Sends the raw login token with store id, item code and tab type.
            Call<OrderGoesBestWithResponse> userCall = apiService.orderGoesBest(userToken, store_id, itemCodes, tabType);
            userCall.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {


                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> datumListCart = response.body().getData();

                            if (datumListCart.size() > 0 && datumListCart != null) {
                                // Creating the adapter here is what lets the constructor's
                                // food-details observer start refreshing the list.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(datumListCart, getApplicationContext(), foodDetailViewModel);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);


                                // Tapping a suggestion opens OrderGoesBestWith for it with
                                // isItemAdded false.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> Subcategory) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = Subcategory.get(position);
                                        new OrderGoesBestWith(activity, subcategory, false);

                                    }
                                });
                                // For a suggestion already in the cart, the cart is fetched and
                                // its rows for that subcategory are listed in the add-more sheet;
                                // otherwise OrderGoesBestWith opens to add it.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> Subcategory, int position, boolean isItemAdded, String subcat) {
                                        if (isItemAdded) {

                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subCategoryAdd = Subcategory.get(position);
                                            getCartNew(subcat, subCategoryAdd);

                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subCategoryAdd = Subcategory.get(position);
                                            new OrderGoesBestWith(activity, subCategoryAdd, isItemAdded);

                                        }
                                    }
                                });
                            } else {
                                // An empty suggestion list hides the whole section.
                                linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            // A 201 reply only shows the server message.
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Fetches the full cart, rewrites the local snapshot and, when subCategory is given, lists
     * that subcategory's rows in the add-more sheet. With a null subCategory it only refreshes
     * data and never touches the sheet.
     */
    public void getCartNew(final String subCategory, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {


        // Opens the add-more sheet in loading state before the request, so it is visible while the
        // cart loads.
        if (subCategory != null) {
            setDialogDefault();

        }

        // Returns without a request when there is no login token.
        String userToken = TacoPrefs.getString(activity, "login_token");
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        // A local tabType shadows the field here, so this request does not change the shared
        // value.
        String tabType = "";
        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {
            String store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null)
                store_id = Integer.parseInt(store_id_new);
        }

        // The cart endpoint takes token and tab type as plain-text request bodies and the store id
        // as an int.
        RequestBody requestBodyTabType = RequestBody.create(MediaType.parse("text/plain"), tabType);
        RequestBody userTokenFinal = RequestBody.create(MediaType.parse("text/plain"), userToken);

        RestApiService apiService = RetrofitInstance.getApiService();
        // Offline, the sheet is closed and a snackbar is shown instead of sending.
        if (Utils.isInternetConnected(activity)) {
            Call<GetCartResponse> getCall = apiService.getCart(userTokenFinal, store_id, requestBodyTabType);
            getCall.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, Response<GetCartResponse> response) {
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Replaces the shared cart list, so later add-to-cart presses read
                            // combo details from this fresh copy.
                            datumListCart = response.body().getData();

                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            // An empty or null cart skips both the local rewrite and the sheet,
                            // and the check after the body then closes the sheet.
                            if (datumListCart != null && datumListCart.size() > 0) {
                                for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                    String subcat = "";
                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        subcat = datum.getCartData().getSubcategory();
                                    } else {
                                        // A row with neither a real filling nor item detail gets
                                        // an empty name.
                                        subcat = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    }

                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String menuItemCode = datum.getCartData().getItemId();
                                    String ItemCode = "0";

                                    if (datum.getCartData().getIsMeal() == 1) {
                                        if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            String comboCodes = "";

                                            for (ComboDetail comboList : datum.getCartData().getItemDetail().getComboDetail()) {

                                                comboCodes = comboCodes + comboList.getItemCode() + ",";

                                            }
                                            ItemCode = comboCodes.substring(0, comboCodes.length() - 1);
                                        } else {
                                            ItemCode = "";
                                        }

                                    }
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer cartId = datum.getCartData().getId();
                                    foodDetailsList.add(new FoodDetails(subcat, price, menuItemCode, ItemCode, quantity, cartId));
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();


                                if (subCategory != null) {


                                    // Keeps only rows whose subcategory equals the requested one;
                                    // a row with a null subcategory throws NullPointerException in
                                    // equals.
                                    if (datumListCart.size() > 0) {
                                        List<Datum> dataCart = new ArrayList<>();
                                        for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subCategory)) {
                                                dataCart.add(datum);
                                            }
                                        }

                                        openAddMoreDialog(subCategory, dataCart, subcategory, true);


                                    }
                                }
                            }

                        }
                    }
                    // Closes the add-more sheet whenever there is nothing to list: a null body, a
                    // status other than 200, or an empty cart.
                    if (subCategory != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                        bottomSheetDialogCart.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    // Failure also closes the sheet when it was opened for a subcategory.
                    if (subCategory != null)
                        bottomSheetDialogCart.dismiss();
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Utils.dismissProgressDialog();
            if (subCategory != null)
                bottomSheetDialogCart.dismiss();
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }

    }

    /**
     * Fills the add-more sheet with the given cart rows and wires their quantity and delete
     * callbacks. The customize row closes this sheet and opens OrderGoesBestWith for the
     * suggestion.
     */
    private void openAddMoreDialog(String subcategory, List<Datum> datumList, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);

        tv_name.setVisibility(View.VISIBLE);

        // Loading is over, so the shimmer stops; it stays visible only when no subcategory was
        // given.
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }

        // datumList is the same list object later passed to deleteCartItemOrder, which removes a
        // row from it after a delete.
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        // Called by the adapter for each quantity change or delete on a row; mquantity is the
        // row's new quantity.
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum SubCategoryAdd, int position, boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {


                String cart_id = String.valueOf(SubCategoryAdd.getCartData().getId());
                String price_show = SubCategoryAdd.getCartData().getPrice();
                String categoryname = SubCategoryAdd.getCartData().getCategory();
                String subCategory = SubCategoryAdd.getCartData().getSubcategory();
                String fillings = SubCategoryAdd.getCartData().getFilling();
                String sauce = SubCategoryAdd.getCartData().getSauce();
                String itemId = SubCategoryAdd.getCartData().getItemId();
                // The new quantity from the adapter, not an increment.
                String quantity = String.valueOf(mquantity);
                String isveg = SubCategoryAdd.getCartData().getIsveg();
                // The row's count view and progress bar are kept in fields so the update failure
                // callback can restore them.
                textViewitemCountt = tvViewitemCount;
                // This replaces the main sheet's progress bar reference, so later code hiding
                // progressBar acts on the row's bar.
                progressBar = progressBarCart;

                // Delete removes the row on the server; any other change sends the new quantity.
                if (isDelete) {
                    deleteCartItemOrder(cart_id, itemId, quantity, categoryname, subCategory, fillings, sauce, price_show, addMoreAdapter, datumList, position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cart_id, itemId, quantity, categoryname, subCategory, fillings, sauce, price_show, isveg, addMoreAdapter, datumList, position);
                }


            }
        });
        tv_name.setText(subcategory);

        // Replaces the close handler set in setBottomDialogorder with one that also just
        // dismisses.
        linearLayout_close_more.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
        });

        // Closes this sheet and opens OrderGoesBestWith with the suggestion and its isItemAdded
        // flag.
        ll_custom.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
            new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);

        });
    }


    /**
     * Binds the add-more sheet's views into fields once, starts its shimmer and hides the
     * customize row. It needs bottomDialougeCustomization inflated first.
     */
    private void setBottomDialogorder() {
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);


        // The sheet starts in loading state until openAddMoreDialog stops the shimmer.
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();


        linearLayout_close_more.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();

        });

        // The customize row stays hidden until openAddMoreDialog shows it with loaded rows.
        ll_custom.setVisibility(View.GONE);

    }

    /**
     * Shows the add-more sheet in loading state: shimmer on, name and customize row hidden, and
     * the list adapter cleared so earlier rows are not shown.
     */
    private void setDialogDefaultOrderGoes() {

        bottomSheetDialogCart.show();

        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        ll_custom.setVisibility(View.GONE);

        tv_name.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);

    }

    /**
     * Sends a new quantity for a row in the add-more sheet. On 200 it saves rows to preferences,
     * rewrites the local cart table, shows the server message and logs the change; on failure it
     * restores the row's count view and progress bar and shows a toast.
     */
    public void updateItemCartOrder(String cartid, final String item_id, String
            quantity, String categoryname, final String subcategory, String fillings, String
                                            sauce, String price_show, String isveg, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos) {

        // Needs the login token; without it LoginActivity opens and nothing is sent.
        final String usertoken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(usertoken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);

        } else {
            // Without a chosen store the user is sent to LocationActivity with a toast.
            boolean selectStore = TacoPrefs.getBoolean(getApplicationContext(), "storeselect");

            if (!selectStore) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);

            } else {
                if (usertoken != null) {
                    /**
                     * trying to convert it into int if else convert into string
                     */
                    try {
                        store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

                    } catch (ClassCastException e) {
                        store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                        if (store_id_new != null)
                            store_id = Integer.parseInt(store_id_new);
                    }


                    int itemId = Integer.parseInt(item_id);
                    int itemquantity = Integer.parseInt(quantity);

                    RestApiService apiService = RetrofitInstance.getApiService();

                    showLoading();
                    // Same updateCart endpoint as updateItemCart, with the raw token.
                    Call<UpdateCartResponse> getCall = apiService.updateCart(usertoken, tabType, Integer.parseInt(cartid), itemId, itemquantity, store_id);
                    getCall.enqueue(new Callback<UpdateCartResponse>() {
                        @Override
                        public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();
                            if (response.body() != null) {
                                // Any non-null reply shows the main sheet's count view and hides
                                // progressBar, which by now is the row's progress bar.
                                textViewitemCount.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                if (response.body().getStatusCode() == 200) {
                                    List<Datum> datumListCart = response.body().getData();

                                    for (Datum datum : datumListCart != null ? datumListCart : new ArrayList<Datum>()) {
                                        CartData cartData = datum.getCartData();
                                        TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());
                                    }

                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    if (datumListCart != null && datumListCart.size() > 0) {
                                        for (Datum datum : datumListCart) {
                                            String subcat = "";
                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                subcat = datum.getCartData().getSubcategory();
                                            } else {
                                                subcat = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                            }

                                            Double price = Double.parseDouble(datum.getCartData().getPrice());
                                            String menuItemCode = datum.getCartData().getItemId();
                                            String ItemCode = "0";

                                            if (datum.getCartData().getIsMeal() == 1) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    String comboCodes = "";

                                                    for (ComboDetail comboList : datum.getCartData().getItemDetail().getComboDetail()) {

                                                        comboCodes = comboCodes + comboList.getItemCode() + ",";

                                                    }
                                                    ItemCode = comboCodes.substring(0, comboCodes.length() - 1);
                                                } else {
                                                    ItemCode = "";
                                                }

                                            }
                                            // Remembers the item name of the updated row for the
                                            // analytics event.
                                            if (String.valueOf(datum.getCartData().getId()).equals(cartid)) {
                                                catgName = datum.getCartData().getItemName();
                                            }
                                            Integer quantity = datum.getCartData().getQuantity();
                                            Integer cartId = datum.getCartData().getId();
                                            foodDetailsList.add(new FoodDetails(subcat, price, menuItemCode, ItemCode, quantity, cartId));
                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                        if (subcategory != null) {
                                            if (CustomizationDialogForMealsSearch.this.datumListCart.size() > 0) {
                                                List<Datum> dataCart = new ArrayList<>();
                                                for (Datum datum : CustomizationDialogForMealsSearch.this.datumListCart) {
                                                    if (datum.getCartData().getSubcategory().equals(subcategory)) {
                                                        dataCart.add(datum);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                    // Logs with the name found above, the new quantity and
                                    // price_show parsed as a double.
                                    firebaseEvents.logModifiedCartEvent(catgName, quantity, item_id, "INR", Double.parseDouble(price_show));

                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(getApplicationContext());
                                    Intent intent = new Intent(activity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finishAffinity();
                                } else if (response.body().getStatusCode() == 400) {
                                    Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                                } else
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }

                        @Override
                        public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                            hideLoading();
                            Log.e("onFailure", t.toString());
                            // Restores the row's count view and progress bar saved by the adapter
                            // callback, then shows a generic error toast.
                            textViewitemCountt.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }

    }


    /**
     * Deletes one cart row on the server. On 200 it removes the item's preference key and, if rows
     * remain, rewrites the local table and removes the row from the shown list; if none remain it
     * clears the local table and closes the sheet.
     */
    public void deleteCartItemOrder(final String cartid, final String item_id, String
            quantity, String categoryname, final String subcategory, String fillings, String
                                            sauce, String price_show, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, final BottomSheetDialog bottomSheetDialogCart) {
        final String usertoken = TacoPrefs.getString(getApplicationContext(), "login_token");
        // No token opens LoginActivity; no store opens the store picker; neither sends a request.
        if (TextUtils.isEmpty(usertoken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);

        } else {


            boolean selectStore = TacoPrefs.getBoolean(getApplicationContext(), "storeselect");

            if (!selectStore) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);

            } else {
                if (usertoken != null) {
                    RestApiService apiService = RetrofitInstance.getApiService();

                    // Sends the raw login token and the cart id parsed as an int.
                    Call<deleteCartResponse> getCall = apiService.deleteCart(usertoken, Integer.parseInt(cartid));
                    getCall.enqueue(new Callback<deleteCartResponse>() {
                        @Override
                        public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                            if (response.body() != null) {

                                if (response.body().getStatusCode() == 200) {
                                    // Removes the per-item preference entry that the update
                                    // handlers save under the item id.
                                    TacoPrefs.removeKey(getApplicationContext(), item_id);

                                    List<Datum> datumListCart = response.body().getData();
                                    List<FoodDetails> foodDetailsList = new ArrayList<>();

                                    // Rows left in the reply mean the cart still has items, so the
                                    // local table is rewritten from them.
                                    if (datumListCart != null && datumListCart.size() > 0) {
                                        for (Datum datum : datumListCart) {
                                            String subcat = "";
                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                subcat = datum.getCartData().getSubcategory();
                                            } else {
                                                subcat = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                            }

                                            Double price = Double.parseDouble(datum.getCartData().getPrice());
                                            String menuItemCode = datum.getCartData().getItemId();
                                            String ItemCode = "0";

                                            if (datum.getCartData().getIsMeal() == 1) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    String comboCodes = "";

                                                    for (ComboDetail comboList : datum.getCartData().getItemDetail().getComboDetail()) {

                                                        comboCodes = comboCodes + comboList.getItemCode() + ",";

                                                    }
                                                    ItemCode = comboCodes.substring(0, comboCodes.length() - 1);
                                                } else {
                                                    ItemCode = "";
                                                }

                                            }
                                            // Overwritten for each row, so it ends with the last
                                            // row's item name.
                                            catgName = datum.getCartData().getItemName();
                                            Integer quantity = datum.getCartData().getQuantity();
                                            Integer cartId = datum.getCartData().getId();
                                            foodDetailsList.add(new FoodDetails(subcat, price, menuItemCode, ItemCode, quantity, cartId));
                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                        if (subcategory != null) {
                                            if (CustomizationDialogForMealsSearch.this.datumListCart.size() > 0) {
                                                List<Datum> dataCart = new ArrayList<>();
                                                for (Datum datum : CustomizationDialogForMealsSearch.this.datumListCart) {
                                                    if (datum.getCartData().getSubcategory().equals(subcategory)) {
                                                        dataCart.add(datum);
                                                    }
                                                }
                                            }
                                        }

                                        if (addMoreAdapter != null) {
                                            // dataCart is the list object handed to AddMoreAdapter
                                            // in openAddMoreDialog; removing index pos drops the
                                            // deleted row there, and pos must still be in range or
                                            // remove throws.
                                            dataCart.remove(pos);
                                            addMoreAdapter.notifyDataSetChanged();
                                            // The sheet closes once its last listed row is gone,
                                            // even if other cart rows remain.
                                            if (dataCart.size() == 0) {
                                                bottomSheetDialogCart.dismiss();
                                            }
                                        }
                                    } else {

                                        // A null or empty reply means the cart is empty, so all
                                        // local food-details rows are deleted and the sheet
                                        // closes.
                                        db.foodDetailsDao().deleteAll();
                                        bottomSheetDialogCart.dismiss();
                                    }

                                    // Shown on every successful delete, whether or not rows
                                    // remain.
                                    Toast.makeText(activity, "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();



                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(getApplicationContext());
                                    Intent intent = new Intent(activity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finishAffinity();
                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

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

    }

    /**
     * Shows the add-more sheet in loading state before the cart request: shimmer on, name and
     * customize row hidden.
     */
    private void setDialogDefault() {

        bottomSheetDialogCart.show();


        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        ll_custom.setVisibility(View.GONE);

        tv_name.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        // A null adapter clears rows from an earlier listing until openAddMoreDialog sets the new
        // adapter.
        rv_bottom_add_more.setAdapter(null);

    }

    /**
     * Removes from TacoPrefs each given option's property-name key that holds a non-empty value.
     * It does nothing while the options field is null.
     */
    private void deleteOptionsMeals(List<Option> optionList) {

        if (options != null) {
            for (Option option : optionList) {
                String op = TacoPrefs.getString(getApplicationContext(), option.getPropertyName());
                if (!op.equals("") && op != null)
                    TacoPrefs.removeKey(getApplicationContext(), option.getPropertyName());
            }
        }

    }

    private void deleteOptions() {

    }

    /**
     * Login prompt shown by addItemToCart when there is no login token; OK starts
     * OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = (activity).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.pleaselogin, null);
        dialogBuilder.setView(dialogView);


        final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();

        TextView ok = dialogView.findViewById(R.id.text_ok);

        ok.setOnClickListener(v -> {
            Intent intent = new Intent(activity, OrderHereActivity.class);
            activity.startActivity(intent);

        });

        alertDialog.show();

    }

    /**
     * Shows the server message as the dialog title; both buttons only dismiss.
     */
    public void itemNotAvailable(String message) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);

        LayoutInflater inflater = (activity).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.noitemfound, null);
        dialogBuilder.setView(dialogView);


        final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();

        TextView tabChange = dialogView.findViewById(R.id.tabChangetext);
        TextView noContinue = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_logout = dialogView.findViewById(R.id.text_logout);
        TextView txtTitle = dialogView.findViewById(R.id.txt_title);

        txtTitle.setText(message);

        text_logout.setOnClickListener(v -> {
            alertDialog.dismiss();
        });


        noContinue.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Confirms the upgrade charge. The confirm button closes both dialogs and runs the
     * add-or-merge steps again for subcategorylist, using the product's base item code and sending
     * filling and sauce as null.
     */
    public void isUpgradeDialog(String message) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);

        LayoutInflater inflater = (activity).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.isupgrade, null);
        dialogBuilder.setView(dialogView);


        final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();

        TextView tabChange = dialogView.findViewById(R.id.tabChangetext);
        TextView noContinue = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_logout = dialogView.findViewById(R.id.text_logout);
        TextView txtTitle = dialogView.findViewById(R.id.txt_title);

        txtTitle.setText(message);


        // Declining only closes this dialog; the main sheet is already dismissed, so nothing is
        // added.
        noContinue.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        // Runs the same combo building and local-row matching as the main add button, now with
        // is_upgrade left at 1 from the press.
        text_logout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            alertDialog.dismiss();

            // Product id first; replaced by the matching row's cart id below when a local row
            // matches.
            String itemId = String.valueOf(subcategorylist.getId());
            String price_show;

            if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                price_show = subcategorylist.getTakeAwayPrice();
            } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                price_show = subcategorylist.getDeliveryPrice();
            } else {
                price_show = subcategorylist.getBasicPrice();
            }

            String categoryname = subcategorylist.getCategory();
            String subCategory = subcategorylist.getSubCategory();
            String itemCode = "";
            try {
                // Only null filling or sauce lists set itemCode here; the cart steps below use
                // itemcode instead.
                if (subcategorylist.getFilling() == null || subcategorylist.getSauce() == null) {
                    itemCode = String.valueOf(subcategorylist.getItemCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
                itemCode = String.valueOf(subcategorylist.getItemCode());
            }

            // Combo entries are rebuilt from the stored choices in the same space-separated format
            // as the main add path.
            List<ComboDetail5> comboDetail5List = new ArrayList<>();
            if (options != null && options.size() > 0)
                for (Option option : options) {
                    itemQuantity = String.valueOf(option.getQuantity());
                    String op = TacoPrefForMeals.getString(getApplicationContext(), option.getPropertyName());
                    Log.e("MealsDialog", "op 8 is " + op);
                    String[] op2 = op.split(" ");
                    for (String s : op2) {
                        Log.e("MealsDialog", "op1 is " + s);

                    }
                    String itemCode1 = op2[0];
                    String upgradeOptionId = "0";
                    if (op2.length > 1) {
                        upgradeOptionId = op2[1];
                    }
                    int isUpgrade = 0;
                    if (op2.length > 2) {
                        isUpgrade = Integer.parseInt(op2[2]);
                    }
                    if (!op.equals("") && op != null)
                        comboDetail5List.add(new ComboDetail5(itemCode1, itemQuantity, isUpgrade, Integer.parseInt(upgradeOptionId)));
                }

            String ItemCodes = "";

            for (ComboDetail5 comboDetail5 : comboDetail5List) {
                ItemCodes = ItemCodes + comboDetail5.getItemCode() + ",";
            }
            if (ItemCodes.length() > 1) {
                ItemCodes = ItemCodes.substring(0, ItemCodes.length() - 1);
            }

            // The cart lookup and every request on this path use the product's own item code, so
            // no variant code is looked up here.
            String itemcode = String.valueOf(subcategorylist.getItemCode());
            // The counter value at confirm time is the quantity sent or added.
            String quantity = textViewitemCount.getText().toString();
            String vegNonveg = subcategorylist.getVegNonveg();

            String itemQuantityTemp = "0";
            boolean isOrderGoesBestItemExist = false;

            // The base item code is never empty here, so the local cart is always searched on this
            // path.
            if (!itemcode.equals("")) {
                List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                for (FoodDetails foodDetails : foodDetailsList) {

                    if (itemcode.equals(foodDetails.getItemId())) {
                        if (foodDetails.getPrice() != 0 && foodDetails.getImageUrl().equals(ItemCodes)) {
                            itemId = String.valueOf(foodDetails.getCart_id());
                            itemQuantityTemp = String.valueOf(foodDetails.getQuantity());
                            isOrderGoesBestItemExist = true;
                            break;
                        }

                    }
                }
                if (!isOrderGoesBestItemExist) {

                    if (comboDetail5List.size() > 0) {
                        addItemToCart(itemcode, quantity, categoryname, subCategory, null, null, price_show, vegNonveg, "1", comboDetail5List);
                    } else {
                        addItemToCart(itemcode, quantity, categoryname, subCategory, null, null, price_show, vegNonveg, "1", comboDetail5List);
                    }
                } else {
                    // Reads back the matched row's combo details from the server cart list by cart
                    // id and item code.
                    List<ComboDetail5> comboDetail5ListTemp = new ArrayList<>();
                    if (datumListCart != null)
                        for (int i = 0; i < datumListCart.size(); i++) {

                            if (String.valueOf(datumListCart.get(i).getCartData().getId()).equals(itemId)) {
                                if (itemcode.equals(datumListCart.get(i).getCartData().getItemId())) {

                                    for (ComboDetail comboDetail : datumListCart.get(i).getCartData().getItemDetail().getComboDetail()) {
                                        comboDetail5ListTemp.add(new ComboDetail5(String.valueOf(comboDetail.getItemCode()), comboDetail.getComboQuantity(), comboDetail.getIsUpgrade(), comboDetail.getUpgradeOptionId()));
                                    }
                                }
                            }
                        }

                    // Same position-by-position comparison as the main path, stopping at the end
                    // of the shorter list.
                    boolean isEqual = true;
                    for (int i = 0; i < comboDetail5List.size(); i++) {
                        if (i >= comboDetail5ListTemp.size()) {
                            break;
                        }
                        if (!comboDetail5List.get(i).getItemCode().equals(comboDetail5ListTemp.get(i).getItemCode())) {
                            isEqual = false;
                            break;
                        }
                    }
                    if (isEqual) {
                        // Stored quantity plus the counter, for example 1 in the cart plus 2 gives
                        // 3.
                        int countQuantity = Integer.parseInt(itemQuantityTemp) + Integer.parseInt(quantity);

                        // Unlike the main path, the update sends the newly built combo list rather
                        // than the one read back from the cart row.
                        updateItemCartMeal(Integer.parseInt(itemId), itemcode, String.valueOf(countQuantity), comboDetail5List);

                    } else {
                        // Differing codes add a separate cart line with the new selection.
                        addItemToCart(itemcode, quantity, categoryname, subCategory, null, null, price_show, vegNonveg, "1", comboDetail5List);
                    }

                }

            } else {
                if (comboDetail5List.size() > 0) {
                    addItemToCart(itemcode, quantity, categoryname, subCategory, null, null, price_show, vegNonveg, "1", comboDetail5List);
                } else {
                    addItemToCart(itemcode, quantity, categoryname, subCategory, null, null, price_show, vegNonveg, "1", comboDetail5List);
                }
            }
        });

        // The dialog is shown only after both buttons are wired.
        alertDialog.show();
    }

    /**
     * Returns one less for values above 1 and 0 otherwise: 3 gives 2, 1 gives 0, and 0 or any
     * negative gives 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            return c_value - 1;
        }
        return 0;
    }

    /**
     * No upper limit; values near Integer.MAX_VALUE wrap to negative.
     */
    public int Increment(int c_value) {
        return c_value + 1;
    }
}
