/*
 * Gives typed access to the ten required child views of the promocodeexclusionnote layout, plus
 * its LinearLayout root. Inflating goes through bind, which checks the children one at a time in a
 * fixed order and stops at the first gap, so no partly filled instance can be built. Callers can
 * equally bind a tree that was inflated elsewhere.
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

public final class PromocodeexclusionnoteBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView ordervalue;

  @NonNull
  public final TextView ordervaluenew;

  @NonNull
  public final TextView tabChangetext;

  @NonNull
  public final TextView tvAllExcludedItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOfferNotApplied;

  @NonNull
  public final TextView txtShopTitle;

  private PromocodeexclusionnoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliverlaterLL, @NonNull TextView noiwanttocontinuee,
      @NonNull TextView ordervalue, @NonNull TextView ordervaluenew, @NonNull TextView tabChangetext,
      @NonNull TextView tvAllExcludedItem, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvOfferNotApplied, @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.ordervalue = ordervalue;
    this.ordervaluenew = ordervaluenew;
    this.tabChangetext = tabChangetext;
    this.tvAllExcludedItem = tvAllExcludedItem;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOfferNotApplied = tvOfferNotApplied;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeexclusionnoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no container-derived layout
    // parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeexclusionnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by hand on the
    // next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.promocodeexclusionnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeexclusionnoteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any null lookup breaks out to the error path
    // with id still set to the ID that failed. Only the first gap is reported; if both tvDesc and
    // txtShopTitle are absent, the message names tvDesc, since it is checked earlier.
    missingId: {
      id = R.id.deliverlaterLL;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the root's own ID can never satisfy one of these lookups.
      LinearLayout deliverlaterLL = ViewBindings.findChildViewById(rootView, id);
      if (deliverlaterLL == null) {
        break missingId;
      }

      id = R.id.noiwanttocontinuee;
      TextView noiwanttocontinuee = ViewBindings.findChildViewById(rootView, id);
      if (noiwanttocontinuee == null) {
        break missingId;
      }

      id = R.id.ordervalue;
      TextView ordervalue = ViewBindings.findChildViewById(rootView, id);
      if (ordervalue == null) {
        break missingId;
      }

      id = R.id.ordervaluenew;
      TextView ordervaluenew = ViewBindings.findChildViewById(rootView, id);
      if (ordervaluenew == null) {
        break missingId;
      }

      id = R.id.tabChangetext;
      TextView tabChangetext = ViewBindings.findChildViewById(rootView, id);
      if (tabChangetext == null) {
        break missingId;
      }

      id = R.id.tvAllExcludedItem;
      TextView tvAllExcludedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAllExcludedItem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOfferNotApplied;
      TextView tvOfferNotApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNotApplied == null) {
        break missingId;
      }

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast still requires the root to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new PromocodeexclusionnoteBinding((LinearLayout) rootView, deliverlaterLL,
          noiwanttocontinuee, ordervalue, ordervaluenew, tabChangetext, tvAllExcludedItem,
          tvCancel, tvDesc, tvOfferNotApplied, txtShopTitle);
    }
    // getResourceName maps the failing numeric ID back to its resource name, so the
    // NullPointerException message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
