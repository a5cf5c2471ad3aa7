/*
 * Binds the transparent_activity_layout tree and exposes seven of its child views as final fields.
 * inflate builds the tree and hands its root to bind. bind finds each child by id in order and
 * throws, naming the first id that is missing.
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

public final class TransparentActivityLayoutBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts it to LinearLayout, so the layout must have one at
   * its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView COUPONNAME;

  @NonNull
  public final TextView couponvalue;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView txtShopTitle;

  /**
   * Private, so only bind creates instances. Six of the seven view parameters are TextViews, so
   * the argument order in bind must match this list exactly.
   */
  private TransparentActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView COUPONNAME, @NonNull TextView couponvalue,
      @NonNull LinearLayout deliverlaterLL, @NonNull TextView noiwanttocontinuee,
      @NonNull TextView save, @NonNull TextView textOk, @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.COUPONNAME = COUPONNAME;
    this.couponvalue = couponvalue;
    this.deliverlaterLL = deliverlaterLL;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.save = save;
    this.textOk = textOk;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the layout parameters only. The view is added in the next step, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.transparent_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all seven ids. The ids are checked from COUPONNAME
   * to txtShopTitle, and the search stops at the first absent one.
   */
  @NonNull
  public static TransparentActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.COUPONNAME;
      TextView COUPONNAME = ViewBindings.findChildViewById(rootView, id);
      if (COUPONNAME == null) {
        break missingId;
      }

      id = R.id.couponvalue;
      TextView couponvalue = ViewBindings.findChildViewById(rootView, id);
      if (couponvalue == null) {
        break missingId;
      }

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

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The id text_ok is bound to the field textOk. If it is missing, the five ids before it have
      // already been found, and the message ends in id/text_ok.
      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws a ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new TransparentActivityLayoutBinding((LinearLayout) rootView, COUPONNAME, couponvalue,
          deliverlaterLL, noiwanttocontinuee, save, textOk, txtShopTitle);
    }
    // id still holds the value of the lookup that failed, so its resource name identifies that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
