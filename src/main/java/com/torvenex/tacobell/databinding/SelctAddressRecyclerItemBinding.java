/*
 * Holds direct references to the required views of one address-list row so callers avoid repeated
 * lookups. inflate builds the view tree and hands it to bind, and bind can also be called on a
 * tree that already exists. bind resolves ten child ids in a fixed order and calls the private
 * constructor only after every one was found, so an instance never holds a null view. All fields
 * are final and set once, and getRoot returns the same view that bind received.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class SelctAddressRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivOthers;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final LinearLayout linearaddresslayout;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout lockTransparentcolor;

  @NonNull
  public final CheckBox selectAddressCheckbox;

  /**
   * Private, so bind is the only way to build an instance, and bind has null-checked every
   * argument before this point.
   */
  private SelctAddressRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Address, @NonNull TextView addressType, @NonNull ImageView ivHome,
      @NonNull ImageView ivOthers, @NonNull ImageView ivWork,
      @NonNull LinearLayout linearaddresslayout, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout lockTransparentcolor,
      @NonNull CheckBox selectAddressCheckbox) {
    this.rootView = rootView;
    this.Address = Address;
    this.addressType = addressType;
    this.ivHome = ivHome;
    this.ivOthers = ivOthers;
    this.ivWork = ivWork;
    this.linearaddresslayout = linearaddresslayout;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.lockTransparentcolor = lockTransparentcolor;
    this.selectAddressCheckbox = selectAddressCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelctAddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelctAddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent is passed only so the inflater can build layout
    // params for the root. This keeps the return value the row's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.selct_address_recycler_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at this call, so callers that attach must supply the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelctAddressRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id still naming
    // the missing view. Because the order is fixed, only the first missing view in that order is
    // reported, even if several are absent.
    missingId: {
      id = R.id.Address;
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.addressType;
      TextView addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_others;
      ImageView ivOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivOthers == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.linearaddresslayout;
      LinearLayout linearaddresslayout = ViewBindings.findChildViewById(rootView, id);
      if (linearaddresslayout == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.lock_transparentcolor;
      LinearLayout lockTransparentcolor = ViewBindings.findChildViewById(rootView, id);
      if (lockTransparentcolor == null) {
        break missingId;
      }

      id = R.id.select_address_checkbox;
      CheckBox selectAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressCheckbox == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new SelctAddressRecyclerItemBinding((LinearLayout) rootView, Address, addressType,
          ivHome, ivOthers, ivWork, linearaddresslayout, llDelete, llEdit, lockTransparentcolor,
          selectAddressCheckbox);
    }
    // Converts the numeric id into its full resource name so the message identifies the view by
    // name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes through inflate to the caller, so no partly bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
