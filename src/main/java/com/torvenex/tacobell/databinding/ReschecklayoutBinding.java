/*
 * Binds the reschecklayout layout, turning one container and three text views into typed fields.
 * inflate builds the view tree and returns bind's result. bind looks up each child in order, stops
 * at the first absent one and throws a NullPointerException with its resource name. A root that is
 * not a LinearLayout fails the cast in bind.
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

public final class ReschecklayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView txtShopTitle;

  private ReschecklayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliverlaterLL, @NonNull TextView noiwanttocontinuee,
      @NonNull TextView textLogout, @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.textLogout = textLogout;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReschecklayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReschecklayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which bind needs. When
    // attachToParent is true, the root is added below.
    View root = inflater.inflate(R.layout.reschecklayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReschecklayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Each break jumps past the return to the throw. Because id is set before every lookup, the
    // message names exactly the child that was missing.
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

      // Control gets here only when all four children were found.
      return new ReschecklayoutBinding((LinearLayout) rootView, deliverlaterLL, noiwanttocontinuee,
          textLogout, txtShopTitle);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
