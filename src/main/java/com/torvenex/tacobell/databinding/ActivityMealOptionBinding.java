/*
 * Wraps the root of the activity_meal_option layout. It binds no child views and keeps only the
 * root ConstraintLayout, which getRoot returns.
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

public final class ActivityMealOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMealOptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's ConstraintLayout, ready for bind's
    // cast.
    View root = inflater.inflate(R.layout.activity_meal_option, parent, false);
    // addView is called on parent when attachToParent is true, so a parent must be supplied then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealOptionBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, because the @NonNull annotation alone does not stop a null
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than ConstraintLayout makes this cast throw ClassCastException.
    return new ActivityMealOptionBinding((ConstraintLayout) rootView);
  }
}
