/*
 * Category-tab adapter in which each row shows a category's display name and an icon URL built
 * from its name. One row, held in rowIndex, is highlighted. Selection starts at tabPos unless the
 * screen was opened from a banner; in that case binding the row whose category id matches
 * categoryId selects it and fires CategoriesClickCallback. Tapping a different row fires the
 * callback, selects that row, clears both flags and rebinds every row so the highlight moves.
 */
package com.torvenex.tacobell.fragments.newHomePageInfinite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.infinitescroll.InfiniteData;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    private final Context context;
    private final List<InfiniteData> datumList;
    /**
     * -1 means no row is selected. It stays -1 when bannerClick is set until a matching row is
     * bound.
     */
    private int rowIndex=-1;
    private final CategoriesClickCallback categoriesClickCallback;
    private final String categoryId;
    private final String TAG="CategoriesAdapter";
    private boolean bannerClick;
    /**
     * The most recently bound holder, not necessarily the selected row. It is used only by
     * upDateIndex and is null until the first bind.
     */
    private ViewHolder holder_;
    private boolean categoryClick;

    public CategoriesAdapter(Context context, List<InfiniteData> datumList,
                             int tabPos, CategoriesClickCallback categoriesClickCallback,
                             String categoryId,boolean bannerClick,boolean categoryClick) {
        this.context = context;
        this.datumList = datumList;
        if (!bannerClick) { //if not banner Click then enter
            this.rowIndex = tabPos;
        }
        this.categoriesClickCallback = categoriesClickCallback;
        this.categoryId = categoryId;
        this.bannerClick=bannerClick;
        this.categoryClick=categoryClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int ViewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.our_menu_recycler_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder_=holder;

        InfiniteData infiniteData = datumList.get(position);

        if (infiniteData != null && infiniteData.getCategory()!=null) {
            holder.textView.setText(infiniteData.getCategory().getDisplayName());
            // Only spaces are replaced, so "Hot Sauce" becomes "categories/Hot_Sauce_purple.png".
            // The image field is checked for null but is not part of the URL.
            String categoriesImgUrl ="https://app2.shop.example/storage/categories/"
                    +infiniteData.getCategory().getCategoryName().replace(' ', '_') + "_purple.png";
            if (infiniteData.getCategory().getImage() != null) {
                UploadImg.categoriesImgUpload(categoriesImgUrl, holder.imageView);
            } else {
                // Clearing is needed because a recycled holder would otherwise keep the previous
                // category's icon.
                Glide.with(holder.imageView.getContext()).clear(holder.imageView);
            }
        }

        //code for navigate page from banner to categories
        if(bannerClick){
            // While bannerClick stays true, the callback fires each time the matching row is
            // bound, not just once. The id match ignores case.
            if (categoryId != null && !categoryId.isEmpty() && infiniteData!=null) {
                if (infiniteData.getCategory()!=null && infiniteData.getCategory().getCategoryId()!=null && infiniteData.getCategory().getCategoryId().equalsIgnoreCase(categoryId)) {
                    rowIndex = position;
                    if(categoriesClickCallback!=null){
                        categoriesClickCallback.categoriesCallback(position,datumList);
                    }
                }
            }
        }

        // Likewise, while categoryClick is true, every bind of the selected row fires the callback
        // again.
        if(categoryClick){
            if(rowIndex==position){
                if(categoriesClickCallback!=null){
                    categoriesClickCallback.categoriesCallback(position,datumList);
                }
            }
        }

        // position is captured at bind time, and tapping the row that is already selected does
        // nothing.
        holder.linearLayout.setOnClickListener(view -> {
            if (rowIndex != position) {
                if (categoriesClickCallback != null) {
                    categoriesClickCallback.categoriesCallback(position, datumList);
                }
                //if clicked item position is not equal then get the clicked item position
                rowIndex = position;
                // Clearing both flags before the rebind stops the bind blocks above from firing
                // the callback a second time for the newly selected row.
                bannerClick=false;
                categoryClick=false;
                //refresh the highlighting of the selected category
                notifyDataSetChanged();
            }
        });

        // Both branches set every style because holders are recycled and would otherwise keep
        // another row's colours.
        if (rowIndex == position) {
            holder.linearLayout.setBackgroundResource(R.drawable.our_menu_item_background);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.linearLayout.setBackgroundResource(R.drawable.out_menu_item_back_gray);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.backTransparent));
            holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.gray));
        }
    }

    @Override
    public int getItemCount() {
        // datumList must be non-null, since the size is read without a check.
        return datumList.size();
    }


    interface CategoriesClickCallback {
        void categoriesCallback(int position, List<InfiniteData> infiniteDatumList);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;
        LinearLayout linearLayout;
        public RelativeLayout relativeLayout;
        public ViewHolder(View linearLayout) {
            super(linearLayout);
            imageView = linearLayout.findViewById(R.id.ourmenuitemimage);
            textView = linearLayout.findViewById(R.id.ourmenuitemname);
            this.linearLayout = linearLayout.findViewById(R.id.linearlayout_ourmenu);
        }
    }

    /**
     * designId 0 applies the selected style and any other value applies the unselected one, but
     * only to holder_. At least one row must have been bound first.
     */
    public void upDateIndex(int designId) {
        if(designId==0) {
            holder_.linearLayout.setBackgroundResource(R.drawable.our_menu_item_background);
            holder_.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder_.imageView.setColorFilter(ContextCompat.getColor(context, R.color.white));
        }
        else{
            holder_.linearLayout.setBackgroundResource(R.drawable.out_menu_item_back_gray);
            holder_.textView.setTextColor(ContextCompat.getColor(context, R.color.backTransparent));
            holder_.imageView.setColorFilter(ContextCompat.getColor(context, R.color.gray));
        }
    }
}
