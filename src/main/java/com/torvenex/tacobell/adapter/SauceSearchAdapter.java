/*
 * Shows sauces as rows with a name, an image and an add/remove toggle, from either a search result
 * list or a cart list. The constructor picks the list and sets iscart, and iscart then decides
 * which list every bind and count reads. Each image URL is built from the sauce name, not from a
 * stored path. Tapping add calls the optional SaucesListInterface, records the tapped position in
 * row_index and rebinds every row, so only that row shows the remove control.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.search.Sauce;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SauceSearchAdapter extends RecyclerView.Adapter<SauceSearchAdapter.ViewHolder> {

    List<Sauce> sauceList;
    /**
     * Position of the row last tapped; the row whose position equals it shows remove and hides
     * add. It starts at 0, so the first row shows that state until another row is tapped.
     */
    int row_index;
    SaucesListInterface saucesListInterface;
    Context context;
    /**
     * Only the three-argument constructor sets this. It chooses which of the two lists is read,
     * and the other list stays null.
     */
    boolean iscart;
    List<com.torvenex.tacobell.model.getCart.Sauce> sauceListCart;

    public SauceSearchAdapter(List<Sauce> sauceList, Context context) {
        this.sauceList = sauceList;
        this.context = context;
    }


    /**
     * Cart variant: only sauceListCart is filled, and binding reads it only when cart is true.
     */
    public SauceSearchAdapter(List<com.torvenex.tacobell.model.getCart.Sauce> sauceList, Context context, boolean cart) {
        this.sauceListCart = sauceList;
        this.context = context;
        this.iscart = cart;
    }

    @NonNull
    @Override
    public SauceSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rv_sauces_item, parent, false);

        return new SauceSearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Both branches do the same work on different model types: name text, an image URL built
        // from the name, an add-tap handler and the add/remove toggle.
        if (iscart) {
            com.torvenex.tacobell.model.getCart.Sauce sauce = sauceListCart.get(position);
            holder.textView.setText(sauce.getSauce());

            // Image file name is derived from the sauce name
            final String underscoredName = sauce.getSauce().trim().replace(' ', '_');
            final String imagename = underscoredName.toLowerCase();
            // Both listener methods return false, so Glide still places the image, or runs its own
            // failure handling. DiskCacheStrategy.ALL keeps both the source and the transformed
            // data on disk, while the memory cache is bypassed.
            Glide.with(context).
                    load(Uri.parse("https://app2.restaurant.example/storage/sauces/" + imagename + ".png"))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerCrop().into(holder.imageView);

            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saucesListInterface != null) {
                        // The listener gets the name, the model's image value and the position
                        // captured when this row was bound.
                        saucesListInterface.saucesList(sauce.getSauce(), sauce.getImage(), position);

                    }
                    row_index = position;
                    // A full rebind is needed so the previously selected row switches back to add,
                    // as well as this row switching to remove.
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


        } else {
            Sauce sauce = sauceList.get(position);
            holder.textView.setText(sauce.getSauce());


            // Example: " Spicy Ranch " trims to "Spicy Ranch", becomes "Spicy_Ranch", then
            // "spicy_ranch", so the request asks for spicy_ranch.png. Each space becomes its own
            // underscore.
            final String underscoredName = sauce.getSauce().trim().replace(' ', '_');
            final String imagename = underscoredName.toLowerCase();
            Glide.with(context).
                    load(Uri.parse("https://app2.restaurant.example/storage/sauces/" + imagename + ".png"))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerCrop().into(holder.imageView);


            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saucesListInterface != null) {
                        saucesListInterface.saucesList(sauce.getSauce(), sauce.getImage(), position);

                    }
                    row_index = position;
                    notifyDataSetChanged();

                }
            });

            // Both visibilities are set in each branch because holders are recycled and would
            // otherwise keep the previous row's state.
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
        // Counts the same list that onBindViewHolder reads, as chosen by iscart.
        if (iscart) {
            return sauceListCart.size();
        } else {
            return sauceList.size();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public RelativeLayout relativeLayout;
        public ImageView imageViewicon;
        public ImageView imageView;
        LinearLayout linearLayoutAdd, linearLayoutRemove;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Only these four views are looked up, so the layout must define these ids.
            textView = (TextView) itemView.findViewById(R.id.sauceName);
            imageView = (ImageView) itemView.findViewById(R.id.sauce_image);
            linearLayoutAdd = (LinearLayout) itemView.findViewById(R.id.add_ll);
            linearLayoutRemove = (LinearLayout) itemView.findViewById(R.id.remove_ll);
        }
    }

    /**
     * Add-tap callback, registered through saucesList. When none is set, taps still move the
     * selection.
     */
    public interface SaucesListInterface {
        void saucesList(String name, String imageUrl, int position);
    }

    public void saucesList(SaucesListInterface saucesListInterface) {
        this.saucesListInterface = saucesListInterface;
    }


}
