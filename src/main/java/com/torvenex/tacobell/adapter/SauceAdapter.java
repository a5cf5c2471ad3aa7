/*
 * Shows sauces as RecyclerView rows. Each row has the sauce name, an image loaded by Glide from a
 * URL built from that name, and a pair of add and remove layouts. The adapter reads one of two
 * lists, and the iscart flag set at construction picks which. Tapping a row's add layout reports
 * that sauce to the callback registered through saucesList, stores the row in row_index and
 * rebinds every row. As a result only the stored row shows its remove layout.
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
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Sauce;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SauceAdapter extends RecyclerView.Adapter<SauceAdapter.ViewHolder> {
    Context context;
    List<Sauce> sauceList;
    List<com.torvenex.tacobell.model.getCart.Sauce> sauceListCart;
    SaucesListInterface saucesListInterface;
    /**
     * Holds the one selected position. It starts at 0, so before any tap the first row is bound
     * with remove visible and add hidden.
     */
    int row_index;
    /**
     * Set true only by the three-argument constructor, which fills sauceListCart. The two-argument
     * constructor leaves it false and fills sauceList instead, and every later method reads the
     * list this flag selects.
     */
    boolean iscart;

    public SauceAdapter(List<Sauce> sauceList, Context context) {
        this.sauceList = sauceList;
        this.context = context;
    }

    public SauceAdapter(List<com.torvenex.tacobell.model.getCart.Sauce> sauceList, Context context, boolean iscart) {
        this.sauceListCart = sauceList;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_sauces_item, parent, false);
        return new SauceAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (iscart) {
            com.torvenex.tacobell.model.getCart.Sauce sauce = sauceListCart.get(position);
            holder.textView.setText(sauce.getSauce());
            // The image file name is derived from the sauce name
            String imagename = sauce.getSauce().trim().replace(' ', '_').toLowerCase();
            Glide.with(context)
                    .load(Uri.parse("https://app.example/storage/sauces/" + imagename + ".png"))
                    .placeholder(R.drawable.ic_placeholdersauce)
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
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(holder.imageView);

            // The listener captures the position at bind time. That stays correct because each tap
            // calls notifyDataSetChanged, which rebinds every row and replaces the listener.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is optional: with none registered, the selection still moves.
                    // The callback gets getImage(), not the file name built above.
                    if(saucesListInterface != null){
                        saucesListInterface.saucesList(sauce.getSauce(), sauce.getImage(), position);
                    }
                    row_index = position;
                    // A full rebind is needed so the previously selected row switches back to add.
                    // Refreshing only the tapped row would leave two rows showing remove.
                    notifyDataSetChanged();
                }
            });

            // Both visibilities are set on each bind because recycled holders keep whatever state
            // their last row left.
            if (row_index == position) {
                holder.linearLayoutRemove.setVisibility(View.VISIBLE);
                holder.linearLayoutAdd.setVisibility(View.GONE);
            } else {
                holder.linearLayoutAdd.setVisibility(View.VISIBLE);
                holder.linearLayoutRemove.setVisibility(View.GONE);
            }

        } else {
            // This branch sets no placeholder and crops the image to fill the view, where the cart
            // branch fits it inside.
            Sauce sauce = sauceList.get(position);
            holder.textView.setText(sauce.getSauce());
            // The image file name is derived from the sauce name
            String imagename = sauce.getSauce().trim().replace(' ', '_').toLowerCase();
            Glide.with(context)
                    .load(Uri.parse("https://app.example/storage/sauces/" + imagename + ".png"))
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
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(holder.imageView);

            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(saucesListInterface != null){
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
        if (iscart) {
            return sauceListCart.size();
        } else {
            return sauceList.size();
        }
    }

    public static  class ViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public ImageView imageView;
        public ImageView imageViewicon;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayoutAdd,linearLayoutRemove;
        public ViewHolder( View itemView) {
            super(itemView);
            textView = (TextView)itemView.findViewById(R.id.sauceName);
            imageView = (ImageView)itemView.findViewById(R.id.sauce_image);
            linearLayoutAdd = (LinearLayout)itemView.findViewById(R.id.add_ll);
            linearLayoutRemove = (LinearLayout)itemView.findViewById(R.id.remove_ll);
        }
    }

    public interface SaucesListInterface {
        void saucesList(String string, String sauceImage, int position);
    }

    /**
     * Replaces any earlier callback. It can be registered after rows are bound, since each tap
     * reads the field when it happens.
     */
    public void saucesList(SaucesListInterface saucesListInterface){
        this.saucesListInterface = saucesListInterface;
    }
}
