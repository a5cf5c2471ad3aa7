/*
 * Displays sauces from a product response, or cart sauces when the iscart constructor is used, as
 * RecyclerView rows. Each row holds the name, a Glide image whose URL is derived from the name,
 * and add and remove layouts. Tapping add passes name, image and position to the callback given to
 * saucesList. It also saves the position in row_index and rebinds every row, keeping a single row
 * in the remove state.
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
import com.torvenex.tacobell.model.fireBaseProductResponse.Sauce;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SauceAdapterForFirebase extends RecyclerView.Adapter<SauceAdapterForFirebase.ViewHolder> {
    Context context;
    List<Sauce> sauceList;
    List<com.torvenex.tacobell.model.getCart.Sauce> sauceListCart;
    SauceAdapterForFirebase.SaucesListInterface saucesListInterface;
    /**
     * The selected position. Because int fields start at 0, row 0 is drawn as selected, remove
     * visible, before any tap.
     */
    int row_index;
    /**
     * Picks the backing list for onBindViewHolder and getItemCount. It is true only via the
     * three-argument constructor, and the list not passed to the chosen constructor stays null.
     */
    boolean iscart;

    public SauceAdapterForFirebase(List<Sauce> sauceList, Context context) {
        this.sauceList = sauceList;
        this.context = context;
    }

    public SauceAdapterForFirebase(List<com.torvenex.tacobell.model.getCart.Sauce> sauceList, Context context, boolean iscart) {
        this.sauceListCart = sauceList;
        this.context = context;
        this.iscart = iscart;
    }

    @Override
    public SauceAdapterForFirebase.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_sauces_item, parent, false);
        return new SauceAdapterForFirebase.ViewHolder(v);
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

            // The position is captured when the row binds. The notifyDataSetChanged call in
            // onClick rebinds all rows, so the captured value is refreshed each time.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(saucesListInterface != null){
                        // Skipped when no callback is set. The selection still updates, and the
                        // image passed is getImage() from the model, not the derived file name.
                        saucesListInterface.saucesList(sauce.getSauce(), sauce.getImage(), position);
                    }
                    row_index = position;
                    // Every row must rebind so the row selected before turns back to add. Updating
                    // only this row would leave two rows showing remove.
                    notifyDataSetChanged();
                }
            });

            // Setting both layouts on every bind resets recycled holders that still carry an
            // earlier row's visibilities.
            if (row_index == position) {
                holder.linearLayoutRemove.setVisibility(View.VISIBLE);
                holder.linearLayoutAdd.setVisibility(View.GONE);
            } else {
                holder.linearLayoutAdd.setVisibility(View.VISIBLE);
                holder.linearLayoutRemove.setVisibility(View.GONE);
            }


        } else {
            // Unlike the cart branch, no placeholder is set and centerCrop fills the view.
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
     * Sets or replaces the tap callback. It may come after binding, since each click reads the
     * field at that moment.
     */
    public void saucesList(SauceAdapterForFirebase.SaucesListInterface saucesListInterface){
        this.saucesListInterface = saucesListInterface;
    }

}
