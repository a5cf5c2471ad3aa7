/*
 * Binds the multiselectinstructionexclusion layout, whose LinearLayout root contains an OK
 * TextView and an ExpandableListView. The inflate overloads inflate the layout and pass it to
 * bind, and bind returns an instance only when both children are found.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class MultiselectinstructionexclusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OK;

  @NonNull
  public final ExpandableListView expandedListItem;

  private MultiselectinstructionexclusionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView OK, @NonNull ExpandableListView expandedListItem) {
    this.rootView = rootView;
    this.OK = OK;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectinstructionexclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectinstructionexclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it; the addView below handles attaching.
    View root = inflater.inflate(R.layout.multiselectinstructionexclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * OK is looked up first, so it is the id reported when both views are absent; otherwise the one
   * that is missing is named.
   */
  @NonNull
  public static MultiselectinstructionexclusionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.OK;
      TextView OK = ViewBindings.findChildViewById(rootView, id);
      if (OK == null) {
        break missingId;
      }

      id = R.id.expandedListItem;
      ExpandableListView expandedListItem = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItem == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null, and rootView must be a LinearLayout for
      // the cast to succeed.
      return new MultiselectinstructionexclusionBinding((LinearLayout) rootView, OK,
          expandedListItem);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
