/*
 * Wraps the cart_free_item_layout layout, giving typed references to a FrameLayout, three
 * ImageViews, three LinearLayouts and four TextViews inside a LinearLayout root. A caller gets an
 * instance either from inflate, which builds the tree and then calls bind, or by calling bind on a
 * view it already has. bind resolves the eleven children by id in a fixed order, stopping at the
 * first absent one and throwing with its resource name. When all are present, it passes them to
 * the private constructor. The binding holds no state beyond these fixed view references.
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

public final class CartFreeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddRemove;

  @NonNull
  public final ImageView imgFreeItem;

  @NonNull
  public final ImageView imgNonVeg;

  @NonNull
  public final ImageView imgVeg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llDisabledAdd;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeItemName;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so every instance comes from bind with all eleven views found.
   */
  private CartFreeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddRemove, @NonNull ImageView imgFreeItem,
      @NonNull ImageView imgNonVeg, @NonNull ImageView imgVeg, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llDisabledAdd, @NonNull LinearLayout llRemove,
      @NonNull TextView tvActualPrice, @NonNull TextView tvFree, @NonNull TextView tvFreeItemName,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.flAddRemove = flAddRemove;
    this.imgFreeItem = imgFreeItem;
    this.imgNonVeg = imgNonVeg;
    this.imgVeg = imgVeg;
    this.llAdd = llAdd;
    this.llDisabledAdd = llDisabledAdd;
    this.llRemove = llRemove;
    this.tvActualPrice = tvActualPrice;
    this.tvFree = tvFree;
    this.tvFreeItemName = tvFreeItemName;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static CartFreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Inflating with attach true would
    // return the parent instead of this root, so attaching is done with addView.
    View root = inflater.inflate(R.layout.cart_free_item_layout, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFreeItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw, with id still
    // holding the last id tried.
    missingId: {
      id = R.id.flAddRemove;
      // The result is typed as FrameLayout, so a view of a different class under flAddRemove
      // throws ClassCastException here rather than reaching the null check.
      FrameLayout flAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (flAddRemove == null) {
        break missingId;
      }

      id = R.id.imgFreeItem;
      ImageView imgFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeItem == null) {
        break missingId;
      }

      id = R.id.imgNonVeg;
      ImageView imgNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (imgNonVeg == null) {
        break missingId;
      }

      id = R.id.imgVeg;
      ImageView imgVeg = ViewBindings.findChildViewById(rootView, id);
      if (imgVeg == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llDisabledAdd;
      LinearLayout llDisabledAdd = ViewBindings.findChildViewById(rootView, id);
      if (llDisabledAdd == null) {
        break missingId;
      }

      id = R.id.llRemove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvFreeItemName;
      TextView tvFreeItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItemName == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // All eleven views were found; the cast requires the cart_free_item_layout root to be a
      // LinearLayout.
      return new CartFreeItemLayoutBinding((LinearLayout) rootView, flAddRemove, imgFreeItem,
          imgNonVeg, imgVeg, llAdd, llDisabledAdd, llRemove, tvActualPrice, tvFree, tvFreeItemName,
          tvMsg);
    }
    // For example, with llDisabledAdd absent, the message ends in a package:id/llDisabledAdd name,
    // and llRemove and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
