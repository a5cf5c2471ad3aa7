/*
 * Supplies the pages of a ViewPager banner, one image page for each path in stringList. Each page
 * inflates a layout and loads its image with Glide from the storage base address plus the path.
 * The page is then added to the pager, and the inflated view itself is returned as the page key,
 * which isViewFromObject and destroyItem rely on.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvenex.tacobell.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private Context context;
    private List<String> stringList;

    /**
     * Replaces the list without notifying the pager, so the caller has to call
     * notifyDataSetChanged for a new page count to take effect.
     */
    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages, so instantiateItem, which reads stringList, is
        // not reached before data is set.
        if (stringList != null && stringList.size()>0) {
            return stringList.size();
        } else {
            return 0;
        }
}

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with no parent; the pager supplies layout parameters when the view is added
        // below.
        View view = layoutInflater.inflate(R.layout.view_pager_item, null);
        ImageView imageView = view.findViewById(R.id.imageBanner);
        // Shows a grey placeholder until the load ends. The memory cache is skipped, so a
        // revisited page reloads its image from disk or the network.
        Glide.with(context)
                .load("https://app2.foodstore.example/storage/" + stringList.get(position))
                .placeholder(R.drawable.bg_grey_plain)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })         .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both original & resized image
                .skipMemoryCache(true)

                .centerInside()
                .into(imageView);
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    /**
     * Removes the page view that is passed back as the key object, undoing the addView in
     * instantiateItem.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Behaves like setStringList: the list is replaced and the pager is not told.
     */
    public void addData(List<String> sliderImages) {
        stringList=sliderImages;
    }
}
