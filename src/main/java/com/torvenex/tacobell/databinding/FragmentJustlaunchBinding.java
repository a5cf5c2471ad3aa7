/*
 * Wraps the fragment_justlaunch layout, whose root is a NestedScrollView, and exposes nothing but
 * that root, since no child view is bound.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torvenex.tacobell.R;

public final class FragmentJustlaunchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentJustlaunchBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJustlaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJustlaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only shapes layout params here; attaching happens
    // below, so bind gets the root itself.
    View root = inflater.inflate(R.layout.fragment_justlaunch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJustlaunchBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only case checked. A non-null root of
    // another type fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentJustlaunchBinding((NestedScrollView) rootView);
  }
}
