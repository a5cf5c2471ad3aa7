/*
 * Exposes the back ImageView and the container_past_order FrameLayout of the activity_past_order
 * layout, under a LinearLayout root. inflate builds the tree and defers to bind. bind checks back
 * first and then the container, so when both are absent the exception names back.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityPastOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout containerPastOrder;

  private ActivityPastOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout containerPastOrder) {
    this.rootView = rootView;
    this.back = back;
    this.containerPastOrder = containerPastOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view because attaching is done separately. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_past_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Reached only once back has been found. If this lookup fails, id already holds
      // container_past_order, and that is the name the exception reports.
      id = R.id.container_past_order;
      FrameLayout containerPastOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerPastOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityPastOrderBinding((LinearLayout) rootView, back, containerPastOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
