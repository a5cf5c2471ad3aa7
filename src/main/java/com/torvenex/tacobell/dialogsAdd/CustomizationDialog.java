/*
 * Runs a pair of bottom sheets for customizing one menu entry and putting it in the cart. The
 * constructor builds the customization sheet and an add-more sheet, and requests recommendations
 * for the entry. When the user adds, the code works out the item code from the chosen filling and
 * sauce and gathers the selected add-ons. If those add-ons cost extra, it asks for confirmation
 * first, then checks the local cart rows to choose between a new line and a quantity update. Each
 * successful cart reply rewrites the local rows, and the view model observer then refreshes the
 * recommendation list.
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
import androidx.fragment.app.FragmentManager;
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
import com.torvenex.tacobell.adapter.FillingAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.SauceAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.AddAddOn;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.addToCartResponse.AddonDetail;
import com.torvenex.tacobell.model.categoryandsubcategory.addons.GetAddOnOptions;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Product;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Sauce;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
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
 * Implements the login callback so the login sheet shown from addItemToCart reports back here. One
 * instance serves one menu entry: constructing it shows the sheet at once, and all later work runs
 * in click handlers and network callbacks on that instance.
 */
public class CustomizationDialog implements LoginBottomDialog.LoginCallback {

    /**
     * Price of the local cart line last matched by item code in the add flows. A value of 0 makes
     * a matching line count as absent, so a new line is posted instead of raising that line's
     * quantity.
     */
    double freeitemPrice ;
    /**
     * bottomSheetDialog is the customization sheet. It is built not cancelable, so back presses
     * and outside taps leave it open; it closes only where the code calls dismiss.
     */
    BottomSheetDialog bottomSheetDialog,bottomSheetDialogEdit;
    /**
     * recyclerView holds the recommendation list in the customization sheet, rv_addOns_cd the
     * add-on choices, and rv_bottom_add_more the cart lines shown in the add-more sheet.
     */
    RecyclerView recyclerView,rv_addOns_cd,rv_bottom_add_more;
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    LinearLayout linearLayoutOrderGoesBestWith,ll_custom,linearLayout_close_more;
    /**
     * textViewitemCount is not bound when the sheets are built; openAddMoreDialog assigns it from
     * each row callback so the update and delete replies can unhide that row's count.
     */
    TextView textViewitemCount,tv_name,tvAddTocart;
    /**
     * Fulfilment mode, read once at construction from the SelfPickuporDeliver preference. It picks
     * the take-away, delivery or basic price both for display and for the price handed to the cart
     * calls.
     */
    String pickUp;
    RelativeLayout relativeLayout;
    /**
     * Starts as the customization sheet's progress bar, but openAddMoreDialog replaces it with the
     * tapped row's bar, which the update and delete replies then hide.
     */
    ProgressBar progressBar;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * Current filling and sauce choices. They default to the first list entries when the sheet is
     * built and change through the adapter callbacks, and every item code lookup matches products
     * against both.
     */
    String filling = null;
    String sauce = null;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    private LoginBottomDialog loginBottomDialog;
    private boolean isSuccessLogin;
    /**
     * The entry this dialog was opened for. getItemcodeFillingSauceCombo reads it directly, and it
     * is the same object the constructor passes to AddMoreItemOrCustomizationDialog.
     */
    com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategoryProduct;
    /**
     * True when the selected add-ons cost more than 0 in total. addOnFunction sets it, and the add
     * button uses it to route through the confirmation dialog.
     */
    boolean is_addon = false;
    Activity activity;
    /**
     * tabType is the API tab name, take_out or delivery, recomputed from preferences by
     * addItemToCart, updateItemCart, getOrderWith and updateItemCartOrder. catgName carries the
     * item name reported in modified-cart analytics events.
     */
    String store_id_new, tabType, catgName;
    private String itemId_, quantity_, categoryname_, subCatrgory_, fillings_, sauce_, itemPrice_, isveg_;
    private int is_addon_;
    private ArrayList<AddOnDataParam> addon_detail_;
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * Cart lines from the last successful getCartNew reply; the add-more update and delete
     * handlers read it again later.
     */
    List<Datum> datumListCart;
    Subcategory subcategoryProductCart;
    /**
     * Activity-scoped view model shared with the recommendation adapter; its live data of local
     * cart rows drives foodDetailObserver.
     */
    private final FoodDetailViewModel foodDetailViewModel;
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * Root view of the add-more sheet, inflated in the constructor; setBottomDialogorder looks up
     * its children.
     */
    View bottomDialougeCustomization;
    /**
     * Item code whose add-ons were last requested, taken from the product matching the filling and
     * sauce pair or from the entry itself.
     */
    String addOnItemCode="";
    /**
     * Sum of the per-unit prices of the selected add-ons, rebuilt by addOnFunction on every add
     * press. Example: add-ons priced 30 and 20 give 50, and the confirmation text asks to pay
     * extra ₹50.
     */
    int is_addon_price=0;
    /**
     * Snapshot of the selected add-ons taken from addOnDataParamMap. This field, not the method
     * parameter, is what the add and update requests send as add-ons.
     */
    ArrayList<AddOnDataParam> comboDetailList;
    /**
     * Selected add-ons keyed by their row position in the add-on list, so checking the same row
     * twice keeps one entry and unchecking it removes that entry.
     */
    Map<Integer,AddOnDataParam> addOnDataParamMap = new HashMap<>();
    /**
     * Name of the single selected add-on, used in the confirmation text only when exactly one
     * add-on is chosen.
     */
    String addonName = "";
    AppDatabase db;
    /**
     * Store id from preferences. The preference may hold an int or a string, and the cart,
     * recommendation and update methods reload it before each request.
     */
    int store_id;
    boolean isItemAdded;
    Context context;
    /**
     * The one loading dialog managed by showLoading and hideLoading.
     */
    ProgressDialog mProgressDialog;
    /**
     * Requires an activity that is a FragmentActivity, because the view model, the observer's
     * lifecycle owner and the login sheet all cast to it. The customization sheet must exist
     * before the dismiss listener is attached. The add-more sheet's views must be bound before
     * getOrderWith runs, because its callbacks can open that sheet.
     */
    public CustomizationDialog(Activity activity, com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategoryProduct, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;
        this.isItemAdded = isItemAdded;
        Log.e("Jordan", "activity is " + activity);
        Log.e("Jordan", "this.activity is "+this.activity);
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity)activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Redraws the recommendation adapter whenever the local cart rows change. The adapter
        // stays null until getOrderWith gets a non-empty reply, so the check skips updates until
        // then.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(@Nullable final List<FoodDetails> foodDetails) {
                if (foodDetails != null && orderGoesBestWithAdapter != null) {
                    orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };
        Log.e("Jordan", "CustomizationDialog opened");
        // Observed with the activity as lifecycle owner. The dismiss listener below removes the
        // observer, so a closed sheet stops refreshing.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");
        AddMoreItemOrCustomizationDialog(subcategoryProduct,isItemAdded);
        // Attached only after the call above has created the sheet, because bottomSheetDialog is
        // null before it.
        bottomSheetDialog.setOnDismissListener(dialog -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));

        // The add-more sheet is built once and reused; getCartNew shows it and the handlers
        // dismiss it.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();
        // Recommendations are looked up by the entry's own item code, not by the code of the
        // chosen filling and sauce product.
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));

        // The login sheet is created here ahead of time, so userLogin can show it straight from
        // the add path.
        loginBottomDialog = LoginBottomDialog.newInstance();
        loginBottomDialog.setLoginCallback((LoginBottomDialog.LoginCallback) this);
    }

    /**
     * Builds the customization sheet and wires its controls. It fills in the name, price, image,
     * veg mark and choice lists from the entry, sets the default choices, loads add-ons when the
     * entry has them, and then shows the sheet.
     */
    private void AddMoreItemOrCustomizationDialog(com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategory,boolean isItemAdded) {
        bottomSheetDialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(false);
        ImageView removeButton = view.findViewById(R.id.iv_remove);
        recyclerView = view.findViewById(R.id.cartRecycler);
        ImageView addButton = view.findViewById(R.id.iv_add);
        ImageView product_Image_image = view.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = view.findViewById(R.id.nutrition_rl);
        RecyclerView rv_fillings_dialouge = view.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rv_sauces_dialuge = view.findViewById(R.id.rv_sauces_dialuge);
        TextView priceText = view.findViewById(R.id.price);
        TextView mrpPrice = view.findViewById(R.id.tvMrpPrice);
        TextView nameText = view.findViewById(R.id.tv_name_product_dail);
        TextView viewnutr = view.findViewById(R.id.viewnutr);
        TextView descriptionText = view.findViewById(R.id.tv_description);
        TextView descriptionTextDi = view.findViewById(R.id.description_tv_di);
        tvAddTocart = view.findViewById(R.id.tv_addtocart);
        progressBar = view.findViewById(R.id.progressbar);
        linearLayoutOrderGoesBestWith = view.findViewById(R.id.ordergoes);
        ImageView vegIcon = view.findViewById(R.id.ic_veg_iv);
        ImageView nonVegIcon = view.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = view.findViewById(R.id.close_bottom);
        LinearLayout add_button_linearlayout = view.findViewById(R.id.add_button_linearlayout);
        LinearLayout add_to_cart = view.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = view.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        TextView tv_item_count = view.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = view.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = view.findViewById(R.id.choiceofsaucesBottom);
        rv_addOns_cd = view.findViewById(R.id.rv_addOns_cd);
        // The sheet opens with the quantity stepper showing and the plain add button hidden.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);
        // The nutrition text and the nutrition row both open the same PDF screen in its internet
        // mode.
        viewnutr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType","internet");
                activity.startActivity(intent);
            }
        });
        nutrition_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType","internet");
                activity.startActivity(intent);
            }
        });

        // Both close controls dismiss the sheet, and the dismiss listener set in the constructor
        // then detaches the cart observer.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        close_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Reads the count shown in the stepper and writes back one more. Example: 2 becomes 3.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_add_item.setVisibility(View.VISIBLE);
                int count = convertStringToInt(tv_item_count);
               int newQuantity= Increment(count);
                tv_item_count.setText(String.valueOf(newQuantity));
                 newQuantity= Increment(count);
            }
        });

        // Decrement never goes below 0. Reaching 0 collapses the stepper, shows the plain add
        // button and closes the sheet. Example: a count of 1 gives 0 and dismisses; a count of 3
        // gives 2.
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int count = convertStringToInt(tv_item_count);
                int newQuantity= Decrement(count);
                tv_item_count.setText(String.valueOf(newQuantity));
                 newQuantity= Decrement(count);
                if(newQuantity==0){
                    ll_add_item.setVisibility(View.GONE);
                    add_button_linearlayout.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dismiss();
                }

            }
        });


        add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Must run first, because it rebuilds comboDetailList, is_addon_price and is_addon
                // from the current add-on selection, and everything below reads them.
                addOnFunction();
                String cquantity = tv_item_count.getText().toString();
                Log.e("Jordan", "quantity is "+ cquantity);
                Log.e("Jordan", "textViewitemCount.getText().toString() is "+tv_item_count.getText().toString());
                // Each add-on line is sent with the same quantity as the main item.
                if(comboDetailList!=null && !comboDetailList.isEmpty()) {
                    for (AddOnDataParam addOnDataParam : comboDetailList){
                            addOnDataParam.setQuantity(cquantity);
                    }
                    Log.e("Jordan", "comboDetailList after q is "+comboDetailList.toString());
                }

                    int quantity_addon = is_addon_price * Integer.parseInt(cquantity);
                    // A paid add-on selection is confirmed first, and the add then happens in
                    // isAddOnDialog's confirm handler. The extra amount shown is the per-unit sum,
                    // not multiplied by the quantity.
                    if (is_addon) {
                        Log.e("Jordan", "is_addon is true, insde if");
                        if (comboDetailList.size()==1) {
                            isAddOnDialog("Pay extra ₹"+is_addon_price+" for "+addonName, subcategory, tv_item_count);
                        } else{
                            isAddOnDialog("Pay extra ₹"+is_addon_price+" for addons.", subcategory, tv_item_count);
                        }
                    }else{
                        // Without a connection nothing is sent and a snackbar is shown.
                        if (Util.isInternetConnected(activity)) {
                            // Starts as the entry id; a local cart line with the same item code
                            // replaces it with that line's cart id, which the update call uses.
                            String cart_id = String.valueOf(subcategory.getId());
                            String price;
                            // The price follows the fulfilment mode in pickUp and falls back to
                            // the basic price. It feeds the analytics events sent with the cart
                            // call.
                            if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                                price = subcategory.getTakeAwayPrice();
                            } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                                price = subcategory.getDeliveryPrice();
                            } else {
                                price = subcategory.getBasicPrice();
                            }
                            String categoryname = subcategory.getCategory();
                            String subCatrgory = subcategory.getSubCategory();
                            String fillings = null;
                            String selectedSauce = null;
                            String item_code = "";
                            // Works out the concrete item code. When the filling and sauce lists
                            // are both non-empty, the product matching the current pair supplies
                            // it, and the last match wins; no match leaves the code empty.
                            // Otherwise the entry's own code is used. Any exception, such as a
                            // null list or a product with a null filling, falls back to the
                            // entry's code with no sauce.
                            try {
                                if (!subcategory.getFilling().isEmpty() &&
                                        !subcategory.getSauce().isEmpty()
                                ) {
                                    List<com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Product> products = subcategory.getProducts();
                                    if (products != null) {
                                        for (Product product : products) {
                                            if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                                                item_code = String.valueOf(product.getItemCode());
                                                Log.e("Jordan", "itemId is " + item_code);
                                            }
                                        }
                                        fillings = filling;
                                        selectedSauce = sauce;
                                    }
                                } else {
                                    item_code = String.valueOf(subcategory.getItemCode());
                                    Log.e("Jordan", "itemId else is " + item_code);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                item_code = String.valueOf(subcategory.getItemCode());
                                selectedSauce = null;
                            }
                            Log.e("Jordan", "itemId out is " + item_code);
                            // Quantity is read again from the stepper text; it must be a plain
                            // integer string for the parsing in the cart calls.
                            String quantity = tv_item_count.getText().toString();
                            String isveg = subcategory.getVegNonveg();
                            boolean exist = false;
                            int dbQuantity = 0;
                            // An empty item code skips the local-cart lookup and shows that the
                            // combination is not available.
                            if (!item_code.equals("")) {
                                // Reads every local cart row from the database before deciding
                                // between adding and updating.
                                List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                                // Add-ons costing 0 still travel in comboDetailList, so they are
                                // joined here in the format the cart sync writes for add-on lines.
                                String addonCodes = AddOnDataParam.joinItemCodes(comboDetailList);
                                // Lines already in the local cart are told apart by getImageUrl().
                                // That slot holds "0" or "" for a line without add-ons, and
                                // comma-joined add-on codes for a line with them. Lines whose
                                // add-on set differs from the one sent here only lend their cart
                                // id and price and are skipped. The first line with the same item
                                // code and add-on set ends the search.
                                addonLoop:
                                for (FoodDetails foodDetails : foodDetailsList) {

                                    if (item_code.equals(foodDetails.getItemId())) {
                                        if (addonCodes.isEmpty() ? (!foodDetails.getImageUrl().equals("") && !foodDetails.getImageUrl().equals("0")) : !foodDetails.getImageUrl().equals(addonCodes)) {
                                            cart_id = String.valueOf(foodDetails.getCart_id());
                                            freeitemPrice = foodDetails.getPrice();
                                            continue;
                                        } else {
                                            exist = true;
                                            cart_id = String.valueOf(foodDetails.getCart_id());
                                            freeitemPrice = foodDetails.getPrice();
                                            dbQuantity = foodDetails.getQuantity();
                                            break addonLoop;

                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(activity, "This combination is not available", Toast.LENGTH_SHORT).show();
                                return;

                            }

                            // There are three outcomes. No matching line means a new cart line. A
                            // matching line priced 0 also means a new line, so a zero-priced line
                            // is never bumped. Any other matching line is updated to the summed
                            // quantity.
                            if (!exist) {
                                addItemToCart(item_code, quantity, categoryname, subCatrgory, fillings, selectedSauce, price, isveg, 0, null);
                            } else {
                                if (freeitemPrice == 0 && exist) {
                                    addItemToCart(item_code, quantity, categoryname, subCatrgory, fillings, selectedSauce, price, isveg, 0, null);
                                } else {
                                    // Existing line: its stored quantity plus the stepper
                                    // quantity. Example: 2 already in the cart and 3 chosen give
                                    // an update to 5.
                                    int newQuantity = dbQuantity +
                                            Integer.parseInt(quantity);
                                    updateItemCart(cart_id, item_code, String.valueOf(newQuantity), categoryname, subCatrgory, fillings, selectedSauce, price, isveg, 0, null);
                                    Log.d("item_id_2", item_code);
                                }
                            }


                        } else {
                            Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }
                    }

            }
        });


        add_button_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // These locals shadow the filling field, so the code below writes the field through this
        // and CustomizationDialog.this.
        List<Sauce> sauces = subcategory.getSauce();
        Log.i("sauce",String.valueOf(sauces));
        List<Filling> filling = subcategory.getFilling();
        Log.i("Felling",String.valueOf(filling));
        String veg_nonVeg = subcategory.getVegNonveg();
        // A description that is null, blank or the literal text null hides both description views;
        // any other description is rendered as HTML.
        if (subcategory.getDescription() != null && !TextUtils.isEmpty(subcategory.getDescription().trim()) && !subcategory.getDescription().equals("null")) {
            descriptionTextDi.setText(Html.fromHtml(subcategory.getDescription()));
        } else {
            descriptionText.setVisibility(View.GONE);
            descriptionTextDi.setVisibility(View.GONE);
        }
        // The displayed price uses the same mode choice as the add path.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {

            priceText.setText(subcategory.getTakeAwayPrice());

        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            priceText.setText(subcategory.getDeliveryPrice());
        } else {
            priceText.setText(subcategory.getBasicPrice());
        }

        // The struck-through MRP appears only when it is set, differs from the selling price and
        // is numerically greater, and both must parse as integers. Example: an MRP of 199 over a
        // price of 149 shows ₹ 199 struck through. Every mode other than self pickup compares the
        // delivery pair, even when the basic price is displayed.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            if (subcategory.getMrpTakeAwayPrice() != null
                    && !Objects.equals(subcategory.getMrpTakeAwayPrice(),subcategory.getTakeAwayPrice())) {
                if (Integer.parseInt(subcategory.getMrpTakeAwayPrice()) > Integer.parseInt(subcategory.getTakeAwayPrice())) {
                    mrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                    mrpPrice.setPaintFlags(mrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }else {
            if (subcategory.getMrpDeliveryPrice() != null
                    && !Objects.equals(subcategory.getMrpDeliveryPrice(),subcategory.getDeliveryPrice())) {
                if (Integer.parseInt(subcategory.getMrpDeliveryPrice()) > Integer.parseInt(subcategory.getDeliveryPrice())) {
                    mrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                    mrpPrice.setPaintFlags(mrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }

        // Tab type preference used to pick a tab-specific image name.
        String tabTypeValue = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");

        // Entries with fillings show the subcategory name and use images named after subcategory
        // and category. Entries without fillings show the display name and use images named after
        // the item code.
        if (subcategory.getFilling() != null &&
                subcategory.getFilling().size() > 0) {

            nameText.setText(subcategory.getSubCategory());
            // Image names drop all whitespace and are lowercased. Example: subcategory Veg Wrap,
            // category Wraps and tab delivery give vegwrap_wraps_delivery.png, with
            // vegwrap_wraps.png as the fallback.
            String dialog_json = subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png";
            dialog_json = dialog_json.replaceAll("\\s", "");
            dialog_json = dialog_json.toLowerCase();
            String imagePath = subcategory.getSubCategory() + "_" + subcategory.getCategory() + "_" + tabTypeValue+".png";
            imagePath = imagePath.replaceAll("\\s", "");

            imagePath = imagePath.toLowerCase();

            // Tab-specific image first, generic image as fallback
            Glide.with(activity)
                    .load(Uri.parse("https://images.restaurant.example/storage/products/" + imagePath))
                    .addListener(new RequestListener<Drawable>() {
                        // Returning false from both listeners lets Glide apply its own
                        // placeholder, error request and target handling.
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
                            Glide.with(activity)
                                    .load(Uri.parse("https://images.restaurant.example/storage/products/" + dialog_json))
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
                    ).fitCenter()
                    .into(product_Image_image);

        } else {

            // A null display name, or NA in any case, falls back to the item name.
            if (subcategory.getDisplayName() != null &&
                    !subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                nameText.setText(subcategory.getDisplayName());
            } else {
                nameText.setText(subcategory.getItemName());
            }
            // Item-code image names are not lowercased. Example: code 1234 and tab take_out give
            // 1234_take_out.png, falling back to 1234.png.
            String default_json = subcategory.getItemCode() + ".png";
            String imagePath = subcategory.getItemCode() + "_" + tabTypeValue+".png";

            Glide.with(activity)
                    .load(Uri.parse("https://images.restaurant.example/storage/products/" + imagePath))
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
                            Glide.with(activity)
                                    .load(Uri.parse("https://images.restaurant.example/storage/products/" + default_json))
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
                    ).fitCenter()
                    .into(product_Image_image);

        }

        // Matching ignores case. NON VEG and NONVEG both show the non-veg mark, and any other
        // value hides both marks.
        if (veg_nonVeg.equalsIgnoreCase("VEG")) {
            vegIcon.setVisibility(View.VISIBLE);
            nonVegIcon.setVisibility(View.GONE);
        } else if (veg_nonVeg.equalsIgnoreCase("NON VEG")) {
            vegIcon.setVisibility(View.GONE);
            nonVegIcon.setVisibility(View.VISIBLE);
        } else if (veg_nonVeg.equalsIgnoreCase("NONVEG")) {
            vegIcon.setVisibility(View.GONE);
            nonVegIcon.setVisibility(View.VISIBLE);
        } else {
            vegIcon.setVisibility(View.GONE);
            nonVegIcon.setVisibility(View.GONE);
        }

        // The first sauce becomes the default choice. A pick in the list replaces it and works out
        // the item code and add-ons again. An entry with no sauces hides the sauce section.
        if (sauces != null && sauces.size() > 0) {
            sauce = sauces.get(0).getSauce();
            SauceAdapter saucesAdapter = new SauceAdapter(sauces, FacebookSdk.getApplicationContext());
            rv_sauces_dialuge.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_sauces_dialuge.setAdapter(saucesAdapter);
            saucesAdapter.notifyDataSetChanged();

            saucesAdapter.saucesList(new SauceAdapter.SaucesListInterface() {
                @Override
                public void saucesList(String sauces, String sauceImage, int pos) {
                    sauce = sauces;
                    getItemcodeFillingSauceCombo();
                }
            });
        } else {
            choiceofsaucesBottom.setVisibility(View.GONE);
        }
        // Fillings follow the same pattern: the first entry is the default, and each pick updates
        // the field and refreshes the add-ons.
        if (filling != null && filling.size() > 0) {
            this.filling = filling.get(0).getFilling();
            Log.i("Felling",String.valueOf(filling));
            FillingAdapter fillingAdapter = new FillingAdapter(filling, FacebookSdk.getApplicationContext());
            rv_fillings_dialouge.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_fillings_dialouge.setAdapter(fillingAdapter);
            fillingAdapter.notifyDataSetChanged();

            fillingAdapter.fillingList(new FillingAdapter.FillingsListInterface() {
                @Override
                public void filllingList(String fillings, String FillingImage, int pos) {
                    CustomizationDialog.this.filling = fillings;
                    getItemcodeFillingSauceCombo();
                }
            });
        } else {
            choiceoffillingsBottom.setVisibility(View.GONE);
        }

        // Runs after both defaults are set, because the lookup matches products against them. A
        // flag of 1 loads add-ons for the resolved item, and 0 hides the list. Any exception while
        // reading the flag also hides it, and other values leave the list as the layout defines
        // it.
        try {
            if(subcategory.getIsAddon()==1) {
                getItemcodeFillingSauceCombo();
            }else if(subcategory.getIsAddon()==0){
                rv_addOns_cd.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
            rv_addOns_cd.setVisibility(View.GONE);
        }


        // Shown last, so the sheet appears with all its views already filled.
        showAddMoreItemOrCustomizationDialog();

    }

    private void showAddMoreItemOrCustomizationDialog(){

        bottomSheetDialog.show();

    }

    /**
     * Parses the TextView's text as an int; empty or non-numeric text throws
     * NumberFormatException.
     */
    public int convertStringToInt(TextView tv) {
        return Integer.parseInt(tv.getText().toString());
    }

    /**
     * Posts a new cart line. With no login token it opens the login sheet and sends nothing, and
     * with no store selected it opens the location screen. The request carries the comboDetailList
     * field as its add-ons. On success the local cart rows are replaced with the returned cart.
     */
    public void addItemToCart(String item_code, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String price, String isveg, int is_addon, ArrayList<AddOnDataParam> addOnDataParams) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String bearerToken = "Bearer " + token;
        String selfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        // Any other value leaves tabType as an earlier call set it.
        if (selfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            userLogin();
        } else {
            if (TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect") == false) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);

            } else {
                // store_id may have been saved as a string
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException cce) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }


                // Item code and quantity must be integer strings. They are parsed before the
                // request, so a bad value throws before anything is sent.
                int i_item_code = Integer.parseInt(item_code);
                int i_quantity = Integer.parseInt(quantity);
                RestApiService apiService = RetrofitInstance.getApiService();
                // Analytics events are logged before the request, so they record the attempt
                // whatever the reply turns out to be.
                FacebookEvents.logAddToCartEvent("AddToCart", item_code, "", "INR", Double.parseDouble(price));
                firebaseEvents.logAddToCartEvent(subCatrgory, quantity, item_code, "INR", Double.parseDouble(price));
                AddAddOn addToCartRequest = new AddAddOn(i_item_code, tabType, 0, i_quantity, 0,
                        store_id, 0, "1", comboDetailList);
                showLoading();

                Call<AddToCartResponse> call = apiService.addToCart_(bearerToken, addToCartRequest);
                call.enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        // hideLoading runs before the body is examined, so the loader closes
                        // whatever the reply; a reply without a body does nothing more.
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Stores the number of lines in the returned cart under
                                // BUDGETSIZE.
                                TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE",String.valueOf(response.body().getData().size()));
                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> list = response.body().getData();
                                // Rewrites the local cart rows from the full returned cart; the
                                // observer set in the constructor then sees the change.
                                addDataItemIntoCart(list);
                                // The sheet is dismissed at once below. A second loader holds for
                                // 1000 ms before the success toast and, when the reply flags a
                                // free product that has text, the free product popup.
                                showLoading();
                                new Handler().postDelayed(() -> {
                                    hideLoading();
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "Item added to cart successfully", Toast.LENGTH_SHORT).show();
                                    if (response.body().getIsFreeProductAdded() == 1) {
                                        if (response.body().getFreeItemText() != null)
                                            CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                    }
                                }, 1000);
                                bottomSheetDialog.dismiss();
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent i = new Intent(activity, OrderHereActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(i);
                                activity.finishAffinity();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Converts server cart lines into FoodDetails rows and saves them through SaveFoodMenu. The
     * image URL slot stores the add-on code string that the add flows match against. A null or
     * empty list writes nothing, so the old rows stay.
     */
    private void addDataItemIntoCart(List<com.torvenex.tacobell.model.addToCartResponse.Datum> list) {
        String item_name = "";
        Double price = 0.0;
        String item_code = "";
        String url = "";
        Integer quantity = 0;
        List<FoodDetails> foodDetailsList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : list) {
                // Reset for each line because add-on codes are appended; without the reset, one
                // line's codes would run into the next.
                url = "";
                // Lines with a real filling, not NA, are named by subcategory; other lines take
                // the item detail's name, or an empty name when there is no detail.
                if(datum.getCartData().getFilling() != null &&
                        !datum.getCartData().getFilling().equalsIgnoreCase("NA")){
                    item_name = datum.getCartData().getSubcategory();
                }else {
                    item_name = datum.getCartData().getItemDetail()==null?"":datum.getCartData().getItemDetail().getItemName();
                }
                price = Double.parseDouble(datum.getCartData().getPrice());
                item_code = datum.getCartData().getItemId();
                // Add-on lines store their add-on codes joined by commas, with the trailing comma
                // cut. Example: codes 501 and 502 give 501,502. An add-on line with no add-on
                // details keeps an empty string, and non-add-on lines store 0.
                if (datum.getCartData().getIsAddon() == 1) {
                    if (datum.getCartData().getItemDetail().getAddonDetail() != null && datum.getCartData().getItemDetail().getAddonDetail().size() > 0) {
                        for (AddonDetail addonDetail : datum.getCartData().getItemDetail().getAddonDetail()) {
                            url += addonDetail.getAddonItemCode() + ",";
                        }
                        url = url.substring(0, url.length() - 1);
                    }
                }else {
                    url = "0";
                }
                quantity = datum.getCartData().getQuantity();
                Integer cart_id = datum.getCartData().getId();
                FoodDetails foodDetails = new FoodDetails(item_name, price, item_code, url, quantity, cart_id);
                foodDetailsList.add(foodDetails);
            }
            new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList).execute();
        }
    }


    /**
     * Sets an existing cart line to the given total quantity and sends comboDetailList as its
     * add-ons. With no login token it opens LoginActivity rather than the login sheet.
     */
    public void updateItemCart(String cart_id, String item_code, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String price, String isveg, int is_addon, ArrayList<AddOnDataParam> addOnDataParams) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String bearerToken = "Bearer " + token;
        String selfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (selfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            Intent i = new Intent(activity, LoginActivity.class);
            activity.startActivity(i);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else if (token != null) {

            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException cce) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }

            int i_item_code = Integer.parseInt(item_code);
            int i_quantity = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();
            UpdateAddAddOn updateAddAddOn = new UpdateAddAddOn(i_item_code, Integer.parseInt(cart_id), tabType, store_id, i_quantity, 1, comboDetailList);
            showLoading();
            Call<UpdateCartResponse> call = apiService.updateCart_(bearerToken, updateAddAddOn);
            call.enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {
                            // Each returned line is saved in preferences under its item id before
                            // the local rows are rewritten.
                            List<Datum> datum = response.body().getData();

                            for (Datum d : datum != null ? datum : new ArrayList<Datum>()) {
                                CartData cartData = d.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), d, cartData.getItemId());
                            }

                            String item_name = "";
                            Double itemPriceValue = 0.0;
                            String itemId1 = "";
                            String url = "";
                            Integer quantity1 = 0;

                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            // Uses the same mapping to local rows as addDataItemIntoCart, here
                            // built from the get-cart model classes.
                            if (datum != null && datum.size() > 0) {
                                for (Datum datum1 : datum) {
                                    url = "";

                                    if(datum1.getCartData().getFilling() != null &&
                                            !datum1.getCartData().getFilling().equalsIgnoreCase("NA")){
                                        item_name = datum1.getCartData().getSubcategory();
                                    }else {
                                        item_name = datum1.getCartData().getItemDetail()==null?"":datum1.getCartData().getItemDetail().getItemName();
                                    }

                                    itemPriceValue = Double.parseDouble(datum1.getCartData().getPrice());
                                    itemId1 = datum1.getCartData().getItemId();
                                    if (datum1.getCartData().getIsAddon() == 1) {
                                        if (datum1.getCartData().getItemDetail().getAddonDetails() != null && datum1.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                            for (AddOnDetail addOnsDetails : datum1.getCartData().getItemDetail().getAddonDetails()) {
                                                url += addOnsDetails.getAddonItemCode() + ",";
                                            }
                                            url = url.substring(0, url.length() - 1);
                                        }
                                    }else {
                                        url = "0";
                                    }
                                    quantity1 = datum1.getCartData().getQuantity();
                                    Integer id = datum1.getCartData().getId();
                                    // catgName takes the item name of the returned line whose cart
                                    // id matches the updated one, and it is what the modified-cart
                                    // event reports.
                                    if (id != null && id == Integer.parseInt(cart_id)) {
                                        catgName = datum1.getCartData().getItemName();
                                    }
                                    FoodDetails foodDetails = new FoodDetails(item_name, itemPriceValue, itemId1, url, quantity1, id);
                                    foodDetailsList.add(foodDetails);
                                }
                                SaveFoodMenu task = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                task.execute();
                            }

                            // Success shows the server's message, closes the customization sheet
                            // and logs a modified-cart event with the summed quantity. catgName
                            // keeps its earlier value when no returned line matches the cart id.
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            bottomSheetDialog.dismiss();
                            firebaseEvents.logModifiedCartEvent(catgName, quantity, item_code, "INR", Double.parseDouble(price));
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " "+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " "+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent i = new Intent(activity, OrderHereActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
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

    /**
     * Cancels any loader already showing before creating a new one, so mProgressDialog holds at
     * most one visible loader.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.cancel();
    }

    /**
     * Fetches items that pair with the given item code and shows them in the horizontal list of
     * the customization sheet. Without a login token no request is made. The token is sent without
     * the Bearer prefix that the add and update calls use.
     */
    public void getOrderWith(String item_code) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException cce) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String selfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (selfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(token)) {

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            Call<OrderGoesBestWithResponse> call = apiService.orderGoesBest(token, store_id, item_code, tabType);
            call.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> datum = response.body().getData();


                            // An empty list hides the whole recommendation section.
                            if (!datum.isEmpty()) {
                                // The adapter gets the view model whose changes the constructor's
                                // observer forwards to this adapter.
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(datum, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                                recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);


                                // Tapping a recommendation constructs an OrderGoesBestWith for it
                                // with isItemAdded false.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum ordergoesbestwith = subcategoryListBottom.get(position);
                                        OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(activity,ordergoesbestwith,false);
                                    }
                                });

                                // The add control branches on isItemAdded. If the item is already
                                // added, getCartNew shows its existing lines in the add-more
                                // sheet; otherwise an OrderGoesBestWith is constructed for it.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int subcategoryListPosition, boolean isItemAdded, String subCategory) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum ordergoesbestwith = subcategoryList.get(subcategoryListPosition);
                                        if (isItemAdded) {
                                            getCartNew(subCategory,ordergoesbestwith);
                                        } else {
                                           OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(activity,ordergoesbestwith,isItemAdded);
                                        }
                                    }
                                });

                            } else {
                                linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                @Override
                public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

    /**
     * Fetches the whole cart and rewrites the local rows. When subCatrgory is given, it also shows
     * the add-more sheet with that subcategory's lines: the sheet appears in its loading state
     * before the request and is dismissed on failure or an empty cart. Without a login token
     * nothing is requested.
     */
    public void getCartNew(String subCatrgory, com.torvenex.tacobell.model.ordergoesbestwith.Datum ordergoesbestwith) {
        if (subCatrgory != null) {
            setDialogDefault();
        }
        String token = TacoPrefs.getString(activity, "login_token");
        if (!TextUtils.isEmpty(token)) {

            String selfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            String tab_type = "";
            if (selfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
                tab_type = "take_out";
            } else if (selfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                tab_type = "delivery";
            }

            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException cce) {
                String storeIdText = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (storeIdText != null) {
                    store_id = Integer.parseInt(storeIdText);
                }
            }

            // The auth token and tab type travel as plain-text parts; the tab type is empty when
            // the mode is neither self pickup nor delivery.
            RequestBody requestBody_tab_type = RequestBody.create(MediaType.parse("text/plain"), tab_type);
            RequestBody requestBody_auth_id = RequestBody.create(MediaType.parse("text/plain"), token);

            RestApiService apiService = RetrofitInstance.getApiService();
            if (Utils.isInternetConnected(activity)) {
                Call<GetCartResponse> call = apiService.getCart(requestBody_auth_id, store_id, requestBody_tab_type);
                call.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        // Utils.dismissProgressDialog runs on every outcome; this method shows no
                        // loader of its own.
                        Utils.dismissProgressDialog();


                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {

                                // Kept in a field because the add-more update and delete handlers
                                // read it after this reply.
                                datumListCart = response.body().getData();

                                String item_name = "";
                                Double price = 0.0;
                                String item_code = "";
                                String url = "";
                                Integer quantity = 0;


                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {
                                    for (Datum datum : datumListCart) {


                                        if(datum.getCartData().getFilling() != null &&
                                                !datum.getCartData().getFilling().equalsIgnoreCase("NA")){
                                            item_name = datum.getCartData().getSubcategory();
                                        }else {
                                            item_name = datum.getCartData().getItemDetail()==null?"":datum.getCartData().getItemDetail().getItemName();
                                        }
                                        price = Double.parseDouble(datum.getCartData().getPrice());
                                        item_code = datum.getCartData().getItemId();
                                        url = "";
                                        // Uses the same add-on code encoding as
                                        // addDataItemIntoCart.
                                        if (datum.getCartData().getIsAddon() == 1) {
                                            if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                for (AddOnDetail addOnsDetails : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                    url += addOnsDetails.getAddonItemCode() + ",";
                                                }
                                                url = url.substring(0, url.length() - 1);
                                            }
                                        } else {
                                            url = "0";
                                        }
                                        quantity = datum.getCartData().getQuantity();
                                        Integer cart_id = datum.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(item_name, price, item_code, url, quantity, cart_id);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    SaveFoodMenu task = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                    task.execute();


                                    // Filters by exact subcategory text; the resulting list is
                                    // handed to the add-more adapter and later shortened by
                                    // deleteCartItemOrder.
                                    if (subCatrgory != null && datumListCart.size() > 0) {
                                        List<Datum> datumList = new ArrayList<>();
                                        for (Datum datum : datumListCart) {
                                            if (datum.getCartData().getSubcategory().equals(subCatrgory)) {
                                                datumList.add(datum);
                                            }
                                        }
                                        if (subCatrgory != null) {
                                            openAddMoreDialog(subCatrgory, datumList, ordergoesbestwith,true);
                                        }
                                    }

                                }


                            }
                        } else {
                            Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                        // Closes the loading sheet whenever nothing can fill it: no body, a status
                        // other than 200, or a null or empty cart. An empty cart also leaves the
                        // local rows unchanged.
                        if (subCatrgory != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                            bottomSheetDialogCart.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        Utils.dismissProgressDialog();
                        if (subCatrgory != null)
                            bottomSheetDialogCart.dismiss();
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Utils.dismissProgressDialog();
                if (subCatrgory != null)
                    bottomSheetDialogCart.dismiss();
                Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

            }
        }


    }

    /**
     * Replaces the loading state of the add-more sheet with the header, the cart lines of one
     * subcategory and the custom button. Each row's plus or minus leads to updateItemCartOrder or
     * deleteCartItemOrder.
     */
    private void openAddMoreDialog(String subCatrgory, List<Datum> datumList, com.torvenex.tacobell.model.ordergoesbestwith.Datum ordergoesbestwith, boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        // The only caller passes a non-null subcategory, so the shimmer is hidden here.
        if (subCatrgory == null)
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        else
            shimmerFrameLayoutDialog.setVisibility(View.GONE);

        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(linearLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum cartList, int Pos, boolean isminus, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {

                String cart_id =String.valueOf(cartList.getCartData().getId());
                String price =cartList.getCartData().getPrice();
                String categoryname =cartList.getCartData().getCategory();
                String subCatrgory =cartList.getCartData().getSubcategory();
                String fillings =cartList.getCartData().getFilling();
                String sauce =cartList.getCartData().getSauce();
                String item_code =cartList.getCartData().getItemId();
                String quantity =String.valueOf(mquantity);
                String isveg =cartList.getCartData().getIsveg();

                // The row's count view and progress bar are kept in fields so the async replies
                // can restore them. This replaces the customization sheet's progressBar reference.
                textViewitemCount = tvViewitemCount;
                progressBar = progressBarCart;

                // A minus press deletes the whole cart line by its cart id; a plus press sets the
                // line to mquantity.
                if (isminus) {
                    deleteCartItemOrder(cart_id,item_code,quantity,categoryname,subCatrgory,fillings,sauce,price,addMoreAdapter,datumList,Pos,bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cart_id,item_code,quantity,categoryname,subCatrgory,fillings,sauce,price,isveg,addMoreAdapter,datumList,Pos);
                }

            }
        });



        tv_name.setText(subCatrgory);
        // Re-attaches the same close action that setBottomDialogorder set.
        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });

        // The custom button closes this sheet and constructs an OrderGoesBestWith with the
        // isItemAdded value passed in.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                OrderGoesBestWith orderGoesBestWith = new OrderGoesBestWith(activity,ordergoesbestwith,isItemAdded);

            }
        });
    }

    /**
     * Binds the add-more sheet's views into fields and leaves the sheet in its loading state. The
     * constructor calls it once, before any code that shows or fills this sheet.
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
     * Sets an existing line's quantity through the update endpoint that takes plain parameters and
     * no add-ons, sending the token without a Bearer prefix. Any reply with a body restores the
     * row's count view and hides its progress bar.
     */
    public void updateItemCartOrder(String cart_id, String item_code, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String price, String isveg, AddMoreAdapter addMoreAdapter, List<Datum> datumList, int Pos) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        String selfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (selfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (selfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(token)) {
            Intent i = new Intent(activity, LoginActivity.class);
            activity.startActivity(i);

        } else if (token != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException cce) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }

            int i_item_code = Integer.parseInt(item_code);
            int i_quantity = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            Call<UpdateCartResponse> call = apiService.updateCart(token, tabType, Integer.parseInt(cart_id), i_item_code, i_quantity, store_id);
            call.enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        if (response.body().getStatusCode() == 200) {
                            List<Datum> datum = response.body().getData();
                            // Saves preferences and rewrites the local rows in the same way as
                            // updateItemCart.
                            for (Datum d : datum != null ? datum : new ArrayList<Datum>()) {
                                CartData cartData = d.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), d, cartData.getItemId());
                            }
                            String item_name = "";
                            Double itemPriceValue = 0.0;
                            String itemId1 = "";
                            String url = "";
                            Integer quantity1 = 0;

                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datum != null && datum.size() > 0) {
                                for (Datum datum1 : datum) {
                                    url = "";
                                    if(datum1.getCartData().getFilling() != null &&
                                            !datum1.getCartData().getFilling().equalsIgnoreCase("NA")){
                                        item_name = datum1.getCartData().getSubcategory();
                                    }else {
                                        item_name = datum1.getCartData().getItemDetail()==null?"":datum1.getCartData().getItemDetail().getItemName();
                                    }
                                    itemPriceValue = Double.parseDouble(datum1.getCartData().getPrice());
                                    itemId1 = datum1.getCartData().getItemId();
                                    if (datum1.getCartData().getIsAddon() == 1) {
                                        if (datum1.getCartData().getItemDetail().getAddonDetails() != null && datum1.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            for (AddOnDetail addOnsDetails : datum1.getCartData().getItemDetail().getAddonDetails()) {
                                                url += addOnsDetails.getAddonItemCode() + ",";
                                            }
                                            url = url.substring(0, url.length() - 1);
                                        }
                                    } else {
                                        url = "0";
                                    }
                                    quantity1 = datum1.getCartData().getQuantity();
                                    Integer id = datum1.getCartData().getId();
                                    if (id != null && id == Integer.parseInt(cart_id)) {
                                        catgName = datum1.getCartData().getItemName();
                                    }
                                    FoodDetails foodDetails = new FoodDetails(item_name, itemPriceValue, itemId1, url, quantity1, id);
                                    foodDetailsList.add(foodDetails);
                                }

                                SaveFoodMenu task = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                task.execute();


                                if (subCatrgory != null && datumListCart.size() > 0) {
                                    List<Datum> datumList = new ArrayList<>();
                                    for (Datum datum1 : datumListCart) {
                                        if (datum1.getCartData().getSubcategory().equals(subCatrgory)) {
                                            datumList.add(datum1);
                                        }
                                    }
                                }
                            }
                            // Logs the modified-cart event and shows the server's message; the
                            // sheet stays open so more rows can be changed.
                            firebaseEvents.logModifiedCartEvent(catgName, quantity, item_code, "INR", Double.parseDouble(price));
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent i = new Intent(activity, OrderHereActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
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
                    textViewitemCount.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Deletes one cart line by cart id and syncs the local rows, showing no loader. On success the
     * row at pos is removed from the list backing the add-more adapter, and the sheet closes once
     * that list is empty.
     */
    public void deleteCartItemOrder(String cart_id, String item_code, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String price, AddMoreAdapter addMoreAdapter, List<Datum> datumList, int pos, BottomSheetDialog bottomSheetDialogCart) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(token)) {
            Intent i = new Intent(activity, LoginActivity.class);
            activity.startActivity(i);
        } else {
            RestApiService apiService = RetrofitInstance.getApiService();
            Call<deleteCartResponse> call = apiService.deleteCart(token, Integer.parseInt(cart_id));
            call.enqueue(new Callback<deleteCartResponse>() {
                @Override
                public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            textViewitemCount.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            // Drops the per-item preference that the update paths saved.
                            TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), item_code);
                            List<Datum> datum = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            // A non-empty reply is the remaining cart and replaces the local rows.
                            // An empty one means the cart is now empty, so every local row is
                            // deleted and the sheet closes.
                            if (datum != null && !datum.isEmpty()) {
                                String item_name = "";
                                Double itemPriceValue = 0.0;
                                String itemId1 = "";
                                String url = "";
                                Integer quantity1 = 0;
                                for (Datum datum1 : datum) {
                                    url = "";
                                    if(datum1.getCartData().getFilling() != null &&
                                            !datum1.getCartData().getFilling().equalsIgnoreCase("NA")){
                                        item_name = datum1.getCartData().getSubcategory();
                                    }else {
                                        item_name = datum1.getCartData().getItemDetail()==null?"":datum1.getCartData().getItemDetail().getItemName();
                                    }
                                    itemPriceValue = Double.parseDouble(datum1.getCartData().getPrice());
                                    itemId1 = datum1.getCartData().getItemId();
                                    if (datum1.getCartData().getIsAddon() == 1) {
                                        if (datum1.getCartData().getItemDetail().getAddonDetails() != null && datum1.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            for (AddOnDetail addOnsDetails : datum1.getCartData().getItemDetail().getAddonDetails()) {
                                                url += addOnsDetails.getAddonItemCode() + ",";
                                            }
                                            url = url.substring(0, url.length() - 1);
                                        }
                                    } else {
                                        url = "0";
                                    }
                                    catgName = datum1.getCartData().getItemName();
                                    quantity1 = datum1.getCartData().getQuantity();
                                    Integer id = datum1.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(item_name, itemPriceValue, itemId1, url, quantity1, id);
                                    foodDetailsList.add(foodDetails);
                                }
                                SaveFoodMenu task = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                task.execute();

                                if (subCatrgory != null && datumListCart.size() > 0) {
                                    List<Datum> filteredList = new ArrayList<>();
                                    for (Datum datum1 : datumListCart) {
                                        if (datum1.getCartData().getSubcategory().equals(subCatrgory)) {
                                            filteredList.add(datum1);
                                        }
                                    }
                                }
                                // pos indexes datumList, the list handed to the adapter in
                                // openAddMoreDialog, and notifying the adapter redraws the rows.
                                // Example: deleting the only line empties the list and closes the
                                // sheet.
                                if (addMoreAdapter != null) {
                                    datumList.remove(pos);
                                    addMoreAdapter.notifyDataSetChanged();
                                    if (datumList.size() == 0) {
                                        bottomSheetDialogCart.dismiss();
                                    }
                                }
                            } else {
                                // if item is empty
                                db.foodDetailsDao().deleteAll();
                               bottomSheetDialogCart.dismiss();
                            }
                            // This toast follows every successful delete.
                            Toast.makeText(activity, "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent i = new Intent(activity, OrderHereActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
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

    /**
     * Shows the add-more sheet in its loading state: shimmer running, header and custom button
     * hidden, and no adapter, so rows from an earlier open do not appear while the cart loads.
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
     * Shows a login prompt whose OK button opens OrderHereActivity.
     */
    public void pleaseLoginToViewDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.pleaselogin, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView text_ok = (TextView) view.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderHereActivity.class);
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Requests the add-on options for one item code and shows them as a checkable list that fills
     * addOnDataParamMap. It uses the guest token preference and the tabType preference, which
     * defaults to delivery when empty.
     */
    private void getAddOnOptions(String itemCode){
        String tab_type = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        if(TextUtils.isEmpty(tab_type)){
            tab_type = "delivery";
        }

        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        RestApiService apiService = RetrofitInstance.getApiService();
        // The loader is shown before the connectivity check, so the offline branch has to hide it.
        showLoading();
        if(Utils.isInternetConnected(FacebookSdk.getApplicationContext())){
            Call<GetAddOnOptions> addAddOnOptions = apiService.getAddOns(token,tab_type,itemCode);
            addAddOnOptions.enqueue(new Callback<GetAddOnOptions>() {
                @Override
                public void onResponse(Call<GetAddOnOptions> call, final Response<GetAddOnOptions> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.categoryandsubcategory.addons.Datum> list = response.body().getData();
                            if (list != null && list.size() > 0) {
                                AddOnAdapter adapter = new AddOnAdapter(FacebookSdk.getApplicationContext(), list, new AddOnAdapter.addOnInterface() {
                                    @Override
                                    public void addOnData(AddOnDataParam addAddOn, Boolean is_addon_, String action,int pos) {
                                        if (is_addon_ && addAddOn!= null) {
                                            addOnDataParamMap.put(pos,addAddOn);
                                            Log.e("Jordan", "AddOnDataParam is " + addAddOn);
                                            Log.e("Jordan", "is_addon_ is " + is_addon_);
                                            Log.e("Jordan", "addOnDataParamMap is " + addOnDataParamMap.toString());

                                        } else {
                                            if(!is_addon_) {
                                               addOnDataParamMap.remove(pos);
                                                Log.e("Jordan", "AddOnDataParam is " + addAddOn.toString());
                                                Log.e("Jordan", "addOnDataParamMap is " + addOnDataParamMap.toString());
                                            }
                                        }
                                    }
                                });
                                rv_addOns_cd.setLayoutManager(new LinearLayoutManager(
                                                FacebookSdk.getApplicationContext(),
                                                LinearLayoutManager.VERTICAL,false
                        ));
                                rv_addOns_cd.setAdapter(adapter);
                                // Only a non-empty list makes the add-on section visible; an empty
                                // 200 reply leaves it as it was.
                                rv_addOns_cd.setVisibility(View.VISIBLE);
                            }
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent i = new Intent(activity, OrderHereActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
                            activity.finishAffinity();
                        } else {
                            // Any other status hides the add-on list.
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
        }else{
            hideLoading();
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

        }
    }
    /**
     * Confirmation for paid add-ons. Cancel only closes this dialog. Confirm closes both the
     * dialog and the customization sheet, then adds or updates the cart with the add-on list,
     * repeating the item code lookup of the add button's direct path.
     */
    public void isAddOnDialog(String messagetext,final com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategory,TextView tv_item_count) {
        Log.e("Jordan", "is_addondialog called");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.isupgrade, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        TextView tabChangetext = (TextView) view.findViewById(R.id.tabChangetext);
        TextView noiwanttocontinuee = (TextView) view.findViewById(R.id.noiwanttocontinuee);
        TextView text_logout = (TextView) view.findViewById(R.id.text_logout);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setText(messagetext);

        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        text_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                dialog.dismiss();
                // Runs only with a non-empty add-on list and a connection; offline it shows a
                // snackbar.
                if(comboDetailList.size()>0 && comboDetailList!=null) {
                    String item_code = "";
                    String categoryname = "";
                    String subCatrgory = "";
                    String fillings = null;
                    String selectedSauce = null;
                    String price = "";
                    String quantity = "";
                    String cart_id = "";
                    String isveg = "";


                    if (Util.isInternetConnected(activity)) {

                        String addonCodes = "";
                        // Joins the add-on item codes with commas to compare against the add-on
                        // string in the local rows. Example: 501 and 502 give 501,502 once the
                        // trailing comma is cut.
                        for (AddOnDataParam addAddOnOptionsData : comboDetailList) {
                            addonCodes +=  addAddOnOptionsData.getItem_code() + ",";
                        }
                        if (addonCodes.length() > 1) {
                            addonCodes = addonCodes.substring(0, addonCodes.length() - 1);
                        }
                        // cart_id starts as the entry id and is replaced by a matching line's cart
                        // id.
                        cart_id = String.valueOf(subcategory.getId());
                        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                            price = subcategory.getTakeAwayPrice();
                        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                            price = subcategory.getDeliveryPrice();
                        } else {
                            price = subcategory.getBasicPrice();
                        }
                        categoryname = subcategory.getCategory();
                        subCatrgory = subcategory.getSubCategory();
                        item_code = "";
                        try {
                            if (subcategory.getFilling().size() > 0 &&
                                    subcategory.getSauce().size() > 0) {
                                List<Product> products = subcategory.getProducts();
                                if (products != null) {
                                    for (Product product : products) {
                                        if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                                            item_code = String.valueOf(product.getItemCode());
                                        }
                                    }
                                    fillings = filling;
                                    selectedSauce = sauce;
                                }
                            } else {
                                item_code = String.valueOf(subcategory.getItemCode());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            item_code = String.valueOf(subcategory.getItemCode());
                            selectedSauce = null;
                        }
                        // Quantity comes from the stepper passed in, read when the user confirms.
                        quantity = tv_item_count.getText().toString();
                        isveg = subcategory.getVegNonveg();
                        boolean exist = false;
                        int dbQuantity = 0;
                        if (!item_code.equals("")) {
                            List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                            // A line matches only on an identical item code and add-on string. The
                            // loop does not stop at a match, so the last matching line supplies
                            // cart id, price and quantity.
                            for (FoodDetails foodDetails : foodDetailsList) {
                                if (item_code.equals(foodDetails.getItemId()) && foodDetails.getImageUrl().equals(addonCodes)) {
                                    cart_id = String.valueOf(foodDetails.getCart_id());
                                    freeitemPrice = foodDetails.getPrice();
                                    dbQuantity = foodDetails.getQuantity();
                                    exist = true;
                                }
                            }
                        } else {
                            Log.e("Jordan", "4 a");
                            addItemToCart(item_code, quantity, categoryname, subCatrgory, fillings, selectedSauce, price, isveg, 1, comboDetailList);
                            return;
                        }

                        Log.e("Jordan", "freeitemPrice " + freeitemPrice);

                        // Same three outcomes as the direct path: no match adds, a zero-priced
                        // match adds a new line, and any other match updates to the summed
                        // quantity.
                        if (!exist) {
                            Log.e("Jordan", "1 a");

                            addItemToCart(item_code, quantity, categoryname, subCatrgory, fillings, selectedSauce, price, isveg, 1, comboDetailList);
                        } else {
                            if (freeitemPrice == 0 && exist) {
                                Log.e("Jordan", "2 a");

                                addItemToCart(item_code, quantity, categoryname, subCatrgory, fillings, selectedSauce, price, isveg, 1, comboDetailList);
                            } else {
                                int newQuantity = dbQuantity +
                                        Integer.parseInt(quantity);
                                updateItemCart(cart_id, item_code, String.valueOf(newQuantity), categoryname, subCatrgory, fillings, selectedSauce, price, isveg, 1, comboDetailList);
                            }
                        }
                    } else {
                        Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }

                }
            }
        });
        dialog.show();
    }
    /**
     * Rebuilds the add-on snapshot from the selection map and totals the per-unit prices. Prices
     * must parse as integers, and a null price counts as 0. Example: add-ons priced 30 and 0 give
     * is_addon_price 30 and is_addon true. An empty map clears an existing list in place rather
     * than replacing it.
     */
    public void addOnFunction(){
        is_addon_price = 0;
        if(addOnDataParamMap != null &&
                addOnDataParamMap.size()>0){
            Log.e("Jordan", "addOnDataParamMap is " + addOnDataParamMap);
            // The values come from a HashMap, so the order of comboDetailList follows the map's
            // iteration order, not the order in which add-ons were picked.
            comboDetailList = new ArrayList<>(addOnDataParamMap.values());
            Log.e("Jordan", "comboDetailList is " + comboDetailList);
            for (int i = 0 ; i<comboDetailList.size(); i++){
                String price = comboDetailList.get(i).getPrice()!=null?
                        comboDetailList.get(i).getPrice():"0";
                is_addon_price = is_addon_price + Integer.parseInt(price);
            }
            // addonName changes only when one add-on is chosen; with several, the confirmation
            // uses a generic message.
            if(comboDetailList.size()==1) {
                addonName = comboDetailList.get(0).getItemName();
            }
        }else {
            if(comboDetailList!=null) {
                comboDetailList.clear();
                is_addon_price=0;
            }
        }
        is_addon = is_addon_price > 0;
        Log.e("Jordan", "is_addon is " + is_addon);
        Log.e("Jordan", "is_addon_price is " + is_addon_price);
    }
    /**
     * Works out the item code for the current filling and sauce, then reloads or hides the add-on
     * list. With both lists present, the matching product supplies the code and add-on flag, and
     * the last match wins. If none matches, the flag stays 0 and addOnItemCode keeps its previous
     * value. Entries without both lists use their own code and flag.
     */
    public void getItemcodeFillingSauceCombo() {
        int is_addone = 0;
        if (subcategoryProduct.getFilling() != null && subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce() != null && subcategoryProduct.getSauce().size() > 0) {
            List<Product> products = subcategoryProduct.getProducts();
            if (products != null) {
                for (Product product : products) {
                    if (product.getFilling().equals(filling) && product.getSauce().equals(sauce)) {
                        addOnItemCode = String.valueOf(product.getItemCode());
                        is_addone =  product.getIsAddon();
                    }
                }
            }
        } else {
            is_addone = subcategoryProduct.getIsAddon();
            addOnItemCode = String.valueOf(subcategoryProduct.getItemCode());
        }
        Log.e("Jordan", "addOnItemCode is " + addOnItemCode);
        if (is_addone == 1) {
            // The selection map is cleared on every change of combination, so add-ons picked for
            // one product never carry over to another.
            addOnDataParamMap.clear();
            getAddOnOptions(addOnItemCode);
        } else {
            rv_addOns_cd.setVisibility(View.GONE);
            addOnDataParamMap.clear();
        }
        Log.e("Jordan", "addOnDataParamMap getItemcodeFillingSauceCombo is " + addOnDataParamMap.toString());
    }
    /**
     * Shows the prepared login sheet through the activity's support fragment manager.
     */
    private void userLogin() {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        loginBottomDialog.show(fragmentManager, "LoginBottomDialog");
    }

    /**
     * Records the login result and confirms it with a toast.
     */
    @Override
    public void onLoginSuccess(boolean isSuccess) {
        isSuccessLogin = isSuccess;
        Log.e("LoginSuccess", String.valueOf(isSuccess));
        Toast.makeText(FacebookSdk.getApplicationContext(), "You have successfully logged in", Toast.LENGTH_SHORT).show();

    }

    private void loginCartSavedData(String item_code, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String price, String isveg, int is_addon, ArrayList<AddOnDataParam> addon_detail) {
        itemId_ = item_code;
        quantity_  = quantity ;
        categoryname_ = categoryname ;
        subCatrgory_ = subCatrgory;
        fillings_ = fillings;
        sauce_= sauce;
        itemPrice_ = price;
        isveg_ = isveg;
        is_addon_ = is_addon;
        addon_detail_ = addon_detail;
    }
    /**
     * Adds one, with no upper bound.
     */
    public int Increment(int count){
        return count +1;
    }

    /**
     * Never goes below 0: both 1 and 0 give 0.
     */
    public int Decrement(int count){
        return count >1?count -1:0;
    }
}
