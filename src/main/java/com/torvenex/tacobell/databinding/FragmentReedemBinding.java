/*
 * Binds the fragment_reedem layout, whose root is a ScrollView holding a RecyclerView and a
 * ShimmerFrameLayout. inflate creates the root detached, attaches it when asked, and calls bind.
 * bind looks up both children and either returns the binding or throws with the name of the first
 * one missing.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentReedemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvRewardsIntegration;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentReedemBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvRewardsIntegration,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.rvRewardsIntegration = rvRewardsIntegration;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReedemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReedemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately lets the root, not the
    // parent, reach bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reedem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReedemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_rewards_integration;
      RecyclerView rvRewardsIntegration = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardsIntegration == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The ScrollView cast is unchecked, so a root of any other class throws ClassCastException
      // even when both children were found.
      return new FragmentReedemBinding((ScrollView) rootView, rvRewardsIntegration,
          shimmerViewContainer);
    }
    // Only rv_rewards_integration or shimmer_view_container can be named here, whichever failed
    // first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
