/*
 * Fills RecyclerView rows with sauces from a banner response, or from a cart when built with the
 * iscart constructor. Each row shows the sauce name and a Glide-loaded image whose URL comes from
 * the name, plus add and remove layouts. A tap on add hands the sauce to the callback set through
 * saucesList and records its position in row_index. It then redraws all rows, so only that
 * position shows remove.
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
import com.torvenex.tacobell.model.homeBannerResponseTwo.Sauce;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SauceAdapterForBanner extends RecyclerView.Adapter<SauceAdapterForBanner.ViewHolder> {
    Context context;
    List<Sauce> sauceList;
    List<com.torvenex.tacobell.model.getCart.Sauce> sauceListCart;

    SauceAdapterForBanner.SaucesListInterface saucesListInterface;
    /**
     * Index of the selected row, shared by all bindings. Its default of 0 makes row 0 show the
     * remove layout until a different row is tapped.
     */
    int row_index;
    /**
     * Decides which list bind and count use. Only the three-argument constructor sets it, and it
     * leaves sauceList null, while the two-argument one leaves this false and sauceListCart null.
     */
    boolean iscart;

    public SauceAdapterForBanner(List<Sauce> sauceList, Context context) {
        this.sauceList = sauceList;
        this.context = context;
    }

    public SauceAdapterForBanner(List<com.torvenex.tacobell.model.getCart.Sauce> sauceList, Context context, boolean iscart) {
        this.sauceListCart = sauceList;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public SauceAdapterForBanner.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_sauces_item, parent, false);
        return new SauceAdapterForBanner.ViewHolder(v);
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

            // Uses the bind-time position. Each tap rebinds the whole list, so stale positions are
            // replaced right away.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(saucesListInterface != null){
                        // Runs only when a callback is registered. The image argument is the
                        // model's own getImage() value, separate from the URL built for display.
                        saucesListInterface.saucesList(sauce.getSauce(), sauce.getImage(), position);
                    }
                    row_index = position;
                    // Rebinding everything lets the old selected row return to add. Notifying just
                    // this row would leave the old one still showing remove.
                    notifyDataSetChanged();
                }
            });

            // Each bind sets both layouts, because a recycled holder would otherwise keep the last
            // row's visibilities.
            if (row_index == position) {
                holder.linearLayoutRemove.setVisibility(View.VISIBLE);
                holder.linearLayoutAdd.setVisibility(View.GONE);
            } else {
                holder.linearLayoutAdd.setVisibility(View.VISIBLE);
                holder.linearLayoutRemove.setVisibility(View.GONE);
            }

        } else {
            // No placeholder here, and centerCrop fills the view where the cart branch uses
            // centerInside.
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
     * Stores the tap callback, replacing any previous one. Taps read it at click time, so late
     * registration still works.
     */
    public void saucesList(SaucesListInterface saucesListInterface){
        this.saucesListInterface = saucesListInterface;
    }
}
