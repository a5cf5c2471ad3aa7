/*
 * Binds the activity_saftey_standard_kotlin layout, whose root is a ConstraintLayout and which has
 * no child views to look up. inflate builds the tree and calls bind, which only checks that
 * rootView is non-null and casts it.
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

public final class ActivitySafteyStandardKotlinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Called only from bind, after the null check.
   */
  private ActivitySafteyStandardKotlinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafteyStandardKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafteyStandardKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_saftey_standard_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafteyStandardKotlinBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check a binding with a null root could be
    // built. This check makes null fail here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new ActivitySafteyStandardKotlinBinding((ConstraintLayout) rootView);
  }
}
