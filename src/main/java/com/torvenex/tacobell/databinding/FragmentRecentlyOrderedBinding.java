/*
 * Holds typed references into the fragment_recently_ordered layout: a TextView, a RecyclerView and
 * a ShimmerFrameLayout under a LinearLayout root. Either inflate overload inflates the root
 * detached, attaches it when asked, then calls bind. bind looks up all three children and either
 * builds the binding or throws naming the first one absent.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentRecentlyOrderedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noItemFound;

  @NonNull
  public final RecyclerView orderHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentRecentlyOrderedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noItemFound, @NonNull RecyclerView orderHistory,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.noItemFound = noItemFound;
    this.orderHistory = orderHistory;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching afterwards keeps the returned view as the layout
    // root, so bind always receives it; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recently_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyOrderedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.noItemFound;
      TextView noItemFound = ViewBindings.findChildViewById(rootView, id);
      if (noItemFound == null) {
        break missingId;
      }

      id = R.id.orderHistory;
      RecyclerView orderHistory = ViewBindings.findChildViewById(rootView, id);
      if (orderHistory == null) {
        break missingId;
      }

      // shimmer_view_container is an ID that other layouts in this package also use; the lookup is
      // confined to this root, so a same-named view elsewhere cannot be picked up.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new FragmentRecentlyOrderedBinding((LinearLayout) rootView, noItemFound, orderHistory,
          shimmerViewContainer);
    }
    // id still holds the ID whose lookup returned null, so checking noItemFound, then
    // orderHistory, then shimmer_view_container decides which one the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
