/*
 * Shows the menu categories as a strip of tiles, each with a display name and an icon fetched by a
 * URL built from the category name. The adapter tracks one highlighted position in row_index: a
 * click on a different tile reports the category through CategoryListInterface, moves the index
 * and redraws every row. Each bind then styles its tile as highlighted or plain according to that
 * shared index.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.categoryandsubcategory.categories.Datum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class OurMenuRecyclerItem extends RecyclerView.Adapter<OurMenuRecyclerItem.ViewHolder> {
    private List<Datum> datumList;
    Context context;
    /**
     * Position of the highlighted tile; a value that matches no position, such as -1, leaves every
     * tile plain.
     */
    int row_index;
    CategoryListInterface categoryListInterface;
    public OurMenuRecyclerItem( List<Datum> datumList, Context context,int row_index) {
        this.datumList=datumList;
        this.context=context;
        this.row_index=row_index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.our_menu_recycler_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Datum myListData = datumList.get(position);
        // Spaces become underscores to form the file name, so a category named "Rice Bowls" loads
        // Rice_Bowls_grey.png from the categories storage path.
        String categoryName = myListData.getCategoryName().replace(' ','_');
        holder.textView.setText(myListData.getDisplayName());
        Uri uri = Uri.parse("https://app2.storefront.example/storage/categories/" + categoryName + "_grey.png");
        // Both callbacks return false, so Glide still delivers the loaded image or the failure to
        // the target. Disk caching keeps downloads, while skipMemoryCache makes each bind decode
        // again from disk.
        Glide.with(context).load(uri).addListener(new RequestListener<Drawable>() {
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
                .fitCenter()
                .into(holder.imageView);

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tile that is already highlighted does nothing. Otherwise the
                // callback gets the position, display name, icon image and category name, and then
                // the new index and notifyDataSetChanged re-bind every row, so the old tile loses
                // its highlight and the new one gains it.
                if (row_index!=position){
                    if (categoryListInterface != null) {
                        categoryListInterface.onItemClicked(position, myListData.getDisplayName(),
                                datumList.get(position).getIconImage(),datumList.get(position).getCategoryName());

                    }
                    row_index=position;
                    notifyDataSetChanged();
                }

            }
        });
        // Both branches set background, text colour and icon tint, so a recycled tile never keeps
        // the look of the row it showed before.
        if (row_index==position){
            //if Selected

            holder.linearLayout.setBackgroundResource(R.drawable.our_menu_item_background);
            holder.textView.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.imageView.setColorFilter(context.getResources().getColor(R.color.white));
        }
        else {
            //unSelected
            holder.linearLayout.setBackgroundResource(R.drawable.out_menu_item_back_gray);
            holder.textView.setTextColor(ContextCompat.getColor(context,R.color.backTransparent));
            holder.imageView.setColorFilter(context.getResources().getColor(R.color.gray));
        }
    }


    @Override
    public int getItemCount() {
        return datumList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayout;
        public ImageView imageView;
        public TextView textView;
        LinearLayout linearLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.ourmenuitemimage);
            this.textView = (TextView) itemView.findViewById(R.id.ourmenuitemname);
            this.linearLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout_ourmenu);
        }

    }
    public interface CategoryListInterface {
        /**
         * The image argument carries the category's icon image and imageName carries its category
         * name.
         */
        void onItemClicked(int pos,String name,String image,String imageName);
    }
    /**
     * Stores the click callback; while it is null, clicks still move the highlight but report
     * nothing.
     */
    public void categoryList(CategoryListInterface categoryListInterface) {
        this.categoryListInterface = categoryListInterface;
    }
}
