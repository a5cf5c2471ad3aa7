/*
 * Binds the activity_main layout: a LinearLayout root holding one LinearLayout option group and
 * two text views. bind looks the three up by id and fails on the first absent one, naming its
 * resource in a NullPointerException. Both inflate overloads route through bind, so instances are
 * always fully populated.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytPaymentOption;

  @NonNull
  public final TextView tvPaytmPayment;

  @NonNull
  public final TextView tvRazorPayPayment;

  /**
   * Only bind calls this, after all three lookups have produced views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytPaymentOption, @NonNull TextView tvPaytmPayment,
      @NonNull TextView tvRazorPayPayment) {
    this.rootView = rootView;
    this.llytPaymentOption = llytPaymentOption;
    this.tvPaytmPayment = tvPaytmPayment;
    this.tvRazorPayPayment = tvRazorPayPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent would fail at addView, so parent must be given in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups go llytPaymentOption, tvPaytmPayment, then tvRazorPayPayment. Only the first missing
    // id in that order appears in the message.
    missingId: {
      id = R.id.llytPaymentOption;
      LinearLayout llytPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (llytPaymentOption == null) {
        break missingId;
      }

      id = R.id.tvPaytmPayment;
      TextView tvPaytmPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytmPayment == null) {
        break missingId;
      }

      id = R.id.tvRazorPayPayment;
      TextView tvRazorPayPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRazorPayPayment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, llytPaymentOption, tvPaytmPayment,
          tvRazorPayPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
