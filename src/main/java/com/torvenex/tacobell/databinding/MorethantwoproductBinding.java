/*
 * Binds R.layout.morethantwoproduct, whose root is a LinearLayout holding two TextViews and a
 * RecyclerView. Both inflate overloads end in bind, which looks the three children up by id and
 * returns a holder only when all are present; otherwise it throws a NullPointerException naming
 * the first missing one.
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

public final class MorethantwoproductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OK;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView morethantwoproduct;

  private MorethantwoproductBinding(@NonNull LinearLayout rootView, @NonNull TextView OK,
      @NonNull TextView cancel, @NonNull RecyclerView morethantwoproduct) {
    this.rootView = rootView;
    this.OK = OK;
    this.cancel = cancel;
    this.morethantwoproduct = morethantwoproduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorethantwoproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorethantwoproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.morethantwoproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorethantwoproductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, each storing its id first, so a break leaves id pointing at the
    // missing view: if only the RecyclerView is absent, the two text lookups pass and
    // R.id.morethantwoproduct is reported.
    missingId: {
      id = R.id.OK;
      TextView OK = ViewBindings.findChildViewById(rootView, id);
      if (OK == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.morethantwoproduct;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment; a view
      // with this id of another class throws ClassCastException.
      RecyclerView morethantwoproduct = ViewBindings.findChildViewById(rootView, id);
      if (morethantwoproduct == null) {
        break missingId;
      }

      return new MorethantwoproductBinding((LinearLayout) rootView, OK, cancel,
          morethantwoproduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
