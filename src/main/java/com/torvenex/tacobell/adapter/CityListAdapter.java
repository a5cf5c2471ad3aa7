/*
 * Feeds a list of city names to an AdapterView such as a spinner, one text row per name, and
 * reports a tapped row through an onStateSelect listener. The list and listener are set after
 * construction with setStateList and setOnStateSelect; until a list is set the count is zero.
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

public class CityListAdapter extends BaseAdapter {

    Context applicationContext;
    LayoutInflater layoutInflater;
    int[] flags;
    onStateSelect onStateSelect;
    List<String> cityList;

    public CityListAdapter(Context applicationContext) {
        this.applicationContext = applicationContext;
       this.flags = flags;
        layoutInflater = (LayoutInflater.from(applicationContext));
    }


    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so getView is never called without a list.
        if(cityList!=null && cityList.size()>0)
        {
            return cityList.size();
        }
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call; with no parent passed, the root's layout params
        // from the XML are not applied.
        convertView = layoutInflater.inflate(R.layout.spinner_item_college, null);
        TextView name = (TextView) convertView.findViewById(R.id.textView1);

        // Concatenating with "" turns a null entry into the text "null" instead of throwing.
        name.setText("" + cityList.get(position));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, taps are ignored. It receives both the
                // city name and its position.
                if (onStateSelect != null) {
                    onStateSelect.onSelect(cityList.get(position), position);
                }
            }
        });




        return convertView;
    }

    public void setOnStateSelect(CityListAdapter.onStateSelect onStateSelect) {
        this.onStateSelect = onStateSelect;
    }

    public void setStateList(List<String> cityList)
    {
        this.cityList = cityList;
    }

    public interface onStateSelect{
        void onSelect(String city, int position);
    }

}
