/*
 * Shows a fixed set of three rows of the combo layout and binds nothing to them. No list data is
 * used, and neither is the position or view type.
 */
package com.torvenex.tacobell.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;

public class TacoComboAdapter extends RecyclerView.Adapter<TacoComboAdapter.TacoComboViewholder> {
    @NonNull
    @Override
    public TacoComboViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.taco_combo_layout, parent, false);
        return new TacoComboViewholder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at three whatever the data, so the list always shows three identical unbound rows.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull TacoComboViewholder holder, int position) {

    }

    public class TacoComboViewholder extends RecyclerView.ViewHolder {

        public TacoComboViewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
