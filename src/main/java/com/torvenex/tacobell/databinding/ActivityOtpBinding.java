/*
 * Binds the views of the activity_otp_ layout. inflate or bind looks up seven child views by id in
 * a fixed order and passes them, with the root LinearLayout, to the private constructor. A missing
 * view stops binding with a NullPointerException that names the first id not found.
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

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout continueWithOtp;

  @NonNull
  public final TextView mobilenumber;

  /**
   * Typed as the external PinView class. The view under pinViewedittext must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final PinView pinViewedittext;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView resendOtpTextview;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView timmer;

  private ActivityOtpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout continueWithOtp, @NonNull TextView mobilenumber,
      @NonNull PinView pinViewedittext, @NonNull ProgressBar progressbar,
      @NonNull TextView resendOtpTextview, @NonNull LinearLayout terms, @NonNull TextView timmer) {
    this.rootView = rootView;
    this.continueWithOtp = continueWithOtp;
    this.mobilenumber = mobilenumber;
    this.pinViewedittext = pinViewedittext;
    this.progressbar = progressbar;
    this.resendOtpTextview = resendOtpTextview;
    this.terms = terms;
    this.timmer = timmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name ends in an underscore, unlike the class name. Passing false and attaching by
    // hand keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_otp_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Same single-exit pattern: a failed lookup breaks out with id still set to the view just
    // tried.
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

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.timmer;
      TextView timmer = ViewBindings.findChildViewById(rootView, id);
      if (timmer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Otherwise a ClassCastException is thrown
      // here, even though all seven views were found.
      return new ActivityOtpBinding((LinearLayout) rootView, continueWithOtp, mobilenumber,
          pinViewedittext, progressbar, resendOtpTextview, terms, timmer);
    }
    // Resolves the failed id to its resource name for the message. For example, a missing timmer
    // is reported with a name ending in id/timmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
