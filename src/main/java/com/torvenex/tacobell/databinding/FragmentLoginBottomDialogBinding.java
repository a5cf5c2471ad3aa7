/*
 * Holds typed references to the children of the login bottom-dialog layout, so callers can use
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. Bind looks up each required child by resource id in a fixed order and calls the private
 * constructor only after all of them are found, so every public field is non-null once an instance
 * exists. If a child is missing, the lookup stops and a NullPointerException names that id. The
 * layout root must be a ConstraintLayout, because bind casts it.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.chaos.view.PinView;

/**
 * Instances never change after construction: every field is final and is set once in the
 * constructor.
 */
public final class FragmentLoginBottomDialogBinding implements ViewBinding {
  /**
   * This is the view passed to bind itself, not a looked-up child, and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBottom;

  @NonNull
  public final EditText edtTxtMobileNum;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llYtBottomMargin;

  @NonNull
  public final LinearLayout llYtCloseImg;

  @NonNull
  public final LinearLayout llYtConfirmOTP;

  @NonNull
  public final LinearLayout llYtLoginBtn;

  @NonNull
  public final LinearLayout llYtLoginView;

  @NonNull
  public final LinearLayout llYtMobileNumLayout;

  @NonNull
  public final NestedScrollView nsvLoginView;

  @NonNull
  public final PinView pinViewOtp;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvLoginTxt;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final TextView tvTimer;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. The parameter order must match the argument order in bind's call, because several
   * parameters share a type and a swap would still compile.
   */
  private FragmentLoginBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBottom, @NonNull EditText edtTxtMobileNum,
      @NonNull LinearLayout llTerms, @NonNull LinearLayout llYtBottomMargin,
      @NonNull LinearLayout llYtCloseImg, @NonNull LinearLayout llYtConfirmOTP,
      @NonNull LinearLayout llYtLoginBtn, @NonNull LinearLayout llYtLoginView,
      @NonNull LinearLayout llYtMobileNumLayout, @NonNull NestedScrollView nsvLoginView,
      @NonNull PinView pinViewOtp, @NonNull ProgressBar progressbar, @NonNull TextView tvEditNum,
      @NonNull TextView tvLoginTxt, @NonNull TextView tvMobileNum, @NonNull TextView tvResendOTP,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.closeBottom = closeBottom;
    this.edtTxtMobileNum = edtTxtMobileNum;
    this.llTerms = llTerms;
    this.llYtBottomMargin = llYtBottomMargin;
    this.llYtCloseImg = llYtCloseImg;
    this.llYtConfirmOTP = llYtConfirmOTP;
    this.llYtLoginBtn = llYtLoginBtn;
    this.llYtLoginView = llYtLoginView;
    this.llYtMobileNumLayout = llYtMobileNumLayout;
    this.nsvLoginView = nsvLoginView;
    this.pinViewOtp = pinViewOtp;
    this.progressbar = progressbar;
    this.tvEditNum = tvEditNum;
    this.tvLoginTxt = tvLoginTxt;
    this.tvMobileNum = tvMobileNum;
    this.tvResendOTP = tvResendOTP;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when attaching, so parent only supplies layout
    // params. Attaching with true would make inflate return the parent instead of the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_login_bottom_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attachment, so a missing child throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id kept in id.
    int id;
    missingId: {
      // Each step stores its id before searching, so the error path reports exactly the view that
      // failed. Because lookups run in this order, only the first missing view is reported. For
      // example, if both close_bottom and tvTimer are absent, the message names close_bottom.
      id = R.id.close_bottom;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that id. That null is what triggers the break.
      ImageView closeBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeBottom == null) {
        break missingId;
      }

      id = R.id.edtTxtMobileNum;
      EditText edtTxtMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtMobileNum == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.llYtBottomMargin;
      LinearLayout llYtBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (llYtBottomMargin == null) {
        break missingId;
      }

      id = R.id.llYtCloseImg;
      LinearLayout llYtCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (llYtCloseImg == null) {
        break missingId;
      }

      id = R.id.llYtConfirmOTP;
      LinearLayout llYtConfirmOTP = ViewBindings.findChildViewById(rootView, id);
      if (llYtConfirmOTP == null) {
        break missingId;
      }

      id = R.id.llYtLoginBtn;
      LinearLayout llYtLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (llYtLoginBtn == null) {
        break missingId;
      }

      id = R.id.llYtLoginView;
      LinearLayout llYtLoginView = ViewBindings.findChildViewById(rootView, id);
      if (llYtLoginView == null) {
        break missingId;
      }

      id = R.id.llYtMobileNumLayout;
      LinearLayout llYtMobileNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (llYtMobileNumLayout == null) {
        break missingId;
      }

      id = R.id.nsvLoginView;
      NestedScrollView nsvLoginView = ViewBindings.findChildViewById(rootView, id);
      if (nsvLoginView == null) {
        break missingId;
      }

      id = R.id.pinViewOtp;
      PinView pinViewOtp = ViewBindings.findChildViewById(rootView, id);
      if (pinViewOtp == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvEditNum;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tvLoginTxt;
      TextView tvLoginTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTxt == null) {
        break missingId;
      }

      id = R.id.tvMobileNum;
      TextView tvMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNum == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups have succeeded. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLoginBottomDialogBinding((ConstraintLayout) rootView, closeBottom,
          edtTxtMobileNum, llTerms, llYtBottomMargin, llYtCloseImg, llYtConfirmOTP, llYtLoginBtn,
          llYtLoginView, llYtMobileNumLayout, nsvLoginView, pinViewOtp, progressbar, tvEditNum,
          tvLoginTxt, tvMobileNum, tvResendOTP, tvTimer);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, so the
    // message is readable. getResourceName throws Resources.NotFoundException if the id is not
    // known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
