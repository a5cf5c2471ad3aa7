/*
 * Binds the activity_full_menu layout: a LinearLayout root with one FrameLayout,
 * containerFullMenu. Either inflate overload ends in bind, which looks up that single container.
 * bind either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityFullMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFullMenu;

  private ActivityFullMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFullMenu) {
    this.rootView = rootView;
    this.containerFullMenu = containerFullMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params match it. Attaching stays with the addView
    // branch below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child. Its absence sends control straight to the exception
      // below, with id set to container_full_menu.
      id = R.id.container_full_menu;
      FrameLayout containerFullMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerFullMenu == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws a ClassCastException
      // here.
      return new ActivityFullMenuBinding((LinearLayout) rootView, containerFullMenu);
    }
    // The message carries the full resource name, ending in id/container_full_menu, rather than
    // the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
