/*
 * Binds a list of recommended menu items into RecyclerView rows. Each row shows a name, a price
 * for the current order mode, a struck-through MRP when it is above that price, a veg/non-veg
 * marker and a Glide-loaded image. On every bind it queries the local database through
 * foodDetailsDao for a summed quantity of the item. It then shows either an Add button or a
 * quantity stepper. Clicks go to listener interfaces that the host registers through the setter
 * methods at the bottom; while a listener is unset, its click does nothing.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.SumQuantity;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.recommendedmodel.Datum;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;

import java.util.List;
import java.util.Objects;

public class RecommendedItemAdapter  extends RecyclerView.Adapter<RecommendedItemAdapter.ViewHolder>{

    /**
     * Row positions index straight into this list, and the same reference is handed to listeners
     * so they can look up the tapped item themselves.
     */
    private List<Datum> datumList;
    AppDatabase db;
    Context context;
    SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;
    GetCartResponse getCartResponse;
    String pickupType;
    SubCategoryListInterface subCategoryListInterface;
    /**
     * Reread from preferences on every bind and compared against the selfpickup and deliver string
     * resources to choose which price to show.
     */
    String pickUp;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface ;
    SubCategoryAddItemInterface subCategoryAddItemInterface;


    /**
     * Shared by all rows rather than held per row: each bind overwrites it with the lookup for its
     * own item, so it only reflects the most recent bind.
     */
    SumQuantity sumQuantity = null;

    /**
     * Reads the saved cart and opens the database once, so every bind reuses the same handle.
     * datumList must be non-null, since its toString is logged here and its size is read in
     * getItemCount.
     */
    public RecommendedItemAdapter(List<Datum> datumList, Context context, FoodDetailViewModel foodDetailViewModel) {
        this.datumList = datumList;
        this.context = context;
        this.getCartResponse = TacoPrefs.getCart(context);

        db = AppDatabase.getDatabase(context);

        Log.e("Mira", "datumlist in recom adapter is "+datumList.toString());
    }

    @NonNull
    @Override
    public RecommendedItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recoomended_recycler_item, parent, false);
        RecommendedItemAdapter.ViewHolder viewHolder = new RecommendedItemAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Datum myListData = datumList.get(position);

        pickUp = TacoPrefs.getString(context,"SelfPickuporDeliver");

        // Items whose filling and sauce are both something other than NA are looked up by
        // sub-category, and all others by item name. For example, filling Beans with sauce NA is
        // looked up by item name. getFilling and getSauce must be non-null here.
        if(!myListData.getFilling().equalsIgnoreCase("NA") && !myListData.getSauce().equalsIgnoreCase("NA")){
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getSubCategory());
        } else{
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getItemName());
        }


        // The stepper shows only when the returned name equals this row's sub-category or item
        // name; otherwise, or when the lookup returns null, the Add button shows. Every branch
        // sets both views because recycled rows would otherwise keep the previous item's state.
        if(sumQuantity != null) {
            if (myListData.getSubCategory().equals(sumQuantity.getName())) {
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            } else if (myListData.getItemName().equals(sumQuantity.getName())) {
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            }
            else {
                holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                holder.linearLayoutAddItem.setVisibility(View.GONE);
            }
        } else {
            holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
            holder.linearLayoutAddItem.setVisibility(View.GONE);
        }

        // Self pickup shows the take-away price, deliver shows the delivery price, and any other
        // value falls back to the basic price. pickUp must be non-null because equalsIgnoreCase is
        // called on it.
        if(pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))){
            holder.textViewPrice.setText(myListData.getTakeAwayPrice());
        }else if(pickUp.equalsIgnoreCase(context.getString(R.string.deliver))){
            holder.textViewPrice.setText(myListData.getDeliveryPrice());
        } else {
            holder.textViewPrice.setText(myListData.getBasicPrice());
        }

        // Cleared first so that a recycled row does not keep the MRP text of an item bound to it
        // earlier.
        holder.tvMrpPrice.setText("");
        // Unlike the price choice, the MRP choice has only two cases: any mode other than self
        // pickup, including the basic-price fallback, compares delivery values.
        if(pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
            // Equal strings skip the numeric test. Otherwise both strings are parsed with
            // Integer.parseInt, so they must be whole numbers. For example, MRP 150 against price
            // 120 shows a struck-through ₹ 150.
            if (myListData.getMrpTakeAwayPrice() != null && myListData.getMrpTakeAwayPrice() != null && !Objects.equals(myListData.getMrpTakeAwayPrice(), myListData.getTakeAwayPrice())) {
                // MRP is higher than the selling price: show it struck through
                if (Integer.parseInt(myListData.getMrpTakeAwayPrice()) > Integer.parseInt(myListData.getTakeAwayPrice())) {
                    holder.tvMrpPrice.setText("₹ " + myListData.getMrpTakeAwayPrice());
                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }
        else {
            // Same rule on delivery values: for example, MRP 200 against price 200 stops at the
            // equals check, and the MRP field stays empty.
            if (myListData.getMrpDeliveryPrice() != null && myListData.getMrpDeliveryPrice() != null && !Objects.equals(myListData.getMrpDeliveryPrice(), myListData.getDeliveryPrice())) {
                // MRP is higher than the selling price: show it struck through
                if (Integer.parseInt(myListData.getMrpDeliveryPrice()) > Integer.parseInt(myListData.getDeliveryPrice())) {
                    holder.tvMrpPrice.setText("₹ " + myListData.getMrpDeliveryPrice());
                    holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }


        // The display name is used unless it is null or NA in any letter case; otherwise the item
        // name is shown.
        if(myListData.getDisplayName() != null && !myListData.getDisplayName().equalsIgnoreCase("NA")){
            holder.textViewName.setText(myListData.getDisplayName());
        } else{
            holder.textViewName.setText(myListData.getItemName());
        }

        // Read through FacebookSdk's application context rather than the adapter's context, then
        // spliced into the preferred image file name.
        String tabType= TacoPrefs.getString(FacebookSdk.getApplicationContext(),"tabType");


        // The tab-specific name is requested first, and the plain name is loaded as Glide's error
        // fallback. For example, item code A1 with tab type t tries rec_A1_t.png and then
        // rec_A1.png. Both requests skip the memory cache but use the disk cache.
        String image = myListData.getItemCode()+".png";
        String image_new = myListData.getItemCode()+"_"+tabType+".png";
        Log.i("BASE_URL_IMAGE", "https://cdn.foodapp.example/storage/rec_products/rec_"+image);
        Log.e("Mira", "image in RecommendedItemAdapter is "+image);
        Log.e("Mira", "image_new in RecommendedItemAdapter is "+image_new);
        // Load the tab-specific image, falling back to the generic one on error
        Glide.with(context).load(Uri.parse("https://cdn.foodapp.example/storage/rec_products/rec_"+image_new)).apply(new RequestOptions().
                format(DecodeFormat.PREFER_RGB_565)).placeholder(R.drawable.sample_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).error(Glide.with(context).load(Uri.parse("https://cdn.foodapp.example/storage/rec_products/rec_"+image)).apply(new RequestOptions().
                format(DecodeFormat.PREFER_RGB_565)).placeholder(R.drawable.sample_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerInside()).centerInside().into(holder.imageView);

        // The bound position is captured when the row is bound, and the whole list is passed with
        // it, so the receiver indexes the list itself.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(subCategoryInterfacePrdocutDescription != null){
                    subCategoryInterfacePrdocutDescription.SubcategoryPrdocutDescriptionlist(position,datumList);
                }
            }
        });



        // VEG shows only the veg marker, NON VEG or NONVEG only the non-veg marker, BOTH shows
        // both, and any other value hides both. getVegNonveg must be non-null.
        if(myListData.getVegNonveg().equalsIgnoreCase("VEG")){
            holder.imageViewVeg.setVisibility(View.VISIBLE);
            holder.imageViewNonVeg.setVisibility(View.GONE);
        }
        else if(myListData.getVegNonveg().equalsIgnoreCase("NON VEG")){
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        }
        else if(myListData.getVegNonveg().equalsIgnoreCase("NONVEG")){
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        }
        else if(myListData.getVegNonveg().equalsIgnoreCase("BOTH")){
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.VISIBLE);
        }
        else{
            holder.imageViewNonVeg.setVisibility(View.GONE);
            holder.imageViewVeg.setVisibility(View.GONE);
        }

        // The Add button reports value false with an empty sub-category. The two stepper icons
        // below report true with the row's sub-category.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(subCategoryAddItemInterface != null){
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList,position,false,"");
                }
            }
        });

        // The add and remove icons pass identical arguments, so the receiver gets the same call
        // from either tap.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(subCategoryAddItemInterface != null){
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList,position,true,myListData.getSubCategory());
                }
            }
        });

        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(subCategoryAddItemInterface != null){
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList,position,true,myListData.getSubCategory());
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // The row count is the list size with no null check, so the list must be non-null.
        return datumList.size();
    }

    /**
     * Finds the row's views once when the row is inflated, so binds reuse them instead of
     * searching the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout linearLayoutAddButton,linearLayoutAddItem,linearLayout,linearLayoutCustomization;
        public ImageView imageView,imageViewNonVeg,imageViewVeg,imageViewremove,imageViewAdd;
        public TextView textViewName,textViewitemCount,textViewPrice,tvMrpPrice;
        public RelativeLayout relativeLayout;

        LinearLayout ll_product_full;

        public ViewHolder(View itemView) {
            super(itemView);

            this.imageView = (ImageView) itemView.findViewById(R.id.subcategoryproductimage);
            this.textViewPrice = (TextView) itemView.findViewById(R.id.sub_category_pro_price);
            this.textViewName = (TextView) itemView.findViewById(R.id.sub_pro_name);
            this.imageViewNonVeg=(ImageView)itemView.findViewById(R.id.nonveg_iv);
            this.imageViewVeg=(ImageView)itemView.findViewById(R.id.veg_iv);
            this.linearLayout=(LinearLayout)itemView.findViewById(R.id.customizable);
            this.linearLayoutAddButton = (LinearLayout) itemView.findViewById(R.id.add_button_linearlayout);
            this.linearLayoutAddItem = (LinearLayout)itemView.findViewById(R.id.ll_add_item);
            this.textViewitemCount = (TextView)itemView.findViewById(R.id.tv_item_count);
            this.imageViewremove = (ImageView)itemView.findViewById(R.id.iv_remove);
            this.imageViewAdd = (ImageView)itemView.findViewById(R.id.iv_add);
            this.tvMrpPrice = (TextView)itemView.findViewById(R.id.tvMrpPrice);
        }
    }

    /**
     * Each registration method stores one listener and replaces any earlier one. onBindViewHolder
     * invokes the product-description and add-item listeners.
     */
    public void SubcategoryList(SubCategoryListInterface subCategoryListInterface){
        this.subCategoryListInterface = subCategoryListInterface;
    }
    public interface SubCategoryListInterface{
        public void subCategoryList(int position);
    }

    public void SubcategoryBottomList(SubCategoryBottomSheetInterface subCategoryBottomSheetInterface){
        this.subCategoryBottomSheetInterface = subCategoryBottomSheetInterface;
    }
    public interface SubCategoryBottomSheetInterface{
        public void SubcategoryBottomList(int position, List<Datum> datumList);
    }

    public void SubcategoryPrdocutDescriptionlist(SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription){
        this.subCategoryInterfacePrdocutDescription = subCategoryInterfacePrdocutDescription;
    }
    public interface SubCategoryInterfacePrdocutDescription{
        public void SubcategoryPrdocutDescriptionlist(int position, List<Datum> datumList);
    }

    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface){
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
    }
    /**
     * value is false from the Add button and true from the stepper icons; subCategory is empty for
     * the Add button and the row's sub-category otherwise.
     */
    public interface SubCategoryAddItemInterface{
        public void SubcategoryAddItemList(List<Datum> datumList, int position, boolean value, String subCategory);
    }

    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface){
        this.subCategoryUpdateItemInterface = subCategoryUpdateItemInterface;
    }
    public interface SubCategoryUpdateItemInterface{
        public void SubcategoryUpdateItemList(int position, String value, Float quantity);
    }
}
