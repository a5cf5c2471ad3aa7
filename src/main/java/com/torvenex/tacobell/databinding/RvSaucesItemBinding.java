/*
 * Binds the sauce list item layout: an image, a name, and add and remove containers. inflate
 * builds the tree and passes its root to bind. bind checks the four children in a fixed order and
 * throws a NullPointerException with the resource name of the first one that is absent. The add_ll
 * and remove_ll ids are shared with the fillings item binding, but lookups are scoped to this
 * root, so both can coexist.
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

public final class RvSaucesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.add_ll. Callers use it directly, because this binding sets no listeners itself.
   */
  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final LinearLayout removeLl;

  @NonNull
  public final ImageView sauceImage;

  @NonNull
  public final TextView sauceName;

  private RvSaucesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLl,
      @NonNull LinearLayout removeLl, @NonNull ImageView sauceImage, @NonNull TextView sauceName) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.removeLl = removeLl;
    this.sauceImage = sauceImage;
    this.sauceName = sauceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSaucesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSaucesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_sauces_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSaucesItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // A break lands past the return on the throw. For example, if sauce_image is absent, add_ll
    // and remove_ll pass, and id is left at R.id.sauce_image for the message.
    missingId: {
      id = R.id.add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.remove_ll;
      LinearLayout removeLl = ViewBindings.findChildViewById(rootView, id);
      if (removeLl == null) {
        break missingId;
      }

      id = R.id.sauce_image;
      ImageView sauceImage = ViewBindings.findChildViewById(rootView, id);
      if (sauceImage == null) {
        break missingId;
      }

      id = R.id.sauceName;
      TextView sauceName = ViewBindings.findChildViewById(rootView, id);
      if (sauceName == null) {
        break missingId;
      }

      // All four lookups succeeded, and the root is cast to LinearLayout.
      return new RvSaucesItemBinding((LinearLayout) rootView, addLl, removeLl, sauceImage,
          sauceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
