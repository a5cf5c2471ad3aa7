/*
 * Binds the activity_account_deatail_new layout, exposing its LinearLayout root, an ImageView and
 * a FrameLayout. The inflate overloads inflate the layout and pass the result to bind, which looks
 * up both children and only then builds the instance.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityAccountDeatailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backimageaccount;

  @NonNull
  public final FrameLayout containerAccount;

  private ActivityAccountDeatailNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backimageaccount, @NonNull FrameLayout containerAccount) {
    this.rootView = rootView;
    this.backimageaccount = backimageaccount;
    this.containerAccount = containerAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeatailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeatailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for layout parameters, and addView attaches
    // it when requested. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_deatail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeatailNewBinding bind(@NonNull View rootView) {
    // Lookups run in order, with backimageaccount first. id records the one being tried, so the
    // thrown message names the first missing view, for instance container_account when only the
    // image exists.
    int id;
    missingId: {
      id = R.id.backimageaccount;
      ImageView backimageaccount = ViewBindings.findChildViewById(rootView, id);
      if (backimageaccount == null) {
        break missingId;
      }

      id = R.id.container_account;
      FrameLayout containerAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAccountDeatailNewBinding((LinearLayout) rootView, backimageaccount,
          containerAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
