/*
 * Binds the store_our_menu_recycler_item layout, giving typed access to a LinearLayout root and
 * its three required children: a LinearLayout, an ImageView and a TextView. Both inflate overloads
 * lead into bind, which finds the children under the root in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

/**
 * Each public field is final and non-null once bind returns, so callers need no null checks.
 */
public final class StoreOurMenuRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutOurmenu;

  @NonNull
  public final ImageView ourmenuitemimage;

  @NonNull
  public final TextView ourmenuitemname;

  private StoreOurMenuRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutOurmenu, @NonNull ImageView ourmenuitemimage,
      @NonNull TextView ourmenuitemname) {
    this.rootView = rootView;
    this.linearlayoutOurmenu = linearlayoutOurmenu;
    this.ourmenuitemimage = ourmenuitemimage;
    this.ourmenuitemname = ourmenuitemname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOurMenuRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, shapes the layout parameters of the inflated root. Attaching is a
   * separate addView step and needs a non-null parent.
   */
  @NonNull
  public static StoreOurMenuRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_our_menu_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOurMenuRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Checks run in the order linearlayout_ourmenu, ourmenuitemimage, ourmenuitemname. If the
    // image and the name are both absent, the error names ourmenuitemimage.
    missingId: {
      id = R.id.linearlayout_ourmenu;
      LinearLayout linearlayoutOurmenu = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutOurmenu == null) {
        break missingId;
      }

      id = R.id.ourmenuitemimage;
      ImageView ourmenuitemimage = ViewBindings.findChildViewById(rootView, id);
      if (ourmenuitemimage == null) {
        break missingId;
      }

      id = R.id.ourmenuitemname;
      TextView ourmenuitemname = ViewBindings.findChildViewById(rootView, id);
      if (ourmenuitemname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type throws ClassCastException
      // instead of the missing-view error.
      return new StoreOurMenuRecyclerItemBinding((LinearLayout) rootView, linearlayoutOurmenu,
          ourmenuitemimage, ourmenuitemname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
