/*
 * Gives typed access to the views of the promocodeexclusion layout. The inflate overloads build
 * the view tree and pass its root to bind, which looks up six required children by ID and throws
 * on the first one absent; bind also works on a tree that already exists. Every field is final and
 * set once, so a returned instance holds all six views.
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

public final class PromocodeexclusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  @NonNull
  public final TextView noiwanttocontinuee;

  @NonNull
  public final TextView ordervalue;

  @NonNull
  public final TextView tabChangetext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtShopTitle;

  private PromocodeexclusionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliverlaterLL, @NonNull TextView noiwanttocontinuee,
      @NonNull TextView ordervalue, @NonNull TextView tabChangetext, @NonNull TextView tvCancel,
      @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.noiwanttocontinuee = noiwanttocontinuee;
    this.ordervalue = ordervalue;
    this.tabChangetext = tabChangetext;
    this.tvCancel = tvCancel;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeexclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeexclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach false so the inflater can still derive the root's layout
    // parameters from it, while attaching happens below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.promocodeexclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeexclusionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id on the first missing
    // view: if deliverlaterLL and noiwanttocontinuee are found but ordervalue is not, the block
    // exits with ordervalue's ID.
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

      id = R.id.ordervalue;
      TextView ordervalue = ViewBindings.findChildViewById(rootView, id);
      if (ordervalue == null) {
        break missingId;
      }

      id = R.id.tabChangetext;
      TextView tabChangetext = ViewBindings.findChildViewById(rootView, id);
      if (tabChangetext == null) {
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new PromocodeexclusionBinding((LinearLayout) rootView, deliverlaterLL,
          noiwanttocontinuee, ordervalue, tabChangetext, tvCancel, txtShopTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
