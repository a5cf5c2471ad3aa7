/*
 * Binds R.layout.fragment_bestseller to typed fields for a category header, two RecyclerViews, a
 * ShimmerFrameLayout and a SwitchCompat, all resolved in bind. Unlike the other fields, llTabs is
 * not looked up by id. It is the root itself, so llTabs and getRoot() refer to the same
 * LinearLayout, and changes made through one show through the other.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentBestsellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catNameCatIconll;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout fullmenu;

  /**
   * Same object as rootView. Holding it under a separate name lets callers use it like the other
   * child fields.
   */
  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView ourmenurecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView subCategoryrv;

  @NonNull
  public final SwitchCompat switch1;

  private FragmentBestsellerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catNameCatIconll, @NonNull ImageView categoryImage,
      @NonNull TextView categoryName, @NonNull LinearLayout fullmenu, @NonNull LinearLayout llTabs,
      @NonNull RecyclerView ourmenurecycler, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RecyclerView subCategoryrv, @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.catNameCatIconll = catNameCatIconll;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.fullmenu = fullmenu;
    this.llTabs = llTabs;
    this.ourmenurecycler = ourmenurecycler;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subCategoryrv = subCategoryrv;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestsellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestsellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching to the
    // parent, if requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_bestseller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestsellerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it.
    int id;
    missingId: {
      // Each found view is checked before moving on. A null sends control straight to the
      // exception below, and the later ids are not tried.
      id = R.id.catNameCatIconll;
      LinearLayout catNameCatIconll = ViewBindings.findChildViewById(rootView, id);
      if (catNameCatIconll == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.fullmenu;
      LinearLayout fullmenu = ViewBindings.findChildViewById(rootView, id);
      if (fullmenu == null) {
        break missingId;
      }

      // llTabs is the root view of the layout itself
      LinearLayout llTabs = (LinearLayout) rootView;

      // Because llTabs casts the root before these lookups, a root that is not a LinearLayout
      // fails with a ClassCastException at that point, before ourmenurecycler and the later ids
      // are checked.
      id = R.id.ourmenurecycler;
      RecyclerView ourmenurecycler = ViewBindings.findChildViewById(rootView, id);
      if (ourmenurecycler == null) {
        break missingId;
      }

      // The resource id is shimmer_view_container while the field is shimmerViewContainer; the
      // failure message uses the resource name.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.subCategoryrv;
      RecyclerView subCategoryrv = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryrv == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // llTabs and the first argument are the same view, so the constructor receives the root
      // twice.
      return new FragmentBestsellerBinding((LinearLayout) rootView, catNameCatIconll, categoryImage,
          categoryName, fullmenu, llTabs, ourmenurecycler, shimmerViewContainer, subCategoryrv,
          switch1);
    }
    // Resolves the last attempted id to its resource name for the message. Control reaches here
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
