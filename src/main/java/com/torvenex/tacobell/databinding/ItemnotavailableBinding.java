/*
 * Holds the views of the itemnotavailable layout, a LinearLayout root with the deliverlaterLL
 * container and four text views, among them text_ok and txtShopTitle. inflate creates the tree and
 * passes it to bind, which checks the five ids one after another and builds the holder only if all
 * are present. A missing view ends the checks at once and is reported by its resource name in a
 * NullPointerException.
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

public final class ItemnotavailableBinding implements ViewBinding {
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

  private ItemnotavailableBinding(@NonNull LinearLayout rootView,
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
  public static ItemnotavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached and carries no container layout params; the
    // caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemnotavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is always the inflated root, not parent.
    // Attaching, when asked for, happens with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.itemnotavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind re-checks the tree that was just inflated, so a layout edit that drops one of these ids
    // fails here on first use.
    return bind(root);
  }

  @NonNull
  public static ItemnotavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking every view reports deliverlaterLL.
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

      // Requires the layout's root to be a LinearLayout, as getRoot's return type promises.
      return new ItemnotavailableBinding((LinearLayout) rootView, deliverlaterLL,
          noiwanttocontinuee, tabChangetext, textOk, txtShopTitle);
    }
    // The message names the resource in full, e.g. "com.torvenex.tacobell:id/text_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
