/*
 * Fills a RecyclerView with sauce rows from either a just-launched list or a cart list; the
 * constructor that is called decides which one through iscart. On each bind a row gets the sauce
 * name, a Glide image whose URL comes from that name, and a click handler on its add control. A
 * click passes the sauce to the optional listener registered with saucesList, stores the position
 * in row_index and refreshes every row. Only the clicked row then shows remove in place of add.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.filterresponsenew.JustLaunchSauce_;
import com.torvenex.tacobell.model.getCart.Sauce;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SauceJustLauchAdapter extends RecyclerView.Adapter<SauceJustLauchAdapter.ViewHolder> {
    /**
     * Assigned only by the two-argument constructor, and used only when iscart is false.
     */
    List<JustLaunchSauce_> sauceList;
    /**
     * Assigned only by the three-argument constructor, and used only when iscart is true.
     */
    List<Sauce> sauceListCart;
    SaucesListInterface saucesListInterface;
    // Position of the sauce last added; that row shows the remove control
    int row_index;
    Context context;
    /**
     * Defaults to false, so the two-argument constructor reads the just-launched list.
     */
    boolean iscart;

    public SauceJustLauchAdapter(List<JustLaunchSauce_> sauceList, Context context) {
        this.sauceList = sauceList;
        this.context = context;
    }

    /**
     * Stores the list as the cart list and takes the mode flag from the caller; sauceList remains
     * unset.
     */
    public SauceJustLauchAdapter(List<Sauce> sauceList, Context context, boolean iscart) {
        this.sauceListCart = sauceList;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching because RecyclerView adds the view; the parent is passed so
        // the layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_sauces_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (iscart) {
            Sauce sauce = sauceListCart.get(position);
            holder.textView.setText(sauce.getSauce());
            // Image file name is the sauce name in lower case with spaces as underscores
            String img_url = sauce.getSauce().trim().replace(' ' , '_').toLowerCase();
            // For example, "Garlic Dip" becomes "garlic_dip" and loads .../sauces/garlic_dip.png,
            // because trim runs before spaces become underscores. Returning false from both
            // callbacks leaves Glide's normal handling in place. Caching is disk-only because
            // skipMemoryCache(true) bypasses the memory cache on every bind.
            Glide.with(context).load(Uri.parse("https://images.restaurant-app.example/storage/sauces/"+img_url+".png")).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerCrop().into(holder.imageView);
            // Reassigned on each bind so that recycled holders never report the sauce or position
            // of a row they showed earlier.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saucesListInterface != null){
                        saucesListInterface.saucesList(sauce.getSauce(), sauce.getImage(), position);
                    }
                    // The whole list is refreshed so that the previously selected row also loses
                    // its remove control.
                    row_index = position;
                    notifyDataSetChanged();
                }
            });
            // Both views are set explicitly each time because recycled holders keep old
            // visibility. Since row_index starts at 0, the first row shows remove before any
            // click.
            if (row_index == position) {
                holder.linearLayoutRemove.setVisibility(View.VISIBLE);
                holder.linearLayoutAdd.setVisibility(View.GONE);
            } else {
                holder.linearLayoutAdd.setVisibility(View.VISIBLE);
                holder.linearLayoutRemove.setVisibility(View.GONE);
            }
        } else {
            // Mirrors the cart branch for the just-launched model.
            JustLaunchSauce_ sauce = sauceList.get(position);
            holder.textView.setText(sauce.getSauce());
            // Image file name is the sauce name in lower case with spaces as underscores
            String img_url = sauce.getSauce().trim().replace(' ' , '_').toLowerCase();
            Glide.with(context).load(Uri.parse("https://images.restaurant-app.example/storage/sauces/"+img_url+".png")).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerCrop().into(holder.imageView);
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saucesListInterface != null){
                        saucesListInterface.saucesList(sauce.getSauce(), sauce.getImage(), position);
                    }
                    row_index = position;
                    notifyDataSetChanged();
                }
            });
            if (row_index == position) {
                holder.linearLayoutRemove.setVisibility(View.VISIBLE);
                holder.linearLayoutAdd.setVisibility(View.GONE);
            } else {
                holder.linearLayoutAdd.setVisibility(View.VISIBLE);
                holder.linearLayoutRemove.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Follows the same flag as bind, so the row count matches the list that is bound.
        if (iscart){
            return sauceListCart.size();
        } else {
            return sauceList.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView, imageViewicon;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayoutAdd, linearLayoutRemove;

        /**
         * Resolves the row's views once, so later binds only update them.
         */
        public ViewHolder(View v) {
            super(v);
            textView = (TextView) v.findViewById(R.id.sauceName);
            imageView = (ImageView) v.findViewById(R.id.sauce_image);
            linearLayoutAdd = v.findViewById(R.id.add_ll);
            linearLayoutRemove = v.findViewById(R.id.remove_ll);
        }
    }

    /**
     * Holds one listener, replacing any earlier one; null turns the callbacks off.
     */
    public void saucesList(SaucesListInterface saucesListInterface) {
        this.saucesListInterface = saucesListInterface;
    }

    public interface SaucesListInterface {
        /**
         * Called with the sauce name, the model's image value rather than the built URL, and the
         * row position.
         */
        void saucesList(String sauce, String image, int position);
    }
}
