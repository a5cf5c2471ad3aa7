/*
 * Maps the coupans_recycler_item layout to eight typed child views under a LinearLayout root.
 * inflate builds the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind looks up every child by ID in a fixed order before calling the private constructor. An
 * absent child makes bind throw, with that child's resource name in the message.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class CoupansRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OK;

  @NonNull
  public final TextView minimumvalue;

  @NonNull
  public final LinearLayout note;

  @NonNull
  public final TextView offerCode;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final RelativeLayout relativelayoutApplyCoupon;

  @NonNull
  public final TextView tvNotesMsg;

  @NonNull
  public final TextView validtilldate;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after each of
   * the eight children has been found.
   */
  private CoupansRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView OK,
      @NonNull TextView minimumvalue, @NonNull LinearLayout note, @NonNull TextView offerCode,
      @NonNull TextView offerDescription, @NonNull RelativeLayout relativelayoutApplyCoupon,
      @NonNull TextView tvNotesMsg, @NonNull TextView validtilldate) {
    this.rootView = rootView;
    this.OK = OK;
    this.minimumvalue = minimumvalue;
    this.note = note;
    this.offerCode = offerCode;
    this.offerDescription = offerDescription;
    this.relativelayoutApplyCoupon = relativelayoutApplyCoupon;
    this.tvNotesMsg = tvNotesMsg;
    this.validtilldate = validtilldate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container shapes the root's layout params.
   */
  @NonNull
  public static CoupansRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation rather than by the inflater, so bind receives the layout's
   * root. attachToParent must be false whenever parent is null, because parent.addView is called
   * directly.
   */
  @NonNull
  public static CoupansRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupans_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to that type once all lookups pass.
   */
  @NonNull
  public static CoupansRecyclerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first child that was not
    // found. For example, if note and validtilldate are both missing, id ends at R.id.note, and
    // the remaining lookups never run.
    missingId: {
      id = R.id.OK;
      TextView OK = ViewBindings.findChildViewById(rootView, id);
      if (OK == null) {
        break missingId;
      }

      id = R.id.minimumvalue;
      TextView minimumvalue = ViewBindings.findChildViewById(rootView, id);
      if (minimumvalue == null) {
        break missingId;
      }

      id = R.id.note;
      LinearLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.offer_code;
      TextView offerCode = ViewBindings.findChildViewById(rootView, id);
      if (offerCode == null) {
        break missingId;
      }

      id = R.id.offer_description;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.relativelayoutApplyCoupon;
      RelativeLayout relativelayoutApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tvNotesMsg;
      TextView tvNotesMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesMsg == null) {
        break missingId;
      }

      id = R.id.validtilldate;
      TextView validtilldate = ViewBindings.findChildViewById(rootView, id);
      if (validtilldate == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new CoupansRecyclerItemBinding((LinearLayout) rootView, OK, minimumvalue, note,
          offerCode, offerDescription, relativelayoutApplyCoupon, tvNotesMsg, validtilldate);
    }
    // Resolves the failed numeric id to its full package:type/entry name, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
