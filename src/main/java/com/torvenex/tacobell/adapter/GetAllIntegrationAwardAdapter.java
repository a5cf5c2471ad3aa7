/*
 * Shows loyalty rewards as cards, each with a veg or non-veg badge, a product image, unlock and
 * redeem point texts and a dim overlay for rewards not yet available. The image file is named from
 * the item code when filling and sauce are both NA, and from subcategory and category otherwise.
 * In both cases a file specific to the tab type is tried first, with a generic file as Glide's
 * error fallback. Taps on the redeem text and on the whole card send the same loyalty item fields
 * to RewardsListInterface, which is set through rewardList; with no listener set, taps are
 * ignored.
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

import java.util.List;

public class GetAllIntegrationAwardAdapter extends RecyclerView.Adapter<GetAllIntegrationAwardAdapter.ViewHolder> {
    List<Rewards> datum;
    Context context;
    RewardsListInterface rewardsListInterface;
    /**
     * Holds the fallback file name of the last row bound; it is rewritten on each bind that takes
     * the item-code branch.
     */
    String image = "";

    public GetAllIntegrationAwardAdapter(Context context, List<Rewards> rewardsList) {
        this.datum = rewardsList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_rewards_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Rewards _datum = datum.get(position);

        // Only VEG, NON VEG and NONVEG are recognised, ignoring case; any other value leaves both
        // badges as the recycled holder last had them.
        if (_datum.getVegNonveg().equalsIgnoreCase("VEG")) {
            holder.imageViewVeg.setVisibility(View.VISIBLE);
            holder.imageViewNonveg.setVisibility(View.GONE);
        } else if (_datum.getVegNonveg().equalsIgnoreCase("NON VEG")) {
            holder.imageViewNonveg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        } else if (_datum.getVegNonveg().equalsIgnoreCase("NONVEG")) {
            holder.imageViewNonveg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        }
        // The tab type read from preferences picks the primary image variant in both branches.
        String tabtypeValue = TacoPrefs.getString(context, "tabType");

        // Both fields must equal NA for the item-code naming; for example, item code R20 with tab
        // type D loads R20_D.png and falls back to R20.png.
        if (datum.get(position).getFilling().equalsIgnoreCase("NA") && datum.get(position).getSauce().equalsIgnoreCase("NA")) {
            image = _datum.getItemCode() + ".png";
            String getImage = _datum.getItemCode() + "_" + tabtypeValue + ".png";
            // skipMemoryCache(true) together with DiskCacheStrategy.ALL keeps results on disk
            // only, so each bind decodes the image again from disk or network.
            Glide.with(context).load(Uri.parse("https://cdn.example/storage/products/" + getImage))
                    .addListener(new RequestListener<Drawable>() {
                // Returning false in these listeners keeps Glide's normal handling, so on success
                // the image is still set on the view and on failure the error request still runs.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            })
                    .diskCacheStrategy (DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products).
                    error(Glide.with(context).load(Uri.parse("https://cdn.example/storage/products/" + image))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                            .diskCacheStrategy (DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.placeholder_products)).fitCenter().fitCenter().into(holder.imageViewsubcategoryproductimage);


        } else {
            // Names join subcategory and category, strip all whitespace and lowercase the result;
            // for example, Soft Taco and Veg Combo give softtaco_vegcombo.png, and with tab type D
            // the primary name is softtaco_vegcombo_d.png, since the tab value is lowercased too.
            String subcatecory = (datum.get(position).getSubCategory() + "_" + datum.get(position).getCategory() + ".png").replaceAll("\\s", "").toLowerCase();
            String subcatecorydelever = (datum.get(position).getSubCategory() + "_" + datum.get(position).getCategory() + "_" + tabtypeValue + ".png").replaceAll("\\s", "").toLowerCase();

            // The later placeholder call at the end of this chain replaces
            // placeholder_big_updated, so sample_placeholder_products is what shows while loading.
            Glide.with(context).load(Uri.parse("https://cdn.example/storage/products/" + subcatecorydelever)).placeholder(R.drawable.placeholder_big_updated)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy (DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerInside()
                    .error(Glide.with(context).load(Uri.parse("https://cdn.example/storage/products/" + subcatecory))
                            .placeholder(R.drawable.placeholder_big_updated)
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .diskCacheStrategy (DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .centerInside()
                            .placeholder(R.drawable.sample_placeholder_products)).placeholder(R.drawable.sample_placeholder_products).into(holder.imageViewsubcategoryproductimage);


        }


        // The unlock text uses the loyalty item's total points and the redeem text uses its
        // points.
        holder.textViewPoints.setText("Unlock at " + _datum.getLoyaltyItem().getTotalPoints() + " Bells");
        holder.textViewpoints_bells.setText("Redeem for " + _datum.getLoyaltyItem().getPoints() + " Bells");
        holder.textViewItemName.setText(datum.get(position).getLoyaltyItem().getName());
        holder.textViewnamedes.setText("Welcome to Big Bell Rewards," + "enjoy a " + _datum.getLoyaltyItem().getName() + "  " + "on us.");
        // The redeem text and the whole card send the same five values, so a change to one
        // listener's arguments should be copied to the other.
        holder.textViewreedemRewardsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rewardsListInterface != null) {
                    rewardsListInterface.rewardList(_datum.getLoyaltyItem().getPoints(),_datum.getLoyaltyItem().getId(),_datum.getLoyaltyItem().getName(),_datum.getLoyaltyItem().getStatus(), _datum.getLoyaltyItem().getItemCode());
                }
            }
        });
        holder.llRewardItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rewardsListInterface != null) {
                    rewardsListInterface.rewardList(_datum.getLoyaltyItem().getPoints(),_datum.getLoyaltyItem().getId(),_datum.getLoyaltyItem().getName(),_datum.getLoyaltyItem().getStatus(), _datum.getLoyaltyItem().getItemCode());
                }
            }
        });

        // Only the status not-eligible shows the translucent overlay; the lock icon stays
        // INVISIBLE in both branches, so it keeps its space without being drawn.
        if (_datum.getLoyaltyItem().getStatus().equalsIgnoreCase("not-eligible")) {
            holder.linearLayoutlock_transparentcolor.setVisibility(View.VISIBLE);
            holder.imageViewLock.setVisibility(View.INVISIBLE);

        } else {
            holder.linearLayoutlock_transparentcolor.setVisibility(View.INVISIBLE);
            holder.imageViewLock.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so an adapter built with null binds nothing.
        if (datum != null && datum.size() > 0) {
            return datum.size();
        } else {
            return 0;
        }
    }

    /**
     * Registers the click listener; until this is called, taps on rewards do nothing.
     */
    public void rewardList(RewardsListInterface rewardsListInterface) {
        this.rewardsListInterface = rewardsListInterface;
    }

    public interface RewardsListInterface {
        /**
         * The first int receives the loyalty item's points and _id receives its id, followed by
         * name, status and item code.
         */
        void rewardList(int id, String _id, String name, String status,String itemCode);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewreedemRewardsTV, textViewItemName, textViewPoints, textViewpoints_bells, textViewnamedes;
        public ImageView imageView, imageViewLock, imageViewsubcategoryproductimage, imageViewicon, imageViewVeg, imageViewNonveg;
        LinearLayout linearLayoutlock_transparentcolor;
        public RelativeLayout relativeLayout;
        LinearLayout llRewardItem;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.ourmenuitemimage);
            textViewItemName = (TextView) itemView.findViewById(R.id.rewards_item_name);
            textViewPoints = (TextView) itemView.findViewById(R.id.points_rewards);
            textViewreedemRewardsTV = (TextView) itemView.findViewById(R.id.reedemRewardsTV);
            imageViewsubcategoryproductimage = (ImageView) itemView.findViewById(R.id.rewards_image);
            textViewnamedes = (TextView) itemView.findViewById(R.id.name_desr);
            textViewpoints_bells = (TextView) itemView.findViewById(R.id.points_bells);
            imageViewLock = (ImageView) itemView.findViewById(R.id.iv_lock);
            imageViewVeg = itemView.findViewById(R.id.ic_veg);
            imageViewNonveg = itemView.findViewById(R.id.ic_non_veg);
            linearLayoutlock_transparentcolor = (LinearLayout) itemView.findViewById(R.id.lock_transparentcolor);
            llRewardItem = (LinearLayout) itemView.findViewById(R.id.llRewardItem);
        }
    }

}
