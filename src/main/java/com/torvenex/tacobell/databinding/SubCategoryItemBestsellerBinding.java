/*
 * Binds the sub_category_item_bestseller layout, a LinearLayout root with seventeen required
 * children: five LinearLayouts, seven ImageViews and five TextViews. Either inflate overload ends
 * in bind, which looks up each child below the root in a fixed order. bind then passes them all to
 * the private constructor, or throws on the first id it cannot find. The result exposes every
 * child as a non-null final field, so callers need no lookups or null checks.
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

/**
 * The seventeen view fields and the root are fixed at construction and cannot be replaced later,
 * so binding a different view tree needs a new call to bind.
 */
public final class SubCategoryItemBestsellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout customizable;

  @NonNull
  public final TextView customizabletv;

  @NonNull
  public final ImageView imageBestseller;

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
  public final TextView textviewbestseller;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final ImageView vegIv;

  /**
   * Several parameters share a type, such as the seven ImageViews. Swapping two of them at the
   * call in bind would still compile but would point fields at the wrong views, so the argument
   * order there must follow this list.
   */
  private SubCategoryItemBestsellerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull ImageView arrow,
      @NonNull LinearLayout customizable, @NonNull TextView customizabletv,
      @NonNull ImageView imageBestseller, @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout linearCustomization, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llProductLinear, @NonNull ImageView nonvegIv,
      @NonNull TextView subCategoryProPrice, @NonNull TextView subProName,
      @NonNull ImageView subcategoryproductimage, @NonNull TextView textviewbestseller,
      @NonNull TextView tvItemCount, @NonNull ImageView vegIv) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.arrow = arrow;
    this.customizable = customizable;
    this.customizabletv = customizabletv;
    this.imageBestseller = imageBestseller;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearCustomization = linearCustomization;
    this.llAddItem = llAddItem;
    this.llProductLinear = llProductLinear;
    this.nonvegIv = nonvegIv;
    this.subCategoryProPrice = subCategoryProPrice;
    this.subProName = subProName;
    this.subcategoryproductimage = subcategoryproductimage;
    this.textviewbestseller = textviewbestseller;
    this.tvItemCount = tvItemCount;
    this.vegIv = vegIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryItemBestsellerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false, so the parent only provides layout parameters.
   * addView attaches it when attachToParent is true, and throws NullPointerException if parent is
   * null.
   */
  @NonNull
  public static SubCategoryItemBestsellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_category_item_bestseller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryItemBestsellerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // id is set before every lookup, so after a break it names the absent view. Lookups run in the
    // order written, from add_button_linearlayout to veg_iv, and stop at the first gap: if arrow
    // and veg_iv are both absent, only arrow is reported.
    missingId: {
      id = R.id.add_button_linearlayout;
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      // findChildViewById matches by id alone. If the view with this id is not an ImageView, the
      // assignment throws ClassCastException instead of breaking out to the missing-id message.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.customizable;
      LinearLayout customizable = ViewBindings.findChildViewById(rootView, id);
      if (customizable == null) {
        break missingId;
      }

      id = R.id.customizabletv;
      TextView customizabletv = ViewBindings.findChildViewById(rootView, id);
      if (customizabletv == null) {
        break missingId;
      }

      id = R.id.image_bestseller;
      ImageView imageBestseller = ViewBindings.findChildViewById(rootView, id);
      if (imageBestseller == null) {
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

      id = R.id.textviewbestseller;
      TextView textviewbestseller = ViewBindings.findChildViewById(rootView, id);
      if (textviewbestseller == null) {
        break missingId;
      }

      // tv_item_count is the second-to-last check, so it is reported only when every earlier id
      // was found.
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

      // The root is cast last. A root that is not a LinearLayout throws ClassCastException here,
      // even though all seventeen children were found.
      return new SubCategoryItemBestsellerBinding((LinearLayout) rootView, addButtonLinearlayout,
          arrow, customizable, customizabletv, imageBestseller, ivAdd, ivRemove, linearCustomization,
          llAddItem, llProductLinear, nonvegIv, subCategoryProPrice, subProName,
          subcategoryproductimage, textviewbestseller, tvItemCount, vegIv);
    }
    // The raw int id is converted to its resource name for the message, for example a name ending
    // in id/sub_pro_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
