/*
 * Typed holder for the itemisaddon layout, a LinearLayout root with the ll_meals_option container,
 * the title text and the tv_option_1 text. inflate makes the tree and defers to bind, which checks
 * those three ids in that order and returns a holder only when all exist. Otherwise it throws with
 * the first missing id's resource name.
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

public final class ItemisaddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMealsOption;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOption1;

  private ItemisaddonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMealsOption,
      @NonNull TextView title, @NonNull TextView tvOption1) {
    this.rootView = rootView;
    this.llMealsOption = llMealsOption;
    this.title = title;
    this.tvOption1 = tvOption1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemisaddonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemisaddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // below.
    View root = inflater.inflate(R.layout.itemisaddon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemisaddonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_meals_option;
      LinearLayout llMealsOption = ViewBindings.findChildViewById(rootView, id);
      if (llMealsOption == null) {
        break missingId;
      }

      // ll_meals_option and tv_option_1 are ids also used by the item_options_add_more holder, but
      // each lookup is scoped to this rootView, so only this layout's own views are found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      return new ItemisaddonBinding((LinearLayout) rootView, llMealsOption, title, tvOption1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
