/*
 * Holds typed references to the views of the order_product_meals layout: a LinearLayout root and
 * thirteen descendants found by id. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and pass the root to bind. bind resolves the ids one by one
 * and constructs the object only when every view is present; the first absent id ends the lookups
 * with a NullPointerException that names it. All fields are final and non-null once built, and no
 * other state is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class OrderProductMealsBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind casts the inflated root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final LinearLayout choiceoffillingsBottom;

  @NonNull
  public final ImageView lineimageUpgrade;

  @NonNull
  public final LinearLayout llAddButton;

  @NonNull
  public final LinearLayout llAddButtonUpgrade;

  @NonNull
  public final ImageView productImage;

  /**
   * Filled from the id product_image_, which is distinct from product_image used for productImage.
   */
  @NonNull
  public final ImageView productImage1;

  @NonNull
  public final TextView productName;

  /**
   * Filled from the id product_name_, which is distinct from product_name used for productName.
   */
  @NonNull
  public final TextView productName1;

  @NonNull
  public final TextView propertyname;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final LinearLayout removeLl;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private; bind calls it only after all thirteen lookups succeed, so no field is ever null.
   */
  private OrderProductMealsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLl,
      @NonNull LinearLayout choiceoffillingsBottom, @NonNull ImageView lineimageUpgrade,
      @NonNull LinearLayout llAddButton, @NonNull LinearLayout llAddButtonUpgrade,
      @NonNull ImageView productImage, @NonNull ImageView productImage1,
      @NonNull TextView productName, @NonNull TextView productName1,
      @NonNull TextView propertyname, @NonNull RelativeLayout relativelayout,
      @NonNull LinearLayout removeLl, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.choiceoffillingsBottom = choiceoffillingsBottom;
    this.lineimageUpgrade = lineimageUpgrade;
    this.llAddButton = llAddButton;
    this.llAddButtonUpgrade = llAddButtonUpgrade;
    this.productImage = productImage;
    this.productImage1 = productImage1;
    this.productName = productName;
    this.productName1 = productName1;
    this.propertyname = propertyname;
    this.relativelayout = relativelayout;
    this.removeLl = removeLl;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are dropped and the result is
   * unattached; the caller places getRoot in a hierarchy.
   */
  @NonNull
  public static OrderProductMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static OrderProductMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching here would
    // make inflate return the parent instead of the root bind needs.
    View root = inflater.inflate(R.layout.order_product_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout; if the root is not a LinearLayout, the cast at
   * construction throws a ClassCastException.
   */
  @NonNull
  public static OrderProductMealsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // The id is assigned before each lookup so the error path can name the view that broke out.
    // The checks stop at the first miss, so with both add_ll and tv_upgrade absent, only add_ll is
    // reported.
    missingId: {
      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.choiceoffillingsBottom;
      LinearLayout choiceoffillingsBottom = ViewBindings.findChildViewById(rootView, id);
      if (choiceoffillingsBottom == null) {
        break missingId;
      }

      id = R.id.lineimage_upgrade;
      ImageView lineimageUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (lineimageUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_addButton;
      LinearLayout llAddButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddButton == null) {
        break missingId;
      }

      id = R.id.ll_addButton_upgrade;
      LinearLayout llAddButtonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llAddButtonUpgrade == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_;
      ImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_name_;
      TextView productName1 = ViewBindings.findChildViewById(rootView, id);
      if (productName1 == null) {
        break missingId;
      }

      id = R.id.propertyname;
      TextView propertyname = ViewBindings.findChildViewById(rootView, id);
      if (propertyname == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.remove_ll;
      LinearLayout removeLl = ViewBindings.findChildViewById(rootView, id);
      if (removeLl == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new OrderProductMealsBinding((LinearLayout) rootView, addLl, choiceoffillingsBottom,
          lineimageUpgrade, llAddButton, llAddButtonUpgrade, productImage, productImage1,
          productName, productName1, propertyname, relativelayout, removeLl, tvUpgrade);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
