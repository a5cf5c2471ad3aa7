/*
 * Binds the dailoug_box_pricetotal layout, which exposes no child views, only its LinearLayout
 * root. inflate works as in the other bindings, but bind does no id lookups.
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

public final class DailougBoxPricetotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DailougBoxPricetotalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailougBoxPricetotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailougBoxPricetotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailoug_box_pricetotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailougBoxPricetotalBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null root. The
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new DailougBoxPricetotalBinding((LinearLayout) rootView);
  }
}
