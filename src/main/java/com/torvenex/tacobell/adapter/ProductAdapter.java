/*
 * Lists products with their price, name, an image loaded through Glide, a veg or non-veg marker
 * and a quantity stepper. The count for each row lives in a SparseIntArray keyed by adapter
 * position rather than in the view holder, so recycled holders show the count of the row they are
 * now bound to. The add button reveals the stepper, plus raises the count by one, and minus lowers
 * it no further than zero, switching back to the add button when it reaches zero.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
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
import com.torvenex.tacobell.model.categoryandsubcategory.Product;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    private List<Product> datumList;
    Context context;
    int quantity = 0;
    /**
     * Maps adapter position to chosen quantity; a position never touched reads as 0, because get
     * returns 0 for missing keys.
     */
    private final SparseIntArray quantities = new SparseIntArray();

    public ProductAdapter(List<Product> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final Product datum = datumList.get(position);

        holder.textViewPrice.setText(datum.getBasicPrice());
        holder.textViewName.setText(datum.getSubCategory());
        // Restores this position's stored count so that a reused holder does not keep showing the
        // previous row's number.
        holder.textViewitemCount.setText(String.valueOf(quantities.get(position)));

        if (!TextUtils.isEmpty(datum.getImage())) {

            // The image name is appended to a fixed storage base address. Both listener callbacks
            // return false, so Glide goes on with its normal handling of the result. Glide caches
            // the image on disk but skips the memory cache, and resizes it to 100 by 200 with
            // fitCenter.
            Glide.with(context).load(Uri.parse("https://app2.foodorder.example/storage/" + datum.getImage()))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .override(100

                            , 200)
                    .fitCenter()
                    .into(holder.imageView);


        } else {
            // Clears any pending or shown image so that a recycled holder without an image does
            // not keep the previous product's picture.
            Glide.with(context).clear(holder.imageView);
        }
        // Both markers are hidden first, then at most one is shown; values other than "VEG" or
        // "NONVEG", in any letter case, leave both hidden.
        holder.imageViewVeg.setVisibility(View.GONE);
        holder.imageViewNonVeg.setVisibility(View.GONE);
        if (datum.getVegNonveg().equalsIgnoreCase("VEG")) {
            holder.imageViewVeg.setVisibility(View.VISIBLE);
        } else if (datum.getVegNonveg().equalsIgnoreCase("NONVEG")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
        }

        // Only swaps the add button for the stepper; the count itself stays unchanged until plus
        // is tapped.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.linearLayoutAddButton.setVisibility(View.GONE);
            }
        });

        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read at tap time rather than taken from the bind, so the count
                // follows the row if it has moved since binding; for example, a stored 2 becomes
                // 3.
                int quantity = quantities.get(holder.getAdapterPosition()) + 1;
                quantities.put(holder.getAdapterPosition(), quantity);

                holder.textViewitemCount.setText(String.valueOf(quantity));


            }
        });
        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The count is kept at zero or above; for example, 1 becomes 0, the stepper is
                // hidden and the add button is shown again, while a tap at 0 keeps it at 0.
                int quantity = quantities.get(holder.getAdapterPosition());
                if (quantity > 0) {
                    quantity--;
                }
                quantities.put(holder.getAdapterPosition(), quantity);

                holder.textViewitemCount.setText(String.valueOf(quantity));

                if (quantity == 0) {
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

    /**
     * Caches the row's views, including the add button, stepper area and count text, which the
     * click handlers in onBindViewHolder toggle and update.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewPrice, textViewName, textViewitemCount;
        public ImageView imageView, imageViewNonVeg, imageViewVeg, imageViewAdd, imageViewremove;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayout, linearLayoutAddButton, linearLayoutAddItem;

        public ViewHolder(View contact_view) {
            super(contact_view);

            imageView = (ImageView) contact_view.findViewById(R.id.subcategoryproductimage);
            textViewPrice = (TextView) contact_view.findViewById(R.id.sub_category_pro_price);
            textViewName = (TextView) contact_view.findViewById(R.id.sub_pro_name);
            imageViewNonVeg = (ImageView) contact_view.findViewById(R.id.nonveg_iv);
            imageViewVeg = (ImageView) contact_view.findViewById(R.id.veg_iv);
            linearLayout = (LinearLayout) contact_view.findViewById(R.id.customizable);
            linearLayoutAddButton = (LinearLayout) contact_view.findViewById(R.id.add_button_linearlayout);
            linearLayoutAddItem = (LinearLayout) contact_view.findViewById(R.id.ll_add_item);
            textViewitemCount = contact_view.findViewById(R.id.tv_item_count);
            imageViewAdd = contact_view.findViewById(R.id.iv_add);
            imageViewremove = contact_view.findViewById(R.id.iv_remove);
        }
    }
}
