/*
 * Holds typed references into the order_history_recycler_item layout: a LinearLayout root with ten
 * required children, among them a nested RecyclerView. inflate builds the tree from
 * R.layout.order_history_recycler_item and passes its root to bind, whether or not it attaches the
 * tree to a parent. bind checks the ten IDs one after another, in the order of the constructor's
 * parameters. It creates the object only when every lookup succeeds; a single missing child turns
 * the whole call into a NullPointerException naming that child. Every field is final and set once
 * in the private constructor, which only bind calls, so every public field refers to a view under
 * the bound root.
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
 * getRoot exposes the root that bind was given, so a caller can keep one binding per item view and
 * read all ten children from its fields.
 */
public final class OrderHistoryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grandtotal;

  /**
   * The binding only stores the nested RecyclerView; it attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemHistoryRv;

  @NonNull
  public final TextView itemname;

  @NonNull
  public final LinearLayout linearViewDetail;

  @NonNull
  public final LinearLayout linearlayoutdynamic;

  @NonNull
  public final LinearLayout llReorder;

  /**
   * lock_transparentcolor is treated like the other LinearLayout children: required and looked up
   * by ID.
   */
  @NonNull
  public final LinearLayout lockTransparentcolor;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView viewdetails;

  private OrderHistoryRecyclerItemBinding(@NonNull LinearLayout rootView,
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
  public static OrderHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.order_history_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; id keeps the
    // ID of the child that was not found.
    missingId: {
      id = R.id.grandtotal;
      TextView grandtotal = ViewBindings.findChildViewById(rootView, id);
      if (grandtotal == null) {
        break missingId;
      }

      // The lookup result is assigned to RecyclerView, so the view with item_history_rv must be a
      // RecyclerView or the assignment throws ClassCastException.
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

      // Worked case: if grandtotal through linearlayoutdynamic exist but ll_reorder does not, the
      // break happens here and the last four IDs are never searched.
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

      id = R.id.viewdetails;
      TextView viewdetails = ViewBindings.findChildViewById(rootView, id);
      if (viewdetails == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten children were found, so a missing
      // child is always reported before a wrong root type.
      return new OrderHistoryRecyclerItemBinding((LinearLayout) rootView, grandtotal, itemHistoryRv,
          itemname, linearViewDetail, linearlayoutdynamic, llReorder, lockTransparentcolor,
          orderDate, orderId, viewdetails);
    }
    // The numeric ID becomes a readable package:type/entry name; e.g. a missing order_id gives a
    // name ending in id/order_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
