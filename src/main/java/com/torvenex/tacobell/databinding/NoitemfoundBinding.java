/*
 * Binds the noitemfound layout by holding typed references to six of its views: one LinearLayout
 * and five TextViews. Callers either inflate the layout through an inflate overload or hand an
 * existing view to bind; both paths go through bind. bind checks the six ids in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first absent id.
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

public final class NoitemfoundBinding implements ViewBinding {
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
   * Private, so instances exist only through bind, after all six views were found.
   */
  private NoitemfoundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deliverlaterLL,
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
  public static NoitemfoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoitemfoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; attaching
    // is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.noitemfound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoitemfoundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are matched by number only, so bind accepts any LinearLayout-rooted view that contains
    // all six ids, not only one inflated from noitemfound. id is set before each lookup, so after
    // a break it names the view that was missing.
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

      // The cast requires the root to be a LinearLayout.
      return new NoitemfoundBinding((LinearLayout) rootView, deliverlaterLL, noiwanttocontinuee,
          tabChangetext, textLogout, txtShopTitle, txtTitle);
    }
    // Resolves the missing id to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
