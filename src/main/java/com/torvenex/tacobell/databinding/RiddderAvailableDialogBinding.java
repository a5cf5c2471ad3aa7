/*
 * Binds the riddder_available_dialog layout, whose root holds one required text view, btnGoToCart.
 * inflate creates the root and hands it to bind, which looks the view up by id. If the view is
 * absent, bind throws a NullPointerException naming the id; otherwise the constructor stores the
 * root and the view for callers.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class RiddderAvailableDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoToCart;

  private RiddderAvailableDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoToCart) {
    this.rootView = rootView;
    this.btnGoToCart = btnGoToCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiddderAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiddderAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root returned here is what bind needs, so
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.riddder_available_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiddderAvailableDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btnGoToCart;
      TextView btnGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCart == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new RiddderAvailableDialogBinding((LinearLayout) rootView, btnGoToCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
