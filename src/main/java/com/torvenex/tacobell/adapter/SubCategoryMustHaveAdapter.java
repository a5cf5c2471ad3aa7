/*
 * Binds a list of Subcategory menu entries to RecyclerView rows. Each row shows a name, a price, a
 * product image and a veg or non-veg marker, plus either an add button or a quantity stepper. On
 * every bind the adapter reads the order mode and tab type from TacoPrefs and asks the local
 * database's foodDetailsDao for a summed quantity, so a redrawn row reflects what is stored at
 * that moment. Entries with fillings or sauces are keyed, titled and imaged by their subcategory;
 * other entries use their item name, display name and item code. Taps are passed to listener
 * objects that the host registers through the setter methods; the adapter itself never changes the
 * list.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.SumQuantity;
import com.torvenex.tacobell.model.filterresponsenew.Subcategory;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

/**
 * The list is kept by reference and handed, with the bind-time position, to every click callback,
 * so listeners index into the same instance the adapter draws from.
 */
public class SubCategoryMustHaveAdapter extends RecyclerView.Adapter<SubCategoryMustHaveAdapter.ViewHolder> {
    private List<Subcategory> datumList;
    SubCategoryListInterface subCategoryListInterface;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;
    SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;

    SubCategoryAddItemInterface subCategoryAddItemInterface;
    int quantity = 0;
    /**
     * Overwritten on every bind with the lookup result for the row being bound; its value has no
     * meaning from one bind to the next.
     */
    SumQuantity sumQuantity = null;
    Context context;
    GetCartResponse getCartResponse;
    AppDatabase db;
    /**
     * Re-read from preferences at the start of each bind, so a mode change shows on the next
     * redraw without rebuilding the adapter.
     */
    String pickUp;
    /**
     * Keeps the list and context and opens the database handle once, so each bind can query it
     * directly. The cart from preferences is also loaded here.
     */
    public SubCategoryMustHaveAdapter(List<Subcategory> listData, Context context, FoodDetailViewModel itemListViewModel) {
        this.datumList = listData;
        this.context = context;
        getCartResponse = TacoPrefs.getCart(context);
        db = AppDatabase.getDatabase(context);

    }

    /**
     * Inflates one row from sub_category_item_musthave without attaching it to the parent, because
     * RecyclerView attaches rows itself.
     */
    @Override
    public SubCategoryMustHaveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sub_category_item_musthave, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SubCategoryMustHaveAdapter.ViewHolder holder, final int position) {
        final Subcategory myListData = datumList.get(position);
        pickUp = TacoPrefs.getString(context, "SelfPickuporDeliver");


        //  DB call Start

        if (myListData.getFilling() != null && myListData.getFilling().size() > 0 ||
                myListData.getSauce() != null && myListData.getSauce().size() > 0) {
            // An entry with any filling or sauce is counted under its subcategory name. Any other
            // entry is counted under its item name, so the key matches the name that entry is
            // shown under.
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getSubCategory());
        } else {
            sumQuantity = db.foodDetailsDao().getFoodsByQuantity(myListData.getItemName());
        }

        // A match on either name shows the stepper with the summed total. A null result, or a
        // result for some other name, shows the add button. Both branches set both layouts because
        // a recycled row may still show the other state.
        if (sumQuantity != null) {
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

        //  DB call end
        String tab = TacoPrefs.getString(context, "tabType");


        // This is the same filling-or-sauce test as the lookup above. Such entries are shown under
        // their subcategory rather than as a single item.
        if (myListData.getFilling() != null && myListData.getFilling().size() > 0 || myListData.getSauce() != null && myListData.getSauce().size() > 0) {

            // Self pickup uses the take-away price, delivery uses the delivery price, and any
            // other stored mode falls back to the basic price. The mode is compared to the string
            // resources without regard to case.
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                holder.textViewPrice.setText(myListData.getTakeAwayPrice());
            } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {
                holder.textViewPrice.setText(myListData.getDeliveryPrice());
            } else {
                holder.textViewPrice.setText(myListData.getBasicPrice());
            }

            holder.textViewName.setText(myListData.getSubCategory());


            // Whitespace is stripped and the name lowercased. For example, subcategory "Soft
            // Taco", category "Tacos" and tab "A" give softtaco_tacos_a.png to try first and
            // softtaco_tacos.png as the fallback.
            String imageOne = myListData.getSubCategory() + "_" + myListData.getCategory() + ".png";
            imageOne = imageOne.replaceAll("\\s", "").toLowerCase();
            String imageTwo = myListData.getSubCategory() + "_" + myListData.getCategory() + "_" + tab + ".png";
            imageTwo = imageTwo.replaceAll("\\s", "").toLowerCase();
            // The tab-specific image is requested first, and the error() request loads the generic
            // name only if that fails. Both listeners return false, so Glide still sets the image
            // or error drawable itself. The memory cache is skipped while the disk cache keeps
            // both source data and decoded results.
            Glide.with(context)
                    .load(Uri.parse("https://images.example/storage/products/" + imageTwo))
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
                    .error(
                            Glide.with(context)
                                    .load(Uri.parse("https://images.example/storage/products/" + imageOne))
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
                                    .placeholder(R.drawable.placeholder_products)
                    )
                    .placeholder(R.drawable.placeholder_products)
                    .into(holder.imageView);
            // Only entries with both fillings and sauces get the arrow and the label's original
            // colour; an entry with just one of the two hides the arrow and turns the label white.
            // The colour is set on both paths so that a recycled row does not keep the other look.
            if (myListData.getFilling() != null && myListData.getFilling().size() > 0
                    && myListData.getSauce() != null && myListData.getSauce().size() > 0) {
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.imageViewArrow.setVisibility(View.VISIBLE);
                holder.textViewCustom.setTextColor(holder.customDefaultColors);
            } else {
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.imageViewArrow.setVisibility(View.GONE);
                holder.textViewCustom.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {

            if (myListData.getFilling() != null && myListData.getFilling().size() > 0
                    && myListData.getSauce() != null && myListData.getSauce().size() > 0) {
                holder.linearLayout.setVisibility(View.VISIBLE);
            } else {
                // The arrow is hidden and the label whitened, matching the single-option case
                // above.
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.imageViewArrow.setVisibility(View.GONE);
                holder.textViewCustom.setTextColor(context.getResources().getColor(R.color.white));
            }
            if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {
                holder.textViewPrice.setText(myListData.getTakeAwayPrice());
            } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {
                holder.textViewPrice.setText(myListData.getDeliveryPrice());
            } else {
                holder.textViewPrice.setText(myListData.getBasicPrice());
            }


            // A display name of "NA", in any case, is treated like a missing one, and the item
            // name is shown instead.
            if (myListData.getDisplayName() != null && !myListData.getDisplayName().equalsIgnoreCase("NA")){
                holder.textViewName.setText(myListData.getDisplayName());
            } else{
                holder.textViewName.setText(myListData.getItemName());
            }

            // Unlike the subcategory names, item codes are used as they are, without stripping
            // whitespace or lowercasing. For example, code X1 with tab A tries X1_A.png and then
            // X1.png.
            String imageOne = myListData.getItemCode() + ".png";
            String imageTwo = myListData.getItemCode() + "_" + tab + ".png";

            // The same two-step load as above, with the same caching, but scaled with fitCenter
            // instead of centerInside.
            Glide.with(context)
                    .load(Uri.parse("https://images.example/storage/products/" + imageTwo))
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
                    .placeholder(R.drawable.placeholder_products)
                    .error(
                            Glide.with(context)
                                    .load(Uri.parse("https://images.example/storage/products/" + imageOne))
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
                                    .placeholder(R.drawable.placeholder_products)
                                    .fitCenter()
                    )
                    .fitCenter()
                    .into(holder.imageView);
        }

        // The position is the one captured when the row was bound. With no description listener
        // registered, the tap does nothing.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryInterfacePrdocutDescription != null) {
                    subCategoryInterfacePrdocutDescription.SubcategoryPrdocutDescriptionlist(position, datumList);
                }
            }
        });

        // Case is ignored, and both "NON VEG" and "NONVEG" count as non-veg. Any other value
        // leaves both icons as the recycled row last had them.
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


        // The add button reports flag false with an empty name, while the stepper icons report
        // flag true with the subcategory name.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, false, "");
                }
            }
        });

        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, myListData.getSubCategory());
                }
            }
        });

        // The remove icon sends exactly the same arguments as the add icon.
        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, myListData.getSubCategory());
                }
            }
        });


        // This callback runs without a null check, so a bottom-sheet listener has to be registered
        // before a customization row can be tapped.
        holder.linearLayoutCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subCategoryBottomSheetInterface.SubcategoryBottomList(position, datumList);
            }
        });
    }


    /**
     * Counts the list passed to the constructor. Because that list is held by reference, the
     * host's edits show once it notifies the adapter.
     */
    @Override
    public int getItemCount() {
        return datumList.size();
    }


    /**
     * Looks up all the row's views once at creation, so a bind only updates them and never
     * searches the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, imageViewNonVeg, imageViewVeg;
        public TextView textViewName, textViewPrice;
        LinearLayout linearLayout, linearLayoutAddButton, linearLayoutAddItem, ll_product_full, linearLayoutCustomization;
        public ImageView imageViewBest, imageViewJust, imageViewremove, imageViewAdd, imageViewArrow;
        public TextView textViewJustL, textViewBest, textViewCustom;
        public TextView textViewitemCount;
        public RelativeLayout relativeLayout;
        ColorStateList customDefaultColors;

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
            imageViewBest = itemView.findViewById(R.id.image_bestseller);
            imageViewJust = itemView.findViewById(R.id.image_justlaunch);
            textViewJustL = itemView.findViewById(R.id.textviewjustlaunch);
            textViewBest = itemView.findViewById(R.id.textviewbestseller);
            linearLayoutCustomization = itemView.findViewById(R.id.linearCustomization);
            imageViewremove = itemView.findViewById(R.id.iv_remove);
            imageViewAdd = itemView.findViewById(R.id.iv_add);
            imageViewArrow = itemView.findViewById(R.id.arrow);
            textViewCustom = itemView.findViewById(R.id.customizabletv);
            // Saves the label's colours from the layout before any bind changes them, so the
            // colour can be restored after a bind has set it to white.
            customDefaultColors = textViewCustom.getTextColors();
        }
    }

    /**
     * Each setter replaces the single listener held for its kind. Passing null turns off the
     * callbacks that are null-checked before use.
     */
    public void SubcategoryList(SubCategoryListInterface subCategoryListInterface1) {
        subCategoryListInterface = subCategoryListInterface1;
    }

    public void SubcategoryBottomList(SubCategoryBottomSheetInterface subCategoryBottomSheetInterface1) {
        subCategoryBottomSheetInterface = subCategoryBottomSheetInterface1;
    }

    public void SubcategoryPrdocutDescriptionlist(SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription1) {
        subCategoryInterfacePrdocutDescription = subCategoryInterfacePrdocutDescription1;
    }

    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface1) {
        subCategoryAddItemInterface = subCategoryAddItemInterface1;
    }

    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface1) {
        subCategoryUpdateItemInterface = subCategoryUpdateItemInterface1;
    }

    /**
     * Callback carrying only a row position.
     */
    public interface SubCategoryListInterface {
        public void subCategoryList(int position);
    }

    /**
     * Receives the tapped position together with the adapter's list, for opening a customization
     * sheet.
     */
    public interface SubCategoryBottomSheetInterface {
        public void SubcategoryBottomList(int position, List<Subcategory> datumList);
    }

    /**
     * Receives the tapped position together with the adapter's list when the product image is
     * tapped.
     */
    public interface SubCategoryInterfacePrdocutDescription {
        public void SubcategoryPrdocutDescriptionlist(int position, List<Subcategory> datumList);
    }

    /**
     * flag is false from the add button and true from the stepper icons, and ItemName is then
     * either empty or the entry's subcategory name.
     */
    public interface SubCategoryAddItemInterface {
        public void SubcategoryAddItemList(List<Subcategory> datumList, int position, boolean flag, String ItemName);
    }

    /**
     * Callback carrying a position, an item name and a quantity as a boxed Float.
     */
    public interface SubCategoryUpdateItemInterface {
        public void SubcategoryUpdateItemList(int position, String ItemName, Float Quantity);
    }

    /**
     * Parses the view's current text as a decimal integer; empty or non-numeric text throws
     * NumberFormatException.
     */
    private int convertStringToInt(TextView tv_count_item) {
        String count_str = tv_count_item.getText().toString();
        return Integer.parseInt(count_str);
    }

    /**
     * Never returns less than 1. For example, 3 gives 2, while 1, 0 or any negative value gives 1.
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
}
