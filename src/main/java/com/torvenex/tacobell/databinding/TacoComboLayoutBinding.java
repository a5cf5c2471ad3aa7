/*
 * Binds the views of the taco_combo_layout layout to eight typed fields plus the root. The inflate
 * overloads create the tree and pass its root to bind. bind looks up each required view in order
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class TacoComboLayoutBinding implements ViewBinding {
  /**
   * Root view, available to callers only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are descendants of the root set once by the constructor; addLl and removeLl
   * are distinct ids looked up separately.
   */
  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final ImageView icNonvegIv;

  @NonNull
  public final ImageView icVegIv;

  @NonNull
  public final LinearLayout llAddButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final LinearLayout removeLl;

  /**
   * Private, so bind is the single path that can produce an instance with every field present.
   */
  private TacoComboLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLl,
      @NonNull ImageView icNonvegIv, @NonNull ImageView icVegIv, @NonNull LinearLayout llAddButton,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull RelativeLayout relativelayout, @NonNull LinearLayout removeLl) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.icNonvegIv = icNonvegIv;
    this.icVegIv = icVegIv;
    this.llAddButton = llAddButton;
    this.productImage = productImage;
    this.productName = productName;
    this.relativelayout = relativelayout;
    this.removeLl = removeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacoComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacoComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching, if requested, happens by hand just below,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.taco_combo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all eight ids, or this throws.
   */
  @NonNull
  public static TacoComboLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block on the first null lookup leaves id pointing at that view, so the
    // throw below names it. Example: if add_ll is present but ic_nonveg_iv is not, the second
    // check breaks, and later ids are never searched.
    missingId: {
      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.ic_nonveg_iv;
      ImageView icNonvegIv = ViewBindings.findChildViewById(rootView, id);
      if (icNonvegIv == null) {
        break missingId;
      }

      id = R.id.ic_veg_iv;
      ImageView icVegIv = ViewBindings.findChildViewById(rootView, id);
      if (icVegIv == null) {
        break missingId;
      }

      id = R.id.ll_addButton;
      LinearLayout llAddButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddButton == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.remove_ll;
      LinearLayout removeLl = ViewBindings.findChildViewById(rootView, id);
      if (removeLl == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new TacoComboLayoutBinding((LinearLayout) rootView, addLl, icNonvegIv, icVegIv,
          llAddButton, productImage, productName, relativelayout, removeLl);
    }
    // getResourceName gives the readable name of the numeric id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
