/*
 * Binds a list of Subcategory menu entries into rows that show a name, an order-mode price, an
 * optional struck-through MRP, veg and non-veg marks, a remote image, a promo flag, and either an
 * add button or a quantity counter. Each bind reads the order mode and tab type from the
 * preferences helper, and the summed cart quantity for the row from the local AppDatabase. Entries
 * with a non-empty filling or sauce take their title, lookup key and image names from the
 * subcategory name; the rest use item name, display name and item code. Taps are only forwarded to
 * callback interfaces, passed to the five-argument constructor or registered through the setters,
 * so on-screen counts change only when rows are bound again.
 */
package com.torvenex.tacobell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.SumQuantity;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.FacebookSdk;

import java.util.List;
import java.util.Objects;

public class SubCategoryProductAdapter extends RecyclerView.Adapter<SubCategoryProductAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the host makes to this list appear only after
     * RecyclerView is notified.
     */
    private final List<Subcategory> datumList;
    /**
     * Callbacks start null; the add, icon and image taps check for null before calling, while the
     * customization tap calls its callback directly.
     */
    SubCategoryListInterface subCategoryListInterface;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;
    SubCategoryAddItemInterface subCategoryAddItemInterface;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;
    /**
     * Refreshed from preferences at the start of every bind, so a change of order mode shows on
     * the next bind.
     */
    String pickUp;
    AppDatabase db;
    GetCartResponse getCartResponse;
    Context context;
    SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription;
    /**
     * Scratch value shared by all binds: it is overwritten with the current row's lookup before it
     * is read, so nothing carries over between rows.
     */
    SumQuantity sumQuantity = null;

    /**
     * Leaves every callback null, so taps do nothing until the setters register callbacks; the
     * customization callback must be set before that view is tapped.
     */
    public SubCategoryProductAdapter(List<Subcategory> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
        getCartResponse = TacoPrefs.getCart(context);
        db = AppDatabase.getDatabase(context);

    }
    /**
     * Also sets the add, bottom-sheet and description callbacks; the list and update callbacks
     * still come only from their setters.
     */
    public SubCategoryProductAdapter(List<Subcategory> datumList, Context context, SubCategoryBottomSheetInterface subCategoryBottomSheetInterface, SubCategoryAddItemInterface subCategoryAddItemInterface, SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription) {
        this.datumList = datumList;
        this.context = context;
        getCartResponse = TacoPrefs.getCart(context);
        db = AppDatabase.getDatabase(context);
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
        this.subCategoryBottomSheetInterface = subCategoryBottomSheetInterface;
        this.subCategoryInterfacePrdocutDescription = subCategoryInterfacePrdocutDescription;

    }


    /**
     * Inflates without attaching to the parent, because RecyclerView attaches rows itself;
     * viewType is ignored, so every row uses this one layout.
     */
    @NonNull
    @Override
    public SubCategoryProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_our_item, parent, false);
        return new SubCategoryProductAdapter.ViewHolder(view);
    }


    /**
     * Sets visibility and text in both directions throughout, so a recycled row never keeps state
     * from the item it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull SubCategoryProductAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click listeners below capture this bind-time position; the SuppressLint on the
        // parameter silences the lint warning about using it that way.
        Subcategory subcategory = datumList.get(position);
        pickUp = TacoPrefs.getString(context, "SelfPickuporDeliver");
        // Lookup key: a non-empty filling or sauce counts the row under its subcategory name,
        // otherwise under its item name. Example: a wrap with a filling queries getFoodsByQuantity
        // with its subcategory name.
        if ((subcategory.getFilling() != null && !subcategory.getFilling().isEmpty()) || (subcategory.getSauce() != null && !subcategory.getSauce().isEmpty())){
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(subcategory.getSubCategory());
        } else {
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(subcategory.getItemName());
        }
        // The counter replaces the add button only when the returned name equals the row's
        // subcategory or item name; a null result or any other name shows the add button. Example:
        // a matching name with total 3 shows "3".
        if (sumQuantity != null){
            if (subcategory.getSubCategory().equals(sumQuantity.getName())){
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            } else if (subcategory.getItemName().equals(sumQuantity.getName())){
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            } else {
                holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                holder.linearLayoutAddItem.setVisibility(View.GONE);
            }
        } else {
            holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
            holder.linearLayoutAddItem.setVisibility(View.GONE);
        }
        // Read through the Facebook SDK's application context, and used only to build the
        // tab-specific image names below.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        Log.e("SubCategoryAdapter", "tabType in SubCategoryProductAdapter is " + tabType);
        Log.e("SubCategoryAdapter", "displayname in SubCategoryProductAdapter is " + subcategory.getDisplayName());
        // Clears the MRP label and its strike-through first, because the holder may be recycled
        // from a discounted item; the blocks below set them again only when a higher MRP exists.
        holder.tvMrpPrice.setText("");
        // Clearing the bit with AND-NOT leaves every other paint flag of the view as it was.
        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        // A non-empty filling or sauce puts the row in this branch; the customizable badge further
        // down needs both.
        if ((subcategory.getFilling() != null && !subcategory.getFilling().isEmpty()) || (subcategory.getSauce() != null && !subcategory.getSauce().isEmpty())){
            // Order mode is compared case-insensitively with the selfpickup and deliver strings:
            // self pickup shows the take-away price, deliver shows the delivery price, and any
            // other value shows the basic price.
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                holder.textViewPrice.setText(subcategory.getTakeAwayPrice());
            } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {
                holder.textViewPrice.setText(subcategory.getDeliveryPrice());
            } else {
                holder.textViewPrice.setText(subcategory.getBasicPrice());
            }

            // Strike through the MRP when it is higher than the selling price
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                // Example: MRP "150" against price "120" differs and 150 > 120, so the label reads
                // "₹ 150" struck through; MRP "120" equals the price and leaves it blank; a null
                // MRP skips the check. Both strings go through Integer.parseInt, so they are
                // expected to hold whole numbers.
                if (subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice())){
                    if (Integer.parseInt(subcategory.getMrpTakeAwayPrice()) > Integer.parseInt(subcategory.getTakeAwayPrice())){
                        holder.tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            } else {
                // Every mode other than self pickup, including the one that shows the basic price,
                // compares the delivery MRP against the delivery price.
                if (subcategory.getMrpDeliveryPrice() != null && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice())){
                    if (Integer.parseInt(subcategory.getMrpDeliveryPrice()) > Integer.parseInt(subcategory.getDeliveryPrice())){
                        holder.tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            }

            // These rows are titled with the subcategory name; the display name is not consulted
            // here.
            holder.textViewName.setText(subcategory.getSubCategory());

            // Both names join subcategory and category, the second adding the tab type, and then
            // drop all whitespace and lowercase. Example: "Spicy Wrap", "Wraps" and tab "Lunch"
            // give spicywrap_wraps_lunch.png, with spicywrap_wraps.png as the fallback.
            String imageName = subcategory.getSubCategory() + "_" + subcategory.getCategory() + ".png";
            String imageName_new = subcategory.getSubCategory() + "_" + subcategory.getCategory() + "_" + tabType + ".png";
            imageName = imageName.replaceAll("\\s", "").toLowerCase();
            imageName_new = imageName_new.replaceAll("\\s", "").toLowerCase();

            Log.e("SubCategoryAdapter", "imageName_new in SubCategoryProductAdapter is https://app.shop.example/storage/products/" + imageName_new);
            Log.e("SubCategoryAdapter", "imageName in SubCategoryProductAdapter is https://app.shop.example/storage/products/" + imageName);

            // The time-based query parameter, together with the disabled disk and memory caches
            // and the time-based signature below, makes each bind fetch the image from the network
            // again. RGB_565 decoding uses 16 bits per pixel with no alpha, half the memory of
            // ARGB_8888.
            String imageUrl = "https://app.shop.example/storage/products/" + imageName_new + "?q=" + System.currentTimeMillis();
            Log.d("ImageDebug", "imageUrl: " + imageUrl);

            // Load the tab-specific image, falling back to the generic one on error
            Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().centerInside().format(DecodeFormat.PREFER_RGB_565))
                    .placeholder(R.drawable.placeholder_products)
                    .addListener(new RequestListener<Drawable>() {
                        // Both listener methods only log and return false, which lets Glide
                        // continue its normal handling: showing the drawable on success, or
                        // starting the error request on failure.
                        @Override
                        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Log.e("SubCategoryAdapter", "onLoadFailed 1 " + position);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            Log.e("SubCategoryAdapter", "onResourceReady 1 " + position);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .error(Glide.with(context)
                            .load(Uri.parse("https://app.shop.example/storage/products/" + imageName))
                            .apply(new RequestOptions().centerInside().format(DecodeFormat.PREFER_RGB_565))
                            .placeholder(R.drawable.placeholder_products)
                            .addListener(new RequestListener<Drawable>() {
                                // This fallback request starts only after the tab-specific load
                                // fails; it loads the name without the tab type, with the same
                                // decoding and the same bypassed caches.
                                @Override
                                public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.e("SubCategoryAdapter", "onLoadFailed 1error " + position);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                    Log.e("SubCategoryAdapter", "onResourceReady 1error " + position);
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    )
                    .into(holder.imageView);

            // Example: a filling with an empty sauce enters this branch but hides the customizable
            // badge.
            if (subcategory.getFilling() != null && !subcategory.getFilling().isEmpty() && subcategory.getSauce() != null && !subcategory.getSauce().isEmpty())
                holder.linearLayout.setVisibility(View.VISIBLE);
            else
                holder.linearLayout.setVisibility(View.GONE);
        } else {
            if (subcategory.getFilling() != null && !subcategory.getFilling().isEmpty() && subcategory.getSauce() != null && !subcategory.getSauce().isEmpty())
                holder.linearLayout.setVisibility(View.VISIBLE);
            else
                holder.linearLayout.setVisibility(View.GONE);

            // Same order-mode price choice as the branch above: take-away, delivery, or basic as
            // the default.
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                holder.textViewPrice.setText(subcategory.getTakeAwayPrice());
            } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {
                holder.textViewPrice.setText(subcategory.getDeliveryPrice());
            } else {
                holder.textViewPrice.setText(subcategory.getBasicPrice());
            }

            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                if (subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(subcategory.getMrpTakeAwayPrice(), subcategory.getTakeAwayPrice())){
                    if (Integer.parseInt(subcategory.getMrpTakeAwayPrice()) > Integer.parseInt(subcategory.getTakeAwayPrice())){
                        holder.tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            } else {
                if (subcategory.getMrpDeliveryPrice() != null && !Objects.equals(subcategory.getMrpDeliveryPrice(), subcategory.getDeliveryPrice())){
                    if (Integer.parseInt(subcategory.getMrpDeliveryPrice()) > Integer.parseInt(subcategory.getDeliveryPrice())){
                        holder.tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
            }

            // Falls back to the item name when the display name is null or equals "NA" in any
            // letter case.
            if (subcategory.getDisplayName() == null || subcategory.getDisplayName().equalsIgnoreCase("NA")) {
                holder.textViewName.setText(subcategory.getItemName());
            } else {
                holder.textViewName.setText(subcategory.getDisplayName());
            }

            // Item-code names keep their case and spacing, unlike the names built above. Example:
            // code "A12" with tab "Lunch" gives A12_Lunch.png, falling back to A12.png.
            String image = subcategory.getItemCode() + ".png";
            String imageNew = subcategory.getItemCode()+ "_" + tabType + ".png";
            Log.e("SubCategoryAdapter", "image_new in SubCategoryProductAdapter is https://app.shop.example/storage/products/" + imageNew);
            Log.e("SubCategoryAdapter", "image in SubCategoryProductAdapter is https://app.shop.example/storage/products/" + image);

            String imageUrl = "https://app.shop.example/storage/products/" + imageNew + "?q=" + System.currentTimeMillis();
            Log.d("ImageDebug", "imageUrl: " + imageUrl);

            // Same tab-first, no-cache loading with the generic name as the error fallback; here
            // the main request is scaled with fitCenter and default decoding, while the fallback
            // uses centerInside with RGB_565.
            Glide.with(context)
                    .load(imageUrl)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Log.e("SubCategoryAdapter", "onLoadFailed 2 " + position);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            Log.e("SubCategoryAdapter", "onResourceReady 2 " + position);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(context)
                            .load(Uri.parse("https://app.shop.example/storage/products/" + image))
                            .apply(new RequestOptions().centerInside().format(DecodeFormat.PREFER_RGB_565))
                            .placeholder(R.drawable.placeholder_products)
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.e("SubCategoryAdapter", "onLoadFailed 2error " + position);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                    Log.e("SubCategoryAdapter", "onResourceReady 2error " + position);
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    )
                    .fitCenter()
                    .into(holder.imageView);
        }

        // Hands the host the whole list and this row's position so it can show the product
        // description.
        holder.imageView.setOnClickListener(v -> {
            if (subCategoryInterfacePrdocutDescription != null) {
                subCategoryInterfacePrdocutDescription.SubcategoryPrdocutDescriptionlist(position, datumList);
            }
        });

        // Case-insensitive match: "VEG" shows only the veg mark, "NON VEG" or "NONVEG" only the
        // non-veg mark, "BOTH" shows both, and any other value hides both.
        if (subcategory.getVegNonveg().equalsIgnoreCase("VEG")) {
            holder.imageViewVeg.setVisibility(View.VISIBLE);
            holder.imageViewNonVeg.setVisibility(View.GONE);
        } else if (subcategory.getVegNonveg().equalsIgnoreCase("NON VEG")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        } else if (subcategory.getVegNonveg().equalsIgnoreCase("NONVEG")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        } else if (subcategory.getVegNonveg().equalsIgnoreCase("BOTH")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewNonVeg.setVisibility(View.GONE);
            holder.imageViewVeg.setVisibility(View.GONE);
        }

        // The add button sends isAdd false and an empty string; the add and remove icons below
        // both send true with the subcategory name, which arrives in the parameter named
        // totalQuantity.
        holder.linearLayoutAddButton.setOnClickListener(v -> {
            if (subCategoryAddItemInterface != null) {
                Log.i("PPP", "Going Click Add");
                subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position,false,"");
            }
        });

        holder.imageViewAdd.setOnClickListener(v -> {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position,true, subcategory.getSubCategory());
                }
        });

        holder.imageViewremove.setOnClickListener(v -> {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position,true, subcategory.getSubCategory());
                }
        });

        // Called without a null check, so a host using the two-argument constructor must register
        // this callback through SubcategoryBottomList before the view can be tapped.
        holder.linearLayoutCustomization.setOnClickListener(v -> {
            subCategoryBottomSheetInterface.SubcategoryBottomList(position, datumList);
        });

        // The null checks run before the comparison because comparing a null boxed value with 1
        // would throw on unboxing; the flag shows only when all three values are present and the
        // flag equals 1.
        if (subcategory.getIsShowFlag() != null &&
                subcategory.getTabName() != null &&
                subcategory.getFlagImage() != null &&
                subcategory.getIsShowFlag() == 1) {
            holder.flFlag.setVisibility(View.VISIBLE);
            // The flag image path is appended to the storage base, and this load keeps Glide's
            // default caching, unlike the product images.
            String flagUrl = "https://app.shop.example/storage/" + subcategory.getFlagImage();
            Glide.with(context).load(flagUrl).into(holder.imageFlag);
            holder.textviewFlag.setText(subcategory.getTabName());
        } else {
            // INVISIBLE rather than GONE keeps the flag's space in the layout, so rows with and
            // without a flag are laid out alike.
            holder.flFlag.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }

    /**
     * Finds every child view once, when the holder is created, so each bind reuses these
     * references instead of searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public RelativeLayout relativeLayout;
        public TextView textViewPrice;
        public TextView textViewName;
        public ImageView imageViewVeg;
        public ImageView imageViewNonVeg;
        LinearLayout linearLayout;
        LinearLayout linearLayoutCustomization;
        LinearLayout linearLayoutAddButton;
        public ImageView imageViewremove;

        public ImageView imageViewAdd;
        LinearLayout linearLayoutAddItem;
        public TextView textViewitemCount;
        public ImageView imageFlag;
        public TextView textviewFlag;
        public FrameLayout flFlag;

        public TextView tvMrpPrice;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.subcategoryproductimage);
            textViewPrice = itemView.findViewById(R.id.sub_category_pro_price);
            textViewName = itemView.findViewById(R.id.sub_pro_name);
            imageViewNonVeg = itemView.findViewById(R.id.nonveg_iv);
            imageViewVeg = itemView.findViewById(R.id.veg_iv);
            linearLayout = itemView.findViewById(R.id.customizable);
            linearLayoutAddButton = itemView.findViewById(R.id.add_button_linearlayout);
            linearLayoutAddItem = itemView.findViewById(R.id.ll_add_item);
            textViewitemCount = itemView.findViewById(R.id.tv_item_count);
            imageFlag = itemView.findViewById(R.id.imageFlag);
            linearLayoutCustomization = itemView.findViewById(R.id.linearCustomization);
            imageViewremove = itemView.findViewById(R.id.iv_remove);
            imageViewAdd = itemView.findViewById(R.id.iv_add);

            textviewFlag = itemView.findViewById(R.id.textviewFlag);
            flFlag = itemView.findViewById(R.id.flFlag);
            tvMrpPrice = itemView.findViewById(R.id.tvMrpPrice);
        }
    }

    public interface SubCategoryListInterface {
        public void subCategoryList(int position);
    }

    /**
     * The click lambdas read the callback fields at tap time, so a callback set after rows were
     * bound still receives their taps.
     */
    public void SubcategoryList(SubCategoryListInterface subCategoryListInterface) {
        this.subCategoryListInterface = subCategoryListInterface;
    }

    public interface SubCategoryBottomSheetInterface {
        public void SubcategoryBottomList(int position, List<Subcategory> datumList);
    }

    public void SubcategoryBottomList(SubCategoryBottomSheetInterface subCategoryBottomSheetInterface) {
        this.subCategoryBottomSheetInterface = subCategoryBottomSheetInterface;
    }

    public interface SubCategoryInterfacePrdocutDescription {
        public void SubcategoryPrdocutDescriptionlist(int prdocutDescriptionPosition, List<Subcategory> datumList);
    }

    public void SubcategoryPrdocutDescriptionlist(SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription) {
        this.subCategoryInterfacePrdocutDescription = subCategoryInterfacePrdocutDescription;
    }

    /**
     * Called with the adapter's list and the tapped position; the flag is false from the add
     * button and true from the add and remove icons.
     */
    public interface SubCategoryAddItemInterface {
        public void SubcategoryAddItemList(List<Subcategory> datumList,int position,boolean isAdd, String totalQuantity);
    }

    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface) {
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
    }

    /**
     * Carries a position, an item code and a Float quantity; its callback is stored only through
     * SubcategoryUpdateItemList.
     */
    public interface SubCategoryUpdateItemInterface {
        public void SubcategoryUpdateItemList(int position,String itemCode,Float quantity);
    }

    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface) {
        this.subCategoryUpdateItemInterface = subCategoryUpdateItemInterface;
    }


    /**
     * Parses the counter text as a whole number; empty or non-numeric text makes Integer.parseInt
     * throw NumberFormatException.
     */
    private int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Floors at 1: 3 gives 2, while 1, 0 or a negative value gives 1, so this method never returns
     * less than 1.
     */
    private int Decrement(int c_value) {
        if (c_value > 1) {
            return --c_value;
        } else {
            return 1;
        }
    }

    /**
     * Returns the value plus one; at Integer.MAX_VALUE the result wraps around to
     * Integer.MIN_VALUE.
     */
    private int Increment(int c_value) {
        return ++c_value;
    }

}
