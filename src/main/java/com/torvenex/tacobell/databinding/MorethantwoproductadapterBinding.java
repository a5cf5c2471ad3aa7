/*
 * Collects typed references to the root LinearLayout of R.layout.morethantwoproductadapter and 23
 * views inside it: nine TextViews, five ImageViews, four LinearLayouts, three RelativeLayouts, a
 * CardView and a nested RecyclerView. Both inflate overloads end in bind, which searches for each
 * child by id in a fixed order and builds the holder only after all 23 are found. The private
 * constructor is reachable only from bind, so any instance has every field set; a layout lacking
 * any of these ids fails with a NullPointerException naming the first missing view instead.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class MorethantwoproductadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDownCart;

  @NonNull
  public final ImageView arrowUpCart;

  /**
   * The RecyclerView is only located here; nothing in this class sets an adapter or layout manager
   * on it.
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
  public final LinearLayout linearll;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llMealsOption;

  @NonNull
  public final ImageView nonvegIv;

  @NonNull
  public final RelativeLayout relativeFilling;

  @NonNull
  public final RelativeLayout relativeSauce;

  @NonNull
  public final RelativeLayout rrCustomiztion;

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
  public final TextView tvApply;

  @NonNull
  public final TextView tvEditFilling;

  @NonNull
  public final TextView tvEditSauce;

  @NonNull
  public final ImageView vegIv;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews or two ImageViews
   * still compiles but puts views in the wrong fields; the call in bind must list them in this
   * same order.
   */
  private MorethantwoproductadapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDownCart, @NonNull ImageView arrowUpCart,
      @NonNull RecyclerView bestGoesWith, @NonNull CardView cardview,
      @NonNull LinearLayout customizationLinear, @NonNull TextView fillingText,
      @NonNull LinearLayout linearll, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llMealsOption, @NonNull ImageView nonvegIv,
      @NonNull RelativeLayout relativeFilling, @NonNull RelativeLayout relativeSauce,
      @NonNull RelativeLayout rrCustomiztion, @NonNull TextView sauceText,
      @NonNull ImageView subcategoryImage, @NonNull TextView subcategoryName,
      @NonNull TextView subcategoryPrice, @NonNull TextView textViewChild,
      @NonNull TextView totalprice, @NonNull TextView tvApply, @NonNull TextView tvEditFilling,
      @NonNull TextView tvEditSauce, @NonNull ImageView vegIv) {
    this.rootView = rootView;
    this.arrowDownCart = arrowDownCart;
    this.arrowUpCart = arrowUpCart;
    this.bestGoesWith = bestGoesWith;
    this.cardview = cardview;
    this.customizationLinear = customizationLinear;
    this.fillingText = fillingText;
    this.linearll = linearll;
    this.llAddItem = llAddItem;
    this.llMealsOption = llMealsOption;
    this.nonvegIv = nonvegIv;
    this.relativeFilling = relativeFilling;
    this.relativeSauce = relativeSauce;
    this.rrCustomiztion = rrCustomiztion;
    this.sauceText = sauceText;
    this.subcategoryImage = subcategoryImage;
    this.subcategoryName = subcategoryName;
    this.subcategoryPrice = subcategoryPrice;
    this.textViewChild = textViewChild;
    this.totalprice = totalprice;
    this.tvApply = tvApply;
    this.tvEditFilling = tvEditFilling;
    this.tvEditSauce = tvEditSauce;
    this.vegIv = vegIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorethantwoproductadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attachToParent false: the root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorethantwoproductadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind casts to LinearLayout; a caller passing a parent with attachToParent false gets the
    // parent's layout params without the view being added. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.morethantwoproductadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorethantwoproductadapterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break from this block leaves id holding
    // the view just missed and later lookups are skipped. For example, if the layout lacks
    // relative_sauce, the eleven lookups before it succeed, id becomes R.id.relative_sauce, the
    // search returns null, and control jumps past the return to build the exception.
    missingId: {
      id = R.id.arrow_down_cart;
      // findChildViewById is generic and its result is cast to the declared variable type, so an
      // id that matches a view of another class throws ClassCastException here rather than
      // reaching the null check.
      ImageView arrowDownCart = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownCart == null) {
        break missingId;
      }

      id = R.id.arrow_up_cart;
      ImageView arrowUpCart = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpCart == null) {
        break missingId;
      }

      id = R.id.bestGoesWith;
      RecyclerView bestGoesWith = ViewBindings.findChildViewById(rootView, id);
      if (bestGoesWith == null) {
        break missingId;
      }

      id = R.id.cardview;
      // The layout must use the androidx CardView class or a subclass at this id for the cast to
      // hold.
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

      id = R.id.linearll;
      LinearLayout linearll = ViewBindings.findChildViewById(rootView, id);
      if (linearll == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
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

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      id = R.id.veg_iv;
      ImageView vegIv = ViewBindings.findChildViewById(rootView, id);
      if (vegIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must have one at its top; the 23 views
      // follow the constructor's order, which like the lookups runs alphabetically by name.
      return new MorethantwoproductadapterBinding((LinearLayout) rootView, arrowDownCart,
          arrowUpCart, bestGoesWith, cardview, customizationLinear, fillingText, linearll,
          llAddItem, llMealsOption, nonvegIv, relativeFilling, relativeSauce, rrCustomiztion,
          sauceText, subcategoryImage, subcategoryName, subcategoryPrice, textViewChild, totalprice,
          tvApply, tvEditFilling, tvEditSauce, vegIv);
    }
    // getResourceName gives a name of the form package:type/entry, so the message shows the id's
    // name, such as the relative_sauce entry, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result annotation true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
