/*
 * Shows a bottom sheet where a searched menu item is customised: a filling and a sauce, a quantity
 * and optional add-ons. It then sends the item to the server cart, and each cart the server
 * returns is copied into the local database through SaveFoodMenu. The constructor asks for "goes
 * best with" suggestions before it inflates the sheet; the Retrofit callback runs on the main
 * thread only after the constructor returns, so recyclerView is assigned by then. The selection
 * callbacks fill the fields filling, sauce and addOnDataParamMap, and the add-to-cart handler
 * reads them. A second sheet lists the cart lines of a suggested item so their quantity can be
 * changed or the line deleted; setBottomDialogorder must bind that sheet's views before getCartNew
 * or openAddMoreDialog use them.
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
import com.torvenex.tacobell.adapter.AddOnAdapter;
import com.torvenex.tacobell.adapter.FillingSearchAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.SauceSearchAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.AddAddOn;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.addToCartResponse.AddonDetail;
import com.torvenex.tacobell.model.categoryandsubcategory.addons.GetAddOnOptions;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.model.search.Filling;
import com.torvenex.tacobell.model.search.Product;
import com.torvenex.tacobell.model.search.Sauce;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomizationDialogSearch {
    /**
     * Used for inflating views, starting activities and finding the content view for snackbars;
     * the constructor casts it to FragmentActivity.
     */
    Activity activity;
    RelativeLayout relativeLayout;
    /**
     * Store id sent with every cart and suggestion request. Each request method reads it again
     * from preferences just before sending, so a store changed elsewhere is picked up on the next
     * call.
     */
    int store_id;
    /**
     * Holds the store id in text form when the preference was saved as a string; it is parsed into
     * store_id and otherwise only kept for reference.
     */
    String store_id_new;
    /**
     * bottomSheetDialog is the main customisation sheet built in AddMoreItemOrCustomizationDialog;
     * cart success and the add-on confirmation dismiss it.
     */
    BottomSheetDialog bottomSheetDialog, bottomSheetDialogEdit;
    /**
     * recyclerView shows the horizontal suggestions list filled by getOrderWith, and rv_addOns_cd
     * lists the add-on options loaded by getAddOnOptions.
     */
    RecyclerView recyclerView, rv_addOns_cd;
    LinearLayout linearLayoutOrderGoesBestWith;
    ProgressBar progressBar;
    private String catgName;
    /**
     * Mode sent to the cart and suggestion requests, "take_out" or "delivery", mapped from the
     * "SelfPickuporDeliver" preference. If that preference holds neither value, the field keeps
     * whatever an earlier call set.
     */
    String tabType;
    TextView tvAddTocart;
    LinearLayout ll_custom, linearLayout_close_more;
    TextView tv_name;
    RecyclerView rv_bottom_add_more;
    /**
     * Selected add-ons sent with every add and update request. addOnFunction rebuilds it from
     * addOnDataParamMap on each add-to-cart tap; it stays null until some add-on has been
     * selected.
     */
    ArrayList<AddOnDataParam> comboDetailList;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    ProgressDialog mProgressDialog;
    /**
     * The searched item this sheet customises; its filling, sauce and product lists drive the
     * product-code lookups.
     */
    com.torvenex.tacobell.model.search.Subcategory subcategoryProduct;
    Subcategory subcategoryProductCart;
    Context context;
    TextView textViewitemCount;
    /**
     * Cart lines from the last getCartNew response; updateItemCartOrder and deleteCartItemOrder
     * read it again later.
     */
    List<Datum> datumListCart;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    boolean isItemAdded;
    List<AddOnDataParam> title1, title2;
    /**
     * True only when the selected add-ons cost more than zero in total, which sends the tap
     * through the isAddOnDialog confirmation.
     */
    boolean is_addon = false;
    /**
     * Total of the selected add-on prices in whole rupees, recomputed by addOnFunction.
     */
    int is_addon_price = 0, is_addon_price1 = 0, is_addon_price2 = 0;
    /**
     * Current filling and sauce choices. They start as the first entry of each list and change
     * when the user taps a row in the filling or sauce adapter.
     */
    String filling = null, sauce = null;
    /**
     * Item code whose add-on options were last requested; getItemcodeFillingSauceCombo sets it
     * from the product that matches the current filling and sauce.
     */
    String addOnItemCode = "";
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * Selected add-ons keyed by their row position in the add-on adapter, so selecting a row again
     * replaces its entry instead of adding a second one.
     */
    Map<Integer, AddOnDataParam> addOnDataParamMap = new HashMap<>();
    /**
     * Name used in the confirmation text when exactly one add-on is selected; addOnFunction leaves
     * the earlier value in place for other counts.
     */
    String addonName = "";
    /**
     * Price of the local cart line that matched during the add-to-cart lookup. A value of 0 makes
     * the code add a new line instead of raising that line's quantity.
     */
    double freeitemPrice;
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * Registered once per instance in the constructor and removed when the main sheet is
     * dismissed.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    AppDatabase db;
    /**
     * Fulfilment mode read once at construction; it picks which price the sheet shows and sends.
     * Values other than self-pickup and deliver fall back to the basic price.
     */
    String pickUp;
    /**
     * Second sheet, built from bottom_add_more_to_cart, that lists existing cart lines of a
     * suggested item.
     */
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    /**
     * Builds the customization sheet and shows it immediately. activity must be a
     * FragmentActivity, because the view model lookup and the LiveData observer cast it; any other
     * Activity throws ClassCastException here. Every new instance registers an observer, which is
     * removed when the customization sheet is dismissed.
     */
    public CustomizationDialogSearch(Activity activity, com.torvenex.tacobell.model.search.Subcategory subcategoryProduct, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;
        this.isItemAdded = isItemAdded;
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        // The view model is scoped to the activity, so every sheet opened from the same activity
        // shares one instance and its LiveData.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Only refreshes the suggestion rows so they redraw against the new local cart. It does
        // nothing until getOrderWith has built orderGoesBestWithAdapter.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                if (foodDetails != null) {
                    if (orderGoesBestWithAdapter != null) {
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // Tied to the activity's lifecycle, so the observer would outlive this sheet without the
        // removal in the dismiss listener.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");

        // The request starts before the main sheet is inflated; its result is handled after the
        // constructor has returned and the views exist.
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));
        // The second sheet is built and bound up front so a suggestion's add callback can show it
        // right away through getCartNew.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();
        // Builds the main sheet, fills it from the searched item and shows it, all on the current
        // call.
        AddMoreItemOrCustomizationDialog(subcategoryProduct, isItemAdded);


    }

    /**
     * Inflates the customisation sheet, binds its views, sets the price, name, image and veg
     * marker, and installs the quantity, filling, sauce and add-to-cart handlers. It ends by
     * showing the sheet. Filling and sauce defaults are set before the add-on lookup at the end
     * runs, so that lookup sees a full combination.
     */
    private void AddMoreItemOrCustomizationDialog(final com.torvenex.tacobell.model.search.Subcategory subcategory, boolean isItemAdded) {
        bottomSheetDialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        // Each instance adds its own observer in the constructor; removing it here stops a closed
        // sheet from reacting to later database changes.
        bottomSheetDialog.setOnDismissListener(d -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));

        recyclerView = (RecyclerView) view.findViewById(R.id.cartRecycler);
        linearLayoutOrderGoesBestWith = view.findViewById(R.id.ordergoes);


        ImageView iv_reduce = view.findViewById(R.id.iv_remove);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        ImageView product_Image_image = view.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = view.findViewById(R.id.nutrition_rl);
        RecyclerView rv_fillings = view.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rv_sauces = view.findViewById(R.id.rv_sauces_dialuge);
        TextView tv_price = view.findViewById(R.id.price);
        TextView tvMrp = view.findViewById(R.id.tvMrpPrice);
        TextView tvDescription = view.findViewById(R.id.tv_description);
        TextView tv_name_product_dail = view.findViewById(R.id.tv_name_product_dail);
        TextView description_tv_di = view.findViewById(R.id.description_tv_di);
        tvAddTocart = view.findViewById(R.id.tv_addtocart);
        progressBar = view.findViewById(R.id.progressbar);
        ImageView ic_veg_iv = view.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = view.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = view.findViewById(R.id.close_bottom);
        LinearLayout ll_add = view.findViewById(R.id.add_button_linearlayout);
        LinearLayout add_to_cart = view.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = view.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        TextView tv_item_count = view.findViewById(R.id.tv_item_count);
        LinearLayout fillings = view.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout sauces = view.findViewById(R.id.choiceofsaucesBottom);
        TextView viewnutr = view.findViewById(R.id.viewnutr);
        rv_addOns_cd = view.findViewById(R.id.rv_addOns_cd);

        // The sheet opens in quantity mode: the stepper row is visible and the plain add button is
        // hidden.
        ll_add.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);


        // Opens a fixed nutrition-information PDF address in an external viewer. Any exception
        // from startActivity, such as no app able to handle it, is caught and printed.
        viewnutr.setOnClickListener((view1) -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/pdf/Nutritional-Information.pdf")));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        ll_close.setOnClickListener(view12 -> bottomSheetDialog.dismiss());

        close_bottom.setOnClickListener(view14 -> {

            bottomSheetDialog.dismiss();
        });
        // Reads the current count and writes count plus one, for example "2" becomes "3". There is
        // no upper limit.
        iv_add.setOnClickListener(view13 -> {
            ll_add_item.setVisibility(View.VISIBLE);
            int n = convertStringToInt(tv_item_count);
            tv_item_count.setText(String.valueOf(Increment(n)));
            Increment(n);

        });

        // Decrement stops at zero: "3" becomes "2" and "1" becomes "0". Reaching zero swaps the
        // stepper for the add button and closes the sheet.
        iv_reduce.setOnClickListener(view15 -> {
            int n = convertStringToInt(tv_item_count);
            tv_item_count.setText(String.valueOf(Decrement(n)));
            if (Decrement(n) == 0) {
                ll_add_item.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                bottomSheetDialog.dismiss();
            }

        });
        add_to_cart.setOnClickListener(view16 -> {

            // Must run first: it rebuilds comboDetailList and is_addon from the current add-on
            // selections, and everything below reads them.
            addOnFunction();

            String Quantity = tv_item_count.getText().toString();

            // Each add-on carries the same quantity as the main item, for example quantity "2" on
            // both the item and each add-on.
            if (comboDetailList != null && comboDetailList.size() > 0) {
                for (AddOnDataParam data : comboDetailList) {
                    data.setQuantity(Quantity);
                }
                Log.e("Devon", "comboDetailList after q is " + comboDetailList.toString());
            }

            // Paid add-ons need confirmation. With one add-on priced 40 the message names it ("Pay
            // extra ₹40 for <name>"); with several, only the total is shown.
            if (is_addon) {
                Log.e("Devon", "is_addon is true, insde if");
                if (comboDetailList.size() == 1) {
                    isAddOnDialog("Pay extra ₹" + is_addon_price + " for " + addonName, subcategory, tv_item_count);

                } else {
                    isAddOnDialog("Pay extra ₹" + is_addon_price + " for addons.", subcategory, tv_item_count);
                }
            } else {
                // Starts as the item id, but the cart lookup below replaces it with a local cart
                // id whenever a line with the same product code is found.
                String itemid = String.valueOf(subcategory.getId());

                // Same price choice as the price shown in the sheet: take-away for self-pickup,
                // delivery for deliver, basic otherwise.
                String price = null;
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    price = subcategory.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    price = subcategory.getDeliveryPrice();
                } else {
                    price = subcategory.getBasicPrice();
                }
                final String categoryName = subcategory.getCategory();
                final String subCategoryName = subcategory.getSubCategory();
                String fillings_ = null;
                String sauce_;
                String product_code;
                try {
                    // Items that have both fillings and sauces are sold as separate products, so
                    // the code comes from the product that matches the chosen pair. Items without
                    // them use their own item code.
                    if (subcategory.getFilling().size() > 0 && subcategory.getSauce().size() > 0) {
                        final List<Product> productList = subcategory.getProducts();

                        if (productList != null) {
                            product_code = "";
                            for (Product product : productList) {
                                // If several products match, the last one wins. If none match,
                                // product_code stays "" and nothing is added.
                                if (product.getFilling().equals(this.filling) && product.getSauce().equals(this.sauce)) {
                                    product_code = String.valueOf(product.getItemCode());
                                }
                            }
                            fillings_ = this.filling;
                            sauce_ = this.sauce;
                        } else {
                            product_code = "";
                            sauce_ = null;
                        }
                    } else {
                        product_code = String.valueOf(subcategory.getItemCode());
                        sauce_ = null;
                    }
                } catch (Exception e) {
                    // Any exception here, such as a null filling or sauce list, falls back to the
                    // item's own code with no filling or sauce sent.
                    e.printStackTrace();
                    product_code = String.valueOf(subcategory.getItemCode());
                    sauce_ = null;
                }

                String quantity = tv_item_count.getText().toString();
                String isveg = subcategory.getVegNonveg();
                boolean isItemUpdate = false;
                // An empty product code skips the local cart lookup and adds nothing.
                if (!product_code.equals("")) {
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    String reward_quantiy = "0";
                    // Add-ons costing 0 still travel in comboDetailList, so they are
                    // joined here in the format the cart sync writes for add-on lines.
                    String addonCodes = AddOnDataParam.joinItemCodes(comboDetailList);
                    // Only a cart line with the same add-on set (image url "" or "0" for none) is merged by quantity
                    for (FoodDetails data : foodDetailsList) {
                        if (product_code.equals(data.getItemId())) {
                            if (addonCodes.isEmpty() ? (data.getImageUrl().equals("") || data.getImageUrl().equals("0")) : data.getImageUrl().equals(addonCodes)) {
                                isItemUpdate = true;
                                itemid = String.valueOf(data.getCart_id());
                                freeitemPrice = data.getPrice();
                                reward_quantiy = String.valueOf(data.getQuantity());
                                break;
                            } else {
                                // A matching line with another add-on set only records its cart id
                                // and price. The search goes on, and unless a line with the same set turns up,
                                // a new line is added.
                                itemid = String.valueOf(data.getCart_id());
                                freeitemPrice = data.getPrice();
                            }
                        }
                    }
                    // No matching line with the same add-ons adds a new line. A matched line
                    // priced 0 also gets a new line. Otherwise the quantities are added together:
                    // an existing 2 plus a chosen 3 sends 5 as the new total for that cart id.
                    if (isItemUpdate == false) {
                        addItemToCart(product_code, quantity, categoryName, subCategoryName, fillings_, sauce_, price, isveg, 0, null);

                    } else if (freeitemPrice == 0 && isItemUpdate != false) {
                        addItemToCart(product_code, quantity, categoryName, subCategoryName, fillings_, sauce_, price, isveg, 0, null);
                    } else {
                        int total_qty = Integer.parseInt(reward_quantiy) + Integer.parseInt(quantity);
                        updateItemCart(itemid, product_code, String.valueOf(total_qty), categoryName, subCategoryName, fillings_, sauce_, price, isveg, 0, null);
                    }
                } else {
                    // Reached when no product matches the chosen filling and sauce, or when the
                    // item has both lists but no product list.
                    Toast.makeText(activity, "This combination is not available", Toast.LENGTH_SHORT).show();
                }
            }

        });

        ll_add.setOnClickListener(view17 -> {

        });


        // These are the item's full option lists; this.filling and this.sauce below hold only the
        // current choices.
        final List<Sauce> sauce = subcategory.getSauce();
        Log.i("sauce", String.valueOf(sauce));
        final List<Filling> filling = subcategory.getFilling();
        Log.i("Felling", String.valueOf(filling));
        final String vegNonVeg = subcategory.getVegNonveg();

        // The description is shown only when it is non-blank, and it is rendered as HTML.
        if (subcategory.getDescription() != null && !TextUtils.isEmpty(subcategory.getDescription().trim())) {
            description_tv_di.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.VISIBLE);
            description_tv_di.setText(Html.fromHtml(subcategory.getDescription()));
        } else {
            tvDescription.setVisibility(View.GONE);
            description_tv_di.setVisibility(View.GONE);
        }

        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            tv_price.setText(subcategory.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            tv_price.setText(subcategory.getDeliveryPrice());
        } else {
            tv_price.setText(subcategory.getBasicPrice());
        }

        // This preference, separate from "SelfPickuporDeliver", is used as a suffix that picks a
        // mode-specific image.
        String tab = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");

        if (subcategory.getFilling() != null && subcategory.getFilling().size() > 0) {

            tv_name_product_dail.setText(subcategory.getSubCategory());
            // Image names are lowercased with all whitespace removed. For example, subcategory
            // "Soft Wrap", category "Wraps" and tab "dinein" give "softwrap_wraps_dinein.png",
            // with "softwrap_wraps.png" as the fallback.
            String image1 = ((subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png").replaceAll("\\s", "")).toLowerCase();
            String image = ((subcategory.getSubCategory() + "_" + subcategory.getCategory() + "_" + tab + ".png").replaceAll("\\s", "")).toLowerCase();
            // Tries the mode-specific image first; if that fails, the error request loads the
            // generic name. The listeners return false, so Glide still applies placeholders and
            // the error fallback itself. Images go to the disk cache but skip the memory cache.
            Glide.with(activity)
                    .load(Uri.parse("https://app.example/storage/products/" + image))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products).error(Glide
                    .with(activity)
                    .load(Uri.parse("https://app.example/storage/products/" + image1))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products).fitCenter())
                    .fitCenter().into(product_Image_image);
        } else {
            // The display name wins unless it is null or "NA" in any case; otherwise the item name
            // is used.
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                tv_name_product_dail.setText(subcategory.getDisplayName());
            } else {
                tv_name_product_dail.setText(subcategory.getItemName());
            }
            // Images for single items are named by item code, for example code 1234 with tab
            // "dinein" gives "1234_dinein.png", falling back to "1234.png".
            String image1 = subcategory.getItemCode() + ".png";
            String image = subcategory.getItemCode() + "_" + tab + ".png";
            Glide.with(activity)
                    .load(Uri.parse("https://app.example/storage/products/" + image))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products).error(Glide
                    .with(activity)
                    .load(Uri.parse("https://app.example/storage/products/" + image1))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products).fitCenter())
                    .fitCenter().into(product_Image_image);
        }

        // Compared ignoring case: "VEG" shows the veg marker, "NON VEG" or "NONVEG" shows the
        // non-veg marker, and any other value hides both.
        if (vegNonVeg.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);
        } else if (vegNonVeg.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else if (vegNonVeg.equalsIgnoreCase("NONVEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);
        }


        // The first sauce becomes the default choice. Tapping a sauce row stores it and looks up
        // the matching product's add-ons again, which clears any add-ons already chosen.
        if (sauce != null && sauce.size() > 0) {
            this.sauce = sauce.get(0).getSauce();
            SauceSearchAdapter sauceAdapter = new SauceSearchAdapter(sauce, FacebookSdk.getApplicationContext());
            rv_sauces.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false));
            rv_sauces.setAdapter(sauceAdapter);
            sauceAdapter.notifyDataSetChanged();
            sauceAdapter.saucesList(new SauceSearchAdapter.SaucesListInterface() {
                @Override
                public void saucesList(String sauceAdd, String sauceImage, int Position) {
                    CustomizationDialogSearch.this.sauce = sauceAdd;
                    getItemcodeFillingSauceCombo();
                }
            });
        } else {
            sauces.setVisibility(View.GONE);
        }

        // Same pattern for fillings: the first filling is the default, and each tap looks up the
        // add-ons again.
        if (filling != null && filling.size() > 0) {
            this.filling = filling.get(0).getFilling();
            Log.i("Felling", String.valueOf(filling));
            FillingSearchAdapter fillingAdapter = new FillingSearchAdapter(filling, FacebookSdk.getApplicationContext());
            rv_fillings.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false));
            rv_fillings.setAdapter(fillingAdapter);
            fillingAdapter.notifyDataSetChanged();
            fillingAdapter.fillingList(new FillingSearchAdapter.FillingsListInterface() {
                @Override
                public void filllingList(String fillingsAdd, String fillingImage, int Position) {
                    CustomizationDialogSearch.this.filling = fillingsAdd;
                    getItemcodeFillingSauceCombo();
                }
            });

        } else {
            fillings.setVisibility(View.GONE);
        }

        // Only items flagged 1 load add-ons at open. Items flagged 0 hide the list, and a null
        // flag leaves its visibility as the layout sets it.
        if (subcategory.getIsAddon() != null && subcategory.getIsAddon() == 1) {
            getItemcodeFillingSauceCombo();
        } else if (subcategory.getIsAddon() != null && subcategory.getIsAddon() == 0) {
            rv_addOns_cd.setVisibility(View.GONE);
        }
        // Shown last, after every view and listener is set up.
        showAddMoreItemOrCustomizationDialog();
    }

    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Expects the count text to be a plain integer; any other text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Adds a new cart line on the server for the given product code and quantity. comboDetailList
     * goes with the request as the add-on list. On success the sheet closes, the returned cart
     * replaces the local copy, and any free-product text is shown. Checks run in order: a login
     * token first, then a chosen store.
     */
    public void addItemToCart(final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, int is_addon,
                              ArrayList<AddOnDataParam> addon_detail) {
        final String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        final String AuthoStr = "Bearer " + token;
        // Maps the stored mode to the request value: "selfpickup" becomes "take_out" and "Deliver"
        // becomes "delivery", both ignoring case.
        String tabType3 = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");


        if (tabType3.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType3.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }


        // No token opens the login prompt. A logged-in user without a selected store is sent to
        // LocationActivity instead.
        if (TextUtils.isEmpty(token)) {
            pleaseLoginToViewDialog();
        } else if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
            Intent intent = new Intent(activity, LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);
        } else if (token != null) {
            // The store id may be saved as an int or as text. On ClassCastException the text form
            // is parsed; a missing string leaves store_id as it was.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }
            // The product code must be numeric text; an empty or non-numeric code throws
            // NumberFormatException here, before any request is made.
            int itemId1 = Integer.parseInt(itemId);
            int quantity1 = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();

            // Analytics are logged before the request is sent, so they record the attempt whatever
            // the response.
            FacebookEvents.logAddToCartEvent("AddToCart", itemId, "", "INR", Double.parseDouble(itemPrice));
            firebaseEvents.logAddToCartEvent(subCatrgory, quantity, itemId, "INR", Double.parseDouble(itemPrice));
            AddAddOn addToCartdata = new AddAddOn(itemId1, tabType, 0, quantity1, 0, store_id, 0, "1", comboDetailList);
            // showLoading closes any earlier progress dialog first, and onResponse or onFailure
            // closes this one.
            showLoading();
            apiService.addToCart_(AuthoStr, addToCartdata).enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    // The progress dialog is closed before anything else, whatever the status
                    // code.
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            // Stores the number of lines in the returned cart under "BUDGETSIZE".
                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                            bottomSheetDialog.dismiss();

                            List<com.torvenex.tacobell.model.addToCartResponse.Datum> originalList = response.body().getData();


                            List<FoodDetails> modifiedList = new ArrayList<>();

                            if (originalList != null) {
                                if (originalList.size() > 0) {
                                    for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : originalList) {


                                        // Lines with a filling other than "NA" are named by their
                                        // subcategory. Otherwise the item-detail name is used, or
                                        // "" when there is no detail.
                                        String itemName = "";

                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = datum.getCartData().getSubcategory();
                                        } else if (datum.getCartData().getItemDetail() == null) {
                                            itemName = "";
                                        } else {
                                            itemName = datum.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String idd = (datum.getCartData().getItemId());

                                        // This value goes into the image url column: add-on codes
                                        // joined by commas, for example codes 11 and 12 give
                                        // "11,12". It is "" when an add-on line lists no add-ons
                                        // and "0" for a line without add-ons.
                                        String addon_item_code = "";
                                        if (datum.getCartData().getIsAddon() == 1) {
                                            if (datum.getCartData().getItemDetail().getAddonDetail() != null &&
                                                    datum.getCartData().getItemDetail().getAddonDetail().size() > 0) {
                                                String sb = "";
                                                for (AddonDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetail()) {
                                                    sb = sb + addOnDetail.getAddonItemCode() + ",";
                                                }
                                                addon_item_code = sb.substring(0, sb.length() - 1);
                                            }
                                        } else {
                                            addon_item_code = "0";
                                        }


                                        final Integer quantity = (datum.getCartData().getQuantity());
                                        final Integer cartId = (datum.getCartData().getId());
                                        // The local rows are rebuilt from the server's copy of the
                                        // whole cart, keyed by the server cart id.
                                        modifiedList.add(new FoodDetails(itemName, price, idd, addon_item_code,
                                                quantity, cartId));
                                    }

                                    // The whole returned cart goes to SaveFoodMenu in one batch;
                                    // the view model observer then refreshes the suggestion rows.
                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), modifiedList).execute();

                                    // The free-product message appears only when the server flags
                                    // a free item and sends text for it.
                                    if (response.body().getIsFreeProductAdded() == 1) {
                                        if (response.body().getFreeItemText() != null) {
                                            CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                        }
                                    }


                                }


                            }


                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            // 401 clears all saved preferences, including the token, and restarts
                            // at OrderHereActivity with CLEAR_TOP before finishing this activity.
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(activity, OrderHereActivity.class);
                            intent.setFlags(

                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    // A transport failure shows both a snackbar and a toast with the same text.
                    hideLoading();
                    Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });

        }
    }

    /**
     * Sets an existing cart line to an absolute quantity, not an increment, and sends
     * comboDetailList again. Each returned line is saved to preferences keyed by its item id and
     * the local cart is rebuilt. A modify-cart event is logged under the name of the line that was
     * updated.
     */
    public void updateItemCart(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, int is_addon,
                               ArrayList<AddOnDataParam> addon_detail) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String AuthoStr = "Bearer " + token;
        String tabType3 = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");


        if (tabType3.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType3.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }


        // Unlike addItemToCart, only the token is checked here; the store id is read as it is.
        if (TextUtils.isEmpty(token)) {

            pleaseLoginToViewDialog();


        } else if (token != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }

            int itemId1 = Integer.parseInt(itemId);
            int quantity1 = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();
            // Sends the cart id together with the product code, so the server updates that exact
            // line.
            UpdateAddAddOn updateAddtoCartdata = new UpdateAddAddOn(itemId1, Integer.parseInt(cartId), tabType, store_id, quantity1, 1, comboDetailList);


            showLoading();
            apiService.updateCart_(AuthoStr, updateAddtoCartdata).enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {


                            List<Datum> originalList = response.body().getData();


                            // A null data list becomes an empty loop, so the preference writes are
                            // skipped rather than failing.
                            for (Datum data : originalList != null ? originalList : new ArrayList<Datum>()) {
                                CartData cartData = data.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), data, cartData.getItemId());
                            }

                            List<FoodDetails> modifiedList = new ArrayList<>();

                            if (originalList != null) {
                                if (originalList.size() > 0) {
                                    for (Datum datum : originalList) {


                                        String itemName = "";

                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = datum.getCartData().getSubcategory();
                                        } else if (datum.getCartData().getItemDetail() == null) {
                                            itemName = "";
                                        } else {
                                            itemName = datum.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String idd = (datum.getCartData().getItemId());
                                        String addon_item_code = "";
                                        // The update response uses the cart model's
                                        // getAddonDetails, but the joined value is in the same
                                        // "11,12" or "0" form as in addItemToCart.
                                        if (datum.getCartData().getIsAddon() == 1) {
                                            if (datum.getCartData().getItemDetail().getAddonDetails() != null &&
                                                    datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                    addon_item_code = addon_item_code + addOnDetail.getAddonItemCode() + ",";
                                                }
                                                addon_item_code = addon_item_code.substring(0, addon_item_code.length() - 1);
                                            }
                                        } else {
                                            addon_item_code = "0";
                                        }


                                        // catgName takes the item name of the line whose cart id
                                        // matches the tapped one (cartId is the parameter until the
                                        // local below), and that is the name logged below.
                                        if (String.valueOf(datum.getCartData().getId()).equals(cartId)) {
                                            catgName = datum.getCartData().getItemName();
                                        }
                                        final Integer quantity = (datum.getCartData().getQuantity());
                                        final Integer cartId = (datum.getCartData().getId());
                                        modifiedList.add(new FoodDetails(itemName, price, idd,
                                                addon_item_code, quantity, cartId));
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), modifiedList).execute();

                                }


                            }
                            // quantity here is the method parameter, the new total, because the
                            // loop's local quantity is out of scope. catgName keeps its earlier
                            // value if no line matched.
                            firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // On success the main sheet closes, the same as after an add.
                            bottomSheetDialog.dismiss();
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(activity, OrderHereActivity.class);
                            intent.setFlags(

                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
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






    /**
     * Cancels any dialog this instance still shows before opening a new one, so only one tracked
     * progress dialog is ever on screen.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Does nothing when no dialog was created or it is already closed, so it is harmless to call
     * on every callback path.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Asks for items that pair with the given item code and fills the horizontal suggestions list.
     * The token goes as it is, with no "Bearer " prefix, and nothing is requested without a token.
     * An empty result hides the whole section.
     */
    public void getOrderWith(String itemCode) {

        String accessToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String tabType3 = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");


        if (tabType3.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType3.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(accessToken)) {


            RetrofitInstance.getApiService().orderGoesBest(
                    accessToken, store_id, itemCode, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            final List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> orderGoesBestWith = response.body().getData();
                            if (orderGoesBestWith != null && orderGoesBestWith.size() > 0) {
                                // The adapter gets the shared view model, and the constructor's
                                // observer refreshes this adapter when the local cart changes.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(orderGoesBestWith, FacebookSdk.getApplicationContext(),foodDetailViewModel);
                                recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);
                                // Tapping a suggestion opens its own customisation sheet,
                                // OrderGoesBestWith, in not-yet-added mode.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoriesBottom = subcategoryListBottom.get(position);
                                        new OrderGoesBestWith(activity, subcategoriesBottom, false);

                                    }
                                });
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded, String ItemCode) {
                                        // A suggestion already in the cart opens the second sheet
                                        // with its existing lines. The value passed is the
                                        // adapter's ItemCode, which getCartNew compares with each
                                        // line's subcategory. New suggestions open
                                        // OrderGoesBestWith to be added.
                                        if (isItemAdded) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                            getCartNew(ItemCode, subcategory);

                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(position);
                                            new OrderGoesBestWith(activity, subcategory, isItemAdded);
                                        }

                                    }
                                });

                            } else {
                                linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            }

                        } else if (response.body().getStatusCode() == 201) {
                            // Status 201 shows the server message. Any other status leaves the
                            // section as it is, without a message.
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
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
     * Fetches the full cart, rebuilds the local copy and, when a key is given, shows the lines
     * whose subcategory equals the key in the second sheet. A non-null key first shows that sheet
     * in its loading state. Any path that ends with no cart lines to show closes it again.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        if (subCategory != null) {
            setDialogDefault();
        }

        // Without a token the method returns before any request is made.
        String token = TacoPrefs.getString(activity, "login_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // This local shadows the tabType field and, unlike the other methods, turns any unmapped
        // mode into "".
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (tabType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        } else {
            tabType = "";
        }
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String storeId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (storeId != null) {
                store_id = Integer.parseInt(storeId);
            }
        }
        // Token and mode go as text/plain multipart parts, while store_id goes as a plain
        // parameter.
        RequestBody typeString = RequestBody.create(MediaType.parse("text/plain"), tabType);
        RequestBody token_body = RequestBody.create(MediaType.parse("text/plain"), token);
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(activity)) {
            apiService.getCart(token_body, store_id, typeString).enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // These paths close the shared progress dialog from Utils, which is separate
                    // from mProgressDialog.
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Kept in a field, because updateItemCartOrder and deleteCartItemOrder
                            // later read this snapshot.
                            datumListCart = response.body().getData();
                            List<FoodDetails> modifiedList = new ArrayList<>();

                            if (datumListCart != null) {
                                if (datumListCart.size() > 0) {
                                    for (Datum datum : datumListCart) {


                                        String itemName = "";

                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = datum.getCartData().getSubcategory();
                                        } else {
                                            itemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String idd = (datum.getCartData().getItemId());
                                        // Here the add-on column gets the add-on flag as text, "0"
                                        // or "1", and not the joined add-on codes.
                                        String addon_item_code = String.valueOf(datum.getCartData().getIsAddon());

                                        final Integer quantity = (datum.getCartData().getQuantity());
                                        final Integer cartId = (datum.getCartData().getId());
                                        modifiedList.add(new FoodDetails(itemName, price, idd, addon_item_code,
                                                quantity, cartId));
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), modifiedList).execute();

                                    // Only lines whose subcategory equals the key are listed; if a
                                    // non-empty cart has none, the sheet opens with an empty list.
                                    if (subCategory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> dataCart = new ArrayList<>();
                                            for (Datum data : datumListCart) {
                                                if (data.getCartData().getSubcategory().equals(subCategory)) {
                                                    dataCart.add(data);
                                                }
                                            }
                                            if (subCategory != null) {
                                                openAddMoreDialog(subCategory, dataCart, subcategory, true);
                                            }
                                        }

                                    }


                                }


                            }
                        }
                    } else {
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                    // Closes the loading sheet when there is nothing to list: no body, a status
                    // other than 200, or an empty cart.
                    if (subCategory != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                        bottomSheetDialogCart.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    // Failure and offline paths close the sheet only when it was opened, that is
                    // when a key was given.
                    Utils.dismissProgressDialog();
                    if (subCategory != null)
                        bottomSheetDialogCart.dismiss();
                    Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utils.dismissProgressDialog();
            if (subCategory != null)
                bottomSheetDialogCart.dismiss();
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }
    }

    /********************* AddMore Dialog Method**********************************************/
    private void openAddMoreDialog(final String subcategory, final List<Datum> datumList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        // Switches the second sheet from its loading state to the list: the customise row and
        // title are shown and the shimmer stops.
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {

            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        // Each row can change a line's quantity or delete the line. The same datumList object is
        // passed to the adapter and then to the delete handler, which removes rows from it.
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int position, boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {
                // The cart line id, not the product code, is sent as the first argument of the
                // update and delete calls.
                final String itemId = String.valueOf(subcategoryList.getCartData().getId());
                String price = subcategoryList.getCartData().getPrice();
                final String categoryName = subcategoryList.getCartData().getCategory();
                final String subCategoryName = subcategoryList.getCartData().getSubcategory();
                String fillings_ = subcategoryList.getCartData().getFilling();
                String sauce_ = subcategoryList.getCartData().getSauce();
                String product_code = subcategoryList.getCartData().getItemId();
                String frequency_count = String.valueOf(mquantity);
                String isveg = subcategoryList.getCartData().getIsveg();
                // The tapped row's count view and progress bar are kept in fields so the update
                // callbacks can restore them. This replaces the progressBar field, which until now
                // pointed at the main sheet's bar.
                textViewitemCount = tvViewitemCount;

                progressBar = progressBarCart;
                // mquantity is passed as the new absolute quantity for the line; a delete ignores
                // it.
                if (isDelete) {
                    deleteCartItemOrder(itemId, product_code, frequency_count, categoryName, subCategoryName, fillings_, sauce_, price, addMoreAdapter, datumList, position, bottomSheetDialogCart);

                } else {

                    updateItemCartOrder(itemId, product_code, frequency_count, categoryName, subCategoryName, fillings_, sauce_, price, isveg, addMoreAdapter, datumList, position);
                }

            }
        });
        tv_name.setText(subcategory);
        linearLayout_close_more.setOnClickListener(view -> bottomSheetDialogCart.dismiss());
        // Closes this list and opens a fresh customisation of the suggested item, which adds a
        // separate line.
        ll_custom.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
            new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
        });
    }

    /*******************AddMorebottom Dialog Method********************/
    private void setDialogDefaultOrderGoes() {
        // Shows the second sheet in its loading state: shimmer running, title and customise row
        // hidden, and the list cleared by a null adapter. These steps are the same as in
        // setDialogDefault.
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

    /********************* UpdateItembottom Dialog Method**********************************************/

    public void updateItemCartOrder(String cartId, final String itemId, String quantity, String categoryName, final String subCategoryName, String fillings, String sauce, String itemPrice, String isveg,
                                    final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int position) {
        // Sets a line from the second sheet to a new quantity through the form-style updateCart
        // call. The token goes without a "Bearer " prefix and no add-on list is sent. Without a
        // token it opens LoginActivity instead of the login prompt.
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String tabType3 = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (tabType3.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType3.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else if (token != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }

            int itemId1 = Integer.parseInt(itemId);
            int quantity1 = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            // Arguments are mode, cart id, product code, quantity and store id, with the cart id
            // and product code parsed to int above.
            apiService.updateCart(token, tabType, Integer.parseInt(cartId), itemId1, quantity1, store_id).enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        // Any response with a body returns the row from its progress state,
                        // whatever the status code.
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                        if (response.body().getStatusCode() == 200) {


                            List<Datum> originalList = response.body().getData();

                            for (Datum data : originalList != null ? originalList : new ArrayList<Datum>()) {
                                CartData cartData = data.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), data, cartData.getItemId());
                            }

                            List<FoodDetails> modifiedList = new ArrayList<>();

                            if (originalList != null) {
                                if (originalList.size() > 0) {
                                    for (Datum datum : originalList) {


                                        String itemName = "";

                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = datum.getCartData().getSubcategory();
                                        } else {
                                            itemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String idd = (datum.getCartData().getItemId());
                                        String addon_item_code = "";
                                        if (datum.getCartData().getIsAddon() == 1) {
                                            if (datum.getCartData().getItemDetail().getAddonDetails() != null &&
                                                    datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                    addon_item_code = addon_item_code + addOnDetail.getAddonItemCode() + ",";
                                                }
                                                addon_item_code = addon_item_code.substring(0, addon_item_code.length() - 1);
                                            }
                                        } else {
                                            addon_item_code = "0";
                                        }


                                        // catgName takes the item name of the line whose cart id
                                        // matches the tapped one (cartId is the parameter until the
                                        // local below).
                                        if (String.valueOf(datum.getCartData().getId()).equals(cartId)) {
                                            catgName = datum.getCartData().getItemName();
                                        }
                                        final Integer quantity = (datum.getCartData().getQuantity());
                                        final Integer cartId = (datum.getCartData().getId());
                                        modifiedList.add(new FoodDetails(itemName, price, idd,
                                                addon_item_code, quantity, cartId));
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), modifiedList).execute();

                                    // Filters datumListCart, the cart snapshot from getCartNew, so
                                    // a line added since that fetch is not in it.
                                    if (subCategoryName != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> dataCart = new ArrayList<>();
                                            for (Datum data : datumListCart) {
                                                if (data.getCartData().getSubcategory().equals(subCategoryName)) {
                                                    dataCart.add(data);
                                                }
                                            }

                                        }

                                    }


                                }


                            }
                            // Logs with the parameter quantity, the new absolute value sent for
                            // the line.
                            firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(activity, OrderHereActivity.class);
                            intent.setFlags(

                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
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
                    textViewitemCount.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /********************* DeleteItem Dialog Method**********************************************/
    public void deleteCartItemOrder(final String cartId, final String itemId, String quantity, String categoryName, final String subCategoryName,
                                    String fillings, String sauce, String itemPrice, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int position, final BottomSheetDialog bottomSheetDialogCart) {
        // Deletes one cart line by its cart id and then rebuilds the local cart from the lines
        // that remain. Without a token it opens LoginActivity. On success the row is removed from
        // the sheet's list, and the sheet closes once that list is empty or the cart is empty.
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else if (token != null) {
            RetrofitInstance.getApiService().deleteCart(token, Integer.parseInt(cartId)).enqueue(new Callback<deleteCartResponse>() {
                @Override
                public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            // The product saved under this item id is removed from preferences,
                            // matching the saveProduct writes in the update paths.
                            TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                            List<Datum> originalList = response.body().getData();


                            List<FoodDetails> modifiedList = new ArrayList<>();

                            // A null or empty remaining cart goes to the else branch, which
                            // empties the local table and closes the sheet.
                            if (originalList != null && originalList.size() > 0) {
                                for (Datum datum : originalList) {


                                    String itemName = "";

                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        itemName = datum.getCartData().getSubcategory();
                                    } else {
                                        itemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    }

                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String idd = (datum.getCartData().getItemId());
                                    String addon_item_code = "";
                                    if (datum.getCartData().getIsAddon() == 1) {
                                        if (datum.getCartData().getItemDetail().getAddonDetails() != null &&
                                                datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                addon_item_code = addon_item_code + addOnDetail.getAddonItemCode() + ",";
                                            }
                                            addon_item_code = addon_item_code.substring(0, addon_item_code.length() - 1);
                                        }
                                    } else {
                                        addon_item_code = "0";
                                    }


                                    // Set for every line without a match check, so it ends as the
                                    // item name of the last remaining line.
                                    catgName = datum.getCartData().getItemName();
                                    final Integer quantity = (datum.getCartData().getQuantity());
                                    final Integer cartId = (datum.getCartData().getId());
                                    modifiedList.add(new FoodDetails(itemName, price, idd,
                                            addon_item_code, quantity, cartId));
                                }

                                new SaveFoodMenu(AppDatabase.getDatabase(activity), modifiedList).execute();

                                if (subCategoryName != null) {
                                    if (datumListCart.size() > 0) {
                                        List<Datum> dataCart = new ArrayList<>();
                                        for (Datum data : datumListCart) {
                                            if (data.getCartData().getSubcategory().equals(subCategoryName)) {
                                                dataCart.add(data);
                                            }
                                        }

                                    }

                                }
                                if (addMoreAdapter != null) {
                                    // This is the dataCart parameter, the list shown in the sheet;
                                    // the inner dataCart above belongs to its own block. For
                                    // example, deleting row 0 of a two-row list leaves one row and
                                    // keeps the sheet open.
                                    dataCart.remove(position);
                                    addMoreAdapter.notifyDataSetChanged();
                                    if (dataCart.size() == 0) {
                                        bottomSheetDialogCart.dismiss();
                                    }
                                }

                            } else {
                                db.foodDetailsDao().deleteAll();
                                bottomSheetDialogCart.dismiss();
                            }

                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(activity, OrderHereActivity.class);
                            intent.setFlags(

                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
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

    /*******************AddMorebottom Dialog Method********************/
    private void setDialogDefault() {
        // Opens the second sheet with the shimmer running and the list emptied, until the cart
        // response fills it.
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

    /********************* AddMore DialogBottom Customize Search   **********************************************/
    private void setBottomDialogorder() {
        // Binds the second sheet's views into fields. setDialogDefault and openAddMoreDialog use
        // them without null checks, so this must run first, as the constructor does.
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);

        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        // openAddMoreDialog later sets a listener with the same action again.
        linearLayout_close_more.setOnClickListener(view -> bottomSheetDialogCart.dismiss());

        ll_custom.setVisibility(View.GONE);
    }

    public void pleaseLoginToViewDialog() {
        // Builds the login prompt with the custom alert style; tapping OK starts OrderHereActivity
        // but does not dismiss the prompt itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View customLayout = activity.getLayoutInflater().inflate(R.layout.pleaselogin, null);
        builder.setView(customLayout);
        final AlertDialog dialog = builder.create();

        TextView text_ok = customLayout.findViewById(R.id.text_ok);
        text_ok.setOnClickListener(v -> {

            Intent intent = new Intent(activity, OrderHereActivity.class);
            activity.startActivity(intent);


        });
        dialog.show();

    }

    /************************** Add Ons Implimentation ************************/
    private void getAddOnOptions(String itemCode) {
        // Reads the "tabType" preference, defaulting to "delivery" when empty, and sends the guest
        // token, not the login token. Loading is shown before the connectivity check, so both
        // branches close it.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        if (TextUtils.isEmpty(tabType)) {
            tabType = "delivery";
        }
        String guestuser = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

        RestApiService apiService = RetrofitInstance.getApiService();
        showLoading();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            apiService.getAddOns(guestuser, tabType, itemCode).enqueue(new Callback<GetAddOnOptions>() {
                @Override
                public void onResponse(Call<GetAddOnOptions> call, final Response<GetAddOnOptions> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.categoryandsubcategory.addons.Datum> addons = response.body().getData();
                            if (addons != null && addons.size() > 0) {

                                AddOnAdapter addOnOptionsAdapter = new AddOnAdapter(FacebookSdk.getApplicationContext(), addons, new AddOnAdapter.addOnInterface() {
                                    @Override
                                    public void addOnData(AddOnDataParam addOnDataParam, Boolean isAddOnSelect, String title, int pos) {

                                        // Selecting a row with a non-null param stores it under
                                        // its position, replacing any earlier entry; a selection
                                        // with a null param is ignored.
                                        if (isAddOnSelect && addOnDataParam != null) {

                                            addOnDataParamMap.put(pos, addOnDataParam);
                                            Log.e("Devon", "AddOnDataParam is " + addOnDataParam.toString());
                                            Log.e("Devon", "is_addon_ is " + isAddOnSelect);
                                            Log.e("Devon", "addOnDataParamMap is " + addOnDataParamMap.toString());

                                        } else if (!isAddOnSelect) {
                                            // Deselecting drops the entry for that position, so
                                            // addOnFunction no longer counts it.
                                            addOnDataParamMap.remove(pos);
                                            Log.e("Devon", "AddOnDataParam is " + addOnDataParam.toString());
                                            Log.e("Devon", "addOnDataParamMap is " + addOnDataParamMap.toString());

                                        }

                                    }
                                });

                                // The list is shown only for a non-empty result; an empty list
                                // with status 200 leaves its visibility unchanged.
                                rv_addOns_cd.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false));
                                rv_addOns_cd.setAdapter(addOnOptionsAdapter);
                                rv_addOns_cd.setVisibility(View.VISIBLE);
                            }

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(activity, OrderHereActivity.class);
                            intent.setFlags(

                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            // Unlike the cart paths, which call finish(), this closes every
                            // activity in the task affinity.
                            activity.finishAffinity();

                        } else {
                            // Any status other than 200 or 401 hides the add-on list.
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
            hideLoading();
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }

    }

    /**
     * Confirms a paid add-on choice before the add. "No" closes only the confirmation and leaves
     * the sheet open. Confirming closes both, resolves the product code the same way as the
     * add-to-cart handler, and matches local lines by the exact joined add-on codes before
     * choosing between add and update.
     */
    public void isAddOnDialog(final String messagetext, final com.torvenex.tacobell.model.search.Subcategory subcategoryProduct, final TextView textViewitemCount) {
        Log.e("Devon", "is_addondialog called");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View customLayout = activity.getLayoutInflater().inflate(R.layout.isupgrade, null);
        builder.setView(customLayout);

        final AlertDialog dialog = builder.create();

        final TextView tabChangetext = customLayout.findViewById(R.id.tabChangetext);
        final TextView noiwanttocontinue = customLayout.findViewById(R.id.noiwanttocontinuee);
        final TextView text_logout = customLayout.findViewById(R.id.text_logout);

        final TextView txt_title = customLayout.findViewById(R.id.txt_title);
        txt_title.setText(messagetext);

        noiwanttocontinue.setOnClickListener(view -> dialog.dismiss());

        text_logout.setOnClickListener(v -> {

            bottomSheetDialog.dismiss();
            dialog.dismiss();
            // Connectivity is checked through Util, a helper separate from the Utils used
            // elsewhere in this class.
            if (comboDetailList.size() > 0 && comboDetailList != null) {
                if (Util.isInternetConnected(activity)) {

                    // The cart stores the selected add-on item codes joined by commas in the image url column
                    String imageUrl = "";
                    // Selected codes 11 and 12 build "11,12,", and the trim below gives "11,12",
                    // the form the local cart rows hold for add-on lines.
                    for (AddOnDataParam param : comboDetailList) {
                        imageUrl = imageUrl + param.getItem_code() + ",";
                    }
                    // A single code such as "5," has length 2 and is trimmed to "5".
                    if (imageUrl.length() > 1) {
                        imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                    }
                    String itemid = String.valueOf(subcategoryProduct.getId());
                    String price = null;
                    if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                        price = subcategoryProduct.getTakeAwayPrice();
                    } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                        price = subcategoryProduct.getDeliveryPrice();
                    } else {
                        price = subcategoryProduct.getBasicPrice();
                    }
                    final String categoryName = subcategoryProduct.getCategory();
                    final String subCategoryName = subcategoryProduct.getSubCategory();
                    String fillings_ = null;
                    String sauce_;
                    String product_code;
                    try {
                        if (subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce().size() > 0) {
                            final List<Product> productList = subcategoryProduct.getProducts();

                            if (productList != null) {
                                product_code = "";
                                for (Product product : productList) {
                                    if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                                        product_code = String.valueOf(product.getItemCode());
                                    }
                                }
                                fillings_ = filling;
                                sauce_ = sauce;
                            } else {
                                product_code = "";
                                sauce_ = null;
                            }
                        } else {
                            product_code = String.valueOf(subcategoryProduct.getItemCode());
                            sauce_ = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        product_code = String.valueOf(subcategoryProduct.getItemCode());
                        sauce_ = null;
                    }
                    String quantity = textViewitemCount.getText().toString();
                    String isveg = subcategoryProduct.getVegNonveg();


                    if (!product_code.equals("")) {
                        boolean isItemUpdate = false;
                        List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                        String reward_quantiy = "0";
                        // The loop does not stop at a match, so when several lines hold the same
                        // code and add-ons, the last one decides the cart id, price and quantity.
                        for (FoodDetails data : foodDetailsList) {
                            if (product_code.equals(data.getItemId()) && data.getImageUrl().equals(imageUrl)) {
                                isItemUpdate = true;
                                itemid = String.valueOf(data.getCart_id());
                                freeitemPrice = data.getPrice();
                                reward_quantiy = String.valueOf(data.getQuantity());

                            }
                        }
                        Log.e("Devon", "freeitemPrice " + freeitemPrice);
                        // The same three-way choice as the plain add, but every call sends add-on
                        // flag 1 with comboDetailList.
                        if (isItemUpdate == false) {
                            Log.e("Devon", "1 a");
                            addItemToCart(product_code, quantity, categoryName, subCategoryName, fillings_, sauce_, price, isveg, 1, comboDetailList);

                        } else if (freeitemPrice == 0 && isItemUpdate != false) {
                            Log.e("Devon", "2 a");
                            addItemToCart(product_code, quantity, categoryName, subCategoryName, fillings_, sauce_, price, isveg, 1, comboDetailList);
                        } else {
                            Log.e("Devon", "3 a");
                            int total_qty = Integer.parseInt(reward_quantiy) + Integer.parseInt(quantity);
                            updateItemCart(itemid, product_code, String.valueOf(total_qty), categoryName, subCategoryName, fillings_, sauce_, price, isveg, 1, comboDetailList);
                        }

                    } else {
                        // An empty product code also goes to addItemToCart here, where it is
                        // parsed as the item id.
                        Log.e("Devon", "4 a");
                        addItemToCart(product_code, quantity, categoryName, subCategoryName, fillings_, sauce_, price, isveg, 1, comboDetailList);
                    }


                } else {

                    Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                }
            }


        });

        dialog.show();
    }


    public void addOnFunction() {
        // Reset on every call, so the total always reflects only the current selections.
        is_addon_price = 0;
        if (addOnDataParamMap != null && addOnDataParamMap.size() > 0) {
            Log.e("Devon", "addOnDataParamMap is " + addOnDataParamMap.toString());
            // A new list from the map's values, so its order follows HashMap iteration, not the
            // order in which add-ons were selected.
            comboDetailList = new ArrayList<>(addOnDataParamMap.values());
            Log.e("Devon", "comboDetailList is " + comboDetailList.toString());
            for (int i = 0; i < comboDetailList.size(); i++) {
                // Prices must be whole-number text, and a null price counts as 0. For example,
                // "40" plus "0" gives 40, which sets is_addon; only "0" prices give 0, so no
                // confirmation is shown.
                is_addon_price = is_addon_price + Integer.parseInt(comboDetailList.get(i).getPrice() != null ? comboDetailList.get(i).getPrice() : "0");

            }
            // The name is set only for exactly one add-on and is used in the single-add-on
            // confirmation message.
            if (comboDetailList.size() == 1) {
                addonName = comboDetailList.get(0).getItemName().toString();
            }


        } else if (comboDetailList != null) {
            // With no selections, an existing list is emptied rather than replaced, and a null
            // list stays null.
            comboDetailList.clear();
            is_addon_price = 0;
        }
        // Zero-priced add-ons alone leave is_addon false, so they skip the confirmation dialog.
        is_addon = is_addon_price > 0;


        Log.e("Devon", "is_addon is " + is_addon);

        Log.e("Devon", "is_addon_price is " + is_addon_price);
    }

    public void getItemcodeFillingSauceCombo() {

        // Decides from the matched product whether add-on options exist, and clears earlier add-on
        // picks, because they belong to the previous product code.
        int is_addon_i = 0;
        // Items with both fillings and sauces look up the product that matches the current pair.
        // Items without them use their own code and add-on flag.
        if (subcategoryProduct.getFilling() != null && subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce() != null && subcategoryProduct.getSauce().size() > 0) {
            final List<Product> productList = subcategoryProduct.getProducts();

            if (productList != null) {
                for (Product product : productList) {
                    // If several products match, the last one wins. If none match, addOnItemCode
                    // keeps its previous value and the flag stays 0, which hides the list.
                    if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                        addOnItemCode = String.valueOf(product.getItemCode());
                        if (product.getIsAddon()!=null){
                            is_addon_i = product.getIsAddon();
                        } else {
                            is_addon_i = 0;
                        }

                    }
                }
            }
        } else {
            is_addon_i = subcategoryProduct.getIsAddon();
            addOnItemCode = String.valueOf(subcategoryProduct.getItemCode());
        }
        Log.e("Devon", "addOnItemCode is " + addOnItemCode);
        // Flag 1 clears the current picks and requests options for addOnItemCode. Any other value
        // hides the list and clears the picks.
        if (is_addon_i == 1) {
            addOnDataParamMap.clear();
            getAddOnOptions(addOnItemCode);
        } else {
            rv_addOns_cd.setVisibility(View.GONE);
            addOnDataParamMap.clear();
        }

    }


    /**
     * Never returns below zero: 2 gives 1, while 1, 0 or a negative value all give 0.
     */
    public int Decrement(int c_value) {
        return c_value > 1 ? --c_value : 0;
    }

    /**
     * Returns the value plus one, with no upper limit; the caller writes it back to the count
     * text.
     */
    public int Increment(int c_value) {
        return ++c_value;
    }


}
