/*
 * Binds the fragmentnutrition layout, a LinearLayout root holding a RecyclerView and a shimmer
 * container, to typed fields. inflate builds the tree and delegates to bind, which looks up both
 * children and only then constructs the binding, so neither field is ever null. A missing child
 * raises a NullPointerException naming its ID.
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

public final class FragmentnutritionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nutririonrecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentnutritionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView nutririonrecycler,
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
  public static FragmentnutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentnutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the call returns
    // this layout's root; adding that root happens next, only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragmentnutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentnutritionBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      // Checked before the shimmer container, so when both are absent the error names
      // nutririonrecycler.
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

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new FragmentnutritionBinding((LinearLayout) rootView, nutririonrecycler,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
