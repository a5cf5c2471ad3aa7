/*
 * Shows one row per add-on option group: the group's title above a nested vertical list of its
 * options, driven by AddOnOptionDataAdapter. When the nested list reports an option, its name,
 * code, quantity and price are wrapped in an AddOnDataParam. That object is forwarded, with the
 * add-on flag, title and the group's current adapter position, to the addOnInterface given at
 * construction.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.categoryandsubcategory.addons.Datum;

import java.util.List;

public class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.AddOnViewholder> {

    Context mContext;

    List<Datum> datumList;
    AddOnAdapter.addOnInterface addOnInterface;

    public AddOnAdapter(Context mContext, List<Datum> datumList, addOnInterface addOnInterface) {
        this.mContext = mContext;
        this.datumList = datumList;
        this.addOnInterface = addOnInterface;

    }

    @NonNull
    @Override
    public AddOnViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.addon_layout, parent, false);
        return new AddOnViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddOnViewholder holder, int pos) {
        Datum datum = datumList.get(pos);
        holder.option_title.setText(datum.getOptionTitle());

        // A null or empty option list clears the nested adapter, so a reused row does not show the
        // previous group's options.
        if (datum.getOptionData()!=null && datum.getOptionData().size() > 0)
        {
            // A new nested adapter and layout manager are made on every bind of this group.
            AddOnOptionDataAdapter addOnOptionDataAdapter = new AddOnOptionDataAdapter(mContext, datum.getOptionData(),
                    new AddOnOptionDataAdapter.AddOnOptionDataInterface() {
                        @Override
                        public void addOnOptionDataList(String item_name,String item_code, String quantity, String price,boolean isAddon,String title) {

                            Log.e("Robin","item_code "+item_code+" quantity "+quantity+" price"+price);
                            Log.e("Robin","is_addon addonadapter is "+isAddon);
                            AddOnDataParam addOnDataParam = new AddOnDataParam(item_name,item_code, quantity, price);
                              // The position is read when the option is reported, not taken from
                              // the bound pos, so it follows later moves. It is NO_POSITION when
                              // the holder is no longer bound.
                              addOnInterface.addOnData(addOnDataParam,isAddon,title,holder.getAdapterPosition());
                        }
                    });

            holder.rv_option_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.rv_option_data.setAdapter(addOnOptionDataAdapter);
        }
        else
        {
            holder.rv_option_data.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to this adapter.
     */
    public class AddOnViewholder extends RecyclerView.ViewHolder {

        TextView option_title;
        RecyclerView rv_option_data;

        public AddOnViewholder(@NonNull View itemView) {
            super(itemView);
            option_title = itemView.findViewById(R.id.option_title);
            rv_option_data = itemView.findViewById(R.id.rv_option_data);
        }
    }

    /**
     * Receives the selected option, whether it is an add-on, the group title and the group's
     * adapter position.
     */
    public interface addOnInterface {
        void addOnData(AddOnDataParam addOnDataParam,Boolean is_addon,String optionTitle,int adapterPosition);
    }
}
