/*
 * Binds the dialog_update_app layout to an object holding its root LinearLayout, one child
 * LinearLayout and two TextViews. inflate builds the tree and passes it to bind, which looks up
 * the three children in order and constructs the object only if all are found, otherwise throwing
 * with the first missing id.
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

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVer;

  private DialogUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUpdate,
      @NonNull TextView tvUpdate, @NonNull TextView tvVer) {
    this.rootView = rootView;
    this.llUpdate = llUpdate;
    this.tvUpdate = tvUpdate;
    this.tvVer = tvVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; a non-null parent only provides layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_update is found but tv_update is not, id still holds R.id.tv_update at the break, so
    // the message names tv_update and tv_ver is not looked up.
    missingId: {
      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_ver;
      TextView tvVer = ViewBindings.findChildViewById(rootView, id);
      if (tvVer == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a non-LinearLayout root throws ClassCastException
      // here.
      return new DialogUpdateAppBinding((LinearLayout) rootView, llUpdate, tvUpdate, tvVer);
    }
    // Converts the failing id to its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
