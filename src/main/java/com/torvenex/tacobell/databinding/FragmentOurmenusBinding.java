/*
 * Wraps an inflated fragment_ourmenus layout that has a LinearLayout root. It holds typed
 * references to eight children found by ID, plus the root itself under the name llMenus. Both
 * inflate overloads end in bind, the only place views are resolved. bind either returns a binding
 * in which every field refers to a view, or throws naming the first required ID it could not find.
 * All fields are final and set once by the private constructor.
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

public final class FragmentOurmenusBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llMenus;

  @NonNull
  public final RecyclerView ourmenurecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView subCategoryrv;

  @NonNull
  public final SwitchCompat switch1;

  private FragmentOurmenusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catNameCatIconll, @NonNull ImageView categoryImage,
      @NonNull TextView categoryName, @NonNull LinearLayout fullmenu,
      @NonNull LinearLayout llMenus, @NonNull RecyclerView ourmenurecycler,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RecyclerView subCategoryrv,
      @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.catNameCatIconll = catNameCatIconll;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.fullmenu = fullmenu;
    this.llMenus = llMenus;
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
  public static FragmentOurmenusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters from the XML have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurmenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than the parent. The
    // parent is still passed so the root's layout parameters are created for it. With
    // attachToParent true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_ourmenus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurmenusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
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

      // llMenus is the root itself rather than a child lookup, so it needs no null check; the cast
      // throws ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout llMenus = (LinearLayout) rootView;

      id = R.id.ourmenurecycler;
      RecyclerView ourmenurecycler = ViewBindings.findChildViewById(rootView, id);
      if (ourmenurecycler == null) {
        break missingId;
      }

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

      // The root is cast again for rootView, so rootView, getRoot and llMenus all refer to the
      // same object.
      return new FragmentOurmenusBinding((LinearLayout) rootView, catNameCatIconll, categoryImage,
          categoryName, fullmenu, llMenus, ourmenurecycler, shimmerViewContainer, subCategoryrv,
          switch1);
    }
    // This is reached only by a break, when id still holds the lookup that failed; for example, a
    // missing categoryImage yields a message ending in id/categoryImage. Later lookups are never
    // tried, so only the first missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
