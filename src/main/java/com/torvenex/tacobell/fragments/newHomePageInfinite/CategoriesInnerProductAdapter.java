/*
 * Shows a list of Subcategory products as tiles, each with a name, a price for the stored pickup
 * mode and an image loaded from a URL built from the item's own fields. onBindViewHolder reads two
 * preference strings on every bind, picks an image name and an optional fallback based on whether
 * the item has a filling or sauce, and fills the name and price through setProductNamePrice. The
 * add, plus, minus and customization controls pass the whole list and the bound position to
 * callbacks registered through the setter methods. Each callback is null-checked when the tap
 * happens, so a callback registered after binding still receives later taps.
 */
package com.torvenex.tacobell.fragments.newHomePageInfinite;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.categoryandsubcategory.Subcategory;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.facebook.FacebookSdk;

import java.util.List;

public class CategoriesInnerProductAdapter extends RecyclerView.Adapter<com.torvenex.tacobell.fragments.newHomePageInfinite.CategoriesInnerProductAdapter.ViewHolder> {

    Context context;
    List<Subcategory> datumList;
    /**
     * Overwritten on every bind, so it holds only the most recently bound item; the click handlers
     * re-read datumList by position rather than using it.
     */
    private Subcategory datum;
    /**
     * Refreshed from preferences in onBindViewHolder before setProductNamePrice reads it, so
     * setProductNamePrice relies on being called after that read.
     */
    String pickupType;
    SubCategoryListInterface subCategoryListInterface;
    SubCategoryBottomSheetInterface subCategoryBottomSheetInterface;
    SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription;
    SubCategoryAddItemInterface subCategoryAddItemInterface;
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;
    /**
     * Becomes part of composite image file names, so changing the stored tab changes which images
     * load on the next rebind.
     */
    String tabType;

    /**
     * Keeps the caller's list reference, so getItemCount and every bind see later changes to that
     * list once the adapter is notified.
     */
    public CategoriesInnerProductAdapter(Context context, List<Subcategory> datumList) {
        this.context = context;
        this.datumList = datumList;
    }


    @NonNull
    @Override
    public com.torvenex.tacobell.fragments.newHomePageInfinite.CategoriesInnerProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_categories_product, parent, false);

        return new com.torvenex.tacobell.fragments.newHomePageInfinite.CategoriesInnerProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final com.torvenex.tacobell.fragments.newHomePageInfinite.CategoriesInnerProductAdapter.ViewHolder holder, final int position) {
        Log.e("datumListAdapter", datumList.toString());
        datum = datumList.get(position);

        // Read per bind, so switching between pickup and delivery changes the shown prices only
        // for rows bound after the switch.
        pickupType = TacoPrefs.getString(context, "SelfPickuporDeliver");
        tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        String productsUrl = "https://app.restaurant.example/storage/products/";
        String imageName, categoryImageName, fallbackUrl;

        // Only an item with neither a filling nor a sauce counts as plain; having either one makes
        // the customization area visible and uses the composite image name.
        if (datum.getFilling() == null || datum.getFilling().isEmpty()) {
            if (datum.getSauce() == null || datum.getSauce().isEmpty()) {

                // Plain item: image named after the item code, no fallback image
                holder.linearLayout.setVisibility(View.GONE);
                setProductNamePrice(holder, datum, position);
                // All whitespace is removed before lowercasing; for example an item code "TB 101"
                // becomes "tb101.png".
                imageName = (datum.getItemCode() + ".png").replaceAll("\\s", "").toLowerCase();
                UploadImg.productImgUpload(productsUrl + imageName, "", holder.imageView);

            } else {
                holder.linearLayout.setVisibility(View.VISIBLE);
                setProductNamePrice(holder, datum, position);

                categoryImageName = (datum.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();
                // For example subcategory "Soft Taco", category "Tacos" and tabType "Veg" give
                // "softtaco_tacos_veg.png", with "tacos.png" under the same products folder as the
                // fallback.
                imageName = (datum.getSubCategory() + "_" + datum.getCategory() + "_" + tabType + ".png").replaceAll("\\s", "").toLowerCase();
                fallbackUrl = "https://app.restaurant.example/storage/products/" + categoryImageName;

                UploadImg.productImgUpload(productsUrl + imageName, fallbackUrl, holder.imageView);
            }

        } else {

            // An item with a filling takes this path whatever its sauce is, and it builds the same
            // names as the sauce branch above.
            holder.linearLayout.setVisibility(View.VISIBLE);
            setProductNamePrice(holder, datum, position);
            categoryImageName = (datum.getCategory() + ".png").replaceAll("\\s", "").toLowerCase();
            imageName = (datum.getSubCategory() + "_" + datum.getCategory() + "_" + tabType + ".png").replaceAll("\\s", "").toLowerCase();
            fallbackUrl = "https://app.restaurant.example/storage/products/" + categoryImageName;

            UploadImg.productImgUpload(productsUrl + imageName, fallbackUrl, holder.imageView);

        }

        // position is captured at bind time; the add button sends isExits false and an empty
        // subcategory, which separates it from the plus and minus icons.
        holder.linearLayoutAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CategoriesInnerProductAdapter", "linearLayoutAddButton clicked");
                if (subCategoryAddItemInterface != null) {

                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, false, "");

                }

            }
        });

        // Sends exactly the same arguments as the remove icon below, so the callback cannot tell
        // plus from minus by its arguments.
        holder.imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {
                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, datumList.get(position).getSubCategory());

                }
            }
        });

        holder.imageViewRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryAddItemInterface != null) {

                    subCategoryAddItemInterface.SubcategoryAddItemList(datumList, position, true, datumList.get(position).getSubCategory());

                }
            }
        });


        // Opens customization by passing the bound position and the full list to the bottom-sheet
        // callback, if one is set.
        holder.linearLayoutCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subCategoryBottomSheetInterface != null) {
                    subCategoryBottomSheetInterface.SubcategoryBottomList(position, datumList);
                }

            }
        });

    }

    /**
     * The name shows displayName unless it is null or "NA" in any case, and falls back to
     * itemName. The price is the take-away price only when pickupType equals the selfpickup string
     * resource, ignoring case; any other stored value shows the delivery price.
     */
    private void setProductNamePrice(@NonNull final com.torvenex.tacobell.fragments.newHomePageInfinite.CategoriesInnerProductAdapter.ViewHolder holder, Subcategory datum, int position) {
        if (pickupType.equalsIgnoreCase(context.getString(R.string.selfpickup))) {

            if (datum.getDisplayName() != null && !datum.getDisplayName().equalsIgnoreCase("NA")) {
                holder.tvProductName.setText(datum.getDisplayName());
            } else {
                holder.tvProductName.setText(datum.getItemName());
            }
            holder.textViewPrice.setText(datum.getTakeAwayPrice());

        } else {

            if (datum.getDisplayName() != null && !datum.getDisplayName().equalsIgnoreCase("NA")) {
                holder.tvProductName.setText(datum.getDisplayName());
            } else {
                holder.tvProductName.setText(datum.getItemName());
            }
            holder.textViewPrice.setText(datum.getDeliveryPrice());

        }

    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }


    /**
     * Looks up every child view once per inflated row, so binds only set content and never search
     * the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imageViewNonVeg, imageViewVeg;
        TextView textViewPrice;
        LinearLayout linearLayout, linearLayoutAddButton, linearLayoutAddItem, linearLayoutCustomization;
        TextView tvProductName, textViewItemCount;
        TextView textviewFlag;
        ImageView imageViewAdd, imageViewRemove, imageFlag;
        FrameLayout flFlag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.subcategoryproductimage);
            textViewPrice = itemView.findViewById(R.id.sub_category_pro_price);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            imageViewNonVeg = itemView.findViewById(R.id.nonveg_iv);
            imageViewVeg = itemView.findViewById(R.id.veg_iv);
            linearLayout = itemView.findViewById(R.id.customizable);
            linearLayoutAddButton = itemView.findViewById(R.id.add_button_linearlayout);
            linearLayoutAddItem = itemView.findViewById(R.id.ll_add_item);
            textViewItemCount = itemView.findViewById(R.id.tv_item_count);
            imageFlag = itemView.findViewById(R.id.imageFlag);
            linearLayoutCustomization = itemView.findViewById(R.id.linearCustomization);
            imageViewRemove = itemView.findViewById(R.id.iv_remove);
            imageViewAdd = itemView.findViewById(R.id.iv_add);

            textviewFlag = itemView.findViewById(R.id.textviewFlag);
            flFlag = itemView.findViewById(R.id.flFlag);

        }


    }

    /**
     * Each setter only stores its callback in a field; nothing is invoked until a matching control
     * is tapped.
     */
    public void SubcategoryList(SubCategoryListInterface subCategoryListInterface) {
        this.subCategoryListInterface = subCategoryListInterface;
    }

    public interface SubCategoryListInterface {
        void subCategoryList(int position);
    }

    public void SubcategoryBottomList(SubCategoryBottomSheetInterface subCategoryBottomSheetInterface) {
        this.subCategoryBottomSheetInterface = subCategoryBottomSheetInterface;
    }

    public interface SubCategoryBottomSheetInterface {
        void SubcategoryBottomList(int position, List<Subcategory> datumList);
    }

    public void SubcategoryPrdocutDescriptionlist(SubCategoryInterfacePrdocutDescription subCategoryInterfacePrdocutDescription) {
        this.subCategoryInterfacePrdocutDescription = subCategoryInterfacePrdocutDescription;
    }

    public interface SubCategoryInterfacePrdocutDescription {
        void SubcategoryPrdocutDescriptionlist(int position, List<Subcategory> datumList);
    }

    public void SubcategoryAddItemList(SubCategoryAddItemInterface subCategoryAddItemInterface) {
        this.subCategoryAddItemInterface = subCategoryAddItemInterface;
    }

    /**
     * holder receives the adapter position; isExits is false from the add button and true from
     * plus or minus, and subCategory is empty for the add button.
     */
    public interface SubCategoryAddItemInterface {
        void SubcategoryAddItemList(List<Subcategory> datum, int holder, boolean isExits, String subCategory);
    }

    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface) {
        this.subCategoryUpdateItemInterface = subCategoryUpdateItemInterface;
    }

    public interface SubCategoryUpdateItemInterface {
        void SubcategoryUpdateItemList(int position, String itemCode, Float quantity);
    }
}
