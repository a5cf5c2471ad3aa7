/*
 * Holds typed references to fifteen views of one inflated nearbyrestaurantrecycleritem layout:
 * text fields, images, layouts and a card. Callers get an instance from inflate, which inflates
 * and then calls bind, or from bind on a view they inflated themselves. bind checks the fifteen
 * ids one after another in a fixed order. It constructs the binding only when every one is
 * present, and otherwise throws, naming the first missing id. All fields are final and assigned
 * once, so a binding always refers to the tree it was made from.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class NearbyrestaurantrecycleritemBinding implements ViewBinding {
  /**
   * The view handed to bind, cast rather than looked up, so getRoot returns that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewStore;

  @NonNull
  public final TextView closed;

  @NonNull
  public final TextView closingHours;

  @NonNull
  public final ImageView delivery;

  @NonNull
  public final ImageView dineIn;

  @NonNull
  public final ImageView ivRestaurantImage;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llSelectRestaurants;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView restaurantplacename;

  @NonNull
  public final TextView restaurantsDistance;

  @NonNull
  public final TextView restauranttxtaddress;

  @NonNull
  public final RelativeLayout selctStore;

  @NonNull
  public final ImageView selectcard;

  @NonNull
  public final TextView timeleft;

  /**
   * Private; bind is the only caller and passes fifteen views it has already checked for null.
   */
  private NearbyrestaurantrecycleritemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewStore, @NonNull TextView closed, @NonNull TextView closingHours,
      @NonNull ImageView delivery, @NonNull ImageView dineIn,
      @NonNull ImageView ivRestaurantImage, @NonNull ImageView ivWifi,
      @NonNull LinearLayout llSelectRestaurants, @NonNull TextView openingHours,
      @NonNull TextView restaurantplacename, @NonNull TextView restaurantsDistance,
      @NonNull TextView restauranttxtaddress, @NonNull RelativeLayout selctStore,
      @NonNull ImageView selectcard, @NonNull TextView timeleft) {
    this.rootView = rootView;
    this.cardViewStore = cardViewStore;
    this.closed = closed;
    this.closingHours = closingHours;
    this.delivery = delivery;
    this.dineIn = dineIn;
    this.ivRestaurantImage = ivRestaurantImage;
    this.ivWifi = ivWifi;
    this.llSelectRestaurants = llSelectRestaurants;
    this.openingHours = openingHours;
    this.restaurantplacename = restaurantplacename;
    this.restaurantsDistance = restaurantsDistance;
    this.restauranttxtaddress = restauranttxtaddress;
    this.selctStore = selctStore;
    this.selectcard = selectcard;
    this.timeleft = timeleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyrestaurantrecycleritemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root lacks parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyrestaurantrecycleritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true the inflater would return the parent, not the
    // layout root bind needs. The parent is still passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.nearbyrestaurantrecycleritem, parent, false);
    // If attachToParent is true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyrestaurantrecycleritemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so the first null breaks out with that view's id; for
    // example, with cardViewStore, closed and closing_hours present but delivery absent, id is
    // R.id.delivery and the remaining eleven ids are never looked up.
    missingId: {
      id = R.id.cardViewStore;
      CardView cardViewStore = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStore == null) {
        break missingId;
      }

      id = R.id.closed;
      TextView closed = ViewBindings.findChildViewById(rootView, id);
      if (closed == null) {
        break missingId;
      }

      id = R.id.closing_hours;
      TextView closingHours = ViewBindings.findChildViewById(rootView, id);
      if (closingHours == null) {
        break missingId;
      }

      id = R.id.delivery;
      ImageView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.dineIn;
      ImageView dineIn = ViewBindings.findChildViewById(rootView, id);
      if (dineIn == null) {
        break missingId;
      }

      id = R.id.iv_restaurant_image;
      ImageView ivRestaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantImage == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_select_restaurants;
      LinearLayout llSelectRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRestaurants == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.restaurantplacename;
      TextView restaurantplacename = ViewBindings.findChildViewById(rootView, id);
      if (restaurantplacename == null) {
        break missingId;
      }

      id = R.id.restaurants_distance;
      TextView restaurantsDistance = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsDistance == null) {
        break missingId;
      }

      id = R.id.restauranttxtaddress;
      TextView restauranttxtaddress = ViewBindings.findChildViewById(rootView, id);
      if (restauranttxtaddress == null) {
        break missingId;
      }

      id = R.id.selct_store;
      RelativeLayout selctStore = ViewBindings.findChildViewById(rootView, id);
      if (selctStore == null) {
        break missingId;
      }

      id = R.id.selectcard;
      ImageView selectcard = ViewBindings.findChildViewById(rootView, id);
      if (selectcard == null) {
        break missingId;
      }

      id = R.id.timeleft;
      TextView timeleft = ViewBindings.findChildViewById(rootView, id);
      if (timeleft == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new NearbyrestaurantrecycleritemBinding((LinearLayout) rootView, cardViewStore, closed,
          closingHours, delivery, dineIn, ivRestaurantImage, ivWifi, llSelectRestaurants,
          openingHours, restaurantplacename, restaurantsDistance, restauranttxtaddress, selctStore,
          selectcard, timeleft);
    }
    // Maps the integer id to its package:id/entry resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing any of the fifteen views fails at bind time
    // instead of yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
