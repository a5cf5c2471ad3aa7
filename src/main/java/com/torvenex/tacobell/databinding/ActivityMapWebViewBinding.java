/*
 * Binds the activity_map_web_view layout: a ConstraintLayout root, a LinearLayout and a WebView.
 * The root is also exposed as the field main. bind looks up the two children by id and throws on
 * the first one missing.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class ActivityMapWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llYtBackBtn;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView webView;

  private ActivityMapWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llYtBackBtn, @NonNull ConstraintLayout main, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llYtBackBtn = llYtBackBtn;
    this.main = main;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_map_web_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapWebViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llYtBackBtn;
      LinearLayout llYtBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (llYtBackBtn == null) {
        break missingId;
      }

      // main is the root itself, so it comes from a cast rather than a child lookup and cannot be
      // missing. Its check therefore sits between the two lookups without a null test.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast twice, and both casts require a ConstraintLayout. A wrong root type fails
      // at the cast for main, before the WebView lookup runs.
      return new ActivityMapWebViewBinding((ConstraintLayout) rootView, llYtBackBtn, main, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
