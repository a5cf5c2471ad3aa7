/*
 * Gives typed access to the views of the feedback layout. inflate builds the view tree from
 * R.layout.feedback, optionally adds it to a parent, and passes it to bind. bind looks up five
 * required children by id and wraps them with the root in a binding whose fields are final. A
 * lookup that fails throws a NullPointerException naming the first id not found, so a caller gets
 * either every field non-null or no binding at all.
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

public final class FeedbackBinding implements ViewBinding {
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

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deliverlaterLL,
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
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, and asking for it with a null parent throws.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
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

      return new FeedbackBinding((LinearLayout) rootView, deliverlaterLL, tabChangetext, textOk,
          tvCancel, txtShopTitle);
    }
    // id still holds the value tried last, so the message names the first view that was not found.
    // getResourceName turns the number into a readable name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
