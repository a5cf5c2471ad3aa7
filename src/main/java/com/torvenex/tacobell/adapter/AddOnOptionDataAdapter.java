/*
 * Binds a list of add-on options to rows that each show a name, an optional price, an image loaded
 * with Glide and a pair of add/remove buttons. Tapping add reports the option to the registered
 * AddOnOptionDataInterface with is_addon true. It also stores that row in row_index and redraws
 * the list, so only that row shows its remove button. Tapping remove reports the option with
 * false, swaps that row's buttons back and clears row_index. The callback can be given in the
 * constructor or replaced later through addOnOptionDataList_, and reports are skipped while it is
 * null.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.categoryandsubcategory.addons.OptionDatum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class AddOnOptionDataAdapter extends RecyclerView.Adapter<AddOnOptionDataAdapter.AddOnOptionDataViewholder> {
    List<OptionDatum> optionDataList;
    /**
     * Position of the single row that shows its remove button, or -1 for none; onBindViewHolder
     * reads it to choose each row's button, so at most one row is in the added state at a time.
     */
    public int row_index = -1;
    Context mContext;
    /**
     * Receives add and remove taps; while it is null, taps only change which button is visible.
     */
    AddOnOptionDataInterface addOnOptionDataInterface;

    public AddOnOptionDataAdapter(Context mContext, List<OptionDatum> optionDataList, AddOnOptionDataInterface addOnOptionDataInterface) {
        this.mContext = mContext;
        this.optionDataList = optionDataList;
        this.addOnOptionDataInterface = addOnOptionDataInterface;


    }

    @Override
    public AddOnOptionDataViewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Rows use the fillings item layout, whose view ids the view holder looks up.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_fillings_item, viewGroup, false);
        return new AddOnOptionDataViewholder(view);
    }

    @Override
    public void onBindViewHolder(AddOnOptionDataViewholder holder, int position) {

        OptionDatum optionDatum = optionDataList.get(position);

        holder.addon_item_name.setText(optionDatum.getAddonItemName().toString());
        // A null or empty price hides the price text. The view is set back to visible in the other
        // branch because a recycled row may have been hidden.
        if(optionDatum.getAddonPrice() != null && optionDatum.getAddonPrice().toString().length() != 0) {
            // For a price of 20 this shows "(+ ₹20)", with the rupee sign written as a Unicode
            // escape.
            holder.addon_item_price.setText("(+ \u20B9" + optionDatum.getAddonPrice() + ")");
            holder.addon_item_price.setVisibility(View.VISIBLE);
        }else{
            holder.addon_item_price.setVisibility(View.GONE);
        }


        optionDatum.getAddonItemName().trim().replace(' ', '_').toLowerCase();
        Log.e("Mirela", "URL image is https://app2.foodstore.example/storage/" + optionDatum.getAddonItemImage() + ".png");
        // The option's image path is appended to the storage base address, and the placeholder
        // shows until the load ends. Glide replaces any earlier request on the same recycled
        // ImageView.
        Glide.with(mContext)
                .load(Uri.parse("https://app2.foodstore.example/storage/" + optionDatum.getAddonItemImage()))
                .placeholder(R.drawable.ic_placeholdersauce)
                .addListener(new RequestListener<Drawable>() {
                    // Returning false in both callbacks leaves Glide's default handling in place,
                    // so the listener does not change what is shown.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both original & resized image
                .skipMemoryCache(true)

                .centerInside()
                .into(holder.addon_item_image);


        // The listener captures the position bound here, so a tap reports this row's option.
        holder.add_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnOptionDataInterface != null) {
                    addOnOptionDataInterface.addOnOptionDataList(optionDatum.getAddonItemName().toString(), optionDatum.getAddonItemCode().toString(), optionDatum.getAddonQuantity().toString(), optionDatum.getAddonPrice().toString(), true, optionDatum.getAddonType().toString());
                }
                // Storing the row and calling notifyDataSetChanged rebinds every row. That flips
                // the previously added row back to its add button and shows this row's remove
                // button.
                row_index = position;
                notifyDataSetChanged();
            }
        });
        holder.remove_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnOptionDataInterface != null) {
                    Log.e("Mirela", "is_addon addonoptiondataadapter is false");
                    addOnOptionDataInterface.addOnOptionDataList(optionDatum.getAddonItemName().toString(), optionDatum.getAddonItemCode().toString(), optionDatum.getAddonQuantity().toString(), optionDatum.getAddonPrice().toString(), false, optionDatum.getAddonType());
                }
                // This swaps only this holder's buttons directly, because no rebind is requested
                // after a remove.
                if (row_index >= 0) {
                    holder.add_ll.setVisibility(View.VISIBLE);
                    holder.remove_ll.setVisibility(View.GONE);
                }

                // Cleared so that a later rebind shows the add button on every row.
                row_index = -1;


            }
        });
        // Both visibilities are set on every bind because a recycled holder keeps whatever state
        // its previous row left.
        if (row_index == position) {

            holder.remove_ll.setVisibility(View.VISIBLE);
            holder.add_ll.setVisibility(View.GONE);

        } else {

            holder.add_ll.setVisibility(View.VISIBLE);
            holder.remove_ll.setVisibility(View.GONE);


        }
    }

    @Override
    public int getItemCount() {
        return optionDataList.size();
    }

    public void addOnOptionDataList_(AddOnOptionDataInterface addOnOptionDataList) {
        this.addOnOptionDataInterface = addOnOptionDataList;
    }


    public class AddOnOptionDataViewholder extends RecyclerView.ViewHolder {
        public TextView addon_item_name;
        LinearLayout add_ll;
        LinearLayout remove_ll;
        public TextView addon_item_price;
        public ImageView addon_item_image;

        public AddOnOptionDataViewholder(View itemView) {
            super(itemView);
            addon_item_name = (TextView) itemView.findViewById(R.id.fillings_name);
            addon_item_price = (TextView) itemView.findViewById(R.id.fillings_price);
            addon_item_image = (ImageView) itemView.findViewById(R.id.filling_image);
            add_ll = (LinearLayout) itemView.findViewById(R.id.add_ll);
            remove_ll = (LinearLayout) itemView.findViewById(R.id.remove_ll);

        }


    }

    /**
     * Callback for add and remove taps. is_addon is true for add and false for remove, and the
     * other arguments are the option's name, code, quantity, price and type as strings.
     */
    public interface AddOnOptionDataInterface {
        void addOnOptionDataList(String addonOptionList, String addonOptionListCode, String addonOptionListQuantity, String addonOptionListPrice, boolean is_addon, String addonOptionListAddonType);
    }
}
