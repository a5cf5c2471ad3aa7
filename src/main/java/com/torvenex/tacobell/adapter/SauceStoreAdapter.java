/*
 * Shows a store's sauces in the shared sauce row layout, one row per entry, with no click handling
 * or selection. Each bind sets the name and then either loads the image named by the model's image
 * value from the sauce storage URL, or clears the image view when that value is empty.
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
import com.torvenex.tacobell.model.storeproductsubcategory.Sauce;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SauceStoreAdapter extends RecyclerView.Adapter<SauceStoreAdapter.ViewHolder> {

    List<Sauce> sauceList;
    Context context;

    public SauceStoreAdapter(List<Sauce> sauceList, Context context) {
        this.sauceList = sauceList;
        this.context = context;
    }

    @NonNull
    @Override
    public SauceStoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rv_sauces_item, parent, false);

        return new SauceStoreAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        Sauce sauce = sauceList.get(position);
        holder.textView.setText(sauce.getSauce());

        // The image value is appended as it is, so it must already hold the file name with its
        // extension. A null or empty value takes the else branch.
        if(!TextUtils.isEmpty(sauce.getImage())) {
            Glide.with(context).
                    load(Uri.parse("https://app2.restaurant.example/storage/sauces/" + sauce.getImage()))
                    .addListener(new RequestListener<Drawable>() {
                        // Returning false from both methods leaves image placement and failure
                        // handling to Glide.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .override(300, 200)
                    .fitCenter().into(holder.imageView);
        } else {
            // Cancelling the request and clearing the drawable keeps a recycled holder from
            // showing, or later receiving, the previous sauce's image.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list on every call, so the list passed in must not be null.
        return sauceList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        LinearLayout linearLayout;
        public RelativeLayout relativeLayout;
        public ImageView imageViewicon;
        public ImageView imageView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.sauceName);
            imageView = (ImageView) itemView.findViewById(R.id.sauce_image);
        }
    }

}
