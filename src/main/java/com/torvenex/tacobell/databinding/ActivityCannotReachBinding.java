/*
 * Binds the activity_cannot_reach layout to a LinearLayout root, one ImageView and three
 * LinearLayout children. The inflate overloads inflate the layout and call bind, which looks up
 * the four children in field order. It constructs the binding only when every lookup returns a
 * view; otherwise it throws, naming the first missing one.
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

public final class ActivityCannotReachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final LinearLayout llSwiggy;

  @NonNull
  public final LinearLayout llZomato;

  @NonNull
  public final LinearLayout takeAwayLl;

  /**
   * Reached only from bind, after each child lookup has returned non-null.
   */
  private ActivityCannotReachBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageback,
      @NonNull LinearLayout llSwiggy, @NonNull LinearLayout llZomato,
      @NonNull LinearLayout takeAwayLl) {
    this.rootView = rootView;
    this.imageback = imageback;
    this.llSwiggy = llSwiggy;
    this.llZomato = llZomato;
    this.takeAwayLl = takeAwayLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCannotReachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCannotReachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching to parent. addView attaches it only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cannot_reach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCannotReachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageback;
      ImageView imageback = ViewBindings.findChildViewById(rootView, id);
      if (imageback == null) {
        break missingId;
      }

      // ll_swiggy and ll_zomato are resolved the same way; if either is absent, bind stops and the
      // message carries that ID's name.
      id = R.id.ll_swiggy;
      LinearLayout llSwiggy = ViewBindings.findChildViewById(rootView, id);
      if (llSwiggy == null) {
        break missingId;
      }

      id = R.id.ll_zomato;
      LinearLayout llZomato = ViewBindings.findChildViewById(rootView, id);
      if (llZomato == null) {
        break missingId;
      }

      id = R.id.take_away_ll;
      LinearLayout takeAwayLl = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityCannotReachBinding((LinearLayout) rootView, imageback, llSwiggy, llZomato,
          takeAwayLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
