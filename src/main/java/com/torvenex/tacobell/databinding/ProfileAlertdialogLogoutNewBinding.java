/*
 * Binds the profile_alertdialog_logout_new layout, which needs only two children,
 * noiwanttocontinuee and txtShopTitle, besides its LinearLayout root. inflate builds the view tree
 * and passes it to bind. bind finds both children by ID and returns a holder, or throws a
 * NullPointerException naming the first one missing.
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

public final class ProfileAlertdialogLogoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView txtShopTitle;

  private ProfileAlertdialogLogoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noiwanttocontinuee, @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ProfileAlertdialogLogoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAlertdialogLogoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_alertdialog_logout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAlertdialogLogoutNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, only noiwanttocontinuee is named, since the search stops at the
      // first null.
      id = R.id.noiwanttocontinuee;
      TextView noiwanttocontinuee = ViewBindings.findChildViewById(rootView, id);
      if (noiwanttocontinuee == null) {
        break missingId;
      }

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ProfileAlertdialogLogoutNewBinding((LinearLayout) rootView, noiwanttocontinuee,
          txtShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
