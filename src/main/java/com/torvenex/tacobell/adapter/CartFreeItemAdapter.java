/*
 * Shows the free-item offers of a cart as a list, one row per Offer, built from the first product
 * of each offer. Each row shows a crossed-out price, an image, a veg or non-veg marker, and one of
 * three controls: add, remove or disabled add. The displayed price depends on the tab type given
 * at construction, but the price passed back on add comes from a stored pickup-or-delivery
 * preference. Clicks go to a caller-supplied FreeItemInterface, which makes the actual cart
 * change; after an add the adapter also stores a flag saying a product coupon is applied.
 */
package com.torvenex.tacobell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.getCart.Offer;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CartFreeItemAdapter extends RecyclerView.Adapter<CartFreeItemAdapter.CartFreeItemViewholder> {
    private ArrayList<Offer> offersList;
    private Context mContext;
    /**
     * Compared case-insensitively with "take_out" and "delivery" on every bind, so it must not be
     * null; any other value shows the basic price.
     */
    private String tabType;
    private FreeItemInterface freeItemInterface;
    private final String TAG = "CartFreeItemAdapter";
    public CartFreeItemAdapter(Context context, ArrayList<Offer> offerList, String tabType,
                               FreeItemInterface freeItemInterface) {
        this.mContext=context;
        this.offersList = offerList;
        this.tabType=tabType;
        this.freeItemInterface=freeItemInterface;
    }

    @NonNull
    @Override
    public CartFreeItemViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.cart_free_item_layout, parent, false);
        return new CartFreeItemViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartFreeItemViewholder holder, @SuppressLint("RecyclerView") final int position) {
        // Every row reads only product index 0 of the offer, so each offer must carry at least one
        // product or binding throws.
        Offer freeItems = offersList.get(position);
        holder.tvFreeItemName.setText(freeItems.getProduct().get(0).getDisplayName().toString());
        holder.tvMsg.setText(freeItems.getClaimMessage().toString());

        // Example: tabType "Delivery" fails the first test, matches the second ignoring case, and
        // shows the currency symbol followed by the delivery price.
        if (tabType.equalsIgnoreCase("take_out")) {
            holder.tvActualPrice.setText("\u20B9"+freeItems.getProduct().get(0).getTakeAwayPrice().toString());
        }
        else if (tabType.equalsIgnoreCase("delivery")) {
            holder.tvActualPrice.setText("\u20B9"+freeItems.getProduct().get(0).getDeliveryPrice().toString());
        }
        else {
            holder.tvActualPrice.setText("\u20B9"+freeItems.getProduct().get(0).getBasicPrice().toString());
        }
        // OR-ing the strike-through flag into the existing flags keeps any other paint flags the
        // view already has; every row sets it, so recycled views stay consistent.
        holder.tvActualPrice.setPaintFlags(holder.tvActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // With an image name, the name is appended to a fixed storage path. Without one, any
        // pending Glide load on the recycled view is cleared before the placeholder is set, so an
        // earlier row's image cannot arrive late and overwrite it.
        if ((freeItems.getProduct().get(0).getImage()!=null))
        {
            String image = "https://app2.shop.example/storage/rec_products/rec_" + freeItems.getProduct().get(0).getImage().toString();

            Glide.with(mContext).load(image)
                    .placeholder(R.drawable.sample_placeholder)
                    .centerInside()
                    .into(holder.imgFreeItem);

        }
        else {
            Glide.with(mContext).clear(holder.imgFreeItem);
            holder.imgFreeItem.setImageResource(R.drawable.sample_placeholder);
        }
        // "veg" shows the veg icon and "non-veg" or "nonveg" shows the non-veg icon; any other
        // value leaves both icons as a recycled row last set them.
        if (freeItems.getProduct().get(0).getVegNonveg().equalsIgnoreCase("veg")) {
            holder.imgVeg.setVisibility(View.VISIBLE);
            holder.imgNonVeg.setVisibility(View.GONE);
        } else if (freeItems.getProduct().get(0).getVegNonveg().equalsIgnoreCase("non-veg") ||
               freeItems.getProduct().get(0).getVegNonveg().equalsIgnoreCase("nonveg") ){
            holder.imgVeg.setVisibility(View.GONE);
            holder.imgNonVeg.setVisibility(View.VISIBLE);
        }

        // Eligibility picks add or disabled add first; the claimed check below must run after it
        // because it overrides both. For example, isEligible 0 with isClaimed 1 ends showing
        // remove.
        if (freeItems.getIsEligible() == 1) {
            holder.llAdd.setVisibility(View.VISIBLE);
            holder.llRemove.setVisibility(View.GONE);
            holder.llDisabledAdd.setVisibility(View.GONE);
        }
        else {
            holder.llAdd.setVisibility(View.GONE);
            holder.llRemove.setVisibility(View.GONE);
            holder.llDisabledAdd.setVisibility(View.VISIBLE);
        }

        if (freeItems.getIsClaimed() == 1) {
            holder.llAdd.setVisibility(View.GONE);
            holder.llRemove.setVisibility(View.VISIBLE);
            holder.llDisabledAdd.setVisibility(View.GONE);
        }
        holder.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price comes from the stored preference, not from tabType, matched against
                // string resources; if neither matches it stays "0". Quantity is always "1" and
                // the item is always flagged free.
                String type =  TacoPrefs.getString(mContext,"SelfPickuporDeliver");
                String price = "0";
                if (type.equalsIgnoreCase(mContext.getString(R.string.selfpickup))){
                    price = freeItems.getProduct().get(0).getTakeAwayPrice();
                }else if (type.equalsIgnoreCase(mContext.getString(R.string.deliver))){
                    price = freeItems.getProduct().get(0).getDeliveryPrice();
                }

                freeItemInterface.addFreeItem(offersList.get(position),"1",price,true);

                // Set only after the callback has been handed the offer.
                TacoPrefs.putBoolean(mContext,"ProductCouponAlreadyApplied",true);
            }
        });

        holder.llRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No offer or position is passed, so the callback decides which free item to
                // remove.
                freeItemInterface.removeFreeItem();
            }
        });

    }

    @Override
    public int getItemCount() {
        return offersList.size();
    }

    /**
     * Looks up the row's views once per inflated layout so binding only updates them.
     */
    public class CartFreeItemViewholder extends RecyclerView.ViewHolder{

        TextView tvMsg,tvFreeItemName,tvActualPrice;
        FrameLayout flAddRemove;
        ImageView imgFreeItem,imgVeg,imgNonVeg;
        LinearLayout llAdd, llDisabledAdd, llRemove;

        public CartFreeItemViewholder(@NonNull View itemView) {
            super(itemView);
            tvActualPrice = itemView.findViewById(R.id.tvActualPrice);
            flAddRemove = itemView.findViewById(R.id.flAddRemove);
            llRemove = itemView.findViewById(R.id.llRemove);
            llAdd = itemView.findViewById(R.id.llAdd);
            llDisabledAdd = itemView.findViewById(R.id.llDisabledAdd);
            tvMsg =  itemView.findViewById(R.id.tvMsg);
            tvFreeItemName =  itemView.findViewById(R.id.tvFreeItemName);
            imgVeg =  itemView.findViewById(R.id.imgVeg);
            imgNonVeg =  itemView.findViewById(R.id.imgNonVeg);
            imgFreeItem =  itemView.findViewById(R.id.imgFreeItem);
            tvActualPrice =  itemView.findViewById(R.id.tvActualPrice);
            tvActualPrice =  itemView.findViewById(R.id.tvActualPrice);
            tvActualPrice =  itemView.findViewById(R.id.tvActualPrice);

        }
    }

    /**
     * Implemented by the host screen; the adapter calls it from the add and remove clicks only.
     */
    public interface FreeItemInterface{
        void addFreeItem(Offer freeItem, String qnty, String price, boolean isFree);
        void removeFreeItem();
    }

}
