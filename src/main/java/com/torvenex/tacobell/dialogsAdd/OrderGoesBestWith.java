/*
 * Shows a bottom sheet for one suggested product, lets the user set a quantity, and sends it to
 * the cart server. The constructor builds and shows the sheet at once. The sheet's add-to-cart
 * button picks the price for the current pickup mode and works out the item id. If a locally saved
 * cart line has the same item id it calls updateItemCart, otherwise addItemToCart. Both network
 * methods read the login token, pickup mode and store id from preferences, wrap the request in
 * showLoading/hideLoading, and on success hand the returned cart lines to SaveFoodMenu for local
 * storage. The fields tabType, store_id, price and catgName are written by these methods and read
 * later.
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

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.MapToManageMultipleMeals;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.model.ordergoesbestwith.Datum;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Constructing an instance is all it takes to open the sheet, because the constructor builds it
 * and calls show before returning.
 */
public class OrderGoesBestWith {

    Activity activity;
    AppDatabase db;
    /**
     * The product this sheet was opened for; the dialog builder also receives it as a parameter.
     */
    Datum subcategoryProduct;
    Subcategory subcategoryProductCart;
    TextView tvAddTocart;
    /**
     * bottomSheetDialog is the sheet on screen. It is dismissed by either close control, by
     * counting down to zero, and after a successful add.
     */
    BottomSheetDialog bottomSheetDialog, bottomSheetDialogEdit;
    /**
     * Holds the one progress dialog this object tracks; showLoading cancels any earlier one before
     * replacing it.
     */
    ProgressDialog mProgressDialog;
    /**
     * Passed on with the item id, together with sauce, only when the product carries both a
     * filling and a sauce.
     */
    String filling = null;
    boolean isItemAdded;
    String sauce = null;
    ProgressBar progressBar;
    /**
     * The "SelfPickuporDeliver" preference, compared case-insensitively with string resources to
     * choose which price to show and send.
     */
    String pickUp;
    /**
     * Overwritten for each line of a successful add reply, so afterwards it holds the price of the
     * last returned line. It starts at 0.0.
     */
    private double price;
    /**
     * Read from preferences as an int, or parsed from the string form when the preference holds a
     * string; it keeps its previous value if that string is null.
     */
    int store_id;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * Sent to the server as "take_out" or "delivery". It keeps its previous value, null at first,
     * when the pickup mode matches neither.
     */
    String tabType;
    Context context;
    /**
     * Set by updateItemCart to the name of the returned line whose cart id matches, then reported
     * in the modified-cart event.
     */
    private String catgName;

    Map<Integer,MapToManageMultipleMeals> mapToManageMultipleMealsMap = new HashMap<>();
    /**
     * String form of the store id, used only when reading it as an int fails.
     */
    String store_id_new;


    /**
     * Must run on the UI thread, since it inflates views and shows a dialog before returning.
     */
    public OrderGoesBestWith(Activity activity, Datum subcategoryProduct,boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;

        this.isItemAdded=isItemAdded;

        // The database handle is used on each add-to-cart click to read the cart lines that are
        // already saved.
        db = AppDatabase.getDatabase(activity);

        facebookEvents=new FacebookEvents(activity);
        firebaseEvents=new FirebaseEvents(activity);
        AddMoreItemOrCustomizationDialog(subcategoryProduct,isItemAdded);
    }
    /**
     * Inflates the sheet, wires its buttons, fills in the name, price, description, image and veg
     * marker from the product, then shows it. The quantity the user picks lives only in the text
     * of tv_item_count and is read back from there on add.
     */
    private void AddMoreItemOrCustomizationDialog(final Datum subcategory,final boolean isItemAdded) {

        bottomSheetDialog = new BottomSheetDialog(activity);

        View view = activity.getLayoutInflater()
                .inflate(R.layout.customization_bottom_sheet_order_goes, null);

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        ImageView iv_remove = view.findViewById(R.id.iv_remove);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        ImageView product_Image_image = view.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = view.findViewById(R.id.nutrition_rl);
        RecyclerView rv_fillings_dialouge = view.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rv_sauces_dialuge = view.findViewById(R.id.rv_sauces_dialuge);

        TextView price = view.findViewById(R.id.price);
        TextView tv_name_product_dail = view.findViewById(R.id.tv_name_product_dail);
        TextView tvDescHeading = view.findViewById(R.id.tvDescHeading);
        TextView tvDescription = view.findViewById(R.id.description_tv_di);
        tvAddTocart = view.findViewById(R.id.tv_addtocart);
        progressBar = view.findViewById(R.id.progressbar);
        ImageView ic_veg_iv = view.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = view.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = view.findViewById(R.id.close_bottom);
        LinearLayout add_button_linearlayout = view.findViewById(R.id.add_button_linearlayout);
        LinearLayout add_to_cart = view.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = view.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        TextView tv_item_count = view.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = view.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = view.findViewById(R.id.choiceofsaucesBottom);
        LinearLayout ll_desc = view.findViewById(R.id.ll_desc);

        // The sheet opens in counter mode: the plain add button is hidden and the quantity row is
        // shown.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);

        nutrition_rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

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

        // Reads the current count from the TextView and writes the count plus one, so a count of 2
        // becomes 3.
        iv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ll_add_item.setVisibility(View.VISIBLE);

                int i = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Increment(i)));
                Increment(i);
            }
        });
        // Counts down through Decrement, which never goes below zero: 3 becomes 2 and 1 becomes 0.
        // Reaching 0 swaps the counter back for the add button and closes the sheet.
        iv_remove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int j = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Decrement(j)));
                // Decrement is called again with the same input, so this test sees the same value
                // that was just displayed.
                if (Decrement(j)==0) {
                    ll_add_item.setVisibility(View.GONE);
                    add_button_linearlayout.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dismiss();
                }
            }
        });

        // Builds the request values, then chooses between an update and a new add by looking for a
        // saved cart line with the same item id.
        add_to_cart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String item_Id ,quentity,cartId, catgory, subCatgroy, itemPrice,isveg;
                String filling_,sauce_;
                // The product's own id is only a starting value; it reaches a request only after a
                // matching saved line has replaced it.
                cartId=String.valueOf(subcategory.getId());
                pickUp = TacoPrefs.getString(activity,"SelfPickuporDeliver");
                // Self pickup uses the take-away price, delivery uses the delivery price, and any
                // other mode falls back to the basic price.
                if (pickUp.equalsIgnoreCase(activity.getResources().getString(R.string.selfpickup))){
                    itemPrice = subcategory.getTakeAwayPrice();
                }
                else if (pickUp.equalsIgnoreCase(activity.getResources().getString(R.string.deliver))){

                    itemPrice = subcategory.getDeliveryPrice();
                }
                else {

                    itemPrice = subcategory.getBasicPrice();
                }

                catgory = subcategory.getCategory();
                subCatgroy = subcategory.getSubCategory();

                // A product with no filling is sent by its item code alone, with no options.
                if (subcategory.getFilling() == null) {

                    item_Id = String.valueOf(subcategory.getItemCode());
                    filling_=null;
                    sauce_=null;
                } else {
                    // The list holds only this product, so the loop runs once and i ends as its
                    // item code. The filling and sauce fields go along as the options.
                    if(subcategory.getFilling() != null && subcategory.getSauce() != null){
                        List<Datum> cartDataList = Collections.singletonList(subcategory);

                        String i ="";
                        if(cartDataList != null){
                            for(Datum cartData : cartDataList){
                                //condition to match the item added on basis of filling and flavour.
                                i = String.valueOf(cartData.getItemCode());
                                if(cartData.getFilling().equals(filling)){
                                    if (cartData.getSauce().equals(sauce)){
                                        continue;
                                    }
                                }
                            }
                            item_Id = i;
                            filling_=filling;
                            sauce_=sauce;

                        }else {
                            item_Id =i;
                            filling_=null;
                            sauce_=null;

                        }
                    }else {
                        // A filling with no sauce is also sent by item code alone, without
                        // options.
                        item_Id = String.valueOf(subcategory.getItemCode());

                        filling_=null;
                        sauce_=null;

                    }


                }


                // The displayed count is sent as the quantity and is parsed with Integer.parseInt
                // in both network methods.
                quentity= tv_item_count.getText().toString();
                isveg = subcategory.getVegNonveg();


                // A non-empty id is looked up among the saved cart lines; an empty id skips the
                // lookup and goes straight to a new add.
                if(!item_Id.equals("")){
                    boolean flag=false;
                    List<FoodDetails> cartDataList = db.foodDetailsDao().getFoodListCart();

                    // an item already in the cart is updated instead of added again
                    for(FoodDetails cartData : cartDataList){
                        // The loop does not stop at a match, so when several saved lines share the
                        // item id the last one's cart id wins. For example, lines with item id
                        // "512" and cart ids 7 then 9 give cartId "9".
                        if(item_Id.equals( cartData.getItemId())){
                            cartId = String.valueOf(cartData.getCart_id());
                            flag=true;
                            continue;
                        }

                    }
                    // The update is sent against the saved line's cart id, with the current
                    // counter value as the quantity.
                    if (flag){
                        updateItemCart(Integer.parseInt(cartId),item_Id,quentity,catgory,subCatgroy,filling_,sauce_,itemPrice,isveg);

                    }
                    else{
                        addItemToCart(item_Id,quentity,catgory, subCatgroy,filling_,sauce_,itemPrice,isveg);

                    }

                }else {
                    addItemToCart(item_Id,quentity,catgory, subCatgroy,filling_,sauce_,itemPrice,isveg);

                }

            }
        });
        add_button_linearlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });

        // These locals hide the fields of the same names for the rest of this method; they only
        // drive the log lines and the section visibility near the end.
        String sauce = subcategory.getSauce();
        Log.i("sauce", "" + sauce);

        String filling = subcategory.getFilling();
        Log.i("Felling", "" + filling);

        // Defaults to an empty string so the equalsIgnoreCase checks below never run on null.
        String vegonveg ="";
        if (subcategory.getVegNonveg()!=null){
            vegonveg = subcategory.getVegNonveg();
        }else {
            vegonveg = "";
        }

        // The description is hidden when it is null, empty or the literal text "null"; otherwise
        // it is rendered as HTML.
        if (subcategory.getDescription() == null || subcategory.getDescription().isEmpty() || subcategory.getDescription().equals("null")) {
            tvDescription.setVisibility(View.GONE);
            ll_desc.setVisibility(View.GONE);
        } else {
            ll_desc.setVisibility(View.VISIBLE);
            tvDescription.setText(Html.fromHtml(subcategory.getDescription()));
        }

        // Uses the same three-way price rule as the add-to-cart click, so the price shown matches
        // the price sent.
        pickUp = TacoPrefs.getString(activity,"SelfPickuporDeliver");
        if (pickUp.equalsIgnoreCase(activity.getResources().getString(R.string.selfpickup))){
            price.setText(subcategory.getTakeAwayPrice());

            }
        else if (pickUp.equalsIgnoreCase(activity.getResources().getString(R.string.deliver))){
            price.setText(subcategory.getDeliveryPrice());

        }
        else {
            price.setText(subcategory.getBasicPrice());
        }

        // This local is the raw preference value and is used only to build image file names. It
        // differs from the tabType field that the network methods set.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        // A plain product has neither a filling nor a sauce, or both set to "NA". Its title is the
        // display name unless that is null or "NA", otherwise the item name.
        if ((subcategory.getFilling() == null && subcategory.getSauce() == null) || ("NA".equalsIgnoreCase(subcategory.getFilling()) && "NA".equalsIgnoreCase(subcategory.getSauce()))) {
            if(subcategory.getDisplayName() != null && !subcategory.getDisplayName().equalsIgnoreCase("NA")){
                tv_name_product_dail.setText(subcategory.getDisplayName());
            }else{
                tv_name_product_dail.setText(subcategory.getItemName());
            }
            // For item code 512 and tab type "delivery", the first request is for 512_delivery.png
            // and the error fallback is 512.png.
            String imgae_url = subcategory.getItemCode() + ".png";

            String updatesImageUrl = subcategory.getItemCode() + "_" + tabType + ".png";

           // the tab specific image falls back to the generic one
           Glide.with(activity)
                    .load(Uri.parse("https://app2.foodstore.example/storage/products/" + updatesImageUrl)).addListener(new RequestListener<Drawable>() {

                // Both listeners return false, so Glide still places the result itself and moves
                // on to the error request when a load fails.
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    return false;
                }

            })
                    .diskCacheStrategy(DiskCacheStrategy.ALL) .skipMemoryCache(true)

                    .placeholder(R.drawable.placeholder_products).error(Glide.
                            with(activity).load(Uri.parse("https://app2.foodstore.example/storage/products/" + imgae_url)).addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }

                    }).diskCacheStrategy(DiskCacheStrategy.ALL) .skipMemoryCache(true).placeholder(R.drawable.placeholder_products)).fitCenter().fitCenter().into(product_Image_image);

        } else {

            // A customizable product is imaged by subcategory and category. Whitespace is stripped
            // and the name is lowercased, so subcategory "Soft Wrap", category "Meal" and tab type
            // "take_out" give softwrap_meal_take_out.png, falling back to softwrap_meal.png.
            String imgae_url = subcategory.getSubCategory()+ "_" +subcategory.getCategory()+ ".png";
            String updatesImageUrl = subcategory.getSubCategory() + "_" + subcategory.getCategory() + "_" + tabType + ".png";
            updatesImageUrl = updatesImageUrl.replaceAll("\\s","");
            imgae_url = imgae_url.replaceAll("\\s","");
            updatesImageUrl = updatesImageUrl.toLowerCase();
            imgae_url = imgae_url.toLowerCase();

              Glide.with(activity)
                    .load(Uri.parse("https://app2.foodstore.example/storage/products/" + updatesImageUrl)).addListener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    return false;
                }

            })
                    .diskCacheStrategy(DiskCacheStrategy.ALL) .skipMemoryCache(true)

                    .placeholder(R.drawable.placeholder_products).error(Glide.
                            with(activity).load(Uri.parse("https://app2.foodstore.example/storage/products/" + imgae_url)).addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }

                    }).diskCacheStrategy(DiskCacheStrategy.ALL) .skipMemoryCache(true).placeholder(R.drawable.placeholder_products)).fitCenter().fitCenter().into(product_Image_image);

        }

        // "VEG" shows the veg mark and "NON VEG" shows the non-veg mark, both case-insensitive;
        // any other value, including empty, shows neither.
        if (vegonveg.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);

        } else if(vegonveg.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        }else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);
        }

        // The choice sections for sauce and filling are hidden when the product already carries
        // that value; otherwise they keep their layout visibility.
        if (sauce != null) {
            choiceofsaucesBottom.setVisibility(View.GONE);
        }
        if (filling != null) {
            choiceoffillingsBottom.setVisibility(View.GONE);
        }




        // The sheet is shown only after every view has been bound.
        showAddMoreItemOrCustomizationDialog();
    }
    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }
    /**
     * Throws NumberFormatException if the counter text is not a whole number.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Checks run in this order: with no login token it opens the login screen, with no store
     * selected it opens the location screen, and only otherwise does it send the add request.
     * Neither redirect closes the sheet.
     */
    public void addItemToCart(final String item_Id, String quentity, String catgory, final String subCatgroy, String filling_, String sauce_, String itemPrice, String isveg) {
        String Stoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        // Compares against literal strings rather than the string resources used for the price
        // choice.
        if (pickUp.equalsIgnoreCase("selfpickup")){

            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")){
            tabType = "delivery";

        }

        if (TextUtils.isEmpty(Stoken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();

            activity.startActivity(intent);
        }
        else if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
            Intent intent = new Intent(activity, LocationActivity.class);
            Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();

            activity.startActivity(intent);
        }
        else if (Stoken != null) {
            // The catch covers the case where the store id was saved as a string rather than an
            // int.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id",0);
            }catch (ClassCastException e){

                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");

                if(store_id_new!=null){
                    store_id=Integer.parseInt(store_id_new);
                }

            }

            // A non-numeric id or quantity throws here, before the loading dialog appears or any
            // request is made.
            int menuId = Integer.parseInt(item_Id);
            int quentityValue = Integer.parseInt(quentity);

            RestApiService apiService = RetrofitInstance.getApiService();

            // Both analytics add-to-cart events are logged before the request, so they are
            // recorded even when the server rejects the add.
            FacebookEvents.logAddToCartEvent("AddToCart", item_Id, "", "INR", Double.parseDouble(itemPrice));
            //this method for firebase
            firebaseEvents.logAddToCartEvent(subCatgroy, quentity, item_Id, "INR", Double.parseDouble(itemPrice));

            // The loading dialog opens before the request is queued, and each callback hides it
            // first thing.
            showLoading();
            apiService.addToCart(Stoken,menuId,quentityValue,store_id,tabType,0,0,0).enqueue(new Callback<AddToCartResponse>() {

                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    hideLoading();
                    // With a null body, which Retrofit gives for non-2xx HTTP replies, nothing is
                    // shown and the sheet stays open.
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE)
                                    .show();
                            // Stores the number of cart lines the server returned, as a string.
                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                            bottomSheetDialog.dismiss();
                            // store the returned cart items in the local database
                            List<com.torvenex.tacobell.model.addToCartResponse.Datum> cartData = response.body().getData();
                            List<FoodDetails> foodDetailArrayList = new ArrayList<>();
                            if(cartData != null && cartData.size() > 0){
                                for(com.torvenex.tacobell.model.addToCartResponse.Datum datum : cartData){
                                    String itemName = "";
                                    // A line with a real filling is named by its subcategory;
                                    // other lines use the item detail's name, or an empty string
                                    // when there is no item detail.
                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ) {

                                        itemName = datum.getCartData().getSubcategory();
                                    } else {
                                        itemName = (datum.getCartData().getItemDetail()==null ? "" : datum.getCartData().getItemDetail().getItemName());
                                    }
                                    // Example: lines priced "99.00" then "149.00" leave the field
                                    // at 149.0, and that value goes into the up-sale event below.
                                    price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemId = datum.getCartData().getItemId();
                                    Integer quantity = datum.getCartData().getQuantity();
                                    Integer cartId = datum.getCartData().getId();
                                    foodDetailArrayList.add(new FoodDetails(itemName, price, itemId, "", quantity,cartId));
                                }
                                // The whole returned cart is handed to SaveFoodMenu, which the
                                // next add-to-cart click reads back through the database.
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailArrayList).execute();

                                // The free-product notice appears only when the reply has at least
                                // one line, the free flag equals 1, and the text is non-null.
                                if(response.body().getIsFreeProductAdded() == 1){
                                    if(response.body().getFreeItemText() != null){
                                        CommonMethod_.freeProductItems(activity,response.body().getFreeItemText());
                                    }

                                }
                            }


                            // The up-sale event always reports a quantity of "1", whatever the
                            // counter showed.
                            firebaseEvents.logUpSaleEvent(subCatgroy, "1", item_Id, "INR", price);

                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {

                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else if (response.body().getStatusCode() == 401) {

                            // A 401 reply clears every preference, including the login token, then
                            // restarts at OrderHereActivity; finishAffinity also closes the
                            // activities below this one in the task.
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

                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    hideLoading();

                    Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE)
                            .show();
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }

            });

        }
    }

    /**
     * Follows the same steps as addItemToCart, but cartId is the id of the saved cart line and
     * there is no store-selected check.
     */
    public void updateItemCart(int cartId, final String item_Id, String quentity, String catgory, final String subCatgroy, String filling_, String sauce_, String itemPrice, String isveg) {
        String Stoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickUp = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        if (pickUp.equalsIgnoreCase("selfpickup")){

            tabType = "take_out";
        } else if (pickUp.equalsIgnoreCase("Deliver")){
            tabType = "delivery";

        }

        if (TextUtils.isEmpty(Stoken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            Toast.makeText(FacebookSdk.getApplicationContext(), "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();


        }
        else if (Stoken != null) {
            // Same int-or-string store id read as in addItemToCart, but with a local string
            // instead of store_id_new.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id",0);
            }catch (ClassCastException e){
                String storeIdValue = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if(storeIdValue!=null){
                    store_id=Integer.parseInt(storeIdValue);
                }
            }

            int menuId = Integer.parseInt(item_Id);
            int quentityValue = Integer.parseInt(quentity);

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            // Note that the argument order differs from addToCart: token, tab type, cart id, item
            // id, quantity, store id.
            apiService.updateCart(Stoken, tabType,cartId,menuId,quentityValue,store_id).enqueue(new Callback<UpdateCartResponse>() {

                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.getCart.Datum> cartDataList = response.body().getData();

                            // A null data list is iterated as empty. Each returned line is also
                            // saved in preferences, keyed by its item id.
                            for (com.torvenex.tacobell.model.getCart.Datum cartData1 : cartDataList != null ? cartDataList : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {
                                CartData getCartDatalist = cartData1.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(),cartData1,getCartDatalist.getItemId());

                            }

                            // store the returned cart items in the local database
                            List<FoodDetails> foodDetailArrayList = new ArrayList<>();
                            if(cartDataList != null && cartDataList.size() > 0){
                                for(com.torvenex.tacobell.model.getCart.Datum datum : cartDataList){
                                    String itemName = "";
                                    if (datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ) {

                                        itemName = datum.getCartData().getSubcategory();
                                    } else {
                                        itemName = (datum.getCartData().getItemDetail()==null ? "" : datum.getCartData().getItemDetail().getItemName());
                                    }
                                    // This local price hides the field, so an update never changes
                                    // the field's value.
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemId = datum.getCartData().getItemId();
                                    Integer quantity = datum.getCartData().getQuantity();
                                    // catgName takes the item name of the returned line whose cart
                                    // id matches the tapped one (cartId is still the parameter
                                    // here), and that is the name the modified-cart event reports.
                                    if (datum.getCartData().getId() != null && datum.getCartData().getId() == cartId) {
                                        catgName = datum.getCartData().getItemName();
                                    }
                                    // From here cartId is this line's own id, and it is used only
                                    // for the saved row.
                                    Integer cartId = datum.getCartData().getId();
                                    foodDetailArrayList.add(new FoodDetails(itemName, price, itemId, "", quantity,cartId));
                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailArrayList).execute();
                            }

                            // If no returned line matched the tapped cart id, catgName keeps its
                            // value from an earlier call, or stays null.
                            firebaseEvents.logModifiedCartEvent(catgName, quentity, item_Id, "INR", Double.parseDouble(itemPrice));

                            // On success the server's message is shown, and the sheet is not
                            // dismissed.
                            Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();



                        } else if (response.body().getStatusCode() == 401) {
                            // Same logout as in addItemToCart, except that only this activity is
                            // finished.
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());

                            Intent intent = new Intent(activity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        } else if (response.body().getStatusCode() == 400) {

                            // A 400 reply means the server refused the update; a fixed error text
                            // is shown.
                            Toast.makeText(FacebookSdk.getApplicationContext(), "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();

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
     * Cancelling first ensures that at most one tracked progress dialog is showing at a time.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Does nothing before the first showLoading, or when the dialog has already been closed.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }


    /**
     * Values above 1 drop by one; anything else returns 0. So 5 gives 4, while 1, 0 and -3 all
     * give 0.
     */
    public int Decrement(int c_value) {
        if (c_value > 1) {
            c_value = c_value - 1;
            return c_value;

        } else {
            return 0;
        }

    }

    /**
     * There is no upper bound; with Java int arithmetic, 2147483647 plus one wraps to -2147483648.
     */
    public int Increment(int c_value) {
        return c_value + 1;

    }
}
