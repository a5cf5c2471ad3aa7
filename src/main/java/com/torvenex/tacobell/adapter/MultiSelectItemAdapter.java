/*
 * Lists cooking instructions as rows, each with comment text and a checkbox ticked from the
 * entry's checked flag. The adapter never changes the entries itself. Each checkbox tap reports
 * the row position and the box's new state to the FriendLeaderBoardInterface given to the
 * constructor, and any update of the list is left to that listener.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.cookingInstruction.Datum;

import java.util.List;

public class MultiSelectItemAdapter extends RecyclerView.Adapter<MultiSelectItemAdapter.ViewHolder> {

    /**
     * Called on every checkbox tap with no null check, so the constructor needs a non-null
     * listener.
     */
    FriendLeaderBoardInterface mlistener;
    Context context;

    private List<Datum> datumList;

    public MultiSelectItemAdapter(FriendLeaderBoardInterface listener,
                                  List<Datum> datumList,
                                  Context context) {
        this.mlistener = listener;
        this.datumList = datumList;
        this.context = context;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_cooking_instruction_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Datum datum = datumList.get(position);
        holder.textView.setText(datum.getComment());

        // Logs every bound entry at error level under the "MultiSelectLog" tag.
        Log.e("MultiSelectLog", "getCategoryItem is " + datum.toString());

        // Both states are set explicitly, so a recycled checkbox never keeps the tick from a
        // previous row.
        if (datumList.get(position).getChecked()) {
            holder.selectMultipleFriends.setChecked(true);
        } else {
            holder.selectMultipleFriends.setChecked(false);
        }

        holder.selectMultipleFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("MultiSelectLog", "datumList.get(position).getChecked() is " + datumList.get(position).getChecked());
                Log.e("MultiSelectLog", "holder.selectMultipleFriends.isChecked() is " + holder.selectMultipleFriends.isChecked());

                // By the time onClick runs the CheckBox has already toggled itself, so isChecked()
                // is the state after the tap.
                if (holder.selectMultipleFriends.isChecked()) {
                    // The position was captured at bind time, so it refers to this row as last
                    // bound.
                    mlistener.OnCheckItem(position, true);
                } else {
                    mlistener.OnCheckItem(position, false);

                }
            }
        });

    }

    @Override
    public int getItemCount() {

        // Unlike a null-guarded count, this requires datumList to be non-null.
        return datumList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public RelativeLayout relativeLayout;
        public ImageView imageViewicon;
        LinearLayout linearLayout;
        CheckBox selectMultipleFriends;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            selectMultipleFriends = itemView.findViewById(R.id.checkBox);
            textView = (TextView) itemView.findViewById(R.id.item_name);
        }
    }

    public interface FriendLeaderBoardInterface {
        void OnCheckItem(int getPosition, boolean getChecked);
    }
}
