/*
 * Binds the activity_web_view2 layout, whose root is a ConstraintLayout, and exposes only that
 * root, since the binding has no child view fields. inflate works as in the other bindings: it
 * inflates without attaching, adds the root to parent on request, then calls bind.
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

public final class ActivityWebView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWebView2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebView2Binding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only way bind can fail besides the
    // cast below, which throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWebView2Binding((ConstraintLayout) rootView);
  }
}
