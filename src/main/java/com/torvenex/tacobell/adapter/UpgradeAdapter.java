/*
 * Binds upgrade-option items to rows with a name, a remote image and an add/remove toggle. Each
 * image request first asks for a file named after the item code and the tab type saved in
 * preferences. If that fails, it falls back to the plain item-code file. The toggle state lives in
 * addedPositions, keyed by adapter position. Every tap records the new state, updates the tapped
 * row and then redraws all rows from that array.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;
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
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.upgradeOptionMealResponse.Datum;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;

import java.util.List;

public class UpgradeAdapter extends RecyclerView.Adapter<UpgradeAdapter.ViewHolder> {

    Context context;
    private List<Datum> datumList;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;
    LinearLayout.LayoutParams layoutparams;
    GetCartResponse getCartResponse;
    AppDatabase db;
    /**
     * Holds the add/remove state by position. Positions never tapped read as false, so their rows
     * show the add control.
     */
    private final SparseBooleanArray addedPositions = new SparseBooleanArray();

    /**
     * Reads the stored cart and gets the database handle once, at construction, before any row is
     * bound.
     */
    public UpgradeAdapter(List<Datum> datumList, Context context, FoodDetailViewModel foodDetailViewModel) {
        this.datumList = datumList;
        this.context = context;
        getCartResponse = TacoPrefs.getCart(context);
        db = AppDatabase.getDatabase(context);

    }

    /**
     * Only the views looked up in the constructor are set. The remaining fields stay null, so
     * binding must not touch them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewName,textViewpropertyname,tv_item;
        public ImageView imageView, imageViewVeg,imgItem;
        LinearLayout ll_product_full, linearLayoutCustomization ,add_all,remove_all;
        public RelativeLayout relativeLayout;
        LinearLayout linearLayoutAddButton, linearLayoutAddItem, linearLayout;
        public TextView textViewPrice, textViewitemCount;
        public ImageView imageViewAdd, imageViewremove, imageViewNonVeg;


        public ViewHolder(View itemView) {

            super(itemView);

            textViewName = (TextView) itemView.findViewById(R.id.product_name);
            textViewpropertyname = (TextView) itemView.findViewById(R.id.propertyname);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_addButton);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item_name);
            imgItem = (ImageView) itemView.findViewById(R.id.product_image);
            add_all = (LinearLayout)itemView.findViewById(R.id.add_ll);
            remove_all = (LinearLayout)itemView.findViewById(R.id.remove_ll);


        }
    }

    @NonNull
    @Override
    public UpgradeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_product_upgrade_meals, parent, false);
        return new UpgradeAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Datum datum = datumList.get(position);
        // Read on every bind, so a tab type saved to preferences shows up the next time rows are
        // rebound.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        Log.e("Devika", "tabType in SubCategoryProductAdapter is " +tabType);
        holder.textViewpropertyname.setText("Upgrade Option");
        holder.textViewName.setText(datum.getItemDetail().getItemName());
        // For item code 42 and tab type T, the default name is 42.png and the tab-specific name is
        // 42_T.png.
        String sDefaultImage = datum.getItemDetail().getItemCode() +".png";
        String sTabImage = datum.getItemDetail().getItemCode() +"_" +tabType +".png";

        // Try the tab-specific image first, fall back to the default image on error
        Glide.with(context)
                .load(Uri.parse("https://cdn.shop.example/storage/products/" + sTabImage ))
                .addListener(new RequestListener<Drawable>() {
                    // Returning false lets Glide carry on with its own handling, so a failure of
                    // the tab-specific load still starts the error request.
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
                .error(
                        Glide.with(context)
                                .load(Uri.parse("https://cdn.shop.example/storage/products/" + sDefaultImage ))
                                .apply(new RequestOptions().centerInside()
                                        .format(DecodeFormat.PREFER_RGB_565))
                                .placeholder(R.drawable.placeholder_products)
                                .addListener(new RequestListener<Drawable>() {
                                    // Logs the outcome of the fallback load with the row position
                                    // and leaves the result to Glide. The fallback scales
                                    // centre-inside and prefers RGB_565 decoding, which needs half
                                    // the memory of ARGB_8888 but has no transparency.
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        Log.e("Devika", "onLoadFailed 2error " +position);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        Log.e("Devika", "onResourceReady 2error " +position);

                                        return false;
                                    }
                                })
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .placeholder(R.drawable.placeholder_products)
                                .skipMemoryCache(true)
                        )

                .skipMemoryCache(true)
                .placeholder(R.drawable.placeholder_products)
                .fitCenter()
                .into(holder.imgItem);
        // Add and remove swap each other's visibility. The toggle is kept per position and
        // applied on every bind, so recycled rows show their own state.
        boolean added = addedPositions.get(position);
        holder.remove_all.setVisibility(added ? View.VISIBLE : View.GONE);
        holder.add_all.setVisibility(added ? View.GONE : View.VISIBLE);
        holder.add_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is stored before notifyDataSetChanged because the full rebind that
                // follows redraws every row from addedPositions. The direct visibility changes
                // only show the result before that pass.
                addedPositions.put(position, true);
                holder.remove_all.setVisibility(View.VISIBLE);
                holder.add_all.setVisibility(View.GONE);
                notifyDataSetChanged();
            }
        });
        holder.remove_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the add tap. Storing false puts the row back to the add control on the
                // rebind.
                addedPositions.put(position, false);
                holder.remove_all.setVisibility(View.GONE);
                holder.add_all.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {

        return datumList.size();
    }

    public interface SubCategoryUpdateItemInterface {

        void SubcategoryUpdateItemList(int pos);

    }

    /**
     * Replaces any earlier listener with the one given.
     */
    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface SubcategoryUpdateItemInterface) {
        subCategoryUpdateItemInterface = SubcategoryUpdateItemInterface;
    }

}
