/*
 * Shows one status row per order on the home screen, inflating the orderhome layout and picking a
 * message and a single status icon for each order. Each bind resets the row, then reads the
 * order's Posist data or, when Posist is null, its Sfx delivery data, matching status strings to
 * choose the text and which of four icons stays visible. When Posist is present, the tab type and
 * the Posist status and type decide the row; otherwise the Sfx order status does. A click on a
 * row's layout forwards the order id and its rejected, cancelled and delivered values to a
 * listener registered through ReOrderList.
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
import com.torvenex.tacobell.model.homeOrderDetails.Order;

import java.util.List;

public class OrderHomeAdapter extends RecyclerView.Adapter<OrderHomeAdapter.ViewHolder> {
    private List<Order> datumList;
    Context context;
    /**
     * Written only while binding a DISPATCHED or ARRIVED_CUSTOMER_DOORSTEP row, so it holds the
     * rider contact of whichever such row was bound last, not of any particular visible row;
     * nothing in this class reads it.
     */
    String riderConTactNumber;
    /**
     * Null until ReOrderList registers a listener; row clicks are ignored while it is null.
     */
    ReOrderInterface reOrderInterface;

    /**
     * The list is kept by reference, so getItemCount and binding see later edits to it; the caller
     * must notify the adapter after changing it.
     */
    public OrderHomeAdapter(List<Order> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderhome, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Order myListData = datumList.get(position);
        // A recycled row starts as inflated: no message and all four icons shown.
        holder.textViewitemCount.setText("");
        holder.imageViewimageFoodPreparing.setVisibility(View.VISIBLE);
        holder.imageViewimageOrderConfirm.setVisibility(View.VISIBLE);
        holder.imageViewimageOutForDelivery.setVisibility(View.VISIBLE);
        holder.imageViewhome.setVisibility(View.VISIBLE);
        // The Posist branch takes priority, so Sfx is never read when getPosist() is non-null. If
        // both are null, the row stays as inflated.
        if (myListData.getOrderStatus().getPosist() != null) {
            // The tab-type checks below hang off this test, so a "cancelUrl" order never reaches
            // them. A "cancelUrl" order whose status is not "synced" keeps the inflated row.
            if (myListData.getOrderStatus().getPosist().getType().equalsIgnoreCase("cancelUrl")) {

            // Only an exact, case-sensitive "synced" status changes a cancelled row: the message
            // becomes "Your Order <id> <msg>" and every icon is hidden.
            if (myListData.getOrderStatus().getPosist().getStatus().equals("synced")) {
                holder.textViewitemCount.setText("Your Order " + myListData.getOrderId()+ " " + myListData.getOrderStatus().getStatus_msg());
                holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                holder.imageViewhome.setVisibility(View.GONE);
            } }
           else if (myListData.getTabType().equals("take_out")) {
                if (myListData.getOrderStatus().getPosist().getStatus().equals("synced")) {
                    holder.textViewitemCount.setText("Your Order " + myListData.getOrderId() + " " + myListData.getOrderStatus().getStatus_msg());
                    holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                    holder.imageViewimageOrderConfirm.setVisibility(View.VISIBLE);
                    holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                    holder.imageViewhome.setVisibility(View.GONE);
                } else if (myListData.getOrderStatus().getPosist().getStatus().equalsIgnoreCase("foodprepared") ||
                        myListData.getOrderStatus().getPosist().getType().equalsIgnoreCase("foodprepared")) {
                    holder.textViewitemCount.setText("Your Order " + myListData.getOrderId() + " " + myListData.getOrderStatus().getStatus_msg());
                    holder.imageViewimageFoodPreparing.setVisibility(View.VISIBLE);
                    holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                    holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                    holder.imageViewhome.setVisibility(View.GONE);
                } else if (myListData.getOrderStatus().getPosist().getType().equals("settled")) {
                    holder.textViewitemCount.setText(myListData.getOrderStatus().getStatus_msg());
                    holder.imageViewimageFoodPreparing.setVisibility(View.VISIBLE);
                    holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                    holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                    holder.imageViewhome.setVisibility(View.GONE);
                }
            } else if (myListData.getTabType().equals("delivery")) {

                if (myListData.getOrderStatus().getPosist().getStatus().equals("synced")) {
                    holder.textViewitemCount.setText("Your Order " + myListData.getOrderId() + " " + myListData.getOrderStatus().getStatus_msg());
                    holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                    holder.imageViewimageOrderConfirm.setVisibility(View.VISIBLE);
                    holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                    holder.imageViewhome.setVisibility(View.GONE);
                } else if (myListData.getOrderStatus().getPosist().getType().equals("settled")) {
                    holder.textViewitemCount.setText(myListData.getOrderStatus().getStatus_msg());
                    holder.imageViewimageFoodPreparing.setVisibility(View.VISIBLE);
                    holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                    holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                    holder.imageViewhome.setVisibility(View.GONE);
                }
            } else {
                // Any other tab type shows the plain status message with every icon hidden,
                // whatever the Posist status is.
                holder.textViewitemCount.setText(myListData.getOrderStatus().getStatus_msg());
                holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                holder.imageViewhome.setVisibility(View.GONE);
            }
        } else if (myListData.getOrderStatus().getSfx() != null && myListData.getOrderStatus().getSfx().getOrderStatus() != null) {
            if (myListData.getOrderStatus().getSfx().getOrderStatus().equalsIgnoreCase("DELIVERED")) {
                holder.textViewitemCount.setText("Your Order " + myListData.getOrderId() + " " + myListData.getOrderStatus().getStatus_msg());
                holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                holder.imageViewimageOrderConfirm.setVisibility(View.VISIBLE);
                holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                holder.imageViewhome.setVisibility(View.GONE);
            } else if (myListData.getOrderStatus().getSfx().getOrderStatus().equalsIgnoreCase("DISPATCHED")) {
                // The message wraps the rider name and contact: for order 1042 it reads "The
                // Delivery Rider <name> (<contact>) is on the way to deliver your order 1042."
                riderConTactNumber = myListData.getOrderStatus().getSfx().getRiderContact();
                String riderNameAndContact = myListData.getOrderStatus().getSfx().getRiderName() + " (" + myListData.getOrderStatus().getSfx().getRiderContact() + ")";
                String before = "The Delivery Rider ";
                String after = " is on the way to deliver your order " + myListData.getOrderId() + ".";
                String FinalST = before + riderNameAndContact + after;
                holder.textViewitemCount.setText(FinalST);
                holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                holder.imageViewimageOutForDelivery.setVisibility(View.VISIBLE);
                holder.imageViewhome.setVisibility(View.GONE);

            } else if (myListData.getOrderStatus().getSfx().getOrderStatus().equalsIgnoreCase("ARRIVED")
                    || myListData.getOrderStatus().getSfx().getOrderStatus().equalsIgnoreCase("ALLOTTED")) {
                // Both statuses share one look: the out-for-delivery icon and the status message
                // followed by the order id and a full stop, e.g. "<msg> 1042.".
                holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                holder.imageViewimageOutForDelivery.setVisibility(View.VISIBLE);
                holder.imageViewhome.setVisibility(View.GONE);
                holder.textViewitemCount.setText(myListData.getOrderStatus().getStatus_msg() + " " + myListData.getOrderId() + ".");
            } else if (myListData.getOrderStatus().getSfx().getOrderStatus().equalsIgnoreCase("ARRIVED_CUSTOMER_DOORSTEP")) {
                holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                holder.imageViewhome.setVisibility(View.VISIBLE);
                // Here the rider text comes first, giving "<name> (<contact>) <msg> 1042 from your
                // drop location." with only the home icon shown.
                riderConTactNumber = myListData.getOrderStatus().getSfx().getRiderContact();
                String riderNameAndContact = myListData.getOrderStatus().getSfx().getRiderName() + " (" + myListData.getOrderStatus().getSfx().getRiderContact() + ")";
                String before = riderNameAndContact + " ";
                String FinalST = before + myListData.getOrderStatus().getStatus_msg() + " " + myListData.getOrderId() + " from your drop location.";
                holder.textViewitemCount.setText(FinalST);
            } else if (myListData.getOrderStatus().getSfx().getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                // Hides every icon, as the Posist cancelUrl case does, so a cancelled row shows
                // text only.
                holder.textViewitemCount.setText("Your Order " + myListData.getOrderId() + " " + myListData.getOrderStatus().getStatus_msg());
                holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                holder.imageViewimageOutForDelivery.setVisibility(View.GONE);
                holder.imageViewhome.setVisibility(View.GONE);
            } else {

                // An unrecognised Sfx status is treated as in transit: the plain status message
                // with the out-for-delivery icon.
                holder.textViewitemCount.setText(myListData.getOrderStatus().getStatus_msg());
                holder.imageViewimageFoodPreparing.setVisibility(View.GONE);
                holder.imageViewimageOrderConfirm.setVisibility(View.GONE);
                holder.imageViewimageOutForDelivery.setVisibility(View.VISIBLE);
                holder.imageViewhome.setVisibility(View.GONE);
            }
        }

        // A new listener is set on every bind so it captures the order now in this row; the null
        // check runs at click time, so a listener registered after binding still receives clicks.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reOrderInterface != null) {
                    reOrderInterface.ReOrderList(myListData.getOrderId(), myListData.getRejected(), myListData.getCancelled(), myListData.getDelivered());
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }
    /**
     * Registers the row-click listener, replacing any earlier one; passing null stops click
     * forwarding.
     */
    public void ReOrderList(ReOrderInterface reOrderInterface) {
        this.reOrderInterface = reOrderInterface;
    }
    /**
     * Looks up the message text, the clickable layout and the four status icons once per inflated
     * row, so binding never searches the view tree.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayout;
        public TextView textViewName, textViewPrice, textViewitemCount;
        LinearLayout linearLayout;
        ImageView imageViewimageFoodPreparing,imageViewhome, imageViewimageOrderConfirm, imageViewimageOutForDelivery ;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textViewitemCount = (TextView) itemView.findViewById(R.id.message);
            this.linearLayout = (LinearLayout) itemView.findViewById(R.id.lllayout);
            this.imageViewimageFoodPreparing = (ImageView) itemView.findViewById(R.id.orderinkitchen);
            this.imageViewhome = (ImageView) itemView.findViewById(R.id.home);
            this.imageViewimageOrderConfirm = (ImageView) itemView.findViewById(R.id.conferm_order);
            this.imageViewimageOutForDelivery = (ImageView) itemView.findViewById(R.id.outfordelivery);
        }

    }
    /**
     * Receives the order id plus the rejected, cancelled and delivered values exactly as the Order
     * getters return them.
     */
    public interface ReOrderInterface {
        void ReOrderList(String orderId, int rejected, int cancelled, int delivered);
    }

}
