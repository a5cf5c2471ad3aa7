/*
 * Binds alergen_item, a LinearLayout root with three TextViews and an inner LinearLayout, each
 * exposed as a final field. bind checks calories, categoryname, linearlayout and subcategory_name
 * in that order and constructs the binding once all four are present. On the first absent ID it
 * throws a NullPointerException carrying that ID's resource name, and the IDs after it are not
 * checked.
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

public final class AlergenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView categoryname;

  /**
   * A child LinearLayout found by the linearlayout ID, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView subcategoryName;

  private AlergenItemBinding(@NonNull LinearLayout rootView, @NonNull TextView calories,
      @NonNull TextView categoryname, @NonNull LinearLayout linearlayout,
      @NonNull TextView subcategoryName) {
    this.rootView = rootView;
    this.calories = calories;
    this.categoryname = categoryname;
    this.linearlayout = linearlayout;
    this.subcategoryName = subcategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlergenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlergenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against the parent without being attached, so it gets layout params from
    // that parent. It is attached below only when asked.
    View root = inflater.inflate(R.layout.alergen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlergenItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.categoryname;
      TextView categoryname = ViewBindings.findChildViewById(rootView, id);
      if (categoryname == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.subcategory_name;
      TextView subcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views; the root is then cast to
      // LinearLayout.
      return new AlergenItemBinding((LinearLayout) rootView, calories, categoryname, linearlayout,
          subcategoryName);
    }
    // For example, if only subcategory_name is absent, the first three lookups pass and the
    // message ends in :id/subcategory_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
