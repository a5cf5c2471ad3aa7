/*
 * Binds the items_meal_option_cart layout, a LinearLayout root with two required children, and
 * exposes them as final fields. Inflate leads to bind, and bind calls the private constructor only
 * after both lookups succeed.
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

public final class ItemsMealOptionCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMealsOption;

  @NonNull
  public final TextView tvOption1;

  private ItemsMealOptionCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMealsOption, @NonNull TextView tvOption1) {
    this.rootView = rootView;
    this.llMealsOption = llMealsOption;
    this.tvOption1 = tvOption1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsMealOptionCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsMealOptionCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens below,
    // and a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.items_meal_option_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsMealOptionCartBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.ll_meals_option;
      LinearLayout llMealsOption = ViewBindings.findChildViewById(rootView, id);
      if (llMealsOption == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout's top element to be
      // a LinearLayout.
      return new ItemsMealOptionCartBinding((LinearLayout) rootView, llMealsOption, tvOption1);
    }
    // If tv_option_1 is missing but ll_meals_option is present, id still holds R.id.tv_option_1
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
