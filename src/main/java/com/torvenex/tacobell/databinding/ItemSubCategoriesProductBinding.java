/*
 * Binds the sixteen named child views of the item_sub_categories_product layout, all below a
 * LinearLayout root, into final public fields. inflate builds the tree and hands it to bind. bind
 * looks each view up by id in the order its fields are listed, and calls the constructor only when
 * all sixteen are present. The first absent id stops the search and becomes the text of a
 * NullPointerException, so a layout missing several views reports just one per attempt.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ItemSubCategoriesProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout customizable;

  @NonNull
  public final FrameLayout flFlag;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout linearCustomization;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llProductLinear;

  @NonNull
  public final ImageView nonvegIv;

  @NonNull
  public final TextView subCategoryProPrice;

  @NonNull
  public final ImageView subcategoryproductimage;

  @NonNull
  public final TextView textviewFlag;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ImageView vegIv;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so none of the
   * fields is ever null.
   */
  private ItemSubCategoriesProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout customizable,
      @NonNull FrameLayout flFlag, @NonNull ImageView imageFlag, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRemove, @NonNull LinearLayout linearCustomization,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llProductLinear,
      @NonNull ImageView nonvegIv, @NonNull TextView subCategoryProPrice,
      @NonNull ImageView subcategoryproductimage, @NonNull TextView textviewFlag,
      @NonNull TextView tvItemCount, @NonNull TextView tvProductName, @NonNull ImageView vegIv) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.customizable = customizable;
    this.flFlag = flFlag;
    this.imageFlag = imageFlag;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearCustomization = linearCustomization;
    this.llAddItem = llAddItem;
    this.llProductLinear = llProductLinear;
    this.nonvegIv = nonvegIv;
    this.subCategoryProPrice = subCategoryProPrice;
    this.subcategoryproductimage = subcategoryproductimage;
    this.textviewFlag = textviewFlag;
    this.tvItemCount = tvItemCount;
    this.tvProductName = tvProductName;
    this.vegIv = vegIv;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which is the same object given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoriesProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so no container supplies layout params for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoriesProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for that container, while the false flag
    // keeps attaching as a separate step. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_sub_categories_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both a fresh inflation and an existing view, so the id checks run
    // on every new holder.
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoriesProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so at the break id holds exactly the view that was
    // not found. For example, if flFlag is absent, id is R.id.flFlag and the lookups from
    // imageFlag through veg_iv never run.
    missingId: {
      id = R.id.add_button_linearlayout;
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.customizable;
      LinearLayout customizable = ViewBindings.findChildViewById(rootView, id);
      if (customizable == null) {
        break missingId;
      }

      id = R.id.flFlag;
      // Views are taken at their declared type without a check. A view with this id but of another
      // class fails with ClassCastException rather than being reported as missing.
      FrameLayout flFlag = ViewBindings.findChildViewById(rootView, id);
      if (flFlag == null) {
        break missingId;
      }

      id = R.id.imageFlag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.linearCustomization;
      LinearLayout linearCustomization = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomization == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.ll_product_linear;
      LinearLayout llProductLinear = ViewBindings.findChildViewById(rootView, id);
      if (llProductLinear == null) {
        break missingId;
      }

      id = R.id.nonveg_iv;
      ImageView nonvegIv = ViewBindings.findChildViewById(rootView, id);
      if (nonvegIv == null) {
        break missingId;
      }

      id = R.id.sub_category_pro_price;
      TextView subCategoryProPrice = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryProPrice == null) {
        break missingId;
      }

      id = R.id.subcategoryproductimage;
      ImageView subcategoryproductimage = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryproductimage == null) {
        break missingId;
      }

      id = R.id.textviewFlag;
      TextView textviewFlag = ViewBindings.findChildViewById(rootView, id);
      if (textviewFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.veg_iv;
      ImageView vegIv = ViewBindings.findChildViewById(rootView, id);
      if (vegIv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many of these share a
      // type (ImageView, LinearLayout, TextView), so a swap would still compile and bind the wrong
      // view.
      return new ItemSubCategoriesProductBinding((LinearLayout) rootView, addButtonLinearlayout,
          customizable, flFlag, imageFlag, ivAdd, ivRemove, linearCustomization, llAddItem,
          llProductLinear, nonvegIv, subCategoryProPrice, subcategoryproductimage, textviewFlag,
          tvItemCount, tvProductName, vegIv);
    }
    // The message carries the full resource name, e.g. "com.torvenex.tacobell:id/veg_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception carries the name, a mismatch between layout and holder surfaces when
    // the holder is created, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
