/*
 * Holds typed references to the views of the orderhome layout: a LinearLayout root and six
 * descendants found by id. Inflating goes through bind, which checks each id in order and builds
 * the object only when all six are present. Otherwise, the first absent id is reported in a
 * NullPointerException. The fields are final and non-null for the life of the object.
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

public final class OrderhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView confermOrder;

  @NonNull
  public final ImageView home;

  @NonNull
  public final LinearLayout lllayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView orderinkitchen;

  @NonNull
  public final ImageView outfordelivery;

  /**
   * Private; bind passes views it has already checked, so no field can be null.
   */
  private OrderhomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView confermOrder,
      @NonNull ImageView home, @NonNull LinearLayout lllayout, @NonNull TextView message,
      @NonNull ImageView orderinkitchen, @NonNull ImageView outfordelivery) {
    this.rootView = rootView;
    this.confermOrder = confermOrder;
    this.home = home;
    this.lllayout = lllayout;
    this.message = message;
    this.orderinkitchen = orderinkitchen;
    this.outfordelivery = outfordelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is unattached and its layout_ attributes are not applied.
   */
  @NonNull
  public static OrderhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static OrderhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, which bind needs instead of the parent.
    View root = inflater.inflate(R.layout.orderhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderhomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // The id is set before each lookup so a break names the view that is missing; with both home
    // and message absent, home is reported.
    missingId: {
      id = R.id.conferm_order;
      ImageView confermOrder = ViewBindings.findChildViewById(rootView, id);
      if (confermOrder == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.lllayout;
      LinearLayout lllayout = ViewBindings.findChildViewById(rootView, id);
      if (lllayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.orderinkitchen;
      ImageView orderinkitchen = ViewBindings.findChildViewById(rootView, id);
      if (orderinkitchen == null) {
        break missingId;
      }

      id = R.id.outfordelivery;
      ImageView outfordelivery = ViewBindings.findChildViewById(rootView, id);
      if (outfordelivery == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a LinearLayout.
      return new OrderhomeBinding((LinearLayout) rootView, confermOrder, home, lllayout, message,
          orderinkitchen, outfordelivery);
    }
    // The message gives the missing view's full resource name, such as the package followed by
    // :id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
