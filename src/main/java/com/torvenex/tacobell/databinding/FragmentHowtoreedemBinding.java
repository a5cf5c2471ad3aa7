/*
 * Binds the fragment_howtoreedem layout, whose root is a ScrollView, to four typed child fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind finds each child by id
 * in a fixed order and throws a NullPointerException naming the first absent one. Only a complete
 * set reaches the private constructor.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class FragmentHowtoreedemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView tv1stErnTxt;

  @NonNull
  public final TextView tv2ndErnTxt;

  @NonNull
  public final TextView tv3rdErnTxt;

  private FragmentHowtoreedemBinding(@NonNull ScrollView rootView, @NonNull LinearLayout terms,
      @NonNull TextView tv1stErnTxt, @NonNull TextView tv2ndErnTxt, @NonNull TextView tv3rdErnTxt) {
    this.rootView = rootView;
    this.terms = terms;
    this.tv1stErnTxt = tv1stErnTxt;
    this.tv2ndErnTxt = tv2ndErnTxt;
    this.tv3rdErnTxt = tv3rdErnTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowtoreedemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowtoreedemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflated root comes back rather than the parent.
    // Attaching happens afterwards, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_howtoreedem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowtoreedemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a break leaves the missing view's id in place for the
    // message below. For example, if terms is present but tv2ndErnTxt is absent, the error names
    // tv2ndErnTxt and tv3rdErnTxt is never looked up.
    missingId: {
      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tv1stErnTxt;
      TextView tv1stErnTxt = ViewBindings.findChildViewById(rootView, id);
      if (tv1stErnTxt == null) {
        break missingId;
      }

      id = R.id.tv2ndErnTxt;
      TextView tv2ndErnTxt = ViewBindings.findChildViewById(rootView, id);
      if (tv2ndErnTxt == null) {
        break missingId;
      }

      id = R.id.tv3rdErnTxt;
      TextView tv3rdErnTxt = ViewBindings.findChildViewById(rootView, id);
      if (tv3rdErnTxt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ScrollView throws
      // ClassCastException, and only after all four children were found.
      return new FragmentHowtoreedemBinding((ScrollView) rootView, terms, tv1stErnTxt, tv2ndErnTxt,
          tv3rdErnTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
