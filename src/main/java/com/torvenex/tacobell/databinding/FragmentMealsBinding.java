/*
 * Gives typed access to the four required children of the meals layout: a back image, a
 * RecyclerView, a progress bar and a shimmer container. Inflation always goes through bind, which
 * checks each child in turn, so every instance has all fields set. If a child is missing, bind
 * throws a NullPointerException naming the first id not found.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentMealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final RecyclerView menurecycler;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The constructor is private, so instances exist only after bind has found all four children.
   */
  private FragmentMealsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageback,
      @NonNull RecyclerView menurecycler, @NonNull ProgressBar progressbar,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.imageback = imageback;
    this.menurecycler = menurecycler;
    this.progressbar = progressbar;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here for the same reason as in the login binding: an attaching inflate would
    // return parent rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_meals, parent, false);
    // Attaching requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id kept in id.
    int id;
    missingId: {
      // Lookups run in the order imageback, menurecycler, progressbar, shimmer_view_container, so
      // the error names the earliest missing one.
      id = R.id.imageback;
      ImageView imageback = ViewBindings.findChildViewById(rootView, id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.menurecycler;
      RecyclerView menurecycler = ViewBindings.findChildViewById(rootView, id);
      if (menurecycler == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The resource id uses underscores, while the field that holds the view is camel case.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMealsBinding((LinearLayout) rootView, imageback, menurecycler, progressbar,
          shimmerViewContainer);
    }
    // The id left by the break is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
