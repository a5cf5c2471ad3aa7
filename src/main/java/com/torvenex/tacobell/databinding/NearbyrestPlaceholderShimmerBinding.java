/*
 * Binds the nearbyrest_placeholder_shimmer layout, a LinearLayout root that must contain a single
 * view with id thumbnail, held untyped as View. Whether it is inflated here or passed in
 * ready-made, the view goes through bind, which returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class NearbyrestPlaceholderShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View thumbnail;

  private NearbyrestPlaceholderShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull View thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyrestPlaceholderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyrestPlaceholderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets its layout params apply while keeping the returned view as
    // the layout root that bind expects; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.nearbyrest_placeholder_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyrestPlaceholderShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Only reached once thumbnail was found; a root of any type other than LinearLayout would
      // fail this cast.
      return new NearbyrestPlaceholderShimmerBinding((LinearLayout) rootView, thumbnail);
    }
    // Gives the thrown message the readable resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
