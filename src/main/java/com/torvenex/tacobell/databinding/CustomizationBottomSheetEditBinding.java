/*
 * Binds the views of the customization_bottom_sheet_edit layout, whose root is a LinearLayout,
 * into twenty-five final fields. Both inflate overloads route through bind, which finds every
 * required child by id in a fixed order and only then builds the binding through the private
 * constructor. The required views differ from the other sheet binding: this one needs
 * editprogressbar and tvDescriptionHead. It has no lookups for lYtMain, llytPrice, ordergoes,
 * progressbar, rvAddOnsCd, tvDescription, tvMrpPrice or viewnutr. A layout missing any required id
 * makes bind throw rather than return.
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

public final class CustomizationBottomSheetEditBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. It is typed as LinearLayout, which is also
   * the type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to one descendant found by bind. The references are final, so they
   * stay pointed at the views of the tree the binding was built from, even if that tree is later
   * detached.
   */
  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout addToCart;

  /**
   * Like the other RecyclerView fields, it gets no adapter or layout manager here; the code using
   * this binding supplies them.
   */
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

  /**
   * The other sheet binding looks up its ProgressBar under progressbar instead, so code shared
   * between the two classes cannot use one field name for both.
   */
  @NonNull
  public final ProgressBar editprogressbar;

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
  public final TextView price;

  @NonNull
  public final ImageView productImageImage;

  @NonNull
  public final RecyclerView rvFillingsDialouge;

  @NonNull
  public final RecyclerView rvSaucesDialuge;

  @NonNull
  public final NestedScrollView scrollableContents;

  @NonNull
  public final TextView tvAddtocart;

  /**
   * Takes the place of the tvDescription lookup in the other sheet binding. Code written against
   * that class's tvDescription field will not compile against this one.
   */
  @NonNull
  public final TextView tvDescriptionHead;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvNameProductDail;

  /**
   * Only bind calls this, after checking every reference, so the constructor copies its arguments
   * without validation.
   */
  private CustomizationBottomSheetEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout addToCart,
      @NonNull RecyclerView cartRecycler, @NonNull LinearLayout choiceoffillingsBottom,
      @NonNull LinearLayout choiceofsaucesBottom, @NonNull ImageView closeBottom,
      @NonNull TextView descriptionTvDi, @NonNull ProgressBar editprogressbar,
      @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRemove, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout nutritionRl, @NonNull TextView price,
      @NonNull ImageView productImageImage, @NonNull RecyclerView rvFillingsDialouge,
      @NonNull RecyclerView rvSaucesDialuge, @NonNull NestedScrollView scrollableContents,
      @NonNull TextView tvAddtocart, @NonNull TextView tvDescriptionHead,
      @NonNull TextView tvItemCount, @NonNull TextView tvNameProductDail) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.addToCart = addToCart;
    this.cartRecycler = cartRecycler;
    this.choiceoffillingsBottom = choiceoffillingsBottom;
    this.choiceofsaucesBottom = choiceofsaucesBottom;
    this.closeBottom = closeBottom;
    this.descriptionTvDi = descriptionTvDi;
    this.editprogressbar = editprogressbar;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearlayout = linearlayout;
    this.llAddItem = llAddItem;
    this.llClose = llClose;
    this.nutritionRl = nutritionRl;
    this.price = price;
    this.productImageImage = productImageImage;
    this.rvFillingsDialouge = rvFillingsDialouge;
    this.rvSaucesDialuge = rvSaucesDialuge;
    this.scrollableContents = scrollableContents;
    this.tvAddtocart = tvAddtocart;
    this.tvDescriptionHead = tvDescriptionHead;
    this.tvItemCount = tvItemCount;
    this.tvNameProductDail = tvNameProductDail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's XML layout params have
   * no parent to be resolved against.
   */
  @NonNull
  public static CustomizationBottomSheetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationBottomSheetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is this layout's root, which bind
    // expects. Attaching happens separately below, and a null parent with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.customization_bottom_sheet_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the id it is about to search into id before calling findChildViewById. After
   * a break, that variable therefore names the first view that could not be found.
   */
  @NonNull
  public static CustomizationBottomSheetEditBinding bind(@NonNull View rootView) {
    int id;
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

      // editprogressbar is eighth in the lookup order. If both it and ic_veg_iv are missing, the
      // message names editprogressbar because its lookup fails first.
      id = R.id.editprogressbar;
      ProgressBar editprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (editprogressbar == null) {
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

      id = R.id.tvDescriptionHead;
      TextView tvDescriptionHead = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHead == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      // This is the last required lookup; past this point all twenty-five children are known to be
      // non-null.
      id = R.id.tv_name_product_dail;
      TextView tvNameProductDail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProductDail == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a layout missing children reports the
      // missing id even if its root is of another type. A root of another type with all children
      // present throws ClassCastException here.
      return new CustomizationBottomSheetEditBinding((LinearLayout) rootView, addButtonLinearlayout,
          addToCart, cartRecycler, choiceoffillingsBottom, choiceofsaucesBottom, closeBottom,
          descriptionTvDi, editprogressbar, icNonvegIv, icVegIv, ivAdd, ivRemove, linearlayout,
          llAddItem, llClose, nutritionRl, price, productImageImage, rvFillingsDialouge,
          rvSaucesDialuge, scrollableContents, tvAddtocart, tvDescriptionHead, tvItemCount,
          tvNameProductDail);
    }
    // Resolves the failing id to its full resource name, package:id/entry, so the message
    // identifies the view. For example, it ends in :id/tvDescriptionHead if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the exception during binding means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
