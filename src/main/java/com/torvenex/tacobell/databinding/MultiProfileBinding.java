/*
 * Holds the two child views of the multi_profile layout, a TextView and an ImageView, under a
 * FrameLayout root. The inflate overloads inflate the layout and pass it to bind, which finds both
 * views or throws, so every instance has both fields set.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class MultiProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amuText;

  @NonNull
  public final ImageView image;

  private MultiProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView amuText,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.amuText = amuText;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, if given, only supplies layout params, and
    // attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * amu_text is checked before image, so if both are missing the message names amu_text.
   */
  @NonNull
  public static MultiProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amu_text;
      TextView amuText = ViewBindings.findChildViewById(rootView, id);
      if (amuText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new MultiProfileBinding((FrameLayout) rootView, amuText, image);
    }
    // id still holds the id of the lookup that failed, and it is turned into a resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
