/*
 * Binds the order_history_recycler_item_new layout to typed final fields for its LinearLayout root
 * and ten required children. The fields, their view types and the IDs they are looked up by are
 * the same as in OrderHistoryRecyclerItemBinding, but the two classes are separate types and
 * inflate different layout resources. inflate builds the tree from
 * R.layout.order_history_recycler_item_new and hands its root to bind. bind resolves each child in
 * turn and calls the private constructor only when all ten are present; otherwise it throws a
 * NullPointerException naming the first child that is missing. Because the fields are final, an
 * instance stays tied to one item view.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

/**
 * bind is also the way to wrap a view that is already inflated; it performs the same ten checks.
 */
public final class OrderHistoryRecyclerItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grandtotal;

  /**
   * Holds the nested RecyclerView only; configuring it is left to whoever uses this binding.
   */
  @NonNull
  public final RecyclerView itemHistoryRv;

  /**
   * itemname, orderDate, orderId, grandtotal and viewdetails are TextViews bound by ID; the
   * binding sets no text on them.
   */
  @NonNull
  public final TextView itemname;

  @NonNull
  public final LinearLayout linearViewDetail;

  @NonNull
  public final LinearLayout linearlayoutdynamic;

  /**
   * llReorder and linearViewDetail are LinearLayouts, so any click handling has to be added to
   * them by the caller.
   */
  @NonNull
  public final LinearLayout llReorder;

  @NonNull
  public final LinearLayout lockTransparentcolor;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView viewdetails;

  private OrderHistoryRecyclerItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView grandtotal, @NonNull RecyclerView itemHistoryRv,
      @NonNull TextView itemname, @NonNull LinearLayout linearViewDetail,
      @NonNull LinearLayout linearlayoutdynamic, @NonNull LinearLayout llReorder,
      @NonNull LinearLayout lockTransparentcolor, @NonNull TextView orderDate,
      @NonNull TextView orderId, @NonNull TextView viewdetails) {
    this.rootView = rootView;
    this.grandtotal = grandtotal;
    this.itemHistoryRv = itemHistoryRv;
    this.itemname = itemname;
    this.linearViewDetail = linearViewDetail;
    this.linearlayoutdynamic = linearlayoutdynamic;
    this.llReorder = llReorder;
    this.lockTransparentcolor = lockTransparentcolor;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.viewdetails = viewdetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryRecyclerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryRecyclerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that inflate yields this layout's root. The parent, when
    // present, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.order_history_recycler_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryRecyclerItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // This labeled block ends either in the return or in a break; every break lands on the message
    // code below with id set to the failing child.
    missingId: {
      id = R.id.grandtotal;
      TextView grandtotal = ViewBindings.findChildViewById(rootView, id);
      if (grandtotal == null) {
        break missingId;
      }

      // If the view with item_history_rv is not a RecyclerView, the assignment fails with
      // ClassCastException rather than taking the missing-view path.
      id = R.id.item_history_rv;
      RecyclerView itemHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryRv == null) {
        break missingId;
      }

      id = R.id.itemname;
      TextView itemname = ViewBindings.findChildViewById(rootView, id);
      if (itemname == null) {
        break missingId;
      }

      id = R.id.linear_view_detail;
      LinearLayout linearViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearViewDetail == null) {
        break missingId;
      }

      id = R.id.linearlayoutdynamic;
      LinearLayout linearlayoutdynamic = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutdynamic == null) {
        break missingId;
      }

      id = R.id.ll_reorder;
      LinearLayout llReorder = ViewBindings.findChildViewById(rootView, id);
      if (llReorder == null) {
        break missingId;
      }

      id = R.id.lock_transparentcolor;
      LinearLayout lockTransparentcolor = ViewBindings.findChildViewById(rootView, id);
      if (lockTransparentcolor == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // viewdetails is checked last, so it only affects the outcome once the other nine lookups
      // have succeeded.
      id = R.id.viewdetails;
      TextView viewdetails = ViewBindings.findChildViewById(rootView, id);
      if (viewdetails == null) {
        break missingId;
      }

      // Reached only with all ten references non-null; the root is cast here, after every lookup.
      return new OrderHistoryRecyclerItemNewBinding((LinearLayout) rootView, grandtotal,
          itemHistoryRv, itemname, linearViewDetail, linearlayoutdynamic, llReorder,
          lockTransparentcolor, orderDate, orderId, viewdetails);
    }
    // id names the failed child; for example, a missing grandtotal stops at the first step and the
    // message ends in id/grandtotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
