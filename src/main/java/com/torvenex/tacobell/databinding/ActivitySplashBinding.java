/*
 * Binds the two ImageViews of the activity_splash layout under a FrameLayout root, either by
 * inflating the layout or from an existing view through bind, and throws naming the first id it
 * cannot find.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGif;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgGif) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGif = imgGif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; addView attaches when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Checked before imgGif, so if both are absent the error names imgBg.
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgGif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      // Requires the layout's top element to be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, imgBg, imgGif);
    }
    // id is the id that failed, shown in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
