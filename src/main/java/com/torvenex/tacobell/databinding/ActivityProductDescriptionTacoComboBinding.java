/*
 * Binds the activity_product_description_taco_combo layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each of the 24 child views by id and passes
 * them, with the root, to the private constructor. Because the constructor is reachable only from
 * bind, every instance holds a non-null reference for every field. If any id is absent, bind stops
 * at the first one and throws a NullPointerException naming it, and no partial binding is
 * returned.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Implements ViewBinding, whose getRoot exposes the layout's outermost view. The class is final
 * and its constructor private, so callers obtain instances only through inflate or bind.
 */
public final class ActivityProductDescriptionTacoComboBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind. It is kept private and is reached through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow their ids in camelCase, so add_button_linearlayout becomes
   * addButtonLinearlayout. Ids already in camelCase, such as cartRecycler or rvTaco1, keep their
   * spelling.
   */
  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout addToCart;

  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final ImageView closeBottom;

  @NonNull
  public final TextView descriptionTvDi;

  @NonNull
  public final ImageView icNonvegIv;

  @NonNull
  public final ImageView icVegIv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOrdegoes;

  @NonNull
  public final RelativeLayout nutritionRl;

  @NonNull
  public final TextView price;

  /**
   * Bound from the mixed-case id product_Image_image. Each underscore is dropped and the next
   * letter upper-cased, giving productImageImage.
   */
  @NonNull
  public final ImageView productImageImage;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvTaco1;

  @NonNull
  public final RecyclerView rvTaco2;

  @NonNull
  public final NestedScrollView scrollableContents;

  @NonNull
  public final TextView tvAddtocart;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvNameProductDail;

  @NonNull
  public final TextView viewnutr;

  private ActivityProductDescriptionTacoComboBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout addToCart,
      @NonNull RecyclerView cartRecycler, @NonNull ImageView closeBottom,
      @NonNull TextView descriptionTvDi, @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llOrdegoes, @NonNull RelativeLayout nutritionRl, @NonNull TextView price,
      @NonNull ImageView productImageImage, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvTaco1, @NonNull RecyclerView rvTaco2,
      @NonNull NestedScrollView scrollableContents, @NonNull TextView tvAddtocart,
      @NonNull TextView tvItemCount, @NonNull TextView tvNameProductDail,
      @NonNull TextView viewnutr) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.addToCart = addToCart;
    this.cartRecycler = cartRecycler;
    this.closeBottom = closeBottom;
    this.descriptionTvDi = descriptionTvDi;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearlayout = linearlayout;
    this.llAddItem = llAddItem;
    this.llClose = llClose;
    this.llOrdegoes = llOrdegoes;
    this.nutritionRl = nutritionRl;
    this.price = price;
    this.productImageImage = productImageImage;
    this.progressbar = progressbar;
    this.rvTaco1 = rvTaco1;
    this.rvTaco2 = rvTaco2;
    this.scrollableContents = scrollableContents;
    this.tvAddtocart = tvAddtocart;
    this.tvItemCount = tvItemCount;
    this.tvNameProductDail = tvNameProductDail;
    this.viewnutr = viewnutr;
  }

  /**
   * Returns the very LinearLayout that was passed to bind, typed as LinearLayout rather than View,
   * so callers need no cast to use LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a binding with no parent and no attachment. With no parent, the inflater builds
   * no layout params for the root, so those are left to whatever container later receives
   * getRoot().
   */
  @NonNull
  public static ActivityProductDescriptionTacoComboBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDescriptionTacoComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot is
    // always false, so inflate returns the layout's own root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_product_description_taco_combo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout. rootView must be a LinearLayout, or the
   * cast at the end throws ClassCastException; that cast happens only after all 24 lookups
   * succeed.
   */
  @NonNull
  public static ActivityProductDescriptionTacoComboBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed check jump to the single error path below, with id still
    // holding the id that failed. A successful pass leaves the block only through the return.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent, only the earliest one in
      // this list is reported. For example, if both price and viewnutr are missing, the message
      // names price.
      id = R.id.add_button_linearlayout;
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.add_to_cart;
      LinearLayout addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.cartRecycler;
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.close_bottom;
      ImageView closeBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeBottom == null) {
        break missingId;
      }

      id = R.id.description_tv_di;
      TextView descriptionTvDi = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTvDi == null) {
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

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_ordegoes;
      LinearLayout llOrdegoes = ViewBindings.findChildViewById(rootView, id);
      if (llOrdegoes == null) {
        break missingId;
      }

      id = R.id.nutrition_rl;
      RelativeLayout nutritionRl = ViewBindings.findChildViewById(rootView, id);
      if (nutritionRl == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_Image_image;
      ImageView productImageImage = ViewBindings.findChildViewById(rootView, id);
      if (productImageImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvTaco1;
      RecyclerView rvTaco1 = ViewBindings.findChildViewById(rootView, id);
      if (rvTaco1 == null) {
        break missingId;
      }

      id = R.id.rvTaco2;
      RecyclerView rvTaco2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTaco2 == null) {
        break missingId;
      }

      id = R.id.scrollableContents;
      NestedScrollView scrollableContents = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContents == null) {
        break missingId;
      }

      id = R.id.tv_addtocart;
      TextView tvAddtocart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtocart == null) {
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

      id = R.id.viewnutr;
      TextView viewnutr = ViewBindings.findChildViewById(rootView, id);
      if (viewnutr == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views. The constructor arguments follow
      // the same order as the lookups.
      return new ActivityProductDescriptionTacoComboBinding((LinearLayout) rootView,
          addButtonLinearlayout, addToCart, cartRecycler, closeBottom, descriptionTvDi, icNonvegIv,
          icVegIv, ivAdd, ivRemove, linearlayout, llAddItem, llClose, llOrdegoes, nutritionRl,
          price, productImageImage, progressbar, rvTaco1, rvTaco2, scrollableContents, tvAddtocart,
          tvItemCount, tvNameProductDail, viewnutr);
    }
    // id is the last value assigned before the break, which is the failing lookup. getResourceName
    // turns it into a package:type/entry name, so a missing price view gives a message ending in
    // id/price.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers never receive a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
