/*
 * Wraps an inflated customization_bottom_sheet_for_meals_act layout whose root is a
 * RelativeLayout, and gives callers typed references to its child views so they need no
 * findViewById calls. Control runs from inflate to bind. Inflate builds the view tree and can
 * attach it to a parent, and bind looks up every required child by id and passes them all to the
 * private constructor. Bind is the only way to get an instance, so a binding exists only when
 * every listed view was found. The fields are final and set once, the views they point to stay
 * part of the view tree, and the binding holds no other state.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Each public field matches one id in the layout, and bind checks every id before it constructs
 * anything, so no field is ever null on a built instance. An id removed from the XML shows up as
 * an exception in bind, not as a null field.
 */
public final class CustomizationBottomSheetForMealsActBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. Its type matches the cast in bind, so a
   * layout whose root is not a RelativeLayout fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout addToCart;

  /**
   * One of two RecyclerViews in this layout, the other being rvOtionsMeals. The binding sets no
   * adapter on either, which leaves that to the caller.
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
  public final FrameLayout flFlag;

  @NonNull
  public final ImageView icNonvegIv;

  @NonNull
  public final ImageView icVegIv;

  @NonNull
  public final ImageView imageFlag;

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

  @NonNull
  public final ImageView productImageImage;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvOtionsMeals;

  @NonNull
  public final NestedScrollView scrollableContents;

  @NonNull
  public final TextView textviewFlag;

  @NonNull
  public final TextView tvAddtocart;

  @NonNull
  public final TextView tvDescriptionHeading;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final TextView tvNameProductDail;

  @NonNull
  public final TextView viewnutr;

  private CustomizationBottomSheetForMealsActBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout addToCart,
      @NonNull RecyclerView cartRecycler, @NonNull LinearLayout choiceoffillingsBottom,
      @NonNull ImageView closeBottom, @NonNull TextView descriptionTvDi,
      @NonNull FrameLayout flFlag, @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv,
      @NonNull ImageView imageFlag, @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llOrdegoes,
      @NonNull RelativeLayout nutritionRl, @NonNull TextView price,
      @NonNull ImageView productImageImage, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvOtionsMeals, @NonNull NestedScrollView scrollableContents,
      @NonNull TextView textviewFlag, @NonNull TextView tvAddtocart,
      @NonNull TextView tvDescriptionHeading, @NonNull TextView tvItemCount,
      @NonNull TextView tvMrpPrice, @NonNull TextView tvNameProductDail,
      @NonNull TextView viewnutr) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.addToCart = addToCart;
    this.cartRecycler = cartRecycler;
    this.choiceoffillingsBottom = choiceoffillingsBottom;
    this.closeBottom = closeBottom;
    this.descriptionTvDi = descriptionTvDi;
    this.flFlag = flFlag;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.imageFlag = imageFlag;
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
    this.rvOtionsMeals = rvOtionsMeals;
    this.scrollableContents = scrollableContents;
    this.textviewFlag = textviewFlag;
    this.tvAddtocart = tvAddtocart;
    this.tvDescriptionHeading = tvDescriptionHeading;
    this.tvItemCount = tvItemCount;
    this.tvMrpPrice = tvMrpPrice;
    this.tvNameProductDail = tvNameProductDail;
    this.viewnutr = viewnutr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, the one whose descendants the public fields
    // point to.
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has no container to build
   * LayoutParams for the root, so the root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static CustomizationBottomSheetForMealsActBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationBottomSheetForMealsActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent, if any, only
    // supplies LayoutParams here. Attaching through addView below means the inflated root is
    // returned, whereas inflating with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.customization_bottom_sheet_for_meals_act, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the lookups work on the same tree the caller
    // gets back.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first miss, so each failure reports
   * only one missing view. For example, if both close_bottom and price are absent, the exception
   * names close_bottom because its check comes first. Any View can be passed, but it must be the
   * root of this layout for the cast at the end to succeed.
   */
  @NonNull
  public static CustomizationBottomSheetForMealsActBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still set.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, and
    // the exception below runs only when a lookup returned null.
    missingId: {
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

      id = R.id.flFlag;
      FrameLayout flFlag = ViewBindings.findChildViewById(rootView, id);
      if (flFlag == null) {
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

      id = R.id.imageFlag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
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

      id = R.id.textviewFlag;
      TextView textviewFlag = ViewBindings.findChildViewById(rootView, id);
      if (textviewFlag == null) {
        break missingId;
      }

      id = R.id.tv_addtocart;
      TextView tvAddtocart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtocart == null) {
        break missingId;
      }

      id = R.id.tvDescriptionHeading;
      TextView tvDescriptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHeading == null) {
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

      // Reached only when all lookups succeeded. The cast assumes rootView is the RelativeLayout
      // root of this layout, and bind does not check its type first.
      return new CustomizationBottomSheetForMealsActBinding((RelativeLayout) rootView,
          addButtonLinearlayout, addToCart, cartRecycler, choiceoffillingsBottom, closeBottom,
          descriptionTvDi, flFlag, icNonvegIv, icVegIv, imageFlag, ivAdd, ivRemove, linearlayout,
          llAddItem, llClose, llOrdegoes, nutritionRl, price, productImageImage, progressbar,
          rvOtionsMeals, scrollableContents, textviewFlag, tvAddtocart, tvDescriptionHeading,
          tvItemCount, tvMrpPrice, tvNameProductDail, viewnutr);
    }
    // Turns the numeric id left by the failed check into its resource name, in the form
    // package:id/entry. The message then names the view, for example ending in id/price when the
    // price check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind either returns a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
