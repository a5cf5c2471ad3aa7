/*
 * Shows menu categories as rows, each with a display name and a grey icon that Glide loads over
 * the network from a path built from the category name. Tapping a row does two things. It passes
 * that category's subcategories, position, display name, icon image and category name to the
 * listener set through categoryList. It then records the row in row_index and redraws the list.
 * Every bind compares its position with row_index, highlighting the match and greying the rest, so
 * row 0 shows as selected before any tap.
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
import com.torvenex.tacobell.model.filterfinal.JustLaunch;
import com.torvenex.tacobell.model.filterfinal.SubCategoryJustLaunch;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class JustLaunchRecyclerItem extends RecyclerView.Adapter<JustLaunchRecyclerItem.ViewHolder> {
    Context context;
    /**
     * Selected row position, shared by all bind calls; its default of 0 makes the first row
     * highlighted until a tap moves it.
     */
    int row_index;
    /**
     * Optional; while null, taps only move the highlight.
     */
    CategoryListInterface categoryListInterface;
    private List<JustLaunch> datumList;

    public JustLaunchRecyclerItem(List<JustLaunch> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.our_menu_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final JustLaunch myListData = datumList.get(position);
        String iconImage = myListData.getCategory().getCategoryName();
        // Spaces become underscores to form the image file name, e.g. "Hot Sauces" gives
        // "Hot_Sauces" and then "Hot_Sauces_grey.png".
        String replacedString = iconImage.replace(' ', '_');
        holder.textView.setText(myListData.getCategory().getDisplayName());
        // The disk cache keeps both the fetched and the resized image, but the memory cache is
        // skipped, so each bind reloads from disk or the network.
        Glide.with(context)
                .load(Uri.parse("https://app2.menu.example/storage/categories/" + replacedString + "_grey.png"))
                .addListener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks leaves Glide's normal handling in place,
                    // so the drawable still goes into the ImageView.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL) .skipMemoryCache(true)
                .fitCenter()
                .into(holder.imageView);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryListInterface != null) {
                    // Position is the value captured when this row was bound, and the same value
                    // becomes the new selection below.
                    categoryListInterface.onItemClicked(myListData.getSubcategory(),position,myListData.getCategory().getDisplayName(),datumList.get(position).getCategory().getIconImage(),datumList.get(position).getCategory().getCategoryName());
                }
                row_index = position;
                // A full refresh is needed because the previously selected row must also be
                // rebound to turn gray.
                notifyDataSetChanged();
            }
        });
        // Highlight the selected category, grey out the rest
        if (row_index == position) {
            // Both branches set background, text colour and icon tint, because a recycled holder
            // would otherwise keep the last row's styling.
            holder.linearLayout.setBackgroundResource(R.drawable.our_menu_item_background);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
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

    public void categoryList(CategoryListInterface categoryListInterface) {
        this.categoryListInterface = categoryListInterface;
    }

    public interface CategoryListInterface {
        /**
         * Arguments come in order: subcategories, position, display name, icon image, category
         * name.
         */
        void onItemClicked(List<SubCategoryJustLaunch> subCategoryJustLaunchList,int i,String displayname,String iconimg,String iconcat);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayout;
        public ImageView imageView;
        LinearLayout linearLayout;
        public TextView textView;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.ourmenuitemimage);
            textView = (TextView) itemView.findViewById(R.id.ourmenuitemname);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout_ourmenu);
        }
    }
}
