/*
 * Wraps the activity_edit_address layout, whose root is a ScrollView, and keeps a direct reference
 * to its one FrameLayout container. Both inflate overloads end in bind. Callers holding an
 * existing view can call bind directly. bind looks the container up by id and either builds the
 * binding or throws a NullPointerException that names the missing view.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout containerEditAddress;

  private ActivityEditAddressBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout containerEditAddress) {
    this.rootView = rootView;
    this.containerEditAddress = containerEditAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it. Attaching
    // is left to the next step, so the view is added at most once, through addView.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_edit_address;
      FrameLayout containerEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerEditAddress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type fails here with a
      // ClassCastException.
      return new ActivityEditAddressBinding((ScrollView) rootView, containerEditAddress);
    }
    // getResourceName turns the int id back into its readable package:type/entry name, so a
    // missing container shows up as a name ending in id/container_edit_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
