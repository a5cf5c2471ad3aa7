/*
 * Lists saved addresses, showing the address text, the type label and one of three type icons per
 * row. Edit and delete taps go to listeners registered through setters; both are optional, and a
 * tap with none set does nothing. The edit callback receives every field needed to prefill an
 * address form, with the numeric id turned into a string, while delete receives only that id. A
 * separate position listener is called during binding for each row that is bound.
 */
package com.torvenex.tacobell.adapter;

import android.annotation.SuppressLint;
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
import com.torvenex.tacobell.model.getAddress.Datum;

import java.util.List;

public class GetAddressAdapter extends RecyclerView.Adapter<GetAddressAdapter.ViewHolder> {

    private List<Datum> datumList;
    Context cont;
    /**
     * Null until setOnClickEditAddress is called; the click handler checks for this.
     */
    private onClickEditAddress onClickEditAddress;
    private onClickDeleteAddress onClickDeleteAddress;
    private position Itemposition;

    public GetAddressAdapter(List<Datum> datumList, Context context) {
        this.datumList = datumList;
        this.cont = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.getaddress_recycler_item, parent, false);

        return new ViewHolder(view);
    }

    public void setOnClickEditAddress(onClickEditAddress onClickEditAddress) {
        this.onClickEditAddress = onClickEditAddress;
    }

    public void setOnClickDeleteAddress(onClickDeleteAddress onClickDeleteAddress) {
        this.onClickDeleteAddress = onClickDeleteAddress;
    }

    /**
     * Stores the listener that onBindViewHolder calls with each bound position.
     */
    public void getItemPoition(position Itemposition) {
        this.Itemposition = Itemposition;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Datum datum = datumList.get(position);
        // All three icons are hidden first because holders are recycled; a type matching none of
        // home, others or work leaves the row with no icon.
        holder.imageViewHome.setVisibility(View.GONE);
        holder.imageViewOther.setVisibility(View.GONE);
        holder.imageViewWork.setVisibility(View.GONE);
        // Matches ignore case, so HOME and Home both show the home icon, but "other" does not
        // match "others".
        if (datum.getType().equalsIgnoreCase("home")) {
            holder.imageViewHome.setVisibility(View.VISIBLE);
        }
        if (datum.getType().equalsIgnoreCase("others")) {
            holder.imageViewOther.setVisibility(View.VISIBLE);
        }
        if (datum.getType().equalsIgnoreCase("work")) {
            holder.imageViewWork.setVisibility(View.VISIBLE);
        }
        holder.textViewAddress.setText(datum.getAddress());
        holder.textViewaddressType.setText(datum.getType());


        // The listener reads the final datum captured for this bind, so a tap reports the address
        // shown in that row.
        holder.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickEditAddress != null) {
                    // Argument order must match the interface: address, city, pincode, lat, long,
                    // id, landmark, home number, state, type.
                    onClickEditAddress.onEditAddressClick(
                            datum.getAddress(),
                            datum.getCity(),
                            datum.getPincode(),
                            datum.getLat(),
                            datum.getLong(),
                            String.valueOf(datum.getId()),
                            datum.getLandmark(),
                            datum.getHomeNumber(),
                            datum.getState(),
                            datum.getType()
                    );
                }
            }
        });

        holder.deleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDeleteAddress != null) {
                    onClickDeleteAddress.deleteAddress(String.valueOf(datum.getId()));
                }
            }
        });

        // Fires on bind, not on tap, so it reports each row as it is laid out or scrolls into
        // view, and can fire more than once for the same position.
        if (Itemposition != null) {
            Itemposition.getPosition(position);
        }


    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so the constructor must receive a non-null list.
        return datumList.size();
    }

    public interface onClickEditAddress {
        /**
         * The id arrives as String.valueOf of the datum's id.
         */
        void onEditAddressClick(String address, String City, String Pincode, String lat, String longitude, String id, String landmark, String homeFlatNo, String state, String type);
    }

    public interface onClickDeleteAddress {
        void deleteAddress(String id);
    }

    public interface position {
        void getPosition(int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewaddressType, textViewAddress;
        public ImageView imageViewHome, imageViewWork, imageViewOther;
        LinearLayout linearLayoutDeleteAddress;
        LinearLayout linearLayoutEditAddress;
        LinearLayout editAddress, deleteAddress;


        public ViewHolder(View itemView) {
            super(itemView);
            textViewaddressType = (TextView) itemView.findViewById(R.id.addressType);
            textViewAddress = (TextView) itemView.findViewById(R.id.Address);
            editAddress = (LinearLayout) itemView.findViewById(R.id.llEdit);
            deleteAddress = (LinearLayout) itemView.findViewById(R.id.deletetv);
            imageViewHome = (ImageView) itemView.findViewById(R.id.iv_home);
            imageViewOther = (ImageView) itemView.findViewById(R.id.iv_others);
            imageViewWork = (ImageView) itemView.findViewById(R.id.iv_work);

        }


    }
}
