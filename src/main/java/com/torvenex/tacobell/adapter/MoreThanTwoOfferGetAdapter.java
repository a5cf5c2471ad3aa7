/*
 * Binds offer products into cards that show a name, a price for the current order mode, a veg or
 * non-veg marker, a product image and a collapsible filling and sauce section. On each bind the
 * adapter reads the pickup-or-deliver mode and a tab type from preferences. It then takes one of
 * two paths: products whose filling and sauce are both null, or both "NA", use their display or
 * item name and an image named after the item code. Every other product uses its subcategory name
 * and an image name built from subcategory and category, with whitespace removed and lowercased.
 * Tapping apply recomputes the price, passes the product to the registered
 * PromocodeProductInterface and stores a coupon-applied flag. The arrow image's tag records
 * whether the filling and sauce rows are open.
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
import com.torvenex.tacobell.model.getoffer.Product;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class MoreThanTwoOfferGetAdapter extends RecyclerView.Adapter<MoreThanTwoOfferGetAdapter.ViewHolder> {

    /**
     * Rows are read straight from this list by position; getItemCount reports 0 when it is null,
     * so binding never runs then.
     */
    private List<Product> productList;
    Context cont;
    String cart;
    /**
     * Shared by every row and overwritten on each bind and each apply tap, so it only holds the
     * price computed most recently; read it right after assigning it.
     */
    String priceItem, pickUp;

    /**
     * Keeps the list reference and the context, which is later used for preferences, string
     * resources and Glide requests.
     */
    public MoreThanTwoOfferGetAdapter(List<Product> productList, Context cont) {
        this.productList = productList;
        this.cont = cont;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.morethantwoproductadapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Product product = productList.get(position);
        // Read on every bind, so a mode change shows up once rows are rebound.
        String selfPick =
                TacoPrefs.getString(cont, "SelfPickuporDeliver");
        final String tab;
        // Used only as a suffix in the tab-specific image file name.
        String tabType = TacoPrefs.getString(cont, "tabType");
        // && binds tighter than ||, so this is (both null) or (both "NA"); a product with filling
        // null and sauce "Mild" goes to the else branch.
        if (product.getFilling() == null && product.getSauce() == null || "NA".equalsIgnoreCase(product.getFilling()) && "NA".equalsIgnoreCase(product.getSauce())) {
            // The display name wins unless it is null or "NA", in which case the raw item name is
            // shown.
            if (product.getDisplayName() != null && !product.getDisplayName().equalsIgnoreCase("NA")) {
                holder.textViewitemname.setText(product.getDisplayName());
            } else {
                holder.textViewitemname.setText(product.getItemName());
            }
            // Only the exact text "Deliver", in any case, selects the delivery price; any other
            // mode shows the take-away price.
            if (selfPick.equalsIgnoreCase("Deliver")) {
                priceItem = product.getDeliveryPrice();
            } else {
                priceItem = product.getTakeAwayPrice();
            }

            holder.textViewprice.setText(priceItem);
            // For item code 101 and tab type "A" this gives "101_A.png", and newTab gives
            // "101.png"; these names are not lowercased or stripped of spaces.
            tab = product.getItemCode() + "_" + tabType + ".png";
            final String newTab = product.getItemCode() + ".png";
            // "NON VEG" or "0" shows the non-veg marker, and "VEG" or "1" shows the veg marker.
            // With any other value both keep their previous visibility, which in a recycled holder
            // comes from an earlier row.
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

            // Falls back to the image without the tab suffix when the tab-specific one fails
            Glide.with(cont).load(Uri.parse("https://app.restaurant.example/storage/products/" + tab))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves handling to Glide, so a failed load still
                            // falls through to the error request, and a finished one is still set
                            // into the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // With disk caching ALL and the memory cache skipped, each bind
                            // fetches from disk or the network, and both the source and the
                            // resized image are kept on disk.
                            return false;
                        }

                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    .error(Glide.with(cont)
                            .load(Uri.parse("https://app.restaurant.example/storage/products/" + newTab))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false here lets Glide finish the fallback request
                                    // in its default way when the untabbed image is missing as
                                    // well.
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
                            .fitCenter()
                            .fitCenter())
                    .into(holder.imageViewItem);
        } else {
            // The price is chosen by the same mode rule as in the first branch.
            if (selfPick.equalsIgnoreCase("Deliver")) {
                priceItem = product.getDeliveryPrice();
            } else {
                priceItem = product.getTakeAwayPrice();
            }

            holder.textViewprice.setText(priceItem);
            // The subcategory, not the item name, labels these customizable products.
            holder.textViewitemname.setText(product.getSubCategory());
            // For subcategory "Big Wrap", category "Combo Box" and tab type "T" this gives "Big
            // Wrap_Combo Box_T.png". That becomes "BigWrap_ComboBox_T.png" and then
            // "bigwrap_combobox_t.png".
            tab = product.getSubCategory() + "_" + product.getCategory() + "_" + tabType+ ".png";
            // \s removes every whitespace character, including tabs and newlines, not only spaces.
            String removeSpace=tab.replaceAll("\\s","");
            String tabLower=removeSpace.toLowerCase();

            // The fallback name drops the tab type: "bigwrap_combobox.png" for the example above.
            final String newTab = product.getSubCategory() + "_" + product.getCategory() + ".png";
            String removeSpaceNew=newTab.replaceAll("\\s","");
            String removeNew=removeSpaceNew.toLowerCase();

            // The first request uses the tab-specific lowercase name, and its error request below
            // uses the untabbed name.
            Glide.with(cont).load(Uri.parse("https://app.restaurant.example/storage/products/" + tabLower))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false keeps Glide's default failure path, which starts the
                            // error request.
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
                            .load(Uri.parse("https://app.restaurant.example/storage/products/" + removeNew))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false leaves the final failure to Glide's own
                                    // handling.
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
                            .fitCenter()
                            .fitCenter())
                    .into(holder.imageViewItem);

        }
        // Runs after both branches, so subcategory products also get their marker, using the same
        // value mapping as above.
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
        holder.textViewSauceName.setText(product.getSauce());
        holder.textViewFillingName.setText(product.getFilling());
        // The tag is reset to the down-arrow id on each bind, so every bound row starts collapsed
        // even in a recycled holder that was left open.
        holder.imageViewDown.setTag(R.drawable.ic_baseline_keyboard_arrow_down_24);
        holder.relativeLayoutSauce.setVisibility(View.GONE);
        holder.relativeLayoutFiling.setVisibility(View.GONE);
        // The listener captures this row's product, so the tap applies the row the user pressed.
        holder.textViewtv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is read again at click time. The selfpickup string selects the
                // take-away price, the deliver string selects the delivery price, and anything
                // else falls back to take-away.
                pickUp =
                        TacoPrefs.getString(cont, "SelfPickuporDeliver");
                if (pickUp.equalsIgnoreCase(cont.getString(R.string.selfpickup))) {
                    priceItem = product.getTakeAwayPrice();
                } else if (pickUp.equalsIgnoreCase(cont.getString(R.string.deliver))) {
                    priceItem = product.getDeliveryPrice();
                } else {
                    priceItem = product.getTakeAwayPrice();
                }
                // The product is passed with quantity "1", discount "0" and the show-case flag
                // true; the callback has to be registered beforehand because it is called here
                // without a null check.
                promocodeProductInterface.ProductAddItemList(product.getItemCode(), "1",
                        product.getCategory(), product.getBasicPrice(), product.getFilling(),
                        product.getSauce(), "0", product.getVegNonveg(), product.getItemName(), priceItem, true);
                // The flag is written only after the callback returns, for other screens that read
                // this preference.
                TacoPrefs.putBoolean(cont, "ProductCouponAlreadyApplied", true);
            }
        });

        // The background matches the reset tag, so the icon and the state agree.
        holder.imageViewDown.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24);

        holder.rr_customiztion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing tag becomes 0. Because 0 differs from the down-arrow id, the row
                // toggles to open, just as it does for the down-arrow state.
                int custom = (holder.imageViewDown.getTag() != null) ? (int) holder.imageViewDown.getTag() : 0;

                // If the tag is not the down-arrow id, the row is treated as open and is
                // collapsed. Otherwise it is opened and the tag switches to the up icon id.
                if (custom != R.drawable.ic_baseline_keyboard_arrow_down_24) {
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
        // A null or empty list both give 0 rows.
        if (productList != null && !productList.isEmpty()) {
            return productList.size();
        } else {
            return 0;
        }
    }

    /**
     * Set by PromocodeProductItemList and used only by the apply tap.
     */
    PromocodeProductInterface promocodeProductInterface;

    /**
     * Looks up the row's child views once, when the row is inflated, so binding does not search
     * the hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewitemname, textViewprice, textViewsubtotal, textViewSauceName, textViewFillingName,
                textViewtaxes, textViewgrandtotal, textViewtv_apply, textViewitemCount,textViewTotalPrice;
        public ImageView imageViewItem;
        ImageView imageViewDown, imageViewUp, imageViewAdd, imageViewremove, imageViewnonveg, imageViewveg;
        LinearLayout linearLayoutAddItem, linearLayoutCustomization, linearLayoutMealsoption;
        CardView cardView;
        ProgressBar progressBar;
        ExpandableListView expandableListView;
        RelativeLayout relativeLayoutFiling, relativeLayoutSauce;
        TextView tv_edit_filling, tv_edit_sauce;
        RelativeLayout rr_customiztion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayoutAddItem = itemView.findViewById(R.id.ll_add_item);
            textViewitemname = (TextView) itemView.findViewById(R.id.subcategory_name);
            textViewprice = (TextView) itemView.findViewById(R.id.subcategory_price);
            textViewsubtotal = (TextView) itemView.findViewById(R.id.subcategorytotal);
            textViewtaxes = (TextView) itemView.findViewById(R.id.subcategory_taxes);
            textViewgrandtotal = (TextView) itemView.findViewById(R.id.grand_total);
            imageViewItem = itemView.findViewById(R.id.subcategory_image);
            linearLayoutCustomization = itemView.findViewById(R.id.customization_linear);
            linearLayoutMealsoption = itemView.findViewById(R.id.ll_meals_option);
            textViewtv_apply = itemView.findViewById(R.id.tv_apply);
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
        }
    }

    /**
     * Registers the apply callback and replaces any earlier one; it applies to rows bound before
     * and after the call.
     */
    public void PromocodeProductItemList(PromocodeProductInterface promocodeProductInterface) {
        this.promocodeProductInterface = promocodeProductInterface;
    }

    /**
     * Receives one applied product with its computed price when a row's apply text is tapped.
     */
    public interface PromocodeProductInterface {
        void ProductAddItemList(int itemCode, String quantity, String category, String basicPrice, String fillings, String sauces, String disocunt, String vegNonveg, String itemName, String itemPrice, boolean applyShowCase);
    }
}
