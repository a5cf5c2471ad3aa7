/*
 * Binds the pleaselogin layout: either inflate overload creates the view tree and hands its root
 * to bind. bind finds six required children by ID and stores them with the LinearLayout root in
 * final fields. A missing child stops the process with a NullPointerException that names the ID,
 * so a holder returned from here has every field non-null.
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

public final class PleaseloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PleaseloginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deliverlaterLL,
      @NonNull TextView tabChangetext, @NonNull TextView tc, @NonNull TextView textOk,
      @NonNull TextView tvCancel, @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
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
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static PleaseloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PleaseloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.pleaselogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PleaseloginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw, so one throw site serves every view.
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

      // tc is looked up like the others and is required, so a layout without it cannot be bound.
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

      return new PleaseloginBinding((LinearLayout) rootView, deliverlaterLL, tabChangetext, tc,
          textOk, tvCancel, txtShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
