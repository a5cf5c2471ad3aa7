/*
 * Shows store records as cards with the store name, address, a distance divided by 1000,
 * reformatted opening and closing times, an image and amenity icons. Each bind reads one Datum
 * from datumList by position, formats its fields and captures the record in a click listener on
 * the card. Tapping the card hands the record's fields and position to the
 * NearByRestaurantInterface registered through nearByRestList; until one is registered, taps do
 * nothing. The static formatter df2 is shared by every instance, and its rounding mode is set on
 * each bind.
 */
package com.torvenex.tacobell.adapter;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.getStore.Datum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class NearByRestaurantAdapter extends RecyclerView.Adapter<NearByRestaurantAdapter.ViewHolder>{
    List<Datum> datumList;
    Context context;
    NearByRestaurantInterface nearByRestaurantInterface;
  /**
   * "#.##" prints at most two fraction digits and drops trailing zeros, so 1.5 prints "1.5" and
   * 2.0 prints "2".
   */
  private  static DecimalFormat df2 = new DecimalFormat("#.##");
    public NearByRestaurantAdapter(List<Datum> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
        // datumList must be non-null, because toString is called on it here.
        Log.e("NearByRestaurant" , "datumlist in adapter is "+ datumList.toString());
    }

    /**
     * Holds the views of one card; they are looked up once when the card is inflated and reused
     * when the card is recycled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvResPlaceName;
        public TextView tvResAddress;
        public ImageView imageView;
        public ImageView imageViewselctCard;
        public RelativeLayout relativeLayout;
        public TextView tvResDistance;
        public TextView textViewclosed;
        public TextView textViewopening_hours;
        public TextView textViewclosinghour;
        public ImageView imageViewCard;
        public ImageView imageViewDelivery;
        public ImageView imageViewDinein;
        public ImageView imageViewwifi;

        CardView cardView;
        LinearLayout linearLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_restaurant_image);
            tvResDistance = itemView.findViewById(R.id.restaurants_distance);
            tvResPlaceName = itemView.findViewById(R.id.restaurantplacename);
            tvResAddress = itemView.findViewById(R.id.restauranttxtaddress);
            imageViewCard = itemView.findViewById(R.id.selectcard);
            imageViewDelivery = itemView.findViewById(R.id.delivery);
            imageViewDinein = itemView.findViewById(R.id.dineIn);
            imageViewwifi = itemView.findViewById(R.id.iv_wifi);
            cardView = itemView.findViewById(R.id.cardViewStore);
            imageViewCard = itemView.findViewById(R.id.selectcard);
            textViewclosed = itemView.findViewById(R.id.closed);
            linearLayout  = itemView.findViewById(R.id.ll_select_restaurants);
            textViewopening_hours =itemView.findViewById(R.id.opening_hours);
            textViewclosinghour = itemView.findViewById(R.id.closing_hours);
        }
    }

    @Override
    public NearByRestaurantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the card itself.
        View listItem = layoutInflater.inflate(R.layout.nearbyrestaurantrecycleritem, parent, false);
        NearByRestaurantAdapter.ViewHolder viewHolder = new NearByRestaurantAdapter.ViewHolder(listItem);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(final NearByRestaurantAdapter.ViewHolder holder, final int position) {

        // Final so the click listener reports this record even after the holder is rebound to
        // another position.
        final Datum getRestaurants = datumList.get(position);

        Log.e("NearByRestaurant" , "getRestaurants in adapter is "+ getRestaurants.toString());

        // For example, 2567 becomes 2.567, which the DOWN rounding set below formats as "2.56"
        // rather than "2.57".
        double distancedata =  datumList.get(position).getDistance();
        distancedata = (distancedata/1000.0);


        // DOWN truncates toward zero. Because df2 is static, the setting applies to every later
        // format call through it.
        df2.setRoundingMode(RoundingMode.DOWN);

        // Concatenating with "" turns a null field into the text "null" instead of throwing an
        // exception.
        holder.tvResAddress.setText(""+getRestaurants.getAddress());
        holder.tvResDistance.setText(""+df2.format(distancedata));
        holder.tvResPlaceName.setText(""+getRestaurants.getStoreName());

        // The hour and minutes before the first space are kept.
        String openinghours = getRestaurants.getOpeningHours();
        // Opening hours must be non-null, or binding throws NullPointerException. An empty string
        // splits into one empty part, so the row shows just "Am".
        String openinghoursModify = openinghours.split(" ")[0].trim();

        // The text after the first space becomes the suffix, so "10:30 AM" shows as "10:30AM".
        // With no space the suffix is "Am": "10:30" shows as "10:30Am".
        String[] parts = openinghours.split(" ");
        String partAfterSpace = "";

        // With two spaces, as in "10:30  AM", the second part is empty, so the row shows "10:30"
        // with no suffix.
        if (parts.length > 1) {
            partAfterSpace = parts[1].trim();
            holder.textViewopening_hours.setText(openinghoursModify+partAfterSpace);
        } else {
            // Handle the case where the input does not contain a space
            holder.textViewopening_hours.setText(openinghoursModify+"Am");
        }
        // Closing hours get the same treatment; with no space the suffix is empty.
        // For example, "11:45 PM" shows as "11:45PM".
        String closingHours = getRestaurants.getClosingHours();
        // Closing hours must be non-null as well. Only the first two space-separated parts are
        // used, so "11:45 PM x" shows as "11:45PM".
        String getClosingHoursMode = closingHours.split(" ")[0].trim();
        String[] closingParts = closingHours.split(" ");
        String getClosingPMModify = closingParts.length > 1 ? closingParts[1].trim() : "";

        holder.textViewclosinghour.setText(getClosingHoursMode+getClosingPMModify);

        // TextUtils.isEmpty covers both null and "". Clearing the view stops a recycled card from
        // keeping the previous store's picture or a pending load.
        if (TextUtils.isEmpty(getRestaurants.getStoreImage())){
            Glide.with(context).clear(holder.imageView);
        }else {
            // Both listener callbacks return false, so Glide applies the image or handles the
            // failure itself. centerInside scales the image to fit without cropping, and the
            // memory cache is skipped.
            Glide.with(context)
                    .load(Uri.parse("https://app.store.example/storage/"+getRestaurants.getStoreImage()))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(holder.imageView);
        }

        // Each amenity flag shows its icon only when it equals exactly 1; any other value hides
        // the icon with GONE. Both branches set visibility, so a recycled card never keeps the
        // previous store's icons. The parking flag drives imageViewDelivery and the bar flag
        // drives imageViewCard.
        if(datumList.get(position).getWifi() == 1){
            holder.imageViewwifi.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewwifi.setVisibility(View.GONE);
        }
        if(datumList.get(position).getParking() == 1){
            holder.imageViewDelivery.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewDelivery.setVisibility(View.GONE);
        }
        if(datumList.get(position).getBar() == 1){
            holder.imageViewCard.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewCard.setVisibility(View.GONE);
        }
        if(datumList.get(position).getDineIn() == 1){
            holder.imageViewDinein.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewDinein.setVisibility(View.GONE);
        }
        // The interface field is read at tap time, so a listener registered after the cards are
        // bound still takes effect.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nearByRestaurantInterface != null) {

                    Log.e("NearByRestaurant" , "getRestaurants in adapter click is "+ getRestaurants.toString());
                    Log.e("NearByRestaurant" , "is_delivery adapter is "+ getRestaurants.getIsDelivery());
                    Log.e("NearByRestaurant" , "is_takeaway adapter is "+ getRestaurants.getIsTakeaway());
                    // Takeaway charges are parsed with Integer.parseInt, so a value that isn't a
                    // plain integer string throws NumberFormatException on tap. The store name is
                    // passed twice, as storeName and placeName, and position is the value captured
                    // at bind time.
                    nearByRestaurantInterface.nearByRestList(getRestaurants.getId(),
                            getRestaurants.getStoreName(),
                            getRestaurants.getZomatoLink(),
                            getRestaurants.getSwiggyLink(),
                            getRestaurants.getStoreName(),
                            getRestaurants.getAddress(),
                            getRestaurants.getStoreImage(),
                            getRestaurants.getDeliveryCharges(),
                            getRestaurants.getPackagingCharges(),
                            Integer.parseInt(getRestaurants.getTakeAwayCharges()),
                            getRestaurants.getLatLong(),
                            getRestaurants.getContactNumber(),
                            getRestaurants.getEmail(),
                            getRestaurants.getStatus(),
                            getRestaurants.getIsOpen(),
                            getRestaurants.getXenoKeys(),
                            getRestaurants.getSfxCode(),
                            getRestaurants.getIsDelivery(),
                            getRestaurants.getIsTakeaway(),
                            position);

                }
            }
        });
        // For open stores, INVISIBLE keeps the label's space in the layout, unlike GONE. Both
        // branches set the label, so recycling can't leave a stale "Closed".
        if (!datumList.get(position).getIsOpen()){
            holder.textViewclosed.setText("Closed");
            holder.textViewclosed.setVisibility(View.VISIBLE);

        } else {
            holder.textViewclosed.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }
    /**
     * Replaces any earlier listener; passing null makes card taps do nothing.
     */
    public void nearByRestList(NearByRestaurantInterface nearByRestaurantInterface) {
        this.nearByRestaurantInterface = nearByRestaurantInterface;
    }
    /**
     * Receives one store's fields when its card is tapped; the three charges, status, is_delivery
     * and is_takeaway arrive as ints.
     */
    public interface NearByRestaurantInterface  {
        void nearByRestList( int id,  String storeName, String zomatoLink, String swiggyLink, String placeName, String
                address, String storeImage,  int deliveryCharges, int packagingCharges, int takeAwayCharges,
                              String latLong, String contactNumber, String email,
                              int status, boolean isOpen, String xenoKeys, String sfxCode, int is_delivery, int is_takeaway, int position);
    }
}
