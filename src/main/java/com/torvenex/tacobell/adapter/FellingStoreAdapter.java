/*
 * Binds Filling items from the store product model to rows showing the filling's name and an image
 * fetched with Glide from a storage path plus the item's image field. The list and context are
 * fixed at construction, and rows have no click handling.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.storeproductsubcategory.Filling;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class FellingStoreAdapter extends RecyclerView.Adapter<FellingStoreAdapter.ViewHolder> {
    List<Filling> fillingList;
    Context context;
    public FellingStoreAdapter(List<Filling> fillingList, Context context) {
        this.fillingList = fillingList;
        this.context = context;
    }

    @Override
    public FellingStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_fillings_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FellingStoreAdapter.ViewHolder holder, final int position) {
        Filling fillingsSubCategories = fillingList.get(position);
        holder.textView.setText(fillingsSubCategories.getFilling());
        // TextUtils.isEmpty treats null and "" alike; either way the pending load is cleared and
        // the image emptied, so a recycled row cannot keep or later receive another filling's
        // image.
        if (!TextUtils.isEmpty(fillingsSubCategories.getImage())) {
            // Both listener callbacks return false, so Glide still sets the drawable or applies
            // its failure handling. Disk caching of all versions with the memory cache skipped
            // means each bind reads from disk or network. override(300,200) requests a
            // 300x200-pixel target that fitCenter fills while keeping the aspect ratio.
            Glide.with(context)
                    .load(Uri.parse("https://app2.shop.example/storage/" + fillingsSubCategories.getImage()))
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
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .override(300,200)
                    .fitCenter()
                    .into(holder.imageView);
        } else {
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }

    }
    @Override
    public int getItemCount() {
        return fillingList.size();
    }


    /**
     * Only the name and image views are looked up; the other fields stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView,imageViewicon;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayout;

        public ViewHolder(View v) {
            super(v);
            textView = (TextView) v.findViewById(R.id.fillings_name);

            imageView = (ImageView) v.findViewById(R.id.filling_image);
        }
    }
}
