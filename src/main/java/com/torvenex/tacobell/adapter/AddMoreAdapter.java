/*
 * Binds cart entries into rows of an "add more" list. Each row shows a title, a price with an
 * optional struck-through higher MRP, the quantity, sauce and filling, combo options, add-on names
 * and veg markers. The MRP field is chosen from the stored self-pickup or delivery preference. The
 * plus and minus buttons change the count shown in the row, swap the count for the progress bar,
 * and pass the datum, position, new quantity and those two views to the
 * SubCategoryAddItemInterface set through SubcategoryAddItemList. The quantity is always read back
 * from the count text, so that text must stay a plain integer.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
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
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.utils.TacoPrefs;

import java.util.List;
import java.util.Objects;

public class AddMoreAdapter extends RecyclerView.Adapter<AddMoreAdapter.ViewHolder> {
    /**
     * Kept by reference; every bind and getItemCount read it directly, so changes to the list
     * appear only after the adapter is notified.
     */
    private List<Datum> datumList;
    Context cont;
     ProductDetailInterface productDetailInterface;
    SubCategoryAddItemInterface subCategoryAddItemInterface;
    /**
     * Refreshed on each bind from TacoPrefs and compared with the selfpickup string resource to
     * decide which MRP field applies.
     */
    String pickUp;





    public AddMoreAdapter(List<Datum> datumList,Context cont) {
        this.datumList = datumList;
        this.cont=cont;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_item_add_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Datum datum = datumList.get(position);
        // Read per bind, so a changed preference shows on rows as they are rebound.
        pickUp = TacoPrefs.getString(cont,"SelfPickuporDeliver");
        // Rows are recycled, so combo option views appended by an earlier bind are cleared before
        // this item's options are added.
        holder.linearLayoutMealsoption.removeAllViews();
        // A tap hides the count and shows the progress bar; these resets give a reused row the
        // normal state again.
        holder.textViewitemCount.setVisibility(View.VISIBLE);
        // A customised item, meaning its filling or sauce is non-null and not "NA", is titled by
        // its subcategory. Otherwise the item's display name is used, falling back to the item
        // name when the display name is null or "NA".
        if ((datum.getCartData().getFilling() != null && !datum.getCartData().getFilling().equalsIgnoreCase("NA")) || (datum.getCartData().getSauce() != null && !datum.getCartData().getSauce().equalsIgnoreCase("NA")))
         {
             holder.tvProductName.setText(datum.getCartData().getSubcategory());
         }
         else
         {
             if(datum.getCartData().getItemDetail().getDisplayName()!=null && !datum.getCartData().getItemDetail().getDisplayName().equalsIgnoreCase("NA")){
                 holder.tvProductName.setText(datum.getCartData().getItemDetail().getDisplayName());
             }
             else {
                 holder.tvProductName.setText(datum.getCartData().getItemDetail().getItemName());
             }

        }
        holder.tvProductPrice.setText(datum.getCartData().getPrice());
        // Clear the MRP text and its strike-through flag first, so a reused row never keeps the
        // previous item's discount styling.
        holder.tvMrpPrice.setText("");
        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Self pickup compares the takeaway MRP and any other mode compares the delivery MRP. The
        // MRP is shown only when it is non-null, differs as a string from the price, and is
        // numerically larger. For example, MRP "199" with price "149" shows a struck "199". Equal
        // strings stop at Objects.equals before parsing, but any other pair must both parse as
        // int.
        if(pickUp.equalsIgnoreCase(cont.getString(R.string.selfpickup)))
        {
            if(datum.getCartData().getMrpTakeAwayPrice()!=null&&
                    !Objects.equals(datum.getCartData().getMrpTakeAwayPrice(), datum.getCartData().getPrice())&&
                    Integer.parseInt(datum.getCartData().getMrpTakeAwayPrice())>Integer.parseInt(datum.getCartData().getPrice()))
            {
                holder.tvMrpPrice.setText("\u20B9 "+datum.getCartData().getMrpTakeAwayPrice());
                holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            }
        }
        else
        {

            if(datum.getCartData().getMrpDeliveryPrice()!=null&&
                    !Objects.equals(datum.getCartData().getMrpDeliveryPrice(), datum.getCartData().getPrice())&&
                    Integer.parseInt(datum.getCartData().getMrpDeliveryPrice())>Integer.parseInt(datum.getCartData().getPrice()))
            {
                holder.tvMrpPrice.setText("\u20B9 "+datum.getCartData().getMrpDeliveryPrice());
                holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }

        holder.progressBar.setVisibility(View.GONE);
        holder.textViewitemCount.setText(String.valueOf(datum.getCartData().getQuantity()));

        // The sauce and filling block needs both values non-null, while the title rule above needs
        // only one.
        if((datum.getCartData().getSauce()!=null&&datum.getCartData().getFilling()!=null)){
            holder.linearLayoutSauceAndFilingHide.setVisibility(View.VISIBLE);
            holder.tv_sauce.setText(datum.getCartData().getSauce());
            holder.tv_filling.setText(datum.getCartData().getFilling());
        }
        else {
            holder.linearLayoutSauceAndFilingHide.setVisibility(View.GONE);
        }


        // The match is on the exact string "0". Such rows show "Free" and hide the quantity
        // controls, so a free item cannot be changed here.
        if (datum.getCartData().getPrice().equalsIgnoreCase("0")){
            holder.linearLayoutll_add_item.setVisibility(View.GONE);
            holder.tvProductPrice.setText("Free");
        }
        else {
            holder.linearLayoutll_add_item.setVisibility(View.VISIBLE);
        }
        // A combo hides the sauce and filling block and inflates one option row per combo entry
        // into the cleared meals layout. An empty list hides that layout.
        if(datumList.get(position).getCartData().getItemDetail().getComboDetail()!=null) {
            if (datumList.get(position).getCartData().getItemDetail().getComboDetail().size() > 0)
            {
                holder.linearLayoutMealsoption.setVisibility(View.VISIBLE);
                holder.linearLayoutSauceAndFilingHide.setVisibility(View.GONE);
                for (ComboDetail comboDetail : datumList.get(position).getCartData().getItemDetail().getComboDetail()) {
                    LayoutInflater layoutInflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View addLView = null;
                    addLView = layoutInflater.inflate(R.layout.item_options_add_more, null);
                    TextView textView = addLView.findViewById(R.id.tv_option_1);
                    // Every category branch applies the same rule: the display name unless it is
                    // null or "NA", else the item name. contains is case-sensitive, so "beverages"
                    // would fall to the last branch.
                    if(comboDetail.getCategory().contains("BEVERAGES")) {
                        if (comboDetail.getDisplayName() != null && !comboDetail.getDisplayName().equalsIgnoreCase("NA"))
                        {
                            textView.setText(comboDetail.getDisplayName());
                        }
                        else {
                            textView.setText(comboDetail.getItemName());

                        }
                    }
                    else if(comboDetail.getCategory().contains("SIDE")) {
                        if (comboDetail.getDisplayName() != null && !comboDetail.getDisplayName().equalsIgnoreCase("NA"))
                        {
                            textView.setText(comboDetail.getDisplayName());
                        }
                        else {
                            textView.setText(comboDetail.getItemName());

                        }
                    }
                    else if (comboDetail.getCategory().contains("DESSERT")){
                        if (comboDetail.getDisplayName() != null && !comboDetail.getDisplayName().equalsIgnoreCase("NA"))
                        {
                            textView.setText(comboDetail.getDisplayName());
                        }
                        else {
                            textView.setText(comboDetail.getItemName());
                        }
                    }
                    else {
                        if (comboDetail.getDisplayName() != null && !comboDetail.getDisplayName().equalsIgnoreCase("NA"))
                        {
                            textView.setText(comboDetail.getDisplayName());
                        } else
                        {
                            textView.setText(comboDetail.getItemName());
                        }
                }
                    holder.linearLayoutMealsoption.addView(addLView);
                }
            }
            else {
                holder.linearLayoutMealsoption.setVisibility(View.GONE);
            }
        }
        // Compared ignoring case. "NON VEG", "NONVEG" and "0" show the non-veg icon, "VEG" and "1"
        // show the veg icon, and "BOTH" shows both. Any other value leaves both icons as they
        // were.
        String isveg = datum.getCartData().getIsveg();
        if (isveg.equalsIgnoreCase("NON VEG")) {
            holder.nonVeg.setVisibility(View.VISIBLE);
            holder.veg.setVisibility(View.GONE);
        } else if (isveg.equalsIgnoreCase("VEG")) {
            holder.nonVeg.setVisibility(View.GONE);
            holder.veg.setVisibility(View.VISIBLE);
        }else if(isveg.equalsIgnoreCase("NONVEG"))
        {
            holder.nonVeg.setVisibility(View.VISIBLE);
            holder.veg.setVisibility(View.GONE);
        }
        else if(isveg.equalsIgnoreCase("0"))
        {
            holder.nonVeg.setVisibility(View.VISIBLE);
            holder.veg.setVisibility(View.GONE);
        }
        else if(isveg.equalsIgnoreCase("1"))
        {
            holder.nonVeg.setVisibility(View.GONE);
            holder.veg.setVisibility(View.VISIBLE);
        }
        else if(isveg.equalsIgnoreCase("BOTH"))
        {
            holder.veg.setVisibility(View.VISIBLE);
            holder.nonVeg.setVisibility(View.VISIBLE);
        }



        // The count comes from the text, and Decrement stops at zero. From 1 the result is 0, so
        // the callback gets flag true and quantity 1, because the text is not changed. From 3 the
        // text becomes "2" and the callback gets flag false and quantity 2. The callback is used
        // without a null check.
        holder.imageViewremove.setOnClickListener(new View.OnClickListener()
        {
             @Override
            public void onClick(View view)
            {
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

        // With a callback set, a count of 2 becomes "3" and the callback gets flag false and
        // quantity 3. With none set, the count stays hidden behind the progress bar until the row
        // is rebound.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                holder.textViewitemCount.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                if(subCategoryAddItemInterface!=null) {
                    int count = convertStringToInt(holder.textViewitemCount);
                    holder.textViewitemCount.setText(String.valueOf((Increment(count))));
                    subCategoryAddItemInterface.SubcategoryAddItemList(datum, position,false,convertStringToInt(holder.textViewitemCount),holder.textViewitemCount, holder.progressBar);
                }

            }
        });
        // Add-on names are joined with ", ". For example, "Cheese" and "Salsa" give "Cheese,
        // Salsa". If the joined text is empty, or there is no add-on list, "NA" is shown.
        if(datumList.get(position).getCartData().getItemDetail().getAddonDetails()!=null && datumList.get(position).getCartData().getItemDetail().getAddonDetails().size()>0)
        {
            String addons="";
            String addon = "";
            for(int i = 0; i< datumList.get(position).getCartData().getItemDetail().getAddonDetails().size(); i++)
            {
                addon = datumList.get(position).getCartData().getItemDetail().getAddonDetails().get(i).getAddonItemName();
                addons=addons+addon;
                if(i<datumList.get(position).getCartData().getItemDetail().getAddonDetails().size()-1)
                {
                    addons=addons+", ";
                }

                Log.e("Robin","addon string is "+addons);
            }
            Log.e("Robin","addon string is "+addons);
            if(!addons.isEmpty()) {
                addon = addons;
            }else
                addon = "NA";

            holder.tv_addon.setText(addon);
        }
        else
        {
            holder.tv_addon.setText("NA");
        }
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }

    /**
     * Throws NumberFormatException for non-integer text. Binding always writes the quantity here
     * as a decimal integer.
     */
    private int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Stores the callback used by both quantity buttons. The minus button calls it unguarded, so
     * it must be set before rows can be tapped.
     */
    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface)
    {
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
    }
    public void productDeatilItemList(ProductDetailInterface productDetailInterface)
    {
        this.productDetailInterface = productDetailInterface;
    }

    /**
     * Looks up the views once per inflated row so binds can reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tv_addon;
        TextView tv_filling;
        TextView tv_sauce;
        TextView textViewitemCount;
        TextView tv_side,tv_beverage;
        TextView tvProductPrice;
        ImageView imageViewAdd,veg,nonVeg;
        ImageView imageViewremove;
        ProgressBar progressBar;
        LinearLayout linearLayoutSauceAndFilingHide;
        LinearLayout linearLayoutMealsoption;
        TextView tvMrpPrice;
        LinearLayout linearLayoutll_add_item,ll_side;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewremove=itemView.findViewById(R.id.iv_remove);
            imageViewAdd=itemView.findViewById(R.id.iv_add);
            veg=itemView.findViewById(R.id.ic_veg_iv);
            linearLayoutll_add_item=itemView.findViewById(R.id.ll_add_item);
            nonVeg=itemView.findViewById(R.id.ic_nonveg_iv);
            linearLayoutSauceAndFilingHide=itemView.findViewById(R.id.filingandsauceLL);
            linearLayoutMealsoption=itemView.findViewById(R.id.ll_meals_option);
            tvProductPrice=itemView.findViewById(R.id.price);
            tvProductName=itemView.findViewById(R.id.tv_name_product_dail);
            tv_filling=itemView.findViewById(R.id.tv_filling);
            tv_sauce=itemView.findViewById(R.id.tv_sauce);
            textViewitemCount=itemView.findViewById(R.id.tv_item_count);
            progressBar=itemView.findViewById(R.id.progress_bar_cart);
            tv_addon = itemView.findViewById(R.id.tv_addon);
            tvMrpPrice=itemView.findViewById(R.id.tvMrpPrice);
        }
    }
    /**
     * flag is true only when the minus button brings the count to zero. quantity is the number
     * then shown, and the two views are the row's count text and spinner.
     */
    public interface SubCategoryAddItemInterface {
        void SubcategoryAddItemList(Datum datum, int position, boolean flag,int quantity,TextView textView, ProgressBar progressBar);
    }

    public interface ProductDetailInterface {
        void productDeatilItemList(List<Datum> datums, int size);
    }
    /**
     * Floors at zero: 5 gives 4, while 1, 0 and any negative value give 0.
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
