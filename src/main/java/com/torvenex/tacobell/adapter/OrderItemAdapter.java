/*
 * Supplies one order-history row per ItemDetails entry, inflating order_history_recycler_item and
 * looking up its order id, name, total, quantity and price text views in the holder. A
 * FillingsListInterface listener can be stored through fillingList.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.orderhistory.ItemDetails;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {
    List<ItemDetails> itemList;
    OrderItemAdapter.FillingsListInterface fillingsListInterface;
    Context context;
    /**
     * The list is kept by reference; the row count follows its current size.
     */
    public OrderItemAdapter(List<ItemDetails> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public OrderItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while keeping
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_recycler_item, parent, false);
        OrderItemAdapter.ViewHolder viewHolder = new OrderItemAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final OrderItemAdapter.ViewHolder holder, final int position) {
        final ItemDetails fillingsListData = itemList.get(position);



    }
    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows no rows.
        return itemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayout;
        public TextView textViewOrderId, textViewItemName, textViewQuantity, textViewGrandTotal, textViewPrice;
        LinearLayout linearLayoutAdd, linearLayoutRemove;
        public ImageView imageView, imageViewicon;

        /**
         * Each text view is found once per inflated row, so binding can reuse the references
         * without searching the view tree.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.textViewOrderId = (TextView) itemView.findViewById(R.id.order_id);
            this.textViewItemName = (TextView) itemView.findViewById(R.id.product_name);
            this.textViewGrandTotal = (TextView) itemView.findViewById(R.id.grandtotal);
            this.textViewQuantity = (TextView) itemView.findViewById(R.id.quantity);
            this.textViewPrice = (TextView) itemView.findViewById(R.id.price);
        }

    }
    public interface FillingsListInterface {
        /**
         * Receives an ingredient id and name together with a position.
         */
        void filllingList(String ingredientId, String ingredientName, int pos);
    }
    /**
     * Stores the listener, replacing any previously stored one.
     */
    public void fillingList(FillingsListInterface fillingsListInterface) {
        this.fillingsListInterface = fillingsListInterface;
    }


}
