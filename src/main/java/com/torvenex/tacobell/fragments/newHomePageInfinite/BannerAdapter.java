/*
 * Feeds banner images to the auto image slider. Each bound page builds a full image URL from a
 * fixed storage base, loads it through UploadImg, and reports taps with the position, the model
 * and the URL to the BannerClickCallback given to the constructor.
 */
package com.torvenex.tacobell.fragments.newHomePageInfinite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.homeBannerResponseTwo.Image;
import com.torvenex.tacobell.support.autoImageSlider.SliderViewAdapter;

import java.util.List;

public class BannerAdapter extends SliderViewAdapter<BannerAdapter.SliderViewHolder> {

    Context context;
    List<Image> bannerImgList;
    BannerClickCallback  bannerClickCallback;

    BannerAdapter(Context context, List<Image> bannerImgList,BannerClickCallback bannerClickCallback ){
        this. context = context;
        this . bannerImgList =  bannerImgList;
        this.bannerClickCallback=bannerClickCallback;
    }

    @Override
    public BannerAdapter.SliderViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated with a null parent, so the root's layout params from view_pager_item are not
        // applied.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_pager_item, null);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerAdapter.SliderViewHolder viewHolder, final int position) {
        Image image = bannerImgList.get(position);
        // Only the relative path is trimmed before it is appended, so " banners/a.png " becomes
        // the base followed by "banners/a.png".
        String imgPath = "https://app2.shop.example/storage/" + image.getImage().trim();
        UploadImg.loadBannerImg(viewHolder.ivBanner,imgPath);
        viewHolder.ivBanner.setOnClickListener(view -> {
            bannerClickCallback.bannerClickCallback(position,image,imgPath);
        });
    }

    @Override
    public int getCount() {
        // A null list reports a count of 0, so no page is bound.
        if (bannerImgList != null && !bannerImgList.isEmpty()) {
            return bannerImgList.size();
        }
        return 0;
    }

    interface BannerClickCallback{
        void bannerClickCallback(int position, Image image, String imgPath);
    }

    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView ivBanner;
        View itemView;
        public SliderViewHolder(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.imageBanner);
            this.itemView = itemView;
        }
    }
}
