/*
 * Binds the setorderdialogbox layout, exposing seven named children and the LinearLayout root.
 * inflate produces the tree and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind searches for the children in a fixed order and calls the private constructor
 * only once all are present. Any gap stops bind with an exception naming that id, so callers never
 * receive a partial binding.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class SetorderdialogboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView customtimetv;

  @NonNull
  public final LinearLayout llNow;

  @NonNull
  public final LinearLayout setCustomTimell;

  @NonNull
  public final LinearLayout setOrderTime;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvTextSecond;

  /**
   * Only bind calls this, and every argument has passed a null check by then.
   */
  private SetorderdialogboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView customtimetv, @NonNull LinearLayout llNow,
      @NonNull LinearLayout setCustomTimell, @NonNull LinearLayout setOrderTime,
      @NonNull TextView tvNow, @NonNull TextView tvTextSecond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.customtimetv = customtimetv;
    this.llNow = llNow;
    this.setCustomTimell = setCustomTimell;
    this.setOrderTime = setOrderTime;
    this.tvNow = tvNow;
    this.tvTextSecond = tvTextSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetorderdialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetorderdialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own top view; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.setorderdialogbox, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetorderdialogboxBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a null result jumps out of this block, id holds
    // the id that failed. Lookups stop at the first missing view, so later gaps go unreported.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.customtimetv;
      TextView customtimetv = ViewBindings.findChildViewById(rootView, id);
      if (customtimetv == null) {
        break missingId;
      }

      id = R.id.ll_now;
      LinearLayout llNow = ViewBindings.findChildViewById(rootView, id);
      if (llNow == null) {
        break missingId;
      }

      id = R.id.setCustomTimell;
      LinearLayout setCustomTimell = ViewBindings.findChildViewById(rootView, id);
      if (setCustomTimell == null) {
        break missingId;
      }

      id = R.id.setOrderTime;
      LinearLayout setOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (setOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvTextSecond;
      TextView tvTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSecond == null) {
        break missingId;
      }

      // Runs only after all seven children were found; the cast then fails if the dialog's top
      // element is not a LinearLayout.
      return new SetorderdialogboxBinding((LinearLayout) rootView, btnCancel, customtimetv, llNow,
          setCustomTimell, setOrderTime, tvNow, tvTextSecond);
    }
    // Produces the view's resource name for the message, so a missing tvTextSecond is reported by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through inflate to the caller, and no object is returned on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
