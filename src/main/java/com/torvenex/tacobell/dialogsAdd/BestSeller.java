/*
 * Builds and shows a bottom-sheet dialog for one menu item, where the user picks a quantity and
 * sends it to the server cart. Creating the object opens the dialog at once, so the constructor is
 * the only call a caller makes. When the user taps add, the item code is compared with the cart
 * rows stored locally. A match sends an update request with that row's cart id, and no match sends
 * an add request. On success, either response is rebuilt as FoodDetails rows and handed to
 * SaveFoodMenu for the local database, while the sheet, the progress dialog and the tabType field
 * are shared by these steps.
 */
package com.torvenex.tacobell.dialogsAdd;

import static com.facebook.FacebookSdk.getApplicationContext;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.addToCartResponse.Datum;
import com.torvenex.tacobell.model.filterfinal.Filling;
import com.torvenex.tacobell.model.filterfinal.Sauce;
import com.torvenex.tacobell.model.filterfinal.Subcategory;
import com.torvenex.tacobell.model.getCart.CartData;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance builds exactly one sheet, for the single item passed to its constructor.
 */
public class BestSeller {
    Activity activity;
    Subcategory  subcategoryProduct;

    boolean isItemAdded;
    /**
     * Created in AddMoreItemOrCustomizationDialog. It is dismissed by both close controls, by a
     * remove that reaches zero, and by the success branches of both request callbacks.
     */
    BottomSheetDialog bottomSheetDialog;
    AppDatabase db;
    /**
     * Read again from preferences before every add or update request. If the stored value is a
     * string and that string is null, the field keeps its previous value, which is 0 at first.
     */
    int store_id;
    ProgressBar progressBar;


    TextView tvAddTocart;
    /**
     * Set just before each request from the pickup preference: take_out for selfpickup, delivery
     * for Deliver. Any other value leaves it as it was, null on the first call. The image lookup
     * reads its own local tabType from preferences instead.
     */
    String tabType;
    String store_id_new;
    /**
     * At most one of these is on screen at a time, because showLoading cancels the current one
     * before creating another.
     */
    ProgressDialog mProgressDialog;
    /**
     * Filled while an update response is processed and then sent with the modified-cart event.
     */
    private String catgName;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    /**
     * Used as the chosen filling and sauce only for items that carry both lists. Both start null.
     */
    String filling = null;
    String sauce = null;
    com.torvenex.tacobell.model.getCart.Subcategory subcategoryProductCart;

    BottomSheetDialog bottomSheetDialogEdit;
    Context context;


    /**
     * Sets up the database and both event loggers before the dialog is built. This order matters
     * because the sheet's button handlers rely on db and firebaseEvents already being set.
     */
    public BestSeller(Activity activity, Subcategory subcategory, boolean isItemAdded, int itemCount) {
        this.activity = activity;
        this.subcategoryProduct = subcategory;
        this.isItemAdded = isItemAdded;

        db = AppDatabase.getDatabase(activity);
        facebookEvents=new FacebookEvents(activity);
        firebaseEvents=new FirebaseEvents(activity);


        AddMoreItemOrCustomizationDialog(subcategoryProduct,isItemAdded, itemCount);
    }





    /**
     * Inflates the customization sheet and wires its buttons. It then fills in the name, price,
     * description, veg marker and image from the item, and shows the sheet as its final step.
     */
    private void AddMoreItemOrCustomizationDialog(Subcategory subcategory, boolean isItemAdded, int itemCount) {

        bottomSheetDialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);

        ImageView ivRemove = view.findViewById(R.id.iv_remove);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        ImageView productImage = view.findViewById(R.id.product_Image_image);
        RelativeLayout nutritionRl = view.findViewById(R.id.nutrition_rl);


        RecyclerView rv_fillings_dialouge = view.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rv_sauces_dialuge = view.findViewById(R.id.rv_sauces_dialuge);

        TextView priceText = view.findViewById(R.id.price);
        TextView productNameText = view.findViewById(R.id.tv_name_product_dail);
        TextView descriptionText = view.findViewById(R.id.tv_description);
        TextView description_tv_di = view.findViewById(R.id.description_tv_di);
        tvAddTocart = view.findViewById(R.id.tv_addtocart);
        progressBar = view.findViewById(R.id.progressbar);
        ImageView ic_veg_iv = view.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = view.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = view.findViewById(R.id.close_bottom);

        LinearLayout linearLayoutAddButton = view.findViewById(R.id.add_button_linearlayout);
        LinearLayout addToCart = view.findViewById(R.id.add_to_cart );
        LinearLayout linearLayoutAddItem = view.findViewById(R.id.ll_add_item);
        LinearLayout linearCloseItem = view.findViewById(R.id.ll_close);
        TextView textViewitemCount = view.findViewById(R.id.tv_item_count);

        LinearLayout choiceoffillingsBottom = view.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = view.findViewById(R.id.choiceofsaucesBottom);
        // The quantity stepper row starts visible and the plain add button starts hidden. The
        // remove handler swaps them back when the count falls to zero.
        linearLayoutAddButton.setVisibility(View.GONE);
        linearLayoutAddItem.setVisibility(View.VISIBLE);

        nutritionRl.setOnClickListener(v->{
            try {
                // Opens the nutrition document in whichever app handles a view intent. If no app
                // can, startActivity throws, and the exception is only printed.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app2.restaurant.example/pdf/Nutritional-Information.pdf")));
            } catch (Exception e) {
                e.printStackTrace();
            }


        });


        linearCloseItem.setOnClickListener(v->{
            bottomSheetDialog.dismiss();
        });


        close_bottom.setOnClickListener(v->{

            bottomSheetDialog.dismiss();


        });




        // The quantity exists only as the text of tv_item_count. This handler rewrites that text,
        // and the add-to-cart handler reads it back from the view.
        ivAdd.setOnClickListener(v -> {
            linearLayoutAddItem.setVisibility(View.VISIBLE);
            // The count text must parse as a whole number, or parseInt throws inside the click
            // handler.
            int count_value = convertStringToInt(textViewitemCount);
            textViewitemCount.setText(String.valueOf(Increment(count_value)));
            count_value = Increment(count_value);


        });

        // Decrement never goes below 0. From 3 the view shows 2. From 1 it shows 0, the add button
        // row returns and the sheet closes.
        ivRemove.setOnClickListener(v -> {
            int count_value = convertStringToInt(textViewitemCount);
            textViewitemCount.setText(String.valueOf(Decrement(count_value)));

            if(Decrement(count_value)==0){
                linearLayoutAddItem.setVisibility(View.GONE);
                linearLayoutAddButton.setVisibility(View.VISIBLE);
                 bottomSheetDialog.dismiss();
            }

         });

        // Collects price, category and name from the item and works out its item code. It then
        // either adds the item or updates an existing cart row.
        addToCart.setOnClickListener(v->{
            String basicPrice = null;
            String countText = textViewitemCount.getText().toString();
            String category = null;
            String subcategory_name = null;
            String itemCode = "";
            String filling = null;
            String sauce = null;
            // Starts as the item's own id. It is replaced by the cart id of a matching local row
            // when one is found.
            String cartId = String.valueOf(subcategory.getId());
            basicPrice =subcategory.getBasicPrice();
            category = subcategory.getCategory();
            subcategory_name = subcategory.getSubCategory();


            // An item carrying both filling and sauce lists takes its code from the single-element
            // list below. Any other item takes its code straight from getItemCode.
            if (subcategory.getFilling() != null && subcategory.getSauce() != null) {
                List<Subcategory> filterDatum = Collections.singletonList(subcategory);

                if (filterDatum != null) {

                    for (Subcategory s : filterDatum) {

                        itemCode = String.valueOf(s.getItemCode());

                        if (s.getFilling().equals(BestSeller.this.filling)) {
                            if (s.getSauce().equals(BestSeller.this.sauce)) {

                            }
                        }
                    }
                    filling = BestSeller.this.filling;
                    sauce = BestSeller.this.sauce;
                }

            } else {
                itemCode = String.valueOf(subcategory.getItemCode());
            }

            String vegNonveg = subcategory.getVegNonveg();
            // An empty item code skips the local cart lookup and goes straight to addItemToCart.
            if (!itemCode.equals("")) {

                // an item already in the local cart is updated instead of added again
                boolean isItemPresentInCart = false;
                // Reads every local cart row synchronously. If several rows share the code, the
                // last one scanned sets cartId.
                List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();

                for (FoodDetails foodDetails : foodDetailsList) {

                    if (itemCode.equals(foodDetails.getItemId())) {
                        cartId = String.valueOf(foodDetails.getCart_id());
                        isItemPresentInCart = true;
                    }

                }

                if (!isItemPresentInCart) {
                    // Example: for code 57 with no local row holding item id 57, an add request is
                    // sent. If a row with cart id 12 holds it, the update request uses 12.
                    addItemToCart(itemCode, countText, category,subcategory_name, filling, sauce, basicPrice, vegNonveg);
                } else {
                    updateItemCart(cartId, itemCode, countText, category, subcategory_name, filling, sauce, basicPrice, vegNonveg);

                }
            } else {
                addItemToCart(itemCode, countText, category,subcategory_name, filling, sauce, basicPrice, vegNonveg);
            }
         });

        linearLayoutAddButton.setOnClickListener(v ->{


        });



        // Read once here so the sauce and filling choice rows can be shown or hidden below.
        List<Sauce> sauceList = subcategory.getSauce();
        Log.i("sauce", String.valueOf(sauceList));

        List<Filling> FelleingList = subcategory.getFilling();
        Log.i("Felling", String.valueOf(FelleingList));
        String vegNonveg = subcategory.getVegNonveg();

         // The description is rendered as HTML only if it is non-null, not blank, and not the
         // literal text "null". Otherwise both description views are hidden.
         if(subcategory.getDescription() !=null &&!TextUtils.isEmpty(subcategory.getDescription().trim()) && !"null".equals(subcategory.getDescription()) ){


            description_tv_di.setText(Html.fromHtml(subcategory.getDescription()));

        }else{

            description_tv_di.setVisibility(View.GONE);
             descriptionText.setVisibility(View.GONE);


        }



        priceText.setText(subcategory.getBasicPrice());
        // Read separately from the tabType field and used only to build the image file names
        // below.
        String tabType = TacoPrefs.getString(getApplicationContext(), "tabType");




          // the tab-specific image is tried first, the generic one is the fallback
          if (subcategory.getSauce() != null) {

            productNameText.setText(subcategory.getSubCategory());
            // Example: subcategory "Soft Wrap", category "Veg" and tab delivery give
            // softwrap_veg_delivery.png, and without the tab softwrap_veg.png. Whitespace is
            // removed and the name is lowercased.
            String product_image = subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png";
            product_image = product_image.replaceAll("\\s", "").toLowerCase();
            String product_new_image = subcategory.getSubCategory() + "_" + subcategory.getCategory() + "_" + tabType + ".png";
            product_new_image = product_new_image.replaceAll("\\s", "").toLowerCase();

            // Glide loads the tab-specific file first, and its error request loads the generic
            // file. The placeholder remains if both fail. Both listeners return false, so Glide
            // still sets the result itself. Disk caching is kept while the memory cache is
            // skipped.
            Glide.with(activity).load(Uri.parse("https://app2.restaurant.example/storage/products/" + product_new_image))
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
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products).error(
                            Glide.with(activity)
                                    .load(Uri.parse("https://app2.restaurant.example/storage/products/" + product_image))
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                                    .placeholder(R.drawable.placeholder_products).fitCenter().fitCenter()
                    ).fitCenter()
                    .into(productImage);


        } else {


            // Items without a sauce list are named by their item name, and their images are keyed
            // on the item code.
            productNameText.setText(subcategory.getItemName());

            String product_image = subcategory.getItemCode() + ".png";

            // Example: code 57 with tab take_out tries 57_take_out.png and then 57.png. Unlike the
            // branch above, these names are neither lowercased nor stripped of spaces.
            String product_new_image = subcategory.getItemCode() + "_" + tabType + ".png";


            Glide.with(activity).load(Uri.parse("https://app2.restaurant.example/storage/products/" + product_new_image)).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products).error(
                            Glide.with(activity)
                                    .load(Uri.parse("https://app2.restaurant.example/storage/products/" + product_image))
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                                    .placeholder(R.drawable.placeholder_products).fitCenter().fitCenter()
                    ).fitCenter()
                    .into(productImage);


        }


        // Only VEG or NON VEG, in any letter case, shows a marker, and any other text hides both.
        // vegNonveg must be non-null at this point.
        if (vegNonveg.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);
        } else if (vegNonveg.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);

        }

        // Each choice row is hidden when its list has entries. It stays as laid out when the list
        // is null or empty.
        if (sauceList != null) {
            if (sauceList.size() > 0) {
                choiceofsaucesBottom.setVisibility(View.GONE);
            }
        }

        if (FelleingList != null) {
            if (FelleingList.size() > 0) {
                choiceoffillingsBottom.setVisibility(View.GONE);
            }
        }







        // Called last, so the sheet appears with every view already filled in.
        showAddMoreItemOrCustomizationDialog();
    }

    /**
     * Opens the given link in an external viewer. If no app can handle it, the exception is
     * printed and swallowed.
     */
    private void openLinkOfPolicies(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }

       }

    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }
    /**
     * Throws NumberFormatException if the text is empty or is not a whole number.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }


    /**
     * Checks login, resolves the pickup mode and store, logs analytics, and posts an add request.
     * On success, it saves the cart rows returned by the server locally.
     */
    public void addItemToCart(final String item_id, String qty, String Category,final String SubCategory, String Filling, String sauceType, String ItemPrice, String isVeg) {

        String accessToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        // Maps the stored pickup mode to the tab name the API expects, and this value is sent with
        // the request.
        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // A missing or empty token sends the user to the login screen with a toast, and no request
        // is made.
        if (TextUtils.isEmpty(accessToken)) {

            Intent loginInent = new Intent(activity, LoginActivity.class);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
            activity.startActivity(loginInent);


        } else if (accessToken != null) {

            // store_id may have been saved either as an int or as a string
            try {
                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }

            // item_id and qty must be decimal integers, and ItemPrice must parse as a double for
            // the two event calls.
            int item_id_new = Integer.parseInt(item_id);
            int qty_new = Integer.parseInt(qty);

            RestApiService restApiService = RetrofitInstance.getApiService();
            // Both analytics events are logged before the request is sent, so they record the
            // attempt whether or not the server accepts it.
            FacebookEvents.logAddToCartEvent("AddToCart", item_id,"","INR",Double.parseDouble(ItemPrice));
            firebaseEvents.logAddToCartEvent(SubCategory,qty,item_id,"INR",Double.parseDouble(ItemPrice));
            // showLoading cancels any progress dialog still open, leaving a single one on screen.
            showLoading();
            // The call runs asynchronously. Retrofit on Android delivers onResponse and onFailure
            // on the main thread, which is why the toasts, snackbars and dialog changes in them
            // are allowed.
            restApiService.addToCart(accessToken, item_id_new, qty_new, store_id, tabType, 0, 0,0).enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    hideLoading();
                    // Retrofit gives a null body for unsuccessful HTTP responses. In that case the
                    // only visible effect is that the loader is hidden.
                    if (response.body() != null) {

                        // The status code is read from the response body, not from HTTP. 200
                        // succeeds, 201 and 203 show the server's message, 401 logs out, and
                        // anything else shows a generic error.
                        if (response.body().getStatusCode() == 200) {
                            Snackbar.make(activity.findViewById(android.R.id.content), "Item add to cart successfully", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            bottomSheetDialog.dismiss();

                            List<Datum> getCartDataList = response.body().getData();

                            List<FoodDetails> foodMenuDetailsList = new ArrayList<>();
                            if (getCartDataList != null && getCartDataList.size() > 0) {
                                for (Datum menuDetails : getCartDataList) {

                                    String productName = "";
                                    // A row with a real filling (non-null and not NA) is named by
                                    // its subcategory. Otherwise it takes the item detail's name,
                                    // or an empty name when there is no detail.
                                    if (menuDetails.getCartData().getFilling() != null && !menuDetails.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        productName = menuDetails.getCartData().getSubcategory();
                                    } else {

                                        if (menuDetails.getCartData().getItemDetail() == null) {
                                            productName = "";
                                        } else {
                                            productName = menuDetails.getCartData().getItemDetail().getItemName();
                                        }
                                    }
                                    // Each returned price string must parse as a double, or the
                                    // loop throws partway through.
                                    Double productPrice = Double.parseDouble(menuDetails.getCartData().getPrice());
                                    String productId = menuDetails.getCartData().getItemId();
                                    Integer productQty = menuDetails.getCartData().getQuantity();
                                    Integer cartId = menuDetails.getCartData().getId();



                                    FoodDetails foodMenuDetails = new FoodDetails(productName, productPrice, productId, "", productQty, cartId);
                                    foodMenuDetailsList.add(foodMenuDetails);


                                }
                                // Only started when the response lists at least one row, so an
                                // empty list leaves this method without writing anything locally.
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodMenuDetailsList).execute();

                            }

                            // A free-item notice appears only when the flag equals 1 and the
                            // server also sent text for it.
                            if (response.body().getIsFreeProductAdded() == 1) {
                                if (response.body().getFreeItemText() != null) {
                                    CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                }
                            }
                        } else if (response.body().getStatusCode() == 201) {

                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }else if (response.body().getStatusCode() == 203) {

                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }

                        else if (response.body().getStatusCode() == 401) {

                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            // On 401, all preferences are cleared and the order screen starts with
                            // CLEAR_TOP. finishAffinity then closes this task's activities below
                            // it.
                            TacoPrefs.clear(getApplicationContext());
                            Intent loginSession = new Intent(activity, OrderHereActivity.class);
                            loginSession.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(loginSession);
                            activity.finishAffinity();

                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }


                    }
                }

                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    hideLoading();
                    // Network or conversion failures show both a snackbar and a toast.
                    Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }





    /**
     * Updates an existing cart row identified by id, using the quantity read from the stepper. Its
     * checks and response handling mirror addItemToCart.
     */
    public void updateItemCart(String id, final String item_id, String qty, String Category, final String SubCategory, String Filling, String sauceType, String ItemPrice, String isVeg) {

        String accessToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String SelfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");

        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(accessToken)) {

            Intent loginInent = new Intent(activity, LoginActivity.class);
            activity.startActivity(loginInent);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();

        } else if (accessToken != null) {

            // store_id may have been saved either as an int or as a string
            try {
                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }

            int item_id_new = Integer.parseInt(item_id);
            int qty_new = Integer.parseInt(qty);


            RestApiService restApiService = RetrofitInstance.getApiService();
            showLoading();
            // id must parse as an int. It is the local cart row id picked by the add handler.
            restApiService.updateCart(accessToken, tabType, Integer.parseInt(id), item_id_new, qty_new, store_id).enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();


                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {

                            // Each returned row is also saved into preferences, keyed by its item
                            // id, before the rows are rebuilt as FoodDetails.
                            List<com.torvenex.tacobell.model.getCart.Datum> getCartDataList = response.body().getData();
                            if (getCartDataList != null) {
                            for (com.torvenex.tacobell.model.getCart.Datum datum : getCartDataList != null ? getCartDataList : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {
                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());

                            }
                            }

                            List<FoodDetails> foodMenuDetailsList = new ArrayList<>();
                            if (getCartDataList != null && getCartDataList.size() > 0) {
                                for (com.torvenex.tacobell.model.getCart.Datum menuDetails : getCartDataList) {

                                    String productName = "";
                                    if (menuDetails.getCartData().getFilling() != null && !menuDetails.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                        productName = menuDetails.getCartData().getSubcategory();
                                    } else {

                                        if (menuDetails.getCartData().getItemDetail() == null) {
                                            productName = "";
                                        } else {
                                            productName = menuDetails.getCartData().getItemDetail().getItemName();
                                        }
                                    }
                                    Double productPrice = Double.parseDouble(menuDetails.getCartData().getPrice());
                                    String productId = menuDetails.getCartData().getItemId();
                                    Integer productQty = menuDetails.getCartData().getQuantity();
                                    Integer cartId = menuDetails.getCartData().getId();
                                    // catgName takes the item name of the entry whose cart id
                                    // matches the updated one, and that is the name sent with the
                                    // modified-cart event.
                                    if (cartId != null && cartId == Integer.parseInt(id)) {
                                        catgName = menuDetails.getCartData().getItemName();
                                    }

                                    FoodDetails foodMenuDetails = new FoodDetails(productName, productPrice, productId, "", productQty, cartId);
                                    foodMenuDetailsList.add(foodMenuDetails);

                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(activity), foodMenuDetailsList).execute();

                            }
                            // Shows the server's own message, then closes the sheet and logs the
                            // modified-cart event. All of this happens after the local save has
                            // been started.
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            bottomSheetDialog.dismiss();
                            // If no returned row matches the updated cart id, catgName keeps its
                            // earlier value, which is null on the first update.
                            firebaseEvents.logModifiedCartEvent(catgName,qty,item_id,"INR",Double.parseDouble(ItemPrice));

                        } else if (response.body().getStatusCode() == 401) {

                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent loginSession = new Intent(activity, OrderHereActivity.class);
                            loginSession.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(loginSession);
                            activity.finishAffinity();

                        }  else if (response.body().getStatusCode() == 400) {

                            // A 400 shows a fixed message and leaves the sheet open.
                            Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();

                        }else {
                            Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }


                    }


                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    // Unlike the add path, a failure here shows only a toast.
                    hideLoading();

                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }
    /**
     * Always cancels the current dialog before creating the next one, so repeated calls do not
     * stack loaders.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Does nothing when no dialog exists or it is no longer showing.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Never returns a negative value. 5 gives 4, while 1, 0 and any negative count all give 0.
     */
    public int Decrement(int c_value) {

        int  decrement  =0;

        if(c_value>1){
            decrement = c_value-1;

        }else {
            decrement=0;
        }

        return decrement;
    }

    /**
     * No upper bound is applied, so the count keeps growing with each tap.
     */
    public int Increment(int c_value) {

        return c_value+1;
    }
}
