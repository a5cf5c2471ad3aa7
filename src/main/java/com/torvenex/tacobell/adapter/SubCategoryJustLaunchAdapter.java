/*
 * Binds a list of Subcategory_ menu items to "just launched" cards in a RecyclerView. Each card
 * shows a name, a price picked by the saved pickup or delivery mode, a struck-through MRP when it
 * is higher, veg or non-veg markers, a product image, and a flag image and title shared by every
 * row. The cart count on each card comes from a database lookup during binding, keyed by
 * subcategory for items with fillings or sauces and by item name otherwise. Taps are forwarded to
 * callback interfaces that the host registers through the setter methods after construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.SumQuantity;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory_;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Objects;

public class SubCategoryJustLaunchAdapter extends RecyclerView.Adapter<SubCategoryJustLaunchAdapter.ViewHolder> {

    /**
     * Callback fields start null and are filled only by the public setter methods below; the add
     * and description taps check for null, so an unregistered callback makes those taps do
     * nothing.
     */
    SubCategoryListInterface subCategoryListInterface;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;
    SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription;
    SubCategoryAddItemInterface subCategoryAddItemInterface;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;

    /**
     * Held by reference, not copied: onBindViewHolder writes flag fields into these same elements,
     * and the callbacks receive this same list.
     */
    private List<Subcategory_> datumList;
    /**
     * Re-read from TacoPrefs on every bind, so a change of pickup or delivery mode takes effect as
     * rows are rebound.
     */
    String pickUp;
    String flagImage, flagTitle;

    Context context;
    int quantity = 0;
    /**
     * Shared across binds and overwritten on each one, so it only ever holds the lookup result for
     * the row bound last.
     */
    SumQuantity sumQuantity=null;
    AppDatabase db;
    /**
     * Snapshot of the saved cart taken once at construction; later changes stored in prefs are not
     * reflected in this field.
     */
    GetCartResponse getCartResponse;
    /**
     * Stores the flag image path and title applied to every row, and opens the database handle
     * that each bind queries for cart counts.
     */
    public SubCategoryJustLaunchAdapter(String flagImage, String flagTitle, List<Subcategory_> listdata, Context context, FoodDetailViewModel foodDetailViewModel) {

        this.datumList = listdata;
        this.context = context;
        this.flagImage = flagImage;
        this.flagTitle = flagTitle;
        getCartResponse = TacoPrefs.getCart(context);
        db = AppDatabase.getDatabase(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing the
        // parent still lets the layout's own layout params apply.
        View photoView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sub_category_justlaunch_item, parent, false);

        return new ViewHolder(photoView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Listeners created further down capture this element and the bind-time position, and pass
        // that position with the whole list to the callbacks.
        final Subcategory_ myListData = datumList.get(position);
        // Every bind stamps all items, not just this position, with show flag 1, the flag image
        // and the tab name, so any callback receiving datumList sees these fields set whichever
        // row was bound first.
        for (Subcategory_ selectedDatum : datumList){
            selectedDatum.setIsShowFlag(1);
            selectedDatum.setFlagImage(flagImage);
            selectedDatum.setTabName(flagTitle);
        }
        pickUp = TacoPrefs.getString(context, "SelfPickuporDeliver");

        // Items with a non-empty filling or sauce list are counted under their subcategory name,
        // and the others under their item name, matching how the lookup key is chosen.
        if (((myListData.getFilling() != null) && (myListData.getFilling().size() > 0))
                || ((myListData.getSauce() != null) && (myListData.getSauce().size() > 0))) {
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getSubCategory());
        }else{
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getItemName());
        }

        // The counter replaces the Add button only when the returned row's name equals this item's
        // subcategory or item name. Example: a result with total 3 whose name matches the
        // subcategory shows "3"; a null result or a non-matching name shows the Add button.
        if(sumQuantity!=null) {
            if(myListData.getSubCategory().equals(sumQuantity.getName())) {
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            }else if(myListData.getItemName().equals(sumQuantity.getName())) {
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            }else{
                holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                holder.linearLayoutAddItem.setVisibility(View.GONE);
            }

        }else {
            holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
            holder.linearLayoutAddItem.setVisibility(View.GONE);
        }

        // Cleared first because a recycled holder may still show a previous row's MRP. The
        // strike-through paint flag is only ever ORed in, but with empty text it has nothing to
        // draw.
        holder.tvMrpPrice.setText("");
        // tabType supplies the suffix for the tab-specific image file names built below.
        String tabType = TacoPrefs.getString(context, "tabType");
        Log.e("Morgan", "SubCategoryJustLaunchAdapter tabtype is "+tabType);
        if(((myListData.getFilling() != null) && (myListData.getFilling().size() > 0))
                || ((myListData.getSauce() != null) && (myListData.getSauce().size() > 0))) {

            // The mode is compared case-insensitively with string resources; any value other than
            // self pickup or deliver falls back to the basic price.
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                holder.textViewPrice.setText(myListData.getTakeAwayPrice());
            } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {
                holder.textViewPrice.setText(myListData.getDeliveryPrice());
            } else {
                holder.textViewPrice.setText(myListData.getBasicPrice());
            }
            // MRP is shown only when it is non-null, differs as a string, and parses to a larger
            // integer. Example: MRP "199" with takeaway "149" shows "₹ 199" struck through, while
            // "149" against "149" stops at Objects.equals before parsing. Every non-pickup mode,
            // including the basic-price case, compares delivery prices. Integer.parseInt throws
            // NumberFormatException on text such as "149.00".
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                if (myListData.getMrpTakeAwayPrice() != null) {
                    if (!Objects.equals(myListData.getMrpTakeAwayPrice(), myListData.getTakeAwayPrice())) {
                        if (Integer.parseInt(myListData.getMrpTakeAwayPrice()) > Integer.parseInt(myListData.getTakeAwayPrice())) {
                            holder.tvMrpPrice.setText("₹ " + myListData.getMrpTakeAwayPrice());
                            holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        }
                    }
                }
            } else {
                if (myListData.getMrpDeliveryPrice() != null) {
                    if (!Objects.equals(myListData.getMrpDeliveryPrice(), myListData.getDeliveryPrice())) {
                        if (Integer.parseInt(myListData.getMrpDeliveryPrice()) > Integer.parseInt(myListData.getDeliveryPrice())) {
                            holder.tvMrpPrice.setText("₹ " + myListData.getMrpDeliveryPrice());
                            holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                }
            }
            // A null display name or "NA" in any case falls back to the item name.
            if (myListData.getDisplayName() != null && !myListData.getDisplayName().equalsIgnoreCase("NA")) {
                holder.textViewName.setText(myListData.getDisplayName());
            } else {
                holder.textViewName.setText(myListData.getItemName());
            }
            // Whitespace is removed and the text lowercased after joining. Example: subcategory
            // "Crunchy Taco" and category "Tacos" give "crunchytaco_tacos.png", and with tabType
            // "veg" the tab-specific name is "crunchytaco_tacos_veg.png". A null tabType is joined
            // as the text "null".
            String imageName = (myListData.getSubCategory() + "_" + myListData.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();
            String imagename_new = (myListData.getSubCategory() + "_" + myListData.getCategory() + "_"+tabType+".png").replaceAll("\\s", "").toLowerCase();

            Log.e("Morgan", "SubCategoryJustLaunchAdapter imagename_new is "+imagename_new);
            Log.e("Morgan", "SubCategoryJustLaunchAdapter getDisplayName is "+myListData.getDisplayName());

            // Tab-specific image first, falling back to the generic product image
            Glide.with(context).load(Uri.parse("https://app.shop.example/storage/products/" + imagename_new))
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
                    .centerInside()
                    .error(Glide.with(context)
                            .load(Uri.parse("https://app.shop.example/storage/products/" + imageName))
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
                            .centerInside()
                            .placeholder(R.drawable.placeholder_products))
                    .placeholder(R.drawable.placeholder_products)
                    .into(holder.imageView);

            // The customizable marker needs both fillings and sauces to be non-empty, while the
            // branch choice above needs only one of them.
            if (((myListData.getFilling() != null) && (myListData.getFilling().size() > 0))
                    && ((myListData.getSauce() != null) && (myListData.getSauce().size() > 0))) {
                holder.linearLayout.setVisibility(View.VISIBLE);
            } else {
                holder.linearLayout.setVisibility(View.GONE);
            }
        }else {
            // In this branch neither list has items, so this test always fails and the
            // customizable marker is hidden.
            if (((myListData.getFilling() != null) && (myListData.getFilling().size() > 0))
                    && ((myListData.getSauce() != null) && (myListData.getSauce().size() > 0))) {
                holder.linearLayout.setVisibility(View.VISIBLE);
            } else {
                holder.linearLayout.setVisibility(View.GONE);
            }

            // Same pickup, delivery and basic price choice as the first branch, including the
            // fallback to the basic price for any other mode.
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                holder.textViewPrice.setText(myListData.getTakeAwayPrice());
            } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {
                holder.textViewPrice.setText(myListData.getDeliveryPrice());
            } else {
                holder.textViewPrice.setText(myListData.getBasicPrice());
            }
            // Same MRP rules as above: non-null, different text, and a strictly larger parsed
            // integer before the strike-through is applied.
            if(pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                if (myListData.getMrpTakeAwayPrice() != null) {
                    if (!Objects.equals(myListData.getMrpTakeAwayPrice(), myListData.getTakeAwayPrice())) {
                        if (Integer.parseInt(myListData.getMrpTakeAwayPrice()) > Integer.parseInt(myListData.getTakeAwayPrice())) {
                            holder.tvMrpPrice.setText("₹ " + myListData.getMrpTakeAwayPrice());
                            holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                }
            } else {
                if (myListData.getMrpDeliveryPrice() != null) {
                    if (!Objects.equals(myListData.getMrpDeliveryPrice(), myListData.getDeliveryPrice())) {
                        if (Integer.parseInt(myListData.getMrpDeliveryPrice()) > Integer.parseInt(myListData.getDeliveryPrice())) {
                            holder.tvMrpPrice.setText("₹ " + myListData.getMrpDeliveryPrice());
                            holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                }
            }
            if (myListData.getDisplayName() != null && !myListData.getDisplayName().equalsIgnoreCase("NA")) {
                holder.textViewName.setText(myListData.getDisplayName());
            } else {
                holder.textViewName.setText(myListData.getItemName());
            }


            // Items without fillings or sauces are imaged by item code, with no whitespace
            // stripping or lowercasing. Example: code "A12" and tabType "veg" try "A12_veg.png"
            // first and then "A12.png".
            String image = myListData.getItemCode() + ".png";
            String image_new = myListData.getItemCode() + "_"+tabType+".png";


            Log.e("Morgan", "SubCategoryJustLaunchAdapter image_new is "+image_new);
            Log.e("Morgan", "SubCategoryJustLaunchAdapter getDisplayName is "+myListData.getDisplayName());
            Log.e("Morgan", "SubCategoryJustLaunchAdapter Constants.IMAGEPATHFORPRODUCTIMAGE + image_new is https://app.shop.example/storage/products/" + image_new);

            // Same two-step fallback as the first branch, but scaled with fitCenter instead of
            // centerInside.
            Glide.with(context).load(Uri.parse("https://app.shop.example/storage/products/" + image_new))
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
                    .error(Glide.with(context)
                            .load(Uri.parse("https://app.shop.example/storage/products/" + image))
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
                            .placeholder(R.drawable.placeholder_products).fitCenter())
                    .fitCenter()
                    .into(holder.imageView);

        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Product image taps go to the description callback with the bind-time position.
                if (subCategoryInterfacePrdocutDescription != null) {
                    subCategoryInterfacePrdocutDescription.SubcategoryPrdocutDescriptionlist(position, datumList);
                }
            }
        });

        // "VEG" shows only the veg marker, "NON VEG" or "NONVEG" only the non-veg marker, and
        // "BOTH" shows both. Any other value leaves both markers as the layout or a previous bind
        // set them.
        if (myListData.getVegNonveg().equalsIgnoreCase("VEG")) {
            holder.imageViewVeg.setVisibility(View.VISIBLE);
            holder.imageViewNonVeg.setVisibility(View.GONE);
        } else if (myListData.getVegNonveg().equalsIgnoreCase("NON VEG")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        } else if (myListData.getVegNonveg().equalsIgnoreCase("NONVEG")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        } else if (myListData.getVegNonveg().equalsIgnoreCase("BOTH")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.VISIBLE);
        }

        // The Add button sends false with an empty subcategory name, while the plus and minus
        // icons both send true with this item's subcategory name, so those two taps reach the
        // callback with identical arguments.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, false, "");
                }
            }
        });
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, myListData.getSubCategory());
                }
            }
        });
        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, myListData.getSubCategory());
                }
            }
        });


        holder.linearLayoutCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so SubcategoryBottomList must be registered before
                // a customization row is tapped.
                subCategoryBottomSheetInterface.SubcategoryBottomList(position, datumList);
            }
        });
        // The flag image path is relative to the storage base and the same for every row; it loads
        // with Glide's default caching and no placeholder.
        String img="https://app.shop.example/storage/"+flagImage;
        Log.e("Morgan", "image justlaunch is "+img);
        Glide.with(context).load(img).into(holder.imageFlag);
        // The same title set at construction appears on every row.
        holder.textviewFlag.setText(flagTitle);

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the owner must call the notify methods after
        // changing that list.
        return datumList.size();
    }

    /**
     * Each setter only stores the callback; rows bound earlier read the field at tap time, so they
     * pick up a later registration.
     */
    public void SubcategoryList(SubCategoryListInterface subCategoryListInterface) {
        this.subCategoryListInterface = subCategoryListInterface;
    }

    public void SubcategoryBottomList(SubCategoryBottomSheetInterface subCategoryBottomSheetInterface) {
        this.subCategoryBottomSheetInterface = subCategoryBottomSheetInterface;
    }

    public void SubcategoryPrdocutDescriptionlist(SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription) {
        this.subCategoryInterfacePrdocutDescription = subCategoryInterfacePrdocutDescription;
    }

    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface) {
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
    }

    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface) {
        this.subCategoryUpdateItemInterface = subCategoryUpdateItemInterface;
    }

    /**
     * Parses the count TextView's text as an int; empty or non-numeric text throws
     * NumberFormatException.
     */
    private int convertStringToInt(TextView tv_count_item) {

        String count = tv_count_item.getText().toString();
        int c_value = Integer.parseInt(count);
        return c_value;
    }

    /**
     * Floors the count at 1: 3 becomes 2, 1 stays 1, and 0 or a negative value becomes 1.
     */
    private int Decrement(int c_value) {
        if (c_value > 1) {
            c_value = c_value - 1;
        } else {
            c_value = 1;
        }
        return c_value;
    }

    /**
     * No upper bound: Integer.MAX_VALUE wraps to Integer.MIN_VALUE under Java int arithmetic.
     */
    private int Increment(int c_value) {
        c_value = c_value + 1;
        return c_value;
    }

    /**
     * Looks up each child view once per inflated row so binds reuse these references instead of
     * searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, imageViewNonVeg, imageViewVeg, imageViewremove, imageViewAdd, imageFlag;
        public TextView textViewPrice, tvMrpPrice, textViewName, textViewitemCount, textviewFlag;
        public RelativeLayout relativeLayout;
        LinearLayout ll_product_full, linearLayout, linearLayoutAddButton, linearLayoutAddItem, linearLayoutCustomization;


        public ViewHolder(View itemView) {
            super(itemView);

            // Every lookup uses an id from the sub_category_justlaunch_item layout; an id missing
            // from that layout yields null and fails only when the bind touches the view.
            this.imageView = (ImageView) itemView.findViewById(R.id.subcategoryproductimage);
            this.textViewPrice = (TextView) itemView.findViewById(R.id.sub_category_pro_price);
            this.textViewName = (TextView) itemView.findViewById(R.id.sub_pro_name);

            this.imageViewNonVeg = (ImageView) itemView.findViewById(R.id.nonveg_iv);
            this.imageViewVeg = (ImageView) itemView.findViewById(R.id.veg_iv);
            this.linearLayout = (LinearLayout) itemView.findViewById(R.id.customizable);
            this.linearLayoutAddButton = (LinearLayout) itemView.findViewById(R.id.add_button_linearlayout);
            this.linearLayoutAddItem = (LinearLayout) itemView.findViewById(R.id.ll_add_item);

            this.textViewitemCount = (TextView) itemView.findViewById(R.id.tv_item_count);
            this.linearLayoutCustomization = (LinearLayout) itemView.findViewById(R.id.linearCustomization);

            this.imageViewremove = (ImageView) itemView.findViewById(R.id.iv_remove);
            this.imageViewAdd = (ImageView) itemView.findViewById(R.id.iv_add);

            this.imageFlag = (ImageView) itemView.findViewById(R.id.image_justlaunch);
            this.textviewFlag = (TextView) itemView.findViewById(R.id.textviewjustlaunch);
            this.tvMrpPrice = (TextView) itemView.findViewById(R.id.tvMrpPrice);

        }

    }

    /**
     * Callback for a plain position; the adapter stores it through SubcategoryList.
     */
    public interface SubCategoryListInterface {
        void subCategoryList(int position);
    }

    /**
     * Receives the bind-time position and the whole shared list when the customization area is
     * tapped.
     */
    public interface SubCategoryBottomSheetInterface {
        void SubcategoryBottomList(int position, List<Subcategory_> selectedSubCatList);
    }

    /**
     * Receives the bind-time position and the whole shared list when a product image is tapped.
     */
    public interface SubCategoryInterfacePrdocutDescription {
        void SubcategoryPrdocutDescriptionlist(int position, List<Subcategory_> selectedSubCatList);
    }

    public interface SubCategoryAddItemInterface {
        /**
         * In the adapter's own calls, data is false from the Add button and true from the plus and
         * minus icons, with subCatName empty or the item's subcategory respectively.
         */
        void SubcategoryAddItemList(List<Subcategory_> horizontalTabSelectedSubCatList, int position, boolean data, String subCatName);
    }

    public interface SubCategoryUpdateItemInterface {
        /**
         * Carries a count, a subcategory name and a boxed Float total, so a null total can be
         * passed.
         */
        void SubcategoryUpdateItemList(int count, String subCategory, Float totalPrice);
    }
}
