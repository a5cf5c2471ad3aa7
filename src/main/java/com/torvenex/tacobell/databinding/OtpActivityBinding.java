/*
 * Wraps the otp_activity layout, whose only view held is its LinearLayout root; no descendants are
 * looked up.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenex.tacobell.R;

public final class OtpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the only field, so construction cannot fail on a missing child.
   */
  private OtpActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; the parent, if any, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.otp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpActivityBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is only an annotation and is not enforced when
    // the method runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws a ClassCastException here.
    return new OtpActivityBinding((LinearLayout) rootView);
  }
}
