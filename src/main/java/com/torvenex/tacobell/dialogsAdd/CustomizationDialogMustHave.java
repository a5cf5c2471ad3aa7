/*
 * Shows a bottom sheet for one menu entry that offers a choice of filling and sauce. The user
 * picks one of each and a quantity, and the code then either adds the matching product to the
 * server cart or raises the quantity of a cart row that already holds it. The local cart table
 * decides between add and update. The constructor also asks the server for items to suggest
 * alongside this one. Tapping a suggestion that is already in the cart opens a second sheet
 * listing its cart rows, where each row's quantity can be changed or the row deleted. Successful
 * cart replies that return rows are turned into FoodDetails and written to the local database
 * through SaveFoodMenu. The fields filling, sauce, store_id, tabType, catgName and the last tapped
 * row's views are state shared between the dialogs and the request callbacks.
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
 * Not a dialog subclass but a controller that owns two BottomSheetDialog instances. Creating an
 * instance is enough to show the customization sheet, because the constructor ends by building and
 * showing it. The Activity passed in must be a FragmentActivity, since the constructor casts it to
 * reach the ViewModel.
 */
public class CustomizationDialogMustHave {
    /**
     * The customization sheet. It is dismissed by both close controls, when the minus button takes
     * the count to zero, and after a successful add or a successful update from this sheet.
     */
    BottomSheetDialog bottomSheetDialog;
    BottomSheetDialog bottomSheetDialogEdit;

    /**
     * Horizontal list of suggested items inside the customization sheet. It gets an adapter only
     * when the suggestion reply has status 200 and at least one row.
     */
    RecyclerView recyclerView;

    Context context;
    Activity activity;
    /**
     * The menu entry given to the constructor. Its item code is the key sent with the suggestion
     * request.
     */
    com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategoryProduct;
    Subcategory subcategoryProductCart;
    /**
     * Section that wraps the suggestion list. It is hidden when the suggestion reply has status
     * 200 but carries no rows.
     */
    LinearLayout linearLayoutOrderGoesBestWith;
    /**
     * Holds the item name of the tapped row in the most recent update response, or of the last row
     * in the most recent delete response. It is used only as the analytics name.
     */
    private String catgName;

    /**
     * Count label of the cart row tapped most recently in the second sheet. Each row tap
     * overwrites it, so an update reply restores whichever row was tapped last, not necessarily
     * the row that sent the request.
     */
    TextView textViewitemCount;
    /**
     * First holds the spinner of the customization sheet, then is replaced by the spinner of each
     * cart row tapped in the second sheet. Update callbacks hide whatever it points to at that
     * moment.
     */
    ProgressBar progressBar;
    /**
     * Re-read from preferences before each request. It stays at its previous value, 0 at first,
     * when the stored value is a null string. A stored string that is not a number makes parseInt
     * throw.
     */
    int store_id;
    String store_id_new;
    /**
     * Read once in the constructor. It is compared with the selfpickup and deliver string
     * resources to choose the take-away, delivery or basic price, both on screen and in what is
     * sent on add.
     */
    String pickUp;
    /**
     * Order type sent to the server, mapped to take_out or delivery from the same preference. If
     * the preference matches neither value, the field keeps whatever it held before, which is null
     * until the first match.
     */
    String tabType;
    AppDatabase db;
    /**
     * The single loading dialog. showLoading cancels any open one first, so at most one is tracked
     * at a time.
     */
    ProgressDialog mProgressDialog;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    TextView tvAddTocart;
    /**
     * Kept from the constructor argument. The dialog itself receives the same flag as a parameter.
     */
    boolean isItemAdded;
    /**
     * Current filling and sauce choice. The dialog seeds each with the first list entry, and the
     * adapter callbacks replace it on every pick. The add-to-cart click matches both against every
     * product variant.
     */
    String filling = null, sauce = null;

    /**
     * Root view of the second sheet. It is inflated once in the constructor and reused by every
     * later suggestion tap.
     */
    View bottomDialougeCustomization;
    RecyclerView rv_bottom_add_more;
    LinearLayout linearLayout_close_more;
    /**
     * Null until a non-empty suggestion reply arrives. Until then, the database observer skips the
     * refresh.
     */
    OrderGoesBestWithAdapter orderGoesBestWithAdapter;
    ShimmerFrameLayout shimmerFrameLayoutDialog;
    LinearLayout ll_custom;
    TextView tv_name;
    /**
     * The second sheet, listing cart rows for one suggestion. setDialogDefault shows it with a
     * shimmer, and openAddMoreDialog fills it.
     */
    BottomSheetDialog bottomSheetDialogCart;
    /**
     * Activity-scoped ViewModel whose food-details LiveData drives refreshes of the suggestion
     * cards. The suggestion adapter also receives it.
     */
    private FoodDetailViewModel foodDetailViewModel;
    Observer<List<FoodDetails>> foodDetailObserver;
    /**
     * Rows from the latest getCartNew reply. updateItemCartOrder and deleteCartItemOrder read its
     * size and rows, so they expect getCartNew to have filled it first.
     */
    List<Datum> datumListCart;
    RelativeLayout relativeLayout;

    /**
     * The order matters. The database, analytics helpers and ViewModel observer are set up first.
     * The suggestion request is started next. The second sheet is inflated and its views looked
     * up. Finally the customization sheet is built and shown.
     */
    public CustomizationDialogMustHave(Activity activity, com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategoryProduct, boolean isItemAdded) {
        this.activity = activity;
        this.subcategoryProduct = subcategoryProduct;
        this.isItemAdded = isItemAdded;

        // Database handle used by the add click to read the local cart table, and by the delete
        // callback to clear that table when the cart empties.
        db = AppDatabase.getDatabase(activity);
        facebookEvents = new FacebookEvents(activity);
        firebaseEvents = new FirebaseEvents(activity);

        // The cast throws ClassCastException for an Activity that is not a FragmentActivity.
        // Because the ViewModel is scoped to that activity, any other dialog on the same activity
        // gets the same instance.
        FragmentActivity fragment = (FragmentActivity) activity;
        foodDetailViewModel = ViewModelProviders.of(fragment).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        // Redraws the suggestion cards whenever the local food-details list changes, so they
        // follow the latest database rows after any save. A null list and a not-yet-created
        // adapter are both ignored.
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(final List<FoodDetails> updatedList) {
                if (updatedList != null) {
                    if (orderGoesBestWithAdapter != null) {
                        orderGoesBestWithAdapter.notifyDataSetChanged();
                    }

                }
            }
        };
        // The observation is bound to the activity's lifecycle, not to this sheet. The dismiss
        // listener removes the observer explicitly when the sheet closes.
        foodDetailViewModel.getFoodDetailsLiveData().observe(fragment, foodDetailObserver);

        // Mode string stored by other screens. It is compared against both string resources and,
        // in the request methods, against the literals selfpickup and Deliver.
        pickUp = TacoPrefs.getString(activity, "SelfPickuporDeliver");
        // Started before any view exists. The reply arrives later through enqueue, and by then the
        // dialog method below has set recyclerView and the section layout that the callback writes
        // to.
        getOrderWith(String.valueOf(subcategoryProduct.getItemCode()));
        // Built once here, before any suggestion tap can call getCartNew. setBottomDialogorder
        // must run before getCartNew or openAddMoreDialog, because both use the views it looks up.
        bottomSheetDialogCart = new BottomSheetDialog(activity);
        bottomDialougeCustomization = activity.getLayoutInflater().inflate(R.layout.bottom_add_more_to_cart, null);
        bottomSheetDialogCart.setContentView(bottomDialougeCustomization);
        bottomSheetDialogCart.setCancelable(true);
        setBottomDialogorder();
        // Called last, so every field the sheet's listeners read (pickUp, db, the ViewModel) is
        // already set when the sheet appears.
        AddMoreItemOrCustomizationDialog(subcategoryProduct, isItemAdded);
    }

    /**
     * Fills the customization sheet from one menu entry and wires its counter, close, nutrition
     * and add-to-cart controls and its filling and sauce lists. Showing the sheet is its final
     * step.
     */
    private void AddMoreItemOrCustomizationDialog(
            com.torvenex.tacobell.model.filterresponsenew.Subcategory subcategoryCustomization,
            boolean isItemAdded) {

        bottomSheetDialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.customization_bottom_sheet, null);
        bottomSheetDialog.setContentView(view);
        linearLayoutOrderGoesBestWith = view.findViewById(R.id.ordergoes);
        bottomSheetDialog.setCancelable(true);
        // Detaches the observer when this sheet closes, so the activity-scoped LiveData stops
        // calling into this instance once the sheet is gone.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                foodDetailViewModel.getFoodDetailsLiveData().removeObserver(foodDetailObserver);
            }
        });
        recyclerView = view.findViewById(R.id.cartRecycler);
        ImageView ivRemove = view.findViewById(R.id.iv_remove);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        final ImageView productImage = view.findViewById(R.id.product_Image_image);
        RelativeLayout nutrition_rl = view.findViewById(R.id.nutrition_rl);
        RecyclerView rv_fillings_dialouge = view.findViewById(R.id.rv_fillings_dialouge);
        RecyclerView rv_sauces_dialuge = view.findViewById(R.id.rv_sauces_dialuge);
        final TextView price = view.findViewById(R.id.price);
        TextView tv_name_product_dail = view.findViewById(R.id.tv_name_product_dail);
        TextView tv_description = view.findViewById(R.id.tv_description);
        TextView description_tv_di = view.findViewById(R.id.description_tv_di);
        tvAddTocart = view.findViewById(R.id.tv_addtocart);
        progressBar = view.findViewById(R.id.progressbar);
        ImageView ic_veg_iv = view.findViewById(R.id.ic_veg_iv);
        ImageView ic_nonveg_iv = view.findViewById(R.id.ic_nonveg_iv);
        ImageView close_bottom = view.findViewById(R.id.close_bottom);
        LinearLayout add_button_linearlayout = view.findViewById(R.id.add_button_linearlayout);
        LinearLayout ll_add_item = view.findViewById(R.id.ll_add_item);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        TextView tv_item_count = view.findViewById(R.id.tv_item_count);
        LinearLayout choiceoffillingsBottom = view.findViewById(R.id.choiceoffillingsBottom);
        LinearLayout choiceofsaucesBottom = view.findViewById(R.id.choiceofsaucesBottom);
        // The counter starts visible with the add button hidden. The minus handler swaps them back
        // only when the count reaches zero.
        add_button_linearlayout.setVisibility(View.GONE);
        ll_add_item.setVisibility(View.VISIBLE);


        TextView tv_nutr = view.findViewById(R.id.viewnutr);

        // Opens the nutrition document in whatever app handles ACTION_VIEW for it. A failed start,
        // such as when no app can open it, is only printed and the sheet stays as it is.
        tv_nutr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.menu-shop.example/pdf/Nutritional-Information.pdf"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Both close controls dismiss the sheet, which also runs the dismiss listener that removes
        // the observer.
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

        // The label text is the only counter state. It is parsed, raised by one and written back,
        // so it must always hold an integer or parseInt throws.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_add_item.setVisibility(View.VISIBLE);
                int count = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Increment(count)));
                count = Increment(count);
            }
        });


        // Decrement never goes below zero and jumps from 1 straight to 0. For example, 3 shows 2,
        // while 1 shows 0. At zero the counter is replaced by the add button and the sheet closes.
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = convertStringToInt(tv_item_count);
                tv_item_count.setText(String.valueOf(Decrement(count)));
                if (Decrement(count) == 0) {
                    ll_add_item.setVisibility(View.GONE);
                    add_button_linearlayout.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dismiss();
                }
            }
        });

        add_button_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        LinearLayout add_to_cart = view.findViewById(R.id.add_to_cart);
        // Decides the cart action for the current choice. It first resolves the product variant's
        // item code, then looks that code up in the local cart table to choose between a new add
        // and an update of the existing row.
        add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // itemCode starts empty so that a failed variant match can be detected below.
                // cartId starts as the menu entry's id and is replaced by the local cart row's id
                // when one is found.
                String categoryName = "", subCategory, isVeg;
                String cartId = String.valueOf(subcategoryCustomization.getId());
                String itemCode = "";
                String itemQuantity = tv_item_count.getText().toString();
                String fillings = null, product = null;
                String itemPrice1;
                // Same price rule as the price label. An unmatched mode falls back to the basic
                // price.
                if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
                    itemPrice1 = subcategoryCustomization.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
                    itemPrice1 = subcategoryCustomization.getDeliveryPrice();
                } else {
                    itemPrice1 = subcategoryCustomization.getBasicPrice();
                }

                categoryName = subcategoryCustomization.getCategory();
                subCategory = subcategoryCustomization.getSubCategory();
                isVeg = subcategoryCustomization.getVegNonveg();

                // Pick the product variant matching the selected filling and sauce
                try {
                    // Both lists must be non-empty to match a variant. If a list getter returns
                    // null, or a product has a null filling or sauce, the call throws and the
                    // catch falls back to the entry's own item code. When several products match
                    // both values, the last one wins. When none match, itemCode stays empty.
                    if (subcategoryCustomization.getFilling().size() > 0 && subcategoryCustomization.getSauce().size() > 0) {
                        List<Product> products = subcategoryCustomization.getProducts();
                        if (products != null) {
                            for (Product products1 : products) {
                                if (products1.getFilling().equals(filling) && products1.getSauce().equals(sauce)) {
                                    itemCode = String.valueOf(products1.getItemCode());
                                }
                            }
                            fillings = filling;
                            product = sauce;
                        }
                    } else {
                        itemCode = String.valueOf(subcategoryCustomization.getItemCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    itemCode = String.valueOf(subcategoryCustomization.getItemCode());
                }

                // IsInCart is used as a flag. It stays empty unless some local row has the
                // resolved item code.
                String IsInCart = "";
                String itemCartQuantity = "0";

                if (!itemCode.equals("")) {
                    // Reads the local cart table synchronously inside the click. If several rows
                    // share the item code, the last one supplies the cart id and current quantity.
                    List<FoodDetails> foodList = db.foodDetailsDao().getFoodListCart();
                    for (FoodDetails food : foodList) {
                        if (itemCode.equals(food.getItemId())) {
                            cartId = String.valueOf(food.getCart_id());
                            itemCartQuantity = String.valueOf(food.getQuantity());
                            IsInCart = "1";
                        }
                    }
                    if (IsInCart.equals("")) {
                        addItemToCart(itemCode, itemQuantity, categoryName, subCategory, fillings, product, itemPrice1, isVeg);
                    } else {
                        // The server receives the new total, not the amount to add. For example, a
                        // row holding 2 with the counter at 3 sends 5. Both strings must parse as
                        // integers.
                        int quantity = Integer.parseInt(itemCartQuantity) + Integer.parseInt(itemQuantity);
                        updateItemCart(cartId, itemCode, String.valueOf(quantity), categoryName, subCategory, fillings, product, itemPrice1, isVeg);
                    }
                } else {
                    // Reached only when a variant match was attempted and no product had both the
                    // chosen filling and the chosen sauce.
                    Toast.makeText(activity, "This combination is not available", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // These locals shadow the filling and sauce fields inside this method, which is why the
        // seeding code below writes through this.
        List<Sauce> sauce = subcategoryCustomization.getSauce();
        Log.i("sauce", String.valueOf(sauce));
        List<Filling> filling = subcategoryCustomization.getFilling();
        Log.i("Felling", String.valueOf(filling));


        String vegnovType = subcategoryCustomization.getVegNonveg();

        // The description is hidden when it is null, blank after trimming, or the literal text
        // null. Otherwise its HTML markup is rendered by Html.fromHtml.
        if (subcategoryCustomization.getDescription() != null) {
            if (!TextUtils.isEmpty(subcategoryCustomization.getDescription().trim()) && !subcategoryCustomization.getDescription().equals("null")) {
                description_tv_di.setText(Html.fromHtml(subcategoryCustomization.getDescription()));

            } else {

                tv_description.setVisibility(View.GONE);
                description_tv_di.setVisibility(View.GONE);

            }
        } else {

            tv_description.setVisibility(View.GONE);
            description_tv_di.setVisibility(View.GONE);

        }

        // The label shows the raw price string from the entry, chosen by the same mode rule the
        // add click uses.
        if (pickUp.equalsIgnoreCase(activity.getString(R.string.selfpickup))) {
            price.setText(subcategoryCustomization.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(activity.getString(R.string.deliver))) {
            price.setText(subcategoryCustomization.getDeliveryPrice());
        } else {
            price.setText(subcategoryCustomization.getBasicPrice());
        }


        // Order-tab preference. It becomes a suffix of the image file name, so each tab can have
        // its own picture.
        String tabtype = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        // Entries with fillings are titled by subcategory, and their image names are built from
        // subcategory and category with whitespace removed and lowercased. For example,
        // subcategory Soft Wrap, category Wraps and tab T give softwrap_wraps_t.png, with
        // softwrap_wraps.png as the fallback.
        if (subcategoryCustomization.getFilling() != null && subcategoryCustomization.getFilling().size() > 0) {
            tv_name_product_dail.setText(subcategoryCustomization.getSubCategory());
            String url_name = (subcategoryCustomization.getSubCategory() + "_" + subcategoryCustomization.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();
            String tabtypeName = (subcategoryCustomization.getSubCategory() + "_" + subcategoryCustomization.getCategory() + "_" + tabtype + ".png").replaceAll("\\s", "").toLowerCase();
            // Tries the tab-specific image first. If it fails, the request passed to error loads
            // the plain name. Both skip the memory cache but keep the disk cache. The listeners
            // return false, so Glide still applies the placeholder and result itself.
            Glide.with(activity).load(Uri.parse("https://app.menu-shop.example/storage/products/" + tabtypeName)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).error(Glide.with(activity).load(Uri.parse("https://app.menu-shop.example/storage/products/" + url_name)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).fitCenter()).fitCenter().into(productImage);

        } else {

            // A display name of NA, in any case, counts as missing, so the item name is shown
            // instead.
            if (subcategoryCustomization.getDisplayName() != null && !subcategoryCustomization.getDisplayName().equalsIgnoreCase("NA")) {
                tv_name_product_dail.setText(subcategoryCustomization.getDisplayName());
            } else {
                tv_name_product_dail.setText(subcategoryCustomization.getItemName());
            }
            // Entries without fillings use the item code for image names, with no lowercasing or
            // whitespace removal. For example, code 1042 and tab T try 1042_T.png, then 1042.png.
            String url_name_item = (subcategoryCustomization.getItemCode() + ".png");
            String tabtypeName = (subcategoryCustomization.getItemCode() + "_" + tabtype + ".png");
            Glide.with(activity).load(Uri.parse("https://app.menu-shop.example/storage/products/" + tabtypeName)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).error(Glide.with(activity).load(Uri.parse("https://app.menu-shop.example/storage/products/" + url_name_item)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).fitCenter()).fitCenter().into(productImage);

        }

        // NON VEG and NONVEG are both accepted, in any case. Any other value hides both markers.
        if (vegnovType.equalsIgnoreCase("VEG")) {
            ic_veg_iv.setVisibility(View.VISIBLE);
            ic_nonveg_iv.setVisibility(View.GONE);
        } else if (vegnovType.equalsIgnoreCase("NON VEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else if (vegnovType.equalsIgnoreCase("NONVEG")) {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.VISIBLE);
        } else {
            ic_veg_iv.setVisibility(View.GONE);
            ic_nonveg_iv.setVisibility(View.GONE);
        }

        // Seeding the field with the first sauce lets an untouched list still match a variant.
        // When there is no sauce list, the whole sauce section is hidden and the field stays as it
        // was.
        if (sauce != null && sauce.size() > 0) {
            this.sauce = sauce.get(0).getSauce();
            SauceMustHaveAdapter adapter = new SauceMustHaveAdapter(sauce, FacebookSdk.getApplicationContext());
            rv_sauces_dialuge.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_sauces_dialuge.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.saucesList(new SauceMustHaveAdapter.SaucesListInterface() {
                @Override
                public void saucesList(String sauce, String saucesImage, int Position) {
                    // The outer-class qualifier is required because the callback parameter named
                    // sauce hides the field.
                    CustomizationDialogMustHave.this.sauce = sauce;
                }
            });
        } else {
            choiceofsaucesBottom.setVisibility(View.GONE);
        }

        // Same seeding as the sauces. The first filling is the default until the adapter reports a
        // pick.
        if (filling != null && filling.size() > 0) {
            this.filling = filling.get(0).getFilling();
            Log.i("Felling", String.valueOf(filling));
            FillingMustHaveAdapter adapter = new FillingMustHaveAdapter(filling, FacebookSdk.getApplicationContext());
            rv_fillings_dialouge.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rv_fillings_dialouge.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.fillingList(new FillingMustHaveAdapter.FillingsListInterface() {
                @Override
                public void filllingList(String filllings, String fillingsImage, int position) {
                    // Writes the field through the outer-class qualifier, because the method's
                    // local list named filling hides the field.
                    CustomizationDialogMustHave.this.filling = filllings;
                }
            });
        } else {
            choiceoffillingsBottom.setVisibility(View.GONE);
        }
        // Shown only after every list, label and listener is set, so the first frame already has
        // the defaults.
        showAddMoreItemOrCustomizationDialog();
    }

    private void showAddMoreItemOrCustomizationDialog() {
        bottomSheetDialog.show();
    }

    /**
     * Throws NumberFormatException for empty or non-numeric text. The counter handlers depend on
     * the label always holding digits.
     */
    public int convertStringToInt(TextView textView) {
        return Integer.parseInt(textView.getText().toString());
    }

    /**
     * Floors at zero. Any value of 1 or less returns 0, and larger values return one less.
     */
    public int Decrement(int s) {
        int i = 0;
        if (s > 1) {
            i = s - 1;
        }
        return i;
    }

    public int Increment(int value) {
        return value + 1;
    }

    /**
     * Sends one add request. Checks run in this order: login token, then the store-selected flag.
     * Only when both pass does it read the store id, log analytics and call the API. The filling,
     * sauce, category and isveg arguments are not sent.
     */
    public void addItemToCart(String itemCodes, String itemQuantity, String category, String subcategory, String fillings, String
            sauce, String price, String isveg) {
        String loginAccessToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(),
                "login_token");

        String pickUpselfordeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(),
                "SelfPickuporDeliver");

        // Compares against literal strings, unlike the dialog, which uses string resources. If
        // neither value matches, tabType keeps its earlier value.
        if (pickUpselfordeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUpselfordeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // An empty or null token shows the login prompt, and nothing is sent.
        if (TextUtils.isEmpty(loginAccessToken)) {
            pleaseLoginToViewDialog();
        } else {
            // When no store has been chosen, the user is sent to LocationActivity to pick one, and
            // the add is dropped rather than queued.
            boolean storeSelect = TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect");
            if (!storeSelect) {
                Intent ii = new Intent(activity, LocationActivity.class);
                Toast.makeText(activity, "Please Select Restaurant if you want to add item in cart", Toast.LENGTH_SHORT).show();
                activity.startActivity(ii);
            } else {
                if (loginAccessToken != null) {
                    // store_id may have been saved as a string
                    try {
                        store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                    } catch (ClassCastException ex) {
                        store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                        if (store_id_new != null) {
                            store_id = Integer.parseInt(store_id_new);
                        }
                    }
                    // Both strings must be integers. The item code comes from the matched variant
                    // or the entry, and the quantity comes from the counter label.
                    int itemCodeValue = Integer.parseInt(itemCodes);
                    int quantityValue = Integer.parseInt(itemQuantity);
                    RestApiService getResponse = RetrofitInstance.getApiService();
                    /* Facebook Event*/
                    FacebookEvents.logAddToCartEvent("AddToCart", itemCodes, "", "INR", Double.parseDouble(price));
                    /* Firebase Event*/
                    firebaseEvents.logAddToCartEvent(subcategory, itemQuantity, itemCodes, "INR", Double.parseDouble(price));
                    // The analytics above fire before the request, so they also record adds the
                    // server later refuses. A non-numeric price throws there, before the request
                    // is sent. The loading dialog stays up until either callback hides it.
                    showLoading();
                    // Sends the token, item code, quantity, store id and order type, followed by
                    // three zero arguments.
                    getResponse.addToCart(loginAccessToken, itemCodeValue, quantityValue, store_id, tabType, 0, 0, 0).enqueue(new Callback<AddToCartResponse>() {
                        @Override
                        public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                            hideLoading();
                            // A null body, which Retrofit gives for a non-success HTTP response,
                            // only hides the loading dialog and shows nothing else.
                            if (response.body() != null) {
                                if (response.body().getStatusCode() == 200) {

                                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Item added to cart successfully", Snackbar.LENGTH_LONG);
                                    snackbar.setActionTextColor(Color.WHITE);
                                    snackbar.show();

                                    // Stores how many cart rows the reply returned as a string
                                    // under BUDGETSIZE. The sheet is dismissed before the local
                                    // rows are rebuilt.
                                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                                    bottomSheetDialog.dismiss();
                                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> data = response.body().getData();
                                    List<FoodDetails> foodList = new ArrayList<>();
                                    String subcategory = "";
                                    if (data != null) {
                                        if (data.size() > 0) {
                                            for (com.torvenex.tacobell.model.addToCartResponse.Datum datumList : data) {
                                                // Name rule for each stored row. A filling other
                                                // than NA uses the cart subcategory. Otherwise the
                                                // item detail's name is used, or empty text when
                                                // there is no item detail. For example, filling NA
                                                // with item name Cola stores Cola.
                                                if (datumList.getCartData().getFilling() != null) {
                                                    if (!datumList.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                        subcategory = datumList.getCartData().getSubcategory();
                                                    } else {
                                                        if (datumList.getCartData().getItemDetail() != null) {
                                                            subcategory = datumList.getCartData().getItemDetail().getItemName();
                                                        } else {
                                                            subcategory = "";
                                                        }
                                                    }
                                                } else {
                                                    if (datumList.getCartData().getItemDetail() != null) {
                                                        subcategory = datumList.getCartData().getItemDetail().getItemName();
                                                    } else {
                                                        subcategory = "";
                                                    }
                                                }
                                                // The price must parse as a double. Each FoodDetails
                                                // gets the name, price, item id, an empty field, the
                                                // quantity and the cart row id.
                                                foodList.add(new FoodDetails(subcategory, Double.parseDouble(datumList.getCartData().getPrice()), datumList.getCartData().getItemId(), "", datumList.getCartData().getQuantity(),
                                                        datumList.getCartData().getId()));

                                            }
                                            // Hands the full rebuilt list to SaveFoodMenu. That
                                            // change in the database is what the observer picks up
                                            // to refresh the suggestion cards.
                                            SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodList);
                                            saveFoodMenu.execute();

                                            // A free item message is shown only when the flag
                                            // equals 1 and text is present.
                                            if (response.body().getIsFreeProductAdded() == 1) {
                                                if (response.body().getFreeItemText() != null) {
                                                    CommonMethod_.freeProductItems(activity, response.body().getFreeItemText());
                                                }

                                            }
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
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                    activity.finishAffinity();
                                } else {
                                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                        // Network or parsing failure. The loading dialog is hidden and the error
                        // is shown as both a snackbar and a toast.
                        @Override
                        public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                            hideLoading();
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                            snackbar.setActionTextColor(Color.WHITE);
                            snackbar.show();
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }
    }

    /**
     * Sets an existing cart row to a new total quantity. Unlike addItemToCart, it does not check
     * the store-selected flag. It sends the cart row id, item code, quantity, store and order
     * type.
     */
    public void updateItemCart(String cartId, String itemCodes, String itemQuantity, String category, String subcategory, String fillings, String sauce, String
            price, String isVeg) {

        String loginAccessToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(),
                "login_token");
        String pickUpselfordeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        if (pickUpselfordeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUpselfordeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        // An empty token shows the same login prompt as the add path, and no request is made.
        if (TextUtils.isEmpty(loginAccessToken)) {
            pleaseLoginToViewDialog();
        } else {
            if (loginAccessToken != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException ex) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int itemCodeValue = Integer.parseInt(itemCodes);
                int quantityValue = Integer.parseInt(itemQuantity);
                RestApiService getResponse = RetrofitInstance.getApiService();
                showLoading();
                getResponse.updateCart(loginAccessToken, tabType, Integer.parseInt(cartId), itemCodeValue, quantityValue, store_id).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // Each returned row is saved in preferences under its item id before
                            // the local table is rebuilt.
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> dataList1 = response.body().getData();
                                for (Datum datum : dataList1) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                }

                                List<Datum> dataList = response.body().getData();
                                List<FoodDetails> foodList = new ArrayList<>();
                                String subcategory = "";
                                if (dataList != null) {
                                    if (dataList.size() > 0) {
                                        for (Datum datumList : dataList) {
                                            if (datumList.getCartData().getFilling() != null) {
                                                if (!datumList.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                    subcategory = datumList.getCartData().getSubcategory();
                                                } else {
                                                    if (datumList.getCartData().getItemDetail() != null) {
                                                        subcategory = datumList.getCartData().getItemDetail().getItemName();
                                                    } else {
                                                        subcategory = "";
                                                    }
                                                }
                                            } else {
                                                if (datumList.getCartData().getItemDetail() != null) {
                                                    subcategory = datumList.getCartData().getItemDetail().getItemName();
                                                } else {
                                                    subcategory = "";
                                                }
                                            }
                                            // This holds the item name of the row whose cart id
                                            // matches the tapped one, and that name is what the
                                            // modified-cart event logs.
                                            if (String.valueOf(datumList.getCartData().getId()).equals(cartId)) {
                                                catgName = datumList.getCartData().getItemName();
                                            }
                                            foodList.add(new FoodDetails(subcategory, Double.parseDouble(datumList.getCartData().getPrice()), datumList.getCartData().getItemId(), "", datumList.getCartData().getQuantity(),
                                                    datumList.getCartData().getId()));

                                        }
                                        SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodList);
                                        saveFoodMenu.execute();
                                    }
                                }
                                // Logged after the loop. If no row matched the cart id, catgName
                                // keeps whatever an earlier reply set, or null.
                                firebaseEvents.logModifiedCartEvent(catgName, itemQuantity,
                                        itemCodes, "INR", Double.parseDouble(price));
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                // Only a status-200 reply closes the customization sheet. Other
                                // statuses leave it open for another try.
                                bottomSheetDialog.dismiss();

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
     * Cancels any showing dialog before creating a new one, so repeated taps do not stack loading
     * dialogs.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(activity);
    }

    /**
     * Cancel is skipped when nothing is showing, so this is safe to call from every callback,
     * including after a failure.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Loads suggested items for the given item code. Nothing is requested without a login token.
     * The store id and order type are refreshed from preferences first, just as the cart methods
     * do.
     */
    public void getOrderWith(String subcategoryList) {
        String loginAccessToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(),
                "login_token");
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException ex) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String pickUpselfordeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        if (pickUpselfordeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUpselfordeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(loginAccessToken)) {
            RestApiService getResponse = RetrofitInstance.getApiService();
            getResponse.orderGoesBest(loginAccessToken, store_id, subcategoryList, tabType).enqueue(new Callback<OrderGoesBestWithResponse>() {
                @Override
                public void onResponse(Call<OrderGoesBestWithResponse> call, final Response<OrderGoesBestWithResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // Only a non-empty list builds the adapter. An empty or null list
                            // hides the section instead.
                            List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> dataList = response.body().getData();
                            if (dataList != null && dataList.size() > 0) {
                                orderGoesBestWithAdapter = new OrderGoesBestWithAdapter(dataList, FacebookSdk.getApplicationContext(), foodDetailViewModel);
                                recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderGoesBestWithAdapter);
                                // Tapping a suggestion card opens a separate OrderGoesBestWith
                                // dialog for that item, without closing this sheet.
                                orderGoesBestWithAdapter.SubcategoryBottomList(new OrderGoesBestWithAdapter.SubCategoryBottomSheetInterface() {
                                    @Override
                                    public void SubcategoryBottomList(int position, List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryListBottom) {

                                        com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryListBottom.get(position);
                                        new OrderGoesBestWith(activity, subcategoryCustomization, false);
                                    }
                                });

                                // When the adapter reports the item as already added, the cart
                                // rows for that item code are loaded into the second sheet.
                                // Otherwise a new OrderGoesBestWith dialog is opened for the item.
                                orderGoesBestWithAdapter.SubcategoryAddItemList(new OrderGoesBestWithAdapter.SubCategoryAddItemInterface() {
                                    @Override
                                    public void SubcategoryAddItemList(List<com.torvenex.tacobell.model.ordergoesbestwith.Datum> subcategoryList, int position, boolean isItemAdded, String itemCode) {
                                        if (isItemAdded) {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryList.get(position);
                                            getCartNew(itemCode, subcategoryCustomization);
                                        } else {
                                            com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization = subcategoryList.get(position);
                                            new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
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
     * Loads the whole cart and rewrites the local table from it. When the string passed in is
     * non-null, it also opens the second sheet with the cart rows whose subcategory equals that
     * string.
     */
    public void getCartNew(String sub_category, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization) {
        // The second sheet opens in its shimmer state before the request, so the user sees a
        // loader while the cart loads.
        if (sub_category != null) {
            setDialogDefault();
        }

        String loginAccessToken = TacoPrefs.getString(activity, "login_token");
        // Without a token, nothing is requested and the method returns right away.
        if (TextUtils.isEmpty(loginAccessToken)) {
            return;
        }
        String pickUpselfordeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Kept local, unlike the tabType field. If neither mode matches, empty text is sent
        // instead of an older value.
        String cartTabType;
        if (pickUpselfordeliver.equalsIgnoreCase("selfpickup")) {
            cartTabType = "take_out";
        } else if (pickUpselfordeliver.equalsIgnoreCase("Deliver")) {
            cartTabType = "delivery";
        } else {
            cartTabType = "";
        }

        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException ex) {
            String storeIdString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (storeIdString != null) {
                store_id = Integer.parseInt(storeIdString);
            }
        }

        // The token and order type are wrapped as plain-text request bodies, while the store id is
        // passed as a number.
        RequestBody rbType = RequestBody.create(MediaType.parse("text/plain"), cartTabType);
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), loginAccessToken);
        RestApiService getResponse = RetrofitInstance.getApiService();
        // When offline, the sheet is closed and a snackbar explains why. No request is queued.
        if (Utils.isInternetConnected(activity)) {
            getResponse.getCart(token, store_id, rbType).enqueue(new Callback<GetCartResponse>() {
                @Override
                public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                    // Clears any progress dialog held by Utils. This method never shows the
                    // loadingDialog field.
                    Utils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            // The shared cart list is replaced only on status 200. The update and
                            // delete callbacks later read this list.
                            datumListCart = response.body().getData();

                            List<FoodDetails> foodList = new ArrayList<>();

                            if (datumListCart != null && datumListCart.size() > 0) {
                                String subcategory = "";
                                for (Datum datumList : datumListCart) {
                                    if (datumList.getCartData().getFilling() != null) {
                                        if (!datumList.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            subcategory = datumList.getCartData().getSubcategory();
                                        } else {
                                            subcategory = datumList.getCartData().getItemDetail() == null ? "" : datumList.getCartData().getItemDetail().getItemName();
                                        }
                                    } else {
                                        subcategory = datumList.getCartData().getItemDetail() == null ? "" : datumList.getCartData().getItemDetail().getItemName();
                                    }
                                    foodList.add(new FoodDetails(subcategory, Double.parseDouble(datumList.getCartData().getPrice()), datumList.getCartData().getItemId(), "", datumList.getCartData().getQuantity(),
                                            datumList.getCartData().getId()));
                                }
                                SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodList);
                                saveFoodMenu.execute();

                                // Show the cart entries of the chosen subcategory
                                if (sub_category != null && datumListCart.size() > 0) {
                                    List<Datum> result = new ArrayList<>();
                                    for (Datum datum : datumListCart) {
                                        if (datum.getCartData().getSubcategory().equals(sub_category)) {
                                            result.add(datum);
                                        }
                                    }
                                    openAddMoreDialog(sub_category, result, subcategoryCustomization, true);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                    // Closes the sheet left open by setDialogDefault whenever no list will be
                    // shown: a null body, a status other than 200, or an empty cart. For example,
                    // status 200 with zero rows still closes it.
                    if (sub_category != null && (response.body() == null || response.body().getStatusCode() != 200 || datumListCart == null || datumListCart.isEmpty())) {
                        bottomSheetDialogCart.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<GetCartResponse> call, Throwable t) {
                    // On failure, the loader sheet is closed only when it was opened for a
                    // subcategory, and a toast is shown.
                    Utils.dismissProgressDialog();
                    if (sub_category != null)
                        bottomSheetDialogCart.dismiss();
                    Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utils.dismissProgressDialog();
            if (sub_category != null)
                bottomSheetDialogCart.dismiss();
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /**
     * Replaces the shimmer with the filtered rows and titles the sheet with the filter string. The
     * list passed in is what the adapter displays and what deletions remove from.
     */
    private void openAddMoreDialog(String category, List<Datum> datumList, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization,
                                   boolean isItemAdded) {
        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        shimmerFrameLayoutDialog.stopShimmerAnimation();
        if (category != null) {
            shimmerFrameLayoutDialog.setVisibility(View.GONE);
        } else {
            shimmerFrameLayoutDialog.setVisibility(View.VISIBLE);
        }
        AddMoreAdapter addMoreAdapter = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(mLayoutManager);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapter);

        // On each row tap, the row's count label and spinner are stored in the shared fields, then
        // the row is either deleted or set to its new total. Both use the cart row's own id, item
        // code and price.
        addMoreAdapter.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int position, boolean isDelete, int itemTotalQuantity, TextView textview, ProgressBar progressBarCart) {

                String cartId, itemCode, fillings, sauce, category, subcategory, price, isVeg;
                String itemQuantity;
                cartId = String.valueOf(subcategoryList.getCartData().getId());
                price = subcategoryList.getCartData().getPrice();
                category = subcategoryList.getCartData().getCategory();
                subcategory = subcategoryList.getCartData().getSubcategory();
                fillings = subcategoryList.getCartData().getFilling();
                sauce = subcategoryList.getCartData().getSauce();
                itemCode = subcategoryList.getCartData().getItemId();
                itemQuantity = String.valueOf(itemTotalQuantity);
                isVeg = subcategoryList.getCartData().getIsveg();
                textViewitemCount = textview;
                progressBar = progressBarCart;
                if (isDelete) {
                    deleteCartItemOrder(cartId, itemCode, itemQuantity, category, subcategory, fillings, sauce, price, addMoreAdapter, datumList, position, bottomSheetDialogCart);
                } else {
                    updateItemCartOrder(cartId, itemCode, itemQuantity, category, subcategory, fillings, sauce, price, isVeg, addMoreAdapter, datumList, position);
                }
            }
        });

        tv_name.setText(category);

        linearLayout_close_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
            }
        });

        // The customize control closes this sheet and opens a fresh OrderGoesBestWith dialog for
        // the same suggestion.
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogCart.dismiss();
                new OrderGoesBestWith(activity, subcategoryCustomization, isItemAdded);
            }
        });

    }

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
     * Sets a cart row in the second sheet to a new total. An empty token opens LoginActivity
     * instead of the prompt dialog. Replies restore the tapped row's label and spinner, and the
     * sheet stays open.
     */
    public void updateItemCartOrder(String cartId, final String itemCode, String quantity, String category, final String subCategory, String filling, String sause, final String price1, String isVeg, final AddMoreAdapter addMoreAdapter, final List<Datum> dataList, final int position) {

        String loginAccessToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickUpselfordeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        if (pickUpselfordeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickUpselfordeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        if (TextUtils.isEmpty(loginAccessToken)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            if (loginAccessToken != null) {
                try {
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException ex) {
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int itemCodeValue = Integer.parseInt(itemCode);
                int quantityValue = Integer.parseInt(quantity);
                RestApiService getResponse = RetrofitInstance.getApiService();
                showLoading();
                getResponse.updateCart(loginAccessToken, tabType, Integer.parseInt(cartId), itemCodeValue, quantityValue, store_id).enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            // Runs for every non-null body, whatever the status, so the row's
                            // spinner always gives way to its count label.
                            textViewitemCount.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> dataList1 = response.body().getData();
                                for (Datum datum : dataList1) {
                                    CartData cartData = datum.getCartData();
                                    TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());
                                }

                                List<Datum> dataList = response.body().getData();
                                List<FoodDetails> foodList = new ArrayList<>();
                                String subcategory = "";
                                if (dataList != null) {
                                    if (dataList.size() > 0) {
                                        for (Datum datumList : dataList) {
                                            if (datumList.getCartData().getFilling() != null) {
                                                if (!datumList.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                    subcategory = datumList.getCartData().getSubcategory();
                                                } else {
                                                    subcategory = datumList.getCartData().getItemDetail() == null ? "" : datumList.getCartData().getItemDetail().getItemName();
                                                }
                                            } else {
                                                subcategory = datumList.getCartData().getItemDetail() == null ? "" : datumList.getCartData().getItemDetail().getItemName();
                                            }
                                            // Same cart-id match as updateItemCart. catgName is
                                            // set from the row whose id text equals the tapped
                                            // row's id.
                                            if (String.valueOf(datumList.getCartData().getId()).equals(cartId)) {
                                                catgName = datumList.getCartData().getItemName();
                                            }
                                            foodList.add(new FoodDetails(subcategory, Double.parseDouble(datumList.getCartData().getPrice()), datumList.getCartData().getItemId(), "", datumList.getCartData().getQuantity(),
                                                    datumList.getCartData().getId()));
                                        }
                                        SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodList);
                                        saveFoodMenu.execute();

                                        if (subCategory != null) {
                                            if (datumListCart.size() > 0) {
                                                List<Datum> result = new ArrayList<>();
                                                for (Datum datum : datumListCart) {
                                                    if (datum.getCartData().getSubcategory().equals(subCategory)) {
                                                        result.add(datum);
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                                // Logs the modified cart with the requested total, the item code
                                // and the row's price. The price must parse as a double.
                                firebaseEvents.logModifiedCartEvent(catgName, quantity,
                                        itemCode, "INR", Double.parseDouble(price1));

                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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

                        // On failure the row's count label is shown again, although its text is
                        // not changed back.
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Deletes one cart row by its id. No loading dialog is shown. A status-200 reply drops the
     * item's preference entry and rebuilds the local table from the rows that remain.
     */
    public void deleteCartItemOrder(final String cartId, final String itemId, String itemQuantity, String category, final String subCategory, String filling, String
            sauce, final String price1, final AddMoreAdapter addMoreAdapter, final List<Datum> dataList, final int position, final BottomSheetDialog bottomSheetDialogCart) {

        String loginAccessToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(loginAccessToken)) {
            Intent i = new Intent(activity, LoginActivity.class);
            activity.startActivity(i);
        } else {
            if (loginAccessToken != null) {

                RestApiService getResponse = RetrofitInstance.getApiService();
                getResponse.deleteCart(loginAccessToken, Integer.parseInt(cartId)).enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {

                                // Removes the per-item preference that update replies stored under
                                // the item id.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<Datum> dataList1 = response.body().getData();
                                List<FoodDetails> foodList = new ArrayList<>();
                                String subcategory = "";
                                if (dataList1 != null && dataList1.size() > 0) {
                                    for (Datum datumList : dataList1) {
                                        if (datumList.getCartData().getFilling() != null) {
                                            if (!datumList.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                                subcategory = datumList.getCartData().getSubcategory();
                                            } else {
                                                subcategory = datumList.getCartData().getItemDetail() == null ? "" : datumList.getCartData().getItemDetail().getItemName();
                                            }
                                        } else {
                                            subcategory = datumList.getCartData().getItemDetail() == null ? "" : datumList.getCartData().getItemDetail().getItemName();
                                        }
                                        catgName = datumList.getCartData().getItemName();

                                        foodList.add(new FoodDetails(subcategory, Double.parseDouble(datumList.getCartData().getPrice()), datumList.getCartData().getItemId(), "", datumList.getCartData().getQuantity(),
                                                datumList.getCartData().getId()));

                                    }
                                    SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(activity), foodList);
                                    saveFoodMenu.execute();


                                    if (subCategory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> result = new ArrayList<>();
                                            for (Datum datum : datumListCart) {
                                                if (datum.getCartData().getSubcategory().equals(subCategory)) {
                                                    result.add(datum);
                                                }
                                            }

                                        }
                                    }

                                    // Removes the tapped row from the list backing the adapter.
                                    // For example, with two rows, deleting one leaves one.
                                    // Deleting the last empties the list and closes the sheet.
                                    if (addMoreAdapter != null) {
                                        dataList.remove(position);
                                        addMoreAdapter.notifyDataSetChanged();
                                        if (dataList.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }

                                } else {
                                    // Cart is now empty
                                    db.foodDetailsDao().deleteAll();
                                    // An empty or null reply means nothing is left in the cart, so
                                    // the local table is wiped and the sheet closed. The adapter
                                    // list is not touched.
                                    bottomSheetDialogCart.dismiss();

                                }

                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(activity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                activity.finishAffinity();

                            } else if (response.body().getStatusCode() == 201) {
                                // Status 201 shows the server message without changing the list or
                                // the local table.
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
     * Puts the second sheet into its loading state: visible, shimmering, title and customize
     * control hidden. A null adapter clears rows left from an earlier opening.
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
     * Looks up the second sheet's views once and stores them in fields for openAddMoreDialog and
     * setDialogDefault. It starts in the loading state.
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
     * Login prompt built from a custom layout. Only the OK view gets a listener here, and it opens
     * OrderHereActivity.
     */
    public void pleaseLoginToViewDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.pleaselogin, null);
        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();
        TextView text_ok = dialogView.findViewById(R.id.text_ok);
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, OrderHereActivity.class);
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }
}
