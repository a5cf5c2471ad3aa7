/*
 * Binds the emptyuser layout, whose root is a LinearLayout, to four typed child views. inflate
 * builds the tree without attaching it, adding it with addView only on request, and passes the
 * root to bind. bind finds each child by ID in a fixed order and throws on the first one missing,
 * so an object exists only when all four were found.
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

public final class EmptyuserBinding implements ViewBinding {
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

  private EmptyuserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deliverlaterLL,
      @NonNull TextView noiwanttocontinuee, @NonNull TextView textLogout,
      @NonNull TextView txtShopTitle) {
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
  public static EmptyuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the LinearLayout root and not the parent;
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.emptyuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyuserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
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

      // Field and ID spellings differ here (textLogout versus text_logout), so search by the ID
      // when tracing this view in the layout.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new EmptyuserBinding((LinearLayout) rootView, deliverlaterLL, noiwanttocontinuee,
          textLogout, txtShopTitle);
    }
    // A miss on the first lookup, for example, yields a NullPointerException whose message ends in
    // the full name of deliverlaterLL's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
