/*
 * Holds typed references to the views of the order_product_details_best_with_item layout: a
 * LinearLayout root and twelve descendants below it. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks each descendant up by id in a fixed order and builds an
 * instance only when all twelve are found; otherwise it throws a NullPointerException naming the
 * first absent id. Every field of a built instance is final and non-null, so callers read views
 * directly instead of repeating lookups.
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

public final class OrderProductDetailsBestWithItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final ImageView nonvegIv;

  @NonNull
  public final TextView subCategoryProPrice;

  @NonNull
  public final TextView subProName;

  @NonNull
  public final ImageView subcategoryproductimage;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final ImageView vegIv;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument.
   */
  private OrderProductDetailsBestWithItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull FrameLayout flAdd,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove, @NonNull LinearLayout llAddItem,
      @NonNull ImageView nonvegIv, @NonNull TextView subCategoryProPrice,
      @NonNull TextView subProName, @NonNull ImageView subcategoryproductimage,
      @NonNull TextView tvItemCount, @NonNull TextView tvMrpPrice, @NonNull ImageView vegIv) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.flAdd = flAdd;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.llAddItem = llAddItem;
    this.nonvegIv = nonvegIv;
    this.subCategoryProPrice = subCategoryProPrice;
    this.subProName = subProName;
    this.subcategoryproductimage = subcategoryproductimage;
    this.tvItemCount = tvItemCount;
    this.tvMrpPrice = tvMrpPrice;
    this.vegIv = vegIv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout; the cast in bind makes
   * this hold.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and leaves it unattached,
   * so the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static OrderProductDetailsBestWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout parameters for the root even when attachToParent is false.
   * Passing true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static OrderProductDetailsBestWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.order_product_details_best_with_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere, but only if it holds all twelve ids; a root that is not
   * a LinearLayout fails the cast below with a ClassCastException.
   */
  @NonNull
  public static OrderProductDetailsBestWithItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // Each step stores its id before the lookup, so after a break the message names exactly the
    // view not found. Only the first miss in this order is reported: with both iv_add and veg_iv
    // absent, the error names iv_add.
    missingId: {
      id = R.id.add_button_linearlayout;
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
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

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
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

      id = R.id.sub_pro_name;
      TextView subProName = ViewBindings.findChildViewById(rootView, id);
      if (subProName == null) {
        break missingId;
      }

      id = R.id.subcategoryproductimage;
      ImageView subcategoryproductimage = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryproductimage == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvMrpPrice;
      TextView tvMrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMrpPrice == null) {
        break missingId;
      }

      id = R.id.veg_iv;
      ImageView vegIv = ViewBindings.findChildViewById(rootView, id);
      if (vegIv == null) {
        break missingId;
      }

      return new OrderProductDetailsBestWithItemBinding((LinearLayout) rootView,
          addButtonLinearlayout, flAdd, ivAdd, ivRemove, llAddItem, nonvegIv, subCategoryProPrice,
          subProName, subcategoryproductimage, tvItemCount, tvMrpPrice, vegIv);
    }
    // getResourceName gives the package:type/entry form, so a missing flAdd is reported as the app
    // package followed by :id/flAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
