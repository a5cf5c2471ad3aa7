/*
 * Wraps the best_seller_item layout so callers reach its thirteen child views through typed final
 * fields instead of repeated id lookups. A caller gets an instance from one of the two inflate
 * methods, which both end in bind, or by passing an already inflated view straight to bind. bind
 * resolves each child by id in a fixed order and builds the object only when all are found;
 * otherwise it throws, naming the first absent id. Once built, the object holds fixed view
 * references and does no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class BestSellerItemBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout customizable;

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
  public final TextView subProName;

  @NonNull
  public final ImageView subcategoryproductimage;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final ImageView vegIv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BestSellerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout customizable,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove, @NonNull LinearLayout linearCustomization,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llProductLinear,
      @NonNull ImageView nonvegIv, @NonNull TextView subCategoryProPrice,
      @NonNull TextView subProName, @NonNull ImageView subcategoryproductimage,
      @NonNull TextView tvItemCount, @NonNull ImageView vegIv) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.customizable = customizable;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearCustomization = linearCustomization;
    this.llAddItem = llAddItem;
    this.llProductLinear = llProductLinear;
    this.nonvegIv = nonvegIv;
    this.subCategoryProPrice = subCategoryProPrice;
    this.subProName = subProName;
    this.subcategoryproductimage = subcategoryproductimage;
    this.tvItemCount = tvItemCount;
    this.vegIv = vegIv;
  }

  /**
   * Narrows the View type declared by ViewBinding to LinearLayout, so callers can add the root to
   * a container or set it as content without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attach stays false
    // because inflating with attach true would return the parent rather than this layout's root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.best_seller_item, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestSellerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id set to the
    // view that was not found; the throw after the block relies on that.
    missingId: {
      id = R.id.add_button_linearlayout;
      // findChildViewById searches under rootView and returns null when no view has the id, which
      // the check below turns into a break.
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.customizable;
      LinearLayout customizable = ViewBindings.findChildViewById(rootView, id);
      if (customizable == null) {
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

      id = R.id.veg_iv;
      ImageView vegIv = ViewBindings.findChildViewById(rootView, id);
      if (vegIv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new BestSellerItemBinding((LinearLayout) rootView, addButtonLinearlayout,
          customizable, ivAdd, ivRemove, linearCustomization, llAddItem, llProductLinear,
          nonvegIv, subCategoryProPrice, subProName, subcategoryproductimage, tvItemCount,
          vegIv);
    }
    // Turns the numeric id into its full resource name. For example, a missing customizable view
    // gives a name of the form package:id/customizable, and the later lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands back a binding with any field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
