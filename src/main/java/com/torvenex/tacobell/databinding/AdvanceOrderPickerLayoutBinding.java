/*
 * Binds advance_order_picker_layout, whose RelativeLayout root is exposed both through getRoot and
 * as the llDateTime field. bind looks up two tick ImageViews and two value TextViews by ID.
 * llDateTime is taken from the root itself with no lookup, so it can never be the view reported as
 * missing. Any missing child stops the lookups and throws a NullPointerException that names it.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class AdvanceOrderPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ImageView imgTickTime;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than finding
   * it by ID.
   */
  @NonNull
  public final RelativeLayout llDateTime;

  @NonNull
  public final TextView tvValueDate;

  @NonNull
  public final TextView tvValueTime;

  private AdvanceOrderPickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTick, @NonNull ImageView imgTickTime,
      @NonNull RelativeLayout llDateTime, @NonNull TextView tvValueDate,
      @NonNull TextView tvValueTime) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.imgTickTime = imgTickTime;
    this.llDateTime = llDateTime;
    this.tvValueDate = tvValueDate;
    this.tvValueTime = tvValueTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceOrderPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceOrderPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advance_order_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceOrderPickerLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.img_tick_time;
      ImageView imgTickTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTickTime == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so id is not updated here. If the cast fails,
      // it throws ClassCastException before the date and time lookups run.
      RelativeLayout llDateTime = (RelativeLayout) rootView;

      id = R.id.tv_value_date;
      TextView tvValueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDate == null) {
        break missingId;
      }

      id = R.id.tv_value_time;
      TextView tvValueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTime == null) {
        break missingId;
      }

      // The root is cast twice, here and for llDateTime. Both casts must succeed, so the layout's
      // root must stay a RelativeLayout.
      return new AdvanceOrderPickerLayoutBinding((RelativeLayout) rootView, imgTick, imgTickTime,
          llDateTime, tvValueDate, tvValueTime);
    }
    // id is the last ID set before the break. For example, it holds tv_value_time when the date
    // text was found but the time text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
