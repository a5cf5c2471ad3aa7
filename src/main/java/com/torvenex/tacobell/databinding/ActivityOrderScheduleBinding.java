/*
 * Binds R.layout.activity_order_schedule, whose only required child is the RecyclerView under
 * R.id.order_item. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind. bind returns an instance only when that view is found, and otherwise throws
 * NullPointerException naming the id.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityOrderScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderItem;

  private ActivityOrderScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderItem) {
    this.rootView = rootView;
    this.orderItem = orderItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the current id as soon as a required view is missing.
    int id;
    // With a single lookup, a failed bind always reports R.id.order_item.
    missingId: {
      id = R.id.order_item;
      RecyclerView orderItem = ViewBindings.findChildViewById(rootView, id);
      if (orderItem == null) {
        break missingId;
      }

      // A RecyclerView found here is bound with no adapter or layout manager; a caller must set
      // both before any items are shown.
      return new ActivityOrderScheduleBinding((LinearLayout) rootView, orderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
