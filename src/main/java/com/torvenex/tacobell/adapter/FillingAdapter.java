/*
 * Shows fillings as selectable rows from one of two model types: the category list from the first
 * constructor or the cart list from the second. The iscart flag picks which list both
 * onBindViewHolder and getItemCount read, so only the list matching the constructor used is set.
 * Each row's image URL is derived from the filling's name. Tapping add reports the filling to a
 * FillingsListInterface registered through fillingList and marks that row as the single selected
 * one, which then shows remove instead of add.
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
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Locale;

public class FillingAdapter extends RecyclerView.Adapter<FillingAdapter.ViewHolder> {
    List<Filling> fillingList;
    List<com.torvenex.tacobell.model.getCart.Filling> fillingListCart;
    FillingsListInterface fillingsListInterface;
    Context context;
    /**
     * Position of the selected row. As an int field it starts at 0, so the first row shows remove
     * before any tap.
     */
    int row_index;
    /**
     * False by default, so the two-argument constructor reads fillingList.
     */
    boolean iscart = false;

    public FillingAdapter(List<Filling> fillingList, Context context) {
        this.fillingList = fillingList;
        this.context = context;
    }

    public FillingAdapter(List<com.torvenex.tacobell.model.getCart.Filling> fillingListCart, Context context,boolean iscart) {
        this.fillingListCart = fillingListCart;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public FillingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_fillings_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FillingAdapter.ViewHolder holder, final int position) {

        if (iscart){
            com.torvenex.tacobell.model.getCart.Filling filling = fillingListCart.get(position);
            holder.textView.setText(filling.getFilling());
            // The image name comes from the display name, not the image field. Example: " Spicy
            // Bean " trims to "Spicy Bean", becomes "Spicy_Bean", then "spicy_bean", giving
            // spicy_bean.png. Locale.ROOT keeps the lowercasing independent of the device locale.
            // A null name would throw at trim.
            String imagename = filling.getFilling();
            imagename = imagename.trim();
            imagename = imagename.replace(' ', '_');
            imagename = imagename.toLowerCase(Locale.ROOT);
            // Only the cart branch sets a placeholder, and it scales with centerInside, whereas
            // the category branch crops.
            Glide.with(context)
                    .load(Uri.parse("https://app2.shop.example/storage/fillings/" + imagename+".png"))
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
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .centerInside()
                    .into(holder.imageView);
            // The callback gets the name, the raw image field and the bind-time position.
            // notifyDataSetChanged then rebinds every row so the previously selected row returns
            // to showing add.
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
            // Both layouts are set on every bind, so a recycled view never keeps the other row's
            // selection state.
            if (row_index == position) {
                holder.linearLayoutRemove.setVisibility(View.VISIBLE);
                holder.linearLayoutAdd.setVisibility(View.GONE);
            } else {
                holder.linearLayoutAdd.setVisibility(View.VISIBLE);
                holder.linearLayoutRemove.setVisibility(View.GONE);
            }
        }else {
            // Same steps as the cart branch but on the category model, with no placeholder and
            // centerCrop scaling.
            Filling filling = fillingList.get(position);
            holder.textView.setText(filling.getFilling());
            String imagename = filling.getFilling();
            imagename = imagename.trim();
            imagename = imagename.replace(' ', '_');
            imagename = imagename.toLowerCase(Locale.ROOT);
            Glide.with(context)
                    .load(Uri.parse("https://app2.shop.example/storage/fillings/" + imagename+".png"))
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
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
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
        // Must read the same list the constructor set; the other list is null.
        if (iscart){
            return fillingListCart.size();
        }else {
            return fillingList.size();
        }
    }


    /**
     * Caches the name, image and add or remove layouts for each row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView, imageViewicon;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayoutAdd, linearLayoutRemove;

        public ViewHolder(View v) {
            super(v);
            textView = (TextView) v.findViewById(R.id.fillings_name);

            imageView = (ImageView) v.findViewById(R.id.filling_image);

            linearLayoutAdd = (LinearLayout) v.findViewById(R.id.add_ll);
            linearLayoutRemove = (LinearLayout) v.findViewById(R.id.remove_ll);
        }
    }

    /**
     * Receives the chosen filling's name, its image field and its row position.
     */
    public interface FillingsListInterface {
        void filllingList(String Fillings, String imageFilling, int pos);
    }

    /**
     * Registers the selection listener; both click handlers check for null, so leaving it unset
     * only skips the callback.
     */
    public void fillingList(FillingsListInterface fillingsListInterface) {
        this.fillingsListInterface = fillingsListInterface;
    }
}
