/*
 * Binds the views of the sub_category_our_item layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds seventeen required descendants by id in a fixed order, then passes them with
 * the root to the private constructor. If any one is absent, bind stops at the first gap and
 * throws, naming that id, so an instance only exists once every field is filled. All fields are
 * final, so the set of bound views never changes for the life of the binding.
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

public final class SubCategoryOurItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a descendant that bind found under the root. Because the fields
   * are final, a view replaced in the tree after binding is not picked up here.
   */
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
  public final TextView subProName;

  @NonNull
  public final ImageView subcategoryproductimage;

  @NonNull
  public final TextView textviewFlag;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final ImageView vegIv;

  /**
   * Private so that bind is the only way to get an instance; it just stores the references and
   * does no checking of its own.
   */
  private SubCategoryOurItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout customizable,
      @NonNull FrameLayout flFlag, @NonNull ImageView imageFlag, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRemove, @NonNull LinearLayout linearCustomization,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llProductLinear,
      @NonNull ImageView nonvegIv, @NonNull TextView subCategoryProPrice,
      @NonNull TextView subProName, @NonNull ImageView subcategoryproductimage,
      @NonNull TextView textviewFlag, @NonNull TextView tvItemCount, @NonNull TextView tvMrpPrice,
      @NonNull ImageView vegIv) {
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
    this.subProName = subProName;
    this.subcategoryproductimage = subcategoryproductimage;
    this.textviewFlag = textviewFlag;
    this.tvItemCount = tvItemCount;
    this.tvMrpPrice = tvMrpPrice;
    this.vegIv = vegIv;
  }

  /**
   * Returns the exact view that was passed to bind, already cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container
   * and nothing is attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static SubCategoryOurItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryOurItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root's layout params are resolved against it.
    // Attaching is always left false in this call and done by hand below when asked.
    View root = inflater.inflate(R.layout.sub_category_our_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere: rootView must be a LinearLayout with every id below
   * among its descendants, or this throws.
   */
  @NonNull
  public static SubCategoryOurItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw. Since the lookups run in a fixed order, only the first absent id is reported.
    // Example: if both customizable and veg_iv are missing, id still holds customizable when the
    // break happens, and the message names only that one.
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

      // Reached only when all seventeen lookups found a view; the cast throws ClassCastException
      // if the root is some other view type.
      return new SubCategoryOurItemBinding((LinearLayout) rootView, addButtonLinearlayout,
          customizable, flFlag, imageFlag, ivAdd, ivRemove, linearCustomization, llAddItem,
          llProductLinear, nonvegIv, subCategoryProPrice, subProName, subcategoryproductimage,
          textviewFlag, tvItemCount, tvMrpPrice, vegIv);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
