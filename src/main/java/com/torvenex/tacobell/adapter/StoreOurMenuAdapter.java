/*
 * Shows store menu categories as RecyclerView items with a name and thumbnail, highlighting one
 * item at a time. A tap reports the category name, display name and image name to the listener set
 * through categoryList, stores the tapped position in row_index and calls notifyDataSetChanged.
 * That rebind paints the chosen row white on the highlight background and resets every other row
 * to the gray style. row_index starts at 0, so the first item is highlighted before any tap.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.getStoreByCategory.Datum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class StoreOurMenuAdapter extends RecyclerView.Adapter<StoreOurMenuAdapter.ViewHolder> {

    private List<Datum> datumList;
    Context context;
    /**
     * Position of the highlighted item, shared by all rows; defaults to 0.
     */
    int row_index;
    StoreCategoryListInterface storeCategoryListInterface;

    public StoreOurMenuAdapter(List<Datum> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
    }

    @Override
    public StoreOurMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         //Inflate the layout, initialize the View Holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_our_menu_recycler_item, parent, false);
        StoreOurMenuAdapter.ViewHolder viewHolder = new StoreOurMenuAdapter.ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final StoreOurMenuAdapter.ViewHolder holder, final int position) {
         //use the provided View Holder on the onCreateViewHolder method to populate the current row on the RecyclerView
        final Datum myListData = datumList.get(position);

        holder.textView.setText(myListData.getDisplayName());
        if(!(TextUtils.isEmpty(myListData.getImage()))){
            // Images here use the base URL without the storage folder used by the other adapters.
            Glide.with(context).load(Uri.parse("https://images.example/"+myListData.getImage())).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .override(100,200) //here set the thumbnail resolution
                    .fitCenter()
                    .into(holder.imageView);
        } else {
            // Clearing cancels any pending load and empties the image view, so a recycled row does
            // not keep the previous category's picture.
            Glide.with(context).clear(holder.imageView);
        }
        /* Set click listener*/
        holder.linearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener is optional; the highlight still moves when it is null.
                if(storeCategoryListInterface!=null){
                    storeCategoryListInterface.onItemClicked(myListData.getCategoryName(),myListData.getDisplayName(),myListData.getImage());
                }
                row_index=position;
                // Rebinding every row is how the old highlight is removed; for example with
                // row_index 0, tapping position 2 rebinds row 0 gray and row 2 white.
                notifyDataSetChanged();
            }
        });

        // Both branches set background, text color and tint, so a recycled holder never carries
        // the previous row's style.
        if(row_index==position){
            holder.linearLayout.setBackgroundResource(R.drawable.our_menu_item_background);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            // The white tint is applied to the image view, so the thumbnail shows white while its
            // row is selected.
            holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.white));
        }
        else
        {
            holder.linearLayout.setBackgroundResource(R.drawable.out_menu_item_back_gray);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.backTransparent));
            holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.black_btn));
        }
    }
    @Override
    public int getItemCount() {
         // this method returns the size of the list
        return datumList.size();
    }

    /**
     * Replaces any previous listener; taps before the first call only move the highlight.
     */
    public void categoryList(StoreOurMenuAdapter.StoreCategoryListInterface myListeners){
        storeCategoryListInterface = myListeners;
    }

    public interface StoreCategoryListInterface {
        /**
         * Receives the tapped item's category name, display name and image name.
         */
        void onItemClicked(String categoryName,String displayName,String image);
    }

    // Provide a direct reference to each of the views within a data item
     //Used to cache the views within the layout for fast access

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public ImageView imageView;
        public TextView textView;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayout;

        /**
         * Resolves the image, name and clickable container once per holder; the relativeLayout
         * field is not assigned here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // store image
            imageView = (ImageView) itemView.findViewById(R.id.ourmenuitemimage);
            textView = (TextView) itemView.findViewById(R.id.ourmenuitemname);
            linearLayout = itemView.findViewById(R.id.linearlayout_ourmenu);
        }
    }
}
