/*
 * Feeds a list of banner images to an auto-sliding image view, loading each banner from a storage
 * base URL plus the item's image name. A tap on a slide forwards that banner's type and link URL
 * to the listener registered through categoryList. No callback is made until a listener is set.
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
import com.torvenex.tacobell.model.bannerResponse.Image;
import com.torvenex.tacobell.support.autoImageSlider.SliderViewAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SliderAdapterExample extends
        SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {
    /**
     * Null until categoryList is called; onBindViewHolder's click handler checks it at tap time,
     * so a listener set later still receives taps on slides bound earlier.
     */
    CategoryListInterface categoryListInterface;
    int Ctaegorises = 0;

    private List<com.torvenex.tacobell.model.bannerResponse.Image> mSliderItems;

    private Context context;

    public SliderAdapterExample(Context context, List<com.torvenex.tacobell.model.bannerResponse.Image> mSliderItems) {
        this.context = context;
        this.mSliderItems = mSliderItems;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the item layout's own root layout parameters are not
        // applied against the slider container.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pager_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // binding data with UI here.
        final com.torvenex.tacobell.model.bannerResponse.Image sliderItem = mSliderItems.get(position);

        // Logs the full URL that the next line loads, for example "img.png" gives the storage base
        // URL followed by "img.png".
        Log.e("imageurl", "https://images.example/storage/" + sliderItem.getImage());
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
                    // Passes the banner's type and link URL as given by the item; this adapter
                    // does not interpret them.
                    categoryListInterface.onItemClicked(sliderItem.getType(), sliderItem.getLink_url());
                }

            }
        });

    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems.size();
    }

    public void categoryList(CategoryListInterface myListeners) {
        categoryListInterface = myListeners;
    }

    public interface CategoryListInterface {
        void onItemClicked(String type, String linkUrl);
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
