/*
 * Keeps a typed reference to the ConstraintLayout at the top of
 * activity_product_description_store; no child views are bound, so callers reach inner views
 * through getRoot. The one-argument inflate passes a null parent, so the root's layout_ attributes
 * are not turned into LayoutParams, while the three-argument form adds the view to parent only
 * when asked.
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

public final class ActivityProductDescriptionStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityProductDescriptionStoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDescriptionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDescriptionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_description_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDescriptionStoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is checked; a root that is not a ConstraintLayout fails with
    // ClassCastException.
    return new ActivityProductDescriptionStoreBinding((ConstraintLayout) rootView);
  }
}
