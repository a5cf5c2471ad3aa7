/*
 * Binds one items_re_order row: a LinearLayout root with five required children, three TextViews
 * and two ImageViews, each exposed as a final field. Callers either inflate or pass an existing
 * view to bind, which checks every child before building the binding. The binding keeps no state
 * beyond these references.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ItemsReOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemname;

  @NonNull
  public final ImageView nonvegIv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView vegIv;

  private ItemsReOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemname,
      @NonNull ImageView nonvegIv, @NonNull TextView price, @NonNull TextView quantity,
      @NonNull ImageView vegIv) {
    this.rootView = rootView;
    this.itemname = itemname;
    this.nonvegIv = nonvegIv;
    this.price = price;
    this.quantity = quantity;
    this.vegIv = vegIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsReOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsReOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately below,
    // so attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.items_re_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsReOrderBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
    // Code after this block runs only on failure, because the success path returns from inside it.
    missingId: {
      id = R.id.itemname;
      TextView itemname = ViewBindings.findChildViewById(rootView, id);
      if (itemname == null) {
        break missingId;
      }

      id = R.id.nonveg_iv;
      ImageView nonvegIv = ViewBindings.findChildViewById(rootView, id);
      if (nonvegIv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.veg_iv;
      ImageView vegIv = ViewBindings.findChildViewById(rootView, id);
      if (vegIv == null) {
        break missingId;
      }

      // The cast must match the layout's root element; a root of another type fails here with
      // ClassCastException.
      return new ItemsReOrderBinding((LinearLayout) rootView, itemname, nonvegIv, price, quantity,
          vegIv);
    }
    // For a row lacking price, the itemname and nonveg_iv lookups pass, id is then R.id.price, and
    // the exception message ends with id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
