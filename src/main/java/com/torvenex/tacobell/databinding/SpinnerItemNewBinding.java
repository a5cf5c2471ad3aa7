/*
 * Binds the spinner_item_new layout the same way SpinnerItemBinding binds spinner_item. The root
 * must itself be a TextView, and it also serves as the text1 field.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenex.tacobell.R;

public final class SpinnerItemNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * text1 and getRoot return the same view, so setting text through one changes what the other
   * shows.
   */
  @NonNull
  public final TextView text1;

  private SpinnerItemNewBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemNewBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView before the cast. Any other root that is not a
    // TextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new SpinnerItemNewBinding((TextView) rootView, text1);
  }
}
