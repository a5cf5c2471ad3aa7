/*
 * Binds the free_offer_pop_up layout to seven typed views. inflate builds the tree and hands its
 * root to bind. bind finds six children by ID, takes llYtDailogMain directly from the root, and
 * constructs the binding once all are present. Every field is non-null after construction, and a
 * failed lookup throws a NullPointerException naming the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class FreeOfferPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as the root returned by getRoot, so either reference reaches the same view.
   */
  @NonNull
  public final LinearLayout llYtDailogMain;

  @NonNull
  public final RelativeLayout llYtOfferItemMain;

  @NonNull
  public final RecyclerView recyFreeItems;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddMoreItems;

  @NonNull
  public final TextView tvTitle;

  private FreeOfferPopUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llYtDailogMain, @NonNull RelativeLayout llYtOfferItemMain,
      @NonNull RecyclerView recyFreeItems, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddMoreItems, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llYtDailogMain = llYtDailogMain;
    this.llYtOfferItemMain = llYtOfferItemMain;
    this.recyFreeItems = recyFreeItems;
    this.rlTitle = rlTitle;
    this.tvAddMoreItems = tvAddMoreItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form; the returned root is detached.
   */
  @NonNull
  public static FreeOfferPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeOfferPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so it returns the LinearLayout root that bind casts; the
    // parent, if any, only lends layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.free_offer_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeOfferPopUpBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root view itself is the llYtDailogMain layout.
      LinearLayout llYtDailogMain = (LinearLayout) rootView;

      // The cast above needs no null check, as the root is the non-null argument; a root of
      // another class throws ClassCastException there, before the remaining lookups run.
      id = R.id.llYtOfferItemMain;
      RelativeLayout llYtOfferItemMain = ViewBindings.findChildViewById(rootView, id);
      if (llYtOfferItemMain == null) {
        break missingId;
      }

      id = R.id.recyFreeItems;
      RecyclerView recyFreeItems = ViewBindings.findChildViewById(rootView, id);
      if (recyFreeItems == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAddMoreItems;
      TextView tvAddMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FreeOfferPopUpBinding((LinearLayout) rootView, ivClose, llYtDailogMain,
          llYtOfferItemMain, recyFreeItems, rlTitle, tvAddMoreItems, tvTitle);
    }
    // getResourceName gives the package:id/name form, so the message ends in :id/recyFreeItems
    // when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
