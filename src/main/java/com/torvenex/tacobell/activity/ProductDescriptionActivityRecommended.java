/*
 * Shows one recommended menu item, lets the user pick a count and optional add-ons, sends the
 * choice to the server cart, and turns the cart lines the server returns into local FoodDetails
 * rows. onCreate parses the item from the launching intent, enqueues the paired-items request and
 * binds the screen through AddMoreItemOrCustomizationDialog, which also wires the add-to-cart
 * button. That button runs addOnFunction and then either asks the user to confirm paid add-ons in
 * isAddOnDialog or goes straight on. Both routes look the item up in the local cart rows and call
 * addItemToCart for a new line, or updateItemCart with the summed quantity for an existing one.
 * Tapping an item already in the cart in the paired-items strip goes through getCartNew, which
 * fills a bottom sheet of matching cart lines whose rows call updateItemCartOrder or
 * deleteCartItemOrder. Each callback that receives cart lines rebuilds the same local row shape:
 * name, price, item id, an add-on marker string, quantity and cart id.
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
import com.torvenex.tacobell.adapter.AddOnAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.OrderGoesBestWith;
import com.torvenex.tacobell.model.AddAddOn;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.addToCartResponse.AddonDetail;
import com.torvenex.tacobell.model.categoryandsubcategory.Subcategory;
import com.torvenex.tacobell.model.categoryandsubcategory.addons.GetAddOnOptions;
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
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the screen's changing state in fields shared by click handlers and request callbacks.
 * Retrofit on Android delivers callbacks on the main thread, like the click handlers, so these
 * fields are read and written without locking.
 */
public class ProductDescriptionActivityRecommended extends AppCompatActivity {
    /**
     * linearLayout_close_more is the close button of the bottom sheet. The other two views belong
     * to the activity layout and are bound in AddMoreItemOrCustomizationDialog.
     */
    LinearLayout linearLayout_close_more, linearLayoutaddtocart, linearLayoutOrderGoesBestWith;
    ImageView imageViewBack, imageFlag, imageViewbestseller, imageViewjustlaunch;
    MainActivity mainActivity;
    Context context;
    Subcategory subcategoryProduct;
    com.torvenex.tacobell.model.getCart.Subcategory subcategoryProductCart;
    /**
     * Subscribed in onCreate. Its food-detail live data triggers a redraw of the paired-items
     * strip, and the same instance is handed to OrderGoesBestWithAdapter.
     */
    private FoodDetailViewModel foodDetailViewModel;
    RecyclerView rv_addOns;

    /**
     * Inflated once in onCreate and set as the sheet's content. setBottomDialogorder looks up the
     * sheet's views inside it.
     */
    View bottomDialougeCustomization;

    /**
     * A single sheet reused for every paired-item lookup. setDialogDefault opens it in a loading
     * state, and openAddMoreDialog then fills it with cart lines.
     */
    BottomSheetDialog bottomSheetDialogCart;
    LinearLayout ll_custom;
    TextView tv_name;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    RecyclerView rv_bottom_add_more;
    TextView tvAddTocart;
    /**
     * Fulfilment mode, read once in onCreate. The add click and the price display pick a price by
     * comparing it with string resources, while the request methods re-read the preference on each
     * call.
     */
    String pickUp;
    String filling = null, sauce = null;
    /**
     * Starts as the screen's own spinner. openAddMoreDialog replaces it with the spinner of the
     * sheet row being changed, so the updateItemCartOrder callbacks hide that row's spinner.
     */
    ProgressBar progressBar;
    // for addOns
    int is_addon_price = 0;
    /**
     * Item code whose add-on options are fetched. getItemcodeFillingSauceCombo sets it from the
     * screen's item.
     */
    String addOnItemCode = "";
    /**
     * Selected add-ons keyed by their row position in the add-on list. A new pick in the same row
     * replaces the old entry, and a deselect removes it.
     */
    Map<Integer, AddOnDataParam> addOnDataParamMap = new HashMap<>();
    /**
     * True only when the selected add-ons cost more than zero. It decides whether the add click
     * asks the user to confirm first.
     */
    boolean is_addon = false;
    /**
     * Name of the single selected add-on, used in the confirmation text. When more than one add-on
     * is selected it keeps its previous value, and the message does not use it.
     */
    String addonName = "";
    /**
     * Snapshot of the map's values, rebuilt by addOnFunction. Both add and update requests send
     * this field as their add-on list, after the add click stamps the chosen count into every
     * entry.
     */
    ArrayList<AddOnDataParam> comboDetailList;
    // for adding item to the cart
    private String catgName;
    /**
     * Store id used by every request. Each method reloads it from preferences before use, so a
     * store change made elsewhere is picked up.
     */
    int store_id;
    /**
     * take_out or delivery. The request methods rewrite it from the mode preference, and a mode
     * that matches neither leaves the previous value in place.
     */
    String tabType;
    /**
     * Price of the local cart row last visited during a cart lookup for this item.
     */
    double freeitemPrice;
    /**
     * Local database whose food-details rows are scanned before each add, to choose between adding
     * a line and updating one.
     */
    AppDatabase db;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * String form of the store id, read when the preference holds a string rather than an int.
     */
    String store_id_new;
    /**
     * The item shown on this screen, parsed from the JSON extra of the launching intent.
     */
    com.torvenex.tacobell.model.recommendedmodel.Datum subcategory;

    /**
     * Loading dialog opened by showLoading. showLoading closes the previous dialog before
     * replacing this reference.
     */
    ProgressDialog mProgressDialog;
    /**
     * Full cart list from the last successful getCartNew. The sheet-row handlers scan it after
     * their own requests return.
     */
    List<Datum> datumListCart;
    /**
     * Redraws the paired-items strip whenever the food-detail list changes.
     */
    Observer<List<FoodDetails>> foodDetailObserver;

    /**
     * Refers to the same view as recyclerView; it is looked up again at the end of onCreate.
     */
    RecyclerView OrderGoesBestWith;
    RecyclerView recyclerView;

    /**
     * Created only when the paired-items response is non-empty. The food-detail observer checks it
     * for null before redrawing.
     */
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    /**
     * Count view of the sheet row being changed, assigned in openAddMoreDialog. The screen's own
     * counter is a local variable of the same name inside AddMoreItemOrCustomizationDialog.
     */
    TextView textViewitemCount;
    /**
     * Badge container shown over the product when the item's show-flag value is 1.
     */
    FrameLayout flFlag;
    TextView textviewFlag;



    /**
     * The order of setup matters. The sheet and its views are ready before the item is parsed, and
     * the paired-items request is enqueued before the screen views are bound. The response is
     * delivered on the main thread after onCreate returns, so recyclerView and the paired-items
     * section exist by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_description);

        db = AppDatabase.getDatabase(getApplicationContext());
        facebookEvents = new FacebookEvents(this);
        firebaseEvents = new FirebaseEvents(this);
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetailList) {
                // A null list is ignored. Before the paired-items adapter exists, a change also
                // does nothing.
                if (foodDetailList != null) {
                    if (orderGoesBestWithAdapter != null) {
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        Log.e("Nalini", "ProductDescriptionActivityRecommended opened");


        // Read once here. The price display and the add click both use this value.
        pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        // With the activity as owner, LiveData stops delivering updates once the activity is
        // destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);

        bottomSheetDialogCart = new BottomSheetDialog(ProductDescriptionActivityRecommended.this);

        // Inflated without a parent because the sheet, not the activity, hosts this view.
        bottomDialougeCustomization = getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        // Must run before getCartNew or openAddMoreDialog, because both use the sheet views it
        // binds into fields.
        setBottomDialogorder();

        // The intent must carry the item as JSON under the subcategory key. The lines below use
        // the parsed object without a null check.
        subcategory = new Gson().fromJson(getIntent().getStringExtra("subcategory"), com.torvenex.tacobell.model.recommendedmodel.Datum.class);
        // The paired-items lookup is keyed by the item code of the parsed item.
        getOrderWith(String.valueOf(subcategory.getItemCode()));
        AddMoreItemOrCustomizationDialog(subcategory, false);

        OrderGoesBestWith = findViewById(R.id.cartRecycler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the sheet here keeps it from staying attached to the window of a destroyed
        // activity.
        bottomSheetDialogCart.dismiss();
    }

    /**
     * Binds the product screen for one item: counter, nutrition link, add-to-cart flow, add-on
     * list, description, prices, title, image, veg marks and flag badge. The add-to-cart handler
     * set here is the starting point for both the plain path and the paid-add-on path.
     */
    private void AddMoreItemOrCustomizationDialog(com.torvenex.tacobell.model.recommendedmodel.Datum subcategory, boolean isItemAdded) {

        ImageView ivRemove = findViewById(R.id.iv_remove);
        recyclerView = findViewById(R.id.cartRecycler);
        ImageView ivAdd = findViewById(R.id.iv_add);
        imageViewBack = findViewById(R.id.imageback);
        ImageView productImage = findViewById(R.id.product_Image_image);
        RelativeLayout linearLayoutnutri = findViewById(R.id.nutrition_rl);
        RecyclerView rvfillings = (RecyclerView) findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rvsauces = (RecyclerView) findViewById(R.id.rv_sauces_dialuge);
        TextView tvfills = (TextView) findViewById(R.id.price);
        TextView tvMrpPrice = (TextView) findViewById(R.id.tvMrpPrice);
        TextView tvproductname = (TextView) findViewById(R.id.tv_name_product_dail);
        RelativeLayout llNutritionalInformation = findViewById(R.id.nutrition_rl);
        TextView tvdescription = (TextView) findViewById(R.id.description);
        TextView tv_description_tv_di = (TextView) findViewById(R.id.description_tv_di);
        tvAddTocart = (TextView) findViewById(R.id.tv_addtocart);
        progressBar = findViewById(R.id.progressbar);
        linearLayoutOrderGoesBestWith = findViewById(R.id.ll_goesbestwith);
        ImageView vegIcon = findViewById(R.id.ic_veg_iv);
        ImageView nonVegIcon = findViewById(R.id.ic_nonveg_iv);
        ImageView imageViewClose = findViewById(R.id.close_bottom);
        LinearLayout linearLayoutAddButton = findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = findViewById(R.id.add_to_cart);
        LinearLayout linearLayoutAddItem = findViewById(R.id.ll_add_item);
        LinearLayout linearLayoutClose = findViewById(R.id.ll_close);
        // This local shadows the field of the same name. The handlers in this method read the
        // screen's counter, while the sheet callbacks use the field.
        TextView textViewitemCount = findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingBottom = (LinearLayout) findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsauceBottom = (LinearLayout) findViewById(R.id.choiceofsaucesBottom);
        rv_addOns = (RecyclerView) findViewById(R.id.rv_addOns);
        // The screen opens with the counter row visible and the separate add button hidden.
        linearLayoutAddButton.setVisibility(View.GONE);
        linearLayoutAddItem.setVisibility(View.VISIBLE);

        flFlag = findViewById(R.id.flFlag);
        textviewFlag = findViewById(R.id.textviewFlag);
        imageFlag = findViewById(R.id.imageFlag);

        // The view event is logged with the basic price whatever the mode. parseDouble throws if
        // that price is not numeric.
        FacebookEvents.logViewContentEvent("ViewContent", "", String.valueOf(subcategory.getItemCode()), "INR", Double.parseDouble(subcategory.getBasicPrice()));


        // Opens the nutrition PDF in whichever app handles the link. The catch keeps the screen
        // from crashing when no app can handle it.
        llNutritionalInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.foodorder.example/pdf/Nutritional-Information.pdf")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This is the same view as llNutritionalInformation, so this listener replaces the one set
        // above. It performs the same action.
        linearLayoutnutri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.foodorder.example/pdf/Nutritional-Information.pdf")));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // The counter has no upper limit. The add-item row is made visible again with each tap.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutAddItem.setVisibility(View.VISIBLE);
                // convertStringToInt needs the counter text to be a plain integer.
                int value = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Increment(value)));
                value = Increment(value);

            }
        });
        // Decrement never goes below zero. Reaching zero, for example tapping remove at 1, swaps
        // the counter for the add button and closes the screen, so a count of zero is never sent.
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Decrement(value)));
                value = Decrement(value);
                if (value == 0) {
                    linearLayoutAddItem.setVisibility(View.GONE);
                    linearLayoutAddButton.setVisibility(View.VISIBLE);
                    finish();
                }
            }
        });

        linearLayoutaddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds comboDetailList, is_addon_price and is_addon from the current
                // selections before anything below reads them.
                addOnFunction();
                String itemCount = textViewitemCount.getText().toString();
                // Every add-on entry carries the item's count. For example, 3 items with two
                // add-ons sends both add-ons with quantity 3.
                if (comboDetailList != null && comboDetailList.size() > 0) {
                    for (AddOnDataParam addOnDataParam : comboDetailList) {
                        addOnDataParam.setQuantity(itemCount);
                    }
                    Log.e("Nalini", "comboDetailList after q is " + comboDetailList.toString());
                }
                // Paid add-ons need confirmation first, and isAddOnDialog then runs the cart
                // lookup and request itself. With one add-on the message names it; for example, an
                // add-on priced 40 reads "Pay extra ₹40 for" followed by its name. With several
                // add-ons only the total is shown.
                if (is_addon) {
                    Log.e("Nalini", "is_addon is true, insde if");
                    if (comboDetailList.size() == 1) {
                        isAddOnDialog("Pay extra ₹" + is_addon_price + " for " + addonName, subcategory, textViewitemCount);
                    } else {
                        isAddOnDialog("Pay extra ₹" + is_addon_price + " for addons.", subcategory, textViewitemCount);
                    }

                } else {
                    // Without a connection nothing is sent and a snackbar is shown instead.
                    boolean flag = Util.isInternetConnected(ProductDescriptionActivityRecommended.this);
                    if (flag) {
                        String price;
                        // Self pickup sends the take-away price, delivery sends the delivery
                        // price, and any other mode sends the basic price. The same string
                        // resources drive the price shown on screen, so the two agree.
                        if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
                            price = subcategory.getTakeAwayPrice();
                        } else if (pickUp.equalsIgnoreCase(getString(R.string.deliver))) {
                            price = subcategory.getDeliveryPrice();
                        } else {
                            price = subcategory.getBasicPrice();
                        }
                        String categoryname = subcategory.getCategory();
                        String subCatrgory = subcategory.getSubCategory();
                        String filling = null;
                        try {
                            if (subcategory.getFilling() == null || subcategory.getSauce() == null) {
                                filling = String.valueOf(subcategory.getItemCode());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            filling = String.valueOf(subcategory.getItemCode());
                        }
                        String itemID = String.valueOf(subcategory.getItemCode());

                        // The count from the screen counter, not yet added to any quantity already
                        // in the cart.
                        String quantity = textViewitemCount.getText().toString();
                        String veg_nonVeg = subcategory.getVegNonveg();


                        // A cart row whose image-url field holds the same add-on set is treated
                        // as this item. The response handlers store "0" there for items without
                        // add-ons, "" when add-ons are flagged but none are listed, and the joined
                        // add-on codes otherwise. Only that row sets cartFlag and supplies the
                        // existing quantity. The loop stops at it.
                        boolean cartFlag = false;
                        String cartId = "0";
                        if (!itemID.equals("")) {
                            String quantityCart = "0";
                            // Add-ons costing 0 still travel in comboDetailList, so they are
                            // joined here in the format the cart sync writes for add-on lines.
                            String addonCodes = AddOnDataParam.joinItemCodes(comboDetailList);
                            // Scans every local cart row. Rows for this item with a different
                            // add-on set still record their cart id and price, but they leave
                            // cartFlag false, so a new line is added.
                            for (FoodDetails foodDetails : db.foodDetailsDao().getFoodListCart()) {
                                if (itemID.equals(foodDetails.getItemId())) {
                                    // This is an exact string comparison, so the codes must be in
                                    // the same order as the stored marker. An empty join matches a
                                    // row marked "0" or "". A non-empty join matches only a row
                                    // whose marker is that same string.
                                    if (addonCodes.isEmpty() ? (foodDetails.getImageUrl().equals("") || foodDetails.getImageUrl().equals("0")) : foodDetails.getImageUrl().equals(addonCodes)) {
                                        cartFlag = true;
                                        cartId = String.valueOf(foodDetails.getCart_id());
                                        freeitemPrice = foodDetails.getPrice();
                                        quantityCart = String.valueOf(foodDetails.getQuantity());
                                        break;
                                    } else {
                                        cartId = String.valueOf(foodDetails.getCart_id());
                                        freeitemPrice = foodDetails.getPrice();
                                    }

                                }

                            }

                            Log.e("Nalini", "itemId is " + itemID);
                            Log.e("Nalini", "subCatrgory is " + subcategory.toString());
                            // No matching row means a new line is added, with the add-on flag 0.
                            if (!cartFlag) {
                                addItemToCart(itemID, quantity, categoryname, subCatrgory, null, null, price, veg_nonVeg, 0, null);
                            } else {
                                // The update sends the new total. With 2 already in the cart and 3
                                // chosen, 5 is sent. Both counts must be integer strings.
                                int total_quantity = Integer.parseInt(quantityCart) + Integer.parseInt(quantity);
                                updateItemCart(cartId, itemID, String.valueOf(total_quantity), categoryname, subCatrgory, null, null, price, veg_nonVeg, 0, null);
                            }


                        } else {
                            addItemToCart(itemID, quantity, categoryname, subCatrgory, null, null, price, veg_nonVeg, 0, null);
                        }
                    } else {
                        // Offline, nothing is sent and only this snackbar appears.
                        Snackbar.make(findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.WHITE)
                                .show();
                    }
                }

            }
        });

        // An add-on flag of 1 starts the add-on fetch, and 0 hides the list. Any exception while
        // reading the flag also hides it.
        try {
            if (subcategory.getIsAddon() == 1) {
                getItemcodeFillingSauceCombo();
            } else if (subcategory.getIsAddon() == 0) {
                rv_addOns.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rv_addOns.setVisibility(View.GONE);
        }

        linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The veg flag is read here and used for the icons further down.
        String desc = subcategory.getVegNonveg();
        // Both description views are hidden when the text is null, blank or the literal word null.
        // Otherwise the text is rendered as HTML.
        if (subcategory.getDescription() == null || TextUtils.isEmpty(subcategory.getDescription().trim()) || subcategory.getDescription().trim().equals("null")) {
            tv_description_tv_di.setVisibility(View.GONE);
            tvdescription.setVisibility(View.GONE);
        } else {
            Spanned spDescription = Html.fromHtml(subcategory.getDescription());
            tv_description_tv_di.setText(spDescription);
        }


        // Uses the same mode-to-price rule as the add click, so the price shown matches the one
        // sent.
        if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
            tvfills.setText(subcategory.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(getString(R.string.deliver))) {
            tvfills.setText(subcategory.getDeliveryPrice());
        } else {
            tvfills.setText(subcategory.getBasicPrice());
        }


        // The struck-through MRP appears only when it is present, differs from the selling price
        // and is larger. For example, MRP 199 against 149 shows "₹ 199" crossed out, while 149
        // against 149 shows nothing.
        if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
            if (subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice())) {
                // Both prices must be whole-number strings here, because Integer.parseInt throws
                // on a value such as 149.50.
                int mrp = Integer.parseInt(subcategory.getMrpTakeAwayPrice());
                int our_price = Integer.parseInt(subcategory.getTakeAwayPrice());
                if (mrp > our_price) {
                    tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                    tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        } else {
            // Every mode other than self pickup compares against the delivery prices. That
            // includes a mode for which the basic price was shown above.
            if (subcategory.getMrpDeliveryPrice() != null && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice())) {
                int mrp = Integer.parseInt(subcategory.getMrpDeliveryPrice());
                int our_price = Integer.parseInt(subcategory.getDeliveryPrice());
                if (mrp > our_price) {
                    tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                    tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }
        // This local reads its own preference and goes into the description image path. It shadows
        // the field that the request methods set.
        String tabType = TacoPrefs.getString(getApplicationContext(), "tabType");
        // Items with a filling value take their title from the sub-category name. The others use
        // the display name, unless it is null or NA.
        if (subcategory.getFilling() != null && subcategory.getFilling() != null) {
            tvproductname.setText(subcategory.getSubCategory());
            // The first request loads a description image named by item code and tab type in lower
            // case. If it fails, the error request loads a plain product image named by item code.
            String imageItemCode = subcategory.getItemCode() + ".png";
            String imageNew = "https://app.foodorder.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";
            Log.d("Ravi", "newUrl: " + imageNew.toLowerCase());
            // Disk and memory caches are skipped and each load gets a time-based signature, so
            // every visit downloads the images again instead of reusing a cached copy.
            Glide.with(this)
                    .load(imageNew.toLowerCase())
                    .placeholder(R.drawable.sample_placeholder)
                    .addListener(new RequestListener<Drawable>() {
                        // Returning false from both callbacks leaves Glide to set the image or
                        // start the error request itself.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).error(
                            Glide.with(this)
                                    .load(Uri.parse("https://app.foodorder.example/storage/products/" + imageItemCode))
                                    .placeholder(R.drawable.sample_placeholder)
                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).centerInside()
                                    .placeholder(R.drawable.placeholder_products)
                    )
                    .placeholder(R.drawable.placeholder_products)
                    .centerInside().into(productImage);
        } else {
            // A null display name, or one equal to NA in any case, falls back to the item name.
            if (subcategory.getDisplayName() == null || subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                tvproductname.setText(subcategory.getItemName());
            } else {
                tvproductname.setText(subcategory.getDisplayName());
            }
            // Same description image as the other branch. The fallback here is the
            // recommended-product image with a rec_ prefix before the item code.
            String imageNew = "https://app.foodorder.example/storage/des_products/prod_desc_" + subcategory.getItemCode() + "_" + tabType + ".png";
            Log.d("Ravi", "newUrl: " + imageNew.toLowerCase());
            String imageItemCode = subcategory.getItemCode() + ".png";
            Glide.with(this)
                    .load(imageNew.toLowerCase())
                    .placeholder(R.drawable.sample_placeholder)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).placeholder(R.drawable.placeholder_products).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .error(
                            Glide.with(this)
                                    .load(Uri.parse("https://app.foodorder.example/storage/rec_products/rec_" + imageItemCode))
                                    .placeholder(R.drawable.sample_placeholder)
                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    }).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                                    .placeholder(R.drawable.placeholder_products)
                                    .centerInside()
                    )
                    .centerInside().into(productImage);


        }


        // Matching ignores case, so Veg, NON VEG and NonVeg are all recognised. Any other value,
        // including an empty one, hides both icons.
        if (desc.equalsIgnoreCase("VEG")) {
            vegIcon.setVisibility(View.VISIBLE);
            nonVegIcon.setVisibility(View.GONE);
        } else if (desc.equalsIgnoreCase("NON VEG")) {
            vegIcon.setVisibility(View.GONE);
            nonVegIcon.setVisibility(View.VISIBLE);
        } else if (desc.equalsIgnoreCase("NONVEG")) {
            vegIcon.setVisibility(View.GONE);
            nonVegIcon.setVisibility(View.VISIBLE);
        } else {
            vegIcon.setVisibility(View.GONE);
            nonVegIcon.setVisibility(View.GONE);
        }

        // Filling and sauce choices are not offered on this screen.
        choiceofsauceBottom.setVisibility(View.GONE);
        choiceoffillingBottom.setVisibility(View.GONE);

        // The badge appears only for a flag value of 1. Its image path comes from the item, and
        // its caption comes from the item's tab name.
        if (subcategory.getIsShowFlag() == 1) {

            flFlag.setVisibility(View.VISIBLE);
            String url = "https://app.foodorder.example/storage/" + subcategory.getFlagImage();
            Log.e("Nalini", "image justlaunch is " + url);
            Glide.with(this).load(url).into(imageFlag);
            textviewFlag.setText(subcategory.getTabName().toString());
        } else {
            flFlag.setVisibility(View.GONE);
        }
    }


    /**
     * Parses the counter text. Empty or non-numeric text throws NumberFormatException, so callers
     * rely on the counter holding a number.
     */
    public int convertStringToInt(TextView tv_count_item) {
        String countText = tv_count_item.getText().toString();
        int value = Integer.parseInt(countText);
        return value;
    }

    /**
     * Adds a new cart line after two checks, in order: a login token, then a selected store. Only
     * then is the request built and sent. The add-ons come from the comboDetailList field as
     * addOnFunction left it. addon_flag is sent as text: 0 from the plain path, 1 from the
     * confirmation dialog.
     */
    public void addItemToCart(String itemID, String quantity, String categoryname, String subCatrgory, String filling, String sauce, String price, String veg_nonVeg, int addon_flag, ArrayList<AddOnDataParam> addOnDataParamMapList) {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

        // Re-reads the mode so that tabType follows the current preference. Here it is compared
        // with literal strings, ignoring case.
        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {

            tabType = "take_out";

        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }


        // With no token, the login prompt is shown and nothing is sent.
        if (TextUtils.isEmpty(token)) {
            pleaseLoginToViewDialog();
        } else {
            boolean store = TacoPrefs.getBoolean(getApplicationContext(), "storeselect");
            // With no store chosen, the user is sent to choose one. The item is not kept for
            // later.
            if (store == false) {
                Intent intent = new Intent(ProductDescriptionActivityRecommended.this, LocationActivity.class);
                Toast.makeText(getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                startActivity(intent);
            } else {


                if (token != null) {
                    // The preference may hold the store id as an int or as a string. Reading it as
                    // an int throws ClassCastException in the string case, and the string is then
                    // parsed. A null string leaves store_id at its previous value.
                    try {
                        store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                    } catch (ClassCastException cce) {
                        store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                        if (store_id_new != null) {
                            store_id = Integer.parseInt(store_id_new);
                        }
                    }
                    // addItemToCart and updateItemCart send the token with the Bearer prefix. The
                    // other requests in this class send the bare token.
                    String token_ = "Bearer " + token;
                    // Positional values, in order: item id, tab type, 0, quantity, 0, store id, 0,
                    // the add-on flag as text and the add-on list. Item id and quantity must be
                    // numeric strings.
                    AddAddOn addOnDataParamRequestData = new AddAddOn(
                            Integer.parseInt(itemID),
                            tabType,
                            0,
                            Integer.parseInt(quantity),
                            0,
                            store_id, 0, String.valueOf(addon_flag), comboDetailList
                    );
                    int item_id = Integer.parseInt(itemID);
                    int quantity_itemadd = Integer.parseInt(quantity);
                    RestApiService addApiService = RetrofitInstance.getApiService();

                    // Both add-to-cart events are logged before the request is sent, so they are
                    // recorded even when the server later rejects the line. The price must be
                    // numeric.
                    FacebookEvents.logAddToCartEvent("AddToCart", itemID, "", "INR", Double.parseDouble(price));
                    firebaseEvents.logAddToCartEvent(subCatrgory, quantity, itemID, "INR", Double.parseDouble(price));

                    // The loading dialog is closed in both callbacks.
                    showLoading();


                    addApiService.addToCart_(token_, addOnDataParamRequestData).enqueue(new Callback<AddToCartResponse>() {
                        @Override
                        public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {

                            hideLoading();

                            // Each diagnostic log is wrapped on its own because Retrofit gives no
                            // error body on success and no body on an error status. The catches
                            // absorb those null dereferences.
                            try {
                                Log.e("Nalini", "response.errorBody().toString() is " + response.errorBody().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                Log.e("Nalini", "response.body().toString() is " + response.body().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                Log.e("Nalini", "response.toString() is " + response.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                Log.e("Nalini", "response.message().toString() is " + response.message().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // A null body, for example from a non-2xx HTTP status, leads to
                            // nothing beyond the logs above.
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {

                                    Snackbar.make(findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG)
                                            .setActionTextColor(Color.WHITE)
                                            .show();
                                    // BUDGETSIZE stores the number of cart lines in the response;
                                    // for example, a response with 3 lines stores "3".
                                    TacoPrefs.putString(getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> datumList = response.body().getData();
                                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                                    if (datumList != null && datumList.size() > 0) {
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum data : datumList) {
                                            // Lines with a real filling, meaning not null and not
                                            // NA, are named by sub-category. Other lines use the
                                            // item detail's name, or an empty name when there is
                                            // no detail.
                                            String name = "";
                                            if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                name = data.getCartData().getSubcategory();
                                            } else {
                                                if (data.getCartData().getItemDetail() == null) {
                                                    name = "";
                                                } else {
                                                    name = data.getCartData().getItemDetail().getItemName();
                                                }

                                            }
                                            Double price = Double.parseDouble(data.getCartData().getPrice());
                                            String itemId = data.getCartData().getItemId();
                                            // The marker written into the row: add-on codes 11 and
                                            // 12 build "11,12," and the trim leaves "11,12". A
                                            // line not flagged as add-on gets "0".
                                            String addOnDAta = "";
                                            if (data.getCartData().getIsAddon() == 1) {
                                                if (data.getCartData().getItemDetail().getAddonDetail() != null && data.getCartData().getItemDetail().getAddonDetail().size() > 0) {
                                                    for (AddonDetail addOnDataParam : data.getCartData().getItemDetail().getAddonDetail()) {
                                                        addOnDAta = addOnDAta + addOnDataParam.getAddonItemCode() + ",";
                                                    }
                                                    addOnDAta = addOnDAta.substring(0, addOnDAta.length() - 1);
                                                }
                                            } else {
                                                addOnDAta = "0";
                                            }

                                            Integer quanty = data.getCartData().getQuantity();
                                            Integer cartID = data.getCartData().getId();
                                            foodDetailsList.add(new FoodDetails(name, price, itemId, addOnDAta, quanty, cartID));
                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityRecommended.this), foodDetailsList).execute();
                                        // The free-product notice appears only when the server
                                        // flags a free item and sends its text. It is also only
                                        // reached when the returned cart is non-empty.
                                        if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                            CommonMethod_.freeProductItems(ProductDescriptionActivityRecommended.this, response.body().getFreeItemText());
                                        }
                                    }
                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 203) {
                                    Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(getApplicationContext());
                                    Intent intent = new Intent(ProductDescriptionActivityRecommended.this, OrderHereActivity.class);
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

                            Snackbar.make(findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE)
                                    .show();
                        }
                    });
                }

            }

        }
    }

    /**
     * Sets an existing cart line to an absolute quantity; it is called when the lookup finds a row
     * with the same item and add-on set. Unlike addItemToCart it has no store check, and without a
     * token it opens the login screen directly. The request carries item id, cart id, tab type,
     * store id, quantity, the constant 1 and the comboDetailList field.
     */
    public void updateItemCart(String cartId, String itemID, String quantity, String categoryname, String subCatrgory, String filling, String sauce, String price, String veg_nonVeg, int addon_flag, ArrayList<AddOnDataParam> addOnDataParamMapList) {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {

            tabType = "take_out";

        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }


        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(ProductDescriptionActivityRecommended.this, LoginActivity.class));
            Toast.makeText(getApplicationContext(), "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else {

            if (token != null) {

                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException cce) {
                    store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int item_id = Integer.parseInt(itemID);
                int quantity_itemadd = Integer.parseInt(quantity);
                String token_ = "Bearer " + token;
                UpdateAddAddOn addOnDataParamRequestData = new UpdateAddAddOn(
                        Integer.parseInt(itemID),
                        Integer.parseInt(cartId),
                        tabType,
                        store_id,
                        Integer.parseInt(quantity),
                        1,
                        comboDetailList
                );
                RestApiService addApiService = RetrofitInstance.getApiService();
                showLoading();
                addApiService.updateCart_(token_, addOnDataParamRequestData).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Each returned line goes to TacoPrefs.saveProduct, with its item
                                // id as the key argument, before the local rows are rebuilt.
                                List<Datum> datumList = response.body().getData();
                                for (Datum datumNew : datumList != null ? datumList : new ArrayList<Datum>()) {
                                    CartData cartData = datumNew.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(), datumNew, cartData.getItemId());
                                }
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumList != null && datumList.size() > 0) {
                                    for (Datum data : datumList) {
                                        String name = "";
                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            name = data.getCartData().getSubcategory();
                                        } else {
                                            if (data.getCartData().getItemDetail() == null) {
                                                name = "";
                                            } else {
                                                name = data.getCartData().getItemDetail().getItemName();
                                            }

                                        }
                                        Double price = Double.parseDouble(data.getCartData().getPrice());
                                        String itemId = data.getCartData().getItemId();
                                        String addOnDAta = "";
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnDataParam : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    addOnDAta = addOnDAta + addOnDataParam.getAddonItemCode() + ",";
                                                }
                                                addOnDAta = addOnDAta.substring(0, addOnDAta.length() - 1);
                                            }
                                        } else {
                                            addOnDAta = "0";
                                        }

                                        // If no returned line has the updated cart id, catgName
                                        // keeps whatever it held before.
                                        if (String.valueOf(data.getCartData().getId()).equals(cartId)) {
                                            catgName = data.getCartData().getItemName();
                                        }
                                        Integer quanty = data.getCartData().getQuantity();
                                        Integer cartID = data.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(name, price, itemId, addOnDAta, quanty, cartID));
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityRecommended.this), foodDetailsList).execute();
                                }
                                // catgName holds the name of the updated line in the response. That
                                // is the name the modified-cart event reports.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemID, "INR", Double.parseDouble(price));
                                Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityRecommended.this, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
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
                        hideLoading();
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }
    }

    /**
     * Closes any dialog still showing before opening a new one, so overlapping requests leave only
     * the latest dialog open and referenced.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    /**
     * Does nothing when no dialog has been opened or it is already closed. getAddOnOptions calls
     * it twice on success and relies on this.
     */
    public void hideLoading() {

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Loads items that go well with this one and fills the horizontal strip. It runs only with a
     * login token, so guests see the section as the layout defines it. The bare token is sent,
     * together with store id, item code and tab type.
     */
    public void getOrderWith(String itemCode) {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException cce) {
            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(token)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            apiService.orderGoesBest(token, store_id, itemCode, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> bottomSheetList = response.body().getData();
                            if (bottomSheetList != null && bottomSheetList.size() > 0) {
                                // Each successful response builds a new adapter. The food-detail
                                // observer redraws whichever adapter is current.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(bottomSheetList, getApplicationContext(), foodDetailViewModel);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);
                                // A row tap opens the customisation dialog for that item, with
                                // isItemAdded false.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int subcategoryListBottomPosition, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryListBottom.get(subcategoryListBottomPosition);
                                        OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(ProductDescriptionActivityRecommended.this, subcategory, false);
                                    }
                                });
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded, String itemCode) {
                                        // For an item already in the cart, the sheet of its cart
                                        // lines opens. Otherwise the customisation dialog opens so
                                        // the user can choose before adding.
                                        if (isItemAdded) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                            getCartNew(itemCode, subcategory);
                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                            OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(ProductDescriptionActivityRecommended.this, subcategory, isItemAdded);
                                        }
                                    }
                                });
                            } else {
                                // An empty or null list hides the whole paired-items section.
                                linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            // A 201 status shows the server message. Other statuses and a null
                            // body leave the section untouched.
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                @Override
                public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                    // On failure only a toast is shown, and the strip stays empty.
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        }

    }

    /**
     * Fetches the whole cart, rebuilds the local rows and datumListCart, then shows in the sheet
     * the cart lines whose sub-category equals itemCode. A null itemCode refreshes without opening
     * the sheet. The null-body, failure and offline paths check it before dismissing.
     */
    public void getCartNew(String itemCode, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryBottom) {
        if (itemCode != null) {
            setDialogDefault();
        }
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

        if (TextUtils.isEmpty(token)) {
            return;
        }
        // This local starts empty, so a mode other than self pickup or delivery sends an empty tab
        // type rather than the field's last value.
        String tabType = "";
        String slefPickup = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (slefPickup.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";

        } else if (slefPickup.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException cce) {
            /*store id is string*/
            String store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }

        // This endpoint takes the token and tab type as plain-text request bodies rather than as a
        // header value.
        RequestBody tabType_ = RequestBody.create(MediaType.parse("text/plain"), tabType);
        RequestBody login_toekn = RequestBody.create(MediaType.parse("text/plain"), token);
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(ProductDescriptionActivityRecommended.this)) {
            apiService.getCart(login_toekn, store_id, tabType_).enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // The Utils progress dialog is dismissed on every outcome: response, failure
                    // and offline.
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Kept in the field for the sheet-row handlers, which scan it after
                            // their own requests.
                            datumListCart = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {
                                for (Datum data : datumListCart) {
                                    String name = "";
                                    if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        name = data.getCartData().getSubcategory();
                                    } else {
                                        if (data.getCartData().getItemDetail() == null) {
                                            name = "";
                                        } else {
                                            name = data.getCartData().getItemDetail().getItemName();
                                        }
                                    }
                                    Double price = Double.parseDouble(data.getCartData().getPrice());
                                    String itemId = data.getCartData().getItemId();
                                    // The marker holds the comma-joined add-on item codes for
                                    // add-on lines, "0" for plain lines, and "" when the line is
                                    // flagged as add-on but lists none, as in the other handlers.
                                    String addOnDAta = "";
                                    if (data.getCartData().getIsAddon() == 1) {
                                        if (data.getCartData().getItemDetail() != null && data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            for (AddOnDetail addOnDataParam : data.getCartData().getItemDetail().getAddonDetails()) {
                                                addOnDAta = addOnDAta + addOnDataParam.getAddonItemCode() + ",";
                                            }
                                            addOnDAta = addOnDAta.substring(0, addOnDAta.length() - 1);
                                        }
                                    } else {
                                        addOnDAta = "0";
                                    }

                                    Integer quanty = data.getCartData().getQuantity();
                                    Integer cartID = data.getCartData().getId();
                                    foodDetailsList.add(new FoodDetails(name, price, itemId, addOnDAta, quanty, cartID));
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityRecommended.this), foodDetailsList).execute();


                                // Only lines whose sub-category string equals itemCode are listed.
                                // For example, a cart with one plain line and one add-on line of
                                // that sub-category shows two rows.
                                if (itemCode != null && datumListCart.size() > 0) {
                                    List<Datum> itemSelectedCartList = new ArrayList<>();
                                    for (Datum data : datumListCart) {
                                        if (data.getCartData().getSubcategory().equals(itemCode)) {
                                            itemSelectedCartList.add(data);
                                        }
                                    }
                                    if (itemSelectedCartList != null) {
                                        openAddMoreDialog(itemCode, itemSelectedCartList, subcategoryBottom, true);
                                    }
                                }
                            } else {
                                // A successful but empty cart closes the sheet.
                                bottomSheetDialogCart.dismiss();
                            }
                        } else {
                            // Any status other than 200 closes the sheet without a message.
                            bottomSheetDialogCart.dismiss();
                        }
                    } else {
                        if (itemCode != null)
                            bottomSheetDialogCart.dismiss();
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    if (itemCode != null)
                        bottomSheetDialogCart.dismiss();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            Utils.dismissProgressDialog();
            if (itemCode != null)
                bottomSheetDialogCart.dismiss();
            Snackbar.make(findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();

        }

    }

    /**
     * Fills the already open sheet with the given cart lines and sends each row's change to a
     * delete or update request. The row's count view and spinner are stored in the fields
     * textViewitemCount and progressBar, so the update callbacks restore that row.
     */
    private void openAddMoreDialog(String subcategory, List<Datum> datumListCart, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryDialog, boolean itemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        // The shimmer stops in every case, and it is hidden once a title is known.
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        // The adapter and deleteCartItemOrder share this list, so a removal there changes what the
        // adapter shows after its notify call.
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumListCart, getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategory, int position, boolean isDeleteOrUpdate, int
                    quantity, TextView tvViewitemCount, ProgressBar progressBarCart) {
                String cartId = String.valueOf(subcategory.getCartData().getId());
                String price = subcategory.getCartData().getPrice();
                String categoryName = subcategory.getCartData().getCategory();
                String subCategory = subcategory.getCartData().getSubcategory();
                String filling = subcategory.getCartData().getFilling();
                String sauce = subcategory.getCartData().getSauce();
                String itemId = subcategory.getCartData().getItemId();
                // The new absolute count chosen in the row, not a difference.
                String quantity_i = String.valueOf(quantity);
                String veg_nonveg = subcategory.getCartData().getIsveg();
                textViewitemCount = tvViewitemCount;
                progressBar = progressBarCart;
                // true deletes the line, and false sets it to the new quantity.
                if (isDeleteOrUpdate) {
                    deleteCartItemOrder(cartId, itemId, quantity_i, categoryName, subCategory, filling, sauce, price, addMoreAdapter, datumListCart, position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cartId, itemId, quantity_i, categoryName, subCategory, filling, sauce, price, veg_nonveg, addMoreAdapter, datumListCart, position);
                }
            }
        });

        tv_name.setText(subcategory);
        // Replaces the close handler set in setBottomDialogorder with one that does the same
        // thing.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });

        // Closes the sheet and opens the customisation dialog for the paired item. itemAdded is
        // true when this comes from getCartNew.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                OrderGoesBestWith customising = new OrderGoesBestWith(ProductDescriptionActivityRecommended.this, subcategoryDialog, itemAdded);
            }
        });
    }

    /**
     * Binds the sheet's views into fields once, starts the sheet in its loading state and hides
     * the customise link until openAddMoreDialog shows it.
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
     * Opens the sheet and resets it to the loading state. The null adapter clears rows left from
     * an earlier lookup. The steps match setDialogDefault.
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
     * Sets a cart line from the sheet to a new absolute quantity. Unlike updateItemCart, it sends
     * the bare token and form values with no add-on list. It restores the sheet row's count view
     * and spinner when a body arrives or the request fails.
     */
    public void updateItemCartOrder(String cartId, String itemID, String quantity, String categoryname, String subCatrgory, String filling, String sauce, String price, String veg_nonVeg, AddMoreAdapter
            addMoreAdapter, List<Datum> items, int pos) {
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {
            if (token != null) {
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException cce) {
                    /*store id is string*/
                    store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int item_id = Integer.parseInt(itemID);
                int quantity_itemadd = Integer.parseInt(quantity);
                int cart_id = Integer.parseInt(cartId);
                RestApiService addApiService = RetrofitInstance.getApiService();
                showLoading();
                // Positional values: token, tab type, cart id, item id, quantity and store id.
                // cartId, itemID and quantity must be numeric strings.
                addApiService.updateCart(token, tabType, cart_id, item_id, quantity_itemadd, store_id).
                        enqueue(new Callback<UpdateCartResponse>() {
                            @Override
                            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                                hideLoading();
                                if (response.body() != null) {
                                    // The row's count view and spinner are restored when a body
                                    // arrives, and in onFailure below.
                                    textViewitemCount.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    if (response.body().getStatusCode() == 200) {
                                        List<Datum> datumList = response.body().getData();
                                        for (Datum datumNew : datumList != null ? datumList : new ArrayList<Datum>()) {
                                            CartData cartData = datumNew.getCartData();
                                            TacoPrefs.saveProduct(getApplicationContext(), datumNew, cartData.getItemId());
                                        }
                                        List<FoodDetails> foodDetailsList = new ArrayList<>();
                                        if (datumList != null && datumList.size() > 0) {
                                            for (Datum data : datumList) {
                                                String name = "";
                                                if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                    name = data.getCartData().getSubcategory();
                                                } else {
                                                    name = data.getCartData().getItemDetail() == null ? "" : data.getCartData().getItemDetail().getItemName();
                                                }
                                                Double price = Double.parseDouble(data.getCartData().getPrice());
                                                String itemId = data.getCartData().getItemId();
                                                String addOnDAta = "";
                                                if (data.getCartData().getIsAddon() == 1) {
                                                    if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                        for (AddOnDetail addOnDataParam : data.getCartData().getItemDetail().getAddonDetails()) {
                                                            addOnDAta = addOnDAta + addOnDataParam.getAddonItemCode() + ",";
                                                        }
                                                        addOnDAta = addOnDAta.substring(0, addOnDAta.length() - 1);
                                                    }
                                                } else {
                                                    addOnDAta = "0";
                                                }

                                                if (String.valueOf(data.getCartData().getId()).equals(cartId)) {
                                                    catgName = data.getCartData().getItemName();
                                                }
                                                Integer quanty = data.getCartData().getQuantity();
                                                Integer cartID = data.getCartData().getId();
                                                foodDetailsList.add(new FoodDetails(name, price, itemId, addOnDAta, quanty, cartID));
                                            }
                                            new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityRecommended.this), foodDetailsList).execute();

                                            if (subCatrgory != null && datumListCart.size() > 0) {
                                                List<Datum> itemSelectedCartList = new ArrayList<>();
                                                for (Datum data : datumListCart) {
                                                    if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                                        itemSelectedCartList.add(data);
                                                    }
                                                }
                                            }
                                        }

                                        // Reported with the requested quantity and the price read
                                        // from the sheet row. catgName comes from the returned
                                        // line with this cart id.
                                        firebaseEvents.logModifiedCartEvent(catgName, quantity, itemID, "INR", Double.parseDouble(price));
                                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    } else if (response.body().getStatusCode() == 401) {
                                        Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                        TacoPrefs.clear(getApplicationContext());
                                        Intent intent = new Intent(ProductDescriptionActivityRecommended.this, OrderHereActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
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
                                hideLoading();
                                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                                textViewitemCount.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
            }

        }
    }

    /**
     * Deletes one cart line chosen in the sheet and updates the sheet list. No loading dialog is
     * shown. The sheet parameter is the activity's own sheet, passed in by openAddMoreDialog.
     */
    public void deleteCartItemOrder(String cartId, String itemId, String quantity, String categoryname, String subCatrgory,
                                    String filling, String sauce, String price, AddMoreAdapter
                                            addMoreAdapter, List<Datum> items, int pos, BottomSheetDialog bottomSheetDialogCart) {

        String token = TacoPrefs.getString(getApplicationContext(), "login_token");


        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(ProductDescriptionActivityRecommended.this, LoginActivity.class));
        } else {

            if (token != null) {
                int cart_id = Integer.parseInt(cartId);
                RestApiService addApiService = RetrofitInstance.getApiService();
                addApiService.deleteCart(token, cart_id).enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {

                                // The stored product entry for this item id is removed before the
                                // remaining lines are processed.
                                TacoPrefs.removeKey(getApplicationContext(), itemId);
                                List<Datum> datumList = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumList != null && datumList.size() > 0) {
                                    for (Datum data : datumList) {
                                        String name = "";
                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            name = data.getCartData().getSubcategory();
                                        } else {
                                            name = data.getCartData().getItemDetail() == null ? "" : data.getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(data.getCartData().getPrice());
                                        String itemId = data.getCartData().getItemId();
                                        String addOnDAta = "";
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnDataParam : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    addOnDAta = addOnDAta + addOnDataParam.getAddonItemCode() + ",";
                                                }
                                                addOnDAta = addOnDAta.substring(0, addOnDAta.length() - 1);
                                            }
                                        } else {
                                            addOnDAta = "0";
                                        }

                                        // Set for every line, so catgName ends as the name of the
                                        // last remaining line.
                                        catgName = data.getCartData().getItemName();
                                        Integer quanty = data.getCartData().getQuantity();
                                        Integer cartID = data.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(name, price, itemId, addOnDAta, quanty, cartID));
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(ProductDescriptionActivityRecommended.this), foodDetailsList).execute();


                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<Datum> itemSelectedCartList = new ArrayList<>();
                                        for (Datum data : datumListCart) {
                                            if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                                itemSelectedCartList.add(data);
                                            }
                                        }
                                    }

                                    // Removes the tapped position. With two rows, deleting one
                                    // keeps the sheet open; deleting the last one closes it.
                                    if (addMoreAdapter != null) {
                                        items.remove(pos);
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (items.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }
                                } else {
                                    // A cart left empty by the delete clears every local row
                                    // before the sheet closes.
                                    db.foodDetailsDao().deleteAll();
                                    if (addMoreAdapter != null) {
                                        items.remove(pos);
                                        addMoreAdapter.notifyDataSetChanged();
                                    }
                                    bottomSheetDialogCart.dismiss();
                                }

                                // The same toast appears whether lines remain or not.
                                Toast.makeText(getApplicationContext(), "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();


                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent = new Intent(ProductDescriptionActivityRecommended.this, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getStatusCode() == 201) {
                                // A 201 status hides the add-to-cart button and shows the
                                // unavailable-item dialog with the server's message.
                                linearLayoutaddtocart.setVisibility(View.GONE);
                                itemNotAvailable(response.body().getMessage());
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
     * Shows the sheet before the cart request, so the user sees the loading state. Clearing the
     * adapter hides rows from the previous item until openAddMoreDialog fills the sheet.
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
     * Prompt shown when adding without a token. OK opens the order screen.
     */
    public void pleaseLoginToViewDialog() {
        AlertDialog.Builder customDialog = new AlertDialog.Builder(ProductDescriptionActivityRecommended.this, R.style.CustomAlertDialog);

        final View contactPopupView = getLayoutInflater().inflate(R.layout.pleaselogin, null);
        customDialog.setView(contactPopupView);
        final AlertDialog dialog = customDialog.create();
        TextView btnOk = contactPopupView.findViewById(R.id.text_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductDescriptionActivityRecommended.this, OrderHereActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();

    }


    /**
     * Shows the server's message. Both buttons that have handlers only close the dialog.
     */
    public void itemNotAvailable(String message) {
        AlertDialog.Builder customDialog = new AlertDialog.Builder(ProductDescriptionActivityRecommended.this, R.style.CustomAlertDialog);

        final View contactPopupView = getLayoutInflater().inflate(R.layout.noitemfound, null);
        customDialog.setView(contactPopupView);

        final AlertDialog dialog = customDialog.create();

        TextView tabchange = contactPopupView.findViewById(R.id.tabChangetext);
        TextView contine = contactPopupView.findViewById(R.id.noiwanttocontinuee);
        TextView logout = contactPopupView.findViewById(R.id.text_logout);
        TextView tv_desccription = contactPopupView.findViewById(R.id.txt_title);
        tv_desccription.setText(message);

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        contine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }

    /**
     * Confirms paid add-ons. The continue button only closes the dialog, while the other button
     * adds or updates the item with addon_flag 1. Price, category and veg flag come from
     * subcategoryProduct, but the item id comes from the subcategory field. The add click passes
     * that field, so the two are the same item.
     */
    public void isAddOnDialog(String message, com.torvenex.tacobell.model.recommendedmodel.Datum subcategoryProduct,
                              TextView tvViewItemCount) {
        Log.e("Nalini", "is_addondialog called");
        AlertDialog.Builder customDialog = new AlertDialog.Builder(ProductDescriptionActivityRecommended.this, R.style.CustomAlertDialog);

        final View contactPopupView = getLayoutInflater().inflate(R.layout.isupgrade, null);
        customDialog.setView(contactPopupView);

        final AlertDialog dialog = customDialog.create();

        TextView tabchange = contactPopupView.findViewById(R.id.tabChangetext);
        TextView contine = contactPopupView.findViewById(R.id.noiwanttocontinuee);
        TextView logout = contactPopupView.findViewById(R.id.text_logout);
        TextView tv_desccription = contactPopupView.findViewById(R.id.txt_title);
        tv_desccription.setText(message);

        contine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Runs only when at least one add-on is selected.
                if (comboDetailList.size() > 0 && comboDetailList != null) {
                    boolean flag = Util.isInternetConnected(getApplicationContext());

                    boolean cartFlag = false;
                    String cartId = "0";
                    if (flag) {

                        // Codes 11 and 12 build "11,12,". The length check trims the trailing
                        // comma whenever a code was added, and an empty list stays empty.
                        String addOnDAta = "";
                        for (AddOnDataParam addOnDataParam : comboDetailList) {
                            addOnDAta = addOnDAta + addOnDataParam.getItem_code() + ",";
                        }
                        if (addOnDAta.length() > 1) {
                            addOnDAta = addOnDAta.substring(0, addOnDAta.length() - 1);
                        }
                        // The item's own id is the fallback cart id. A matching local row replaces
                        // it.
                        cartId = String.valueOf(subcategoryProduct.getId());
                        String price;
                        String pickUp = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
                        if (pickUp.equalsIgnoreCase(getString(R.string.selfpickup))) {
                            price = subcategoryProduct.getTakeAwayPrice();
                        } else if (pickUp.equalsIgnoreCase(getString(R.string.deliver))) {
                            price = subcategoryProduct.getDeliveryPrice();
                        } else {
                            price = subcategoryProduct.getBasicPrice();
                        }
                        String categoryname = subcategoryProduct.getCategory();
                        String subCatrgory = subcategoryProduct.getSubCategory();
                        String filling = null;
                        try {
                            if (subcategory.getFilling() == null || subcategory.getSauce() == null) {
                                filling = String.valueOf(subcategory.getItemCode());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            filling = String.valueOf(subcategory.getItemCode());
                        }
                        String itemID = String.valueOf(subcategory.getItemCode());

                        String quantity = tvViewItemCount.getText().toString();

                        String veg_nonVeg = subcategoryProduct.getVegNonveg();


                        if (!itemID.equals("")) {
                            String quantityCart = "0";
                            // Unlike the plain path, this scan does not stop at the first match,
                            // so the last matching row supplies the cart id and quantity.
                            for (FoodDetails foodDetails : db.foodDetailsDao().getFoodListCart()) {
                                // Matches only on an exact item id and exactly the marker built
                                // above.
                                if (itemID.equals(foodDetails.getItemId()) && foodDetails.getImageUrl().equals(addOnDAta)) {
                                    cartId = String.valueOf(foodDetails.getCart_id());
                                    freeitemPrice = foodDetails.getPrice();
                                    quantityCart = String.valueOf(foodDetails.getQuantity());
                                    cartFlag = true;
                                }
                            }
                            Log.e("Nalini", "freeitemPrice " + freeitemPrice);
                            if (!cartFlag) {
                                Log.e("Nalini", "1 a");
                                addItemToCart(itemID, quantity, categoryname, subCatrgory, null, null, price, veg_nonVeg, 1, comboDetailList);
                            } else {
                                Log.e("Nalini", "3 a");
                                // Sends the summed total. With 1 in the cart and 2 chosen, 3 is
                                // sent.
                                int total_quantity = Integer.parseInt(quantityCart) + Integer.parseInt(quantity);
                                updateItemCart(cartId, itemID, String.valueOf(total_quantity), categoryname, subCatrgory, null, null, price, veg_nonVeg, 1, comboDetailList);
                            }


                        } else {
                            Log.e("Nalini", "4 a");
                            addItemToCart(itemID, quantity, categoryname, subCatrgory, null, null, price, veg_nonVeg, 1, comboDetailList);
                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.WHITE)
                                .show();
                    }
                }

            }
        });

        dialog.show();


    }

    /**
     * Fetches add-on choices for itemCode using the guest token and the stored tab type, which
     * defaults to delivery when empty, and shows them in rv_addOns. Adapter selections go straight
     * into addOnDataParamMap. Nothing is priced until addOnFunction runs on the add click.
     */
    private void getAddOnOptions(String itemCode) {
        String tabType = TacoPrefs.getString(getApplicationContext(), "tabType");
        if (TextUtils.isEmpty(tabType)) {
            tabType = "delivery";
        }
        String guestToken = TacoPrefs.getString(getApplicationContext(), "guestUserToken");
        RestApiService apiService = RetrofitInstance.getApiService();
        showLoading();

        if (Utils.isInternetConnected(getApplicationContext())) {

            apiService.getAddOns(
                    guestToken,
                    tabType,
                    itemCode
            ).enqueue(new Callback<GetAddOnOptions>() {
                @Override
                public void onResponse(Call<GetAddOnOptions> call, final Response<GetAddOnOptions> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            hideLoading();
                            List<com.torvenex.tacobell.model.categoryandsubcategory.addons.Datum> addOnsOptionList = response.body().getData();

                            if (addOnsOptionList != null && addOnsOptionList.size() > 0) {
                                AddOnAdapter addOnAdapter = new AddOnAdapter(getApplicationContext(), addOnsOptionList, new AddOnAdapter.addOnInterface() {
                                    @Override
                                    public void addOnData(AddOnDataParam addOnDataParam, Boolean is_addon_, String selectedName, int pos) {
                                        // A selection with data is stored at its row position, and
                                        // a deselection removes that position. A selection
                                        // reported with null data changes nothing.
                                        if (is_addon_ && addOnDataParam != null) {


                                            addOnDataParamMap.put(pos, addOnDataParam);
                                            Log.e("Nalini", "AddOnDataParam is " + addOnDataParam.toString());
                                            Log.e("Nalini", "is_addon_ is " + is_addon_);
                                            Log.e("Nalini", "addOnDataParamMap is " + addOnDataParamMap.toString());


                                        } else if (!is_addon_) {

                                            addOnDataParamMap.remove(pos);
                                            Log.e("Nalini", "AddOnDataParam is " + addOnDataParam.toString());
                                            Log.e("Nalini", "addOnDataParamMap is " + addOnDataParamMap.toString());

                                        }
                                    }
                                });

                                // The list becomes visible only when at least one option arrives.
                                // An empty list leaves its visibility as it was.
                                rv_addOns.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                rv_addOns.setAdapter(addOnAdapter);
                                rv_addOns.setVisibility(View.VISIBLE);
                            }


                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent intent = new Intent(ProductDescriptionActivityRecommended.this, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            // finishAffinity closes this activity and the activities below it in
                            // the same task. The cart handlers use finish, which closes only this
                            // one.
                            finishAffinity();
                        } else {
                            // Any other status hides the add-on list.
                            rv_addOns.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetAddOnOptions> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            hideLoading();
            Snackbar.make(findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }

    }


    /**
     * Turns the current selections into comboDetailList and totals their prices. Prices are
     * whole-number strings, and null counts as 0. For example, add-ons priced 30 and 0 give 30, so
     * is_addon is true. Only free add-ons give 0, so the plain path runs with them still in the
     * list.
     */
    public void addOnFunction() {
        is_addon_price = 0;
        if (addOnDataParamMap != null && addOnDataParamMap.size() > 0) {
            Log.e("Nalini", "addOnDataParamMap is " + addOnDataParamMap.toString());
            // A new list is built on each call, so selections from an earlier click are not
            // carried over.
            comboDetailList = new ArrayList<>(addOnDataParamMap.values());
            Log.e("Nalini", "comboDetailList is " + comboDetailList.toString());

            for (int i = 0; i < comboDetailList.size(); i++) {
                is_addon_price += Integer.parseInt(
                        (comboDetailList.get(i).getPrice() != null) ? comboDetailList.get(i).getPrice() : "0"
                );
            }

            // The name is taken only for a single add-on, matching the one-add-on confirmation
            // message.
            if (comboDetailList.size() == 1) {
                addonName = comboDetailList.get(0).getItemName().toString();
            }
        } else {

            // With nothing selected the list is emptied but kept, so the add click's null and size
            // checks both see zero entries.
            if (comboDetailList != null) {
                comboDetailList.clear();
                is_addon_price = 0;
            }
        }
        is_addon = is_addon_price > 0;
        Log.e("Nalini", "is_addon is " + is_addon);
        Log.e("Nalini", "is_addon_price is " + is_addon_price);
    }

    /**
     * Starts the add-on fetch for the screen's item when its add-on flag is 1. Otherwise it hides
     * the list and drops any selections.
     */
    public void getItemcodeFillingSauceCombo() {
        int addon_applicable = 0;
        if (subcategory != null) {
            addon_applicable = subcategory.getIsAddon();
            addOnItemCode = String.valueOf(subcategory.getItemCode());
        } else {
            Log.e("Nalini", "subcategory is null");
        }
        Log.e("Nalini", "addOnItemCode is " + addOnItemCode);
        Log.e("Nalini", "addon_applicable is " + addon_applicable);
        if (addon_applicable == 1) {
            getAddOnOptions(addOnItemCode);
        } else {
            rv_addOns.setVisibility(View.GONE);
            addOnDataParamMap.clear();
        }
    }

    /**
     * Floors at zero: 3 becomes 2, 1 becomes 0, and 0 or any negative value becomes 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            c_value = c_value - 1;
        } else {
            c_value = 0;
        }
        return c_value;
    }

    /**
     * Adds one with no upper bound; for example, 1 becomes 2.
     */
    public int Increment(int c_value) {
        c_value = c_value + 1;
        return c_value;
    }
}
