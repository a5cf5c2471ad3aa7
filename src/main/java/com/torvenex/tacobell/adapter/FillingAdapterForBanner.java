/*
 * Shows fillings in a RecyclerView, each row with a name, an image loaded by Glide from a file
 * name built out of that name, and an add control. The constructor picks one of two backing lists,
 * and the iscart flag tells onBindViewHolder and getItemCount which list to read. Tapping a row's
 * add control sends the filling's name, image and position to the registered
 * FillingsListInterface. It then stores that position in row_index and rebinds every row, so only
 * the selected row shows its remove layout.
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
import com.torvenex.tacobell.model.homeBannerResponseTwo.Filling;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Locale;

public class FillingAdapterForBanner extends RecyclerView.Adapter<FillingAdapterForBanner.ViewHolder> {


    List<com.torvenex.tacobell.model.homeBannerResponseTwo.Filling> fillingList;
    List<com.torvenex.tacobell.model.getCart.Filling> fillingListCart;
    Context context;
    /**
     * Selected row; as an int field it starts at 0, so the first row shows its remove layout until
     * another row is tapped.
     */
    int row_index;
    /**
     * Decides which list every bind and count reads; only the three-argument constructor can set
     * it to true.
     */
    boolean iscart = false;
    /**
     * Null until fillingList(...) is called; clicks still move the selection when it is null.
     */
    FillingsListInterface fillingsListInterface;

    public FillingAdapterForBanner(List<com.torvenex.tacobell.model.homeBannerResponseTwo.Filling> fillingList, Context context) {
        this.fillingList = fillingList;
        this.context = context;
    }

    /**
     * Cart variant: each constructor assigns just one of the two lists, and this one also takes
     * the flag that makes the adapter read it.
     */
    public FillingAdapterForBanner(List<com.torvenex.tacobell.model.getCart.Filling> fillingList, Context context, boolean iscart) {
        this.fillingListCart = fillingList;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_fillings_item, parent, false);
        return new FillingAdapterForBanner.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (iscart) {
            final com.torvenex.tacobell.model.getCart.Filling filling = fillingListCart.get(position);
            holder.textView.setText(filling.getFilling());
            // image file name is derived from the filling name
            String  name = filling.getFilling().trim().replace(' ', '_').toLowerCase(Locale.ROOT);
            // The file name comes from the filling, e.g. " Bean Cheese " trims to "Bean Cheese"
            // and becomes "bean_cheese", loaded as bean_cheese.png; Locale.ROOT keeps the
            // lowercasing independent of the device locale, and skipping the memory cache makes
            // each bind read from the disk cache or network.
            Glide.with(context)
                    .load(Uri.parse("https://app2.store.example/storage/fillings/"+name+".png"))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves Glide to handle the failure with its normal
                            // target behaviour.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the drawable into the ImageView
                            // itself.
                            return false;
                        }
                    })
                    .placeholder(R.drawable.ic_placeholdersauce)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(holder.imageView);
            // Set on every bind because holders are reused; the listener captures this bind's
            // filling and position.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fillingsListInterface != null) {
                        fillingsListInterface.filllingList(filling.getFilling(), filling.getImage(), position);
                    }
                    // The callback runs before the selection changes, then the full refresh
                    // rebinds every visible row against the new row_index.
                    row_index = position;
                    notifyDataSetChanged();

                }
            });

            // Both layouts are set in each branch because a recycled holder may still carry the
            // visibility from its previous row.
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

            final com.torvenex.tacobell.model.homeBannerResponseTwo.Filling filling = fillingList.get(position);
            holder.textView.setText(filling.getFilling());
            // image file name is derived from the filling name
            String  name = filling.getFilling().trim().replace(' ', '_').toLowerCase(Locale.ROOT);
            // Unlike the cart branch, no placeholder is set and the image is cropped to fill the
            // view instead of fitted inside it.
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
        // Counts only the list that the iscart flag selects.
        if (iscart)
            return fillingListCart.size();
        else
        return fillingList.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding reuses them.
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
     * Registers the click receiver; clicks read the field when they fire, so it may be set after
     * rows are bound.
     */
    public void fillingList(FillingsListInterface fillingsListInterface) {
        this.fillingsListInterface = fillingsListInterface;
    }

    /**
     * Receives the chosen filling's name, image value and adapter position when its add control is
     * tapped.
     */
    public interface FillingsListInterface {
        void filllingList(String filling_name, String filling_img, int position);
    }

}
