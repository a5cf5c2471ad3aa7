/*
 * Binds the free_item_popup layout to eleven typed views under a LinearLayout root: image views, a
 * RelativeLayout and several text views. Either inflate overload produces the tree and passes its
 * root to bind. bind resolves each child by ID in field order and constructs the binding only
 * after all eleven are found. Every public field is therefore non-null and final, and a failed
 * lookup aborts with a NullPointerException carrying the missing ID's resource name.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FreeItemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared as ShapeableImageView rather than ImageView, so bind's typed lookup fails with
   * ClassCastException if the layout holds a plain ImageView under imgItem.
   */
  @NonNull
  public final ShapeableImageView imgItem;

  /**
   * imgNonVeg and imgVeg are separate views with their own IDs; the binding sets neither one's
   * visibility, so callers decide what each shows.
   */
  @NonNull
  public final ImageView imgNonVeg;

  @NonNull
  public final ImageView imgVeg;

  @NonNull
  public final RelativeLayout rlAppbar;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddFreeItem;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check.
   */
  private FreeItemPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ShapeableImageView imgItem, @NonNull ImageView imgNonVeg, @NonNull ImageView imgVeg,
      @NonNull RelativeLayout rlAppbar, @NonNull TextView tvActualPrice,
      @NonNull TextView tvAddFreeItem, @NonNull TextView tvFree, @NonNull TextView tvItemDescription,
      @NonNull TextView tvItemName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgItem = imgItem;
    this.imgNonVeg = imgNonVeg;
    this.imgVeg = imgVeg;
    this.rlAppbar = rlAppbar;
    this.tvActualPrice = tvActualPrice;
    this.tvAddFreeItem = tvAddFreeItem;
    this.tvFree = tvFree;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the returned root detached for the
   * caller to place.
   */
  @NonNull
  public static FreeItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the popup's own root, which bind needs;
    // attaching, if requested, is done by hand just after.
    View root = inflater.inflate(R.layout.free_item_popup, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as long as its root is a LinearLayout; otherwise the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static FreeItemPopupBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ShapeableImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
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

      id = R.id.rlAppbar;
      RelativeLayout rlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlAppbar == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvAddFreeItem;
      TextView tvAddFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFreeItem == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FreeItemPopupBinding((LinearLayout) rootView, imgClose, imgItem, imgNonVeg, imgVeg,
          rlAppbar, tvActualPrice, tvAddFreeItem, tvFree, tvItemDescription, tvItemName, tvTitle);
    }
    // id still holds the ID from the failed step, so if the first seven lookups succeed and tvFree
    // does not, the message names tvFree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
