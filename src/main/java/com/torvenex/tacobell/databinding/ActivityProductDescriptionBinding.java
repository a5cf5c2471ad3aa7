/*
 * Holds typed, final references to the product-description screen's root RelativeLayout and 31 of
 * its child views, so callers use fields instead of repeated ID lookups. inflate builds the tree
 * from R.layout.activity_product_description, optionally adds it to a parent, and hands the root
 * to bind. bind looks each view up by ID in a fixed order and, only if all are found, passes them
 * to the private constructor, which stores them unchanged. A missing view stops binding with a
 * NullPointerException naming its resource, so a binding never exists with some fields unset.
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

public final class ActivityProductDescriptionBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to RelativeLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout addToCart;

  /**
   * Like every public field here, this is found by ID under the root and is never null once the
   * binding exists, because bind throws instead of constructing with a gap.
   */
  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final LinearLayout choiceoffillingsBottom;

  @NonNull
  public final LinearLayout choiceofsaucesBottom;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTvDi;

  @NonNull
  public final FrameLayout flFlag;

  /**
   * This field and icVegIv are both always bound; nothing here decides which one is shown.
   */
  @NonNull
  public final ImageView icNonvegIv;

  @NonNull
  public final ImageView icVegIv;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llGoesbestwith;

  @NonNull
  public final RelativeLayout nutritionRl;

  @NonNull
  public final RecyclerView orderGoesBestWith;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImageImage;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * One of five RecyclerViews bound here; the binding sets no adapter, so each shows nothing until
   * the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvAddOns;

  @NonNull
  public final RecyclerView rvFillingsDialouge;

  @NonNull
  public final RecyclerView rvSaucesDialuge;

  @NonNull
  public final NestedScrollView scrollableContents;

  @NonNull
  public final TextView textviewFlag;

  @NonNull
  public final TextView tvAddtocart;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final TextView tvNameProductDail;

  /**
   * Only bind calls this, after every lookup has succeeded; the parameter order must match the
   * argument list in bind, since many neighbours share a type and a swap would still compile.
   */
  private ActivityProductDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout addToCart,
      @NonNull RecyclerView cartRecycler, @NonNull LinearLayout choiceoffillingsBottom,
      @NonNull LinearLayout choiceofsaucesBottom, @NonNull TextView description,
      @NonNull TextView descriptionTvDi, @NonNull FrameLayout flFlag, @NonNull ImageView icNonvegIv,
      @NonNull ImageView icVegIv, @NonNull ImageView imageFlag, @NonNull ImageView imageback,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llGoesbestwith,
      @NonNull RelativeLayout nutritionRl, @NonNull RecyclerView orderGoesBestWith,
      @NonNull TextView price, @NonNull ImageView productImageImage,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvAddOns,
      @NonNull RecyclerView rvFillingsDialouge, @NonNull RecyclerView rvSaucesDialuge,
      @NonNull NestedScrollView scrollableContents, @NonNull TextView textviewFlag,
      @NonNull TextView tvAddtocart, @NonNull TextView tvItemCount, @NonNull TextView tvMrpPrice,
      @NonNull TextView tvNameProductDail) {
    // Fields are final and assigned once here; the references are kept as given, with no checks,
    // relying on bind's lookups.
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.addToCart = addToCart;
    this.cartRecycler = cartRecycler;
    this.choiceoffillingsBottom = choiceoffillingsBottom;
    this.choiceofsaucesBottom = choiceofsaucesBottom;
    this.description = description;
    this.descriptionTvDi = descriptionTvDi;
    this.flFlag = flFlag;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.imageFlag = imageFlag;
    this.imageback = imageback;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearlayout = linearlayout;
    this.llAddItem = llAddItem;
    this.llGoesbestwith = llGoesbestwith;
    this.nutritionRl = nutritionRl;
    this.orderGoesBestWith = orderGoesBestWith;
    this.price = price;
    this.productImageImage = productImageImage;
    this.progressbar = progressbar;
    this.rvAddOns = rvAddOns;
    this.rvFillingsDialouge = rvFillingsDialouge;
    this.rvSaucesDialuge = rvSaucesDialuge;
    this.scrollableContents = scrollableContents;
    this.textviewFlag = textviewFlag;
    this.tvAddtocart = tvAddtocart;
    this.tvItemCount = tvItemCount;
    this.tvMrpPrice = tvMrpPrice;
    this.tvNameProductDail = tvNameProductDail;
  }

  /**
   * Declared to return RelativeLayout rather than View, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since parent.addView is then called
   * directly.
   */
  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams matching its type, while false keeps the
    // return value the inflated root rather than parent itself.
    View root = inflater.inflate(R.layout.activity_product_description, parent, false);
    if (attachToParent) {
      // The view is attached before binding, so if bind throws, the parent already holds the view.
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDescriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its ID is reported in the exception below.
    int id;
    // The labelled block lets any failed lookup break out past the return with id still set; for
    // example, if description is absent, the five earlier lookups succeed, id holds
    // R.id.description, and the code after the block reports that name.
    missingId: {
      id = R.id.add_button_linearlayout;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.imageback;
      ImageView imageback = ViewBindings.findChildViewById(rootView, id);
      if (imageback == null) {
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

      id = R.id.ll_goesbestwith;
      LinearLayout llGoesbestwith = ViewBindings.findChildViewById(rootView, id);
      if (llGoesbestwith == null) {
        break missingId;
      }

      id = R.id.nutrition_rl;
      RelativeLayout nutritionRl = ViewBindings.findChildViewById(rootView, id);
      if (nutritionRl == null) {
        break missingId;
      }

      id = R.id.order_goes_best_with;
      RecyclerView orderGoesBestWith = ViewBindings.findChildViewById(rootView, id);
      if (orderGoesBestWith == null) {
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

      id = R.id.rv_addOns;
      RecyclerView rvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOns == null) {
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

      // Last lookup; reaching the return below means all 31 IDs resolved.
      id = R.id.tv_name_product_dail;
      TextView tvNameProductDail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProductDail == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a layout whose top element is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view exception.
      return new ActivityProductDescriptionBinding((RelativeLayout) rootView, addButtonLinearlayout,
          addToCart, cartRecycler, choiceoffillingsBottom, choiceofsaucesBottom, description,
          descriptionTvDi, flFlag, icNonvegIv, icVegIv, imageFlag, imageback, ivAdd, ivRemove,
          linearlayout, llAddItem, llGoesbestwith, nutritionRl, orderGoesBestWith, price,
          productImageImage, progressbar, rvAddOns, rvFillingsDialouge, rvSaucesDialuge,
          scrollableContents, textviewFlag, tvAddtocart, tvItemCount, tvMrpPrice,
          tvNameProductDail);
    }
    // getResourceName turns the int ID into its package:id/name string, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than null or a partial binding; catching it is the only way
    // to detect a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
