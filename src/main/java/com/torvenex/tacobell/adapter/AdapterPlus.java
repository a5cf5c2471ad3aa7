/*
 * Binds a list of Subcategory records into rows that show a name, a price, an optional image, a
 * veg or non-veg marker and an add/quantity stepper. Rows whose record has fillings or sauces show
 * the subcategory name and load an image; other rows show the item name and no image. Taps go to
 * listener objects registered through the four setter methods: an image tap and a customization
 * tap report the row position, and the plus button reports item code, category and discount. The
 * quantity lives only in each row's count TextView, which is parsed and rewritten on every tap and
 * reset on every bind.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.model.categoryandsubcategory.Subcategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class AdapterPlus extends RecyclerView.Adapter<AdapterPlus.ViewHolder> {
    /**
     * Kept by reference and read on each bind and count, so it must be non-null.
     */
    private List<Subcategory> datumList;
    Context context;
    /**
     * These listener fields stay null until the matching setter is called.
     */
    SubCategoryListInterface subCategoryListInterface;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;

    SubCategoryAddItemInterface subCategoryAddItemInterface;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;

    public AdapterPlus(List<Subcategory> listData, Context context) {
        this.datumList = listData;
        this.context = context;
    }

    int quantity = 0;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.torvenex.tacobell.R.layout.sub_category_item, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Subcategory myListData = datumList.get(position);
        // Cancels any load still pending for a recycled row and empties its image. Rows that take
        // the else branch, or have no image name, therefore show no stale picture.
        Glide.with(context).clear(holder.imageView);
        // A recycled holder keeps the last row's stepper, so each bind starts at the Add button
        // with the count at its floor of 1.
        holder.textViewitemCount.setText("1");
        holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
        holder.linearLayoutAddItem.setVisibility(View.GONE);


        // For example, a record with one filling and a null sauce list takes this branch, while
        // one with both lists null or empty takes the else branch.
        if ((myListData.getFilling() != null && myListData.getFilling().size() > 0) || (myListData.getSauce() != null && myListData.getSauce().size() > 0))
        {
            holder.textViewPrice.setText(myListData.getBasicPrice());
            holder.textViewName.setText(myListData.getSubCategory());

            // A null or empty image name skips the load, so the cleared view stays empty.
            if (!TextUtils.isEmpty(myListData.getImage()))
            {

                // The full URL is the storage prefix plus the image name. Both listener methods
                // return false, so Glide still handles the failure or result and updates the view
                // itself. The image is cached on disk, kept out of the memory cache and requested
                // at 100 by 200 pixels before fit-centering.
                Glide.with(context)
                        .load(Uri.parse("https://app.example/storage/"+myListData.getImage()))
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model,
                                                        Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .override(100, 200)
                        .fitCenter()
                        .into(holder.imageView);
            }
        }
        else {
            holder.textViewPrice.setText(myListData.getBasicPrice());
            holder.textViewName.setText(myListData.getItemName());

        }

        // The click reports the position captured at bind time, not one read when the tap happens.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryListInterface != null) {
                    subCategoryListInterface.subCategoryList(position);
                }
            }
        });

        // getVegNonveg must be non-null. Only VEG or NONVEG, ignoring case, makes a marker
        // visible, and both markers are hidden first.
        holder.imageViewVeg.setVisibility(View.GONE);
        holder.imageViewNonVeg.setVisibility(View.GONE);
        if (myListData.getVegNonveg().equalsIgnoreCase("VEG")) {
            holder.imageViewVeg.setVisibility(View.VISIBLE);
        } else if (myListData.getVegNonveg().equalsIgnoreCase("NONVEG")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
        }

        // Only swaps the Add button for the stepper. The count stays at the 1 set by bind, and no
        // listener is called.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.linearLayoutAddButton.setVisibility(View.GONE);

            }
        });

        // Nothing happens unless an add listener is set. The discount string goes through
        // Float.valueOf, so a null or non-numeric value throws before the count changes. Each tap
        // adds one, with no upper limit: a count showing 1 becomes 2.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(myListData.getItemCode(), myListData.getCategory(), Float.valueOf(myListData.getDiscount()));
                    holder.linearLayoutAddButton.setVisibility(View.GONE);
                    holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                    int currentItemCount = convertStringToInt(holder.textViewitemCount);
                    holder.textViewitemCount.setText(String.valueOf(Increment(currentItemCount)));
                    
                }
            }
        });
        // No listener is told about a decrease. For example, 3 becomes 2 and the stepper stays,
        // while 2 or 1 becomes 1 and the Add button comes back.
        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItemCount = convertStringToInt(holder.textViewitemCount);
                holder.textViewitemCount.setText(String.valueOf(Decrement(currentItemCount)));

                // Decrement is run again on the same old count, so this test sees the same value
                // that was just written.
                if (Decrement(currentItemCount) == 1) {
                    holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                    holder.linearLayoutAddItem.setVisibility(View.GONE);

                } else {
                    holder.linearLayoutAddButton.setVisibility(View.GONE);
                    holder.linearLayoutAddItem.setVisibility(View.VISIBLE);

                }
            }
        });

        // Unlike the other taps, this one has no null check, so a bottom-sheet listener must be
        // set before any row's customization area is tapped.
        holder.linearLayoutCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subCategoryBottomSheetInterface.SubcategoryBottomList(position);
            }
        });

    }


    @Override
    public int getItemCount() {

        return datumList.size();
    }

    /**
     * Each setter replaces the listener set before it, and passing null switches off the taps that
     * check for null.
     */
    public void SubcategoryList(SubCategoryListInterface subCategoryListInterface) {
        this.subCategoryListInterface = subCategoryListInterface;
    }

    public void SubcategoryBottomList(SubCategoryBottomSheetInterface subCategoryBottomSheetInterface) {
        this.subCategoryBottomSheetInterface = subCategoryBottomSheetInterface;
    }

    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface) {
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
    }

    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface) {
        this.subCategoryUpdateItemInterface = subCategoryUpdateItemInterface;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, imageViewVeg, imageViewNonVeg, imageViewremove, imageViewAdd;
        public TextView textViewName, textViewPrice, textViewitemCount;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayout, linearLayoutAddButton, linearLayoutAddItem, linearLayoutCustomization;


        /**
         * Looks up each row's views once, when the row is inflated, so binds reuse them without
         * further searches.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(com.torvenex.tacobell.R.id.subcategoryproductimage);
            this.textViewPrice = (TextView) itemView.findViewById(com.torvenex.tacobell.R.id.sub_category_pro_price);
            this.textViewName = (TextView) itemView.findViewById(com.torvenex.tacobell.R.id.sub_pro_name);
            this.imageViewNonVeg = (ImageView) itemView.findViewById(com.torvenex.tacobell.R.id.nonveg_iv);
            this.imageViewVeg = (ImageView) itemView.findViewById(com.torvenex.tacobell.R.id.veg_iv);
            this.linearLayout = itemView.findViewById(com.torvenex.tacobell.R.id.customizable);
            this.linearLayoutAddButton = itemView.findViewById(com.torvenex.tacobell.R.id.add_button_linearlayout);
            this.linearLayoutAddItem = itemView.findViewById(com.torvenex.tacobell.R.id.ll_add_item);
            this.textViewitemCount = itemView.findViewById(com.torvenex.tacobell.R.id.tv_item_count);
            this.linearLayoutCustomization = itemView.findViewById(com.torvenex.tacobell.R.id.linearCustomization);
            this.imageViewremove = itemView.findViewById(com.torvenex.tacobell.R.id.iv_remove);
            this.imageViewAdd = itemView.findViewById(com.torvenex.tacobell.R.id.iv_add);

        }


    }


    public interface SubCategoryListInterface {
        void subCategoryList(int position);
    }

    public interface SubCategoryAddItemInterface {
        /**
         * itemid receives the record's item code, and discount is the parsed discount string.
         */
        void SubcategoryAddItemList(int itemid, String category, Float discount);

    }

    public interface SubCategoryBottomSheetInterface {
        void SubcategoryBottomList(int position);

    }

    public interface SubCategoryUpdateItemInterface {
        void SubcategoryUpdateItemList(int itemid, String category, Float discount);

    }


    /**
     * The count text must parse as an int. Bind writes "1" and the tap handlers write only
     * numbers, so any other text here throws NumberFormatException.
     */
    private int convertStringToInt(TextView tv_count_item) {
        //convert string to int
        int count = Integer.parseInt(tv_count_item.getText().toString());
        return count;
    }

    //The decrement function
    private int Decrement(int c_value)
    {
        //never goes below one
        if (c_value > 1)
        {
            return c_value - 1;
        }
        else
        {
            return 1;
        }
    }

    //The increment function
    private int Increment(int c_value)
    {
        return c_value + 1;
    }


}
