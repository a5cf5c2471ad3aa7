/*
 * Gives typed access to the views of the activity_selected_store layout, whose top element is a
 * NestedScrollView. inflate builds the layout, optionally adds it to a parent, and then defers to
 * bind. bind resolves nine descendants by id, two of them RecyclerViews and one a material
 * TabLayout, and throws as soon as one is absent. A binding that is returned therefore has all its
 * fields non-null and keeps no state beyond these references.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySelectedStoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView BackButton;

  @NonNull
  public final TextView StoreAddressName;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout flInsideSelectedStore;

  @NonNull
  public final RecyclerView recommendedRecycler;

  @NonNull
  public final RecyclerView selectedStore;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storePlaceName;

  @NonNull
  public final TabLayout tabChallengesstore;

  private ActivitySelectedStoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView BackButton, @NonNull TextView StoreAddressName,
      @NonNull CardView cardview, @NonNull FrameLayout flInsideSelectedStore,
      @NonNull RecyclerView recommendedRecycler, @NonNull RecyclerView selectedStore,
      @NonNull ImageView storeImage, @NonNull TextView storePlaceName,
      @NonNull TabLayout tabChallengesstore) {
    this.rootView = rootView;
    this.BackButton = BackButton;
    this.StoreAddressName = StoreAddressName;
    this.cardview = cardview;
    this.flInsideSelectedStore = flInsideSelectedStore;
    this.recommendedRecycler = recommendedRecycler;
    this.selectedStore = selectedStore;
    this.storeImage = storeImage;
    this.storePlaceName = storePlaceName;
    this.tabChallengesstore = tabChallengesstore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent LayoutParams; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from parent
    // without adding the view; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_selected_store, parent, false);
    // parent is nullable, but this branch needs it to be non-null; passing true with null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The field is named BackButton but the id is _back_button, so if this view were absent the
      // error message would name _back_button.
      id = R.id._back_button;
      ImageView BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.StoreAddressName;
      TextView StoreAddressName = ViewBindings.findChildViewById(rootView, id);
      if (StoreAddressName == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.fl_inside_selected_store;
      FrameLayout flInsideSelectedStore = ViewBindings.findChildViewById(rootView, id);
      if (flInsideSelectedStore == null) {
        break missingId;
      }

      id = R.id.recommended_recycler;
      RecyclerView recommendedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRecycler == null) {
        break missingId;
      }

      // The second RecyclerView is looked up separately from recommended_recycler; each needs its
      // own distinct id in the layout.
      id = R.id.selected_store;
      RecyclerView selectedStore = ViewBindings.findChildViewById(rootView, id);
      if (selectedStore == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storePlaceName;
      TextView storePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (storePlaceName == null) {
        break missingId;
      }

      // Last lookup, so the error for this id appears only after every earlier id has been found.
      id = R.id.tabChallengesstore;
      TabLayout tabChallengesstore = ViewBindings.findChildViewById(rootView, id);
      if (tabChallengesstore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If the layout's top element is not a
      // NestedScrollView, this cast throws ClassCastException.
      return new ActivitySelectedStoreBinding((NestedScrollView) rootView, BackButton,
          StoreAddressName, cardview, flInsideSelectedStore, recommendedRecycler, selectedStore,
          storeImage, storePlaceName, tabChallengesstore);
    }
    // id holds the id from the failed check, and getResourceName expands it to a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so inflate and bind declare nothing, yet either can fail
    // at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
