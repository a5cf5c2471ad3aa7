/*
 * Binds the fragment_ourmenu_store layout, a LinearLayout root, to seven public fields: an image,
 * a text, a nested LinearLayout, two RecyclerViews, a ShimmerFrameLayout and a SwitchCompat.
 * inflate turns the layout resource into a detached tree, adds it to a parent on request, and
 * passes the root to bind. bind looks the views up in a fixed order and throws
 * NullPointerException with the resource name of the first one not found, so a returned binding
 * always has every field set.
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

public final class FragmentOurmenuStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  /**
   * fullmenu and shimmerViewContainer use the same R.id constants as FragmentMenuBinding. Each
   * binding searches only its own root, so the two layouts do not clash.
   */
  @NonNull
  public final LinearLayout fullmenu;

  @NonNull
  public final RecyclerView ourmenurecyclerstore;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView subCategoryrv;

  @NonNull
  public final SwitchCompat switch1;

  /**
   * Parameters arrive in bind's order. The two RecyclerViews share a type, so swapping them would
   * compile but bind each field to the wrong list.
   */
  private FragmentOurmenuStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImage, @NonNull TextView categoryName,
      @NonNull LinearLayout fullmenu, @NonNull RecyclerView ourmenurecyclerstore,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RecyclerView subCategoryrv,
      @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.fullmenu = fullmenu;
    this.ourmenurecyclerstore = ourmenurecyclerstore;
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
  public static FragmentOurmenuStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the tree is inflated standalone, so the root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurmenuStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ourmenu_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, even when attachToParent is true. A true flag with
    // a null parent fails earlier, at addView.
    return bind(root);
  }

  @NonNull
  public static FragmentOurmenuStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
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

      id = R.id.ourmenurecyclerstore;
      RecyclerView ourmenurecyclerstore = ViewBindings.findChildViewById(rootView, id);
      if (ourmenurecyclerstore == null) {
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

      // Last lookup. The view under this ID must be a SwitchCompat or a subclass; a plain platform
      // Switch is not one and would fail this assignment with ClassCastException.
      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven views are found.
      return new FragmentOurmenuStoreBinding((LinearLayout) rootView, categoryImage, categoryName,
          fullmenu, ourmenurecyclerstore, shimmerViewContainer, subCategoryrv, switch1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
