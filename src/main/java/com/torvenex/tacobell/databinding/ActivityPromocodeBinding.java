/*
 * Binds the activity_promocode layout, whose root is a LinearLayout, to five typed child views.
 * inflate builds the view tree and calls bind. bind finds each view under the root by id and
 * passes them to the private constructor, or throws a NullPointerException naming the first id it
 * cannot find. shimmerViewContainer is typed as the Facebook Shimmer library's ShimmerFrameLayout,
 * so the view with id shimmer_view_container must be of that class.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimageaccount;

  /**
   * Typed as EditText, so the view with id et_search must be an EditText or a subclass. Any other
   * widget fails with a ClassCastException where bind assigns it.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView promoRecycler;

  @NonNull
  public final TextView searchtv;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityPromocodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimageaccount, @NonNull EditText etSearch,
      @NonNull RecyclerView promoRecycler, @NonNull TextView searchtv,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.backimageaccount = backimageaccount;
    this.etSearch = etSearch;
    this.promoRecycler = promoRecycler;
    this.searchtv = searchtv;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs. The
    // parent is still passed so layout params can be built.
    View root = inflater.inflate(R.layout.activity_promocode, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromocodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Checks run in this order: backimageaccount, et_search, promo_recycler, searchtv,
    // shimmer_view_container. If both et_search and searchtv are missing, the error names
    // et_search.
    missingId: {
      id = R.id.backimageaccount;
      ImageView backimageaccount = ViewBindings.findChildViewById(rootView, id);
      if (backimageaccount == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.promo_recycler;
      RecyclerView promoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (promoRecycler == null) {
        break missingId;
      }

      id = R.id.searchtv;
      TextView searchtv = ViewBindings.findChildViewById(rootView, id);
      if (searchtv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only after all five lookups succeed.
      return new ActivityPromocodeBinding((LinearLayout) rootView, backimageaccount, etSearch,
          promoRecycler, searchtv, shimmerViewContainer);
    }
    // The message ends in the entry name of the failing id, for example id/promo_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
