/*
 * Binds the account screen layout, R.layout.fragment_account, to twenty-five typed child view
 * fields plus the root LinearLayout. Callers either inflate the layout, optionally attaching it to
 * a parent, or pass an already inflated tree to bind. Both routes end in bind, which resolves each
 * child id in a fixed sequence and constructs the binding only after all of them are found. The
 * fields are final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was built from even if views are later replaced.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a direct reference to a view inside rootView. bind finds it, and it
   * is never null once construction succeeds, so callers may use these fields without null checks.
   */
  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout cancellation;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final LinearLayout continuee;

  @NonNull
  public final LinearLayout editLinearlayout;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final ImageView imgDeleteAcc;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llNutritionInfo;

  @NonNull
  public final ImageView loginIv;

  @NonNull
  public final RelativeLayout loginRelativelayout;

  @NonNull
  public final ImageView logoutIv;

  @NonNull
  public final RelativeLayout logoutRelativelayout;

  @NonNull
  public final TextView mobileNumer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout pastOrders;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout readFaqsll;

  @NonNull
  public final RelativeLayout rlDeleteAcc;

  @NonNull
  public final LinearLayout savedAddress;

  @NonNull
  public final LinearLayout tc;

  @NonNull
  public final TextView version;

  @NonNull
  public final RelativeLayout vewnutitionandallegran;

  @NonNull
  public final LinearLayout yourprofile;

  /**
   * Private, so an instance can only be obtained through inflate or bind, which make sure every
   * argument has been resolved. The parameters are in the same order bind passes them.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull LinearLayout cancellation, @NonNull LinearLayout contactUs,
      @NonNull LinearLayout continuee, @NonNull LinearLayout editLinearlayout,
      @NonNull LinearLayout helpLl, @NonNull ImageView imgDeleteAcc,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llNutritionInfo,
      @NonNull ImageView loginIv, @NonNull RelativeLayout loginRelativelayout,
      @NonNull ImageView logoutIv, @NonNull RelativeLayout logoutRelativelayout,
      @NonNull TextView mobileNumer, @NonNull TextView name, @NonNull LinearLayout pastOrders,
      @NonNull LinearLayout privacy, @NonNull ImageView profileImage,
      @NonNull LinearLayout readFaqsll, @NonNull RelativeLayout rlDeleteAcc,
      @NonNull LinearLayout savedAddress, @NonNull LinearLayout tc, @NonNull TextView version,
      @NonNull RelativeLayout vewnutitionandallegran, @NonNull LinearLayout yourprofile) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.cancellation = cancellation;
    this.contactUs = contactUs;
    this.continuee = continuee;
    this.editLinearlayout = editLinearlayout;
    this.helpLl = helpLl;
    this.imgDeleteAcc = imgDeleteAcc;
    this.llFeedback = llFeedback;
    this.llNutritionInfo = llNutritionInfo;
    this.loginIv = loginIv;
    this.loginRelativelayout = loginRelativelayout;
    this.logoutIv = logoutIv;
    this.logoutRelativelayout = logoutRelativelayout;
    this.mobileNumer = mobileNumer;
    this.name = name;
    this.pastOrders = pastOrders;
    this.privacy = privacy;
    this.profileImage = profileImage;
    this.readFaqsll = readFaqsll;
    this.rlDeleteAcc = rlDeleteAcc;
    this.savedAddress = savedAddress;
    this.tc = tc;
    this.version = version;
    this.vewnutitionandallegran = vewnutitionandallegran;
    this.yourprofile = yourprofile;
  }

  /**
   * Satisfies ViewBinding, so code that only knows the interface can still obtain the inflated
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. Attaching, if
    // asked for, happens in the next step, so bind still receives the inflated layout root rather
    // than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that on failure the code after the block can
    // report which one was missing.
    int id;
    // A labeled block: any failed lookup breaks out to the error path below and skips
    // construction. Reaching the return inside means every lookup succeeded.
    missingId: {
      // Lookups run in field order, and the first one that returns null stops the sequence, so
      // only one missing id is reported per call even if several are absent. Example: if both
      // contact_us and privacy were missing, the exception would name contact_us.
      id = R.id.about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.cancellation;
      LinearLayout cancellation = ViewBindings.findChildViewById(rootView, id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.contact_us;
      LinearLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.continuee;
      LinearLayout continuee = ViewBindings.findChildViewById(rootView, id);
      if (continuee == null) {
        break missingId;
      }

      id = R.id.edit_linearlayout;
      LinearLayout editLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (editLinearlayout == null) {
        break missingId;
      }

      id = R.id.help_ll;
      LinearLayout helpLl = ViewBindings.findChildViewById(rootView, id);
      if (helpLl == null) {
        break missingId;
      }

      id = R.id.imgDeleteAcc;
      ImageView imgDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAcc == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_nutrition_info;
      LinearLayout llNutritionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNutritionInfo == null) {
        break missingId;
      }

      id = R.id.login_iv;
      ImageView loginIv = ViewBindings.findChildViewById(rootView, id);
      if (loginIv == null) {
        break missingId;
      }

      id = R.id.login_relativelayout;
      RelativeLayout loginRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (loginRelativelayout == null) {
        break missingId;
      }

      id = R.id.logout_iv;
      ImageView logoutIv = ViewBindings.findChildViewById(rootView, id);
      if (logoutIv == null) {
        break missingId;
      }

      id = R.id.logout_relativelayout;
      RelativeLayout logoutRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutRelativelayout == null) {
        break missingId;
      }

      id = R.id.mobileNumer;
      TextView mobileNumer = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pastOrders;
      LinearLayout pastOrders = ViewBindings.findChildViewById(rootView, id);
      if (pastOrders == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.readFaqsll;
      LinearLayout readFaqsll = ViewBindings.findChildViewById(rootView, id);
      if (readFaqsll == null) {
        break missingId;
      }

      id = R.id.rlDeleteAcc;
      RelativeLayout rlDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAcc == null) {
        break missingId;
      }

      id = R.id.savedAddress;
      LinearLayout savedAddress = ViewBindings.findChildViewById(rootView, id);
      if (savedAddress == null) {
        break missingId;
      }

      id = R.id.tc;
      LinearLayout tc = ViewBindings.findChildViewById(rootView, id);
      if (tc == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.vewnutitionandallegran;
      RelativeLayout vewnutitionandallegran = ViewBindings.findChildViewById(rootView, id);
      if (vewnutitionandallegran == null) {
        break missingId;
      }

      id = R.id.yourprofile;
      LinearLayout yourprofile = ViewBindings.findChildViewById(rootView, id);
      if (yourprofile == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a LinearLayout. Any other root
      // type causes a ClassCastException here rather than the missing-view error.
      return new FragmentAccountBinding((LinearLayout) rootView, aboutUs, cancellation, contactUs,
          continuee, editLinearlayout, helpLl, imgDeleteAcc, llFeedback, llNutritionInfo, loginIv,
          loginRelativelayout, logoutIv, logoutRelativelayout, mobileNumer, name, pastOrders,
          privacy, profileImage, readFaqsll, rlDeleteAcc, savedAddress, tc, version,
          vewnutitionandallegran, yourprofile);
    }
    // Turns the numeric id into its resource name in package:type/entry form for a readable
    // message. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, which keeps the rule that every field is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
