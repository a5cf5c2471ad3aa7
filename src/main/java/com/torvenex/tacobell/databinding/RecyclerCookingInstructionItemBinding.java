/*
 * Gives typed access to a CheckBox and a TextView inside the LinearLayout root of the
 * recycler_cooking_instruction_item layout, built either by inflate or by bind on an existing
 * tree.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class RecyclerCookingInstructionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView itemName;

  private RecyclerCookingInstructionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCookingInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCookingInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so layout parameters come from parent without adding the root; with
    // attachToParent true the next line adds it, and parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_cooking_instruction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCookingInstructionItemBinding bind(@NonNull View rootView) {
    int id;
    // The checkBox lookup runs first, so if both views are absent the message names checkBox; id
    // always holds the ID that failed.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new RecyclerCookingInstructionItemBinding((LinearLayout) rootView, checkBox, itemName);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
