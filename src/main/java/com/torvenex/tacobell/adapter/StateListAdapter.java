/*
 * Supplies a dropdown of state names, each row a text view that reports its state through the
 * onStateSelect listener when tapped. The list is set separately through setStateList, and until
 * then the adapter reports zero items.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvenex.tacobell.R;

import java.util.List;

public class StateListAdapter extends BaseAdapter {

    Context applicationContext;
    int[] flags;
    LayoutInflater layoutInflater;
    List<String> stateList;
    onStateSelect onStateSelect;

    public interface onStateSelect {
        void onSelect(String state);
    }

    public void setOnStateSelect(StateListAdapter.onStateSelect onStateSelect) {
        this.onStateSelect = onStateSelect;
    }

    public StateListAdapter(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.flags = flags;
        layoutInflater = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // Returns 0 for both a null and an empty list, so getView is never asked for a row before
        // setStateList gives a non-empty list.
        if (stateList != null && stateList.size() > 0)
            return stateList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns no item and id 0 for every position, so callers must read the selection from the
        // onSelect callback rather than from the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and discards convertView, so rows are not recycled.
        convertView = layoutInflater.inflate(R.layout.spinner_item_college, null);
        TextView textView1 = convertView.findViewById(R.id.textView1);
        textView1.setText(stateList.get(position) + "");
        // The click is set on the text view, not the row, and reports the state at the position
        // captured when this row was built.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStateSelect != null) {
                    onStateSelect.onSelect(stateList.get(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Only stores the reference and does not notify observers, so a dropdown already showing needs
     * a refresh to see the new list.
     */
    public void setStateList(List<String> stateList) {
        this.stateList = stateList;
    }
}
