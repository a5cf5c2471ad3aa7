/*
 * Shows one menu item and lets the user put it in the server-side cart. onCreate reads a stored
 * item code and calls getProductt, whose reply fills the name, image, price, veg marker and the
 * sauce and filling lists, then calls getOrderWith to load a horizontal list of pairing
 * suggestions. The add-to-cart tap turns the chosen filling and sauce into an item code, looks it
 * up in the local FoodDetails cart table, and calls addItemToCart or updateItemCart. Adding a
 * suggestion runs getCartNew, which fills a bottom sheet with that subcategory's cart lines; each
 * row calls updateItemCartOrder or deleteCartItemOrder. Every successful cart reply is rewritten
 * into FoodDetails rows and saved with SaveFoodMenu, and the table observer refreshes the
 * suggestions adapter.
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
import android.text.Spanned;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.FillingAdapterForFiebase;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.SauceAdapterForFirebase;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.fireBaseProductResponse.Filling;
import com.torvenex.tacobell.model.fireBaseProductResponse.FireBaseProductRequest;
import com.torvenex.tacobell.model.fireBaseProductResponse.FireBaseProductResponse;
import com.torvenex.tacobell.model.fireBaseProductResponse.Product;
import com.torvenex.tacobell.model.fireBaseProductResponse.Sauce;
import com.torvenex.tacobell.model.fireBaseProductResponse.Subcategory;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callbacks share the fields below: subcategories stays null until the product fetch succeeds,
 * filling and sauce hold the current choices set by the two adapters, and store_id and tabType are
 * read again from preferences before each cart or suggestion request, so their values belong to
 * the most recent call.
 */
public class ProductDescriptionActivityForFireBase extends AppCompatActivity {
    /**
     * The loaded product. It is assigned only in the 200 branch of getProductt, so the add-to-cart
     * handler tests it for null before reading prices or item codes.
     */
    Subcategory subcategories;
    ImageView imageViewBack, imageViewproduct, imageViewDialougeVeg,imageViewbestseller,imageViewjustlaunch;
    ImageView ivDialougeNonVeg;
    RecyclerView recyclerViewSauceDial,recyclerViewFilllingDial;
    private String catgName;
    TextView tvProductPrice, tvProductName, tvPrdoductDescription,tvdescription,textViewjustlaunch,textviewbestseller;
    TextView tvAddTocart, tvMrpPrice;
    LinearLayout linearLayoutChoiceOfSauce,linearLayoutChoiceOfFillling;
    ProgressDialog mProgressDialog;
    /**
     * Store sent with every cart and suggestion call; stays 0 when the preference holds no value.
     */
    int store_id = 0;
    ProgressBar progressBar;
    LinearLayout linearLayoutAddButton, linearLayoutAddItem,linearLayoutll_goesbestwith,linearLayoutClose;
    LinearLayout linearLayoutaddtocart,linearLayoutOrderGoesBestWith;
    RecyclerView OrderGoesBestWith,recyclerView,rv_bottom_add_more;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    ImageView imageViewAdd,imageViewremove,ivCloseBottom;
    RelativeLayout relativeLayoutNutrition,viewnut;
    /**
     * Becomes take_out or delivery from the SelfPickuporDeliver preference. Any other preference
     * value leaves it as it was, which is null before the first match.
     */
    String tabType;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    LinearLayout ll_custom;
    TextView tv_name;
    /**
     * Created once in onCreate and reused every time a suggestion is added. Its inner views are
     * bound by setBottomDialogorder, which must run before setDialogDefault or openAddMoreDialog
     * touch them.
     */
    BottomSheetDialog bottomSheetDialogCart;
     View bottomDialougeCustomization;
    LinearLayout linearLayout_close_more;
    /**
     * Cart lines from the last getCartNew reply. The add-more rows only exist after that reply has
     * set this list, so the update and delete callbacks that read it run after it is filled.
     */
    List<Datum> datumListCart;
    com.torvenex.tacobell.model.getCart.Subcategory subcategoryProductCart;
    AppDatabase db;
   MainActivity mainActivity;
    FrameLayout flFlag;
    TextView textviewFlag;
    ImageView imageFlag;
    Context context;
    /**
     * Kept as a field so the same observer instance stays registered for the activity's lifetime.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * Current filling choice: the first filling once the product loads, then whatever the filling
     * adapter reports on a tap. Stays null when the product has no fillings.
     */
    String filling = null;
    /**
     * Current sauce choice, set the same way as filling from the sauce adapter; null when the
     * product has no sauces.
     */
    String sauce = null;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * Builds the screen in a fixed order: database and analytics helpers, the FoodDetails
     * observer, the bottom sheet and its views, then the main views, and only then the product
     * fetch, because the fetch callback writes into the views bound here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_description);
        // Used on the main thread by the add-to-cart handler to read the cart rows before choosing
        // between add and update.
        db = AppDatabase.getDatabase(getApplicationContext());
        facebookEvents = new FacebookEvents(this);
        firebaseEvents = new FirebaseEvents(this);
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        /**  Pass flag to observe changes in FoodDetails data table **/
        foodDetailViewModel.subscribeForFoodDetails();
        // Empties the openSpecificActivity preference each time this screen is created.
        TacoPrefs.putString(getApplicationContext(),"openSpecificActivity","");
        /**  Observe any updates in FoodDetails data table**/
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(@Nullable final List<FoodDetails> foodDetails) {
                // Update items
                if (foodDetails != null) {
                    if (orderGoesBestWithAdapter != null)
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };

        // Observation is bound to this activity's lifecycle, so updates stop being delivered once
        // it is destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);
        bottomSheetDialogCart = new BottomSheetDialog(this);
        // Inflated without a parent and then set as the sheet's content; setBottomDialogorder
        // looks up its children, so it has to come after this.
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        // Item code saved in preferences by the screen that opened this one. A missing value
        // yields 0, which is still sent to getProductt.
        int productItemCode = TacoPrefs.getInt(this, "productItemCode", 0);
        setBottomDialogorder();
        imageViewremove =findViewById(R.id.iv_remove);
        recyclerView =findViewById(R.id.cartRecycler);
        imageViewAdd = findViewById(R.id.iv_add);
        imageViewBack = findViewById(R.id.imageback);
        imageViewproduct = findViewById(R.id.product_Image_image);
        relativeLayoutNutrition = findViewById(R.id.nutrition_rl);
        recyclerViewFilllingDial = (RecyclerView) findViewById(R.id.rv_fillings_dialouge);
        recyclerViewSauceDial = (RecyclerView) findViewById(R.id.rv_sauces_dialuge);
        tvProductPrice = findViewById(R.id.price);
        tvProductName = findViewById(R.id.tv_name_product_dail);
        viewnut = findViewById(R.id.nutrition_rl);
        tvPrdoductDescription = (TextView) findViewById(R.id.description_tv_di);
        tvdescription = (TextView) findViewById(R.id.description);
        tvAddTocart = (TextView) findViewById(R.id.tv_addtocart);
        linearLayoutChoiceOfFillling = (LinearLayout) findViewById(R.id.choiceoffillingsBottom);
        linearLayoutChoiceOfSauce = (LinearLayout) findViewById(R.id.choiceofsaucesBottom);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        imageViewDialougeVeg = (ImageView) findViewById(R.id.ic_veg_iv);
        ivDialougeNonVeg = (ImageView) findViewById(R.id.ic_nonveg_iv);
        linearLayoutAddButton = findViewById(R.id.add_button_linearlayout);
        linearLayoutll_goesbestwith = findViewById(R.id.ll_goesbestwith);
        linearLayoutaddtocart = findViewById(R.id.add_to_cart);
        linearLayoutAddItem = findViewById(R.id.ll_add_item);
        textViewitemCount = findViewById(R.id.tv_item_count);
        // The quantity stepper is shown from the start instead of the add button, so the counter
        // text is what the add-to-cart handler reads as the quantity.
        linearLayoutAddButton.setVisibility(View.GONE);
        linearLayoutAddItem.setVisibility(View.VISIBLE);
        flFlag = findViewById(R.id.flFlag);
        textviewFlag = findViewById(R.id.textviewFlag);
        imageFlag = findViewById(R.id.imageFlag);
        tvMrpPrice = findViewById(R.id.tvMrpPrice);
        // Starts the asynchronous product fetch. Everything that depends on the product, including
        // the suggestions request, is filled in only from its reply.
        getProductt(productItemCode);
        viewnut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the nutrition PDF viewer and tells it, through the ViewType extra, to load
                // the document from the network.
                Intent intent = new Intent(ProductDescriptionActivityForFireBase.this, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType", "internet");
                startActivity(intent);
            }
        });
        // The back arrow simply closes the screen; nothing is saved on the way out.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        relativeLayoutNutrition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDescriptionActivityForFireBase.this, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType", "internet");
                startActivity(intent);
            }
        });




        // Reads the counter, adds one and writes it back, so a counter showing 2 shows 3
        // afterwards. The counter must hold digits, or convertStringToInt throws.
        imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutAddItem.setVisibility(View.VISIBLE);
                int currentvalue = convertStringToInt(textViewitemCount);
                String currentvalues1 = String.valueOf(Increment(currentvalue));
                textViewitemCount.setText(currentvalues1);
                Increment(currentvalue);
            }
        });

        // Decrement never goes below zero: 3 becomes 2, and 1 becomes 0. When the result is 0 the
        // stepper is hidden, the add button is shown and the screen closes without touching the
        // cart.
        imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentvalue = convertStringToInt(textViewitemCount);
                String currentvalues1 = String.valueOf(Decrement(currentvalue));
                textViewitemCount.setText(currentvalues1);
                if (Decrement(currentvalue) == 0) {
                    linearLayoutAddItem.setVisibility(View.GONE);
                    linearLayoutAddButton.setVisibility(View.VISIBLE);
                   finish();
                }
            }
        });

        linearLayoutaddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, or before the product has loaded (or after its fetch failed), a tap
                // only shows a message; nothing is stored or sent.
                if (subcategories != null && Util.isInternetConnected(ProductDescriptionActivityForFireBase.this)) {

                    // The basic price is sent regardless of pickup or delivery mode; it also
                    // becomes the value of the add-to-cart analytics events, so it must parse as a
                    // number.
                    String price = subcategories.getBasicPrice();
                    String category = subcategories.getCategory();
                    String subCategory = subcategories.getSubCategory();
                    String itemId = "";
                    String filling = null;
                    String sauce = null;
                    // When the product offers both fillings and sauces, the item code belongs to
                    // the Product whose filling and sauce equal the current choices; the last
                    // match in the list wins and no match leaves itemId empty. If either list is
                    // empty, the subcategory's own item code is used and filling and sauce stay
                    // null.
                    if(subcategories.getFilling().size()>0 && subcategories.getSauce().size()>0){
                        List<Product> product=subcategories.getProducts();
                        if(product!=null){
                            for (Product product1:product){
                                 // These locals shadow the fields of the same name, so the fields
                                 // are reached through the qualified this.
                                 if(product1.getFilling().equals(ProductDescriptionActivityForFireBase.this.filling) && product1.getSauce().equals(ProductDescriptionActivityForFireBase.this.sauce)){
                                     itemId=product1.getItemCode()+"";
                                 }
                            }
                            // Only the combined case passes the chosen filling and sauce on to the
                            // cart calls.
                            filling = ProductDescriptionActivityForFireBase.this.filling;
                            sauce = ProductDescriptionActivityForFireBase.this.sauce;
                        }
                    }else{
                        itemId = subcategories.getItemCode()+"";
                    }


                    // The quantity is the counter's current text, e.g. "3"; addItemToCart parses
                    // it again as an int.
                    String quantity = textViewitemCount.getText().toString();
                    String isveg = subcategories.getVegNonveg();
                    boolean checkAlreadyExist=false;
                    int existId=0;
                    // An empty itemId skips the lookup and goes to addItemToCart, which then shows
                    // the combination-not-available toast and sends nothing.
                    if(!itemId.equals("")) {
                        // Reads the whole local cart table on the calling thread. If any row
                        // carries the same item id, its cart id is kept (the last such row wins)
                        // and the existing line is updated to the new quantity instead of a second
                        // line being added.
                        List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                        for (FoodDetails foodDetail : foodDetailsList) {
                            if (itemId.equals(foodDetail.getItemId())) {
                                existId=foodDetail.getCart_id();
                                checkAlreadyExist=true;
                            }
                        }

                        if(!checkAlreadyExist){
                            addItemToCart(itemId, quantity, category, subCategory, filling, sauce, price, isveg);
                        }else{
                            updateItemCart(existId,itemId, quantity, category, subCategory, filling, sauce, price, isveg);
                        }
                    }else{
                        addItemToCart(itemId, quantity, category, subCategory, filling, sauce, price, isveg);
                    }
                } else {
                    // Shown both when offline and when no product has loaded yet.
                    Snackbar.make(findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE)
                            .show();
                }
            }
        });


        linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        String value = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (subcategories != null) {
        if (value.equalsIgnoreCase(this.getString(R.string.selfpickup))) {
        tvProductPrice.setText(subcategories.getTakeAwayPrice());
        } else if (value.equalsIgnoreCase(this.getString(R.string.deliver))) {
           tvProductPrice.setText(subcategories.getDeliveryPrice());
        } else {
           tvProductPrice.setText(subcategories.getBasicPrice());
        }


        /**check mrp_price***/
       if (value.equalsIgnoreCase(this.getString(R.string.selfpickup))) {
            if ( subcategories.getMrpTakeAwayPrice() != null && !Objects.equals(subcategories.getMrpTakeAwayPrice(), subcategories.getTakeAwayPrice()))
                if (Integer.parseInt(subcategories.getMrpTakeAwayPrice()) > Integer.parseInt(subcategories.getTakeAwayPrice())) {
                    tvMrpPrice.setText("₹ " + subcategories.getMrpTakeAwayPrice());
                    tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }
        } else {{
            if (subcategories.getMrpDeliveryPrice() != null && !Objects.equals(subcategories.getMrpDeliveryPrice(), subcategories.getDeliveryPrice()))
                if (Integer.parseInt(subcategories.getMrpDeliveryPrice()) > Integer.parseInt(subcategories.getDeliveryPrice())) {
                    tvMrpPrice.setText("₹ " + subcategories.getMrpDeliveryPrice());
                    tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }
        }  }
        }


        OrderGoesBestWith = findViewById(R.id.cartRecycler);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared sheet so it is not left attached to the finished activity's window.
        bottomSheetDialogCart.dismiss();
    }

    /**
     * Quantity counter on the main screen, bound in onCreate and parsed by the add, remove and
     * add-to-cart handlers.
     */
    TextView textViewitemCount;
    /**
     * Count view of the add-more row most recently tapped; set in the row callback of
     * openAddMoreDialog.
     */
    TextView rowItemCount;
    /**
     * Progress bar of that same row; updateItemCartOrder copies both row fields into locals before
     * sending, so a later tap on another row does not change which views a pending reply updates.
     */
    ProgressBar rowProgress;

    /**
     * Parses the view's text as a base-10 int, e.g. "4" gives 4. Empty or non-digit text throws
     * NumberFormatException, so callers rely on the counter always showing a number.
     */
    public int convertStringToInt(TextView tv_count_item) {
        int convertedValue = 0;
        String customValue = tv_count_item.getText().toString();
        convertedValue = Integer.parseInt(customValue);
        return convertedValue;
    }

    /**
     * Checks run in order: no login token opens the please-login dialog; no store selected sends
     * the user to LocationActivity; an empty item id shows a toast. Only after all three pass are
     * the ids and quantity parsed, analytics logged, the loading dialog shown and the add request
     * sent.
     */
    public void addItemToCart(final String itemID, String qauntity, String category, final String subCategory, final String filling, final String sauce, String price, String isVeg) {
        String authToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String value = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        // The pickup mode is matched against literal strings here; any other preference value
        // keeps tabType from the previous call.
        if (value.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (value.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // TextUtils.isEmpty is true for both null and "", so either case counts as not logged in.
        if (TextUtils.isEmpty(authToken)) {
            pleaseLoginToViewDialog();
        } else {
            // storeselect false, or never written, means no restaurant has been chosen yet.
            boolean flag = TacoPrefs.getBoolean(getApplicationContext(), "storeselect");
            if (!flag) {
                Intent intent = new Intent(ProductDescriptionActivityForFireBase.this, LocationActivity.class);
                Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                startActivity(intent);
            } else {
                if (authToken != null) {

                    // The store id may have been saved as an int or as a string. If reading it as
                    // an int throws ClassCastException, the string is parsed instead, so "12"
                    // gives 12; a non-numeric string throws NumberFormatException.
                    try {
                        store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);  // default value 0, may be stored as a string
                    } catch (ClassCastException ignored) {
                        String storeId = TacoPrefs.getString(getApplicationContext(), "store_id");
                        if (storeId != null) {
                            store_id = Integer.parseInt(storeId);
                        }
                    }
                    // Checked before parsing, so an unmatched filling and sauce combination ends
                    // with a message instead of a NumberFormatException.
                    if (itemID.equals("")) {
                        Toast.makeText(getApplicationContext(), "This combination is not available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both strings must be numeric: itemID comes from an item code and qauntity
                    // from the counter text.
                    int itemId = Integer.parseInt(itemID);
                    int itemQuantity = Integer.parseInt(qauntity);
                    final RestApiService apiService = RetrofitInstance.getApiService();
                    //Facebook Event SDK
                    FacebookEvents.logAddToCartEvent("AddToCart", itemID, "", "INR", Double.parseDouble(price));
                    firebaseEvents.logAddToCartEvent(subCategory, qauntity, itemID, "INR", Double.parseDouble(price));
                    // The dialog opened here is closed first thing in both onResponse and
                    // onFailure.
                    showLoading();
                    Call<AddToCartResponse> response = apiService.addToCart(authToken, itemId, itemQuantity, store_id, tabType, 0, 0,0);
                    response.enqueue(new Callback<AddToCartResponse>() {
                        @Override
                        public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                            // Hiding first means every reply, including one with no body, clears
                            // the dialog; a null body then shows nothing else.
                            hideLoading();
                            if (response.body() != null) {
                                // Outcomes are told apart by the status code inside the JSON body,
                                // not by the HTTP status.
                                if (response.body().getStatusCode() == 200) {
                                    Snackbar.make(findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG)
                                            .setActionTextColor(Color.WHITE)
                                            .show();

                                    // Stores the number of cart lines in the reply as a string, so
                                    // a cart of three lines saves "3".
                                    TacoPrefs.putString(getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> datumList = response.body().getData();
                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    // The reply holds the whole cart, so all of its lines are
                                    // turned into FoodDetails rows; an empty list saves nothing
                                    // and leaves the local table as it was.
                                    if (datumList != null && datumList.size() > 0) {
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum datumMenu : datumList) {
                                            String menuName = null;
                                            // Lines without a filling (null or "NA") are named by
                                            // their item detail, or "" if there is none; lines
                                            // with a filling are named by their subcategory
                                            // instead.
                                            if (datumMenu.getCartData().getFilling() == null || datumMenu.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                menuName = (datumMenu.getCartData().getItemDetail() == null) ? "" : datumMenu.getCartData().getItemDetail().getItemName();
                                            } else {
                                                menuName = datumMenu.getCartData().getSubcategory();
                                            }
                                            // The server sends the price as a string; a
                                            // non-numeric value throws here and stops the loop.
                                            Double foodPrice = Double.parseDouble(datumMenu.getCartData().getPrice());
                                            String itemId = datumMenu.getCartData().getItemId();
                                            // No image is kept for local cart rows; every row gets
                                            // an empty image string.
                                            String itemImage = "";
                                            Integer itemQuantity = datumMenu.getCartData().getQuantity();
                                            Integer itemCartId = datumMenu.getCartData().getId();
                                            FoodDetails foodDetails = new FoodDetails(menuName, foodPrice, itemId, itemImage, itemQuantity,itemCartId);
                                            foodDetailsList.add(foodDetails);
                                        }
                                        // Writes the rows through SaveFoodMenu off this callback;
                                        // the resulting table change reaches the observer set up
                                        // in onCreate.
                                        new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForFireBase.this), foodDetailsList).execute();
                                    }

                                } else if (response.body().getStatusCode() == 201) {
                                    // The empty-string prefix makes a null server message print as
                                    // the text null instead of failing.
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 203) {
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {
                                    // A 401 clears every stored preference, including the login
                                    // token, reopens OrderHereActivity with
                                    // FLAG_ACTIVITY_CLEAR_TOP and closes this screen.
                                    Toast.makeText(getApplicationContext(), "Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(getApplicationContext());
                                    Intent intent = new Intent(ProductDescriptionActivityForFireBase.this, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                            hideLoading();
                            // Network or parsing failures end here; the cart and the local table
                            // are left unchanged.
                            Snackbar.make(findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE)
                                    .show();
                        }
                    });
                }
            }
        }
    }

    /***update cart ***/

    public void updateItemCart(int cart_id,final String itemID, String qauntity, String category, final String subCategory, String choiceOfFilling, String choiceOfSauce, String price, String isVeg) {
        // Changes the quantity of a cart line that already exists locally, found by cart_id.
        // Unlike addItemToCart, a missing token opens LoginActivity directly, and there is no
        // store-selected check or empty item id check, since the caller only reaches here with a
        // matched item id.
        String authToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String value = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (value.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (value.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(authToken)) {
            Intent intent = new Intent(ProductDescriptionActivityForFireBase.this, LoginActivity.class);
            startActivity(intent);
            Toast.makeText(getApplicationContext(), "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else {
            if (authToken != null) {
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);  // default value 0, may be stored as a string
                } catch (ClassCastException ignored) {
                    String storeId = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (storeId != null) {
                        store_id = Integer.parseInt(storeId);
                    }
                }

                int itemId = Integer.parseInt(itemID);
                int itemQuantity = Integer.parseInt(qauntity);
                final RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();
                // The server identifies the line by cart_id and receives the item id, new
                // quantity, store and tab type alongside it.
                Call<UpdateCartResponse> updateCart = apiService.updateCart(authToken, tabType, cart_id,itemId, itemQuantity, store_id);
                updateCart.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> updatecartList = response.body().getData();
                                // Each returned line is cached in preferences under its own item
                                // id; a null list is swapped for an empty one so the loop simply
                                // does not run.
                                for (Datum datum : updatecartList != null ? updatecartList : new ArrayList<Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(),datum,cartData.getItemId());
                                }
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // As in addItemToCart, the returned cart replaces the local rows
                                // through SaveFoodMenu; an empty list writes nothing.
                                if (updatecartList != null && updatecartList.size() > 0) {
                                    for (Datum datumMenu : updatecartList) {
                                        String menuName = null;
                                        if (datumMenu.getCartData().getFilling() == null || datumMenu.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            menuName = (datumMenu.getCartData().getItemDetail() == null) ? "" : datumMenu.getCartData().getItemDetail().getItemName();
                                        } else {
                                            menuName = datumMenu.getCartData().getSubcategory();
                                        }
                                        Double menuPrice = Double.parseDouble(datumMenu.getCartData().getPrice());
                                        String itemId = datumMenu.getCartData().getItemId();
                                        // Keeps the updated line's item name, which names the
                                        // modified-cart event below.
                                        if (datumMenu.getCartData().getId() != null && datumMenu.getCartData().getId() == cart_id)
                                            catgName=datumMenu.getCartData().getItemName();
                                        String itemImage = "";
                                        Integer itemQuantity = datumMenu.getCartData().getQuantity();
                                        Integer itemCartId = datumMenu.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(menuName, menuPrice, itemId, itemImage, itemQuantity,itemCartId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForFireBase.this), foodDetailsList).execute();
                                }
                                // catgName is the item name of the line whose id equals cart_id;
                                // if no returned line matches, it keeps whatever an earlier reply
                                // left there.
                                firebaseEvents.logModifiedCartEvent(catgName,qauntity, itemID, "INR", Double.parseDouble(price));
                                // On success the server's own message is shown rather than a fixed
                                // text.
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityForFireBase.this, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getStatusCode() == 400) {
                                // A 400 means the server refused the update; the local table is
                                // left as it was.
                                Toast.makeText(getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }


    /**
     * Closing any open dialog first keeps at most one on screen, so two quick taps replace the
     * dialog instead of stacking two.
     */
    public void showLoading() {

        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    /**
     * Only cancels a dialog that exists and is showing, so it can be called repeatedly or before
     * showLoading ever ran.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Loads the suggested companion items for the given item code. Without a login token nothing
     * is requested and the suggestions section stays as laid out. A 200 reply with items builds
     * the horizontal list; a 200 reply with none hides the section; other codes except 201 are
     * ignored.
     */
    public void getOrderWith(String itemCode) {
        String authToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException ignored) {
            String storeId = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (storeId != null) {
                store_id = Integer.parseInt(storeId);
            }
        }

        String value = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        // Same mode mapping as the cart calls; an unknown mode sends the previous tabType.
        if (value.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (value.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(authToken)) {

            RestApiService apiService = RetrofitInstance.getApiService();
            Call<OrderGoesBestWithResponse> orderGoesBestWithResponseCall = apiService.orderGoesBest(authToken, store_id, itemCode, tabType);
            orderGoesBestWithResponseCall.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> orderWithList = response.body().getData();
                            if (orderWithList != null && orderWithList.size() > 0) {
                                // The adapter receives the view model as well as the list; its
                                // rows are refreshed by the FoodDetails observer whenever the cart
                                // table changes.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(orderWithList, getApplicationContext(), foodDetailViewModel);
                                LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                                // recyclerView is the cartRecycler view bound in onCreate; the
                                // layout manager is horizontal so the suggestions scroll sideways.
                                recyclerView.setLayoutManager(llm);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);

                                // Tapping a suggestion builds a new OrderGoesBestWith for that
                                // entry with false as its flag; the instance is not kept by this
                                // activity.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {

                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization=subcategoryListBottom.get(position);
                                        OrderGoesBestWith orderGoesBestWith=new OrderGoesBestWith(ProductDescriptionActivityForFireBase.this, subcategoryCustomization,false);

                                    }
                                });

                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean addItem, String ItemCode) {

                                        // With addItem true the suggestion's item code and entry
                                        // go to getCartNew, which shows the add-more sheet;
                                        // otherwise the entry goes to a new OrderGoesBestWith with
                                        // the false flag.
                                        if(addItem){
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum selectedSubCategory = subcategoryList.get(position);
                                            getCartNew(ItemCode,selectedSubCategory);
                                        }else{
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization=subcategoryList.get(position);
                                            OrderGoesBestWith orderGoesBestWith=new OrderGoesBestWith(ProductDescriptionActivityForFireBase.this, subcategoryCustomization,addItem);
                                        }
                                    }
                                });

                            } else {
                                // An empty or null suggestion list hides the whole section instead
                                // of showing an empty row.
                                linearLayoutll_goesbestwith.setVisibility(View.GONE);

                            }
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                    // A failed suggestions request only shows a toast; the product details stay as
                    // they are.
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Fetches the full cart, refreshes the local table, then shows the lines of one subcategory in
     * the bottom sheet. A non-null subcat first opens the sheet in its loading state; a missing
     * token then returns before any request. Every failure path closes the sheet when it was
     * opened here.
     */
    public void getCartNew(String subcat, final com.torvenex.tacobell.model.ordergoesbestwith.Datum selectedSubCategory) {

        if(subcat!=null){
            setDialogDefault();
        }

        final String subcategory = subcat;
        String authToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(authToken))
            return;

        // The mode preference maps to take_out or delivery; anything else is sent as an empty tab
        // type rather than reusing tabType.
        String value = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (value.equalsIgnoreCase("selfpickup")) {
            value = "take_out";
        } else if (value.equalsIgnoreCase("Deliver")) {
            value = "delivery";
        } else {
            value = "";
        }
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);  // default value 0, may be stored as a string
        } catch (ClassCastException ignored) {
            String storeId = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (storeId != null) {
                store_id = Integer.parseInt(storeId);
            }
        }

        // Tab type and token are sent as plain-text request bodies, while store_id goes as a plain
        // int.
        RequestBody tabtype = RequestBody.create(MediaType.parse("text/plain"), value);
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), authToken);
        //call api
        final RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(this)) {
            Call<GetCartResponse> cartResponseCall = apiService.getCart(token, store_id, tabtype);
            cartResponseCall.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // Clears any progress dialog held by Utils before the reply is handled.
                    Utils.dismissProgressDialog();
                    // With no usable lines (missing body, non-200 code, or a null or empty list)
                    // there is nothing to list, so the sheet opened by setDialogDefault is closed
                    // at once.
                    if (subcategory != null && (response.body() == null || response.body().getStatusCode() != 200 || response.body().getData() == null || response.body().getData().isEmpty()))
                        bottomSheetDialogCart.dismiss();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Kept in the field so later row updates and deletes can read the same
                            // cart.
                            datumListCart = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {
                                for (Datum datumMenu : datumListCart) {
                                    String menuName = null;
                                    if (datumMenu.getCartData().getFilling() == null || datumMenu.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        menuName = datumMenu.getCartData().getItemDetail() == null ? "" : datumMenu.getCartData().getItemDetail().getItemName();
                                    } else {
                                        menuName = datumMenu.getCartData().getSubcategory();
                                    }
                                    Double menuPrice = Double.parseDouble(datumMenu.getCartData().getPrice());
                                    String itemId = datumMenu.getCartData().getItemId();
                                    String itemImage = "";
                                    Integer itemQuantity = datumMenu.getCartData().getQuantity();
                                    Integer itemCartId = datumMenu.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(menuName, menuPrice, itemId, itemImage, itemQuantity,itemCartId);
                                    foodDetailsList.add(foodDetails);
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForFireBase.this), foodDetailsList).execute();
                                // Keeps only lines whose subcategory equals the requested one
                                // exactly; e.g. a cart of three lines, two in the requested
                                // subcategory, gives a sheet with two rows.
                                if (subcategory != null && datumListCart.size()>0) {
                                    List<Datum> modelList = new ArrayList();
                                    for (Datum datum : datumListCart) {
                                        if (datum.getCartData().getSubcategory().equals(subcategory))
                                            modelList.add(datum);
                                    }


                                    if (subcategory != null) {
                                        openAddMoreDialog(subcategory, modelList,selectedSubCategory,true);
                                    }
                                }
                            }

                        }
                    } else {
                        // A reply with no body closes nothing here, since the check above has
                        // already dismissed the sheet for that case.
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    // A failed call closes the sheet only when this call opened it, then shows a
                    // toast.
                    if (subcategory != null)
                        bottomSheetDialogCart.dismiss();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Offline: nothing is requested; the sheet opened above is closed and a snackbar
            // explains why.
            Utils.dismissProgressDialog();
            if (subcategory != null)
                bottomSheetDialogCart.dismiss();
            Snackbar.make(findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }
    }

    /**
     * Turns the already showing loading sheet into the add-more list: shows the customise row and
     * title, stops the shimmer and hides it when a subcategory is given. Row taps become update or
     * delete calls, and the customise row closes the sheet and reopens OrderGoesBestWith with
     * isItemAdded.
     */
    private void openAddMoreDialog(final String subcategory, final List<Datum> modelList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);

        shimmerFrameLayoutDialog.stopShimmerAnimation();

        if (subcategory != null)
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        else
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);

        // The adapter is built on modelList, and deleteCartItemOrder later removes from this same
        // list object before notifying the adapter.
        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(modelList, getApplicationContext());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager1);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum selectedSubCategory, int position, boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {
                // The row's cart id is turned into a string here and parsed back to an int by the
                // update and delete paths.
                String cart_id = String.valueOf(selectedSubCategory.getCartData().getId());
                String price = selectedSubCategory.getCartData().getPrice();
                String category = selectedSubCategory.getCartData().getCategory();
                String subCategory = selectedSubCategory.getCartData().getSubcategory();
                String filling = selectedSubCategory.getCartData().getFilling();
                String sauce = selectedSubCategory.getCartData().getSauce();
                String itemID = selectedSubCategory.getCartData().getItemId();
                String qauntity = String.valueOf(mquantity);
                String isveg = selectedSubCategory.getCartData().getIsveg();
                // Keeps the tapped row's own count and progress views, so the response in
                // updateItemCartOrder shows and hides that row's views. The screen's own counter
                // and progress bar, bound in onCreate, stay as they are.
                rowItemCount = tvViewitemCount;
                rowProgress = progressBarCart;
                // A delete request removes the whole line; otherwise mquantity is sent as the
                // line's new quantity.
                if (isDelete) {
                    deleteCartItemOrder(cart_id,itemID, qauntity, category, subCategory, filling, sauce, price, addMoreAdapter, modelList, position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(Integer.parseInt(cart_id), itemID, qauntity, category, subCategory, filling, sauce, price, isveg, addMoreAdapter, modelList, position);
                }
            }
        });

        // The sheet title is the subcategory passed in by getCartNew.
        tv_name.setText(subcategory);

        // Sets the close button again with the same behaviour as in setBottomDialogorder, so
        // closing works however the sheet was filled.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });

        // Closes the sheet before opening the customisation dialog, so the two are not shown at
        // once.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                new OrderGoesBestWith(ProductDescriptionActivityForFireBase.this, subcategoryCustomization,isItemAdded);
            }
        });


    }


    /**
     * Binds the sheet's child views once, from onCreate; every later sheet method uses these
     * fields. Leaves the sheet in its loading look: shimmer running and the customise row hidden.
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


    private void setDialogDefaultOrderGoes() {


        bottomSheetDialogCart.show();

        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager1);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);

    }

    //update cart item
    public void updateItemCartOrder(int cart_id,final String itemID, String qauntity, String category, final String subCategory, String choiceOfFilling, String choiceOfSauce, String price, String isVeg, final AddMoreAdapter addMoreAdapter, final List<Datum> modelData, final int position) {
        // Sends a new quantity for one add-more row. It shows no loading dialog; instead the
        // captured row views are restored when a body arrives or the call fails.
        String authToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String value = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (value.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (value.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // A missing token opens LoginActivity with no message and sends nothing.
        if (TextUtils.isEmpty(authToken)) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {


            if (authToken != null) {
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);  // default value 0, may be stored as a string
                } catch (ClassCastException ignored) {
                    String storeId = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (storeId != null) {
                        store_id = Integer.parseInt(storeId);
                    }
                }

                int itemId = Integer.parseInt(itemID);
                int itemQuantity = Integer.parseInt(qauntity);
                final RestApiService apiService = RetrofitInstance.getApiService();
                Call<UpdateCartResponse> updateCart = apiService.updateCart(authToken, tabType,cart_id, itemId, itemQuantity, store_id);
                // Captured before enqueueing, so the reply updates the row that was tapped even if
                // another row is tapped meanwhile.
                final TextView rowCountView = rowItemCount;
                final ProgressBar rowProgressBar = rowProgress;
                updateCart.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {

                        if (response.body() != null) {
                            // Row views are restored when a body arrives or the call fails. On a
                            // null body they stay as they were.
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);

                            // Success caches each returned line in preferences under its item id
                            // and rewrites the local table from the whole cart, as in the other
                            // update path.
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> updatecartList = response.body().getData();
                                for (Datum datum : updatecartList != null ? updatecartList : new ArrayList<Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(),datum,cartData.getItemId());
                                }

                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (updatecartList != null && updatecartList.size() > 0) {
                                    for (Datum datumMenu : updatecartList) {
                                        String menuName = null;
                                        if (datumMenu.getCartData().getFilling() == null || datumMenu.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            menuName = datumMenu.getCartData().getItemDetail() == null ? "" : datumMenu.getCartData().getItemDetail().getItemName();
                                        } else {
                                            menuName = datumMenu.getCartData().getSubcategory();
                                        }
                                        Double menuPrice = Double.parseDouble(datumMenu.getCartData().getPrice());
                                        String itemId = datumMenu.getCartData().getItemId();
                                        String itemImage = "";
                                        Integer itemQuantity = datumMenu.getCartData().getQuantity();
                                        Integer itemCartId = datumMenu.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(menuName, menuPrice, itemId, itemImage, itemQuantity,itemCartId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForFireBase.this), foodDetailsList).execute();
                                    if (subCategory != null && datumListCart.size()>0) {
                                        List<Datum> modelList = new ArrayList();
                                        for (Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subCategory))
                                                modelList.add(datum);
                                        }
                                    }

                                }

                                // The server's message is shown after the table has been queued
                                // for saving.
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityForFireBase.this, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // Like the other 401 branches, this ends the session locally and
                                // leaves the screen.
                                finish();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        rowCountView.setVisibility(View.VISIBLE);
                        rowProgressBar.setVisibility(View.GONE);
                    }
                });

            }
        }
    }

    /**
     * Deletes one cart line by its cart id. On success the preference entry for itemID is removed;
     * if lines remain, the table is rewritten and the row at position leaves the sheet; if none
     * remain, all local rows are deleted and the sheet closes. The bottomSheetDialogCart parameter
     * shadows the field but is given the same sheet by openAddMoreDialog.
     */
    public void deleteCartItemOrder(final String cartId,final String itemID,  String qauntity, String category, final String subCategory, String choiceOfFilling, String choiceOfSauce, String price,final AddMoreAdapter addMoreAdapter,final List<Datum> modelData,final int position,final BottomSheetDialog bottomSheetDialogCart) {

        final String authToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(authToken)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {

            if (authToken != null) {
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);  // default value 0, may be stored as a string
                } catch (ClassCastException ignored) {
                    String storeId = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (storeId != null) {
                        store_id = Integer.parseInt(storeId);
                    }
                }

                final RestApiService apiService = RetrofitInstance.getApiService();
                // Only the token and cart id identify the line to delete; store and mode are not
                // sent.
                Call<deleteCartResponse> responseCall = apiService.deleteCart(authToken, Integer.parseInt(cartId));
                responseCall.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if(response.body()!=null) {
                            if (response.body().getStatusCode() == 200) {
                                // Drops the preference entry saved under this item id by the
                                // update paths.
                                TacoPrefs.removeKey(getApplicationContext(),itemID);
                                List<Datum> removeFoodDetails = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // The reply lists the cart left after the delete; a null or empty
                                // list means the cart is now empty.
                                if (removeFoodDetails != null && removeFoodDetails.size() > 0) {
                                    for (Datum datumMenu : removeFoodDetails) {
                                        String menuName = null;
                                        if (datumMenu.getCartData().getFilling() == null || datumMenu.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            menuName = datumMenu.getCartData().getItemDetail() == null ? "" : datumMenu.getCartData().getItemDetail().getItemName();
                                        } else {
                                            menuName = datumMenu.getCartData().getSubcategory();
                                        }
                                        Double menuPrice = Double.parseDouble(datumMenu.getCartData().getPrice());
                                        String itemId = datumMenu.getCartData().getItemId();
                                       catgName=datumMenu.getCartData().getItemName();
                                        String itemImage = "";
                                        Integer itemQuantity = datumMenu.getCartData().getQuantity();
                                        Integer itemCartId = datumMenu.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(menuName, menuPrice, itemId, itemImage, itemQuantity,itemCartId);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForFireBase.this), foodDetailsList).execute();
                                    if (subCategory != null && datumListCart.size()>0) {
                                        List<Datum> modelList = new ArrayList();
                                        for (Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subCategory))
                                                modelList.add(datum);
                                        }


                                    }

                                    if (addMoreAdapter != null) {
                                        // position must still match the row's index in modelData.
                                        // Deleting one row of three leaves two and keeps the sheet
                                        // open; deleting the last remaining row closes it.
                                        modelData.remove(position);
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (modelData.size() == 0)
                                            bottomSheetDialogCart.dismiss();

                                    }
                                }else{
                                    //if item count zero
                                    db.foodDetailsDao().deleteAll();
                                    // An empty cart reply means no lines remain, so all local rows
                                    // were cleared just above and the sheet is closed.
                                    bottomSheetDialogCart.dismiss();
                                }
                                // The same message follows both the emptied-cart and the
                                // rows-remaining outcomes.
                                Toast.makeText(getApplicationContext(), "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityForFireBase.this, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // A 401 clears all preferences and leaves the screen, as in the
                                // other cart calls.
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
            }
        }
    }

    /**
     * Fetches the product by item code, sending the guest user token in the request body rather
     * than the login token. The call object is built first but only enqueued when online; offline,
     * nothing happens and no message is shown, so subcategories stays null.
     */
    public void getProductt(int itemCode) {
        String token = TacoPrefs.getString(getApplicationContext(), "guestUserToken");

        FireBaseProductRequest productRequest = new FireBaseProductRequest();
        productRequest.setToken(token);
        productRequest.setItemCode(itemCode);
        final Call<FireBaseProductResponse> productFromFirebase = RetrofitInstance.getApiService().getProductFromFirebase(productRequest);
        if (Utils.isInternetConnected(getApplicationContext())) {

            productFromFirebase.enqueue(new Callback<FireBaseProductResponse>() {
                @Override
                public void onResponse(Call<FireBaseProductResponse> call, Response<FireBaseProductResponse> response) {
                    // Only a 200 reply carries the product. Any other, such as the reply for an
                    // item the backend doesn't have, leaves the screen as a failed fetch does.
                    if (response.body() != null && response.body().getStatusCode() == 200) {
                        // Only the first subcategory in the reply is used; everything below reads
                        // from it.
                        subcategories = response.body().getSubcategory().get(0);
                        // The suggestions request waits for this reply because it needs the
                        // product's item code.
                        getOrderWith(String.valueOf(subcategories.getItemCode()));
                        List<Sauce> sauceList = subcategories.getSauce();
                        Log.i("sauce",sauceList+"");
                        List<Filling> fillingsList = subcategories.getFilling();
                        Log.i("Felling",fillingsList+"");
                        String vegNonveg = subcategories.getVegNonveg();
                        // A blank description hides its label; otherwise the text is rendered from
                        // HTML, so tags in the server text become styling.
                        if (TextUtils.isEmpty(subcategories.getDescription().trim())) {
                            tvdescription.setVisibility(View.GONE);
                        } else {
                            Spanned outputDesc = Html.fromHtml(subcategories.getDescription());
                            tvPrdoductDescription.setText(outputDesc);
                        }
                        // This local shadows the tabType field and is read from the separate
                        // tabType preference; it only feeds the image names below.
                        String tabType = TacoPrefs.getString(getApplicationContext(),"tabType");
                        // Products with fillings are named by their subcategory. The fallback
                        // image name is subcategory and category joined by an underscore with all
                        // whitespace removed and lowercased, so "Crunchy Taco" and "Tacos" give
                        // crunchytaco_tacos.png.
                        if(subcategories.getFilling()!=null && subcategories.getFilling().size()>0){
                            tvProductName.setText(subcategories.getSubCategory());
                            String baseUrl = "https://media.shop.example/storage/des_products/prod_desc_";
                            String fileName = subcategories.getSubCategory()+"_"+subcategories.getCategory()+".png";
                            fileName=fileName.replaceAll("\\s", "").toLowerCase();
                            // For prod_des images to check if a file with a particular name exists within the storage directory
                            String newUrl = baseUrl+subcategories.getItemCode()+"_"+tabType+".png";
                            Log.d("ProductImage", "newUrl: " + newUrl.toLowerCase());
                            Glide.
                                    with(ProductDescriptionActivityForFireBase.this)
                                    .load(newUrl.toLowerCase())
                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            // Returning false lets Glide carry on as usual: on
                                            // failure it moves to the error request, on success it
                                            // sets the image.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    }).diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                 .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                                    .error(
                                            Glide.with(ProductDescriptionActivityForFireBase.this)
                                                    .load(Uri.parse("https://media.shop.example/storage/products/" + fileName))
                                                    .addListener(new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                            return false;
                                                        }
                                                    }).diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .skipMemoryCache(true)
                                                 .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                                                    .fitCenter()
                                                    .placeholder(R.drawable.placeholder_products)

                                    )
                                    .placeholder(R.drawable.placeholder_products)
                                    .fitCenter()
                                    .into(imageViewproduct);
                        }else {
                            // Products without fillings use the display name unless it is null or
                            // "NA", in which case the item name is shown.
                            if (subcategories.getDisplayName() != null && !subcategories.getDisplayName().equalsIgnoreCase("NA")) {
                                tvProductName.setText(subcategories.getDisplayName());
                            } else {
                                tvProductName.setText(subcategories.getItemName());
                            }
                            // The fallback file here is just the item code plus .png, e.g.
                            // 1234.png, and is not lowercased.
                            String fileName = subcategories.getItemCode() + ".png";
                            String newUrl = "https://media.shop.example/storage/des_products/prod_desc_" + subcategories.getItemCode()+"_"+tabType+".png";
                            Log.d("ProductImage", "newUrl: " + newUrl.toLowerCase());
                            // No disk or memory caching and a time-based signature make every
                            // opening fetch the image again, so a replaced server file shows at
                            // once; the fallback request is configured the same way.
                            Glide.with(ProductDescriptionActivityForFireBase.this)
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
                                    }).diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                 .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                                    .placeholder(R.drawable.placeholder_products)
                                    .error(Glide.with(ProductDescriptionActivityForFireBase.this)
                                            .load(Uri.parse("https://media.shop.example/storage/products/" + fileName))
                                            .addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    return false;
                                                }
                                            }).diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                         .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                                            .placeholder(R.drawable.placeholder_products)
                                            .fitCenter())
                                    .fitCenter()
                                    .into(imageViewproduct);
                        } //get selfpickup or delivery

                        // Price follows the mode preference, matched against the string resources;
                        // an unknown mode shows the basic price.
                        String value = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
                        if (value.equalsIgnoreCase(ProductDescriptionActivityForFireBase.this.getString(R.string.selfpickup))) {
                            tvProductPrice.setText(subcategories.getTakeAwayPrice());
                        } else if (value.equalsIgnoreCase(ProductDescriptionActivityForFireBase.this.getString(R.string.deliver))) {
                            tvProductPrice.setText(subcategories.getDeliveryPrice());
                        } else {
                            tvProductPrice.setText(subcategories.getBasicPrice());
                        }

                        // condition for Veg Nonveg
                        if (vegNonveg.equalsIgnoreCase("VEG")) {
                            imageViewDialougeVeg.setVisibility(View.VISIBLE);
                            ivDialougeNonVeg.setVisibility(View.GONE);
                        } else if (vegNonveg.equalsIgnoreCase("NON VEG")) {
                            imageViewDialougeVeg.setVisibility(View.GONE);
                            ivDialougeNonVeg.setVisibility(View.VISIBLE);
                        } else if (vegNonveg.equalsIgnoreCase("NONVEG")) {
                            imageViewDialougeVeg.setVisibility(View.GONE);
                            ivDialougeNonVeg.setVisibility(View.VISIBLE);
                        } else {

                            imageViewDialougeVeg.setVisibility(View.GONE);
                            ivDialougeNonVeg.setVisibility(View.GONE);
                        }

                        //condition for sauce

                        if (sauceList != null && sauceList.size() > 0) {
                            // The first sauce is the default choice, so add-to-cart has a
                            // selection before the user taps any entry.
                            sauce =sauceList.get(0).getSauce();
                            SauceAdapterForFirebase sauceAdapter = new SauceAdapterForFirebase(sauceList, getApplicationContext());
                            LinearLayoutManager layoutManagerSauce = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                            recyclerViewSauceDial.setLayoutManager(layoutManagerSauce);
                            recyclerViewSauceDial.setAdapter(sauceAdapter);
                            sauceAdapter.notifyDataSetChanged();
                            // A tap in the sauce list replaces the current choice; the add-to-cart
                            // handler reads it only when the button is pressed.
                            sauceAdapter.saucesList(new SauceAdapterForFirebase.SaucesListInterface() {
                                @Override
                                public void saucesList(String sauceAdd, String sauceImage, int Position) {
                                    sauce = sauceAdd;
                                }
                            });

                        } else {
                            // With no sauces the section is hidden and the sauce field stays null.
                            linearLayoutChoiceOfSauce.setVisibility(View.GONE);
                        }


                        if (fillingsList != null && fillingsList.size() > 0) {
                            // The first filling is the default choice, chosen the same way as the
                            // sauce.
                            filling  = fillingsList.get(0).getFilling();
                            Log.i("Felling",fillingsList+"");
                            FillingAdapterForFiebase fillingAdapter = new FillingAdapterForFiebase(fillingsList, getApplicationContext());
                            LinearLayoutManager layoutManagerFilling = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                            recyclerViewFilllingDial.setLayoutManager(layoutManagerFilling);
                            recyclerViewFilllingDial.setAdapter(fillingAdapter);
                            fillingAdapter.notifyDataSetChanged();
                            // A tap in the filling list replaces the current filling choice.
                            fillingAdapter.fillingList(new FillingAdapterForFiebase.FillingsListInterface() {
                                @Override
                                public void filllingList(String fillingsAdd, String fillingImage, int Position) {
                                    filling = fillingsAdd;
                                }
                            });
                        } else {
                            // With no fillings the section is hidden and the filling field stays
                            // null.
                            linearLayoutChoiceOfFillling.setVisibility(View.GONE);
                        }

                        OrderGoesBestWith = findViewById(R.id.cartRecycler);


                    }
                }

                @Override
                public void onFailure(Call<FireBaseProductResponse> call, Throwable t) {
                    // A failed fetch is only logged; the screen keeps its layout defaults and
                    // add-to-cart shows its error snackbar because no product is loaded.
                    Log.e("onFailure", t.toString());
                }
            });
        }
    }

    /**
     * Opens the shared sheet in its loading state and clears the list adapter, so rows from an
     * earlier opening are not shown while the new cart loads.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager1);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);

    }



    /**
     * Shows the please-login dialog; its OK button starts OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        View view1 = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.CustomAlertDialog);
        view1 = this.getLayoutInflater().inflate(R.layout.pleaselogin, null);
        builder.setView(view1);
        final AlertDialog dialog = builder.create();
        TextView textokbtn;
        textokbtn = view1.findViewById(R.id.text_ok);
        textokbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDescriptionActivityForFireBase.this, OrderHereActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Values above 1 drop by one, so 5 gives 4; 1, 0 and negative values all give 0.
     */
    public int Decrement(int c_value) {
        int temp = 0;
        if (c_value > 1) {
            c_value--;
            return c_value;
        }
        return temp;
    }

    /**
     * Adds one with no upper bound; Integer.MAX_VALUE wraps to Integer.MIN_VALUE as Java int
     * addition does.
     */
    public int Increment(int c_value) {
        c_value++;
        return c_value;
    }

}
