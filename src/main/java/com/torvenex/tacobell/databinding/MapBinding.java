/*
 * Wraps the root of R.layout.map with no child references; inflate loads the layout and bind only
 * stores the root it is given.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenex.tacobell.R;

public final class MapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MapBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    // The only check bind makes; the root is kept as a plain View with no cast, so any root type
    // in the layout is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapBinding(rootView);
  }
}
