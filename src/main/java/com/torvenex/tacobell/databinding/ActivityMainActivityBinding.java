/*
 * Binds the activity_main_activity layout: a LinearLayout root with a bottom navigation view, a
 * FrameLayout container and a FragmentContainerView. bind finds the three children by id, in
 * order, and throws naming the first one missing. The inflate overloads both end in bind.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * All three child fields are final and non-null once built, because the constructor is reached
 * only after every lookup succeeds.
 */
public final class ActivityMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomnavView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentPlayer;

  private ActivityMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomnavView, @NonNull FrameLayout fragmentContainer,
      @NonNull FragmentContainerView fragmentPlayer) {
    this.rootView = rootView;
    this.bottomnavView = bottomnavView;
    this.fragmentContainer = fragmentContainer;
    this.fragmentPlayer = fragmentPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own LinearLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.activity_main_activity, parent, false);
    // addView is called on parent here, so a true attachToParent with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The search order is bottomnav_view, fragment_container, then fragment_player. If the
    // navigation view and the player are both missing, only bottomnav_view is named.
    missingId: {
      id = R.id.bottomnav_view;
      BottomNavigationView bottomnavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_player;
      FragmentContainerView fragmentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMainActivityBinding((LinearLayout) rootView, bottomnavView,
          fragmentContainer, fragmentPlayer);
    }
    // Reached only by a break above, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
