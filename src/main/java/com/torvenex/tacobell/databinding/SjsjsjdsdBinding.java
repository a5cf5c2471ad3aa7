/*
 * Wraps the views of the sjsjsjdsd layout in typed final fields, so callers do not have to look
 * them up again and again. Callers start with one of the inflate overloads or, for a tree that is
 * already inflated, with bind. Both routes end in bind, which finds nine required children under a
 * RelativeLayout root and passes them to the private constructor. If a layout lacks any of those
 * ids, bind throws instead of returning a partly filled object.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

/**
 * The constructor is private, so instances come only from bind. That means every public field is
 * non-null and points at a view inside the tree that getRoot returns.
 */
public final class SjsjsjdsdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimageaccount;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout letsTalkll;

  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayout saveAndProceed;

  @NonNull
  public final LinearLayout topcontainer;

  private SjsjsjdsdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimageaccount,
      @NonNull LinearLayout buttons, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull LinearLayout letsTalkll, @NonNull EditText message,
      @NonNull LinearLayout saveAndProceed, @NonNull LinearLayout topcontainer) {
    this.rootView = rootView;
    this.backimageaccount = backimageaccount;
    this.buttons = buttons;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.letsTalkll = letsTalkll;
    this.message = message;
    this.saveAndProceed = saveAndProceed;
    this.topcontainer = topcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static SjsjsjdsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. Attaching is a separate addView step, done when attachToParent is true. Passing
   * true with a null parent throws a NullPointerException at addView, after inflation has already
   * run.
   */
  @NonNull
  public static SjsjsjdsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sjsjsjdsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SjsjsjdsdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the block, id still names the absent view. The checks run in a fixed order: if both et_email
    // and message are absent, the error names et_email.
    missingId: {
      id = R.id.backimageaccount;
      ImageView backimageaccount = ViewBindings.findChildViewById(rootView, id);
      if (backimageaccount == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.letsTalkll;
      LinearLayout letsTalkll = ViewBindings.findChildViewById(rootView, id);
      if (letsTalkll == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.save_and_proceed;
      LinearLayout saveAndProceed = ViewBindings.findChildViewById(rootView, id);
      if (saveAndProceed == null) {
        break missingId;
      }

      id = R.id.topcontainer;
      LinearLayout topcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topcontainer == null) {
        break missingId;
      }

      // The cast comes only after every child is found. A root that is not a RelativeLayout then
      // fails with a ClassCastException, not the missing-id error.
      return new SjsjsjdsdBinding((RelativeLayout) rootView, backimageaccount, buttons, etEmail,
          etMobile, etName, letsTalkll, message, saveAndProceed, topcontainer);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, for
    // example a name ending in id/et_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
