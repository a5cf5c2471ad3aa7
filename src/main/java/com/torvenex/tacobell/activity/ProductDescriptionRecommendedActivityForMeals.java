/*
 * Shows a meal item's detail screen: it reads a JSON-serialized recommended item from the
 * launching intent and fills in name, price, struck-through MRP, description, image and veg marks.
 * It then fetches the item's meal options and its "goes best with" suggestions from the REST API.
 * The chosen value for each option is kept in TacoPrefForMeals under the option's property name,
 * and upgrade picks go into mapToManageMultipleMealsMap. The add-to-cart button turns these into
 * ComboDetail5 entries and either adds a new cart line or raises the quantity of a matching line
 * found in the local Room cart table and the last fetched server cart. After each successful cart
 * call, FoodDetails rows are rebuilt from the server's cart and saved, and a reusable bottom sheet
 * lists cart lines of one subcategory so their quantities can be edited or the lines deleted.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.MealsAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.MapToManageMultipleMeals;
import com.torvenex.tacobell.model.MeaslModel.AddMeals5;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMeal5;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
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
import com.torvenex.tacobell.utils.PdfViewActivityNutrition_;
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
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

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
 * Activity for one meal item. Most view fields are bound in AddMoreItemOrCustomizationDialog or
 * setBottomDialogorder during onCreate, before any network callback can run, and the async
 * callbacks below rely on that binding order.
 */
public class ProductDescriptionRecommendedActivityForMeals extends AppCompatActivity {
    List<ComboDetail> comboDetailList;
    FirebaseEvents firebaseEvents;
    Context context;
    /**
     * Item name that the cart update and delete responses write and that the modified-cart
     * analytics event reads. It is distinct from the locals of the same name inside the loops.
     */
    private String catgName;
    /**
     * Passed unchanged as the filling argument of every add and update call from this screen.
     * Nothing in this class assigns it, so it stays null.
     */
    String filling = null;
    /**
     * Passed unchanged as the sauce argument of every add and update call. Like filling, it is
     * never assigned here.
     */
    String sauce = null;
    String vegNonveg = "";
    /**
     * Delivery mode read once in onCreate. The add-to-cart and upgrade handlers compare it,
     * ignoring case, with the selfpickup and deliver string resources to choose which price to
     * send.
     */
    String pickUp;
    /**
     * textViewitemCount is the main quantity counter, and its text is parsed as an int on every
     * plus, minus and add click. textViewitemCountt is set to the counter of whichever
     * bottom-sheet row last reported a change.
     */
    TextView textViewitemCount, textViewitemCountt;
    RecyclerView recyclerView;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    TextView tvMrpPrice;
    TextView tvAddTocart;
    /**
     * Set to "take_out" or "delivery" by each request method from the stored delivery mode. If the
     * stored value matches neither, it keeps whatever an earlier call left in it.
     */
    String tabType;
    /**
     * Store id re-read from preferences before each request. The preference may hold an int or a
     * string, so every reader falls back to parsing the string form.
     */
    int store_id;
    /**
     * Root view of the add-more bottom sheet, inflated once in onCreate. setBottomDialogorder
     * looks up its child views.
     */
    View bottomDialougeCustomization;
    /**
     * A single bottom sheet reused for every add-more listing. It is shown by setDialogDefault and
     * dismissed on close, on an empty result, on failure, or when its last row is deleted.
     */
    BottomSheetDialog bottomSheetDialogCart;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    RecyclerView rv_bottom_add_more;
    LinearLayout linearLayout_close_more, ll_custom;
    TextView tv_name;
    ProgressDialog mProgressDialog;
    /**
     * Server cart from the latest successful getCartNew. It stays null until the first fetch and
     * is replaced whole on each later one. The add-to-cart logic reads combo codes from it to
     * decide between updating a line and adding a new one.
     */
    List<Datum> datumListCart;
    AppDatabase db;
    /**
     * Refreshes the suggestion list whenever the Room food rows change, so suggestion rows pick up
     * cart changes saved by SaveFoodMenu.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    private FoodDetailViewModel foodDetailViewModel;
    ImageView imageViewclose_bottom;
    RelativeLayout relativeLayout;
    LinearLayout linearLayoutll_ordegoes, linearLayoutaddtocart;
    LinearLayout linearLayoutOrderGoesBestWith;
    ProgressBar progressBar;
    /**
     * Meal options from the last successful getMealOptions response, and null before it arrives.
     * When the item is "BOTH" and the veg preference is on, it holds only options that still have
     * VEG items.
     */
    List<Option> options;
    com.torvenex.tacobell.model.recommendedmodel.Datum subcategory;
    /**
     * Shared scratch value. Each add loop overwrites it with every option's quantity in turn, and
     * the MealsAdapter callback also overwrites it.
     */
    String itemQuantity;
    /**
     * is_upgradelist ends up holding the upgrade flag of the last item seen in the upgrade
     * dialog's loop. isUpgradeoptionid and isUpgradePrice are written by the MealsAdapter
     * callback.
     */
    int is_upgradelist;
    int isUpgradeoptionid;
    int isUpgradePrice;
    /**
     * Set to 0 at the start of each add click and to 1 if any tracked option is an upgrade. It
     * goes into AddMeals5 and UpdateMeal5, so an add confirmed through the upgrade dialog still
     * carries 1.
     */
    int is_upgrade;
    FacebookEvents facebookEvents;
    ArrayList<String> itemCodes = new ArrayList<>();
    /**
     * Upgrade state for each option entry, keyed by the id that MealsAdapter reports. A later
     * report for the same id replaces the earlier one, so each id counts once when upgrade prices
     * are summed.
     */
    Map<Integer, MapToManageMultipleMeals> mapToManageMultipleMealsMap = new HashMap<>();
    /**
     * Never assigned in this class, so the customization setup always receives false.
     */
    boolean isItemAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: the database and view model come first, then the item parsed from
        // the intent, then the bottom sheet views, and only then the requests whose callbacks
        // touch those views.
        super.onCreate(savedInstanceState);
        Log.i("PPP", "Going detail 1");
        setContentView(R.layout.customization_bottom_sheet_for_meals_act);
        db = AppDatabase.getDatabase(getApplicationContext());
        facebookEvents = new FacebookEvents(this);
        firebaseEvents = new FirebaseEvents(this);
        // The view model starts its subscription here. The observer below is tied to this
        // activity's lifecycle, so it stops when the activity is destroyed.
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();

        // The adapter is created only when the suggestions response arrives. Changes before that
        // are ignored because of the null check.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                if (foodDetails != null && orderGoesBestWithAdapter != null) {
                    orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };
        Log.e("MealsLog", "ProductDescriptionActivityRecommended meals opened");
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);
        Intent intent = getIntent();
        Gson gson = new Gson();
        // The delivery mode string, for example the selfpickup resource value, decides the price
        // sent with each add.
        pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        String strObj = intent.getStringExtra("subcategory");
        // The item arrives as a JSON string under "subcategory". Its item code, prices and veg
        // flag are read right away by the calls below.
        subcategory = gson.fromJson(strObj, com.torvenex.tacobell.model.recommendedmodel.Datum.class);
        // Builds the bottom sheet once. It is shown only when getCartNew is called with a
        // subcategory.
        bottomSheetDialogCart = new BottomSheetDialog(this);
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        // Must run before any getCartNew call with a subcategory, because setDialogDefault and
        // openAddMoreDialog use the sheet views bound here.
        setBottomDialogorder();
        // Starts the suggestions request. The response is handled on the main thread after
        // onCreate returns, so recyclerView is already bound by the next line.
        getOrderWith(String.valueOf(subcategory.getItemCode()));
        // Binds the main views, including recyclerViewMeals, progressBar and
        // linearLayoutaddtocart, which the meal-options callback fills in.
        AddMoreItemOrCustomizationDialog(subcategory, isItemAdded);

        // Passes the item code and its veg flag, for example "BOTH". The flag both filters options
        // and is handed to MealsAdapter.
        getMealOptions(String.valueOf(subcategory.getItemCode()), String.valueOf(subcategory.getVegNonveg()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the reused bottom sheet so it does not stay attached to a window that is going
        // away.
        bottomSheetDialogCart.dismiss();
    }

    /**
     * Binds the detail views, wires the counter, close, nutrition and add-to-cart listeners, and
     * fills price, MRP, description, image and veg icons from the given item. The add-to-cart
     * listener holds the main cart decision logic described at its steps.
     */
    private void AddMoreItemOrCustomizationDialog(com.torvenex.tacobell.model.recommendedmodel.Datum subcategory, boolean isItemAdded) {
        ImageView imageViewRemove,
                iv_add,
                imageViewproductImage;

        RelativeLayout relativeLayoutNutritionView;
        RecyclerView recyclerViewfillings,
                recyclerViewsauces;
        TextView textViewPrice,
                textViewProductName,
                viewnutr;
        TextView mDescription, mDescription_tv;
        imageViewRemove = findViewById(R.id.iv_remove);
        recyclerView = findViewById(R.id.cartRecycler);
        // recyclerViewMeals is the field declared near the bottom of the class. The meal-options
        // callback later attaches its adapter.
        recyclerViewMeals = findViewById(R.id.rv_otions_meals);
        iv_add = findViewById(R.id.iv_add);
        imageViewproductImage = findViewById(R.id.product_Image_image);
        relativeLayoutNutritionView = findViewById(R.id.nutrition_rl);
        recyclerViewfillings = findViewById(R.id.rv_fillings_dialouge);
        recyclerViewsauces = findViewById(R.id.rv_sauces_dialuge);
        textViewPrice = findViewById(R.id.price);
        textViewProductName = findViewById(R.id.tv_name_product_dail);
        viewnutr = findViewById(R.id.viewnutr);
        mDescription = findViewById(R.id.description);
        mDescription_tv = findViewById(R.id.description_tv_di);
        tvAddTocart = findViewById(R.id.tv_addtocart);
        progressBar = findViewById(R.id.progressbar);
        // The close button is looked up twice, as imageViewclose_bottom and iv_close. Only the
        // first gets a listener.
        ImageView imageViewclose_bottom = findViewById(R.id.close_bottom);
        ImageView mNonvegIcon = findViewById(R.id.ic_nonveg_iv);
        ImageView mVegIcon = findViewById(R.id.ic_veg_iv);
        ImageView iv_close = findViewById(R.id.close_bottom);
        linearLayoutll_ordegoes = findViewById(R.id.ll_ordegoes);
        LinearLayout linearLayout_add_button = findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = findViewById(R.id.add_to_cart);
        LinearLayout linearLayout_add_item = findViewById(R.id.ll_add_item);
        LinearLayout linearLayout_close = findViewById(R.id.ll_close);
        textViewitemCount = findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = findViewById(R.id.choiceofsaucesBottom);
        // Starts with the quantity stepper visible and the plain add button hidden.
        linearLayout_add_button.setVisibility(View.GONE);
        linearLayout_add_item.setVisibility(View.VISIBLE);
        // Logs a view-content event with the basic price. That price must parse as a double or
        // this line throws.
        FacebookEvents.logViewContentEvent("ViewContent", "", String.valueOf(subcategory.getItemCode()), "INR", Double.parseDouble(subcategory.getBasicPrice()));
        tvMrpPrice = findViewById(R.id.tvMrpPrice);
        // Both the nutrition label and the nutrition area open the same PDF viewer with ViewType
        // "internet".
        viewnutr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductDescriptionRecommendedActivityForMeals.this, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType", "internet");
                startActivity(intent);
            }
        });
        // Closing just finishes the activity. The bottom sheet is dismissed in onDestroy.
        imageViewclose_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        relativeLayoutNutritionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductDescriptionRecommendedActivityForMeals.this, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType", "internet");
                startActivity(intent);
            }
        });
        // Plus button: "2" becomes "3". There is no upper limit, and the text must hold a plain
        // integer.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout_add_item.setVisibility(View.VISIBLE);
                int i = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Increment(i)));
                int j = Increment(i);
            }
        });
        // Minus button: Decrement turns "3" into 2, but turns "1" into 0, which hides the stepper,
        // shows the add button and finishes the screen.
        imageViewRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Decrement(i)));
                if (Decrement(i) == 0) {
                    linearLayout_add_item.setVisibility(View.GONE);
                    linearLayout_add_button.setVisibility(View.VISIBLE);
                    finish();
                    deleteOptions();
                }
            }
        });
        // At bind time the options request has normally not answered yet, so options is null and
        // only the progress bar is hidden. The meal-options callback repeats this check and
        // reveals the add-to-cart row.
        if ((options != null) && (options.size() > 0)) {
            progressBar.setVisibility(View.GONE);
            linearLayoutaddtocart.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // Add-to-cart click. It first sums upgrade prices and asks for confirmation if any option
        // is an upgrade. Otherwise it builds the combo list from stored option choices and either
        // adds a new cart line or adds to an existing one with identical combo codes.
        linearLayoutaddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset on every click so that an upgrade chosen on an earlier click does not
                // carry over into this decision.
                is_upgrade = 0;
                String quantity = textViewitemCount.getText().toString();
                List<Integer> IsUpgradePrice = new ArrayList<Integer>();
                List<MapToManageMultipleMeals> mapToManageMultipleMealsMapList = new ArrayList<>();
                String isUpgradeOptionName = "";
                String isUpgradeOptionNameCombined = "";
                // Copies the tracked option states out of the map, one entry per id reported by
                // MealsAdapter.
                if (mapToManageMultipleMealsMap.size() > 0) {
                    mapToManageMultipleMealsMapList.addAll(mapToManageMultipleMealsMap.values());
                }
                if (mapToManageMultipleMealsMapList.size() > 0) {
                    // Every entry's upgrade price is collected, but only entries flagged as
                    // upgrades add their name, each followed by " and ".
                    for (MapToManageMultipleMeals mapToManageMultipleMealsObj : mapToManageMultipleMealsMapList) {
                        IsUpgradePrice.add(mapToManageMultipleMealsObj.getIsupgradeprice());
                        if (mapToManageMultipleMealsObj.getIsupgrade() == 1) {
                            is_upgrade = 1;
                            isUpgradeOptionName = isUpgradeOptionName + mapToManageMultipleMealsObj.getItemName().toString() + " and ";
                        }
                    }
                }

                // Strips the trailing " and ": "Fries and Drink and " has length 20 and trims to
                // length 19, so substring(0, 15) gives "Fries and Drink".
                if (!isUpgradeOptionName.isEmpty()) {
                    isUpgradeOptionNameCombined = isUpgradeOptionName.trim().substring(0, (isUpgradeOptionName.length() - 5));
                }
                int isUpPrice = 0;
                if (IsUpgradePrice.size() > 0) {
                    for (Integer price : IsUpgradePrice) {
                        isUpPrice += price;
                    }
                }
                Log.e("MealsLog", "prices are " + IsUpgradePrice);
                // The extra cost scales with the counter: upgrade prices 30 and 20 with quantity 2
                // give 50 × 2 = 100. The counter text must parse as an integer.
                int finalIsUPrice = isUpPrice * Integer.valueOf(quantity);
                // With any upgrade, the dialog asks for confirmation, and its confirm button
                // repeats the add logic below. Without one, the add runs right away.
                if (is_upgrade == 1) {
                    isUpgradeDialog("Pay extra ₹" + finalIsUPrice + " for " + isUpgradeOptionNameCombined);
                } else {
                    // Take-away price for self pickup, delivery price for deliver, and basic price
                    // for any other mode.
                    String itemPrice = "";
                    // Starts as the item's id and is replaced by the matching cart line's id when
                    // one is found in the local table, then used to find that line in
                    // datumListCart.
                    String categoryame = String.valueOf(subcategory.getId());
                    if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
                        itemPrice = subcategory.getTakeAwayPrice();
                    } else if (pickUp.equalsIgnoreCase(getString(R.string.deliver))) {
                        itemPrice = subcategory.getDeliveryPrice();
                    } else {
                        itemPrice = subcategory.getBasicPrice();
                    }
                    String catgName = subcategory.getCategory();
                    String subCatgName = subcategory.getSubCategory();
                    String itemCode = String.valueOf(subcategory.getItemCode());
                    // One ComboDetail5 per option whose stored choice is non-empty, in option
                    // order. This order matters for the pairwise comparison with the cart further
                    // down.
                    List<ComboDetail5> comboDetailList1 = new ArrayList<ComboDetail5>();
                    if ((options != null) && (options.size() > 0)) {
                        for (Option option : options) {
                            // Each option's own quantity goes into its combo entry. The field is
                            // overwritten on each pass.
                            itemQuantity = String.valueOf(option.getQuantity());
                            String options1;
                            // The stored value is space-separated. getMealOptions seeds just the
                            // first item's code, so "123" gives code "123", upgrade "0" and
                            // multiSelection 0, while "123 1 2" gives upgrade 1 and multiSelection
                            // 2.
                            options1 = TacoPrefForMeals.getString(getApplicationContext(), option.getPropertyName());
                            Log.e("MealsLog", "op is " + options1);
                            // stored value: item code, upgrade flag and multi-selection, separated by spaces
                            String[] words = options1.split(" ");
                            for (String op1 : words) {
                                Log.e("MealsLog", "op1 is " + op1);
                            }
                            // words[0] always exists because split returns at least one element,
                            // so an empty stored value yields "".
                            String iteCode = words[0];
                            String isUpgradeOptions = words.length > 1 ? words[1] : "0";
                            int multiSelection = words.length > 2 ? Integer.parseInt(words[2]) : 0;

                            // Skips options with no stored choice. The third word, when present,
                            // must be an integer for the parse above.
                            if (!options1.equals("") && options1 != null) {
                                comboDetailList1.add(new ComboDetail5(iteCode, itemQuantity, multiSelection, Integer.parseInt(isUpgradeOptions)));
                            }
                        }
                    }
                    // Joins combo codes with commas, for example codes 11 and 12 become "11,12".
                    // This is the same shape the cart handlers below build for each meal line
                    // before saving it locally.
                    String comboItemCodeDB = "";
                    String comboItemCodeResp = "";
                    for (ComboDetail5 comboItemCode : comboDetailList1) {
                        comboItemCodeDB = comboItemCodeDB + comboItemCode.getItemCode() + (",");
                    }
                    // Only strips the trailing comma when there is at least one code. With no
                    // combos, comboItemCodeResp stays "".
                    if (comboItemCodeDB.length() > 1) {
                        comboItemCodeResp = comboItemCodeDB.substring(0, comboItemCodeDB.length() - 1);
                    }
                    // The counter's value is what gets added. The quantity local may be replaced
                    // by the matching cart line's quantity.
                    String itemQuantity1 = textViewitemCount.getText().toString();
                    String isVeg = subcategory.getVegNonveg();
                    if (!itemCode.equals("")) {
                        int findItems = 0;

                        // Reads the local cart rows synchronously inside the click handler. These
                        // rows are written by SaveFoodMenu after each cart response.
                        List<FoodDetails> foodList = db.foodDetailsDao().getFoodListCart();
                        for (FoodDetails foodDetailsList : foodList) {
                            Log.e("MealsLog", "foodDetailsList is " + foodList.toString());
                            // A local row matches when the item id is equal, the price is
                            // non-zero, and its stored string equals the joined combo codes. The
                            // first match supplies the cart line id and its current quantity.
                            if (itemCode.equals(foodDetailsList.getItemId())) {
                                if ((foodDetailsList.getPrice().doubleValue() != 0) &&
                                        (foodDetailsList.getImageUrl().equals(comboItemCodeResp))) {
                                    findItems = 1;
                                    categoryame = String.valueOf(foodDetailsList.getCart_id());
                                    quantity = String.valueOf(foodDetailsList.getQuantity());
                                    break;
                                }
                            }

                        }
                        // No local match means a new cart line. Both branches make the same call.
                        if (findItems == 0) {
                            if (comboDetailList1.size() > 0) {
                                addItemToCart(itemCode, itemQuantity1, catgName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                            } else {
                                addItemToCart(itemCode, itemQuantity1, catgName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                            }
                        } else {
                            // Collects the combo codes of the server cart line with the matched id
                            // and item code, taken from the last fetched datumListCart.
                            List<ComboDetail> cartItemComboDetails = new ArrayList<>();
                            if (datumListCart != null) {
                                for (int k = 0; k < datumListCart.size(); k++) {
                                    if (String.valueOf(datumListCart.get(k).getCartData().getId()).equals(categoryame)) {
                                        if (itemCode.equals(datumListCart.get(k).getCartData().getItemId())) {
                                            for (com.torvenex.tacobell.model.getCart.ComboDetail cartItemCombo : datumListCart.get(k).getCartData().getItemDetail().getComboDetail()) {
                                                cartItemComboDetails.add(new ComboDetail(String.valueOf(cartItemCombo.getItemCode()), cartItemCombo.getComboQuantity()));
                                            }
                                        }
                                    }
                                }
                            }

                            // Compares combos position by position up to the shorter list. If
                            // datumListCart is null or holds no such line, the list is empty, the
                            // loop never runs, and the line counts as existing.
                            boolean isItemExistInCart = true;
                            for (int z = 0; z < comboDetailList1.size() && z < cartItemComboDetails.size(); z++) {
                                if (!comboDetailList1.get(z).getItemCode().equals(cartItemComboDetails.get(z).getItemCode())) {
                                    isItemExistInCart = false;
                                    break;
                                }
                            }
                            if (isItemExistInCart) {
                                // Existing line: its quantity plus the counter, for example 2 in
                                // the cart and 1 on the counter sends 3 as the new total for that
                                // cart line id.
                                int updateQuantity = Integer.parseInt(quantity) + Integer.parseInt(itemQuantity1);
                                updateItemCart(Integer.parseInt(categoryame), itemCode, String.valueOf(updateQuantity), catgName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                            } else {
                                addItemToCart(itemCode, itemQuantity1, catgName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                            }
                        }
                    } else {
                        // With an empty item code, both branches add a new line.
                        if (comboDetailList1.size() > 0) {
                            addItemToCart(itemCode, itemQuantity1, catgName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                        } else {
                            addItemToCart(itemCode, itemQuantity1, catgName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                        }
                    }
                }
            }
        });
        // Shows the price for the current delivery mode using the same selfpickup/deliver rule as
        // the add step.
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (SelfPickuporDeliver.equalsIgnoreCase(getString(R.string.selfpickup))) {
            textViewPrice.setText(subcategory.getTakeAwayPrice());
        } else if (SelfPickuporDeliver.equalsIgnoreCase(getString(R.string.deliver))) {
            textViewPrice.setText(subcategory.getDeliveryPrice());
        } else {
            textViewPrice.setText(subcategory.getBasicPrice());
        }
        // The MRP is struck through only when it exists, differs from the selling price and is
        // numerically greater. For example, MRP "199" against take-away "149" shows "₹ 199". Both
        // strings must parse as integers when the first two checks pass.
        if (SelfPickuporDeliver.equalsIgnoreCase(getString(R.string.selfpickup))) {
            if ((subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice())) && (Integer.parseInt(subcategory.getMrpTakeAwayPrice()) > Integer.parseInt(subcategory.getTakeAwayPrice()))) {
                tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            // Any mode other than self pickup compares delivery MRP with delivery price, even when
            // the basic price was shown above.
            if ((subcategory.getMrpDeliveryPrice() != null && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice())) && (Integer.parseInt(subcategory.getMrpDeliveryPrice()) > Integer.parseInt(subcategory.getDeliveryPrice()))) {
                tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        linearLayout_add_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Kept in a field and used for the icon choice at the end of this method.
        vegNonveg = subcategory.getVegNonveg();
        // The description is hidden when it is null, blank or the literal text "null". Otherwise
        // it is rendered as HTML.
        if (subcategory.getDescription() != null && !TextUtils.isEmpty(subcategory.getDescription().trim())) {
            if (!subcategory.getDescription().equals("null")) {
                mDescription_tv.setText(Html.fromHtml(subcategory.getDescription()));
            } else {
                mDescription_tv.setVisibility(View.GONE);
                mDescription.setVisibility(View.GONE);
            }
        } else {
            mDescription_tv.setVisibility(View.GONE);
            mDescription.setVisibility(View.GONE);
        }
        if (SelfPickuporDeliver.equalsIgnoreCase(getString(R.string.selfpickup))) {
            textViewPrice.setText(subcategory.getTakeAwayPrice());
        } else if (SelfPickuporDeliver.equalsIgnoreCase(getString(R.string.deliver))) {
            textViewPrice.setText(subcategory.getDeliveryPrice());
        } else {
            textViewPrice.setText(subcategory.getBasicPrice());
        }
        // Local tab type from preferences, separate from the field. It becomes part of the
        // description image file name.
        String tabType = TacoPrefs.getString(getApplicationContext(), "tabType");
        // Both branches pick the same name. They differ only in the fallback image folder used
        // when the description image fails.
        if (subcategory.getFilling() != null && !subcategory.getFilling().equalsIgnoreCase("NA")) {
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                // Uses the display name unless it is null or "NA", then falls back to the item
                // name.
                textViewProductName.setText(subcategory.getDisplayName());
            } else {
                textViewProductName.setText(subcategory.getItemName());
            }
            // Fallback file name is the item code plus ".png". The primary name joins item code
            // and tab type and is lowercased before loading.
            String imageUrl = subcategory.getItemCode() + ".png";
            String newUrl = "https://app.menu.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";
            Log.d("ImageLog", "newUrl: " + newUrl.toLowerCase());
            // Caching is off and the signature is the current time, so each visit downloads the
            // image again. If it fails, Glide runs the error request for the recommended-product
            // image.
            Glide.with(ProductDescriptionRecommendedActivityForMeals.this).load(newUrl.toLowerCase()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                    // Returning false from both listener methods lets Glide go on with its normal
                    // placeholder, error and target handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).placeholder(R.drawable.placeholder_products).error(Glide.with(this).load(Uri.parse("https://app.menu.example/storage/rec_products/rec_" + imageUrl)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).placeholder(R.drawable.placeholder_products)
                    .fitCenter()).fitCenter().into(imageViewproductImage);
        } else {
            // Same name choice as above, for items whose filling is null or "NA".
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                textViewProductName.setText(subcategory.getDisplayName());
            } else {
                textViewProductName.setText(subcategory.getItemName());
            }
            String imageUrl = subcategory.getItemCode() + ".png";
            String newUrl = "https://app.menu.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";
            Log.d("ImageLog", "newUrl: " + newUrl.toLowerCase());
            // Same uncached description image, but the error request loads from the general
            // products folder.
            Glide.with(ProductDescriptionRecommendedActivityForMeals.this).load(newUrl.toLowerCase()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).error(Glide.with(this).load(Uri.parse("https://app.menu.example/storage/products/" + imageUrl)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).placeholder(R.drawable.placeholder_products).fitCenter()).placeholder(R.drawable.placeholder_products).fitCenter().into(imageViewproductImage);
        }
        // "VEG" shows only the veg mark. "NON VEG" or "NONVEG" shows only the non-veg mark. "BOTH"
        // shows both, and any other value shows neither.
        if (vegNonveg.equalsIgnoreCase("VEG")) {
            mVegIcon.setVisibility(View.VISIBLE);
            mNonvegIcon.setVisibility(View.GONE);
        } else if (vegNonveg.equalsIgnoreCase("NON VEG")) {
            mVegIcon.setVisibility(View.GONE);
            mNonvegIcon.setVisibility(View.VISIBLE);
        } else if (vegNonveg.equalsIgnoreCase("NONVEG")) {
            mVegIcon.setVisibility(View.GONE);
            mNonvegIcon.setVisibility(View.VISIBLE);
        } else if (vegNonveg.equalsIgnoreCase("BOTH")) {
            mVegIcon.setVisibility(View.VISIBLE);
            mNonvegIcon.setVisibility(View.VISIBLE);
        } else {
            mVegIcon.setVisibility(View.GONE);
            mNonvegIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches meal options with the guest token, seeds a default choice for each option,
     * optionally keeps only veg items, fills recyclerViewMeals and starts tracking upgrade picks
     * reported by MealsAdapter. It does nothing when no guest token is stored.
     */
    public void getMealOptions(String ItemCode, String VegNonveg) {
        String guestUserToken = TacoPrefs.getString(getApplicationContext(), "guestUserToken");
        // The store id may have been saved as an int or as a string. A ClassCastException from
        // getInt switches to parsing the string, and a missing string leaves the previous value.
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String store_id1 = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id1 != null)
                store_id = Integer.parseInt(store_id1);
        }
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        // These literal comparisons set the tab type sent to the API. Other stored values leave
        // the field unchanged.
        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(guestUserToken)) {

            RestApiService restApiService = RetrofitInstance.getApiService();
            // showLoading drops any loader already showing. Both callbacks hide this one.
            showLoading();

            restApiService.mealOptions(guestUserToken, store_id, tabType, ItemCode).enqueue(new Callback<MealsOptionNew>() {
                @Override
                public void onResponse(Call<MealsOptionNew> call, final Response<MealsOptionNew> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Status 200 in the body, not the HTTP code, marks success. The
                            // options list must be non-null for the size check below.
                            options = response.body().getOptions();

                            // Clears every stored option choice first, so choices from a
                            // previously opened meal cannot reach this item's add-to-cart.
                            TacoPrefForMeals.clearPref(getApplicationContext());
                            if (options.size() > 0) {
                                // Each option's default choice is the code of its first item, with
                                // no upgrade or multi-selection parts. This assumes each option
                                // has at least one item.
                                for (int i = 0; i < options.size(); i++) {
                                    TacoPrefForMeals.putString(getApplicationContext(), options.get(i).getPropertyName(), String.valueOf(options.get(i).getItems().get(0).getItemCode()));
                                }
                            }
                            // For an item marked "BOTH" while the veg preference is on, only items
                            // whose details say "VEG" are kept. Options left with none are dropped
                            // entirely, so options may shrink.
                            boolean isVegTrue = TacoPrefs.getBoolean(ProductDescriptionRecommendedActivityForMeals.this, "isVegTrue");
                            if (VegNonveg.equals("BOTH") && isVegTrue) {
                                List<Option> vegOptions = new ArrayList<>();
                                for (Option option : options) {
                                    List<Item> vegItemOptions = new ArrayList<>();
                                    for (Item item : option.getItems()) {
                                        if (item.getItemDetails().getVegNonveg().equals("VEG")) {
                                            vegItemOptions.add(item);
                                        }
                                    }
                                    Log.e("MealsLog", "Veg Items are " + vegItemOptions.toString());
                                    if (vegItemOptions.size() > 0) {
                                        option.setItems(vegItemOptions);
                                        vegOptions.add(option);
                                    }
                                }
                                Log.e("MealsLog", "Veg vegOptions are " + vegOptions.toString());
                                options = vegOptions;
                            }
                            // The adapter gets the possibly filtered options. Its callback below
                            // reports each option entry's current choice.
                            MealsAdapter mealsAdapter = new MealsAdapter(options, getApplicationContext(), null, VegNonveg);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                            recyclerViewMeals.setLayoutManager(layoutManager);
                            recyclerViewMeals.setAdapter(mealsAdapter);
                            // The add-to-cart row appears only when at least one option remains
                            // after filtering.
                            if ((options != null) && (options.size() > 0)) {
                                progressBar.setVisibility(View.GONE);
                                linearLayoutaddtocart.setVisibility(View.VISIBLE);
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }
                            mealsAdapter.SubcategoryUpdateItemList(new MealsAdapter.SubCategoryUpdateItemInterface() {
                                @Override
                                public void SubcategoryUpdateItemList(int itmQunt, int isUpgrade, int isUpgradePrice1, int is_upgrade_fixed, int optionId, int id, String name, int itemCode) {
                                    // Each report records the entry under its id. A repeated id
                                    // replaces its earlier entry, so the add click sees only the
                                    // latest choice per id.
                                    itemQuantity = String.valueOf(itmQunt);
                                    isUpgradeoptionid = optionId;
                                    isUpgradePrice = isUpgradePrice1;
                                    isUpgradePrice = isUpgradePrice1;
                                    MapToManageMultipleMeals mapToManageMultipleMealsObj = new MapToManageMultipleMeals(isUpgrade, isUpgradePrice1, name, 0);
                                    mapToManageMultipleMealsMap.put(id, mapToManageMultipleMealsObj);
                                    Log.e("MealsLog", "mapToManageMultipleMealsMap is " + mapToManageMultipleMealsMap.toString());
                                }
                            });
                        } else if (response.body().getStatusCode() == 201) {
                            // Status 201 hides add-to-cart. With no store selected the user is
                            // asked to pick one; otherwise the server's message is shown in the
                            // not-available dialog.
                            linearLayoutaddtocart.setVisibility(View.GONE);
                            if (!TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
                                selectRestaurant();
                            } else {
                                itemNotAvailable(response.body().getMessage());
                            }
                        }
                    } else {
                        // A response with no body only shows its HTTP message. The add-to-cart row
                        // stays hidden.
                        Toast.makeText(getApplicationContext(), "" + response.message(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<MealsOptionNew> call, Throwable t) {
                    // On network failure the loader goes away and the row stays hidden, so nothing
                    // can be added.
                    hideLoading();
                    Log.e("onFailure", t.toString());

                }
            });
        }
    }

    /**
     * Returns c_value − 1 when c_value is above 1 and 0 otherwise: 3 gives 2, 1 gives 0, and 0 or
     * negative values give 0. Callers treat 0 as "remove".
     */
    public int Decrement(int c_value) {
        int valueReturn = 0;
        if (c_value > 1) {
            valueReturn = c_value - 1;
            return valueReturn;
        }
        return valueReturn;
    }

    /**
     * No upper bound, so the counter can grow without limit.
     */
    public int Increment(int c_value) {
        return c_value + 1;
    }

    /**
     * Parses the whole TextView text as an int. Any text that is not a plain integer throws
     * NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        String value = tv_count_item.getText().toString();
        return Integer.parseInt(value);
    }

    /**
     * Adds a new cart line for a meal. It needs a login token and a selected store, sends
     * AddMeals5 with the current is_upgrade, then saves the returned cart locally and refreshes
     * datumListCart through getCartNew. code and quantity must parse as ints and price as a
     * double.
     */
    public void addItemToCart(final String code, String quantity, final String category, final String subCategory, String fillings, String sauce, final String price, final String isVeg, final String isMeal, List<ComboDetail5> comboDetailList) {
        String login_token = null;
        login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        // The store id is refreshed before the login check, so it is current even on the
        // early-return paths.
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String store_id1 = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id1 != null)
                store_id = Integer.parseInt(store_id1);
        }
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // Without a login token the login dialog is shown and nothing is sent. A login with no
        // selected store opens LocationActivity instead.
        if ((TextUtils.isEmpty(login_token))) {
            pleaseLoginToViewDialog();
            return;
        } else if (!TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
            Intent intent = new Intent(ProductDescriptionRecommendedActivityForMeals.this, LocationActivity.class);
            Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        } else {
            if (login_token != null) {

                // The add request sends the stored token with a "Bearer " prefix.
                login_token = "Bearer " + login_token;
                int codeins = Integer.parseInt(code);
                int qntins = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                // is_upgrade is the field set by the add click, so an add confirmed through the
                // upgrade dialog carries 1.
                AddMeals5 addModel = new AddMeals5(codeins, is_upgrade, tabType,
                        0, qntins, 0, store_id, 0, isMeal, comboDetailList);
                // Both analytics events are logged before the request, so they fire even if the
                // server rejects the add.
                FacebookEvents.logAddToCartEvent("AddToCart", code, "", "INR", Double.parseDouble(price));
                firebaseEvents.logAddToCartEvent(subCategory, quantity, code, "INR", Double.parseDouble(price));
                showLoading();
                apiService.addToCartNew5(login_token, addModel).enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {

                            // On 200 the returned data is the whole cart. Its size is stored as
                            // BUDGETSIZE, for example 3 lines gives "3".
                            if (response.body().getStatusCode() == 200) {
                                deleteOptions();
                                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                                        "Item added to cart successfully", Snackbar.LENGTH_LONG);
                                snackbar.setActionTextColor(Color.WHITE);
                                snackbar.show();
                                TacoPrefs.putString(getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> cartResponseData = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // Rebuilds the local cart rows from the server cart. The name is
                                // the item name when filling is null or "NA", otherwise the
                                // subcategory. The meal marker is "0" for non-meals, the joined
                                // combo codes for meals (for example "11,12"), or "" for a meal
                                // with no combo entries.
                                if (cartResponseData != null && cartResponseData.size() > 0) {
                                    for (com.torvenex.tacobell.model.addToCartResponse.Datum data : cartResponseData) {
                                        String catgName;
                                        if (data.getCartData().getFilling() == null || data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            catgName = data.getCartData().getItemDetail() == null ? "" : data.getCartData().getItemDetail().getItemName();
                                        } else {
                                            catgName = data.getCartData().getSubcategory();
                                        }

                                        // Each line's price string must parse as a double.
                                        Double price = Double.parseDouble(data.getCartData().getPrice());
                                        String categoryName = data.getCartData().getItemId();
                                        String isMeal;
                                        if (data.getCartData().getIsMeal() == 1) {
                                            List<com.torvenex.tacobell.model.getCart.ComboDetail> comboDetailList = data.getCartData().getItemDetail().getComboDetail();
                                            String comboItemCodeDB = "";
                                            if (comboDetailList != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (com.torvenex.tacobell.model.getCart.ComboDetail comboItemCode : data.getCartData().getItemDetail().getComboDetail()) {
                                                    comboItemCodeDB = comboItemCodeDB + comboItemCode.getItemCode() + (",");
                                                }
                                                isMeal = comboItemCodeDB.substring(0, comboItemCodeDB.length() - 1);
                                            } else {
                                                isMeal = "";
                                            }

                                        } else {
                                            isMeal = "0";
                                        }
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer categoryIdd = data.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(catgName, price, categoryName, isMeal, quantity, categoryIdd);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    // SaveFoodMenu writes these rows. The resulting Room change
                                    // reaches foodDetailObserver, which refreshes the suggestion
                                    // list.
                                    SaveFoodMenu saveMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionRecommendedActivityForMeals.this), foodDetailsList);
                                    saveMenu.execute();
                                    // A free-product notice is shown only when the server flags
                                    // one and sends its text.
                                    if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                        CommonMethod_.freeProductItems(ProductDescriptionRecommendedActivityForMeals.this, response.body().getFreeItemText());
                                    }
                                }
                                // A null subcategory makes getCartNew refresh datumListCart
                                // without showing the bottom sheet.
                                getCartNew(null, null);
                            } else if (response.body().getStatusCode() == 201) {
                                // Statuses 201 and 203 just show the server's message. The counter
                                // and choices are left as they were.
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                // Status 401 clears all stored preferences, including the login
                                // token, and restarts at OrderHereActivity with
                                // FLAG_ACTIVITY_CLEAR_TOP.
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent in = new Intent(ProductDescriptionRecommendedActivityForMeals.this, OrderHereActivity.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(in);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        // Network failure only hides the loader and logs. The user gets no
                        // message.
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }
    }

    /**
     * Sets an existing cart line, identified by category (its cart id), to the given total
     * quantity and combo list. On success it saves each returned line to preferences and to Room,
     * logs a modified-cart event and refreshes datumListCart.
     */
    public void updateItemCart(int category, final String code, String quantity, String category1,
                               final String subCategory, String fillings, String sauce,
                               String price, String isVeg, String isMeal, List<ComboDetail5> comboDetailList) {
        String login_token = null;
        login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // Unlike addItemToCart, a missing login opens LoginActivity directly with a toast instead
        // of the login dialog.
        if ((TextUtils.isEmpty(login_token))) {
            startActivity(new Intent(ProductDescriptionRecommendedActivityForMeals.this, LoginActivity.class));
            Toast.makeText(getApplicationContext(), "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
            return;
        } else if (!TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
            Intent intent = new Intent(ProductDescriptionRecommendedActivityForMeals.this, LocationActivity.class);
            Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        } else {
            if (login_token != null) {
                // The store id is read only after the login and store checks pass, just before it
                // is needed.
                login_token = "Bearer " + login_token;
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    String store_id1 = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (store_id1 != null)
                        store_id = Integer.parseInt(store_id1);
                }
                int codeins = Integer.parseInt(code);
                int qntins = Integer.parseInt(quantity);

                RestApiService apiService = RetrofitInstance.getApiService();
                // quantity here is the new total, for example 3, not the amount being added.
                UpdateMeal5 updateModel = new UpdateMeal5(codeins, is_upgrade, category, tabType, qntins, store_id, comboDetailList);
                showLoading();
                apiService.updateCartFormeals5(login_token, updateModel).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();

                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                // Every returned cart line is also saved to preferences under its
                                // item id. A null data list is treated as empty.
                                List<Datum> cartResponseData = response.body().getData();
                                for (Datum data : cartResponseData != null ? cartResponseData : new ArrayList<Datum>()) {
                                    CartData cartData = data.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(), data, cartData.getItemId());
                                }
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (cartResponseData != null && cartResponseData.size() > 0) {
                                    for (Datum data : cartResponseData) {
                                        String catgName;
                                        // Builds the same name and meal-marker values as
                                        // addItemToCart does for each cart line.
                                        if (data.getCartData().getFilling() == null || data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            catgName = data.getCartData().getItemDetail() == null ? "" : data.getCartData().getItemDetail().getItemName();
                                        } else {
                                            catgName = data.getCartData().getSubcategory();
                                        }

                                        Double price = Double.parseDouble(data.getCartData().getPrice());
                                        String categoryName = data.getCartData().getItemId();
                                        String isMeal;
                                        if (data.getCartData().getIsMeal() == 1) {
                                            String comboItemCodeDB = "";
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (com.torvenex.tacobell.model.getCart.ComboDetail comboItemCode : data.getCartData().getItemDetail().getComboDetail()) {
                                                    comboItemCodeDB = comboItemCodeDB + comboItemCode.getItemCode() + (",");
                                                }
                                                isMeal = comboItemCodeDB.substring(0, comboItemCodeDB.length() - 1);
                                            } else {
                                                isMeal = "";
                                            }

                                        } else {
                                            isMeal = "0";
                                        }
                                        // The analytics call below reads this field, so it carries
                                        // the updated row's item name.
                                        if (data.getCartData().getId() != null && data.getCartData().getId() == category) {
                                            ProductDescriptionRecommendedActivityForMeals.this.catgName = data.getCartData().getItemName();
                                        }
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer categoryId = data.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(catgName, price, categoryName, isMeal, quantity, categoryId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    SaveFoodMenu saveMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionRecommendedActivityForMeals.this), foodDetailsList);
                                    saveMenu.execute();
                                }
                                // The server's message is shown, then the cart is refreshed
                                // without the sheet and the analytics event is logged.
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                deleteOptions();

                                getCartNew(null, null);
                                // quantity and price are this method's arguments, so the event
                                // carries the new total and the item price. price must parse as a
                                // double.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, code, "INR", Double.parseDouble(price));
                            } else if (response.body().getStatusCode() == 401) {
                                // Status 401 clears preferences and restarts at OrderHereActivity,
                                // as in the add flow.
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent in = new Intent(ProductDescriptionRecommendedActivityForMeals.this, OrderHereActivity.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(in);
                                finish();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        hideLoading();
                        // Failure shows the same text as status 400.
                        Toast.makeText(getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }

    }

    /**
     * Hides any loader still tracked before creating a new one, so only one is referenced at a
     * time. Every request that calls this also calls hideLoading in both callbacks.
     */
    public void showLoading() {

        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    /**
     * Cancels only when a loader exists and is showing, so calling it twice, or before
     * showLoading, does nothing.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }

    }

    /**
     * Loads suggested add-ons for the item. It runs only when logged in, and the stored token is
     * sent without the "Bearer " prefix used by the cart calls. The tab type and store id are
     * refreshed first, as in the other requests.
     */
    public void getOrderWith(String ItemCode) {
        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String store_id1 = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id1 != null)
                store_id = Integer.parseInt(store_id1);
        }
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(login_token)) {
            RestApiService restApiService = RetrofitInstance.getApiService();
            restApiService.orderGoesBest(login_token, store_id, ItemCode, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        // On 200 a non-empty list becomes a horizontal row. An empty list hides
                        // the whole suggestions section.
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> datumList = response.body().getData();
                            if ((datumList.size() > 0) && (datumList != null)) {
                                // The adapter gets the food view model, and foodDetailObserver
                                // refreshes it on each Room change.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(datumList, getApplicationContext(), foodDetailViewModel);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);
                                // Tapping a suggestion builds an OrderGoesBestWith for that row
                                // with false. The instance is not kept.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryListBottom.get(position);
                                        OrderGoesBestWith oderGoes = new OrderGoesBestWith(ProductDescriptionRecommendedActivityForMeals.this, subcategory, false);

                                    }
                                });
                                // The add button's callback branches on the adapter's isItemAdded
                                // flag.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategory, int position, boolean isItemAdded, String itemCode) {
                                        // When isItemAdded is true, the given string goes to
                                        // getCartNew as its subcategory filter. That call shows
                                        // the sheet and lists cart lines whose subcategory equals
                                        // it. Otherwise an OrderGoesBestWith is built for the row.
                                        if (isItemAdded) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryObj = subcategory.get(position);
                                            getCartNew(itemCode, subcategoryObj);

                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryObj = subcategory.get(position);
                                            OrderGoesBestWith oderGoesBestWith = new OrderGoesBestWith(ProductDescriptionRecommendedActivityForMeals.this, subcategoryObj, isItemAdded);
                                        }
                                    }
                                });
                            } else {
                                linearLayoutll_ordegoes.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            // Status 201 shows the server message and leaves the section as laid
                            // out.
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                @Override
                public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                    // Failure leaves the section as laid out and only logs.
                    Log.e("onFailure", t.toString());

                }
            });
        }

    }

    /**
     * Binds the bottom sheet's views from its inflated layout and starts the sheet in its loading
     * look: shimmer running and the customize row hidden. It must run before setDialogDefault or
     * openAddMoreDialog, which use these fields.
     */
    private void setBottomDialogorder() {
        ll_custom = (LinearLayout) bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        // Close simply dismisses. openAddMoreDialog later sets the same listener again.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Fetches the server cart and stores it in datumListCart. With a null subCategory this is a
     * silent refresh. With a value it first shows the sheet in its loading state, then lists only
     * cart lines whose subcategory equals it, or dismisses the sheet when there is nothing to
     * show.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        // Shows the sheet in its loading state before any login or network check, so each early
        // exit below must dismiss it.
        if (subCategory != null) {
            setDialogDefault();
        }
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        // Without a login token it returns right away. In the subCategory case the sheet opened
        // above is then left showing.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Local tab type. If the mode is neither value, an empty string is sent.
        String tabType = "";

        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String store_id1 = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id1 != null)
                store_id = Integer.parseInt(store_id1);
        }
        // The token and tab type are sent as text/plain request bodies, not as a header.
        MediaType MEDIA_TYPE = MediaType.parse("text/plain");
        RequestBody sType = RequestBody.create(MEDIA_TYPE, String.valueOf(tabType));
        RequestBody login_token = RequestBody.create(MEDIA_TYPE, String.valueOf(token));
        RestApiService restApiService = RetrofitInstance.getApiService();
        // The request is sent only when online. Offline, the sheet is dismissed for the
        // subCategory case and a snackbar is shown.
        if (Utils.isInternetConnected(ProductDescriptionRecommendedActivityForMeals.this)) {
            Call<GetCartResponse> getModifiedcart = restApiService.getCart(login_token, store_id, sType);
            getModifiedcart.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // Closes the shared progress dialog from Utils, not mProgressDialog.
                    Utils.dismissProgressDialog();
                    // In the subCategory case the sheet is dismissed when the body is missing, the
                    // status is not 200, or the cart is null or empty.
                    if (subCategory != null && (response.body() == null || response.body().getStatusCode() != 200 || response.body().getData() == null || response.body().getData().isEmpty()))
                        bottomSheetDialogCart.dismiss();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Replaces the cached cart only on 200. The add-to-cart and delete
                            // flows read this list.
                            datumListCart = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {
                                for (Datum data : datumListCart) {
                                    String catgName;
                                    // Same name and meal-marker rules as the add and update
                                    // handlers. For example, a meal with combo codes 11 and 12 is
                                    // stored with "11,12".
                                    if (data.getCartData().getFilling() == null || data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        catgName = data.getCartData().getItemDetail() == null ? "" : data.getCartData().getItemDetail().getItemName();
                                    } else {
                                        catgName = data.getCartData().getSubcategory();
                                    }
                                    Double price = Double.parseDouble(data.getCartData().getPrice());
                                    String categoryName = data.getCartData().getItemId();
                                    String isMeal;
                                    if (data.getCartData().getIsMeal() == 1) {
                                        List<com.torvenex.tacobell.model.getCart.ComboDetail> comboDetailList = data.getCartData().getItemDetail().getComboDetail();
                                        String comboItemCodeDB = "";
                                        if (comboDetailList != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (com.torvenex.tacobell.model.getCart.ComboDetail comboItemCode : data.getCartData().getItemDetail().getComboDetail()) {
                                                comboItemCodeDB = comboItemCodeDB + comboItemCode.getItemCode() + (",");
                                            }
                                            isMeal = comboItemCodeDB.substring(0, comboItemCodeDB.length() - 1);
                                        } else {

                                            isMeal = "";
                                        }

                                    } else {
                                        isMeal = "0";
                                    }
                                    Integer quantity = data.getCartData().getQuantity();
                                    Integer categoryId = data.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(catgName, price, categoryName, isMeal, quantity, categoryId);
                                    foodDetailsList.add(foodDetails);
                                }
                                SaveFoodMenu saveMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionRecommendedActivityForMeals.this), foodDetailsList);
                                saveMenu.execute();
                                // If user added combo item from dialog and below business logic will open customizable
                                // Dialog according to subcategory of that combo
                                if (subCategory != null) {
                                    // Keeps lines whose subcategory equals the requested string
                                    // exactly. The list passed on may be empty.
                                    if (datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<>();
                                        for (Datum data : datumListCart) {
                                            if (data.getCartData().getSubcategory().equals(subCategory)) {
                                                datumList.add(data);
                                            }
                                        }
                                        if (subCategory != null) {
                                            // Fills the already-showing sheet with the matching
                                            // lines.
                                            openAddMoreDialog(subCategory, datumList, subcategory, true);
                                        }
                                    }
                                }
                            }
                        }

                    }

                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    // Failure dismisses the sheet only when it was opened for a subCategory, and
                    // it clears the shared progress dialog either way.
                    Utils.dismissProgressDialog();
                    if (subCategory != null)
                        bottomSheetDialogCart.dismiss();
                    Log.e("onFailure", t.toString());

                }
            });
        } else {
            Utils.dismissProgressDialog();
            if (subCategory != null)
                bottomSheetDialogCart.dismiss();
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                    "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }


    }

    /**
     * Fills the bottom sheet with the given cart lines. Each row can change its quantity or delete
     * its line, and the customize row reopens the suggestion's OrderGoesBestWith. The sheet must
     * already be showing, through setDialogDefault.
     */
    private void openAddMoreDialog(String subcategory, final List<Datum> datumList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        // A non-null subcategory hides the shimmer so the rows appear in its place.
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, getApplicationContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        // Row callback: a true isItemAdded deletes the cart line, otherwise its quantity is set to
        // itemCount. The row's counter and progress bar are kept in fields first.
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategory, int position, boolean isItemAdded, int itemCount, TextView textViewitemCountRecycle, ProgressBar progessbar) {
                String datumId = String.valueOf(subcategory.getCartData().getId());
                String price = subcategory.getCartData().getPrice();
                String catname = subcategory.getCartData().getCategory();
                String subCategory = subcategory.getCartData().getSubcategory();
                String filling = subcategory.getCartData().getFilling();
                String sauce = subcategory.getCartData().getSauce();
                String categoryId = subcategory.getCartData().getItemId();
                String quantity = String.valueOf(itemCount);
                String isveg = subcategory.getCartData().getIsveg();
                textViewitemCountt = textViewitemCountRecycle;
                // From here on the progressBar field points to this row's progress bar. The update
                // callbacks hide that bar rather than the one bound at startup.
                progressBar = progessbar;
                if (isItemAdded) {
                    deleteCartItemOrder(datumId, categoryId, quantity, catname, subCategory, filling, sauce, price, addMoreAdapter, datumList, position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(datumId, categoryId, quantity, catname, subCategory, filling, sauce, price, isveg, addMoreAdapter, datumList, position);
                }

            }
        });
        // The sheet's title is the subcategory string it was filtered by.
        tv_name.setText(subcategory);
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // Customize dismisses the sheet and builds an OrderGoesBestWith for the suggestion row
        // with the isItemAdded flag passed in.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                OrderGoesBestWith oderGoes = new OrderGoesBestWith(ProductDescriptionRecommendedActivityForMeals.this, subcategoryCustomization, isItemAdded);
            }
        });
    }

    /**
     * Resets the sheet to the same loading state as setDialogDefault: shown, shimmer running,
     * header hidden and rows cleared.
     */
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Sets a cart line's quantity from a bottom-sheet row. Id is the cart line id and categoryId
     * is the item id; both must parse as ints, and quantity is the new total. It then saves the
     * returned cart to preferences and Room and logs a modified-cart event.
     */
    public void updateItemCartOrder(String Id, final String categoryId, String quantity, String catName, final String subcategory, String filling, String sauce, String price, String isVeg, final AddMoreAdapter addMoreAdapter, final List<Datum> datumList, final int position) {
        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");

        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // Without a login, LoginActivity opens with no message. A login with no selected store
        // opens LocationActivity with a toast.
        if ((TextUtils.isEmpty(login_token))) {
            startActivity(new Intent(ProductDescriptionRecommendedActivityForMeals.this, LoginActivity.class));
            return;
        } else if (!TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
            Intent intent = new Intent(ProductDescriptionRecommendedActivityForMeals.this, LocationActivity.class);
            Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        } else {
            if (login_token != null) {

                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    String store_id1 = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (store_id1 != null)
                        store_id = Integer.parseInt(store_id1);
                }
                // The item id string becomes the numeric item code the update endpoint expects.
                int codeins = Integer.parseInt(categoryId);
                int qntins = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();
                // This call sends the stored token as is, without the "Bearer " prefix, together
                // with line id, item code, quantity and store.
                apiService.updateCart(login_token, tabType, Integer.parseInt(Id), codeins, qntins, store_id).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        // Count and loader are reset whether or not a body arrives.
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // A null data list is treated as empty for the preference save and
                                // skipped for the Room save.
                                List<Datum> cartResponseData = response.body().getData();
                                for (Datum data : cartResponseData != null ? cartResponseData : new ArrayList<Datum>()) {
                                    CartData cartData = data.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(), data, cartData.getItemId());
                                }
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (cartResponseData != null && cartResponseData.size() > 0) {
                                    for (Datum data : cartResponseData) {
                                        String catgName;
                                        if (data.getCartData().getFilling() == null || data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            catgName = data.getCartData().getItemDetail() == null ? "" : data.getCartData().getItemDetail().getItemName();
                                        } else {
                                            catgName = data.getCartData().getSubcategory();
                                        }

                                        Double price = Double.parseDouble(data.getCartData().getPrice());
                                        String categoryName = data.getCartData().getItemId();
                                        String isMeal;
                                        if (data.getCartData().getIsMeal() == 1) {
                                            String comboItemCodeDB = "";
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (com.torvenex.tacobell.model.getCart.ComboDetail comboItemCode : data.getCartData().getItemDetail().getComboDetail()) {
                                                    comboItemCodeDB = comboItemCodeDB + comboItemCode.getItemCode() + (",");
                                                }
                                                isMeal = comboItemCodeDB.substring(0, comboItemCodeDB.length() - 1);
                                            } else {
                                                isMeal = "";
                                            }

                                        } else {
                                            isMeal = "0";
                                        }
                                        // The name of the line whose id matches the edited row is
                                        // kept in the catgName field for the analytics event
                                        // below.
                                        if (String.valueOf(data.getCartData().getId()).equals(Id)) {
                                            ProductDescriptionRecommendedActivityForMeals.this.catgName = data.getCartData().getItemName();
                                        }
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer categoryId = data.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(catgName, price, categoryName, isMeal, quantity, categoryId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    SaveFoodMenu saveMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionRecommendedActivityForMeals.this), foodDetailsList);
                                    saveMenu.execute();
                                    // A filtered list by subcategory is built from datumListCart
                                    // here. It needs datumListCart to be non-null when a
                                    // subcategory is given.
                                    if (subcategory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> datumList = new ArrayList<>();
                                            for (Datum data : datumListCart) {
                                                if (data.getCartData().getSubcategory().equals(subcategory)) {
                                                    datumList.add(data);
                                                }
                                            }
                                        }
                                    }
                                }
                                // categoryId, quantity and price are this method's string
                                // arguments; catgName is the field set in the loop for the
                                // updated row.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, categoryId, "INR", Double.parseDouble(price));
                                // Shows the server's message after the local save.
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent in = new Intent(ProductDescriptionRecommendedActivityForMeals.this, OrderHereActivity.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(in);
                                finish();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        // Failure resets the main counter and the row's progress bar, as the
                        // success path does, but shows no message.
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }

    }

    /**
     * Deletes a cart line by its id from a bottom-sheet row. On success it removes the row from
     * the given list and dismisses the sheet when it is empty, or clears the local Room cart when
     * the server returns no lines. No loader is shown for this request.
     */
    public void deleteCartItemOrder(final String cartItemUniqueId, String categoryId, String quantity, String catName, final String subcategory, String filling, String sauce, String price, final AddMoreAdapter addMoreAdapter, final List<Datum> datumList, final int position, final BottomSheetDialog bottomSheetDialogCart) {
        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        // Same login and store checks as the update flow. The store id is read but not sent with
        // the delete.
        if ((TextUtils.isEmpty(login_token))) {
            startActivity(new Intent(ProductDescriptionRecommendedActivityForMeals.this, LoginActivity.class));
            return;
        } else if (!TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
            Intent intent = new Intent(ProductDescriptionRecommendedActivityForMeals.this, LocationActivity.class);
            Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        } else {
            if (login_token != null) {

                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    String store_id1 = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (store_id1 != null)
                        store_id = Integer.parseInt(store_id1);
                }
                RestApiService apiService = RetrofitInstance.getApiService();
                // The line id must parse as an int, and the stored token is sent without a prefix.
                apiService.deleteCart(login_token, Integer.parseInt(cartItemUniqueId)).enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {

                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {

                                // Drops the preference entry that the update flows save under this
                                // item id.
                                TacoPrefs.removeKey(getApplicationContext(), categoryId);
                                List<Datum> cartResponseData = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // When lines remain, they are saved to Room again with the same
                                // name and meal-marker rules.
                                if (cartResponseData != null && cartResponseData.size() > 0) {
                                    for (Datum data : cartResponseData) {
                                        String catgName;

                                        if (data.getCartData().getFilling() == null || data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            catgName = data.getCartData().getItemDetail() == null ? "" : data.getCartData().getItemDetail().getItemName();
                                        } else {
                                            catgName = data.getCartData().getSubcategory();
                                        }

                                        Double price = Double.parseDouble(data.getCartData().getPrice());
                                        String categoryName = data.getCartData().getItemId();
                                        String isMeal;
                                        if (data.getCartData().getIsMeal() == 1) {
                                            String comboItemCodeDB = "";
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (com.torvenex.tacobell.model.getCart.ComboDetail comboItemCode : data.getCartData().getItemDetail().getComboDetail()) {
                                                    comboItemCodeDB = comboItemCodeDB + comboItemCode.getItemCode() + (",");
                                                }
                                                isMeal = comboItemCodeDB.substring(0, comboItemCodeDB.length() - 1);
                                            } else {
                                                isMeal = "";
                                            }

                                        } else {
                                            isMeal = "0";
                                        }
                                        // The catgName field ends up holding the last returned
                                        // line's item name.
                                        ProductDescriptionRecommendedActivityForMeals.this.catgName = data.getCartData().getItemName();
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer categoryId = data.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(catgName, price, categoryName, isMeal, quantity, categoryId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    SaveFoodMenu saveMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionRecommendedActivityForMeals.this), foodDetailsList);
                                    saveMenu.execute();
                                    if (subcategory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> subcategoryDatumList = new ArrayList<>();
                                            for (Datum data : datumListCart) {
                                                if (data.getCartData().getSubcategory().equals(subcategory)) {
                                                    subcategoryDatumList.add(data);
                                                }
                                            }
                                        }
                                    }
                                    // The deleted row is removed by position, so position must
                                    // still index the same row in datumList. When that removes the
                                    // last row, the sheet is dismissed.
                                    if (addMoreAdapter != null) {
                                        datumList.remove(position);
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (datumList.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }
                                } else {
                                    // An empty returned cart clears every local food row and
                                    // closes the sheet.
                                    db.foodDetailsDao().deleteAll();
                                    bottomSheetDialogCart.dismiss();
                                }

                                // This prompt is shown after every successful delete, whether or
                                // not lines remain.
                                Toast.makeText(getApplicationContext(), "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent in = new Intent(ProductDescriptionRecommendedActivityForMeals.this, OrderHereActivity.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(in);
                                finish();
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {

                        // Failure only logs. The row and the cart are left unchanged.
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }

    }

    /**
     * Shows the sheet in its loading look: shimmer on, header and customize row hidden, and a null
     * adapter so rows from an earlier listing do not show while the cart loads.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * For each option in options1 with a non-empty value stored in TacoPrefs under its property
     * name, removes that key. It runs only when the options field is non-null and reads TacoPrefs,
     * not TacoPrefForMeals.
     */
    private void deleteOptionsMeals(List<Option> options1) {
        if (options != null) {
            for (Option option : options1) {
                String optionValStr = TacoPrefs.getString(getApplicationContext(), option.getPropertyName());
                if ((optionValStr.equals("")) || (optionValStr == null)) {
                    continue;
                }
                TacoPrefs.removeKey(getApplicationContext(), option.getPropertyName());
            }
        }
    }

    /**
     * Bound in AddMoreItemOrCustomizationDialog and given its layout manager and MealsAdapter in
     * the meal-options callback.
     */
    RecyclerView recyclerViewMeals;

    /**
     * Shown by addItemToCart when no login token is stored. Its OK button opens OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ProductDescriptionRecommendedActivityForMeals.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        final View dialog = inflater.inflate(R.layout.pleaselogin, null);
        dialogBuilder.setView(dialog);
        final AlertDialog b = dialogBuilder.create();
        TextView textViewNotNow;
        textViewNotNow = dialog.findViewById(R.id.text_ok);
        textViewNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductDescriptionRecommendedActivityForMeals.this, OrderHereActivity.class);
                startActivity(intent);
            }
        });
        b.show();
    }

    /**
     * Shows the server's message as the dialog title. Both buttons only dismiss it.
     */
    public void itemNotAvailable(String messagetext) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ProductDescriptionRecommendedActivityForMeals.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        final View dialog = inflater.inflate(R.layout.noitemfound, null);
        dialogBuilder.setView(dialog);
        final AlertDialog b = dialogBuilder.create();
        TextView textViewContinue, textViewTchangeText, textViewLogOut;
        textViewContinue = dialog.findViewById(R.id.noiwanttocontinuee);
        textViewTchangeText = dialog.findViewById(R.id.tabChangetext);
        textViewLogOut = dialog.findViewById(R.id.text_logout);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);

        txtTitle.setText(messagetext);

        // Despite its view id, this button just closes the dialog.
        textViewLogOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                b.dismiss();
            }
        });
        textViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });
        b.show();
    }

    /**
     * Asks the user to pick a store. The select button opens LocationActivity and closes the
     * dialog, and the other button only closes it.
     */
    public void selectRestaurant() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ProductDescriptionRecommendedActivityForMeals
                .this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        final View dialog = inflater.inflate(R.layout.selectstore, null);
        dialogBuilder.setView(dialog);
        final AlertDialog b = dialogBuilder.create();
        TextView textViewContinue, textViewSelectRestaurnt;
        textViewContinue = dialog.findViewById(R.id.noiwanttocontinuee);
        textViewSelectRestaurnt = dialog.findViewById(R.id.text_ok);
        textViewSelectRestaurnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductDescriptionRecommendedActivityForMeals.this, LocationActivity
                        .class);
                startActivity(intent);
                b.dismiss();
            }
        });
        textViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });
        b.show();
    }


    /**
     * Shows the upgrade charge text built in the add click. The continue button just closes the
     * dialog. The other button closes it and runs the same add-or-update logic as the add click,
     * with is_upgrade still 1.
     */
    public void isUpgradeDialog(String messagetext) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ProductDescriptionRecommendedActivityForMeals.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        final View dialog = inflater.inflate(R.layout.isupgrade, null);
        dialogBuilder.setView(dialog);
        final AlertDialog b = dialogBuilder.create();
        TextView textViewContinue, textViewTchangeText, textViewLogOut;
        textViewContinue = dialog.findViewById(R.id.noiwanttocontinuee);
        textViewTchangeText = dialog.findViewById(R.id.tabChangetext);
        textViewLogOut = dialog.findViewById(R.id.text_logout);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);

        txtTitle.setText(messagetext);
        textViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });
        textViewLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
                // Starts as the item's id and becomes the matching local cart line's id when one
                // is found, as in the add click.
                String categoryId = String.valueOf(subcategory.getId());
                String itemPrice = "";
                if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
                    itemPrice = subcategory.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(getString(R.string.deliver))) {
                    itemPrice = subcategory.getDeliveryPrice();
                } else {
                    itemPrice = subcategory.getBasicPrice();
                }
                String catName = subcategory.getCategory();
                String subCatgName = subcategory.getSubCategory();
                String itemCode = String.valueOf(subcategory.getItemCode());
                List<ComboDetail5> comboDetailList1 = new ArrayList<ComboDetail5>();
                // Stays "0" unless a local cart row matches, in which case it becomes that row's
                // quantity.
                String quantity = "0";
                // Builds combo entries from stored option choices in option order, exactly as the
                // add click does.
                if ((options != null) && (options.size() > 0)) {
                    for (Option option : options) {
                        itemQuantity = String.valueOf(option.getQuantity());
                        String options1;
                        options1 = TacoPrefForMeals.getString(getApplicationContext(), option.getPropertyName());
                        Log.e("MealsLog", "op 8 is " + options1);
                        // Leaves is_upgradelist holding the upgrade flag of each option's last
                        // item, so after the loop it reflects the last option.
                        for (Item itemm : option.getItems()) {
                            is_upgradelist = itemm.getIs_upgrade();
                        }

                        // stored value: item code, upgrade flag and multi-selection, separated by spaces
                        String[] words = options1.split(" ");
                        for (String op1 : words) {
                            Log.e("MealsLog", "op1 is " + op1);
                        }
                        // Same parse as the add click: "123" gives code "123", upgrade "0" and
                        // multiSelection 0.
                        String iteCode = words[0];
                        String isUpgradeOptions = words.length > 1 ? words[1] : "0";
                        int multiSelection = words.length > 2 ? Integer.parseInt(words[2]) : 0;

                        if (!options1.equals("") && options1 != null) {
                            comboDetailList1.add(new ComboDetail5(iteCode, itemQuantity, multiSelection, Integer.parseInt(isUpgradeOptions)));
                        }
                    }
                }
                // Joins the codes with commas, for example 11 and 12 become "11,12", to compare
                // with the local cart rows.
                String comboItemCodeDB = "";
                String comboItemCodeResp = "";
                for (ComboDetail5 comboItemCode : comboDetailList1) {
                    comboItemCodeDB = comboItemCodeDB + comboItemCode.getItemCode() + (",");
                }
                if (comboItemCodeDB.length() > 1) {
                    comboItemCodeResp = comboItemCodeDB.substring(0, comboItemCodeDB.length() - 1);
                }
                // The amount to add comes from the main counter.
                String itemQuantity1 = textViewitemCount.getText().toString();
                String isVeg = subcategory.getVegNonveg();

                if (!itemCode.equals("")) {
                    int findItems = 0;

                    // Synchronous Room read, run inside the click handler.
                    List<FoodDetails> foodList = db.foodDetailsDao().getFoodListCart();
                    for (FoodDetails foodDetailsList : foodList) {
                        if (itemCode.equals(foodDetailsList.getItemId())) {
                            // A row matches on equal item id, a non-zero price and identical
                            // joined combo codes.
                            if ((foodDetailsList.getPrice() != 0) &&
                                    (foodDetailsList.getImageUrl().equals(comboItemCodeResp))) {
                                findItems = 1;
                                categoryId = String.valueOf(foodDetailsList.getCart_id());
                                quantity = String.valueOf(foodDetailsList.getQuantity());
                                break;
                            }
                        }

                    }
                    // No match means the upgraded meal is added as a new line.
                    if (findItems == 0) {
                        if (comboDetailList1.size() > 0) {
                            addItemToCart(itemCode, itemQuantity1, catName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                        } else {
                            addItemToCart(itemCode, itemQuantity1, catName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                        }
                    } else {
                        // Collects the matched server line's combo codes from the last fetched
                        // cart.
                        List<ComboDetail> cartItemComboDetails = new ArrayList<>();
                        if (datumListCart != null) {
                            for (int k = 0; k < datumListCart.size(); k++) {
                                if (String.valueOf(datumListCart.get(k).getCartData().getId()).equals(categoryId)) {
                                    if (itemCode.equals(datumListCart.get(k).getCartData().getItemId())) {
                                        for (com.torvenex.tacobell.model.getCart.ComboDetail cartItemCombo : datumListCart.get(k).getCartData().getItemDetail().getComboDetail()) {
                                            cartItemComboDetails.add(new ComboDetail(String.valueOf(cartItemCombo.getItemCode()), cartItemCombo.getComboQuantity()));
                                        }
                                    }
                                }
                            }
                        }

                        // Positional comparison up to the shorter list. An empty server list
                        // counts as a match.
                        boolean isItemExistInCart = true;
                        for (int z = 0; z < comboDetailList1.size() && z < cartItemComboDetails.size(); z++) {
                            if (!comboDetailList1.get(z).getItemCode().equals(cartItemComboDetails.get(z).getItemCode())) {
                                isItemExistInCart = false;
                                break;
                            }
                        }
                        if (isItemExistInCart) {
                            // New total is the cart quantity plus the counter, for example 1 + 2 =
                            // 3, sent to updateItemCart for that line id.
                            int updateQuantity = Integer.parseInt(quantity) + Integer.parseInt(itemQuantity1);
                            updateItemCart(Integer.parseInt(categoryId), itemCode, String.valueOf(updateQuantity), catName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                        } else {
                            addItemToCart(itemCode, itemQuantity1, catName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                        }
                    }

                } else {
                    if (comboDetailList1.size() > 0) {
                        addItemToCart(itemCode, itemQuantity1, catName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                    } else {
                        addItemToCart(itemCode, itemQuantity1, catName, subCatgName, filling, sauce, itemPrice, isVeg, ("1"), comboDetailList1);
                    }
                }

            }
        });
        // The dialog is shown without waiting. The add happens only if the user presses the
        // confirm button.
        b.show();
    }

    private void deleteOptions() {
    }


}
