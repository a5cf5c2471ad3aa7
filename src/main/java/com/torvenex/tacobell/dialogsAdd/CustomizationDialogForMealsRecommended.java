package com.torvenex.tacobell.dialogsAdd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import androidx.lifecycle.LifecycleOwner;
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
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.mealOtionResponse.Item;
import com.torvenex.tacobell.model.mealOtionResponse.MealsOptionNew;
import com.torvenex.tacobell.model.mealOtionResponse.Option;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.model.recommendedmodel.Datum;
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
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
 * Not a view or dialog subclass. Creating an instance is enough to run the whole flow, because the
 * constructor builds the sheets, fires the requests and shows the main sheet. Callers keep no
 * handle, so all later work happens in listeners and network callbacks that close over this
 * instance.
 */
public class CustomizationDialogForMealsRecommended {
    Activity activity;
    Context context;
    /**
     * The recommended catalogue item passed by the caller. Its item code drives both the
     * suggestions request and the meal-options request.
     */
    Datum subcategoryProduct;
    /**
     * Holds the same item as subcategoryProduct, set when the main sheet is built. isUpgradeDialog
     * reads it to rebuild the cart request after confirmation, and updateItemCartMeal reads its
     * item name for the modified-cart event.
     */
    Datum subcategorylist;
    boolean isItemAdded;
    BottomSheetDialog bottomSheetDialog,bottomSheetDialogEdit;
    LinearLayout linearLayoutaddtocart,linearLayoutOrderGoesBestWith;
    /**
     * This field is bound to the title view of the add-more cart sheet in setBottomDialogorder.
     * AddMoreItemOrCustomizationDialog declares a local with the same name for the main sheet's
     * title, so the two never refer to the same view.
     */
    TextView tvAddTocart, tv_name;
    String userToken;
    /**
     * Starts as the main sheet's progress bar. openAddMoreDialog's row callback overwrites it with
     * the tapped row's bar, so later cart callbacks hide whichever bar was stored last.
     */
    ProgressBar progressBar;
    /**
     * Null until the meal-options response arrives. Until then the add path builds an empty combo
     * list, because both combo loops guard on options being non-null and non-empty.
     */
    List<Option> options;
    RecyclerView recyclerView, recyclerViewMeals;
    RelativeLayout relativeLayout;
    String store_id_new;
    /**
     * Refreshed from preferences before each request. The preference may hold an int or a string,
     * so a ClassCastException from the int read falls back to parsing the string; if the string is
     * also absent, the previous value is kept.
     */
    int store_id;
    /**
     * Set to "take_out" or "delivery" from the pickup preference by several methods. It keeps its
     * previous value when the preference matches neither literal. updateItemCartOrder reads it
     * without setting it, so it gets whatever an earlier request left here.
     */
    String tabType;
    /**
     * The quantity stepper text in the main sheet. It is parsed as an int by the stepper buttons
     * and by both add paths, so any non-numeric text throws NumberFormatException.
     */
    TextView textViewitemCount;
    private double price;
    TextView tvMrpPrice;
    int isupgradelist;
    String itemQuantity;
    /**
     * Reset to 0 on every add tap and raised to 1 when any chosen option is flagged as an upgrade.
     * AddMeals5 and UpdateMealAddInCart5 both send this shared value, so the confirmation path in
     * isUpgradeDialog still sends the 1 set by the tap.
     */
    int isUpgradeoptionid, is_upgrade;
    int isUpgradePrice;
    /**
     * The cart rows known to this dialog. It starts as the caller's list and is replaced by
     * getCartNew's response. Both add paths read it to rebuild a matching line's stored combo, and
     * the row update and delete handlers filter it by subcategory.
     */
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    private String catgName;
    /**
     * Only one loading dialog is tracked; showLoading cancels any showing one before creating the
     * next.
     */
    ProgressDialog mProgressDialog;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    String filling = null;
    String sauce = null;
    /**
     * The quantity view of the cart row last tapped in the add-more sheet. updateItemCartOrder's
     * failure path makes it visible again.
     */
    TextView textViewitemCountt;

    LinearLayout ll_custom, linearLayout_close_more;
    RecyclerView rv_bottom_add_more;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    /**
     * The add-more sheet that lists existing cart rows for a suggestion. It is created in the
     * constructor but shown only by setDialogDefault when a suggestion that is already in the cart
     * is tapped.
     */
    BottomSheetDialog bottomSheetDialogCart;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * Root view of the add-more sheet. setBottomDialogorder looks up all of that sheet's child
     * views from it.
     */
    View bottomDialougeCustomization;
    AppDatabase db;
    ArrayList<String> itemCodes = new ArrayList<>();
    Subcategory subcategoryProductCart;
    /**
     * Keyed by the option row's position, so a later choice in the same group replaces the earlier
     * one instead of adding a second entry. The add tap reads all values to total upgrade prices
     * and build the upgrade message.
     */
    Map<Integer, MapToManageMultipleMeals> mapToManageMultipleMealsMap = new HashMap<>();
    String vegNonveg = "";
    /**
     * Read once in the constructor. It is compared against the self-pickup and deliver string
     * resources to choose which price the sheet shows and which price goes to analytics.
     */
    String pickUp;
    private FoodDetailViewModel foodDetailViewModel;
    Observer<List<FoodDetails>> foodDetailObserver;

    /**
     * The order of steps matters. The main sheet must exist before its dismiss listener is
     * attached. The add-more sheet and its root must exist before setBottomDialogorder binds their
     * views. The two requests run last, because their callbacks write into views of both sheets.
     */
    public CustomizationDialogForMealsRecommended(Activity activity, final List<com.torvenex.tacobell.model.getCart.Datum> datumListCartt, Datum subcategory, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategory;
        this.isItemAdded = isItemAdded;
        this.datumListCart = datumListCartt;
        db = AppDatabase.getDatabase(activity);
        facebookEvents=new FacebookEvents(activity);
        firebaseEvents=new FirebaseEvents(activity);
        // The activity must be both a FragmentActivity and a LifecycleOwner, or the casts here and
        // below throw. The observer is bound to the activity's lifecycle and is removed when the
        // customization sheet closes.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        // Called before observing so the view model's LiveData is ready when the observer is
        // attached.
        foodDetailViewModel.subscribeForFoodDetails();
        // The observer only redraws the suggestions list. Until getOrderWith's response creates
        // the adapter, updates are ignored, and a null list is ignored as well.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetailsList) {
                if (foodDetailsList != null && orderGoesBestWithAdapter != null)
                    orderGoesBestWithAdapter.notifyDataSetChanged();
            }
        };
        Log.e("MealsDialog","CustomizationDialogForMealsRecommended opened");
        foodDetailViewModel.getFoodDetailsLiveData().observe((LifecycleOwner) activity, foodDetailObserver);
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");
        // The pretty-printed JSON of the item is built only for the log line below.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prettyJson = gson.toJson(subcategoryProduct);
        Log.e("pretty_Json", prettyJson);
        AddMoreItemOrCustomizationDialog(subcategoryProduct, isItemAdded);
        // Detaching the observer when the main sheet closes stops later table changes from
        // redrawing a suggestions list that is no longer on screen. Any path that dismisses the
        // sheet, including the add tap, triggers this.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver);
            }
        });
        // The add-more sheet is built now but stays hidden. It is shown only with a loading
        // shimmer, by setDialogDefault, when a suggestion already in the cart is tapped.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        // Must follow the inflate and setContentView above, because it looks up views inside
        // bottomDialougeCustomization.
        setBottomDialogorder();
        // The suggestions request needs a login token; getOrderWith does nothing without one, and
        // the suggestions section keeps its layout state.
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));
        // Passes the item's veg marker as MeasureType. When it is "BOTH", getMealOptions may
        // filter the option groups down to veg items.
        getMealOptions(String.valueOf(subcategoryProduct.getItemCode()), String.valueOf(subcategoryProduct.getVegNonveg()));
    }

    /**
     * Builds and wires the main sheet but does not show it; showAddMoreItemOrCustomizationDialog
     * does that at the end of getMealOptions. It sets up the stepper, the close and nutrition
     * controls and the add handler, then fills in the name, price, struck MRP, image and veg
     * marks.
     */
    private void AddMoreItemOrCustomizationDialog(final Datum subcategory, final boolean isItemAdded) {
        // Stored so the upgrade confirmation can rebuild the same cart request after this method
        // has returned.
        subcategorylist = subcategory;
        bottomSheetDialog = new BottomSheetDialog(activity);
        View bottomSheetLayout = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet_for_meals, null);
        bottomSheetDialog.setContentView(bottomSheetLayout);
        bottomSheetDialog.setCancelable(true);
        ImageView iv_remove = bottomSheetLayout.findViewById(R.id.iv_remove);
        recyclerView = bottomSheetLayout.findViewById(R.id.cartRecycler);
        linearLayoutOrderGoesBestWith = bottomSheetLayout.findViewById(R.id.ordergoesbest);
        recyclerViewMeals = bottomSheetLayout.findViewById(R.id.rv_otions_meals);
        ImageView iv_add = bottomSheetLayout.findViewById(R.id.iv_add);
        ImageView iv_product_image = bottomSheetLayout.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = bottomSheetLayout.findViewById(R.id.nutrition_rl);
        TextView tv_price = bottomSheetLayout.findViewById(R.id.price);
        // A local that shadows the field of the same name; it is the main sheet's title, not the
        // add-more sheet's.
        TextView tv_name = bottomSheetLayout.findViewById(R.id.tv_name_product_dail);
        TextView viewnutr = bottomSheetLayout.findViewById(R.id.viewnutr);
        TextView DESCRIPTION = bottomSheetLayout.findViewById(R.id.DESCRIPTION);
        TextView tv_description = bottomSheetLayout.findViewById(R.id.description_tv_di);
        tvAddTocart = bottomSheetLayout.findViewById(R.id.tv_addtocart);
        progressBar = bottomSheetLayout.findViewById(R.id.progressbar);
        ImageView ic_veg_iv = bottomSheetLayout.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = bottomSheetLayout.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = bottomSheetLayout.findViewById(R.id.close_bottom);
        LinearLayout add_button_linearlayout = bottomSheetLayout.findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = bottomSheetLayout.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = bottomSheetLayout.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = bottomSheetLayout.findViewById(R.id.ll_close);
        textViewitemCount = bottomSheetLayout.findViewById(R.id.tv_item_count);
        LinearLayout filling = bottomSheetLayout.findViewById(R.id.choiceoffillingsBottom);
        tvMrpPrice = bottomSheetLayout.findViewById(R.id.tvMrpPrice);
        // The sheet opens in stepper mode, with the plain add button hidden and the count row
        // visible.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);

        // Opens the nutrition PDF in an external app. Any exception, such as no app being able to
        // handle the intent, is printed and otherwise ignored.
        viewnutr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app2.menuhost.example//pdf/Nutritional-Information.pdf")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same behaviour as the link above, opening the nutrition PDF from the nutrition row.
        nutrition_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.menuhost.example/pdf/Nutritional-Information.pdf")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Dismissing runs the dismiss listener set in the constructor, which detaches the
        // food-detail observer.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                deleteOptions();
            }
        });

        close_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                deleteOptions();
            }
        });

        // Increments the shown count by one; for example "2" becomes "3". Parsing the text throws
        // NumberFormatException if it is not an integer.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_add_item.setVisibility(View.VISIBLE);
                int c_value = 0;
                c_value = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Increment(c_value)));
                Increment(c_value);
            }
        });

        // Decrements the shown count, never below zero. For example "3" becomes "2", while "1"
        // becomes "0", which swaps the stepper for the add button and dismisses the sheet.
        iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int c_value = 0;
                c_value = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Decrement(c_value)));
                if (Decrement(c_value) == 0) {
                    ll_add_item.setVisibility(View.GONE);
                    add_button_linearlayout.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dismiss();
                    deleteOptions();
                }
            }
        });

        // At this point the options have not arrived yet; either branch hides the progress bar.
        if (options != null && options.size() > 0) {
            progressBar.setVisibility(View.GONE);

        } else {
            progressBar.setVisibility(View.GONE);
        }

        // The add handler closes the sheet first, then totals the surcharges of the chosen
        // upgrades. If any choice is an upgrade, it asks for confirmation through isUpgradeDialog.
        // Otherwise it builds the combo list and either adds a new cart line or raises the
        // quantity of a matching one.
        linearLayoutaddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Reset on every tap so that an upgrade flag from an earlier tap does not reach
                // this request.
                is_upgrade = 0;
                String itemQuantityy = textViewitemCount.getText().toString();
                List<Integer> upgradeList = new ArrayList<>();
                List<MapToManageMultipleMeals> typeList = new ArrayList<>();
                String upgraMesageShow = "";
                // Copies the choices made so far, one per option position. The map is empty if no
                // choice callback has fired yet.
                if (mapToManageMultipleMealsMap.size() > 0) {
                    typeList.addAll(mapToManageMultipleMealsMap.values());
                }
                if (typeList.size() > 0) {
                    // Every entry's upgrade price goes into the sum, but only entries flagged as
                    // upgrades add their name to the message and set is_upgrade.
                    for (MapToManageMultipleMeals mapToManageMultipleMeals : typeList) {
                        upgradeList.add(mapToManageMultipleMeals.getIsupgradeprice());
                        if (mapToManageMultipleMeals.getIsupgrade() == 1) {
                            is_upgrade = 1;
                            upgraMesageShow = upgraMesageShow + mapToManageMultipleMeals.getItemName().toString() + " and ";
                        }
                    }
                }
                // Drops the trailing " and ". For "Nachos and " the trimmed text is "Nachos and",
                // and cutting it at the untrimmed length minus 5 leaves "Nachos"; for "A and B and
                // " the result is "A and B".
                if (!upgraMesageShow.isEmpty()) {
                    upgraMesageShow = upgraMesageShow.trim().substring(0, upgraMesageShow.length() - 5);
                }
                int sum = 0;
                if (upgradeList.size() > 0) {
                    for (int val : upgradeList) {
                        sum = sum + val;
                    }
                }
                Log.e("MealsDialog", "prices are " + upgradeList);
                // The surcharge is per meal, so it is multiplied by the quantity. Prices 30 and 0
                // with quantity 2 give 60, shown as "Pay extra ₹60 for …".
                sum = sum * Integer.valueOf(itemQuantityy);
                if (is_upgrade == 1) {
                    isUpgradeDialog("Pay extra ₹" + sum + " for " + upgraMesageShow);
                } else {
                    // Starts as the catalogue item id and is replaced by the cart line id only if
                    // a matching local row is found below.
                    String cartid = String.valueOf(subcategory.getId());
                    String basic_price = "";
                    // Price choice by mode: self pickup uses the take-away price, deliver uses the
                    // delivery price, and anything else uses the basic price. addItemToCart uses
                    // this value only for analytics events and parses it as a double.
                    if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                        basic_price = subcategory.getTakeAwayPrice();
                    } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                        basic_price = subcategory.getDeliveryPrice();
                    } else {
                        basic_price = subcategory.getBasicPrice();
                    }
                    String catgName = subcategory.getCategory();
                    String subcategoryProduct = subcategory.getSubCategory();
                    try {
                        if (subcategory.getFilling() == null || subcategory.getSauce() == null) {
                            String.valueOf(subcategory.getItemCode());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        String.valueOf(subcategory.getItemCode());
                    }
                    List<ComboDetail5> comboDetailList = new ArrayList<>();
                    // Turns each option group's stored choice into one combo entry. The choices
                    // are read from TacoPrefForMeals, not from the adapter.
                    if (options != null && options.size() > 0) {
                        for (Option option : options) {
                            // Overwritten on each pass, so every combo entry carries its own
                            // group's quantity, and the field ends up holding the last group's
                            // quantity.
                            itemQuantity = String.valueOf(option.getQuantity());
                            String op = "";
                            op = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                            Log.e("MealsDialog", "op is " + op);
                            String[] op1 = op.split(" ");
                            for (String s : op1) {
                                Log.e("MealsDialog", "op1 is " + s);
                            }
                            // Each option's preference value is read as up to three
                            // space-separated fields: item code, upgrade option id and upgrade flag.
                            // Missing fields fall back to "0" and 0, so a bare "123" becomes code
                            // 123, option id 0 and no upgrade. An empty value splits into a single
                            // empty field and is skipped by the check below. Both numeric fields
                            // must parse as integers.
                            String itemCode = op1[0];
                            String upgradeOptionId = "0";
                            if (op1.length > 1) {
                                upgradeOptionId = op1[1];

                            }
                            int isUpgrade = 0;
                            if (op1.length > 2) {
                                isUpgrade = Integer.parseInt(op1[2]);

                            }

                            if (!op.equals("") && op != null) {
                                comboDetailList.add(new ComboDetail5 (itemCode, itemQuantity, isUpgrade, Integer.parseInt(upgradeOptionId)));
                            }
                        }
                    }
                    // Builds the comma-joined key of the chosen codes; codes 11 and 22 give
                    // "11,22" and one code 7 gives "7". The response handlers store the same
                    // format in FoodDetails' fourth field, read back through getImageUrl, so the
                    // lookup below compares keys built the same way.
                    String comboss = "";
                    for (ComboDetail5 comboToCartNew : comboDetailList) {
                        comboss = comboss + comboToCartNew.getItemCode() + ",";
                    }
                    if (comboss.length() > 1) {
                        comboss = comboss.substring(0, comboss.length() - 1);
                    }
                    String itemCode = String.valueOf(subcategory.getItemCode());
                    String qty = textViewitemCount.getText().toString();
                    String isveg = subcategory.getVegNonveg();
                    boolean isFound = false;
                    String quantity = "0";
                    if (!itemCode.equals("")) {
                        // The local FoodDetails table mirrors the cart from earlier responses and
                        // is queried directly inside the click handler.
                        List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                        for (FoodDetails foodDetails : foodDetailsList) {
                            Log.e("MealsDialog", "foodDetailsList is " + foodDetailsList.toString());
                            // A row matches only if it has the same item id, a non-zero price and
                            // exactly the same combo key. The first match supplies the cart line
                            // id and its current quantity.
                            if (itemCode.equals(foodDetails.getItemId()) && foodDetails.getPrice() != 0d && foodDetails.getImageUrl().equals(comboss)) {
                                isFound = true;
                                cartid = String.valueOf(foodDetails.getCart_id());
                                quantity = String.valueOf(foodDetails.getQuantity());
                                break;
                            }
                        }
                        // No matching line in the local mirror, so a new cart line is added. Both
                        // branches make the same call.
                        if (!isFound) {
                            if (comboDetailList.size() > 0) {
                                addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                            } else {
                                addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                            }
                        } else {
                            // Rebuilds the matching line's stored combo from datumListCart by cart
                            // id and item id. If the list is null or has no such row, the stored
                            // combo stays empty.
                            List<ComboDetail5> comboDetails = new ArrayList<>();
                            if (datumListCart != null) {
                                for (int i = 0; i < datumListCart.size(); i++) {
                                    if (String.valueOf(datumListCart.get(i).getCartData().getId()).equals(cartid)) {
                                        if (itemCode.equals(datumListCart.get(i).getCartData().getItemId())) {
                                            for (ComboDetail comboDetail : datumListCart.get(i).getCartData().getItemDetail().getComboDetail()) {
                                                comboDetails.add(new ComboDetail5(String.valueOf(comboDetail.getItemCode()), comboDetail.getComboQuantity(),
                                                        comboDetail.getIsUpgrade(), comboDetail.getUpgradeOptionId()));
                                            }
                                        }
                                    }

                                }

                            }


                            // stays true unless a chosen option differs from the cart entry at the same position
                            boolean compareFalg = true;
                            // Compares positions only up to the shorter list. Chosen [11,22]
                            // against stored [11,23] gives false and a new line, while against
                            // stored [11] or an empty list it stays true and the quantity is
                            // updated.
                            for (int i = 0; i < comboDetailList.size(); i++) {
                                if (i < comboDetails.size()) {
                                    if (comboDetailList.get(i).getItemCode().equals(comboDetails.get(i).getItemCode()))
                                        compareFalg = true;
                                    else {
                                        compareFalg = false;
                                        break;
                                    }
                                }
                            }

                            if (compareFalg) {
                                // The new quantity is the line's current quantity plus the chosen
                                // count; for example 2 in the cart plus 1 gives 3. The stored
                                // combo details are sent, not the newly chosen list.
                                int value = Integer.parseInt(quantity) + Integer.parseInt(qty);
                                updateItemCartMeal(Integer.parseInt(cartid), itemCode, String.valueOf(value), comboDetails);
                            } else {
                                addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                            }
                        }
                    } else {
                        if (comboDetailList.size() > 0) {
                            addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                        } else {
                            addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                        }
                    }
                }
            }
        });

        // From here on the main sheet is filled from the item; none of this depends on the network
        // responses.
        vegNonveg = subcategory.getVegNonveg();
        // The description is shown as HTML unless it is null, blank or the literal text "null", in
        // which case the description and its heading are hidden.
        if (subcategory.getDescription() != null && !TextUtils.isEmpty(subcategory.getDescription().trim()) && !subcategory.getDescription().equals("null")) {
            tv_description.setText(Html.fromHtml(subcategory.getDescription()));
        } else {
            DESCRIPTION.setVisibility(View.GONE);
            tv_description.setVisibility(View.GONE);
        }
        // Uses the same mode-based price choice as the add handler.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            tv_price.setText(subcategory.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            tv_price.setText(subcategory.getDeliveryPrice());
        } else {
            tv_price.setText(subcategory.getBasicPrice());
        }
        // The MRP is shown struck through only when it is present, differs from the selling price
        // and is larger as an integer; for example MRP "199" against price "149" shows "₹ 199".
        // Both values are parsed with Integer.parseInt, so a decimal price throws. Any mode other
        // than self pickup compares delivery prices.
        if (pickUp.equalsIgnoreCase(activity.getResources().getString(R.string.selfpickup))) {
            if (subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice()) && Integer.parseInt(subcategory.getMrpTakeAwayPrice()) > Integer.parseInt(subcategory.getTakeAwayPrice())) {
                tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            if (subcategory.getMrpDeliveryPrice() != null && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice()) && Integer.parseInt(subcategory.getMrpDeliveryPrice()) > Integer.parseInt(subcategory.getDeliveryPrice())) {
                tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // A local that shadows the tabType field. It is read straight from the "tabType"
        // preference and used only in the image file name.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        // When a filling is set, the title is first set to the subcategory; the display-name rule
        // after the image load then replaces it either way.
        if (subcategory.getFilling() != null && subcategory.getFilling() != null) {
            String subCategoryy = subcategory.getSubCategory();
            tv_name.setText(subCategoryy);
            // For item code 123 and tab "delivery", the tab-specific image "rec_123_delivery.png"
            // is tried first, and the error request falls back to "rec_123.png". Both listeners
            // return false, so Glide still applies the placeholder and error handling. Images are
            // cached on disk but skip the memory cache.
            String image = subcategory.getItemCode() + ".png";
            String image_new = subcategory.getItemCode() + "_" + tabType + ".png";
            Log.e("MealsDialog", "image in recommendedCustomDialogMeal is " + image);
            Log.e("MealsDialog", "image_new in recommendedCustomDialogMeal is " + image_new);
            Glide.with(activity).load(Uri.parse("https://app2.menuhost.example/storage/rec_products/rec_" + image_new))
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
                    .fitCenter()
                    .error(Glide.with(activity).load(Uri.parse("https://app2.menuhost.example/storage/rec_products/rec_" + image))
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
                    .into(iv_product_image);
        } else {

            // Uses the display name unless it is null or "NA", otherwise the item name.
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                tv_name.setText(subcategory.getDisplayName());
            } else {
                tv_name.setText(subcategory.getItemName());
            }
            String image = subcategory.getItemCode() + ".png";
            String image_new = subcategory.getItemCode() + "_" + tabType + ".png";
            Log.e("MealsDialog", "image in recommendedCustomDialogMeal is " + image);
            Log.e("MealsDialog", "image_new in recommendedCustomDialogMeal is " + image_new);
            Glide.with(activity).load(Uri.parse("https://app2.menuhost.example/storage/rec_products/rec_" + image_new))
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
                    .error(Glide.with(activity).load(Uri.parse("https://app2.menuhost.example/storage/rec_products/rec_" + image))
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
                    .into(iv_product_image);
        }
        // Applied after both image branches, so the final title always follows the display-name
        // rule.
        if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
            tv_name.setText(subcategory.getDisplayName());
        } else {
            tv_name.setText(subcategory.getItemName());
        }

        // VEG shows only the veg mark, NON VEG or NONVEG shows only the non-veg mark, BOTH shows
        // both, and any other value shows neither. A null value throws NullPointerException here.
        if (vegNonveg.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);
        } else if (vegNonveg.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else if (vegNonveg.equalsIgnoreCase("NONVEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else if (vegNonveg.equalsIgnoreCase("BOTH")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the meal's option groups for the current store and order type. The response seeds the
     * stored choices, optionally filters to veg items, binds MealsAdapter and routes its choice
     * callbacks into mapToManageMultipleMealsMap. The main sheet is shown as soon as the request
     * is queued.
     */
    public void getMealOptions(String combonumber, String MeasureType) {
        // This request uses the guest token, not the login token used by the cart calls.
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Matches fixed literals here, while the constructor compares pickUp against string
        // resources.
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // Without a guest token the method returns before the sheet is shown at its end, so the
        // main sheet never appears.
        if (TextUtils.isEmpty(token)) return;
        RestApiService provideRestApiService = RetrofitInstance.getApiService();
        showLoading();
        provideRestApiService.mealOptions(token, store_id, tabType, combonumber).enqueue(new Callback<MealsOptionNew>() {
            @Override
            public void onResponse(Call<MealsOptionNew> call, final Response<MealsOptionNew> response) {
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStatusCode() == 200) {
                        // Replaces the options and wipes every stored choice. Each group is then
                        // seeded with its first item's code, so a group the user never touches
                        // still sends its default. A group with no items throws at get(0).
                        options = response.body().getOptions();
                        TacoPrefForMeals.clearPref(FacebookSdk.getApplicationContext());
                        // The add control is shown only once the options have loaded.
                        linearLayoutaddtocart.setVisibility(View.VISIBLE);
                        if (options.size() > 0) {
                            for (int i = 0; i < options.size(); i++) {
                                TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), options.get(i).getPropertyName(), String.valueOf(options.get(i).getItems().get(0).getItemCode()));
                            }
                        }

                        // When the meal offers both kinds and the veg preference is set, each
                        // group keeps only its VEG items and is reseeded to its first veg item.
                        // Groups with no veg item are dropped. Their earlier seeds stay stored,
                        // but the add paths only iterate options, so those groups are not sent.
                        boolean isVeg = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "isVegTrue");
                        if (MeasureType.equals("BOTH") && isVeg) {
                            List<Option> optionsList = new ArrayList<>();

                            for (Option option : options) {
                                List<Item> vegItemsList = new ArrayList<>();
                                for (Item item : option.getItems()) {
                                    if (item.getItemDetails().getVegNonveg().equals("VEG")) {
                                        vegItemsList.add(item);
                                    }
                                }
                                Log.e("MealsDialog", "Veg Items are " + vegItemsList.toString());
                                if (vegItemsList.size() > 0) {
                                    option.setItems(vegItemsList);
                                    TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), option.getPropertyName(), String.valueOf(vegItemsList.get(0).getItemCode()));
                                    optionsList.add(option);
                                }
                            }
                            Log.e("MealsDialog", "Veg vegOptions are " + optionsList.toString());
                            options = optionsList;
                        }
                        // The adapter gets the application context and the possibly filtered
                        // options.
                        MealsAdapter mealsAdapter = new MealsAdapter(options, FacebookSdk.getApplicationContext(), null, MeasureType);
                        LinearLayoutManager horizontalLayoutManagaer
                                = new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false);
                        recyclerViewMeals.setLayoutManager(horizontalLayoutManagaer);
                        recyclerViewMeals.setAdapter(mealsAdapter);
                        if (options != null && options.size() > 0) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        // Each choice records the group's quantity, the option id and the upgrade
                        // price in fields, and stores a MapToManageMultipleMeals under the row
                        // position. A later choice at the same position replaces the earlier
                        // entry.
                        mealsAdapter.SubcategoryUpdateItemList(new MealsAdapter.SubCategoryUpdateItemInterface() {
                            @Override
                            public void SubcategoryUpdateItemList(int QtyOfOptions, int isUpgrade, int isUpgradePrice, int isUpgradeOption, int subCatgoryID, int SubCategoryPostion, String SubCateoryName, int subCategoryNumber) {
                                itemQuantity = String.valueOf(QtyOfOptions);
                                isUpgradeoptionid = subCatgoryID;
                                CustomizationDialogForMealsRecommended.this.isUpgradePrice = isUpgradePrice;
                                MapToManageMultipleMeals mapToManageMultipleMeal = new MapToManageMultipleMeals(isUpgrade, isUpgradePrice, SubCateoryName, 0);
                                mapToManageMultipleMealsMap.put(SubCategoryPostion, mapToManageMultipleMeal);
                                Log.e("MealsDialog","mapToManageMultipleMealsMap is "+mapToManageMultipleMealsMap.toString());
                            }
                        });
                    } else if (response.body().getStatusCode() == 201) {
                        linearLayoutaddtocart.setVisibility(View.GONE);
                        if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                            selectRestaurant();
                        } else {
                            itemNotAvailable(response.body().getMessage());
                        }
                    }
                } else {
                    hideLoading();
                    Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MealsOptionNew> call, Throwable t) {
                hideLoading();
                Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
        // Shown right after queuing, so the sheet appears with its details while the options load.
        showAddMoreItemOrCustomizationDialog();
    }

    /**
     * Offers to open LocationActivity to choose a store. Either button closes the dialog.
     */
    public void selectRestaurant(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.selectstore, null);
        dialog.setView(dialogView);
        AlertDialog alertDialog = dialog.create();
        TextView nothankss = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView tv_ok=dialogView.findViewById(R.id.text_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent((activity), LocationActivity.class);
                activity.startActivity(intent);
                alertDialog.dismiss();
            }
        });
        nothankss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Throws NumberFormatException if the text is not an integer.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    public int Increment(int c_value) {
        return c_value + 1;
    }

    /**
     * Never returns less than zero: 5 gives 4, while 1, 0 and any negative value give 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            return c_value - 1;
        }
        return 0;
    }

    /**
     * Adds one meal line with the login token as a bearer header. Without a token it shows the
     * login prompt, and without a chosen store it opens LocationActivity; only otherwise is the
     * request sent. catgName, filling, sauce and isveg do not reach the request.
     */
    public void addItemToCart(final String itemCoded, String qty, String catgName, final String subcategoryProduct, String filling, String sauce, String basic_price, String isveg, String isMeal, List<ComboDetail5> comboToCartList) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            pleaseLoginToViewDialog();
        } else if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
            Intent intent = new Intent((activity), LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);
        } else {
            if (token != null) {
                String authToken = "Bearer " + token;
                // Both the item code and the quantity must parse as integers, or
                // NumberFormatException is thrown before anything is sent.
                int itemCode = Integer.parseInt(itemCoded);
                int quantity = Integer.parseInt(qty);
                RestApiService restApiService = RetrofitInstance.getApiService();

                // The body carries the item code, the shared is_upgrade flag, the order type, the
                // quantity, the store id, the meal flag and the combo list.
                AddMeals5 addMeals5 = new AddMeals5(itemCode, is_upgrade, tabType, 0, quantity, 0, store_id, 0, isMeal, comboToCartList);
                // Both analytics events are logged before the request is sent, so they fire even
                // when the add fails. basic_price must parse as a double.
                FacebookEvents.logAddToCartEvent("AddToCart",itemCoded,"","INR",Double.parseDouble(basic_price));
                firebaseEvents.logAddToCartEvent(subcategoryProduct, qty, itemCoded, "INR", Double.parseDouble(basic_price));
                showLoading();
                restApiService.addToCartNew5(authToken, addMeals5).enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // On success, BUDGETSIZE is set to the number of rows returned, the
                            // sheet closes, and the returned cart rows are rebuilt into the local
                            // FoodDetails mirror.
                            if (response.body().getStatusCode() == 200) {
                                deleteOptions();
                                Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", BaseTransientBottomBar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                bottomSheetDialog.dismiss();
                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> data = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : data) {
                                        String subCategory, comboDetails = "";
                                        // The row name is the subcategory when the filling is set
                                        // and not "NA", otherwise the item detail's name, or an
                                        // empty string if there is no item detail.
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA"))
                                            subCategory = datum.getCartData().getSubcategory();
                                        else {
                                            if (datum.getCartData().getItemDetail() == null) {
                                                subCategory = "";
                                            } else {
                                                subCategory = datum.getCartData().getItemDetail().getItemName();
                                            }
                                        }
                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String item_id = datum.getCartData().getItemId();
                                        // The combo key for each row: a meal joins its combo item
                                        // codes, for example "11,22"; a meal with no combo details
                                        // keeps an empty key; a non-meal row gets "0". This has to
                                        // match the key format the add handler builds, or the
                                        // lookup never finds the line.
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail1 : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboDetails = comboDetails + comboDetail1.getItemCode() + ",";
                                                }
                                                comboDetails = comboDetails.substring(0, comboDetails.length() - 1);
                                            }
                                        } else {
                                            comboDetails = "0";
                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer cart_id = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(subCategory, price, item_id, comboDetails, quantity, cart_id));
                                    }
                                    Log.e("MealsDialog", "foodDetailsList addcart is " + foodDetailsList.toString());
                                    // The rebuilt rows are handed to SaveFoodMenu, and this is
                                    // what the add handlers' local lookup later reads.
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                    saveFoodMenu.execute();

                                    // When the server reports a free product with text, it is
                                    // shown through CommonMethod_.freeProductItems.
                                    if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                        if (response.body().getFreeItemText() != null) {
                                            CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                        }
                                    }
                                }

                            }
                            else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intentt = new Intent(activity, OrderHereActivity.class);
                                intentt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intentt);
                                activity.finishAffinity();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        hideLoading();
                        Snackbar.make(activity.findViewById(android.R.id.content),
                                        "Something went wrong !!",
                                        BaseTransientBottomBar.LENGTH_LONG)
                                .setActionTextColor(Color.WHITE)
                                .show();
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Updates the quantity of an existing meal line. Any mode other than self pickup is sent as
     * delivery. Each combo entry is sent with its own upgrade flag and option id.
     */
    public void updateItemCartMeal(int cartid, final String itemCoded, String qty, List<ComboDetail5> comboToCartList) {
        // The mode is decided against string resources here, and anything not matching self pickup
        // is treated as delivery.
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String orderType;
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            orderType = "take_out";
        } else {
            orderType = "delivery";
        }
        // Without a login token it only opens LoginActivity; no store check is made on this path.
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent((activity), LoginActivity.class);
            activity.startActivity(intent);
        } else {
            if (token != null) {
                String authToken = "Bearer " + token;
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int itemCode = Integer.parseInt(itemCoded);
                int quantity = Integer.parseInt(qty);
                RestApiService restApiService = RetrofitInstance.getApiService();
                List<ComboDetail5> comboDetailList = new ArrayList<>();
                // Copies every entry unchanged into a new list.
                if (comboToCartList.size() > 0 && comboToCartList != null) {
                    for (ComboDetail5 comboToCart : comboToCartList) {
                        String item_Code = String.valueOf(comboToCart.getItemCode());
                        String qtyy = comboToCart.getQuantity();
                        comboDetailList.add(comboToCart);
                    }
                }

                // The body carries the item code, the shared is_upgrade flag, the cart line id,
                // the order type, the new total quantity, the store id and the combo list.
                UpdateMealAddInCart5 updateMealAddInCart = new UpdateMealAddInCart5(itemCode, is_upgrade, cartid, orderType, quantity, store_id, comboDetailList);
                showLoading();
                restApiService.updateCartFormealsAlreadyAdd5(authToken, updateMealAddInCart).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // Hides whichever progress bar the field holds, which may be a cart
                            // row's bar if openAddMoreDialog ran earlier.
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {
                                // Each returned row is saved through TacoPrefs under its item id.
                                // A row whose price is "0" also has its id stored as "cartId".
                                for (com.torvenex.tacobell.model.getCart.Datum datum : response.body().getData() != null ? response.body().getData() : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                    if (cartData.getPrice().equalsIgnoreCase("0")) {
                                        TacoPrefs.putCartId(activity, "cartId", String.valueOf(cartData.getId()));
                                    }
                                }
                                Snackbar.make(activity.findViewById(android.R.id.content),
                                                response.body().getMessage(),
                                                BaseTransientBottomBar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE)
                                        .show();
                                List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : data) {
                                        String subCategory, comboDetails = "";
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA"))
                                            subCategory = datum.getCartData().getSubcategory();
                                        else {
                                            if (datum.getCartData().getItemDetail() == null) {
                                                subCategory = "";
                                            } else {
                                                subCategory = datum.getCartData().getItemDetail().getItemName();
                                            }
                                        }
                                        // Writes the price field, not a local, so the event after
                                        // the loop reports the price of the last returned row.
                                        price = Double.parseDouble(datum.getCartData().getPrice());
                                        String item_id = datum.getCartData().getItemId();
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail1 : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboDetails = comboDetails + comboDetail1.getItemCode() + ",";
                                                }
                                                comboDetails = comboDetails.substring(0, comboDetails.length() - 1);
                                            }
                                        } else {
                                            comboDetails = "0";
                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer cart_id = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(subCategory, price, item_id, comboDetails, quantity, cart_id));
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                    saveFoodMenu.execute();
                                }
                                // The modified-cart event reports the recommended item's name, the
                                // quantity that was sent and the last row's price.
                                firebaseEvents.logModifiedCartEvent(subcategorylist.getItemName(), qty, itemCoded, "INR", Double.parseDouble(String.valueOf(price)));
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(activity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intentt = new Intent(activity, OrderHereActivity.class);
                                intentt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intentt);
                                activity.finishAffinity();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            }
                            else if (response.body().getStatusCode()==203){
                                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            else if (response.body().getStatusCode()==201){
                                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            else {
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
     * A plain quantity update for one cart line. It sends the raw login token, without the bearer
     * prefix, along with the order type, cart id, item code and quantity. On success it mirrors
     * the returned rows locally, logs the modified-cart event and closes the main sheet.
     */
    public void updateItemCart(String cartid, final String itemCoded, String qty, String catgName, final String subCatrgory, String filling, String sauce, String basic_price, String isveg) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // Returns right after sending the user to LoginActivity.
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent((activity), LoginActivity.class);
            activity.startActivity(intent);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
            return;
        } else if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
            Intent intent = new Intent((activity), LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);
        } else {
            if (token != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int itemCode = Integer.parseInt(itemCoded);
                int quantity = Integer.parseInt(qty);
                RestApiService restApiService = RetrofitInstance.getApiService();
                showLoading();
                restApiService.updateCart(token, tabType, Integer.parseInt(cartid), itemCode, quantity, store_id).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();
                                for (com.torvenex.tacobell.model.getCart.Datum datum : data != null ? data : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                }
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : data) {
                                        String subCategory, comboDetails = "";
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA"))
                                            subCategory = datum.getCartData().getSubcategory();
                                        else {
                                            if (datum.getCartData().getItemDetail() == null) {
                                                subCategory = "";
                                            } else {
                                                subCategory = datum.getCartData().getItemDetail().getItemName();
                                            }
                                        }
                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String item_id = datum.getCartData().getItemId();
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail1 : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboDetails = comboDetails + comboDetail1.getItemCode() + ",";
                                                }
                                                comboDetails = comboDetails.substring(0, comboDetails.length() - 1);
                                            }
                                        } else {
                                            comboDetails = "0";
                                        }
                                        // catgName takes the item name of the returned row whose
                                        // cart id matches the tapped one, and that is what the
                                        // modified-cart event reports.
                                        if (String.valueOf(datum.getCartData().getId()).equals(cartid)) {
                                            CustomizationDialogForMealsRecommended.this.catgName = datum.getCartData().getItemName();
                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer cart_id = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(subCategory, price, item_id, comboDetails, quantity, cart_id));
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                    saveFoodMenu.execute();
                                }
                                // basic_price must parse as a double. If no returned row matched
                                // the cart id, catgName keeps whatever an earlier call left in it.
                                firebaseEvents.logModifiedCartEvent(CustomizationDialogForMealsRecommended.this.catgName, qty, itemCoded, "INR", Double.parseDouble(basic_price));
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                bottomSheetDialog.dismiss();
                                deleteOptions();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intentt = new Intent(activity, OrderHereActivity.class);
                                intentt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intentt);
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
     * Cancels any showing loading dialog before opening a new one, so only one is tracked at a
     * time.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Cancels only a dialog that is currently showing; calling it with none open does nothing.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Loads "goes best with" suggestions for the item and binds them to the main sheet's
     * horizontal list. It needs a login token, and without one no request is made.
     */
    public void getOrderWith(String ItemCode) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(token)) {
            RestApiService restApiService = RetrofitInstance.getApiService();
            restApiService.orderGoesBest(token, store_id, ItemCode, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> datumList = response.body().getData();
                            // An empty suggestion list hides the whole section.
                            if (datumList.size() > 0 && datumList != null) {
                                // The adapter receives the shared view model, and the
                                // constructor's observer redraws it when food details change.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(datumList, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                                recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);

                                // Tapping a suggestion opens its own customization flow through
                                // OrderGoesBestWith.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListOrder) {

                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum inflaterSubcategory = subcategoryListOrder.get(position);
                                        new OrderGoesBestWith(activity, inflaterSubcategory, false);
                                    }
                                });

                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListOrder, int position, boolean isItemAdded, String ItemCode) {
                                        // A suggestion already in the cart loads its cart rows
                                        // into the add-more sheet; any other suggestion opens its
                                        // customization flow.
                                        if (isItemAdded) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum inflaterSubcategory = subcategoryListOrder.get(position);
                                            // The item code is passed as getCartNew's filter,
                                            // which is compared with each cart row's subcategory.
                                            getCartNew(ItemCode, inflaterSubcategory);
                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum inflaterSubcategory = subcategoryListOrder.get(position);
                                            new OrderGoesBestWith(activity, inflaterSubcategory, isItemAdded);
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
     * Reloads the whole cart and mirrors it into FoodDetails. When the filter is non-null, it
     * first shows the add-more sheet in its loading state, then lists the rows whose subcategory
     * equals the filter. That sheet is closed again on any failure, empty cart, non-200 status or
     * offline state.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryOrderml) {
        if (subCategory != null) {
            setDialogDefault();
        }
        String authToken = TacoPrefs.getString(activity, "login_token");
        if (TextUtils.isEmpty(authToken)) return;
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String orderTab = "";
        if (pickUp.equalsIgnoreCase("selfpickup")) {
            orderTab = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")) {
            orderTab = "delivery";
        }
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String storeId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (storeId != null) {
                store_id = Integer.parseInt(storeId);
            }
        }
        // The token and the order type are sent as plain-text request bodies rather than as a
        // header.
        RequestBody orderType = RequestBody.create(MediaType.parse("text/plain"), orderTab);
        RequestBody reqFile = RequestBody.create(MediaType.parse("text/plain"), authToken);
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(activity)) {
            apiService.getCart(reqFile, store_id, orderType).enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // This dismisses the Utils progress dialog, not the one tracked in
                    // mProgressDialog.
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Replacing the shared list means the later row updates, row deletes
                            // and add lookups all use this fresh cart.
                            datumListCart = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumListCart != null && datumListCart.size() > 0) {
                                for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                    String subCategory, comboDetails = "";
                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA"))
                                        subCategory = datum.getCartData().getSubcategory();
                                    else {
                                        if (datum.getCartData().getItemDetail() == null) {
                                            subCategory = "";
                                        } else {
                                            subCategory = datum.getCartData().getItemDetail().getItemName();
                                        }
                                    }
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String item_id = datum.getCartData().getItemId();
                                    if (datum.getCartData().getIsMeal() == 1) {
                                        if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (ComboDetail comboDetail1 : datum.getCartData().getItemDetail().getComboDetail()) {
                                                comboDetails = comboDetails + comboDetail1.getItemCode() + ",";
                                            }
                                            comboDetails = comboDetails.substring(0, comboDetails.length() - 1);
                                        }
                                    } else {
                                        comboDetails = "0";
                                    }
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer cart_id = datum.getCartData().getId();
                                    foodDetailsList.add(new FoodDetails(subCategory, price, item_id, comboDetails, quantity, cart_id));
                                }
                                SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                saveFoodMenu.execute();
                                // Only rows whose subcategory equals the filter are shown; an
                                // empty match still opens the sheet with an empty list.
                                if (subCategory != null && datumListCart.size() > 0) {
                                    List<com.torvenex.tacobell.model.getCart.Datum> data = new ArrayList<com.torvenex.tacobell.model.getCart.Datum>();
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                        if (datum.getCartData().getSubcategory().equals(subCategory)) {
                                            data.add(datum);
                                        }
                                    }
                                    if (subCategory != null) {
                                        openAddMoreDialog(subCategory, data, subcategoryOrderml, true);
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                    // Covers every path that shows no rows, so the loading sheet does not stay
                    // open.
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
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", BaseTransientBottomBar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Fills the add-more sheet with the given cart rows. A row's callback deletes the line or
     * changes its quantity, and the custom button closes the sheet and opens the suggestion's
     * customization flow.
     */
    private void openAddMoreDialog(
            final String subcategory,
            final List<com.torvenex.tacobell.model.getCart.Datum> subcategoryList,
            final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);

        // The rows are ready, so the shimmer stops. When a subcategory is given it is also hidden;
        // getCartNew always passes one.
        shimmerFrameLayoutDialog.stopShimmerAnimation();

        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }

        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(subcategoryList, FacebookSdk.getApplicationContext());
        LinearLayoutManager lmBottomDialog = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(lmBottomDialog);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(com.torvenex.tacobell.model.getCart.Datum inflaterSubcategory, int position, boolean isDelete, int qty, TextView count_cart_item, ProgressBar progressBar) {
                String cartid = String.valueOf(inflaterSubcategory.getCartData().getId());

                String basic_price = inflaterSubcategory.getCartData().getPrice();
                String catgName = inflaterSubcategory.getCartData().getCategory();
                String subcategoryProduct = inflaterSubcategory.getCartData().getSubcategory();
                String filling = inflaterSubcategory.getCartData().getFilling();
                String sauce = inflaterSubcategory.getCartData().getSauce();
                String itemcode = inflaterSubcategory.getCartData().getItemId();
                String quantity = String.valueOf(qty);
                String isveg = inflaterSubcategory.getCartData().getIsveg();
                // Stores the tapped row's count view and progress bar so the request callbacks
                // update that row. This replaces the main sheet's bar in progressBar for every
                // later call.
                textViewitemCountt = count_cart_item;
                CustomizationDialogForMealsRecommended.this.progressBar = progressBar;
                // A delete request removes the row from subcategoryList by position once it
                // succeeds; otherwise the new quantity is sent as an update.
                if (isDelete) {
                    deleteCartItemOrder(cartid, itemcode, quantity, catgName, subcategoryProduct, filling, sauce, basic_price, addMoreAdapter, subcategoryList, position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cartid, itemcode, quantity, catgName, subcategoryProduct, filling, sauce, basic_price, isveg, addMoreAdapter, subcategoryList, position);
                }
            }
        });

        // The tv_name field here is the add-more sheet's title, set to the filter value.
        tv_name.setText(subcategory);
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });

        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
            }
        });
    }

    /**
     * Binds the add-more sheet's views and puts it in its loading state, with the shimmer running
     * and the custom button hidden.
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
     * Shows the add-more sheet in its loading state, with the shimmer on, the title and custom
     * button hidden and no adapter.
     */
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();

        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        LinearLayoutManager lmBottomDialog = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(lmBottomDialog);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Updates one row's quantity from the add-more sheet using the raw login token. It mirrors the
     * returned rows into FoodDetails, logs the modified-cart event and shows the server's message.
     */
    public void updateItemCartOrder(
            String cartid,
            final String itemCoded,
            String qty,
            String catgName,
            final String subCatrgory,
            String filling, String sauce, String basic_price,
            String isveg, final AddMoreAdapter addMoreAdapter, final List<com.torvenex.tacobell.model.getCart.Datum> subcategoryList, final int position) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent((activity), LoginActivity.class);
            activity.startActivity(intent);
        } else if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
            Intent intent = new Intent((activity), LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);
        } else {
            if (token != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int itemCode = Integer.parseInt(itemCoded);
                int quantity = Integer.parseInt(qty);
                RestApiService restApiService = RetrofitInstance.getApiService();
                showLoading();
                // tabType is not set in this method, so it carries the order type left by an
                // earlier request.
                restApiService.updateCart(token, tabType, Integer.parseInt(cartid), itemCode, quantity, store_id).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // The success path shows the main sheet's count view and hides the
                            // stored row progress bar.
                            textViewitemCount.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();
                                for (com.torvenex.tacobell.model.getCart.Datum datum : data != null ? data : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                }
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : data) {
                                        String subCategory, comboDetails = "";
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA"))
                                            subCategory = datum.getCartData().getSubcategory();
                                        else
                                            subCategory = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String item_id = datum.getCartData().getItemId();
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail1 : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboDetails = comboDetails + comboDetail1.getItemCode() + ",";
                                                }
                                                comboDetails = comboDetails.substring(0, comboDetails.length() - 1);
                                            }
                                        } else {
                                            comboDetails = "0";
                                        }
                                        // catgName becomes the item name of the returned row whose
                                        // id matches the updated line; the event below reports it.
                                        if (String.valueOf(datum.getCartData().getId()).equals(cartid)) {
                                            CustomizationDialogForMealsRecommended.this.catgName = datum.getCartData().getItemName();
                                        }
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer cart_id = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(subCategory, price, item_id, comboDetails, quantity, cart_id));
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                    saveFoodMenu.execute();
                                    // Dereferences datumListCart, so that list must already be set
                                    // when this runs.
                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<com.torvenex.tacobell.model.getCart.Datum> dataNew = new ArrayList<com.torvenex.tacobell.model.getCart.Datum>();
                                        for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                                dataNew.add(datum);
                                            }
                                        }
                                    }
                                }
                                firebaseEvents.logModifiedCartEvent(CustomizationDialogForMealsRecommended.this.catgName, qty, itemCoded, "INR", Double.parseDouble(basic_price));
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intentt = new Intent(activity, OrderHereActivity.class);
                                intentt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intentt);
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
                        textViewitemCountt.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Deletes one cart line by id, then mirrors the remaining cart locally and removes the row
     * from the add-more list. When nothing remains, it clears the local table and closes the
     * sheet.
     */
    public void deleteCartItemOrder(final String cartIdd, final String itemCode, String quantity, String catgName, final String subCatrgory, String filling,
                                    String sauce, String basic_price, final AddMoreAdapter addMoreAdapter, final List<com.torvenex.tacobell.model.getCart.Datum> subcategoryList, final int position, final BottomSheetDialog bottomSheetDialog) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent((activity), LoginActivity.class);
            activity.startActivity(intent);
        } else if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
            Intent intent = new Intent((activity), LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);
        } else {
            if (token != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    String storeId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (storeId != null) {
                        store_id = Integer.parseInt(storeId);
                    }
                }
                RestApiService restApiService = RetrofitInstance.getApiService();
                restApiService.deleteCart(token, Integer.parseInt(cartIdd)).enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Removes the per-item entry that the update handlers saved
                                // through TacoPrefs under the item id.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemCode);
                                List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : data) {
                                        String subCategory, comboDetails = "";
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA"))
                                            subCategory = datum.getCartData().getSubcategory();
                                        else
                                            subCategory = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String item_id = datum.getCartData().getItemId();
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail1 : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboDetails = comboDetails + comboDetail1.getItemCode() + ",";
                                                }
                                                comboDetails = comboDetails.substring(0, comboDetails.length() - 1);
                                            }
                                        } else {
                                            comboDetails = "0";
                                        }
                                        // Overwritten for every row, so catgName ends up holding
                                        // the last returned row's item name.
                                        CustomizationDialogForMealsRecommended.this.catgName = datum.getCartData().getItemName();
                                        Integer quantity = datum.getCartData().getQuantity();
                                        Integer cart_id = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(subCategory, price, item_id, comboDetails, quantity, cart_id));
                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                    saveFoodMenu.execute();
                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<com.torvenex.tacobell.model.getCart.Datum> datumList = new ArrayList<com.torvenex.tacobell.model.getCart.Datum>();
                                        for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList.add(datum);
                                            }
                                        }
                                    }
                                    // Removes the deleted row at its position and closes the sheet
                                    // once the list is empty.
                                    if (addMoreAdapter != null) {
                                        subcategoryList.remove(position);
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (subcategoryList.size() == 0) {
                                            bottomSheetDialog.dismiss();
                                        }
                                    }
                                } else {
                                    // An empty cart in the response also empties the local mirror,
                                    // so the add lookup finds nothing afterwards.
                                    db.foodDetailsDao().deleteAll();
                                    bottomSheetDialog.dismiss();
                                }

                                Toast.makeText(activity, "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intentt = new Intent(activity, OrderHereActivity.class);
                                intentt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intentt);
                                activity.finishAffinity();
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
    }

    /**
     * Opens the add-more sheet in its loading state, with the shimmer on, the title and custom
     * button hidden and no adapter, until getCartNew fills it.
     */
    private void setDialogDefault() {

        bottomSheetDialogCart.show();

        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();

        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        LinearLayoutManager lmBottomDialog = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(lmBottomDialog);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Removes from TacoPrefs, not TacoPrefForMeals, the entry named by each given option's
     * property name when that entry is non-empty. The check is on the options field, while the
     * loop runs over the argument.
     */
    private void deleteOptionsMeals(List<Option> mealOptions) {
        if (options != null) {
            for (Option option : mealOptions) {
                String op = "";
                op = TacoPrefs.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                if (!op.equals("") && op != null) {
                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), option.getPropertyName());
                }
            }
        }
    }

    private void deleteOptions() {
    }

    /**
     * The OK button opens OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.pleaselogin, null);
        dialog.setView(dialogView);
        final AlertDialog alertDialog = dialog.create();
        TextView tv_ok = dialogView.findViewById(R.id.text_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,OrderHereActivity.class);
                activity.startActivity(intent);
            }
        });
        alertDialog.show();
    }

    /**
     * Shows the server's message; both buttons only close the dialog.
     */
    public void itemNotAvailable(String messagetext) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.noitemfound, null);
        dialog.setView(dialogView);
        AlertDialog alertDialog = dialog.create();
        TextView tabChangetext = dialogView.findViewById(R.id.tabChangetext);
        TextView nothankss = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView tv_ok = dialogView.findViewById(R.id.text_logout);
        TextView text_msg = dialogView.findViewById(R.id.txt_title);
        text_msg.setText(messagetext);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
        nothankss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Confirms the upgrade surcharge. "No thanks" only closes the dialog, and because the add tap
     * already closed the main sheet, nothing is added. "Upgrade" repeats the add path from
     * subcategorylist with is_upgrade still set to 1.
     */
    public void isUpgradeDialog(String messagetext) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.isupgrade, null);
        dialog.setView(dialogView);
        AlertDialog alertDialog = dialog.create();
        TextView tabChangetext = dialogView.findViewById(R.id.tabChangetext);
        TextView nothankss = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView upgrade = dialogView.findViewById(R.id.text_logout);
        TextView text_msg = dialogView.findViewById(R.id.txt_title);
        text_msg.setText(messagetext);
        nothankss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                alertDialog.dismiss();
                String cartid = String.valueOf(subcategorylist.getId());
                String basic_price = "";
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    basic_price = subcategorylist.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    basic_price = subcategorylist.getDeliveryPrice();
                } else {
                    basic_price = subcategorylist.getBasicPrice();
                }
                String catgName = subcategorylist.getCategory();
                String subcategoryProduct = subcategorylist.getSubCategory();
                try {
                    if (subcategorylist.getFilling() == null || subcategorylist.getSauce() == null) {
                        String.valueOf(subcategorylist.getItemCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String.valueOf(subcategorylist.getItemCode());
                }
                List<ComboDetail5> comboDetailList = new ArrayList<>();

                // Builds the combo list from the stored choices exactly as the direct add path
                // does.
                if (options != null && options.size() > 0) {
                    for (Option option : options) {
                        itemQuantity = String.valueOf(option.getQuantity());
                        String op = "";
                        op = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                        Log.e("MealsDialog", "op 8 is " + op);
                        String[] op1 = op.split(" ");
                        for (String s : op1) {
                            Log.e("MealsDialog", "op1 is " + s);
                        }
                        String itemCode = op1[0];
                        String upgradeOptionId = "0";
                        if (op1.length > 1) {
                            upgradeOptionId = op1[1];

                        }
                        int isUpgrade = 0;
                        if (op1.length > 2) {
                            isUpgrade = Integer.parseInt(op1[2]);
                        }

                        if (!op.equals("") && op != null) {
                            comboDetailList.add(new ComboDetail5(itemCode, itemQuantity, isUpgrade, Integer.parseInt(upgradeOptionId)));
                        }
                    }
                }
                String comboss = "";
                for (ComboDetail5 comboToCartNew : comboDetailList) {
                    comboss = comboss + comboToCartNew.getItemCode() + ",";
                }
                if (comboss.length() > 1) {
                    comboss = comboss.substring(0, comboss.length() - 1);
                }
                String itemCode = String.valueOf(subcategorylist.getItemCode());
                String qty = textViewitemCount.getText().toString();
                String isveg = subcategorylist.getVegNonveg();
                boolean isFound = false;
                String quantity = "0";
                // The same local lookup as the direct path: the same item id, a non-zero price and
                // an identical combo key select the line to update.
                if (!itemCode.equals("")) {
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    for (FoodDetails foodDetails : foodDetailsList) {
                        if (itemCode.equals(foodDetails.getItemId()) && foodDetails.getPrice() != 0D && foodDetails.getImageUrl().equals(comboss)) {
                            isFound = true;
                            cartid = String.valueOf(foodDetails.getCart_id());
                            quantity = String.valueOf(foodDetails.getQuantity());
                            break;
                        }
                    }
                    if (!isFound) {
                        if (comboDetailList.size() > 0) {
                            addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                        } else {
                            addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                        }
                    } else {
                        // Rebuilds the matching line's stored combo from datumListCart so the
                        // chosen codes can be compared position by position.
                        List<ComboDetail5> comboDetails = new ArrayList<>();
                        if (datumListCart != null) {
                            for (int i = 0; i < datumListCart.size(); i++) {
                                if (String.valueOf(datumListCart.get(i).getCartData().getId()).equals(cartid)) {
                                    if (itemCode.equals(datumListCart.get(i).getCartData().getItemId())) {
                                        for (ComboDetail comboDetail : datumListCart.get(i).getCartData().getItemDetail().getComboDetail()) {
                                            comboDetails.add(new ComboDetail5(String.valueOf(comboDetail.getItemCode()), comboDetail.getComboQuantity(),
                                                    comboDetail.getIsUpgrade(), comboDetail.getUpgradeOptionId()));
                                        }
                                    }
                                }

                            }
                        }
                        // stays true unless a chosen option differs from the cart entry at the same position
                        boolean compareFalg = true;
                        for (int i = 0; i < comboDetailList.size(); i++) {
                            if (i < comboDetails.size()) {
                                if (comboDetailList.get(i).getItemCode().equals(comboDetails.get(i).getItemCode()))
                                    compareFalg = true;
                                else {
                                    compareFalg = false;
                                    break;
                                }
                            }
                        }

                        // Unlike the direct path, a matching line is updated with the newly chosen
                        // combo list. The quantity is summed the same way, so 2 in the cart plus 1
                        // gives 3.
                        if (compareFalg) {
                            int value = Integer.parseInt(quantity) + Integer.parseInt(qty);
                            updateItemCartMeal(Integer.parseInt(cartid), itemCode, String.valueOf(value), comboDetailList);
                        } else {
                            addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                        }
                    }
                } else {
                    if (comboDetailList.size() > 0) {
                        addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                    } else {
                        addItemToCart(itemCode, qty, catgName, subcategoryProduct, null, null, basic_price, isveg, "1", comboDetailList);
                    }
                }
            }
        });
        alertDialog.show();
    }

}
