/*
 * Binds a list of search results to product rows, showing name, price, veg marks, image and an add
 * button or an item counter for each one. Each bind reads the pickup mode and tab from TacoPrefs
 * and asks the local database for a summed quantity under the row's key. Rows with fillings or
 * sauces are keyed and named by subcategory; other rows are keyed by item name and shown by
 * display name. Clicks go back to the screen only through callback interfaces that the screen
 * registers with the setter methods. filterList swaps the backing list and redraws every row.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.SumQuantity;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.search.Subcategory;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;
import java.util.Objects;

/**
 * Holds the current result list and the registered callbacks, and reads cart and pickup state
 * fresh from prefs and the database as rows are bound.
 */
public class SubCategorySearchAdapter extends RecyclerView.Adapter<SubCategorySearchAdapter.ViewHolder>{
    /**
     * Backing list for every position and count; filterList replaces the reference rather than
     * copying it, so clicks send whichever list is current.
     */
    private List<Subcategory> datumList;
    Context context;
    SubCategoryListInterface subCategoryListInterface;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;
    SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription;
    SubCategoryAddItemInterface subCategoryAddItemInterface;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;
    int quantity = 0;
    /**
     * Room database handle, opened once in the constructor and queried on every bind for the cart
     * quantity of the row's key.
     */
    AppDatabase db;
    /**
     * Shared across binds and overwritten by each one, so it only ever holds the result for the
     * row most recently bound.
     */
    SumQuantity sumQuantity = null;
    /**
     * Pickup mode read from prefs on each bind; compared case-insensitively with the selfpickup
     * and deliver string resources to pick which price to show.
     */
    String pickUp;
    GetCartResponse getCartResponse;
    /**
     * Keeps the caller's list as is, loads the stored cart from prefs and opens the database once
     * so that binding can query quantities.
     */
    public SubCategorySearchAdapter(List<Subcategory> subcategoryList, final Context ct,
                                    FoodDetailViewModel foodDetailViewModel) {
        this.datumList = subcategoryList;
        this.context = ct;
        getCartResponse = TacoPrefs.getCart(ct);
        db = AppDatabase.getDatabase(ct);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sub_category_search_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Subcategory myListData = datumList.get(position);
         // Read on each bind, so a change of pickup mode shows up on the next bind or filterList
         // call.
         pickUp= TacoPrefs.getString(context, "SelfPickuporDeliver");
        // Cleared first because a recycled holder may still show the struck MRP of an earlier row,
        // and the MRP checks below set it only when a markdown exists.
        holder.tvMrpPrice.setText("");

        // && binds tighter than ||, so this is true when either fillings or sauces is non-empty;
        // such items are counted in the database under their subcategory, others under their item
        // name.
        if (myListData.getFilling()!=null && myListData.getFilling().size() > 0  || myListData.getSauce()!=null && myListData.getSauce().size() > 0)
        {
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getSubCategory());
        }
        else {

            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getItemName());
        }

        // A null result means nothing under this key is in the local cart, so the plain add button
        // is shown.
        if (sumQuantity != null)
        {
            // Either name match switches the row from the add button to the counter with the
            // summed total; if the returned name matches neither, the add button stays.
            if (myListData.getSubCategory().equals(sumQuantity.getName())) {


                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);

                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));

            }

            else if (myListData.getItemName().equals(sumQuantity.getName())) {


                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);

                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));

            }
            else {
                holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                holder.linearLayoutAddItem.setVisibility(View.GONE);


            }
        }
        else {

            holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
            holder.linearLayoutAddItem.setVisibility(View.GONE);


        }

        // Suffix for the tab-specific image name; read once per bind and shared by both image
        // branches.
        String tabType=TacoPrefs.getString(context,"tabType");


        // Same either-or test as the quantity lookup: customizable items are shown by subcategory,
        // with an image named from subcategory and category.
        if(myListData.getFilling()!=null && myListData.getFilling().size()>0 ||
                myListData.getSauce()!=null && myListData.getSauce().size()>0)
        {


            // Takeaway price for self pickup, delivery price for deliver, and the basic price for
            // any other stored mode.
            if(pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup)))
            {

                holder.textViewPrice.setText(myListData.getTakeAwayPrice());
            }
            else if(pickUp.equalsIgnoreCase(context.getString(R.string.deliver)))
            {

                holder.textViewPrice.setText(myListData.getDeliveryPrice());
            }



            else {
                holder.textViewPrice.setText(myListData.getBasicPrice());

            }

            // Any mode other than self pickup, including the basic-price case, is checked against
            // the delivery MRP. Both strings must hold whole numbers for the compare; MRP "250"
            // against price "199" shows "₹ 250" struck through, while "199" against "199" stops at
            // Objects.equals.
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                if (myListData.getMrpTakeAwayPrice() != null &&
                        !Objects.equals(myListData.getMrpTakeAwayPrice(), myListData.getTakeAwayPrice())
                        && Integer.parseInt(myListData.getMrpTakeAwayPrice()) > Integer.parseInt(myListData.getTakeAwayPrice())) {
                    holder.tvMrpPrice.setText("₹ " + myListData.getMrpTakeAwayPrice());
                    // ORs the strike-through bit into the current flags so other paint flags on
                    // the view are kept.
                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                if (myListData.getMrpDeliveryPrice() != null &&
                        !Objects.equals(myListData.getMrpDeliveryPrice(), myListData.getDeliveryPrice())
                        && Integer.parseInt(myListData.getMrpDeliveryPrice()) > Integer.parseInt(myListData.getDeliveryPrice())) {
                    holder.tvMrpPrice.setText("₹ " + myListData.getMrpDeliveryPrice());
                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }
            }


            holder.textViewName.setText(myListData.getSubCategory());
            // Generic image name: subcategory, underscore, category, ".png", with all whitespace
            // removed and lowercased; "Crunchy Taco" in "Tacos" gives "crunchytaco_tacos.png".
            String sub_category_name_file=myListData.getSubCategory();
            sub_category_name_file = sub_category_name_file + "_" + myListData.getCategory() + ".png";
            sub_category_name_file=sub_category_name_file.replaceAll("\\s","").toLowerCase();

            // Tab-specific name tried first: the tab string goes before ".png", so the example
            // with tab "Tab1" gives "crunchytaco_tacos_tab1.png" after the same stripping and
            // lowercasing.
            String sub_category_name_file1=myListData.getSubCategory();
            sub_category_name_file1 = sub_category_name_file1 + "_" + myListData.getCategory() + "_" + tabType +
                    ".png";
            sub_category_name_file1=sub_category_name_file1.replaceAll("\\s","").toLowerCase();

            // Load the tab-specific image, falling back to the generic one on error
            Glide.with(context)
                    .load(Uri.parse("https://app2.store.example/storage/products/"+sub_category_name_file1))
                    .addListener(new RequestListener<Drawable>() {

                        // Both callbacks return false, so Glide still updates the target itself;
                        // on failure the request given to error() is started to load the generic
                        // name.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        // Returning false lets Glide put the drawable into the ImageView; true
                        // would leave the view unchanged.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;

                        }
                    }).diskCacheStrategy(DiskCacheStrategy.NONE   )

                    .skipMemoryCache(true)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(context)
                            .load(Uri.parse("https://app2.store.example/storage/products/"+sub_category_name_file))
                            .addListener(new RequestListener<Drawable>() {

                                // Listener on the fallback request; it returns false so a failed
                                // fallback ends with the placeholder drawable still set by Glide.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    return false;

                                }
                            }).diskCacheStrategy(DiskCacheStrategy.NONE) .skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                            .placeholder(R.drawable.placeholder_products)
                            .centerInside().centerInside()

                    ).centerInside().into(holder.imageView);




            // Needs both fillings and sauces, unlike the branch test: an item with only fillings
            // reaches this branch but has its customizable marker hidden.
            if(myListData.getFilling()!=null && myListData.getFilling().size()>0
                    && myListData.getSauce()!=null && myListData.getSauce().size()>0)
            {

                holder.linearLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.linearLayout.setVisibility(View.GONE);
            }



        }
        else {



            // Items in this branch have neither fillings nor sauces, so with this test the marker
            // is always hidden here; the setVisibility call is still needed to undo a recycled
            // holder's VISIBLE state.
            if(myListData.getFilling()!=null && myListData.getFilling().size()>0
                    && myListData.getSauce()!=null && myListData.getSauce().size()>0)
            {

                holder.linearLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.linearLayout.setVisibility(View.GONE);
            }
            // Same choice of price by pickup mode as in the customizable branch.
            if(pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup)))
            {

                holder.textViewPrice.setText(myListData.getTakeAwayPrice());
            }
            else if(pickUp.equalsIgnoreCase(context.getString(R.string.deliver)))
            {
                holder.textViewPrice.setText(myListData.getDeliveryPrice());
            }
            else {
                holder.textViewPrice.setText(myListData.getBasicPrice());
            }

            // Same markdown rule as above: MRP must be non-null, differ as a string and be
            // numerically larger before it is shown struck through.
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                if (myListData.getMrpTakeAwayPrice() != null &&
                        !Objects.equals(myListData.getMrpTakeAwayPrice(), myListData.getTakeAwayPrice())
                        && Integer.parseInt(myListData.getMrpTakeAwayPrice()) > Integer.parseInt(myListData.getTakeAwayPrice())) {
                    holder.tvMrpPrice.setText("₹ " + myListData.getMrpTakeAwayPrice());
                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                if (myListData.getMrpDeliveryPrice() != null &&
                        !Objects.equals(myListData.getMrpDeliveryPrice(), myListData.getDeliveryPrice())
                        && Integer.parseInt(myListData.getMrpDeliveryPrice()) > Integer.parseInt(myListData.getDeliveryPrice())) {
                    holder.tvMrpPrice.setText("₹ " + myListData.getMrpDeliveryPrice());
                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }
            }
            // Shows the display name unless it is null or "NA" in any case, and falls back to the
            // item name otherwise.
            if(!(myListData.getDisplayName()==null) && !myListData.getDisplayName().equalsIgnoreCase("NA")) {
                holder.textViewName.setText(myListData.getDisplayName());
            }
            else {
                holder.textViewName.setText(myListData.getItemName());
            }
            // Image names for plain items come from the item code with no whitespace stripping or
            // lowercasing: code 1042 gives "1042.png", and with tab "Tab1" the first try is
            // "1042_Tab1.png".
            String sub_category_name_file=String.valueOf(myListData.getItemCode());
            sub_category_name_file = sub_category_name_file  + ".png";

            String sub_category_name_file1=String.valueOf(myListData.getItemCode());
            sub_category_name_file1 = sub_category_name_file1  + "_" + tabType +".png";

            // Load the tab-specific image, falling back to the generic one on error
            Glide.with(context)
                    .load(Uri.parse("https://app2.store.example/storage/products/"+sub_category_name_file1))
                    .addListener(new RequestListener<Drawable>() {

                        // Returns false like the listeners above, so the error() request for the
                        // code-only name runs when the tab image fails.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;

                        }
                    }).diskCacheStrategy(DiskCacheStrategy.NONE   )

                    .skipMemoryCache(true)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(context)
                            .load(Uri.parse("https://app2.store.example/storage/products/"+sub_category_name_file))
                            .addListener(new RequestListener<Drawable>() {

                                // Fallback listener; Glide keeps its default handling of the final
                                // result either way.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    return false;

                                }
                            }).diskCacheStrategy(DiskCacheStrategy.NONE) .skipMemoryCache(true).signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter().fitCenter()

                    ).fitCenter().into(holder.imageView);






        }
        // Tapping the image sends the bind-time position and the whole current list to the
        // description callback, and does nothing when none is registered.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryInterfacePrdocutDescription != null) {
                    subCategoryInterfacePrdocutDescription.SubcategoryPrdocutDescriptionlist(position, datumList);
                }
            }
        });
        // Compared case-insensitively: "VEG" shows only the veg mark, "NON VEG" and "NONVEG" only
        // the non-veg mark, "BOTH" shows both, and any other value hides both.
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
        else {
            holder.imageViewNonVeg.setVisibility(View.GONE);
            holder.imageViewVeg.setVisibility(View.GONE);
        }
        // Plain add button sends tag false and an empty subcategory name, unlike the counter
        // icons.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position,false,"");

                }
            }
        });
        // Plus icon sends tag true and the row's subcategory name along with the list and
        // position.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position,true,myListData.getSubCategory());

                }
            }
        });
        // Minus icon sends the same tag true and subcategory name as the plus icon.
        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position,true,myListData.getSubCategory());

                }
            }
        });
        // Opens the customization sheet for this row through the bottom-sheet callback, which must
        // be registered before the row is tapped.
        holder.linearLayoutCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                subCategoryBottomSheetInterface.SubcategoryBottomList(position, datumList);

            }
        });
    }
    /**
     * Counts the current list, which after filterList is the filtered one.
     */
    @Override
    public int getItemCount() {
        return datumList.size();
    }
    /**
     * Looks up every row view once per inflated layout so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, imageViewNonVeg, imageViewVeg;
        public ImageView imageViewremove ,imageViewAdd;
        public TextView textViewName, textViewPrice, textViewitemCount,tvMrpPrice;
        LinearLayout linearLayout, linearLayoutAddButton, linearLayoutAddItem;
        public RelativeLayout relativeLayout;
        LinearLayout ll_product_full,linearLayoutCustomization;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.subcategoryproductimage);
            textViewPrice = (TextView) itemView.findViewById(R.id.sub_category_pro_price);
            textViewName = (TextView) itemView.findViewById(R.id.sub_pro_name);
            imageViewNonVeg = itemView.findViewById(R.id.nonveg_iv);
            imageViewVeg = itemView.findViewById(R.id.veg_iv);
            linearLayout = itemView.findViewById(R.id.customizable);
            linearLayoutAddButton = itemView.findViewById(R.id.add_button_linearlayout);
            linearLayoutAddItem = itemView.findViewById(R.id.ll_add_item);
            textViewitemCount=itemView.findViewById(R.id.tv_item_count);
            linearLayoutCustomization=itemView.findViewById(R.id.linearCustomization);
            imageViewremove=itemView.findViewById(R.id.iv_remove);
            imageViewAdd=itemView.findViewById(R.id.iv_add);
            tvMrpPrice=itemView.findViewById(R.id.tvMrpPrice);
        }
    }
    /**
     * Each of these setters stores one callback on the adapter; registering again replaces the
     * earlier listener.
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
     * Reads a counter TextView as an int; the text must be a plain whole number such as "3".
     */
    private int convertStringToInt(TextView tv_count_item)
    {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Callback that takes only a row position.
     */
    public interface SubCategoryListInterface {
        void subCategoryList(int position);

    }
    /**
     * Callback fired by the customization click with the position and current list.
     */
    public interface SubCategoryBottomSheetInterface {
        void SubcategoryBottomList(int position, List<Subcategory> subcategoryList);
    }
    /**
     * Callback fired by an image tap with the position and current list.
     */
    public interface SubCategoryInterfacePrdocutDescription {
        void SubcategoryPrdocutDescriptionlist(int position, List<Subcategory> subcategoryList);
    }

    /**
     * Fired by the add button with tag false and "" and by both counter icons with tag true and
     * the subcategory name.
     */
    public interface SubCategoryAddItemInterface {
        void SubcategoryAddItemList(List<Subcategory> subcategoryList,int position,boolean tag,String subcat_name);
    }
    /**
     * Callback taking a position, a category name and a Float quantity.
     */
    public interface SubCategoryUpdateItemInterface {
        void SubcategoryUpdateItemList(int position,String nameOfcategory,Float Quantity);
    }
    /**
     * Drops the old list reference and calls notifyDataSetChanged, so every visible row is bound
     * again against the new list.
     */
    public void filterList(List<Subcategory> filterdList) {
        datumList = filterdList;
        notifyDataSetChanged();
    }
    /**
     * Steps a count down but never below 1: 3 gives 2, while 1 and 0 both give 1.
     */
    private int Decrement(int c_value)
    {
        if(c_value > 1)
            return c_value - 1;

        return 1;
    }
    /**
     * Steps a count up by one with no upper bound, so 4 gives 5.
     */
    private int Increment(int c_value)
    {
        return c_value + 1;
    }
}
