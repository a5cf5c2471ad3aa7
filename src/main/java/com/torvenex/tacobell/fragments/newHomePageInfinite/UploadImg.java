package com.torvenex.tacobell.fragments.newHomePageInfinite;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.torvenex.tacobell.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide loads for the infinite home page. The callers build the full image URLs; these only load
 * them into the given view.
 */
public class UploadImg {

    public static void loadBannerImg(ImageView imageView, String imgPath) {
        Glide.with(imageView.getContext())
                .load(imgPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void categoriesImgUpload(String imgUrl, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Loads imgUrl, and the fallback URL when that fails. An empty fallback means none.
     */
    public static void productImgUpload(String imgUrl, String fallbackUrl, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                .load(imgUrl)
                .placeholder(R.drawable.placeholder_products)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter();
        if (!TextUtils.isEmpty(fallbackUrl)) {
            request = request.error(Glide.with(imageView.getContext())
                    .load(fallbackUrl)
                    .placeholder(R.drawable.placeholder_products)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter());
        }
        request.into(imageView);
    }
}
