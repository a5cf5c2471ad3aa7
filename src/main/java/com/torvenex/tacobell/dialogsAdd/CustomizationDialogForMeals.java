/*
 * Drives the bottom sheet where a meal product is customized and added to the cart. The
 * constructor builds the sheet, binds a second sheet for cart lines, then requests pairing
 * suggestions and meal options. The options response stores a default pick per option in
 * TacoPrefForMeals, and the add-to-cart click reads those picks back. That click compares the
 * picks with the local FoodDetails rows and either adds a new cart line or raises the quantity of
 * a matching one, asking for confirmation first when an upgrade was picked. Each successful cart
 * response writes the returned lines back to the local rows through SaveFoodMenu, and fields such
 * as store_id, tabType, options and is_upgrade carry state between these steps.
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
import android.os.Handler;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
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
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Product;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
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
 * Implements LoginCallback so the login sheet opened from addItemToCart reports back through
 * onLoginSuccess. The Activity passed in must be a FragmentActivity, because the constructor casts
 * it to reach the activity-scoped view model and userLogin casts it to reach the support fragment
 * manager; any other Activity makes those casts throw ClassCastException.
 */
public class CustomizationDialogForMeals implements LoginBottomDialog.LoginCallback {


    /**
     * tabType is rewritten by most network methods from the SelfPickuporDeliver preference:
     * "selfpickup" gives take_out and "Deliver" gives delivery, matched case-insensitively, while
     * any other value leaves the previous one, which is null before the first match. store_id_new
     * holds the raw text when the store id was saved as a string. itemQuantity is overwritten by
     * the options callback and again by each option while the add request is built.
     */
    String tabType, store_id_new, itemQuantity;
    /**
     * Read again before each request: the int preference, defaulting to 0, or the parsed
     * store_id_new when the preference was stored as text.
     */
    int store_id;
    /**
     * At most one loading dialog is referenced at a time, because showLoading cancels the current
     * one before storing the new one.
     */
    ProgressDialog mProgressDialog;
    double freeItemPrice;
    boolean isItemAdded;
    private boolean isSuccessLogin;
    /**
     * bottomSheetDialog is the customization sheet created in AddMoreItemOrCustomizationDialog;
     * the constructor attaches its dismiss listener only after that call, so the order there must
     * stay as it is.
     */
    BottomSheetDialog bottomSheetDialog;
    BottomSheetDialog bottomSheetDialogEdit;
    private FragmentManager fragmentManager;
    AppDatabase db;
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * Created at the end of the constructor with this object as its callback; userLogin shows it
     * whenever an add is attempted without a login token.
     */
    private LoginBottomDialog loginBottomDialog;
    /**
     * Inflated layout hosted by bottomSheetDialogCart; setBottomDialogorder binds the cart-sheet
     * views below from it.
     */
    View bottomDialougeCustomization;
    LinearLayout linearLayout_close_more;
    RecyclerView rv_bottom_add_more;
    LinearLayout ll_custom;
    TextView tv_name;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    LinearLayout linearLayoutOrderGoesBestWith;
    /**
     * Holds the option id of the most recent pick only.
     */
    int isUpgradeoptionid;
    /**
     * Upgrade price reported by the most recent MealsAdapter callback.
     */
    int isUpgradePrice;
    private String isMeal_;
    /**
     * Keyed by item code and written by the MealsAdapter callback, so a repeated code replaces its
     * entry; nothing in this class removes entries. The add-to-cart click sums the upgrade price
     * of every value and names the values flagged as upgrades in the confirmation text.
     */
    Map<Integer, MapToManageMultipleMeals> mapToManageMultipleMealsMap = new HashMap<>();
    /**
     * These underscore fields are filled only by loginCartSavedData; of them, itemPrice_ decides
     * whether updateItemCartMeal logs its modified-cart event.
     */
    private String subCatrgory_;
    private String itemId_;
    private String quantity_;
    private String categoryname_;
    private String sauce_;
    private String fillings_;
    private String isveg_;
    Context context;
    FirebaseEvents firebaseEvents;
    FacebookEvents facebookEvents;
    LinearLayout linearLayoutaddtocart;
    private String itemPrice_;
    /**
     * Filling and sauce compared with each product variant when the product has both lists. The
     * add paths declare a local named sauce that shadows the field, which is why they read the
     * field as CustomizationDialogForMeals.this.sauce.
     */
    String filling = null;
    String sauce = null;
    /**
     * Product shown in the customization sheet; isUpgradeDialog rereads it because its approve
     * handler runs after the click that started the add has returned.
     */
    com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategorylist;
    /**
     * Second sheet listing existing cart lines of one suggested subcategory; created in the
     * constructor, shown in loading state by setDialogDefault and filled by openAddMoreDialog.
     */
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * textViewitemCount is the quantity stepper on the customization sheet and the source of the
     * count sent with every add. textViewitemCountt is pointed by openAddMoreDialog at the count
     * view of the cart-sheet row whose request is pending, so the response can reveal it again.
     */
    TextView textViewitemCount, textViewitemCountt;
    /**
     * Options from the last successful options response, after the optional veg filter; while it
     * is null the add paths send no combo details.
     */
    List<Option> options;
    int isUpgradelist;
    /**
     * Reset to 0 on every add-to-cart click and set to 1 when any value in
     * mapToManageMultipleMealsMap is an upgrade; addItemToCart and updateItemCartMeal send it as
     * the request's upgrade flag, including when the request starts from the upgrade prompt.
     */
    int is_upgrade;
    Activity activity;
    /**
     * Cart lines supplied by the caller and possibly null; read only to fetch the combo details of
     * a matching cart line before deciding between merging into it and adding a new line.
     */
    List<Datum> datumList;
    Subcategory subcategoryProductCart;
    com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategoryProduct;
    /**
     * Set on each pass over the local cart rows, so after the loop it reflects the last row
     * examined.
     */
    boolean isFreeItemAvailable;
    TextView tvAddTocart;
    Observer<List<FoodDetails>> foodDetailObserver;
    CallToHome callToHome;
    private List<ComboDetail5> comboDetailList_;
    /**
     * Delivery mode read once in the constructor; compared case-insensitively with the selfpickup
     * and deliver string resources to choose the price shown and sent.
     */
    String pickUp;
    ComboDetail5 comboDetail;
    String userToken;

    private interface CallToHome {
        void callToHome_();
    }

    /**
     * Builds everything in a fixed order. The customization sheet must exist before its dismiss
     * listener is set, and its views (add-to-cart row, progress bar, suggestions list) must be
     * bound before getOrderWith and getMealOptions start, because their callbacks write into those
     * fields. The cart sheet is inflated and bound by setBottomDialogorder before a suggestion can
     * reach getCartNew. A null datumList is accepted and only logged.
     */
    public CustomizationDialogForMeals(Activity activity, List<Datum> datumList, com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategoryProduct, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;
        this.isItemAdded = isItemAdded;
        this.datumList = datumList;
        if (Objects.nonNull(datumList)) {
            Log.e("MealsDialog", "datumList in CustomizationDialogForMeals is " + datumList.toString());
        } else {
            Log.e("MealsDialog", "datumList in CustomizationDialogForMeals is " + "null");
        }
        // db lets the add paths read the local cart rows directly when looking for a line to merge
        // into.
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        // The view model is scoped to the activity, so this dialog and the suggestions adapter
        // share one FoodDetails live data; subscribeForFoodDetails runs before the observer is
        // attached.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Redraws the suggestions list whenever the local cart rows change; until getOrderWith has
        // created the adapter the callback does nothing.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                if (foodDetails != null) {
                    if (null != orderGoesBestWithAdapter) {
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        Log.e("MealsDialog", "CustomizationDialogForMeals opened");
        // The observer is bound to the activity's lifecycle and is removed when the customization
        // sheet is dismissed.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);
        // pickUp is read before the sheet is built because both the displayed price and the add
        // paths pick a price from it.
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");
        Log.e("MealsDialog", "pickup custdialogformeals is " + pickUp);
        // The product is logged as JSON twice, compact and pretty-printed, for debugging output
        // only.
        Log.e("list", new GsonBuilder().create().toJson(subcategoryProduct));
        Log.e("prettyJson", new GsonBuilder().setPrettyPrinting().create().toJson(subcategoryProduct));
        // Creates, fills and shows the customization sheet; every step below relies on fields this
        // call assigns.
        AddMoreItemOrCustomizationDialog(subcategoryProduct, this.isItemAdded);
        bottomSheetDialog.setOnDismissListener(dialog -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();
        // Both requests use the product's item code; the options request also takes the veg flag,
        // which decides whether options are narrowed to veg items.
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));
        getMealOptions(String.valueOf(subcategoryProduct.getItemCode()), String.valueOf(subcategoryProduct.getVegNonveg()));
        // The login sheet is created once, up front, and reports to this object through
        // onLoginSuccess.
        loginBottomDialog = LoginBottomDialog.newInstance();
        loginBottomDialog.setLoginCallback(this);
    }

    String vegNonveg = "";
    RelativeLayout relativeLayout;
    ArrayList<String> itemCodes = new ArrayList<>();
    private String catgName;
    RecyclerView recyclerViewMeals;
    NestedScrollView scrollableContents;
    private Handler mDelayHandler;

    /**
     * Inflates the customization sheet, binds its views to fields, wires its controls and fills
     * name, price, image and veg badges from the product. The sheet is not cancelable, so back
     * presses and outside taps leave it open; the close controls, a count of zero and a successful
     * add close it. The add-to-cart handler is the core of the flow: it turns stored option picks
     * into combo details and chooses between adding a line and raising an existing one.
     */
    private void AddMoreItemOrCustomizationDialog(com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategory, final boolean isItemAdded) {
        subcategorylist = subcategory;
        bottomSheetDialog = new BottomSheetDialog(activity);
        // The layout is inflated without a parent because the bottom sheet supplies its own
        // container.
        View view = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet_for_meals, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(false);
        ImageView iv_remove = view.findViewById(R.id.iv_remove);
        recyclerView = view.findViewById(R.id.cartRecycler);
        recyclerViewMeals = view.findViewById(R.id.rv_otions_meals);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        ImageView product_Image_image = view.findViewById(R.id.product_Image_image);
        RelativeLayout nutritionRl = view.findViewById(R.id.nutrition_rl);
        TextView priceTv = view.findViewById(R.id.price);
        TextView tv_mrp_price = view.findViewById(R.id.tvMrpPrice);
        TextView tv_name_product = view.findViewById(R.id.tv_name_product_dail);
        TextView nutritionViewTv = view.findViewById(R.id.viewnutr);
        TextView descriptionTitleTv = view.findViewById(R.id.DESCRIPTION);
        TextView descriptionTv = view.findViewById(R.id.description_tv_di);
        tvAddTocart = view.findViewById(R.id.tv_addtocart);
        linearLayoutOrderGoesBestWith = view.findViewById(R.id.ordergoesbest);
        progressBar = view.findViewById(R.id.progressbar);
        ImageView ic_veg_iv = view.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = view.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = view.findViewById(R.id.close_bottom);
        LinearLayout linearLayout_add_button = view.findViewById(R.id.add_button_linearlayout);
        linearLayoutaddtocart = view.findViewById(R.id.add_to_cart);
        LinearLayout linearLayout_add_item = view.findViewById(R.id.ll_add_item);
        LinearLayout linearLayout_close = view.findViewById(R.id.ll_close);
        textViewitemCount = view.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffills = view.findViewById(R.id.choiceoffillingsBottom);

        scrollableContents = view.findViewById(R.id.scrollableContents);

        // The stepper row starts visible with the add button hidden; the starting count comes from
        // the layout's own text.
        linearLayout_add_button.setVisibility(View.GONE);
        linearLayout_add_item.setVisibility(View.VISIBLE);

        // Opens the nutrition PDF in whichever app handles ACTION_VIEW; when no app can,
        // startActivity throws and the exception is only printed, leaving the sheet as it was.
        nutritionViewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/pdf/Nutritional-Information.pdf")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        nutritionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/pdf/Nutritional-Information.pdf")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both close controls dismiss the sheet, and dismissal also detaches the cart-rows
        // observer through the listener set in the constructor.
        linearLayout_close.setOnClickListener(new View.OnClickListener() {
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
        // Adds one to the displayed count with no upper bound; the count is parsed from the text
        // view, so that text must stay a whole number.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout_add_item.setVisibility(View.VISIBLE);
                int itemcount = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Increment(itemcount)));
                Increment(itemcount);
            }
        });
        // Lowers the displayed count with a floor of zero. Reaching zero, for example from 1,
        // swaps the stepper for the add button and closes the sheet; the count is computed twice
        // from the same starting value, so both results agree.
        iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemcount = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Decrement(itemcount)));
                int count = Decrement(itemcount);
                if (count == 0) {
                    linearLayout_add_item.setVisibility(View.GONE);
                    linearLayout_add_button.setVisibility(View.VISIBLE);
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

        // Totals the upgrade prices of all picks times the chosen count and asks for confirmation
        // when any pick is an upgrade; otherwise the add flow runs at once. isUpgradeDialog
        // repeats the same flow after approval, so a change to item id resolution, combo building
        // or cart matching here usually needs the same change there.
        linearLayoutaddtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_upgrade is reset here and keeps its value for the request sent later, whether
                // that request starts here or from the upgrade prompt.
                is_upgrade = 0;
                String output = "";
                String itemCount_ = textViewitemCount.getText().toString();

                List<MapToManageMultipleMeals> values = new ArrayList<>();
                List<Integer> prices_ = new ArrayList<>();

                // The map values are copied into a list; HashMap iteration order is unspecified,
                // so the order of names in the prompt need not follow the order of picking.
                if (!mapToManageMultipleMealsMap.isEmpty()) {
                    values.addAll(mapToManageMultipleMealsMap.values());
                }

                // Each value is one picked item: its price joins the total and, when it is flagged
                // as an upgrade, its name joins the prompt text followed by " and ".
                if (values.size() > 0) {
                    for (MapToManageMultipleMeals mapToManageMultipleMeals : values) {
                        prices_.add(mapToManageMultipleMeals.getIsupgradeprice());
                        if (mapToManageMultipleMeals.getIsupgrade() == 1) {
                            is_upgrade = 1;
                            output += mapToManageMultipleMeals.getItemName().toString() + " and ";
                        }
                    }
                }
                String output_ = "";
                // Worked example: output "Fries and " trims to "Fries and" (9 characters) while
                // the untrimmed length is 10, so substring(0, 5) gives "Fries"; "A and B and "
                // gives "A and B".
                if (!output.isEmpty()) {
                    // drop the trailing " and "
                    output_ = output.trim().substring(0, output.length() - 5);
                }
                // Every pick's price is summed, not only the upgrades, so a non-upgrade pick with
                // a non-zero price also raises the total.
                int totalPrice_ = 0;
                if (prices_.size() > 0) {
                    for (Integer prices : prices_) {
                        totalPrice_ += prices;
                    }
                }

                Log.e("MealsDialog", "prices are " + prices_);

                // Example: picks priced 30 and 0 with a count of 2 give 60. Integer.valueOf throws
                // NumberFormatException if the count text is not a whole number.
                int priceUpgrade = totalPrice_ * Integer.valueOf(itemCount_);

                // With an upgrade the request is sent only after the user approves in
                // isUpgradeDialog, which receives the finished prompt text.
                if (is_upgrade == 1) {
                    isUpgradeDialog("Pay extra \u20b9" + priceUpgrade + " for " + output_);
                } else {
                    // cartId starts as the product id and is replaced by the local row's cart id
                    // when a matching line is found below.
                    String cartId = String.valueOf(subcategory.getId());
                    String price;
                    // Self pickup takes the take-away price, delivery the delivery price and any
                    // other mode the basic price; the sheet's price label and isUpgradeDialog make
                    // the same choice.
                    if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                        price = subcategory.getTakeAwayPrice();
                    } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                        price = subcategory.getDeliveryPrice();
                    } else {
                        price = subcategory.getBasicPrice();
                    }
                    String category = subcategory.getCategory();
                    String subcategory1 = subcategory.getSubCategory();
                    String fillings = null;
                    String sauce = null;
                    String itemId;
                    // Resolves the item id sent to the server. A product with non-empty filling
                    // and sauce lists searches its variants, and the last variant whose filling
                    // and sauce equal the fields wins. With no variant list, no match, or any
                    // exception such as a null list, the product's own item code is used and, on
                    // the exception path, sauce is cleared.
                    try {
                        if (!subcategory.getFilling().isEmpty() && !subcategory.getSauce().isEmpty()) {

                            List<Product> products = subcategory.getProducts();

                            // itemId falls back to the item's own code when no product matches.
                            if (products != null) {
                                itemId = "";
                                for (Product product : products) {
                                    // pick the product prepared with the chosen filling and sauce
                                    if (product.getFilling().equals(filling) && product.getSauce().equals(CustomizationDialogForMeals.this.sauce)) {
                                        itemId = String.valueOf(product.getItemCode());
                                    }
                                }
                                fillings = filling;
                                sauce = CustomizationDialogForMeals.this.sauce;
                            } else {
                                itemId = "";
                            }
                        } else {
                            itemId = String.valueOf(subcategory.getItemCode());
                        }
                        if (itemId.equals("")) {
                            itemId = String.valueOf(subcategory.getItemCode());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        itemId = String.valueOf(subcategory.getItemCode());
                        sauce = null;
                    }

                    // quantity is the displayed count as text; addItemToCart parses it with
                    // Integer.parseInt, so it must be a whole number.
                    String quantity = textViewitemCount.getText().toString();
                    String isveg = subcategory.getVegNonveg();
                    List<ComboDetail5> comboDetailListforCart = new ArrayList<ComboDetail5>();
                    // Builds one combo detail per option from the pick stored under the option's
                    // property name. The stored text is space separated: item code, then an
                    // optional upgrade option id defaulting to "0", then an optional upgrade flag
                    // defaulting to 0. For example "301 12 1" gives code 301, option id 12, flag
                    // 1, and "301" alone gives 301, 0, 0. An empty stored value adds nothing for
                    // that option.
                    if (options != null && options.size() > 0) {
                        for (Option option : options) {

                            // Each combo detail carries the option's own quantity from the options
                            // response, not the meal count from the stepper.
                            itemQuantity = String.valueOf(option.getQuantity());
                            // Picks are read from TacoPrefForMeals with the application context,
                            // the same store getMealOptions writes its defaults to.
                            String itemsPreparedOfsameOption = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                            Log.e("MealsDialog", "op is " + itemsPreparedOfsameOption);
                            String[] op = itemsPreparedOfsameOption.split(" ");
                            for (String op1 : op) {
                                Log.e("MealsDialog", "op1 is " + op1);
                            }
                            String itemCode = op[0];
                            String isupgradeoptionid = "0";
                            if (op.length > 1) {
                                isupgradeoptionid = op[1];
                            }
                            int isUpgrade = 0;
                            if (op.length > 2) {
                                isUpgrade = Integer.parseInt(op[2]);
                            }

                            if (!itemsPreparedOfsameOption.equals("") && itemsPreparedOfsameOption != null) {
                                comboDetailListforCart.add(new ComboDetail5(itemCode, itemQuantity, isUpgrade, Integer.parseInt(isupgradeoptionid)));
                            }
                        }
                    }

                    boolean isAlreadyAvailableinCart = false;

                    String cartItemQty = "0";

                    // Joins the picked codes with commas, so 301 and 402 give "301,402"; the
                    // response handlers store meal rows in the same form, which lets the two be
                    // compared as plain strings. An empty list leaves the string empty.
                    String combinedCode = "";
                    for (ComboDetail5 comboDetailCart : comboDetailListforCart) {
                        combinedCode += comboDetailCart.getItemCode() + ",";
                    }
                    if (combinedCode.length() > 1) {
                        combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                    }
                    Log.e("MealsDialog", "itemId is " + itemId);
                    if (!itemId.equals("")) {

                        // Reads the local cart rows directly on the click's thread.
                        List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();

                        // A row matches when it has the same item id, a non-zero price and the
                        // same combo code string, which is kept in the field read back by
                        // getImageUrl. Rows priced 0.0 are skipped. The first full match ends the
                        // loop and supplies the cart id and current quantity used for the merge
                        // below.
                        for (FoodDetails fooddetails : foodDetailsList) {

                            Log.e("MealsDialog", "foodDetailsList is " + foodDetailsList.toString());
                            if (itemId.equals(fooddetails.getItemId()) && fooddetails.getPrice() != 0.0) {
                                isFreeItemAvailable = false;
                                if (fooddetails.getImageUrl().equals(combinedCode)) {
                                    isAlreadyAvailableinCart = true;
                                    cartId = String.valueOf(fooddetails.getCart_id());
                                    freeItemPrice = fooddetails.getPrice();
                                    cartItemQty = String.valueOf(fooddetails.getQuantity());
                                    break;
                                }
                            } else {
                                isFreeItemAvailable = true;
                            }
                        }

                        Log.e("MealsDialog", "isAlreadyInCart is " + isAlreadyAvailableinCart);
                        Log.e("MealsDialog", "isFreeItemAvailable is " + isFreeItemAvailable);

                        // With no matching line a new cart line is requested, carrying whatever
                        // combo details were collected, possibly none.
                        if (!isAlreadyAvailableinCart) {
                            if (comboDetailListforCart.size() > 0) {
                                addItemToCart(itemId, quantity, category, subcategory1, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                            } else {
                                addItemToCart(itemId, quantity, category, subcategory1, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                            }

                        } else if (isFreeItemAvailable && isAlreadyAvailableinCart) {
                            if (comboDetailListforCart.size() > 0) {
                                addItemToCart(itemId, quantity, category, subcategory1, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                            } else {
                                addItemToCart(itemId, quantity, category, subcategory1, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                            }
                        } else {

                            // A matching line exists: its combo details are collected from
                            // datumList by cart id and item id so the new picks can be checked
                            // against them before merging.
                            List<ComboDetail5> cartComboDetail = new ArrayList<ComboDetail5>();
                            String itemCode = "";
                            String itemQty = "";
                            int isUpgrade1 = 0;
                            int isupgradeid = 0;
                            // datumList may be null; the cart-side list then stays empty and the
                            // comparison below treats the picks as identical.
                            if (datumList != null) {
                                for (int i = 0; i < datumList.size(); i++) {
                                    String cartId1 = String.valueOf(datumList.get(i).getCartData().getId());

                                    if (cartId1.equals(cartId)) {

                                        if (itemId.equals(datumList.get(i).getCartData().getItemId())) {

                                            List<ComboDetail> ComboDetailList = datumList.get(i).getCartData().getItemDetail().getComboDetail();
                                            // Combo quantity and upgrade fields are copied as
                                            // well, but only the item codes take part in the
                                            // comparison.
                                            for (ComboDetail comboDetail : ComboDetailList) {
                                                itemCode = String.valueOf(comboDetail.getItemCode());
                                                itemQty = comboDetail.getComboQuantity();
                                                isUpgrade1 = comboDetail.getIsUpgrade();
                                                isupgradeid = comboDetail.getUpgradeOptionId();
                                                cartComboDetail.add(new ComboDetail5(itemCode, itemQty, isUpgrade1, isupgradeid));
                                            }
                                        }

                                    }

                                }
                            }

                            // Codes are compared position by position only up to the shorter list,
                            // so extra entries on either side, or an empty cart-side list, still
                            // count as identical. Example: new picks 301,402 against cart details
                            // 301,402,503 are identical; 301,405 against 301,402 are not.
                            boolean isIdentical = true;
                            for (int j = 0; j < comboDetailListforCart.size(); j++) {
                                if (j < cartComboDetail.size()) {
                                    if (!comboDetailListforCart.get(j).getItemCode().equals(cartComboDetail.get(j).getItemCode())) {
                                        isIdentical = false;
                                        break;
                                    }
                                }
                            }

                            if (isIdentical) {
                                // The merged quantity is the line's current quantity plus the new
                                // count, so 2 in the cart plus 1 chosen sends 3.
                                int itemQuantity = Integer.parseInt(cartItemQty) + Integer.parseInt(quantity);
                                updateItemCartMeal(Integer.parseInt(cartId), itemId, String.valueOf(itemQuantity), comboDetailListforCart);
                            } else {
                                addItemToCart(itemId, quantity, category, subcategory1, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                            }
                        }

                    } else {
                        if (!comboDetailListforCart.isEmpty()) {
                            addItemToCart(itemId, quantity, category, subcategory1, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                        } else {
                            addItemToCart(itemId, quantity, category, subcategory1, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                        }
                    }
                }
            }
        });

        linearLayout_add_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        vegNonveg = subcategory.getVegNonveg();
        // The description is rendered as HTML; when it is null or blank after trimming, both the
        // heading and the text are hidden.
        if (subcategory.getDescription() != null && !TextUtils.isEmpty(subcategory.getDescription().trim())) {
            descriptionTv.setText(Html.fromHtml(subcategory.getDescription()));
        } else {
            descriptionTitleTv.setVisibility(View.GONE);
            descriptionTv.setVisibility(View.GONE);
        }

        // The selling price is shown as the raw string, while the struck-through MRP below gets a
        // rupee sign prefix.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            priceTv.setText(subcategory.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            priceTv.setText(subcategory.getDeliveryPrice());
        } else {
            priceTv.setText(subcategory.getBasicPrice());
        }

        // A struck-through original price appears only when the MRP exists, differs from the
        // selling price and is numerically higher; both strings must be whole numbers for
        // Integer.parseInt. Any mode other than self pickup compares the delivery prices.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {

            if (subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice())) {

                int strikePrice = Integer.parseInt(subcategory.getMrpTakeAwayPrice());
                int actualPrice = Integer.parseInt(subcategory.getTakeAwayPrice());
                if (strikePrice > actualPrice) {
                    tv_mrp_price.setText("\u20b9 " + subcategory.getMrpTakeAwayPrice());
                    tv_mrp_price.setPaintFlags(tv_mrp_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        } else {

            if (subcategory.getMrpDeliveryPrice() != null && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice())) {
                int strikePrice = Integer.parseInt(subcategory.getMrpDeliveryPrice());
                int actualPrice = Integer.parseInt(subcategory.getDeliveryPrice());
                if (strikePrice > actualPrice) {
                    tv_mrp_price.setText("\u20b9 " + subcategory.getMrpDeliveryPrice());
                    tv_mrp_price.setPaintFlags(tv_mrp_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }

        // This tabType is a local read from the tabType preference and shadows the field; it is
        // used only to form image file names.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        // Products with fillings take their title from the subcategory and their image name from
        // subcategory and category. Others use the display name, or the item name when the display
        // name is null or "NA", with an image named by item code.
        if (subcategory.getFilling() != null && subcategory.getFilling().size() > 0) {

            tv_name_product.setText(subcategory.getSubCategory());
            {
                // All whitespace is removed and the result lowercased: subcategory "Veg Wrap",
                // category "Wraps" and tab "delivery" give "vegwrap_wraps_delivery.png", with
                // "vegwrap_wraps.png" as the fallback.
                String add = subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png";
                String add_test = subcategory.getSubCategory() + "_" + subcategory.getCategory() + "_" + tabType + ".png";

                add = add.replaceAll("\\s", "").toLowerCase();
                add_test = add_test.replaceAll("\\s", "").toLowerCase();

                Log.e("loggg", "https://app.example/storage/products/" + add);
                // tab specific image first, falling back to the generic one
                Glide.with(activity).load(Uri.parse("https://app.example/storage/products/" + add_test))
                        .addListener(new RequestListener<Drawable>() {
                            // Both listeners return false, so Glide goes on with its normal
                            // handling: a failed first load moves to the error request, and a
                            // failed fallback leaves the placeholder behavior to Glide.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.placeholder_products)
                        .error(Glide.with(activity).load(Uri.parse("https://app.example/storage/products/" + add))
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                        .fitCenter().into(product_Image_image);
            }
        } else {
            if (subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                tv_name_product.setText(subcategory.getDisplayName());
            } else {
                tv_name_product.setText(subcategory.getItemName());
            }

            // Item-code names are neither lowercased nor stripped: code 501 in tab delivery tries
            // "501_delivery.png" first, then "501.png".
            String add = subcategory.getItemCode() + ".png";
            String add_test = subcategory.getItemCode() + "_" + tabType + ".png";

            Glide.with(activity).load(Uri.parse("https://app.example/storage/products/" + add_test))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(activity).load(Uri.parse("https://app.example/storage/products/" + add))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                    .fitCenter().into(product_Image_image);

        }

        // Badge checks ignore case: "NON VEG" and "NONVEG" show the non-veg badge, "BOTH" shows
        // both badges and any other value hides both.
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

        // The sheet is shown before the options arrive; the add-to-cart row stays as laid out
        // until the options response shows or hides it.
        bottomSheetDialog.show();
    }

    /**
     * Fetches the meal's options for the current store and mode, stores a default pick per option
     * and fills the options list. The request needs the guest token; without one the method
     * returns before any request. The MealsAdapter callback installed in the response fills
     * mapToManageMultipleMealsMap, which the add-to-cart click reads.
     */
    public void getMealOptions(String comboNumber, String vegNonveg) {
        String guesttoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        try {
            // The ClassCastException path covers a store id saved as text; when that text is
            // missing, store_id keeps its earlier value.
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            // store_id may have been saved as a string
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (!Objects.isNull(store_id_new)) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String tabType_ = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (tabType_.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType_.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // An empty guest token returns here, which also skips the show call at the end; the sheet
        // is already visible from the build step.
        if (TextUtils.isEmpty(guesttoken)) {
            return;
        } else {

            // The loading dialog spans the whole round trip and is closed first in either
            // callback.
            showLoading();
            Call<MealsOptionNew> call = RetrofitInstance.getApiService().mealOptions(guesttoken, store_id, tabType, comboNumber);
            call.enqueue(new Callback<MealsOptionNew>() {
                @Override
                public void onResponse(Call<MealsOptionNew> call, final Response<MealsOptionNew> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // A 200 status is what makes the add-to-cart row visible.
                            linearLayoutaddtocart.setVisibility(View.VISIBLE);
                            // options replaces any earlier list, and clearPref drops every pick
                            // saved for an earlier meal before the defaults are written.
                            options = response.body().getOptions();

                            TacoPrefForMeals.clearPref(FacebookSdk.getApplicationContext());

                            // preselect the first item of every option that is not an upgrade
                            if (options.size() > 0) {
                                for (int i = 0; i < options.size(); i++) {
                                    // Every option must have at least one item, since the first
                                    // item is read with get(0). An option whose first item is an
                                    // upgrade gets no default and stays unpicked until the user
                                    // chooses.
                                    if (options.get(i).getItems().get(0).getIs_upgrade() == 0) {
                                        TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), options.get(i).getPropertyName(), String.valueOf(options.get(i).getItems().get(0).getItemCode()));
                                    }
                                }
                            }

                            // For a product sold as both veg and non-veg, with the veg preference
                            // on, each option keeps only its items marked VEG and options left
                            // empty are dropped. The default is redone from the first remaining
                            // item, or its key is removed when that item is an upgrade, so no
                            // filtered-out item stays picked.
                            boolean isVegTrue = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "isVegTrue");
                            if (vegNonveg.equals("BOTH") && isVegTrue) {
                                List<Option> vegOptions = new ArrayList<Option>();
                                for (Option option : options) {
                                    List<Item> vegItems = new ArrayList<Item>();
                                    for (Item item : option.getItems()) {
                                        // Item veg flags are matched against "VEG" exactly and
                                        // case-sensitively, unlike the badge checks on the sheet.
                                        if (item.getItemDetails().getVegNonveg().equals("VEG")) {
                                            vegItems.add(item);
                                        }
                                    }
                                    Log.e("MealsDialog", "Veg Items are " + vegItems.toString());
                                    if (vegItems.size() > 0) {
                                        option.setItems(vegItems);
                                        if (vegItems.get(0).getIs_upgrade() == 0) {
                                            TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), option.getPropertyName(), String.valueOf(vegItems.get(0).getItemCode()));
                                        } else {
                                            TacoPrefForMeals.removeKey(FacebookSdk.getApplicationContext(), option.getPropertyName());
                                        }
                                        vegOptions.add(option);
                                    }
                                }
                                Log.e("MealsDialog", "Veg vegOptions are " + vegOptions.toString());
                                options = vegOptions;
                            }
                            // The adapter gets the application context, null and the product's veg
                            // flag; each choice it reports arrives through the callback installed
                            // below.
                            MealsAdapter mealsAdapter = new MealsAdapter(options, FacebookSdk.getApplicationContext(), null, vegNonveg);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                            recyclerViewMeals.setLayoutManager(mLayoutManager);
                            recyclerViewMeals.setAdapter(mealsAdapter);
                            if (options != null && options.size() > 0) {
                                progressBar.setVisibility(View.GONE);
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }

                            // Records the latest choice: quantity, option id and price go into
                            // fields, and an entry keyed by item code goes into the map that the
                            // add-to-cart click totals.
                            mealsAdapter.SubcategoryUpdateItemList(new MealsAdapter.SubCategoryUpdateItemInterface() {
                                @Override
                                public void SubcategoryUpdateItemList(int quantity, int isUpgrade, int IsUpgradePrice, int is_upgrade_fixed, int optionId, int position, String itemname, int itemCode) {
                                    itemQuantity = String.valueOf(quantity);
                                    isUpgradeoptionid = optionId;
                                    isUpgradePrice = IsUpgradePrice;
                                    MapToManageMultipleMeals mapToManageMultipleMeals = new MapToManageMultipleMeals(isUpgrade, IsUpgradePrice, itemname, itemCode);
                                    mapToManageMultipleMealsMap.remove(itemCode);
                                    mapToManageMultipleMealsMap.put(itemCode, mapToManageMultipleMeals);
                                    Log.i("PPP", "mapToManageMultipleMealsMap is dailog " + mapToManageMultipleMealsMap.toString());
                                }
                            });

                        } else if (response.body().getStatusCode() == 201) {
                            // Status 201 hides the add row; the user is then sent to pick a store
                            // when none is selected, or shown the server's message when one is.
                            linearLayoutaddtocart.setVisibility(View.GONE);
                            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                                selectRestaurant();
                            } else {
                                itemNotAvailable(response.body().getMessage());
                            }
                        }
                    }
                }

                // A network failure closes the loading dialog and leaves the sheet with whatever
                // options it already had.
                @Override
                public void onFailure(Call<MealsOptionNew> call, Throwable t) {
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });

        }

        showAddMoreItemOrCustomizationDialog(bottomSheetDialog);

    }

    /**
     * Opens a link in whichever app handles ACTION_VIEW; failures such as having no handler are
     * printed and otherwise ignored.
     */
    private void openLinkOfPolicies(String link) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prompts the user to choose a store: OK opens LocationActivity and closes the prompt, cancel
     * only closes it.
     */
    public void selectRestaurant() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.selectstore, null);
        builder.setView(v);
        AlertDialog noScheduleDialog = builder.create();

        TextView txt_ok = v.findViewById(R.id.text_ok);

        TextView cancel = v.findViewById(R.id.noiwanttocontinuee);

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, LocationActivity.class);
                activity.startActivity(i);
                noScheduleDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noScheduleDialog.dismiss();
            }
        });
        noScheduleDialog.show();
    }

    /**
     * Shows the given sheet; the options request path ends by calling it with the customization
     * sheet.
     */
    private void showAddMoreItemOrCustomizationDialog(BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.show();

    }

    /**
     * Parses the count shown in a text view; empty or non-numeric text makes Integer.parseInt
     * throw NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }


    /**
     * Sends one new cart line for the meal. Without a login token it shows the login sheet and
     * sends nothing; without a selected store it sends the user to LocationActivity. Otherwise the
     * item id and quantity are parsed as ints and the price as a double, so each must be numeric
     * text. The request carries is_upgrade from the last add click, the mode, the store and the
     * combo list exactly as the caller built it.
     */
    public void addItemToCart(final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce,
                              String itemPrice, String isveg, String isMeal, List<ComboDetail5> comboDetailList) {

        // userToken here is a local that shadows the field of the same name.
        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (!Objects.isNull(store_id_new)) {
                store_id = Integer.parseInt(store_id_new);
            }

        }

        String tabType_ = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (tabType_.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType_.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(userToken)) {

            userLogin();

        } else {

            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                Intent i = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(i);
            } else {

                if (userToken != null) {
                    String Token = "Bearer " + userToken;

                    int catId = Integer.parseInt(itemId);
                    int quan = Integer.parseInt(quantity);

                    RestApiService apiService = RetrofitInstance.getApiService();

                    // The request body bundles the item id, the shared upgrade flag, the mode, the
                    // quantity, the store id, the meal flag and the combo details.
                    AddMeals5 meals = new AddMeals5(catId, is_upgrade, tabType, 0, quan, 0, store_id, 0, isMeal, comboDetailList);
                    // Analytics are logged before the request is sent, so they record the attempt
                    // even when the server rejects it.
                    FacebookEvents.logAddToCartEvent("AddToCart", itemId, "", "INR", Double.parseDouble(itemPrice));
                    firebaseEvents.logAddToCartEvent(subCatrgory, quantity, itemId, "INR", Double.parseDouble(itemPrice));

                    Call<AddToCartResponse> responseCall1 = apiService.addToCartNew5(Token, meals);
                    // Loading starts after the call object is created and before enqueue, so it
                    // covers the whole round trip.
                    showLoading();
                    responseCall1.enqueue(new Callback<AddToCartResponse>() {
                        @Override
                        public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                            hideLoading();

                            if (response.body() != null) {

                                // On success the number of returned lines is saved in the
                                // BUDGETSIZE preference and the lines are written to the local
                                // rows. The toast and any free-item notice wait one second behind
                                // a loading dialog, while the sheet is dismissed at once.
                                if (response.body().getStatusCode() == 200) {
                                    Log.e("MealsDialog", "add to cart response is " + response.body().toString());
                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                    addDataItemIntoCart(response.body().getData());

                                    showLoading();

                                    new Handler().postDelayed(() -> {
                                        hideLoading();
                                        Toast.makeText(FacebookSdk.getApplicationContext(), "Item added to cart successfully", Toast.LENGTH_SHORT).show();
                                        // The free-item notice appears only when the server flags
                                        // a free product and also supplies its text.
                                        if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                            CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                        }

                                    }, 1000);

                                    if (isSuccessLogin) {
                                        bottomSheetDialog.dismiss();
                                    } else {
                                        bottomSheetDialog.dismiss();
                                    }
                                } else if (response.body().getStatusCode() == 201) {
                                    // For 201 and 203 the server's message is shown and the sheet
                                    // stays open, so the user can change the picks and try again.
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 203) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getStatusCode() == 401) {

                                    // Status 401 means the session ended: all preferences are
                                    // cleared and the app restarts at OrderHereActivity with
                                    // activities above it cleared, and the current one finishes.
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent = new Intent(activity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            }

                        }

                        // A network failure only closes the loading dialog; no message appears and
                        // the sheet stays open.
                        @Override
                        public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                            hideLoading();
                        }
                    });


                }

            }
        }


    }

    /**
     * Converts add-to-cart response lines into FoodDetails rows for SaveFoodMenu. A line's name is
     * its item detail's name when it has no filling or "NA" (empty when item detail is absent),
     * otherwise its subcategory. Meal lines store their combo item codes joined by commas, such as
     * "301,402", in the field read back by getImageUrl; meal lines without combo details store "",
     * and non-meal lines "0". A null or empty response writes nothing.
     */
    private void addDataItemIntoCart(List<com.torvenex.tacobell.model.addToCartResponse.Datum> data) {
        List<FoodDetails> foodDetailsList = new ArrayList<FoodDetails>();

        if (data != null && !data.isEmpty()) {

            for (com.torvenex.tacobell.model.addToCartResponse.Datum datum1 : data) {
                Log.e("MealsDialog", "datumList 1 is " + datum1);
                String itemdNames = "";
                String fillings = datum1.getCartData().getFilling();

                if (fillings == null || datum1.getCartData().getFilling().equalsIgnoreCase("NA")) {
                    if (datum1.getCartData().getItemDetail() == null) {
                        itemdNames = "";
                    } else {
                        itemdNames = datum1.getCartData().getItemDetail().getItemName();
                    }
                } else {
                    itemdNames = datum1.getCartData().getSubcategory();
                }
                // Prices arrive as strings; Double.parseDouble throws on a null or non-numeric
                // price.
                Double prices = Double.parseDouble(datum1.getCartData().getPrice());
                String itemIds = datum1.getCartData().getItemId();
                String combinedCode = "";
                // Only a meal flag of 1 counts as a meal; any other value stores "0" as the combo
                // code string.
                if (datum1.getCartData().getIsMeal() == 1) {
                    List<ComboDetail> ComboDetailList = datum1.getCartData().getItemDetail().getComboDetail();
                    if (ComboDetailList != null && !datum1.getCartData().getItemDetail().getComboDetail().isEmpty()) {
                        for (ComboDetail comboDetail : datum1.getCartData().getItemDetail().getComboDetail()) {
                            combinedCode += comboDetail.getItemCode() + ",";
                        }
                        // The trailing comma is cut only when combo details exist, so "301,402,"
                        // becomes "301,402".
                        combinedCode = combinedCode.substring(0, combinedCode.length() - 1);

                    }
                } else {
                    combinedCode = "0";
                }
                Integer qty = datum1.getCartData().getQuantity();
                Integer cartIds = datum1.getCartData().getId();
                FoodDetails foodDetails = new FoodDetails(itemdNames, prices, itemIds, combinedCode, qty, cartIds);
                foodDetailsList.add(foodDetails);
            }
            Log.e("MealsDialog", "foodDetailsList addtocart is " + foodDetailsList.toString());
            // The rows go to SaveFoodMenu together with a database handle from
            // AppDatabase.getDatabase.
            new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

        }
    }

    /**
     * Changes the quantity of a plain cart line through updateCart. Login and store checks match
     * the add path, except that a missing login opens LoginActivity instead of the login sheet. On
     * success it saves the returned products, rebuilds the local rows, logs the change under the
     * updated line's item name and closes the customization sheet.
     */
    public void updateItemCart(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg) {

        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        String tabType_ = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        if (tabType_.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType_.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (TextUtils.isEmpty(userToken)) {
            Intent i = new Intent(activity, LoginActivity.class);
            activity.startActivity(i);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else {

            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                Intent i = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(i);
            } else {

                if (userToken != null) {

                    try {
                        store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                    } catch (ClassCastException e) {
                        store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                        if (!Objects.isNull(store_id_new)) {
                            store_id = Integer.parseInt(store_id_new);
                        }
                    }

                    int catId = Integer.parseInt(itemId);
                    int quan = Integer.parseInt(quantity);

                    RestApiService apiService = RetrofitInstance.getApiService();

                    showLoading();
                    // The raw token is sent here without a Bearer prefix, unlike the meal add and
                    // meal update requests.
                    apiService.updateCart(userToken, tabType, Integer.parseInt(cartId), catId, quan, store_id).enqueue(new Callback<UpdateCartResponse>() {
                        @Override
                        public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();

                            if (response.body() != null) {

                                if (response.body().getStatusCode() == 200) {
                                    // Each returned line is saved to preferences under its item id
                                    // before the local rows are rebuilt; a null data list is
                                    // iterated as empty.
                                    List<Datum> data = response.body().getData();
                                    for (Datum d : data != null ? data : new ArrayList<Datum>()) {
                                        CartData cd = d.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), d, cd.getItemId());
                                    }
                                    List<FoodDetails> foodDetailsList = new ArrayList<FoodDetails>();

                                    if (data != null && data.size() > 0) {
                                        for (Datum datum : data) {
                                            Log.e("MealsDialog", "datumList 2 is " + datum);
                                            String itemdNames = "";
                                            String fillings = datum.getCartData().getFilling();

                                            if (fillings == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                if (datum.getCartData().getItemDetail() == null) {
                                                    itemdNames = "";
                                                } else {
                                                    itemdNames = datum.getCartData().getItemDetail().getItemName();
                                                }
                                            } else {
                                                itemdNames = datum.getCartData().getSubcategory();
                                            }

                                            Double prices = Double.parseDouble(datum.getCartData().getPrice());
                                            String itemIds = datum.getCartData().getItemId();
                                            String combinedCode = "";
                                            Log.e("MealsDialog", "is meal 2 is " + datum.getCartData().getIsMeal());
                                            if (datum.getCartData().getIsMeal() == 1) {
                                                List<ComboDetail> ComboDetailList = datum.getCartData().getItemDetail().getComboDetail();
                                                if (ComboDetailList != null && ComboDetailList.size() > 0) {
                                                    for (ComboDetail comboDetail : ComboDetailList) {
                                                        combinedCode += comboDetail.getItemCode() + ",";
                                                    }
                                                    combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                                                }
                                            } else {
                                                combinedCode = "0";
                                            }
                                            Integer qty = datum.getCartData().getQuantity();
                                            Integer cartIds = datum.getCartData().getId();
                                            // cartIds is an Integer compared with an int, so it is
                                            // unboxed and the comparison is numeric; the null
                                            // check comes first to avoid unboxing null.
                                            if (cartIds != null && cartIds == Integer.parseInt(cartId)) {
                                                catgName = datum.getCartData().getItemName();
                                            }
                                            FoodDetails foodDetails = new FoodDetails(itemdNames, prices, itemIds, combinedCode, qty, cartIds);
                                            foodDetailsList.add(foodDetails);
                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();
                                    }

                                    // catgName holds the item name of the returned line whose cart
                                    // id matches the updated one, or its earlier value when no
                                    // line matched.
                                    firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));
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
                                    // Status 400 only shows a generic error toast; other codes
                                    // produce no feedback.
                                    Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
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
     * Raises the quantity of an existing meal line and resends its combo details. Unlike the other
     * methods, any mode other than self pickup is sent as delivery. A missing login opens
     * LoginActivity, and store selection is not checked here. The response handler hides the
     * shared progressBar, which may by then point at a cart-sheet row's bar.
     */
    public void updateItemCartMeal(int cartId, final String itemId, String quantity, List<ComboDetail5> comboDeatilList) {
        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String tabType_ = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String mealTabType;
        if (tabType_.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            mealTabType = "take_out";
        } else {
            mealTabType = "delivery";
        }

        if (TextUtils.isEmpty(userToken)) {
            Intent i = new Intent(activity, LoginActivity.class);
            activity.startActivity(i);
        } else {

            if (userToken != null) {
                // Meal requests send the token with a Bearer prefix.
                String Token = "Bearer " + userToken;

                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

                } catch (ClassCastException e) {

                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (!Objects.isNull(store_id_new)) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }

                int catId = Integer.parseInt(itemId);
                int quan = Integer.parseInt(quantity);

                RestApiService apiService = RetrofitInstance.getApiService();

                // Each line keeps its own item code, quantity, upgrade flag and upgrade option id.
                List<ComboDetail5> comboDetailList1 = new ArrayList<>();
                // Entries are copied into a new list, so adding to or removing from the caller's
                // list afterwards does not change the request body.
                if (comboDeatilList.size() > 0 && comboDeatilList != null) {
                    for (ComboDetail5 comboDetail5 : comboDeatilList) {
                        String itemCode = String.valueOf(comboDetail5.getItemCode());
                        String comboQuantity = comboDetail5.getQuantity();
                        comboDetailList1.add(comboDetail5);
                    }

                }
                // The update body bundles item id, the shared upgrade flag, cart id, mode, new
                // quantity, store id and the copied combo list.
                UpdateMealAddInCart5 updateMealAddInCart = new UpdateMealAddInCart5(catId, is_upgrade, cartId, mealTabType, quan, store_id, comboDetailList1);
                showLoading();
                apiService.updateCartFormealsAlreadyAdd5(Token, updateMealAddInCart).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // progressBar hides for any response with a body, whatever its status.
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {

                                List<Datum> data = response.body().getData();

                                for (Datum datum : data != null ? data : new ArrayList<Datum>()) {
                                    CartData cd = datum.getCartData();

                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cd.getItemId());
                                    // A returned line priced "0" has its id saved under the cartId
                                    // preference.
                                    if (cd.getPrice().equalsIgnoreCase("0")) {
                                        TacoPrefs.putCartId(activity, "cartId", String.valueOf(cd.getId()));
                                    }

                                }

                                // Success is announced with a snackbar on the activity's content
                                // view rather than a toast.
                                View parentLayout = activity.findViewById(android.R.id.content);
                                Snackbar snackbar = Snackbar.make(parentLayout, response.body().getMessage(), Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE);
                                snackbar.show();

                                // The same data list feeds both loops: saved products above, local
                                // rows here.
                                List<Datum> list = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<FoodDetails>();
                                if (list != null && list.size() > 0) {
                                    for (Datum listConvert : list) {
                                        Log.e("MealsDialog", "datumList 3 is " + listConvert);
                                        String itemdNames = "";
                                        String fillings = listConvert.getCartData().getFilling();

                                        if (fillings == null || listConvert.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            if (listConvert.getCartData().getItemDetail() == null) {
                                                itemdNames = "";
                                            } else {
                                                itemdNames = listConvert.getCartData().getItemDetail().getItemName();
                                            }
                                        } else {
                                            itemdNames = listConvert.getCartData().getSubcategory();
                                        }
                                        Double prices = Double.parseDouble(listConvert.getCartData().getPrice());
                                        String itemIds = listConvert.getCartData().getItemId();
                                        String combinedCode = "";
                                        Log.e("MealsDialog", "is meal 3 is " + listConvert.getCartData().getIsMeal());
                                        if (listConvert.getCartData().getIsMeal() == 1) {
                                            List<ComboDetail> ComboDetailList = listConvert.getCartData().getItemDetail().getComboDetail();
                                            if (ComboDetailList != null && listConvert.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail : listConvert.getCartData().getItemDetail().getComboDetail()) {
                                                    combinedCode += comboDetail.getItemCode() + ",";
                                                }
                                                combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                                            }
                                        } else {
                                            combinedCode = "0";
                                        }
                                        Integer qty = listConvert.getCartData().getQuantity();
                                        Integer cartIds = listConvert.getCartData().getId();
                                        if (cartIds != null && cartIds == cartId) {
                                            catgName = listConvert.getCartData().getItemName();
                                        }

                                        FoodDetails foodDetails = new FoodDetails(itemdNames, prices, itemIds, combinedCode, qty, cartIds);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                    // itemPrice_ is set only by loginCartSavedData; while it is
                                    // null no modified-cart event is logged.
                                    if (itemPrice_ != null) {
                                        firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice_));
                                    }
                                }

                            } else if (response.body().getStatusCode() == 401) {

                                Toast.makeText(activity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                // finishAffinity closes every activity in the task, not only the
                                // current one.
                                activity.finishAffinity();
                            } else if (response.body().getStatusCode() == 400) {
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
     * Cancels any visible loading dialog before opening a new one, so overlapping requests leave
     * only the newest dialog referenced.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Skips cancelling while the activity is finishing; otherwise cancels the current dialog if it
     * is showing.
     */
    public void hideLoading() {
        if (activity != null && !activity.isFinishing()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        }
    }

    /**
     * Loads pairing suggestions for this item into the horizontal list on the customization sheet.
     * It needs a login token and returns silently without one, leaving the section as laid out. An
     * empty result hides the whole section, and status 201 shows the server's message.
     */
    public void getOrderWith(String itemCode) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (!Objects.isNull(store_id_new)) {
                store_id = Integer.parseInt(store_id_new);
            }

        }
        String tabType_ = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (tabType_.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType_.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            return;
        } else {

            showLoading();
            // Suggestions are requested with the login token, not the guest token used for meal
            // options.
            Call<OrderGoesBestWithResponse> call = RetrofitInstance.getApiService().orderGoesBest(token, store_id, itemCode, tabType);

            call.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {

                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> orderGoesBestExpand = response.body().getData();
                            if (orderGoesBestExpand.size() > 0 && orderGoesBestExpand != null) {

                                // The adapter shares the activity's view model, and the
                                // constructor's observer calls notifyDataSetChanged on it after
                                // each local cart change.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(orderGoesBestExpand, FacebookSdk.getApplicationContext(), foodDetailViewModel);

                                recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);

                                // Tapping a suggestion constructs OrderGoesBestWith for that
                                // entry; the reference is not kept.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryListBottom.get(position);
                                        OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(activity, subcategory, false);
                                    }
                                });
                                // Adding a suggestion marked as customized first lists its
                                // existing cart lines through getCartNew with the subcategory
                                // name; an uncustomized one goes straight to OrderGoesBestWith.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isCustomized, String subcategory) {
                                        if (isCustomized) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum ordergoesbestwith = subcategoryList.get(position);
                                            getCartNew(subcategory, ordergoesbestwith);

                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum ordergoesbestwith = subcategoryList.get(position);
                                            OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(activity, ordergoesbestwith, isCustomized);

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
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });

        }

    }

    /**
     * orderGoesBestWithAdapter stays null until suggestions arrive, which is why the observer
     * checks it. recyclerView is the suggestions list on the customization sheet.
     */
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    RecyclerView recyclerView;
    /**
     * Whole cart from the last successful getCartNew; the update and delete handlers read its
     * size, so they depend on that response having set it.
     */
    List<Datum> datumListCart;
    /**
     * Starts as the customization sheet's progress bar and is replaced by a row's bar each time
     * the cart sheet reports a change.
     */
    ProgressBar progressBar;

    /**
     * Fetches the whole cart, writes it to the local rows and, when a subcategory name is given,
     * shows the cart sheet with that subcategory's lines only. With a name, the sheet opens in
     * loading state before anything else and is dismissed on failure, when offline, and on a
     * missing, non-200 or empty response. With a null name only the data is refreshed.
     */
    public void getCartNew(String category, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        if (category != null)
            setDialogDefault();
        String userToken = TacoPrefs.getString(activity, "login_token");
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        String tabType_ = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        String cartTabType;
        if (tabType_.equalsIgnoreCase("selfpickup")) {
            cartTabType = "take_out";
        } else if (tabType_.equalsIgnoreCase("Deliver")) {
            cartTabType = "delivery";
        } else {
            // An unknown mode is sent as an empty string here rather than keeping an earlier
            // value.
            cartTabType = "";
        }
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            String storeIdString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (storeIdString != null) {
                store_id = Integer.parseInt(storeIdString);
            }

        }

        // Token and mode travel as text/plain request bodies, while the store id is passed as a
        // plain int.
        RequestBody tType = RequestBody.create(MediaType.parse("text/plain"), cartTabType);
        RequestBody userToken_ = RequestBody.create(MediaType.parse("text/plain"), userToken);

        RestApiService apiService = RetrofitInstance.getApiService();
        // Without a connection no request is made: the sheet closes and a snackbar tells the user
        // they are offline.
        if (Utils.isInternetConnected(activity)) {
            Call<GetCartResponse> call = apiService.getCart(userToken_, store_id, tType);

            call.enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    Utils.dismissProgressDialog();

                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            datumListCart = response.body().getData();

                            List<FoodDetails> foodDetailsList = new ArrayList<FoodDetails>();
                            if (datumListCart != null && datumListCart.size() > 0) {

                                for (Datum datum : datumListCart) {
                                    Log.e("MealsDialog", "datumList 4 is " + datum);
                                    String itemdNames = "";
                                    String fillings = datum.getCartData().getFilling();

                                    if (fillings == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        itemdNames = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    } else {
                                        itemdNames = datum.getCartData().getSubcategory();
                                    }

                                    Double prices = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemIds = datum.getCartData().getItemId();
                                    String combinedCode = "";
                                    Log.e("MealsDialog", "is meal 4 is " + datum.getCartData().getIsMeal());
                                    if (datum.getCartData().getIsMeal() == 1) {
                                        List<ComboDetail> ComboDetailList = datum.getCartData().getItemDetail().getComboDetail();
                                        if (ComboDetailList != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                            for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                combinedCode += comboDetail.getItemCode() + ",";
                                            }
                                            combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                                        }
                                    } else {
                                        combinedCode = "0";
                                    }

                                    Integer qty = datum.getCartData().getQuantity();
                                    Integer cartIds = datum.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(itemdNames, prices, itemIds, combinedCode, qty, cartIds);
                                    foodDetailsList.add(foodDetails);
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                // Lines are kept when their subcategory equals the name exactly;
                                // when none match, the sheet still opens with an empty list.
                                if (category != null && datumListCart.size() > 0) {
                                    List<Datum> dataCart = new ArrayList<>();
                                    for (Datum datumCart : datumListCart) {
                                        if (datumCart.getCartData().getSubcategory().equals(category)) {
                                            dataCart.add(datumCart);
                                        }
                                    }

                                    if (category != null)
                                        openAddMoreDialog(category, dataCart, subcategory, true);

                                }
                            }


                        }
                    }
                    // Covers every outcome that leaves nothing to list, so the loading sheet does
                    // not stay open.
                    if (category != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty()))
                        bottomSheetDialogCart.dismiss();
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    if (category != null)
                        bottomSheetDialogCart.dismiss();
                    Log.e("onFailure", t.toString());
                }
            });


        } else {
            Utils.dismissProgressDialog();
            if (category != null)
                bottomSheetDialogCart.dismiss();
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /**
     * Replaces the loading shimmer with the given cart lines and wires their controls. Each row
     * callback stores the row's count view and progress bar in fields so the response handler can
     * restore them, then either deletes the line or sends its new quantity. The customize row
     * closes the sheet and opens OrderGoesBestWith for the suggestion.
     */
    private void openAddMoreDialog(String category, List<Datum> dataCart, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory, boolean isCustomized) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);

        shimmerFrameLayoutDialog.stopShimmerAnimation();

        // The only caller passes a non-null category, so on that path the shimmer is hidden.
        if (category != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);

        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);

        }
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(dataCart, FacebookSdk.getApplicationContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum datum, int position, boolean delete, int mquantity, TextView tv_item_count, ProgressBar progressBarCart) {

                // mquantity is the row's new quantity from the adapter; price, names and ids come
                // from the cart line itself.
                String cartId = String.valueOf(datum.getCartData().getId());
                String price = datum.getCartData().getPrice();

                String category = datum.getCartData().getCategory();
                String subCatrgory = datum.getCartData().getSubcategory();
                String fillings = datum.getCartData().getFilling();
                String sauce = datum.getCartData().getSauce();
                String itemId = datum.getCartData().getItemId();
                String quantity = String.valueOf(mquantity);
                String isveg = datum.getCartData().getIsveg();
                // These field swaps let the response handler restore the row that sent the
                // request; a second tap before the first response moves them to the newer row.
                textViewitemCountt = tv_item_count;
                progressBar = progressBarCart;
                if (delete) {

                    deleteCartItemOrder(cartId, itemId, quantity, category, subCatrgory, fillings, sauce, price, addMoreAdapter, dataCart, position, bottomSheetDialogCart);

                } else {

                    updateItemCartOrder(cartId, itemId, quantity, category, subCatrgory, fillings, sauce, price, isveg, addMoreAdapter, dataCart, position);

                }

            }

        });

        tv_name.setText(category);

        // Close dismisses only the cart sheet.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        });

        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(activity, subcategory, isCustomized);
            }
        });

    }

    /**
     * Binds the cart sheet's views to fields and starts it in loading state; it must run after the
     * layout is inflated and before getCartNew or openAddMoreDialog touch these fields.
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
     * Shows the cart sheet in loading state: shimmer running, heading and customize row hidden,
     * list emptied by a null adapter.
     */
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);

    }

    /**
     * Sends a new quantity for a line listed in the cart sheet through updateCart, with the raw
     * token and no Bearer prefix. Login and store checks match the other plain update path. Any
     * response with a body, and any failure, reveals the row's count view and hides its bar;
     * success also saves the returned products, rebuilds the local rows and logs the change.
     */
    public void updateItemCartOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, AddMoreAdapter addMoreAdapter, List<Datum> dataCart, int pos) {

        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String tabType_ = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (tabType_.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (tabType_.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(userToken)) {
            Intent i = new Intent(activity, LoginActivity.class);
            activity.startActivity(i);
        } else {
            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                Intent i = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(i);
            } else if (userToken != null) {

                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (!Objects.isNull(store_id_new)) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }

                int catId = Integer.parseInt(itemId);
                int quan = Integer.parseInt(quantity);

                RestApiService apiService = RetrofitInstance.getApiService();
                showLoading();
                apiService.updateCart(userToken, tabType, Integer.parseInt(cartId), catId, quan, store_id).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // The row's count view reappears and its bar hides for any response
                            // with a body, success or not.
                            textViewitemCountt.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {

                                List<Datum> data = response.body().getData();
                                for (Datum datum : data != null ? data : new ArrayList<Datum>()) {
                                    CartData cd = datum.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cd.getItemId());

                                }

                                List<FoodDetails> foodDetailsList = new ArrayList<FoodDetails>();
                                if (data != null && data.size() > 0) {
                                    for (Datum datum : data) {
                                        Log.e("MealsDialog", "datumList 5 is " + datum);
                                        String itemdNames = "";
                                        String fillings = datum.getCartData().getFilling();

                                        if (fillings == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemdNames = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        } else {
                                            itemdNames = datum.getCartData().getSubcategory();
                                        }

                                        Double prices = Double.parseDouble(datum.getCartData().getPrice());
                                        String itemIds = datum.getCartData().getItemId();
                                        String combinedCode = "";
                                        Log.e("MealsDialog", "is meal 5 is " + datum.getCartData().getIsMeal());
                                        if (datum.getCartData().getIsMeal() == 1) {
                                            List<ComboDetail> ComboDetailList = datum.getCartData().getItemDetail().getComboDetail();
                                            if (ComboDetailList != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    combinedCode += comboDetail.getItemCode() + ",";
                                                }
                                                combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                                            }
                                        } else {
                                            combinedCode = "0";
                                        }

                                        Integer qty = datum.getCartData().getQuantity();
                                        Integer cartIds = datum.getCartData().getId();
                                        if (cartIds != null && cartIds == Integer.parseInt(cartId)) {
                                            catgName = datum.getCartData().getItemName();
                                        }
                                        FoodDetails foodDetails = new FoodDetails(itemdNames, prices, itemIds, combinedCode, qty, cartIds);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<Datum> dataCart1 = new ArrayList<>();
                                        for (Datum datumCart : datumListCart) {
                                            if (datumCart.getCartData().getSubcategory().equals(subCatrgory)) {
                                                dataCart1.add(datumCart);
                                            }
                                        }
                                    }
                                }

                                // Logged even when data is empty, in which case catgName keeps its
                                // earlier value.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finish();
                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // Failure restores the row and shows a toast; the local rows stay as they
                    // were.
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

    /**
     * Deletes one cart line and rebuilds the local rows from the remaining cart. No loading dialog
     * is shown. On success the saved product under the item id is removed, the row at pos is
     * dropped from the sheet's list and the sheet closes once that list is empty. When the server
     * returns no lines, all local rows are deleted and the sheet closes.
     */
    public void deleteCartItemOrder(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, AddMoreAdapter addMoreAdapter, List<Datum> dataCart, int pos, BottomSheetDialog bottomSheetDialogCart) {

        String userToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(userToken)) {
            Intent i = new Intent(activity, LoginActivity.class);
            activity.startActivity(i);
        } else {

            if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
                Intent i = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(i);
            } else {

                if (userToken != null) {
                    RestApiService apiService = RetrofitInstance.getApiService();
                    // The delete request sends only the raw token and the cart id.
                    apiService.deleteCart(userToken, Integer.parseInt(cartId)).enqueue(new Callback<deleteCartResponse>() {
                        @Override
                        public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {

                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {

                                    // The saved product is removed under its item id, the key the
                                    // update paths use with saveProduct.
                                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);

                                    List<Datum> data = response.body().getData();
                                    List<FoodDetails> foodDetailsList = new ArrayList<FoodDetails>();
                                    if (data != null && data.size() > 0) {
                                        for (Datum datum : data) {
                                            Log.e("MealsDialog", "datumList 6 is " + datum);
                                            String itemdNames = "";
                                            String fillings = datum.getCartData().getFilling();

                                            if (fillings == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                itemdNames = datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                            } else {
                                                itemdNames = datum.getCartData().getSubcategory();
                                            }

                                            Double prices = Double.parseDouble(datum.getCartData().getPrice());
                                            String itemIds = datum.getCartData().getItemId();
                                            String combinedCode = "";
                                            Log.e("MealsDialog", "is meal 6 is " + datum.getCartData().getIsMeal());
                                            if (datum.getCartData().getIsMeal() == 1) {
                                                List<ComboDetail> ComboDetailList = datum.getCartData().getItemDetail().getComboDetail();
                                                if (ComboDetailList != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    for (ComboDetail comboDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                        combinedCode += comboDetail.getItemCode() + ",";
                                                    }
                                                    combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                                                }
                                            } else {
                                                combinedCode = "0";
                                            }

                                            // catgName ends up as the item name of the last
                                            // returned line.
                                            catgName = datum.getCartData().getItemName();
                                            Integer qty = datum.getCartData().getQuantity();
                                            Integer cartIds = datum.getCartData().getId();
                                            FoodDetails foodDetails = new FoodDetails(itemdNames, prices, itemIds, combinedCode, qty, cartIds);
                                            foodDetailsList.add(foodDetails);
                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();

                                        if (subCatrgory != null && datumListCart.size() > 0) {
                                            List<Datum> dataCart1 = new ArrayList<>();
                                            for (Datum datumCart : datumListCart) {
                                                if (datumCart.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    dataCart1.add(datumCart);
                                                }
                                            }

                                        }
                                        // dataCart is the list the adapter displays, so removing
                                        // pos and notifying updates the sheet; pos must still
                                        // index that list.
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
                                        bottomSheetDialogCart.dismiss();
                                    }
                                    // This toast appears after every successful delete, whether or
                                    // not lines remain.
                                    Toast.makeText(activity, "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();

                                } else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                    TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                    Intent intent = new Intent(activity, OrderHereActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finish();
                                } else if (response.body().getStatusCode() == 201) {
                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                            // A network failure is only logged; nothing in the sheet changes here.
                            Log.e("onFailure", t.toString());
                        }
                    });

                }


            }
        }
    }

    /**
     * Puts the cart sheet in the same loading state as setDialogDefaultOrderGoes; getCartNew calls
     * this one before its request when a subcategory name is given.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);

    }

    /**
     * Floors at zero: 3 gives 2, while 1, 0 or a negative value gives 0.
     */
    public int Decrement(int count) {
        if (count > 1) {
            count -= 1;
        } else {
            count = 0;
        }
        return count;

    }

    /**
     * No upper bound; 4 gives 5.
     */
    public int Increment(int count) {
        count += 1;
        return count;

    }

    /**
     * Removes the saved pick of each listed option from TacoPrefs, keyed by property name, and
     * only while the options field is set.
     */
    private void deleteOptionsMeals(List<Option> optionList) {
        if (options != null) {
            for (Option option12 : optionList) {
                String itemsPreparedOfsameOption = TacoPrefs.getString(FacebookSdk.getApplicationContext(), option12.getPropertyName());
                if (!itemsPreparedOfsameOption.equals("") && itemsPreparedOfsameOption != null) {
                    TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), option12.getPropertyName());
                }
            }
        }
    }

    private void deleteOptions() {
    }

    /**
     * Shows a login prompt whose OK button opens OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.pleaselogin, null);
        builder.setView(v);
        AlertDialog noScheduleDialog = builder.create();

        TextView txt_ok = v.findViewById(R.id.text_ok);

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, OrderHereActivity.class);
                activity.startActivity(i);
            }
        });

        noScheduleDialog.show();
    }

    /**
     * Shows the server's text as the title of a not-available notice; both of its buttons only
     * close it.
     */
    public void itemNotAvailable(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.noitemfound, null);
        builder.setView(v);
        AlertDialog noScheduleDialog = builder.create();

        TextView txt_ok = v.findViewById(R.id.tabChangetext);
        TextView txt = v.findViewById(R.id.noiwanttocontinuee);
        TextView txt_logout = v.findViewById(R.id.text_logout);
        TextView text_heading = v.findViewById(R.id.txt_title);

        text_heading.setText(text);

        txt_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noScheduleDialog.dismiss();
            }
        });

        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noScheduleDialog.dismiss();
            }
        });
        noScheduleDialog.show();
    }

    /**
     * Asks the user to confirm the extra charge described in text. Declining only closes the
     * prompt and leaves the customization sheet open for other picks. Approving closes both and
     * repeats the add flow for subcategorylist; is_upgrade is still 1 from the add click, so the
     * resulting add or merge carries the upgrade flag.
     */
    public void isUpgradeDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.isupgrade, null);
        builder.setView(v);
        AlertDialog isupgradeDialog = builder.create();

        TextView txtInfo = v.findViewById(R.id.tabChangetext);
        TextView dialogDenyTv = v.findViewById(R.id.noiwanttocontinuee);
        TextView dialogApproveTv = v.findViewById(R.id.text_logout);

        TextView text_heading = v.findViewById(R.id.txt_title);

        text_heading.setText(text);

        dialogDenyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isupgradeDialog.dismiss();
            }
        });
        dialogApproveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                isupgradeDialog.dismiss();
                // cartId starts as the product id and is replaced when a local row matches below.
                String cartId = String.valueOf(subcategorylist.getId());
                String price;
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    price = subcategorylist.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    price = subcategorylist.getDeliveryPrice();
                } else {
                    price = subcategorylist.getBasicPrice();
                }
                String category = subcategorylist.getCategory();
                String subcategory = subcategorylist.getSubCategory();
                String fillings = null;
                String sauce = null;
                String itemId;
                try {
                    // Same item id resolution as the add click: the last variant matching the
                    // filling and sauce fields, otherwise the product's item code, with sauce
                    // cleared on the exception path.
                    if (subcategorylist.getFilling().size() > 0 && subcategorylist.getSauce().size() > 0) {

                        List<Product> products = subcategorylist.getProducts();

                        if (products != null) {
                            itemId = "";
                            for (Product product : products) {
                                // pick the product prepared with the chosen filling and sauce
                                if (product.getFilling().equals(filling) && product.getSauce().equals(CustomizationDialogForMeals.this.sauce)) {
                                    itemId = String.valueOf(product.getItemCode());
                                }
                            }
                            fillings = filling;
                            sauce = CustomizationDialogForMeals.this.sauce;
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
                    sauce = null;
                }

                List<ComboDetail5> comboDetailListforCart = new ArrayList<ComboDetail5>();
                if (options != null && options.size() > 0) {
                    for (Option option : options) {

                        itemQuantity = String.valueOf(option.getQuantity());
                        String itemsPreparedOfsameOption = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), option.getPropertyName());
                        Log.e("MealsDialog", "op 8 is " + itemsPreparedOfsameOption);
                        // isUpgradelist ends as the upgrade flag of the last item of the option
                        // being processed.
                        for (Item item : option.getItems()) {
                            isUpgradelist = item.getIs_upgrade();
                        }
                        // Stored picks have the same space-separated form as in the add click:
                        // item code, optional upgrade option id, optional upgrade flag.
                        String[] op = itemsPreparedOfsameOption.split(" ");
                        for (String op1 : op) {
                            Log.e("MealsDialog", "op1 is " + op1);
                        }
                        String itemCode = op[0];
                        String isupgradeoptionid = "0";
                        if (op.length > 1) {
                            isupgradeoptionid = op[1];
                        }
                        int isUpgrade = 0;
                        if (op.length > 2) {
                            isUpgrade = Integer.parseInt(op[2]);
                        }

                        if (!itemsPreparedOfsameOption.equals("") && itemsPreparedOfsameOption != null) {
                            comboDetailListforCart.add(new ComboDetail5(itemCode, itemQuantity, isUpgrade, Integer.parseInt(isupgradeoptionid)));
                        }
                    }
                }

                boolean isAlreadyAvailableinCart = false;

                String cartItemQty = "0";

                String combinedCode = "";
                for (ComboDetail5 comboDetailCart : comboDetailListforCart) {
                    combinedCode += comboDetailCart.getItemCode() + ",";
                }
                if (combinedCode.length() > 1) {
                    combinedCode = combinedCode.substring(0, combinedCode.length() - 1);
                }

                // The count is read from the stepper again at approval time.
                String quantity = textViewitemCount.getText().toString();
                String isveg = subcategorylist.getVegNonveg();
                if (!itemId.equals("")) {
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();

                    // Match rules mirror the add click: same item id, non-zero price and identical
                    // combo code string, with the first full match supplying cart id and quantity.
                    for (FoodDetails fooddetails : foodDetailsList) {

                        if (itemId.equals(fooddetails.getItemId()) && fooddetails.getPrice() != 0.0) {
                            isFreeItemAvailable = false;
                            if (fooddetails.getImageUrl().equals(combinedCode)) {
                                isAlreadyAvailableinCart = true;
                                cartId = String.valueOf(fooddetails.getCart_id());
                                freeItemPrice = fooddetails.getPrice();
                                cartItemQty = String.valueOf(fooddetails.getQuantity());
                                break;
                            }

                        } else {
                            isFreeItemAvailable = true;
                        }
                    }

                    if (!isAlreadyAvailableinCart) {
                        if (comboDetailListforCart.size() > 0) {
                            addItemToCart(itemId, quantity, category, subcategory, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                        } else {
                            addItemToCart(itemId, quantity, category, subcategory, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                        }

                    } else if (isFreeItemAvailable && isAlreadyAvailableinCart) {
                        if (comboDetailListforCart.size() > 0) {
                            addItemToCart(itemId, quantity, category, subcategory, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                        } else {
                            addItemToCart(itemId, quantity, category, subcategory, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                        }
                    } else {

                        List<ComboDetail5> cartComboDetail = new ArrayList<ComboDetail5>();
                        String itemCode = "";
                        String itemQty = "";
                        int isUpgrade1 = 0;
                        int isupgradeid = 0;
                        if (datumList != null) {
                            for (int i = 0; i < datumList.size(); i++) {
                                String cartId1 = String.valueOf(datumList.get(i).getCartData().getId());

                                if (cartId1.equals(cartId)) {

                                    if (itemId.equals(datumList.get(i).getCartData().getItemId())) {

                                        List<ComboDetail> ComboDetailList = datumList.get(i).getCartData().getItemDetail().getComboDetail();
                                        for (ComboDetail comboDetail : ComboDetailList) {
                                            itemCode = String.valueOf(comboDetail.getItemCode());
                                            itemQty = comboDetail.getComboQuantity();
                                            isUpgrade1 = comboDetail.getIsUpgrade();
                                            isupgradeid = comboDetail.getUpgradeOptionId();
                                            cartComboDetail.add(new ComboDetail5(itemCode, itemQty, isUpgrade1, isupgradeid));
                                        }
                                    }

                                }

                            }
                        }

                        // Position-wise comparison up to the shorter list, as in the add click;
                        // when identical, the new count is added to the line's quantity, otherwise
                        // a new line is added.
                        boolean isIdentical = true;
                        for (int j = 0; j < comboDetailListforCart.size(); j++) {
                            if (j < cartComboDetail.size()) {
                                if (!comboDetailListforCart.get(j).getItemCode().equals(cartComboDetail.get(j).getItemCode())) {
                                    isIdentical = false;
                                    break;
                                }
                            }
                        }

                        if (isIdentical) {
                            int itemQuantity = Integer.parseInt(cartItemQty) + Integer.parseInt(quantity);
                            updateItemCartMeal(Integer.parseInt(cartId), itemId, String.valueOf(itemQuantity), comboDetailListforCart);
                        } else {
                            addItemToCart(itemId, quantity, category, subcategory, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                        }
                    }

                } else {
                    if (!comboDetailListforCart.isEmpty()) {
                        addItemToCart(itemId, quantity, category, subcategory, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                    } else {
                        addItemToCart(itemId, quantity, category, subcategory, fillings, sauce, price, isveg, "1", comboDetailListforCart);
                    }
                }

            }
        });
        isupgradeDialog.show();
    }

    /**
     * Shows the login sheet on the activity's support fragment manager; its result comes back
     * through onLoginSuccess. The cast throws ClassCastException if the activity is not a
     * FragmentActivity.
     */
    private void userLogin() {
        FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        loginBottomDialog.show(supportFragmentManager, "LoginBottomDialog");
    }

    /**
     * Records the result and confirms with a toast; no cart request is sent from here.
     */
    @Override
    public void onLoginSuccess(boolean isSuccess) {
        isSuccessLogin = isSuccess;
        Log.e("LoginSuccess", String.valueOf(isSuccess));
        Toast.makeText(FacebookSdk.getApplicationContext(), "You have successfully logged in", Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the arguments of an add-to-cart call in the underscore fields, storing the combo list
     * by reference.
     */
    private void loginCartSavedData(String itemId, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, String isMeal, List<ComboDetail5> comboDetailListforCart) {
        itemId_ = itemId;
        quantity_ = quantity;
        categoryname_ = categoryname;
        subCatrgory_ = subCatrgory;
        fillings_ = fillings;
        sauce_ = sauce;
        itemPrice_ = itemPrice;
        isveg_ = isveg;
        isMeal_ = isMeal;
        comboDetailList_ = comboDetailListforCart;
    }

    /**
     * Opens MainActivity and finishes the current activity, so back does not return to it.
     */
    private void callToHomePage() {
        Intent i = new Intent(FacebookSdk.getApplicationContext(), MainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
