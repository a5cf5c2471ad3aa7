/*
 * Gives typed access to the changedeliverytypeselfpickup layout, a LinearLayout root with two
 * LinearLayouts and six TextViews, all required. inflate creates the tree and passes its root to
 * bind. bind looks up each id under that root in order and either builds the binding or throws
 * with the first missing id's resource name. Several ids (deliverlaterLL, tabChangetext, text_ok,
 * tv_cancel, txtShopTitle) are the same R.id constants used by ChangedeliverytypeBinding. Because
 * lookups are scoped to the given root, each binding resolves them only within its own tree.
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

public final class ChangedeliverytypeselfpickupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all eight child
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tabChangetext;

  @NonNull
  public final TextView textOk;

  /**
   * Holds the view with id text_ok_, a different id from text_ok, which is held by textOk. Both
   * must be present.
   */
  @NonNull
  public final TextView textOk1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtShopTitle;

  private ChangedeliverytypeselfpickupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliverlaterLL, @NonNull LinearLayout ll1,
      @NonNull TextView tabChangetext, @NonNull TextView textOk, @NonNull TextView textOk1,
      @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.ll1 = ll1;
    this.tabChangetext = tabChangetext;
    this.textOk = textOk;
    this.textOk1 = textOk1;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller places the returned root.
   */
  @NonNull
  public static ChangedeliverytypeselfpickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangedeliverytypeselfpickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent. Attaching is a separate addView
    // on parent, which therefore must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.changedeliverytypeselfpickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangedeliverytypeselfpickupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. For
    // example, a missing ll1 leaves id equal to R.id.ll1 after only deliverlaterLL has been found.
    missingId: {
      id = R.id.deliverlaterLL;
      LinearLayout deliverlaterLL = ViewBindings.findChildViewById(rootView, id);
      if (deliverlaterLL == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      // This lookup uses text_ok_, not text_ok. Swapping the two ids would bind each field to the
      // other's view without any error.
      id = R.id.text_ok_;
      TextView textOk1 = ViewBindings.findChildViewById(rootView, id);
      if (textOk1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      // The constructor is reached only when every lookup has found its view. The argument order
      // must match the constructor, as six of the arguments share the TextView type.
      return new ChangedeliverytypeselfpickupBinding((LinearLayout) rootView, deliverlaterLL, ll1,
          tabChangetext, textOk, textOk1, tv1, tvCancel, txtShopTitle);
    }
    // The message ends in the failing entry, for example id/text_ok_ when that view is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
