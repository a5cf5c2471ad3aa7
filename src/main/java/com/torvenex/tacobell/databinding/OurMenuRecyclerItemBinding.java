/*
 * Holds typed references to the views of the our_menu_recycler_item layout: a LinearLayout root
 * with a LinearLayout, an ImageView and a TextView below it. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks the three ids up in order and either builds the
 * object or throws a NullPointerException naming the first missing id. Fields never change after
 * construction.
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

public final class OurMenuRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutOurmenu;

  @NonNull
  public final ImageView ourmenuitemimage;

  @NonNull
  public final TextView ourmenuitemname;

  /**
   * Private; only bind calls it, once all three views have been found.
   */
  private OurMenuRecyclerItemBinding(@NonNull LinearLayout rootView,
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

  /**
   * With no parent, the root's layout_ attributes are ignored and the view is left unattached.
   */
  @NonNull
  public static OurMenuRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static OurMenuRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the root view that bind expects.
    View root = inflater.inflate(R.layout.our_menu_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurMenuRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // The id is updated before each lookup; if both ourmenuitemimage and ourmenuitemname are
    // absent, only ourmenuitemimage is reported.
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new OurMenuRecyclerItemBinding((LinearLayout) rootView, linearlayoutOurmenu,
          ourmenuitemimage, ourmenuitemname);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
