/*
 * Binds the activity_save_address layout, whose root is a RelativeLayout, to five typed child
 * views, among them a RecyclerView and a Facebook Shimmer ShimmerFrameLayout. inflate builds the
 * tree and calls bind. bind looks each view up by id and passes them to the private constructor.
 * The first id that cannot be found ends bind with a NullPointerException naming it.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySaveAddressBinding implements ViewBinding {
  /**
   * Here the root is a RelativeLayout, so getRoot returns that type and bind casts rootView to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addNewLocation;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView getAddressRecycler;

  @NonNull
  public final LinearLayout noaddressfound;

  /**
   * Typed as ShimmerFrameLayout, so the view with id shimmer_view_container must be that class or
   * a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivitySaveAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addNewLocation, @NonNull ImageView backImage,
      @NonNull RecyclerView getAddressRecycler, @NonNull LinearLayout noaddressfound,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.addNewLocation = addNewLocation;
    this.backImage = backImage;
    this.getAddressRecycler = getAddressRecycler;
    this.noaddressfound = noaddressfound;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root for bind; the parent supplies
    // layout params only.
    View root = inflater.inflate(R.layout.activity_save_address, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Checks run in this order: addNewLocation, backImage, getAddressRecycler, noaddressfound,
    // shimmer_view_container. If backImage and noaddressfound are both missing, the message names
    // backImage.
    missingId: {
      id = R.id.addNewLocation;
      LinearLayout addNewLocation = ViewBindings.findChildViewById(rootView, id);
      if (addNewLocation == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.getAddressRecycler;
      RecyclerView getAddressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (getAddressRecycler == null) {
        break missingId;
      }

      id = R.id.noaddressfound;
      LinearLayout noaddressfound = ViewBindings.findChildViewById(rootView, id);
      if (noaddressfound == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivitySaveAddressBinding((RelativeLayout) rootView, addNewLocation, backImage,
          getAddressRecycler, noaddressfound, shimmerViewContainer);
    }
    // id holds the failing lookup, so a missing noaddressfound view gives a message ending in
    // id/noaddressfound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
