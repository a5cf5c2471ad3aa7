/*
 * Holds typed references to thirteen child views of one inflated nearbylocation_collpase layout,
 * so callers reach them without their own id lookups. A caller either inflates the layout through
 * one of the two inflate overloads, which both end in bind, or passes an already inflated view
 * straight to bind. bind looks up each required id in a fixed order. It either builds the binding
 * from all thirteen views or throws, naming the first id it could not find. The fields are final,
 * so each reference stays tied to the view tree that was bound.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NearbylocationCollpaseBinding implements ViewBinding {
  /**
   * Not found by lookup: bind gets it by casting the very view it was given, so getRoot returns
   * the caller's own object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityStore;

  @NonNull
  public final LinearLayout continueWithSetlocation;

  @NonNull
  public final LinearLayout llGetLocation;

  @NonNull
  public final LinearLayout llGetSetTaco;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView nearByLocationTextView;

  @NonNull
  public final LinearLayout nearByLocationlinearLayout;

  @NonNull
  public final LinearLayout nostoreFound;

  @NonNull
  public final ProgressBar progressBarLocation;

  @NonNull
  public final NestedScrollView scroolmap;

  @NonNull
  public final TextView setlocation;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView storeRecyclerViewnew;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every view
   * argument is non-null.
   */
  private NearbylocationCollpaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityStore, @NonNull LinearLayout continueWithSetlocation,
      @NonNull LinearLayout llGetLocation, @NonNull LinearLayout llGetSetTaco,
      @NonNull LinearLayout mainContent, @NonNull TextView nearByLocationTextView,
      @NonNull LinearLayout nearByLocationlinearLayout, @NonNull LinearLayout nostoreFound,
      @NonNull ProgressBar progressBarLocation, @NonNull NestedScrollView scroolmap,
      @NonNull TextView setlocation, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RecyclerView storeRecyclerViewnew) {
    this.rootView = rootView;
    this.cityStore = cityStore;
    this.continueWithSetlocation = continueWithSetlocation;
    this.llGetLocation = llGetLocation;
    this.llGetSetTaco = llGetSetTaco;
    this.mainContent = mainContent;
    this.nearByLocationTextView = nearByLocationTextView;
    this.nearByLocationlinearLayout = nearByLocationlinearLayout;
    this.nostoreFound = nostoreFound;
    this.progressBarLocation = progressBarLocation;
    this.scroolmap = scroolmap;
    this.setlocation = setlocation;
    this.shimmerViewContainer = shimmerViewContainer;
    this.storeRecyclerViewnew = storeRecyclerViewnew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static NearbylocationCollpaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbylocationCollpaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent rather than
    // the layout's own root, and bind needs that root; the parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.nearbylocation_collpase, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbylocationCollpaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the missing view's
    // id. For example, if city_store is found but continue_with_setlocation is not, id ends as
    // R.id.continue_with_setlocation and later ids are never checked.
    missingId: {
      id = R.id.city_store;
      TextView cityStore = ViewBindings.findChildViewById(rootView, id);
      if (cityStore == null) {
        break missingId;
      }

      id = R.id.continue_with_setlocation;
      LinearLayout continueWithSetlocation = ViewBindings.findChildViewById(rootView, id);
      if (continueWithSetlocation == null) {
        break missingId;
      }

      id = R.id.ll_get_location;
      LinearLayout llGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (llGetLocation == null) {
        break missingId;
      }

      id = R.id.ll_get_set_taco;
      LinearLayout llGetSetTaco = ViewBindings.findChildViewById(rootView, id);
      if (llGetSetTaco == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      id = R.id.nostoreFound;
      LinearLayout nostoreFound = ViewBindings.findChildViewById(rootView, id);
      if (nostoreFound == null) {
        break missingId;
      }

      id = R.id.progress_bar_location;
      ProgressBar progressBarLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLocation == null) {
        break missingId;
      }

      id = R.id.scroolmap;
      NestedScrollView scroolmap = ViewBindings.findChildViewById(rootView, id);
      if (scroolmap == null) {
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

      id = R.id.storeRecyclerViewnew;
      RecyclerView storeRecyclerViewnew = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerViewnew == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root to
      // be a LinearLayout and throws ClassCastException for any other root type.
      return new NearbylocationCollpaseBinding((LinearLayout) rootView, cityStore,
          continueWithSetlocation, llGetLocation, llGetSetTaco, mainContent, nearByLocationTextView,
          nearByLocationlinearLayout, nostoreFound, progressBarLocation, scroolmap, setlocation,
          shimmerViewContainer, storeRecyclerViewnew);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; a layout that lacks any of the thirteen views fails
    // on the first bind rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
