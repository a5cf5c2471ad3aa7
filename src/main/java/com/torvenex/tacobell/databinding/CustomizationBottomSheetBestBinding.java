/*
 * Wraps the customization bottom-sheet layout, exposing its LinearLayout root and 28 child views
 * as final typed fields: lists, buttons, images, text, a progress bar and a scroll container. The
 * two inflate overloads build the view tree, optionally add it to a parent, and pass it to bind.
 * bind resolves the children by id, one after another in a fixed order, and constructs the binding
 * only after every lookup has succeeded. The first null ends the search and is reported by
 * resource name in a NullPointerException. Nothing is cached, so each inflate or bind call yields
 * a fresh binding over its own tree.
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

public final class CustomizationBottomSheetBestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.add_button_linearlayout; most fields are camel-cased forms of snake-case ids, so
   * look up the id, not the field name, when matching them to the layout.
   */
  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout addToCart;

  /**
   * One of four RecyclerView fields; the others are rvAddOnsCd, rvFillingsDialouge and
   * rvSaucesDialuge, each bound to its own id.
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
  public final TextView description;

  @NonNull
  public final TextView descriptionTvDi;

  /**
   * icNonvegIv and icVegIv are separate ImageViews bound to ic_nonveg_iv and ic_veg_iv; this class
   * only holds them and sets no visibility on either.
   */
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

  /**
   * The only RelativeLayout field; its id is nutrition_rl.
   */
  @NonNull
  public final RelativeLayout nutritionRl;

  @NonNull
  public final LinearLayout orderGoes;

  @NonNull
  public final TextView price;

  /**
   * Bound to R.id.product_Image_image, whose mixed case is kept in the id but flattened into
   * productImageImage here.
   */
  @NonNull
  public final ImageView productImageImage;

  /**
   * Required like every other child, so the layout must contain it even if it starts hidden; a
   * missing one makes bind throw.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvAddOnsCd;

  @NonNull
  public final RecyclerView rvFillingsDialouge;

  @NonNull
  public final RecyclerView rvSaucesDialuge;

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
   * Arguments are positional, and several share a type such as LinearLayout or TextView, so
   * swapping two of them would still compile; the order here must match the call at the end of
   * bind.
   */
  private CustomizationBottomSheetBestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout addToCart,
      @NonNull RecyclerView cartRecycler, @NonNull LinearLayout choiceoffillingsBottom,
      @NonNull LinearLayout choiceofsaucesBottom, @NonNull ImageView closeBottom,
      @NonNull TextView description, @NonNull TextView descriptionTvDi,
      @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRemove, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout nutritionRl, @NonNull LinearLayout orderGoes, @NonNull TextView price,
      @NonNull ImageView productImageImage, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvAddOnsCd, @NonNull RecyclerView rvFillingsDialouge,
      @NonNull RecyclerView rvSaucesDialuge, @NonNull NestedScrollView scrollableContents,
      @NonNull TextView tvAddtocart, @NonNull TextView tvItemCount,
      @NonNull TextView tvNameProductDail, @NonNull TextView viewnutr) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.addToCart = addToCart;
    this.cartRecycler = cartRecycler;
    this.choiceoffillingsBottom = choiceoffillingsBottom;
    this.choiceofsaucesBottom = choiceofsaucesBottom;
    this.closeBottom = closeBottom;
    this.description = description;
    this.descriptionTvDi = descriptionTvDi;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearlayout = linearlayout;
    this.llAddItem = llAddItem;
    this.llClose = llClose;
    this.nutritionRl = nutritionRl;
    this.orderGoes = orderGoes;
    this.price = price;
    this.productImageImage = productImageImage;
    this.progressbar = progressbar;
    this.rvAddOnsCd = rvAddOnsCd;
    this.rvFillingsDialouge = rvFillingsDialouge;
    this.rvSaucesDialuge = rvSaucesDialuge;
    this.scrollableContents = scrollableContents;
    this.tvAddtocart = tvAddtocart;
    this.tvItemCount = tvItemCount;
    this.tvNameProductDail = tvNameProductDail;
    this.viewnutr = viewnutr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizationBottomSheetBestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationBottomSheetBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the root to it happens below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.customization_bottom_sheet_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizationBottomSheetBestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id names the view
    // that was not found.
    missingId: {
      id = R.id.add_button_linearlayout;
      // The target type is inferred from the variable, so a view with this id of another class
      // throws ClassCastException instead of yielding null.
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

      // description and description_tv_di are distinct ids, each bound to its own TextView.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      // The id is literally linearlayout and does not refer to the root; the root view itself is
      // never looked up, only cast.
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

      id = R.id.orderGoes;
      LinearLayout orderGoes = ViewBindings.findChildViewById(rootView, id);
      if (orderGoes == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Example: if product_Image_image and viewnutr are both absent, the block exits here and the
      // message names product_Image_image, since later ids are never checked.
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

      id = R.id.rv_addOns_cd;
      RecyclerView rvAddOnsCd = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOnsCd == null) {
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

      // Last lookup; passing it means every child was found and the constructor call below runs.
      id = R.id.viewnutr;
      TextView viewnutr = ViewBindings.findChildViewById(rootView, id);
      if (viewnutr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another class fails
      // with ClassCastException here, after all the lookups.
      return new CustomizationBottomSheetBestBinding((LinearLayout) rootView, addButtonLinearlayout,
          addToCart, cartRecycler, choiceoffillingsBottom, choiceofsaucesBottom, closeBottom,
          description, descriptionTvDi, icNonvegIv, icVegIv, ivAdd, ivRemove, linearlayout,
          llAddItem, llClose, nutritionRl, orderGoes, price, productImageImage, progressbar,
          rvAddOnsCd, rvFillingsDialouge, rvSaucesDialuge, scrollableContents, tvAddtocart,
          tvItemCount, tvNameProductDail, viewnutr);
    }
    // getResourceName resolves the numeric id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
