/*
 * Shows a bottom sheet for customizing a meal product with one choice per option slot. It then
 * adds the meal to the server cart, or raises the quantity of a matching cart line, and mirrors
 * every cart the server returns into the local food-details table through SaveFoodMenu. The
 * constructor builds the meal sheet and a second sheet for existing cart lines, then starts the
 * suggestion request and the meal-options request; the options request shows the meal sheet once
 * it is queued. The add-to-cart click reads two things: option codes from TacoPrefForMeals, keyed
 * by each option's property name, and upgrade data the options adapter collects in
 * mapToManageMultipleMealsMap. Fields such as options, datumListCart, tabType, store_id and
 * progressBar are written by asynchronous callbacks and read later by click handlers, so their
 * values depend on which responses have already arrived.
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
import com.torvenex.tacobell.adapter.MealsAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.MapToManageMultipleMeals;
import com.torvenex.tacobell.model.MeaslModel.AddMeals5;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMeal5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.Product_;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory_;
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
 * Fields are package-private and mutable, and several are hidden inside methods by locals or
 * parameters of the same name: price, tabType, filling, sauce, is_upgrade, store_id_new and
 * bottomSheetDialogCart. An assignment in a method body changes the field only when no such local
 * is in scope, so check the enclosing block before moving code between methods.
 */
public class CustomizationDialogForMealsJustLaunch {

    BottomSheetDialog bottomSheetDialog, bottomSheetDialogEdit;
    /**
     * subcategoryProduct is the product handed to the constructor. subcategorylist is set to the
     * same object when the meal sheet is built, and it is what the add-to-cart and upgrade-confirm
     * handlers read for ids, prices, names and filling or sauce lists.
     */
    Subcategory_ subcategoryProduct, subcategorylist;
    Subcategory subcategoryProductCart;
    Activity activity;
    Context context;
    TextView tvAddTocart;
    /**
     * Cart lines from the last successful getCartNew response, and null until then. The add
     * handlers look up the server's combo details for a matched cart id here. When this is null,
     * or holds no line with that cart id, the list they compare against stays empty and their
     * combo match passes.
     */
    List<Datum> datumListCart;
    RelativeLayout relativeLayout;
    LinearLayout linearLayoutaddtocart, linearLayoutOrderGoesBestWith, linearLayout_close_more, ll_custom;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    TextView tv_name;
    private String catgName;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    boolean isItemAdded;
    RecyclerView recyclerView;
    RecyclerView rv_bottom_add_more, recyclerViewMeals;
    /**
     * Overwritten by the options adapter callback and again on every pass of the option loop in
     * the add handlers. Each ComboDetail5 therefore gets its own slot's quantity, and after the
     * loop the field holds the last slot's quantity.
     */
    String itemQuantity;
    View bottomDialougeCustomization;
    /**
     * Only updateItemCartMeal's success handler writes this field, once per returned cart row.
     * After its loop it holds the last row's price, which is the value reported in that method's
     * modified-cart event. The add handlers declare a local String named price that hides it.
     */
    private double price;
    /**
     * Store id sent with every request, reloaded from preferences by each request method. An int
     * preference is read directly. When the value was stored as a string, getInt throws
     * ClassCastException and the catch parses the string instead, so "42" becomes 42. A missing
     * string leaves the previous value.
     */
    int store_id;
    int isupgradelist;
    /**
     * Request-level upgrade flag sent in AddMeals5, UpdateMeal5 and UpdateMealAddInCart5. The
     * add-to-cart click resets it to 0 and sets it to 1 when any recorded slot is an upgrade.
     * isUpgradeDialog reads it unchanged, so a confirmed upgrade goes out with 1.
     */
    int is_upgrade;
    ProgressDialog mProgressDialog;
    /**
     * textViewitemCount is the quantity counter on the meal sheet. textViewitemCountt is set by
     * openAddMoreDialog's row callback to the counter view of the cart row being changed.
     */
    TextView textViewitemCountt, textViewitemCount;
    /**
     * Starts as the meal sheet's progress bar. openAddMoreDialog's row callback replaces it with
     * the tapped row's bar, so any later response handler that hides progressBar acts on that row
     * instead of the meal sheet.
     */
    ProgressBar progressBar;
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * Tab type sent to the server, "take_out" or "delivery", set by each request method from the
     * SelfPickuporDeliver preference. When the stored value matches neither word, the field keeps
     * whatever an earlier call set; it is null at first.
     */
    String tabType;
    AppDatabase db;
    /**
     * Variant fields the add handlers compare with each product's filling and sauce when resolving
     * which product code to send; both start null.
     */
    String filling = null, sauce = null;
    ArrayList<String> itemCodes = new ArrayList<>();
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * pickUp is read once in the constructor and decides which price is shown and sent.
     * store_id_new holds the string form of the store id when the preference was saved as a
     * string.
     */
    String pickUp, store_id_new;
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * Option slots of the meal from the last successful options response, possibly narrowed to veg
     * items. While null, the add handlers send an empty combo list.
     */
    List<Option> options;
    /**
     * Upgrade data per option slot, keyed by the adapter position that the selection callback
     * reports. Picking again in the same slot replaces that slot's entry. The add-to-cart click
     * sums the prices from these entries and joins the names of the entries flagged as upgrades.
     */
    Map<Integer, MapToManageMultipleMeals> mapToManageMultipleMealsMap = new HashMap<>();
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    /**
     * Last upgrade price and option id reported by the options adapter. isUpgradeoptionid is
     * attached to every combo entry that updateItemCartMeal builds.
     */
    int isUpgradePrice, isUpgradeoptionid;

    /**
     * Requires an activity that is a FragmentActivity, since both the view model lookup and the
     * LiveData observation cast it. The steps must run in this order: the meal sheet must exist
     * before its dismiss listener is set, the cart sheet must be inflated before
     * setBottomDialogorder looks up its views, and getMealOptions goes last because it ends by
     * showing the meal sheet.
     */
    public CustomizationDialogForMealsJustLaunch(Activity activity, Subcategory_ subcategoryProduct, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;
        this.isItemAdded = isItemAdded;
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        // ViewModelProviders.of with the activity returns the activity-scoped instance. Every
        // dialog opened from the same activity therefore shares one FoodDetailViewModel, which is
        // also handed to the suggestion adapter.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                // A null list is ignored, and before getOrderWith has built its adapter there is
                // nothing to refresh. Otherwise the suggestion rows are redrawn each time the
                // food-details data changes.
                if (foodDetails != null) {
                    if (orderGoesBestWithAdapter != null) {
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // Observation is tied to the activity's lifecycle and is removed when the sheet is
        // dismissed. Each new dialog instance adds its own observer.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);
        // Compared case-insensitively with the selfpickup and deliver string resources. Any other
        // value falls back to the basic price, both for display and for the add request.
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");

        AddMoreItemOrCustomizationDialog(subcategoryProduct, isItemAdded);
        // Set only after the call above because that call creates the sheet. Any dismissal
        // triggers it, including the close buttons, the minus button reaching zero, the add button
        // and a successful add response.
        bottomSheetDialog.setOnDismissListener(dialog -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));

        // The cart-lines sheet is built now but stays hidden until getCartNew shows it through
        // setDialogDefault.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();

        //OrderGoesBest Api call
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));

        //MealsOptions Api call
        getMealOptions(String.valueOf(subcategoryProduct.getItemCode()), String.valueOf(subcategoryProduct.getVegNonveg()));
    }

    /**
     * Builds the meal sheet, fills it from the product and wires its buttons. The add-to-cart
     * listener holds the main flow: it works out upgrade charges, resolves the product code, turns
     * saved slot selections into combo details, and then either merges with a matching local cart
     * row or adds a new line.
     */
    private void AddMoreItemOrCustomizationDialog(Subcategory_ subcategoryProduct, boolean isItemAdded) {
        subcategorylist = subcategoryProduct;
        bottomSheetDialog = new BottomSheetDialog(activity);
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet_for_meals, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.setCancelable(true);
        ImageView iv_remove = bottomSheetView.findViewById(R.id.iv_remove);
        recyclerView = bottomSheetView.findViewById(R.id.cartRecycler);
        recyclerViewMeals = bottomSheetView.findViewById(R.id.rv_otions_meals);
        ImageView iv_add = bottomSheetView.findViewById(R.id.iv_add);
        ImageView product_Image_image = bottomSheetView.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = bottomSheetView.findViewById(R.id.nutrition_rl);
        TextView tv_price = bottomSheetView.findViewById(R.id.price);
        TextView tvMrpPrice = bottomSheetView.findViewById(R.id.tvMrpPrice);
        linearLayoutOrderGoesBestWith = bottomSheetView.findViewById(R.id.ordergoesbest);
        TextView tv_name_product_dail = bottomSheetView.findViewById(R.id.tv_name_product_dail);
        TextView viewnutr = bottomSheetView.findViewById(R.id.viewnutr);
        TextView DESCRIPTION = bottomSheetView.findViewById(R.id.DESCRIPTION);
        TextView description_tv_di = bottomSheetView.findViewById(R.id.description_tv_di);
        tvAddTocart = bottomSheetView.findViewById(R.id.tv_addtocart);
        progressBar = bottomSheetView.findViewById(R.id.progressbar);
        ImageView ic_veg_iv = bottomSheetView.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = bottomSheetView.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = bottomSheetView.findViewById(R.id.close_bottom);
        final LinearLayout add_button_linearlayout = bottomSheetView.findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = bottomSheetView.findViewById(R.id.add_to_cart);
        final LinearLayout ll_add_item = bottomSheetView.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = bottomSheetView.findViewById(R.id.ll_close);
        textViewitemCount = bottomSheetView.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = bottomSheetView.findViewById(R.id.choiceoffillingsBottom);

        // The sheet opens in counter mode: the plain add button is hidden and the quantity row
        // with plus and minus is shown.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);
        // Opens the nutrition document with ACTION_VIEW. If no installed app handles the intent,
        // startActivity throws, and the catch only prints the trace, leaving the sheet open.
        nutrition_rl.setOnClickListener((v) -> {
            try {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.shop.example/pdf/Nutritional-Information.pdf"));
                activity.startActivity(myIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // The text link opens the same document with the same handling as the nutrition row.
        viewnutr.setOnClickListener((v) -> {
            try {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.shop.example/pdf/Nutritional-Information.pdf"));
                activity.startActivity(myIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Both close controls dismiss the sheet and then call deleteOptions. Saved slot selections
        // in TacoPrefForMeals are not touched here; they are cleared when the next options
        // response arrives.
        ll_close.setOnClickListener((v) -> {
            bottomSheetDialog.dismiss();
            deleteOptions();
        });

        close_bottom.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            deleteOptions();
        });
        // Reads the counter and writes one more, so "2" becomes "3". This handler sets no upper
        // bound.
        iv_add.setOnClickListener((v) -> {
            ll_add_item.setVisibility(View.VISIBLE);
            int value = convertStringToInt(textViewitemCount);
            textViewitemCount.setText(String.valueOf(Increment(value)));
            Increment(value);

        });
        // Decrement floors at zero. From "3" the counter shows "2". From "1" it shows "0", and the
        // sheet swaps back to the add button and closes.
        iv_remove.setOnClickListener((v) -> {
            int value = convertStringToInt(textViewitemCount);
            textViewitemCount.setText(String.valueOf(Decrement(value)));
            if (Decrement(value) == 0) {
                ll_add_item.setVisibility(View.GONE);
                add_button_linearlayout.setVisibility(View.VISIBLE);
                bottomSheetDialog.dismiss();
                deleteOptions();
            }
        });

        // When the constructor builds the sheet, options is still null because getMealOptions runs
        // afterwards. So only the progress bar is hidden here, and the add button stays as the
        // layout defines it until a 200 options response shows it.
        if (options != null && options.size() > 0) {
            progressBar.setVisibility(View.GONE);
            linearLayoutaddtocart.setVisibility(View.VISIBLE);

        } else {

            progressBar.setVisibility(View.GONE);

        }

        // The struck-through MRP appears only when an MRP exists, differs as a string from the
        // selling price, and parses to a larger whole number. MRP "199" with price "149" shows 199
        // struck through, while "149" with "149" shows nothing. Both values must be integer text,
        // since Integer.parseInt throws on "149.50".
        if (pickUp.equalsIgnoreCase(activity.getResources().getString(R.string.selfpickup))) {
            if (subcategoryProduct.getMrpTakeAwayPrice() != null) {
                if (!Objects.equals(subcategoryProduct.getMrpTakeAwayPrice(), subcategoryProduct.getTakeAwayPrice())) {
                    if (Integer.parseInt(subcategoryProduct.getMrpTakeAwayPrice()) > Integer.parseInt(subcategoryProduct.getTakeAwayPrice())) {
                        String txt = "\u20B9 " + subcategoryProduct.getMrpTakeAwayPrice();
                        tvMrpPrice.setText(txt);
                        tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            }

        } else {
            // Delivery mode and basic-price mode both use the delivery MRP and delivery price for
            // this check.
            if (subcategoryProduct.getMrpDeliveryPrice() != null) {
                if (!Objects.equals(subcategoryProduct.getMrpDeliveryPrice(), subcategoryProduct.getDeliveryPrice())) {
                    if (Integer.parseInt(subcategoryProduct.getMrpDeliveryPrice()) > Integer.parseInt(subcategoryProduct.getDeliveryPrice())) {
                        String txt = "\u20B9 " + subcategoryProduct.getMrpDeliveryPrice();
                        tvMrpPrice.setText(txt);
                        tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            }
        }

        // The sheet is dismissed first, so every later outcome, including the upgrade prompt,
        // happens with the sheet closed. is_upgrade is reset so that a flag from an earlier tap
        // does not carry over.
        linearLayoutaddtocart.setOnClickListener((v) -> {
            bottomSheetDialog.dismiss();
            is_upgrade = 0;

            String qty2 = textViewitemCount.getText().toString();
            List<MapToManageMultipleMeals> list = new ArrayList<>();
            List<Integer> listItemsIsUpgradePrices = new ArrayList<>();
            // HashMap values come out in no fixed order, so the names joined into the upgrade
            // message need not follow slot order.
            if (mapToManageMultipleMealsMap.size() > 0) {
                list.addAll(mapToManageMultipleMealsMap.values());
            }

            String itemName = "";
            if (list.size() > 0) {
                // Every recorded slot adds its upgrade price to the list whatever its flag. Only
                // slots flagged 1 set is_upgrade and contribute a name followed by " and ".
                for (MapToManageMultipleMeals mapToManageMultipleMeals : list) {
                    listItemsIsUpgradePrices.add(mapToManageMultipleMeals.getIsupgradeprice());
                    if (mapToManageMultipleMeals.getIsupgrade() == 1) {
                        is_upgrade = 1;
                        itemName += mapToManageMultipleMeals.getItemName().toString() + " and ";
                    }
                }
            }
            // Strips the trailing " and ". For "Fries and Drink and " (20 characters), trim leaves
            // 19 characters, and substring keeps the first 20 − 5 = 15, which is "Fries and
            // Drink".
            String finalItemName = "";
            if (!itemName.isEmpty()) {
                finalItemName = itemName.trim().substring(0, itemName.length() - 5);
            }
            // The charge is the sum of the recorded upgrade prices times the counter. Prices 30
            // and 20 with quantity 2 give (30 + 20) × 2 = 100. Integer.valueOf throws if the
            // counter text is not a whole number.
            int upgradeCharge = 0;
            if (listItemsIsUpgradePrices.size() > 0) {
                for (int upgradePrice : listItemsIsUpgradePrices) {
                    upgradeCharge += upgradePrice;
                }
            }
            Log.e("Devra", "prices are " + listItemsIsUpgradePrices);
            upgradeCharge = upgradeCharge * (Integer.valueOf(qty2));
            // With an upgrade, the user confirms first, and isUpgradeDialog repeats the add steps
            // on confirmation. Without one, the same steps run here directly.
            if (is_upgrade == 1) {
                isUpgradeDialog("Pay extra ₹" + upgradeCharge + " for " + finalItemName);
            } else {
                // Starts as the product id and is replaced by the local row's cart id only when an
                // existing cart line is matched further down.
                String cart_pid = String.valueOf(subcategorylist.getId());
                String price;
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    price = subcategorylist.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    price = subcategorylist.getDeliveryPrice();
                } else {
                    price = subcategorylist.getBasicPrice();
                }

                String categoryName = subcategorylist.getCategory();
                String subcategory = subcategorylist.getSubCategory();
                // These locals hide the fields of the same names. They stay null unless the
                // product has both filling and sauce lists and a product list.
                String filling = null;
                String sauce = null, itemId;
                List<ComboDetail5> comboDetailList = new ArrayList<>();
                try {
                    // Items that carry both filling and sauce lists resolve to the product whose
                    // filling and sauce equal the filling and sauce fields. If several match, the
                    // last one wins. If none match, or there is no product list, itemId falls back to
                    // the item's own code.
                    if (subcategorylist.getFilling().size() > 0 && subcategorylist.getSauce().size() > 0) {
                        List<Product_> products = subcategorylist.getProducts();
                        if (products != null) {
                            itemId = "";
                            for (Product_ product : products) {
                                if (product.getFilling().equals(this.filling) && product.getSauce().equals(this.sauce)) {
                                    itemId = String.valueOf(product.getItemCode());
                                }

                            }
                            filling = this.filling;
                            sauce = this.sauce;

                        } else {
                            itemId = "";
                        }
                    } else {
                        itemId = String.valueOf(subcategorylist.getItemCode());

                    }
                    if (itemId.equals("")) {
                        itemId = String.valueOf(subcategorylist.getItemCode());
                    }
                } catch (Exception e) {
                    // Reached for example when getFilling or getSauce returns null, because size
                    // is called on the result. The product's own item code is used then as well.
                    e.printStackTrace();
                    itemId = String.valueOf(subcategorylist.getItemCode());
                }

                // Builds one ComboDetail5 per slot that has a saved selection, in the order of
                // options. That order matters, because the merge check compares combo lists
                // position by position.
                if (options != null && options.size() > 0) {
                    for (Option op : options) {
                        itemQuantity = String.valueOf(op.getQuantity());
                        // Saved option value: item code, optionally followed by option id and upgrade flag
                        String op1 = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), op.getPropertyName());
                        Log.e("Devra", "op is " + op1);
                        String[] op2 = op1.split(" ");
                        for (String s : op2) {
                            Log.e("Devra", "op1 is " + s);
                        }
                        // An empty saved value splits into a single "" element. That makes comboCode
                        // empty, and such an entry is skipped by the check below.
                        String comboCode = op2[0];
                        String upgradeOptionId = "0";
                        // This local hides the is_upgrade field. Per-slot flags go only into the
                        // ComboDetail5 entries and never change the request-level flag.
                        int is_upgrade = 0;
                        // A saved value "501 7 1" gives code "501", option id 7 and upgrade flag
                        // 1. A value of just "501" keeps option id 0 and flag 0. The second and
                        // third parts must be integer text, or parseInt throws.
                        if (op2.length > 1) {
                            upgradeOptionId = op2[1];
                        }
                        if (op2.length > 2) {
                            is_upgrade = Integer.parseInt(op2[2]);
                        }
                        if (!op1.equals("") && op1 != null) {
                            comboDetailList.add(new ComboDetail5(comboCode, itemQuantity, is_upgrade, Integer.parseInt(upgradeOptionId)));
                        }
                    }

                }

                // Joins the combo codes with commas: 501 and 602 give "501,602", and a single 501
                // gives "501". The format matches the combinedCode the response handlers build for
                // saved rows, which is "0" for non-meal rows and "" for meals without combo
                // details.
                String itemcode = "";
                for (ComboDetail5 s : comboDetailList) {
                    itemcode += s.getItemCode() + ",";
                }
                if (itemcode.length() > 1) {
                    itemcode = itemcode.substring(0, itemcode.length() - 1);
                }
                String qty = textViewitemCount.getText().toString();
                String isveg = subcategorylist.getVegNonveg();
                if (!itemId.equals("")) {
                    // Reads every locally saved cart row to look for a line of the same meal with
                    // the same slot codes.
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    boolean isItemInCart = false;
                    String item_quantity = "0";
                    for (FoodDetails foodDetails : foodDetailsList) {
                        Log.e("Devra", "foodDetailsList is " + foodDetailsList.toString());
                        // A row matches only when it has the same item id, a nonzero price, and a
                        // getImageUrl value equal to the joined codes. The loop stops at the first
                        // match and keeps that row's cart id and quantity.
                        if (itemId.equals(foodDetails.getItemId()) && foodDetails.getPrice() != 0 && foodDetails.getImageUrl().equals(itemcode)) {
                            isItemInCart = true;
                            cart_pid = String.valueOf(foodDetails.getCart_id());
                            item_quantity = String.valueOf(foodDetails.getQuantity());
                            break;
                        }
                    }
                    if (isItemInCart) {
                        //update method call
                        List<com.torvenex.tacobell.model.MeaslModel.ComboDetail> comboDetailsList = new ArrayList<>();
                        // Copies the server's combo details for the matched cart line out of
                        // datumListCart. Only getCartNew fills that list, so without an earlier
                        // cart load nothing is copied.
                        if (datumListCart != null) {
                            for (int i = 0; i < datumListCart.size(); i++) {
                                if ((String.valueOf(datumListCart.get(i).getCartData().getId())).equals(cart_pid) && itemId.equals(datumListCart.get(i).getCartData().getItemId())) {

                                    List<ComboDetail> comboDetail = datumListCart.get(i).getCartData().getItemDetail().getComboDetail();
                                    for (int j = 0; j < comboDetail.size(); j++) {
                                        comboDetailsList.add(new com.torvenex.tacobell.model.MeaslModel.ComboDetail(String.valueOf(comboDetail.get(j).getItemCode()), comboDetail.get(j).getComboQuantity()));
                                    }
                                }
                            }
                        }
                        // Only positions present in both lists are compared, so extra entries on
                        // either side are not checked. New [501, 602] against server [501, 603]
                        // fails at index 1 and adds a separate line. New [501] against server
                        // [501, 603] passes and updates the quantity.
                        boolean isCombodetailItemMatch = true;
                        for (int i = 0; i < comboDetailList.size(); i++) {
                            if (i < comboDetailsList.size()) {
                                if (comboDetailList.get(i).getItemCode().equals(comboDetailsList.get(i).getItemCode())) {
                                    isCombodetailItemMatch = true;
                                } else {
                                    isCombodetailItemMatch = false;
                                    break;

                                }
                            }
                        }
                        if(isCombodetailItemMatch){
                            // The update sends the total, not the increase: a saved quantity of 2
                            // and a counter of 1 send 3.
                            int newQuantity = Integer.parseInt(item_quantity) + Integer.parseInt(qty);
                            updateItemCart(Integer.parseInt(cart_pid), itemId, String.valueOf(newQuantity), categoryName, subcategory, filling, sauce, price, isveg, "1", comboDetailList);
                        }else{
                            // Different slot codes become a new cart line rather than changing the
                            // matched one.
                            addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, isveg, "1", comboDetailList);

                        }


                    } else {
                        //add method call
                        if (comboDetailList.size() > 0) {
                            // Both branches make the same call, so a new line is added with the
                            // combo list whether or not it is empty.
                            addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, isveg, "1", comboDetailList);
                        } else {
                            addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, isveg, "1", comboDetailList);
                        }
                    }
                } else {
                    //add method call

                    if (comboDetailList.size() > 0) {
                        addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, isveg, "1", comboDetailList);
                    } else {
                        addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, isveg, "1", comboDetailList);
                    }
                }
            }
        });

        // equalsIgnoreCase is called on this value for the veg icons, so the product must carry a
        // non-null veg flag.
        String vegNonveg = subcategoryProduct.getVegNonveg();

        // The description is hidden when it is null, blank or the literal text "null". Otherwise
        // it is rendered with Html.fromHtml, so markup in it shows as styled text.
        if (subcategoryProduct.getDescription() != null && !TextUtils.isEmpty(subcategoryProduct.getDescription().trim()) && !"null".equals(subcategoryProduct.getDescription())) {
            description_tv_di.setText(Html.fromHtml(subcategoryProduct.getDescription()));
        } else {
            description_tv_di.setVisibility(View.GONE);
            DESCRIPTION.setVisibility(View.GONE);

        }

        // The shown price follows the same choice as the add handler, so the figure on screen is
        // the one passed to the add-to-cart analytics events.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            tv_price.setText(subcategoryProduct.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            tv_price.setText(subcategoryProduct.getDeliveryPrice());
        } else {
            tv_price.setText(subcategoryProduct.getBasicPrice());
        }

        // A local that hides the tabType field. It is read straight from the tabType preference
        // and used only to build image file names.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        // Products with a filling list are named and pictured by subcategory. Subcategory "Big
        // Box", category "Meals" and tab "take_out" give "bigbox_meals_take_out.png" after
        // whitespace removal and lowercasing, with "bigbox_meals.png" as the fallback.
        if (subcategoryProduct.getFilling() != null && subcategoryProduct.getFilling().size() > 0) {
            tv_name_product_dail.setText(subcategoryProduct.getSubCategory());
            String img_name = subcategoryProduct.getSubCategory() + "_" + subcategoryProduct.getCategory() + ".png";
            String img_name_new = subcategoryProduct.getSubCategory() + "_" + subcategoryProduct.getCategory() + "_" + tabType + ".png";
            img_name_new = img_name_new.replaceAll("\\s", "");
            img_name_new = img_name_new.toLowerCase();
            img_name = img_name.replaceAll("\\s", "");
            img_name = img_name.toLowerCase();

            // Glide loads the tab-specific image first; if that fails, the error request loads the
            // name without the tab. Memory caching is skipped, while results are still cached on
            // disk. Both listeners return false, so Glide keeps its normal placeholder and target
            // handling.
            Glide
                    .with(activity)
                    .load(Uri.parse("https://app2.shop.example/storage/products/" + img_name_new))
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
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(
                            Glide
                                    .with(activity)
                                    .load(Uri.parse("https://app2.shop.example/storage/products/" + img_name))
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true)
                                    .placeholder(R.drawable.placeholder_products)

                    )
                    .fitCenter()
                    .fitCenter()
                    .into(product_Image_image);

        } else {
            // A display name of "NA", in any case, counts as missing, and the item name is shown
            // instead.
            if (subcategoryProduct.getDisplayName() != null && !subcategoryProduct.getDisplayName().equalsIgnoreCase("NA")) {
                tv_name_product_dail.setText(subcategoryProduct.getDisplayName());
            } else {
                tv_name_product_dail.setText(subcategoryProduct.getItemName());
            }
            // Item-code names skip the whitespace and case cleanup used for subcategory names.
            // Item code 501 with tab "delivery" tries "501_delivery.png" and then "501.png".
            String img_name = subcategoryProduct.getItemCode() + ".png";
            String img_name_new = subcategoryProduct.getItemCode() + "_" + tabType + ".png";
            Glide
                    .with(activity)
                    .load(Uri.parse("https://app2.shop.example/storage/products/" + img_name_new))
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
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(
                            Glide
                                    .with(activity)
                                    .load(Uri.parse("https://app2.shop.example/storage/products/" + img_name))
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true)
                                    .placeholder(R.drawable.placeholder_products)

                    )
                    .fitCenter()
                    .fitCenter()
                    .into(product_Image_image);

        }

        // Matching ignores case. "VEG" shows the veg icon, "NON VEG" or "NONVEG" shows the non-veg
        // icon, and any other value, such as "BOTH", hides both.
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
    }

    //BottomDialog for MealsOptions
    public void getMealOptions(String combonumber, String vegNonveg) {

        // Authenticates with the guest token, not the login token used by the cart methods. When
        // the guest token is empty, the method returns before its last statement, so the meal
        // sheet is never shown.
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException cce) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        // Matches the literal words "selfpickup" and "Deliver", ignoring case. Any other stored
        // value leaves tabType as an earlier call set it.
        String selection = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (selection.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selection.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {

            return;
        }
        RestApiService apiService = RetrofitInstance.getApiService();
        // The loading dialog opens before the request. The meal sheet is shown as soon as the
        // request is queued, so it is already visible while options are still loading.
        showLoading();
        apiService.mealOptions(token, store_id, tabType, combonumber).enqueue(new Callback<MealsOptionNew>() {
            @Override
            public void onResponse(Call<MealsOptionNew> call, final Response<MealsOptionNew> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        // Saved selections from any earlier meal are cleared, then every slot
                        // defaults to its first item's code. Each option must list at least one
                        // item, since get(0) throws on an empty list.
                        options = response.body().getOptions();
                        TacoPrefForMeals.clearPref(FacebookSdk.getApplicationContext());
                        linearLayoutaddtocart.setVisibility(View.VISIBLE);


                        if (options.size() > 0) {
                            for (int i = 0; i < options.size(); i++) {

                                TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), options.get(i).getPropertyName(), String.valueOf(options.get(i).getItems().get(0).getItemCode()));
                            }
                        }
                        // The defaults above are written before this filter runs and are
                        // rewritten from the filtered options after it.
                        boolean vegSpinner = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "isVegTrue");
                        // Applies only when the product is "BOTH" and the isVegTrue preference is
                        // on. A slot holding one "VEG" and one "NON VEG" item keeps just the veg
                        // item, and its default becomes that item's code; a slot with no veg item
                        // is dropped from options. A dropped slot keeps its earlier default in the
                        // preferences, but the add handlers iterate only options, so it is not
                        // sent.
                        if (vegNonveg.equals("BOTH") && vegSpinner) {
                            List<Option> vegOptions = new ArrayList<>();
                            for (Option option : options) {
                                List<Item> vegItems = new ArrayList<>();
                                for (Item item : option.getItems()) {
                                    if (item.getItemDetails().getVegNonveg().equals("VEG")) {
                                        vegItems.add(item);
                                    }
                                }
                                Log.e("Devra", "Veg Items are " + vegItems.toString());
                                if (vegItems.size() > 0) {
                                    // The filter replaces the item lists on the response's own
                                    // Option objects, not on copies.
                                    option.setItems(vegItems);
                                    vegOptions.add(option);
                                }
                            }
                            Log.e("Devra", "Veg vegOptions are " + vegOptions.toString());

                            options = vegOptions;
                            for (Option option : options) {
                                TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), option.getPropertyName(), String.valueOf(option.getItems().get(0).getItemCode()));
                            }
                        }

                        // The adapter receives the application context from the Facebook SDK, not
                        // the activity.
                        MealsAdapter mealsAdapter = new MealsAdapter(options, FacebookSdk.getApplicationContext(), null, vegNonveg);
                        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                        recyclerViewMeals.setLayoutManager(mLayoutManager1);
                        recyclerViewMeals.setAdapter(mealsAdapter);
                        if (options != null && options.size() > 0) {
                            progressBar.setVisibility(View.GONE);
                            linearLayoutaddtocart.setVisibility(View.VISIBLE);

                        } else {

                            progressBar.setVisibility(View.GONE);


                        }
                        // Called when a choice is made in a slot. The entry stored under the
                        // slot's position carries the upgrade flag, the upgrade price and the
                        // option name. Choosing an upgrade worth 30 in slot 1 stores (1, 30, name)
                        // at key 1, and a later choice in slot 1 replaces it. Slots never touched
                        // by this callback have no entry and add no charge.
                        mealsAdapter.SubcategoryUpdateItemList(new MealsAdapter.SubCategoryUpdateItemInterface() {
                            @Override
                            public void SubcategoryUpdateItemList(int Quantity, int isupgrade, int isupgradeprice, int is_upgrade_fixed, int ID, int position, String optionName, int itemCode) {
                                itemQuantity = String.valueOf(Quantity);
                                isUpgradeoptionid = ID;
                                isUpgradePrice = isupgradeprice;
                                MapToManageMultipleMeals mapToManageMultipleMeals = new MapToManageMultipleMeals(isupgrade,isupgradeprice, optionName, 0);
                                mapToManageMultipleMealsMap.put(position, mapToManageMultipleMeals);
                                Log.e("Devra", "mapToManageMultipleMealsMap is " + mapToManageMultipleMealsMap.toString());
                            }
                        });

                    } else if (response.body().getStatusCode() == 201) {
                        // Status 201 hides the add button. Without a selected store, the user is
                        // asked to pick one; otherwise the server's message is shown in the
                        // not-available dialog.
                        linearLayoutaddtocart.setVisibility(View.GONE);
                        if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                            selectRestaurant();

                        } else {
                            itemNotAvailable(response.body().getMessage());
                        }

                    }
                }
            }

            // A network failure only closes the loading dialog and logs, so the sheet stays shown
            // without any options.
            @Override
            public void onFailure(Call<MealsOptionNew> call, Throwable t) {
                hideLoading();
                Log.e("onFailure", t.toString());
            }
        });
        showAddMoreItemOrCustomizationDialog();
    }

    /**
     * Prompt used when meal options come back with 201 and no store is selected. OK opens
     * LocationActivity and closes the prompt; the other choice just closes it.
     */
    public void selectRestaurant() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.selectstore, null);
        alertDialog.setView(dialogLayout);

        AlertDialog dialog = alertDialog.create();

        TextView tv_ok = dialogLayout.findViewById(R.id.text_ok);
        TextView tv_noIwanttocontiue = dialogLayout.findViewById(R.id.noiwanttocontinuee);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(activity, LocationActivity.class);
                activity.startActivity(in);
                dialog.dismiss();

            }
        });
        tv_noIwanttocontiue.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Called only at the end of getMealOptions, after the guest-token check has passed.
     */
    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Throws NumberFormatException when the text is not a whole number, so the counter must always
     * hold digits.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Returns one more than the input; the plus handler writes that value to the counter.
     */
    public int Increment(int c_value) {
        c_value = c_value + 1;
        return c_value;
    }

    /**
     * Returns one less for values above 1 and 0 otherwise: 3 gives 2, 1 gives 0, and zero or a
     * negative input gives 0.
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
     * Sends a new meal line to the cart. An empty login token shows the login prompt, and an
     * unselected store opens LocationActivity with a toast. Otherwise an AddMeals5 request goes
     * out with the field values is_upgrade, tabType and store_id. The analytics events are logged
     * before the request, whatever its result, and itemPrice must parse as a double or they throw.
     */
    public void addItemToCart(final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, String isMeal, List<ComboDetail5> comboDetailList) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException cce) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String selection = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (selection.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selection.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            pleaseLoginToViewDialog();
        } else {

            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                Intent in = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(in);

            } else {
                if (token != null) {
                    // The bearer prefix is added here. getMealOptions, getOrderWith,
                    // updateItemCartOrder and deleteCartItemOrder send their tokens without it.
                    token = "Bearer " + token;
                    // itemId and quantity must be integer text, or parseInt throws before any
                    // event is logged or request made.
                    final int id = Integer.parseInt(itemId);

                    int qauntity = Integer.parseInt(quantity);
                    RestApiService apiService = RetrofitInstance.getApiService();
                    AddMeals5 addMeals = new AddMeals5(id, is_upgrade, tabType, 0, qauntity, 0, store_id, 0, isMeal, comboDetailList);
                    FacebookEvents.logAddToCartEvent("AddToCart", String.valueOf(store_id), tabType, "INR", Double.parseDouble(itemPrice));
                    firebaseEvents.logAddToCartEvent(subCatrgory, quantity, itemId, "INR", Double.parseDouble(itemPrice));
                    showLoading();

                    apiService.addToCartNew5(token, addMeals).enqueue(new Callback<AddToCartResponse>() {
                        @Override
                        public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                            hideLoading();
                            AddToCartResponse addToCartResponse;
                            if (response.body() != null) {
                                // On success the cart the server returns is converted to
                                // FoodDetails rows and handed to SaveFoodMenu. BUDGETSIZE stores
                                // the number of returned cart lines, for example "3" for three
                                // lines.
                                if (response.body().getStatusCode() == 200) {
                                    deleteOptions();
                                    Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                    addToCartResponse = response.body();
                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                    bottomSheetDialog.dismiss();
                                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> data = addToCartResponse.getData();
                                    List<FoodDetails> foodDetailsDatabaseList = new ArrayList<>();

                                    if (data != null && data.size() > 0) {
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : data) {
                                            String mItemName = "";
                                            String sc_name, id, itemCode;
                                            // Rows with a real filling are named by subcategory.
                                            // Rows whose filling is null or "NA" use the item
                                            // detail's name, or "" when there is no item detail.
                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                sc_name = datum.getCartData().getSubcategory();
                                            } else {
                                                if (datum.getCartData().getItemDetail() != null) {
                                                    mItemName = datum.getCartData().getItemDetail().getItemName();
                                                }
                                                sc_name = mItemName;
                                            }
                                            double mProductPrice = Double.parseDouble(datum.getCartData().getPrice());
                                            id = datum.getCartData().getItemId();
                                            // The combo key is the comma-joined combo codes for
                                            // meals, "" for a meal without combo details, and "0"
                                            // for other rows. Combos 501 and 602 give "501,602",
                                            // the same form the add handlers compare against.
                                            if (datum.getCartData().getIsMeal() == 1) {
                                                itemCode = "";
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail s : datum.getCartData().getItemDetail().getComboDetail()) {

                                                        itemCode += s.getItemCode() + ",";
                                                    }


                                                    itemCode = itemCode.substring(0, itemCode.length() - 1);
                                                } else {
                                                    itemCode = "";

                                                }

                                            } else {
                                                itemCode = "0";
                                            }
                                            Integer mQuantity = datum.getCartData().getQuantity();
                                            Integer id1 = datum.getCartData().getId();
                                            FoodDetails foodDetails = new FoodDetails(sc_name, mProductPrice, id, itemCode, mQuantity, id1);
                                            foodDetailsDatabaseList.add(foodDetails);
                                        }
                                        SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsDatabaseList);
                                        saveFoodMenu.execute();
                                        // A free-item message is shown only when the server flags
                                        // a free product and also sends its text.
                                        if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                            CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                        }
                                    }
                                } else if (response.body().getStatusCode() == 201) {
                                    // Statuses 201 and 203 show the server's message. Statuses
                                    // other than 200, 201, 203 and 401 produce no feedback.
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 203) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {
                                    // Session expiry clears every TacoPrefs entry, starts
                                    // OrderHereActivity with CLEAR_TOP, and finishes all
                                    // activities in this task's affinity.
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent1 = new Intent(activity, OrderHereActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent1);
                                    activity.finishAffinity();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                            // Failures only close the loading dialog and log. The meal sheet was
                            // already dismissed by the handler that called this method.
                            hideLoading();
                            Log.e("onFailure", t.toString());
                        }
                    });
                }
            }
        }
    }

    /**
     * Updates an existing meal line using the getCart ComboDetail model. Every combo entry gets
     * the request-level is_upgrade and the last option id recorded by the options adapter. Here
     * any stored mode other than the selfpickup resource counts as delivery, and an empty login
     * token opens LoginActivity.
     */
    public void updateItemCartMeal(int cartId, final String itemId, String quantity, List<com.torvenex.tacobell.model.MeaslModel.ComboDetail> comboDetailsList) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String selection = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String tab_type;
        if (selection.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            tab_type = "take_out";
        } else {
            tab_type = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            Intent in = new Intent(activity, LoginActivity.class);
            activity.startActivity(in);

        } else {
            if (token != null) {
                token = "Bearer " + token;
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException cce) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                final int id = Integer.parseInt(itemId);
                int qauntity = Integer.parseInt(quantity);


                RestApiService apiService = RetrofitInstance.getApiService();

                List<ComboDetail5> comboDetailList = new ArrayList<>();
                if (comboDetailsList.size() > 0 && comboDetailsList != null) {
                    for (com.torvenex.tacobell.model.MeaslModel.ComboDetail s : comboDetailsList) {
                        String code = String.valueOf(s.getItemCode());
                        String q = s.getQuantity();
                        comboDetailList.add(new ComboDetail5(code, q, is_upgrade, isUpgradeoptionid));
                    }

                }
                UpdateMealAddInCart5 updateMeal5 = new UpdateMealAddInCart5(id, is_upgrade, cartId, tab_type, qauntity, store_id, comboDetailList);
                showLoading();
                apiService.updateCartFormealsAlreadyAdd5(token, updateMeal5).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {

                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();
                                // A null data list is iterated as an empty one, so nothing is
                                // saved to preferences.
                                for (com.torvenex.tacobell.model.getCart.Datum datum : data != null ? data : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {
                                    com.torvenex.tacobell.model.getCart.CartData cartData = datum.getCartData();
                                    // saveProduct receives each returned line together with its
                                    // item id.
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                    // Each zero-priced line overwrites the cartId preference, so
                                    // the last such line in the list wins.
                                    if (cartData.getPrice().equalsIgnoreCase("0")) {
                                        TacoPrefs.putCartId(activity, "cartId", String.valueOf(cartData.getId()));
                                    }
                                }
                                Toast.makeText(activity, "ok", Toast.LENGTH_SHORT).show();

                                Snackbar.make(activity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                List<Datum> datumList = response.body().getData();
                                List<FoodDetails> foodDetailsDatabaseList = new ArrayList<>();
                                if (datumList != null && datumList.size() > 0) {
                                    for (Datum datum : datumList) {
                                        String mItemName = "";
                                        String sc_name, id, combinedCode;
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            sc_name = datum.getCartData().getSubcategory();
                                        } else {
                                            if (datum.getCartData().getItemDetail() != null) {
                                                mItemName = datum.getCartData().getItemDetail().getItemName();
                                            }
                                            sc_name = mItemName;
                                        }
                                        // Assigns the price field, not a local, so after the loop
                                        // the field holds the last row's price for the event
                                        // logged after it.
                                        price = Double.parseDouble(datum.getCartData().getPrice());
                                        id = datum.getCartData().getItemId();
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            combinedCode="";
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail s : datum.getCartData().getItemDetail().getComboDetail()) {

                                                    combinedCode += s.getItemCode() + ",";
                                                }

                                                combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                                            } else {
                                                combinedCode = "";

                                            }
                                        } else {
                                            combinedCode = "0";
                                        }
                                        Integer mQuantity = datum.getCartData().getQuantity();
                                        Integer id1 = datum.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(sc_name, price, id, combinedCode, mQuantity, id1);
                                        foodDetailsDatabaseList.add(foodDetails);
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsDatabaseList);
                                    saveFoodMenu.execute();
                                }
                                firebaseEvents.logModifiedCartEvent(subcategoryProduct.getItemName(), quantity, itemId, "INR", Double.parseDouble(String.valueOf(price)));
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(activity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent1 = new Intent(activity, OrderHereActivity.class);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent1);
                                activity.finishAffinity();

                            } else if (response.body().getStatusCode() == 400) {
                                // Statuses 400, 203 and 201 only show a toast and leave local data
                                // unchanged.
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
     * Sets an existing meal line to the given total quantity with an UpdateMeal5 request. The
     * login and store checks mirror addItemToCart, except that a missing token opens LoginActivity
     * with a toast. On success each returned line is passed to saveProduct, the cart is mirrored
     * locally, the modified-cart event is logged and deleteOptions runs.
     */
    public void updateItemCart(int cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, String isMeal, List<ComboDetail5> comboDetailList) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String selection = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (selection.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selection.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {

            Intent in = new Intent(activity, LoginActivity.class);
            activity.startActivity(in);

            Toast.makeText(FacebookSdk.getApplicationContext(), "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else {
            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                Intent in = new Intent(FacebookSdk.getApplicationContext(), LocationActivity.class);
                Toast.makeText(FacebookSdk.getApplicationContext(), "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(in);
            } else {
                if (token != null) {
                    token = "Bearer " + token;
                    try {
                        store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                    } catch (ClassCastException cce) {
                        store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                        if (store_id_new != null) {
                            store_id = Integer.parseInt(store_id_new);
                        }
                    }
                    final int id = Integer.parseInt(itemId);
                    int qauntity = Integer.parseInt(quantity);

                    RestApiService apiService = RetrofitInstance.getApiService();
                    // The quantity here is the new total computed by the caller, not an increment.
                    UpdateMeal5 updateMeal5 = new UpdateMeal5(id, is_upgrade, cartId, tabType, qauntity, store_id, comboDetailList);
                    showLoading();
                    apiService.updateCartFormeals5(token, updateMeal5).enqueue(new Callback<UpdateCartResponse>() {
                        @Override
                        public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();
                            if (response.body() != null) {

                                if (response.body().getStatusCode() == 200) {
                                    List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();
                                    // A null data list is iterated as an empty one.
                                    for (Datum datum : data != null ? data : new ArrayList<Datum>()) {
                                        CartData cartData = datum.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                    }
                                    List<Datum> datumList = response.body().getData();
                                    List<FoodDetails> foodDetailsDatabaseList = new ArrayList<>();
                                    if (datumList != null && datumList.size() > 0) {
                                        for (Datum datum : datumList) {
                                            String mItemName = "";
                                            // combinedCode starts as "" for every row, so a meal
                                            // without combo details keeps "", and a non-meal row
                                            // gets "0".
                                            String sc_name, id, combinedCode = "";
                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                sc_name = datum.getCartData().getSubcategory();
                                            } else {
                                                if (datum.getCartData().getItemDetail() != null) {
                                                    mItemName = datum.getCartData().getItemDetail().getItemName();
                                                }
                                                sc_name = mItemName;
                                            }
                                            // This local hides the price field, unlike in
                                            // updateItemCartMeal.
                                            double price = Double.parseDouble(datum.getCartData().getPrice());
                                            id = datum.getCartData().getItemId();

                                            if (datum.getCartData().getIsMeal() == 1) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail s : datum.getCartData().getItemDetail().getComboDetail()) {

                                                        combinedCode += s.getItemCode() + ",";
                                                    }
                                                    combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                                                }
                                            } else {
                                                combinedCode = "0";
                                            }
                                            Integer mQuantity = datum.getCartData().getQuantity();
                                            Integer mId = datum.getCartData().getId();
                                            // catgName takes the item name of the row whose cart
                                            // id matches the updated one, and that is what the
                                            // modified-cart event reports.
                                            if (mId != null && mId == cartId) {
                                                catgName = datum.getCartData().getItemName();
                                            }
                                            FoodDetails foodDetails = new FoodDetails(sc_name, price, id, combinedCode, mQuantity, mId);
                                            foodDetailsDatabaseList.add(foodDetails);
                                        }
                                        // Logged once after the loop with the given item price. If
                                        // no row matched the cart id, catgName keeps its value
                                        // from an earlier call; it is null at first.
                                        firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));
                                        SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsDatabaseList);
                                        saveFoodMenu.execute();
                                    }
                                    Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    deleteOptions();
                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent1 = new Intent(activity, OrderHereActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent1);
                                    activity.finishAffinity();
                                } else if (response.body().getStatusCode() == 203) {
                                    // Statuses 203 and 400 show the same generic error toast;
                                    // other statuses besides 200 and 401 show nothing.
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 400) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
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
    }

    /**
     * Any previous dialog is cancelled before the new one is stored. Because there is only one
     * field, the first response to arrive hides whichever dialog is current, even one opened for a
     * later request.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Does nothing when no dialog exists or it is already closed.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Loads the suggestions shown under the meal, sending the login token without a bearer prefix.
     * An empty token returns silently. A non-empty list fills the horizontal list with an adapter
     * that shares the FoodDetailViewModel.
     */
    public void getOrderWith(String itemCode) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        String id = (String.valueOf(itemCode));
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException cce) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String selection = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (selection.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selection.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {

            return;
        }
        RestApiService apiService = RetrofitInstance.getApiService();

        apiService.orderGoesBest(token, store_id, id, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
            @Override
            public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> orderGoesBestWithResponseList = response.body().getData();
                        if (orderGoesBestWithResponseList.size() > 0 && orderGoesBestWithResponseList != null) {
                            // Because the adapter holds the shared view model, the observer
                            // registered in the constructor redraws it whenever food-details data
                            // changes.
                            orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(orderGoesBestWithResponseList, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                            recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(orderGoesBestWithAdapter);
                            // Tapping a suggestion opens its own OrderGoesBestWith dialog for that
                            // item.
                            orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                @Override
                                public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryBottom = subcategoryListBottom.get(position);
                                    new OrderGoesBestWith(activity, subcategoryBottom, false);
                                }
                            });
                            // When the adapter reports the item as added, the string it passes as
                            // cartId goes to getCartNew, which compares it with each cart line's
                            // subcategory and shows it as the sheet title. Otherwise a fresh
                            // OrderGoesBestWith dialog opens for the item.
                            orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                @Override
                                public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemadded, String cartId) {
                                    if (isItemadded) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryList.get(position);
                                        getCartNew(cartId, subcategoryCustomization);
                                    } else {

                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryList.get(position);
                                        new OrderGoesBestWith(activity, subcategoryCustomization, isItemadded);
                                    }

                                }
                            });

                        } else {
                            // An empty suggestion list hides the whole suggestion section.
                            linearLayoutOrderGoesBestWith.setVisibility(View.GONE);

                        }

                    } else if (response.body().getStatusCode() == 201) {
                        // Status 201 shows the server's message, and the section keeps its layout
                        // state.
                        Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            // Failures only log, so the section stays as laid out.
            @Override
            public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                Log.e("onFailure", t.toString());

            }
        });
    }

    /**
     * Reloads the whole cart from the server and mirrors it locally. With a non-null filter
     * string, the cart sheet first opens in its loading state, and after a good response it lists
     * only the lines whose subcategory equals that string. With null, only the data refresh
     * happens. The response also replaces datumListCart, which the add handlers compare combo
     * details against.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization) {

        if (subCategory != null) {
            setDialogDefault();
        }


        String token = TacoPrefs.getString(activity, "login_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        String selection = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // tab_type stays "" when the stored mode is neither word, and it is sent as is.
        String tab_type = "";
        if (selection.equalsIgnoreCase("selfpickup")) {
            tab_type = "take_out";
        } else if (selection.equalsIgnoreCase("Deliver")) {
            tab_type = "delivery";
        }
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException cce) {
            String store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        // The token and tab type go as plain-text request bodies for the getCart call.
        RequestBody selfpickuporDeliver = RequestBody.create(MediaType.parse("text/plain"), tab_type);
        RequestBody tokens = RequestBody.create(MediaType.parse("text/plain"), token);

        RestApiService apiInterface = RetrofitInstance.getApiService();
        // When offline, no request is made; the sheet is closed if one was opened and a snackbar
        // explains why.
        if (Utils.isInternetConnected(activity)) {
            apiInterface.getCart(tokens, store_id, selfpickuporDeliver)
                    .enqueue(new Callback<GetCartResponse>() {
                        @Override
                        public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                            // Closes the progress dialog kept by Utils, which is separate from
                            // mProgressDialog.
                            Utils.dismissProgressDialog();
                            if (response.body() != null && response.body().getStatusCode() == 200) {
                                // Replaces datumListCart even when the filter is null. This
                                // changes what the add handlers compare against on their next
                                // click.
                                datumListCart = response.body().getData();
                                List<FoodDetails> foodDetailsDatabaseList = new ArrayList<>();

                                if (datumListCart != null && datumListCart.size() > 0) {
                                    for (Datum datum : datumListCart) {
                                        String mItemName = "";
                                        String sc_name, id, combinedCode;
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            sc_name = datum.getCartData().getSubcategory();
                                        } else {
                                            // As in the add handler, a null item detail gives "".
                                            mItemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                            sc_name = mItemName;
                                        }
                                        double price = Double.parseDouble(datum.getCartData().getPrice());
                                        id = datum.getCartData().getItemId();
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            combinedCode = "";
                                            // A meal row without combo details keeps combinedCode
                                            // "".
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail s : datum.getCartData().getItemDetail().getComboDetail()) {

                                                    combinedCode += s.getItemCode() + ",";
                                                }

                                                combinedCode = combinedCode.substring(0, combinedCode.length() - 1);

                                            }

                                        } else {
                                            combinedCode = "0";
                                        }
                                        Integer mQuantity = datum.getCartData().getQuantity();
                                        Integer id1 = datum.getCartData().getId();

                                        FoodDetails foodDetails = new FoodDetails(sc_name, price, id, combinedCode, mQuantity, id1);
                                        foodDetailsDatabaseList.add(foodDetails);
                                    }
                                    // The full cart goes to SaveFoodMenu before any filtering for
                                    // the sheet.
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsDatabaseList);
                                    saveFoodMenu.execute();
                                    if (subCategory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> oldDatumlist = new ArrayList<>();
                                            for (Datum d : datumListCart) {
                                                // Equality is exact and case-sensitive. With filter
                                                // "Meals" and lines whose subcategories are "Meals",
                                                // "Sides" and "Meals", two lines are listed.
                                                if (d.getCartData().getSubcategory().equals(subCategory)) {
                                                    oldDatumlist.add(d);
                                                }
                                            }
                                            if (subCategory != null) {
                                                openAddMoreDialog(subCategory, oldDatumlist, subcategoryCustomization, true);
                                            }
                                        }
                                    }
                                }

                            }
                            // Covers a missing body, a status other than 200, and an empty cart.
                            // The sheet stays open only when openAddMoreDialog has run.
                            if (subCategory != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                                bottomSheetDialogCart.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<GetCartResponse> call, Throwable t) {
                            // A failure closes the sheet when one was opened, then logs.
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
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }

    }

    /**
     * Fills the cart sheet with the given lines. The title shows the filter string, and the custom
     * button reopens the item's customization. Each row's callback points textViewitemCountt and
     * progressBar at that row's views, then either deletes the line or updates its quantity, so
     * the responses update that row.
     */
    private void openAddMoreDialog(final String subcategory, final List<Datum> datumList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();

        if (subcategory != null) {
            // getCartNew calls this only with a non-null subcategory, so the shimmer is hidden
            // once rows are shown.
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);

        }
        // The adapter works on datumList itself, and deleteCartItemOrder later removes from this
        // same list by position.
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int pos, boolean value, int qunt, TextView tv_view_item_count, ProgressBar app_delete_menu_progressbar) {
                String cartId = String.valueOf(subcategoryList.getCartData().getId());
                String rate = subcategoryList.getCartData().getPrice();
                String catageoryName = subcategoryList.getCartData().getCategory();
                String subCategoryName = subcategoryList.getCartData().getSubcategory();
                String fillingValue = subcategoryList.getCartData().getFilling();
                String sauceValue = subcategoryList.getCartData().getSauce();
                String itemCode = subcategoryList.getCartData().getItemId();
                String qty = String.valueOf(qunt);
                String isvegg = subcategoryList.getCartData().getIsveg();
                textViewitemCountt = tv_view_item_count;
                progressBar = app_delete_menu_progressbar;
                // When value is true the line is deleted; otherwise qunt is sent as the line's
                // quantity.
                if (value) {
                    deleteCartItemOrder(cartId, itemCode, qty, catageoryName, subCategoryName, fillingValue, sauceValue, rate, addMoreAdapter, datumList, pos, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cartId, itemCode, qty, catageoryName, subCategoryName, fillingValue, sauceValue, rate, isvegg, addMoreAdapter, datumList, pos);

                }
            }
        });

        tv_name.setText(subcategory);
        // Replaces the close listener set in setBottomDialogorder with one that does the same.
        linearLayout_close_more.setOnClickListener((v) -> {
            bottomSheetDialogCart.dismiss();
        });
        // Closes the cart sheet and opens the customization dialog for the suggestion, passing the
        // flag given here, which getCartNew sets to true.
        ll_custom.setOnClickListener((v) -> {
            bottomSheetDialogCart.dismiss();
            new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
        });
    }

    //bottom sheet OrderGoesBest
    private void setBottomDialogorder() {
        // Looks up the cart sheet's views once and puts the sheet in its loading state.
        // openAddMoreDialog and both reset methods rely on these fields already being set.
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);

        // The shimmer runs from construction until openAddMoreDialog stops it.
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        linearLayout_close_more.setOnClickListener((v) -> {
            bottomSheetDialogCart.dismiss();
        });

        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Does the same reset as setDialogDefault: it shows the cart sheet with the shimmer running,
     * hides the title and custom button, and removes the list adapter.
     */
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Sets a plain cart line's quantity with updateCart, sending the login token without a bearer
     * prefix. On success each returned line is passed to saveProduct, and the cart is mirrored
     * locally. The modified-cart event uses the name of the line whose id matches the cart id.
     */
    public void updateItemCartOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, final AddMoreAdapter addMoreAdapterAdpater, final List<Datum> dataCart, final int pos) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        String selection = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (selection.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selection.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // A missing token opens LoginActivity without any message.
        if (TextUtils.isEmpty(token)) {

            Intent in = new Intent(activity, LoginActivity.class);
            activity.startActivity(in);

        } else {
            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                Intent in = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(in);
            } else {
                if (token != null) {
                    try {
                        store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                    } catch (ClassCastException cce) {
                        store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                        if (store_id_new != null) {
                            store_id = Integer.parseInt(store_id_new);
                        }
                    }

                    final int id = Integer.parseInt(itemId);
                    final int qauntity = Integer.parseInt(quantity);

                    RestApiService apiService = RetrofitInstance.getApiService();
                    showLoading();
                    // cartId must be integer text, or parseInt throws before the request is made.
                    apiService.updateCart(token, tabType, Integer.parseInt(cartId), id, qauntity, store_id).enqueue(new Callback<UpdateCartResponse>() {
                        @Override
                        public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();
                            if (response.body() != null) {
                                // On any response body, textViewitemCount, the meal sheet's
                                // counter, is made visible, and progressBar, by now the row's bar,
                                // is hidden. On failure it is textViewitemCountt, the row's
                                // counter, that is made visible.
                                textViewitemCount.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);

                                if (response.body().getStatusCode() == 200) {
                                    List<Datum> data = response.body().getData();

                                    for (Datum datum : data != null ? data : new ArrayList<Datum>()) {
                                        CartData cartData = datum.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                    }

                                    List<Datum> datumList = response.body().getData();
                                    List<FoodDetails> foodDetailsDatabaseList = new ArrayList<>();
                                    if (datumList != null && datumList.size() > 0) {
                                        for (Datum datum : datumList) {
                                            String mItemName = "";
                                            String sc_name, id, combinedCode;

                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                sc_name = datum.getCartData().getSubcategory();
                                            } else {
                                                mItemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                                sc_name = mItemName;
                                            }
                                            double price = Double.parseDouble(datum.getCartData().getPrice());
                                            id = datum.getCartData().getItemId();
                                            if (datum.getCartData().getIsMeal() == 1) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    combinedCode = "";
                                                    for (ComboDetail s : datum.getCartData().getItemDetail().getComboDetail()) {

                                                        combinedCode += s.getItemCode() + ",";
                                                    }

                                                    combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                                                } else {
                                                    combinedCode = "";
                                                }
                                            } else {
                                                combinedCode = "0";
                                            }
                                            Integer mQuantity = datum.getCartData().getQuantity();
                                            Integer id1 = datum.getCartData().getId();
                                            // catgName takes the name of the line whose id equals
                                            // the updated cart id; cart id 12 matches the row with
                                            // id 12. If none matches, the earlier value is kept
                                            // for the event.
                                            if (id1 != null && id1 == Integer.parseInt(cartId)) {
                                                catgName = datum.getCartData().getItemName();
                                            }
                                            FoodDetails foodDetails = new FoodDetails(sc_name, price, id, combinedCode, mQuantity, id1);
                                            foodDetailsDatabaseList.add(foodDetails);
                                        }
                                        SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsDatabaseList);
                                        saveFoodMenu.execute();
                                        if (subCatrgory != null) {
                                            if (datumListCart.size() > 0) {
                                                List<Datum> oldDatumlist = new ArrayList<>();
                                                for (Datum d : datumListCart) {
                                                    if (d.getCartData().getSubcategory().equals(subCatrgory)) {
                                                        oldDatumlist.add(d);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // itemPrice is the row's price string and must parse as a
                                    // double, or the event call throws.
                                    firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));

                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent1 = new Intent(activity, OrderHereActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent1);
                                    activity.finishAffinity();

                                } else if (response.body().getStatusCode() == 400) {
                                    Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Any other status shows the server's message.
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                            hideLoading();
                            Log.e("onFailure", t.toString());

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
     * Deletes one cart line without a loading dialog, sending the login token without a bearer
     * prefix. The bottomSheetDialogCart parameter hides the field of the same name;
     * openAddMoreDialog passes the field itself.
     */
    public void deleteCartItemOrder(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, final AddMoreAdapter addMoreAdapterAdpater, final List<Datum> dataCart, final int pos, final BottomSheetDialog bottomSheetDialogCart) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(token)) {
            Intent in = new Intent(activity, LoginActivity.class);
            activity.startActivity(in);
        } else {

            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                Intent in = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(in);

            } else {
                if (token != null) {
                    RestApiService apiService = RetrofitInstance.getApiService();
                    apiService.deleteCart(token, Integer.parseInt(cartId)).enqueue(new Callback<deleteCartResponse>() {
                        @Override
                        public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {
                                    // Removes the TacoPrefs key named by the deleted line's item
                                    // id, the same value saveProduct receives for each saved line.
                                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                    // The response carries the cart that remains after the delete.
                                    List<Datum> data = response.body().getData();
                                    List<FoodDetails> foodDetailsDatabaseList = new ArrayList<>();
                                    if (data != null && data.size() > 0) {
                                        for (Datum datum : data) {
                                            String mItemName = "";
                                            String sc_name, id, combinedCode;

                                            if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                sc_name = datum.getCartData().getSubcategory();
                                            } else {
                                                mItemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                                sc_name = mItemName;
                                            }
                                            double price = Double.parseDouble(datum.getCartData().getPrice());
                                            id = datum.getCartData().getItemId();
                                            if (datum.getCartData().getIsMeal() == 1) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    combinedCode = "";
                                                    for (ComboDetail s : datum.getCartData().getItemDetail().getComboDetail()) {

                                                        combinedCode += s.getItemCode() + ",";
                                                    }

                                                    combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                                                } else {
                                                    combinedCode = "";
                                                }
                                            } else {
                                                combinedCode = "0";
                                            }
                                            // Assigned on every row, so it ends up as the last
                                            // remaining line's name.
                                            catgName = datum.getCartData().getItemName();
                                            Integer mQuantity = datum.getCartData().getQuantity();
                                            Integer id1 = datum.getCartData().getId();
                                            FoodDetails foodDetails = new FoodDetails(sc_name, price, id, combinedCode, mQuantity, id1);
                                            foodDetailsDatabaseList.add(foodDetails);
                                        }
                                        SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsDatabaseList);
                                        saveFoodMenu.execute();
                                        if (subCatrgory != null) {
                                            if (datumListCart.size() > 0) {
                                                List<Datum> oldDatumlist = new ArrayList<>();
                                                for (Datum d : datumListCart) {
                                                    if (d.getCartData().getSubcategory().equals(subCatrgory)) {
                                                        oldDatumlist.add(d);
                                                    }
                                                }

                                            }
                                        }
                                        // Removes the deleted row from the adapter's list at pos
                                        // and redraws; when no rows remain, the sheet closes. pos
                                        // must still index dataCart as it did when the row was
                                        // tapped.
                                        if (addMoreAdapterAdpater != null) {
                                            dataCart.remove(pos);
                                            addMoreAdapterAdpater.notifyDataSetChanged();
                                            if (dataCart.size() == 0) {
                                                bottomSheetDialogCart.dismiss();
                                            }
                                        }
                                    } else {
                                        // An empty remaining cart is not passed to SaveFoodMenu.
                                        // Instead every local food-details row is deleted and the
                                        // sheet closes.
                                        db.foodDetailsDao().deleteAll();
                                        bottomSheetDialogCart.dismiss();
                                    }

                                    // The same toast follows every successful delete, whether or
                                    // not lines remain.
                                    Toast.makeText(activity, "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent1 = new Intent(activity, OrderHereActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent1);
                                    activity.finishAffinity();
                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                            // Failures only log, and the row keeps its current state.
                            Log.e("onFailure", t.toString());

                        }
                    });
                }

            }
        }
    }

    /**
     * Shows the cart sheet in its loading state: the shimmer runs, the title and custom button are
     * hidden, and the list's adapter is removed so lines from an earlier opening are gone until
     * new data arrives.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    private void deleteOptions() {
    }

    /**
     * Removes from TacoPrefs each key named after a given option's property name that holds a
     * non-empty value. Nothing happens while the options field is null.
     */
    private void deleteOptionsMeals(List<Option> options) {

        if (this.options != null) {
            for (Option option : options) {
                String mealsPrefId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                if (!mealsPrefId.equals("") && mealsPrefId != null) {
                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), option.getPropertyName());
                }
            }

        }
    }

    /**
     * Only the OK view is wired, and it starts OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.pleaselogin, null);
        alertDialog.setView(dialogLayout);

        AlertDialog dialog = alertDialog.create();

        TextView tv_ok = dialogLayout.findViewById(R.id.text_ok);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(activity, OrderHereActivity.class);
                activity.startActivity(in);
            }
        });

        dialog.show();
    }

    /**
     * Shows the server's message as the title. Both the text_logout view and the continue view
     * only close the dialog.
     */
    public void itemNotAvailable(String messagetext) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.noitemfound, null);
        alertDialog.setView(dialogLayout);

        AlertDialog dialog = alertDialog.create();

        TextView tv_tabchange = dialogLayout.findViewById(R.id.tabChangetext);
        TextView tv_noIwanttocontiue = dialogLayout.findViewById(R.id.noiwanttocontinuee);

        TextView tvlogout = dialogLayout.findViewById(R.id.text_logout);
        TextView txtTitle = dialogLayout.findViewById(R.id.txt_title);

        txtTitle.setText(messagetext);
        tvlogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });
        tv_noIwanttocontiue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });


        dialog.show();
    }

    /**
     * Asks the user to confirm the upgrade charge. The text_logout view confirms: it repeats the
     * add-to-cart click's steps, with is_upgrade still 1 from that click. The other view only
     * closes the prompt, and since the meal sheet was dismissed before the prompt, nothing stays
     * open.
     */
    public void isUpgradeDialog(String messagetext) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.isupgrade, null);
        alertDialog.setView(dialogLayout);

        AlertDialog dialog = alertDialog.create();

        TextView tv_tabchange = dialogLayout.findViewById(R.id.tabChangetext);
        TextView tv_noIwanttocontiue = dialogLayout.findViewById(R.id.noiwanttocontinuee);

        TextView tvlogout = dialogLayout.findViewById(R.id.text_logout);
        TextView txtTitle = dialogLayout.findViewById(R.id.txt_title);

        txtTitle.setText(messagetext);

        tv_noIwanttocontiue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });
        tvlogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                dialog.dismiss();

                // Starts the same id, price and code resolution as the add-to-cart click; a change
                // to either copy needs the same change in the other.
                String cart_pid = String.valueOf(subcategorylist.getId());
                String price;
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    price = subcategorylist.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    price = subcategorylist.getDeliveryPrice();
                } else {
                    price = subcategorylist.getBasicPrice();
                }

                String categoryName = subcategorylist.getCategory();
                String subcategory = subcategorylist.getSubCategory();
                String filling = null, sauce = null, itemId;
                List<ComboDetail5> comboDetailList = new ArrayList<>();

                try {
                    if (subcategorylist.getFilling().size() > 0 && subcategorylist.getSauce().size() > 0) {
                        List<Product_> products = subcategorylist.getProducts();
                        if (products != null) {
                            itemId = "";
                            for (Product_ product : products) {
                                // The outer class name is needed here, because the locals filling
                                // and sauce declared above hide the fields inside this listener.
                                if (product.getFilling().equals(CustomizationDialogForMealsJustLaunch.this.filling) && product.getSauce().equals(CustomizationDialogForMealsJustLaunch.this.sauce)) {
                                    itemId = String.valueOf(product.getItemCode());
                                }

                            }
                            filling = CustomizationDialogForMealsJustLaunch.this.filling;
                            sauce = CustomizationDialogForMealsJustLaunch.this.sauce;

                        } else {
                            itemId = "";
                        }
                    } else {
                        itemId = String.valueOf(subcategorylist.getItemCode());

                    }
                    if (itemId.equals("")) {
                        itemId = String.valueOf(subcategorylist.getItemCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    itemId = String.valueOf(subcategorylist.getItemCode());
                }

                // Turns each slot's saved selection into a ComboDetail5 the same way the click
                // handler does, so a slot with an empty saved value adds nothing.
                if (options != null && options.size() > 0) {
                    for (Option op : options) {
                        itemQuantity = String.valueOf(op.getQuantity());
                        // Saved option value: item code, optionally followed by option id and upgrade flag
                        String op1 = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), op.getPropertyName());
                        Log.e("Devra", "op 8 is " + op1);
                        String[] op2 = op1.split(" ");
                        for (String s : op2) {
                            Log.e("Devra", "op1 is " + s);
                        }
                        String comboCode = op2[0];
                        String upgradeOptionId = "0";
                        // Hides the field, as in the click handler, so per-slot flags stay inside
                        // the combo entries.
                        int is_upgrade = 0;
                        if (op2.length > 1) {
                            upgradeOptionId = op2[1];
                        }
                        if (op2.length > 2) {
                            is_upgrade = Integer.parseInt(op2[2]);
                        }
                        if (!op1.equals("") && op1 != null) {
                            comboDetailList.add(new ComboDetail5(comboCode, itemQuantity, is_upgrade, Integer.parseInt(upgradeOptionId)));
                        }
                    }

                }
                // Joined combo codes such as "501,602", compared with the local rows' getImageUrl
                // values.
                String itemcode = "";

                for (ComboDetail5 s : comboDetailList) {
                    itemcode += s.getItemCode() + ",";
                }
                if (itemcode.length() > 1) {
                    itemcode = itemcode.substring(0, itemcode.length() - 1);
                }
                String qty = textViewitemCount.getText().toString();
                String vegNonveg = subcategorylist.getVegNonveg();
                if (!itemId.equals("")) {
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    boolean isItemInCart = false;
                    String item_quantity = "0";
                    for (FoodDetails foodDetails : foodDetailsList) {
                        // The first local row with the same item id, a nonzero price and the same
                        // joined codes supplies the cart id and saved quantity.
                        if (itemId.equals(foodDetails.getItemId()) && foodDetails.getPrice() != 0 && foodDetails.getImageUrl().equals(itemcode)) {
                            isItemInCart = true;
                            cart_pid = String.valueOf(foodDetails.getCart_id());
                            item_quantity = String.valueOf(foodDetails.getQuantity());
                            break;
                        }
                    }
                    if (isItemInCart) {
                        //update method call
                        List<com.torvenex.tacobell.model.MeaslModel.ComboDetail> comboDetailsList = new ArrayList<>();
                        // Server combo details are available only after getCartNew has filled
                        // datumListCart. Otherwise this list stays empty and the match below
                        // passes.
                        if (datumListCart != null) {
                            for (int i = 0; i < datumListCart.size(); i++) {
                                if ((String.valueOf(datumListCart.get(i).getCartData().getId())).equals(cart_pid) && itemId.equals(datumListCart.get(i).getCartData().getItemId())) {

                                    List<ComboDetail> comboDetail = datumListCart.get(i).getCartData().getItemDetail().getComboDetail();
                                    for (int j = 0; j < comboDetail.size(); j++) {
                                        comboDetailsList.add(new com.torvenex.tacobell.model.MeaslModel.ComboDetail(String.valueOf(comboDetail.get(j).getItemCode()), comboDetail.get(j).getComboQuantity()));
                                    }
                                }
                            }
                        }
                        // Positional comparison as in the click handler: [501, 602] against [501,
                        // 603] adds a new line, while [501] against [501, 603] updates the
                        // existing one.
                        boolean isCombodetailItemMatch = true;
                        for (int i = 0; i < comboDetailList.size(); i++) {
                            if (i < comboDetailsList.size()) {
                                if (comboDetailList.get(i).getItemCode().equals(comboDetailsList.get(i).getItemCode())) {
                                    isCombodetailItemMatch = true;
                                } else {
                                    isCombodetailItemMatch = false;
                                    break;
                                }
                            }
                        }

                        if(isCombodetailItemMatch){
                            // The saved quantity plus the counter, for example 1 + 2 = 3, is sent
                            // as the new total.
                            int newQuantity = Integer.parseInt(item_quantity) + Integer.parseInt(qty);
                            updateItemCart(Integer.parseInt(cart_pid), itemId, String.valueOf(newQuantity), categoryName, subcategory, filling, sauce, price, vegNonveg, "1", comboDetailList);

                        }else{
                            addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, vegNonveg, "1", comboDetailList);

                        }


                    } else {
                        //add method call
                        if (comboDetailList.size() > 0) {
                            addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, vegNonveg, "1", comboDetailList);
                        } else {
                            addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, vegNonveg, "1", comboDetailList);
                        }
                    }
                } else {
                    if (comboDetailList.size() > 0) {
                        addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, vegNonveg, "1", comboDetailList);
                    } else {
                        addItemToCart(itemId, qty, categoryName, subcategory, filling, sauce, price, vegNonveg, "1", comboDetailList);
                    }
                }

            }
        });

        dialog.show();
    }

}
