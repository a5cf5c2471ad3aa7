/*
 * Shows one row per category in a RecyclerView. Each row has the category's display name, a grey
 * icon tinted with the app's primary colour, and a product image, all loaded with Glide from the
 * images.example storage host. The icon URL is built from the category name and the product image
 * URL from the category's image path. Tapping a row passes the category id, its subcategory list
 * and the row position to a CategoryListInterface, but only if one was registered through
 * categoryList() beforehand.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.categoryandsubcategory.Datum;
import com.torvenex.tacobell.model.categoryandsubcategory.Subcategory;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private List<Datum> datumList;
    Context context;
    /**
     * Click callback, set through categoryList(). While it is null, row taps do nothing.
     */
    CategoryListInterface categoryListInterface;

    /**
     * The list reference is stored as-is and getItemCount() reads it directly, so any later change
     * to it must be followed by a notify call on this adapter.
     */
    public MenuAdapter(List<Datum> datum, Context context) {
        this.datumList = datum;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each datum is expected to carry a non-null category, because its display name, name and
        // image are read here without checks.
        Datum getCategoryItem = datumList.get(position);
        holder.textView.setText(getCategoryItem.getCategory().getDisplayName());
        // Spaces become underscores to form the icon file name, for example "Meal Deals" gives
        // "Meal_Deals_grey.png" under storage/categories.
        String categoryImageName = getCategoryItem.getCategory().getCategoryName().replace(' ', '_');
        // Both listener methods return false, so Glide still sets the loaded image or runs its
        // normal failure handling. skipMemoryCache(true) with DiskCacheStrategy.ALL means each
        // bind reloads the icon from the disk cache rather than from memory.
        Glide.with(context)
                .load(Uri.parse("https://images.example/storage/categories/" + categoryImageName + "_grey.png"))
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
                .into(holder.imageView);
        Log.e("Nila", "Constants.IMAGEPATHSTORAGE + getCategoryItem.getCategory().getImage() in menuadapter is https://images.example/storage/"
                + (getCategoryItem.getCategory().getImage() != null ? getCategoryItem.getCategory().getImage().replace("\\", "//") : ""));

        // The tint is applied whatever the loaded icon looks like, so the grey file is always
        // shown in colorPrimary.
        holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));


        // With an image path, backslashes in it are replaced by "//" before it is appended to the
        // storage URL. Without one, the bare storage root is requested and the placeholder is
        // shown while it loads.
        if (getCategoryItem.getCategory().getImage() != null) {
            Glide.with(context)
                    .load(Uri.parse("https://images.example/storage/" + getCategoryItem.getCategory().getImage().replace("\\", "//")))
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
                    .placeholder(R.drawable.sample_placeholder)
                    .fitCenter()
                    .into(holder.imageViewsubcategoryproductimage);
        } else {
            Glide.with(context)
                    .load(Uri.parse("https://images.example/storage/"))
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
                    .placeholder(R.drawable.sample_placeholder)
                    .fitCenter()
                    .into(holder.imageViewsubcategoryproductimage);
        }
        // The listener is attached again on every bind, so a recycled row always reports the datum
        // it is currently showing.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryListInterface != null) {
                    TacoPrefs.putString(context, "PREVIOUS", "PREVIOUS");
                    // The position passed is the one captured when the row was bound, not the
                    // holder's current adapter position.
                    categoryListInterface.onItemClicked(getCategoryItem.getCategory().getCategoryId(), getCategoryItem.getSubcategory(), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }

    /**
     * Caches the row's view lookups from recycler_menu_item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        /**
         * imageViewicon is not looked up in the constructor, so it stays null, and relativeLayout
         * stays null as well.
         */
        public ImageView imageViewsubcategoryproductimage, imageViewicon;
        LinearLayout linearLayout;
        public RelativeLayout relativeLayout;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.ourmenuitemimage);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_product_linear);
            textView = (TextView) itemView.findViewById(R.id.sub_pro_name);
            imageViewsubcategoryproductimage = (ImageView) itemView.findViewById(R.id.subcategoryproductimage);
        }
    }

    /**
     * Receives the category id, that category's subcategory list and the tapped row's position.
     */
    public interface CategoryListInterface {
        void onItemClicked(String s, List<Subcategory> name, int position);
    }

    public void categoryList(CategoryListInterface categoryListInterface) {
        this.categoryListInterface = categoryListInterface;
    }
}
