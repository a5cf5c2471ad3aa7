/*
 * Wraps the items_cart_pop_up_offer_free layout, whose root is a RelativeLayout, in a holder with
 * seven typed child views: three images and four texts. inflate builds the tree and calls bind.
 * bind fetches the seven ids in the listed order and returns the holder only when all are found.
 * Otherwise it stops at the first missing id and throws a NullPointerException naming it, so
 * callers either get every view or none.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ItemsCartPopUpOfferFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chkBoxChecked;

  @NonNull
  public final ImageView chkBoxUnChecked;

  @NonNull
  public final ImageView ivOfferFree;

  @NonNull
  public final TextView tvMrpStrike;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProDiscription;

  @NonNull
  public final TextView tvProduct;

  private ItemsCartPopUpOfferFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chkBoxChecked, @NonNull ImageView chkBoxUnChecked,
      @NonNull ImageView ivOfferFree, @NonNull TextView tvMrpStrike, @NonNull TextView tvPrice,
      @NonNull TextView tvProDiscription, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.chkBoxChecked = chkBoxChecked;
    this.chkBoxUnChecked = chkBoxUnChecked;
    this.ivOfferFree = ivOfferFree;
    this.tvMrpStrike = tvMrpStrike;
    this.tvPrice = tvPrice;
    this.tvProDiscription = tvProDiscription;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrowing ViewBinding's View return type, so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemsCartPopUpOfferFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsCartPopUpOfferFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here, and the false flag keeps this
    // call from attaching. The check below attaches only on request, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.items_cart_pop_up_offer_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsCartPopUpOfferFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Both chkBoxChecked and chkBoxUnChecked must exist in the layout; neither is optional here.
      id = R.id.chkBoxChecked;
      ImageView chkBoxChecked = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxChecked == null) {
        break missingId;
      }

      id = R.id.chkBoxUnChecked;
      ImageView chkBoxUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxUnChecked == null) {
        break missingId;
      }

      id = R.id.ivOfferFree;
      ImageView ivOfferFree = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferFree == null) {
        break missingId;
      }

      id = R.id.tvMrpStrike;
      TextView tvMrpStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvMrpStrike == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProDiscription;
      TextView tvProDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvProDiscription == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout. The argument
      // order matches the constructor, where several same-typed views could be swapped without a
      // compile error.
      return new ItemsCartPopUpOfferFreeBinding((RelativeLayout) rootView, chkBoxChecked,
          chkBoxUnChecked, ivOfferFree, tvMrpStrike, tvPrice, tvProDiscription, tvProduct);
    }
    // The message carries the full resource name, e.g. "com.torvenex.tacobell:id/tvProduct".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
