/*
 * Gives typed access to six views of the activity_nutritionand_alegren layout under a
 * NestedScrollView root: two LinearLayouts, alegrioninfo and nutritioninfo, two TextViews, an
 * ImageView named back and a FrameLayout, containerNutrition. Both inflate overloads end in bind.
 * bind looks the views up by id one at a time and builds the binding only once all are found;
 * otherwise it throws with the id of the first missing one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityNutritionandAlegrenBinding implements ViewBinding {
  /**
   * bind casts the root to androidx NestedScrollView, so the layout's top element must be one, or
   * the cast throws.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout alegrioninfo;

  @NonNull
  public final TextView allergen;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout containerNutrition;

  @NonNull
  public final TextView nutrition;

  @NonNull
  public final LinearLayout nutritioninfo;

  private ActivityNutritionandAlegrenBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout alegrioninfo, @NonNull TextView allergen, @NonNull ImageView back,
      @NonNull FrameLayout containerNutrition, @NonNull TextView nutrition,
      @NonNull LinearLayout nutritioninfo) {
    this.rootView = rootView;
    this.alegrioninfo = alegrioninfo;
    this.allergen = allergen;
    this.back = back;
    this.containerNutrition = containerNutrition;
    this.nutrition = nutrition;
    this.nutritioninfo = nutritioninfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionandAlegrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionandAlegrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nutritionand_alegren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionandAlegrenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order alegrioninfo, allergen, back, containerNutrition, nutrition,
      // nutritioninfo. With both back and nutrition absent, the block breaks at back and only back
      // is named.
      id = R.id.alegrioninfo;
      LinearLayout alegrioninfo = ViewBindings.findChildViewById(rootView, id);
      if (alegrioninfo == null) {
        break missingId;
      }

      id = R.id.allergen;
      TextView allergen = ViewBindings.findChildViewById(rootView, id);
      if (allergen == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container_nutrition;
      FrameLayout containerNutrition = ViewBindings.findChildViewById(rootView, id);
      if (containerNutrition == null) {
        break missingId;
      }

      id = R.id.nutrition;
      TextView nutrition = ViewBindings.findChildViewById(rootView, id);
      if (nutrition == null) {
        break missingId;
      }

      id = R.id.nutritioninfo;
      LinearLayout nutritioninfo = ViewBindings.findChildViewById(rootView, id);
      if (nutritioninfo == null) {
        break missingId;
      }

      // Every local here is non-null, which is what lets the fields carry @NonNull.
      return new ActivityNutritionandAlegrenBinding((NestedScrollView) rootView, alegrioninfo,
          allergen, back, containerNutrition, nutrition, nutritioninfo);
    }
    // Because id is set before each search, it holds the failing id here, and getResourceName
    // gives its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
