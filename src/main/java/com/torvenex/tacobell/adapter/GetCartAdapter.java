/*
 * Turns each cart entry into one row of get_cart_recycler, showing its name, price with a
 * struck-through list price, veg marker, product image, combo choices, add-ons and quantity
 * controls. On every bind, onBindViewHolder reads the order tab and the pickup-or-delivery mode
 * from TacoPrefs. It then takes a plain-item path or a customized-item path, chosen by the filling
 * and sauce values. Shared steps run after that, and their later writes override earlier ones.
 * Free items, meaning price "0", get their price text from freeItemStrikePrice. Quantity and image
 * taps go to listeners that the hosting screen registers through the setter methods near the end.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dialogsAdd.EditDialogCart;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.Subcategory;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Objects;

public class GetCartAdapter extends RecyclerView.Adapter<GetCartAdapter.ViewHolder> {
    DeleteInterface deleteInterface;
    /**
     * Called when the item image is tapped. The handler checks it for null, so rows work before it
     * is registered.
     */
    ProductDetailInterface productDetailInterface;
    /**
     * Receives both add and remove taps. Each tap passes the row's entry, its bound position,
     * false and the count parsed from the row's count text.
     */
    SubCategoryAddItemInterface subCategoryAddItemInterface;
    /**
     * Used for prefs lookups, string resources, Glide requests, inflating meal and add-on rows,
     * and opening the edit dialog.
     */
    Context cont;
    /**
     * Holds the caller's own list object, not a copy, so rows show whatever that list contains at
     * bind time.
     */
    private List<Datum> datumList;
    String cart;
    String endPrice;
    /**
     * Overwritten from TacoPrefs on each bind and then passed to freeItemStrikePrice, so it holds
     * the mode read for the most recently bound row.
     */
    String pickUp;


    /**
     * Only the list and context are set here. The three listeners stay null until their setters
     * are called.
     */
    public GetCartAdapter(List<Datum> datumList1, Context context) {
        this.datumList = datumList1;
        this.cont = context;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public GetCartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context gives the right theme. Passing attachToRoot as false lets
        // RecyclerView attach the row itself while the row still gets layout params from the
        // parent.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.get_cart_recycler, parent, false);
        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(final GetCartAdapter.ViewHolder holder, final int position) {
        // Holders are reused across rows, so this method rewrites the MRP text, meal and add-on
        // child views and both arrow tags on every bind. Visibilities it sets only in some cases
        // can carry over from the row the holder showed before.
        final Datum datum = datumList.get(position);
        // The tab type is only used to build the tab-specific image file names below.
        String tabType=TacoPrefs.getString(cont,"tabType");
        pickUp=TacoPrefs.getString(cont,"SelfPickuporDeliver");
        // Cleared first so a reused row does not keep an old list price when none of this entry's
        // subcategories qualifies.
        holder.tvMrpPrice.setText("");

        // Because && binds tighter than ||, the plain path runs when filling and sauce are both
        // null, or both "NA" in any case. Filling "NA" with sauce null matches neither pair and
        // goes to the customized path.
        if (datum.getCartData().getFilling() == null && datum.getCartData().getSauce() == null
        || "NA".equalsIgnoreCase(datumList.get(position).getCartData().getFilling())
        &&
                "NA".equalsIgnoreCase(datumList.get(position).getCartData().getSauce())){

            // The display name is preferred unless it is null or "NA"; otherwise the stored item
            // name is shown.
            if (datum.getCartData().getItemDetail().getDisplayName()!=null && !datum.getCartData().getItemDetail().getDisplayName().equalsIgnoreCase("NA")){
                holder.textViewitemname.setText(datum.getCartData().getItemDetail().getDisplayName());
            }
            else {
                holder.textViewitemname.setText(datum.getCartData().getItemDetail().getItemName());
            }
            // Only the exact text "0" counts as free. A price of "0.00" takes the normal path and
            // is shown as-is. The price must not be null.
            if (datum.getCartData().getPrice().equalsIgnoreCase("0")) {
                freeItemStrikePrice(pickUp, holder.textViewprice, datum);
                holder.customization_linear_new.setVisibility(View.GONE);
                holder.linearLayoutCustomization.setVisibility(View.GONE);
            }
                else {
                holder.textViewprice.setText(datum.getCartData().getPrice());
            }
            // Every qualifying subcategory overwrites tvMrpPrice, so when several qualify, the
            // last one in the list decides the shown list price.
            for(int i = 0 ; i < datum.getSubcategory().size() ; i++) {
                // The mode is compared case-insensitively with the selfpickup string resource. Any
                // other value, including an empty one, uses the delivery prices.
                if(pickUp.equalsIgnoreCase(cont.getString(R.string.selfpickup))){
                    if (datum.getCartData().getIs_popup_products()!=null) {
                        // For pop-up products, the take-away MRP is shown struck through whenever
                        // it is present, even if it equals the selling price. The add/remove area
                        // is hidden as well.
                        if (datum.getCartData().getIs_popup_products() == 1) {
                            if (datum.getSubcategory().get(i).getMrpTakeAwayPrice() != null) {
                                holder.tvMrpPrice.setText("₹ " + datum.getSubcategory().get(i).getMrpTakeAwayPrice());
                                holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.linearLayoutAddItem.setVisibility(View.GONE);

                            }
                        } else {
                            // For other products, the MRP is struck through only when its text
                            // differs and its value is larger. For example, "250" against "199"
                            // shows "₹ 250". A pair of "199" and "199" stops at Objects.equals,
                            // and "150" against "199" fails the comparison. Both texts must be
                            // whole numbers, because Integer.parseInt throws NumberFormatException
                            // on anything else.
                            if (datum.getSubcategory().get(i).getMrpTakeAwayPrice() != null && !Objects.equals(datum.getSubcategory().get(i).getMrpTakeAwayPrice(), datum.getSubcategory().get(i).getTakeAwayPrice())) {
                                if (Integer.parseInt(datum.getSubcategory().get(i).getMrpTakeAwayPrice()) > Integer.parseInt(datum.getSubcategory().get(i).getTakeAwayPrice())) {
                                    holder.tvMrpPrice.setText("₹ " + datum.getSubcategory().get(i).getMrpTakeAwayPrice());
                                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                            }
                        }
                    }

                    else{
                            // When the pop-up flag is null, the same differ-and-greater rule
                            // applies as for non-pop-up products.
                            if(datum.getSubcategory().get(i).getMrpTakeAwayPrice() != null && !Objects.equals(datum.getSubcategory().get(i).getMrpTakeAwayPrice(),datum.getSubcategory().get(i).getTakeAwayPrice())){
                                if(Integer.parseInt(datum.getSubcategory().get(i).getMrpTakeAwayPrice())>Integer.parseInt(datum.getSubcategory().get(i).getTakeAwayPrice()))
                                {
                                    holder.tvMrpPrice.setText("₹ " + datum.getSubcategory().get(i).getMrpTakeAwayPrice());
                                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                            }
                        }
                }
                else{
                    // The delivery branch mirrors the pickup branch above, using the delivery MRP
                    // and delivery price fields.
                    if (datum.getCartData().getIs_popup_products()!=null) {
                        if (datum.getCartData().getIs_popup_products() == 1) {
                            if (datum.getSubcategory().get(i).getMrpDeliveryPrice() != null) {
                                holder.tvMrpPrice.setText("₹ " + datum.getSubcategory().get(i).getMrpDeliveryPrice());

                                holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.linearLayoutAddItem.setVisibility(View.GONE);
                            }
                        } else {
                            if (datum.getSubcategory().get(i).getMrpDeliveryPrice() != null && !Objects.equals(datum.getSubcategory().get(i).getMrpDeliveryPrice(), datum.getSubcategory().get(i).getDeliveryPrice())) {
                                if (Integer.parseInt(datum.getSubcategory().get(i).getMrpDeliveryPrice()) > Integer.parseInt(datum.getSubcategory().get(i).getDeliveryPrice())) {
                                    holder.tvMrpPrice.setText("₹ " + datum.getSubcategory().get(i).getMrpDeliveryPrice());
                                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                            }
                        }
                    }

                    else {
                            if (datum.getSubcategory().get(i).getMrpDeliveryPrice() != null && !Objects.equals(datum.getSubcategory().get(i).getMrpDeliveryPrice(), datum.getSubcategory().get(i).getDeliveryPrice())) {
                                if (Integer.parseInt(datum.getSubcategory().get(i).getMrpDeliveryPrice()) > Integer.parseInt(datum.getSubcategory().get(i).getDeliveryPrice())) {
                                    holder.tvMrpPrice.setText("₹ " + datum.getSubcategory().get(i).getMrpDeliveryPrice());
                                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }
                            }
                        }
                }
            }

            // For item id 42 and tab type "2", the generic name is "42.png". The tab-specific name
            // on the next line is "42_2.png", and it is tried first.
            String imageslike=datum.getCartData().getItemId()+".png";

            String tabwiseImage=datum.getCartData().getItemId()+"_"+tabType+".png";

            // The veg marker is also set after this branch with a longer code list, so any code
            // recognized there overrides what is written here.
            if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("NON VEG")){
                holder.imageViewnonveg.setVisibility(View.VISIBLE);
                holder.imageViewveg.setVisibility(View.GONE);

            }
            if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("VEG")){
                holder.imageViewveg.setVisibility(View.VISIBLE);
                holder.imageViewnonveg.setVisibility(View.GONE);

            }
            if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("0")){
                holder.imageViewnonveg.setVisibility(View.VISIBLE);
                holder.imageViewveg.setVisibility(View.GONE);

            }
            if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("1")){
                holder.imageViewveg.setVisibility(View.VISIBLE);
                holder.imageViewnonveg.setVisibility(View.GONE);
            }


            // Glide first requests the tab-specific image. error() chains a second request for the
            // generic name, which is used only if the first load fails. Both listeners return
            // false, so Glide still puts the result, placeholder or error drawable on the view
            // itself. Results go to the disk cache but skip the memory cache.
            Glide.with(cont).load(Uri.parse("https://shop.example/storage/products/"+tabwiseImage))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // everything worked out, so probably nothing is needed
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .error(Glide.with(cont).load(Uri.parse("https://shop.example/storage/products/"+imageslike))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // everything worked out, so probably nothing is needed
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                            .placeholder(R.drawable.placeholder_products).fitCenter())
                    .placeholder(R.drawable.placeholder_products)

                    .fitCenter().into(holder.imageViewItem);

            // A free plain item hides its add controls and forces the veg marker on and the
            // non-veg marker off. The shared veg block further down replaces this for any code it
            // recognizes.
            if (datum.getCartData().getPrice().equalsIgnoreCase("0"))
            {
                holder.linearLayoutAddItem.setVisibility(View.GONE);
                holder.imageViewveg.setVisibility(View.VISIBLE);
                holder.imageViewnonveg.setVisibility(View.GONE);
            }
            // Loyalty value 0 hides the add area for free items and shows it for paid ones. Any
            // other loyalty value leaves the visibility set above.
            if (datum.getCartData().getIsloyality() == 0) {
                if (datum.getCartData().getPrice().equalsIgnoreCase("0")) {
                    holder.linearLayoutAddItem.setVisibility(View.GONE);
                }
                else {
                    holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                }

            }
        }

        else {
            // Customized entries use the same free-or-paid price handling as plain ones.
            if (datum.getCartData().getPrice().equalsIgnoreCase("0")) {
                freeItemStrikePrice(pickUp, holder.textViewprice, datum);
                holder.customization_linear_new.setVisibility(View.GONE);
                holder.linearLayoutCustomization.setVisibility(View.GONE);
            }
            else {
                holder.textViewprice.setText(datum.getCartData().getPrice());
            }
            // This path does not check the pop-up flag. An MRP is struck through only when it
            // differs from the selling price and is numerically larger, with the same whole-number
            // requirement as above.
            for(int i = 0 ; i < datum.getSubcategory().size() ; i++) {
                Subcategory subcategory = datum.getSubcategory().get(i);
                if(pickUp.equalsIgnoreCase(cont.getString(R.string.selfpickup))) {
                    if(subcategory.getMrpTakeAwayPrice() != null && !Objects.equals(datum.getSubcategory().get(i).getMrpTakeAwayPrice(),datum.getSubcategory().get(i).getTakeAwayPrice())){
                        if(Integer.parseInt(datum.getSubcategory().get(i).getMrpTakeAwayPrice())>Integer.parseInt(datum.getSubcategory().get(i).getTakeAwayPrice()))
                        {
                            holder.tvMrpPrice.setText("₹ " + subcategory.getMrpTakeAwayPrice());
                            holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                    }
                }
                else{
                    if(subcategory.getMrpDeliveryPrice() != null && !Objects.equals(datum.getSubcategory().get(i).getMrpDeliveryPrice(),datum.getSubcategory().get(i).getDeliveryPrice())){
                        if(Integer.parseInt(datum.getSubcategory().get(i).getMrpDeliveryPrice())>Integer.parseInt(datum.getSubcategory().get(i).getDeliveryPrice())){
                            holder.tvMrpPrice.setText("₹ " + subcategory.getMrpDeliveryPrice());
                            holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                    }
                }
            }

            // The row title is the cart entry's subcategory text, not the item name.
            holder.textViewitemname.setText(datum.getCartData().getSubcategory());

            // For subcategory "Crunchy Taco", category "Tacos" and tab type "2", the names become
            // "crunchytaco_tacos.png" and "crunchytaco_tacos_2.png". All whitespace is removed,
            // and the text is lowercased in the default locale.
            String imageslike= datum.getCartData().getSubcategory()+ "_" +datum.getCartData().getCategory()+".png";
            String tabwiseImage=datum.getCartData().getSubcategory()+"_"+datum.getCartData().getCategory() +"_"+tabType+".png";
            imageslike =imageslike.replaceAll("\\s", "");
            tabwiseImage =tabwiseImage.replaceAll("\\s", "");
            imageslike =imageslike.toLowerCase();
            tabwiseImage =tabwiseImage.toLowerCase();
                // This uses the same tab-first, generic-fallback chain as the plain path, but sets
                // no placeholder drawable.
                Glide.with(cont).load(Uri.parse("https://shop.example/storage/products/"+tabwiseImage))
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // everything worked out, so probably nothing is needed
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                        .error(Glide.with(cont).load(Uri.parse("https://shop.example/storage/products/"+imageslike))
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // everything worked out, so probably nothing is needed
                                        return false;
                                    }
                                })
                                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).fitCenter())
                        .fitCenter()
                        .into(holder.imageViewItem);


        }

        // These checks run in sequence. "NON VEG", "NONVEG" and "0" show only the non-veg marker,
        // "VEG" and "1" show only the veg marker, and "BOTH" shows both. Any other code leaves
        // both markers as they were, which on a reused holder may be another item's state. The
        // code must not be null.
        if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("NON VEG")){
            holder.imageViewnonveg.setVisibility(View.VISIBLE);
            holder.imageViewveg.setVisibility(View.GONE);

        }

        if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("VEG")){
            holder.imageViewveg.setVisibility(View.VISIBLE);
            holder.imageViewnonveg.setVisibility(View.GONE);

        }

        if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("NONVEG")){
            holder.imageViewveg.setVisibility(View.GONE);
            holder.imageViewnonveg.setVisibility(View.VISIBLE);

        }

        if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("0")){
            holder.imageViewnonveg.setVisibility(View.VISIBLE);
            holder.imageViewveg.setVisibility(View.GONE);

        }
        if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("1")){
            holder.imageViewveg.setVisibility(View.VISIBLE);
            holder.imageViewnonveg.setVisibility(View.GONE);

        }
        if (datum.getCartData().getItemDetail().getVegNonveg().equalsIgnoreCase("BOTH")){
            holder.imageViewveg.setVisibility(View.VISIBLE);
            holder.imageViewnonveg.setVisibility(View.VISIBLE);

        }

        // Combo rows from the holder's previous item are removed before this entry's rows are
        // added.
        if(holder.linearLayoutMealsoption.getChildCount() > 0)
            holder.linearLayoutMealsoption.removeAllViews();

        // A non-empty combo list shows the meal list and the new expand toggle and hides the old
        // customization layout. A null or empty list hides the toggle.
        if(datumList.get(position).getCartData().getItemDetail().getComboDetail()!= null)
        {
            if(datumList.get(position).getCartData().getItemDetail().getComboDetail().size()>0) {
                holder.linearLayoutMealsoption.setVisibility(View.VISIBLE);
                holder.linearLayoutCustomization.setVisibility(View.GONE);
                holder.customization_linear_new.setVisibility(View.VISIBLE);
                // One items_meal_option_cart row is inflated per combo item. Inflating with a null
                // root means the row gets default LinearLayout params when it is added.
                for (ComboDetail combo : datumList.get(position).getCartData().getItemDetail().getComboDetail()) {
                    LayoutInflater vi = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View v_meal_option = vi.inflate(R.layout.items_meal_option_cart, null);
                    LinearLayout linearLayoutMealsoption1 = (LinearLayout) v_meal_option.findViewById(R.id.ll_meals_option);
                    TextView textViewitemname = (TextView) v_meal_option.findViewById(R.id.tv_option_1);

                    // The add-on container is hidden whenever the item has combos. The add-on
                    // block below shows it again if add-ons exist.
                    holder.linearLayoutlinearLayoutAddOn.setVisibility(View.GONE);

// Labels are chosen by case-sensitive substring checks in this order: BEVERAGES, then SIDE, then
// DESSERT. A category containing both BEVERAGES and SIDE gets the beverage label, and a category
// with none of the three gets just the name.
if (combo.getCategory().contains("BEVERAGES")) {
    if (combo.getDisplayName()!=null && !combo.getDisplayName().equalsIgnoreCase("NA")){
        textViewitemname.setText("choose Beverage: "+ combo.getDisplayName());
    }
    else {
        textViewitemname.setText("choose Beverage: "+ combo.getItemName());
    }


}
else if (combo.getCategory().contains("SIDE")) {
    if (combo.getDisplayName()!=null && !combo.getDisplayName().equalsIgnoreCase("NA") ){
        textViewitemname.setText("choose Side: "+ combo.getDisplayName());
    }
    else {
        textViewitemname.setText("choose Side: "+combo.getItemName());
    }


}
else if (combo.getCategory().contains("DESSERT")) {
    if (combo.getDisplayName()!=null && !combo.getDisplayName().equalsIgnoreCase("NA")){
        textViewitemname.setText("choose Desert: "+ combo.getDisplayName());
    }
    else {
        textViewitemname.setText("choose Desert: "+combo.getItemName());
    }

}

else {
    if (combo.getDisplayName()!=null && !combo.getDisplayName().equalsIgnoreCase("NA")){
        textViewitemname.setText(combo.getDisplayName());
    }
    else {
        textViewitemname.setText(combo.getItemName());
    }
}

                    holder.linearLayoutMealsoption.addView(v_meal_option);
                }
            }else {
                holder.customization_linear_new.setVisibility(View.GONE);
            }
        }else{
            holder.customization_linear_new.setVisibility(View.GONE);
        }

        // The container is always cleared, so an entry without add-ons never shows the previous
        // item's add-on text.
        holder.linearLayoutlinearLayoutAddOn.removeAllViews();
        if(datumList.get(position).getCartData().getItemDetail().getAddonDetails()!= null)
        {

            // Add-on names are joined with ", " after every name except the last. For example,
            // Cheese and Jalapeno become "Cheese, Jalapeno", and a single add-on has no separator.
            if(datumList.get(position).getCartData().getItemDetail().getAddonDetails().size()>0) {

                String addonString="";
                for (int repeat=0;repeat<datumList.get(position).getCartData().getItemDetail().getAddonDetails().size();repeat++){


                    AddOnDetail addOnDetail = datumList.get(position).getCartData().getItemDetail().getAddonDetails().get(repeat);

                    // These visibility writes repeat on every pass but have the same effect as
                    // running once.
                    holder.customization_linear_new.setVisibility(View.GONE);
                    holder.linearLayoutlinearLayoutAddOn.setVisibility(View.VISIBLE);
                    addonString=addonString+addOnDetail.getAddonItemName();

                    if (repeat<datumList.get(position).getCartData().getItemDetail().getAddonDetails().size()-1){
                        addonString=addonString+", ";
                    }


                    Log.e("CartAddon","addon string is "+addonString);
                }

                Log.e("CartAddon","addon string is "+addonString);

                // A single itemisaddon row carries the whole joined string rather than one row per
                // add-on.
                LayoutInflater vi = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v_meal_option = vi.inflate(R.layout.itemisaddon, null);
                TextView textViewitemname = (TextView) v_meal_option.findViewById(R.id.tv_option_1);
                textViewitemname.setText(addonString);

                holder.linearLayoutlinearLayoutAddOn.addView(v_meal_option);

                // When an item has both combos and add-ons, the combo rows are still inflated but
                // stay hidden, and the expand toggle stays hidden too.
                holder.linearLayoutMealsoption.setVisibility(View.GONE);

                }

            }


        // Tapping the meal list collapses it and shows the toggle, which can expand it again.
        holder.linearLayoutMealsoption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.linearLayoutMealsoption.setVisibility(View.GONE);
                holder.customization_linear_new.setVisibility(View.VISIBLE);
            }
        });


        // The tag is reset to ic_up on every bind, marking the meal list as expanded. The first
        // toggle tap then collapses it, whatever state the reused holder had before.
        holder.arrow_up_cart_new.setTag(R.drawable.ic_up);

        holder.arrow_up_cart_new.setTag(R.drawable.ic_up);
        holder.customization_linear_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds a drawable resource id as an Integer. A missing tag becomes 0,
                // which counts as "not down" and collapses the list.
                Integer id = (Integer) holder.arrow_up_cart_new.getTag();
                id = id == null ? 0 : id;
                // The tag tracks the arrow state: anything but "down" collapses the meal options
                if (id != R.drawable.ic_baseline_keyboard_arrow_down_24) {
                        holder.arrow_up_cart_new.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                        holder.arrow_up_cart_new.setTag(R.drawable.ic_baseline_keyboard_arrow_down_24);
                       holder .linearLayoutMealsoption.setVisibility(View.GONE);
                } else {
                        holder.arrow_up_cart_new.setBackgroundResource(R.drawable.ic_up);
                        holder.arrow_up_cart_new.setTag(R.drawable.ic_up);
                        holder.linearLayoutMealsoption.setVisibility(View.VISIBLE);
                }

            }
        });


        // A free item keeps its add-item container visible but hides the add button and the count.
        if (datum.getCartData().getPrice().equalsIgnoreCase("0"))
        {
            holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
            holder.imageViewAdd.setVisibility(View.GONE);
            holder.textViewitemCount.setVisibility(View.GONE);
        }
        else {
            holder.imageViewAdd.setVisibility(View.VISIBLE);
            holder.textViewitemCount.setVisibility(View.VISIBLE);
        }
// This repeats the loyalty rule after the free-item step above. With loyalty 0, a free item's add
// area is hidden again, so free items keep it visible only for non-zero loyalty values.
if (datum.getCartData().getIsloyality() == 0) {
    if (datum.getCartData().getPrice().equalsIgnoreCase("0")) {
        holder.linearLayoutAddItem.setVisibility(View.GONE);
    }else {
        holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
    }
}
holder.textViewTotalPrice.setText(endPrice);

        // The count written here is read back by convertStringToInt on each tap, so this text must
        // stay a plain integer.
        holder.textViewitemCount.setText(String.valueOf(datum.getCartData().getQuantity()));
        // Sauce and filling are shown exactly as stored, so "NA" or empty text appears as-is.
        holder.textViewSauceName.setText(datum.getCartData().getSauce());
        holder.textViewFillingName.setText(datum.getCartData().getFilling());
        // The remove button sends exactly the same arguments as the add button. These are the
        // position captured at this bind and the count currently shown.
        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subCategoryAddItemInterface.SubcategoryAddItemList(datum, position, false, convertStringToInt(holder.textViewitemCount), holder.textViewitemCount, holder.progressBar);
            }
        });


        //How to get/set increase/decrease quantity    FROM HERE

        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar is hidden before it and the count view are handed to the
                // listener along with the entry.
                holder.progressBar.setVisibility(View.GONE);
                if (subCategoryAddItemInterface != null) {
                    holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                    // add or remove logic
                    subCategoryAddItemInterface.SubcategoryAddItemList(datum, position, false, convertStringToInt(holder.textViewitemCount), holder.textViewitemCount, holder.progressBar);
                }
            }
        });
        //How to get/set increase/decrease quantity   TO HERE


        holder.imageViewDown.setTag(R.drawable.ic_baseline_keyboard_arrow_down_24);
        // The customization arrow starts as "down" on every bind. The first tap on rr_customiztion
        // takes the else branch and shows the sauce, filling and add-on rows.
        holder.imageViewDown.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);


        holder.rr_customiztion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer id = (Integer) holder.imageViewDown.getTag();
                id = id == null ? 0 : id;
                // Anything but the "down" tag hides the sauce, filling and add-on rows
                if (id != R.drawable.ic_baseline_keyboard_arrow_down_24) {
                        holder.imageViewDown.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                        holder.imageViewDown.setTag(R.drawable.ic_baseline_keyboard_arrow_down_24);
                        holder.relativeLayoutSauce.setVisibility(View.GONE);
                        holder.relativeLayoutFiling.setVisibility(View.GONE);
                        holder.linearLayoutlinearLayoutAddOn.setVisibility(View.GONE);
                } else {
                        holder.imageViewDown.setBackgroundResource(R.drawable.ic_up);
                        holder.imageViewDown.setTag(R.drawable.ic_up);
                        holder.relativeLayoutSauce.setVisibility(View.VISIBLE);
                        holder.relativeLayoutFiling.setVisibility(View.VISIBLE);
                        holder.linearLayoutlinearLayoutAddOn.setVisibility(View.VISIBLE);
                }
            }
        });

        holder.tv_edit_filling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The edit-filling and edit-sauce buttons open the same dialog: cart id and
                // quantity as strings, the first subcategory, and two true flags. It needs at
                // least one subcategory, otherwise get(0) throws IndexOutOfBoundsException.
                new EditDialogCart(cont, String.valueOf(datum.getCartData().getId()), String.valueOf(datum.getCartData().getQuantity()), datum.getSubcategory().get(0), true, true);

            }
        });


        holder.tv_edit_sauce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditDialogCart(cont, String.valueOf(datum.getCartData().getId()), String.valueOf(datum.getCartData().getQuantity()), datum.getSubcategory().get(0), true, true);

            }
        });

        // Tapping the item's picture opens its description, through the listener the cart sets
        // after a full load (reloads after an edit set none).
        holder.imageViewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailInterface != null) {
                    productDetailInterface.productDeatilItemList(datumList, position);
                }
            }
        });

        // This runs last, so for pop-up products it replaces any "Free" text with the raw price
        // and hides the add area, whatever the steps above set.
        if(datum.getCartData().getIs_popup_products()!=null) {
            if (datum.getCartData().getIs_popup_products() == 1) {
                holder.textViewprice.setText(datum.getCartData().getPrice());
                holder.linearLayoutAddItem.setVisibility(View.GONE);
            }
        }

    }

    /**
     * For a free item with take-away price 150 and quantity 2 in pickup mode, the text becomes
     * "Free  (Qty : 2)  ₹ 150". Only the appended "₹ 150" part is struck through, because the span
     * is set on that separate string before it is appended. Without a list price, only "Free  (Qty
     * : 2)" is shown.
     */
    private void freeItemStrikePrice(String pickUp, TextView textViewprice, Datum datum) {


        if(pickUp.equalsIgnoreCase(cont.getString(R.string.selfpickup))) {
            if(datum.getCartData().getItemDetail().getTake_away_price() != null)
            {
                String priceTxt = "₹ "+datum.getCartData().getItemDetail().getTake_away_price();
                SpannableString spannableString = new SpannableString(priceTxt);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan, 0, priceTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textViewprice.setText("Free"+"  (Qty : "+datum.getCartData().getQuantity()+")"+"  ");
                textViewprice.append(spannableString);
            }
            else
            {
                textViewprice.setText("Free"+"  (Qty : "+datum.getCartData().getQuantity()+")");
            }
        }
        else{
            // Any mode other than self pickup uses the item's delivery price for the
            // struck-through part.
            if(datum.getCartData().getItemDetail().getDelivery_price() != null) {
                String priceTxt = "₹ "+datum.getCartData().getItemDetail().getDelivery_price();
                SpannableString spannableString = new SpannableString(priceTxt);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan, 0, priceTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textViewprice.setText("Free"+"  (Qty : "+datum.getCartData().getQuantity()+")"+"  ");
                textViewprice.append(spannableString);
            }
            else
            {
                textViewprice.setText("Free"+"  (Qty : "+datum.getCartData().getQuantity()+")");
            }
        }


    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so it follows any changes the
        // caller makes to that list.
        return datumList.size();
    }

    // Stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewitemname;
        public TextView textViewprice;
        TextView tvMrpPrice;

        public TextView textViewsubtotal;
        public TextView textViewtaxes;
        public TextView tvRemove;
        public TextView textViewgrandtotal;
        public ImageView imageViewItem;
        /**
         * The meal-options container gets one child per combo item from the bind. The add-on
         * container gets at most one child holding the joined add-on names.
         */
        LinearLayout linearLayoutCustomization, linearLayoutMealsoption, linearLayoutlinearLayoutAddOn;
        ImageView imageViewremove, imageViewAdd;
        public TextView textViewitemCount;
        LinearLayout linearLayoutAddItem;
        CardView cardView;
        RelativeLayout relativeLayoutFiling, relativeLayoutSauce;
        public TextView textViewFillingName;
        public TextView textViewSauceName;
        /**
         * imageViewDown acts as the sauce and filling expand arrow; its state lives in its tag,
         * not its drawable.
         */
        ImageView imageViewDown, imageViewUp;
        ExpandableListView expandableListView;
        public TextView textViewTotalPrice;
        ImageView imageViewnonveg,imageViewveg;
LinearLayout customization_linear_new;
ImageView  arrow_up_cart_new;
TextView tv_edit_filling,tv_edit_sauce;
        RelativeLayout rr_customiztion;
        ProgressBar progressBar;
        LinearLayout llYtAddOrMinus,llYtRemove;

        /**
         * Each view is looked up once when the row is inflated. An id missing from
         * get_cart_recycler leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            linearLayoutAddItem=(LinearLayout) itemView.findViewById(R.id.ll_add_item);
            textViewitemname = (TextView) itemView.findViewById(R.id.subcategory_name);
            textViewprice = (TextView) itemView.findViewById(R.id.subcategory_price);
            tvMrpPrice=itemView.findViewById(R.id.tvMrpPrice);
            textViewsubtotal = (TextView) itemView.findViewById(R.id.subcategorytotal);
            textViewtaxes = (TextView) itemView.findViewById(R.id.subcategory_taxes);
            textViewgrandtotal = (TextView) itemView.findViewById(R.id.grand_total);
            imageViewItem = (ImageView) itemView.findViewById(R.id.subcategory_image);
            linearLayoutCustomization = (LinearLayout) itemView.findViewById(R.id.customization_linear);
            linearLayoutMealsoption = (LinearLayout) itemView.findViewById(R.id.ll_meals_option);
            linearLayoutlinearLayoutAddOn = (LinearLayout) itemView.findViewById(R.id.linearLayout);
            imageViewremove = (ImageView) itemView.findViewById(R.id.iv_remove);
            imageViewAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            textViewitemCount = (TextView) itemView.findViewById(R.id.tv_item_count);
            cardView = (CardView) itemView.findViewById(R.id.cardview);
            relativeLayoutFiling = (RelativeLayout) itemView.findViewById(R.id.relative_filling);
            relativeLayoutSauce = (RelativeLayout) itemView.findViewById(R.id.relative_sauce);
            textViewFillingName = (TextView) itemView.findViewById(R.id.filling_text);
            textViewSauceName = (TextView) itemView.findViewById(R.id.sauce_text);
            imageViewDown = (ImageView) itemView.findViewById(R.id.arrow_down_cart);
            imageViewUp = (ImageView) itemView.findViewById(R.id.arrow_up_cart);
            textViewTotalPrice = (TextView) itemView.findViewById(R.id.totalprice);
            imageViewnonveg=(ImageView)itemView.findViewById(R.id.nonveg_iv);
            imageViewveg=(ImageView)itemView.findViewById(R.id.veg_iv);
            customization_linear_new = (LinearLayout)itemView.findViewById(R.id.customization_linear_new);
            arrow_up_cart_new = (ImageView)itemView.findViewById(R.id.arrow_up_cart_new);
            tv_edit_filling = (TextView)itemView.findViewById(R.id.tv_edit_filling);
            tv_edit_sauce = (TextView)itemView.findViewById(R.id.tv_edit_sauce);
            rr_customiztion = (RelativeLayout)itemView.findViewById(R.id.rr_customiztion);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar_cart);
            llYtAddOrMinus = itemView.findViewById(R.id.llYtAddOrMinus);
            llYtRemove = itemView.findViewById(R.id.llYtRemove);
        }
    }

    /**
     * Parses the visible count, so "3" gives 3. Empty or non-numeric text throws
     * NumberFormatException inside the click handler.
     */
    private int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * This listener type receives the same argument shape as the quantity listener.
     */
    public interface DeleteInterface {
        void deleteInterface(Datum product, int pos, boolean isFavorite, int currentQuantity, TextView textViewCount, ProgressBar progressBar); // removed from cart interface
    }

    /**
     * Stores the listener, replacing any earlier one. The method shares its name with the
     * interface it accepts.
     */
    public void DeleteInterface(DeleteInterface deleteInterface1) {
        this.deleteInterface = deleteInterface1;
    }

    /**
     * This adapter always passes false for isFavorite. The count is the value parsed from the row
     * text at tap time.
     */
    public interface SubCategoryAddItemInterface {
        void SubcategoryAddItemList(Datum subcategory, int pos, boolean isFavorite, int currentQuantity, TextView textViewCount, ProgressBar progressBar); // increment or decrement interface
    }

    /**
     * Register this before rows can be tapped, because the remove handler calls the listener
     * without a null check.
     */
    public void SubcategoryAddItemList(SubCategoryAddItemInterface subcategoryAddItemInterface) {
        this.subCategoryAddItemInterface = subcategoryAddItemInterface;
    }

    /**
     * Receives the whole list and the position captured at bind time, so the receiver looks up the
     * entry itself.
     */
    public interface ProductDetailInterface {
        void productDeatilItemList(List<Datum> datumList, int pos);
    }

    public void productDeatilItemList(ProductDetailInterface productDetailInterface) {
        this.productDetailInterface = productDetailInterface;
    }
    /**
     * Never returns below zero: 3 gives 2, 1 gives 0, and 0 or any negative value gives 0.
     */
    private int Decrement(int c_value) {
        if (c_value > 1) {
            return c_value - 1;
        }
        return 0;
    }

    /**
     * Adds one with no upper bound, so Integer.MAX_VALUE would wrap to a negative number.
     */
    private int Increment(int c_value) {
        return c_value + 1;
    }

}
