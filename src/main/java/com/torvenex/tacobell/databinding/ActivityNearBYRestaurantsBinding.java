/*
 * Gives typed access to the views of the activity_near_b_y_restaurants layout. Either inflate
 * overload builds the view tree and passes it to bind, which finds the single required child,
 * container_restaurants, and wraps it together with the root LinearLayout. bind can also be called
 * directly on a tree inflated elsewhere, and both paths fail the same way if that child is absent.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityNearBYRestaurantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerRestaurants;

  private ActivityNearBYRestaurantsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerRestaurants) {
    this.rootView = rootView;
    this.containerRestaurants = containerRestaurants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearBYRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearBYRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToParent false lets the root take its layout parameters
    // from that parent. Attaching is done by hand below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_near_b_y_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearBYRestaurantsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.container_restaurants;
      FrameLayout containerRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (containerRestaurants == null) {
        break missingId;
      }

      return new ActivityNearBYRestaurantsBinding((LinearLayout) rootView, containerRestaurants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
