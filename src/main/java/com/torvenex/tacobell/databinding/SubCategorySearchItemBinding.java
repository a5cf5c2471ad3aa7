/*
 * Binds the views of the sub_category_search_item layout to typed fields, following the same
 * inflate, bind, constructor path as the other bindings here. bind looks up fourteen required
 * descendants in a fixed order and throws on the first one that is absent, naming its id. Compared
 * with SubCategoryOurItemBinding, it has no flFlag, imageFlag or textviewFlag, so code moving
 * between the two item types must not expect those fields. Every field is final and set once by
 * the private constructor.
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

public final class SubCategorySearchItemBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields from here on are descendants found by bind; none can be null once an instance
   * exists, because the constructor is reached only after every lookup succeeds.
   */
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
  public final TextView tvMrpPrice;

  @NonNull
  public final ImageView vegIv;

  /**
   * Only bind calls this; it stores the references it is given and checks nothing.
   */
  private SubCategorySearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout customizable,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout linearCustomization, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llProductLinear, @NonNull ImageView nonvegIv,
      @NonNull TextView subCategoryProPrice, @NonNull TextView subProName,
      @NonNull ImageView subcategoryproductimage, @NonNull TextView tvItemCount,
      @NonNull TextView tvMrpPrice, @NonNull ImageView vegIv) {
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
    this.tvMrpPrice = tvMrpPrice;
    this.vegIv = vegIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and its layout params are not
   * fitted to any container.
   */
  @NonNull
  public static SubCategorySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent on
    // the next lines instead, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.sub_category_search_item, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include every id checked below. Only
   * descendants are searched, so an id carried by rootView itself does not count.
   */
  @NonNull
  public static SubCategorySearchItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks out of this block with id still set to the view that was missing.
    // For example, if ll_add_item is absent, the five lookups before it have already succeeded,
    // and the exception names ll_add_item.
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

      // All fourteen views were found; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new SubCategorySearchItemBinding((LinearLayout) rootView, addButtonLinearlayout,
          customizable, ivAdd, ivRemove, linearCustomization, llAddItem, llProductLinear, nonvegIv,
          subCategoryProPrice, subProName, subcategoryproductimage, tvItemCount, tvMrpPrice, vegIv);
    }
    // Converts the integer id held at the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
