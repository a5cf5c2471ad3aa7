/*
 * Holds typed references to the views of the activity_main3 layout, so callers reach them as
 * fields instead of by repeated id lookups. A caller either inflates the layout, which then passes
 * the new root to bind, or hands an already inflated root straight to bind. bind looks up the 22
 * child views by id in a fixed order and stops at the first one that is absent, throwing with that
 * resource's name. The object is built only when every lookup succeeds. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

/**
 * Every public field is final and set once by the private constructor, so a binding never points
 * at other views later. A new root needs a new bind call.
 */
public final class ActivityMain3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView BackButton;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout choiceoffillings;

  @NonNull
  public final LinearLayout choiceofsauces;

  @NonNull
  public final LinearLayout continueWithOtp;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView filllings;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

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
  public final LinearLayout llDesc;

  @NonNull
  public final RecyclerView orderGoesBestWith;

  @NonNull
  public final RelativeLayout rlNutrition;

  @NonNull
  public final TextView saucesss;

  @NonNull
  public final NestedScrollView scrollableContents;

  @NonNull
  public final TextView tvBasicPrice;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvNameProduct;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a view. None of these arguments can therefore be null.
   */
  private ActivityMain3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView BackButton,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout choiceoffillings,
      @NonNull LinearLayout choiceofsauces, @NonNull LinearLayout continueWithOtp,
      @NonNull TextView descriptionTv, @NonNull TextView filllings, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llDesc, @NonNull RecyclerView orderGoesBestWith,
      @NonNull RelativeLayout rlNutrition, @NonNull TextView saucesss,
      @NonNull NestedScrollView scrollableContents, @NonNull TextView tvBasicPrice,
      @NonNull TextView tvItemCount, @NonNull TextView tvNameProduct) {
    this.rootView = rootView;
    this.BackButton = BackButton;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.choiceoffillings = choiceoffillings;
    this.choiceofsauces = choiceofsauces;
    this.continueWithOtp = continueWithOtp;
    this.descriptionTv = descriptionTv;
    this.filllings = filllings;
    this.footer = footer;
    this.header = header;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.llAddItem = llAddItem;
    this.llDesc = llDesc;
    this.orderGoesBestWith = orderGoesBestWith;
    this.rlNutrition = rlNutrition;
    this.saucesss = saucesss;
    this.scrollableContents = scrollableContents;
    this.tvBasicPrice = tvBasicPrice;
    this.tvItemCount = tvItemCount;
    this.tvNameProduct = tvNameProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, not a copy or a re-inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is used only to build
    // layout params, and the binding adds the view itself. This keeps root as the layout's own top
    // view rather than the parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_main3, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain3Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break from anywhere inside this labeled block jumps to the exception below, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, if both iv_add and tv_item_count are absent, the message names iv_add.
      id = R.id._back_button;
      ImageView BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.add_button_linearlayout;
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.choiceoffillings;
      LinearLayout choiceoffillings = ViewBindings.findChildViewById(rootView, id);
      if (choiceoffillings == null) {
        break missingId;
      }

      id = R.id.choiceofsauces;
      LinearLayout choiceofsauces = ViewBindings.findChildViewById(rootView, id);
      if (choiceofsauces == null) {
        break missingId;
      }

      id = R.id.continue_with_otp;
      LinearLayout continueWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (continueWithOtp == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.filllings;
      TextView filllings = ViewBindings.findChildViewById(rootView, id);
      if (filllings == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.order_goes_best_with;
      RecyclerView orderGoesBestWith = ViewBindings.findChildViewById(rootView, id);
      if (orderGoesBestWith == null) {
        break missingId;
      }

      id = R.id.rl_nutrition;
      RelativeLayout rlNutrition = ViewBindings.findChildViewById(rootView, id);
      if (rlNutrition == null) {
        break missingId;
      }

      id = R.id.saucesss;
      TextView saucesss = ViewBindings.findChildViewById(rootView, id);
      if (saucesss == null) {
        break missingId;
      }

      id = R.id.scrollableContents;
      NestedScrollView scrollableContents = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContents == null) {
        break missingId;
      }

      id = R.id.tv_basic_price;
      TextView tvBasicPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_name_product;
      TextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a RelativeLayout, for example
      // when bind is given a view inflated from another layout.
      return new ActivityMain3Binding((RelativeLayout) rootView, BackButton, addButtonLinearlayout,
          choiceoffillings, choiceofsauces, continueWithOtp, descriptionTv, filllings, footer,
          header, icNonvegIv, icVegIv, ivAdd, ivRemove, llAddItem, llDesc, orderGoesBestWith,
          rlNutrition, saucesss, scrollableContents, tvBasicPrice, tvItemCount, tvNameProduct);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
