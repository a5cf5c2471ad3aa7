/*
 * Binds the activity_cancel_order layout: a LinearLayout root, an ImageView, a CircleTimeView from
 * the app's support package, and a LinearLayout. Both inflate paths end in bind, which resolves
 * those three children in order and throws for the first one that is absent. A returned binding
 * therefore holds all of them.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.support.circularTimerView.CircleTimeView;

public final class ActivityCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimageaccount;

  /**
   * Typed as the app's CircleTimeView, so the layout must declare that class or a subclass here
   * for bind to succeed.
   */
  @NonNull
  public final CircleTimeView circleTimerView;

  @NonNull
  public final LinearLayout payemntLl;

  private ActivityCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimageaccount, @NonNull CircleTimeView circleTimerView,
      @NonNull LinearLayout payemntLl) {
    this.rootView = rootView;
    this.backimageaccount = backimageaccount;
    this.circleTimerView = circleTimerView;
    this.payemntLl = payemntLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent supplies only layout parameters. With
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
    // id keeps the last ID attempted. If payemnt_ll is the missing view, the first two lookups
    // succeed and id is R.id.payemnt_ll when the exception message is built.
    int id;
    missingId: {
      id = R.id.backimageaccount;
      ImageView backimageaccount = ViewBindings.findChildViewById(rootView, id);
      if (backimageaccount == null) {
        break missingId;
      }

      id = R.id.circle_timer_view;
      CircleTimeView circleTimerView = ViewBindings.findChildViewById(rootView, id);
      if (circleTimerView == null) {
        break missingId;
      }

      id = R.id.payemnt_ll;
      LinearLayout payemntLl = ViewBindings.findChildViewById(rootView, id);
      if (payemntLl == null) {
        break missingId;
      }

      return new ActivityCancelOrderBinding((LinearLayout) rootView, backimageaccount,
          circleTimerView, payemntLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
