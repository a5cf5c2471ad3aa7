/*
 * Binds the activity_endurance_map layout: a LinearLayout root with a RelativeLayout named finish
 * and two TextViews, help and textViewOrderOutDetails. Either inflate overload ends in bind, which
 * looks up the three views in declaration order. It returns a binding only when all three are
 * present and otherwise throws a NullPointerException naming the first absent id.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityEnduranceMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finish;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView textViewOrderOutDetails;

  private ActivityEnduranceMapBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finish, @NonNull TextView help,
      @NonNull TextView textViewOrderOutDetails) {
    this.rootView = rootView;
    this.finish = finish;
    this.help = help;
    this.textViewOrderOutDetails = textViewOrderOutDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnduranceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnduranceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the root pick up layout params for that
    // parent without the inflater adding it. The addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_endurance_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnduranceMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // finish is checked first, so a layout lacking both finish and help reports finish.
      id = R.id.finish;
      RelativeLayout finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      // The resource id keeps its underscore spelling, textView_order_out_details, while the field
      // uses camel case. Searching code for one spelling will not find the other.
      id = R.id.textView_order_out_details;
      TextView textViewOrderOutDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderOutDetails == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type throws a ClassCastException
      // instead of the missing-view error.
      return new ActivityEnduranceMapBinding((LinearLayout) rootView, finish, help,
          textViewOrderOutDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
