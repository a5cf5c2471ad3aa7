/*
 * Collects the views of the morethantwoproductadapterchild layout into one object, so callers
 * reach them as typed fields instead of searching for each id themselves. Both inflate overloads
 * end in bind, which looks up twenty-one child views in a fixed order and throws on the first one
 * it cannot find. Only bind calls the private constructor, so every instance holds a non-null
 * reference for each field. The root is a LinearLayout, returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class MorethantwoproductadapterchildBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the view it is given to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps pointing at the
   * views found when bind ran; inflating the layout again needs a new binding.
   */
  @NonNull
  public final ImageView arrowDownCart;

  @NonNull
  public final ImageView arrowUpCart;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout customizationLinear;

  @NonNull
  public final TextView fillingText;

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
   * Private, so bind is the only way in; it stores references without checking them because bind
   * has already turned any null lookup into an exception.
   */
  private MorethantwoproductadapterchildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDownCart, @NonNull ImageView arrowUpCart,
      @NonNull CardView cardview, @NonNull LinearLayout customizationLinear,
      @NonNull TextView fillingText, @NonNull LinearLayout llAddItem,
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
    this.cardview = cardview;
    this.customizationLinear = customizationLinear;
    this.fillingText = fillingText;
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

  /**
   * Returns the same view that was passed to bind, already typed as LinearLayout, so callers can
   * add it to a container without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static MorethantwoproductadapterchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorethantwoproductadapterchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attach is always false here;
    // attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.morethantwoproductadapterchild, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views under rootView; id is set before every search, so when one
   * returns null the break leaves id holding that view's id for the error path after the block.
   * Only when all twenty-one lookups succeed does the return inside the block run.
   */
  @NonNull
  public static MorethantwoproductadapterchildBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the return and reach the shared error path with one
    // break.
    missingId: {
      id = R.id.arrow_down_cart;
      ImageView arrowDownCart = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownCart == null) {
        break missingId;
      }

      id = R.id.arrow_up_cart;
      ImageView arrowUpCart = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpCart == null) {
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

      // The cast succeeds only if the inflated root is a LinearLayout. Arguments must follow the
      // constructor's parameter order; several neighbours share a type, so a swap would still
      // compile.
      return new MorethantwoproductadapterchildBinding((LinearLayout) rootView, arrowDownCart,
          arrowUpCart, cardview, customizationLinear, fillingText, llAddItem, llMealsOption,
          nonvegIv, relativeFilling, relativeSauce, rrCustomiztion, sauceText, subcategoryImage,
          subcategoryName, subcategoryPrice, textViewChild, totalprice, tvApply, tvEditFilling,
          tvEditSauce, vegIv);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name, for
    // example a name of the form package:id/veg_iv. The check order decides which id is reported:
    // if both arrow_up_cart and veg_iv are absent, arrow_up_cart is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
