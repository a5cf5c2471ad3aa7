/*
 * Lists dates or times for an advance-order picker, in one of two modes chosen by isDate, and
 * passes a tapped row to an ItemSelect callback. In date mode, the tapped row's index is kept in
 * selectedPosition and the list is redrawn so only that row shows a tick. In time mode, no tick is
 * shown and the tap is only reported through selectedTime with the row's text.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvanceOrderDialogAdapter extends RecyclerView.Adapter<AdvanceOrderDialogAdapter.AdvanceOrderDialogViewholder> {
    List<String> values;
    Context mContext;
    boolean isDate;
    ItemSelect selectDate;
    boolean isClicked = false;
    /**
     * Index of the ticked date; it starts at 0, so the first date is ticked before any tap.
     */
    private int selectedPosition = 0;
    private int selectedTimePosition = 0;


    Map<Integer, Boolean> isClickedMap = new HashMap<>();

    public AdvanceOrderDialogAdapter(Context mContext, List<String> values, boolean isDate, ItemSelect itemSelect) {
        this.mContext = mContext;
        this.values = values;
        this.isDate = isDate;
        this.selectDate = itemSelect;
    }

    @Override
    public AdvanceOrderDialogViewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.advance_order_picker_layout, viewGroup, false);
        return new AdvanceOrderDialogViewholder(view);
    }

    @Override
    public void onBindViewHolder(AdvanceOrderDialogViewholder holder, int position) {
        String date = values.get(position);
        try {
            // Both text views get the same string, and the mode decides which one is visible.
            holder.tv_value_date.setText(date);
            holder.tv_value_time.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isDate) {
            holder.tv_value_date.setVisibility(View.VISIBLE);
            holder.tv_value_time.setVisibility(View.GONE);
        } else {
            holder.tv_value_date.setVisibility(View.GONE);
            holder.tv_value_time.setVisibility(View.VISIBLE);
        }


        // Time rows never show a tick, whatever selectedPosition holds.
        if (isDate && selectedPosition == position) {

            holder.img_tick.setVisibility(View.VISIBLE);

        } else {
            holder.img_tick.setVisibility(View.GONE);


        }

        holder.ll_date_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (isDate) {
                    // Reads the holder's adapter position at tap time rather than the bound
                    // position. It then redraws all rows so the tick moves from the old date to
                    // the new one.
                    selectedPosition = holder.getAdapterPosition();
                    selectDate.selectedDate(holder.getAdapterPosition(), values.get(holder.getAdapterPosition()));
                    notifyDataSetChanged();
                } else {
                    // A time tap changes no adapter state, so nothing is redrawn.
                    selectDate.selectedTime(values.get(holder.getAdapterPosition()));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public interface ItemSelect {
        void selectedDate(int position, String date);

        void selectedTime(String time);
    }

    /**
     * Holds the two text views, the tick image and the clickable row container from the picker
     * item layout.
     */
    public class AdvanceOrderDialogViewholder extends RecyclerView.ViewHolder {
        TextView tv_value_date, tv_value_time;
        ImageView img_tick, img_tick_time;
        RelativeLayout ll_date_time;

        public AdvanceOrderDialogViewholder(View itemView) {
            super(itemView);
            tv_value_date = (TextView) itemView.findViewById(R.id.tv_value_date);
            tv_value_time = (TextView) itemView.findViewById(R.id.tv_value_time);
            img_tick = (ImageView) itemView.findViewById(R.id.img_tick);

            ll_date_time = (RelativeLayout) itemView.findViewById(R.id.ll_date_time);

        }
    }
}
