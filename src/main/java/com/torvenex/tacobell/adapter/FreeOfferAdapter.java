/*
 * Shows the free items of a cart offer as a selectable list, taking its rows from the product list
 * inside cartPopOfferData rather than from datumListCart. Each bound row fills name, price and,
 * when present, a struck-through MRP, and loads an image by item code with a fallback file name.
 * Tapping the paired check images adds or removes the row position in one set shared by every row,
 * capped at maxCartQuantity, and each change hands that same set to OfferClickCallBack. Rebinding
 * reads the check state back from the set, so selections survive scrolling and recycling.
 */
package com.torvenex.tacobell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.getCart.CartPopOfferData;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.Product__1;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FreeOfferAdapter extends RecyclerView.Adapter<FreeOfferAdapter.ViewHolder> {

    Context context;
    List<Datum> datumListCart;
    CartPopOfferData cartPopOfferData;
    Integer maxCartQuantity;
    /**
     * Adapter positions of the rows currently chosen; created empty in the constructor and passed
     * by reference to the callback, so the receiver sees later changes too.
     */
    private Set<Integer> selectedItems;
    int rowIndex = -1;
    private String getImg,getErrorImg;
    String pickupType, tabType;
    Set<Integer> selectedItems_;
    /**
     * Overwritten on every bind with the product of the row being bound, so it only reflects the
     * most recently bound row.
     */
    private Product__1 product__1;
    OfferClickCallBack offerClickCallBack;

    public FreeOfferAdapter(Context context, List<Datum> datumList, CartPopOfferData cartPopOfferData, Integer maxCartQuantity, OfferClickCallBack offerClickCallBack) {
        this.context = context;
        this.datumListCart = datumList;
        this.cartPopOfferData = cartPopOfferData;
        this.maxCartQuantity = maxCartQuantity;
        selectedItems = new HashSet<>();
        this.offerClickCallBack = offerClickCallBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_cart_pop_up_offer_free, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Product fields are filled only when a non-empty product list exists; otherwise the row
        // keeps whatever its recycled views already show.
        if (cartPopOfferData != null && cartPopOfferData.getProductList() != null && !cartPopOfferData.getProductList().isEmpty()) {
            product__1 = cartPopOfferData.getProductList().get(position);
            holder.tvProduct.setText(product__1.getCatalogue().getDisplayName());
            holder.tvPrice.setText("₹ " + product__1.getPrice());

            pickupType = TacoPrefs.getString(context, "SelfPickuporDeliver");
            tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");

            // The preferred image is the item code with the tab type appended, for example code
            // T100 and tab type D give T100_D.png; if that load fails, Glide falls back to
            // T100.png, built just below.
            getImg = product__1.getCatalogue().getItemCode() + "_" + tabType + ".png";

            Log.e("getImg url", getImg);

            getErrorImg = product__1.getCatalogue().getItemCode() + ".png";

            Log.e("getErrorImg url", getErrorImg);

            // skipMemoryCache(true) makes each bind load from disk or network instead of the
            // memory cache; the error request repeats the same options so the fallback image is
            // scaled and decoded the same way.
            Glide.with(context)
                    .load(Uri.parse("https://cdn.example/storage/products/" + getImg).toString().trim())
                    .apply((new RequestOptions()).centerInside().format(DecodeFormat.PREFER_RGB_565))
                    .placeholder(R.drawable.placeholder_products)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .error(Glide.with(context)
                            .load(Uri.parse("https://cdn.example/storage/products/" + getErrorImg).toString().trim())
                            .apply((new RequestOptions()).centerInside().format(DecodeFormat.PREFER_RGB_565))
                            .placeholder(R.drawable.placeholder_products)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true))
                    .into(holder.ivOfferFree);

            // A null MRP hides the strike-through view; setting GONE explicitly matters because a
            // recycled holder may still be showing another row's MRP.
            if (product__1.getMrp_price() != null) {
                holder.tvMrpStrike.setVisibility(View.VISIBLE);
                holder.tvMrpStrike.setText("₹ " + product__1.getMrp_price());
                // The strike flag is OR-ed into the existing paint flags so the other flags stay
                // set.
                holder.tvMrpStrike.setPaintFlags(holder.tvMrpStrike.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.tvMrpStrike.setVisibility(View.GONE);
            }
        }

        // Product bound to this row, used by the click listeners below
        final Product__1 boundProduct = product__1;

        // The lambdas capture boundProduct and the bind-time position, so a tap reports this row's
        // product even after product__1 has been overwritten by later binds.
        holder.chkBoxUnChecked.setOnClickListener(view -> {
            // Selecting is allowed only while the set is below the cap; for example, with
            // maxCartQuantity 2 and positions {0, 3} already chosen, a third tap shows the toast
            // and leaves the row unchecked.
            if (selectedItems.size() < maxCartQuantity) {
                selectedItems.add(position);
                offerClickCallBack.offerItemCallBack(position, boundProduct, maxCartQuantity, selectedItems);
                holder.chkBoxUnChecked.setVisibility(View.GONE);
                holder.chkBoxChecked.setVisibility(View.VISIBLE);
            } else {
                // Show a message if the user tries to select more than maxCartQuantity items
                Toast.makeText(context, "You can't select more than " + maxCartQuantity + " item(s)", Toast.LENGTH_SHORT).show();
            }
        });

        // Deselecting has no limit check; the callback receives the set after the position has
        // been removed.
        holder.chkBoxChecked.setOnClickListener(view -> {
            // Deselect the item
            holder.chkBoxUnChecked.setVisibility(View.VISIBLE);
            holder.chkBoxChecked.setVisibility(View.GONE);
            selectedItems.remove(position);
            offerClickCallBack.offerItemCallBack(position, boundProduct, maxCartQuantity, selectedItems);
        });

        // Recycled holders carry the previous row's toggle state, so visibility is reset from the
        // set on every bind; without this, a checked row could appear checked at another position.
        if (selectedItems != null) {
            // Show the toggle matching this row's selection state
            boolean checked = selectedItems.contains(position);
            holder.chkBoxUnChecked.setVisibility(checked ? View.GONE : View.VISIBLE);
            holder.chkBoxChecked.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Empties both lists and the selection; the item count still comes from cartPopOfferData, so
     * the rows are redrawn, all unchecked.
     */
    public void clearData() {
        datumListCart.clear();
        selectedItems.clear();
        notifyDataSetChanged();
        Log.d("FreeOfferAdapter", "Data cleared");
    }

    @Override
    public int getItemCount() {
        // With no product list, the count falls back to 3 rows.
        if (cartPopOfferData != null && cartPopOfferData.getProductList() != null && !cartPopOfferData.getProductList().isEmpty()) {
            return cartPopOfferData.getProductList().size();
        } else {
            return 3;
        }
    }

    /**
     * Same effect as clearData, without the log line.
     */
    public void clearSelections() {
        selectedItems.clear();
        datumListCart.clear();
        notifyDataSetChanged();
    }

    public interface OfferClickCallBack {
        /**
         * selectedItems is the adapter's live set, not a copy.
         */
        void offerItemCallBack(int position, Product__1 product, Integer maxCartQuantity, Set<Integer> selectedItems);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProduct, tvProDiscription, tvPrice, tvMrpStrike;
        ImageView ivOfferFree, chkBoxUnChecked, chkBoxChecked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProduct = itemView.findViewById(R.id.tvProduct);
            tvProDiscription = itemView.findViewById(R.id.tvProDiscription);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvMrpStrike = itemView.findViewById(R.id.tvMrpStrike);
            ivOfferFree = itemView.findViewById(R.id.ivOfferFree);
            chkBoxUnChecked = itemView.findViewById(R.id.chkBoxUnChecked);
            chkBoxChecked = itemView.findViewById(R.id.chkBoxChecked);
        }
    }
}
