/*
 * Binds the fragment_rewards layout, whose root is a NestedScrollView, exposing 23 child views
 * found by ID plus the root again under the name nestedScrollView. The children are thirteen
 * ImageViews, six LinearLayouts, two TextViews, a FrameLayout and a TabLayout. Either inflate
 * overload inflates the root detached, attaches it on request and passes it to bind. bind walks
 * the IDs in a fixed order and stops at the first one with no matching view under the root,
 * throwing an error that names it. Only when all are found does it call the private constructor,
 * so each public field of a constructed binding refers to a view.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image15white;

  @NonNull
  public final ImageView image15yellow;

  @NonNull
  public final ImageView image18;

  @NonNull
  public final ImageView image21;

  @NonNull
  public final ImageView image22;

  @NonNull
  public final ImageView image6white;

  @NonNull
  public final ImageView image6yellow;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linear12;

  @NonNull
  public final LinearLayout linear15;

  @NonNull
  public final LinearLayout linear18;

  @NonNull
  public final LinearLayout linear21;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearTwo;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView reedemRewards;

  @NonNull
  public final FrameLayout rewards;

  @NonNull
  public final TextView rewardsPont;

  @NonNull
  public final TabLayout tabChallengestwo;

  /**
   * Parameter order must match the argument list in bind exactly. With thirteen ImageView and then
   * six LinearLayout parameters in a row, swapping two of the same type still compiles but would
   * bind fields to the wrong views.
   */
  private FragmentRewardsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView image12,
      @NonNull ImageView image15, @NonNull ImageView image15white, @NonNull ImageView image15yellow,
      @NonNull ImageView image18, @NonNull ImageView image21, @NonNull ImageView image22,
      @NonNull ImageView image6white, @NonNull ImageView image6yellow,
      @NonNull ImageView imageNine, @NonNull ImageView imageSix, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo, @NonNull LinearLayout linear12, @NonNull LinearLayout linear15,
      @NonNull LinearLayout linear18, @NonNull LinearLayout linear21,
      @NonNull LinearLayout linearThree, @NonNull LinearLayout linearTwo,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView reedemRewards,
      @NonNull FrameLayout rewards, @NonNull TextView rewardsPont,
      @NonNull TabLayout tabChallengestwo) {
    this.rootView = rootView;
    this.image12 = image12;
    this.image15 = image15;
    this.image15white = image15white;
    this.image15yellow = image15yellow;
    this.image18 = image18;
    this.image21 = image21;
    this.image22 = image22;
    this.image6white = image6white;
    this.image6yellow = image6yellow;
    this.imageNine = imageNine;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.linear12 = linear12;
    this.linear15 = linear15;
    this.linear18 = linear18;
    this.linear21 = linear21;
    this.linearThree = linearThree;
    this.linearTwo = linearTwo;
    this.nestedScrollView = nestedScrollView;
    this.reedemRewards = reedemRewards;
    this.rewards = rewards;
    this.rewardsPont = rewardsPont;
    this.tabChallengestwo = tabChallengestwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's layout parameters from the XML are
    // dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, so bind can treat it as
    // a NestedScrollView. The parent, when given, only supplies layout parameters until addView,
    // and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups search beneath the root in the order written here, and the first null ends the
      // block with id naming that view. For instance, a layout lacking image_15 reports image_15
      // even if later views are also missing.
      id = R.id.image_12;
      ImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.image_15;
      ImageView image15 = ViewBindings.findChildViewById(rootView, id);
      if (image15 == null) {
        break missingId;
      }

      id = R.id.image15white;
      ImageView image15white = ViewBindings.findChildViewById(rootView, id);
      if (image15white == null) {
        break missingId;
      }

      id = R.id.image15yellow;
      ImageView image15yellow = ViewBindings.findChildViewById(rootView, id);
      if (image15yellow == null) {
        break missingId;
      }

      id = R.id.image_18;
      ImageView image18 = ViewBindings.findChildViewById(rootView, id);
      if (image18 == null) {
        break missingId;
      }

      id = R.id.image_21;
      ImageView image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image_22;
      ImageView image22 = ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = R.id.image6white;
      ImageView image6white = ViewBindings.findChildViewById(rootView, id);
      if (image6white == null) {
        break missingId;
      }

      id = R.id.image6yellow;
      ImageView image6yellow = ViewBindings.findChildViewById(rootView, id);
      if (image6yellow == null) {
        break missingId;
      }

      id = R.id.image_nine;
      ImageView imageNine = ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // The six LinearLayout lookups follow the same pattern; a view with a matching ID that is
      // not a LinearLayout fails at the assignment with ClassCastException instead of being
      // reported as missing.
      id = R.id.linear_12;
      LinearLayout linear12 = ViewBindings.findChildViewById(rootView, id);
      if (linear12 == null) {
        break missingId;
      }

      id = R.id.linear_15;
      LinearLayout linear15 = ViewBindings.findChildViewById(rootView, id);
      if (linear15 == null) {
        break missingId;
      }

      id = R.id.linear_18;
      LinearLayout linear18 = ViewBindings.findChildViewById(rootView, id);
      if (linear18 == null) {
        break missingId;
      }

      id = R.id.linear_21;
      LinearLayout linear21 = ViewBindings.findChildViewById(rootView, id);
      if (linear21 == null) {
        break missingId;
      }

      id = R.id.linear_three;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      // The root is taken as this field without a lookup, so no null check applies. A root that is
      // not a NestedScrollView throws ClassCastException here, before the remaining lookups run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.reedem_rewards;
      TextView reedemRewards = ViewBindings.findChildViewById(rootView, id);
      if (reedemRewards == null) {
        break missingId;
      }

      id = R.id.rewards;
      FrameLayout rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.rewards_pont;
      TextView rewardsPont = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPont == null) {
        break missingId;
      }

      id = R.id.tabChallengestwo;
      // TabLayout comes from the Material Components library; like the other lookups it is matched
      // only by ID, with the type enforced by the cast on assignment.
      TabLayout tabChallengestwo = ViewBindings.findChildViewById(rootView, id);
      if (tabChallengestwo == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have succeeded, so none of the constructor arguments is
      // null.
      return new FragmentRewardsBinding((NestedScrollView) rootView, image12, image15, image15white,
          image15yellow, image18, image21, image22, image6white, image6yellow, imageNine, imageSix,
          imageThree, imageTwo, linear12, linear15, linear18, linear21, linearThree, linearTwo,
          nestedScrollView, reedemRewards, rewards, rewardsPont, tabChallengestwo);
    }
    // getResourceName turns the stored id back into its package, type and entry name. When
    // tabChallengestwo is the first view absent, for example, the message ends in
    // id/tabChallengestwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
