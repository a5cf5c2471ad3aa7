/*
 * Binds the profile_alertdialog_deleteaddress layout, holding its LinearLayout root and four
 * required children in final fields. inflate creates the tree, optionally adds it to a parent, and
 * then calls bind. bind resolves deliverlaterLL, noiwanttocontinuee, txtShopTitle and
 * yes_i_want_to_delete in that order and stops at the first one it cannot find.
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

public final class ProfileAlertdialogDeleteaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView txtShopTitle;

  @NonNull
  public final TextView yesIWantToDelete;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ProfileAlertdialogDeleteaddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliverlaterLL, @NonNull TextView noiwanttocontinuee,
      @NonNull TextView txtShopTitle, @NonNull TextView yesIWantToDelete) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.txtShopTitle = txtShopTitle;
    this.yesIWantToDelete = yesIWantToDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAlertdialogDeleteaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding rather than the parent, whether or not the root was attached.
   */
  @NonNull
  public static ProfileAlertdialogDeleteaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_alertdialog_deleteaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAlertdialogDeleteaddressBinding bind(@NonNull View rootView) {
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

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      // The layout ID yes_i_want_to_delete becomes the field yesIWantToDelete; it is searched
      // last, so it is reported only when the other three are present.
      id = R.id.yes_i_want_to_delete;
      TextView yesIWantToDelete = ViewBindings.findChildViewById(rootView, id);
      if (yesIWantToDelete == null) {
        break missingId;
      }

      return new ProfileAlertdialogDeleteaddressBinding((LinearLayout) rootView, deliverlaterLL,
          noiwanttocontinuee, txtShopTitle, yesIWantToDelete);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null, for example
    // R.id.txtShopTitle when that view alone is absent, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
