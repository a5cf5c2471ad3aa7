/*
 * Binds the activity_exclusion_item layout, whose root is a ConstraintLayout and which exposes no
 * child views. bind does no id lookups: it only rejects a null root and casts it. Inflating
 * through either overload yields a binding as long as the layout root is a ConstraintLayout.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvenex.tacobell.R;

public final class ActivityExclusionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityExclusionItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exclusion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusionItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and getRoot
    // would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException. There is no
    // missing-id path, since no children are bound.
    return new ActivityExclusionItemBinding((ConstraintLayout) rootView);
  }
}
