/*
 * Shows a list of stores as RecyclerView rows, with address, name, opening and closing times, a
 * remote store image, feature icons and a checkmark on the row whose id equals the selectedStoreId
 * given to the constructor. Taps are reported through two callback interfaces. The
 * selectStoreInterface listener is null until SelectedStoreList is called, and the other listener
 * is the fragment passed to the constructor. When the hosting activity is the help screen, both
 * the image and the row container report taps to that fragment instead. Each click handler reads
 * data captured when its row was bound.
 */
package com.torvenex.tacobell.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.fragments.StoreFragment;
import com.torvenex.tacobell.model.getAllStore.Datum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SelectedStoreAdapter extends RecyclerView.Adapter<SelectedStoreAdapter.ViewHolder> {

    List<Datum> datumList;
    Context context;
    /**
     * Set only by SelectedStoreList; while it is null, image taps outside the help screen do
     * nothing.
     */
    SelectStoreInterface selectStoreInterface;
    /**
     * Receives the StoreFragment from the constructor, so that fragment must implement
     * SelectedStoreInterface for the assignment to compile.
     */
    SelectedStoreInterface selectedStoreInterface;
    Activity mActivity;
    /**
     * Id of the store that gets the checkmark; compared against each row's store id in
     * onBindViewHolder.
     */
    int selectedStoreId;

    public SelectedStoreAdapter(List<Datum> datumList, Context context, StoreFragment storeFragment, Activity mActivityName, int selectedStoreId) {
        this.datumList = datumList;
        this.context = context;
        this.selectedStoreInterface = storeFragment;
        this.mActivity = mActivityName;
        this.selectedStoreId = selectedStoreId;
    }

    @Override
    public SelectedStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         //Inflate the layout, initialize the View Holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectedstore_recycler_item, parent, false);
        SelectedStoreAdapter.ViewHolder viewHolder = new SelectedStoreAdapter.ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SelectedStoreAdapter.ViewHolder holder, final int position) {
         //use the provided View Holder on the onCreateViewHolder method to populate the current row on the RecyclerView
        final Datum getRestaurants = datumList.get(position);
        // Prefixing an empty string turns a null address or name into the text "null" instead of
        // passing null to setText.
        holder.tvResAddress.setText("" + getRestaurants.getAddress());
        holder.tvResPlaceName.setText("" + getRestaurants.getStoreName());
        // The time is the text before the first space and the suffix is the text after it, e.g.
        // "10:30 am" becomes "10:30am".
        String[] separated = getRestaurants.getOpeningHours().split(" ");
        String numbers = separated[0].trim();

        // Splits the same opening-hours value a second time; its pieces match separated, so index
        // 0 of either array is the time.
        String[] separatedString = getRestaurants.getOpeningHours().split(" ");
        // With no space in the value the suffix defaults to "am", e.g. "9:15" becomes "9:15am".
        if(separatedString.length>1){
            String am_pm = separatedString[1].trim();
            holder.textViewopening_hours.setText(""+numbers+am_pm);
        }else{
            holder.textViewopening_hours.setText(""+numbers+"am");
        }

        // Closing hours use the same split, e.g. "11:45 pm" becomes "11:45pm".
        String[] separatedwo = getRestaurants.getClosingHours().split(" ");
        String numberss = separatedwo[0].trim();

        String[] separatedStringC= getRestaurants.getClosingHours().split(" ");
        // Unlike the opening time, a closing time with no space gets no default suffix, e.g.
        // "9:15" stays "9:15".
        String am_pmC = separatedStringC.length>1 ? separatedStringC[1].trim() : "";

        holder.textViewclosinghour.setText(""+numberss+am_pmC);

        // Only a non-empty image name starts a load; the name is appended to the storage base URL.
        if(!(TextUtils.isEmpty(getRestaurants.getStoreImage()))){
            Glide.with(context).load(Uri.parse("https://images.example/storage/"+getRestaurants.getStoreImage())).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false from both listener methods leaves Glide's normal handling in
                    // place, so the loaded image or the error handling still reaches the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .fitCenter()
                    .into(holder.imageView);
        }
        // A flag value of exactly 1 shows the icon; any other value hides it, and setting GONE
        // each time also resets recycled rows.
        if(datumList.get(position).getWifi() == 1){
            holder.imageViewwifi.setVisibility(View.VISIBLE);
        }else{
            holder.imageViewwifi.setVisibility(View.GONE);
        }
        // The bar flag drives the card icon, not a separate bar icon.
        if(datumList.get(position).getBar() == 1){
            holder.imageViewCard.setVisibility(View.VISIBLE);
        }else{
            holder.imageViewCard.setVisibility(View.GONE);
        }
        if(datumList.get(position).getDineIn() == 1){
            holder.imageViewDinein.setVisibility(View.VISIBLE);
        }else{
            holder.imageViewDinein.setVisibility(View.GONE);
        }
        /* Set click listener*/
        holder.imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(selectStoreInterface!=null){
                    // Locality is passed in the parameter the interface calls storeName, followed
                    // by address and image name.
                    selectStoreInterface.selectStoreList(getRestaurants.getId(), getRestaurants.getLocality(), getRestaurants.getAddress(), getRestaurants.getStoreImage());

                }
            }
        });

        // getLocalClassName gives the class name relative to the app package, so this matches only
        // the HelpActivity class in the activity subpackage.
        if(mActivity.getLocalClassName().equals("activity.HelpActivity")){
            holder.ll_store_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectedStoreInterface!=null){
                        Log.e("StoreAdapterLog","Adapter click");
                        selectedStoreInterface.selectedStore(datumList.get(position).getId(), datumList.get(position).getStoreName());
                    }
                }
            });

            // Registered after the earlier image listener, so on the help screen it replaces it
            // and image taps go to the fragment callback rather than selectStoreInterface.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectedStoreInterface!=null){
                        Log.e("StoreAdapterLog","Adapter click image");
                        selectedStoreInterface.selectedStore(datumList.get(position).getId(), datumList.get(position).getStoreName());
                    }
                }
            });
        }

        try{
            // Exactly one row is marked when ids are unique; for example with selectedStoreId 7,
            // only the row whose store id is 7 shows the checkmark.
            if(selectedStoreId == getRestaurants.getId()){
                holder.img_store_selected.setVisibility(View.VISIBLE);
            }else{
                holder.img_store_selected.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
            holder.img_store_selected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
         // this method returns the size of the list
        return datumList.size();
    }


    public interface SelectStoreInterface {
        /**
         * Implemented by whoever calls SelectedStoreList; receives id, locality, address and image
         * name on an image tap.
         */
        void selectStoreList(int longId, String storeName, String storeAddress, String storeImage);
    }

    /**
     * Replaces any previously set listener; pass null to stop image-tap callbacks.
     */
    public void SelectedStoreList(SelectStoreInterface myListeners){
        selectStoreInterface = myListeners;
    }


    public interface SelectedStoreInterface {
        /**
         * Implemented by the fragment given to the constructor; receives the store id and store
         * name.
         */
        void selectedStore(int id, String storeName);
    }

    // Provide a direct reference to each of the views within a data item
     //Used to cache the views within the layout for fast access

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public ImageView imageView;
        public ImageView imageViewicon;
        public TextView tvResPlaceName;
        public TextView tvResAddress;
        public TextView textViewclosinghour;
        public TextView textViewopening_hours;
        public TextView tvResDistance;
        public ImageView imageViewCard;
        public ImageView imageViewDelivery;
        public ImageView imageViewwifi;
        public ImageView imageViewDinein;
        public RelativeLayout relativeLayout;

        LinearLayout linearLayout, ll_store_selected;
        public ImageView img_store_selected;

        /**
         * Looks up the row's views once per holder so onBindViewHolder can reuse them for every
         * store bound to this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // store image
            imageView = (ImageView) itemView.findViewById(R.id.storeImage);
            tvResPlaceName = (TextView) itemView.findViewById(R.id.store_place);
            tvResAddress = (TextView) itemView.findViewById(R.id.storeAddress);
            imageViewCard = (ImageView) itemView.findViewById(R.id.storecard);
            imageViewDelivery = (ImageView) itemView.findViewById(R.id.store_delivery);

            imageViewDinein = (ImageView) itemView.findViewById(R.id.store_dine_in);
            imageViewwifi = (ImageView) itemView.findViewById(R.id.store_is_wifi);
            textViewopening_hours = (TextView)itemView.findViewById(R.id.opening_hours);
            textViewclosinghour = (TextView)itemView.findViewById(R.id.closing_hours);
            ll_store_selected = (LinearLayout) itemView.findViewById(R.id.ll_store_selected);
            img_store_selected = (ImageView) itemView.findViewById(R.id.img_store_selected);
        }
    }
}
