/*
 * Binds the nearbyrest_placeholder_alergen layout, whose LinearLayout root must contain one view
 * with id thumbnail. The binding holds that view as a plain View, so it is not cast to any
 * subtype. Both inflate overloads finish in bind, which either returns the binding or throws,
 * naming the missing id.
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

public final class NearbyrestPlaceholderAlergenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View thumbnail;

  private NearbyrestPlaceholderAlergenBinding(@NonNull LinearLayout rootView,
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
  public static NearbyrestPlaceholderAlergenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and stays detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyrestPlaceholderAlergenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; attaching
    // is done by hand afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.nearbyrest_placeholder_alergen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyrestPlaceholderAlergenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a LinearLayout.
      return new NearbyrestPlaceholderAlergenBinding((LinearLayout) rootView, thumbnail);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
