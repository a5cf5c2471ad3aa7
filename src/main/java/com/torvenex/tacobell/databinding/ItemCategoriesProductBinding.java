/*
 * Holds typed references to the views of the item_categories_product layout, which has a
 * LinearLayout root. The two inflate methods build the view tree and hand it to bind. bind looks
 * up each required child by id in a fixed order, then either builds the holder or throws, naming
 * the first child it could not find. Once made, the holder's fields never change, so callers read
 * views from it instead of searching by id again.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ItemCategoriesProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout llytCatgSection;

  @NonNull
  public final RecyclerView rvProduct;

  private ItemCategoriesProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImage, @NonNull TextView categoryName,
      @NonNull LinearLayout llytCatgSection, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.llytCatgSection = llytCatgSection;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container gives the root layout params and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater make layout params that
    // fit parent, and leaves attaching to the step below. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_categories_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.llytCatgSection;
      LinearLayout llytCatgSection = ViewBindings.findChildViewById(rootView, id);
      if (llytCatgSection == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout; any other type fails
      // with ClassCastException.
      return new ItemCategoriesProductBinding((LinearLayout) rootView, categoryImage, categoryName,
          llytCatgSection, rvProduct);
    }
    // getResourceName gives the full name, e.g. "com.torvenex.tacobell:id/rvProduct". Lookups after
    // the first absent view are not run, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
