/*
 * Inflates or binds R.layout.menu_placeholder_shimmer_recoomended and keeps just its root
 * LinearLayout; both inflate overloads end in bind, which checks for null and casts.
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

public final class MenuPlaceholderShimmerRecoomendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuPlaceholderShimmerRecoomendedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPlaceholderShimmerRecoomendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPlaceholderShimmerRecoomendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the layout's top view, which bind casts; when
    // attachToParent is true the next line adds it to parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.menu_placeholder_shimmer_recoomended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPlaceholderShimmerRecoomendedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new MenuPlaceholderShimmerRecoomendedBinding((LinearLayout) rootView);
  }
}
