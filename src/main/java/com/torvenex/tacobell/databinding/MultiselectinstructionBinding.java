/*
 * Binds the multiselectinstruction layout: two TextViews, an inner LinearLayout, a ProgressBar and
 * a RecyclerView under a LinearLayout root. Callers use inflate or bind. Both paths run bind,
 * which looks up the five views in declaration order and throws NullPointerException naming the
 * first absent id. After that the fields are final and non-null.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class MultiselectinstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the layout id OK exactly, since binding field names are taken from ids.
   */
  @NonNull
  public final TextView OK;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerVIew;

  private MultiselectinstructionBinding(@NonNull LinearLayout rootView, @NonNull TextView OK,
      @NonNull TextView cancelButton, @NonNull LinearLayout deliverlaterLL,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerVIew) {
    this.rootView = rootView;
    this.OK = OK;
    this.cancelButton = cancelButton;
    this.deliverlaterLL = deliverlaterLL;
    this.progressBar = progressBar;
    this.recyclerVIew = recyclerVIew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectinstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectinstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added by hand below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.multiselectinstruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order OK, cancel_button, deliverlaterLL, progress_bar, recyclerVIew. A null
   * result breaks out with id still set to that view's id.
   */
  @NonNull
  public static MultiselectinstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.OK;
      TextView OK = ViewBindings.findChildViewById(rootView, id);
      if (OK == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deliverlaterLL;
      LinearLayout deliverlaterLL = ViewBindings.findChildViewById(rootView, id);
      if (deliverlaterLL == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerVIew;
      RecyclerView recyclerVIew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVIew == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new MultiselectinstructionBinding((LinearLayout) rootView, OK, cancelButton,
          deliverlaterLL, progressBar, recyclerVIew);
    }
    // getResourceName gives a name such as package:id/progress_bar, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
