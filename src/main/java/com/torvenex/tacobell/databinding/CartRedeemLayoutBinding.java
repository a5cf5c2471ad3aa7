/*
 * Gives typed access to the views of the cart_redeem_layout resource, so callers reach each child
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order, and it either returns a binding
 * with every field set or throws an exception that names the first id it could not find. All
 * fields are final and set once in the private constructor, so one binding always reflects one
 * inflated tree. The root LinearLayout is stored twice, as rootView and as llRewardItem.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class CartRedeemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llRewardItem, because bind passes the root for
   * both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVegNonVeg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNonVeg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivVeg;

  /**
   * This is the layout root itself, not a descendant, so bind never searches for it and it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout llRewardItem;

  @NonNull
  public final TextView tvBellPoints;

  @NonNull
  public final TextView tvRedeemRewards;

  @NonNull
  public final TextView tvRewardItemName;

  @NonNull
  public final TextView tvUnlockPoints;

  @NonNull
  public final View viewLocked;

  private CartRedeemLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVegNonVeg,
      @NonNull ImageView ivLock, @NonNull ImageView ivNonVeg, @NonNull ImageView ivReward,
      @NonNull ImageView ivVeg, @NonNull LinearLayout llRewardItem, @NonNull TextView tvBellPoints,
      @NonNull TextView tvRedeemRewards, @NonNull TextView tvRewardItemName,
      @NonNull TextView tvUnlockPoints, @NonNull View viewLocked) {
    this.rootView = rootView;
    this.flVegNonVeg = flVegNonVeg;
    this.ivLock = ivLock;
    this.ivNonVeg = ivNonVeg;
    this.ivReward = ivReward;
    this.ivVeg = ivVeg;
    this.llRewardItem = llRewardItem;
    this.tvBellPoints = tvBellPoints;
    this.tvRedeemRewards = tvRedeemRewards;
    this.tvRewardItemName = tvRewardItemName;
    this.tvUnlockPoints = tvUnlockPoints;
    this.viewLocked = viewLocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no layout params from a
   * container. The caller must add it to a parent.
   */
  @NonNull
  public static CartRedeemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRedeemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new layout root rather than parent, which is the
    // view bind needs. A non-null parent still supplies layout params. Attaching is done
    // afterwards with addView on parent directly, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cart_redeem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching. When a lookup returns null, the break leaves
   * id holding exactly that view's id, and the views after it are never searched.
   */
  @NonNull
  public static CartRedeemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flVegNonVeg;
      FrameLayout flVegNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (flVegNonVeg == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivNonVeg;
      ImageView ivNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (ivNonVeg == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivVeg;
      ImageView ivVeg = ViewBindings.findChildViewById(rootView, id);
      if (ivVeg == null) {
        break missingId;
      }

      // No lookup is made here, since the root itself is used. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llRewardItem = (LinearLayout) rootView;

      id = R.id.tvBellPoints;
      TextView tvBellPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBellPoints == null) {
        break missingId;
      }

      id = R.id.tvRedeemRewards;
      TextView tvRedeemRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemRewards == null) {
        break missingId;
      }

      id = R.id.tvRewardItemName;
      TextView tvRewardItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardItemName == null) {
        break missingId;
      }

      id = R.id.tvUnlockPoints;
      TextView tvUnlockPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPoints == null) {
        break missingId;
      }

      id = R.id.viewLocked;
      View viewLocked = ViewBindings.findChildViewById(rootView, id);
      if (viewLocked == null) {
        break missingId;
      }

      return new CartRedeemLayoutBinding((LinearLayout) rootView, flVegNonVeg, ivLock, ivNonVeg,
          ivReward, ivVeg, llRewardItem, tvBellPoints, tvRedeemRewards, tvRewardItemName,
          tvUnlockPoints, viewLocked);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // tvBellPoints is the first view missing, the message ends in id/tvBellPoints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
