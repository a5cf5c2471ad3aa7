/*
 * Binds the fragment_store layout to typed fields so callers reach its thirteen child views
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each child by ID under that root and passes them all to the private constructor; it
 * can also be called directly on a tree inflated elsewhere. An instance exists only when every
 * lookup succeeded, so each field is non-null and fixed for the binding's life. A missing child
 * ends construction with a NullPointerException naming the absent ID.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentStoreBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields follow bind's lookup order, and that order decides which ID is reported when several
   * are missing: with both city and state absent the message names city, since it is checked
   * first.
   */
  @NonNull
  public final TextView SelectCity;

  @NonNull
  public final TextView SelectLocality;

  @NonNull
  public final TextView SelectState;

  @NonNull
  public final Spinner city;

  @NonNull
  public final TextView cityStore;

  @NonNull
  public final TextView clearfilter;

  @NonNull
  public final LinearLayout linearLayoutLocation;

  @NonNull
  public final Spinner locality;

  @NonNull
  public final EditText nearByLocationTextView;

  @NonNull
  public final LinearLayout nostoreFound;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Spinner state;

  @NonNull
  public final RecyclerView storeFragmentRecycler;

  /**
   * Private so instances come only from bind, which has already checked each argument; the
   * constructor stores the references as given.
   */
  private FragmentStoreBinding(@NonNull NestedScrollView rootView, @NonNull TextView SelectCity,
      @NonNull TextView SelectLocality, @NonNull TextView SelectState, @NonNull Spinner city,
      @NonNull TextView cityStore, @NonNull TextView clearfilter,
      @NonNull LinearLayout linearLayoutLocation, @NonNull Spinner locality,
      @NonNull EditText nearByLocationTextView, @NonNull LinearLayout nostoreFound,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Spinner state,
      @NonNull RecyclerView storeFragmentRecycler) {
    this.rootView = rootView;
    this.SelectCity = SelectCity;
    this.SelectLocality = SelectLocality;
    this.SelectState = SelectState;
    this.city = city;
    this.cityStore = cityStore;
    this.clearfilter = clearfilter;
    this.linearLayoutLocation = linearLayoutLocation;
    this.locality = locality;
    this.nearByLocationTextView = nearByLocationTextView;
    this.nostoreFound = nostoreFound;
    this.shimmerViewContainer = shimmerViewContainer;
    this.state = state;
    this.storeFragmentRecycler = storeFragmentRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the tree is built detached, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and that
    // root is the view bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated fragment_store tree, but the root must be a NestedScrollView or the cast
   * in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.Select_City;
      // The lookup is generic and typed by the assignment, so a view of another class under this
      // ID fails with ClassCastException rather than breaking out of the block.
      TextView SelectCity = ViewBindings.findChildViewById(rootView, id);
      if (SelectCity == null) {
        break missingId;
      }

      id = R.id.Select_locality;
      TextView SelectLocality = ViewBindings.findChildViewById(rootView, id);
      if (SelectLocality == null) {
        break missingId;
      }

      id = R.id.Select_state;
      TextView SelectState = ViewBindings.findChildViewById(rootView, id);
      if (SelectState == null) {
        break missingId;
      }

      id = R.id.city;
      Spinner city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_store;
      TextView cityStore = ViewBindings.findChildViewById(rootView, id);
      if (cityStore == null) {
        break missingId;
      }

      id = R.id.clearfilter;
      TextView clearfilter = ViewBindings.findChildViewById(rootView, id);
      if (clearfilter == null) {
        break missingId;
      }

      id = R.id.linear_layout_location;
      LinearLayout linearLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLocation == null) {
        break missingId;
      }

      id = R.id.locality;
      Spinner locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.nearByLocationTextView;
      EditText nearByLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (nearByLocationTextView == null) {
        break missingId;
      }

      id = R.id.nostoreFound;
      LinearLayout nostoreFound = ViewBindings.findChildViewById(rootView, id);
      if (nostoreFound == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.store_fragment_recycler;
      RecyclerView storeFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storeFragmentRecycler == null) {
        break missingId;
      }

      return new FragmentStoreBinding((NestedScrollView) rootView, SelectCity, SelectLocality,
          SelectState, city, cityStore, clearfilter, linearLayoutLocation, locality,
          nearByLocationTextView, nostoreFound, shimmerViewContainer, state, storeFragmentRecycler);
    }
    // getResourceName turns the int ID into its package:id/name form, so a missing
    // R.id.clearfilter yields a message ending in :id/clearfilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
