/*
 * Binds the activity_cart_item_description layout, which exposes only its ConstraintLayout root;
 * there are no child views to resolve.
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

public final class ActivityCartItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCartItemDescriptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by addView only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart_item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartItemDescriptionBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that rootView itself is non-null; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires a ConstraintLayout root, else ClassCastException is thrown.
    return new ActivityCartItemDescriptionBinding((ConstraintLayout) rootView);
  }
}
