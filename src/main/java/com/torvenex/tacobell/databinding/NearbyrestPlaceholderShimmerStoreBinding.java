/*
 * Binds the nearbyrest_placeholder_shimmer_store layout. Its LinearLayout root must contain one
 * view with id thumbnail, kept as a plain View. Inflating through either overload ends in bind,
 * which looks up that single id and returns the binding, or throws a NullPointerException naming
 * the id when it is absent.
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

public final class NearbyrestPlaceholderShimmerStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View thumbnail;

  private NearbyrestPlaceholderShimmerStoreBinding(@NonNull LinearLayout rootView,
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
  public static NearbyrestPlaceholderShimmerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyrestPlaceholderShimmerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it hands back the layout root itself; when
    // attaching is requested it happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.nearbyrest_placeholder_shimmer_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyrestPlaceholderShimmerStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new NearbyrestPlaceholderShimmerStoreBinding((LinearLayout) rootView, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name of the missing view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
