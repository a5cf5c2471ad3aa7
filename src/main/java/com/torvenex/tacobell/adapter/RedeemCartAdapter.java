/*
 * Binds loyalty rewards into RecyclerView rows. Each row shows the item name, the points needed to
 * unlock and to redeem, a veg/non-veg marker, a product image, and a locked overlay when the
 * status is not-eligible. Glide loads the image from a file name built from the item code for
 * plain items, or from sub-category and category otherwise. It tries the name with the tab type
 * from TacoPrefs first, and the name without it as the error fallback. Taps on the redeem text or
 * anywhere on the row pass the reward's loyalty fields to the listener set through rewardList.
 */
package com.torvenex.tacobell.adapter;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.allloyalityitems.Rewards;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RedeemCartAdapter extends RecyclerView.Adapter<RedeemCartAdapter.RedeemViewHolder> {

    List<Rewards> datum;
    Context context;
    /**
     * Shared by all binds: each plain-item bind overwrites it with the current file name before
     * use, so it carries no per-row meaning.
     */
    String image = "";
    RewardsListInterface rewardsListInterface;

    /**
     * Stores the caller's list reference, which getItemCount tolerates being null or empty.
     */
    public RedeemCartAdapter(Context context, List<Rewards> orderListData) {
        this.datum = orderListData;
        this.context=context;
    }

    @NonNull
    @NotNull
    @Override
    public RedeemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_redeem_layout, parent, false);
        RedeemViewHolder viewHolder = new RedeemViewHolder(view);
        return viewHolder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull RedeemViewHolder holder, int position) {
        final Rewards reward=datum.get(position);

        // VEG shows the veg marker, NON VEG or NONVEG the non-veg marker, and anything else,
        // including BOTH, hides both. getVegNonveg must be non-null.
        if(reward.getVegNonveg().equalsIgnoreCase("VEG")) {
            holder. imageViewVeg.setVisibility(View.VISIBLE);
            holder. imageViewNonveg.setVisibility(View.GONE);
        } else if( reward.getVegNonveg().equalsIgnoreCase("NON VEG")) {
            holder. imageViewNonveg.setVisibility(View.VISIBLE);
            holder. imageViewVeg.setVisibility(View.GONE);
        }
        else if( reward.getVegNonveg().equalsIgnoreCase("NONVEG")) {
            holder. imageViewNonveg.setVisibility(View.VISIBLE);
            holder. imageViewVeg.setVisibility(View.GONE);
        } else {
            holder. imageViewVeg.setVisibility(View.GONE);
            holder. imageViewNonveg.setVisibility(View.GONE);
        }

        // Read with the adapter's context on each bind and inserted before .png in the preferred
        // file name.
        String tabType= TacoPrefs.getString(context,"tabType");

        // Load the tab-specific image, falling back to the generic one on error
        if(datum.get(position).getFilling().equalsIgnoreCase("NA") && datum.get(position).getSauce().equalsIgnoreCase("NA")){
            // Only items whose filling and sauce are both NA take this branch; if either differs,
            // the other branch runs. For example, code A1 with tab t tries A1_t.png and then
            // A1.png.
            image = reward.getItemCode()+".png";
            String image_new = reward.getItemCode()+"_"+tabType+".png";

            // Every listener callback returns false, so Glide goes on to set the image or start
            // the error request as usual.
            Glide.with(context).load(Uri.parse("https://cdn.foodapp.example/storage/products/"+image_new)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, @Nullable @org.jetbrains.annotations.Nullable Object model, @NonNull @NotNull Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull @NotNull Drawable resource, @NonNull @NotNull Object model, Target<Drawable> target, @NonNull @NotNull DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).error(Glide.with(context).load(Uri.parse("https://cdn.foodapp.example/storage/products/"+image)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, @Nullable @org.jetbrains.annotations.Nullable Object model, @NonNull @NotNull Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull @NotNull Drawable resource, @NonNull @NotNull Object model, Target<Drawable> target, @NonNull @NotNull DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).fitCenter()).fitCenter().into(holder.imageViewsubcategoryproductimage);
        }else{
            // Whitespace is removed and everything is lower-cased. For example, sub-category Veg
            // Bowl, category Combo and tab T give vegbowl_combo_t.png first and vegbowl_combo.png
            // as the fallback.
            String image_more = (datum.get(position).getSubCategory() + "_" + datum.get(position).getCategory() + ".png")
                    .replaceAll("\\s", "")
                    .toLowerCase();
            String image_more_new = (datum.get(position).getSubCategory() + "_" + datum.get(position).getCategory()+"_"+tabType+".png")
                    .replaceAll("\\s", "")
                    .toLowerCase();
            // In a Glide chain a later placeholder call replaces an earlier one, so
            // sample_placeholder_products is the placeholder this request ends up using.
            Glide.with(context).load(Uri.parse("https://cdn.foodapp.example/storage/products/"+image_more_new)).placeholder(R.drawable.placeholder_big_updated).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, @Nullable @org.jetbrains.annotations.Nullable Object model, @NonNull @NotNull Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull @NotNull Drawable resource, @NonNull @NotNull Object model, Target<Drawable> target, @NonNull @NotNull DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerInside().error(Glide.with(context).load(Uri.parse("https://cdn.foodapp.example/storage/products/"+image_more)).placeholder(R.drawable.placeholder_big_updated).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, @Nullable @org.jetbrains.annotations.Nullable Object model, @NonNull @NotNull Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull @NotNull Drawable resource, @NonNull @NotNull Object model, Target<Drawable> target, @NonNull @NotNull DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerInside().placeholder(R.drawable.sample_placeholder_products)).placeholder(R.drawable.sample_placeholder_products).into(holder.imageViewsubcategoryproductimage);
        }



        // The unlock text uses totalPoints and the redeem text uses points, so totalPoints 500 and
        // points 300 read Unlock at 500 Bells and Redeem for 300 Bells. getLoyaltyItem must be
        // non-null.
        holder.textViewPoints.setText("Unlock at "+reward.getLoyaltyItem().getTotalPoints() +" Bells");
        holder.textViewpoints_bells.setText( "Redeem for "+ reward.getLoyaltyItem().getPoints()+" Bells");
        holder.textViewItemName.setText(datum.get(position).getLoyaltyItem().getName());

        // The redeem text and the whole row send the same five fields, so both taps produce
        // identical calls.
        holder.textViewreedemRewardsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rewardsListInterface != null){
                    rewardsListInterface.rewardList(reward.getLoyaltyItem().getPoints(),reward.getLoyaltyItem().getId(),reward.getLoyaltyItem().getName(),reward.getLoyaltyItem().getStatus(),reward.getLoyaltyItem().getItemCode());
                }
            }
        });

        holder.llRewardItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rewardsListInterface != null){
                    rewardsListInterface.rewardList(reward.getLoyaltyItem().getPoints(),reward.getLoyaltyItem().getId(),reward.getLoyaltyItem().getName(),reward.getLoyaltyItem().getStatus(),reward.getLoyaltyItem().getItemCode());
                }
            }
        });

        // The overlay shows only for a status of not-eligible in any letter case, and every other
        // status hides it. Both branches set visibility because recycled rows keep earlier state.
        // The click handlers stay active on locked rows and pass the status along.
        if(reward.getLoyaltyItem().getStatus().equalsIgnoreCase("not-eligible")){
            holder.viewLocked.setVisibility(View.VISIBLE);
        }else{
            holder. viewLocked.setVisibility(View.GONE);
        }

    }

    /**
     * Stores a single listener and replaces any earlier one. It is read at click time, so it can
     * be set before or after binding.
     */
    public void rewardList(RewardsListInterface rewardsListInterface){
        this.rewardsListInterface = rewardsListInterface;
    }
    public interface RewardsListInterface{
        /**
         * pos receives the reward's points value, not the row position.
         */
        public void rewardList(int pos, String id, String name, String status, String itemcode);
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if(datum != null && datum.size()>0){
            return datum.size();
        }
        return 0;
    }

    /**
     * Finds the row's views once per inflated row so binds reuse them.
     */
    public static class RedeemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView,imageViewLock,imageViewicon,imageViewVeg,imageViewNonveg,imageViewsubcategoryproductimage;
        public TextView textViewreedemRewardsTV,textViewpoints_bells,textViewnamedes,textViewPoints,
                textViewItemName;
        public RelativeLayout relativeLayout;
        View viewLocked;
        LinearLayout llRewardItem;

        public RedeemViewHolder(View view) {
            super(view);
            this.textViewItemName=(TextView) view.findViewById(R.id.tvRewardItemName);
            this.textViewPoints=(TextView) view.findViewById(R.id.tvUnlockPoints);
            this.textViewreedemRewardsTV=(TextView) view.findViewById(R.id.tvRedeemRewards);
            this.imageViewsubcategoryproductimage=(ImageView) view.findViewById(R.id.ivReward);
            this.textViewpoints_bells=(TextView) view.findViewById(R.id.tvBellPoints);
            this.imageViewLock=(ImageView)view.findViewById(R.id.ivLock);
            this.imageViewVeg = (ImageView) view.findViewById(R.id.ivVeg);
            this.imageViewNonveg = (ImageView)view.findViewById(R.id.ivNonVeg);
            this.viewLocked = view.findViewById(R.id.viewLocked);
            this.llRewardItem = (LinearLayout) view.findViewById(R.id.llRewardItem);
        }
    }
}
