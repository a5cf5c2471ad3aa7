/*
 * Binds the four child views of the header_layout layout to fields. Both inflate overloads end in
 * bind, which checks each of the four ids in order and throws for the first one missing. Only when
 * all four are found does it call the private constructor with the root cast to LinearLayout.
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

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addicon;

  @NonNull
  public final RelativeLayout llFlexibiltyChallenges;

  @NonNull
  public final ImageView removeicon;

  @NonNull
  public final TextView textdata;

  /**
   * Reached only from bind with non-null views. addicon and removeicon are both ImageView, so
   * swapping them in the call would compile but bind each field to the other icon.
   */
  private HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addicon,
      @NonNull RelativeLayout llFlexibiltyChallenges, @NonNull ImageView removeicon,
      @NonNull TextView textdata) {
    this.rootView = rootView;
    this.addicon = addicon;
    this.llFlexibiltyChallenges = llFlexibiltyChallenges;
    this.removeicon = removeicon;
    this.textdata = textdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach the view itself: with attachToRoot true it would return the
    // parent, which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    // A non-null parent is required when attachToParent is true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    // Checks run addicon, llFlexibiltyChallenges, removeicon, textdata. If removeicon and textdata
    // are both absent, only removeicon is reported.
    missingId: {
      id = R.id.addicon;
      ImageView addicon = ViewBindings.findChildViewById(rootView, id);
      if (addicon == null) {
        break missingId;
      }

      id = R.id.llFlexibiltyChallenges;
      RelativeLayout llFlexibiltyChallenges = ViewBindings.findChildViewById(rootView, id);
      if (llFlexibiltyChallenges == null) {
        break missingId;
      }

      id = R.id.removeicon;
      ImageView removeicon = ViewBindings.findChildViewById(rootView, id);
      if (removeicon == null) {
        break missingId;
      }

      id = R.id.textdata;
      TextView textdata = ViewBindings.findChildViewById(rootView, id);
      if (textdata == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout; any other root class throws
      // ClassCastException after all four lookups pass.
      return new HeaderLayoutBinding((LinearLayout) rootView, addicon, llFlexibiltyChallenges,
          removeicon, textdata);
    }
    // Reached only via break with id naming the missing view; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
