/*
 * Shows past orders as RecyclerView rows, each with the order id, a creation date turned from
 * year-month-day into day-month-year, the amount to pay, and up to three item lines inflated into
 * a container built for each bind. The delivered flag decides whether the reorder control works:
 * delivered orders send their id and items to the registered ReOrderInterface, while undelivered
 * ones show a lock overlay and get an empty click handler. The host registers two listeners
 * through OrderList and ReOrderList before rows are tapped, and getItemCount caps the list at five
 * rows.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.orderhistory.Datum;
import com.torvenex.tacobell.model.orderhistory.Item;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder> {
    //this context we will use to inflate the layout
    Context context;

    //we are storing all the products in a list
    List<Datum> itemList;
    /**
     * Listener for the details row; its click handler calls it without a null check, so it must be
     * registered before any tap.
     */
    OrderHistoryInterface orderHistoryInterface;
    /**
     * Reorder listener, checked for null before each call.
     */
    ReOrderInterface reOrderInterface;
    Date date1;

    //getting the context and product list with constructor
    public OrderHistoryAdapter(List<Datum> itemList, Context context) {

        this.itemList = itemList;
        this.context = context;
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        //getting the product of the specified position

        final Datum datum = itemList.get(position);

        // The order id is shown with a "#" prefix.
        holder.textViewOrderId.setText("#" + datum.getOrderId());
        if (datum.getCreatedAt() != null) {
            String createdDate = datum.getCreatedAt();
            // Keeps only the text before the first "T", so a timestamp shaped like
            // yyyy-MM-ddThh:mm:ss reduces to its yyyy-MM-dd date part.
            createdDate = createdDate.split("T")[0].trim();

            String pattern = "yyyy-MM-dd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

            Date date = null;

            // On a parse failure, date stays null and the raw date text is shown instead of a
            // reformatted one.
            try {
                date = simpleDateFormat.parse(createdDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat desireFormat = new SimpleDateFormat("dd-MM-yyyy");

            // Reorders the fields from year-month-day to day-month-year, with dashes kept as
            // separators.
            String newdate = date != null ? desireFormat.format(date) : createdDate;


            holder.textVieworderdate.setText("" + newdate);

        }
        // Flags are checked in the order delivered, cancelled, rejected; any of them gives "View
        // Details", none gives "Track Order", and the reorder row is made visible here only for
        // delivered orders.
        if (datum.getDelivered() == 1) {
            holder.textViewViewDetail.setText("View Details");
            holder.linearLayoutReorder.setVisibility(View.VISIBLE);

        } else if (datum.getCancelled() == 1) {
            holder.textViewViewDetail.setText("View Details");

        } else if (datum.getRejected() == 1) {
            holder.textViewViewDetail.setText("View Details");

        } else {
            holder.textViewViewDetail.setText("Track Order");
        }
        // The lock overlay is hidden first and shown again only for undelivered orders, which
        // resets recycled holders.
        holder.linearLayoutimage.setVisibility(View.GONE);
        // The tab type must be non-null. Both branches make the reorder row visible: delivered
        // orders get a working handler, others an empty one under the lock overlay.
        if (datum.getTabType().equalsIgnoreCase("delivery")) {

            if (datum.getDelivered() == 1) {
                holder.linearLayoutReorder.setVisibility(View.VISIBLE);

                holder.linearLayoutReorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (reOrderInterface != null) {

                            reOrderInterface.ReOrderList(datum.getOrderId(),datum.getItems());
                        }
                    }
                });
            } else {
                // The empty listener replaces any working handler that a recycled holder kept from
                // a delivered order.
                holder.linearLayoutReorder.setVisibility(View.VISIBLE);
                holder.linearLayoutimage.setVisibility(View.VISIBLE);
                // reorder is locked until the order is delivered
                holder.linearLayoutReorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        } else {
            // Tabs other than delivery recompute the label from the delivered flag alone, which
            // replaces the cancelled or rejected result set above; e.g. a cancelled, undelivered
            // order here reads "Track order".
            if (datum.getDelivered() == 1) {
                holder.textViewViewDetail.setText("View Details");
            } else {
                holder.textViewViewDetail.setText("Track order");

            }
            if (datum.getDelivered() == 1) {
                holder.linearLayoutReorder.setVisibility(View.VISIBLE);

                holder.linearLayoutReorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (reOrderInterface != null) {

                            reOrderInterface.ReOrderList(datum.getOrderId(),datum.getItems());
                        }
                    }
                });
            } else {

                holder.linearLayoutReorder.setVisibility(View.VISIBLE);
                holder.linearLayoutimage.setVisibility(View.VISIBLE);
                // The empty listener clears a reorder handler left on a recycled holder.
                holder.linearLayoutReorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        }
        // A new vertical container is built on every bind to hold this order's item lines.
        LinearLayout ll = new LinearLayout(context);
        ll.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setWeightSum(1);
        // Removes the container of the previous bind, so that item lines do not pile up on a
        // recycled holder.
        holder.linearLayoutDyna.removeAllViews();
        int i = 0;
        // show at most the first three items of the order
        for (Item item : datum.getItems()) {

            // i counts the lines added so far and drives the cutoff check after addView.
            i++;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with a null parent, so the layout_ attributes on the item layout's root are
            // not applied.
            View myView = inflater.inflate(R.layout.items_re_order, null);
            final TextView textViewItemName = (TextView) myView.findViewById(R.id.itemname);
            final TextView textViewPrice = (TextView) myView.findViewById(R.id.price);
            final TextView textViewQty = (TextView) myView.findViewById(R.id.quantity);
            final ImageView imageViewVeg = (ImageView) myView.findViewById(R.id.veg_iv);
            final ImageView imageViewNonVeg = (ImageView) myView.findViewById(R.id.nonveg_iv);

            // Name and price are set only when the item, its details and its sub-category exist; a
            // price of exactly "0" reads "Free".
            if(item != null){
                if(item.getItemDetails()!=null){
                    if(item.getItemDetails().getSubCategory()!=null){

                        textViewItemName.setText(item.getItemDetails().getSubCategory());

                        if (item.getPrice().equalsIgnoreCase("0")) {
                            textViewPrice.setText("Free");
                        } else {
                            textViewPrice.setText("₹ " + item.getPrice());
                        }
                    }
                }
            }


            textViewQty.setText("QTY " + item.getQuantity());
            if (item.getItemDetails() != null) {
                // Any value other than "VEG" shows the non-veg marker; neither marker is hidden
                // here, so the other one keeps the item layout's default visibility.
                if (item.getItemDetails().getVegNonveg().equalsIgnoreCase("VEG")) {
                    imageViewVeg.setVisibility(View.VISIBLE);
                } else {
                    imageViewNonVeg.setVisibility(View.VISIBLE);
                }
            }

            ll.addView(myView);
            Log.e("OrderHistory", "View count is " + i);
            // Breaks once i passes 2, so at most three lines are added; e.g. with five items the
            // loop stops after the third line.
            if (i > 2) {
                break;
            }
        }

        holder.linearLayoutDyna.addView(ll);
        // The grand total shows the amount to be paid, with a rupee sign and a space before it.
        holder.textViewGrandTotal.setText("\u20B9 " + datum.getAmountToBePaid());


        // Passes the order's status flags, store and delivery addresses and amount strings to the
        // details listener, in the interface's parameter order.
        holder.linearLayoutViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                orderHistoryInterface.OrderList(datum.getOrderId(), datum.getDelivered(), datum.getCancelled(),
                        datum.getRejected(), datum.getAccepted(), datum.getStoreAddress(), datum.getAddress(),
                        datum.getTaxAmount(), datum.getTotalOrderAmount(), datum.getAmountToBePaid(), datum.getPaymentStatus());

            }
        });


    }

    @Override
    public int getItemCount() {

        // Caps the rows at five: e.g. 8 orders show 5, 3 orders show 3, and a null list shows
        // none.
        if (itemList != null) {

            if (itemList.size() < 5)

                return itemList.size();
            else
                return 5;
        } else {
            return 0;
        }

    }

    public void OrderList(OrderHistoryInterface orderHistoryInterface) {

        this.orderHistoryInterface = orderHistoryInterface;

    }

    public void ReOrderList(ReOrderInterface reOrderInterface) {

        this.reOrderInterface = reOrderInterface;

    }

    /**
     * Parses a dd/MM/yyyy string into date1; an unparsable value throws to the caller and leaves
     * date1 unchanged.
     */
    public void date(String value) throws Exception {
        date1 = new SimpleDateFormat("dd/MM/yyyy").parse(value);

    }

    /**
     * Fields that the constructor does not look up stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewOrderId, textViewGrandTotal;
        LinearLayout linearLayoutViewDetail;
        public TextView textViewQuantity;
        public TextView textViewPrice;
        public TextView textViewItemName;
        public TextView textViewViewDetail;
        LinearLayout linearLayoutDyna;
        public TextView textVieworderdate;

        public LinearLayout relativeLayout, linearLayoutPrice, linearLayoutQuantity;

        public ImageView imageView, imageViewicon;
        LinearLayout linearLayoutReorder;
        LinearLayout linearLayoutimage;
        ImageView imageViewVeg, imageViewNonveg;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewOrderId = itemView.findViewById(R.id.order_id);
            textViewGrandTotal = itemView.findViewById(R.id.grandtotal);
            linearLayoutViewDetail = itemView.findViewById(R.id.linear_view_detail);
            textViewItemName = itemView.findViewById(R.id.itemname);
            linearLayoutimage = itemView.findViewById(R.id.lock_transparentcolor);
            textVieworderdate = itemView.findViewById(R.id.orderDate);
            imageViewVeg = itemView.findViewById(R.id.veg_iv);
            imageViewNonveg = itemView.findViewById(R.id.nonveg_iv);
            linearLayoutDyna = itemView.findViewById(R.id.linearlayoutdynamic);
            linearLayoutReorder = itemView.findViewById(R.id.ll_reorder);
            textViewViewDetail = itemView.findViewById(R.id.viewdetails);


        }
    }


    public interface OrderHistoryInterface {

        /**
         * Status flags arrive as ints, with 1 meaning set in the bind code above, followed by
         * address and amount strings.
         */
        void OrderList(String orderId, int isDelivered, int isCancelled, int isRejected, int isAccepted, String storeAddress, String address,
                       String taxAmount, String totalOrderAmount, String amountToBePaid, String paymentStatus);

    }

    public interface ReOrderInterface {

        /**
         * Receives the order id and the order's full item list, not only the three lines shown in
         * the row.
         */
        void ReOrderList(String orderId,List<Item> items) ;
    }


}
