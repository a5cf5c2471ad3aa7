/*
 * Wraps the view tree of the customization_bottom_sheet_recommended layout, whose root is a
 * CoordinatorLayout, and exposes each required child view as a public final field. A caller either
 * inflates the layout through one of the inflate overloads or passes an already inflated root to
 * bind. Both paths end in bind, which looks up every child by its R.id and calls the private
 * constructor only when all of them are found. Once built, the object holds fixed references and
 * never looks views up again.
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
 * Instances come only from bind, so every field of one instance belongs to the same tree, the one
 * under rootView.
 */
public final class CustomizationBottomSheetRecommendedBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. bind casts the incoming view to
   * CoordinatorLayout, so a root of any other class fails there with ClassCastException before the
   * object exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is a child view that bind found by id. The fields are final and assigned
   * once in the constructor, so they keep pointing at the views of this one inflation; a fresh
   * tree needs a fresh bind.
   */
  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout addToCart;

  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final LinearLayout choiceoffillingsBottom;

  @NonNull
  public final LinearLayout choiceofsaucesBottom;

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
  public final TextView price;

  @NonNull
  public final ImageView productImageImage;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * These RecyclerViews, like cartRecycler, are only located here. This class attaches no adapter
   * or layout manager to any of them.
   */
  @NonNull
  public final RecyclerView rvAddOnsCdr;

  @NonNull
  public final RecyclerView rvFillingsDialouge;

  @NonNull
  public final RecyclerView rvSaucesDialuge;

  @NonNull
  public final NestedScrollView scrollableContents;

  @NonNull
  public final TextView tvAddtocart;

  @NonNull
  public final TextView tvDescHeading;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final TextView tvNameProductDail;

  @NonNull
  public final TextView viewnutr;

  /**
   * The constructor is private so that bind is the only way in, and bind passes only views it has
   * checked for null. The constructor stores each argument and does no checks of its own.
   */
  private CustomizationBottomSheetRecommendedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout addToCart,
      @NonNull RecyclerView cartRecycler, @NonNull LinearLayout choiceoffillingsBottom,
      @NonNull LinearLayout choiceofsaucesBottom, @NonNull ImageView closeBottom,
      @NonNull TextView descriptionTvDi, @NonNull ImageView icNonvegIv,
      @NonNull ImageView icVegIv, @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout lYtMain, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llClose, @NonNull LinearLayout llytPrice,
      @NonNull RelativeLayout nutritionRl, @NonNull TextView price,
      @NonNull ImageView productImageImage, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvAddOnsCdr, @NonNull RecyclerView rvFillingsDialouge,
      @NonNull RecyclerView rvSaucesDialuge, @NonNull NestedScrollView scrollableContents,
      @NonNull TextView tvAddtocart, @NonNull TextView tvDescHeading, @NonNull TextView tvItemCount,
      @NonNull TextView tvMrpPrice, @NonNull TextView tvNameProductDail, @NonNull TextView viewnutr) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.addToCart = addToCart;
    this.cartRecycler = cartRecycler;
    this.choiceoffillingsBottom = choiceoffillingsBottom;
    this.choiceofsaucesBottom = choiceofsaucesBottom;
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
    this.price = price;
    this.productImageImage = productImageImage;
    this.progressbar = progressbar;
    this.rvAddOnsCdr = rvAddOnsCdr;
    this.rvFillingsDialouge = rvFillingsDialouge;
    this.rvSaucesDialuge = rvSaucesDialuge;
    this.scrollableContents = scrollableContents;
    this.tvAddtocart = tvAddtocart;
    this.tvDescHeading = tvDescHeading;
    this.tvItemCount = tvItemCount;
    this.tvMrpPrice = tvMrpPrice;
    this.tvNameProductDail = tvNameProductDail;
    this.viewnutr = viewnutr;
  }

  /**
   * Returns the same CoordinatorLayout on every call. This is the view to hand to whatever
   * displays the sheet.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static CustomizationBottomSheetRecommendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attachToParent is true. That way
   * inflater.inflate returns the layout root itself rather than parent, and bind needs the layout
   * root. A non-null parent still supplies the root's layout params. If attachToParent is true,
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static CustomizationBottomSheetRecommendedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customization_bottom_sheet_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a layout missing a required id fails
    // here, after any addView has already run.
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout inflated from this layout. Children are searched
   * below rootView with ViewBindings.findChildViewById, and the first id that comes back null
   * aborts the whole bind.
   */
  @NonNull
  public static CustomizationBottomSheetRecommendedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block stands in for nested ifs. Any break skips the return and falls through to
    // the throw below, with id still holding the id that failed. For example, if
    // add_button_linearlayout is present but add_to_cart is absent, id was last set to
    // R.id.add_to_cart and the break fires at that check. The message then names add_to_cart, and
    // the later views are never tried.
    missingId: {
      id = R.id.add_button_linearlayout;
      // The result type is inferred from the variable. A view that has this id but a different
      // class therefore fails with ClassCastException at this assignment, not with a null.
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

      id = R.id.choiceofsaucesBottom;
      LinearLayout choiceofsaucesBottom = ViewBindings.findChildViewById(rootView, id);
      if (choiceofsaucesBottom == null) {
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

      // nutritionRl is typed as a RelativeLayout, unlike its LinearLayout neighbours. The view
      // with this id in the layout has to stay a RelativeLayout or a subclass.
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

      id = R.id.rv_addOns_cdr;
      RecyclerView rvAddOnsCdr = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOnsCdr == null) {
        break missingId;
      }

      id = R.id.rv_fillings_dialouge;
      RecyclerView rvFillingsDialouge = ViewBindings.findChildViewById(rootView, id);
      if (rvFillingsDialouge == null) {
        break missingId;
      }

      id = R.id.rv_sauces_dialuge;
      RecyclerView rvSaucesDialuge = ViewBindings.findChildViewById(rootView, id);
      if (rvSaucesDialuge == null) {
        break missingId;
      }

      // scrollableContents is found by id under rootView, like the others, rather than assumed to
      // be a direct child. The layout can therefore nest it differently without any change here.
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

      id = R.id.tvDescHeading;
      TextView tvDescHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHeading == null) {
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

      // This is reached only when every lookup above succeeded. The argument order must match the
      // constructor's parameter list exactly. Many neighbours share a type, so a swap would still
      // compile but would wire the wrong view to a field.
      return new CustomizationBottomSheetRecommendedBinding((CoordinatorLayout) rootView,
          addButtonLinearlayout, addToCart, cartRecycler, choiceoffillingsBottom,
          choiceofsaucesBottom, closeBottom, descriptionTvDi, icNonvegIv, icVegIv, ivAdd,
          ivRemove, lYtMain, linearlayout, llAddItem, llClose, llytPrice, nutritionRl, price,
          productImageImage, progressbar, rvAddOnsCdr, rvFillingsDialouge, rvSaucesDialuge,
          scrollableContents, tvAddtocart, tvDescHeading, tvItemCount, tvMrpPrice,
          tvNameProductDail, viewnutr);
    }
    // Turns the numeric id into its full resource name for the message, e.g. "Missing required
    // view with ID: com.torvenex.tacobell:id/add_to_cart". Resources.NotFoundException is thrown
    // instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens every time bind is called on such a tree, not later when a field is
    // first used. Callers see it as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
