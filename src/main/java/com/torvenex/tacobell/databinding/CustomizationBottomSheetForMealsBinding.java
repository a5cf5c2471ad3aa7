/*
 * Gives typed access to the children of the customization_bottom_sheet_for_meals layout, whose
 * root is a CoordinatorLayout. Callers use one of the inflate overloads, which build the view tree
 * and hand it to bind, or call bind directly on a tree they inflated themselves. Bind resolves
 * every required id in turn and builds the binding only when all of them are present. Otherwise it
 * throws and no instance is created. Once constructed, the binding only holds view references and
 * has no behavior beyond getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

/**
 * Differs from CustomizationBottomSheetForMealsActBinding in its root type and in views such as
 * DESCRIPTION, lYtMain, llytPrice and ordergoesbest. The two bindings cannot replace each other
 * even though many field names match.
 */
public final class CustomizationBottomSheetForMealsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView DESCRIPTION;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout addToCart;

  /**
   * Like rvOtionsMeals, it is handed over without an adapter. Filling either list is up to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final LinearLayout choiceoffillingsBottom;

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
  public final LinearLayout lYtMain;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llytPrice;

  @NonNull
  public final RelativeLayout nutritionRl;

  @NonNull
  public final LinearLayout ordergoesbest;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImageImage;

  /**
   * progressBar and progressbar are two separate views whose ids differ only in letter case. Each
   * is looked up and required on its own, so the layout must contain both.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvOtionsMeals;

  @NonNull
  public final NestedScrollView scrollableContents;

  @NonNull
  public final TextView tvAddtocart;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final TextView tvNameProductDail;

  @NonNull
  public final TextView viewnutr;

  /**
   * Only bind calls this constructor. It assigns every argument unchanged, so the fields refer to
   * the same views that were found in the tree.
   */
  private CustomizationBottomSheetForMealsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView DESCRIPTION, @NonNull LinearLayout addButtonLinearlayout,
      @NonNull LinearLayout addToCart, @NonNull RecyclerView cartRecycler,
      @NonNull LinearLayout choiceoffillingsBottom, @NonNull ImageView closeBottom,
      @NonNull TextView descriptionTvDi, @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove, @NonNull LinearLayout lYtMain,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llytPrice,
      @NonNull RelativeLayout nutritionRl, @NonNull LinearLayout ordergoesbest,
      @NonNull TextView price, @NonNull ImageView productImageImage,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvOtionsMeals, @NonNull NestedScrollView scrollableContents,
      @NonNull TextView tvAddtocart, @NonNull TextView tvItemCount, @NonNull TextView tvMrpPrice,
      @NonNull TextView tvNameProductDail, @NonNull TextView viewnutr) {
    this.rootView = rootView;
    this.DESCRIPTION = DESCRIPTION;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.addToCart = addToCart;
    this.cartRecycler = cartRecycler;
    this.choiceoffillingsBottom = choiceoffillingsBottom;
    this.closeBottom = closeBottom;
    this.descriptionTvDi = descriptionTvDi;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.lYtMain = lYtMain;
    this.linearlayout = linearlayout;
    this.llAddItem = llAddItem;
    this.llClose = llClose;
    this.llytPrice = llytPrice;
    this.nutritionRl = nutritionRl;
    this.ordergoesbest = ordergoesbest;
    this.price = price;
    this.productImageImage = productImageImage;
    this.progressBar = progressBar;
    this.progressbar = progressbar;
    this.rvOtionsMeals = rvOtionsMeals;
    this.scrollableContents = scrollableContents;
    this.tvAddtocart = tvAddtocart;
    this.tvItemCount = tvItemCount;
    this.tvMrpPrice = tvMrpPrice;
    this.tvNameProductDail = tvNameProductDail;
    this.viewnutr = viewnutr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout passed to the constructor, which is an ancestor of every view
    // the fields refer to.
    return rootView;
  }

  /**
   * Inflates with no container and does not attach, so the returned root has no LayoutParams of
   * its own until it is added somewhere.
   */
  @NonNull
  public static CustomizationBottomSheetForMealsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationBottomSheetForMealsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater returns the inflated CoordinatorLayout
    // itself. When a parent is given, the inflater still uses it to resolve the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.customization_bottom_sheet_for_meals, parent, false);
    // Attaching happens here, after inflation. If the flag is true and parent is null, the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout that lacks any required id fails the
    // same way whichever entry point is used.
    return bind(root);
  }

  /**
   * Walks the ids in declaration order and fails on the first one not found. For example, when
   * lYtMain and viewnutr are both absent, only lYtMain is named, and once it is restored the next
   * run reports viewnutr. rootView must be this layout's CoordinatorLayout root for the final cast
   * to work.
   */
  @NonNull
  public static CustomizationBottomSheetForMealsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still set.
    int id;
    // Control can pass this block only through a break, because its last statement is a return.
    missingId: {
      id = R.id.DESCRIPTION;
      TextView DESCRIPTION = ViewBindings.findChildViewById(rootView, id);
      if (DESCRIPTION == null) {
        break missingId;
      }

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

      id = R.id.choiceoffillingsBottom;
      LinearLayout choiceoffillingsBottom = ViewBindings.findChildViewById(rootView, id);
      if (choiceoffillingsBottom == null) {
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

      id = R.id.lYtMain;
      LinearLayout lYtMain = ViewBindings.findChildViewById(rootView, id);
      if (lYtMain == null) {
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

      id = R.id.llytPrice;
      LinearLayout llytPrice = ViewBindings.findChildViewById(rootView, id);
      if (llytPrice == null) {
        break missingId;
      }

      id = R.id.nutrition_rl;
      RelativeLayout nutritionRl = ViewBindings.findChildViewById(rootView, id);
      if (nutritionRl == null) {
        break missingId;
      }

      id = R.id.ordergoesbest;
      LinearLayout ordergoesbest = ViewBindings.findChildViewById(rootView, id);
      if (ordergoesbest == null) {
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

      // Looked up separately from R.id.progressbar, which is checked next. A layout that defines
      // only one of the two fails either here or at that next check.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_otions_meals;
      RecyclerView rvOtionsMeals = ViewBindings.findChildViewById(rootView, id);
      if (rvOtionsMeals == null) {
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

      id = R.id.viewnutr;
      TextView viewnutr = ViewBindings.findChildViewById(rootView, id);
      if (viewnutr == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast without a type check, so
      // a root that is not a CoordinatorLayout throws ClassCastException here.
      return new CustomizationBottomSheetForMealsBinding((CoordinatorLayout) rootView, DESCRIPTION,
          addButtonLinearlayout, addToCart, cartRecycler, choiceoffillingsBottom, closeBottom,
          descriptionTvDi, icNonvegIv, icVegIv, ivAdd, ivRemove, lYtMain, linearlayout, llAddItem,
          llClose, llytPrice, nutritionRl, ordergoesbest, price, productImageImage, progressBar,
          progressbar, rvOtionsMeals, scrollableContents, tvAddtocart, tvItemCount, tvMrpPrice,
          tvNameProductDail, viewnutr);
    }
    // getResourceName maps the id back to a package:id/entry string, for example one ending in
    // id/progressBar when that check failed. An id unknown to the view's resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing is the only outcome once control is past the block, so a partly built binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
