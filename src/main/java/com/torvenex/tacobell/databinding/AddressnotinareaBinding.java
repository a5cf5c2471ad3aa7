/*
 * Binds the addressnotinarea layout, exposing a LinearLayout named deliverlaterLL and four
 * TextViews as final fields alongside the LinearLayout root. The inflate overloads funnel into
 * bind, which checks the five IDs in field order. It returns an instance only when every ID
 * resolves. The first absent ID ends the checks and its resource name goes into a
 * NullPointerException, so the IDs after it are never looked at.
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

public final class AddressnotinareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView tabChangetext;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView txtShopTitle;

  private AddressnotinareaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliverlaterLL, @NonNull TextView noiwanttocontinuee,
      @NonNull TextView tabChangetext, @NonNull TextView textOk, @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.tabChangetext = tabChangetext;
    this.textOk = textOk;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressnotinareaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With a null parent the inflater builds no layout
    // params, so the root's layout_ attributes do not take effect until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressnotinareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.addressnotinarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressnotinareaBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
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

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      return new AddressnotinareaBinding((LinearLayout) rootView, deliverlaterLL, noiwanttocontinuee,
          tabChangetext, textOk, txtShopTitle);
    }
    // getResourceName reports the ID that failed. For example, a layout without tabChangetext
    // yields a message ending in :id/tabChangetext, because deliverlaterLL and noiwanttocontinuee
    // were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
