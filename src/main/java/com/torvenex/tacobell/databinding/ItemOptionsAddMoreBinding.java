/*
 * Typed holder for the item_options_add_more layout, a LinearLayout root with the ll_meals_option
 * container and the tv_option_1 text. inflate builds the tree and calls bind, which finds the
 * container first and the text second. Either both are found and a holder is returned, or a
 * NullPointerException names the first one missing.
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

public final class ItemOptionsAddMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMealsOption;

  @NonNull
  public final TextView tvOption1;

  private ItemOptionsAddMoreBinding(@NonNull LinearLayout rootView,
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
  public static ItemOptionsAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_options_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsAddMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_meals_option;
      LinearLayout llMealsOption = ViewBindings.findChildViewById(rootView, id);
      if (llMealsOption == null) {
        break missingId;
      }

      // Reached only when ll_meals_option was found, so a layout lacking both views reports
      // ll_meals_option.
      id = R.id.tv_option_1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemOptionsAddMoreBinding((LinearLayout) rootView, llMealsOption, tvOption1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
