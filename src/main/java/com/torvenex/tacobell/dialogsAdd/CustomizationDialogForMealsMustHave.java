/*
 * Shows a bottom sheet for customizing one meal product and adding it to the cart, and a second
 * sheet listing the cart lines of a suggested item. The constructor builds both sheets, then
 * starts a "goes best with" request and a meal-options request; the options request opens the main
 * sheet. Each option's choice is kept as a string in TacoPrefForMeals under the option's property
 * name, and upgrade picks go into mapToManageMultipleMealsMap. The add click reads both, looks for
 * the same meal in the local FoodDetails table, and then either adds a new cart line or raises the
 * existing line's quantity. Successful cart responses turn the returned lines into FoodDetails
 * rows and pass them to SaveFoodMenu. Fields such as store_id, tabType, is_upgrade, options,
 * datumListCart and progressBar are written by several requests and read by later ones, so they
 * hold whatever the last writer left.
 */
package com.torvenex.tacobell.dialogsAdd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.torvenex.tacobell.model.MeaslModel.AddMeals5;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.Product;
import com.torvenex.tacobell.model.getCart.CartData;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance serves one product and one Activity. That Activity must be a FragmentActivity,
 * because the constructor casts it to one for the ViewModel lookup and as the LiveData owner.
 */
public class CustomizationDialogForMealsMustHave {
    /**
     * Overwritten with each option's quantity while combo details are built, and again by the meal
     * adapter callback. The add paths read the counter text into a local of the same name instead
     * of using this field.
     */
    String itemQuantity;
    Activity activity;
    Subcategory subcategoryProductCart;
    /**
     * The product passed to the constructor. updateItemCartMeal reads its item name for the
     * modified-cart event.
     */
    com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategoryProduct;
    /**
     * Set to the same product when the main sheet is built. The upgrade confirmation button reads
     * it to rebuild the add request after the user accepts the extra charge.
     */
    com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategorylist;
    Context context;
    /**
     * The main customization sheet. It is created inside AddMoreItemOrCustomizationDialog, so the
     * constructor must call that method before it attaches the dismiss listener.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * bottomSheetDialogEdit is not written or read by any method in this class.
     */
    BottomSheetDialog bottomSheetDialogEdit;
    LinearLayout linearLayoutaddtocart;
    /**
     * Item name reported in modified-cart events. The update and delete responses for cart-sheet
     * rows set it, and it is null before either has run.
     */
    private String catgName;
    LinearLayout ll_custom;
    LinearLayout linearLayout_close_more;
    RecyclerView rv_bottom_add_more;
    /**
     * The loading dialog tracked by showLoading and hideLoading. Because showLoading cancels the
     * previous dialog before storing a new one, only the latest one is tracked.
     */
    ProgressDialog mProgressDialog;
    /**
     * Starts as the main sheet's progress bar. openAddMoreDialog replaces it with the progress bar
     * of the tapped cart-sheet row, and later responses hide whichever bar it holds at that point.
     */
    ProgressBar progressBar;
    TextView tv_name;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    TextView tvAddTocart;
    LinearLayout linearLayoutOrderGoesBestWith;
    RecyclerView recyclerView, recyclerViewMeals;
    /**
     * Both this field and sauce start null. Each is compared with a product's filling and sauce
     * when an item id is chosen for a filled product, then copied into the fillings and sauce
     * arguments of the add call.
     */
    String filling = null;
    String sauce = null;
    ArrayList<String> itemCodes = new ArrayList<>();
    AppDatabase db;
    RelativeLayout relativeLayout;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    /**
     * The flag given to the constructor. It is stored here and passed on to the main sheet
     * builder.
     */
    boolean isItemAdded;
    /**
     * Cart lines from the caller, replaced by the response of getCartNew. When a matching line
     * exists, the add path reads that line's combo items from this list by cart id, so stale
     * contents change which path is taken.
     */
    List<Datum> datumListCart;
    /**
     * Delivery mode read once in the constructor. It is compared with the selfpickup and deliver
     * string resources to choose both the displayed price and the price sent with the add events.
     */
    String pickUp;
    private FoodDetailViewModel foodDetailViewModel;
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * textViewitemCount is the quantity counter on the main sheet. textViewitemCountt is set to
     * the counter of the tapped row in the cart sheet.
     */
    TextView textViewitemCount;
    TextView textViewitemCountt;
    /**
     * Written with each returned line's price in the response of updateItemCartMeal, so it ends as
     * the last line's price. It keeps its previous value, starting at 0.0, when the response has
     * no lines.
     */
    private double price;
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * Root view of the cart sheet, inflated once in the constructor. setBottomDialogorder looks up
     * the sheet's child views from it.
     */
    View bottomDialougeCustomization;
    /**
     * Reloaded from the store_id preference before each request. If the value is stored as a
     * string, getInt throws ClassCastException and the catch block parses the string instead.
     */
    int store_id;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * tabType is set before requests from SelfPickuporDeliver: "selfpickup" gives "take_out" and
     * "Deliver" gives "delivery". Any other value leaves the previous contents, which start as
     * null. userToken is a field here but getCartNew declares its own local of that name.
     */
    String userToken, tabType, store_id_new;
    /**
     * Meal options from the last successful options response, possibly narrowed to veg items. It
     * is null until that response arrives, so an add tapped earlier builds no combo details.
     */
    List<Option> options;
    /**
     * Keyed by the option's position in the meal list. A new selection replaces the entry for its
     * position, so each option contributes only its latest pick's upgrade flag, upgrade price and
     * name.
     */
    Map<Integer, MapToManageMultipleMeals> mapToManageMultipleMealsMap = new HashMap<>();
    /**
     * is_upgrade is reset and then set by the add click, and addItemToCart and updateItemCartMeal
     * send it. isUpgradeoptionid and isUpgradePrice hold the most recent adapter selection from
     * any option.
     */
    int is_upgrade, isUpgradeoptionid, isUpgradePrice;
    int is_upgradelist;

    /**
     * The steps must run in this order. The sheet is built before its dismiss listener is
     * attached, and the cart sheet's views are bound before either request can reach code that
     * uses them. The options request opens the main sheet only after the other request has been
     * queued.
     */
    public CustomizationDialogForMealsMustHave(Activity context, List<Datum> datumList, com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategory, boolean isItemAdded) {
        this.activity = context;
        this.subcategoryProduct = subcategory;
        this.isItemAdded = isItemAdded;
        this.datumListCart = datumList;

        db = AppDatabase.getDatabase(context);
        facebookEvents = new FacebookEvents(context);
        firebaseEvents = new FirebaseEvents(context);
        // The ViewModel is scoped to the Activity, so every dialog opened from the same screen
        // shares its FoodDetails LiveData.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) context).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> changedFoodDetails) {
                // The adapter exists only after the "goes best with" response has filled the list.
                // Changes that arrive earlier are ignored here.
                if (changedFoodDetails != null && orderGoesBestWithAdapter != null) {
                    orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };
        // It is observed with the activity as owner and removed when the main sheet is dismissed.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) context, foodDetailObserver);
        // Read before the sheet is built, because the sheet's price text and later cart prices
        // branch on this value.
        pickUp = TacoPrefs.getString(context, "SelfPickuporDeliver");
        AddMoreItemOrCustomizationDialog(subcategoryProduct, isItemAdded);
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver);
            }
        });
        // The cart sheet is built up front but stays hidden until getCartNew calls
        // setDialogDefault.
        bottomSheetDialogCart = new BottomSheetDialog(context);
        bottomDialougeCustomization = context.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        // Binds the cart sheet's views into fields. openAddMoreDialog and setDialogDefault
        // dereference these fields, so this call must come before any request that can reach them.
        setBottomDialogorder();
        // Both requests use the product's item code. The "goes best with" request runs without a
        // loading dialog, while the options request shows one.
        getOrderWith(String.valueOf(subcategory.getItemCode()));
        getMealOptions(String.valueOf(subcategory.getItemCode()), String.valueOf(subcategory.getVegNonveg()));
    }

    private void deleteOptions() {
    }

    /**
     * Builds the main sheet's views and click handlers and fills in the product's name, price,
     * description, image and veg marker. The sheet is not shown here; getMealOptions shows it
     * after queuing its request.
     */
    private void AddMoreItemOrCustomizationDialog(com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategory, boolean isItemAdded) {
        this.subcategorylist = subcategory;
        bottomSheetDialog = new BottomSheetDialog(activity);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet_for_meals, null);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.setCancelable(true);

        ImageView iv_remove = sheetView.findViewById(R.id.iv_remove);
        linearLayoutOrderGoesBestWith = sheetView.findViewById(R.id.ordergoesbest);
        recyclerView = sheetView.findViewById(R.id.cartRecycler);
        recyclerViewMeals = sheetView.findViewById(R.id.rv_otions_meals);
        ImageView iv_add = sheetView.findViewById(R.id.iv_add);
        ImageView product_Image_image = sheetView.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = sheetView.findViewById(R.id.nutrition_rl);
        final TextView price = sheetView.findViewById(R.id.price);
        TextView productName = sheetView.findViewById(R.id.tv_name_product_dail);
        TextView nutrition_details = sheetView.findViewById(R.id.viewnutr);
        TextView tv_description = sheetView.findViewById(R.id.DESCRIPTION);
        TextView product_details = sheetView.findViewById(R.id.description_tv_di);
        tvAddTocart = sheetView.findViewById(R.id.tv_addtocart);
        progressBar = sheetView.findViewById(R.id.progressbar);
        ImageView ic_veg = sheetView.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg = sheetView.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = sheetView.findViewById(R.id.close_bottom);
        LinearLayout linearLayoutaddButton = sheetView.findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = sheetView.findViewById(R.id.add_to_cart);
        LinearLayout linearLayoutAddItem = sheetView.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = sheetView.findViewById(R.id.ll_close);
        textViewitemCount = sheetView.findViewById(R.id.tv_item_count);

        // The sheet opens with the quantity row visible and the add-button row hidden. The
        // quantity counter starts from whatever text the layout gives it.
        linearLayoutaddButton.setVisibility(View.GONE);
        linearLayoutAddItem.setVisibility(View.VISIBLE);
        // Both the nutrition label and its row open the same nutrition PDF with ACTION_VIEW. An
        // exception from startActivity, for example when no app can handle the intent, is printed
        // and the sheet stays open.
        nutrition_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.restaurant.example/pdf/Nutritional-Information.pdf")));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        nutrition_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.restaurant.example/pdf/Nutritional-Information.pdf")));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Both close controls dismiss the sheet, which also triggers the dismiss listener set in
        // the constructor. They then call deleteOptions.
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

        // Raises the counter by one, so "2" becomes "3". convertStringToInt throws
        // NumberFormatException if the counter text is not a whole number.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutAddItem.setVisibility(View.VISIBLE);
                int count_item = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Increment(count_item)));
                Increment(count_item);
            }
        });
        // Lowers the counter through Decrement. From "3" it shows "2"; from "1" it shows "0",
        // swaps the quantity row for the add-button row, and closes the sheet.
        iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count_item = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Decrement(count_item)));
                if (Decrement(count_item) == 0) {
                    linearLayoutAddItem.setVisibility(View.GONE);
                    linearLayoutaddButton.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dismiss();
                    deleteOptions();
                }
            }
        });

        if (options != null && options.size() > 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // Add-to-cart flow. If any selected option carries an upgrade, it asks the user to confirm
        // the extra charge and stops. Otherwise it picks the product item id, builds the combo
        // details from the stored choices, and either adds a new line or raises the quantity of a
        // matching line.
        linearLayoutaddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes before any request is made, so the result is reported through a
                // Snackbar, a Toast or the upgrade dialog.
                bottomSheetDialog.dismiss();
                // Reset on each tap so that an upgrade from an earlier tap does not carry over.
                // The loop below sets it to 1 if any current selection is an upgrade.
                is_upgrade = 0;
                String quantitymain = textViewitemCount.getText().toString();
                List<MapToManageMultipleMeals> mapToManageMultipleMealsList = new ArrayList<>();
                List<Integer> upgradePrices = new ArrayList<>();
                if (mapToManageMultipleMealsMap.size() > 0) {
                    mapToManageMultipleMealsList.addAll(mapToManageMultipleMealsMap.values());
                }
                String upgradeNames = "";
                // The upgrade price of every entry is added to the list, whatever its flag. The
                // flag only decides whether the item's name goes into the message and whether the
                // confirmation dialog is used.
                if (mapToManageMultipleMealsList.size() > 0) {
                    for (MapToManageMultipleMeals mapToManageMultipleMeals : mapToManageMultipleMealsList) {
                        upgradePrices.add(mapToManageMultipleMeals.getIsupgradeprice());
                        if (mapToManageMultipleMeals.getIsupgrade() == 1) {
                            is_upgrade = 1;
                            upgradeNames += mapToManageMultipleMeals.getItemName().toString() + " and ";
                        }
                    }
                }
                // drop the trailing " and "
                String finalUpgradeNames = "";
                if (!upgradeNames.isEmpty()) {
                    finalUpgradeNames = upgradeNames.trim();
                    // Trimming removes the final space, so cutting the untrimmed length minus five
                    // from the trimmed text drops " and". For example, "Fries and Drink and " has
                    // 20 characters, trims to 19, and substring(0, 15) gives "Fries and Drink".
                    finalUpgradeNames = finalUpgradeNames.substring(0, upgradeNames.length() - 5);
                }


                // Sums the prices collected above. With upgrade prices 20 and 30 the sum is 50.
                int upgradePriceSum = 0;
                if (upgradePrices.size() > 0) {
                    for (int upgradePrice : upgradePrices) {
                        upgradePriceSum += upgradePrice;
                    }
                }

                Log.e("MealsDialog", "prices are " + upgradePrices);
                // The counter text is parsed with Integer.valueOf, so text that is not a number
                // throws here. With a sum of 50 and a counter of "2" the charge is 100, shown as
                // "Pay extra ₹100 for …".
                int pricewithQuantity = upgradePriceSum * Integer.valueOf(quantitymain);
                // In the upgrade case the request is not made here. isUpgradeDialog repeats this
                // flow when the user confirms, and is_upgrade stays 1 so the request carries the
                // upgrade flag.
                if (is_upgrade == 1) {
                    isUpgradeDialog("Pay extra ₹" + pricewithQuantity + " for " + finalUpgradeNames);
                } else {
                    // cartId starts as the product's id. It is replaced with the cart id of the
                    // matching local line when the lookup below finds one.
                    Integer cartId = subcategory.getId();
                    String cartPrice = "0";
                    // A self-pickup mode uses the take-away price and a delivery mode uses the
                    // delivery price; any other mode string falls back to the basic price. This
                    // price is passed to addItemToCart only for the analytics events.
                    if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                        cartPrice = subcategory.getTakeAwayPrice();
                    } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                        cartPrice = subcategory.getDeliveryPrice();
                    } else {
                        cartPrice = subcategory.getBasicPrice();
                    }
                    String categoryName = subcategory.getCategory();
                    String subCategoryName = subcategory.getSubCategory();
                    String fillings = null, sauce = null;
                    String productItemId = "";
                    try {
                        // When the product has both fillings and sauces, the item id comes from
                        // the product whose filling and sauce equal the fields. There is no break,
                        // so the last match wins. With no match or no product list, or on any
                        // exception here such as a null filling list, it falls back to the
                        // subcategory's item code.
                        if (subcategory.getFilling().size() > 0 && subcategory.getSauce().size() > 0) {
                            List<Product> products = subcategory.getProducts();
                            if (products != null) {
                                for (Product product : products) {
                                    if (product.getFilling().equals(filling) && product.getSauce().equals(CustomizationDialogForMealsMustHave.this.sauce)) {
                                        productItemId = String.valueOf(product.getItemCode());

                                    }
                                }

                                fillings = CustomizationDialogForMealsMustHave.this.filling;
                                sauce = CustomizationDialogForMealsMustHave.this.sauce;
                            }
                        } else {
                            productItemId = String.valueOf(subcategory.getItemCode());
                        }
                        if (productItemId.equals("")) {
                            productItemId = String.valueOf(subcategory.getItemCode());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        productItemId = String.valueOf(subcategory.getItemCode());
                    }

                    // One ComboDetail5 is built for each option whose stored choice is not empty.
                    // Options are taken in list order, and that order matters for the comparison
                    // with the cart line later on.
                    List<ComboDetail5> comboDetailList = new ArrayList<>();
                    if (options != null && options.size() > 0) {
                        for (Option option : options) {
                            // The option's own quantity becomes the quantity of its combo item. It
                            // is unrelated to the meal count on the counter.
                            itemQuantity = String.valueOf(option.getQuantity());
                            // stored as "<itemCode> <id> <isUpgrade>"
                            String op = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                            Log.e("MealsDialog", "op is " + op);
                            // split(" ") on an empty string gives one empty part. That is why the
                            // empty check below, not the length checks, is what skips options with
                            // no choice.
                            String op2[] = op.split(" ");
                            for (String oplst : op2) {
                                Log.e("MealsDialog", "op1 is " + oplst);
                            }
                            // The stored choice is split on single spaces, and any part that is
                            // missing keeps these defaults. A value holding only an item code, as
                            // getMealOptions preselects, gives upgradeOptionId "0" and upgrade flag 0. A
                            // third part must parse as an int or parseInt throws.
                            String comboCode = "0", upgradeOptionId = "0";
                            int isIsUpgrade = 0;

                            if (op2.length > 0 && op2 != null) {
                                comboCode = op2[0];
                            }
                            if (op2.length > 1 && op2 != null) {
                                upgradeOptionId = op2[1];
                            }
                            if (op2.length > 2 && op2 != null) {
                                isIsUpgrade = Integer.parseInt(op2[2]);
                            }
                            // An empty stored choice adds no combo detail for that option, so the
                            // meal is sent with fewer combo items.
                            if (op.equals("") || op == null) {

                            } else if (op != null) {
                                // For a stored choice of "205 7 1" this adds item code "205", the
                                // option's quantity, upgrade flag 1 and upgrade option id 7.
                                // parseInt on the id throws if the second part is not a number.
                                comboDetailList.add(new ComboDetail5(comboCode, itemQuantity, isIsUpgrade, Integer.parseInt(upgradeOptionId)));

                            }
                        }

                    }
                    // Joins the combo codes with commas and cuts off the final comma. Codes 101
                    // and 205 give "101,205," and then "101,205". With no combo details the result
                    // stays "".
                    String joinedCodes = "";
                    String comboCodes = "";
                    for (ComboDetail5 comboDetail5 : comboDetailList) {
                        joinedCodes = joinedCodes + comboDetail5.getItemCode() + ",";
                    }
                    if (joinedCodes.length() > 1) {
                        comboCodes = joinedCodes.substring(0, joinedCodes.length() - 1);
                    }

                    // founded becomes 1 when a local FoodDetails row has the same item id, a
                    // non-zero price and the same joined combo codes. A line with the same item
                    // but different combo items therefore does not count as a match.
                    int founded = 0;
                    // From here itemQuantity is this local copy of the counter. It shadows the
                    // field that the option loop above overwrote with each option's quantity, so
                    // every cart call below uses the counter value.
                    String itemQuantity = textViewitemCount.getText().toString();
                    String vegNonveg = subcategory.getVegNonveg();
                    // String.valueOf never returns an empty string here, because even a null item
                    // code becomes "null". So the local lookup runs on every tap that reaches this
                    // point.
                    if (!productItemId.equals("")) {
                        // look for the same meal with the same combo items already in the cart
                        String productItemQuantity = "0";
                        // The local cart table is read on the calling thread, which here is the
                        // click handler.
                        List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                        for (FoodDetails foodDetails : foodDetailsList) {
                            Log.e("MealsDialog", "foodDetailsList is " + foodDetailsList.toString());
                            // The loop stops at the first row that matches. Rows priced 0 are
                            // skipped even when their item id and combo codes match.
                            if (productItemId.equals(foodDetails.getItemId()) && foodDetails.getPrice() != 0 && foodDetails.getImageUrl().equals(comboCodes)) {
                                cartId = foodDetails.getCart_id();
                                productItemQuantity = String.valueOf(foodDetails.getQuantity());
                                founded = 1;
                                break;
                            }
                        }
                        // With no matching local row a new cart line is added. Both branches make
                        // the same call, with isMeal "1" and whatever combo details were built,
                        // which may be none.
                        if (founded != 1) {
                            if (comboDetailList.size() > 0) {
                                addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                            } else {
                                addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                            }
                        } else {
                            // Both the cart id and the item id must match a line in datumListCart
                            // before its combo items are copied. If datumListCart is null or holds
                            // no such line, the list stays empty and the comparison below leaves
                            // isCreateNew false.
                            boolean isCreateNew = false;
                            List<ComboDetail> listComboDetailCart = new ArrayList<>();
                            if (datumListCart != null) {
                                for (int j = 0; j < datumListCart.size(); j++) {
                                    if ((String.valueOf(datumListCart.get(j).getCartData().getId()).equals(String.valueOf(cartId)))) {
                                        if (productItemId.equals(datumListCart.get(j).getCartData().getItemId())) {
                                            List<com.torvenex.tacobell.model.getCart.ComboDetail> comboDetail = datumListCart.get(j).getCartData().getItemDetail().getComboDetail();
                                            for (com.torvenex.tacobell.model.getCart.ComboDetail comboDetail1 : comboDetail) {
                                                listComboDetailCart.add(new ComboDetail(String.valueOf(comboDetail1.getItemCode()), comboDetail1.getComboQuantity()));
                                            }
                                        }
                                    }
                                }
                            }
                            // Combo codes are compared position by position. Only a mismatch at an
                            // index present in both lists sets isCreateNew and stops the loop;
                            // extra new entries reset it to false. For example, new 101,205
                            // against cart 101,300 creates a new line, while new 101,205 against
                            // cart 101 updates the existing one.
                            for (int d = 0; d < comboDetailList.size(); d++) {
                                if (d >= listComboDetailCart.size()) {
                                    isCreateNew = false;
                                } else if (!comboDetailList.get(d).getItemCode().equals(listComboDetailCart.get(d).getItemCode())) {
                                    isCreateNew = true;
                                    break;
                                } else {
                                    isCreateNew = false;
                                }
                            }
                            if (isCreateNew) {
                                addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                            } else {
                                // This adds the counter value to the line's quantity and sends
                                // it together with the cart line's own combo items.
                                int total = Integer.parseInt(productItemQuantity) + Integer.parseInt(itemQuantity);
                                updateItemCartMeal(cartId, productItemId, String.valueOf(total), listComboDetailCart);
                            }
                        }
                    } else {
                        if (comboDetailList.size() > 0) {
                            addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                        } else {
                            addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                        }
                    }
                }
            }

        });

        linearLayoutaddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // vegNonveg is dereferenced further down, so a null value throws before the veg icons are
        // set.
        String vegNonveg = subcategory.getVegNonveg();
        // The description is hidden when it is null, blank after trimming, or the literal text
        // "null". Otherwise it is rendered from HTML markup.
        if (subcategory.getDescription() == null || TextUtils.isEmpty(subcategory.getDescription().trim()) || subcategory.getDescription().equals("null")) {
            product_details.setVisibility(View.GONE);
            tv_description.setVisibility(View.GONE);
        } else {
            product_details.setText(Html.fromHtml(subcategory.getDescription()));
        }

        // The same three-way choice of price as the add flow, shown as text exactly as the product
        // provides it.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            price.setText(subcategory.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            price.setText(subcategory.getDeliveryPrice());
        } else {
            price.setText(subcategory.getBasicPrice());
        }
        // This local, read from the "tabType" preference, hides the field of the same name. It
        // picks the tab-specific image file name.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        // A product with fillings is titled by its subcategory. Its image name is built from
        // subcategory and category with all whitespace removed, in lower case. For example, "Spicy
        // Wrap" in "Wraps" with tabType "delivery" gives "spicywrap_wraps_delivery.png" first and
        // "spicywrap_wraps.png" as the fallback.
        if (subcategory.getFilling() != null && subcategory.getFilling().size() > 0) {
            productName.setText(subcategory.getSubCategory());
            final String localImageNameOfItem = (subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();
            String localImageNameOfItemnew = (subcategory.getSubCategory() + "_" + subcategory.getCategory() + "_" + tabType + ".png").replaceAll("\\s", "").toLowerCase();
            // The tab-specific image loads first. If it fails, Glide's error() loads the generic
            // file name. Both requests skip the memory cache but cache on disk, and each listener
            // returns false so Glide still handles the placeholder, error and target itself.
            Glide.with(activity).load(Uri.parse("https://app.restaurant.example/storage/products/" + localImageNameOfItemnew))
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
                    .skipMemoryCache(true).placeholder(R.drawable.placeholder_products).error(Glide.with(activity).load(Uri.parse("https://app.restaurant.example/storage/products/" + localImageNameOfItem))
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
                    .fitCenter()).fitCenter().into(product_Image_image);
        } else {

            // The display name is used unless it is null or "NA" in any letter case; otherwise the
            // item name is used.
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                productName.setText(subcategory.getDisplayName());
            } else {
                productName.setText(subcategory.getItemName());
            }
            // Without fillings, image names come from the item code. Code 1234 with tab "delivery"
            // tries "1234_delivery.png" first and falls back to "1234.png".
            final String localImageNameOfItem = subcategory.getItemCode() + ".png";

            String localImageNameOfItemnew = subcategory.getItemCode() + "_" + tabType + ".png";
            Glide.with(activity).load(Uri.parse("https://app.restaurant.example/storage/products/" + localImageNameOfItemnew))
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
                    .skipMemoryCache(true).placeholder(R.drawable.placeholder_products).error(Glide.with(activity).load(Uri.parse("https://app.restaurant.example/storage/products/" + localImageNameOfItem))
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
                    .fitCenter()).fitCenter().into(product_Image_image);
        }

        // "VEG" shows the veg marker, and "NON VEG" or "NONVEG" shows the non-veg marker, with
        // case ignored. Any other value, such as "BOTH", hides both markers.
        if (vegNonveg.equalsIgnoreCase("VEG")) {
            ic_veg.setVisibility(View.VISIBLE);
            ic_nonveg.setVisibility(View.GONE);
        } else {
            if (vegNonveg.equalsIgnoreCase("NON VEG")) {
                ic_nonveg.setVisibility(View.VISIBLE);
                ic_veg.setVisibility(View.GONE);
            } else if (vegNonveg.equalsIgnoreCase("NONVEG")) {
                ic_nonveg.setVisibility(View.VISIBLE);
                ic_veg.setVisibility(View.GONE);
            } else {
                ic_veg.setVisibility(View.GONE);
                ic_nonveg.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fetches the product's meal options with the guest token. On success it preselects the first
     * item of each option, optionally narrows the options to veg items, and fills the options list
     * with a MealsAdapter whose callback records the picks. The main sheet is shown as soon as the
     * request is queued.
     */
    public void getMealOptions(String itemCode, String vegNonveg) {
        // This request uses the "guestUserToken" preference, while the cart calls use
        // "login_token". With an empty guest token the method returns before the sheet is shown.
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        // If store_id is stored as a string, getInt throws ClassCastException and the string is
        // parsed instead. A non-numeric string makes parseInt throw, and a null string leaves the
        // previous store_id.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        // Sets the tabType field sent with this request. A mode other than "selfpickup" or
        // "Deliver" leaves whatever an earlier request stored there.
        String pickUptype = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUptype.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUptype.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(loginToken)) {
            return;
        }
        RestApiService apiService = RetrofitInstance.getApiService();
        // showLoading cancels any earlier loading dialog before showing a new one. The response
        // and failure paths each hide it again.
        showLoading();
        Call<MealsOptionNew> mealsOptionCall = apiService.mealOptions(loginToken, store_id, tabType, itemCode);
        mealsOptionCall.enqueue(new Callback<MealsOptionNew>() {
            @Override
            public void onResponse(Call<MealsOptionNew> call, final Response<MealsOptionNew> response) {
                // A non-null body with a status other than 200 or 201 only hides the loading
                // dialog.
                if (response.body() != null) {
                    hideLoading();
                    if (response.body().getStatusCode() == 200) {
                        // options now holds the server's list. Both the add click and the upgrade
                        // confirmation read it later.
                        options = response.body().getOptions();
                        // clearPref runs before the preselections below are written. A choice
                        // saved for an earlier product therefore cannot mix with this product's
                        // options.
                        TacoPrefForMeals.clearPref(FacebookSdk.getApplicationContext());
                        linearLayoutaddtocart.setVisibility(View.VISIBLE);
                        // Each option's first item is preselected by storing only its item code,
                        // so the upgrade id and upgrade flag default to 0 when parsed later.
                        // get(0) requires every option to have at least one item.
                        if (options.size() > 0) {
                            // preselect the first item of every option
                            for (int j = 0; j < options.size(); j++) {
                                TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), options.get(j).getPropertyName(), String.valueOf(options.get(j).getItems().get(0).getItemCode()));
                            }
                        }

                        // The veg preference is read as a boolean here. It takes effect only for
                        // products whose vegNonveg is "BOTH".
                        boolean isVegTrue = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "isVegTrue");

                        // When the product comes in both kinds and the veg preference is set, only
                        // veg items are kept, and an option left with no veg items is dropped. The
                        // Option objects are changed in place through setItems, and each kept
                        // option's preselection is rewritten with its first veg item.
                        if (vegNonveg.equals("BOTH") && isVegTrue) {
                            List<Option> options = new ArrayList<>();
                            for (Option option : CustomizationDialogForMealsMustHave.this.options) {
                                List<Item> items = new ArrayList<>();
                                for (Item item : option.getItems()) {
                                    // The comparison is case-sensitive, so only items whose
                                    // vegNonveg is exactly "VEG" are kept.
                                    if (item.getItemDetails().getVegNonveg().equals("VEG")) {
                                        items.add(item);
                                    }
                                }
                                Log.e("MealsDialog", "Veg Items are " + items.toString());
                                if (items.size() > 0) {
                                    option.setItems(items);
                                    options.add(option);
                                    TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), option.getPropertyName(), String.valueOf(items.get(0).getItemCode()));
                                }
                            }
                            Log.e("MealsDialog", "Veg vegOptions are " + options.toString());
                            // After this assignment the field refers to the narrowed list, and the
                            // adapter below and the add flows use it.
                            CustomizationDialogForMealsMustHave.this.options = options;
                        }
                        // options here is the field, not the local list declared inside the veg
                        // branch, so the adapter receives the narrowed list whenever narrowing
                        // ran.
                        MealsAdapter mealsAdapter = new MealsAdapter(options, FacebookSdk.getApplicationContext(), null, vegNonveg);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false);
                        recyclerViewMeals.setLayoutManager(linearLayoutManager);
                        recyclerViewMeals.setAdapter(mealsAdapter);
                        if (options != null && options.size() > 0) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        // The adapter reports each pick with its quantity, upgrade flag, upgrade
                        // price, option id and position. The position is the map key, so picking
                        // again within the same option replaces that option's entry.
                        mealsAdapter.SubcategoryUpdateItemList(new MealsAdapter.SubCategoryUpdateItemInterface() {
                            @Override
                            public void SubcategoryUpdateItemList(int Quantity, int isupgrade, int isupgradeprice, int is_upgrade_fixed, int ID, int position, String itemName, int itemCode) {
                                itemQuantity = String.valueOf(Quantity);
                                isUpgradeoptionid = ID;
                                isUpgradePrice = isupgradeprice;
                                MapToManageMultipleMeals mapToManageMultipleMeals;
                                mapToManageMultipleMeals = new MapToManageMultipleMeals(isupgrade, isupgradeprice, itemName, 0);
                                mapToManageMultipleMealsMap.put(position, mapToManageMultipleMeals);
                                Log.e("MealsDialog", "mapToManageMultipleMealsMap is " + mapToManageMultipleMealsMap.toString());
                            }
                        });

                    } else if (response.body().getStatusCode() == 201) {
                        linearLayoutaddtocart.setVisibility(View.GONE);
                        boolean storeselect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
                        if (!storeselect) {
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


            // A failed request also leaves the sheet open, with the add control in whatever
            // visibility the layout gave it.
            @Override
            public void onFailure(Call<MealsOptionNew> call, Throwable t) {
                hideLoading();
                Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });

        // The sheet opens at once while the request is pending. The loading dialog covers it until
        // the request completes.
        showAddMoreItemOrCustomizationDialog();
    }


    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Parses the view's text as an int. Empty or non-numeric text throws NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    public int Increment(int c_value) {
        return c_value + 1;
    }

    /**
     * Returns one less for values above 1 and 0 otherwise. So 3 gives 2, 1 gives 0, and 0 or a
     * negative value also gives 0.
     */
    public int Decrement(int c_value) {
        return c_value > 1 ? --c_value : 0;
    }

    /**
     * Sends one meal as a new cart line. On success it rebuilds the local cart rows from the full
     * cart the server returns. The categoryname, fillings, sauce and isveg parameters are not part
     * of the request body, which is built from the item id, quantity, is_upgrade, tabType,
     * store_id, isMeal and the combo details.
     */
    public void addItemToCart(final String itemid, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, String isMeal, List<ComboDetail5> comboDetailListmeal) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {

            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String pickUptype = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUptype.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUptype.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // Without a login token the login prompt is shown and nothing is sent. Without a chosen
        // store the restaurant picker opens instead.
        if (TextUtils.isEmpty(loginToken)) {
            pleaseLoginToViewDialog();
        } else {
            boolean storeselect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
            if (!storeselect) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else if (loginToken != null) {
                // The token gets a "Bearer " prefix here. Some other calls in this class send it
                // without one.
                String token = "Bearer " + loginToken;
                // Both the item id and the quantity are parsed as ints before the request, so a
                // non-numeric item id or counter throws here.
                int itemId = Integer.parseInt(itemid);

                int quantityInt = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                int productdetail = 0;
                int combo_id = 0;

                // combo_id and productdetail are sent as 0, and the eighth argument is a literal
                // 0. is_upgrade comes from the field, so it is 1 only when the upgrade path led
                // here.
                AddMeals5 addMeals = new AddMeals5(itemId, is_upgrade, tabType, combo_id, quantityInt, productdetail, store_id, 0, isMeal, comboDetailListmeal);
                // Both analytics events parse the price as a double before the request is sent. A
                // null or non-numeric price throws and stops the add.
                FacebookEvents.logAddToCartEvent("AddToCart", itemid, "", "INR", Double.parseDouble(itemPrice));

                firebaseEvents.logAddToCartEvent(subCatrgory, quantity, itemid, "INR", Double.parseDouble(itemPrice));

                showLoading();
                Call<AddToCartResponse> call = apiService.addToCartNew5(token, addMeals);
                call.enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        // The loading dialog is hidden before the body is checked. A null body
                        // therefore ends with no message at all.
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                deleteOptions();
                                Snackbar snackbar1 = Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG);
                                snackbar1.setActionTextColor(Color.WHITE);
                                snackbar1.show();
                                // BUDGETSIZE stores the number of cart lines in the response as
                                // text. For example, three returned lines store "3".
                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                // The main sheet is dismissed again here. The add click has
                                // usually closed it already, so this matters for the upgrade path.
                                bottomSheetDialog.dismiss();
                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> data = response.body().getData();
                                String itemName;
                                String image_name;
                                Double aDouble = null;
                                Integer qntry = 0;
                                Integer cartId;
                                String itemCode = "";
                                List<FoodDetails> foodItemCart = new ArrayList<>();
                                // Every returned cart line becomes a FoodDetails row with its
                                // name, price, item id, joined combo codes, quantity and cart id.
                                // The rows are passed to SaveFoodMenu only when the response has
                                // at least one line.
                                if (data != null && data.size() > 0) {
                                    for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : data) {


                                        // Lines with a filling other than "NA" are named by
                                        // subcategory. Other lines use the item detail's name, or
                                        // "" when there is no item detail.
                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = datum.getCartData().getSubcategory();
                                        } else {
                                            itemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }
                                        aDouble = Double.parseDouble(datum.getCartData().getPrice());
                                        image_name = datum.getCartData().getItemId();
                                        // A meal line's combo codes are comma-joined, so codes 101
                                        // and 205 give "101,205", the same form the add click
                                        // compares with. A meal with no combo details gives "",
                                        // and a line that is not a meal gives "0".
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            itemCode = "";
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                String comboCodes = "";
                                                for (com.torvenex.tacobell.model.getCart.ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboCodes = comboCodes + comboDetail.getItemCode() + ",";

                                                }
                                                itemCode = comboCodes.substring(0, comboCodes.length() - 1);

                                            }
                                        } else {
                                            itemCode = "0";
                                        }
                                        qntry = datum.getCartData().getQuantity();
                                        cartId = datum.getCartData().getId();
                                        FoodDetails foodItem = new FoodDetails(itemName, aDouble, image_name, itemCode, qntry, cartId);
                                        foodItemCart.add(foodItem);

                                    }

                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodItemCart).execute();

                                    // When the server reports a free product and sends text for
                                    // it, that text is shown through
                                    // CommonMethod_.freeProductItems.
                                    if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                        CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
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
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finishAffinity();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    // A transport failure shows both a Snackbar on the activity content and a
                    // Toast.
                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        hideLoading();
                        Snackbar snackbar1 = Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                        snackbar1.setActionTextColor(Color.WHITE);
                        snackbar1.show();
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }

    /**
     * Raises the quantity of an existing meal line to the given total. It resends the line's combo
     * items with the current is_upgrade and isUpgradeoptionid values, and on success rebuilds the
     * local cart rows and logs a modified-cart event.
     */
    public void updateItemCartMeal(int cartId, final String itemId, String quantity, List<ComboDetail> comboDetailsList) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        // Here tabType is a local. Any mode other than self pickup, including one that is neither
        // mode, is sent as "delivery".
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String tabType;
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            tabType = "delivery";
        } else {
            tabType = "delivery";
        }
        // Without a login token this opens LoginActivity and sends nothing.
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else if (loginToken != null) {
            String token = "Bearer " + loginToken;
            try {
                // store_id is read only after the token check here, using the same int-or-string
                // fallback as the other requests.
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {

                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }
            int item_id = Integer.parseInt(itemId);
            int quantityInt = Integer.parseInt(quantity);
            RestApiService apiService = RetrofitInstance.getApiService();

            // Each cart combo item becomes a ComboDetail5 carrying the shared upgrade flag and the
            // most recent upgrade option id. Every combo item in the request therefore carries the
            // same upgrade values.
            List<ComboDetail5> comboDetails = new ArrayList<>();
            if (comboDetailsList != null && comboDetailsList.size() > 0) {
                for (ComboDetail comboDetailnew : comboDetailsList) {
                    String ItemID = String.valueOf(comboDetailnew.getItemCode());
                    String Quantity = comboDetailnew.getQuantity();
                    ComboDetail5 comboDetail = new ComboDetail5(ItemID, Quantity, is_upgrade, isUpgradeoptionid);
                    comboDetails.add(comboDetail);
                }
            }
            UpdateMealAddInCart5 updateMealAddInCart5 = new UpdateMealAddInCart5(item_id, is_upgrade, cartId, tabType, quantityInt, store_id, comboDetails);
            showLoading();
            Call<UpdateCartResponse> call = apiService.updateCartFormealsAlreadyAdd5(token, updateMealAddInCart5);
            call.enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();

                    if (response.body() != null) {

                        // progressBar may by now point to a cart-sheet row's bar rather than the
                        // main sheet's, depending on earlier taps.
                        progressBar.setVisibility(View.GONE);
                        if (response.body().getStatusCode() == 200) {
                            // Each returned line is saved with TacoPrefs.saveProduct under its
                            // item id. The local named cartId holds the line's price, and when
                            // that is "0" the line's id is stored under the "cartId" key.
                            List<Datum> data = response.body().getData();
                            for (Datum datum : data != null ? data : new ArrayList<Datum>()) {
                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                String cartId = cartData.getPrice();

                                if (cartId.equalsIgnoreCase("0")) {
                                    TacoPrefs.putCartId(activity, "cartId", String.valueOf(cartData.getId()));
                                }
                            }
                            // The Snackbar shows the server's message, so a null message reaches
                            // Snackbar.make as null.
                            Snackbar snackbar1 = Snackbar.make(activity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG);
                            snackbar1.setActionTextColor(Color.WHITE);
                            snackbar1.show();
                            String itemName;
                            String image_name;
                            Integer qntry = 0;
                            Integer cartId;
                            String itemCode = "";
                            List<FoodDetails> foodItemCart = new ArrayList<>();

                            List<Datum> data1 = response.body().getData();
                            if (data1 != null && data1.size() > 0) {
                                for (Datum datum : data1) {

                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        itemName = datum.getCartData().getSubcategory();
                                    } else {
                                        itemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    }
                                    // Writes the price field on every iteration, which leaves the
                                    // last line's price for the event below.
                                    price = Double.parseDouble(datum.getCartData().getPrice());
                                    image_name = datum.getCartData().getItemId();
                                    if (datum.getCartData().getIsMeal() == 1) {
                                        itemCode = "";
                                        if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() >0) {
                                            String comboCodes = "";
                                            for (com.torvenex.tacobell.model.getCart.ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                comboCodes = comboCodes + comboDetail.getItemCode() + ",";

                                            }
                                            itemCode = comboCodes.substring(0, comboCodes.length() - 1);
                                        }
                                    } else {
                                        itemCode = "0";
                                    }
                                    qntry = datum.getCartData().getQuantity();
                                    cartId = datum.getCartData().getId();
                                    FoodDetails foodItem = new FoodDetails(itemName, Double.valueOf(price), image_name, itemCode, qntry, cartId);
                                    foodItemCart.add(foodItem);
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodItemCart).execute();
                            }
                            // The event reports the constructor product's item name, the requested
                            // total and the last line's price.
                            firebaseEvents.logModifiedCartEvent(subcategoryProduct.getItemName(), quantity, itemId, "INR", Double.parseDouble(String.valueOf(price)));

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(activity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(activity, OrderHereActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Sets the quantity of a cart line by cart id and item id through the plain update call. On
     * success it saves each line to TacoPrefs, rebuilds the local cart rows and closes the main
     * sheet.
     */
    public void updateItemCart(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg) {

        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickUptype = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUptype.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUptype.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // Without a login token this opens LoginActivity and shows a Toast asking the user to log
        // in.
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else {
            boolean storeselect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
            if (!storeselect) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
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
                int item_id = Integer.parseInt(itemId);
                int quantityInt = Integer.parseInt(quantity);


                RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();
                // This call sends the raw login token with no "Bearer " prefix, and parses cartId
                // as an int, which throws for non-numeric ids.
                Call<UpdateCartResponse> call = apiService.updateCart(loginToken, tabType, Integer.parseInt(cartId), item_id, quantityInt, store_id);
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> data = response.body().getData();
                                for (Datum datum : data != null ? data : new ArrayList<Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                }
                                String itemName;
                                String image_name;
                                Double aDouble = 0.000;
                                Integer qntry = 0;
                                Integer cartId;
                                String itemCode = "";
                                List<FoodDetails> foodItemCart = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    for (Datum datum : data) {


                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = datum.getCartData().getSubcategory();
                                        } else {
                                            itemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }
                                        aDouble = Double.parseDouble(datum.getCartData().getPrice());
                                        image_name = datum.getCartData().getItemId();
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            itemCode = "";
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() >0) {
                                                String comboCodes = "";
                                                for (com.torvenex.tacobell.model.getCart.ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    comboCodes = comboCodes + comboDetail.getItemCode() + ",";

                                                }
                                                itemCode = comboCodes.substring(0, comboCodes.length() - 1);
                                            }
                                        } else {
                                            itemCode = "0";
                                        }
                                        qntry = datum.getCartData().getQuantity();
                                        cartId = datum.getCartData().getId();
                                        FoodDetails foodItem = new FoodDetails(itemName, aDouble, image_name, itemCode, qntry, cartId);
                                        foodItemCart.add(foodItem);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodItemCart).execute();


                                }


                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                // The sheet is dismissed only on status 200. The other statuses
                                // just show a Toast.
                                bottomSheetDialog.dismiss();
                                deleteOptions();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
     * Cancels any dialog still tracked before storing the new one, so repeated calls do not stack
     * dialogs that hideLoading could no longer reach.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Does nothing when no dialog was shown or the tracked one is already closed.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Loads suggested items for the product and fills the horizontal suggestion list. Each
     * suggestion's callbacks either construct an OrderGoesBestWith for it or fetch the cart to
     * show that item's lines. No request is made when the login token is empty.
     */
    public void getOrderWith(String itemCOdes) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {

            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String pickUptype = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUptype.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUptype.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(loginToken)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            Call<OrderGoesBestWithResponse> call = apiService.orderGoesBest(loginToken, store_id, itemCOdes, tabType);
            call.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> data = response.body().getData();
                            // When the data list is empty the whole suggestion section is hidden.
                            if (data.size() > 0 && data != null) {

                                // The adapter gets the shared ViewModel. Its list is refreshed by
                                // the observer registered in the constructor.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(data, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                                recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);
                                // Tapping a suggestion constructs an OrderGoesBestWith for it with
                                // isItemAdded false.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcattemp = subcategoryListBottom.get(position);
                                        new OrderGoesBestWith(activity, subcattemp, false);
                                    }
                                });
                                // When the item is already added, the ItemCode value goes to
                                // getCartNew, which matches it against each cart line's
                                // subcategory. Otherwise a new OrderGoesBestWith is constructed
                                // with the flag passed in.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded, String ItemCode) {
                                        if (isItemAdded) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcattemp = subcategoryList.get(position);
                                            getCartNew(ItemCode, subcattemp);
                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcattemp = subcategoryList.get(position);
                                            new OrderGoesBestWith(activity, subcattemp, isItemAdded);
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
     * Refreshes the cart and rebuilds the local cart rows. When subCatrgory is not null, it first
     * shows the cart sheet with a shimmer, then fills it with the lines whose subcategory equals
     * subCatrgory, or closes it if nothing can be shown.
     */
    public void getCartNew(final String subCatrgory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryPro) {
        // The cart sheet opens with its shimmer before the token and network checks, so each early
        // exit after this point either closes it or leaves it showing.
        if (subCatrgory != null) {
            setDialogDefault();
        }
        String userToken = TacoPrefs.getString(activity, "login_token");
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        // Local mode value. A mode other than "selfpickup" or "Deliver" is sent as "".
        String tabType = "";
        String pickUptype = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUptype.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUptype.equalsIgnoreCase("Deliver")) {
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
        // The cart request takes the mode and the token as plain-text request bodies rather than
        // strings.
        RequestBody requestBodyName = RequestBody.create(MediaType.parse("text/plain"), tabType);
        RequestBody requestBodyName2 = RequestBody.create(MediaType.parse("text/plain"), userToken);
        RestApiService apiService = RetrofitInstance.getApiService();
        // When offline, the shared progress dialog from Utils is dismissed, the cart sheet closes
        // if it was opened above, and a Snackbar reports the offline state.
        if (!Utils.isInternetConnected(activity)) {

            Utils.dismissProgressDialog();
            if (subCatrgory != null)
                bottomSheetDialogCart.dismiss();
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
            return;
        }

        Call<GetCartResponse> call = apiService.getCart(requestBodyName2, store_id, requestBodyName);
        call.enqueue(new Callback<GetCartResponse>() {
            @Override
            public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                Utils.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        // Replaces datumListCart with the server's lines. Later add clicks read
                        // combo items from this fresher list.
                        datumListCart = response.body().getData();

                        String itemName;
                        String image_name;
                        Double aDouble = 0.000;
                        Integer qntry = 0;
                        Integer cartId;
                        String itemCode = "";


                        List<FoodDetails> foodItemCart = new ArrayList<>();
                        if (datumListCart != null && datumListCart.size() > 0) {
                            for (Datum datum : datumListCart) {


                                if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                    itemName = datum.getCartData().getSubcategory();
                                } else {
                                    itemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                }
                                aDouble = Double.parseDouble(datum.getCartData().getPrice());
                                image_name = datum.getCartData().getItemId();
                                // Uses the same combo code rule as the other responses, with an
                                // extra null check on the combo list before it is joined.
                                if (datum.getCartData().getIsMeal() == 1) {
                                    itemCode = "";
                                    List<com.torvenex.tacobell.model.getCart.ComboDetail> comboDetail = datum.getCartData().getItemDetail().getComboDetail();
                                    if (comboDetail != null) {
                                        if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            String comboCodes = "";
                                            for (com.torvenex.tacobell.model.getCart.ComboDetail comboDetail1 : datum.getCartData().getItemDetail().getComboDetail()) {
                                                comboCodes = comboCodes + comboDetail1.getItemCode() + ",";

                                            }
                                            itemCode = comboCodes.substring(0, comboCodes.length() - 1);

                                        }
                                    }
                                } else {
                                    itemCode = "0";
                                }
                                qntry = datum.getCartData().getQuantity();
                                cartId = datum.getCartData().getId();
                                FoodDetails foodItem = new FoodDetails(itemName, aDouble, image_name, itemCode, qntry, cartId);
                                foodItemCart.add(foodItem);
                            }
                            new SaveFoodMenu(AppDatabase.getDatabase(activity), foodItemCart).execute();
                            int isDataRootList = 0;
                            List<Datum> datumList = new ArrayList<>();
                            // The filter runs whenever subCatrgory is given and the cart has
                            // lines. openAddMoreDialog is called even if no line matches, in which
                            // case the sheet shows an empty list.
                            if (subCatrgory != null && datumListCart.size() > 0) {
                                isDataRootList = 1;
                                for (Datum dataCart : datumListCart) {
                                    if (dataCart.getCartData().getSubcategory().equals(subCatrgory)) {
                                        datumList.add(dataCart);
                                    }
                                }
                            }

                            if (isDataRootList == 1)
                                openAddMoreDialog(subCatrgory, datumList, subcategoryPro, true);


                        }
                    }
                }else{
                    Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
                // Closes the cart sheet when it was opened and the response had no body, a status
                // other than 200, or no cart lines.
                if (subCatrgory != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                    bottomSheetDialogCart.dismiss();
                }
            }


            // A failure closes the cart sheet if it was opened and shows a Toast.
            @Override
            public void onFailure(Call<GetCartResponse> call, Throwable t) {
                Utils.dismissProgressDialog();
                if (subCatrgory != null)
                    bottomSheetDialogCart.dismiss();
                Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces the cart sheet's shimmer with the given lines and wires each row's change callback
     * to the update or delete request. It also sets the title and the close and customize
     * controls.
     */
    private void openAddMoreDialog(final String subcategory, final List<Datum> datumList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();

        // When subcategory is not null the shimmer is hidden. Otherwise it stays visible, stopped,
        // above the list.
        if (subcategory != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);

        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        // The adapter is built over datumList itself. deleteCartItemOrder removes rows from that
        // same list and then notifies this adapter.
        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {

            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int position, boolean isToDelete, int quantity, TextView tv_countNew, ProgressBar progBar) {
                String cartId = String.valueOf(subcategoryList.getCartData().getId());
                String itemPrice = subcategoryList.getCartData().getPrice();
                String categoryName = subcategoryList.getCartData().getCategory();
                String subcategory = subcategoryList.getCartData().getSubcategory();
                String filling = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String itemId = subcategoryList.getCartData().getItemId();
                String quantityInt = String.valueOf(quantity);
                String isVeg = subcategoryList.getCartData().getIsveg();
                // Both fields now point to the tapped row's views. The update response and failure
                // paths show and hide these views, not the main sheet's.
                textViewitemCountt = tv_countNew;
                progressBar = progBar;
                // A delete removes the whole line by cart id. Otherwise the row's new quantity is
                // sent as the line's quantity.
                if (isToDelete) {
                    deleteCartItemOrder(cartId, itemId, quantityInt, categoryName, subcategory, filling, sauce, itemPrice, addMoreAdapter, datumList, position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cartId, itemId, quantityInt, categoryName, subcategory, filling, sauce, itemPrice, isVeg, addMoreAdapter, datumList, position);
                }
            }
        });

        tv_name.setText(subcategory);
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });
        // The customize row closes the cart sheet and constructs an OrderGoesBestWith for the
        // suggestion with the flag given here.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
            }
        });
    }


    /**
     * Looks up the cart sheet's views and starts its shimmer. It hides the customize row until
     * openAddMoreDialog has content to show.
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
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });

        ll_custom.setVisibility(View.GONE);

    }

    /**
     * Opens the cart sheet in its loading state with the same steps as setDialogDefault.
     */
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);

    }

    /**
     * Sends a new quantity for one cart-sheet row. On success it saves each line to TacoPrefs,
     * rebuilds the local cart rows, records the updated line's item name and logs a modified-cart
     * event.
     */
    public void updateItemCartOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickUptype = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUptype.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUptype.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            boolean storeselect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
            if (!storeselect) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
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
                int item_id = Integer.parseInt(itemId);
                int quantityInt = Integer.parseInt(quantity);


                RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();
                // The cart id is parsed once here so that the response can find the same line
                // again.
                final int updatedCartId = Integer.parseInt(cartId);
                Call<UpdateCartResponse> call = apiService.updateCart(loginToken, tabType, Integer.parseInt(cartId), item_id, quantityInt, store_id);
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // The main sheet's counter is made visible and the current progress
                            // bar hidden before the status is checked.
                            textViewitemCount.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> data = response.body().getData();
                                for (Datum datum : data != null ? data : new ArrayList<Datum>()) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                }
                                String itemName;
                                String image_name;
                                Double aDouble = 0.000;
                                Integer qntry = 0;
                                Integer cartId;
                                String itemCode = "";
                                List<FoodDetails> foodItemCart = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    for (Datum datum : data) {


                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = datum.getCartData().getSubcategory();
                                        } else {
                                            itemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }
                                        aDouble = Double.parseDouble(datum.getCartData().getPrice());
                                        image_name = datum.getCartData().getItemId();
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            itemCode = "";
                                            List<com.torvenex.tacobell.model.getCart.ComboDetail> comboDetail = datum.getCartData().getItemDetail().getComboDetail();
                                            if (comboDetail != null) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    String comboCodes = "";
                                                    for (com.torvenex.tacobell.model.getCart.ComboDetail comboDetail1 : datum.getCartData().getItemDetail().getComboDetail()) {
                                                        comboCodes = comboCodes + comboDetail1.getItemCode() + ",";

                                                    }
                                                    itemCode = comboCodes.substring(0, comboCodes.length() - 1);

                                                }
                                            }
                                        } else {
                                            itemCode = "0";
                                        }
                                        qntry = datum.getCartData().getQuantity();
                                        cartId = datum.getCartData().getId();
                                        // catgName takes the item name of the line whose cart id
                                        // matches the updated one, which the event below reports.
                                        if (cartId != null && cartId == updatedCartId) {
                                            catgName = datum.getCartData().getItemName();
                                        }
                                        FoodDetails foodItem = new FoodDetails(itemName, aDouble, image_name, itemCode, qntry, cartId);
                                        foodItemCart.add(foodItem);

                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodItemCart).execute();
                                    // Filters datumListCart by subcategory into a local list. The
                                    // result is not passed anywhere after this.
                                    List<Datum> datumList = new ArrayList<>();
                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        for (Datum dataCart : datumListCart) {
                                            if (dataCart.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList.add(dataCart);
                                            }
                                        }
                                    }

                                }
                                // The event uses the quantity and price passed in, and catgName
                                // from the matched line, or its older value if no returned line
                                // matched.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finishAffinity();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // On failure the row's counter is shown again and its progress bar hidden, so
                    // the row leaves its loading state.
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
     * Deletes one cart line by id without a loading dialog. On success it rebuilds the local cart
     * rows, removes the row from the sheet's list and closes the sheet once the list is empty.
     * When the server returns no lines it clears the local rows instead.
     */
    public void deleteCartItemOrder(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, final BottomSheetDialog bottomSheetDialogCart) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            boolean storeselect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
            if (!storeselect) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else if (loginToken != null) {

                RestApiService apiService = RetrofitInstance.getApiService();
                // Sends the raw login token with the cart id parsed as an int.
                Call<deleteCartResponse> call = apiService.deleteCart(loginToken, Integer.parseInt(cartId));
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Removes the TacoPrefs entry stored under the item id, the same
                                // key that saveProduct uses in the update paths.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<Datum> data = response.body().getData();
                                String itemName;
                                String image_name;
                                Double aDouble = 0.000;
                                Integer qntry = 0;
                                Integer cartId;
                                String itemCode = "";
                                List<FoodDetails> foodItemCart = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    for (Datum datum : data) {


                                        if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = datum.getCartData().getSubcategory();
                                        } else {
                                            itemName = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        }
                                        aDouble = Double.parseDouble(datum.getCartData().getPrice());
                                        image_name = datum.getCartData().getItemId();
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            itemCode = "";
                                            List<com.torvenex.tacobell.model.getCart.ComboDetail> comboDetail = datum.getCartData().getItemDetail().getComboDetail();
                                            if (comboDetail != null) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    String comboCodes = "";
                                                    for (com.torvenex.tacobell.model.getCart.ComboDetail comboDetail1 : datum.getCartData().getItemDetail().getComboDetail()) {
                                                        comboCodes = comboCodes + comboDetail1.getItemCode() + ",";

                                                    }
                                                    itemCode = comboCodes.substring(0, comboCodes.length() - 1);

                                                }
                                            }
                                        } else {
                                            itemCode = "0";
                                        }
                                        // catgName is overwritten on every returned line, so it
                                        // ends with the last remaining line's item name rather
                                        // than the deleted one's.
                                        catgName = datum.getCartData().getItemName();
                                        qntry = datum.getCartData().getQuantity();
                                        cartId = datum.getCartData().getId();
                                        FoodDetails foodItem = new FoodDetails(itemName, aDouble, image_name, itemCode, qntry, cartId);
                                        foodItemCart.add(foodItem);

                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodItemCart).execute();
                                    List<Datum> datumList = new ArrayList<>();
                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        for (Datum dataCart : datumListCart) {
                                            if (dataCart.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList.add(dataCart);
                                            }
                                        }
                                    }
                                    // pos indexes the same list the adapter shows. After the row
                                    // is removed the list shrinks, and at size 0 the cart sheet
                                    // closes.
                                    if (addMoreAdapter != null) {
                                        dataCart.remove(pos);
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (dataCart.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }
                                } else {
                                    // cart is empty now
                                    db.foodDetailsDao().deleteAll();
                                    // The given sheet is dismissed after the local rows are
                                    // cleared.
                                    bottomSheetDialogCart.dismiss();
                                }
                                Toast.makeText(activity, "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();
                                // The event parses the deleted row's price, so a non-numeric price
                                // throws after the Toast has been shown.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Shows the cart sheet in its loading state. It hides the title and customize row and clears
     * the adapter so rows from an earlier product are not shown while the request runs.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Runs only while the options field is non-null, but walks the list passed in. For each option
     * it removes the TacoPrefs entry under the option's property name when that entry is not
     * empty.
     */
    private void deleteOptionsMeals(List<Option> options1) {
        if (options != null) {
            for (Option option : options1) {
                String preference = TacoPrefs.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                if (!preference.equals("") && preference != null) {
                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), option.getPropertyName());
                }
            }
        }
    }

    /**
     * Shows the please-login layout. Its OK button starts OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);

        LayoutInflater inflater = activity.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.pleaselogin, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        TextView okbtn = (TextView) dialogView.findViewById(R.id.text_ok);
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderHereActivity.class);
                activity.startActivity(intent);
            }
        });

        alertDialog.show();
    }

    /**
     * Shows the no-item layout with the given message as its title. Both of its buttons only
     * dismiss the dialog.
     */
    public void itemNotAvailable(String messagetext) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);

        LayoutInflater inflater = activity.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.noitemfound, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        TextView tabChangetext = (TextView) dialogView.findViewById(R.id.tabChangetext);
        TextView noiwanttocontinuee = (TextView) dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_logout = (TextView) dialogView.findViewById(R.id.text_logout);
        TextView textTitle = (TextView) dialogView.findViewById(R.id.txt_title);
        textTitle.setText(messagetext);
        text_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        alertDialog.show();
    }

    /**
     * Offers to pick a store. The confirm button opens LocationActivity and closes the dialog, and
     * the other button just closes it.
     */
    public void selectRestaurant() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);

        LayoutInflater inflater = activity.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.selectstore, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();

        TextView noiwanttocontinuee = (TextView) dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView reolacerestaurant = (TextView) dialogView.findViewById(R.id.text_ok);

        reolacerestaurant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, LocationActivity.class);
                activity.startActivity(intent);
                alertDialog.dismiss();
            }
        });
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        alertDialog.show();
    }

    /**
     * Shows the extra-charge message. The confirm button runs the same item-id choice, combo
     * building and matching-line lookup as the add click, using subcategorylist and the options
     * and choices stored at that time. The other button just closes the dialog.
     */
    public void isUpgradeDialog(String messagetext) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);

        LayoutInflater inflater = activity.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.isupgrade, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        TextView tabChangetext = (TextView) dialogView.findViewById(R.id.tabChangetext);
        TextView noiwanttocontinuee = (TextView) dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_logout = (TextView) dialogView.findViewById(R.id.text_logout);
        TextView textTitle = (TextView) dialogView.findViewById(R.id.txt_title);
        textTitle.setText(messagetext);
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        text_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main sheet was already dismissed by the add click; this call repeats the
                // dismiss before the alert itself closes.
                bottomSheetDialog.dismiss();
                alertDialog.dismiss();
                // Any change to the add click's item-id choice, combo parsing or matching rule has
                // to be made here as well, because the two copies are separate.
                Integer cartId = subcategorylist.getId();
                String cartPrice = "0";
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    cartPrice = subcategorylist.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    cartPrice = subcategorylist.getDeliveryPrice();
                } else {
                    cartPrice = subcategorylist.getBasicPrice();
                }
                String categoryName = subcategorylist.getCategory();
                String subCategoryName = subcategorylist.getSubCategory();
                String fillings = null, sauce = null;
                String productItemId = "";
                try {
                    if (subcategorylist.getFilling().size() > 0 && subcategorylist.getSauce().size() > 0) {
                        List<Product> products = subcategorylist.getProducts();
                        if (products != null) {
                            for (Product product : products) {
                                if (product.getFilling().equals(filling) && product.getSauce().equals(CustomizationDialogForMealsMustHave.this.sauce)) {
                                    productItemId = String.valueOf(product.getItemCode());
                                }
                            }
                            fillings = CustomizationDialogForMealsMustHave.this.filling;
                            sauce = CustomizationDialogForMealsMustHave.this.sauce;
                        }
                    } else {
                        productItemId = String.valueOf(subcategorylist.getItemCode());
                    }
                    if (productItemId.equals("")) {
                        productItemId = String.valueOf(subcategorylist.getItemCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    productItemId = String.valueOf(subcategorylist.getItemCode());
                }

                List<ComboDetail5> comboDetailList = new ArrayList<>();
                if (options != null && options.size() > 0) {
                    for (Option option : options) {
                        itemQuantity = String.valueOf(option.getQuantity());
                        String op = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                        Log.e("MealsDialog", "op 8 is " + op);
                        // After this loop is_upgradelist holds the is_upgrade value of the
                        // option's last item.
                        for (Item item : option.getItems()) {
                            is_upgradelist = item.getIs_upgrade();
                        }

                        String op2[] = op.split(" ");
                        for (String oplst : op2) {
                            Log.e("MealsDialog", "op1 is " + oplst);
                        }
                        String comboCode = "0", upgradeOptionId = "0";
                        int isIsUpgrade = 0;

                        if (op2.length > 0 && op2 != null) {
                            comboCode = op2[0];
                        }
                        if (op2.length > 1 && op2 != null) {
                            upgradeOptionId = op2[1];
                        }
                        if (op2.length > 2 && op2 != null) {
                            isIsUpgrade = Integer.parseInt(op2[2]);
                        }

                        if (op.equals("") || op == null) {

                        } else if (op != null) {
                            comboDetailList.add(new ComboDetail5(comboCode, itemQuantity, isIsUpgrade, Integer.parseInt(upgradeOptionId)));

                        }
                    }

                }
                String joinedCodes = "";
                String comboCodes = "";
                for (ComboDetail5 comboDetail5 : comboDetailList) {
                    joinedCodes = joinedCodes + comboDetail5.getItemCode() + ",";
                }
                if (joinedCodes.length() > 1) {
                    comboCodes = joinedCodes.substring(0, joinedCodes.length() - 1);
                }

                int founded = 0;
                // From here itemQuantity is the counter's text, just as in the add click. The
                // combo loop above left the field holding the last option's quantity.
                String itemQuantity = textViewitemCount.getText().toString();
                String vegNonveg = subcategorylist.getVegNonveg();
                if (!productItemId.equals("")) {

                    String productItemQuantity = "0";
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    for (FoodDetails foodDetails : foodDetailsList) {
                        // Same match rule as the add click: equal item id, non-zero price and
                        // equal comma-joined combo codes, with the first matching row winning.
                        if (productItemId.equals(foodDetails.getItemId()) && foodDetails.getPrice() != 0 && foodDetails.getImageUrl().equals(comboCodes)) {
                            cartId = foodDetails.getCart_id();
                            productItemQuantity = String.valueOf(foodDetails.getQuantity());
                            founded = 1;
                            break;
                        }
                    }
                    if (founded != 1) {
                        if (comboDetailList.size() > 0) {
                            addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                        } else {
                            addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                        }
                    } else {
                        boolean isCreateNew = false;
                        List<ComboDetail> listComboDetailCart = new ArrayList<>();
                        if (datumListCart != null) {
                            for (int j = 0; j < datumListCart.size(); j++) {
                                if ((String.valueOf(datumListCart.get(j).getCartData().getId()).equals(String.valueOf(cartId)))) {
                                    if (productItemId.equals(datumListCart.get(j).getCartData().getItemId())) {
                                        List<com.torvenex.tacobell.model.getCart.ComboDetail> comboDetail = datumListCart.get(j).getCartData().getItemDetail().getComboDetail();
                                        for (com.torvenex.tacobell.model.getCart.ComboDetail comboDetail1 : comboDetail) {
                                            listComboDetailCart.add(new ComboDetail(String.valueOf(comboDetail1.getItemCode()), comboDetail1.getComboQuantity()));
                                        }

                                    }
                                }
                            }

                        }
                        // Same comparison as the add click. Only a code mismatch at an index
                        // present in both lists creates a new line; any other case updates the
                        // matched line.
                        for (int d = 0; d < comboDetailList.size(); d++) {
                            if (d >= listComboDetailCart.size()) {
                                isCreateNew = false;
                            } else if (!comboDetailList.get(d).getItemCode().equals(listComboDetailCart.get(d).getItemCode())) {
                                isCreateNew = true;
                                break;
                            } else {
                                isCreateNew = false;
                            }
                        }
                        if (isCreateNew) {
                            addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                        } else {
                            // same meal already in the cart: add the new quantity to it
                            int total = Integer.parseInt(productItemQuantity) + Integer.parseInt(itemQuantity);
                            updateItemCartMeal(cartId, productItemId, String.valueOf(total), listComboDetailCart);
                        }
                    }
                } else {
                    if (comboDetailList.size() > 0) {
                        addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                    } else {
                        addItemToCart(productItemId, itemQuantity, categoryName, subCategoryName, fillings, sauce, cartPrice, vegNonveg, "1", comboDetailList);
                    }
                }
            }
        });
        alertDialog.show();
    }
}
