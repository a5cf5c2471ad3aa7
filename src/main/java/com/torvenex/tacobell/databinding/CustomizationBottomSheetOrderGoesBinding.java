/*
 * Binds the customization_bottom_sheet_order_goes layout: its root LinearLayout plus 26 views
 * found beneath it by id, exposed as final fields. Both inflate overloads inflate the layout and
 * then delegate to bind, which also serves callers holding an already-inflated root. bind looks up
 * each id in a fixed sequence, stops at the first absent one and throws a NullPointerException
 * naming it. It reaches the private constructor only when every lookup succeeds. The resulting
 * object never changes after construction, and its fields point into the view hierarchy that was
 * inflated or passed in.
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

public final class CustomizationBottomSheetOrderGoesBinding implements ViewBinding {
  /**
   * The view bind received, kept for getRoot. The child lookups search beneath it, so it never
   * matches one of the field ids itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The non-null marking on these public fields is backed by bind, which skips the constructor
   * when any lookup returns null.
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
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RelativeLayout nutritionRl;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImageImage;

  @NonNull
  public final ProgressBar progressbar;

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
  public final TextView tvNameProductDail;

  /**
   * Only bind calls this. It stores each argument in the field of the same name, with no
   * validation of its own.
   */
  private CustomizationBottomSheetOrderGoesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout addToCart,
      @NonNull RecyclerView cartRecycler, @NonNull LinearLayout choiceoffillingsBottom,
      @NonNull LinearLayout choiceofsaucesBottom, @NonNull ImageView closeBottom,
      @NonNull TextView descriptionTvDi, @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llAddItem, @NonNull LinearLayout llClose, @NonNull LinearLayout llDesc,
      @NonNull RelativeLayout nutritionRl, @NonNull TextView price,
      @NonNull ImageView productImageImage, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvFillingsDialouge, @NonNull RecyclerView rvSaucesDialuge,
      @NonNull NestedScrollView scrollableContents, @NonNull TextView tvAddtocart,
      @NonNull TextView tvDescHeading, @NonNull TextView tvItemCount,
      @NonNull TextView tvNameProductDail) {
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
    this.linearlayout = linearlayout;
    this.llAddItem = llAddItem;
    this.llClose = llClose;
    this.llDesc = llDesc;
    this.nutritionRl = nutritionRl;
    this.price = price;
    this.productImageImage = productImageImage;
    this.progressbar = progressbar;
    this.rvFillingsDialouge = rvFillingsDialouge;
    this.rvSaucesDialuge = rvSaucesDialuge;
    this.scrollableContents = scrollableContents;
    this.tvAddtocart = tvAddtocart;
    this.tvDescHeading = tvDescHeading;
    this.tvItemCount = tvItemCount;
    this.tvNameProductDail = tvNameProductDail;
  }

  /**
   * Gives back the root LinearLayout held since construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The returned root has no parent layout params
   * and is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static CustomizationBottomSheetOrderGoesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationBottomSheetOrderGoesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, whatever the caller asked. A non-null parent
    // still lets the inflater build layout params for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.customization_bottom_sheet_order_goes, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent ends in a
    // NullPointerException from addView. Because attachment precedes bind, a bind failure leaves
    // the view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view as the root. It succeeds only if each of the 26 ids exists beneath it with a
   * compatible view class and the root itself is a LinearLayout.
   */
  @NonNull
  public static CustomizationBottomSheetOrderGoesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was missing. For
    // example, if every view through linearlayout is found but ll_add_item is absent, id is left
    // as R.id.ll_add_item, and ll_close and everything after it are never searched.
    missingId: {
      id = R.id.add_button_linearlayout;
      // A null here means no descendant of rootView carries this id. A descendant of a class
      // incompatible with the local's type raises ClassCastException at this assignment instead.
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

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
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

      id = R.id.tv_name_product_dail;
      TextView tvNameProductDail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProductDail == null) {
        break missingId;
      }

      // Only reached after the last lookup succeeds. Casting rootView to LinearLayout throws
      // ClassCastException if the layout's root is another kind of view.
      return new CustomizationBottomSheetOrderGoesBinding((LinearLayout) rootView,
          addButtonLinearlayout, addToCart, cartRecycler, choiceoffillingsBottom,
          choiceofsaucesBottom, closeBottom, descriptionTvDi, icNonvegIv, icVegIv, ivAdd, ivRemove,
          linearlayout, llAddItem, llClose, llDesc, nutritionRl, price, productImageImage,
          progressbar, rvFillingsDialouge, rvSaucesDialuge, scrollableContents, tvAddtocart,
          tvDescHeading, tvItemCount, tvNameProductDail);
    }
    // Reusing the label's name for a variable is legal because Java keeps the two in separate
    // namespaces. The resource name reads like "com.torvenex.tacobell:id/tv_item_count" when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported through an unchecked NullPointerException, and the concatenated
    // resource name is the only detail saying which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
