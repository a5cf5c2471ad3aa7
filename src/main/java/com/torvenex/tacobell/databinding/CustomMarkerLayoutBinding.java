/*
 * Wraps the custom marker layout: a LinearLayout root with an ImageView, icMap, and a TextView,
 * name. inflate creates the tree, and bind fetches both children by id, ic_map first and then
 * name, returning a binding only if both exist.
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

public final class CustomMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.ic_map; the field name is the id in camel case, so search for the id, not the
   * field, in the layout.
   */
  @NonNull
  public final ImageView icMap;

  @NonNull
  public final TextView name;

  private CustomMarkerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMap,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icMap = icMap;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If both children are missing, the message names ic_map, because it is checked first and the
    // block exits at the first null.
    missingId: {
      id = R.id.ic_map;
      ImageView icMap = ViewBindings.findChildViewById(rootView, id);
      if (icMap == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other class throws
      // ClassCastException.
      return new CustomMarkerLayoutBinding((LinearLayout) rootView, icMap, name);
    }
    // id holds the id of the failed lookup at this point, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
