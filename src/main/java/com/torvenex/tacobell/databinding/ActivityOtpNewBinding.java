/*
 * Holds typed references to six child views of the activity_otp_new layout and to its LinearLayout
 * root. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by id in a fixed order, and either returns a fully filled instance or throws
 * naming the first id it could not find. Every field is final and set once, so no instance exists
 * with a missing view.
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

public final class ActivityOtpNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout continueWithOtp;

  @NonNull
  public final TextView mobilenumber;

  @NonNull
  public final PinView pinViewedittext;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView resendOtpTextview;

  @NonNull
  public final TextView timmer;

  /**
   * Called only from bind, after every lookup has returned non-null. Arguments go in by position,
   * and four of them are TextViews, so a swap between those would still compile and bind the wrong
   * view to a field.
   */
  private ActivityOtpNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout continueWithOtp, @NonNull TextView mobilenumber,
      @NonNull PinView pinViewedittext, @NonNull ProgressBar progressbar,
      @NonNull TextView resendOtpTextview, @NonNull TextView timmer) {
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
  public static ActivityOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so root is the layout's own top view rather than the
    // parent, while parent still shapes its layout parameters. Attaching on request calls addView,
    // so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if continue_with_otp is found but mobilenumber is not, the exception names
      // mobilenumber and the later ids are never looked up.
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

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityOtpNewBinding((LinearLayout) rootView, continueWithOtp, mobilenumber,
          pinViewedittext, progressbar, resendOtpTextview, timmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
