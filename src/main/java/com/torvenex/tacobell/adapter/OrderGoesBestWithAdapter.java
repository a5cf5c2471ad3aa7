/*
 * Binds a list of suggested add-on products into RecyclerView rows, each showing a name, an image,
 * a veg or non-veg marker, a price picked by the saved pickup-or-delivery mode and, when it is
 * higher, a struck-through MRP. On each bind it asks the local database for the summed quantity
 * stored under the item's name, and it swaps the Add button for a quantity counter when that
 * record matches the row. Taps are not handled here: the image and the add controls forward the
 * list and the position to listener interfaces that the host registers through the setter methods,
 * and a tap does nothing while its listener is null. The cart snapshot is read from TacoPrefs once
 * in the constructor, while the pickup mode and the tab type are read again on every bind.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.SumQuantity;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.ordergoesbestwith.Datum;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Objects;

public class OrderGoesBestWithAdapter extends RecyclerView.Adapter<OrderGoesBestWithAdapter.ViewHolder> {
    //this context we will use to inflate the layout
    Context context;
    int quantity = 0;
    /**
     * Holds the database result of the latest bind only; every row overwrites it, so it describes
     * just the row being bound at that moment.
     */
    SumQuantity sumQuantity = null;
    //we are storing all the products in a list
    private List<Datum> datumList;
    /**
     * Listener fields start null and are filled only through the setter methods below; the click
     * handlers check the ones they use before calling them.
     */
    SubCategoryListInterface subCategoryListInterface;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;
    SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription;
    SubCategoryAddItemInterface subCategoryAddItemInterface;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;
    AppDatabase db;
    /**
     * Cart snapshot read from preferences once at construction; later cart changes do not reach
     * this field.
     */
    GetCartResponse getCartResponse;
    /**
     * Pickup mode string, read from preferences again at the start of every bind.
     */
    String pickUp;


    //getting the context and product list with constructor
    public OrderGoesBestWithAdapter(List<Datum> datumList, final Context context, FoodDetailViewModel foodDetailViewModel) {

        this.datumList = datumList;
        this.context = context;
        getCartResponse = TacoPrefs.getCart(context);
        // Database handle kept for the per-row quantity lookup in onBindViewHolder.
        db =  AppDatabase.getDatabase(context);

    }

    /**
     * Inflates one row with attachToRoot false, because RecyclerView adds the returned view to the
     * parent itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_product_details_best_with_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Runs for every row that scrolls into view, so the database lookup and the preference reads
     * repeat on each bind; holders are recycled, so each visibility and text below is set in every
     * branch to clear what an earlier row left behind.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        //getting the product of the specified position
        Datum myListData = datumList.get(position);
        // The key must hold a value, because the price checks below call equalsIgnoreCase on it.
        pickUp = TacoPrefs.getString(context, "SelfPickuporDeliver");

        if(myListData.getFilling()==null&&myListData.getSauce()==null){

            // Looks up the summed quantity stored under this item name; the code below treats null
            // as the item not being in the cart.
            sumQuantity=db.foodDetailsDao().getFoodsByQuantity(myListData.getItemName());
        }else {
            sumQuantity=db.foodDetailsDao().getFoodsByQuantity(myListData.getItemName());
        }

        // The counter replaces the Add button when the stored name equals the sub-category or,
        // failing that, the item name; e.g. a stored name "Nachos" with total 3 and sub-category
        // "Nachos" hides Add and shows "3".
        if (sumQuantity!=null){

            // The sub-category must be non-null, since equals is called on it before the item-name
            // comparison is tried.
            if(myListData.getSubCategory().equals(sumQuantity.getName())) {
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));


            }else if(myListData.getItemName().equals(sumQuantity.getName())) {
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));

            }else {
                // The names differ, so the Add button is shown again, because a recycled holder
                // may still have it hidden.
                holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                holder.linearLayoutAddItem.setVisibility(View.GONE);
            }

        }else {
            // No stored quantity: reset to the Add button so that a recycled row does not keep an
            // earlier count.
            holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
            holder.linearLayoutAddItem.setVisibility(View.GONE);
        }



        // Self pickup shows the take-away price, delivery shows the delivery price, and any other
        // mode shows the basic price, each prefixed with the rupee sign and no space.
        if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
            holder.textViewPrice.setText("\u20B9" + myListData.getTakeAwayPrice());
        } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {
            holder.textViewPrice.setText("\u20B9" + myListData.getDeliveryPrice());
        } else {
            holder.textViewPrice.setText("\u20B9" + myListData.getBasicPrice());
        }

        // strike through the MRP when it is higher than the selling price
        holder.tvMrpPrice.setText("");
        // Clears both the text and the strike-through flag first, because the holder may come from
        // a row that showed an MRP.
        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
            // The MRP shows only when it is non-null, differs as a string and parses to a larger
            // integer; e.g. MRP "150" against "120" shows a struck "₹ 150", while "120" against
            // "120" shows nothing. Both strings must parse as integers or parseInt throws.
            if (myListData.getMrpTakeAwayPrice()!=null&&!Objects.equals(myListData.getMrpTakeAwayPrice(), myListData.getTakeAwayPrice())&& Integer.parseInt(myListData.getMrpTakeAwayPrice())>Integer.parseInt(myListData.getTakeAwayPrice())){
                holder.tvMrpPrice.setText("\u20B9 " + myListData.getMrpTakeAwayPrice());

                holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        } else {

            // Every mode other than self pickup, including the one that shows the basic price, is
            // compared against the delivery prices here.
            if (myListData.getMrpDeliveryPrice()!=null&&!Objects.equals(myListData.getMrpDeliveryPrice(), myListData.getDeliveryPrice())&& Integer.parseInt(myListData.getMrpDeliveryPrice())>Integer.parseInt(myListData.getDeliveryPrice())){


                holder.tvMrpPrice.setText("\u20B9 " + myListData.getMrpDeliveryPrice());
                holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }


        // The tab type is used only to build the first image file name below.
        String tabType = TacoPrefs.getString(context, "tabType");
        // The name is set only for items whose filling and sauce are both null or both "NA"; for
        // any other item this bind leaves the name text unchanged.
        if ((myListData.getFilling() == null && myListData.getSauce() == null) || "NA".equalsIgnoreCase(myListData.getFilling()) && "NA".equalsIgnoreCase(myListData.getSauce())) {
            // A display name of "NA", in any case, counts as missing, so the item name is shown
            // instead.
            if (myListData.getDisplayName() != null && !myListData.getDisplayName().equalsIgnoreCase("NA")) {

                holder.textViewName.setText(myListData.getDisplayName());
            } else {
                holder.textViewName.setText(myListData.getItemName());
            }
        }

        // Builds two candidate file names from the item code; e.g. code 101 with tab type X gives
        // "101.png" and "101_X.png", and the second one is requested first.
        String IMG_URL_NEW_FORMAT = myListData.getItemCode() + ".png";
        String IMG_URL_OLD_FORMAT = myListData.getItemCode() + "_" + tabType + ".png";
        // try the tab-specific image first, fall back to the plain item image
        Glide.with(context)
                .load(Uri.parse("https://app2.foodstore.example/storage/products/" + IMG_URL_OLD_FORMAT))
                .placeholder(R.drawable.sample_placeholder)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false keeps Glide's default failure path, which starts the
                        // error() request for the plain code.png image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded image into the view as usual;
                        // with skipMemoryCache set, repeat loads come from the disk cache, not
                        // memory.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .error(
                        Glide.with(context)
                                .load(Uri.parse("https://app2.foodstore.example/storage/products/" + IMG_URL_NEW_FORMAT))
                                .placeholder(R.drawable.sample_placeholder)
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Returning false leaves failure handling to Glide; no
                                        // further request follows this second one.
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
                                .centerInside())
                .into(holder.imageView);


        // Image taps send the position captured at bind time and the whole list; the position
        // stays current only until the list changes without a rebind.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (subCategoryInterfacePrdocutDescription != null)

                    subCategoryInterfacePrdocutDescription.SubcategoryPrdocutDescriptionlist(position, datumList);


            }
        });

        // "VEG" shows the veg marker, "NON VEG" or "NONVEG" shows the non-veg marker, and any
        // other value hides both; the value must be non-null, since equalsIgnoreCase is called on
        // it.
        if (myListData.getVegNonveg().equalsIgnoreCase("VEG")) {
            holder.imageViewVeg.setVisibility(View.VISIBLE);
            holder.imageViewNonVeg.setVisibility(View.GONE);
        } else if (myListData.getVegNonveg().equalsIgnoreCase("NON VEG") || myListData.getVegNonveg().equalsIgnoreCase("NONVEG")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        } else {
            holder.imageViewNonVeg.setVisibility(View.GONE);
            holder.imageViewVeg.setVisibility(View.GONE);
        }

        // The Add button sends isItemUpdated false with an empty sub-category name.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null)

                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, false, "");


            }
        });

        // The plus icon on the counter sends isItemUpdated true with the row's sub-category; the
        // listener, not this adapter, works out the new quantity.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null)
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, myListData.getSubCategory());


            }
        });

        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null)
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, myListData.getSubCategory());

            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return datumList.size();
    }

    /**
     * The setters below only store listeners; they should be called before rows can be tapped,
     * because a tap with a null listener does nothing.
     */
    public void SubcategoryList(SubCategoryListInterface subCategoryListInterface) {

        this.subCategoryListInterface = subCategoryListInterface;

    }

    public void SubcategoryBottomList(SubCategoryBottomSheetInterface subCategoryBottomSheetInterface) {

        this.subCategoryBottomSheetInterface = subCategoryBottomSheetInterface;

    }

    /**
     * Listener for image taps in onBindViewHolder.
     */
    public void SubcategoryPrdocutDescriptionlist(SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription) {

        this.subCategoryInterfacePrdocutDescription = subCategoryInterfacePrdocutDescription;

    }

    /**
     * Listener for the Add button and the counter icons.
     */
    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface) {

        this.subCategoryAddItemInterface = subCategoryAddItemInterface;

    }

    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface) {

        this.subCategoryUpdateItemInterface = subCategoryUpdateItemInterface;

    }

    /**
     * Looks up the row views once per inflated row so that binds skip repeated findViewById calls;
     * fields the constructor does not look up stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout relativeLayout;
        LinearLayout linearLayout;
        LinearLayout linearLayoutCustomization;
        LinearLayout linearLayoutAddButton;
        LinearLayout linearLayoutAddItem;
        LinearLayout ll_product_full;
        public ImageView imageView;
        public ImageView imageViewVeg, imageViewNonVeg;
        public TextView textViewName;
        public TextView textViewPrice;
        public TextView textViewitemCount;
        public ImageView imageViewAdd;
        public ImageView imageViewremove;
        public TextView tvMrpPrice;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.subcategoryproductimage);
            textViewPrice = itemView.findViewById(R.id.sub_category_pro_price);
            textViewName = itemView.findViewById(R.id.sub_pro_name);
            imageViewNonVeg = itemView.findViewById(R.id.nonveg_iv);
            imageViewVeg = itemView.findViewById(R.id.veg_iv);
            linearLayoutAddButton = itemView.findViewById(R.id.add_button_linearlayout);
            linearLayoutAddItem = itemView.findViewById(R.id.ll_add_item);
            textViewitemCount = itemView.findViewById(R.id.tv_item_count);
            imageViewremove = itemView.findViewById(R.id.iv_remove);
            imageViewAdd = itemView.findViewById(R.id.iv_add);
            tvMrpPrice = itemView.findViewById(R.id.tvMrpPrice);

        }
    }


    public interface SubCategoryListInterface {

        void subCategoryList(int position);

    }

    public interface SubCategoryBottomSheetInterface {

        void SubcategoryBottomList(int position, List<Datum> datumList);

    }


    /**
     * Receives the tapped position and the adapter's full list.
     */
    public interface SubCategoryInterfacePrdocutDescription {

        void SubcategoryPrdocutDescriptionlist(int position, List<Datum> datumList);

    }

    public interface SubCategoryAddItemInterface {

        /**
         * isItemUpdated is false from the Add button and true from the counter icons, which also
         * pass the row's sub-category as sub_cat_name.
         */
        void SubcategoryAddItemList(List<Datum> datumList, int position, boolean isItemUpdated, String sub_cat_name);

    }

    public interface SubCategoryUpdateItemInterface {

        /**
         * Declares an update callback carrying a quantity, a name and a rating;
         * SubcategoryUpdateItemList stores it.
         */
        void SubcategoryUpdateItemList(int quantity, String name, Float rating);

    }

    private int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }
}
