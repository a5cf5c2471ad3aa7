/*
 * Binds the addon_layout layout, a LinearLayout root holding a title TextView and a RecyclerView,
 * both exposed as final fields. inflate loads the layout and passes the root to bind. bind finds
 * option_title and then rv_option_data, building the binding only if both exist. Otherwise it
 * throws a NullPointerException that names the first one missing.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class AddonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RecyclerView rvOptionData;

  private AddonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView optionTitle,
      @NonNull RecyclerView rvOptionData) {
    this.rootView = rootView;
    this.optionTitle = optionTitle;
    this.rvOptionData = rvOptionData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout params but never attaches here, so attaching
    // happens once, below, and only on request.
    View root = inflater.inflate(R.layout.addon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.rv_option_data;
      RecyclerView rvOptionData = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionData == null) {
        break missingId;
      }

      // Both children have been found by this point. The root is cast to LinearLayout, so a layout
      // whose root changes type fails here with ClassCastException.
      return new AddonLayoutBinding((LinearLayout) rootView, optionTitle, rvOptionData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
