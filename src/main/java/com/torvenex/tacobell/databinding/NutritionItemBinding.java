/*
 * Gives typed access to the nutrition_item layout: a LinearLayout root holding three TextViews and
 * an inner LinearLayout. inflate builds that tree from R.layout.nutrition_item and delegates to
 * bind. bind finds each required child, in constructor order, and builds the object only when all
 * four exist. Fields are final and set once, so an instance stays tied to the views it was bound
 * to.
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

public final class NutritionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * calories, categoryname and subcategoryName are plain TextViews; the binding only holds the
   * references and sets no text.
   */
  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView categoryname;

  /**
   * This is a nested LinearLayout matched by R.id.linearlayout, not the root, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView subcategoryName;

  private NutritionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView calories,
      @NonNull TextView categoryname, @NonNull LinearLayout linearlayout,
      @NonNull TextView subcategoryName) {
    this.rootView = rootView;
    this.calories = calories;
    this.categoryname = categoryname;
    this.linearlayout = linearlayout;
    this.subcategoryName = subcategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it, not the parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.nutrition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.categoryname;
      TextView categoryname = ViewBindings.findChildViewById(rootView, id);
      if (categoryname == null) {
        break missingId;
      }

      // The inner LinearLayout is looked up by ID like the TextViews; if it is missing, the error
      // names linearlayout even when the other children exist.
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.subcategory_name;
      TextView subcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new NutritionItemBinding((LinearLayout) rootView, calories, categoryname, linearlayout,
          subcategoryName);
    }
    // Builds the message from the ID left in id by the failed step; for example, a missing
    // subcategory_name gives a resource name ending in id/subcategory_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
