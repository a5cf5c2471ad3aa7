/*
 * Binds the fragment_recommended layout: a LinearLayout root with a TextView, a RecyclerView and a
 * ShimmerFrameLayout beneath it. inflate produces the root view and passes it to bind. bind
 * resolves the three children by ID in a fixed order and constructs the binding only when all are
 * present.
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

public final class FragmentRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noItemFound;

  @NonNull
  public final RecyclerView recommendedRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentRecommendedBinding(@NonNull LinearLayout rootView, @NonNull TextView noItemFound,
      @NonNull RecyclerView recommendedRecycler,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.noItemFound = noItemFound;
    this.recommendedRecycler = recommendedRecycler;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML have nothing to be resolved
    // against, and the view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.noItemFound;
      TextView noItemFound = ViewBindings.findChildViewById(rootView, id);
      if (noItemFound == null) {
        break missingId;
      }

      // If this view is absent, shimmer_view_container is never looked up, since the break leaves
      // the block at once and the error names recommended_recycler.
      id = R.id.recommended_recycler;
      RecyclerView recommendedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRecycler == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentRecommendedBinding((LinearLayout) rootView, noItemFound,
          recommendedRecycler, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException signals the missing view, carrying the full resource name
    // resolved from the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
