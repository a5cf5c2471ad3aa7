/*
 * Binds the free_items_pop_up_dialog layout to three typed views under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind finds COUPONNAME, ivCoupanClose and
 * tvTitle in that order and constructs the binding only when all three exist. A missing view
 * raises a NullPointerException naming its ID, so a returned binding never holds null fields.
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

public final class FreeItemsPopUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView COUPONNAME;

  @NonNull
  public final ImageView ivCoupanClose;

  @NonNull
  public final TextView tvTitle;

  private FreeItemsPopUpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView COUPONNAME, @NonNull ImageView ivCoupanClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.COUPONNAME = COUPONNAME;
    this.ivCoupanClose = ivCoupanClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static FreeItemsPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeItemsPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the root itself comes back for bind; the
    // parent only provides layout params, and attaching follows separately.
    View root = inflater.inflate(R.layout.free_items_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeItemsPopUpDialogBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      // Checked first, so if every view is missing the message names COUPONNAME.
      id = R.id.COUPONNAME;
      TextView COUPONNAME = ViewBindings.findChildViewById(rootView, id);
      if (COUPONNAME == null) {
        break missingId;
      }

      id = R.id.ivCoupanClose;
      ImageView ivCoupanClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupanClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the passed root to be a LinearLayout, else ClassCastException.
      return new FreeItemsPopUpDialogBinding((LinearLayout) rootView, COUPONNAME, ivCoupanClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
