/*
 * Binds the alergen layout, a LinearLayout root holding a RecyclerView named nutririonrecycler and
 * a ShimmerFrameLayout from the Shimmer library, both exposed as final fields. inflate feeds the
 * new root to bind. bind resolves the two IDs in turn and either builds the binding or throws a
 * NullPointerException naming the first absent view.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AlergenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nutririonrecycler;

  /**
   * Typed as ShimmerFrameLayout, so the view under this ID must be that class or a subclass; any
   * other type fails with ClassCastException during bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private AlergenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView nutririonrecycler,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.nutririonrecycler = nutririonrecycler;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlergenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlergenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alergen, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlergenBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.nutririonrecycler;
      RecyclerView nutririonrecycler = ViewBindings.findChildViewById(rootView, id);
      if (nutririonrecycler == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new AlergenBinding((LinearLayout) rootView, nutririonrecycler, shimmerViewContainer);
    }
    // Only reached through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
