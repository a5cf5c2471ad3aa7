/*
 * Binds the activity_add_address layout: a ScrollView root holding one FrameLayout,
 * container_address. Inflation goes through bind, which fails if that container is absent, so a
 * built instance always carries it.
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

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout containerAddress;

  private ActivityAddAddressBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout containerAddress) {
    this.rootView = rootView;
    this.containerAddress = containerAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. addView below attaches it only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_address;
      FrameLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      // A missing container leaves the block. The code after the block turns the resource ID into
      // its name for the NullPointerException message.
      if (containerAddress == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView, else ClassCastException is thrown.
      return new ActivityAddAddressBinding((ScrollView) rootView, containerAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
