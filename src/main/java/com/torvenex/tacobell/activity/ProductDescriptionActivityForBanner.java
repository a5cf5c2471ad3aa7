/*
 * Shows one menu item, passed in as JSON in the "subcategory" intent extra, with its price, image,
 * veg mark, filling and sauce choices and a quantity counter, and sends it to the server cart.
 * onCreate builds a reusable bottom sheet, asks the server for items that go with this one, then
 * fills the screen. Cart calls (add, update, delete) send the login token, a store id and a tab
 * type taken from the pickup-or-delivery preference. Each successful call rewrites the local
 * FoodDetails table from the cart list the server returns. The suggestion path runs getCartNew,
 * then openAddMoreDialog, then updateItemCartOrder or deleteCartItemOrder; these share
 * datumListCart and the row views stored in textViewitemCount and progressBar.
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
import com.torvenex.tacobell.adapter.FillingAdapterForBanner;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.SauceAdapterForBanner;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Filling;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Product;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Sauce;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Subcategory;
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
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen keeps its state in fields: views bound in AddMoreItemOrCustomizationDialog and
 * setBottomDialogorder, the chosen filling and sauce, the latest server cart list, and the store
 * id and tab type reread before each request.
 */
public class ProductDescriptionActivityForBanner extends AppCompatActivity {

    ImageView imageViewBack, imageViewbestseller, imageViewjustlaunch;
    /**
     * recyclerView and OrderGoesBestWith both end up on the cartRecycler view. Only recyclerView
     * is used, when the suggestion list arrives in getOrderWith.
     */
    RecyclerView rv_bottom_add_more, OrderGoesBestWith,recyclerView;
    /**
     * linearLayout_close_more and ll_custom belong to the bottom sheet layout, not to the activity
     * layout. They are null until setBottomDialogorder runs in onCreate.
     */
    LinearLayout linearLayoutOrderGoesBestWith, linearLayout_close_more, ll_custom;
    /**
     * progressBar starts as the screen's own progress bar. openAddMoreDialog then replaces it with
     * the progress bar of the tapped cart row, so its meaning depends on the last tap.
     */
    ProgressBar progressBar;
    /**
     * textViewitemCount is set only in openAddMoreDialog, to the count view of the row the user
     * tapped in the add-more sheet.
     */
    TextView textViewitemCount, tv_name, textviewbestseller, textViewjustlaunch, textviewFlag, tvAddTocart, tvMrpPrice;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    View bottomDialougeCustomization;
    BottomSheetDialog bottomSheetDialogCart;
    FrameLayout flFlag;
    ImageView imageFlag;
    MainActivity mainActivity;
    /**
     * catgName is the item name of a cart line. The update callbacks set it and pass it to the
     * modified-cart analytics event.
     */
    private String catgName;
    Context context;
    Subcategory subcategoryProduct;
    com.torvenex.tacobell.model.getCart.Subcategory subcategoryProductCart;
    /**
     * filling and sauce hold the user's current choice. Each starts as the first entry of its list
     * and changes through the adapter callbacks. The add-to-cart click matches them against the
     * product variants, so both stay null for an item with no choices.
     */
    String filling = null;
    String sauce = null;
    /**
     * Only one loading dialog reference is kept. showLoading replaces it and hideLoading cancels
     * it.
     */
    ProgressDialog mProgressDialog;
    /**
     * datumListCart is the cart last fetched by getCartNew and is set only by its 200 response.
     * The update and delete callbacks for the add-more sheet read it, so they depend on getCartNew
     * having filled it first.
     */
    List<Datum> datumListCart;
    /**
     * orderGoesBestWithAdapter is created only when the suggestion request returns items, so it
     * stays null until then, and for good if none come back.
     */
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    LinearLayout linearLayoutll_goesbestwith;
    AppDatabase db;
    private FoodDetailViewModel foodDetailViewModel;
    Observer<List<FoodDetails>> foodDetailObserver;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * store_id is read from preferences again before every request rather than once. The try/catch
     * in each method handles a store id saved as a string instead of an int.
     */
    int store_id;
    /**
     * tabType is "take_out" for self pickup and "delivery" for Deliver. If the preference matches
     * neither, it keeps its previous value, which is null before any assignment.
     */
    String tabType;

    /**
     * Order matters in onCreate: the bottom sheet views must be bound before anything uses them,
     * and the item must be parsed before the suggestion request and the screen setup can read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_description);

        // The database handle lets the add-to-cart click look up existing local cart rows by item
        // id.
        db = AppDatabase.getDatabase(getApplicationContext());
        facebookEvents = new FacebookEvents(this);
        firebaseEvents = new FirebaseEvents(ProductDescriptionActivityForBanner.this);
        // The view model starts its subscription before the observer is attached, so the LiveData
        // is ready to deliver the local cart rows.
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();

        // The observer ignores the list's contents and only asks the suggestion adapter to redraw.
        // The null check covers local data that arrives before the suggestion request has built
        // the adapter.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                if (foodDetails != null && orderGoesBestWithAdapter != null) {
                    orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };
        // Passing the activity as lifecycle owner makes LiveData stop delivering after the
        // activity is destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);

        // One bottom sheet is built here and reused for every add-more view. setBottomDialogorder
        // looks up views inside the inflated layout, so it must run after the inflate and
        // setContentView calls.
        bottomSheetDialogCart = new BottomSheetDialog(this);
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();

        // The "subcategory" extra is required. Gson returns null for a null string, and the next
        // lines then call methods on the result.
        String SubcategoryObj = getIntent().getStringExtra("subcategory");
        final Subcategory subcategory = new Gson().fromJson(SubcategoryObj, Subcategory.class);

        // The suggestion request is made before the screen views are bound. Retrofit delivers its
        // callback later on the main thread, so AddMoreItemOrCustomizationDialog, which assigns
        // recyclerView, has already run by the time the callback uses it.
        getOrderWith(String.valueOf(subcategory.getItemCode()));

        AddMoreItemOrCustomizationDialog(subcategory, false);

        OrderGoesBestWith = (RecyclerView) findViewById(R.id.cartRecycler);
    }

    /**
     * Dismissing the bottom sheet here keeps its window from outliving the activity that owns it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bottomSheetDialogCart.dismiss();
    }

    /**
     * Logs a view-item analytics event for the banner item, with the currency fixed to "INR".
     */
    private void viewItemsLogEvent(FirebaseEvents firebaseEvents, String tabType, Subcategory subcategory) {
        firebaseEvents.logViewItemForBanner(tabType, subcategory, "INR");
    }

    /**
     * Despite its name, this binds views in the activity's own layout, not in a dialog. It wires
     * the click handlers, then fills in the price, name, image, veg mark, description, filling and
     * sauce lists and the flag badge from the parsed item.
     */
    private void AddMoreItemOrCustomizationDialog(final Subcategory subcategory, final boolean IsItemAdded) {
        ImageView iv_remove = (ImageView) findViewById(R.id.iv_remove);
        recyclerView = (RecyclerView) findViewById(R.id.cartRecycler);
        ImageView iv_add = (ImageView) findViewById(R.id.iv_add);
        imageViewBack = (ImageView) findViewById(R.id.imageback);
        ImageView product_Image = (ImageView) findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = findViewById(R.id.nutrition_rl);
        RecyclerView rv_fillings_dialouge = findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rv_sauces_dialuge = findViewById(R.id.rv_sauces_dialuge);
        TextView price = findViewById(R.id.price);
        TextView tv_name_product = findViewById(R.id.tv_name_product_dail);
        RelativeLayout nutritionview = findViewById(R.id.nutrition_rl);
        TextView description = findViewById(R.id.description);
        TextView description_tv = findViewById(R.id.description_tv_di);
        // leftLine looks up the same id as description, so hiding leftLine hides that one view.
        TextView leftLine = findViewById(R.id.description);
        tvAddTocart = findViewById(R.id.tv_addtocart);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        ImageView ic_veg_iv = (ImageView) findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = (ImageView) findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = (ImageView) findViewById(R.id.close_bottom);
        LinearLayout add_button_linearlayout = (LinearLayout) findViewById(R.id.add_button_linearlayout);
        linearLayoutll_goesbestwith = (LinearLayout) findViewById(R.id.ll_goesbestwith);
        LinearLayout add_to_cart = (LinearLayout) findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = (LinearLayout) findViewById(R.id.ll_add_item);
        LinearLayout ll_close = (LinearLayout) findViewById(R.id.ll_close);
        TextView tv_item_count = (TextView) findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = findViewById(R.id.choiceofsaucesBottom);
        tvMrpPrice = findViewById(R.id.tvMrpPrice);
        // The screen opens with the quantity counter showing and the plain add button hidden.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);
        flFlag = findViewById(R.id.flFlag);
        textviewFlag = findViewById(R.id.textviewFlag);
        imageFlag = findViewById(R.id.imageFlag);

        // The view-content event parses the basic price as a double, so the item needs a numeric
        // basic price before anything else here runs.
        FacebookEvents.logViewContentEvent("ViewContent", "", String.valueOf(subcategory.getItemCode()), "INR", Double.parseDouble(subcategory.getBasicPrice()));

        // nutrition_rl and nutritionview are the same view. The listener set on nutritionview
        // below replaces this one, and both open the nutrition PDF viewer with ViewType
        // "internet".
        nutrition_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDescriptionActivityForBanner.this, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType", "internet");
                startActivity(intent);
            }
        });

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nutritionview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ProductDescriptionActivityForBanner.this, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType", "internet");
                startActivity(intent);
            }
        });

        // The quantity lives only in tv_item_count's text. Each tap reads it, adds one and writes
        // it back, so "2" becomes "3".
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_add_item.setVisibility(View.VISIBLE);
                int ch = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Increment(ch)));
                Increment(ch);
            }
        });

        // Decrement never goes below 0. From "2" the count becomes "1" and the screen stays. From
        // "1" it becomes "0", the counter is swapped for the add button and the screen closes.
        iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int ch = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Decrement(ch)));
                if (Decrement(ch) == 0) {
                    ll_add_item.setVisibility(View.GONE);
                    add_button_linearlayout.setVisibility(View.VISIBLE);
                    finish();
                }
            }
        });

        // The click does nothing when there is no connection. Otherwise it resolves the item id to
        // send, then chooses between a new cart line and an update of an existing one.
        add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isInternetConnected(ProductDescriptionActivityForBanner.this)) {
                    String price = subcategory.getBasicPrice();
                    String prodCategory = subcategory.getCategory();
                    String prodSubCategory = subcategory.getSubCategory();
                    String itemIdNoCheese = "";

                    String fillingOfProduct = null;
                    String SauceOfProduct = null;
                    String itemId = String.valueOf(subcategory.getItemCode());
                    // An item with fillings is sold as variants, one per filling and sauce pair.
                    // The condition also calls getSauce().size(), so such an item must carry a
                    // non-null sauce list.
                    if (subcategory.getFilling() != null && subcategory.getFilling().size() > 0 && subcategory.getSauce().size() > 0) {
                        // pick the product variant matching the selected filling and sauce
                        List<Product> standardproductsList = subcategory.getProducts();
                        if (standardproductsList != null) {
                            for (Product product : standardproductsList) {
                                // Every product is checked and the last match wins. Each product's
                                // filling and sauce must be non-null for equals to be called on
                                // them. If no variant matches the selection, itemIdNoCheese stays
                                // "".
                                if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                                    itemIdNoCheese = String.valueOf(product.getItemCode());
                                }
                            }
                            fillingOfProduct = filling;
                            SauceOfProduct = sauce;
                        }
                    } else {
                        // An item with no fillings is its own cart item, so its item code is used
                        // directly.
                        itemIdNoCheese = itemId;
                    }
                    String count = tv_item_count.getText().toString();
                    String isVeg = subcategory.getVegNonveg();
                    // If the local cart table already has a row with this item id, the server cart
                    // line with that row's cart id is updated with the new count. Otherwise a new
                    // line is added. With several matching rows, the last one's cart id is used.
                    if (!itemIdNoCheese.equals("")) {
                        boolean itemFound = false;
                        int cartId = 0;
                        List<FoodDetails> foodDetailsCart = db.foodDetailsDao().getFoodListCart();
                        for (FoodDetails foodDetailsCart1 : foodDetailsCart) {
                            if (itemIdNoCheese.equals(foodDetailsCart1.getItemId())) {
                                cartId = foodDetailsCart1.getCart_id();
                                itemFound = true;
                            }
                        }

                        if (!itemFound) {
                            addItemToCart(itemIdNoCheese, count, prodCategory, prodSubCategory, fillingOfProduct, SauceOfProduct, price, isVeg);
                        } else {
                            updateItemCart(cartId, itemIdNoCheese, count, prodCategory, prodSubCategory, fillingOfProduct, SauceOfProduct, price, isVeg);
                        }
                    } else if (TextUtils.isEmpty(TacoPrefs.getString(getApplicationContext(), "login_token")) || !TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
                        addItemToCart(itemIdNoCheese, count, prodCategory, prodSubCategory, fillingOfProduct, SauceOfProduct, price, isVeg);
                    } else {
                        // Only a logged-in user with a store selected sees this message when the
                        // selection has no matching variant.
                        Toast.makeText(getApplicationContext(), "This combination is not available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        add_button_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        List<Sauce> sauceListBottom = subcategory.getSauce();
        Log.i("sauce", String.valueOf(sauceListBottom));

        List<Filling> fillingListBottom = subcategory.getFilling();
        Log.i("Felling", String.valueOf(fillingListBottom));

        String isVegNon = subcategory.getVegNonveg();

        // The description is shown as HTML unless it is null, blank or the literal text "null". In
        // those cases the description views are hidden.
        if (subcategory.getDescription() != null && !TextUtils.isEmpty(subcategory.getDescription().trim()) && !subcategory.getDescription().trim().equals("null")) {
            description_tv.setText(Html.fromHtml(subcategory.getDescription()));
        } else {
            description_tv.setVisibility(View.GONE);
            leftLine.setVisibility(View.GONE);
        }

        // The price shown follows the fulfilment preference: take-away price for self pickup,
        // delivery price for delivery, basic price otherwise. The preference is compared without
        // regard to case against the app's string resources.
        String spickupPrefs = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (spickupPrefs.equalsIgnoreCase(getString(R.string.selfpickup))) {
            price.setText(subcategory.getTakeAwayPrice());
        } else if (spickupPrefs.equalsIgnoreCase(getString(R.string.deliver))) {
            price.setText(subcategory.getDeliveryPrice());
        } else {
            price.setText(subcategory.getBasicPrice());
        }


        // A struck-through MRP appears only when it is non-null, differs from the selling price
        // and is larger as an integer. For example, MRP "199" against price "149" shows "₹ 199"
        // struck through. Both values must be whole-number strings for parseInt.
        if (spickupPrefs.equalsIgnoreCase(getString(R.string.selfpickup))) {
            if ((subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice())) && (Integer.parseInt(subcategory.getMrpTakeAwayPrice()) > Integer.parseInt(subcategory.getTakeAwayPrice()))) {
                tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            // Every mode other than self pickup, including an unset one, compares the delivery MRP
            // with the delivery price.
            if ((subcategory.getMrpDeliveryPrice() != null && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice())) && (Integer.parseInt(subcategory.getMrpDeliveryPrice()) > Integer.parseInt(subcategory.getDeliveryPrice()))) {
                tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        // This local tabType hides the field of the same name. It comes from the "tabType"
        // preference and is used only to build the image address.
        final String tabType = TacoPrefs.getString(getApplicationContext(), "tabType");

        // For items with fillings, the title is the subcategory. The fallback image name is the
        // subcategory, an underscore and the category, with whitespace removed and lowercased:
        // "Big Bowl" and "Meals" give "bigbowl_meals.png".
        if (subcategory.getFilling() != null && subcategory.getFilling().size() > 0) {


            tv_name_product.setText(subcategory.getSubCategory());
            String newTitle = subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png";
            newTitle = newTitle.replaceAll("\\s", "");
            newTitle = newTitle.toLowerCase();

            String newUrl = "https://app.foodchain.example/storage/products/" + newTitle;
            // The primary image is a description picture keyed by item code and tab type,
            // lowercased when loaded. If it fails, Glide's error request loads the fallback
            // product image. Both requests skip the memory and disk caches and use a fresh
            // timestamp signature, so each opening fetches the images again.
            String url = "https://app.foodchain.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";
            Log.d("riley", "newUrl: " + url.toLowerCase());
            // The listeners return false, so Glide still does its normal handling, setting the
            // image or moving on to the error request.
            Glide.with(ProductDescriptionActivityForBanner.this)
                    .load(url.toLowerCase()).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(ProductDescriptionActivityForBanner.this)
                            .load(Uri.parse(newUrl))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                            .placeholder(R.drawable.placeholder_products)
                    ).fitCenter().fitCenter()
                    .into(product_Image);

        } else {

            // Without fillings, the title is the display name unless it is null or "NA", in which
            // case the item name is used. The fallback image is named by item code alone, for
            // example "1234.png".
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA"))
                tv_name_product.setText(subcategory.getDisplayName());
            else tv_name_product.setText(subcategory.getItemName());
            String newTitle = subcategory.getItemCode() + ".png";

            String newUrl = "https://app.foodchain.example/storage/products/" + newTitle;
            String url = "https://app.foodchain.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";
            Log.d("riley", "newUrl: " + url.toLowerCase());
            Glide.with(ProductDescriptionActivityForBanner.this)
                    .load(url.toLowerCase()).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(ProductDescriptionActivityForBanner.this)
                            .load(Uri.parse(newUrl))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                            .placeholder(R.drawable.placeholder_products)
                    ).fitCenter().fitCenter()
                    .into(product_Image);
        }
        // The veg value is compared without regard to case. "VEG" shows the veg mark, "NON VEG" or
        // "NONVEG" shows the non-veg mark, and any other value hides both. The value must be
        // non-null.
        if (isVegNon.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);
        } else if (isVegNon.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else if (isVegNon.equalsIgnoreCase("NONVEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);
        }

        // The first sauce is chosen by default so a variant can match even if the user never taps.
        // With no sauces, the whole sauce section is hidden.
        if (sauceListBottom != null && sauceListBottom.size() > 0) {
            sauce = sauceListBottom.get(0).getSauce();
            final SauceAdapterForBanner sauceAdapter = new SauceAdapterForBanner(sauceListBottom, getApplicationContext());
            RecyclerView.LayoutManager sauceLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rv_sauces_dialuge.setLayoutManager(sauceLayoutManager);
            rv_sauces_dialuge.setAdapter(sauceAdapter);
            sauceAdapter.notifyDataSetChanged();

            // Each tap in the sauce list overwrites the sauce field, which the add-to-cart click
            // reads later.
            sauceAdapter.saucesList(new SauceAdapterForBanner.SaucesListInterface() {
                @Override
                public void saucesList(String sauces_add, String sauces_img, int position) {
                    sauce = sauces_add;
                }
            });
        } else {
            choiceofsaucesBottom.setVisibility(View.GONE);
        }

        // Fillings work like sauces: the first is the default, each tap replaces it, and an empty
        // or missing list hides the filling section.
        if (fillingListBottom != null && fillingListBottom.size() > 0) {
            filling = fillingListBottom.get(0).getFilling();
            Log.i("Felling", String.valueOf(fillingListBottom));
            final FillingAdapterForBanner fillingAdapter = new FillingAdapterForBanner(fillingListBottom, getApplicationContext());
            RecyclerView.LayoutManager fillingLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rv_fillings_dialouge.setLayoutManager(fillingLayoutManager);
            rv_fillings_dialouge.setAdapter(fillingAdapter);
            fillingAdapter.notifyDataSetChanged();
            fillingAdapter.fillingList(new FillingAdapterForBanner.FillingsListInterface() {
                @Override
                public void filllingList(String fill_add, String fill_img, int position) {
                    filling = fill_add;
                }
            });
        } else {
            choiceoffillingsBottom.setVisibility(View.GONE);
        }

        // The flag badge appears only when isShowFlag is exactly 1. The null check comes first
        // because comparing the Integer with 1 unboxes it. Its image path is built from the item's
        // flag image, and its label from the tab name.
        if (subcategory.getIsShowFlag() != null && subcategory.getIsShowFlag() == 1) {
            flFlag.setVisibility(View.VISIBLE);
            String flagUrljustlaunch = "https://app.foodchain.example/storage/" + subcategory.getFlagImage();
            Log.e("morgan", "image justlaunch is " + flagUrljustlaunch);
            Glide.with(this).load(flagUrljustlaunch).into(imageFlag);
            textviewFlag.setText(subcategory.getTabName().toString());
        } else {
            flFlag.setVisibility(View.GONE);
        }


    }

    /**
     * Parses the counter text. It must be a plain integer, or parseInt throws
     * NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count) {
        return Integer.parseInt(tv_count.getText().toString());
    }

    /**
     * Adds a new cart line on the server, but only for a logged-in user with a store selected.
     * Otherwise it shows the login dialog or sends the user to LocationActivity. On success it
     * shows a snackbar, saves the cart line count, and rewrites the local cart table from the
     * returned lines.
     */
    public void addItemToCart(final String item_id, final String item_count,
                              String prod_category, final String prod_sub_category,
                              final String firstChoice, final String secondChoice,
                              final String itemPrice, final String isVegl) {
        String valueToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String spickupPrefs = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (spickupPrefs.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (spickupPrefs.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // An empty token shows the please-login dialog and stops here, before any of the numbers
        // are parsed.
        if (TextUtils.isEmpty(valueToken)) {
            pleaseLoginToViewDialog();
        } else {
            if (!TacoPrefs.getBoolean(getApplicationContext(), "storeselect")) {
                Intent i = new Intent(ProductDescriptionActivityForBanner.this, LocationActivity.class);
                Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                startActivity(i);
            } else {
                if (valueToken != null) {
                    // If the store id was saved as a string, the catch parses that string instead.
                    // If it is missing, the id keeps its previous value.
                    try {
                        store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                    } catch (ClassCastException e) {
                        String mFacilityAddresses = TacoPrefs.getString(getApplicationContext(), "store_id");
                        if (mFacilityAddresses != null) {
                            store_id = Integer.parseInt(mFacilityAddresses);
                        }
                    }
                    // The item id and count must be integer strings. An empty id never gets this
                    // far, because only logged-out or storeless users reach this method with one.
                    int item_id_int = Integer.parseInt(item_id);
                    int item_count_int = Integer.parseInt(item_count);
                    RestApiService apiService = RetrofitInstance.getApiService();
                    // Both analytics events are logged before the request is sent, so they are
                    // recorded even if the add then fails.
                    FacebookEvents.logAddToCartEvent("AddToCart", item_id, "", "INR", Double.parseDouble(itemPrice));
                    firebaseEvents.logAddToCartEvent(prod_sub_category, item_count, item_id, "INR", Double.parseDouble(itemPrice));
                    // The loading dialog blocks the screen until the call completes and hides it.
                    showLoading();
                    Call<AddToCartResponse> call = apiService.addToCart(valueToken, item_id_int, item_count_int, store_id, tabType, 0, 0, 0);
                    call.enqueue(new Callback<AddToCartResponse>() {
                        @Override
                        public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                            // The loading dialog is hidden first, so it closes whatever status
                            // comes back.
                            hideLoading();
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {
                                    View contextView = findViewById(android.R.id.content);
                                    Snackbar.make(contextView, "Item added to cart successfully", Snackbar.LENGTH_LONG)
                                            .setActionTextColor(Color.WHITE)
                                            .show();

                                    // BUDGETSIZE counts cart lines, not units. Two lines of three
                                    // items each are stored as "2".
                                    String cart_size = String.valueOf(response.body().getData().size());
                                    TacoPrefs.putString(getApplicationContext(), "BUDGETSIZE", cart_size);

                                    // add or update into DB
                                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> datumListAddToCart = response.body().getData();
                                    // Each line's stored name is its subcategory when it has a
                                    // real filling, one that is set and not "NA". Otherwise it is
                                    // the item detail's name, or "" when there is no item detail.
                                    // The server price string must parse as a double.
                                    List<FoodDetails> list = new ArrayList<>();
                                    if (datumListAddToCart != null && datumListAddToCart.size() > 0) {
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum AddToCartDatum : datumListAddToCart) {
                                            String catname = "";
                                            if (AddToCartDatum.getCartData().getFilling() != null && !AddToCartDatum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                catname = AddToCartDatum.getCartData().getSubcategory();
                                            } else {
                                                if (AddToCartDatum.getCartData().getItemDetail() == null) {
                                                    catname = "";
                                                } else {
                                                    catname = AddToCartDatum.getCartData().getItemDetail().getItemName();
                                                }
                                            }
                                            Double price = Double.parseDouble(AddToCartDatum.getCartData().getPrice());
                                            String itemIds = AddToCartDatum.getCartData().getItemId();
                                            Integer quantity = AddToCartDatum.getCartData().getQuantity();
                                            Integer CartID = AddToCartDatum.getCartData().getId();
                                            String cateImage = "";
                                            FoodDetails menuItem = new FoodDetails(catname, price, itemIds, cateImage, quantity, CartID);
                                            list.add(menuItem);
                                        }
                                        // The local table is written only when the server returned
                                        // at least one line.
                                        new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForBanner.this), list).execute();
                                    }
                                    // A free-product popup appears only when the flag is 1 and the
                                    // text is present.
                                    if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                        CommonMethod_.freeProductItems(ProductDescriptionActivityForBanner.this, response.body().getFreeItemText());
                                    }
                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 203) {
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(getApplicationContext(), "Session expire Logged out", Toast.LENGTH_SHORT).show();

                                    TacoPrefs.clear(getApplicationContext());
                                    Intent intent = new Intent(ProductDescriptionActivityForBanner.this, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                            // A network failure only closes the loading dialog and logs. The user
                            // gets no message.
                            hideLoading();
                            Log.e("onFailure", t.toString());
                        }
                    });
                }

            }
        }
    }

    /**
     * Sets the quantity of an existing cart line, identified by its cart id, to item_count. A
     * missing token opens LoginActivity instead. Unlike addItemToCart, this does not check that a
     * store is selected.
     */
    public void updateItemCart(int id, final String item_id, String item_count,
                               String prod_category, final String prod_sub_category,
                               String firstChoice, String secondChoice,
                               final String itemPrice,
                               String isVeg) {
        String valueToken = TacoPrefs.getString(getApplicationContext(), "login_token");

        String spickupPrefs = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (spickupPrefs.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (spickupPrefs.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(valueToken)) {
            startActivity(new Intent(ProductDescriptionActivityForBanner.this, LoginActivity.class));
            Toast.makeText(getApplicationContext(), "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else {
            if (valueToken != null) {
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    String mFacilityAddresses = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (mFacilityAddresses != null) {
                        store_id = Integer.parseInt(mFacilityAddresses);
                    }
                }

                int item_id_int = Integer.parseInt(item_id);
                int item_count_int = Integer.parseInt(item_count);
                RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();
                Call<UpdateCartResponse> call = apiService.updateCart(valueToken, tabType, id, item_id_int, item_count_int, store_id);
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {

                                // Each returned line is saved in preferences under its item id,
                                // and the local table is rebuilt as in addItemToCart. A null list
                                // is treated as empty.
                                List<Datum> datumListCart = response.body().getData();
                                for (Datum datum : datumListCart != null ? datumListCart : new ArrayList<Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());
                                }
                                List<FoodDetails> list = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {

                                    for (Datum cartDatum : datumListCart) {
                                        String catname = "";
                                        if (cartDatum.getCartData().getFilling() != null && !cartDatum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            catname = cartDatum.getCartData().getSubcategory();
                                        } else {
                                            if (cartDatum.getCartData().getItemDetail() == null) {
                                                catname = "";
                                            } else {
                                                catname = cartDatum.getCartData().getItemDetail().getItemName();
                                            }
                                        }
                                        // catgName takes the item name of the updated cart line,
                                        // and that name is what the modified-cart event logs.
                                        if (cartDatum.getCartData().getId() != null && cartDatum.getCartData().getId() == id) {
                                            catgName = cartDatum.getCartData().getItemName();
                                        }
                                        Double price = Double.parseDouble(cartDatum.getCartData().getPrice());
                                        String itemIds = cartDatum.getCartData().getItemId();
                                        Integer quantity = cartDatum.getCartData().getQuantity();
                                        Integer CartId = cartDatum.getCartData().getId();
                                        String cateImage = "";
                                        FoodDetails menuItem = new FoodDetails(catname, price, itemIds, cateImage, quantity, CartId);
                                        list.add(menuItem);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForBanner.this), list).execute();
                                }

                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                // The event uses the count the user asked for and the price passed
                                // in. If no returned line has the updated cart id, catgName keeps
                                // its previous value.
                                firebaseEvents.logModifiedCartEvent(catgName, item_count, item_id, "INR", Double.parseDouble(itemPrice));


                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();

                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityForBanner.this, OrderHereActivity.class);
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
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }
    }

    /**
     * Any dialog already showing is cancelled first. Otherwise replacing the only reference would
     * leave the earlier dialog open with nothing to hide it.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(ProductDescriptionActivityForBanner.this);
    }

    /**
     * cancel is called only when the dialog exists and is showing, so calling this again, or
     * before any showLoading, does nothing.
     */
    @SuppressWarnings("deprecation")
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Requests the items that go best with the given item code for the current store and tab type.
     * The request is skipped entirely for logged-out users, leaving the section as the layout
     * defines it.
     */
    public void getOrderWith(String itemId) {
        String openAuthToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String mFacilityAddresses = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (mFacilityAddresses != null) {
                store_id = Integer.parseInt(mFacilityAddresses);
            }
        }
        String spickupPrefs = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (spickupPrefs.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (spickupPrefs.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(openAuthToken)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            Call<OrderGoesBestWithResponse> call = apiService.orderGoesBest(openAuthToken, store_id, itemId, tabType);
            call.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> dataList = response.body().getData();
                            if (dataList != null && dataList.size() > 0) {
                                // The adapter receives the view model, and the observer set up in
                                // onCreate redraws it when local cart rows change.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(dataList, getApplicationContext(), foodDetailViewModel);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);

                                // Tapping a suggestion opens the OrderGoesBestWith dialog for that
                                // entry.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int child_postion, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryBottomList) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum SubCategoryData = subcategoryBottomList.get(child_postion);
                                        new OrderGoesBestWith(ProductDescriptionActivityForBanner.this, SubCategoryData, false);
                                    }
                                });

                                // The add button either shows the user's existing cart lines for
                                // the item, through getCartNew with its itemCode, or opens the
                                // customisation dialog when isAddItem is false.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryAddItemList, int position, boolean isAddItem, String itemCode) {
                                        if (isAddItem) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum SubCategoryData = subcategoryAddItemList.get(position);
                                            getCartNew(itemCode, SubCategoryData);
                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum SubCategoryData = subcategoryAddItemList.get(position);
                                            new OrderGoesBestWith(ProductDescriptionActivityForBanner.this, SubCategoryData, isAddItem);
                                        }
                                    }
                                });
                            } else {
                                // With no suggestions, the whole "goes best with" section is
                                // hidden. A 201 status shows the server's message instead.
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
     * Fetches the whole server cart, refreshes the local table and, when categoryName is given,
     * shows that item's lines in the add-more sheet. The suggestion callback passes its itemCode
     * as categoryName. The sheet opens in its loading state before the request.
     */
    public void getCartNew(final String categoryName, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {

        if (categoryName != null) {
            setDialogDefault();
        }

        String openAuthToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(openAuthToken)) {
            return;
        }

        String spickupPrefs = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        // A local tab type is used here, so the shared field is left alone. It stays "" when the
        // preference matches neither mode.
        String tabTypeNew = "";
        if (spickupPrefs.equalsIgnoreCase("selfpickup")) {
            tabTypeNew = "take_out";
        } else if (spickupPrefs.equalsIgnoreCase("Deliver")) {
            tabTypeNew = "delivery";
        }

        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String mFacilityAddresses = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (mFacilityAddresses != null) {
                store_id = Integer.parseInt(mFacilityAddresses);
            }
        }

        // The token and tab type go as text/plain request bodies, while the store id is passed as
        // a plain int.
        RequestBody tabTypeBody = RequestBody.create(MediaType.parse("text/plain"), tabTypeNew);
        RequestBody openTokenBody = RequestBody.create(MediaType.parse("text/plain"), openAuthToken);
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(ProductDescriptionActivityForBanner.this)) {
            Call<GetCartResponse> call = apiService.getCart(openTokenBody, store_id, tabTypeBody);
            call.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    Utils.dismissProgressDialog();
                    // The sheet is closed unless the reply is a 200 with a non-empty list, because
                    // a failed or empty cart leaves nothing to show in it.
                    if (categoryName != null && (response.body() == null || response.body().getStatusCode() != 200 || response.body().getData() == null || response.body().getData().isEmpty()))
                        bottomSheetDialogCart.dismiss();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Storing the list in the field lets the later update and delete
                            // callbacks rebuild their per-item lists from it.
                            datumListCart = response.body().getData();

                            List<FoodDetails> list = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {

                                for (Datum datum : datumListCart) {

                                    String catname = "";
                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        catname = datum.getCartData().getSubcategory();
                                    } else {
                                        if (datum.getCartData().getItemDetail() == null) {
                                            catname = "";
                                        } else {
                                            catname = datum.getCartData().getItemDetail().getItemName();
                                        }
                                    }
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemIds = datum.getCartData().getItemId();
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer CartId = datum.getCartData().getId();
                                    String cateImage = "";
                                    FoodDetails menuItem = new FoodDetails(catname, price, itemIds, cateImage, quantity, CartId);
                                    list.add(menuItem);
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForBanner.this), list).execute();

                                // cart entries of the chosen subcategory, shown in the add-more sheet
                                if (categoryName != null && datumListCart.size() > 0) {
                                    List<Datum> methodList = new ArrayList<>();
                                    for (Datum cartData : datumListCart) {
                                        // Lines are matched by comparing their subcategory with
                                        // categoryName, so every line needs a non-null
                                        // subcategory. If none match, the sheet still opens with
                                        // an empty list.
                                        if (cartData.getCartData().getSubcategory().equals(categoryName)) {
                                            methodList.add(cartData);
                                        }

                                    }
                                    if (categoryName != null) {
                                        openAddMoreDialog(categoryName, methodList, subcategory, true);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    if (categoryName != null)
                        bottomSheetDialogCart.dismiss();
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            // Offline, the sheet opened by setDialogDefault is closed again and a snackbar tells
            // the user.
            Utils.dismissProgressDialog();
            if (categoryName != null)
                bottomSheetDialogCart.dismiss();
            View contextView = findViewById(android.R.id.content);
            Snackbar.make(contextView, "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();

        }
    }

    /**
     * Replaces the loading state with the given lines: it shows the customise row and title, stops
     * the shimmer, and hides it when categoryName is set. A new adapter is built on each call, and
     * row taps are routed to delete or update.
     */
    private void openAddMoreDialog(String categoryName, final List<Datum> methodList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (categoryName != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }


        final AddMoreAdapter add = new AddMoreAdapter(methodList, getApplicationContext());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(add);

        add.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(final Datum methodList1, final int position, final boolean isItemDeleted, int quantity, TextView tvItemCount, ProgressBar progressBarcart) {
                // The cart id is turned into a string here and parsed back to an int for updates.
                // The count comes from the adapter's quantity argument, not from the row text.
                final String cartId = String.valueOf(methodList1.getCartData().getId());
                final String price = methodList1.getCartData().getPrice();
                final String prodCategory = methodList1.getCartData().getCategory();
                final String prodSubCategory = methodList1.getCartData().getSubcategory();
                final String firstChoice = methodList1.getCartData().getFilling();
                final String secondChoice = methodList1.getCartData().getSauce();
                final String itemId = methodList1.getCartData().getItemId();
                final String count = String.valueOf(quantity);
                String isVeg = methodList1.getCartData().getIsveg();

                // The tapped row's count view and progress bar replace the shared fields.
                // updateItemCartOrder copies them before sending its request, so that response
                // restores the row that started it.
                textViewitemCount = tvItemCount;
                progressBar = progressBarcart;
                if (isItemDeleted) {
                    // The bottom sheet field is passed along so that a delete can close the sheet
                    // when its last line goes.
                    deleteCartItemOrder(cartId, itemId, count, prodCategory, prodSubCategory, firstChoice, secondChoice, price, add, methodList, position, bottomSheetDialogCart);
                } else {
                    final int cartIds = Integer.parseInt(cartId);
                    updateItemCartOrder(cartIds, itemId, count, prodCategory, prodSubCategory, firstChoice, secondChoice, price, isVeg, add, methodList, position);
                }
            }
        });
        tv_name.setText(categoryName);
        // This sets the close handler again, with the same behaviour as the one set in
        // setBottomDialogorder.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });

        // Customise closes the sheet and opens the OrderGoesBestWith dialog for the suggestion,
        // passing isItemAdded through.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                new OrderGoesBestWith(ProductDescriptionActivityForBanner.this, subcategoryCustomization, isItemAdded);
            }
        });
    }

    /**
     * Binds the bottom sheet's views once, right after inflation, and leaves it in its loading
     * state: shimmer running and the customise row hidden.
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
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Opens the sheet in its loading state: shimmer visible and running, customise row and title
     * hidden, and no adapter, so lines from an earlier opening are not shown.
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
     * Updates a cart line tapped in the add-more sheet. It shows no loading dialog. Instead, the
     * row's count view and progress bar, captured before the request, are made visible and hidden
     * again on any response with a body and on failure.
     */
    public void updateItemCartOrder(int id, final String item_id, String item_count,
                                    String prod_category, final String prod_sub_category,
                                    String firstChoice, String secondChoice,
                                    final String itemPrice,
                                    String isVeg, final AddMoreAdapter add,
                                    final List<Datum> methodList, final int position) {
        String valueToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String spickupPrefs = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (spickupPrefs.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (spickupPrefs.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(valueToken)) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {
            if (valueToken != null) {
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    String mFacilityAddresses = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (mFacilityAddresses != null) {
                        store_id = Integer.parseInt(mFacilityAddresses);
                    }
                }

                int item_id_int = Integer.parseInt(item_id);
                int item_count_int = Integer.parseInt(item_count);
                RestApiService apiService = RetrofitInstance.getApiService();
                Call<UpdateCartResponse> call = apiService.updateCart(valueToken, tabType, id, item_id_int, item_count_int, store_id);
                // These final copies tie the response to the row tapped now. The fields may point
                // at another row by the time the reply arrives.
                final TextView rowCountView = textViewitemCount;
                final ProgressBar rowProgressBar = progressBar;
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        if (response.body() != null) {
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {

                                // As in updateItemCart, each returned line is saved to preferences
                                // and the local table is rebuilt from the full list.
                                List<Datum> datumListCart = response.body().getData();
                                for (Datum datum : datumListCart != null ? datumListCart : new ArrayList<Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());
                                }
                                List<FoodDetails> list = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {

                                    for (Datum cartDatum : datumListCart) {
                                        String catname = "";
                                        if (cartDatum.getCartData().getFilling() != null && !cartDatum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            catname = cartDatum.getCartData().getSubcategory();
                                        } else if (cartDatum.getCartData().getItemDetail() == null) {
                                            catname = "";
                                        } else {
                                            catname = cartDatum.getCartData().getItemDetail().getItemName();
                                        }
                                        if (cartDatum.getCartData().getId() != null && cartDatum.getCartData().getId() == id) {
                                            catgName = cartDatum.getCartData().getItemName();
                                        }
                                        Double price = Double.parseDouble(cartDatum.getCartData().getPrice());
                                        String itemIds = cartDatum.getCartData().getItemId();
                                        Integer quantity = cartDatum.getCartData().getQuantity();
                                        Integer CartId = cartDatum.getCartData().getId();
                                        String cateImage = "";
                                        FoodDetails menuItem = new FoodDetails(catname, price, itemIds, cateImage, quantity, CartId);
                                        list.add(menuItem);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForBanner.this), list).execute();

                                    if (prod_sub_category != null && ProductDescriptionActivityForBanner.this.datumListCart.size() > 0) {
                                        List<Datum> methodList = new ArrayList<>();
                                        for (Datum cartData : ProductDescriptionActivityForBanner.this.datumListCart) {
                                            if (cartData.getCartData().getSubcategory().equals(prod_sub_category)) {
                                                methodList.add(cartData);
                                            }

                                        }
                                    }
                                }
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                // The analytics event follows the toast, using catgName as set
                                // from the line whose cart id matches.
                                firebaseEvents.logModifiedCartEvent(catgName, item_count, item_id, "INR", Double.parseDouble(itemPrice));

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();

                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityForBanner.this, OrderHereActivity.class);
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
                        rowCountView.setVisibility(View.VISIBLE);
                        rowProgressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Deletes one cart line by cart id. On success it removes the item's preference entry,
     * rebuilds the local table from the remaining lines, and removes the row at position from
     * methodList. That list is the one handed to the adapter in openAddMoreDialog, and the sheet
     * closes once it is empty.
     */
    public void deleteCartItemOrder(final String cartId, final String item_id, String item_count,
                                    String prod_category, final String prod_sub_category,
                                    String firstChoice, String secondChoice,
                                    final String itemPrice,
                                    final AddMoreAdapter add,
                                    final List<Datum> methodList, final int position, final BottomSheetDialog bottomSheetDialogCart) {
        String valueToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(valueToken)) {
            startActivity(new Intent(ProductDescriptionActivityForBanner.this, LoginActivity.class));
        } else {
            if (valueToken != null) {
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    String mFacilityAddresses = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (mFacilityAddresses != null) {
                        store_id = Integer.parseInt(mFacilityAddresses);
                    }
                }
                RestApiService apiService = RetrofitInstance.getApiService();
                // cartId must be an integer string. openAddMoreDialog builds it from the line's
                // numeric id.
                int cartIds = Integer.parseInt(cartId);
                Call<deleteCartResponse> call = apiService.deleteCart(valueToken, cartIds);
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // The item's saved preference entry, keyed by its item id, is
                                // removed before the remaining lines are processed.
                                TacoPrefs.removeKey(getApplicationContext(), item_id);

                                List<Datum> datumListCart = response.body().getData();

                                List<FoodDetails> list = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {

                                    for (Datum cartDatum : datumListCart) {
                                        String catname = "";
                                        if (cartDatum.getCartData().getFilling() != null && !cartDatum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            catname = cartDatum.getCartData().getSubcategory();
                                        } else if (cartDatum.getCartData().getItemDetail() == null) {
                                            catname = "";
                                        } else {
                                            catname = cartDatum.getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(cartDatum.getCartData().getPrice());
                                        String itemIds = cartDatum.getCartData().getItemId();
                                        // catgName ends up as the item name of the last line the
                                        // server returned.
                                        catgName = cartDatum.getCartData().getItemName();
                                        Integer quantity = cartDatum.getCartData().getQuantity();
                                        Integer CartId = cartDatum.getCartData().getId();
                                        String cateImage = "";
                                        FoodDetails menuItem = new FoodDetails(catname, price, itemIds, cateImage, quantity, CartId);
                                        list.add(menuItem);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityForBanner.this), list).execute();

                                    if (prod_sub_category != null && ProductDescriptionActivityForBanner.this.datumListCart.size() > 0) {
                                        List<Datum> methodList = new ArrayList<>();
                                        for (Datum cartData : ProductDescriptionActivityForBanner.this.datumListCart) {
                                            if (cartData.getCartData().getSubcategory().equals(prod_sub_category)) {
                                                methodList.add(cartData);
                                            }

                                        }
                                    }

                                    // The position refers to methodList as the adapter showed it.
                                    // Removing the entry and then notifying keeps the list and the
                                    // screen in step.
                                    if (add != null) {
                                        methodList.remove(position);
                                        add.notifyDataSetChanged(); // notify adapter
                                        if (methodList.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }
                                } else {
                                    // An empty cart means SaveFoodMenu is not called, so the local
                                    // rows are deleted directly and the sheet is closed.
                                    db.foodDetailsDao().deleteAll();
                                    bottomSheetDialogCart.dismiss();
                                }

                                // The same message shows after every successful delete, whether or
                                // not lines remain.
                                Toast.makeText(getApplicationContext(), "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityForBanner.this, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();

                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // A failed delete is only logged. The row and the sheet stay as they were.
                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }
    }

    /**
     * Shows the bottom sheet in its loading state before the cart request: shimmer running,
     * customise row and title hidden, and the old adapter removed so stale lines do not flash.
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

    // please-login dialog
    public void pleaseLoginToViewDialog() {
        // A new dialog is built on each call from the please-login layout, and its OK text opens
        // OrderHereActivity.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        final View mView = getLayoutInflater().inflate(R.layout.pleaselogin, null);

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();
        TextView tvOrderNow = (TextView) mView.findViewById(R.id.text_ok);
        tvOrderNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent startIntent = new Intent(ProductDescriptionActivityForBanner.this, OrderHereActivity.class);
                startActivity(startIntent);

            }
        });

        dialog.show();
    }

    /**
     * Floors the result at zero: 3 gives 2, 1 gives 0, and 0 or any negative value gives 0.
     */
    public int Decrement(int a) {
        int res;
        if (a > 1) {
            res = a - 1;
        } else
            res = 0;
        return res;
    }

    /**
     * Adds one with no upper limit. At Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE.
     */
    public int Increment(int b) {
        int res = b + 1;
        return res;
    }
}
