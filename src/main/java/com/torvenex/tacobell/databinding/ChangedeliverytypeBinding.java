/*
 * Gives typed access to the changedeliverytype layout, a LinearLayout root with two LinearLayout
 * containers and seven TextViews, all required. Either inflate overload creates the tree and
 * delegates to bind. bind searches each id in order and either builds the binding or throws a
 * NullPointerException with the resource name of the first id it misses. Every field is final and
 * set only through the private constructor.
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

public final class ChangedeliverytypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, which happens only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliverlaterLL;

  /**
   * Bound from the id ll_notice. It is separate from the TextViews noticeText and tvNotice, which
   * are two further distinct ids, each looked up on its own.
   */
  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView tabChangetext;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView txtShopTitle;

  private ChangedeliverytypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliverlaterLL, @NonNull LinearLayout llNotice,
      @NonNull TextView noticeText, @NonNull TextView tabChangetext, @NonNull TextView textOk,
      @NonNull TextView tv2, @NonNull TextView tvCancel, @NonNull TextView tvNotice,
      @NonNull TextView txtShopTitle) {
    this.rootView = rootView;
    this.deliverlaterLL = deliverlaterLL;
    this.llNotice = llNotice;
    this.noticeText = noticeText;
    this.tabChangetext = tabChangetext;
    this.textOk = textOk;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvNotice = tvNotice;
    this.txtShopTitle = txtShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ChangedeliverytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangedeliverytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind. Attaching is done by hand with
    // parent.addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.changedeliverytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangedeliverytypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a null result breaks out with id naming that view.
    // For example, if tv2 is the first missing view, the first five lookups have passed, and
    // tv_cancel, tvNotice and txtShopTitle are not searched.
    missingId: {
      id = R.id.deliverlaterLL;
      LinearLayout deliverlaterLL = ViewBindings.findChildViewById(rootView, id);
      if (deliverlaterLL == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tabChangetext;
      TextView tabChangetext = ViewBindings.findChildViewById(rootView, id);
      if (tabChangetext == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.txtShopTitle;
      TextView txtShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven of them are TextViews,
      // so a swap would compile and silently bind the wrong view.
      return new ChangedeliverytypeBinding((LinearLayout) rootView, deliverlaterLL, llNotice,
          noticeText, tabChangetext, textOk, tv2, tvCancel, tvNotice, txtShopTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, so a missing text_ok
    // produces a message ending in id/text_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
