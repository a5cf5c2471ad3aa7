/*
 * Binds the activity_safety_standard layout, whose root is a LinearLayout, to seven typed child
 * views, among them a RecyclerView and a Facebook Shimmer ShimmerFrameLayout. inflate builds the
 * tree and calls bind. bind looks each view up by id in a fixed order and passes them to the
 * private constructor. If a lookup returns null, bind throws a NullPointerException naming that
 * id, and no instance is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The constructor is private and is called only at the end of bind, so every public field of an
 * instance refers to a view that was present in the layout.
 */
public final class ActivitySafetyStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutsafteystandards;

  /**
   * Each public field is final and is assigned once from a view that bind found non-null. Callers
   * can use it without null checks.
   */
  @NonNull
  public final ImageView imageback;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView pagename;

  @NonNull
  public final RecyclerView safteystandardsrv;

  /**
   * Typed as ShimmerFrameLayout, so the view with id shimmer_view_container must be that class or
   * a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView titleSafteyStandards;

  /**
   * Stores the arguments as given. Argument order must match the call in bind, since several
   * parameters share the TextView type and a swap would not be caught by the compiler.
   */
  private ActivitySafetyStandardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutsafteystandards, @NonNull ImageView imageback,
      @NonNull TextView nametext, @NonNull TextView pagename, @NonNull RecyclerView safteystandardsrv,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView titleSafteyStandards) {
    this.rootView = rootView;
    this.framelayoutsafteystandards = framelayoutsafteystandards;
    this.imageback = imageback;
    this.nametext = nametext;
    this.pagename = pagename;
    this.safteystandardsrv = safteystandardsrv;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleSafteyStandards = titleSafteyStandards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root for bind. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_safety_standard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyStandardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups go in this order: framelayoutsafteystandards, imageback, nametext, pagename,
    // safteystandardsrv, shimmer_view_container, titleSafteyStandards. If nametext and pagename
    // are both missing, only nametext is reported.
    missingId: {
      id = R.id.framelayoutsafteystandards;
      FrameLayout framelayoutsafteystandards = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutsafteystandards == null) {
        break missingId;
      }

      id = R.id.imageback;
      ImageView imageback = ViewBindings.findChildViewById(rootView, id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.pagename;
      TextView pagename = ViewBindings.findChildViewById(rootView, id);
      if (pagename == null) {
        break missingId;
      }

      id = R.id.safteystandardsrv;
      RecyclerView safteystandardsrv = ViewBindings.findChildViewById(rootView, id);
      if (safteystandardsrv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.titleSafteyStandards;
      TextView titleSafteyStandards = ViewBindings.findChildViewById(rootView, id);
      if (titleSafteyStandards == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivitySafetyStandardBinding((LinearLayout) rootView, framelayoutsafteystandards,
          imageback, nametext, pagename, safteystandardsrv, shimmerViewContainer,
          titleSafteyStandards);
    }
    // id holds the failing lookup. Its resource name, ending for example in id/pagename, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
