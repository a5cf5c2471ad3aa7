/*
 * Binds the ordered items of an order-detail screen into card rows of a RecyclerView. The item
 * list passed to the constructor supplies both the rows and their count, while pickup mode and tab
 * type are read from TacoPrefs on every bind. For each row, onBindViewHolder sets the name,
 * quantity and price, a struck-through MRP when it exceeds the selling price, and a veg or non-veg
 * icon. It also loads a product image with Glide from a tab-specific file name with a generic
 * fallback, and adds child rows for combo meal options and add-ons. Two header click listeners
 * expand and collapse those sections, using view tags to remember the current arrow.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.orderdetails.AddonDetail;
import com.torvenex.tacobell.model.orderdetails.ComboDetail;
import com.torvenex.tacobell.model.orderdetails.Data;
import com.torvenex.tacobell.model.orderdetails.Item;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Objects;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {
    List<Data> data;
    Context cont;
    /**
     * Text shown in each row's total price view; onBindViewHolder only reads it.
     */
    String endPrice;
    /**
     * Pickup or delivery mode, reloaded from TacoPrefs at the start of every bind and then
     * compared with the selfpickup string to choose which price pair drives the MRP display.
     */
    String pickUp;

    /**
     * Source of every row: getItemCount returns its size and onBindViewHolder indexes it by
     * adapter position.
     */
    List<Item> itemList;

    /**
     * Both lists must be non-null, because toString is called on each for logging before the
     * constructor returns.
     */
    public OrderDetailAdapter(List<Data> datumList, List<Item> item, Context context) {
        this.datumList = datumList;
        cont = context;
        itemList = item;
        Log.e("Marlo", "order detail datumList is " + datumList.toString());
        Log.e("Marlo", "order detail itemList is " + item.toString());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.get_cart_recycler_order_detail, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String addons = "";
        Item currentItem = itemList.get(position);
        // Read on every bind rather than once in the constructor, so a preference change shows up
        // the next time a row is bound; a null value would fail at the equalsIgnoreCase call
        // further down.
        pickUp = TacoPrefs.getString(cont, "SelfPickuporDeliver");
        Log.e("Track Items activity", currentItem.toString());

        String tab_type = TacoPrefs.getString(cont, "tabType");

        // Rows with both a real filling and a real sauce (neither null nor "NA") are treated as
        // customised items, named and imaged by sub-category and category; every other row uses
        // its display or item name and its item code.
        if (currentItem.getItemDetail().getFilling() != null &&
                currentItem.getItemDetail().getSauce() != null
                && !currentItem.getItemDetail().getFilling().equalsIgnoreCase("NA")
                && !currentItem.getItemDetail().getSauce().equalsIgnoreCase("NA")) {
            holder.textViewitemname.setText(currentItem.getItemDetail().getSubCategory());
            holder.textViewQUantity.setText("QTY" + "   " + currentItem.getQuantity());
            // The generic image name has whitespace stripped and is lowercased, e.g. sub-category
            // "Crunchy Taco" and category "Veg" give "crunchytaco_veg.png".
            String img = currentItem.getItemDetail().getSubCategory() + "_" + currentItem.getItemDetail().getCategory() + ".png";
            img = img.replaceAll("\\s", "");
            img = img.toLowerCase();
            // The tab-specific name adds the tab type before the extension, e.g.
            // "crunchytaco_veg_lunch.png" for tab "lunch"; it is tried first and the generic name
            // only loads through error() if it fails.
            String nonImageNamedata = currentItem.getItemDetail().getSubCategory() + "_" + currentItem.getItemDetail().getCategory() + "_" + tab_type + ".png";
            nonImageNamedata = nonImageNamedata.replaceAll("\\s", "");
            nonImageNamedata = nonImageNamedata.toLowerCase();
            // Both listeners return false, so Glide still runs its normal handling: the loaded
            // image or the error request is set on the target. skipMemoryCache(true) with
            // DiskCacheStrategy.ALL keeps images on disk only, so a rebind reloads them from disk.
            Glide.with(cont).load(Uri.parse("https://app2.shop.example/storage/products/" + nonImageNamedata)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).error(Glide.with(cont).load(Uri.parse("https://app2.shop.example/storage/products/" + img)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).fitCenter()).fitCenter().into(holder.imageViewItem);
        } else {
            // A display name of null or "NA" (in any case) falls back to the raw item name.
            if(currentItem.getItemDetail().getDisplayName()!=null && !currentItem.getItemDetail().getDisplayName().equalsIgnoreCase("NA")){
                holder.textViewitemname.setText(currentItem.getItemDetail().getDisplayName());
            }else
                holder.textViewitemname.setText(currentItem.getItemDetail().getItemName());


            holder.textViewQUantity.setText("QTY" + "   " + currentItem.getQuantity());
            // Unlike the customised branch, item-code file names are used as-is, without removing
            // whitespace or lowercasing, so the code must match the stored file name exactly.
            String imagedata = currentItem.getItemDetail().getItemCode() + ".png";
            String nonImageNamedata = currentItem.getItemDetail().getItemCode() + "_" + tab_type + ".png";

            Glide.with(cont).load(Uri.parse("https://app2.shop.example/storage/products/" + nonImageNamedata)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).error(Glide.with(cont).load(Uri.parse("https://app2.shop.example/storage/products/" + imagedata)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.placeholder_products).fitCenter()).fitCenter().into(holder.imageViewItem);
        }



        //meal options
        if (holder.linearLayoutMealsoption.getChildCount() > 0) {
            holder.linearLayoutMealsoption.removeAllViews();
        }
        if (currentItem.getItemDetail().getComboDetail() != null) {
            if (currentItem.getItemDetail().getComboDetail().size() > 0) {
                holder.linearLayoutMealsoption.setVisibility(View.VISIBLE);
                holder.rr_customiztion_meal.setVisibility(View.VISIBLE);
                holder.ll_meal.setVisibility(View.VISIBLE);

                for (ComboDetail meal_options : currentItem.getItemDetail().getComboDetail()) {

                    LayoutInflater inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View addView = inflater.inflate(R.layout.items_meal_option_cart, null);
                    LinearLayout ll_meal = (LinearLayout) addView.findViewById(R.id.ll_meals_option);
                    TextView tv_option = (TextView) addView.findViewById(R.id.tv_option_1);

                    // getCategory must be non-null here, since split is called on it directly.
                    String[] words = meal_options.getCategory().split(" ");
                    String subcategory = "";
                    if (words.length > 1) {
                        subcategory = words[1];
                    }
                    // The && operators bind tighter than ||, so the sub-category label is used
                    // when either the filling or the sauce equals "NA"; otherwise the display
                    // name, or the item name when that is null or "NA", labels the option.
                    if (meal_options.getFilling() != null && meal_options.getFilling().equalsIgnoreCase("NA") ||
                            meal_options.getSauce() != null && meal_options.getSauce().equalsIgnoreCase("NA")) {
                        tv_option.setText(meal_options.getSubCategory());
                    } else {
                        if(meal_options.getDisplayName()!=null && !meal_options.getDisplayName().equalsIgnoreCase("NA")){
                            tv_option.setText(meal_options.getDisplayName());
                        }else
                            tv_option.setText(meal_options.getItemName());
                    }

                    // Each combo entry becomes its own inflated row inside the meal-options
                    // container.
                    holder.linearLayoutMealsoption.addView(addView);
                }
            } else {
                holder.linearLayoutMealsoption.setVisibility(View.GONE);
                holder.rr_customiztion_meal.setVisibility(View.GONE);
                holder.ll_meal.setVisibility(View.GONE);
            }
        } else {
            holder.linearLayoutMealsoption.setVisibility(View.GONE);
            holder.rr_customiztion_meal.setVisibility(View.GONE);
            holder.ll_meal.setVisibility(View.GONE);
        }


        // Accepts "NON VEG", "NONVEG" and "VEG" in any case; any other value leaves both icons as
        // the recycled view last had them, and a null value fails at the first equalsIgnoreCase
        // call.
        if (currentItem.getItemDetail().getVegNonveg().equalsIgnoreCase("NON VEG")) {
            holder.imageViewnonveg.setVisibility(View.VISIBLE);
            holder.imageViewveg.setVisibility(View.GONE);
        } else if (currentItem.getItemDetail().getVegNonveg().equalsIgnoreCase("VEG")) {

            holder.imageViewveg.setVisibility(View.VISIBLE);
            holder.imageViewnonveg.setVisibility(View.GONE);
        } else if (currentItem.getItemDetail().getVegNonveg().equalsIgnoreCase("NONVEG")) {

            holder.imageViewnonveg.setVisibility(View.VISIBLE);
            holder.imageViewveg.setVisibility(View.GONE);
        }



        // The customisation block shows when the filling or the sauce is not "NA" or when the
        // item is an add-on (isAddon == 1).
        if (!"NA".equalsIgnoreCase(currentItem.getItemDetail().getFilling())
                || !"NA".equalsIgnoreCase(currentItem.getItemDetail().getSauce())
                || currentItem.getIsAddon() == 1) {
            holder.linearLayoutCustomization.setVisibility(View.VISIBLE);
        } else {
            holder.linearLayoutCustomization.setVisibility(View.GONE);
        }

        holder.textViewTotalPrice.setText(endPrice);

        holder.linearLayoutAddItem.setVisibility(View.VISIBLE);

        holder.textViewSauceName.setText(currentItem.getItemDetail().getSauce());
        holder.textViewFillingName.setText(currentItem.getItemDetail().getFilling());
        // A plain string match: only exactly "0" becomes "Free", so a value such as "0.00" is
        // shown as a number.
        if (currentItem.getPrice().equalsIgnoreCase("0")) {
            holder.textViewprice.setText("Free");
        } else {
            holder.textViewprice.setText(currentItem.getPrice());

        }


        // Text and strike-through flag are reset before the mode check, because a recycled holder
        // may still carry the struck MRP of an earlier item.
        holder.tvMrpPrice.setText("");
        // The flag is cleared with a bit mask so the other paint flags of the view are preserved.
        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        if (pickUp.equalsIgnoreCase(cont.getString(R.string.selfpickup))) {

            // The takeaway pair applies only when the stored mode equals the selfpickup string;
            // any other mode, including a different case-insensitive spelling, uses the delivery
            // pair below.
            if (currentItem.getItemDetail().getMrpTakeAwayPrice() != null) {

                // Objects.equals skips parsing when the strings match. Otherwise both prices must
                // be whole-number strings, since Integer.parseInt throws NumberFormatException on
                // anything else, including a null selling price.
                if (!Objects.equals(currentItem.getItemDetail().getMrpTakeAwayPrice(), currentItem.getItemDetail().getTakeAwayPrice())) {
                    if (Integer.parseInt(currentItem.getItemDetail().getMrpTakeAwayPrice()) > Integer.parseInt(currentItem.getItemDetail().getTakeAwayPrice())) {
                        // e.g. MRP "150" against takeaway "120": 150 > 120, so "₹ 150" is shown
                        // struck through; an MRP of "100" would leave the field empty.
                        holder.tvMrpPrice.setText("₹ " + currentItem.getItemDetail().getMrpTakeAwayPrice());
                        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    }

                }
            }

        } else {
            if (currentItem.getItemDetail().getMrpDeliveryPrice() != null) {
                if (!Objects.equals(currentItem.getItemDetail().getMrpDeliveryPrice(), currentItem.getItemDetail().getDeliveryPrice())) {

                    // Same rule as the takeaway branch: the MRP is struck through only when it
                    // parses strictly larger than the delivery price.
                    if (Integer.parseInt(currentItem.getItemDetail().getMrpDeliveryPrice()) > Integer.parseInt(currentItem.getItemDetail().getDeliveryPrice())) {
                        holder.tvMrpPrice.setText("₹ " + currentItem.getItemDetail().getMrpDeliveryPrice());
                        holder.tvMrpPrice.setPaintFlags(holder.tvMrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    }

                }
            }
        }





        // Each bind resets the arrows. The customisation arrow starts as the down arrow and the
        // meal arrow as the up arrow; the tags record the drawable id because a background
        // resource cannot be read back.
        holder.imageViewDown.setTag(R.drawable.ic_baseline_keyboard_arrow_down_24);
        holder.arrow_down_cart_meal.setTag(R.drawable.ic_up);
        holder.imageViewDown.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
        holder.arrow_down_cart_meal.setBackgroundResource(R.drawable.ic_up);
        // Listeners are set anew on every bind and capture this holder, so they always act on the
        // views of the row currently bound to it.
        holder.rr_customiztion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer arrowId;
                // The tag is set on every bind, so null should not occur; if it did, 0 matches no
                // drawable id and the click collapses the section.
                Integer tag = (Integer) holder.imageViewDown.getTag();
                if (tag == null) {
                    arrowId = 0;
                } else {
                    arrowId = tag;
                }
                // The Integer is unboxed for the comparison with the int resource id. The down
                // arrow means collapsed, so this click expands sauce, filling and add-ons and
                // swaps to the up arrow.
                if (arrowId == R.drawable.ic_baseline_keyboard_arrow_down_24) {

                    holder.imageViewDown.setBackgroundResource(R.drawable.ic_up);
                    holder.imageViewDown.setTag(R.drawable.ic_up);
                    holder.relativeLayoutSauce.setVisibility(View.VISIBLE);
                    holder.relativeLayoutFiling.setVisibility(View.VISIBLE);

                    holder.linearLayout_addons.setVisibility(View.VISIBLE);

                } else {
                    holder.imageViewDown.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    holder.imageViewDown.setTag(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    holder.relativeLayoutSauce.setVisibility(View.GONE);
                    holder.relativeLayoutFiling.setVisibility(View.GONE);

                    holder.linearLayout_addons.setVisibility(View.GONE);
                }
            }
        });
        holder.rr_customiztion_meal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer arrowId;
                // The meal arrow starts tagged as up, so the first click takes the else branch and
                // hides the meal options; the next click shows them again.
                Integer tag = (Integer) holder.arrow_down_cart_meal.getTag();
                if (tag == null) {
                    arrowId = 0;
                } else {
                    arrowId = tag;
                }
                if (arrowId == R.drawable.ic_baseline_keyboard_arrow_down_24) {
                    holder.arrow_down_cart_meal.setBackgroundResource(R.drawable.ic_up);
                    holder.arrow_down_cart_meal.setTag(R.drawable.ic_up);
                    holder.linearLayoutMealsoption.setVisibility(View.VISIBLE);
                } else {
                    holder.arrow_down_cart_meal.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    holder.arrow_down_cart_meal.setTag(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    holder.linearLayoutMealsoption.setVisibility(View.GONE);
                }
            }
        });


        // Cleared unconditionally because the holder may hold the add-on row of a previously bound
        // item.
        holder.linearLayout_addons.removeAllViews();
        if (currentItem.getItemDetail().getAddonDetail() != null && currentItem.getItemDetail().getAddonDetail().size() > 0) {
            // Builds one comma-separated string from the add-on names, e.g. ["Cheese", "Salsa"]
            // gives "Cheese, Salsa"; the separator is added only before a following name, so
            // nothing trails the last one.
            for (int i = 0; i < currentItem.getItemDetail().getAddonDetail().size(); i++) {

                AddonDetail addonDetail = currentItem.getItemDetail().getAddonDetail().get(i);


                //getADDONS
                holder.linearLayout_addons.setVisibility(View.VISIBLE);


                String name = addonDetail.getAddonItemName();
                addons= addons + name;
                if (i < currentItem.getItemDetail().getAddonDetail().size()-1) {
                    addons = addons + ", ";
                }
                Log.e("Marlo", "addon string is " + addons);

            }
            Log.e("Marlo", "addon string is " + addons);
            LayoutInflater inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // All add-ons go into a single inflated row holding the joined string, not one row per
            // add-on.
            final View addView = inflater.inflate(R.layout.itemisaddon, null);
            TextView tv_option = (TextView) addView.findViewById(R.id.tv_option_1);
            tv_option.setText(addons);
            holder.linearLayout_addons.addView(addView);

            // When add-ons exist the meal-options container is hidden, overriding the visibility
            // set by the combo block above.
            holder.linearLayoutMealsoption.setVisibility(View.GONE);
        } else {
            holder.linearLayout_addons.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the item list, not the Data list, so the rows match what onBindViewHolder
        // indexes.
        return itemList.size();
    }

    private int convertStringToInt(TextView tv_count_item) {
        // Expects the view to show a whole number; other text makes Integer.parseInt throw
        // NumberFormatException.
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    SubCategoryAddItemInterface subCategoryAddItemInterface;

    /**
     * Stores the callback in a field; a later registration replaces the earlier one.
     */
    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface) {
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
    }

    public interface SubCategoryAddItemInterface {
        /**
         * Receives the cart entry, its position, whether it is customised, the new count, and the
         * count view and progress bar of the row.
         */
        void SubcategoryAddItemList(Datum model, int position, boolean iscustomized, int updateCount, TextView tv_count_item, ProgressBar progressBar);
    }

    private List<Data> datumList;

    ProductDetailInterface productDetailInterface;

    /**
     * Stores the product-detail callback in a field, replacing any earlier one.
     */
    public void productDeatilItemList(ProductDetailInterface productDetailInterface) {
        this.productDetailInterface = productDetailInterface;
    }

    public interface ProductDetailInterface {
        void productDeatilItemList(List<Datum> model, int position);
    }

    /**
     * Floors at zero: 3 gives 2, while 1, 0 or any negative value gives 0.
     */
    private int Decrement(int c_value) {
        if (c_value > 1) {
            c_value--;
        } else {
            return 0;
        }
        return c_value;
    }

    /**
     * Returns the value plus one, e.g. 4 gives 5, with no upper limit.
     */
    private int Increment(int c_value) {
        c_value++;
        return c_value;
    }


    /**
     * Holds the row's child views, looked up once by id when the holder is created so that binding
     * does no further searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewitemname, textViewprice, textViewsubtotal, textViewtaxes, textViewgrandtotal;
        TextView tvMrpPrice;
        public ImageView imageViewItem;
        ImageView imageViewremove, imageViewAdd;
        public TextView textViewitemCount, textViewFillingName, textViewSauceName;
        public TextView textViewTotalPrice;
        CardView cardView;
        public TextView textViewquantity;
        TextView textViewQUantity;
        LinearLayout linearLayoutMealsoption, linearLayoutAddItem, linearLayoutCustomization, linearLayout_addons;
        ImageView imageViewDown, imageViewUp;
        ImageView imageViewveg, imageViewnonveg;

        TextView tv_edit_sauce, tv_edit_filling;

        RelativeLayout relativeLayoutFiling, relativeLayoutSauce, rr_customiztion, rr_customiztion_meal;
        ExpandableListView expandableListView;
        ProgressBar progressBar;
        ImageView arrow_down_cart_meal, arrow_up_cart_meal;
        LinearLayout ll_meal;

        public ViewHolder(View itemView) {
            super(itemView);
            linearLayoutAddItem = itemView.findViewById(R.id.ll_add_item);
            textViewitemname = itemView.findViewById(R.id.subcategory_name);
            textViewprice = itemView.findViewById(R.id.subcategory_price);
            tvMrpPrice = itemView.findViewById(R.id.tvMrpPrice);
            textViewsubtotal = itemView.findViewById(R.id.subcategorytotal);
            textViewtaxes = itemView.findViewById(R.id.subcategory_taxes);
            textViewgrandtotal = itemView.findViewById(R.id.grand_total);
            imageViewItem = itemView.findViewById(R.id.subcategory_image);
            linearLayoutCustomization = itemView.findViewById(R.id.customization_linear);
            textViewQUantity = itemView.findViewById(R.id.quantity);
            linearLayoutMealsoption = itemView.findViewById(R.id.ll_meals_option);
            linearLayout_addons = itemView.findViewById(R.id.linearLayout_addons);

            imageViewremove = itemView.findViewById(R.id.iv_remove);

            imageViewAdd = itemView.findViewById(R.id.iv_add);
            textViewitemCount = itemView.findViewById(R.id.tv_item_count);
            cardView = itemView.findViewById(R.id.cardview);
            relativeLayoutFiling = itemView.findViewById(R.id.relative_filling);
            relativeLayoutSauce = itemView.findViewById(R.id.relative_sauce);
            textViewFillingName = itemView.findViewById(R.id.filling_text);
            textViewSauceName = itemView.findViewById(R.id.sauce_text);
            imageViewDown = itemView.findViewById(R.id.arrow_down_cart);
            imageViewUp = itemView.findViewById(R.id.arrow_up_cart);
            textViewTotalPrice = itemView.findViewById(R.id.totalprice);
            imageViewnonveg = itemView.findViewById(R.id.nonveg_iv);
            imageViewveg = itemView.findViewById(R.id.veg_iv);

            tv_edit_filling = itemView.findViewById(R.id.tv_edit_filling);
            tv_edit_sauce = itemView.findViewById(R.id.tv_edit_sauce);

            rr_customiztion = itemView.findViewById(R.id.rr_customiztion);
            progressBar = itemView.findViewById(R.id.progress_bar_cart);

            rr_customiztion_meal = itemView.findViewById(R.id.rr_customiztion_meal);
            arrow_down_cart_meal = itemView.findViewById(R.id.arrow_down_cart_meal);
            arrow_up_cart_meal = itemView.findViewById(R.id.arrow_up_cart_meal);
            ll_meal = itemView.findViewById(R.id.ll_meal);

        }
    }
}
