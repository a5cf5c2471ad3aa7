/*
 * Wraps the bottom_add_more_to_cart layout, exposing a close icon and its container, a second
 * container, a RecyclerView, a ShimmerFrameLayout and a name label as typed fields. Both inflate
 * methods build the view tree and hand it to bind. bind looks up the six children by id in a fixed
 * order and either constructs the binding or throws with the first missing id.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BottomAddMoreToCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBottom;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llNewCustom;

  @NonNull
  public final RecyclerView rvBottomAddMore;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after checking that each of the six views was found.
   */
  private BottomAddMoreToCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBottom, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llNewCustom, @NonNull RecyclerView rvBottomAddMore,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.closeBottom = closeBottom;
    this.llClose = llClose;
    this.llNewCustom = llNewCustom;
    this.rvBottomAddMore = rvBottomAddMore;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, a narrower type than the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static BottomAddMoreToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddMoreToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root. Attaching is done
    // separately because inflating with attach true would return the parent rather than this
    // layout's root, which bind could not use.
    View root = inflater.inflate(R.layout.bottom_add_more_to_cart, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddMoreToCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If close_bottom and tv_name were both absent, id would still hold the close_bottom id at the
    // break, so only that first one is reported.
    missingId: {
      id = R.id.close_bottom;
      ImageView closeBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeBottom == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_new_custom;
      LinearLayout llNewCustom = ViewBindings.findChildViewById(rootView, id);
      if (llNewCustom == null) {
        break missingId;
      }

      id = R.id.rv_bottom_add_more;
      // The result is typed as RecyclerView, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      RecyclerView rvBottomAddMore = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomAddMore == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All six views were found; the cast needs the layout root to be a LinearLayout.
      return new BottomAddMoreToCartBinding((LinearLayout) rootView, closeBottom, llClose,
          llNewCustom, rvBottomAddMore, shimmerViewContainer, tvName);
    }
    // getResourceName yields a package:id/name string, which is what appears in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
