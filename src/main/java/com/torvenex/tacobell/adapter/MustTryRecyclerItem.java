/*
 * Shows must-have menu categories as tiles, each with the category display name and a grey icon
 * loaded by Glide from the categories storage path. Tapping a tile passes that entry's
 * subcategories, position, display name, icon image and category name to the registered
 * CategoryListInterface. The tap then marks that position as selected and rebinds all rows. The
 * selected tile is drawn with the highlight background, white text and a white icon tint, and
 * every other tile is drawn grey.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.torvenex.tacobell.model.filterfinal.MustHave;
import com.torvenex.tacobell.model.filterfinal.Subcategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class MustTryRecyclerItem extends RecyclerView.Adapter<MustTryRecyclerItem.ViewHolder> {

    /**
     * Entries are read by position; each must have a category, since binding calls its getters
     * without null checks.
     */
    private List<MustHave> datumList;
    Context context;

    public MustTryRecyclerItem(List<MustHave> dataset, Context context) {
        this.datumList = dataset;
        this.context = context;
    }

    @NonNull
    @Override

    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.our_menu_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final MustHave myListData = datumList.get(position);

        String categoryName = myListData.getCategory().getCategoryName();
        // Only spaces become underscores, and case is kept: "Taco Box" becomes "Taco_Box", which
        // loads "Taco_Box_grey.png".
        String removeSpace = categoryName.replace(' ', '_');

        holder.textView.setText(myListData.getCategory().getDisplayName());
        Glide.with(context).load(Uri.parse("https://app.restaurant.example/storage/categories/" + removeSpace + "_grey.png"))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failures to Glide's default handling; no
                        // placeholder or error image is set on this request.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded icon into the view.
                        return false;
                    }

                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .fitCenter()
                .into(holder.imageView);

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is optional: without one, a tap still moves the selection.
                if (categoryListInterface != null) {
                    categoryListInterface.onItemClicked(myListData.getSubcategory(), position, myListData.getCategory().getDisplayName(),
                            datumList.get(position).getCategory().getIconImage(),
                            datumList.get(position).getCategory().getCategoryName());
                }
                // The whole set is rebound, not just two rows, so the old tile loses its highlight
                // while the new one gains it.
                row_index = position;
                notifyDataSetChanged();
            }
        });

        // Each branch sets the background, text colour and tint, so a recycled tile always shows
        // the right selection state.
        if (row_index == position) {
            holder.linearLayout.setBackgroundResource(R.drawable.our_menu_item_background);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            // The tint draws the grey icon in white on the highlighted tile.
            holder.imageView.setColorFilter(context.getResources().getColor(R.color.white));
        } else {
            holder.linearLayout.setBackgroundResource(R.drawable.out_menu_item_back_gray);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.backTransparent));
            holder.imageView.setColorFilter(context.getResources().getColor(R.color.gray));

        }
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.ourmenuitemimage);
            textView = (TextView) itemView.findViewById(R.id.ourmenuitemname);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout_ourmenu);

        }
    }

    //category listener
    CategoryListInterface categoryListInterface;
    /**
     * Starts at 0, so the first tile is drawn as selected before any tap.
     */
    int row_index;

    /**
     * Replaces any earlier listener; tiles read it at tap time, so setting it after binding still
     * works.
     */
    public void categoryList(CategoryListInterface categoryLists) {
        this.categoryListInterface = categoryLists;
    }

    /**
     * Receives the tapped entry's subcategory list and category details.
     */
    public interface CategoryListInterface {
        void onItemClicked(List<Subcategory> subcategories, int getPosition, String category, String iconImage, String categoryname);
    }
}
