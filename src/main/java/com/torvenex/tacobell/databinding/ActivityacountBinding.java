/*
 * Wraps the views of the activityacount layout in final typed fields, so callers reach each view
 * without looking it up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Once an instance exists
 * its references never change, and getRoot returns the RelativeLayout at the top of the inflated
 * layout.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityacountBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind rather than by an id lookup; exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout continueWithOtp;

  @NonNull
  public final TextView etAnniversery;

  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView etGender;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final LinearLayout topcontainer;

  /**
   * Private, so every instance comes from bind, which has already confirmed that none of these
   * views is null.
   */
  private ActivityacountBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttons,
      @NonNull LinearLayout continueWithOtp, @NonNull TextView etAnniversery,
      @NonNull TextView etBirthday, @NonNull EditText etEmail, @NonNull TextView etGender,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull CircleImageView imageUser,
      @NonNull LinearLayout topcontainer) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.continueWithOtp = continueWithOtp;
    this.etAnniversery = etAnniversery;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etMobile = etMobile;
    this.etName = etName;
    this.imageUser = imageUser;
    this.topcontainer = topcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityacountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityacountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because an attaching inflate returns the parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activityacount, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityacountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the break report the right view; after one
      // lookup fails, the views listed after it are not searched.
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.continue_with_otp;
      LinearLayout continueWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (continueWithOtp == null) {
        break missingId;
      }

      id = R.id.et_anniversery;
      TextView etAnniversery = ViewBindings.findChildViewById(rootView, id);
      if (etAnniversery == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      TextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_gender;
      TextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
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

      id = R.id.imageUser;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.topcontainer;
      LinearLayout topcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topcontainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityacountBinding((RelativeLayout) rootView, buttons, continueWithOtp,
          etAnniversery, etBirthday, etEmail, etGender, etMobile, etName, imageUser, topcontainer);
    }
    // Converts the numeric id to its full resource name: if the et_email lookup failed, id is
    // still R.id.et_email and the message ends with the package name followed by :id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
