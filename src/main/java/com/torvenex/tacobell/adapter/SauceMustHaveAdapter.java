/*
 * Presents sauce rows in a RecyclerView from one of two lists, selected by the constructor: the
 * filter-response list, or the cart list when iscart is true. Both model types are named Sauce, so
 * the cart type is written with its full package. Every bind sets the name, loads an image through
 * Glide from a URL derived from the name, and attaches an add handler. That handler notifies the
 * listener set through saucesList, if there is one, saves the position in row_index and rebinds
 * all rows. The saved row then shows remove and the rest show add.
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
import com.torvenex.tacobell.model.filterresponsenew.Sauce;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SauceMustHaveAdapter extends RecyclerView.Adapter<SauceMustHaveAdapter.ViewHolder> {
    /**
     * Filter-response list, set only by the two-argument constructor and read only while iscart is
     * false.
     */
    List<Sauce> sauceList;
    /**
     * Cart list, set only by the three-argument constructor and read only while iscart is true.
     */
    List<com.torvenex.tacobell.model.getCart.Sauce> sauceListCart;
    SaucesListInterface saucesListInterface;
    // Position of the sauce last added; that row shows the remove control
    int row_index;
    Context context;
    /**
     * Left false by the two-argument constructor, which selects the filter-response list.
     */
    boolean iscart;

    public SauceMustHaveAdapter(List<Sauce> sauceList, Context context) {
        this.sauceList = sauceList;
        this.context = context;
    }

    /**
     * Saves the cart list and the flag, while the filter-response list stays unset.
     */
    public SauceMustHaveAdapter(List<com.torvenex.tacobell.model.getCart.Sauce> sauceList, Context context, boolean iscart) {
        this.sauceListCart = sauceList;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent supplies
        // the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_sauces_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (iscart) {
            com.torvenex.tacobell.model.getCart.Sauce sauce = sauceListCart.get(position);
            holder.textView.setText(sauce.getSauce());
            // Image file name is the sauce name in lower case with spaces as underscores
            String img_url = sauce.getSauce().trim().replace(' ' , '_').toLowerCase();
            // For example, " Chipotle Sauce " trims to "Chipotle Sauce", becomes "chipotle_sauce"
            // and loads .../sauces/chipotle_sauce.png. Neither callback consumes the event, since
            // both return false. With skipMemoryCache(true), only the disk cache set by
            // DiskCacheStrategy.ALL avoids a fresh download.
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
            // Replaced on every bind so that the click uses this row's sauce and position, even in
            // a recycled holder.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saucesListInterface != null){
                        saucesListInterface.saucesList(sauce.getSauce(), sauce.getImage(), position);
                    }
                    // All rows are rebound, not just this one, so the old selected row switches
                    // back to add.
                    row_index = position;
                    notifyDataSetChanged();
                }
            });
            // Visibility is set both ways on each bind because recycled holders keep old state.
            // row_index begins at 0, so position 0 shows remove before any add is tapped.
            if (row_index == position) {
                holder.linearLayoutRemove.setVisibility(View.VISIBLE);
                holder.linearLayoutAdd.setVisibility(View.GONE);
            } else {
                holder.linearLayoutAdd.setVisibility(View.VISIBLE);
                holder.linearLayoutRemove.setVisibility(View.GONE);
            }
        } else {
            // Same flow as the cart branch, using the filter-response Sauce.
            Sauce sauce = sauceList.get(position);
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
        // Uses the same flag as bind, so the count matches the list that is bound.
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
         * Finds the views once per holder, so binding only updates them.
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
     * Stores a single listener, replacing any earlier one; null disables the callbacks.
     */
    public void saucesList(SaucesListInterface saucesListInterface) {
        this.saucesListInterface = saucesListInterface;
    }

    public interface SaucesListInterface {
        /**
         * Passes the sauce name, the model's image value rather than the built URL, and the
         * adapter position.
         */
        void saucesList(String sauce, String image, int position);
    }
}
