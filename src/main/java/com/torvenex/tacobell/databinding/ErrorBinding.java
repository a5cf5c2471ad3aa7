/*
 * Binds the error layout, rooted in a LinearLayout, to five typed child views. inflate creates the
 * tree unattached, optionally adds it to a parent, and hands the root to bind. bind resolves each
 * ID in turn and either returns a fully populated instance or throws naming the first ID it could
 * not find.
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

public final class ErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView tabChangetext;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtShopTitle;

  private ErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deliverlaterLL,
      @NonNull TextView tabChangetext, @NonNull TextView textOk, @NonNull TextView tvCancel,
      @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.tabChangetext = tabChangetext;
    this.textOk = textOk;
    this.tvCancel = tvCancel;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, as bind requires; the parent
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.deliverlaterLL;
      LinearLayout deliverlaterLL = ViewBindings.findChildViewById(rootView, id);
      if (deliverlaterLL == null) {
        break missingId;
      }

      id = R.id.tabChangetext;
      TextView tabChangetext = ViewBindings.findChildViewById(rootView, id);
      if (tabChangetext == null) {
        break missingId;
      }

      // The snake-case IDs text_ok and tv_cancel map to the camel-case fields textOk and tvCancel.
      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ErrorBinding((LinearLayout) rootView, deliverlaterLL, tabChangetext, textOk,
          tvCancel, txtShopTitle);
    }
    // Resolves the failing ID to its full resource name for the message; a missing tv_cancel, say,
    // is only reported when the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
