/*
 * Binds the activity_gif_splash layout: a LinearLayout root with a single ImageView,
 * imgTacobellLogo. Both inflate overloads end in bind, which finds that ImageView by id. bind
 * returns the binding when it is present and otherwise throws a NullPointerException naming the
 * id.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityGifSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTacobellLogo;

  private ActivityGifSplashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTacobellLogo) {
    this.rootView = rootView;
    this.imgTacobellLogo = imgTacobellLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by the
    // addView branch below.
    View root = inflater.inflate(R.layout.activity_gif_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup. If it returns null, control leaves the block and the exception
      // reports img_tacobell_logo.
      id = R.id.img_tacobell_logo;
      ImageView imgTacobellLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTacobellLogo == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout. Otherwise the cast throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityGifSplashBinding((LinearLayout) rootView, imgTacobellLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
