/*
 * Wraps the root of the activity_maps layout without binding any children. Its root is typed as
 * plain View, with no cast, so bind accepts any view type.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torvenex.tacobell.R;

public final class ActivityMapsBinding implements ViewBinding {
  private final View rootView;

  private ActivityMapsBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivityMapsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMapsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the step below, so view is always the inflated layout's own root.
    View view = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivityMapsBinding.bind(view);
  }

  public static ActivityMapsBinding bind(View rootView) {
    // The only failure bind can raise, since no cast or child lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityMapsBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
