/*
 * Binds cart entries into meal rows inflated from child_item_add_more_meals, using
 * AddMoreAdapter.ViewHolder to find the views. Each row shows a title, the raw price, the
 * quantity, sauce and filling, and veg markers. There is no MRP, free-price, combo or add-on
 * handling. The plus and minus buttons follow the same counting rules as AddMoreAdapter and report
 * through the callback types declared there, registered with SubcategoryAddItemList.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.getCart.Datum;

import java.util.List;

/**
 * The holder is AddMoreAdapter.ViewHolder, so its id lookups run against the meals layout.
 */
public class AddMoreAdapterForMeals extends  RecyclerView.Adapter<AddMoreAdapter.ViewHolder>{
        private List<Datum> datumList;
        Context cont;
        AddMoreAdapter.ProductDetailInterface productDetailInterface;
        AddMoreAdapter.SubCategoryAddItemInterface subCategoryAddItemInterface;

        public AddMoreAdapterForMeals(List<Datum> datumList, Context cont) {
                this.datumList = datumList;
                this.cont=cont;
        }

        @NonNull
        @Override
        public com.torvenex.tacobell.adapter.AddMoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.child_item_add_more_meals, parent, false);
                return new com.torvenex.tacobell.adapter.AddMoreAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final com.torvenex.tacobell.adapter.AddMoreAdapter.ViewHolder holder, final int position) {
                final Datum datum = datumList.get(position);

                // Unlike AddMoreAdapter, "NA" is not excluded, so any non-null filling or sauce
                // makes the subcategory the title.
                if((datum.getCartData().getFilling()!=null) || (datum.getCartData().getSauce()!=null))
                {
                        holder.tvProductName.setText(datum.getCartData().getSubcategory());
                }
                else
                {

                        if(datum.getCartData().getItemDetail().getDisplayName()!=null && !datum.getCartData().getItemDetail().getDisplayName().equalsIgnoreCase("NA")){
                                holder.tvProductName.setText(datum.getCartData().getItemDetail().getDisplayName());
                        }
                        else
                        {
                                holder.tvProductName.setText(datum.getCartData().getItemDetail().getItemName());
                        }

                }
                // Shown as-is, with no "Free" substitution for a zero price.
                holder.tvProductPrice.setText(datum.getCartData().getPrice());

                // The buttons below parse this text back, so it must stay an integer.
                holder.textViewitemCount.setText(String.valueOf(datum.getCartData().getQuantity()));
                if(datum.getCartData().getSauce()!=null&&datum.getCartData().getFilling()!=null)
                {

                        holder.linearLayoutSauceAndFilingHide.setVisibility(View.VISIBLE);
                        holder.tv_sauce.setText(datum.getCartData().getSauce());
                        holder.tv_filling.setText(datum.getCartData().getFilling());
                }
                else
                {

                        holder.linearLayoutSauceAndFilingHide.setVisibility(View.GONE);

                }


                // Only "NON VEG" and "VEG" are matched, ignoring case. Other values leave the
                // icons as the reused row last had them.
                String isveg = datum.getCartData().getIsveg();
                if (isveg.equalsIgnoreCase("NON VEG")) {
                        holder.nonVeg.setVisibility(View.VISIBLE);
                        holder.veg.setVisibility(View.GONE);
                } else if (isveg.equalsIgnoreCase("VEG")) {
                        holder.nonVeg.setVisibility(View.GONE);
                        holder.veg.setVisibility(View.VISIBLE);
                }



                // From a count of 1 the callback gets flag true and quantity 1, with the text
                // unchanged. From 4 the text becomes "3" and the callback gets flag false and
                // quantity 3.
                holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                holder.textViewitemCount.setVisibility(View.GONE);
                                holder.progressBar.setVisibility(View.VISIBLE);
                                int count = convertStringToInt(holder.textViewitemCount);
                                if(Decrement(count)==0)
                                {

                                        subCategoryAddItemInterface.SubcategoryAddItemList(datum,position,true,convertStringToInt(holder.textViewitemCount),holder.textViewitemCount,holder.progressBar);
                                }
                                else {

                                        holder.textViewitemCount.setText(String.valueOf((Decrement(count))));
                                        subCategoryAddItemInterface.SubcategoryAddItemList(datum, position,false,convertStringToInt(holder.textViewitemCount),holder.textViewitemCount, holder.progressBar);

                                }
                        }
                });

                // Increments only when a callback is registered, for example 2 becomes "3" with
                // quantity 3 and flag false.
                holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                holder.textViewitemCount.setVisibility(View.GONE);
                                holder.progressBar.setVisibility(View.VISIBLE);
                                if(subCategoryAddItemInterface!=null)
                                {
                                        int count = convertStringToInt(holder.textViewitemCount);
                                        holder.textViewitemCount.setText(String.valueOf((Increment(count))));
                                        subCategoryAddItemInterface.SubcategoryAddItemList(datum, position,false,convertStringToInt(holder.textViewitemCount),holder.textViewitemCount, holder.progressBar);

                                }

                        }
                });


        }

        @Override
        public int getItemCount() {
                return datumList.size();
        }

        /**
         * Throws NumberFormatException if the count text is not an integer.
         */
        private int convertStringToInt(TextView tv_count_item) {
                return Integer.parseInt(tv_count_item.getText().toString());
        }



        /**
         * Sets the callback that both quantity buttons report to. The minus button calls it
         * without checking for null.
         */
        public void SubcategoryAddItemList(AddMoreAdapter.SubCategoryAddItemInterface subCategoryAddItemInterface)
        {
                this.subCategoryAddItemInterface = subCategoryAddItemInterface;
        }

        public void productDeatilItemList(AddMoreAdapter.ProductDetailInterface productDetailInterface)
        {
                this.productDetailInterface = productDetailInterface;
        }

        /**
         * Looks up the subset of view ids that this adapter binds.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
                TextView tvProductPrice;
                TextView tvProductName;
                ProgressBar progressBar;
                LinearLayout linearLayoutSauceAndFilingHide;
                TextView tv_sauce ;
                TextView tv_filling;
                TextView textViewitemCount;
                ImageView imageViewremove;
                ImageView imageViewAdd;
                ImageView veg;
                ImageView nonVeg;

                public ViewHolder(@NonNull View itemView) {
                        super(itemView);
                        imageViewremove=itemView.findViewById(R.id.iv_remove);
                        imageViewAdd=itemView.findViewById(R.id.iv_add);
                        veg=itemView.findViewById(R.id.ic_veg_iv);
                        nonVeg=itemView.findViewById(R.id.ic_nonveg_iv);
                        linearLayoutSauceAndFilingHide=itemView.findViewById(R.id.filingandsauceLL);
                        tvProductPrice=itemView.findViewById(R.id.price);
                        tvProductName=itemView.findViewById(R.id.tv_name_product_dail);
                        tv_filling=itemView.findViewById(R.id.tv_filling);
                        tv_sauce=itemView.findViewById(R.id.tv_sauce);
                        textViewitemCount=itemView.findViewById(R.id.tv_item_count);
                        progressBar=itemView.findViewById(R.id.progress_bar_cart);

                }
        }
        /**
         * These have the same signatures as the interfaces in AddMoreAdapter, whose types the
         * fields and setters here take.
         */
        public interface SubCategoryAddItemInterface {
                void SubcategoryAddItemList(Datum datum, int position, boolean flag, int quantity, TextView textView, ProgressBar progressBar);
        }

        public interface ProductDetailInterface {
                void productDeatilItemList(List<Datum> datums, int size);
        }
        /**
         * Floors at zero: 2 gives 1 and 1 gives 0.
         */
        private int Decrement(int count) {
                int cou;
                if (count > 1) {
                        cou = count - 1;
                } else {
                        cou = 0;
                }
                return cou;
        }

        private int Increment(int count) {
                return count + 1;
        }
}
