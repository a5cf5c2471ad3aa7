/*
 * Gives typed access to the views of the child_item_add_more layout, so callers need no lookups of
 * their own. Either inflate method builds the tree from that layout and passes its root to bind.
 * bind can also take a tree that was inflated elsewhere. bind finds each required child by ID and
 * hands them all, with the root, to the private constructor. Each field is final, so a binding
 * stays tied to the one tree it was built from. If any child is absent, bind throws instead of
 * returning a partly filled binding.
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

public final class ChildItemAddMoreBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot. bind casts the given view to
   * LinearLayout, so a root of another type ends in a ClassCastException and this field is never
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout filingandsauceLL;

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
  public final LinearLayout llMealsOption;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBarCart;

  @NonNull
  public final TextView tvAddon;

  @NonNull
  public final TextView tvFilling;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final TextView tvNameProductDail;

  @NonNull
  public final TextView tvSauce;

  private ChildItemAddMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout filingandsauceLL,
      @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRemove, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llMealsOption, @NonNull TextView price,
      @NonNull ProgressBar progressBarCart, @NonNull TextView tvAddon, @NonNull TextView tvFilling,
      @NonNull TextView tvItemCount, @NonNull TextView tvMrpPrice,
      @NonNull TextView tvNameProductDail, @NonNull TextView tvSauce) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.filingandsauceLL = filingandsauceLL;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.llAddItem = llAddItem;
    this.llMealsOption = llMealsOption;
    this.price = price;
    this.progressBarCart = progressBarCart;
    this.tvAddon = tvAddon;
    this.tvFilling = tvFilling;
    this.tvItemCount = tvItemCount;
    this.tvMrpPrice = tvMrpPrice;
    this.tvNameProductDail = tvNameProductDail;
    this.tvSauce = tvSauce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ChildItemAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the view is added afterwards. That way the parent
   * still supplies layout params, while the inflater returns the layout's own root for bind rather
   * than the parent. A true attachToParent needs a non-null parent, because addView is called on
   * it directly.
   */
  @NonNull
  public static ChildItemAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_item_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen children in a fixed order and stops at the first one that is absent. A
   * view found under an ID but of a different class fails its typed assignment with a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static ChildItemAddMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if iv_add and price are both missing, the check after iv_add breaks with id equal
    // to R.id.iv_add, and price is never searched for. Only that first absent ID is reported.
    missingId: {
      id = R.id.add_button_linearlayout;
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.filingandsauceLL;
      LinearLayout filingandsauceLL = ViewBindings.findChildViewById(rootView, id);
      if (filingandsauceLL == null) {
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

      id = R.id.ll_meals_option;
      LinearLayout llMealsOption = ViewBindings.findChildViewById(rootView, id);
      if (llMealsOption == null) {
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

      id = R.id.tv_addon;
      TextView tvAddon = ViewBindings.findChildViewById(rootView, id);
      if (tvAddon == null) {
        break missingId;
      }

      id = R.id.tv_filling;
      TextView tvFilling = ViewBindings.findChildViewById(rootView, id);
      if (tvFilling == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvMrpPrice;
      TextView tvMrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMrpPrice == null) {
        break missingId;
      }

      id = R.id.tv_name_product_dail;
      TextView tvNameProductDail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProductDail == null) {
        break missingId;
      }

      id = R.id.tv_sauce;
      TextView tvSauce = ViewBindings.findChildViewById(rootView, id);
      if (tvSauce == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups returned a view, and the root is cast
      // again here for the constructor.
      return new ChildItemAddMoreBinding((LinearLayout) rootView, addButtonLinearlayout,
          filingandsauceLL, icNonvegIv, icVegIv, ivAdd, ivRemove, llAddItem, llMealsOption, price,
          progressBarCart, tvAddon, tvFilling, tvItemCount, tvMrpPrice, tvNameProductDail, tvSauce);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
