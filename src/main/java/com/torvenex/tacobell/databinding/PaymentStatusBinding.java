/*
 * Wraps the inflated payment_status layout, whose root is a LinearLayout, and holds typed
 * references to six of its child views so callers need not look them up by ID. Both inflate
 * overloads end in bind, which resolves every child once, in a fixed order. It then either builds
 * the holder or throws, naming the first ID it could not find. All fields are final and set only
 * by the private constructor, so an instance does not change after creation.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class PaymentStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView tabChangetext;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView txtShopTitle;

  @NonNull
  public final TextView txtTitle;

  private PaymentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliverlaterLL, @NonNull TextView noiwanttocontinuee,
      @NonNull TextView tabChangetext, @NonNull TextView textLogout,
      @NonNull TextView txtShopTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.tabChangetext = tabChangetext;
    this.textLogout = textLogout;
    this.txtShopTitle = txtShopTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it; attaching is
   * done here instead. With attachToParent true and a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentStatusBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it names the view that was absent.
    int id;
    missingId: {
      // IDs are checked in this order: if deliverlaterLL is present but noiwanttocontinuee is not,
      // id ends as R.id.noiwanttocontinuee, the later lookups are skipped and that name is
      // reported.
      id = R.id.deliverlaterLL;
      LinearLayout deliverlaterLL = ViewBindings.findChildViewById(rootView, id);
      if (deliverlaterLL == null) {
        break missingId;
      }

      id = R.id.noiwanttocontinuee;
      TextView noiwanttocontinuee = ViewBindings.findChildViewById(rootView, id);
      if (noiwanttocontinuee == null) {
        break missingId;
      }

      id = R.id.tabChangetext;
      TextView tabChangetext = ViewBindings.findChildViewById(rootView, id);
      if (tabChangetext == null) {
        break missingId;
      }

      // The layout ID text_logout maps to the field textLogout; the same snake-case to camel-case
      // mapping gives txtTitle from txt_title below.
      id = R.id.text_logout;
      TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PaymentStatusBinding((LinearLayout) rootView, deliverlaterLL, noiwanttocontinuee,
          tabChangetext, textLogout, txtShopTitle, txtTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
