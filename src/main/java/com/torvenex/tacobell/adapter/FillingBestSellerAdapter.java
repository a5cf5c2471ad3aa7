/*
 * Binds a list of fillings to RecyclerView rows that show a name, an add control and a Glide image
 * loaded from a file name built from the filling name. The constructor decides the source, either
 * Filling_ items or cart Filling items, and sets iscart, which every bind and count uses to pick
 * the list. An add tap calls the registered FillingsListInterface, stores the position in
 * row_index and refreshes all rows. Only the row at row_index then shows its remove layout, while
 * every other row shows the add layout.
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
import com.torvenex.tacobell.model.filterresponsenew.Filling_;
import com.torvenex.tacobell.model.getCart.Filling;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Locale;

public class FillingBestSellerAdapter extends RecyclerView.Adapter<FillingBestSellerAdapter.ViewHolder> {


    List<Filling_> fillingList;
    List<Filling> fillingListCart;
    Context context;
    /**
     * Index of the selected row; starting at 0, the first row displays as selected before any tap.
     */
    int row_index;
    /**
     * Set only by the cart constructor; when false, the adapter reads fillingList.
     */
    boolean iscart = false;
    /**
     * Optional; left null, taps still change the selection but report nothing.
     */
    FillingsListInterface fillingsListInterface;

    public FillingBestSellerAdapter(List<Filling_> fillingList, Context context) {
        this.fillingList = fillingList;
        this.context = context;
    }

    /**
     * Fills only fillingListCart and takes the flag that routes binding and counting to it.
     */
    public FillingBestSellerAdapter(List<Filling> fillingList, Context context, boolean iscart) {
        this.fillingListCart = fillingList;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_fillings_item, parent, false);
        return new FillingBestSellerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (iscart) {
            final Filling filling = fillingListCart.get(position);
            holder.textView.setText(filling.getFilling());
            // image file name is derived from the filling name
            String  name = filling.getFilling().trim().replace(' ', '_').toLowerCase(Locale.ROOT);
            // Example: "Cheese " trims to "Cheese" and lowercases to "cheese", loading cheese.png;
            // memory caching is skipped, so each bind is served from disk cache or network.
            Glide.with(context)
                    .load(Uri.parse("https://app2.store.example/storage/fillings/"+name+".png"))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide apply its normal failure handling to the
                            // ImageView.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false leaves Glide to display the drawable itself.
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(holder.imageView);
            // Reset on every bind so the captured filling and position match the row now shown by
            // this holder.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fillingsListInterface != null) {
                        fillingsListInterface.filllingList(filling.getFilling(), filling.getImage(), position);
                    }
                    // Runs after the callback; the full refresh then redraws every row from the
                    // new selection.
                    row_index = position;
                    notifyDataSetChanged();

                }
            });

            // Both layouts are set each time because the holder may come from a row with the
            // opposite state.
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

            final Filling_ filling = fillingList.get(position);
            holder.textView.setText(filling.getFilling());
            // image file name is derived from the filling name
            String  name = filling.getFilling().trim().replace(' ', '_').toLowerCase(Locale.ROOT);
            // Same loading setup as the cart branch: centerCrop, with no placeholder.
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
                        // Reports the bind-time position together with the filling's name and
                        // image value.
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
        // Size comes from the list the constructor supplied, as chosen by iscart.
        if (iscart)
            return fillingListCart.size();
        else
        return fillingList.size();
    }

    /**
     * Looks up the row's views once at creation and keeps them for every later bind.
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
     * Sets the receiver for add taps; each tap reads this field when it fires.
     */
    public void fillingList(FillingsListInterface fillingsListInterface) {
        this.fillingsListInterface = fillingsListInterface;
    }

    /**
     * Implemented by the caller to receive the added filling's name, image value and adapter
     * position.
     */
    public interface FillingsListInterface {
        void filllingList(String filling_name, String filling_img, int position);
    }

}
