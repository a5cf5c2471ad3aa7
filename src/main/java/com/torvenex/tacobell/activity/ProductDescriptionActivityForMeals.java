/*
 * Shows one meal product, passed in as JSON, lets the user pick its combo options and quantity,
 * and turns that choice into a server cart add or update. onCreate parses the product and binds
 * the page and a reusable cart bottom sheet. It then starts the suggestion and meal-option
 * Retrofit calls, and later taps trigger the cart calls. Option picks travel through
 * TacoPrefForMeals strings and mapToManageMultipleMealsMap into ComboDetail5 lists. The
 * add-to-cart click checks them against the local FoodDetails table to choose between a new cart
 * line and a quantity update. Successful cart calls rewrite that local table from the returned
 * cart, and an add attempted without a login is held in fields and replayed by onLoginSuccess.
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
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.torvenex.tacobell.dialogsAdd.LoginBottomDialog;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.MapToManageMultipleMeals;
import com.torvenex.tacobell.model.MeaslModel.AddMeals5;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMeal5;
import com.torvenex.tacobell.model.SharedViewModel;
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
 * Implements LoginBottomDialog.LoginCallback so that the login sheet opened by userLogin reports
 * its result back through onLoginSuccess.
 */
public class ProductDescriptionActivityForMeals extends AppCompatActivity implements LoginBottomDialog.LoginCallback {

    /**
     * textViewitemCount holds the quantity that the add-to-cart click parses and sends.
     * textViewitemCountt is repointed to the count view of whichever cart-sheet row was tapped
     * last.
     */
    TextView textViewitemCount, textViewitemCountt, textviewFlag;
    /**
     * Refreshed from preferences before each request rather than read once, because the stored
     * store id can change while the page is open.
     */
    int  store_id;
    private FoodDetailViewModel foodDetailViewModel;
    ImageView imageFlag, imageViewclose_bottom;
    /**
     * pickUp is read once in onCreate and chooses between take-away, delivery and basic prices.
     * filling and sauce start as null and are compared against each product variant when resolving
     * an item code.
     */
    String pickUp, filling = null, sauce = null, itemQuantity;
    /**
     * Starts as the page's own progress bar. A row tap in the cart sheet replaces it with that
     * row's bar, and from then on updateItemCart hides the row bar instead.
     */
    ProgressBar progressBar;
    double freeItemPrice;
    /**
     * Rewritten on every scan of the local cart. It becomes false on a row with the same item code
     * and a non-zero price, and true on any other row, so it reflects the last row examined.
     */
    boolean isFreeItemAvailable;
    LinearLayout ll_custom;
    View viewStrikePaint;
    /**
     * is_upgrade is reset by each add-to-cart click and becomes 1 when any picked option is
     * flagged as an upgrade. It is then sent with both the AddMeals5 and the UpdateMeal5 requests.
     */
    int isupgradelist, isUpgradeoptionid, isUpgradePrice, is_upgrade = 0;
    private LoginBottomDialog loginBottomDialog;

    RecyclerView rv_bottom_add_more;
    TextView tv_name, tvMrpPrice;
    /**
     * Loading dialog owned by showLoading and hideLoading; at most one instance is kept because
     * showLoading cancels the old one first.
     */
    ProgressDialog mProgressDialog;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    LinearLayout linearLayout_close_more, linearLayoutll_ordegoes, linearLayoutOrderGoesBestWith;
    View bottomDialougeCustomization;
    /**
     * Created once in onCreate and reused for every suggestion tap. getCartNew opens it,
     * openAddMoreDialog fills it, and onDestroy dismisses it.
     */
    BottomSheetDialog bottomSheetDialogCart;
    private SharedViewModel sharedViewModel;
    ArrayList<String> itemCodes = new ArrayList<>();
    Context context;
    AppDatabase db;
    /**
     * Copy of the last add-to-cart arguments made without a login token. A null itemId_ means no
     * add is waiting to be replayed after login.
     */
    private String itemId_, quantity_, categoryname_, subCatrgory_, fillings_, sauce_, itemPrice_, isveg_, isMeal_;
    Subcategory__ subcategory;
    Subcategory subcategoryProductCart;
    ComboDetail5 comboDetail;
    private List<ComboDetail5> comboDetailList_;
    /**
     * Meal option groups from the last successful getMealOptions response, possibly narrowed to
     * veg items. They stay null until that response arrives, and the add-to-cart click then sends
     * no combo entries.
     */
    List<Option> options, options1;
    RecyclerView recyclerView, recyclerViewMeals, recyclerViewUpgrade;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    FirebaseEvents firebaseEvents;
    boolean isItemAdded;
    TextView tvAddTocart;
    LinearLayout linearLayoutaddtocart;
    FacebookEvents facebookEvents;
    String tabType;
    String store_id_new;
    private String catgName;
    FrameLayout flFlag;
    /**
     * Cart lines from the last 200 getCart response. The add-to-cart path searches them for the
     * stored combo of an existing line.
     */
    List<Datum> datumList;
    private ProductDescMealLoginCallback isProductDescMealLoginCallback;
    String vegNonveg = "";
    /**
     * One entry per item code reported by MealsAdapter, holding its upgrade flag, upgrade price
     * and name. The add-to-cart click totals these entries to build the surcharge prompt.
     */
    Map<Integer, MapToManageMultipleMeals> mapToManageMultipleMealsMap = new HashMap<>();
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * Last result reported by the login sheet, forwarded to SharedViewModel and to the local
     * broadcast.
     */
    private boolean isSuccessLogin;

    /**
     * Order matters: setBottomDialogorder binds the sheet views before anything can open the
     * sheet. AddMoreItemOrCustomizationDialog binds recyclerView, recyclerViewMeals and
     * progressBar in this same main-thread pass, so the suggestion and meal-option responses,
     * which arrive on the main thread after onCreate returns, find them set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("PPP", "Going detail");
        setContentView(R.layout.customization_bottom_sheet_for_meals_act);

        // Local database whose foodDetailsDao table mirrors the server cart and is queried
        // directly by the add-to-cart click.
        db = AppDatabase.getDatabase(getApplicationContext());
        facebookEvents = new FacebookEvents(this);
        firebaseEvents = new FirebaseEvents(this);

        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();

        // Redraws the suggestion adapter, once it exists, on every non-null emission of the local
        // food-details data, so the suggestion rows are rebuilt after the cart table changes.
        foodDetailObserver = foodDetailList -> {
            if(foodDetailList !=null){
                if (orderGoesBestWithAdapter != null){
                    orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };

        bottomSheetDialogCart = new BottomSheetDialog(ProductDescriptionActivityForMeals.this);
        // Inflated without a parent because the view becomes the bottom sheet's content rather
        // than part of the activity layout.
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        Log.e("Priya", "ProductDescriptionActivityForMeals opened");

        // The observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // when the activity is destroyed without any manual removal.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);

        final Intent intent = getIntent();
        // The product arrives as a JSON string under the subcategory extra and is parsed with Gson
        // into the Subcategory__ that every later step reads.
        String product = intent.getStringExtra("subcategory");

        subcategory = new Gson().fromJson(product, Subcategory__.class);

        // Stored pickup mode; it must be present, since the price choices below call
        // equalsIgnoreCase on it.
        pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        setBottomDialogorder();
        // Before enqueuing, both this call and getMealOptions read the pickup preference and set
        // the field tabType, using the product's item code as the combo or product number.
        getOrderWith(String.valueOf(subcategory.getItemCode()));

        // The page is bound before the meal options arrive, so the option list stays empty until
        // getMealOptions fills recyclerViewMeals.
        AddMoreItemOrCustomizationDialog(subcategory, isItemAdded);

        getMealOptions(String.valueOf(subcategory.getItemCode()), String.valueOf(subcategory.getVegNonveg()));

        // The login sheet is created here but shown only when addItemToCart finds no login token.
        loginBottomDialog = LoginBottomDialog.newInstance();
        loginBottomDialog.setLoginCallback(this);
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        // By this point getOrderWith and getMealOptions have set tabType to take_out or delivery
        // from the pickup preference. It is still null when that preference matches neither mode.
        viewItemsLogEvent(firebaseEvents,tabType,subcategory);
    }

    /**
     * Dismissing the sheet here keeps its window from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bottomSheetDialogCart.dismiss();
    }

    /**
     * Logs a view-item analytics event for the meal, with the currency fixed to INR.
     */
    private void viewItemsLogEvent(FirebaseEvents firebaseEvents,String tabType,Subcategory__ subCategoryModel) {
        firebaseEvents.logViewItemForMeals(tabType,subCategoryModel,"INR");
    }

    /**
     * Binds the product page in the activity layout. It wires the close, nutrition, quantity and
     * add-to-cart controls, then fills the name, description, price, crossed-out MRP, image, veg
     * marks and flag from subcategory.
     */
    private void AddMoreItemOrCustomizationDialog(final Subcategory__ subcategory, final boolean isItemAdded) {
        ImageView ivRemove = findViewById(R.id.iv_remove);
        recyclerView = findViewById(R.id.cartRecycler);
        recyclerViewMeals = findViewById(R.id.rv_otions_meals);
        ImageView ivAdd = findViewById(R.id.iv_add);
        ImageView ivProductImage = findViewById(R.id.product_Image_image);
        RelativeLayout layout = findViewById(R.id.nutrition_rl);

        RecyclerView rvFillings = findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rvSauces = findViewById(R.id.rv_sauces_dialuge);
        TextView tvPrice = (TextView) findViewById(R.id.price);
        tvMrpPrice = (TextView) findViewById(R.id.tvMrpPrice);
        TextView tvNameProduct = (TextView) findViewById(R.id.tv_name_product_dail);

        TextView tvGetNutrition = (TextView) findViewById(R.id.viewnutr);
        linearLayoutll_ordegoes = findViewById(R.id.ll_ordegoes);
        TextView tvDescription = (TextView) findViewById(R.id.description);
        TextView tvDescriptionDi = (TextView) findViewById(R.id.description_tv_di);
        TextView tvDescriptionHeading = (TextView) findViewById(R.id.tvDescriptionHeading);
        tvAddTocart = findViewById(R.id.tv_addtocart);
        progressBar = findViewById(R.id.progressbar);
        final ImageView ic_veg = findViewById(R.id.ic_veg_iv);
        final ImageView ic_nonveg = findViewById(R.id.ic_nonveg_iv);
        ImageView imageViewClose = findViewById(R.id.close_bottom);
        final LinearLayout linearLayoutAddButton = findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = findViewById(R.id.add_to_cart);
        final LinearLayout linearLayoutAddItem = findViewById(R.id.ll_add_item);

        final LinearLayout llClose = findViewById(R.id.ll_close); // close cross item on dialouge
        textViewitemCount = findViewById(R.id.tv_item_count);
        final LinearLayout llfillingsB = findViewById(R.id.choiceoffillingsBottom);
        final LinearLayout llsaucesB = findViewById(R.id.choiceofsaucesBottom);

        // The quantity stepper is shown and the separate add button hidden when the page opens.
        linearLayoutAddButton.setVisibility(View.GONE);
        linearLayoutAddItem.setVisibility(View.VISIBLE);

        textviewFlag = findViewById(R.id.textviewFlag);
        imageFlag = findViewById(R.id.imageFlag);
        flFlag = findViewById(R.id.flFlag);


        // Parses the basic price as a double for the view-content event; a non-numeric basic price
        // throws here while the page is still being built.
        FacebookEvents.logViewContentEvent("ViewContent", "", String.valueOf(subcategory.getItemCode()),
                "INR", Double.parseDouble(subcategory.getBasicPrice()));

        // Writes the same PREVIOUS marker that onBackPressed leaves, so both ways out of the page
        // look alike to whatever reads that preference.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TacoPrefs.putString(getApplicationContext(), "PREVIOUS", "PREVIOUS");
                finish();
            }
        });

        // The text link and the nutrition row both open the same viewer with ViewType set to
        // internet.
        tvGetNutrition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(ProductDescriptionActivityForMeals.this, PdfViewActivityNutrition_.class);
                intent1.putExtra("ViewType", "internet");
                startActivity(intent1);

            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(ProductDescriptionActivityForMeals.this, PdfViewActivityNutrition_.class);
                intent1.putExtra("ViewType", "internet");
                startActivity(intent1);
            }
        });

        // Reads the shown quantity, adds one and writes it back; the count has no upper limit.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayoutAddItem.setVisibility(View.VISIBLE);
                int count = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Increment(count)));
                Increment(count);
            }
        });

        // Decrement maps 1 or less to 0. Reaching 0 hides the stepper, shows the add button and
        // closes the page, so the page never holds a zero quantity. Example: 3 becomes 2, while 1
        // becomes 0 and finishes the activity.
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int c_value = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Decrement(c_value)));
                int newCount = Decrement(c_value);

                if (newCount == 0) {
                    linearLayoutAddItem.setVisibility(View.GONE);
                    linearLayoutAddButton.setVisibility(View.VISIBLE);
                    finish();
                    deleteOptions();
                }
            }
        });

        if (options != null && options.size() > 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // Runs the whole add decision. If upgrades were picked, it prices them and asks for
        // confirmation. Otherwise it resolves the item code, builds the combo list, and either
        // adds a new cart line or raises the quantity of a matching one.
        linearLayoutaddtocart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Cleared first so that an upgrade picked on an earlier tap does not carry into
                // this request.
                is_upgrade = 0;
                String str_quantity = textViewitemCount.getText().toString();
                List<MapToManageMultipleMeals> mapToManageMultipleMeals = new ArrayList<>();
                List<Integer> integerList = new ArrayList<>();
                String itemNames = "";
                // Values are copied out of the map so the totals below work on a fixed list.
                if (mapToManageMultipleMealsMap.size() > 0) {
                    mapToManageMultipleMeals.addAll(mapToManageMultipleMealsMap.values());
                }
                // Every entry's upgrade price is added to the total, but only entries flagged as
                // upgrades set is_upgrade and contribute names to the prompt.
                if (mapToManageMultipleMeals.size() > 0) {
                    for (MapToManageMultipleMeals multipleMeals : mapToManageMultipleMeals) {
                        integerList.add(multipleMeals.getIsupgradeprice());
                        if (multipleMeals.getIsupgrade() == 1) {
                            is_upgrade = 1;
                            itemNames = itemNames + multipleMeals.getItemName() + " and ";
                        }
                    }
                }

                // Drops the trailing separator. Example: "Fries and Drink and " is 20 characters;
                // trim leaves 19, and substring(0, 15) leaves "Fries and Drink".
                if (!itemNames.isEmpty()) {
                    itemNames = itemNames.trim().substring(0, itemNames.length() - 5);
                }
                int sum = 0;
                if (integerList.size() > 0) {
                    for (int i : integerList)
                        sum += i;
                }
                Log.e("Priya", "prices are " + integerList);

                // The extra cost scales with quantity. Example: upgrade prices 30 and 20 with
                // quantity 2 give (30 + 20) × 2 = 100, shown as "Pay extra ₹100". The quantity
                // text must be a whole number or parsing throws.
                sum = sum * Integer.valueOf(str_quantity);

                // With any upgrade picked, the request waits for confirmation in isUpgradeDialog,
                // whose confirm button repeats the add logic below.
                if (is_upgrade == 1) {
                    isUpgradeDialog("Pay extra ₹" + sum + " for " + itemNames);
                } else {
                    // Here for simple products
                    String itemId = String.valueOf(subcategory.getId());
                    String itemPrice = "";
                    // The price follows the pickup mode: take-away for self pickup, delivery for
                    // deliver, and basic otherwise. It goes only to the analytics event in
                    // addItemToCart, not into the AddMeals5 body.
                    if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
                        itemPrice = subcategory.getTakeAwayPrice();
                    } else if (pickUp.equalsIgnoreCase(getString(R.string.deliver))) {
                        itemPrice = subcategory.getDeliveryPrice();
                    } else {
                        itemPrice = subcategory.getBasicPrice();
                    }
                    String categoryname = subcategory.getCategory();
                    String subCatrgory = subcategory.getSubCategory();
                    String fillings = null;
                    String sauce = null;
                    String itemCode = "";
                    try {
                        // The last product whose filling and sauce equal the activity's filling
                        // and sauce fields supplies the code; with no match, the fallback below applies.
                        // Any exception here, such as a null filling list, falls back to the
                        // subcategory's own item code.
                        if (subcategory.getFilling().size() > 0 && subcategory.getSauce().size() > 0) {
                            List<Product__> apiItemsList = subcategory.getProducts();
                            if (apiItemsList != null) {
                                for (Product__ product : apiItemsList) {
                                    if (product.getFilling().equals(filling) && product.getSauce().equals(ProductDescriptionActivityForMeals.this.sauce)) {
                                        itemCode = String.valueOf(product.getItemCode());
                                    }
                                }
                                fillings = filling;
                                sauce = ProductDescriptionActivityForMeals.this.sauce;
                            }
                        } else {
                            itemCode = String.valueOf(subcategory.getItemCode());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        itemCode = String.valueOf(subcategory.getItemCode());
                    }

                    // An empty code here means a filling-and-sauce product had no variant matching
                    // filling and sauce, so the product's own item code is used.
                    if (itemCode.equals("")) {
                        itemCode = String.valueOf(subcategory.getItemCode());
                    }

                    String isveg = subcategory.getVegNonveg();
                    final List<ComboDetail5> comboDetailList = new ArrayList<>();
                    // Each option's pick is a space-separated string read from TacoPrefForMeals in
                    // the order item code, upgrade option id, upgrade flag. getMealOptions stores
                    // the code alone, which gives option id 0 and flag 0. A value such as "5012 7
                    // 1" gives code 5012, option id 7 and flag 1. Each entry uses its option's
                    // quantity.
                    if (options != null && options.size() > 0) {
                        for (Option option : options) {
                            itemQuantity = String.valueOf(option.getQuantity());
                            String op = TacoPrefForMeals.getString(getApplicationContext(), option.getPropertyName());
                            Log.i("PPP", "Shared Preference ->" + op);
                            Log.e("Priya", "op is " + op);
                            String[] op1 = op.split(" ");
                            for (String j : op1) {
                                Log.e("Priya", "op1 is " + j);
                            }
                            String op2 = op1[0];
                            String op3 = op1.length > 1 ? op1[1] : "0";
                            int op4 = op1.length > 2 ? Integer.parseInt(op1[2]) : 0;
                            // An empty stored value splits into a single empty string and is
                            // skipped, so an option with no pick adds no combo entry.
                            if (op != null && !op.equals("")) {
                                ComboDetail5 comboDetail = new ComboDetail5(op2, itemQuantity, op4, Integer.parseInt(op3));
                                comboDetailList.add(comboDetail);
                            }
                        }
                    }
                    // Joins the combo codes in option order and strips the trailing comma.
                    // Example: codes 101 and 202 give "101,202". With no entries the string stays
                    // empty.
                    String combocode = "";
                    for (ComboDetail5 comboDetail : comboDetailList) {
                        combocode = combocode + comboDetail.getItemCode() + ",";
                    }
                    if (combocode.length() > 1) {
                        combocode = combocode.substring(0, combocode.length() - 1);
                    }

                    if (!itemCode.equals("")) {
                        boolean itemavailable = false;
                        // Looks for a local cart row with the same item code, a non-zero price and
                        // a stored combo string equal to combocode. Because this is string
                        // equality, the same codes must appear in the same order. The first such
                        // row supplies the cart id, price and current quantity.
                        List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                        String quantityAdded = "0";
                        for (FoodDetails foodDetails : foodDetailsList) {
                            Log.e("Priya", "foodDetailsList is " + foodDetailsList);
                            if (itemCode.equals(foodDetails.getItemId()) && foodDetails.getPrice() != 0) {
                                isFreeItemAvailable = false;
                                if (foodDetails.getImageUrl().equals(combocode)) {
                                    itemavailable = true;
                                    itemId = String.valueOf(foodDetails.getCart_id());
                                    freeItemPrice = foodDetails.getPrice();
                                    quantityAdded = String.valueOf(foodDetails.getQuantity());
                                    break;
                                }
                            } else {
                                isFreeItemAvailable = true;
                            }
                        }
                        // With no matching local row, the pick goes to the server as a new cart
                        // line.
                        if (!itemavailable) {
                            if (comboDetailList.size() > 0) {
                                addItemToCart(itemCode, str_quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                            } else {
                                addItemToCart(itemCode, str_quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                            }
                        } else if (isFreeItemAvailable || !itemavailable) {
                            if (comboDetailList.size() > 0) {
                                addItemToCart(itemCode, str_quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                            } else {
                                addItemToCart(itemCode, str_quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                            }
                        } else {

                            // Reached when a matching local row was found. The server cart from
                            // the last getCartNew is searched for the same cart id and item code
                            // to recover that line's stored combo details.
                            if (datumList != null) {
                                Log.e("Priya", "datumList is " + datumList);
                            }
                            List<ComboDetail5> dbComboDetails = new ArrayList<>();
                            if (datumList != null) {
                                for (int i = 0; i < datumList.size(); i++) {
                                    if (String.valueOf(datumList.get(i).getCartData().getId()).equals(itemId)) {
                                        if (itemCode.equals(datumList.get(i).getCartData().getItemId())) {
                                            List<ComboDetail> dbComboDetailList = datumList.get(i).getCartData().getItemDetail().getComboDetail();
                                            for (ComboDetail comboDetail : dbComboDetailList) {
                                                ComboDetail5 comboDetail5 = new ComboDetail5(String.valueOf(comboDetail.getItemCode())
                                                        , comboDetail.getComboQuantity(), comboDetail.getIsUpgrade(), comboDetail.getUpgradeOptionId());
                                                dbComboDetails.add(comboDetail5);
                                            }
                                        }
                                    }
                                }
                            }
                            // Same cart line unless a combo item at a shared position differs
                            boolean addNewItem = true;
                            // Example: picked [101, 202] against stored [101, 303] differ at
                            // position 1, so a new line is added. When datumList held no match,
                            // the stored list is empty, nothing is compared, and the existing line
                            // is updated.
                            for (int i = 0; i < comboDetailList.size(); i++) {
                                if (comboDetailList.size() > i && dbComboDetails.size() > i) {
                                    if (comboDetailList.get(i).getItemCode().equals(dbComboDetails.get(i).getItemCode())) {
                                        addNewItem = true;
                                        continue;
                                    } else {
                                        addNewItem = false;
                                        break;
                                    }
                                }
                            }
                            // An update sends the summed quantity, not the increment. Example: 2
                            // already in the cart plus 3 picked sends 5 with the stored cart id.
                            if (addNewItem) {
                                int totalQuantity = Integer.parseInt(quantityAdded) + Integer.parseInt(str_quantity);
                                updateItemCart(Integer.parseInt(itemId), itemCode, String.valueOf(totalQuantity), categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1",
                                        comboDetailList);
                            } else {
                                addItemToCart(itemCode, str_quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                            }
                        }
                    } else {
                        if (comboDetailList.size() > 0) {
                            addItemToCart(itemCode, str_quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                        } else {
                            addItemToCart(itemCode, str_quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                        }
                    }

                }
            }
        });

        linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Kept in a field so the veg and non-veg marks below and later code read the same value.
        vegNonveg = subcategory.getVegNonveg();

        // The description is hidden when it is null, blank or the literal text "null". Otherwise
        // its HTML is reduced to plain trimmed text.
        if (subcategory.getDescription() == null || subcategory.getDescription().trim().isEmpty() || subcategory.getDescription().equals("null")) {
            tvDescriptionDi.setVisibility(View.GONE);
            tvDescriptionHeading.setVisibility(View.GONE);
        } else {
            String des = Html.fromHtml(subcategory.getDescription()).toString().trim();
            tvDescriptionDi.setText(des);
        }

        // The shown price uses the same mode rule as the add-to-cart click, so the page and the
        // analytics event agree on price.
        if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
            tvPrice.setText(subcategory.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(getString(R.string.deliver))) {
            tvPrice.setText(subcategory.getDeliveryPrice());
        } else {
            tvPrice.setText(subcategory.getBasicPrice());
        }

        // Shows the crossed-out MRP only when it is present, differs from the selling price, and
        // parses as a larger whole number. Example: MRP 199 against a take-away price of 149 shows
        // "₹ 199" struck through. Every mode other than self pickup compares against the delivery
        // price.
        if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
            if (subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice()) && Integer.parseInt(subcategory.getMrpTakeAwayPrice()) > Integer.parseInt(subcategory.getTakeAwayPrice())) {
                tvMrpPrice.setVisibility(View.VISIBLE);
                tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            if (subcategory.getMrpDeliveryPrice() != null && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice()) && Integer.parseInt(subcategory.getMrpDeliveryPrice()) > Integer.parseInt(subcategory.getDeliveryPrice())) {
                tvMrpPrice.setVisibility(View.VISIBLE);
                tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        // This reads a different preference key from SelfPickuporDeliver. The local tabType only
        // names the image file and hides the field of the same name.
        String tabType = TacoPrefs.getString(getApplicationContext(), "tabType");
        // Products with fillings show their subcategory as the title and fall back to an image
        // named from subcategory and category. Other products show their display name or item name
        // and fall back to an image named by item code.
        if (subcategory.getFilling() != null && subcategory.getFilling().size() > 0) {

            tvNameProduct.setText(subcategory.getSubCategory());

            // Whitespace is removed and the name lower-cased. Example: subcategory "Spicy Wrap"
            // and category "Wraps" give "spicywrap_wraps.png".
            String imageUrl = (subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();


            // The first choice is the description image keyed by item code and the preference
            // tabType, lower-cased before loading.
            String newUrl = "https://app2.foodorder.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";
            Log.d("Arjun", "newUrl: " + newUrl.toLowerCase());

            // Disk and memory caching are off and the signature changes every millisecond, so each
            // opening refetches the image. If the description image fails, the request in error()
            // loads the product image instead. Both listeners return false, so Glide still applies
            // the placeholder and sets the target itself.
            Glide.with(ProductDescriptionActivityForMeals.this)
                    .load(newUrl.toLowerCase())
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .error(Glide.with(ProductDescriptionActivityForMeals.this)
                            .load(Uri.parse("https://app2.foodorder.example/storage/products/" + imageUrl))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter())
                    .placeholder(R.drawable.placeholder_products)
                    .fitCenter()
                    .into(ivProductImage);

        } else {
            // A display name of "NA", in any letter case, counts as no display name, so the item
            // name is shown.
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                tvNameProduct.setText(subcategory.getDisplayName());
            } else {
                tvNameProduct.setText(subcategory.getItemName());
            }
            // Fallback file name built from the item code alone.
            String imageUrl = String.valueOf(subcategory.getItemCode()) + ".png";

            String imageUrl1 = String.valueOf(subcategory.getItemCode()) + "_" + tabType + ".png";

            String newUrl = "https://app2.foodorder.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";

            Log.d("Arjun", "newUrl: " + newUrl.toLowerCase());
            // Same uncached two-step load as the filling branch, with the fallback keyed by item
            // code.
            Glide.with(ProductDescriptionActivityForMeals.this)
                    .load(newUrl.toLowerCase())
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .error(Glide.with(ProductDescriptionActivityForMeals.this)
                            .load(Uri.parse("https://app2.foodorder.example/storage/products/" + imageUrl))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter())
                    .placeholder(R.drawable.placeholder_products)
                    .fitCenter()
                    .into(ivProductImage);
        }

        // VEG shows only the veg mark, "NON VEG" or "NONVEG" only the non-veg mark, and BOTH shows
        // both. Any other value hides both marks.
        if (vegNonveg.equalsIgnoreCase("VEG")) {
            ic_veg.setVisibility(View.VISIBLE);
            ic_nonveg.setVisibility(View.GONE);
        } else if (vegNonveg.equalsIgnoreCase("NON VEG")) {
            ic_veg.setVisibility(View.GONE);
            ic_nonveg.setVisibility(View.VISIBLE);
        } else if (vegNonveg.equalsIgnoreCase("NONVEG")) {
            ic_veg.setVisibility(View.GONE);
            ic_nonveg.setVisibility(View.VISIBLE);
        } else if (vegNonveg.equalsIgnoreCase("BOTH")) {
            ic_veg.setVisibility(View.VISIBLE);
            ic_nonveg.setVisibility(View.VISIBLE);
        } else {
            ic_veg.setVisibility(View.GONE);
            ic_nonveg.setVisibility(View.GONE);
        }

        // The flag appears only when isShowFlag is exactly 1. Its image path comes from the
        // product and its text from the tab name.
        if (subcategory.getIsShowFlag() != null && subcategory.getIsShowFlag() == 1) {
            flFlag.setVisibility(View.VISIBLE);
            String image = "https://app2.foodorder.example/storage/" + subcategory.getFlagImage();
            Log.e("Priya", "image justlaunch is " + image);
            Glide.with(this)
                    .load(image)
                    .into(imageFlag);
            textviewFlag.setText(subcategory.getTabName());
        } else {
            flFlag.setVisibility(View.GONE);
        }
    }

    //get Meal options
    public void getMealOptions(String comboNumber, final String vegNonveg) {
        // Fetches the meal's option groups using the guest token, unlike the cart calls, which use
        // login_token. It does nothing when that token is empty.
        String token = TacoPrefs.getString(getApplicationContext(), "guestUserToken");

        // The store id may be saved as an int or a string. A ClassCastException from the int read
        // falls back to parsing the string, and a missing string leaves store_id unchanged. A
        // missing int reads as 0.
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }

        // Maps the pickup preference onto the API's tab names; any other value leaves the field
        // tabType as it was.
        String tabtype = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (tabtype.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabtype.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // With no guest token no request is made, so options stays null and the add-to-cart click
        // builds an empty combo list.
        if (!TextUtils.isEmpty(token)) {
            RestApiService mainActivityViewModelApi = RetrofitInstance.getApiService();

            // The loading dialog is shown before enqueuing and hidden first in both callbacks.
            showLoading();
            Call<MealsOptionNew> mealsResponseCall = mainActivityViewModelApi.mealOptions(token, store_id, tabType, comboNumber);

            mealsResponseCall.enqueue(new Callback<MealsOptionNew>() {
                @Override
                public void onResponse(Call<MealsOptionNew> call, final Response<MealsOptionNew> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            options = response.body().getOptions();
                            Log.e("Priya", "options are " + options.toString());
                            // Clears all stored picks before seeding new ones, so picks from a
                            // previously viewed meal cannot leak into this combo.
                            TacoPrefForMeals.clearPref(getApplicationContext());
                            // Seeds each option's pick with its first item's code unless that item
                            // is an upgrade. Plain options therefore start with a default, and
                            // options led by an upgrade start empty. Each option must contain at
                            // least one item.
                            if (options.size() > 0) {
                                for (int i = 0; i < options.size(); i++) {
                                    Item item = options.get(i).getItems().get(0);
                                    if (item.getIs_upgrade() == 0) {
                                        TacoPrefForMeals.putString(getApplicationContext(), options.get(i).getPropertyName(), String.valueOf(options.get(i).getItems().get(0).getItemCode()));
                                    }
                                }
                            }

                            // For a BOTH product with the veg preference on, each option keeps
                            // only its VEG items, and options left with none are dropped. The
                            // Option objects are changed in place.
                            boolean isVegTrue = TacoPrefs.getBoolean(ProductDescriptionActivityForMeals.this, "isVegTrue");
                            if (vegNonveg.equals("BOTH") && isVegTrue) {
                                List<Option> vegOptions = new ArrayList<>();
                                List<Item> vegItems;
                                for (Option option : options) {
                                    vegItems = new ArrayList<>();
                                    for (Item item : option.getItems()) {
                                        if (item.getItemDetails().getVegNonveg().equals("VEG")) {
                                            vegItems.add(item);
                                        }
                                    }
                                    Log.e("Priya", "Veg Items are " + vegItems);
                                    if (vegItems.size() > 0) {
                                        option.setItems(vegItems);
                                        vegOptions.add(option);
                                    }
                                }
                                Log.e("Priya", "Veg vegOptions are " + vegOptions);
                                options = vegOptions;
                            }

                            // The adapter receives the final, possibly filtered list; picks made
                            // in it arrive through the callback below.
                            MealsAdapter mealsAdapter = new MealsAdapter(options, getApplicationContext(), null, vegNonveg);

                            Log.i("PPP", options.toString());

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL,
                                    false);
                            recyclerViewMeals.setLayoutManager(linearLayoutManager);
                            recyclerViewMeals.setAdapter(mealsAdapter);

                            if (options != null && options.size() > 0) {
                                progressBar.setVisibility(View.GONE);
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }

                            // MealsAdapter reports each pick here. The map entry for that item
                            // code is replaced, so repeated picks of the same item keep one entry.
                            // The other fields keep only the latest pick's values.
                            mealsAdapter.SubcategoryUpdateItemList(new MealsAdapter.SubCategoryUpdateItemInterface() {
                                @Override
                                public void SubcategoryUpdateItemList(int isUpgrade, int isupgrade, int isupgradeprice, int is_upgrade_fixed, int optionId, int recycler_item_position, String itemName, int itemCode) {
                                    itemQuantity = String.valueOf(isUpgrade);
                                    isUpgradeoptionid = optionId;
                                    isUpgradePrice = isupgradeprice;
                                    MapToManageMultipleMeals mapToManageMultipleMeals = new MapToManageMultipleMeals(isupgrade, isupgradeprice, itemName, itemCode);
                                    mapToManageMultipleMealsMap.remove(itemCode);
                                    mapToManageMultipleMealsMap.put(itemCode, mapToManageMultipleMeals);
                                    Log.i("PPP", "mapToManageMultipleMealsMap is " + mapToManageMultipleMealsMap);
                                }
                            });
                        } else if (response.body().getStatusCode() == 201) {
                            // A 201 response hides add to cart. It then asks for a restaurant when
                            // none is selected, and otherwise shows the server's unavailability
                            // message.
                            linearLayoutaddtocart.setVisibility(View.GONE);
                            if (!TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
                                selectRestaurant();
                            } else {
                                itemNotAvailable(response.body().getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<MealsOptionNew> call, Throwable t) {
                    // On failure only the loading dialog is closed; options stays as it was.
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });
        }
    }

    /**
     * Asks the user to choose a restaurant. OK opens LocationActivity and closes the dialog; the
     * other button only closes it.
     */
    public void selectRestaurant() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ProductDescriptionActivityForMeals.this, R.style.CustomAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.selectstore, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView noThanks = (TextView) view.findViewById(R.id.noiwanttocontinuee);
        TextView text_ok = (TextView) view.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductDescriptionActivityForMeals.this, LocationActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        noThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The dialog is shown only while the activity is alive and has a window to attach it to.
        if (!isFinishing()) {
            if (getWindow() != null) {
                dialog.show();
            }
        }
    }

    /**
     * Throws NumberFormatException if the view does not hold a whole number.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Floors at 0 rather than going negative: 2 gives 1, while 1, 0 or any negative value gives 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            c_value = c_value - 1;
            return c_value;
        }
        return 0;
    }

    /**
     * No upper bound; the count grows by one per call.
     */
    public int Increment(int c_value) {
        return c_value + 1;
    }


    //Add to cart
    public void addItemToCart(final String itemCode, final String quantity, final String categoryName, final String subCatrgory,
                              String fillings, String sauce, final String itemPrice, String isveg, String isMeal, List<ComboDetail5> comboDetailList) {

        // There are three outcomes. Without a login token the arguments are saved and the login
        // sheet opens. With a selected store the AddMeals5 request is sent. Otherwise the user is
        // sent to pick a location.
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String tabTpe_send = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (tabTpe_send.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabTpe_send.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // The arguments are saved before the sheet opens so onLoginSuccess can resend the same
        // request.
        if (TextUtils.isEmpty(token)) {
            loginCartSavedData(itemCode, quantity, categoryName, subCatrgory, fillings, sauce, itemPrice, isveg, isMeal, comboDetailList);
            userLogin();
        } else if (TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
            String authorization = "Bearer " + token;

            // The item code and quantity must be numeric strings; both are parsed before the
            // request is built.
            int id_item = Integer.parseInt(itemCode);
            int int_quantity = Integer.parseInt(quantity);
            RestApiService apis = RetrofitInstance.getApiService();

            Log.e("Priya", "comboDetailList is " + comboDetailList.toString());
            // Takes is_upgrade from the field, so it carries the value set by the most recent
            // add-to-cart click.
            AddMeals5 addMeals = new AddMeals5(id_item, is_upgrade, tabType, 0, int_quantity, 0, store_id, 0, isMeal, comboDetailList);
            Log.e("Priya", "addMeals is " + addMeals);
            Call<AddToCartResponse> addToCartCall = apis.addToCartNew5(authorization, addMeals);
            showLoading();
            addToCartCall.enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    hideLoading();

                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            // Stores the number of cart lines the server returned under
                            // BUDGETSIZE.
                            TacoPrefs.putString(getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));

                            List<com.torvenex.tacobell.model.addToCartResponse.Datum> dataItemsToCart = response.body().getData();

                            // Mirrors the returned cart into the local table that the next
                            // add-to-cart click scans.
                            addDataItemsToCarts(dataItemsToCart);

                            // Shows the loading dialog again for one second before the success
                            // toast. hideLoading skips the cancel if the activity is finishing by
                            // then.
                            showLoading();
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                hideLoading();
                                Toast.makeText(getApplicationContext(), "Item added to cart successfully", Toast.LENGTH_SHORT).show();
                            },1000);

                            // itemPrice must parse as a double for this analytics call.
                            firebaseEvents.logAddToCartEvent(subCatrgory, quantity, itemCode, "INR", Double.parseDouble(itemPrice));
                            // The free-product popup appears only when the flag is 1 and the
                            // server also sent its text.
                            if (response.body().getIsFreeProductAdded() == 1) {
                                if (response.body().getFreeItemText() != null)
                                    CommonMethod_.freeProductItems(ProductDescriptionActivityForMeals.this, response.body().getFreeItemText());
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            // 201 and 203 only show the server's message; the cart and local table
                            // are untouched.
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            // An expired session clears every stored preference, including the
                            // token. It then opens OrderHereActivity with FLAG_ACTIVITY_CLEAR_TOP,
                            // which removes any activities above an existing instance of it, and
                            // closes this page.
                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent intent = new Intent(ProductDescriptionActivityForMeals.this, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    hideLoading();
                    t.printStackTrace();
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            // Without a selected store nothing is sent, and the user is taken to pick a location.
            Intent intent = new Intent(ProductDescriptionActivityForMeals.this, LocationActivity.class);
            Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }
    }

    /**
     * Converts the add response into FoodDetails rows and saves them with SaveFoodMenu. It then
     * refreshes datumList through getCartNew with a null item code, so no sheet opens. The refresh
     * runs even when the response list is empty.
     */
    private void addDataItemsToCarts(List<com.torvenex.tacobell.model.addToCartResponse.Datum> dataItemsToCart) {
        List<FoodDetails> foodDetailsList = new ArrayList<>();
        if (dataItemsToCart != null && dataItemsToCart.size() > 0) {
            for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : dataItemsToCart) {
                // The line name is the subcategory when a filling other than "NA" is present.
                // Otherwise it is the item detail's name, or an empty string when there is no item
                // detail.
                String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")
                        ? (datum.getCartData().getSubcategory())
                        : (datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName());

                // Prices arrive as strings and must parse as doubles.
                Double price = Double.parseDouble(datum.getCartData().getPrice());

                String itemId = datum.getCartData().getItemId();
                String comboNames = "";
                // Meal lines become comma-joined combo codes: codes 101 and 202 give "101,202". A
                // meal with no combo details gives an empty string, and a non-meal line gives "0".
                // This is the same format the add-to-cart click builds in combocode.
                if (datum.getCartData().getIsMeal() == 1) {
                    if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                        for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                            comboNames = comboNames + comboDetail.getItemCode() + ",";
                        }
                        comboNames = comboNames.substring(0, comboNames.length() - 1);
                    }
                } else {
                    comboNames = "0";
                }
                Integer quantity = datum.getCartData().getQuantity();
                Integer cartId = datum.getCartData().getId();

                FoodDetails foodDetails = new FoodDetails(itemName, price, itemId, comboNames, quantity, cartId);
                foodDetailsList.add(foodDetails);
                Log.e("Priya", "foodDetailsList addtocart is " + foodDetailsList);
            }
            SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForMeals.this), foodDetailsList);
            saveFoodMenu.execute();
        }
        // The follow-up cart read keeps datumList in step with the server for the next add-to-cart
        // decision.
        getCartNew(null, null);
    }

    //update cart add to cart
    public void updateItemCart(int cartId, final String itemCode, String quantity, String categoryName, final String subCatrgory,
                               String fillings, String sauce, String itemPrice, String isveg, String isMeal, List<ComboDetail5> comboDetailList) {

        // Raises the quantity of an existing meal line with an UpdateMeal5 request carrying the
        // cart id, the new total quantity and the picked combo.
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        String tabType_string = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (tabType_string.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType_string.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // Without a token this opens LoginActivity instead of the login sheet, so nothing is saved
        // for replay.
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(ProductDescriptionActivityForMeals.this, LoginActivity.class));
            Toast.makeText(getApplicationContext(), "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else if (TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
            if (token != null) {
                String authorization = "Bearer " + token;

                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");

                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }

                int id_item = Integer.parseInt(itemCode);
                int int_quantity = Integer.parseInt(quantity);

                Log.e("Priya", "comboDetailList update is " + comboDetailList.toString());
                RestApiService service = RetrofitInstance.getApiService();
                // is_upgrade is again the field set by the add-to-cart click that led here.
                UpdateMeal5 updateMeals = new UpdateMeal5(id_item, is_upgrade, cartId, tabType, int_quantity, store_id, comboDetailList);
                Call<UpdateCartResponse> call = service.updateCartFormeals5(authorization, updateMeals);
                showLoading();
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {

                        // progressBar may point at a cart-sheet row's bar by now, if a row was
                        // tapped earlier.
                        progressBar.setVisibility(View.GONE);
                        tvAddTocart.setVisibility(View.VISIBLE);
                        hideLoading();
                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {

                                List<Datum> dataItemsToCart = response.body().getData();

                                // Each returned line is passed to TacoPrefs.saveProduct with its
                                // item id; a null data list is treated as empty.
                                for (Datum datum : dataItemsToCart != null ? dataItemsToCart : new ArrayList<Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());
                                }

                                // Rebuilds the local rows by the same name, price and combo rules
                                // as addDataItemsToCarts.
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (dataItemsToCart != null && dataItemsToCart.size() > 0) {
                                    for (Datum datum : dataItemsToCart) {
                                        String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")
                                                ? (datum.getCartData().getSubcategory())
                                                : (datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName());

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String itemId = datum.getCartData().getItemId();
                                        String comboNames = "";
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboNames = comboNames + comboDetail.getItemCode() + ",";
                                                }
                                                comboNames = comboNames.substring(0, comboNames.length() - 1);
                                            }
                                        } else {
                                            comboNames = "0";
                                        }
                                        // catgName takes the name of the updated line, and that
                                        // name is what the analytics event logs.
                                        if (datum.getCartData().getId() != null && datum.getCartData().getId() == cartId) {
                                            catgName = datum.getCartData().getItemName();
                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer cartId = datum.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemId, comboNames, quantity, cartId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForMeals.this), foodDetailsList);
                                    saveFoodMenu.execute();
                                }
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                deleteOptions();

                                // getCartNew then re-reads the cart, refreshing datumList and
                                // rewriting the local table once more.
                                getCartNew(null, null);

                                // Logs the total quantity that was sent, since quantity here is
                                // the summed argument.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemCode, "INR", Double.parseDouble(itemPrice));
                            } else if (response.body().getStatusCode() == 401) {
                                // Same expired-session handling as in addItemToCart.
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityForMeals.this, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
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
                        t.printStackTrace();
                        Log.e("onFailure", t.toString());
                    }
                });

            }
        } else {
            Intent intent = new Intent(ProductDescriptionActivityForMeals.this, LocationActivity.class);
            Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }
    }

    /**
     * Cancels any dialog already shown before creating a new one, so repeated calls leave a single
     * loading dialog.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(ProductDescriptionActivityForMeals.this);
    }

    /**
     * Skips the cancel once the activity is finishing or destroyed; otherwise it cancels the
     * dialog only if it is showing.
     */
    public void hideLoading() {
        if (!isFinishing() && !isDestroyed()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        }
    }

    //order goes best with
    public void getOrderWith(String subcategoryList) {
        // Loads the items suggested alongside this product and fills the horizontal list in
        // recyclerView. An empty 200 result hides the whole section.
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String tabTpe = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (tabTpe.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabTpe.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // Runs only with a login token, so signed-out users see no suggestions.
        if (!TextUtils.isEmpty(token)) {
            RestApiService apis = RetrofitInstance.getApiService();
            Call<OrderGoesBestWithResponse> orderGoesBestCall = apis.orderGoesBest(token, store_id, subcategoryList, tabType);
            orderGoesBestCall.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategories = response.body().getData();
                            if (subcategories.size() > 0 && subcategories != null) {
                                // The adapter receives foodDetailViewModel, and the observer set
                                // up in onCreate redraws it when the local table changes.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(subcategories, getApplicationContext(),foodDetailViewModel);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);

                                // Tapping a suggestion builds an OrderGoesBestWith for the tapped
                                // item, passing false as its last argument.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int pos, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(pos);
                                        OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(ProductDescriptionActivityForMeals.this, subcategory, false);
                                    }
                                });

                                // The add control takes one of two paths. With isDelete true it
                                // calls getCartNew, which opens the cart sheet listing that item's
                                // existing lines. Otherwise it builds an OrderGoesBestWith for the
                                // item.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isDelete, String itemCode) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryItem = subcategoryList.get(position);
                                        if (isDelete) {
                                            getCartNew(itemCode, subcategoryItem);
                                        } else {
                                            OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(ProductDescriptionActivityForMeals.this, subcategoryItem, isDelete);
                                        }
                                    }
                                });

                            } else {
                                // With no suggestions returned, the section wrapper is hidden so
                                // no empty row remains.
                                linearLayoutll_ordegoes.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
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

    //getcart pre selected from order goes best withr
    public void getCartNew(final String itemCode, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization) {
        // A non-null itemCode means a suggestion tap: the sheet opens now in its loading state and
        // is filled or closed when the response arrives. A null itemCode only refreshes datumList
        // and the local table.
        if (itemCode != null) {
            setDialogDefault();
        }
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        // Local variable: this method leaves the field tabType untouched and sends an empty tab
        // type when the preference matches neither mode.
        String tabType;
        if (!TextUtils.isEmpty(token)) {
            String tabTabType = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

            if (tabTabType.equalsIgnoreCase("selfpickup")) {
                tabType = "take_out";
            } else if (tabTabType.equalsIgnoreCase("Deliver")) {
                tabType = "delivery";
            } else {
                tabType = "";
            }
            // Same int-or-string store id read as the other requests, except that a missing string
            // keeps the previous store_id.
            try {
                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                String storeId = TacoPrefs.getString(getApplicationContext(), "store_id");

                if (storeId != null) {
                    store_id = Integer.parseInt(storeId);
                }
            }

            // The token and tab type go as text/plain request bodies rather than as plain strings.
            RequestBody tabTypeBody = RequestBody.create(MediaType.parse("text/plain"), tabType);
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), token);
            RestApiService apis = RetrofitInstance.getApiService();

            // Offline, nothing is requested. The progress dialog and any opened sheet close, and a
            // snackbar explains why.
            if (Utils.isInternetConnected(getApplicationContext())) {
                Call<GetCartResponse> cartCall = apis.getCart(tokenBody, store_id, tabTypeBody);
                cartCall.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        Utils.dismissProgressDialog();
                        // The sheet opened for a suggestion closes unless the response is a 200
                        // with at least one cart line.
                        if (itemCode != null && (response.body() == null || response.body().getStatusCode() != 200 || response.body().getData() == null || response.body().getData().isEmpty()))
                            bottomSheetDialogCart.dismiss();
                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                // The latest server cart replaces datumList before the local table
                                // is rewritten from it.
                                datumList = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // With an empty cart, no sheet content is set, and a sheet opened
                                // by setDialogDefault is closed above.
                                if (datumList != null && datumList.size() > 0) {
                                    for (Datum datum : datumList) {
                                        String items_name = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")
                                                ? (datum.getCartData().getSubcategory())
                                                : (datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName());
                                        Double itemPrice = Double.parseDouble(datum.getCartData().getPrice());
                                        String itemIds = datum.getCartData().getItemId();
                                        String comboNames = "";

                                        if (datum.getCartData().getIsMeal() == 1) {
                                            List<ComboDetail> comboDetailList = datum.getCartData().getItemDetail().getComboDetail();
                                            if (comboDetailList != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboNames = comboNames + comboDetail.getItemCode() + ",";
                                                }
                                                comboNames = comboNames.substring(0, comboNames.length() - 1);
                                            }
                                        } else {
                                            comboNames = "0";
                                        }

                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer cartId = datum.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(items_name, itemPrice, itemIds, comboNames, quantity, cartId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForMeals.this), foodDetailsList);
                                    saveFoodMenu.execute();

                                    // Keeps cart lines whose subcategory equals itemCode, so the
                                    // sheet lists only the tapped suggestion's lines. An empty
                                    // result still opens the sheet with an empty list.
                                    if (itemCode != null && datumList.size() > 0) {
                                        List<Datum> datum1 = new ArrayList<>();
                                        for (Datum datum : datumList) {
                                            if (datum.getCartData().getSubcategory().equals(itemCode)) {
                                                datum1.add(datum);
                                            }
                                        }
                                        if (itemCode != null) {
                                            openAddMoreDialog(itemCode, datum1, subcategoryCustomization, true);
                                        }
                                    }

                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        Utils.dismissProgressDialog();
                        if (itemCode != null)
                            bottomSheetDialogCart.dismiss();
                        Log.e("onFailure", t.toString());
                    }
                });
            } else {
                // Offline branch of the same cleanup: the sheet closes only on the suggestion
                // path.
                Utils.dismissProgressDialog();
                if (itemCode != null)
                    bottomSheetDialogCart.dismiss();
                Snackbar.make(findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE)
                        .show();
            }
        }
    }

    //pending item data in cart getcart function
    private void openAddMoreDialog(final String itemCode, final List<Datum> datumList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        // Replaces the loading state with real content: the tapped item's cart lines in an
        // AddMoreAdapter, a title and a customize row.
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);

        // getCartNew, the only caller here, always passes a non-null itemCode, so the shimmer is
        // hidden on that path.
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (itemCode != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }

        // A new adapter is built on every opening, bound to the same list that deleteCartItemOrder
        // later shrinks by position.
        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, getApplicationContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        // Each row tap carries the row's count view and progress bar, which are parked in fields
        // so the update call can restore them. A delete goes to deleteCartItemOrder and anything
        // else to updateItemCartOrder with the row's new quantity.
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum list, int pos, boolean isDelete, int quantity, TextView textViewItemCount, ProgressBar progressBar) {
                String cart_id = String.valueOf(list.getCartData().getId());
                String price = list.getCartData().getPrice();
                String categoryName = list.getCartData().getCategory();
                String subCategory = list.getCartData().getSubcategory();
                String fillings = list.getCartData().getFilling();
                String sauce = list.getCartData().getSauce();
                String item_id = list.getCartData().getItemId();
                String quantity2 = String.valueOf(quantity);
                String isveg = list.getCartData().getIsveg();
                textViewitemCountt = textViewItemCount;
                ProductDescriptionActivityForMeals.this.progressBar = progressBar;
                if (isDelete) {
                    deleteCartItemOrder(cart_id, item_id, quantity2, categoryName, subCategory, fillings, sauce, price, addMoreAdapter, datumList, pos, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cart_id, item_id, quantity2, categoryName, subCategory, fillings, sauce, price, isveg, addMoreAdapter, datumList, pos);
                }
            }
        });

        // The sheet title shows the value passed as itemCode.
        tv_name.setText(itemCode);

        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });

        // Customize closes the sheet and builds an OrderGoesBestWith for the suggestion with
        // isItemAdded, which is true on the getCartNew path.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(ProductDescriptionActivityForMeals.this, subcategoryCustomization, isItemAdded);
            }
        });
    }

    //visible sheet defualt
    private void setBottomDialogorder() {
        // Binds the sheet's views once from onCreate and leaves the sheet in its loading state
        // with the customize row hidden; later methods reuse these references.
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        // Close only dismisses; openAddMoreDialog later installs the same action again.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        ll_custom.setVisibility(View.GONE);
    }

    //visible sheet defualt
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    //update item details from getCart() pre selected adapter functions
    public void updateItemCartOrder(String cartId, final String itemCode, String quantity, String categoryName, final String subCatrgory, String fillings,
                                    String sauce, String itemPrice, String isveg, final AddMoreAdapter addMoreAdapter, final List<Datum> datumList, final int pos) {

        // Changes the quantity of one cart line from the sheet and then mirrors the returned cart
        // into the local table. It does not refresh datumList.
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

        String tabtype = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (tabtype.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabtype.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // Without a token this opens LoginActivity and nothing is saved for replay.
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(ProductDescriptionActivityForMeals.this, LoginActivity.class));

        } else if (TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
            if (token != null) {

                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");

                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int id_item = Integer.parseInt(itemCode);
                int int_quantity = Integer.parseInt(quantity);

                RestApiService service = RetrofitInstance.getApiService();
                // Passes the stored token as it is, while the AddMeals5 and UpdateMeal5 requests
                // send "Bearer " plus the token.
                Call<UpdateCartResponse> call = service.updateCart(token, tabType, Integer.parseInt(cartId),
                        id_item, int_quantity, store_id);
                // Captured now because another row tap before the response arrives would repoint
                // the fields; the callback must restore the row that started this request.
                final TextView rowCountView = textViewitemCountt;
                final ProgressBar rowProgressBar = progressBar;
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {

                        if (response.body() != null) {

                            // The row's count comes back and its spinner hides on any response
                            // body, whatever its status.
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {

                                List<Datum> dataItemsToCart = response.body().getData();

                                for (Datum datum : dataItemsToCart != null ? dataItemsToCart : new ArrayList<Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());
                                }

                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (dataItemsToCart != null && dataItemsToCart.size() > 0) {
                                    for (Datum datum : dataItemsToCart) {
                                        String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")
                                                ? (datum.getCartData().getSubcategory())
                                                : (datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName());

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String itemId = datum.getCartData().getItemId();
                                        String comboNames = "";
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboNames = comboNames + comboDetail.getItemCode() + ",";
                                                }
                                                comboNames = comboNames.substring(0, comboNames.length() - 1);
                                            }
                                        } else {
                                            comboNames = "0";
                                        }
                                        // The cart id is compared as text, so catgName takes the
                                        // name of the updated line for the event below.
                                        if (String.valueOf(datum.getCartData().getId()).equals(cartId)) {
                                            catgName = datum.getCartData().getItemName();
                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer cartId = datum.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemId, comboNames, quantity, cartId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForMeals.this), foodDetailsList);
                                    saveFoodMenu.execute();

                                    if (subCatrgory != null && dataItemsToCart.size() > 0) {
                                        List<Datum> datumList1 = new ArrayList<>();
                                        for (Datum datum : dataItemsToCart) {
                                            if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList1.add(datum);
                                            }
                                        }
                                    }
                                }
                                // The logged quantity is the argument that was sent, and catgName
                                // is the name of the updated line.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemCode, "INR", Double.parseDouble(itemPrice));
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityForMeals.this, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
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
                        Log.e("onFailure", t.toString());
                        // On a network failure the row is restored the same way before the error
                        // toast.
                        rowCountView.setVisibility(View.VISIBLE);
                        rowProgressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            Intent intent = new Intent(ProductDescriptionActivityForMeals.this, LocationActivity.class);
            Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }
    }

    //delete add to cart pre selected
    public void deleteCartItemOrder(final String cart_id, final String item_id, String quantity, String categoryName,
                                    final String subCatrgory, String fillings, String sauce, String price,
                                    final AddMoreAdapter addMoreAdapter, final List<Datum> datumList, final int pos, final BottomSheetDialog bottomSheetDialogCart) {
        // Deletes one cart line by cart id, mirrors the remaining cart into the local table and
        // drops the row from the sheet. A call without a token opens LoginActivity, and without a
        // selected store the user is sent to pick a location.
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(ProductDescriptionActivityForMeals.this, LoginActivity.class));
        } else if (TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {

            RestApiService service = RetrofitInstance.getApiService();
            // The cart id must be a numeric string; it is parsed before the request is built.
            Call<com.torvenex.tacobell.model.deleteCart.deleteCartResponse> call = service.deleteCart(token, Integer.parseInt(cart_id));
            call.enqueue(new Callback<deleteCartResponse>() {
                @Override
                public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Also removes the TacoPrefs entry keyed by the deleted line's item
                            // id.
                            TacoPrefs.removeKey(getApplicationContext(), item_id);
                            List<Datum> dataItemsToCart = response.body().getData();

                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (dataItemsToCart != null && dataItemsToCart.size() > 0) {
                                for (Datum datum : dataItemsToCart) {
                                    String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")
                                            ? (datum.getCartData().getSubcategory())
                                            : (datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName());

                                    Double price1 = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemId = datum.getCartData().getItemId();
                                    String comboNames = "";
                                    if (datum.getCartData().getIsMeal() == 1) {
                                        List<ComboDetail> comboDetailList = datum.getCartData().getItemDetail().getComboDetail();
                                        if (comboDetailList != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                comboNames = comboNames + comboDetail.getItemCode() + ",";
                                            }
                                            comboNames = comboNames.substring(0, comboNames.length() - 1);
                                        }
                                    } else {
                                        comboNames = "0";
                                    }

                                    // This is overwritten on every returned line, so catgName ends
                                    // as the name of the last remaining line, which is what the
                                    // event below logs.
                                    catgName = datum.getCartData().getItemName();
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer cartId = datum.getCartData().getId();

                                    FoodDetails foodDetails = new FoodDetails(itemName, price1, itemId, comboNames, quantity, cartId);
                                    foodDetailsList.add(foodDetails);
                                }
                                SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForMeals.this), foodDetailsList);
                                saveFoodMenu.execute();

                                if (subCatrgory != null && dataItemsToCart.size() > 0) {
                                    List<Datum> datumList1 = new ArrayList<>();
                                    for (Datum datum : dataItemsToCart) {
                                        if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                            datumList1.add(datum);
                                        }
                                    }
                                }

                                // Removes the row from the adapter's list by position and closes
                                // the sheet once the list is empty.
                                if (addMoreAdapter != null) {
                                    datumList.remove(pos);
                                    addMoreAdapter.notifyDataSetChanged();

                                    if (datumList.size() == 0) {
                                        bottomSheetDialogCart.dismiss();
                                    }
                                }
                            } else {
                                // An empty or missing cart in the response clears the whole local
                                // table and closes the sheet.
                                db.foodDetailsDao().deleteAll();
                                bottomSheetDialogCart.dismiss();
                            }
                            // This toast follows every 200 delete, whether or not lines remain.
                            Toast.makeText(getApplicationContext(), "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();

                            // price must parse as a double; quantity is the value the row passed
                            // in.
                            firebaseEvents.logModifiedCartEvent(catgName, quantity, item_id, "INR", Double.parseDouble(price));
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent intent = new Intent(ProductDescriptionActivityForMeals.this, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Intent intent = new Intent(ProductDescriptionActivityForMeals.this, LocationActivity.class);
            Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }
    }

    //setDefault sheet
    private void setDialogDefault() {
        // Opens the sheet in its loading state, with the shimmer running, the title and customize
        // row hidden and no adapter, until getCartNew fills or closes it.
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Leaves the same PREVIOUS marker as the close button before the page closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TacoPrefs.putString(getApplicationContext(), "PREVIOUS", "PREVIOUS");
        finish();
    }

    private void deleteOptions() {
    }

    private void deleteOptionsMeals(List<Option> options) {
        if (this.options != null) {
            for (Option option : options) {
                String op = TacoPrefs.getString(getApplicationContext(), option.getPropertyName());
                Log.e("Priya", "op 5 is " + op);
                if (!op.isEmpty()) {
                    TacoPrefs.removeKey(getApplicationContext(), option.getPropertyName());
                }
            }
        }
    }

    /**
     * Shows a login prompt whose OK button opens OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ProductDescriptionActivityForMeals.this, R.style.CustomAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.pleaselogin, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView text_ok = (TextView) view.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductDescriptionActivityForMeals.this, OrderHereActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    //dialog not available item and upgrade item
    public void itemNotAvailable(String message) {
        // Shows the server's message as the title; the text_logout and noiwanttocontinuee buttons
        // both just close it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(ProductDescriptionActivityForMeals.this, R.style.CustomAlertDialog);

        TextView tabchange, nothnks, text_Logout;

        View view = getLayoutInflater().inflate(R.layout.noitemfound, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        tabchange = (TextView) view.findViewById(R.id.tabChangetext);
        nothnks = (TextView) view.findViewById(R.id.noiwanttocontinuee);
        text_Logout = (TextView) view.findViewById(R.id.text_logout);

        TextView text_newlogin = (TextView) view.findViewById(R.id.txt_title);

        text_newlogin.setText(message);

        text_Logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        nothnks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // As in selectRestaurant, the dialog is shown only while the activity is alive and has a
        // window.
        if (!isFinishing()) {
            if (getWindow() != null) {
                dialog.show();
            }
        }
    }

    //dialog not available item and upgrade item
    public void isUpgradeDialog(String message) {
        // Shows the upgrade surcharge text. Cancel closes it; confirm, the text_logout view,
        // closes it and runs the same add-or-update decision as the add-to-cart click, with
        // is_upgrade still 1 from that click.
        final AlertDialog.Builder builder = new AlertDialog.Builder(ProductDescriptionActivityForMeals.this, R.style.CustomAlertDialog);

        TextView tabchange, nothnks, text_Logout;

        View view = getLayoutInflater().inflate(R.layout.isupgrade, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        tabchange = (TextView) view.findViewById(R.id.tabChangetext);
        nothnks = (TextView) view.findViewById(R.id.noiwanttocontinuee);
        text_Logout = (TextView) view.findViewById(R.id.text_logout);

        TextView text_newlogin = (TextView) view.findViewById(R.id.txt_title);

        text_newlogin.setText(message);

        nothnks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Confirm path: it resolves the price, item code and combo exactly as the plain add path
        // does, then sends the request.
        text_Logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Here for simple products
                String itemId = String.valueOf(subcategory.getId());
                String itemPrice = "";
                if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
                    itemPrice = subcategory.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(getString(R.string.deliver))) {
                    itemPrice = subcategory.getDeliveryPrice();
                } else {
                    itemPrice = subcategory.getBasicPrice();
                }
                String categoryname = subcategory.getCategory();
                String subCatrgory = subcategory.getSubCategory();
                String fillings = null;
                String sauce = null;
                String itemCode = "";

                try {
                    // Uses isEmpty instead of size checks but resolves the item code the same way:
                    // the last variant matching filling and sauce, else the product's own code.
                    if (!subcategory.getFilling().isEmpty() && !subcategory.getSauce().isEmpty()) {
                        List<Product__> apiItemsList = subcategory.getProducts();
                        if (apiItemsList != null) {
                            for (Product__ product : apiItemsList) {
                                if (product.getFilling().equals(filling) && product.getSauce().equals(ProductDescriptionActivityForMeals.this.sauce)) {
                                    itemCode = String.valueOf(product.getItemCode());
                                }
                            }
                            fillings = filling;
                            sauce = ProductDescriptionActivityForMeals.this.sauce;
                        }
                    } else {
                        itemCode = String.valueOf(subcategory.getItemCode());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    itemCode = String.valueOf(subcategory.getItemCode());
                }

                // The combo list is built from the TacoPrefForMeals picks in the same "code
                // optionId flag" format as in the add-to-cart click.
                final List<ComboDetail5> comboDetailList = new ArrayList<>();
                if (options != null && options.size() > 0) {
                    for (Option option : options) {
                        itemQuantity = String.valueOf(option.getQuantity());
                        String op = TacoPrefForMeals.getString(getApplicationContext(), option.getPropertyName());
                        Log.i("PPP", "Shared Preference Down ->" + op);
                        Log.e("Priya", "op 8 is " + op);
                        for (Item item : option.getItems()) {
                            isupgradelist = item.getIs_upgrade();
                        }
                        String[] op1 = op.split(" ");
                        for (String j : op1) {
                            Log.e("Priya", "op1 is " + j);
                        }
                        String op2 = op1[0];
                        String op3 = op1.length > 1 ? op1[1] : "0";
                        int op4 = op1.length > 2 ? Integer.parseInt(op1[2]) : 0;
                        if (op != null && !op.equals("")) {
                            ComboDetail5 comboDetail = new ComboDetail5(op2, itemQuantity, op4, Integer.parseInt(op3));
                            comboDetailList.add(comboDetail);
                        }
                    }
                }
                String combocode = "";
                for (ComboDetail5 comboDetail : comboDetailList) {
                    combocode = combocode + comboDetail.getItemCode() + ",";
                }
                if (combocode.length() > 1) {
                    combocode = combocode.substring(0, combocode.length() - 1);
                }

                if (itemCode.equals("")) {
                    itemCode = String.valueOf(subcategory.getItemCode());
                }
                // The quantity is re-read from the page when the user confirms, not carried over
                // from the earlier tap.
                String quantity = textViewitemCount.getText().toString();
                String isveg = subcategory.getVegNonveg();
                // Same local-cart match and positional combo comparison as the add-to-cart click,
                // ending in either addItemToCart or updateItemCart with the summed quantity.
                if (!itemCode.equals("")) {
                    boolean itemavailable = false;
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    Log.e("Priya", "foodDetailsList is " + foodDetailsList.toString());
                    String quantityAdded = "0";
                    for (FoodDetails foodDetails : foodDetailsList) {
                        Log.e("Priya", "foodDetails is " + foodDetails.toString());
                        if (itemCode.equals(foodDetails.getItemId()) && foodDetails.getPrice() != 0) {
                            isFreeItemAvailable = false;
                            if (foodDetails.getImageUrl().equals(combocode)) {
                                itemavailable = true;
                                itemId = String.valueOf(foodDetails.getCart_id());
                                freeItemPrice = foodDetails.getPrice();
                                quantityAdded = String.valueOf(foodDetails.getQuantity());
                                break;
                            }
                        } else {
                            isFreeItemAvailable = true;
                        }
                    }
                    if (!itemavailable) {
                        if (comboDetailList.size() > 0) {
                            addItemToCart(itemCode, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                        } else {
                            addItemToCart(itemCode, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                        }
                    } else if (isFreeItemAvailable || !itemavailable) {
                        if (comboDetailList.size() > 0) {
                            addItemToCart(itemCode, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                        } else {
                            addItemToCart(itemCode, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                        }
                    } else {

                        if (datumList != null) {
                            Log.e("Priya", "datumList is " + datumList);
                        }
                        List<ComboDetail5> dbComboDetails = new ArrayList<>();
                        if (datumList != null) {
                            for (int i = 0; i < datumList.size(); i++) {
                                if (String.valueOf(datumList.get(i).getCartData().getId()).equals(itemId)) {
                                    if (itemCode.equals(datumList.get(i).getCartData().getItemId())) {
                                        List<ComboDetail> dbComboDetailList = datumList.get(i).getCartData().getItemDetail().getComboDetail();
                                        for (ComboDetail comboDetail : dbComboDetailList) {
                                            ComboDetail5 comboDetail5 = new ComboDetail5(String.valueOf(comboDetail.getItemCode())
                                                    , comboDetail.getComboQuantity(), comboDetail.getIsUpgrade(), comboDetail.getUpgradeOptionId());
                                            dbComboDetails.add(comboDetail5);
                                        }
                                    }
                                }
                            }
                        }
                        // Same cart line unless a combo item at a shared position differs
                        boolean addNewItem = true;
                        for (int i = 0; i < comboDetailList.size(); i++) {
                            if (comboDetailList.size() > i && dbComboDetails.size() > i) {
                                if (comboDetailList.get(i).getItemCode().equals(dbComboDetails.get(i).getItemCode())) {
                                    addNewItem = true;
                                    continue;
                                } else {
                                    addNewItem = false;
                                    break;
                                }
                            }
                        }
                        if (addNewItem) {
                            int totalQuantity = Integer.parseInt(quantityAdded) + Integer.parseInt(quantity);
                            updateItemCart(Integer.parseInt(itemId), itemCode, String.valueOf(totalQuantity), categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1",
                                    comboDetailList);
                        } else {
                            addItemToCart(itemCode, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                        }
                    }
                } else {
                    if (!comboDetailList.isEmpty()) {
                        addItemToCart(itemCode, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                    } else {
                        addItemToCart(itemCode, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, "1", comboDetailList);
                    }
                }

            }
        });
        dialog.show();
    }

    /**
     * Lets another component hear about a login through handleLoginSuccess.
     */
    public interface ProductDescMealLoginCallback {
        void onProductDescMealLoginCallback(boolean loginSuccess);
    }

    //Bottom sheet of Login Dialog
    private void userLogin() {
        // Shows the login sheet; its result returns through onLoginSuccess.
        loginBottomDialog.show(getSupportFragmentManager(), "LoginBottomDialog");
    }

    /**
     * Keeps the add-to-cart arguments so onLoginSuccess can resend the same request once the user
     * is logged in.
     */
    private void loginCartSavedData(String itemId, String quantity, String categoryname, String subCatrgory, String fillings,
                                    String sauce,String itemPrice,String isveg,String isMeal,List<ComboDetail5> comboDetailList){
        this.itemId_ = itemId;
        this.quantity_ = quantity;
        this.categoryname_ = categoryname;
        this.subCatrgory_ = subCatrgory;
        this.fillings_ = fillings;
        this.sauce_ = sauce;
        this.itemPrice_ = itemPrice;
        this.isveg_ = isveg;
        this.isMeal_ = isMeal;
        this.comboDetailList_ = comboDetailList;
    }

    /**
     * Publishes the result to SharedViewModel and as a local LOGIN_SUCCESS_ACTION broadcast. Then,
     * on success with a pending add, it resends that add.
     */
    @Override
    public void onLoginSuccess(boolean isTrue) {
        this.isSuccessLogin = isTrue;
        Log.e("LoginSuccess", String.valueOf(isSuccessLogin));
        Toast.makeText(getApplicationContext(),"You have successfully logged in",Toast.LENGTH_SHORT).show();
        sharedViewModel.setLoginSuccess(isSuccessLogin);
        Intent intent = new Intent("LOGIN_SUCCESS_ACTION");
        intent.putExtra("loginSuccess", isSuccessLogin);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // itemId_ is cleared before resending, so the saved add goes out at most once per login
        // even if addItemToCart saves it again.
        if (isTrue && itemId_ != null) {
            String itemId = itemId_;
            itemId_ = null;
            addItemToCart(itemId, quantity_, categoryname_, subCatrgory_, fillings_, sauce_, itemPrice_, isveg_, isMeal_, comboDetailList_);
        }
    }

    /**
     * Registers the single listener that handleLoginSuccess notifies; a later call replaces it.
     */
    public void setLoginCallback(ProductDescMealLoginCallback loginCallback){
        this.isProductDescMealLoginCallback = loginCallback;
    }

    /**
     * Forwards the login result to the registered callback; without one the result is dropped.
     */
    public void handleLoginSuccess(boolean isLogin){
        if (isProductDescMealLoginCallback !=null){
            isProductDescMealLoginCallback.onProductDescMealLoginCallback(isLogin);
        }
    }
}
