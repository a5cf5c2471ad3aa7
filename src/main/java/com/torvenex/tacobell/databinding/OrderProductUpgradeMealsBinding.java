/*
 * Holds typed references to the views of the order_product_upgrade_meals layout: a LinearLayout
 * root and eight descendants. The inflate overloads inflate the layout, attach it to the parent
 * only when asked, and pass the root to bind. bind looks up each id in a set order and either
 * builds the object with every view or throws a NullPointerException naming the first id it could
 * not find.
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

public final class OrderProductUpgradeMealsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout; set from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final LinearLayout choiceoffillingsBottom;

  @NonNull
  public final LinearLayout llAddButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView propertyname;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final LinearLayout removeLl;

  /**
   * Private; only bind constructs an instance, after every lookup has succeeded.
   */
  private OrderProductUpgradeMealsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLl, @NonNull LinearLayout choiceoffillingsBottom,
      @NonNull LinearLayout llAddButton, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView propertyname,
      @NonNull RelativeLayout relativelayout, @NonNull LinearLayout removeLl) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.choiceoffillingsBottom = choiceoffillingsBottom;
    this.llAddButton = llAddButton;
    this.productImage = productImage;
    this.productName = productName;
    this.propertyname = propertyname;
    this.relativelayout = relativelayout;
    this.removeLl = removeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not applied and the view is left for the
   * caller to attach.
   */
  @NonNull
  public static OrderProductUpgradeMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static OrderProductUpgradeMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.order_product_upgrade_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are scoped to this root, so ids such as add_ll that OrderProductMealsBinding also uses
   * resolve only within this layout.
   */
  @NonNull
  public static OrderProductUpgradeMealsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // The id variable records the lookup in progress, so a break reports that view. Only the first
    // missing one is named: with both product_image and remove_ll absent, the message names
    // product_image.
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

      id = R.id.ll_addButton;
      LinearLayout llAddButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddButton == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      // A root that is not a LinearLayout throws a ClassCastException here, even though all views
      // were found.
      return new OrderProductUpgradeMealsBinding((LinearLayout) rootView, addLl,
          choiceoffillingsBottom, llAddButton, productImage, productName, propertyname,
          relativelayout, removeLl);
    }
    // The message carries the full package:type/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
