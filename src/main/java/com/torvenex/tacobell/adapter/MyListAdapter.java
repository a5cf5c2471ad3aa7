/*
 * Shows a list of Datum items as rows, each with a display name, a basic price, an image loaded by
 * Glide and a per-row quantity stepper. onCreateViewHolder inflates a row and ViewHolder caches
 * its views; onBindViewHolder fills them and attaches three click listeners. The add button hides
 * itself and reveals the stepper. The plus and minus buttons read and write the row's count in
 * quantities, keyed by the holder's current adapter position, and the shared quantity field keeps
 * the last value computed. When a minus tap leaves the count at 0, the stepper is swapped back for
 * the add button.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.recommendedmodel.Datum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
    /**
     * Held by reference: getItemCount and binding read it directly, so after changing it the
     * caller must use the RecyclerView notify methods.
     */
    private List<Datum> listdata;
    Context cont;
    /**
     * Counter of the row last changed by the plus and minus buttons. Each row's count, kept in
     * quantities by position, starts at 0, and the minus button never takes it below 0.
     */
    int quantity;
    /**
     * Positions that were never stepped are absent, and SparseIntArray.get returns 0 for them, so
     * every row starts at a count of 0.
     */
    private final SparseIntArray quantities = new SparseIntArray();

    /**
     * The context is kept for the Glide requests made during binding.
     */
    public MyListAdapter(List<Datum> listdata, Context cont) {
        this.listdata = listdata;
        this.cont = cont;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View listItem = layoutInflater.inflate(R.layout.recoomended_recycler_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Datum myListData = listdata.get(position);
        holder.textView.setText(myListData.getDisplayName());
        holder.textViewPrice.setText(myListData.getBasicPrice());


        // The record's image path is appended to a fixed storage URL. Both listener callbacks
        // return false, so Glide still shows the image or handles the failure itself. The memory
        // cache is skipped, so each bind reads from the disk cache or the network.
        Glide.with(cont)
                .load(Uri.parse( "https://app.store.example/storage/"+myListData.getImage()))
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
                .centerCrop()
                .into(holder.imageView);

        // Only swaps visibility; the count stored in quantities is left unchanged.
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
                // The position is read at tap time, not at bind time, so the count follows the row
                // if its position changed after binding. For example, a stored count of 2 becomes
                // 3 and the label shows "3".
                quantity  = quantities.get(holder.getAdapterPosition()) + 1;
                quantities.put(holder.getAdapterPosition(), quantity);
                holder.textViewitemCount.setText(String.valueOf(quantity));
            }
        });

        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The count is only decreased when it is above 0: 1 becomes 0, and 0 stays 0.
                quantity = quantities.get(holder.getAdapterPosition());
                if (quantity > 0) {
                    quantity = quantity - 1;
                }
                quantities.put(holder.getAdapterPosition(), quantity);
                holder.textViewitemCount.setText(String.valueOf(quantity));

                // Reached on the step from 1 to 0 and on any minus tap at 0, and both cases
                // restore the add button.
                if (quantity == 0) {
                    holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                    holder.linearLayoutAddItem.setVisibility(View.GONE);

                }

            }

        });


    }


    /**
     * Returns one row per list element, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return listdata.size();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public ImageView imageViewAdd;
        public ImageView imageViewremove;
        public TextView textViewPrice;
        public TextView textViewitemCount;
        public RelativeLayout relativeLayout;

        LinearLayout linearLayout;
        LinearLayout linearLayoutAddButton, linearLayoutAddItem;

        /**
         * Looks up each view once per inflated row, so binding doesn't have to search the view
         * hierarchy again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.linearlayout);
            textView = itemView.findViewById(R.id.sub_pro_name);
            imageView = itemView.findViewById(R.id.subcategoryproductimage);
            imageViewAdd = itemView.findViewById(R.id.iv_add);
            textViewPrice = itemView.findViewById(R.id.price);
            textViewitemCount = itemView.findViewById(R.id.tv_item_count);
            imageViewremove = itemView.findViewById(R.id.iv_remove);
            linearLayoutAddButton = itemView.findViewById(R.id.add_button_linearlayout);
            linearLayoutAddItem = itemView.findViewById(R.id.ll_add_item);


        }
    }
}
