/*
 * Binds the rewards list item layout to typed fields. inflate produces the root view and hands it
 * to bind, which looks up each required child by id; the private constructor then stores the views
 * so callers can use them without their own lookups. Lookups run in a fixed order and stop at the
 * first missing id, which is reported by resource name in a NullPointerException. The root view is
 * held twice, as rootView and as llRewardItem.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class RecyclerRewardsItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose top element is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icNonVeg;

  @NonNull
  public final ImageView icVeg;

  @NonNull
  public final ImageView ivLock;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from a child lookup, so
   * it needs no null check.
   */
  @NonNull
  public final LinearLayout llRewardItem;

  @NonNull
  public final LinearLayout lockTransparentcolor;

  @NonNull
  public final TextView nameDesr;

  @NonNull
  public final TextView pointsBells;

  @NonNull
  public final TextView pointsRewards;

  @NonNull
  public final TextView reedemRewardsTV;

  @NonNull
  public final ImageView rewardsImage;

  @NonNull
  public final TextView rewardsItemName;

  private RecyclerRewardsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icNonVeg,
      @NonNull ImageView icVeg, @NonNull ImageView ivLock, @NonNull LinearLayout llRewardItem,
      @NonNull LinearLayout lockTransparentcolor, @NonNull TextView nameDesr,
      @NonNull TextView pointsBells, @NonNull TextView pointsRewards,
      @NonNull TextView reedemRewardsTV, @NonNull ImageView rewardsImage,
      @NonNull TextView rewardsItemName) {
    this.rootView = rootView;
    this.icNonVeg = icNonVeg;
    this.icVeg = icVeg;
    this.ivLock = ivLock;
    this.llRewardItem = llRewardItem;
    this.lockTransparentcolor = lockTransparentcolor;
    this.nameDesr = nameDesr;
    this.pointsBells = pointsBells;
    this.pointsRewards = pointsRewards;
    this.reedemRewardsTV = reedemRewardsTV;
    this.rewardsImage = rewardsImage;
    this.rewardsItemName = rewardsItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type. The call still returns the root, not the parent, and the attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.recycler_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRewardsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // holding the id that failed. For example, if iv_lock is absent, ic_non_veg and ic_veg pass,
    // id is left at R.id.iv_lock, and that name goes into the message.
    missingId: {
      // Each id is stored in id before its lookup, so the report after a break always names the
      // lookup that failed. Keep this order when adding views.
      id = R.id.ic_non_veg;
      ImageView icNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (icNonVeg == null) {
        break missingId;
      }

      id = R.id.ic_veg;
      ImageView icVeg = ViewBindings.findChildViewById(rootView, id);
      if (icVeg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // No lookup or null check here, because this view is the root itself.
      LinearLayout llRewardItem = (LinearLayout) rootView;

      id = R.id.lock_transparentcolor;
      LinearLayout lockTransparentcolor = ViewBindings.findChildViewById(rootView, id);
      if (lockTransparentcolor == null) {
        break missingId;
      }

      id = R.id.name_desr;
      TextView nameDesr = ViewBindings.findChildViewById(rootView, id);
      if (nameDesr == null) {
        break missingId;
      }

      id = R.id.points_bells;
      TextView pointsBells = ViewBindings.findChildViewById(rootView, id);
      if (pointsBells == null) {
        break missingId;
      }

      id = R.id.points_rewards;
      TextView pointsRewards = ViewBindings.findChildViewById(rootView, id);
      if (pointsRewards == null) {
        break missingId;
      }

      id = R.id.reedemRewardsTV;
      TextView reedemRewardsTV = ViewBindings.findChildViewById(rootView, id);
      if (reedemRewardsTV == null) {
        break missingId;
      }

      id = R.id.rewards_image;
      ImageView rewardsImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardsImage == null) {
        break missingId;
      }

      id = R.id.rewards_item_name;
      TextView rewardsItemName = ViewBindings.findChildViewById(rootView, id);
      if (rewardsItemName == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null views.
      return new RecyclerRewardsItemBinding((LinearLayout) rootView, icNonVeg, icVeg, ivLock,
          llRewardItem, lockTransparentcolor, nameDesr, pointsBells, pointsRewards,
          reedemRewardsTV, rewardsImage, rewardsItemName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
