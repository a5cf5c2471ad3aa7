/*
 * Wraps the layout R.layout.fragment_bestseller_full_menu in a binding that exposes nothing but
 * its LinearLayout root.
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

public final class FragmentBestsellerFullMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBestsellerFullMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestsellerFullMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestsellerFullMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_bestseller_full_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestsellerFullMenuBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the cast below, which
    // throws a ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBestsellerFullMenuBinding((LinearLayout) rootView);
  }
}
