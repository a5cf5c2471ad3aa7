/*
 * Shows a vertical list of InfiniteData sections, each with a category header made of an image and
 * a display name, and a two-column grid of that section's subcategory products. Each bind builds
 * the header image URL from the category name and shows the header only when the category has an
 * image. It then gives the section's nested RecyclerView a new SubCategoryProductAdapter that
 * takes the fragment as all three listener arguments. A section whose category or category name is
 * null is left showing whatever the recycled view last held.
 */
package com.torvenex.tacobell.fragments.newHomePageInfinite;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.SubCategoryProductAdapter;
import com.torvenex.tacobell.model.categoryandsubcategory.Datum;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory;
import com.torvenex.tacobell.model.infinitescroll.InfiniteData;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.facebook.FacebookSdk;

import java.util.List;

public class CategoriesOuterAdapter extends RecyclerView.Adapter<com.torvenex.tacobell.fragments.newHomePageInfinite.CategoriesOuterAdapter.ViewHolder> {

    private final String TAG = "CategoriesOuterAdapter";
    Datum datum;
    Context context;
    int scrollPosition;
    Activity activity;
    List<InfiniteData> datumList;
    String pickupType;
    List<Subcategory> subcategoryList;
    /**
     * Replaced on every bind, so it refers only to the adapter of the most recently bound section.
     */
    SubCategoryProductAdapter subCategoryProductAdapter;
    CategoriesInnerProductAdapter categoriesInnerProductAdapter;
    String tabType;
    HomeNewWithInfiniteFragment homeNewWithInfiniteFragment;

    public CategoriesOuterAdapter(Context context, List<InfiniteData> datumList, int scrollPosition, Activity activity, HomeNewWithInfiniteFragment homeNewWithInfiniteFragment) {
        this.context = context;
        this.datumList = datumList;
        this.scrollPosition = scrollPosition;
        this.activity = activity;
        this.homeNewWithInfiniteFragment = homeNewWithInfiniteFragment;
    }

    @NonNull
    @Override
    public com.torvenex.tacobell.fragments.newHomePageInfinite.CategoriesOuterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories_product, parent, false);
        return new com.torvenex.tacobell.fragments.newHomePageInfinite.CategoriesOuterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final com.torvenex.tacobell.fragments.newHomePageInfinite.CategoriesOuterAdapter.ViewHolder holder, final int position) {
        Log.e("datumListAdapter", datumList.toString());
        InfiniteData datum = datumList.get(position);
        String categoryName;
        pickupType = TacoPrefs.getString(context, "SelfPickuporDeliver");
        tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");

        // When this check fails nothing is reset, so a recycled holder keeps the previous
        // section's header and grid.
        if (datum != null && datum.getCategory() != null && datum.getCategory().getCategoryName() != null) {

            // Category image: name with spaces replaced by underscores, plus "_purple.png"
            String categoriesUrl = "https://app.restaurant.example/storage/categories/";
            categoryName = datum.getCategory().getCategoryName();
            // Only spaces become underscores and case is kept; for example "Soft Tacos" gives
            // "Soft_Tacos_purple.png".
            categoryName = categoryName.replace(' ', '_');
            String imageName = categoryName + "_purple.png";
            String imageUrl = categoriesUrl + imageName;

            // getImage only decides whether the header is visible; the image actually loaded comes
            // from the URL built from the name.
            if (datum.getCategory().getImage() != null) {
                holder.llytCategoriesSection.setVisibility(View.VISIBLE);
                UploadImg.categoriesImgUpload(imageUrl, holder.categoryImage);
                holder.categoryName.setText(datum.getCategory().getDisplayName());
            } else {
                holder.llytCategoriesSection.setVisibility(View.GONE);
            }

            // The outer section position is passed along and becomes the inner grid's scroll
            // target.
            setSubAdapter(holder, datum.getSubcategory(), position);
            Log.e(TAG, "holder.getAdapterPosition() is " + holder.getAdapterPosition());
        }

    }

    private void setSubAdapter(@NonNull CategoriesOuterAdapter.ViewHolder holder, List<Subcategory> subcategory, int position) {
        // A new inner adapter is built on every bind; the fragment fills all three listener
        // parameters.
        subCategoryProductAdapter = new SubCategoryProductAdapter(subcategory, FacebookSdk.getApplicationContext(), homeNewWithInfiniteFragment,homeNewWithInfiniteFragment,homeNewWithInfiniteFragment);
        // Two spans lay the products out in two columns; a new layout manager is also set on every
        // bind.
        holder.rvProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
        holder.rvProduct.setAdapter(subCategoryProductAdapter);
        // Scrolls the inner grid toward the index equal to the outer section's position; binding
        // section 3, for example, scrolls toward product 3.
        holder.rvProduct.smoothScrollToPosition(position);
        subCategoryProductAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }


    /**
     * Holds the header views and the nested product RecyclerView, looked up once per inflated
     * section.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;
        RecyclerView rvProduct;
        ImageView categoryImage;

        LinearLayout llytCategoriesSection;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.categoryName);
            rvProduct = itemView.findViewById(R.id.rvProduct);
            categoryImage = itemView.findViewById(R.id.categoryImage);
            llytCategoriesSection = itemView.findViewById(R.id.llytCatgSection);
        }


    }
}
