/*
 * Binds the child_item_add_more_meals layout to ten typed view fields plus its LinearLayout root.
 * The inflate overloads create the tree and delegate to bind, and bind is also usable on a tree
 * built elsewhere. bind fills a fixed sequence of lookups and then calls the private constructor
 * once all of them have succeeded. A missing child ends in a NullPointerException that names its
 * resource ID.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ChildItemAddMoreMealsBinding implements ViewBinding {
  /**
   * The private root returned by getRoot. bind casts it to LinearLayout, so any other root type
   * fails before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final ImageView icNonvegIv;

  @NonNull
  public final ImageView icVegIv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBarCart;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvNameProductDail;

  /**
   * The constructor is reachable only from bind, which guarantees that none of the eleven
   * arguments is null.
   */
  private ChildItemAddMoreMealsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull ImageView icNonvegIv,
      @NonNull ImageView icVegIv, @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llAddItem, @NonNull TextView price, @NonNull ProgressBar progressBarCart,
      @NonNull TextView tvItemCount, @NonNull TextView tvNameProductDail) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.llAddItem = llAddItem;
    this.price = price;
    this.progressBarCart = progressBarCart;
    this.tvItemCount = tvItemCount;
    this.tvNameProductDail = tvNameProductDail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ChildItemAddMoreMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is not allowed to attach the view itself, so bind always receives the layout root
   * rather than the parent. When attachToParent is true, parent must not be null, because
   * parent.addView runs unguarded.
   */
  @NonNull
  public static ChildItemAddMoreMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_item_add_more_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the ten children must be found under its ID among the root's descendants. The order of
   * checks decides which ID is reported when more than one is absent.
   */
  @NonNull
  public static ChildItemAddMoreMealsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A break leaves the labelled block with id still set to the lookup that returned null. For
    // example, if ic_veg_iv is missing, id holds R.id.ic_veg_iv, and the later lookups for iv_add
    // through tv_name_product_dail are skipped.
    missingId: {
      id = R.id.add_button_linearlayout;
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.ic_nonveg_iv;
      ImageView icNonvegIv = ViewBindings.findChildViewById(rootView, id);
      if (icNonvegIv == null) {
        break missingId;
      }

      id = R.id.ic_veg_iv;
      ImageView icVegIv = ViewBindings.findChildViewById(rootView, id);
      if (icVegIv == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress_bar_cart;
      ProgressBar progressBarCart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCart == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_name_product_dail;
      TextView tvNameProductDail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProductDail == null) {
        break missingId;
      }

      // Reached only when no lookup failed, and the root is cast here to match the constructor's
      // LinearLayout parameter.
      return new ChildItemAddMoreMealsBinding((LinearLayout) rootView, addButtonLinearlayout,
          icNonvegIv, icVegIv, ivAdd, ivRemove, llAddItem, price, progressBarCart, tvItemCount,
          tvNameProductDail);
    }
    // The failed numeric id is resolved to its package:type/entry name, so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
