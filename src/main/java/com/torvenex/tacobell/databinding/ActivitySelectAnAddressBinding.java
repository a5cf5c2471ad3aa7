/*
 * Holds direct references to the views of the activity_select_an_address layout so callers can
 * reach them without repeated id lookups. An instance comes from inflate, which builds the layout
 * and passes the new root to bind, or from bind alone on a view that was already inflated. bind
 * looks up nine child views by id in a fixed order and stops at the first one that is absent, so
 * the constructor runs only when every field can be set. Beyond these references the object holds
 * no state.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivitySelectAnAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addNewAddress;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout deliverHere;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView nonearByAddressfoundtext;

  @NonNull
  public final RecyclerView recyclerSelectAnAddress;

  @NonNull
  public final NestedScrollView scrollableContents;

  @NonNull
  public final SwitchCompat switch1;

  private ActivitySelectAnAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addNewAddress, @NonNull ImageView back,
      @NonNull LinearLayout deliverHere, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull TextView nonearByAddressfoundtext,
      @NonNull RecyclerView recyclerSelectAnAddress, @NonNull NestedScrollView scrollableContents,
      @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.back = back;
    this.deliverHere = deliverHere;
    this.footer = footer;
    this.header = header;
    this.nonearByAddressfoundtext = nonearByAddressfoundtext;
    this.recyclerSelectAnAddress = recyclerSelectAnAddress;
    this.scrollableContents = scrollableContents;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must place binding.getRoot() itself.
   */
  @NonNull
  public static ActivitySelectAnAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent is passed only so the
    // inflater can build LayoutParams that suit it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_select_an_address, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws only after root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAnAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.addNewAddress;
      // findChildViewById searches the views below rootView, so each id must belong to a
      // descendant of the root, not to the root itself.
      LinearLayout addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      // The checks run in field order, so if both back and footer were absent the error would name
      // only back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.deliver_here;
      LinearLayout deliverHere = ViewBindings.findChildViewById(rootView, id);
      if (deliverHere == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nonearByAddressfoundtext;
      TextView nonearByAddressfoundtext = ViewBindings.findChildViewById(rootView, id);
      if (nonearByAddressfoundtext == null) {
        break missingId;
      }

      id = R.id.recycler_select_an_address;
      RecyclerView recyclerSelectAnAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectAnAddress == null) {
        break missingId;
      }

      id = R.id.scrollableContents;
      NestedScrollView scrollableContents = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContents == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The top element of the layout must
      // be a RelativeLayout, or this cast throws ClassCastException instead of the missing-view
      // error.
      return new ActivitySelectAnAddressBinding((RelativeLayout) rootView, addNewAddress, back,
          deliverHere, footer, header, nonearByAddressfoundtext, recyclerSelectAnAddress,
          scrollableContents, switch1);
    }
    // id still holds the value assigned just before the break, and getResourceName turns it into
    // the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
