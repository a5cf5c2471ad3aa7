/*
 * Binds the activity_main_framelayout layout: a RelativeLayout root with a FrameLayout container,
 * a LinearLayout, two text views, a bottom navigation view and a progress bar. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and hand it to bind.
 * bind resolves each child by id in a fixed order, throwing on the first that is absent. A fully
 * built instance therefore has all six fields non-null.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainFramelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every child field, this is final, so it keeps pointing at the view found during bind for
   * the whole life of the binding.
   */
  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final TextView message;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Private, and reached only once bind has found all six children.
   */
  private ActivityMainFramelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerMain, @NonNull LinearLayout llNoNetwork,
      @NonNull TextView message, @NonNull BottomNavigationView navigation,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.containerMain = containerMain;
    this.llNoNetwork = llNoNetwork;
    this.message = message;
    this.navigation = navigation;
    this.pbLoading = pbLoading;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so root stays the inflated RelativeLayout,
    // which bind's cast depends on.
    View root = inflater.inflate(R.layout.activity_main_framelayout, parent, false);
    // addView runs on parent in this branch, which therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFramelayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The order is container_main, ll_no_network, message, navigation, pbLoading, tv_try_again.
    // For example, with message and pbLoading both absent, the exception names message.
    missingId: {
      id = R.id.container_main;
      FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.ll_no_network;
      LinearLayout llNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetwork == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityMainFramelayoutBinding((RelativeLayout) rootView, containerMain,
          llNoNetwork, message, navigation, pbLoading, tvTryAgain);
    }
    // Only reachable through a break, so id is the id of the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
