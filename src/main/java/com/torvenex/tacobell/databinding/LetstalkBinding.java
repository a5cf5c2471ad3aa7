/*
 * Binds the letstalk layout, whose root is a RelativeLayout holding four EditText fields, one
 * ImageView and four LinearLayouts, and exposes each of these nine required descendants as a final
 * field. Both inflate overloads funnel into bind, which looks up the views in a fixed order. It
 * calls the private constructor only once all of them were found, so every field of a returned
 * binding is non-null.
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

public final class LetstalkBinding implements ViewBinding {
  /**
   * Private root typed as RelativeLayout, unlike the LinearLayout roots of the row bindings
   * alongside it; getRoot returns this exact type.
   */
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
  public final LinearLayout letsTalk;

  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayout saveAndProceed;

  @NonNull
  public final LinearLayout topcontainer;

  /**
   * Only bind calls this, after every lookup has succeeded; the fields are final, so the view
   * references cannot be swapped later.
   */
  private LetstalkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimageaccount,
      @NonNull LinearLayout buttons, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull LinearLayout letsTalk, @NonNull EditText message,
      @NonNull LinearLayout saveAndProceed, @NonNull LinearLayout topcontainer) {
    this.rootView = rootView;
    this.backimageaccount = backimageaccount;
    this.buttons = buttons;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.letsTalk = letsTalk;
    this.message = message;
    this.saveAndProceed = saveAndProceed;
    this.topcontainer = topcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetstalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied; prefer the
    // three-argument overload when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetstalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params here; attaching happens below, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.letstalk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetstalkBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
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

      id = R.id.letsTalk;
      LinearLayout letsTalk = ViewBindings.findChildViewById(rootView, id);
      if (letsTalk == null) {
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

      // The RelativeLayout cast must match the layout's root element; if the root changed type,
      // this would fail with ClassCastException.
      return new LetstalkBinding((RelativeLayout) rootView, backimageaccount, buttons, etEmail,
          etMobile, etName, letsTalk, message, saveAndProceed, topcontainer);
    }
    // Reports only the first missing view in lookup order; for example, if et_mobile and message
    // are both absent, the lookups stop at et_mobile and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
