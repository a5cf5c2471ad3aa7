/*
 * Binds its layout, a LinearLayout root holding four required children of three view types. bind
 * looks them up in the order Tandc, imageback, skip, tandc and builds the binding only when all
 * four are present. Either inflate method inflates the layout and then defers to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityXboxThankyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tandc and tandc are two different ids that differ only by case: this TextView comes from
   * R.id.Tandc, while the RelativeLayout field tandc comes from R.id.tandc, so a typo in case
   * swaps which view is reached.
   */
  @NonNull
  public final TextView Tandc;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final TextView skip;

  @NonNull
  public final RelativeLayout tandc;

  private ActivityXboxThankyouBinding(@NonNull LinearLayout rootView, @NonNull TextView Tandc,
      @NonNull ImageView imageback, @NonNull TextView skip, @NonNull RelativeLayout tandc) {
    this.rootView = rootView;
    this.Tandc = Tandc;
    this.imageback = imageback;
    this.skip = skip;
    this.tandc = tandc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXboxThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXboxThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning the layout root; the optional attach happens
    // afterward by hand.
    View root = inflater.inflate(R.layout.activity_xbox_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXboxThankyouBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.Tandc;
      TextView Tandc = ViewBindings.findChildViewById(rootView, id);
      if (Tandc == null) {
        break missingId;
      }

      id = R.id.imageback;
      ImageView imageback = ViewBindings.findChildViewById(rootView, id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Case matters here: R.id.tandc is a separate id from R.id.Tandc looked up first, and a
      // missing one is reported by its own name.
      id = R.id.tandc;
      RelativeLayout tandc = ViewBindings.findChildViewById(rootView, id);
      if (tandc == null) {
        break missingId;
      }

      return new ActivityXboxThankyouBinding((LinearLayout) rootView, Tandc, imageback, skip,
          tandc);
    }
    // getResourceName turns the failed id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
