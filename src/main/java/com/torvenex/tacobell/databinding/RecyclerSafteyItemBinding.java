/*
 * Binds the single-image list item layout. inflate creates the root, bind finds the one required
 * ImageView by id, and the constructor keeps both so callers can use the image without a lookup. A
 * missing image view makes bind throw a NullPointerException naming the id, and a root that is not
 * a LinearLayout fails the cast in bind.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

public final class RecyclerSafteyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSafteyImage;

  private RecyclerSafteyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSafteyImage) {
    this.rootView = rootView;
    this.ivSafteyImage = ivSafteyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSafteyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSafteyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done by hand so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.recycler_saftey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSafteyItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The id is assigned before the lookup so the error path can name it if the view is absent.
      id = R.id.iv_safteyImage;
      ImageView ivSafteyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSafteyImage == null) {
        break missingId;
      }

      // Reached only when the image view was found. The cast requires the layout root to be a
      // LinearLayout.
      return new RecyclerSafteyItemBinding((LinearLayout) rootView, ivSafteyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
