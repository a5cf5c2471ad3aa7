/*
 * Gives typed access to the thirteen required children of the recoomended_recycler_item layout,
 * which mix LinearLayout, ImageView and TextView types under a LinearLayout root. An instance
 * comes from inflate, which builds the tree and delegates to bind, or from bind on an existing
 * tree. bind resolves the views in a fixed order and throws on the first absent one, so a returned
 * binding always has every field set.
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

public final class RecoomendedRecyclerItemBinding implements ViewBinding {
  /**
   * The same view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llytPrice;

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
   * Private so that only bind, after every lookup succeeds, can create an instance.
   */
  private RecoomendedRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRemove, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llytPrice, @NonNull ImageView nonvegIv,
      @NonNull TextView subCategoryProPrice, @NonNull TextView subProName,
      @NonNull ImageView subcategoryproductimage, @NonNull TextView tvItemCount,
      @NonNull TextView tvMrpPrice, @NonNull ImageView vegIv) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearlayout = linearlayout;
    this.llAddItem = llAddItem;
    this.llytPrice = llytPrice;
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

  @NonNull
  public static RecoomendedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoomendedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater set the root's layout parameters
    // from the parent without adding it; when attachToParent is true the next line adds it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.recoomended_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoomendedRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on break it holds the ID that came back null. Thirteen
    // lookups run from add_button_linearlayout to veg_iv; for instance, if only tv_item_count is
    // absent, the first ten lookups succeed and the block exits with tv_item_count's ID.
    missingId: {
      id = R.id.add_button_linearlayout;
      // The result type is inferred from the variable, so a view of a different class at this ID
      // fails with ClassCastException on assignment rather than returning null.
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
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

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.llytPrice;
      LinearLayout llytPrice = ViewBindings.findChildViewById(rootView, id);
      if (llytPrice == null) {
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

      // Reached only when all thirteen views exist; the cast additionally requires the root to be
      // a LinearLayout.
      return new RecoomendedRecyclerItemBinding((LinearLayout) rootView, addButtonLinearlayout,
          ivAdd, ivRemove, linearlayout, llAddItem, llytPrice, nonvegIv, subCategoryProPrice,
          subProName, subcategoryproductimage, tvItemCount, tvMrpPrice, vegIv);
    }
    // getResourceName converts the numeric ID into its resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
