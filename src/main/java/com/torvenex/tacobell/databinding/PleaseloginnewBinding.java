/*
 * Holds the views of the pleaseloginnew layout: seven required children plus the LinearLayout
 * root, located once in bind and kept in final fields. It carries the same children as the
 * pleaselogin holder plus couponn, which bind checks first. Callers get an instance through
 * inflate, which inflates then binds, or through bind on an existing view. Either way every field
 * is non-null, or a NullPointerException naming the absent ID is thrown.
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

public final class PleaseloginnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponn;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView tabChangetext;

  @NonNull
  public final TextView tc;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtShopTitle;

  private PleaseloginnewBinding(@NonNull LinearLayout rootView, @NonNull TextView couponn,
      @NonNull LinearLayout deliverlaterLL, @NonNull TextView tabChangetext, @NonNull TextView tc,
      @NonNull TextView textOk, @NonNull TextView tvCancel, @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.couponn = couponn;
    this.deliverlaterLL = deliverlaterLL;
    this.tabChangetext = tabChangetext;
    this.tc = tc;
    this.textOk = textOk;
    this.tvCancel = tvCancel;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; callers attach or display this view.
    return rootView;
  }

  @NonNull
  public static PleaseloginnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PleaseloginnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it even when the view is
    // not attached.
    View root = inflater.inflate(R.layout.pleaseloginnew, parent, false);
    // When true, parent must be non-null; addView on null throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PleaseloginnewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the last ID tried.
    int id;
    missingId: {
      // couponn is checked first, so if several views are absent the reported one is couponn; with
      // couponn present and tv_cancel missing, the lookups stop at tv_cancel and txtShopTitle is
      // never searched.
      id = R.id.couponn;
      TextView couponn = ViewBindings.findChildViewById(rootView, id);
      if (couponn == null) {
        break missingId;
      }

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

      id = R.id.tc;
      TextView tc = ViewBindings.findChildViewById(rootView, id);
      if (tc == null) {
        break missingId;
      }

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

      return new PleaseloginnewBinding((LinearLayout) rootView, couponn, deliverlaterLL,
          tabChangetext, tc, textOk, tvCancel, txtShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
