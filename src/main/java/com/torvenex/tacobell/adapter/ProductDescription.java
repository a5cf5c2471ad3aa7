/*
 * Shows a fixed array of MyListData in a RecyclerView. Each card gets the entry's description as
 * its name and its image id as a drawable resource. The array is kept as passed and read by index,
 * so changing its elements changes what later binds show.
 */
package com.torvenex.tacobell.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.databinding.OrderProductDetailsBestWithItemBinding;
import com.torvenex.tacobell.model.MyListData;

/**
 * The "goes best with" strip of the store product screen: one card per entry, with its name and
 * its drawable.
 */
public class ProductDescription extends RecyclerView.Adapter<ProductDescription.ViewHolder> {

    private final MyListData[] listdata;

    public ProductDescription(MyListData[] listdata) {
        this.listdata = listdata;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderProductDetailsBestWithItemBinding binding =
                OrderProductDetailsBestWithItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MyListData myListData = listdata[position];
        // The description is used as the card's name text, and no other text field is set.
        holder.binding.subProName.setText(myListData.getDescription());
        // getImgId must be a drawable resource id, because it is passed straight to
        // setImageResource and not loaded from a URL.
        holder.binding.subcategoryproductimage.setImageResource(myListData.getImgId());
    }

    @Override
    public int getItemCount() {
        // A null array shows no cards instead of failing when the count is asked for.
        return listdata == null ? 0 : listdata.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final OrderProductDetailsBestWithItemBinding binding;

        public ViewHolder(OrderProductDetailsBestWithItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
