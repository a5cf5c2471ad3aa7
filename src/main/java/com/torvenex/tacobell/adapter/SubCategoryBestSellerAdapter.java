/*
 * Builds the rows of a best-seller product list for a RecyclerView from a list of Subcategory__
 * entries. For each row, onBindViewHolder asks the app database for the cart quantity under the
 * row's key and shows either an Add button or a stepper with that count. It picks the price from
 * the stored pickup-mode preference and loads a product image from the products host with Glide,
 * trying a tab-specific file first. It also sets the veg or non-veg marker and forwards taps to
 * listener interfaces. Those listeners are stored through the setter methods and should be
 * registered before the list is shown.
 */
package com.torvenex.tacobell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.torvenex.tacobell.model.filterresponsenew.Subcategory__;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class SubCategoryBestSellerAdapter extends RecyclerView.Adapter<SubCategoryBestSellerAdapter.ViewHolder> {

    /**
     * Listener fields stay null until their setter is called; most click handlers check for null
     * before calling them, but the customization handler does not.
     */
    SubCategoryListInterface subCategoryListInterface;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;
    SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription;
    SubCategoryAddItemInterface subCategoryAddItemInterface;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;
    /**
     * Re-read from preferences on every bind, so a change of pickup mode shows up on the next
     * rebind of a row.
     */
    String pickUp;

    int quantity = 0;
    /**
     * Shared by all rows and overwritten on each bind; it only ever holds the lookup result for
     * the row bound most recently.
     */
    SumQuantity sumQuantity = null;

    /**
     * Held by reference, not copied: getItemCount and every click callback see whatever this list
     * contains at the time they run.
     */
    private List<Subcategory__> datumList;
    Context context;
    GetCartResponse getCartResponse;
    AppDatabase db;

    /**
     * Reads the cart snapshot from preferences once here and opens the database handle that every
     * bind reuses for quantity lookups.
     */
    public SubCategoryBestSellerAdapter(List<Subcategory__> datumList,
                                        final Context context,
                                        FoodDetailViewModel foodsViewModel) {
        this.datumList = datumList;
        this.context = context;
        getCartResponse = TacoPrefs.getCart(context);
        db = AppDatabase.getDatabase(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_item_bestseller, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click listeners below capture this bind-time position instead of asking the holder
        // for its current position, which is why the lint warning on the parameter is suppressed.
        final Subcategory__ myListData = datumList.get(position);

        // Later code calls equalsIgnoreCase on this value, so the preference has to return a
        // non-null string or binding throws.
        pickUp = TacoPrefs.getString(context, "SelfPickuporDeliver");

        // Get Update Item Count
        if (myListData.getFilling() != null && myListData.getFilling().size() > 0
                || myListData.getSauce() != null && myListData.getSauce().size() > 0) {
            // Because && binds tighter than ||, an item counts as customizable when either its
            // filling list or its sauce list is non-empty. Such items are looked up by subcategory
            // name, and all others by item name.
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getSubCategory());
        } else {
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getItemName());
        }
        if (sumQuantity != null) {
            // Both branches reset visibility in both directions because rows are recycled; a row
            // that showed a stepper must go back to the Add button when the new item has no
            // matching cart entry.
            if (myListData.getSubCategory().equals(sumQuantity.getName())) {
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            } else if (myListData.getItemName().equals(sumQuantity.getName())) {
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            } else {
                holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                holder.linearLayoutAddItem.setVisibility(View.GONE);
            }
        } else {
            holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
            holder.linearLayoutAddItem.setVisibility(View.GONE);
        }

        // String.valueOf turns a missing preference into the text "null", so the tab-specific file
        // name becomes something like crunchytaco_tacos_null.png rather than throwing.
        String tabType = String.valueOf(TacoPrefs.getString(context, "tabType"));

        if (myListData.getFilling() != null && myListData.getFilling().size() > 0 ||
                myListData.getSauce() != null && myListData.getSauce().size() > 0) {

            // The price depends on the mode: the take-away price for self pickup, the delivery
            // price for delivery, and the basic price for any other stored value. Strings are
            // compared ignoring case.
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                holder.textViewPrice.setText(myListData.getTakeAwayPrice());
            } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {
                holder.textViewPrice.setText(myListData.getDeliveryPrice());
            } else {
                holder.textViewPrice.setText(myListData.getBasicPrice());
            }
            holder.textViewName.setText(myListData.getSubCategory());

            // All whitespace is removed and the name is lowercased. For example, subcategory
            // "Crunchy Taco" in category "Tacos" gives "crunchytaco_tacos.png", and with tabType
            // "Veg" the first request uses "crunchytaco_tacos_veg.png".
            String image = myListData.getSubCategory() + "_" + myListData.getCategory() + ".png";
            String stringURL = image.replaceAll("\\s", "");
            String imgURL = stringURL.toLowerCase();

            String image1 = myListData.getSubCategory() + "_" + myListData.getCategory() + "_" + tabType + ".png";
            String stringURL2 = image1.replaceAll("\\s", "");
            String imgURL1 = stringURL2.toLowerCase();
            // The listeners return false so Glide keeps its default handling. On failure it falls
            // through to the error() request, and on success it sets the drawable itself.
            Glide.with(context).load(Uri.parse("https://images.shop.example/storage/products/" + imgURL1))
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
                    //Skip cache
                    .skipMemoryCache(true)
                    .centerInside()
                    // Falls back to the image without the tab type when the tab-specific one fails
                    .error(Glide.with(context).load(Uri.parse("https://images.shop.example/storage/products/" + imgURL))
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
                            //Skip cache
                            .skipMemoryCache(true)
                            .centerInside()

                            .placeholder(R.drawable.placeholder_products))
                    .placeholder(R.drawable.placeholder_products)
                    .into(holder.imageView);

            // The customization badge needs both fillings and sauces. An item with fillings but no
            // sauce takes this branch for its price and image, but its badge stays hidden.
            if (myListData.getFilling() != null && myListData.getFilling().size() > 0
                    && myListData.getSauce() != null && myListData.getSauce().size() > 0) {
                holder.linearLayout.setVisibility(View.VISIBLE);
            } else {
                holder.linearLayout.setVisibility(View.GONE);
            }
        } else {

            if (myListData.getFilling() != null && myListData.getFilling().size() > 0
                    && myListData.getSauce() != null && myListData.getSauce().size() > 0) {
                holder.linearLayout.setVisibility(View.VISIBLE);
            } else {
                holder.linearLayout.setVisibility(View.GONE);
            }

            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                holder.textViewPrice.setText(myListData.getTakeAwayPrice());
            } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {
                holder.textViewPrice.setText(myListData.getDeliveryPrice());
            } else {
                holder.textViewPrice.setText(myListData.getBasicPrice());
            }

            // A display name of "NA", in any case, counts as absent, so the row falls back to the
            // item name.
            if (myListData.getDisplayName() != null && !myListData.getDisplayName().equalsIgnoreCase("NA")) {
                holder.textViewName.setText(myListData.getDisplayName());
            } else {
                holder.textViewName.setText(myListData.getItemName());
            }

            // Unlike the customizable branch, these names are built from the item code as it
            // stands, with no whitespace removal or lowercasing.
            String image1 = myListData.getItemCode() + ".png";
            String image2 = myListData.getItemCode() + "_" + tabType + ".png";

            // Same order as above: the tab-specific image is tried first and the plain item-code
            // image is used on error, with the placeholder shown while either one loads.
            Glide.with(context).load(Uri.parse("https://images.shop.example/storage/products/" + image2))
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
                    //Skip cache
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder_products)
                    // Falls back to the image without the tab type when the tab-specific one fails
                    .error(Glide.with(context).load(Uri.parse("https://images.shop.example/storage/products/" + image1))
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
                            //Skip cache
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.placeholder_products)
                            .fitCenter()
                    )
                    .fitCenter()
                    .into(holder.imageView);
        }

        // Sends the bind-time position together with the whole list, so the receiver reads the
        // item from the list itself.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryInterfacePrdocutDescription != null) {
                    subCategoryInterfacePrdocutDescription.SubcategoryPrdocutDescriptionlist(position, datumList);
                }
            }
        });

        // getVegNonveg must be non-null. Both "NON VEG" and "NONVEG" show the non-veg marker, and
        // any other value leaves both icons as a recycled row last had them.
        if (myListData.getVegNonveg().equalsIgnoreCase("VEG")) {
            holder.imageViewVeg.setVisibility(View.VISIBLE);
            holder.imageViewNonVeg.setVisibility(View.GONE);
        } else if (myListData.getVegNonveg().equalsIgnoreCase("NON VEG")) {

            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);

        } else if (myListData.getVegNonveg().equalsIgnoreCase("NONVEG")) {

            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        }

        // The Add button reports isBox as false with an empty string, while the stepper icons
        // below send true and the subcategory name.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, false, "");
                }
            }
        });

        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, myListData.getSubCategory());
                }
            }
        });

        // The remove icon passes exactly the same arguments as the add icon, so the listener
        // receives identical values from both stepper icons.
        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, myListData.getSubCategory());
                }
            }
        });

        holder.linearLayoutCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here: tapping customization before SubcategoryBottomList
                // has registered a listener throws a NullPointerException.
                subCategoryBottomSheetInterface.SubcategoryBottomList(position,datumList);
            }
        });

    }

    @Override
    public int getItemCount() {
        // datumList must be non-null; an empty list shows no rows.
        return datumList.size();
    }

    /**
     * Each setter replaces any listener stored before it. Passing null turns off the callbacks
     * that are null-checked.
     */
    public void SubcategoryList(SubCategoryListInterface subCategoryListInterface) {
        this.subCategoryListInterface = subCategoryListInterface;
    }

    public void SubcategoryBottomList(SubCategoryBottomSheetInterface subCategoryBottomSheetInterface) {
        this.subCategoryBottomSheetInterface = subCategoryBottomSheetInterface;
    }

    public void SubcategoryPrdocutDescriptionlist(SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription) {
        this.subCategoryInterfacePrdocutDescription = subCategoryInterfacePrdocutDescription;
    }

    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface) {
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
    }

    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface) {
        this.subCategoryUpdateItemInterface = subCategoryUpdateItemInterface;
    }

    /**
     * Throws NumberFormatException if the text view holds anything that is not a plain integer,
     * including empty text.
     */
    private int convertStringToInt(TextView tv_count_item) {
        return Integer.parseInt(tv_count_item.getText().toString());
    }


    /**
     * Clamps at 1. For example, 3 gives 2, while 1, 0 and -5 all give 1.
     */
    private int Decrement(int c_value) {
        if (c_value > 1) {
            return c_value - 1;
        } else {
            return 1;
        }
    }

    /**
     * Has no upper bound, so Integer.MAX_VALUE wraps around to Integer.MIN_VALUE.
     */
    private int Increment(int c_value) {
        return c_value + 1;
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does no further
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView, imageViewVeg, imageViewNonVeg, imageViewremove, imageViewAdd, imageViewArrow;
        public TextView textViewName, textViewPrice,
                textViewCustom, textViewitemCount;
       LinearLayout ll_product_full,linearLayoutCustomization;
        LinearLayout linearLayout;
        LinearLayout linearLayoutAddButton,linearLayoutAddItem;
        public RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.subcategoryproductimage);
            textViewPrice = itemView.findViewById(R.id.sub_category_pro_price);
            textViewName = itemView.findViewById(R.id.sub_pro_name);
            imageViewNonVeg = itemView.findViewById(R.id.nonveg_iv);
            imageViewVeg = itemView.findViewById(R.id.veg_iv);
            linearLayout = itemView.findViewById(R.id.customizable);
            linearLayoutAddButton = itemView.findViewById(R.id.add_button_linearlayout);
            linearLayoutAddItem = itemView.findViewById(R.id.ll_add_item);
            textViewitemCount = itemView.findViewById(R.id.tv_item_count);
            linearLayoutCustomization = itemView.findViewById(R.id.linearCustomization);
            imageViewremove = itemView.findViewById(R.id.iv_remove);
            imageViewAdd = itemView.findViewById(R.id.iv_add);
            imageViewArrow = itemView.findViewById(R.id.arrow);
            textViewCustom = itemView.findViewById(R.id.customizabletv);

        }
    }

    public interface SubCategoryListInterface {
        void subCategoryList(int position);

    }

    public interface SubCategoryBottomSheetInterface {
        void SubcategoryBottomList(int position,List<Subcategory__> datumList);

    }

    public interface SubCategoryInterfacePrdocutDescription {
        void SubcategoryPrdocutDescriptionlist(int position, List<Subcategory__> childArrayList);

    }

    /**
     * The click handlers in this adapter call it in two ways: with isBox false and an empty string
     * from the Add button, and with isBox true and the subcategory name from either stepper icon.
     */
    public interface SubCategoryAddItemInterface {
        void SubcategoryAddItemList(List<Subcategory__> childArrayList, int position, boolean isBox, String like);

    }

    public interface SubCategoryUpdateItemInterface {
        void SubcategoryUpdateItemList(int itemCount, String id, Float add);

    }
}
