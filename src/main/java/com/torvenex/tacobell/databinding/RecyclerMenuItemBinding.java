/*
 * Gives typed access to twelve required children of the recycler_menu_item layout under a
 * LinearLayout root: five LinearLayouts, four ImageViews and three TextViews. Both inflate
 * overloads end in bind, which fills the fields in a fixed order and throws before construction if
 * any lookup fails, so a returned binding never has a null field. bind can also wrap a tree
 * inflated by other code.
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

public final class RecyclerMenuItemBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; it is the very view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButtonLinearlayout;

  @NonNull
  public final LinearLayout customizable;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout linearCustomization;

  @NonNull
  public final LinearLayout llAddItem;

  @NonNull
  public final LinearLayout llProductLinear;

  @NonNull
  public final ImageView ourmenuitemimage;

  @NonNull
  public final TextView subCategoryProPrice;

  @NonNull
  public final TextView subProName;

  @NonNull
  public final ImageView subcategoryproductimage;

  @NonNull
  public final TextView tvItemCount;

  /**
   * Only bind calls this, and only after all twelve lookups have returned non-null views.
   */
  private RecyclerMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonLinearlayout, @NonNull LinearLayout customizable,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout linearCustomization, @NonNull LinearLayout llAddItem,
      @NonNull LinearLayout llProductLinear, @NonNull ImageView ourmenuitemimage,
      @NonNull TextView subCategoryProPrice, @NonNull TextView subProName,
      @NonNull ImageView subcategoryproductimage, @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.addButtonLinearlayout = addButtonLinearlayout;
    this.customizable = customizable;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.linearCustomization = linearCustomization;
    this.llAddItem = llAddItem;
    this.llProductLinear = llProductLinear;
    this.ourmenuitemimage = ourmenuitemimage;
    this.subCategoryProPrice = subCategoryProPrice;
    this.subProName = subProName;
    this.subcategoryproductimage = subcategoryproductimage;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build the root's layout parameters;
    // attaching is done by hand below, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.recycler_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is overwritten, so a break leaves it on the failing ID. Lookups follow
    // a fixed order, add_button_linearlayout first and tv_item_count last; if customizable and
    // ourmenuitemimage are both absent, only customizable is reported because it is checked
    // second.
    missingId: {
      id = R.id.add_button_linearlayout;
      // findChildViewById searches descendants of rootView but not rootView itself; a view of
      // another class at this ID fails with ClassCastException on assignment instead of returning
      // null.
      LinearLayout addButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.customizable;
      LinearLayout customizable = ViewBindings.findChildViewById(rootView, id);
      if (customizable == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.linearCustomization;
      LinearLayout linearCustomization = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomization == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout llAddItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddItem == null) {
        break missingId;
      }

      id = R.id.ll_product_linear;
      LinearLayout llProductLinear = ViewBindings.findChildViewById(rootView, id);
      if (llProductLinear == null) {
        break missingId;
      }

      id = R.id.ourmenuitemimage;
      ImageView ourmenuitemimage = ViewBindings.findChildViewById(rootView, id);
      if (ourmenuitemimage == null) {
        break missingId;
      }

      id = R.id.sub_category_pro_price;
      TextView subCategoryProPrice = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryProPrice == null) {
        break missingId;
      }

      id = R.id.sub_pro_name;
      TextView subProName = ViewBindings.findChildViewById(rootView, id);
      if (subProName == null) {
        break missingId;
      }

      id = R.id.subcategoryproductimage;
      ImageView subcategoryproductimage = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryproductimage == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      // Reached only once all twelve views are found; the cast further requires the root to be a
      // LinearLayout.
      return new RecyclerMenuItemBinding((LinearLayout) rootView, addButtonLinearlayout,
          customizable, ivAdd, ivRemove, linearCustomization, llAddItem, llProductLinear,
          ourmenuitemimage, subCategoryProPrice, subProName, subcategoryproductimage, tvItemCount);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the exception
    // names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
