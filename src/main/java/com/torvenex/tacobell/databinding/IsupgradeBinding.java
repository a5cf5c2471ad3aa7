/*
 * Binds the six child views of the isupgrade layout to fields on a single object. Either inflate
 * overload builds the view tree and hands its root to bind. bind checks each of the six ids in
 * order and throws NullPointerException naming the first absent one. Only when all are found does
 * it cast the root to LinearLayout and call the private constructor.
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

public final class IsupgradeBinding implements ViewBinding {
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

  /**
   * Only bind calls this, with views already checked for null. Five of the six views are
   * TextViews, so the argument order must match the call in bind or the wrong text field gets
   * bound.
   */
  private IsupgradeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deliverlaterLL,
      @NonNull TextView noiwanttocontinuee, @NonNull TextView tabChangetext,
      @NonNull TextView textLogout, @NonNull TextView txtShopTitle, @NonNull TextView txtTitle) {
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
  public static IsupgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns this layout's root rather than the
    // parent. The parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.isupgrade, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsupgradeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    // The first absent id in the order written ends the block. For example, if text_logout and
    // txt_title are both missing, id holds R.id.text_logout and only that name is reported.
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

      // Reached only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new IsupgradeBinding((LinearLayout) rootView, deliverlaterLL, noiwanttocontinuee,
          tabChangetext, textLogout, txtShopTitle, txtTitle);
    }
    // getResourceName turns the id left by the break into a package:type/entry string, so a
    // missing txt_title gives a name ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
