/*
 * Drives two bottom sheets for one menu product: a customization sheet where the user picks a
 * filling, a sauce and a quantity and adds the item to the cart, and an add-more sheet that lists
 * the matching cart rows so each can be updated or deleted. The constructor starts a request for
 * suggested items, builds the add-more sheet, then builds and shows the customization sheet. Each
 * cart request reads the login token and store id from TacoPrefs and sends a Retrofit call. On
 * success it saves the server's returned cart rows to the local Room cart through SaveFoodMenu.
 * Fields such as filling, sauce, tabType, store_id and datumListCart are state that one method
 * writes and another reads.
 */
package com.torvenex.tacobell.dialogsAdd;

import android.app.Activity;
import android.app.ProgressDialog;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.NutritionandAlegrenActivity;
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.FillingMustHaveAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.SauceMustHaveAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.Filling;
import com.torvenex.tacobell.model.filterresponsenew.Product;
import com.torvenex.tacobell.model.filterresponsenew.Sauce;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Constructing an instance has side effects: it starts a network request, registers a LiveData
 * observer and shows a sheet at once. The activity passed in is cast to FragmentActivity for the
 * view model and the observer, so it must be one.
 */
public class EditAddress {
    Subcategory subcategoryProductCart;
    /**
     * The current filling and sauce choice in the customization sheet. Both are null until the
     * sheet preselects the first listed option, and the adapters' selection callbacks replace them
     * on each tap. The add-to-cart handler matches Product rows against these two values.
     */
    String filling = null;
    String sauce = null;
    Activity activity;
    /**
     * The customization sheet, created in AddMoreItemOrCustomizationDialog. Its dismiss listener
     * detaches the cart observer.
     */
    BottomSheetDialog bottomSheetDialog;
    TextView tvAddTocart;
    LinearLayout linearLayout_close_more,ll_custom;
    BottomSheetDialog bottomSheetDialogEdit;
    /**
     * recyclerView is the suggestion list inside the customization sheet. rv_bottom_add_more is
     * the cart-row list inside the add-more sheet.
     */
    RecyclerView recyclerView,rv_bottom_add_more;
    /**
     * The single loading dialog handle shared by showLoading and hideLoading.
     */
    ProgressDialog mProgressDialog;
    Context context;
    /**
     * Set only when suggestions arrive, and null before that, which the cart observer checks
     * before rebinding.
     */
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    LinearLayout linearLayoutOrderGoesBestWith;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    AppDatabase db;
    /**
     * Scoped to the activity. Its LiveData of Room cart rows feeds foodDetailObserver, which is
     * registered against the activity's lifecycle rather than the sheet's. That is why the sheet's
     * dismissal must remove it.
     */
    private FoodDetailViewModel foodDetailViewModel;
    Observer< List<FoodDetails>> foodDetailObserver;
    /**
     * The add-more sheet. Its content view is bottomDialougeCustomization, and
     * setBottomDialogorder binds that view's children into fields.
     */
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * textViewitemCount holds the count view of the add-more row tapped last. tv_name is the
     * add-more sheet's title, separate from the local of the same name in the customization sheet.
     */
    TextView textViewitemCount,tv_name;
    View bottomDialougeCustomization;
    RelativeLayout relativeLayout;
    /**
     * Set first from the customization layout, then replaced by the add-more row's progress bar on
     * each row tap.
     */
    ProgressBar progressBar;

    /**
     * Each request method rewrites store_id from prefs at its start. store_id_new is the string
     * form read when the int read fails.
     */
    int store_id;
    String store_id_new;
    /**
     * The order type sent to the cart API, either take_out or delivery. addItemToCart and
     * getOrderWith map it from the SelfPickuporDeliver pref. updateItemCart and
     * updateItemCartOrder send whatever value those left behind.
     */
    String tabType;

    //Shimmer
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    /**
     * The product the sheet was opened for. Its item code seeds the suggestion request.
     */
    com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategoryProduct;
    boolean isItemAdded;
    /**
     * The last full cart fetched by getCartNew. The update and delete callbacks read this list,
     * not the rows in the reply they received.
     */
    List<Datum> datumListCart;

    /**
     * Setup order matters. The view model and observer come first. The suggestion request is
     * started next, and its reply later binds into the customization sheet's list. The add-more
     * sheet is inflated and bound, and only then is the customization sheet built and shown. The
     * dismiss listener goes last, because bottomSheetDialog exists only after
     * AddMoreItemOrCustomizationDialog returns.
     */
    public EditAddress(Activity activity,
                       com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategoryProduct,
                        boolean isItemAdded
    )
    {
        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;
        this.isItemAdded = isItemAdded;
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        db = AppDatabase.getDatabase(activity);

        // ViewModelProviders.of needs a FragmentActivity. A plain Activity here fails the cast
        // with ClassCastException.
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();

        // This only rebinds the existing suggestion rows when the Room cart changes. No new
        // request is made, and the suggestion data stays as first received.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(@Nullable List<FoodDetails> foodDetails) {
                //refresh the suggestions when the cart in the database changes
                if (foodDetails != null && orderGoesBestWithAdapter != null) {
                    orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };

        // Using the activity as lifecycle owner keeps this observer alive until the activity is
        // destroyed, which is why the dismiss listener set below removes it.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);
        // Starts the suggestions request now. Its callback binds an adapter into recyclerView,
        // which AddMoreItemOrCustomizationDialog assigns later in this constructor.
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));
        // The add-more sheet is built and bound before any suggestion tap can reach getCartNew,
        // setDialogDefault or openAddMoreDialog, all of which read its view fields.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate( R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();

        // Builds and shows the customization sheet. bottomSheetDialog is non-null only after this
        // call, so the dismiss listener must follow it.
        AddMoreItemOrCustomizationDialog(subcategoryProduct,isItemAdded);
        // Only the customization sheet detaches the observer. The add-more sheet has no dismiss
        // listener.
        bottomSheetDialog.setOnDismissListener(dialog -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));

    }

    /**
     * Parses the whole text of a count view. Empty or non-numeric text throws
     * NumberFormatException, so count views must hold a plain integer such as "1".
     */
    public int convertStringToInt(TextView tv_count_item){
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Inflates the customization layout and fills it from the product: name, price, description,
     * veg tag, image, and the sauce and filling lists. It wires the counter, the close controls
     * and the add-to-cart handler, then shows the sheet. The isItemAdded parameter is not read in
     * this body.
     */
    private void AddMoreItemOrCustomizationDialog(com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategoryProductCustomization, boolean isItemAdded ) {

        bottomSheetDialog = new BottomSheetDialog(activity);
        View bottomSheetviewTop = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet, null);
        bottomSheetDialog.setContentView(bottomSheetviewTop);
        bottomSheetDialog.setCancelable(true);

        // cartRecycler here is the suggestion list that getOrderWith's callback fills.
        recyclerView = bottomSheetviewTop.findViewById(R.id.cartRecycler);
        ImageView iv_remove = bottomSheetviewTop.findViewById(R.id.iv_remove);
        ImageView iv_add = bottomSheetviewTop.findViewById(R.id.iv_add);
        ImageView imageView = bottomSheetviewTop.findViewById(R.id.product_Image_image);
        RelativeLayout rl_nutrition = bottomSheetviewTop.findViewById(R.id.nutrition_rl);
        RecyclerView recyclerView_fillings = bottomSheetviewTop.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView recyclerView_sauce = bottomSheetviewTop.findViewById(R.id.rv_sauces_dialuge);
        TextView tv_price = bottomSheetviewTop.findViewById(R.id.price);
        TextView tv_name = bottomSheetviewTop.findViewById(R.id.tv_name_product_dail);
        TextView tv_dec = bottomSheetviewTop.findViewById(R.id.tv_description);
        TextView tv_veg_non = bottomSheetviewTop.findViewById(R.id.description_tv_di);
        tvAddTocart = bottomSheetviewTop.findViewById(R.id.tv_addtocart);
        progressBar = bottomSheetviewTop.findViewById(R.id.progressbar);

        ImageView ivVeg = bottomSheetviewTop.findViewById(R.id.ic_veg_iv);
        ImageView ivNonVeg = bottomSheetviewTop.findViewById(R.id.ic_nonveg_iv);
        ImageView imageViewClose = bottomSheetviewTop.findViewById(R.id.close_bottom);
        LinearLayout add_Button_linearlayout = bottomSheetviewTop.findViewById(R.id.add_button_linearlayout);
        LinearLayout add_To_Cart = bottomSheetviewTop.findViewById(R.id.add_to_cart);
        LinearLayout ll_add_item = bottomSheetviewTop.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = bottomSheetviewTop.findViewById(R.id.ll_close);
        // This local count view is what the plus, minus and add-to-cart handlers read, not the
        // field of the same name.
        TextView textViewitemCount = bottomSheetviewTop.findViewById( R.id.tv_item_count );


        //Layouts of bottom sheet to hide
        LinearLayout choiceoffillingsBottom = bottomSheetviewTop.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = bottomSheetviewTop.findViewById(R.id.choiceofsaucesBottom);

        // The sheet opens with the quantity counter visible and the plain add button hidden.
        add_Button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);

        //Nutrition click
        TextView textViewNutrition = bottomSheetviewTop.findViewById(R.id.viewnutr);

        // Opens NutritionandAlegrenActivity with no extras on the intent. The intent is built with
        // the SDK's application context but started from the activity.
        textViewNutrition.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FacebookSdk.getApplicationContext(), NutritionandAlegrenActivity.class);
                activity.startActivity(i);
            }
        } );

        ll_close.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        } );

        imageViewClose.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        } );
        // Plus adds one to the displayed count with no upper limit, so 3 becomes 4.
        iv_add.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_add_item.setVisibility(View.VISIBLE);

                int c_value = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Increment(c_value)));

                int quantity = Increment(c_value);

            }
        } );

        // Minus goes through Decrement, which floors at zero. For example, 2 becomes 1. 1 becomes
        // 0, at which point the counter is swapped for the add button and the sheet is dismissed.
        iv_remove.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int c_value = convertStringToInt(textViewitemCount);
                textViewitemCount.setText(String.valueOf(Decrement(c_value)));


                if(Decrement(c_value) == 0){

                    ll_add_item.setVisibility(View.GONE);
                    add_Button_linearlayout.setVisibility(View.VISIBLE);

                    bottomSheetDialog.dismiss();

                }

            }
        } );

        List<Sauce> allSauces;
        List<Filling> allFillings;
        String vegNonVeg;

        // Resolves the item id for the current choice, then either adds it to the cart or updates
        // an existing cart row. Whether the item is already in the cart is decided from the local
        // Room cart, not the server, on every tap. An unresolved id only shows a toast, and the
        // sheet stays open.
        add_To_Cart.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String category;
                String subcategory;
                String price;
                String cartId;


                // These are the defaults. Price is the subcategory's basic price and cartId is its
                // id. cartId is replaced by the stored cart row id when the item is found in the
                // local cart.
                category = subcategoryProductCustomization.getCategory();
                subcategory = subcategoryProductCustomization.getSubCategory();
                price = subcategoryProductCustomization.getBasicPrice();
                cartId = String.valueOf(subcategoryProductCustomization.getId());

                String itemiId;
                String fillings = null;
                String sauce = null;

                // When both the filling and sauce lists are non-empty, the id comes from the
                // Product row matching the current filling and sauce fields. For example, with
                // 'Chicken' and 'Hot' selected, the product whose filling is 'Chicken' and whose
                // sauce is 'Hot' gives the item code. If several match, the last one wins. If none
                // match, temp stays "" and the not-available toast is shown.
                if(subcategoryProductCustomization.getFilling().size() > 0 && subcategoryProductCustomization.getSauce().size() > 0){
                    List<Product> product;
                    product = subcategoryProductCustomization.getProducts();
                    if (product != null) {
                            String temp = "";
                            for (Product productnew : product
                                 ) {
                                // equals is called on the product's value, so matching is exact
                                // and case-sensitive, and a null selection never matches.
                                if(productnew.getFilling().equals(filling) && productnew.getSauce().equals(EditAddress.this.sauce)){
                                    temp = String.valueOf(productnew.getItemCode());
                                }
                            }
                            fillings = filling;
                            sauce = EditAddress.this.sauce;
                            itemiId = temp;
                        }
                    else {
                        itemiId = "";
                    }
                }
                else {
                    itemiId = String.valueOf(subcategoryProductCustomization.getItemCode());
                }

                // The quantity is taken as the counter text. addItemToCart or updateItemCart
                // parses it later.
                String quantity = textViewitemCount.getText().toString();
                String verOrNonVeg = subcategoryProductCustomization.getVegNonveg();


                //Logic: To check if item is already in cart or not
                if (itemiId.equals("") == false) {

                    // This shadows the constructor's flag. The decision is remade from the local
                    // cart on every tap.
                    boolean isItemAdded = false;
                    // A direct DAO read returning a List, so it blocks until the local cart rows
                    // written by SaveFoodMenu are loaded.
                    List<FoodDetails> foodDetailsFromCart = db.foodDetailsDao().getFoodListCart();

                    // If the item id appears in more than one row, the last matching row's cart id
                    // is used.
                    for (FoodDetails foodDetails : foodDetailsFromCart){
                        if(itemiId.equals(foodDetails.getItemId())){
                            isItemAdded = true;
                            cartId = String.valueOf(foodDetails.getCart_id());
                        }

                    }

                    // A new item is added with the chosen quantity. An existing one is sent to
                    // updateItemCart with that quantity and its stored cart row id.
                    if(isItemAdded == false)
                    {
                        addItemToCart(itemiId,quantity,category,subcategory,fillings,sauce,price,verOrNonVeg); //new product
                        return;
                    }
                    else{
                        updateItemCart(cartId,itemiId,quantity,category,subcategory,fillings,sauce,price,verOrNonVeg);
                    }


                }

                else {
                    //No item code resolved for the selection
                    Toast.makeText(activity, "This combination is not available", Toast.LENGTH_SHORT).show();
                }



            }
        } );


        add_Button_linearlayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        } );


        // The sauce and filling lists drive both the selection lists below and the item-id match
        // in the add-to-cart handler.
        allSauces = subcategoryProductCustomization.getSauce();
        Log.i("sauce",String.valueOf(allSauces));
        allFillings = subcategoryProductCustomization.getFilling();
        Log.i("Felling",String.valueOf(allFillings));
        vegNonVeg = subcategoryProductCustomization.getVegNonveg();


        //For Description
        if(subcategoryProductCustomization.getCategory() == null || TextUtils.isEmpty(subcategoryProductCustomization.getCategory().trim()))
        {
            tv_dec.setVisibility(View.GONE);
            tv_veg_non.setVisibility(View.GONE);
        }

        else
            {

            // This compares with the four-letter string "null", so a description sent as that text
            // counts as absent and hides both views.
            if(subcategoryProductCustomization.getDescription().equals("null") == false){
                tv_veg_non.setText(subcategoryProductCustomization.getDescription());
            }
            else {
                tv_dec.setVisibility(View.GONE);
                tv_veg_non.setVisibility(View.GONE);
            }

        }



        //price and product image
        tv_price.setText(subcategoryProductCustomization.getBasicPrice());

        // The image variant is chosen by the tabType pref, a different key from
        // SelfPickuporDeliver, which the cart requests use.
        String tabTypeNew = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"tabType");

        // Products with fillings are named after the subcategory, and their images after
        // subcategory and category. For example, subcategory 'Crunchy Taco', category 'Tacos' and
        // tab type 'delivery' give 'crunchytaco_tacos_delivery.png' first, then
        // 'crunchytaco_tacos.png' as fallback. All whitespace is removed and the name is
        // lowercased.
        if(subcategoryProductCustomization.getFilling() != null && subcategoryProductCustomization.getFilling().size()>0){
            tv_name.setText(subcategoryProductCustomization.getSubCategory());
            String url = subcategoryProductCustomization.getSubCategory() + "_"+ subcategoryProductCustomization.getCategory()+".png";
            url = url.replaceAll("\\s","");
            url = url.toLowerCase();

            String temp = subcategoryProductCustomization.getSubCategory() + "_"+ subcategoryProductCustomization.getCategory()+"_"+tabTypeNew+".png";
            temp = temp.replaceAll("\\s","");
            temp = temp.toLowerCase();

            // Loads the order-type variant first. Glide's error() starts the plain-name request
            // only if that one fails, and the placeholder covers both. Both listeners return
            // false, so Glide still sets the result on the view itself. Images are cached on disk
            // and skip the memory cache.
            Glide.with(activity)
                    .load(Uri.parse("https://app2.menu-cdn.example/storage/products/"+temp))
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
                    .error(Glide.with(activity)
                            .load(Uri.parse("https://app2.menu-cdn.example/storage/products/"+url))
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
                            .fitCenter())
                    .fitCenter()
                    .into(imageView);
        }

        else {
            // Products without fillings use the item name as title and the item code for the file
            // name. For example, item code 123 with tab type 'delivery' tries '123_delivery.png',
            // then '123.png'. These names are not lowercased or stripped of spaces.
            tv_name.setText(subcategoryProductCustomization.getItemName());

            String url = subcategoryProductCustomization.getItemCode() + ".png";
            String temp = subcategoryProductCustomization.getItemCode() + "_"+ tabTypeNew+".png";

            // The same two-step load with placeholder as above, using the item-code names.
            Glide.with(activity)
                    .load(Uri.parse("https://app2.menu-cdn.example/storage/products/"+temp))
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
                    .error(Glide.with(activity)
                            .load(Uri.parse("https://app2.menu-cdn.example/storage/products/"+url))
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
                            .fitCenter())
                    .fitCenter()
                    .into(imageView);
        }

        //For Veg/NonVeg product tag
        if(vegNonVeg.equalsIgnoreCase("VEG")) {
            // The tag match is case-insensitive. 'veg' shows the veg icon, 'NON VEG' and 'NONVEG'
            // both show the non-veg icon, and any other value hides both.
            ivVeg.setVisibility(View.VISIBLE);
            ivNonVeg.setVisibility(View.GONE);

        }
        else if(vegNonVeg.equalsIgnoreCase("NON VEG")) {
            ivVeg.setVisibility(View.GONE);
            ivNonVeg.setVisibility(View.VISIBLE);

        }
        else if (vegNonVeg.equalsIgnoreCase("NONVEG")) {
            ivVeg.setVisibility(View.GONE);
            ivNonVeg.setVisibility(View.VISIBLE);

        }
        else {
            ivVeg.setVisibility(View.GONE);
            ivNonVeg.setVisibility(View.GONE);
        }

        // The first sauce is preselected, so a user who never taps still has a sauce for the
        // product match. The adapter callback replaces it on each tap.
        if(allSauces != null && allSauces.size() > 0){
            sauce = allSauces.get(0).getSauce();
            SauceMustHaveAdapter sauceMustHaveAdapter = new SauceMustHaveAdapter(allSauces,FacebookSdk.getApplicationContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(),LinearLayoutManager.VERTICAL,false);
            recyclerView_sauce.setLayoutManager(layoutManager);
            recyclerView_sauce.setAdapter(sauceMustHaveAdapter);
            sauceMustHaveAdapter.notifyDataSetChanged();

            sauceMustHaveAdapter.saucesList(new SauceMustHaveAdapter.SaucesListInterface() {
                @Override
                public void saucesList(String sauceAdd, String sauceImage,int Position) {
                    sauce = sauceAdd;
                }
            });
        }
        else {
            // With no sauces the section is hidden and the field keeps its earlier value. The
            // product match reads it only when both lists are non-empty.
            choiceofsaucesBottom.setVisibility(View.GONE);
        }

        // Fillings work like sauces. The first entry is preselected and each adapter tap replaces
        // it.
        if(allFillings != null && allFillings.size() > 0){
            filling =  allFillings.get(0).getFilling(); //default filling will be selected

            Log.i("Felling",String.valueOf(allFillings));
            FillingMustHaveAdapter fillingMustHaveAdapter = new FillingMustHaveAdapter(allFillings,FacebookSdk.getApplicationContext());
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(FacebookSdk.getApplicationContext(),LinearLayoutManager.VERTICAL,false);
            recyclerView_fillings.setLayoutManager(layoutManager1);
            recyclerView_fillings.setAdapter(fillingMustHaveAdapter);
            fillingMustHaveAdapter.notifyDataSetChanged();

            fillingMustHaveAdapter.fillingList(new FillingMustHaveAdapter.FillingsListInterface() {
                @Override
                public void filllingList(String fillingsAdd, String fillingImage,int Position) {
                    filling = fillingsAdd;
                }
            });
        }
        else {
            // With no fillings the filling section is hidden. The add-to-cart handler then falls
            // back to the subcategory's item code.
            choiceoffillingsBottom.setVisibility(View.GONE);
        }



        // The sheet is shown last, after every view and listener is set.
        showAddMoreItemOrCustomizationDialog();
    }

    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Adds a new item to the server cart. On success it rewrites the local Room cart from the
     * reply, stores the row count, closes the customization sheet and may announce a free item.
     * With no token it sends the user to LoginActivity instead. category, filling, sauces and veg
     * are accepted but not sent.
     */
    public void addItemToCart(String productId,String quantity,String category,String subCategory, String filling, String sauces, String price, String veg)
    {
        // The token is read fresh on every call, so a login done in the launched LoginActivity
        // takes effect on the next tap.
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"login_token");
        // Maps the stored order mode to the API value, case-insensitively: 'selfpickup' gives
        // take_out and 'Deliver' gives delivery. Any other value leaves tabType as the last method
        // set it.
        String tabTypeNew = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"SelfPickuporDeliver");
        if (tabTypeNew.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";

        } else if (tabTypeNew.equalsIgnoreCase("Deliver"))  {
            tabType = "delivery";

        }

        // TextUtils.isEmpty is true for both null and "", so the else branch only ever runs with a
        // non-empty token.
        if (TextUtils.isEmpty(login_token))
        {
            Intent intent = new Intent(activity , LoginActivity.class);

            Toast.makeText(activity,"Please login if you want add item in cart",Toast.LENGTH_SHORT).show();

            activity.startActivity(intent);
        }

        else if (login_token != null)
        {
            // store_id may be stored as an int or as a string. If reading it as an int throws
            // ClassCastException, it is read as a string and parsed, so "12" gives 12. 0 is passed
            // as the int read's default.
            try
            {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(),"store_id",0);
            }
            catch (ClassCastException exception)
            {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"store_id");

                if (store_id_new != null) {
                    int intValue = Integer.parseInt(store_id_new);
                    store_id = intValue;
                }

            }

            // Both strings must be plain integers. Non-numeric text throws NumberFormatException
            // before any analytics event or request.
            int itemId = Integer.parseInt(productId);
            int quantity_value = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();

            // The price is parsed as a double for the two analytics events. These are logged
            // before the request, so they fire whatever the reply is.
            FacebookEvents.logAddToCartEvent("AddToCart",productId,"","INR",Double.parseDouble(price));
            firebaseEvents.logAddToCartEvent(subCategory,quantity,productId,"INR",Double.parseDouble(price));
            showLoading();
            // The order type comes from tabType as mapped above. The three trailing zeros are
            // passed unchanged on every add.
            apiService.addToCart(login_token,itemId,quantity_value,store_id,tabType,0,0,0)
                    .enqueue(new Callback<AddToCartResponse>() {
                        @Override
                        public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                            // The loading dialog is hidden first on every reply. A null body then
                            // shows no message at all.
                            hideLoading();
                            if(response.body() != null)
                            {
                                if (response.body().getStatusCode() == 200)
                                {
                                    Snackbar.make(activity.findViewById(android.R.id.content),"Item added to cart successfully",Snackbar.LENGTH_LONG)
                                            .setActionTextColor(Color.WHITE)
                                            .show();

                                    // BUDGETSIZE stores the number of rows in the returned list as
                                    // text, so three rows store "3".
                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(),"BUDGETSIZE",String.valueOf(response.body().getData().size() ));

                                    bottomSheetDialog.dismiss();

                                    // Each returned row becomes a FoodDetails entry saved through
                                    // SaveFoodMenu. This changes the Room cart that the
                                    // constructor's observer watches, which rebinds the suggestion
                                    // rows.
                                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> dataCart= response.body().getData();
                                    List<FoodDetails> foodDetails = new ArrayList<>();

                                    if(dataCart != null && dataCart.size() > 0) {
                                        for (com.torvenex.tacobell.model.addToCartResponse.Datum model : dataCart) {
                                            String itemName;
                                            // Name rule: with no filling, or a filling of 'NA' in
                                            // any case, the item detail's name is used, or "" when
                                            // there is no detail. Otherwise the subcategory name
                                            // is used.
                                            if(model.getCartData().getFilling() == null || model.getCartData().getFilling().equalsIgnoreCase("NA")){
                                                if(model.getCartData().getItemDetail() == null) {
                                                    itemName = "";
                                                }

                                                else {
                                                    itemName = model.getCartData().getItemDetail().getItemName();
                                                }
                                            }
                                            else {
                                                itemName = model.getCartData().getSubcategory();
                                            }

                                            // The price string must parse as a double, so "149.00"
                                            // gives 149.0.
                                            Double itemPrice = Double.parseDouble(model.getCartData().getPrice());
                                            String itemId = model.getCartData().getItemId();

                                            Integer itemQuantity = model.getCartData().getQuantity();
                                            Integer cartId = model.getCartData().getId();

                                            //Adding in room DB

                                            foodDetails.add(new FoodDetails(itemName,itemPrice,itemId,"",itemQuantity,cartId));

                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity),foodDetails).execute();

                                        // The free-item notice is checked only when the returned
                                        // list has rows, and only when the flag is exactly 1 and
                                        // the text is non-null.
                                        if(response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null){

                                            CommonMethod_.freeProductItems(activity,response.body().getFreeItemText());

                                        }

                                    }



                                } else if (response.body().getStatusCode() == 201) {
                                    // Status codes 201 and 203 show the server's message as is,
                                    // and the sheet stays open.
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }else if (response.body().getStatusCode() == 203) {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(activity,"Token is Invalid",Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                            hideLoading();

                            // A network or parse failure shows both a snackbar and a toast. The
                            // customization sheet stays open.
                            Snackbar.make(activity.findViewById(android.R.id.content),"Something went wrong !!",Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE)
                                    .show();
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();


                        }
                    });
        }
    }

    /**
     * Updates the cart row with the given cart id to the new item id and quantity. Unlike
     * addItemToCart it does not remap tabType, so it sends the value left by getOrderWith or an
     * earlier add. It also sends no analytics events. On success the customization sheet is
     * dismissed.
     */
    public void updateItemCart(String cartId, String productId, String quantity, String category, String subCategory, String filling,String sauce, String price,String veg) {

        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        // Here the login screen is started before the toast, and the message matches the one in
        // the add path.
        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(activity, LoginActivity.class);

            activity.startActivity(intent);

            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();

        } else if (login_token != null) {
            // Uses the same int-or-string fallback for store_id as addItemToCart.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

            } catch (ClassCastException exception) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    int intValue = Integer.parseInt(store_id_new);
                    store_id = intValue;
                }
            }

            int item_id = Integer.parseInt(productId);
            int quantity_value = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();

            // cartId must parse as an int. It is the server's cart row id, found by the
            // add-to-cart handler in the local Room cart.
            apiService.updateCart(login_token,tabType,Integer.parseInt(cartId),item_id, quantity_value,store_id)
                    .enqueue(new Callback<UpdateCartResponse>() {
                        @Override
                        public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();
                            if (response.body() != null) {

                                if (response.body().getStatusCode() == 200) {

                                    // Each returned row is saved into TacoPrefs under its item id.
                                    // A null list is iterated as an empty one, so nothing is
                                    // saved.
                                    List<Datum> data = response.body().getData();

                                    for (Datum model : data != null ? data : new ArrayList<Datum>()) {
                                        CartData cartData = model.getCartData();

                                        String productItemId = cartData.getItemId();

                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), model, productItemId);

                                    }

                                    // The Room cart is then rewritten with the same name rule as
                                    // the add path. An empty or null list leaves Room unchanged.
                                    List<FoodDetails> foodDetails = new ArrayList<>();

                                    if(data != null && data.size() > 0) {
                                        for (Datum model : data) {
                                            String itemName;
                                            if(model.getCartData().getFilling() == null || model.getCartData().getFilling().equalsIgnoreCase("NA")){
                                                if(model.getCartData().getItemDetail() == null) {
                                                    itemName = "";
                                                }

                                                else {
                                                    itemName = model.getCartData().getItemDetail().getItemName();
                                                }
                                            }
                                            else {
                                                itemName = model.getCartData().getSubcategory();
                                            }

                                            Double itemPrice = Double.parseDouble(model.getCartData().getPrice());
                                            String itemId = model.getCartData().getItemId();

                                            Integer itemQuantity = model.getCartData().getQuantity();
                                            Integer cartId = model.getCartData().getId();

                                            //Adding in room DB

                                            foodDetails.add(new FoodDetails(itemName,itemPrice,itemId,"",itemQuantity,cartId));

                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity),foodDetails).execute();
                                    }


                                    // The sheet closes only on 200. Error codes keep it open with
                                    // a toast, and a null body shows nothing.
                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    bottomSheetDialog.dismiss();

                                }

                                else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(activity, "Token is Invalid", Toast.LENGTH_SHORT).show();
                                }
                                else if (response.body().getStatusCode() == 400) {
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
     * Cancels any dialog still showing before opening a new one, so only the latest is tracked in
     * mProgressDialog and overlapping requests do not stack dialogs. The first reply to arrive
     * then hides it.
     */
    public void showLoading(){
        hideLoading();

        mProgressDialog = CommonMethod_.showLoadingDialog(activity);

    }

    /**
     * Does nothing when no dialog has been created or it is no longer showing.
     */
    public void hideLoading(){

        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.cancel();
        }
    }

    /**
     * Loads suggested items for the given item code and binds them into the customization sheet's
     * suggestion list. Each suggestion gets two handlers: a tap opens OrderGoesBestWith, and the
     * add control opens either OrderGoesBestWith or the add-more sheet. It also sets store_id and
     * tabType, which the later update calls reuse.
     */
    public void getOrderWith(String itemCode) {

        // Without a token no request is made and the suggestion list stays empty. store_id and
        // tabType are still set, though, and updateItemCart later sends that tabType.
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        try
        {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(),"store_id",0);
        }
        catch (ClassCastException exception)
        {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"store_id");

            if (store_id_new != null) {
                int intValue = Integer.parseInt(store_id_new);
                store_id = intValue;
            }

        }

        String tabTypeNew = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"SelfPickuporDeliver");
        if (tabTypeNew.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";

        } else if (tabTypeNew.equalsIgnoreCase("Deliver"))  {
            tabType = "delivery";

        }

        if (!TextUtils.isEmpty(login_token)) {
            RestApiService apiService = RetrofitInstance.getApiService();

            apiService.orderGoesBest(login_token,store_id, itemCode, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {

                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> orderData = response.body().getData();

                            // The adapter receives the shared view model. The constructor's
                            // observer calls notifyDataSetChanged on this adapter whenever the
                            // Room cart changes.
                            orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(orderData, FacebookSdk.getApplicationContext(),foodDetailViewModel);
                            recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(),LinearLayoutManager.HORIZONTAL,false));
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(orderGoesBestWithAdapter);

                            // Tapping a suggestion opens an OrderGoesBestWith sheet for it as a
                            // not-yet-added item.
                            orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                @Override
                                public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {

                                    com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryListBottom.get(position);
                                    new OrderGoesBestWith(activity, subcategoryCustomization, false);

                                }
                            });

                            // Add control: when the adapter reports the item as already in the
                            // cart, getCartNew fetches the cart and the add-more sheet lists its
                            // matching rows. Otherwise OrderGoesBestWith opens to add it.
                            orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                @Override
                                public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded,String ItemCode) {

                                    if (isItemAdded) {

                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryList.get(position);
                                        getCartNew(ItemCode,subcategoryCustomization);

                                    } else {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryList.get(position);

                                        new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
                                    }

                                }
                            });

                        }

                        else if (response.body().getStatusCode() == 201){

                            // 201 shows the server's message. Any other code that comes with a
                            // body is ignored, and the list stays unbound.
                            Toast.makeText(FacebookSdk.getApplicationContext(),""+response.body().getMessage(),Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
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
     * Fetches the cart and saves its rows to Room. With a non-null ItemCode it also drives the
     * add-more sheet. The sheet is shown in its loading state first, then filled with the cart
     * rows whose subcategory equals ItemCode. It is dismissed when the fetch fails, the device is
     * offline, or the cart comes back empty.
     */
    public void getCartNew(final String ItemCode , final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization){

        if(ItemCode != null){
            setDialogDefault();
        }

        // An empty token returns before any request is sent.
        String token = TacoPrefs.getString(activity,"login_token");
        String deliverytype_new ;

        if(TextUtils.isEmpty(token)){
            return;
        }

        // Unlike the tabType field, the order type here is a local that falls back to "" when the
        // pref matches neither mode.
        String tabTypeNew = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"SelfPickuporDeliver");
        if (tabTypeNew.equalsIgnoreCase("selfpickup")) {
            deliverytype_new = "take_out";

        } else if (tabTypeNew.equalsIgnoreCase("Deliver"))  {
            deliverytype_new = "delivery";

        } else{
            deliverytype_new = "";

        }


        try
        {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(),"store_id",0);
        }
        catch (ClassCastException exception)
        {
            String storeId = TacoPrefs.getString(FacebookSdk.getApplicationContext(),"store_id");

            if (storeId != null) {
                int intValue = Integer.parseInt(storeId);
                store_id = intValue;
            }

        }

        // getCart takes the token and order type as text/plain request bodies rather than plain
        // strings.
        RequestBody tokenmulti = RequestBody.create(MediaType.parse("text/plain"),token);
        RequestBody delivertype = RequestBody.create(MediaType.parse("text/plain"),deliverytype_new);
        RestApiService restApiService = RetrofitInstance.getApiService();
        // Connectivity is checked before the request. When offline, the loading sheet is closed
        // and a snackbar is shown instead.
        if (Utils.isInternetConnected(activity)) {
            restApiService.getCart(tokenmulti,store_id,delivertype)
                    .enqueue(new Callback<GetCartResponse>() {
                        @Override
                        public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                            // The Utils progress dialog is dismissed on every outcome: reply,
                            // failure or offline.
                            Utils.dismissProgressDialog();
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200)
                                {
                                    // The cart is kept in datumListCart, where the update and
                                    // delete callbacks read it later.
                                    datumListCart = response.body().getData();

                                    List<FoodDetails> foodDetails = new ArrayList<>();

                                    if(datumListCart != null && datumListCart.size() > 0) {
                                        for (Datum model : datumListCart) {
                                            String itemName;
                                            // As in the add and update paths, a row without an
                                            // item detail gets an empty name.
                                            if(model.getCartData().getFilling() == null || model.getCartData().getFilling().equalsIgnoreCase("NA")){
                                                itemName = model.getCartData().getItemDetail() == null ? "" : model.getCartData().getItemDetail().getItemName();
                                            }
                                            else {
                                                itemName = model.getCartData().getSubcategory();
                                            }

                                            Double itemPrice = Double.parseDouble(model.getCartData().getPrice());
                                            String itemId = model.getCartData().getItemId();

                                            Integer itemQuantity = model.getCartData().getQuantity();
                                            Integer cartId = model.getCartData().getId();

                                            //Adding in room DB

                                            foodDetails.add(new FoodDetails(itemName,itemPrice,itemId,"",itemQuantity,cartId));

                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity),foodDetails).execute();

                                        //Set Dialog
                                        if(ItemCode != null && datumListCart.size() > 0) {
                                            // Rows are kept when their subcategory equals ItemCode
                                            // exactly, in cart order. For example, rows 'Burrito',
                                            // 'Taco', 'Burrito' with ItemCode 'Burrito' give a
                                            // two-row list.
                                            List<Datum> subcategoryCart = new ArrayList<>();

                                            for (Datum datum : datumListCart) {
                                                if (datum.getCartData().getSubcategory().equals(ItemCode)){
                                                    subcategoryCart.add(datum);
                                                }
                                            }
                                            if(ItemCode != null)

                                                openAddMoreDialog(ItemCode,subcategoryCart,subcategoryCustomization,true);
                                        }

                                    }

                                }


                            }else {
                                Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }
                            // This one check covers every non-success path of a sheet-driven call.
                            // A null body, a non-200 code, or an empty or null cart all close the
                            // loading sheet, so its shimmer does not stay on screen.
                            if (ItemCode != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                                bottomSheetDialogCart.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<GetCartResponse> call, Throwable t) {
                            Utils.dismissProgressDialog();
                            if (ItemCode != null)
                                bottomSheetDialogCart.dismiss();
                            Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                        }
                    });

        } else {
            Utils.dismissProgressDialog();
            if (ItemCode != null)
                bottomSheetDialogCart.dismiss();
            Snackbar.make(activity.findViewById(android.R.id.content),"You are offline please check your internet connection",Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }
    }

    /**
     * Fills the add-more sheet that setDialogDefault showed. It reveals the customize header and
     * title, stops the shimmer, and binds AddMoreAdapter to datumList. That same list object is
     * handed to the delete path, which removes the deleted row from it by position before
     * notifying the adapter.
     */
    private void openAddMoreDialog(final String subcategory, final List<Datum> datumList, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, final boolean isItemAdded ) {


        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();


        // The shimmer is hidden only for a non-null title. A null subcategory leaves it visible
        // but stopped.
        if(subcategory != null){
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        }
        else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }

        final AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface()
        {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int position,boolean isDelete,int mquantity,TextView textViewitemCount1, ProgressBar progressBar) {

                // productItems holds the row's price and productItems_price its item id. They are
                // passed in that order as price and productId to the update and delete calls.
                String id = String.valueOf(subcategoryList.getCartData().getId());
                String productItems = subcategoryList.getCartData().getPrice();
                String category = subcategoryList.getCartData().getCategory();
                String subcategory = subcategoryList.getCartData().getSubcategory();
                String fillings = subcategoryList.getCartData().getFilling();
                String sauces = subcategoryList.getCartData().getSauce();
                String productItems_price = subcategoryList.getCartData().getItemId();
                // mquantity is the new count chosen in the row, and the update sends it as the
                // row's quantity.
                String quantity_new = String.valueOf(mquantity);
                String veg_nonVeg = subcategoryList.getCartData().getIsveg();

                // The tapped row's count view and progress bar are stored in fields;
                // updateItemCartOrder copies them when it starts, so each response restores its
                // own row.
                textViewitemCount = textViewitemCount1;
                EditAddress.this.progressBar = progressBar;

                // isDelete comes from the adapter. Delete needs only the cart row id. Update also
                // sends the item id and quantity.
                if(isDelete ) {

                    deleteCartItemOrder(id,productItems_price,quantity_new,category,subcategory,fillings,sauces,productItems,addMoreAdapter, datumList,position,bottomSheetDialogCart);

                }
                else {
                    updateItemCartOrder(id,productItems_price,quantity_new,category,subcategory,fillings,sauces,productItems,veg_nonVeg,addMoreAdapter, datumList,position);
                }



            }
        });

        // The title is the subcategory the rows were filtered by.
        tv_name.setText( subcategory );

        linearLayout_close_more.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        } );

        // The customize header closes this sheet and opens OrderGoesBestWith for the suggestion,
        // passing isItemAdded, which is true when reached through getCartNew.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
                new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);


            }
        });
    }

    /**
     * Resets the add-more sheet to its loading state: shown, shimmer running, header and title
     * hidden, and the list emptied by a null adapter. The steps are the same as setDialogDefault.
     */
    private void setDialogDefaultOrderGoes(){

        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE); //shimmer visible
        shimmerFrameLayoutDialog.startShimmerAnimation(); // animate shimmer

        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        // A null adapter removes rows left from an earlier opening.
        rv_bottom_add_more.setAdapter(null);

    }

    /**
     * Update path for one row of the add-more sheet. It sends the same request as updateItemCart,
     * but it leaves both sheets open and restores the tapped row's count view and progress bar
     * when the reply comes. It also sends the tabType field unchanged.
     */
    public void updateItemCartOrder(String cartId, String productId,String quantity,String category,String subCategory, String filling,String sauce, String price,String veg,AddMoreAdapter addMoreAdapter,List<Datum> dataCart,int pos) {

        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else if (login_token != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

            } catch (ClassCastException exception) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    int intValue = Integer.parseInt(store_id_new);
                    store_id = intValue;
                }
            }

            int item_id = Integer.parseInt(productId);
            int quantity_value = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            // The fields hold the last tapped row. Copying them into finals here ties this request
            // to its own row, even if another row is tapped before the reply.
            final TextView rowCountView = textViewitemCount;
            final ProgressBar rowProgressBar = progressBar;

            apiService.updateCart(login_token,tabType,Integer.parseInt(cartId),item_id, quantity_value,store_id)
                    .enqueue(new Callback<UpdateCartResponse>() {
                        @Override
                        public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                            hideLoading();

                            if (response.body() != null) {

                                // The row is restored on any reply with a body, whatever its
                                // status code, and also on failure.
                                rowCountView.setVisibility(View.VISIBLE);
                                rowProgressBar.setVisibility(View.GONE);

                                if (response.body().getStatusCode() == 200) {

                                    List<Datum> data = response.body().getData();

                                    // Prefs and Room are refreshed the same way as in
                                    // updateItemCart.
                                    for (Datum model : data != null ? data : new ArrayList<Datum>()) {
                                        CartData cartData = model.getCartData();

                                        String productItemId = cartData.getItemId();

                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), model, productItemId);

                                    }



                                    List<FoodDetails> foodDetails = new ArrayList<>();

                                    if(data != null && data.size() > 0) {
                                        for (Datum model : data) {
                                            String itemName;
                                            // Rows without a filling, or with "NA", use the item
                                            // detail name, or "" when the detail is missing.
                                            if(model.getCartData().getFilling() == null || model.getCartData().getFilling().equalsIgnoreCase("NA")){
                                                itemName = model.getCartData().getItemDetail() == null ? "" : model.getCartData().getItemDetail().getItemName();
                                            }
                                            else {
                                                itemName = model.getCartData().getSubcategory();
                                            }

                                            Double itemPrice = Double.parseDouble(model.getCartData().getPrice());
                                            String itemId = model.getCartData().getItemId();

                                            Integer itemQuantity = model.getCartData().getQuantity();
                                            Integer cartId = model.getCartData().getId();

                                            //Adding in room DB

                                            foodDetails.add(new FoodDetails(itemName,itemPrice,itemId,"",itemQuantity,cartId));

                                        }
                                        new SaveFoodMenu(AppDatabase.getDatabase(activity),foodDetails).execute();

                                        // This reads datumListCart, the cart from the last
                                        // getCartNew, not this reply's rows.
                                        if(subCategory != null && datumListCart.size() > 0) {
                                            List<Datum> subcategoryCart = new ArrayList<>();

                                            for (Datum datum : datumListCart) {
                                                if (datum.getCartData().getSubcategory().equals(subCategory)){
                                                    subcategoryCart.add(datum);
                                                }
                                            }
                                        }

                                    }


                                    // The server message is shown in a toast, and the add-more
                                    // sheet stays open for further row edits.
                                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                }

                                else if (response.body().getStatusCode() == 401) {
                                    Toast.makeText(activity, "Token is Invalid", Toast.LENGTH_SHORT).show();
                                }
                                else if (response.body().getStatusCode() == 400) {
                                    Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                            hideLoading();
                            rowCountView.setVisibility(View.VISIBLE);
                            rowProgressBar.setVisibility(View.GONE);
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Deletes one cart row by its id. On 200 it removes the item's TacoPrefs key and rewrites Room
     * from the returned rows, then removes the row at pos from dataCart. The add-more sheet closes
     * once that list is empty, or when the server returns no rows.
     */
    public void deleteCartItemOrder(String cartId, final String productId, String quantity, String category, final String subCategory, String filling, String sauce, String price,AddMoreAdapter addMoreAdapter,List<Datum> dataCart,int pos,BottomSheetDialog bottomSheetDialogCart) {

        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else if (login_token != null) {
            int storeId = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 1);
            RequestBody authorization = RequestBody.create(MediaType.parse("text/plain"), login_token);
            RequestBody cartId_new = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(cartId));
            RestApiService apiService = RetrofitInstance.getApiService();

            // Only the token and the parsed cart row id are sent, so cartId must be an integer
            // string.
            apiService.deleteCart(login_token,Integer.parseInt(cartId)).enqueue(new Callback<deleteCartResponse>() {
                @Override
                public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {

                    if (response.body() != null) {

                        if (response.body().getStatusCode() == 200) {

                            // The pref key is the item id, matching the key the update paths save
                            // with saveProduct.
                            TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), productId);

                            List<Datum> data = response.body().getData();
                            List<FoodDetails> foodDetails = new ArrayList<>();
                            if(data != null && data.size() > 0) {

                                for (Datum model : data) {
                                    String itemName;
                                    if(model.getCartData().getFilling() == null || model.getCartData().getFilling().equalsIgnoreCase("NA")){
                                        itemName = model.getCartData().getItemDetail() == null ? "" : model.getCartData().getItemDetail().getItemName();
                                    }
                                    else {
                                        itemName = model.getCartData().getSubcategory();
                                    }

                                    Double itemPrice = Double.parseDouble(model.getCartData().getPrice());
                                    String itemId = model.getCartData().getItemId();

                                    Integer itemQuantity = model.getCartData().getQuantity();
                                    Integer cartId = model.getCartData().getId();

                                    //Adding in room DB

                                    foodDetails.add(new FoodDetails(itemName,itemPrice,itemId,"",itemQuantity,cartId));

                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(activity),foodDetails).execute();

                                if(subCategory != null && datumListCart.size() > 0) {
                                    List<Datum> subcategoryCart = new ArrayList<>();

                                    for (Datum datum : datumListCart) {
                                        if (datum.getCartData().getSubcategory().equals(subCategory)){
                                            subcategoryCart.add(datum);
                                        }
                                    }
                                }

                                // pos is the adapter position captured at tap time. The row is
                                // removed from the shared list and the whole list is rebound. For
                                // example, with three rows, deleting pos 1 leaves two and the
                                // sheet stays open. Deleting the last remaining row closes it.
                                if (addMoreAdapter != null) {
                                    dataCart.remove(pos);
                                    addMoreAdapter.notifyDataSetChanged();

                                    if(dataCart.size() == 0){
                                        bottomSheetDialogCart.dismiss();
                                    }

                                }

                            }

                            else {

                                // An empty or null returned list is treated as an empty cart, so
                                // Room is cleared with deleteAll instead of being rewritten.
                                db.foodDetailsDao().deleteAll();

                                bottomSheetDialogCart.dismiss();

                            }


                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }

                        else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(activity,"Token is Invalid",Toast.LENGTH_SHORT).show();
                        }

                        else if (response.body().getStatusCode() == 201) {

                            // A 201 on delete shows the server's message without touching Room or
                            // the list.
                            Toast.makeText(activity,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                        }

                        else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                        }

                    }

                }

                @Override
                public void onFailure(Call<deleteCartResponse> call, Throwable t) {

                    // On failure the row, Room and the sheet stay as they were.
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

    /**
     * Called by getCartNew before its request. It shows the add-more sheet in a loading state
     * right away, and openAddMoreDialog later reverses each of these steps.
     */
    private void setDialogDefault(){


        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE); //shimmer visible
        shimmerFrameLayoutDialog.startShimmerAnimation(); // animate shimmer


        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        // A null adapter clears rows left from an earlier item while the new cart loads.
        rv_bottom_add_more.setAdapter(null);

    }

    /**
     * Binds the add-more sheet's views into fields. It runs once, in the constructor, and must run
     * before setDialogDefault, openAddMoreDialog or any suggestion callback uses these fields,
     * since they read them without null checks.
     */
    private void setBottomDialogorder(){

        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog =  bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more =   bottomDialougeCustomization.findViewById(R.id.ll_close);

        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();


        // The close listener is set here and again in openAddMoreDialog. Both only dismiss the
        // sheet.
        linearLayout_close_more.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogCart.dismiss();
            }
        } );

        ll_custom.setVisibility(View.GONE);

    }
    /**
     * Floors at zero instead of going negative. For example, 5 gives 4, 2 gives 1, and 1, 0 or any
     * negative value gives 0.
     */
    public int Decrement(int c_value){
        if(c_value > 1) {
            c_value = c_value - 1;
            return c_value;
        }else c_value = 0;
        return c_value;
    }

    /**
     * No upper bound. Java int addition wraps, so Integer.MAX_VALUE would become
     * Integer.MIN_VALUE.
     */
    public int Increment(int c_value){

        c_value = c_value + 1;
        return c_value;
    }

}
