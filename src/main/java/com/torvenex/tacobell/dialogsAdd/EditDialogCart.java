/*
 * Builds and shows a bottom-sheet dialog for changing the quantity, and for customizable products
 * the filling and sauce, of one existing cart line. The constructor stores the cart id, starting
 * count and product, then inflates the sheet, fills its views, wires its listeners and shows it in
 * one pass. The filling and sauce fields start at the first list entries and are overwritten by
 * adapter callbacks as the user picks. The add button turns that choice into an item code and
 * calls updateItemCart, which sends the update, re-saves the returned cart lines locally, logs an
 * analytics event and closes the sheet. addItemToCart reads the same preferences and rebuilds the
 * same local list for an add request.
 */
package com.torvenex.tacobell.dialogsAdd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.NutritionandAlegrenActivity;
import com.torvenex.tacobell.adapter.FillingAdapter;
import com.torvenex.tacobell.adapter.SauceAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.addToCartResponse.Datum;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.Filling;
import com.torvenex.tacobell.model.getCart.Product;
import com.torvenex.tacobell.model.getCart.Sauce;
import com.torvenex.tacobell.model.getCart.Subcategory;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditDialogCart {

    /**
     * The context passed in is cast to Activity in the constructor, so a non-Activity context
     * throws ClassCastException there.
     */
    Context context;
    Activity activity;
    /**
     * cart_id is the server id of the cart line as text and is parsed to an int when the update is
     * sent; quan becomes the counter text, which the plus and minus buttons parse back, so it must
     * hold a whole number.
     */
    String cart_id,quan;
    BottomSheetDialog bottomSheetDialogEdit;
    Subcategory subcategoryProductCart;
    boolean isItemAdded;
    /**
     * Current filling and sauce choice, seeded with the first entry of each list and replaced by
     * the adapter callbacks; the add button matches products against both.
     */
    String filling = null, sauce = null;
    AppDatabase db;
    /**
     * Resolved again from preferences on every request; it stays at its previous value, initially
     * 0, when the string form is null.
     */
    int  store_id;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;

    /**
     * tabType is set to "take_out" or "delivery" from the pickup preference and keeps its previous
     * value, initially null, when the preference matches neither.
     */
    String store_id_new, tabType;
    /**
     * Item name of the returned cart line whose id matches the edited one, used as the name in the
     * modified-cart event.
     */
    private String catgName;


    /**
     * Building the instance is enough to display the sheet, since the constructor ends by building
     * and showing it; isItemAdded and isfromCart are stored or passed on as given.
     */
    public EditDialogCart(Context mcontext, String cart_id, String quan, Subcategory msubcategory, boolean isItemAdded, boolean isfromCart){
        this.context = mcontext;
        this.activity = (Activity) context;
        this.cart_id = cart_id;
        this.quan = quan;
        this.subcategoryProductCart = msubcategory;
        this.isItemAdded = isItemAdded;
        db = AppDatabase.getDatabase(activity);
        this.facebookEvents =  new FacebookEvents(activity);
        this.firebaseEvents =  new FirebaseEvents(activity);
        EditMoreItemOrCustomizationDialog(cart_id, subcategoryProductCart, isItemAdded);
    }

    /**
     * Inflates the edit sheet, finds its views, wires the counter, close, nutrition and submit
     * listeners, fills name, price, description, image and veg marker from the product, sets up
     * the sauce and filling lists, and shows the dialog last.
     */
    private void EditMoreItemOrCustomizationDialog(String cart_id, Subcategory subCategory, boolean isItemAdded) {

        bottomSheetDialogEdit = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet_edit, null);
        bottomSheetDialogEdit.setContentView(view);
        bottomSheetDialogEdit.setCancelable(true);

        ImageView removeImage = view.findViewById(R.id.iv_remove);
        ImageView productImage = view.findViewById(R.id.product_Image_image);
        ImageView addImage = view.findViewById(R.id.iv_add);
        RelativeLayout nutritionLayout = view.findViewById(R.id.nutrition_rl);
        RecyclerView rv_fillings = view.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rv_sauce = view.findViewById(R.id.rv_sauces_dialuge);

        TextView bottomPrice = view.findViewById(R.id.price);
        TextView bottomItemName = view.findViewById(R.id.tv_name_product_dail);
        TextView descriptionTvHead = view.findViewById(R.id.tvDescriptionHead);
        TextView descriptionTv = view.findViewById(R.id.description_tv_di);
        ImageView mImageViewVeg=view.findViewById(R.id.ic_veg_iv);
        ImageView mImageViewNonVeg=view.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom=view.findViewById(R.id.close_bottom);
        LinearLayout add_button_linearlayout = view.findViewById(R.id.add_button_linearlayout);
        LinearLayout add_to_cart = view.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = view.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        TextView tv_item_count = view.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = view.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = view.findViewById(R.id.choiceofsaucesBottom);
        ProgressBar edit_progressbar = view.findViewById(R.id.editprogressbar);
        TextView tv_add_to_cart = view.findViewById(R.id.tv_addtocart);
        // The line is already in the cart, so the counter row is shown instead of the first-time
        // add button.
        add_button_linearlayout.setVisibility(View.GONE);

        ll_add_item.setVisibility(View.VISIBLE);

        // Every plus or minus tap parses this text back into an int, so the counter text is the
        // only place the count is held.
        tv_item_count.setText(quan);


        nutritionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with the SDK's application context but started from the
                // activity, so the activity's task is used.
                final Intent nutritionIntent = new Intent(FacebookSdk.getApplicationContext(), NutritionandAlegrenActivity.class);
                activity.startActivity(nutritionIntent);
            }

        });


        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogEdit.dismiss();

            }
        });

        close_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogEdit.dismiss();

            }
        });

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_add_item.setVisibility(View.VISIBLE);
                // Counting up, e.g. "2" becomes "3"; there is no upper limit.
                int c_value = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Increment(c_value)));


                Increment(c_value);
            }
        });

        removeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Counting down, e.g. "3" becomes "2"; from "1" the counter shows "0" and the
                // sheet is closed without sending anything.
                int c_value = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Decrement(c_value)));

                // Decrement is evaluated again on the same pre-tap value, so this holds exactly
                // when the count before the tap was 1 or less.
                if ((Decrement(c_value) == 0)) {
                    ll_add_item.setVisibility(View.GONE);
                    add_button_linearlayout.setVisibility(View.VISIBLE);
                    bottomSheetDialogEdit.dismiss();
                }

            }
        });

        add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The locals cross over in name only: getCategory goes to the categoryname
                // parameter and getSubCategory to subCatrgory, matching updateItemCart's order.
                String itemPrice = subCategory.getBasicPrice();
                String subCatrgory1 =subCategory.getCategory();
                String category1 =subCategory.getSubCategory();
                String filling1 = null;
                String sauce1 = null;
                String catId = null;

                // customizable items resolve the item code of the chosen filling/sauce combination
                if (subCategory.getFilling() != null && subCategory.getFilling().size() > 0 && subCategory.getSauce() != null && subCategory.getSauce().size() > 0) {
                    // catId starts empty and takes the item code of the product whose filling and
                    // sauce both equal the current choice; with several matches the last one wins,
                    // and with none it stays empty and the toast below stops the update.
                    catId = "";
                    for (Product products : subCategory.getProducts()) {
                        if (products.getFilling().equals(filling) && products.getSauce().equals(sauce))
                            catId = String.valueOf(products.getItemCode());
                    }
                    filling1 = filling;
                    sauce1 = sauce;

                } else
                    catId = String.valueOf(subCategory.getItemCode());
                if (catId.equals("")) {
                    Toast.makeText(activity, "This combination is not available", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The counter never shows 0 while the sheet is open, because reaching 0 dismisses
                // it, so the quantity sent is at least 1.
                String quantity = tv_item_count.getText().toString();
                String isveg= subCategory.getVegNonveg();

                // The progress bar and button text go along so the failure callback can restore
                // the button.
                updateItemCart(cart_id, catId, quantity, subCatrgory1, category1, filling1, sauce1, itemPrice, isveg, edit_progressbar, tv_add_to_cart);


            }
        });


        add_button_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        List<Sauce> saucelist = subCategory.getSauce();
        Log.i("sauce", String.valueOf(saucelist));

        List<Filling> fillingslist = subCategory.getFilling();
        Log.i("Felling", String.valueOf(fillingslist));
        String isveg= subCategory.getVegNonveg();



        // The description is shown only when the category is non-blank and the description is not
        // the literal text "null"; getDescription must be non-null whenever the category is
        // non-blank.
        if (subCategory.getCategory() != null && !TextUtils.isEmpty(subCategory.getCategory().trim()) && !subCategory.getDescription().equals("null")) {
            descriptionTv.setText(subCategory.getDescription());
        } else {
            descriptionTvHead.setVisibility(View.GONE);
            descriptionTv.setVisibility(View.GONE);
        }

        bottomPrice.setText(subCategory.getBasicPrice());
        // The saved tab name is only used here as a suffix in image file names.
        String tabTypeName = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        // the tab-specific image is tried first, the generic one is the fallback
        if (subCategory.getFilling() != null && subCategory.getFilling().size()>0){
            bottomItemName.setText(subCategory.getSubCategory());
            // For example subcategory "Bean Wrap" and category "Classic" give "Bean
            // Wrap_Classic.png", then "BeanWrap_Classic.png" after removing whitespace, then
            // "beanwrap_classic.png".
            String mfilling = subCategory.getSubCategory()+"_"+subCategory.getCategory()+".png";
            mfilling = mfilling.replaceAll("\\s","");
            mfilling = mfilling.toLowerCase();

            // Same name with the saved tab name inserted before the extension, also stripped of
            // whitespace and lowercased.
            String mNewfilling = subCategory.getSubCategory()+"_"+subCategory.getCategory()+"_"+tabTypeName+".png";
            mNewfilling = mNewfilling.replaceAll("\\s","");
            mNewfilling = mNewfilling.toLowerCase();

            // The error builder is a second full request for the generic name, so it runs only
            // when the tab-specific load fails; both keep a disk cache but skip the memory cache,
            // and the listeners return false so Glide still applies placeholder, error and target
            // itself.
            Glide.with(activity).load(Uri.parse("https://app.shop.example/storage/products/"+ mNewfilling))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                    .error(Glide.with(activity).load(Uri.parse("https://app.shop.example/storage/products/"+ mfilling)).addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                                    .fitCenter()).fitCenter().into(productImage);

        }else {
            // A display name of "NA" in any case counts as missing, so the item name is used
            // instead.
            if (subCategory.getDisplayName() != null && !subCategory.getDisplayName().equalsIgnoreCase("NA")) {
                bottomItemName.setText(subCategory.getDisplayName());
            } else
                bottomItemName.setText(subCategory.getItemName());
            // Names built from the item code are used as they are, without whitespace removal or
            // lowercasing.
            String nomfilling = subCategory.getItemCode()+".png";

            String nomNewfilling = subCategory.getItemCode()+"_"+tabTypeName+".png";

            Glide.with(activity).load(Uri.parse("https://app.shop.example/storage/products/"+ nomNewfilling))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                    .error(Glide.with(activity).load(Uri.parse("https://app.shop.example/storage/products/"+ nomfilling)).addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                                    .fitCenter()).fitCenter().into(productImage);

        }


        // The flag is compared case-insensitively; "NON VEG" and "NONVEG" both show the non-veg
        // marker, any other value hides both markers, and a null flag throws here.
        if (isveg.equalsIgnoreCase("VEG")) {
            mImageViewVeg.setVisibility(View.VISIBLE);
            mImageViewNonVeg.setVisibility(View.GONE);
        }else if (isveg.equalsIgnoreCase("NON VEG")) {
            mImageViewVeg.setVisibility(View.GONE);
            mImageViewNonVeg.setVisibility(View.VISIBLE);
        } else if (isveg.equalsIgnoreCase("NONVEG")){
            mImageViewVeg.setVisibility(View.GONE);
            mImageViewNonVeg.setVisibility(View.VISIBLE);
        }else{
            mImageViewNonVeg.setVisibility(View.GONE);
            mImageViewVeg.setVisibility(View.GONE);
        }


        if (saucelist != null) {
            if (saucelist.size() > 0) {

                // The first sauce is preselected so the add button can resolve a product even if
                // the user never taps the list.
                sauce = saucelist.get(0).getSauce();
                SauceAdapter saucesAdapter = new SauceAdapter(saucelist, FacebookSdk.getApplicationContext(), true);
                rv_sauce.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false));
                rv_sauce.setAdapter(saucesAdapter);
                saucesAdapter.notifyDataSetChanged();
                // Each pick in the list replaces the sauce field, which the add button reads at
                // tap time.
                saucesAdapter.saucesList(new SauceAdapter.SaucesListInterface() {
                    @Override
                    public void saucesList(String sauce1, String sauceImage, int Position1) {
                        sauce = sauce1;
                    }
                });
            }else{
                // A null or empty sauce list hides the whole sauce section.
                choiceofsaucesBottom.setVisibility(View.GONE);
            }

        }else {choiceofsaucesBottom.setVisibility(View.GONE);}

        if (fillingslist != null) {

            if (fillingslist.size() > 0) {

                // The first filling is preselected for the same reason as the first sauce.
                filling = fillingslist.get(0).getFilling();
                Log.i("Felling", String.valueOf(fillingslist));
                FillingAdapter fillingsAdapter = new FillingAdapter(fillingslist, FacebookSdk.getApplicationContext(), true);
                rv_fillings.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false));
                rv_fillings.setAdapter(fillingsAdapter);
                fillingsAdapter.notifyDataSetChanged();
                // Each pick in the list replaces the filling field.
                fillingsAdapter.fillingList(new FillingAdapter.FillingsListInterface() {
                    @Override
                    public void filllingList(String fillings, String fillingImage, int Position) {
                        filling = fillings;


                    }

                });
            }else{
                // A null or empty filling list hides the whole filling section.
                choiceoffillingsBottom.setVisibility(View.GONE);
            }

        }else {choiceoffillingsBottom.setVisibility(View.GONE);}


        // Showing comes last, after every view and listener is in place.
        EditAddMoreItemOrCustomizationDialog();
    }

    private void EditAddMoreItemOrCustomizationDialog() {
        bottomSheetDialogEdit.show();
    }

    /**
     * Throws NumberFormatException when the text is not a whole number; the counter text is only
     * ever set from quan or from Increment and Decrement results.
     */
    public int convertStringToInt(TextView  tv_count_item) {

        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Reads the login token, pickup mode and store from preferences, logs add-to-cart events, then
     * sends an add request and on success re-saves every returned cart line locally.
     */
    public void addItemToCart(String itemId, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String itemPrice, String isveg) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        String PickupOrDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        // The pickup preference must be non-null, since equalsIgnoreCase is called on it directly.
        if (PickupOrDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";

        } else if (PickupOrDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";

        }

        // Without a login token no request is sent and nothing is shown.
        if (loginToken != null) {
            // store_id may have been saved either as an int or as a string
            try {
                this.store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    // A saved string such as "12" gives store 12; non-numeric text throws
                    // NumberFormatException.
                    this.store_id = Integer.parseInt(store_id_new);
                }
            }

            // Both ids must be whole-number text, e.g. "105" and "2".
            int itemIds = Integer.parseInt(itemId);
            int quantities = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();
            // Both analytics events are logged before the request is sent, so they record the
            // attempt whether or not the server accepts it; itemPrice must parse as a double.
            FacebookEvents.logAddToCartEvent("AddToCart", itemId, "", "INR", Double.parseDouble(itemPrice));
            firebaseEvents.logAddToCartEvent(subCatrgory, quantity, itemId, "INR", Double.parseDouble(itemPrice));
            apiService.addToCart(loginToken, itemIds, quantities, store_id, tabType, 0, 0, 0).enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    // Retrofit gives a null body for unsuccessful HTTP responses, and in that case
                    // nothing is shown.
                    if (response.body() != null) {
                        // Outcome is decided by the status code inside the body, not by the HTTP
                        // status.
                        if (response.body().getStatusCode() == 200) {
                            Snackbar.make(activity.findViewById(android.R.id.content), "Item add to cart successfully", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            List<Datum> list = response.body().getData();
                            List<FoodDetails> foodDetailslist = new ArrayList<>();
                            // Each returned line becomes one FoodDetails row, and SaveFoodMenu is
                            // given the whole list together with the database.
                            if (list != null && list.size() > 0) {
                                for (Datum carData : list) {
                                    // Lines with a filling other than "NA" are named by
                                    // subcategory, and the rest by item name ("" without item
                                    // detail). The price arrives as a string and must parse as a
                                    // double.
                                    String name = carData.getCartData().getFilling() != null && !carData.getCartData().getFilling().equalsIgnoreCase("NA") ? carData.getCartData().getSubcategory() : carData.getCartData().getItemDetail() == null ? "" : carData.getCartData().getItemDetail().getItemName();
                                    Double price = Double.parseDouble(carData.getCartData().getPrice());
                                    String itemId = carData.getCartData().getItemId();
                                    Integer qty = carData.getCartData().getQuantity();
                                    Integer cartId = carData.getCartData().getId();
                                    foodDetailslist.add(new FoodDetails(name, price, itemId, "", qty, cartId));
                                }
                                SaveFoodMenu foodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailslist);
                                foodMenu.execute();
                                // The free-product message can only appear when the returned list
                                // is non-empty, since the check sits inside that branch.
                                if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                    CommonMethod_.freeProductItems(activity,response.body().getFreeItemText());
                                }

                            }

                        } else if (response.body().getStatusCode() == 201) {
                            // Status 201 and 203 both show the server's message; the "" prefix
                            // turns a null message into the text "null" rather than throwing.
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();


                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(activity, "Token is Invalid", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    // Network or conversion failures show a snackbar on the activity's content
                    // view.
                    Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                }
            });
        }
    }

    /**
     * Same token, pickup-mode and store resolution as addItemToCart, then sends an update for the
     * given cart line; on status 200 it saves each returned line, rebuilds the local food list,
     * logs a modified-cart event and closes the sheet.
     */
    public void updateItemCart(String cartId, String itemId, String quantity, String categoryname, String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, ProgressBar progressBar, TextView tv_add_to_cart) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        String PickupOrDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (PickupOrDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (PickupOrDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        if (loginToken != null) {
            // store_id may have been saved either as an int or as a string
            try {
                this.store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    this.store_id = Integer.parseInt(store_id_new);
                }
            }

            // itemId comes from the add button's item-code resolution and quantity from the
            // counter text, so both are whole-number text.
            int itemIds = Integer.parseInt(itemId);
            int quantities = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();
            // tabType is the pickup mode mapped above, as addItemToCart maps it.
            apiService.updateCart(loginToken, tabType, Integer.parseInt(cartId), itemIds, quantities, store_id).enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.getCart.Datum> list = response.body().getData();
                            // A null list is replaced by an empty one so this pass is skipped;
                            // each line is saved to preferences keyed by its item id.
                            for (com.torvenex.tacobell.model.getCart.Datum carData : list != null ? list : new ArrayList<com.torvenex.tacobell.model.getCart.Datum>()) {

                                CartData singleCartData = carData.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), carData, singleCartData.getItemId());
                            }
                            List<FoodDetails> foodDetailslist = new ArrayList<>();
                            // Second pass over the same lines, building the rows for the local
                            // food table as addItemToCart does.
                            if (list != null && list.size() > 0) {
                                for (com.torvenex.tacobell.model.getCart.Datum carData : list) {
                                    String name = carData.getCartData().getFilling() != null && !carData.getCartData().getFilling().equalsIgnoreCase("NA") ? carData.getCartData().getSubcategory() : carData.getCartData().getItemDetail() == null ? "" : carData.getCartData().getItemDetail().getItemName();
                                    Double price = Double.parseDouble(carData.getCartData().getPrice());
                                    String itemId = carData.getCartData().getItemId();
                                    Integer qty = carData.getCartData().getQuantity();
                                    // This holds the item name of the returned line whose cart id
                                    // matches the tapped one (cartId is still the parameter here). It
                                    // is used as the name in the modified-cart event.
                                    if (String.valueOf(carData.getCartData().getId()).equals(cartId)) {
                                        catgName=carData.getCartData().getItemName();
                                    }
                                    // From here on in the loop body cartId names the row id, which
                                    // fills the FoodDetails row.
                                    Integer cartId = carData.getCartData().getId();
                                    foodDetailslist.add(new FoodDetails(name, price, itemId, "", qty, cartId));
                                }
                                SaveFoodMenu foodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailslist);
                                foodMenu.execute();
                            }
                            // When no returned line matched the edited id, catgName keeps whatever
                            // value it had before, null on first use.
                            firebaseEvents.logModifiedCartEvent(catgName, quantity, itemId, "INR", Double.parseDouble(itemPrice));


                            // The sheet closes only on status 200; for 401, 400 and other codes it
                            // stays open with a toast.
                            bottomSheetDialogEdit.dismiss();
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(activity, "Token is Invalid", Toast.LENGTH_SHORT).show();

                        } else if (response.body().getStatusCode() == 400) {
                            Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    // Restores the button text and hides the progress bar so the user can try
                    // again.
                    tv_add_to_cart.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns one less for values above 1 and 0 otherwise, e.g. 5 gives 4, 1 gives 0 and -3 gives
     * 0, so the result is never negative.
     */
    public int Decrement(int c_value) {

        if (c_value > 1) {

            return --c_value;
        } else {
            return 0;
        }
    }

    /**
     * Returns one more with no cap; at Integer.MAX_VALUE Java int arithmetic wraps to
     * Integer.MIN_VALUE.
     */
    public int Increment(int c_value) {


        return ++c_value;


    }


}
