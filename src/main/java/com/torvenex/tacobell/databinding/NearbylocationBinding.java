/*
 * Binds the nearbylocation layout: two TextViews, two inner LinearLayouts, a ShimmerFrameLayout
 * and a RecyclerView under a LinearLayout root. Both inflate overloads hand the inflated view to
 * bind. bind looks up the six children in a fixed order and throws on the first absent one, so a
 * returned binding always has every field non-null. Callers then read the public final fields and
 * place getRoot into their view tree.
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

public final class NearbylocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout continueWithSetlocation;

  @NonNull
  public final TextView nearByLocationTextView;

  @NonNull
  public final LinearLayout nearByLocationlinearLayout;

  @NonNull
  public final TextView setlocation;

  /**
   * Typed as ShimmerFrameLayout from the shimmer library, so the layout must declare
   * shimmer_view_container as that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView storeRecyclerView;

  private NearbylocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout continueWithSetlocation, @NonNull TextView nearByLocationTextView,
      @NonNull LinearLayout nearByLocationlinearLayout, @NonNull TextView setlocation,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RecyclerView storeRecyclerView) {
    this.rootView = rootView;
    this.continueWithSetlocation = continueWithSetlocation;
    this.nearByLocationTextView = nearByLocationTextView;
    this.nearByLocationlinearLayout = nearByLocationlinearLayout;
    this.setlocation = setlocation;
    this.shimmerViewContainer = shimmerViewContainer;
    this.storeRecyclerView = storeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbylocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbylocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only shapes layout params, and a true
    // attachToParent adds the view below, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.nearbylocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: continue_with_setlocation, nearByLocationTextView,
   * nearByLocationlinearLayout, setlocation, shimmer_view_container, storeRecyclerView. If
   * setlocation and storeRecyclerView are both absent, setlocation is the one reported.
   */
  @NonNull
  public static NearbylocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_with_setlocation;
      LinearLayout continueWithSetlocation = ViewBindings.findChildViewById(rootView, id);
      if (continueWithSetlocation == null) {
        break missingId;
      }

      id = R.id.nearByLocationTextView;
      TextView nearByLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearByLocationTextView == null) {
        break missingId;
      }

      id = R.id.nearByLocationlinearLayout;
      LinearLayout nearByLocationlinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearByLocationlinearLayout == null) {
        break missingId;
      }

      id = R.id.setlocation;
      TextView setlocation = ViewBindings.findChildViewById(rootView, id);
      if (setlocation == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.storeRecyclerView;
      RecyclerView storeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the two LinearLayouts and the two
      // TextViews share types, so swapping them would compile but bind the wrong views.
      return new NearbylocationBinding((LinearLayout) rootView, continueWithSetlocation,
          nearByLocationTextView, nearByLocationlinearLayout, setlocation, shimmerViewContainer,
          storeRecyclerView);
    }
    // id still names the view whose lookup failed, and getResourceName turns it into text such as
    // package:id/storeRecyclerView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
