/*
 * Binds the activity_promocode_from_fragment layout, whose root is a LinearLayout, to its one
 * FrameLayout child, container_promocode. inflate creates the view tree and defers to bind. bind
 * either returns a binding holding both views or throws a NullPointerException naming the
 * container id.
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

public final class ActivityPromocodeFromFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind and never null. If the layout lacked container_promocode, no binding would
   * be built.
   */
  @NonNull
  public final FrameLayout containerPromocode;

  /**
   * Called only from bind, after the container lookup has succeeded.
   */
  private ActivityPromocodeFromFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerPromocode) {
    this.rootView = rootView;
    this.containerPromocode = containerPromocode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromocodeFromFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromocodeFromFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_promocode_from_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromocodeFromFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // With only one lookup, the labeled block still routes a failure to the shared error path with
    // id already set.
    missingId: {
      id = R.id.container_promocode;
      FrameLayout containerPromocode = ViewBindings.findChildViewById(rootView, id);
      if (containerPromocode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityPromocodeFromFragmentBinding((LinearLayout) rootView, containerPromocode);
    }
    // If container_promocode is absent, the message ends in id/container_promocode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
