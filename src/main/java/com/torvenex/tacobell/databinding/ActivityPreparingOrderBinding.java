/*
 * Exposes the order_item RecyclerView and three TextViews of the activity_preparing_order layout,
 * under a LinearLayout root. Inflation passes the new tree to bind, which looks up the four ids in
 * a fixed order. bind returns the binding only if each one is found; otherwise it throws with the
 * name of the first missing id.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityPreparingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderItem;

  @NonNull
  public final TextView orderisoutfordelivery;

  @NonNull
  public final TextView orderisprepare;

  @NonNull
  public final TextView preparingorder;

  /**
   * The three TextViews are passed by position, so the call in bind must keep this order. A swap
   * compiles but binds the wrong view to a field.
   */
  private ActivityPreparingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderItem, @NonNull TextView orderisoutfordelivery,
      @NonNull TextView orderisprepare, @NonNull TextView preparingorder) {
    this.rootView = rootView;
    this.orderItem = orderItem;
    this.orderisoutfordelivery = orderisoutfordelivery;
    this.orderisprepare = orderisprepare;
    this.preparingorder = preparingorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreparingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreparingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view. Attaching happens only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preparing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreparingOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failing view. If order_item and
      // orderisoutfordelivery are found but orderisprepare is not, the exception names
      // orderisprepare and preparingorder is never looked up.
      id = R.id.order_item;
      RecyclerView orderItem = ViewBindings.findChildViewById(rootView, id);
      if (orderItem == null) {
        break missingId;
      }

      id = R.id.orderisoutfordelivery;
      TextView orderisoutfordelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderisoutfordelivery == null) {
        break missingId;
      }

      id = R.id.orderisprepare;
      TextView orderisprepare = ViewBindings.findChildViewById(rootView, id);
      if (orderisprepare == null) {
        break missingId;
      }

      id = R.id.preparingorder;
      TextView preparingorder = ViewBindings.findChildViewById(rootView, id);
      if (preparingorder == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top view is a LinearLayout.
      return new ActivityPreparingOrderBinding((LinearLayout) rootView, orderItem,
          orderisoutfordelivery, orderisprepare, preparingorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
