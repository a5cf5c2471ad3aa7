/*
 * Binds the activity_account_deatail layout to typed fields: a ScrollView root plus eleven
 * children, which are text views, edit texts, a circular user image, a progress bar and several
 * LinearLayout containers. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing view to bind. Both routes end in bind, which resolves every child
 * by ID before the constructor runs. An instance therefore exists only when all eleven views were
 * found, and each field is final and non-null.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAccountDeatailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout continueWithOtp;

  /**
   * Typed as TextView rather than EditText, so only TextView methods are available through this
   * field; the same holds for etBirthday, etGender and etMobile, unlike etEmail and etName.
   */
  @NonNull
  public final TextView etAnniversery;

  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView etGender;

  @NonNull
  public final TextView etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final ProgressBar progressBarAcc;

  @NonNull
  public final LinearLayout topcontainer;

  /**
   * Only bind calls this constructor, and only after it has checked that each argument is
   * non-null.
   */
  private ActivityAccountDeatailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttons, @NonNull LinearLayout continueWithOtp,
      @NonNull TextView etAnniversery, @NonNull TextView etBirthday, @NonNull EditText etEmail,
      @NonNull TextView etGender, @NonNull TextView etMobile, @NonNull EditText etName,
      @NonNull CircleImageView imageUser, @NonNull ProgressBar progressBarAcc,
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
    this.progressBarAcc = progressBarAcc;
    this.topcontainer = topcontainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is built with parent's layout parameters but is not
    // attached. Attaching happens explicitly below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_account_deatail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeatailBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break the exception names the view that failed
    // to resolve. Example: if et_email is absent, the first four lookups succeed, id is
    // R.id.et_email at the break, and the message ends with that resource's name.
    int id;
    missingId: {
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
      TextView etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imageUser;
      // CircleImageView comes from an outside library. The layout must declare that same class
      // here, or the assignment fails with ClassCastException.
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.progress_bar_acc;
      ProgressBar progressBarAcc = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAcc == null) {
        break missingId;
      }

      id = R.id.topcontainer;
      LinearLayout topcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topcontainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new ActivityAccountDeatailBinding((ScrollView) rootView, buttons, continueWithOtp,
          etAnniversery, etBirthday, etEmail, etGender, etMobile, etName, imageUser, progressBarAcc,
          topcontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
