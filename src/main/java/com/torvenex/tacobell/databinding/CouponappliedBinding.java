/*
 * Wraps the coupon-applied layout so callers get its root LinearLayout and six child views as
 * typed fields instead of looking each one up. Either inflate overload inflates the layout and
 * hands the result to bind. bind resolves every child by id in a fixed order and builds an
 * instance only when all of them are found; otherwise it throws with the missing resource name.
 * The fields are final and set once in the private constructor, so a binding always refers to the
 * views of one inflated tree.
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

public final class CouponappliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.COUPONNAME; the field keeps the id's upper-case spelling.
   */
  @NonNull
  public final TextView COUPONNAME;

  @NonNull
  public final TextView couponvalue;

  @NonNull
  public final ImageView ivCoupanClose;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView txtShopTitle;

  private CouponappliedBinding(@NonNull LinearLayout rootView, @NonNull TextView COUPONNAME,
      @NonNull TextView couponvalue, @NonNull ImageView ivCoupanClose, @NonNull TextView save,
      @NonNull TextView tvApplied, @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.COUPONNAME = COUPONNAME;
    this.couponvalue = couponvalue;
    this.ivCoupanClose = ivCoupanClose;
    this.save = save;
    this.tvApplied = tvApplied;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponappliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponappliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps it
    // unattached; parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.couponapplied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponappliedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.COUPONNAME;
      // The target type is inferred from the variable, so a view with this id that is not a
      // TextView fails with ClassCastException rather than yielding null.
      TextView COUPONNAME = ViewBindings.findChildViewById(rootView, id);
      if (COUPONNAME == null) {
        break missingId;
      }

      id = R.id.couponvalue;
      TextView couponvalue = ViewBindings.findChildViewById(rootView, id);
      if (couponvalue == null) {
        break missingId;
      }

      id = R.id.ivCoupanClose;
      ImageView ivCoupanClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupanClose == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new CouponappliedBinding((LinearLayout) rootView, COUPONNAME, couponvalue, ivCoupanClose,
          save, tvApplied, txtShopTitle);
    }
    // Reached only through a break, where id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
