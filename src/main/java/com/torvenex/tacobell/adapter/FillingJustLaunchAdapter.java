/*
 * Binds a list of fillings into rows of recyclerview_fillings_item, each showing the filling's
 * name and a remote image whose file name is derived from that name. The constructor used picks
 * the data source: a JustLaunchFillings list, or a cart Filling list when the three-argument form
 * gets true, and iscart then steers both getItemCount and onBindViewHolder to that list. Tapping a
 * row's add area reports the filling to the listener registered through fillingList, records the
 * position in row_index and rebinds every row. After that rebind, the row at row_index shows its
 * remove area and every other row shows add.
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
import com.torvenex.tacobell.model.filterresponsenew.JustLaunchFillings;
import com.torvenex.tacobell.model.getCart.Filling;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Locale;

public class FillingJustLaunchAdapter extends RecyclerView.Adapter<FillingJustLaunchAdapter.ViewHolder> {
    Context context;
    /**
     * Rows for the non-cart mode; stays null under the cart constructor, and iscart keeps every
     * read away from it then.
     */
    List<JustLaunchFillings> fillingList;
    /**
     * Rows for cart mode; set only by the three-argument constructor and null otherwise.
     */
    List<Filling> fillingListCart;
    /**
     * Optional listener set through fillingList; a click still updates the selection when this is
     * null.
     */
    FillingsListInterface fillingsListInterface;
    /**
     * Position of the selected row, shared by every bind and click; as an int field it starts at
     * 0, so the first row shows its remove area until another row is tapped.
     */
    int row_index;
    /**
     * False unless the three-argument constructor receives true; decides which list getItemCount
     * and onBindViewHolder read.
     */
    boolean iscart=false;
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView imageViewicon,imageView;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayoutAdd,linearLayoutRemove;
        /**
         * Looks up the name, image and add/remove containers once per inflated row so later binds
         * reuse them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.fillings_name);
            imageView = (ImageView) itemView.findViewById(R.id.filling_image);
            linearLayoutAdd=(LinearLayout)itemView.findViewById(R.id.add_ll);
            linearLayoutRemove=(LinearLayout)itemView.findViewById(R.id.remove_ll);

        }
    }

    public FillingJustLaunchAdapter(List<JustLaunchFillings> fillingList, Context context) {
        this.fillingList = fillingList;
        this.context = context;
    }
    public FillingJustLaunchAdapter(List<Filling> fillingListCart, Context context,boolean iscart) {
        this.fillingListCart = fillingListCart;
        this.context = context;
        this.iscart = iscart;
    }
    @Override
    public FillingJustLaunchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_fillings_item, parent, false);
        return new FillingJustLaunchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FillingJustLaunchAdapter.ViewHolder holder, final int position) {
        // Both branches run the same steps and differ only in the list and model type they read.
        if(iscart) {
            final Filling filling = fillingListCart.get(position);
            holder.textView .setText(filling.getFilling());


            String fillingName = filling.getFilling();

//accesing trim() method
            String imagename = fillingName.trim();


            // Spaces become underscores and Locale.ROOT keeps lowercasing independent of the
            // device language; for example " Bean Filling " trims to "Bean Filling", becomes
            // "bean_filling" and loads bean_filling.png from the fixed fillings path.
            imagename=imagename.replace(' ', '_').toLowerCase(Locale.ROOT);
            // Both listener methods return false, so Glide still handles the result itself,
            // setting the drawable on success and applying its own failure handling otherwise. The
            // memory cache is skipped while the disk cache keeps source and transformed images.
            Glide.with(context).load(Uri.parse("https://media.example/storage/fillings/"+imagename+".png"))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .centerCrop().into(holder.imageView);

            // The listener is replaced on every bind, so a recycled row reports the item and
            // position it was last bound to.
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fillingsListInterface != null) {
                        // The second argument is the model's getImage value, not the URL built
                        // above.
                        fillingsListInterface.filllingList(filling.getFilling(),filling.getImage(), position);
                    }
                    row_index=position;

                    // Rebinding every row is what moves the remove area: the previously selected
                    // row now falls into the else branch and returns to add.
                    notifyDataSetChanged();

                }
            });
            // Both visibilities are set on every bind because a recycled holder keeps whatever
            // state its last bind left.
            if(row_index==position){

                holder. linearLayoutRemove.setVisibility(View.VISIBLE);
                holder. linearLayoutAdd.setVisibility(View.GONE);
            }

            else
            {
                holder. linearLayoutAdd.setVisibility(View.VISIBLE);
                holder. linearLayoutRemove.setVisibility(View.GONE);
            }

        }
        else {
            // Same flow as the cart branch, reading a JustLaunchFillings item from fillingList.
            final JustLaunchFillings filling = fillingList.get(position);
            holder.textView .setText(filling.getFilling());


            String fillingName = filling.getFilling();

//accesing trim() method
            String imagename = fillingName.trim();


            imagename=imagename.replace(' ', '_').toLowerCase(Locale.ROOT);
            Glide.with(context).load(Uri.parse("https://media.example/storage/fillings/"+imagename+".png"))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .centerCrop().into(holder.imageView);
            holder.linearLayoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fillingsListInterface != null) {
                        fillingsListInterface.filllingList(filling.getFilling(),filling.getImage(), position);
                    }
                    row_index=position;

                    notifyDataSetChanged();

                }
            });
            if(row_index==position){

                holder. linearLayoutRemove.setVisibility(View.VISIBLE);
                holder. linearLayoutAdd.setVisibility(View.GONE);
            }

            else
            {
                holder. linearLayoutAdd.setVisibility(View.VISIBLE);
                holder. linearLayoutRemove.setVisibility(View.GONE);
            }

        }

    }


    @Override
    public int getItemCount() {
        // Counts only the list chosen by iscart, since the other one is null.
        if(iscart) {
            return fillingListCart.size();
        }
        else return fillingList.size();
    }
    /**
     * Receives the filling name, its image value and the row position on each add tap.
     */
    public interface FillingsListInterface{
        public void filllingList(String filling,String url_maps, int position);
    }

    /**
     * Stores the single listener, replacing any earlier one; passing null stops notifications.
     */
    public void fillingList(FillingsListInterface fillingsListInterface) {
        this.fillingsListInterface = fillingsListInterface;
    }
}
