/*
 * Shows a bottom-sheet dialog where the user customizes one menu entry, then adds it to or updates
 * it in the server cart and copies the returned cart into the local database through SaveFoodMenu.
 * A second sheet, bottomSheetDialogCart, lists the cart rows that match a key and lets the user
 * change their quantity or delete them. getOrderWith fills a horizontal list of paired
 * recommendations inside the customization sheet. The filling and sauce fields are set by the
 * selection adapters and read when Add to cart is pressed. datumListCart is filled by getCartNew
 * and read later by the update and delete callbacks. The constructor builds and shows the
 * customization sheet, then builds the cart sheet; setBottomDialogorder must run before getCartNew
 * or openAddMoreDialog touch that sheet's views.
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
import com.torvenex.tacobell.adapter.FillingAdapter;
import com.torvenex.tacobell.adapter.OrderGoesBestWithAdapter;
import com.torvenex.tacobell.adapter.SauceAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Product;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Sauce;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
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
import com.torvenex.tacobell.utils.Util;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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

public class CustomizationDialogForSpinner {
    /**
     * Host screen for both sheets, their toasts and their snackbars. The constructor casts it to
     * FragmentActivity for the ViewModel and LiveData owner, so it must be one.
     */
    Activity activity;
    /**
     * bottomSheetDialog is the customization sheet built in AddMoreItemOrCustomizationDialog. Add
     * to cart dismisses it, and so do the close controls, a decrement to zero and a successful add
     * or update.
     */
    BottomSheetDialog bottomSheetDialog, bottomSheetDialogEdit;
    /**
     * The current filling and sauce choice. Each starts as the first entry of the product's list
     * and is replaced by the adapter callbacks. Add to cart compares them with each Product to
     * find the matching item code.
     */
    String filling = null, sauce = null;
    /**
     * The last cart list returned by a successful getCartNew call. It stays null until then, and
     * updateItemCartOrder and deleteCartItemOrder read it when they rebuild per-subcategory lists.
     */
    List<Datum> datumListCart;
    /**
     * The customize row of the cart sheet. It stays hidden while the sheet shows its loading
     * shimmer and becomes visible in openAddMoreDialog.
     */
    LinearLayout ll_custom;
    /**
     * The horizontal recommendation list inside the customization sheet, given a layout manager
     * and adapter only when getOrderWith gets data back.
     */
    RecyclerView recyclerView;
    Subcategory subcategoryProductCart;
    /**
     * Created in getOrderWith. The LiveData observer refreshes it, and it stays null until
     * recommendations arrive, which is why the observer checks it.
     */
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    /**
     * linearLayoutOrderGoesBestWith is the recommendation section, hidden when the server returns
     * no entries. linearLayout_close_more is the close row of the cart sheet.
     */
    LinearLayout linearLayoutOrderGoesBestWith,linearLayout_close_more;
    /**
     * The price of the local cart row whose item id matches the chosen item. A value of 0 sends
     * Add to cart to addItemToCart instead of updateItemCart.
     */
    double freeitemPrice;
    Context context;
    boolean isItemAdded;
    /**
     * The textViewitemCount field is overwritten in openAddMoreDialog with the count view of the
     * cart row being changed, so updateItemCartOrder's callbacks show the right row again. tv_name
     * here is the cart sheet's title; the customization sheet uses a local variable of the same
     * name.
     */
    TextView tvAddTocart, textViewitemCount, tv_name;
    /**
     * The menu entry being customized. Its filling, sauce, product and price lists drive every
     * choice in the customization sheet.
     */
    com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategoryProduct;
    AppDatabase db;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    RelativeLayout relativeLayout;
    /**
     * Re-read from preferences before every request. It keeps its previous value when the stored
     * string is null.
     */
    int store_id;
    /**
     * The single loading dialog shown by showLoading. Keeping one reference lets hideLoading close
     * it from any callback.
     */
    ProgressDialog mProgressDialog;
    /**
     * tabType is "take_out" or "delivery", set from the SelfPickuporDeliver preference by each
     * request method. When the preference matches neither value, the previous value is kept.
     */
    String store_id_new, tabType;
    /**
     * The fulfilment mode, read once in the constructor. It picks both the price shown in the
     * sheet and the price passed on Add to cart.
     */
    String pickUp;
    /**
     * Obtained through ViewModelProviders.of on the activity, so other components of the same
     * activity that ask for FoodDetailViewModel get this same instance.
     */
    private FoodDetailViewModel foodDetailViewModel;
    /**
     * The cart sheet. It is built in the constructor but only shown by setDialogDefault when
     * getCartNew is called with a key.
     */
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * Refreshes the recommendation adapter whenever the food details LiveData emits.
     */
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * Root view of the cart sheet. setBottomDialogorder looks up all of that sheet's child views
     * from it.
     */
    View bottomDialougeCustomization;
    RecyclerView rv_bottom_add_more;
    /**
     * Starts as the customization sheet's progress bar. openAddMoreDialog replaces it with the
     * progress bar of the cart row being changed.
     */
    ProgressBar progressBar;
    /**
     * Loading placeholder of the cart sheet. It runs until openAddMoreDialog stops it.
     */
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    /**
     * Building the object is enough to show the customization sheet, because
     * AddMoreItemOrCustomizationDialog ends by showing it. Callers need nothing more than the
     * constructor.
     */
    public CustomizationDialogForSpinner(Activity activity, com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategoryProduct, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;
        this.isItemAdded = isItemAdded;
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);
        foodDetailViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {
                // Only the recommendation list reacts to cart changes here. The adapter was built
                // with the same view model, so a plain notify lets it re-read the cart quantities.
                if (null != foodDetails && orderGoesBestWithAdapter != null) {
                    orderGoesBestWithAdapter.notifyDataSetChanged();
                }
            }
        };
        // The activity is the lifecycle owner; the observer is removed when the customization
        // sheet is dismissed.
        foodDetailViewModel.getFoodDetailsLiveData().observe((FragmentActivity) activity, foodDetailObserver);
        // Read before the sheet is built, because the price text and the Add to cart handler both
        // branch on this value.
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");
        AddMoreItemOrCustomizationDialog(subcategoryProduct, isItemAdded);
        // Set only after the previous call returns, because that call is what assigns
        // bottomSheetDialog. Dismissing the sheet stops the observer from holding on to this
        // object.
        bottomSheetDialog.setOnDismissListener(dialog -> foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver));
        // The cart sheet is built after the customization sheet and stays hidden. Its views are
        // bound next so getCartNew can show it later without inflating again.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();
    }

    /**
     * Inflates the customization sheet, binds quantity, filling, sauce, price, name, image and veg
     * marker, wires Add to cart, and shows the sheet last. It runs only from the constructor.
     */
    private void AddMoreItemOrCustomizationDialog(com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategoryProduct, boolean isItemAdded) {

        bottomSheetDialog = new BottomSheetDialog(activity);
        final View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.setCancelable(true);

        ImageView iv_decrement = bottomSheetView.findViewById(R.id.iv_remove);
        recyclerView = (RecyclerView) bottomSheetView.findViewById(R.id.cartRecycler);
        ImageView iv_Increment = bottomSheetView.findViewById(R.id.iv_add);
        ImageView product_Image_image = bottomSheetView.findViewById(R.id.product_Image_image);
        RelativeLayout relativeLayoutNutrition = bottomSheetView.findViewById(R.id.nutrition_rl);
        RecyclerView rvFillings = bottomSheetView.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rvSauces = bottomSheetView.findViewById(R.id.rv_sauces_dialuge);
        TextView price = bottomSheetView.findViewById(R.id.price);
        TextView tv_name = bottomSheetView.findViewById(R.id.tv_name_product_dail);
        TextView viewnutr = bottomSheetView.findViewById(R.id.viewnutr);
        TextView tv_description = bottomSheetView.findViewById(R.id.tv_description);
        TextView description_tv_di = bottomSheetView.findViewById(R.id.description_tv_di);
        tvAddTocart = bottomSheetView.findViewById(R.id.tv_addtocart);
        progressBar = bottomSheetView.findViewById(R.id.progressbar);
        linearLayoutOrderGoesBestWith = bottomSheetView.findViewById(R.id.ordergoes);
        ImageView ic_veg_iv = bottomSheetView.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = bottomSheetView.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = bottomSheetView.findViewById(R.id.close_bottom);
        LinearLayout linearLayoutAddButton = bottomSheetView.findViewById(R.id.add_button_linearlayout);
        LinearLayout add_to_cart = bottomSheetView.findViewById(R.id.add_to_cart);
        LinearLayout linearLayoutAddItem = bottomSheetView.findViewById(R.id.ll_add_item);
        LinearLayout linearLayout_close = bottomSheetView.findViewById(R.id.ll_close);
        TextView textViewitemCount = bottomSheetView.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsll = bottomSheetView.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucsll = bottomSheetView.findViewById(R.id.choiceofsaucesBottom);
        // The sheet opens in the quantity-stepper state. The add button is hidden because it has
        // no action in this sheet.
        linearLayoutAddButton.setVisibility(View.GONE);
        linearLayoutAddItem.setVisibility(View.VISIBLE);
        // Both nutrition controls open the same PDF through ACTION_VIEW. Any exception, such as
        // having no app that handles the intent, is printed and the tap does nothing else.
        viewnutr.setOnClickListener(view -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app2.foodmenu.example/pdf/Nutritional-Information.pdf")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        relativeLayoutNutrition.setOnClickListener(view -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app2.foodmenu.example/pdf/Nutritional-Information.pdf")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        linearLayout_close.setOnClickListener(view -> bottomSheetDialog.dismiss());
        close_bottom.setOnClickListener(view -> bottomSheetDialog.dismiss());

        // Parses the count text and writes back one more. For example "2" becomes "3". There is no
        // upper limit here.
        iv_Increment.setOnClickListener(view -> {
            linearLayoutAddItem.setVisibility(View.VISIBLE);
            int c_value = convertStringToInt(textViewitemCount);
            textViewitemCount.setText(String.valueOf(Increment(c_value)));
            Increment(c_value);
        });
        // Parses the count and writes back one less, never below 0. For example "3" becomes "2".
        // From "1" the count becomes 0, the stepper is hidden, the add button is shown and the
        // sheet closes without touching the cart.
        iv_decrement.setOnClickListener(view -> {
            int c_value = convertStringToInt(textViewitemCount);
            textViewitemCount.setText(String.valueOf(Decrement(c_value)));
            if (Decrement(c_value) == 0) {
                linearLayoutAddItem.setVisibility(View.GONE);
                linearLayoutAddButton.setVisibility(View.VISIBLE);
                bottomSheetDialog.dismiss();
            }
        });

        // The sheet is dismissed before the connectivity check, so it closes whether or not a
        // request follows. When offline, only a snackbar is shown.
        add_to_cart.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            boolean isInternetConnected = Util.isInternetConnected(activity);
            if (isInternetConnected) {
                boolean isExists = false;
                String cartId = String.valueOf(subcategoryProduct.getId());
                String itemPrice = "";

                // Picks the price that matches the fulfilment mode, comparing with string
                // resources and ignoring case: takeaway price for self pickup, delivery price for
                // delivery, basic price otherwise. This must match the price text shown in the
                // sheet.
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    itemPrice = subcategoryProduct.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    itemPrice = subcategoryProduct.getDeliveryPrice();
                } else {
                    itemPrice = subcategoryProduct.getBasicPrice();
                }


                String category = subcategoryProduct.getCategory();
                String subCategory = subcategoryProduct.getSubCategory();
                String itemID = "";
                String filling = null;
                String sauce = null;
                try {
                    // When the entry has both fillings and sauces, the item code comes from the
                    // Product whose filling and sauce equal the current choice. If several match,
                    // the last one wins; if none match, itemID stays empty. With no fillings or no
                    // sauces, the entry's own item code is used.
                    if (subcategoryProduct.getFilling().size() > 0 && subcategoryProduct.getSauce().size() > 0) {
                        List<Product> productList = subcategoryProduct.getProducts();
                        if (productList != null) {
                            for (Product subProduct : productList) {
                                if (subProduct.getFilling().equals(this.filling) && subProduct.getSauce().equals(this.sauce)) {
                                    itemID = String.valueOf(subProduct.getItemCode());
                                }
                            }
                            // These locals shadow the fields and stay null unless the combination
                            // branch ran. Only then are the chosen filling and sauce passed on to
                            // addItemToCart.
                            filling = this.filling;
                            sauce = this.sauce;
                        }
                    } else {
                        itemID = String.valueOf(subcategoryProduct.getItemCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    itemID = String.valueOf(subcategoryProduct.getItemCode());

                }

                // The quantity is taken from the stepper text, so it is the number the user sees,
                // for example "3".
                String quantity = textViewitemCount.getText().toString();
                String isveg = subcategoryProduct.getVegNonveg();
                // An empty itemID skips the local cart lookup and shows that the combination is not
                // available.
                if (!itemID.equals("")) {
                    // Reads the locally copied cart rows to decide between adding a new row and
                    // updating an existing one.
                    List<FoodDetails> foodDetailsList = db.foodDetailsDao().getFoodListCart();
                    // If several rows have the same item id, the last one supplies cartId and
                    // freeitemPrice.
                    for (FoodDetails foodDetail : foodDetailsList) {
                        if (itemID.equals(foodDetail.getItemId())) {
                            cartId = String.valueOf(foodDetail.getCart_id());
                            freeitemPrice = foodDetail.getPrice();
                            isExists = true;
                        }
                    }
                    // Not in the cart means add. In the cart with a stored price of 0 also means
                    // add, leaving that row as it is. Otherwise the existing row is updated: for
                    // example, item 105 stored with price 149.0 and cart id 12 leads to
                    // updateItemCart("12", "105", quantity, ...).
                    if (!isExists) {
                        addItemToCart(itemID, quantity, category, subCategory, filling, sauce, itemPrice, isveg);
                    } else {
                        if ((freeitemPrice == 0) && isExists) {
                            addItemToCart(itemID, quantity, category, subCategory, filling, sauce, itemPrice, isveg);
                        } else {
                            updateItemCart(cartId, itemID, quantity, category, subCategory, filling, sauce, itemPrice, isveg);
                        }
                    }

                } else {
                    Toast.makeText(activity, "This combination is not available", Toast.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).show();
            }
        });
        linearLayoutAddButton.setOnClickListener(view -> {
        });
        List<Sauce> sauce = subcategoryProduct.getSauce();
        Log.i("sauce", String.valueOf(sauce));
        List<Filling> filling = subcategoryProduct.getFilling();
        Log.i("Felling", String.valueOf(filling));
        String isveg = subcategoryProduct.getVegNonveg();
        // The description is shown as HTML only when the category is set and the text is neither
        // blank nor the literal "null". Otherwise both the heading and the text are hidden.
        if (subcategoryProduct.getCategory() != null && !TextUtils.isEmpty(subcategoryProduct.getDescription().trim()) && !"null".equals(subcategoryProduct.getDescription())) {
            description_tv_di.setText(Html.fromHtml(subcategoryProduct.getDescription()));
        } else {
            tv_description.setVisibility(View.GONE);
            description_tv_di.setVisibility(View.GONE);
        }
        // condition for self pickup  and delivery price
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            price.setText(subcategoryProduct.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            price.setText(subcategoryProduct.getDeliveryPrice());
        } else {
            price.setText(subcategoryProduct.getBasicPrice());
        }
        // A local copy of the tabType preference, used only to build the image file name. It
        // shadows the tabType field.
        String tabType = TacoPrefs.getString(getApplicationContext(), "tabType");

        // Entries with fillings are titled by subcategory and pictured by subcategory and
        // category. Whitespace is removed and the name is lower-cased: "Soft Wrap" in "Wraps" with
        // tab "delivery" gives "softwrap_wraps_delivery.png", with "softwrap_wraps.png" as the
        // fallback.
        if (subcategoryProduct.getFilling() != null && subcategoryProduct.getFilling().size() > 0) {
            tv_name.setText(subcategoryProduct.getSubCategory());
            String imgs = (subcategoryProduct.getSubCategory() + "_" + subcategoryProduct.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();
            String imgTab = (subcategoryProduct.getSubCategory() + "_" + subcategoryProduct.getCategory() + "_" + tabType + ".png").replaceAll("\\s", "").toLowerCase();

            // Glide loads the tab-specific image first. If that fails, error() starts the generic
            // request instead. Both listeners return false, so Glide still handles the target
            // itself. Results are cached on disk and skip the memory cache.
            Glide.with(activity).load(Uri.parse("https://app2.foodmenu.example/storage/products/" + imgTab)).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                                dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(activity).load(Uri.parse("https://app2.foodmenu.example/storage/products/" + imgs)).addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                                        dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                            .placeholder(R.drawable.placeholder_products).fitCenter()).fitCenter()
                    .into(product_Image_image);
        } else {

            // Entries without fillings are titled by display name unless it is null or "NA", in
            // which case the item name is used. Images are named by item code: code 2045 with tab
            // "take_out" tries "2045_take_out.png" first, then "2045.png".
            if (subcategoryProduct.getDisplayName() != null && !subcategoryProduct.getDisplayName().equalsIgnoreCase("NA")) {
                tv_name.setText(subcategoryProduct.getDisplayName());

            } else {
                tv_name.setText(subcategoryProduct.getItemName());
            }
            String img = subcategoryProduct.getItemCode() + ".png";
            String imgTab = subcategoryProduct.getItemCode() + "_" + tabType + ".png";

            Glide.with(activity).load(Uri.parse("https://app2.foodmenu.example/storage/products/" + imgTab)).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                                dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(activity).load(Uri.parse("https://app2.foodmenu.example/storage/products/" + img)).addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                                        dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                            .placeholder(R.drawable.placeholder_products).fitCenter()).fitCenter()
                    .into(product_Image_image);
        }

        // Comparison ignores case. "VEG" shows the veg mark, "NON VEG" and "NONVEG" show the
        // non-veg mark, and any other value hides both. A null value would throw here.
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

        // The first sauce is the default, so a product with sauces always has a choice before the
        // user taps. The adapter callback replaces the field with the tapped sauce name.
        if (sauce != null && sauce.size() > 0) {
            this.sauce = sauce.get(0).getSauce();
            SauceAdapter sauceAdapter = new SauceAdapter(sauce, getApplicationContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rvSauces.setLayoutManager(layoutManager);
            rvSauces.setAdapter(sauceAdapter);
            sauceAdapter.notifyDataSetChanged();
            sauceAdapter.saucesList(new SauceAdapter.SaucesListInterface() {
                @Override
                public void saucesList(String saucesAdd, String saucesImage, int Position) {
                    CustomizationDialogForSpinner.this.sauce = saucesAdd;
                }
            });
        } else {
            // With no sauces, the sauce section is hidden and the field keeps its previous value,
            // which is null on a new instance.
            choiceofsaucsll.setVisibility(View.GONE);
        }
        // Same pattern as sauces: the first filling is the default, each tap replaces the field,
        // and the section is hidden when the list is null or empty.
        if (filling != null && filling.size() > 0) {
            this.filling = filling.get(0).getFilling();
            Log.i("Felling", String.valueOf(filling));
            FillingAdapter fillingAdapter = new FillingAdapter(filling, getApplicationContext());
            LinearLayoutManager layoutManagerFil = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rvFillings.setLayoutManager(layoutManagerFil);
            rvFillings.setAdapter(fillingAdapter);
            fillingAdapter.notifyDataSetChanged();
            fillingAdapter.fillingList(new FillingAdapter.FillingsListInterface() {
                @Override
                public void filllingList(String fillingsAdd, String fillingImage, int Position) {
                    CustomizationDialogForSpinner.this.filling = fillingsAdd;

                }
            });
        } else {
            choiceoffillingsll.setVisibility(View.GONE);
        }
        // Shown only after every view and listener is bound, so the user never sees a half-filled
        // sheet.
        showAddMoreItemOrCustomizationDialog();
    }

    /*Show bottom sheet*/
    private void showAddMoreItemOrCustomizationDialog() {
        // Called once, at the end of AddMoreItemOrCustomizationDialog.
        bottomSheetDialog.show();
    }


    /* get selected item data to api call*/
    public void addItemToCart(String item_id, String quantity, String category_name, String sub_category, String filling, String sauce, String item_price, String isVeg) {
        // Chooses what happens based on login and store state. Without a token, the login dialog
        // is shown. Without a chosen store, LocationActivity is opened with a toast. Otherwise the
        // add request is sent and the result is copied into local storage.
        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        String pickUpOrDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        // Matching ignores case, so "SelfPickup" gives "take_out" and "DELIVER" gives "delivery".
        // Any other value leaves tabType as it was.
        if (pickUpOrDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUpOrDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(login_token)) {
            pleaseLoginToViewDialog();
        } else {
            // The storeselect flag must be true before any request, because the request needs a
            // store id.
            boolean storeSelected = TacoPrefs.getBoolean(getApplicationContext(), "storeselect");
            if (!storeSelected) {
                Intent intent = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
            } else if (login_token != null) {
                // The store id is normally stored as an int. If TacoPrefs.getInt throws
                // ClassCastException, the value is read as a string and parsed, so "17" gives 17.
                // A null string leaves store_id at its previous value, and a non-numeric string
                // throws NumberFormatException.
                try {
                    store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
                } catch (ClassCastException ex) {
                    store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                // Both values must be numeric strings or Integer.parseInt throws. The caller
                // checks that itemID is not empty before getting here.
                int itemCode = Integer.parseInt(item_id);
                int i = Integer.parseInt(quantity);
                RestApiService apis = RetrofitInstance.getApiService();
                // Both analytics events are logged before the request, so they record the attempt
                // whatever the server answers. The price string must parse as a double.
                FacebookEvents.logAddToCartEvent("AddToCart", item_id, "", "INR", Double.parseDouble(item_price));
                firebaseEvents.logAddToCartEvent(sub_category, quantity, item_id, "INR", Double.parseDouble(item_price));
                // showLoading here is matched by hideLoading at the start of both callbacks, so
                // the dialog closes on any outcome.
                showLoading();
                Call<AddToCartResponse> call = apis.addToCart(login_token, itemCode, i, store_id, tabType, 0, 0, 0);
                call.enqueue(new Callback<AddToCartResponse>() {
                    @Override
                    public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // The status code inside the body decides the outcome. 200 is success.
                            // 201 and 203 show the server message. 401 clears all preferences and
                            // restarts at OrderHereActivity with the task cleared. Anything else
                            // shows a generic error. A null body only closes the loading dialog.
                            if (response.body().getStatusCode() == 200) {
                                Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG)
                                        .setActionTextColor(Color.WHITE).show();
                                // BUDGETSIZE holds the number of cart rows the server returned, as
                                // a string.
                                TacoPrefs.putString(getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                bottomSheetDialog.dismiss();
                                // Each returned cart row becomes one FoodDetails. A row with a
                                // filling other than "NA" is named by its subcategory; otherwise
                                // by its item detail name, or "" when the detail is missing. The
                                // price string is parsed to a double, and the list is saved by the
                                // SaveFoodMenu task.
                                List<com.torvenex.tacobell.model.addToCartResponse.Datum> datumList = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumList != null && datumList.size() > 0) {
                                    for (com.torvenex.tacobell.model.addToCartResponse.Datum datum : datumList) {
                                        String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ? datum.getCartData().getSubcategory()
                                                : datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String itemCode = datum.getCartData().getItemId();
                                        Integer cart_qty = datum.getCartData().getQuantity();
                                        Integer cart_id = datum.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, "", cart_qty, cart_id);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    final SaveFoodMenu task = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                    task.execute();
                                    // The free-product popup appears only when the flag equals 1
                                    // and the text is present.
                                    if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                        CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                    }

                                }
                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 203) {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(getApplicationContext());
                                Intent i = (new Intent(activity, OrderHereActivity.class));
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(i);
                                activity.finishAffinity();
                            } else {
                                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                        hideLoading();
                        Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG)
                                .setActionTextColor(Color.WHITE).show();
                    }
                });
            }
        }
    }

    /*update the quantity of an item already in the cart*/
    public void updateItemCart(final String cart_id, String item_id, String quantity, String category_name, String sub_category, String filling, String sauce, String item_price, String isVeg) {
        // Changes the quantity of an existing cart row by cart id. Unlike addItemToCart, a missing
        // token opens LoginActivity directly and there is no store-selected check. Success saves
        // each row in preferences, refreshes the local copy, shows the server message and closes
        // the customization sheet.
        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        String pickUpOrDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        // The same case-insensitive mode mapping as in addItemToCart. An unknown mode keeps the
        // previous tabType.
        if (pickUpOrDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUpOrDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            Toast.makeText(activity, "Please login if you want add item in cart", Toast.LENGTH_SHORT).show();
        } else if (login_token != null) {
            try {
                // Same int-or-string fallback for the store id as in addItemToCart.
                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
            } catch (ClassCastException ex) {
                store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }
            int itemCode = Integer.parseInt(item_id);
            int i = Integer.parseInt(quantity);
            RestApiService apis = RetrofitInstance.getApiService();
            showLoading();
            // The request carries the cart id of the local row found on Add to cart, so the server
            // changes that row instead of creating a new one.
            Call<UpdateCartResponse> call = apis.updateCart(login_token, tabType, Integer.parseInt(cart_id), itemCode, i, store_id);
            call.enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<Datum> dataList = response.body().getData();
                            // A null data list becomes an empty one, so this loop simply skips.
                            // Each row is saved in preferences under its item id.
                            for (Datum datum : dataList != null ? dataList : new ArrayList<Datum>()) {
                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());

                            }
                            // Copies the returned cart into the local database using the same
                            // naming rule as addItemToCart. Nothing is saved when the list is null
                            // or empty.
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (dataList != null && dataList.size() > 0) {
                                for (Datum datum : dataList) {
                                    String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ? datum.getCartData().getSubcategory()
                                            : datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemCode = datum.getCartData().getItemId();
                                    Integer cart_qty = datum.getCartData().getQuantity();
                                    Integer cart_id = datum.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, "", cart_qty, cart_id);
                                    foodDetailsList.add(foodDetails);
                                }
                                final SaveFoodMenu task = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                task.execute();
                            }
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            bottomSheetDialog.dismiss();
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(getApplicationContext(), " " + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(getApplicationContext(), " " + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent i = (new Intent(activity, OrderHereActivity.class));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
                            activity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Any dialog still showing is closed first, so mProgressDialog always points at the single
     * dialog on screen and an earlier one is not left open.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Does nothing when no dialog exists yet or it is already closed, so both success and failure
     * callbacks can call it.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /*call order goes best with api*/
    public void getOrderWith(String itemcode) {
        // Fetches recommendations for the given item code and fills the horizontal list. The store
        // id and tabType are resolved first the same way as for cart requests. A guest sends no
        // request, and the section stays as laid out.
        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        try {
            store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
        } catch (ClassCastException ex) {
            store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String pickUpOrDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (pickUpOrDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUpOrDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(login_token)) {
            RestApiService apis = RetrofitInstance.getApiService();
            // All four values go to the server. When the mode preference matches neither value,
            // tabType keeps whatever an earlier call set.
            Call<OrderGoesBestWithResponse> call = apis.orderGoesBest(login_token, store_id, itemcode, tabType);
            call.enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {

                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            final List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> data = response.body().getData();

                            // An empty or null list hides the whole recommendation section. Only a
                            // non-empty list builds the adapter that the LiveData observer later
                            // refreshes.
                            if (data != null && data.size() > 0) {

                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(data, getApplicationContext(), foodDetailViewModel);

                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);

                                // Tapping a recommendation opens OrderGoesBestWith for that entry
                                // as not yet added.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int subcategoryPosition, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {
                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum datum = subcategoryListBottom.get(subcategoryPosition);
                                        new OrderGoesBestWith(activity, datum, false);
                                    }
                                });
                                // When the adapter reports the entry is already in the cart,
                                // getCartNew opens the cart sheet using the adapter's itemCode as
                                // the filter key. Otherwise OrderGoesBestWith opens so the entry
                                // can be customized.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int subcategoryPosition, boolean isItemaAdded, String itemCode) {
                                        if (isItemaAdded) {
                                            final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(subcategoryPosition);
                                            getCartNew(itemCode, subcategory);
                                        } else {
                                            final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory = subcategoryList.get(subcategoryPosition);
                                            new OrderGoesBestWith(activity, subcategory, isItemaAdded);
                                        }
                                    }
                                });
                            } else {
                                linearLayoutOrderGoesBestWith.setVisibility(View.GONE);
                            }

                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OrderGoesBestWithResponse> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * A non-null key first shows the cart sheet in its loading state. The cart request then either
     * fills the sheet with rows whose subcategory equals the key, or closes it. With a null key,
     * the cart is only fetched and copied into local storage.
     */
    public void getCartNew(final String subCategory, final com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategory) {
        if (subCategory != null) {
            setDialogDefault();
        }
        // With no token nothing is requested. If a key was given, the sheet opened above stays in
        // its loading state.
        String login_token = TacoPrefs.getString(activity, "login_token");
        if (TextUtils.isEmpty(login_token)) {
        } else {
            String pickUpOrDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
            String cartTabType;
            // Unlike the other request methods, an unknown mode gives an empty tab type here
            // instead of keeping the previous field value.
            if (pickUpOrDeliver.equalsIgnoreCase("selfpickup")) {
                cartTabType = "take_out";
            } else if (pickUpOrDeliver.equalsIgnoreCase("Deliver")) {
                cartTabType = "delivery";
            } else {
                cartTabType = "";
            }
            // Same int-or-string fallback for the store id, parsed from a local string instead of
            // store_id_new.
            try {
                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
            } catch (ClassCastException ex) {
                String store_id_String = TacoPrefs.getString(getApplicationContext(), "store_id");
                if (store_id_String != null) {
                    store_id = Integer.parseInt(store_id_String);
                }
            }

            // The token and tab type are sent as text/plain request bodies built with OkHttp's
            // RequestBody.create.
            RequestBody tabTypeEnum = RequestBody.create(MediaType.parse("text/plain"), cartTabType);
            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), login_token);
            RestApiService apis = RetrofitInstance.getApiService();
            boolean isInternetConnected = Utils.isInternetConnected(activity);
            if (isInternetConnected) {
                Call<GetCartResponse> call = apis.getCart(token, store_id, tabTypeEnum);
                call.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        Utils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Kept in a field so the later update and delete callbacks can
                                // rebuild per-subcategory lists from the most recent cart.
                                datumListCart = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListCart != null && datumListCart.size() > 0) {
                                    for (Datum datum : datumListCart) {
                                        // Copies the cart into the local database with the same
                                        // naming rule as the other cart calls, so the LiveData
                                        // observers see the current quantities.
                                        String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ? datum.getCartData().getSubcategory()
                                                : datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                        Double price = Double.parseDouble(datum.getCartData().getPrice());
                                        String itemCode = datum.getCartData().getItemId();
                                        Integer cart_qty = datum.getCartData().getQuantity();
                                        Integer cart_id = datum.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, "", cart_qty, cart_id);
                                        foodDetailsList.add(foodDetails);

                                    }

                                    final SaveFoodMenu task = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                    task.execute();
                                    // Keeps only the rows whose subcategory equals the key. For
                                    // example, with key "Soft Wrap" and rows "Soft Wrap", "Dip",
                                    // "Soft Wrap", two rows reach openAddMoreDialog.
                                    if (subCategory != null && datumListCart.size() > 0) {
                                        List<Datum> dataListSubCat = new ArrayList<>();
                                        for (Datum datumCart : datumListCart) {
                                            if (datumCart.getCartData().getSubcategory().equals(subCategory)) {
                                                dataListSubCat.add(datumCart);
                                            }
                                        }
                                        if (subCategory != null) {
                                            openAddMoreDialog(subCategory, dataListSubCat, subcategory,true);
                                        }
                                    }
                                }
                            }

                        } else {
                            Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                        // When a key was given, the loading sheet is closed if the body is null,
                        // the status is not 200, or the cart is empty, so a shimmer never stays on
                        // screen without content.
                        if (subCategory != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                            bottomSheetDialogCart.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        // On a network failure, the loading sheet opened for a key is closed
                        // before the error toast.
                        Utils.dismissProgressDialog();
                        if (subCategory != null)
                            bottomSheetDialogCart.dismiss();
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                // Offline: no request is sent, the loading sheet opened for a key is closed, and a
                // snackbar explains why.
                Utils.dismissProgressDialog();
                if (subCategory != null)
                    bottomSheetDialogCart.dismiss();
                Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).show();
            }
        }
    }

    /**
     * Swaps the cart sheet from its loading state to content. It shows the filtered rows through
     * AddMoreAdapter and sends row actions to updateItemCartOrder or deleteCartItemOrder. It needs
     * the views bound by setBottomDialogorder.
     */
    private void openAddMoreDialog(String showAddMoreDialog, List<Datum> dataListSubCat, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        // The shimmer is hidden only when a title key exists. With a null key it stays visible
        // even though the list is filled.
        if (showAddMoreDialog != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(dataListSubCat, getApplicationContext());
        LinearLayoutManager recyclerView = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(recyclerView);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int subcategoryPosition, boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {
                String cartId = String.valueOf(subcategoryList.getCartData().getId());
                String item_price = subcategoryList.getCartData().getPrice();
                String category_name = subcategoryList.getCartData().getCategory();
                String sub_category = subcategoryList.getCartData().getSubcategory();
                String filling = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String item_id = subcategoryList.getCartData().getItemId();
                String quantity = String.valueOf(mquantity);
                String isveg = subcategoryList.getCartData().getIsveg();
                textViewitemCount = tvViewitemCount;
                progressBar = progressBarCart;
                // isDelete selects the delete request. Otherwise the row is updated to mquantity,
                // the quantity the adapter reports.
                if (isDelete) {
                    deleteCartItemOrder(cartId, item_id, quantity, category_name, sub_category, filling, sauce, item_price, addMoreAdapter, dataListSubCat, subcategoryPosition, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cartId, item_id, quantity, category_name, sub_category, filling, sauce, item_price, isveg, addMoreAdapter, dataListSubCat, subcategoryPosition);
                }
            }
        });

        // The sheet title is the filter key itself.
        tv_name.setText(showAddMoreDialog);

        linearLayout_close_more.setOnClickListener(view -> bottomSheetDialogCart.dismiss());
        // Closes the cart sheet and opens OrderGoesBestWith for the recommendation, passing the
        // isItemAdded value given to this method.
        ll_custom.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
            new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);

        });


    }

    /**
     * Binds the cart sheet's views once from its inflated layout and puts the sheet in its loading
     * state. It must run before setDialogDefault, openAddMoreDialog or getCartNew use these
     * fields.
     */
    private void setBottomDialogorder() {

        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        shimmerFrameLayoutDialog = bottomDialougeCustomization.findViewById(R.id.shimmer_view_container);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        linearLayout_close_more.setOnClickListener(view -> bottomSheetDialogCart.dismiss());
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Shows the cart sheet in its loading state: shimmer running, customize row and title hidden.
     * The adapter is set to null so rows from an earlier opening are not shown.
     */
    private void setDialogDefaultOrderGoes() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager recyclerView = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(recyclerView);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /*same as update cart call according to the button pressed update the values*/
    public void updateItemCartOrder(String cart_id, final String item_id, String quantity, String category_name, final String sub_category, String filling, String sauce, String item_price, String isveg, AddMoreAdapter addMoreAdapter, List<Datum> dataListCart, int subcategoryPosition) {
        // Changes a cart row's quantity from the cart sheet, using the same request as
        // updateItemCart. On a response with a body it shows the row's count again and hides its
        // spinner. On success it saves the rows and refreshes the local copy, without closing any
        // sheet.
        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        String pickUpOrDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        if (pickUpOrDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUpOrDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else if (login_token != null) {
            try {
                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
            } catch (ClassCastException ex) {
                store_id_new = TacoPrefs.getString(getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }
            }
            // The adapter's quantity and the row's cart id and item id must be numeric strings,
            // because each is parsed with Integer.parseInt.
            int itemCode = Integer.parseInt(item_id);
            int i = Integer.parseInt(quantity);
            RestApiService apis = RetrofitInstance.getApiService();
            showLoading();

            Call<UpdateCartResponse> call = apis.updateCart(login_token, tabType, Integer.parseInt(cart_id), itemCode, i, store_id);
            call.enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        // Uses the row views stored in openAddMoreDialog, so only the row whose
                        // stepper was pressed leaves its loading state.
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                        if (response.body().getStatusCode() == 200) {
                            List<Datum> dataList = response.body().getData();
                            for (Datum datum : dataList != null ? dataList : new ArrayList<Datum>()) {
                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(getApplicationContext(), datum, cartData.getItemId());

                            }
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (dataList != null && dataList.size() > 0) {
                                for (Datum datum : dataList) {
                                    String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ? datum.getCartData().getSubcategory()
                                            : datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemCode = datum.getCartData().getItemId();
                                    Integer cart_qty = datum.getCartData().getQuantity();
                                    Integer cart_id = datum.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, "", cart_qty, cart_id);
                                    foodDetailsList.add(foodDetails);
                                }
                                final SaveFoodMenu task = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                task.execute();
                                // Filters the rows saved by the last getCartNew call by
                                // subcategory. datumListCart must be non-null here, which holds
                                // once getCartNew has filled the sheet.
                                if (sub_category != null && datumListCart.size() > 0) {
                                    List<Datum> dataListSubCat = new ArrayList<>();
                                    for (Datum datumCart : datumListCart) {
                                        if (datumCart.getCartData().getSubcategory().equals(sub_category)) {
                                            dataListSubCat.add(datumCart);
                                        }
                                    }

                                }
                            }
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent i = (new Intent(activity, OrderHereActivity.class));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
                            activity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            Toast.makeText(activity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    // On failure the row's count view comes back and its spinner is hidden, so the
                    // stepper can be used again.
                    textViewitemCount.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /*Delete the cart item by method deleteCart*/
    public void deleteCartItemOrder(final String cart_id, final String item_id, final String qty, final String category_name, final String sub_category, final String filling, final String sauce, final String item_price, final AddMoreAdapter addMoreAdapter, final List<Datum> dataCart, final int pos, final BottomSheetDialog bottomSheetDialogCart) {
        // Deletes one cart row by cart id. Success removes the item's preference key and refreshes
        // the local copy. The row is removed from the sheet's list, and the sheet closes when none
        // remain. A missing token opens LoginActivity.
        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(login_token)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else if (login_token != null) {
            RestApiService apis = RetrofitInstance.getApiService();
            Call<deleteCartResponse> call = apis.deleteCart(login_token, Integer.parseInt(cart_id));
            call.enqueue(new Callback<deleteCartResponse>() {
                @Override
                public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Clears the per-item entry that the update calls saved under this
                            // item id.
                            TacoPrefs.removeKey(getApplicationContext(), item_id);
                            List<Datum> dataList = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (dataList != null && dataList.size() > 0) {
                                for (Datum datum : dataList) {
                                    String itemName = datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA") ? datum.getCartData().getSubcategory()
                                            : datum.getCartData().getItemDetail() == null ? "" : datum.getCartData().getItemDetail().getItemName();
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());
                                    String itemCode = datum.getCartData().getItemId();
                                    Integer cart_qty = datum.getCartData().getQuantity();
                                    Integer cart_id = datum.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(itemName, price, itemCode, "", cart_qty, cart_id);
                                    foodDetailsList.add(foodDetails);
                                }
                                final SaveFoodMenu task = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodDetailsList);
                                task.execute();
                                if (sub_category != null && datumListCart.size() > 0) {
                                    List<Datum> dataListSubCat = new ArrayList<>();
                                    for (Datum datumCart : datumListCart) {
                                        if (datumCart.getCartData().getSubcategory().equals(sub_category)) {
                                            dataListSubCat.add(datumCart);
                                        }
                                    }
                                }
                                // Removes the row at pos from the list shared with the adapter and
                                // refreshes it. For example, with two rows, deleting position 0
                                // leaves one and the sheet stays open; deleting the last one
                                // closes the sheet.
                                if (addMoreAdapter != null) {
                                    dataCart.remove(pos);
                                    addMoreAdapter.notifyDataSetChanged();
                                    if (dataCart.size() == 0) {
                                        bottomSheetDialogCart.dismiss();
                                    }
                                }
                            } else {
                                // When the server reports no remaining cart rows, the whole local
                                // table is cleared instead of re-saved, and the sheet is closed.
                                db.foodDetailsDao().deleteAll();
                                bottomSheetDialogCart.dismiss();
                            }
                            // Shown after every successful delete, whether or not rows remain.
                            Toast.makeText(activity, "Explore the menu.. There is so much more.", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(getApplicationContext());
                            Intent i = (new Intent(activity, OrderHereActivity.class));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
                            activity.finishAffinity();
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Puts the cart sheet in its loading state before getCartNew's request. The shimmer runs, the
     * title and customize row are hidden, and the adapter is removed so earlier rows are not
     * shown.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.startShimmerAnimation();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager recyclerView = new LinearLayoutManager(getApplicationContext());
        rv_bottom_add_more.setLayoutManager(recyclerView);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Builds the login prompt with the CustomAlertDialog style. Its OK control starts
     * OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.pleaselogin, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        TextView text_ok = dialogView.findViewById(R.id.text_ok);
        text_ok.setOnClickListener(view -> {
            Intent intent = new Intent(activity, OrderHereActivity.class);
            activity.startActivity(intent);
        });
        alertDialog.show();
    }

    /*counting for quantity increment and decrement*/
    public int Decrement(int c_value) {
        // Never goes below 0: 3 gives 2, 1 gives 0, and 0 or any negative value also gives 0.
        if (c_value > 1) {
            c_value = c_value - 1;
        } else {
            c_value = 0;
        }
        return c_value;
    }

    /**
     * The text must be an integer string. Something like "" or "two" makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * There is no upper bound. At Integer.MAX_VALUE the addition wraps around to
     * Integer.MIN_VALUE.
     */
    public int Increment(int c_value) {
        c_value = c_value + 1;
        return c_value;
    }
}
