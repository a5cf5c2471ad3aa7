/*
 * Holds typed references to the views of the customization_bottom_sheet layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing view tree to bind, and both paths end in bind. bind looks up thirty-one
 * required children by id and only then passes them to the private constructor. Each view is kept
 * in a final field, so the binding stays tied to the one tree it was built from. If any required
 * id is absent, bind throws instead of returning a partly filled binding.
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

public final class CustomizationBottomSheetBinding implements ViewBinding {
  /**
   * Root of the tree that bind was given. It is private, so callers reach it only through getRoot,
   * typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field holds the descendant of the root whose layout id matches the field. bind
   * guarantees each is non-null before the constructor runs, and none can be reassigned
   * afterwards.
   */
  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout addToCart;

  /**
   * This class attaches no adapter or layout manager to this or the other RecyclerView fields; the
   * code using the binding has to supply them.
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
  public final LinearLayout ordergoes;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImageImage;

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
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final TextView tvNameProductDail;

  @NonNull
  public final TextView viewnutr;

  /**
   * Private, so instances only come from bind, which has already checked every argument. The
   * constructor stores the references as given and does no lookups or checks of its own.
   */
  private CustomizationBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout addToCart,
      @NonNull RecyclerView cartRecycler, @NonNull LinearLayout choiceoffillingsBottom,
      @NonNull LinearLayout choiceofsaucesBottom, @NonNull ImageView closeBottom,
      @NonNull TextView descriptionTvDi, @NonNull ImageView icNonvegIv,
      @NonNull ImageView icVegIv, @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout lYtMain, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llytPrice, @NonNull RelativeLayout nutritionRl,
      @NonNull LinearLayout ordergoes, @NonNull TextView price, @NonNull ImageView productImageImage,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvAddOnsCd,
      @NonNull RecyclerView rvFillingsDialouge, @NonNull RecyclerView rvSaucesDialuge,
      @NonNull NestedScrollView scrollableContents, @NonNull TextView tvAddtocart,
      @NonNull TextView tvDescription, @NonNull TextView tvItemCount,
      @NonNull TextView tvMrpPrice, @NonNull TextView tvNameProductDail,
      @NonNull TextView viewnutr) {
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
    this.ordergoes = ordergoes;
    this.price = price;
    this.productImageImage = productImageImage;
    this.progressbar = progressbar;
    this.rvAddOnsCd = rvAddOnsCd;
    this.rvFillingsDialouge = rvFillingsDialouge;
    this.rvSaucesDialuge = rvSaucesDialuge;
    this.scrollableContents = scrollableContents;
    this.tvAddtocart = tvAddtocart;
    this.tvDescription = tvDescription;
    this.tvItemCount = tvItemCount;
    this.tvMrpPrice = tvMrpPrice;
    this.tvNameProductDail = tvNameProductDail;
    this.viewnutr = viewnutr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in XML have no parent to be
   * resolved against, and the view is left unattached.
   */
  @NonNull
  public static CustomizationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns this layout's own root rather than
    // the parent, and bind receives the sheet's root in both cases. The parent is still passed so
    // its layout params apply to the root.
    View root = inflater.inflate(R.layout.customization_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, writing the id being searched into id before
   * each lookup. The labeled block lets any failed lookup jump straight past the constructor call
   * to the error path, with id still naming the view that was not found.
   */
  @NonNull
  public static CustomizationBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a resource name for the error.
    int id;
    missingId: {
      id = R.id.add_button_linearlayout;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. A view that has the right id but a different class fails at this assignment with a
      // ClassCastException instead.
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      // The lookups continue in the same pattern, and their order only decides which id is
      // reported when several are missing. For example, with add_to_cart and close_bottom both
      // absent, the message names add_to_cart because its check fails first.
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

      id = R.id.nutrition_rl;
      RelativeLayout nutritionRl = ViewBindings.findChildViewById(rootView, id);
      if (nutritionRl == null) {
        break missingId;
      }

      id = R.id.ordergoes;
      LinearLayout ordergoes = ViewBindings.findChildViewById(rootView, id);
      if (ordergoes == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // This is the last required lookup; reaching the return below means all thirty-one
      // references are non-null.
      id = R.id.viewnutr;
      TextView viewnutr = ViewBindings.findChildViewById(rootView, id);
      if (viewnutr == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type. A root that is not a CoordinatorLayout, with all children present,
      // fails here with ClassCastException.
      return new CustomizationBottomSheetBinding((CoordinatorLayout) rootView,
          addButtonLinearlayout, addToCart, cartRecycler, choiceoffillingsBottom,
          choiceofsaucesBottom, closeBottom, descriptionTvDi, icNonvegIv, icVegIv, ivAdd,
          ivRemove, lYtMain, linearlayout, llAddItem, llClose, llytPrice, nutritionRl, ordergoes,
          price, productImageImage, progressbar, rvAddOnsCd, rvFillingsDialouge, rvSaucesDialuge,
          scrollableContents, tvAddtocart, tvDescription, tvItemCount, tvMrpPrice, tvNameProductDail,
          viewnutr);
    }
    // getResourceName gives the full name of the failing id, in the form package:id/entry. For
    // example, a missing add_to_cart yields a message ending in :id/add_to_cart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure surface at binding time instead of at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
