/*
 * Turns a list of locality strings into spinner rows and reports taps to a listener. setStateList
 * supplies the data; until it is called, getCount returns 0 and no rows are requested. A tap
 * passes the row's string and position to the onStateSelect listener when one is set.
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

public class LocalityListAdapter extends BaseAdapter {
    onStateSelect onStateSelect;
    Context applicationContext;
    int[] flags;
    LayoutInflater layoutInflater;
    List<String> stateList;

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public LocalityListAdapter(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.flags = this.flags;
        this.layoutInflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both count as zero rows.
        if (this.stateList == null || this.stateList.size() <= 0) {
            return 0;
        }
        return this.stateList.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call rather than reusing the given view, and the null
        // parent means the layout's root params are not applied.
        View rowView = this.layoutInflater.inflate(R.layout.spinner_item_college, null);
        ((TextView) rowView.findViewById(R.id.textView1)).setText("" + this.stateList.get(position));
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStateSelect != null) {
                    // The string is read from stateList when the tap happens, not when the row was
                    // drawn.
                    onStateSelect.onSelect(stateList.get(position), position);
                }
            }
        });
        return rowView;
    }

    public void setOnStateSelect(onStateSelect onstateselect) {
        this.onStateSelect = onstateselect;
    }

    public void setStateList(List<String> list) {
        // The given list reference is stored as is, so later changes by the caller show up on the
        // next getCount or getView.
        this.stateList = list;
    }

    public interface onStateSelect {
        void onSelect(String locality, int position);
    }
}
