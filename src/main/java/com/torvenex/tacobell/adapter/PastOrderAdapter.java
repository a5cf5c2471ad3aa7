/*
 * Shows a customer's past orders as cards, each with the order number, the order date rewritten as
 * day-month-year, a status label, one row per ordered item and the grand total. Each bind builds
 * the item rows from scratch into a fresh vertical container, replacing whatever a recycled card
 * held before. Taps are passed out through two callback interfaces that the host registers with
 * the OrderList(...) and ReOrderList(...) setters. The reorder callback may stay unset, but the
 * order-history callback must be registered before a user can tap a card's detail area.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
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

public class PastOrderAdapter extends RecyclerView.Adapter<PastOrderAdapter.ViewHolder> {

    List<Datum> itemList;
    Context context;
    /**
     * Set through OrderList(OrderHistoryInterface); the detail click handler calls it directly, so
     * it has to be assigned before the list can be tapped.
     */
    OrderHistoryInterface orderHistoryInterface;
    /**
     * Set through ReOrderList(ReOrderInterface); while it is null, tapping reorder does nothing
     * because the click handler checks for null first.
     */
    ReOrderInterface reOrderInterface;

    public PastOrderAdapter(List<Datum> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @NonNull
    @Override
    public PastOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_recycler_item_new, parent, false);
        PastOrderAdapter.ViewHolder viewHolder = new PastOrderAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final PastOrderAdapter.ViewHolder holder, final int position) {

        // The listeners below capture this final reference, so a later tap reports the order that
        // was bound here.
        final Datum datum = itemList.get(position);
        holder.textViewOrderId.setText("#" + datum.getOrderId());

        if (datum.getCreatedAt() != null) {
            // Keeps only the text before the first "T", the date part of a timestamp; a value with
            // no "T" is kept whole. That prefix is parsed as yyyy-MM-dd and written back out as
            // dd-MM-yyyy, and if parsing fails the raw prefix is shown instead.
            String currentString = datum.getCreatedAt().split("T")[0].trim();
            Date date = null;
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = fmt.parse(currentString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat fmtOut = new SimpleDateFormat("dd-MM-yyyy");

            String output = date != null ? fmtOut.format(date) : currentString;
            holder.textVieworderDate.setText(output + "");
        }
        // Delivered, cancelled or rejected orders (flag equal to 1) get "View Details"; any other
        // order gets "Track Order".
        if (datum.getDelivered() == 1) {
            holder.textViewViewDetail.setText("View Details");
        } else if (datum.getCancelled() == 1) {
            holder.textViewViewDetail.setText("View Details");
        } else if(datum.getRejected() == 1) {
            holder.textViewViewDetail.setText("View Details");
        } else {
            holder.textViewViewDetail.setText("Track Order");
        }

        // A new container is built on every bind and filled with item rows below; the holder's
        // dynamic area is emptied before the container is added, so recycled cards never show rows
        // from an earlier order.
        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setWeightSum(1f);

        // The overlay is hidden first because holders are reused, and only the undelivered
        // branches below show it again.
        holder.linearLayoutimage.setVisibility(View.GONE);
        // On the delivery tab the status label is left as set above. Only delivered orders get a
        // working reorder tap, which forwards the order id and its items. Undelivered orders keep
        // the reorder area visible but show the overlay and get a listener that does nothing.
        if (datum.getTabType().equalsIgnoreCase("delivery")) {
            if (datum.getDelivered() == 1) {
                holder.linearLayoutReorder.setVisibility(View.VISIBLE);
                holder.linearLayoutReorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (reOrderInterface != null) {
                            reOrderInterface.ReOrderList(datum.getOrderId(), datum.getItems());
                        }
                    }
                });
            } else {
                holder.linearLayoutReorder.setVisibility(View.VISIBLE);
                holder.linearLayoutimage.setVisibility(View.VISIBLE);
                holder.linearLayoutReorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        } else {
            // Off the delivery tab the label is set again from the delivered flag alone, replacing
            // the earlier choice; for example, a cancelled, undelivered order ends up showing
            // "Track order".
            if (datum.getDelivered() == 1) {
                holder.textViewViewDetail.setText("View Details");
            } else {
                holder.textViewViewDetail.setText("Track order");
            }

            if (datum.getDelivered() == 1) {
                holder.linearLayoutReorder.setVisibility(View.VISIBLE);
                holder.linearLayoutReorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (reOrderInterface != null) {
                            reOrderInterface.ReOrderList(datum.getOrderId(), datum.getItems());
                        }
                    }
                });
            } else {
                holder.linearLayoutReorder.setVisibility(View.VISIBLE);
                holder.linearLayoutimage.setVisibility(View.VISIBLE);
                holder.linearLayoutReorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }
        holder.linearLayoutDyna.removeAllViews();

        for (Item item : datum.getItems()) {

            TextView textview, textviewprice, textviewquantity;
            View view = null;

            // Each item row is inflated without a parent, so it takes its layout params from the
            // container when it is added to it.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.items_re_order, null);
            textview = (TextView) view.findViewById(R.id.itemname);
            textviewprice = (TextView) view.findViewById(R.id.price);
            textviewquantity = (TextView) view.findViewById(R.id.quantity);

            ImageView imageViewVeg = view.findViewById(R.id.veg_iv);
            ImageView imageViewNonveg = view.findViewById(R.id.nonveg_iv);

            // The name is set only when the item, its details and its sub-category are all
            // present; otherwise the row keeps the default text from its layout.
            if (item != null && item.getItemDetails() != null && item.getItemDetails().getSubCategory() != null) {
                textview.setText(item.getItemDetails().getSubCategory());
            }

            if (datum.getTabType().equalsIgnoreCase("delivery")) {
                // The check on "0" compares text, so only the exact string "0" shows "Free". Every
                // other price is shown after a currency sign. Both tab branches format prices the
                // same way.
                if (item.getPrice().equalsIgnoreCase("0")) {
                    textviewprice.setText("Free");
                } else {
                    textviewprice.setText("₹ " + item.getPrice());
                }

            } else {
                if (item.getPrice().equalsIgnoreCase("0")) {
                    textviewprice.setText("Free");
                } else {
                    textviewprice.setText("₹ " + item.getPrice());
                }
            }
            textviewquantity.setText("QTY " + item.getQuantity());

            // The row is freshly inflated, so neither icon needs hiding first. "VEG", in any
            // letter case, shows the veg icon and any other value shows the non-veg icon.
            if (item.getItemDetails() != null) {
                if (item.getItemDetails().getVegNonveg().equalsIgnoreCase("VEG")) {
                    imageViewVeg.setVisibility(View.VISIBLE);

                } else {
                    imageViewNonveg.setVisibility(View.VISIBLE);
                }
            }

            linearLayout.addView(view);
        }
        holder.linearLayoutDyna.addView(linearLayout);

        // The total is shown as returned by the order, with only the currency sign added in front.
        holder.textViewGrandTotal.setText("₹ " + datum.getAmountToBePaid());

        // Passes the order id, its delivered, cancelled, rejected and accepted flags, the store
        // and delivery addresses and the payment status to the registered callback.
        holder.linearLayoutViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderHistoryInterface.OrderList(datum.getOrderId(), datum.getDelivered(), datum.getCancelled(), datum.getRejected(), datum.getAccepted(), datum.getStoreAddress(), datum.getAddress(), datum.getPaymentStatus());
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up the card's views once per inflated layout so that binding only has to set their
     * contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewOrderId, textViewGrandTotal, textViewPrice, textViewQuantity, textViewItemName, textVieworderDate, textViewViewDetail;
        public ImageView  imageView, imageViewicon;
        ImageView imageViewVeg, imageViewNonveg;
        public LinearLayout linearLayoutPrice, linearLayoutQuantity, relativeLayout;
        LinearLayout linearLayoutimage, linearLayoutDyna, linearLayoutReorder;
        LinearLayout linearLayoutViewDetail;

        public ViewHolder(View contact_view) {
            super(contact_view);

            textViewOrderId = (TextView) contact_view.findViewById(R.id.order_id);
            textViewGrandTotal = (TextView) contact_view.findViewById(R.id.grandtotal);
            linearLayoutViewDetail = contact_view.findViewById(R.id.linear_view_detail);
            textViewItemName = contact_view.findViewById(R.id.itemname);
            textVieworderDate = (TextView) contact_view.findViewById(R.id.orderDate);

            imageViewVeg = contact_view.findViewById(R.id.veg_iv);
            imageViewNonveg = contact_view.findViewById(R.id.nonveg_iv);
            linearLayoutimage = contact_view.findViewById(R.id.lock_transparentcolor);
            linearLayoutDyna = contact_view.findViewById(R.id.linearlayoutdynamic);
            linearLayoutReorder = contact_view.findViewById(R.id.ll_reorder);
            textViewViewDetail = contact_view.findViewById(R.id.viewdetails);

        }
    }

    public interface OrderHistoryInterface {
        /**
         * Called when a card's detail area is tapped; the int flags carry the order's status
         * values as stored on the order.
         */
        void OrderList(String orderId, int isDelivered, int isCanceled, int isRejected, int isAccepted, String store_addr, String addr, String paymentStatus);
    }

    public void OrderList(OrderHistoryInterface orderHistoryInterface) {
        this.orderHistoryInterface = orderHistoryInterface;
    }

    public interface ReOrderInterface {
        /**
         * Called when reorder is tapped on a delivered order, with that order's id and its list of
         * items.
         */
        void ReOrderList(String orderId, List<Item> item);
    }

    public void ReOrderList(ReOrderInterface reOrderInterface) {
        this.reOrderInterface = reOrderInterface;
    }
}
