/*
 * Lists the products of a validated offer. Each row shows a name, a price and a veg or non-veg
 * marker, plus a collapsible filling and sauce section, and has an apply action. Each bind reads
 * the "tabType" and "SelfPickuporDeliver" preferences from TacoPrefs. The first chooses the image
 * variant and the second chooses between the delivery price and the take-away price. Products that
 * have a filling or sauce are named and pictured by subcategory and category, and all others by
 * item code. In both cases a tab-specific image is tried first, with a generic image as the Glide
 * error fallback. Tapping apply re-reads the delivery mode, sends the product to a
 * PromocodeProductInterface and sets the "ProductCouponAlreadyApplied" preference.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.validateOffer.Data;
import com.torvenex.tacobell.model.validateOffer.Product;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class MoreThanTwoAdapter extends RecyclerView.Adapter<MoreThanTwoAdapter.ViewHolder> {
    private List<Data> datumList;
    Context cont;
    /**
     * priceItem is shared by all rows. It is overwritten on each bind and again in each apply
     * click, so it only holds the value of the most recent one.
     */
    String priceItem, cart, pickUp;
    /**
     * Set through PromocodeProductItemList(). It has to be registered before any apply tap,
     * because the click handler calls it without a null check.
     */
    PromocodeProductInterface promocodeProductInterface;
    /**
     * The row count and row contents come from this list. The Data list stored beside it is not
     * read by any method of this class.
     */
    private List<Product> products;

    public MoreThanTwoAdapter(List<Data> data, List<Product> product, Context context) {
        this.datumList = data;
        this.products = product;
        this.cont = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.morethantwoproductadapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Rows are indexed into products, matching getItemCount().
        final Product product = products.get(position);
        // tabType becomes part of the first image file name that is tried. The delivery mode is
        // compared case-insensitively with "Deliver".
        final String tabType = TacoPrefs.getString(cont, "tabType");
        final String SELFPICKUPDELIVER = TacoPrefs.getString(cont, "SelfPickuporDeliver");
        // The customised branch is taken when at least one of filling or sauce is non-null and
        // neither equals "NA" in any case. A null value passes the "NA" test, so filling "Beans"
        // with a null sauce is customised, while a sauce of "na" sends the row to the plain
        // branch.
        if ((product.getFilling() != null || product.getSauce() != null) && !"NA".equalsIgnoreCase(product.getFilling()) && !"NA".equalsIgnoreCase(product.getSauce())) {

            // Any mode other than "Deliver" (ignoring case), such as a self-pickup value, gets the
            // take-away price.
            if (SELFPICKUPDELIVER.equalsIgnoreCase("Deliver")) {
                priceItem = product.getDeliveryPrice();
            } else {
                priceItem = product.getTakeAwayPrice();
            }
            holder.textViewprice.setText(priceItem);
            holder.textViewitemname.setText(product.getSubCategory());

            // File names are built from subcategory and category, then have all whitespace removed
            // and are lowercased before loading. For example, "Crunchy Taco" with "Veg" and tab
            // "lunch" gives crunchytaco_veg_lunch.png, with crunchytaco_veg.png as the fallback.
            final String itemImage = product.getSubCategory() + "_" + product.getCategory() + ".png";
            final String itemImageWithTabType = product.getSubCategory() + "_" + product.getCategory() + "_" + tabType + ".png";

            // The error(...) request runs only if the tab-specific URL fails, so the generic image
            // is fetched as a second attempt. Both requests show placeholder_products while
            // loading.
            Glide.with(cont)
                    .load(Uri.parse("https://images.example/storage/products/" + itemImageWithTabType.replaceAll("\\s", "").toLowerCase()))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(cont)
                            .load(Uri.parse("https://images.example/storage/products/" + itemImage.replaceAll("\\s", "").toLowerCase()))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter())
                    .fitCenter()
                    .into(holder.imageViewItem);
        } else {
            if (SELFPICKUPDELIVER.equalsIgnoreCase("Deliver")) {
                priceItem = product.getDeliveryPrice();
            } else {
                priceItem = product.getTakeAwayPrice();
            }
            holder.textViewprice.setText(priceItem);
            if (product.getDisplayName() != null && !product.getDisplayName().equalsIgnoreCase("NA")) {
                holder.textViewitemname.setText(product.getDisplayName());
            } else {
                holder.textViewitemname.setText(product.getItemName());
            }

            // Unlike the customised branch, these item-code names are neither lowercased nor
            // stripped of whitespace. For example, item code 101 with tab "dinner" tries
            // 101_dinner.png first and then 101.png.
            final String itemImage = product.getItemCode() + ".png";
            final String itemImageWithTabType = product.getItemCode() + "_" + tabType + ".png";
            // "NON VEG" or "0" shows the non-veg marker, and "VEG" or "1" shows the veg marker.
            // Any other value leaves both markers as the recycled row last had them.
            if (product.getVegNonveg().equalsIgnoreCase("NON VEG")) {
                holder.imageViewnonveg.setVisibility(View.VISIBLE);
                holder.imageViewveg.setVisibility(View.GONE);
            }
            if (product.getVegNonveg().equalsIgnoreCase("VEG")) {
                holder.imageViewveg.setVisibility(View.VISIBLE);
                holder.imageViewnonveg.setVisibility(View.GONE);
            }
            if (product.getVegNonveg().equalsIgnoreCase("0")) {
                holder.imageViewnonveg.setVisibility(View.VISIBLE);
                holder.imageViewveg.setVisibility(View.GONE);
            }
            if (product.getVegNonveg().equalsIgnoreCase("1")) {
                holder.imageViewveg.setVisibility(View.VISIBLE);
                holder.imageViewnonveg.setVisibility(View.GONE);
            }
            Glide.with(cont)
                    .load(Uri.parse("https://images.example/storage/products/" + itemImageWithTabType))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(cont)
                            .load(Uri.parse("https://images.example/storage/products/" + itemImage))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter())
                    .fitCenter()
                    .into(holder.imageViewItem);
        }
        // The same marker mapping runs again after either branch, so customised products get their
        // marker too.
        if (product.getVegNonveg().equalsIgnoreCase("NON VEG")) {
            holder.imageViewnonveg.setVisibility(View.VISIBLE);
            holder.imageViewveg.setVisibility(View.GONE);
        }
        if (product.getVegNonveg().equalsIgnoreCase("VEG")) {
            holder.imageViewveg.setVisibility(View.VISIBLE);
            holder.imageViewnonveg.setVisibility(View.GONE);
        }
        if (product.getVegNonveg().equalsIgnoreCase("0")) {
            holder.imageViewnonveg.setVisibility(View.VISIBLE);
            holder.imageViewveg.setVisibility(View.GONE);
        }
        if (product.getVegNonveg().equalsIgnoreCase("1")) {
            holder.imageViewveg.setVisibility(View.VISIBLE);
            holder.imageViewnonveg.setVisibility(View.GONE);
        }

        // Filling and sauce text are set even on plain rows, where they may be "NA" or null, but
        // the section holding them starts hidden.
        holder.textViewSauceName.setText(product.getSauce());
        holder.textViewFillingName.setText(product.getFilling());
        // The arrow's tag records the expand state as a drawable id. Resetting it to the down
        // arrow on every bind makes each recycled row start collapsed.
        holder.imageViewDown.setTag(R.drawable.ic_baseline_keyboard_arrow_down_24);
        holder.relativeLayoutSauce.setVisibility(View.GONE);
        holder.relativeLayoutFiling.setVisibility(View.GONE);

        // The click handler re-reads the delivery mode instead of reusing the bind-time price, so
        // a mode change made after binding is still applied.
        holder.textViewtv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delivery mode is read again at click time and compared with the localized
                // string resources, not the literal "Deliver". If it matches neither, the
                // take-away price is used, as at bind.
                pickUp = TacoPrefs.getString(cont, "SelfPickuporDeliver");
                if (pickUp.equalsIgnoreCase(cont.getString(R.string.selfpickup))) {
                    priceItem = product.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(cont.getString(R.string.deliver))) {
                    priceItem = product.getDeliveryPrice();

                } else {
                    priceItem = product.getTakeAwayPrice();
                }
                //FillingName,SauceName
                promocodeProductInterface.ProductAddItemList(product.getItemCode(), "1", product.getCategory(), product.getBasicPrice(),
                        product.getFilling(), product.getSauce(), "0", product.getVegNonveg(), product.getItemName(), priceItem, true);
                // This is set after the callback returns, so if the callback throws, the flag
                // stays unset.
                TacoPrefs.putBoolean(cont, "ProductCouponAlreadyApplied", true);
            }
        });


        // The arrow's background is set to match the down tag set above, so the picture and the
        // recorded state agree at bind time.
        holder.imageViewDown.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
        holder.rr_customiztion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing tag is treated as 0, which is not the down-arrow id, so that case
                // collapses the section.
                Integer tag = (Integer) holder.imageViewDown.getTag();
                if (tag == null) {
                    tag = 0;
                }

                // This toggles the section. A down tag expands it and switches to the up arrow,
                // and any other tag collapses it and switches back to down. Both sauce and filling
                // sections always change together.
                if (tag != R.drawable.ic_baseline_keyboard_arrow_down_24) {
                    holder.imageViewDown.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    holder.imageViewDown.setTag(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    holder.relativeLayoutSauce.setVisibility(View.GONE);
                    holder.relativeLayoutFiling.setVisibility(View.GONE);
                } else {

                    holder.imageViewDown.setBackgroundResource(R.drawable.ic_up);
                    holder.imageViewDown.setTag(R.drawable.ic_up);
                    holder.relativeLayoutSauce.setVisibility(View.VISIBLE);
                    holder.relativeLayoutFiling.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size comes from products, so the Data list has no effect on how many rows appear.
        return products.size();
    }

    /**
     * Caches the view lookups from morethantwoproductadapter. Every field is assigned in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewitemname;
        public TextView textViewFillingName, textViewSauceName;
        public ImageView imageViewItem, imageViewnonveg, imageViewveg;
        public TextView textViewprice;
        public TextView textViewsubtotal;
        public TextView textViewtaxes;
        public TextView textViewgrandtotal;
        public TextView textViewtv_apply;
        public TextView textViewitemCount;
        public TextView textViewTotalPrice;
        LinearLayout linearLayoutAddItem;
        LinearLayout linearLayoutCustomization, linearLayoutMealsoption;
        CardView cardView;
        ProgressBar progressBar;
        ImageView imageViewremove, imageViewAdd;
        ExpandableListView expandableListView;
        RelativeLayout relativeLayoutFiling, relativeLayoutSauce;
        ImageView imageViewDown, imageViewUp;
        TextView tv_edit_filling, tv_edit_sauce;
        RelativeLayout rr_customiztion;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            linearLayoutAddItem = (LinearLayout) itemView.findViewById(R.id.ll_add_item);
            textViewitemname = (TextView) itemView.findViewById(R.id.subcategory_name);
            textViewprice = (TextView) itemView.findViewById(R.id.subcategory_price);
            textViewsubtotal = (TextView) itemView.findViewById(R.id.subcategorytotal);
            textViewtaxes = (TextView) itemView.findViewById(R.id.subcategory_taxes);
            textViewgrandtotal = (TextView) itemView.findViewById(R.id.grand_total);
            imageViewItem = (ImageView) itemView.findViewById(R.id.subcategory_image);
            linearLayoutCustomization = itemView.findViewById(R.id.customization_linear);
            linearLayoutMealsoption = itemView.findViewById(R.id.ll_meals_option);
            textViewtv_apply = (TextView) itemView.findViewById(R.id.tv_apply);
            textViewitemCount = (TextView) itemView.findViewById(R.id.tv_item_count);
            cardView = (CardView) itemView.findViewById(R.id.cardview);
            relativeLayoutFiling = (RelativeLayout) itemView.findViewById(R.id.relative_filling);
            relativeLayoutSauce = (RelativeLayout) itemView.findViewById(R.id.relative_sauce);
            textViewFillingName = (TextView) itemView.findViewById(R.id.filling_text);
            textViewSauceName = (TextView) itemView.findViewById(R.id.sauce_text);
            imageViewDown = (ImageView) itemView.findViewById(R.id.arrow_down_cart);
            imageViewUp = (ImageView) itemView.findViewById(R.id.arrow_up_cart);
            textViewTotalPrice = (TextView) itemView.findViewById(R.id.totalprice);
            imageViewnonveg = (ImageView) itemView.findViewById(R.id.nonveg_iv);
            imageViewveg = (ImageView) itemView.findViewById(R.id.veg_iv);
            tv_edit_filling = (TextView) itemView.findViewById(R.id.tv_edit_filling);
            tv_edit_sauce = (TextView) itemView.findViewById(R.id.tv_edit_sauce);
            rr_customiztion = (RelativeLayout) itemView.findViewById(R.id.rr_customiztion);
        }
    }

    /**
     * Receives the item code, quantity, category, basic price, filling, sauce, sauce quantity,
     * meal type, item name and the mode-dependent item price, plus a flag asking the receiver to
     * refresh its view.
     */
    public interface PromocodeProductInterface {
        void ProductAddItemList(int code, String Quantity, String Category,
                                String price, String Filling, String Sauce,
                                String SouceQ, String MealType, String ItemName, String ItemPrice, boolean updateView);
    }

    /**
     * Replaces any previously registered callback, and the apply taps that follow use the new one.
     */
    public void PromocodeProductItemList(PromocodeProductInterface PromocodeProductInterface) {
        this.promocodeProductInterface = PromocodeProductInterface;
    }
}
