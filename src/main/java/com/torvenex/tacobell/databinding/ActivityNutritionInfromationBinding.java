/*
 * Gives typed access to the seventeen views of the activity_nutrition_infromation layout under a
 * ScrollView root: one ImageView named back and sixteen TextViews. inflate turns the layout into a
 * view tree and always finishes in bind. bind looks each view up by id in a fixed order and builds
 * the binding only when all of them are found. Callers then read the public final fields, and
 * because the constructor is private, a binding never exists with any of them null.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityNutritionInfromationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever root it is given to
   * ScrollView, so a tree with a different top element throws ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView categoryyy;

  @NonNull
  public final TextView dairy;

  @NonNull
  public final TextView fruitOrVegetable;

  @NonNull
  public final TextView grain;

  @NonNull
  public final TextView protein;

  @NonNull
  public final TextView proteinCalculation;

  @NonNull
  public final TextView proteinClassification;

  @NonNull
  public final TextView saturatedFat;

  @NonNull
  public final TextView sodium;

  @NonNull
  public final TextView subcategory;

  @NonNull
  public final TextView totalSugar;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightingram;

  @NonNull
  public final TextView weightinprotien;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields simply store the
   * arguments in the order they were found.
   */
  private ActivityNutritionInfromationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView back, @NonNull TextView calories, @NonNull TextView category,
      @NonNull TextView categoryyy, @NonNull TextView dairy, @NonNull TextView fruitOrVegetable,
      @NonNull TextView grain, @NonNull TextView protein, @NonNull TextView proteinCalculation,
      @NonNull TextView proteinClassification, @NonNull TextView saturatedFat,
      @NonNull TextView sodium, @NonNull TextView subcategory, @NonNull TextView totalSugar,
      @NonNull TextView weight, @NonNull TextView weightingram, @NonNull TextView weightinprotien) {
    this.rootView = rootView;
    this.back = back;
    this.calories = calories;
    this.category = category;
    this.categoryyy = categoryyy;
    this.dairy = dairy;
    this.fruitOrVegetable = fruitOrVegetable;
    this.grain = grain;
    this.protein = protein;
    this.proteinCalculation = proteinCalculation;
    this.proteinClassification = proteinClassification;
    this.saturatedFat = saturatedFat;
    this.sodium = sodium;
    this.subcategory = subcategory;
    this.totalSugar = totalSugar;
    this.weight = weight;
    this.weightingram = weightingram;
    this.weightinprotien = weightinprotien;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionInfromationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a parent and is left
    // detached, for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionInfromationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters are generated from it. Attaching is
    // done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nutrition_infromation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionInfromationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks run in field order, so when several views are missing only the earliest is
      // reported. For example, if calories and sodium were both absent, the block would break at
      // calories and the message would name that id.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.categoryyy;
      TextView categoryyy = ViewBindings.findChildViewById(rootView, id);
      if (categoryyy == null) {
        break missingId;
      }

      id = R.id.dairy;
      TextView dairy = ViewBindings.findChildViewById(rootView, id);
      if (dairy == null) {
        break missingId;
      }

      id = R.id.fruit_or_vegetable;
      TextView fruitOrVegetable = ViewBindings.findChildViewById(rootView, id);
      if (fruitOrVegetable == null) {
        break missingId;
      }

      id = R.id.grain;
      TextView grain = ViewBindings.findChildViewById(rootView, id);
      if (grain == null) {
        break missingId;
      }

      id = R.id.protein;
      TextView protein = ViewBindings.findChildViewById(rootView, id);
      if (protein == null) {
        break missingId;
      }

      id = R.id.protein_calculation;
      TextView proteinCalculation = ViewBindings.findChildViewById(rootView, id);
      if (proteinCalculation == null) {
        break missingId;
      }

      id = R.id.protein_classification;
      TextView proteinClassification = ViewBindings.findChildViewById(rootView, id);
      if (proteinClassification == null) {
        break missingId;
      }

      id = R.id.saturated_fat;
      TextView saturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFat == null) {
        break missingId;
      }

      id = R.id.sodium;
      TextView sodium = ViewBindings.findChildViewById(rootView, id);
      if (sodium == null) {
        break missingId;
      }

      id = R.id.subcategory;
      TextView subcategory = ViewBindings.findChildViewById(rootView, id);
      if (subcategory == null) {
        break missingId;
      }

      id = R.id.total_sugar;
      TextView totalSugar = ViewBindings.findChildViewById(rootView, id);
      if (totalSugar == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightingram;
      TextView weightingram = ViewBindings.findChildViewById(rootView, id);
      if (weightingram == null) {
        break missingId;
      }

      id = R.id.weightinprotien;
      TextView weightinprotien = ViewBindings.findChildViewById(rootView, id);
      if (weightinprotien == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. Each local goes straight into
      // the matching constructor parameter.
      return new ActivityNutritionInfromationBinding((ScrollView) rootView, back, calories,
          category, categoryyy, dairy, fruitOrVegetable, grain, protein, proteinCalculation,
          proteinClassification, saturatedFat, sodium, subcategory, totalSugar, weight,
          weightingram, weightinprotien);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    // getResourceName turns that int into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
