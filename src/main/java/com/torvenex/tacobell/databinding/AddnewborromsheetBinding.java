/*
 * Wraps the addnewborromsheet layout so callers reach its nine required child views through typed
 * final fields instead of repeated ID lookups. Both inflate overloads load the layout and hand the
 * root to bind. bind looks up each child by ID, in field order, and builds the object only when
 * all of them are found. A missing child stops the lookups and throws a NullPointerException that
 * names that ID, so a layout edit that drops or renames a view fails at bind time rather than
 * later. The layout's root must be a LinearLayout.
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

public final class AddnewborromsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final ImageView icNonvegIv;

  @NonNull
  public final ImageView icVegIv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvNameProductDail;

  /**
   * Private, so every instance comes from bind, which passes views only after checking that none
   * is null.
   */
  private AddnewborromsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull ImageView icNonvegIv,
      @NonNull ImageView icVegIv, @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llAddItem, @NonNull TextView price, @NonNull TextView tvItemCount,
      @NonNull TextView tvNameProductDail) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.llAddItem = llAddItem;
    this.price = price;
    this.tvItemCount = tvItemCount;
    this.tvNameProductDail = tvNameProductDail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddnewborromsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout params from a container nor attached; the
    // caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddnewborromsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done below, so bind receives the layout's own root either way.
    View root = inflater.inflate(R.layout.addnewborromsheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddnewborromsheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.add_button_linearlayout;
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.ic_nonveg_iv;
      ImageView icNonvegIv = ViewBindings.findChildViewById(rootView, id);
      if (icNonvegIv == null) {
        break missingId;
      }

      id = R.id.ic_veg_iv;
      ImageView icVegIv = ViewBindings.findChildViewById(rootView, id);
      if (icVegIv == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_name_product_dail;
      TextView tvNameProductDail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProductDail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddnewborromsheetBinding((LinearLayout) rootView, addButtonLinearlayout, icNonvegIv,
          icVegIv, ivAdd, ivRemove, llAddItem, price, tvItemCount, tvNameProductDail);
    }
    // id still holds the last ID tried, which is the one that failed. getResourceName turns it
    // into package:type/name form, so a layout without tv_item_count gives a message ending in
    // :id/tv_item_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
