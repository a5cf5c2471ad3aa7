/*
 * Turns the date_time_selector_for_advance_order layout into an object holding typed references to
 * its root LinearLayout and nine child views, so callers read fields instead of looking views up
 * by id. Both inflate overloads build the view tree and pass it to bind, while bind alone wraps a
 * tree that already exists; every path ends in the private constructor, the only place the final
 * fields are set. Every lookup must succeed, so a tree missing any of the nine ids fails inside
 * bind with an exception rather than producing an object with a null field.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.CustomNumberPicker;
import com.torvenex.tacobell.R;

public final class DateTimeSelectorForAdvanceOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a tree whose
   * top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ListView lvDate;

  @NonNull
  public final ListView lvTime;

  /**
   * nPDate and nPTime are typed as the app's CustomNumberPicker, so the layout must use that class
   * for these ids or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomNumberPicker nPDate;

  @NonNull
  public final CustomNumberPicker nPTime;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvSelectDelivery;

  @NonNull
  public final TextView tvSelectSelfpickup;

  private DateTimeSelectorForAdvanceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseDialog, @NonNull ListView lvDate, @NonNull ListView lvTime,
      @NonNull CustomNumberPicker nPDate, @NonNull CustomNumberPicker nPTime,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvTime,
      @NonNull TextView tvSelectDelivery, @NonNull TextView tvSelectSelfpickup) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.lvDate = lvDate;
    this.lvTime = lvTime;
    this.nPDate = nPDate;
    this.nPTime = nPTime;
    this.rvDate = rvDate;
    this.rvTime = rvTime;
    this.tvSelectDelivery = tvSelectDelivery;
    this.tvSelectSelfpickup = tvSelectSelfpickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeSelectorForAdvanceOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root's layout attributes have no parent to resolve against
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeSelectorForAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.date_time_selector_for_advance_order, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeSelectorForAdvanceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; for
    // example, if img_close_dialog is found but lvDate is not, the message names lvDate and the
    // seven later ids are never checked.
    missingId: {
      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.lvDate;
      ListView lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lvTime;
      ListView lvTime = ViewBindings.findChildViewById(rootView, id);
      if (lvTime == null) {
        break missingId;
      }

      id = R.id.nPDate;
      CustomNumberPicker nPDate = ViewBindings.findChildViewById(rootView, id);
      if (nPDate == null) {
        break missingId;
      }

      id = R.id.nPTime;
      CustomNumberPicker nPTime = ViewBindings.findChildViewById(rootView, id);
      if (nPTime == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_select_delivery;
      TextView tvSelectDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDelivery == null) {
        break missingId;
      }

      id = R.id.tv_select_selfpickup;
      TextView tvSelectSelfpickup = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSelfpickup == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new DateTimeSelectorForAdvanceOrderBinding((LinearLayout) rootView, imgCloseDialog,
          lvDate, lvTime, nPDate, nPTime, rvDate, rvTime, tvSelectDelivery, tvSelectSelfpickup);
    }
    // getResourceName gives the qualified name, in package:type/entry form, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
