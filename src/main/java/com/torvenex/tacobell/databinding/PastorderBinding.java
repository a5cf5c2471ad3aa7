/*
 * Holds typed references to the views of the pastorder layout: a ScrollView root with a TextView,
 * a RecyclerView and a ShimmerFrameLayout below it. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the three ids in order and builds the object only if all
 * are found; the first absent one is named in a NullPointerException. The fields are final and
 * non-null once constructed.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PastorderBinding implements ViewBinding {
  /**
   * Typed as ScrollView, unlike the LinearLayout roots elsewhere in this package; getRoot returns
   * it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView nopastorder;

  @NonNull
  public final RecyclerView recyclerviewpastorder;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private; bind constructs it only after all three lookups succeed.
   */
  private PastorderBinding(@NonNull ScrollView rootView, @NonNull TextView nopastorder,
      @NonNull RecyclerView recyclerviewpastorder,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.nopastorder = nopastorder;
    this.recyclerviewpastorder = recyclerviewpastorder;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are dropped and the caller must
   * attach getRoot.
   */
  @NonNull
  public static PastorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent set to true and a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static PastorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ScrollView root itself is returned to bind.
    View root = inflater.inflate(R.layout.pastorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastorderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // The id is set before each lookup; with both recyclerviewpastorder and shimmer_view_container
    // missing, only recyclerviewpastorder is reported.
    missingId: {
      id = R.id.nopastorder;
      TextView nopastorder = ViewBindings.findChildViewById(rootView, id);
      if (nopastorder == null) {
        break missingId;
      }

      id = R.id.recyclerviewpastorder;
      RecyclerView recyclerviewpastorder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewpastorder == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws a ClassCastException here even if every child was
      // found.
      return new PastorderBinding((ScrollView) rootView, nopastorder, recyclerviewpastorder,
          shimmerViewContainer);
    }
    // The message uses the full package:type/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
