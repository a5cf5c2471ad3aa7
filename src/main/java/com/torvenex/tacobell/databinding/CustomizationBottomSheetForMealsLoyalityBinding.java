/*
 * Holds typed references to the root LinearLayout of the
 * customization_bottom_sheet_for_meals_loyality layout and to 21 views looked up beneath it by id,
 * so callers use fields instead of repeated lookups. Either inflate overload inflates the layout
 * and hands the result to bind; callers that already hold an inflated root call bind directly.
 * bind resolves every id in a fixed order and calls the private constructor only when all of them
 * are found. Otherwise it throws a NullPointerException that names the first id it could not find,
 * so any instance that exists has every field set.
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

public final class CustomizationBottomSheetForMealsLoyalityBinding implements ViewBinding {
  /**
   * Stored from the view passed to bind and returned by getRoot; it is not one of the looked-up
   * children, because the lookups search below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and marked non-null, which holds because bind builds an
   * instance only after every lookup returned a view.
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
  public final LinearLayout linearlayout;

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

  @NonNull
  public final RecyclerView rvOtionsMeals;

  @NonNull
  public final NestedScrollView scrollableContents;

  @NonNull
  public final TextView tvAddtocart;

  @NonNull
  public final TextView tvNameProductDail;

  @NonNull
  public final TextView viewnutr;

  /**
   * Private, so bind is the only way in; it copies the references it receives and checks nothing
   * itself.
   */
  private CustomizationBottomSheetForMealsLoyalityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DESCRIPTION, @NonNull LinearLayout addButtonLinearlayout,
      @NonNull LinearLayout addToCart, @NonNull RecyclerView cartRecycler,
      @NonNull LinearLayout choiceoffillingsBottom, @NonNull ImageView closeBottom,
      @NonNull TextView descriptionTvDi, @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout nutritionRl, @NonNull LinearLayout ordergoesbest,
      @NonNull TextView price, @NonNull ImageView productImageImage,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvOtionsMeals,
      @NonNull NestedScrollView scrollableContents, @NonNull TextView tvAddtocart,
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
    this.linearlayout = linearlayout;
    this.llClose = llClose;
    this.nutritionRl = nutritionRl;
    this.ordergoesbest = ordergoesbest;
    this.price = price;
    this.productImageImage = productImageImage;
    this.progressbar = progressbar;
    this.rvOtionsMeals = rvOtionsMeals;
    this.scrollableContents = scrollableContents;
    this.tvAddtocart = tvAddtocart;
    this.tvNameProductDail = tvNameProductDail;
    this.viewnutr = viewnutr;
  }

  /**
   * Returns the stored root, the same object on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout_ attributes get
   * no parent layout params, and the caller must add the root to a container itself.
   */
  @NonNull
  public static CustomizationBottomSheetForMealsLoyalityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationBottomSheetForMealsLoyalityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root's layout params
    // are built for it, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.customization_bottom_sheet_for_meals_loyality, parent, false);
    // With attachToParent true, parent must be non-null or addView throws. The view is added
    // before bind runs, so a missing id still leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizationBottomSheetForMealsLoyalityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if DESCRIPTION and add_button_linearlayout are found but add_to_cart is not, id
    // ends as R.id.add_to_cart and the later lookups never run.
    missingId: {
      id = R.id.DESCRIPTION;
      // findChildViewById returns null when no view below rootView has this id. The result type is
      // taken from the local, so a view of another class under this id fails with
      // ClassCastException, not with the missing-view message.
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

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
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

      // Reached only when all lookups succeeded. The cast requires the layout's root element to be
      // a LinearLayout, and a different root throws ClassCastException here.
      return new CustomizationBottomSheetForMealsLoyalityBinding((LinearLayout) rootView, DESCRIPTION,
          addButtonLinearlayout, addToCart, cartRecycler, choiceoffillingsBottom, closeBottom,
          descriptionTvDi, icNonvegIv, icVegIv, linearlayout, llClose, nutritionRl, ordergoesbest,
          price, productImageImage, progressbar, rvOtionsMeals, scrollableContents, tvAddtocart,
          tvNameProductDail, viewnutr);
    }
    // This local shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces. getResourceName gives the "package:type/entry" form,
    // e.g. "com.torvenex.tacobell:id/price" when price is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
