/*
 * Binds a list of MustHave entries into product cards in a RecyclerView, one card per entry. For
 * each position it picks one Subcategory from that entry and asks the local database for a summed
 * quantity under that product's name. The result decides whether the card shows an add button or a
 * count. Price, name and image source depend on whether the product has fillings or sauces, and
 * Glide loads a tab-specific image with a generic one as fallback. Taps go to listeners that the
 * host registers through the setter methods after construction, and each listener field is read
 * only when the tap happens.
 */
package com.torvenex.tacobell.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.SumQuantity;
import com.torvenex.tacobell.model.filterfinal.MustHave;
import com.torvenex.tacobell.model.filterfinal.Subcategory;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class BestSellerAdapter extends RecyclerView.Adapter<BestSellerAdapter.ViewHolder> {
    /**
     * Each listener field starts null and holds whatever its setter last stored; a second call to
     * the same setter replaces the earlier listener.
     */
    SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription;
    SubCategoryListInterface subCategoryListInterface;
    Context context;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;
    SubCategoryAddItemInterface subCategoryAddItemInterface;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;
    private List<MustHave> datumList;
    AppDatabase db;
    /**
     * Read from preferences once, in the constructor, so later cart changes saved there are not
     * picked up by this adapter.
     */
    GetCartResponse getCartResponse;

    int quantity = 0;
    /**
     * Shared by every bind: each call to onBindViewHolder overwrites it with that position's
     * lookup result, so it only describes the card bound most recently.
     */
    SumQuantity sumQuantity = null;






    /**
     * The Context is kept for preference reads and Glide calls during binding. The database handle
     * is fetched once here and reused for the quantity lookup on every bind.
     */
    public BestSellerAdapter(List<MustHave> datumList, final Context context, FoodDetailViewModel dialogFragment) {
        this.datumList = datumList;
        this.context = context;

        getCartResponse = TacoPrefs.getCart(context);
        db = AppDatabase.getDatabase(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The same position indexes both datumList and this entry's subcategory list. Each entry's
        // list must therefore hold at least position + 1 items, or the get calls below throw
        // IndexOutOfBoundsException.
        final MustHave myListData = datumList.get(position);


        // Because && binds tighter than ||, this is true when either the filling list or the sauce
        // list is non-null and non-empty. Such products are looked up by sub-category name, and
        // all others by item name.
        if(myListData.getSubcategory().get(position).getFilling() != null && myListData.getSubcategory().get(position).getFilling().size() > 0||
                myListData.getSubcategory().get(position).getSauce() != null && myListData.getSubcategory().get(position).getSauce().size() > 0){

           sumQuantity = db.foodDetailsDao()
                .getFoodsByQuantity(myListData.getSubcategory().get(position).getSubCategory());
        }else {
            sumQuantity = db.foodDetailsDao()
                    .getFoodsByQuantity(myListData.getSubcategory().get(position).getItemName());
        }

        // A null result means nothing is recorded under this name, so the card falls back to the
        // add button.
        if(sumQuantity != null){
            // The result's name is checked against the sub-category name first and then the item
            // name. Either match swaps the add button for the counter and shows the summed total.
            if(myListData.getSubcategory().get(position).getSubCategory()
                    .equals(sumQuantity.getName())){
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            }else if(myListData.getSubcategory().get(position).getItemName()
                    .equals(sumQuantity.getName())){
                holder.linearLayoutAddButton.setVisibility(View.GONE);
                holder.linearLayoutAddItem.setVisibility(View.VISIBLE);
                holder.textViewitemCount.setText(String.valueOf(sumQuantity.getTotal()));
            }


            else {
                // Every path sets both visibilities because holders are recycled. Without this, a
                // reused card could keep the counter from a product it showed earlier.
                holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
                holder.linearLayoutAddItem.setVisibility(View.GONE);
            }
        }else{
            holder.linearLayoutAddButton.setVisibility(View.VISIBLE);
            holder.linearLayoutAddItem.setVisibility(View.GONE);
        }





        // The tab type becomes part of the tab-specific image file names built below.
        String tabType = TacoPrefs.getString(context, "tabType");
        if(myListData.getSubcategory().get(position).getFilling()!=null && myListData.getSubcategory().get(position).getFilling().size()>0 ||
                myListData.getSubcategory().get(position).getSauce()!=null && myListData.getSubcategory().get(position).getSauce().size()>0){


            // The match is case-insensitive, so "deliver" also selects the delivery price; any
            // other stored value selects the take-away price.
            if (TacoPrefs.getString(context, "SelfPickuporDeliver").equalsIgnoreCase("Deliver")) {
                holder.textViewPrice.setText(myListData.getSubcategory().get(position).getDeliveryPrice());
            } else {
                holder.textViewPrice.setText(myListData.getSubcategory().get(position).getTakeAwayPrice());
            }
            holder.textViewName.setText(myListData.getSubcategory().get(position).getSubCategory());

            // Generic file name: sub-category and category joined by "_", with all whitespace
            // removed and the result lowercased. For example, "Crunchy Taco" and "Tacos" give
            // "crunchytaco_tacos.png".
            String old_file_name = myListData.getSubcategory().get(position).getSubCategory() +
                    "_" + myListData.getSubcategory().get(position).getCategory() +
                    ".png";
            old_file_name =old_file_name.replaceAll("\\s","");
            old_file_name =old_file_name.toLowerCase();



            // Same rule plus the tab type: with tabType "Veg" the example becomes
            // "crunchytaco_tacos_veg.png". This name is tried first, and the generic one is the
            // fallback.
            String file_name = myListData.getSubcategory().get(position).getSubCategory() +
                    "_" + myListData.getSubcategory().get(position).getCategory() +
                    "_"+ tabType +".png";
            file_name =file_name.replaceAll("\\s","");
            file_name =file_name.toLowerCase();



            // Load the tab-specific image, falling back to the generic one on error
            Glide.with(context)
                    .load(Uri.parse("https://cdn.quickbite.example/storage/products/" + file_name))
                    .placeholder(R.drawable.placeholder_big_updated)
                    .addListener(new RequestListener<Drawable>() {

                        // Returning false from both callbacks leaves Glide's normal handling in
                        // place. On failure the error request below runs, and on success the
                        // drawable is set on the ImageView.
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
                    .error(Glide.with(context)
                            .load(Uri.parse("https://cdn.quickbite.example/storage/products/" + old_file_name))
                            .placeholder(R.drawable.placeholder_big_updated)
                            .addListener(new RequestListener<Drawable>() {

                                // This listener pair belongs to the fallback request, which Glide
                                // starts only after the tab-specific load fails. If this load
                                // fails too, the image view ends on whatever error handling this
                                // fallback request itself defines.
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
                            .centerInside())
                    .placeholder(R.drawable.placeholder_products)
                    .placeholder(R.drawable.placeholder_products)
                    .centerInside()
                    .into(holder.imageView);

        }else {
            // Products without fillings or sauces always show the delivery price, whatever the
            // pickup or delivery preference says, and are named by item name.
            holder.textViewPrice.setText(myListData.getSubcategory().get(position).getDeliveryPrice());
            holder.textViewName.setText(myListData.getSubcategory().get(position).getItemName());


            // Item-code names are used as they are, with no whitespace removal or lowercasing.
            // Code "T101" with tabType "veg" gives "T101_veg.png" first and "T101.png" as the
            // fallback.
            String old_file_name = myListData.getSubcategory().get(position).getItemCode() + ".png";


            String file_name = myListData.getSubcategory().get(position).getItemCode() + "_" +tabType+".png";


            // Same two-step load as the branch above, but scaled with fitCenter.
            // skipMemoryCache(true) together with DiskCacheStrategy.ALL keeps images out of the
            // memory cache while still storing them on disk.
            Glide.with(context)
                    .load(Uri.parse("https://cdn.quickbite.example/storage/products/" + file_name))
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
                    .error(Glide.with(context)
                            .load(Uri.parse("https://cdn.quickbite.example/storage/products/" + old_file_name))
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
                            .fitCenter())
                    .placeholder(R.drawable.placeholder_products)
                    .fitCenter()
                    .into(holder.imageView);
        }


        // The handler captures the position from bind time and passes the whole subcategory list,
        // so the receiver picks the item out of that list itself.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryInterfacePrdocutDescription != null) {
                    subCategoryInterfacePrdocutDescription.SubcategoryPrdocutDescriptionlist(position, myListData.getSubcategory());
                }
            }
        });


        // getVegNonveg must not be null here. "VEG" and "NON VEG" are matched case-insensitively,
        // and any other value hides both markers.
        if (myListData.getSubcategory().get(position).getVegNonveg().equalsIgnoreCase("VEG")) {
            holder.imageViewVeg.setVisibility(View.VISIBLE);
            holder.imageViewNonVeg.setVisibility(View.GONE);
        } else if (myListData.getSubcategory().get(position).getVegNonveg().equalsIgnoreCase("NON VEG")) {
            holder.imageViewNonVeg.setVisibility(View.VISIBLE);
            holder.imageViewVeg.setVisibility(View.GONE);
        } else {
            holder.imageViewNonVeg.setVisibility(View.GONE);
            holder.imageViewVeg.setVisibility(View.GONE);
        }



        // The add button reports addData false with an empty name, unlike the counter icons below.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(myListData.getSubcategory(), position,false,"");
                }
            }
        });

        // The plus icon reports addData true together with the sub-category name of the bound
        // item.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(myListData.getSubcategory(), position,true,myListData.getSubcategory()
                            .get(position).getSubCategory());
                }

            }
        });

        // The minus icon passes exactly the same arguments as the plus icon.
        holder.imageViewremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(myListData.getSubcategory(), position,true,myListData.getSubcategory()
                            .get(position).getSubCategory());
                }
            }
        });


        holder.linearLayoutCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other taps, this one calls its listener without a null check, so
                // SubcategoryBottomList must be registered before the customization area can be
                // tapped.
                subCategoryBottomSheetInterface.SubcategoryBottomList(position, myListData.getSubcategory());
            }
        });
    }


    @Override
    public int getItemCount() {
        // The card count follows datumList alone, even though binding also indexes each entry's
        // subcategory list by the same position.
        return datumList.size();
    }


    /**
     * Looks up the card's child views once per inflated layout so that binding can reuse them
     * without searching again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayout;
        LinearLayout linearLayout, linearLayoutAddButton, linearLayoutCustomization, linearLayoutAddItem, ll_product_full;
        public ImageView imageView, imageViewNonVeg, imageViewVeg, imageViewremove, imageViewAdd;
        public TextView textViewName, textViewPrice,textViewitemCount;




        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.subcategoryproductimage);
            this.textViewPrice = (TextView) itemView.findViewById(R.id.sub_category_pro_price);
            this.textViewName = (TextView) itemView.findViewById(R.id.sub_pro_name);
            this.imageViewNonVeg = (ImageView) itemView.findViewById(R.id.nonveg_iv);
            this.imageViewVeg = (ImageView) itemView.findViewById(R.id.veg_iv);
            this.linearLayout = (LinearLayout) itemView.findViewById(R.id.customizable);
            this.linearLayoutAddButton = (LinearLayout) itemView.findViewById(R.id.add_button_linearlayout);
            this.linearLayoutAddItem = itemView.findViewById(R.id.ll_add_item);
            this.textViewitemCount = (TextView) itemView.findViewById(R.id.tv_item_count);
            this.linearLayoutCustomization = (LinearLayout) itemView.findViewById(R.id.linearCustomization);
            this.imageViewremove = (ImageView) itemView.findViewById(R.id.iv_remove);
            this.imageViewAdd = (ImageView) itemView.findViewById(R.id.iv_add);
        }
    }


    public interface SubCategoryListInterface {
        void subCategoryList(int selectedCategoryId);
    }

    /**
     * Stores the category-list listener and replaces any listener set earlier.
     */
    public void SubcategoryList(SubCategoryListInterface subCategoryListInterface) {
        this.subCategoryListInterface = subCategoryListInterface;
    }


    public interface SubCategoryBottomSheetInterface {
        void SubcategoryBottomList(int position, List<Subcategory> frequentlyAdded);
    }

    /**
     * Must be called before a customization tap, because that handler calls this listener without
     * checking for null.
     */
    public void SubcategoryBottomList(SubCategoryBottomSheetInterface subCategoryBottomSheetInterface) {
        this.subCategoryBottomSheetInterface = subCategoryBottomSheetInterface;
    }


    public interface SubCategoryInterfacePrdocutDescription {
        void SubcategoryPrdocutDescriptionlist(int position, List<Subcategory> frequentlyAdded);
    }

    /**
     * Stores the listener that the product image tap reads when it fires, so registering after
     * binding still takes effect.
     */
    public void SubcategoryPrdocutDescriptionlist(SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription) {
        this.subCategoryInterfacePrdocutDescription = subCategoryInterfacePrdocutDescription;
    }


    public interface SubCategoryAddItemInterface {
        void SubcategoryAddItemList(List<Subcategory> subcategories, int pos, boolean addData, String subCategoryName);
    }

    /**
     * One listener receives the add-button, plus-icon and minus-icon taps, which are told apart
     * only by the addData flag and the name argument.
     */
    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface) {
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
    }

    public interface SubCategoryUpdateItemInterface {
        void SubcategoryUpdateItemList(int position, String itemCode, Float quantity);
    }

    /**
     * Stores the update listener and replaces any listener set earlier.
     */
    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface) {
        this.subCategoryUpdateItemInterface = subCategoryUpdateItemInterface;
    }



    private int convertStringToInt(TextView tv_count_item) {
        // Integer.parseInt throws NumberFormatException if the view's text is empty or not a plain
        // integer.
        return Integer.parseInt(tv_count_item.getText().toString());
    }

    /**
     * Decrements but never goes below 1: 3 gives 2, while 1 or 0 gives 1.
     */
    private int Decrement(int c_value) {
        if (c_value > 1) {
            return c_value - 1;
        } else {
            return 1;
        }
    }

    /**
     * Has no upper bound, so Integer.MAX_VALUE would wrap around to Integer.MIN_VALUE.
     */
    private int Increment(int c_value) {
        return c_value + 1;
    }
}
