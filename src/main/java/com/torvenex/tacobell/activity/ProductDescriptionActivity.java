/*
 * Shows one menu item, passed in as a JSON Subcategory extra, and lets the user pick a quantity, a
 * filling and sauce variant and optional add-ons before adding it to the server cart. The add
 * button resolves the variant's item code and checks it against the local cart rows to choose
 * between a new cart line (addItemToCart) and a quantity merge (updateItemCart); paid add-ons go
 * through a confirmation dialog first. Add-on picks collect in addOnDataParamMap through the
 * add-on adapter, and addOnFunction copies them into comboDetailList, which both the add and merge
 * request bodies read. Each successful cart call rewrites the local cart rows through
 * SaveFoodMenu. The suggestions list opens a reused bottom sheet where existing cart lines can be
 * changed or deleted, and store id and tab type are re-read from preferences before each request.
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
import android.view.LayoutInflater;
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
import com.torvenex.tacobell.adapter.AddOnAdapter;
import com.torvenex.tacobell.adapter.FillingAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.SauceAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.LoginBottomDialog;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.AddAddOn;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.SharedViewModel;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.addToCartResponse.AddonDetail;
import com.torvenex.tacobell.model.categoryandsubcategory.addons.GetAddOnOptions;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Product;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Sauce;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.PdfViewActivityNutrition_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Util;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the login sheet's callback, so the sheet that userLogin shows when an add is tried
 * without a login token reports back through onLoginSuccess.
 */
public class ProductDescriptionActivity extends AppCompatActivity implements LoginBottomDialog.LoginCallback{
    final String TAG = "ProductDescriptionActivity";
    ImageView imageViewBack;
    /**
     * Starts as the "tabType" preference. addItemToCart, updateItemCart, getOrderWith and
     * updateItemCartOrder then overwrite it with "take_out" or "delivery" when the pickup
     * preference is "selfpickup" or "Deliver" (any case); with any other pickup value it keeps
     * what it held before.
     */
    String tabType;
    TextView tv_name;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    private String catgName;
    /**
     * Inflated once in onCreate as the bottom sheet's content; setBottomDialogorder looks up the
     * sheet's views inside it, so those view fields are usable only after that call.
     */
    View bottomDialougeCustomization;
    RecyclerView rv_bottom_add_more;
    LinearLayout linearLayout_close_more, ll_custom;
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * The last cart list fetched by getCartNew. updateItemCartOrder and deleteCartItemOrder filter
     * it by subcategory; in this class they are reached only from the sheet that getCartNew opens
     * after setting this list.
     */
    List<Datum> datumListCart;
    /**
     * Set by addOnFunction to whether the selected add-ons cost more than zero in total; true
     * sends the add button through isAddOnDialog instead of the direct path.
     */
    boolean is_addon = false;
    ImageView imageViewbestseller, imageViewjustlaunch;
    TextView textviewbestseller, textViewjustlaunch;
    FrameLayout flFlag;
    ImageView imageFlag;
    TextView textviewFlag;
    /**
     * Re-read before each request from the "store_id" preference, which may hold an int or a
     * numeric string; each read tries the int form and falls back to parsing the string form.
     */
    int store_id;
    TextView tvMrpPrice, tvAddTocart;
    Subcategory subcategory;
    Subcategory subcategoryProduct;
    com.torvenex.tacobell.model.getCart.Subcategory subcategoryProductCart;
    /**
     * The chosen filling and sauce names. AddMoreItemOrCustomizationDialog sets each to the first
     * option of its list, and the list adapters overwrite them on a tap. The add paths and
     * getItemcodeFillingSauceCombo match them against each Product to find the variant's item
     * code. They stay null for items without those lists.
     */
    String filling = null, sauce = null;
    LinearLayout linearLayoutll_goesbestwith;
    ProgressBar progressBar;
    /**
     * Points at the count view of the last tapped row in the bottom sheet; openAddMoreDialog sets
     * it, and updateItemCartOrder reads it when it starts.
     */
    TextView textViewitemCount;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    RecyclerView OrderGoesBestWith,recyclerView;
    LinearLayout linearLayoutOrderGoesBestWith;
    /**
     * Whole-rupee sum of the selected add-on prices, rebuilt by addOnFunction on every add tap and
     * shown in the confirmation text.
     */
    int is_addon_price = 0;
    /**
     * Price of the local cart row matched during an add. Zero makes the add paths create a new
     * line instead of merging quantities into that row. The value carries over from one tap to the
     * next.
     */
    double freeitemPrice;
    ProgressDialog mProgressDialog;
    View viewStrikePaint;
    AppDatabase db;
    /**
     * This field and the underscore fields after it hold the arguments last given to
     * loginCartSavedData, one field per argument.
     */
    private String quantity_;
    private String itemId_;
    private String categoryname_;
    private String subCatrgory_;
    private String fillings_;
    private String sauce_;
    private String itemPrice_;
    private String isveg_;
    private int is_addon_;

    private ArrayList<AddOnDataParam> addon_detail_;
    private ProductDescLoginCallback productDescLoginCallback;
    private boolean isSuccessLogin;

    RecyclerView rv_addOns_cd;
    /**
     * Item code of the variant whose add-on options were last requested, chosen by
     * getItemcodeFillingSauceCombo; a variant lookup that finds no match leaves the previous code
     * in place.
     */
    String addOnItemCode="";
    /**
     * Selected add-ons keyed by their row position in the add-on list, so selecting a row again
     * replaces its entry and deselecting removes it; addOnFunction turns the values into
     * comboDetailList.
     */
    Map<Integer, AddOnDataParam> addOnDataParamMap = new HashMap<>();
    /**
     * Snapshot of the selected add-ons taken by addOnFunction. addItemToCart and updateItemCart
     * put this field into their request bodies, and the add button stamps the chosen quantity on
     * each entry before any request.
     */
    ArrayList<AddOnDataParam> comboDetailList;

    /**
     * Name of the only selected add-on, set by addOnFunction when exactly one is chosen and used
     * in the single add-on confirmation text.
     */
    String addonName = "";
    private FoodDetailViewModel foodDetailViewModel;
    MainActivity mainActivity;
    /**
     * The observer registered on the food-details LiveData in onCreate, tied to this activity's
     * lifecycle.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    private LoginBottomDialog loginBottomDialog;

    
    private SharedViewModel sharedViewModel;
    Context context ;

    /**
     * Setup order matters. The database and event loggers come first because later calls use them.
     * The bottom sheet is inflated before setBottomDialogorder looks up its views, and the
     * Subcategory extra is parsed before anything reads the item. The screen is then bound by
     * AddMoreItemOrCustomizationDialog, and the view-item event is logged last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_description);
        db = AppDatabase.getDatabase(getApplicationContext());
        facebookEvents = new FacebookEvents(this);
        firebaseEvents = new FirebaseEvents(this);

        // The view model subscribes to the local cart rows, and the observer below uses each
        // change only to redraw the suggestions list.
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
         tabType = TacoPrefs.getString(getApplicationContext(), "tabType");
        Log.e("Avery", "ProductDescriptionActivity opened");

        // Until the suggestions reply has built the adapter it is null, so a change that arrives
        // before then is ignored.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                if (foodDetails != null && orderGoesBestWithAdapter != null) {
                    orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);
        // One bottom sheet is created here and reused for every later open; setDialogDefault shows
        // it, several paths dismiss it, and onDestroy dismisses it at the end.
        bottomSheetDialogCart = new BottomSheetDialog(this);


        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);

        setBottomDialogorder();
        Gson gson = new Gson();
        // The activity needs this extra: Gson returns null for a null string, and the item code
        // read on the next line would then throw a NullPointerException.
        String jsonString = getIntent().getStringExtra("subcategory");
        subcategory = gson.fromJson(jsonString, Subcategory.class);
       String itemCode= String.valueOf(subcategory.getItemCode());
        // The suggestions request starts before AddMoreItemOrCustomizationDialog assigns
        // recyclerView, which its reply fills. Retrofit delivers the reply on the main thread, so
        // it cannot run until onCreate has returned and the field is set.
        getOrderWith(itemCode);
        AddMoreItemOrCustomizationDialog(subcategory,false);
        // Same view id as recyclerView, so both fields refer to one list.
        OrderGoesBestWith = findViewById(R.id.cartRecycler);
        Log.e(TAG,"subcategory is "+subcategory.toString());
        Log.e(TAG,"opened");

        // The login sheet is built once and told to report to this activity; userLogin only shows
        // it.
        loginBottomDialog = LoginBottomDialog.newInstance();
        loginBottomDialog.setLoginCallback(this);
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        // tabType here may already be "take_out" or "delivery", because getOrderWith above
        // rewrites it from the pickup preference. The raw "tabType" preference reaches this event
        // only when the pickup value is something else.
        viewItemsLogEvent(firebaseEvents,tabType,subcategory);
    }

    /**
     * Dismissing the sheet here keeps its window from outliving the activity if it is still
     * showing when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bottomSheetDialogCart.dismiss();
    }

    /**
     * Logs the view-item event with the fixed currency code "INR".
     */
    private void viewItemsLogEvent(FirebaseEvents firebaseEvents,  String tabType, Subcategory subcategory) {
        firebaseEvents.logViewItem(tabType,subcategory,"INR");
    }

    /**
     * Binds the product screen from the activity's own layout, since every lookup uses the
     * activity's findViewById. It wires the back, nutrition, quantity and add buttons and decides
     * whether add-on options load. It fills the text, image, price, struck-through MRP and veg
     * marker, and installs the filling and sauce lists whose default picks feed the variant
     * lookup. onCreate calls it once.
     */
    private void AddMoreItemOrCustomizationDialog(final Subcategory subcategory, final boolean isItemAdded) {
        ImageView iv_remove,iv_add;
        ImageView productImage;
        ImageView ic_veg_iv, ic_nonveg_iv;
        ImageView close_bottom;

        TextView tt_cartCount;
        TextView textViewName, description, description_di, priceTextView;
        RelativeLayout nutrition_rl;
        LinearLayout choiceoffillingsBottom, choiceofsaucesBottom;
        RecyclerView rv_fillings_dialouge, rv_sauces_dialuge;
        LinearLayout add_button_linearlayout, add_item_linearlayout, add_to_cart_linearlayout;
        LinearLayout ll_close;

        iv_remove = findViewById(R.id.iv_remove);
        recyclerView = findViewById(R.id.cartRecycler);
        iv_add= findViewById(R.id.iv_add);
        imageViewBack = findViewById(R.id.imageback);
        productImage = findViewById(R.id.product_Image_image);
        nutrition_rl = findViewById(R.id.nutrition_rl);
        rv_fillings_dialouge = findViewById(R.id.rv_fillings_dialouge);
        rv_sauces_dialuge = findViewById(R.id.rv_sauces_dialuge);
        priceTextView =  findViewById(R.id.price);
        tvMrpPrice = findViewById(R.id.tvMrpPrice);
        textViewName = findViewById(R.id.tv_name_product_dail);
        nutrition_rl = findViewById(R.id.nutrition_rl);
        description = findViewById(R.id.description);
        description_di = findViewById(R.id.description_tv_di);
        description = findViewById(R.id.description);
        description_di = findViewById(R.id.description_tv_di);
        tvAddTocart = findViewById(R.id.tv_addtocart);
        progressBar = findViewById(R.id.progressbar);
        ic_veg_iv = findViewById(R.id.ic_veg_iv);
        ic_nonveg_iv = findViewById(R.id.ic_nonveg_iv);
        close_bottom = findViewById(R.id.close_bottom);
        add_button_linearlayout = findViewById(R.id.add_button_linearlayout);
        linearLayoutll_goesbestwith = findViewById(R.id.ll_goesbestwith);
        add_to_cart_linearlayout = findViewById(R.id.add_to_cart);
        add_item_linearlayout = findViewById(R.id.ll_add_item);
        ll_close = findViewById(R.id.ll_close);
        tt_cartCount = findViewById(R.id.tv_item_count);
        choiceoffillingsBottom = findViewById(R.id.choiceoffillingsBottom);
        choiceofsaucesBottom = findViewById(R.id.choiceofsaucesBottom);
        rv_addOns_cd = findViewById(R.id.rv_addOns);
        // The stepper replaces the add button from the start, and the starting count is whatever
        // text the layout gives the count view.
        add_button_linearlayout.setVisibility(View.GONE);
        add_item_linearlayout.setVisibility(View.VISIBLE);
        flFlag = findViewById(R.id.flFlag);
        textviewFlag = findViewById(R.id.textviewFlag);
        imageFlag = findViewById(R.id.imageFlag);

        // The basic price must be a decimal string: Double.parseDouble throws on anything else,
        // and this method would stop before any listener is set.
        facebookEvents.logViewContentEvent("ViewContent",
                "",
                String.valueOf(subcategory.getItemCode()),
                "INR",
                Double.parseDouble(subcategory.getBasicPrice())
               );

        // Opens the nutrition document screen with the extra "ViewType" set to "internet".
        nutrition_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductDescriptionActivity.this, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType","internet");
                startActivity(intent);
            }
        });
        // The "PREVIOUS" preference is written before finishing, as onBackPressed also does, so
        // both ways of leaving this screen leave the same mark.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TacoPrefs.putString(getApplicationContext(), "PREVIOUS", "PREVIOUS");
                finish();
            }
        });

        nutrition_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductDescriptionActivity.this, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType","internet");
                startActivity(intent);
            }
        });

        // Reads the count text as an int and writes one more, so "2" becomes "3". There is no
        // upper limit, and text that is not a whole number makes convertStringToInt throw.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_item_linearlayout.setVisibility(View.VISIBLE);
                int i = convertStringToInt(tt_cartCount);
                tt_cartCount.setText(String.valueOf(Increment(i)));
                Increment(i);

            }
        });

        // Decrement floors at zero, so from "1" the count becomes "0", the add button replaces the
        // stepper and the screen closes; from "3" it simply shows "2".
        iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = convertStringToInt(tt_cartCount);
                tt_cartCount.setText(String.valueOf(Decrement(i)));
                if (Decrement(i) == 0) {
                    add_item_linearlayout.setVisibility(View.GONE);
                    add_button_linearlayout.setVisibility(View.VISIBLE);
                    finish();
                }
            }
        });

        // A tap first rebuilds comboDetailList and is_addon from the current add-on picks, then
        // copies the stepper quantity onto every selected add-on. Paid add-ons go through the
        // confirmation dialog; otherwise the item is added or merged right here.
        add_to_cart_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOnFunction();
                Log.e("Avery","is_addon after click is "+is_addon);
                String quantity = tt_cartCount.getText().toString();
                if (comboDetailList != null && comboDetailList.size() > 0) {
                    for (AddOnDataParam addOnDataParam : comboDetailList) {
                        addOnDataParam.setQuantity(quantity);
                    }
                    Log.e("Avery","comboDetailList after q is "+comboDetailList.toString());
                }
                if (is_addon) {
                    Log.e("Avery","is_addon is true, inside if");
                    Log.e("Avery","is_addon is true, inside if addOnName is "+addonName);
                    // One add-on is named in the message and several are summed: picks priced 30
                    // and 20 give "Pay extra ₹50 for addons."
                    if (comboDetailList.size()==1) {
                        isAddOnDialog("Pay extra ₹" + is_addon_price + " for " + addonName, subcategory, tt_cartCount);
                    } else {
                        isAddOnDialog("Pay extra ₹" + is_addon_price + " for addons.", subcategory, tt_cartCount);
                    }
                } else {
                    // With no connection the tap does nothing and shows no message.
                    if (Util.isInternetConnected(ProductDescriptionActivity.this)) {
                        String basicPrice = subcategory.getBasicPrice();
                        String category = subcategory.getCategory();
                        String subCategory = subcategory.getSubCategory();
                        String fillings = null;
                        String sauce = null;
                        String item_codeProducts = "";
                        try {
                            // For items with both filling and sauce lists, the item code comes
                            // from the Product whose filling and sauce equal the current picks.
                            // The last match wins, and no match leaves the code empty. Items
                            // lacking either list use the base item code, and any exception while
                            // reading these lists falls back to it as well.
                            if (subcategory.getFilling().size() > 0 && subcategory.getSauce().size() > 0) {
                                List<Product> products = subcategory.getProducts();


                                // With no product list the code stays empty and the filling and
                                // sauce stay null, which ends in addItemToCart's "not available"
                                // message.
                                if (products != null) {
                                    for (Product product : products) {

                                        if (product.getFilling().equals(filling) && product.getSauce().equals(ProductDescriptionActivity.this.sauce)) {
                                            item_codeProducts = String.valueOf(product.getItemCode());

                                        }

                                    }
                                    // The picked filling and sauce are passed on as arguments only
                                    // when the variant list exists; otherwise both stay null.
                                    fillings = filling;
                                    sauce = ProductDescriptionActivity.this.sauce;
                                }

                            } else {
                                item_codeProducts = String.valueOf(subcategory.getItemCode());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The fallback uses the base item code, so a failed variant lookup
                            // still adds the plain item.
                            item_codeProducts = String.valueOf(subcategory.getItemCode());
                        }
                        // The stepper's text at tap time, the same value already stamped on each
                        // add-on entry above.
                        String quantity_ = tt_cartCount.getText().toString();
                        String vegNonveg = subcategory.getVegNonveg();
                        // A found code is checked against the local cart rows read at tap time. An
                        // empty code skips the check and goes straight to addItemToCart, which
                        // rejects it.
                        if (!item_codeProducts.equals("")) {
                            boolean itemExists = false;
                            String itemQuantity = "0";
                            String itemCartId = "0";
                            List<FoodDetails> datumList = db.foodDetailsDao().getFoodListCart();
                            // Add-ons costing 0 still travel in comboDetailList, so they are
                            // joined here in the format the cart sync writes for add-on lines.
                            String addonCodes = AddOnDataParam.joinItemCodes(comboDetailList);
                            for (FoodDetails datum : datumList) {
                                if (item_codeProducts.equals(datum.getItemId())) {
                                    // A cart row counts as this same item only when its add-on
                                    // field holds the same add-on set ("" or "0" for none). A row
                                    // for this item with another add-on set only lends its cart id
                                    // and price and never sets itemExists, so its quantity is never
                                    // merged with this add.
                                    if (addonCodes.isEmpty() ? (datum.getImageUrl().equals("") || datum.getImageUrl().equals("0")) : datum.getImageUrl().equals(addonCodes)) {
                                        itemExists = true;
                                        itemCartId = String.valueOf(datum.getCart_id());
                                        itemQuantity = String.valueOf(datum.getQuantity());
                                        freeitemPrice = datum.getPrice();
                                        break;
                                    } else {
                                        itemCartId = String.valueOf(datum.getCart_id());
                                        freeitemPrice = datum.getPrice();
                                    }
                                }
                            }

                            // There are three outcomes. If no row holds this item with this add-on
                            // set, a new cart line is added. A matching row priced zero also gets
                            // a new line beside it, so a free line is never merged into. Otherwise
                            // the quantities are summed into that line: a row holding 2 plus a
                            // stepper of 3 updates that cart id to 5.
                            if(!itemExists){
                                Log.e("Avery","1 b");
                                addItemToCart(item_codeProducts, quantity_, category, subCategory, fillings, sauce, basicPrice
                                        , vegNonveg, 0 , null);
                            } else {
                                if (freeitemPrice == 0 && itemExists) {
                                    addItemToCart(item_codeProducts, quantity_, category, subCategory, fillings, sauce, basicPrice
                                            , vegNonveg, 0 , null);

                                } else {
                                    int totalQuantity = Integer.parseInt(itemQuantity) + Integer.parseInt(quantity_);
                                    updateItemCart(String.valueOf(itemCartId), item_codeProducts, String.valueOf(totalQuantity), category, subCategory, fillings, sauce, basicPrice
                                            , vegNonveg, 0 , null);

                                }
                            }
                        } else {
                            Log.e("Avery","4 b");

                            addItemToCart(item_codeProducts, quantity_, category, subCategory, fillings, sauce, basicPrice
                                    , vegNonveg, 0 , null);
                        }
                    }
                }
            }
        });

            // Only an isAddon of 1 resolves the variant and loads add-on options; 0 hides the
            // list, and any other value leaves it as laid out. On this first call filling and
            // sauce are still null, because their defaults are set further down, so the base item
            // code is used. An exception while reading the flag hides the list.
            try {
        if (subcategory.getIsAddon() ==1) {
                getItemcodeFillingSauceCombo();
            } else if (subcategory.getIsAddon() ==0) {
                rv_addOns_cd.setVisibility(View.GONE);
            }
            } catch (Exception e) {
            e.printStackTrace();
            rv_addOns_cd.setVisibility(View.GONE);
            }

        add_button_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        List<Sauce> sauce = subcategory.getSauce();
        Log.i("sauce", String.valueOf(sauce));
        List<Filling> filling = subcategory.getFilling();
        Log.i("Felling", String.valueOf(filling));
        String vegNonveg = subcategory.getVegNonveg();


        // The description is hidden when it is null, blank or the literal text "null"; otherwise
        // it is rendered as HTML.
        if (subcategory.getDescription() == null || TextUtils.isEmpty(subcategory.getDescription().trim()) || subcategory.getDescription().trim().equals("null")) {
            description_di.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        } else {
            description_di.setText(Html.fromHtml(subcategory.getDescription()));

        }
        // A local copy read fresh from preferences, so the image name uses the stored tab value
        // and not the field, which getOrderWith may have rewritten.
        String tabType = TacoPrefs.getString(getApplicationContext(), "tabType");
        // Items with filling choices are titled by subcategory and fall back to an image named
        // after subcategory and category. Other items are titled by display name unless it is null
        // or "NA" (any case), and then by item name; their fallback image is named by item code.
        if (subcategory.getFilling() != null && subcategory.getFilling().size() > 0) {

            //item code wise img url add as an arguemnt in glide
            textViewName.setText(subcategory.getSubCategory());
            // Fallback image name: subcategory, an underscore, category and ".png", with all
            // whitespace removed and lower-cased, so "Veg Wrap" in "Wraps" gives
            // "vegwrap_wraps.png".
            String productImageUrl = "https://media.menu-app.example/storage/products/" + (subcategory.getSubCategory() + '_' + subcategory.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();

            // Primary image: the description image for this item code and tab. The whole URL is
            // lower-cased at load, so code 105 with tab "Delivery" asks for
            // "prod_desc_105_delivery.png".
            String productImageUrlNew = "https://media.menu-app.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";
            Log.d("Morgan", "newUrl: " + productImageUrlNew.toLowerCase());
            // Glide tries the primary image and, if that fails, runs the request given to error()
            // with the fallback image. Both skip the disk and memory caches and carry a time-based
            // signature, so every open fetches again. The listeners return false, so Glide still
            // sets the image or starts the error request itself.
            Glide.with(this).load(productImageUrlNew.toLowerCase()).addListener(new RequestListener<Drawable>() {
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
                    .error(Glide.with(this)
                            .load(Uri.parse(productImageUrl)).addListener(new RequestListener<Drawable>() {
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
                                    .placeholder(R.drawable.placeholder_products).fitCenter().fitCenter())
                    .into(productImage);

        } else {
            if (subcategory.getDisplayName() != null &&
                    !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                textViewName.setText(subcategory.getDisplayName());
            } else {
                textViewName.setText(subcategory.getItemName());
            }
            // Only the file name is built here; the storage path is prefixed in the fallback
            // request below.
            String productImageUrl = subcategory.getItemCode() + ".png";

            String productImageUrlNew = "https://media.menu-app.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";
            Log.d("Morgan", "newUrl: " + productImageUrlNew.toLowerCase());
            Glide.with(this).load(productImageUrlNew.toLowerCase()).addListener(new RequestListener<Drawable>() {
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
                    .error(Glide.with(this)
                            .load(Uri.parse("https://media.menu-app.example/storage/products/" + productImageUrl)).addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                            return false;
                                        }
                                    }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).fitCenter().fitCenter())
                    .into(productImage);

        }
        // The shown price follows the pickup preference: the self-pickup string gives the
        // take-away price, the deliver string the delivery price, and anything else the basic
        // price.
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (SelfPickuporDeliver.equalsIgnoreCase(getString(R.string.selfpickup))) {
            priceTextView.setText(subcategory.getTakeAwayPrice());

        } else if (SelfPickuporDeliver.equalsIgnoreCase(getString(R.string.deliver))) {
            priceTextView.setText(subcategory.getDeliveryPrice());

        } else {
            priceTextView.setText(subcategory.getBasicPrice());

        }
        // A struck-through MRP appears only when it differs from the selling price and is larger
        // as an integer: MRP "150" against "120" shows "₹ 150" struck. Both must be whole-number
        // strings, since Integer.parseInt throws on "99.5". Any mode other than self-pickup
        // compares the delivery pair.
        if (SelfPickuporDeliver.equalsIgnoreCase(getString(R.string.selfpickup))) {
            if (subcategory.getMrpTakeAwayPrice() != null) {
                if (subcategory.getMrpTakeAwayPrice().equals(subcategory.getTakeAwayPrice())) {

                } else {
                    if (Integer.parseInt(subcategory.getMrpTakeAwayPrice()) > Integer.parseInt(subcategory.getTakeAwayPrice())) {
                        tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                        tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }


                }
            }
        } else {
            if (subcategory.getMrpDeliveryPrice() != null) {
                if (subcategory.getMrpDeliveryPrice().equals(subcategory.getDeliveryPrice())) {

                } else {
                    if (Integer.parseInt(subcategory.getMrpDeliveryPrice()) > Integer.parseInt(subcategory.getDeliveryPrice())) {
                        tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                        tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                }
            }
        }

        // The veg marker accepts "VEG", "NON VEG" and "NONVEG" in any case; any other value hides
        // both icons, and a null value throws here.
        if (vegNonveg.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);
        } else if (vegNonveg.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        }  else if (vegNonveg.equalsIgnoreCase("NONVEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);
        }

        // The first sauce is picked by default so the variant lookup works before the user taps.
        // Each later pick stores the new name and reruns getItemcodeFillingSauceCombo, which
        // reloads add-on options for the new variant. The local list named sauce shadows the
        // field, hence this.sauce.
        if (sauce != null && sauce.size() > 0) {
            this.sauce = sauce.get(0).getSauce();
            SauceAdapter sauceAdapter = new SauceAdapter(sauce, getApplicationContext());
            rv_sauces_dialuge.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_sauces_dialuge.setAdapter(sauceAdapter);
            sauceAdapter.notifyDataSetChanged();
            sauceAdapter.saucesList(new SauceAdapter.SaucesListInterface() {
                @Override
                public void saucesList(String saucesAdd, String saucesImage, int Position) {
                    ProductDescriptionActivity.this.sauce = saucesAdd;
                    getItemcodeFillingSauceCombo();
                }
            });
        } else {
            choiceofsaucesBottom.setVisibility(View.GONE);
        }
        // Same pattern for fillings. An item missing either list hides that section and leaves the
        // matching field at its earlier value, which is null on the first open.
        if (filling != null && filling.size() > 0) {
            this.filling = filling.get(0).getFilling();
            Log.i("Felling", String.valueOf(filling));
            FillingAdapter fillingAdapter = new FillingAdapter(filling, getApplicationContext());
            rv_fillings_dialouge.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_fillings_dialouge.setAdapter(fillingAdapter);
            fillingAdapter.notifyDataSetChanged();
            fillingAdapter.fillingList(new FillingAdapter.FillingsListInterface() {
                @Override
                public void filllingList(String filllingAdd, String fillingImage, int Position) {
                    ProductDescriptionActivity.this.filling = filllingAdd;
                    getItemcodeFillingSauceCombo();
                }
            });
        } else {

            choiceoffillingsBottom.setVisibility(View.GONE);
        }

        // The flag strip shows only when isShowFlag is exactly 1, with an image from the storage
        // path plus flagImage and the tab name as its text.
        if (subcategory.getIsShowFlag() != null && subcategory.getIsShowFlag() == 1) {
            flFlag.setVisibility(View.VISIBLE);
            String image_url = "https://media.menu-app.example/storage/" + subcategory.getFlagImage();
            Log.e("Avery", "image justlaunch is " + image_url);
            Glide.with(this).load(image_url).into(imageFlag);
            textviewFlag.setText(subcategory.getTabName().toString());
        } else {
            flFlag.setVisibility(View.GONE);

        }



    }
    /**
     * Throws NumberFormatException if the view's text is not a whole number.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }
    /**
     * Never goes below zero: 3 gives 2, 1 gives 0 and 0 stays 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            return c_value - 1;
        } else {
            return 0;
        }
    }
    public int Increment(int c_value) {
        return c_value + 1;
    }
    // Alert dialog for add-ons
    public void isAddOnDialog(String messagetext, Subcategory subcategoryProduct, TextView textViewitemCount) {
        // The "no" button only closes the dialog. "Yes" repeats the add button's variant lookup
        // and cart-row check, but a row matches only when its add-on field equals the joined
        // add-on codes. It then passes is_addon 1 with comboDetailList to the cart calls.
        Log.e("Avery","is_addondialog called");
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.isupgrade, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView textViewnoIWantToContinue = dialogView.findViewById(R.id.tabChangetext);
        TextView textViewno = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView textViewyes = dialogView.findViewById(R.id.text_logout);
        TextView textViewcomboPackof3Items = dialogView.findViewById(R.id.txt_title);
        textViewcomboPackof3Items.setText(messagetext);
        textViewno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        textViewyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Proceeds only when add-ons are selected and the device is online; otherwise the
                // dialog just closes.
                if (comboDetailList.size()>0&&comboDetailList!=null) {
                    if (Util.isInternetConnected(getApplicationContext())) {
                        String filling = null;
                        String sauce = null;
                        String item_codeProducts;
                        String addon_item_code = "";
                        // Codes are joined with commas and the trailing comma is dropped: codes 11
                        // and 12 give "11,12", and a single 7 gives "7". The order follows
                        // comboDetailList, which follows the map's iteration order.
                        for (AddOnDataParam addOnDataParam : comboDetailList) {
                            addon_item_code += addOnDataParam.getItem_code() + ",";
                        }
                        if (addon_item_code.length() > 1) {
                            addon_item_code = addon_item_code.substring(0, addon_item_code.length() - 1);
                        }

                        // itemCartId starts as the product id but is passed on only after a
                        // matching row has replaced it.
                        String itemId = String.valueOf(subcategoryProduct.getId());
                        String pickupType = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
                        // Price by pickup mode, the same rule as the price shown on screen.
                        String price;
                        if (pickupType.equalsIgnoreCase(getString(R.string.selfpickup))) {
                            price = subcategoryProduct.getTakeAwayPrice();
                        } else if (pickupType.equalsIgnoreCase(getString(R.string.deliver))) {

                            price = subcategoryProduct.getDeliveryPrice();
                        } else {

                            price = subcategoryProduct.getBasicPrice();
                        }

                        String category = subcategoryProduct.getCategory();
                        String subcategory = subcategoryProduct.getSubCategory();
                        try {
                            // Same variant rule as the add button. Here an exception falls back to
                            // the activity's subcategory field, which is the same object the add
                            // button passed in.
                            if (subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce().size() > 0) {
                                List<Product> products = subcategoryProduct.getProducts();


                                if (products != null) {
                                    item_codeProducts = "";
                                    for (Product product : products) {

                                        if (product.getFilling().equals(ProductDescriptionActivity.this.filling) && product.getSauce().equals(ProductDescriptionActivity.this.sauce)) {
                                            item_codeProducts = String.valueOf(product.getItemCode());

                                        }

                                    }
                                    filling = ProductDescriptionActivity.this.filling;
                                    sauce = ProductDescriptionActivity.this.sauce;
                                } else {
                                    item_codeProducts = "";
                                }

                            } else {
                                item_codeProducts = String.valueOf(subcategoryProduct.getItemCode());


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The fallback keeps the add going with the plain item's code when
                            // reading the variant lists throws.
                            item_codeProducts = String.valueOf(ProductDescriptionActivity.this.subcategory.getItemCode());
                        }

                        // The quantity the add button already stamped on each add-on before
                        // opening this dialog.
                        String quantity = textViewitemCount.getText().toString();

                        String vegNonveg = subcategoryProduct.getVegNonveg();

                        if (!item_codeProducts.equals("")) {
                            boolean itemExists = false;
                            String itemQuantity = "0";
                            String itemCartId = itemId;
                            List<FoodDetails> datumList = db.foodDetailsDao().getFoodListCart();
                            // an existing cart line matches only with the same item and the same add-on codes
                            for (FoodDetails datum : datumList) {
                                // There is no break, so when several rows match, the last one
                                // supplies the cart id, quantity and price. The comparison is
                                // exact: a row holding "12,11" does not match "11,12".
                                if (item_codeProducts.equals(datum.getItemId()) && datum.getImageUrl().equals(addon_item_code)) {
                                    itemExists = true;
                                    itemCartId = String.valueOf(datum.getCart_id());
                                    itemQuantity = String.valueOf(datum.getQuantity());
                                    freeitemPrice = datum.getPrice();
                                }
                            }
                            Log.e("Avery","freeitemPrice "+freeitemPrice);

                            // The same three outcomes as the plain add: a new line, a new line
                            // beside a free matching line, or a summed quantity, e.g. 1 in the
                            // cart plus 2 gives 3 on that cart id.
                            if(!itemExists){
                                Log.e("Avery","1 a");
                                addItemToCart(item_codeProducts, quantity, category, subcategory, filling, sauce, price
                                        , vegNonveg, 1, comboDetailList);
                            } else {
                                if (freeitemPrice == 0 && itemExists) {
                                    Log.e("Avery","2 a");
                                    addItemToCart(item_codeProducts, quantity, category, subcategory, filling, sauce, price
                                            , vegNonveg, 1, comboDetailList);

                                } else {
                                    Log.e("Avery","3 a");

                                    int quantity1 = Integer.parseInt(itemQuantity) + Integer.parseInt(quantity);
                                    updateItemCart(String.valueOf(itemCartId), item_codeProducts, String.valueOf(quantity1), category, subcategory, filling, sauce, price
                                            , vegNonveg, 1, comboDetailList);

                                }
                            }
                        } else {
                            Log.e("Avery","4 a");

                            addItemToCart(item_codeProducts, quantity, category, subcategory, filling, sauce, price
                                    , vegNonveg, 1, comboDetailList);
                        }
                    }
                }
            }
        });

        dialog.show();
    }
    /**
     * Sends a new cart line. With no login token it only shows the login sheet; without a selected
     * store it sends the user to pick one; an empty item code shows "not available". Otherwise the
     * request carries the parsed item code and quantity, tabType, store id, the local is_addon_
     * value 0 and the comboDetailList field. A 200 reply rewrites the local cart rows.
     */
    public void addItemToCart(String itemCode, String quantity, String categoryname, String subCatrgory1, String fillings, String sauce, String itemPrice
            , String isveg, int is_addon, ArrayList<AddOnDataParam> addon_detail) {
        String authHeader;
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

        authHeader = "Bearer " + token;
        // The pickup preference maps to the API's tab names, compared without case: "selfpickup"
        // gives "take_out" and "Deliver" gives "delivery". Other values keep tabType as it was.
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        // SelfPickup = takeOut Deliver = Delivery

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";

        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // An empty or missing token ends here with the login sheet, and nothing is sent.
        if (TextUtils.isEmpty(token)) {
            userLogin(); 
        } else {
            boolean storeselect = TacoPrefs.getBoolean(getApplicationContext(), "storeselect");
            if (storeselect != false) {
                // Reading an int from a preference stored as a string throws ClassCastException,
                // so the catch reads the string form and parses it; a string that is not a number
                // would then throw NumberFormatException.
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

                } catch (ClassCastException e) {
                    String storeCode = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (storeCode != null) {
                        store_id = Integer.parseInt(storeCode);
                    }
                }
                // Reached when no Product matched the picked filling and sauce.
                if (itemCode.equals("")) {
                    Toast.makeText(getApplicationContext(), "This combination is not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                int is_addon_ = 0;
                // Both must be numeric strings, since parseInt throws on anything else before any
                // event is logged or request sent.
                int item_code = Integer.parseInt(itemCode);
                int quantity1 = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                AddAddOn addtocartrequest = new AddAddOn(item_code, tabType, is_addon_, quantity1, 0, store_id,0, "1", comboDetailList);

                // Both add-to-cart events are logged before the request, so they count every
                // attempt, failed ones included; itemPrice must parse as a double.
                facebookEvents.logAddToCartEvent("AddToCart",
                        itemCode,
                        "",
                        "INR",
                        Double.parseDouble(itemPrice));

                firebaseEvents.logAddToCartEvent(subCatrgory1, quantity, itemCode,"INR",Double.parseDouble(itemPrice));

                // Pairs with the hideLoading calls at the start of both callbacks.
                showLoading();
                // Send the API request
                apiService.addToCart_(authHeader, addtocartrequest).enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {

                        hideLoading();
                        if (response!=null && response.body() != null) {
                            // A 200 stores the number of returned lines under "BUDGETSIZE" and
                            // rewrites the local rows from the returned cart. getData must not be
                            // null here, or size() throws.
                            if (response.body().getStatusCode() == 200) {

                                String addedItem = String.valueOf(response.body().getData().size());
                                TacoPrefs.putString(getApplicationContext(), "BUDGETSIZE", addedItem);
                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> cartResponse = response.body().getData();

                                // save api response

                                addDataItemsToCart(cartResponse);
                                // A second loader stays up for one second before the success
                                // toast; the free-product notice below runs at once without
                                // waiting.
                                showLoading();
                                new Handler().postDelayed(() -> {

                                    hideLoading();
                                    Toast.makeText(getApplicationContext(), "Item added to cart successfully", Toast.LENGTH_SHORT).show();
                                }, 1000);
                                // The free-product notice needs both the flag equal to 1 and a
                                // non-null text.
                                if (response.body().getIsFreeProductAdded() == 1) {
                                    if (response.body().getFreeItemText() != null) {
                                        CommonMethod_.freeProductItems(ProductDescriptionActivity.this,
                                                response.body().getFreeItemText());
                                    }
                                }

                            }
                            else if (response.body().getStatusCode() == 201) {

                                // 201 and 203 show the server's message. A null body and any code
                                // other than 200, 201, 203 and 401 are ignored without a message.
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            else if (response.body().getStatusCode() == 401) {
                                // A 401 clears every stored preference, opens OrderHereActivity
                                // with CLEAR_TOP and finishes this screen.
                                Toast.makeText(getApplicationContext(), "Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivity.this, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        // A network failure only hides the loader and logs it; the user sees no
                        // message.
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            } else {
                Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(this, LocationActivity.class);
                startActivity(i);
            }
        }

    }

    /**
     * Rewrites the local cart rows from an add-to-cart reply, one FoodDetails per returned line,
     * and hands them with the database to SaveFoodMenu. An empty or null list saves nothing, so
     * the earlier rows stay as they were.
     */
    private void addDataItemsToCart(List<com.torvenex.tacobell.model.addToCartResponse.Datum> cartResponse) {
        List<FoodDetails> foodDetailsList = new ArrayList<>();

        if (cartResponse != null && !cartResponse.isEmpty()) {
            for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : cartResponse) {
                String subcat;
                // Row name: a line whose filling is "NA" (any case) or null uses its item detail
                // name, or "" when it has no detail; any other filling uses the line's
                // subcategory.
                if (datum.getCartData().getFilling() != null) {
                    if (datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                        if (datum.getCartData().getItemDetail() == null)
                            subcat = "";
                        else
                            subcat = datum.getCartData().getItemDetail().getItemName();
                    } else {
                        subcat = datum.getCartData().getSubcategory();
                    }
                } else {
                    if (datum.getCartData().getItemDetail() == null)
                        subcat = "";
                    else
                        subcat = datum.getCartData().getItemDetail().getItemName();
                }
                // The line's price string must parse as a double.
                Double price = Double.parseDouble(datum.getCartData().getPrice());
                String itemId = datum.getCartData().getItemId();
                String isAddon;
                // Add-on field: an add-on line lists its add-on codes joined by commas, e.g.
                // "11,12"; an add-on line with no details gives ""; any other line gives "0".
                // These are the strings the add paths compare when matching cart rows.
                if (datum.getCartData().getIsAddon() == 1) {
                    if (datum.getCartData().getItemDetail().getAddonDetail() == null || datum.getCartData().getItemDetail().getAddonDetail().size() <= 0)
                        isAddon = "";
                    else {
                        String addOn = "";
                        for (AddonDetail addonDetail : datum.getCartData().getItemDetail().getAddonDetail()) {
                            addOn += addonDetail.getAddonItemCode() + ",";
                        }
                        // The substring is safe because the list is not empty, so addOn ends with
                        // at least one comma.
                        isAddon = addOn.substring(0, addOn.length() - 1);
                    }
                } else {
                    isAddon = "0";
                }
                Integer quantity = datum.getCartData().getQuantity();
                Integer cartId = datum.getCartData().getId();
                FoodDetails foodDetails = new FoodDetails(subcat,price,itemId,isAddon,quantity,cartId);
                foodDetailsList.add(foodDetails);
            }
            new SaveFoodMenu(AppDatabase.getDatabase(this), foodDetailsList).execute();
        }
    }

    /**
     * Merges a quantity into an existing cart line by cart id. Unlike addItemToCart, a missing
     * token opens LoginActivity with a message, and there is no store-selection check. The request
     * carries item code, cart id, tabType, store id, the new total quantity, the literal 1 and the
     * comboDetailList field. A 200 reply stores each line in preferences, rewrites the local rows
     * and logs a modified-cart event.
     */
    public void updateItemCart(String cartdId, final String itemCodeProducts, String quantity, final String categoryname, String subCatrgory,
                               String fillings, String sauce, String itemPrice, String isveg, int is_addon, ArrayList<AddOnDataParam> addon_detail) {

        String authHeader;
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

        authHeader = "Bearer " + token;
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        // SelfPickup = takeOut Deliver = Delivery

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";

        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            Intent i = new Intent(this, LoginActivity.class);
            startActivity(i);
            Toast.makeText(getApplicationContext(), "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else {
            try {
                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

            } catch (ClassCastException e) {
                String storeCode = TacoPrefs.getString(getApplicationContext(), "store_id");
                if (storeCode != null) {
                    store_id = Integer.parseInt(storeCode);
                }
            }
            String itemCode = itemCodeProducts;
            // The item code, quantity and cart id must all be numeric strings, since parseInt
            // throws otherwise before the loader appears.
            int item_code = Integer.parseInt(itemCode);
            int quantity1 = Integer.parseInt(quantity);
            RestApiService apiService = RetrofitInstance.getApiService();
            UpdateAddAddOn updateAddAddOn = new UpdateAddAddOn(item_code,Integer.parseInt(cartdId),tabType, store_id,quantity1,1, comboDetailList);
            showLoading();
            apiService.updateCart_(authHeader, updateAddAddOn).enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response!=null && response.body() != null) {
                        // A 200 first saves each returned line through TacoPrefs.saveProduct under
                        // its item id, then rebuilds the local rows with the same name and add-on
                        // rules as addDataItemsToCart.
                        if (response.body().getStatusCode() == 200) {

                            List<Datum> datumCartListResponse = response.body().getData();
                            // A null data list iterates an empty list instead of throwing.
                            for (Datum datum : datumCartListResponse != null ? datumCartListResponse : new ArrayList<Datum>()) {
                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(getApplicationContext(),datum,cartData.getItemId());
                            }
                            List<FoodDetails> foodDetailsList = new ArrayList<>();

                            if (datumCartListResponse != null && datumCartListResponse.size() > 0) {
                                String subcat = "";

                                for (Datum datum : datumCartListResponse) {

                                    if (datum.getCartData().getFilling() != null) {
                                        if (datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            if (datum.getCartData().getItemDetail() == null)
                                                subcat = "";
                                            else
                                                subcat = datum.getCartData().getItemDetail().getItemName();
                                        } else {
                                            subcat = datum.getCartData().getSubcategory();
                                        }
                                    } else {
                                        if (datum.getCartData().getItemDetail() == null)
                                            subcat = "";
                                        else
                                            subcat = datum.getCartData().getItemDetail().getItemName();
                                    }
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemId = datum.getCartData().getItemId();
                                    String isAddon;
                                    if (datum.getCartData().getIsAddon() == 1) {
                                        if (datum.getCartData().getItemDetail().getAddonDetails() == null || datum.getCartData().getItemDetail().getAddonDetails().size() <= 0)
                                            isAddon = "";
                                        else {
                                            String addOn = "";
                                            for (AddOnDetail addonDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                addOn += addonDetail.getAddonItemCode() + ",";
                                            }
                                            isAddon = addOn.substring(0, addOn.length() - 1);
                                        }
                                    } else {
                                        isAddon = "0";
                                    }
                                    // Only the line whose cart id is the updated one sets the
                                    // name.
                                    if (String.valueOf(datum.getCartData().getId()).equals(cartdId)) {
                                        catgName = datum.getCartData().getItemName();
                                    }
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer cartId = datum.getCartData().getId();

                                    FoodDetails foodDetails = new FoodDetails(subcat,price,itemId,isAddon,quantity,cartId);
                                    foodDetailsList.add(foodDetails);

                                }

                                new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivity.this), foodDetailsList).execute();

                            }
                            // catgName is the name of the updated line in the response, and that
                            // name is what the event reports. If no line matches, it keeps its
                            // earlier value.
                            firebaseEvents.logModifiedCartEvent(catgName,quantity,itemCode,"INR",Double.parseDouble(itemPrice));
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }else if (response.body().getStatusCode() == 401) {
                            // A 401 logs out as in addItemToCart; 400 shows a fixed message, and
                            // any other code shows the server's message.
                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent intent = new Intent(ProductDescriptionActivity.this, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }else if (response.body().getStatusCode() == 400) {
                            Toast.makeText(getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(getApplicationContext(), ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();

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
    public void showLoading(){
        // Any loader still showing is cancelled before a new one replaces the field, so the
        // earlier dialog is not left on screen without a reference.
        hideLoading();
        mProgressDialog= CommonMethod_.showLoadingDialog(this);
    }
    public void hideLoading(){
        // Cancels only a dialog that is showing; a null field is ignored.
        if(mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.cancel();
    }
    /**
     * Loads the "goes best with" suggestions for an item code. It needs a login token, sent as it
     * is without the "Bearer " prefix that addItemToCart adds; with no token no request is made
     * and the section stays as laid out. A 200 with data fills the horizontal list, a 200 without
     * data hides the section, 201 shows the server message and failures are only logged.
     */
    public void getOrderWith(String itemCode) {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

        String selfPickOrDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {
            String storeCode = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (storeCode != null) {
                store_id = Integer.parseInt(storeCode);
            }
        }
                    // Same pickup-to-tab mapping as addItemToCart; during onCreate this is the
                    // call that rewrites the tabType field.
                    if (selfPickOrDeliver.equalsIgnoreCase("selfpickup")) {
                        tabType = "take_out";
                    } else if (selfPickOrDeliver.equalsIgnoreCase("Deliver")) {
                        tabType = "delivery";
                    }

                    if (!TextUtils.isEmpty(token)) {
                            RestApiService apiService = RetrofitInstance.getApiService();
                            apiService.orderGoesBest(token, store_id, itemCode, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
                                @Override
                                public void onResponse(Call<OrderGoesBestWithResponse> call, Response<OrderGoesBestWithResponse> response) {
                                    // A null body is ignored, and only 200 and 201 are handled.
                                    if (response.body() != null) {
                                        if (response.body().getStatusCode() == 200) {
                                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList = response.body().getData();
                                            if (subcategoryList != null && subcategoryList.size() > 0) {
                                                    // The adapter gets the food-detail view model, and
                                                    // the observer from onCreate redraws it on each
                                                    // local cart change.
                                                    orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(subcategoryList, getApplicationContext(),foodDetailViewModel);
                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                                                    recyclerView.setLayoutManager(linearLayoutManager);
                                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                                    recyclerView.setAdapter(orderGoesBestWithAdapter);
                                                    // Tapping a suggestion creates an OrderGoesBestWith
                                                    // with isItemAdded false; the object is not stored.
                                                    orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                                                @Override
                                                                public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryListBottom.get(position);
                                                                    OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(ProductDescriptionActivity.this, subcategory, false);
                                                                }
                                                            });
                                                    orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                                                @Override
                                                                public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded,
                                                                                                   String ItemCode) {
                                                                    // For an item already added, the adapter's ItemCode
                                                                    // string is passed to getCartNew as its filter, so
                                                                    // the sheet lists cart lines whose subcategory
                                                                    // equals that string; otherwise an OrderGoesBestWith
                                                                    // is created with false.
                                                                    if (isItemAdded) {

                                                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                                                        getCartNew(ItemCode, subcategory);
                                                                    } else {
                                                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                                                        new OrderGoesBestWith(ProductDescriptionActivity.this, subcategory, isItemAdded);
                                                                    }
                                                                }

                                                            });
                                            } else {
                                                linearLayoutll_goesbestwith.setVisibility(View.GONE);
                                            }
                                        } else if (response.body().getStatusCode() == 201) {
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
                     * Shows the bottom sheet in its loading state, fetches the whole cart and
                     * rewrites the local cart rows. It then opens the add-more list, filtered to
                     * lines whose subcategory equals the first argument. When offline, or when the
                     * cart call fails or brings no cart, the sheet is closed again.
                     */
                    public void getCartNew(final String subcategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization) {

                        // setDialogDefault shows the sheet in its loading state only when a filter
                        // is given; with a null filter the cart is fetched and saved, but no sheet
                        // opens. The tab name here is a local variable and stays "" for a pickup
                        // value other than "selfpickup" or "Deliver".
                        if (subcategory != null) {
                            setDialogDefault();
                        }
                        String SelfPickuporDeliver = null;
                        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

                        // Everything below, including any request, needs a login token.
                        if (!TextUtils.isEmpty(token)) {
                            SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
                            String tabType = "";
                            if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
                                tabType = "take_out";
                            } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                                tabType = "delivery";
                            }
                            try {
                                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

                            } catch (ClassCastException e) {
                                String storeCode = TacoPrefs.getString(getApplicationContext(), "store_id");
                                if (storeCode != null) {
                                    store_id = Integer.parseInt(storeCode);
                                }
                            }

                            // The token and tab travel as text/plain request bodies, and the token
                            // goes without a "Bearer " prefix.
                            RequestBody tab = RequestBody.create(MediaType.parse("text/plain"), tabType);
                            RequestBody token1 = RequestBody.create(MediaType.parse("text/plain"), token);

                            RestApiService apiService = RetrofitInstance.getApiService();
                            // Offline closes the sheet when one was opened and shows a snackbar.
                            if (Utils.isInternetConnected(ProductDescriptionActivity.this)) {

                                apiService.getCart(token1, store_id, tab).enqueue(new Callback<GetCartResponse>() {
                                    @Override
                                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                                        Utils.dismissProgressDialog();
                                        // The sheet closes when a filter was given and the reply
                                        // is null, not 200 or has no lines; otherwise it stays
                                        // open for openAddMoreDialog to fill.
                                        if (subcategory != null && (response.body() == null || response.body().getStatusCode() != 200 || response.body().getData() == null || response.body().getData().isEmpty()))
                                            bottomSheetDialogCart.dismiss();

                                        if (response.body() != null) {
                                            if (response.body().getStatusCode() == 200) {

                                                // Kept in datumListCart for the later filtering in
                                                // updateItemCartOrder and deleteCartItemOrder.
                                                datumListCart = response.body().getData();

                                                List<FoodDetails> data = new ArrayList<>();
                                                if (datumListCart != null && datumListCart.size() > 0) {

                                                    for (Datum datum : datumListCart) {

                                                        String subcat;
                                                        if (datum.getCartData().getFilling() != null) {
                                                            if (datum.getCartData().getFilling().equalsIgnoreCase("NA")) {

                                                                subcat = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                                            } else {
                                                                subcat = datum.getCartData().getSubcategory();
                                                            }
                                                        } else {
                                                            subcat = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                                        }
                                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                                        String itemId = datum.getCartData().getItemId();
                                                        // Unlike the other sync paths, the fourth
                                                        // FoodDetails value here is the line's add-on flag
                                                        // as text, e.g. "1" or "0", not a list of add-on
                                                        // codes.
                                                        String image = String.valueOf(datum.getCartData().getIsAddon());
                                                        Integer quantity = datum.getCartData().getQuantity();
                                                        Integer cartId = datum.getCartData().getId();

                                                        FoodDetails foodDetails = new FoodDetails(subcat, price, itemId, image, quantity, cartId);
                                                        data.add(foodDetails);
                                                    }

                                                    new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivity.this), data).execute();

                                                    List<Datum> filteredList;
                                                    if (subcategory != null) {
                                                        if (datumListCart.size() > 0) {
                                                            filteredList = new ArrayList<>();

                                                            for (Datum datum : datumListCart) {
                                                                // Lines are compared by exact subcategory, and a
                                                                // line with a null subcategory throws here. The
                                                                // filtered list may be empty, and the sheet then
                                                                // opens with no rows.
                                                                if (datum.getCartData().getSubcategory().equals(subcategory)) {
                                                                    filteredList.add(datum);
                                                                }
                                                            }

                                                            if (subcategory != null) {
                                                                openAddMoreDialog(subcategory, filteredList, subcategoryCustomization, true);
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                                        Utils.dismissProgressDialog();
                                        if (subcategory != null)
                                            bottomSheetDialogCart.dismiss();
                                        Log.e("onFailure", t.toString());
                                    }
                                });
                            } else {
                                Utils.dismissProgressDialog();
                                if (subcategory != null)
                                    bottomSheetDialogCart.dismiss();
                                Snackbar.make(findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE)
                                        .show();
                            }
                        }
                    }

                    /**
                     * Turns the loading sheet into the list of cart lines: it stops the shimmer,
                     * shows the title and the customise row, and attaches an AddMoreAdapter over
                     * the filtered lines. Row taps go to deleteCartItemOrder or
                     * updateItemCartOrder.
                     */
                    private void openAddMoreDialog(final String subcategory, final List<com.torvenex.tacobell.model.getCart.Datum> filteredList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean b) {

                        ll_custom.setVisibility(View.VISIBLE);
                        tv_name.setVisibility(View.VISIBLE);
                        shimmerFrameLayoutDialog.stopShimmerAnimation();
                        // With a non-null title the shimmer is hidden; getCartNew only calls this
                        // with a non-null one.
                        if (subcategory != null) {
                            shimmerFrameLayoutDialog.setVisibility(View.GONE);
                        } else {
                            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
                        }
                        // The adapter receives the filtered list itself, the same list
                        // deleteCartItemOrder later shrinks by position.
                        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(filteredList, getApplicationContext());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        rv_bottom_add_more.setLayoutManager(layoutManager);
                        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
                        rv_bottom_add_more.setAdapter(addMoreAdapter);
                        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
                            @Override
                            public void SubcategoryAddItemList(Datum subcategoryList, int position, boolean isDelete, int mquantity, TextView tvViewitemCount
                            ,ProgressBar progressBarCart) {



                                // Every value comes from the tapped cart line except the quantity,
                                // which is the new count the adapter reports.
                                String cartdId = String.valueOf(subcategoryList.getCartData().getId());
                                String price = subcategoryList.getCartData().getPrice();
                                String categoryIdCart = subcategoryList.getCartData().getCategory();
                                String subCatCart = subcategoryList.getCartData().getSubcategory();
                                String fillingCart = subcategoryList.getCartData().getFilling();
                                String sauceCart = subcategoryList.getCartData().getSauce();
                                String ItemCode = subcategoryList.getCartData().getItemId();
                                String quantity = String.valueOf(mquantity);
                                String isVeg = subcategoryList.getCartData().getIsveg();
                                // These fields are pointed at the tapped row's views before the
                                // update call. updateItemCartOrder copies them when it starts, so
                                // its callback restores this row.
                                textViewitemCount = tvViewitemCount;
                                progressBar = progressBarCart;
                                // The adapter's flag chooses delete or quantity update; the cart
                                // id must be numeric, since the update path parses it.
                                if (isDelete) {
                                    deleteCartItemOrder(cartdId, ItemCode, quantity, categoryIdCart, subCatCart, fillingCart, sauceCart, price,addMoreAdapter,filteredList,position,bottomSheetDialogCart);
                                } else {
                                    updateItemCartOrder(Integer.parseInt(cartdId), ItemCode, quantity, categoryIdCart, subCatCart, fillingCart, sauceCart, price, isVeg, addMoreAdapter, filteredList, position);


                                }
                            }
                        });
                        // The sheet title is the filter string that getCartNew received.
                        tv_name.setText(subcategory);
                        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomSheetDialogCart.dismiss();
                            }
                        });
                        // The customise row closes the sheet and creates an OrderGoesBestWith for
                        // the suggestion with flag b, which getCartNew passes as true.
                        ll_custom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomSheetDialogCart.dismiss();
                                OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(ProductDescriptionActivity.this, subcategoryCustomization, b);
                            }
                        });
                    }

                    /**
                     * Looks up the sheet's views once into fields and sets the close button, so it
                     * must run before any code shows or fills the sheet. The shimmer starts
                     * running here, and the customise row starts hidden.
                     */
                    private void setBottomDialogorder() {

                        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
                        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
                        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
                        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
                        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);
                        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
                        shimmerFrameLayoutDialog.startShimmerAnimation();
                        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomSheetDialogCart.dismiss();
                            }
                        });
                        ll_custom.setVisibility(View.GONE);
                    }

                    /**
                     * Shows the sheet in its loading state: shimmer on, title and customise row
                     * hidden, and the list emptied so rows from an earlier open do not show while
                     * loading.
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
                     * Sets a new quantity on one cart line from the sheet, through the updateCart
                     * endpoint with the raw token, tab name, cart id, item code, quantity and
                     * store id. The tapped row's count view and progress bar are restored once a
                     * reply with a body or a failure arrives. A 200 stores and re-syncs the
                     * returned lines as updateItemCart does and logs a modified-cart event.
                     */
                    public void updateItemCartOrder(int cartdId, final String itemCodeProducts, String quantity, final String categoryIdCart, final String subCatCart,
                                                    String fillingCart, String sauceCart, String itemPrice, String isveg,
                                                    final AddMoreAdapter addMoreAdapter, final List<Datum> filteredList, final int position) {

                        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
                        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
                        // SelfPickup = takeOut Deliver = Delivery

                        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
                            tabType = "take_out";

                        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                            tabType = "delivery";
                        }
                        // Without a token it only opens LoginActivity, and no request is sent.
                        if (TextUtils.isEmpty(token)) {
                            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(i);

                        } else {
                            if (token != null) {
                                try {
                                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

                                } catch (ClassCastException e) {
                                    String storeCode = TacoPrefs.getString(getApplicationContext(), "store_id");
                                    if (storeCode != null) {
                                        store_id = Integer.parseInt(storeCode);
                                    }
                                }


                                String itemCode = itemCodeProducts;

                                // Item code and quantity must be numeric strings; parseInt throws
                                // otherwise.
                                int item_code = Integer.parseInt(itemCode);
                                int quantity1 = Integer.parseInt(quantity);
                                RestApiService apiService = RetrofitInstance.getApiService();
                                final TextView rowCountView = textViewitemCount;
                                final ProgressBar rowProgressBar = progressBar;
                                apiService.updateCart(token, tabType, cartdId, item_code, quantity1, store_id)

                                        .enqueue(new Callback<UpdateCartResponse>() {
                                            @Override
                                            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                                                // With a null body the row views are not touched.
                                                if (response.body() != null) {
                                                    rowCountView.setVisibility(View.VISIBLE);
                                                    rowProgressBar.setVisibility(View.GONE);

                                                    if (response.body().getStatusCode() == 200) {

                                                        List<Datum> datumCartListResponse = response.body().getData();
                                                        for (Datum datum : datumCartListResponse != null ? datumCartListResponse : new ArrayList<Datum>()) {
                                                            CartData cartData = datum.getCartData();
                                                            TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());
                                                        }
                                                        List<FoodDetails> data = new ArrayList<>();

                                                        if (datumCartListResponse != null && datumCartListResponse.size() > 0) {
                                                            String subcat = "";

                                                            for (Datum datum : datumCartListResponse) {

                                                                if (datum.getCartData().getFilling() != null) {
                                                                    if (datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                                        subcat = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                                                    } else {
                                                                        subcat = datum.getCartData().getSubcategory();
                                                                    }
                                                                } else {
                                                                    subcat = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                                                }
                                                                Double price = Double.parseDouble(datum.getCartData().getPrice());
                                                                String itemId = datum.getCartData().getItemId();
                                                                String isAddon;
                                                                if (datum.getCartData().getIsAddon() == 1) {
                                                                    if (datum.getCartData().getItemDetail().getAddonDetails() == null || datum.getCartData().getItemDetail().getAddonDetails().size() <= 0)
                                                                        isAddon = "";
                                                                    else {
                                                                        String addOn = "";
                                                                        for (AddOnDetail addonDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                                            addOn += addonDetail.getAddonItemCode() + ",";
                                                                        }
                                                                        isAddon = addOn.substring(0, addOn.length() - 1);
                                                                    }
                                                                } else {
                                                                    isAddon = "0";
                                                                }
                                                                // The null check comes first because comparing an
                                                                // Integer with the int cart id unboxes it, which
                                                                // would throw on null.
                                                                if (datum.getCartData().getId() != null && datum.getCartData().getId() == cartdId) {
                                                                    catgName = datum.getCartData().getItemName();
                                                                }
                                                                Integer quantity = datum.getCartData().getQuantity();
                                                                Integer cartId = datum.getCartData().getId();
                                                                FoodDetails foodDetails = new FoodDetails(subcat,price,itemId,isAddon,quantity,cartId);

                                                                data.add(foodDetails);
                                                            }

                                                            new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivity.this), data).execute();


                                                            List<Datum> filteredList1 = null;
                                                            if (subCatCart != null) {
                                                                if (datumListCart.size() > 0) {
                                                                    filteredList1 = new ArrayList<>();

                                                                    for (Datum datum : datumListCart) {
                                                                        if (datum.getCartData().getSubcategory().equals(subCatCart)) {
                                                                            filteredList1.add(datum);
                                                                        }
                                                                    }


                                                                }
                                                            }
                                                        }
                                                        // catgName keeps its previous value when no returned
                                                        // line has this cart id.
                                                        firebaseEvents.logModifiedCartEvent(catgName,quantity,itemCode,"INR",Double.parseDouble(itemPrice));

                                                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                    } else if (response.body().getStatusCode() == 401) {
                                                        Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                                        TacoPrefs.clear(getApplicationContext());
                                                        Intent intent = new Intent(ProductDescriptionActivity.this, OrderHereActivity.class);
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
                                                // A failure restores the row and shows a generic
                                                // message.
                                                Log.e("onFailure", t.toString());
                                                rowCountView.setVisibility(View.VISIBLE);
                                                rowProgressBar.setVisibility(View.GONE);
                                                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        }
                    }
                    /**
                     * Deletes one cart line by cart id. A 200 removes the preference kept under
                     * the line's item code and re-syncs the local rows from the remaining lines.
                     * It then takes the row out of the sheet's list and closes the sheet once that
                     * list is empty. When no lines remain, every local cart row is deleted and the
                     * sheet closes. The same closing message shows in both cases.
                     */
                    public void deleteCartItemOrder(final String cartdId, final String itemCodeProducts, String quantity, final String categoryIdCart, final String subCatCart,
                                                    String fillingCart, String sauceCart, String itemPrice,
                                                    final AddMoreAdapter addMoreAdapter, final List<Datum> filteredList, final int position, final BottomSheetDialog bottomSheetDialog) {
                        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
                        if (TextUtils.isEmpty(token)) {
                            Intent i = new Intent(this, LoginActivity.class);
                            startActivity(i);

                        } else {
                            if (token != null) {

                                try {
                                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);

                                } catch (ClassCastException e) {
                                    String storeCode = TacoPrefs.getString(getApplicationContext(), "store_id");
                                    if (storeCode != null) {
                                        store_id = Integer.parseInt(storeCode);
                                    }
                                }
                                RestApiService apiService = RetrofitInstance.getApiService();
                                // Only the raw token and the numeric cart id are sent, and
                                // parseInt throws if the id is not numeric.
                                apiService.deleteCart(token, Integer.parseInt(cartdId)).
                                        enqueue(new Callback<deleteCartResponse>() {
                                            @Override
                                            public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {

                                                if (response.body() != null) {

                                                    if (response.body().getStatusCode() == 200) {
                                                        // The key is the item code, so lines sharing an item
                                                        // code share this one preference entry.
                                                        TacoPrefs.removeKey(getApplicationContext(), itemCodeProducts);
                                                        List<Datum> datumListCartResponse = response.body().getData();
                                                        List<FoodDetails> data = new ArrayList<>();

                                                        if (datumListCartResponse != null && datumListCartResponse.size() > 0) {
                                                            String subcat = "";

                                                            for (Datum datum : datumListCartResponse) {

                                                                if (datum.getCartData().getFilling() != null) {
                                                                    if (datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                                        subcat = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                                                    } else {
                                                                        subcat = datum.getCartData().getSubcategory();
                                                                    }
                                                                } else {
                                                                    subcat = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                                                }
                                                                Double price = Double.parseDouble(datum.getCartData().getPrice());
                                                                String itemId = datum.getCartData().getItemId();
                                                                String isAddon;
                                                                if (datum.getCartData().getIsAddon() == 1) {
                                                                    if (datum.getCartData().getItemDetail().getAddonDetails() == null || datum.getCartData().getItemDetail().getAddonDetails().size() <= 0)
                                                                        isAddon = "";
                                                                    else {
                                                                        String addOn = "";
                                                                        for (AddOnDetail addonDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                                            addOn += addonDetail.getAddonItemCode() + ",";
                                                                        }
                                                                        isAddon = addOn.substring(0, addOn.length() - 1);
                                                                    }
                                                                } else {
                                                                    isAddon = "0";
                                                                }
                                                                // Set from each line in turn, so after the loop it
                                                                // holds the last returned line's name.
                                                                catgName = datum.getCartData().getItemName();
                                                                Integer quantity = datum.getCartData().getQuantity();
                                                                Integer cartId = datum.getCartData().getId();
                                                                FoodDetails foodDetails = new FoodDetails(subcat,price,itemId,isAddon,quantity,cartId);

                                                                data.add(foodDetails);
                                                            }

                                                            new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivity.this), data).execute();


                                                            List<Datum> filteredList1 = null;
                                                            if (subCatCart != null) {
                                                                if (datumListCart.size() > 0) {
                                                                    filteredList1 = new ArrayList<>();

                                                                    for (Datum datum : datumListCart) {
                                                                        if (datum.getCartData().getSubcategory().equals(subCatCart)) {
                                                                            filteredList1.add(datum);
                                                                        }
                                                                    }

                                                                }
                                                            }
                                                            if (addMoreAdapter != null) {
                                                                // Removes the tapped position from the list
                                                                // openAddMoreDialog handed to the adapter, then
                                                                // redraws; the position must still be valid in that
                                                                // list.
                                                                filteredList.remove(position);
                                                                addMoreAdapter.notifyDataSetChanged();
                                                                if (filteredList.size() == 0) {
                                                                    bottomSheetDialog.dismiss();
                                                                }
                                                            }
                                                        } else {
                                                            // An empty reply list means the cart is empty, so
                                                            // all local rows are removed directly rather than
                                                            // through SaveFoodMenu.
                                                            db.foodDetailsDao().deleteAll();
                                                            bottomSheetDialog.dismiss();
                                                        }

                                                        Toast.makeText(getApplicationContext(), "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();

                                                    } else if (response.body().getStatusCode() == 401) {
                                                        // A 401 logs out as elsewhere; 201 and any other
                                                        // code show the server's message.
                                                        Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                                        TacoPrefs.clear(getApplicationContext());
                                                        Intent intent = new Intent(ProductDescriptionActivity.this, OrderHereActivity.class);
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        startActivity(intent);
                                                        finish();
                                                    }  else if (response.body().getStatusCode() == 201) {

                                                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                    } else {

                                                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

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
         * Same loading state as setDialogDefaultOrderGoes; this is the one getCartNew calls.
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
        rv_bottom_add_more.setAdapter(null);

    }
    /**
     * Shows a dialog whose OK button opens OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.pleaselogin, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView textViewok = dialogView.findViewById(R.id.text_ok);

        textViewok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ProductDescriptionActivity.this, OrderHereActivity.class);
                startActivity(i);
            }
        });
        dialog.show();
    }
    // This method will get add on options for products
    private void getAddOnOptions(String itemCode) {

        // Add-on options are requested with the stored "tabType" preference, or "delivery" when it
        // is empty, and with the guest token rather than the login token. A 200 with options shows
        // them and collects picks in addOnDataParamMap. Offline shows a snackbar.
        String tabType = TacoPrefs.getString(getApplicationContext(),"tabType");
        if (TextUtils.isEmpty(tabType)) {
            tabType = "delivery";
        }
        String token = TacoPrefs.getString(getApplicationContext(),"guestUserToken");
        RestApiService apiService = RetrofitInstance.getApiService();
        showLoading();
        // The loader is shown before the connectivity check, so the offline branch has to hide it
        // again.
        if (Utils.isInternetConnected(getApplicationContext())) {
            apiService.getAddOns(token, tabType, itemCode).enqueue(new Callback<GetAddOnOptions>() {
                @Override
                public void onResponse(Call<GetAddOnOptions> call, Response<GetAddOnOptions> response) {
                    hideLoading();
                    if (response.body()!=null){
                        if (response.body().getStatusCode()==200){
                            List<com.torvenex.tacobell.model.categoryandsubcategory.addons.Datum> addon_data = response.body().getData();
                            if(addon_data != null && addon_data.size()>0) {
                                AddOnAdapter addOnAdapter = new AddOnAdapter(getApplicationContext(), addon_data, new AddOnAdapter.addOnInterface() {
                                    @Override
                                    public void addOnData(AddOnDataParam addOnDataParam, Boolean is_addon_, String addonName, int pos) {
                                        // Picks are keyed by row position: selecting rows 0 and 2
                                        // gives keys {0, 2}, then deselecting row 0 leaves {2}. A
                                        // selection reported with a null parameter is ignored.
                                        if (is_addon_ && addOnDataParam!=null){
                                            addOnDataParamMap.put(pos, addOnDataParam);
                                            Log.e("Avery", "AddOnDataParam is " + addOnDataParam.toString());
                                            Log.e("Avery", "is_addon_ is " + is_addon_);
                                            Log.e("Avery", "addOnDataParamMap is " + addOnDataParamMap.toString());

                                        } else if (!is_addon_) {
                                            addOnDataParamMap.remove(pos);
                                            Log.e("Avery", "AddOnDataParam is " + addOnDataParam.toString());
                                            Log.e("Avery", "addOnDataParamMap is " + addOnDataParamMap.toString());
                                        }

                                    }

                                });
                                rv_addOns_cd.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                                rv_addOns_cd.setAdapter(addOnAdapter);
                                rv_addOns_cd.setVisibility(View.VISIBLE);
                            }
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent intent = new Intent(ProductDescriptionActivity.this, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            // This 401 path uses finishAffinity, which also finishes the
                            // activities below this one in the task.
                            finishAffinity();
                        } else {
                            // Any code other than 200 and 401 hides the list; a 200 with no
                            // options leaves it as it was.
                            rv_addOns_cd.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onFailure(Call<GetAddOnOptions> call, Throwable t) {
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            hideLoading();
            Snackbar.make(findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }
    }
    // This function is only for Combo products(Add ON).
    public void addOnFunction() {
        // Worked example: picks priced "30" and null sum to 30, so is_addon becomes true and the
        // dialog asks for ₹30. If every pick is priced "0", is_addon stays false, yet the list
        // still holds them, so the plain add path sends them with the item. With no picks an
        // existing list is emptied in place, and one never made stays null.
        is_addon_price = 0;
        if (addOnDataParamMap != null && addOnDataParamMap.size() > 0) {
            Log.e("Avery", "addOnDataParamMap is " + addOnDataParamMap.toString());
            // A new list from the map's values; its order follows HashMap iteration, which Java
            // does not specify, and the add-on codes are joined in that order.
            comboDetailList = new ArrayList<>(addOnDataParamMap.values());
            Log.e("Avery", "comboDetailList is " + comboDetailList.toString());
            for (int i = 0; i < comboDetailList.size(); i++) {
                // Prices must be whole-number strings: a null price counts as 0, and "19.5"
                // throws.
                is_addon_price += Integer.parseInt(comboDetailList.get(i).getPrice() != null ? comboDetailList.get(i).getPrice() : "0");
            }
            // With several picks addonName keeps its earlier value; the several add-on message
            // does not use it.
            if (comboDetailList.size() == 1) {
                addonName = comboDetailList.get(0).getItemName().toString();
            }
        } else
        {
            if (comboDetailList != null) {
                comboDetailList.clear();
                is_addon_price = 0;
            }
        }

        // Only a positive total counts, so a set of free add-ons never opens the dialog.
        is_addon = is_addon_price > 0;
        Log.e("Avery", "is_addon is " + is_addon);
        Log.e("Avery", "is_addon_price is " + is_addon_price);
    }
    public void getItemcodeFillingSauceCombo() {
        // The local is_addon shadows the field and only decides whether options load. With both
        // picks set and both lists non-empty, the matching Product gives the code and its flag,
        // the last match winning; no match keeps the previous code and leaves the flag 0.
        // Otherwise the base item's code and flag are used.
        int is_addon = 0;
        if (subcategory != null) {
            // Both picks are null for items without those lists and on the first call during
            // screen setup, so the base item is used then.
            if (filling != null && sauce != null) {
                Log.e("Avery","subcategory is "+subcategory);
                Log.e("Avery","filling is "+filling);
                Log.e("Avery","sauce is "+sauce);
                if (subcategory.getFilling().size() > 0 && subcategory.getSauce().size() > 0) {
                    List<Product> products = subcategory.getProducts();
                    if (products != null) {
                        for (Product product : products) {
                            if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                                addOnItemCode = String.valueOf(product.getItemCode());
                                is_addon = product.getIsAddon();
                            }
                        }
                    }
                } else // Else for simple product is there any addon present for that product
                {
                    is_addon = subcategory.getIsAddon();
                    addOnItemCode = String.valueOf(subcategory.getItemCode());
                    Log.e("Avery","addon_applicable in else is "+is_addon);
                }
            } else {
                is_addon = subcategory.getIsAddon();
                addOnItemCode = String.valueOf(subcategory.getItemCode());

            }


        } else {
            Log.e("Avery","subcategory is null");
        }
        Log.e("Avery","addOnItemCode is "+addOnItemCode);
        Log.e("Avery","addon_applicable is "+is_addon);

        // Flag 1 loads options for that code, e.g. a filling and sauce matching product 205 with
        // flag 1 load options for "205". Any other flag hides the list and clears the picks, so
        // add-ons chosen for a previous variant are not sent with one that has none.
        if(is_addon == 1) {
            getAddOnOptions(addOnItemCode);
        } else {
            rv_addOns_cd.setVisibility(View.GONE);
            addOnDataParamMap.clear();
        }
    }

    private void userLogin() {
        // Shows the login sheet built in onCreate under the tag "LoginBottomDialog".
        loginBottomDialog.show(getSupportFragmentManager(), "LoginBottomDialog");
    }
    private void loginCartSavedData(String itemCode, String quantity, String categoryname, String subCatrgory,
                                    String fillings, String sauce, String itemPrice,
                                    String isveg, int is_addon, ArrayList<AddOnDataParam> addon_detail)
    {
        // Stores the arguments field by field; nothing is sent from here.
        this.itemId_ = itemCode;
        this.quantity_ = quantity;
        this.categoryname_ = categoryname;
        this.subCatrgory_ = subCatrgory;
        this.fillings_ = fillings;
        this.sauce_ = sauce;
        this.itemPrice_ = itemPrice;
        this.isveg_ = isveg;
        this.is_addon_ = is_addon;
        this.addon_detail_ = addon_detail;

    }

    @Override
    public void onLoginSuccess(boolean isSuccess) {
        // Records the flag, shows the success toast and broadcasts "LOGIN_SUCCESS_ACTION" with the
        // flag under "loginSuccess". It does not resend any cart request.
        this.isSuccessLogin = isSuccess;
        Log.e("LoginSuccess", String.valueOf(isSuccess));

        Toast.makeText(getApplicationContext(), "You have successfully logged in", Toast.LENGTH_SHORT).show();
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        Intent intent = new Intent("LOGIN_SUCCESS_ACTION");
        intent.putExtra("loginSuccess", isSuccessLogin);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }
    /**
     * Lets another component learn a login result through handleLoginSuccess.
     */
    public interface ProductDescLoginCallback {
        void onProductDescLoginCallback(boolean loginSuccess);
    }

    /**
     * Replaces any earlier callback, since only one is held.
     */
    public void setLoginCallback(ProductDescLoginCallback productDescLoginCallback) {
        this.productDescLoginCallback = productDescLoginCallback;
    }
    /**
     * Does nothing when no callback has been set.
     */
    public void handleLoginSuccess(boolean loginSuccess) {
        // Call the callback method with the login success status
        if (productDescLoginCallback != null) {
            productDescLoginCallback.onProductDescLoginCallback(loginSuccess);
        }
    }
    /**
     * After the default back handling, marks the "PREVIOUS" preference as the back icon does, then
     * finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TacoPrefs.putString(getApplicationContext(), "PREVIOUS", "PREVIOUS");
        finish();
    }

}
