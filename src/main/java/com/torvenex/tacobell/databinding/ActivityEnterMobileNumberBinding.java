/*
 * Binds the activity_enter_mobile_number layout, exposing a LinearLayout root, the EditText
 * mobileEditText and a LinearLayout called continueWithOtpButton. The inflate overloads build the
 * view tree and hand it to bind. bind resolves the button first and the text field second, and
 * constructs the binding only if both exist. A missing one produces a NullPointerException naming
 * its resource id.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityEnterMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout although the name says button, so only View and ViewGroup methods are
   * available on it, not Button ones.
   */
  @NonNull
  public final LinearLayout continueWithOtpButton;

  @NonNull
  public final EditText mobileEditText;

  private ActivityEnterMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout continueWithOtpButton, @NonNull EditText mobileEditText) {
    this.rootView = rootView;
    this.continueWithOtpButton = continueWithOtpButton;
    this.mobileEditText = mobileEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens once, in the branch
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterMobileNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is looked up before the text field. If both are missing, the message names
      // continueWithOtpButton.
      id = R.id.continueWithOtpButton;
      LinearLayout continueWithOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithOtpButton == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      return new ActivityEnterMobileNumberBinding((LinearLayout) rootView, continueWithOtpButton,
          mobileEditText);
    }
    // The id still holds the lookup that failed, so the message shows that view's full resource
    // name, e.g. one ending in id/mobileEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
