/*
 * Binds the list_group_child layout, a RelativeLayout root holding one required label, and exposes
 * the label plus the root itself as fields. bind checks the label, then builds the binding through
 * the private constructor.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ListGroupChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final RelativeLayout relativelayout;

  private ListGroupChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblListItem,
      @NonNull RelativeLayout relativelayout) {
    this.rootView = rootView;
    this.lblListItem = lblListItem;
    this.relativelayout = relativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupChildBinding bind(@NonNull View rootView) {
    int id;
    // A missing lblListItem breaks out with id set to it, so the code after this block runs only
    // in that one case.
    missingId: {
      id = R.id.lblListItem;
      TextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      // No lookup here: relativelayout names the root view itself, and findChildViewById searches
      // only below the root, so this field is filled by a cast and is the same object as rootView.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

      return new ListGroupChildBinding((RelativeLayout) rootView, lblListItem, relativelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
