/*
 * Binds the activity_spin_game layout to eleven public view fields, among them a LuckyWheelView
 * and two buttons. inflate creates the view tree and then calls bind. bind finds ten views by id
 * below the root and takes the root itself, cast to LinearLayout, as activityMain. The checks run
 * in a fixed order and stop at the first absent view, so the private constructor only ever
 * receives non-null views.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

import rubikstudio.library.LuckyWheelView;

public final class ActivitySpinGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Skip;

  /**
   * Always the same object as getRoot(), since bind assigns the root to this field rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final CheckBox checkBoxCancelPolicy;

  @NonNull
  public final LinearLayout copycoupon;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final Button play;

  @NonNull
  public final Button playhide;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final LinearLayout tacocoupon;

  private ActivitySpinGameBinding(@NonNull LinearLayout rootView, @NonNull TextView Skip,
      @NonNull LinearLayout activityMain, @NonNull ImageView backbutton,
      @NonNull CheckBox checkBoxCancelPolicy, @NonNull LinearLayout copycoupon,
      @NonNull TextView couponCode, @NonNull LuckyWheelView luckyWheel, @NonNull Button play,
      @NonNull Button playhide, @NonNull LinearLayout policy, @NonNull LinearLayout tacocoupon) {
    this.rootView = rootView;
    this.Skip = Skip;
    this.activityMain = activityMain;
    this.backbutton = backbutton;
    this.checkBoxCancelPolicy = checkBoxCancelPolicy;
    this.copycoupon = copycoupon;
    this.couponCode = couponCode;
    this.luckyWheel = luckyWheel;
    this.play = play;
    this.playhide = playhide;
    this.policy = policy;
    this.tacocoupon = tacocoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only supplies LayoutParams, and
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spin_game, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinGameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Missing views are reported one at a time in this order; if Skip is absent, the message
      // names Skip even when later views are also absent.
      id = R.id.Skip;
      TextView Skip = ViewBindings.findChildViewById(rootView, id);
      if (Skip == null) {
        break missingId;
      }

      // Not checked for null, because findChildViewById searches only below the root and the root
      // view is already in hand. This cast runs after the Skip check, so a root that is not a
      // LinearLayout throws ClassCastException before backbutton is looked up.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.checkBox_cancel_policy;
      CheckBox checkBoxCancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCancelPolicy == null) {
        break missingId;
      }

      id = R.id.copycoupon;
      LinearLayout copycoupon = ViewBindings.findChildViewById(rootView, id);
      if (copycoupon == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      // play and playhide are separate Button lookups; both must exist for the binding to build.
      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playhide;
      Button playhide = ViewBindings.findChildViewById(rootView, id);
      if (playhide == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.tacocoupon;
      LinearLayout tacocoupon = ViewBindings.findChildViewById(rootView, id);
      if (tacocoupon == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views, and rootView is passed both as the
      // private root and as activityMain.
      return new ActivitySpinGameBinding((LinearLayout) rootView, Skip, activityMain, backbutton,
          checkBoxCancelPolicy, copycoupon, couponCode, luckyWheel, play, playhide, policy,
          tacocoupon);
    }
    // id holds the id of the failed check, expanded to its package:id/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
