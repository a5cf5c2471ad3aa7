/*
 * Maps the seven child views of the getaddress_recycler_item layout to fields on one object.
 * inflate builds the view tree and passes its root to bind. bind looks up each id in order and
 * either throws for the first missing one or calls the private constructor. The root must be a
 * LinearLayout, which getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class GetaddressRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final LinearLayout deletetv;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivOthers;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Private, so only bind creates instances, and it passes only non-null views. Six of the seven
   * parameters come in same-type runs, so the order must match the call in bind.
   */
  private GetaddressRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Address,
      @NonNull TextView addressType, @NonNull LinearLayout deletetv, @NonNull ImageView ivHome,
      @NonNull ImageView ivOthers, @NonNull ImageView ivWork, @NonNull LinearLayout llEdit) {
    this.rootView = rootView;
    this.Address = Address;
    this.addressType = addressType;
    this.deletetv = deletetv;
    this.ivHome = ivHome;
    this.ivOthers = ivOthers;
    this.ivWork = ivWork;
    this.llEdit = llEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetaddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetaddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root that bind needs, while parent
    // still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.getaddress_recycler_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetaddressRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    // The first absent id in the order written is the one reported. For example, if iv_home and
    // llEdit are both missing, id holds R.id.iv_home when the block exits.
    missingId: {
      id = R.id.Address;
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.addressType;
      TextView addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      id = R.id.deletetv;
      LinearLayout deletetv = ViewBindings.findChildViewById(rootView, id);
      if (deletetv == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_others;
      ImageView ivOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivOthers == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast then requires the root element to be a LinearLayout,
      // or it throws ClassCastException.
      return new GetaddressRecyclerItemBinding((LinearLayout) rootView, Address, addressType,
          deletetv, ivHome, ivOthers, ivWork, llEdit);
    }
    // id is set by the last assignment before the break, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
