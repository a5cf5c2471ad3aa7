/*
 * Binds its layout, a LinearLayout root holding two TextViews and a LinearLayout child. inflate
 * creates the view tree and passes its root to bind. bind checks Accept_button, skip and
 * termandcondition in that order, throws on the first one absent, and otherwise returns a binding
 * with all three set.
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

public final class ActivityXboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the Accept_button id; the leading capital of the id carries over into the field
   * name.
   */
  @NonNull
  public final TextView AcceptButton;

  @NonNull
  public final TextView skip;

  @NonNull
  public final LinearLayout termandcondition;

  private ActivityXboxBinding(@NonNull LinearLayout rootView, @NonNull TextView AcceptButton,
      @NonNull TextView skip, @NonNull LinearLayout termandcondition) {
    this.rootView = rootView;
    this.AcceptButton = AcceptButton;
    this.skip = skip;
    this.termandcondition = termandcondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_xbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXboxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.Accept_button;
      TextView AcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (AcceptButton == null) {
        break missingId;
      }

      // Example: if skip is missing, Accept_button has already been found, id holds R.id.skip, and
      // the exception names that id.
      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.termandcondition;
      LinearLayout termandcondition = ViewBindings.findChildViewById(rootView, id);
      if (termandcondition == null) {
        break missingId;
      }

      return new ActivityXboxBinding((LinearLayout) rootView, AcceptButton, skip, termandcondition);
    }
    // The name comes from the last id assigned in the block, so it always points at the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
