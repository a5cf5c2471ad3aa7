/*
 * Wraps one inflated items_meal_option row, whose root is a LinearLayout, and exposes its eleven
 * required child views as final fields so callers need no repeated findViewById calls. Both
 * inflate overloads end in bind, which looks up every child by id and hands them all to the
 * private constructor, so a binding object exists only once every view was found. The fields never
 * change after construction, and the binding holds no state beyond these view references.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ItemsMealOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView icNonvegIv;

  @NonNull
  public final ImageView icVegIv;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView lineimage;

  @NonNull
  public final LinearLayout removeLl;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private, so the only way in is bind, which passes only views it has already found.
   */
  private ItemsMealOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLl,
      @NonNull CardView cvImage, @NonNull FrameLayout flAdd, @NonNull ImageView icNonvegIv,
      @NonNull ImageView icVegIv, @NonNull ImageView itemImage, @NonNull ImageView lineimage,
      @NonNull LinearLayout removeLl, @NonNull TextView tvItemName, @NonNull TextView tvItemPrice,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.cvImage = cvImage;
    this.flAdd = flAdd;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.itemImage = itemImage;
    this.lineimage = lineimage;
    this.removeLl = removeLl;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsMealOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
    // layout params; use the three-argument form when the row will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsMealOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type, while the attach decision is left to the line below; parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.items_meal_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsMealOptionBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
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

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.lineimage;
      ImageView lineimage = ViewBindings.findChildViewById(rootView, id);
      if (lineimage == null) {
        break missingId;
      }

      id = R.id.remove_ll;
      LinearLayout removeLl = ViewBindings.findChildViewById(rootView, id);
      if (removeLl == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException instead of at a later getRoot call.
      return new ItemsMealOptionBinding((LinearLayout) rootView, addLl, cvImage, flAdd, icNonvegIv,
          icVegIv, itemImage, lineimage, removeLl, tvItemName, tvItemPrice, tvUpgrade);
    }
    // Turns the failing id into its full resource name, for example package:id/cvImage when the
    // card view is absent, so the exception names the exact view; only the first missing view is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
