/*
 * Lists saved addresses as selectable rows, each with a type icon, the address text and a
 * checkbox. Tapping a checkbox reports that address's id and text to the registered
 * AddressIdInterface, stores the tapped position and rebinds all rows, so only the tapped row is
 * checked. The selection lives only in row_index, not in the data, and is lost when the adapter is
 * recreated.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.getAddress.Datum;

import java.util.List;

public class SelectAnAddressAdapter extends RecyclerView.Adapter<SelectAnAddressAdapter.ViewHolder> {

    private position Itemposition;
    private AddressIdInterface addressIdInterface;
    Context cont;
    private List<Datum> datumList;
    /**
     * Selected position. It starts at 0, so the first address shows as checked before any tap.
     */
    int row_index;
    private onClickDeleteAddress onClickDeleteAddress;
    private onClickEditAddress onClickEditAddress;


    public SelectAnAddressAdapter(List<Datum> datumList, Context cont) {
        this.datumList = datumList;
        this.cont = cont;

    }


    @NonNull
    @Override
    public SelectAnAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.selct_address_recycler_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Datum datum = datumList.get(position);

        // The three checks are independent and ignore case. A type other than home, others or work
        // leaves the icons as the recycled holder had them. getType must not return null, or
        // equalsIgnoreCase throws.
        if (datum.getType().equalsIgnoreCase("home")) {
            holder.imageViewHome.setVisibility(View.VISIBLE);
            holder.imageViewOther.setVisibility(View.GONE);
            holder.imageViewWork.setVisibility(View.GONE);
        }
        if (datum.getType().equalsIgnoreCase("others")) {
            holder.imageViewOther.setVisibility(View.VISIBLE);
            holder.imageViewWork.setVisibility(View.GONE);
            holder.imageViewHome.setVisibility(View.GONE);
        }
        if (datum.getType().equalsIgnoreCase("work")) {
            holder.imageViewWork.setVisibility(View.VISIBLE);
            holder.imageViewHome.setVisibility(View.GONE);
            holder.imageViewOther.setVisibility(View.GONE);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressIdInterface != null) {
                    // The callback runs before the selection moves. With no listener registered,
                    // the tap still checks the row.
                    addressIdInterface.SubcategoryUpdateItemList(datum.getId(), datum.getAddress());
                }
                row_index = position;
                // Rebinding every row is what unchecks the previous choice, since each checkbox
                // reflects row_index only during binding.
                notifyDataSetChanged();

            }
        });

        // The state is set in both branches because a CheckBox toggles itself when tapped and
        // holders are reused.
        if (row_index == position) {
            holder.checkBox.setChecked(true);

        } else {
            holder.checkBox.setChecked(false);
        }
        // Text is set on every bind, so a reused holder never keeps an earlier address.
        holder.textViewAddress.setText(datum.getAddress());
        holder.textViewaddressType.setText(datum.getType());

    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewaddressType;
        public TextView textViewAddress;
        CheckBox checkBox;
        public ImageView imageViewHome;
        public ImageView imageViewOther;
        public ImageView imageViewWork;
        public TextView editAddress;
        public TextView deleteAddress;

        LinearLayout linearLayoutEditAddress;
        LinearLayout linearLayoutDeleteAddress;

        /**
         * Only the type text, address text, checkbox and the three icons are looked up. The other
         * view fields stay null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewaddressType = (TextView) itemView.findViewById(R.id.addressType);
            textViewAddress = (TextView) itemView.findViewById(R.id.Address);
            checkBox = (CheckBox) itemView.findViewById(R.id.select_address_checkbox);
            imageViewHome = (ImageView) itemView.findViewById(R.id.iv_home);
            imageViewOther = (ImageView) itemView.findViewById(R.id.iv_others);
            imageViewWork = (ImageView) itemView.findViewById(R.id.iv_work);


        }
    }

    public interface position {
        void getPosition(int position);
    }

    /**
     * Receives the id and address text of the row whose checkbox was tapped.
     */
    public interface AddressIdInterface {
        void SubcategoryUpdateItemList(int id, String address);
    }

    /**
     * Registers the selection callback. The click handler reads the field at tap time, so it can
     * be set after binding.
     */
    public void AddressIdInterfaceItemList(AddressIdInterface addressIdInterface) {
        this.addressIdInterface = addressIdInterface;
    }

    public interface onClickDeleteAddress {
        void deleteAddress(String id);
    }

    public interface onClickEditAddress {
        void onEditAddressClick(String address, String city, String pincode, String lat, String lang, String landmark, int id, int homeNumber);
    }


}
