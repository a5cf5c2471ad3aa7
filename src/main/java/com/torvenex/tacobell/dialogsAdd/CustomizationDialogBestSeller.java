/*
 * Drives the product customization bottom sheet. It shows one product's name, image, price, veg
 * marker, filling and sauce choices and add-on options, then sends an add-to-cart or update-cart
 * request for the chosen variant and quantity. The constructor builds and shows that sheet and
 * starts a request for recommended items, which appear in a horizontal list inside it. It also
 * prepares a second sheet that lists cart lines for a recommended item, so their quantities can be
 * changed or removed. Click handlers and network callbacks share the current filling and sauce,
 * the selected add-ons and the pickup mode through fields. Successful cart responses rewrite the
 * local cart table through SaveFoodMenu, and that table is read to decide whether to add a new
 * line or raise an existing line's quantity.
 */
package com.torvenex.tacobell.dialogsAdd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.AddOnAdapter;
import com.torvenex.tacobell.adapter.FillingBestSellerAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.SauceBestSellerAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.AddAddOn;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.categoryandsubcategory.addons.GetAddOnOptions;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.Filling_;
import com.torvenex.tacobell.model.filterresponsenew.Product__;
import com.torvenex.tacobell.model.filterresponsenew.Sauce_;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory__;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Subcategory;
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
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;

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
 * All work starts in the constructor and there is no separate show call, so creating an instance
 * immediately displays the customization sheet.
 */
public class CustomizationDialogBestSeller {
    Activity activity;
    TextView tv_name;
    LinearLayout linearLayout_close_more, ll_custom;
    BottomSheetDialog bottomSheetDialog, bottomSheetDialogEdit;
    Context context;
    RecyclerView recyclerView;
    TextView textViewitemCount;
    ProgressBar progressBar;
    TextView tvAddTocart;
    Subcategory subcategoryProductCart;
    /**
     * These hold the current filling and sauce. Each starts as the first entry of its list and
     * changes through the adapter callbacks. Each stays null when the product has no such list.
     * The pair is matched against Product__ entries to find the variant's item code.
     */
    String filling = null, sauce = null;

    ProgressDialog mProgressDialog;

    private String pickupType;
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * isItemAdded keeps the constructor argument. addOnFunction sets is_addon to true only when
     * the selected add-ons cost more than zero in total, and that flag sends the add button
     * through the confirmation dialog.
     */
    boolean isItemAdded, is_addon = false;
    /**
     * is_addon_price is the integer sum of the selected add-on prices, as last computed by
     * addOnFunction. For example, prices "30" and "0" give 30.
     */
    int is_addon_price = 0, is_addon_price1 = 0, is_addon_price2 = 0;
    /**
     * store_id is read from preferences again before each request, because the preference may hold
     * either an int or a string.
     */
    int store_id;
    Subcategory__ subcategoryProduct;
    /**
     * The request methods set tabType to "take_out" or "delivery" from the SelfPickuporDeliver
     * preference. It keeps its last value when the preference matches neither. pickUp is read once
     * in the constructor and selects the shown and sent price. addOnItemCode is the item code of
     * the variant whose add-ons are listed.
     */
    String tabType, pickUp, addOnItemCode = "";
    String store_id_new;
    LinearLayout linearLayoutOrderGoesBestWith;
    /**
     * Its foodDetailsDao().getFoodListCart() is called synchronously inside click handlers to look
     * for cart lines matching the item being added.
     */
    AppDatabase db;
    RecyclerView rv_addOns_cd;
    /**
     * This map holds the selected add-ons, keyed by adapter position. The AddOnAdapter callback
     * puts an entry when a row is selected and removes it when the row is deselected. It is
     * cleared each time the variant is resolved again, so a selection never carries over to
     * another variant's add-on list.
     */
    Map<Integer, AddOnDataParam> addOnDataParamMap = new HashMap<>();
    List<AddOnDataParam> title1, title2;
    /**
     * This is the price of the cart row found by the duplicate check. When it is 0, the add
     * handlers create a new line instead of raising that row's quantity.
     */
    double freeitemPrice;
    /**
     * addOnFunction builds this from the values of addOnDataParamMap, and the add and update
     * requests send it. It stays null until add-ons are first selected. When the selection later
     * becomes empty it is cleared rather than set to null.
     */
    ArrayList<AddOnDataParam> comboDetailList;
    /**
     * Holds the name of the single selected add-on. The confirmation title uses it only when
     * exactly one add-on is selected.
     */
    String addonName = "";

    /**
     * Item name taken from the cart row matched in an update or delete response. It is passed to
     * the modified-cart analytics event.
     */
    private String catgName;
    FirebaseEvents firebaseEvents;
    FacebookEvents facebookEvents;
    RecyclerView rv_bottom_add_more;
    /**
     * Holds the full cart list from the last successful getCartNew response. The update and delete
     * handlers read it back later.
     */
    List<Datum> datumListCart;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    View bottomDialougeCustomization;
    /**
     * Stays null until the recommendations response arrives. Both the observer and getOrderWith's
     * response handler depend on that.
     */
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;


    /**
     * The observer is kept in a field so the dismiss listener removes the same instance it
     * registered.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    private FoodDetailViewModel foodDetailViewModel;

    /**
     * Order matters here. getOrderWith only enqueues its call, and Retrofit on Android delivers
     * the response later on the main thread. By then AddMoreItemOrCustomizationDialog has assigned
     * recyclerView and linearLayoutOrderGoesBestWith. The dismiss listener needs bottomSheetDialog
     * to exist, and setBottomDialogorder needs bottomDialougeCustomization inflated first.
     * activity must be a FragmentActivity, or the casts below throw ClassCastException.
     */
    public CustomizationDialogBestSeller(Activity activity, Subcategory__ subcategoryProduct, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;
        this.isItemAdded = isItemAdded;
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);

        // ViewModelProviders.of scopes the view model to the activity. Every FoodDetailViewModel
        // user in that activity therefore shares this instance, and it outlives this sheet.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();

        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(@Nullable List<FoodDetails> foodDetails) {
                // Both checks matter, because the live data may emit before the recommendations
                // response has created the adapter. Any non-null emission redraws every
                // recommendation row.
                if (foodDetails != null && orderGoesBestWithAdapter != null) {
                    orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };
        // The observer is tied to the activity's lifecycle and is removed when the customization
        // sheet is dismissed.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);
        // This is read only once. The shown price and the price sent by the add handler use this
        // value even if the preference changes while the sheet is open, whereas the request
        // methods read the preference again.
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");

        // Recommendations are looked up by the product's base item code, not by a filling and
        // sauce variant.
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));
        AddMoreItemOrCustomizationDialog(subcategoryProduct, isItemAdded);
        // Removing the observer on dismiss stops the activity-scoped live data from holding this
        // instance once the sheet closes.
        bottomSheetDialog.setOnDismissListener(dialog -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));

        // The cart-lines sheet is built once here. It is only shown, through setDialogDefault,
        // when a recommended item that is already in the cart is tapped.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater()
                .inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();
    }

    /**
     * Binds one product to the customization sheet and shows it. Price, image and name come from
     * Subcategory__ fields. The filling and sauce lists, if any, set the defaults and drive the
     * add-on lookup. The add button handler then resolves the variant and checks the local cart
     * table. It either adds a line, raises an existing line's quantity, or asks the user to
     * confirm paying for add-ons.
     */
    private void AddMoreItemOrCustomizationDialog(Subcategory__ subcategoryProduct, boolean isItemAdded) {
        bottomSheetDialog = new BottomSheetDialog(activity);
        View bottomBottom = activity.getLayoutInflater()
                .inflate(R.layout.customization_bottom_sheet_best, null);
        bottomSheetDialog.setContentView(bottomBottom);
        bottomSheetDialog.setCancelable(true);
        // The cartRecycler view is the list that getOrderWith's response fills with recommended
        // items.
        recyclerView = bottomBottom.findViewById(R.id.cartRecycler);
        ImageView iv_remove = bottomBottom.findViewById(R.id.iv_remove);
        ImageView iv_add = bottomBottom.findViewById(R.id.iv_add);
        ImageView productImage = bottomBottom.findViewById(R.id.product_Image_image);
        RelativeLayout rl = bottomBottom.findViewById(R.id.nutrition_rl);
        RecyclerView rv_fillings_dialouge = bottomBottom.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rv_sauces_dialuge = bottomBottom.findViewById(R.id.rv_sauces_dialuge);
        TextView price = bottomBottom.findViewById(R.id.price);
        TextView description = bottomBottom.findViewById(R.id.description);
        // This local shadows the tv_name field. The field is the cart-lines sheet's title,
        // assigned in setBottomDialogorder.
        TextView tv_name = bottomBottom.findViewById(R.id.tv_name_product_dail);
        TextView descriptionDi = bottomBottom.findViewById(R.id.description_tv_di);
        tvAddTocart = bottomBottom.findViewById(R.id.tv_addtocart);
        progressBar = bottomBottom.findViewById(R.id.progressbar);

        ImageView ic_veg_iv = bottomBottom.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = bottomBottom.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = bottomBottom.findViewById(R.id.close_bottom);

        LinearLayout add_button_linearlayout = bottomBottom.findViewById(R.id.add_button_linearlayout);

        LinearLayout add_to_cart = bottomBottom.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = bottomBottom.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = bottomBottom.findViewById(R.id.ll_close);
        TextView tv_item_count = bottomBottom.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = bottomBottom.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = bottomBottom.findViewById(R.id.choiceofsaucesBottom);
        TextView viewnutr = bottomBottom.findViewById(R.id.viewnutr);

        // This section is hidden when the recommendations response arrives without a body.
        linearLayoutOrderGoesBestWith = bottomBottom.findViewById(R.id.orderGoes);
        rv_addOns_cd = bottomBottom.findViewById(R.id.rv_addOns_cd);

        // The quantity stepper is shown from the start, and the plain add button is hidden.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);

        // Opens the nutrition PDF in whichever app handles the URL. Any exception, such as no app
        // being able to handle it, is printed and ignored.
        viewnutr.setOnClickListener(view1 -> {
            try {
                Uri uri = Uri.parse("https://app.vendor.example/pdf/Nutritional-Information.pdf");

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Both close controls dismiss the sheet, which also removes the observer through the
        // listener set in the constructor.
        ll_close.setOnClickListener(view -> bottomSheetDialog.dismiss());

        close_bottom.setOnClickListener(view -> bottomSheetDialog.dismiss());

        // Parses the shown count and writes it back one higher, so 2 becomes 3. There is no upper
        // bound.
        iv_add.setOnClickListener(view -> {
            ll_add_item.setVisibility(View.VISIBLE);
            int i = convertStringToInt(tv_item_count);

            tv_item_count.setText(String.valueOf(Increment(i)));
            Increment(i);

        });
        // Decrement floors at 0, so a count of 1 becomes 0. Reaching 0 swaps the stepper back to
        // the add button and closes the sheet without sending anything.
        iv_remove.setOnClickListener(view -> {
            int j = convertStringToInt(tv_item_count);
            tv_item_count.setText(String.valueOf(Decrement(j)));
            if (Decrement(j) == 0) {

                ll_add_item.setVisibility(View.GONE);
                add_button_linearlayout.setVisibility(View.VISIBLE);
                bottomSheetDialog.dismiss();
            }

        });

        // addOnFunction must run first. It rebuilds comboDetailList and is_addon from the current
        // selections, and both decide which path runs below.
        add_to_cart.setOnClickListener(view -> {
            addOnFunction();

            // Each selected add-on takes the main item's quantity, so a quantity of 3 with one
            // add-on sends that add-on with quantity "3".
            String quantity = tv_item_count.getText().toString();
            if (comboDetailList != null && comboDetailList.size() > 0) {
                for (AddOnDataParam addOns : comboDetailList
                ) {
                    addOns.setQuantity(quantity);
                }
                Log.e("Marlow", "comboDetailList after q is " + comboDetailList.toString());
            }

            Log.e("Marlow", "is_addon is " + is_addon);

            // A priced add-on selection needs confirmation first, and isAddOnDialog then does its
            // own cart lookup and request. The title names the add-on only when exactly one is
            // selected. For example, one add-on priced 40 gives "Pay extra ₹40 for" followed by
            // its name.
            if (is_addon) {
                Log.e("Marlow", "is_addon is true, insde if");
                if (comboDetailList.size() == 1) {

                    isAddOnDialog("Pay extra ₹" + is_addon_price + " for " + addonName, subcategoryProduct, tv_item_count);

                } else {
                    isAddOnDialog("Pay extra ₹" + is_addon_price + " for addons.", subcategoryProduct, tv_item_count);

                }

            } else {

                String itemId = "";
                String categoryname = subcategoryProduct.getCategory();
                String subCatrgory = subcategoryProduct.getSubCategory();
                // fillings and sauce stay null unless a variant is resolved. The local sauce
                // shadows the field, so the field is read as this.sauce below.
                String fillings = null;
                String sauce = null;
                String itemPrice = "";
                String isveg = "";

                // The price follows the pickup mode. Self pickup sends the take-away price,
                // delivery sends the delivery price, and anything else sends the basic price. Each
                // comparison is case-insensitive and uses the string resources.
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    itemPrice = subcategoryProduct.getTakeAwayPrice();

                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    itemPrice = subcategoryProduct.getDeliveryPrice();

                } else {
                    itemPrice = subcategoryProduct.getBasicPrice();
                }

                try {
                    // A product with both filling and sauce lists is sold as variants. The
                    // Product__ whose filling and sauce equal the current selections supplies the
                    // item code, and if several match, the last one wins. If none match, itemId
                    // stays empty and the toast below fires. When either list is null, the
                    // exception path falls back to the base item code with no filling or sauce.
                    if (subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce().size() > 0) {
                        List<Product__> product = subcategoryProduct.getProducts();
                        if (product != null) {
                            for (Product__ product1 : product) {
                                if (product1.getFilling().equals(filling) && product1.getSauce().equals(this.sauce)) {
                                    itemId = String.valueOf(product1.getItemCode());
                                }
                            }
                            fillings = filling;
                            sauce = this.sauce;
                        }
                    } else {
                        itemId = String.valueOf(subcategoryProduct.getItemCode());
                        fillings = null;
                        sauce = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    itemId = String.valueOf(subcategoryProduct.getItemCode());
                    fillings = null;
                    sauce = null;
                }

                quantity = tv_item_count.getText().toString();

                isveg = subcategoryProduct.getVegNonveg();

                if (!itemId.equals("")) {
                    String itemName = "";
                    String qty = "0";
                    boolean exist = false;
                    // The local cart table is read synchronously here on the UI thread. Its
                    // contents reflect the last cart response that was saved.
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    // Add-ons costing 0 still travel in comboDetailList, so they are
                    // joined here in the format the cart sync writes for add-on lines.
                    String addonCodes = AddOnDataParam.joinItemCodes(comboDetailList);
                    // Cart entries with another add-on set are skipped; the first entry with the same set is the one to update
                    for (FoodDetails foodDetailsCart : foodDetailsList) {
                        if (itemId.equals(foodDetailsCart.getItemId())) {
                            // With no add-ons, a row counts as the same line only when its stored
                            // text is "" or "0". In the response handlers below, "0" marks a row
                            // without the add-on flag, and "" marks a flagged row that came back
                            // with no add-on details. With add-ons, the stored text must equal
                            // addonCodes exactly. Skipped rows still set itemName and
                            // freeitemPrice, but a later match overwrites them.
                            if (addonCodes.isEmpty() ? (!foodDetailsCart.getImageUrl().equals("") && !foodDetailsCart.getImageUrl().equals("0")) : !foodDetailsCart.getImageUrl().equals(addonCodes)) {
                                itemName = String.valueOf(foodDetailsCart.getCart_id());
                                freeitemPrice = foodDetailsCart.getPrice();

                            } else {
                                itemName = String.valueOf(foodDetailsCart.getCart_id());
                                freeitemPrice = foodDetailsCart.getPrice();
                                qty = String.valueOf(foodDetailsCart.getQuantity());
                                exist = true;
                                break;
                            }
                        }
                    }
                    // There are three outcomes. With no matching row, a new line is added. A
                    // matching row whose stored price is 0 also gets a new line instead of being
                    // merged. Otherwise the row's quantity is raised by the chosen count: cart
                    // quantity 2 plus 3 sends 5 for that cart id.
                    if (!exist) {

                        addItemToCart(itemId, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, 0, null);

                    } else if (freeitemPrice == 0 && exist == true) {
                        addItemToCart(itemId, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, 0, null);

                    } else {
                        int cartQuantity = Integer.parseInt(qty);
                        int addedQuantity = Integer.parseInt(quantity);
                        int finalQTY = cartQuantity + addedQuantity;
                        updateItemCart(itemName, itemId, String.valueOf(finalQTY), categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, 0, null);
                    }
                } else {

                    Toast.makeText(activity, "This combination is not available", Toast.LENGTH_SHORT).show();

                }


            }
        });
        add_button_linearlayout.setOnClickListener(view -> {
        });
        // sauce and filllings_ are the option lists. The local sauce shadows the field of the same
        // name, which is why the field is written through this below.
        List<Sauce_> sauce = subcategoryProduct.getSauce();
        Log.i("sauce", String.valueOf(sauce));

        List<Filling_> filllings_ = subcategoryProduct.getFilling();

        Log.i("Felling", String.valueOf(filllings_));

        String vegNonveg = subcategoryProduct.getVegNonveg();

        // The description is shown only when it is non-blank and not the literal text "null", and
        // Html.fromHtml renders any markup in it. Otherwise both description views are hidden.
        if (subcategoryProduct.getDescription() != null && !TextUtils.isEmpty(subcategoryProduct.getDescription().trim())
                && !"null".equals(subcategoryProduct.getDescription())) {
            descriptionDi.setText(Html.fromHtml(subcategoryProduct.getDescription()));
        } else {
            description.setVisibility(View.GONE);
            descriptionDi.setVisibility(View.GONE);
        }
        // This uses the same pickup rule as the add handler, so the price shown matches the price
        // sent.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            price.setText(subcategoryProduct.getTakeAwayPrice());

        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            price.setText(subcategoryProduct.getDeliveryPrice());

        } else {
            price.setText(subcategoryProduct.getBasicPrice());
        }

        // tabTypeStr comes from the tabType preference, which is separate from the
        // SelfPickuporDeliver preference used for prices. It only selects the image variant.
        String tabTypeStr = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");

        // Products with fillings are imaged by subcategory and category name, with whitespace
        // removed and lower-cased. Subcategory "Veg Wrap", category "Wraps" and tab "delivery"
        // give "vegwrap_wraps_delivery.png". The fallback drops the tab part, giving
        // "vegwrap_wraps.png".
        if (subcategoryProduct.getFilling() != null && subcategoryProduct.getFilling().size() > 0) {
            tv_name.setText(subcategoryProduct.getSubCategory());

            String URL = subcategoryProduct.getSubCategory() + "_" + subcategoryProduct.getCategory() + "_" + tabTypeStr + ".png";
            URL = URL.replaceAll("\\s", "").toLowerCase();

            String URL2 = subcategoryProduct.getSubCategory().replaceAll("\\s", "") + "_" + subcategoryProduct.getCategory() + ".png";
            URL2 = URL2.toLowerCase();

            String regex = "\\s";
            URL2 = URL2.replaceAll(regex, "");

            // Glide tries the tab-specific image first and loads the request passed to error()
            // only if that fails. Both requests skip the memory cache but keep everything on disk.
            // The listeners return false, so Glide still applies the result, placeholder and
            // fallback itself.
            Glide.with(activity)
                    .load(Uri.parse("https://app.vendor.example/storage/products/" + URL))

                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(
                            Glide.with(activity)
                                    .load(Uri.parse("https://app.vendor.example/storage/products/" + URL2))

                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                            return false;
                                        }
                                    })
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                                    .placeholder(R.drawable.placeholder_products)
                                    .fitCenter()
                    )
                    .fitCenter()
                    .into(productImage);
        } else {

            // Products without fillings show their display name, unless it is null or "NA", in
            // which case the item name is shown.
            tv_name.setText(subcategoryProduct.getItemName());

            if (subcategoryProduct.getDisplayName() != null && !subcategoryProduct.getDisplayName().equalsIgnoreCase("NA")) {
                tv_name.setText(subcategoryProduct.getDisplayName());
            } else {
                tv_name.setText(subcategoryProduct.getItemName());
            }

            // Here images are keyed by item code. Item 101 with tab "delivery" tries
            // "101_delivery.png" first and then "101.png".
            String URLL2 = subcategoryProduct.getItemCode() + ".png";
            String URLL = subcategoryProduct.getItemCode() + "_" + tabTypeStr + ".png";


            Glide.with(activity)
                    .load(Uri.parse("https://app.vendor.example/storage/products/" + URLL))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(
                            Glide.with(activity)
                                    .load(Uri.parse("https://app.vendor.example/storage/products/" + URLL2))
                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                            return false;
                                        }
                                    })
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                                    .placeholder(R.drawable.placeholder_products)
                                    .fitCenter()
                    )
                    .fitCenter()
                    .into(productImage);
        }


        // The marker accepts "VEG", "NON VEG" and "NONVEG" in any case. Any other value hides both
        // icons.
        if (vegNonveg.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);

        } else if (vegNonveg.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);

        } else if (vegNonveg.equalsIgnoreCase("NONVEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);

        } else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);
        }

        // The first sauce starts selected. Picking another one updates the field and resolves the
        // variant again, which reloads or hides its add-ons and drops earlier add-on choices.
        if (sauce != null && sauce.size() > 0) {
            this.sauce = sauce.get(0).getSauce();
            SauceBestSellerAdapter sauceAdapter = new SauceBestSellerAdapter(sauce, FacebookSdk.getApplicationContext());
            rv_sauces_dialuge.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_sauces_dialuge.setAdapter(sauceAdapter);
            sauceAdapter.notifyDataSetChanged();
            sauceAdapter.saucesList(new SauceBestSellerAdapter.SaucesListInterface() {
                @Override
                public void saucesList(String sauceAdd, String sauceImage, int Position) {

                    CustomizationDialogBestSeller.this.sauce = sauceAdd;
                    getItemcodeFillingSauceCombo();
                }
            });
        } else {
            choiceofsaucesBottom.setVisibility(View.GONE);

        }
        // Fillings follow the same pattern as the sauces: the first filling starts selected, and
        // each pick resolves the variant again.
        if (filllings_ != null && filllings_.size() > 0) {
            filling = filllings_.get(0).getFilling();
            Log.i("Felling", String.valueOf(filllings_));
            FillingBestSellerAdapter fillings = new FillingBestSellerAdapter(filllings_, FacebookSdk.getApplicationContext());
            rv_fillings_dialouge.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_fillings_dialouge.setAdapter(fillings);
            fillings.notifyDataSetChanged();
            fillings.fillingList(new FillingBestSellerAdapter.FillingsListInterface() {
                @Override
                public void filllingList(String fillingsAdd, String fillingImage, int Position) {

                    filling = fillingsAdd;
                    getItemcodeFillingSauceCombo();
                }
            });
        } else {
            choiceoffillingsBottom.setVisibility(View.GONE);

        }

        // An isAddon value of 1 loads add-ons for the default variant, and 0 hides the list. Any
        // other value leaves the layout's visibility as it is. An exception here, such as a null
        // flag being unboxed, also hides the list.
        try {
            if (subcategoryProduct.getIsAddon() == 1) {
                getItemcodeFillingSauceCombo();
            } else if (subcategoryProduct.getIsAddon() == 0) {
                rv_addOns_cd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rv_addOns_cd.setVisibility(View.GONE);
        }


        // The sheet is shown before the constructor attaches its dismiss listener. That happens as
        // soon as this method returns, still on the same UI thread pass.
        showAddMoreItemOrCustomizationDialog();
    }

    /**
     * Binds the cart-lines sheet's views into fields and puts the sheet in its loading state, with
     * the shimmer running and the customize row hidden. openAddMoreDialog later reuses these
     * fields and replaces the close handler.
     */
    private void setBottomDialogorder() {

        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);

        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        linearLayout_close_more.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
        });

        ll_custom.setVisibility(View.GONE);

    }

    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Throws NumberFormatException if the text is not a whole number. The stepper handlers only
     * ever write whole numbers into it.
     */
    public int convertStringToInt(TextView itemCount) {

        return Integer.parseInt(itemCount.getText().toString());
    }

    /**
     * Posts a new cart line. On success it closes the customization sheet and rewrites the local
     * cart table from the full cart the server returns. The request body is an AddAddOn built from
     * the item code, tab type, quantity, store id and the current comboDetailList field. Analytics
     * events are logged before the request is enqueued, so they fire whatever the server answers.
     */
    public void addItemToCart(String itemCode, String qunatity, String categoryName, String subcategory, String filling, String sauce, String price, String vegNonVeg, int is_addon, ArrayList<AddOnDataParam> addon_detail) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String token = "Bearer " + loginToken;
        String pickupStatus = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Only "selfpickup" and "Deliver", in any case, set tabType. Otherwise the value left by
        // an earlier call is sent.
        if (pickupStatus.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupStatus.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // An empty or null token shows the login prompt, and nothing is sent.
        if (TextUtils.isEmpty(loginToken)) {
            pleaseLoginToViewDialog();

        } else if (loginToken != null) {

            // If TacoPrefs.getInt throws ClassCastException, the value is read as a string and
            // parsed instead. store_id keeps its previous value when that string is null.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }
            int item_id = Integer.parseInt(itemCode);
            int quantity = Integer.parseInt(qunatity);
            RestApiService restApiService = RetrofitInstance.getApiService();

            // price must parse as a double. Both analytics events receive the unit price and the
            // quantity text.
            FacebookEvents.logAddToCartEvent("AddToCart", itemCode, "", "INR",
                    Double.parseDouble(price));

            firebaseEvents.logAddToCartEvent(subcategory, qunatity, itemCode, "INR",
                    Double.parseDouble(price));

            AddAddOn jsonObject = new AddAddOn(item_id, tabType, 0, quantity, 0, store_id, 0, "1", comboDetailList);
            // showLoading first closes any loading dialog this instance still has open, so
            // overlapping requests leave at most one of them on screen.
            showLoading();
            Call<AddToCartResponse> addToCartCallFirst = restApiService.addToCart_(token, jsonObject);
            addToCartCallFirst.enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE).show();

                            bottomSheetDialog.dismiss();
                            // BUDGETSIZE stores the number of cart lines in the response as text.
                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                            List<com.torvenex.tacobell.model.addToCartResponse.Datum> data = response.body().getData();

                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            // The response carries the whole cart, so the table is rebuilt from
                            // every row, not only from the line just added.
                            if (data != null && data.size() > 0) {
                                for (com.torvenex.tacobell.model.addToCartResponse.Datum addTocartdatum : data) {
                                    String subCategory = "";
                                    // A row with a real filling is named by its subcategory. Rows
                                    // whose filling is null or "NA" take the item detail's name,
                                    // or stay "" when there is no item detail.
                                    if (addTocartdatum.getCartData().getFilling() != null && !addTocartdatum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        subCategory = addTocartdatum.getCartData().getSubcategory();
                                    } else {
                                        if (addTocartdatum.getCartData().getItemDetail() != null) {
                                            subCategory = addTocartdatum.getCartData().getItemDetail().getItemName();
                                        }
                                    }
                                    Double price = Double.parseDouble(addTocartdatum.getCartData().getPrice());
                                    String productId = addTocartdatum.getCartData().getItemId();

                                    String isAddOn = "";

                                    // The add-on text joins the add-on item codes with commas and
                                    // drops the trailing one, so codes 12 and 15 give "12,15". A
                                    // row without the add-on flag gets "0", and a flagged row with
                                    // no add-on details keeps "". The duplicate checks in the add
                                    // handlers compare against these forms.
                                    if (addTocartdatum.getCartData().getIsAddon() == 1) {
                                        if (addTocartdatum.getCartData().getItemDetail().getAddonDetail() != null && addTocartdatum.getCartData().getItemDetail().getAddonDetail().size() > 0) {
                                            for (com.torvenex.tacobell.model.addToCartResponse.AddonDetail addonDetail : addTocartdatum.getCartData().getItemDetail().getAddonDetail()
                                            ) {
                                                isAddOn = isAddOn + addonDetail.getAddonItemCode() + ",";
                                            }

                                            isAddOn = isAddOn.substring(0, isAddOn.length() - 1);
                                        }
                                    } else {
                                        isAddOn = "0";
                                    }

                                    Integer quantity = addTocartdatum.getCartData().getQuantity();
                                    Integer cart_id = addTocartdatum.getCartData().getId();

                                    FoodDetails fd = new FoodDetails(subCategory, price, productId, isAddOn, quantity, cart_id);
                                    foodDetailsList.add(fd);
                                }

                                // This is reached only for a non-empty cart. An empty data list
                                // leaves the local table as it was.
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();
                                // The free-item message is shown only when the server flags that a
                                // free product was added and also sends its text.
                                if (
                                        response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null
                                ) {
                                    CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                }
                            }

                        } else if (response.body().getStatusCode() == 201) {
                            // Statuses 201 and 203 show the server's own message, and the
                            // customization sheet stays open.
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            // An expired session clears all preferences. It then starts
                            // OrderHereActivity with CLEAR_TOP and finishes every activity in the
                            // task affinity.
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

                // A failed call shows both a snackbar and a toast. The sheet stays open, so the
                // same selection can be sent again.
                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    hideLoading();
                    Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE).show();

                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    /**
     * Sends a new total quantity for an existing cart line identified by cartId, together with the
     * current comboDetailList. Unlike addItemToCart, a missing token opens LoginActivity directly
     * and shows a toast. The analytics event fires only after the server confirms. On success it
     * saves each returned row with TacoPrefs.saveProduct, rebuilds the local cart table, shows the
     * server message and closes the customization sheet.
     */
    public void updateItemCart(String cartId, String itemCode, String qunatity, String categoryName, String subcategory, String filling, String sauce, String price, String vegNonVeg, int is_addon, ArrayList<AddOnDataParam> addon_detail) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String token = "Bearer " + loginToken;
        String pickupStatus = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickupStatus.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupStatus.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();

        } else if (loginToken != null) {

            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }
            int item_id = Integer.parseInt(itemCode);
            int quantity = Integer.parseInt(qunatity);
            RestApiService restApiService = RetrofitInstance.getApiService();
            UpdateAddAddOn jsonObject = new UpdateAddAddOn(item_id, Integer.parseInt(cartId), tabType, store_id, quantity, 1, comboDetailList);
            showLoading();
            Call<UpdateCartResponse> updateCartResponseCall = restApiService.updateCart_(token, jsonObject);
            updateCartResponseCall.enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {
                            List<Datum> data = response.body().getData();

                            // A null data list is replaced by an empty one, so this save loop
                            // simply does nothing.
                            for (Datum dataCart : data != null ? data : new ArrayList<Datum>()
                            ) {
                                CartData cartData = dataCart.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), dataCart, cartData.getItemId());
                            }


                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (data != null && data.size() > 0) {
                                for (Datum addTocartdatum : data) {
                                    String subCategory = "";
                                    if (addTocartdatum.getCartData().getFilling() != null && !addTocartdatum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        subCategory = addTocartdatum.getCartData().getSubcategory();
                                    } else {
                                        if (addTocartdatum.getCartData().getItemDetail() != null) {
                                            subCategory = addTocartdatum.getCartData().getItemDetail().getItemName();
                                        }
                                    }
                                    Double price = Double.parseDouble(addTocartdatum.getCartData().getPrice());
                                    String productId = addTocartdatum.getCartData().getItemId();

                                    String isAddOn = "";

                                    if (addTocartdatum.getCartData().getIsAddon() == 1) {
                                        if (addTocartdatum.getCartData().getItemDetail().getAddonDetails() != null && addTocartdatum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            for (AddOnDetail addonDetail : addTocartdatum.getCartData().getItemDetail().getAddonDetails()
                                            ) {
                                                isAddOn = isAddOn + addonDetail.getAddonItemCode() + ",";
                                            }
                                            isAddOn = isAddOn.substring(0, isAddOn.length() - 1);
                                        }
                                    } else {
                                        isAddOn = "0";
                                    }
                                    Integer quantity = addTocartdatum.getCartData().getQuantity();
                                    Integer cart_id = addTocartdatum.getCartData().getId();
                                    // catgName is replaced only when this row is the updated line.
                                    // If no row matches, it keeps whatever an earlier response
                                    // set.
                                    if (cart_id != null && cart_id == Integer.parseInt(cartId)) {
                                        catgName = addTocartdatum.getCartData().getItemName();
                                    }

                                    FoodDetails fd = new FoodDetails(subCategory, price, productId, isAddOn, quantity, cart_id);
                                    foodDetailsList.add(fd);
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();
                            }

                            // qunatity here is the merged total, so the analytics event reports
                            // the line's new quantity rather than the amount just added.
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            bottomSheetDialog.dismiss();
                            // catgName holds the item name of the returned row whose cart id
                            // matches the updated one.
                            firebaseEvents.logModifiedCartEvent(catgName, qunatity,
                                    itemCode, "INR",
                                    Double.parseDouble(price));

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(activity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            // Status 400 gets its own message, and every other unlisted status
                            // falls to the generic one.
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

    /**
     * Calling hideLoading first means repeated calls replace the dialog instead of stacking a
     * second one on top.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Does nothing when no dialog was created or the dialog is no longer showing. cancel also
     * fires any cancel listener the dialog carries.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }


    /**
     * Fetches the items recommended with the given item code and fills the horizontal list in the
     * customization sheet. The login token is sent as stored, without the Bearer prefix that the
     * add and update calls use. When there is no token, nothing is requested and the section keeps
     * its layout state.
     */
    public void getOrderWith(String items) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }

        String pickupStatus = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickupStatus.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupStatus.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (!TextUtils.isEmpty(loginToken)) {
            RestApiService retrofitApi = RetrofitInstance.getApiService();
            Call<OrderGoesBestWithResponse> orderProducts = retrofitApi.orderGoesBest(loginToken, store_id, items, tabType);
            orderProducts.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(@NotNull Call<OrderGoesBestWithResponse> call, @NotNull final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> dataList = response.body().getData();
                            // The adapter receives the shared view model. The constructor's
                            // observer redraws it whenever that view model's cart data changes.
                            orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(dataList, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                            recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(orderGoesBestWithAdapter);
                            // Tapping a recommended item opens its own OrderGoesBestWith sheet in
                            // the not-added state.
                            orderGoesBestWithAdapter.SubcategoryBottomList((position, subcategoryListBottom) -> {
                                com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryListBottom.get(position);
                                new OrderGoesBestWith(activity, subcategory, false);
                            });
                            // If the item is already in the cart, the add button opens the
                            // cart-lines sheet and passes the item id used to filter the cart.
                            // Otherwise it opens the item's own customization sheet.
                            orderGoesBestWithAdapter.SubcategoryAddItemList((subcategoryList, position, isItemAdded, itemId) -> {
                                if (isItemAdded) {
                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                    getCartNew(itemId, subcategory);
                                } else {
                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                    new OrderGoesBestWith(activity, subcategory, isItemAdded);
                                }
                            });
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Only a missing body hides the recommendations section. A 201 only shows
                        // the server message, and other statuses change nothing.
                        linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                    }


                }

                @Override
                public void onFailure(@NotNull Call<OrderGoesBestWithResponse> call, @NotNull Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Opens the given URL in an external viewer. A missing handler or any other exception is
     * printed and ignored.
     */
    private void openLinkOfPolicies(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the whole server cart, rewrites the local cart table and, when subcategoryItem is
     * given, fills the cart-lines sheet with the rows whose subcategory equals it. A non-null
     * subcategoryItem shows that sheet in its loading state first. The failure, offline,
     * missing-body, non-200 and empty-cart paths below close the sheet again. A null argument
     * refreshes the local table without touching the sheet.
     */
    public void getCartNew(String subcategoryItem, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        if (subcategoryItem != null) {
            setDialogDefault();
        }
        String loginToken = TacoPrefs.getString(activity, "login_token");
        // Without a login token the method returns before any request is built.
        if (TextUtils.isEmpty(loginToken)) {
            return;
        }
        String tabTypeStr = "";
        pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            tabTypeStr = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            tabTypeStr = "delivery";
        }
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String storeId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (storeId != null) {
                store_id = Integer.parseInt(storeId);
            }
        }

        // The token and tab type are sent as text/plain request bodies. The other calls in this
        // class pass plain strings.
        final RequestBody tabType = RequestBody.create(MediaType.parse("text/plain"), tabTypeStr);
        final RequestBody authKey = RequestBody.create(MediaType.parse("text/plain"), loginToken);


        RestApiService restApiService = RetrofitInstance.getApiService();
        // When offline, no request is made. The sheet is closed and a snackbar explains why.
        if (Utils.isInternetConnected(activity)) {
            Call<GetCartResponse> getCartCall = restApiService.getCart(authKey, store_id, tabType);

            getCartCall.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // Utils.dismissProgressDialog closes a dialog held by Utils, which is separate
                    // from this class's mProgressDialog.
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            datumListCart = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {
                                String SubCategory = null;
                                for (Datum getCartData : datumListCart) {
                                    if (getCartData.getCartData().getFilling() != null && !getCartData.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        SubCategory = getCartData.getCartData().getSubcategory();
                                    } else {
                                        SubCategory = getCartData.getCartData().getItemDetail() == null ? "" : getCartData.getCartData().getItemDetail().getItemName();
                                    }
                                    Double price = Double.parseDouble(getCartData.getCartData().getPrice());
                                    String productId = getCartData.getCartData().getItemId();

                                    String isAddOn = "";
                                    // Here the stored add-on text is the flag itself, "0" or "1".
                                    // The other handlers write the joined add-on codes instead.
                                    isAddOn = String.valueOf(getCartData.getCartData().getIsAddon());

                                    Integer quantity = getCartData.getCartData().getQuantity();
                                    Integer cart_id = getCartData.getCartData().getId();

                                    FoodDetails fd = new FoodDetails(SubCategory, price, productId, isAddOn, quantity, cart_id);
                                    foodDetailsList.add(fd);
                                }

                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                // Only rows whose subcategory equals subcategoryItem are kept. For
                                // example, "Nachos" keeps every cart line whose subcategory is
                                // "Nachos", whatever its add-ons.
                                if (subcategoryItem != null) {
                                    if (datumListCart != null && datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<>();
                                        for (Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subcategoryItem)) {
                                                datumList.add(datum);
                                            }
                                        }
                                        if (subcategoryItem != null) {
                                            openAddMoreDialog(subcategoryItem, datumList, subcategory, true);

                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                    // One check closes the loading sheet for a missing body, a non-200 status or
                    // an empty cart, because none of these cases reach openAddMoreDialog.
                    if (subcategoryItem != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                        bottomSheetDialogCart.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    if (subcategoryItem != null)
                        bottomSheetDialogCart.dismiss();
                    Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });


        } else {
            Utils.dismissProgressDialog();
            if (subcategoryItem != null)
                bottomSheetDialogCart.dismiss();
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Turns the loading cart-lines sheet into a list of the given cart rows. The adapter callback
     * hands back a row, a new quantity, and that row's counter and progress views. Those views are
     * stored in fields so the update handler can restore them when its response arrives. The
     * customize row closes this sheet and opens a fresh OrderGoesBestWith for the recommended
     * item.
     */
    private void openAddMoreDialog(String subcategory, List<Datum> datumList, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, boolean isItemAdded) {


        tv_name.setVisibility(View.VISIBLE);

        ll_custom.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        // The shimmer stays visible only when no subcategory name was given.
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }

        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList((subcategoryList, position, isDelete, quantity, textViewCounter, progressBar) -> {
            // itemId here is the cart row's id, while item_id is the product's item id. The delete
            // and update calls need both.
            String itemId = String.valueOf(subcategoryList.getCartData().getId());
            String price = subcategoryList.getCartData().getPrice();
            String Category = subcategoryList.getCartData().getCategory();
            String Subcategory = subcategoryList.getCartData().getSubcategory();
            String filling = subcategoryList.getCartData().getFilling();
            String sauce = subcategoryList.getCartData().getSauce();
            String item_id = subcategoryList.getCartData().getItemId();
            String qty = String.valueOf(quantity);
            String isveg = subcategoryList.getCartData().getIsveg();

            // This overwrites the progressBar field, which until now pointed at the customization
            // sheet's bar.
            textViewitemCount = textViewCounter;
            this.progressBar = progressBar;

            // The adapter's delete flag picks removal of the whole line. Otherwise the line is set
            // to the returned quantity.
            if (isDelete) {
                deleteCartItemOrder(itemId, item_id, qty, Category, Subcategory, filling, sauce, price, addMoreAdapter, datumList, position, bottomSheetDialogCart);
            } else {
                updateItemCartOrder(itemId, item_id, qty, Category, Subcategory, filling, sauce, price, isveg, addMoreAdapter, datumList, position);
            }
        });
        tv_name.setText(subcategory);
        linearLayout_close_more.setOnClickListener(view -> bottomSheetDialogCart.dismiss());
        // Customizing closes the cart-lines sheet first, so only the new customization sheet stays
        // on screen.
        ll_custom.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
            new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);

        });
    }

    /**
     * Shows the cart-lines sheet reset to its loading state. Its steps are the same as
     * setDialogDefault's.
     */
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();

        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Sets one cart line to an absolute quantity chosen in the cart-lines sheet. On success it
     * saves each returned row with TacoPrefs.saveProduct and rebuilds the local cart table. The
     * adapter's list is not replaced, so the sheet keeps showing the quantity the user chose.
     */
    public void updateItemCartOrder(String CartId, String itemID, String quantity, String categoryName, String subcategory, String fillingName,
                                    String sauce, String price, String vegNonVeg, AddMoreAdapter addMoreAdapter, List<Datum> dataCart, int position) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickupStatus = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickupStatus.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupStatus.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // Without a token the user is sent to LoginActivity, and nothing is sent.
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);

        } else if (loginToken != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }
            int item_id = Integer.parseInt(itemID);
            int quantity1 = Integer.parseInt(quantity);
            RestApiService restApiService = RetrofitInstance.getApiService();
            showLoading();
            // This form-style call passes the raw token and separate values rather than a body
            // object, and it carries no add-on list.
            Call<UpdateCartResponse> updateCartResponseCall = restApiService.updateCart(loginToken, tabType, Integer.parseInt(CartId), item_id, quantity1, store_id
            );
            updateCartResponseCall.enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        // The counter and progress views saved by openAddMoreDialog are restored
                        // for any response that has a body, whatever its status.
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        if (response.body().getStatusCode() == 200) {
                            List<Datum> data = response.body().getData();
                            for (Datum dataCart : data != null ? data : new ArrayList<Datum>()
                            ) {
                                CartData cartData = dataCart.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), dataCart, cartData.getItemId());
                            }

                            List<FoodDetails> foodDetailsList = new ArrayList<>();

                            if (data != null && data.size() > 0) {

                                for (Datum addTocartdatum : data) {
                                    String subCategory = "";

                                    if (addTocartdatum.getCartData().getFilling() != null && !addTocartdatum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        subCategory = addTocartdatum.getCartData().getSubcategory();
                                    } else {
                                        subCategory = addTocartdatum.getCartData().getItemDetail() == null ? "" : addTocartdatum.getCartData().getItemDetail().getItemName();
                                    }
                                    Double price = Double.parseDouble(addTocartdatum.getCartData().getPrice());
                                    String productId = addTocartdatum.getCartData().getItemId();

                                    String isAddOn = "";

                                    if (addTocartdatum.getCartData().getIsAddon() == 1) {
                                        if (addTocartdatum.getCartData().getItemDetail().getAddonDetails() != null && addTocartdatum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            for (AddOnDetail addonDetail : addTocartdatum.getCartData().getItemDetail().getAddonDetails()
                                            ) {
                                                isAddOn = isAddOn + addonDetail.getAddonItemCode() + ",";
                                            }
                                            isAddOn = isAddOn.substring(0, isAddOn.length() - 1);
                                        }
                                    } else {
                                        isAddOn = "0";
                                    }
                                    Integer quantity = addTocartdatum.getCartData().getQuantity();
                                    Integer cart_id = addTocartdatum.getCartData().getId();
                                    // catgName is replaced only by the row whose cart id equals
                                    // the updated line's id.
                                    if (cart_id != null && cart_id == Integer.parseInt(CartId)) {
                                        catgName = addTocartdatum.getCartData().getItemName();
                                    }

                                    FoodDetails fd = new FoodDetails(subCategory, price, productId, isAddOn, quantity, cart_id);
                                    foodDetailsList.add(fd);
                                }

                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                if (subcategory != null) {
                                    if (datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<>();
                                        for (Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subcategory)) {
                                                datumList.add(datum);
                                            }
                                        }
                                    }
                                }


                            }


                            // quantity here is the method's string argument, which is the new
                            // absolute count for the line. The loop's Integer quantity is out of
                            // scope at this point.
                            firebaseEvents.logModifiedCartEvent(catgName, quantity,
                                    itemID, "INR",
                                    Double.parseDouble(price));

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
                    textViewitemCount.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    /**
     * Removes one cart line by its cart id. On success it drops the saved product entry for the
     * item id. If rows remain, it rebuilds the local cart table from them and removes the row from
     * the sheet's list. If the server returns no rows, it empties the local table and closes the
     * sheet. Unlike the update paths, it shows no loading dialog.
     */
    public void deleteCartItemOrder(String cartId, String itemID, String quantity, String categoryName, String subcategory, String fillingName,
                                    String sauce, String price, AddMoreAdapter addMoreAdapter, List<Datum> dataCart, int position, BottomSheetDialog bottomSheetDialogCart) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);


        } else if (loginToken != null) {
            RestApiService retrofitApi = RetrofitInstance.getApiService();
            int cartIdNew = Integer.parseInt(cartId);
            Call<deleteCartResponse> deleteFromCart = retrofitApi.deleteCart(loginToken, cartIdNew);
            deleteFromCart.enqueue(new Callback<deleteCartResponse>() {
                @Override
                public void onResponse(@NotNull Call<deleteCartResponse> call, @NotNull Response<deleteCartResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // The update handlers save the TacoPrefs entry under the item id, so
                            // that key is removed here.
                            TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemID);
                            List<Datum> data = response.body().getData();

                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (data != null && data.size() > 0) {
                                for (Datum addTocartdatum : data) {
                                    String SubCategory = "";
                                    if (addTocartdatum.getCartData().getFilling() != null && !addTocartdatum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        SubCategory = addTocartdatum.getCartData().getSubcategory();
                                    } else {
                                        SubCategory = addTocartdatum.getCartData().getItemDetail() == null ? "" : addTocartdatum.getCartData().getItemDetail().getItemName();
                                    }
                                    Double price = Double.parseDouble(addTocartdatum.getCartData().getPrice());
                                    String productId = addTocartdatum.getCartData().getItemId();

                                    String isAddOn = "";

                                    if (addTocartdatum.getCartData().getIsAddon() == 1) {
                                        if (addTocartdatum.getCartData().getItemDetail().getAddonDetails() != null && addTocartdatum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            for (AddOnDetail addonDetail : addTocartdatum.getCartData().getItemDetail().getAddonDetails()
                                            ) {
                                                isAddOn = isAddOn + addonDetail.getAddonItemCode() + ",";
                                            }
                                            isAddOn = isAddOn.substring(0, isAddOn.length() - 1);
                                        }
                                    } else {
                                        isAddOn = "0";
                                    }
                                    // Every row assigns catgName, so it ends as the name of the
                                    // last remaining row.
                                    catgName = addTocartdatum.getCartData().getItemName();
                                    Integer quantity = addTocartdatum.getCartData().getQuantity();
                                    Integer cart_id = addTocartdatum.getCartData().getId();

                                    FoodDetails fd = new FoodDetails(SubCategory, price, productId, isAddOn, quantity, cart_id);
                                    foodDetailsList.add(fd);
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();


                                if (subcategory != null) {
                                    if (datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<>();
                                        for (Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subcategory)) {
                                                datumList.add(datum);
                                            }
                                        }
                                    }
                                }

                                // dataCart is the list the adapter shows, so removing by position
                                // and notifying updates the sheet. position must still index that
                                // list. Once the list is empty the sheet closes.
                                if (addMoreAdapter != null) {
                                    dataCart.remove(position);
                                    addMoreAdapter.notifyDataSetChanged();

                                    if (dataCart.size() == 0) {
                                        bottomSheetDialogCart.dismiss();
                                    }

                                }

                            } else {
                                // An empty cart response wipes the local table outright, because
                                // there are no rows to rebuild it from.
                                db.foodDetailsDao().deleteAll();
                                bottomSheetDialogCart.dismiss();
                            }
                            // This toast follows every successful delete, whether or not rows
                            // remain.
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
                public void onFailure(@NotNull Call<deleteCartResponse> call, @NotNull Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Shows the cart-lines sheet in its loading state: shimmer on, title and customize row hidden.
     * The list adapter is removed, so rows for an earlier item disappear until the new response
     * fills the list.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Shows the login prompt layout. Its OK text starts OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        //Show dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.pleaselogin, null);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        TextView ok = dialogView.findViewById(R.id.text_ok);
        ok.setOnClickListener(view -> {
            Intent intent = new Intent(activity, OrderHereActivity.class);
            activity.startActivity(intent);
        });
        alertDialog.show();
    }

    /**
     * Loads the add-on options for one item code and shows them in the customization sheet's
     * add-on list. The request uses the guest user token and the tabType preference, falling back
     * to "delivery" when that preference is empty. The adapter callback keeps addOnDataParamMap in
     * step with the ticks, and addOnFunction reads the map when the add button is pressed.
     */
    private void getAddOnOptions(String ItemCode) {
        String tabTypeStr = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        if (TextUtils.isEmpty(tabTypeStr)) {
            tabTypeStr = "delivery";
        }
        String guestUserToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

        RestApiService restApiService = RetrofitInstance.getApiService();
        showLoading();
        // The loading dialog is opened before the connectivity check, so the offline branch closes
        // it again.
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {

            Call<GetAddOnOptions> getCartCall = restApiService.getAddOns(guestUserToken, tabTypeStr, ItemCode);

            getCartCall.enqueue(new Callback<GetAddOnOptions>() {
                @Override
                public void onResponse(Call<GetAddOnOptions> call, final Response<GetAddOnOptions> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            List<com.torvenex.tacobell.model.categoryandsubcategory.addons.Datum> data = response.body().getData();

                            if (data != null && data.size() > 0) {

                                AddOnAdapter addOnAdapter = new AddOnAdapter(FacebookSdk.getApplicationContext(), data, new AddOnAdapter.addOnInterface() {
                                    @Override
                                    public void addOnData(AddOnDataParam addOnDataParam, Boolean is_addon_, String title, int pos) {
                                        // Selecting a row stores its parameter at its adapter
                                        // position, so selecting the same row again replaces the
                                        // entry rather than duplicating it. Deselecting removes
                                        // that position. The log call means the adapter must pass
                                        // a non-null parameter on deselection too.
                                        if (is_addon_ && addOnDataParam != null) {
                                            addOnDataParamMap.put(pos, addOnDataParam);
                                            Log.e("Marlow", "AddOnDataParam is " + addOnDataParam.toString());
                                            Log.e("Marlow", "is_addon_ is " + is_addon_);

                                            Log.e("Marlow", "addOnDataParamMap is " + addOnDataParamMap.toString());

                                        } else if (!is_addon_) {
                                            addOnDataParamMap.remove(pos);
                                            Log.e("Marlow", "AddOnDataParam is " + addOnDataParam.toString());

                                            Log.e("Marlow", "addOnDataParamMap is " + addOnDataParamMap.toString());

                                        }
                                    }


                                });
                                rv_addOns_cd.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                rv_addOns_cd.setAdapter(addOnAdapter);
                                rv_addOns_cd.setVisibility(View.VISIBLE);
                            }
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(activity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finishAffinity();
                        } else {
                            // Statuses other than 200 and 401 hide the list. A 200 with no data
                            // leaves the list's visibility unchanged.
                            rv_addOns_cd.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetAddOnOptions> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, the loading dialog is closed and a snackbar is shown, and the add-on list
            // keeps its current state.
            hideLoading();
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
        }

    }

    /**
     * Asks the user to confirm paying for add-ons, using the given title. Confirming closes both
     * the dialog and the customization sheet. It then repeats the add handler's variant and cart
     * lookup with the add-on codes joined from comboDetailList, and adds or updates the line that
     * carries those add-ons. The decline text only closes the dialog and leaves the sheet and its
     * selections as they were.
     */
    public void isAddOnDialog(String title, Subcategory__ subcategoryProduct, TextView tv_item_count) {
        Log.e("Marlow", "is_addondialog called");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.isupgrade, null);
        alertDialog.setView(dialogView);
        AlertDialog dialog = alertDialog.create();

        TextView tab = dialogView.findViewById(R.id.tabChangetext);
        TextView txt = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView txt_logout = dialogView.findViewById(R.id.text_logout);
        TextView txt_title = dialogView.findViewById(R.id.txt_title);
        txt_title.setText(title);

        txt.setOnClickListener(v -> dialog.dismiss());
        txt_logout.setOnClickListener(v -> {

            bottomSheetDialog.dismiss();
            dialog.dismiss();

            // Nothing is sent when no add-ons are selected. When offline, a generic snackbar is
            // shown instead.
            if (comboDetailList != null && comboDetailList.size() > 0) {

                if (Util.isInternetConnected(activity)) {
                    String addOnItemCode = "";

                    // Codes are joined in comboDetailList order, so items 12 and 15 give "12,15".
                    // The length check trims the final comma only when something was appended.
                    for (AddOnDataParam addOnDataParam : comboDetailList) {
                        addOnItemCode = addOnItemCode + addOnDataParam.getItem_code() + ",";
                    }

                    //for removing last ","
                    if (addOnItemCode.length() > 1) {
                        addOnItemCode = addOnItemCode.substring(0, addOnItemCode.length() - 1);
                    }

                    String itemId = "";
                    String categoryname = subcategoryProduct.getCategory();
                    String subCatrgory = subcategoryProduct.getSubCategory();
                    String fillings = null;
                    String sauce = null;
                    String itemPrice = "";
                    String isveg = "";
                    // cartId starts as the product's id. It is replaced by the matched cart row's
                    // id when a duplicate is found.
                    String cartId = String.valueOf(subcategoryProduct.getId());

                    if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                        itemPrice = subcategoryProduct.getTakeAwayPrice();

                    } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                        itemPrice = subcategoryProduct.getDeliveryPrice();

                    } else {
                        itemPrice = subcategoryProduct.getBasicPrice();
                    }

                    try {
                        if (subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce().size() > 0) {
                            List<Product__> product = subcategoryProduct.getProducts();
                            if (product != null) {
                                for (Product__ product1 : product) {
                                    if (product1.getFilling().equals(filling) && product1.getSauce().equals(this.sauce)) {
                                        itemId = String.valueOf(product1.getItemCode());
                                    }
                                }
                                fillings = filling;
                                sauce = this.sauce;
                            }
                        } else {
                            itemId = String.valueOf(subcategoryProduct.getItemCode());
                            fillings = null;
                            sauce = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        itemId = String.valueOf(subcategoryProduct.getItemCode());
                        fillings = null;
                        sauce = null;
                    }

                    String quantity = tv_item_count.getText().toString();

                    isveg = subcategoryProduct.getVegNonveg();

                    if (!itemId.equals("")) {
                        String qty = "0";
                        boolean exist = false;
                        List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                        // Match a cart entry with the same item and the same add-on codes
                        for (FoodDetails foodDetailsCart : foodDetailsList) {
                            // Unlike the direct path, this scan does not stop at the first match.
                            // The last row with the same item and identical add-on text therefore
                            // decides cartId, price and quantity.
                            if (itemId.equals(foodDetailsCart.getItemId()) && foodDetailsCart.getImageUrl().equals(addOnItemCode)) {
                                cartId = String.valueOf(foodDetailsCart.getCart_id());
                                freeitemPrice = foodDetailsCart.getPrice();
                                qty = String.valueOf(foodDetailsCart.getQuantity());
                                exist = true;
                            }
                        }
                        Log.e("Marlow", "freeitemPrice " + freeitemPrice);
                        // The same three outcomes apply as in the direct path. Cart quantity 2
                        // plus a chosen 1 sends 3 for the matched cart id with this add-on list.
                        if (!exist) {
                            Log.e("Marlow", "1 a");

                            addItemToCart(itemId, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, 1, comboDetailList);

                        } else if (freeitemPrice == 0 && exist == true) {
                            Log.e("Marlow", "2 a");
                            addItemToCart(itemId, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, 1, comboDetailList);

                        } else {
                            Log.e("Marlow", "3 a");
                            int cartQuantity = Integer.parseInt(qty);
                            int addedQuantity = Integer.parseInt(quantity);
                            int finalQTY = cartQuantity + addedQuantity;
                            updateItemCart(cartId, itemId, String.valueOf(finalQTY), categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, 1, comboDetailList);
                        }
                    } else {
                        Log.e("Marlow", "4 a");

                        addItemToCart(itemId, quantity, categoryname, subCatrgory, fillings, sauce, itemPrice, isveg, 1, comboDetailList);

                    }
                } else {

                    Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE).show();

                }

            }
        });

        dialog.show();
    }

    /**
     * Recomputes the add-on state from addOnDataParamMap. comboDetailList gets the selected
     * values, is_addon_price their integer price total, and addonName the name when exactly one is
     * selected. is_addon records whether the total is above zero, and a null price counts as "0".
     * With no selection the list is cleared if it exists, so zero-priced add-ons and an empty
     * selection both lead to the direct add path.
     */
    public void addOnFunction() {

        is_addon_price = 0;
        if (addOnDataParamMap != null && addOnDataParamMap.size() > 0) {
            Log.e("Marlow", "addOnDataParamMap is " + addOnDataParamMap.toString());
            // The list follows HashMap iteration order, not the order in which the add-ons were
            // ticked.
            comboDetailList = new ArrayList<>(addOnDataParamMap.values());
            Log.e("Marlow", "comboDetailList is " + comboDetailList.toString());
            for (int i = 0; i < comboDetailList.size(); i++) {
                // Prices "25" and "15" give 40, so is_addon becomes true. A single add-on priced
                // "0" gives is_addon false while comboDetailList still carries it.
                is_addon_price = is_addon_price + Integer.parseInt(comboDetailList.get(i).getPrice() != null ? comboDetailList.get(i).getPrice() : "0");
            }
            if (comboDetailList.size() == 1) {
                addonName = comboDetailList.get(0).getItemName().toString();
            }

        } else {
            if (comboDetailList != null) {
                comboDetailList.clear();
                is_addon_price = 0;
            }
        }
        is_addon = is_addon_price > 0 ? true : false;

        Log.e("Marlow", "is_addon is " + is_addon);
        Log.e("Marlow", "is_addon_price is " + is_addon_price);

    }

    /**
     * Finds the item code of the current filling and sauce variant, or uses the base item when the
     * product lacks either list. It stores that code in addOnItemCode and refreshes the add-on
     * list for it. Each call clears the selected add-ons. When no Product__ matches, addOnItemCode
     * keeps its previous value and addon_value stays 0, so the list is hidden.
     */
    public void getItemcodeFillingSauceCombo() {
        int addon_value = 0;
        if (subcategoryProduct.getFilling() != null && subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce() != null && subcategoryProduct.getSauce().size() > 0) {
            List<Product__> product = subcategoryProduct.getProducts();
            if (product != null) {
                for (Product__ product1 : product) {
                    if (product1.getFilling().equals(filling) && product1.getSauce().equals(sauce)) {
                        addOnItemCode = String.valueOf(product1.getItemCode());
                        if (product1.getIsAddon() != null) {
                            addon_value = product1.getIsAddon();
                        } else {
                            addon_value = 0;
                        }
                    }
                }
            }
        } else {
            // getIsAddon is unboxed here. The constructor reaches this path only after reading the
            // same flag.
            addon_value = subcategoryProduct.getIsAddon();
            addOnItemCode = String.valueOf(subcategoryProduct.getItemCode());
        }
        Log.e("Marlow", "addOnItemCode is " + addOnItemCode);
        if (addon_value == 1) {
            addOnDataParamMap.clear();
            getAddOnOptions(addOnItemCode);
        } else {
            rv_addOns_cd.setVisibility(View.GONE);
            addOnDataParamMap.clear();
        }

    }

    /**
     * Lowers a count above 1 by one and maps anything else to 0. So 3 gives 2, 1 gives 0 and -2
     * gives 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            return c_value - 1;
        } else {
            return c_value = 0;
        }
    }

    /**
     * Returns the count plus one, with no upper limit.
     */
    public int Increment(int c_value) {
        return c_value + 1;
    }

}
