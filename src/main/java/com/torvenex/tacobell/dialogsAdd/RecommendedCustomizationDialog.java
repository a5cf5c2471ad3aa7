/*
 * Shows a bottom sheet for one recommended menu item, where the user picks a quantity and optional
 * add-ons and then puts the item in the server cart. The sheet reads the pickup mode once into
 * pickUp and uses it to choose which price it shows and sends. Add-on choices flow from the
 * adapter callback into addOnDataParamMap. At tap time addOnFunction turns them into
 * comboDetailList and a total extra price, and a positive total first routes through a
 * confirmation dialog. The choice between the add and the update endpoint comes from matching the
 * item code and its joined add-on codes against cart lines saved in the local database, and each
 * successful response with cart data rebuilds those lines. Fields such as comboDetailList, tabType
 * and store_id are written by earlier steps and read by later network calls, so the order is
 * add-on load, then addOnFunction, then add or update.
 */
package com.torvenex.tacobell.dialogsAdd;

import static com.facebook.FacebookSdk.getApplicationContext;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.AddOnAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.AddAddOn;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.addToCartResponse.AddonDetail;
import com.torvenex.tacobell.model.categoryandsubcategory.addons.GetAddOnOptions;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.recommendedmodel.Datum;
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
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Constructing an instance is enough to show the sheet, because the constructor builds it and
 * shows it at once; callers keep no handle they need to drive afterwards.
 */
public class RecommendedCustomizationDialog {
    Activity activity;

    Datum subcategoryProduct;
    /**
     * bottomSheetDialog is the sheet built in AddMoreItemOrCustomizationDialog; the close buttons
     * dismiss it, and so does a 200 reply from either the add or the update call.
     */
    BottomSheetDialog bottomSheetDialog,bottomSheetDialogEdit;
    /**
     * tabType is the order type that the add and update requests send: take_out for self pickup
     * and delivery for Deliver. For any other mode it keeps its previous value, which is null on a
     * fresh instance. pickUp is read once in the constructor.
     */
    String tabType,pickUp;
    TextView tvAddTocart;
    ProgressBar progressBar;
    /**
     * Read again from preferences before each add or update; it is a field so that the string
     * fallback in the catch block can write into it.
     */
    int store_id;
    private String catgName;
    /**
     * The single loading dialog this instance tracks; showLoading replaces it and hideLoading
     * cancels it.
     */
    ProgressDialog mProgressDialog;
    AppDatabase db;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;

    Context context;
    String store_id_new;
    /**
     * No method in this class assigns filling or sauce. When the product has both a filling and a
     * sauce, these values are copied into the filling and sauce arguments of the cart calls.
     */
    String filling = null;
    String sauce = null;
    boolean isItemAdded;

    RecyclerView rv_addOns_cdr;

    // for Add-on
    boolean is_addon = false;
    /**
     * Item code sent with the add-on options request; getItemcodeFillingSauceCombo takes it from
     * the product.
     */
    String addOnItemCode = "";
    /**
     * The chosen add-ons as a list, rebuilt from addOnDataParamMap by addOnFunction on every add
     * tap. It is null until the first tap that has a selection, and it is the list that both
     * request bodies carry.
     */
    ArrayList<AddOnDataParam> comboDetailList;
    /**
     * Whole-rupee sum of the chosen add-on prices; is_addon becomes true only when this sum is
     * above zero.
     */
    int is_addon_price = 0;
    /**
     * Keyed by the adapter position of each add-on row, so checking a row again replaces its
     * single entry and unchecking it removes the entry.
     */
    Map<Integer, AddOnDataParam> addOnDataParamMap = new HashMap<>();
    Subcategory subcategoryProductCart;
    /**
     * Price of the last cart line matched during the local lookup; it is logged but goes into
     * neither request.
     */
    double freeitemPrice;
    /**
     * Used in the confirmation text only when exactly one add-on is chosen; otherwise it keeps
     * whatever value it had before.
     */
    String addonName = "";

    /**
     * pickUp is read before the sheet is built because the sheet takes its displayed price from
     * it. The sheet is already showing when the constructor returns.
     */
    public RecommendedCustomizationDialog(final Activity activity, Datum subcategory, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategory;
        this.isItemAdded = isItemAdded;
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");
        AddMoreItemOrCustomizationDialog(subcategoryProduct,isItemAdded);
    }


    /**
     * Binds every view of the sheet and wires the quantity, close and add-to-cart handlers. It
     * fills price, MRP, image and veg mark from the product, starts the add-on request when the
     * product allows add-ons, and shows the sheet last.
     */
    @SuppressLint("SetTextI18n")
    private void AddMoreItemOrCustomizationDialog(final Datum subcategory, boolean isItemAdded) {
        bottomSheetDialog=new BottomSheetDialog(activity);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet_recommended, null);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.setCancelable(true);
        ImageView iv_remove= sheetView.findViewById(R.id.iv_remove);
        ImageView iv_add= sheetView.findViewById(R.id.iv_add);
        ImageView product_image=sheetView.findViewById(R.id.product_Image_image);
        RelativeLayout nutritionRL=sheetView.findViewById(R.id.nutrition_rl);
        RecyclerView fillingRV=sheetView.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView sauceRV=sheetView.findViewById(R.id.rv_sauces_dialuge);
        TextView price=sheetView.findViewById(R.id.price);
        TextView tvMrpPrice=sheetView.findViewById(R.id.tvMrpPrice);
        TextView d_product_name=sheetView.findViewById(R.id.tv_name_product_dail);
        TextView tvDescHeading=sheetView.findViewById(R.id.tvDescHeading);
        TextView description_tv=sheetView.findViewById(R.id.description_tv_di);
        tvAddTocart =sheetView.findViewById(R.id.tv_addtocart);
        progressBar=sheetView.findViewById(R.id.progressbar);
        ImageView iv_veg_type=sheetView.findViewById(R.id.ic_veg_iv);
        ImageView iv_nonveg_type=sheetView.findViewById(R.id.ic_nonveg_iv);
        ImageView iv_close=sheetView.findViewById(R.id.close_bottom);
        LinearLayout ll_no_layout=sheetView.findViewById(R.id.add_button_linearlayout);
        LinearLayout ll_add_to_cart=sheetView.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item=sheetView.findViewById(R.id.ll_add_item);
        LinearLayout ll_close=sheetView.findViewById(R.id.ll_close);
        TextView tv_item_count=sheetView.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom=sheetView.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom=sheetView.findViewById(R.id.choiceofsaucesBottom);
        rv_addOns_cdr=sheetView.findViewById(R.id.rv_addOns_cdr);
        TextView viewNutrition=sheetView.findViewById(R.id.viewnutr);
        // The sheet opens with the quantity stepper visible and the separate add button hidden.
        ll_no_layout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);

        viewNutrition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // The counter's text is the only place the chosen quantity is stored, so each tap parses
        // it, adds one and writes it back, e.g. 2 becomes 3.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_add_item.setVisibility(View.VISIBLE);
                int count = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Increment(count)));
                Increment(count);

            }
        });

        // Decrement returns 0 for any count of 1 or less. Removing at 1 writes 0, swaps in the add
        // button and closes the sheet, while removing at 3 writes 2 and leaves the sheet open.
        iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Decrement(count)));
                if (Decrement(count) == 0) {
                    ll_add_item.setVisibility(View.GONE);
                    ll_no_layout.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dismiss();
                }

            }
        });


        // addOnFunction runs first because it sets comboDetailList, is_addon_price and is_addon,
        // and every step below reads them.
        ll_add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                addOnFunction();

                String itemCount = tv_item_count.getText().toString();
                // add quantity in item array
                if(comboDetailList != null && comboDetailList.size()>0){
                    // Each chosen add-on gets the item's quantity, so ordering 3 items with one
                    // add-on sends that add-on with quantity 3.
                    for(AddOnDataParam addOnDataParam: comboDetailList){
                        addOnDataParam.setQuantity(itemCount);
                    }
                    Log.e("DevLog","comboDetailList after q is "+comboDetailList.toString());
                }

                int quantity = Integer.parseInt(itemCount);
                // Only a positive extra price goes through the confirmation dialog. Add-ons
                // costing 0 take the direct path below and still travel in comboDetailList.
                if(is_addon){
                Log.e("DevLog","is_addon is true, insde if");
                    // With one add-on the title names it, e.g. "Pay extra ₹30 for " followed by
                    // its name; with several it gives only the total.
                    if(comboDetailList.size() == 1){
                        isAddOnDialog("Pay extra ₹" + is_addon_price +" for " + addonName, subcategory, tv_item_count);
                    }else{
                        isAddOnDialog("Pay extra ₹" + is_addon_price +" for addons.", subcategory, tv_item_count);
                    }

                }else{


                // cart_id starts as the product id and is replaced by the id of a matching local
                // cart line; the add call does not take it.
                String cart_id = String.valueOf(subcategory.getId());
                String price = null;
                // pickUp is compared with localized strings. The self-pickup string selects the
                // take-away price, the deliver string selects the delivery price, and any other
                // value falls back to the basic price.
                if(pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))){
                    price = subcategory.getTakeAwayPrice();
                }else if(pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    price = subcategory.getDeliveryPrice();
                }else {
                    price = subcategory.getBasicPrice();
                }
                String cat_name = subcategory.getCategory();
                String subCat_name = subcategory.getSubCategory();
                String fillingsc=null;
                String saucesc=null;
                String item_code="";
                try {
                    // A product missing its filling or its sauce uses its own item code. When both
                    // are present the code still comes from the product, and the filling and sauce
                    // fields are passed on as well.
                    if (subcategory.getFilling() == null || subcategory.getSauce() == null){
                     item_code=  String.valueOf(subcategory.getItemCode());

                }else {
                        List<Datum> cartDataList = Collections.singletonList(subcategory);
                        if (cartDataList != null) {
                            for (Datum cartData : cartDataList) {
                                item_code = String.valueOf(cartData.getItemCode());
                                if (cartData.getFilling().equals(filling) && cartData.getSauce().equals(sauce)) {
                                }
                            }
                            fillingsc=filling;
                            saucesc=sauce;
                        }
                    }

            }catch (Exception e)
            {
                // Any exception above, such as a null from the getters, falls back to the
                // product's own item code so that a request can still go out.
                e.printStackTrace();
                item_code=  String.valueOf(subcategory.getItemCode());
            }

                // qty is read straight from the counter text, the same value that was already
                // copied into every add-on.
                String qty = tv_item_count.getText().toString();
                String isveg=subcategory.getVegNonveg();

                // Check if item exist in cart
                boolean isAvailable = false;
                String cartQuantity = "0";
                // An empty item code cannot match a local line, so it always goes to the add call.
                if (!item_code.equals("")){
                    // The lookup uses the cart lines that the last add or update response saved
                    // locally.
                    List<FoodDetails> allCartList = db.foodDetailsDao().getFoodListCart();
                    // Add-ons costing 0 still travel in comboDetailList, so they are
                    // joined here in the format the cart sync writes for add-on lines.
                    String addonCodes = AddOnDataParam.joinItemCodes(comboDetailList);
                    // Only a cart line of this item whose imageUrl holds the same add-on set ("" or
                    // "0" for none) counts as the same line, and the first one found stops the
                    // loop. Lines of the same item with another add-on set still overwrite cart_id
                    // and freeitemPrice but do not mark the item as available.
                    for (FoodDetails food : allCartList) {
                        if (item_code.equals(food.getItemId())) {
                            if (addonCodes.isEmpty() ? (food.getImageUrl().equals("") || food.getImageUrl().equals("0")) : food.getImageUrl().equals(addonCodes)) {
                                isAvailable = true;
                                cart_id = String.valueOf(food.getCart_id());
                                freeitemPrice = food.getPrice();
                                cartQuantity = String.valueOf(food.getQuantity());
                                break;
                            } else {
                                cart_id = String.valueOf(food.getCart_id());
                                freeitemPrice = food.getPrice();
                            }
                        }
                    }

                    // When no line matches, a new cart entry is sent with is_addon 0. Its request
                    // body takes the add-ons from the comboDetailList field, not from the null
                    // last argument.
                    if (!isAvailable) { // New Cart
                        addItemToCart(item_code, qty, cat_name, subCat_name, fillingsc, saucesc,price, isveg,0,null);
                    } else { // if item already available in cart then we need update item
                        // The server receives the total quantity, not the increment: a line
                        // already holding 2 plus 3 on the counter sends 5.
                        int newQuantity = Integer.parseInt(cartQuantity) + Integer.parseInt(qty);
                        updateItemCart(cart_id, item_code, String.valueOf(newQuantity), cat_name, subCat_name,  fillingsc, saucesc, price, isveg,0,null);
                    }
                }else { // no item code, add as a new cart item
                    addItemToCart(item_code, qty, cat_name, subCat_name,  fillingsc, saucesc,price, isveg,0,null);
                }
            }}
        });

        // Sauce and filling are read here so that their sections can be hidden when the product
        // marks them "NA"; the checks below call methods on both values.
        String sauce=subcategory.getSauce();
        Log.i("sauce",String.valueOf(sauce));
        String fillings=subcategory.getFilling();
        Log.i("Felling",String.valueOf(fillings));
        String isveg=subcategory.getVegNonveg();

        // The description is hidden when it is null, blank or the literal text "null"; otherwise
        // it is rendered as HTML.
        if (subcategory.getDescription() == null ||TextUtils.isEmpty(subcategory.getDescription().trim()) || subcategory.getDescription().equals("null")) {
            description_tv.setVisibility(View.GONE);
            tvDescHeading.setVisibility(View.GONE);
        } else {
            description_tv.setText(Html.fromHtml(subcategory.getDescription()));
        }
        // This uses the same price rule as the add path, so the price shown matches the price
        // logged with the add event.
        if(pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))){
            price.setText(subcategory.getTakeAwayPrice());
        }
        else if(pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))){
            price.setText(subcategory.getDeliveryPrice());
        }else {
            price.setText(subcategory.getBasicPrice());
        }

        // The struck-through MRP appears only when the MRP exists, differs from the price and is
        // numerically larger; e.g. an MRP of 199 against a price of 149 shows "₹ 199" crossed out.
        // Both values must parse as whole numbers. Every mode other than self pickup compares the
        // delivery MRP with the delivery price.
        if(pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))){
            if(subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice()) &&
                    Integer.parseInt(subcategory.getMrpTakeAwayPrice())>Integer.parseInt(subcategory.getTakeAwayPrice())){
                tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }else {
            if(subcategory.getMrpDeliveryPrice() != null && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice()) &&
                    Integer.parseInt(subcategory.getMrpDeliveryPrice())>Integer.parseInt(subcategory.getDeliveryPrice())){
                tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                tvMrpPrice.setPaintFlags(tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        // This local tabType is only the image-name suffix, read from the "tabType" preference; it
        // hides the field that the cart calls send.
        String tabType = TacoPrefs.getString(getApplicationContext(),"tabType");

        d_product_name.setText(subcategory.getItemName());
        // Image names come from the item code: "<code>_<tab>.png" is requested first and
        // "<code>.png" is the fallback.
        String img_url = subcategory.getItemCode()+ ".png";
        String image_new = subcategory.getItemCode()+"_"+tabType + ".png";

        Log.e("DevLog","image in recommendedCustomDialog is "+img_url);
        Log.e("DevLog","image_new in recommendedCustomDialog is "+image_new);
        // Load the tab specific image first and fall back to the generic product image
        Glide.with(activity).load(Uri.parse("https://cdn.example/storage/products/" + image_new))
                .addListener(new RequestListener<Drawable>() {
                    // Both listeners return false, so Glide carries on with its normal handling
                    // and a failed first load moves on to the error request.
                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true) .placeholder(R.drawable.placeholder_products)
                .error(Glide.with(activity).load(Uri.parse("https://cdn.example/storage/products/" + img_url))
                        .addListener(new RequestListener<Drawable>() {
                            // The fallback request uses the same pass-through listeners, the same
                            // disk caching and the same placeholder.
                            @Override
                            public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true) .placeholder(R.drawable.placeholder_products))
                .fitCenter().fitCenter().into(product_image);

        // "VEG" and "NON VEG" are matched without regard to case; any other value hides both
        // icons.
        if(isveg.equalsIgnoreCase("VEG")){
            iv_veg_type.setVisibility(View.VISIBLE);
            iv_nonveg_type.setVisibility(View.GONE);
        }
        else if(isveg.equalsIgnoreCase("NON VEG")){
            iv_veg_type.setVisibility(View.GONE);
            iv_nonveg_type.setVisibility(View.VISIBLE);
        }else {
            iv_veg_type.setVisibility(View.GONE);
            iv_nonveg_type.setVisibility(View.GONE);
        }
        if (sauce.equalsIgnoreCase("NA")){
            choiceofsaucesBottom.setVisibility(View.GONE);

        }
        if (fillings.equalsIgnoreCase("NA")){
            choiceoffillingsBottom.setVisibility(View.GONE);

        }


      // Add-ons are offered only when the product's isAddon flag is 1, and a 0 hides the list. Any
      // other value leaves the list as laid out, and an exception during the check hides it.
      try {
          if (subcategory.getIsAddon() == 1) {
              getItemcodeFillingSauceCombo();
          } else if (subcategory.getIsAddon() == 0) {
              rv_addOns_cdr.setVisibility(View.GONE);
          }
      }catch (Exception e){
          e.printStackTrace();
          rv_addOns_cdr.setVisibility(View.GONE);
      }

        // The sheet is shown only after it has been filled; the add-on list arrives later from the
        // asynchronous request.
        showAddMoreItemOrCustomizationDialog();

    }


    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Text that is not a whole number makes this throw NumberFormatException, so the counter has
     * to hold digits only.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Adds one with no upper bound.
     */
    public int Increment(int c_value) {

        c_value++;
        return c_value;
    }
    /**
     * Never goes below 0: 1 or less gives 0, which the remove handler treats as removing the item.
     */
    public int Decrement(int value) {
        if (value > 1) {
            value--;
            return value;
        }
        return 0;
    }

    /**
     * Sends a new cart line to the add endpoint. On status 200 it rebuilds the local cart copy
     * from the full list of lines the server returns. The add-on list in the request comes from
     * the comboDetailList field.
     */
    public void addItemToCart(final String item_code, final String quantity, final String cat_name, final String subcat_name, final String fil, final String sc, final String price, final String isveg, int is_addon, final ArrayList<AddOnDataParam> addon_detail) {

        // The token and the order mode are read from preferences on every call, not taken from
        // pickUp.
        String loginToken = TacoPrefs.getString(getApplicationContext(),"login_token");
        String stype=TacoPrefs.getString(getApplicationContext(),"SelfPickuporDeliver");

        // The literal values "selfpickup" and "Deliver" map to take_out and delivery; any other
        // mode leaves tabType at its previous value.
        if(stype.equalsIgnoreCase("selfpickup")){
            tabType = "take_out";
        }
        else if(stype.equalsIgnoreCase("Deliver")){
            tabType = "delivery";
        }

        // With no token the user sees the login prompt and nothing is sent.
        if(TextUtils.isEmpty(loginToken)){
            pleaseLoginToViewDialog();
        }else {
            if(loginToken!=null){

                // The catch covers a store id saved as a string, which is then parsed, e.g. "12"
                // gives 12. A missing string leaves store_id unchanged.
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(),"store_id",0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(getApplicationContext(),"store_id");
                    if(store_id_new!=null){
                        store_id = Integer.parseInt(store_id_new);
                    }
                }

                Integer substitute = 0;

                // is_addon is sent in its text form, "0" or "1", alongside the quantity and the
                // comboDetailList field.
                AddAddOn addToCart = new AddAddOn(Integer.parseInt(item_code),tabType,substitute,Integer.parseInt(quantity),0,store_id,0,
                        String.valueOf(is_addon),comboDetailList);


                String auth_key = "Bearer "+loginToken;


                RestApiService getResponse = RetrofitInstance.getApiService();

                // Facebook Add to Cart
                FacebookEvents.logAddToCartEvent("AddToCart", item_code, "", "INR", Double.parseDouble(price));
                // Both analytics events fire before the request goes out, so they are logged even
                // if the add later fails. price must parse as a double here, or the method throws
                // before any request is made.
                firebaseEvents.logAddToCartEvent(subcat_name, quantity, item_code, "INR", Double.parseDouble(price));

                // The loader covers the request, and both callbacks hide it first thing.
                showLoading();
                Call<AddToCartResponse> call = getResponse.addToCart_(auth_key, addToCart);
                call.enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        hideLoading();
                        // Retrofit gives a null body for a non-2xx HTTP reply, and that case shows
                        // nothing; otherwise the status code inside the body decides what happens.
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {

                                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                          snackbar.show();
                                // BUDGETSIZE stores the number of cart lines returned, not the
                                // total quantity; two lines of 3 items each store "2".
                                TacoPrefs.putString(getApplicationContext(),"BUDGETSIZE",String.valueOf(response.body().getData().size()));
                                bottomSheetDialog.dismiss();

                                // The response carries the whole cart, so the local copy is
                                // rebuilt from it instead of patched.
                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> cartlist = response.body().getData();
                                List<FoodDetails> listFoodDetails = new ArrayList<>();

                                if(cartlist != null && cartlist.size() > 0) {
                                    for(com.torvenex.tacobell.model.addToCartResponse.Datum data: cartlist){
                                        String item_name = "";
                                        // A line with a real filling, anything other than "NA", is
                                        // named by its subcategory; other lines take the item
                                        // detail name, or "" when there is no item detail.
                                        if( data.getCartData().getFilling() != null &&
                                                !data.getCartData().getFilling().equalsIgnoreCase("NA")){
                                            item_name = data.getCartData().getSubcategory();
                                        }else {
                                            item_name = data.getCartData().getItemDetail() == null ? "" : data.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price  = Double.parseDouble(data.getCartData().getPrice());
                                        String item_id = data.getCartData().getItemId();
                                        // imageUrl holds add-on codes used for matching, not an
                                        // image. An add-on line joins its codes with commas, e.g.
                                        // codes 101 and 205 give "101,205". A plain line stores
                                        // "0", and an add-on line without details stays "". The
                                        // cart lookups on tap compare against exactly this format.
                                        String imageUrl = "";
                                        if(data.getCartData().getIsAddon() == 1){
                                            if(data.getCartData().getItemDetail().getAddonDetail() != null && data.getCartData().getItemDetail().getAddonDetail().size() > 0){
                                                for(AddonDetail addonDetail : data.getCartData().getItemDetail().getAddonDetail()){
                                                    imageUrl += addonDetail.getAddonItemCode()+",";
                                                }
                                                // Cuts the trailing comma that the loop leaves.
                                                imageUrl = imageUrl.substring(0,imageUrl.length()-1);
                                            }
                                        }else{
                                            imageUrl = "0";
                                        }
                                        Integer item_qty = data.getCartData().getQuantity();
                                        Integer cart_id = data.getCartData().getId();

                                        // Adding data to entity
                                        FoodDetails fd = new FoodDetails(item_name, price, item_id, imageUrl, item_qty, cart_id);
                                        listFoodDetails.add(fd);
                                    }

                                    //Update cartdata List in Local Db
                                    SaveFoodMenu storeAsyncTask = new SaveFoodMenu(AppDatabase.getDatabase(activity), listFoodDetails);
                                    // Writes the rebuilt lines that later taps match against.
                                    storeAsyncTask.execute();

                                    // The free-product popup appears only when the flag is 1, its
                                    // text is present and the returned cart is non-empty.
                                    if(response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null){
                                        CommonMethod_.freeProductItems(activity,response.body().getFreeItemText());
                                    }
                                }

                            }
                            else if(response.body().getStatusCode() == 201){
                                // Statuses 201 and 203 show the server's message and leave the
                                // sheet open for another try.
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            else if(response.body().getStatusCode() == 203){
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            else if(response.body().getStatusCode() == 401){
                                // A 401 clears every saved preference, token included, and
                                // restarts at OrderHereActivity, finishing the rest of the task's
                                // activities.
                                Toast.makeText(getApplicationContext()," Session expire Logged out",Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent=new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finishAffinity();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        // A network failure only hides the loader and logs; the sheet stays open
                        // and the user sees no message.
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }

    }

    // Update item to cart Api
    public void updateItemCart(String cartItemid, final String item_code, final String quantity, final String cat_name, final String subcat_name, final String fil, final String sc, final String price, final String isveg, int is_addon, final ArrayList<AddOnDataParam> addon_detail) {
        // Sends the merged total for an existing cart line. Like the add call, it reads the token,
        // order type and store id again each time.
        String loginToken = TacoPrefs.getString(getApplicationContext(),"login_token");
        String stype=TacoPrefs.getString(getApplicationContext(),"SelfPickuporDeliver");

        if(stype.equalsIgnoreCase("selfpickup")){
            tabType = "take_out";
        }
        else if(stype.equalsIgnoreCase("Deliver")){
            tabType = "delivery";
        }

        if(TextUtils.isEmpty(loginToken)){
            pleaseLoginToViewDialog();
        }else {
            if(loginToken!=null){

                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(),"store_id",0);
                } catch (ClassCastException e) {
                    store_id_new = TacoPrefs.getString(getApplicationContext(),"store_id");
                    if(store_id_new!=null){
                        store_id = Integer.parseInt(store_id_new);
                    }
                }

                // cartItemid, item_code and quantity must all be numeric strings; the add-on list
                // again comes from the comboDetailList field.
                UpdateAddAddOn updateCart = new UpdateAddAddOn(Integer.parseInt(item_code),Integer.parseInt(cartItemid),tabType,store_id,
                        Integer.parseInt(quantity),1,comboDetailList);

                Integer item_code_ = Integer.parseInt(item_code);
                Integer quantity_ = Integer.parseInt(quantity);

                String auth_key = "Bearer "+loginToken;

                RestApiService getResponse = RetrofitInstance.getApiService();

                showLoading();

                Call<UpdateCartResponse> call = getResponse.updateCart_(auth_key, updateCart);
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {

                        hideLoading();

                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {


                                // Each returned line is also saved into preferences under its item
                                // id, before the local database copy is rebuilt.
                                List<com.torvenex.tacobell.model.getCart.Datum>  cartlist = response.body().getData();
                                for(com.torvenex.tacobell.model.getCart.Datum data: cartlist != null ? cartlist : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {
                                    CartData cartData = data.getCartData();
                                    TacoPrefs.saveProduct(getApplicationContext(), data, cartData.getItemId());
                                }

                                List<FoodDetails> listFoodDetails = new ArrayList<>();
                                // This builds the same entries as the add path, comma-joined
                                // add-on codes included, so both responses leave lines that the
                                // next tap can match.
                                if(cartlist != null && cartlist.size() > 0) {
                                    for(com.torvenex.tacobell.model.getCart.Datum data: cartlist){
                                        String item_name = "";
                                        if( data.getCartData().getFilling() != null &&
                                                !data.getCartData().getFilling().equalsIgnoreCase("NA")){
                                            item_name = data.getCartData().getSubcategory();
                                        }else{
                                            item_name = data.getCartData().getItemDetail() == null ? "" : data.getCartData().getItemDetail().getItemName();
                                        }

                                        Double price  = Double.parseDouble(data.getCartData().getPrice());
                                        String item_id = data.getCartData().getItemId();
                                        String imageUrl = "";
                                        if(data.getCartData().getIsAddon() == 1){
                                            if(data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size()>0){
                                                for(AddOnDetail addonItem: data.getCartData().getItemDetail().getAddonDetails()){
                                                    imageUrl += addonItem.getAddonItemCode()+",";
                                                }
                                                imageUrl = imageUrl.substring(0,imageUrl.length()-1);
                                            }
                                        }else{
                                            imageUrl = "0";
                                        }
                                        Integer item_qty = data.getCartData().getQuantity();
                                        Integer cart_id = data.getCartData().getId();

                                        // catgName takes the item name of the returned line whose
                                        // cart id matches the tapped one. That is the name the
                                        // modify-cart event reports.
                                        if (String.valueOf(data.getCartData().getId()).equals(cartItemid)) {
                                            // When no returned line has the tapped cart id,
                                            // catgName keeps its earlier value, which is null on a
                                            // fresh instance.
                                            catgName=data.getCartData().getItemName();
                                        }

                                        // Adding data to entity
                                        FoodDetails fd = new FoodDetails(item_name, price, item_id, imageUrl, item_qty, cart_id);
                                        listFoodDetails.add(fd);
                                    }

                                    //Update cartdata List in Local Db
                                    SaveFoodMenu storeAsyncTask = new SaveFoodMenu(AppDatabase.getDatabase(activity), listFoodDetails);
                                    storeAsyncTask.execute();
                                }

                                // Firebase Modify Cart Event
                                firebaseEvents.logModifiedCartEvent(catgName, quantity, item_code, "INR", Double.parseDouble(price));

                                // The toast shows the server's own message, and the sheet closes
                                // only on status 200.
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                bottomSheetDialog.dismiss();
                            } else if(response.body().getStatusCode() == 401){
                                Toast.makeText(getApplicationContext()," Session expire Logged out",Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent intent=new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finishAffinity();
                            } else if(response.body().getStatusCode() == 400){
                                // A 400 gets a fixed message; any other status shows whatever
                                // message the server sent.
                                Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            }

                            else {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        // A failure leaves the sheet open and is only logged.
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }

    }

    /**
     * Any dialog already showing is hidden before a new one is created, so a second request
     * replaces the tracked loader instead of stacking another one.
     */
    public void showLoading(){
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    public void hideLoading(){
        // Does nothing when no dialog exists or it is already closed, so every callback branch can
        // call it.
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.cancel();
        }
    }

    // Userlogin to add product when not login
    public  void pleaseLoginToViewDialog() {
        // Shown when no login token is saved; its OK button opens OrderHereActivity without
        // clearing the back stack.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.pleaselogin,null);
        alertDialogBuilder.setView(view);

        final androidx.appcompat.app.AlertDialog codeDialog = alertDialogBuilder.create();

        TextView btn_ok =  ((TextView)view.findViewById(R.id.text_ok));

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(activity, OrderHereActivity.class);
                activity.startActivity(intent);

            }
        });

        codeDialog.show();

    }

    /**
     * Asks the user to confirm the paid add-ons. On confirm it runs the same cart lookup as the
     * sheet, but compares against the joined add-on codes and sends is_addon 1.
     */
    public void isAddOnDialog(String message,  final Datum subcategoryProduct, final TextView tvitemcount) {


        Log.e("DevLog", "is_addondialog called");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.isupgrade, null);
        alertDialogBuilder.setView(view);

        final androidx.appcompat.app.AlertDialog codeDialog = alertDialogBuilder.create();

        TextView txt_order_here =  ((TextView)view.findViewById(R.id.tabChangetext));
        TextView txt_keep_shopping =  ((TextView)view.findViewById(R.id.noiwanttocontinuee));
        TextView txt_logout =  ((TextView)view.findViewById(R.id.text_logout));
        TextView txt_title =  ((TextView)view.findViewById(R.id.txt_title));

        txt_title.setText(message);
        // Keep shopping only dismisses the dialog, so the sheet and its selections stay as they
        // were.
        txt_keep_shopping.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                codeDialog.dismiss();
            }
        });

        // Tapping text_logout dismisses the dialog and goes on to add or update the item with its
        // add-ons.
        txt_logout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                codeDialog.dismiss();

                if(comboDetailList.size() > 0 && comboDetailList != null ){
                    // When offline, the tap does nothing beyond closing the dialog and shows no
                    // message.
                    if(Util.isInternetConnected(getApplicationContext())){
                        String item_code= "",fillingsc=null,saucesc=null,cart_id, price = null;
                        cart_id = String.valueOf(subcategoryProduct.getId());
                        boolean isAvailable = false;
                        String image_url = "";
                        // Joins the chosen codes with commas in the form that the responses store
                        // in imageUrl, e.g. 101 and 205 give "101,205". The length check leaves a
                        // lone "," uncut.
                        for(AddOnDataParam combo:comboDetailList){
                            image_url = image_url + combo.getItem_code()+",";
                        }
                        if(image_url.length() > 1){
                            image_url = image_url.substring(0,image_url.length()-1);
                        }


                        // Same price selection as the sheet: take-away, delivery, or basic for any
                        // other mode.
                        if(pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))){
                            price = subcategoryProduct.getTakeAwayPrice();
                        }else if(pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                            price = subcategoryProduct.getDeliveryPrice();
                        }else {
                            price = subcategoryProduct.getBasicPrice();
                        }
                        String cat_name = subcategoryProduct.getCategory();
                        String subCat_name = subcategoryProduct.getSubCategory();
                        try {

                            // Same item-code rule as the direct path, with the product's own code
                            // as the fallback on any exception.
                            if (subcategoryProduct.getFilling() == null || subcategoryProduct.getSauce() == null){

                                item_code=  String.valueOf(subcategoryProduct.getItemCode());

                            }
                            else {
                                List<Datum> cartDataList = Collections.singletonList(subcategoryProduct);
                                if (cartDataList != null) {
                                    for (Datum cartData : cartDataList) {
                                        item_code = String.valueOf(cartData.getItemCode());
                                        if (cartData.getFilling().equals(filling) && cartData.getSauce().equals(sauce)) {
                                        }
                                    }
                                    fillingsc=filling;
                                    saucesc=sauce;
                                }
                            }

                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            item_code=  String.valueOf(subcategoryProduct.getItemCode());
                        }

                        String qty = tvitemcount.getText().toString();
                        String isveg=subcategoryProduct.getVegNonveg();


                        // Check if item with the same add-ons exists in cart
                        if (!item_code.equals("")){
                            String cartQuantity = "0";
                            List<FoodDetails> allCartList = db.foodDetailsDao().getFoodListCart();
                            // Unlike the direct path there is no break, so when several lines
                            // match, the last one wins. Codes must match in the same order, so the
                            // same add-ons listed in another order count as a new line.
                            for(FoodDetails food: allCartList){
                                if (item_code.equals(food.getItemId())) {
                                    if(food.getImageUrl().equals(image_url)){
                                        isAvailable = true;
                                        cart_id = String.valueOf(food.getCart_id());
                                        freeitemPrice = food.getPrice();
                                        cartQuantity = String.valueOf(food.getQuantity());
                                    }
                                }
                            }

                            Log.e("DevLog","freeitemPrice "+freeitemPrice);
                            if(!isAvailable){ // New Cart
                                Log.e("DevLog","1 a");
                                addItemToCart(item_code, qty, cat_name, subCat_name, fillingsc, saucesc,price, isveg,1,comboDetailList);
                            } else {
                                Log.e("DevLog","3 a");
                                // Sends the total, e.g. 1 already in the cart plus 2 chosen sends
                                // 3.
                                int newQuantity = Integer.parseInt(cartQuantity) + Integer.parseInt(qty);
                                updateItemCart(cart_id, item_code, String.valueOf(newQuantity), cat_name, subCat_name,  fillingsc, saucesc, price, isveg,1,comboDetailList);
                            }
                        }else { // no item code, add as a new cart item
                            Log.e("DevLog","4 a");
                            addItemToCart(item_code, qty, cat_name, subCat_name,  fillingsc, saucesc,price, isveg,1,comboDetailList);
                        }
                    }

                }
            }
        });

        codeDialog.show();

    }

    /**
     * Loads the add-on choices for one item using the guest token and fills the add-on list. The
     * order type falls back to "delivery" when none is saved.
     */
    private void getAddOnOptions(String item_code) {

        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"tabType");
        if(TextUtils.isEmpty(tabType)){
            tabType = "delivery";
        }
        final String guestToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"guestUserToken");
        final RestApiService getResponse = RetrofitInstance.getApiService();
        // The loader is shown before the connectivity check, so the offline branch has to hide it
        // as well.
        showLoading();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            Call<GetAddOnOptions> call = getResponse.getAddOns(guestToken, tabType, item_code);

            call.enqueue(new Callback<GetAddOnOptions>() {
                @Override
                public void onResponse(Call<GetAddOnOptions> call, final Response<GetAddOnOptions> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            hideLoading();
                            List<com.torvenex.tacobell.model.categoryandsubcategory.addons.Datum> list_addOns = response.body().getData();
                            if (list_addOns != null && list_addOns.size() > 0) {
                                // The callback keeps addOnDataParamMap in step with the
                                // checkboxes; prices and the list are computed only when the add
                                // tap calls addOnFunction.
                                AddOnAdapter addOnAdapter = new AddOnAdapter(FacebookSdk.getApplicationContext(), list_addOns, new AddOnAdapter.addOnInterface() {
                                    @Override
                                    public void addOnData(AddOnDataParam addOnDataParam, Boolean check,String itemName, int position) {
                                        // A check that arrives with a null param adds nothing, and
                                        // an uncheck removes whatever is stored at that position.
                                        if(check && addOnDataParam != null){
                                            addOnDataParamMap.put(position,addOnDataParam);
                                            Log.e("DevLog","AddOnDataParam is "+addOnDataParam.toString());
                                            Log.e("DevLog","is_addon_ is "+check);
                                            Log.e("DevLog","addOnDataParamMap is "+addOnDataParamMap.toString());
                                        }else if(!check){
                                            addOnDataParamMap.remove(position);
                                            Log.e("DevLog","AddOnDataParam is "+addOnDataParam.toString());
                                            Log.e("DevLog","addOnDataParamMap is "+addOnDataParamMap.toString());
                                        }

                                    }
                                });
                                rv_addOns_cdr.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false));
                                rv_addOns_cdr.setAdapter(addOnAdapter);
                                // An empty or null add-on list leaves the view's visibility
                                // unchanged.
                                rv_addOns_cdr.setVisibility(View.VISIBLE);
                            }
                        }else if(response.body().getStatusCode() == 401){
                            Toast.makeText(getApplicationContext()," Session expire Logged out",Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent intent=new Intent(activity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finishAffinity();
                        }
                        else {
                            // Any status other than 200 or 401 hides the add-on list.
                            rv_addOns_cdr.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetAddOnOptions> call, Throwable t) {
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });

        } else {
            hideLoading();
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            snackbar.show();
        }

    }

    /**
     * Turns the current map into comboDetailList and the total extra price. It runs on every add
     * tap, so unchecks made after an earlier tap are taken into account.
     */
    public void addOnFunction() {
        is_addon_price = 0; // initialize price with 0 for every addOn action.
        if(addOnDataParamMap != null && addOnDataParamMap.size() > 0){
            Log.e("DevLog","addOnDataParamMap is "+addOnDataParamMap.toString());

            // The values are copied, so later changes to the map do not reach this list until the
            // next call.
            comboDetailList = new ArrayList<>(addOnDataParamMap.values());
            Log.e("DevLog","comboDetailList is "+comboDetailList.toString());

            for(int i = 0; i < comboDetailList.size(); i++) {
                // A null price counts as 0, and prices must be whole-number strings; e.g. "30" and
                // "0" add up to 30.
                String temString = comboDetailList.get(i).getPrice() != null ? comboDetailList.get(i).getPrice() : "0";
                is_addon_price += Integer.parseInt(temString);
            }
            if(comboDetailList.size() == 1) { // If one add on is selected
                addonName = comboDetailList.get(0).getItemName().toString();
            }

        }else{
            // With nothing selected, an existing list is emptied rather than dropped, so its
            // earlier entries are not sent.
            if(comboDetailList != null){
                comboDetailList.clear();
                is_addon_price = 0;
            }

        }

        // Only a positive total sets is_addon, so free add-ons never open the confirmation dialog.
        if (is_addon_price > 0) {
            is_addon = true;
        } else {
            is_addon = false;
        }

        Log.e("DevLog", "is_addon is " + is_addon);
        Log.e("DevLog", "is_addon_price is " + is_addon_price);

    }
    /**
     * Reads the add-on flag and item code from the product this dialog was built for. It then
     * either loads the options or hides the list and clears any earlier selection.
     */
    public void getItemcodeFillingSauceCombo(){

        int addon_applicable=0;
        if(subcategoryProduct != null){
            addon_applicable = subcategoryProduct.getIsAddon();
            addOnItemCode = String.valueOf(subcategoryProduct.getItemCode());


        }else{
            // With no product the flag stays 0, so the branch below hides the list.
            Log.e("DevLog","subcategory is null");
        }
        Log.e("DevLog","addOnItemCode is "+addOnItemCode);
        Log.e("DevLog","addon_applicable is "+addon_applicable);
        if(addon_applicable == 1){
            getAddOnOptions(addOnItemCode);
        }else{
            rv_addOns_cdr.setVisibility(View.GONE);
            addOnDataParamMap.clear();
        }
    }


}
