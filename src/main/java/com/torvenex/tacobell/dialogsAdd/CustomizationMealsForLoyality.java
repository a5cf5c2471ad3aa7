/*
 * Shows a bottom sheet for a meal that is being redeemed with loyalty points, loads the meal's
 * option groups, and posts the chosen combo to the server cart together with the reward id and
 * points. The constructor builds the main sheet and a second cart sheet, then calls
 * getMealOptions, which starts the options request and shows the main sheet. The option list and
 * the TacoPrefForMeals store are the shared state: each option's property name maps to its
 * selected item code, and the add-to-cart handler reads them back to build combo details. Every
 * successful cart reply is copied into the local Room table through SaveFoodMenu. When an add is
 * refused with status 201, 203 or 401, undoReedemRewards is called to return the redeemed points.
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
import com.torvenex.tacobell.model.MeaslModel.ComboDetail;
import com.torvenex.tacobell.model.addItemLoyality.Data;
import com.torvenex.tacobell.model.addMealForLoyality.AddMealsForLoyality;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.mealOtionResponse.Item;
import com.torvenex.tacobell.model.mealOtionResponse.MealsOptionNew;
import com.torvenex.tacobell.model.mealOtionResponse.Option;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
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

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomizationMealsForLoyality {
    BottomSheetDialog bottomSheetDialog, bottomSheetDialogEdit;
    RelativeLayout relativeLayout;
    LinearLayout linearLayout_close_more, linearLayoutaddtocart;
    TextView textViewitemCount, tvAddTocart;
    ProgressDialog mProgressDialog;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    /**
     * Keyed by an integer, holding MapToManageMultipleMeals values; nothing in this class reads or
     * writes it after creation.
     */
    Map<Integer, MapToManageMultipleMeals> mapToManageMultipleMealsMap = new HashMap<>();
    /**
     * Quantity string shared by several paths: each option overwrites it while combo details are
     * built, and the MealsAdapter callback overwrites it too, so it holds whichever value was
     * written last.
     */
    String itemQuantity;
    Context context;
    RecyclerView recyclerViewMeals;
    LinearLayout ll_custom, linearLayoutOrderGoesBestWith;
    RecyclerView recyclerView, rv_bottom_add_more;
    TextView tv_name;
    /**
     * Second sheet, listing the cart rows for one pairing item (the "add more" view); built in the
     * constructor, filled by getCartNew and openAddMoreDialog.
     */
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    private String catgName;


    /**
     * Either "take_out" or "delivery", derived from the pickup preference by several methods; if
     * the preference matches neither word, the value from the previous call is kept.
     */
    String tabType;
    /**
     * Re-read from preferences before every request; store_id_new receives the text form when the
     * preference was saved as a string.
     */
    int store_id;
    String store_id_new;
    /**
     * Option groups from the last 200 reply of getMealOptions, possibly narrowed to vegetarian
     * items; null until that reply arrives, which the add-to-cart handler tolerates by sending an
     * empty combo list.
     */
    List<Option> options;

    String filling = null;
    String sauce = null;
    /**
     * Cart snapshot from the last successful getCartNew; updateItemCartOrder and
     * deleteCartItemOrder read it when given a subcategory, so they rely on getCartNew having
     * filled it first.
     */
    List<Datum> datumListCart;

    ArrayList<String> itemCodes = new ArrayList<>();
    /**
     * Starts as the main sheet's progress bar; openAddMoreDialog swaps in the tapped row's bar so
     * that updateItemCartOrder hides the right one.
     */
    ProgressBar progressBar;

    /**
     * Raw "SelfPickuporDeliver" preference compared against the literals "selfpickup" and
     * "Deliver"; refreshed by getCartNew.
     */
    String pickupType;
    Activity activity;
    Data datum;

    boolean isItemAdded;
    /**
     * The reward being redeemed and its point cost; both go into the add request and, on a refused
     * add, into undoReedemRewards.
     */
    String rewardId;
    String points;
    AppDatabase db;
    /**
     * Cart rows supplied by the caller; used only to find the combo details already stored for
     * this meal's cart row.
     */
    List<Datum> datumList;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * Host callbacks; after a successful add, rewardsPointUpgrade fires first and
     * openCartFromLoyality second.
     */
    public OpenCartFromLoyality openCartFromLoyality;
    public RewardsPointUpgrade rewardsPointUpgrade;
    String userToken;
    private FoodDetailViewModel foodDetailViewModel;
    Observer<List<com.torvenex.tacobell.dbUtilities.FoodDetails>> foodDetailObserver;
    /**
     * Same preference as pickupType, but compared against the selfpickup and deliver string
     * resources to choose the displayed price.
     */
    String pickUp;

    /**
     * The activity must be a FragmentActivity that implements both RewardsPointUpgrade and
     * OpenCartFromLoyality, because it is cast to each type below and a mismatch throws
     * ClassCastException here. The statements are ordered: the main sheet must exist before its
     * dismiss listener is set, and the cart sheet's view must be inflated before
     * setBottomDialogorder looks up its children.
     */
    public CustomizationMealsForLoyality(Activity activity, List<Datum> datumList, Data datum, boolean IsAddItem, String rewardId, String points) {
        this.activity = activity;
        this.datum = datum;
        isItemAdded = IsAddItem;
        this.datumList = datumList;
        this.rewardId = rewardId;
        this.points = points;
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        rewardsPointUpgrade = (RewardsPointUpgrade) activity;
        openCartFromLoyality = (OpenCartFromLoyality) activity;
        // The view model is scoped to the activity, so it is shared with any other component of
        // that activity that asks for FoodDetailViewModel, including the OrderGoesBestWithAdapter
        // created in getOrderWith.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);

        foodDetailViewModel.subscribeForFoodDetails();
        // Refreshes the pairing list whenever the local cart table changes, so item counts in that
        // list follow adds and deletes; the adapter stays null until getOrderWith succeeds, hence
        // the null check.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<com.torvenex.tacobell.dbUtilities.FoodDetails> foodDetails) {
                if (foodDetails != null) {
                    if (orderGoesBestWithAdapter != null) {
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // The observer is tied to the activity's lifecycle, not to the sheet, so it would stay
        // attached after the sheet closes; the dismiss listener below removes it.
        foodDetailViewModel.getFoodDetailsLiveData().observe(((FragmentActivity) activity), foodDetailObserver);

        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");

        AddMoreItemOrCustomizationDialog(datum, IsAddItem);
        // Needs bottomSheetDialog, which only exists after AddMoreItemOrCustomizationDialog has
        // run on the line above.
        bottomSheetDialog.setOnDismissListener(dialog -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));

        // Built up front so that setBottomDialogorder can bind the fields that getCartNew,
        // setDialogDefault and openAddMoreDialog later use without null checks.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();
        pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Called last because it ends by showing the main sheet; the item code and veg flag are
        // converted with String.valueOf, so a null value becomes the text "null".
        getMealOptions(String.valueOf(datum.getItemCode()), String.valueOf(datum.getVegNonveg()));
    }

    /**
     * Inflates the meal sheet, fills name, price, description, image and veg marker from the
     * reward item, and wires the close, nutrition and add-to-cart handlers. It runs before
     * getMealOptions, so the option list is filled in later by that method's response.
     */
    private void AddMoreItemOrCustomizationDialog(Data subcategory, boolean IsAddItem) {
        bottomSheetDialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet_for_meals_loyality, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        linearLayoutOrderGoesBestWith = view.findViewById(R.id.ordergoesbest);
        recyclerView = view.findViewById(R.id.cartRecycler);
        recyclerViewMeals = view.findViewById(R.id.rv_otions_meals);
        ImageView product_Image_image = view.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = view.findViewById(R.id.nutrition_rl);
        TextView price = view.findViewById(R.id.price);
        TextView tv_name = view.findViewById(R.id.tv_name_product_dail);
        TextView viewnutr = view.findViewById(R.id.viewnutr);
        TextView DESCRIPTION = view.findViewById(R.id.DESCRIPTION);
        TextView description_tv_di = view.findViewById(R.id.description_tv_di);
        tvAddTocart = view.findViewById(R.id.tv_addtocart);
        progressBar = view.findViewById(R.id.progressbar);

        ImageView ic_veg_iv = view.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = view.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = view.findViewById(R.id.close_bottom);
        LinearLayout add_button_linearlayout = view.findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = view.findViewById(R.id.add_to_cart);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        add_button_linearlayout.setVisibility(View.GONE);

        // Both the nutrition link and its surrounding row open the same document in an external
        // viewer; the catch keeps a missing viewer app (ActivityNotFoundException) from crashing
        // the sheet.
        viewnutr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.foodorder.example/pdf/Nutritional-Information.pdf")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        nutrition_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.foodorder.example/pdf/Nutritional-Information.pdf")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Both close controls dismiss the sheet; the dismiss listener then removes the
        // food-details observer.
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

        // At build time options is still null because getMealOptions runs after this method, so
        // the else branch runs and the bar ends hidden.
        if (options != null && options.size() > 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

                   /* tap on add to cart */
        linearLayoutaddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the sheet closes even when addItemToCart later stops at the
                // login or store checks.
                bottomSheetDialog.dismiss();
                // Starts as the reward item's own id and is replaced by the local cart id if the
                // item is found below.
                String cart_id = String.valueOf(subcategory.getId());
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {

                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                }
                String category = subcategory.getCategory();
                String subcategory1 = subcategory.getSubCategory();
                String itemCodes = String.valueOf(subcategory.getItemCode());
                String isvegs = subcategory.getVegNonveg();

                if (!itemCodes.equals("")) {

                    // Scans the whole local cart table; with several rows of the same item code,
                    // the last match sets cart_id.
                    List<com.torvenex.tacobell.dbUtilities.FoodDetails> foodDetails = db.foodDetailsDao().getFoodListCart();
                    boolean isfound = false;
                    for (com.torvenex.tacobell.dbUtilities.FoodDetails food : foodDetails) {
                        if (itemCodes.equals(food.getItemId())) {
                            cart_id = String.valueOf(food.getCart_id());
                            isfound = true;
                        }
                    }

                    List<ComboDetail> comboDetailListNew = new ArrayList<>();
                    if (isfound) {
                        // item already in cart

                        if (options != null && options.size() > 0) {
                            for (Option dataOption : options) {
                                itemQuantity = String.valueOf(dataOption.getQuantity());
                                String itemCodeCombo = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), dataOption.getPropertyName());

                                if (!itemCodeCombo.equals("") && itemCodeCombo != null) {
                                    ComboDetail comboDetail = new ComboDetail(itemCodeCombo, itemQuantity);
                                    comboDetailListNew.add(comboDetail);
                                }
                            }
                        }
                        // Collects the combo details already saved on the server cart row whose
                        // cart id and item id both match, so the new selection can be compared
                        // with it.
                        List<ComboDetail> comboDetailList = new ArrayList<>();
                        if (datumList != null) {
                            for (int i = 0; i < datumList.size(); i++) {
                                String cartId = String.valueOf(datumList.get(i).getCartData().getId());
                                String item_code = datumList.get(i).getCartData().getItemId();
                                if (cartId.equals(cart_id) && itemCodes.equals(item_code)) {
                                    List<com.torvenex.tacobell.model.getCart.ComboDetail> comboDetailList1 = datumList.get(i).getCartData().getItemDetail().getComboDetail();
                                    for (com.torvenex.tacobell.model.getCart.ComboDetail comboDetail : comboDetailList1) {
                                        int combo_item_Code = comboDetail.getItemCode();
                                        String comboQuantity = comboDetail.getComboQuantity();
                                        ComboDetail comboDetailObj = new ComboDetail(String.valueOf(combo_item_Code), comboQuantity);
                                        comboDetailList.add(comboDetailObj);
                                    }
                                }
                            }
                        }

                        // Compares item codes position by position and stops at the end of the
                        // shorter list. Example: new [101, 205] and stored [101] compare equal at
                        // index 0, then break at index 1, leaving issame true; new [102] against
                        // stored [101] sets it false.
                        boolean issame = true;
                        for (int i = 0; i < comboDetailListNew.size(); i++) {
                            if (i < comboDetailList.size()) {
                                if (!comboDetailListNew.get(i).getItemCode().equals(comboDetailList.get(i).getItemCode())) {
                                    issame = false;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }

                        if (!issame) {
                            // Both outcomes send the same request; Integer.parseInt throws
                            // NumberFormatException if the item code text is not numeric.
                            int ItemCode = Integer.parseInt(itemCodes);
                            int Quantity = Integer.parseInt("1");
                            addItemToCart(ItemCode, Quantity, category, subcategory1, null, null, "0", isvegs, "1", comboDetailListNew);
                        } else {
                            int ItemCode = Integer.parseInt(itemCodes);
                            int Quantity = Integer.parseInt("1");
                            addItemToCart(ItemCode, Quantity, category, subcategory1, null, null, "0", isvegs, "1", comboDetailListNew);
                        }
                    } else {
                        // add in cart
                        List<ComboDetail> comboDetailList = new ArrayList<>();
                        if (options != null && options.size() > 0) {
                            for (Option dataOption : options) {
                                itemQuantity = String.valueOf(dataOption.getQuantity());
                                String itemCodeCombo = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), dataOption.getPropertyName());

                                if (!itemCodeCombo.equals("") && itemCodeCombo != null) {
                                    ComboDetail comboDetail = new ComboDetail(itemCodeCombo, itemQuantity);
                                    comboDetailList.add(comboDetail);
                                }
                            }
                        }
                        // The combo list goes to the server as built, whether it has entries or is
                        // empty.
                        if (comboDetailList.size() > 0) {
                            int ItemCode = Integer.parseInt(itemCodes);
                            int Quantity = Integer.parseInt("1");
                            addItemToCart(ItemCode, Quantity, category, subcategory1, null, null, "0", isvegs, "1", comboDetailList);
                        } else {
                            int ItemCode = Integer.parseInt(itemCodes);
                            int Quantity = Integer.parseInt("1");
                            addItemToCart(ItemCode, Quantity, category, subcategory1, null, null, "0", isvegs, "1", comboDetailList);
                        }
                    }
                } else {
                    // add in cart
                    List<ComboDetail> comboDetailList = new ArrayList<>();
                    // This branch reads selections from TacoPrefs rather than from
                    // TacoPrefForMeals, where getMealOptions stores them.
                    if (options != null && options.size() > 0) {
                        for (Option dataOption : options) {
                            itemQuantity = String.valueOf(dataOption.getQuantity());
                            String itemCodeCombo = TacoPrefs.getString(FacebookSdk.getApplicationContext(), dataOption.getPropertyName());

                            if (!itemCodeCombo.equals("") && itemCodeCombo != null) {
                                ComboDetail comboDetail = new ComboDetail(itemCodeCombo, itemQuantity);
                                comboDetailList.add(comboDetail);
                            }
                        }
                    }
                    if (comboDetailList.size() > 0) {
                        int ItemCode = Integer.parseInt(itemCodes);
                        int Quantity = Integer.parseInt("1");
                        addItemToCart(ItemCode, Quantity, category, subcategory1, null, null, "0", isvegs, "1", comboDetailList);
                    } else {
                        int ItemCode = Integer.parseInt(itemCodes);
                        int Quantity = Integer.parseInt("1");
                        addItemToCart(ItemCode, Quantity, category, subcategory1, null, null, "0", isvegs, "1", comboDetailList);
                    }
                }
            }
        });

        add_button_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Read here for the veg marker at the end of the method.
        String isveg = subcategory.getVegNonveg();

        // The description is shown only when the item has a category and the text is neither blank
        // nor the literal "null"; Html.fromHtml renders any markup it contains. Otherwise both the
        // text and its heading are hidden.
        if (subcategory.getCategory() != null && !TextUtils.isEmpty(subcategory.getDescription().trim()) && !subcategory.getDescription().equals("null")) {
            description_tv_di.setText(Html.fromHtml(subcategory.getDescription()));

        } else {
            description_tv_di.setVisibility(View.GONE);
            DESCRIPTION.setVisibility(View.GONE);
        }


        // Take-away price for self pickup, delivery price for delivery, basic price when the
        // preference matches neither resource.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            price.setText(subcategory.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            price.setText(subcategory.getDeliveryPrice());
        } else {
            price.setText(subcategory.getBasicPrice());
        }

        String tabName = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");

        // A display name of null or "NA" (any case) falls back to the plain item name.
        if (subcategory.getDisplayName() == null || subcategory.getDisplayName().equalsIgnoreCase("NA")) {
            tv_name.setText(subcategory.getItemName());
        } else {
            tv_name.setText(subcategory.getDisplayName());
        }
        // Example: item code 512 with tab name "delivery" first tries "512_delivery.png" and, if
        // that load fails, "512.png" through the error request below.
        String imgcodeTab = subcategory.getItemCode() + "_" + tabName + ".png";
        String image = subcategory.getItemCode() + ".png";

        // Both listeners return false, so Glide handles success and failure itself: on failure the
        // error request runs, and the placeholder shows while loading. Memory caching is skipped
        // while disk caching keeps both source and resized images.
        Glide.with(activity).load(Uri.parse("https://images.foodorder.example/storage/products/" + imgcodeTab)).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).error(Glide.with(activity).load(Uri.parse("https://images.foodorder.example/storage/products/" + image)).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).fitCenter()).fitCenter().into(product_Image_image);

        // "NON VEG" and "NONVEG" are both treated as non-vegetarian, case ignored; any other value
        // hides both markers.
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
    }


    /**
     * Fetches the option groups for a meal with the guest token, resets the stored selections to
     * defaults, optionally narrows them to vegetarian items, and binds them to the options list.
     * With no guest token it returns before the sheet is shown.
     */
    public void getMealOptions(String item_code, String isvegs) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        try {
            // The store id preference may have been saved as an int or as a string; reading the
            // wrong type raises ClassCastException, so the catch reads it as text and parses it.
            // If the text form is also absent, store_id keeps its previous value.
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            // store_id may be stored as a string
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }

        String pickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        // Matches "selfpickup" and "Deliver" case-insensitively; anything else leaves tabType as
        // it was, which is null on the first call.
        if (pickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(token)) {
            return;
        }


        RestApiService restApiService = RetrofitInstance.getApiService();
        showLoading();
        // The request is asynchronous, and the sheet is shown at the end of this method right
        // away; the options list appears only when this callback runs.
        restApiService.mealOptions(token, store_id, tabType, item_code).enqueue(new Callback<MealsOptionNew>() {
            @Override
            public void onResponse(Call<MealsOptionNew> call, final Response<MealsOptionNew> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {

                        options = response.body().getOptions();

                        // Stored selections are cleared before new defaults are written, so keys
                        // from an earlier meal cannot leak into this meal's combo details.
                        TacoPrefForMeals.clearPref(FacebookSdk.getApplicationContext());
                        // Each option defaults to its first item's code; this relies on every
                        // option carrying at least one item.
                        if (options.size() > 0) {
                            for (int i = 0; i < options.size(); i++) {
                                TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), options.get(i).getPropertyName(), String.valueOf(options.get(i).getItems().get(0).getItemCode()));
                            }
                        }


                        // Applies only when the meal is "BOTH" and the user's vegetarian
                        // preference is set. Non-VEG items are removed from each option, options
                        // left with no items are dropped, and each remaining option's default is
                        // reset to its first vegetarian item. Example: Side with [Fries(VEG),
                        // Wings(NONVEG)] keeps only Fries and stores its code; an option with only
                        // NONVEG items disappears from options, so the add-to-cart handler no
                        // longer sends it.
                        boolean istruevegcheck = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "isVegTrue");
                        if (isvegs.equals("BOTH") && istruevegcheck) {
                            List<Option> vegList = new ArrayList<>();

                            for (Option option : options) {
                                List<Item> item = new ArrayList<>();

                                for (Item itemNew : option.getItems()) {
                                    if (itemNew.getItemDetails().getVegNonveg().equals("VEG")) {
                                        item.add(itemNew);
                                    }
                                }
                                Log.e("Rohini", "Veg Items are "  + item.toString());
                                if (item.size() > 0) {
                                    option.setItems(item);
                                    TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), option.getPropertyName(), String.valueOf(item.get(0).getItemCode()));
                                    vegList.add(option);
                                }
                            }
                            Log.e("Rohini", "Veg vegOptions are "  + vegList.toString());
                            options = vegList;
                        }

                        // The adapter's only callback here records the latest quantity in
                        // itemQuantity; how it changes selections lies inside MealsAdapter.
                        MealsAdapter mealsAdapter = new MealsAdapter(options, FacebookSdk.getApplicationContext(), null, isvegs);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false);
                        recyclerViewMeals.setLayoutManager(layoutManager);
                        recyclerViewMeals.setAdapter(mealsAdapter);
                        if (options != null && options.size() > 0) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        mealsAdapter.SubcategoryUpdateItemList(new MealsAdapter.SubCategoryUpdateItemInterface() {
                            @Override
                            public void SubcategoryUpdateItemList(int quntity, int IsUpgragde, int IsUpgradePrice, int is_upgrade_fixed, int UpdatedPrice, int position, String name, int itemCode) {
                                itemQuantity = String.valueOf(quntity);
                            }
                        });

                    } else if (response.body().getStatusCode() == 201) {
                        Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MealsOptionNew> call, Throwable t) {
                hideLoading();
                Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
        showAddMoreItemOrCustomizationDialog();
    }


    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Parses the text of a count view; non-numeric text such as "" throws NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }


    /**
     * Implemented by the host activity; called after a successful loyalty add so the activity can
     * refresh the points it shows.
     */
    public interface RewardsPointUpgrade {
        public void rewardsPointUpgrade();
    }

    /**
     * Implemented by the host activity; called right after rewardsPointUpgrade on a successful
     * add.
     */
    public interface OpenCartFromLoyality {
        public void openCartFromLoyality();
    }

    /* Add item to cart */
    public void addItemToCart(int itemcode, int quantity, String categoryname, String subCatrgory, String fillings, String sauce, String pricee, String isveg, String isMeals, List<ComboDetail> comboDetailList) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            // store_id may be stored as a string
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        // pickupType is set in the constructor, so this compares the value read when the sheet was
        // created.
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(login_token)) {
            pleaseLoginToViewDialog();
            return;
        }
        boolean isCheckbox = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
        if (!isCheckbox) {
            Intent intent = new Intent(activity, LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);
        } else {

            if (login_token != null) {
                // Get the current date and time
                LocalDateTime currentDateTime = LocalDateTime.now();



                // Define the date format you want
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                // The timestamp uses year/month/day with 24-hour time; the same string is reused
                // for undoReedemRewards when the add is refused.
                String formattedDateTime = formatter.format(currentDateTime);

                String loginTokenNew = "Bearer " + login_token;
                RestApiService restApiService = RetrofitInstance.getApiService();
                // The request carries the reward id, this timestamp and the points alongside item,
                // tab, quantity, store and the combo list.
                AddMealsForLoyality addToCartApi = new AddMealsForLoyality(itemcode, tabType, 0, quantity, 1, store_id, 0, isMeals, rewardId, formattedDateTime, points, comboDetailList);
                // Log in facebook
                FacebookEvents.logAddToCartEvent("AddToCart", String.valueOf(itemcode), "", "INR", Double.parseDouble(pricee));
                // pricee must parse as a number; callers in this class pass "0", logged as 0.0.
                firebaseEvents.logAddToCartEvent(subCatrgory, String.valueOf(quantity), String.valueOf(itemcode), "INR", Double.parseDouble(pricee));
                showLoading();
                restApiService.addToCartNewLoyality(loginTokenNew, addToCartApi).enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // On success the sheet closes, the host is told to refresh points and
                            // open the cart, "BUDGETSIZE" is set to the number of cart rows
                            // returned, and "onlyOneItem" is set to true.
                            if (response.body().getStatusCode() == 200) {
                                deleteOptions();
                                Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                rewardsPointUpgrade.rewardsPointUpgrade();
                                openCartFromLoyality.openCartFromLoyality();
                                bottomSheetDialog.dismiss();
                                TacoPrefs.putBoolean(activity.getApplicationContext(), "onlyOneItem", true);

                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> cartlist = response.body().getData();
                                List<com.torvenex.tacobell.dbUtilities.FoodDetails> foodDetails = new ArrayList<>();

                                if (cartlist != null) {
                                    if (cartlist.size() > 0) {

                                        // Row name rule: a filling other than "NA" uses the
                                        // subcategory, otherwise the item detail's name, or ""
                                        // when no detail is present. Example: filling "Bean" gives
                                        // the subcategory text; filling "NA" with a detail named
                                        // "Meal Box" gives "Meal Box".
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum details : cartlist) {
                                            String itemName;
                                            if (details.getCartData().getFilling() != null && !details.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                itemName = details.getCartData().getSubcategory();
                                            } else if (details.getCartData().getItemDetail() == null) {
                                                itemName = "";
                                            } else {
                                                itemName = details.getCartData().getItemDetail().getItemName();
                                            }
                                            Double total = Double.parseDouble(details.getCartData().getPrice());
                                            String iCode = details.getCartData().getItemId();
                                            Integer quantity = details.getCartData().getQuantity();
                                            Integer Cart_Id_selected = details.getCartData().getId();
                                            foodDetails.add(new com.torvenex.tacobell.dbUtilities.FoodDetails(itemName, total, iCode, "", quantity, Cart_Id_selected));
                                        }
                                        // The returned rows are written to the local table through
                                        // SaveFoodMenu, which also triggers the food-details
                                        // observer registered in the constructor.
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetails).execute();
                                        // A free-product notice is shown only when the flag equals
                                        // 1 and the text is present.
                                        if (response.body().getIsFreeProductAdded() == 1) {
                                            if (response.body().getFreeItemText() != null) {
                                                CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                            }
                                        }
                                    }
                                }
                            } else if (response.body().getStatusCode() == 203) {
                                // Statuses 203 and 201 both return the points and show the server
                                // message; only the order of the two calls differs.
                                undoReedemRewards(String.valueOf(points), formattedDateTime, rewardId);
                                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                undoReedemRewards(String.valueOf(points), formattedDateTime, rewardId);
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                // The undo runs before TacoPrefs.clear, because it reads the
                                // "mobile" preference as it starts and the clear would empty it.
                                undoReedemRewards(String.valueOf(points), formattedDateTime, rewardId);
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP plus finish leaves OrderHereActivity at
                                // the front after a session expiry.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finish();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        hideLoading();
                        Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
                    }
                });

            }
        }
    }

    /**
     * Changes the quantity of an existing cart row. Unlike addItemToCart, it sends the raw login
     * token without a "Bearer " prefix and uses "delivery" as the default type. On success it
     * saves every returned row with TacoPrefs.saveProduct keyed by item id, rebuilds the local
     * table, logs a modified-cart event and closes the main sheet.
     */
    public void updateItemCart(String cartid, String itemCode, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String pricee, String isveg) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String type = "delivery"; // Default
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            type = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            type = "delivery";
        }
        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean isCheckbox = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
        if (!isCheckbox) {
            Intent intent = new Intent(activity, LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);

        } else {

            if (login_token != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    // store_id may be stored as a string
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                // itemCode, quantity and cartid must all be numeric strings; Integer.parseInt
                // throws otherwise.
                int ItemCode = Integer.parseInt(itemCode);
                int Quantity = Integer.parseInt(quantity);
                RestApiService restApiService = RetrofitInstance.getApiService();
                showLoading();
                restApiService.updateCart(login_token, type, Integer.parseInt(cartid), ItemCode, Quantity, store_id).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(final Call<UpdateCartResponse> call, final Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {

                                List<Datum> datumList = response.body().getData();
                                // A null data list is swapped for an empty one so the loop simply
                                // does nothing.
                                for (Datum updatedDatum : datumList != null ? datumList : new ArrayList<Datum>()) {
                                    CartData updtaedCartData = updatedDatum.getCartData();

                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), updatedDatum, updtaedCartData.getItemId());
                                }
                                List<com.torvenex.tacobell.dbUtilities.FoodDetails> foodDetails1 = new ArrayList<>();

                                if (datumList != null) {
                                    if (datumList.size() > 0) {

                                        for (Datum details : datumList) {
                                            String itemName;
                                            if (details.getCartData().getFilling() != null && !details.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                itemName = details.getCartData().getSubcategory();
                                            } else if (details.getCartData().getItemDetail() == null) {
                                                itemName = "";
                                            } else {
                                                itemName = details.getCartData().getItemDetail().getItemName();
                                            }
                                            Double total = Double.parseDouble(details.getCartData().getPrice());
                                            String iCode = details.getCartData().getItemId();
                                            Integer quantity = details.getCartData().getQuantity();
                                            Integer Cart_Id_selected = details.getCartData().getId();
                                            // catgName takes the item name of the row whose cart id
                                            // matches the tapped one, and that is the value logged as the
                                            // modified item.
                                            if (String.valueOf(details.getCartData().getId()).equals(cartid)) {
                                                catgName = details.getCartData().getItemName();
                                            }
                                            foodDetails1.add(new com.torvenex.tacobell.dbUtilities.FoodDetails(itemName, total, iCode, "", quantity, Cart_Id_selected));
                                        }


                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetails1).execute();
                                    }
                                }
                                // Log in firebase
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemCode, "INR", Double.parseDouble(pricee));

                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                bottomSheetDialog.dismiss();
                                deleteOptions();


                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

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
    }

    /**
     * Any dialog already open is cancelled first, so the field only ever tracks one loading
     * dialog.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    public void hideLoading() {
        // A dialog that is already closed, or was never created, is left alone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Loads the items suggested to go with this one into the horizontal list. It uses the login
     * token and shows no loading dialog; with no token it returns before any request.
     */
    public void getOrderWith(String item_code) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            // store_id may be stored as a string
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }

        String pickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        if (pickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(token)) {
            return;
        }

        RestApiService restApiService = RetrofitInstance.getApiService();
        restApiService.orderGoesBest(token, store_id, item_code, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
            @Override
            public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> datumList = response.body().getData();
                        // The adapter receives the shared view model, which the constructor's
                        // observer refreshes through notifyDataSetChanged.
                        orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(datumList, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                        recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.HORIZONTAL, false));
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(orderGoesBestWithAdapter);
                        // Tapping a suggestion opens OrderGoesBestWith for it with isItemAdded
                        // false.
                        orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                            @Override
                            public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryListBottom.get(position);
                                OrderGoesBestWith dialog = new OrderGoesBestWith(activity, data, false);
                            }
                        });
                        orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                            @Override
                            public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded, String itemCodes) {

                                // An already-added suggestion passes its item codes to getCartNew,
                                // which opens the add-more sheet; otherwise OrderGoesBestWith is
                                // opened for it.
                                if (isItemAdded) {
                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryList.get(position);
                                    getCartNew(itemCodes, data);
                                } else {
                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum data = subcategoryList.get(position);
                                    OrderGoesBestWith dialog = new OrderGoesBestWith(activity, data, isItemAdded);
                                }
                            }
                        });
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


    /**
     * Refreshes the whole cart from the server and rewrites the local table. When the first
     * argument is non-null, the cart sheet is shown in its loading state before the request, and
     * afterwards rows whose subcategory equals that argument are shown through openAddMoreDialog.
     * The token and order type go as text/plain request bodies.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        if (subCategory != null) {
            setDialogDefault();
        }
        String token = TacoPrefs.getString(activity, "login_token");

        if (TextUtils.isEmpty(token)) {
            return;
        }
        pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Stays "" when the preference is neither "selfpickup" nor "Deliver".
        String type = "";
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            type = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            type = "delivery";
        }
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String storeId = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (storeId != null) {
                store_id = Integer.parseInt(storeId);
            }
        }

        RequestBody orderType = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody login_token = RequestBody.create(MediaType.parse("text/plain"), token);
        RestApiService restApiService = RetrofitInstance.getApiService();

        if (Utils.isInternetConnected(activity)) {

            restApiService.getCart(login_token, store_id, orderType).enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            // Stored in the field so later update and delete calls can filter the
                            // same snapshot.
                            datumListCart = response.body().getData();
                            List<com.torvenex.tacobell.dbUtilities.FoodDetails> foodDetails = new ArrayList<>();
                            if (datumListCart != null) {
                                if (datumListCart.size() > 0) {
                                    for (Datum details : datumListCart) {
                                        String itemName;
                                        if (details.getCartData().getFilling() != null && !details.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = details.getCartData().getSubcategory();
                                        } else {
                                            itemName = details.getCartData().getItemDetail() == null ? "" : details.getCartData().getItemDetail().getItemName();
                                        }
                                        Double total = Double.parseDouble(details.getCartData().getPrice());
                                        String iCode = details.getCartData().getItemId();
                                        Integer quantity = details.getCartData().getQuantity();
                                        Integer Cart_Id_selected = details.getCartData().getId();
                                        foodDetails.add(new com.torvenex.tacobell.dbUtilities.FoodDetails(itemName, total, iCode, "", quantity, Cart_Id_selected));
                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetails).execute();

                                    // after update the db
                                    if (subCategory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> datum = new ArrayList<>();
                                            for (int i = 0; i < datumListCart.size(); i++) {
                                                // Example: with the argument "Burritos" and rows of
                                                // subcategory Burritos, Drinks and Burritos, the
                                                // first and third rows are passed on. If nothing
                                                // matches, the sheet opens with an empty list.
                                                if (datumListCart.get(i).getCartData().getSubcategory().equals(subCategory)) {
                                                    datum.add(datumListCart.get(i));

                                                }
                                            }

                                            if (subCategory != null) {
                                                openAddMoreDialog(subCategory, datum, subcategory, true);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                    // Closes the cart sheet it opened when there is nothing to show: null body,
                    // status other than 200, or a null or empty cart.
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
            // Offline: no request is made, the opened sheet is closed and a snackbar explains why.
            Utils.dismissProgressDialog();
            if (subCategory != null)
                bottomSheetDialogCart.dismiss();
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
        }
    }


    /**
     * Switches the cart sheet from loading to content: the header and customize row appear, the
     * shimmer stops and is hidden, and the rows are bound to an AddMoreAdapter. The only caller
     * passes a non-null subCategory, so the shimmer ends up hidden.
     */
    private void openAddMoreDialog(String subCategory, List<Datum> datum, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (subCategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }

        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datum, FacebookSdk.getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategory, int position, boolean isDeleteItem, int quantityvalue, TextView view, ProgressBar progressBarCart) {

                // The adapter callback supplies the row, the new quantity and the row's own count
                // view and progress bar; everything else is read from the row's cart data.
                String cartId = String.valueOf(subcategory.getCartData().getId());

                String price = subcategory.getCartData().getPrice();
                String category = subcategory.getCartData().getCategory();
                String subcategory1 = subcategory.getCartData().getSubcategory();
                String filling = subcategory.getCartData().getFilling();
                String sauce = subcategory.getCartData().getSauce();
                String iCode = subcategory.getCartData().getItemId();
                String quantity = String.valueOf(quantityvalue);
                String isVeg = subcategory.getCartData().getIsveg();

                // These are saved in fields so the asynchronous update response can show the count
                // again and hide the spinner of the row that was tapped.
                textViewitemCount = view;
                progressBar = progressBarCart;

                // A delete goes to deleteCartItemOrder with the same list the adapter was built
                // from, so it can remove the row by position; any other change goes to
                // updateItemCartOrder.
                if (isDeleteItem) {
                    deleteCartItemOrder(cartId, iCode, quantity, category, subcategory1, filling, sauce, price, addMoreAdapter, datum, position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cartId, iCode, quantity, category, subcategory1, filling, sauce, price, isVeg, addMoreAdapter, datum, position);
                }

            }
        });

        tv_name.setText(subCategory);
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });

        // Closes the cart sheet and opens OrderGoesBestWith for the suggestion so the user can add
        // it with different choices.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
            }
        });
    }

    /**
     * Binds the cart sheet's views into fields once; it must run before setDialogDefault or
     * openAddMoreDialog use them. The sheet starts in the loading state, with the shimmer running
     * and the customize row hidden.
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

        // for order online visible content false
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Same steps as setDialogDefault: shows the cart sheet in its loading state and clears any
     * earlier rows.
     */
    private void setDialogDefaultOrderGoes() {
        // for order online visible content true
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
     * Changes the quantity of one row in the add-more sheet. It re-reads the pickup preference
     * into a local variable that hides the field and compares it with the string resources. On any
     * non-null reply or a failure, the row's count view reappears and its spinner hides. On 200 it
     * saves the rows, rewrites the local table and logs the change.
     */
    public void updateItemCartOrder(String cartid, String itemCode, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String pricee, String isveg, final AddMoreAdapter addMoreAdapter, List<Datum> datum, int position) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String type = "delivery"; // Default
        if (pickupType.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            type = "take_out";
        } else if (pickupType.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            type = "delivery";
        }

        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        boolean isCheckbox = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
        if (!isCheckbox) {
            Intent intent = new Intent(activity, LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);
        } else {

            if (login_token != null) {

                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    // store_id may be stored as a string
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }

                // Both values come from the adapter callback; cartid is parsed inside the call and
                // must be numeric too.
                int ItemCode = Integer.parseInt(itemCode);
                int Quantity = Integer.parseInt(quantity);


                RestApiService restApiService = RetrofitInstance.getApiService();
                showLoading();
                restApiService.updateCart(login_token, type, Integer.parseInt(cartid), ItemCode, Quantity, store_id).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(final Call<UpdateCartResponse> call, final Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {

                            // Runs for every non-null reply, whatever the status, before the
                            // status is checked.
                            textViewitemCount.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {

                                List<Datum> datumList = response.body().getData();
                                for (Datum updatedDatum : datumList != null ? datumList : new ArrayList<Datum>()) {
                                    CartData updtaedCartData = updatedDatum.getCartData();

                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), updatedDatum, updtaedCartData.getItemId());
                                }
                                List<com.torvenex.tacobell.dbUtilities.FoodDetails> foodDetails1 = new ArrayList<>();

                                if (datumList != null) {
                                    if (datumList.size() > 0) {

                                        for (Datum details : datumList) {
                                            String itemName;
                                            if (details.getCartData().getFilling() != null && !details.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                itemName = details.getCartData().getSubcategory();
                                            } else {
                                                itemName = details.getCartData().getItemDetail() == null ? "" : details.getCartData().getItemDetail().getItemName();
                                            }
                                            Double total = Double.parseDouble(details.getCartData().getPrice());
                                            String iCode = details.getCartData().getItemId();
                                            Integer quantity = details.getCartData().getQuantity();
                                            Integer Cart_Id_selected = details.getCartData().getId();
                                            if (String.valueOf(details.getCartData().getId()).equals(cartid)) {
                                                catgName = details.getCartData().getItemName();
                                            }
                                            foodDetails1.add(new com.torvenex.tacobell.dbUtilities.FoodDetails(itemName, total, iCode, "", quantity, Cart_Id_selected));
                                        }

                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetails1).execute();

                                        // The filter reads the getCartNew snapshot in
                                        // datumListCart, not the rows just returned, and its
                                        // result stays inside this block.
                                        if (subCatrgory != null) {
                                            if (datumListCart.size() > 0) {
                                                List<Datum> datum = new ArrayList<>();
                                                for (int i = 0; i < datumListCart.size(); i++) {
                                                    if (datumListCart.get(i).getCartData().getSubcategory().equals(subCatrgory)) {
                                                        datum.add(datumListCart.get(i));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Logs catgName from the row whose id equals cartid; with no match
                                // the name from an earlier update is logged.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemCode, "INR", Double.parseDouble(pricee));

                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();


                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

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
    }


    /**
     * Deletes one cart row by id and shows no loading dialog. On 200 it removes the item's
     * preference key, rewrites the local table from the remaining rows and removes the row at
     * position from datum, the list the adapter displays. The sheet closes when that list becomes
     * empty or the cart has no rows left.
     */
    public void deleteCartItemOrder(String cartid, String itemCode, String quantity, String
            categoryname, String subCatrgory, String fillings, String sauce, String pricee, final AddMoreAdapter addMoreAdapter, final List<Datum> datum, final int position, final BottomSheetDialog bottomSheetDialogCart) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        boolean isCheckbox = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
        if (!isCheckbox) {
            Intent intent = new Intent(activity, LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(intent);
        } else {

            if (login_token != null) {
                RestApiService restApiService = RetrofitInstance.getApiService();

                restApiService.deleteCart(login_token, Integer.parseInt(cartid)).enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(final Call<deleteCartResponse> call, final Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemCode);
                                List<Datum> cartlist = response.body().getData();

                                List<com.torvenex.tacobell.dbUtilities.FoodDetails> foodDetails = new ArrayList<>();
                                if (cartlist != null && cartlist.size() > 0) {

                                    for (Datum details : cartlist) {
                                        String itemName;
                                        if (details.getCartData().getFilling() != null && !details.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = details.getCartData().getSubcategory();
                                        } else {
                                            itemName = details.getCartData().getItemDetail() == null ? "" : details.getCartData().getItemDetail().getItemName();
                                        }
                                        Double total = Double.parseDouble(details.getCartData().getPrice());
                                        String iCode = details.getCartData().getItemId();
                                        Integer quantity = details.getCartData().getQuantity();
                                        Integer Cart_Id_selected = details.getCartData().getId();
                                        foodDetails.add(new com.torvenex.tacobell.dbUtilities.FoodDetails(itemName, total, iCode, "", quantity, Cart_Id_selected));
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetails).execute();

                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            // This local list hides the datum parameter only
                                            // inside this block; the remove call below works on
                                            // the parameter.
                                            List<Datum> datum = new ArrayList<>();
                                            for (int i = 0; i < datumListCart.size(); i++) {
                                                if (datumListCart.get(i).getCartData().getSubcategory().equals(subCatrgory)) {
                                                    datum.add(datumListCart.get(i));

                                                }
                                            }

                                        }
                                    }
                                    if (addMoreAdapter != null) {
                                        // Example: with two rows and position 0, the first row is
                                        // removed, one row remains and the sheet stays open;
                                        // deleting that remaining row empties the list and closes
                                        // the sheet.
                                        datum.remove(position);
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (datum.size() == 0) {
                                            bottomSheetDialogCart.dismiss();

                                        }

                                    }
                                } else {
                                    // An empty or null cart reply means nothing is left, so the
                                    // whole local table is cleared instead of being rewritten.
                                    db.foodDetailsDao().deleteAll();
                                    if (addMoreAdapter != null) {
                                        datum.remove(position);
                                        addMoreAdapter.notifyDataSetChanged();
                                    }
                                    bottomSheetDialogCart.dismiss();
                                }

                                // Shown after every successful delete, whether rows remain or not.
                                Toast.makeText(activity, "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                activity.startActivity(intent);
                                activity.finish();

                            } else if (response.body().getStatusCode() == 201) {
                                // Status 201 hides the add-to-cart control on the main meal sheet
                                // and shows the server's message in the not-available dialog.
                                linearLayoutaddtocart.setVisibility(View.GONE);
                                itemNotAvailable(response.body().getMessage());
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
     * Puts the cart sheet into its loading state: it shows the sheet, runs the shimmer, hides the
     * header and customize row, and detaches any earlier adapter so old rows do not show while the
     * cart loads.
     */
    private void setDialogDefault() {
        // for order online visible content true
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
     * For each option in the argument, removes the matching key from TacoPrefs when a non-empty
     * code is stored there; the guard tests the options field, but the loop walks the parameter.
     */
    private void deleteOptionsMeals(List<Option> options) {

        if (this.options != null) {
            for (Option dataOption : options) {
                String itemCode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), dataOption.getPropertyName());
                if (!itemCode.equals("") && itemCode != null) {
                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), dataOption.getPropertyName());
                }
            }
        }

    }


    /* dialog please login to view Cart*/
    public void pleaseLoginToViewDialog() {

        // The dialog's only handler opens OrderHereActivity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.pleaselogin, null);
        dialog.setView(view);
        AlertDialog alertDialog = dialog.create();
        TextView iwanttoordertextView = (TextView) view.findViewById(R.id.text_ok);
        iwanttoordertextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent orderhere = new Intent(activity, OrderHereActivity.class);
                activity.startActivity(orderhere);
            }
        });
        alertDialog.show();
    }


    /**
     * Displays the server's message as the dialog title; both wired buttons just dismiss it.
     */
    public void itemNotAvailable(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.noitemfound, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        TextView tabChange = (TextView) dialogView.findViewById(R.id.tabChangetext);
        TextView iwanttocontinue = (TextView) dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_logout = (TextView) dialogView.findViewById(R.id.text_logout);
        TextView txt_title = (TextView) dialogView.findViewById(R.id.txt_title);
        txt_title.setText(message);

        text_logout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();

                    }
                });
        iwanttocontinue.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });


        alertDialog.show();
    }

    /**
     * Returns redeemed points for a refused loyalty add. It sends a fixed loyalty token, the
     * stored mobile number, the redemption timestamp, the points and the reward id. Success is
     * silent; a null body, a code other than 200, or a network failure shows the generic toast.
     */
    public void undoReedemRewards(String reedemPoints, String reddemTime, String rewardsId) {

        String loggedInMobile = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile");

        String loyaltyToken = "MTYwNzk1ODQ5Mjg5MA";

        RestApiService loyaltyApiService = RetrofitInstance.getApiService();
        loyaltyApiService.undoRewardRedemption(loyaltyToken, loggedInMobile, reddemTime, reedemPoints, rewardsId).enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse> call, final Response<UndoRewardsRedemptionResponse> response) {
                if (response.body() == null || response.body().getCode() != 200) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Example: 3 becomes 4; there is no upper bound.
     */
    public int Increment(int c_value) {
        c_value++;
        return c_value;
    }

    /**
     * Never goes below 0: 3 becomes 2, 1 becomes 0, and 0 or any negative value becomes 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            c_value--;
        } else {
            c_value = 0;
        }
        return c_value;
    }

    /**
     * Empty, so the close handlers and success paths that call it change nothing; stored meal
     * selections are reset only by the next getMealOptions reply.
     */
    private void deleteOptions() {
    }


}
