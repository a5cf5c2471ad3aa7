/*
 * Binds the selected-store row layout, exposing eleven children found by id plus the root view
 * under a second name. inflate creates the tree and passes it to bind, which checks each child in
 * a fixed order and builds the object only when all are present. If a check fails, control drops
 * to the end of bind, which turns the last id tried into an exception message. The result keeps
 * final references that stay tied to this one tree.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class SelectedstoreRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closingHours;

  @NonNull
  public final CardView imgCardview;

  @NonNull
  public final ImageView imgStoreSelected;

  /**
   * The same object as rootView, taken by cast instead of by id lookup, so it always exists once
   * the cast succeeds.
   */
  @NonNull
  public final LinearLayout llStoreSelected;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeDelivery;

  @NonNull
  public final ImageView storeDineIn;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final ImageView storeIsWifi;

  @NonNull
  public final TextView storePlace;

  @NonNull
  public final ImageView storecard;

  /**
   * Only bind calls this, after every child reference has passed its null check.
   */
  private SelectedstoreRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closingHours, @NonNull CardView imgCardview,
      @NonNull ImageView imgStoreSelected, @NonNull LinearLayout llStoreSelected,
      @NonNull TextView openingHours, @NonNull TextView storeAddress,
      @NonNull ImageView storeDelivery, @NonNull ImageView storeDineIn,
      @NonNull ImageView storeImage, @NonNull ImageView storeIsWifi, @NonNull TextView storePlace,
      @NonNull ImageView storecard) {
    this.rootView = rootView;
    this.closingHours = closingHours;
    this.imgCardview = imgCardview;
    this.imgStoreSelected = imgStoreSelected;
    this.llStoreSelected = llStoreSelected;
    this.openingHours = openingHours;
    this.storeAddress = storeAddress;
    this.storeDelivery = storeDelivery;
    this.storeDineIn = storeDineIn;
    this.storeImage = storeImage;
    this.storeIsWifi = storeIsWifi;
    this.storePlace = storePlace;
    this.storecard = storecard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedstoreRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedstoreRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. Attaching below keeps
    // root pointing at the row itself, which bind needs to search beneath and cast.
    View root = inflater.inflate(R.layout.selectedstore_recycler_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedstoreRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path.
    // id is set before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.closing_hours;
      TextView closingHours = ViewBindings.findChildViewById(rootView, id);
      if (closingHours == null) {
        break missingId;
      }

      id = R.id.img_cardview;
      CardView imgCardview = ViewBindings.findChildViewById(rootView, id);
      if (imgCardview == null) {
        break missingId;
      }

      id = R.id.img_store_selected;
      ImageView imgStoreSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreSelected == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, so this step cannot break out and
      // leaves id at its previous value.
      LinearLayout llStoreSelected = (LinearLayout) rootView;

      id = R.id.opening_hours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_delivery;
      ImageView storeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (storeDelivery == null) {
        break missingId;
      }

      id = R.id.store_dine_in;
      ImageView storeDineIn = ViewBindings.findChildViewById(rootView, id);
      if (storeDineIn == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.store_is_wifi;
      ImageView storeIsWifi = ViewBindings.findChildViewById(rootView, id);
      if (storeIsWifi == null) {
        break missingId;
      }

      id = R.id.store_place;
      TextView storePlace = ViewBindings.findChildViewById(rootView, id);
      if (storePlace == null) {
        break missingId;
      }

      id = R.id.storecard;
      ImageView storecard = ViewBindings.findChildViewById(rootView, id);
      if (storecard == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as llStoreSelected, so
      // both fields refer to the same view.
      return new SelectedstoreRecyclerItemBinding((LinearLayout) rootView, closingHours, imgCardview,
          imgStoreSelected, llStoreSelected, openingHours, storeAddress, storeDelivery, storeDineIn,
          storeImage, storeIsWifi, storePlace, storecard);
    }
    // Runs only after a break; for example, if store_place is absent, id still holds
    // R.id.store_place and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
