/*
 * Binds the logoutuser layout, a LinearLayout root with one nested LinearLayout and six TextViews,
 * all required and exposed as final fields. Callers go through inflate or bind. bind looks up the
 * seven descendants in order and either builds the binding through the private constructor or
 * throws naming the first absent id, so a returned binding never has a null field.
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

public final class LogoutuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView tabChangetext;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView tvHey;

  @NonNull
  public final TextView tvLogoutDelete;

  @NonNull
  public final TextView txtShopTitle;

  /**
   * Only bind calls this, passing views it has already checked; the final fields keep the
   * binding's set of views fixed for its lifetime.
   */
  private LogoutuserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deliverlaterLL,
      @NonNull TextView noiwanttocontinuee, @NonNull TextView tabChangetext,
      @NonNull TextView textOk, @NonNull TextView tvHey, @NonNull TextView tvLogoutDelete,
      @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.tabChangetext = tabChangetext;
    this.textOk = textOk;
    this.tvHey = tvHey;
    this.tvLogoutDelete = tvLogoutDelete;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so layout_ attributes on the root in the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params here; attaching is done below, and a true
    // attachToParent with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.logoutuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutuserBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
    // Each failed lookup jumps straight past the remaining ones, so a layout lacking text_ok never
    // searches for tvHey, tvLogoutDelete or txtShopTitle.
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

      id = R.id.tvHey;
      TextView tvHey = ViewBindings.findChildViewById(rootView, id);
      if (tvHey == null) {
        break missingId;
      }

      id = R.id.tvLogoutDelete;
      TextView tvLogoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutDelete == null) {
        break missingId;
      }

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      return new LogoutuserBinding((LinearLayout) rootView, deliverlaterLL, noiwanttocontinuee,
          tabChangetext, textOk, tvHey, tvLogoutDelete, txtShopTitle);
    }
    // getResourceName yields a full name such as package:id/deliverlaterLL, so the message
    // identifies the view that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
