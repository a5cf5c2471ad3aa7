/*
 * Binds the selectstore layout to four child views and its LinearLayout root. inflate builds the
 * tree and then runs bind, which checks the children one at a time and constructs the object only
 * when all four exist. The labelled block gives one shared failure path that names whichever id
 * was missing.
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

public final class SelectstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView txtShopTitle;

  /**
   * Only bind reaches this, with every child already confirmed non-null.
   */
  private SelectstoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deliverlaterLL,
      @NonNull TextView noiwanttocontinuee, @NonNull TextView textOk,
      @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.textOk = textOk;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is separate so that bind gets the inflated
    // root itself.
    View root = inflater.inflate(R.layout.selectstore, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a real parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectstoreBinding bind(@NonNull View rootView) {
    int id;
    // Some ids here also appear in SelectrestaurantsBinding, but each lookup searches only this
    // tree, so a match in another layout does not count. On a null result, id holds the failing
    // id.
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

      // Casting rootView requires the layout's top element to be a LinearLayout.
      return new SelectstoreBinding((LinearLayout) rootView, deliverlaterLL, noiwanttocontinuee,
          textOk, txtShopTitle);
    }
    // Reports the name of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
