/*
 * Builds and runs a bottom-sheet screen where one product is customised by filling, sauce, add-ons
 * and quantity, then added to the server cart or merged into an existing cart line. The
 * constructor wires things in order: it starts the suggestions request, prepares a second sheet
 * for the cart lines of a suggested item, then builds and shows the main sheet. Picker taps write
 * the shared filling and sauce fields, and getItemcodeFillingSauceCombo turns them into a variant
 * code whose add-on checks collect in addOnDataParamMap. Each successful cart reply rewrites the
 * local database cart mirror, which the add paths read to choose between adding a line and raising
 * a quantity.
 */
package com.torvenex.tacobell.dialogsAdd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.torvenex.tacobell.adapter.AddOnAdapter;
import com.torvenex.tacobell.adapter.FillingJustLaunchAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.SauceJustLauchAdapter;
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
import com.torvenex.tacobell.model.filterresponsenew.JustLaunchFillings;
import com.torvenex.tacobell.model.filterresponsenew.JustLaunchSauce_;
import com.torvenex.tacobell.model.filterresponsenew.Product_;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory_;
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

public class CustomizationDialogJustLaunch {
    /**
     * Cart lines from the last successful getCartNew reply. It stays null until such a reply
     * arrives, and the add-more sheet only opens after one, so the sheet's update and delete
     * handlers always see it filled.
     */
    List<Datum> datumListCart;
    /**
     * Price of the last local cart line matched by an add path. A matched line whose price is 0 is
     * sent down the add branch as a new line instead of having its quantity raised.
     */
    double freeitemPrice;
    /**
     * Store id sent with every cart request, reread from preferences before each call; when no
     * value can be read it keeps whatever an earlier read left in it.
     */
    int store_id;
    /**
     * String form of the store id, read only when reading the preference as an int throws
     * ClassCastException, and then parsed into store_id.
     */
    String store_id_new;
    /**
     * Order mode sent to the server, "take_out" or "delivery", set from the pickup preference by
     * each request method. When the preference holds neither value the field keeps its previous
     * content.
     */
    String tabType;
    /**
     * Item name recorded by the modified-cart analytics event. It is set from reply lines, so if
     * no line matches it still holds the name from an earlier reply.
     */
    private String catgName;
    /**
     * Add-ons sent with the next add or update request, rebuilt by addOnFunction on each tap of
     * add to cart. It stays null until the first tap made while at least one add-on is checked.
     */
    ArrayList<AddOnDataParam> comboDetailList;

    /**
     * Current filling and sauce choices. Each defaults to the first entry of its list when the
     * sheet is built and is replaced by picker taps; together they select the product variant.
     */
    String filling = null;
    String sauce = null;
    /**
     * True when the checked add-ons cost more than 0 in total, which sends add to cart through the
     * confirmation dialog instead of the direct path.
     */
    boolean is_addon = false;
    /**
     * Sum of the checked add-ons' prices as whole numbers, shown in the confirmation text; a null
     * price counts as 0.
     */
    int is_addon_price = 0;
    int is_addon_price1 = 0;
    int is_addon_price2 = 0;

    /**
     * Item code of the resolved variant, whose add-on options are fetched. It starts as "" and
     * keeps its old value when no product matches the current filling and sauce pair.
     */
    String addOnItemCode = "";
    /**
     * One entry per checked add-on, keyed by its row position in the add-on list. Checking a row
     * again replaces the entry at that position, and unchecking removes it. The map is cleared
     * whenever the variant is resolved again, so checks made on an earlier add-on list do not
     * carry over. comboDetailList is built from values(), so its order is HashMap
     * order, not row order.
     */
    Map<Integer, AddOnDataParam> addOnDataParamMap = new HashMap<>();
    /**
     * Name of the single checked add-on, used in the confirmation text when exactly one is
     * checked; it is not reset when more are checked, but then it is not read.
     */
    String addonName = "";

    /**
     * Host screen. It must be a FragmentActivity, because the constructor casts it to get the
     * ViewModel and to own the LiveData observer.
     */
    Activity activity;
    Subcategory_ subcategoryProduct;
    Context context;
    /**
     * Main customization sheet, created by AddMoreItemOrCustomizationDialog and closed after a
     * successful add or update or when the user confirms priced add-ons.
     */
    BottomSheetDialog bottomSheetDialog;
    BottomSheetDialog bottomSheetDialogEdit;
    TextView tvAddTocart;
    boolean isItemAdded;
    ProgressBar progressBar;
    /**
     * The latest loading dialog; showLoading cancels any visible one first, so at most one from
     * this class is on screen.
     */
    ProgressDialog mProgressDialog;
    /**
     * Horizontal list of items suggested with this product, filled by the getOrderWith reply.
     */
    RecyclerView recyclerView;
    LinearLayout linearLayoutOrderGoesBestWith;
    /**
     * Created only when the suggestions reply has lines; the food-details observer redraws it
     * while it exists, so it follows changes to the local cart data.
     */
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    AppDatabase db;
    /**
     * Quantity view of the add-more row last tapped; the update reply and failure handler show it
     * again and hide progressBar, which is repointed to the same row's spinner.
     */
    Subcategory subcategoryProductCart;
    TextView textViewitemCount;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    RecyclerView rv_bottom_add_more;
    LinearLayout linearLayout_close_more, ll_custom;
    TextView tv_name;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    private FoodDetailViewModel foodDetailViewModel;
    RecyclerView rv_addOns_cd;
    Observer<List<FoodDetails>> foodDetailObserver;
    String pickUp;
    RelativeLayout relativeLayout;
    View bottomDialougeCustomization;
    /**
     * Second sheet listing the cart lines of a suggested item. It is inflated once in the
     * constructor and reused for every suggestion tap.
     */
    BottomSheetDialog bottomSheetDialogCart;
    List<AddOnDataParam> title1;
    List<AddOnDataParam> title2;

    /**
     * Every step runs in the constructor, so creating an instance shows the main sheet at once.
     * The order matters: add-more sheet views are bound before any suggestion tap can reach them,
     * and the dismiss listener comes last because bottomSheetDialog only exists after
     * AddMoreItemOrCustomizationDialog has run.
     */
    public CustomizationDialogJustLaunch(Activity activity, Subcategory_ subcategory, boolean isItemAdded) {
        this.activity = activity;
        subcategoryProduct = subcategory;
        this.isItemAdded = isItemAdded;
        // Local database holding the cart mirror that the add paths search by item code and add-on
        // codes.
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        // The cast requires the host to be a FragmentActivity; the ViewModel is shared with every
        // other user of the same activity.
        foodDetailViewModel =
                ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Redraws the suggestions list whenever the local cart data changes, so rows there are
        // drawn against the current cart; nothing happens until the adapter exists.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                if (foodDetails != null) {
                    if(orderGoesBestWithAdapter!=null){
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // The activity is the lifecycle owner, so the observer would otherwise stay registered for
        // the whole activity; the listener set at the end removes it when the main sheet closes.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);
        // Chosen delivery mode, compared case-insensitively with string resources to decide which
        // price is shown and sent to analytics.
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");
        // Retrofit delivers this reply on the main thread after the constructor returns, by which
        // time recyclerView and the suggestions layout below have been bound.
        getOrderWith(String.valueOf(this.subcategoryProduct.getItemCode()));
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        // Inflated once here; setBottomDialogorder binds its views and the suggestion handlers
        // reuse it.
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        // Must run before getCartNew or openAddMoreDialog, which use ll_custom, tv_name, the
        // shimmer and rv_bottom_add_more without checks.
        setBottomDialogorder();
        AddMoreItemOrCustomizationDialog(this.subcategoryProduct, isItemAdded);
        // Removing the observer here stops cart changes from redrawing the suggestions list after
        // the main sheet has closed.
        bottomSheetDialog.setOnDismissListener(dialog -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));
    }

    /**
     * Builds and shows the customization sheet for one product: binds views, sets names, prices,
     * image, veg mark and the filling and sauce pickers, and installs the quantity and add to cart
     * handlers. Add-on options load only when the product's isAddon flag is 1; the sheet is shown
     * last, after every list is set up.
     */
    private void AddMoreItemOrCustomizationDialog(final Subcategory_ subcategory, final boolean isItemAdded) {
        bottomSheetDialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        TextView nutr = view.findViewById(R.id.viewnutr);
        recyclerView = view.findViewById(R.id.cartRecycler);
        linearLayoutOrderGoesBestWith = view.findViewById(R.id.ordergoes);
        ImageView remove_item = view.findViewById(R.id.iv_remove);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        ImageView product_Image_image = view.findViewById(R.id.product_Image_image);
        RelativeLayout nutriotion_rl = view.findViewById(R.id.nutrition_rl);
        RecyclerView rv_fillings_dialouge = view.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rv_sauces_dialuge = view.findViewById(R.id.rv_sauces_dialuge);
        TextView price = view.findViewById(R.id.price);
        TextView tvMrpPrice = view.findViewById(R.id.tvMrpPrice);
        TextView tv_name_product = view.findViewById(R.id.tv_name_product_dail);
        TextView tv_description = view.findViewById(R.id.tv_description);
        TextView description_tv_di = view.findViewById(R.id.description_tv_di);
        tvAddTocart = view.findViewById(R.id.tv_addtocart);
        progressBar = view.findViewById(R.id.progressbar);
        ImageView ic_veg_iv = view.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = view.findViewById(R.id.ic_nonveg_iv);
        LinearLayout add_button_linearlayout = view.findViewById(R.id.add_button_linearlayout);
        LinearLayout add_to_cart = view.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = view.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        ImageView close_bottom=view.findViewById(R.id.close_bottom);
        TextView tv_item_count = view.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = view.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = view.findViewById(R.id.choiceofsaucesBottom);
        rv_addOns_cd = view.findViewById(R.id.rv_addOns_cd);

        // The plain add button starts hidden and the quantity stepper visible, so the count text
        // in the layout is the starting quantity.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);

        nutr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Opens the nutrition document in any app that handles the view intent; the
                    // catch covers a device with no such app, where startActivity throws.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.restaurant.example/pdf/Nutritional-Information.pdf")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        close_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_add_item.setVisibility(View.VISIBLE);
                // The count text view is the only store of the chosen quantity; the add to cart
                // handler and isAddOnDialog read the same text.
                int count = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Increment(count)));
                Increment(count);
            }
        });
        remove_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count text must hold an integer, since convertStringToInt parses it without
                // a fallback.
                int count = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Decrement(count)));
                // Going below 1 yields 0, which swaps the stepper for the add button and closes
                // the sheet without touching the cart. Example: count 3 shows 2; count 1 gives
                // Decrement(1) = 0 and the sheet closes.
                if (Decrement(count) == 0) {
                    ll_add_item.setVisibility(View.GONE);
                    add_button_linearlayout.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dismiss();
                }
            }
        });

        // The struck-through MRP appears only when it is present, differs as text from the selling
        // price and is numerically higher, e.g. MRP "199" against price "149". Both strings must
        // parse as whole numbers.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {

            if ((subcategory.getMrpTakeAwayPrice() != null) && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice())) {
                if (Integer.parseInt(subcategory.getMrpTakeAwayPrice()) > Integer.parseInt(subcategory.getTakeAwayPrice())) {
                    tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                    tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

        } else {
            // Same rule with the delivery prices; this branch covers every mode other than self
            // pickup, including a basic-price mode.
            if ((subcategory.getMrpDeliveryPrice() != null) && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice())) {
                if (Integer.parseInt(subcategory.getMrpDeliveryPrice()) > Integer.parseInt(subcategory.getDeliveryPrice())) {
                    tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                    tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }

        // Direct add path. It first rebuilds the add-on state, then either hands over to the
        // confirmation dialog for priced add-ons or resolves the variant and checks the local cart
        // mirror to choose between a new line and a quantity update.
        add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Dual launch combo dialog
                addOnFunction();

                String quantity = tv_item_count.getText().toString();

                // Every add-on carries the main item's quantity, e.g. a count of 2 with one add-on
                // sends that add-on with quantity "2". The list shares its objects with
                // addOnDataParamMap, so the map entries change too.
                if (comboDetailList != null && comboDetailList.size() > 0) {
                    for (AddOnDataParam addOnDataParam : comboDetailList) {
                        addOnDataParam.setQuantity(quantity);
                    }
                    Log.e("AddOnLog", "comboDetailList after q is " + comboDetailList.toString());
                }

                // Priced add-ons go through the confirmation dialog, which repeats the cart lookup
                // itself; add-ons costing 0 still fall through to the direct path below.
                if (is_addon) {
                    Log.e("AddOnLog", "is_addon is true, insde if");
                    // With exactly one add-on the message names it from addonName, e.g. "Pay extra
                    // ₹30 for" followed by the name; with several it gives only the total.
                    if (comboDetailList.size() == 1) {
                        isAddOnDialog("Pay extra ₹" + is_addon_price + " for " + addonName, subcategory, tv_item_count);
                    } else {
                        isAddOnDialog("Pay extra ₹" + is_addon_price + " for addons.", subcategory, tv_item_count);
                    }
                } else {
                    // Starts as the product id and is replaced by a cart id only when the local
                    // lookup below finds a line with the same item code.
                    String id_sub_category = String.valueOf(subcategory.getId());
                    String price = null;
                    // Price by mode: take-away, then delivery, else the basic price. It is passed
                    // on only for the analytics events and must parse as a double there.
                    if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                        price = subcategory.getTakeAwayPrice();
                    } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                        price = subcategory.getDeliveryPrice();
                    } else {
                        price = subcategory.getBasicPrice();
                    }
                    String categoryname = subcategory.getCategory();
                    String subCategoryname = subcategory.getSubCategory();
                    String filling = null;
                    String sauce = null;
                    String item_code = null;
                    try {
                        // Products offering both fillings and sauces are sold as variants: the
                        // item code comes from the product whose filling and sauce equal the
                        // current choices, and with several matches the last one wins. If none
                        // matches, item_code stays "" and the toast below reports an unavailable
                        // combination.
                        if (subcategory.getFilling().size() > 0 && subcategory.getSauce().size() > 0) {
                            item_code = "";
                            List<Product_> products = subcategory.getProducts();
                            // A null products list also leaves item_code as "" and filling and
                            // sauce as null, so the unavailable-combination toast shows.
                            if (products != null) {
                                for (Product_ product : products) {
                                    if (product.getFilling().equals(CustomizationDialogJustLaunch.this.filling) && product.getSauce().equals(CustomizationDialogJustLaunch.this.sauce)) {
                                        item_code = String.valueOf(product.getItemCode());
                                    }
                                }
                                filling = CustomizationDialogJustLaunch.this.filling;
                                sauce = CustomizationDialogJustLaunch.this.sauce;
                            }
                        } else {
                            item_code = String.valueOf(subcategory.getItemCode());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        item_code = String.valueOf(subcategory.getItemCode());
                    }

                    String vegNonveg = subcategory.getVegNonveg();

                    if (!item_code.equals("")) {
                        // Reads the whole local cart mirror on this thread; only lines with the
                        // resolved item code are examined.
                        List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                        boolean isProdAvailable = false;
                        String qnty = "0";
                        // Add-ons costing 0 still travel in comboDetailList, so they are
                        // joined here in the format the cart sync writes for add-on lines.
                        String addonCodes = AddOnDataParam.joinItemCodes(comboDetailList);
                        // Only a cart entry with the same add-on set counts as the same product
                        for (FoodDetails foodDetails : foodDetailsList) {

                            if (item_code.equals(foodDetails.getItemId())) {
                                // A getImageUrl() of "" or "0" marks a line without add-ons. Lines
                                // with another add-on set still overwrite id_sub_category and
                                // freeitemPrice but do not end the search.
                                if (addonCodes.isEmpty() ? (!foodDetails.getImageUrl().equals("") && !foodDetails.getImageUrl().equals("0")) : !foodDetails.getImageUrl().equals(addonCodes)) {
                                    id_sub_category = String.valueOf(foodDetails.getCart_id());
                                    freeitemPrice = foodDetails.getPrice();
                                } else {
                                    id_sub_category = String.valueOf(foodDetails.getCart_id());
                                    freeitemPrice = foodDetails.getPrice();
                                    qnty = String.valueOf(foodDetails.getQuantity());
                                    isProdAvailable = true;
                                    break;
                                }
                            }
                        }

                        // No matching line, or matches only with a different add-on set, adds a
                        // new line with the chosen quantity.
                        if (!isProdAvailable) {
                            addItemToCart(item_code, quantity, categoryname, subCategoryname, filling, sauce, price, vegNonveg, 0, null);
                        } else {
                            // Here isProdAvailable is already true, so only freeitemPrice decides:
                            // a matched line priced above 0 gets its quantity raised, e.g. 2 in
                            // the cart plus 3 chosen sends 5, while a line priced 0 is added as a
                            // separate line.
                            if (freeitemPrice != 0 || !isProdAvailable) {
                                int updateQnt = Integer.parseInt(qnty) + Integer.parseInt(quantity);

                                // The absolute new quantity is sent with the cart id found by the
                                // lookup, not the product id.
                                updateItemCart(id_sub_category, item_code, String.valueOf(updateQnt), categoryname, subCategoryname, filling, sauce, price, vegNonveg, 0, null);
                            } else {
                                addItemToCart(item_code, quantity, categoryname, subCategoryname, filling, sauce, price, vegNonveg, 0, null);
                            }
                        }
                    } else {
                        Toast.makeText(activity, "This combination is not available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        add_button_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        List<JustLaunchSauce_> saucesList = subcategory.getSauce();
        Log.i("sauce", String.valueOf(saucesList));

        List<JustLaunchFillings> fillingsList = subcategory.getFilling();
        Log.i("Felling", String.valueOf(fillingsList));

        String isveg = subcategory.getVegNonveg();
        // A description counts as absent when null, blank after trimming or the text "null"; then
        // both its heading and its text are hidden. Otherwise it is rendered as HTML.
        if (subcategory.getDescription() != null && !TextUtils.isEmpty(subcategory.getDescription().trim()) && !subcategory.getDescription().equals("null")) {
            description_tv_di.setText(Html.fromHtml(subcategory.getDescription()));
        } else {
            description_tv_di.setVisibility(View.GONE);
            tv_description.setVisibility(View.GONE);
        }

        // Displayed price follows the same mode rule as the add to cart handler, as raw text
        // without a currency sign.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            price.setText(subcategory.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            price.setText(subcategory.getDeliveryPrice());
        } else {
            price.setText(subcategory.getBasicPrice());
        }

        // Local variable, read from a different preference key than the tabType field of the same
        // name; here it only forms image file names.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");

        // Products with fillings are named and pictured by subcategory and category; all others by
        // display name or item name and by item code.
        if (subcategory.getFilling() != null && subcategory.getFilling().size() > 0) {
            tv_name_product.setText(subcategory.getSubCategory());
            // File names drop all whitespace and are lower-cased, e.g. subcategory "Big Roll" and
            // category "Mains" give "bigroll_mains.png"; the mode-specific name inserts "_" and
            // tabType before the extension.
            String imageURLNEW = (subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();
            String imageURLNEW_UPLOADED = (subcategory.getSubCategory() + "_" + subcategory.getCategory() + "_" + tabType + ".png").replaceAll("\\s", "").toLowerCase();

            // Tries the mode-specific image first; if it fails, Glide runs the error request for
            // the generic name, with the placeholder shown meanwhile. skipMemoryCache makes each
            // opening load from the disk cache or the network.
            Glide.with(activity)
                    .load(Uri.parse("https://app2.restaurant.example/storage/products/" + imageURLNEW_UPLOADED))

                    .addListener(new RequestListener<Drawable>() {
                        // Both listeners return false, leaving Glide to set the image or start the
                        // error request itself.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                    }).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide
                            .with(activity)
                            .load(Uri.parse("https://app2.restaurant.example/storage/products/" + imageURLNEW))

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
                            .skipMemoryCache(true)

                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter())

                    .fitCenter()
                    .into(product_Image_image);

        } else {

            // A display name of "NA", in any case, counts as absent and the item name is shown
            // instead.
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                tv_name_product.setText(subcategory.getDisplayName());
            } else {
                tv_name_product.setText(subcategory.getItemName());
            }

            // Example: item code 1234 with tabType "delivery" tries "1234_delivery.png" first,
            // then "1234.png".
            String imageURLNEW = subcategory.getItemCode() + ".png";
            String imageURLNEW_UPLOADED = subcategory.getItemCode() + "_" + tabType + ".png";

            Glide.with(activity)
                    .load(Uri.parse("https://app2.restaurant.example/storage/products/" + imageURLNEW_UPLOADED))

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
                    .skipMemoryCache(true)

                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide
                            .with(activity)
                            .load(Uri.parse("https://app2.restaurant.example/storage/products/" + imageURLNEW))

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
                            .skipMemoryCache(true)

                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter())

                    .fitCenter()
                    .into(product_Image_image);
        }

        // "VEG" shows the veg icon, "NON VEG" or "NONVEG" the non-veg icon, and any other value
        // hides both; every comparison ignores case.
        if (isveg.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);
        } else if (isveg.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else if (isveg.equalsIgnoreCase("NONVEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);

        }

        // The first sauce is preselected so a variant can be resolved before any tap.
        if (saucesList != null && saucesList.size() > 0) {
            //can have multiple sauces!
            sauce = saucesList.get(0).getSauce();

            SauceJustLauchAdapter sadapter = new SauceJustLauchAdapter(saucesList, FacebookSdk.getApplicationContext());
            rv_sauces_dialuge.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_sauces_dialuge.setAdapter(sadapter);
            sadapter.notifyDataSetChanged();

            // Each sauce tap stores the choice and resolves the variant again, which reloads or
            // hides the add-on list and drops earlier add-on checks.
            sadapter.saucesList(new SauceJustLauchAdapter.SaucesListInterface() {
                @Override
                public void saucesList(String sauceList, String saucesImage, int Position) {
                    sauce = sauceList;
                    getItemcodeFillingSauceCombo();
                }
            });

        } else {
            choiceofsaucesBottom.setVisibility(View.GONE);
        }

        // Fillings are set up after sauces, so both defaults are in place before the isAddon check
        // below resolves the variant.
        if (fillingsList != null && fillingsList.size() > 0) {
            //can have multiple Fillings!
            filling = fillingsList.get(0).getFilling();

            Log.i("Felling",String.valueOf(fillingsList));
            FillingJustLaunchAdapter fadapter = new FillingJustLaunchAdapter(fillingsList, FacebookSdk.getApplicationContext());
            rv_fillings_dialouge.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_fillings_dialouge.setAdapter(fadapter);
            fadapter.notifyDataSetChanged();

            // Each filling tap stores the choice and resolves the variant again, with the same
            // effect on the add-on list as a sauce tap.
            fadapter.fillingList(new FillingJustLaunchAdapter.FillingsListInterface() {
                @Override
                public void filllingList(String filllingsAdd, String fillingImage, int Position) {
                    filling = filllingsAdd;
                    getItemcodeFillingSauceCombo();
                }
            });
        } else {
            choiceoffillingsBottom.setVisibility(View.GONE);
        }

        // Add-on options load only for a product flagged 1, and 0 hides the list; any other value
        // leaves the layout's visibility. Any exception while reading the flag also hides the
        // list.
        try {
            if (subcategory.getIsAddon() == 1) {
                getItemcodeFillingSauceCombo();
            } else if (subcategory.getIsAddon() == 0) {
                rv_addOns_cd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rv_addOns_cd.setVisibility(View.GONE);
        }

        // The sheet is shown only after every list and handler above is in place.
        showAddMoreItemOrCustomizationDialog();
    }

    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Parses the whole text; anything that is not an integer throws NumberFormatException, so
     * callers rely on the view holding a count such as "1".
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }


    /**
     * Posts one new cart line and, on status 200, rebuilds the local cart mirror from the full
     * cart returned and closes the main sheet. itemId and quantity must parse as int and itemPrice
     * as double, all before the request is sent. The add-ons sent are the comboDetailList field as
     * last built by addOnFunction.
     */
    public void addItemToCart(final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, int is_addon,  ArrayList<AddOnDataParam> addon_detail) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String Authorization = "Bearer" + " " + loginToken;
        String tabTypePickup = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // A preference that is neither value leaves tabType as set by an earlier call.
        if (tabTypePickup.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabTypePickup.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // No login token: the prompt dialog is shown and nothing is sent.
        if (TextUtils.isEmpty(loginToken)) {
            //dialog for Please login to view bag
            pleaseLoginToViewDialog();
        } else {
            // Without a chosen store the user is sent to pick one, with a toast, and nothing is
            // sent.
            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else {
                if (loginToken != null) {
                    // When reading the store id as an int throws ClassCastException the string
                    // form is parsed instead; a null string leaves store_id unchanged.
                    try {
                        store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                    } catch (ClassCastException e) {
                        store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                        if (store_id_new != null) {
                            store_id = Integer.parseInt(store_id_new);
                        }
                    }

                    int IntItemCode = Integer.parseInt(itemId);
                    int IntQuantity_d = Integer.parseInt(quantity);
                    RestApiService apiService = RetrofitInstance.getApiService();

                    // Both analytics events fire before the request, so they record every attempt
                    // whatever the server answers.
                    FacebookEvents.logAddToCartEvent("AddToCart", itemId, "", "INR", Double.parseDouble(itemPrice));
                    firebaseEvents.logAddToCartEvent(subCatrgory, quantity, itemId, "INR", Double.parseDouble(itemPrice));

                    // Body built from the parsed item code, the mode, the quantity, the store id
                    // and comboDetailList; the other arguments are fixed values.
                    AddAddOn addOnToCartBody = new AddAddOn(IntItemCode, tabType, 0, IntQuantity_d, 0, store_id, 0, "1", comboDetailList);

                    // The loader stays up until either callback hides it.
                    showLoading();

                    apiService.addToCart_(Authorization, addOnToCartBody).enqueue(new Callback<AddToCartResponse>() {
                        @Override
                        public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                            hideLoading();

                            // A null body, which Retrofit gives for a non-2xx HTTP status or an
                            // empty reply, only hides the loader.
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {
                                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                                    snackbar.show();

                                    // Stores the number of lines in the returned cart as a string.
                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                    bottomSheetDialog.dismiss();

                                    // The reply is the whole cart, so the mirror is rebuilt from
                                    // every returned line, not only the new one.
                                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> cartResponse = response.body().getData();
                                    List<FoodDetails> foodDetailsList = new ArrayList<>();

                                    if (cartResponse != null && cartResponse.size() > 0) {
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum cartItem : cartResponse) {

                                            // A real filling, anything other than null or "NA",
                                            // names the line by subcategory; otherwise the item
                                            // detail name is used, or "" without a detail.
                                            String itemName = "";
                                            if (cartItem.getCartData().getFilling() != null && !cartItem.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                itemName = cartItem.getCartData().getSubcategory();
                                            } else {
                                                if (cartItem.getCartData().getItemDetail() != null) {
                                                    itemName = cartItem.getCartData().getItemDetail().getItemName();
                                                }
                                            }
                                            Double price = Double.parseDouble(cartItem.getCartData().getPrice());
                                            String itemCode = cartItem.getCartData().getItemId();
                                            String addOndetails = "";

                                            // The add-on column holds the add-on codes joined by
                                            // commas, e.g. codes 11 and 12 give "11,12"; a line
                                            // with isAddon 0 gets "0", and an add-on line without
                                            // details keeps "".
                                            if (cartItem.getCartData().getIsAddon() == 1) {
                                                if (cartItem.getCartData().getItemDetail().getAddonDetail() != null && cartItem.getCartData().getItemDetail().getAddonDetail().size() > 0) {
                                                    for (AddonDetail addon : cartItem.getCartData().getItemDetail().getAddonDetail()) {
                                                        addOndetails += addon.getAddonItemCode() + ",";
                                                    }

                                                    // Drops the trailing comma left by the loop, e.g.
                                                    // "11,12," becomes "11,12".
                                                    addOndetails = addOndetails.substring(0, addOndetails.length() - 1);
                                                }
                                            } else {
                                                addOndetails = "0";
                                            }

                                            Integer qnty = cartItem.getCartData().getQuantity();
                                            Integer cartId = cartItem.getCartData().getId();

                                            FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, addOndetails, qnty, cartId);
                                            foodDetailsList.add(foodDetails);
                                        }

                                        // The rebuilt list goes to SaveFoodMenu with the database,
                                        // which writes the mirror that the food-details observer
                                        // watches.
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                        //free item update in cart
                                        if (response.body().getIsFreeProductAdded() == 1) {
                                            if (response.body().getFreeItemText() != null) {
                                                CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                            }
                                        }
                                    }

                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 203) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {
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

                        // A transport failure shows both a snackbar and a toast, and the sheet
                        // stays open.
                        @Override
                        public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                            hideLoading();
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                            snackbar.show();
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }


    }

    /**
     * Sets an existing cart line, found by cartId, to an absolute quantity; callers pass the old
     * quantity plus the new one. On 200 it saves each returned line to preferences, rebuilds the
     * local mirror, logs the change and closes the main sheet. cartId, itemId and quantity must
     * parse as int and itemPrice as double.
     */
    public void updateItemCart(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, int is_addon,  ArrayList<AddOnDataParam> addon_detail) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String Authorization = "Bearer" + " " + loginToken;
        String tabTypePickup = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (tabTypePickup.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabTypePickup.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // Unlike addItemToCart, this path checks only the token, not whether a store was chosen.
        if (TextUtils.isEmpty(loginToken)) {
            //dialog for Please login to view bag
            pleaseLoginToViewDialog();
        } else {
            if (loginToken != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }

                int int_item_code = Integer.parseInt(itemId);
                int Quantity_d = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                // The body carries the current comboDetailList next to the cart id, mode, store
                // and absolute quantity.
                UpdateAddAddOn updateAddAddOn = new UpdateAddAddOn(int_item_code, Integer.parseInt(cartId), tabType, store_id, Quantity_d, 1,comboDetailList);

                showLoading();
                apiService.updateCart_(Authorization,updateAddAddOn).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {

                                List<Datum> cartResponse = response.body().getData();
                                // Each returned line is also stored in preferences under its item
                                // id; a null data list is iterated as empty.
                                for (Datum product : cartResponse != null ? cartResponse : new ArrayList<Datum>()) {
                                    CartData cartData = product.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), product, cartData.getItemId());
                                }

                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (cartResponse != null && cartResponse.size() > 0) {
                                    for (Datum cartItem : cartResponse) {

                                        String itemName = "";
                                        if (cartItem.getCartData().getFilling() != null && !cartItem.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = cartItem.getCartData().getSubcategory();
                                        } else if (cartItem.getCartData().getItemDetail() != null) {
                                            itemName = cartItem.getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(cartItem.getCartData().getPrice());
                                        String itemCode = cartItem.getCartData().getItemId();
                                        String addOndetails = "";

                                        if (cartItem.getCartData().getIsAddon() == 1) {

                                            if (cartItem.getCartData().getItemDetail().getAddonDetails() != null && cartItem.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addon : cartItem.getCartData().getItemDetail().getAddonDetails()) {
                                                    addOndetails += addon.getAddonItemCode() + ",";
                                                }

                                                addOndetails = addOndetails.substring(0, addOndetails.length() - 1);
                                            }
                                        } else {
                                            addOndetails = "0";
                                        }

                                        // Only the line whose cart id equals the updated one sets
                                        // catgName.
                                        if (String.valueOf(cartItem.getCartData().getId()).equals(cartId)) {
                                            catgName = cartItem.getCartData().getItemName();
                                        }
                                        Integer qnty = cartItem.getCartData().getQuantity();
                                        Integer cartItemId = cartItem.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, addOndetails, qnty, cartItemId);
                                        foodDetailsList.add(foodDetails);
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();
                                }
                                // catgName holds the item name of the returned line whose cart
                                // id matches the tapped one, and that is the name the event records.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                // The main sheet closes only on status 200; every other status
                                // leaves it open with a toast.
                                bottomSheetDialog.dismiss();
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

    /**
     * Cancels any visible loader before making a new one, so repeated calls never stack dialogs
     * and mProgressDialog always names the newest.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Does nothing when no loader exists or it is no longer showing.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    //Order Goes Best With
    public void getOrderWith(String itemCodes) {
        // Loads the items suggested with this product and binds them to recyclerView. It runs only
        // for a logged-in user, and the token is sent as stored, without the Bearer prefix the add
        // and update calls use; without a token the section keeps its layout default.
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        // Same int-then-string store id read as in the cart requests.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String tabTypePickup = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (tabTypePickup.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabTypePickup.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(loginToken)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            apiService.orderGoesBest(loginToken, store_id, itemCodes, tabType)
                    .enqueue(new Callback<OrderGoesBestWithResponse>() {
                        @Override
                        public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {
                                    List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> cartResponse = response.body().getData();
                                    // Missing or empty data hides the whole suggestions section; a
                                    // non-200 status leaves it as laid out.
                                    if (cartResponse != null && cartResponse.size() > 0) {
                                        orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(cartResponse, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                                        recyclerView.setAdapter(orderGoesBestWithAdapter);

                                        // Tapping a suggestion row opens a separate customization
                                        // sheet for that item.
                                        orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                            @Override
                                            public void SubcategoryBottomList(int Position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                                com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryListBottom.get(Position);
                                                new OrderGoesBestWith(activity, subcategory, false);
                                            }
                                        });

                                        // For an item already in the cart, the add-more sheet
                                        // lists its cart lines; otherwise a customization sheet
                                        // opens. ItemCode is passed as getCartNew's subCategory
                                        // argument and matched against each cart line's
                                        // subcategory.
                                        orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                            @Override
                                            public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int Position, boolean isItemAdded, String ItemCode) {
                                                if (isItemAdded) {
                                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(Position);
                                                    getCartNew(ItemCode, subcategory);
                                                } else {
                                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(Position);
                                                    new OrderGoesBestWith(activity, subcategory, isItemAdded);
                                                }
                                            }
                                        });
                                    } else {

                                        linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                                    }
                                } else if (response.body().getStatusCode() == 201) {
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
     * Fetches the whole cart, rebuilds the local mirror and, when subCategory is non-null, shows
     * the add-more sheet with the lines whose subcategory equals it. With a null subCategory it
     * only refreshes the mirror and never shows or closes the sheet.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        if (subCategory != null) {
            // The sheet opens at once in its loading state; every failure path below closes it
            // again.
            setDialogDefault();
        }
        String loginToken = TacoPrefs.getString(activity, "login_token");
        if (!TextUtils.isEmpty(loginToken)) {
            // Local mode string that is "" when the preference holds neither value; the tabType
            // field is left untouched.
            String tabType = "";
            String tabTypePickup = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (tabTypePickup.equalsIgnoreCase("selfpickup")) {
                tabType = "take_out";
            } else if (tabTypePickup.equalsIgnoreCase("Deliver")) {
                tabType = "delivery";
            }
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                String storeId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (storeId != null) {
                    store_id = Integer.parseInt(storeId);
                }
            }

            // This endpoint takes the token and mode as plain-text request bodies, not as query
            // values.
            RequestBody tabTypeRequestBody = RequestBody.create(MediaType.parse("text/plain"), tabType);
            RequestBody loginTokenRequestBody = RequestBody.create(MediaType.parse("text/plain"), loginToken);
            RestApiService apiService = RetrofitInstance.getApiService();

            // Offline, no request is made: the loading sheet closes and a snackbar explains why.
            if (Utils.isInternetConnected(activity)) {
                Call<GetCartResponse> updateCartCall = apiService.getCart(loginTokenRequestBody, store_id, tabTypeRequestBody);

                updateCartCall.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        Utils.dismissProgressDialog();
                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                // Kept in datumListCart so the add-more row handlers can filter
                                // the cart later.
                                datumListCart = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {
                                    for (Datum cartItem : datumListCart) {

                                        String itemName = "";
                                        if (cartItem.getCartData().getFilling() != null && !cartItem.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = cartItem.getCartData().getSubcategory();
                                        } else {
                                            // Here lines with neither a filling nor getItemDetail()
                                            // get an empty name.
                                            itemName = cartItem.getCartData().getItemDetail() == null ? "" : cartItem.getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(cartItem.getCartData().getPrice());
                                        String itemCode = cartItem.getCartData().getItemId();
                                        // The add-on column gets the joined add-on codes, or "0"
                                        // for a line without add-ons, as in the other mirrors.
                                        String addOndetails_s = "";
                                        if (cartItem.getCartData().getIsAddon() == 1) {
                                            if (cartItem.getCartData().getItemDetail().getAddonDetails() != null && cartItem.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addon : cartItem.getCartData().getItemDetail().getAddonDetails()) {
                                                    addOndetails_s += addon.getAddonItemCode() + ",";
                                                }
                                                addOndetails_s = addOndetails_s.substring(0, addOndetails_s.length() - 1);
                                            }
                                        } else {
                                            addOndetails_s = "0";
                                        }

                                        Integer qnty = cartItem.getCartData().getQuantity();
                                        Integer cartId = cartItem.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, addOndetails_s, qnty, cartId);
                                        foodDetailsList.add(foodDetails);
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                    // Lines are matched by exact, case-sensitive subcategory; the
                                    // sheet fills even when none match, showing an empty list.
                                    if (subCategory != null && datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<>();
                                        for (Datum data : datumListCart) {
                                            if (data.getCartData().getSubcategory().equals(subCategory)) {
                                                datumList.add(data);
                                            }
                                        }
                                        if (subCategory != null) {
                                            openAddMoreDialog(subCategory, datumList, subcategory, true);
                                        }

                                    }
                                }

                            }
                        } else {
                            Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                        // Closes the loading sheet when the reply is unusable or the cart is
                        // empty, so it is not left showing the shimmer. Example: a 200 reply with
                        // an empty data list closes it, and a non-200 status does too.
                        if (subCategory != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                            bottomSheetDialogCart.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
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
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                snackbar.show();
            }


        }
    }

    /**
     * Fills the add-more sheet with dataCart and routes each row action: delete removes the line
     * on the server, anything else sends the row's new quantity as an update. tv_name shows
     * itemCode, and ll_custom closes this sheet and opens a customization sheet for the
     * suggestion.
     */
    private void openAddMoreDialog(final String itemCode, final List<Datum> dataCart, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);//LinearLayout
        tv_name.setVisibility(View.VISIBLE);//TextView
        // The shimmer stops and hides once real rows arrive; it stays visible only for a null
        // itemCode.
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (itemCode != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        // The adapter works on dataCart itself, so deleteCartItemOrder removing from that list
        // changes what the adapter shows after notifyDataSetChanged.
        final AddMoreAdapter madapter = new AddMoreAdapter(dataCart, FacebookSdk.getApplicationContext());
        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mlayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(madapter);
        madapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategory, int Position, boolean isDelete, int quantity, TextView giveMeQuantity, ProgressBar giveMeProgress) {
                String cart_id = String.valueOf(subcategory.getCartData().getId());
                String price = subcategory.getCartData().getPrice();
                String category = subcategory.getCartData().getCategory();
                String sub_category = subcategory.getCartData().getSubcategory();
                String filling = subcategory.getCartData().getFilling();
                String sauce = subcategory.getCartData().getSauce();
                String item_code = subcategory.getCartData().getItemId();
                String quantity_a = String.valueOf(quantity);
                String isveg = subcategory.getCartData().getIsveg();

                // Remembers the tapped row's views so the update reply can restore them; a second
                // tap before the reply repoints them to the newer row.
                textViewitemCount = giveMeQuantity;
                progressBar = giveMeProgress;
                if (isDelete) {
                    // Delete gets the adapter and dataCart so its reply can remove the row and
                    // close the sheet when none are left.
                    deleteCartItemOrder(cart_id, item_code, quantity_a, category, sub_category, filling, sauce, price, madapter, dataCart, Position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cart_id, item_code, quantity_a, category, sub_category, filling, sauce, price, isveg, madapter, dataCart, Position);
                }
            }
        });
        tv_name.setText(itemCode);
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });

        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                // Opening the customization sheet creates a new OrderGoesBestWith screen for the
                // suggestion with the same isItemAdded flag.
                new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
            }
        });

    }

    /**
     * Shows the add-more sheet in its loading state: shimmer running, header and name hidden, and
     * the list emptied by a null adapter.
     */
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        ll_custom.setVisibility(View.GONE);//LinearLayout
        tv_name.setVisibility(View.GONE);//TextView
        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mlayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Sets an add-more row's cart line to the quantity chosen in that row, through the update
     * endpoint that takes separate fields and no add-on list. On 200 it stores lines in
     * preferences, rebuilds the local mirror, logs the change and shows the server message.
     * Without a token it opens the login screen instead of the prompt dialog.
     */
    public void updateItemCartOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String tabTypePickup = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (tabTypePickup.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabTypePickup.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            if (loginToken != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {

                        store_id = Integer.parseInt(store_id_new);
                    }
                }


                int int_item_code = Integer.parseInt(itemId);
                int Quantity_d = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();

                showLoading();

                // Sends the stored token without the Bearer prefix, unlike updateItemCart.
                apiService.updateCart(loginToken, tabType, Integer.parseInt(cartId), int_item_code, Quantity_d, store_id).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(final Call<UpdateCartResponse> call, final Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // Restores the row's count and hides its spinner for every parsed
                            // reply, before the status is checked.
                            textViewitemCount.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);

                            if (response.body().getStatusCode() == 200) {

                                List<Datum> cartResponse = response.body().getData();
                                for (Datum product : cartResponse != null ? cartResponse : new ArrayList<Datum>()) {
                                    CartData cartData = product.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), product, cartData.getItemId());
                                }

                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (cartResponse != null && cartResponse.size() > 0) {
                                    for (Datum cartItem : cartResponse) {

                                        String itemName = "";
                                        if (cartItem.getCartData().getFilling() != null && !cartItem.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = cartItem.getCartData().getSubcategory();
                                        } else {
                                            itemName = cartItem.getCartData().getItemDetail() == null ? "" : cartItem.getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(cartItem.getCartData().getPrice());
                                        String itemCode = cartItem.getCartData().getItemId();
                                        String addOndetails = "";

                                        if (cartItem.getCartData().getIsAddon() == 1) {

                                            if (cartItem.getCartData().getItemDetail().getAddonDetails() != null && cartItem.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addon : cartItem.getCartData().getItemDetail().getAddonDetails()) {
                                                    addOndetails += addon.getAddonItemCode() + ",";
                                                }
                                                addOndetails = addOndetails.substring(0, addOndetails.length() - 1);
                                            }
                                        } else {
                                            addOndetails = "0";
                                        }

                                        // Only the line whose cart id equals the updated one sets
                                        // catgName, which the event below records.
                                        if (String.valueOf(cartItem.getCartData().getId()).equals(cartId)) {
                                            catgName = cartItem.getCartData().getItemName();
                                        }
                                        Integer qnty = cartItem.getCartData().getQuantity();
                                        Integer cartItemId = cartItem.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, addOndetails, qnty, cartItemId);
                                        foodDetailsList.add(foodDetails);
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<>();
                                        for (Datum data : datumListCart) {
                                            if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList.add(data);
                                            }
                                        }
                                    }
                                }
                                // Logged only on status 200, with the quantity the row asked for.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));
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

                    // A transport failure also restores the row's count and hides its spinner.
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
    }

    /**
     * Deletes one cart line by cart id. On 200 it drops the item's stored product from
     * preferences, rebuilds the local mirror from the remaining cart and removes the row; a cart
     * left empty clears the mirror and closes the sheet. No loader is shown for this request.
     */
    public void deleteCartItemOrder(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, final BottomSheetDialog bottomSheetDialogCart) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            if (loginToken != null) {
                RestApiService apiService = RetrofitInstance.getApiService();
                apiService.deleteCart(loginToken, Integer.parseInt(cartId)).enqueue(new retrofit2.Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(final Call<deleteCartResponse> call, final Response<deleteCartResponse> response) {

                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // The preference key is the item id, the same key the update paths
                                // use when storing returned lines.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);

                                List<Datum> cartResponse = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (cartResponse != null && cartResponse.size() > 0) {
                                    for (Datum cartItem : cartResponse) {
                                        String itemName = "";
                                        if (cartItem.getCartData().getFilling() != null && !cartItem.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = cartItem.getCartData().getSubcategory();
                                        } else {
                                            itemName = cartItem.getCartData().getItemDetail() == null ? "" : cartItem.getCartData().getItemDetail().getItemName();
                                        }
                                        Double price = Double.parseDouble(cartItem.getCartData().getPrice());
                                        String itemCode = cartItem.getCartData().getItemId();
                                        String addOndetails = "";

                                        if (cartItem.getCartData().getIsAddon() == 1) {

                                            if (cartItem.getCartData().getItemDetail().getAddonDetails() != null && cartItem.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addon : cartItem.getCartData().getItemDetail().getAddonDetails()) {
                                                    addOndetails += addon.getAddonItemCode() + ",";
                                                }
                                                addOndetails = addOndetails.substring(0, addOndetails.length() - 1);
                                            }
                                        } else {
                                            addOndetails = "0";
                                        }

                                        // catgName ends holding the name of the last returned
                                        // line; this path logs no event.
                                        catgName = cartItem.getCartData().getItemName();
                                        Integer qnty = cartItem.getCartData().getQuantity();
                                        Integer cartItemId = cartItem.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, addOndetails, qnty, cartItemId);
                                        foodDetailsList.add(foodDetails);
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<Datum> datumListNew = new ArrayList<>();
                                        for (Datum data : datumListCart) {
                                            if (data.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumListNew.add(data);
                                            }
                                        }
                                    }

                                    if (addMoreAdapter != null) {
                                        // The row is found by its cart id when the reply arrives.
                                        // The sheet closes when its last row is removed.
                                        for (int i = 0; i < dataCart.size(); i++) {
                                            if (String.valueOf(dataCart.get(i).getCartData().getId()).equals(cartId)) {
                                                dataCart.remove(i);
                                                break;
                                            }
                                        }
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (dataCart.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }
                                } else {
                                    // With no remaining lines there is nothing to rebuild the
                                    // mirror from, so the whole local cart table is cleared.
                                    db.foodDetailsDao().deleteAll();
                                    bottomSheetDialogCart.dismiss();
                                }

                                // The server message is shown after every 200 reply, whether lines
                                // remain or not.
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {

                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finishAffinity();

                            } else if (response.body().getStatusCode() == 201) {

                                // Status 201 shows the server's message and leaves the row in
                                // place.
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

    /**
     * Same loading state as setDialogDefaultOrderGoes; getCartNew shows the sheet this way before
     * its request.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        ll_custom.setVisibility(View.GONE);//LinearLayout
        tv_name.setVisibility(View.GONE);//TextView
        RecyclerView.LayoutManager mlayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mlayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Binds the add-more sheet's views to fields and sets its starting state; every later use of
     * these fields relies on this having run in the constructor.
     */
    private void setBottomDialogorder() {
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);//LinearLayout
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);//TextView
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);//ShimmerFrameLayout
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);//RecyclerView
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);//LinearLayout

        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        // openAddMoreDialog installs the same close handler again, so closing works before and
        // after rows are loaded.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // The customise header stays hidden until openAddMoreDialog shows it with rows.
        ll_custom.setVisibility(View.GONE);//LinearLayout
    }

    //Please login to view addition content
    public void pleaseLoginToViewDialog() {

        // Shows a login prompt whose OK button starts OrderHereActivity on top of the current
        // screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        //Inflating layout from xml resource
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.pleaselogin, null);
        //Passing that layout to the builder
        builder.setView(dialogView);
        //Creating AlertDialog from builder
        final AlertDialog alertDialog = builder.create();
        TextView text_ok = dialogView.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderHereActivity.class);
                activity.startActivity(intent);
            }
        });
        //show
        alertDialog.show();

    }

    /**
     * Loads the add-on choices for one item code and binds them to rv_addOns_cd, with each check
     * change written to addOnDataParamMap by row position. The mode comes from the "tabType"
     * preference and defaults to "delivery" when empty, and the guest token is sent.
     */
    private void getAddOnOptions(String itemCode) {
        String tabType_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        if (TextUtils.isEmpty(tabType_new)) {
            tabType_new = "delivery";
        }
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

        RestApiService apiService = RetrofitInstance.getApiService();

        // The loader is shown before the connectivity check, so the offline branch hides it again.
        showLoading();

        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            Call<GetAddOnOptions> getAddOnOptionsCall = apiService.getAddOns(token, tabType_new, itemCode);

            getAddOnOptionsCall.enqueue(new Callback<GetAddOnOptions>() {
                @Override
                public void onResponse(Call<GetAddOnOptions> call, final Response<GetAddOnOptions> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            List<com.torvenex.tacobell.model.categoryandsubcategory.addons.Datum> data = response.body().getData();

                            if (data != null && data.size() > 0) {

                                AddOnAdapter addOnAdapter = new AddOnAdapter(FacebookSdk.getApplicationContext(), data, new AddOnAdapter.addOnInterface() {
                                    @Override
                                    public void addOnData(AddOnDataParam addOnDataParam, Boolean is_addon_, String key, int position) {
                                        // A check with data stores or replaces that row's entry,
                                        // and an uncheck removes it; a check arriving with null
                                        // data changes nothing.
                                        if (is_addon_ && addOnDataParam != null) {
                                            addOnDataParamMap.put(position, addOnDataParam);
                                            Log.e("AddOnLog", "AddOnDataParam is " + addOnDataParam.toString());
                                            Log.e("AddOnLog", "is_addon_ is " + is_addon_);
                                            Log.e("AddOnLog", "addOnDataParamMap is " + addOnDataParamMap.toString());
                                        } else if (!is_addon_) {
                                            addOnDataParamMap.remove(position);
                                            Log.e("AddOnLog", "AddOnDataParam is " + addOnDataParam.toString());
                                            Log.e("AddOnLog", "addOnDataParamMap is " + addOnDataParamMap.toString());
                                        }
                                    }
                                });
                                // Each reply replaces the adapter, so the list always shows the
                                // add-ons of the variant resolved last.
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
                            // Any status other than 200 or 401 hides the list; a 200 with no data
                            // leaves its visibility as it was.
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
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /**
     * Asks the user to confirm paying for add-ons, then repeats the add-to-cart lookup with them:
     * a local line with the same item code and the same joined add-on codes is updated, otherwise
     * a new line is added. The quantity comes from the main sheet's count view passed in.
     */
    public void isAddOnDialog(String messagetext, Subcategory_ subcategoryProduct, TextView textViewitemCount) {
        Log.e("AddOnLog", "is_addondialog called");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        //Inflating layout from xml resource
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.isupgrade, null);
        //Passing that layout to the builder
        builder.setView(dialogView);
        //Creating AlertDialog from builder
        final AlertDialog alertDialog = builder.create();
        TextView tabChange = dialogView.findViewById(R.id.tabChangetext);
        TextView noiwanttocontinuee = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_logout = dialogView.findViewById(R.id.text_logout);
        TextView txt_title = dialogView.findViewById(R.id.txt_title);

        txt_title.setText(messagetext);

        // Declining only closes the dialog; the main sheet stays open with its choices and checks.
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        text_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the main sheet before any request, so later messages appear
                // over the screen beneath it.
                bottomSheetDialog.dismiss();
                alertDialog.dismiss();
                //Dual launch combo dialog
                if (comboDetailList.size() > 0 && comboDetailList != null) {
                    if (Util.isInternetConnected(activity)) {
                        // Joins the add-on codes with commas in comboDetailList order, e.g. 11
                        // then 12 gives "11,12"; the result is compared as it stands with the
                        // stored add-on column.
                        String codes_ = "";
                        for (AddOnDataParam addOnDataParam : comboDetailList) {
                            codes_ = codes_ + addOnDataParam.getItem_code() + ",";
                        }

                        // Trims the trailing comma; a length above 1 means at least one code was
                        // joined.
                        if (codes_.length() > 1) {
                            codes_ = codes_.substring(0, codes_.length() - 1);
                        }

                        // Starts as the product id and becomes a cart id only when the lookup
                        // below finds a matching line.
                        String id_sub_category = String.valueOf(subcategoryProduct.getId());
                        String price = null;
                        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                            price = subcategoryProduct.getTakeAwayPrice();
                        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                            price = subcategoryProduct.getDeliveryPrice();
                        } else {
                            price = subcategoryProduct.getBasicPrice();
                        }
                        String categoryname = subcategoryProduct.getCategory();
                        String subCategoryname = subcategoryProduct.getSubCategory();
                        String filling = null;
                        String sauce = null;
                        String item_code = null;

                        // Same variant lookup as the direct add path: both lists non-empty selects
                        // the product matching the current filling and sauce, and any exception
                        // falls back to the product's own item code.
                        try {
                            if (subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce().size() > 0) {
                                item_code = "";
                                List<Product_> products = subcategoryProduct.getProducts();
                                if (products != null) {
                                    for (Product_ product : products) {
                                        if (product.getFilling().equals(CustomizationDialogJustLaunch.this.filling) && product.getSauce().equals(CustomizationDialogJustLaunch.this.sauce)) {
                                            item_code = String.valueOf(product.getItemCode());
                                        }
                                    }

                                    filling = CustomizationDialogJustLaunch.this.filling;
                                    sauce = CustomizationDialogJustLaunch.this.sauce;
                                }
                            } else {
                                item_code = String.valueOf(subcategoryProduct.getItemCode());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            item_code = String.valueOf(subcategoryProduct.getItemCode());
                        }

                        String quantity = textViewitemCount.getText().toString();
                        String vegNonveg = subcategoryProduct.getVegNonveg();

                        if (!item_code.equals("")) {
                            boolean isProductAvailabe = false;
                            String qnty = "0";
                            // Reads the whole local cart mirror on this thread before choosing add
                            // or update.
                            List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                            // Same product only when the chosen add-on codes match too
                            for (FoodDetails foodDetails : foodDetailsList) {
                                // Unlike the direct path this loop does not stop at the first
                                // match, so the last matching line supplies the cart id, price and
                                // quantity.
                                if (item_code.equals(foodDetails.getItemId()) && foodDetails.getImageUrl().equals(codes_)) {
                                    id_sub_category = String.valueOf(foodDetails.getCart_id());
                                    freeitemPrice = foodDetails.getPrice();
                                    qnty = String.valueOf(foodDetails.getQuantity());
                                    isProductAvailabe = true;
                                }
                            }
                            Log.e("AddOnLog", "freeitemPrice " + freeitemPrice);
                            if (!isProductAvailabe) {
                                Log.e("AddOnLog", "1 a");
                                addItemToCart(item_code, quantity, categoryname, subCategoryname, filling, sauce, price, vegNonveg, 1, comboDetailList);
                            } else {
                                // isProductAvailabe is true in this branch, so a matched line
                                // priced 0 is added as a new line instead of being updated.
                                if (freeitemPrice != 0 || !isProductAvailabe) {
                                    Log.e("AddOnLog", "3 a");
                                    // Example: 1 in the cart plus 2 chosen sends an absolute
                                    // quantity of 3.
                                    int updateQnt = Integer.parseInt(qnty);
                                    updateQnt += Integer.parseInt(quantity);
                                    updateItemCart(id_sub_category, item_code, String.valueOf(updateQnt), categoryname, subCategoryname, filling, sauce, price, vegNonveg, 1, comboDetailList);
                                } else {
                                    Log.e("AddOnLog", "2 a");
                                    addItemToCart(item_code, quantity, categoryname, subCategoryname, filling, sauce, price, vegNonveg, 1, comboDetailList);
                                }
                            }
                        } else {
                            Log.e("AddOnLog", "4 a");
                            addItemToCart(item_code, quantity, categoryname, subCategoryname, filling, sauce, price, vegNonveg, 1, comboDetailList);
                        }
                    } else {
                        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                        snackbar.show();
                    }
                }
            }
        });
        //show
        alertDialog.show();
    }

    /**
     * Turns the checked add-ons into comboDetailList and their total price. Example: two checks
     * priced "30" and "20" give is_addon_price 50 and is_addon true; one check priced "0" gives 0
     * and is_addon false, yet that add-on is still sent. With nothing checked, an existing list is
     * emptied in place rather than replaced.
     */
    public void addOnFunction() {
        is_addon_price = 0;
        if (addOnDataParamMap != null && addOnDataParamMap.size() > 0) {
            Log.e("AddOnLog", "addOnDataParamMap is " + addOnDataParamMap.toString());

            // A new list on each call, holding the same objects as the map, so quantities set on
            // it later also change the map's entries; its order is the map's iteration order.
            comboDetailList = new ArrayList<>(addOnDataParamMap.values());
            Log.e("AddOnLog", "comboDetailList is " + comboDetailList.toString());

            for (int i = 0; i < comboDetailList.size(); i++) {
                // Prices must be whole-number strings; a null price counts as 0.
                is_addon_price = is_addon_price + Integer.parseInt(comboDetailList.get(i).getPrice() != null ? comboDetailList.get(i).getPrice() : "0");
            }

            // The name is taken only for a single add-on, as only the one-add-on message uses it.
            if (comboDetailList.size() == 1) {
                addonName = comboDetailList.get(0).getItemName().toString();
            }

        } else {
            // A list never built stays null, which the add to cart handler checks before reading
            // it.
            if (comboDetailList != null) {
                comboDetailList.clear();
                is_addon_price = 0;
            }
        }
        // Only a positive total switches on the confirmation dialog.
        if (is_addon_price > 0) {
            is_addon = true;
        } else {
            is_addon = false;
        }

        Log.e("AddOnLog", "is_addon is " + is_addon);
        Log.e("AddOnLog", "is_addon_price is " + is_addon_price);

    }

    /**
     * Resolves the variant for the current filling and sauce, stores its code in addOnItemCode and
     * either loads that variant's add-on options or hides the list. It runs at build time for
     * products flagged for add-ons and after every filling or sauce tap.
     */
    public void getItemcodeFillingSauceCombo() {
        int is_addon_ = 0;
        // The lookup needs both lists non-empty; when no product matches, addOnItemCode keeps its
        // previous value and is_addon_ stays 0, which hides the list.
        if (subcategoryProduct.getFilling() != null && subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce() != null && subcategoryProduct.getSauce().size() > 0) {
            List<Product_> products = subcategoryProduct.getProducts();
            if (products != null) {
                for (Product_ product : products) {
                    if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                        addOnItemCode = String.valueOf(product.getItemCode());

                        // A null isAddon on the product counts as 0, so no add-ons are offered for
                        // it.
                        if (product.getIsAddon() != null) {
                            is_addon_ = product.getIsAddon();
                        } else {
                            is_addon_ = 0;
                        }
                    }
                }
            }
        } else {
            // Products without both choices use their own flag and their own item code.
            is_addon_ = subcategoryProduct.getIsAddon();
            addOnItemCode = String.valueOf(subcategoryProduct.getItemCode());
        }

        Log.e("AddOnLog", "addOnItemCode is " + addOnItemCode);

        if (is_addon_ == 1) {
            addOnDataParamMap.clear();
            getAddOnOptions(addOnItemCode);
        } else {
            rv_addOns_cd.setVisibility(View.GONE);
            addOnDataParamMap.clear();
        }
    }

    /**
     * Returns one less for counts above 1 and 0 otherwise, e.g. 3 gives 2, 1 gives 0, and 0 or a
     * negative count also gives 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            c_value = c_value - 1;
            return c_value;
        }
        return 0;
    }

    /**
     * No upper bound is applied; each tap adds one to the shown count.
     */
    public int Increment(int c_value) {
        return c_value + 1;
    }

}
