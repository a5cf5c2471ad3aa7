/*
 * Gives typed references to the views of R.layout.activity_order_here. inflate creates the tree
 * and may add it to a parent before passing the root to bind. bind looks up each required id in
 * order and, at the first id it cannot find, throws NullPointerException with that id's resource
 * name. Otherwise it builds an instance whose final fields are all non-null.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityOrderHereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deliveryLinearlayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llXbox;

  @NonNull
  public final RelativeLayout selfpickuplinearlayout;

  @NonNull
  public final LinearLayout skiptohome;

  private ActivityOrderHereBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deliveryLinearlayout, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llXbox, @NonNull RelativeLayout selfpickuplinearlayout,
      @NonNull LinearLayout skiptohome) {
    this.rootView = rootView;
    this.deliveryLinearlayout = deliveryLinearlayout;
    this.ivLogo = ivLogo;
    this.llXbox = llXbox;
    this.selfpickuplinearlayout = selfpickuplinearlayout;
    this.skiptohome = skiptohome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching happens
    // separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHereBinding bind(@NonNull View rootView) {
    // Leaves the block with the current id as soon as a required view is missing.
    int id;
    // Ids are checked in the order delivery_linearlayout, ivLogo, ll_xbox, selfpickuplinearlayout,
    // skiptohome, so if several are missing the exception names the earliest one in that list.
    missingId: {
      id = R.id.delivery_linearlayout;
      RelativeLayout deliveryLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLinearlayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_xbox;
      LinearLayout llXbox = ViewBindings.findChildViewById(rootView, id);
      if (llXbox == null) {
        break missingId;
      }

      id = R.id.selfpickuplinearlayout;
      RelativeLayout selfpickuplinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (selfpickuplinearlayout == null) {
        break missingId;
      }

      id = R.id.skiptohome;
      LinearLayout skiptohome = ViewBindings.findChildViewById(rootView, id);
      if (skiptohome == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five views are found; a root of another class
      // therefore fails with ClassCastException rather than the missing-view error.
      return new ActivityOrderHereBinding((LinearLayout) rootView, deliveryLinearlayout, ivLogo,
          llXbox, selfpickuplinearlayout, skiptohome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
