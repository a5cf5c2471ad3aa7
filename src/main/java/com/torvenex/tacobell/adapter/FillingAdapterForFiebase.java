/*
 * Lists fillings in a RecyclerView with a name, an add control and a Glide image whose file name
 * is derived from the filling name. Two constructors feed it either a list of this package's
 * Filling or a cart Filling list, and every bind and count branches on iscart to choose between
 * them. A tap on the add control reports the filling to a FillingsListInterface, stores the tapped
 * position as the single selected row and refreshes the whole list. After that refresh, the
 * selected row shows its remove layout and every other row shows the add layout.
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

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.fireBaseProductResponse.Filling;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Locale;

public class FillingAdapterForFiebase extends RecyclerView.Adapter<FillingAdapterForFiebase.ViewHolder> {


    List<Filling> fillingList;
    List<com.torvenex.tacobell.model.getCart.Filling> fillingListCart;
    Context context;
    /**
     * Single selected position shared by all rows; it defaults to 0, so row 0 starts in the
     * selected state.
     */
    int row_index;
    /**
     * False for the two-argument constructor, so that adapter reads fillingList.
     */
    boolean iscart = false;
    /**
     * Optional receiver of add taps; it is checked for null before each call.
     */
    FillingsListInterface fillingsListInterface;

    public FillingAdapterForFiebase(List<Filling> fillingList, Context context) {
        this.fillingList = fillingList;
        this.context = context;
    }

    /**
     * Assigns only fillingListCart; iscart must be true for the bind and count methods to read it.
     */
    public FillingAdapterForFiebase(List<com.torvenex.tacobell.model.getCart.Filling> fillingList, Context context, boolean iscart) {
        this.fillingListCart = fillingList;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_fillings_item, parent, false);
        return new FillingAdapterForFiebase.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (iscart) {
            final com.torvenex.tacobell.model.getCart.Filling filling = fillingListCart.get(position);
            holder.textView.setText(filling.getFilling());
            // image file name is derived from the filling name
            String  name = filling.getFilling().trim().replace(' ', '_').toLowerCase(Locale.ROOT);
            // Example: "Spicy Potato" becomes "spicy_potato" and loads spicy_potato.png; the
            // placeholder shows until the load ends, and centerInside scales the image to fit
            // without cropping.
            Glide.with(context)
                    .load(Uri.parse("https://app2.store.example/storage/fillings/"+name+".png"))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // False hands the failure back to Glide's default handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // False lets Glide set the loaded drawable on the ImageView as usual.
                            return false;
                        }
                    })
                    .placeholder(R.drawable.ic_placeholdersauce)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(holder.imageView);
            // Replaced on each bind so a recycled holder never keeps the listener, filling or
            // position of an earlier row.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fillingsListInterface != null) {
                        fillingsListInterface.filllingList(filling.getFilling(), filling.getImage(), position);
                    }
                    // Moving the selection and calling notifyDataSetChanged redraws every row,
                    // clearing the remove layout from the previously selected one.
                    row_index = position;
                    notifyDataSetChanged();

                }
            });

            // Exactly one of the two layouts is visible per row, set explicitly both ways to
            // override recycled state.
            if (row_index == position) {
                holder.linearLayoutRemove.setVisibility(View.VISIBLE);
                holder.linearLayoutAdd.setVisibility(View.GONE);
            } else {
                holder.linearLayoutAdd.setVisibility(View.VISIBLE);
                holder.linearLayoutRemove.setVisibility(View.GONE);
            }
        }
        else
        {

            final Filling filling = fillingList.get(position);
            holder.textView.setText(filling.getFilling());
            // image file name is derived from the filling name
            String  name = filling.getFilling().trim().replace(' ', '_').toLowerCase(Locale.ROOT);
            // The same name-to-file rule as the cart branch, but with no placeholder and
            // centerCrop, which fills the view and may trim edges.
            Glide.with(context)
                    .load(Uri.parse("https://app2.store.example/storage/fillings/"+name+".png"))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                    if (fillingsListInterface != null) {
                        // The position passed is the one captured at bind time, since the listener
                        // is rebuilt on every bind.
                        fillingsListInterface.filllingList(filling.getFilling(), filling.getImage(), position);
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
        // Returns the size of whichever list the constructor assigned.
        if (iscart)
            return fillingListCart.size();
        else
        return fillingList.size();
    }

    /**
     * Caches the row's views from recyclerview_fillings_item so each bind avoids fresh lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView imageView,imageViewicon;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayoutAdd, linearLayoutRemove;

        public ViewHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.fillings_name);
            imageView = (ImageView) itemView.findViewById(R.id.filling_image);
            linearLayoutAdd = (LinearLayout) itemView.findViewById(R.id.add_ll);
            linearLayoutRemove = (LinearLayout) itemView.findViewById(R.id.remove_ll);
        }

    }

    /**
     * Stores the receiver for later taps; it can be replaced at any time.
     */
    public void fillingList(FillingsListInterface fillingsListInterface) {
        this.fillingsListInterface = fillingsListInterface;
    }

    /**
     * Implemented by the hosting screen to learn which filling was added, with its name, image
     * value and position.
     */
    public interface FillingsListInterface {
        void filllingList(String filling_name, String filling_img, int position);
    }

}
