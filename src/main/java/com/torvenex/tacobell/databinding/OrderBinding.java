/*
 * Binds the order layout, which has a LinearLayout root, two LinearLayout children and one
 * SwitchCompat. Both inflate overloads build the tree from R.layout.order and return bind's
 * result. bind resolves the three children by ID in a fixed order and builds the object only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class OrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout continueWithOtp;

  @NonNull
  public final LinearLayout editLinearlayout;

  /**
   * Typed as SwitchCompat, so the view matched by R.id.switch1 must be that class or a subclass,
   * or assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switch1;

  private OrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout continueWithOtp,
      @NonNull LinearLayout editLinearlayout, @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.continueWithOtp = continueWithOtp;
    this.editLinearlayout = editLinearlayout;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.continue_with_otp;
      LinearLayout continueWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (continueWithOtp == null) {
        break missingId;
      }

      id = R.id.edit_linearlayout;
      LinearLayout editLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (editLinearlayout == null) {
        break missingId;
      }

      id = R.id.switch1;
      // The generic lookup result is assigned straight to SwitchCompat; if the view with this ID
      // is some other widget, the cast inside the assignment fails.
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      return new OrderBinding((LinearLayout) rootView, continueWithOtp, editLinearlayout, switch1);
    }
    // Only reached through a break; id then names the child that failed, such as edit_linearlayout
    // when continue_with_otp was found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
