/*
 * Feeds home-screen banner images to an auto-sliding view and turns a tap into a rich callback. On
 * a tap it derives a category name and a zero-based order index from the banner's optional
 * category, then passes these with the banner's type, link, subcategories, position, data id and
 * the item itself to the listener set through categoryList. The fields categoryName and orderBy
 * are shared across all slides, so each tap overwrites the values from the previous one before the
 * callback reads them.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Image;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Subcategory;
import com.torvenex.tacobell.support.autoImageSlider.SliderViewAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SliderAdapterExampleNew extends
        SliderViewAdapter<SliderAdapterExampleNew.SliderAdapterVH> {
    CategoryListInterface categoryListInterface;
    /**
     * Holds the last tapped banner's category name; it starts empty and is reset to "" when a
     * tapped banner has no category.
     */
    String categoryName = "";
    /**
     * Holds the last tapped banner's category order minus one; 0 when the banner has no category.
     */
    int orderBy;

    private List<com.torvenex.tacobell.model.homeBannerResponseTwo.Image> mSliderItems;

    private Context context;

    public SliderAdapterExampleNew(Context context, List<com.torvenex.tacobell.model.homeBannerResponseTwo.Image> mSliderItems) {
        this.context = context;
        this.mSliderItems = mSliderItems;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated without a parent, so layout parameters from the item's root are not resolved
        // against the slider.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pager_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // binding data with UI here.
        final com.torvenex.tacobell.model.homeBannerResponseTwo.Image sliderItem = mSliderItems.get(position);

        Log.e("imageurl", "https://images.example/storage/" + sliderItem.getImage());
        // Loads the banner from the storage base URL plus its image name, with listener methods
        // returning false so Glide still applies the result to the image view.
        Glide.with(context).load("https://images.example/storage/" + sliderItem.getImage()).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                .fitCenter()
                .into(viewHolder.imageViewBackground);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryListInterface != null) {
                    // A banner without a category still triggers the callback, with an empty name
                    // and order 0.
                    if(sliderItem.getCategory() != null){
                        categoryName = sliderItem.getCategory().getCategoryName();
                        // Turns the category's order value into a zero-based index, e.g. orderby 3
                        // gives orderBy 2.
                        orderBy = sliderItem.getCategory().getOrderby() - 1;
                    }else{
                        categoryName = "";
                        orderBy = 0;
                    }
                    // Position is the slide index captured at bind time, and the whole banner item
                    // is passed so the listener can read fields not given separately.
                    categoryListInterface.onItemClicked(sliderItem.getType(), sliderItem.getLink_url(), orderBy, categoryName, sliderItem.getSubcategory(), position, sliderItem.getDataId(), sliderItem);
                }

            }
        });

    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems.size();
    }

    /**
     * Replaces any previous listener; taps before the first call do nothing.
     */
    public void categoryList(CategoryListInterface myListeners) {
        categoryListInterface = myListeners;
    }

    public interface CategoryListInterface {
        /**
         * Receives the banner type, link URL, derived order index and category name, subcategory
         * list, slide position, data id and the banner item.
         */
        void onItemClicked(String type, String linkUrl, int orderBy, String categoryName, List<Subcategory> subcategoryList, int position, String dataId, com.torvenex.tacobell.model.homeBannerResponseTwo.Image sliderItem);
    }

    class SliderAdapterVH extends ViewHolder {

        View itemView;
        ImageView imageViewBackground;


        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.imageBanner);
            this.itemView = itemView;
        }
    }

}
