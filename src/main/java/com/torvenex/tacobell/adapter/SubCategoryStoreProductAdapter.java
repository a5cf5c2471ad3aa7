/*
 * Binds a list of subcategory items to rows that show price, name, a remote image, a veg or
 * non-veg marker and a quantity stepper. Each row's count lives in the quantities map, keyed by
 * the item object. Every bind redraws a recycled row from that map, not from whatever its views
 * last showed. Taps on the customizable area are passed out by position to the listener set
 * through SubcategoryList. The stepper changes counts only inside this adapter.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.storeproductsubcategory.Subcategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubCategoryStoreProductAdapter extends RecyclerView.Adapter<SubCategoryStoreProductAdapter.ViewHolder> {

    Context context;
    /**
     * Optional. It stays null until SubcategoryList is called, and taps on the customizable area
     * are ignored while it is null.
     */
    SubCategoryListInterface subCategoryListInterface;

    /**
     * Supplied by the caller and read directly, so item count and positions follow it. Changes to
     * it reach the rows only after a notify call.
     */
    private List<Subcategory> datumList;
    /**
     * Scratch counter for the row being changed; each item's own count is kept in quantities.
     */
    int quantity=0;
    /**
     * Count per item. Items never touched have no entry and read as zero. Lookups depend on
     * Subcategory's equals and hashCode.
     */
    private final Map<Subcategory, Integer> quantities = new HashMap<>();

    /**
     * Returns the stored count, or 0 when the map has no entry, so callers never unbox a null.
     */
    private int quantityOf(Subcategory datum) {
        Integer q = quantities.get(datum);
        return q == null ? 0 : q;
    }

    public SubCategoryStoreProductAdapter(List<Subcategory> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
    }

    /**
     * Caches the row's child views once per inflated layout, so binding does not search the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewPrice, textViewName,textViewitemCount;
        public ImageView imageView,imageViewVeg,imageViewNonVeg,imageViewAdd,imageViewremove;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayout,linearLayoutAddButton,linearLayoutAddItem;



        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.subcategoryproductimage);
            textViewPrice = (TextView) itemView.findViewById(R.id.sub_category_pro_price);
            textViewName = (TextView) itemView.findViewById(R.id.sub_pro_name);
            imageViewNonVeg = (ImageView) itemView.findViewById(R.id.nonveg_iv);
            imageViewVeg = (ImageView) itemView.findViewById(R.id.veg_iv);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.customizable);
            linearLayoutAddButton = (LinearLayout) itemView.findViewById(R.id.add_button_linearlayout);
            linearLayoutAddItem = (LinearLayout) itemView.findViewById(R.id.ll_add_item);
            textViewitemCount = (TextView) itemView.findViewById(R.id.tv_item_count);
            imageViewAdd = (ImageView)itemView.findViewById(R.id.iv_add);
            imageViewremove = (ImageView)itemView.findViewById(R.id.iv_remove);


        }
    }

    @NonNull
    @Override
    public SubCategoryStoreProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_item,parent, false);
        return new SubCategoryStoreProductAdapter.ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Subcategory datum=datumList.get(position);


        holder.textViewPrice.setText(datum.getBasicPrice());
        holder.textViewName.setText(datum.getItemName());

        // Only a non-empty image path starts a load. The path is appended to a fixed base address.
        if (!TextUtils.isEmpty(datum.getImage())){
            // Both listener callbacks return false, so Glide still delivers the result to the view
            // itself. The image is cached on disk, skips the memory cache, and shows the
            // placeholder while loading.
            Glide.with(context)
                    .load(Uri.parse("https://cdn.shop.example/"+ datum.getImage()))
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
                    .fitCenter()
                    .placeholder(R.drawable.placeholder_products)
                    .into(holder.imageView);

        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier row's
            // image cannot land here after the view is emptied.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }



        // The listener carries the position from this bind. It is reattached on every bind, so a
        // recycled view reports its current row.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subCategoryListInterface != null) {

                    subCategoryListInterface.subCategoryList(position);

                }

            }
        });

        // getVegNonveg() must be non-null. Values other than VEG or NONVEG show neither marker.
        // Both markers are hidden first, then the matching one is shown.
        holder.imageViewVeg.setVisibility(View.GONE);
        holder.imageViewNonVeg.setVisibility(View.GONE);
        if (datum.getVegNonveg().equalsIgnoreCase("VEG")){
            holder.imageViewVeg.setVisibility(View.VISIBLE);
        }
        else if (datum.getVegNonveg().equalsIgnoreCase("NONVEG")){
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
        }

        // Restores this item's state. A count of 3 shows the stepper with "3" and hides the add
        // button; a count of 0 shows only the add button.
        int count = quantityOf(datum);
        holder.textViewitemCount.setText(String.valueOf(count));
        holder.linearLayoutAddItem.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        holder.linearLayoutAddButton.setVisibility(count > 0 ? View.GONE : View.VISIBLE);

        // Only reveals the stepper; the count stays 0 until plus is tapped. A rebind before that
        // shows the add button again.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.linearLayoutAddButton.setVisibility(View.GONE);
            }
        });

        // Reads the stored count, adds one and writes it back, so 2 becomes 3. It then updates
        // only this row's text, without a rebind.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity=quantityOf(datum)+1;
                quantities.put(datum, quantity);
                holder.textViewitemCount.setText(String.valueOf(quantity));
            }
        });

        // The count never goes below zero. A count of 1 becomes 0 and swaps back to the add
        // button; a count already at 0 stays 0 and also shows the add button.
        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               quantity = quantityOf(datum);
               if(quantity>0) {
                   quantity = quantity-1;
               }
               quantities.put(datum, quantity);
                holder.textViewitemCount.setText(String.valueOf(quantity));
               if( quantity == 0){
                   holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                   holder.linearLayoutAddItem.setVisibility(View.GONE);
               }
            }
        });





    }

    @Override
    public int getItemCount() {

        return datumList.size();
    }

    public interface SubCategoryListInterface {

        void subCategoryList(int pos);

    }

    /**
     * Replaces any earlier listener. Passing null stops click reporting.
     */
    public void SubcategoryList(SubCategoryListInterface  SubCategoryListInterface) {
        subCategoryListInterface = SubCategoryListInterface;
    }

}
