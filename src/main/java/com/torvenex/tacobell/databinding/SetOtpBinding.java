/*
 * Binds the set_otp layout to six child views, including a PinView from an external library, plus
 * its LinearLayout root. Callers get an instance from inflate or bind; inflate first builds the
 * tree, then both run the same ordered lookups. The object is created only after every lookup
 * succeeds, and otherwise bind throws an exception naming the missing id. The references are final
 * and stay tied to this one inflated tree.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.chaos.view.PinView;

public final class SetOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout continueWithOtp;

  @NonNull
  public final TextView mobilenumber;

  /**
   * The only field whose type comes from outside the Android framework; it is found by id like the
   * others, so the layout must declare it with this class for the assignment in bind to succeed.
   */
  @NonNull
  public final PinView pinViewedittext;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView resendOtpTextview;

  @NonNull
  public final TextView timmer;

  /**
   * Private, so bind, which null-checks each view, is the only caller.
   */
  private SetOtpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout continueWithOtp,
      @NonNull TextView mobilenumber, @NonNull PinView pinViewedittext,
      @NonNull ProgressBar progressbar, @NonNull TextView resendOtpTextview,
      @NonNull TextView timmer) {
    this.rootView = rootView;
    this.continueWithOtp = continueWithOtp;
    this.mobilenumber = mobilenumber;
    this.pinViewedittext = pinViewedittext;
    this.progressbar = progressbar;
    this.resendOtpTextview = resendOtpTextview;
    this.timmer = timmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.set_otp, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because this call would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetOtpBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before looking it up, so a null result breaks out with id pointing
    // at the missing child. With two missing views, only the first in this order is named.
    missingId: {
      id = R.id.continue_with_otp;
      LinearLayout continueWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (continueWithOtp == null) {
        break missingId;
      }

      id = R.id.mobilenumber;
      TextView mobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (mobilenumber == null) {
        break missingId;
      }

      id = R.id.pinViewedittext;
      PinView pinViewedittext = ViewBindings.findChildViewById(rootView, id);
      if (pinViewedittext == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.resendOtpTextview;
      TextView resendOtpTextview = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTextview == null) {
        break missingId;
      }

      id = R.id.timmer;
      TextView timmer = ViewBindings.findChildViewById(rootView, id);
      if (timmer == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root cast then requires a LinearLayout
      // at the top of set_otp.
      return new SetOtpBinding((LinearLayout) rootView, continueWithOtp, mobilenumber,
          pinViewedittext, progressbar, resendOtpTextview, timmer);
    }
    // Converts the failing id to its resource name, e.g. a missing resendOtpTextview is reported
    // by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
