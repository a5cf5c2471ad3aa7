/*
 * Gives typed access to the three text views of the item_history_recycler layout, whose root is a
 * LinearLayout. inflate creates the tree and delegates to bind. bind checks price, then
 * product_name, then quantity, and either returns a holder with all three or throws with the first
 * absent id.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ItemHistoryRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  private ItemHistoryRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull TextView productName, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.price = price;
    this.productName = productName;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately, so
    // attachToParent false still returns an unattached root.
    View root = inflater.inflate(R.layout.item_history_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each call inflates a new tree and returns a new holder over it.
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout.
      return new ItemHistoryRecyclerBinding((LinearLayout) rootView, price, productName, quantity);
    }
    // getResourceName turns the int id back into its full name, one ending in ":id/quantity" when
    // quantity is absent, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
