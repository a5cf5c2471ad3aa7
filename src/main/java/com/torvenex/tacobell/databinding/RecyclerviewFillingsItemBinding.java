/*
 * Binds the fillings list item layout, which holds an image, a name and a price text, plus add and
 * remove containers. inflate builds the view tree and hands its root to bind. bind looks up seven
 * children in a fixed order and stops at the first one that is absent, reporting it by resource
 * name in a NullPointerException. The constructor only stores the views; nothing in this class
 * sets text, images or listeners.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class RecyclerviewFillingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.add_ll, the same id the sauces item binding uses. Each binding searches only
   * its own root, so the shared id does not collide.
   */
  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final ImageView fillingImage;

  @NonNull
  public final TextView fillingsName;

  @NonNull
  public final TextView fillingsPrice;

  /**
   * Assigned from a generic lookup, so the element with id flAdd must really be a FrameLayout, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final LinearLayout llAddButton;

  @NonNull
  public final LinearLayout removeLl;

  private RecyclerviewFillingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLl, @NonNull ImageView fillingImage, @NonNull TextView fillingsName,
      @NonNull TextView fillingsPrice, @NonNull FrameLayout flAdd,
      @NonNull LinearLayout llAddButton, @NonNull LinearLayout removeLl) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.fillingImage = fillingImage;
    this.fillingsName = fillingsName;
    this.fillingsPrice = fillingsPrice;
    this.flAdd = flAdd;
    this.llAddButton = llAddButton;
    this.removeLl = removeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFillingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFillingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-derived layout params
    // but returns the root itself. addView below does the attaching.
    View root = inflater.inflate(R.layout.recyclerview_fillings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFillingsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // A break from this block skips the return and lands on the throw, with id left at the failed
    // lookup. For example, with ll_addButton absent, the first five lookups pass and the message
    // names ll_addButton.
    missingId: {
      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.filling_image;
      ImageView fillingImage = ViewBindings.findChildViewById(rootView, id);
      if (fillingImage == null) {
        break missingId;
      }

      id = R.id.fillings_name;
      TextView fillingsName = ViewBindings.findChildViewById(rootView, id);
      if (fillingsName == null) {
        break missingId;
      }

      id = R.id.fillings_price;
      TextView fillingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (fillingsPrice == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.ll_addButton;
      LinearLayout llAddButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddButton == null) {
        break missingId;
      }

      id = R.id.remove_ll;
      LinearLayout removeLl = ViewBindings.findChildViewById(rootView, id);
      if (removeLl == null) {
        break missingId;
      }

      return new RecyclerviewFillingsItemBinding((LinearLayout) rootView, addLl, fillingImage,
          fillingsName, fillingsPrice, flAdd, llAddButton, removeLl);
    }
    // Turns the integer id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
