/*
 * Wraps the view tree of the customization_dialog_taco_combo layout, whose root is a LinearLayout,
 * and exposes each required child view as a public final field. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every child by its R.id in a fixed order, throws
 * on the first one that is missing, and otherwise calls the private constructor. After that the
 * object keeps fixed references to the views of that one inflation.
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
 * Instances come only from bind, so every field of one instance belongs to the tree under
 * rootView.
 */
public final class CustomizationDialogTacoComboBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout. A layout whose root is any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the id R.id.DESCRIPTION letter for letter. It is a separate TextView
   * from descriptionTvDi and is looked up under its own id.
   */
  @NonNull
  public final TextView DESCRIPTION;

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
  public final RelativeLayout nutritionRl;

  @NonNull
  public final LinearLayout ordergoesbest;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImageImage;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * rvTaco1 and rvTaco2 are two distinct RecyclerViews with their own ids. This class attaches no
   * adapter or layout manager to either.
   */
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

  /**
   * The constructor is private, so only bind can call it, after checking each view for null. It
   * stores the arguments unchanged.
   */
  private CustomizationDialogTacoComboBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DESCRIPTION, @NonNull LinearLayout addButtonLinearlayout,
      @NonNull LinearLayout addToCart, @NonNull RecyclerView cartRecycler,
      @NonNull ImageView closeBottom, @NonNull TextView descriptionTvDi,
      @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRemove, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout nutritionRl, @NonNull LinearLayout ordergoesbest,
      @NonNull TextView price, @NonNull ImageView productImageImage,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvTaco1, @NonNull RecyclerView rvTaco2,
      @NonNull NestedScrollView scrollableContents, @NonNull TextView tvAddtocart,
      @NonNull TextView tvItemCount, @NonNull TextView tvNameProductDail, @NonNull TextView viewnutr) {
    this.rootView = rootView;
    this.DESCRIPTION = DESCRIPTION;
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
    this.nutritionRl = nutritionRl;
    this.ordergoesbest = ordergoesbest;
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
   * Returns the same LinearLayout on every call. This is the view to hand to whatever shows the
   * dialog.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no layout params from a parent until it
   * is added to one.
   */
  @NonNull
  public static CustomizationDialogTacoComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that the call returns the layout root
   * itself, which is what bind needs. A non-null parent still supplies layout params. When
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static CustomizationDialogTacoComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customization_dialog_taco_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a layout missing a required id throws here even though
    // the root is already attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout inflated from this layout. Each child is searched below
   * rootView with ViewBindings.findChildViewById, and a single null result aborts the bind.
   */
  @NonNull
  public static CustomizationDialogTacoComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id left at the id that failed.
    // Only the first missing view in lookup order is reported. For example, if both rvTaco1 and
    // rvTaco2 are absent, the message names rvTaco1, because the break fires there before rvTaco2
    // is tried.
    missingId: {
      id = R.id.DESCRIPTION;
      // The type is inferred from the variable, so a view with this id but another class fails
      // with ClassCastException at this assignment rather than returning null.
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

      id = R.id.nutrition_rl;
      // nutritionRl must be a RelativeLayout in the layout, while most containers bound here are
      // LinearLayouts.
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

      // This is reached only after every lookup succeeded. The argument order must follow the
      // constructor's parameters exactly. Many of them share a type, so a swapped pair would
      // compile but bind the wrong view to a field.
      return new CustomizationDialogTacoComboBinding((LinearLayout) rootView, DESCRIPTION,
          addButtonLinearlayout, addToCart, cartRecycler, closeBottom, descriptionTvDi, icNonvegIv,
          icVegIv, ivAdd, ivRemove, linearlayout, llAddItem, llClose, nutritionRl, ordergoesbest,
          price, productImageImage, progressbar, rvTaco1, rvTaco2, scrollableContents, tvAddtocart,
          tvItemCount, tvNameProductDail, viewnutr);
    }
    // The message carries the full resource name, e.g. "com.torvenex.tacobell:id/rvTaco1". An id
    // absent from these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure appears as a NullPointerException on every bind of such a tree, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
