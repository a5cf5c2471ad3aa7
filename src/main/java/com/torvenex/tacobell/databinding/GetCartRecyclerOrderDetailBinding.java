/*
 * Gives direct field access to the child views of the get_cart_recycler_order_detail layout, so
 * callers never repeat id lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind resolves each child id, stops at the first one that is
 * absent, and otherwise passes every view to the private constructor. Because the constructor is
 * private, bind is the only way to get an instance, and it returns only when all 32 child views
 * were found. The root element must be a LinearLayout, or the cast in bind fails.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

/**
 * Each instance belongs to one inflated view tree; its fields keep pointing at that tree's widgets
 * for the life of the object.
 */
public final class GetCartRecyclerOrderDetailBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return the narrower type without a cast at
   * the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and assigned once in the constructor. Each is non-null because bind
   * refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final ImageView arrowDownCart;

  @NonNull
  public final ImageView arrowDownCartMeal;

  @NonNull
  public final ImageView arrowUpCart;

  @NonNull
  public final ImageView arrowUpCartMeal;

  /**
   * A RecyclerView nested inside this layout; nothing here sets its adapter or layout manager, so
   * whoever uses the binding must supply both.
   */
  @NonNull
  public final RecyclerView bestGoesWith;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout customizationLinear;

  @NonNull
  public final TextView fillingText;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout linearLayoutAddons;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llMeal;

  @NonNull
  public final LinearLayout llMealsOption;

  @NonNull
  public final ImageView nonvegIv;

  @NonNull
  public final ProgressBar progressBarCart;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout relativeFilling;

  @NonNull
  public final RelativeLayout relativeSauce;

  @NonNull
  public final RelativeLayout rrCustomiztion;

  @NonNull
  public final RelativeLayout rrCustomiztionMeal;

  @NonNull
  public final TextView sauceText;

  @NonNull
  public final ImageView subcategoryImage;

  @NonNull
  public final TextView subcategoryName;

  @NonNull
  public final TextView subcategoryPrice;

  @NonNull
  public final TextView textViewChild;

  @NonNull
  public final TextView totalprice;

  @NonNull
  public final TextView tvEditFilling;

  @NonNull
  public final TextView tvEditSauce;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final ImageView vegIv;

  private GetCartRecyclerOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDownCart, @NonNull ImageView arrowDownCartMeal,
      @NonNull ImageView arrowUpCart, @NonNull ImageView arrowUpCartMeal,
      @NonNull RecyclerView bestGoesWith, @NonNull CardView cardview,
      @NonNull LinearLayout customizationLinear, @NonNull TextView fillingText,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout linearLayoutAddons, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llMeal, @NonNull LinearLayout llMealsOption,
      @NonNull ImageView nonvegIv, @NonNull ProgressBar progressBarCart,
      @NonNull TextView quantity, @NonNull RelativeLayout relativeFilling,
      @NonNull RelativeLayout relativeSauce, @NonNull RelativeLayout rrCustomiztion,
      @NonNull RelativeLayout rrCustomiztionMeal, @NonNull TextView sauceText,
      @NonNull ImageView subcategoryImage, @NonNull TextView subcategoryName,
      @NonNull TextView subcategoryPrice, @NonNull TextView textViewChild,
      @NonNull TextView totalprice, @NonNull TextView tvEditFilling, @NonNull TextView tvEditSauce,
      @NonNull TextView tvItemCount, @NonNull TextView tvMrpPrice, @NonNull ImageView vegIv) {
    this.rootView = rootView;
    this.arrowDownCart = arrowDownCart;
    this.arrowDownCartMeal = arrowDownCartMeal;
    this.arrowUpCart = arrowUpCart;
    this.arrowUpCartMeal = arrowUpCartMeal;
    this.bestGoesWith = bestGoesWith;
    this.cardview = cardview;
    this.customizationLinear = customizationLinear;
    this.fillingText = fillingText;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearLayoutAddons = linearLayoutAddons;
    this.llAddItem = llAddItem;
    this.llMeal = llMeal;
    this.llMealsOption = llMealsOption;
    this.nonvegIv = nonvegIv;
    this.progressBarCart = progressBarCart;
    this.quantity = quantity;
    this.relativeFilling = relativeFilling;
    this.relativeSauce = relativeSauce;
    this.rrCustomiztion = rrCustomiztion;
    this.rrCustomiztionMeal = rrCustomiztionMeal;
    this.sauceText = sauceText;
    this.subcategoryImage = subcategoryImage;
    this.subcategoryName = subcategoryName;
    this.subcategoryPrice = subcategoryPrice;
    this.textViewChild = textViewChild;
    this.totalprice = totalprice;
    this.tvEditFilling = tvEditFilling;
    this.tvEditSauce = tvEditSauce;
    this.tvItemCount = tvItemCount;
    this.tvMrpPrice = tvMrpPrice;
    this.vegIv = vegIv;
  }

  /**
   * Returns the outermost LinearLayout passed to bind, not the cardview child. This is the view a
   * caller attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the inflater has
   * nothing to build LayoutParams from, so the layout_* attributes on the root element are not
   * applied.
   */
  @NonNull
  public static GetCartRecyclerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCartRecyclerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind needs the root. Passing parent still lets the inflater
    // create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.get_cart_recycler_order_detail, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException before any binding exists. The root is appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only on one made by inflate.
   * rootView must be a LinearLayout with all 32 ids among its descendants.
   */
  @NonNull
  public static GetCartRecyclerOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id set.
    int id;
    // Lookups run in the order written and stop at the first miss, so only one absent id is
    // reported even if several are gone. For example, with arrow_down_cart present but
    // arrow_down_cart_meal and arrow_up_cart both absent, id holds R.id.arrow_down_cart_meal when
    // control leaves the block.
    missingId: {
      id = R.id.arrow_down_cart;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the assigned type, so a view of another class under this id throws ClassCastException
      // here rather than producing null.
      ImageView arrowDownCart = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownCart == null) {
        break missingId;
      }

      id = R.id.arrow_down_cart_meal;
      ImageView arrowDownCartMeal = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownCartMeal == null) {
        break missingId;
      }

      id = R.id.arrow_up_cart;
      ImageView arrowUpCart = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpCart == null) {
        break missingId;
      }

      id = R.id.arrow_up_cart_meal;
      ImageView arrowUpCartMeal = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpCartMeal == null) {
        break missingId;
      }

      id = R.id.bestGoesWith;
      RecyclerView bestGoesWith = ViewBindings.findChildViewById(rootView, id);
      if (bestGoesWith == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.customization_linear;
      LinearLayout customizationLinear = ViewBindings.findChildViewById(rootView, id);
      if (customizationLinear == null) {
        break missingId;
      }

      id = R.id.filling_text;
      TextView fillingText = ViewBindings.findChildViewById(rootView, id);
      if (fillingText == null) {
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

      id = R.id.linearLayout_addons;
      LinearLayout linearLayoutAddons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddons == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.ll_meal;
      LinearLayout llMeal = ViewBindings.findChildViewById(rootView, id);
      if (llMeal == null) {
        break missingId;
      }

      id = R.id.ll_meals_option;
      LinearLayout llMealsOption = ViewBindings.findChildViewById(rootView, id);
      if (llMealsOption == null) {
        break missingId;
      }

      id = R.id.nonveg_iv;
      ImageView nonvegIv = ViewBindings.findChildViewById(rootView, id);
      if (nonvegIv == null) {
        break missingId;
      }

      id = R.id.progress_bar_cart;
      ProgressBar progressBarCart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCart == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.relative_filling;
      RelativeLayout relativeFilling = ViewBindings.findChildViewById(rootView, id);
      if (relativeFilling == null) {
        break missingId;
      }

      id = R.id.relative_sauce;
      RelativeLayout relativeSauce = ViewBindings.findChildViewById(rootView, id);
      if (relativeSauce == null) {
        break missingId;
      }

      id = R.id.rr_customiztion;
      RelativeLayout rrCustomiztion = ViewBindings.findChildViewById(rootView, id);
      if (rrCustomiztion == null) {
        break missingId;
      }

      id = R.id.rr_customiztion_meal;
      RelativeLayout rrCustomiztionMeal = ViewBindings.findChildViewById(rootView, id);
      if (rrCustomiztionMeal == null) {
        break missingId;
      }

      id = R.id.sauce_text;
      TextView sauceText = ViewBindings.findChildViewById(rootView, id);
      if (sauceText == null) {
        break missingId;
      }

      id = R.id.subcategory_image;
      ImageView subcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryImage == null) {
        break missingId;
      }

      id = R.id.subcategory_name;
      TextView subcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      id = R.id.subcategory_price;
      TextView subcategoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryPrice == null) {
        break missingId;
      }

      id = R.id.textViewChild;
      TextView textViewChild = ViewBindings.findChildViewById(rootView, id);
      if (textViewChild == null) {
        break missingId;
      }

      id = R.id.totalprice;
      TextView totalprice = ViewBindings.findChildViewById(rootView, id);
      if (totalprice == null) {
        break missingId;
      }

      id = R.id.tv_edit_filling;
      TextView tvEditFilling = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFilling == null) {
        break missingId;
      }

      id = R.id.tv_edit_sauce;
      TextView tvEditSauce = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSauce == null) {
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

      id = R.id.veg_iv;
      ImageView vegIv = ViewBindings.findChildViewById(rootView, id);
      if (vegIv == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The LinearLayout cast is the last
      // check: a layout whose root is another class passes all id lookups and then throws
      // ClassCastException here.
      return new GetCartRecyclerOrderDetailBinding((LinearLayout) rootView, arrowDownCart,
          arrowDownCartMeal, arrowUpCart, arrowUpCartMeal, bestGoesWith, cardview,
          customizationLinear, fillingText, ivAdd, ivRemove, linearLayoutAddons, llAddItem, llMeal,
          llMealsOption, nonvegIv, progressBarCart, quantity, relativeFilling, relativeSauce,
          rrCustomiztion, rrCustomiztionMeal, sauceText, subcategoryImage, subcategoryName,
          subcategoryPrice, textViewChild, totalprice, tvEditFilling, tvEditSauce, tvItemCount,
          tvMrpPrice, vegIv);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName gives it
    // in package:type/entry form, so a missing arrow_up_cart yields a name ending in
    // id/arrow_up_cart.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly rather than returning null means no caller ever holds a binding with an empty
    // field. The layout and this class must change together.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
