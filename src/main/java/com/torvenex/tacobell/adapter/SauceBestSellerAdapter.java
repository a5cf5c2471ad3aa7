/*
 * Binds a RecyclerView of sauce rows from one of two lists, chosen once by the constructor: the
 * filter-response list, or the cart list when iscart is true. Each bind shows the sauce name,
 * loads its picture through Glide from a URL built from that name, and wires the add control.
 * Tapping add reports the sauce to the listener set through saucesList, records the position in
 * row_index and rebinds every row. The tapped row then shows remove and every other row shows add.
 * The listener is optional; without one a tap only moves the selected row.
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
import com.torvenex.tacobell.model.filterresponsenew.Sauce_;
import com.torvenex.tacobell.model.getCart.Sauce;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SauceBestSellerAdapter extends RecyclerView.Adapter<SauceBestSellerAdapter.ViewHolder> {
    /**
     * Set only by the two-argument constructor, and read by bind and count only while iscart is
     * false.
     */
    List<Sauce_> sauceList;
    /**
     * Set only by the three-argument constructor, and read only while iscart is true.
     */
    List<Sauce> sauceListCart;
    SaucesListInterface saucesListInterface;
    // Position of the sauce last added; that row shows the remove control
    int row_index;
    Context context;
    /**
     * Stays false with the two-argument constructor, which selects the filter-response list.
     */
    boolean iscart;

    public SauceBestSellerAdapter(List<Sauce_> sauceList, Context context) {
        this.sauceList = sauceList;
        this.context = context;
    }

    /**
     * Cart mode keeps the list as sauceListCart and takes iscart from the caller, leaving
     * sauceList unset.
     */
    public SauceBestSellerAdapter(List<Sauce> sauceList, Context context, boolean iscart) {
        this.sauceListCart = sauceList;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the row's layout params are resolved.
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
            // For example, " Hot Salsa " trims to "Hot Salsa", becomes "hot_salsa" and loads
            // .../sauces/hot_salsa.png. Both listener callbacks return false, so Glide still
            // handles success and failure itself. DiskCacheStrategy.ALL keeps files on disk, while
            // skipMemoryCache(true) sends each bind back to disk or the network.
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
            // Set again on every bind so that a recycled holder's click captures this row's sauce
            // and position, not the ones from its previous row.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saucesListInterface != null){
                        saucesListInterface.saucesList(sauce.getSauce(), sauce.getImage(), position);
                    }
                    // A full rebind is used because the row that last held the remove control must
                    // also switch back to add.
                    row_index = position;
                    notifyDataSetChanged();
                }
            });
            // Both visibilities are set on every bind because a recycled holder keeps its last
            // state. row_index starts at 0, so position 0 shows remove until another row is
            // tapped.
            if (row_index == position) {
                holder.linearLayoutRemove.setVisibility(View.VISIBLE);
                holder.linearLayoutAdd.setVisibility(View.GONE);
            } else {
                holder.linearLayoutAdd.setVisibility(View.VISIBLE);
                holder.linearLayoutRemove.setVisibility(View.GONE);
            }
        } else {
            // Same steps as the cart branch, applied to the filter-response model.
            Sauce_ sauce = sauceList.get(position);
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
        // Uses the same iscart switch as bind, so the count and the rows come from the same list.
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
         * Looks the views up once per holder, so binding does no view searches.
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
     * Keeps one listener and replaces any earlier one; passing null stops the callbacks.
     */
    public void saucesList(SaucesListInterface saucesListInterface) {
        this.saucesListInterface = saucesListInterface;
    }

    public interface SaucesListInterface {
        /**
         * Receives the sauce name, the model's own image value rather than the built URL, and the
         * adapter position of the tapped row.
         */
        void saucesList(String sauce, String image, int position);
    }
}
