/*
 * Binds the activity_allergen_information layout to a ScrollView root and eleven children: one
 * ImageView and ten TextViews. Both inflate overloads delegate to bind, which resolves the
 * children one by one in declaration order and constructs the binding only after all are found.
 * The first lookup to fail stops the sequence and throws a NullPointerException carrying that
 * view's resource name, so callers never receive a partly filled binding.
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

public final class ActivityAllergenInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView category;

  /**
   * category and categoryyy are separate views with separate IDs; neither field aliases the other.
   */
  @NonNull
  public final TextView categoryyy;

  @NonNull
  public final TextView celery;

  @NonNull
  public final TextView egg;

  @NonNull
  public final TextView gluten;

  @NonNull
  public final TextView milk;

  @NonNull
  public final TextView mustard;

  @NonNull
  public final TextView soy;

  @NonNull
  public final TextView subcategory;

  @NonNull
  public final TextView sulpher;

  /**
   * Private, so instances come only from bind, which guarantees that each argument is non-null.
   */
  private ActivityAllergenInformationBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull TextView category, @NonNull TextView categoryyy, @NonNull TextView celery,
      @NonNull TextView egg, @NonNull TextView gluten, @NonNull TextView milk,
      @NonNull TextView mustard, @NonNull TextView soy, @NonNull TextView subcategory,
      @NonNull TextView sulpher) {
    this.rootView = rootView;
    this.back = back;
    this.category = category;
    this.categoryyy = categoryyy;
    this.celery = celery;
    this.egg = egg;
    this.gluten = gluten;
    this.milk = milk;
    this.mustard = mustard;
    this.soy = soy;
    this.subcategory = subcategory;
    this.sulpher = sulpher;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllergenInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllergenInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters. Attaching happens through
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_allergen_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllergenInformationBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being resolved and keeps its value after the labelled break.
    // Example: if egg is missing, back, category, categoryyy and celery resolve, the break leaves
    // id at R.id.egg, and the message names that resource.
    int id;
    missingId: {
      id = R.id.back;
      // back is typed ImageView; if the layout declares another type under this ID, the assignment
      // throws ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.celery;
      TextView celery = ViewBindings.findChildViewById(rootView, id);
      if (celery == null) {
        break missingId;
      }

      id = R.id.egg;
      TextView egg = ViewBindings.findChildViewById(rootView, id);
      if (egg == null) {
        break missingId;
      }

      id = R.id.gluten;
      TextView gluten = ViewBindings.findChildViewById(rootView, id);
      if (gluten == null) {
        break missingId;
      }

      id = R.id.milk;
      TextView milk = ViewBindings.findChildViewById(rootView, id);
      if (milk == null) {
        break missingId;
      }

      id = R.id.mustard;
      TextView mustard = ViewBindings.findChildViewById(rootView, id);
      if (mustard == null) {
        break missingId;
      }

      id = R.id.soy;
      TextView soy = ViewBindings.findChildViewById(rootView, id);
      if (soy == null) {
        break missingId;
      }

      id = R.id.subcategory;
      TextView subcategory = ViewBindings.findChildViewById(rootView, id);
      if (subcategory == null) {
        break missingId;
      }

      id = R.id.sulpher;
      TextView sulpher = ViewBindings.findChildViewById(rootView, id);
      if (sulpher == null) {
        break missingId;
      }

      // The root cast assumes a ScrollView; another root type throws ClassCastException.
      return new ActivityAllergenInformationBinding((ScrollView) rootView, back, category,
          categoryyy, celery, egg, gluten, milk, mustard, soy, subcategory, sulpher);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
