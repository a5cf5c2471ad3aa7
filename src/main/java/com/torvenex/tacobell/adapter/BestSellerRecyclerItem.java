/*
 * Shows one card per Bestseller entry in a RecyclerView, with the card's label and image both
 * taken from the entry's first subcategory. The image is a grey category file named after that
 * subcategory's category and loaded through Glide. A category-selection listener is kept in a
 * field set through categoryList.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.filterresponsenew.Bestseller;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory__;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class BestSellerRecyclerItem extends RecyclerView.Adapter<BestSellerRecyclerItem.ViewHolder> {

    int row_index;
    CategoryListInterface categoryListInterface;
    Context context;
    private List<Bestseller> datumList;

    public BestSellerRecyclerItem(List<Bestseller> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.our_menu_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Each entry must have a non-empty subcategory list; otherwise get(0) throws
        // IndexOutOfBoundsException.
        final Bestseller myListData = datumList.get(position);
        // position indexes datumList; the entry's first subcategory supplies the category
        // and display name.
        String category_name = myListData.getSubcategory().get(0).getCategory();
          // Only space characters become underscores, and letter case is kept. For example,
          // "Burrito Bowls" gives "Burrito_Bowls" and the file "Burrito_Bowls_grey.png".
          String categoryNamesforiamges = category_name.replace(' ', '_');

        holder.textView.setText(myListData.getSubcategory().get(0).getDisplayName());

        // There is no placeholder or fallback request, so a failed load leaves the image view
        // without an image from this request. Images are stored in the disk cache but skip the
        // memory cache.
        Glide.with(context)

                .load(Uri.parse("https://cdn.quickbite.example/storage/categories/" + categoryNamesforiamges + "_grey.png"))
                .addListener(new RequestListener<Drawable>() {
                    // Returning false lets Glide apply its default handling for both failure and
                    // success.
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
                .fitCenter()
                .into(holder.imageView);


    }


    @Override
    public int getItemCount() {
        return datumList.size();
    }

    /**
     * Each inflated card's image, label and container are found once and reused whenever the
     * holder is rebound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayout;
        LinearLayout linearLayout;
        public ImageView imageView;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.imageView = (ImageView) itemView.findViewById(R.id.ourmenuitemimage);
            this.textView = (TextView) itemView.findViewById(R.id.ourmenuitemname);
            this.linearLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout_ourmenu);


        }
    }

    public interface CategoryListInterface {
        void onItemClicked(List<Subcategory__> data, int selectedCategoryId, String categoryID, String bunId, String category);
    }

    /**
     * Replaces any listener stored earlier.
     */
    public void categoryList(CategoryListInterface categoryListInterface) {
        this.categoryListInterface = categoryListInterface;
    }

}
