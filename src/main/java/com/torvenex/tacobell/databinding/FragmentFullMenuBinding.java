/*
 * Binds the fragment_full_menu layout, whose root is a LinearLayout, to five typed view fields: a
 * search field, an image, a list, a progress bar and a shimmer container. inflate builds the view
 * tree and passes its root to bind. bind looks up each view by id and returns a filled instance,
 * or throws an exception naming the first id it could not find.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentFullMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final RecyclerView menurecycler;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Only bind calls this constructor, after confirming that all five views exist.
   */
  private FragmentFullMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imageback, @NonNull RecyclerView menurecycler,
      @NonNull ProgressBar progressbar, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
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
  public static FragmentFullMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      // Views are checked in this order. If et_search and progressbar were both absent, the error
      // would name et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      // The cart binding uses the same id name. Each lookup searches only under rootView, so the
      // two layouts do not clash.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, which holds when the view came from
      // inflating this layout.
      return new FragmentFullMenuBinding((LinearLayout) rootView, etSearch, imageback, menurecycler,
          progressbar, shimmerViewContainer);
    }
    // Reached only after a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
