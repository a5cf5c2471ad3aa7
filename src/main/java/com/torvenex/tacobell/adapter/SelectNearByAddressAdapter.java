/*
 * Lists saved addresses against the delivery area, each with a type icon, address text, a
 * checkbox, and edit and delete controls. Rows whose nearby value is 0 are locked: the checkbox is
 * unchecked and disabled, a lock overlay shows, and edit and delete do nothing. For the other
 * rows, the checked one is the row whose id equals the address id stored in TacoPrefs, so the
 * selection follows that stored value rather than taps. Row and checkbox taps both report to
 * AddressIdInterface, and the edit and delete callbacks have their own setters.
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
import com.torvenex.tacobell.model.getNearByAddress.Datum;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.facebook.FacebookSdk;

import java.util.List;

public class SelectNearByAddressAdapter extends RecyclerView.Adapter<SelectNearByAddressAdapter.ViewHolder> {

    private position Itemposition;
    private AddressIdInterface addressIdInterface;
    Context cont;
    private List<Datum> datumList;
    int row_index;
    private onClickDeleteAddress onClickDeleteAddress;
    private onClickEditAddress onClickEditAddress;


    public SelectNearByAddressAdapter(List<Datum> datumList, Context cont) {
        this.datumList = datumList;
        this.cont = cont;

    }


    @NonNull
    @Override
    public SelectNearByAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.selct_address_recycler_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Registers the edit callback. Without it, the edit control does nothing.
     */
    public void setOnClickEditAddress(SelectNearByAddressAdapter.onClickEditAddress onClickEditAddress) {
        this.onClickEditAddress = onClickEditAddress;
    }

    /**
     * Registers the delete callback. Without it, the delete control does nothing.
     */
    public void setOnClickDeleteAddress(SelectNearByAddressAdapter.onClickDeleteAddress onClickDeleteAddress) {
        this.onClickDeleteAddress = onClickDeleteAddress;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Marked final so the click handlers created below use this row's model.
        final Datum datum = datumList.get(position);

        // These are the same independent, case-insensitive type checks as in the other address
        // adapter. An unmatched type keeps the recycled icon state.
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
        // Addresses outside the delivery area are locked
        if (datum.getNearby().equals(0)) {
            // getNearby returns a boxed value here, so equals(0) compares it with a boxed int
            // zero, and a null value would throw.
            holder.checkBox.setChecked(false);
            holder.checkBox.setEnabled(false);
            holder.linearLayoutlock_transparentcolor.setVisibility(View.VISIBLE);
        } else {
            holder.linearLayoutlock_transparentcolor.setVisibility(View.GONE);
            holder.checkBox.setEnabled(true);
            // Read on every bind from preferences under the key addressId, defaulting to 0. A
            // change to the stored id shows in the checkboxes only after the rows are rebound.
            final int addressId = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "addressId", 0);
            if (datum.getId() == addressId) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }
        // Tapping the whole row reports the same values as tapping the checkbox. Locked rows send
        // id 0 and an empty address, but still pass nearby, latitude, longitude and the full
        // Datum.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(datum.getNearby().equals(0)) {
                    addressIdInterface.SubcategoryUpdateItemList(0, "",datum.getNearby(),datum.getLat(),datum.getLong(), datum);

                }
                else if (addressIdInterface != null) {
                    addressIdInterface.SubcategoryUpdateItemList(datum.getId(), datum.getAddress(), datum.getNearby(), datum.getLat(), datum.getLong(), datum);
                }
            }
        });

        // On an enabled checkbox, the tap toggles its own checked state before this runs. Only a
        // rebind makes it match the stored id again.
        holder.checkBox.setOnClickListener(view ->{
            if(datum.getNearby().equals(0)){
                addressIdInterface.SubcategoryUpdateItemList(0, "",datum.getNearby(),datum.getLat(),datum.getLong(), datum);
            }else if (addressIdInterface != null) {
                addressIdInterface.SubcategoryUpdateItemList(datum.getId(), datum.getAddress(), datum.getNearby(), datum.getLat(), datum.getLong(), datum);
            }
        });
       holder.textViewAddress.setText(datum.getAddress());
        holder.textViewaddressType.setText(datum.getType());

        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Edit is skipped for locked rows. The id is passed as text, followed by landmark,
                // home number, state and type, in the order the interface declares.
                if (!datum.getNearby().equals(0)) {
                    if (onClickEditAddress != null) {
                        onClickEditAddress.onEditAddressClick(datum.getAddress(), datum.getCity(), datum.getPincode(),
                                datum.getLat(), datum.getLong(),String.valueOf(datum.getId()), datum.getLandmark(),
                                datum.getHomeNumber(),datum.getState(),datum.getType());
                    }
                }

            }
        });

        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!datum.getNearby().equals(0)) {
                    // Delete passes the id as a string, and is skipped for locked rows or when no
                    // callback is set.
                    if (onClickDeleteAddress != null) {
                        onClickDeleteAddress.deleteAddress(String.valueOf(datum.getId()));
                    }
                }
            }
        });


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
        View container;
        LinearLayout linearLayoutlock_transparentcolor;
        LinearLayout llEdit;
        LinearLayout llDelete;

        /**
         * Looks up every control that binding uses. The inflated layout must provide
         * lock_transparentcolor, llEdit and llDelete, or binding fails on a null view.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView;
            textViewaddressType = (TextView) itemView.findViewById(R.id.addressType);
            textViewAddress = (TextView) itemView.findViewById(R.id.Address);
            checkBox = (CheckBox) itemView.findViewById(R.id.select_address_checkbox);
            imageViewHome = (ImageView) itemView.findViewById(R.id.iv_home);
            imageViewOther = (ImageView) itemView.findViewById(R.id.iv_others);
            imageViewWork = (ImageView) itemView.findViewById(R.id.iv_work);
            linearLayoutlock_transparentcolor = (LinearLayout) itemView.findViewById(R.id.lock_transparentcolor);
            linearLayoutEditAddress = (LinearLayout) itemView.findViewById(R.id.linearaddresslayout);
            llEdit = (LinearLayout) itemView.findViewById(R.id.llEdit);
            llDelete = (LinearLayout) itemView.findViewById(R.id.llDelete);

        }
    }

    public interface position {
        void getPosition(int position);
    }

    public interface AddressIdInterface {
        /**
         * Receives the id, address, nearby value, latitude and longitude as strings, and the
         * tapped row's whole Datum.
         */
        void SubcategoryUpdateItemList(int id, String address, int nearby, String latitude, String longitud, Datum datum);
    }

    public void AddressIdInterfaceItemList(AddressIdInterface addressIdInterface) {
        this.addressIdInterface = addressIdInterface;
    }

    public interface onClickDeleteAddress {
        void deleteAddress(String id);
    }

    public interface onClickEditAddress {
        /**
         * Takes ten string arguments in this order; the id and the home number arrive as text.
         */
        void onEditAddressClick(String address, String city, String pincode, String lat, String lang, String id, String landmark, String homeNumber,String state,String type);
    }


}
